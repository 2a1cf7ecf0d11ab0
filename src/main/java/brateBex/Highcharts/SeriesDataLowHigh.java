/*
 * Holds one low/high data point as two untyped values, both null until set, and each setter routes
 * its value through RuntimeHelpers.GetObjectValue. The nested __Attrib class registers the type,
 * its SeriesData base, the low and high properties with their fields, the constructor and the four
 * accessors by name. It links each property to a propAttr method that supplies its Required
 * attribute. _GetType gives that metadata only to exact instances, and writeObject writes the
 * default fields before raising the end-of-serialization event.
 */
package brateBex.Highcharts;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class SeriesDataLowHigh extends SeriesData implements ITypeableImplementable, Cloneable
{
	/**
	 * Resolved on first use and shared by _GetType and writeObject.
	 */
	private static Class thisClass;
	
	public SeriesDataLowHigh()
	{
		_low = null;
		_high = null;
	}

	public final Object get_low()
	{
            Object unused = null;
            return _low;
	}

	public final void set_low(Object value)
	{
            // Both setters store the result of RuntimeHelpers.GetObjectValue rather than the
            // argument itself.
            _low = RuntimeHelpers.GetObjectValue(value);
	}

	private Object _low;

	public final Object get_high()
	{
            Object unused = null;
            return _high;
	}

	public final void set_high(Object value)
	{
            _high = RuntimeHelpers.GetObjectValue(value);
	}

	private Object _high;

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final SeriesDataLowHigh.__Attrib _INSTANCE = new SeriesDataLowHigh.__Attrib();
		/**
		 * Cached Type of Required, resolved by whichever propAttr method runs first; Type.GetType
		 * with true throws rather than returning null when the name cannot be resolved.
		 */
		private static Type requiredType = null;
		public static final long versionSignature = 1355918497L;
		public void createTypeData()
		{
			this.addTypeData("brateBex.Highcharts.SeriesDataLowHigh", "brateBex", 1, null, null, null);
			this.addBaseType("brateBex.Highcharts.SeriesData");
		}
		public void createPropertyData()
		{
			// The last argument names the attribute method below, found by that name, so
			// propAttr_46 and propAttr_47 must keep these exact names.
			this.addPropertyData("low", "System.Object", 0, "get_low", "set_low", null, "propAttr_46");
			this.addPropertyData("high", "System.Object", 0, "get_high", "set_high", null, "propAttr_47");
		}
		public void createFieldData()
		{
			this.addFieldData("_low", "_low", "System.Object", 1, null);
			this.addFieldData("_high", "_high", "System.Object", 1, null);
		}
		public void createConstructorData()
		{
			Object unused = null;
			ParameterInfo[] paramArray = new ParameterInfo[]{null};
			this.addConstructorData(".ctor", 6150, 0, null, null, paramArray, null);
		}
		protected MethodData[] createMethodData(String methodName)
		{
			MethodData[] methArray;
			GenericParameterType[] genericTypes = null;
			// Only exact, case-sensitive accessor names match, and anything else yields null. The
			// last argument equals the index in GetNonPrivateMethodsNames: get_low 0, set_low 1,
			// get_high 2, set_high 3.
			if (methodName.equals("get_high"))
			{
				methArray = new MethodData[1];
				methArray[0] = CreateMethodData("get_high", "get_high", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, genericTypes)}, genericTypes, 0, 0, 2);
			}
			else if (methodName.equals("get_low"))
			{
				methArray = new MethodData[1];
				methArray[0] = CreateMethodData("get_low", "get_low", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, genericTypes)}, genericTypes, 0, 0, 0);
			}
			else if (methodName.equals("set_high"))
			{
				methArray = new MethodData[1];
				methArray[0] = CreateMethodData("set_high", "set_high", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.Object", 1, 0, genericTypes)}, genericTypes, 0, 0, 3);
			}
			else if (methodName.equals("set_low"))
			{
				methArray = new MethodData[1];
				methArray[0] = CreateMethodData("set_low", "set_low", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.Object", 1, 0, genericTypes)}, genericTypes, 0, 0, 1);
			}
			else
			{
				methArray = null;
			}
			return methArray;
		}
		protected String[] GetNonPrivateMethodsNames()
		{
			String lowGetter = "get_low";
			String lowSetter = "set_low";
			String highGetter = "get_high";
			// This order fixes the indices passed in createMethodData.
			return new String[]{lowGetter, lowSetter, highGetter, "set_high"};
		}
		// Supplies the Required attribute of the "low" property.
		public Object[] propAttr_46(Type propType, boolean isGetterCall)
		{
			// Always one slot, left null when propType cannot take a Required.
			Object[] attributes = new Object[1];
			// propType must be non-null because IsAssignableFrom is called on it first. A
			// non-getter call then gets a new Required, and a getter call gets boxed true.
			if (propType.IsAssignableFrom((requiredType == null ? (requiredType = Type.GetType("brateBex.Highcharts.Required", true)) : requiredType)))
			{
				if (!isGetterCall)
				{
					attributes[0] = new Required();
				}
				else
				{
					if (propType != null)
					{
						attributes[0] = Boxer.Box(true);
					}
				}
			}
			return attributes;
		}
		// Supplies the Required attribute of the "high" property.
		public Object[] propAttr_47(Type propType, boolean isGetterCall)
		{
			Object[] attributes = new Object[1];
			// Same test and results as propAttr_46, reusing the shared requiredType.
			if (propType.IsAssignableFrom((requiredType == null ? (requiredType = Type.GetType("brateBex.Highcharts.Required", true)) : requiredType)))
			{
				if (!isGetterCall)
				{
					attributes[0] = new Required();
				}
				else
				{
					if (propType != null)
					{
						attributes[0] = Boxer.Box(true);
					}
				}
			}
			return attributes;
		}
	}
	public Type _GetType() throws ClassNotFoundException
	{
		// Returns null for subclasses; only exact SeriesDataLowHigh instances get this metadata.
		if(((thisClass == null ? (thisClass = java.lang.Class.forName("brateBex.Highcharts.SeriesDataLowHigh")) : thisClass) != this.getClass())) return null;
		return SeriesDataLowHigh.__Attrib._INSTANCE;
	}
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			// Default fields are written before the end-of-serialization event; any failure leaves
			// through rethrow unchanged.
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, (thisClass == null ? (thisClass = java.lang.Class.forName("brateBex.Highcharts.SeriesDataLowHigh")) : thisClass));
		}
		catch(Throwable ex)
		{
			throw rethrow(ex);
		}
	}
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked, so checked exceptions escape without a throws clause.
		throw (T) thrown;
	}
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public SeriesDataLowHigh(ITypeable typeable)
	{
		// low and high are not assigned here and stay at Java's default of null.
		super(typeable);
	}
}
