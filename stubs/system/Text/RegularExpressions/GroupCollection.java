// Stand-in for .NET System.Text.RegularExpressions.GroupCollection (converter runtime).
package system.Text.RegularExpressions;

public class GroupCollection
{
	private final Group[] groups;

	GroupCollection(Group[] groups)
	{
		this.groups = groups;
	}

	public int get_Count()
	{
		return groups.length;
	}

	// a group number that does not exist gives a failed, empty group, as .NET
	public Group get_Item(int groupnum)
	{
		return groupnum >= 0 && groupnum < groups.length ? groups[groupnum] : new Group("", 0, false);
	}
}
