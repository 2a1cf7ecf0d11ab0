/*
 * Declares a single SetColors(String) operation for series that take their colours as one string.
 * A nested __Attrib registers the interface and builds the descriptor for that method when it is
 * asked for by the lowercase name "setcolors".
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public abstract interface IMultiColorSeries extends ITypeable
{
  public abstract void SetColors(String paramString);

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("brateBex.Highcharts.IMultiColorSeries", "brateBex", 161, null, null, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "SetColors" };
    }
    /**
     * Any name other than "setcolors" yields null. Slot 0 is null because SetColors returns
     * nothing, and the colors string is parameter 1.
     */
    protected MethodData[] createMethodData(String methodName) {
      if (methodName.equals("setcolors")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        methods[0] = TypeInfo.CreateMethodData("SetColors", "SetColors", 1862, 0, null, null, "", new ParameterInfo[] {
          null, 
          createParameterInfo("colors", "System.String", 1, 0, types) }
        , types, 0, 0, 0);

        return methods;
      }

      return null;
    }
  }
}
