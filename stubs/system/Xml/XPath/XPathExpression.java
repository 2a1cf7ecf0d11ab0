// Stand-in for .NET System.Xml.XPath.XPathExpression (converter runtime): a checked XPath 1.0 expression (javax.xml.xpath).
package system.Xml.XPath;

import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

public class XPathExpression
{
	final String expression;

	private XPathExpression(String expression)
	{
		this.expression = expression;
	}

	public static XPathExpression Compile(String xpath)
	{
		try
		{
			XPathFactory.newInstance().newXPath().compile(xpath);
		}
		catch (XPathExpressionException e)
		{
			// This throws system.Exception, where .NET throws XPathException.
			throw new system.Exception("'" + xpath + "' has an invalid token.", e);
		}
		return new XPathExpression(xpath);
	}
}
