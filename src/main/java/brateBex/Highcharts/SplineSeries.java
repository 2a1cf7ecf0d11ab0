/*
 * Extends SplineOptions with a single string series type that the no-argument constructor presets
 * to "spline" and that get_type_ and set_type_ read and overwrite. The nested __Attrib singleton
 * publishes the backing field, the type_ property and its two accessors to the TypeInfo metadata,
 * and builds a MethodData entry on demand when asked by name. _GetType returns that singleton only
 * for exact SplineSeries instances, and writeObject performs default serialization followed by the
 * end-of-serialization event.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class SplineSeries extends SplineOptions implements ITypeableImplementable, Cloneable
{
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new SplineSeries.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createFieldData()
        {
            addFieldData("_type", "_type", "System.String", 1, null);
        }

        public void createPropertyData()
        {
            addPropertyData("type_", "System.String", 0, "get_type_", "set_type_", null, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // Order here lines up with the last argument of CreateMethodData: get_type_ is 0 and
            // set_type_ is 1.
            return new String[] {"get_type_", "set_type_" };
        }

        protected MethodData[] createMethodData(String name)
        {
            if(((String)name).equals("get_type_"))
            {
                GenericParameterType[] types = null;
                MethodData m1 = CreateMethodData("get_type_", "get_type_", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", 0, 0, types) }, types, 0, 0, 0);
                return new MethodData[]{m1};
            }
            if(((String)name).equals("set_type_"))
            {
                GenericParameterType[] types = null;
                // Slot 0 is left null here, while the getter fills it with its String result; the
                // value argument takes slot 1.
                MethodData m2 = CreateMethodData("set_type_", "set_type_", 2054, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "System.String", 1, 0, types) }, types, 0, 0, 1);
                return new MethodData[]{m2};
            }
            // Any other name yields null rather than an exception.
            return null;
        }

        public void createTypeData()
        {
            addTypeData("brateBex.Highcharts.SplineSeries", "brateBex", 1, null, null, null);

            addBaseType("brateBex.Highcharts.SplineOptions");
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
        return (SplineSeries.___typeof == null ? (SplineSeries.___typeof = Class.forName("brateBex.Highcharts.SplineSeries")) : SplineSeries.___typeof).equals(this.getClass()) ? __Attrib._INSTANCE : null;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Null until the no-argument constructor runs; the ITypeable constructor leaves it null.
     */
    private String _type = null;

    public final String get_type_()
    {
        String t = null;
        return _type;
    }

    public final void set_type_(String value)
    {
        // No check: null or any other string is stored as is.
        _type = value;
    }

    public SplineSeries()
    {
        super();
        // Runs after super() and the field initializer, so it overrides the null above; a super
        // constructor that read _type would still see null.
        _type = "spline";
    }

    private void writeObject(java.io.ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, SplineSeries.___typeof == null ? (SplineSeries.___typeof = Class.forName("brateBex.Highcharts.SplineSeries")) : SplineSeries.___typeof);

        }
        catch(java.lang.Throwable e)
        {
            throw rethrow(e);
        }
    }

    public SplineSeries(ITypeable dummy)
    {
        super(dummy);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
