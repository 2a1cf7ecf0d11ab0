/*
 * Holds five String properties (addSeries, click, load, redraw, selection) behind get_/set_
 * accessors that store and return values unchanged. The nested __Attrib describes the type, its
 * constructor, properties, fields and accessor methods through TypeInfo calls, and _GetType
 * returns its single shared instance for exact ChartEvents objects. _GetType and writeObject share
 * one lazily filled static Class cache. Serialization writes the fields by default, then raises
 * FormatterServices.EndSerializationEvent with that class.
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

public class ChartEvents extends system.Object implements ITypeableImplementable, Cloneable
{
  private String _addSeries;
  private String _click;
  private String _load;
  private String _redraw;
  private String _selection;

  /**
   * The same value is repeated in the nested __Attrib.versionSignature.
   */
  public static final long versionSignature = 1355918497L;

  /**
   * Accessors read and write the backing fields directly with no checks, so null is stored and
   * returned as given; null is also every property's value after the no-argument constructor.
   */
  public final String get_addSeries()
  {
    return _addSeries;
  }

  public final void set_addSeries(String value)
  {
    _addSeries = value;
  }

  public final String get_click()
  {
    return _click;
  }

  public final void set_click(String value)
  {
    _click = value;
  }

  public final String get_load()
  {
    return _load;
  }

  public final void set_load(String value)
  {
    _load = value;
  }

  public final String get_redraw()
  {
    return _redraw;
  }

  public final void set_redraw(String value)
  {
    _redraw = value;
  }

  public final String get_selection()
  {
    return _selection;
  }

  public final void set_selection(String value)
  {
    _selection = value;
  }

  public ChartEvents()
  {
    super();
    // These assignments repeat the Java defaults, so each property reads null until its setter
    // runs.
    this._addSeries = null;
    this._click = null;
    this._load = null;
    this._redraw = null;
    this._selection = null;
  }

    /**
     * Class attributes for <code>ChartEvents</code> type.
     */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final long versionSignature = 1355918497L;

    /**
     * Single shared descriptor: _GetType returns this same object on every call made on an exact
     * ChartEvents instance.
     */
    public static final __Attrib _INSTANCE = new __Attrib();

    public void createTypeData()
    {
      // The name registered here is the same string that _GetType and writeObject pass to
      // Class.forName.
      this.addTypeData("brateBex.Highcharts.ChartEvents", "brateBex", 1, null, null, null);
      this.addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
    }

    public void createPropertyData()
    {
      // Each entry pairs a property name with a type string and the getter and setter names
      // declared above, so renaming an accessor means changing this table,
      // GetNonPrivateMethodsNames and createMethodData as well.
      this.addPropertyData("addSeries", "System.String", 0, "get_addSeries", "set_addSeries", null, null);
      this.addPropertyData("click", "System.String", 0, "get_click", "set_click", null, null);
      this.addPropertyData("load", "System.String", 0, "get_load", "set_load", null, null);
      this.addPropertyData("redraw", "System.String", 0, "get_redraw", "set_redraw", null, null);
      this.addPropertyData("selection", "System.String", 0, "get_selection", "set_selection", null, null);
    }

    public void createFieldData()
    {
      // Each private backing field is registered under its own name, given twice, with the same
      // type string as its property.
      this.addFieldData("_addSeries", "_addSeries", "System.String", 1, null);
      this.addFieldData("_click", "_click", "System.String", 1, null);
      this.addFieldData("_load", "_load", "System.String", 1, null);
      this.addFieldData("_redraw", "_redraw", "System.String", 1, null);
      this.addFieldData("_selection", "_selection", "System.String", 1, null);
    }
    
    /**
     * Get the names of the non-private accessor methods of this type.
     * 
     * @return the array of method names
     */
    protected String[] GetNonPrivateMethodsNames()
    {
      // Names come in getter/setter pairs per property, and each position here (get_addSeries 0,
      // set_addSeries 1, get_click 2, and so on) equals the last argument of that method's
      // CreateMethodData entry.
      return new String[]{"get_addSeries", "set_addSeries", "get_click", "set_click", "get_load", "set_load", "get_redraw", "set_redraw", "get_selection", "set_selection"};
    }
    
    /**
     * Builds metadata for one accessor on demand by comparing the signature with fixed strings;
     * the first match returns a one-element array. The signature must not be null, because equals
     * is called on it.
     */
    protected MethodData[] createMethodData(String signature)
    {
      if(signature.equals("get_addseries"))
      {
        return new MethodData[]{
          CreateMethodData("get_addSeries", "get_addSeries", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null)}, null, 0, 0, 0)
          };
      }
      
      // Getter entries carry a single unnamed String ParameterInfo; the trailing 2 matches
      // get_click's position in GetNonPrivateMethodsNames.
      if(signature.equals("get_click"))
      {
        return new MethodData[]{
          CreateMethodData("get_click", "get_click", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null)}, null, 0, 0, 2)
          };
      }
      
      if(signature.equals("get_load"))
      {
        return new MethodData[]{
          CreateMethodData("get_load", "get_load", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null)}, null, 0, 0, 4)
          };
      }
      
      if(signature.equals("get_redraw"))
      {
        return new MethodData[]{
          CreateMethodData("get_redraw", "get_redraw", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null)}, null, 0, 0, 6)
          };
      }
      
      if(signature.equals("get_selection"))
      {
        return new MethodData[]{
          CreateMethodData("get_selection", "get_selection", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null)}, null, 0, 0, 8)
          };
      }
      
      if(signature.equals("set_addseries"))
      {
        return new MethodData[]{
          CreateMethodData("set_addSeries", "set_addSeries", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.String", 1, 0, (GenericParameterType[])null)}, null, 0, 0, 1)
          };
      }
      
      // Setter entries put null in the first slot and the String parameter named value in the
      // second; the trailing 3 is set_click's position.
      if(signature.equals("set_click"))
      {
        return new MethodData[]{
          CreateMethodData("set_click", "set_click", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.String", 1, 0, (GenericParameterType[])null)}, null, 0, 0, 3)
          };
      }
      
      if(signature.equals("set_load"))
      {
        return new MethodData[]{
          CreateMethodData("set_load", "set_load", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.String", 1, 0, (GenericParameterType[])null)}, null, 0, 0, 5)
          };
      }
      
      if(signature.equals("set_redraw"))
      {
        return new MethodData[]{
          CreateMethodData("set_redraw", "set_redraw", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.String", 1, 0, (GenericParameterType[])null)}, null, 0, 0, 7)
          };
      }
      
      if(signature.equals("set_selection"))
      {
        return new MethodData[]{
          CreateMethodData("set_selection", "set_selection", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.String", 1, 0, (GenericParameterType[])null)}, null, 0, 0, 9)
          };
      }
      
      // An unmatched signature yields null rather than an empty array, so callers must check for
      // null.
      return null;
    }
  }

  /**
   * Filled by whichever of _GetType or writeObject runs first, then reused so Class.forName is not
   * called again.
   */
  private static Class thisClass;
  
  // Type info is only reported for exact instances of this class, not subclasses.
  @Override
  public Type _GetType() throws ClassNotFoundException
  {
    // Example: on a ChartEvents the cached Class equals getClass() and _INSTANCE is returned; on a
    // subclass instance they differ and the result is null. If the lookup fails,
    // ClassNotFoundException propagates and the cache stays null.
    return (ChartEvents.thisClass != null ? 
            ChartEvents.thisClass : 
            (ChartEvents.thisClass = Class.forName("brateBex.Highcharts.ChartEvents"))) == 
            this.getClass() ? 
            ChartEvents.__Attrib._INSTANCE :
            null;
  }

  /**
   * Java serialization compares this id when reading a stream, so changing it makes streams
   * written earlier fail to deserialize.
   */
  public static final long serialVersionUID = 13303790L;
  
  private void writeObject(ObjectOutputStream out)
  {
    try
    {
      // The fields are written before the end event is raised, and the event receives the same
      // cached Class that _GetType uses.
      out.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, out, ChartEvents.thisClass != null ? 
                                                ChartEvents.thisClass : 
                                              (ChartEvents.thisClass = Class.forName("brateBex.Highcharts.ChartEvents")
                                             ));
    }
    catch(java.lang.Throwable exc)
    {
      // Checked exceptions such as IOException or ClassNotFoundException propagate unwrapped, even
      // though writeObject declares none.
      throw rethrow(exc);
    }
  }

  public ChartEvents(ITypeable typeable)
  {
    // Only the base class receives typeable; all five fields keep their Java default of null.
    super(typeable);
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
