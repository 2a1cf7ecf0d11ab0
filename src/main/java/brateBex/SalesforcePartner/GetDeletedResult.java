/*
 * Holds the result of a getDeleted call in the urn:partner.soap.sforce.com namespace: an array of
 * DeletedRecord, two DateTime values and a string, each read and written through a get_/set_ pair.
 * The nested __Attrib singleton describes the class to the clr.compiler runtime. It registers
 * type, constructor, property, field and method data under string names that match the Java
 * members here, and it builds the custom attributes that the type and the deletedRecords property
 * carry. _GetType hands out that singleton. The DateTime fields are private instances that getters
 * clone out and setters copy into, so the constructor and InitStructFields keep them non-null, and
 * CloneStructFields gives a copy its own instances.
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
import system.Type;

/**
 * Risultato dell'operazione getDeleted (urn:partner.soap.sforce.com).
 */
public class GetDeletedResult extends system.Object 
    implements ITypeableImplementable, java.io.Serializable, java.lang.Cloneable
{
    /**
     * Metadati di tipo per GetDeletedResult.
     */
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable
    {
        /**
         * Istanza unica di __Attrib.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        /**
         * Identificatore di versione.
         */
        public static final long versionSignature = 1355918497L;
        /**
         * Attributi di GetDeletedResult.
         */
        public Object[] typeCustomAttribs(final system.Type attributeType, final boolean eventLogLevel) 
        {
            // Four slots sit at fixed positions: 0 DebuggerStepThrough, 1 XmlType, 2
            // GeneratedCode, 3 DesignerCategory. A slot stays null when attributeType is not
            // assignable from that attribute's type. For example, asking for XmlTypeAttribute with
            // eventLogLevel false returns [null, xmlTypeAttribute, null, null], while asking for a
            // common base such as System.Attribute fills all four.
            final Object[] customAttribs = new Object[4];
            // The Type is resolved once and kept in a static field. GetType with true throws
            // rather than returning null when the name can't be resolved, so after a successful
            // call the cache holds a real Type.
            if (attributeType.IsAssignableFrom(  (typeDebuggerStepThroughType==null ? (typeDebuggerStepThroughType = system.Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : typeDebuggerStepThroughType))) 
            {
                // With eventLogLevel true no attribute object is built and a boxed true is stored
                // instead.
                if (!eventLogLevel) 
                {
                    customAttribs[0] = new system.Diagnostics.DebuggerStepThroughAttribute();
                } 
                else if (attributeType != null) 
                {
                    customAttribs[0] = clr.compiler.Boxer.Box(true);
                }
            }
            if (attributeType.IsAssignableFrom(  (typeXmlTypeType==null ? (typeXmlTypeType = system.Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : typeXmlTypeType))) 
            {
                if (!eventLogLevel) 
                {
                    final system.Xml.Serialization.XmlTypeAttribute xmlTypeAttribute = new system.Xml.Serialization.XmlTypeAttribute();
                    // XML serialization places the type in urn:partner.soap.sforce.com, the same
                    // namespace the class comment names.
                    xmlTypeAttribute.set_Namespace("urn:partner.soap.sforce.com");
                    customAttribs[1] = xmlTypeAttribute;
                } 
                else if (attributeType != null) 
                {
                    // In this mode the boxed marker goes to slot 0 here too, as in every branch of
                    // this method, so with eventLogLevel true only slot 0 can be set.
                    customAttribs[0] = clr.compiler.Boxer.Box(true);
                }
            }
            if (attributeType.IsAssignableFrom(  (typeGeneratedCodeAttributeType==null ? (typeGeneratedCodeAttributeType = system.Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : typeGeneratedCodeAttributeType))) 
            {
                if (!eventLogLevel) 
                {
                    customAttribs[2] = new system.CodeDom.Compiler.GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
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
            // The array always has length 4, so a request that matches nothing returns four nulls
            // rather than an empty array.
            return customAttribs;
        } 
        /**
         * Registra i dati del tipo e il tipo base.
         */
        public void createTypeData() 
        {
            // "typeCustomAttribs" is the name of the method above that supplies the type's
            // attributes, so the two are linked only by this string.
            addTypeData("brateBex.SalesforcePartner.GetDeletedResult", "brateBex", 8193, "typeCustomAttribs", null, null);
            addBaseType("System.Object");
        } 
        /**
         * Tipo DebuggerStepThroughAttribute in cache.
         */
        private static system.Type typeDebuggerStepThroughType;
        /**
         * Tipo XmlTypeAttribute in cache.
         */
        private static system.Type typeXmlTypeType;
        /**
         * Tipo GeneratedCodeAttribute in cache.
         */
        private static system.Type typeGeneratedCodeAttributeType;
        /**
         * Tipo DesignerCategoryAttribute in cache.
         */
        private static system.Type typeDesignerCategoryAttributeType;
        /**
         * Registra i dati del costruttore.
         */
        public void createConstructorData() 
        {
            // Registers the parameterless constructor. Its one-entry array holds a single null,
            // the same shape the setter entries below use for a void result in slot 0.
            addConstructorData(".ctor", '\u1806', 0, null, null, new ParameterInfo[] 
            {
                null
            }, null);
        } 
        /**
         * Attributi personalizzati della proprietà deletedRecords.
         */
        public Object[] propAttr_93(final system.Type attributeType, final boolean eventLogLevel) 
        {
            // There is a single slot, for XmlElementAttribute, so a request for an unrelated type
            // returns [null].
            final Object[] customAttribs = new Object[1];
            if (attributeType.IsAssignableFrom(  (propAttrType1==null ? (propAttrType1 = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : propAttrType1))) 
            {
                if (!eventLogLevel) 
                {
                    // The element name equals the property name, so the XML element for the array
                    // is called deletedRecords.
                    customAttribs[0] = new system.Xml.Serialization.XmlElementAttribute("deletedRecords");
                } 
                else if (attributeType != null) 
                {
                    customAttribs[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return customAttribs;
        } 
        /**
         * Tipo XmlElementAttribute in cache.
         */
        private static system.Type propAttrType1;
        /**
         * Registra le proprietà di GetDeletedResult.
         */
        public void createPropertyData() 
        {
            // "propAttr_93" names the method above and links the deletedRecords property to its
            // XmlElement attribute, while the other three properties pass null and carry no
            // property attributes. Every getter and setter name here matches a Java method below
            // and an entry in GetNonPrivateMethodsNames.
            addPropertyData("deletedRecords", "brateBex.SalesforcePartner.DeletedRecord[]", 0, "get_deletedRecords", "set_deletedRecords", null, "propAttr_93");
            addPropertyData("earliestDateAvailable", "System.DateTime", 0, "get_earliestDateAvailable", "set_earliestDateAvailable", null, null);
            addPropertyData("latestDateCovered", "System.DateTime", 0, "get_latestDateCovered", "set_latestDateCovered", null, null);
            addPropertyData("sforceReserved", "System.String", 0, "get_sforceReserved", "set_sforceReserved", null, null);
        } 
        /**
         * Registra i campi di GetDeletedResult.
         */
        public void createFieldData() 
        {
            // The registered names end in Field and differ from the Java field names
            // deletedRecords, earliestDateAvailable, latestDateCovered and sforceReserved declared
            // below.
            addFieldData("deletedRecordsField", "deletedRecordsField", "brateBex.SalesforcePartner.DeletedRecord[]", 1, null);
            addFieldData("earliestDateAvailableField", "earliestDateAvailableField", "System.DateTime", 1, null);
            addFieldData("latestDateCoveredField", "latestDateCoveredField", "System.DateTime", 1, null);
            addFieldData("sforceReservedField", "sforceReservedField", "System.String", 1, null);
        } 
        /**
         * Nomi dei metodi non privati di GetDeletedResult.
         */
        protected String[] GetNonPrivateMethodsNames() 
        {
            // The order of this list matches the last argument of each CreateMethodData call
            // below: get_deletedRecords is 0, set_deletedRecords 1, get_earliestDateAvailable 2,
            // and so on up to set_sforceReserved 7.
            return new String[]
            {
                "get_deletedRecords", "set_deletedRecords", "get_earliestDateAvailable", "set_earliestDateAvailable", "get_latestDateCovered", "set_latestDateCovered", "get_sforceReserved", "set_sforceReserved"
            };
        } 
        /**
         * Dati del metodo indicato dal nome in minuscolo, o null se sconosciuto.
         */
        protected MethodData[] createMethodData(final String nameLowerCase) 
        {
            // Matching uses equals against lowercase literals, so the caller must pass the name
            // already lowercased. "get_deletedrecords" finds this entry, while
            // "get_deletedRecords" falls through every test to null.
            if (nameLowerCase.equals("get_deletedrecords")) 
            {
                // Slot 0 of the parameter array carries the getter's DeletedRecord[] return type,
                // and there are no further slots because getters take no arguments.
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("get_deletedRecords", "get_deletedRecords", 2054, 0, null, null, "", new ParameterInfo[]
                    {
                        createParameterInfo(null, "brateBex.SalesforcePartner.DeletedRecord[]", 0, 0, (GenericParameterType[])null)
                    }, (GenericParameterType[])null, 0, 0, 0)
                };
            }
            if (nameLowerCase.equals("get_earliestdateavailable")) 
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("get_earliestDateAvailable", "get_earliestDateAvailable", 2054, 0, null, null, "", new ParameterInfo[]
                    {
                        createParameterInfo(null, "System.DateTime", 0, 0, (GenericParameterType[])null)
                    }, (GenericParameterType[])null, 0, 0, 2)
                };
            }
            if (nameLowerCase.equals("get_latestdatecovered")) 
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("get_latestDateCovered", "get_latestDateCovered", 2054, 0, null, null, "", new ParameterInfo[]
                    {
                        createParameterInfo(null, "System.DateTime", 0, 0, (GenericParameterType[])null)
                    }, (GenericParameterType[])null, 0, 0, 4)
                };
            }
            if (nameLowerCase.equals("get_sforcereserved")) 
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("get_sforceReserved", "get_sforceReserved", 2054, 0, null, null, "", new ParameterInfo[]
                    {
                        createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null)
                    }, (GenericParameterType[])null, 0, 0, 6)
                };
            }
            if (nameLowerCase.equals("set_deletedrecords")) 
            {
                // Setters return nothing, so slot 0 is null and the single argument, named Value,
                // sits at position 1.
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("set_deletedRecords", "set_deletedRecords", 2054, 0, null, null, "", new ParameterInfo[]
                    {
                        null, createParameterInfo("Value", "brateBex.SalesforcePartner.DeletedRecord[]", 1, 0, (GenericParameterType[])null)
                    }, (GenericParameterType[])null, 0, 0, 1)
                };
            }
            if (nameLowerCase.equals("set_earliestdateavailable")) 
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("set_earliestDateAvailable", "set_earliestDateAvailable", 2054, 0, null, null, "", new ParameterInfo[]
                    {
                        null, createParameterInfo("Value", "System.DateTime", 1, 0, (GenericParameterType[])null)
                    }, (GenericParameterType[])null, 0, 0, 3)
                };
            }
            if (nameLowerCase.equals("set_latestdatecovered")) 
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("set_latestDateCovered", "set_latestDateCovered", 2054, 0, null, null, "", new ParameterInfo[]
                    {
                        null, createParameterInfo("Value", "System.DateTime", 1, 0, (GenericParameterType[])null)
                    }, (GenericParameterType[])null, 0, 0, 5)
                };
            }
            if (nameLowerCase.equals("set_sforcereserved")) 
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("set_sforceReserved", "set_sforceReserved", 2054, 0, null, null, "", new ParameterInfo[]
                    {
                        null, createParameterInfo("Value", "System.String", 1, 0, (GenericParameterType[])null)
                    }, (GenericParameterType[])null, 0, 0, 7)
                };
            }
            // Any name not matched above yields null, not an empty array.
            return null;
        } 
        }
    /**
     * Classe in cache.
     */
    private static java.lang.Class cachedClass;
    /**
     * Restituisce i metadati di tipo solo per istanze esatte di GetDeletedResult.
     */
    public system.Type _GetType() throws java.lang.ClassNotFoundException 
    {
        // The runtime class is compared with this exact class, which is loaded once through
        // Class.forName and cached. Only a plain GetDeletedResult gets __Attrib._INSTANCE; an
        // instance of any subclass gets null. A ClassNotFoundException from forName reaches the
        // caller.
        return ((cachedClass==null ? (cachedClass = java.lang.Class.forName("brateBex.SalesforcePartner.GetDeletedResult")) : cachedClass) != getClass() ? false : true) ? GetDeletedResult.__Attrib._INSTANCE : null;
    } 
    /**
     * Inizializza GetDeletedResult, con argomenti Predefiniti.
     */
    public GetDeletedResult() 
    {
        super();
        // Reference fields start null, but each DateTime field gets its own instance, because the
        // setters copy into the existing object with __Copy__ and would throw NullPointerException
        // on a null field.
        deletedRecords = null;
        earliestDateAvailable = new DateTime();
        latestDateCovered = new DateTime();
        sforceReserved = null;
        
    } 
    private DeletedRecord[] deletedRecords;
    /**
     * Returns the stored array itself, not a copy, so element changes made by the caller are seen
     * by this object; the result may be null.
     */
    public final DeletedRecord[] get_deletedRecords() 
    {
        return deletedRecords;
    } 
    /**
     * Imposta il valore di deletedRecords.
     */
    public final void set_deletedRecords(final DeletedRecord[] deletedRecords) 
    {
        // The reference is stored as given, null included.
        this.deletedRecords = deletedRecords;
    } 
    private DateTime earliestDateAvailable;
    /**
     * Restituisce una copia di earliestDateAvailable.
     */
    public final DateTime get_earliestDateAvailable() 
    {
        new DateTime();
        // A clone is handed out, so a caller who changes the returned DateTime does not alter this
        // object's field.
        return (DateTime)earliestDateAvailable.__Clone__();
    } 
    /**
     * Imposta il valore di earliestDateAvailable.
     */
    public final void set_earliestDateAvailable(final system.DateTime value) 
    {
        // The argument is cloned and then copied into the existing field object. The field
        // instance is therefore never replaced, and later changes to the caller's DateTime do not
        // reach it. A null argument throws NullPointerException at the clone call.
        final DateTime value2 = (DateTime)value.__Clone__();
        earliestDateAvailable.__Copy__(value2);
    } 
    private DateTime latestDateCovered;
    /**
     * Restituisce una copia di latestDateCovered.
     */
    public final DateTime get_latestDateCovered() 
    {
        new DateTime();
        // As for earliestDateAvailable, a clone keeps the stored value out of the caller's reach.
        return (DateTime)latestDateCovered.__Clone__();
    } 
    /**
     * Imposta il valore di latestDateCovered.
     */
    public final void set_latestDateCovered(final system.DateTime value) 
    {
        // The clone-then-copy pattern keeps the same field instance; a null argument throws at the
        // clone call.
        final DateTime value2 = (DateTime)value.__Clone__();
        latestDateCovered.__Copy__(value2);
    } 
    private String sforceReserved;
    public final String get_sforceReserved() 
    {
        return sforceReserved;
    } 
    /**
     * Imposta il valore di sforceReserved.
     */
    public final void set_sforceReserved(final String sforceReserved) 
    {
        this.sforceReserved = sforceReserved;
    } 
    /**
     * Si occupa di serializzare l'oggetto in uno stream.
     */
    private void writeObject(final java.io.ObjectOutputStream ostream) 
    {
        try
        {
            // The standard Java form of the non-transient fields is written first, and only then
            // is the end-of-serialization event raised with this class, which is resolved and
            // cached as in _GetType.
            ostream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, ostream, (cachedClass==null ? (cachedClass = java.lang.Class.forName("brateBex.SalesforcePartner.GetDeletedResult")) : cachedClass));
        }
        catch (Throwable thrown)
        {
            // writeObject declares no checked exceptions, so an IOException or
            // ClassNotFoundException from the calls above leaves through rethrow unchanged instead
            // of being wrapped.
            throw rethrow(thrown);
        }
    } 
    /**
     * Costruttore che passa l'ITypeable alla superclasse.
     */
    public GetDeletedResult(final ITypeable typeable) 
    {
        // Unlike the no-argument constructor, this one assigns none of the fields itself.
        super(typeable);
    } 
    /**
     * Inizializza i campi struct con nuovi DateTime.
     */
    protected void InitStructFields() 
    {
        super.InitStructFields();
        // Each DateTime field gets a new instance after the superclass has set up its own struct
        // fields, keeping the non-null state the setters depend on.
        this.earliestDateAvailable = new DateTime();
        this.latestDateCovered = new DateTime();
    } 
    /**
     * Clona i campi struct.
     */
    protected void CloneStructFields() 
    {
        super.CloneStructFields();
        // Each DateTime field is replaced with its own clone, so this object stops sharing those
        // instances with any object it was copied from. The deletedRecords array and the String
        // are not cloned and stay shared.
        this.earliestDateAvailable = (DateTime)this.earliestDateAvailable.__Clone__();
        this.latestDateCovered = (DateTime)this.latestDateCovered.__Clone__();
    } 
    /**
     * Rilancia qualsiasi eccezione senza doverla dichiarare.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T 
    {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original Throwable is thrown as is. The RuntimeException return type only lets callers
        // write throw rethrow(...), so the compiler sees that path end.
        throw (T) thrown;
    } 
    /**
     * Versione di serializzazione.
     */
    public static final long serialVersionUID = 13303790L;
    /**
     * Firma di versione di GetDeletedResult.
     */
    public static final long versionSignature = 1355918497L;
}
