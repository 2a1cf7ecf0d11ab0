/*
 * Describes a scatter chart series whose type string defaults to "scatter" and which, once common
 * options are populated, may switch its marker's enabled flag on. It reads that flag through
 * getBooleanValue. The nested __Attrib class registers the type, its ScatterOptions base, the
 * type_ property, the _type field, the constructor and the public methods by name with the
 * TypeInfo runtime. _GetType hands that metadata only to exact instances, and writeObject writes
 * the default fields before raising the end-of-serialization event.
 */
package brateBex.Highcharts;

import Microsoft.VisualBasic.Information;

import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.IClrByte;
import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlElement;

///<summary>
/// A scatter plot uses cartesian coordinates to display values
/// for two variables for a set of data.
/// 
///</summary>
public class ScatterSeries extends ScatterOptions implements ITypeableImplementable, Cloneable
{
	/**
	 * Resolved on first use and shared by _GetType and writeObject, which both fill it if it is
	 * still null.
	 */
	private static Class thisClass;
	
	public ScatterSeries()
	{
		// Default for instances built with no arguments.
		_type = "scatter";
	}

	///<summary>
	/// A scatter plot uses cartesian coordinates to display values
	/// for two variables for a set of data.
	/// 
	///</summary>
	public final String get_type_()
	{
            Object unused = null;
            return _type;
	}

	///<summary>
	/// A scatter plot uses cartesian coordinates to display values
	/// for two variables for a set of data.
	/// 
	///</summary>
	public final void set_type_(String value)
	{
            _type = value;
	}

	private String _type;

