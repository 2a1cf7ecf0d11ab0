// Stand-in for .NET System.Collections.CollectionBase (converter runtime), on an ArrayList.
package system.Collections;

public abstract class CollectionBase extends system.Object
{
	private final ArrayList list = new ArrayList();

	protected CollectionBase()
	{
	}

	protected CollectionBase(clr.compiler.ITypeable typeable)
	{
		super(typeable);
	}

	public IList get_List()
	{
		return list;
	}

	public int get_Count()
	{
		return list.get_Count();
	}
}
