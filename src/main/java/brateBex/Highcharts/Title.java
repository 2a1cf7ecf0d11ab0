/*
 * Adds an optional integer margin to the SubTitle settings, stored as a Nullable_1 wrapper for a
 * System.Int32 and treated as a value: it is copied on every read and write, so callers never
 * share the stored instance. The nested __Attrib singleton publishes the margin field, property
 * and accessors to the TypeInfo metadata. The no-argument constructor and InitStructFields
 * allocate the wrapper, CloneStructFields gives the object its own copy, and writeObject handles
 * Java serialization with the end-of-serialization event.
 */
package brateBex.Highcharts;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class Title extends SubTitle implements ITypeableImplementable, Cloneable
{
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new Title.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createFieldData()
        {
            addFieldData("_margin", "_margin", "System.Nullable`1[System.Int32]", 1, null);
        }

        public void createPropertyData()
        {
            addPropertyData("margin", "System.Nullable`1[System.Int32]", 0, "get_margin", "set_margin", null, null);
        }

        /**
         * Entry order matches the last CreateMethodData argument: get_margin is 0, set_margin is
         * 1.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] {"get_margin", "set_margin" };
        }

        protected MethodData[] createMethodData(String name)
        {
            if(((String)name).equals("get_margin"))
            {
                GenericParameterType[] types = null;
                MethodData m1 = CreateMethodData("get_margin", "get_margin", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, types) }, types, 0, 0, 0);
                return new MethodData[]{m1};
            }
            if(((String)name).equals("set_margin"))
            {
                GenericParameterType[] types = null;
                MethodData m2 = CreateMethodData("set_margin", "set_margin", 2054, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, types) }, types, 0, 0, 1);
                return new MethodData[]{m2};
            }
            return null;
        }

        public void createReflectionCache()
        {
            InitReflectionCache(1, 0);
        }

        public void createTypeData()
        {
            addTypeData("brateBex.Highcharts.Title", "brateBex", 1, null, null, null);

            addBaseType("brateBex.Highcharts.SubTitle");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }
    }

    private static Class ___typeof;

    // Type info is only reported for this exact class, not for subclasses
    public Type _GetType() throws ClassNotFoundException
    {
        return (Title.___typeof == null ? (Title.___typeof = Class.forName("brateBex.Highcharts.Title")) : Title.___typeof).equals(this.getClass()) ? __Attrib._INSTANCE : null;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Null after the ITypeable constructor until InitStructFields runs; both accessors then throw
     * NullPointerException.
     */
    private Nullable_1 margin;

    public final Nullable_1 get_margin()
    {
        Nullable_1 t = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", Title.__Attrib._INSTANCE, 0));
        // Returns a clone, so changing the result leaves this title's margin untouched.
        return (Nullable_1)margin.__Clone__();
    }

    public final void set_margin(Nullable_1 value)
    {
        // A null argument throws NullPointerException here; the clone is then copied into the
        // existing wrapper, so the margin object keeps its identity.
        Nullable_1 value1 = (Nullable_1)value.__Clone__();
        margin.__Copy__(value1);
    }

    public Title()
    {
        super();
        margin = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", Title.__Attrib._INSTANCE, 0));
    }

    protected void InitStructFields()
    {
        super.InitStructFields();
        // Replaces the wrapper with a fresh one built from the type alone, dropping any margin set
        // before.
        margin = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", Title.__Attrib._INSTANCE, 0));
    }

    protected void CloneStructFields()
    {
        super.CloneStructFields();
        // Swaps the wrapper for its own copy, so any other object still holding the old reference
        // stops sharing it; set_margin writes into the wrapper in place, which would otherwise
        // affect both.
        margin = (Nullable_1)margin.__Clone__();
    }

    private void writeObject(java.io.ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, Title.___typeof == null ? (Title.___typeof = Class.forName("brateBex.Highcharts.Title")) : Title.___typeof);

        }
        catch(java.lang.Throwable e)
        {
            throw rethrow(e);
        }
    }

    public Title(ITypeable dummy)
    {
        // Leaves margin null, unlike the no-argument constructor.
        super(dummy);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
