// Stand-in for .NET Microsoft.VisualBasic.MyServices.Internal.ContextValue(Of T) (converter runtime): a value per thread.
package Microsoft.VisualBasic.MyServices.Internal;

import system.Type;

public final class ContextValue_1
{
	private final ThreadLocal<Object> value = new ThreadLocal<>();

	public ContextValue_1(Type type)
	{
		// values are kept per thread whatever T is
	}

	public Object get_Value()
	{
		return value.get();
	}

	public void set_Value(Object v)
	{
		value.set(v);
	}
}
