/*
 * Holds a lower and an upper double bound, both zero after the no-argument constructor, and
 * exposes runtime type metadata through the nested __Attrib singleton. _GetType and writeObject
 * share the lazily loaded cachedClass. Serialization writes the fields the default way and then
 * raises the end-of-serialization event for this class.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class BarGaugeScale extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Looked up with Class.forName on first use by _GetType or writeObject, then reused by both.
     */
    private static Class cachedClass;
    public double Lower;
    public double Upper;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public Type _GetType() throws ClassNotFoundException {
        Type t;
        // Compares the exact class, so an instance of a subclass gets null rather than this
        // class's metadata.
        if (((BarGaugeScale.cachedClass == null) ? (BarGaugeScale.cachedClass = Class.forName("brateBex.BarGaugeScale")) : BarGaugeScale.cachedClass) == ((Object)this).getClass()) {
            t = __Attrib._INSTANCE;
        }
        else {
            t = null;
        }
        return t;
    }
    
    public BarGaugeScale() {
        super();
        this.Lower = 0.0;
        this.Upper = 0.0;
    }
    
    private void writeObject(final ObjectOutputStream oos) {
        try {
            oos.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, oos, (Class)((BarGaugeScale.cachedClass == null) ? cachedClass = Class.forName("brateBex.BarGaugeScale") : cachedClass));
        }
        catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
    
    public BarGaugeScale(final ITypeable typeable) {
        super(typeable);
    }
    
    /**
     * The cast to T lets any Throwable, checked or not, escape without being wrapped or declared.
     * The method never returns normally; the RuntimeException return type only lets callers write
     * throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() {
            this.addTypeData("brateBex.BarGaugeScale", "brateBex", 1, null, null, null);
            this.addBaseType("System.Object");
        }
        
        public void createConstructorData() {
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }
        
        public void createFieldData() {
            // Registers the field names and CLR type names that reflection reports for this type,
            // so they must stay in step with the public fields above.
            this.addFieldData("Lower", "Lower", "System.Double", 6, null);
            this.addFieldData("Upper", "Upper", "System.Double", 6, null);
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
