// Stand-in for .NET System.Reflection.Assembly (converter runtime): answers from the converted assembly's metadata.
package system.Reflection;

import clr.compiler.ConvertedAssembly;

public class Assembly extends system.Object
{
	private final ConvertedAssembly data;

	public Assembly(ConvertedAssembly data)
	{
		this.data = data;
	}
}
