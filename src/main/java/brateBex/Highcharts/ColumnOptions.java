/*
 * Subclass of BarOptions that declares no fields or accessors of its own. Its __Attrib registers
 * only the type name, BarOptions as the base and one constructor. _GetType returns that descriptor
 * for exact ColumnOptions instances, and writeObject writes the inherited state by default before
 * raising FormatterServices.EndSerializationEvent. Both methods reuse a lazily cached Class.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ColumnOptions extends BarOptions implements ITypeableImplementable, Cloneable
{
  public static final long versionSignature = 1355918497L;

  /**
   * The empty body implicitly runs the no-argument BarOptions constructor.
   */
  public ColumnOptions()
  {
  }

  /**
     * Class attributes for <code>ColumnOptions</code> type.
     */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final long versionSignature = 1355918497L;

    public static final __Attrib _INSTANCE = new __Attrib();

    public void createTypeData()
    {
      this.addTypeData("brateBex.Highcharts.ColumnOptions", "brateBex", 1, null, null, null);
      // With no members of its own, this descriptor adds no property, field or method data.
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
    // For a subclass instance this returns null rather than a BarOptions descriptor.
    return (ColumnOptions.thisClass != null ? 
            ColumnOptions.thisClass : 
            (ColumnOptions.thisClass = Class.forName("brateBex.Highcharts.ColumnOptions"))) == 
            this.getClass() ? 
            ColumnOptions.__Attrib._INSTANCE :
            null;
  }

  public static final long serialVersionUID = 13303790L;
  
  private void writeObject(ObjectOutputStream out)
  {
    try
    {
      out.defaultWriteObject();
      // The cached Class passed here is ColumnOptions, even when fields declared in BarOptions are
      // being written.
      FormatterServices.EndSerializationEvent(this, out, ColumnOptions.thisClass != null ? 
                                                ColumnOptions.thisClass : 
                                              (ColumnOptions.thisClass = Class.forName("brateBex.Highcharts.ColumnOptions")
                                             ));
    }
    catch(java.lang.Throwable exc)
    {
      throw rethrow(exc);
    }
  }

  public ColumnOptions(ITypeable typeable)
  {
    // All state setup is left to the BarOptions constructor.
    super(typeable);
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Rethrows the original throwable unchanged; the call never returns.
    throw (T) thrown;
  }
}
