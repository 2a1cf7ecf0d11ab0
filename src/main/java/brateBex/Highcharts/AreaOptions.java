/*
 * Options for area series: extends PlotSeriesOptions with two string colors and an optional
 * boolean trackByArea, and publishes reflection metadata through the nested __Attrib singleton.
 * createPropertyData names propAttr_18 and propAttr_19 as attribute providers for the two color
 * properties. Each provider builds an XPathAttribute holding a theme path under
 * /Theme/Body/ChartCanvas/Series/Area. The color fields are plain references. _trackByArea is a
 * Nullable_1 struct: the accessors pass it through __Clone__ and __Copy__, and InitStructFields
 * and CloneStructFields rebuild it after chaining to the base.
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

import system.GenericParameterType;
import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

/** 
  <p>Options for area series, read from the theme below
  <code>/Theme/Body/ChartCanvas/Series/Area</code>.</p>
  */
public class AreaOptions extends PlotSeriesOptions implements ITypeableImplementable, Cloneable
{
	/**
	 * Holds null until set; no default color is assigned here.
	 */
	private String _lineColor;
	/** 
   <p>The color of the line that represents the top of the area.</p>
  */
	public final String get_lineColor()
	{
		return _lineColor;
	}
	public final void set_lineColor(String value)
	{
		_lineColor = value;
	}
	/**
	 * Tagged through propAttr_19 with the path in NEGATIVE_FILL_COLOR_XPATH, and null until set.
	 */
	private String _negativeFillColor;
	public final String get_negativeFillColor()
	{
		return _negativeFillColor;
	}
	public final void set_negativeFillColor(String value)
	{
		_negativeFillColor = value;
	}
	/**
	 * Unlike the string fields, this struct is read and written by value through __Clone__ and
	 * __Copy__, never by handing out the stored reference.
	 */
	private Nullable_1 _trackByArea;
	public final Nullable_1 get_trackByArea()
	{
		// builds the default value of the property type; the result is not used
		new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", brateBex.Highcharts.AreaOptions.__Attrib._INSTANCE, 0));
		// Returns __Clone__ of the field rather than the stored instance.
		return (Nullable_1)(((ValueType) _trackByArea).__Clone__());
	}
	/**
	 * Copies a clone of value into the existing field object. Passing null throws
	 * NullPointerException at the __Clone__ call.
	 */
	public final void set_trackByArea(Nullable_1 value)
	{
		((ValueType) _trackByArea).__Copy__((Nullable_1)(((ValueType) value).__Clone__()));
	}
	/**
	 * Chains to PlotSeriesOptions first, then gives _trackByArea a new default resolved for
	 * System.Nullable`1[System.Boolean].
	 */
	protected void InitStructFields()
	{
		super.InitStructFields();
		_trackByArea = new Nullable_1(clr.compiler.GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", brateBex.Highcharts.AreaOptions.__Attrib._INSTANCE, 0));
	}
	/**
	 * Replaces _trackByArea with __Clone__ of itself after the base step. The two String fields
	 * need no such step because String is immutable.
	 */
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		_trackByArea = (Nullable_1)(((ValueType) _trackByArea).__Clone__());
	}
	public AreaOptions()
	{
		super();
		// The struct is created first. The explicit null assignments that follow match the Java
		// default for reference fields.
		_trackByArea = new Nullable_1(clr.compiler.GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", brateBex.Highcharts.AreaOptions.__Attrib._INSTANCE, 0));
		this._lineColor = null;
		this._negativeFillColor = null;
	}
	
	/**
	 * Assigns nothing here, leaving _trackByArea null unless the base path calls InitStructFields.
	 */
	public AreaOptions( ITypeable dummy )
	{
		super(dummy);
	}

	private static Class cachedClass;  
	
	public Type _GetType() throws ClassNotFoundException
 	{
        // Returns the singleton only when the runtime class is exactly AreaOptions. AreaSeries and
        // AreaRangeOptions instances get null here and supply their own override.
        return (cachedClass != null ? cachedClass : (cachedClass = Class.forName("brateBex.Highcharts.AreaOptions"))) == this.getClass() ? AreaOptions.__Attrib._INSTANCE : null;
   }
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	private void writeObject(ObjectOutputStream out )
	{
		try
		{
			out.defaultWriteObject();
			// Writes the default fields first, then raises the end-of-serialization event with the
			// AreaOptions class. Any failure, including a failed class lookup, is rethrown
			// unchanged.
			FormatterServices.EndSerializationEvent( this, out, cachedClass != null ? cachedClass : (cachedClass = Class.forName("brateBex.Highcharts.AreaOptions")));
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
	 * Registers AreaOptions with PlotSeriesOptions as its base, three fields, one constructor,
	 * three properties and six accessor methods.
	 */
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public static final brateBex.Highcharts.AreaOptions.__Attrib _INSTANCE = new brateBex.Highcharts.AreaOptions.__Attrib();
		public static final long versionSignature = 1355918497L;
		@Override
        public void createTypeData() 
		{
			addTypeData("brateBex.Highcharts.AreaOptions", "brateBex", 1, null, null, null);
			addBaseType("brateBex.Highcharts.PlotSeriesOptions");
		}
		@Override
		public void createFieldData()
		{
			addFieldData("_lineColor", "_lineColor", "System.String", 1, null); 
			addFieldData("_negativeFillColor", "_negativeFillColor", "System.String", 1, null); 
			addFieldData("_trackByArea", "_trackByArea", "System.Nullable`1[System.Boolean]", 1, null); 
		}
		@Override
		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null); 
		}
		@Override
        public void createPropertyData()
		{
			// methodRef carries the name of the attribute-provider method for the next property.
			// trackByArea passes null instead of a provider name.
			String methodRef =  null;
			methodRef =  "propAttr_18";
			addPropertyData("lineColor", "System.String", 0, "get_lineColor", "set_lineColor", null, methodRef); 
			methodRef =  "propAttr_19";
			addPropertyData("negativeFillColor", "System.String", 0, "get_negativeFillColor", "set_negativeFillColor", null, methodRef); 
			addPropertyData("trackByArea", "System.Nullable`1[System.Boolean]", 0, "get_trackByArea", "set_trackByArea", null, null); 
		}
		/**
		 * Answers attribute queries for lineColor with a one-element array. If attributeType is
		 * XPathAttribute or a type XPathAttribute can be assigned to, element 0 is a new
		 * XPathAttribute for LINE_COLOR_XPATH when inherit is false, or boxed true when inherit is
		 * true. For any other requested type, element 0 stays null.
		 */
		public Object[] propAttr_18(Type attributeType, boolean inherit ){
			Object[] ret = new Object[1];
			// The XPathAttribute Type is resolved once and kept in xpathAttributeType, which
			// propAttr_19 also reads.
			if(attributeType.IsAssignableFrom(xpathAttributeType == null ? (xpathAttributeType = Type.GetType("brateBex.Highcharts.Attributes.XPathAttribute", true)) : xpathAttributeType)) { 
				if(!inherit) {
					ret[0] = new XPathAttribute(LINE_COLOR_XPATH); 
				} else if(attributeType != null)	 {
					ret[0] = Boxer.Box(true);
				}
			}
			return ret; 
		}
		/**
		 * Same rules as propAttr_18, but the attribute it builds holds NEGATIVE_FILL_COLOR_XPATH.
		 */
		public Object[] propAttr_19(Type attributeType, boolean inherit ){
			Object[] ret = new Object[1];
			if(attributeType.IsAssignableFrom(xpathAttributeType == null ? (xpathAttributeType = Type.GetType("brateBex.Highcharts.Attributes.XPathAttribute", true)) : xpathAttributeType)) { 
				if(!inherit) {
					ret[0] = new XPathAttribute(NEGATIVE_FILL_COLOR_XPATH); 
				} else if(attributeType != null)	 {
					ret[0] = Boxer.Box(true);
				}
			}
			return ret; 
		}
		@Override
		public void createReflectionCache()
		{
			InitReflectionCache(1, 0);
		}
		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			// Each name's position in this array equals the last argument createMethodData passes
			// for it; for example, get_negativeFillColor sits at position 2 and gets index 2.
			return new String[] {"get_lineColor","set_lineColor","get_negativeFillColor","set_negativeFillColor","get_trackByArea","set_trackByArea"};
		}
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			GenericParameterType[] paramReferences;
			// Compares methodName with exact equals against lowercase spellings such as
			// get_linecolor. The MethodData built still carries the camel-case name, and an
			// unmatched name returns null.
			if(methodName.equals("get_linecolor")){
			paramReferences = null;
			// A getter's array describes one unnamed entry typed as the property at position 0.
			// The setter arrays below leave slot 0 null and name value at position 1.
			return new MethodData[] { TypeInfo.CreateMethodData("get_lineColor", "get_lineColor", 2054, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, paramReferences)}, paramReferences, 0, 0, 0)};
			}else if(methodName.equals("get_negativefillcolor")){
			paramReferences = null;
			return new MethodData[] { TypeInfo.CreateMethodData("get_negativeFillColor", "get_negativeFillColor", 2054, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, paramReferences)}, paramReferences, 0, 0, 2)};
			}else if(methodName.equals("get_trackbyarea")){
			paramReferences = null;
			return new MethodData[] { TypeInfo.CreateMethodData("get_trackByArea", "get_trackByArea", 2054, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Nullable`1[System.Boolean]", 0, 0, paramReferences)}, paramReferences, 0, 0, 4)};
			}else if(methodName.equals("set_linecolor")){
			paramReferences = null;
			return new MethodData[] { TypeInfo.CreateMethodData("set_lineColor", "set_lineColor", 2054, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("value", "System.String", 1, 0, paramReferences)}, paramReferences, 0, 0, 1)};
			}else if(methodName.equals("set_negativefillcolor")){
			paramReferences = null;
			return new MethodData[] { TypeInfo.CreateMethodData("set_negativeFillColor", "set_negativeFillColor", 2054, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("value", "System.String", 1, 0, paramReferences)}, paramReferences, 0, 0, 3)};
			}else if(methodName.equals("set_trackbyarea")){
			paramReferences = null;
			return new MethodData[] { TypeInfo.CreateMethodData("set_trackByArea", "set_trackByArea", 2054, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("value", "System.Nullable`1[System.Boolean]", 1, 0, paramReferences)}, paramReferences, 0, 0, 5)};
			}else{
			return null;

			}
		  }
		  
		/**
		 * Filled on first use by either attribute provider; after that, both read the same cached
		 * Type.
		 */
		private static Type xpathAttributeType = null;
		private static final String NEGATIVE_FILL_COLOR_XPATH = "/Theme/Body/ChartCanvas/Series/Area/NegativeFillColor/@Value";
		private static final String LINE_COLOR_XPATH = "/Theme/Body/ChartCanvas/Series/Area/LineColor/@Value";

	}
 }
