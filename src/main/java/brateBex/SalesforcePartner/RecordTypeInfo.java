/*
 * Models one record type entry as a plain bean with two boolean flags and two strings, paired with
 * a nested __Attrib singleton that describes the class to the clr.compiler type system. Callers
 * read and write state only through the get_/set_ pairs. _GetType hands out __Attrib._INSTANCE,
 * whose create* methods register fields, properties, accessors, the constructor and the type
 * itself by string name. Its attribute methods build XML and code-generation attribute objects on
 * request. writeObject and _GetType share one static Class cache, and whichever runs first fills
 * it lazily.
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

public class RecordTypeInfo extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
  private boolean availableField;
  private boolean defaultRecordTypeMappingField;
  private String nameField;
  private String recordTypeIdField;
  /**
   * Lazily cached Class for exactly this type; the first of writeObject or _GetType to need it
   * loads it through Class.forName, and later calls reuse the same object.
   */
  private static Class recordTypeInfoClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  public final boolean get_available()
  {
    return this.availableField;
  }
  
  public final void set_available(boolean paramBoolean)
  {
    this.availableField = paramBoolean;
  }
  
  public final boolean get_defaultRecordTypeMapping()
  {
    return this.defaultRecordTypeMappingField;
  }
  
  public final void set_defaultRecordTypeMapping(boolean paramBoolean)
  {
    this.defaultRecordTypeMappingField = paramBoolean;
  }
  
  public final String get_name()
  {
    return this.nameField;
  }
  
  public final void set_name(String paramString)
  {
    this.nameField = paramString;
  }
  
  public final String get_recordTypeId()
  {
    return this.recordTypeIdField;
  }
  
  public final void set_recordTypeId(String paramString)
  {
    this.recordTypeIdField = paramString;
  }
  
  /**
   * Assigns every field its Java default explicitly, so a fresh instance reads false for both
   * flags and null for both strings until a setter runs.
   */
  public RecordTypeInfo()
  {
    this.availableField = false;
    this.defaultRecordTypeMappingField = false;
    this.nameField = null;
    this.recordTypeIdField = null;
  }
  
  /**
   * Serialization hook: writes the four instance fields with the default mechanism first, then
   * passes the already written object to FormatterServices.EndSerializationEvent.
   */
  private void writeObject(ObjectOutputStream paramObjectOutputStream)
  {
    try
    {
      paramObjectOutputStream.defaultWriteObject();
      // The class argument is the cached RecordTypeInfo class, not getClass(), so a subclass
      // instance is still reported under RecordTypeInfo here.
      FormatterServices.EndSerializationEvent(this, paramObjectOutputStream, recordTypeInfoClass == null ? (recordTypeInfoClass = Class.forName("brateBex.SalesforcePartner.RecordTypeInfo")) : recordTypeInfoClass);
    }
    catch (Throwable undeclared)
    {
      // A failure from either call, including the checked IOException of defaultWriteObject or a
      // ClassNotFoundException, leaves with its original type even though the method declares no
      // exceptions.
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Hands the ITypeable to the system.Object base and assigns no field, so the four fields keep
   * their Java defaults, the same values the no-arg constructor sets.
   */
  public RecordTypeInfo(ITypeable paramITypeable)
  {
    super(paramITypeable);
  }
  
  public Type _GetType() throws ClassNotFoundException
  {
    // Returns the shared descriptor only when the runtime class is exactly RecordTypeInfo; for a
    // subclass instance the comparison fails and the result is null.
    return getClass() != (recordTypeInfoClass == null ? (recordTypeInfoClass = Class.forName("brateBex.SalesforcePartner.RecordTypeInfo")) : recordTypeInfoClass) ? null : __Attrib._INSTANCE;
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  /**
   * Describes RecordTypeInfo to the TypeInfo base: the create* methods register members by string
   * name, and typeCustomAttribs and propAttr_152 are named from those registrations rather than
   * called from this class.
   */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    /**
     * The single descriptor that every _GetType call on a RecordTypeInfo returns.
     */
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    /**
     * Attribute Type objects, each resolved with Type.GetType(name, true) the first time an
     * attribute method needs it and reused afterwards.
     */
    private static Type generatedCodeAttributeType;
    private static Type xmlTypeAttributeType;
    private static Type designerCategoryAttributeType;
    private static Type debuggerStepThroughAttributeType;
    private static Type xmlElementAttributeType;
    
    /**
     * Builds the class-level attributes into four fixed slots: 0 GeneratedCode, 1 XmlType, 2
     * DesignerCategory, 3 DebuggerStepThrough. A slot is filled only when paramType is assignable
     * from that attribute's type, so asking for XmlTypeAttribute with the flag false returns
     * {null, XmlTypeAttribute, null, null}, while a type that all four attribute types derive from
     * fills every slot.
     */
    public Object[] typeCustomAttribs(Type paramType, boolean paramBoolean)
    {
      Object[] arrayOfObject = new Object[4];
      if (paramType.IsAssignableFrom(generatedCodeAttributeType == null ? (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttributeType))
      {
        if (!paramBoolean) {
          arrayOfObject[0] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
        } else if (paramType != null) {
          // With the flag set no attribute object is built; a match stores a boxed true instead,
          // and every block below also writes slot 0, so at most one entry is non-null.
          arrayOfObject[0] = Boxer.Box(true);
        }
      }
      if (paramType.IsAssignableFrom(xmlTypeAttributeType == null ? (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : xmlTypeAttributeType))
      {
        if (!paramBoolean)
        {
          XmlTypeAttribute localXmlTypeAttribute = new XmlTypeAttribute();
          // Only the namespace is set on the XmlTypeAttribute; no type name is given.
          localXmlTypeAttribute.set_Namespace("urn:partner.soap.sforce.com");
          arrayOfObject[1] = localXmlTypeAttribute;
        }
        else if (paramType != null)
        {
          arrayOfObject[0] = Boxer.Box(true);
        }
      }
      if (paramType.IsAssignableFrom(designerCategoryAttributeType == null ? (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryAttributeType))
      {
        if (!paramBoolean) {
          arrayOfObject[2] = new DesignerCategoryAttribute("code");
        } else if (paramType != null) {
          arrayOfObject[0] = Boxer.Box(true);
        }
      }
      if (paramType.IsAssignableFrom(debuggerStepThroughAttributeType == null ? (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughAttributeType))
      {
        if (!paramBoolean) {
          arrayOfObject[3] = new DebuggerStepThroughAttribute();
        } else if (paramType != null) {
          arrayOfObject[0] = Boxer.Box(true);
        }
      }
      return arrayOfObject;
    }
    
    /**
     * Attribute source for the recordTypeId property, named by the string in createPropertyData.
     * It returns one slot: an XmlElementAttribute with IsNullable true when paramType is
     * assignable from XmlElementAttribute and the flag is false, a boxed true on a match with the
     * flag set, and {null} when there is no match.
     */
    public Object[] propAttr_152(Type paramType, boolean paramBoolean)
    {
      Object[] arrayOfObject = new Object[1];
      if (paramType.IsAssignableFrom(xmlElementAttributeType == null ? (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : xmlElementAttributeType))
      {
        if (!paramBoolean)
        {
          XmlElementAttribute localXmlElementAttribute = new XmlElementAttribute();
          localXmlElementAttribute.set_IsNullable(true);
          arrayOfObject[0] = localXmlElementAttribute;
        }
        else if (paramType != null)
        {
          arrayOfObject[0] = Boxer.Box(true);
        }
      }
      return arrayOfObject;
    }
    
    /**
     * Lists the accessors in getter-then-setter order per property; a method's index here equals
     * the last argument createMethodData passes for it, so set_name sits at index 5 and is built
     * with 5.
     */
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_available", "set_available", "get_defaultRecordTypeMapping", "set_defaultRecordTypeMapping", "get_name", "set_name", "get_recordTypeId", "set_recordTypeId" };
    }
    
    /**
     * Returns a one-element MethodData array when the string equals a branch's literal and null
     * otherwise; String.equals is case-sensitive, so the argument has to match the spelling
     * written in each branch.
     */
    protected MethodData[] createMethodData(String paramString)
    {
      if (paramString.equals("get_available"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        // A getter's ParameterInfo array holds a single unnamed entry carrying the property's type
        // at position 0.
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("get_available", "get_available", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 0);
        return arrayOfMethodData;
      }
      if (paramString.equals("get_defaultrecordtypemapping"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("get_defaultRecordTypeMapping", "get_defaultRecordTypeMapping", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 2);
        return arrayOfMethodData;
      }
      if (paramString.equals("get_name"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("get_name", "get_name", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 4);
        return arrayOfMethodData;
      }
      if (paramString.equals("get_recordtypeid"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("get_recordTypeId", "get_recordTypeId", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 6);
        return arrayOfMethodData;
      }
      if (paramString.equals("set_available"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        // A setter's array starts with null, followed by a parameter named Value of the property's
        // type at position 1.
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("set_available", "set_available", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "System.Boolean", 1, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 1);
        return arrayOfMethodData;
      }
      if (paramString.equals("set_defaultrecordtypemapping"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("set_defaultRecordTypeMapping", "set_defaultRecordTypeMapping", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "System.Boolean", 1, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 3);
        return arrayOfMethodData;
      }
      if (paramString.equals("set_name"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("set_name", "set_name", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "System.String", 1, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 5);
        return arrayOfMethodData;
      }
      if (paramString.equals("set_recordtypeid"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("set_recordTypeId", "set_recordTypeId", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "System.String", 1, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 7);
        return arrayOfMethodData;
      }
      // A name with no matching branch yields null rather than an exception.
      return null;
    }
    
    /**
     * Registers the four backing fields under their Java names, with System.Boolean for the flags
     * and System.String for the strings.
     */
    public void createFieldData()
    {
      addFieldData("availableField", "availableField", "System.Boolean", 1, null);
      addFieldData("defaultRecordTypeMappingField", "defaultRecordTypeMappingField", "System.Boolean", 1, null);
      addFieldData("nameField", "nameField", "System.String", 1, null);
      addFieldData("recordTypeIdField", "recordTypeIdField", "System.String", 1, null);
    }
    
    /**
     * Links each property name to its getter and setter by string; these strings repeat the
     * accessor names exactly as GetNonPrivateMethodsNames lists them.
     */
    public void createPropertyData()
    {
      addPropertyData("available", "System.Boolean", 0, "get_available", "set_available", null, null);
      addPropertyData("defaultRecordTypeMapping", "System.Boolean", 0, "get_defaultRecordTypeMapping", "set_defaultRecordTypeMapping", null, null);
      addPropertyData("name", "System.String", 0, "get_name", "set_name", null, null);
      // recordTypeId is the only property here that names an attribute method, so it is the one
      // that reports an XmlElementAttribute.
      addPropertyData("recordTypeId", "System.String", 0, "get_recordTypeId", "set_recordTypeId", null, "propAttr_152");
    }
    
    public void createConstructorData()
    {
      // Describes one constructor whose ParameterInfo array holds only a null entry, the same
      // shape a getter-free, parameterless method gets; the ITypeable constructor is not
      // registered.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
    }
    
    public void createTypeData()
    {
      // Records the full type name and the namespace string, and names typeCustomAttribs as the
      // source of class-level attributes; System.Object is added as the base to match the Java
      // superclass.
      addTypeData("brateBex.SalesforcePartner.RecordTypeInfo", "brateBex", 8193, "typeCustomAttribs", null, null);
      addBaseType("System.Object");
    }
  }
}
