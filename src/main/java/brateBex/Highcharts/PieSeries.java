/*
 * Describes a pie chart series whose type defaults to "pie" and whose size, inner size and minimum
 * size are parsed from strings before being stored. Each size setter skips null or empty text and
 * runs AttributeHelper.VerifyStrictIsNumberOrPercent. It then stores the result of GetSize, which
 * doubles plain integers and passes any other text through unchanged. The nested __Attrib class
 * registers this type's properties, fields and methods with TypeInfo, and _GetType hands out its
 * single instance. Serialization writes the default fields, then signals FormatterServices, and
 * turns any failure into an unchecked rethrow.
 */
package brateBex.Highcharts;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import brateBex.Highcharts.Attributes.IgnoreXPathAttribute;
import brateBex.Highcharts.Helpers.AttributeHelper;

import system.ClrInt32;
import system.IClrInt;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

// Derived class for pie plot series
public class PieSeries extends PieOptions implements ITypeableImplementable, Cloneable, IMultiColorSeries
{
    // TypeInfo stuff
    
    private static Class PieSeriesClass;
    
    /**
     * Returns the shared __Attrib metadata only when the runtime class is exactly PieSeries; a
     * subclass instance gets null. The Class object is looked up by name once and cached in
     * PieSeriesClass.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        return (((PieSeriesClass == null) ? PieSeriesClass = Class.forName("brateBex.Highcharts.PieSeries") : PieSeriesClass) != this.getClass()) ? null : PieSeries.__Attrib._INSTANCE;
    }
    
    /**
     * Metadata table for PieSeries: each create method feeds names and type strings to the
     * TypeInfo base, which then exposes them as type, constructor, property, field and method
     * information.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final PieSeries.__Attrib _INSTANCE = new PieSeries.__Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData()
        {
            this.addTypeData("brateBex.Highcharts.PieSeries", "brateBex", 1, null, null, null);
            this.addBaseType("brateBex.Highcharts.PieOptions");
            this.addInterfaces(new String[]{"brateBex.Highcharts.IMultiColorSeries"});
        }
        
        public void createConstructorData()
        {
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }
        
        private static Type ignoreXPathAttributeType;
        
        public void createPropertyData()
        {
            this.addPropertyData("type_", "System.String", 0, "get_type_", "set_type_", null, null);
            // The last argument names propAttr_33 below, which supplies the attribute data for the
            // color property.
            this.addPropertyData("color", "System.String", 0, "get_color", "set_color", null, "propAttr_33");
        }
        
        /**
         * Always returns a one-element array. When attrType can be assigned from
         * IgnoreXPathAttribute, the slot holds a new IgnoreXPathAttribute if inherit is false, or
         * a boxed true otherwise; for any other attrType the slot stays null. The
         * IgnoreXPathAttribute Type is resolved on first use and cached in
         * ignoreXPathAttributeType.
         */
        public Object[] propAttr_33(Type attrType, boolean inherit)
        {
            Object [] attr = new Object[1];
            if (attrType.IsAssignableFrom((ignoreXPathAttributeType == null) ? ignoreXPathAttributeType = Type.GetType("brateBex.Highcharts.Attributes.IgnoreXPathAttribute", true) : ignoreXPathAttributeType))
            {
                if (! inherit)
                {
                    attr[0] = new IgnoreXPathAttribute();
                }
                else if (attrType != null)
                {
                    attr[0] = Boxer.Box(true);
                }
            }
            
            return attr;
        }
        
        public void createFieldData()
        {
            this.addFieldData("RadiusToDiameterComparison", "RadiusToDiameterComparison", "System.Int32", 32849, null);
            this.addFieldData("_type", "_type", "System.String", 1, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"get_type_", "set_type_", "get_color", "set_color", "SetColors", "GetSize", "SetSize", "SetInnerSize", "SetMinSize"};
        }
        
