// Stand-in for .NET System.ComponentModel.DesignerCategoryAttribute (converter runtime): metadata only.
package system.ComponentModel;

public class DesignerCategoryAttribute extends system.Attribute
{
	private final String category;

	public DesignerCategoryAttribute(String category)
	{
		this.category = category;
	}
}
