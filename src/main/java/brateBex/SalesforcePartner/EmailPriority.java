/*
 * Models an enumeration as a mutable value object that wraps one int, with named constants Highest
 * through Lowest numbered 0 to 4. Equality, hashing, copying and cloning all work on that int
 * alone. The nested __Attrib singleton tells the runtime bridge that the type is an enum value
 * type derived from System.Enum, and it also supplies the XML type attributes.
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

public class EmailPriority extends system.Enum
    implements ITypeableImplementable, Serializable, Cloneable, IClrInt
{
  private static Class thisClass;
  /**
   * Holds the current value; the int constructor and setValue accept any int, not only 0 through
   * 4.
   */
  public int value__;
  public static final int Highest = 0;
  public static final int High = 1;
  public static final int Normal = 2;
  public static final int Low = 3;
  public static final int Lowest = 4;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public void setValue(int aVal) { this.value__ = aVal; }

  public int getValue() { return this.value__; }

  public java.lang.Object GetValue()
  {
    return Boxer.Box(this.value__);
  }

  public EmailPriority() {}

  public EmailPriority(int aVal)
  {
    this.value__ = aVal;
  }

  /**
   * Resets to 0, which is the value of Highest.
   */
  public void __ZeroInit__() {
    this.value__ = 0;
  }

  public boolean __Equals__(Object other)
  {
    // An object of any other class, and null, is never equal, even when it carries the same
    // number.
    if ((other instanceof EmailPriority)) {
      EmailPriority tmpEnum = (EmailPriority)other;
      return Compare.cmp(this.value__, tmpEnum.value__);
    }
    return false;
  }

  public void __Copy__(Object other)
  {
    // The cast is unchecked, so an argument that is not an EmailPriority throws
    // ClassCastException.
    this.value__ = ((EmailPriority)other).value__;
  }

  public Object __Clone__()
  {
    // Builds a new instance and copies the value into it, so changing the clone leaves this
    // instance unchanged.
    EmailPriority tmp = new EmailPriority();
    tmp.__Copy__(this);
    return tmp;
  }

  public static EmailPriority Box(int tmpVal)
  {
    return new EmailPriority(tmpVal);
  }

  public int __GetHashCode__()
  {
    // Hashes the boxed int, so two instances with equal values get the same hash, consistent with
    // __Equals__.
    return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
  }

  public Type _GetType()
      throws ClassNotFoundException
  {
    return getClass() == (thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.SalesforcePartner.EmailPriority"))) ? brateBex.SalesforcePartner.EmailPriority.__Attrib._INSTANCE : null;
  }

  private void writeObject(ObjectOutputStream stream) { try {
      stream.defaultWriteObject();
      // Serializes value__ first and then signals the end of serialization; any failure passes
      // through rethrow unchanged.
      FormatterServices.EndSerializationEvent(this, stream, thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.SalesforcePartner.EmailPriority")));
    }
    catch (Throwable t)
    {
      throw rethrow(t); }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    private static Type xmlTypeAttributeType;
    private static Type generatedCodeAttributeType;

    public void createTypeData() {
      addTypeData("brateBex.SalesforcePartner.EmailPriority", "brateBex", 8449, "typeCustomAttribs", null, null);
      addBaseType("System.Enum"); }

    protected boolean IsValueTypeImpl() { return true; }

    protected boolean IsEnumImpl() { return true; }

    /**
     * Registers value__ as the instance field and each named constant as a field typed as this
     * enum.
     */
    public void createFieldData() { addFieldData("value__", "value__", "System.Int32", 1542, null);
      addFieldData("Highest", "Highest", "brateBex.SalesforcePartner.EmailPriority", 32854, null);
      addFieldData("High", "High", "brateBex.SalesforcePartner.EmailPriority", 32854, null);
      addFieldData("Normal", "Normal", "brateBex.SalesforcePartner.EmailPriority", 32854, null);
      addFieldData("Low", "Low", "brateBex.SalesforcePartner.EmailPriority", 32854, null);
      addFieldData("Lowest", "Lowest", "brateBex.SalesforcePartner.EmailPriority", 32854, null); }

    public Object[] typeCustomAttribs(Type attrType, boolean forInstance)
    {
      // Slot 0 holds the XML type attribute in the partner namespace and slot 1 the generated-code
      // attribute. With forInstance true, a match only puts a boxed true in slot 0.
      Object[] tmpCustObj = new Object[2];

      if (attrType.IsAssignableFrom(xmlTypeAttributeType != null ? xmlTypeAttributeType : (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true))))
      {
        if (!forInstance) { XmlTypeAttribute xmlType = new XmlTypeAttribute(); xmlType.set_Namespace("urn:partner.soap.sforce.com");tmpCustObj[0] = xmlType;
        }
        else if (attrType != null) { tmpCustObj[0] = Boxer.Box(true);
        }
      }
      if (attrType.IsAssignableFrom(generatedCodeAttributeType != null ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
      {
        if (!forInstance) { tmpCustObj[1] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
        }
        else if (attrType != null) { tmpCustObj[0] = Boxer.Box(true);
        }
      }
      return tmpCustObj;
    }
  }
}
