/*
 * A collection of Label objects built on CollectionBase. Add appends through the base list, Remove
 * deletes by position after checking the index, and get_Item reads a Label by position. All
 * storage lives in the base class's list, so positions follow insertion order with removed items
 * closed up. The nested __Attrib describes the Item property and the three methods for reflection
 * lookups.
 */
package brateBex;

import clr.System.Collections.IListStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.CollectionBase;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class Labels extends CollectionBase implements ITypeableImplementable, Cloneable {
   private static Class labelsClass;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public Type _GetType() throws ClassNotFoundException {
      // Returns the shared metadata only for an exact Labels instance; subclasses get null.
      return ((labelsClass == null ? (labelsClass = Class.forName("brateBex.Labels")) : labelsClass) != ((Object)this).getClass() ? 0 : 1) != 0 ? Labels.__Attrib._INSTANCE : null;
   }

   public Labels() {
   }

   public final void Add(Label aLabel) {
      // Appends to the end of the base list, so existing labels keep their indexes.
      IListStaticWrapper.Add(((CollectionBase)this).get_List(), aLabel);
   }

   public final void Remove(int index) {
      try {
         // Rejects indexes outside 0..Count-1: with 3 labels, both 3 and -1 throw; with none,
         // Count-1 is -1, so every index throws. The single | evaluates both comparisons.
         if (Compare.cmpGT(index, OverflowArithmetics.sub(((CollectionBase)this).get_Count(), 1)) | Compare.cmpLT(index, 0)) {
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Index not valid."));
         }

         IListStaticWrapper.RemoveAt(((CollectionBase)this).get_List(), index);
      } catch (Throwable thrown) {
         // The "Index not valid." exception, or any failure from RemoveAt, reaches the caller
         // unchanged, since rethrow passes it through without wrapping.
         throw rethrow(thrown);
      }
   }

   public final Label get_Item$LrdServer_Label$$$Labels$I$(int index) {
      // No range check is made here; an out-of-range index is left to the base list, and the item
      // is cast to Label.
      return (Label)IListStaticWrapper.get_Item(((CollectionBase)this).get_List(), index);
   }

   /**
    * Writes the default fields, then signals the end of serialization for Labels.
    */
   private void writeObject(ObjectOutputStream out) {
      try {
         out.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, out, labelsClass == null ? (labelsClass = Class.forName("brateBex.Labels")) : labelsClass);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Labels(ITypeable typeable) {
      super(typeable);
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static class __Attrib extends TypeInfo implements Cloneable {
      public static final Labels.__Attrib _INSTANCE = new Labels.__Attrib();
      public static final long versionSignature = 1355918497L;

      public void createTypeData() {
         ((TypeInfo)this).addTypeData("brateBex.Labels", "brateBex", 1, (Object)null, (String)null, (String[])null);
         ((TypeInfo)this).addBaseType("System.Collections.CollectionBase");
      }

      public void createConstructorData() {
         ((TypeInfo)this).addConstructorData(".ctor", 6150, 0, (GenericParameterType[])null, (String)null, new ParameterInfo[]{null}, (String[])null);
      }

      /**
       * Describes Item as a Label property read through get_Item with one Int32 index and no
       * setter.
       */
      public void createPropertyData() {
         ((TypeInfo)this).addPropertyData("Item", "brateBex.Label", 0, "get_Item", (String)null, "System.Int32;", (String)null);
      }

      protected String[] GetNonPrivateMethodsNames() {
         return new String[]{"Add", "Remove", "get_Item"};
      }

      /**
       * Names arrive lowercased; "get_item" maps to the Java method
       * get_Item$LrdServer_Label$$$Labels$I$, and slot 0 of its parameter array holds the Label
       * return type.
       */
      protected MethodData[] createMethodData(String methodName) {
         if (methodName.equals("add")) {
            return new MethodData[]{TypeInfo.CreateMethodData("Add", "Add", 6, 0, (GenericParameterType[])null, (GenericParameterType[])null, "", new ParameterInfo[]{null, ((TypeInfo)this).createParameterInfo("aLabel", "brateBex.Label", 1, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 0)};
         } else if (methodName.equals("get_item")) {
            return new MethodData[]{TypeInfo.CreateMethodData("get_Item", "get_Item$LrdServer_Label$$$Labels$I$", 2054, 0, (GenericParameterType[])null, (GenericParameterType[])null, "", new ParameterInfo[]{((TypeInfo)this).createParameterInfo((String)null, "brateBex.Label", 0, 0, (GenericParameterType[])null), ((TypeInfo)this).createParameterInfo("index", "System.Int32", 1, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 2)};
         } else {
            // Any name other than "add", "get_item" or "remove" yields null.
            return methodName.equals("remove") ? new MethodData[]{TypeInfo.CreateMethodData("Remove", "Remove", 6, 0, (GenericParameterType[])null, (GenericParameterType[])null, "", new ParameterInfo[]{null, ((TypeInfo)this).createParameterInfo("index", "System.Int32", 1, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 1)} : null;
         }
      }
   }
}
