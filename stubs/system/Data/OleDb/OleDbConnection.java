// Stand-in for .NET System.Data.OleDb.OleDbConnection (converter runtime), on JDBC: opens the jdbc: URL of the connection string.
package system.Data.OleDb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;

public class OleDbConnection implements system.IDisposable
{
	private final String connectionString;
	private Connection connection;

	public OleDbConnection(String connectionString)
	{
		this.connectionString = connectionString;
	}

	// the provider part is ignored; User ID/Uid and Password/Pwd parts are the login, the rest from jdbc: is the URL
	public void Open()
	{
		if (connection != null)
			throw new system.InvalidOperationException("The connection is already open.");
		int j = connectionString == null ? -1 : connectionString.indexOf("jdbc:");
		if (j < 0)
			throw new system.ArgumentException("The connection string names no jdbc: URL: " + connectionString);
		String user = null, password = null;
		ArrayList<String> url = new ArrayList<>();
		// Only text from "jdbc:" on is read, so login keys placed before it are dropped. Every ';'
		// splits, even inside quoted values that .NET keeps whole.
		for (String part : connectionString.substring(j).split(";"))
		{
			String key = part.contains("=") ? part.substring(0, part.indexOf('=')).trim().toLowerCase() : "";
			String value = part.substring(part.indexOf('=') + 1).trim();
			if (key.equals("user id") || key.equals("uid"))
				user = value;
			else if (key.equals("password") || key.equals("pwd"))
				password = value;
			else if (!part.trim().isEmpty())
				url.add(part);
		}
		try
		{
			connection = DriverManager.getConnection(String.join(";", url).trim(), user, password);
		}
		catch (SQLException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}

	Connection jdbc()
	{
		if (connection == null)
			throw new system.InvalidOperationException("ExecuteScalar requires an open and available Connection. The connection's current state is closed.");
		return connection;
	}

	public void Close()
	{
		try
		{
			if (connection != null)
				connection.close();
		}
		catch (SQLException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
		finally
		{
			connection = null;
		}
	}

	public void Dispose()
	{
		Close();
	}
}
