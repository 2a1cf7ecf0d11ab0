// Stand-in for .NET Microsoft.VisualBasic.ApplicationServices.ApplicationBase (converter runtime): base of My.Application.
package Microsoft.VisualBasic.ApplicationServices;

import clr.compiler.ITypeable;

public class ApplicationBase extends system.Object
{
	public ApplicationBase()
	{
	}

	public ApplicationBase(ITypeable typeable)
	{
		super(typeable);
	}
}
