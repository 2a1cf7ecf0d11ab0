/*
 * Holds text styling for the reset-zoom button as four strings: color, font size, font weight and
 * font family. set_fontSize normalizes its input so a non-null size ends in "px". The nested
 * __Attrib singleton registers the type, its properties, backing fields and accessors with the
 * clr.compiler TypeInfo helpers, and _GetType returns that descriptor.
 * ResetZoomButtonState.GetStyle creates an instance of this class when none is set.
 */
package brateBex;

import clr.compiler.ITypeableImplementable;

public class ResetZoomButtonStyle extends system.Object implements ITypeableImplementable, Cloneable
{
   public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
   {
      /**
       * Shared descriptor returned by _GetType.
       */
      public static final ResetZoomButtonStyle.__Attrib _INSTANCE = new ResetZoomButtonStyle.__Attrib();
      public static final long versionSignature = 1355918497L;
   
      public void createTypeData()
      {
         addTypeData(brateBex.ResetZoomButtonStyle.class.getName(), "brateBex", 1, null, null, null);
         addBaseType("System.Object");
      }
   
      public void createConstructorData()
      {
         addConstructorData(".ctor", 6150, 0, null, null, new system.Reflection.ParameterInfo[] {null}, null);
      }
   
      public void createPropertyData()
      {
         // The last argument is null for all four properties, so none carries attributes.
         addPropertyData("color", "System.String", 0, "get_color", "set_color", null, null);
         addPropertyData("fontSize", "System.String", 0, "get_fontSize", "set_fontSize", null, null);
         addPropertyData("fontWeight", "System.String", 0, "get_fontWeight", "set_fontWeight", null, null);
         addPropertyData("fontFamily", "System.String", 0, "get_fontFamily", "set_fontFamily", null, null);
      }
   
      public void createFieldData()
      {
         addFieldData("_color", "_color", "System.String", 1, null);
         addFieldData("_fontSize", "_fontSize", "System.String", 1, null);
         addFieldData("_fontWeight", "_fontWeight", "System.String", 1, null);
         addFieldData("_fontFamily", "_fontFamily", "System.String", 1, null);
      }
   
      protected String[] GetNonPrivateMethodsNames()
      {
         // The order here matches the last argument in createMethodData: get_color 0, set_color 1,
         // get_fontSize 2, up to set_fontFamily at 7.
         return new String[] {"get_color", "set_color", "get_fontSize", "set_fontSize", "get_fontWeight", "set_fontWeight", "get_fontFamily", "set_fontFamily"};
      }
   
      /**
       * Returns the descriptor for one accessor, or null otherwise. The keys are lower case, so
       * "get_fontsize" matches while "get_fontSize" falls through to null.
       */
      protected clr.compiler.MethodData[] createMethodData(String methodName)
      {
         if (methodName.equals("get_color"))
         {
            system.GenericParameterType[] parameterTypes = null;
            // For getters, slot 0 of the parameter array describes the string return type.
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("get_color", "get_color", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, parameterTypes)}, parameterTypes, 0, 0, 0)};
         }
         else if (methodName.equals("get_fontfamily"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("get_fontFamily", "get_fontFamily", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, parameterTypes)}, parameterTypes, 0, 0, 6)};
         }
         else if (methodName.equals("get_fontsize"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("get_fontSize", "get_fontSize", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, parameterTypes)}, parameterTypes, 0, 0, 2)};
         }
         else if (methodName.equals("get_fontweight"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("get_fontWeight", "get_fontWeight", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, parameterTypes)}, parameterTypes, 0, 0, 4)};
         }
         else if (methodName.equals("set_color"))
         {
            system.GenericParameterType[] parameterTypes = null;
            // For setters, slot 0 is null because nothing is returned, and slot 1 describes the
            // value parameter.
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("set_color", "set_color", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("value", "System.String", 1, 0, parameterTypes)}, parameterTypes, 0, 0, 1)};
         }
         else if (methodName.equals("set_fontfamily"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("set_fontFamily", "set_fontFamily", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("value", "System.String", 1, 0, parameterTypes)}, parameterTypes, 0, 0, 7)};
         }
         else if (methodName.equals("set_fontsize"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("set_fontSize", "set_fontSize", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("value", "System.String", 1, 0, parameterTypes)}, parameterTypes, 0, 0, 3)};
         }
         else if (methodName.equals("set_fontweight"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("set_fontWeight", "set_fontWeight", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("value", "System.String", 1, 0, parameterTypes)}, parameterTypes, 0, 0, 5)};
         }
         else
         {
            return null;
         }
      }
   }

   /**
    * Class object for this type, loaded on first use by _GetType or writeObject.
    */
   private static Class classCache;

   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;
   
   private String color;

   private String fontSize;

   private String fontWeight;

   private String fontFamily;

   public final String get_color()
   {
      return color;
   }

   public final void set_color(String value)
   {
      color = value;
   }

   public final String get_fontSize()
   {
      return fontSize;
   }

   // Appends the "px" unit when it is missing.
   public final void set_fontSize(String value)
   {
      // Null is stored as is, and a value already ending in "px" is kept unchanged. Any other
      // value gets the suffix: "12" becomes "12px", while "12px" stays "12px". The check runs only
      // here, so fontSize can hold a value without "px" only if it is set some other way.
      if (!Microsoft.VisualBasic.Information.IsNothing(value) && !clr.System.StringStaticWrapper.EndsWith(value, "px"))
      {
         value = clr.System.StringStaticWrapper.Concat(value, "px");
      }
   
      fontSize = value;
   }

   public final String get_fontWeight()
   {
      return fontWeight;
   }

   public final void set_fontWeight(String value)
   {
      fontWeight = value;
   }

   public final String get_fontFamily()
   {
      return fontFamily;
   }

   public final void set_fontFamily(String value)
   {
      fontFamily = value;
   }

   public system.Type _GetType() throws ClassNotFoundException
   {
      // Returns the shared descriptor only for an exact ResetZoomButtonStyle instance; subclasses
      // get null.
      return (classCache != null ? classCache : (classCache = Class.forName("brateBex.ResetZoomButtonStyle"))) != this.getClass() ? null : __Attrib._INSTANCE;
   }

   public ResetZoomButtonStyle()
   {
      // All four properties start null, so a new style sets nothing until its setters are called.
      color = null;
      fontSize = null;
      fontWeight = null;
      fontFamily = null;
   }

   private void writeObject(java.io.ObjectOutputStream stream)
   {
      try
      {
         // Default-writes the fields, then reports the end of serialization for this class; any
         // failure is rethrown unchecked.
         stream.defaultWriteObject();
         system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, classCache != null ? classCache : (classCache = Class.forName("brateBex.ResetZoomButtonStyle")));
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   public ResetZoomButtonStyle(clr.compiler.ITypeable typeable)
   {
      // Sets no fields itself and leaves setup to the superclass constructor.
      super(typeable);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // T is inferred as RuntimeException at the call site, so checked throwables pass through
      // undeclared.
      throw (T) thrown;
   }
}
