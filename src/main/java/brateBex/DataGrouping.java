/*
 * Holds two settings behind the IDataGrouping interface: an enabled flag and a list of group
 * styles, read and written through get_ and set_ accessors. A new instance starts disabled, with
 * an empty List_1 whose runtime element type is IGroupStyle, so callers can add styles without
 * creating the list. The nested __Attrib class describes the two properties, their fields and the
 * four accessors to the runtime reflection layer. It builds the metadata for one accessor at a
 * time when asked with a lower-cased name.
 */
package brateBex;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import brateBex.Highcharts.IDataGrouping;

import system.Collections.Generic.List_1;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DataGrouping extends system.Object implements ITypeableImplementable, Cloneable, IDataGrouping
{
	private static Class classRef;
	private boolean enabled;
	/**
	 * Non-null after the no-argument constructor unless set_groupStyles is given null; the getter
	 * returns the stored list itself, so changes made through it show up here.
	 */
	private List_1 groupStyles;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	public Type _GetType() throws ClassNotFoundException
	{
		final Class t = ((classRef == null) ? (classRef = Class.forName("brateBex.DataGrouping")) : classRef);
		return (t != getClass()) ? null : (null != DataGrouping.__Attrib._INSTANCE) ? DataGrouping.__Attrib._INSTANCE : null;
	}
	
	/**
	 * The type string passed to List_1 fixes the element type as IGroupStyle for the runtime.
	 */
	public DataGrouping()
	{
		super();
		enabled = false;
		groupStyles = null;
		set_groupStyles(new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[brateBex.Highcharts.IGroupStyle]", DataGrouping.__Attrib._INSTANCE, 0)));
	}
	
	@Override
	public boolean get_enabled() { return enabled; }
	@Override
        public void set_enabled(boolean value) { enabled = value; }
	@Override
	public List_1 get_groupStyles() { return groupStyles; }
	@Override
        public void set_groupStyles(List_1 value) { groupStyles = value; }
	/**
	 * Writes the default fields, then signals the end of serialization; any failure is passed on
	 * unchanged through rethrow.
	 */
	private void writeObject(final ObjectOutputStream obj)
	{
		try
		{
			obj.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, obj, (classRef == null) ? (classRef = Class.forName("brateBex.DataGrouping")) : classRef);
		}
		catch(final Throwable __ex)
		{
			throw rethrow(__ex);
		}
	}
	/**
	 * Skips the field setup of the no-argument constructor, so groupStyles stays null and enabled
	 * false.
	 */
	public DataGrouping(ITypeable __typedObj)	{super(__typedObj);}
	
	 /**
	  * The generic cast lets a checked Throwable escape without a throws clause.
	  */
	 private static<T extends Throwable> RuntimeException rethrow(Throwable x) throws T{throw (T)x;}
	/**
	 * Supplies the runtime with the type name, System.Object base, IDataGrouping interface,
	 * constructor, properties, fields and accessors.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
	        public static final DataGrouping.__Attrib _INSTANCE = new DataGrouping.__Attrib();
		public static final long versionSignature = 1355918497L;
		@Override
		public void createTypeData()
		{
			super.addTypeData("brateBex.DataGrouping", "brateBex", 1, null, null, null);
			super.addBaseType("System.Object");
			super.addInterfaces(new String[]{"brateBex.Highcharts.IDataGrouping"});
		}
		
		@Override
		public void createConstructorData()
		{
						super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
		}
		
		@Override
		public void createPropertyData()
		{
			super.addPropertyData("enabled", "System.Boolean", 0, "get_enabled", "set_enabled", null, null);
			super.addPropertyData("groupStyles", "System.Collections.Generic.List`1[brateBex.Highcharts.IGroupStyle]", 0, "get_groupStyles", "set_groupStyles", null, null);
		}
		
		@Override
		public void createFieldData()
		{
			super.addFieldData("_enabled", "_enabled", "System.Boolean", 1, null);
			super.addFieldData("_groupStyles", "_groupStyles", "System.Collections.Generic.List`1[brateBex.Highcharts.IGroupStyle]", 1, null);
		}
		
		@Override
		public void createReflectionCache()
		{
			super.InitReflectionCache(1, 0);
		}
		
		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			// The order here matches the last argument of each CreateMethodData call below:
			// get_enabled 0, set_enabled 1, get_groupStyles 2, set_groupStyles 3.
			return new String[]{"get_enabled","set_enabled","get_groupStyles","set_groupStyles"};
		}
		
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			// The incoming name is compared in lower case; an unknown name returns null.
			if(methodName.equals("get_enabled"))
			{
				final MethodData[] methodsData = new MethodData[1];
				GenericParameterType[] genericArgs = null;
				// A getter's only ParameterInfo is its return type, while the setters below put
				// null there and describe value at position 1.
				methodsData[0] = TypeInfo.CreateMethodData("get_enabled", "get_enabled", 2918, 0, null, null, "",new ParameterInfo[]{super.createParameterInfo(null, "System.Boolean", 0, 0, genericArgs)}, genericArgs, 0, 0, 0);
				return methodsData;
			}
			else if(methodName.equals("get_groupstyles"))
			{
				final MethodData[] methodsData = new MethodData[1];
				GenericParameterType[] genericArgs = null;
				methodsData[0] = TypeInfo.CreateMethodData("get_groupStyles", "get_groupStyles", 2918, 0, null, null, "",new ParameterInfo[]{super.createParameterInfo(null, "System.Collections.Generic.List`1[brateBex.Highcharts.IGroupStyle]", 0, 0, genericArgs)}, genericArgs, 0, 0, 2);
				return methodsData;
			}
			else if(methodName.equals("set_enabled"))
			{
				final MethodData[] methodsData = new MethodData[1];
				GenericParameterType[] genericArgs = null;
				methodsData[0] = TypeInfo.CreateMethodData("set_enabled", "set_enabled", 2918, 0, null, null, "",new ParameterInfo[]{null,super.createParameterInfo("value", "System.Boolean", 1, 0, genericArgs)}, genericArgs, 0, 0, 1);
				return methodsData;
			}
			else if(methodName.equals("set_groupstyles"))
			{
				final MethodData[] methodsData = new MethodData[1];
				GenericParameterType[] genericArgs = null;
				methodsData[0] = TypeInfo.CreateMethodData("set_groupStyles", "set_groupStyles", 2918, 0, null, null, "",new ParameterInfo[]{null,super.createParameterInfo("value", "System.Collections.Generic.List`1[brateBex.Highcharts.IGroupStyle]", 1, 0, genericArgs)}, genericArgs, 0, 0, 3);
				return methodsData;
			}
			return null;
		}
	}
}
