/*
 * Carries three properties (a call-type array plus id and name strings) in a serializable bean,
 * with a nested __Attrib descriptor that reports them, the constructor, backing fields, accessors
 * and attributes through the clr.compiler TypeInfo helpers. _GetType returns the shared __Attrib
 * instance. That instance registers members by string name and links callTypes to propAttr_129,
 * which maps it to an XML element name. Serialization writes the fields by default, then calls
 * FormatterServices.EndSerializationEvent, and failures are rethrown unchecked.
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

public class DescribeSoftphoneLayoutResult
extends system.Object
implements ITypeableImplementable,
Serializable,
Cloneable
{

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {

    /**
     * Builds the type-level attributes assignable to attribType. The slot order here is designer
     * category in 0, XML type namespace in 1, generated-code in 2 and debugger step-through in 3,
     * and unmatched slots stay null. With skipInherits true no attribute objects are built; slot 0
     * gets a boxed true if any of the four matches. Example: an XmlTypeAttribute request with
     * skipInherits false returns {null, attr, null, null}.
     */
    public Object[] typeCustomAttribs(Type attribType, boolean skipInherits)
    {
      Object[] rc = new Object[4];
      // The Type is fetched by name on the first call and cached statically; attribType must be
      // non-null because it is dereferenced first.
      if (attribType.IsAssignableFrom(designerCategoryAttribType == null ? (designerCategoryAttribType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryAttribType))
      {
        if (!skipInherits)
        {
          DesignerCategoryAttribute attr;
          attr = new DesignerCategoryAttribute("code");
          rc[0] = attr;
        } else
        if (attribType != null)
        {
          rc[0] = Boxer.Box(true);
        }
      }
      if (attribType.IsAssignableFrom(xmlTypeAttribType == null ? (xmlTypeAttribType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : xmlTypeAttribType))
      {
        if (!skipInherits)
        {
          XmlTypeAttribute attr;
          (attr = new XmlTypeAttribute()).set_Namespace("urn:partner.soap.sforce.com");
          rc[1] = attr;
        } else
        if (attribType != null)
        {
          rc[0] = Boxer.Box(true);
        }
      }
      if (attribType.IsAssignableFrom(generatedCodeAttribType == null ? (generatedCodeAttribType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttribType))
      {
        if (!skipInherits)
        {
          GeneratedCodeAttribute attr;
          attr = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
          rc[2] = attr;
        } else
        if (attribType != null)
        {
          rc[0] = Boxer.Box(true);
        }
      }
      if (attribType.IsAssignableFrom(debuggerStepThroughAttribType == null ? (debuggerStepThroughAttribType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughAttribType))
      {
        if (!skipInherits)
        {
          DebuggerStepThroughAttribute attr;
          attr = new DebuggerStepThroughAttribute();
          rc[3] = attr;
        } else
        if (attribType != null)
        {
          rc[0] = Boxer.Box(true);
        }
      }
      return rc;
    }

    public void createTypeData()
    {
      // Names typeCustomAttribs as the attribute builder by string, so its name must stay in step
      // with the method.
      addTypeData("brateBex.SalesforcePartner.DescribeSoftphoneLayoutResult", "brateBex", 8193, "typeCustomAttribs", null, null);
      addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
          null
      }, null);
    }

    /**
     * Attribute builder for the callTypes property, found through the string "propAttr_129" in
     * createPropertyData. It returns an XmlElementAttribute naming the element "callTypes" when
     * attribType accepts it, or a boxed true in slot 0 when skipInherits is set.
     */
    public Object[] propAttr_129(Type attribType, boolean skipInherits)
    {
      Object[] rc = new Object[1];
      if (attribType.IsAssignableFrom(xmlElementAttribType == null ? (xmlElementAttribType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : xmlElementAttribType))
      {
        if (!skipInherits)
        {
          XmlElementAttribute attr;
          attr = new XmlElementAttribute("callTypes");
          rc[0] = attr;
        } else
        if (attribType != null)
        {
          rc[0] = Boxer.Box(true);
        }
      }
      return rc;
    }

    public void createPropertyData()
    {
      // Only callTypes has an attribute builder; id and name pass null and so carry no property
      // attributes.
      addPropertyData("callTypes", "brateBex.SalesforcePartner.DescribeSoftphoneLayoutCallType[]", 0, "get_callTypes", "set_callTypes", null, "propAttr_129");
      addPropertyData("id", "System.String", 0, "get_id", "set_id", null, null);
      addPropertyData("name", "System.String", 0, "get_name", "set_name", null, null);
    }

    public void createFieldData()
    {
      addFieldData("callTypesField", "callTypesField", "brateBex.SalesforcePartner.DescribeSoftphoneLayoutCallType[]", 1, null);
      addFieldData("idField", "idField", "System.String", 1, null);
      addFieldData("nameField", "nameField", "System.String", 1, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      // Each name's position in this list equals the final CreateMethodData argument used below.
      return (new String[] {
          "get_callTypes", "set_callTypes", "get_id", "set_id", "get_name", "set_name"
      });
    }

    // Method names arrive in lower case; unknown names yield null.
    protected MethodData[] createMethodData(String name)
    {
      String methodName;
      byte methodIndex;
      MethodData methodData[] = null;
      methodName = name;
      methodIndex = -1;
      // The first switch turns the lower-cased name into a local index that differs from the list
      // position. Example: "set_calltypes" gets index 2, and case 2 then builds set_callTypes with
      // final argument 1, its position in the list above.
      switch (methodName)
      {
      case "set_calltypes":
        methodIndex = 2;
        break;

      case "get_calltypes":
        methodIndex = 0;
        break;

      case "get_name":
        methodIndex = 4;
        break;

      case "set_id":
        methodIndex = 3;
        break;

      case "set_name":
        methodIndex = 5;
        break;

      case "get_id":
        methodIndex = 1;
        break;
      }
      switch (methodIndex)
      {
      case 0:
        GenericParameterType typeArguments[] = null;
        // Getters describe only their return type, in ParameterInfo slot 0 with no name.
        methodData = (new MethodData[] {
            CreateMethodData("get_callTypes", "get_callTypes", 2054, 0, null, null, "", new ParameterInfo[] {
                createParameterInfo(null, "brateBex.SalesforcePartner.DescribeSoftphoneLayoutCallType[]", 0, 0, typeArguments)
            }, typeArguments, 0, 0, 0)
        });
        break;

      case 1:
        GenericParameterType typeArguments1[] = null;
        methodData = (new MethodData[] {
            CreateMethodData("get_id", "get_id", 2054, 0, null, null, "", new ParameterInfo[] {
                createParameterInfo(null, "System.String", 0, 0, typeArguments1)
            }, typeArguments1, 0, 0, 2)
        });
        break;

      case 4:
        GenericParameterType typeArguments2[] = null;
        methodData = (new MethodData[] {
            CreateMethodData("get_name", "get_name", 2054, 0, null, null, "", new ParameterInfo[] {
                createParameterInfo(null, "System.String", 0, 0, typeArguments2)
            }, typeArguments2, 0, 0, 4)
        });
        break;

      case 2:
        GenericParameterType typeArguments3[] = null;
        // Setters leave slot 0 null because they return nothing, and describe the single argument
        // "Value" at position 1.
        methodData = (new MethodData[] {
            CreateMethodData("set_callTypes", "set_callTypes", 2054, 0, null, null, "", new ParameterInfo[] {
                null, createParameterInfo("Value", "brateBex.SalesforcePartner.DescribeSoftphoneLayoutCallType[]", 1, 0, typeArguments3)
            }, typeArguments3, 0, 0, 1)
        });
        break;

      case 3:
        GenericParameterType typeArguments4[] = null;
        methodData = (new MethodData[] {
            CreateMethodData("set_id", "set_id", 2054, 0, null, null, "", new ParameterInfo[] {
                null, createParameterInfo("Value", "System.String", 1, 0, typeArguments4)
            }, typeArguments4, 0, 0, 3)
        });
        break;

      case 5:
        GenericParameterType typeArguments5[] = null;
        methodData = (new MethodData[] {
            CreateMethodData("set_name", "set_name", 2054, 0, null, null, "", new ParameterInfo[] {
                null, createParameterInfo("Value", "System.String", 1, 0, typeArguments5)
            }, typeArguments5, 0, 0, 5)
        });
        break;
      }
      return (methodData);
    }

    private static Type designerCategoryAttribType;
    private static Type xmlTypeAttribType;
    private static Type generatedCodeAttribType;
    private static Type debuggerStepThroughAttribType;
    /**
     * Lazy caches for attribute Types, filled on first lookup and shared by both attribute
     * builders.
     */
    private static Type xmlElementAttribType;
    public static final DescribeSoftphoneLayoutResult.__Attrib _INSTANCE = new DescribeSoftphoneLayoutResult.__Attrib();
    public static final long versionSignature = 0x50d1aca1L;

    public __Attrib()
    {
    }
  }


  private DescribeSoftphoneLayoutCallType callTypes[];
  private String id;
  private String name;
  private static Class selfClass;
  /**
   * Fixed stream identifier: changing it breaks reading of streams written earlier.
   */
  public static final long serialVersionUID = 0xcaffeeL;
  public static final long versionSignature = 0x50d1aca1L;

  public Type _GetType()
    throws ClassNotFoundException
  {
    // Only an object whose class is exactly this one gets the descriptor; subclasses get null.
    // selfClass is loaded by name once.
    return (((selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.DescribeSoftphoneLayoutResult")) : selfClass) != ((Object) (this)).getClass()) ? null : __Attrib._INSTANCE);
  }

  public DescribeSoftphoneLayoutResult()
  {
    super();
    callTypes = null;
    id = null;
    name = null;
  }

  public final DescribeSoftphoneLayoutCallType[] get_callTypes()
  {
    return callTypes;
  }

  /**
   * Stores the caller's array reference as is, so later changes to that array through either side
   * are visible to both.
   */
  public final void set_callTypes(DescribeSoftphoneLayoutCallType callTypes[])
  {
    this.callTypes = callTypes;
  }

  public final String get_id()
  {
    return id;
  }

  public final void set_id(String id)
  {
    this.id = id;
  }

  public final String get_name()
  {
    return name;
  }

  public final void set_name(String name)
  {
    this.name = name;
  }

  private void writeObject(ObjectOutputStream oos)
  {
    try
    {
      oos.defaultWriteObject();
      // Runs after the default field write and loads selfClass if _GetType has not done so yet.
      FormatterServices.EndSerializationEvent(this, oos, selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.DescribeSoftphoneLayoutResult")) : selfClass);
    } catch (Throwable thrown)
    {
      // rethrow never returns normally; the throw keeps Java's reachability rules satisfied.
      throw rethrow(thrown);
    }
  }

  public DescribeSoftphoneLayoutResult(ITypeable mutant)
  {
    // Leaves callTypes, id and name at their Java default of null.
    super(mutant);
  }

  // Rethrows any exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // Because the cast to T is erased, the original Throwable escapes with its own type without
    // being wrapped.
    throw (T) thrown;
  }
}
