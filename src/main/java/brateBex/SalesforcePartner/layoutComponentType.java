/*
 * Models a two-member integer enumeration, Field (0) and Separator (1), as a mutable value object
 * whose only state is the int value__. The value-type helpers copy, clone, compare and hash
 * through that one field, and the IClrInt accessors read and write it directly. The nested
 * __Attrib tells the runtime the type is a value-type enum deriving from System.Enum. It also
 * lists value__ and the two named members as fields, and supplies GeneratedCodeAttribute and an
 * XmlTypeAttribute carrying an XML namespace.
 */
package brateBex.SalesforcePartner;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.Serialization.XmlTypeAttribute;

/**
 * Enum layoutComponentType
 */
public class layoutComponentType extends system.Enum implements ITypeableImplementable, Serializable, Cloneable, IClrInt {
    private static Class cachedClass;
    public Type _GetType() throws ClassNotFoundException { 
        if ((cachedClass==null? (cachedClass=Class.forName("brateBex.SalesforcePartner.layoutComponentType")):cachedClass) == getClass())
            return __Attrib._INSTANCE;
        return null;
    }
 
    public static class __Attrib extends TypeInfo implements Cloneable { 
        public static final __Attrib _INSTANCE = new __Attrib(); 
        public static final long versionSignature = 1355918497L;
        private static system.Type generatedCodeAttributeType;
        private static system.Type xmlTypeAttributeType;
 
        /**
         * Two slots: slot 0 for GeneratedCodeAttribute and slot 1 for XmlTypeAttribute. Each is
         * filled only when forType is assignable from that attribute type.
         */
        public Object[] typeCustomAttribs(system.Type forType, boolean inherited) {
            Object[] result = new Object[2];
            if (forType.IsAssignableFrom(generatedCodeAttributeType!=null? generatedCodeAttributeType:(generatedCodeAttributeType=system.Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)))) {
                if (!inherited) result[0] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
                else if (forType != null) result[0] = Boxer.Box(true);
            }
            if (forType.IsAssignableFrom(xmlTypeAttributeType!=null? xmlTypeAttributeType:(xmlTypeAttributeType=system.Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)))) {
                if (!inherited) {
                    // The namespace is set before the attribute is stored, so XML serialization of
                    // this enum qualifies the type with that namespace.
                    XmlTypeAttribute result1 = new XmlTypeAttribute();
                    result1.set_Namespace("urn:partner.soap.sforce.com");
                    result[1] = result1;
                }
                else if (forType != null) result[0] = Boxer.Box(true);
            }
            return result;
        }
 
        public void createTypeData() {
            super.addTypeData("brateBex.SalesforcePartner.layoutComponentType", "brateBex", 8449, "typeCustomAttribs", null, null);
            super.addBaseType("System.Enum");
        }
        /**
         * Both overrides return true, so reflection treats the type as a value-type enum even
         * though it is a Java class.
         */
        protected boolean IsValueTypeImpl() { 
            return true; 
        }
        protected boolean IsEnumImpl() { 
            return true; 
        }
        public void createFieldData() {
            // value__ is registered as an Int32 holding the number. Field and Separator are
            // registered as members typed as the enum itself, matching the int constants below.
            super.addFieldData("value__", "value__", "System.Int32", 1542, null);
            super.addFieldData("Field", "Field", "brateBex.SalesforcePartner.layoutComponentType", 32854, null);
            super.addFieldData("Separator", "Separator", "brateBex.SalesforcePartner.layoutComponentType", 32854, null);
        }
    }
 
    /**
     * Wraps any int without range checking, so Box(5) yields an instance holding 5, which matches
     * neither named member.
     */
    public static layoutComponentType Box(int value) {
        return new layoutComponentType(value);
    }
 
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
 
    /**
     * Plain int constants, not instances; compare them against value__ or pass them to Box.
     */
    public static final int Field = 0;
    public static final int Separator = 1;
     
    public int value__;
    /**
     * Leaves value__ at Java's default of 0, the same value as Field.
     */
    public layoutComponentType() {
    }
    public layoutComponentType(int value) {
        this.value__ = value;
    }
    private void writeObject(ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, cachedClass==null? (cachedClass=Class.forName("brateBex.SalesforcePartner.layoutComponentType")):cachedClass);
        } catch(Throwable ex$) {
            throw rethrow$(ex$);
        }
    }
 
    @Override
    public void __ZeroInit__() {
        // Resets to 0, which is the Field member.
        this.value__ = 0;
    }
 
    public boolean __Equals__(Object obj) {
        // Equal only to another instance of this class holding the same number. Null or any other
        // type, including a boxed Integer, gives false.
        if (obj instanceof brateBex.SalesforcePartner.layoutComponentType) {
            brateBex.SalesforcePartner.layoutComponentType other = (brateBex.SalesforcePartner.layoutComponentType)obj;
            return Compare.cmp(this.value__, other.value__);
        }
        return false;
    }
    public void __Copy__(Object obj) {
        // Casts without checking, so a null or foreign argument throws instead of being ignored.
        brateBex.SalesforcePartner.layoutComponentType other = (brateBex.SalesforcePartner.layoutComponentType)obj;
        this.value__ = other.value__;
    }
    public Object __Clone__() {
        // Builds a new instance and then copies into it, so the clone shares no state with this
        // one.
        layoutComponentType val = new layoutComponentType();
        val.__Copy__(this);
        return val;
    }
    public int __GetHashCode__() {
        // Hashes the boxed number, so two instances that are equal under __Equals__ get the same
        // hash.
        return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
    }
    @Override
    public void setValue(int value) {
        this.value__ = value;
    }
    @Override
    public int getValue() {
        return this.value__;
    }
    @Override
    public Object GetValue() {
        // Returns the number boxed, whereas getValue returns the raw int.
        return Boxer.Box(this.value__);
    }
 
    private static <T extends Throwable> RuntimeException rethrow$(Throwable tt) throws T { throw (T)tt; }
}
