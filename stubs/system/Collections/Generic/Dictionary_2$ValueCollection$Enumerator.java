// Stand-in for .NET System.Collections.Generic.Dictionary<TKey,TValue>.ValueCollection.Enumerator (converter runtime): enumerates a snapshot.
package system.Collections.Generic;

public class Dictionary_2$ValueCollection$Enumerator extends system.Object implements system.IDisposable
{
	private final java.lang.Object[] items;
	private int pos = -1;

	Dictionary_2$ValueCollection$Enumerator(java.lang.Object[] items)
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
