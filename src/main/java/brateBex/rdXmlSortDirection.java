/*
 * Holds a sort direction as a mutable object around one int so it can behave like a boxed value
 * type. AscendingOrder and DescendingOrder are plain int constants, and value__ carries whichever
 * one an instance represents, though any int is accepted. Construction, Box and setValue store the
 * int; getValue and GetValue return it raw or boxed. __Clone__ copies through __Copy__, and
 * _GetType returns the nested __Attrib that describes the type and its fields for reflection.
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
 * Enumeration of the directions in which XML data can be sorted.
 */
public class rdXmlSortDirection extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
{
    /**
     * The sort is ascending.
     */
    public static final int AscendingOrder = 0;

    /**
     * The sort is descending.
     */
    public static final int DescendingOrder = 1;

    /**
     * The internal value of the enumeration
     */
    public int value__;

    /**
     * Pins the Java serialization version so that written and read instances of this class match.
     */
    @SuppressWarnings("unused")
    public static final long serialVersionUID = 13303790L;

    @SuppressWarnings("unused")
    public static final long versionSignature = 1355918497L;

    /**
     * Caches this class's Class object after the first Class.forName in _GetType or writeObject.
     */
    @SuppressWarnings("unused")
    private static Class classCache = null;

    /**
     * value__ stays at its default 0, which is AscendingOrder.
     */
    public rdXmlSortDirection()
    {
    }

    public rdXmlSortDirection(int value__)
    {
        this.value__ = value__;
    }

    /**
     * Resets to 0, AscendingOrder.
     */
    public void __ZeroInit__()
    {
        this.value__ = 0;
    }

    /**
     * Only another rdXmlSortDirection with the same int is equal; null or another type gives
     * false.
     */
    public boolean __Equals__(Object obj)
    {
        if (obj instanceof rdXmlSortDirection)
        {
            rdXmlSortDirection other = (rdXmlSortDirection)obj;
            if (Compare.cmp(this.value__, other.value__))
            {
                return true;
            }
        }
        return false;
    }

    public void __Copy__(Object obj)
    {
        // The cast fails with ClassCastException for another type and NullPointerException for
        // null.
        this.value__ = ((rdXmlSortDirection)obj).value__;
    }

    /**
     * The clone is a separate object, so later changes to one leave the other unchanged.
     */
    public Object __Clone__()
    {
        ValueType ret = new rdXmlSortDirection();
        ret.__Copy__(this);
        return ret;
    }

    public int __GetHashCode__()
    {
        // Hash is derived from value__ alone, the field equality compares.
        return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
    }

    /**
     * For example Box(1) yields a new instance holding DescendingOrder; every call allocates.
     */
    public static rdXmlSortDirection Box(int value)
    {
        return new rdXmlSortDirection(value);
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
        // Returns value__ boxed, unlike the int returned by getValue.
        return Boxer.Box(this.value__);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        // Exact class match only; subclasses receive null.
        if ((classCache == null ? (classCache = Class.forName("brateBex.rdXmlSortDirection")) : classCache) == this.getClass())
        {
            return __Attrib._INSTANCE;
        }
        return null;
    }

    /**
     * After default serialization of value__, FormatterServices is notified that serialization
     * ended; failures become unchecked throws.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, classCache == null ? (classCache = Class.forName("brateBex.rdXmlSortDirection")) : classCache);
        }
        catch(Throwable e)
        {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape undeclared; the return type allows
     * throw at call sites.
     */
    @SuppressWarnings("unused")
    private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked( Throwable it ) throws T
    {
        // Rethrow CheckedException's as they are really unchecked
        throw (T)it;
    }


    /**
     * Reflected type information for {@code rdXmlSortDirection} type.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Instance handed out by _GetType.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            // Registers the name, namespace and System.Enum base for reflection.
            addTypeData("brateBex.rdXmlSortDirection", "brateBex", 257, null, null, null);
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
            // value__ followed by one entry per constant; adding a direction needs another line
            // here.
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            addFieldData("AscendingOrder", "AscendingOrder", "brateBex.rdXmlSortDirection", 32854, null);
            addFieldData("DescendingOrder", "DescendingOrder", "brateBex.rdXmlSortDirection", 32854, null);
        }

    }
}
