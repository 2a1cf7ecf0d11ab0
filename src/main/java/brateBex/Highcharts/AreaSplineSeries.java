/*
 * A series object for the area-spline kind: one string field, set to "areaspline" by the no-arg
 * constructor, added to AreaSplineOptions. The nested __Attrib registers the field, the
 * get_type_/set_type_ accessors, the AreaSplineOptions base and a constructor entry, and _GetType
 * hands back its single instance only for exact instances. writeObject outputs the default fields
 * and then raises the end-of-serialization event.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class AreaSplineSeries extends AreaSplineOptions implements ITypeableImplementable, Cloneable {

    /**
     * Holds this class's own Class object, loaded on first need by Class.forName.
     */
    private static Class typeCache;
    /**
     * Serialized by defaultWriteObject along with the inherited fields.
     */
    private String _type;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Type info is only reported for exact instances of this class, not for subclasses.
    public Type _GetType()
            throws ClassNotFoundException {
        // Overrides the AreaSplineOptions check, which returns null for instances of this
        // subclass.
        if (((typeCache == null) ? (typeCache = Class.forName("brateBex.Highcharts.AreaSplineSeries")) : typeCache) == getClass()) {
            return AreaSplineSeries.__Attrib._INSTANCE;
        }
        return null;
    }

    public AreaSplineSeries() {
        // Replaced on the next line, so the value a caller sees is "areaspline".
        _type = null;
        _type = "areaspline";
    }

    public final String get_type_() {
        return _type;
    }

    public final void set_type_(String value) {
        // Stored as given; a null value replaces the preset kind.
        _type = value;
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, typeCache == null ? (typeCache = Class.forName("brateBex.Highcharts.AreaSplineSeries")) : typeCache);
        } catch (Throwable ex) {
            // Exceptions are rethrown as they are, not wrapped.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
            throws T {
        throw (T) t;
    }

    /**
     * Bypasses the no-arg constructor, so _type is left null here.
     */
    public AreaSplineSeries(ITypeable queryOnly) {
        super(queryOnly);
    }

    public static class __Attrib
            extends TypeInfo
            implements Cloneable {

        /**
         * The one description object shared by all exact instances.
         */
        public static final AreaSplineSeries.__Attrib _INSTANCE = new AreaSplineSeries.__Attrib();
        public static final long versionSignature = 1355918497L;

        public __Attrib() {
        }

        public void createTypeData() {
            addTypeData("brateBex.Highcharts.AreaSplineSeries", "brateBex",
                    1, null, null, null);

            // Matches the extends clause of this class.
            addBaseType("brateBex.Highcharts.AreaSplineOptions");
        }

        public void createConstructorData() {
            addConstructorData(".ctor",
                    6150, 0, null, null, new ParameterInfo[]{null}, null);
        }

        public void createPropertyData() {
            addPropertyData("type_", "System.String", 0, "get_type_", "set_type_", null, null);
        }

        public void createFieldData() {
            addFieldData("_type", "_type", "System.String", 1, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"get_type_", "set_type_"};
        }

        /**
         * Case-sensitive match on the exact accessor names; unknown names give null. For
         * set_type_, the first array slot is null and the argument value follows, while get_type_
         * carries only its String result.
         */
        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("get_type_")) {
                return new MethodData[]{
                            CreateMethodData("get_type_", "get_type_", 2054, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[]) null)}, (GenericParameterType[]) null, 0, 0, 0)
                        };
            } else if (methodName.equals("set_type_")) {
                return new MethodData[]{
                            CreateMethodData("set_type_", "set_type_", 2054, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("value", "System.String", 1, 0, (GenericParameterType[]) null)}, (GenericParameterType[]) null, 0, 0, 1)
                        };
            }
            return null;
        }
    }
}
