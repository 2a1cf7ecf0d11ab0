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

import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Text.RegularExpressions.Regex;
import system.Type;
import system.Xml.XmlElement;

public class rdValidateRegEx extends rdFilterBase implements ITypeableImplementable, Cloneable
{
    
    /**
     * The regular expression that the column values are checked against.
     */
    protected Regex _oRegEx = null;

    /**
     * True if Null (or empty) column values are NOT allowed.
     */
    protected boolean _bIsRequired = false;

    /**
     * Default value to assign to a null (or empty) column.
     */
    protected String _sDefaultValue;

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
        return (rdValidateRegEx.class != this.getClass()) ? null : rdValidateRegEx.__Attrib._INSTANCE;
    }

    public rdValidateRegEx(
        /*ref*/ObjectRefWrapper eleFilter,
        ObjectRefWrapper aExceptionDataWriter)
    {
        super(eleFilter, aExceptionDataWriter, false);
        try
        {
            _oRegEx = null;
            _bIsRequired = false;

            // Check the licensing information for this module...
            lgxLicense10.LicenseCheck((XmlElement)eleFilter.getValue(), "Ent", 110102, true);

            String sColumnNames;
            if (StringStaticWrapper.Equals(((XmlElement)eleFilter.getValue()).get_Name(), "RegExFilter"))
            {
                // Single column regular expression data filter.
                sColumnNames = StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement)eleFilter.getValue(), "DataColumn", ""));
                if (StringStaticWrapper.IsNullOrEmpty(sColumnNames))
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(new String[]{"The DataColumn attribute of the ", ((XmlElement)eleFilter.getValue()).get_Name(), " (ID=", _sID, ") element cannot be blank."})));
            }
            else
            {
                // Multi-column regular expression data filter.
                sColumnNames = StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement)eleFilter.getValue(), "ColumnNames", ""));
                if (StringStaticWrapper.IsNullOrEmpty(sColumnNames))
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(new String[]{"The ColumnNames attribute of the ", ((XmlElement)eleFilter.getValue()).get_Name(), " (ID=", _sID, ") element cannot be blank."})));
            }
            SetupColumnNames(sColumnNames, "");

            // Here is the actual regular expression check.
            _oRegEx = new Regex(StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement)eleFilter.getValue(), "RegularExpression", "")));

            // Optional default value to assign to a null (or empty) column.
            _sDefaultValue = StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement)eleFilter.getValue(), "DefaultColumnValue", ""));

            // Determine if nulls are allowed in the column.
            if (Operators.CompareString(StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement)eleFilter.getValue(), "AllowNulls", "")), "False", false) == 0)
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
                // This rdValidate module is using the "regular expression" validation method
                // and the column value is an empty or null string which does not match any
                // of the required conditions of the regular expression "required".
                break;
            }
            else if (_bIsRequired == false && StringStaticWrapper.get_Length(sField) == 0)
            {
                // The column value is not required. Since the column is null (or empty),
                // we bypass the RegEx ("is required") test.
                bFound = true;
            }
            else if (_oRegEx.IsMatch(sField) == true)
            {
                bFound = true;
            }
            else
            {
                // This rdValidate module is using the "regular expression" validation method
                // and the column value does not match the regular expression.
                break;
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
            FormatterServices.EndSerializationEvent(this, stream, rdValidateRegEx.class);
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    public rdValidateRegEx(ITypeable t)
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
        public static final rdValidateRegEx.__Attrib _INSTANCE = new rdValidateRegEx.__Attrib();
        
        public static final long versionSignature = 1355918497L;

        /** Constructs and initializes data used in the construction of metadata. */
        @Override
        public void createTypeData()
        {
            addTypeData("brateBex.rdValidateRegEx", "brateBex", 0, null, null, null);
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
            addFieldData("_oRegEx", "_oRegEx", "System.Text.RegularExpressions.Regex", 4, null);
            addFieldData("_bIsRequired", "_bIsRequired", "System.Boolean", 4, null);
            addFieldData("_sDefaultValue", "_sDefaultValue", "System.String", 4, null);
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
}
