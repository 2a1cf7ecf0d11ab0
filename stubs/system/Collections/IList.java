// Stand-in for .NET System.Collections.IList (converter runtime).
package system.Collections;

public interface IList extends ICollection
{
	Object get_Item(int index);

	void set_Item(int index, Object value);

	int Add(Object value);

	void RemoveAt(int index);
}
