/*
 * Holds three values behind get_ and set_ pairs, an Error array, an id string and a success flag,
 * and describes that shape to a CLR-style type layer. The nested __Attrib registers the
 * properties, backing fields and six accessor methods by string name. It links the errors and id
 * properties to propAttr_111 and propAttr_112, which supply their XML element settings. Type-level
 * attributes place the type in the urn:partner.soap.sforce.com namespace. Java serialization
 * writes the three fields and then fires the end-of-serialization event.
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

public class UndeleteResult extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{

    /**
     * set_errors and get_errors pass this array reference through without copying, so a change
     * made to the array by either side is seen by the other. It may be null.
     */
    private Error[] errorsField;

    private String idField;

    /**
     * Primitive flag that is false until set_success(true) is called.
     */
    private boolean successField;

    public UndeleteResult()
    {
        super();
        errorsField = null;
        idField = null;
        successField = false;
    }

    public final Error[] get_errors()
    {
        Object o = null;
        return errorsField;
    }
    public final void set_errors(Error[] value)
    {
        errorsField = value;
    }

    public final String get_id()
    {
        Object o = null;
        return idField;
    }
    public final void set_id(String value)
    {
        idField = value;
    }

    public final boolean get_success()
    {
        int i = 0;
        return successField;
    }
    public final void set_success(boolean value)
    {
        successField = value;
    }
	
	/**
	 * Cached Class for this exact type, filled by Class.forName on first use.
	 */
	private static Class selfClass;
	public static final long serialVersionUID = 13303790L;
	
	/**
	 * Leaves the three fields at their defaults of null, null and false.
	 */
	public UndeleteResult(ITypeable container) { super(container); }

	// Type info is only returned for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException { return ( selfClass == null ? selfClass = Class.forName("brateBex.SalesforcePartner.UndeleteResult") : selfClass ) == ((Object) this).getClass() ? __Attrib._INSTANCE : null; }

	/**
	 * defaultWriteObject writes errorsField, idField and successField, so each element of a
	 * non-null errors array must itself be serializable for the write to succeed. The event call
	 * follows, and failures are rethrown unwrapped.
	 */
	private void writeObject(ObjectOutputStream stream) { try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, selfClass == null ? selfClass = Class.forName("brateBex.SalesforcePartner.UndeleteResult") : selfClass );
			}
		catch(Throwable e) { throw rethrow(e); } }

	/**
	 * Erasure makes the cast unchecked, so checked exceptions pass out of writeObject undeclared.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
		throw (T) thrown;
		}

	static public final long versionSignature = 1355918497L;
	
	/**
	 * Type description returned by _GetType, covering three properties, their fields and six
	 * accessor methods.
	 */
	static public class __Attrib extends TypeInfo implements Cloneable
		{
		public static final UndeleteResult.__Attrib _INSTANCE = new UndeleteResult.__Attrib();
		static public final long versionSignature = 1355918497L;

		public void createTypeData()
			{
			super.addTypeData( "brateBex.SalesforcePartner.UndeleteResult", "brateBex", 8193, "typeCustomAttribs", null, null );
			super.addBaseType("System.Object");
			}

		public void createConstructorData()
			{
			super.addConstructorData( ".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null );
			}

		public void createPropertyData()
			{
			// The last argument names each property's attribute method: errors uses propAttr_111,
			// id uses propAttr_112, and success passes null and gets no property attributes.
			super.addPropertyData("errors", "brateBex.SalesforcePartner.Error[]", 0, "get_errors", "set_errors", null, "propAttr_111" );
			super.addPropertyData("id", "System.String", 0, "get_id", "set_id", null, "propAttr_112" );
			super.addPropertyData("success", "System.Boolean", 0, "get_success", "set_success", null, null );

			}

				  public Object[] propAttr_111(Type attrType, boolean inherit) 
					{
	 	   		// A single slot; when inherit is false it holds an XmlElementAttribute naming the
	 	   		// element errors.
	 	   		Object [] result = new Object[1];	   		
		    		
	    		if (attrType.IsAssignableFrom(xmlElementAttributeType != null ? xmlElementAttributeType : (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)))) 
	   				if (!inherit)
	   	    			result[0] = new XmlElementAttribute("errors");
					else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  
	    		 return result;
	   			
    		}
    		/**
    		 * Cached XmlElementAttribute type, shared by propAttr_111 and propAttr_112 and
    		 * resolved by whichever runs first.
    		 */
    		private static Type xmlElementAttributeType;

				  public Object[] propAttr_112(Type attrType, boolean inherit) 
					{
	 	   		Object [] result = new Object[1];	   		
		    		
	    		if (attrType.IsAssignableFrom(xmlElementAttributeType != null ? xmlElementAttributeType : (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)))) 
	   				if (!inherit)
	   	    			{
	   	    			// The element attribute has no name and sets IsNullable to true, so
	   	    			// XmlSerializer writes a null id as a nil element rather than leaving it
	   	    			// out.
	   	    			XmlElementAttribute pa = new XmlElementAttribute();
	   	    			pa.set_IsNullable(true);
	   	    			result[0] = pa;
	   					}
					else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  
	    		 return result;
	   			
    		}
   

	/**
	 * Registers the three backing fields under the CLR type names that correspond to their Java
	 * types.
	 */
	public void createFieldData()
			{
			super.addFieldData("errorsField", "errorsField", "brateBex.SalesforcePartner.Error[]", 1, null );
			super.addFieldData("idField", "idField", "System.String", 1, null );
			super.addFieldData("successField", "successField", "System.Boolean", 1, null );
			}

		/**
		 * The order sets each method's index: get_errors 0, set_errors 1, get_id 2, set_id 3,
		 * get_success 4, set_success 5. Each index matches the last argument for that method in
		 * createMethodData.
		 */
		protected String[] GetNonPrivateMethodsNames() { return new String[] { "get_errors","set_errors","get_id","set_id","get_success","set_success" };  }

		/**
		 * Returns a one-element array for a known accessor name and null for any other name. A
		 * getter's ParameterInfo array holds just its nameless return entry. A setter's array
		 * keeps slot 0 null and describes its Value parameter in slot 1.
		 */
		protected MethodData[] createMethodData( String methodName )
				{
				GenericParameterType[] typeParams = null;
		    if (methodName.equals("get_errors")) 
		    		return new  MethodData[]{ 
                CreateMethodData("get_errors", "get_errors",
                             2054, 0, null, null, "", 
                             new ParameterInfo[] { createParameterInfo( null, "brateBex.SalesforcePartner.Error[]",0,0, typeParams) },
                             typeParams, 0, 0, 0)
                               }; 
						if (methodName.equals("get_id")) 
		    		return new  MethodData[]{ 
                CreateMethodData("get_id", "get_id",
                             2054, 0, null, null, "", 
                             new ParameterInfo[] { createParameterInfo( null, "System.String",0,0, typeParams) },
                             typeParams, 0, 0, 2)
                               }; 
						if (methodName.equals("get_success")) 
		    		return new  MethodData[]{ 
                CreateMethodData("get_success", "get_success",
                             2054, 0, null, null, "", 
                             new ParameterInfo[] { createParameterInfo( null, "System.Boolean",0,0, typeParams) },
                             typeParams, 0, 0, 4)
                               }; 
						if (methodName.equals("set_errors")) 
		    		return new  MethodData[]{ 
                CreateMethodData("set_errors", "set_errors",
                             2054, 0, null, null, "", 
                             new ParameterInfo[] { 
                                 null,
                                 createParameterInfo( "Value", "brateBex.SalesforcePartner.Error[]",1,0, typeParams)
                                 },
                             typeParams, 0, 0, 1)
                               }; 
						if (methodName.equals("set_id")) 
		    		return new  MethodData[]{ 
                CreateMethodData("set_id", "set_id",
                             2054, 0, null, null, "", 
                             new ParameterInfo[] { 
                                 null,
                                 createParameterInfo( "Value", "System.String",1,0, typeParams)
                                 },
                             typeParams, 0, 0, 3)
                               }; 
						if (methodName.equals("set_success")) 
		    		return new  MethodData[]{ 
                CreateMethodData("set_success", "set_success",
                             2054, 0, null, null, "", 
                             new ParameterInfo[] { 
                                 null,
                                 createParameterInfo( "Value", "System.Boolean",1,0, typeParams)
                                 },
                             typeParams, 0, 0, 5)
                               }; 
			
                 return null;
				}
		

	    // With inherit set, only a boxed true flag is reported in slot 0.
	    public Object[] typeCustomAttribs(Type attrType, boolean inherit) 
    		{
 	   		// Slots: 0 XmlType, 1 DesignerCategory, 2 DebuggerStepThrough and 3 GeneratedCode. For
 	   		// example, attrType XmlTypeAttribute with inherit false fills only slot 0 with the
 	   		// namespaced attribute, while a base type common to all four fills every slot.
 	   		Object [] result = new Object[4];	   		
 	   		
	    		   // Type.GetType with true throws when the name cannot be resolved; a successful
	    		   // lookup is cached in a static field.
	    		   if (attrType.IsAssignableFrom(xmlTypeAttributeType == null ? xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true) : xmlTypeAttributeType)) 
	   				if (!inherit)
	   					{
	   					XmlTypeAttribute attr = new XmlTypeAttribute();
	   					attr.set_Namespace("urn:partner.soap.sforce.com");
	   					result[0] = attr;
	   					}					
					else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  
	    		
	    		if (attrType.IsAssignableFrom(designerCategoryAttributeType == null ? designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true) : designerCategoryAttributeType)) 
	   				if (!inherit)
	   					result[1] = new DesignerCategoryAttribute("code");
					else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  

	    		if (attrType.IsAssignableFrom(debuggerStepThroughAttributeType == null ? debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true) : debuggerStepThroughAttributeType)) 
	    			if (!inherit)
	   	    			result[2] = new DebuggerStepThroughAttribute();
					else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  
					
	    		if (attrType.IsAssignableFrom(generatedCodeAttributeType == null ? generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true) : generatedCodeAttributeType)) 
	    			if (!inherit)
	   	    			result[3] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
					else if (attrType != null)		
	   	  				result[0] = Boxer.Box(true);		  
	
	    			 return result;
	   			
    		}
    		/**
    		 * Attribute types resolved once and shared by all calls of typeCustomAttribs.
    		 */
    		private static Type xmlTypeAttributeType;
    		private static Type designerCategoryAttributeType;
    		private static Type debuggerStepThroughAttributeType;
    		private static Type generatedCodeAttributeType;
    		};
	
	}
