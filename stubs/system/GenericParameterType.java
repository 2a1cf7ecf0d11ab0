// Stand-in for the converter runtime's system.GenericParameterType: a generic parameter (T) of a class or method.
package system;

public class GenericParameterType extends Type
{
	private final int position;

	public GenericParameterType(String name, int position)
	{
		this.fullName = name;
		this.position = position;
	}

	public int get_GenericParameterPosition()
	{
		return position;
	}
}
