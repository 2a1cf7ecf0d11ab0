/*
 * Subclass of BarOptions that adds no state, registering just its name, its BarOptions base and
 * one constructor through __Attrib. _GetType returns that descriptor only when getClass() is
 * exactly ColumnRangeOptions, resolving and caching the class with Class.forName on first use.
 * writeObject writes the inherited state by default and then raises
 * FormatterServices.EndSerializationEvent with the same cached class.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ColumnRangeOptions extends BarOptions implements ITypeableImplementable, Cloneable
{
  public static final long versionSignature = 1355918497L;

  /**
   * The empty body implicitly calls the no-argument BarOptions constructor.
   */
  public ColumnRangeOptions()
  {
  }

  /**
     * Class attributes for <code>ColumnRangeOptions</code> type.
     */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final long versionSignature = 1355918497L;

    public static final __Attrib _INSTANCE = new __Attrib();

    public void createTypeData()
    {
      this.addTypeData("brateBex.Highcharts.ColumnRangeOptions", "brateBex", 1, null, null, null);
      // No property, field or method entries follow, because this type declares none.
      this.addBaseType("brateBex.Highcharts.BarOptions");
    }

    public void createConstructorData()
    {
      this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
    }
  }

  private static Class thisClass;
  
  // Type info is only reported for exact instances of this class, not subclasses.
  @Override
  public Type _GetType() throws ClassNotFoundException
  {
    // A failed Class.forName lookup throws ClassNotFoundException and leaves the cache null, so
    // the next call tries again.
    return (ColumnRangeOptions.thisClass != null ? 
            ColumnRangeOptions.thisClass : 
            (ColumnRangeOptions.thisClass = Class.forName("brateBex.Highcharts.ColumnRangeOptions"))) == 
            this.getClass() ? 
            ColumnRangeOptions.__Attrib._INSTANCE :
            null;
  }

  public static final long serialVersionUID = 13303790L;
  
  private void writeObject(ObjectOutputStream out)
  {
    try
    {
      out.defaultWriteObject();
      // The end event fires only after defaultWriteObject has completed without error.
      FormatterServices.EndSerializationEvent(this, out, ColumnRangeOptions.thisClass != null ? 
                                                ColumnRangeOptions.thisClass : 
                                              (ColumnRangeOptions.thisClass = Class.forName("brateBex.Highcharts.ColumnRangeOptions")
                                             ));
    }
    catch(java.lang.Throwable exc)
    {
      // Checked exceptions are rethrown unwrapped, even though writeObject declares none.
      throw rethrow(exc);
    }
  }

  public ColumnRangeOptions(ITypeable typeable)
  {
    // Only the base class receives typeable; this class adds nothing to set up.
    super(typeable);
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