	///<summary>
	/// Called after the common options have been populated;
	/// sets the marker's enabled flag depending on its current value.
	/// 
	///</summary>
	public void PopulateCustomOptionsAfterCommon(XmlElement seriesContent)
	{
		// Both start as nullable booleans with no value; newValue is filled only when the marker's
		// flag has one.
		Nullable_1 oldValue = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", ScatterSeries.__Attrib._INSTANCE, 0));
		Nullable_1 newValue = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", ScatterSeries.__Attrib._INSTANCE, 0));
		// Nothing happens when there is no marker.
		if (!Information.IsNothing(get_marker()))
		{
                        Nullable_1 emptyValue = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", ScatterSeries.__Attrib._INSTANCE, 0));
                        Nullable_1 comparison;
			oldValue = ((MarkerState) get_marker()).get_enabled();
			// A flag with no value yields an empty comparison, which getBooleanValue reads as
			// false, so the marker is left unchanged.
			if (!oldValue.get_HasValue())
			{
                            emptyValue.__ZeroInit__();
                            comparison = (Nullable_1) emptyValue.__Clone__();
			}
			else
			{
				// The flag becomes 1 or 0 and is compared with 0 by Compare.cmp, and the boxed
				// result is stored as the nullable comparison value.
				newValue.__Ctor__(Boxer.Box(Compare.cmp(getBooleanValue(oldValue) ? 1 : 0, 0)), GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", ScatterSeries.__Attrib._INSTANCE, 0));
				comparison = (Nullable_1) newValue.__Clone__();
			}
			Nullable_1 val = comparison;
			// The only change ever made is setting enabled to true; a false result leaves the
			// existing flag as it is.
			if (getBooleanValue(val))
			{
				((MarkerState) get_marker()).set_enabled(Nullable_1.op_Implicit(Boxer.Box(true), GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", ScatterSeries.__Attrib._INSTANCE, 0)));
			}
		}
	}

	// Reads a nullable boolean, treating a missing value as false.
	private static boolean getBooleanValue(Nullable_1 nullable)
	{
		// Only the lowest bit of the byte counts: a value of 3 reads true, 2 reads false, and a
		// null from GetValueOrDefault reads false.
		ValueType value = nullable.GetValueOrDefault();
		return value == null ? false : (((IClrByte) value).getValue() & 1) != 0;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final ScatterSeries.__Attrib _INSTANCE = new ScatterSeries.__Attrib();
		public static final long versionSignature = 1355918497L;
		public void createTypeData()
		{
			this.addTypeData("brateBex.Highcharts.ScatterSeries", "brateBex", 1, null, null, null);
			this.addBaseType("brateBex.Highcharts.ScatterOptions");
		}
		public void createPropertyData()
		{
			this.addPropertyData("type_", "System.String", 0, "get_type_", "set_type_", null, null);
		}
		public void createFieldData()
		{
			this.addFieldData("_type", "_type", "System.String", 1, null);
		}
		public void createConstructorData()
		{
			Object unused = null;
			ParameterInfo[] paramArray = new ParameterInfo[]{null};
			this.addConstructorData(".ctor", 6150, 0, null, null, paramArray, null);
		}
		public void createReflectionCache()
		{
			this.InitReflectionCache(1, 0);
		}
		protected MethodData[] createMethodData(String methodName)
		{
			MethodData[] methArray;
			GenericParameterType[] genericTypes = null;
			// Names are compared case-sensitively, so PopulateCustomOptionsAfterCommon is found
			// only when asked for in lower case, while the accessors must match exactly; any other
			// name yields null.
			if (methodName.equals("get_type_"))
			{
				methArray = new MethodData[1];
				// The last argument equals the method's position in the array from
				// GetNonPrivateMethodsNames: 0 here, 1 for set_type_, 2 for
				// PopulateCustomOptionsAfterCommon. A getter's single ParameterInfo is unnamed and
				// carries the return type, while void methods put null in that slot.
				methArray[0] = CreateMethodData("get_type_", "get_type_", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, genericTypes)}, genericTypes, 0, 0, 0);
			}
			else if (methodName.equals("populatecustomoptionsaftercommon"))
			{
				methArray = new MethodData[1];
				methArray[0] = CreateMethodData("PopulateCustomOptionsAfterCommon", "PopulateCustomOptionsAfterCommon", 582, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("seriesContent", "System.Xml.XmlElement", 1, 0, genericTypes)}, genericTypes, 0, 0, 2);
			}
			else if (methodName.equals("set_type_"))
			{
				methArray = new MethodData[1];
				methArray[0] = CreateMethodData("set_type_", "set_type_", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.String", 1, 0, genericTypes)}, genericTypes, 0, 0, 1);
			}
			else
			{
				methArray = null;
			}
			return methArray;
		}
		protected String[] GetNonPrivateMethodsNames()
		{
			String getterName = "get_type_";
			String setterName = "set_type_";
			return new String[]{getterName, setterName, "PopulateCustomOptionsAfterCommon"};
		}
	}
	public Type _GetType() throws ClassNotFoundException
	{
		// Returns null for subclasses, so this metadata is reported only for exact ScatterSeries
		// instances.
		if(((thisClass == null ? (thisClass = java.lang.Class.forName("brateBex.Highcharts.ScatterSeries")) : thisClass) != this.getClass())) return null;
		return ScatterSeries.__Attrib._INSTANCE;
	}
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			// Default fields are written before the end-of-serialization event is raised.
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, (thisClass == null ? (thisClass = java.lang.Class.forName("brateBex.Highcharts.ScatterSeries")) : thisClass));
		}
		catch(Throwable ex)
		{
			// Any failure, checked ones included, leaves through rethrow unchanged.
			throw rethrow(ex);
		}
	}
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast to T lets checked exceptions pass without a throws clause; the
		// RuntimeException return type only lets callers write throw rethrow(ex).
		throw (T) thrown;
	}
	public static final long serialVersionUID = 13303790L;
	/**
	 * Same value as __Attrib.versionSignature.
	 */
	public static final long versionSignature = 1355918497L;
	public ScatterSeries(ITypeable typeable)
	{
		// _type is not set here and stays null.
		super(typeable);
	}
}
