// Stand-in for .NET System.IO.TextReader (converter runtime), on java.io.Reader.
package system.IO;

public abstract class TextReader implements system.IDisposable
{
	protected java.io.Reader reader;

	protected TextReader(java.io.Reader reader)
	{
		this.reader = reader;
	}

	// bridge for the other stand-ins (XML readers)
	public java.io.Reader getReader()
	{
		return reader;
	}

	private java.io.Reader open()
	{
		if (reader == null)
			throw new IOException("Cannot read from a closed TextReader.");
		return reader;
	}

	public String ReadToEnd()
	{
		java.io.Reader r = open();
		synchronized (r)
		{
			StringBuilder sb = new StringBuilder();
			char[] buf = new char[8192];
			try
			{
				for (int n; (n = r.read(buf)) > 0;)
					sb.append(buf, 0, n);
			}
			catch (java.io.IOException e)
			{
				throw Stream.io(e);
			}
			return sb.toString();
		}
	}

	public void Close()
	{
		if (reader == null)
			return;
		try
		{
			reader.close();
		}
		catch (java.io.IOException e)
		{
			throw Stream.io(e);
		}
		finally
		{
			reader = null;
		}
	}

	public void Dispose()
	{
		Close();
	}

	// a reader over the same source whose calls lock it, as .NET's SyncTextReader; closing it closes the reader
	public static TextReader Synchronized(TextReader reader)
	{
		if (reader == null)
			throw new system.ArgumentNullException("reader");
		final TextReader inner = reader;
		return new TextReader(inner.open())
		{
			public void Close()
			{
				super.Close();
				inner.Close();
			}
		};
	}
}
