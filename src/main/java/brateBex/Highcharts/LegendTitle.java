/*
 * Holds a CSSObject style and a text string behind get_/set_ pairs, and describes itself to the
 * clr.compiler runtime through the nested __Attrib singleton. Text starts as an empty string, so a
 * default-built object reports non-null text until set_text(null). __Attrib registers the type,
 * its two properties, two fields and four accessors, and builds MethodData for one accessor on
 * request by key. writeObject runs default serialization before signalling FormatterServices.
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

public class LegendTitle extends system.Object  implements ITypeableImplementable, Cloneable 
{
	/**
	 * Class for this type, loaded by name on first use in _GetType or writeObject and then reused.
	 */
	private static Class _Class;
	private CSSObject _style;
	private String _text;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public Type _GetType() throws java.lang.ClassNotFoundException
	{
		// Yields the __Attrib singleton only when the runtime class is exactly LegendTitle, and
		// null for a subclass instance.
		return ((_Class == null?(_Class = java.lang.Class.forName("brateBex.Highcharts.LegendTitle")):_Class).equals(getClass())?1:0) != 0?(Type)__Attrib._INSTANCE:null;
	}
	
	public LegendTitle()
	{
		this._style = null;
    	this._text = null;
		// Overwrites the null assigned just above, so the default constructor leaves _text
		// non-null.
		this._text = "";
	}
	/**
	 * Returns the stored reference; edits through it change this instance's style.
	 */
	public final CSSObject get_style()
	{
		boolean __ret_flag = false;
		CSSObject ______retval__ = null;
		____returnBlk_0: 
		{
			______retval__ = this._style;
			__ret_flag = true;
			if (__ret_flag) break ____returnBlk_0;
		}
		return ______retval__;
	}
	
	public final void set_style(CSSObject value)
	{
		this._style = value;
	}
	public final String get_text()
	{
		boolean __ret_flag = false;
		String ______retval__ = null;
		____returnBlk_2: 
		{
			______retval__ = this._text;
			__ret_flag = true;
			if (__ret_flag) break ____returnBlk_2;
		}
		return ______retval__;
	}
	
	/**
	 * Accepts null, which then replaces the empty default.
	 */
	public final void set_text(String value)
	{
		this._text = value;
	}
	/**
	 * Writes fields with default serialization before EndSerializationEvent; any failure,
	 * including a failed class lookup, is rethrown unchanged through rethrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try 
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, _Class == null?(_Class = java.lang.Class.forName("brateBex.Highcharts.LegendTitle")):_Class);
		}
		catch (java.lang.Throwable thrown)
		{
			throw LegendTitle.<java.lang.RuntimeException>rethrow(thrown);
		}
		
	}
	
	/**
	 * Leaves _style and _text unassigned, so both stay null here, unlike the default constructor.
	 */
	public LegendTitle(ITypeable typeable)
	{
		super(typeable);
	}
	/**
	 * The unchecked cast to E lets a checked Throwable be thrown without a throws clause.
	 */
	private static <E extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x) throws E
	{
		throw (E) x;
	}
	public static class __Attrib extends TypeInfo  implements Cloneable 
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		public void createTypeData()
		{
			addTypeData("brateBex.Highcharts.LegendTitle", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}
		
		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{((ParameterInfo)null)}, null);
		}
		
		public void createPropertyData()
		{
			addPropertyData("style", "brateBex.Highcharts.CSSObject", 0, "get_style", "set_style", null, null);
			addPropertyData("text", "System.String", 0, "get_text", "set_text", null, null);
		}
		
		public void createFieldData()
		{
			addFieldData("_style", "_style", "brateBex.Highcharts.CSSObject", 1, null);
			addFieldData("_text", "_text", "System.String", 1, null);
		}
		
		/**
		 * Each index matches the last argument of that method's CreateMethodData call, e.g.
		 * set_text at 3.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			String[] methods = new String[4];
			methods[0] = "get_style";
			methods[1] = "set_style";
			methods[2] = "get_text";
			methods[3] = "set_text";
			return methods;
		}
		
		/**
		 * Returns a one-element array for a matching key; getters describe only the property type,
		 * setters a null slot and then a value parameter.
		 */
		protected MethodData[] createMethodData(String key)
		{
			if (key.equals("get_style"))
			{
				MethodData[] data = new MethodData[1];
				GenericParameterType[] genericArguments = null;
                data[0] = TypeInfo.CreateMethodData("get_style", "get_style", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "brateBex.Highcharts.CSSObject", 0, 0, genericArguments)}, genericArguments, 0, 0, 0);
				return data;
			}
			 else if (key.equals("get_text"))
			{
				MethodData[] data1 = new MethodData[1];
				GenericParameterType[] genericArguments1 = null;
                data1[0] = TypeInfo.CreateMethodData("get_text", "get_text", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, genericArguments1)}, genericArguments1, 0, 0, 2);
				return data1;
			}
			 else if (key.equals("set_style"))
			{
				MethodData[] data2 = new MethodData[1];
				GenericParameterType[] genericArguments2 = null;
                data2[0] = TypeInfo.CreateMethodData("set_style", "set_style", 2054, 0, null, null, "", new ParameterInfo[]{((ParameterInfo)null), this.createParameterInfo("value", "brateBex.Highcharts.CSSObject", 1, 0, genericArguments2)}, genericArguments2, 0, 0, 1);
				return data2;
			}
			 else if (key.equals("set_text"))
			{
				MethodData[] data3 = new MethodData[1];
				GenericParameterType[] genericArguments3 = null;
                data3[0] = TypeInfo.CreateMethodData("set_text", "set_text", 2054, 0, null, null, "", new ParameterInfo[]{((ParameterInfo)null), this.createParameterInfo("value", "System.String", 1, 0, genericArguments3)}, genericArguments3, 0, 0, 3);
				return data3;
			}
			// Unknown keys give null.
			return null;
		}
		
	}
	
}
