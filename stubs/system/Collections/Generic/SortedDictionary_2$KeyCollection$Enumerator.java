// Stand-in for .NET System.Collections.Generic.SortedDictionary<TKey,TValue>.KeyCollection.Enumerator (converter runtime): enumerates a snapshot.
package system.Collections.Generic;

public class SortedDictionary_2$KeyCollection$Enumerator extends system.Object implements system.IDisposable
{
	private final java.lang.Object[] items;
	private int pos = -1;

	SortedDictionary_2$KeyCollection$Enumerator(java.lang.Object[] items)
	{
		this.items = items;
	}

	public boolean MoveNext()
	{
		if (pos < items.length)
			pos++;
		return pos < items.length;
	}

	public java.lang.Object get_Current()
	{
		return pos < 0 || pos >= items.length ? null : items[pos];
	}

	public void Dispose()
	{
	}
}
