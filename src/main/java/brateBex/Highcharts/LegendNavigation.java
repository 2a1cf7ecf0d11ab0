/*
 * Holds five option values behind get_/set_ accessor pairs: two color strings, a Boolean and an
 * Int32 in Nullable_1 wrappers, and a CSSObject style. It also describes itself to the
 * clr.compiler runtime through the nested __Attrib singleton. The string and CSSObject fields are
 * stored and returned by reference. The two Nullable_1 fields get a resolved generic type in the
 * constructor or InitStructFields, and the accessors reach them only through __Clone__ and
 * __Copy__. __Attrib registers type, base type, constructor, property, field and method metadata,
 * and builds MethodData for one method on request by key.
 */
package brateBex.Highcharts;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class LegendNavigation extends system.Object  implements ITypeableImplementable, Cloneable 
{
	/**
	 * Class for this type, filled by Class.forName on first use in _GetType or writeObject and
	 * reused after that.
	 */
	private static Class _Class;
	private String _activeColor;
	/**
	 * set_animation copies into this existing object rather than replacing the reference; only the
	 * constructor, InitStructFields and CloneStructFields assign a new one.
	 */
	private Nullable_1 _animation;
	private Nullable_1 _arrowSize;
	private String _inactiveColor;
	private CSSObject _style;
	/**
	 * Java serialization compares this value when reading a stream; the same number is used in
	 * each class shown here.
	 */
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	/**
	 * Returns the shared __Attrib metadata only when the runtime class is exactly
	 * LegendNavigation; for a subclass instance that doesn't override this, the equals check fails
	 * and the result is null.
	 */
	public Type _GetType() throws java.lang.ClassNotFoundException
	{
		return ((_Class == null?(_Class = java.lang.Class.forName("brateBex.Highcharts.LegendNavigation")):_Class).equals(getClass())?1:0) != 0?(Type)__Attrib._INSTANCE:null;
	}
	
	/**
	 * Starts with no colors or style and gives each nullable field its own wrapper; index 0 goes
	 * with the Boolean type string and 1 with Int32, the same pairing used in the getters and
	 * InitStructFields.
	 */
	public LegendNavigation()
	{
		this._activeColor = null;
    	this._animation = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE,0));
    	this._arrowSize = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE,1));
    	this._inactiveColor = null;
    	this._style = null;
	}
	/**
	 * Returns the stored string as is, null if never set; the labeled block only routes the value
	 * to the single return.
	 */
	public final String get_activeColor()
	{
		boolean __ret_flag = false;
		String ______retval__ = null;
		____returnBlk_0: 
		{
			______retval__ = this._activeColor;
			__ret_flag = true;
			if (__ret_flag) break ____returnBlk_0;
		}
		return ______retval__;
	}
	
	public final void set_activeColor(String value)
	{
		this._activeColor = value;
	}
	public final Nullable_1 get_animation()
	{
		new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE,0));
		// Returns what __Clone__ yields for the field, not the field reference itself.
		return(Nullable_1)((ValueType)this._animation).__Clone__();
	}
	
	/**
	 * Clones the argument and copies that clone into the existing field object, so the field keeps
	 * its identity and the caller's object is not stored; a null argument throws
	 * NullPointerException at the __Clone__ call.
	 */
	public final void set_animation(Nullable_1 value)
	{
		Nullable_1 value1 = (Nullable_1)((ValueType)value).__Clone__();
		((ValueType)this._animation).__Copy__(value1);
	}
	public final Nullable_1 get_arrowSize()
	{
		new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE,1));
		// Same pattern as get_animation, for the Int32 wrapper.
		return(Nullable_1)((ValueType)this._arrowSize).__Clone__();
	}
	
	public final void set_arrowSize(Nullable_1 value)
	{
		Nullable_1 value1 = (Nullable_1)((ValueType)value).__Clone__();
		((ValueType)this._arrowSize).__Copy__(value1);
	}
	public final String get_inactiveColor()
	{
		boolean __ret_flag = false;
		String ______retval__ = null;
		____returnBlk_4: 
		{
			______retval__ = this._inactiveColor;
			__ret_flag = true;
			if (__ret_flag) break ____returnBlk_4;
		}
		return ______retval__;
	}
	
	public final void set_inactiveColor(String value)
	{
		this._inactiveColor = value;
	}
	/**
	 * Returns the stored reference, so changes made through the returned CSSObject are seen by
	 * this instance.
	 */
	public final CSSObject get_style()
	{
		boolean __ret_flag = false;
		CSSObject ______retval__ = null;
		____returnBlk_6: 
		{
			______retval__ = this._style;
			__ret_flag = true;
			if (__ret_flag) break ____returnBlk_6;
		}
		return ______retval__;
	}
	
	public final void set_style(CSSObject value)
	{
		this._style = value;
	}
	/**
	 * Java serialization calls this private hook; default field writing runs first so
	 * EndSerializationEvent is signalled after the fields are in the stream, and any failure,
	 * checked or not, leaves through rethrow as the original Throwable.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try 
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, _Class == null?(_Class = java.lang.Class.forName("brateBex.Highcharts.LegendNavigation")):_Class);
		}
		catch (java.lang.Throwable thrown)
		{
			throw LegendNavigation.<java.lang.RuntimeException>rethrow(thrown);
		}
		
	}
	
	/**
	 * Passes the ITypeable to the base constructor and assigns none of this class's fields, so
	 * both nullable fields stay null unless InitStructFields runs.
	 */
	public LegendNavigation(ITypeable typeable)
	{
		super(typeable);
	}
	/**
	 * Calls the base version first, then gives both nullable fields fresh wrappers, dropping any
	 * values they held.
	 */
	protected void InitStructFields()
	{
		super.InitStructFields();
		this._animation = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE,0));
		this._arrowSize = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE,1));
	}
	
	/**
	 * After the base step, replaces each nullable field reference with what __Clone__ returns for
	 * it.
	 */
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		this._animation = (Nullable_1)((ValueType)this._animation).__Clone__();
		this._arrowSize = (Nullable_1)((ValueType)this._arrowSize).__Clone__();
	}
	/**
	 * The cast to E is unchecked and erased at runtime, so the original Throwable is thrown
	 * unchanged while the compiler accepts it as a RuntimeException; the return type only lets
	 * callers write throw.
	 */
	private static <E extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x) throws E
	{
		throw (E) x;
	}
	/**
	 * Type-info singleton that _GetType returns; its create methods pass names and type strings to
	 * the TypeInfo base.
	 */
	public static class __Attrib extends TypeInfo  implements Cloneable 
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		public void createTypeData()
		{
			addTypeData("brateBex.Highcharts.LegendNavigation", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}
		
		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{((ParameterInfo)null)}, null);
		}
		
		public void createPropertyData()
		{
			// Each entry ties a property name and type string to accessor names; renaming a getter
			// or setter means changing the matching string here too.
			addPropertyData("activeColor", "System.String", 0, "get_activeColor", "set_activeColor", null, null);
			addPropertyData("animation", "System.Nullable`1[System.Boolean]", 0, "get_animation", "set_animation", null, null);
			addPropertyData("arrowSize", "System.Nullable`1[System.Int32]", 0, "get_arrowSize", "set_arrowSize", null, null);
			addPropertyData("inactiveColor", "System.String", 0, "get_inactiveColor", "set_inactiveColor", null, null);
			addPropertyData("style", "brateBex.Highcharts.CSSObject", 0, "get_style", "set_style", null, null);
		}
		
		public void createFieldData()
		{
			addFieldData("_activeColor", "_activeColor", "System.String", 1, null);
			addFieldData("_animation", "_animation", "System.Nullable`1[System.Boolean]", 1, null);
			addFieldData("_arrowSize", "_arrowSize", "System.Nullable`1[System.Int32]", 1, null);
			addFieldData("_inactiveColor", "_inactiveColor", "System.String", 1, null);
			addFieldData("_style", "_style", "brateBex.Highcharts.CSSObject", 1, null);
		}
		
		public void createReflectionCache()
		{
			InitReflectionCache(2, 0);
		}
		
		/**
		 * Array position matters: each method's index equals the last argument of its
		 * CreateMethodData call, e.g. set_arrowSize sits at index 5 and its entry ends with 5.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			String[] methods = new String[10];
			methods[0] = "get_activeColor";
			methods[1] = "set_activeColor";
			methods[2] = "get_animation";
			methods[3] = "set_animation";
			methods[4] = "get_arrowSize";
			methods[5] = "set_arrowSize";
			methods[6] = "get_inactiveColor";
			methods[7] = "set_inactiveColor";
			methods[8] = "get_style";
			methods[9] = "set_style";
			return methods;
		}
		
		/**
		 * Matches the key with case-sensitive equals against each literal and returns a
		 * one-element array. Getter entries hold one unnamed ParameterInfo of the property type;
		 * setter entries hold null first and then a parameter named value.
		 */
		protected MethodData[] createMethodData(String key)
		{
			if (key.equals("get_activecolor"))
			{
				MethodData[] data = new MethodData[1];
				GenericParameterType[] genericArguments = null;
                data[0] = TypeInfo.CreateMethodData("get_activeColor", "get_activeColor", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, genericArguments)}, genericArguments, 0, 0, 0);
				return data;
			}
			 else if (key.equals("get_animation"))
			{
				MethodData[] data1 = new MethodData[1];
				GenericParameterType[] genericArguments1 = null;
                data1[0] = TypeInfo.CreateMethodData("get_animation", "get_animation", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Nullable`1[System.Boolean]", 0, 0, genericArguments1)}, genericArguments1, 0, 0, 2);
				return data1;
			}
			 else if (key.equals("get_arrowsize"))
			{
				MethodData[] data2 = new MethodData[1];
				GenericParameterType[] genericArguments2 = null;
                data2[0] = TypeInfo.CreateMethodData("get_arrowSize", "get_arrowSize", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, genericArguments2)}, genericArguments2, 0, 0, 4);
				return data2;
			}
			 else if (key.equals("get_inactivecolor"))
			{
				MethodData[] data3 = new MethodData[1];
				GenericParameterType[] genericArguments3 = null;
                data3[0] = TypeInfo.CreateMethodData("get_inactiveColor", "get_inactiveColor", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, genericArguments3)}, genericArguments3, 0, 0, 6);
				return data3;
			}
			 else if (key.equals("get_style"))
			{
				MethodData[] data4 = new MethodData[1];
				GenericParameterType[] genericArguments4 = null;
                data4[0] = TypeInfo.CreateMethodData("get_style", "get_style", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "brateBex.Highcharts.CSSObject", 0, 0, genericArguments4)}, genericArguments4, 0, 0, 8);
				return data4;
			}
			 else if (key.equals("set_activecolor"))
			{
				MethodData[] data5 = new MethodData[1];
				GenericParameterType[] genericArguments5 = null;
                data5[0] = TypeInfo.CreateMethodData("set_activeColor", "set_activeColor", 2054, 0, null, null, "", new ParameterInfo[]{((ParameterInfo)null), this.createParameterInfo("value", "System.String", 1, 0, genericArguments5)}, genericArguments5, 0, 0, 1);
				return data5;
			}
			 else if (key.equals("set_animation"))
			{
				MethodData[] data6 = new MethodData[1];
				GenericParameterType[] genericArguments6 = null;
                data6[0] = TypeInfo.CreateMethodData("set_animation", "set_animation", 2054, 0, null, null, "", new ParameterInfo[]{((ParameterInfo)null), this.createParameterInfo("value", "System.Nullable`1[System.Boolean]", 1, 0, genericArguments6)}, genericArguments6, 0, 0, 3);
				return data6;
			}
			 else if (key.equals("set_arrowsize"))
			{
				MethodData[] data7 = new MethodData[1];
				GenericParameterType[] genericArguments7 = null;
                data7[0] = TypeInfo.CreateMethodData("set_arrowSize", "set_arrowSize", 2054, 0, null, null, "", new ParameterInfo[]{((ParameterInfo)null), this.createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, genericArguments7)}, genericArguments7, 0, 0, 5);
				return data7;
			}
			 else if (key.equals("set_inactivecolor"))
			{
				MethodData[] data8 = new MethodData[1];
				GenericParameterType[] genericArguments8 = null;
                data8[0] = TypeInfo.CreateMethodData("set_inactiveColor", "set_inactiveColor", 2054, 0, null, null, "", new ParameterInfo[]{((ParameterInfo)null), this.createParameterInfo("value", "System.String", 1, 0, genericArguments8)}, genericArguments8, 0, 0, 7);
				return data8;
			}
			 else if (key.equals("set_style"))
			{
				MethodData[] data9 = new MethodData[1];
				GenericParameterType[] genericArguments9 = null;
                data9[0] = TypeInfo.CreateMethodData("set_style", "set_style", 2054, 0, null, null, "", new ParameterInfo[]{((ParameterInfo)null), this.createParameterInfo("value", "brateBex.Highcharts.CSSObject", 1, 0, genericArguments9)}, genericArguments9, 0, 0, 9);
				return data9;
			}
			// Any key that matches no branch yields null rather than an empty array.
			return null;
		}
		
	}
	
}
