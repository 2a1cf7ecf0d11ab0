/*
 * Describes a bubble series with its own series type string, preset to "bubble" by the no-argument
 * constructor. It implements ITransparentSeries through SetTransparency, which turns an integer
 * transparency into the fill opacity of the series marker. SetTransparency reads and writes the
 * marker through inherited accessors, creating a Marker first when none is set. The nested
 * __Attrib singleton describes the type, its interface, constructor, property, fields and three
 * accessible methods to the clr.compiler reflection layer, and _GetType returns it only for exact
 * instances.
 */
package brateBex.Highcharts;

import Microsoft.VisualBasic.Information;

import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import brateBex.Highcharts.Helpers.AttributeHelper;

import system.IClrInt;
import system.Nullable_1;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class BubbleSeries extends BubbleOptions implements ITypeableImplementable, Cloneable, ITransparentSeries
{
  @Override
  public Type _GetType() throws ClassNotFoundException
  {
    return (thisClass == null ? (thisClass = Class.forName("brateBex.Highcharts.BubbleSeries")) : thisClass) != this.getClass() ? null : brateBex.Highcharts.BubbleSeries.__Attrib._INSTANCE;
  }

  private String _type;

  public final String get_type_()
  {
    return this._type;
  }

  public final void set_type_(String value)
  {
    this._type = value;
  }

  private static Class thisClass;
  private static final int NonOpaque = 15;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public BubbleSeries()
  {
    super();
    this._type = "bubble";
  }

  public void SetTransparency(Nullable_1 transparency)
  {
    // The marker is created before the value is checked, so even an empty transparency leaves the
    // series with a marker.
    if (Information.IsNothing(get_marker()))
      set_marker(new Marker());

    // An empty transparency leaves any existing fill opacity unchanged.
    if (!transparency.get_HasValue())
      return;

    // a missing value counts as 0
    ValueType value = transparency.get_Value();
    // A transparency of 0 yields a fill opacity of exactly 1.0 without consulting AttributeHelper.
    if ((value == null ? 0 : ((IClrInt) value).getValue()) == 0)
      get_marker().set_fillOpacity(Nullable_1.op_Implicit(Boxer.Box(1.0), GenericHelper.GetResolvableType("System.Nullable`1[System.Double]", __Attrib._INSTANCE, 0)));
    else
    {
      // A nonzero value is converted explicitly from a clone of the argument to a nullable Int32.
      // Its int, 0 if the converted value is null, goes to GetAlphaTransperency, whose result
      // becomes the fill opacity; a transparency of 40 sets the opacity to
      // GetAlphaTransperency(40).
      ValueType converted = Nullable_1.op_Explicit((Nullable_1) transparency.__Clone__(), GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 1));
      get_marker().set_fillOpacity(AttributeHelper.GetAlphaTransperency(converted == null ? 0 : ((IClrInt) converted).getValue()));
    }
  }

  private void writeObject(ObjectOutputStream serializeInfo)
  {
    try
    {
      serializeInfo.defaultWriteObject();
      // Any exception from writing the fields or raising the event propagates unchanged through
      // rethrow.
      FormatterServices.EndSerializationEvent(this, serializeInfo, thisClass == null ? (thisClass = Class.forName("brateBex.Highcharts.BubbleSeries")) : thisClass);
    }
    catch (Throwable __ex__)
    {
      throw rethrow(__ex__);
    }
  }

  public BubbleSeries(ITypeable t)
  {
    super(t);
  }

  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("brateBex.Highcharts.BubbleSeries", "brateBex", 0x1, null, null, null);
      addBaseType("brateBex.Highcharts.BubbleOptions");
      addInterfaces(new String[] { "brateBex.Highcharts.ITransparentSeries" });
    }

    public void createConstructorData()
    {
      // BubbleSeries()
      {
        addConstructorData(".ctor", 0x1806, 0x0, null, null, new system.Reflection.ParameterInfo[] { null }, null);
      }
    }

    public void createPropertyData()
    {
      addPropertyData("type_", "System.String", 0x0, "get_type_", "set_type_", null, null);
    }

    public void createFieldData()
    {
      addFieldData("NonOpaque", "NonOpaque", "System.Int32", 0x8051, null);
      addFieldData("_type", "_type", "System.String", 0x1, null);
    }

    public void createReflectionCache()
    {
      InitReflectionCache(2, 0);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      // Positions here, get_type_ 0, set_type_ 1 and SetTransparency 2, match the last
      // CreateMethodData argument below.
      return new String[] { "get_type_", "set_type_", "SetTransparency" };
    }

    protected clr.compiler.MethodData[] createMethodData(String name)
    {
      // Keys are lowercase, so settransparency matches while the registered name keeps its
      // capitals; unknown names return null.
      if (name.equals("get_type_"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_type_", "get_type_", 0x806, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.String", 0x0, 0, (system.GenericParameterType[])null) }, null, 0, 0, 0) };
      if (name.equals("set_type_"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("set_type_", "set_type_", 0x806, 0, null, null, "", new system.Reflection.ParameterInfo[] { null, createParameterInfo("value", "System.String", 0x1, 0, (system.GenericParameterType[])null) }, null, 0, 0, 1) };
      if (name.equals("settransparency"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("SetTransparency", "SetTransparency", 0x366, 0, null, null, "", new system.Reflection.ParameterInfo[] { null, createParameterInfo("transparency", "System.Nullable`1[System.Int32]", 0x1, 0, (system.GenericParameterType[])null) }, null, 0, 0, 2) };
      return null;
    }
  }

  /**
   * Same helper as in the other series types: throws the argument unchanged through an unchecked
   * cast and never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    throw (T) t;
  }

}
