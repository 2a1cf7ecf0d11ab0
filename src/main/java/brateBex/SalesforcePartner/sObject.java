/*
 * Holds one record as four properties: a type string, an array of field names, an Id and an array
 * of loose XML elements. Each is reached through a plain getter and setter over a private field,
 * with no checks in either direction. The nested __Attrib singleton describes the same class by
 * name for the reflection layer. Its create methods register the type, constructor, properties,
 * fields and accessors as strings. The type and property entries name, by string, the methods
 * (typeCustomAttribs, propAttr_86 to propAttr_88) that build their attribute objects on request,
 * and _GetType hands that singleton out only for exact sObject instances.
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
import system.Xml.Serialization.XmlAnyElementAttribute;
import system.Xml.Serialization.XmlElementAttribute;
import system.Xml.Serialization.XmlTypeAttribute;
import system.Xml.XmlElement;

public class sObject extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
	/**
	 * Starts all four properties at null, so a fresh record has no type, no Id, no field-name list
	 * and no extra elements.
	 */
	public sObject()
	{
		this.type = null;
		this.fieldsToNull = null;
		this.Id = null;
		this.Any = null;
	}

	private String type;
	public final String get_type()
	{
		String retobj = null;
		retobj = this.type;
		return (retobj);
	}
	public final void set_type(String value)
	{
		this.type = value;
	}

	private String[] fieldsToNull;
	public final String[] get_fieldsToNull()
	{
		String[] retobj = null;
		retobj = this.fieldsToNull;
		return (retobj);
	}
	/**
	 * Stores the caller's array reference itself, so later edits to that array show through
	 * get_fieldsToNull.
	 */
	public final void set_fieldsToNull(String[] value)
	{
		this.fieldsToNull = value;
	}

	private String Id;
	public final String get_Id()
	{
		String retobj = null;
		retobj = this.Id;
		return (retobj);
	}
	public final void set_Id(String value)
	{
		this.Id = value;
	}

	/**
	 * Holds XML elements that sit outside the named properties; propAttr_88 attaches an
	 * XmlAnyElementAttribute to this property.
	 */
	private XmlElement[] Any;
	public final XmlElement[] get_Any()
	{
		XmlElement[] retobj = null;
		retobj = this.Any;
		return (retobj);
	}
	public final void set_Any(XmlElement[] value)
	{
		this.Any = value;
	}

	/**
	 * Caches the Class object after the first Class.forName lookup; _GetType and writeObject both
	 * read and fill it.
	 */
	private static Class selfClass;
	/**
	 * Returns the shared metadata only when the runtime class is exactly sObject. For a subclass
	 * instance the comparison fails and null comes back, so subclass objects never receive
	 * sObject's description.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		if((selfClass != null ? selfClass : (selfClass = Class.forName("brateBex.SalesforcePartner.sObject"))) != getClass())
		{
			return(null);
		}
		return __Attrib._INSTANCE;
	}

	/**
	 * Called by Java serialization. It writes the non-transient fields first, then passes the
	 * object, the stream and the cached class to FormatterServices.EndSerializationEvent. Any
	 * failure, checked or not, leaves through rethrow as the same throwable.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, selfClass != null ? selfClass : (selfClass = Class.forName("brateBex.SalesforcePartner.sObject")));
		}
		catch(Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	/**
	 * Hands construction to the base class with the given typeable and assigns none of the four
	 * fields here.
	 */
	public sObject(ITypeable typeable)
	{
		super(typeable);
	}

	/**
	 * Throws the given throwable while the compiler sees only a generic throw, so checked
	 * exceptions can pass out of methods that declare none. The RuntimeException return type lets
	 * callers write throw rethrow(t), but the method never actually returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
	{
		throw (T)throwable;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Reflection meta-data for the type sObject
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Single shared instance that _GetType returns.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		private static Type designerCategoryAttributeType;
		private static Type generatedCodeAttributeType;
		private static Type xmlTypeAttributeType;
		private static Type debuggerStepThroughAttributeType;

		/**
		 * Builds a new four-slot array on each call: DesignerCategory in slot 0, GeneratedCode in
		 * slot 1, XmlType in slot 2 and DebuggerStepThrough in slot 3. A block fills its slot only
		 * when attrType is that attribute's type or a supertype of it. When inherit is true, a
		 * boxed true goes into slot 0 instead of an attribute object. Each attribute Type is
		 * looked up once by name, with the true flag making a failed lookup throw, and is then
		 * cached in its static field. For example, asking for XmlTypeAttribute with inherit false
		 * yields null, null, an XmlTypeAttribute with its namespace set, null.
		 */
		public Object[] typeCustomAttribs(Type attrType, boolean inherit)
		{
			Object[] typeAttrs = new Object[4];
			if(attrType.IsAssignableFrom(__Attrib.designerCategoryAttributeType != null ? __Attrib.designerCategoryAttributeType : (__Attrib.designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true))))
			{
				if(!inherit)
				{
					typeAttrs[0] = new DesignerCategoryAttribute("code");
				}
				else if(attrType != null)
				{
					typeAttrs[0] = Boxer.Box(true);
				}
			}
			if(attrType.IsAssignableFrom(__Attrib.generatedCodeAttributeType != null ? __Attrib.generatedCodeAttributeType : (__Attrib.generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
			{
				if(!inherit)
				{
					typeAttrs[1] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
				}
				else if(attrType != null)
				{
					typeAttrs[0] = Boxer.Box(true);
				}
			}
			if(attrType.IsAssignableFrom(__Attrib.xmlTypeAttributeType != null ? __Attrib.xmlTypeAttributeType : (__Attrib.xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true))))
			{
				if(!inherit)
				{
					XmlTypeAttribute tempAttrib = new XmlTypeAttribute();
					tempAttrib.set_Namespace("urn:sobject.partner.soap.sforce.com");
					typeAttrs[2] = tempAttrib;
				}
				else if(attrType != null)
				{
					typeAttrs[0] = Boxer.Box(true);
				}
			}
			if(attrType.IsAssignableFrom(__Attrib.debuggerStepThroughAttributeType != null ? __Attrib.debuggerStepThroughAttributeType : (__Attrib.debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true))))
			{
				if(!inherit)
				{
					typeAttrs[3] = new DebuggerStepThroughAttribute();
				}
				else if(attrType != null)
				{
					typeAttrs[0] = Boxer.Box(true);
				}
			}
			return typeAttrs;
		}

		public void createTypeData()
		{
			// The fourth argument names typeCustomAttribs, which is how the type-level attributes
			// above are reached.
			addTypeData("brateBex.SalesforcePartner.sObject", "brateBex", 8193, "typeCustomAttribs", null, null);
			addBaseType("System.Object");
			return;
		}

		public void createConstructorData()
		{
			// Registers the parameterless constructor. Its one-element array holds only null in
			// slot 0, the slot that other entries in this class use for a return value.
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
			return;
		}

		public void createPropertyData()
		{
			// The last argument names the method that builds each property's attributes. For type
			// it is null, so that property carries none; the other three point at propAttr_86,
			// propAttr_87 and propAttr_88.
			addPropertyData("type", "System.String", 0, "get_type", "set_type", null, null);
			addPropertyData("fieldsToNull", "System.String[]", 0, "get_fieldsToNull", "set_fieldsToNull", null, "propAttr_86");
			addPropertyData("Id", "System.String", 0, "get_Id", "set_Id", null, "propAttr_87");
			addPropertyData("Any", "System.Xml.XmlElement[]", 0, "get_Any", "set_Any", null, "propAttr_88");
			return;
		}

		private static Type xmlElementAttributeType;
		/**
		 * Follows the typeCustomAttribs pattern with a single slot. It returns a nullable
		 * XmlElementAttribute named fieldsToNull, or a boxed true when inherit is set, and leaves
		 * the slot null when attrType is unrelated.
		 */
		public Object[] propAttr_86(Type attrType, boolean inherit)
		{
			Object[] propAttrs = new Object[1];
			if(attrType.IsAssignableFrom(__Attrib.xmlElementAttributeType != null ? __Attrib.xmlElementAttributeType : (__Attrib.xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true))))
			{
				if(!inherit)
				{
					XmlElementAttribute tempAttrib = new XmlElementAttribute("fieldsToNull");
					tempAttrib.set_IsNullable(true);
					propAttrs[0] = tempAttrib;
				}
				else if(attrType != null)
				{
					propAttrs[0] = Boxer.Box(true);
				}
			}
			return propAttrs;
		}

		/**
		 * Differs from propAttr_86 only in building the XmlElementAttribute without an element
		 * name.
		 */
		public Object[] propAttr_87(Type attrType, boolean inherit)
		{
			Object[] propAttrs = new Object[1];
			if(attrType.IsAssignableFrom(__Attrib.xmlElementAttributeType != null ? __Attrib.xmlElementAttributeType : (__Attrib.xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true))))
			{
				if(!inherit)
				{
					XmlElementAttribute tempAttrib = new XmlElementAttribute();
					tempAttrib.set_IsNullable(true);
					propAttrs[0] = tempAttrib;
				}
				else if(attrType != null)
				{
					propAttrs[0] = Boxer.Box(true);
				}
			}
			return propAttrs;
		}

		private static Type xmlAnyElementAttributeType;
		/**
		 * Returns a bare XmlAnyElementAttribute in the single slot, or a boxed true when inherit
		 * is set.
		 */
		public Object[] propAttr_88(Type attrType, boolean inherit)
		{
			Object[] propAttrs = new Object[1];
			if(attrType.IsAssignableFrom(__Attrib.xmlAnyElementAttributeType != null ? __Attrib.xmlAnyElementAttributeType : (__Attrib.xmlAnyElementAttributeType = Type.GetType("System.Xml.Serialization.XmlAnyElementAttribute", true))))
			{
				if(!inherit)
				{
					propAttrs[0] = new XmlAnyElementAttribute();
				}
				else if(attrType != null)
				{
					propAttrs[0] = Boxer.Box(true);
				}
			}
			return propAttrs;
		}

		/**
		 * Registers four backing fields, each with its registered name and type string.
		 */
		public void createFieldData()
		{
			addFieldData("typeField", "typeField", "System.String", 1, null);
			addFieldData("fieldsToNullField", "fieldsToNullField", "System.String[]", 1, null);
			addFieldData("idField", "idField", "System.String", 1, null);
			addFieldData("anyField", "anyField", "System.Xml.XmlElement[]", 1, null);
			return;
		}

		/**
		 * Lists the accessor names in a fixed order. The last argument of each CreateMethodData
		 * call below matches a name's position here, from get_type at 0 through set_Any at 7.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {
				"get_type",
				"set_type",
				"get_fieldsToNull",
				"set_fieldsToNull",
				"get_Id",
				"set_Id",
				"get_Any",
				"set_Any"
			};
		}

		/**
		 * Looks up one accessor's description by its lower-cased name, so callers must pass
		 * "get_id" rather than "get_Id"; any other string returns null. Getters describe only a
		 * return value in slot 0, while setters leave slot 0 null and describe a single Value
		 * parameter at position 1.
		 */
		protected MethodData[] createMethodData(String dummyParamToPreventOverloadResolutionProblems)
		{
			if(dummyParamToPreventOverloadResolutionProblems.equals("get_any"))
			{
				GenericParameterType[] typeParams = null;
				MethodData[] methods = new MethodData[1];
				methods[0] = TypeInfo.CreateMethodData("get_Any", "get_Any", 2054, 0, null, null, "", new ParameterInfo[] {
					createParameterInfo(null, "System.Xml.XmlElement[]", 0, 0, typeParams),
				}, typeParams, 0, 0, 6);
				return methods;
			}
			else if(dummyParamToPreventOverloadResolutionProblems.equals("get_fieldstonull"))
			{
				GenericParameterType[] typeParams = null;
				MethodData[] methods = new MethodData[1];
				methods[0] = TypeInfo.CreateMethodData("get_fieldsToNull", "get_fieldsToNull", 2054, 0, null, null, "", new ParameterInfo[] {
					createParameterInfo(null, "System.String[]", 0, 0, typeParams),
				}, typeParams, 0, 0, 2);
				return methods;
			}
			else if(dummyParamToPreventOverloadResolutionProblems.equals("get_id"))
			{
				GenericParameterType[] typeParams = null;
				MethodData[] methods = new MethodData[1];
				methods[0] = TypeInfo.CreateMethodData("get_Id", "get_Id", 2054, 0, null, null, "", new ParameterInfo[] {
					createParameterInfo(null, "System.String", 0, 0, typeParams),
				}, typeParams, 0, 0, 4);
				return methods;
			}
			else if(dummyParamToPreventOverloadResolutionProblems.equals("get_type"))
			{
				GenericParameterType[] typeParams = null;
				MethodData[] methods = new MethodData[1];
				methods[0] = TypeInfo.CreateMethodData("get_type", "get_type", 2054, 0, null, null, "", new ParameterInfo[] {
					createParameterInfo(null, "System.String", 0, 0, typeParams),
				}, typeParams, 0, 0, 0);
				return methods;
			}
			else if(dummyParamToPreventOverloadResolutionProblems.equals("set_any"))
			{
				GenericParameterType[] typeParams = null;
				MethodData[] methods = new MethodData[1];
				methods[0] = TypeInfo.CreateMethodData("set_Any", "set_Any", 2054, 0, null, null, "", new ParameterInfo[] {
					null,
					createParameterInfo("Value", "System.Xml.XmlElement[]", 1, 0, typeParams),
				}, typeParams, 0, 0, 7);
				return methods;
			}
			else if(dummyParamToPreventOverloadResolutionProblems.equals("set_fieldstonull"))
			{
				GenericParameterType[] typeParams = null;
				MethodData[] methods = new MethodData[1];
				methods[0] = TypeInfo.CreateMethodData("set_fieldsToNull", "set_fieldsToNull", 2054, 0, null, null, "", new ParameterInfo[] {
					null,
					createParameterInfo("Value", "System.String[]", 1, 0, typeParams),
				}, typeParams, 0, 0, 3);
				return methods;
			}
			else if(dummyParamToPreventOverloadResolutionProblems.equals("set_id"))
			{
				GenericParameterType[] typeParams = null;
				MethodData[] methods = new MethodData[1];
				methods[0] = TypeInfo.CreateMethodData("set_Id", "set_Id", 2054, 0, null, null, "", new ParameterInfo[] {
					null,
					createParameterInfo("Value", "System.String", 1, 0, typeParams),
				}, typeParams, 0, 0, 5);
				return methods;
			}
			else if(dummyParamToPreventOverloadResolutionProblems.equals("set_type"))
			{
				GenericParameterType[] typeParams = null;
				MethodData[] methods = new MethodData[1];
				methods[0] = TypeInfo.CreateMethodData("set_type", "set_type", 2054, 0, null, null, "", new ParameterInfo[] {
					null,
					createParameterInfo("Value", "System.String", 1, 0, typeParams),
				}, typeParams, 0, 0, 1);
				return methods;
			}
			return null;
		}

	}

}
