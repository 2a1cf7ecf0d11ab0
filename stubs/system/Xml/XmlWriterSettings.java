// Stand-in for .NET System.Xml.XmlWriterSettings (converter runtime): options honoured by XmlWriter.Create.
package system.Xml;

public class XmlWriterSettings
{
	boolean closeOutput, indent, checkCharacters = true;
	system.Text.Encoding encoding;

	public void set_CloseOutput(boolean v)
	{
		closeOutput = v;
	}

	public void set_Indent(boolean v)
	{
		indent = v;
	}

	public void set_CheckCharacters(boolean v)
	{
		checkCharacters = v;
	}

	public void set_Encoding(system.Text.Encoding e)
	{
		encoding = e;
	}
}
