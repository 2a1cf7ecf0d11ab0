/*
 * Series options whose type_ is always the constant "pyramid". The class extends PlotSeriesOptions
 * and implements IMultiColorSeries, and SetColors passes its argument straight to
 * SetColorsInternal. The nested __Attrib describes just these two methods, a read-only type_
 * property, the no-argument constructor and the base type and interface. _GetType hands that
 * description out only for objects whose class is exactly PyramidSeries.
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

public class PyramidSeries extends PlotSeriesOptions implements ITypeableImplementable, java.lang.Cloneable, IMultiColorSeries
{
  public static final long versionSignature = 1355918497L;

  public static final long serialVersionUID =  13303790L;
  public static class __Attrib extends TypeInfo implements java.lang.Cloneable
  {
    public static final long versionSignature = 1355918497L;

    public static final brateBex.Highcharts.PyramidSeries.__Attrib _INSTANCE = new brateBex.Highcharts.PyramidSeries.__Attrib();

    protected java.lang.String[] GetNonPrivateMethodsNames ( )
    {
      // Index 0 is get_type_ and index 1 is SetColors, matching the last argument each gets in
      // createMethodData.
      java.lang.String[] names = new java.lang.String[2];

      names[0] = "get_type_";
      names[1] = "SetColors";

      return names;
    }

    // Method names are looked up in lower case.
    protected MethodData[] createMethodData ( java.lang.String methodName )
    {
      // SetColors is found only under its lower-cased name "setcolors"; its single parameter is
      // registered as the string "colors".
      if (methodName.equals("setcolors"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("SetColors", "SetColors", 870, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("colors", "System.String", 1, 0, tmp_gpt) }, null, 0, 0, 1);
        return data;
      }
      else if (methodName.equals("get_type_"))
      {
        MethodData[] data = new MethodData[1];
        GenericParameterType[] tmp_gpt = null;

        data[0] = CreateMethodData("get_type_", "get_type_", 2054, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", 0, 0, tmp_gpt) }, null, 0, 0, 0);
        return data;
      }

      // Any other name, in any spelling, returns null.
      return null;
    }

    public void createPropertyData ( )
    {
      // type_ has a getter but a null setter name, so it is registered as read-only.
      addPropertyData("type_", "System.String", 0, "get_type_", null, null, null);
    }

    public void createTypeData ( )
    {
      addTypeData("brateBex.Highcharts.PyramidSeries", "brateBex", 1, null, null, null);
      // Base type and interface list repeat the Java extends and implements clauses.
      addBaseType("brateBex.Highcharts.PlotSeriesOptions");
      addInterfaces(new String[]{"brateBex.Highcharts.IMultiColorSeries"});
    }

    public void createConstructorData ( )
    {
      Object ci_param = null;

      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{ null }, null);
    }

  }


  public PyramidSeries ( )
  {
    super();

  }

  
  public final String get_type_ ()
  {
    Object key = null;
    // Ignores all object state and returns the same literal on every call.
    return "pyramid";
  }

  
  public void SetColors ( String data )
  {
    // Does no checking of its own; the string goes unchanged to SetColorsInternal.
    this.SetColorsInternal(data);
  }

  
  public Type _GetType ()
         throws java.lang.ClassNotFoundException
  {
    Class c2 = ownClass;

    // The class is looked up once and cached. Only an exact PyramidSeries instance gets the
    // metadata; a subclass gets null.
    if ((c2 == null ? (ownClass = Class.forName("brateBex.Highcharts.PyramidSeries")) : ownClass) == this.getClass())
      return __Attrib._INSTANCE;
    else
      return null;
  }

  private static Class ownClass;  public PyramidSeries(ITypeable typeable)
  {
    super(typeable);
  }

  private void writeObject ( ObjectOutputStream out )
  {
    try
    {
      // Fields are written first, then the end-of-serialization event is raised. Any failure is
      // passed to rethrow.
      out.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, out, ownClass == null ? (ownClass = Class.forName("brateBex.Highcharts.PyramidSeries")) : ownClass);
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
    // The throwable is thrown unchanged, since the cast to T is erased.
    throw (T) thrown;
  }

}
