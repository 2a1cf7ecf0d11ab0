/*
 * Declares the contract for data-grouping settings: an enabled flag and a list of group styles,
 * each read and written through get_/set_ methods. The nested __Attrib registers the interface and
 * both properties with the descriptor framework. It describes groupStyles as a generic List of
 * IGroupStyle, while the Java signatures use the raw List_1. Method descriptors are built on
 * request by name.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Collections.Generic.List_1;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public abstract interface IDataGrouping extends ITypeable
{
  public abstract boolean get_enabled();

  public abstract void set_enabled(boolean paramBoolean);

  public abstract List_1 get_groupStyles();

  public abstract void set_groupStyles(List_1 paramList_1);

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      // An interface registers only its type data here; no base type or constructor is added.
      addTypeData("brateBex.Highcharts.IDataGrouping", "brateBex", 161, null, null, null);
    }

    public void createPropertyData()
    {
      addPropertyData("enabled", "System.Boolean", 0, "get_enabled", "set_enabled", null, null);

      // The element type IGroupStyle appears only in this descriptor string, so code that reads
      // the list relies on it rather than on the Java signature.
      addPropertyData("groupStyles", "System.Collections.Generic.List`1[brateBex.Highcharts.IGroupStyle]", 0, "get_groupStyles", "set_groupStyles", null, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_enabled", "set_enabled", "get_groupStyles", "set_groupStyles" };
    }
    /**
     * Returns one descriptor for each known lowercase name and null otherwise. The final argument
     * follows the order in GetNonPrivateMethodsNames: get_enabled 0, set_enabled 1,
     * get_groupStyles 2, set_groupStyles 3.
     */
    protected MethodData[] createMethodData(String methodName) {
      if (methodName.equals("get_enabled")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        methods[0] = TypeInfo.CreateMethodData("get_enabled", "get_enabled", 3910, 0, null, null, "", new ParameterInfo[] {
          createParameterInfo(null, "System.Boolean", 0, 0, types) }
        , types, 0, 0, 0);

        return methods;
      }

      if (methodName.equals("get_groupstyles")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        methods[0] = TypeInfo.CreateMethodData("get_groupStyles", "get_groupStyles", 3910, 0, null, null, "", new ParameterInfo[] {
          createParameterInfo(null, "System.Collections.Generic.List`1[brateBex.Highcharts.IGroupStyle]", 0, 0, types) }
        , types, 0, 0, 2);

        return methods;
      }

      if (methodName.equals("set_enabled")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        // Slot 0 stays null because the setter returns nothing. The parameter is registered as
        // "Value" with a capital V, unlike the setters of the classes.
        methods[0] = TypeInfo.CreateMethodData("set_enabled", "set_enabled", 3910, 0, null, null, "", new ParameterInfo[] {
          null, 
          createParameterInfo("Value", "System.Boolean", 1, 0, types) }
        , types, 0, 0, 1);

        return methods;
      }

      if (methodName.equals("set_groupstyles")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        methods[0] = TypeInfo.CreateMethodData("set_groupStyles", "set_groupStyles", 3910, 0, null, null, "", new ParameterInfo[] {
          null, 
          createParameterInfo("Value", "System.Collections.Generic.List`1[brateBex.Highcharts.IGroupStyle]", 1, 0, types) }
        , types, 0, 0, 3);

        return methods;
      }

      return null;
    }
  }
}
