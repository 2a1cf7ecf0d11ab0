/*
 * Holds one layout description as four nullable values: detail and edit section arrays, an id
 * string and a related-list array. Each is read and written through a get_/set_ pair that stores
 * or returns the reference directly, with no copying or checks. The nested __Attrib singleton
 * describes the same shape to TypeInfo as type, constructor, field, property and per-method
 * records, and builds the attribute objects attached to the type and to three of its properties.
 * _GetType hands out that singleton. The metadata refers to accessors and attribute callbacks by
 * string name, so renaming any of those methods means changing the matching strings too. Java
 * serialization writes the fields by default and then reports to FormatterServices.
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

public class DescribeLayout extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
    /**
     * Lazily filled cache of this class's Class object, shared by _GetType and writeObject so
     * later calls skip the name lookup.
     */
    static private Class thisClass;
    
    /**
     * Null until set; the setter keeps the caller's array reference itself, so later changes to
     * its elements show through the getter.
     */
    private DescribeLayoutSection[] detailLayoutSections;
    
    private DescribeLayoutSection[] editLayoutSections;
    
    private String id;
    
    private RelatedList[] relatedLists;

    /**
     * Returns the metadata singleton only when the runtime class is exactly DescribeLayout; for a
     * subclass instance the comparison fails and the result is null. ClassNotFoundException can
     * come only from the lookup that fills thisClass.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        return 
            ((thisClass == null ? (thisClass = Class.forName("brateBex.SalesforcePartner.DescribeLayout")) : thisClass) == getClass()) ? 
                DescribeLayout.__Attrib._INSTANCE : null;
    }

    public DescribeLayout()
    {
        super();
        
        // Setting all four fields to null matches Java's defaults, so a new object has no
        // sections, id or related lists until the setters run.
        detailLayoutSections = null;
        editLayoutSections = null;
        id = null;
        relatedLists = null;
    }
    
    public final DescribeLayoutSection[] get_detailLayoutSections()
    {
        DescribeLayoutSection[] $retVal = null;
        // Returns the stored reference as is, null if never set; the other getters follow the same
        // pattern.
        $retVal = detailLayoutSections;
        return $retVal;
    }
    
    public final void set_detailLayoutSections(DescribeLayoutSection[] value)
    {
        detailLayoutSections = value;
    }
    
    public final DescribeLayoutSection[] get_editLayoutSections()
    {
        DescribeLayoutSection[] $retVal = null;
        $retVal = editLayoutSections;
        return $retVal;
    }
    
    public final void set_editLayoutSections(DescribeLayoutSection[] value)
    {
        editLayoutSections = value;
    }
    
    public final String get_id()
    {
        String $retVal = null;
        $retVal = id;
        return $retVal;
    }
    
    public final void set_id(String value)
    {
        id = value;
    }
    
    public final RelatedList[] get_relatedLists()
    {
        RelatedList[] $retVal = null;
        $retVal = relatedLists;
        return $retVal;
    }
    
    public final void set_relatedLists(RelatedList[] value)
    {
        relatedLists = value;
    }
    
    /**
     * A fixed serialVersionUID lets Java serialization read streams written by any build with the
     * same value; changing it makes older streams unreadable.
     */
    static final public long serialVersionUID = 13303790L;
    static final public long versionSignature = 1355918497L;
    
    /**
     * Called by Java serialization: defaultWriteObject writes the four instance fields first, and
     * only then is EndSerializationEvent given the object, stream and class, so that step runs
     * after the field data is already in the stream.
     */
    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            
            FormatterServices.EndSerializationEvent(this, out,
                thisClass==null?(thisClass=Class.forName("brateBex.SalesforcePartner.DescribeLayout")):thisClass);
        }
        catch(Throwable $ex)
        {
            // rethrow never returns normally; the throw keyword only satisfies the compiler's flow
            // check, and the original Throwable, even a checked IOException, propagates unchanged.
            throw rethrow($ex);
        }
    }

    /**
     * Hands the ITypeable to the base constructor and leaves all four fields at their Java default
     * of null.
     */
    public DescribeLayout(ITypeable $ts)
    {
        super($ts);
        
    }

    /**
     * Feeds DescribeLayout's shape to TypeInfo through the create*Data callbacks and answers
     * attribute and per-method queries; _INSTANCE is the one object _GetType returns.
     */
    static public class __Attrib extends TypeInfo implements Cloneable
    {
        public final static DescribeLayout.__Attrib _INSTANCE = new DescribeLayout.__Attrib();

        /**
         * Attribute Type objects are resolved on first use and reused. Type.GetType gets true as
         * its second argument, so a name that cannot be resolved throws instead of caching null.
         */
        private static Type xmlTypeAttributeType;
        private static Type generatedCodeAttributeType;
        private static Type designerCategoryAttributeType;
        private static Type debuggerStepThroughAttributeType;
        private static Type xmlElementAttributeType;

        public void createTypeData()
        {
            // Names typeCustomAttribs as the attribute callback for the type itself, so this
            // string must track that method's name.
            addTypeData("brateBex.SalesforcePartner.DescribeLayout", "brateBex", 8193, "typeCustomAttribs", null, null);
            addBaseType("System.Object");
        }
        
        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }

        public void createFieldData()
        {
            // Metadata field names carry a Field suffix and differ from the Java field names; only
            // these strings appear in the metadata.
            addFieldData("detailLayoutSectionsField", "detailLayoutSectionsField", "brateBex.SalesforcePartner.DescribeLayoutSection[]", 1, null);
            addFieldData("editLayoutSectionsField", "editLayoutSectionsField", "brateBex.SalesforcePartner.DescribeLayoutSection[]", 1, null);
            addFieldData("idField", "idField", "System.String", 1, null);
            addFieldData("relatedListsField", "relatedListsField", "brateBex.SalesforcePartner.RelatedList[]", 1, null);
        }

        public void createPropertyData()
        {
            // Each property links its getter and setter by name, and the last argument names the
            // attribute callback below; id passes null, so it has no property attributes.
            addPropertyData("detailLayoutSections", "brateBex.SalesforcePartner.DescribeLayoutSection[]", 0, "get_detailLayoutSections", "set_detailLayoutSections", null, "propAttr_145");
            addPropertyData("editLayoutSections", "brateBex.SalesforcePartner.DescribeLayoutSection[]", 0, "get_editLayoutSections", "set_editLayoutSections", null, "propAttr_146");
            addPropertyData("id", "System.String", 0, "get_id", "set_id", null, null);
            addPropertyData("relatedLists", "brateBex.SalesforcePartner.RelatedList[]", 0, "get_relatedLists", "set_relatedLists", null, "propAttr_147");
        }

        /**
         * Builds a fresh four-slot array on each call, one slot per attribute kind. A slot stays
         * null when its attribute type is not assignable to $t. A match is any attribute type
         * equal to or derived from $t, so a broad base type collects several. With $inherit false,
         * matching slots get new attribute instances; with true, every match writes a boxed true
         * into slot 0. Example: $t is XmlTypeAttribute and $inherit is false, giving the
         * namespaced XmlTypeAttribute in slot 0 and nulls in slots 1 to 3.
         */
        public Object[] typeCustomAttribs(Type $t, boolean $inherit)
        {
            Object[] $retVal = new Object[4];
            if ($t.IsAssignableFrom((xmlTypeAttributeType == null ? (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : xmlTypeAttributeType)))
                if (!$inherit)
                {
                    XmlTypeAttribute attribute = new XmlTypeAttribute();
                    // Places the type in the urn:partner.soap.sforce.com XML namespace when it is
                    // serialized.
                    attribute.set_Namespace("urn:partner.soap.sforce.com");
                    $retVal[0] = attribute;
                }
                else if ($t != null)
                {
                    $retVal[0] = Boxer.Box(true);
                }
            if ($t.IsAssignableFrom((generatedCodeAttributeType == null ? (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttributeType)))
                if (!$inherit)
                {
                    $retVal[1] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
                }
                else if ($t != null)
                {
                    $retVal[0] = Boxer.Box(true);
                }
            if ($t.IsAssignableFrom((designerCategoryAttributeType == null ? (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryAttributeType)))
                if (!$inherit)
                {
                    $retVal[2] = new DesignerCategoryAttribute("code");
                }
                else if ($t != null)
                {
                    $retVal[0] = Boxer.Box(true);
                }
            if ($t.IsAssignableFrom((debuggerStepThroughAttributeType == null ? (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughAttributeType)))
                if (!$inherit)
                {
                    $retVal[3] = new DebuggerStepThroughAttribute();
                }
                else if ($t != null)
                {
                    $retVal[0] = Boxer.Box(true);
                }
            return $retVal;
        }
        
        /**
         * Same pattern with one slot: an XmlElementAttribute naming the element
         * detailLayoutSections, a boxed true when $inherit is set, or null when
         * XmlElementAttribute is not assignable to $t.
         */
        public Object[] propAttr_145(Type $t, boolean $inherit)
        {
            Object[] $retVal = new Object[1];
            if ($t.IsAssignableFrom((xmlElementAttributeType == null ? (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : xmlElementAttributeType)))
                if (!$inherit)
                {
                    $retVal[0] = new XmlElementAttribute("detailLayoutSections");
                }
                else if ($t != null)
                {
                    $retVal[0] = Boxer.Box(true);
                }
            return $retVal;
        }
        
        public Object[] propAttr_146(Type $t, boolean $inherit)
        {
            Object[] $retVal = new Object[1];
            if ($t.IsAssignableFrom((xmlElementAttributeType == null ? (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : xmlElementAttributeType)))
                if (!$inherit)
                {
                    // Element name editLayoutSections; the slot stays null when nothing matches.
                    $retVal[0] = new XmlElementAttribute("editLayoutSections");
                }
                else if ($t != null)
                {
                    $retVal[0] = Boxer.Box(true);
                }
            return $retVal;
        }
        
        public Object[] propAttr_147(Type $t, boolean $inherit)
        {
            Object[] $retVal = new Object[1];
            if ($t.IsAssignableFrom((xmlElementAttributeType == null ? (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : xmlElementAttributeType)))
                if (!$inherit)
                {
                    // Element name relatedLists, looked up through the same shared
                    // xmlElementAttributeType cache.
                    $retVal[0] = new XmlElementAttribute("relatedLists");
                }
                else if ($t != null)
                {
                    $retVal[0] = Boxer.Box(true);
                }
            return $retVal;
        }
        
        /**
         * Resolves one lower-cased name to a one-element MethodData array, or to null when the
         * name is not one of the eight accessors. Getters list one ParameterInfo at position 0,
         * typed with the return type. Setters put null at index 0 and describe Value at position
         * 1. The final argument is the method's index in GetNonPrivateMethodsNames, so getters get
         * even numbers and setters odd ones; set_editLayoutSections, for example, is entry 3.
         */
        protected MethodData[] createMethodData(String $name)
        {
            // Method names arrive lower-cased.
            if ($name.equals("get_detaillayoutsections"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "get_detailLayoutSections", "get_detailLayoutSections", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        createParameterInfo(null, "brateBex.SalesforcePartner.DescribeLayoutSection[]", 0, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 0);
                return $retVal;
            }
            if ($name.equals("get_editlayoutsections"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "get_editLayoutSections", "get_editLayoutSections", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        createParameterInfo(null, "brateBex.SalesforcePartner.DescribeLayoutSection[]", 0, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 2);
                return $retVal;
            }
            // get_id is already all lower-case, so its test string matches the Java name exactly.
            if ($name.equals("get_id"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "get_id", "get_id", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        createParameterInfo(null, "System.String", 0, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 4);
                return $retVal;
            }
            if ($name.equals("get_relatedlists"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "get_relatedLists", "get_relatedLists", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        createParameterInfo(null, "brateBex.SalesforcePartner.RelatedList[]", 0, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 6);
                return $retVal;
            }
            if ($name.equals("set_detaillayoutsections"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "set_detailLayoutSections", "set_detailLayoutSections", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        null, createParameterInfo("Value", "brateBex.SalesforcePartner.DescribeLayoutSection[]", 1, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 1);
                return $retVal;
            }
            if ($name.equals("set_editlayoutsections"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "set_editLayoutSections", "set_editLayoutSections", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        null, createParameterInfo("Value", "brateBex.SalesforcePartner.DescribeLayoutSection[]", 1, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 3);
                return $retVal;
            }
            if ($name.equals("set_id"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "set_id", "set_id", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        null, createParameterInfo("Value", "System.String", 1, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 5);
                return $retVal;
            }
            if ($name.equals("set_relatedlists"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "set_relatedLists", "set_relatedLists", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        null, createParameterInfo("Value", "brateBex.SalesforcePartner.RelatedList[]", 1, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 7);
                return $retVal;
            }
            // Any other name, including a mixed-case one that was not lowered, falls through to
            // null because equals is case-sensitive.
            return null;
        }
        
        /**
         * Each name's position here equals the final number given for it in createMethodData, so
         * adding or reordering accessors means updating both places.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"get_detailLayoutSections", "set_detailLayoutSections", "get_editLayoutSections", "set_editLayoutSections", "get_id", "set_id", "get_relatedLists", "set_relatedLists"};
        }
        
        /**
         * Same value as the outer class's versionSignature.
         */
        public final static long versionSignature = 1355918497L;

        public __Attrib()
        {}
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable
     * passes through without being wrapped or declared.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable $ex) throws T
    {
        throw (T)$ex;
    }
}
