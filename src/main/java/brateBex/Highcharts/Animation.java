/*
 * Holds one optional integer duration in a Nullable_1 struct field. The field is reached through
 * get_duration and set_duration, which pass values through __Clone__ and __Copy__ instead of
 * sharing the stored reference. InitStructFields and CloneStructFields first chain to the base
 * class, then give the field a fresh default or a cloned copy; the no-arg constructor creates the
 * same default. The nested __Attrib singleton describes the type, field, constructor, property and
 * accessors as metadata. _GetType hands that singleton out only for exact Animation instances, and
 * writeObject adds an end-of-serialization event after the default field write.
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

/** 
   Chart animation settings with an optional duration.
*/
public class Animation extends system.Object implements ITypeableImplementable, Cloneable
{
	private Nullable_1 _duration;
	public final Nullable_1 get_duration()
	{
		// builds the default value of the property type; the result is not used
		new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", brateBex.Highcharts.Animation.__Attrib._INSTANCE, 0));
		// Hands back __Clone__ of the field, not the stored reference itself.
		return (Nullable_1)(((ValueType) _duration).__Clone__());
	}
	/**
	 * Keeps the same _duration object and writes into it through __Copy__ after cloning value. A
	 * null value throws NullPointerException at the __Clone__ call.
	 */
	public final void set_duration(Nullable_1 value)
	{
		((ValueType) _duration).__Copy__((Nullable_1)(((ValueType) value).__Clone__()));
	}
	/**
	 * Chains to the base first, then replaces _duration with a new default resolved for
	 * System.Nullable`1[System.Int32] against this type's __Attrib instance.
	 */
	protected void InitStructFields()
	{
		super.InitStructFields();
		_duration = new Nullable_1(clr.compiler.GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", brateBex.Highcharts.Animation.__Attrib._INSTANCE, 0));
	}
	/**
	 * Runs after the base class has handled its own struct fields, then swaps the field reference
	 * for __Clone__ of itself.
	 */
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		_duration = (Nullable_1)(((ValueType) _duration).__Clone__());
	}
	public Animation()
	{
		super();
		// The no-arg constructor is the only constructor here that creates _duration.
		_duration = new Nullable_1(clr.compiler.GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", brateBex.Highcharts.Animation.__Attrib._INSTANCE, 0));
	}
	
	/**
	 * Passes dummy to the base and assigns no field here, so _duration stays null unless the base
	 * path calls InitStructFields.
	 */
	public Animation( ITypeable dummy )
	{
		super(dummy);
	}

	/**
	 * Filled lazily by _GetType and writeObject, so Class.forName runs only while this is still
	 * null.
	 */
	private static Class cachedClass;  
	
	public Type _GetType() throws ClassNotFoundException
 	{
        // Compares the exact runtime class rather than using instanceof, so an instance of any
        // subclass gets null from this version.
        return (cachedClass != null ? cachedClass : (cachedClass = Class.forName("brateBex.Highcharts.Animation"))) == this.getClass() ? Animation.__Attrib._INSTANCE : null;
   }
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	private void writeObject(ObjectOutputStream out )
	{
		try
		{
			out.defaultWriteObject();
			// The Class argument is always the Animation class: if cachedClass was empty,
			// Class.forName fills it inline. A ClassNotFoundException from that lookup is caught
			// below like any other failure.
			FormatterServices.EndSerializationEvent( this, out, cachedClass != null ? cachedClass : (cachedClass = Class.forName("brateBex.Highcharts.Animation")));
		}
		catch( Throwable ex )
		{
			// rethrowUnchecked always throws, so no RuntimeException is ever returned. The throw
			// keyword only lets the compiler see that this path ends.
			throw rethrowUnchecked( ex );
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the original throwable leaves unchanged, even
		// a checked one, without being wrapped.
		throw (T) thrown;
	}
		
	/**
	 * Singleton metadata for Animation. Each create method registers one kind of member with the
	 * TypeInfo base; the accessor names given here are the Java method names above.
	 */
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public static final brateBex.Highcharts.Animation.__Attrib _INSTANCE = new brateBex.Highcharts.Animation.__Attrib();
		public static final long versionSignature = 1355918497L;
		@Override
        public void createTypeData() 
		{
			addTypeData("brateBex.Highcharts.Animation", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}
		@Override
		public void createFieldData()
		{
			addFieldData("_duration", "_duration", "System.Nullable`1[System.Int32]", 1, null); 
		}
		@Override
		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null); 
		}
		@Override
        public void createPropertyData()
		{
			addPropertyData("duration", "System.Nullable`1[System.Int32]", 0, "get_duration", "set_duration", null, null); 
		}
		@Override
		public void createReflectionCache()
		{
			InitReflectionCache(1, 0);
		}
		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"get_duration","set_duration"};
		}
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			GenericParameterType[] paramReferences;
			// Exact, case-sensitive match on the two accessor names; any other name returns null.
			// The getter's parameter array holds one unnamed Int32-nullable entry at position 0.
			// The setter's array leaves slot 0 null and describes value at position 1. The last
			// argument is the name's position in GetNonPrivateMethodsNames.
			if(methodName.equals("get_duration")){
			paramReferences = null;
			return new MethodData[] { TypeInfo.CreateMethodData("get_duration", "get_duration", 2054, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, paramReferences)}, paramReferences, 0, 0, 0)};
			}else if(methodName.equals("set_duration")){
			paramReferences = null;
			return new MethodData[] { TypeInfo.CreateMethodData("set_duration", "set_duration", 2054, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, paramReferences)}, paramReferences, 0, 0, 1)};
			}else{
			return null;

			}
		  }

	}
 }
