/*
 * Adds no state of its own to PlotSeriesOptions and carries only runtime type metadata and
 * serialization hooks. The nested __Attrib singleton describes the type, its base type and its one
 * constructor to the TypeInfo machinery, and _GetType hands that singleton out for exact
 * instances. Java serialization goes through writeObject, which writes the default fields and then
 * signals the end of serialization with the lazily cached Class object.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class SplineOptions extends PlotSeriesOptions implements ITypeableImplementable, Cloneable
{
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new SplineOptions.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("brateBex.Highcharts.SplineOptions", "brateBex", 1, null, null, null);

            addBaseType("brateBex.Highcharts.PlotSeriesOptions");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }
    }

    /**
     * Filled by Class.forName on first use in _GetType or writeObject and reused afterwards.
     */
    private static Class ___typeof;

    // Type info is only reported for this exact class, not for subclasses
    public Type _GetType() throws ClassNotFoundException
    {
        return (SplineOptions.___typeof == null ? (SplineOptions.___typeof = Class.forName("brateBex.Highcharts.SplineOptions")) : SplineOptions.___typeof).equals(this.getClass()) ? __Attrib._INSTANCE : null;
    }

    /**
     * Fixed stream version for Java serialization; changing it stops previously written streams
     * from deserializing.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public SplineOptions()
    {
        super();
    }

    private void writeObject(java.io.ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, SplineOptions.___typeof == null ? (SplineOptions.___typeof = Class.forName("brateBex.Highcharts.SplineOptions")) : SplineOptions.___typeof);

        }
        catch(java.lang.Throwable e)
        {
            // writeObject declares no exceptions, so checked ones such as IOException or
            // ClassNotFoundException leave through rethrow unchanged.
            throw rethrow(e);
        }
    }

    public SplineOptions(ITypeable dummy)
    {
        super(dummy);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
