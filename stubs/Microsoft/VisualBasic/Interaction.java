// Stand-in for .NET Microsoft.VisualBasic.Interaction (converter runtime).
package Microsoft.VisualBasic;

public final class Interaction
{
	private Interaction()
	{
	}

	public static Object IIf(boolean expression, Object truePart, Object falsePart)
	{
		return expression ? truePart : falsePart;
	}
}
