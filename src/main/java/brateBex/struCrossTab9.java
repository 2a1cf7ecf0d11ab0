/*
 * Mutable record of four Decimal values and an int count, with a nested metadata class that
 * describes these fields to the clr runtime. InitStructFields and CloneStructFields give the
 * Decimal fields value semantics. The first gives each one a new Decimal, and the second replaces
 * each one with its own clone, so copies never share Decimal instances. nItemCount needs neither
 * step because an int is copied by value.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Decimal;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class struCrossTab9 extends system.Object implements ITypeableImplementable, Cloneable {
   /**
    * Shared type description, built once in the static block, listing the type, its constructor
    * and the five public fields.
    */
   public static class __Attrib extends TypeInfo implements Cloneable {
      /*for class: struCrossTab9*/
      public static final __Attrib _INSTANCE;
      public static final long versionSignature = 1355918497L;
      
      public __Attrib() {
         super();
      }
      
      public void createTypeData() {
         addTypeData("brateBex.struCrossTab9", "brateBex", 0, null, null, null);
         addBaseType("System.Object");
      }
      
      public void createConstructorData() {
         addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[]{null}, null);
      }
      
      public void createFieldData() {
         addFieldData("dTabValue", "dTabValue", "System.Decimal", 6, null);
         addFieldData("nItemCount", "nItemCount", "System.Int32", 6, null);
         addFieldData("dStDevDelta", "dStDevDelta", "System.Decimal", 6, null);
         addFieldData("dStDevMean", "dStDevMean", "System.Decimal", 6, null);
         addFieldData("dStDevSum", "dStDevSum", "System.Decimal", 6, null);
      }
      
      static {
         _INSTANCE = new __Attrib();
      }
   }
   /**
    * Class object looked up lazily by name and cached for writeObject and _GetType.
    */
   private static Class classCache;
   /**
    * Runs default serialization and then the FormatterServices end event. Any Throwable is
    * rethrown unchecked.
    */
   private void writeObject(ObjectOutputStream stream) {try {stream.defaultWriteObject();
   FormatterServices.EndSerializationEvent(this, stream, classCache != null? classCache :
    (classCache = java.lang.Class.forName(
     "brateBex.struCrossTab9")));} catch (Throwable undeclared) {throw rethrow(undeclared);}}
   public Decimal dTabValue;
   public int nItemCount;
   public Decimal dStDevDelta;
   public Decimal dStDevMean;
   public Decimal dStDevSum;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;
   /**
    * Returns the shared description only when this object's class is exactly struCrossTab9, and
    * null for subclasses.
    */
   public Type _GetType() throws ClassNotFoundException {
   boolean _tp = (classCache != null? classCache :
   (classCache = java.lang.Class.forName(
   "brateBex.struCrossTab9"))) 
   == this.getClass();
   return (_tp ? __Attrib._INSTANCE : null);}
   /**
    * Gives each Decimal field its own new instance instead of leaving it null, and starts
    * nItemCount at 0.
    */
   public struCrossTab9(){
      super();
      dTabValue = new Decimal();
      nItemCount = 0;
      dStDevDelta = new Decimal();
      dStDevMean = new Decimal();
      dStDevSum = new Decimal();
   }
   /**
    * Assigns none of the fields itself; everything beyond the base constructor's work is left to
    * the caller.
    */
   public struCrossTab9(final ITypeable typeable){
      super(typeable);
   }
   /**
    * Resets the four Decimal fields to new Decimal instances after the base reset. nItemCount is
    * not touched here.
    */
   protected void InitStructFields() {
      super.InitStructFields();
      dTabValue = new Decimal();
      dStDevDelta = new Decimal();
      dStDevMean = new Decimal();
      dStDevSum = new Decimal();
   }
   /**
    * Runs after the base clone step and swaps each Decimal reference for a clone. Without this, a
    * copy and its original would share, and mutate, the same Decimal objects.
    */
   protected void CloneStructFields() {
      super.CloneStructFields();
      dTabValue = (Decimal) dTabValue.__Clone__();
      dStDevDelta = (Decimal) dStDevDelta.__Clone__();
      dStDevMean = (Decimal) dStDevMean.__Clone__();
      dStDevSum = (Decimal) dStDevSum.__Clone__();
   }
   /**
    * Throws the given Throwable unchecked through an erased generic cast.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
