/*
 * Extends LineOptions with a type string that starts as "line", kept in the field _type but
 * exposed as the property type_ through get_type_/set_type_. The nested __Attrib names LineOptions
 * as base type and registers only this property, its field and its two accessors. writeObject runs
 * default serialization and then signals FormatterServices with this class.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class LineSeries extends brateBex.Highcharts.LineOptions  implements ITypeableImplementable, Cloneable 
{
	/**
	 * Cached Class for this type, loaded by name on first use in _GetType or writeObject.
	 */
	private static Class _Class;
	private String _type;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public Type _GetType() throws java.lang.ClassNotFoundException
	{
		// Gives the __Attrib singleton only when the runtime class is exactly LineSeries,
		// otherwise null.
		return ((_Class == null?(_Class = java.lang.Class.forName("brateBex.Highcharts.LineSeries")):_Class).equals(getClass())?__Attrib._INSTANCE:null);
	}
	
	/**
	 * LineOptions and PlotSeriesOptions set up their state first; _type is then set to "line",
	 * replacing the null just assigned.
	 */
	public LineSeries()
	{
		super();
		this._type = null;
		this._type = "line";
	}
	public final String get_type_()
	{
		boolean __ret_flag = false;
		String ______retval__ = null;
		____returnBlk_1: 
		{
			______retval__ = this._type;
			__ret_flag = true;
			if (__ret_flag) break ____returnBlk_1;
		}
		return ______retval__;
	}
	
	/**
	 * Any string, null included, replaces the "line" default.
	 */
	public final void set_type_(String value)
	{
		this._type = value;
	}
	/**
	 * Fields are written by default serialization before EndSerializationEvent runs; failures
	 * leave through rethrow unchanged.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try 
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, _Class == null?(_Class = java.lang.Class.forName("brateBex.Highcharts.LineSeries")):_Class);
		}
		catch (java.lang.Throwable thrown)
		{
			throw LineSeries.<java.lang.RuntimeException>rethrow(thrown);
		}
		
	}
	
	/**
	 * Skips the "line" default, so _type stays null on this path.
	 */
	public LineSeries(ITypeable typeable)
	{
		super(typeable);
	}
	/**
	 * The unchecked cast to E lets a checked Throwable escape without a throws clause.
	 */
	private static <E extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x) throws E
	{
		throw (E) x;
	}
	public static class __Attrib extends TypeInfo  implements Cloneable 
	{
		public static final LineSeries.__Attrib _INSTANCE = new LineSeries.__Attrib();
		public static final long versionSignature = 1355918497L;
		public void createTypeData()
		{
			addTypeData("brateBex.Highcharts.LineSeries", "brateBex", 1, null, null, null);
			addBaseType("brateBex.Highcharts.LineOptions");
		}
		
		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{((ParameterInfo)null)}, null);
		}
		
		public void createPropertyData()
		{
			addPropertyData("type_", "System.String", 0, "get_type_", "set_type_", null, null);
		}
		
		public void createFieldData()
		{
			// The field is registered under _type while the property above is type_, so both names
			// must stay in step with the Java members.
			addFieldData("_type", "_type", "System.String", 1, null);
		}
		
		/**
		 * get_type_ is at index 0 and set_type_ at 1, the same numbers that end their
		 * CreateMethodData calls.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			String[] methods = new String[2];
			methods[0] = "get_type_";
			methods[1] = "set_type_";
			return methods;
		}
		
		/**
		 * Matching keys give a one-element array, and any other key gives null; the setter entry
		 * holds a null slot and then a value parameter.
		 */
		protected MethodData[] createMethodData(String key)
		{
			if (key.equals("get_type_"))
			{
				MethodData[] data = new MethodData[1];
				GenericParameterType[] genericArguments = null;
                data[0] = TypeInfo.CreateMethodData("get_type_", "get_type_", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, genericArguments)}, genericArguments, 0, 0, 0);
				return data;
			}
			 else if (key.equals("set_type_"))
			{
				MethodData[] data1 = new MethodData[1];
				GenericParameterType[] genericArguments1 = null;
                data1[0] = TypeInfo.CreateMethodData("set_type_", "set_type_", 2054, 0, null, null, "", new ParameterInfo[]{((ParameterInfo)null), this.createParameterInfo("value", "System.String", 1, 0, genericArguments1)}, genericArguments1, 0, 0, 1);
				return data1;
			}
			return null;
		}
		
	}
	
}
