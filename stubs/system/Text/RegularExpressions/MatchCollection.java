// Stand-in for .NET System.Text.RegularExpressions.MatchCollection (converter runtime).
package system.Text.RegularExpressions;

import java.util.List;

/**
 * Matches can be reached only by enumeration here, whereas .NET's MatchCollection also has an Item
 * indexer.
 */
public class MatchCollection
{
	private final List<Match> matches;

	MatchCollection(List<Match> matches)
	{
		this.matches = matches;
	}

	public int get_Count()
	{
		return matches.size();
	}

	public system.Collections.IEnumerator GetEnumerator()
	{
		return new system.Collections.IEnumerator()
		{
			private int i = -1;

			public boolean MoveNext()
			{
				return ++i < matches.size();
			}

			public Object get_Current()
			{
				if (i < 0 || i >= matches.size())
					throw new system.InvalidOperationException("Enumeration has either not started or has already finished.");
				return matches.get(i);
			}

			public void Reset()
			{
				i = -1;
			}
		};
	}
}
