/*
 * Declares SetTransparency for series whose transparency is set with a nullable integer. The value
 * is passed as Nullable_1 and described to the descriptor framework as Nullable`1[System.Int32].
 * The nested __Attrib registers the interface and answers method lookups for "settransparency"
 * only.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Nullable_1;
import system.Reflection.ParameterInfo;

public abstract interface ITransparentSeries extends ITypeable
{
  public abstract void SetTransparency(Nullable_1 paramNullable_1);

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("brateBex.Highcharts.ITransparentSeries", "brateBex", 161, null, null, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "SetTransparency" };
    }
    protected MethodData[] createMethodData(String methodName) {
      if (methodName.equals("settransparency")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        // The method's index is 0, matching its place in GetNonPrivateMethodsNames. Slot 0 stays
        // null for the void return, and the nullable value is parameter 1.
        methods[0] = TypeInfo.CreateMethodData("SetTransparency", "SetTransparency", 1862, 0, null, null, "", new ParameterInfo[] {
          null, 
          createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, types) }
        , types, 0, 0, 0);

        return methods;
      }

      return null;
    }
  }
}
