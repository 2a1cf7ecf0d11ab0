/*
 * Models an integer-backed enumeration with three named values, Skeleton 0, Data 1 and Full 2,
 * wrapped in a mutable value object whose public value__ field carries the current number. The
 * __Attrib metadata reports it as a value type and an enum with System.Enum as its base. The
 * double-underscore methods give it value semantics: equality and hashing go by value__, and
 * copying and cloning carry only that field.
 */
package brateBex.Highcharts;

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

// \note Enum members are public static final "int" fields
public class RenderMode extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
{
    private static Class renderModeClass;
    public Type _GetType() throws ClassNotFoundException
    {
        Class type = renderModeClass == null ? (renderModeClass = Class.forName("brateBex.Highcharts.RenderMode")) : renderModeClass;
        // Only an object of exactly this class gets the shared metadata; anything else gets null.
        return this.getClass() == type?RenderMode.__Attrib._INSTANCE:null;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final RenderMode.__Attrib _INSTANCE = new RenderMode.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("brateBex.Highcharts.RenderMode", "brateBex", 257, null, null, null);
            addBaseType("System.Enum");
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
            // Lists the backing value__ field followed by the three named members, mirroring the
            // int constants further down.
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            addFieldData("Skeleton", "Skeleton", "brateBex.Highcharts.RenderMode", 32854, null);
            addFieldData("Data", "Data", "brateBex.Highcharts.RenderMode", 32854, null);
            addFieldData("Full", "Full", "brateBex.Highcharts.RenderMode", 32854, null);
        }
    }

    // \note Serialization related stuff
    public static final long serialVersionUID = 13303790L, versionSignature = 1355918497L;

    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            Class type = renderModeClass == null ? (renderModeClass = Class.forName("brateBex.Highcharts.RenderMode")) : renderModeClass;
            FormatterServices.EndSerializationEvent(this, out, type);
        }
        catch(Throwable exc)
        {
        	throw rethrow(exc);
        }
    }

    // \note Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }


    public static final int Skeleton = 0;
    public static final int Data = 1;
    public static final int Full = 2;


    /**
     * Leaves value__ at 0, which is Skeleton, the same state __ZeroInit__ restores.
     */
    public RenderMode() {}


    public RenderMode(int value__)
    {
        this.value__ = value__;
    }

    public void __ZeroInit__()
    {
        value__ = 0;
    }

    public boolean __Equals__(Object other)
    {
        boolean ret = false;

        // Any object that is not a RenderMode, null included, compares unequal; two RenderMode
        // objects are equal when Compare.cmp accepts their value__ numbers, for example Box(1) and
        // new RenderMode(1).
        if ((other instanceof RenderMode))
        {
            RenderMode otherT = (RenderMode)other;
            if (Compare.cmp(value__, otherT.value__))
            {
                ret = true;
            }
            else
                ret = false;

        }
        else
            ret = false;

        return ret;
    }

    public void __Copy__(Object other)
    {
        // The cast throws ClassCastException for a non-RenderMode argument, and a null argument
        // throws NullPointerException.
        value__ = ((RenderMode)other).value__;
    }

    public Object __Clone__()
    {
        // The clone is a new object holding the same number, so a later setValue on either one
        // leaves the other unchanged.
        ValueType ret = new RenderMode();
        ret.__Copy__(this);
        return ret;
    }

    public int __GetHashCode__()
    {
        Object args[] = new Object[1];
        // The hash is taken from the boxed number, so objects holding equal value__ hash like
        // their boxed ints.
        args[0] = Boxer.Box(value__);
        return ObjectStaticWrapper.hashCode(args[0]);
    }

    public static RenderMode Box(int unboxed)
    {
        // No range check: Box(5) yields an object holding 5, which matches none of the three named
        // constants.
        return new RenderMode(unboxed);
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
        return Boxer.Box(this.value__);
    }

    public int value__;
}
