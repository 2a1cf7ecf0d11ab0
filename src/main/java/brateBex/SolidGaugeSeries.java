/*
 * Declares a gauge-options type that adds no fields or behavior of its own to
 * brateBex.Highcharts.GaugeOptions; both constructors only call the base. What it adds is the
 * shared plumbing: an end-of-serialization event after default Java serialization, and an __Attrib
 * descriptor that names brateBex.Highcharts.GaugeOptions as its base type.
 */
package brateBex;

@SuppressWarnings("all")
public class SolidGaugeSeries extends brateBex.Highcharts.GaugeOptions implements clr.compiler.ITypeableImplementable, Cloneable
{
    
    public SolidGaugeSeries()
    {
        super();
    
    }
    
    /**
     * Filled with this class's Class object on first use by writeObject or _GetType, then reused.
     */
    private static java.lang.Class solidGaugeSeriesClass;
    
    public static final long serialVersionUID = 13303790L;
    
    public static final long versionSignature = 1355918497L;
    
    private void writeObject(java.io.ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, (solidGaugeSeriesClass == null?solidGaugeSeriesClass = java.lang.Class.forName("brateBex.SolidGaugeSeries"):solidGaugeSeriesClass));
        }
        catch (Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
        // Only an exact SolidGaugeSeries instance gets this descriptor; subclasses get null.
        if((solidGaugeSeriesClass == null?solidGaugeSeriesClass = java.lang.Class.forName("brateBex.SolidGaugeSeries"):solidGaugeSeriesClass) != this.getClass())
            return null;
        return brateBex.SolidGaugeSeries.__Attrib._INSTANCE;
    }
    
    public SolidGaugeSeries(clr.compiler.ITypeable wrapper)
    {
        super(wrapper);
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        
        public static final brateBex.SolidGaugeSeries.__Attrib _INSTANCE = new brateBex.SolidGaugeSeries.__Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData()
        {
            this.addTypeData("brateBex.SolidGaugeSeries", "brateBex", 1, null, null, null);
            // This base type name matches the Java superclass, keeping the descriptor in line with
            // the class.
            this.addBaseType("brateBex.Highcharts.GaugeOptions");
        }
        
        public void createConstructorData()
        {
            @SuppressWarnings("unused") system.Object oSolidGauge = null;
            // Only the parameterless constructor is described; the wrapper constructor has no
            // entry.
            this.addConstructorData(".ctor", 6150, 0, null, null, new system.Reflection.ParameterInfo[]{
                    null
                }, null);
        }
    }
    
}
