// Stand-in for .NET System.Data.DataTable (converter runtime): columns and rows.
package system.Data;

public class DataTable
{
	private final String tableName;
	private final DataColumnCollection columns = new DataColumnCollection();
	private final DataRowCollection rows = new DataRowCollection(this);

	public DataTable(String tableName)
	{
		this.tableName = tableName;
	}

	public DataColumnCollection get_Columns()
	{
		return columns;
	}

	public DataRowCollection get_Rows()
	{
		return rows;
	}
}
