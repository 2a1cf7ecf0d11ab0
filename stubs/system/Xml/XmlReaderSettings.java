// Stand-in for .NET System.Xml.XmlReaderSettings (converter runtime): options honoured by the StAX-based XmlReader.
package system.Xml;

public class XmlReaderSettings
{
	boolean closeInput, ignoreComments, ignoreWhitespace, checkCharacters = true;
	int validationFlags = 2 | 8; // ProcessIdentityConstraints | AllowXmlAttributes
	Object resolver;

	public void set_CloseInput(boolean v)
	{
		closeInput = v;
	}

	public void set_IgnoreComments(boolean v)
	{
		ignoreComments = v;
	}

	public void set_IgnoreWhitespace(boolean v)
	{
		ignoreWhitespace = v;
	}

	/** Checking of characters is done by the XML parser; XML 1.0 documents with invalid characters stay unreadable. */
	public void set_CheckCharacters(boolean v)
	{
		checkCharacters = v;
	}

	/** Schema validation flags; no schema validation is done (ValidationType.None), as in .NET by default. */
	public void set_ValidationFlags(int v)
	{
		validationFlags = v;
	}

	/** External DTDs and entities are never fetched (as with a null resolver). */
	public void set_XmlResolver(Object r)
	{
		resolver = r;
	}
}
