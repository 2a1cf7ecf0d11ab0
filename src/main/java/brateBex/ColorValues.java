/*
 * Keeps an ordered list of ColorValue entries on top of CollectionBase: it appends at the end,
 * removes by index after a range check, and reads by index with a cast back to ColorValue. All
 * storage goes through the base class's List, so Count and order come from CollectionBase. The
 * nested __Attrib singleton describes the type, the indexed Item property and the three methods
 * for reflection. _GetType returns it only when the object is exactly this class.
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

public class ColorValues extends CollectionBase implements ITypeableImplementable, Cloneable
{
    private static Class cachedClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public Type _GetType() throws ClassNotFoundException {
        Type t;
        if (((ColorValues.cachedClass == null) ? (ColorValues.cachedClass = Class.forName("brateBex.ColorValues")) : ColorValues.cachedClass) == ((Object)this).getClass()) {
            t = __Attrib._INSTANCE;
        }
        else {
            t = null;
        }
        return t;
    }
    
    public ColorValues() {
        super();
    }
    
    public final void Add(final ColorValue value) {
        // The value is passed to the base list as given, with no null check here.
        IListStaticWrapper.Add(((CollectionBase)this).get_List(), value);
    }
    
    public final void Remove(final int index) {
        try {
            // Valid indexes run from 0 to Count - 1. With Count 3, index 3 fails because 3 > 2,
            // and index -1 fails because -1 < 0. On an empty collection Count - 1 is -1, so every
            // index is rejected. The non-short-circuit | evaluates both comparisons, which has no
            // side effect here.
            if (Compare.cmpGT(index, OverflowArithmetics.sub(((CollectionBase)this).get_Count(), 1)) | Compare.cmpLT(index, 0)) {
                // The exception is thrown inside the try, so the catch hands it to rethrow$, which
                // throws the same object again unchanged.
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Index not valid."));
            }
            IListStaticWrapper.RemoveAt(((CollectionBase)this).get_List(), index);
        }
        catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
    
    public final ColorValue get_Item$LrdServer_ColorValue$$$ColorValues$I$(final int index) {
        // Unlike Remove, this method does no range check, so an out-of-range index is left to the
        // base list. The cast assumes every entry is a ColorValue, which holds for entries added
        // through Add.
        return (ColorValue) IListStaticWrapper.get_Item(((CollectionBase)this).get_List(), index);
    }
    
    private void writeObject(final ObjectOutputStream oos) {
        try {
            oos.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, oos, (Class)((ColorValues.cachedClass == null) ? cachedClass = Class.forName("brateBex.ColorValues") : cachedClass));
        }
        catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
    
    public ColorValues(final ITypeable typeable) {
        super(typeable);
    }
    
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() {
            this.addTypeData("brateBex.ColorValues", "brateBex", 1, null, null, null);
            this.addBaseType("System.Collections.CollectionBase");
        }
        
        public void createConstructorData() {
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }
        
        public void createPropertyData() {
            // Maps the Item indexer, typed ColorValue with one Int32 index, to the get_Item
            // getter; no setter is registered.
            this.addPropertyData("Item", "brateBex.ColorValue", 0, "get_Item", null, "System.Int32;", null);
        }
        
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "Add", "Remove", "get_Item" };
        }
        
        /**
         * Keys are matched in lower case only, each returning a one-element array, and an unknown
         * key returns null. The get_item entry links the public name get_Item to the long Java
         * method name, so renaming that method means changing this string too.
         */
        protected MethodData[] createMethodData(final String s) {
            if (s.equals("add")) {
                MethodData[] array = new MethodData[1];
                // The metadata names the parameter aColorValue, not value, so reflection reports
                // aColorValue.
                array[0] = TypeInfo.CreateMethodData("Add", "Add", 6, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("aColorValue", "brateBex.ColorValue", 1, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 0);
                return array;
            }
            if (s.equals("get_item")) {
                MethodData[] array = new MethodData[1];
                array[0] = TypeInfo.CreateMethodData("get_Item", "get_Item$LrdServer_ColorValue$$$ColorValues$I$", 2054, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "brateBex.ColorValue", 0, 0, (GenericParameterType[])null), this.createParameterInfo("index", "System.Int32", 1, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 2);
                return array;
            }
            if (s.equals("remove")) {
                MethodData[] array = new MethodData[1];
                array[0] = TypeInfo.CreateMethodData("Remove", "Remove", 6, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("index", "System.Int32", 1, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 1);
                return array;
            }
            return null;
        }
        
        public __Attrib() {
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
