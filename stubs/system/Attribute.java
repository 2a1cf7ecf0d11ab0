// Stand-in for .NET System.Attribute (converter runtime): base of attribute classes.
package system;

public abstract class Attribute extends Object
{
	public Attribute()
	{
	}

	public Attribute(clr.compiler.ITypeable t)
	{
		super(t);
	}
}
