/*
 * Defines a marker attribute, derived from Attribute, with no state of its own. Its nested
 * __Attrib registers the type with System.Attribute as its base and names typeCustomAttribs as the
 * hook that supplies the attribute's own custom attributes. When the requested type can accept an
 * AttributeUsageAttribute, that hook yields one. _GetType returns the descriptor, and writeObject
 * uses default Java serialization before signalling FormatterServices.
 */
package brateBex.Highcharts;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class JsonIgnoreAttribute extends Attribute
  implements ITypeableImplementable, Cloneable
{
  private static Class thisClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType()
    throws ClassNotFoundException
  {
    return this.getClass() == (thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.JsonIgnoreAttribute"))) ? __Attrib._INSTANCE : null;
  }

  public JsonIgnoreAttribute()
  {
  }

  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.JsonIgnoreAttribute")));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Passes the framework argument straight to Attribute; there are no fields of its own to set up.
   */
  public JsonIgnoreAttribute(ITypeable p)
  {
    super(p);
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable __x)
    throws T
  {
    throw (T) __x;
  }

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    /**
     * Cached Type for System.AttributeUsageAttribute, looked up with throwOnError set to true on
     * first use.
     */
    private static Type attributeUsageType;

    /**
     * Returns a one-element array whose slot stays null unless t can accept an
     * AttributeUsageAttribute. Without inherit, the slot holds a new AttributeUsageAttribute built
     * with the flag 128; with inherit, it holds a boxed true instead.
     */
    public Object[] typeCustomAttribs(Type t, boolean inherit)
    {
      Object[] locals = new Object[1];
      if (t.IsAssignableFrom(attributeUsageType != null ? attributeUsageType : (attributeUsageType = Type.GetType("System.AttributeUsageAttribute", true)))) {
        if (!inherit)
          locals[0] = new AttributeUsageAttribute(128);
          else if (t != null) {
            locals[0] = Boxer.Box(true);
          }
        }

       return locals;
    }

    public void createTypeData()
    {
      // The fourth argument points this type data, by name, at the typeCustomAttribs method above.
      addTypeData("brateBex.Highcharts.JsonIgnoreAttribute", "brateBex", 1, "typeCustomAttribs", null, null);

      addBaseType("System.Attribute");
    }

    public void createConstructorData()
    {
      String[] parameterNames = null;
      String[] xamlAttribNames = null;

      parameterNames = null;
      addConstructorData(".ctor", 6150, 0, parameterNames, xamlAttribNames, new ParameterInfo[] {
        null }
      , null);
    }
  }
}
