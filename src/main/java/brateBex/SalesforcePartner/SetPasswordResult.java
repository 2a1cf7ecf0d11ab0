/*
 * Declares a type with no instance state that only describes itself to a CLR-style type layer. Its
 * nested __Attrib registers the type, its base System.Object and a no-argument constructor. It
 * also supplies XML type, generated-code, designer-category and debugger attributes, with the XML
 * type in the urn:partner.soap.sforce.com namespace. Serialization writes the default data and
 * then fires the end-of-serialization event with the cached class.
 */
package brateBex.SalesforcePartner;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.DesignerCategoryAttribute;
import system.Diagnostics.DebuggerStepThroughAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.Serialization.XmlTypeAttribute;

public class SetPasswordResult extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
	/**
	 * Cached Class for this exact type, loaded by Class.forName the first time _GetType or
	 * writeObject needs it.
	 */
	private static Class selfClass;
	public static final long serialVersionUID = 13303790L;
	
	public SetPasswordResult() { super(); }
	/**
	 * Hands the container to the system.Object constructor; there is no state of its own to set.
	 */
	public SetPasswordResult( ITypeable container) { super(container); }

	// Type info is only returned for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException { return ( selfClass == null ? selfClass = Class.forName("brateBex.SalesforcePartner.SetPasswordResult") : selfClass ) == ((Object) this).getClass() ? __Attrib._INSTANCE : null; }

	/**
	 * With no instance fields, defaultWriteObject writes no field values for this class, but the
	 * event call still runs on every write. Any failure, checked or not, is rethrown unwrapped.
	 */
	private void writeObject(ObjectOutputStream stream) { try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, selfClass == null ? selfClass = Class.forName("brateBex.SalesforcePartner.SetPasswordResult") : selfClass );
			}
		catch(Throwable e) { throw rethrow(e); } }

	/**
	 * Unchecked rethrow: the cast to T is erased, so checked exceptions leave writeObject without
	 * being declared.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
		throw (T) thrown;
		}

	static public final long versionSignature = 1355918497L;
	
	/**
	 * Registers only type and constructor data; no property, field or method records are defined
	 * here.
	 */
	static public class __Attrib extends TypeInfo implements Cloneable
		{
		public static final SetPasswordResult.__Attrib _INSTANCE = new SetPasswordResult.__Attrib();
		static public final long versionSignature = 1355918497L;

		public void createTypeData()
			{
			super.addTypeData( "brateBex.SalesforcePartner.SetPasswordResult", "brateBex", 8193, "typeCustomAttribs", null, null );
			super.addBaseType("System.Object");
			}

		public void createConstructorData()
			{
			super.addConstructorData( ".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null );
			}

	    // With inherit set, only a boxed true flag is reported in slot 0.
	    public Object[] typeCustomAttribs(Type attrType, boolean inherit) 
    		{
 	   		// Slots: 0 XmlType, 1 GeneratedCode, 2 DesignerCategory and 3 DebuggerStepThrough.
 	   		// This order differs from SessionHeader's, so slot positions do not carry across
 	   		// types. For example, attrType GeneratedCodeAttribute with inherit false fills only
 	   		// slot 1.
 	   		Object [] result = new Object[4];	   		
 	   		
	    		   if (attrType.IsAssignableFrom(xmlTypeAttributeType == null ? xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true) : xmlTypeAttributeType)) 
	   				if (!inherit)
	   					{
	   					XmlTypeAttribute attr = new XmlTypeAttribute();
	   					// Only the namespace is set, so AnonymousType keeps its default.
	   					attr.set_Namespace("urn:partner.soap.sforce.com");
	   					result[0] = attr;
	   					}					
					else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  
	    		
	    		if (attrType.IsAssignableFrom(generatedCodeAttributeType == null ? generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true) : generatedCodeAttributeType)) 
	    			if (!inherit)
	   	    			result[1] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
					else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  
	    		
	    		if (attrType.IsAssignableFrom(designerCategoryAttributeType == null ? designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true) : designerCategoryAttributeType)) 
	   				if (!inherit)
	   					result[2] = new DesignerCategoryAttribute("code");
					else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  
	    		
	    		if (attrType.IsAssignableFrom(debuggerStepThroughAttributeType == null ? debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true) : debuggerStepThroughAttributeType)) 
	    			if (!inherit)
	   	    			result[3] = new DebuggerStepThroughAttribute();
					else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  
	
	    			 return result;
	   			
    		}
    		/**
    		 * Attribute types resolved lazily by Type.GetType and reused by later calls.
    		 */
    		private static Type xmlTypeAttributeType;
    		private static Type generatedCodeAttributeType;
    		private static Type designerCategoryAttributeType;
    		private static Type debuggerStepThroughAttributeType;
    		};
	
	}
