/*
 * Trims the configured attribute values on XML data elements, writing each result back to the same
 * attribute or to a parallel new column. The XmlElement constructor reads ColumnNames,
 * NewColumnNames, TrimCharacter and Change from the filter definition. It fills the inherited
 * column arrays through SetupColumnNames and stores the trim characters and trim side in
 * _aTrimCharacter and _eTrimAction. ProcessDataElement then applies that setting to each row
 * element, and UpdateSchema registers any new columns as string fields. The nested eTrimString
 * names the three trim sides, and the __Attrib classes supply reflection metadata.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;

import system.GenericParameterType;
import system.IClrInt;
import system.ObjectRefWrapper;
import system.Type;
import system.Xml.XmlElement;

public class rdTrimString extends rdFilterBase implements ITypeableImplementable, Cloneable
{
    private static java.lang.Class selfClass;    
        
    public rdTrimString(ITypeable typeable) 
    {
        super(typeable);
    }

      /**
       * Each character in this array is trimmed independently, not as a sequence; the constructor
       * starts it as a single space.
       */
      protected char _aTrimCharacter[];
      /**
       * Holds one of the eTrimString constants: BothSides (0), LeftSide (1) or RightSide (2).
       */
      protected int _eTrimAction;

        /**
         * Int-backed enum value naming which side of a string to trim; it follows the same
         * equality, copy, clone and serialization pattern as the other enum types and stores any
         * int without checking.
         */
        public static class eTrimString extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
        {
            private static java.lang.Class selfClass;    
        
                
            public eTrimString() {
                super();
            }

            public eTrimString(int value) {
                super();
                this.value__ = value;
            }

            public int value__;
            public static final int BothSides = 0;
            public static final int LeftSide = 1;
            public static final int RightSide = 2;

            public void __ZeroInit__ ()
            {
                this.value__ = 0;
            }
            
            public boolean __Equals__ (java.lang.Object value)
            {
                if (value instanceof eTrimString) {
                    eTrimString val = (eTrimString)value;
                    if ((clr.compiler.Compare.cmp(this.value__,val.value__)))
                        return true;
                }
                return false;
            }

            public void __Copy__ (java.lang.Object value)
            {
                this.value__ = ((eTrimString)value).value__;
            }

            public java.lang.Object __Clone__ ()
            {
                eTrimString copy = new eTrimString();
                copy.__Copy__(this);
                return (java.lang.Object)copy;
            }

            public int __GetHashCode__ ()
            {
                return clr.System.ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box(this.value__));
            }

            public static eTrimString Box(int val) 
            {
                return new eTrimString(val);
            }

            public static final long serialVersionUID = 13303790L;

    public void setValue(int newValue) 
    {
       this.value__ = newValue;
    }
    public int getValue() 
    {
        return this.value__;
    }
    public Object GetValue() 
    {
        return clr.compiler.Boxer.Box(this.value__);
    }


            public Type _GetType() throws java.lang.ClassNotFoundException
            {
              // The cached lookup uses the nested binary name with '$', while the metadata below
              // spells the same nesting with '+'.
              return (selfClass != null ? selfClass : (selfClass = java.lang.Class.forName("brateBex.rdTrimString$eTrimString"))) != this.getClass() ? null : __Attrib._INSTANCE;
            }

            public static final long versionSignature = 1355918497L;

            private void writeObject(java.io.ObjectOutputStream s) 
{
          try {
            s.defaultWriteObject();

            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, s, selfClass != null ? selfClass : (selfClass = java.lang.Class.forName("brateBex.rdTrimString$eTrimString")));

            }
            catch (java.lang.Throwable ex) 
            {
              throw rethrow(ex);
            }
}

            // Rethrows any throwable without having to declare it.
            @SuppressWarnings("unchecked")
            private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T
            {
                throw (T) thrown;
            }

            // CLR type metadata used for reflection.
            public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable
            {
                public static final __Attrib _INSTANCE = new __Attrib();
                public static final long versionSignature = 1355918497L;

                public void createTypeData()
                {
                    addTypeData("brateBex.rdTrimString+eTrimString", "brateBex", 260, null, "brateBex.rdTrimString", null);
                    addBaseType("System.Enum");
                }

                protected boolean IsValueTypeImpl()
                {
                    return  true;
                }

                protected boolean IsEnumImpl()
                {
                    return  true;
                }

                public void createFieldData()
                {
                    addFieldData("value__", "value__", "System.Int32", 1542, null);
                    addFieldData("BothSides", "BothSides", "brateBex.rdTrimString+eTrimString", 32854, null);
                    addFieldData("LeftSide", "LeftSide", "brateBex.rdTrimString+eTrimString", 32854, null);
                    addFieldData("RightSide", "RightSide", "brateBex.rdTrimString+eTrimString", 32854, null);

                }
        }
        }


        
            /**
             * Builds the filter from its XML definition element; any throwable raised while
             * reading or validating it, including a blank ColumnNames, propagates unchecked
             * through rethrow.
             */
            public rdTrimString(ObjectRefWrapper eleFilterWrapper) 
            {
                super(eleFilterWrapper);
                XmlElement eleFilter = (XmlElement) eleFilterWrapper.getValue();

                try
                {
                //
                // Intialize
                //
                String sColumnNames = "";
                String sNewColumnNames = "";
                String sTrimCharacter = "";
                String sChange = "";
                // Defaults are a single space and both sides; the space survives unless
                // TrimCharacter is non-empty.
                this._aTrimCharacter = new char[] { ' ' };
                this._eTrimAction = eTrimString.BothSides;

                lgxLicense10.LicenseCheck( eleFilter, "Ent",  110102, true);

                //
                // Setup
                //
                sColumnNames = super._State.sGetAttribute( eleFilter, "ColumnNames", "");
                // ColumnNames must be non-empty or construction throws with a message naming the
                // element; NewColumnNames may be blank and is passed on as read.
                sNewColumnNames = super._State.sGetAttribute( eleFilter, "NewColumnNames", "");

                //
                // Validate
                //
                if (StringStaticWrapper.IsNullOrEmpty( sColumnNames ))
                { throw ExceptionStaticWrapper.SetThrowed( ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat( "The ColumnNames attribute of the ", eleFilter.get_Name(), " element cannot be blank." )) ); }

                //
                // Setup column names
                //
                SetupColumnNames( sColumnNames, sNewColumnNames);

                //
                // Setup
                //
                sTrimCharacter = super._State.sGetAttribute( eleFilter, "TrimCharacter", "");
                // A non-empty TrimCharacter replaces the default space with its own characters, so
                // "0 " trims both zeros and spaces; an empty value keeps the space.
                sChange = super._State.sGetAttribute( eleFilter, "Change", "");

                //
                // Setup
                //
                if (!StringStaticWrapper.IsNullOrEmpty( sTrimCharacter ))
                { this._aTrimCharacter = StringStaticWrapper.ToCharArray( sTrimCharacter ); }

                //
                // Setup
                //
                this._eTrimAction = eTrimString.BothSides;
                {
                    // Change is compared in binary, case-sensitive mode against Left and Right;
                    // any other value, including blank or "left", leaves the BothSides set just
                    // before this block.
                    String __s6;
                    __s6 = sChange;
                    if (Operators.CompareString(__s6,"Left",false) == 0)
                    { this._eTrimAction = eTrimString.LeftSide; }
                    else
                    {
                        if (Operators.CompareString(__s6,"Right",false) == 0)
                        { this._eTrimAction = eTrimString.RightSide; }
                    }
                }
                }
                catch (java.lang.Throwable ex)
                {
                    throw rethrow(ex);
                }

            }
        
    
            /**
             * Trims the configured columns of one row element in place; a null element or an
             * element without attributes is left untouched and no column is read.
             */
            public void ProcessDataElement(ObjectRefWrapper eleDataWrapper) 
            {
                XmlElement eleData = (XmlElement) eleDataWrapper.getValue();
                int lCol = 0;
                String sValue = null;
                String sNewCol = null;
                int lNewCol = 0;
        
                //
                // Check element
                //
                if (eleData == null)
                { return; }

                //
                // Only elements with attributes are trimmed
                //
                if (eleData.get_HasAttributes()) {
            
                    //
                    // Iterate columns
                    //
                    for ( lCol = 0; lCol <= (OverflowArithmetics.sub(super._aColumnNames.length, 1)); lCol = OverflowArithmetics.add(lCol, 1))  
                    {

                        // When a new column name is in use, the source attribute is only read
                        // here, so it keeps its untrimmed value.
                        sValue = eleData.GetAttribute(super._aColumnNames[lCol]);
                
                        //
                        // Write to the new column name if one is configured
                        //
                        lNewCol = -1;
                        sNewCol = super._aColumnNames[lCol];
                        // _aNewColumns is indexed by the same position as _aColumnNames, so the
                        // nth new name receives the nth source column's trimmed value.
                        if (super._bNewField) { sNewCol = super._aNewColumns[lCol]; }

                        //
                        // Trim on the configured side
                        //
                        switch (this._eTrimAction - 1) {
                            // Subtracting one maps LeftSide (1) to case 0 and TrimStart, and
                            // RightSide (2) to case 1 and TrimEnd. BothSides (0) becomes -1 and
                            // falls to default and Trim, as does any other stored value. Example:
                            // with trim characters "*", the value "**ab*" becomes "ab*" for
                            // LeftSide, "**ab" for RightSide and "ab" for BothSides.
                            case 0:
                                eleData.SetAttribute(sNewCol, StringStaticWrapper.TrimStart(sValue, this._aTrimCharacter));
                                break;
                            case 1:
                                eleData.SetAttribute(sNewCol, StringStaticWrapper.TrimEnd(sValue, this._aTrimCharacter));
                                break;
                            default:
                                eleData.SetAttribute(sNewCol, StringStaticWrapper.Trim(sValue, this._aTrimCharacter));
                                break;
                        }
                    }
                    return;
                }
            }
        
    
            /**
             * Registers the new output columns with the schema under sElementName; nothing is
             * added when the schema is null or the new-column array is null or empty.
             */
            public void UpdateSchema(String sElementName, ObjectRefWrapper OSchemaWrapper) 
            {
                rdSchema oSchema = (rdSchema) OSchemaWrapper.getValue();
                int lCol = 0;
        
                //
                // Check for new columns
                //
                if (oSchema != null && super._aNewColumns != null && super._aNewColumns.length > 0) {
            
                    //
                    // Iterate new columns
                    //
                    for ( lCol = 0; lCol <= (OverflowArithmetics.sub(super._aNewColumns.length, 1)); lCol = OverflowArithmetics.add(lCol, 1))  {

                         // Each new column is declared as a string field with a fixed length of
                         // 50, whatever the trimmed values turn out to be.
                         oSchema.AddFieldString(sElementName, super._aNewColumns[lCol], 50);
                    }
                }
            }
        

    public static final long serialVersionUID = 13303790L;




    public Type _GetType() throws java.lang.ClassNotFoundException
    {
      // Returns this class's metadata only for an exact rdTrimString instance; a subclass instance
      // gets null.
      return (selfClass != null ? selfClass : (selfClass = java.lang.Class.forName("brateBex.rdTrimString"))) != this.getClass() ? null : rdTrimString.__Attrib._INSTANCE;
    }

    public static final long versionSignature = 1355918497L;

    private void writeObject(java.io.ObjectOutputStream s) 
    {

      try {
        s.defaultWriteObject();

        // Default fields are written first, then the serialization end event runs with the cached
        // class; failures escape unchecked through rethrow.
        system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, s, selfClass != null ? selfClass : (selfClass = java.lang.Class.forName("brateBex.rdTrimString")));
      }
      catch (java.lang.Throwable ex) 
      {
        throw rethrow(ex);
      }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T
    {
        // The erased generic cast lets any throwable, checked or not, leave a method that declares
        // none.
        throw (T) thrown;
    }

    // CLR type metadata used for reflection.
    public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable
    {
        public static final rdTrimString.__Attrib _INSTANCE = new rdTrimString.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            // Lists eTrimString as this type's only nested type and rdFilterBase as its base.
            addTypeData("brateBex.rdTrimString", "brateBex", 0, null, null,
                    new String[]{
                        "brateBex.rdTrimString+eTrimString"
                    });
            addBaseType("brateBex.rdFilterBase");
        }

        public void createConstructorData()
        {
            // Describes the public constructor that takes the XmlElement definition; its parameter
            // array starts with a null slot ahead of eleFilter.
            addConstructorData(".ctor", 6150, 0, null, null,
                    new system.Reflection.ParameterInfo[]
                    {
                         null,         createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null)
                    }, null);
    }

        public void createFieldData()
        {
            addFieldData("_aTrimCharacter", "_aTrimCharacter", "System.Char[]", 4, null);
            addFieldData("_eTrimAction", "_eTrimAction", "brateBex.rdTrimString+eTrimString", 4, null);

        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]
            {
                "ProcessDataElement",
                "UpdateSchema"
            };
        }

        protected MethodData[] createMethodData(String methodName)
        {
            // Lookup compares against lowercase names only, so a caller must pass the method name
            // lowercased; any other name returns null.
            if(methodName.equals("processdataelement"))
            {
                MethodData map[] = new MethodData[1];
                GenericParameterType intrferecedType[] = null;
                map[0] = CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "",
                    new system.Reflection.ParameterInfo[]{
                        null,createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, intrferecedType)
                }, intrferecedType, 0, 0, 0);
                return map;
            }
            if(methodName.equals("updateschema"))
            {
                MethodData map[] = new MethodData[1];
                GenericParameterType intrferecedType[] = null;
                // The UpdateSchema entry lists sElementName and oSchema after a leading null slot,
                // matching the two-argument method above.
                map[0] = CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "",
                    new system.Reflection.ParameterInfo[]
                    {
                        null,
                         createParameterInfo("sElementName", "System.String", 1, 0, intrferecedType), 
                        createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, intrferecedType)
                    }, intrferecedType, 0, 0, 1);
                return map;
            }
            return null;
        }
    }
}
