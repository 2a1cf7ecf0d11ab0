/*
 * Holds bubble series options on top of the inherited plot series options: a nullable Boolean
 * displayNegative, a nullable Double zThreshold, and untyped maxSize and minSize values. The two
 * nullable fields behave like value structs. Accessors hand out and take in clones, and
 * InitStructFields and CloneStructFields rebuild or duplicate them so separate instances never
 * share one Nullable_1 object. The nested __Attrib singleton registers base type, constructor,
 * properties, fields and accessors with the clr.compiler reflection layer, and _GetType returns it
 * for exact instances.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.Nullable_1;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class BubbleOptions extends PlotSeriesOptions implements ITypeableImplementable, Cloneable
{
  @Override
  public Type _GetType() throws ClassNotFoundException
  {
    // Same exact-class check as the other series types: a subclass instance gets null unless the
    // subclass overrides this method.
    return (thisClass == null ? (thisClass = Class.forName("brateBex.Highcharts.BubbleOptions")) : thisClass) != this.getClass() ? null : brateBex.Highcharts.BubbleOptions.__Attrib._INSTANCE;
  }

  /**
   * The setter overwrites this object in place; only the constructor, InitStructFields and
   * CloneStructFields assign a new one.
   */
  private Nullable_1 _displayNegative;

  public final Nullable_1 get_displayNegative()
  {
    // Returns a clone, so changing the returned object leaves this option untouched.
    return (Nullable_1) this._displayNegative.__Clone__();
  }

  public final void set_displayNegative(Nullable_1 value)
  {
    // Copies a clone of the argument into the existing field object instead of storing the
    // argument, so the caller holds no link to the stored state; a null argument fails at the
    // __Clone__ call.
    this._displayNegative.__Copy__((Nullable_1) value.__Clone__());
  }

  private Object _maxSize;

  public final Object get_maxSize()
  {
    return this._maxSize;
  }

  public final void set_maxSize(Object value)
  {
    this._maxSize = RuntimeHelpers.GetObjectValue(value);
  }

  private Object _minSize;

  public final Object get_minSize()
  {
    return this._minSize;
  }

  public final void set_minSize(Object value)
  {
    this._minSize = RuntimeHelpers.GetObjectValue(value);
  }

  public final Nullable_1 get_zThreshold()
  {
    return (Nullable_1) this._zThreshold.__Clone__();
  }

  public final void set_zThreshold(Nullable_1 value)
  {
    this._zThreshold.__Copy__((Nullable_1) value.__Clone__());
  }

  private static Class thisClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public BubbleOptions()
  {
    super();
    // The third GetResolvableType argument differs per type string within this class: 0 for the
    // nullable Boolean and 1 for the nullable Double, and InitStructFields reuses the same pairs.
    this._displayNegative = new Nullable_1(clr.compiler.GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0));
    this._maxSize = null;
    this._minSize = null;
    this._zThreshold = new Nullable_1(clr.compiler.GenericHelper.GetResolvableType("System.Nullable`1[System.Double]", __Attrib._INSTANCE, 1));
  }

  private void writeObject(ObjectOutputStream serializeInfo)
  {
    try
    {
      serializeInfo.defaultWriteObject();
      // Checked exceptions from either call escape through rethrow even though writeObject
      // declares none.
      FormatterServices.EndSerializationEvent(this, serializeInfo, thisClass == null ? (thisClass = Class.forName("brateBex.Highcharts.BubbleOptions")) : thisClass);
    }
    catch (Throwable __ex__)
    {
      throw rethrow(__ex__);
    }
  }

  public BubbleOptions(ITypeable t)
  {
    super(t);
  }

  protected void InitStructFields()
  {
    super.InitStructFields();
    // Builds fresh nullable fields with the same types and indexes as the no-argument constructor,
    // after the base class has set up its own struct fields.
    this._displayNegative = new Nullable_1(clr.compiler.GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0));
    this._zThreshold = new Nullable_1(clr.compiler.GenericHelper.GetResolvableType("System.Nullable`1[System.Double]", __Attrib._INSTANCE, 1));
  }

  protected void CloneStructFields()
  {
    super.CloneStructFields();
    // Runs after the base class clones its fields; giving each nullable field its own clone means
    // the copy and the original stop sharing Nullable_1 instances, so setting one no longer
    // changes the other.
    this._displayNegative = (Nullable_1) this._displayNegative.__Clone__();
    this._zThreshold = (Nullable_1) this._zThreshold.__Clone__();
  }

  /**
   * Follows the same in-place copy rules as _displayNegative.
   */
  private Nullable_1 _zThreshold;

  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("brateBex.Highcharts.BubbleOptions", "brateBex", 0x1, null, null, null);
      addBaseType("brateBex.Highcharts.PlotSeriesOptions");
    }

    public void createConstructorData()
    {
      // BubbleOptions()
      {
        addConstructorData(".ctor", 0x1806, 0x0, null, null, new system.Reflection.ParameterInfo[] { null }, null);
      }
    }

    public void createPropertyData()
    {
      addPropertyData("displayNegative", "System.Nullable`1[System.Boolean]", 0x0, "get_displayNegative", "set_displayNegative", null, null);
      addPropertyData("maxSize", "System.Object", 0x0, "get_maxSize", "set_maxSize", null, null);
      addPropertyData("minSize", "System.Object", 0x0, "get_minSize", "set_minSize", null, null);
      addPropertyData("zThreshold", "System.Nullable`1[System.Double]", 0x0, "get_zThreshold", "set_zThreshold", null, null);
    }

    public void createFieldData()
    {
      addFieldData("_displayNegative", "_displayNegative", "System.Nullable`1[System.Boolean]", 0x1, null);
      addFieldData("_maxSize", "_maxSize", "System.Object", 0x1, null);
      addFieldData("_minSize", "_minSize", "System.Object", 0x1, null);
      addFieldData("_zThreshold", "_zThreshold", "System.Nullable`1[System.Double]", 0x1, null);
    }

    public void createReflectionCache()
    {
      InitReflectionCache(2, 0);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      // The order here matches the last argument of each CreateMethodData call below: getters take
      // positions 0, 2, 4 and 6, and each setter takes the odd position right after its getter.
      return new String[] { "get_displayNegative", "set_displayNegative", "get_maxSize", "set_maxSize", "get_minSize", "set_minSize", "get_zThreshold", "set_zThreshold" };
    }

    protected clr.compiler.MethodData[] createMethodData(String name)
    {
      // Names are compared case-sensitively against all-lowercase keys, and a name not listed
      // returns null. Each result holds one MethodData whose first ParameterInfo describes the
      // return value, null for the void setters.
      if (name.equals("get_displaynegative"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_displayNegative", "get_displayNegative", 0x806, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.Nullable`1[System.Boolean]", 0x0, 0, (system.GenericParameterType[])null) }, null, 0, 0, 0) };
      if (name.equals("get_maxsize"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_maxSize", "get_maxSize", 0x806, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.Object", 0x0, 0, (system.GenericParameterType[])null) }, null, 0, 0, 2) };
      if (name.equals("get_minsize"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_minSize", "get_minSize", 0x806, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.Object", 0x0, 0, (system.GenericParameterType[])null) }, null, 0, 0, 4) };
      if (name.equals("get_zthreshold"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_zThreshold", "get_zThreshold", 0x806, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.Nullable`1[System.Double]", 0x0, 0, (system.GenericParameterType[])null) }, null, 0, 0, 6) };
      if (name.equals("set_displaynegative"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("set_displayNegative", "set_displayNegative", 0x806, 0, null, null, "", new system.Reflection.ParameterInfo[] { null, createParameterInfo("value", "System.Nullable`1[System.Boolean]", 0x1, 0, (system.GenericParameterType[])null) }, null, 0, 0, 1) };
      if (name.equals("set_maxsize"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("set_maxSize", "set_maxSize", 0x806, 0, null, null, "", new system.Reflection.ParameterInfo[] { null, createParameterInfo("value", "System.Object", 0x1, 0, (system.GenericParameterType[])null) }, null, 0, 0, 3) };
      if (name.equals("set_minsize"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("set_minSize", "set_minSize", 0x806, 0, null, null, "", new system.Reflection.ParameterInfo[] { null, createParameterInfo("value", "System.Object", 0x1, 0, (system.GenericParameterType[])null) }, null, 0, 0, 5) };
      if (name.equals("set_zthreshold"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("set_zThreshold", "set_zThreshold", 0x806, 0, null, null, "", new system.Reflection.ParameterInfo[] { null, createParameterInfo("value", "System.Nullable`1[System.Double]", 0x1, 0, (system.GenericParameterType[])null) }, null, 0, 0, 7) };
      return null;
    }
  }

  /**
   * Rethrows any Throwable unwrapped; the declared return type lets writeObject use it in a throw
   * statement.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    throw (T) t;
  }

}
