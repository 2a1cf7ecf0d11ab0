// Stand-in for .NET System.Runtime.CompilerServices.CompilerGeneratedAttribute (converter runtime).
package system.Runtime.CompilerServices;

public class CompilerGeneratedAttribute extends system.Attribute
{
	public CompilerGeneratedAttribute()
	{
	}
}
