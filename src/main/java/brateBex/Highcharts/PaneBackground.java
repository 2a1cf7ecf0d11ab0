/*
 * Holds one entry of Pane's background array: background and border color strings, plus inner,
 * outer and border widths kept as nullable Int32 wrappers. The strings are stored as given. Each
 * width has its own Nullable_1 that getters hand out as a clone and setters overwrite by copying
 * into. The nested __Attrib singleton reports the type, its parameterless constructor, five
 * properties, five fields and ten accessors to the clr.compiler reflection layer, and _GetType
 * returns it for exact PaneBackground instances. InitStructFields and CloneStructFields keep the
 * width wrappers owned by one instance, and writeObject adds a serialization event after Java's
 * default field writing.
 */
package brateBex.Highcharts;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Type;
import system.ValueType;

public class PaneBackground extends system.Object implements ITypeableImplementable, Cloneable
{

	/**
	 * Shared by _GetType and writeObject and filled by whichever runs first. A repeated lookup
	 * stores the same Class, so unsynchronized writes are harmless.
	 */
	private static Class cachedClass = null;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Returns the descriptor singleton only when this object's runtime class is exactly
	 * PaneBackground. A subclass instance compares unequal and receives null.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		if (cachedClass == null)
		{
			cachedClass = Class.forName("brateBex.Highcharts.PaneBackground");
		}
		if (cachedClass != this.getClass())
		{
			return null;
		}
		return __Attrib._INSTANCE;
	}

	private String backgroundColor;
	private system.Nullable_1 innerWidth;
	private system.Nullable_1 outerWidth;
	private system.Nullable_1 borderWidth;
	private String borderColor;
	/**
	 * Both colors start as null. Each of the three widths receives its own Nullable_1 for the
	 * Int32 nullable type resolved through __Attrib, so instances never start out sharing a width
	 * wrapper.
	 */
	public PaneBackground()
	{
		super();
		this.backgroundColor = null;
		this.innerWidth = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
		this.outerWidth = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
		this.borderWidth = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
		this.borderColor = null;
	}
	
	/**
	 * Returns the stored string without any check or default.
	 */
	public final String get_backgroundColor()
	{
		String retVal = null;
		retVal = this.backgroundColor;
		return retVal;
	}
	
	/**
	 * Accepts any string, including null, and performs no check on its content.
	 */
	public final void set_backgroundColor(String value)
	{
		this.backgroundColor = value;
	}
	
	/**
	 * Returns a __Clone__ of the inner-width wrapper, not the field reference.
	 */
	public final system.Nullable_1 get_innerWidth()
	{
		system.Nullable_1 retVal = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
		retVal = ((system.Nullable_1)(((ValueType)(this.innerWidth)).__Clone__()));
		return retVal;
	}
	
	/**
	 * Copies a clone of the argument into the existing inner-width wrapper, so the field keeps the
	 * same object. Passing null throws NullPointerException at __Clone__ and leaves the old width
	 * in place.
	 */
	public final void set_innerWidth(system.Nullable_1 value)
	{
		((ValueType)(this.innerWidth)).__Copy__(((system.Nullable_1)(((ValueType)(value)).__Clone__())));
	}
	
	/**
	 * Returns a __Clone__ of the outer-width wrapper instead of the field itself.
	 */
	public final system.Nullable_1 get_outerWidth()
	{
		system.Nullable_1 retVal = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
		retVal = ((system.Nullable_1)(((ValueType)(this.outerWidth)).__Clone__()));
		return retVal;
	}
	
	/**
	 * Works like set_innerWidth: a null argument fails before any copy, and otherwise the existing
	 * wrapper receives a copy of the clone.
	 */
	public final void set_outerWidth(system.Nullable_1 value)
	{
		((ValueType)(this.outerWidth)).__Copy__(((system.Nullable_1)(((ValueType)(value)).__Clone__())));
	}
	
	/**
	 * Returns a __Clone__ of the border-width wrapper.
	 */
	public final system.Nullable_1 get_borderWidth()
	{
		system.Nullable_1 retVal = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
		retVal = ((system.Nullable_1)(((ValueType)(this.borderWidth)).__Clone__()));
		return retVal;
	}
	
	/**
	 * Copies into the existing border-width wrapper from a clone of the argument and fails on null
	 * before changing anything.
	 */
	public final void set_borderWidth(system.Nullable_1 value)
	{
		((ValueType)(this.borderWidth)).__Copy__(((system.Nullable_1)(((ValueType)(value)).__Clone__())));
	}
	
	/**
	 * Returns the stored border color string as is.
	 */
	public final String get_borderColor()
	{
		String retVal = null;
		retVal = this.borderColor;
		return retVal;
	}
	
	/**
	 * Stores the reference unchanged; a null value is accepted.
	 */
	public final void set_borderColor(String value)
	{
		this.borderColor = value;
	}
	
	/**
	 * Java serialization invokes this private hook. It writes the fields with defaultWriteObject
	 * and then passes this class to FormatterServices.EndSerializationEvent, resolving the Class
	 * by name if _GetType has not cached it yet.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (cachedClass == null)?(cachedClass = Class.forName("brateBex.Highcharts.PaneBackground")):cachedClass);
		}
		catch (Throwable undeclared)
		{
			// Lets any throwable from the two steps above escape unwrapped, checked ones included,
			// even though writeObject declares none.
			throw rethrow$(undeclared);
		}
	}
	
	// Rethrows any throwable unchanged without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// T becomes RuntimeException at the call site, so the cast is unchecked and does nothing
		// at run time. The thrown object keeps its own type, and the return type only lets the
		// caller write throw.
		throw (T) thrown;
	}
	
	/**
	 * Reflection descriptor for PaneBackground. A single instance is created when the class
	 * initializes and is shared through _INSTANCE.
	 */
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public static final long versionSignature = 1355918497L;
		public static final brateBex.Highcharts.PaneBackground.__Attrib _INSTANCE;
		
		static
		{
			_INSTANCE = new brateBex.Highcharts.PaneBackground.__Attrib();
		}
		
		public __Attrib()
		{
			super();
		}
		
		public void createTypeData()
		{
			this.addTypeData("brateBex.Highcharts.PaneBackground", "brateBex", 1, null, null, null);
			this.addBaseType("System.Object");
		}
		
		public void createConstructorData()
		{
			system.Reflection.ConstructorInfo[] ctorList = null;
			this.addConstructorData(".ctor", 6150, 0, null, null, new system.Reflection.ParameterInfo[]{ null }, null);
		}
		
		public void createPropertyData()
		{
			// Property entries name their accessors by exact spelling and must stay in step with
			// GetNonPrivateMethodsNames and the branches of createMethodData.
			this.addPropertyData("backgroundColor", "System.String", 0, "get_backgroundColor", "set_backgroundColor", null, null);
			this.addPropertyData("innerWidth", "System.Nullable`1[System.Int32]", 0, "get_innerWidth", "set_innerWidth", null, null);
			this.addPropertyData("outerWidth", "System.Nullable`1[System.Int32]", 0, "get_outerWidth", "set_outerWidth", null, null);
			this.addPropertyData("borderWidth", "System.Nullable`1[System.Int32]", 0, "get_borderWidth", "set_borderWidth", null, null);
			this.addPropertyData("borderColor", "System.String", 0, "get_borderColor", "set_borderColor", null, null);
		}
		
		public void createFieldData()
		{
			this.addFieldData("_backgroundColor", "_backgroundColor", "System.String", 1, null);
			this.addFieldData("_innerWidth", "_innerWidth", "System.Nullable`1[System.Int32]", 1, null);
			this.addFieldData("_outerWidth", "_outerWidth", "System.Nullable`1[System.Int32]", 1, null);
			this.addFieldData("_borderWidth", "_borderWidth", "System.Nullable`1[System.Int32]", 1, null);
			this.addFieldData("_borderColor", "_borderColor", "System.String", 1, null);
		}
		
		public void createReflectionCache()
		{
			this.InitReflectionCache(1, 0);
		}
		
		protected java.lang.String[] GetNonPrivateMethodsNames()
		{
			// Gives the ten accessors in property order, getter before setter. Each
			// createMethodData entry's final argument is its position in this list.
			return new String[]{ "get_backgroundColor", "set_backgroundColor", "get_innerWidth", "set_innerWidth", "get_outerWidth", "set_outerWidth", "get_borderWidth", "set_borderWidth", "get_borderColor", "set_borderColor" };
		}
		
		/**
		 * Checks are case-sensitive against lower-case spellings and run in alphabetical order,
		 * yet each entry's final number follows GetNonPrivateMethodsNames. For example,
		 * get_bordercolor is tested second but carries 8, because get_borderColor is ninth in that
		 * list. An unknown name, or a camel-case one such as get_innerWidth, falls through to
		 * null.
		 */
		protected clr.compiler.MethodData[] createMethodData(String name)
		{
			if (name.equals("get_backgroundcolor"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("get_backgroundColor", "get_backgroundColor", 2054, 0, null, null, "", new ParameterInfo[]{ this.createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 0) };
			}
			else if (name.equals("get_bordercolor"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("get_borderColor", "get_borderColor", 2054, 0, null, null, "", new ParameterInfo[]{ this.createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 8) };
			}
			else if (name.equals("get_borderwidth"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("get_borderWidth", "get_borderWidth", 2054, 0, null, null, "", new ParameterInfo[]{ this.createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, null) }, null, 0, 0, 6) };
			}
			else if (name.equals("get_innerwidth"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("get_innerWidth", "get_innerWidth", 2054, 0, null, null, "", new ParameterInfo[]{ this.createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, null) }, null, 0, 0, 2) };
			}
			else if (name.equals("get_outerwidth"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("get_outerWidth", "get_outerWidth", 2054, 0, null, null, "", new ParameterInfo[]{ this.createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, null) }, null, 0, 0, 4) };
			}
			else if (name.equals("set_backgroundcolor"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("set_backgroundColor", "set_backgroundColor", 2054, 0, null, null, "", new ParameterInfo[]{ null, this.createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 1) };
			}
			else if (name.equals("set_bordercolor"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("set_borderColor", "set_borderColor", 2054, 0, null, null, "", new ParameterInfo[]{ null, this.createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 9) };
			}
			else if (name.equals("set_borderwidth"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("set_borderWidth", "set_borderWidth", 2054, 0, null, null, "", new ParameterInfo[]{ null, this.createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, null) }, null, 0, 0, 7) };
			}
			else if (name.equals("set_innerwidth"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("set_innerWidth", "set_innerWidth", 2054, 0, null, null, "", new ParameterInfo[]{ null, this.createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, null) }, null, 0, 0, 3) };
			}
			else if (name.equals("set_outerwidth"))
			{
				return new clr.compiler.MethodData[]{ clr.compiler.TypeInfo.CreateMethodData("set_outerWidth", "set_outerWidth", 2054, 0, null, null, "", new ParameterInfo[]{ null, this.createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, null) }, null, 0, 0, 5) };
			}
			
			return null;
		}
	}
	
	
	/**
	 * Forwards iclass to the base constructor and sets no field itself; unlike the no-argument
	 * constructor it creates no width wrapper.
	 */
	public PaneBackground(ITypeable iclass)
	{
		super(iclass);
	}
	
	/**
	 * Calls the base first, then installs fresh Nullable_1 wrappers for the three widths; the
	 * color strings are left untouched.
	 */
	protected void InitStructFields()
	{
		super.InitStructFields();
		this.innerWidth = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
		this.outerWidth = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
		this.borderWidth = new system.Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
	}
	
	/**
	 * Gives each of the three widths a __Clone__ of its current wrapper, so a copied object stops
	 * sharing width wrappers with its source. The color strings need no such step because they are
	 * only ever replaced, never changed in place.
	 */
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		this.innerWidth = ((system.Nullable_1)(((ValueType)(this.innerWidth)).__Clone__()));
		this.outerWidth = ((system.Nullable_1)(((ValueType)(this.outerWidth)).__Clone__()));
		this.borderWidth = ((system.Nullable_1)(((ValueType)(this.borderWidth)).__Clone__()));
	}
}
