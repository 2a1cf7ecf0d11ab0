/*
 * Holds four layout values: align and verticalAlign as strings, and x and y as nullable Int32
 * boxes. The nested __Attrib singleton describes these values to the runtime's reflection layer.
 * It lists the accessor names, builds MethodData for a lower-cased name, and registers the
 * properties, fields, no-argument constructor and base type System.Object. The x and y boxes are
 * created with the object, recreated by InitStructFields, and cloned on each get, set and
 * CloneStructFields, so no box is ever shared with a caller. _GetType returns the metadata only
 * for objects whose class is exactly Position.
 */
package brateBex.Highcharts;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class Position extends system.Object implements ITypeableImplementable, java.lang.Cloneable
{
  public static final long versionSignature = 1355918497L;

  public static final long serialVersionUID =  13303790L;
  /**
   * Type description of Position; _GetType returns its _INSTANCE, and the x and y boxes are
   * resolved against it.
   */
  public static class __Attrib extends TypeInfo implements java.lang.Cloneable
  {
    public static final long versionSignature = 1355918497L;

    public static final brateBex.Highcharts.Position.__Attrib _INSTANCE = new brateBex.Highcharts.Position.__Attrib();

    /**
     * The position of each name matches the last argument that createMethodData passes for it, for
     * example 3 for set_verticalAlign and 7 for set_y.
     */
    protected java.lang.String[] GetNonPrivateMethodsNames ( )
    {
      java.lang.String[] names = new java.lang.String[8];

      names[0] = "get_align";
      names[1] = "set_align";
      names[2] = "get_verticalAlign";
      names[3] = "set_verticalAlign";
      names[4] = "get_x";
      names[5] = "set_x";
      names[6] = "get_y";
      names[7] = "set_y";

      return names;
    }

    // Method names are looked up in lower case.
    protected MethodData[] createMethodData ( java.lang.String methodName )
    {
      // Matching is on the lower-cased name, so the verticalAlign accessors are found only as
      // "get_verticalalign" and "set_verticalalign". Setters pass a leading null slot and then a
      // "value" entry; getters pass one entry for the returned type.
      if (methodName.equals("set_x"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("set_x", "set_x", 2054, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, tmp_gpt) }, null, 0, 0, 5);
        return data;
      }
      else if (methodName.equals("set_verticalalign"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("set_verticalAlign", "set_verticalAlign", 2054, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "System.String", 1, 0, tmp_gpt) }, null, 0, 0, 3);
        return data;
      }
      else if (methodName.equals("set_align"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("set_align", "set_align", 2054, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "System.String", 1, 0, tmp_gpt) }, null, 0, 0, 1);
        return data;
      }
      else if (methodName.equals("get_x"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("get_x", "get_x", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, tmp_gpt) }, null, 0, 0, 4);
        return data;
      }
      else if (methodName.equals("get_verticalalign"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("get_verticalAlign", "get_verticalAlign", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", 0, 0, tmp_gpt) }, null, 0, 0, 2);
        return data;
      }
      else if (methodName.equals("set_y"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("set_y", "set_y", 2054, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, tmp_gpt) }, null, 0, 0, 7);
        return data;
      }
      else if (methodName.equals("get_align"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("get_align", "get_align", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", 0, 0, tmp_gpt) }, null, 0, 0, 0);
        return data;
      }
      else if (methodName.equals("get_y"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("get_y", "get_y", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, tmp_gpt) }, null, 0, 0, 6);
        return data;
      }

      // Any name not among the eight accessors, or not given in lower case, yields null.
      return null;
    }

    public void createPropertyData ( )
    {
      // None of the four properties names an attribute method, so the last argument is null
      // throughout.
      addPropertyData("align", "System.String", 0, "get_align", "set_align", null, null);
      addPropertyData("verticalAlign", "System.String", 0, "get_verticalAlign", "set_verticalAlign", null, null);
      addPropertyData("x", "System.Nullable`1[System.Int32]", 0, "get_x", "set_x", null, null);
      addPropertyData("y", "System.Nullable`1[System.Int32]", 0, "get_y", "set_y", null, null);
    }

    public void createTypeData ( )
    {
      // Records the dotted type name and System.Object as base, matching the Java superclass.
      addTypeData("brateBex.Highcharts.Position", "brateBex", 1, null, null, null);
      addBaseType("System.Object");
    }

    public void createConstructorData ( )
    {
      Object ci_param = null;

      // Only the no-argument constructor is registered; the ITypeable constructor has no entry.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{ null }, null);
    }

    public void createReflectionCache ( )
    {
      InitReflectionCache(1, 0);
    }

    public void createFieldData ( )
    {
      // The field list mirrors the four private fields at the end of the outer class, with their
      // types.
      addFieldData("_align", "_align", "System.String", 1, null);
      addFieldData("_verticalAlign", "_verticalAlign", "System.String", 1, null);
      addFieldData("_x", "_x", "System.Nullable`1[System.Int32]", 1, null);
      addFieldData("_y", "_y", "System.Nullable`1[System.Int32]", 1, null);
    }

  }


  public final String get_align ()
  {
    Object key = null;
    return this._align;
  }

  /**
   * align and verticalAlign start as null. x and y each get a separate fresh box, so setting one
   * never changes the other, and both accessors can dereference them without a null check.
   */
  public Position ( )
  {
    super();

    this._align = null;
    this._verticalAlign = null;
    this._x = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
    this._y = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
  }

  public final void set_align ( String value )
  {
    this._align = value;
  }

  
  public final String get_verticalAlign ()
  {
    Object key = null;
    return this._verticalAlign;
  }

  public final void set_verticalAlign ( String value )
  {
    this._verticalAlign = value;
  }

  
  public final Nullable_1 get_x ()
  {
    Nullable_1 prop_x;
    prop_x = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
    // A clone is returned, so a caller that changes the result does not change x.
    return (Nullable_1) ((ValueType) this._x).__Clone__();
  }

  public final void set_x ( Nullable_1 value )
  {
    // The argument is cloned and then copied into the existing _x box, keeping the field's own
    // object. Passing null throws NullPointerException at the clone call.
    value = (Nullable_1) ((ValueType) value).__Clone__();
    ((ValueType) this._x).__Copy__(value);

  }

  
  public final Nullable_1 get_y ()
  {
    Nullable_1 prop_y;
    prop_y = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
    // Same copy-out rule as get_x, applied to _y.
    return (Nullable_1) ((ValueType) this._y).__Clone__();
  }

  public final void set_y ( Nullable_1 value )
  {
    // Same clone-then-copy rule as set_x; _y keeps its identity, and a null argument fails at the
    // clone call.
    value = (Nullable_1) ((ValueType) value).__Clone__();
    ((ValueType) this._y).__Copy__(value);

  }

  
  public Type _GetType ()
         throws java.lang.ClassNotFoundException
  {
    Class c2 = ownClass;

    // The Class object is looked up once and cached in ownClass. Only an object whose class equals
    // Position itself receives __Attrib._INSTANCE; a subclass instance gets null.
    if ((c2 == null ? (ownClass = Class.forName("brateBex.Highcharts.Position")) : ownClass) == this.getClass())
      return __Attrib._INSTANCE;
    else
      return null;
  }

  /**
   * Class cache shared with writeObject. The ITypeable constructor forwards to super and sets
   * neither string nor box fields itself.
   */
  private static Class ownClass;  public Position(ITypeable typeable)
  {
    super(typeable);
  }

  protected void InitStructFields ( )
  {
    // After the superclass step, x and y are each reset to a fresh box, as in the no-argument
    // constructor.
    super.InitStructFields();
    this._x = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
    this._y = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
  }

  protected void CloneStructFields ( )
  {
    super.CloneStructFields();
    // Each box is replaced by its own clone, so this object stops sharing it with any other holder
    // of the same reference; the align strings stay as they are.
    this._x = (Nullable_1) ((ValueType) this._x).__Clone__();
    this._y = (Nullable_1) ((ValueType) this._y).__Clone__();
  }

  private void writeObject ( ObjectOutputStream out )
  {
    try
    {
      // Fields are written by default serialization before the end-of-serialization event is
      // raised. Any throwable, including the checked ClassNotFoundException from Class.forName,
      // goes to rethrow unchanged.
      out.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, out, ownClass == null ? (ownClass = Class.forName("brateBex.Highcharts.Position")) : ownClass);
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
    // Erasure turns the cast into a no-op, so the same throwable object is thrown; the declared
    // return type exists only for the throw rethrow(...) form.
    throw (T) thrown;
  }

  /**
   * The strings may be null, while _x and _y are given boxes by the constructor and
   * InitStructFields.
   */
  private String _align;
  private String _verticalAlign;
  private Nullable_1 _x;
  private Nullable_1 _y;
}
