/*
 * Holds one error reported over SOAP: a list of field names, a message, and a status code stored
 * as an int. Each value sits behind a get_/set_ pair, and the object is written with Java
 * serialization. The nested __Attrib singleton, returned by _GetType, registers these members with
 * the runtime bridge by string name. Its two attribute methods supply the class attributes and the
 * XML element settings for the fields property. The accessor names appear as strings in several
 * registration methods, so a rename must change all of them together.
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

public class Error extends system.Object
    implements ITypeableImplementable, Serializable, Cloneable
{
  private static Class thisClass;
  /**
   * The setter stores the array reference it receives and the getter returns that same reference,
   * so callers share one array.
   */
  private String[] fields;
  private String message;
  /**
   * Starts at 0 and accepts any int.
   */
  private int statusCode;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType()
      throws ClassNotFoundException
  {
    // Returns the shared metadata only for an instance whose class is exactly Error; subclasses
    // get null.
    return getClass() == (thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.SalesforcePartner.Error"))) ? brateBex.SalesforcePartner.Error.__Attrib._INSTANCE : null;
  }

  /**
   * Starts with no field list, no message and status 0.
   */
  public Error() {
    this.fields = null;
    this.message = null;
    this.statusCode = 0; }

  public final String[] get_fields() { return this.fields; }

  public final void set_fields(String[] value) { this.fields = value; }

  public final String get_message() { return this.message; }

  public final void set_message(String value) { this.message = value; }

  public final int get_statusCode() { return this.statusCode; }

  public final void set_statusCode(int value) { this.statusCode = value; }

  private void writeObject(ObjectOutputStream stream)
  {
    try {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.SalesforcePartner.Error")));
    }
    catch (Throwable t)
    {
      // Written as throw rethrow(t) so this path ends for the compiler, while the original
      // exception from serialization or the class lookup propagates unchanged.
      throw rethrow(t);
    }
  }

  public Error(ITypeable tmp) { super(tmp); }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable {
    /**
     * The one instance that _GetType hands out for every Error.
     */
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    /**
     * Each attribute type is resolved by name once and reused by later calls from both attribute
     * methods.
     */
    private static Type xmlTypeAttributeType;
    private static Type designerCategoryAttributeType;
    private static Type debuggerStepThroughAttributeType;
    private static Type generatedCodeAttributeType;
    private static Type xmlElementAttributeType;

    public Object[] typeCustomAttribs(Type attrType, boolean forInstance)
    {
      // Slots are 0 XML type, 1 designer category, 2 debugger step-through and 3 generated code. A
      // slot is set only when attrType is that attribute type or a base of it. With forInstance
      // true, a match stores a boxed true in slot 0 instead of an attribute object. Asking for
      // DesignerCategoryAttribute with forInstance false gives four slots with only slot 1 set, to
      // the code category.
      Object[] tmpCustObj = new Object[4];

      if (attrType.IsAssignableFrom(xmlTypeAttributeType != null ? xmlTypeAttributeType : (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true))))
      {
        if (!forInstance) { XmlTypeAttribute xmlType = new XmlTypeAttribute(); xmlType.set_Namespace("urn:partner.soap.sforce.com");tmpCustObj[0] = xmlType;
        }
        else if (attrType != null) { tmpCustObj[0] = Boxer.Box(true);
        }
      }
      if (attrType.IsAssignableFrom(designerCategoryAttributeType != null ? designerCategoryAttributeType : (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true))))
      {
        if (!forInstance) { tmpCustObj[1] = new DesignerCategoryAttribute("code");
        }
        else if (attrType != null) { tmpCustObj[0] = Boxer.Box(true);
        }
      }
      if (attrType.IsAssignableFrom(debuggerStepThroughAttributeType != null ? debuggerStepThroughAttributeType : (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true))))
      {
        if (!forInstance) { tmpCustObj[2] = new DebuggerStepThroughAttribute();
        }
        else if (attrType != null) { tmpCustObj[0] = Boxer.Box(true);
        }
      }
      if (attrType.IsAssignableFrom(generatedCodeAttributeType != null ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
      {
        if (!forInstance) { tmpCustObj[3] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
        }
        else if (attrType != null) { tmpCustObj[0] = Boxer.Box(true);
        }
      }
      return tmpCustObj;
    }

    /**
     * Names typeCustomAttribs as the source of the class attributes.
     */
    public void createTypeData() { addTypeData("brateBex.SalesforcePartner.Error", "brateBex", 8193, "typeCustomAttribs", null, null);
      addBaseType("System.Object"); }

    public void createConstructorData() {
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null); }

    // Attributes of the "fields" property, looked up by name in createPropertyData.
    public Object[] propAttr_99(Type attrType, boolean forInstance) { Object[] tmpCustObj = new Object[1];

      if (attrType.IsAssignableFrom(xmlElementAttributeType != null ? xmlElementAttributeType : (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true))))
      {
        // The element is named fields and is marked nullable.
        if (!forInstance) { XmlElementAttribute xmlElement = new XmlElementAttribute("fields"); xmlElement.set_IsNullable(true);tmpCustObj[0] = xmlElement;
        }
        else if (attrType != null) { tmpCustObj[0] = Boxer.Box(true);
        }
      }
      return tmpCustObj; }

    public void createPropertyData() {
      // Only the fields property points at an attribute method; message and statusCode carry none.
      addPropertyData("fields", "System.String[]", 0, "get_fields", "set_fields", null, "propAttr_99");

      addPropertyData("message", "System.String", 0, "get_message", "set_message", null, null);

      addPropertyData("statusCode", "brateBex.SalesforcePartner.StatusCode", 0, "get_statusCode", "set_statusCode", null, null);
    }

    public void createFieldData() { addFieldData("fieldsField", "fieldsField", "System.String[]", 1, null);
      addFieldData("messageField", "messageField", "System.String", 1, null);
      addFieldData("statusCodeField", "statusCodeField", "brateBex.SalesforcePartner.StatusCode", 1, null); }

    protected String[] GetNonPrivateMethodsNames()
    {
      // The order matches the last CreateMethodData argument: get_fields 0, set_fields 1,
      // get_message 2, set_message 3, get_statusCode 4, set_statusCode 5.
      return new String[] { "get_fields", "set_fields", "get_message", "set_message", "get_statusCode", "set_statusCode" };
    }

    // Method names arrive lower-cased.
    protected MethodData[] createMethodData(String name)
    {
      // Getters describe a single result entry; setters start with null for their void result and
      // then describe their Value parameter. For example, get_statuscode gives get_statusCode with
      // a StatusCode result at position 4.
      GenericParameterType[] gParam = null;
      if (name.equals("get_fields")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("get_fields", "get_fields", 2054, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String[]", 0, 0, gParam) }, gParam, 0, 0, 0) };
      }if (name.equals("get_message")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("get_message", "get_message", 2054, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, gParam) }, gParam, 0, 0, 2) };
      }if (name.equals("get_statuscode")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("get_statusCode", "get_statusCode", 2054, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "brateBex.SalesforcePartner.StatusCode", 0, 0, gParam) }, gParam, 0, 0, 4) };
      }if (name.equals("set_fields")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("set_fields", "set_fields", 2054, 0, null, null, "", new ParameterInfo[] {
          null,
          createParameterInfo("Value", "System.String[]", 1, 0, gParam) }, gParam, 0, 0, 1) };
      }if (name.equals("set_message")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("set_message", "set_message", 2054, 0, null, null, "", new ParameterInfo[] {
          null,
          createParameterInfo("Value", "System.String", 1, 0, gParam) }, gParam, 0, 0, 3) };
      }if (name.equals("set_statuscode")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("set_statusCode", "set_statusCode", 2054, 0, null, null, "", new ParameterInfo[] {
          null,
          createParameterInfo("Value", "brateBex.SalesforcePartner.StatusCode", 1, 0, gParam) }, gParam, 0, 0, 5) };
      }

      // Any other name returns null.
      return null;
    }
  }
}
