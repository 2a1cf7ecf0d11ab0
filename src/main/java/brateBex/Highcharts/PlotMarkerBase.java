/*
 * Holds five values (color, events, id, label and zIndex) behind plain get/set pairs, and
 * describes them to the runtime's reflection layer through the nested __Attrib class. The single
 * __Attrib._INSTANCE lists the accessor names, builds MethodData on demand for a lower-cased name,
 * and registers the properties, the backing fields, the no-argument constructor and the base type
 * System.Object. _GetType hands that instance out only for objects whose class is exactly
 * PlotMarkerBase. zIndex is a nullable Int32 box that is created with the object and recreated by
 * InitStructFields, and it is copied rather than shared on every get, set and clone. Only the
 * color property carries an attribute, an XPathAttribute supplied by propAttr_17.
 */
package brateBex.Highcharts;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import brateBex.Highcharts.Attributes.XPathAttribute;

import system.GenericParameterType;
import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class PlotMarkerBase extends system.Object implements ITypeableImplementable, java.lang.Cloneable
{
  public static final long versionSignature = 1355918497L;

  public static final long serialVersionUID =  13303790L;
  /**
   * Type description of PlotMarkerBase; its shared _INSTANCE is what _GetType returns and what
   * every zIndex box is resolved against.
   */
  public static class __Attrib extends TypeInfo implements java.lang.Cloneable
  {
    public static final long versionSignature = 1355918497L;

    public static final brateBex.Highcharts.PlotMarkerBase.__Attrib _INSTANCE = new brateBex.Highcharts.PlotMarkerBase.__Attrib();

    /**
     * The order here matches the last argument each accessor gets in createMethodData, so
     * get_color is 0, set_color is 1 and set_zIndex is 9. The two lists are kept in step.
     */
    protected java.lang.String[] GetNonPrivateMethodsNames ( )
    {
      java.lang.String[] names = new java.lang.String[10];

      names[0] = "get_color";
      names[1] = "set_color";
      names[2] = "get_events";
      names[3] = "set_events";
      names[4] = "get_id";
      names[5] = "set_id";
      names[6] = "get_label";
      names[7] = "set_label";
      names[8] = "get_zIndex";
      names[9] = "set_zIndex";

      return names;
    }

    // Method names are looked up in lower case.
    protected MethodData[] createMethodData ( java.lang.String methodName )
    {
      // Each branch builds a one-element array for one accessor. A name is matched only in its
      // lower-cased spelling, so "set_zindex" finds the zIndex setter while "set_zIndex" finds
      // nothing. Getters pass a single entry with a null name for the returned type; setters pass
      // a leading null slot and then the "value" entry.
      if (methodName.equals("set_color"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("set_color", "set_color", 2054, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "System.String", 1, 0, tmp_gpt) }, null, 0, 0, 1);
        return data;
      }
      else if (methodName.equals("set_id"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("set_id", "set_id", 2054, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "System.String", 1, 0, tmp_gpt) }, null, 0, 0, 5);
        return data;
      }
      else if (methodName.equals("get_label"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("get_label", "get_label", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "brateBex.Highcharts.PlotLabel", 0, 0, tmp_gpt) }, null, 0, 0, 6);
        return data;
      }
      else if (methodName.equals("set_zindex"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("set_zIndex", "set_zIndex", 2054, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, tmp_gpt) }, null, 0, 0, 9);
        return data;
      }
      else if (methodName.equals("get_color"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("get_color", "get_color", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", 0, 0, tmp_gpt) }, null, 0, 0, 0);
        return data;
      }
      else if (methodName.equals("get_id"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("get_id", "get_id", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", 0, 0, tmp_gpt) }, null, 0, 0, 4);
        return data;
      }
      else if (methodName.equals("set_label"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("set_label", "set_label", 2054, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "brateBex.Highcharts.PlotLabel", 1, 0, tmp_gpt) }, null, 0, 0, 7);
        return data;
      }
      else if (methodName.equals("get_zindex"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("get_zIndex", "get_zIndex", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, tmp_gpt) }, null, 0, 0, 8);
        return data;
      }
      else if (methodName.equals("get_events"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("get_events", "get_events", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "brateBex.Highcharts.MouseEvents", 0, 0, tmp_gpt) }, null, 0, 0, 2);
        return data;
      }
      else if (methodName.equals("set_events"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("set_events", "set_events", 2054, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "brateBex.Highcharts.MouseEvents", 1, 0, tmp_gpt) }, null, 0, 0, 3);
        return data;
      }

      // Reached for any name outside the ten listed accessors, including a mixed-case spelling, so
      // callers must handle a null result.
      return null;
    }

    public void createPropertyData ( )
    {
      // Each property is tied to its getter and setter names. Only color names an attribute
      // method, propAttr_17, and the other four pass null there.
      addPropertyData("color", "System.String", 0, "get_color", "set_color", null, "propAttr_17");
      addPropertyData("events", "brateBex.Highcharts.MouseEvents", 0, "get_events", "set_events", null, null);
      addPropertyData("id", "System.String", 0, "get_id", "set_id", null, null);
      addPropertyData("label", "brateBex.Highcharts.PlotLabel", 0, "get_label", "set_label", null, null);
      addPropertyData("zIndex", "System.Nullable`1[System.Int32]", 0, "get_zIndex", "set_zIndex", null, null);
    }

    public void createTypeData ( )
    {
      // Records the type under its dotted name with System.Object as its base, matching the Java
      // superclass.
      addTypeData("brateBex.Highcharts.PlotMarkerBase", "brateBex", 1, null, null, null);
      addBaseType("System.Object");
    }

    public void createConstructorData ( )
    {
      Object ci_param = null;

      // Only the no-argument constructor is described here; the ITypeable constructor gets no
      // entry.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{ null }, null);
    }

    public void createReflectionCache ( )
    {
      InitReflectionCache(1, 0);
    }

    public void createFieldData ( )
    {
      // Registers the five private backing fields under the type names they hold; the list matches
      // the fields declared at the end of the outer class.
      addFieldData("_color", "_color", "System.String", 1, null);
      addFieldData("_events", "_events", "brateBex.Highcharts.MouseEvents", 1, null);
      addFieldData("_id", "_id", "System.String", 1, null);
      addFieldData("_label", "_label", "brateBex.Highcharts.PlotLabel", 1, null);
      addFieldData("_zIndex", "_zIndex", "System.Nullable`1[System.Int32]", 1, null);
    }

    // Attributes of the "color" property.
    public Object[] propAttr_17 ( Type type, boolean forInvoke )
    {
      // Always returns a one-element array. When XPathAttribute can be assigned to the requested
      // type, the slot holds a boxed true if forInvoke is set, or else a new XPathAttribute with
      // the colour path. For any other type the slot stays null. For example, asking for
      // XPathAttribute with forInvoke false gives one attribute whose path is
      // /Theme/Body/ChartCanvas/Marker/Color/@Value.
      Object[] attrs = new Object[1];

      // The XPathAttribute type is looked up by name on the first call and kept in
      // xPathAttributeType, so later calls skip the lookup.
      if (type.IsAssignableFrom((brateBex.Highcharts.PlotMarkerBase.__Attrib.xPathAttributeType == null ? brateBex.Highcharts.PlotMarkerBase.__Attrib.xPathAttributeType = Type.GetType("brateBex.Highcharts.Attributes.XPathAttribute", true) : brateBex.Highcharts.PlotMarkerBase.__Attrib.xPathAttributeType)))
      {
        if (forInvoke)
        {
          if (type != null)
            attrs[0] = clr.compiler.Boxer.Box(true);
        }
        else
          attrs[0] = new XPathAttribute("/Theme/Body/ChartCanvas/Marker/Color/@Value");
      }

      return attrs;
    }

  /**
   * Filled lazily by propAttr_17 and null until its first call.
   */
  private static Type xPathAttributeType;
  }


  public final String get_color ()
  {
    Object key = null;
    return this._color;
  }

  /**
   * Every reference-typed option starts as null. _zIndex instead gets a fresh nullable Int32 box,
   * because get_zIndex and set_zIndex dereference that field without a check.
   */
  public PlotMarkerBase ( )
  {
    super();

    this._color = null;
    this._events = null;
    this._id = null;
    this._label = null;
    this._zIndex = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
  }

  public final void set_color ( String value )
  {
    this._color = value;
  }

  
  public final brateBex.Highcharts.MouseEvents get_events ()
  {
    Object key = null;
    return this._events;
  }

  public final void set_events ( brateBex.Highcharts.MouseEvents value )
  {
    this._events = value;
  }

  
  public final String get_id ()
  {
    Object key = null;
    return this._id;
  }

  public final void set_id ( String value )
  {
    this._id = value;
  }

  
  public final brateBex.Highcharts.PlotLabel get_label ()
  {
    Object key = null;
    return this._label;
  }

  public final void set_label ( brateBex.Highcharts.PlotLabel value )
  {
    this._label = value;
  }

  
  public final Nullable_1 get_zIndex ()
  {
    Nullable_1 prop_zIndex;
    prop_zIndex = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
    // Returns a clone of the stored box, so changing the result leaves this object's zIndex as it
    // was.
    return (Nullable_1) ((ValueType) this._zIndex).__Clone__();
  }

  public final void set_zIndex ( Nullable_1 value )
  {
    // The incoming box is cloned and its contents copied into the existing _zIndex, so the field
    // keeps its own object and never aliases the caller's. A null argument throws
    // NullPointerException at the clone call.
    value = (Nullable_1) ((ValueType) value).__Clone__();
    ((ValueType) this._zIndex).__Copy__(value);

  }

  
  public Type _GetType ()
         throws java.lang.ClassNotFoundException
  {
    // ownClass is resolved with Class.forName on first use and then cached. The comparison is
    // exact, so an instance of a subclass gets null here rather than this metadata.
    Class c2 = ownClass;

    if ((c2 == null ? (ownClass = Class.forName("brateBex.Highcharts.PlotMarkerBase")) : ownClass) == this.getClass())
      return __Attrib._INSTANCE;
    else
      return null;
  }

  /**
   * Cached Class of PlotMarkerBase, shared by _GetType and writeObject. The ITypeable constructor
   * only forwards to the superclass and assigns no fields itself.
   */
  private static Class ownClass;  public PlotMarkerBase(ITypeable typeable)
  {
    super(typeable);
  }

  protected void InitStructFields ( )
  {
    // The superclass step runs first; then _zIndex gets the same fresh box the no-argument
    // constructor sets.
    super.InitStructFields();
    this._zIndex = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
  }

  protected void CloneStructFields ( )
  {
    super.CloneStructFields();
    // Swaps _zIndex for a copy of itself, so this object no longer shares that box with any other
    // holder of the same reference. The string fields and the events and label references are left
    // shared.
    this._zIndex = (Nullable_1) ((ValueType) this._zIndex).__Clone__();
  }

  private void writeObject ( ObjectOutputStream out )
  {
    try
    {
      // Default serialization writes the fields first, and only then is the end-of-serialization
      // event raised for this class. A ClassNotFoundException from the class lookup, or any other
      // failure, is caught and passed to rethrow unchanged.
      out.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, out, ownClass == null ? (ownClass = Class.forName("brateBex.Highcharts.PlotMarkerBase")) : ownClass);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow ( Throwable thrown )
         throws T
  {
    // The cast to T is erased, so the original throwable is thrown as it is. The RuntimeException
    // return type only lets callers write throw rethrow(...); no value is ever returned.
    throw (T) thrown;
  }

  /**
   * _color, _id, _events and _label may hold null. _zIndex is given a box by the no-argument
   * constructor and by InitStructFields, and the accessors copy values in and out of that box.
   */
  private String _color;
  private MouseEvents _events;
  private String _id;
  private PlotLabel _label;
  private Nullable_1 _zIndex;
}
