/*
 * Holds one reset-zoom button state: a nested ResetZoomButtonStyle, fill and stroke strings, and a
 * nullable integer stroke width, each behind a get_/set_ pair. The nested __Attrib singleton
 * registers the type, its constructor, properties, fields and methods with the clr.compiler
 * TypeInfo helpers, and _GetType returns it. __Attrib also attaches an XPathAttribute to fill and
 * to stroke, each naming a theme path. strokeWidth is copied in and out rather than shared, and
 * GetStyle creates the style on first use.
 */
package brateBex;

import clr.compiler.ITypeableImplementable;

public class ResetZoomButtonState extends system.Object implements ITypeableImplementable, Cloneable
{
   /**
    * Singleton descriptor: its create* methods register this type's data through TypeInfo, and
    * _GetType hands out the shared _INSTANCE.
    */
   public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
   {
      public static final ResetZoomButtonState.__Attrib _INSTANCE = new ResetZoomButtonState.__Attrib();
      public static final long versionSignature = 1355918497L;
      /**
       * Resolved XPathAttribute type. It is looked up on the first call of either propAttr_29 or
       * propAttr_30, then reused by both.
       */
      private static system.Type xPathAttributeType;
   
      public void createTypeData()
      {
         addTypeData(brateBex.ResetZoomButtonState.class.getName(), "brateBex", 1, null, null, null);
         addBaseType("System.Object");
      }
   
      public void createConstructorData()
      {
         addConstructorData(".ctor", 6150, 0, null, null, new system.Reflection.ParameterInfo[] {null}, null);
      }
   
      public void createPropertyData()
      {
         // The last argument names the property's attribute method: fill uses propAttr_29 and
         // stroke uses propAttr_30, while style and strokeWidth have none.
         addPropertyData("style", "brateBex.ResetZoomButtonStyle", 0, "get_style", "set_style", null, null);
         addPropertyData("fill", "System.String", 0, "get_fill", "set_fill", null, "propAttr_29");
         addPropertyData("stroke", "System.String", 0, "get_stroke", "set_stroke", null, "propAttr_30");
         addPropertyData("strokeWidth", "System.Nullable`1[System.Int32]", 0, "get_strokeWidth", "set_strokeWidth", null, null);
      }
   
      // Attributes of the "fill" property.
      public Object[] propAttr_29(system.Type type, boolean inherited)
      {
         // The single slot stays null unless the requested type can be assigned from
         // XPathAttribute, so an unrelated type yields a one-element array holding null.
         Object[] attributes = new Object[1];
      
         if (type.IsAssignableFrom(xPathAttributeType == null ? (xPathAttributeType = system.Type.GetType("brateBex.Highcharts.Attributes.XPathAttribute",true)) : xPathAttributeType))
         {
            // A non-inherited query gets the XPathAttribute with the fill path, and an inherited
            // one gets a boxed true. For example, XPathAttribute's own type with inherited false
            // returns an array holding that XPathAttribute.
            if (!inherited)
            {
               attributes[0] = new brateBex.Highcharts.Attributes.XPathAttribute("/Theme/Body/ResetZoomButtonHoverStyle/BackgroundColor/@Value");
            }
            else
            {
               if (type != null)
               {
                  attributes[0] = clr.compiler.Boxer.Box(true);
               }
            }
         }
      
         return attributes;
      }
   
      // Attributes of the "stroke" property.
      public Object[] propAttr_30(system.Type type, boolean inherited)
      {
         Object[] attributes = new Object[1];
      
         if (type.IsAssignableFrom(xPathAttributeType == null ? (xPathAttributeType = system.Type.GetType("brateBex.Highcharts.Attributes.XPathAttribute",true)) : xPathAttributeType))
         {
            if (!inherited)
            {
               attributes[0] = new brateBex.Highcharts.Attributes.XPathAttribute("/Theme/Body/ResetZoomButtonHoverStyle/Stroke/@Value");
            }
            else
            {
               if (type != null)
               {
                  attributes[0] = clr.compiler.Boxer.Box(true);
               }
            }
         }
      
         return attributes;
      }
   
      public void createFieldData()
      {
         addFieldData("_style", "_style", "brateBex.ResetZoomButtonStyle", 1, null);
         addFieldData("_fill", "_fill", "System.String", 1, null);
         addFieldData("_stroke", "_stroke", "System.String", 1, null);
         addFieldData("_strokeWidth", "_strokeWidth", "System.Nullable`1[System.Int32]", 1, null);
      }
   
      public void createReflectionCache()
      {
         InitReflectionCache(1, 0);
      }
   
      protected String[] GetNonPrivateMethodsNames()
      {
         // The order here matches the last argument in createMethodData: get_style is 0, set_style
         // 1, up to GetStyle at 8.
         return new String[] {"get_style", "set_style", "get_fill", "set_fill", "get_stroke", "set_stroke", "get_strokeWidth", "set_strokeWidth", "GetStyle"};
      }
   
      /**
       * Returns the descriptor for one method, or null for an unknown name. The keys compared are
       * lower case, so "getstyle" matches GetStyle while "GetStyle" or "get_strokeWidth" falls
       * through to null.
       */
      protected clr.compiler.MethodData[] createMethodData(String methodName)
      {
         if (methodName.equals("get_fill"))
         {
            system.GenericParameterType[] parameterTypes = null;
            // For getters, slot 0 of the parameter array describes the return type.
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("get_fill", "get_fill", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, parameterTypes)}, parameterTypes, 0, 0, 2)};
         }
         else if (methodName.equals("get_stroke"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("get_stroke", "get_stroke", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, parameterTypes)}, parameterTypes, 0, 0, 4)};
         }
         else if (methodName.equals("get_strokewidth"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("get_strokeWidth", "get_strokeWidth", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, parameterTypes)}, parameterTypes, 0, 0, 6)};
         }
         else if (methodName.equals("get_style"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("get_style", "get_style", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "brateBex.ResetZoomButtonStyle", 0, 0, parameterTypes)}, parameterTypes, 0, 0, 0)};
         }
         else if (methodName.equals("getstyle"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("GetStyle", "GetStyle", 6, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "brateBex.ResetZoomButtonStyle", 0, 0, parameterTypes)}, parameterTypes, 0, 0, 8)};
         }
         else if (methodName.equals("set_fill"))
         {
            system.GenericParameterType[] parameterTypes = null;
            // For setters, slot 0 is null because nothing is returned, and slot 1 describes the
            // value parameter.
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("set_fill", "set_fill", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("value", "System.String", 1, 0, parameterTypes)}, parameterTypes, 0, 0, 3)};
         }
         else if (methodName.equals("set_stroke"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("set_stroke", "set_stroke", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("value", "System.String", 1, 0, parameterTypes)}, parameterTypes, 0, 0, 5)};
         }
         else if (methodName.equals("set_strokewidth"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("set_strokeWidth", "set_strokeWidth", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, parameterTypes)}, parameterTypes, 0, 0, 7)};
         }
         else if (methodName.equals("set_style"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("set_style", "set_style", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("value", "brateBex.ResetZoomButtonStyle", 1, 0, parameterTypes)}, parameterTypes, 0, 0, 1)};
         }
         else
         {
            return null;
         }
      }
   }

   /**
    * Class object for this type, loaded on first use by _GetType or writeObject and then reused.
    */
   private static Class classCache;

   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;
   
   private ResetZoomButtonStyle style;

   private String fill;

   private String stroke;

   /**
    * Mutable box for a nullable int. The setter copies into it instead of replacing it, so it must
    * already exist when set_strokeWidth runs.
    */
   private system.Nullable_1 strokeWidth;

   public final brateBex.ResetZoomButtonStyle get_style()
   {
      return style;
   }

   public final void set_style(brateBex.ResetZoomButtonStyle value)
   {
      style = value;
   }

   public final String get_fill()
   {
      return fill;
   }

   public final void set_fill(String value)
   {
      fill = value;
   }

   public final String get_stroke()
   {
      return stroke;
   }

   public final void set_stroke(String value)
   {
      stroke = value;
   }

   public final system.Nullable_1 get_strokeWidth()
   {
      // Returns a clone, so changing the returned box leaves the stored width unchanged.
      return (system.Nullable_1) strokeWidth.__Clone__();
   }

   public final void set_strokeWidth(system.Nullable_1 value)
   {
      // The incoming box is cloned before copying, so the caller's object is never kept; value
      // must be non-null because it is cloned first.
      value = (system.Nullable_1) value.__Clone__();
      strokeWidth.__Copy__(value);
   }

   public final brateBex.ResetZoomButtonStyle GetStyle()
   {
      // If no style is set, a new empty one is stored, so the result is never null and repeated
      // calls return the same instance.
      if (Microsoft.VisualBasic.Information.IsNothing(get_style()))
      {
         set_style(new ResetZoomButtonStyle());
      }
   
      return get_style();
   }

   public system.Type _GetType() throws ClassNotFoundException
   {
      // Returns the descriptor only when the runtime class is exactly ResetZoomButtonState; a
      // subclass instance gets null.
      return (classCache != null ? classCache : (classCache = Class.forName("brateBex.ResetZoomButtonState"))) != this.getClass() ? null : __Attrib._INSTANCE;
   }

   public ResetZoomButtonState()
   {
      style = null;
      fill = null;
      stroke = null;
      // Starts strokeWidth as a fresh box so the getter and setter have an object to clone and
      // copy into.
      strokeWidth = new system.Nullable_1 (clr.compiler.GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
   }

   protected void InitStructFields()
   {
      super.InitStructFields();
      strokeWidth = new system.Nullable_1 (clr.compiler.GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
   }

   protected void CloneStructFields()
   {
      super.CloneStructFields();
      // After a field copy, strokeWidth would still point at the source's box; replacing it with
      // its own clone keeps the two widths independent.
      strokeWidth = (system.Nullable_1) strokeWidth.__Clone__();
   }

   private void writeObject(java.io.ObjectOutputStream stream)
   {
      try
      {
         // Writes the fields by default serialization, then reports the end of serialization for
         // this class. Any failure, including ClassNotFoundException, is rethrown unchecked.
         stream.defaultWriteObject();
         system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, classCache != null ? classCache : (classCache = Class.forName("brateBex.ResetZoomButtonState")));
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   public ResetZoomButtonState(clr.compiler.ITypeable typeable)
   {
      // Unlike the no-argument constructor, this one sets no fields itself, so strokeWidth is not
      // created here.
      super(typeable);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // T is inferred as RuntimeException at the call site, so a checked throwable passes through
      // without a throws clause. The RuntimeException return type lets callers write throw
      // rethrow(...).
      throw (T) thrown;
   }
}
