/*
 * Holds one string property, itemApiName, in a serializable bean, and pairs it with a nested
 * __Attrib descriptor that reports the type, its constructor, property, backing field, accessors
 * and custom attributes through the clr.compiler TypeInfo helpers. _GetType hands out the one
 * shared __Attrib instance. Its create methods register members by string name, so the method and
 * builder names written in those strings must match the real Java members. Java serialization
 * writes the fields by default, then calls FormatterServices.EndSerializationEvent, and any
 * failure is rethrown unchecked.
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
import system.Xml.Serialization.XmlTypeAttribute;

public class DescribeSoftphoneLayoutItem
extends system.Object
implements ITypeableImplementable,
Serializable,
Cloneable
{

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {

    /**
     * Builds the type-level attributes that are assignable to attribType: XML type namespace in
     * slot 0, designer category "code" in slot 1, debugger step-through in slot 2 and
     * generated-code in slot 3. Slots that do not match stay null. With skipInherits true no
     * attribute objects are built, and slot 0 gets a boxed true if any of the four matches.
     * Example: a DesignerCategoryAttribute request with skipInherits false returns {null, attr,
     * null, null}.
     */
    public Object[] typeCustomAttribs(Type attribType, boolean skipInherits)
    {
      Object[] rc = new Object[4];
      // The attribute Type is looked up on the first call and then reused from the static cache;
      // attribType is dereferenced here, so it must be non-null.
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
      // Names typeCustomAttribs as the type's attribute builder by string, so renaming that method
      // breaks the link.
      addTypeData("brateBex.SalesforcePartner.DescribeSoftphoneLayoutItem", "brateBex", 8193, "typeCustomAttribs", null, null);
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
      // Links the property to get_itemApiName and set_itemApiName by name and gives no attribute
      // builder.
      addPropertyData("itemApiName", "System.String", 0, "get_itemApiName", "set_itemApiName", null, null);
    }

    public void createFieldData()
    {
      addFieldData("itemApiNameField", "itemApiNameField", "System.String", 1, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      // The order of this list matters: each name's position equals the final argument passed to
      // CreateMethodData below.
      return (new String[] {
          "get_itemApiName", "set_itemApiName"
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
      switch (methodName)
      {
      case "get_itemapiname":
        methodIndex = 0;
        break;

      case "set_itemapiname":
        methodIndex = 1;
        break;
      }
      switch (methodIndex)
      {
      case 0:
        GenericParameterType typeArguments[] = null;
        // The getter's ParameterInfo slot 0 carries the String return type with no name; the final
        // 0 is its position in GetNonPrivateMethodsNames.
        methodData = (new MethodData[] {
            CreateMethodData("get_itemApiName", "get_itemApiName", 2054, 0, null, null, "", new ParameterInfo[] {
                createParameterInfo(null, "System.String", 0, 0, typeArguments)
            }, typeArguments, 0, 0, 0)
        });
        break;

      case 1:
        GenericParameterType typeArguments1[] = null;
        // The setter leaves slot 0 null because it returns nothing, and describes its single
        // argument "Value" at position 1. The final 1 matches its list position.
        methodData = (new MethodData[] {
            CreateMethodData("set_itemApiName", "set_itemApiName", 2054, 0, null, null, "", new ParameterInfo[] {
                null, createParameterInfo("Value", "System.String", 1, 0, typeArguments1)
            }, typeArguments1, 0, 0, 1)
        });
        break;
      }
      return (methodData);
    }

    /**
     * Lazy caches for the attribute Types, shared by every call of typeCustomAttribs.
     */
    private static Type xmlTypeAttribType;
    private static Type designerCategoryAttribType;
    private static Type debuggerStepThroughAttribType;
    private static Type generatedCodeAttribType;
    /**
     * The single descriptor that _GetType returns for every instance of exactly this class.
     */
    public static final DescribeSoftphoneLayoutItem.__Attrib _INSTANCE = new DescribeSoftphoneLayoutItem.__Attrib();
    public static final long versionSignature = 0x50d1aca1L;

    public __Attrib()
    {
    }
  }


  private String itemApiName;
  private static Class selfClass;
  /**
   * Fixed stream identifier: changing it makes streams written before the change fail to
   * deserialize.
   */
  public static final long serialVersionUID = 0xcaffeeL;
  public static final long versionSignature = 0x50d1aca1L;

  public Type _GetType()
    throws ClassNotFoundException
  {
    // Returns the descriptor only when the runtime class is exactly this one, and null for
    // subclasses. The Class is loaded by name once and then cached in selfClass.
    return (((selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.DescribeSoftphoneLayoutItem")) : selfClass) != ((Object) (this)).getClass()) ? null : __Attrib._INSTANCE);
  }

  public DescribeSoftphoneLayoutItem()
  {
    super();
    itemApiName = null;
  }

  public final String get_itemApiName()
  {
    return itemApiName;
  }

  public final void set_itemApiName(String itemApiName)
  {
    this.itemApiName = itemApiName;
  }

  private void writeObject(ObjectOutputStream oos)
  {
    try
    {
      oos.defaultWriteObject();
      // Runs after the default field write and passes the class, loading selfClass here if
      // _GetType has not done so yet.
      FormatterServices.EndSerializationEvent(this, oos, selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.DescribeSoftphoneLayoutItem")) : selfClass);
    } catch (Throwable thrown)
    {
      // rethrow never returns normally; the outer throw only satisfies Java's reachability rules.
      throw rethrow(thrown);
    }
  }

  public DescribeSoftphoneLayoutItem(ITypeable mutant)
  {
    // Leaves itemApiName at its Java default of null.
    super(mutant);
  }

  // Rethrows any exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is erased at runtime, so the original Throwable propagates with its own type,
    // checked or not.
    throw (T) thrown;
  }
}
