/*
 * Describes a gauge-type chart series. It adds one string property, type_, on top of GaugeOptions,
 * and the no-argument constructor sets it to "gauge". A nested __Attrib descriptor registers the
 * type, its base type, constructor, property, field and two accessors by name, and _GetType hands
 * out that shared descriptor. writeObject runs standard Java serialization and then signals the
 * end of serialization to FormatterServices.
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

public class GaugeSeries extends GaugeOptions implements ITypeableImplementable, Cloneable
{
  /**
   * Lazily cached Class for this type, shared by _GetType and writeObject; Class.forName runs only
   * while this field is still null.
   */
  private static Class gaugeSeriesClass;
  private String _type = null;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType()
    throws ClassNotFoundException
  {
    // Only an instance whose runtime class is exactly GaugeSeries gets the shared descriptor; a
    // subclass instance gets null from this method.
    return this.getClass() == (gaugeSeriesClass != null ? gaugeSeriesClass : (gaugeSeriesClass = Class.forName("brateBex.Highcharts.GaugeSeries"))) ? __Attrib._INSTANCE : null;
  }

  public GaugeSeries()
  {
    this._type = null;

    // This runs after the null field initialiser, so every instance made by this constructor
    // starts with type_ equal to "gauge".
    this._type = "gauge";
  }

  public final String get_type_()
  {
    String __result = null;

    return this._type;
  }

  public final void set_type_(String __value)
  {
    this._type = __value;
  }

  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      // Non-transient fields are written first and completion is reported afterwards; any failure,
      // including a ClassNotFoundException from the class lookup, leaves through rethrow without a
      // checked declaration.
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, gaugeSeriesClass != null ? gaugeSeriesClass : (gaugeSeriesClass = Class.forName("brateBex.Highcharts.GaugeSeries")));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Java field initialisers run after super(p), so an instance built here has _type null rather
   * than "gauge".
   */
  public GaugeSeries(ITypeable p)
  {
    super(p);
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable __x)
    throws T
  {
    throw (T) __x;
  }

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("brateBex.Highcharts.GaugeSeries", "brateBex", 1, null, null, null);

      addBaseType("brateBex.Highcharts.GaugeOptions");
    }

    public void createConstructorData()
    {
      String[] parameterNames = null;
      String[] xamlAttribNames = null;

      parameterNames = null;
      addConstructorData(".ctor", 6150, 0, parameterNames, xamlAttribNames, new ParameterInfo[] {
        null }
      , null);
    }

    public void createPropertyData()
    {
      addPropertyData("type_", "System.String", 0, "get_type_", "set_type_", null, null);
    }

    public void createFieldData()
    {
      addFieldData("_type", "_type", "System.String", 1, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_type_", "set_type_" };
    }
    /**
     * Returns a one-element descriptor array for a known accessor name, or null for any other
     * name. The last CreateMethodData argument is the accessor's position in
     * GetNonPrivateMethodsNames: get_type_ 0, set_type_ 1.
     */
    protected MethodData[] createMethodData(String methodName) {
      if (methodName.equals("get_type_")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        methods[0] = TypeInfo.CreateMethodData("get_type_", "get_type_", 2054, 0, null, null, "", new ParameterInfo[] {
          createParameterInfo(null, "System.String", 0, 0, types) }
        , types, 0, 0, 0);

        return methods;
      }

      if (methodName.equals("set_type_")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        // The first ParameterInfo slot carries the return value, so the void setter leaves it null
        // and its string argument sits at position 1.
        methods[0] = TypeInfo.CreateMethodData("set_type_", "set_type_", 2054, 0, null, null, "", new ParameterInfo[] {
          null, 
          createParameterInfo("value", "System.String", 1, 0, types) }
        , types, 0, 0, 1);

        return methods;
      }

      return null;
    }
  }
}
