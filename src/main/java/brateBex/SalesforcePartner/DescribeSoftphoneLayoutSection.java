/*
 * Carries an entity API name and an array of DescribeSoftphoneLayoutItem objects in a serializable
 * bean. A nested __Attrib descriptor reports the type, constructor, properties, backing fields,
 * accessors and attributes through the clr.compiler TypeInfo helpers. _GetType returns the shared
 * __Attrib instance, which registers members by string name and links the items property to
 * propAttr_126 for its XML element name. Serialization writes the fields by default, then calls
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

public class DescribeSoftphoneLayoutSection
extends system.Object
implements ITypeableImplementable,
Serializable,
Cloneable
{

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {

    /**
     * Returns the type-level attributes assignable to attribType: XML type namespace in slot 0,
     * designer category "code" in 1, debugger step-through in 2 and generated-code in 3, with
     * unmatched slots left null. With skipInherits true nothing is built, and slot 0 gets a boxed
     * true whenever any of the four matches. Example: a GeneratedCodeAttribute request with
     * skipInherits false yields {null, null, null, attr}.
     */
    public Object[] typeCustomAttribs(Type attribType, boolean skipInherits)
    {
      Object[] rc = new Object[4];
      // The Type is resolved by name once and then read from the static cache; attribType must be
      // non-null since it is used before any null check.
      if (attribType.IsAssignableFrom(xmlTypeAttribType == null ? (xmlTypeAttribType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : xmlTypeAttribType))
      {
        if (!skipInherits)
        {
          XmlTypeAttribute attr;
          (attr = new XmlTypeAttribute()).set_Namespace("urn:partner.soap.sforce.com");
          rc[0] = attr;
        } else
        if (attribType != null)
        {
          rc[0] = Boxer.Box(true);
        }
      }
      if (attribType.IsAssignableFrom(designerCategoryAttribType == null ? (designerCategoryAttribType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryAttribType))
      {
        if (!skipInherits)
        {
          DesignerCategoryAttribute attr;
          attr = new DesignerCategoryAttribute("code");
          rc[1] = attr;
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
          rc[2] = attr;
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
      // typeCustomAttribs is named here by string, so renaming that method breaks the link to the
      // type's attributes.
      addTypeData("brateBex.SalesforcePartner.DescribeSoftphoneLayoutSection", "brateBex", 8193, "typeCustomAttribs", null, null);
      addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
          null
      }, null);
    }

    public void createPropertyData()
    {
      addPropertyData("entityApiName", "System.String", 0, "get_entityApiName", "set_entityApiName", null, null);
      // items names propAttr_126 as its attribute builder by string, while entityApiName passes
      // null and carries none.
      addPropertyData("items", "brateBex.SalesforcePartner.DescribeSoftphoneLayoutItem[]", 0, "get_items", "set_items", null, "propAttr_126");
    }

    /**
     * Builds an XmlElementAttribute naming the element "items" when attribType accepts it, or a
     * boxed true in slot 0 when skipInherits is set. A non-matching request gives a one-slot array
     * holding null.
     */
    public Object[] propAttr_126(Type attribType, boolean skipInherits)
    {
      Object[] rc = new Object[1];
      if (attribType.IsAssignableFrom(xmlElementAttribType == null ? (xmlElementAttribType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : xmlElementAttribType))
      {
        if (!skipInherits)
        {
          XmlElementAttribute attr;
          attr = new XmlElementAttribute("items");
          rc[0] = attr;
        } else
        if (attribType != null)
        {
          rc[0] = Boxer.Box(true);
        }
      }
      return rc;
    }

    public void createFieldData()
    {
      addFieldData("entityApiNameField", "entityApiNameField", "System.String", 1, null);
      addFieldData("itemsField", "itemsField", "brateBex.SalesforcePartner.DescribeSoftphoneLayoutItem[]", 1, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      // The position of each name here equals the final argument CreateMethodData receives below.
      return (new String[] {
          "get_entityApiName", "set_entityApiName", "get_items", "set_items"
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
      // Maps the lower-cased name to a local index before building the MethodData. Example:
      // "get_items" becomes index 2, and case 2 builds get_items with final argument 2, which
      // matches its list position.
      switch (methodName)
      {
      case "get_items":
        methodIndex = 2;
        break;

      case "set_items":
        methodIndex = 3;
        break;

      case "set_entityapiname":
        methodIndex = 1;
        break;

      case "get_entityapiname":
        methodIndex = 0;
        break;
      }
      switch (methodIndex)
      {
      case 0:
        GenericParameterType typeArguments[] = null;
        methodData = (new MethodData[] {
            CreateMethodData("get_entityApiName", "get_entityApiName", 2054, 0, null, null, "", new ParameterInfo[] {
                createParameterInfo(null, "System.String", 0, 0, typeArguments)
            }, typeArguments, 0, 0, 0)
        });
        break;

      case 2:
        GenericParameterType typeArguments1[] = null;
        // Getters put their return type, here the item array, in ParameterInfo slot 0 with no
        // name.
        methodData = (new MethodData[] {
            CreateMethodData("get_items", "get_items", 2054, 0, null, null, "", new ParameterInfo[] {
                createParameterInfo(null, "brateBex.SalesforcePartner.DescribeSoftphoneLayoutItem[]", 0, 0, typeArguments1)
            }, typeArguments1, 0, 0, 2)
        });
        break;

      case 1:
        GenericParameterType typeArguments2[] = null;
        methodData = (new MethodData[] {
            CreateMethodData("set_entityApiName", "set_entityApiName", 2054, 0, null, null, "", new ParameterInfo[] {
                null, createParameterInfo("Value", "System.String", 1, 0, typeArguments2)
            }, typeArguments2, 0, 0, 1)
        });
        break;

      case 3:
        GenericParameterType typeArguments3[] = null;
        // Setters leave slot 0 null because they return nothing, and describe the single argument
        // "Value" at position 1.
        methodData = (new MethodData[] {
            CreateMethodData("set_items", "set_items", 2054, 0, null, null, "", new ParameterInfo[] {
                null, createParameterInfo("Value", "brateBex.SalesforcePartner.DescribeSoftphoneLayoutItem[]", 1, 0, typeArguments3)
            }, typeArguments3, 0, 0, 3)
        });
        break;
      }
      return (methodData);
    }

    private static Type xmlTypeAttribType;
    private static Type designerCategoryAttribType;
    private static Type debuggerStepThroughAttribType;
    private static Type generatedCodeAttribType;
    /**
     * Lazy caches for attribute Types, shared by typeCustomAttribs and propAttr_126.
     */
    private static Type xmlElementAttribType;
    public static final DescribeSoftphoneLayoutSection.__Attrib _INSTANCE = new DescribeSoftphoneLayoutSection.__Attrib();
    public static final long versionSignature = 0x50d1aca1L;

    public __Attrib()
    {
    }
  }


  private String entityApiName;
  private DescribeSoftphoneLayoutItem items[];
  private static Class selfClass;
  /**
   * Fixed stream identifier; changing it stops earlier streams from deserializing.
   */
  public static final long serialVersionUID = 0xcaffeeL;
  public static final long versionSignature = 0x50d1aca1L;

  public Type _GetType()
    throws ClassNotFoundException
  {
    // The descriptor goes only to objects of exactly this class; subclasses get null. The Class is
    // loaded by name on the first call and cached.
    return (((selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.DescribeSoftphoneLayoutSection")) : selfClass) != ((Object) (this)).getClass()) ? null : __Attrib._INSTANCE);
  }

  public DescribeSoftphoneLayoutSection()
  {
    super();
    entityApiName = null;
    items = null;
  }

  public final String get_entityApiName()
  {
    return entityApiName;
  }

  public final void set_entityApiName(String entityApiName)
  {
    this.entityApiName = entityApiName;
  }

  public final DescribeSoftphoneLayoutItem[] get_items()
  {
    return items;
  }

  /**
   * Keeps the caller's array itself rather than a copy, so changes made to it elsewhere show
   * through get_items.
   */
  public final void set_items(DescribeSoftphoneLayoutItem items[])
  {
    this.items = items;
  }

  private void writeObject(ObjectOutputStream oos)
  {
    try
    {
      oos.defaultWriteObject();
      // Follows the default field write and loads selfClass here if _GetType has not yet done so.
      FormatterServices.EndSerializationEvent(this, oos, selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.DescribeSoftphoneLayoutSection")) : selfClass);
    } catch (Throwable thrown)
    {
      // rethrow never returns normally; the outer throw only satisfies Java's reachability rules.
      throw rethrow(thrown);
    }
  }

  public DescribeSoftphoneLayoutSection(ITypeable mutant)
  {
    // Leaves entityApiName and items null.
    super(mutant);
  }

  // Rethrows any exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to the type parameter is erased, so the original Throwable propagates unchanged and
    // unwrapped.
    throw (T) thrown;
  }
}
