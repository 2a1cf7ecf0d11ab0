// Stand-in for .NET enum System.Xml.XmlNodeType (converter runtime): the converter uses its int values.
package system.Xml;

public final class XmlNodeType
{
	public static final int None = 0, Element = 1, Attribute = 2, Text = 3, CDATA = 4, EntityReference = 5, Entity = 6,
		ProcessingInstruction = 7, Comment = 8, Document = 9, DocumentType = 10, DocumentFragment = 11, Notation = 12,
		Whitespace = 13, SignificantWhitespace = 14, EndElement = 15, EndEntity = 16, XmlDeclaration = 17;
	private static final String[] NAMES = { "None", "Element", "Attribute", "Text", "CDATA", "EntityReference", "Entity",
		"ProcessingInstruction", "Comment", "Document", "DocumentType", "DocumentFragment", "Notation", "Whitespace",
		"SignificantWhitespace", "EndElement", "EndEntity", "XmlDeclaration" };

	private XmlNodeType()
	{
	}

	static String name(int t)
	{
		return t >= 0 && t < NAMES.length ? NAMES[t] : String.valueOf(t);
	}
}
