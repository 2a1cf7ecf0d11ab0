/*
 * Mutable record describing one field: its name, a database type string, an XML type string, width
 * and depth integers, and a numeric flag. A nested metadata class describes these six public
 * fields to the clr runtime. _GetType returns that description only for exact instances.
 * Serialization adds a FormatterServices end event after the default field write.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class struField9 extends system.Object implements ITypeableImplementable, Cloneable {
   /**
    * Shared type description built in the static block. It registers the type, its constructor and
    * the six public fields with their clr types.
    */
   public static class __Attrib extends TypeInfo implements Cloneable {
      /*for class: struField9*/
      public static final __Attrib _INSTANCE;
      public static final long versionSignature = 1355918497L;
      
      public __Attrib() {
         super();
      }
      
      public void createTypeData() {
         addTypeData("brateBex.struField9", "brateBex", 0, null, null, null);
         addBaseType("System.Object");
      }
      
      public void createConstructorData() {
         addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[]{null}, null);
      }
      
      public void createFieldData() {
         addFieldData("Name", "Name", "System.String", 6, null);
         addFieldData("DbDataType", "DbDataType", "System.String", 6, null);
         addFieldData("XmlDataType", "XmlDataType", "System.String", 6, null);
         addFieldData("Width", "Width", "System.Int32", 6, null);
         addFieldData("Depth", "Depth", "System.Int32", 6, null);
         addFieldData("bNumeric", "bNumeric", "System.Boolean", 6, null);
      }
      
      static {
         _INSTANCE = new __Attrib();
      }
   }
      /**
       * Class object loaded by name on first need and cached for the other members.
       */
      private static Class classCache;
   /**
    * Writes default fields, then fires the FormatterServices end event. Any Throwable escapes
    * unchecked via rethrow.
    */
   private void writeObject(ObjectOutputStream stream) {try {stream.defaultWriteObject();
   FormatterServices.EndSerializationEvent(this, stream, classCache != null? classCache :
    (classCache = java.lang.Class.forName(
     "brateBex.struField9")));} catch (Throwable undeclared) {throw rethrow(undeclared);}}
   public String Name;
   public String DbDataType;
   public String XmlDataType;
   public int Width;
   public int Depth;
   public boolean bNumeric;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;
   /**
    * Gives the shared description only for objects whose class is exactly struField9, and null for
    * subclasses.
    */
   public Type _GetType() throws ClassNotFoundException {
   boolean _tp = (classCache != null? classCache :
   (classCache = java.lang.Class.forName(
   "brateBex.struField9"))) 
   == this.getClass();
   return (_tp ? __Attrib._INSTANCE : null);}
   /**
    * Starts the strings at null, Width and Depth at 0 and bNumeric at false.
    */
   public struField9(){
      super();
      Name = null;
      DbDataType = null;
      XmlDataType = null;
      Width = 0;
      Depth = 0;
      bNumeric = false;
   }
   /**
    * Passes the runtime handle on to the base constructor without assigning any field.
    */
   public struField9(final ITypeable typeable){
      super(typeable);
   }
   /**
    * Rethrows any Throwable unchecked by way of an erased generic cast.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
