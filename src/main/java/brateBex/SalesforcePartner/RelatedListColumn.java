/*
 * Models one related-list column as a bean of four strings (field, format, label, name) that start
 * null and change only through their get_/set_ pairs. A nested __Attrib singleton, returned by
 * _GetType, describes the class to the clr.compiler TypeInfo machinery by registering fields,
 * properties, accessors and the constructor under string names. Its attribute methods build the
 * class-level XML and code-generation attributes, plus the XmlElementAttribute carried by the
 * field and format properties. writeObject and _GetType share one lazily loaded static Class
 * reference.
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

public class RelatedListColumn extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
  private String fieldField;
  private String formatField;
  private String labelField;
  private String nameField;
  /**
   * Class object for exactly this type, loaded by Class.forName on first use by writeObject or
   * _GetType and reused by both afterwards.
   */
  private static Class relatedListColumnClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  public final String get_field()
  {
    return this.fieldField;
  }
  
  public final void set_field(String paramString)
  {
    this.fieldField = paramString;
  }
  
  public final String get_format()
  {
    return this.formatField;
  }
  
  public final void set_format(String paramString)
  {
    this.formatField = paramString;
  }
  
  public final String get_label()
  {
    return this.labelField;
  }
  
  public final void set_label(String paramString)
  {
    this.labelField = paramString;
  }
  
  public final String get_name()
  {
    return this.nameField;
  }
  
  public final void set_name(String paramString)
  {
    this.nameField = paramString;
  }
  
  /**
   * Sets all four strings to null explicitly, so every getter returns null until its setter is
   * called.
   */
  public RelatedListColumn()
  {
    this.fieldField = null;
    this.formatField = null;
    this.labelField = null;
    this.nameField = null;
  }
  
  /**
   * Serialization hook: the default mechanism writes the four string fields, and only then is
   * FormatterServices told that serialization of this object has ended.
   */
  private void writeObject(ObjectOutputStream paramObjectOutputStream)
  {
    try
    {
      paramObjectOutputStream.defaultWriteObject();
      // Passes the cached RelatedListColumn class rather than getClass(), so subclasses are
      // reported under this type.
      FormatterServices.EndSerializationEvent(this, paramObjectOutputStream, relatedListColumnClass == null ? (relatedListColumnClass = Class.forName("brateBex.SalesforcePartner.RelatedListColumn")) : relatedListColumnClass);
    }
    catch (Throwable undeclared)
    {
      // Whatever either call throws, checked or not, propagates unchanged in type despite the
      // empty throws clause.
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Defers entirely to the system.Object base; the fields are left at their Java default of null,
   * matching the no-arg constructor.
   */
  public RelatedListColumn(ITypeable paramITypeable)
  {
    super(paramITypeable);
  }
  
  public Type _GetType() throws ClassNotFoundException
  {
    // A subclass instance fails the exact-class comparison and gets null; a plain
    // RelatedListColumn gets the shared descriptor.
    return getClass() != (relatedListColumnClass == null ? (relatedListColumnClass = Class.forName("brateBex.SalesforcePartner.RelatedListColumn")) : relatedListColumnClass) ? null : __Attrib._INSTANCE;
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  /**
   * Type descriptor for RelatedListColumn; its create* methods feed member data to TypeInfo by
   * name, and its attribute methods are reached through the method names those registrations
   * supply.
   */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    /**
     * Shared descriptor instance handed out by _GetType.
     */
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    /**
     * Attribute types fetched once with Type.GetType(name, true) and cached;
     * xmlElementAttributeType serves both property attribute methods.
     */
    private static Type xmlTypeAttributeType;
    private static Type generatedCodeAttributeType;
    private static Type designerCategoryAttributeType;
    private static Type debuggerStepThroughAttributeType;
    private static Type xmlElementAttributeType;
    
    /**
     * Fills four slots in this order: 0 XmlType, 1 GeneratedCode, 2 DesignerCategory, 3
     * DebuggerStepThrough, the first two swapped relative to RecordTypeInfo. Each slot is set only
     * if paramType is assignable from its attribute type, so asking for GeneratedCodeAttribute
     * with the flag false gives {null, GeneratedCodeAttribute, null, null}.
     */
    public Object[] typeCustomAttribs(Type paramType, boolean paramBoolean)
    {
      Object[] arrayOfObject = new Object[4];
      if (paramType.IsAssignableFrom(xmlTypeAttributeType == null ? (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : xmlTypeAttributeType))
      {
        if (!paramBoolean)
        {
          XmlTypeAttribute localXmlTypeAttribute = new XmlTypeAttribute();
          // The XmlTypeAttribute gets only a namespace; no type name is assigned.
          localXmlTypeAttribute.set_Namespace("urn:partner.soap.sforce.com");
          arrayOfObject[0] = localXmlTypeAttribute;
        }
        else if (paramType != null)
        {
          // When the flag is set, a match stores a boxed true in slot 0 instead of building an
          // attribute, and each later block that matches writes slot 0 as well.
          arrayOfObject[0] = Boxer.Box(true);
        }
      }
      if (paramType.IsAssignableFrom(generatedCodeAttributeType == null ? (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttributeType))
      {
        if (!paramBoolean) {
          arrayOfObject[1] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
        } else if (paramType != null) {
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
     * Attribute method for the field property: returns a single slot holding an
     * XmlElementAttribute with IsNullable true when paramType is assignable from
     * XmlElementAttribute and the flag is false, a boxed true on a match with the flag set, and
     * {null} when there is no match.
     */
    public Object[] propAttr_135(Type paramType, boolean paramBoolean)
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
     * Same result as propAttr_135, kept as a separate method because createPropertyData names it
     * for the format property.
     */
    public Object[] propAttr_136(Type paramType, boolean paramBoolean)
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
     * Gives accessor names as getter/setter pairs per property; each name's index here matches the
     * final number createMethodData passes for it, for example get_label at 4.
     */
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_field", "set_field", "get_format", "set_format", "get_label", "set_label", "get_name", "set_name" };
    }
    
    /**
     * Matches the requested name against eight lowercase literals with case-sensitive equals and
     * builds a one-element MethodData array for the hit; any other string returns null.
     */
    protected MethodData[] createMethodData(String paramString)
    {
      if (paramString.equals("get_field"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        // Getters carry one unnamed ParameterInfo with the property's type at position 0.
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("get_field", "get_field", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 0);
        return arrayOfMethodData;
      }
      if (paramString.equals("get_format"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("get_format", "get_format", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 2);
        return arrayOfMethodData;
      }
      if (paramString.equals("get_label"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("get_label", "get_label", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 4);
        return arrayOfMethodData;
      }
      if (paramString.equals("get_name"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("get_name", "get_name", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 6);
        return arrayOfMethodData;
      }
      if (paramString.equals("set_field"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        // Setters lead with a null entry, then a Value parameter of type System.String at position
        // 1.
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("set_field", "set_field", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "System.String", 1, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 1);
        return arrayOfMethodData;
      }
      if (paramString.equals("set_format"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("set_format", "set_format", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "System.String", 1, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 3);
        return arrayOfMethodData;
      }
      if (paramString.equals("set_label"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("set_label", "set_label", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "System.String", 1, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 5);
        return arrayOfMethodData;
      }
      if (paramString.equals("set_name"))
      {
        MethodData[] arrayOfMethodData = new MethodData[1];
        GenericParameterType[] arrayOfGenericParameterType = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("set_name", "set_name", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "System.String", 1, 0, arrayOfGenericParameterType) }, arrayOfGenericParameterType, 0, 0, 7);
        return arrayOfMethodData;
      }
      // No branch matched, so no method data is produced.
      return null;
    }
    
    /**
     * One entry per instance field, all typed System.String and registered under their Java names.
     */
    public void createFieldData()
    {
      addFieldData("fieldField", "fieldField", "System.String", 1, null);
      addFieldData("formatField", "formatField", "System.String", 1, null);
      addFieldData("labelField", "labelField", "System.String", 1, null);
      addFieldData("nameField", "nameField", "System.String", 1, null);
    }
    
    /**
     * Binds each property to its accessor pair by name; the strings must equal those
     * GetNonPrivateMethodsNames returns for the pairing to line up.
     */
    public void createPropertyData()
    {
      // field and format name attribute methods; label and name pass null and so carry no property
      // attribute.
      addPropertyData("field", "System.String", 0, "get_field", "set_field", null, "propAttr_135");
      addPropertyData("format", "System.String", 0, "get_format", "set_format", null, "propAttr_136");
      addPropertyData("label", "System.String", 0, "get_label", "set_label", null, null);
      addPropertyData("name", "System.String", 0, "get_name", "set_name", null, null);
    }
    
    public void createConstructorData()
    {
      // A single constructor entry with a one-null ParameterInfo array, the form used for the
      // parameterless constructor; the ITypeable constructor has no entry.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
    }
    
    public void createTypeData()
    {
      // Registers the full type name and namespace string with typeCustomAttribs as the
      // class-attribute source, then declares System.Object as the base type, matching the Java
      // superclass.
      addTypeData("brateBex.SalesforcePartner.RelatedListColumn", "brateBex", 8193, "typeCustomAttribs", null, null);
      addBaseType("System.Object");
    }
  }
}
