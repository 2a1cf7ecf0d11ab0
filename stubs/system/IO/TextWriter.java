// Stand-in for .NET System.IO.TextWriter (converter runtime), on java.io.Writer.
package system.IO;

public abstract class TextWriter implements system.IDisposable
{
	protected java.io.Writer writer;

	protected TextWriter(java.io.Writer writer)
	{
		this.writer = writer;
	}

	// bridge for the other stand-ins (XML writers)
	public java.io.Writer getWriter()
	{
		return writer;
	}

	protected java.io.Writer open()
	{
		// A closed writer throws IOException here, where .NET throws ObjectDisposedException with
		// this message.
		if (writer == null)
			throw new IOException("Cannot write to a closed TextWriter.");
		return writer;
	}

	public void Write(String value)
	{
		try
		{
			if (value != null)
				open().write(value);
		}
		catch (java.io.IOException e)
		{
			throw Stream.io(e);
		}
	}

	public void WriteLine(String value)
	{
		Write(value == null ? System.lineSeparator() : value + System.lineSeparator());
	}

	public void WriteLine(Object value)
	{
		WriteLine(value == null ? null : value.toString());
	}

	public void Flush()
	{
		try
		{
			open().flush();
		}
		catch (java.io.IOException e)
		{
			throw Stream.io(e);
		}
	}

	public void Close()
	{
		if (writer == null)
			return;
		try
		{
			writer.close();
		}
		catch (java.io.IOException e)
		{
			throw Stream.io(e);
		}
		finally
		{
			writer = null;
		}
	}

	public void Dispose()
	{
		Close();
	}
}
