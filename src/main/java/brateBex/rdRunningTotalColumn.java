/*
 * Adds a running total column to each data element passing through the filter. The constructor
 * reads and encodes the DataColumn name, rejects a blank one, and starts _nTotal at zero.
 * ProcessDataElement adds each numeric value of that column to _nTotal and writes the total so far
 * into the column named by the base field _sID. It also widens _nFieldSize to the longest total
 * text and counts rows, and UpdateSchema declares that column as numeric. Because _nTotal persists
 * between calls, elements must arrive in the order the totals should accumulate.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Versioned;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Convert;
import system.Decimal;
import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class rdRunningTotalColumn extends rdFilterBase
        implements ITypeableImplementable, Cloneable {
    /**
     * Cached Class for rdRunningTotalColumn, filled lazily by _GetType or writeObject.
     */
    private static Class runningTotalColumnClass;

    /**
     * Encoded name of the source column; the XmlElement constructor never leaves it empty.
     */
    protected String _sDataCol;
    /**
     * Sum of every numeric value seen so far; the code here only adds to it and never resets it.
     */
    protected Decimal _nTotal;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Returns the descriptor only when the runtime class is exactly rdRunningTotalColumn;
     * subclasses get null.
     */
    public Type _GetType()
            throws ClassNotFoundException {
        return ((((runningTotalColumnClass == null) ? (runningTotalColumnClass = Class
                .forName("brateBex.rdRunningTotalColumn"))
                : runningTotalColumnClass) != this.getClass()) ? false : true)
                ? rdRunningTotalColumn.__Attrib._INSTANCE : null;
    }

    /**
     * Reads DataColumn, trims it, and passes it in a reference wrapper to
     * rdUtility.EncodeDataColumnName; an empty encoded name raises an exception and any failure
     * leaves through rethrow$.
     */
    public rdRunningTotalColumn(final ObjectRefWrapper eleFilter) {
        super(eleFilter);
        ObjectRefWrapper sDataCol = Boxer.Box(null);
        this._sDataCol = null;

        this._nTotal = new Decimal();

        try {
            // Starts the total at zero before any row is seen.
            this._nTotal.__ZeroInit__();

            sDataCol.setValue(StringStaticWrapper.Trim(this._State.sGetAttribute(((XmlElement) eleFilter.getValue()), "DataColumn", "")));
            this._sDataCol = rdUtility.EncodeDataColumnName(sDataCol);

            // The length is checked after encoding, on the name actually used to read rows.
            if (StringStaticWrapper.get_Length(this._sDataCol) == 0) {
                throw ExceptionStaticWrapper
                        .SetThrowed(ExceptionStaticWrapper
                                .ExceptionCtor("The RunnningTotalColumn DataColumn attribute cannot be blank."));
            }
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Null elements are skipped without counting. A non-numeric or missing value, which reads as
     * empty, adds nothing, and the row still gets the previous total. For example, rows 10, abc
     * and 2.5 make the total go 10, 10, 12.5.
     */
    @Override
    public void ProcessDataElement(final ObjectRefWrapper eleData) {
        String s;
        if ((XmlElement) eleData.getValue() == null) {
            return;
        }
        s = ((XmlElement) eleData.getValue()).GetAttribute(this._sDataCol);
        if (Versioned.IsNumeric(s)) {
            // Values in exponent notation are converted through a double
            if (StringStaticWrapper.IndexOf(s, "E") > -1) {
                // Decimal.Add works on a clone, and the sum is copied into the existing _nTotal
                // rather than replacing its reference.
                Decimal tempDec = Decimal.Add((Decimal) this._nTotal.__Clone__(), Convert.ToDecimal(Conversions.ToDouble(s)));

                this._nTotal.__Copy__(tempDec);
            } else {

                // Plain numbers convert straight to decimal without the double step.
                Decimal tempDec = Decimal.Add((Decimal) this._nTotal.__Clone__(), (Conversions.ToDecimal(s)));
                this._nTotal.__Copy__(tempDec);
            }
        }
        ((XmlElement) eleData.getValue()).SetAttribute(super._sID, this._nTotal.toString());
        // _nFieldSize grows to the longest total text seen and never shrinks.
        if (StringStaticWrapper.get_Length(this._nTotal.toString()) > super._nFieldSize) {
            super._nFieldSize = StringStaticWrapper.get_Length(this._nTotal.toString());
        }

        // Every non-null element counts as a row, numeric or not.
        super._nRowCount = (1 + super._nRowCount);
    }

    /**
     * Declares _sID as a numeric field under sElementName with the spec 18,4; nothing happens when
     * the wrapper holds null.
     */
    @Override
    public void UpdateSchema(final String sElementName,
                             final ObjectRefWrapper oSchema) {
        if ((rdSchema) oSchema.getValue() != null) {
            ((rdSchema) oSchema.getValue()).AddFieldNumeric(sElementName, super._sID, "18,4");
        }
    }

    /**
     * Default serialization of the fields, then EndSerializationEvent for this class; failures
     * propagate unchanged through rethrow$.
     */
    private void writeObject(final ObjectOutputStream s) {
        try {
            s.defaultWriteObject();
            FormatterServices
                    .EndSerializationEvent(
                            this,
                            s,
                            (runningTotalColumnClass == null) ? (runningTotalColumnClass = Class
                                    .forName("brateBex.rdRunningTotalColumn"))
                                    : runningTotalColumnClass);
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Only the base constructor runs here; this class's code leaves _sDataCol null on this path.
     */
    public rdRunningTotalColumn(final ITypeable val) {
        super(val);
    }

    /**
     * Gives _nTotal a new Decimal after the base class initialises its own fields.
     */
    protected void InitStructFields() {
        super.InitStructFields();
        this._nTotal = new Decimal();
    }

    /**
     * After the base class clones its fields, _nTotal is set from __Clone__ on the current value,
     * carrying the running total into the copy.
     */
    protected void CloneStructFields() {
        super.CloneStructFields();
        this._nTotal = ((Decimal) ((_nTotal).__Clone__()));
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Descriptor for rdRunningTotalColumn, recording its name, base rdFilterBase, XmlElement
     * constructor, two fields and two overridden methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("brateBex.rdRunningTotalColumn",
                    "brateBex", 0, null, null,
                    null);
            addBaseType("brateBex.rdFilterBase");
        }

        public void createConstructorData() {
            addConstructorData(
                    ".ctor",
                    6150,
                    0,
                    null,
                    null,
                    new ParameterInfo[]{
                            null,
                            createParameterInfo(
                                    "eleFilter",
                                    "System.Xml.XmlElement",
                                    1,
                                    32768,
                                    null)},
                    null);
        }

        public void createFieldData() {
            addFieldData("_sDataCol", "_sDataCol", "System.String",
                    4, null);
            addFieldData("_nTotal", "_nTotal", "System.Decimal", 4,
                    null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{
                    "ProcessDataElement",
                    "UpdateSchema"};
        }

        /**
         * The name is matched in lower case only; any other name, including a mixed-case one,
         * yields null.
         */
        protected MethodData[] createMethodData(final String name) {
            if (name.equals("processdataelement")) {
                final MethodData[] o =
                        new MethodData[1];
                final GenericParameterType[] _ZeroInit = null;
                o[0] =
                        TypeInfo
                                .CreateMethodData(
                                        "ProcessDataElement",
                                        "ProcessDataElement",
                                        582,
                                        0,
                                        null,
                                        null,
                                        "",
                                        new ParameterInfo[]{
                                                null,
                                                createParameterInfo(
                                                        "eleData",
                                                        "System.Xml.XmlElement",
                                                        1,
                                                        0x8000,
                                                        _ZeroInit)},
                                        _ZeroInit,
                                        0,
                                        0,
                                        0);
                return o;
            }
            if (name.equals("updateschema")) {
                final MethodData[] o =
                        new MethodData[1];
                final GenericParameterType[] _ZeroInit = null;
                o[0] =
                        TypeInfo
                                .CreateMethodData(
                                        "UpdateSchema",
                                        "UpdateSchema",
                                        582,
                                        0,
                                        null,
                                        null,
                                        "",
                                        new ParameterInfo[]{
                                                null,
                                                createParameterInfo(
                                                        "sElementName",
                                                        "System.String",
                                                        1,
                                                        0,
                                                        _ZeroInit),
                                                createParameterInfo(
                                                        "oSchema",
                                                        "brateBex.rdSchema",
                                                        2,
                                                        0x8000,
                                                        _ZeroInit)},
                                        _ZeroInit,
                                        0,
                                        0,
                                        1);
                return o;
            }
            return null;
        }
    }
}
