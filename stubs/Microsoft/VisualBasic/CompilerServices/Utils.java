// Stand-in for .NET Microsoft.VisualBasic.CompilerServices.Utils (converter runtime).
package Microsoft.VisualBasic.CompilerServices;

import java.lang.reflect.Array;

public final class Utils
{
	private Utils()
	{
	}

	// ReDim Preserve: copies the elements that fit into the new array and returns it
	public static Object CopyArray(Object source, Object destination)
	{
		if (source != null)
			System.arraycopy(source, 0, destination, 0, Math.min(Array.getLength(source), Array.getLength(destination)));
		return destination;
	}
}
