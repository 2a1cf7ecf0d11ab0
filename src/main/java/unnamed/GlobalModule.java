/*
 * Adds serialization hooks and cloning to an object, and lets it reset or copy its struct fields.
 * readState resets struct fields, fires the start-of-deserialization event and then reads the
 * default fields. writeState writes the default fields first and fires the end event afterwards.
 * clone makes a shallow copy and then calls CloneStructFields on that copy. Any throwable caught
 * in these methods is passed back out, unchecked, through rethrow.
 */
package unnamed;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import system.Runtime.Serialization.FormatterServices;

public class GlobalModule implements ITypeableImplementable, Cloneable {
   /**
    * Class object handed to both formatter events: it is looked up by name on first use, stored
    * here and reused by later calls.
    */
   private static Class serializationClass;
   private void readState(ObjectInputStream inputStream) {
      try {
         // Struct fields are reset before the start event fires and before any field is read from
         // the stream.
         this.InitStructFields();
         FormatterServices.StartDeserializationEvent(this, inputStream, serializationClass == null ? (serializationClass = Class.forName("GlobalModule")) : serializationClass);
         inputStream.defaultReadObject();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   private void writeState(ObjectOutputStream outputStream) {
      try {
         outputStream.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, outputStream, serializationClass == null ? (serializationClass = Class.forName("GlobalModule")) : serializationClass);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final static long serialVersionUID = 13303790L;

   public final static long versionSignature = 1355918497L;
   public GlobalModule(ITypeable T) {
      InitStructFields();
   }

   protected void InitStructFields() {}
   protected void CloneStructFields() {}
   protected Object clone() {
      try {
         GlobalModule clone = (GlobalModule) super.clone();
         // super.clone() copies fields shallowly, so CloneStructFields runs on the copy and not on
         // this object; here it does nothing, but an override can replace the fields the copy
         // shares.
         clone.CloneStructFields();
         return clone;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable>RuntimeException rethrow(Throwable e) throws T {
      throw (T) e;
   }
}
