/*
 * Holds one softphone call type: a name string plus nullable arrays of info fields and sections,
 * each read and written through get_/set_ accessor pairs. A nested __Attrib TypeInfo describes the
 * type to the clr.compiler runtime, and _GetType returns its shared instance. Its create* methods
 * register the type, the argument-free constructor, the three properties with backing fields, and
 * MethodData looked up by lower-case method name. Type attributes come from typeCustomAttribs, and
 * the two array properties get XML element names from propAttr_127 and propAttr_128, all
 * referenced by name strings. Java serialization writes the fields by default and then notifies
 * FormatterServices.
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

public class DescribeSoftphoneLayoutCallType extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{

	/**
	 * Gives back the shared metadata only when the runtime class is exactly
	 * DescribeSoftphoneLayoutCallType; a subclass instance fails the class comparison and gets
	 * null unless it overrides this. The class lookup by name runs once and is cached in
	 * classCache.
	 */
	public Type _GetType() throws ClassNotFoundException
    {
        if ((classCache != null ? classCache
                : (classCache = Class.forName("brateBex.SalesforcePartner.DescribeSoftphoneLayoutCallType"))) != ((Object)this).getClass())
        {
            return null;
        }
        return __Attrib._INSTANCE;
    }



    /**
     * Set lazily by _GetType or writeObject, whichever runs first; both store the same Class
     * object.
     */
    static private Class classCache;


    /**
     * Null until set; the setters keep the caller's array reference, so edits to that array after
     * set_infoFields are visible through get_infoFields. The same holds for sectionsField.
     */
    private DescribeSoftphoneLayoutInfoField[] infoFieldsField;

    private String nameField;

    private DescribeSoftphoneLayoutSection[] sectionsField;

    /**
     * Begins with all three references null, the same as Java field defaults, so callers must
     * handle null from every getter until the matching setter runs.
     */
    public DescribeSoftphoneLayoutCallType()
    {
        super();
        this.infoFieldsField = null;
        this.nameField = null;
        this.sectionsField = null;
    }

    /**
     * Returns the stored array itself, not a copy, and may return null.
     */
    final public DescribeSoftphoneLayoutInfoField[] get_infoFields()
    {
        DescribeSoftphoneLayoutInfoField[] propertyValue = null;
        propertyValue = this.infoFieldsField;
        return propertyValue;
    }

    final public void set_infoFields(DescribeSoftphoneLayoutInfoField[] propertyValue)
    {
        this.infoFieldsField = propertyValue;
    }

    final public String get_name()
    {
        String propertyValue = null;
        propertyValue = this.nameField;
        return propertyValue;
    }

    final public void set_name(String propertyValue)
    {
        this.nameField = propertyValue;
    }

    final public DescribeSoftphoneLayoutSection[] get_sections()
    {
        DescribeSoftphoneLayoutSection[] propertyValue = null;
        propertyValue = this.sectionsField;
        return propertyValue;
    }

    final public void set_sections(DescribeSoftphoneLayoutSection[] propertyValue)
    {
        this.sectionsField = propertyValue;
    }


    /**
     * Invoked by Java serialization. defaultWriteObject writes the three instance fields before
     * FormatterServices is told serialization of this class has ended. Any throwable from either
     * step, or a ClassNotFoundException from resolving the class name, is passed on unwrapped
     * through rethrow.
     */
    private void writeObject(ObjectOutputStream s)
    {

        try {

            s.defaultWriteObject();

            FormatterServices.EndSerializationEvent(this, s, classCache != null ? classCache
                    : (classCache = Class.forName("brateBex.SalesforcePartner.DescribeSoftphoneLayoutCallType")));

        } catch (Throwable e) {
            throw rethrow(e);
        }


    }



    /**
     * Hands the ITypeable to the system.Object constructor; all three fields stay null.
     */
    public DescribeSoftphoneLayoutCallType(ITypeable t){ super(t); }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is erased, so the unchecked cast does nothing at run time and the same throwable
        // leaves the method; the RuntimeException return type just allows throw rethrow(e) at call
        // sites.
        throw (T) thrown;
    }

    /**
     * TypeInfo metadata for DescribeSoftphoneLayoutCallType, exposed through the single _INSTANCE.
     */
    static public class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        /**
         * Resolved on first use by Type.GetType with throwOnError true and cached, so a missing
         * attribute type fails on the first query rather than at class load.
         */
        static private Type xmlTypeAttributeType;
        static private Type generatedCodeAttributeType;
        static private Type designerCategoryAttributeType;
        static private Type debuggerStepThroughAttributeType;
        static private Type xmlElementAttributeType;

        /**
         * Two modes keyed on get. With get false, each matching attribute type is placed in its
         * own slot (0 XML type, 1 generated code, 2 designer category, 3 debugger step-through)
         * and unmatched slots stay null. With get true, every match only stores a boxed true in
         * slot 0. For example, querying GeneratedCodeAttribute with get false returns [null,
         * instance, null, null].
         */
        public Object[] typeCustomAttribs(Type at, boolean get)
        {
            Object[] res = new Object[4];
            if(at.IsAssignableFrom(xmlTypeAttributeType != null ? xmlTypeAttributeType : (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true))))
                if(!get)
                {
                 XmlTypeAttribute attr = new XmlTypeAttribute();
                 // Places the XML type in the namespace URN shown.
                 attr.set_Namespace("urn:partner.soap.sforce.com");
                 res[0] = attr;
                }
                else if(at != null)
                    res[0] = Boxer.Box( true);

            if(at.IsAssignableFrom(generatedCodeAttributeType != null ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
                if(!get)
                    res[1] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
                else if(at != null)
                    res[0] = Boxer.Box( true);

            if(at.IsAssignableFrom(designerCategoryAttributeType != null ? designerCategoryAttributeType : (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true))))
                if(!get)
                    res[2] = new DesignerCategoryAttribute("code");
                else if(at != null)
                    res[0] = Boxer.Box( true);

            if(at.IsAssignableFrom(debuggerStepThroughAttributeType != null ? debuggerStepThroughAttributeType : (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true))))
                if(!get)
                    res[3] = new DebuggerStepThroughAttribute();
                else if(at != null)
                    res[0] = Boxer.Box( true);

            return res;
        }


        public void createTypeData()
        {
            // typeCustomAttribs is found by this string, so the string and the method name must
            // change together.
            addTypeData("brateBex.SalesforcePartner.DescribeSoftphoneLayoutCallType", "brateBex", 8193, "typeCustomAttribs", null, null);
            addBaseType("System.Object");

        }

        public void createConstructorData()
        {
            // The argument-free constructor's parameter array is a single null slot.
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }

        /**
         * Callback for infoFields, named in createPropertyData. When at matches
         * XmlElementAttribute, get false gives an element named infoFields and get true a boxed
         * true; otherwise the result holds null.
         */
        public Object[] propAttr_127(Type at, boolean get)
        {
            Object[] res = new Object[1];            
            if(at.IsAssignableFrom(xmlElementAttributeType != null ? xmlElementAttributeType : (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true))))
                if(!get)
                    res[0] = new XmlElementAttribute("infoFields");
                else if(at != null)
                    res[0] = Boxer.Box( true);
            return res;
        }

        public void createPropertyData()
        {
            // infoFields and sections name their XmlElementAttribute callbacks here; name passes
            // null and has no property attributes.
            addPropertyData("infoFields", "brateBex.SalesforcePartner.DescribeSoftphoneLayoutInfoField[]", 0, "get_infoFields",
                                                                             "set_infoFields", null, "propAttr_127");
            addPropertyData("name", "System.String", 0, "get_name",
                                                                             "set_name", null, null);
            addPropertyData("sections", "brateBex.SalesforcePartner.DescribeSoftphoneLayoutSection[]", 0, "get_sections",
                                                                             "set_sections", null, "propAttr_128");
        }

        /**
         * Same shape as propAttr_127 but names the element sections.
         */
        public Object[] propAttr_128(Type at, boolean get)
        {
            Object[] res = new Object[1];            
            if(at.IsAssignableFrom(xmlElementAttributeType != null ? xmlElementAttributeType : (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true))))
                if(!get)
                    res[0] = new XmlElementAttribute("sections");
                else if(at != null)
                    res[0] = Boxer.Box( true);
            return res;
        }

        public void createFieldData()
        {
            // Registers each private backing field under its own name with the CLR type matching
            // its Java type.
            addFieldData("infoFieldsField", "infoFieldsField", "brateBex.SalesforcePartner.DescribeSoftphoneLayoutInfoField[]", 1, null);
            addFieldData("nameField", "nameField", "System.String", 1, null);
            addFieldData("sectionsField", "sectionsField", "brateBex.SalesforcePartner.DescribeSoftphoneLayoutSection[]", 1, null);
        }

      
         /**
          * The six public accessors in declared case; createMethodData recognizes only their
          * lower-cased forms.
          */
         protected String[] GetNonPrivateMethodsNames()
             {
                return new String[]{"get_infoFields", "set_infoFields",
								"get_name", "set_name",
								"get_sections", "set_sections"};
             
             }

          // Method names are matched in lower case.
          protected  MethodData[] createMethodData(String methodName)
             {
                  // Comparison is exact against lower-case literals, so callers must lower the
                  // name before asking.
                  if(methodName.equals("get_infofields"))
                  {
                     GenericParameterType[] types = null;
             
                     // Getter entries hold one unnamed slot with the returned type.
                     return new MethodData[]{TypeInfo.CreateMethodData("get_infoFields", "get_infoFields", 2054, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "brateBex.SalesforcePartner.DescribeSoftphoneLayoutInfoField[]", 0, 0, types)}, types, 0, 0, 0)};
                  }
              
                  if(methodName.equals("get_name"))
                  {
                     GenericParameterType[] types = null;
             
                     return new MethodData[]{TypeInfo.CreateMethodData("get_name", "get_name", 2054, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types)}, types, 0, 0, 2)};
                  }
              
                  if(methodName.equals("get_sections"))
                  {
                     GenericParameterType[] types = null;
             
                     return new MethodData[]{TypeInfo.CreateMethodData("get_sections", "get_sections", 2054, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "brateBex.SalesforcePartner.DescribeSoftphoneLayoutSection[]", 0, 0, types)}, types, 0, 0, 4)};
                  }
             
                   if(methodName.equals("set_infofields"))
                 {
                     GenericParameterType[] types = null;
             
                     // Setter entries have a null slot 0 followed by the named Value parameter.
                     // Across the six accessors the trailing integers run 0 to 5, getters even and
                     // setters odd, in the order infoFields, name, sections.
                     return new MethodData[]{TypeInfo.CreateMethodData("set_infoFields", "set_infoFields", 2054, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("Value", "brateBex.SalesforcePartner.DescribeSoftphoneLayoutInfoField[]", 1, 0, types)}, types, 0, 0, 1)};
                 }
              
                if(methodName.equals("set_name"))
                 {
                     GenericParameterType[] types = null;
             
                     return new MethodData[]{TypeInfo.CreateMethodData("set_name", "set_name", 2054, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("Value", "System.String", 1, 0, types)}, types, 0, 0, 3)};
                 }
              
                if(methodName.equals("set_sections"))
                 {
                     GenericParameterType[] types = null;
             
                     return new MethodData[]{TypeInfo.CreateMethodData("set_sections", "set_sections", 2054, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("Value", "brateBex.SalesforcePartner.DescribeSoftphoneLayoutSection[]", 1, 0, types)}, types, 0, 0, 5)};
                 }
              
                
                 // Unrecognized names, or names not in lower case, yield null.
                 return null;
             }
        }
    //TypeInfo end

    public static final long serialVersionUID = 13303790L;
    /**
     * Matches __Attrib.versionSignature.
     */
    public static final long versionSignature = 1355918497L;





}
