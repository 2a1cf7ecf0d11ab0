package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

// Element type of IDataGrouping.groupStyles (List`1[brateBex.Highcharts.IGroupStyle]); DataGrouping resolves it by name.
public interface IGroupStyle extends ITypeable
{
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			addTypeData("brateBex.Highcharts.IGroupStyle", "brateBex", 161, null, null, null);
		}
	}
}
