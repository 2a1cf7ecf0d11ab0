/*
 * Holds the result of a getServerTimestamp call in the urn:partner.soap.sforce.com namespace: a
 * single DateTime read and written through get_timestamp and set_timestamp. The nested __Attrib
 * singleton registers the type, constructor, property, field and method data with the clr.compiler
 * runtime under string names matching the Java members, and it builds the type's four custom
 * attributes by slot. _GetType returns that singleton only for exact instances. The timestamp
 * field is a private DateTime that the getter clones out and the setter copies into, so the
 * constructor and InitStructFields keep it non-null, and CloneStructFields gives a copy its own
 * instance.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.DateTime;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

/**
 * Risultato dell'operazione getServerTimestamp (urn:partner.soap.sforce.com).
 */
public class GetServerTimestampResult extends system.Object implements ITypeableImplementable, java.io.Serializable, java.lang.Cloneable
{
    /**
     * Metadati di tipo per GetServerTimestampResult.
     */
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable
    {
        /**
         * Istanza unica di __Attrib.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        /**
         * Identificatore della versione.
         */
        public static final long versionSignature = 1355918497L;
        /**
         * Attributi di GetServerTimestampResult.
         */
        public Object[] typeCustomAttribs(final system.Type attributeType, final boolean eventLogLevel) 
        {
            // The slot order differs from GetDeletedResult: 0 GeneratedCode, 1
            // DebuggerStepThrough, 2 XmlType, 3 DesignerCategory. A slot stays null when
            // attributeType is not assignable from that attribute's type; for example, asking for
            // GeneratedCodeAttribute with eventLogLevel false yields [generatedCode, null, null,
            // null].
            final Object[] customAttribs = new Object[4];
            // The Type is resolved once and cached in a static field, and GetType with true throws
            // rather than caching null when the name is unknown.
            if (attributeType.IsAssignableFrom(  (typeGeneratedCodeAttributeType==null ? (typeGeneratedCodeAttributeType = system.Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : typeGeneratedCodeAttributeType))) 
            {
                // With eventLogLevel true no attribute is built and a boxed true goes into slot 0.
                // Every branch below does the same, so slot 0 is the only one set in that mode.
                if (!eventLogLevel) 
                {
                    customAttribs[0] = new system.CodeDom.Compiler.GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
                } 
                else if (attributeType != null) 
                {
                    customAttribs[0] = clr.compiler.Boxer.Box(true);
                }
            }
            if (attributeType.IsAssignableFrom(  (typeDebuggerStepThroughAttributeType==null ? (typeDebuggerStepThroughAttributeType = system.Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : typeDebuggerStepThroughAttributeType))) 
            {
                if (!eventLogLevel) 
                {
                    customAttribs[1] = new system.Diagnostics.DebuggerStepThroughAttribute();
                } 
                else if (attributeType != null) 
                {
                    customAttribs[0] = clr.compiler.Boxer.Box(true);
                }
            }
            if (attributeType.IsAssignableFrom(  (typeXmlTypeAttributeType==null ? (typeXmlTypeAttributeType = system.Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : typeXmlTypeAttributeType))) 
            {
                if (!eventLogLevel) 
                {
                    final system.Xml.Serialization.XmlTypeAttribute xmlTypeAttribute = new system.Xml.Serialization.XmlTypeAttribute();
                    // XML serialization places the type in urn:partner.soap.sforce.com.
                    xmlTypeAttribute.set_Namespace("urn:partner.soap.sforce.com");
                    customAttribs[2] = xmlTypeAttribute;
                } 
                else if (attributeType != null) 
                {
                    customAttribs[0] = clr.compiler.Boxer.Box(true);
                }
            }
            if (attributeType.IsAssignableFrom(  (typeDesignerCategoryAttributeType==null ? (typeDesignerCategoryAttributeType = system.Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : typeDesignerCategoryAttributeType))) 
            {
                if (!eventLogLevel) 
                {
                    customAttribs[3] = new system.ComponentModel.DesignerCategoryAttribute("code");
                } 
                else if (attributeType != null) 
                {
                    customAttribs[0] = clr.compiler.Boxer.Box(true);
                }
            }
            // The array always has length 4, so a request matching nothing returns four nulls.
            return customAttribs;
        } 
        /**
         * Registra i dati del tipo e il tipo base.
         */
        public void createTypeData() 
        {
            // "typeCustomAttribs" is the name of the method above that supplies the type's
            // attributes, so the two are linked only by this string.
            addTypeData("brateBex.SalesforcePartner.GetServerTimestampResult", "brateBex", 8193, "typeCustomAttribs", null, null);
            addBaseType("System.Object");
        } 
        /**
         * Tipo GeneratedCodeAttribute in cache.
         */
        private static system.Type typeGeneratedCodeAttributeType;
        /**
         * Tipo DebuggerStepThroughAttribute in cache.
         */
        private static system.Type typeDebuggerStepThroughAttributeType;
        /**
         * Tipo XmlTypeAttribute in cache.
         */
        private static system.Type typeXmlTypeAttributeType;
        /**
         * Tipo DesignerCategoryAttribute in cache.
         */
        private static system.Type typeDesignerCategoryAttributeType;
        /**
         * Registra i dati del costruttore.
         */
        public void createConstructorData() 
        {
            // Registers the parameterless constructor, with a single null slot as used for a void
            // result.
            addConstructorData(".ctor", '\u1806', 0, null, null, new ParameterInfo[] 
            {
                null
            }, null);
        } 
        /**
         * Registra le proprietà di GetServerTimestampResult.
         */
        public void createPropertyData() 
        {
            // No attribute-method name is passed, so the timestamp property carries no property
            // attributes. get_timestamp and set_timestamp match the Java methods below by name.
            addPropertyData("timestamp", "System.DateTime", 0, "get_timestamp", "set_timestamp", null, null);
        } 
        /**
         * Registra i campi di GetServerTimestampResult.
         */
        public void createFieldData() 
        {
            // The field is registered as timestampField, which differs from the Java field name
            // timestamp.
            addFieldData("timestampField", "timestampField", "System.DateTime", 1, null);
        } 
        /**
         * Nomi dei metodi non privati di GetServerTimestampResult.
         */
        protected String[] GetNonPrivateMethodsNames() 
        {
            // The order matches the last argument of each CreateMethodData call below:
            // get_timestamp is 0 and set_timestamp is 1.
            return new String[]
            {
                "get_timestamp", "set_timestamp"
            };
        } 
        /**
         * Dati del metodo indicato dal nome in minuscolo, o null se sconosciuto.
         */
        protected MethodData[] createMethodData(final String nameLowerCase) 
        {
            // The name must arrive lowercased: "get_Timestamp" matches neither test and returns
            // null.
            if (nameLowerCase.equals("get_timestamp")) 
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("get_timestamp", "get_timestamp", 2054, 0, null, null, "", new ParameterInfo[]
                    {
                        createParameterInfo(null, "System.DateTime", 0, 0, (GenericParameterType[])null)
                    }, (GenericParameterType[])null, 0, 0, 0)
                };
            }
            // The setter returns nothing, so slot 0 of its parameter array is null and the
            // argument Value sits at position 1.
            if (nameLowerCase.equals("set_timestamp")) 
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("set_timestamp", "set_timestamp", 2054, 0, null, null, "", new ParameterInfo[]
                    {
                        null, createParameterInfo("Value", "System.DateTime", 1, 0, (GenericParameterType[])null)
                    }, (GenericParameterType[])null, 0, 0, 1)
                };
            }
            return null;
        } 
        }
    /**
     * Classe in cache.
     */
    private static java.lang.Class cachedClass;
    /**
     * Restituisce i metadati di tipo solo per istanze esatte di GetServerTimestampResult.
     */
    public system.Type _GetType() throws java.lang.ClassNotFoundException 
    {
        // The runtime class is compared with this exact class, loaded once through Class.forName
        // and cached, so a subclass instance gets null rather than __Attrib._INSTANCE. A
        // ClassNotFoundException reaches the caller.
        return ((cachedClass==null ? (cachedClass = java.lang.Class.forName("brateBex.SalesforcePartner.GetServerTimestampResult")) : cachedClass) != getClass() ? false : true) ? GetServerTimestampResult.__Attrib._INSTANCE : null;
    } 
    /**
     * Inizializza GetServerTimestampResult, usando default args.
     */
    public GetServerTimestampResult() 
    {
        super();
        // The field starts as its own DateTime because set_timestamp copies into it with __Copy__
        // and would throw on null.
        timestamp = new DateTime();
        
    } 
    private DateTime timestamp;
    /**
     * Restituisce una copia di timestamp.
     */
    public final DateTime get_timestamp() 
    {
        new DateTime();
        // A clone is returned, so the caller can't alter the stored timestamp through the result.
        return (DateTime)timestamp.__Clone__();
    } 
    /**
     * Imposta il valore di timestamp.
     */
    public final void set_timestamp(final system.DateTime value) 
    {
        // The argument is cloned and copied into the existing instance, so the field object is
        // never replaced; a null argument throws NullPointerException here.
        final DateTime value2 = (DateTime)value.__Clone__();
        timestamp.__Copy__(value2);
    } 
    /**
     * Si occupa di serializzare l'oggetto.
     */
    private void writeObject(final java.io.ObjectOutputStream ostream) 
    {
        try
        {
            // The default field data is written before the end-of-serialization event is raised
            // with this class, which is cached as in _GetType.
            ostream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, ostream, (cachedClass==null ? (cachedClass = java.lang.Class.forName("brateBex.SalesforcePartner.GetServerTimestampResult")) : cachedClass));
        }
        catch (Throwable thrown)
        {
            // Checked exceptions from the calls above leave unchanged through rethrow, because
            // writeObject declares none.
            throw rethrow(thrown);
        }
    } 
    /**
     * Costruttore che passa l'ITypeable alla superclasse.
     */
    public GetServerTimestampResult(final ITypeable typeable) 
    {
        // Unlike the no-argument constructor, this one does not assign timestamp itself.
        super(typeable);
    } 
    /**
     * Inizializza i campi struct con un nuovo DateTime.
     */
    protected void InitStructFields() 
    {
        super.InitStructFields();
        // The field is set to a fresh DateTime after the superclass initialisation, keeping the
        // non-null state set_timestamp needs.
        this.timestamp = new DateTime();
    } 
    /**
     * Clona i campi struct.
     */
    protected void CloneStructFields() 
    {
        super.CloneStructFields();
        // The field is replaced with a clone so this object no longer shares its DateTime with an
        // object it was copied from.
        this.timestamp = (DateTime)this.timestamp.__Clone__();
    } 
    /**
     * Rilancia qualsiasi eccezione senza doverla dichiarare.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T 
    {
        // T becomes RuntimeException at the call site, so the original Throwable is thrown
        // unwrapped; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    } 
    /**
     * Versione di serializzazione.
     */
    public static final long serialVersionUID = 13303790L;
    /**
     * Identificatore firma per GetServerTimestampResult.
     */
    public static final long versionSignature = 1355918497L;
}
