/*
 * Holds one send-email error record (a string array of field names, a message, an integer status
 * code and a target object id) and exposes it through get_/set_ pairs. A nested __Attrib
 * descriptor describes the type to the clr.compiler TypeInfo machinery. Its create*Data methods
 * register the type, constructor, field, property and method entries. Those entries name the
 * attribute-factory methods typeCustomAttribs, propAttr_69 and propAttr_70 by string, so the
 * strings must stay in step with the method declarations. _GetType hands out the shared
 * descriptor, and writeObject serializes the fields before notifying FormatterServices.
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
public class SendEmailError extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
  /**
   * Resolves selfClass with Class.forName on first use and caches it in the static field. The
   * exact-class comparison means an instance of a subclass gets null rather than this descriptor.
   */
  public Type _GetType() throws ClassNotFoundException
  {
    return (getClass() == (selfClass != null ? selfClass : (selfClass = java.lang.Class.forName("brateBex.SalesforcePartner.SendEmailError"))) ? SendEmailError.__Attrib._INSTANCE
      : null);
  }

  /**
   * Sets each field to its empty value explicitly: null references and a status code of 0.
   */
  public SendEmailError ()
  {
    super();
    this.fields = null;
    this.message = null;
    this.statusCode = (0);
    this.targetObjectId = null;
  }

  /**
   * Java serialization hook that first writes the non-static fields with defaultWriteObject. It
   * then passes this object, the stream and the cached Class to
   * FormatterServices.EndSerializationEvent. Checked exceptions from either call, including
   * ClassNotFoundException from the lazy lookup, leave unchecked through rethrow, because this
   * method declares no throws clause.
   */
  private void writeObject(ObjectOutputStream out)
  {
    try
    {
      out.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, out, SendEmailError.selfClass != null
        ? SendEmailError.selfClass : (SendEmailError.selfClass = java.lang.Class.forName("brateBex.SalesforcePartner.SendEmailError")));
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
    // The cast to T is erased at run time, so the original throwable propagates unchanged. The
    // RuntimeException return type only lets callers write throw rethrow(x) so the compiler treats
    // the branch as ending.
    throw (T) thrown;
  }

  /**
   * Returns the stored array reference itself, or null until set, so changing its elements changes
   * this object's state.
   */
  public final String[] get_fields ()
  {
    Object $result = null;
    $result = this.fields;
    return (String[]) $result;
  }

  /**
   * Stores the caller's array without copying; null is accepted and read back as null.
   */
  public final void set_fields (String[] value)
  {
    this.fields = value;
  }

  public final String get_message ()
  {
    Object $result = null;
    $result = this.message;
    return (String) $result;
  }

  public final void set_message (String value)
  {
    this.message = value;
  }

  /**
   * Returns the plain int field, which is 0 after the no-argument constructor.
   */
  public final int get_statusCode ()
  {
    int $result = (0);
    $result = this.statusCode;
    return ($result);
  }

  public final void set_statusCode (int value)
  {
    this.statusCode = value;
  }

  public final String get_targetObjectId ()
  {
    Object $result = null;
    $result = this.targetObjectId;
    return (String) $result;
  }

  public final void set_targetObjectId (String value)
  {
    this.targetObjectId = value;
  }

  /**
   * Constructs the object from an ITypeable.
   */
  public SendEmailError (ITypeable dotnetObj)
  {
    // Only the superclass constructor runs in this path, so the four fields keep Java's default
    // values of null and 0.
    super(dotnetObj);
  }

  /**
   * Backing fields read and written by the accessors above and written by defaultWriteObject. The
   * descriptor registers them under names with a Field suffix.
   */
  private String fields[];
  private String message;
  private int statusCode;
  private String targetObjectId;

  /**
   * Meta-data for the brateBex.SalesforcePartner.SendEmailError class
   */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    /**
     * Shared descriptor that _GetType returns for instances whose class is exactly SendEmailError.
     */
    public static final SendEmailError.__Attrib _INSTANCE = new SendEmailError.__Attrib();
    public static final long versionSignature = 1355918497L;

    /**
     * Attribute types resolved lazily by Type.GetType on first use and cached in these static
     * fields. propAttr_69 and propAttr_70 share the xmlElementAttributeType cache, so whichever
     * runs first fills it.
     */
    private static Type xmlTypeAttributeType;
    private static Type generatedCodeAttributeType;
    private static Type designerCategoryAttributeType;
    private static Type debuggerStepThroughAttributeType;
    private static Type xmlElementAttributeType;

    /**
     * Registers the type under its full name and points to typeCustomAttribs by name for its
     * type-level attributes. The base type recorded here matches the Java superclass
     * system.Object.
     */
    public void createTypeData()
    {
      this.addTypeData("brateBex.SalesforcePartner.SendEmailError",
        "brateBex", 8193,
        "typeCustomAttribs", null, null);
      this.addBaseType("System.Object");
    }

    /**
     * Describes a single parameterless constructor. In the method entries below, slot 0 of each
     * ParameterInfo array holds the return value; a constructor has none, so that slot is null.
     */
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

    public void createFieldData()
    {
      this.addFieldData("fieldsField", "fieldsField", "System.String[]", 1, null);
      this.addFieldData("messageField", "messageField", "System.String", 1, null);
      this.addFieldData("statusCodeField", "statusCodeField",
        "brateBex.SalesforcePartner.StatusCode", 1, null
      );
      this.addFieldData("targetObjectIdField", "targetObjectIdField", "System.String", 1, null);
    }

    /**
     * Each property ties a type name to its getter and setter by method name. The last argument
     * names the attribute factory: propAttr_69 for fields, propAttr_70 for targetObjectId, and
     * null where the property has none. Renaming any of these methods means updating these
     * strings.
     */
    public void createPropertyData()
    {
      this.addPropertyData("fields", "System.String[]", 0, "get_fields", "set_fields", null,
        "propAttr_69"
      );
      this.addPropertyData("message", "System.String", 0, "get_message", "set_message", null, null);
      this.addPropertyData("statusCode", "brateBex.SalesforcePartner.StatusCode", 0,
        "get_statusCode", "set_statusCode", null, null
      );
      this.addPropertyData("targetObjectId", "System.String", 0, "get_targetObjectId",
        "set_targetObjectId", null, "propAttr_70"
      );
    }

    /**
     * Builds the type-level attributes in a fixed four-slot array. For each attribute type
     * assignable to type0, with getInherited false, a new instance goes into that type's own slot
     * (0 to 3). With getInherited true, a boxed true is stored in slot 0. Unmatched slots stay
     * null. For example, if only DebuggerStepThroughAttribute matches and getInherited is false,
     * the result is {null, null, null, new DebuggerStepThroughAttribute}.
     */
    public Object[] typeCustomAttribs(Type type0, boolean getInherited)
    {
      Object result[] = new Object[4];

      if (type0.IsAssignableFrom(SendEmailError.__Attrib.xmlTypeAttributeType != null
        ? SendEmailError.__Attrib.xmlTypeAttributeType
        : (SendEmailError.__Attrib.xmlTypeAttributeType = Type.GetType(
          "System.Xml.Serialization.XmlTypeAttribute", true
        ))))
      {
        if (!getInherited)
        {
          Object newAttr = null;
          // The XmlTypeAttribute gets the namespace set on the next line before it is stored in
          // slot 0.
          newAttr = new XmlTypeAttribute();

          ((XmlTypeAttribute)newAttr).set_Namespace("urn:partner.soap.sforce.com");

          result[0] = newAttr;
        }
        else if (type0 != null)
        {
          result[0] = Boxer.Box(true);
        }
      }

      if (type0.IsAssignableFrom(SendEmailError.__Attrib.generatedCodeAttributeType != null
        ? SendEmailError.__Attrib.generatedCodeAttributeType
        : (SendEmailError.__Attrib.generatedCodeAttributeType = Type.GetType(
          "System.CodeDom.Compiler.GeneratedCodeAttribute", true
        ))))
      {
        if (!getInherited)
        {
          Object newAttr = null;
          newAttr = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");

          result[1] = newAttr;
        }
        else if (type0 != null)
        {
          result[0] = Boxer.Box(true);
        }
      }

      if (type0.IsAssignableFrom(SendEmailError.__Attrib.designerCategoryAttributeType != null
        ? SendEmailError.__Attrib.designerCategoryAttributeType
        : (SendEmailError.__Attrib.designerCategoryAttributeType = Type.GetType(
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

      if (type0.IsAssignableFrom(SendEmailError.__Attrib.debuggerStepThroughAttributeType != null
        ? SendEmailError.__Attrib.debuggerStepThroughAttributeType
        : (SendEmailError.__Attrib.debuggerStepThroughAttributeType = Type.GetType(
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
     * Factory named by the fields property entry. It returns a one-slot array holding an
     * XmlElementAttribute named "fields" with IsNullable true, or a boxed true when getInherited
     * is set. The slot stays null when XmlElementAttribute is not assignable to type0.
     */
    public Object[] propAttr_69(Type type0, boolean getInherited)
    {
      Object result[] = new Object[1];

      if (type0.IsAssignableFrom(SendEmailError.__Attrib.xmlElementAttributeType != null
        ? SendEmailError.__Attrib.xmlElementAttributeType
        : (SendEmailError.__Attrib.xmlElementAttributeType = Type.GetType(
          "System.Xml.Serialization.XmlElementAttribute", true
        ))))
      {
        if (!getInherited)
        {
          Object newAttr = null;
          newAttr = new XmlElementAttribute("fields");

          ((XmlElementAttribute)newAttr).set_IsNullable(true);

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
     * Factory named by the targetObjectId property entry, with the same shape as propAttr_69. The
     * difference is that its XmlElementAttribute is built without an element name argument.
     */
    public Object[] propAttr_70(Type type0, boolean getInherited)
    {
      Object result[] = new Object[1];

      if (type0.IsAssignableFrom(SendEmailError.__Attrib.xmlElementAttributeType != null
        ? SendEmailError.__Attrib.xmlElementAttributeType
        : (SendEmailError.__Attrib.xmlElementAttributeType = Type.GetType(
          "System.Xml.Serialization.XmlElementAttribute", true
        ))))
      {
        if (!getInherited)
        {
          Object newAttr = null;
          newAttr = new XmlElementAttribute();

          ((XmlElementAttribute)newAttr).set_IsNullable(true);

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
      // Lists the eight accessors declared above; keep it in step with them when adding or
      // renaming a property.
      return new String[]
      {
        "get_fields",
        "set_fields",
        "get_message",
        "set_message",
        "get_statusCode",
        "set_statusCode",
        "get_targetObjectId",
        "set_targetObjectId"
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
      // Returns a one-element MethodData array for a matching name. Getters describe only their
      // return slot, while setters put null in slot 0 and a "Value" parameter in slot 1. The final
      // argument runs 0 to 7 in the order of GetNonPrivateMethodsNames, for example 3 for
      // set_message as the fourth name. equals is case-sensitive, and a null name throws at the
      // first comparison.
      if (inMethodName.equals("get_fields"))
      {
        GenericParameterType[] genTypes = null;
        return new MethodData[]
        {
          TypeInfo.CreateMethodData("get_fields",
            "get_fields",
            2054, 0, null, null,
            "", new ParameterInfo[]
            {
              this.createParameterInfo(null, "System.String[]", 0, 0, genTypes)
            }, genTypes, 0, 0, 0)
        };
      }
      else if (inMethodName.equals("get_message"))
      {
        GenericParameterType[] genTypes = null;
        return new MethodData[]
        {
          TypeInfo.CreateMethodData("get_message",
            "get_message",
            2054, 0, null, null,
            "", new ParameterInfo[]
            {
              this.createParameterInfo(null, "System.String", 0, 0, genTypes)
            }, genTypes, 0, 0, 2)
        };
      }
      else if (inMethodName.equals("get_statuscode"))
      {
        GenericParameterType[] genTypes = null;
        return new MethodData[]
        {
          TypeInfo.CreateMethodData("get_statusCode",
            "get_statusCode",
            2054, 0, null, null,
            "", new ParameterInfo[]
            {
              this.createParameterInfo(null, "brateBex.SalesforcePartner.StatusCode", 0, 0, genTypes)
            }, genTypes, 0, 0, 4)
        };
      }
      else if (inMethodName.equals("get_targetobjectid"))
      {
        GenericParameterType[] genTypes = null;
        return new MethodData[]
        {
          TypeInfo.CreateMethodData("get_targetObjectId",
            "get_targetObjectId",
            2054, 0, null, null,
            "", new ParameterInfo[]
            {
              this.createParameterInfo(null, "System.String", 0, 0, genTypes)
            }, genTypes, 0, 0, 6)
        };
      }
      else if (inMethodName.equals("set_fields"))
      {
        GenericParameterType[] genTypes = null;
        return new MethodData[]
        {
          TypeInfo.CreateMethodData("set_fields",
            "set_fields",
            2054, 0, null, null,
            "", new ParameterInfo[]
            {
              null, this.createParameterInfo("Value", "System.String[]", 1, 0, genTypes)
            }, genTypes, 0, 0, 1)
        };
      }
      else if (inMethodName.equals("set_message"))
      {
        GenericParameterType[] genTypes = null;
        return new MethodData[]
        {
          TypeInfo.CreateMethodData("set_message",
            "set_message",
            2054, 0, null, null,
            "", new ParameterInfo[]
            {
              null, this.createParameterInfo("Value", "System.String", 1, 0, genTypes)
            }, genTypes, 0, 0, 3)
        };
      }
      else if (inMethodName.equals("set_statuscode"))
      {
        GenericParameterType[] genTypes = null;
        return new MethodData[]
        {
          TypeInfo.CreateMethodData("set_statusCode",
            "set_statusCode",
            2054, 0, null, null,
            "", new ParameterInfo[]
            {
              null,
              this.createParameterInfo("Value", "brateBex.SalesforcePartner.StatusCode", 1, 0, genTypes)
            }, genTypes, 0, 0, 5)
        };
      }
      else if (inMethodName.equals("set_targetobjectid"))
      {
        GenericParameterType[] genTypes = null;
        return new MethodData[]
        {
          TypeInfo.CreateMethodData("set_targetObjectId",
            "set_targetObjectId",
            2054, 0, null, null,
            "", new ParameterInfo[]
            {
              null, this.createParameterInfo("Value", "System.String", 1, 0, genTypes)
            }, genTypes, 0, 0, 7)
        };
      }

      // Any name that matches none of the branch strings exactly gets null instead of an array.
      return null;
    }
  }

  /**
   * Cache for this class's Class object, filled by whichever of _GetType or writeObject runs
   * first.
   */
  private static Class selfClass;

  /**
   * Java serialization compares this value when reading, so changing it makes streams written
   * earlier unreadable.
   */
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
}
