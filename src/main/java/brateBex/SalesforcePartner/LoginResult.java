/*
 * Holds the fields of a login result: a passwordExpired flag, the strings serverUrl, sessionId and
 * userId, and a GetUserInfoResult reference. Each is read and written through a get_/set_ pair
 * that stores or returns the value directly, without copying. The nested __Attrib describes these
 * members by string name and builds attribute objects on request, giving serverUrl, sessionId and
 * userId an XmlElementAttribute with IsNullable set. _GetType hands out __Attrib's shared instance
 * only for an exact LoginResult, and writeObject writes the default fields and then calls
 * FormatterServices.EndSerializationEvent.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Runtime.Serialization.FormatterServices;

/**
 * All five fields are a boolean or references, so none needs the clone-and-copy handling that
 * value-type fields get.
 */
public class LoginResult extends system.Object implements ITypeableImplementable, java.io.Serializable, java.lang.Cloneable
{

    /**
     * Passes the marker argument straight to the superclass and assigns none of this class's
     * fields itself, unlike the no-argument constructor below.
     */
    public LoginResult( ITypeable dummy )
    {
        super( (ITypeable)dummy );
    }

    /**
     * Metadata holder for LoginResult, where each create method registers one kind of member by
     * string name. Attribute methods are referred to by strings such as "typeCustomAttribs" and
     * "propAttr_170", and accessors by their get_/set_ names, so renaming a method means updating
     * every string that names it.
     */
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable
    {

        /**
         * Shared instance that _GetType returns for every LoginResult; apart from the static type
         * caches, __Attrib keeps no state between calls.
         */
        public static final __Attrib _INSTANCE = new __Attrib();

        /**
         * Repeats the outer class's versionSignature value.
         */
        public static final long versionSignature = 1355918497L;

        
        /**
         * Lazily filled caches, each resolved by name on its first use in typeCustomAttribs;
         * GetType is called with throwOnError true, so a name that cannot be resolved throws
         * instead of leaving the cache null.
         */
        private static system.Type xmlTypeType;
        private static system.Type generatedCodeType;
        private static system.Type designerCategoryType;
        private static system.Type debuggerStepThroughType;

// custom attributes of type
        public java.lang.Object [] typeCustomAttribs( system.Type type, boolean inherit )
        {
        // Slot order here is 0 XmlType, 1 GeneratedCode, 2 DesignerCategory, 3
        // DebuggerStepThrough. Each test is type.IsAssignableFrom(attributeType), so a request for
        // System.Attribute with inherit false fills all four slots, while a request for
        // GeneratedCodeAttribute fills only slot 1.
        java.lang.Object [] result = new java.lang.Object[4];
// custom attributes of type
            if ( type.IsAssignableFrom( xmlTypeType ==null 
                   ? (xmlTypeType = system.Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true))
                   : xmlTypeType  ) )
            {
              // With inherit true no attribute object is built; slot 0 receives a boxed true
              // instead, whichever of the four kinds matched.
              if ( !inherit )
              {
                  system.Xml.Serialization.XmlTypeAttribute attribute = new system.Xml.Serialization.XmlTypeAttribute();
                  // Gives XmlType serialization of LoginResult the fixed XML namespace string
                  // shown.
                  attribute.set_Namespace("urn:partner.soap.sforce.com");
                  result[0] = attribute;
              }
              else 
                if (type != null) 
                  result[0] = clr.compiler.Boxer.Box( true );
            }

            if ( type.IsAssignableFrom( generatedCodeType ==null 
                   ? (generatedCodeType = system.Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))
                   : generatedCodeType  ) )
            {
              if ( !inherit )
                  result[1] = new system.CodeDom.Compiler.GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
              else 
                if (type != null) 
                  result[0] = clr.compiler.Boxer.Box( true );
            }

