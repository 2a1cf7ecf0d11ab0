// Stand-in for .NET System.Text.RegularExpressions.Capture (converter runtime).
package system.Text.RegularExpressions;

/**
 * Offers no Length, unlike .NET's Capture.
 */
public class Capture
{
	final String value;
	final int index;

	Capture(String value, int index)
	{
		this.value = value;
		this.index = index;
	}

	public String get_Value()
	{
		return value;
	}

	public int get_Index()
	{
		return index;
	}

	public String toString()
	{
		return value;
	}
}
