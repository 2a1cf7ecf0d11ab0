/*
 * Holds two nullable 32-bit integer durations as value holders and two CSSObject style references,
 * and pairs them with a nested __Attrib that describes the type, properties, fields and accessors
 * to the clr.compiler runtime. Duration values are cloned on the way in and out, so no caller ever
 * holds the stored holder, while the style fields are plain references. The no-argument
 * constructor or InitStructFields must create the duration holders before their accessors run,
 * since both accessors dereference the field.
 */
package brateBex.Highcharts;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class Loading extends system.Object implements ITypeableImplementable, Cloneable {

  /**
   * Value holder for a nullable Int32; set_hideDuration writes into this object in place, so its
   * identity stays fixed once it is created.
   */
  private Nullable_1 hideDuration;

  private CSSObject labelStyle;

  private Nullable_1 showDuration;

  private CSSObject style;

  private static Class loadingClass;

  public static final long serialVersionUID = 13303790L;

  public static final long versionSignature = 1355918497L;

  public final Nullable_1 get_hideDuration() {
    new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
    // Returns a clone, so changing the result leaves the stored duration untouched.
    return (Nullable_1) ((ValueType) Loading.this.hideDuration).__Clone__();
  }

  public final void set_hideDuration(Nullable_1 value) {
    // Cloning first and then copying into the existing holder keeps the field object the same; a
    // null value throws NullPointerException at __Clone__ before the field changes.
    Nullable_1 valueCopy = (Nullable_1) ((ValueType) value).__Clone__();
    ((ValueType) Loading.this.hideDuration).__Copy__(valueCopy);
  }

  public final CSSObject get_labelStyle() {
    return this.labelStyle;
  }

  public final void set_labelStyle(CSSObject value) {
    // Stored by reference with no copy, and null is accepted; later changes to the passed
    // CSSObject show through get_labelStyle.
    this.labelStyle = value;
  }

  public final Nullable_1 get_showDuration() {
    new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
    return (Nullable_1) ((ValueType) Loading.this.showDuration).__Clone__();
  }

  public final void set_showDuration(Nullable_1 value) {
    Nullable_1 valueCopy = (Nullable_1) ((ValueType) value).__Clone__();
    ((ValueType) Loading.this.showDuration).__Copy__(valueCopy);
  }

  public final CSSObject get_style() {
    return this.style;
  }

  public final void set_style(CSSObject value) {
    this.style = value;
  }

  public Type _GetType() throws ClassNotFoundException {
    // Caches the Class on first use and returns the shared __Attrib only when the runtime class is
    // exactly Loading, so an instance of a subclass gets null from this method.
    return (((loadingClass == null) ? (loadingClass=Class.forName("brateBex.Highcharts.Loading")) : loadingClass) != this.getClass()) ? null : __Attrib._INSTANCE;
  }

  public Loading() {
    this.hideDuration = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
    this.showDuration = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
  }

  /**
   * Writes the non-transient fields by default serialization, then reports the end of
   * serialization to FormatterServices with the Loading class; any failure, even a checked
   * IOException, leaves through rethrow$ because this method declares none.
   */
  private void writeObject(ObjectOutputStream out) {
    try {
      out.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, out, ((loadingClass == null) ? (loadingClass=Class.forName("brateBex.Highcharts.Loading")) : loadingClass));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Passes the argument up without creating the duration holders, so InitStructFields must run
   * before the duration accessors are used.
   */
  public Loading(ITypeable dummy) {
    super(dummy);
  }

  protected void InitStructFields() {
    super.InitStructFields();
    this.hideDuration = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
    this.showDuration = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
  }

  /**
   * Gives a copy its own duration holders; if the holders were shared, a set_ on one object, which
   * mutates the holder in place, would change the other too.
   */
  protected void CloneStructFields() {
    super.CloneStructFields();
    this.hideDuration = (Nullable_1) ((ValueType) this.hideDuration).__Clone__();
    this.showDuration = (Nullable_1) ((ValueType) this.showDuration).__Clone__();
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Runtime description of Loading; _INSTANCE is the one instance handed out by _GetType.
   */
  public static class __Attrib extends TypeInfo implements Cloneable {

    public static final long versionSignature = 1355918497L;

    public static final __Attrib _INSTANCE = new __Attrib();

    public void createTypeData() {
      this.addTypeData("brateBex.Highcharts.Loading", "brateBex", 1, null, null, null);
      this.addBaseType("System.Object");
    }

    public void createConstructorData() {
      this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
        null
      }, null);
    }

    public void createPropertyData() {
      // Properties find their accessors by method name, so renaming a get_ or set_ method means
      // changing these strings, GetNonPrivateMethodsNames and createMethodData together.
      this.addPropertyData("hideDuration", "System.Nullable`1[System.Int32]", 0, "get_hideDuration", "set_hideDuration", null, null);
      this.addPropertyData("labelStyle", "brateBex.Highcharts.CSSObject", 0, "get_labelStyle", "set_labelStyle", null, null);
      this.addPropertyData("showDuration", "System.Nullable`1[System.Int32]", 0, "get_showDuration", "set_showDuration", null, null);
      this.addPropertyData("style", "brateBex.Highcharts.CSSObject", 0, "get_style", "set_style", null, null);
    }

    public void createFieldData() {
      this.addFieldData("_hideDuration", "_hideDuration", "System.Nullable`1[System.Int32]", 1, null);
      this.addFieldData("_labelStyle", "_labelStyle", "brateBex.Highcharts.CSSObject", 1, null);
      this.addFieldData("_showDuration", "_showDuration", "System.Nullable`1[System.Int32]", 1, null);
      this.addFieldData("_style", "_style", "brateBex.Highcharts.CSSObject", 1, null);
    }

    public void createReflectionCache() {
      this.InitReflectionCache(1, 0);
    }

    protected String[] GetNonPrivateMethodsNames() {
      // Each name's position here equals the last argument given to CreateMethodData for that
      // method, for example set_labelStyle at index 3.
      return new String[] {
        "get_hideDuration",
        "set_hideDuration",
        "get_labelStyle",
        "set_labelStyle",
        "get_showDuration",
        "set_showDuration",
        "get_style",
        "set_style"
      };
    }

    /**
     * Compares against lower-case keys, so a mixed-case name such as get_hideDuration, or any
     * unknown name, falls through to null. A getter's slot 0 carries its result type, while a
     * setter leaves slot 0 null and describes value at slot 1.
     */
    protected MethodData[] createMethodData(String lowerCaseName) {
      if (lowerCaseName.equals("get_hideduration")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("get_hideDuration", "get_hideDuration", 2054, 0, null, null, "", new ParameterInfo[] {
            this.createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, null)
          }, null, 0, 0, 0)
        };
      }
      if (lowerCaseName.equals("get_labelstyle")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("get_labelStyle", "get_labelStyle", 2054, 0, null, null, "", new ParameterInfo[] {
            this.createParameterInfo(null, "brateBex.Highcharts.CSSObject", 0, 0, null)
          }, null, 0, 0, 2)
        };
      }
      if (lowerCaseName.equals("get_showduration")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("get_showDuration", "get_showDuration", 2054, 0, null, null, "", new ParameterInfo[] {
            this.createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, null)
          }, null, 0, 0, 4)
        };
      }
      if (lowerCaseName.equals("get_style")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("get_style", "get_style", 2054, 0, null, null, "", new ParameterInfo[] {
            this.createParameterInfo(null, "brateBex.Highcharts.CSSObject", 0, 0, null)
          }, null, 0, 0, 6)
        };
      }
      if (lowerCaseName.equals("set_hideduration")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("set_hideDuration", "set_hideDuration", 2054, 0, null, null, "", new ParameterInfo[] {
            null, 
            this.createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, null)
          }, null, 0, 0, 1)
        };
      }
      if (lowerCaseName.equals("set_labelstyle")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("set_labelStyle", "set_labelStyle", 2054, 0, null, null, "", new ParameterInfo[] {
            null, 
            this.createParameterInfo("value", "brateBex.Highcharts.CSSObject", 1, 0, null)
          }, null, 0, 0, 3)
        };
      }
      if (lowerCaseName.equals("set_showduration")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("set_showDuration", "set_showDuration", 2054, 0, null, null, "", new ParameterInfo[] {
            null, 
            this.createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, null)
          }, null, 0, 0, 5)
        };
      }
      if (lowerCaseName.equals("set_style")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("set_style", "set_style", 2054, 0, null, null, "", new ParameterInfo[] {
            null, 
            this.createParameterInfo("value", "brateBex.Highcharts.CSSObject", 1, 0, null)
          }, null, 0, 0, 7)
        };
      }
      return null;
    }

  }

}
