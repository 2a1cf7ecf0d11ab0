/*
 * Holds the outcome of one send-email request, a success flag and an array of SendEmailError
 * records, exposed through get_/set_ pairs. It follows the same layout as SendEmailError. A nested
 * __Attrib descriptor registers the type, constructor, field, property and method entries for the
 * clr.compiler TypeInfo machinery and names its attribute factories, typeCustomAttribs and
 * propAttr_71, by string. _GetType returns the shared descriptor only for exact SendEmailResult
 * instances. writeObject performs default serialization and then notifies FormatterServices.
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

@SuppressWarnings("All")
public class SendEmailResult extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
  /**
   * Uses the same lazy selfClass lookup as SendEmailError; an instance of a subclass compares
   * unequal and gets null.
   */
  public Type _GetType() throws ClassNotFoundException
  {
    return (getClass() == (selfClass != null ? selfClass : (selfClass = java.lang.Class.forName("brateBex.SalesforcePartner.SendEmailResult"))) ? SendEmailResult.__Attrib._INSTANCE
      : null);
  }

  /**
   * Starts with errors null rather than an empty array and success false, so readers of get_errors
   * see null until a setter runs.
   */
  public SendEmailResult ()
  {
    super();
    this.errors = null;
    this.success = false;
  }

  /**
   * defaultWriteObject writes errors and success, and serializing the array also runs each
   * SendEmailError element's own writeObject hook. Checked failures, including
   * ClassNotFoundException from the lazy lookup, escape unchecked via rethrow.
   */
  private void writeObject(ObjectOutputStream out)
  {
    try
    {
      out.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, out, SendEmailResult.selfClass != null
        ? SendEmailResult.selfClass : (SendEmailResult.selfClass = java.lang.Class.forName("brateBex.SalesforcePartner.SendEmailResult")));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased, so the thrown object propagates as-is while the method still looks
    // like it returns a value.
    throw (T) thrown;
  }

  /**
   * Returns the stored array reference or null; null and an empty array are distinct states here.
   */
  public final SendEmailError[] get_errors ()
  {
    Object $result = null;
    $result = this.errors;
    return (SendEmailError[]) $result;
  }

  /**
   * Stores the array without copying, so later changes to the caller's array show through
   * get_errors.
   */
  public final void set_errors (SendEmailError[] value)
  {
    this.errors = value;
  }

  public final boolean get_success ()
  {
    boolean $result = false;
    $result = this.success;
    return ($result);
  }

  public final void set_success (boolean value)
  {
    this.success = value;
  }

  /**
   * Constructs the object from an ITypeable.
   */
  public SendEmailResult (ITypeable dotnetObj)
  {
    // Only the superclass constructor runs, so errors stays null and success false by Java
    // defaults.
    super(dotnetObj);
  }

  /**
   * Backing fields read by the accessors and written by defaultWriteObject; the descriptor lists
   * them with a Field suffix.
   */
  private SendEmailError errors[];
  private boolean success;

  /**
   * Meta-data for the brateBex.SalesforcePartner.SendEmailResult class
   */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    /**
     * Shared descriptor handed out by _GetType for exact SendEmailResult instances.
     */
    public static final SendEmailResult.__Attrib _INSTANCE = new SendEmailResult.__Attrib();
    public static final long versionSignature = 1355918497L;

    /**
     * Attribute types resolved lazily on first use by typeCustomAttribs and propAttr_71 and then
     * reused.
     */
    private static Type generatedCodeAttributeType;
    private static Type xmlTypeAttributeType;
    private static Type designerCategoryAttributeType;
    private static Type debuggerStepThroughAttributeType;
    private static Type xmlElementAttributeType;

    /**
     * Registers the type by full name and names typeCustomAttribs as its type-level attribute
     * factory.
     */
    public void createTypeData()
    {
      this.addTypeData("brateBex.SalesforcePartner.SendEmailResult",
        "brateBex", 8193,
        "typeCustomAttribs", null, null);
      this.addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      String params[] = null;
      this.addConstructorData(".ctor", 6150, 0, params, (GenericParameterType[]) null,
        new ParameterInfo[]
        {
          null
        }, null
      );
    }

    /**
     * The errors field is described by the array type name of SendEmailError, so the element type
     * name must match that class's registered name.
     */
    public void createFieldData()
    {
      this.addFieldData("errorsField", "errorsField",
        "brateBex.SalesforcePartner.SendEmailError[]", 1, null
      );
      this.addFieldData("successField", "successField", "System.Boolean", 1, null);
    }

    /**
     * The errors property points to propAttr_71 for its XML element attribute; success passes null
     * for both trailing arguments.
     */
    public void createPropertyData()
    {
      this.addPropertyData("errors", "brateBex.SalesforcePartner.SendEmailError[]", 0,
        "get_errors", "set_errors", null, "propAttr_71"
      );
      this.addPropertyData("success", "System.Boolean", 0, "get_success", "set_success", null,
        null
      );
    }

    /**
     * Uses a four-slot array as in SendEmailError, but the slot order differs:
     * GeneratedCodeAttribute fills slot 0 and XmlTypeAttribute slot 1. Code that reads these slots
     * by index must use this order for this type. With getInherited true, each match stores a
     * boxed true in slot 0.
     */
    public Object[] typeCustomAttribs(Type type0, boolean getInherited)
    {
      Object result[] = new Object[4];

      if (type0.IsAssignableFrom(SendEmailResult.__Attrib.generatedCodeAttributeType != null
        ? SendEmailResult.__Attrib.generatedCodeAttributeType
        : (SendEmailResult.__Attrib.generatedCodeAttributeType = Type
          .GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
      {
        if (!getInherited)
        {
          Object newAttr = null;
          newAttr = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");

          result[0] = newAttr;
        }
        else if (type0 != null)
        {
          result[0] = Boxer.Box(true);
        }
      }

      if (type0.IsAssignableFrom(SendEmailResult.__Attrib.xmlTypeAttributeType != null
        ? SendEmailResult.__Attrib.xmlTypeAttributeType
        : (SendEmailResult.__Attrib.xmlTypeAttributeType = Type.GetType(
          "System.Xml.Serialization.XmlTypeAttribute", true
        ))))
      {
        if (!getInherited)
        {
          Object newAttr = null;
          newAttr = new XmlTypeAttribute();

          ((XmlTypeAttribute)newAttr).set_Namespace("urn:partner.soap.sforce.com");

          result[1] = newAttr;
        }
        else if (type0 != null)
        {
          result[0] = Boxer.Box(true);
        }
      }

      if (type0.IsAssignableFrom(SendEmailResult.__Attrib.designerCategoryAttributeType != null
        ? SendEmailResult.__Attrib.designerCategoryAttributeType
        : (SendEmailResult.__Attrib.designerCategoryAttributeType = Type.GetType(
          "System.ComponentModel.DesignerCategoryAttribute", true
        ))))
      {
        if (!getInherited)
        {
          Object newAttr = null;
          newAttr = new DesignerCategoryAttribute("code");

          result[2] = newAttr;
        }
        else if (type0 != null)
        {
          result[0] = Boxer.Box(true);
        }
      }

      if (type0.IsAssignableFrom(SendEmailResult.__Attrib.debuggerStepThroughAttributeType != null
        ? SendEmailResult.__Attrib.debuggerStepThroughAttributeType
        : (SendEmailResult.__Attrib.debuggerStepThroughAttributeType = Type.GetType(
          "System.Diagnostics.DebuggerStepThroughAttribute", true
        ))))
      {
        if (!getInherited)
        {
          Object newAttr = null;
          newAttr = new DebuggerStepThroughAttribute();

          result[3] = newAttr;
        }
        else if (type0 != null)
        {
          result[0] = Boxer.Box(true);
        }
      }

      return result;
    }

    /**
     * Returns a one-slot array with an XmlElementAttribute named "errors", or a boxed true when
     * getInherited is set. Unlike the element attributes in SendEmailError, this one does not set
     * IsNullable.
     */
    public Object[] propAttr_71(Type type0, boolean getInherited)
    {
      Object result[] = new Object[1];

      if (type0.IsAssignableFrom(SendEmailResult.__Attrib.xmlElementAttributeType != null
        ? SendEmailResult.__Attrib.xmlElementAttributeType
        : (SendEmailResult.__Attrib.xmlElementAttributeType = Type.GetType(
          "System.Xml.Serialization.XmlElementAttribute", true
        ))))
      {
        if (!getInherited)
        {
          Object newAttr = null;
          newAttr = new XmlElementAttribute("errors");

          result[0] = newAttr;
        }
        else if (type0 != null)
        {
          result[0] = Boxer.Box(true);
        }
      }

      return result;
    }

    /**
     * Returns an array of method names that can be called via reflection
     */
    protected String[] GetNonPrivateMethodsNames()
    {
      // The four accessor names declared above, in getter-setter pairs.
      return new String[]
      {
        "get_errors", "set_errors", "get_success", "set_success"
      };
    }

    /**
     * Returns an array of method data objects, describing the methods based on the name in the
     * input param
     *
     * @param inMethodName The name of the method
     */
    protected MethodData[] createMethodData(String inMethodName)
    {
      // Gives the final argument in the order of the name list (get_errors 0, set_errors 1,
      // get_success 2, set_success 3). Setters carry null in slot 0 and "Value" in slot 1.
      if (inMethodName.equals("get_errors"))
      {
        GenericParameterType[] genTypes = null;
        return new MethodData[]
        {
          TypeInfo.CreateMethodData("get_errors",
            "get_errors",
            2054, 0, null, null,
            "", new ParameterInfo[]
            {
              this.createParameterInfo(null, "brateBex.SalesforcePartner.SendEmailError[]", 0, 0, genTypes)
            }, genTypes, 0, 0, 0)
        };
      }
      else if (inMethodName.equals("get_success"))
      {
        GenericParameterType[] genTypes = null;
        return new MethodData[]
        {
          TypeInfo.CreateMethodData("get_success",
            "get_success",
            2054, 0, null, null,
            "", new ParameterInfo[]
            {
              this.createParameterInfo(null, "System.Boolean", 0, 0, genTypes)
            }, genTypes, 0, 0, 2)
        };
      }
      else if (inMethodName.equals("set_errors"))
      {
        GenericParameterType[] genTypes = null;
        return new MethodData[]
        {
          TypeInfo.CreateMethodData("set_errors",
            "set_errors",
            2054, 0, null, null,
            "", new ParameterInfo[]
            {
              null,
              this.createParameterInfo("Value", "brateBex.SalesforcePartner.SendEmailError[]", 1, 0, genTypes)
            }, genTypes, 0, 0, 1)
        };
      }
      else if (inMethodName.equals("set_success"))
      {
        GenericParameterType[] genTypes = null;
        return new MethodData[]
        {
          TypeInfo.CreateMethodData("set_success",
            "set_success",
            2054, 0, null, null,
            "", new ParameterInfo[]
            {
              null, this.createParameterInfo("Value", "System.Boolean", 1, 0, genTypes)
            }, genTypes, 0, 0, 3)
        };
      }

      // A name matching no branch string exactly, in letter case too, returns null.
      return null;
    }
  }

  /**
   * Lazily filled Class cache shared by _GetType and writeObject.
   */
  private static Class selfClass;

  /**
   * Checked by Java deserialization; changing it breaks reading of streams written earlier.
   */
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
}
