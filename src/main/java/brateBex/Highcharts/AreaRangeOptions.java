/*
 * Adds no state to AreaOptions. It supplies only the two constructors, the exact-class metadata
 * lookup, the serialization hook, and an __Attrib singleton that registers AreaOptions as the base
 * type along with one constructor.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class AreaRangeOptions extends AreaOptions implements ITypeableImplementable, Cloneable
{
	public AreaRangeOptions()
	{
		super();
	}
	
	/**
	 * Passes dummy straight through; this level has no fields to initialise.
	 */
	public AreaRangeOptions( ITypeable dummy )
	{
		super(dummy);
	}

	private static Class cachedClass;  
	
	public Type _GetType() throws ClassNotFoundException
 	{
        // Exact class comparison, so AreaRangeSeries instances get null from this version and use
        // their own override.
        return (cachedClass != null ? cachedClass : (cachedClass = Class.forName("brateBex.Highcharts.AreaRangeOptions"))) == this.getClass() ? AreaRangeOptions.__Attrib._INSTANCE : null;
   }
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	private void writeObject(ObjectOutputStream out )
	{
		try
		{
			out.defaultWriteObject();
			// Runs after the default field write and passes the AreaRangeOptions class, looked up
			// and cached on first use.
			FormatterServices.EndSerializationEvent( this, out, cachedClass != null ? cachedClass : (cachedClass = Class.forName("brateBex.Highcharts.AreaRangeOptions")));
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
		
	/**
	 * Overrides only type and constructor data; no field, property or method data is added at this
	 * level.
	 */
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public static final brateBex.Highcharts.AreaRangeOptions.__Attrib _INSTANCE = new brateBex.Highcharts.AreaRangeOptions.__Attrib();
		public static final long versionSignature = 1355918497L;
		@Override
        public void createTypeData() 
		{
			addTypeData("brateBex.Highcharts.AreaRangeOptions", "brateBex", 1, null, null, null);
			addBaseType("brateBex.Highcharts.AreaOptions");
		}
		@Override
		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null); 
		}
	}
 }
