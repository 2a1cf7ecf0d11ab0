// Stand-in for .NET System.Data.DataColumnCollection (converter runtime).
package system.Data;

public class DataColumnCollection extends InternalDataCollectionBase
{
	public DataColumn get_Item(int index)
	{
		return (DataColumn) at(index);
	}

	// creates and adds a column of that name
	public DataColumn Add(String columnName)
	{
		for (Object c : list)
			if (((DataColumn) c).get_ColumnName().equalsIgnoreCase(columnName))
				throw new system.Exception("A column named '" + columnName + "' already belongs to this DataTable.");
		DataColumn c = new DataColumn(columnName);
		list.add(c);
		return c;
	}
}
