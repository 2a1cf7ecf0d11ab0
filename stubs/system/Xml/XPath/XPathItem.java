// Stand-in for .NET System.Xml.XPath.XPathItem (converter runtime): base of XPathNavigator.
package system.Xml.XPath;

public abstract class XPathItem
{
	public abstract String get_Value();
}
