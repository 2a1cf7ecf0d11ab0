// Stand-in for .NET System.Runtime.CompilerServices.RuntimeHelpers (converter runtime).
package system.Runtime.CompilerServices;

public final class RuntimeHelpers
{
	private RuntimeHelpers()
	{
	}

	// A boxed value type is copied (value semantics), anything else is returned as is
	public static java.lang.Object GetObjectValue(java.lang.Object o)
	{
		return o instanceof system.ValueType ? ((system.ValueType)o).__Clone__() : o;
	}
}
