// Stand-in for .NET System.Runtime.CompilerServices.CompilationRelaxationsAttribute (converter runtime): keeps the value it is given.
package system.Runtime.CompilerServices;

public class CompilationRelaxationsAttribute extends system.Attribute
{
	private final int relaxations;

	// the second argument is the converter's overload tag (the Int32 constructor)
	public CompilationRelaxationsAttribute(int relaxations, java.lang.Object overloadTag)
	{
		this.relaxations = relaxations;
	}
}
