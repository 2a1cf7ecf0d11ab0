/*
 * Describes a SOAP header that holds three boolean email-trigger flags, each read and written
 * through a get_/set_ pair, and writes them out with Java serialization. The nested __Attrib type
 * is a shared singleton, returned by _GetType, that describes this class to the runtime bridge.
 * Its create* methods register the type, base type, constructor, properties, fields and methods by
 * string name, and typeCustomAttribs returns the attributes attached to the class. The
 * registrations refer to the accessors by name, so renaming an accessor means changing its strings
 * in createPropertyData, GetNonPrivateMethodsNames and createMethodData together.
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
import system.Web.Services.Protocols.SoapHeader;
import system.Xml.Serialization.XmlRootAttribute;
import system.Xml.Serialization.XmlTypeAttribute;

public class EmailHeader extends SoapHeader
    implements ITypeableImplementable, Serializable, Cloneable
{
  /**
   * Cached Class for this type, shared by _GetType and writeObject and filled by Class.forName on
   * whichever of them runs first.
   */
  private static Class thisClass;
  private boolean triggerAutoResponseEmail;
  private boolean triggerOtherEmail;
  private boolean triggerUserEmail;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType()
      throws ClassNotFoundException
  {
    // Returns the shared metadata only when the runtime class is exactly EmailHeader; an instance
    // of a subclass gets null because its class differs from the cached one.
    return getClass() == (thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.SalesforcePartner.EmailHeader"))) ? brateBex.SalesforcePartner.EmailHeader.__Attrib._INSTANCE : null;
  }

  /**
   * All three flags start false, the same value Java already gives boolean fields.
   */
  public EmailHeader() {
    this.triggerAutoResponseEmail = false;
    this.triggerOtherEmail = false;
    this.triggerUserEmail = false;
  }

  public final boolean get_triggerAutoResponseEmail()
  {
    return this.triggerAutoResponseEmail;
  }

  public final void set_triggerAutoResponseEmail(boolean value)
  {
    this.triggerAutoResponseEmail = value;
  }

  public final boolean get_triggerOtherEmail()
  {
    return this.triggerOtherEmail;
  }

  public final void set_triggerOtherEmail(boolean value)
  {
    this.triggerOtherEmail = value;
  }

  public final boolean get_triggerUserEmail()
  {
    return this.triggerUserEmail;
  }

  public final void set_triggerUserEmail(boolean value)
  {
    this.triggerUserEmail = value;
  }

  private void writeObject(ObjectOutputStream stream) {
    try {
      // Writes the three flag fields first, then signals the end of serialization for this class;
      // an exception from either step, including ClassNotFoundException from the class lookup,
      // goes to rethrow.
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.SalesforcePartner.EmailHeader")));
    }
    catch (Throwable t)
    {
      // Written as throw rethrow(t) so the compiler sees this path end, while rethrow itself
      // throws t unchanged, so callers get the original exception rather than a wrapper.
      throw rethrow(t);
    }
  }

  public EmailHeader(ITypeable tmp) { super(tmp); }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable {
    /**
     * The one instance that _GetType hands out for every EmailHeader.
     */
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    /**
     * Each attribute type is resolved by name on the first typeCustomAttribs call and reused after
     * that.
     */
    private static Type generatedCodeAttributeType;
    private static Type xmlRootAttributeType;
    private static Type xmlTypeAttributeType;
    private static Type designerCategoryAttributeType;
    private static Type debuggerStepThroughAttributeType;

    public Object[] typeCustomAttribs(Type attrType, boolean forInstance) {
      // One slot per attribute: 0 generated-code, 1 XML root, 2 XML type, 3 designer category, 4
      // debugger step-through. A check fills its slot only when attrType is that attribute type or
      // one of its bases. Asking for XmlRootAttribute with forInstance false gives an array of
      // length 5 with only slot 1 set, and an unrelated type gives five nulls.
      Object[] tmpCustObj = new Object[5];

      // When forInstance is true no attribute objects are built, and any match stores a boxed true
      // in slot 0.
      if (attrType.IsAssignableFrom(generatedCodeAttributeType != null ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
      {
        if (!forInstance) { tmpCustObj[0] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
        }
        else if (attrType != null) { tmpCustObj[0] = Boxer.Box(true);
        }
      }
      if (attrType.IsAssignableFrom(xmlRootAttributeType != null ? xmlRootAttributeType : (xmlRootAttributeType = Type.GetType("System.Xml.Serialization.XmlRootAttribute", true))))
      {
        // The root element goes in the partner namespace and is marked not nullable.
        if (!forInstance) { XmlRootAttribute xmlRoot = new XmlRootAttribute(); xmlRoot.set_Namespace("urn:partner.soap.sforce.com");xmlRoot.set_IsNullable(false);tmpCustObj[1] = xmlRoot;
        }
        else if (attrType != null) { tmpCustObj[0] = Boxer.Box(true);
        }
      }
      if (attrType.IsAssignableFrom(xmlTypeAttributeType != null ? xmlTypeAttributeType : (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true))))
      {
        // Marks the type as anonymous in the same namespace.
        if (!forInstance) { XmlTypeAttribute xmlType = new XmlTypeAttribute(); xmlType.set_Namespace("urn:partner.soap.sforce.com");xmlType.set_AnonymousType(true);tmpCustObj[2] = xmlType;
        }
        else if (attrType != null) { tmpCustObj[0] = Boxer.Box(true);
        }
      }
      if (attrType.IsAssignableFrom(designerCategoryAttributeType != null ? designerCategoryAttributeType : (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true))))
      {
        if (!forInstance) { tmpCustObj[3] = new DesignerCategoryAttribute("code");
        }
        else if (attrType != null) { tmpCustObj[0] = Boxer.Box(true);
        }
      }
      if (attrType.IsAssignableFrom(debuggerStepThroughAttributeType != null ? debuggerStepThroughAttributeType : (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true))))
      {
        if (!forInstance) { tmpCustObj[4] = new DebuggerStepThroughAttribute();
        }
        else if (attrType != null) { tmpCustObj[0] = Boxer.Box(true);
        }
      }
      return tmpCustObj;
    }

    public void createTypeData()
    {
      // Registers the full type name and names typeCustomAttribs as the method that supplies the
      // class attributes.
      addTypeData("brateBex.SalesforcePartner.EmailHeader", "brateBex", 8193, "typeCustomAttribs", null, null);

      addBaseType("System.Web.Services.Protocols.SoapHeader"); }

    public void createConstructorData() {
      // Describes the single parameterless constructor.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null); }

    /**
     * Each property maps to its Boolean accessor pair by exact method name.
     */
    public void createPropertyData() { addPropertyData("triggerAutoResponseEmail", "System.Boolean", 0, "get_triggerAutoResponseEmail", "set_triggerAutoResponseEmail", null, null);

      addPropertyData("triggerOtherEmail", "System.Boolean", 0, "get_triggerOtherEmail", "set_triggerOtherEmail", null, null);

      addPropertyData("triggerUserEmail", "System.Boolean", 0, "get_triggerUserEmail", "set_triggerUserEmail", null, null);
    }

    public void createFieldData() { addFieldData("triggerAutoResponseEmailField", "triggerAutoResponseEmailField", "System.Boolean", 1, null);

      addFieldData("triggerOtherEmailField", "triggerOtherEmailField", "System.Boolean", 1, null);

      addFieldData("triggerUserEmailField", "triggerUserEmailField", "System.Boolean", 1, null);
    }

    /**
     * The order here matches the last argument of CreateMethodData below: the getter and setter of
     * each flag take 0 and 1, 2 and 3, 4 and 5.
     */
    protected String[] GetNonPrivateMethodsNames() { return new String[] { "get_triggerAutoResponseEmail", "set_triggerAutoResponseEmail", "get_triggerOtherEmail", "set_triggerOtherEmail", "get_triggerUserEmail", "set_triggerUserEmail" }; }

    // Method names arrive lower-cased.
    protected MethodData[] createMethodData(String name) {
      // Each match returns a one-element array. Its ParameterInfo array starts with the result
      // entry, which is a Boolean for getters and null for the void setters; setters then add
      // their Value parameter. For example, set_triggerotheremail gives set_triggerOtherEmail at
      // position 3.
      GenericParameterType[] gParam = null;
      if (name.equals("get_triggerautoresponseemail")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("get_triggerAutoResponseEmail", "get_triggerAutoResponseEmail", 2054, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Boolean", 0, 0, gParam) }, gParam, 0, 0, 0) };
      }
      gParam = null;
      if (name.equals("get_triggerotheremail")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("get_triggerOtherEmail", "get_triggerOtherEmail", 2054, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Boolean", 0, 0, gParam) }, gParam, 0, 0, 2) };
      }
      if (name.equals("get_triggeruseremail")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("get_triggerUserEmail", "get_triggerUserEmail", 2054, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Boolean", 0, 0, gParam) }, gParam, 0, 0, 4) };
      }
      if (name.equals("set_triggerautoresponseemail")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("set_triggerAutoResponseEmail", "set_triggerAutoResponseEmail", 2054, 0, null, null, "", new ParameterInfo[] {
          null,
          createParameterInfo("Value", "System.Boolean", 1, 0, gParam) }, gParam, 0, 0, 1) };
      }
      if (name.equals("set_triggerotheremail")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("set_triggerOtherEmail", "set_triggerOtherEmail", 2054, 0, null, null, "", new ParameterInfo[] {
          null,
          createParameterInfo("Value", "System.Boolean", 1, 0, gParam) }, gParam, 0, 0, 3) };
      }
      if (name.equals("set_triggeruseremail")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("set_triggerUserEmail", "set_triggerUserEmail", 2054, 0, null, null, "", new ParameterInfo[] {
          null,
          createParameterInfo("Value", "System.Boolean", 1, 0, gParam) }, gParam, 0, 0, 5) };
      }
      // A name that matches no accessor returns null, and so does a correctly cased one.
      return null;
    }
  }
}
