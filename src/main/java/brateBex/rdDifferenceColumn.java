/*
 * Adds to each data row the change in one numeric column from the previous row, as a plain
 * difference or, when DifferenceType is exactly "%", as a ratio to the previous value. The
 * constructor reads DataColumn and DifferenceType from the filter element. ProcessDataElement then
 * runs once per row, carrying the previous value in _nPreviousValue and widening _nFieldSize to
 * the longest result written. Because that state carries between calls, rows must arrive in order.
 * UpdateSchema declares the output attribute as numeric "18,4".
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Decimal;
import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlElement;

public class rdDifferenceColumn extends rdFilterBase implements ITypeableImplementable, Cloneable
{
    /**
     * True only when DifferenceType is exactly "%"; then results are ratios, not amounts.
     */
    protected boolean _bPercentDiff;
    protected String _sDataCol;
    /**
     * True until the first real row is processed; that row has no predecessor.
     */
    protected boolean _bFirstTime;
    /**
     * Value of the last processed row's column, overwritten in place after each row.
     */
    protected Decimal _nPreviousValue;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        return getClass() == (cachedClass != null ? cachedClass : (cachedClass = Class.forName("brateBex.rdDifferenceColumn"))) ?
               rdDifferenceColumn.__Attrib._INSTANCE : null;
    }

    public rdDifferenceColumn(ObjectRefWrapper eleFilter)
    {
        super(eleFilter);
        // Boxed because EncodeDataColumnName takes an ObjectRefWrapper rather than a String.
        ObjectRefWrapper dataColumnName = Boxer.Box(null);
        this._bPercentDiff = false;
        this._sDataCol = null;
        this._bFirstTime = false;
        this._nPreviousValue = new Decimal();

        try
        {
            this._bPercentDiff = false;
            this._bFirstTime = true;
            this._nPreviousValue.__ZeroInit__();
            dataColumnName.setValue(((XmlElement) eleFilter.getValue()).GetAttribute("DataColumn"));
            this._sDataCol = rdUtility.EncodeDataColumnName(dataColumnName);
            // An absent DataColumn attribute gives an empty string from GetAttribute, so it fails
            // here too.
            if(StringStaticWrapper.get_Length(this._sDataCol) == 0)
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The DifferenceColumn DataColumn attribute cannot be blank."));
            }

            // Binary, case-sensitive comparison; any other value, or none, keeps the plain
            // difference.
            if(Operators.CompareString(((XmlElement) eleFilter.getValue()).GetAttribute("DifferenceType"), "%", false) == 0)
            {
                this._bPercentDiff = true;
            }

        }
        catch (Throwable thrown)
        {
            // Rethrows the blank-column error and any parsing failure unchanged.
            throw rethrow(thrown);
        }

    }

    /**
     * A null row is ignored and changes no state.
     */
    public void ProcessDataElement(ObjectRefWrapper eleData)
    {
        ValueType currentValue = null;
        Decimal difference = new Decimal();
        if((XmlElement) eleData.getValue() == null)
        {
            return;
        }
        else
        {
            // Schema-only mode writes the fixed sample "1.1" and leaves the previous value and row
            // count untouched.
            if(this._bSchemaOnly)
            {
                ((XmlElement) eleData.getValue()).SetAttribute(this._sID, "1.1");
            }
            else
            {
                currentValue = EngineUtilities.ConvertToDecimal(((XmlElement) eleData.getValue()).GetAttribute(this._sDataCol));
                if(this._bFirstTime)
                {
                    // The first row gets "0" and only seeds the previous value.
                    this._bFirstTime = false;
                    ((XmlElement) eleData.getValue()).SetAttribute(this._sID, "0");
                }
                else
                {
                    // Example: previous 50, current 60 gives 10.
                    difference = Decimal.Subtract((Decimal) currentValue.__Clone__(), (Decimal) this._nPreviousValue.__Clone__());
                    if(this._bPercentDiff)
                    {
                        // A previous value of zero yields 0 instead of calling Decimal.Divide,
                        // which would throw DivideByZeroException. Otherwise previous 50 and
                        // current 60 give 10 / 50 = 0.2, a ratio not multiplied by 100.
                        if(Decimal.Compare((Decimal) this._nPreviousValue.__Clone__(), (Decimal) Decimal.Zero.__Clone__()) != 0)
                        {
                            difference = Decimal.Divide(Decimal.Subtract((Decimal) currentValue.__Clone__(), (Decimal) this._nPreviousValue.__Clone__()), (Decimal) this._nPreviousValue.__Clone__());
                        }
                        else
                        {
                            difference.__ZeroInit__();
                        }
                    }

                    ((XmlElement) eleData.getValue()).SetAttribute(this._sID, difference.toString());
                    // Tracks the longest text written; the first row's "0" never updates it.
                    if(StringStaticWrapper.get_Length(difference.toString()) > this._nFieldSize)
                    {
                        this._nFieldSize = StringStaticWrapper.get_Length(difference.toString());
                    }
                }

                // Row count and previous value advance for every real row, including the first.
                ++this._nRowCount;
                // Reuses difference to hold the current value, then copies it into the existing
                // _nPreviousValue instance.
                difference = (Decimal) currentValue.__Clone__();
                this._nPreviousValue.__Copy__(difference);
            }

        }
    }

    /**
     * A null schema is a no-op; otherwise the output column is added as numeric with "18,4".
     */
    public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
    {
        if((rdSchema) oSchema.getValue() != null)
        {
            ((rdSchema) oSchema.getValue()).AddFieldNumeric(sElementName, this._sID, "18,4");
        }

    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, cachedClass != null ? cachedClass : (cachedClass = Class.forName("brateBex.rdDifferenceColumn")));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public rdDifferenceColumn(ITypeable typeable) {
        super(typeable);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Runs the base hook first, then gives _nPreviousValue a fresh Decimal.
     */
    protected void InitStructFields() {
        super.InitStructFields();
        _nPreviousValue = new Decimal();
    }

    /**
     * After the base hook, replaces _nPreviousValue with its __Clone__ result, so the instance
     * does not keep the Decimal it held before.
     */
    protected void CloneStructFields() {
        super.CloneStructFields();
        _nPreviousValue = (Decimal) _nPreviousValue.__Clone__();
    }

    private static Class cachedClass;

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final rdDifferenceColumn.__Attrib _INSTANCE = new rdDifferenceColumn.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            this.addTypeData("brateBex.rdDifferenceColumn", "brateBex", 0, null, null,
                    null);
            this.addBaseType("brateBex.rdFilterBase");
        }

        public void createConstructorData()
        {
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{(ParameterInfo)null, this.createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null)}, null);
        }

        public void createFieldData()
        {
            this.addFieldData("_bPercentDiff", "_bPercentDiff", "System.Boolean", 4, null);
            this.addFieldData("_sDataCol", "_sDataCol", "System.String", 4, null);
            this.addFieldData("_bFirstTime", "_bFirstTime", "System.Boolean", 4, null);
            this.addFieldData("_nPreviousValue", "_nPreviousValue", "System.Decimal", 4, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] {"ProcessDataElement", "UpdateSchema"};
        }

        /**
         * Keys are lowercase and compared exactly; any other name returns null.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            if(methodName.equals("processdataelement"))
            {
                GenericParameterType[] types = null;
                return new MethodData[] {TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[]{(ParameterInfo)null, this.createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, types)}, types, 0, 0, 0)};
            }
            else
            {
                if(methodName.equals("updateschema"))
                {
                    GenericParameterType[] types = null;
                    return new MethodData[] {TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[]{(ParameterInfo)null, this.createParameterInfo("sElementName", "System.String", 1, 0, types), this.createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, types)}, types, 0, 0, 1)};
                }
                else
                {
                    return null;
                }
            }
        }
    }
}
