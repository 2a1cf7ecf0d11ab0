// Stand-in for .NET System.Collections.SortedList (converter runtime), on java.util.TreeMap.
package system.Collections;

import java.util.TreeMap;

public class SortedList extends system.Object
{
	private final TreeMap<java.lang.Object, java.lang.Object> map = new TreeMap<>(ArrayList::compareDefault);

	public SortedList()
	{
	}

	public int get_Count()
	{
		return map.size();
	}

	public void Add(java.lang.Object key, java.lang.Object value)
	{
		if (map.containsKey(Hashtable.notNull(key)))
			throw new system.ArgumentException("Item has already been added. Key in dictionary: '" + key + "'  Key being added: '" + key + "'");
		map.put(key, value);
	}

	public boolean ContainsValue(java.lang.Object value)
	{
		return map.containsValue(value);
	}

	public java.lang.Object GetKey(int index)
	{
		ArrayList.check(index, map.size());
		return map.keySet().toArray()[index];
	}

	// the values in key order (a snapshot)
	public IList get_Values()
	{
		// .NET hands back a live read-only view of the values; this is a writable copy that later
		// Add calls do not reach.
		ArrayList a = new ArrayList(map.size());
		a.items.addAll(map.values());
		return a;
	}
}
