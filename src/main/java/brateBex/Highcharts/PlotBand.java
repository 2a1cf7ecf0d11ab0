/*
 * Describes a plot band bounded by two axis values, from and to, each stored as an untyped object.
 * Both setters pass the incoming value through RuntimeHelpers.GetObjectValue before keeping it,
 * and the getters return the stored object as is. The nested __Attrib class registers the two
 * properties and their accessors with TypeInfo. _GetType returns the __Attrib shared instance only
 * for exact PlotBand objects. Serialization writes default fields, then raises the
 * FormatterServices end event, rethrowing any failure unchecked.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

// Set a band (shaded areas) on the X or Y axis.
public class PlotBand extends PlotMarkerBase implements ITypeableImplementable, Cloneable
{
    // TypeInfo stuff
    
    private static Class PlotBandClass;
    
    /**
     * Gives back PlotBand.__Attrib._INSTANCE for a plain PlotBand and null for any subclass; the
     * Class lookup is cached in PlotBandClass after the first call.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        return (((PlotBandClass == null) ? PlotBandClass = Class.forName("brateBex.Highcharts.PlotBand") : PlotBandClass) != this.getClass()) ? null : PlotBand.__Attrib._INSTANCE;
    }
    
    /**
     * Metadata for PlotBand: base type PlotMarkerBase, one constructor entry, the from and to_
     * properties with their fields, and data for the four accessors.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final PlotBand.__Attrib _INSTANCE = new PlotBand.__Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData()
        {
            this.addTypeData("brateBex.Highcharts.PlotBand", "brateBex", 1, null, null, null);
            this.addBaseType("brateBex.Highcharts.PlotMarkerBase");
        }
        
        public void createConstructorData()
        {
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }
        
        public void createPropertyData()
        {
            this.addPropertyData("from", "System.Object", 0, "get_from", "set_from", null, null);
            this.addPropertyData("to_", "System.Object", 0, "get_to_", "set_to_", null, null);
        }
        
        public void createFieldData()
        {
            this.addFieldData("_from", "_from", "System.Object", 1, null);
            this.addFieldData("_to_", "_to_", "System.Object", 1, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"get_from", "set_from", "get_to_", "set_to_"};
        }
        
        /**
         * All four accessor names are already lower case, so exact matches return their entry and
         * any other name returns null.
         */
        protected MethodData[] createMethodData(String name)
        {
            if (name.equals("get_from"))
                return new MethodData[]{TypeInfo.CreateMethodData("get_from", "get_from", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, null)}, null, 0, 0, 0)};
            
            if (name.equals("get_to_"))
                return new MethodData[]{TypeInfo.CreateMethodData("get_to_", "get_to_", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, null)}, null, 0, 0, 2)};
            
            if (name.equals("set_from"))
                return new MethodData[]{TypeInfo.CreateMethodData("set_from", "set_from", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.Object", 1, 0, null)}, null, 0, 0, 1)};
            
            if (name.equals("set_to_"))
                return new MethodData[]{TypeInfo.CreateMethodData("set_to_", "set_to_", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.Object", 1, 0, null)}, null, 0, 0, 3)};
            
            return null;
        }
    }
    
    public static final long serialVersionUID = 13303790L;
    
    public static final long versionSignature = 1355918497L;
    
    //---------------------------------------------------
    // Axis value when the band will start.

    public final Object get_from()
    {
        return fromValue;
    }
    public final void set_from(Object value)
    {
        // No check is made on the value; null, or a value past to, is stored as given.
        fromValue = RuntimeHelpers.GetObjectValue(value);
    }
    private Object fromValue;
    
    //---------------------------------------------------
    // Axis value when the band will end.

    public final Object get_to_()
    {
        return toValue;
    }
    public final void set_to_(Object value)
    {
        // Like set_from, stores whatever value is supplied without comparing it to from.
        toValue = RuntimeHelpers.GetObjectValue(value);
    }
    private Object toValue;
    
    //=======================================================
    
    public PlotBand()
    {
    }

    //---------------------------------------------------

    private void writeObject(ObjectOutputStream strm) 
    {
        try
        { 
            // Fields are written first, so the end event raised next follows a complete default
            // write.
            strm.defaultWriteObject(); 
            FormatterServices.EndSerializationEvent(this, strm, PlotBandClass == null? PlotBandClass = Class.forName("brateBex.Highcharts.PlotBand") : PlotBandClass);
        }   
        catch(Throwable ex) 
        { 
            // Checked exceptions from the stream or from Class.forName leave through rethrow
            // without a throws clause.
            throw rethrow(ex); 
        }
    }

    //---------------------------------------------------

    public PlotBand(ITypeable type)
    {
        // Hands the ITypeable to PlotMarkerBase; from and to stay null.
        super(type);
    }

    //---------------------------------------------------
    // Rethrows any throwable without declaring it

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Throws its argument cast to T; because T is inferred as unchecked at the call site, the
        // compiler accepts any Throwable here, and the RuntimeException return value is never
        // produced.
        throw (T) thrown;
    }
}
