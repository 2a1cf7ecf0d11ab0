/*
 * Extends MarkerState with a MarkerStates reference, a symbol string and a nullable Double
 * opacity, and describes them to the clr.compiler runtime through the nested __Attrib. The opacity
 * is a value holder cloned on every get and set, while states and symbol are plain references. The
 * holder is created by the no-argument constructor or by InitStructFields, each of which runs the
 * MarkerState step first, and CloneStructFields keeps cloned Markers from sharing it.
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

public class Marker extends MarkerState implements ITypeableImplementable, Cloneable {

  private MarkerStates states;

  private String symbol;

  /**
   * Nullable Double holder that set_fillOpacity overwrites in place rather than replacing.
   */
  private Nullable_1 fillOpacity;

  private static Class markerClass;

  public static final long serialVersionUID = 13303790L;

  public static final long versionSignature = 1355918497L;

  public final MarkerStates get_states() {
    return this.states;
  }

  public final void set_states(MarkerStates value) {
    this.states = value;
  }

  public final Nullable_1 get_fillOpacity() {
    new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Double]", Marker.__Attrib._INSTANCE, 0));
    // A clone is returned, so edits to the result never reach the stored opacity.
    return (Nullable_1) ((ValueType) Marker.this.fillOpacity).__Clone__();
  }

  public final void set_fillOpacity(Nullable_1 value) {
    // A null value throws NullPointerException at __Clone__ before the holder is touched.
    Nullable_1 valueCopy = (Nullable_1) ((ValueType) value).__Clone__();
    ((ValueType) Marker.this.fillOpacity).__Copy__(valueCopy);
  }

  public final String get_symbol() {
    return this.symbol;
  }

  /**
   * No copy or check; null or any string is stored as given.
   */
  public final void set_symbol(String value) {
    this.symbol = value;
  }

  public Type _GetType() throws ClassNotFoundException {
    // Gives a subclass instance null, since getClass() then differs from the cached Marker class.
    return (((markerClass == null) ? (markerClass=Class.forName("brateBex.Highcharts.Marker")) : markerClass) != this.getClass()) ? null : Marker.__Attrib._INSTANCE;
  }

  public Marker() {
    this.fillOpacity = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Double]", Marker.__Attrib._INSTANCE, 0));
  }

  /**
   * Any exception, checked or not, is passed on unchecked through rethrow$ after default field
   * writing and the FormatterServices notice.
   */
  private void writeObject(ObjectOutputStream out) {
    try {
      out.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, out, ((markerClass == null) ? (markerClass=Class.forName("brateBex.Highcharts.Marker")) : markerClass));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Leaves fillOpacity unassigned here; InitStructFields is what creates it on this path.
   */
  public Marker(ITypeable dummy) {
    super(dummy);
  }

  protected void InitStructFields() {
    super.InitStructFields();
    this.fillOpacity = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Double]", Marker.__Attrib._INSTANCE, 0));
  }

  /**
   * After MarkerState copies its own value fields, the opacity holder is replaced with a clone so
   * source and copy can change independently.
   */
  protected void CloneStructFields() {
    super.CloneStructFields();
    this.fillOpacity = (Nullable_1) ((ValueType) this.fillOpacity).__Clone__();
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable {

    public static final long versionSignature = 1355918497L;

    public static final Marker.__Attrib _INSTANCE = new Marker.__Attrib();

    public void createTypeData() {
      this.addTypeData("brateBex.Highcharts.Marker", "brateBex", 1, null, null, null);
      // Must match the MarkerState superclass that Marker extends.
      this.addBaseType("brateBex.Highcharts.MarkerState");
    }

    public void createConstructorData() {
      this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
        null
      }, null);
    }

    public void createPropertyData() {
      this.addPropertyData("states", "brateBex.Highcharts.MarkerStates", 0, "get_states", "set_states", null, null);
      this.addPropertyData("fillOpacity", "System.Nullable`1[System.Double]", 0, "get_fillOpacity", "set_fillOpacity", null, null);
      this.addPropertyData("symbol", "System.String", 0, "get_symbol", "set_symbol", null, null);
    }

    public void createFieldData() {
      this.addFieldData("_states", "_states", "brateBex.Highcharts.MarkerStates", 1, null);
      this.addFieldData("_symbol", "_symbol", "System.String", 1, null);
      this.addFieldData("_fillOpacity", "_fillOpacity", "System.Nullable`1[System.Double]", 1, null);
    }

    public void createReflectionCache() {
      this.InitReflectionCache(1, 0);
    }

    /**
     * Positions 0 to 5 here match the last CreateMethodData argument, such as get_symbol at 4.
     */
    protected String[] GetNonPrivateMethodsNames() {
      return new String[] {
        "get_states",
        "set_states",
        "get_fillOpacity",
        "set_fillOpacity",
        "get_symbol",
        "set_symbol"
      };
    }

    /**
     * Lookup by lower-case name only; a getter describes its result type in slot 0, a setter
     * leaves slot 0 null and puts value in slot 1, and unmatched names return null.
     */
    protected MethodData[] createMethodData(String lowerCaseName) {
      if (lowerCaseName.equals("get_fillopacity")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("get_fillOpacity", "get_fillOpacity", 2054, 0, null, null, "", new ParameterInfo[] {
            this.createParameterInfo(null, "System.Nullable`1[System.Double]", 0, 0, null)
          }, null, 0, 0, 2)
        };
      }
      if (lowerCaseName.equals("get_states")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("get_states", "get_states", 2054, 0, null, null, "", new ParameterInfo[] {
            this.createParameterInfo(null, "brateBex.Highcharts.MarkerStates", 0, 0, null)
          }, null, 0, 0, 0)
        };
      }
      if (lowerCaseName.equals("get_symbol")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("get_symbol", "get_symbol", 2054, 0, null, null, "", new ParameterInfo[] {
            this.createParameterInfo(null, "System.String", 0, 0, null)
          }, null, 0, 0, 4)
        };
      }
      if (lowerCaseName.equals("set_fillopacity")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("set_fillOpacity", "set_fillOpacity", 2054, 0, null, null, "", new ParameterInfo[] {
            null, 
            this.createParameterInfo("value", "System.Nullable`1[System.Double]", 1, 0, null)
          }, null, 0, 0, 3)
        };
      }
      if (lowerCaseName.equals("set_states")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("set_states", "set_states", 2054, 0, null, null, "", new ParameterInfo[] {
            null, 
            this.createParameterInfo("value", "brateBex.Highcharts.MarkerStates", 1, 0, null)
          }, null, 0, 0, 1)
        };
      }
      if (lowerCaseName.equals("set_symbol")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("set_symbol", "set_symbol", 2054, 0, null, null, "", new ParameterInfo[] {
            null, 
            this.createParameterInfo("value", "System.String", 1, 0, null)
          }, null, 0, 0, 5)
        };
      }
      return null;
    }

  }

}