            if ( type.IsAssignableFrom( designerCategoryType ==null 
                   ? (designerCategoryType = system.Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true))
                   : designerCategoryType  ) )
            {
              if ( !inherit )
                  result[2] = new system.ComponentModel.DesignerCategoryAttribute("code");
              else 
                if (type != null) 
                  result[0] = clr.compiler.Boxer.Box( true );
            }

            if ( type.IsAssignableFrom( debuggerStepThroughType ==null 
                   ? (debuggerStepThroughType = system.Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true))
                   : debuggerStepThroughType  ) )
            {
              if ( !inherit )
                  result[3] = new system.Diagnostics.DebuggerStepThroughAttribute();
              else 
                if (type != null) 
                  result[0] = clr.compiler.Boxer.Box( true );
            }

    
            // The array always has length 4, with null in each slot whose kind did not match, so
            // callers must skip null entries.
            return result;
        }
        
        public void createTypeData()
        {
            // Registers the type under its full name in namespace brateBex and names
            // typeCustomAttribs as the method that supplies its attributes; that string must keep
            // matching the method's name.
            addTypeData("brateBex.SalesforcePartner.LoginResult",
                        "brateBex",
                         8193,
                        "typeCustomAttribs",
                        null, null  );
        addBaseType("System.Object" );
        }
        
        
        public void createPropertyData()
        {
            // Each property is listed with its type name and its getter and setter names.
            // serverUrl, sessionId and userId name propAttr_170, propAttr_171 and propAttr_172 as
            // their attribute methods, which must exist under exactly those names, while
            // passwordExpired and userInfo pass null.
            addPropertyData("passwordExpired", "System.Boolean",
                    0,
                    "get_passwordExpired",
                    "set_passwordExpired",
                    null,
                    null);
            addPropertyData("serverUrl", "System.String",
                    0,
                    "get_serverUrl",
                    "set_serverUrl",
                    null,
                    "propAttr_170");
            addPropertyData("sessionId", "System.String",
                    0,
                    "get_sessionId",
                    "set_sessionId",
                    null,
                    "propAttr_171");
            addPropertyData("userId", "System.String",
                    0,
                    "get_userId",
                    "set_userId",
                    null,
                    "propAttr_172");
            // userInfo is typed by the full name string of GetUserInfoResult; renaming that class
            // means updating this string, the matching field description and both accessor
            // descriptions in createMethodData.
            addPropertyData("userInfo", "brateBex.SalesforcePartner.GetUserInfoResult",
                    0,
                    "get_userInfo",
                    "set_userInfo",
                    null,
                    null);
        }
        
        public void createConstructorData()
        {
            // Describes the no-argument constructor; its parameter array holds only a null slot 0,
            // the slot that the method descriptions use for the return value, so no parameters are
            // listed.
            addConstructorData(".ctor",
                  6150,
                  0,
                  null,
                  null,
                  new system.Reflection.ParameterInfo[] {
                  null } , null );
            
        }
        
        /**
         * One cache shared by all three propAttr methods; whichever runs first resolves
         * XmlElementAttribute for the other two.
         */
        private static system.Type xmlElementType;

// property serverUrl custom attributes:
        public java.lang.Object [] propAttr_170( system.Type type, boolean inherit )
        {
        // Single slot: with inherit false and a requested type that XmlElementAttribute can be
        // assigned to, it holds a new XmlElementAttribute; with inherit true it holds a boxed
        // true; for any other requested type it stays null.
        java.lang.Object [] result = new java.lang.Object[1];
            if ( type.IsAssignableFrom( xmlElementType ==null 
                   ? (xmlElementType = system.Type.GetType("System.Xml.Serialization.XmlElementAttribute", true))
                   : xmlElementType  ) )
            {
              if ( !inherit )
              {
                  system.Xml.Serialization.XmlElementAttribute attribute = new system.Xml.Serialization.XmlElementAttribute();
                  // With IsNullable true, XmlSerializer writes a null serverUrl as an element
                  // marked xsi:nil rather than leaving the element out.
                  attribute.set_IsNullable(true);
                  result[0] = attribute;
              }
              else 
                if (type != null) 
                  result[0] = clr.compiler.Boxer.Box( true );
            }

    
            return result;
        }
        
        
