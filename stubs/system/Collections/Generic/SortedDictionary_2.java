// Stand-in for .NET System.Collections.Generic.SortedDictionary<TKey,TValue> (converter runtime, generics erased), on java.util.TreeMap.
package system.Collections.Generic;

import java.util.TreeMap;

public class SortedDictionary_2 extends system.Object
{
	// keys ordered by the default comparer
	final TreeMap<java.lang.Object, java.lang.Object> map = new TreeMap<>(system.Collections.ArrayList::compareDefault);

	public SortedDictionary_2(system.Type type)
	{
	}

	public void Add(java.lang.Object key, java.lang.Object value)
	{
		if (map.containsKey(Dictionary_2.notNull(key)))
			throw new system.ArgumentException("An item with the same key has already been added.");
		map.put(key, value);
	}

	public java.lang.Object get_Item(java.lang.Object key)
	{
		java.lang.Object v = map.get(Dictionary_2.notNull(key));
		if (v == null && !map.containsKey(key))
			throw new KeyNotFoundException();
		return v;
	}

	public void set_Item(java.lang.Object key, java.lang.Object value)
	{
		map.put(Dictionary_2.notNull(key), value);
	}

	public boolean ContainsKey(java.lang.Object key)
	{
		return map.containsKey(Dictionary_2.notNull(key));
	}

	public SortedDictionary_2$KeyCollection get_Keys()
	{
		return new SortedDictionary_2$KeyCollection(this);
	}
}
