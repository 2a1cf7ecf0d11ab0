/*
 * Holds one result record made of an array of id strings (ids), a DateTime (latestDateCovered) and
 * a string (sforceReserved), each read and written through a get_/set_ pair. The nested __Attrib
 * describes the same members by string name (type, properties, fields, constructor and accessor
 * methods) and builds attribute objects on request. _GetType hands out __Attrib's shared instance
 * only for an exact instance of this class. The DateTime is handled as a value: the getter and
 * setter copy it, and InitStructFields and CloneStructFields give each object its own instance.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.DateTime;
import system.GenericParameterType;
import system.Runtime.Serialization.FormatterServices;

public class GetUpdatedResult extends system.Object implements ITypeableImplementable, java.io.Serializable, java.lang.Cloneable
{

    /**
     * Passes the marker argument straight to the superclass and assigns none of this class's
     * fields itself, unlike the no-argument constructor below.
     */
    public GetUpdatedResult( ITypeable dummy )
    {
        super( (ITypeable)dummy );
    }

    /**
     * Metadata holder for the outer class, where each create method registers one kind of member
     * by string name. Attribute methods are referred to by strings such as "typeCustomAttribs" and
     * "propAttr_92", and accessors by their get_/set_ names, so renaming a method here or in the
     * outer class means updating every string that refers to it.
     */
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable
    {

        /**
         * Shared instance that _GetType returns for every GetUpdatedResult object; apart from the
         * static type caches below, __Attrib keeps no state between calls.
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
        private static system.Type debuggerStepThroughType;
        private static system.Type xmlTypeType;
        private static system.Type generatedCodeType;
        private static system.Type designerCategoryType;

// custom attributes of type
        public java.lang.Object [] typeCustomAttribs( system.Type type, boolean inherit )
        {
        // One slot per attribute kind: 0 DebuggerStepThrough, 1 XmlType, 2 GeneratedCode, 3
        // DesignerCategory. Each test is type.IsAssignableFrom(attributeType), so a request for a
        // base type matches several kinds: asking for System.Attribute with inherit false fills
        // all four slots, while asking for XmlTypeAttribute fills only slot 1.
        java.lang.Object [] result = new java.lang.Object[4];
// custom attributes of type
            if ( type.IsAssignableFrom( debuggerStepThroughType ==null 
                   ? (debuggerStepThroughType = system.Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true))
                   : debuggerStepThroughType  ) )
            {
              // With inherit true no attribute object is built; slot 0 receives a boxed true
              // instead, whichever of the four kinds matched.
              if ( !inherit )
                  result[0] = new system.Diagnostics.DebuggerStepThroughAttribute();
              else 
                if (type != null) 
                  result[0] = clr.compiler.Boxer.Box( true );
            }

            if ( type.IsAssignableFrom( xmlTypeType ==null 
                   ? (xmlTypeType = system.Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true))
                   : xmlTypeType  ) )
            {
              if ( !inherit )
              {
                  system.Xml.Serialization.XmlTypeAttribute attribute = new system.Xml.Serialization.XmlTypeAttribute();
                  // Gives XmlType serialization of this type the fixed XML namespace string shown.
                  attribute.set_Namespace("urn:partner.soap.sforce.com");
                  result[1] = attribute;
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
                  result[2] = new system.CodeDom.Compiler.GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
              else 
                if (type != null) 
                  result[0] = clr.compiler.Boxer.Box( true );
            }

            if ( type.IsAssignableFrom( designerCategoryType ==null 
                   ? (designerCategoryType = system.Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true))
                   : designerCategoryType  ) )
            {
              if ( !inherit )
                  result[3] = new system.ComponentModel.DesignerCategoryAttribute("code");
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
            addTypeData("brateBex.SalesforcePartner.GetUpdatedResult",
                        "brateBex",
                         8193,
                        "typeCustomAttribs",
                        null, null  );
        addBaseType("System.Object" );
        }
        
        /**
         * Cache for XmlElementAttribute, resolved on the first propAttr_92 call and reused after
         * that.
         */
        private static system.Type xmlElementType;

// property ids custom attributes:
        public java.lang.Object [] propAttr_92( system.Type type, boolean inherit )
        {
        // Single slot: with inherit false and a requested type that XmlElementAttribute can be
        // assigned to, it holds an XmlElementAttribute naming the element ids; with inherit true
        // it holds a boxed true; for any other requested type it stays null.
        java.lang.Object [] result = new java.lang.Object[1];
            if ( type.IsAssignableFrom( xmlElementType ==null 
                   ? (xmlElementType = system.Type.GetType("System.Xml.Serialization.XmlElementAttribute", true))
                   : xmlElementType  ) )
            {
              if ( !inherit )
                  result[0] = new system.Xml.Serialization.XmlElementAttribute("ids");
              else 
                if (type != null) 
                  result[0] = clr.compiler.Boxer.Box( true );
            }

            return result;
        }
        
        
        public void createPropertyData()
        {
            // Only ids names an attribute method (propAttr_92); latestDateCovered and
            // sforceReserved pass null in that position. The getter and setter names must match
            // those in GetNonPrivateMethodsNames and createMethodData.
            addPropertyData("ids", "System.String[]",
                    0,
                    "get_ids",
                    "set_ids",
                    null,
                    "propAttr_92");
            addPropertyData("latestDateCovered", "System.DateTime",
                    0,
                    "get_latestDateCovered",
                    "set_latestDateCovered",
                    null,
                    null);
            addPropertyData("sforceReserved", "System.String",
                    0,
                    "get_sforceReserved",
                    "set_sforceReserved",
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
         * The registered field names carry a Field suffix (idsField and so on), while the Java
         * fields are ids, latestDateCovered and sforceReserved, so the two sets of names do not
         * follow each other.
         */
        public void createFieldData()
        {
            addFieldData("idsField", "idsField",
                    "System.String[]",
                    1, null);
            addFieldData("latestDateCoveredField", "latestDateCoveredField",
                    "System.DateTime",
                    1, null);
            addFieldData("sforceReservedField", "sforceReservedField",
                    "System.String",
                    1, null);
        }
        
        
        /**
         * Order matters: each name's index here equals the last argument createMethodData passes
         * for it, running from 0 for get_ids to 5 for set_sforceReserved, with getters even and
         * setters odd.
         */
        protected String [] GetNonPrivateMethodsNames()
        {
            return new String[] 
            {
                    "get_ids",
                    "set_ids",
                    "get_latestDateCovered",
                    "set_latestDateCovered",
                    "get_sforceReserved",
                    "set_sforceReserved",
            };
        }
        
        /**
         * Returns a one-element array describing the named accessor, or null for any other name.
         * The comparisons are exact and use all-lowercase literals, so get_latestDateCovered
         * passed in its mixed-case form returns null and only get_latestdatecovered matches; for
         * get_ids and set_ids the two spellings are the same.
         */
        protected MethodData[] createMethodData( String mName )
        {
        MethodData    [] methods;
        GenericParameterType [] methodPrmTypes;
        
            if ( mName.equals("get_ids" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                // A getter entry lists one unnamed parameter info at index 0 that carries the
                // return type; the setters below put null there and describe their Value argument
                // at index 1, with position 1.
                methods[0]  =  TypeInfo.CreateMethodData( "get_ids",
                                "get_ids",
                                2054, 0,
                                null,
                                null,
                                "",
                                new system.Reflection.ParameterInfo [] 
                                  { 
                                createParameterInfo(null, "System.String[]", 
                                            0, 0, methodPrmTypes),
                                  }, methodPrmTypes, 0, 0, 0 );
            
                return methods;
            }
        
            if ( mName.equals("get_latestdatecovered" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                methods[0]  =  TypeInfo.CreateMethodData( "get_latestDateCovered",
                                "get_latestDateCovered",
                                2054, 0,
                                null,
                                null,
                                "",
                                new system.Reflection.ParameterInfo [] 
                                  { 
                                createParameterInfo(null, "System.DateTime", 
                                            0, 0, methodPrmTypes),
                                  }, methodPrmTypes, 0, 0, 2 );
            
                return methods;
            }
        
            if ( mName.equals("get_sforcereserved" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                methods[0]  =  TypeInfo.CreateMethodData( "get_sforceReserved",
                                "get_sforceReserved",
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
        
            if ( mName.equals("set_ids" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                methods[0]  =  TypeInfo.CreateMethodData( "set_ids",
                                "set_ids",
                                2054, 0,
                                null,
                                null,
                                "",
                                new system.Reflection.ParameterInfo [] 
                                  { 
                                null, createParameterInfo("Value", "System.String[]",
                                            1, 0, methodPrmTypes),  
                                                     }, methodPrmTypes, 0, 0, 1 );
            
                return methods;
            }
        
            if ( mName.equals("set_latestdatecovered" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                methods[0]  =  TypeInfo.CreateMethodData( "set_latestDateCovered",
                                "set_latestDateCovered",
                                2054, 0,
                                null,
                                null,
                                "",
                                new system.Reflection.ParameterInfo [] 
                                  { 
                                null, createParameterInfo("Value", "System.DateTime",
                                            1, 0, methodPrmTypes),  
                                                     }, methodPrmTypes, 0, 0, 3 );
            
                return methods;
            }
        
            if ( mName.equals("set_sforcereserved" ) )
            {
                methods = new MethodData[1];
                methodPrmTypes = null;
                methods[0]  =  TypeInfo.CreateMethodData( "set_sforceReserved",
                                "set_sforceReserved",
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
        
        // Any name not matched above ends here, including a mixed-case spelling that differs from
        // the lowercase literals.
        return null;
        }
        
    
    }
    
    
    
    
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
      // Caches this class's Class object on the first call and compares it with the runtime class,
      // so a subclass instance gets null rather than this class's metadata; Class.forName may
      // throw ClassNotFoundException, which the method declares.
      return ((selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.GetUpdatedResult")) : selfClass) == this.getClass() ? __Attrib._INSTANCE 
                                                    : null);
      
    }
    
    /**
     * Shared by _GetType and writeObject; whichever runs first fills it.
     */
    private static Class selfClass;
    
    

    



// fields declarations
    private 
       String []  ids; 

    /**
     * Treated as a value: it is never handed out or replaced from outside by reference, only
     * cloned on read or overwritten in place on write.
     */
    private 
       DateTime   latestDateCovered; 

    private 
       String   sforceReserved; 



    public GetUpdatedResult()
    {
        super();

// fields initialization
        ids = null;

        // Starts as a new DateTime rather than null, so get_latestDateCovered and
        // set_latestDateCovered can dereference it without a null check.
        latestDateCovered = new DateTime();

        sforceReserved = null;

    }

    



    /**
     * Returns the stored array itself, not a copy, so a caller that changes its elements changes
     * this object's value too.
     */
    public final String[]	 get_ids( )
    {
        String [] result = null;

        return ids;
    }
    
    public final void		set_ids( String [] value )
    {

            ids = value;
            
    }


    public final DateTime	 get_latestDateCovered( )
    {
        DateTime result = new DateTime();

        // Returns a clone, so a caller who changes the returned DateTime leaves the stored value
        // untouched.
        return (DateTime) latestDateCovered.__Clone__();
    }
    
    /**
     * value must be non-null because value.__Clone__() is called on it; the field keeps its own
     * instance and only its contents change.
     */
    public final void		set_latestDateCovered( DateTime value )
    {

            // value-type semantics: copy into the existing struct
            latestDateCovered.__Copy__((DateTime) value.__Clone__());
            
    }


    public final String	 get_sforceReserved( )
    {
        String result = null;

        return sforceReserved;
    }
    
    public final void		set_sforceReserved( String value )
    {

            sforceReserved = value;
            
    }



/**
 * Java serialization hook: writes the non-static, non-transient fields with defaultWriteObject,
 * then reports the end of serialization to FormatterServices with this object, the stream and this
 * class's Class.
 */
private void writeObject( java.io.ObjectOutputStream out)
{
    try
    {
        out.defaultWriteObject();
        FormatterServices.EndSerializationEvent(this, out, 
            (selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.GetUpdatedResult")) : selfClass));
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
	public static final long versionSignature = 1355918497L;


    protected void InitStructFields()
    {
        super.InitStructFields();

        // Replaces latestDateCovered with a fresh DateTime once the superclass has initialized its
        // own fields.
        latestDateCovered = new DateTime();

    }
    
    protected void CloneStructFields()
    {
        super.CloneStructFields();

        // Swaps in a clone of the DateTime currently held, so this object no longer shares that
        // instance with any object it was copied from.
        latestDateCovered = (DateTime) latestDateCovered.__Clone__();

    }
    
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable $ex) throws T 
{ 
    // The cast to T is unchecked and erased at run time, so the original throwable is thrown as it
    // is, without wrapping; the RuntimeException return type only lets callers write throw
    // sneakyThrow(...).
    throw (T)$ex; 
}

}// end of class
