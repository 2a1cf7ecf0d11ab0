// Stand-in for .NET System.Data.DataTableCollection (converter runtime).
package system.Data;

public class DataTableCollection extends InternalDataCollectionBase
{
	public DataTable get_Item(int index)
	{
		return (DataTable) at(index);
	}

	// creates and adds a table of that name
	public DataTable Add(String name)
	{
		DataTable t = new DataTable(name);
		list.add(t);
		return t;
	}
}
