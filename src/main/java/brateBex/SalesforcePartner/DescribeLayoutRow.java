/*
 * Holds one layout row: a nullable array of layout items and a separate int count, read and
 * written through get_/set_ accessor pairs. A nested __Attrib TypeInfo describes the same type to
 * the clr.compiler runtime, and _GetType hands out its shared instance. Its create* methods
 * register the type, the no-argument constructor, both properties, their backing fields and
 * per-method MethodData. Attribute queries are answered by typeCustomAttribs and propAttr_143,
 * which the registrations name by string. Java serialization writes the fields by default and then
 * signals FormatterServices, and the count is never derived from the array.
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

public class DescribeLayoutRow extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{

	/**
	 * Returns the shared metadata only when the runtime class is exactly DescribeLayoutRow; for a
	 * subclass instance the class comparison fails and null comes back unless the subclass
	 * overrides this. The Class is looked up once by name and then taken from classCache.
	 */
	public Type _GetType() throws ClassNotFoundException
    {
        if ((classCache != null ? classCache
                : (classCache = Class.forName("brateBex.SalesforcePartner.DescribeLayoutRow"))) != ((Object)this).getClass())
        {
            return null;
        }
        return __Attrib._INSTANCE;
    }



    /**
     * Filled on first use by _GetType or writeObject and reused afterwards; both paths store the
     * same Class object.
     */
    static private Class classCache;


    /**
     * Null until set; the setter stores the caller's array reference, so later changes to that
     * array show through the getter.
     */
    private DescribeLayoutItem[] layoutItemsField;

    /**
     * Independent of the array. For example, set_layoutItems with three items leaves this at 0
     * until set_numItems(3) is called.
     */
    private int numItemsField;

    /**
     * Starts with no items array and a count of 0, the same values the fields would hold by Java
     * default.
     */
    public DescribeLayoutRow()
    {
        super();
        this.layoutItemsField = null;
        this.numItemsField = 0;
    }

    /**
     * Returns the stored reference itself, possibly null, with no copy.
     */
    final public DescribeLayoutItem[] get_layoutItems()
    {
        DescribeLayoutItem [] propertyValue = null;
        propertyValue = this.layoutItemsField;
        return propertyValue;
    }

    final public void set_layoutItems(DescribeLayoutItem[] propertyValue)
    {
        this.layoutItemsField = propertyValue;
    }

    final public int get_numItems()
    {
        int propertyValue = 0;
        propertyValue = this.numItemsField;
        return propertyValue;
    }

    final public void set_numItems(int propertyValue)
    {
        this.numItemsField = propertyValue;
    }


    /**
     * Called by Java serialization: defaultWriteObject writes the non-static fields first, then
     * FormatterServices is told serialization has ended for this class. Any failure, such as a
     * ClassNotFoundException from the name lookup or an IOException from the stream, leaves
     * through rethrow unwrapped.
     */
    private void writeObject(ObjectOutputStream s)
    {

        try {

            s.defaultWriteObject();

            FormatterServices.EndSerializationEvent(this, s, classCache != null ? classCache
                    : (classCache = Class.forName("brateBex.SalesforcePartner.DescribeLayoutRow")));

        } catch (Throwable e) {
            throw rethrow(e);
        }


    }



    /**
     * Passes the ITypeable straight to the system.Object constructor and leaves both fields at
     * Java defaults, null and 0.
     */
    public DescribeLayoutRow(ITypeable t){ super(t); }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Metadata describing DescribeLayoutRow to the TypeInfo machinery; the single _INSTANCE is
     * what _GetType returns.
     */
    static public class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        /**
         * Attribute Type handles resolved on first use with Type.GetType(name, true) and cached
         * for later calls.
         */
        static private Type designerCategoryAttributeType;
        static private Type xmlTypeAttributeType;
        static private Type generatedCodeAttributeType;
        static private Type debuggerStepThroughAttributeType;
        static private Type xmlElementAttributeType;

        /**
         * Answers for attribute type at in two modes. With get false, each of the four type-level
         * attributes that at is assignable from gets an instance in its fixed slot (0 designer
         * category, 1 XML type, 2 generated code, 3 debugger step-through), and the other slots
         * stay null. With get true, any match stores a boxed true in slot 0 only. Asking for
         * DebuggerStepThroughAttribute with get false yields [null, null, null, instance].
         */
        public Object[] typeCustomAttribs(Type at, boolean get)
        {
            Object[] res = new Object[4];
            if(at.IsAssignableFrom(designerCategoryAttributeType != null ? designerCategoryAttributeType : (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true))))
                if(!get)
                    res[0] = new DesignerCategoryAttribute("code");
                else if(at != null)
                    res[0] = Boxer.Box( true);

            if(at.IsAssignableFrom(xmlTypeAttributeType != null ? xmlTypeAttributeType : (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true))))
                if(!get)
                {
                 XmlTypeAttribute attr = new XmlTypeAttribute();
                 // Binds the XML type to the namespace URN shown.
                 attr.set_Namespace("urn:partner.soap.sforce.com");
                 res[1] = attr;
                }
                else if(at != null)
                    res[0] = Boxer.Box( true);
            if(at.IsAssignableFrom(generatedCodeAttributeType != null ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
                if(!get)
                    res[2] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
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
            // The runtime finds the type-attribute callback by the string typeCustomAttribs, so
            // renaming that method needs this string changed too.
            addTypeData("brateBex.SalesforcePartner.DescribeLayoutRow", "brateBex", 8193, "typeCustomAttribs", null, null);
            addBaseType("System.Object");

        }

        public void createConstructorData()
        {
            // Single constructor entry whose one-element parameter array holds only a null slot,
            // matching the argument-free constructor.
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }

        /**
         * Attribute callback for the layoutItems property. When at matches XmlElementAttribute,
         * get false yields an element named layoutItems and get true a boxed true; otherwise the
         * one slot stays null.
         */
        public Object[] propAttr_143(Type at, boolean get)
        {
            Object[] res = new Object[1];            
            if(at.IsAssignableFrom(xmlElementAttributeType != null ? xmlElementAttributeType : (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true))))
                if(!get)
                    res[0] = new XmlElementAttribute("layoutItems");
                else if(at != null)
                    res[0] = Boxer.Box( true);
            return res;
        }

        public void createPropertyData()
        {
            // Only layoutItems names an attribute callback; numItems passes null and carries no
            // property attributes.
            addPropertyData("layoutItems", "brateBex.SalesforcePartner.DescribeLayoutItem[]", 0, "get_layoutItems",
                                                                             "set_layoutItems", null, "propAttr_143");
            addPropertyData("numItems", "System.Int32", 0, "get_numItems",
                                                                             "set_numItems", null, null);
        }

        public void createFieldData()
        {
            // Registers the private backing fields under their own names, with CLR type names
            // matching the Java field types.
            addFieldData("layoutItemsField", "layoutItemsField", "brateBex.SalesforcePartner.DescribeLayoutItem[]", 1, null);
            addFieldData("numItemsField", "numItemsField", "System.Int32", 1, null);
        }

      
         /**
          * Lists the four public accessors in their declared case; createMethodData expects the
          * lower-case form of these names.
          */
         protected String[] GetNonPrivateMethodsNames()
             {
                return new String[]{"get_layoutItems", "set_layoutItems",
								"get_numItems", "set_numItems"};
             
             }

          // Method names are matched in lower case.
          protected  MethodData[] createMethodData(String methodName)
             {
                  // Getter entries carry one parameter slot with no name, holding the returned
                  // type.
                  if(methodName.equals("get_layoutitems"))
                  {
                     GenericParameterType[] types = null;
             
                     return new MethodData[]{TypeInfo.CreateMethodData("get_layoutItems", "get_layoutItems", 2054, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "brateBex.SalesforcePartner.DescribeLayoutItem[]", 0, 0, types)}, types, 0, 0, 0)};
                  }

                  if(methodName.equals("get_numitems"))
                  {
                     GenericParameterType[] types = null;
             
                     return new MethodData[]{TypeInfo.CreateMethodData("get_numItems", "get_numItems", 2054, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, types)}, types, 0, 0, 2)};
                  }

                   if(methodName.equals("set_layoutitems"))
                 {
                     GenericParameterType[] types = null;
             
                     // Setter entries put null in slot 0 and the named Value parameter in slot 1.
                     // The trailing integers run 0 to 3 across the four accessors, even for
                     // getters and odd for setters.
                     return new MethodData[]{TypeInfo.CreateMethodData("set_layoutItems", "set_layoutItems", 2054, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("Value", "brateBex.SalesforcePartner.DescribeLayoutItem[]", 1, 0, types)}, types, 0, 0, 1)};
                 }

                if(methodName.equals("set_numitems"))
                 {
                     GenericParameterType[] types = null;
             
                     return new MethodData[]{TypeInfo.CreateMethodData("set_numItems", "set_numItems", 2054, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("Value", "System.Int32", 1, 0, types)}, types, 0, 0, 3)};
                 }
                
                 // Any other name gets null, including a mixed-case one such as get_layoutItems.
                 return null;
             }
        }
    //TypeInfo end

    public static final long serialVersionUID = 13303790L;
    /**
     * Same value as __Attrib.versionSignature.
     */
    public static final long versionSignature = 1355918497L;





}
