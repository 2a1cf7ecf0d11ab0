// Stand-in for .NET System.Collections.Generic.List<T>.Enumerator (converter runtime): enumerates a snapshot.
package system.Collections.Generic;

public class List_1$Enumerator extends system.Object implements system.IDisposable
{
	private final java.lang.Object[] items;
	private int pos = -1;

	// the default value of the struct
	public List_1$Enumerator(system.Type type)
	{
		items = new java.lang.Object[0];
	}

	List_1$Enumerator(java.lang.Object[] items)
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
