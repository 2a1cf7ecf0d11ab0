/*
 * Declares a scatter-series options type that adds no fields or behaviour to PlotSeriesOptions, so
 * all option data is inherited. Its own nested __Attrib records PlotSeriesOptions as the base type
 * and one constructor. _GetType returns that description for exact ScatterOptions instances.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Options for scatter series, based on PlotSeriesOptions.
 */
public class ScatterOptions extends PlotSeriesOptions implements ITypeableImplementable, Cloneable
{
    private static Class scatterOptionsClass;

    public Type _GetType() throws ClassNotFoundException
    {
        Class type = scatterOptionsClass == null ? (scatterOptionsClass = Class.forName("brateBex.Highcharts.ScatterOptions")) : scatterOptionsClass;
        // The unqualified __Attrib resolves to the class nested here, not to one from
        // PlotSeriesOptions, and a subclass instance fails the exact-class test and gets null.
        return this.getClass() == type?__Attrib._INSTANCE:null;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final ScatterOptions.__Attrib _INSTANCE = new ScatterOptions.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("brateBex.Highcharts.ScatterOptions", "brateBex", 1, null, null, null);
            // Records the same base class that the extends clause names.
            addBaseType("brateBex.Highcharts.PlotSeriesOptions");
        }

        public void createConstructorData()
        {
            ParameterInfo __params_1[] = { null };
            addConstructorData(".ctor", 6150, 0, null, null, __params_1, null);
        }
    }

    // \note Serialization related stuff
    public static final long serialVersionUID = 13303790L, versionSignature = 1355918497L;

    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            // This class declares no instance fields, so defaultWriteObject adds none at this
            // level before FormatterServices is notified with ScatterOptions as the type.
            out.defaultWriteObject();
            Class type = scatterOptionsClass == null ? (scatterOptionsClass = Class.forName("brateBex.Highcharts.ScatterOptions")) : scatterOptionsClass;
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


    /**
     * Both constructors only delegate to PlotSeriesOptions.
     */
    public ScatterOptions(){super();}

    // \note Special constructor taking an ITypeable
    public ScatterOptions(ITypeable id){super(id);}
}
