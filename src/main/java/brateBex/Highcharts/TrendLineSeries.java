/*
 * Extends LineOptions with three string settings: a series type preset to "trendline", a parent id
 * and a line algorithm, each kept in a private field behind a plain getter and setter. The nested
 * __Attrib singleton describes these fields, properties and six accessors to the TypeInfo
 * metadata, building MethodData for one accessor at a time when asked by its lower-case name.
 * _GetType returns that singleton only for exact TrendLineSeries instances, and writeObject
 * performs default Java serialization followed by the end-of-serialization event, passing failures
 * on unchanged through rethrow.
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

public class TrendLineSeries extends LineOptions implements ITypeableImplementable, Cloneable
{
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new TrendLineSeries.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createFieldData()
        {
            addFieldData("_type", "_type", "System.String", 1, null);
            addFieldData("_parentId", "_parentId", "System.String", 1, null);
            addFieldData("_lineAlgorithm", "_lineAlgorithm", "System.String", 1, null);
        }

        public void createPropertyData()
        {
            addPropertyData("type_", "System.String", 0, "get_type_", "set_type_", null, null);
            addPropertyData("parentId", "System.String", 0, "get_parentId", "set_parentId", null, null);
            addPropertyData("lineAlgorithm", "System.String", 0, "get_lineAlgorithm", "set_lineAlgorithm", null, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // Position in this array is the last argument given to CreateMethodData for the same
            // accessor, from get_type_ at 0 to set_lineAlgorithm at 5; keep both in step when
            // adding a property.
            return new String[] {"get_type_", "set_type_", "get_parentId", "set_parentId", "get_lineAlgorithm", "set_lineAlgorithm" };
        }

        // Method names are matched in lower case
        protected MethodData[] createMethodData(String name)
        {
            // Checks run in alphabetical order of the lower-case names, which differs from the
            // order above; for example a lookup for get_parentId must pass "get_parentid" and gets
            // index 2.
            if(((String)name).equals("get_linealgorithm"))
            {
                GenericParameterType[] types = null;
                MethodData m1 = CreateMethodData("get_lineAlgorithm", "get_lineAlgorithm", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", 0, 0, types) }, types, 0, 0, 4);
                return new MethodData[]{m1};
            }
            if(((String)name).equals("get_parentid"))
            {
                GenericParameterType[] types = null;
                MethodData m2 = CreateMethodData("get_parentId", "get_parentId", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", 0, 0, types) }, types, 0, 0, 2);
                return new MethodData[]{m2};
            }
            if(((String)name).equals("get_type_"))
            {
                GenericParameterType[] types = null;
                MethodData m3 = CreateMethodData("get_type_", "get_type_", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", 0, 0, types) }, types, 0, 0, 0);
                return new MethodData[]{m3};
            }
            if(((String)name).equals("set_linealgorithm"))
            {
                GenericParameterType[] types = null;
                // Slot 0 is null here, where getters put their String result; the value argument
                // is slot 1.
                MethodData m4 = CreateMethodData("set_lineAlgorithm", "set_lineAlgorithm", 2054, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "System.String", 1, 0, types) }, types, 0, 0, 5);
                return new MethodData[]{m4};
            }
            if(((String)name).equals("set_parentid"))
            {
                GenericParameterType[] types = null;
                MethodData m5 = CreateMethodData("set_parentId", "set_parentId", 2054, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "System.String", 1, 0, types) }, types, 0, 0, 3);
                return new MethodData[]{m5};
            }
            if(((String)name).equals("set_type_"))
            {
                GenericParameterType[] types = null;
                MethodData m6 = CreateMethodData("set_type_", "set_type_", 2054, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "System.String", 1, 0, types) }, types, 0, 0, 1);
                return new MethodData[]{m6};
            }
            // Unknown or mixed-case names fall through to null.
            return null;
        }

        public void createTypeData()
        {
            addTypeData("brateBex.Highcharts.TrendLineSeries", "brateBex", 1, null, null, null);

            addBaseType("brateBex.Highcharts.LineOptions");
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
        return (TrendLineSeries.___typeof == null ? (TrendLineSeries.___typeof = Class.forName("brateBex.Highcharts.TrendLineSeries")) : TrendLineSeries.___typeof).equals(this.getClass()) ? __Attrib._INSTANCE : null;
    }

    /**
     * Java serialization stream version; keep it unchanged so earlier TrendLineSeries streams
     * still deserialize.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Remains null after the ITypeable constructor, which skips the "trendline" preset.
     */
    private String _type = null;

    public final String get_type_()
    {
        String t = null;
        return _type;
    }

    public final void set_type_(String value)
    {
        _type = value;
    }

    /**
     * Null until set_parentId is called; neither constructor assigns it.
     */
    private String _parentId = null;

    public final String get_parentId()
    {
        String p = null;
        return _parentId;
    }

    public final void set_parentId(String value)
    {
        _parentId = value;
    }

    /**
     * Also null until set_lineAlgorithm is called, with no default.
     */
    private String _lineAlgorithm = null;

    public final String get_lineAlgorithm()
    {
        String l = null;
        return _lineAlgorithm;
    }

    public final void set_lineAlgorithm(String value)
    {
        // Stores any string, including null, without validation.
        _lineAlgorithm = value;
    }

    public TrendLineSeries()
    {
        super();
        // Runs after super() and the field initializers, so it replaces the null _type;
        // LineOptions code run during super() would still see null.
        _type = "trendline";
    }

    private void writeObject(java.io.ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, TrendLineSeries.___typeof == null ? (TrendLineSeries.___typeof = Class.forName("brateBex.Highcharts.TrendLineSeries")) : TrendLineSeries.___typeof);
        }
        catch(java.lang.Throwable e)
        {
            throw rethrow(e);
        }
    }

    public TrendLineSeries(ITypeable dummy)
    {
        // Forwards to LineOptions only; all three fields stay null.
        super(dummy);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T lets a checked exception escape without being declared; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
