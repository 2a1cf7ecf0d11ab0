/*
 * Holds the description of a tab set (a label, a logo URL, a namespace, a selected flag and an
 * array of DescribeTab entries) as a serializable bean with direct get_/set_ accessors. The nested
 * __Attrib singleton reports that shape to the TypeInfo runtime through its create* methods. Its
 * attribute methods, named by string in the registration calls, attach XML serialization settings,
 * including an element name for the tabs array. _GetType returns the singleton for exact
 * instances. writeObject runs default Java serialization, which also writes each DescribeTab in
 * tabs, before raising the FormatterServices end event.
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

public class DescribeTabSetResult extends system.Object implements ITypeableImplementable, Serializable, Cloneable {
    
    /**
     * Setters store values as given with no checks, and null is accepted for every reference
     * field.
     */
    private String label;
    private String logoUrl;
    private String namespace;
    private boolean selected;
    /**
     * Holds the caller's array reference itself: set_tabs stores it and get_tabs returns it. Edits
     * made to that array after either call are therefore seen by this object, and the reverse. The
     * array may be null, which is what the no-arg constructor sets.
     */
    private DescribeTab[] tabs;
    
	/**
	 * Same stream version as DescribeTab; changing it breaks reading streams written before the
	 * change.
	 */
	public static final long serialVersionUID = 13303790l;
    public static final long versionSignature = 1355918497l;

    /**
     * Writes all five fields with default serialization, which for tabs invokes
     * DescribeTab.writeObject on each non-null element. As a result, an element's end event fires
     * before this object's, unless that element was already written earlier in the stream.
     */
    private void writeObject(ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, thisClass == null? thisClass = Class.forName(
                    "brateBex.SalesforcePartner.DescribeTabSetResult") : thisClass);
        } catch (Throwable t) {
            // Checked exceptions from the stream escape unchanged through rethrow despite the
            // missing throws clause.
            throw rethrow(t);
        }
    }
    
    /**
     * Sets the Java defaults explicitly and leaves tabs null rather than an empty array, so
     * readers of get_tabs must handle null.
     */
    public DescribeTabSetResult() {
        label = null;
        logoUrl = null;
        namespace = null;
        selected = false;
        tabs = null;
    }

    /**
     * Passes construction to system.Object's ITypeable constructor without touching the fields.
     */
    public DescribeTabSetResult(ITypeable it) {
        super(it);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked, the throwable is thrown as is and no value is
        // ever returned.
        throw (T) thrown;
    }

    /**
     * Class loaded on first use and shared by writeObject and _GetType.
     */
    private static Class thisClass;

    /**
     * Exact-class check: a subclass instance gets null rather than this class's metadata.
     * ClassNotFoundException is possible only while thisClass is still unset.
     */
    public  Type _GetType() throws ClassNotFoundException {
    	return ((thisClass == null ? thisClass = Class.forName("brateBex.SalesforcePartner.DescribeTabSetResult") : thisClass)
    		!= this.getClass()) ? null : DescribeTabSetResult.__Attrib._INSTANCE;
    }


    public final String get_label() {
        return label;
    }

    public final void set_label(String val) {
        label = val;
    }

    public final String get_logoUrl() {
        return logoUrl;
    }

    public final void set_logoUrl(String val) {
        logoUrl = val;
    }

    public final String get_namespace() {
        return namespace;
    }

    public final void set_namespace(String val) {
        namespace = val;
    }

    public final boolean get_selected() {
        return selected;
    }

    public final void set_selected(boolean val) {
        selected = val;
    }

    public final DescribeTab[] get_tabs() {
        return tabs;
    }

    public final void set_tabs(DescribeTab[] val) {
        tabs = val;
    }

	/** The runtime type data */
    public static class __Attrib extends TypeInfo implements Cloneable {
    	/** The instance of this class */
        public static final DescribeTabSetResult.__Attrib _INSTANCE = new DescribeTabSetResult.__Attrib();
        public static final long versionSignature = 1355918497l;
    	/**
    	 * Registers the type name and names typeCustomAttribs as its attribute source; the string
    	 * and the method name must stay equal.
    	 */
    	public void createTypeData() {
            super.addTypeData("brateBex.SalesforcePartner.DescribeTabSetResult", "brateBex", 8193,
                    "typeCustomAttribs", null, null);
            addBaseType("System.Object");
        }
        /**
         * Same four class attributes as DescribeTab but in a different slot order: 0
         * GeneratedCode, 1 DesignerCategory "code", 2 DebuggerStepThrough, 3 XmlType with a
         * namespace. A caller filtering on GeneratedCodeAttribute gets only slot 0 set, for
         * example [GeneratedCode, null, null, null]. When instantiate is true, a boxed true is
         * stored in place of an attribute.
         */
        public Object[] typeCustomAttribs(Type type, boolean instantiate) {
            Object obj[] = new Object[4];
            // Attribute Types are looked up by name once and then served from the static caches
            // below.
            if(type.IsAssignableFrom(generatedCodeAttributeType == null?
                    (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttributeType)) {
                if(!instantiate) {
                    GeneratedCodeAttribute generatedCodeAttr1 = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
                    obj[0] = generatedCodeAttr1;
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
            if(type.IsAssignableFrom(xmlTypeAttributeType == null?
                    (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : xmlTypeAttributeType)) {
                if(!instantiate) {
                    XmlTypeAttribute xmlTypeAttr4 = new XmlTypeAttribute();
                    // Uses the same namespace string as DescribeTab, so both types serialize into
                    // one XML namespace.
                    xmlTypeAttr4.set_Namespace("urn:partner.soap.sforce.com");
                    obj[3] = xmlTypeAttr4;
                } else if(type != null) obj[0] = Boxer.Box(true);
            }
            return obj;
        }
        /**
         * Caches for this class only; DescribeTab keeps its own separate copies of these.
         */
        private static Type generatedCodeAttributeType;
        private static Type designerCategoryAttributeType;
        private static Type debuggerStepThroughAttributeType;
        private static Type xmlTypeAttributeType;

        /**
         * One constructor entry with a single null parameter slot.
         */
        public void createConstructorData() {
            addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[] { null }, null);  
        }
        /**
         * Metadata field names add a Field suffix to the Java names. tabsField is typed by the
         * full name of the DescribeTab array, which ties this metadata to DescribeTab's package
         * and class name.
         */
        public void createFieldData() {
            super.addFieldData("labelField", "labelField", "System.String", 1, null);
            super.addFieldData("logoUrlField", "logoUrlField", "System.String", 1, null);
            super.addFieldData("namespaceField", "namespaceField", "System.String", 1, null);
            super.addFieldData("selectedField", "selectedField", "System.Boolean", 1, null);
            super.addFieldData("tabsField", "tabsField", "brateBex.SalesforcePartner.DescribeTab[]", 1, null);
        }
        /**
         * Ties properties to accessors by name; only tabs has an attribute method, propAttr_125.
         */
        public void createPropertyData() {
            addPropertyData("label", "System.String", 0, "get_label", "set_label", null, null);
            addPropertyData("logoUrl", "System.String", 0, "get_logoUrl", "set_logoUrl", null, null);
            addPropertyData("namespace", "System.String", 0, "get_namespace", "set_namespace", null, null);
            addPropertyData("selected", "System.Boolean", 0, "get_selected", "set_selected", null, null);
            addPropertyData("tabs", "brateBex.SalesforcePartner.DescribeTab[]", 0, "get_tabs", "set_tabs", null, "propAttr_125");
        }
        
        /**
         * Gives the tabs property an XmlElementAttribute named "tabs". Under XML serialization
         * this writes each array element as its own tabs element directly inside the parent, with
         * no wrapping container element. The slot stays null when the requested type is not
         * assignable from XmlElementAttribute.
         */
        public Object[] propAttr_125(Type type, boolean instantiate){
            Object obj[] = new Object[1];
            if(type.IsAssignableFrom(xmlElementAttributeType == null?
                    (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : xmlElementAttributeType)) {
                if(!instantiate) {
                    XmlElementAttribute XmlElementAttr1 = new XmlElementAttribute("tabs");
                    obj[0] = XmlElementAttr1;
                } else if(type != null) obj[0] = Boxer.Box(true);
            }
            return obj;
        }
        private static Type xmlElementAttributeType;
        /**
         * Ten public accessors, each getter followed by its setter.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "get_label", "set_label", "get_logoUrl", "set_logoUrl", "get_namespace", "set_namespace", "get_selected", "set_selected", "get_tabs", "set_tabs" };
        }
        /**
         * Returns one MethodData for a known accessor name. Getters describe only their return
         * type; setters carry a null first slot and a Value parameter. The final number goes 0 to
         * 9 across the accessor pairs, for example get_tabs 8 and set_tabs 9.
         */
        protected MethodData[] createMethodData(String methodname) {
        	if(methodname.equals("get_label")) { // get_label
                return new MethodData[] { TypeInfo.CreateMethodData("get_label", "get_label", 2054, 0, null, null,
                    	"", new ParameterInfo[] {
                            	 createParameterInfo(null, "System.String", 0, 0, null) },
                    	null, 0, 0, 0)};
        	} else
        	if(methodname.equals("get_logourl")) { // get_logoUrl
                return new MethodData[] { TypeInfo.CreateMethodData("get_logoUrl", "get_logoUrl", 2054, 0, null, null,
                    	"", new ParameterInfo[] {
                            	 createParameterInfo(null, "System.String", 0, 0, null) },
                    	null, 0, 0, 2)};
        	} else
        	if(methodname.equals("get_namespace")) { // get_namespace
                return new MethodData[] { TypeInfo.CreateMethodData("get_namespace", "get_namespace", 2054, 0, null, null,
                    	"", new ParameterInfo[] {
                            	 createParameterInfo(null, "System.String", 0, 0, null) },
                    	null, 0, 0, 4)};
        	} else
        	if(methodname.equals("get_selected")) { // get_selected
                return new MethodData[] { TypeInfo.CreateMethodData("get_selected", "get_selected", 2054, 0, null, null,
                    	"", new ParameterInfo[] {
                            	 createParameterInfo(null, "System.Boolean", 0, 0, null) },
                    	null, 0, 0, 6)};
        	} else
        	if(methodname.equals("get_tabs")) { // get_tabs
                return new MethodData[] { TypeInfo.CreateMethodData("get_tabs", "get_tabs", 2054, 0, null, null,
                    	"", new ParameterInfo[] {
                            	 createParameterInfo(null, "brateBex.SalesforcePartner.DescribeTab[]", 0, 0, null) },
                    	null, 0, 0, 8)};
        	} else
        	if(methodname.equals("set_label")) { // set_label
                return new MethodData[] { TypeInfo.CreateMethodData("set_label", "set_label", 2054, 0, null, null,
                    	"", new ParameterInfo[] {  
                            	 null,
                            	createParameterInfo("Value", "System.String", 1, 0, null) },
                    	null, 0, 0, 1)};
        	} else
        	if(methodname.equals("set_logourl")) { // set_logoUrl
                return new MethodData[] { TypeInfo.CreateMethodData("set_logoUrl", "set_logoUrl", 2054, 0, null, null,
                    	"", new ParameterInfo[] {  
                            	 null,
                            	createParameterInfo("Value", "System.String", 1, 0, null) },
                    	null, 0, 0, 3)};
        	} else
        	if(methodname.equals("set_namespace")) { // set_namespace
                return new MethodData[] { TypeInfo.CreateMethodData("set_namespace", "set_namespace", 2054, 0, null, null,
                    	"", new ParameterInfo[] {  
                            	 null,
                            	createParameterInfo("Value", "System.String", 1, 0, null) },
                    	null, 0, 0, 5)};
        	} else
        	if(methodname.equals("set_selected")) { // set_selected
                return new MethodData[] { TypeInfo.CreateMethodData("set_selected", "set_selected", 2054, 0, null, null,
                    	"", new ParameterInfo[] {  
                            	 null,
                            	createParameterInfo("Value", "System.Boolean", 1, 0, null) },
                    	null, 0, 0, 7)};
        	} else
        	if(methodname.equals("set_tabs")) { // set_tabs
                return new MethodData[] { TypeInfo.CreateMethodData("set_tabs", "set_tabs", 2054, 0, null, null,
                    	"", new ParameterInfo[] {  
                            	 null,
                            	createParameterInfo("Value", "brateBex.SalesforcePartner.DescribeTab[]", 1, 0, null) },
                    	null, 0, 0, 9)};
        	} 
        	// Unlisted names fall through to null, which callers must handle.
        	return null;
        }
    }

}
