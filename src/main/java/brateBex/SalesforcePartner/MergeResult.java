/*
 * Holds the outcome of a merge call as a plain data object: an errors array, an id, arrays of
 * merged and updated related record ids, and a success flag, each behind a get_/set_ pair. The
 * nested __Attrib class describes this shape to the clr.compiler runtime as text. It registers
 * type, constructor, property and field entries, supplies attribute objects on request, and builds
 * MethodData for each accessor looked up by name. _GetType and writeObject share the lazily cached
 * selfClass. Java serialization writes the fields the default way and then signals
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

public class MergeResult extends system.Object implements ITypeableImplementable, Serializable, Cloneable 
{
	/**
	 * Class for this type, loaded by name the first time _GetType or writeObject runs and compared
	 * by identity after that.
	 */
	private static Class selfClass;
	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the shared descriptor only when the runtime class is exactly MergeResult; a
		// subclass gets null. For example, a subclass instance on the first call fills selfClass
		// through the assignment, fails the first equality, then fails selfClass == getClass() and
		// gets null.
		return selfClass == null && getClass() == (selfClass = Class.forName("brateBex.SalesforcePartner.MergeResult")) || selfClass == getClass() ? MergeResult.__Attrib._INSTANCE : null;
	}
	
	/**
	 * Sets every field to its empty value explicitly: the arrays and id to null, success to false.
	 */
	public MergeResult()
	{
		errors = null;
		id = null;
		mergedRecordIds = null;
		success = false;
		updatedRelatedIds = null;
	}
    /**
     * Backing fields for the five properties; every one except success may be null, and nothing
     * checks array lengths or contents.
     */
    private Error[] errors; 
    private String id; 
    private String[] mergedRecordIds; 
    private boolean success; 
    private String[] updatedRelatedIds; 
    /**
     * Passes the field through an Object local and casts it back, returning the same array
     * reference the setter stored, so a caller's edits to the returned array change this object.
     */
    public final Error[] get_errors()
    {
        Object result = null;
        result = errors;
        return (Error[])result;
    }
    /**
     * Setters store the given reference as is, null included, without validation.
     */
    public final void set_errors(Error[] Value)
    {
        errors = Value;
    }
    public final String get_id()
    {
        Object result = null;
        result = id;
        return (String)result;
    }
    public final void set_id(String Value)
    {
        id = Value;
    }
    public final String[] get_mergedRecordIds()
    {
        Object result = null;
        result = mergedRecordIds;
        return (String[])result;
    }
    public final void set_mergedRecordIds(String[] Value)
    {
        mergedRecordIds = Value;
    }
    public final boolean get_success() 
    {
        boolean result = false;
        result = success;
        return (boolean)result;
    }
    public final void set_success(boolean Value)
    {
        success = Value;
    }
    public final String[] get_updatedRelatedIds()
    {
        Object result = null;
        result = updatedRelatedIds;
        return (String[])result;
    }
    public final void set_updatedRelatedIds(String[] Value)
    {
        updatedRelatedIds = Value;
    }
	/**
	 * Runtime descriptor for MergeResult: the create* methods register names, flags and types as
	 * strings, while typeCustomAttribs and the propAttr_* methods build attribute objects when
	 * asked.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Returns four slots in fixed order: 0 generated-code, 1 XML type, 2 designer category, 3
		 * debugger step-through. A slot is filled only when attr_type is assignable from that
		 * attribute's type, so a request for one attribute leaves the other slots null. With
		 * includeBaseAttribs true, only slot 0 is set, to a boxed true, whichever attribute
		 * matched.
		 */
		public Object[] typeCustomAttribs(Type attr_type, boolean includeBaseAttribs)
		{
			Object[] att_arr = new Object[4];
			// Each attribute Type is resolved once and kept in a static field; the true argument
			// makes Type.GetType throw instead of returning null when the name cannot be resolved.
			if (attr_type.IsAssignableFrom(generatedCodeAttributeType == null ? generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true) : generatedCodeAttributeType))
			{
				if (!includeBaseAttribs)
					att_arr[0] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
				else if (attr_type != null)
					att_arr[0] = Boxer.Box(true);
			}
			if (attr_type.IsAssignableFrom(xmlTypeAttributeType == null ? xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true) : xmlTypeAttributeType))
			{
				if (!includeBaseAttribs)
				{
					XmlTypeAttribute __att = new XmlTypeAttribute();
					// Places the type in the partner SOAP XML namespace given here, which XML
					// serialization uses for its elements.
					__att.set_Namespace("urn:partner.soap.sforce.com");
					att_arr[1] = __att;
				} else if (attr_type != null)
					att_arr[0] = Boxer.Box(true);
			}
			if (attr_type.IsAssignableFrom(designerCategoryAttributeType == null ? designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true) : designerCategoryAttributeType))
			{
				if (!includeBaseAttribs)
					att_arr[2] = new DesignerCategoryAttribute("code");
				else if (attr_type != null)
					att_arr[0] = Boxer.Box(true);
			}
			if (attr_type.IsAssignableFrom(debuggerStepThroughAttributeType == null ? debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true) : debuggerStepThroughAttributeType))
			{
				if (!includeBaseAttribs)
					att_arr[3] = new DebuggerStepThroughAttribute();
				else if (attr_type != null)
					att_arr[0] = Boxer.Box(true);
			}
			return att_arr;
		}
		public void createTypeData()
		{
			// Registers the type under its full name; the fourth argument names the
			// class-attribute method above as text, so that string must follow any rename.
			addTypeData("brateBex.SalesforcePartner.MergeResult", "brateBex", 8193, "typeCustomAttribs", null, null);
			addBaseType("System.Object");
		}
		public void createConstructorData()
		{
			// Describes the no-argument constructor; its parameter array holds a single null slot.
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
		}
		/**
		 * Attribute provider for errors, which maps the property to XML elements named errors;
		 * like the other providers, it returns one slot that stays null when attr_type does not
		 * match.
		 */
		public Object[] propAttr_115(Type attr_type, boolean includeBaseAttribs)
		{
			Object[] att_arr = new Object[1];
			if (attr_type.IsAssignableFrom(xmlElementAttributeType == null ? xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true) : xmlElementAttributeType))
			{
				if (!includeBaseAttribs)
					att_arr[0] = new XmlElementAttribute("errors");
				else if (attr_type != null)
					att_arr[0] = Boxer.Box(true);
			}
			return att_arr;
		}
		/**
		 * Provider for id: unlike the others, it gives no element name and sets IsNullable, so XML
		 * serialization writes a null id as an xsi:nil element instead of omitting it.
		 */
		public Object[] propAttr_116(Type attr_type, boolean includeBaseAttribs)
		{
			Object[] att_arr = new Object[1];
			if (attr_type.IsAssignableFrom(xmlElementAttributeType == null ? xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true) : xmlElementAttributeType))
			{
				if (!includeBaseAttribs)
				{
					XmlElementAttribute __att = new XmlElementAttribute();
					__att.set_IsNullable(true);
					att_arr[0] = __att;
				} else if (attr_type != null)
					att_arr[0] = Boxer.Box(true);
			}
			return att_arr;
		}
		public Object[] propAttr_117(Type attr_type, boolean includeBaseAttribs)
		{
			Object[] att_arr = new Object[1];
			if (attr_type.IsAssignableFrom(xmlElementAttributeType == null ? xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true) : xmlElementAttributeType))
			{
				if (!includeBaseAttribs)
					att_arr[0] = new XmlElementAttribute("mergedRecordIds");
				else if (attr_type != null)
					att_arr[0] = Boxer.Box(true);
			}
			return att_arr;
		}
		public Object[] propAttr_118(Type attr_type, boolean includeBaseAttribs)
		{
			Object[] att_arr = new Object[1];
			if (attr_type.IsAssignableFrom(xmlElementAttributeType == null ? xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true) : xmlElementAttributeType))
			{
				if (!includeBaseAttribs)
					att_arr[0] = new XmlElementAttribute("updatedRelatedIds");
				else if (attr_type != null)
					att_arr[0] = Boxer.Box(true);
			}
			return att_arr;
		}
		/**
		 * One entry per property, tying its name and type name to its accessor and
		 * attribute-provider method names. success passes null for the provider because no
		 * propAttr method exists for it.
		 */
		public void createPropertyData()
		{
			addPropertyData("errors", "brateBex.SalesforcePartner.Error[]", 0, "get_errors", "set_errors", null, "propAttr_115");
			addPropertyData("id", "System.String", 0, "get_id", "set_id", null, "propAttr_116");
			addPropertyData("mergedRecordIds", "System.String[]", 0, "get_mergedRecordIds", "set_mergedRecordIds", null, "propAttr_117");
			addPropertyData("success", "System.Boolean", 0, "get_success", "set_success", null, null);
			addPropertyData("updatedRelatedIds", "System.String[]", 0, "get_updatedRelatedIds", "set_updatedRelatedIds", null, "propAttr_118");
		}
		/**
		 * The registered names carry a Field suffix and are text only; the Java fields above are
		 * named without it.
		 */
		public void createFieldData()
		{
			addFieldData("errorsField", "errorsField", "brateBex.SalesforcePartner.Error[]", 1, null);
			addFieldData("idField", "idField", "System.String", 1, null);
			addFieldData("mergedRecordIdsField", "mergedRecordIdsField", "System.String[]", 1, null);
			addFieldData("successField", "successField", "System.Boolean", 1, null);
			addFieldData("updatedRelatedIdsField", "updatedRelatedIdsField", "System.String[]", 1, null);
		}
		/**
		 * Mixed-case accessor names whose order matches the last argument passed to
		 * CreateMethodData below: 0 for get_errors, 1 for set_errors, up to 9 for
		 * set_updatedRelatedIds.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]
			{
				"get_errors",
				"set_errors",
				"get_id",
				"set_id",
				"get_mergedRecordIds",
				"set_mergedRecordIds",
				"get_success",
				"set_success",
				"get_updatedRelatedIds",
				"set_updatedRelatedIds"
			};
		}
		/**
		 * Compares exactly and case-sensitively against all-lowercase keys, so get_mergedRecordIds
		 * has to arrive as get_mergedrecordids, and any unmatched name returns null. Each match
		 * builds a one-element MethodData array. Getters pass one unnamed entry typed with the
		 * property type; setters pass null followed by the Value parameter.
		 */
		protected MethodData[] createMethodData(String methodName)
		{
		    if (!methodName.equals("get_errors"))
		    {
		        if (!methodName.equals("get_id"))
		        {
		            if (!methodName.equals("get_mergedrecordids"))
		            {
		                if (!methodName.equals("get_success"))
		                {
		                    if (!methodName.equals("get_updatedrelatedids"))
		                    {
		                        if (!methodName.equals("set_errors"))
		                        {
		                            if (!methodName.equals("set_id"))
		                            {
		                                if (!methodName.equals("set_mergedrecordids"))
		                                {
		                                	if (!methodName.equals("set_success"))
		                                	{
		                                        if (!methodName.equals("set_updatedrelatedids"))
		                                            return null;
		                                        MethodData[] md_arr = new MethodData[1];
		                                        GenericParameterType[] gpt_arr = null;
		                                        // The trailing 9 is this accessor's position in
		                                        // GetNonPrivateMethodsNames; each branch passes its
		                                        // own method's position, down to 0 for get_errors.
		                                        md_arr[0] = CreateMethodData("set_updatedRelatedIds", "set_updatedRelatedIds", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "System.String[]", 1, 0, gpt_arr) }, gpt_arr, 0, 0, 9);
		                                        return md_arr;
		                                	}
		                                    MethodData[] md_arr = new MethodData[1];
		                                    GenericParameterType[] gpt_arr = null;
		                                    md_arr[0] = CreateMethodData("set_success", "set_success", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "System.Boolean", 1, 0, gpt_arr) }, gpt_arr, 0, 0, 7);
		                                    return md_arr;
		                                }
		                                MethodData[] md_arr = new MethodData[1];
		                                GenericParameterType[] gpt_arr = null;
		                                md_arr[0] = CreateMethodData("set_mergedRecordIds", "set_mergedRecordIds", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "System.String[]", 1, 0, gpt_arr) }, gpt_arr, 0, 0, 5);
		                                return md_arr;
		                            }
		                            MethodData[] md_arr = new MethodData[1];
		                            GenericParameterType[] gpt_arr = null;
		                            md_arr[0] = CreateMethodData("set_id", "set_id", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "System.String", 1, 0, gpt_arr) }, gpt_arr, 0, 0, 3);
		                            return md_arr;
		                        }
		                        MethodData[] md_arr = new MethodData[1];
		                        GenericParameterType[] gpt_arr = null;
		                        md_arr[0] = CreateMethodData("set_errors", "set_errors", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "brateBex.SalesforcePartner.Error[]", 1, 0, gpt_arr) }, gpt_arr, 0, 0, 1);
		                        return md_arr;
		                    }
		                    MethodData[] md_arr = new MethodData[1];
		                    GenericParameterType[] gpt_arr = null;
		                    md_arr[0] = CreateMethodData("get_updatedRelatedIds", "get_updatedRelatedIds", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String[]", 0, 0, gpt_arr) }, gpt_arr, 0, 0, 8);
		                    return md_arr;
		                }
		                MethodData[] md_arr = new MethodData[1];
		                GenericParameterType[] gpt_arr = null;
		                md_arr[0] = CreateMethodData("get_success", "get_success", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, gpt_arr) }, gpt_arr, 0, 0, 6);
		                return md_arr;
		            }
		            MethodData[] md_arr = new MethodData[1];
		            GenericParameterType[] gpt_arr = null;
		            md_arr[0] = CreateMethodData("get_mergedRecordIds", "get_mergedRecordIds", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String[]", 0, 0, gpt_arr) }, gpt_arr, 0, 0, 4);
		            return md_arr;
		        }
		        MethodData[] md_arr = new MethodData[1];
		        GenericParameterType[] gpt_arr = null;
		        md_arr[0] = CreateMethodData("get_id", "get_id", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, gpt_arr) }, gpt_arr, 0, 0, 2);
		        return md_arr;
            }
	            MethodData[] md_arr = new MethodData[1];
	            GenericParameterType[] gpt_arr = null;
	            md_arr[0] = CreateMethodData("get_errors", "get_errors", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "brateBex.SalesforcePartner.Error[]", 0, 0, gpt_arr) }, gpt_arr, 0, 0, 0);
	            return md_arr;
	        }
        /**
         * Lazily filled caches shared by all calls. One call to typeCustomAttribs resolves all
         * four class-attribute Types, because every condition is evaluated, and the four propAttr
         * methods share xmlElementAttributeType.
         */
        private static Type xmlElementAttributeType;
        private static Type generatedCodeAttributeType;
        private static Type xmlTypeAttributeType;
        private static Type designerCategoryAttributeType;
        private static Type debuggerStepThroughAttributeType;
        public static final long versionSignature = 1355918497L;
        /**
         * The single descriptor instance that MergeResult._GetType hands out.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
	}
	public static final long versionSignature = 1355918497L;
	/**
	 * Fixed Java serialization id; changing it makes streams written earlier fail to deserialize
	 * with InvalidClassException.
	 */
	public static final long serialVersionUID = 13303790L;
	/**
	 * Java serialization hook: writes the fields the default way, then reports the end of
	 * serialization to FormatterServices with this class, loading selfClass here if _GetType has
	 * not done so yet.
	 */
	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, selfClass == null ? selfClass = Class.forName("brateBex.SalesforcePartner.MergeResult") : selfClass);
		} catch (Throwable __ex) {
			throw rethrow(__ex);
		}
	}
	/**
	 * Runs only the superclass constructor, so the fields keep Java defaults (null arrays and id,
	 * success false) instead of going through the no-argument body.
	 */
	public MergeResult(ITypeable dummy)
	{
		super(dummy);
	}
	// Rethrows any throwable unchecked, so checked exceptions pass through writeObject
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