// property sessionId custom attributes:
        public java.lang.Object [] propAttr_171( system.Type type, boolean inherit )
        {
        // Builds the same single-slot result as propAttr_170, here for sessionId; each call
        // creates a fresh attribute object rather than reusing one.
        java.lang.Object [] result = new java.lang.Object[1];
            if ( type.IsAssignableFrom( xmlElementType ==null 
                   ? (xmlElementType = system.Type.GetType("System.Xml.Serialization.XmlElementAttribute", true))
                   : xmlElementType  ) )
            {
              if ( !inherit )
              {
                  system.Xml.Serialization.XmlElementAttribute attribute = new system.Xml.Serialization.XmlElementAttribute();
                  attribute.set_IsNullable(true);
                  result[0] = attribute;
              }
              else 
                if (type != null) 
                  result[0] = clr.compiler.Boxer.Box( true );
            }

    
    
            return result;
        }
        
        
// property userId custom attributes:
        public java.lang.Object [] propAttr_172( system.Type type, boolean inherit )
        {
        // Builds the same single-slot result again, for userId, with IsNullable true so a null
        // userId is written as a nil element.
        java.lang.Object [] result = new java.lang.Object[1];
            if ( type.IsAssignableFrom( xmlElementType ==null 
                   ? (xmlElementType = system.Type.GetType("System.Xml.Serialization.XmlElementAttribute", true))
                   : xmlElementType  ) )
            {
              if ( !inherit )
              {
                  system.Xml.Serialization.XmlElementAttribute attribute = new system.Xml.Serialization.XmlElementAttribute();
                  attribute.set_IsNullable(true);
                  result[0] = attribute;
              }
              else 
                if (type != null) 
                  result[0] = clr.compiler.Boxer.Box( true );
            }

    
    
            return result;
        }
        
        
        /**
         * The registered field names carry a Field suffix (passwordExpiredField and so on), while
         * the Java fields lack it, so the two sets of names do not follow each other.
         */
        public void createFieldData()
        {
            addFieldData("passwordExpiredField", "passwordExpiredField",
                    "System.Boolean",
                    1, null);
            addFieldData("serverUrlField", "serverUrlField",
                    "System.String",
                    1, null);
            addFieldData("sessionIdField", "sessionIdField",
                    "System.String",
                    1, null);
            addFieldData("userIdField", "userIdField",
                    "System.String",
                    1, null);
            addFieldData("userInfoField", "userInfoField",
                    "brateBex.SalesforcePartner.GetUserInfoResult",
                    1, null);
        }
        
        
        /**
         * Order matters: each name's index here equals the last argument createMethodData passes
         * for it, from 0 for get_passwordExpired to 9 for set_userInfo, with getters even and
         * setters odd.
         */
        protected String [] GetNonPrivateMethodsNames()
        {
            return new String[] 
            {
                    "get_passwordExpired",
                    "set_passwordExpired",
                    "get_serverUrl",
                    "set_serverUrl",
                    "get_sessionId",
                    "set_sessionId",
                    "get_userId",
                    "set_userId",
                    "get_userInfo",
                    "set_userInfo",
            };
        }
        
        /**
         * Returns a one-element array describing the named accessor, or null for any other name.
         * The comparisons are exact against all-lowercase literals, so passing get_passwordExpired
         * exactly as GetNonPrivateMethodsNames spells it returns null, while get_passwordexpired
         * matches.
         */
        protected MethodData[] createMethodData( String mName )
        {
        MethodData    [] methods;
        GenericParameterType [] methodPrmTypes;
        
            if ( mName.equals("get_passwordexpired" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                // A getter entry lists one unnamed parameter info at index 0 that carries the
                // return type; the setters put null there and describe their Value argument at
                // index 1, with position 1.
                methods[0]  =  TypeInfo.CreateMethodData( "get_passwordExpired",
                                "get_passwordExpired",
                                2054, 0,
                                null,
                                null,
                                "",
                                new system.Reflection.ParameterInfo [] 
                                  { 
                                createParameterInfo(null, "System.Boolean", 
                                            0, 0, methodPrmTypes),
                                  }, methodPrmTypes, 0, 0, 0 );
            
                return methods;
            }
        
            if ( mName.equals("get_serverurl" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                methods[0]  =  TypeInfo.CreateMethodData( "get_serverUrl",
                                "get_serverUrl",
                                2054, 0,
                                null,
                                null,
                                "",
                                new system.Reflection.ParameterInfo [] 
                                  { 
                                createParameterInfo(null, "System.String", 
                                            0, 0, methodPrmTypes),
                                  }, methodPrmTypes, 0, 0, 2 );
            
                return methods;
            }
        
            if ( mName.equals("get_sessionid" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                methods[0]  =  TypeInfo.CreateMethodData( "get_sessionId",
                                "get_sessionId",
                                2054, 0,
                                null,
                                null,
                                "",
                                new system.Reflection.ParameterInfo [] 
                                  { 
                                createParameterInfo(null, "System.String", 
                                            0, 0, methodPrmTypes),
                                  }, methodPrmTypes, 0, 0, 4 );
            
                return methods;
            }
        
            if ( mName.equals("get_userid" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                methods[0]  =  TypeInfo.CreateMethodData( "get_userId",
                                "get_userId",
                                2054, 0,
                                null,
                                null,
                                "",
                                new system.Reflection.ParameterInfo [] 
                                  { 
                                createParameterInfo(null, "System.String", 
                                            0, 0, methodPrmTypes),
                                  }, methodPrmTypes, 0, 0, 6 );
            
                return methods;
            }
        
            if ( mName.equals("get_userinfo" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                // Getter for userInfo: its return type is given as the GetUserInfoResult name
                // string, and its last argument is 8, the index of get_userInfo in
                // GetNonPrivateMethodsNames.
                methods[0]  =  TypeInfo.CreateMethodData( "get_userInfo",
                                "get_userInfo",
                                2054, 0,
                                null,
                                null,
                                "",
                                new system.Reflection.ParameterInfo [] 
                                  { 
                                createParameterInfo(null, "brateBex.SalesforcePartner.GetUserInfoResult", 
                                            0, 0, methodPrmTypes),
                                  }, methodPrmTypes, 0, 0, 8 );
            
                return methods;
            }
        
            if ( mName.equals("set_passwordexpired" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                // Setter pattern: null at index 0 for the void return, then the Value parameter of
                // type System.Boolean; the last argument 1 is set_passwordExpired's index.
                methods[0]  =  TypeInfo.CreateMethodData( "set_passwordExpired",
                                "set_passwordExpired",
                                2054, 0,
                                null,
                                null,
                                "",
                                new system.Reflection.ParameterInfo [] 
                                  { 
                                null, createParameterInfo("Value", "System.Boolean",
                                            1, 0, methodPrmTypes),  
                                                     }, methodPrmTypes, 0, 0, 1 );
            
                return methods;
            }
        
            if ( mName.equals("set_serverurl" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                methods[0]  =  TypeInfo.CreateMethodData( "set_serverUrl",
                                "set_serverUrl",
                                2054, 0,
                                null,
                                null,
                                "",
                                new system.Reflection.ParameterInfo [] 
                                  { 
                                null, createParameterInfo("Value", "System.String",
                                            1, 0, methodPrmTypes),  
                                                     }, methodPrmTypes, 0, 0, 3 );
            
                return methods;
            }
        
            if ( mName.equals("set_sessionid" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                methods[0]  =  TypeInfo.CreateMethodData( "set_sessionId",
                                "set_sessionId",
                                2054, 0,
                                null,
                                null,
                                "",
                                new system.Reflection.ParameterInfo [] 
                                  { 
                                null, createParameterInfo("Value", "System.String",
                                            1, 0, methodPrmTypes),  
                                                     }, methodPrmTypes, 0, 0, 5 );
            
                return methods;
            }
        
            if ( mName.equals("set_userid" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                methods[0]  =  TypeInfo.CreateMethodData( "set_userId",
                                "set_userId",
                                2054, 0,
                                null,
                                null,
                                "",
                                new system.Reflection.ParameterInfo [] 
                                  { 
                                null, createParameterInfo("Value", "System.String",
                                            1, 0, methodPrmTypes),  
                                                     }, methodPrmTypes, 0, 0, 7 );
            
                return methods;
            }
        
            if ( mName.equals("set_userinfo" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                methods[0]  =  TypeInfo.CreateMethodData( "set_userInfo",
                                "set_userInfo",
                                2054, 0,
                                null,
                                null,
                                "",
                                new system.Reflection.ParameterInfo [] 
                                  { 
                                null, createParameterInfo("Value", "brateBex.SalesforcePartner.GetUserInfoResult",
                                            1, 0, methodPrmTypes),  
                                                     }, methodPrmTypes, 0, 0, 9 );
            
                return methods;
            }
        
        // Any name not matched above ends here, including a mixed-case spelling that differs from
        // the lowercase literals.
        return null;
        }
        
    
    }
    
    
    
    
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
      // Caches LoginResult's Class object on the first call and compares it with the runtime
      // class, so a subclass instance gets null rather than this class's metadata; Class.forName
      // may throw ClassNotFoundException, which the method declares.
      return ((selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.LoginResult")) : selfClass) == this.getClass() ? __Attrib._INSTANCE 
                                                    : null);
      
    }
    
    /**
     * Shared by _GetType and writeObject; whichever runs first fills it.
     */
    private static Class selfClass;
    
    

    



// fields declarations
    private 
       boolean   passwordExpired; 

    private 
       String   serverUrl; 

    private 
       String   sessionId; 

    private 
       String   userId; 

    /**
     * Stored and returned by reference: get_userInfo hands out this same object, so changes made
     * through it are visible in this LoginResult.
     */
    private 
       GetUserInfoResult   userInfo; 



    public LoginResult()
    {
        super();

// fields initialization
        passwordExpired = false;

        // Each reference field starts null and passwordExpired starts false, so the getters on a
        // freshly built object return null for all three strings and for userInfo.
        serverUrl = null;

        sessionId = null;

        userId = null;

        userInfo = null;

    }

    



    public final boolean	 get_passwordExpired( )
    {
        boolean result = false;

    return passwordExpired;

    }
    
    public final void		set_passwordExpired( boolean value )
    {

    passwordExpired = value;

            
    }


    public final String	 get_serverUrl( )
    {
        String result = null;

    return serverUrl;

    }
    
    public final void		set_serverUrl( String value )
    {

    serverUrl = value;

            
    }


    public final String	 get_sessionId( )
    {
        String result = null;

    return sessionId;

    }
    
    public final void		set_sessionId( String value )
    {

    sessionId = value;

            
    }


    public final String	 get_userId( )
    {
        String result = null;

    return userId;

    }
    
    public final void		set_userId( String value )
    {

    userId = value;

            
    }


    public final GetUserInfoResult	 get_userInfo( )
    {
        GetUserInfoResult result = null;

    return userInfo;

    }
    
    /**
     * Stores the given reference without copying; null is accepted and clears the value.
     */
    public final void		set_userInfo( GetUserInfoResult value )
    {

    userInfo = value;

            
    }






/**
 * Java serialization hook: writes the non-static, non-transient fields, including the referenced
 * GetUserInfoResult, with defaultWriteObject. It then reports the end of serialization to
 * FormatterServices with this object, the stream and LoginResult's Class.
 */
private void writeObject( java.io.ObjectOutputStream out)
{
    try
    {
        out.defaultWriteObject();
        FormatterServices.EndSerializationEvent(this, out, 
            (selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.LoginResult")) : selfClass));
    }
    catch( java.lang.Throwable $ex )
    {
       // Any failure, including IOException from the stream and the checked ClassNotFoundException
       // from Class.forName, is rethrown unchanged through sneakyThrow, because this method
       // declares no checked exceptions.
       throw sneakyThrow( $ex );
    }
    
}




	/**
	 * Java serialization checks this value when reading a stream; changing it makes objects
	 * written with the old value fail to deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = 13303790L;
	/**
	 * Same value as __Attrib.versionSignature.
	 */
	public static final long versionSignature = 1355918497L;


    
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable $ex) throws T 
{ 
    // The cast to T is unchecked and erased at run time, so the original throwable is thrown as it
    // is, without wrapping; the RuntimeException return type only lets callers write throw
    // sneakyThrow(...).
    throw (T)$ex; 
}

}// end of class
