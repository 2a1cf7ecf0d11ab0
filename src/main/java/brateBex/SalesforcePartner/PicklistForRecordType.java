/*
 * Pairs a picklist name with an array of PicklistEntry objects through get_/set_ accessors, while
 * the nested __Attrib describes that shape to the clr.compiler type system. _GetType returns that
 * shared object only for this exact class. The create* overrides register the type, constructor,
 * two properties, two fields and four accessors by string name, and the attribute methods build
 * XML and tooling attributes on request. Serialization writes the fields by default, then reports
 * completion through FormatterServices using the lazily cached Class in typeCache.
 */
package brateBex.SalesforcePartner;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.DesignerCategoryAttribute;
import system.Diagnostics.DebuggerStepThroughAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.Serialization.XmlElementAttribute;
import system.Xml.Serialization.XmlTypeAttribute;

public class PicklistForRecordType extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
    /**
     * Filled on first use by _GetType or writeObject through Class.forName with a literal name
     * that must track the class's package and name.
     */
    private static Class typeCache;
    
    private String picklistNameField;
    
    /**
     * Entries of this picklist, null until set_picklistValues runs; an empty picklist can be
     * either null or a zero-length array.
     */
    private PicklistEntry[] picklistValuesField;
    
    /**
     * Same fixed stream identifier as PicklistEntry; changing it breaks reading instances
     * serialized before.
     */
    public static final long serialVersionUID = 13303790L;
    
    public static final long versionSignature = 1355918497L;
    
    // Type info is only returned for this exact class, not for subclasses.
    public Type _GetType() throws ClassNotFoundException
    {
        // The cache is filled through Class.forName on the first call, which is why
        // ClassNotFoundException is declared. After that, identity with getClass() decides between
        // the shared object and null.
        if (!((typeCache == null ? (typeCache = Class.forName("brateBex.SalesforcePartner.PicklistForRecordType")) : typeCache) == (this.getClass())))
        {
            return null;
        }
        
        return __Attrib._INSTANCE;
    }
    
    public PicklistForRecordType()
    {
        // Both start null, matching Java's defaults.
        picklistNameField = null;
        picklistValuesField = null;
    }
    
    public final String get_picklistName()
    {
        return picklistNameField;
    }
    
    public final void set_picklistName(String value)
    {
        this.picklistNameField = value;
    }
    
    public final PicklistEntry[] get_picklistValues()
    {
        return picklistValuesField;
    }
    
    public final void set_picklistValues(PicklistEntry[] value)
    {
        // No copy is taken, so later edits to the passed array or its entries show through
        // get_picklistValues.
        this.picklistValuesField = value;
    }
    
    /**
     * defaultWriteObject writes the name and the entry array, and each PicklistEntry in the array
     * goes through that class's own writeObject. FormatterServices is then notified with this
     * class. Failures propagate unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream,
                    typeCache == null ? (typeCache = Class.forName("brateBex.SalesforcePartner.PicklistForRecordType")) : typeCache);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }
    
    public PicklistForRecordType(ITypeable typeable)
    {
        // Hands the ITypeable to the base and skips the null resets, which equal the Java defaults
        // anyway.
        super(typeable);
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast lets any checked throwable escape undeclared. Callers write throw
        // rethrow(...) so the compiler sees no fall-through.
        throw (T) thrown;
    }
    
    /**
     * Shared metadata for PicklistForRecordType, registered by string name. Its type-attribute
     * slot order differs from PicklistEntry's.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final PicklistForRecordType.__Attrib _INSTANCE = new PicklistForRecordType.__Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        private static Type _tCustAtt_software_XmlTypeAttribute;
        
        private static Type _tCustAtt_software_GeneratedCodeAttribute;
        
        private static Type _tCustAtt_software_DesignerCategoryAttribute;
        
        private static Type _tCustAtt_software_DebuggerStepThroughAttribute;
        
        /**
         * Four slots in this order: 0 XML type with the partner namespace, 1 generated code, 2
         * designer category, 3 debugger step-through. A match with inht true writes boxed true
         * into slot 0 instead. Example: DebuggerStepThroughAttribute with inht false yields {null,
         * null, null, attribute}.
         */
        public Object[] typeCustomAttribs(Type attribType, boolean inht)
        {
            Object[] result = new Object[4];
            if (attribType.IsAssignableFrom((PicklistForRecordType.__Attrib._tCustAtt_software_XmlTypeAttribute) == null ? (PicklistForRecordType.__Attrib._tCustAtt_software_XmlTypeAttribute = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : PicklistForRecordType.__Attrib._tCustAtt_software_XmlTypeAttribute))
            {
                if (!inht)
                {
                    XmlTypeAttribute _t_XmlTypeAttribute = new XmlTypeAttribute ();
                    _t_XmlTypeAttribute.set_Namespace ("urn:partner.soap.sforce.com");
                    result[0] = _t_XmlTypeAttribute;
                }
                else
                {
                    if (attribType != null)
                    {
                        result[0] = Boxer.Box(true);
                    }
                }
            }
            if (attribType.IsAssignableFrom((PicklistForRecordType.__Attrib._tCustAtt_software_GeneratedCodeAttribute) == null ? (PicklistForRecordType.__Attrib._tCustAtt_software_GeneratedCodeAttribute = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : PicklistForRecordType.__Attrib._tCustAtt_software_GeneratedCodeAttribute))
            {
                if (!inht)
                {
                    result[1] = new GeneratedCodeAttribute ("System.Xml", "4.0.30319.17929");
                }
                else
                {
                    if (attribType != null)
                    {
                        result[0] = Boxer.Box(true);
                    }
                }
            }
            if (attribType.IsAssignableFrom((PicklistForRecordType.__Attrib._tCustAtt_software_DesignerCategoryAttribute) == null ? (PicklistForRecordType.__Attrib._tCustAtt_software_DesignerCategoryAttribute = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : PicklistForRecordType.__Attrib._tCustAtt_software_DesignerCategoryAttribute))
            {
                if (!inht)
                {
                    result[2] = new DesignerCategoryAttribute ("code"
                    );
                }
                else
                {
                    if (attribType != null)
                    {
                        result[0] = Boxer.Box(true);
                    }
                }
            }
            if (attribType.IsAssignableFrom((PicklistForRecordType.__Attrib._tCustAtt_software_DebuggerStepThroughAttribute) == null ? (PicklistForRecordType.__Attrib._tCustAtt_software_DebuggerStepThroughAttribute = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : PicklistForRecordType.__Attrib._tCustAtt_software_DebuggerStepThroughAttribute))
            {
                if (!inht)
                {
                    result[3] = new DebuggerStepThroughAttribute ();
                }
                else
                {
                    if (attribType != null)
                    {
                        result[0] = Boxer.Box(true);
                    }
                }
            }
            return result;
        }
        
        @Override
        public void createTypeData()
        {
            // Names typeCustomAttribs as the type-attribute method; the string must follow any
            // rename.
            addTypeData(PicklistForRecordType.class.getName(), "brateBex", 8193, "typeCustomAttribs", null, null);
            addBaseType("System.Object");
        }
        
        @Override
        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }
        
        @Override
        public void createPropertyData()
        {
            addPropertyData("picklistName", "System.String", 0, "get_picklistName", "set_picklistName", null, null);
            // The element type is named by its full Java name with [] appended, and propAttr_130
            // supplies this property's XML attribute.
            addPropertyData("picklistValues", "brateBex.SalesforcePartner.PicklistEntry[]", 0, "get_picklistValues", "set_picklistValues", null, "propAttr_130");
        }
        
        private static Type _tCustAtt_software_XmlElementAttribute;
        
        public Object[] propAttr_130(Type attribType, boolean inht)
        {
            Object[] result = new Object[1];
            if (attribType.IsAssignableFrom((PicklistForRecordType.__Attrib._tCustAtt_software_XmlElementAttribute) == null ? (PicklistForRecordType.__Attrib._tCustAtt_software_XmlElementAttribute = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : PicklistForRecordType.__Attrib._tCustAtt_software_XmlElementAttribute))
            {
                if (!inht)
                {
                    // Names the XML element used for each array entry picklistValues and marks it
                    // nullable, so null entries can appear as nil elements.
                    XmlElementAttribute _t_XmlElementAttribute = new XmlElementAttribute ("picklistValues");
                    _t_XmlElementAttribute.set_IsNullable (true);
                    result[0] = _t_XmlElementAttribute;
                }
                else
                {
                    if (attribType != null)
                    {
                        result[0] = Boxer.Box(true);
                    }
                }
            }
            return result;
        }
        
        @Override
        public void createFieldData()
        {
            // Names must equal the private fields above; a renamed field needs its string changed
            // too.
            addFieldData("picklistNameField", "picklistNameField", "System.String", 1, null);
            addFieldData("picklistValuesField", "picklistValuesField", "brateBex.SalesforcePartner.PicklistEntry[]", 1, null);
        }
        
        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
            // Each name's position here equals the final argument given for it in
            // createMethodData: get_picklistName 0, set_picklistName 1, get_picklistValues 2,
            // set_picklistValues 3.
            return new String[] {"get_picklistName","set_picklistName","get_picklistValues","set_picklistValues"};
        }
        
        @Override
        protected MethodData[] createMethodData(String methodName)
        {
            if (methodName.equals("get_picklistname"))
            {
                MethodData[] _methodData = new MethodData[1];
                GenericParameterType[] _genPars = null;
                _methodData[0] = TypeInfo.CreateMethodData("get_picklistName", "get_picklistName", 2054, 0, null, null, "", new ParameterInfo[] { this.<String>createParameterInfo(null, "System.String", 0, 0, _genPars) }, _genPars, 0, 0, 0);
                return _methodData;
            }
            if (methodName.equals("get_picklistvalues"))
            {
                MethodData[] _methodData = new MethodData[1];
                GenericParameterType[] _genPars = null;
                // The getter lists one unnamed PicklistEntry[] parameter info at position 0, with
                // final index 2.
                _methodData[0] = TypeInfo.CreateMethodData("get_picklistValues", "get_picklistValues", 2054, 0, null, null, "", new ParameterInfo[] { this.<PicklistEntry[]>createParameterInfo(null, "brateBex.SalesforcePartner.PicklistEntry[]", 0, 0, _genPars) }, _genPars, 0, 0, 2);
                return _methodData;
            }
            if (methodName.equals("set_picklistname"))
            {
                MethodData[] _methodData = new MethodData[1];
                GenericParameterType[] _genPars = null;
                _methodData[0] = TypeInfo.CreateMethodData("set_picklistName", "set_picklistName", 2054, 0, null, null, "", new ParameterInfo[] { null, this.<String>createParameterInfo("Value", "System.String", 1, 0, _genPars) }, _genPars, 0, 0, 1);
                return _methodData;
            }
            if (methodName.equals("set_picklistvalues"))
            {
                MethodData[] _methodData = new MethodData[1];
                GenericParameterType[] _genPars = null;
                // The setter leaves slot 0 null and adds a parameter named Value at position 1,
                // with final index 3.
                _methodData[0] = TypeInfo.CreateMethodData("set_picklistValues", "set_picklistValues", 2054, 0, null, null, "", new ParameterInfo[] { null, this.<PicklistEntry[]>createParameterInfo("Value", "brateBex.SalesforcePartner.PicklistEntry[]", 1, 0, _genPars) }, _genPars, 0, 0, 3);
                return _methodData;
            }
            // Names with no branch fall through to null; nothing is thrown.
            return null;
        }
    }
    
}
