/*
 * Computes one aggregate over the rows of an XML data set for a single column: count, sum,
 * average, sample standard deviation, min, max, distinct count, mode, median or de-duplicated
 * concatenation. The constructor reads the function, column, separator and data type from the
 * filter element, and decides whether values are handled as numbers or as text. Each row is then
 * passed to ProcessDataElement, which updates running state in the Decimal fields, the two count
 * dictionaries, the value list and the inherited _nRowCount. GetResult, called after the rows,
 * turns that state into a string, delegating to Median and Mode for those functions. The nested
 * __Attrib class supplies type, field, constructor and method metadata to the runtime's reflection
 * layer.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.Versioned;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrDouble;
import system.ClrInt32;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.Dictionary_2$Enumerator;
import system.Collections.Generic.KeyValuePair_2;
import system.Collections.Generic.List_1;
import system.Convert;
import system.Decimal;
import system.GenericParameterType;
import system.IClrDouble;
import system.IClrInt;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlElement;

import vmw.corlib_impl.PrivateTag_I$;

public class rdAggregateColumn extends rdFilterBase implements ITypeableImplementable, Cloneable
{
    /**
     * Class of this type, loaded by name while still null and then reused by _GetType and
     * writeObject.
     */
    private static Class cachedClass;
    /**
     * Function name after token replacement, upper-cased, so the attribute is case-insensitive; it
     * is compared against fixed names in ProcessDataElement and GetResult.
     */
    protected String _sFunc;
    protected String _sColumn;
    /**
     * _dStdevDelta, _dStdevMean and _dStdevSum are the STDEV running state: the latest deviation
     * from the old mean, the running mean, and the running sum of squared deviations.
     */
    protected Decimal _dStdevDelta;
    protected Decimal _dStdevMean;
    protected Decimal _dStdevSum;
    /**
     * Text result; it holds the running text MAX, MIN and CONCAT value, and GetResult overwrites
     * it with the final string for every function.
     */
    protected String _sAggrValue;
    /**
     * Running numeric value for SUM, AVG/AVERAGE, MAX and MIN.
     */
    protected Decimal _dAggrValue;
    /**
     * Maps each seen text value to a count; it is used by text DISTINCTCOUNT and MODE and for
     * CONCAT de-duplication. The numeric twin below is keyed by double.
     */
    protected Dictionary_2 _htDistinctStringValues;
    protected Dictionary_2 _htDistinctNumericValues;
    /**
     * Every counted numeric value for MEDIAN; it is left unsorted until Median runs.
     */
    protected List_1 _aValues;
    protected String _sDelimiter;
    protected String _sDataType;
    /**
     * False for the Text and Date data types and true otherwise; it picks the branch in
     * ProcessDataElement and the dictionary read by DISTINCTCOUNT and MODE.
     */
    protected boolean _bNumericAggregate;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Returns the shared metadata only when the runtime class is exactly this one; a subclass
     * instance gets null.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        if((cachedClass == null ? (cachedClass = Class.forName("brateBex.rdAggregateColumn")) : cachedClass) == getClass())
            return __Attrib._INSTANCE;
        else
            return null;
    }

    /**
     * Reads the configuration from the filter element and throws when AggregateColumn is empty.
     * The function name is not validated here; an unknown name fails on the first counted row.
     */
    public rdAggregateColumn(ObjectRefWrapper eleFilter)
    {
            super(eleFilter);
            // By-reference holder, so that EncodeDataColumnName receives the attribute value
            // through the wrapper.
            ObjectRefWrapper columnWrapper = Boxer.Box(null);
            _sFunc = null;
            _sColumn = null;
            _dStdevDelta = new Decimal();
            _dStdevMean = new Decimal();
            _dStdevSum = new Decimal();
            _sAggrValue = null;
            _dAggrValue = new Decimal();
            _htDistinctStringValues = null;
            _htDistinctNumericValues = null;
            _aValues = null;
            _sDelimiter = null;
            _sDataType = null;
            _bNumericAggregate = false;
            try
            {
                ((ValueType) _dStdevDelta).__ZeroInit__();
                ((ValueType) _dStdevMean).__ZeroInit__();
                ((ValueType) _dStdevSum).__ZeroInit__();
                _sAggrValue = "";
                ((ValueType) _dAggrValue).__ZeroInit__();
                // Each generic collection is built from its type name, resolved against this
                // class's metadata.
                _htDistinctStringValues = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Int32]", rdAggregateColumn.__Attrib._INSTANCE, 0));
                _htDistinctNumericValues = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.Double,System.Int32]", rdAggregateColumn.__Attrib._INSTANCE, 1));
                _aValues = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.Decimal]", rdAggregateColumn.__Attrib._INSTANCE, 2));
                _sDelimiter = ",";
                _sDataType = "Text";
                _bNumericAggregate = false;
                // Tokens in the function attribute are replaced before upper-casing; for example,
                // "Sum" becomes "SUM".
                _sFunc = StringStaticWrapper.ToUpper(super._State.sReplaceTokens((((XmlElement)eleFilter.getValue()).GetAttribute("AggregateFunction")), false, null, null, false, null, false, false));
                // The column name is read with an empty default and then encoded; the encoded name
                // is the attribute looked up on every data row.
                columnWrapper.setValue(super._State.sGetAttribute((XmlElement)eleFilter.getValue(), "AggregateColumn", ""));
                _sColumn = rdUtility.EncodeDataColumnName(columnWrapper);
                // An empty encoded name stops construction, so later code can assume _sColumn is
                // non-empty.
                if(StringStaticWrapper.get_Length(_sColumn) == 0)
                {
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("AggregateColumn attribute is required for AggregateColumn elements."));
                }
                // A missing or empty ConcatSeparator falls back to a comma.
                _sDelimiter = (((XmlElement)eleFilter.getValue()).GetAttribute("ConcatSeparator"));
                if(StringStaticWrapper.IsNullOrEmpty(_sDelimiter) == true)
                    _sDelimiter = ",";
                _sDataType = (((XmlElement)eleFilter.getValue()).GetAttribute("DataType"));
                // The data type defaults to Number, so an element without DataType aggregates
                // numerically.
                if(StringStaticWrapper.IsNullOrEmpty(_sDataType) == true)
                    _sDataType = "Number";
                // CONCAT forces Text, so concatenation always takes the text path, even when
                // DataType says Number.
                if(Operators.CompareString(_sFunc, "CONCAT", false) == 0)
                    _sDataType = "Text";
                // Date is handled like Text, so date MAX/MIN compare the raw attribute strings
                // rather than parsed dates.
                if(StringStaticWrapper.Equals(_sDataType, "Text") == true || StringStaticWrapper.Equals(_sDataType, "Date") == true)
                    _bNumericAggregate = false;
                else
                    _bNumericAggregate = true;
                // The base-class flag is set whenever rdSummaryAggregate is anything other than
                // exactly "True", including when it is absent.
                if(Operators.CompareString((((XmlElement)eleFilter.getValue()).GetAttribute("rdSummaryAggregate")), "True", false) != 0)
                    super._bHasTableLevelValue = true;
            }
            catch(Throwable thrown)
            {
                // Any failure, including the missing-column exception, propagates unchanged to the
                // caller.
                throw rethrow(thrown);
            }
    }

    /**
     * Folds one data row into the running state for _sFunc. Rows that are null or have no
     * attributes are ignored and not counted.
     */
    public void ProcessDataElement(ObjectRefWrapper eleData)
    {
        try
        {
            String sDataValue = null;
            Decimal dValue = new Decimal();
            Decimal dResult = new Decimal();
            if((XmlElement)eleData.getValue() == null)
                return;
            if(((XmlElement)eleData.getValue()).get_HasAttributes() == false)
                return;
            // Text path: every row that has attributes is counted, even when the column attribute
            // is missing or empty.
            if(_bNumericAggregate == false)
            {
                // XmlElement.GetAttribute returns an empty string for a missing attribute, so
                // absent values take part as "".
                sDataValue = (((XmlElement)eleData.getValue()).GetAttribute(_sColumn));
                super._nRowCount = OverflowArithmetics.add(super._nRowCount, 1);
                // Text MAX and MIN use CompareString with textCompare false, which is a binary
                // comparison. For example, with "apple" then "Banana", 'B' sorts below 'a', so MAX
                // stays "apple".
                if(Operators.CompareString(_sFunc, "MAX", false) == 0)
                {
                    if(super._nRowCount == 1)
                    {
                        _sAggrValue = sDataValue;
                    }
                    else if(Operators.CompareString(sDataValue, _sAggrValue, false) > 0)
                    {
                        _sAggrValue = sDataValue;
                    }
                }
                else if(Operators.CompareString(_sFunc, "MIN", false) == 0)
                {
                    if(super._nRowCount == 1)
                    {
                        _sAggrValue = sDataValue;
                    }
                    else if(Operators.CompareString(sDataValue, _sAggrValue, false) < 0)
                    {
                        _sAggrValue = sDataValue;
                    }
                }
                else if(Operators.CompareString(_sFunc, "CNT", false) == 0 || Operators.CompareString(_sFunc, "COUNT", false) == 0)
                {
                }
                else if(Operators.CompareString(_sFunc, "SUM", false) == 0 || Operators.CompareString(_sFunc, "AVG", false) == 0 || (Operators.CompareString(_sFunc, "AVERAGE", false) == 0 || Operators.CompareString(_sFunc, "STDEV", false) == 0) || Operators.CompareString(_sFunc, "MEDIAN", false) == 0)
                {
                    // Numeric-only functions on a text column fail on the first row.
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Aggregate functions SUM, AVERAGE, STDEV and MEDIAN are not allowed for text columns."));
                }
                else if(Operators.CompareString(_sFunc, "DISTINCTCOUNT", false) == 0)
                {
                    // The stored value for DISTINCTCOUNT is ignored; only the number of keys is
                    // read in GetResult.
                    if(_htDistinctStringValues.ContainsKey(sDataValue) == false)
                    {
                        ((Dictionary_2)_htDistinctStringValues).Add(sDataValue, Boxer.Box(0));
                    }
                }
                else if(Operators.CompareString(_sFunc, "MODE", false) == 0)
                {
                    // A MODE key starts at 1 on first sight and is incremented on each repeat, so
                    // the stored value is that value's frequency.
                    if(_htDistinctStringValues.ContainsKey(sDataValue) == false)
                    {
                        ((Dictionary_2)_htDistinctStringValues).Add(sDataValue, Boxer.Box(1));
                    }
                    else
                    {
                        Dictionary_2 dictionary = _htDistinctStringValues;
                        Object key = sDataValue;
                        Object count = dictionary.get_Item(key);
                        dictionary.set_Item(key, Boxer.Box(OverflowArithmetics.add(count == null ? 0 : ((IClrInt)count).getValue(), 1)));
                    }
                }
                else if(Operators.CompareString(_sFunc, "SUM", false) == 0 || Operators.CompareString(_sFunc, "AVG", false) == 0 || (Operators.CompareString(_sFunc, "AVERAGE", false) == 0 || Operators.CompareString(_sFunc, "STDEV", false) == 0) || Operators.CompareString(_sFunc, "MEDIAN", false) == 0)
                {
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Aggregate functions SUM, AVERAGE, STDEV and MEDIAN are not allowed for text columns."));
                }
                else if(Operators.CompareString(_sFunc, "CONCAT", false) == 0)
                {
                    // The first value seeds the result. Later values are appended only if they
                    // have not been seen, so "a", "b", "a" with "," gives "a,b".
                    if(_htDistinctStringValues.get_Count() == 0)
                    {
                        _sAggrValue = sDataValue;
                        _htDistinctStringValues.Add(sDataValue, Boxer.Box(0));
                    }
                    else if(_htDistinctStringValues.ContainsKey(sDataValue) == false)
                    {
                        _sAggrValue = StringStaticWrapper.Concat(_sAggrValue, _sDelimiter, sDataValue);
                        _htDistinctStringValues.Add(sDataValue, Boxer.Box(0));
                    }
                }
                else
                {
                    // An unrecognised function name is rejected on the first counted row.
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Invalid or missing AggregateFunction."));
                }
            }
            else
            {
                // Numeric path: when nulls are excluded, rows with an empty or missing value are
                // skipped and not counted.
                if(super._bCalculationsIncludeNulls == false && StringStaticWrapper.IsNullOrEmpty(((XmlElement)eleData.getValue()).GetAttribute(_sColumn)) == true)
                    return;
                ((ValueType) dValue).__ZeroInit__();
                // Counted before parsing, so a row with a non-numeric value still counts, and
                // dValue stays zero for SUM, AVG, STDEV, MEDIAN, MODE and DISTINCTCOUNT.
                super._nRowCount = OverflowArithmetics.add(super._nRowCount, 1);
                if(Operators.CompareString(_sFunc, "CNT", false) == 0 || Operators.CompareString(_sFunc, "COUNT", false) == 0)
                {
                }
                else if(Versioned.IsNumeric(((XmlElement)eleData.getValue()).GetAttribute(_sColumn)) == true)
                    dValue = Conversions.ToDecimal((((XmlElement)eleData.getValue()).GetAttribute(_sColumn)));
                // Adds the row value to the running total.
                if(Operators.CompareString(_sFunc, "SUM", false) == 0)
                {
                    dResult = Decimal.Add((Decimal) ((ValueType) _dAggrValue).__Clone__(), (Decimal) ((ValueType) dValue).__Clone__());
                    ((ValueType) _dAggrValue).__Copy__(dResult);
                }
                else if(Operators.CompareString(_sFunc, "AVG", false) == 0 || Operators.CompareString(_sFunc, "AVERAGE", false) == 0)
                {
                    // The running mean is rebuilt as (old mean times the previous count plus the
                    // new value) divided by the new count. Values 2, 4, 9 give 2, then
                    // (2·1+4)/2=3, then (3·2+9)/3=5.
                    Decimal dPreviousCount = new Decimal();
                    dPreviousCount.__Ctor__(OverflowArithmetics.sub(super._nRowCount, 1), (PrivateTag_I$) null);
                    Decimal dCount = new Decimal();
                    dCount.__Ctor__(super._nRowCount, (PrivateTag_I$) null);
                    dResult = Decimal.Divide(Decimal.Add(Decimal.Multiply((Decimal)((ValueType) _dAggrValue).__Clone__(), dPreviousCount), (Decimal)((ValueType) dValue).__Clone__()), dCount);
                    ((ValueType) _dAggrValue).__Copy__(dResult);
                }
                else if(Operators.CompareString(_sFunc, "STDEV", false) == 0)
                {
                    // Running variance update (Welford's method)
                    dResult = Decimal.Subtract((Decimal) ((ValueType) dValue).__Clone__(), (Decimal) ((ValueType) _dStdevMean).__Clone__());
                    ((ValueType) _dStdevDelta).__Copy__(dResult);
                    // Values 2, 4, 6 give mean/sum 2/0, then 3/0+2·(4−3)=2, then 4/2+3·(6−4)=8;
                    // GetResult then takes sqrt(8/2)=2.
                    Decimal dCount = new Decimal();
                    dCount.__Ctor__(super._nRowCount, (PrivateTag_I$) null);
                    dResult = Decimal.Add((Decimal) ((ValueType) _dStdevMean).__Clone__(), Decimal.Divide((Decimal) ((ValueType) _dStdevDelta).__Clone__(), dCount));
                    ((ValueType) _dStdevMean).__Copy__(dResult);
                    dResult = Decimal.Add((Decimal) ((ValueType) _dStdevSum).__Clone__(), Decimal.Multiply((Decimal) ((ValueType) _dStdevDelta).__Clone__(), Decimal.Subtract((Decimal) ((ValueType) dValue).__Clone__(), (Decimal) ((ValueType) _dStdevMean).__Clone__())));
                    ((ValueType) _dStdevSum).__Copy__(dResult);
                }
                else if(Operators.CompareString(_sFunc, "MAX", false) == 0)
                {
                    // MAX parses the raw attribute again and accepts the row only when it is
                    // non-empty and TryParse succeeds.
                    if(StringStaticWrapper.IsNullOrEmpty(((XmlElement)eleData.getValue()).GetAttribute(_sColumn)) == false && Decimal.TryParse(((XmlElement)eleData.getValue()).GetAttribute(_sColumn), dValue) == true)
                    {
                        // Because rejected rows are un-counted, a count of 1 means this is the
                        // first accepted value, which seeds the maximum.
                        if(super._nRowCount == 1)
                        {
                            dResult = (Decimal) ((ValueType) dValue).__Clone__();
                            ((ValueType) _dAggrValue).__Copy__(dResult);
                        }
                        else
                        {
                            dResult = system.Math.Max((Decimal) ((ValueType) _dAggrValue).__Clone__(), (Decimal) ((ValueType) dValue).__Clone__());
                            ((ValueType) _dAggrValue).__Copy__(dResult);
                        }
                    }
                    else
                    {
                        // Undoes the increment made above, so empty or unparseable rows do not
                        // count towards MAX.
                        super._nRowCount = OverflowArithmetics.sub(super._nRowCount, 1);
                    }
                }
                else if(Operators.CompareString(_sFunc, "MIN", false) == 0)
                {
                    // MIN follows the same accept, seed and un-count rules as MAX.
                    if(StringStaticWrapper.IsNullOrEmpty(((XmlElement)eleData.getValue()).GetAttribute(_sColumn)) == false && Decimal.TryParse(((XmlElement)eleData.getValue()).GetAttribute(_sColumn), dValue) == true)
                    {
                        if(super._nRowCount == 1)
                        {
                            dResult = (Decimal) ((ValueType) dValue).__Clone__();
                            ((ValueType) _dAggrValue).__Copy__(dResult);
                        }
                        else
                        {
                            dResult = system.Math.Min((Decimal) ((ValueType) _dAggrValue).__Clone__(), (Decimal) ((ValueType) dValue).__Clone__());
                            ((ValueType) _dAggrValue).__Copy__(dResult);
                        }
                    }
                    else
                    {
                        super._nRowCount = OverflowArithmetics.sub(super._nRowCount, 1);
                    }
                }
                else if(Operators.CompareString(_sFunc, "CNT", false) == 0 || Operators.CompareString(_sFunc, "COUNT", false) == 0)
                {
                }
                else if(Operators.CompareString(_sFunc, "DISTINCTCOUNT", false) == 0)
                {
                    // Distinct numeric values are keyed by their double conversion, so "1" and
                    // "1.0" collapse into one key.
                    if(_htDistinctNumericValues.ContainsKey(Boxer.Box(Convert.ToDouble((Decimal) ((ValueType) dValue).__Clone__()))) == false)
                    {
                        ((Dictionary_2)_htDistinctNumericValues).Add(Boxer.Box(Convert.ToDouble((Decimal) ((ValueType) dValue).__Clone__())), Boxer.Box(1));
                    }
                }
                else if(Operators.CompareString(_sFunc, "MODE", false) == 0)
                {
                    // Numeric MODE keeps per-value frequencies keyed by double, starting at 1 and
                    // incrementing on repeats.
                    if(_htDistinctNumericValues.ContainsKey(Boxer.Box(Convert.ToDouble((Decimal) ((ValueType) dValue).__Clone__()))) == false)
                    {
                        ((Dictionary_2)_htDistinctNumericValues).Add(Boxer.Box(Convert.ToDouble((Decimal) ((ValueType) dValue).__Clone__())), Boxer.Box(1));
                    }
                    else
                    {
                        Dictionary_2 dictionary = _htDistinctNumericValues;
                        Decimal dKey = (Decimal) ((ValueType) dValue).__Clone__();
                        Object count = dictionary.get_Item(Boxer.Box(Convert.ToDouble((Decimal) ((ValueType) dKey).__Clone__())));
                        dictionary.set_Item(Boxer.Box(Convert.ToDouble((Decimal) ((ValueType) dKey).__Clone__())), Boxer.Box(OverflowArithmetics.add(count == null ? 0 : ((IClrInt)count).getValue(), 1)));
                    }
                }
                else if(Operators.CompareString(_sFunc, "MEDIAN", false) == 0)
                {
                    ((List_1)_aValues).Add((Decimal) ((ValueType) dValue).__Clone__());
                }
                else
                {
                    // Unknown function names fail here on the numeric path.
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Invalid or missing AggregateFunction."));
                }
            }
        }
        catch(Throwable thrown)
        {
            // Errors from parsing or the explicit throws propagate unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Registers the aggregate as a numeric schema field under the element name and this filter's
     * ID for every function, and does nothing when no schema is supplied.
     */
    public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
    {
            if((rdSchema)oSchema.getValue() != null)
                ((rdSchema)oSchema.getValue()).AddFieldNumeric(sElementName, super._sID, "18,4");
    }

    /**
     * Builds the final string from the accumulated state, and stores it in _sAggrValue before
     * returning it.
     */
    public String GetResult()
    {
            // && binds before ||, so "" is returned when no row was counted, or in schema-only
            // mode when nulls are excluded.
            if(super._bCalculationsIncludeNulls == false && super._bSchemaOnly == true || super._nRowCount == 0)
                return "";
            // Reaching the final "0" therefore requires schema-only mode with nulls included and
            // at least one counted row.
            if(super._bSchemaOnly == false && super._nRowCount != 0)
            {
                if(Operators.CompareString(_sFunc, "CNT", false) == 0 || Operators.CompareString(_sFunc, "COUNT", false) == 0)
                {
                    // COUNT reports rows counted by ProcessDataElement; on the numeric path with
                    // nulls excluded, that omits empty values.
                    _sAggrValue = ClrInt32.toString(super._nRowCount);
                }
                else if(Operators.CompareString(_sFunc, "STDEV", false) == 0)
                {
                    // Sample standard deviation: a single row gives "0"; otherwise it is the
                    // square root of the squared-deviation sum divided by n−1.
                    if(super._nRowCount == 1)
                    {
                        _sAggrValue = "0";
                    }
                    else
                    {
                        Decimal dDivisor = new Decimal();
                        dDivisor.__Ctor__(OverflowArithmetics.sub(super._nRowCount, 1), (PrivateTag_I$) null);
                        _sAggrValue = ClrDouble.toString(system.Math.Sqrt(Convert.ToDouble(Decimal.Divide((Decimal) ((ValueType) _dStdevSum).__Clone__(), dDivisor))));
                    }
                }
                else if(Operators.CompareString(_sFunc, "DISTINCTCOUNT", false) == 0)
                {
                    // DISTINCTCOUNT reads the dictionary that matches the path taken in
                    // ProcessDataElement.
                    if(_bNumericAggregate == true)
                        _sAggrValue = ClrInt32.toString(_htDistinctNumericValues.get_Count());
                    else
                        _sAggrValue = ClrInt32.toString(_htDistinctStringValues.get_Count());
                }
                else if(Operators.CompareString(_sFunc, "MODE", false) == 0)
                {
                    _sAggrValue = Mode();
                }
                else if(Operators.CompareString(_sFunc, "MEDIAN", false) == 0)
                {
                    _sAggrValue = Median();
                }
                else if(Operators.CompareString(_sFunc, "CONCAT", false) != 0)
                {
                    if(_bNumericAggregate == true)
                        _sAggrValue = _dAggrValue.toString();
                }
                return _sAggrValue;
            }
            return "0";
    }

    /**
     * Sorts _aValues in place and returns the middle value, or "0" when nothing was collected.
     */
    protected final String Median()
    {
            if(_aValues.get_Count() == 0)
                return "0";
            ((List_1)_aValues).Sort();
            // Odd count: for 3 sorted values, index (3−1)/2=1 is the middle.
            if(_aValues.get_Count() % 2 == 1)
            {
                return Conversions.ToString((Decimal) ((List_1)_aValues).get_Item(OverflowArithmetics.sub(_aValues.get_Count(), 1) / 2));
            }
            else
            {
                Decimal dTwo = new Decimal();
                dTwo.__Ctor__(2L, null);
                // Even count: for [1,3,5,7], indexes 1 and 2 give (3+5)/2=4.
                return Conversions.ToString(Decimal.Divide(Decimal.Add((Decimal) ((List_1)_aValues).get_Item(OverflowArithmetics.sub(_aValues.get_Count() / 2, 1)), (Decimal) ((List_1)_aValues).get_Item(_aValues.get_Count() / 2)), dTwo));
            }
    }

    /**
     * Returns the most frequent value from the dictionary of the active path. A value must occur
     * at least twice, and on ties the first one the enumeration yields wins, because the
     * comparison is strictly greater.
     */
    protected final String Mode()
    {
            int nMaxCount = 0;
            KeyValuePair_2 numericPair = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.Double,System.Int32]", rdAggregateColumn.__Attrib._INSTANCE, 3));
            KeyValuePair_2 stringPair = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Int32]", rdAggregateColumn.__Attrib._INSTANCE, 4));
            Dictionary_2$Enumerator numericEnumerator = new Dictionary_2$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2+Enumerator[System.Double,System.Int32]", rdAggregateColumn.__Attrib._INSTANCE, 5));
            double dMode = 0;
            Dictionary_2$Enumerator stringEnumerator = new Dictionary_2$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2+Enumerator[System.String,System.Int32]", rdAggregateColumn.__Attrib._INSTANCE, 6));
            String sMode = null;
            if(_bNumericAggregate == true)
            {
                try
                {
                    numericEnumerator = ((Dictionary_2)_htDistinctNumericValues).GetEnumerator();
                    while(numericEnumerator.MoveNext() == true)
                    {
                        numericPair = numericEnumerator.get_Current();
                        Object value = numericPair.get_Value();
                        int nCount = value == null ? 0 : ((IClrInt)value).getValue();
                        // Requiring a count above 1 means a set of all-distinct values yields no
                        // mode.
                        if(nCount > nMaxCount && nCount > 1)
                        {
                            nMaxCount = nCount;
                            Object key = numericPair.get_Key();
                            dMode = key == null ? 0.0 : ((IClrDouble)key).getValue();
                            sMode = (ClrDouble.toString(dMode));
                        }
                    }
                }
                finally
                {
                    ((IDisposable)numericEnumerator).Dispose();
                }
            }
            else
            {
                try
                {
                    stringEnumerator = ((Dictionary_2)_htDistinctStringValues).GetEnumerator();
                    while(stringEnumerator.MoveNext() == true)
                    {
                        stringPair = stringEnumerator.get_Current();
                        Object value = stringPair.get_Value();
                        int nCount = value == null ? 0 : ((IClrInt)value).getValue();
                        if(nCount > nMaxCount && nCount > 1)
                        {
                            nMaxCount = nCount;
                            sMode = StringStaticWrapper.StringCastClass(stringPair.get_Key());
                        }
                    }
                }
                finally
                {
                    ((IDisposable)stringEnumerator).Dispose();
                }
            }
            // "???" marks that no value occurred more than once.
            if(Information.IsNothing(sMode) == true)
                return "???";
            else
                return sMode;
    }

    /**
     * Writes the default serialized fields, then signals the end of serialization with this class
     * so the runtime's serialization hooks can run.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, null == cachedClass ? (cachedClass = Class.forName("brateBex.rdAggregateColumn")):cachedClass);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Metadata-driven constructor: it only delegates to the base class and does not run the
     * attribute parsing done by the element constructor.
     */
    public rdAggregateColumn(ITypeable sig)
    {
        super(sig);
    }

    /**
     * Gives each Decimal field its own new instance before the base-class struct setup is extended
     * here.
     */
    protected void InitStructFields()
    {
        super.InitStructFields();
        _dStdevDelta = new Decimal();
        _dStdevMean = new Decimal();
        _dStdevSum = new Decimal();
        _dAggrValue = new Decimal();
    }

    /**
     * ProcessDataElement overwrites these Decimals in place with __Copy__, so a clone must get its
     * own copies; otherwise updates on one object would show up in the other.
     */
    protected void CloneStructFields()
    {
        super.CloneStructFields();
        _dStdevDelta = (Decimal)((ValueType) _dStdevDelta).__Clone__();
        _dStdevMean = (Decimal)((ValueType) _dStdevMean).__Clone__();
        _dStdevSum = (Decimal)((ValueType) _dStdevSum).__Clone__();
        _dAggrValue = (Decimal)((ValueType) _dAggrValue).__Clone__();
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Reflection metadata for rdAggregateColumn, reached through the shared _INSTANCE.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final long versionSignature = 1355918497L;
        public void createTypeData()
        {
            addTypeData("brateBex.rdAggregateColumn", "brateBex", 0, null, null, null);
            addBaseType("brateBex.rdFilterBase");
        }

        public void createConstructorData()
        {
            // Describes the element constructor with its single eleFilter parameter.
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
                null,
                createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null)}, null);
        }

        public void createFieldData()
        {
            // Lists every declared instance field with its runtime type name.
            addFieldData("_sFunc", "_sFunc", "System.String", 4, null);
            addFieldData("_sColumn", "_sColumn", "System.String", 4, null);
            addFieldData("_dStdevDelta", "_dStdevDelta", "System.Decimal", 4, null);
            addFieldData("_dStdevMean", "_dStdevMean", "System.Decimal", 4, null);
            addFieldData("_dStdevSum", "_dStdevSum", "System.Decimal", 4, null);
            addFieldData("_sAggrValue", "_sAggrValue", "System.String", 4, null);
            addFieldData("_dAggrValue", "_dAggrValue", "System.Decimal", 4, null);
            addFieldData("_htDistinctStringValues", "_htDistinctStringValues", "System.Collections.Generic.Dictionary`2[System.String,System.Int32]", 4, null);
            addFieldData("_htDistinctNumericValues", "_htDistinctNumericValues", "System.Collections.Generic.Dictionary`2[System.Double,System.Int32]", 4, null);
            addFieldData("_aValues", "_aValues", "System.Collections.Generic.List`1[System.Decimal]", 4, null);
            addFieldData("_sDelimiter", "_sDelimiter", "System.String", 4, null);
            addFieldData("_sDataType", "_sDataType", "System.String", 4, null);
            addFieldData("_bNumericAggregate", "_bNumericAggregate", "System.Boolean", 4, null);
        }

        public void createReflectionCache()
        {
            InitReflectionCache(7, 0);
        }

        protected String[] GetNonPrivateMethodsNames() {
            // Method names exposed through reflection.
            return new String[]{"ProcessDataElement","UpdateSchema","GetResult","Median","Mode"};
        }

        /**
         * Matches lower-cased method names, so callers must lower-case before lookup; any other
         * name returns null.
         */
        protected MethodData[] createMethodData(String methodName) {
            if(methodName.equals("getresult")) {
                return new MethodData[]{CreateMethodData("GetResult","GetResult",582,0,null,null,"",new ParameterInfo[]{createParameterInfo((String)null,"System.String",0,0,(GenericParameterType[])null)},(GenericParameterType[]) null, 0, 0,2)};
            }
            if(methodName.equals("median")) {
                return new MethodData[]{CreateMethodData("Median","Median",4,0,null,null,"",new ParameterInfo[]{createParameterInfo((String)null,"System.String",0,0,(GenericParameterType[])null)},(GenericParameterType[]) null, 0, 0,3)};
            }
            if(methodName.equals("mode")) {
                return new MethodData[]{CreateMethodData("Mode","Mode",4,0,null,null,"",new ParameterInfo[]{createParameterInfo((String)null,"System.String",0,0,(GenericParameterType[])null)},(GenericParameterType[]) null, 0, 0,4)};
            }
            if(methodName.equals("processdataelement")) {
                return new MethodData[]{CreateMethodData("ProcessDataElement","ProcessDataElement",582,0,null,null,"",new ParameterInfo[]{(ParameterInfo)null,createParameterInfo("eleData","System.Xml.XmlElement",1,32768,(GenericParameterType[])null)},(GenericParameterType[]) null, 0, 0,0)};
            }
            if(methodName.equals("updateschema")) {
                return new MethodData[]{CreateMethodData("UpdateSchema","UpdateSchema",582,0,null,null,"",new ParameterInfo[]{(ParameterInfo)null,createParameterInfo("sElementName","System.String",1,0,(GenericParameterType[])null),createParameterInfo("oSchema","brateBex.rdSchema",2,32768,(GenericParameterType[])null)},(GenericParameterType[]) null, 0, 0,1)};
            }
            return null;
        }

        /**
         * Single shared instance, returned by _GetType and passed when resolving the generic
         * collection types.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
    }

}
