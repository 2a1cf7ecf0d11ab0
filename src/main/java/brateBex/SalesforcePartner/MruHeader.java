/*
 * Carries a single boolean, updateMru, as a SOAP header object built on SoapHeader, with a
 * get_/set_ pair around it. The nested __Attrib class registers the type, its SoapHeader base, the
 * property, its field and both accessors with the clr.compiler runtime. It also supplies the class
 * attributes that make the header an anonymous XML type with a non-nullable root element in the
 * partner namespace. _GetType returns the shared descriptor, and serialization writes the default
 * fields and then signals FormatterServices; both use the cached selfClass.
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
import system.Web.Services.Protocols.SoapHeader;
import system.Xml.Serialization.XmlRootAttribute;
import system.Xml.Serialization.XmlTypeAttribute;

public class MruHeader extends SoapHeader implements ITypeableImplementable, Serializable, Cloneable 
{
	private static Class selfClass;
	public Type _GetType() throws ClassNotFoundException
	{
		// Caches the class on the first call; only an instance whose runtime class is exactly
		// MruHeader gets _INSTANCE, and a subclass gets null.
		return selfClass == null && getClass() == (selfClass = Class.forName("brateBex.SalesforcePartner.MruHeader")) || selfClass == getClass() ? MruHeader.__Attrib._INSTANCE : null;
	}
	
	public MruHeader()
	{
		// updateMru stays false unless set_updateMru is called.
		updateMru = false;
	}
    private boolean updateMru; 
    public final boolean get_updateMru() 
    {
        boolean result = false;
        result = updateMru;
        return (boolean)result;
    }
    public final void set_updateMru(boolean Value)
    {
        updateMru = Value;
    }
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Five slots in fixed order: 0 step-through, 1 generated-code, 2 XML root, 3 XML type, 4
		 * designer category. A slot is filled only when attr_type is assignable from that
		 * attribute's type. With includeBaseAttribs true, only slot 0 is set, to a boxed true.
		 */
		public Object[] typeCustomAttribs(Type attr_type, boolean includeBaseAttribs)
		{
			Object[] att_arr = new Object[5];
			if (attr_type.IsAssignableFrom(debuggerStepThroughAttributeType == null ? debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true) : debuggerStepThroughAttributeType))
			{
				if (!includeBaseAttribs)
					att_arr[0] = new DebuggerStepThroughAttribute();
				else if (attr_type != null)
					att_arr[0] = Boxer.Box(true);
			}
			if (attr_type.IsAssignableFrom(generatedCodeAttributeType == null ? generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true) : generatedCodeAttributeType))
			{
				if (!includeBaseAttribs)
					att_arr[1] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
				else if (attr_type != null)
					att_arr[0] = Boxer.Box(true);
			}
			if (attr_type.IsAssignableFrom(xmlRootAttributeType == null ? xmlRootAttributeType = Type.GetType("System.Xml.Serialization.XmlRootAttribute", true) : xmlRootAttributeType))
			{
				if (!includeBaseAttribs)
				{
					XmlRootAttribute __att = new XmlRootAttribute();
					__att.set_Namespace("urn:partner.soap.sforce.com");
					// IsNullable false means XML serialization does not write a null header as an
					// xsi:nil root element.
					__att.set_IsNullable(false);
					att_arr[2] = __att;
				} else if (attr_type != null)
					att_arr[0] = Boxer.Box(true);
			}
			if (attr_type.IsAssignableFrom(xmlTypeAttributeType == null ? xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true) : xmlTypeAttributeType))
			{
				if (!includeBaseAttribs)
				{
					XmlTypeAttribute __att = new XmlTypeAttribute();
					__att.set_Namespace("urn:partner.soap.sforce.com");
					// AnonymousType true keeps the type from getting a named type of its own in
					// the generated schema.
					__att.set_AnonymousType(true);
					att_arr[3] = __att;
				} else if (attr_type != null)
					att_arr[0] = Boxer.Box(true);
			}
			if (attr_type.IsAssignableFrom(designerCategoryAttributeType == null ? designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true) : designerCategoryAttributeType))
			{
				if (!includeBaseAttribs)
					att_arr[4] = new DesignerCategoryAttribute("code");
				else if (attr_type != null)
					att_arr[0] = Boxer.Box(true);
			}
			return att_arr;
		}
		public void createTypeData()
		{
			addTypeData("brateBex.SalesforcePartner.MruHeader", "brateBex", 8193, "typeCustomAttribs", null, null);
			// The base is registered by name as SoapHeader, matching the Java superclass.
			addBaseType("System.Web.Services.Protocols.SoapHeader");
		}
		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
		}
		public void createPropertyData()
		{
			addPropertyData("updateMru", "System.Boolean", 0, "get_updateMru", "set_updateMru", null, null);
		}
		public void createFieldData()
		{
			addFieldData("updateMruField", "updateMruField", "System.Boolean", 1, null);
		}
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]
			{
				"get_updateMru",
				"set_updateMru"
			};
		}
		/**
		 * Case-sensitive match against lowercase keys, so get_updateMru has to be passed as
		 * get_updatemru; any other name returns null. The trailing 0 and 1 are each accessor's
		 * position in GetNonPrivateMethodsNames.
		 */
		protected MethodData[] createMethodData(String methodName)
		{
			if (methodName.equals("get_updatemru"))
			{
				MethodData[] md_arr = new MethodData[1];
				GenericParameterType[] gpt_arr = null;
				md_arr[0] = CreateMethodData("get_updateMru", "get_updateMru", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, gpt_arr) }, gpt_arr, 0, 0, 0);
				return md_arr;
			}
			if (methodName.equals("set_updatemru"))
			{
				MethodData[] md_arr = new MethodData[1];
				GenericParameterType[] gpt_arr = null;
				md_arr[0] = CreateMethodData("set_updateMru", "set_updateMru", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "System.Boolean", 1, 0, gpt_arr) }, gpt_arr, 0, 0, 1);
				return md_arr;
			}
			return null;
		}
        /**
         * Attribute Types resolved on the first typeCustomAttribs call and reused by later calls.
         */
        private static Type debuggerStepThroughAttributeType;
        private static Type generatedCodeAttributeType;
        private static Type xmlRootAttributeType;
        private static Type xmlTypeAttributeType;
        private static Type designerCategoryAttributeType;
        public static final long versionSignature = 1355918497L;
        public static final __Attrib _INSTANCE = new __Attrib();
	}
	public static final long versionSignature = 1355918497L;
	public static final long serialVersionUID = 13303790L;
	/**
	 * Writes the single field by default serialization, then reports the end of serialization to
	 * FormatterServices, filling selfClass if it is still null; any failure leaves through
	 * rethrow.
	 */
	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, selfClass == null ? selfClass = Class.forName("brateBex.SalesforcePartner.MruHeader") : selfClass);
		} catch (Throwable __ex) {
			throw rethrow(__ex);
		}
	}
	/**
	 * Skips the no-argument body, so updateMru keeps Java's default of false.
	 */
	public MruHeader(ITypeable dummy)
	{
		super(dummy);
	}
	// Rethrows any throwable unchecked, so checked exceptions pass through writeObject
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
