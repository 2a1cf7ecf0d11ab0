// Stand-in for .NET System.Collections.Generic.Dictionary<TKey,TValue>.Enumerator (converter runtime): enumerates a snapshot of the entries.
package system.Collections.Generic;

import java.util.Map;

public class Dictionary_2$Enumerator extends system.Object implements system.IDisposable
{
	private final Map.Entry<?, ?>[] entries;
	private int pos = -1;

	// the default (empty) value of the struct
	public Dictionary_2$Enumerator(system.Type type)
	{
		entries = new Map.Entry<?, ?>[0];
	}

	Dictionary_2$Enumerator(Map.Entry<?, ?>[] entries)
	{
		this.entries = entries;
	}

	public boolean MoveNext()
	{
		if (pos < entries.length)
			pos++;
		return pos < entries.length;
	}

	public KeyValuePair_2 get_Current()
	{
		if (pos < 0 || pos >= entries.length)
			return new KeyValuePair_2(null, null);
		return new KeyValuePair_2(entries[pos].getKey(), entries[pos].getValue());
	}

	public void Dispose()
	{
	}
}
