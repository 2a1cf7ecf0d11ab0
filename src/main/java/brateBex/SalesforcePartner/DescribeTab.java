/*
 * Holds one tab description (a custom flag, a label, an object name and a URL) as a serializable
 * bean whose get_/set_ accessors read and write the four private fields directly. The nested
 * __Attrib singleton describes the same shape to the TypeInfo runtime: type, base type,
 * constructor, fields, properties and per-method data, each built by a create* method. Its
 * attribute arrays come from methods that the registration calls name as strings. _GetType hands
 * out that singleton, and writeObject adds a FormatterServices end-of-serialization callback after
 * default Java serialization.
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
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.Serialization.XmlElementAttribute;
import system.Xml.Serialization.XmlTypeAttribute;

public class DescribeTab extends system.Object implements ITypeableImplementable, Serializable, Cloneable {
    
    /**
     * The fields have no validation: setters accept any value, including null strings, and getters
     * return exactly what was last stored.
     */
    private boolean custom;
    private String label;
    private String sobjectName;
    private String url;
    
	/**
	 * Fixed stream version for Java serialization; changing it makes DescribeTab streams written
	 * before the change fail to deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = 13303790l;
    public static final long versionSignature = 1355918497l;

    /**
     * ObjectOutputStream calls this hook. Default field writing runs first, so the stream already
     * holds custom, label, sobjectName and url before FormatterServices receives the
     * end-of-serialization event with this class.
     */
    private void writeObject(ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            // thisClass is loaded on the first write and reused afterwards.
            FormatterServices.EndSerializationEvent(this, out, thisClass == null? thisClass = Class.forName(
                    "brateBex.SalesforcePartner.DescribeTab") : thisClass);
        } catch (Throwable t) {
            // Any failure, including a checked IOException from the stream, leaves through rethrow
            // unchanged even though this method declares no exceptions.
            throw rethrow(t);
        }
    }
    
    /**
     * Sets the same values Java would give the fields by default: false and three nulls.
     */
    public DescribeTab() {
        custom = false;
        label = null;
        sobjectName = null;
        url = null;
    }

    /**
     * Hands construction to system.Object's ITypeable constructor; the fields keep their Java
     * defaults of false and null.
     */
    public DescribeTab(ITypeable it) {
        super(it);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so nothing is checked and the original
        // throwable propagates as is. The RuntimeException return type only lets callers write
        // throw rethrow(t), so the compiler treats that statement as ending the block.
        throw (T) thrown;
    }

    /**
     * Cached Class for DescribeTab, shared by writeObject and _GetType and filled by whichever of
     * them runs first.
     */
    private static Class thisClass;

    /**
     * Returns the shared __Attrib metadata only when this object's runtime class is exactly
     * DescribeTab; a subclass instance fails the comparison and gets null. Class.forName can throw
     * ClassNotFoundException only while the cache is still empty.
     */
    public  Type _GetType() throws ClassNotFoundException {
    	return ((thisClass == null ? thisClass = Class.forName("brateBex.SalesforcePartner.DescribeTab") : thisClass)
    		!= this.getClass()) ? null : DescribeTab.__Attrib._INSTANCE;
    }


    public final boolean get_custom() {
        return custom;
    }

    public final void set_custom(boolean val) {
        custom = val;
    }

    public final String get_label() {
        return label;
    }

    public final void set_label(String val) {
        label = val;
    }

    public final String get_sobjectName() {
        return sobjectName;
    }

    public final void set_sobjectName(String val) {
        sobjectName = val;
    }

    public final String get_url() {
        return url;
    }

    public final void set_url(String val) {
        url = val;
    }

	/** The runtime type data */
    public static class __Attrib extends TypeInfo implements Cloneable {
    	/** The instance of this class */
        public static final DescribeTab.__Attrib _INSTANCE = new DescribeTab.__Attrib();
        public static final long versionSignature = 1355918497l;
    	/**
    	 * Registers the type name and the string brateBex, and names typeCustomAttribs as the
    	 * method that supplies the class attributes. That string must stay identical to the
    	 * method's name.
    	 */
    	public void createTypeData() {
            super.addTypeData("brateBex.SalesforcePartner.DescribeTab", "brateBex", 8193,
                    "typeCustomAttribs", null, null);
            // Records System.Object as the base, matching the Java superclass.
            addBaseType("System.Object");
        }
        /**
         * Builds the class attribute array with one fixed slot per attribute: 0 XmlType with a
         * namespace, 1 DesignerCategory "code", 2 DebuggerStepThrough, 3 GeneratedCode. A slot is
         * filled only when the requested type is assignable from that attribute's type. Asking for
         * System.Attribute fills all four slots, while asking for XmlTypeAttribute fills slot 0
         * and leaves slots 1 to 3 null. With instantiate true, a boxed true is stored instead of
         * an attribute object.
         */
        public Object[] typeCustomAttribs(Type type, boolean instantiate) {
            Object obj[] = new Object[4];
            // Each attribute Type is resolved by name on first use and cached in the static fields
            // below, so later calls skip the lookup.
            if(type.IsAssignableFrom(xmlTypeAttributeType == null?
                    (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : xmlTypeAttributeType)) {
                if(!instantiate) {
                    XmlTypeAttribute xmlTypeAttr1 = new XmlTypeAttribute();
                    // Sets the XML namespace the type is serialized under.
                    xmlTypeAttr1.set_Namespace("urn:partner.soap.sforce.com");
                    obj[0] = xmlTypeAttr1;
                } else if(type != null) obj[0] = Boxer.Box(true);
            }
            if(type.IsAssignableFrom(designerCategoryAttributeType == null?
                    (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryAttributeType)) {
                if(!instantiate) {
                    DesignerCategoryAttribute designerCategoryAttr2 = new DesignerCategoryAttribute("code");
                    obj[1] = designerCategoryAttr2;
                } else if(type != null) obj[0] = Boxer.Box(true);
            }
            if(type.IsAssignableFrom(debuggerStepThroughAttributeType == null?
                    (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughAttributeType)) {
                if(!instantiate) {
                    DebuggerStepThroughAttribute debuggerStepThroughAttr3 = new DebuggerStepThroughAttribute();
                    obj[2] = debuggerStepThroughAttr3;
                } else if(type != null) obj[0] = Boxer.Box(true);
            }
            if(type.IsAssignableFrom(generatedCodeAttributeType == null?
                    (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttributeType)) {
                if(!instantiate) {
                    GeneratedCodeAttribute generatedCodeAttr4 = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
                    obj[3] = generatedCodeAttr4;
                } else if(type != null) obj[0] = Boxer.Box(true);
            }
            return obj;
        }
        /**
         * Static caches for the resolved attribute types, shared by every call and null until
         * first needed.
         */
        private static Type xmlTypeAttributeType;
        private static Type designerCategoryAttributeType;
        private static Type debuggerStepThroughAttributeType;
        private static Type generatedCodeAttributeType;

        /**
         * Describes one constructor whose parameter array holds a single null entry.
         */
        public void createConstructorData() {
            addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[] { null }, null);  
        }
        /**
         * Registered names carry a Field suffix, so customField here pairs with the Java field
         * custom. All four fields are typed with System type names rather than Java types.
         */
        public void createFieldData() {
            super.addFieldData("customField", "customField", "System.Boolean", 1, null);
            super.addFieldData("labelField", "labelField", "System.String", 1, null);
            super.addFieldData("sobjectNameField", "sobjectNameField", "System.String", 1, null);
            super.addFieldData("urlField", "urlField", "System.String", 1, null);
        }
        /**
         * Links each property to its accessor pair by method name. Only sobjectName names an
         * attribute method, propAttr_124, and the others pass null. Renaming an accessor or
         * propAttr_124 requires changing the matching string here too.
         */
        public void createPropertyData() {
            addPropertyData("custom", "System.Boolean", 0, "get_custom", "set_custom", null, null);
            addPropertyData("label", "System.String", 0, "get_label", "set_label", null, null);
            addPropertyData("sobjectName", "System.String", 0, "get_sobjectName", "set_sobjectName", null, "propAttr_124");
            addPropertyData("url", "System.String", 0, "get_url", "set_url", null, null);
        }
        
        /**
         * Attributes for the sobjectName property: a single XmlElementAttribute marked nullable.
         * It is returned only when the requested type is assignable from XmlElementAttribute;
         * otherwise the one slot stays null.
         */
        public Object[] propAttr_124(Type type, boolean instantiate){
            Object obj[] = new Object[1];
            if(type.IsAssignableFrom(xmlElementAttributeType == null?
                    (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : xmlElementAttributeType)) {
                if(!instantiate) {
                    XmlElementAttribute XmlElementAttr1 = new XmlElementAttribute();
                    XmlElementAttr1.set_IsNullable(true);
                    obj[0] = XmlElementAttr1;
                } else if(type != null) obj[0] = Boxer.Box(true);
            }
            return obj;
        }
        private static Type xmlElementAttributeType;
        /**
         * Lists the eight public accessors by name, each getter followed by its setter.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "get_custom", "set_custom", "get_label", "set_label", "get_sobjectName", "set_sobjectName", "get_url", "set_url" };
        }
        /**
         * Maps an accessor name to a one-element MethodData array. Getter entries carry one
         * parameter describing the returned type; setter entries start with a null slot followed
         * by a parameter named Value. The last number runs 0 to 7 in accessor order, with getters
         * even and setters odd: get_custom 0, set_custom 1, get_label 2, set_label 3.
         */
        protected MethodData[] createMethodData(String methodname) {
        	if(methodname.equals("get_custom")) { // get_custom
                return new MethodData[] { TypeInfo.CreateMethodData("get_custom", "get_custom", 2054, 0, null, null,
                    	"", new ParameterInfo[] {
                            	 createParameterInfo(null, "System.Boolean", 0, 0, null) },
                    	null, 0, 0, 0)};
        	} else
        	if(methodname.equals("get_label")) { // get_label
                return new MethodData[] { TypeInfo.CreateMethodData("get_label", "get_label", 2054, 0, null, null,
                    	"", new ParameterInfo[] {
                            	 createParameterInfo(null, "System.String", 0, 0, null) },
                    	null, 0, 0, 2)};
        	} else
        	if(methodname.equals("get_sobjectname")) { // get_sobjectName
                return new MethodData[] { TypeInfo.CreateMethodData("get_sobjectName", "get_sobjectName", 2054, 0, null, null,
                    	"", new ParameterInfo[] {
                            	 createParameterInfo(null, "System.String", 0, 0, null) },
                    	null, 0, 0, 4)};
        	} else
        	if(methodname.equals("get_url")) { // get_url
                return new MethodData[] { TypeInfo.CreateMethodData("get_url", "get_url", 2054, 0, null, null,
                    	"", new ParameterInfo[] {
                            	 createParameterInfo(null, "System.String", 0, 0, null) },
                    	null, 0, 0, 6)};
        	} else
        	if(methodname.equals("set_custom")) { // set_custom
                return new MethodData[] { TypeInfo.CreateMethodData("set_custom", "set_custom", 2054, 0, null, null,
                    	"", new ParameterInfo[] {  
                            	 null,
                            	createParameterInfo("Value", "System.Boolean", 1, 0, null) },
                    	null, 0, 0, 1)};
        	} else
        	if(methodname.equals("set_label")) { // set_label
                return new MethodData[] { TypeInfo.CreateMethodData("set_label", "set_label", 2054, 0, null, null,
                    	"", new ParameterInfo[] {  
                            	 null,
                            	createParameterInfo("Value", "System.String", 1, 0, null) },
                    	null, 0, 0, 3)};
        	} else
        	if(methodname.equals("set_sobjectname")) { // set_sobjectName
                return new MethodData[] { TypeInfo.CreateMethodData("set_sobjectName", "set_sobjectName", 2054, 0, null, null,
                    	"", new ParameterInfo[] {  
                            	 null,
                            	createParameterInfo("Value", "System.String", 1, 0, null) },
                    	null, 0, 0, 5)};
        	} else
        	if(methodname.equals("set_url")) { // set_url
                return new MethodData[] { TypeInfo.CreateMethodData("set_url", "set_url", 2054, 0, null, null,
                    	"", new ParameterInfo[] {  
                            	 null,
                            	createParameterInfo("Value", "System.String", 1, 0, null) },
                    	null, 0, 0, 7)};
        	} 
        	// Reached for any name not matched above, such as a field name.
        	return null;
        }
    }

}
