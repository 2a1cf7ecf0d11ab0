// Stand-in for .NET System.Text.RegularExpressions.Match (converter runtime): a snapshot of one java.util.regex match.
package system.Text.RegularExpressions;

/**
 * Offers no NextMatch, unlike .NET's Match, because it keeps only a snapshot of one match.
 */
public class Match extends Group
{
	private final GroupCollection groups;

	Match(java.util.regex.MatchResult m, int groupCount)
	{
		super(m == null ? "" : m.group(), m == null ? 0 : m.start(), m != null);
		Group[] g = new Group[groupCount + 1];
		g[0] = this;
		for (int i = 1; i <= groupCount; i++)
		{
			String v = m == null ? null : m.group(i);
			g[i] = new Group(v == null ? "" : v, v == null ? 0 : m.start(i), v != null);
		}
		groups = new GroupCollection(g);
	}

	public GroupCollection get_Groups()
	{
		return groups;
	}
}
