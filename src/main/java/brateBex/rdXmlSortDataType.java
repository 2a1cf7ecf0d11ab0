/*
 * Represents a sort data type enumeration as a mutable object around one int, letting it be boxed,
 * copied, compared and hashed like a value type. The constants TextValue, NumericValue and
 * DateTimeValue are plain ints, and an instance stores one of them in value__ without any range
 * check. Constructors, Box and setValue write the field; getValue returns it raw and GetValue
 * returns it boxed. Copies go through __Clone__ and __Copy__, and reflection data comes from the
 * nested __Attrib returned by _GetType.
 */
package brateBex;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

/**
 * Enumeration of the data types by which XML data can be sorted.
 */
public class rdXmlSortDataType extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
{
    /**
     * Data type is text.
     */
    public static final int TextValue = 0;

    /**
     * Data type is numeric.
     */
    public static final int NumericValue = 1;

    /**
     * Data type is date.
     */
    public static final int DateTimeValue = 2;

    /**
     * The internal value of the enumeration
     */
    public int value__;

    /**
     * Fixes the Java serialization version so that instances written and read by this class stay
     * compatible.
     */
    @SuppressWarnings("unused")
    public static final long serialVersionUID = 13303790L;

    @SuppressWarnings("unused")
    public static final long versionSignature = 1355918497L;

    /**
     * Filled lazily with this class's Class object by _GetType and writeObject, so Class.forName
     * is not repeated on later calls.
     */
    @SuppressWarnings("unused")
    private static Class classCache = null;

    /**
     * value__ keeps its Java default of 0, which is TextValue.
     */
    public rdXmlSortDataType()
    {
    }

    public rdXmlSortDataType(int value__)
    {
        this.value__ = value__;
    }

    /**
     * Resets to the zero value, TextValue.
     */
    public void __ZeroInit__()
    {
        this.value__ = 0;
    }

    /**
     * Returns false for null and for any other type, even an enum with the same number; otherwise
     * compares the two ints.
     */
    public boolean __Equals__(Object obj)
    {
        if (obj instanceof rdXmlSortDataType)
        {
            rdXmlSortDataType other = (rdXmlSortDataType)obj;
            if (Compare.cmp(this.value__, other.value__))
            {
                return true;
            }
        }
        return false;
    }

    public void __Copy__(Object obj)
    {
        // Throws ClassCastException when obj is not an rdXmlSortDataType and NullPointerException
        // when it is null.
        this.value__ = ((rdXmlSortDataType)obj).value__;
    }

    /**
     * Produces an independent copy; changing one instance later does not change the other.
     */
    public Object __Clone__()
    {
        ValueType ret = new rdXmlSortDataType();
        ret.__Copy__(this);
        return ret;
    }

    public int __GetHashCode__()
    {
        // Depends only on value__, the field __Equals__ compares.
        return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
    }

    /**
     * Wraps a constant such as DateTimeValue (2) in a fresh object; nothing is cached or shared.
     */
    public static rdXmlSortDataType Box(int value)
    {
        return new rdXmlSortDataType(value);
    }

    public void setValue(int value__)
    {
        this.value__ = value__;
    }

    public int getValue()
    {
        return this.value__;
    }

    public Object GetValue()
    {
        // Same value as getValue, but boxed to an object.
        return Boxer.Box(this.value__);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        // A subclass instance fails the identity test on getClass and gets null instead of the
        // shared type info.
        if ((classCache == null ? (classCache = Class.forName("brateBex.rdXmlSortDataType")) : classCache) == this.getClass())
        {
            return __Attrib._INSTANCE;
        }
        return null;
    }

    /**
     * Writes value__ through default serialization, then signals FormatterServices that
     * serialization of this object ended; failures rethrow unchecked.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, classCache == null ? (classCache = Class.forName("brateBex.rdXmlSortDataType")) : classCache);
        }
        catch(Throwable e)
        {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so checked exceptions pass through undeclared;
     * returning RuntimeException lets call sites use throw.
     */
    @SuppressWarnings("unused")
    private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked( Throwable it ) throws T
    {
        // Rethrow CheckedException's as they are really unchecked
        throw (T)it;
    }


    /**
     * Reflected type information for {@code rdXmlSortDataType} type.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Shared type info returned by _GetType.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            // Registers the type name, namespace and System.Enum base for reflection.
            addTypeData("brateBex.rdXmlSortDataType", "brateBex", 257, null, null, null);
            addBaseType("System.Enum");
        }

        @Override
        protected boolean IsValueTypeImpl()
        {
            return true;
        }

        @Override
        protected boolean IsEnumImpl()
        {
            return true;
        }

        @Override
        public void createFieldData()
        {
            // The value field first, then one entry per constant; keep this list in step with the
            // constants above.
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            addFieldData("TextValue", "TextValue", "brateBex.rdXmlSortDataType", 32854, null);
            addFieldData("NumericValue", "NumericValue", "brateBex.rdXmlSortDataType", 32854, null);
            addFieldData("DateTimeValue", "DateTimeValue", "brateBex.rdXmlSortDataType", 32854, null);
        }

    }
}
