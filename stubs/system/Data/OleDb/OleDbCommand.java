// Stand-in for .NET System.Data.OleDb.OleDbCommand (converter runtime), on JDBC.
package system.Data.OleDb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class OleDbCommand
{
	private final String commandText;
	private final OleDbConnection connection;

	public OleDbCommand(String commandText, OleDbConnection connection)
	{
		this.commandText = commandText;
		this.connection = connection;
	}

	// the first column of the first row of the first result; null when there is none or the value is NULL
	public Object ExecuteScalar()
	{
		try (Statement st = connection.jdbc().createStatement())
		{
			if (!st.execute(commandText))
				return null;
			try (ResultSet rs = st.getResultSet())
			{
				Object v = rs.next() ? rs.getObject(1) : null;
				// text columns come back as strings, as from an OleDb provider
				return v instanceof java.sql.Clob ? ((java.sql.Clob) v).getSubString(1, (int) ((java.sql.Clob) v).length()) : v;
			}
		}
		catch (SQLException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}
}
