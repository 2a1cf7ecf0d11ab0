// Stand-in for .NET System.Data.DataColumn (converter runtime).
package system.Data;

public class DataColumn
{
	private final String columnName;

	public DataColumn(String columnName)
	{
		this.columnName = columnName;
	}

	public String get_ColumnName()
	{
		return columnName;
	}
}
