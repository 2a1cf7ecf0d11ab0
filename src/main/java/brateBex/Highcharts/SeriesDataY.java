/*
 * Holds a single untyped y value on top of SeriesData and describes it to a reflection-style
 * runtime through the nested __Attrib metadata, which _GetType returns. __Attrib registers the
 * type, its base, one constructor, the y property with get_y, set_y and propAttr_56 named by
 * string, one field, and the method data for the two accessors. writeObject serializes y and then
 * signals the end of serialization for this class.
 */
package brateBex.Highcharts;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class SeriesDataY extends SeriesData implements ITypeableImplementable, Cloneable
{
  private static Class selfClass;
  private Object yValue;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  public Type _GetType()
    throws ClassNotFoundException
  {
    boolean bool;
    // Class.forName runs only while selfClass is null. The check matches the exact class, so
    // subclasses get null.
    if ((selfClass == null ? selfClass = Class.forName("brateBex.Highcharts.SeriesDataY") : selfClass) == getClass()) {
      bool = true;
    } else {
      bool = false;
    }
    if (bool) {
      return SeriesDataY.__Attrib._INSTANCE;
    }
    return null;
  }
  
  public SeriesDataY()
  {
    yValue = null;
  }
  
  public final Object get_y()
  {
    Object localObject = null;
    return yValue;
  }
  
  public final void set_y(Object paramObject)
  {
    // The stored value is whatever RuntimeHelpers.GetObjectValue returns; get_y returns it
    // unchanged.
    yValue = RuntimeHelpers.GetObjectValue(paramObject);
  }
  
  private void writeObject(ObjectOutputStream paramObjectOutputStream)
  {
    try
    {
      // Default field serialization comes first, then the end event for this class.
      paramObjectOutputStream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, paramObjectOutputStream, selfClass == null ? selfClass = Class.forName("brateBex.Highcharts.SeriesDataY") : selfClass);
    }
    catch (Throwable localThrowable)
    {
      // rethrow lets the checked ClassNotFoundException or IOException pass without a throws
      // clause.
      throw rethrow(localThrowable);
    }
  }
  
  public SeriesDataY(ITypeable paramITypeable)
  {
    // yValue is not assigned here and stays null.
    super(paramITypeable);
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
  
  public static class __Attrib
    extends TypeInfo
    implements Cloneable
  {
    public static final SeriesDataY.__Attrib _INSTANCE = new SeriesDataY.__Attrib();
    public static final long versionSignature = 1355918497L;
    /**
     * Resolved once with errors raised, then shared by every call to propAttr_56.
     */
    private static Type requiredType;
    
    public void createTypeData()
    {
      addTypeData("brateBex.Highcharts.SeriesDataY", "brateBex", 1, null, null, null);
      addBaseType("brateBex.Highcharts.SeriesData");
    }
    
    public void createConstructorData()
    {
      ParameterInfo[] arrayOfParameterInfo = null;
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
    }
    
    /**
     * Returns a one-element array. For a type assignable from Required, the slot holds a new
     * Required when the flag is false, or a boxed true when it is true. For any other type, it
     * holds null.
     */
    public Object[] propAttr_56(Type paramType, boolean paramBoolean)
    {
      Object[] arrayOfObject = new Object[1];
      if (paramType.IsAssignableFrom(requiredType == null ? (requiredType = Type.GetType("brateBex.Highcharts.Required", true)) : requiredType)) {
        if (!paramBoolean) {
          arrayOfObject[0] = new Required();
        } else if (paramType != null) {
          arrayOfObject[0] = Boxer.Box(true);
        }
      }
      return arrayOfObject;
    }
    
    public void createPropertyData()
    {
      addPropertyData("y", "System.Object", 0, "get_y", "set_y", null, "propAttr_56");
    }
    
    public void createFieldData()
    {
      addFieldData("_y", "_y", "System.Object", 1, null);
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      // Both names have matching branches in createMethodData.
      return new String[] { "get_y", "set_y" };
    }
    
    /**
     * Returns null for any name other than get_y or set_y. The set_y entry lists a null before its
     * value parameter.
     */
    protected MethodData[] createMethodData(String paramString)
    {
      if (paramString.equals("get_y"))
      {
        return new MethodData[] { TypeInfo.CreateMethodData("get_y", "get_y", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Object", 0, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 0) };
      }
      if (paramString.equals("set_y")) {
        return new MethodData[] { TypeInfo.CreateMethodData("set_y", "set_y", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.Object", 1, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 1) };
      }
      return null;
    }
  }
}
