// Stand-in for .NET System.Collections.Generic.SortedDictionary<TKey,TValue>.KeyCollection (converter runtime): a view of the keys.
package system.Collections.Generic;

public class SortedDictionary_2$KeyCollection extends system.Object
{
	private final SortedDictionary_2 owner;

	SortedDictionary_2$KeyCollection(SortedDictionary_2 owner)
	{
		this.owner = owner;
	}

	public SortedDictionary_2$KeyCollection$Enumerator GetEnumerator()
	{
		return new SortedDictionary_2$KeyCollection$Enumerator(owner.map.keySet().toArray());
	}
}
