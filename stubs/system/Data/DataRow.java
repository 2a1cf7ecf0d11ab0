// Stand-in for .NET System.Data.DataRow (converter runtime): one row's values by column index.
package system.Data;

public class DataRow
{
	private final Object[] items;

	DataRow(Object[] items)
	{
		this.items = items;
	}

	public Object get_Item(int columnIndex)
	{
		if (columnIndex < 0 || columnIndex >= items.length)
			throw new IndexOutOfBoundsException("Cannot find column " + columnIndex + ".");
		return items[columnIndex];
	}
}
