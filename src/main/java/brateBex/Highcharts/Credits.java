/*
 * Holds the credit settings as five properties: a nullable boolean enabled flag, an href string, a
 * Position, a CSSObject style and a text string. The enabled flag is a Nullable_1 value holder
 * that is copied on every read and write, and InitStructFields and CloneStructFields reset or copy
 * it. The other four are plain references with no copying. The nested __Attrib class describes all
 * five properties, their fields and their accessors by name, and _GetType returns it only for
 * exact Credits instances. Serialization writes the default fields and then raises
 * FormatterServices.EndSerializationEvent.
 */
package brateBex.Highcharts;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class Credits extends system.Object implements ITypeableImplementable, Cloneable
{
  /**
   * Holds the Class that Class.forName found on first use, reused by both _GetType and
   * writeObject.
   */
  private static Class typeClass;
  
  public static final long serialVersionUID = 13303790L;
  
  public static final long versionSignature = 1355918497L;
  
  public Type _GetType()
    throws ClassNotFoundException
  {
    // Compares classes exactly, so a subclass instance gets null; the first call may throw
    // ClassNotFoundException.
    return ((typeClass == null) ? (typeClass = Class.forName("brateBex.Highcharts.Credits")) : typeClass).equals(getClass()) ? __Attrib._INSTANCE : null;
  }
  
  /**
   * This value holder is treated as owned by this object: the accessors copy values in and out
   * rather than sharing the holder.
   */
  private Nullable_1 enabled;
  
  /**
   * Like position, style and text below, this is a plain reference: the setter stores the argument
   * as given, null included, and the getter hands back that same object, so changes to a shared
   * Position or CSSObject show through.
   */
  private String href;
  
  private Position position;
  
  private CSSObject style;
  
  private String text;
  
  public Credits()
  {
    // Gives enabled a holder of System.Nullable`1[System.Boolean] at once, so get_enabled and
    // set_enabled have an object to clone or copy into. The ITypeable constructor does not do this
    // here.
    this.enabled = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0));
  }
  
  public final Nullable_1 get_enabled()
  {
    new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0));
    // Returns a clone, so a caller who changes the result does not change this object's flag.
    return (Nullable_1) ((ValueType) this.enabled).__Clone__();
  }
  

  public final void set_enabled(Nullable_1 value)
  {
    // Clones the argument first, then copies that clone into the existing holder. The field keeps
    // its own object, and later changes to the caller's value do not reach it. A null argument
    // throws NullPointerException at the __Clone__ call.
    Nullable_1 copy = (Nullable_1) ((ValueType) value).__Clone__();
    ((ValueType) this.enabled).__Copy__(copy);
  }
  
  public final String get_href()
  {
    String local = null;
    
    return this.href;
  }
  
  public final void set_href(String value)
  {
    this.href = value;
  }
  
  public final Position get_position()
  {
    Position local = null;
    
    return this.position;
  }
  
  public final void set_position(Position value)
  {
    this.position = value;
  }
  
  public final CSSObject get_style()
  {
    CSSObject local = null;
    
    return this.style;
  }
  
  public final void set_style(CSSObject value)
  {
    this.style = value;
  }
  
  public final String get_text()
  {
    String local = null;
    
    return this.text;
  }
  
  public final void set_text(String value)
  {
    this.text = value;
  }
  
  /**
   * This is the private hook that Java serialization calls. The default fields are written first,
   * then the end-of-serialization event is raised with the cached class.
   */
  private void writeObject(ObjectOutputStream out)
  {
    try
    {
      out.defaultWriteObject();FormatterServices.EndSerializationEvent(this, out, (typeClass == null) ? (typeClass = Class.forName("brateBex.Highcharts.Credits")) : typeClass);return;
    }
    catch (Throwable thrown) {
      // IOException and ClassNotFoundException escape unchecked through rethrow, because the
      // method declares none.
      throw rethrow(thrown);
    }
  }
  
  public Credits(ITypeable param)
  {
    super(param);
  }
  

  /**
   * Runs the superclass step first, then replaces enabled with a fresh holder, the same state the
   * no-argument constructor sets up.
   */
  protected void InitStructFields()
  {
    super.InitStructFields();
    this.enabled = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0));
  }
  

  /**
   * After the superclass step, swaps enabled for its own clone. This object and the one it was
   * copied from then stop sharing a holder, so set_enabled on one cannot change the other.
   */
  protected void CloneStructFields()
  {
    super.CloneStructFields();
    this.enabled = ((Nullable_1) ((ValueType) this.enabled).__Clone__());
  }
  
  // Rethrows any throwable without declaring it as a checked exception.
  private static <T extends Throwable> RuntimeException rethrow(Throwable x)
    throws T
  {
    // The cast is unchecked, so x propagates as it is and nothing is returned.
    throw (T) x;
  }
  
  public static class __Attrib extends TypeInfo implements Cloneable {
    public static final long versionSignature = 1355918497;
    
    public static final __Attrib _INSTANCE = new __Attrib();
    
    public __Attrib() {}
    
    public void createTypeData()
    {
      addTypeData("brateBex.Highcharts.Credits", "brateBex", 1, null, null, null);
      addBaseType("System.Object");
    }
    
    public void createConstructorData()
    {
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null }, null);
    }
    
    /**
     * Registers the five properties in the same order that GetNonPrivateMethodsNames lists their
     * accessors.
     */
    public void createPropertyData()
    {
      addPropertyData("enabled", "System.Nullable`1[System.Boolean]", 0, "get_enabled", "set_enabled", null, null);
      addPropertyData("href", "System.String", 0, "get_href", "set_href", null, null);
      addPropertyData("position", "brateBex.Highcharts.Position", 0, "get_position", "set_position", null, null);
      addPropertyData("style", "brateBex.Highcharts.CSSObject", 0, "get_style", "set_style", null, null);
      addPropertyData("text", "System.String", 0, "get_text", "set_text", null, null);
    }
    
    public void createFieldData()
    {
      addFieldData("_enabled", "_enabled", "System.Nullable`1[System.Boolean]", 1, null);
      addFieldData("_href", "_href", "System.String", 1, null);
      addFieldData("_position", "_position", "brateBex.Highcharts.Position", 1, null);
      addFieldData("_style", "_style", "brateBex.Highcharts.CSSObject", 1, null);
      addFieldData("_text", "_text", "System.String", 1, null);
    }
    
    public void createReflectionCache()
    {
      InitReflectionCache(1, 0);
    }
    
    protected String[] GetNonPrivateMethodsNames() {
      return new String[] { "get_enabled", "set_enabled", "get_href", "set_href", "get_position", "set_position", "get_style", "set_style", "get_text", "set_text" };
    }
    
    /**
     * Returns a one-element array per accessor name and null for any other name. Getters describe
     * their unnamed result in slot 0. Setters leave slot 0 null and put value at position 1. The
     * last argument numbers the accessors in property order, getter before setter: enabled 0 and
     * 1, href 2 and 3, position 4 and 5, style 6 and 7, text 8 and 9.
     */
    protected MethodData[] createMethodData(String name)
    {
      if (name.equals("get_enabled"))
        return new MethodData[] { 
          CreateMethodData("get_enabled", "get_enabled", 2054, 0, null, null, "", new ParameterInfo[] { 
          createParameterInfo(null, "System.Nullable`1[System.Boolean]", 0, 0, null) }, null, 0, 0, 0) };
      if (name.equals("get_href"))
        return new MethodData[] { 
          CreateMethodData("get_href", "get_href", 2054, 0, null, null, "", new ParameterInfo[] { 
          createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 2) };
      if (name.equals("get_position"))
        return new MethodData[] { 
          CreateMethodData("get_position", "get_position", 2054, 0, null, null, "", new ParameterInfo[] { 
          createParameterInfo(null, "brateBex.Highcharts.Position", 0, 0, null) }, null, 0, 0, 4) };
      if (name.equals("get_style"))
        return new MethodData[] { 
          CreateMethodData("get_style", "get_style", 2054, 0, null, null, "", new ParameterInfo[] { 
          createParameterInfo(null, "brateBex.Highcharts.CSSObject", 0, 0, null) }, null, 0, 0, 6) };
      if (name.equals("get_text"))
        return new MethodData[] { 
          CreateMethodData("get_text", "get_text", 2054, 0, null, null, "", new ParameterInfo[] { 
          createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 8) };
      if (name.equals("set_enabled"))
        return new MethodData[] { CreateMethodData("set_enabled", "set_enabled", 2054, 0, null, null, "", new ParameterInfo[] {
          null, createParameterInfo("value", "System.Nullable`1[System.Boolean]", 1, 0, null) }, null, 0, 0, 1) };
      if (name.equals("set_href"))
        return new MethodData[] { CreateMethodData("set_href", "set_href", 2054, 0, null, null, "", new ParameterInfo[] {
          null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 3) };
      if (name.equals("set_position"))
        return new MethodData[] { CreateMethodData("set_position", "set_position", 2054, 0, null, null, "", new ParameterInfo[] {
          null, createParameterInfo("value", "brateBex.Highcharts.Position", 1, 0, null) }, null, 0, 0, 5) };
      if (name.equals("set_style"))
        return new MethodData[] { CreateMethodData("set_style", "set_style", 2054, 0, null, null, "", new ParameterInfo[] {
          null, createParameterInfo("value", "brateBex.Highcharts.CSSObject", 1, 0, null) }, null, 0, 0, 7) };
      if (name.equals("set_text")) {
        return new MethodData[] { CreateMethodData("set_text", "set_text", 2054, 0, null, null, "", new ParameterInfo[] {
          null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 9) };
      }
      
      return null;
    }
  }
}
