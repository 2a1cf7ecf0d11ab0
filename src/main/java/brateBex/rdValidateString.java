package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class rdValidateString extends rdFilterBase implements ITypeableImplementable, Cloneable
{
    
    /**
     * True if Null (or empty) column values are NOT allowed.
     */
    protected boolean _bIsRequired = false;

    /**
     * Default value to assign to a null (or empty) column.
     */
    protected String _sDefaultValue;

    /**
     * The list of configuration defined valid string characters.
     */
    protected String _sValidCharacters;

    /**
     * Minimum string length.
     */
    protected int _nMinLength = 0;

    /**
     * Maximum string length.
     */
    protected int _nMaxLength = 0;

    /**
     * Serial version UID for implementation of Serializable Interface.
     */
    public static final long serialVersionUID = 13303790L;

    /**
     * Version signature for identifying compatible versions of this module
     * when de-serializing its instances.
     */
    public static final long versionSignature = 1355918497L;
    
    
    public Type _GetType() throws ClassNotFoundException
    {
        return (rdValidateString.class != this.getClass()) ? null : rdValidateString.__Attrib._INSTANCE;
    }

    public rdValidateString(
        /*ref*/ObjectRefWrapper eleFilter,
        ObjectRefWrapper aExceptionDataWriter)
    {
        super(eleFilter, aExceptionDataWriter);
        try
        {
            _bIsRequired = false;
            _nMinLength = 0;
            _nMaxLength = Integer.MAX_VALUE;

            String sColumnNames = StringStaticWrapper.Trim(((XmlElement)eleFilter.getValue()).GetAttribute("ColumnNames"));
            if (StringStaticWrapper.IsNullOrEmpty(sColumnNames))
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ColumnNames attribute for the ValidateRegEx (ID=", _sID, ") element cannot be blank.")));
            SetupColumnNames(sColumnNames, "");

            // Minimum string length value.
            String sMinLength = StringStaticWrapper.Trim(((XmlElement)eleFilter.getValue()).GetAttribute("MinLength"));
            // Maximum string length value.
            String sMaxLength = StringStaticWrapper.Trim(((XmlElement)eleFilter.getValue()).GetAttribute("MaxLength"));
            // List of string data "valid characters".
            _sValidCharacters = ((XmlElement)eleFilter.getValue()).GetAttribute("ValidCharacters");

            if (!StringStaticWrapper.IsNullOrEmpty(sMinLength) && !ClrInt32.TryParse(sMinLength, MinLengthRef.Box(this)))
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The ValidateString MinLength must be a numeric value."));
            if (!StringStaticWrapper.IsNullOrEmpty(sMaxLength) && !ClrInt32.TryParse(sMaxLength, MaxLengthRef.Box(this)))
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The ValidateString MaxLength must be a numeric value."));

            if (_nMinLength > _nMaxLength)
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The ValidateString MinLength value must be less than (or equal to) the MaxLength value."));

            // Optional default value to assign to a null (or empty) column.
            _sDefaultValue = StringStaticWrapper.Trim(((XmlElement)eleFilter.getValue()).GetAttribute("DefaultColumnValue"));

            // Determine if nulls are allowed in the column.
            if (Operators.CompareString(StringStaticWrapper.Trim(((XmlElement)eleFilter.getValue()).GetAttribute("AllowNulls")), "False", false) == 0)
                _bIsRequired = true;
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    public void ProcessDataElement(/*ref*/ObjectRefWrapper eleData)
    {
        int nFieldCount = 0;
        boolean bFound = false;
        int nCount = 0;
        int nIndex = 0;

        if ((XmlElement)eleData.getValue() == null)
            return;
        bFound = false;
        nCount = OverflowArithmetics.sub(_aColumnNames.length, 1);
        for (nFieldCount = 0; nFieldCount <= nCount; nFieldCount = OverflowArithmetics.add(nFieldCount, 1))
        {
            bFound = false;
            String sField = ((XmlElement)eleData.getValue()).GetAttribute(_aColumnNames[nFieldCount]);
            if (Information.IsNothing(sField))
                sField = "";
            if (Operators.CompareString(sField, "", false) == 0 &&
                Operators.CompareString(_sDefaultValue, "", false) != 0)
            {
                // Assign their default value.
                sField = _sDefaultValue;
                ((XmlElement)eleData.getValue()).SetAttribute(_aColumnNames[nFieldCount], _sDefaultValue);
            }
            if (_bIsRequired == true && StringStaticWrapper.get_Length(sField) == 0)
            {
                // This rdValidate module is using the "valid charater" validation method
                // and the column value is an empty or null string which does not match any
                // of the required conditions of the valid character test "required".
                break;
            }
            else if (StringStaticWrapper.get_Length(sField) < _nMinLength ||
                StringStaticWrapper.get_Length(sField) > _nMaxLength)
            {
                break;
            }
            else if (StringStaticWrapper.get_Length(_sValidCharacters) > 0)
            {
                // If _sValidCharacters is populated, then the element value
                // is tested to make sure that contains only valid characters found
                // in this list field.
                bFound = true;
                {
                    int staticFor0Max = OverflowArithmetics.sub(StringStaticWrapper.get_Length(sField), 1);
                    int nCharFieldCount = OverflowArithmetics.add(0, 1);
                    for (nCharFieldCount = OverflowArithmetics.add(nCharFieldCount, -1); ; nCharFieldCount = OverflowArithmetics.add(nCharFieldCount, 1))
                    {
                        // Terminating conditions.
                        if (nCharFieldCount > staticFor0Max)
                        {
                            break;
                        }
                        nIndex = StringStaticWrapper.IndexOf(_sValidCharacters, (char)StringStaticWrapper.get_Chars(sField, nCharFieldCount));
                        if (nIndex == -1)
                        {
                            // The character in field was not found.
                            bFound = false;
                            break;  // out of the For...
                        }
                    }
                }
                if (!bFound)
                    break;
            }
            else
            {
                // We already know that _sValidCharacters is zero length.
                bFound = true;
            }
        }

        // If this element didn't pass, get rid of it. Otherwise, increment the row count.
        if (bFound)
        {
            // We're using this module to validate the data.
            _nRowCount = OverflowArithmetics.add(_nRowCount, 1);
        }
        else if (!Information.IsNothing(_xwExceptionData))
        {
            // We're using this module to parse out bad records.
            // Record the element in the exception data.
            _nRowsDeleted = OverflowArithmetics.add(_nRowsDeleted, 1);
            WriteToExceptionDataLayer(eleData);
            eleData.setValue(null);
        }
        else
        {
            _nRowsDeleted = OverflowArithmetics.add(_nRowsDeleted, 1);
            eleData.setValue(null);
        }
    }

    /**
     * No element(s) need to be added to the schema document by this module, hence
     * the stubbed-out method.
     */
    public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
    {
    }

    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, rdValidateString.class);
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    public rdValidateString(ITypeable t)
    {
        super(t);
    }
    
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
    {
        throw (T)ex;
    }
    

    /**
     * Embedded class used only for storing type intrinsic data in the form of metadata.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final rdValidateString.__Attrib _INSTANCE = new rdValidateString.__Attrib();
        
        public static final long versionSignature = 1355918497L;

        /** Constructs and initializes data used in the construction of metadata. */
        @Override
        public void createTypeData()
        {
            addTypeData("brateBex.rdValidateString", "brateBex", 0, null, null, null);
            addBaseType("brateBex.rdFilterBase");
        }

        /** Constructs and initializes data used in the construction of metadata. */
        @Override
        public void createConstructorData()
        {
            GenericParameterType[] types = null;
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null,
                createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32_768, types),
                createParameterInfo("aExceptionDataWriter", "System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]", 2, 32_768, types)}, null);
        }

        /** Constructs and initializes data used in the construction of metadata. */
        @Override
        public void createFieldData()
        {
            addFieldData("_bIsRequired", "_bIsRequired", "System.Boolean", 4, null);
            addFieldData("_sDefaultValue", "_sDefaultValue", "System.String", 4, null);
            addFieldData("_sValidCharacters", "_sValidCharacters", "System.String", 4, null);
            addFieldData("_nMinLength", "_nMinLength", "System.Int32", 4, null);
            addFieldData("_nMaxLength", "_nMaxLength", "System.Int32", 4, null);
        }

        /** Names of the non-private methods described by this metadata. */
        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"ProcessDataElement", "UpdateSchema"};
        }

        /** Constructs and initializes data used in the construction of metadata. */
        @Override
        protected MethodData[] createMethodData(String methodName)
        {
            GenericParameterType[] types = null;
            if (methodName.equals("processdataelement"))
            {
                return new MethodData[]{CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[]{
                    null,
                    createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32_768, types)
                }, types, 0, 0, 0)
                };
            }
            else if (methodName.equals("updateschema"))
            {
                return new MethodData[]{CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[]{
                    null,
                    createParameterInfo("sElementName", "System.String", 1, 0, types),
                    createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32_768, types)
                }, types, 0, 0, 1)
                };
            }
            else
            {
                return null;
            }
        }
    }
    

    /** Passes _nMinLength by reference. */
    public static class MinLengthRef extends ClrInt32 implements Cloneable
    {
        private rdValidateString target;
        
        public MinLengthRef(rdValidateString target)
        {
            this.target = target;
        }
        
        public static MinLengthRef Box(rdValidateString target)
        {
            return new MinLengthRef(target);
        }
        
        public int getValue()
        {
            return target._nMinLength;
        }

        public void setValue(int value)
        {
            target._nMinLength = value;
        }
    }

    /** Passes _nMaxLength by reference. */
    public static class MaxLengthRef extends ClrInt32 implements Cloneable
    {
        private rdValidateString target;
        
        public MaxLengthRef(rdValidateString target)
        {
            this.target = target;
        }
        
        public static MaxLengthRef Box(rdValidateString target)
        {
            return new MaxLengthRef(target);
        }
        
        public int getValue()
        {
            return target._nMaxLength;
        }

        public void setValue(int value)
        {
            target._nMaxLength = value;
        }
    }
}
