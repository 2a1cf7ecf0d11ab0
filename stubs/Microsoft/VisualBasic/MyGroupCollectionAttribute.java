// Stand-in for .NET Microsoft.VisualBasic.MyGroupCollectionAttribute (converter runtime): keeps the values it is given.
package Microsoft.VisualBasic;

public final class MyGroupCollectionAttribute extends system.Attribute
{
	private final String typeToCollect, createMethod, disposeMethod, defaultInstanceAlias;

	public MyGroupCollectionAttribute(String typeToCollect, String createInstanceMethodName, String disposeInstanceMethodName, String defaultInstanceAlias)
	{
		this.typeToCollect = typeToCollect;
		this.createMethod = createInstanceMethodName;
		this.disposeMethod = disposeInstanceMethodName;
		this.defaultInstanceAlias = defaultInstanceAlias;
	}
}
