/*
 * Acts as a SOAP header that carries one client string, plus a nested __Attrib descriptor that
 * publishes its metadata to the clr.compiler reflection layer. The field is a plain reference
 * exposed through get_client and set_client. __Attrib registers the type with its SoapHeader base,
 * the constructor, the client property, its backing field and both accessors. It builds
 * class-level attributes on demand in typeCustomAttribs, giving the XML root and type namespace.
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

public class CallOptions extends SoapHeader implements ITypeableImplementable , Serializable , java.lang.Cloneable
{
	private static Class selfClass;
	/**
	 * Starts as null in the no-argument constructor. The getter returns the reference as stored,
	 * so a null set here reads back as null.
	 */
	private String clientField;
	public Type _GetType() throws java.lang.ClassNotFoundException
	{
		// Exact-class check: an instance of a subclass gets null, not this descriptor.
		if (((Object)this).getClass() == ((selfClass != null) ? selfClass : (selfClass = Class.forName("brateBex.SalesforcePartner.CallOptions"))))
		{
			return CallOptions.__Attrib._INSTANCE;
		}
		else
		{
			return null;
		}
	}
	public CallOptions()
	{
		super(
		);
		this.clientField  =  null;
	}
	public final String get_client()
	{
		String return_value = (String)null;
		
		return clientField;
		
	}
	public final void set_client(String value)
	{
		
		this.clientField = value;
		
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
			FormatterServices.EndSerializationEvent(this, stream, ((selfClass != null) ? selfClass : (selfClass = Class.forName("brateBex.SalesforcePartner.CallOptions"))));
		}
		catch (Throwable ex)
		{
			
			throw rethrow(ex);
		}
	}
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable
	{
		public static final long versionSignature = 1355918497L;
		public static final CallOptions.__Attrib _INSTANCE = new CallOptions.__Attrib();
		
		private static Type generatedCodeType;
		private static Type debuggerStepThroughType;
		private static Type xmlRootType;
		private static Type xmlTypeType;
		private static Type designerCategoryType;
		public Object[] typeCustomAttribs(Type expectedType, boolean forInstanceOnly)
		{
			// The slot order here differs from AssignmentRuleHeader: 0 GeneratedCode, 1
			// DebuggerStepThrough, 2 XmlRoot (not nullable), 3 XmlType (anonymous), 4
			// DesignerCategory("code"). Callers cannot rely on the same index across types. A slot
			// whose type is not assignable to expectedType stays null.
			Object[] attribs = new Object[5];
			if (expectedType.IsAssignableFrom(((generatedCodeType != null) ? generatedCodeType : (generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)))))
			{
				if (!forInstanceOnly)
				{
					attribs[0] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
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
			if (expectedType.IsAssignableFrom(((xmlRootType != null) ? xmlRootType : (xmlRootType = Type.GetType("System.Xml.Serialization.XmlRootAttribute", true)))))
			{
				if (!forInstanceOnly)
				{
					XmlRootAttribute attr = new XmlRootAttribute();
					attr.set_Namespace("urn:partner.soap.sforce.com");
					attr.set_IsNullable(false);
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
			if (expectedType.IsAssignableFrom(((xmlTypeType != null) ? xmlTypeType : (xmlTypeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)))))
			{
				if (!forInstanceOnly)
				{
					XmlTypeAttribute attr = new XmlTypeAttribute();
					attr.set_Namespace("urn:partner.soap.sforce.com");
					attr.set_AnonymousType(true);
					attribs[3] = attr;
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
		
		public void createTypeData()
		{
			addTypeData("brateBex.SalesforcePartner.CallOptions" , "brateBex" , 8193 , "typeCustomAttribs" , null , null);
			addBaseType("System.Web.Services.Protocols.SoapHeader");
			
		}
		public void createConstructorData()
		{
			Type[] genericArgs = null;
			// One constructor with no parameters: the array's only entry is a null return slot.
			addConstructorData(".ctor" , 6150 , 0 , null , null , new ParameterInfo[]
			{
				null
			} , null);
			
		}
		public void createPropertyData()
		{
			// The attribute callback is null, so unlike the properties of AssignmentRuleHeader,
			// client carries no XmlElement attribute.
			addPropertyData("client" , "System.String" , 0 , "get_client" , "set_client" , null , null);
			
		}
		public void createFieldData()
		{
			addFieldData("clientField" , "clientField" , "System.String" , 1 , null);
			
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]
			{
				"get_client",
						"set_client"
			};
		}
		
		/**
		 * The trailing 0 and 1 passed to CreateMethodData match the positions of get_client and
		 * set_client in GetNonPrivateMethodsNames. The setter's entry 0 is null for its void
		 * return, and entry 1 describes "Value".
		 */
		protected MethodData[] createMethodData(String methodName)
		{
			if (methodName.equals("get_client"))
			{
				return new MethodData[]
				{
					TypeInfo.CreateMethodData("get_client" , "get_client" , 2054 , 0 , null , null , "" , new ParameterInfo[]
					{
						createParameterInfo(null , "System.String" , 0 , 0 , (GenericParameterType[])null)
					} , (GenericParameterType[])null , 0 , 0 , 0)
				};
			}
			if (methodName.equals("set_client"))
			{
				return new MethodData[]
				{
					TypeInfo.CreateMethodData("set_client" , "set_client" , 2054 , 0 , null , null , "" , new ParameterInfo[]
					{

						null, createParameterInfo("Value" , "System.String" , 1 , 0 , (GenericParameterType[])null)
					} , (GenericParameterType[])null , 0 , 0 , 1)
				};
			}
			// Any other name yields null.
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
	 * Forwards an ITypeable to SoapHeader without setting clientField.
	 */
	public CallOptions(ITypeable typeable) {super(typeable);}
	
}
