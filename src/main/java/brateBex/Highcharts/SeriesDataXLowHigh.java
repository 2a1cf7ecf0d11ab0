/*
 * Holds one data point made of x, low and high values, each an untyped object, on top of whatever
 * SeriesData carries. The accessors store and return these objects directly, with each setter
 * passing its value through RuntimeHelpers.GetObjectValue first. The nested __Attrib registers
 * fields, constructor, properties and accessors with the clr type system. It tags all three
 * properties with a Required attribute through the propAttr_48, propAttr_49 and propAttr_50
 * providers named in createPropertyData, and maps method names to method data whose index follows
 * GetNonPrivateMethodsNames.
 */
package brateBex.Highcharts;

import clr.compiler.Boxer;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Type;

public class SeriesDataXLowHigh extends brateBex.Highcharts.SeriesData implements ITypeableImplementable, Cloneable
{
	public SeriesDataXLowHigh ()
	{
		super(); 
		// All three values start as null.
		xValue = null;
		lowValue = null;
		highValue = null;
	}
	
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497;
	private static Class typeClass;
	
	public system.Type _GetType()
	throws java.lang.ClassNotFoundException
	{
		java.lang.Class _cls;
		// Caches the Class lazily; only an exact class match returns this type's info, so a
		// subclass receives null.
		return ((((_cls=typeClass)!=null?_cls:(typeClass = java.lang.Class.forName( "brateBex.Highcharts.SeriesDataXLowHigh" ))))!=getClass()?0:1)!=0?__Attrib._INSTANCE:null;
	}
	
	private java.lang.Object xValue;
	private java.lang.Object lowValue;
	private java.lang.Object highValue;
	
	public final java.lang.Object get_x()
	{
		return xValue;
	}
	
	public final void set_x(final java.lang.Object value)
	{
		// Same storage rule as set_low and set_high: the field keeps whatever GetObjectValue
		// returns, and get_x returns that reference.
		this.xValue = system.Runtime.CompilerServices.RuntimeHelpers.GetObjectValue(value);
	}
	
	public final java.lang.Object get_low()
	{
		return lowValue;
	}
	
	public final void set_low(final java.lang.Object value)
	{
		this.lowValue = system.Runtime.CompilerServices.RuntimeHelpers.GetObjectValue(value);
	}
	
	public final java.lang.Object get_high()
	{
		return highValue;
	}
	
	public final void set_high(final java.lang.Object value)
	{
		this.highValue = system.Runtime.CompilerServices.RuntimeHelpers.GetObjectValue(value);
	}
	
	/**
	 * Call this method during serialization.
	 */
	private void writeObject(final java.io.ObjectOutputStream in)
	{
		try
		{
			in.defaultWriteObject();
			// Writes the default fields before firing the end-of-serialization event; any failure
			// leaves through rethrow unchanged.
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this,in,((typeClass!=null?typeClass:(typeClass = java.lang.Class.forName( "brateBex.Highcharts.SeriesDataXLowHigh" )))));
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	public SeriesDataXLowHigh (final clr.compiler.ITypeable unused)
	{
		// Leaves xValue, lowValue and highValue unassigned, which for object fields means null.
		super(unused);
	}
	
	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
	{
		throw (T)thrown;
	}
	
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable 	
	{
		public static final brateBex.Highcharts.SeriesDataXLowHigh.__Attrib _INSTANCE = new brateBex.Highcharts.SeriesDataXLowHigh.__Attrib();
		public static final long versionSignature = 1355918497;
		/**
		 * Resolved by the first propAttr call that reaches the type check, then shared by all
		 * three providers.
		 */
		private static Type requiredType;
		
		
		public __Attrib()
		{
		}
		
		public void createTypeData()
		{
			addTypeData("brateBex.Highcharts.SeriesDataXLowHigh", "brateBex", 1, null, null, 
			null);
			addBaseType("brateBex.Highcharts.SeriesData");
		}
		
		public void createFieldData()
		{
			addFieldData("_x", "_x", "System.Object", 1, null);
			addFieldData("_low", "_low", "System.Object", 1, null);
			addFieldData("_high", "_high", "System.Object", 1, null);
		}
		
		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, 
			null, null, new ParameterInfo[]{null}, null);
		}
		
		public Object[] propAttr_48(final Type attrType, final boolean includeInherited)
		{
			// Returns a one-element array: the slot stays null when attrType is not assignable
			// from Required, and holds a new Required when it is and includeInherited is false;
			// the else pairs with the inner if, so it applies only once the type check has passed.
			Object[] attrs = new Object[]{null};
			if (attrType.IsAssignableFrom( (requiredType!=null?requiredType:(requiredType = Type.GetType( "brateBex.Highcharts.Required", true )))))
			if (false==includeInherited)
				attrs[0] = (new brateBex.Highcharts.Required());
			else
				if (attrType!=null)
					attrs[0] = Boxer.Box( true );
			return attrs;
		}
		
