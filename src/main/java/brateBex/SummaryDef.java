/*
 * Plain data holder for seven public string fields, which __Attrib registers as System.String
 * fields for runtime type lookup. The no-argument constructor leaves five fields null but starts
 * ParentDataLayerID and ParentDataLayerType as empty strings. _GetType and writeObject follow the
 * same pattern as the package's other types.
 */
package brateBex;

import clr.System.StringStaticWrapper;

public class SummaryDef extends system.Object implements clr.compiler.ITypeableImplementable, Cloneable
{
	public final static long versionSignature=1355918497L;
	private static Class thisClass;
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public final static long versionSignature=1355918497L;
		public final static __Attrib _INSTANCE=new __Attrib();
		
		public void createTypeData()
		{
			super.addTypeData("brateBex.SummaryDef","brateBex",0,null,null,null);
			super.addBaseType("System.Object");
		}
		
		public void createConstructorData()
		{
			super.addConstructorData(".ctor",6150,0,null,null,new system.Reflection.ParameterInfo[]{null},null);
		}
		
		/**
		 * Each entry uses the same name as one of the public fields declared below and the type
		 * System.String.
		 */
		public void createFieldData()
		{
			super.addFieldData("XPath","XPath","System.String",3,null);
			super.addFieldData("ID","ID","System.String",3,null);
			super.addFieldData("Func","Func","System.String",3,null);
			super.addFieldData("DataCol","DataCol","System.String",3,null);
			super.addFieldData("DataType","DataType","System.String",3,null);
			super.addFieldData("ParentDataLayerID","ParentDataLayerID","System.String",3,null);
			super.addFieldData("ParentDataLayerType","ParentDataLayerType","System.String",3,null);
		}
	}
	
	/**
	 * Returns the __Attrib data only for exact SummaryDef instances. Subclasses get null.
	 */
	public system.Type _GetType() throws ClassNotFoundException
	{
		if((((thisClass != null)?thisClass:(thisClass=Class.forName("brateBex.SummaryDef")))!=this.getClass()?0:1)!=0)
		{
			return __Attrib._INSTANCE;
		}
		return null;
	}
	
	public String XPath;
	public String ID;
	public String Func;
	public String DataCol;
	public String DataType;
	public String ParentDataLayerID;
	public String ParentDataLayerType;
	
	public final static long serialVersionUID = 13303790L;
	
	private void writeObject(final java.io.ObjectOutputStream oos)
	{
		try
		{
			oos.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this,oos,((thisClass != null)?thisClass:(thisClass=Class.forName("brateBex.SummaryDef"))));
		}
		catch(Throwable e)
		{
			throw sneakyThrow(e);
		}
	}
	
	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
	public SummaryDef()
	{
		super();
		// Every field is first reset to null, and then the two parent data layer fields are
		// overwritten with the empty string. Callers can read those two without a null check,
		// while XPath, ID, Func, DataCol and DataType stay null until they are set.
		XPath = null;
		ID = null;
		Func = null;
		DataCol = null;
		DataType = null;
		ParentDataLayerID = null;
		ParentDataLayerType = null;
		this.ParentDataLayerID = StringStaticWrapper.Empty;
		this.ParentDataLayerType = StringStaticWrapper.Empty;
	}
	
	/**
	 * This path skips the no-argument constructor's assignments, so all seven fields, the parent
	 * data layer ones included, keep Java's default of null.
	 */
	public SummaryDef(clr.compiler.ITypeable selector)
	{
		super(selector);
	}
	
}
