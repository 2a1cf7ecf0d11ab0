/*
 * Holds one result record made of an encoding string, an integer batch-size limit and a string
 * array of types, each read and written through a get_/set_ pair over a private field. The nested
 * __Attrib type describes this class to the clr.compiler runtime. Its create*Data methods register
 * type, constructor, property, field and accessor metadata by name. The attribute builders
 * typeCustomAttribs, propAttr_150 and propAttr_151 are named in that metadata only as strings and
 * produce the XML-serialization and code attributes on request. _GetType ties instances to the
 * shared __Attrib instance, and writeObject extends Java serialization with an
 * end-of-serialization event through FormatterServices.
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

public class DescribeGlobalResult extends system.Object 
		implements ITypeableImplementable, Serializable, Cloneable 
{
	
// Type info is only reported for exact instances of this class, not for subclasses.
public Type _GetType() throws java.lang.ClassNotFoundException {
    // The Class object is looked up by name once and cached in the static thisClass, which
    // writeObject fills and reuses the same way.
    java.lang.Class __typeToTest = thisClass;
    if (__typeToTest == null) {
        __typeToTest = thisClass = java.lang.Class.forName("brateBex.SalesforcePartner.DescribeGlobalResult");
    }
    return ((__typeToTest == this.getClass()) ? 
DescribeGlobalResult.__Attrib._INSTANCE : null);
}

	/**
	 * A new instance starts with null encoding and types and a zero batch size, so readers of
	 * get_types must allow for null.
	 */
	public DescribeGlobalResult() {
		super();
		encoding = ((String) null);
		maxBatchSize = 0;
		types = ((String[]) null);
	}
	
		/**
		 * Metadata descriptor for DescribeGlobalResult; _GetType hands out the single shared
		 * _INSTANCE rather than creating descriptors per object.
		 */
		public static class __Attrib extends TypeInfo implements Cloneable {
			/**
			 * These attribute Types start null and are resolved lazily by the attribute methods
			 * below, then cached; Type.GetType is called with true, so an unresolvable name raises
			 * an error instead of caching null.
			 */
			private static system.Type generatedCodeAttributeType = null;
			private static system.Type xmlTypeAttributeType = null;
			private static system.Type designerCategoryAttributeType = null;
			private static system.Type debuggerStepThroughAttributeType = null;
			private static Type xmlElementAttributeType = null;
			
			public static final __Attrib _INSTANCE = new __Attrib();
			public static final long versionSignature = 1355918497L;
			
         public void createTypeData() {
                        // Registers the type under its full name and names typeCustomAttribs as
                        // the method that supplies its class-level attributes, then records
                        // System.Object as the base type.
                        addTypeData("brateBex.SalesforcePartner.DescribeGlobalResult", "brateBex", 8193, "typeCustomAttribs", null, null);
addBaseType("System.Object");
            
        }
public void createConstructorData() {
        // As with the setter metadata below, the parameter array holds a single null leading slot.
        addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
        
    }
               
                public void createPropertyData() {
                                                            // Each property is bound to its accessor names;
                                                            // encoding and types also name propAttr_150 and
                                                            // propAttr_151 for their XmlElement attributes,
                                                            // while maxBatchSize names no attribute method.
                                                            addPropertyData("encoding", "System.String", 0, "get_encoding", "set_encoding", null, "propAttr_150");
                            	                            addPropertyData("maxBatchSize", "System.Int32", 0, "get_maxBatchSize", "set_maxBatchSize", null, null);
                            	                            addPropertyData("types", "System.String[]", 0, "get_types", "set_types", null, "propAttr_151");
                            	                            
                }
              
                public void createFieldData() {
                        	addFieldData("encodingField", "encodingField", "System.String", 1, null);
	addFieldData("maxBatchSizeField", "maxBatchSizeField", "System.Int32", 1, null);
	addFieldData("typesField", "typesField", "System.String[]", 1, null);
	
                }
    
    /**
     * These six accessor names are the ones createMethodData can build metadata for when asked by
     * name.
     */
    protected String[] GetNonPrivateMethodsNames() {
        return new String[] {"get_encoding","set_encoding","get_maxBatchSize","set_maxBatchSize","get_types","set_types"};
    }

    /**
     * Builds metadata for one accessor chosen with String.equals and returns null for any name
     * that matches no branch. Getters get one ParameterInfo describing the returned type; setters
     * get a null first slot and then one input parameter named Value. The last argument follows
     * each name's position in GetNonPrivateMethodsNames, for example get_types is 4 and set_types
     * is 5.
     */
    protected MethodData[] createMethodData(String name) {
        {
	if (name.equals("get_encoding")) {
            GenericParameterType[] types = null;
            return (new MethodData[] { 
                TypeInfo.CreateMethodData("get_encoding", "get_encoding", 2054, 0, null, null, "",
                    new ParameterInfo[] {(super.createParameterInfo(null, "System.String", 0, 0, types))}, types, 0, 0, 0)});
        }
        else if (name.equals("get_maxbatchsize")) {
            GenericParameterType[] types = null;
            return (new MethodData[] { 
                TypeInfo.CreateMethodData("get_maxBatchSize", "get_maxBatchSize", 2054, 0, null, null, "",
                    new ParameterInfo[] {(super.createParameterInfo(null, "System.Int32", 0, 0, types))}, types, 0, 0, 2)});
        }
        else if (name.equals("get_types")) {
            GenericParameterType[] types = null;
            return (new MethodData[] { 
                TypeInfo.CreateMethodData("get_types", "get_types", 2054, 0, null, null, "",
                    new ParameterInfo[] {(super.createParameterInfo(null, "System.String[]", 0, 0, types))}, types, 0, 0, 4)});
        }
        else if (name.equals("set_encoding")) {
            GenericParameterType[] types = null;
            return (new MethodData[] { 
                TypeInfo.CreateMethodData("set_encoding", "set_encoding", 2054, 0, null, null, "",
                    new ParameterInfo[] {null, (super.createParameterInfo("Value", "System.String", 1, 0, types))}, types, 0, 0, 1)});
        }
        else if (name.equals("set_maxbatchsize")) {
            GenericParameterType[] types = null;
            return (new MethodData[] { 
                TypeInfo.CreateMethodData("set_maxBatchSize", "set_maxBatchSize", 2054, 0, null, null, "",
                    new ParameterInfo[] {null, (super.createParameterInfo("Value", "System.Int32", 1, 0, types))}, types, 0, 0, 3)});
        }
        else if (name.equals("set_types")) {
            GenericParameterType[] types = null;
            return (new MethodData[] { 
                TypeInfo.CreateMethodData("set_types", "set_types", 2054, 0, null, null, "",
                    new ParameterInfo[] {null, (super.createParameterInfo("Value", "System.String[]", 1, 0, types))}, types, 0, 0, 5)});
        }
        else return null;
        }
    }

/**
 * Builds up to four class-level attributes, one per slot, only for those whose type is assignable
 * to the requested AttributeType; unmatched slots stay null, so the array always has length 4.
 * With GenerateProxy true no attribute objects are created and each match stores a boxed true in
 * slot 0. For example, asking for XmlTypeAttribute without proxy fills slot 1 and leaves slots 0,
 * 2 and 3 null.
 */
public Object[] typeCustomAttribs(Type AttributeType, boolean GenerateProxy) {
	Object[] res = new Object[4];
	if(AttributeType.IsAssignableFrom(generatedCodeAttributeType == null ? (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttributeType))  
{
	if(!GenerateProxy)
	{ GeneratedCodeAttribute attr = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
    res[0] =  attr;}
  else if (AttributeType != null) res[0] = Boxer.Box(true);
}
	if(AttributeType.IsAssignableFrom(xmlTypeAttributeType == null ? (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : xmlTypeAttributeType))  
{
	if(!GenerateProxy)
	{ XmlTypeAttribute attr = new XmlTypeAttribute();
		// Sets the XML namespace under which the serializer writes this type.
		attr.set_Namespace("urn:partner.soap.sforce.com");
    res[1] =  attr;}
  else if (AttributeType != null) res[0] = Boxer.Box(true);
}
	if(AttributeType.IsAssignableFrom(designerCategoryAttributeType == null ? (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryAttributeType))  
{
	if(!GenerateProxy)
	{ DesignerCategoryAttribute attr = new DesignerCategoryAttribute("code");
    res[2] =  attr;}
  else if (AttributeType != null) res[0] = Boxer.Box(true);
}
	if(AttributeType.IsAssignableFrom(debuggerStepThroughAttributeType == null ? (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughAttributeType))  
{
	if(!GenerateProxy)
	{ DebuggerStepThroughAttribute attr = new DebuggerStepThroughAttribute();
    res[3] =  attr;}
  else if (AttributeType != null) res[0] = Boxer.Box(true);
}
return	res;
}

/**
 * Supplies the encoding property's XmlElement attribute, marked nullable so the XML serializer
 * writes a null value as a nil element instead of omitting it; in proxy mode a boxed true takes
 * the attribute's place.
 */
public Object[] propAttr_150(Type attributeType, boolean generateProxy)
{
Object[] res = new Object[1];
if(attributeType.IsAssignableFrom(xmlElementAttributeType == null ? (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : xmlElementAttributeType))  
{
	if (!generateProxy)
	{
	XmlElementAttribute attr = new XmlElementAttribute();
		
	;attr.set_IsNullable(true);
 res[0] = attr ;}
	else if (attributeType != null) res[0] = Boxer.Box(true);
}
return res;
}
public Object[] propAttr_151(Type attributeType, boolean generateProxy)
{
Object[] res = new Object[1];
if(attributeType.IsAssignableFrom(xmlElementAttributeType == null ? (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : xmlElementAttributeType))  
{
	if (!generateProxy)
	{
	// Unlike propAttr_150, this attribute is given an explicit element name, which equals the
	// property name.
	XmlElementAttribute attr = new XmlElementAttribute("types");
		
	;attr.set_IsNullable(true);
 res[0] = attr ;}
	else if (attributeType != null) res[0] = Boxer.Box(true);
}
return res;
}
	}
 /**
  * Fixing serialVersionUID keeps streams written by Java serialization readable after recompiling,
  * as long as the fields stay compatible.
  */
 public static final long serialVersionUID = 13303790L;
 public static final long versionSignature = 1355918497L;
	/**
	 * Static lazy cache of this class's Class object, shared by _GetType and writeObject.
	 */
	private static Class thisClass;
	private String encoding;
	private int maxBatchSize;
	private String[] types;

	public final String get_encoding() {
		String result = null;
		return encoding;
	}
	
	public final void set_encoding(String value) {
		encoding = value;
	}
	
	public final int get_maxBatchSize() {
		int result = 0;
		return maxBatchSize;
	}
	
	public final void set_maxBatchSize(int value) {
		maxBatchSize = value;
	}
	
	/**
	 * Returns the stored array itself, not a copy, so changes the caller makes to its elements are
	 * seen by this object.
	 */
	public final String[] get_types() {
		java.lang.Object result = null;
		return types;
	}
	
	/**
	 * Keeps the caller's array reference as given; null is accepted and comes back from get_types.
	 */
	public final void set_types(String[] value) {
		types = value;
	}
	
	
				/**
				 * Java serialization calls this instead of its default: fields are written first,
				 * then FormatterServices is told serialization of this object ended, passing the
				 * stream and this class.
				 */
				private void writeObject(ObjectOutputStream oos) {
					try {
						oos.defaultWriteObject();
						FormatterServices.EndSerializationEvent(DescribeGlobalResult.this,
							oos,
							thisClass == null ? (thisClass = Class.forName("brateBex.SalesforcePartner.DescribeGlobalResult")) : thisClass);
					} catch (Throwable t) {
						// Any failure, including a checked IOException or ClassNotFoundException,
						// leaves unchecked through rethrow, so the method needs no throws clause.
						throw rethrow(t);
					}
				}
	
/**
 * Hands the ITypeable to system.Object and skips the no-arg constructor's assignments, leaving the
 * fields at the Java defaults null, 0 and null.
 */
public DescribeGlobalResult(ITypeable __modToSkip)
{
	super(__modToSkip);

}
	
		// Rethrows any throwable unchecked, without declaring it.
		private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
			throw (T) t;
		}
}
