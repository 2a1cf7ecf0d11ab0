// Stand-in for .NET Microsoft.VisualBasic.Collection (converter runtime): 1-based list with optional case-insensitive string keys.
package Microsoft.VisualBasic;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import clr.compiler.Boxer;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import system.ArgumentException;
import system.Collections.IEnumerator;
import system.IndexOutOfRangeException;

public final class Collection
{
	private final ArrayList<Object[]> items = new ArrayList<>(); // {key, item}
	private final Map<String, Object[]> keys = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public void Add(Object item, String key, Object before, Object after)
	{
		if (before != null && after != null)
			throw new ArgumentException("'Before' and 'After' arguments cannot be combined.");
		if (key != null && keys.containsKey(key))
			throw new ArgumentException("Add failed. Duplicate key value supplied.");
		Object[] e = {key, item};
		items.add(before != null ? position(before) : after != null ? position(after) + 1 : items.size(), e);
		if (key != null)
			keys.put(key, e);
	}

	public boolean Contains(String key)
	{
		return key != null && keys.containsKey(key);
	}

	public Object get_Item(int index)
	{
		if (index < 1 || index > items.size())
			throw new IndexOutOfRangeException();
		return items.get(index - 1)[1];
	}

	public Object get_Item(String key)
	{
		Object[] e = key == null ? null : keys.get(key);
		if (e == null)
			throw new ArgumentException("Argument 'Index' is not a valid value.");
		return e[1];
	}

	public int get_Count()
	{
		return items.size();
	}

	public IEnumerator GetEnumerator()
	{
		return new IEnumerator()
		{
			private int i = -1;

			public boolean MoveNext()
			{
				return ++i < items.size();
			}

			public Object get_Current()
			{
				return i >= 0 && i < items.size() ? items.get(i)[1] : null;
			}

			public void Reset()
			{
				i = -1;
			}
		};
	}

	// 0-based position of the item named by a 1-based index or a key
	private int position(Object indexOrKey)
	{
		Object v = Boxer.Unbox(indexOrKey);
		int i = v instanceof String ? items.indexOf(keys.get(v)) : Conversions.ToInteger(v) - 1;
		if (i < 0 || i >= items.size())
			throw new ArgumentException("Argument 'Index' is not a valid value.");
		return i;
	}
}
