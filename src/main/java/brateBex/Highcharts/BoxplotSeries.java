/*
 * Describes a box plot series: a mutable series type string, preset to "boxplot" by the
 * no-argument constructor, layered on the inherited options. A nested __Attrib singleton describes
 * the base type, constructor, property, field and accessors to the clr.compiler reflection layer,
 * and _GetType hands it out. Custom serialization writes the default fields before raising the
 * end-of-serialization event.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class BoxplotSeries extends BoxplotOptions implements ITypeableImplementable, Cloneable
{
  @Override
  public Type _GetType() throws ClassNotFoundException
  {
    // Loads and caches the Class on first use, then returns the metadata singleton only when the
    // runtime class is exactly BoxplotSeries; a subclass instance gets null unless the subclass
    // overrides this method.
    return (thisClass == null ? (thisClass = Class.forName("brateBex.Highcharts.BoxplotSeries")) : thisClass) != this.getClass() ? null : brateBex.Highcharts.BoxplotSeries.__Attrib._INSTANCE;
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
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public BoxplotSeries()
  {
    super();
    this._type = "boxplot";
  }

  private void writeObject(ObjectOutputStream serializeInfo)
  {
    try
    {
      // Fields are written before the event is raised, so the event sees them already out; any
      // failure is passed on unchanged through rethrow.
      serializeInfo.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, serializeInfo, thisClass == null ? (thisClass = Class.forName("brateBex.Highcharts.BoxplotSeries")) : thisClass);
    }
    catch (Throwable __ex__)
    {
      throw rethrow(__ex__);
    }
  }

  public BoxplotSeries(ITypeable t)
  {
    super(t);
  }

  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("brateBex.Highcharts.BoxplotSeries", "brateBex", 0x1, null, null, null);
      addBaseType("brateBex.Highcharts.BoxplotOptions");
    }

    public void createConstructorData()
    {
      // BoxplotSeries()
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
      addFieldData("_type", "_type", "System.String", 0x1, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_type_", "set_type_" };
    }

    protected clr.compiler.MethodData[] createMethodData(String name)
    {
      // The final argument matches the method's position in GetNonPrivateMethodsNames (get_type_
      // 0, set_type_ 1). The first ParameterInfo slot describes the return value, so the void
      // setter has null there.
      if (name.equals("get_type_"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_type_", "get_type_", 0x806, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.String", 0x0, 0, (system.GenericParameterType[])null) }, null, 0, 0, 0) };
      if (name.equals("set_type_"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("set_type_", "set_type_", 0x806, 0, null, null, "", new system.Reflection.ParameterInfo[] { null, createParameterInfo("value", "System.String", 0x1, 0, (system.GenericParameterType[])null) }, null, 0, 0, 1) };
      return null;
    }
  }

  /**
   * Throws the Throwable as it is, checked or not, via an unchecked cast; the return type only
   * lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    throw (T) t;
  }

}
