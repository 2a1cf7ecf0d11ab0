/*
 * Holds the options of a gauge pivot: nullable strings for background colour, border colour and
 * radius, plus a border width kept as a Nullable_1 of Int32, each behind a get_/set_ pair. The
 * border width is a value-type object, so the getter hands out clones and the setter copies into
 * the existing instance rather than storing the caller's object. InitStructFields and
 * CloneStructFields each give the object a new Nullable_1 of its own. A nested __Attrib describes
 * the type, its constructor, the four properties, their fields and the eight accessors by name,
 * and _GetType returns that shared descriptor.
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

public class GuagePivot extends system.Object
  implements ITypeableImplementable, Cloneable
{
  /**
   * Lazily cached Class for this type, filled on the first call to _GetType or writeObject.
   */
  private static Class thisClass;
  private String backgroundColor = null;
  private String borderColor = null;
  private Nullable_1 borderWidth = null;
  private String radius = null;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException {
    // The comparison is with this exact class, so a subclass instance gets null here.
    return this.getClass() == (thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.GuagePivot"))) ? __Attrib._INSTANCE : null;
  }

  /**
   * After the base class sets up its own value-type fields, borderWidth gets a fresh Nullable_1
   * built for the Int32 type.
   */
  protected void InitStructFields() {
    super.InitStructFields();
    this.borderWidth = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
  }

  /**
   * Replaces the reference with a clone, so an object copied through this hook does not share its
   * border-width object with the source.
   */
  protected void CloneStructFields() {
    super.CloneStructFields();
    this.borderWidth = ((Nullable_1)((ValueType)this.borderWidth).__Clone__());
  }

  public GuagePivot()
  {
    this.backgroundColor = null;

    this.borderColor = null;

    // The border width is given a Nullable_1 object here instead of null, because set_borderWidth
    // copies into this existing object rather than replacing it.
    this.borderWidth = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));

    this.radius = null;
  }

  public final String get_backgroundColor()
  {
    String __result = null;

    return this.backgroundColor;
  }

  public final void set_backgroundColor(String __value)
  {
    this.backgroundColor = __value;
  }

  public final String get_borderColor()
  {
    String __result = null;

    return this.borderColor;
  }

  public final void set_borderColor(String __value)
  {
    this.borderColor = __value;
  }

  public final Nullable_1 get_borderWidth()
  {
    Nullable_1 __result = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
    // Returns a clone, so changes a caller makes to the result do not reach this object's field.
    return ((Nullable_1)((ValueType)this.borderWidth).__Clone__());
  }

  public final void set_borderWidth(Nullable_1 __value)
  {
    // The argument is cloned first, so it must be non-null. The clone is then copied into the
    // existing borderWidth object, so the field keeps its identity and the caller's object stays
    // unlinked from it.
    Nullable_1 val = ((Nullable_1)((ValueType)__value).__Clone__());
    ((ValueType)this.borderWidth).__Copy__(val);
  }

  public final String get_radius()
  {
    String __result = null;

    return this.radius;
  }

  public final void set_radius(String __value)
  {
    this.radius = __value;
  }

  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.GuagePivot")));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Field initialisers run after super(p), so each of the four fields, borderWidth included, holds
   * null once this constructor finishes.
   */
  public GuagePivot(ITypeable p)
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
      addTypeData("brateBex.Highcharts.GuagePivot", "brateBex", 1, null, null, null);

      addBaseType("System.Object");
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
      addPropertyData("backgroundColor", "System.String", 0, "get_backgroundColor", "set_backgroundColor", null, null);

      addPropertyData("borderColor", "System.String", 0, "get_borderColor", "set_borderColor", null, null);

      // The type string Nullable`1[System.Int32] matches the one used when borderWidth is built in
      // the constructor and in InitStructFields.
      addPropertyData("borderWidth", "System.Nullable`1[System.Int32]", 0, "get_borderWidth", "set_borderWidth", null, null);

      addPropertyData("radius", "System.String", 0, "get_radius", "set_radius", null, null);
    }

    public void createFieldData()
    {
      addFieldData("_backgroundColor", "_backgroundColor", "System.String", 1, null);

      addFieldData("_borderColor", "_borderColor", "System.String", 1, null);

      addFieldData("_borderWidth", "_borderWidth", "System.Nullable`1[System.Int32]", 1, null);

      addFieldData("_radius", "_radius", "System.String", 1, null);
    }
    public void createReflectionCache() {
      InitReflectionCache(1, 0);
    }

    /**
     * The order matters. The final argument of each CreateMethodData call below is the accessor's
     * index in this array; for example, get_borderWidth is 4 and set_borderWidth is 5.
     */
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_backgroundColor", "set_backgroundColor", "get_borderColor", "set_borderColor", "get_borderWidth", "set_borderWidth", "get_radius", "set_radius" };
    }

    /**
     * Keys are compared in their lowercase form, while the descriptors keep the camel-case names,
     * and an unknown name yields null. Getters take the even indexes 0, 2, 4 and 6, and setters
     * the odd ones.
     */
    protected MethodData[] createMethodData(String methodName)
    {
      if (methodName.equals("get_backgroundcolor")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        // A getter's single, unnamed ParameterInfo describes the string it returns.
        methods[0] = TypeInfo.CreateMethodData("get_backgroundColor", "get_backgroundColor", 2054, 0, null, null, "", new ParameterInfo[] {
          createParameterInfo(null, "System.String", 0, 0, types) }
        , types, 0, 0, 0);

        return methods;
      }

      if (methodName.equals("get_bordercolor")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        methods[0] = TypeInfo.CreateMethodData("get_borderColor", "get_borderColor", 2054, 0, null, null, "", new ParameterInfo[] {
          createParameterInfo(null, "System.String", 0, 0, types) }
        , types, 0, 0, 2);

        return methods;
      }

      if (methodName.equals("get_borderwidth")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        methods[0] = TypeInfo.CreateMethodData("get_borderWidth", "get_borderWidth", 2054, 0, null, null, "", new ParameterInfo[] {
          createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, types) }
        , types, 0, 0, 4);

        return methods;
      }

      if (methodName.equals("get_radius")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        methods[0] = TypeInfo.CreateMethodData("get_radius", "get_radius", 2054, 0, null, null, "", new ParameterInfo[] {
          createParameterInfo(null, "System.String", 0, 0, types) }
        , types, 0, 0, 6);

        return methods;
      }

      if (methodName.equals("set_backgroundcolor")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        methods[0] = TypeInfo.CreateMethodData("set_backgroundColor", "set_backgroundColor", 2054, 0, null, null, "", new ParameterInfo[] {
          null, 
          createParameterInfo("value", "System.String", 1, 0, types) }
        , types, 0, 0, 1);

        return methods;
      }

      if (methodName.equals("set_bordercolor")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        methods[0] = TypeInfo.CreateMethodData("set_borderColor", "set_borderColor", 2054, 0, null, null, "", new ParameterInfo[] {
          null, 
          createParameterInfo("value", "System.String", 1, 0, types) }
        , types, 0, 0, 3);

        return methods;
      }

      if (methodName.equals("set_borderwidth")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        // Setters leave slot 0 null because they return nothing; the value argument is described
        // at position 1 with the nullable Int32 type.
        methods[0] = TypeInfo.CreateMethodData("set_borderWidth", "set_borderWidth", 2054, 0, null, null, "", new ParameterInfo[] {
          null, 
          createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, types) }
        , types, 0, 0, 5);

        return methods;
      }

      if (methodName.equals("set_radius")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        methods[0] = TypeInfo.CreateMethodData("set_radius", "set_radius", 2054, 0, null, null, "", new ParameterInfo[] {
          null, 
          createParameterInfo("value", "System.String", 1, 0, types) }
        , types, 0, 0, 7);

        return methods;
      }

      return null;
    }
  }
}
