/*
 * Changes the letter case of chosen attribute values on XML data elements, as a filter step. The
 * constructor reads the filter element's ColumnNames, NewColumnNames and Change attributes, hands
 * the two column lists to SetupColumnNames and fixes one case action in _eCaseAction.
 * ProcessDataElement then applies that action to each data element and writes the result either
 * back into the same attribute or into a new column. UpdateSchema adds those new columns to a
 * schema. The nested eChangeCase type holds the four actions as int constants, and the two
 * __Attrib classes describe types, fields, constructors and methods to the runtime's reflection
 * layer.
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

import system.ClrChar;
import system.GenericParameterType;
import system.IClrInt;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlElement;

public class rdChangeCase extends rdFilterBase implements ITypeableImplementable, Cloneable
{
    /**
     * Enum-like value type for the four case actions: the int in value__ is the whole state, and
     * equality, hashing, copying and cloning all work on that one field.
     */
    public static class eChangeCase extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
    {
        public static class __Attrib extends TypeInfo implements Cloneable
        {
            public static final __Attrib _INSTANCE;
            public static final long versionSignature = 1355918497L;

            static 
            {
                _INSTANCE = new __Attrib();
            }

            public void createTypeData()
            {
                addTypeData("brateBex.rdChangeCase+eChangeCase", "brateBex", 0x104, null, "brateBex.rdChangeCase", null);
                addBaseType("System.Enum");
            }

            protected boolean IsEnumImpl()
            {
                return true;
            }

            protected boolean IsValueTypeImpl()
            {
                return true;
            }

            public void createFieldData()
            {
                addFieldData("value__", "value__", "System.Int32", 0x606, null);
                // The four names registered here line up with the int constants 0 to 3 declared
                // below, which is how the runtime maps a stored number back to an action name.
                addFieldData("ToUpper", "ToUpper", "brateBex.rdChangeCase+eChangeCase", 32854, null);
                addFieldData("ToLower", "ToLower", "brateBex.rdChangeCase+eChangeCase", 32854, null);
                addFieldData("UpperFirstCharacter", "UpperFirstCharacter", "brateBex.rdChangeCase+eChangeCase", 32854, null);
                addFieldData("UpperFirstEachWord", "UpperFirstEachWord", "brateBex.rdChangeCase+eChangeCase", 32854, null);
            }

            public __Attrib()
            {
            }
        }


        private static Class thisClass;
        public int value__;
        public static final int ToUpper = 0;
        public static final int ToLower = 1;
        public static final int UpperFirstCharacter = 2;
        public static final int UpperFirstEachWord = 3;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;


        public Type _GetType() throws ClassNotFoundException
        {
            // Class.forName runs only on the first call and is then cached in thisClass. The
            // shared type descriptor is returned only when the object's class is exactly
            // eChangeCase, so any subclass gets null.
            return ((thisClass == null ? (thisClass = Class.forName("brateBex.rdChangeCase$eChangeCase")) : thisClass) == this.getClass() ? eChangeCase.__Attrib._INSTANCE : null);
        }

        private void writeObject(ObjectOutputStream outputStream)
        {
            try
            {
                outputStream.defaultWriteObject();
                // Default Java serialization runs first, and only then is the end-of-serialization
                // event raised, with the cached class passed in.
                FormatterServices.EndSerializationEvent(this, outputStream, thisClass == null ? (thisClass = Class.forName("brateBex.rdChangeCase$eChangeCase")) : thisClass);
            }
            catch (Throwable ex)
            {
                throw rethrow(ex);
            }
        }

        public eChangeCase()
        {
        }

        public void __ZeroInit__()
        {
            value__ = 0;
        }

        /**
         * Two values are equal only when the other object is also an eChangeCase holding the same
         * int, so a bare boxed int with the same number compares false.
         */
        public boolean __Equals__(Object value)
        {
            if (value instanceof eChangeCase)
            {
                eChangeCase other = (eChangeCase)value;
                return Compare.cmp(this.value__, other.value__);
            }
            else
            {
                return false;
            }
        }

        public void __Copy__(Object value)
        {
            value__ = ((eChangeCase)value).value__;
        }

        /**
         * Builds a fresh instance and copies value__ into it, so changing the clone never changes
         * the original.
         */
        public Object __Clone__()
        {
            ValueType copy = new eChangeCase();
            copy.__Copy__(this);
            return copy;
        }

        public int __GetHashCode__()
        {
            return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
        }

        /**
         * Wraps a raw action number without range checks, so for example Box(7) yields a value
         * that matches none of the four constants.
         */
        public static eChangeCase Box(int value)
        {
            return new eChangeCase(value);
        }

        public void setValue(int value)
        {
            value__ = value;
        }

        public int getValue()
        {
            return value__;
        }

        public eChangeCase(int value)
        {
            value__ = value;
        }

        public Object GetValue()
        {
            return Boxer.Box(value__);
        }

        /**
         * Rethrows any Throwable unchanged, including checked exceptions, through an unchecked
         * generic cast, so callers need no throws clause; its return type only lets call sites
         * write "throw rethrow(ex)".
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

    }


    /**
     * Holds one of the eChangeCase int constants, 0 to 3, chosen once in the constructor and read
     * for every data element.
     */
    protected int _eCaseAction;
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;


    public Type _GetType() throws ClassNotFoundException
    {
        return ((thisClass == null ? (thisClass = Class.forName("brateBex.rdChangeCase")) : thisClass) == this.getClass() ? rdChangeCase.__Attrib._INSTANCE : null);
    }

    public rdChangeCase(ObjectRefWrapper thisp)
    {
        super(thisp);
        String sColumnNames = null;
        String sNewColumnNames = null;
        String sChange = null;
        String sCaseAction = null;
        try
        {
            // ToUpper is set before the license check and attribute reads, so the field already
            // holds a valid action if anything below throws.
            _eCaseAction = eChangeCase.ToUpper;
            lgxLicense10.LicenseCheck((XmlElement)thisp.getValue(), "Ent", 110102, true);
            sColumnNames = _State.sGetAttribute((XmlElement)thisp.getValue(), "ColumnNames", "");
            sNewColumnNames = _State.sGetAttribute((XmlElement)thisp.getValue(), "NewColumnNames", "");
            sChange = _State.sGetAttribute((XmlElement)thisp.getValue(), "Change", "");
            // A blank ColumnNames attribute stops construction at once with a message naming the
            // filter element; NewColumnNames may stay blank.
            if (StringStaticWrapper.IsNullOrEmpty(sColumnNames))
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ColumnNames attribute of the ", ((XmlElement)thisp.getValue()).get_Name(), " element cannot be blank.")));
            }
            SetupColumnNames(sColumnNames, sNewColumnNames);
            // A missing or empty Change attribute means ToUpper.
            if (StringStaticWrapper.IsNullOrEmpty(sChange))
            {
                sChange = "ToUpper";
            }
            sCaseAction = sChange;
            // CompareString with text comparison off compares case-sensitively, so "toupper" or
            // "TOUPPER" fall through to the unsupported-option error.
            if (Operators.CompareString(sCaseAction, "ToUpper", false) == 0)
            {
                _eCaseAction = eChangeCase.ToUpper;
            }
            else if (Operators.CompareString(sCaseAction, "ToLower", false) == 0)
            {
                _eCaseAction = eChangeCase.ToLower;
            }
            else if (Operators.CompareString(sCaseAction, "UpperFirst", false) == 0)
            {
                _eCaseAction = eChangeCase.UpperFirstCharacter;
            }
            else if (Operators.CompareString(sCaseAction, "UpperFirstEachWord", false) == 0)
            {
                _eCaseAction = eChangeCase.UpperFirstEachWord;
            }
            else
            {
                // Any other keyword aborts construction, and the message repeats the value the
                // user wrote.
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(sChange, " is not currently a supported option for ChangeCase.")));
            }
        }
        catch (Throwable ex)
        {
            // Every failure, including the blank-column and unknown-option errors thrown above,
            // leaves the constructor unchanged through rethrow.
            throw rethrow(ex);
        }
    }

    /**
     * Rewrites the configured attributes of one data element in place. A null element or one with
     * no attributes is skipped. For each index C, the value is read from _aColumnNames[C] and
     * written to the same name, or to _aNewColumns[C] when _bNewField is set, so the new-column
     * list needs an entry for every source index.
     */
    public void ProcessDataElement(ObjectRefWrapper thisp)
    {
        String sValue = null;
        char[] bytSrc = null;
        int C = 0;
        int J = 0;
        boolean bUppercase = false;
        if ((XmlElement)thisp.getValue() == null)
        {
            return;
        }
        if (((XmlElement)thisp.getValue()).get_HasAttributes())
        {
            for (C = 0; C <= _aColumnNames.length - 1; C += 1)
            {
                sValue = ((XmlElement)thisp.getValue()).GetAttribute(_aColumnNames[C]);
                String sTargetColumn = _aColumnNames[C];
                if (_bNewField)
                {
                    sTargetColumn = _aNewColumns[C];
                }
                switch (_eCaseAction)
                {
                    case eChangeCase.ToUpper:
                        {
                            ((XmlElement)thisp.getValue()).SetAttribute(sTargetColumn, StringStaticWrapper.ToUpper(sValue));
                            break;
                        }
                    case eChangeCase.ToLower:
                        {
                            ((XmlElement)thisp.getValue()).SetAttribute(sTargetColumn, StringStaticWrapper.ToLower(sValue));
                            break;
                        }
                    // Lowercases the whole value and then raises only its first character: "hELLO
                    // wORLD" becomes "Hello world". An empty value stays empty because of the
                    // length check.
                    case eChangeCase.UpperFirstCharacter:
                        {
                            bytSrc = StringStaticWrapper.ToCharArray(StringStaticWrapper.ToLower(sValue));
                            if (bytSrc.length > 0)
                            {
                                bytSrc[0] = (char)ClrChar.ToUpper(bytSrc[0]);
                            }
                            ((XmlElement)thisp.getValue()).SetAttribute(sTargetColumn, StringStaticWrapper.StringCtor(bytSrc));
                            break;
                        }
                    // Lowercases everything, then raises the first non-space character of each run
                    // that follows a space: "  hELLO  wORLD" becomes "  Hello  World". Only the
                    // space character starts a word, so "jean-luc" becomes "Jean-luc" and a tab
                    // does not reset the flag.
                    case eChangeCase.UpperFirstEachWord:
                        {
                            bytSrc = StringStaticWrapper.ToCharArray(StringStaticWrapper.ToLower(sValue));
                            if (bytSrc.length > 0)
                            {
                                // Capitalize the first non-space character after each space
                                bUppercase = true;
                                for (J = 0; J <= bytSrc.length - 1; J += 1)
                                {
                                    if (bUppercase)
                                    {
                                        if (bytSrc[J] != ' ')
                                        {
                                            bytSrc[J] = (char)ClrChar.ToUpper(bytSrc[J]);
                                            bUppercase = false;
                                        }
                                    }
                                    // This test comes after the uppercase step, so a space re-arms
                                    // the flag for the characters that follow it, and runs of
                                    // spaces keep it armed until a letter arrives.
                                    if (bytSrc[J] == ' ')
                                    {
                                        bUppercase = true;
                                    }
                                }
                            }
                            ((XmlElement)thisp.getValue()).SetAttribute(sTargetColumn, StringStaticWrapper.StringCtor(bytSrc));
                            break;
                        }
                    // Reached only when _eCaseAction holds a number outside 0 to 3, and then
                    // behaves like ToUpper.
                    default:
                        {
                            ((XmlElement)thisp.getValue()).SetAttribute(sTargetColumn, StringStaticWrapper.ToUpper(sValue));
                            break;
                        }
                }
            }
        }
    }

    /**
     * Declares every new target column under sElementName in the schema, passing the fixed
     * argument 50. Columns changed in place are not added. Nothing happens when the schema is null
     * or no new column names were set.
     */
    public void UpdateSchema(String sElementName, ObjectRefWrapper thisp)
    {
        int nIndex = 0;
        if ((rdSchema)thisp.getValue() != null && _aNewColumns != null && _aNewColumns.length > 0)
        {
            for (nIndex = 0; nIndex <= _aNewColumns.length - 1; nIndex += 1)
            {
                ((rdSchema)thisp.getValue()).AddFieldString(sElementName, _aNewColumns[nIndex], 50);
            }
        }
    }

    private void writeObject(ObjectOutputStream outputStream)
    {
        try
        {
            outputStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, outputStream, thisClass == null ? (thisClass = Class.forName("brateBex.rdChangeCase")) : thisClass);
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    /**
     * Only forwards to the base constructor. No attributes are read, so _eCaseAction keeps its
     * default 0, which equals ToUpper.
     */
    public rdChangeCase(ITypeable dummy)
    {
        super(dummy);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Reflection metadata for rdChangeCase: its type and base type, the XmlElement-taking
     * constructor, the _eCaseAction field, and the two public methods, which are built on demand.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final rdChangeCase.__Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;

        static 
        {
            _INSTANCE = new rdChangeCase.__Attrib();
        }

        public void createTypeData()
        {
            addTypeData("brateBex.rdChangeCase", "brateBex", 0, null, null, new String[]{"brateBex.rdChangeCase+eChangeCase"});
            addBaseType("brateBex.rdFilterBase");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null, createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null)}, null);
        }

        public void createFieldData()
        {
            addFieldData("_eCaseAction", "_eCaseAction", "brateBex.rdChangeCase+eChangeCase", 4, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"ProcessDataElement", "UpdateSchema"};
        }

        /**
         * The lookup key is the method name already lowercased by the caller, for example
         * "updateschema". Unknown names return null rather than an empty array.
         */
        protected MethodData[] createMethodData(String LCaseMethodname)
        {
            if (LCaseMethodname.equals("processdataelement"))
            {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                methods[0] = CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, genericTypes)}, genericTypes, 0, 0, 0);
                return methods;
            }
            if (LCaseMethodname.equals("updateschema"))
            {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                methods[0] = CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("sElementName", "System.String", 1, 0, genericTypes), createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, genericTypes)}, genericTypes, 0, 0, 1);
                return methods;
            }
            return null;
        }

        public __Attrib()
        {
        }
    }

}
