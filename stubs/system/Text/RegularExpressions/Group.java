// Stand-in for .NET System.Text.RegularExpressions.Group (converter runtime).
package system.Text.RegularExpressions;

/**
 * Has no Name or Captures, unlike .NET's Group.
 */
public class Group extends Capture
{
	final boolean success;

	Group(String value, int index, boolean success)
	{
		super(value, index);
		this.success = success;
	}

	public boolean get_Success()
	{
		return success;
	}
}
