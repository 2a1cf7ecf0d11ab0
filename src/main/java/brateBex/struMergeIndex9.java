/*
 * Mutable record pairing an emptiness flag with string and double arrays, an XML string and an
 * XmlElement, plus a nested metadata class that describes those five public fields to the clr
 * runtime. The class adds no struct clone step for the arrays or the element. The arrays and the
 * element are held by reference and are not copied anywhere in this class.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class struMergeIndex9 extends system.Object implements ITypeableImplementable, Cloneable {
   /**
    * Single shared description, built in the static block, registering the type, its constructor
    * and the five public fields, including the String[] and Double[] array types.
    */
   public static class __Attrib extends TypeInfo implements Cloneable {
      /*for class: struMergeIndex9*/
      public static final __Attrib _INSTANCE;
      public static final long versionSignature = 1355918497L;
      
      public __Attrib() {
         super();
      }
      
      public void createTypeData() {
         addTypeData("brateBex.struMergeIndex9", "brateBex", 0, null, null, null);
         addBaseType("System.Object");
      }
      
      public void createConstructorData() {
         addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[]{null}, null);
      }
      
      public void createFieldData() {
         addFieldData("IsEmpty", "IsEmpty", "System.Boolean", 6, null);
         addFieldData("aStringValues", "aStringValues", "System.String[]", 6, null);
         addFieldData("aNumericValues", "aNumericValues", "System.Double[]", 6, null);
         addFieldData("XMLString", "XMLString", "System.String", 6, null);
         addFieldData("xElement", "xElement", "System.Xml.XmlElement", 6, null);
      }
      
      static {
         _INSTANCE = new __Attrib();
      }
   }
      /**
       * Lazily resolved Class object shared by writeObject and _GetType.
       */
      private static Class classCache;
   /**
    * Runs default serialization and then the FormatterServices end event. Any failure is rethrown
    * unchecked.
    */
   private void writeObject(ObjectOutputStream stream) {try {stream.defaultWriteObject();
   FormatterServices.EndSerializationEvent(this, stream, classCache != null? classCache :
    (classCache = java.lang.Class.forName(
     "brateBex.struMergeIndex9")));} catch (Throwable undeclared) {throw rethrow(undeclared);}}
   public boolean IsEmpty;
   public String[] aStringValues;
   public double[] aNumericValues;
   public String XMLString;
   public XmlElement xElement;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;
   /**
    * Returns the shared description only when this object's class is exactly struMergeIndex9, and
    * null otherwise.
    */
   public Type _GetType() throws ClassNotFoundException {
   boolean _tp = (classCache != null? classCache :
   (classCache = java.lang.Class.forName(
   "brateBex.struMergeIndex9"))) 
   == this.getClass();
   return (_tp ? __Attrib._INSTANCE : null);}
   /**
    * Starts with IsEmpty false and the arrays, XML string and element all null, so callers must
    * allocate the arrays before storing values in them.
    */
   public struMergeIndex9(){
      super();
      IsEmpty = false;
      aStringValues = null;
      aNumericValues = null;
      XMLString = null;
      xElement = null;
   }
   /**
    * Forwards the runtime handle to the base constructor and sets no field itself.
    */
   public struMergeIndex9(final ITypeable typeable){
      super(typeable);
   }
   /**
    * Rethrows any Throwable unchecked through an erased generic cast.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
