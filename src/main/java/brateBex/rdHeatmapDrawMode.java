/*
 * Represents a two-member enumeration as a mutable wrapper around one int, value__, with the named
 * members kept as plain int constants rather than as instances. Equality, hashing, copying and
 * cloning all work through value__ alone. A singleton nested metadata object describes the type,
 * its enum base and its fields for runtime type queries. Serialization writes the default fields
 * and then passes the cached class object to FormatterServices.EndSerializationEvent.
 */
package brateBex;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdHeatmapDrawMode extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt 
{
   private static Class cachedClass;
   /**
    * Holds the current member, but nothing limits it to 0 or 1, so Box(7) or setValue(7) stores 7
    * unchanged.
    */
   public int value__;

   public static final int Background = 0;
   public static final int Text = 1;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public Type _GetType()throws ClassNotFoundException
   {
       // Looks the class up by name once and caches it in cachedClass. Metadata comes back only
       // when the runtime class is exactly this one, so a subclass instance gets null.
       return ( !( this.getClass() == ( (cachedClass != null) ? cachedClass : (cachedClass = java.lang.Class.forName("brateBex.rdHeatmapDrawMode")) ) ) ? false : true ) ? rdHeatmapDrawMode.__Attrib._INSTANCE : null;
   }

   /**
    * Any failure, including a ClassNotFoundException from the name lookup, is rethrown unchecked
    * through sneakyThrow, because this writeObject declares no checked exceptions.
    */
   @SuppressWarnings("unchecked")
   private void writeObject(java.io.ObjectOutputStream out) {
      try {
         out.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, out, (cachedClass != null) ? cachedClass : (cachedClass = java.lang.Class.forName("brateBex.rdHeatmapDrawMode")));
      } catch (Throwable e) { throw sneakyThrow(e); }
   }

   public rdHeatmapDrawMode(){
   }

   public rdHeatmapDrawMode(int value) {
      this.value__ = value;
   }

   public void __ZeroInit__() {
      value__ = 0;
   }

    /**
     * Returns false for null or any other type before it compares the two value__ fields with
     * Compare.cmp.
     */
    @Override
    public boolean __Equals__(java.lang.Object obj) {
        if (!(obj instanceof rdHeatmapDrawMode)) return false;
        rdHeatmapDrawMode value = (rdHeatmapDrawMode)obj;
        return Compare.cmp(value__, value.value__);
    }

    @Override
    public void __Copy__(java.lang.Object param_val) {
        rdHeatmapDrawMode value = (rdHeatmapDrawMode)param_val;
        value__ = value.value__;
    }

    /**
     * Builds a fresh instance and copies value__ into it, so later changes to the clone leave this
     * instance untouched.
     */
    public java.lang.Object __Clone__() {
        rdHeatmapDrawMode val = new rdHeatmapDrawMode();
        val.__Copy__(this);
        return val;
    }

    /**
     * Boxes value__ before hashing, so two instances with equal value__ get the same hash, which
     * agrees with __Equals__.
     */
    public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    public static rdHeatmapDrawMode Box (int value__) {
         return new rdHeatmapDrawMode(value__);
    }

    public void setValue(int value) {
        this.value__ = value;
    }

    public int getValue() {
        return value__;
    }

     public Object GetValue() {
         return clr.compiler.Boxer.Box(value__);
     }

   private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T { throw (T)t; }

   public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
        public static final rdHeatmapDrawMode.__Attrib _INSTANCE = new rdHeatmapDrawMode.__Attrib();

        public static final long versionSignature = 1355918497L;

        /*-- CREATE TYPE METHODS BEGIN --*/ 
        public void createTypeData() {
            this.addTypeData("brateBex.rdHeatmapDrawMode", "brateBex", 257, null, null, null);
            this.addBaseType( "System.Enum");
        }

        protected boolean IsValueTypeImpl() {
           return true;
       }

        protected boolean IsEnumImpl() {
           return true;
        }

        /**
         * Registers value__ first and then each named member in declaration order.
         */
        public void createFieldData() {
            this.addFieldData("value__", "value__", "System.Int32", 1542, null);
            this.addFieldData("Background", "Background", "brateBex.rdHeatmapDrawMode", 32854, null);
            this.addFieldData("Text", "Text", "brateBex.rdHeatmapDrawMode", 32854, null);
        }

        /*-- CREATE TYPE METHODS END --*/ 

   }
}
