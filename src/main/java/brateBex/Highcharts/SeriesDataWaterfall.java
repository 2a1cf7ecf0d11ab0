/*
 * Holds one waterfall data point: an untyped y value plus two nullable boolean flags,
 * isIntermediateSum and isSum, on top of whatever SeriesData carries. The flags live in
 * system.Nullable_1 holders owned by this object: getters hand out clones and setters copy into
 * the existing holder, so a caller never shares a holder with the object. InitStructFields and
 * CloneStructFields keep that ownership when struct fields are reset or cloned. The nested
 * __Attrib registers the fields, constructor, properties and accessor methods with the clr type
 * system so they can be looked up by name.
 */
package brateBex.Highcharts;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

public class SeriesDataWaterfall extends brateBex.Highcharts.SeriesData implements ITypeableImplementable, Cloneable
{
	public SeriesDataWaterfall ()
	{
		super(); 
		ytemp = null;
		// Both flags start as fresh holders bound to the Nullable of Boolean type; every flag
		// accessor dereferences them, so they must exist before any accessor runs.
		isIntermediateSumtemp = new system.Nullable_1(GenericHelper.GetResolvableType( "System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0 ));
		isSumtemp = new system.Nullable_1(GenericHelper.GetResolvableType( "System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0 ));
	}
	
	protected void InitStructFields() 
	{
		super.InitStructFields();
		// Calls super first, then gives this object new holders that no other instance refers to.
		isIntermediateSumtemp = new system.Nullable_1(GenericHelper.GetResolvableType( "System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0 ));
		isSumtemp = new system.Nullable_1(GenericHelper.GetResolvableType( "System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0 ));
	}
	
	protected void CloneStructFields() 
	{
		super.CloneStructFields();
		// Replaces the holder references carried over by cloning with clones of their own; without
		// this the clone and the original would share holders, and since the setters write into
		// the holder in place, setting a flag on one would change the other.
		isIntermediateSumtemp = (system.Nullable_1)((system.ValueType)this.isIntermediateSumtemp).__Clone__();
		isSumtemp = (system.Nullable_1)((system.ValueType)this.isSumtemp).__Clone__();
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
		return ((((_cls=typeClass)!=null?_cls:(typeClass = java.lang.Class.forName( "brateBex.Highcharts.SeriesDataWaterfall" ))))!=getClass()?0:1)!=0?__Attrib._INSTANCE:null;
	}
	
	private java.lang.Object ytemp;
	private system.Nullable_1 isIntermediateSumtemp;
	private system.Nullable_1 isSumtemp;
	
	public final java.lang.Object get_y()
	{
		return ytemp;
	}
	
	public final void set_y(final java.lang.Object value)
	{
		// Stores whatever RuntimeHelpers.GetObjectValue returns for the argument; get_y hands back
		// that stored reference as is.
		this.ytemp = system.Runtime.CompilerServices.RuntimeHelpers.GetObjectValue(value);
	}
	
	public final system.Nullable_1 get_isIntermediateSum()
	{
		new system.Nullable_1(GenericHelper.GetResolvableType( "System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0 ));
		// Returns a clone, so changing the result leaves the stored flag untouched.
		return (system.Nullable_1)((system.ValueType)(this.isIntermediateSumtemp)).__Clone__();
	}
	
	public final void set_isIntermediateSum(final system.Nullable_1 value)
	{
		// Cloning first and then copying into the existing holder stops later changes to the
		// caller's value from reaching this object; a null value throws NullPointerException here.
		system.Nullable_1 str = (system.Nullable_1)((system.ValueType)value).__Clone__();
		((system.ValueType)this.isIntermediateSumtemp).__Copy__(str);
	}
	
	public final system.Nullable_1 get_isSum()
	{
		new system.Nullable_1(GenericHelper.GetResolvableType( "System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0 ));
		// Same clone-on-read rule as get_isIntermediateSum.
		return (system.Nullable_1)((system.ValueType)(this.isSumtemp)).__Clone__();
	}
	
	public final void set_isSum(final system.Nullable_1 value)
	{
		// Same clone-then-copy rule as set_isIntermediateSum; the holder object itself is never
		// replaced.
		system.Nullable_1 str = (system.Nullable_1)((system.ValueType)value).__Clone__();
		((system.ValueType)this.isSumtemp).__Copy__(str);
	}
	
	/**
	 * Call this method during serialization.
	 */
	private void writeObject(final java.io.ObjectOutputStream in)
	{
		try
		{
			in.defaultWriteObject();
			// Fires the end-of-serialization event after the default field write; failures
			// propagate unchecked through rethrow.
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this,in,((typeClass!=null?typeClass:(typeClass = java.lang.Class.forName( "brateBex.Highcharts.SeriesDataWaterfall" )))));
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	public SeriesDataWaterfall (final clr.compiler.ITypeable unused)
	{
		// Assigns none of the fields the no-arg constructor sets; the flag holders get values here
		// only if InitStructFields runs.
		super(unused);
	}
	
	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
	{
		throw (T)thrown;
	}
	
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable 	
	{
		public static final brateBex.Highcharts.SeriesDataWaterfall.__Attrib _INSTANCE = new brateBex.Highcharts.SeriesDataWaterfall.__Attrib();
		public static final long versionSignature = 1355918497;
		
		public __Attrib()
		{
		}
		
		public void createTypeData()
		{
			addTypeData("brateBex.Highcharts.SeriesDataWaterfall", "brateBex", 1, null, null, 
			null);
			addBaseType("brateBex.Highcharts.SeriesData");
		}
		
		public void createFieldData()
		{
			// The registered field names _y, _isIntermediateSum and _isSum differ from the Java
			// field names ytemp, isIntermediateSumtemp and isSumtemp.
			addFieldData("_y", "_y", "System.Object", 1, null);
			addFieldData("_isIntermediateSum", "_isIntermediateSum", "System.Nullable`1[System.Boolean]", 1, null);
			addFieldData("_isSum", "_isSum", "System.Nullable`1[System.Boolean]", 1, null);
		}
		
		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, 
			null, null, new ParameterInfo[]{null}, null);
		}
		
		public void createPropertyData()
		{
			// Each property links a name to its getter and setter by method name, so renaming an
			// accessor means updating these strings as well.
			addPropertyData("y", "System.Object", 0, "get_y", "set_y", 
			null, null);
			addPropertyData("isIntermediateSum", "System.Nullable`1[System.Boolean]", 0, "get_isIntermediateSum", "set_isIntermediateSum", 
			null, null);
			addPropertyData("isSum", "System.Nullable`1[System.Boolean]", 0, "get_isSum", "set_isSum", 
			null, null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			// Order matters: each entry's position equals the last number passed to
			// CreateMethodData for that method, for example get_isSum at index 4.
			return new String[]{"get_y", "set_y", "get_isIntermediateSum", "set_isIntermediateSum", "get_isSum", "set_isSum"};
		}
		
		protected MethodData[] createMethodData(final String methodName)
		{
			// Names are matched in lower case, so a caller passing get_isIntermediateSum in its
			// mixed-case spelling gets null, as does any unknown name.
			if (methodName.equals( "get_isintermediatesum" ))
			{
				// Getters carry a single unnamed entry of the property type; setters carry a null
				// first entry followed by the named value parameter.
				MethodData[] mtdData = new MethodData[]{TypeInfo.CreateMethodData("get_isIntermediateSum", "get_isIntermediateSum", 2054, 0, null, null, 
				"", new ParameterInfo[]{createParameterInfo(null, "System.Nullable`1[System.Boolean]", 0, 0, null)}, 
				null, 0, 0, 2)};
				return mtdData;
			}
			if (methodName.equals( "get_issum" ))
			{
				MethodData[] mtdData = new MethodData[]{TypeInfo.CreateMethodData("get_isSum", "get_isSum", 2054, 0, null, null, 
				"", new ParameterInfo[]{createParameterInfo(null, "System.Nullable`1[System.Boolean]", 0, 0, null)}, 
				null, 0, 0, 4)};
				return mtdData;
			}
			if (methodName.equals( "get_y" ))
			{
				MethodData[] mtdData = new MethodData[]{TypeInfo.CreateMethodData("get_y", "get_y", 2054, 0, null, null, 
				"", new ParameterInfo[]{createParameterInfo(null, "System.Object", 0, 0, null)}, 
				null, 0, 0, 0)};
				return mtdData;
			}
			if (methodName.equals( "set_isintermediatesum" ))
			{
				MethodData[] mtdData = new MethodData[]{TypeInfo.CreateMethodData("set_isIntermediateSum", "set_isIntermediateSum", 2054, 0, null, null, 
				"", new ParameterInfo[]{null, createParameterInfo("value", "System.Nullable`1[System.Boolean]", 1, 0, null)}, 
				null, 0, 0, 3)};
				return mtdData;
			}
			if (methodName.equals( "set_issum" ))
			{
				MethodData[] mtdData = new MethodData[]{TypeInfo.CreateMethodData("set_isSum", "set_isSum", 2054, 0, null, null, 
				"", new ParameterInfo[]{null, createParameterInfo("value", "System.Nullable`1[System.Boolean]", 1, 0, null)}, 
				null, 0, 0, 5)};
				return mtdData;
			}
			if (methodName.equals( "set_y" ))
			{
				MethodData[] mtdData = new MethodData[]{TypeInfo.CreateMethodData("set_y", "set_y", 2054, 0, null, null, 
				"", new ParameterInfo[]{null, createParameterInfo("value", "System.Object", 1, 0, null)}, 
				null, 0, 0, 1)};
				return mtdData;
			}
			return null;
		}
		
		public void createReflectionCache()
		{
			InitReflectionCache(1, 0);
		}
	}

}
