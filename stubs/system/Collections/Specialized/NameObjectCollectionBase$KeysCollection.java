// Stand-in for .NET System.Collections.Specialized.NameObjectCollectionBase.KeysCollection (converter runtime): a live view of a key list.
package system.Collections.Specialized;

import java.util.List;

public class NameObjectCollectionBase$KeysCollection extends system.Object
{
	private final List<String> keys;

	// keys: the owner's key list, in order
	public NameObjectCollectionBase$KeysCollection(List<String> keys)
	{
		this.keys = keys;
	}

	public int get_Count()
	{
		return keys.size();
	}

	public String get_Item(int index)
	{
		if (index < 0 || index >= keys.size())
			throw new system.ArgumentException("Index was out of range. Must be non-negative and less than the size of the collection.");
		return keys.get(index);
	}
}
