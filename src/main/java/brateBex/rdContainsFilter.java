/*
 * Filters XML data rows by testing attribute values against a target string. The constructor reads
 * one of two attribute vocabularies from the filter element and validates it. It turns the case
 * flag into a StringComparison code in _eCompareRule and passes the column list to
 * SetupColumnNames. ProcessDataElement checks the columns in _aColumnNames for each row and stops
 * at the first match; a non-matching row is counted as deleted, optionally copied to the exception
 * data writer, and its wrapper cleared. The two DebugDescription overloads describe the same
 * settings as text, and the nested __Attrib classes register type, field, constructor and method
 * metadata.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.IClrInt;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlElement;

// Filter that keeps a record only if one of the configured columns contains,
// starts with or ends with the target string.
public class rdContainsFilter extends rdFilterBase implements ITypeableImplementable, Cloneable
{
    /**
     * Cached Class object for this type, loaded on first use by _GetType or writeObject so later
     * calls reuse it instead of calling Class.forName again.
     */
    private static Class typeClass;
    /**
     * Text searched for in each column; stays empty until the constructor reads TargetString or
     * SearchString.
     */
    protected String _sTargetString;
    /**
     * Raw column list exactly as written in the element; the debug text prints this string, while
     * the matching loop walks _aColumnNames.
     */
    protected String _sColumnNames;
    /**
     * Holds one of the eContainType constants; it is Contains unless a non-ContainsFilter element
     * names StartsWith or EndsWith in its ContainType attribute.
     */
    protected int _eContainType;
    // System.StringComparison value: 0 = CurrentCulture, 1 = CurrentCultureIgnoreCase
    protected int _eCompareRule;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Returns the shared metadata instance only when the runtime class is exactly
     * rdContainsFilter; an instance of a subclass gets null here.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        return (typeClass == null ? (typeClass = Class.forName("brateBex.rdContainsFilter")) : typeClass) == this.getClass()
                ? rdContainsFilter.__Attrib._INSTANCE : null;
    }

    // The constructor reads the properties from the element and validates the attributes. If an attribute is not
    // valid an exception is thrown.
    public rdContainsFilter(ObjectRefWrapper refeleFilter, ObjectRefWrapper aExceptionDataWriter)
    {
        super(refeleFilter, aExceptionDataWriter, false);
        try
        {
            XmlElement eleFilter = (XmlElement) refeleFilter.getValue();
            // These defaults stand whenever an attribute is absent: empty target, Contains
            // matching and the case-sensitive comparison code 0.
            this._sTargetString = "";
            this._sColumnNames = "";
            this._eContainType = rdContainsFilter.eContainType.Contains;
            this._eCompareRule = 0;
            lgxLicense10.LicenseCheck(eleFilter, "Ent", 110102, true);

            // ContainsFilter elements use ColumnNames/TargetString/IgnoreCase, any other element
            // uses DataColumn/SearchString/CaseSensitive/ContainType.
            if (Operators.CompareString(eleFilter.get_Name(), "ContainsFilter", false) == 0)
            {
                // ContainsFilter elements read IgnoreCase directly, while the other branch reads
                // CaseSensitive and negates it, so the two vocabularies state the same flag with
                // opposite meaning.
                this._sColumnNames = this._State.sGetAttribute(eleFilter, "ColumnNames", "");
                this._sTargetString = this._State.sGetAttribute(eleFilter, "TargetString", "");
                this._bIgnoreCase = EngineUtilities.ConvertToBoolean(this._State.sGetAttribute(eleFilter, "IgnoreCase", ""), false);
                // Only the column list is required in this branch; an empty TargetString is
                // accepted here, whereas SearchString is checked below.
                if (StringStaticWrapper.get_Length(this._sColumnNames) == 0)
                {
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ColumnNames attribute of the ", eleFilter.get_Name(), " element cannot be blank.")));
                }

            }
            else
            {
                this._sColumnNames = this._State.sGetAttribute(eleFilter, "DataColumn", "");
                this._sTargetString = this._State.sGetAttribute(eleFilter, "SearchString", "");
                // Example: CaseSensitive="True" gives _bIgnoreCase false, so _eCompareRule stays 0
                // and matching is case-sensitive.
                this._bIgnoreCase = !EngineUtilities.ConvertToBoolean(this._State.sGetAttribute(eleFilter, "CaseSensitive", ""), true);
                if (StringStaticWrapper.get_Length(this._sColumnNames) == 0)
                {
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The DataColumn attribute of the ", eleFilter.get_Name(), " element cannot be blank.")));
                }

                if (StringStaticWrapper.IsNullOrEmpty(this._sTargetString))
                {
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The SearchString attribute of the ", eleFilter.get_Name(), " element cannot be blank.")));
                }

                // ContainType is compared case-sensitively with CompareString, so a value such as
                // "startswith" in lower case, or any unknown word, falls through to Contains.
                String containTypeText = this._State.sGetAttribute(eleFilter, "ContainType", "");
                if (!StringStaticWrapper.IsNullOrEmpty(containTypeText))
                {
                    String containTypeValue = containTypeText;
                    if (Operators.CompareString(containTypeValue, "StartsWith", false) == 0)
                    {
                        this._eContainType = rdContainsFilter.eContainType.StartsWith;
                    }
                    else if (Operators.CompareString(containTypeValue, "EndsWith", false) == 0)
                    {
                        this._eContainType = rdContainsFilter.eContainType.EndsWith;
                    }
                    else
                    {
                        this._eContainType = rdContainsFilter.eContainType.Contains;
                    }
                }
            }

            // This is the only place the comparison code changes; the value set here is passed to
            // every StartsWith, EndsWith and IndexOf call in ProcessDataElement.
            if (this._bIgnoreCase == true)
            {
                this._eCompareRule = 1;
            }

            // Runs only after validation succeeds, so SetupColumnNames never receives an empty
            // column list.
            this.SetupColumnNames(this._sColumnNames, "");
        }
        catch (Throwable undeclared$)
        {
            // Any throwable, including the validation exceptions above, leaves through rethrow$
            // unchanged, so construction fails with the original exception.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Leaves oSchema untouched.
     */
    public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
    {
    }

    // Keeps the row if any of the columns matches; otherwise the row is removed and, when an
    // exception data layer is configured, written there first.
    public void ProcessDataElement(ObjectRefWrapper refeleData)
    {
        boolean bContains = false;
        // A row already cleared by an earlier step returns here without changing either counter.
        if (refeleData.getValue() == null)
        {
            return;
        }

        // Upper loop bound: three columns give 2, so i runs 0 to 2; an empty array gives -1, the
        // loop is skipped, bContains stays false and the row is deleted.
        int finalColumnsIndex = OverflowArithmetics.sub(this._aColumnNames.length, 1);
        for (int i = 0; i <= finalColumnsIndex; i = OverflowArithmetics.add(i, 1))
        {
            // Subtracting StartsWith maps StartsWith (1) to case 0 and EndsWith (2) to case 1,
            // while Contains (0) gives -1 and lands in default, as would any value other than 1 or
            // 2.
            switch (this._eContainType - rdContainsFilter.eContainType.StartsWith)
            {
                case 0:
                    {
                        bContains = StringStaticWrapper.StartsWith(((XmlElement) refeleData.getValue()).GetAttribute(this._aColumnNames[i]), this._sTargetString, this._eCompareRule);
                        break;
                    }
                case 1:
                    {
                        bContains = StringStaticWrapper.EndsWith(((XmlElement) refeleData.getValue()).GetAttribute(this._aColumnNames[i]), this._sTargetString, this._eCompareRule);
                        break;
                    }
                default:
                    {
                        // IndexOf returns -1 when the target is absent; any other position counts
                        // as a match.
                        if (StringStaticWrapper.IndexOf$I$String$LSystem_String$$LSystem_StringComparison$$$(((XmlElement) refeleData.getValue()).GetAttribute(this._aColumnNames[i]), this._sTargetString, this._eCompareRule) != -1)
                        {
                            bContains = true;
                        }

                        break;
                    }
            }

            // The first matching column ends the loop, so later columns are not read and a true
            // result is never overwritten by a later column.
            if (bContains)
            {
                break;
            }
        }

        // Exactly one counter grows per non-null row: _nRowCount for kept rows, _nRowsDeleted for
        // removed ones.
        if (bContains == true)
        {
            this._nRowCount = OverflowArithmetics.add(this._nRowCount, 1);
        }
        else if (!Information.IsNothing(this._xwExceptionData))
        {
            this._nRowsDeleted = OverflowArithmetics.add(this._nRowsDeleted, 1);
            // The row is written before the wrapper is cleared, because the writer needs the
            // element itself.
            this.WriteToExceptionDataLayer(refeleData);
            // Clearing the wrapper value is how removal reaches the caller; later steps see null
            // and skip the row.
            refeleData.setValue(null);
        }
        else
        {
            this._nRowsDeleted = OverflowArithmetics.add(this._nRowsDeleted, 1);
            refeleData.setValue(null);
        }

    }

    // Appends a description of what this filter does to the given string builder.
    public void DebugDescription(ObjectRefWrapper refsb)
    {
        ((system.Text.StringBuilder) refsb.getValue()).AppendLine(StringStaticWrapper.Concat(new String[]{"Run ", this._sFilterName, " (ID = ", this._sID, ")"}));
        // Example: one column City, StartsWith, target ville, case-sensitive gives " - Keep the
        // record if the City column starts with 'ville'." on the second appended line.
        String target = this._sTargetString;
        String targetText;
        if (StringStaticWrapper.IsNullOrEmpty(target))
        {
            targetText = "<empty string>";
        }
        else
        {
            targetText = StringStaticWrapper.Concat("'", target, "'");
        }

        String columnPlural = "";
        // The plural is chosen from the parsed column array, not from the raw _sColumnNames text
        // that is printed.
        if (this._aColumnNames.length > 1)
        {
            columnPlural = "s";
        }

        String containPhrase = "contains";
        if (this._eContainType == rdContainsFilter.eContainType.EndsWith)
        {
            containPhrase = "ends with";
        }
        else if (this._eContainType == rdContainsFilter.eContainType.StartsWith)
        {
            containPhrase = "starts with";
        }

        // The note starts with two spaces so it reads as a separate sentence after the period in
        // the format string.
        String caseNote = "";
        if (this._bIgnoreCase)
        {
            caseNote = "  Case insensitive search.";
        }

        ((system.Text.StringBuilder) refsb.getValue()).AppendLine(StringStaticWrapper.Format(" - Keep the record if the {0} column{1} {2} {3}.{4}",
        new Object[]{this._sColumnNames, columnPlural, containPhrase, targetText, caseNote}));
    }

    // Writes a description of what this filter does to the debug log.
    public void DebugDescription()
    {
        // Builds the same sentence as the StringBuilder overload but sends it to the debug log,
        // with the filter name and ID in separate message fields and no leading dash.
        this._Debug.AddDebugMessage("", StringStaticWrapper.Concat("Run ", this._sFilterName), StringStaticWrapper.Concat("ID = ", this._sID), null, null);
        String target = this._sTargetString;
        String targetText;
        if (StringStaticWrapper.IsNullOrEmpty(target))
        {
            targetText = "<empty string>";
        }
        else
        {
            targetText = StringStaticWrapper.Concat("'", target, "'");
        }

        String columnPlural = "";
        if (this._aColumnNames.length > 1)
        {
            columnPlural = "s";
        }

        String containPhrase = "contains";
        if (this._eContainType == rdContainsFilter.eContainType.EndsWith)
        {
            containPhrase = "ends with";
        }
        else if (this._eContainType == rdContainsFilter.eContainType.StartsWith)
        {
            containPhrase = "starts with";
        }

        String caseNote = "";
        if (this._bIgnoreCase)
        {
            caseNote = "  Case insensitive search.";
        }

        this._Debug.AddDebugMessage("", "", StringStaticWrapper.Format("Keep the record if the {0} column{1} {2} {3}.{4}",
        new Object[]{this._sColumnNames, columnPlural, containPhrase, targetText, caseNote}), null, null);
    }

    /**
     * Writes the default fields first, then signals the end of serialization with the class
     * object, resolved through the same lazy cache as _GetType.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream,
                    typeClass == null ? (typeClass = Class.forName("brateBex.rdContainsFilter")) : typeClass);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public rdContainsFilter(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to the type parameter is unchecked, so a checked exception passes out without a
        // throws clause; the RuntimeException return type only lets callers write throw
        // rethrow$(x), and the method never actually returns.
        throw (T) thrown;
    }

    /**
     * Value-type wrapper for the match mode: value__ holds the integer, and the three constants
     * are the values stored in _eContainType and tested in ProcessDataElement.
     */
    public static class eContainType extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
    {
        private static Class typeClass;
        public int value__;
        public static final int Contains = 0;
        public static final int StartsWith = 1;
        public static final int EndsWith = 2;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        /**
         * Same lazy class lookup as the outer _GetType, using the nested class name with a dollar
         * sign.
         */
        public Type _GetType() throws ClassNotFoundException
        {
            return (typeClass == null ? (typeClass = Class.forName("brateBex.rdContainsFilter$eContainType")) : typeClass) == this.getClass()
                    ? __Attrib._INSTANCE : null;
        }

        private void writeObject(ObjectOutputStream stream)
        {
            try
            {
                stream.defaultWriteObject();
                FormatterServices.EndSerializationEvent(this, stream,
                        typeClass == null ? (typeClass = Class.forName("brateBex.rdContainsFilter$eContainType")) : typeClass);
            }
            catch (Throwable undeclared$)
            {
                throw rethrow$(undeclared$);
            }
        }

        public eContainType()
        {
        }

        public eContainType(int value__)
        {
            this.value__ = value__;
        }

        public void __ZeroInit__()
        {
            value__ = 0;
        }

        /**
         * Equal only to another eContainType with the same value__; any other object, including
         * null, gives false.
         */
        public boolean __Equals__(Object o)
        {
            if (o instanceof eContainType)
            {
                eContainType other = (eContainType) o;
                if (Compare.cmp(value__, other.value__))
                {
                    return true;
                }
            }
            return false;
        }

        public void __Copy__(Object o)
        {
            value__ = ((eContainType) o).value__;
        }

        /**
         * Cloning builds an empty instance and copies value__ into it, so the copy never shares
         * state with this one.
         */
        public Object __Clone__()
        {
            ValueType copy = new eContainType();
            copy.__Copy__(this);
            return copy;
        }

        /**
         * The hash comes from the boxed integer, so two instances that __Equals__ treats as equal
         * also get equal hashes.
         */
        public int __GetHashCode__()
        {
            return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
        }

        /**
         * Always allocates a new wrapper; no instances are cached per value.
         */
        public static eContainType Box(int i)
        {
            return new eContainType(i);
        }

        public void setValue(int value__)
        {
            this.value__ = value__;
        }

        public int getValue()
        {
            return value__;
        }

        /**
         * Returns the boxed integer as an object, while getValue returns the primitive.
         */
        public Object GetValue()
        {
            return Boxer.Box(value__);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        /**
         * Registers the nested type as an enum value type under rdContainsFilter, with one field
         * entry per constant plus value__.
         */
        public static class __Attrib extends TypeInfo implements Cloneable
        {
            public static final __Attrib _INSTANCE = new __Attrib();
            public static final long versionSignature = 1355918497L;

            public void createTypeData()
            {
                this.addTypeData("brateBex.rdContainsFilter+eContainType", "brateBex", 260, null,
                        "brateBex.rdContainsFilter", null);
                this.addBaseType("System.Enum");
            }

            protected boolean IsValueTypeImpl()
            {
                return true;
            }

            protected boolean IsEnumImpl()
            {
                return true;
            }

            public void createFieldData()
            {
                this.addFieldData("value__", "value__", "System.Int32", 1542, null);
                this.addFieldData("Contains", "Contains", "brateBex.rdContainsFilter+eContainType", 32854, null);
                this.addFieldData("StartsWith", "StartsWith", "brateBex.rdContainsFilter+eContainType", 32854, null);
                this.addFieldData("EndsWith", "EndsWith", "brateBex.rdContainsFilter+eContainType", 32854, null);
            }
        }
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Single shared metadata instance returned by the outer _GetType.
         */
        public static final rdContainsFilter.__Attrib _INSTANCE = new rdContainsFilter.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            this.addTypeData("brateBex.rdContainsFilter", "brateBex", 0, null, null,
                    new String[]{"brateBex.rdContainsFilter+eContainType"});
            this.addBaseType("brateBex.rdFilterBase");
        }

        /**
         * Describes the two-argument constructor to the type system under the parameter names
         * eleFilter and aExceptionDataWriter.
         */
        public void createConstructorData()
        {
            GenericParameterType[] types = null;
            this.addConstructorData(".ctor", 6150, 0, null, null,
                    new ParameterInfo[]{null,
                    this.createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, types),
                    this.createParameterInfo("aExceptionDataWriter",
                    "System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]", 2, 32768, types)},
                    null);
        }

        public void createFieldData()
        {
            this.addFieldData("_sTargetString", "_sTargetString", "System.String", 4, null);
            this.addFieldData("_sColumnNames", "_sColumnNames", "System.String", 4, null);
            this.addFieldData("_eContainType", "_eContainType", "brateBex.rdContainsFilter+eContainType", 4, null);
            this.addFieldData("_eCompareRule", "_eCompareRule", "System.StringComparison", 4, null);
        }

        /**
         * DebugDescription appears once here, although createMethodData returns two entries for
         * it.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"ProcessDataElement", "UpdateSchema", "DebugDescription"};
        }

        // Method metadata, looked up by the lower-cased method name.
        protected MethodData[] createMethodData(String s)
        {
            if (s.equals("debugdescription"))
            {
                MethodData[] datas = new MethodData[2];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "",
                        new ParameterInfo[]{null,
                        this.createParameterInfo("sb", "System.Text.StringBuilder", 1, 32768, types)},
                        types, 0, 0, 2);
                datas[1] = TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "",
                        new ParameterInfo[]{null}, null, 0, 0, 3);
                return datas;
            }
            if (s.equals("processdataelement"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "",
                        new ParameterInfo[]{null,
                        this.createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, types)},
                        types, 0, 0, 0);
                return datas;
            }
            if (s.equals("updateschema"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "",
                        new ParameterInfo[]{null,
                        this.createParameterInfo("sElementName", "System.String", 1, 0, types),
                        this.createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, types)}, types,
                        0, 0, 1);
                return datas;
            }
            return null;
        }
    }
}
