/*
 * Holds the settings of a chart pane: an array of PaneBackground entries, an array of center
 * strings, and nullable Int32 start and end angles, each exposed through a get_/set_ pair. The two
 * array properties are stored and returned by reference. The angles live in Nullable_1 wrappers:
 * getters return a __Clone__ of the wrapper, and setters copy into the wrapper the field already
 * holds. The nested __Attrib singleton describes the type, its constructor, properties, fields and
 * accessors to the clr.compiler reflection layer, and _GetType returns that singleton.
 * InitStructFields and CloneStructFields give each instance its own angle wrappers, and
 * writeObject reports a serialization event after Java's default field writing.
 */
package brateBex.Highcharts;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Type;
import system.ValueType;

public class Pane extends system.Object implements ITypeableImplementable, Cloneable
{

	/**
	 * Filled lazily by both _GetType and writeObject without locking; every write stores the same
	 * Class object, so a race only repeats the lookup.
	 */
	private static Class cachedClass = null;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Returns the shared descriptor only when the runtime class is exactly Pane. For a subclass
	 * instance the class comparison fails and the result is null. ClassNotFoundException can come
	 * only from the first forName lookup.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		if (cachedClass == null)
		{
			cachedClass = Class.forName("brateBex.Highcharts.Pane");
		}
		if (cachedClass != this.getClass())
		{
			return null;
		}
		return __Attrib._INSTANCE;
	}

	private PaneBackground[] background;
	private String[] center;
	private system.Nullable_1 endAngle;
	private system.Nullable_1 startAngle;
	/**
	 * Both arrays start as null. Each angle gets its own Nullable_1, bound to the Int32 nullable
	 * type resolved through __Attrib, so no two panes share an angle object.
	 */
	public Pane()
	{
		super();
		this.background = null;
		this.center = null;
		this.endAngle = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
		this.startAngle = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
	}
	
	/**
	 * Gives back the stored array itself rather than a copy, so element changes made through it
	 * show up in this pane.
	 */
	public final PaneBackground[] get_background()
	{
		PaneBackground[] retVal = null;
		retVal = this.background;
		return retVal;
	}
	
	/**
	 * Stores the caller's reference unchanged; null is accepted and later returned by
	 * get_background as is.
	 */
	public final void set_background(PaneBackground[] value)
	{
		this.background = value;
	}
	
	public final String[] get_center()
	{
		String[] retVal = null;
		retVal = this.center;
		return retVal;
	}
	
	public final void set_center(String[] value)
	{
		this.center = value;
	}
	
	/**
	 * Returns the result of __Clone__ on the stored wrapper instead of the field reference.
	 */
	public final system.Nullable_1 get_endAngle()
	{
		system.Nullable_1 retVal = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
		retVal = ((system.Nullable_1)(((ValueType)(this.endAngle)).__Clone__()));
		return retVal;
	}
	
	/**
	 * Clones the argument and then copies that clone into the existing field object, so the field
	 * reference itself never changes. A null argument fails with NullPointerException at the
	 * __Clone__ call, before anything is copied.
	 */
	public final void set_endAngle(system.Nullable_1 value)
	{
		((ValueType)(this.endAngle)).__Copy__(((system.Nullable_1)(((ValueType)(value)).__Clone__())));
	}
	
	/**
	 * Reads the start angle the same way get_endAngle reads the end angle.
	 */
	public final system.Nullable_1 get_startAngle()
	{
		system.Nullable_1 retVal = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
		retVal = ((system.Nullable_1)(((ValueType)(this.startAngle)).__Clone__()));
		return retVal;
	}
	
	public final void set_startAngle(system.Nullable_1 value)
	{
		((ValueType)(this.startAngle)).__Copy__(((system.Nullable_1)(((ValueType)(value)).__Clone__())));
	}
	
	/**
	 * Private serialization hook that Java calls when writing a Pane. It first writes the fields
	 * with defaultWriteObject and then passes Pane's Class to FormatterServices, loading that
	 * Class here if _GetType has not already cached it.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (cachedClass == null)?(cachedClass = Class.forName("brateBex.Highcharts.Pane")):cachedClass);
		}
		catch (Throwable undeclared)
		{
			// Any failure, the checked IOException included, leaves unchanged rather than wrapped,
			// because this hook declares no exceptions.
			throw rethrow$(undeclared);
		}
	}
	
	// Rethrows any throwable unchanged without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// At the call site T is inferred as RuntimeException, so this unchecked cast has no effect
		// at run time and the original throwable propagates. The RuntimeException return type
		// exists only so callers can write throw rethrow$(...).
		throw (T) thrown;
	}
	
	/**
	 * Reflection descriptor for Pane, built once in the static initializer and returned by
	 * _GetType. It supplies the type, constructor, property, field and method data through the
	 * create* overrides.
	 */
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public static final long versionSignature = 1355918497L;
		public static final brateBex.Highcharts.Pane.__Attrib _INSTANCE;
		
		static
		{
			_INSTANCE = new brateBex.Highcharts.Pane.__Attrib();
		}
		
		public __Attrib()
		{
			super();
		}
		
		public void createTypeData()
		{
			this.addTypeData("brateBex.Highcharts.Pane", "brateBex", 1, null, null, null);
			this.addBaseType("System.Object");
		}
		
		public void createConstructorData()
		{
			system.Reflection.ConstructorInfo[] ctorList = null;
			this.addConstructorData(".ctor", 6150, 0, null, null, new system.Reflection.ParameterInfo[]{ null }, null);
		}
		
		public void createPropertyData()
		{
			// Each entry names its getter and setter by exact spelling. Renaming an accessor means
			// updating this list, GetNonPrivateMethodsNames and createMethodData together.
			this.addPropertyData("background", "brateBex.Highcharts.PaneBackground[]", 0, "get_background", "set_background", null, null);
			this.addPropertyData("center", "System.String[]", 0, "get_center", "set_center", null, null);
			this.addPropertyData("endAngle", "System.Nullable`1[System.Int32]", 0, "get_endAngle", "set_endAngle", null, null);
			this.addPropertyData("startAngle", "System.Nullable`1[System.Int32]", 0, "get_startAngle", "set_startAngle", null, null);
		}
		
		public void createFieldData()
		{
			this.addFieldData("_background", "_background", "brateBex.Highcharts.PaneBackground[]", 1, null);
			this.addFieldData("_center", "_center", "System.String[]", 1, null);
			this.addFieldData("_endAngle", "_endAngle", "System.Nullable`1[System.Int32]", 1, null);
			this.addFieldData("_startAngle", "_startAngle", "System.Nullable`1[System.Int32]", 1, null);
		}
		
		public void createReflectionCache()
		{
			this.InitReflectionCache(1, 0);
		}
		
		protected java.lang.String[] GetNonPrivateMethodsNames()
		{
			// Lists the eight accessors in property order. The final argument of each
			// createMethodData entry follows this order, from get_background at 0 to
			// set_startAngle at 7.
			return new String[]{ "get_background", "set_background", "get_center", "set_center", "get_endAngle", "set_endAngle", "get_startAngle", "set_startAngle" };
		}
		
		/**
		 * Compares name with case-sensitive equals against all-lower-case spellings, so the
		 * end-angle getter matches only as "get_endangle"; any other name returns null. A getter's
		 * parameter array holds just its return type, while a setter's holds a null slot and then
		 * the value parameter.
		 */
		protected clr.compiler.MethodData[] createMethodData(String name)
		{
			if (name.equals("get_background"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("get_background", "get_background", 2054, 0, null, null, "", new ParameterInfo[]{ this.createParameterInfo(null, "brateBex.Highcharts.PaneBackground[]", 0, 0, null) }, null, 0, 0, 0) };
			}
			else if (name.equals("get_center"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("get_center", "get_center", 2054, 0, null, null, "", new ParameterInfo[]{ this.createParameterInfo(null, "System.String[]", 0, 0, null) }, null, 0, 0, 2) };
			}
			else if (name.equals("get_endangle"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("get_endAngle", "get_endAngle", 2054, 0, null, null, "", new ParameterInfo[]{ this.createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, null) }, null, 0, 0, 4) };
			}
			else if (name.equals("get_startangle"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("get_startAngle", "get_startAngle", 2054, 0, null, null, "", new ParameterInfo[]{ this.createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, null) }, null, 0, 0, 6) };
			}
			else if (name.equals("set_background"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("set_background", "set_background", 2054, 0, null, null, "", new ParameterInfo[]{ null, this.createParameterInfo("value", "brateBex.Highcharts.PaneBackground[]", 1, 0, null) }, null, 0, 0, 1) };
			}
			else if (name.equals("set_center"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("set_center", "set_center", 2054, 0, null, null, "", new ParameterInfo[]{ null, this.createParameterInfo("value", "System.String[]", 1, 0, null) }, null, 0, 0, 3) };
			}
			else if (name.equals("set_endangle"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("set_endAngle", "set_endAngle", 2054, 0, null, null, "", new ParameterInfo[]{ null, this.createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, null) }, null, 0, 0, 5) };
			}
			else if (name.equals("set_startangle"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("set_startAngle", "set_startAngle", 2054, 0, null, null, "", new ParameterInfo[]{ null, this.createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, null) }, null, 0, 0, 7) };
			}
			
			return null;
		}
	}
	
	
	/**
	 * Hands iclass to the base constructor and assigns no field itself, unlike the no-argument
	 * constructor.
	 */
	public Pane(ITypeable iclass)
	{
		super(iclass);
	}
	
	/**
	 * Lets the base class initialize its struct fields first, then gives each angle a fresh
	 * Nullable_1 of the same resolved type the no-argument constructor uses.
	 */
	protected void InitStructFields()
	{
		super.InitStructFields();
		this.endAngle = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
		this.startAngle = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
	}
	
	/**
	 * Replaces each angle wrapper with its own __Clone__, so a copy no longer holds the same
	 * wrapper objects as the instance it came from.
	 */
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		this.endAngle = ((system.Nullable_1)(((ValueType)(this.endAngle)).__Clone__()));
		this.startAngle = ((system.Nullable_1)(((ValueType)(this.startAngle)).__Clone__()));
	}
}
