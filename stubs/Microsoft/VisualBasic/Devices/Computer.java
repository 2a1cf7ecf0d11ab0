// Stand-in for .NET Microsoft.VisualBasic.Devices.Computer (converter runtime): base of My.Computer.
package Microsoft.VisualBasic.Devices;

import clr.compiler.ITypeable;

public class Computer extends system.Object
{
	public Computer()
	{
	}

	public Computer(ITypeable typeable)
	{
		super(typeable);
	}
}
