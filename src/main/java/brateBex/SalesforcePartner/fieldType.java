/*
 * Represents one of nineteen named field kinds as an int held in value__, with the codes 0 to 18
 * declared as constants. The type behaves as a value type: equality, hashing, copying and cloning
 * all go through value__ alone. The nested __Attrib singleton tells the runtime's reflection layer
 * that the type is an enum and a value type, lists its attributes and registers every constant as
 * a field. Java serialization writes the fields and then raises a FormatterServices event.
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

public class fieldType extends system.Enum implements ITypeableImplementable, Serializable, Cloneable, IClrInt {

    @Override
    public Type _GetType() throws ClassNotFoundException {
        // Returns the metadata only when the runtime class is exactly fieldType; a subclass
        // instance gets null.
        return _classForName == this.getClass() ? __Attrib._INSTANCE : null;

    }
    private void writeObject(ObjectOutputStream pStream){
        // The default fields go out first, then the end-of-serialization event. Failures propagate
        // unchanged through _rethrow.
        try {
            pStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, pStream, _classForName);
        } catch ( Throwable t) {throw _rethrow(t);}
    }
    /**
     * Loaded while the class initializes. _GetType uses it to reject subclasses, and writeObject
     * also uses it. A failed lookup becomes a NoClassDefFoundError.
     */
    private static Class<?> _classForName = _createClassForNameHelper();
    private static Class<?> _createClassForNameHelper()
    {
        try
        {
            return Class.forName("brateBex.SalesforcePartner.fieldType");
        } catch (Throwable t) {
            throw new NoClassDefFoundError(t.getMessage());
        }
    }

    /**
     * Holds the code. No range check is applied anywhere, so a value outside 0 to 18 is stored and
     * matches no constant.
     */
    public int value__;
    /**
     * boolean_, int_ and double_ carry a trailing underscore because the bare words are Java
     * keywords; createFieldData registers them as boolean, int and double.
     */
    public static final int
        string = 0,
picklist = 1,
multipicklist = 2,
combobox = 3,
reference = 4,
base64 = 5,
boolean_ = 6,
currency = 7,
textarea = 8,
int_ = 9,
double_ = 10,
percent = 11,
phone = 12,
id = 13,
date = 14,
datetime = 15,
url = 16,
email = 17,
anyType = 18 ;
    public static final long serialVersionUID = 13303790L;
    public void setValue(int pValue){
        this.value__=pValue;
    }
    public int getValue(){
        return this.value__;
    }
    /**
     * Boxes the code for callers that need an Object, unlike getValue, which returns the raw int.
     */
    public Object GetValue(){
        return Boxer.Box(this.value__);
    }
    /**
     * Leaves value__ at 0, the string code.
     */
    public fieldType(){
        
    }
    public fieldType(int pValue){
        this.value__=pValue;
    }
    @Override
    public void __ZeroInit__() 
    {
        value__=0;
    }
    @Override
    public boolean __Equals__(Object other) {
        // Only another fieldType can be equal; null or any other class yields false. For example,
        // two instances that both hold 9 (int_) are equal.
        if (other instanceof fieldType) {
            fieldType otherObj = (fieldType)other;
            if (Compare.cmp(this.value__, otherObj.value__)) return true;
        }
        return false;
    }
    @Override
    public void __Copy__(Object from) { 
        // Casts without a check, so passing anything other than a fieldType raises
        // ClassCastException, and null raises NullPointerException.
        fieldType fromValue =  ((fieldType)from);
        this.value__=fromValue.value__;
    }
    @Override
    public Object __Clone__() { 
        // Starts from the zero code and then copies this value, giving an independent instance
        // with the same code.
        fieldType newVT = new fieldType();
        newVT.__Copy__(this);
        return newVT;
    }
    /**
     * Hashes the boxed value__, so instances that are equal under __Equals__ always share a hash.
     */
    @Override
    public int __GetHashCode__() { return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__)); }
    public static fieldType Box(int pValue){
        return new fieldType(pValue);
    }

    public static final long versionSignature = 1355918497L;

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException _rethrow(Throwable variableValue) throws T
    {
        throw (T)variableValue;
    }
    

        
       public static class __Attrib extends TypeInfo implements Cloneable
        {
            public final static __Attrib _INSTANCE = new __Attrib();
            public static final long versionSignature = 1355918497L;
            
            private static Type generatedCodeAttributeType;
            private static Type xmlTypeAttributeType;
            public Object[] typeCustomAttribs(Type type, boolean inherit)
        {
            // Slot 0 is for GeneratedCodeAttribute and slot 1 for XmlTypeAttribute; each stays
            // null when the requested type does not match it. With inherit false a match gets an
            // attribute instance, and with inherit true slot 0 receives a boxed true.
            Object[] objs = new Object[2];
            if (type.IsAssignableFrom(generatedCodeAttributeType != null ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
            {
                if (!inherit)
                   objs[0] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
                
                else if (type != null)
                   objs[0] = Boxer.Box(true);
            }
            if (type.IsAssignableFrom(xmlTypeAttributeType != null ? xmlTypeAttributeType : (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true))))
            {
                if (!inherit){
                    XmlTypeAttribute xmlTypeAttribute = new XmlTypeAttribute();
                    // Fixes the XML namespace used when values of this type are serialized.
                    xmlTypeAttribute.set_Namespace("urn:partner.soap.sforce.com");
                    objs[1] = xmlTypeAttribute;
                }
                
                else if (type != null)
                {
                   objs[0] = Boxer.Box(true);
                }
            }
            return objs;    
        }
            

            @Override
            protected boolean IsValueTypeImpl()
            {
                return true;
            }
            
            
            
            @Override
            protected boolean IsEnumImpl()
            {
                return true;
            }
            
            
            public void createTypeData()
            {
                    super.addTypeData("brateBex.SalesforcePartner.fieldType", "brateBex", 8449, "typeCustomAttribs", null, null);
                    super.addBaseType("System.Enum");
            }
            
            
            @Override
            public void createFieldData()
            {
               // value__ is registered first as the Int32 backing field, then each constant under
               // its reflection name. Keep this list in step with the constants when adding a
               // kind.
               super.addFieldData("value__","value__","System.Int32",1542, null);
               super.addFieldData("string","string","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("picklist","picklist","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("multipicklist","multipicklist","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("combobox","combobox","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("reference","reference","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("base64","base64","brateBex.SalesforcePartner.fieldType",32854, null);
               // Registered under the keyword spelling, while the Java constant is boolean_. The
               // int and double entries below follow the same rule.
               super.addFieldData("boolean","boolean","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("currency","currency","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("textarea","textarea","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("int","int","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("double","double","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("percent","percent","brateBex.SalesforcePartner.fieldType",32854, null);               
               super.addFieldData("phone","phone","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("id","id","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("date","date","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("datetime","datetime","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("url","url","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("email","email","brateBex.SalesforcePartner.fieldType",32854, null);
               super.addFieldData("anyType","anyType","brateBex.SalesforcePartner.fieldType",32854, null);
                        
            }
            
        }     
}