		public void createPropertyData()
		{
			// The last argument names the attribute provider method in this class, so each string
			// must match a public propAttr method exactly.
			addPropertyData("x", "System.Object", 0, "get_x", "set_x", 
			null, "propAttr_48");
			addPropertyData("low", "System.Object", 0, "get_low", "set_low", 
			null, "propAttr_49");
			addPropertyData("high", "System.Object", 0, "get_high", "set_high", 
			null, "propAttr_50");
		}
		
		public Object[] propAttr_49(final Type attrType, final boolean includeInherited)
		{
			Object[] attrs = new Object[]{null};
			// Same logic as propAttr_48, serving the low property.
			if (attrType.IsAssignableFrom( (requiredType!=null?requiredType:(requiredType = Type.GetType( "brateBex.Highcharts.Required", true )))))
			if (false==includeInherited)
				attrs[0] = (new brateBex.Highcharts.Required());
			else
				if (attrType!=null)
					attrs[0] = Boxer.Box( true );
			return attrs;
		}
		
		public Object[] propAttr_50(final Type attrType, final boolean includeInherited)
		{
			Object[] attrs = new Object[]{null};
			// Same logic again, serving the high property; all three providers use the one cached
			// requiredType.
			if (attrType.IsAssignableFrom( (requiredType!=null?requiredType:(requiredType = Type.GetType( "brateBex.Highcharts.Required", true )))))
			if (false==includeInherited)
				attrs[0] = (new brateBex.Highcharts.Required());
			else
				if (attrType!=null)
					attrs[0] = Boxer.Box( true );
			return attrs;
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			// Position fixes the index: get_x 0, set_x 1, get_low 2, set_low 3, get_high 4,
			// set_high 5, matching the last argument given to CreateMethodData.
			return new String[]{"get_x", "set_x", "get_low", "set_low", "get_high", "set_high"};
		}
		
		protected MethodData[] createMethodData(final String methodName)
		{
			// Compared with exact-case equals against the lower-case names below, checked in
			// alphabetical order.
			if (methodName.equals( "get_high" ))
			{
				MethodData[] mtdData = new MethodData[]{TypeInfo.CreateMethodData("get_high", "get_high", 2054, 0, null, null, 
				"", new ParameterInfo[]{createParameterInfo(null, "System.Object", 0, 0, null)}, 
				null, 0, 0, 4)};
				return mtdData;
			}
			if (methodName.equals( "get_low" ))
			{
				MethodData[] mtdData = new MethodData[]{TypeInfo.CreateMethodData("get_low", "get_low", 2054, 0, null, null, 
				"", new ParameterInfo[]{createParameterInfo(null, "System.Object", 0, 0, null)}, 
				null, 0, 0, 2)};
				return mtdData;
			}
			if (methodName.equals( "get_x" ))
			{
				MethodData[] mtdData = new MethodData[]{TypeInfo.CreateMethodData("get_x", "get_x", 2054, 0, null, null, 
				"", new ParameterInfo[]{createParameterInfo(null, "System.Object", 0, 0, null)}, 
				null, 0, 0, 0)};
				return mtdData;
			}
			if (methodName.equals( "set_high" ))
			{
				MethodData[] mtdData = new MethodData[]{TypeInfo.CreateMethodData("set_high", "set_high", 2054, 0, null, null, 
				"", new ParameterInfo[]{null, createParameterInfo("value", "System.Object", 1, 0, null)}, 
				null, 0, 0, 5)};
				return mtdData;
			}
			if (methodName.equals( "set_low" ))
			{
				MethodData[] mtdData = new MethodData[]{TypeInfo.CreateMethodData("set_low", "set_low", 2054, 0, null, null, 
				"", new ParameterInfo[]{null, createParameterInfo("value", "System.Object", 1, 0, null)}, 
				null, 0, 0, 3)};
				return mtdData;
			}
			if (methodName.equals( "set_x" ))
			{
				MethodData[] mtdData = new MethodData[]{TypeInfo.CreateMethodData("set_x", "set_x", 2054, 0, null, null, 
				"", new ParameterInfo[]{null, createParameterInfo("value", "System.Object", 1, 0, null)}, 
				null, 0, 0, 1)};
				return mtdData;
			}
			// Reached for any name not listed, including a differently cased spelling of one that
			// is.
			return null;
		}
	}

}
