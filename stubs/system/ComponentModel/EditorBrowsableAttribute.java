// Stand-in for .NET System.ComponentModel.EditorBrowsableAttribute (state: EditorBrowsableState value) (converter runtime): metadata only.
package system.ComponentModel;

public class EditorBrowsableAttribute extends system.Attribute
{
	private final int state;

	public EditorBrowsableAttribute(int state)
	{
		this.state = state;
	}
}
