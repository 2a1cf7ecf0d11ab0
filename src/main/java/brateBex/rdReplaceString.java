/*
 * Implements a filter that rewrites text in chosen attributes of data elements. The constructor
 * reads the filter element: the column lists, the Change mode, TargetString and NewString, and
 * caches the target length and whether the target is empty. ProcessDataElement then handles each
 * configured column in turn. It reads the attribute value, applies the chosen replacement, and
 * writes the result either back to the same attribute or to a new column name. UpdateSchema
 * registers the new column names as string fields, and the nested eReplaceString type and the
 * __Attrib classes describe names, fields and methods to the type runtime.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.IClrInt;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class rdReplaceString extends rdFilterBase implements ITypeableImplementable, Cloneable {
    /**
     * Value-type wrapper for the replacement mode. Only the int in value__ matters, and the three
     * constants are the values the constructor stores in _eReplaceAction and that the switch in
     * ProcessDataElement tests by their raw numbers.
     */
    public static class eReplaceString extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt {
        /**
         * Holds the mode; a new or zero-initialised instance holds 0, which is ReplaceAll.
         */
        public int value__;
        public static final int ReplaceAll = 0; //Default
        public static final int ReplaceFirst = 1;
        public static final int ReplaceLast = 2;
        /**
         * Cached Class for this nested type, filled on first use by _GetType or writeObject so
         * later calls skip Class.forName while it is set.
         */
        private static Class eReplaceStringClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        /**
         * Returns the shared __Attrib descriptor only when the runtime class is exactly this
         * nested class; an instance of any subclass gets null.
         */
        public Type _GetType()
                throws ClassNotFoundException {
            return ((((eReplaceStringClass == null) ? (eReplaceStringClass = Class
                    .forName("brateBex.rdReplaceString$eReplaceString"))
                    : eReplaceStringClass) != this.getClass()) ? false : true)
                    ? __Attrib._INSTANCE : null;
        }

        /**
         * Writes the fields with default Java serialization, then signals EndSerializationEvent
         * with this class; any failure, checked or not, leaves through rethrow$ unchanged.
         */
        private void writeObject(final ObjectOutputStream s) {
            try {
                s.defaultWriteObject();
                FormatterServices
                        .EndSerializationEvent(
                                this,
                                s,
                                (eReplaceStringClass == null) ? (eReplaceStringClass = Class
                                        .forName("brateBex.rdReplaceString$eReplaceString"))
                                        : eReplaceStringClass);
            } catch (final Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        public eReplaceString() {
        }

        public eReplaceString(final int value__) {
            this.value__ = value__;
        }

        public void __ZeroInit__() {
            this.value__ = 0;
        }

        /**
         * Equal only to another eReplaceString holding the same value__; any other type, and null,
         * which fails instanceof, gives false.
         */
        public boolean __Equals__(final Object other) {
            if (other instanceof eReplaceString) {
                final eReplaceString otherValue = (eReplaceString) other;
                if (Compare.cmp(this.value__, otherValue.value__)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Takes value__ from other, which must be an eReplaceString; any other type fails the cast
         * with ClassCastException.
         */
        public void __Copy__(final Object other) {
            this.value__ = ((eReplaceString) other).value__;
        }

        /**
         * Builds a fresh instance and copies value__ into it, so later changes to the clone leave
         * this one unchanged.
         */
        public Object __Clone__() {
            final eReplaceString result = new eReplaceString();
            result.__Copy__(this);
            return result;
        }

        /**
         * Hashes the boxed value__ through ObjectStaticWrapper rather than the wrapper object
         * itself.
         */
        public int __GetHashCode__() {
            return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
        }

        /**
         * Wraps a raw mode int without checking it against the three defined constants; any other
         * int later falls to the ReplaceAll branch of the switch.
         */
        public static eReplaceString Box(final int value) {
            return new eReplaceString(value);
        }

        public void setValue(final int value) {
            this.value__ = value;
        }

        public int getValue() {
            return this.value__;
        }

        /**
         * Unlike getValue, returns the mode boxed as an object.
         */
        public Object GetValue() {
            return Boxer.Box(this.value__);
        }

        /**
         * Throws the given throwable as it is: the cast to T is erased at run time, so checked
         * exceptions pass without wrapping, and the declared return type only lets callers write
         * throw rethrow$(...).
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Type descriptor for eReplaceString, reporting it as a value type and an enum nested in
         * rdReplaceString, with System.Enum as its base.
         */
        public static class __Attrib extends TypeInfo implements
                Cloneable {
            public static final __Attrib _INSTANCE = new __Attrib();
            public static final long versionSignature = 1355918497L;

            protected boolean IsValueTypeImpl() {
                return true;
            }

            protected boolean IsEnumImpl() {
                return true;
            }

            public void createTypeData() {
                // Runtime names put '+' between outer and nested class, while Class.forName above
                // needs the Java '$' form.
                addTypeData("brateBex.rdReplaceString+eReplaceString",
                        "brateBex", 260, null, "brateBex.rdReplaceString", null);
                addBaseType("System.Enum");
            }

            public void createFieldData() {
                // Registers value__ and the three mode constants, each under its own name and with
                // the nested enum as the constants' type.
                addFieldData("value__", "value__", "System.Int32", 1542, null);
                addFieldData("ReplaceAll", "ReplaceAll",
                        "brateBex.rdReplaceString+eReplaceString", 32854, null);
                addFieldData("ReplaceFirst", "ReplaceFirst",
                        "brateBex.rdReplaceString+eReplaceString", 32854, null);
                addFieldData("ReplaceLast", "ReplaceLast",
                        "brateBex.rdReplaceString+eReplaceString", 32854, null);

            }
        }
    }

    /**
     * Cached Class for rdReplaceString, filled lazily by _GetType or writeObject.
     */
    private static Class replaceStringClass;
    /**
     * Current mode as an eReplaceString constant stored as a raw int; ProcessDataElement switches
     * on 1 and 2 and sends every other value to ReplaceAll.
     */
    protected int _eReplaceAction;

    /**
     * Text to find; when empty, the filter replaces the whole value instead, see
     * _bReplaceEntireString.
     */
    protected String _sTargetString;
    /**
     * Length of _sTargetString, computed once in the constructor; ReplaceFirst uses it to find
     * where the tail after a match starts.
     */
    protected int _sTargetStringLength;
    /**
     * Replacement text, written as read, possibly empty, which deletes the matched text.
     */
    protected String _sNewString;
    /**
     * True when TargetString was empty; then every listed column gets _sNewString whatever its
     * value, and the mode is ignored.
     */
    protected boolean _bReplaceEntireString;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Same exact-class check as the nested type: subclasses get null instead of the descriptor.
     */
    public Type _GetType()
            throws ClassNotFoundException {
        return ((((replaceStringClass == null) ? (replaceStringClass = Class
                .forName("brateBex.rdReplaceString")) : replaceStringClass) != this
                .getClass()) ? false : true) ? rdReplaceString.__Attrib._INSTANCE
                : null;
    }

    /**
     * Reads the filter configuration from the XmlElement inside eleFilter; the wrapper must hold
     * an XmlElement or the casts fail, and a blank ColumnNames attribute raises an exception
     * naming the element.
     */
    public rdReplaceString(final ObjectRefWrapper eleFilter) {
        super(eleFilter);
        String sAction = null;
        String sColNames = null;
        String sNewColNames = null;
        String sChange = null;
        this._eReplaceAction = eReplaceString.ReplaceAll;
        this._sTargetString = null;
        this._sTargetStringLength = 0;
        this._sNewString = null;
        this._bReplaceEntireString = false;

        try {
            this._eReplaceAction = eReplaceString.ReplaceAll;
            this._sTargetStringLength = 0;
            this._bReplaceEntireString = false;

            // The license check runs before any attribute is read.
            lgxLicense10.LicenseCheck(((XmlElement) eleFilter.getValue()), "Ent",
                    (int) 110102L, true);

            // ColumnNames and NewColumnNames for fields
            sColNames = this._State.sGetAttribute(((XmlElement) eleFilter
                    .getValue()), "ColumnNames", "");
            sNewColNames = this._State.sGetAttribute(((XmlElement) eleFilter
                    .getValue()), "NewColumnNames", "");
            // ColumnNames is required, while NewColumnNames may be empty.
            if (StringStaticWrapper.IsNullOrEmpty(sColNames)) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper
                        .ExceptionCtor(StringStaticWrapper.Concat(
                                "The ColumnNames attribute of the ",
                                ((XmlElement) eleFilter.getValue()).get_Name(),
                                " element cannot be blank.")));
            }

            // Hands both lists to SetupColumnNames from the base class; ProcessDataElement later
            // walks _aColumnNames and _aNewColumns.
            SetupColumnNames(sColNames, sNewColNames);

            //set the action
            sChange = this._State.sGetAttribute(((XmlElement) eleFilter.getValue()), "Change", "");
            // Missing TargetString and NewString attributes read as empty strings through the
            // default argument.
            this._sTargetString = this._State.sGetAttribute(((XmlElement) eleFilter.getValue()), "TargetString", "");
            this._sNewString = this._State.sGetAttribute(((XmlElement) eleFilter.getValue()), "NewString", "");

            // An empty target cannot be searched for, so it selects whole-value replacement.
            if (StringStaticWrapper
                    .get_Length(this._sTargetString) == 0) {
                this._bReplaceEntireString = true;
            }
            this._sTargetStringLength = StringStaticWrapper
                    .get_Length(this._sTargetString);
            sAction = sChange;
            // The false argument makes CompareString a binary, case-sensitive match, so only
            // exactly First or Last pick those modes; first, an empty value or any other text
            // gives ReplaceAll.
            if (Operators.CompareString(sAction, "First", false) == 0) {
                this._eReplaceAction = eReplaceString.ReplaceFirst;
            } else if (Operators.CompareString(sAction, "Last", false) == 0) {
                this._eReplaceAction = eReplaceString.ReplaceLast;
            } else {
                this._eReplaceAction = eReplaceString.ReplaceAll;
            }

            //default is set to replace all
            if (StringStaticWrapper.get_Length(sChange) == 0) {
                sAction = "All";
            }
        } catch (final Throwable thrown) {
            // Any exception, checked or not, leaves the constructor unchanged through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Rewrites the configured columns of one data element in place. A null element is skipped, and
     * an element with no attributes is left untouched, so no new column is written for it.
     */
    @Override
    public void ProcessDataElement(final ObjectRefWrapper eleData) {
        int i;
        int nPos = 0;
        int nLastPos = 0;

        String newColName = null;

        if ((XmlElement) eleData.getValue() == null) {
            return;
        }

        if (((XmlElement) eleData.getValue()).get_HasAttributes()) {
            // Walks every configured column by index; _aNewColumns is read at the same index, so
            // when _bNewField is set it needs at least as many entries as _aColumnNames.
            for (i = 0; (i
                    <= (super._aColumnNames.length - 1)); i =
                         (1 + i)) {

                // XmlElement.GetAttribute returns an empty string, not null, for an absent
                // attribute, so a missing column flows through the cases below as empty text and
                // is written back empty.
                String datacolval = (((XmlElement) eleData.getValue()).GetAttribute(super._aColumnNames[i]));
                nPos = -1;
                newColName = super._aColumnNames[i];

                // Used new name if we have one otherwise keep old name
                if (this._bNewField == true) {
                    newColName = super._aNewColumns[i];
                }

                // Whole-value mode ignores the current text, e.g. value abc with NewString X
                // becomes X.
                if (this._bReplaceEntireString) {
                    ((XmlElement) eleData.getValue()).SetAttribute(newColName, this._sNewString);
                } else {
                    // Cases 1 and 2 are the raw values of ReplaceFirst and ReplaceLast. Every
                    // other value takes default, which replaces each non-overlapping occurrence,
                    // e.g. abcabc with target abc and new X becomes XX. An empty target took the
                    // branch above, so Replace never receives an empty search string.
                    switch (this._eReplaceAction) {
                        // ReplaceFirst changes only the first occurrence, e.g. abcabc with target
                        // abc gives IndexOf 0, so the result is X followed by the tail from index
                        // 3, Xabc.
                        case 1:
                            nPos = StringStaticWrapper.IndexOf(datacolval, this._sTargetString
                            );
                            // A match at index 0 has no prefix, so only the new text and the tail
                            // are joined; a match elsewhere also keeps the text before it.
                            if (nPos == 0) {
                                //This will copy to the end of the string...no need to use substr
                                ((XmlElement) eleData.getValue())
                                        .SetAttribute
                                                (
                                                        newColName,
                                                        StringStaticWrapper.Concat
                                                                (
                                                                        //FirstPart
                                                                        this._sNewString,
                                                                        //2nd Part
                                                                        StringStaticWrapper.Substring(
                                                                                datacolval,
                                                                                (nPos + this._sTargetStringLength)
                                                                        ))
                                        );
                            }
                            else if (nPos != -1) {
                                ((XmlElement) eleData.getValue()
                                ).SetAttribute
                                        (
                                                newColName,
                                                StringStaticWrapper.Concat
                                                        (
                                                                //FirstPart
                                                                StringStaticWrapper.Substring(
                                                                        datacolval,
                                                                        0,
                                                                        nPos
                                                                ),
                                                                //2nd Part
                                                                this._sNewString,
                                                                //3rd Part
                                                                StringStaticWrapper.Substring(
                                                                        datacolval,
                                                                        (nPos + this._sTargetStringLength)
                                                                )
                                                        )
                                        );
                            }
                            // No change to data when no match
                            else {
                                ((XmlElement) eleData.getValue()
                                ).SetAttribute
                                        (
                                                newColName,
                                                datacolval
                                        );

                            }
                            // On no match, the value is still written, so a new column receives a
                            // copy of the source value.
                            break;
                        // ReplaceLast does the same splice at the last occurrence, e.g. abcabc
                        // with target abc gives LastIndexOf 3, so abc plus X plus the empty tail
                        // from index 6 gives abcX.
                        case 2:
                            nLastPos = StringStaticWrapper.LastIndexOf(datacolval, this._sTargetString);
                            nPos = nLastPos;
                            // The tail offset here is measured from _sTargetString each time; it
                            // equals the cached _sTargetStringLength. Example: abcd with target ab
                            // and new X has its last match at 0, giving X plus cd.
                            if (nPos == 0) {
                                //This will copy to the end of the string...no need to use substr
                                ((XmlElement) eleData.getValue())
                                        .SetAttribute
                                                (
                                                        newColName,
                                                        StringStaticWrapper.Concat
                                                                (
                                                                        //FirstPart
                                                                        this._sNewString,
                                                                        //2nd Part
                                                                        StringStaticWrapper.Substring(
                                                                                datacolval,
                                                                                (nPos +
                                                                                        StringStaticWrapper
                                                                                                .get_Length(this._sTargetString))
                                                                        ))
                                        );
                            }
                            else if (nPos != -1) {
                                ((XmlElement) eleData.getValue()
                                ).SetAttribute
                                        (
                                                newColName,
                                                StringStaticWrapper.Concat
                                                        (
                                                                //FirstPart
                                                                StringStaticWrapper.Substring(
                                                                        datacolval,
                                                                        0,
                                                                        nPos
                                                                ),
                                                                //2nd Part
                                                                this._sNewString,
                                                                StringStaticWrapper.Substring(
                                                                        datacolval,
                                                                        (nPos +
                                                                                StringStaticWrapper
                                                                                        .get_Length(this._sTargetString))
                                                                )
                                                        )
                                        );
                            }
                            // No change to data on no match
                            else {
                                ((XmlElement) eleData.getValue()
                                ).SetAttribute
                                        (
                                                newColName,
                                                datacolval
                                        );

                            }
                            break;

                        //ReplaceAll
                        default:
                            ((XmlElement) eleData.getValue()
                            ).SetAttribute
                                    (
                                            newColName,
                                            StringStaticWrapper.Replace
                                                    (
                                                            datacolval,
                                                            this._sTargetString,
                                                            this._sNewString
                                                    )
                                    );
                            break;
                    }
                }
            }
        }
    }

    /**
     * Adds one string field per entry of _aNewColumns under sElementName. Nothing is added when
     * the wrapper holds no schema or there are no new columns, and source columns rewritten in
     * place are not registered here.
     */
    @Override
    public void UpdateSchema(final String sElementName, final ObjectRefWrapper oSchema) {
        int i;
        if ((rdSchema) oSchema.getValue() != null) {
            if (super._aNewColumns != null) {
                if (super._aNewColumns.length > 0) {
                    for (i = 0; (i
                            <= (super._aNewColumns.length - 1)); i =
                                 (1 + i)) {
                        ((rdSchema) oSchema.getValue()).AddFieldString(sElementName, super._aNewColumns[i], 50);
                    }
                }
            }
        }
    }

    /**
     * Default serialization of the fields, then EndSerializationEvent for rdReplaceString;
     * failures propagate unchanged through rethrow$.
     */
    private void writeObject(final ObjectOutputStream s) {
        try {
            s.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, s,
                    (replaceStringClass == null) ? (replaceStringClass = Class
                            .forName("brateBex.rdReplaceString"))
                            : replaceStringClass);
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Only the base constructor runs, so the fields keep Java defaults: 0 for _eReplaceAction,
     * which is ReplaceAll, null strings, and false for _bReplaceEntireString.
     */
    public rdReplaceString(final ITypeable val) {
        super(val);
    }

    /**
     * Same unchecked rethrow helper as in the nested type.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Type descriptor for rdReplaceString, recording its name, its nested eReplaceString, its base
     * rdFilterBase, its XmlElement constructor, its fields and its two overridden methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final rdReplaceString.__Attrib _INSTANCE = new rdReplaceString.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("brateBex.rdReplaceString", "brateBex",
                    0, null, null,
                    new String[]{"brateBex.rdReplaceString+eReplaceString"});
            addBaseType("brateBex.rdFilterBase");
        }

        /**
         * Describes the constructor taking eleFilter as an XmlElement; the ITypeable constructor
         * is not listed.
         */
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

        /**
         * Lists the five instance fields with their runtime type names, _eReplaceAction typed as
         * the nested enum rather than Int32.
         */
        public void createFieldData() {
            addFieldData("_eReplaceAction", "_eReplaceAction",
                    "brateBex.rdReplaceString+eReplaceString", 4, null);
            addFieldData("_sTargetString", "_sTargetString",
                    "System.String", 4, null);
            addFieldData("_sTargetStringLength", "_sTargetStringLength",
                    "System.Int32", 4, null);
            addFieldData("_sNewString", "_sNewString", "System.String",
                    4, null);
            addFieldData("_bReplaceEntireString", "_bReplaceEntireString",
                    "System.Boolean", 4, null);
        }

        /**
         * These are the names createMethodData can describe, given in mixed case.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{
                    "ProcessDataElement",
                    "UpdateSchema"};
        }

        /**
         * The name is matched in lower case only, so a caller must pass processdataelement or
         * updateschema; any other name, including a mixed-case one, yields null.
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
            // UpdateSchema is described with two parameters, sElementName as a string and oSchema
            // as rdSchema.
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
