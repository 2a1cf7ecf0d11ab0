// Stand-in for .NET System.Data.DataRowCollection (converter runtime).
package system.Data;

public class DataRowCollection extends InternalDataCollectionBase
{
	private final DataTable table;

	DataRowCollection(DataTable table)
	{
		this.table = table;
	}

	public DataRow get_Item(int index)
	{
		return (DataRow) at(index);
	}

	// adds a row of these values, one per column in order (missing ones are null)
	public DataRow Add(Object[] values)
	{
		int n = table.get_Columns().get_Count();
		if (values.length > n)
			throw new system.ArgumentException("Input array is longer than the number of columns in this table.");
		Object[] items = new Object[n];
		System.arraycopy(values, 0, items, 0, values.length);
		DataRow r = new DataRow(items);
		list.add(r);
		return r;
	}
}
