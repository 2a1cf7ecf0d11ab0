/*
 * Holds a tooltip as three public arrays of float values, format strings and data strings, which
 * callers read and assign directly with no accessors. The nested __Attrib singleton registers
 * these fields, the System.Object base type and the constructor with the TypeInfo metadata, and
 * _GetType returns it for exact TreemapTooltip instances. writeObject serializes the arrays with
 * default Java serialization and then raises the end-of-serialization event.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class TreemapTooltip extends system.Object implements ITypeableImplementable, Cloneable
{
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new brateBex.Highcharts.TreemapTooltip.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createFieldData()
        {
            addFieldData("value", "value", "System.Single[]", 6, null);
            addFieldData("format", "format", "System.String[]", 6, null);
            addFieldData("data", "data", "System.String[]", 6, null);
        }

        public void createTypeData()
        {
            addTypeData("brateBex.Highcharts.TreemapTooltip", "brateBex", 1, null, null, null);

            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * All three stay null until assigned; nothing here ties their lengths together.
     */
    public float[] value = null;
    public String[] format = null;
    public String[] data = null;

    // Type info is only reported for this exact class, not for subclasses
    public Type _GetType() throws ClassNotFoundException
    {
        return (TreemapTooltip.___typeof == null ? (TreemapTooltip.___typeof = Class.forName("brateBex.Highcharts.TreemapTooltip")) : TreemapTooltip.___typeof).equals(this.getClass()) ? __Attrib._INSTANCE : null;
    }

    public TreemapTooltip()
    {
        // Sets the fields to null again, matching their initializers, so a new tooltip starts with
        // no arrays.
        value = null;
        format = null;
        data = null;
    }

    /**
     * Declared after _GetType but still static, so it is filled on first use by Class.forName and
     * then reused.
     */
    private static Class ___typeof;

    private void writeObject(java.io.ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, TreemapTooltip.___typeof == null ? (TreemapTooltip.___typeof = Class.forName("brateBex.Highcharts.TreemapTooltip")) : TreemapTooltip.___typeof);
        }
        catch(java.lang.Throwable e)
        {
            throw rethrow(e);
        }
    }

    public TreemapTooltip(ITypeable dummy)
    {
        // Passes the marker on to system.Object and, like the field initializers, leaves all three
        // arrays null.
        super(dummy);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
