// Stand-in for .NET System.Data.DataSet (converter runtime): named in-memory tables of rows.
package system.Data;

public class DataSet
{
	private final String dataSetName;
	private final DataTableCollection tables = new DataTableCollection();

	public DataSet(String dataSetName)
	{
		this.dataSetName = dataSetName;
	}

	public DataTableCollection get_Tables()
	{
		return tables;
	}
}
