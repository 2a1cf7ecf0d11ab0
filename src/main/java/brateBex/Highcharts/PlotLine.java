/*
 * Describes a line drawn at one axis value, with a dash style and a nullable integer width that
 * the no-argument constructor sets to 2. The width is held in a Nullable_1 struct wrapper. The
 * getter hands out clones, the setter copies into the held instance, and InitStructFields and
 * CloneStructFields reset or detach it alongside the base class. The nested __Attrib class
 * registers the three properties, their fields and accessors with TypeInfo, and _GetType returns
 * it only for exact PlotLine objects. Serialization writes default fields, raises the
 * FormatterServices end event and rethrows failures unchecked.
 */
package brateBex.Highcharts;

import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

// Set a line on the X or Y axis.
public class PlotLine extends PlotMarkerBase implements ITypeableImplementable, Cloneable
{
    // TypeInfo stuff
    
    private static Class PlotLineClass;
    
    public Type _GetType() throws ClassNotFoundException
    {
        // Returns the shared metadata only when getClass() is PlotLine itself; the Class object is
        // cached in PlotLineClass.
        return (((PlotLineClass == null) ? PlotLineClass = Class.forName("brateBex.Highcharts.PlotLine") : PlotLineClass) != this.getClass()) ? null : PlotLine.__Attrib._INSTANCE;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final PlotLine.__Attrib _INSTANCE = new PlotLine.__Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData()
        {
            this.addTypeData("brateBex.Highcharts.PlotLine", "brateBex", 1, null, null, null);
            this.addBaseType("brateBex.Highcharts.PlotMarkerBase");
        }
        
        public void createConstructorData()
        {
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }
        
        public void createPropertyData()
        {
            this.addPropertyData("dashStyle", "System.String", 0, "get_dashStyle", "set_dashStyle", null, null);
            this.addPropertyData("value", "System.Object", 0, "get_value", "set_value", null, null);
            // The width property type is the nullable Int32 name, matching the Nullable_1 field
            // and the type that the constructor resolves.
            this.addPropertyData("width", "System.Nullable`1[System.Int32]", 0, "get_width", "set_width", null, null);
        }
        
        public void createFieldData()
        {
            this.addFieldData("_dashStyle", "_dashStyle", "System.String", 1, null);
            this.addFieldData("_value", "_value", "System.Object", 1, null);
            this.addFieldData("_width", "_width", "System.Nullable`1[System.Int32]", 1, null);
        }
        
        public void createReflectionCache()
        {
            this.InitReflectionCache(1, 0);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"get_dashStyle", "set_dashStyle", "get_value", "set_value", "get_width", "set_width"};
        }
        
        protected MethodData[] createMethodData(String name)
        {
            // Method names are matched in lower case, so "get_dashstyle" finds get_dashStyle while
            // "get_dashStyle" returns null.
            if (name.equals("get_dashstyle"))
                return new MethodData[]{TypeInfo.CreateMethodData("get_dashStyle", "get_dashStyle", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, null)}, null, 0, 0, 0)};
            
            if (name.equals("get_value"))
                return new MethodData[]{TypeInfo.CreateMethodData("get_value", "get_value", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, null)}, null, 0, 0, 2)};
            
            if (name.equals("get_width"))
                return new MethodData[]{TypeInfo.CreateMethodData("get_width", "get_width", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, null)}, null, 0, 0, 4)};
            
            if (name.equals("set_dashstyle"))
                return new MethodData[]{TypeInfo.CreateMethodData("set_dashStyle", "set_dashStyle", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.String", 1, 0, null)}, null, 0, 0, 1)};
            
            if (name.equals("set_value"))
                return new MethodData[]{TypeInfo.CreateMethodData("set_value", "set_value", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.Object", 1, 0, null)}, null, 0, 0, 3)};
            
            if (name.equals("set_width"))
                return new MethodData[]{TypeInfo.CreateMethodData("set_width", "set_width", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, null)}, null, 0, 0, 5)};
            
            return null;
        }
    }
    
    public static final long serialVersionUID = 13303790L;
    
    public static final long versionSignature = 1355918497L;
    
    //---------------------------------------------------
    // dashStyle of the plot line
	
    public final String get_dashStyle()
    {
        return dashStyle;
    }
    public final void set_dashStyle(String value)
    {
        dashStyle = value;
    }
    private String dashStyle;
    
    //---------------------------------------------------
    // Axis value when the plot line will be set.
	
    public final Object get_value()
    {
        return value;
    }
    public final void set_value(Object value)
    {
        // this.value is needed because the parameter shares the field's name.
        this.value = RuntimeHelpers.GetObjectValue(value);
    }
    private Object value;
    
    //---------------------------------------------------
    // Width of the plot line.
	
    public final Nullable_1 get_width()
    {
        // Returns a clone, so changes made by the caller do not reach the stored width.
        return (Nullable_1)width.__Clone__();
    }
    public final void set_width(Nullable_1 value)
    {
        // The incoming value is cloned and then copied into the existing width object rather than
        // replacing it; a null value throws NullPointerException at value.__Clone__().
        width.__Copy__((Nullable_1)value.__Clone__());
    }
    private Nullable_1 width;
    
    //---------------------------------------------------

    public PlotLine()
    {
        // Starts with an empty Nullable_1 bound to the nullable Int32 type resolved through the
        // __Attrib metadata.
        width = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", brateBex.Highcharts.PlotLine.__Attrib._INSTANCE, 0));
        // Replaces it with a Nullable_1 holding boxed 2, so a new PlotLine reports width 2 until
        // set_width changes it.
        width = Nullable_1.op_Implicit(Boxer.Box(2), GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", brateBex.Highcharts.PlotLine.__Attrib._INSTANCE, 0));
    }

    //---------------------------------------------------

    private void writeObject(ObjectOutputStream strm) 
    {
        try
        { 
            strm.defaultWriteObject(); 
            // Class.forName may throw a checked exception, which the catch below handles along
            // with everything else.
            FormatterServices.EndSerializationEvent(this, strm, PlotLineClass == null? PlotLineClass = Class.forName("brateBex.Highcharts.PlotLine") : PlotLineClass);
        }   
        catch(Throwable ex) 
        { 
            // Rethrows the caught throwable unchanged, with no wrapping exception.
            throw rethrow(ex); 
        }
    }

    //---------------------------------------------------

    public PlotLine(ITypeable type)
    {
        // Passes the ITypeable to PlotMarkerBase; this constructor does not itself assign width or
        // the default of 2.
        super(type);
    }

    //---------------------------------------------------

    protected void InitStructFields()
    {
        // Base struct fields are reset first, then width is replaced with a fresh empty Nullable_1
        // of the nullable Int32 type.
        super.InitStructFields();
		
        width = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", brateBex.Highcharts.PlotLine.__Attrib._INSTANCE, 0));
    }

    //---------------------------------------------------

    protected void CloneStructFields()
    {
        super.CloneStructFields();
		
        // Replaces width with its own clone, so this object no longer shares the Nullable_1
        // instance it held before.
        width = (Nullable_1)width.__Clone__();
    }

    //---------------------------------------------------
    // Rethrows any throwable without declaring it

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Casts to the generic T so the compiler treats the throw as unchecked; the declared
        // return type only lets callers write throw rethrow(ex).
        throw (T) thrown;
    }
}
