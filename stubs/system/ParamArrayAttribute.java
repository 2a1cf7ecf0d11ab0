// Stand-in for .NET System.ParamArrayAttribute (converter runtime): keeps the value it is given.
package system;

public class ParamArrayAttribute extends Attribute
{
	public ParamArrayAttribute()
	{
	}
}
