// Stand-in for .NET System.Collections.Generic.Dictionary<TKey,TValue> (converter runtime, generics erased), on java.util.LinkedHashMap.
package system.Collections.Generic;

import java.util.LinkedHashMap;

public class Dictionary_2 extends system.Object
{
	final LinkedHashMap<java.lang.Object, java.lang.Object> map = new LinkedHashMap<>();

	public Dictionary_2(system.Type type)
	{
	}

	public int get_Count()
	{
		return map.size();
	}

	public void Add(java.lang.Object key, java.lang.Object value)
	{
		if (map.containsKey(notNull(key)))
			throw new system.ArgumentException("An item with the same key has already been added.");
		map.put(key, value);
	}

	public java.lang.Object get_Item(java.lang.Object key)
	{
		java.lang.Object v = map.get(notNull(key));
		if (v == null && !map.containsKey(key))
			throw new KeyNotFoundException();
		return v;
	}

	public void set_Item(java.lang.Object key, java.lang.Object value)
	{
		map.put(notNull(key), value);
	}

	public boolean ContainsKey(java.lang.Object key)
	{
		return map.containsKey(notNull(key));
	}

	public boolean Remove(java.lang.Object key)
	{
		if (!map.containsKey(notNull(key)))
			return false;
		map.remove(key);
		return true;
	}

	public Dictionary_2$Enumerator GetEnumerator()
	{
		return new Dictionary_2$Enumerator(map.entrySet().toArray(new java.util.Map.Entry[0]));
	}

	public Dictionary_2$ValueCollection get_Values()
	{
		return new Dictionary_2$ValueCollection(this);
	}

	static java.lang.Object notNull(java.lang.Object key)
	{
		if (key == null)
			throw new system.ArgumentNullException("key");
		return key;
	}
}
