/*
 * Holds the settings of one ring (a color, an integer radius and thickness, and a start and end
 * value) in public fields that the five-argument constructor sets once. It also carries the
 * plumbing shared with the other classes here. Custom serialization raises an end-of-serialization
 * event, and _GetType hands back the static __Attrib descriptor. Two hooks allocate and re-clone
 * the Color struct field. __Attrib describes the type, its constructor parameters and its five
 * fields by CLR type name.
 */
package brateBex;

@SuppressWarnings("all")
public class Ring extends system.Object implements clr.compiler.ITypeableImplementable, Cloneable
{
    
    /**
     * Resets every field to a default, then copies each argument in. Color goes through __Clone__
     * and __Copy__ into a newly allocated Color, so the field is never the caller's object itself.
     */
    public Ring(system.Drawing.Color p_argument_RingColor, int p_argument_RingRadius, int p_argument_RingThickness, double p_argument_RingStartValue, double p_argument_RingEndValue)
    {
        super();
        // Color must exist before the __Copy__ below writes into it.
        this.Color = new system.Drawing.Color();
        this.Radius = 0;
        this.Thickness = 0;
        this.StartValue = 0.0;
        this.EndValue = 0.0;
        /* Set the Width */
        this.Thickness = 1;
        /* Clone the Color */
        @SuppressWarnings("unused") system.Drawing.Color cloned_Color = (system.Drawing.Color)((system.ValueType)p_argument_RingColor).__Clone__();
        ((system.ValueType)this.Color).__Copy__(cloned_Color);
        /* Copy over the Width */
        this.Thickness = p_argument_RingThickness;
        this.Radius = p_argument_RingRadius;
        this.StartValue = p_argument_RingStartValue;
        this.EndValue = p_argument_RingEndValue;
    }
    
    /**
     * Filled with the Class for brateBex.Ring on first use by writeObject or _GetType, then
     * reused.
     */
    private static java.lang.Class ringClass;
    
    public system.Drawing.Color Color;
    
    public int Radius;
    
    public int Thickness;
    
    public double StartValue;
    
    public double EndValue;
    
    public static final long serialVersionUID = 13303790L;
    
    public static final long versionSignature = 1355918497L;
    
    /**
     * Writes the non-transient fields first, then raises the end-of-serialization event for this
     * type. Any failure, including a ClassNotFoundException from the lookup, escapes unchecked
     * through rethrow.
     */
    private void writeObject(java.io.ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, (ringClass == null?ringClass = java.lang.Class.forName("brateBex.Ring"):ringClass));
        }
        catch (Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
        // Compares exact runtime classes, so an instance of any subclass gets null here.
        if((ringClass == null?ringClass = java.lang.Class.forName("brateBex.Ring"):ringClass) != this.getClass())
            return null;
        return __Attrib._INSTANCE;
    }
    
    /**
     * Unlike the five-argument constructor, this one assigns no fields itself.
     */
    public Ring(clr.compiler.ITypeable wrapper)
    {
        super(wrapper);
    }
    
    protected void InitStructFields()
    {
        super.InitStructFields();
        // Runs after the base initialization so that Color starts as a fresh default value rather
        // than null.
        this.Color = new system.Drawing.Color();
    }
    
    protected void CloneStructFields()
    {
        super.CloneStructFields();
        // A field-by-field clone leaves the copy holding the source's Color reference; this
        // reassigns it so the copy does not keep that reference.
        this.Color = (system.Drawing.Color)((system.ValueType)this.Color).__Clone__();
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at each call site, so checked exceptions need no
        // throws clause. The return type lets callers write throw rethrow(e) as a terminating
        // statement.
        throw (T) thrown;
    }
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        
        public static final __Attrib _INSTANCE = new __Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData()
        {
            this.addTypeData("brateBex.Ring", "brateBex", 1, null, null, null);
            this.addBaseType("System.Object");
        }
        
        public void createConstructorData()
        {
            system.GenericParameterType[] oParameterTypes = null;
            // Slot 0 is null and RingColor through RingEndValue sit at positions 1 to 5, in the
            // constructor's argument order. A change to that constructor must be mirrored here.
            this.addConstructorData(".ctor", 6150, 0, null, null, new system.Reflection.ParameterInfo[]{
                    null, this.createParameterInfo("RingColor", "System.Drawing.Color", 1, 0, oParameterTypes), this.createParameterInfo("RingRadius", "System.Int32", 2, 0, oParameterTypes), this.createParameterInfo("RingThickness", "System.Int32", 3, 0, oParameterTypes), this.createParameterInfo("RingStartValue", "System.Double", 4, 0, oParameterTypes), this.createParameterInfo("RingEndValue", "System.Double", 5, 0, oParameterTypes)
                        }, null);
        }
        
        public void createFieldData()
        {
            // Each public field is listed by name and CLR type, and a field is not described
            // unless it has an entry here.
            this.addFieldData("Color", "Color", "System.Drawing.Color", 6, null);
            this.addFieldData("Radius", "Radius", "System.Int32", 6, null);
            this.addFieldData("Thickness", "Thickness", "System.Int32", 6, null);
            this.addFieldData("StartValue", "StartValue", "System.Double", 3, null);
            this.addFieldData("EndValue", "EndValue", "System.Double", 6, null);
        }
    }
    
}
