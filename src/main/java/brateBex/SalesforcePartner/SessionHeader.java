/*
 * Holds a session id string for a SOAP header and describes the class to a CLR-style type layer.
 * The outer class keeps one string behind get_sessionId and set_sessionId. The nested __Attrib
 * builds the type, constructor, property, field and method records, which name those accessors by
 * string. It also supplies custom attributes that mark the type as an XML root in the
 * urn:partner.soap.sforce.com namespace. Java serialization writes the field first and then calls
 * FormatterServices.EndSerializationEvent with the class object.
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

public class SessionHeader extends SoapHeader implements ITypeableImplementable, Serializable, Cloneable
{

    /**
     * Backing store for the sessionId property. It stays null until set_sessionId is called.
     * Default Java serialization writes it because it is neither static nor transient.
     */
    private String sessionIdField;

    public SessionHeader()
    {
        super();
        sessionIdField = null;
    }

    public final String get_sessionId()
    {
        Object o = null;
        return sessionIdField;
    }
    /**
     * Stores the reference as given; null is accepted and nothing is validated.
     */
    public final void set_sessionId(String value)
    {
        sessionIdField = value;
    }
	
	/**
	 * Cached Class for this exact type. Class.forName fills it the first time _GetType or
	 * writeObject needs it, and later calls reuse it.
	 */
	private static Class selfClass;
	/**
	 * Fixed stream version id; changing it makes ObjectInputStream reject instances serialized
	 * with the old value.
	 */
	public static final long serialVersionUID = 13303790L;
	/**
	 * Passes the container straight to the SoapHeader constructor and leaves sessionIdField at its
	 * default null.
	 */
	public SessionHeader( ITypeable container) { super(container); }

	// Type info is only returned for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException { return ( selfClass == null ? selfClass = Class.forName("brateBex.SalesforcePartner.SessionHeader") : selfClass ) == ((Object) this).getClass() ? __Attrib._INSTANCE : null; }

	/**
	 * defaultWriteObject puts sessionIdField into the stream first; only then is the
	 * end-of-serialization event fired with the instance, the stream and the cached class. Any
	 * Throwable, including a checked IOException or ClassNotFoundException, leaves through rethrow
	 * unwrapped.
	 */
	private void writeObject(ObjectOutputStream stream) { try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, selfClass == null ? selfClass = Class.forName("brateBex.SalesforcePartner.SessionHeader") : selfClass );
			}
		catch(Throwable e) { throw rethrow(e); } }

	/**
	 * Rethrows any Throwable without wrapping. The cast to T is unchecked and erased at runtime,
	 * and T is inferred at the call site, so checked exceptions escape without a throws clause.
	 * The RuntimeException return type only lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
		throw (T) thrown;
		}

	static public final long versionSignature = 1355918497L;
	
	/**
	 * Type description handed out by _GetType; each create method registers one kind of member
	 * through the add calls of the TypeInfo base.
	 */
	static public class __Attrib extends TypeInfo implements Cloneable
		{
		/**
		 * One shared instance; _GetType returns this same object for every SessionHeader.
		 */
		public static final SessionHeader.__Attrib _INSTANCE = new SessionHeader.__Attrib();
		static public final long versionSignature = 1355918497L;

		public void createTypeData()
			{
			// The fourth argument matches the name of typeCustomAttribs below, which supplies the
			// type's attributes, so keep the two in step if either is renamed.
			super.addTypeData( "brateBex.SalesforcePartner.SessionHeader", "brateBex", 8193, "typeCustomAttribs", null, null );
			super.addBaseType("System.Web.Services.Protocols.SoapHeader");
			}

		public void createConstructorData()
			{
			super.addConstructorData( ".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null );
			}

		public void createPropertyData()
			{
			// The getter and setter are named by string and match get_sessionId and set_sessionId
			// in the outer class.
			super.addPropertyData("sessionId", "System.String", 0, "get_sessionId", "set_sessionId", null, null );

			}

		public void createFieldData()
			{
			super.addFieldData("sessionIdField", "sessionIdField", "System.String", 1, null );
			}

		/**
		 * The position of each name equals the last argument given for that method in
		 * createMethodData, for example set_sessionId at index 1.
		 */
		protected String[] GetNonPrivateMethodsNames() { return new String[] { "get_sessionId","set_sessionId" };  }
        protected MethodData[] createMethodData( String methodName )
		    { GenericParameterType[] typeParams = null;
		    // equals is case-sensitive and compares against the spellings get_sessionid and
		    // set_sessionid; any other name falls through to null. The getter's ParameterInfo
		    // array holds only a nameless entry for its String result. The setter's array has null
		    // in slot 0 and its Value parameter in slot 1.
		    if (methodName.equals("get_sessionid")) 
		    		return new  MethodData[]{ 
                CreateMethodData("get_sessionId", "get_sessionId",
                             2054, 0, null, null, "", 
                             new ParameterInfo[] { createParameterInfo( null, "System.String",0,0, typeParams) },
                             typeParams, 0, 0, 0)
                               }; 
						if (methodName.equals("set_sessionid")) 
		    		return new  MethodData[]{ 
                CreateMethodData("set_sessionId", "set_sessionId",
                             2054, 0, null, null, "", 
                             new ParameterInfo[] { 
                                 null,
                                 createParameterInfo( "Value", "System.String",1,0, typeParams)
                                 },
                             typeParams, 0, 0, 1)
                               }; 
        
         return null;
		} /* createMethodData */
		

	    // With inherit set, only a boxed true flag is reported in slot 0.
	    public Object[] typeCustomAttribs(Type attrType, boolean inherit) 
    		{
 	   		// One slot per attribute kind: 0 DesignerCategory, 1 XmlRoot, 2 XmlType, 3
 	   		// GeneratedCode and 4 DebuggerStepThrough; slots for kinds that do not match stay
 	   		// null. For example, asking for XmlRootAttribute with inherit false fills only slot 1,
 	   		// while a base type shared by all five fills every slot.
 	   		Object [] result = new Object[5];	   		
 	   		
	   			// IsAssignableFrom is true when the listed attribute type equals or derives from
	   			// attrType. Type.GetType with true throws if the name cannot be resolved, and the
	   			// result is cached in a static field for later calls.
	   			if (attrType.IsAssignableFrom(designerCategoryAttributeType == null ? designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true) : designerCategoryAttributeType)) 
	   				if (!inherit)
	   					result[0] = new DesignerCategoryAttribute("code");
					else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  
	    				
	   			if (attrType.IsAssignableFrom(xmlRootAttributeType == null ? xmlRootAttributeType = Type.GetType("System.Xml.Serialization.XmlRootAttribute", true) : xmlRootAttributeType)) 
	   				if (!inherit)
	   					{
	   					// Root element in the partner namespace, with IsNullable set to false.
	   					XmlRootAttribute attr = new XmlRootAttribute();
	   					attr.set_Namespace("urn:partner.soap.sforce.com");
	   					attr.set_IsNullable(false);
	   					result[1] = attr;
	   					}
	   				else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  
	
	    		if (attrType.IsAssignableFrom(xmlTypeAttributeType == null ? xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true) : xmlTypeAttributeType)) 
	   				if (!inherit)
	   					{
	   					// Uses the same namespace as the root attribute, with AnonymousType set to
	   					// true.
	   					XmlTypeAttribute attr = new XmlTypeAttribute();
	   					attr.set_Namespace("urn:partner.soap.sforce.com");
	   					attr.set_AnonymousType(true);
	   					result[2] = attr;
	   					}					
					else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  
	    		
	    		if (attrType.IsAssignableFrom(generatedCodeAttributeType == null ? generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true) : generatedCodeAttributeType)) 
	    			if (!inherit)
	   	    			result[3] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
					else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  
	    		
	    		if (attrType.IsAssignableFrom(debuggerStepThroughAttributeType == null ? debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true) : debuggerStepThroughAttributeType)) 
	    			if (!inherit)
	   	    			result[4] = new DebuggerStepThroughAttribute();
					else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  
	
	    			 return result;
	   			
    		}
    		/**
    		 * Attribute types resolved lazily and shared by every call of typeCustomAttribs.
    		 */
    		private static Type designerCategoryAttributeType;
    		private static Type xmlRootAttributeType;
    		private static Type xmlTypeAttributeType;
    		private static Type generatedCodeAttributeType;
    		private static Type debuggerStepThroughAttributeType;
    		};
	
	}
