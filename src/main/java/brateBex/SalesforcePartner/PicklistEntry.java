/*
 * Holds one picklist entry (an active flag, a default flag, a label, a value and a validFor byte
 * array) as a plain bean with get_/set_ accessors, and describes that shape to the clr.compiler
 * type system. _GetType hands out the shared __Attrib object. Its create* overrides register the
 * type, its constructor, five properties, five backing fields and ten accessors by string name,
 * and its typeCustomAttribs and propAttr_ methods build attribute objects on request. Java
 * serialization writes the fields by default and then reports completion through
 * FormatterServices. The static typeCache is filled lazily by whichever of _GetType or writeObject
 * runs first.
 */
package brateBex.SalesforcePartner;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.ClrUInt8Array;
import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.DesignerCategoryAttribute;
import system.Diagnostics.DebuggerStepThroughAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.Serialization.XmlElementAttribute;
import system.Xml.Serialization.XmlTypeAttribute;

public class PicklistEntry extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
    /**
     * Lazily resolved Class for this type, shared by _GetType and writeObject. Both fill it
     * through Class.forName with a literal class name, so moving or renaming the class means
     * changing both strings.
     */
    private static Class typeCache;
    
    private boolean activeField;
    
    private boolean defaultValueField;
    
    private String labelField;
    
    /**
     * Backing store for validFor. It is registered as System.Byte[] and, through propAttr_132,
     * written to XML as base64 text.
     */
    private ClrUInt8Array validForField;
    
    private String valueField;
    
    /**
     * Fixed stream identifier: changing it makes instances serialized with the old value fail to
     * deserialize. PicklistForRecordType carries the same value.
     */
    public static final long serialVersionUID = 13303790L;
    
    public static final long versionSignature = 1355918497L;
    
    // Type info is only returned for this exact class, not for subclasses.
    public Type _GetType() throws ClassNotFoundException
    {
        // Class.forName can throw ClassNotFoundException, which is why the method declares it.
        // After the first call the cached Class is compared by identity with getClass().
        if (!((typeCache == null ? (typeCache = Class.forName("brateBex.SalesforcePartner.PicklistEntry")) : typeCache) == (this.getClass())))
        {
            return null;
        }
        
        // Every instance of this exact class gets the same static __Attrib object, so all of them
        // share one metadata description.
        return __Attrib._INSTANCE;
    }
    
    /**
     * These explicit assignments equal Java's defaults: both flags false and every reference null
     * until the setters run.
     */
    public PicklistEntry()
    {
        activeField = false;
        defaultValueField = false;
        labelField = null;
        validForField = null;
        valueField = null;
    }
    
    public final boolean get_active()
    {
        return activeField;
    }
    
    public final void set_active(boolean value)
    {
        this.activeField = value;
    }
    
    public final boolean get_defaultValue()
    {
        return defaultValueField;
    }
    
    public final void set_defaultValue(boolean value)
    {
        this.defaultValueField = value;
    }
    
    public final String get_label()
    {
        return labelField;
    }
    
    public final void set_label(String value)
    {
        this.labelField = value;
    }
    
    public final ClrUInt8Array get_validFor()
    {
        return validForField;
    }
    
    public final void set_validFor(ClrUInt8Array value)
    {
        // Stores the caller's array reference as is, so later changes to that array show through
        // get_validFor.
        this.validForField = value;
    }
    
    public final String get_value()
    {
        return valueField;
    }
    
    public final void set_value(String value)
    {
        this.valueField = value;
    }
    
    /**
     * Called by Java serialization. defaultWriteObject writes the five instance fields, skipping
     * the static cache. FormatterServices is then told the object has been written, receiving the
     * Class resolved through typeCache. Any failure, checked IOException or ClassNotFoundException
     * included, leaves unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream,
                    typeCache == null ? (typeCache = Class.forName("brateBex.SalesforcePartner.PicklistEntry")) : typeCache);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Passes the ITypeable to the system.Object base and leaves every field at its Java default of
     * false or null, without the explicit resets of the no-argument constructor.
     */
    public PicklistEntry(ITypeable typeable)
    {
        super(typeable);
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is erased at runtime, so the cast is unchecked and the original throwable propagates
        // as is. The RuntimeException return type only lets callers write throw rethrow(...) so
        // the compiler sees that path end.
        throw (T) thrown;
    }
    
    /**
     * Metadata for PicklistEntry. The create* overrides register members by string name, and
     * typeCustomAttribs and the propAttr_ methods are referenced by name from those registrations,
     * so each string must match a real Java member here.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final PicklistEntry.__Attrib _INSTANCE = new PicklistEntry.__Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        /**
         * Attribute Type handles are resolved once by Type.GetType and cached in these static
         * fields. The true argument asks for an error, rather than null, when a name cannot be
         * resolved.
         */
        private static Type _tCustAtt_software_DesignerCategoryAttribute;
        
        private static Type _tCustAtt_software_XmlTypeAttribute;
        
        private static Type _tCustAtt_software_DebuggerStepThroughAttribute;
        
        private static Type _tCustAtt_software_GeneratedCodeAttribute;
        
        /**
         * Fills a four-slot array, one slot per attribute kind, for each kind that attribType is
         * assignable from. Slots without a match stay null. With inht false a match puts the
         * attribute object in its slot: 0 designer category, 1 XML type, 2 debugger step-through,
         * 3 generated code. With inht true a match instead sets slot 0 to boxed true. Example:
         * XmlTypeAttribute with inht false returns {null, XmlTypeAttribute with the partner SOAP
         * namespace, null, null}.
         */
        public Object[] typeCustomAttribs(Type attribType, boolean inht)
        {
            Object[] result = new Object[4];
            if (attribType.IsAssignableFrom((PicklistEntry.__Attrib._tCustAtt_software_DesignerCategoryAttribute) == null ? (PicklistEntry.__Attrib._tCustAtt_software_DesignerCategoryAttribute = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : PicklistEntry.__Attrib._tCustAtt_software_DesignerCategoryAttribute))
            {
                if (!inht)
                {
                    result[0] = new DesignerCategoryAttribute ("code"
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
            if (attribType.IsAssignableFrom((PicklistEntry.__Attrib._tCustAtt_software_XmlTypeAttribute) == null ? (PicklistEntry.__Attrib._tCustAtt_software_XmlTypeAttribute = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : PicklistEntry.__Attrib._tCustAtt_software_XmlTypeAttribute))
            {
                if (!inht)
                {
                    XmlTypeAttribute _t_XmlTypeAttribute = new XmlTypeAttribute ();
                    // XML namespace that qualifies this type's elements when serialized.
                    _t_XmlTypeAttribute.set_Namespace ("urn:partner.soap.sforce.com");
                    result[1] = _t_XmlTypeAttribute;
                }
                else
                {
                    if (attribType != null)
                    {
                        result[0] = Boxer.Box(true);
                    }
                }
            }
            if (attribType.IsAssignableFrom((PicklistEntry.__Attrib._tCustAtt_software_DebuggerStepThroughAttribute) == null ? (PicklistEntry.__Attrib._tCustAtt_software_DebuggerStepThroughAttribute = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : PicklistEntry.__Attrib._tCustAtt_software_DebuggerStepThroughAttribute))
            {
                if (!inht)
                {
                    result[2] = new DebuggerStepThroughAttribute ();
                }
                else
                {
                    if (attribType != null)
                    {
                        result[0] = Boxer.Box(true);
                    }
                }
            }
            if (attribType.IsAssignableFrom((PicklistEntry.__Attrib._tCustAtt_software_GeneratedCodeAttribute) == null ? (PicklistEntry.__Attrib._tCustAtt_software_GeneratedCodeAttribute = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : PicklistEntry.__Attrib._tCustAtt_software_GeneratedCodeAttribute))
            {
                if (!inht)
                {
                    result[3] = new GeneratedCodeAttribute ("System.Xml", "4.0.30319.17929");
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
            // Registers the type under its Java class name and names typeCustomAttribs as the
            // source of type-level attributes; renaming that method requires changing this string.
            addTypeData(PicklistEntry.class.getName(), "brateBex", 8193, "typeCustomAttribs", null, null);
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
            // Each entry ties a property name and its CLR type to a getter and setter by name. The
            // last argument names an attribute method and is set only for label and validFor.
            addPropertyData("active", "System.Boolean", 0, "get_active", "set_active", null, null);
            addPropertyData("defaultValue", "System.Boolean", 0, "get_defaultValue", "set_defaultValue", null, null);
            addPropertyData("label", "System.String", 0, "get_label", "set_label", null, "propAttr_131");
            addPropertyData("validFor", "System.Byte[]", 0, "get_validFor", "set_validFor", null, "propAttr_132");
            addPropertyData("value", "System.String", 0, "get_value", "set_value", null, null);
        }
        
        private static Type _tCustAtt_software_XmlElementAttribute;
        
        /**
         * Attributes for label. With inht false, a matching query gets an XmlElementAttribute
         * marked nullable, so a null label is written as a nil element instead of being left out.
         */
        public Object[] propAttr_131(Type attribType, boolean inht)
        {
            Object[] result = new Object[1];
            if (attribType.IsAssignableFrom((PicklistEntry.__Attrib._tCustAtt_software_XmlElementAttribute) == null ? (PicklistEntry.__Attrib._tCustAtt_software_XmlElementAttribute = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : PicklistEntry.__Attrib._tCustAtt_software_XmlElementAttribute))
            {
                if (!inht)
                {
                    XmlElementAttribute _t_XmlElementAttribute = new XmlElementAttribute ();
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
        
        /**
         * Attributes for validFor. DataType base64Binary makes the byte array travel as base64
         * text in XML.
         */
        public Object[] propAttr_132(Type attribType, boolean inht)
        {
            Object[] result = new Object[1];
            if (attribType.IsAssignableFrom((PicklistEntry.__Attrib._tCustAtt_software_XmlElementAttribute) == null ? (PicklistEntry.__Attrib._tCustAtt_software_XmlElementAttribute = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : PicklistEntry.__Attrib._tCustAtt_software_XmlElementAttribute))
            {
                if (!inht)
                {
                    XmlElementAttribute _t_XmlElementAttribute = new XmlElementAttribute ();
                    _t_XmlElementAttribute.set_DataType ("base64Binary");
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
            // Each name must equal a private field declared above; renaming a field without its
            // string leaves this registration pointing at a name that no longer exists.
            addFieldData("activeField", "activeField", "System.Boolean", 1, null);
            addFieldData("defaultValueField", "defaultValueField", "System.Boolean", 1, null);
            addFieldData("labelField", "labelField", "System.String", 1, null);
            addFieldData("validForField", "validForField", "System.Byte[]", 1, null);
            addFieldData("valueField", "valueField", "System.String", 1, null);
        }
        
        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
            // Ten accessor names. Each name's position here equals the last argument passed for it
            // in createMethodData, for example get_label at 4 and set_label at 5.
            return new String[] {"get_active","set_active","get_defaultValue","set_defaultValue","get_label","set_label","get_validFor","set_validFor","get_value","set_value"};
        }
        
        /**
         * Returns a one-element MethodData array when methodName equals a branch's literal and
         * null otherwise. Matching uses String.equals, so it is exact and case-sensitive. Getters
         * list a single unnamed ParameterInfo of the property type at position 0. Setters put null
         * first and a parameter named Value at position 1.
         */
        @Override
        protected MethodData[] createMethodData(String methodName)
        {
            if (methodName.equals("get_active"))
            {
                MethodData[] _methodData = new MethodData[1];
                GenericParameterType[] _genPars = null;
                _methodData[0] = TypeInfo.CreateMethodData("get_active", "get_active", 2054, 0, null, null, "", new ParameterInfo[] { this.<Boolean>createParameterInfo(null, "System.Boolean", 0, 0, _genPars) }, _genPars, 0, 0, 0);
                return _methodData;
            }
            if (methodName.equals("get_defaultvalue"))
            {
                MethodData[] _methodData = new MethodData[1];
                GenericParameterType[] _genPars = null;
                _methodData[0] = TypeInfo.CreateMethodData("get_defaultValue", "get_defaultValue", 2054, 0, null, null, "", new ParameterInfo[] { this.<Boolean>createParameterInfo(null, "System.Boolean", 0, 0, _genPars) }, _genPars, 0, 0, 2);
                return _methodData;
            }
            if (methodName.equals("get_label"))
            {
                MethodData[] _methodData = new MethodData[1];
                GenericParameterType[] _genPars = null;
                _methodData[0] = TypeInfo.CreateMethodData("get_label", "get_label", 2054, 0, null, null, "", new ParameterInfo[] { this.<String>createParameterInfo(null, "System.String", 0, 0, _genPars) }, _genPars, 0, 0, 4);
                return _methodData;
            }
            if (methodName.equals("get_validfor"))
            {
                MethodData[] _methodData = new MethodData[1];
                GenericParameterType[] _genPars = null;
                _methodData[0] = TypeInfo.CreateMethodData("get_validFor", "get_validFor", 2054, 0, null, null, "", new ParameterInfo[] { this.<ClrUInt8Array>createParameterInfo(null, "System.Byte[]", 0, 0, _genPars) }, _genPars, 0, 0, 6);
                return _methodData;
            }
            if (methodName.equals("get_value"))
            {
                MethodData[] _methodData = new MethodData[1];
                GenericParameterType[] _genPars = null;
                _methodData[0] = TypeInfo.CreateMethodData("get_value", "get_value", 2054, 0, null, null, "", new ParameterInfo[] { this.<String>createParameterInfo(null, "System.String", 0, 0, _genPars) }, _genPars, 0, 0, 8);
                return _methodData;
            }
            if (methodName.equals("set_active"))
            {
                MethodData[] _methodData = new MethodData[1];
                GenericParameterType[] _genPars = null;
                // Setter layout: slot 0 null and Value at position 1. Its final index of 1 follows
                // get_active's 0.
                _methodData[0] = TypeInfo.CreateMethodData("set_active", "set_active", 2054, 0, null, null, "", new ParameterInfo[] { null, this.<Boolean>createParameterInfo("Value", "System.Boolean", 1, 0, _genPars) }, _genPars, 0, 0, 1);
                return _methodData;
            }
            if (methodName.equals("set_defaultvalue"))
            {
                MethodData[] _methodData = new MethodData[1];
                GenericParameterType[] _genPars = null;
                _methodData[0] = TypeInfo.CreateMethodData("set_defaultValue", "set_defaultValue", 2054, 0, null, null, "", new ParameterInfo[] { null, this.<Boolean>createParameterInfo("Value", "System.Boolean", 1, 0, _genPars) }, _genPars, 0, 0, 3);
                return _methodData;
            }
            if (methodName.equals("set_label"))
            {
                MethodData[] _methodData = new MethodData[1];
                GenericParameterType[] _genPars = null;
                _methodData[0] = TypeInfo.CreateMethodData("set_label", "set_label", 2054, 0, null, null, "", new ParameterInfo[] { null, this.<String>createParameterInfo("Value", "System.String", 1, 0, _genPars) }, _genPars, 0, 0, 5);
                return _methodData;
            }
            if (methodName.equals("set_validfor"))
            {
                MethodData[] _methodData = new MethodData[1];
                GenericParameterType[] _genPars = null;
                _methodData[0] = TypeInfo.CreateMethodData("set_validFor", "set_validFor", 2054, 0, null, null, "", new ParameterInfo[] { null, this.<ClrUInt8Array>createParameterInfo("Value", "System.Byte[]", 1, 0, _genPars) }, _genPars, 0, 0, 7);
                return _methodData;
            }
            if (methodName.equals("set_value"))
            {
                MethodData[] _methodData = new MethodData[1];
                GenericParameterType[] _genPars = null;
                _methodData[0] = TypeInfo.CreateMethodData("set_value", "set_value", 2054, 0, null, null, "", new ParameterInfo[] { null, this.<String>createParameterInfo("Value", "System.String", 1, 0, _genPars) }, _genPars, 0, 0, 9);
                return _methodData;
            }
            // Names with no branch fall through to null; nothing is thrown.
            return null;
        }
    }
    
}