        /**
         * Builds method data for one method name. Mixed-case methods are matched by their
         * lower-case spelling, so "setsize" returns the SetSize entry while "SetSize" falls
         * through; any unknown name yields null.
         */
        protected MethodData[] createMethodData(String name)
        {
            if (name.equals("get_color"))
                return new MethodData[]{TypeInfo.CreateMethodData("get_color", "get_color", 2630, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, null)}, null, 0, 0, 2)};
            
            if (name.equals("get_type_"))
                return new MethodData[]{TypeInfo.CreateMethodData("get_type_", "get_type_", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, null)}, null, 0, 0, 0)};
            
            if (name.equals("getsize"))
                return new MethodData[]{TypeInfo.CreateMethodData("GetSize", "GetSize", 6, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, null), this.createParameterInfo("tmp", "System.String", 1, 0, null)}, null, 0, 0, 5)};
            
            if (name.equals("set_color"))
                return new MethodData[]{TypeInfo.CreateMethodData("set_color", "set_color", 2630, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.String", 1, 0, null)}, null, 0, 0, 3)};
            
            if (name.equals("set_type_"))
                return new MethodData[]{TypeInfo.CreateMethodData("set_type_", "set_type_", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.String", 1, 0, null)}, null, 0, 0, 1)};
            
            if (name.equals("setcolors"))
                return new MethodData[]{TypeInfo.CreateMethodData("SetColors", "SetColors", 870, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("colors", "System.String", 1, 0, null)}, null, 0, 0, 4)};
            
            if (name.equals("setinnersize"))
                return new MethodData[]{TypeInfo.CreateMethodData("SetInnerSize", "SetInnerSize", 6, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("tmp", "System.String", 1, 0, null), this.createParameterInfo("element", "System.String", 2, 0, null), this.createParameterInfo("seriesName", "System.String", 3, 0, null)}, null, 0, 0, 7)};
            
            if (name.equals("setminsize"))
                return new MethodData[]{TypeInfo.CreateMethodData("SetMinSize", "SetMinSize", 6, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("tmp", "System.String", 1, 0, null), this.createParameterInfo("element", "System.String", 2, 0, null), this.createParameterInfo("seriesName", "System.String", 3, 0, null)}, null, 0, 0, 8)};
            
            if (name.equals("setsize"))
                return new MethodData[]{TypeInfo.CreateMethodData("SetSize", "SetSize", 6, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("tmp", "System.String", 1, 0, null), this.createParameterInfo("element", "System.String", 2, 0, null), this.createParameterInfo("seriesName", "System.String", 3, 0, null)}, null, 0, 0, 6)};
            
            return null;
        }
    }
    
    public static final long serialVersionUID = 13303790L;
    
    public static final long versionSignature = 1355918497L;
    
    /**
     * Multiplier that GetSize applies to integer input, so "30" becomes 60.
     */
    private static final int RadiusToDiameterComparison = 2;
    
    //---------------------------------------------------

    public final String get_type_()
    {
        return _type;
    }
    public final void set_type_(String value)
    {
        _type = value;
    }
    /**
     * Backing field for the series type; the no-argument constructor sets it to "pie".
     */
    private String _type;
    
    //---------------------------------------------------

    public String get_color()
    {
        // Reads the inherited _color field, which is not declared in this class; set_color writes
        // the same field.
        return _color;
    }
    public void set_color(String value)
    {
        _color = value;
    }
    
    //=======================================================
    
    public PieSeries()
    {
        // Only this constructor sets the type; PieSeries(ITypeable) leaves _type unassigned.
        this.set_type_("pie");
    }

    //---------------------------------------------------

    public void SetColors(String colors)
    {
        // Delegates to the inherited SetColorsInternal with the colors text as given.
        this.SetColorsInternal(colors);
    }

    //---------------------------------------------------

    public final Object GetSize(String tmp)
    {
        // Boxed holder that TryParse fills with the parsed integer when parsing succeeds.
        ClrInt32 rad = Boxer.Box(0);

        // Integer text is converted: "50" parses to 50 and is returned as boxed 100 after
        // multiplying by RadiusToDiameterComparison.
        if (ClrInt32.TryParse(tmp, rad))
        {
            return Boxer.Box(OverflowArithmetics.mul(((IClrInt) rad).getValue(), PieSeries.RadiusToDiameterComparison));
        }

        // Text that does not parse as an integer, such as "40%", is returned unchanged as a
        // String, so callers receive either a boxed integer or the original string.
        return tmp;
    }
    
    //---------------------------------------------------

    public final void SetSize(String tmp, String element, String seriesName)
    {
        // Null or empty text leaves the current size untouched and skips validation.
        if (! StringStaticWrapper.IsNullOrEmpty(tmp))
        {
            // Validation runs before anything is stored, receiving element and seriesName along
            // with the raw text.
            AttributeHelper.VerifyStrictIsNumberOrPercent(element, seriesName, tmp);

            // Stores either the doubled integer or the original text from GetSize; for example,
            // "120" is stored as 240.
            this.set_size(RuntimeHelpers.GetObjectValue(this.GetSize(tmp)));
        }
    }

    //---------------------------------------------------

    public final void SetInnerSize(String tmp, String element, String seriesName)
    {
        // Same steps as SetSize but writes innerSize: empty input is ignored, and "40%" is stored
        // as the string "40%".
        if (! StringStaticWrapper.IsNullOrEmpty(tmp))
        {
            AttributeHelper.VerifyStrictIsNumberOrPercent(element, seriesName, tmp);

            this.set_innerSize(RuntimeHelpers.GetObjectValue(this.GetSize(tmp)));
        }
    }
    
    //---------------------------------------------------

    public final void SetMinSize(String tmp, String element, String seriesName)
    {
        // Same steps as SetSize but writes minSize; "10" is stored as 20.
        if (! StringStaticWrapper.IsNullOrEmpty(tmp))
        {
            AttributeHelper.VerifyStrictIsNumberOrPercent(element, seriesName, tmp);

            this.set_minSize(RuntimeHelpers.GetObjectValue(this.GetSize(tmp)));
        }
    }
    
    //---------------------------------------------------

    public PieSeries(ITypeable type)
    {
        // Passes the ITypeable on to PieOptions without setting the type to "pie".
        super(type);
    }

    //---------------------------------------------------

    private void writeObject(ObjectOutputStream strm) 
    {
        try
        { 
            // Default field serialization comes first; the end-of-serialization event is raised
            // only after it succeeds.
            strm.defaultWriteObject(); 
            // Class.forName can throw the checked ClassNotFoundException, which is one reason the
            // block catches Throwable.
            FormatterServices.EndSerializationEvent(this, strm, PieSeriesClass == null? PieSeriesClass = Class.forName("brateBex.Highcharts.PieSeries") : PieSeriesClass);
        }   
        catch(Throwable ex) 
        { 
            // Any failure, checked or not, leaves writeObject without being wrapped.
            throw rethrow(ex); 
        }
    }

    //---------------------------------------------------
    // Rethrows any throwable without declaring it

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so checked
        // exceptions pass through undeclared. The method never returns; its return type only lets
        // callers write throw rethrow(ex).
        throw (T) thrown;
    }
}
