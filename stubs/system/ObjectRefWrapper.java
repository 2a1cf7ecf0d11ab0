// Stand-in for the converter runtime's system.ObjectRefWrapper: a by-reference (ByRef) box holding an object.
package system;

public class ObjectRefWrapper implements Cloneable
{
	private java.lang.Object value;

	public ObjectRefWrapper()
	{
	}

	public ObjectRefWrapper(java.lang.Object value)
	{
		this.value = value;
	}

	public java.lang.Object getValue()
	{
		return value;
	}

	public void setValue(java.lang.Object value)
	{
		this.value = value;
	}
}
