// Stand-in for .NET System.Collections.Specialized.NameObjectCollectionBase (converter runtime): entries keyed case-insensitively.
package system.Collections.Specialized;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public abstract class NameObjectCollectionBase extends system.Object implements system.Collections.ICollection
{
	// keys in insertion order, and their entries by case-insensitive key
	final ArrayList<String> keys = new ArrayList<>();
	final Map<String, java.lang.Object> entries = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	java.lang.Object nullEntry;
	boolean hasNull;

	protected NameObjectCollectionBase()
	{
	}

	public int get_Count()
	{
		return keys.size();
	}

	// enumerates a snapshot of the keys
	public system.Collections.IEnumerator GetEnumerator()
	{
		return system.Collections.ArrayList.enumerate(keys.toArray());
	}

	java.lang.Object get(String name)
	{
		return name == null ? nullEntry : entries.get(name);
	}

	boolean has(String name)
	{
		return name == null ? hasNull : entries.containsKey(name);
	}

	void add(String name, java.lang.Object value)
	{
		if (!has(name))
			keys.add(name);
		if (name == null)
		{
			nullEntry = value;
			hasNull = true;
		}
		else
			entries.put(name, value);
	}
}
