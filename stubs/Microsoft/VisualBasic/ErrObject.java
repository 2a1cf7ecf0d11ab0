// Stand-in for .NET Microsoft.VisualBasic.ErrObject (converter runtime): the Err object's Raise.
package Microsoft.VisualBasic;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.ProjectData;

public final class ErrObject
{
	static final ErrObject INSTANCE = new ErrObject();

	private ErrObject()
	{
	}

	// Throws an exception carrying the description (VB's generic text when none is given)
	public void Raise(int number, Object source, Object description, Object helpFile, Object helpContext)
	{
		String d = Conversions.ToString(description);
		system.Exception ex = new system.Exception(d != null ? d : "Application-defined or object-defined error.");
		ProjectData.SetProjectError(ex);
		throw ex;
	}
}
