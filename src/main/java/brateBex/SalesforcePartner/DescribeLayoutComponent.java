/*
 * Holds one layout component as two int counts (displayLines and tabOrder), an int type code and a
 * string value, each read and written directly through get_/set_ pairs with no validation. The
 * nested __Attrib singleton, returned by _GetType, describes these to TypeInfo as fields,
 * properties and per-method records. It also builds the four type-level attribute objects on
 * request. Serialization writes the fields by default, then reports to FormatterServices, and any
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

public class DescribeLayoutComponent extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
    /**
     * Lazily cached Class object used by both _GetType and writeObject.
     */
    static private Class thisClass;
    
    /**
     * Starts at 0 and accepts any int; nothing here checks its sign or range.
     */
    private int displayLines;
    
    private int tabOrder;
    
    /**
     * Any int is accepted; get_type and set_type neither map nor check the value.
     */
    private int type;
    
    private String value;

    /**
     * Compares the exact runtime class with the cached one, so only a plain
     * DescribeLayoutComponent gets the metadata singleton and a subclass gets null.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        return 
            ((thisClass == null ? (thisClass = Class.forName("brateBex.SalesforcePartner.DescribeLayoutComponent")) : thisClass) == getClass()) ? 
                DescribeLayoutComponent.__Attrib._INSTANCE : null;
    }

    public DescribeLayoutComponent()
    {
        super();
        
        // Explicit defaults: a new component reports 0 display lines, tab order 0, type code 0 and
        // a null value.
        displayLines = 0;
        tabOrder = 0;
        type = 0;
        value = null;
    }
    
    public final int get_displayLines()
    {
        int $retVal = 0;
        $retVal = displayLines;
        return $retVal;
    }
    
    public final void set_displayLines(int value)
    {
        displayLines = value;
    }
    
    public final int get_tabOrder()
    {
        int $retVal = 0;
        $retVal = tabOrder;
        return $retVal;
    }
    
    public final void set_tabOrder(int value)
    {
        tabOrder = value;
    }
    
    public final int get_type()
    {
        int $retVal = 0;
        $retVal = type;
        return $retVal;
    }
    
    public final void set_type(int value)
    {
        type = value;
    }
    
    public final String get_value()
    {
        String $retVal = null;
        $retVal = value;
        return $retVal;
    }
    
    public final void set_value(String value)
    {
        // this. is needed because the parameter shadows the field; without it the assignment would
        // write the parameter to itself and leave the field unchanged.
        this.value = value;
    }
    
    /**
     * Same fixed serialVersionUID as DescribeLayout; Java serialization compares it when reading a
     * stream back.
     */
    static final public long serialVersionUID = 13303790L;
    static final public long versionSignature = 1355918497L;
    
    /**
     * Field data goes out through defaultWriteObject before FormatterServices is told the stream
     * is done; the reverse order would report completion before anything was written.
     */
    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            
            FormatterServices.EndSerializationEvent(this, out,
                thisClass==null?(thisClass=Class.forName("brateBex.SalesforcePartner.DescribeLayoutComponent")):thisClass);
        }
        catch(Throwable $ex)
        {
            throw rethrow($ex);
        }
    }

    /**
     * Delegates to the base constructor with the ITypeable; the fields keep their Java defaults of
     * 0 and null.
     */
    public DescribeLayoutComponent(ITypeable $ts)
    {
        super($ts);
        
    }

    /**
     * Single metadata instance for this class, filled through TypeInfo's create*Data callbacks.
     */
    static public class __Attrib extends TypeInfo implements Cloneable
    {
        public final static DescribeLayoutComponent.__Attrib _INSTANCE = new DescribeLayoutComponent.__Attrib();

        /**
         * Resolved on first use through Type.GetType with true, so a failed lookup throws rather
         * than leaving null behind.
         */
        private static Type xmlTypeAttributeType;
        private static Type debuggerStepThroughAttributeType;
        private static Type generatedCodeAttributeType;
        private static Type designerCategoryAttributeType;

        public void createTypeData()
        {
            // Names typeCustomAttribs as the type's attribute callback by string; renaming that
            // method requires changing this string.
            addTypeData("brateBex.SalesforcePartner.DescribeLayoutComponent", "brateBex", 8193, "typeCustomAttribs", null, null);
            addBaseType("System.Object");
        }
        
        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }

        public void createFieldData()
        {
            // Field metadata uses .NET type names; System.Int32 for displayLines and tabOrder
            // matches the 32-bit range of Java int.
            addFieldData("displayLinesField", "displayLinesField", "System.Int32", 1, null);
            addFieldData("tabOrderField", "tabOrderField", "System.Int32", 1, null);
            addFieldData("typeField", "typeField", "brateBex.SalesforcePartner.layoutComponentType", 1, null);
            addFieldData("valueField", "valueField", "System.String", 1, null);
        }

        public void createPropertyData()
        {
            // No property names an attribute callback, so typeCustomAttribs is the only attribute
            // source for this class.
            addPropertyData("displayLines", "System.Int32", 0, "get_displayLines", "set_displayLines", null, null);
            addPropertyData("tabOrder", "System.Int32", 0, "get_tabOrder", "set_tabOrder", null, null);
            addPropertyData("type", "brateBex.SalesforcePartner.layoutComponentType", 0, "get_type", "set_type", null, null);
            addPropertyData("value", "System.String", 0, "get_value", "set_value", null, null);
        }

        /**
         * Slot order differs from DescribeLayout: 0 is XmlTypeAttribute, 1
         * DebuggerStepThroughAttribute, 2 GeneratedCodeAttribute, 3 DesignerCategoryAttribute.
         * With $inherit true, each match writes a boxed true into slot 0 only. Example: $t is
         * DesignerCategoryAttribute with $inherit false, giving nulls in slots 0 to 2 and a
         * DesignerCategoryAttribute with category code in slot 3.
         */
        public Object[] typeCustomAttribs(Type $t, boolean $inherit)
        {
            Object[] $retVal = new Object[4];
            if ($t.IsAssignableFrom((xmlTypeAttributeType == null ? (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : xmlTypeAttributeType)))
                if (!$inherit)
                {
                    XmlTypeAttribute attribute = new XmlTypeAttribute();
                    // Assigns the type to the urn:partner.soap.sforce.com XML namespace.
                    attribute.set_Namespace("urn:partner.soap.sforce.com");
                    $retVal[0] = attribute;
                }
                else if ($t != null)
                {
                    $retVal[0] = Boxer.Box(true);
                }
            if ($t.IsAssignableFrom((debuggerStepThroughAttributeType == null ? (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughAttributeType)))
                if (!$inherit)
                {
                    $retVal[1] = new DebuggerStepThroughAttribute();
                }
                else if ($t != null)
                {
                    $retVal[0] = Boxer.Box(true);
                }
            if ($t.IsAssignableFrom((generatedCodeAttributeType == null ? (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttributeType)))
                if (!$inherit)
                {
                    $retVal[2] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
                }
                else if ($t != null)
                {
                    $retVal[0] = Boxer.Box(true);
                }
            if ($t.IsAssignableFrom((designerCategoryAttributeType == null ? (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryAttributeType)))
                if (!$inherit)
                {
                    $retVal[3] = new DesignerCategoryAttribute("code");
                }
                else if ($t != null)
                {
                    $retVal[0] = Boxer.Box(true);
                }
            return $retVal;
        }
        
        /**
         * Getters carry even indices 0 to 6 and setters odd ones 1 to 7, each equal to the name's
         * position in GetNonPrivateMethodsNames; get_type, for example, is 4. Setter records leave
         * index 0 null and describe Value at position 1.
         */
        protected MethodData[] createMethodData(String $name)
        {
            // Method names arrive lower-cased.
            if ($name.equals("get_displaylines"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "get_displayLines", "get_displayLines", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        createParameterInfo(null, "System.Int32", 0, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 0);
                return $retVal;
            }
            if ($name.equals("get_taborder"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "get_tabOrder", "get_tabOrder", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        createParameterInfo(null, "System.Int32", 0, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 2);
                return $retVal;
            }
            if ($name.equals("get_type"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "get_type", "get_type", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        createParameterInfo(null, "brateBex.SalesforcePartner.layoutComponentType", 0, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 4);
                return $retVal;
            }
            if ($name.equals("get_value"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "get_value", "get_value", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        createParameterInfo(null, "System.String", 0, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 6);
                return $retVal;
            }
            if ($name.equals("set_displaylines"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "set_displayLines", "set_displayLines", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        null, createParameterInfo("Value", "System.Int32", 1, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 1);
                return $retVal;
            }
            if ($name.equals("set_taborder"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "set_tabOrder", "set_tabOrder", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        null, createParameterInfo("Value", "System.Int32", 1, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 3);
                return $retVal;
            }
            if ($name.equals("set_type"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "set_type", "set_type", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        null, createParameterInfo("Value", "brateBex.SalesforcePartner.layoutComponentType", 1, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 5);
                return $retVal;
            }
            if ($name.equals("set_value"))
            {
                MethodData[] $retVal = new MethodData[1];
                GenericParameterType[] $elemType = null;
                $retVal[0] = TypeInfo.CreateMethodData(
                    "set_value", "set_value", 2054, 0, null, null, "", new ParameterInfo[] 
                    { 
                        null, createParameterInfo("Value", "System.String", 1, 0, $elemType) 
                    }, 
                    $elemType, 0, 0, 7);
                return $retVal;
            }
            // Reached for any name outside the eight lower-cased accessor names, including
            // mixed-case names, since equals compares case exactly.
            return null;
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            // Positions here match the final numbers in createMethodData, so both lists have to
            // change together.
            return new String[]{"get_displayLines", "set_displayLines", "get_tabOrder", "set_tabOrder", "get_type", "set_type", "get_value", "set_value"};
        }
        
        public final static long versionSignature = 1355918497L;

        public __Attrib()
        {}
    }

    /**
     * With no throws clause at the call site, T becomes RuntimeException; the erased cast then
     * lets checked exceptions leave writeObject unwrapped.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable $ex) throws T
    {
        throw (T)$ex;
    }
}
