/*
 * Mutable record holding a name, a sort direction and a data type, with a nested metadata class
 * that describes it to the clr runtime. The metadata types SortDirection as rdXmlSortDirection and
 * DataType as rdXmlSortDataType, while the Java fields are int, so those enum values travel as
 * plain integers.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class struAttributeName9 extends system.Object implements ITypeableImplementable, Cloneable {
   /**
    * Shared type description built in the static block. It registers the type, its parameterless
    * constructor and its three public fields.
    */
   public static class __Attrib extends TypeInfo implements Cloneable {
      /*for class: struAttributeName9*/
      public static final __Attrib _INSTANCE;
      public static final long versionSignature = 1355918497L;
      
      public __Attrib() {
         super();
      }
      
      public void createTypeData() {
         addTypeData("brateBex.struAttributeName9", "brateBex", 0, null, null, null);
         addBaseType("System.Object");
      }
      
      public void createConstructorData() {
         addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[]{null}, null);
      }
      
      public void createFieldData() {
         addFieldData("Name", "Name", "System.String", 6, null);
         addFieldData("SortDirection", "SortDirection", "brateBex.rdXmlSortDirection", 6, null);
         addFieldData("DataType", "DataType", "brateBex.rdXmlSortDataType", 6, null);
      }
      
      static {
         _INSTANCE = new __Attrib();
      }
   }
      /**
       * Loaded once via Class.forName and reused by writeObject and _GetType.
       */
      private static Class classCache;
   /**
    * Default serialization followed by the FormatterServices end-of-serialization event. Any
    * failure, such as a class lookup error, is rethrown unchecked.
    */
   private void writeObject(ObjectOutputStream stream) {try {stream.defaultWriteObject();
   FormatterServices.EndSerializationEvent(this, stream, classCache != null? classCache :
    (classCache = java.lang.Class.forName(
     "brateBex.struAttributeName9")));} catch (Throwable undeclared) {throw rethrow(undeclared);}}
   public String Name;
   public int SortDirection;
   public int DataType;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;
   /**
    * Yields __Attrib._INSTANCE only for an object whose class is exactly struAttributeName9. For a
    * subclass it returns null.
    */
   public Type _GetType() throws ClassNotFoundException {
   boolean _tp = (classCache != null? classCache :
   (classCache = java.lang.Class.forName(
   "brateBex.struAttributeName9"))) 
   == this.getClass();
   return (_tp ? __Attrib._INSTANCE : null);}
   /**
    * Starts every field at null or 0, so an unset direction or data type reads as the enum value
    * 0.
    */
   public struAttributeName9(){
      super();
      Name = null;
      SortDirection = 0;
      DataType = 0;
   }
   /**
    * Passes the runtime handle to the base constructor and sets no field itself.
    */
   public struAttributeName9(final ITypeable typeable){
      super(typeable);
   }
   /**
    * Rethrows any Throwable unchecked by way of an erased generic cast.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
