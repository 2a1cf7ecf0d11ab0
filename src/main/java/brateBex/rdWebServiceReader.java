/*
 * Specializes rdXmlFileReader by fixing its third constructor argument to a wrapper holding null.
 * The data-layer element, settings, schema flags and memory limit pass through unchanged. The
 * nested __Attrib registers the type, its base class and the five-parameter constructor for the
 * runtime's reflection. writeObject and _GetType share the lazily loaded classCache.
 */
package brateBex;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdWebServiceReader extends rdXmlFileReader implements ITypeableImplementable, Cloneable
{
    /**
     * Holds this class's Class object, loaded by name on first use in writeObject or _GetType and
     * reused afterwards.
     */
    private static Class classCache;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Builds the null reference wrapper passed to the base constructor.
    private static ObjectRefWrapper emptyWrapper() {
        // Boxing a null object and then setting the value to null gives a new wrapper whose held
        // reference is null.
        final ObjectRefWrapper wrp = Boxer.Box((Object)null);
        wrp.setValue(null);
        return wrp;
    }
    
    public rdWebServiceReader(final ObjectRefWrapper eleDataLayer, final ObjectRefWrapper xmlSettings, final boolean bGenerateSchema, final boolean bSchemaOnly, final int nMemoryStreamLimit) {
        // Each instance gets its own new wrapper from emptyWrapper for the base's third argument,
        // so readers never share that wrapper.
        super(eleDataLayer, xmlSettings, emptyWrapper(), bGenerateSchema, bSchemaOnly, nMemoryStreamLimit);
    }
    
    /**
     * Writes the default fields, then signals FormatterServices with this class. Any throwable,
     * including a failed Class.forName, is rethrown unchanged through rethrow$.
     */
    private void writeObject(final ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, (rdWebServiceReader.classCache == null) ? (rdWebServiceReader.classCache = Class.forName("brateBex.rdWebServiceReader")) : rdWebServiceReader.classCache);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    public Type _GetType() throws ClassNotFoundException {
        // Returns the shared metadata only for exact rdWebServiceReader instances; subclasses get
        // null.
        return (((rdWebServiceReader.classCache == null) ? (rdWebServiceReader.classCache = Class.forName("brateBex.rdWebServiceReader")) : rdWebServiceReader.classCache) != this.getClass()) ? null : (__Attrib._INSTANCE);
    }
    
    public rdWebServiceReader(final ITypeable t) {
        super(t);
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape without a throws clause; this never
        // returns normally.
        throw (T) thrown;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        
        /**
         * Records rdXmlFileReader as the base type, matching the Java superclass.
         */
        @Override
        public void createTypeData() {
            ((TypeInfo)this).addTypeData("brateBex.rdWebServiceReader", "brateBex", 0, null, null, null);
            ((TypeInfo)this).addBaseType("brateBex.rdXmlFileReader");
        }
        
        /**
         * The constructor entry lists the five Java parameters after an unnamed slot 0; the
         * wrapper supplied by emptyWrapper does not appear in it.
         */
        @Override
        public void createConstructorData() {
            ((TypeInfo)this).addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, ((TypeInfo)this).createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 32768, null), ((TypeInfo)this).createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 32768, null), ((TypeInfo)this).createParameterInfo("bGenerateSchema", "System.Boolean", 3, 0, null), ((TypeInfo)this).createParameterInfo("bSchemaOnly", "System.Boolean", 4, 0, null), ((TypeInfo)this).createParameterInfo("nMemoryStreamLimit", "System.Int32", 5, 0, null) }, null);
        }
        
        static {
            // Created once when the nested class is initialized and returned by _GetType.
            _INSTANCE = new __Attrib();
        }
    }
}
