/*
 * Area-range series options: adds a string type_ property on top of AreaRangeOptions, set to
 * "arearange" by the no-arg constructor. The nested __Attrib singleton registers the field,
 * constructor, property and the two accessors so they can be found by name. writeObject appends
 * the end-of-serialization event after the default field write, rethrowing any failure unchanged.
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

public class AreaRangeSeries extends AreaRangeOptions implements ITypeableImplementable, Cloneable
{
	/**
	 * Private to this class. AreaSeries keeps its own separate _type, because the two classes sit
	 * on different branches below AreaOptions.
	 */
	private String _type;
	public final String get_type_()
	{
		return _type;
	}
	public final void set_type_(String value)
	{
		_type = value;
	}
	public AreaRangeSeries()
	{
		super();
		// The null assignment is overwritten at once, so after this constructor get_type_()
		// returns "arearange".
		this._type = null;
		this._type = "arearange";
	}
	
	/**
	 * Skips the default assignment, so _type stays null after this constructor.
	 */
	public AreaRangeSeries( ITypeable dummy )
	{
		super(dummy);
	}

	private static Class cachedClass;  
	
	public Type _GetType() throws ClassNotFoundException
 	{
        // Exact class comparison: only a plain AreaRangeSeries instance gets the singleton, and a
        // subclass instance gets null.
        return (cachedClass != null ? cachedClass : (cachedClass = Class.forName("brateBex.Highcharts.AreaRangeSeries"))) == this.getClass() ? AreaRangeSeries.__Attrib._INSTANCE : null;
   }
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	private void writeObject(ObjectOutputStream out )
	{
		try
		{
			out.defaultWriteObject();
			// The Class argument is always AreaRangeSeries: if cachedClass was empty,
			// Class.forName fills it inline.
			FormatterServices.EndSerializationEvent( this, out, cachedClass != null ? cachedClass : (cachedClass = Class.forName("brateBex.Highcharts.AreaRangeSeries")));
		}
		catch( Throwable ex )
		{
			throw rethrowUnchecked( ex );
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
		
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public static final brateBex.Highcharts.AreaRangeSeries.__Attrib _INSTANCE = new brateBex.Highcharts.AreaRangeSeries.__Attrib();
		public static final long versionSignature = 1355918497L;
		@Override
        public void createTypeData() 
		{
			addTypeData("brateBex.Highcharts.AreaRangeSeries", "brateBex", 1, null, null, null);
			addBaseType("brateBex.Highcharts.AreaRangeOptions");
		}
		@Override
		public void createFieldData()
		{
			addFieldData("_type", "_type", "System.String", 1, null); 
		}
		@Override
		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null); 
		}
		@Override
        public void createPropertyData()
		{
			// The property name keeps the trailing underscore and maps to get_type_ and set_type_.
			addPropertyData("type_", "System.String", 0, "get_type_", "set_type_", null, null); 
		}
		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"get_type_","set_type_"};
		}
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			GenericParameterType[] paramReferences;
			// Exact, case-sensitive match: get_type_ gets index 0 and set_type_ index 1, their
			// positions in GetNonPrivateMethodsNames. Any other name returns null.
			if(methodName.equals("get_type_")){
			paramReferences = null;
			return new MethodData[] { TypeInfo.CreateMethodData("get_type_", "get_type_", 2054, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, paramReferences)}, paramReferences, 0, 0, 0)};
			}else if(methodName.equals("set_type_")){
			paramReferences = null;
			return new MethodData[] { TypeInfo.CreateMethodData("set_type_", "set_type_", 2054, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("value", "System.String", 1, 0, paramReferences)}, paramReferences, 0, 0, 1)};
			}else{
			return null;

			}
		  }
		  
	}
 }
