/*
 * Wraps a single hover ResetZoomButtonState behind get_hover and set_hover. The nested __Attrib
 * singleton registers this type, its one property, field and the two accessors with the
 * clr.compiler TypeInfo helpers, and _GetType returns it.
 */
package brateBex;

import clr.compiler.ITypeableImplementable;

public class ResetZoomButtonStates extends system.Object implements ITypeableImplementable, Cloneable
{
   public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
   {
      public static final ResetZoomButtonStates.__Attrib _INSTANCE = new ResetZoomButtonStates.__Attrib();
      public static final long versionSignature = 1355918497L;
   
      public void createTypeData()
      {
         addTypeData(brateBex.ResetZoomButtonStates.class.getName(), "brateBex", 1, null, null, null);
         addBaseType("System.Object");
      }
   
      public void createConstructorData()
      {
         addConstructorData(".ctor", 6150, 0, null, null, new system.Reflection.ParameterInfo[] {null}, null);
      }
   
      public void createPropertyData()
      {
         // No attribute method is named, so hover carries no attributes.
         addPropertyData("hover", "brateBex.ResetZoomButtonState", 0, "get_hover", "set_hover", null, null);
      }
   
      public void createFieldData()
      {
         addFieldData("_hover", "_hover", "brateBex.ResetZoomButtonState", 1, null);
      }
   
      protected String[] GetNonPrivateMethodsNames()
      {
         return new String[] {"get_hover", "set_hover"};
      }
   
      /**
       * Keys are compared exactly, and any other name returns null; the last argument is the
       * accessor's position in GetNonPrivateMethodsNames, 0 for get_hover and 1 for set_hover.
       */
      protected clr.compiler.MethodData[] createMethodData(String methodName)
      {
         if (methodName.equals("get_hover"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("get_hover", "get_hover", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "brateBex.ResetZoomButtonState", 0, 0, parameterTypes)}, parameterTypes, 0, 0, 0)};
         }
         else if (methodName.equals("set_hover"))
         {
            system.GenericParameterType[] parameterTypes = null;
            return new clr.compiler.MethodData[] {clr.compiler.TypeInfo.CreateMethodData("set_hover", "set_hover", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("value", "brateBex.ResetZoomButtonState", 1, 0, parameterTypes)}, parameterTypes, 0, 0, 1)};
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
   
   private ResetZoomButtonState hover;

   public final brateBex.ResetZoomButtonState get_hover()
   {
      return hover;
   }

   public final void set_hover(brateBex.ResetZoomButtonState value)
   {
      hover = value;
   }

   public system.Type _GetType() throws ClassNotFoundException
   {
      // Returns the shared descriptor only for an exact ResetZoomButtonStates instance; subclasses
      // get null.
      return (classCache != null ? classCache : (classCache = Class.forName("brateBex.ResetZoomButtonStates"))) != this.getClass() ? null : __Attrib._INSTANCE;
   }

   public ResetZoomButtonStates()
   {
      // hover starts null; callers must set it before reading anything through it.
      hover = null;
   }

   private void writeObject(java.io.ObjectOutputStream stream)
   {
      try
      {
         // Default-writes the fields, then reports the end of serialization; any failure is
         // rethrown unchecked.
         stream.defaultWriteObject();
         system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, classCache != null ? classCache : (classCache = Class.forName("brateBex.ResetZoomButtonStates")));
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   public ResetZoomButtonStates(clr.compiler.ITypeable typeable)
   {
      // Sets no fields itself and leaves setup to the superclass constructor.
      super(typeable);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // T is inferred as RuntimeException at the call site, so checked throwables need no throws
      // clause.
      throw (T) thrown;
   }
}
