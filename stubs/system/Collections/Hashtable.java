// Stand-in for .NET System.Collections.Hashtable (converter runtime), on java.util.LinkedHashMap.
package system.Collections;

import java.util.LinkedHashMap;

public class Hashtable extends system.Object
{
	private final LinkedHashMap<java.lang.Object, java.lang.Object> map = new LinkedHashMap<>();

	public Hashtable()
	{
	}

	public int get_Count()
	{
		return map.size();
	}

	// null for a missing key
	public java.lang.Object get_Item(java.lang.Object key)
	{
		return map.get(notNull(key));
	}

	public void set_Item(java.lang.Object key, java.lang.Object value)
	{
		map.put(notNull(key), value);
	}

	public void Add(java.lang.Object key, java.lang.Object value)
	{
		if (map.containsKey(notNull(key)))
			throw new system.ArgumentException("Item has already been added. Key in dictionary: '" + key + "'  Key being added: '" + key + "'");
		map.put(key, value);
	}

	public boolean Contains(java.lang.Object key)
	{
		return map.containsKey(notNull(key));
	}

	public boolean ContainsKey(java.lang.Object key)
	{
		return map.containsKey(notNull(key));
	}

	// a snapshot of the keys
	public ICollection get_Keys()
	{
		ArrayList a = new ArrayList(map.size());
		a.items.addAll(map.keySet());
		return a;
	}

	// a snapshot of the values
	public ICollection get_Values()
	{
		ArrayList a = new ArrayList(map.size());
		a.items.addAll(map.values());
		return a;
	}

	static java.lang.Object notNull(java.lang.Object key)
	{
		if (key == null)
			throw new system.ArgumentNullException("key");
		return key;
	}
}
