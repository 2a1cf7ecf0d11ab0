/*
 * Acts as a SOAP header that carries an assignment rule id string and a nullable boolean
 * useDefaultRule, plus a nested __Attrib descriptor that publishes its metadata to the
 * clr.compiler reflection layer. The descriptor covers the XML root and type namespace, element
 * nullability, and the property accessors. useDefaultRuleField is handled as a value type: the
 * getter returns a clone and the setter copies into the held object, so callers never hold the
 * field's own instance. InitStructFields and CloneStructFields give the field a fresh or cloned
 * object when the base class initializes or clones. __Attrib ties each property to its accessors
 * and to propAttr_175 or propAttr_176 through name strings.
 */
package brateBex.SalesforcePartner;

import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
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
import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.Services.Protocols.SoapHeader;
import system.Xml.Serialization.XmlElementAttribute;
import system.Xml.Serialization.XmlRootAttribute;
import system.Xml.Serialization.XmlTypeAttribute;

public class AssignmentRuleHeader extends SoapHeader implements ITypeableImplementable , Serializable , java.lang.Cloneable
{
	private static Class selfClass;
	private String assignmentRuleIdField;
	/**
	 * The constructor, InitStructFields and CloneStructFields each assign this its own Nullable_1
	 * instance; set_useDefaultRule writes into that instance rather than replacing it.
	 */
	private Nullable_1 useDefaultRuleField;
	public Type _GetType() throws java.lang.ClassNotFoundException
	{
		// Exact-class check: an instance of a subclass gets null, not this descriptor.
		if (((Object)this).getClass() == ((selfClass != null) ? selfClass : (selfClass = Class.forName("brateBex.SalesforcePartner.AssignmentRuleHeader"))))
		{
			return AssignmentRuleHeader.__Attrib._INSTANCE;
		}
		else
		{
			return null;
		}
	}
	public AssignmentRuleHeader()
	{
		super(
		);
		this.assignmentRuleIdField  =  null;
		// Builds a Nullable_1 for the System.Nullable`1[System.Boolean] type, resolved through
		// this class's descriptor.
		this.useDefaultRuleField  =  new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]" , __Attrib._INSTANCE, 0));
	}
	public final String get_assignmentRuleId()
	{
		String return_value = (String)null;
		
		return assignmentRuleIdField;
		
	}
	public final void set_assignmentRuleId(String value)
	{
		
		this.assignmentRuleIdField = value;
		
	}
	public final Nullable_1 get_useDefaultRule()
	{
		Nullable_1 return_value = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]" , __Attrib._INSTANCE, 0));
		
		// Returns a clone, so changing the returned object leaves the header unchanged.
		return (Nullable_1)(useDefaultRuleField.__Clone__());
		
	}
	public final void set_useDefaultRule(Nullable_1 value)
	{
		// Value-type semantics: copy into the existing field instead of replacing it.
		Nullable_1 copy = (Nullable_1)value.__Clone__();
		// Because the argument is cloned first, later changes to the caller's object do not reach
		// the field. A null argument throws at value.__Clone__() before the field is touched.
		useDefaultRuleField.__Copy__(copy);
		
	}
	
	/**
	 * Writes the default fields, then signals EndSerializationEvent. Failures, checked ones
	 * included, are rethrown unchanged by rethrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, ((selfClass != null) ? selfClass : (selfClass = Class.forName("brateBex.SalesforcePartner.AssignmentRuleHeader"))));
		}
		catch (Throwable ex)
		{
			
			throw rethrow(ex);
		}
	}
	protected void InitStructFields()
	{
		// The base class initializes its own struct fields before this class replaces
		// useDefaultRuleField with a new Nullable_1.
		super.InitStructFields();
		useDefaultRuleField = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]" , __Attrib._INSTANCE, 0));
	}
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		// Replaces the field with its own clone, so this instance stops sharing the Nullable_1
		// object it held.
		useDefaultRuleField = (Nullable_1)useDefaultRuleField.__Clone__();
	}
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable
	{
		public static final long versionSignature = 1355918497L;
		public static final AssignmentRuleHeader.__Attrib _INSTANCE = new AssignmentRuleHeader.__Attrib();
		
		private static Type xmlRootType;
		private static Type debuggerStepThroughType;
		private static Type xmlTypeType;
		private static Type generatedCodeType;
		private static Type designerCategoryType;
		private static Type xmlElementType;
		public Object[] typeCustomAttribs(Type expectedType, boolean forInstanceOnly)
		{
			// Slots: 0 XmlRoot (not nullable), 1 DebuggerStepThrough, 2 XmlType (anonymous), 3
			// GeneratedCode, 4 DesignerCategory("code"). Root and type use the same namespace. A
			// slot whose type is not assignable to expectedType stays null, and with
			// forInstanceOnly set a boxed true is stored instead of the attribute.
			Object[] attribs = new Object[5];
			if (expectedType.IsAssignableFrom(((xmlRootType != null) ? xmlRootType : (xmlRootType = Type.GetType("System.Xml.Serialization.XmlRootAttribute", true)))))
			{
				if (!forInstanceOnly)
				{
					XmlRootAttribute attr = new XmlRootAttribute();
					attr.set_Namespace("urn:partner.soap.sforce.com");
					attr.set_IsNullable(false);
					attribs[0] = attr;
				}
				else
				{
					if (expectedType != null)
					{
						attribs[0] = Boxer.Box(true);
					}
					
				}
				
			}
			if (expectedType.IsAssignableFrom(((debuggerStepThroughType != null) ? debuggerStepThroughType : (debuggerStepThroughType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)))))
			{
				if (!forInstanceOnly)
				{
					attribs[1] = new DebuggerStepThroughAttribute();
				}
				else
				{
					if (expectedType != null)
					{
						attribs[0] = Boxer.Box(true);
					}
					
				}
				
			}
			if (expectedType.IsAssignableFrom(((xmlTypeType != null) ? xmlTypeType : (xmlTypeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)))))
			{
				if (!forInstanceOnly)
				{
					XmlTypeAttribute attr = new XmlTypeAttribute();
					attr.set_Namespace("urn:partner.soap.sforce.com");
					attr.set_AnonymousType(true);
					attribs[2] = attr;
				}
				else
				{
					if (expectedType != null)
					{
						attribs[0] = Boxer.Box(true);
					}
					
				}
				
			}
			if (expectedType.IsAssignableFrom(((generatedCodeType != null) ? generatedCodeType : (generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)))))
			{
				if (!forInstanceOnly)
				{
					attribs[3] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
				}
				else
				{
					if (expectedType != null)
					{
						attribs[0] = Boxer.Box(true);
					}
					
				}
				
			}
			if (expectedType.IsAssignableFrom(((designerCategoryType != null) ? designerCategoryType : (designerCategoryType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)))))
			{
				if (!forInstanceOnly)
				{
					attribs[4] = new DesignerCategoryAttribute("code");
				}
				else
				{
					if (expectedType != null)
					{
						attribs[0] = Boxer.Box(true);
					}
					
				}
				
			}
			return attribs;
			
		}
		
		/**
		 * Attribute callback for assignmentRuleId; it marks the XML element as nullable.
		 */
		public Object[] propAttr_175(Type expectedType, boolean forInstanceOnly)
		{
			Object[] attribs = new Object[1];
			if (expectedType.IsAssignableFrom(((xmlElementType != null) ? xmlElementType : (xmlElementType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)))))
			{
				if (!forInstanceOnly)
				{
					XmlElementAttribute attr = new XmlElementAttribute();
					attr.set_IsNullable(true);
					attribs[0] = attr;
				}
				else
				{
					if (expectedType != null)
					{
						attribs[0] = Boxer.Box(true);
					}
					
				}
				
			}
			return attribs;
			
		}
		
		/**
		 * Identical to propAttr_175 but bound to useDefaultRule; both use the cached
		 * xmlElementType.
		 */
		public Object[] propAttr_176(Type expectedType, boolean forInstanceOnly)
		{
			Object[] attribs = new Object[1];
			if (expectedType.IsAssignableFrom(((xmlElementType != null) ? xmlElementType : (xmlElementType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)))))
			{
				if (!forInstanceOnly)
				{
					XmlElementAttribute attr = new XmlElementAttribute();
					attr.set_IsNullable(true);
					attribs[0] = attr;
				}
				else
				{
					if (expectedType != null)
					{
						attribs[0] = Boxer.Box(true);
					}
					
				}
				
			}
			return attribs;
			
		}
		
		public void createTypeData()
		{
			addTypeData("brateBex.SalesforcePartner.AssignmentRuleHeader" , "brateBex" , 8193 , "typeCustomAttribs" , null , null);
			addBaseType("System.Web.Services.Protocols.SoapHeader");
			
		}
		public void createConstructorData()
		{
			Type[] genericArgs = null;
			// Registers a single constructor. Its ParameterInfo array holds only a null entry 0,
			// the slot that accessors use for the return type, so no parameters are described.
			addConstructorData(".ctor" , 6150 , 0 , null , null , new ParameterInfo[]
			{
				null
			} , null);
			
		}
		public void createPropertyData()
		{
			// Each property names its getter and setter by string, plus the attribute callback
			// that supplies its XmlElement attribute.
			addPropertyData("assignmentRuleId" , "System.String" , 0 , "get_assignmentRuleId" , "set_assignmentRuleId" , null , "propAttr_175");
			addPropertyData("useDefaultRule" , "System.Nullable`1[System.Boolean]" , 0 , "get_useDefaultRule" , "set_useDefaultRule" , null , "propAttr_176");
			
		}
		public void createFieldData()
		{
			// Registers both private backing fields with their CLR type names.
			addFieldData("assignmentRuleIdField" , "assignmentRuleIdField" , "System.String" , 1 , null);
			addFieldData("useDefaultRuleField" , "useDefaultRuleField" , "System.Nullable`1[System.Boolean]" , 1 , null);
			
		}
		
		public void createReflectionCache()
		{
			InitReflectionCache(1 , 0);
			
		}
		
		/**
		 * The order of these four names matches the last argument passed to CreateMethodData
		 * below: 0, 1, 2 and 3.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]
			{
				"get_assignmentRuleId",
						"set_assignmentRuleId",
						"get_useDefaultRule",
						"set_useDefaultRule"
			};
		}
		
		protected MethodData[] createMethodData(String methodName)
		{
			// Names are matched in all-lowercase form. For a getter, ParameterInfo entry 0
			// describes the return type.
			if (methodName.equals("get_assignmentruleid"))
			{
				return new MethodData[]
				{
					TypeInfo.CreateMethodData("get_assignmentRuleId" , "get_assignmentRuleId" , 2054 , 0 , null , null , "" , new ParameterInfo[]
					{
						createParameterInfo(null , "System.String" , 0 , 0 , (GenericParameterType[])null)
					} , (GenericParameterType[])null , 0 , 0 , 0)
				};
			}
			if (methodName.equals("get_usedefaultrule"))
			{
				return new MethodData[]
				{
					TypeInfo.CreateMethodData("get_useDefaultRule" , "get_useDefaultRule" , 2054 , 0 , null , null , "" , new ParameterInfo[]
					{
						createParameterInfo(null , "System.Nullable`1[System.Boolean]" , 0 , 0 , (GenericParameterType[])null)
					} , (GenericParameterType[])null , 0 , 0 , 2)
				};
			}
			// For a setter, entry 0 is null (void return) and entry 1 is the single parameter
			// "Value".
			if (methodName.equals("set_assignmentruleid"))
			{
				return new MethodData[]
				{
					TypeInfo.CreateMethodData("set_assignmentRuleId" , "set_assignmentRuleId" , 2054 , 0 , null , null , "" , new ParameterInfo[]
					{

						null, createParameterInfo("Value" , "System.String" , 1 , 0 , (GenericParameterType[])null)
					} , (GenericParameterType[])null , 0 , 0 , 1)
				};
			}
			if (methodName.equals("set_usedefaultrule"))
			{
				return new MethodData[]
				{
					TypeInfo.CreateMethodData("set_useDefaultRule" , "set_useDefaultRule" , 2054 , 0 , null , null , "" , new ParameterInfo[]
					{
						null, createParameterInfo("Value" , "System.Nullable`1[System.Boolean]" , 1 , 0 , (GenericParameterType[])null)
					} , (GenericParameterType[])null , 0 , 0 , 3)
				};
			}
			// An unrecognized name yields null.
			return null;
			
		}
		
	}
	
	
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
	/**
	 * Forwards an ITypeable to SoapHeader; fields are not initialized here, unlike the no-argument
	 * constructor.
	 */
	public AssignmentRuleHeader(ITypeable typeable) {super(typeable);}
	
}
