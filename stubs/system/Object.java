// Stand-in for .NET System.Object (converter runtime): base class of the converted classes.
package system;

import clr.compiler.ITypeable;

public class Object implements java.io.Serializable
{
	public Object()
	{
	}

	// The converter's constructor that creates an instance without running the .NET constructor
	public Object(ITypeable typeable)
	{
	}

	// GetType(): the converter's metadata of the instance's class (converted classes override this)
	public Type _GetType() throws ClassNotFoundException
	{
		return Type.ForClass(getClass());
	}

	// Hooks of classes with struct-typed fields: give those fields fresh (zeroed) values, or copies after a memberwise clone
	protected void InitStructFields()
	{
	}

	protected void CloneStructFields()
	{
	}
}
