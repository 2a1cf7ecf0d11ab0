/*
 * Represents an enumeration of SOAP value kinds as an int-backed value type. The constants 0
 * through 8 name the kinds, and each instance carries one of them in value__. Instances come from
 * the constructors or Box, are compared and hashed by that number, and __Clone__ goes through
 * __Copy__ to yield an independent object holding the same number. The nested __Attrib describes
 * the type to the runtime reflection layer: it registers it as an enum value type based on
 * System.Enum, lists its fields, and builds per constant the XmlEnumAttribute that gives the XML
 * name written for it. _GetType hands out that one shared __Attrib instance.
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
import system.Xml.Serialization.XmlEnumAttribute;
import system.Xml.Serialization.XmlTypeAttribute;

public class soapType
  extends system.Enum
  implements ITypeableImplementable, Serializable, Cloneable, IClrInt
{
  public static final int tnsID = 0;
  
  public static final int xsdbase64Binary = 1;
  
  public static final int xsdboolean = 2;
  
  public static final int xsddouble = 3;
  
  public static final int xsdint = 4;
  
  public static final int xsdstring = 5;
  
  public static final int xsddate = 6;
  
  public static final int xsddateTime = 7;
  
  public static final int xsdanyType = 8;
  
  
  /**
   * Holds the numeric kind. Nothing restricts it to the 0–8 constants, so setValue, Box or the int
   * constructor can store any int.
   */
  public int value__;
  
  /**
   * Lazily loaded Class object for this type, shared by _GetType and writeObject. Whichever of
   * them runs first fills it through Class.forName.
   */
  private static Class selfClass;
  public static final long versionSignature = 1355918497L;
  public static final long serialVersionUID = 13303790L;
  
  // Type info is only reported for exact instances, not for subclasses.
  public Type _GetType() throws ClassNotFoundException
  {
    // The cached Class is filled on the first call. If Class.forName cannot resolve the name, that
    // surfaces as the declared ClassNotFoundException.
    return ((selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.soapType")) : selfClass) != (Class)getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE : null;
  }
  
  /**
   * Java serialization hook that writes the default field state, then signals the end of
   * serialization for this object. Any failure, checked ones included, is passed through rethrow
   * unchanged, so callers see the original throwable rather than a wrapper.
   */
  private void writeObject(ObjectOutputStream os)
  {
    try {
      os.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, os, selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.soapType")) : selfClass);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Leaves value__ at 0, the same number as tnsID. __Clone__ starts from this state before
   * copying.
   */
  public soapType()
  {
  }
  
  public soapType(int v)
  {
    value__ = v;
  }
  
  /**
   * Resets to 0, the tnsID number, matching what the no-argument constructor produces.
   */
  public void __ZeroInit__()
  {
    value__ = 0;
  }
  
  /**
   * True only when v is a soapType holding the same number. Null or any other type fails the
   * instanceof test and gives false. For example, new soapType(4) matches Box(4), but a boxed int
   * 4 does not match.
   */
  public boolean __Equals__(Object v)
  {
    return ((v instanceof soapType)) && (Compare.cmp(value__, ((soapType) v).value__));
  }
  
  /**
   * Overwrites this number with t's. A t of another type throws ClassCastException, and a null t
   * passes the cast but throws NullPointerException on the field read.
   */
  public void __Copy__(Object t)
  {
    value__ = ((soapType) t).value__;
  }
  
  /**
   * Builds a fresh instance and copies the number into it, so later setValue calls on either
   * object do not affect the other.
   */
  public Object __Clone__()
  {
    soapType newObject = new soapType();
    newObject.__Copy__(this);
    return newObject;
  }
  
  /**
   * The hash is derived from the boxed value__ alone, so it depends on nothing but the number.
   */
  public int __GetHashCode__()
  {
    return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
  }
  
  /**
   * Creates a new object on every call, with no caching. Box(2) == Box(2) is therefore false,
   * while __Equals__ on the two returns true.
   */
  public static soapType Box(int v)
  {
    return new soapType(v);
  }
  
  public void setValue(int v) { value__ = v; }
  public int getValue() {return value__;}
  /**
   * Unlike getValue, returns the number boxed as an object instead of a primitive int.
   */
  public Object GetValue() 
  {
    return Boxer.Box(value__);
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Runtime type descriptor. createTypeData names typeCustomAttribs as the type's attribute
   * callback, and createFieldData names a fieldAttr_N callback per constant. Those callbacks are
   * referred to by string, so each string must match a method name in this class.
   */
  public static class __Attrib
    extends TypeInfo
    implements Cloneable
  {
    public static final long versionSignature = 1355918497L;
    public static final __Attrib _INSTANCE = new __Attrib();
    
    public void createTypeData() {
      addTypeData("brateBex.SalesforcePartner.soapType", "brateBex", 8449, "typeCustomAttribs", null, null);
      addBaseType("System.Enum");
    }
    private static Type xmlTypeAttributeType;
    private static Type generatedCodeAttributeType;
    
    /**
     * Returns a two-slot array: slot 0 for XmlTypeAttribute and slot 1 for GeneratedCodeAttribute.
     * A check applies only when inheritanceChain is assignable from that attribute type. With
     * inherit false, the matching slot gets a new attribute instance. With inherit true, a boxed
     * true is stored in slot 0 for either match. Unmatched slots stay null.
     */
    public Object[] typeCustomAttribs(Type inheritanceChain, boolean inherit) {
      Object[] r = new Object[2];
     
      // The attribute Type is resolved by name once and cached in the static field. Passing true
      // to GetType makes an unresolvable name throw instead of returning null.
      if (inheritanceChain.IsAssignableFrom((xmlTypeAttributeType != null) ? xmlTypeAttributeType : (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)))) {
        if (!inherit) {
          XmlTypeAttribute att0 = new XmlTypeAttribute();
          // Sets the XML namespace applied when this type is serialized.
          att0.set_Namespace("urn:partner.soap.sforce.com");
        
          r[0] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      if (inheritanceChain.IsAssignableFrom((generatedCodeAttributeType != null) ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)))) {
        if (!inherit) {
          GeneratedCodeAttribute att0 = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
         
          r[1] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      return r;
    }
    
    protected boolean IsValueTypeImpl()
    {
      return true;
    }
    protected boolean IsEnumImpl() {
      return true;
    }
  
  
    /**
     * Registers value__ first, then the nine constants in numeric order. Each constant's last
     * argument names the fieldAttr_N method that builds its attributes, so renaming such a method
     * means changing the matching string here.
     */
    public void createFieldData()
    {
      addFieldData("value__", "value__", "System.Int32", 1542, null);
      addFieldData("tnsID", "tnsID", "brateBex.SalesforcePartner.soapType", 32854, "fieldAttr_1");
      addFieldData("xsdbase64Binary", "xsdbase64Binary", "brateBex.SalesforcePartner.soapType", 32854, "fieldAttr_2");
    addFieldData("xsdboolean", "xsdboolean", "brateBex.SalesforcePartner.soapType", 32854, "fieldAttr_3");
    addFieldData("xsddouble", "xsddouble", "brateBex.SalesforcePartner.soapType", 32854, "fieldAttr_4");
    addFieldData("xsdint", "xsdint", "brateBex.SalesforcePartner.soapType", 32854, "fieldAttr_5");
    addFieldData("xsdstring", "xsdstring", "brateBex.SalesforcePartner.soapType", 32854, "fieldAttr_6");
    addFieldData("xsddate", "xsddate", "brateBex.SalesforcePartner.soapType", 32854, "fieldAttr_7");
    addFieldData("xsddateTime", "xsddateTime", "brateBex.SalesforcePartner.soapType", 32854, "fieldAttr_8");
    addFieldData("xsdanyType", "xsdanyType", "brateBex.SalesforcePartner.soapType", 32854, "fieldAttr_9");
      
    }
    
  
    /**
     * Shared by all nine fieldAttr methods. The first one called resolves XmlEnumAttribute by
     * name, and the later calls reuse that cached Type.
     */
    private static Type xmlEnumAttributeType;
  
    /**
     * Every fieldAttr method follows the same pattern and returns a one-slot array. When
     * inheritanceChain accepts XmlEnumAttribute, the slot holds the attribute carrying this
     * constant's XML name if inherit is false, or a boxed true if inherit is true. Otherwise the
     * slot stays null.
     */
    public Object[] fieldAttr_1(Type inheritanceChain, boolean inherit)  {
      Object[] r = new Object[1];
      if (inheritanceChain.IsAssignableFrom((xmlEnumAttributeType != null) ? xmlEnumAttributeType : (xmlEnumAttributeType = Type.GetType("System.Xml.Serialization.XmlEnumAttribute", true)))) {
        if (!inherit) {
          // Maps constant 0 to its prefixed XML name. The other fieldAttr methods differ from this
          // one only in the name string.
          XmlEnumAttribute att0 = new XmlEnumAttribute("tns:ID");
          
          r[0] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      return r;
     
    }
    
    public Object[] fieldAttr_2(Type inheritanceChain, boolean inherit)  {
      Object[] r = new Object[1];
      if (inheritanceChain.IsAssignableFrom((xmlEnumAttributeType != null) ? xmlEnumAttributeType : (xmlEnumAttributeType = Type.GetType("System.Xml.Serialization.XmlEnumAttribute", true)))) {
        if (!inherit) {
          XmlEnumAttribute att0 = new XmlEnumAttribute("xsd:base64Binary");
          
          r[0] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      return r;
     
    }
    
    public Object[] fieldAttr_3(Type inheritanceChain, boolean inherit)  {
      Object[] r = new Object[1];
      if (inheritanceChain.IsAssignableFrom((xmlEnumAttributeType != null) ? xmlEnumAttributeType : (xmlEnumAttributeType = Type.GetType("System.Xml.Serialization.XmlEnumAttribute", true)))) {
        if (!inherit) {
          XmlEnumAttribute att0 = new XmlEnumAttribute("xsd:boolean");
          
          r[0] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      return r;
     
    }
    
    public Object[] fieldAttr_4(Type inheritanceChain, boolean inherit)  {
      Object[] r = new Object[1];
      if (inheritanceChain.IsAssignableFrom((xmlEnumAttributeType != null) ? xmlEnumAttributeType : (xmlEnumAttributeType = Type.GetType("System.Xml.Serialization.XmlEnumAttribute", true)))) {
        if (!inherit) {
          XmlEnumAttribute att0 = new XmlEnumAttribute("xsd:double");
          
          r[0] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      return r;
     
    }
    
    public Object[] fieldAttr_5(Type inheritanceChain, boolean inherit)  {
      Object[] r = new Object[1];
      if (inheritanceChain.IsAssignableFrom((xmlEnumAttributeType != null) ? xmlEnumAttributeType : (xmlEnumAttributeType = Type.GetType("System.Xml.Serialization.XmlEnumAttribute", true)))) {
        if (!inherit) {
          XmlEnumAttribute att0 = new XmlEnumAttribute("xsd:int");
          
          r[0] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      return r;
     
    }
    
    public Object[] fieldAttr_6(Type inheritanceChain, boolean inherit)  {
      Object[] r = new Object[1];
      if (inheritanceChain.IsAssignableFrom((xmlEnumAttributeType != null) ? xmlEnumAttributeType : (xmlEnumAttributeType = Type.GetType("System.Xml.Serialization.XmlEnumAttribute", true)))) {
        if (!inherit) {
          XmlEnumAttribute att0 = new XmlEnumAttribute("xsd:string");
          
          r[0] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      return r;
     
    }
    
    public Object[] fieldAttr_7(Type inheritanceChain, boolean inherit)  {
      Object[] r = new Object[1];
      if (inheritanceChain.IsAssignableFrom((xmlEnumAttributeType != null) ? xmlEnumAttributeType : (xmlEnumAttributeType = Type.GetType("System.Xml.Serialization.XmlEnumAttribute", true)))) {
        if (!inherit) {
          XmlEnumAttribute att0 = new XmlEnumAttribute("xsd:date");
          
          r[0] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      return r;
     
    }
    
    public Object[] fieldAttr_8(Type inheritanceChain, boolean inherit)  {
      Object[] r = new Object[1];
      if (inheritanceChain.IsAssignableFrom((xmlEnumAttributeType != null) ? xmlEnumAttributeType : (xmlEnumAttributeType = Type.GetType("System.Xml.Serialization.XmlEnumAttribute", true)))) {
        if (!inherit) {
          XmlEnumAttribute att0 = new XmlEnumAttribute("xsd:dateTime");
          
          r[0] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      return r;
     
    }
    
    public Object[] fieldAttr_9(Type inheritanceChain, boolean inherit)  {
      Object[] r = new Object[1];
      if (inheritanceChain.IsAssignableFrom((xmlEnumAttributeType != null) ? xmlEnumAttributeType : (xmlEnumAttributeType = Type.GetType("System.Xml.Serialization.XmlEnumAttribute", true)))) {
        if (!inherit) {
          XmlEnumAttribute att0 = new XmlEnumAttribute("xsd:anyType");
          
          r[0] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      return r;
     
    }
    
  
  }
  
  
}
