// Stand-in for .NET Microsoft.VisualBasic.CompilerServices.ObjectFlowControl.ForLoopControl (converter runtime; the converter names it as a top-level class).
package Microsoft.VisualBasic.CompilerServices;

public final class ObjectFlowControl$ForLoopControl
{
	private ObjectFlowControl$ForLoopControl()
	{
	}

	// For loop over Single: continue while count has not passed limit in the step's direction
	public static boolean ForNextCheckR4(float count, float limit, float stepValue)
	{
		return stepValue >= 0 ? count <= limit : count >= limit;
	}
}
