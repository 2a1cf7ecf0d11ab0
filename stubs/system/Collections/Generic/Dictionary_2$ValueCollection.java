// Stand-in for .NET System.Collections.Generic.Dictionary<TKey,TValue>.ValueCollection (converter runtime): a view of the values.
package system.Collections.Generic;

public class Dictionary_2$ValueCollection extends system.Object
{
	private final Dictionary_2 owner;

	Dictionary_2$ValueCollection(Dictionary_2 owner)
	{
		this.owner = owner;
	}

	public Dictionary_2$ValueCollection$Enumerator GetEnumerator()
	{
		return new Dictionary_2$ValueCollection$Enumerator(owner.map.values().toArray());
	}
}
