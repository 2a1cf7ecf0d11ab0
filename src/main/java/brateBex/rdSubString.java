/*
 * Applies a substring operation to configured columns of each data row element. The constructor
 * reads ColumnNames, NewColumnNames, StartIndex and Length from the filter element, passes the
 * column lists to SetupColumnNames, and parses the two numbers straight into _nStartIndex and
 * _nLength through the nested field-reference boxes. ProcessDataElement then writes the cut-out
 * text either back into each source column or into the matching new column, and UpdateSchema
 * declares those new columns as strings of size 50. Any failure in the constructor is rethrown
 * unchanged.
 */
package brateBex;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class rdSubString extends rdFilterBase implements ITypeableImplementable, Cloneable 
{
    /**
     * Caches the Class object for this type, loaded by name on first use by _GetType and
     * writeObject.
     */
    private static Class thisClass;
    /**
     * Zero-based start position; required and parsed in the constructor.
     */
    protected int _nStartIndex;
    /**
     * Number of characters to take, or -1 to take everything from the start position onward.
     */
    protected int _nLength;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    /**
     * Returns the shared type metadata only when the runtime class is exactly rdSubString; a
     * subclass instance gets null.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((thisClass == null ? (thisClass = Class.forName("brateBex.rdSubString")) : thisClass) != ((Object)this).getClass() ? false : true) ? __Attrib._INSTANCE : null;
    }
    
    public rdSubString(final ObjectRefWrapper eleFilter) {
        super(eleFilter);
        int iToken = 0;
        int Len = 0;
        String FilterColumn = null;
        String NColumn = null;
        String StartIndex = null;
        String LengthA = null;
        this._nStartIndex = 0;
        this._nLength = 0;
        try {
            lgxLicense10.LicenseCheck((XmlElement)eleFilter.getValue(), "Ent", 110102, true);
            FilterColumn = super._State.sGetAttribute((XmlElement)eleFilter.getValue(), "ColumnNames", "");
            NColumn = super._State.sGetAttribute((XmlElement)eleFilter.getValue(), "NewColumnNames", "");
            // ColumnNames is required; a blank value throws, naming the filter element in the
            // message.
            if (StringStaticWrapper.IsNullOrEmpty(FilterColumn)) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ColumnNames attribute of the ", ((XmlElement)eleFilter.getValue()).get_Name(), " element cannot be blank.")));
            }
            // This class never assigns _aColumnNames, _aNewColumns or _bNewField itself;
            // ProcessDataElement and UpdateSchema read them as inherited state.
            this.SetupColumnNames(FilterColumn, NColumn);
            StartIndex = super._State.sGetAttribute((XmlElement)eleFilter.getValue(), "StartIndex", "");
            LengthA = super._State.sGetAttribute((XmlElement)eleFilter.getValue(), "Length", "");
            // A blank length means "to the end of the value"
            if (StringStaticWrapper.IsNullOrEmpty(LengthA)) {
                LengthA = "-1";
            }
            // TryParse writes through __FieldRef__0 directly into _nStartIndex; a blank or
            // non-integer StartIndex throws.
            if (StringStaticWrapper.IsNullOrEmpty(StartIndex) || !ClrInt32.TryParse(StartIndex, __FieldRef__0.Box(this))) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The StartIndex attribute of the ", ((XmlElement)eleFilter.getValue()).get_Name(), " element cannot be blank and must be a valid integer.")));
            }
            if (!StringStaticWrapper.IsNullOrEmpty(LengthA)) {
                // Length is parsed the same way into _nLength, so the blank default becomes -1.
                if (!ClrInt32.TryParse(LengthA, __FieldRef__3.Box(this))) {
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The Length attribute of the ", ((XmlElement)eleFilter.getValue()).get_Name(), " element must be either blank or have a valid positive number.")));
                }
            }
        }
        catch (Throwable t) {
            // Any exception, including those built above, leaves the constructor unchanged through
            // rethrow.
            throw rethrow(t);
        }
    }
    
    /**
     * These static accessors let the nested field-reference classes read and write the two
     * protected fields.
     */
    public static int _access$100_2(final rdSubString owner) {
        return owner._nStartIndex;
    }
    
    public static void _access$202(final rdSubString owner, final int value) {
        owner._nStartIndex = value;
    }
    
    public static int _access$400(final rdSubString owner) {
        return owner._nLength;
    }
    
    public static void _access$502(final rdSubString owner, final int value) {
        owner._nLength = value;
    }
    
    /**
     * Does nothing for a null element or one without attributes; otherwise each configured column
     * is cut and written to its target attribute.
     */
    public void ProcessDataElement(final ObjectRefWrapper eleData) {
        int j = 0;
        int nTokenIndex = 0;
        String ColumnVal = null;
        String SField = null;
        int NColumnPos = 0;
        if ((XmlElement)eleData.getValue() == null) {
            return;
        }
        if (((XmlElement)eleData.getValue()).get_HasAttributes()) {
            for (int nPos = OverflowArithmetics.sub(super._aColumnNames.length, 1), i = 0; i <= nPos; i = OverflowArithmetics.add(i, 1)) {
                ColumnVal = ((XmlElement)eleData.getValue()).GetAttribute(super._aColumnNames[i]);
                NColumnPos = -1;
                // The result overwrites the source column unless _bNewField is set, in which case
                // it goes to the new column at the same index, so _aNewColumns must then be at
                // least as long as _aColumnNames.
                SField = super._aColumnNames[i];
                if (super._bNewField) {
                    SField = super._aNewColumns[i];
                }
                // With value ABCDEFG (length 7) and StartIndex 2: Length 3 fits (2 + 3 = 5 <= 7)
                // and gives CDE; Length 10 does not fit and falls through to the remainder CDEFG,
                // as does Length -1; StartIndex 8 exceeds 7 and gives an empty string, while
                // StartIndex 7 takes the empty remainder.
                if (this._nStartIndex > StringStaticWrapper.get_Length(ColumnVal)) {
                    ((XmlElement)eleData.getValue()).SetAttribute(SField, "");
                }
                else if (this._nLength != -1 && OverflowArithmetics.add(this._nStartIndex, this._nLength) <= StringStaticWrapper.get_Length(ColumnVal)) {
                    ((XmlElement)eleData.getValue()).SetAttribute(SField, StringStaticWrapper.Substring(ColumnVal, this._nStartIndex, this._nLength));
                }
                else {
                    ((XmlElement)eleData.getValue()).SetAttribute(SField, StringStaticWrapper.Substring(ColumnVal, this._nStartIndex));
                }
            }
        }
    }
    
    /**
     * Adds each new column to the schema as a string of size 50, whatever the source width; with a
     * null schema or no new columns it adds nothing, and in-place results leave the existing
     * columns as they are.
     */
    public void UpdateSchema(final String sElementName, final ObjectRefWrapper oSchema) {
        int j = 0;
        int nTokenIndex = 0;
        if ((rdSchema)oSchema.getValue() == null || super._aNewColumns == null || super._aNewColumns.length <= 0) {
            return;
        }
        for (int nPos = OverflowArithmetics.sub(super._aNewColumns.length, 1), i = 0; i <= nPos; i = OverflowArithmetics.add(i, 1)) {
            ((rdSchema)oSchema.getValue()).AddFieldString(sElementName, super._aNewColumns[i], 50);
        }
    }
    
    /**
     * Writes the fields with default Java serialization, then runs the FormatterServices
     * end-of-serialization step for this class; failures pass on unchanged through rethrow.
     */
    private void writeObject(final ObjectOutputStream outputStream) {
        try {
            outputStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, outputStream, (thisClass == null) ? (thisClass = Class.forName("brateBex.rdSubString")) : thisClass);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Only the parent is initialized; both fields keep Java's default 0, not the -1 the other
     * constructor uses for a blank Length.
     */
    public rdSubString(final ITypeable typeable) {
        super(typeable);
    }
    
    /**
     * Throws the given exception as an unchecked type parameter so checked exceptions pass through
     * undeclared; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    /**
     * Describes this type's name, base type, constructor parameter, fields and public methods to
     * the TypeInfo runtime; one shared instance is built in the static block.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() {
            this.addTypeData("brateBex.rdSubString", "brateBex", 0, null, null, null);
            this.addBaseType("brateBex.rdFilterBase");
        }
        
        public void createConstructorData() {
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, this.createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null) }, null);
        }
        
        public void createFieldData() {
            this.addFieldData("_nStartIndex", "_nStartIndex", "System.Int32", 4, null);
            this.addFieldData("_nLength", "_nLength", "System.Int32", 4, null);
        }
        
        @Override
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "ProcessDataElement", "UpdateSchema" };
        }
        
        @Override
        protected MethodData[] createMethodData(final String s) {
            // Lookups use the lower-case method name; any name not listed returns null.
            if (s.equals("processdataelement")) {
                return new MethodData[] { TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, null) }, null, 0, 0, 0) };
            }
            if (s.equals("updateschema")) {
                return new MethodData[] { TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("sElementName", "System.String", 1, 0, null), this.createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, null) }, null, 0, 0, 1) };
            }
            return null;
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
    
    // Boxed reference to _nStartIndex, so TryParse can write the field directly
    public static class __FieldRef__0 extends ClrInt32 implements Cloneable
    {
        /**
         * The rdSubString whose _nStartIndex this box reads and writes; the box holds no value of
         * its own.
         */
        private rdSubString owner;
        
        public __FieldRef__0(final rdSubString owner) {
            this.owner = owner;
        }
        
        public static __FieldRef__0 Box(final rdSubString owner) {
            return new __FieldRef__0(owner);
        }
        
        @Override
        public int getValue() {
            // Each read returns the owner's current field value, so later changes to the field are
            // seen.
            return rdSubString._access$100_2(this.owner);
        }
        
        @Override
        public void setValue(final int value) {
            // TryParse stores its result here, which lands in the owner's _nStartIndex.
            rdSubString._access$202(this.owner, value);
        }
    }
    
    // Boxed reference to _nLength, so TryParse can write the field directly
    public static class __FieldRef__3 extends ClrInt32 implements Cloneable
    {
        /**
         * The rdSubString whose _nLength this box reads and writes; the box holds no value of its
         * own.
         */
        private rdSubString owner;
        
        public __FieldRef__3(final rdSubString owner) {
            this.owner = owner;
        }
        
        public static __FieldRef__3 Box(final rdSubString owner) {
            return new __FieldRef__3(owner);
        }
        
        @Override
        public int getValue() {
            // Each read returns the owner's current _nLength.
            return rdSubString._access$400(this.owner);
        }
        
        @Override
        public void setValue(final int value) {
            // TryParse stores its result here, which lands in the owner's _nLength.
            rdSubString._access$502(this.owner, value);
        }
    }
}
