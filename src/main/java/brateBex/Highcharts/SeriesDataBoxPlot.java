/*
 * Holds one box-plot data point as five untyped values, low, q1, median, q3 and high, each null
 * until set, and every setter routes its value through RuntimeHelpers.GetObjectValue. The nested
 * __Attrib class registers the type, its SeriesData base, the five properties with their backing
 * fields, the constructor and the ten accessors by name. It also links each property to a propAttr
 * method that supplies its Required attribute. _GetType hands that metadata only to exact
 * instances of this class, and writeObject writes the default fields before raising the
 * end-of-serialization event.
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

public class SeriesDataBoxPlot extends SeriesData implements ITypeableImplementable, Cloneable
{
	/**
	 * Resolved on first use and shared by _GetType and writeObject.
	 */
	private static Class thisClass;
	
	public SeriesDataBoxPlot()
	{
		// All five values start null, so a new point carries no bounds or quartiles until they are
		// set.
		_low = null;
		_high = null;
		_q1 = null;
		_median = null;
		_q3 = null;
	}

	public final Object get_low()
	{
            Object unused = null;
            return _low;
	}

	public final void set_low(Object value)
	{
            // Every setter stores the result of RuntimeHelpers.GetObjectValue rather than the
            // argument itself; each getter returns its stored field as is.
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

	public final Object get_q1()
	{
            Object unused = null;
            return _q1;
	}

	public final void set_q1(Object value)
	{
            _q1 = RuntimeHelpers.GetObjectValue(value);
	}

	private Object _q1;

	public final Object get_median()
	{
            Object unused = null;
            return _median;
	}

	public final void set_median(Object value)
	{
            _median = RuntimeHelpers.GetObjectValue(value);
	}

	private Object _median;

	public final Object get_q3()
	{
            Object unused = null;
            return _q3;
	}

	public final void set_q3(Object value)
	{
            _q3 = RuntimeHelpers.GetObjectValue(value);
	}

	private Object _q3;

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final SeriesDataBoxPlot.__Attrib _INSTANCE = new SeriesDataBoxPlot.__Attrib();
		/**
		 * Cached Type of Required, resolved by the first propAttr call and shared by all five of
		 * them; Type.GetType with true throws if the name cannot be resolved instead of returning
		 * null.
		 */
		private static Type requiredType = null;
		public static final long versionSignature = 1355918497L;
		public void createTypeData()
		{
			this.addTypeData("brateBex.Highcharts.SeriesDataBoxPlot", "brateBex", 1, null, null, null);
			this.addBaseType("brateBex.Highcharts.SeriesData");
		}
		public void createPropertyData()
		{
			// The last argument names the attribute method below, which is found by that name, so
			// renaming any of propAttr_35 to propAttr_39 means changing these strings too.
			this.addPropertyData("low", "System.Object", 0, "get_low", "set_low", null, "propAttr_35");
			this.addPropertyData("high", "System.Object", 0, "get_high", "set_high", null, "propAttr_36");
			this.addPropertyData("q1", "System.Object", 0, "get_q1", "set_q1", null, "propAttr_37");
			this.addPropertyData("median", "System.Object", 0, "get_median", "set_median", null, "propAttr_38");
			this.addPropertyData("q3", "System.Object", 0, "get_q3", "set_q3", null, "propAttr_39");
		}
		public void createFieldData()
		{
			this.addFieldData("_low", "_low", "System.Object", 1, null);
			this.addFieldData("_high", "_high", "System.Object", 1, null);
			this.addFieldData("_q1", "_q1", "System.Object", 1, null);
			this.addFieldData("_median", "_median", "System.Object", 1, null);
			this.addFieldData("_q3", "_q3", "System.Object", 1, null);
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
			// Lookup matches exact, case-sensitive accessor names and returns null for anything
			// else. The last argument of each CreateMethodData equals the method's index in
			// GetNonPrivateMethodsNames: for example, get_median is 6 and set_q3 is 9.
			if (methodName.equals("get_high"))
			{
				methArray = new MethodData[1];
				// A getter's single ParameterInfo is unnamed and carries the System.Object return
				// type; setters put null in that first slot and describe value after it.
				methArray[0] = CreateMethodData("get_high", "get_high", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, genericTypes)}, genericTypes, 0, 0, 2);
			}
			else if (methodName.equals("get_low"))
			{
				methArray = new MethodData[1];
				methArray[0] = CreateMethodData("get_low", "get_low", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, genericTypes)}, genericTypes, 0, 0, 0);
			}
			else if (methodName.equals("get_median"))
			{
				methArray = new MethodData[1];
				methArray[0] = CreateMethodData("get_median", "get_median", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, genericTypes)}, genericTypes, 0, 0, 6);
			}
			else if (methodName.equals("get_q1"))
			{
				methArray = new MethodData[1];
				methArray[0] = CreateMethodData("get_q1", "get_q1", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, genericTypes)}, genericTypes, 0, 0, 4);
			}
			else if (methodName.equals("get_q3"))
			{
				methArray = new MethodData[1];
				methArray[0] = CreateMethodData("get_q3", "get_q3", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, genericTypes)}, genericTypes, 0, 0, 8);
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
			else if (methodName.equals("set_median"))
			{
				methArray = new MethodData[1];
				methArray[0] = CreateMethodData("set_median", "set_median", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.Object", 1, 0, genericTypes)}, genericTypes, 0, 0, 7);
			}
			else if (methodName.equals("set_q1"))
			{
				methArray = new MethodData[1];
				methArray[0] = CreateMethodData("set_q1", "set_q1", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.Object", 1, 0, genericTypes)}, genericTypes, 0, 0, 5);
			}
			else if (methodName.equals("set_q3"))
			{
				methArray = new MethodData[1];
				methArray[0] = CreateMethodData("set_q3", "set_q3", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.Object", 1, 0, genericTypes)}, genericTypes, 0, 0, 9);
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
			String highSetter = "set_high";
			String q1Getter = "get_q1";
			String q1Setter = "set_q1";
			String medianGetter = "get_median";
			String medianSetter = "set_median";
			String q3Getter = "get_q3";
			// This order fixes the indices used in createMethodData: low 0 and 1, high 2 and 3, q1
			// 4 and 5, median 6 and 7, q3 8 and 9.
			return new String[]{lowGetter, lowSetter, highGetter, highSetter, q1Getter, q1Setter, medianGetter, medianSetter, q3Getter, "set_q3"};
		}
		// Supplies the Required attribute of the "low" property.
		public Object[] propAttr_35(Type propType, boolean isGetterCall)
		{
			// The array always has exactly one slot, left null when propType cannot take a
			// Required.
			Object[] attributes = new Object[1];
			// propType must be non-null, since IsAssignableFrom is called on it before any check.
			if (propType.IsAssignableFrom((requiredType == null ? (requiredType = Type.GetType("brateBex.Highcharts.Required", true)) : requiredType)))
			{
				// A non-getter call receives a new Required instance, while a getter call receives
				// boxed true instead. For example, propType System.Object with isGetterCall true
				// yields an array holding true.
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
		public Object[] propAttr_36(Type propType, boolean isGetterCall)
		{
			Object[] attributes = new Object[1];
			// Same test and results as propAttr_35, reusing the shared requiredType.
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
		// Supplies the Required attribute of the "q1" property.
		public Object[] propAttr_37(Type propType, boolean isGetterCall)
		{
			Object[] attributes = new Object[1];
			// Same test and results as propAttr_35, reusing the shared requiredType.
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
		// Supplies the Required attribute of the "median" property.
		public Object[] propAttr_38(Type propType, boolean isGetterCall)
		{
			Object[] attributes = new Object[1];
			// Same test and results as propAttr_35, reusing the shared requiredType.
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
		// Supplies the Required attribute of the "q3" property.
		public Object[] propAttr_39(Type propType, boolean isGetterCall)
		{
			Object[] attributes = new Object[1];
			// Same test and results as propAttr_35, reusing the shared requiredType.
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
		// Returns null for subclasses; only exact SeriesDataBoxPlot instances get this metadata.
		if(((thisClass == null ? (thisClass = java.lang.Class.forName("brateBex.Highcharts.SeriesDataBoxPlot")) : thisClass) != this.getClass())) return null;
		return SeriesDataBoxPlot.__Attrib._INSTANCE;
	}
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			// Default fields are written first, then the end-of-serialization event is raised.
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, (thisClass == null ? (thisClass = java.lang.Class.forName("brateBex.Highcharts.SeriesDataBoxPlot")) : thisClass));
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
		// The cast to the type variable T is unchecked, so checked exceptions escape without a
		// throws clause.
		throw (T) thrown;
	}
	public static final long serialVersionUID = 13303790L;
	/**
	 * Same value as __Attrib.versionSignature.
	 */
	public static final long versionSignature = 1355918497L;
	public SeriesDataBoxPlot(ITypeable typeable)
	{
		// The five values are not assigned here; Java's field defaults leave them null, as the
		// no-argument constructor sets them explicitly.
		super(typeable);
	}
}
