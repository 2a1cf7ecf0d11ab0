// Stand-in for .NET System.ComponentModel.Design.HelpKeywordAttribute (converter runtime): metadata only.
package system.ComponentModel.Design;

public class HelpKeywordAttribute extends system.Attribute
{
	private final String keyword;

	public HelpKeywordAttribute(String keyword)
	{
		this.keyword = keyword;
	}
}
