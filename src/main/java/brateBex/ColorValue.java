/*
 * Pairs a System.Drawing Color with a double value; this is the element type stored in
 * ColorValues. The two-argument constructor copies a clone of the given color into a Color it
 * creates itself. InitStructFields and CloneStructFields give each instance its own Color when
 * fields are initialised or the object is cloned. __Attrib publishes the constructor signature and
 * both fields for reflection, and _GetType returns it only for exact instances of this class.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Drawing.Color;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class ColorValue extends system.Object implements ITypeableImplementable, Cloneable
{
    private static Class cachedClass;
    /**
     * Filled by copying into a Color object this instance owns, rather than by keeping the
     * reference passed in.
     */
    public Color Color;
    public double Value;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public Type _GetType() throws ClassNotFoundException {
        Type t;
        if (((ColorValue.cachedClass == null) ? (ColorValue.cachedClass = Class.forName("brateBex.ColorValue")) : ColorValue.cachedClass) == ((Object)this).getClass()) {
            t = __Attrib._INSTANCE;
        }
        else {
            t = null;
        }
        return t;
    }
    
    public ColorValue(final Color cvColor, final double cvValue) {
        super();
        this.Color = new Color();
        this.Value = 0.0;
        // The clone is taken first and then copied into the Color created just above, so
        // this.Color never refers to cvColor itself.
        Color color = (Color) ((ValueType) cvColor)
                .__Clone__();
        ((ValueType)this.Color).__Copy__(color);
        this.Value = cvValue;
    }
    
    private void writeObject(final ObjectOutputStream oos) {
        try {
            oos.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, oos, (Class)((ColorValue.cachedClass == null) ? cachedClass = Class.forName("brateBex.ColorValue") : cachedClass));
        }
        catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
    
    public ColorValue(final ITypeable typeable) {
        super(typeable);
    }
    
    protected void InitStructFields() {
        super.InitStructFields();
        this.Color = new Color();
    }
    
    protected void CloneStructFields() {
        super.CloneStructFields();
        // Replaces the reference with a clone so that the copy does not keep the same Color object
        // as its source.
        this.Color = (Color) ((ValueType)this.Color).__Clone__();
    }
    
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() {
            this.addTypeData("brateBex.ColorValue", "brateBex", 1, null, null, null);
            this.addBaseType("System.Object");
        }
        
        public void createConstructorData() {
            // The list starts with a null slot for the void return, then cvColor and cvValue at
            // positions 1 and 2, matching the Java constructor's order.
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, this.createParameterInfo("cvColor", "System.Drawing.Color", 1, 0, (GenericParameterType[])null), this.createParameterInfo("cvValue", "System.Double", 2, 0, (GenericParameterType[])null) }, null);
        }
        
        public void createFieldData() {
            this.addFieldData("Color", "Color", "System.Drawing.Color", 6, null);
            this.addFieldData("Value", "Value", "System.Double", 6, null);
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
