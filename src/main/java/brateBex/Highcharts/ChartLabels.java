/*
 * Holds an array of ChartLabelItem entries and a shared CSSObject style, exposed through get_/set_
 * accessors that keep the exact references passed in. The nested __Attrib registers the type, its
 * constructor, both properties, both fields and four accessor entries. _GetType returns that
 * descriptor only when the object is exactly a ChartLabels. Serialization writes the fields by
 * default and then raises FormatterServices.EndSerializationEvent; both steps reuse one lazily
 * cached Class.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ChartLabels extends system.Object implements ITypeableImplementable, Cloneable
{
  private ChartLabelItem[] _items;
  private CSSObject _style;

  public static final long versionSignature = 1355918497L;

  public final ChartLabelItem[] get_items()
  {
    // The stored array is returned itself, not a copy, so changing its elements changes this
    // object's state.
    return _items;
  }

  public final void set_items(ChartLabelItem[] value)
  {
    // Null, empty and partly null arrays are all kept as given, and no element is checked.
    _items = value;
  }

  public final CSSObject get_style()
  {
    return _style;
  }

  public final void set_style(CSSObject value)
  {
    // The style is held by reference and may be shared with other objects.
    _style = value;
  }

  public ChartLabels()
  {
    super();
    // Both properties start null, as the Java defaults would leave them.
    this._items = null;
    this._style = null;
  }

    /**
     * Class attributes for <code>ChartLabels</code> type.
     */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final long versionSignature = 1355918497L;

    public static final __Attrib _INSTANCE = new __Attrib();

    public void createTypeData()
    {
      this.addTypeData("brateBex.Highcharts.ChartLabels", "brateBex", 1, null, null, null);
      this.addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
    }

    public void createPropertyData()
    {
      // Array properties use the element type name followed by []; the field and parameter entries
      // below use the same string.
      this.addPropertyData("items", "brateBex.Highcharts.ChartLabelItem[]", 0, "get_items", "set_items", null, null);
      this.addPropertyData("style", "brateBex.Highcharts.CSSObject", 0, "get_style", "set_style", null, null);
    }

    public void createFieldData()
    {
      this.addFieldData("_items", "_items", "brateBex.Highcharts.ChartLabelItem[]", 1, null);
      this.addFieldData("_style", "_style", "brateBex.Highcharts.CSSObject", 1, null);
    }
    
    /**
     * Get the names of the non-private accessor methods of this type.
     * 
     * @return the array of method names
     */
    protected String[] GetNonPrivateMethodsNames()
    {
      // The order here (get_items 0, set_items 1, get_style 2, set_style 3) matches the trailing
      // argument of each CreateMethodData call.
      return new String[]{"get_items", "set_items", "get_style", "set_style"};
    }
    
    /**
     * Looks up one accessor by exact name; the signature must be non-null, because equals is
     * called on it.
     */
    protected MethodData[] createMethodData(String signature)
    {
      if(signature.equals("get_items"))
      {
        // The getter gets a single unnamed ParameterInfo of the array type and position 0.
        return new MethodData[]{
          CreateMethodData("get_items", "get_items", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "brateBex.Highcharts.ChartLabelItem[]", 0, 0, (GenericParameterType[])null)}, null, 0, 0, 0)
          };
      }
      
      if(signature.equals("get_style"))
      {
        return new MethodData[]{
          CreateMethodData("get_style", "get_style", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "brateBex.Highcharts.CSSObject", 0, 0, (GenericParameterType[])null)}, null, 0, 0, 2)
          };
      }
      
      if(signature.equals("set_items"))
      {
        // Setters put null in the first slot and the parameter named value in the second; here the
        // trailing 1 is set_items's position.
        return new MethodData[]{
          CreateMethodData("set_items", "set_items", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "brateBex.Highcharts.ChartLabelItem[]", 1, 0, (GenericParameterType[])null)}, null, 0, 0, 1)
          };
      }
      
      if(signature.equals("set_style"))
      {
        return new MethodData[]{
          CreateMethodData("set_style", "set_style", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "brateBex.Highcharts.CSSObject", 1, 0, (GenericParameterType[])null)}, null, 0, 0, 3)
          };
      }
      
      // Any other signature returns null, not an empty array.
      return null;
    }
  }

  /**
   * Set on first use by either method below and reused afterwards.
   */
  private static Class thisClass;
  
  // Type info is only reported for exact instances of this class, not subclasses.
  @Override
  public Type _GetType() throws ClassNotFoundException
  {
    // On a subclass instance getClass() differs from this cached class, so the result is null; a
    // failed Class.forName lookup throws ClassNotFoundException.
    return (ChartLabels.thisClass != null ? 
            ChartLabels.thisClass : 
            (ChartLabels.thisClass = Class.forName("brateBex.Highcharts.ChartLabels"))) == 
            this.getClass() ? 
            ChartLabels.__Attrib._INSTANCE :
            null;
  }

  public static final long serialVersionUID = 13303790L;
  
  private void writeObject(ObjectOutputStream out)
  {
    try
    {
      // The items array and its elements are written here, ahead of the end event.
      out.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, out, ChartLabels.thisClass != null ? 
                                                ChartLabels.thisClass : 
                                              (ChartLabels.thisClass = Class.forName("brateBex.Highcharts.ChartLabels")
                                             ));
    }
    catch(java.lang.Throwable exc)
    {
      // Checked exceptions pass through unwrapped, even though writeObject declares none.
      throw rethrow(exc);
    }
  }

  public ChartLabels(ITypeable typeable)
  {
    // Only the base class receives typeable; items and style stay null.
    super(typeable);
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The erased cast throws the original throwable unchanged.
    throw (T) thrown;
  }
}
