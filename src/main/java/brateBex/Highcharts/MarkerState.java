/*
 * Holds the styling of a chart marker in one state: an optional on/off flag, fill and line
 * colours, and an optional line width and radius, each behind a get_/set_ accessor pair. The three
 * optional values live in Nullable_1 wrappers that callers never receive or hand in directly.
 * Getters return clones, and setters copy a clone's value into the existing field. The nested
 * __Attrib class describes the type, its constructor, properties, fields and accessors to the
 * clr.compiler runtime, and _GetType returns its shared instance. The fillColor and lineColor
 * properties also carry XPathAttribute metadata holding a path string.
 */
package brateBex.Highcharts;

import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import brateBex.Highcharts.Attributes.XPathAttribute;

import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class MarkerState extends system.Object implements ITypeableImplementable, Cloneable
{
	/**
	 * Lazily filled cache of this class's Class object, shared by _GetType and writeObject, so
	 * Class.forName runs only until it first succeeds.
	 */
	private static Class markerStateClass;
	
	/**
	 * Set to an empty wrapper by the no-argument constructor and by InitStructFields. set_enabled
	 * then overwrites this wrapper's contents in place rather than replacing the object.
	 */
	private Nullable_1 enabled;
	private String fillColor;
	private String lineColor;
	private Nullable_1 lineWidth;
	private Nullable_1 radius;

	// Type metadata is only reported for exact instances of this class, not for subclasses
	public Type _GetType() throws ClassNotFoundException
	{
		// Class.forName can throw ClassNotFoundException only while the cache is still empty.
		// After that, the cached Class is simply compared with the runtime class.
		return ((((markerStateClass == null) ? (markerStateClass = Class.forName("brateBex.Highcharts.MarkerState")) : markerStateClass) != this.getClass()) ? null : MarkerState.__Attrib._INSTANCE);
	}

	public final Nullable_1 get_enabled()
	{
		new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", MarkerState.__Attrib._INSTANCE, 0));
		// Returns a clone, so a caller that changes the returned wrapper cannot alter this
		// object's value.
		return (Nullable_1)((ValueType)enabled).__Clone__();
	}

	public final void set_enabled(Nullable_1 enabled)
	{
		// The parameter is reassigned to a clone, and that clone's value is copied into the
		// existing field. The field therefore keeps its identity and never aliases the caller's
		// wrapper.
		enabled = (Nullable_1)((ValueType)enabled).__Clone__();
		((ValueType)this.enabled).__Copy__(enabled);
	}

	public final String get_fillColor()
	{
		return fillColor;
	}

	public final void set_fillColor(String fillColor)
	{
		// Strings are stored by reference; being immutable, they need none of the cloning the
		// nullable fields get.
		this.fillColor = fillColor;
	}

	public final String get_lineColor()
	{
		return lineColor;
	}

	public final void set_lineColor(String lineColor)
	{
		this.lineColor = lineColor;
	}

	public final Nullable_1 get_lineWidth()
	{
		new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", MarkerState.__Attrib._INSTANCE, 1));
		// Same clone-on-read rule as get_enabled.
		return (Nullable_1)((ValueType)lineWidth).__Clone__();
	}

	public final void set_lineWidth(Nullable_1 lineWidth)
	{
		// Same clone-then-copy pattern as set_enabled, keeping this.lineWidth as the same wrapper
		// object.
		lineWidth = (Nullable_1)((ValueType)lineWidth).__Clone__();
		((ValueType)this.lineWidth).__Copy__(lineWidth);
	}

	public final Nullable_1 get_radius()
	{
		new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", MarkerState.__Attrib._INSTANCE, 1));
		// Same clone-on-read rule as get_enabled.
		return (Nullable_1)((ValueType)radius).__Clone__();
	}

	public final void set_radius(Nullable_1 radius)
	{
		// Same clone-then-copy pattern as set_enabled.
		radius = (Nullable_1)((ValueType)radius).__Clone__();
		((ValueType)this.radius).__Copy__(radius);
	}

	/**
	 * Gives each nullable field a fresh empty wrapper typed for Boolean or Int32, while both
	 * colours start as null.
	 */
	public MarkerState()
	{
		enabled = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", MarkerState.__Attrib._INSTANCE, 0));
		fillColor = null;
		lineColor = null;
		lineWidth = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", MarkerState.__Attrib._INSTANCE, 1));
		radius = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", MarkerState.__Attrib._INSTANCE, 1));
	}

	/**
	 * A fixed UID stops Java serialization from computing one from the class shape.
	 */
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			// Writes the non-static, non-transient fields first, so the end-of-serialization
			// notification is sent only after all field data is in the stream.
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, markerStateClass == null ? (markerStateClass = Class.forName("brateBex.Highcharts.MarkerState")) : markerStateClass);
		}
		catch (Throwable undeclared)
		{
			// rethrow throws the original throwable itself, so checked ones such as IOException
			// reach the caller unwrapped even though writeObject declares none. This throw only
			// satisfies the compiler.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Passes straight to the base constructor and assigns none of the fields here, unlike the
	 * no-argument constructor.
	 */
	public MarkerState(ITypeable param) {
		super(param);
	}

	protected void InitStructFields()
	{
		// Base fields are set up first. Only the three Nullable_1 fields are reset, since the two
		// strings hold no wrapper state.
		super.InitStructFields();
		enabled = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", MarkerState.__Attrib._INSTANCE, 0));
		lineWidth = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", MarkerState.__Attrib._INSTANCE, 1));
		radius = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", MarkerState.__Attrib._INSTANCE, 1));
	}

	protected void CloneStructFields()
	{
		// Replaces each wrapper with its own clone. Without this, a copy and its source would hold
		// the same wrapper, and a setter's in-place __Copy__ on one would change both.
		super.CloneStructFields();
		enabled = (Nullable_1)((ValueType)enabled).__Clone__();
		lineWidth = (Nullable_1)((ValueType)lineWidth).__Clone__();
		radius = (Nullable_1)((ValueType)radius).__Clone__();
	}

	// Rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased, so no ClassCastException occurs here and the method never
		// returns normally.
		throw (T) thrown;
	}

	/**
	 * Describes MarkerState to the clr.compiler runtime through the TypeInfo callbacks, with one
	 * shared instance kept in _INSTANCE.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public void createTypeData()
		{
			this.addTypeData("brateBex.Highcharts.MarkerState", "brateBex", 1, null, null, null);
			this.addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			ParameterInfo[] param = new ParameterInfo[] { null };
			this.addConstructorData(".ctor", 6150, 0, null, null, param, null);
		}

		public void createPropertyData()
		{
			// Each entry ties a property name and type name to its getter and setter names. The
			// last argument names the method supplying that property's attributes, or is null when
			// there are none.
			this.addPropertyData("enabled", "System.Nullable`1[System.Boolean]", 0, "get_enabled", "set_enabled", null, null);
			this.addPropertyData("fillColor", "System.String", 0, "get_fillColor", "set_fillColor", null, "propAttr_15");
			this.addPropertyData("lineColor", "System.String", 0, "get_lineColor", "set_lineColor", null, "propAttr_16");
			this.addPropertyData("lineWidth", "System.Nullable`1[System.Int32]", 0, "get_lineWidth", "set_lineWidth", null, null);
			this.addPropertyData("radius", "System.Nullable`1[System.Int32]", 0, "get_radius", "set_radius", null, null);
		}

		public Object[] propAttr_15(Type attributeType, boolean includeInherited)
		{
			// The result always has exactly one slot, left null when attributeType is neither
			// XPathAttribute nor a type it is assignable to.
			Object[] result = new Object[1];
			if (attributeType.IsAssignableFrom((xPathAttributeType == null) ? (xPathAttributeType = Type.GetType("brateBex.Highcharts.Attributes.XPathAttribute", true)) : xPathAttributeType))
			{
				// When inherited attributes are not requested, the slot holds an XPathAttribute
				// built with the fill colour path.
				if (!includeInherited)
					result[0] = ((Object)new XPathAttribute("/Theme/Body/ChartCanvas/Series/MarkerPoints/FillColor/@Value"));
				else if (attributeType != null)
					result[0] = ((Object)Boxer.Box(true));
			}
			return result;
		}

		/**
		 * Cached Type for XPathAttribute, loaded on first use and shared by propAttr_15 and
		 * propAttr_16.
		 */
		private static Type xPathAttributeType;
		public Object[] propAttr_16(Type attributeType, boolean includeInherited)
		{
			// Same shape as propAttr_15, differing only in the path string, which names the line
			// colour.
			Object[] result = new Object[1];
			if (attributeType.IsAssignableFrom((xPathAttributeType == null) ? (xPathAttributeType = Type.GetType("brateBex.Highcharts.Attributes.XPathAttribute", true)) : xPathAttributeType))
			{
				if (!includeInherited)
					result[0] = ((Object)new XPathAttribute("/Theme/Body/ChartCanvas/Series/MarkerPoints/LineColor/@Value"));
				else if (attributeType != null)
					result[0] = ((Object)Boxer.Box(true));
			}
			return result;
		}

		public void createFieldData()
		{
			// Registered field names carry a leading underscore, unlike the Java fields they
			// describe.
			this.addFieldData("_enabled", "_enabled", "System.Nullable`1[System.Boolean]", 1, null);
			this.addFieldData("_fillColor", "_fillColor", "System.String", 1, null);
			this.addFieldData("_lineColor", "_lineColor", "System.String", 1, null);
			this.addFieldData("_lineWidth", "_lineWidth", "System.Nullable`1[System.Int32]", 1, null);
			this.addFieldData("_radius", "_radius", "System.Nullable`1[System.Int32]", 1, null);
		}

		/**
		 * Single descriptor, returned by _GetType and passed to GetResolvableType whenever a
		 * nullable wrapper is built.
		 */
		public static final MarkerState.__Attrib _INSTANCE = new  MarkerState.__Attrib();

		public static final long versionSignature = 1355918497L;

		protected String[] GetNonPrivateMethodsNames()
		{
			// Each name's position here equals the final argument given for that method in
			// createMethodData; for example, set_fillColor is 3 and get_radius is 8.
			return new String[] {"get_enabled", "set_enabled", "get_fillColor", "set_fillColor", "get_lineColor", "set_lineColor", "get_lineWidth", "set_lineWidth", "get_radius", "set_radius"};
		}

		protected MethodData[] createMethodData(String name)
		{
			// Builds metadata for one accessor per call and returns null for any name not matched.
			// For getters, the single parameter entry carries the returned type. Setters leave the
			// first entry null and describe their argument as value in the second.
			if (name.equals("get_enabled"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("get_enabled", "get_enabled", 2054, 0, null, null, "", 
							new ParameterInfo[] { createParameterInfo(null, "System.Nullable`1[System.Boolean]", 0, 0, null) }, 
							null, 0, 0, 0) };
			}
			else if (name.equals("get_fillcolor"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("get_fillColor", "get_fillColor", 2054, 0, null, null, "", 
							new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, 
							null, 0, 0, 2) };
			}
			else if (name.equals("get_linecolor"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("get_lineColor", "get_lineColor", 2054, 0, null, null, "", 
							new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, 
							null, 0, 0, 4) };
			}
			else if (name.equals("get_linewidth"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("get_lineWidth", "get_lineWidth", 2054, 0, null, null, "", 
							new ParameterInfo[] { createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, null) }, 
							null, 0, 0, 6) };
			}
			else if (name.equals("get_radius"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("get_radius", "get_radius", 2054, 0, null, null, "", 
							new ParameterInfo[] { createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, null) }, 
							null, 0, 0, 8) };
			}
			else if (name.equals("set_enabled"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("set_enabled", "set_enabled", 2054, 0, null, null, "", 
							new ParameterInfo[] { null, 
								createParameterInfo("value", "System.Nullable`1[System.Boolean]", 1, 0, null) }, 
							null, 0, 0, 1) };
			}
			else if (name.equals("set_fillcolor"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("set_fillColor", "set_fillColor", 2054, 0, null, null, "", 
							new ParameterInfo[] { null, 
								createParameterInfo("value", "System.String", 1, 0, null) }, 
							null, 0, 0, 3) };
			}
			else if (name.equals("set_linecolor"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("set_lineColor", "set_lineColor", 2054, 0, null, null, "", 
							new ParameterInfo[] { null, 
								createParameterInfo("value", "System.String", 1, 0, null) }, 
							null, 0, 0, 5) };
			}
			else if (name.equals("set_linewidth"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("set_lineWidth", "set_lineWidth", 2054, 0, null, null, "", 
							new ParameterInfo[] { null, 
								createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, null) }, 
							null, 0, 0, 7) };
			}
			else if (name.equals("set_radius"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("set_radius", "set_radius", 2054, 0, null, null, "", 
							new ParameterInfo[] { null, 
								createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, null) }, 
							null, 0, 0, 9) };
			}
			return null;
		}

		public void createReflectionCache()
		{
			this.InitReflectionCache(2, 0);
		}
	}
}
