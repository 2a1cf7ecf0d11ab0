/*
 * Records the element name at each nesting depth and builds a slash-joined path from depth 0 down
 * to a given depth. A dictionary keyed by depth holds the names. UpdateXPath stores or replaces
 * one entry, then calls GetCurrentXPath to join entries 0 through that depth. The nested __Attrib
 * singleton supplies reflection metadata, resolves the dictionary's generic type and is what
 * _GetType returns.
 */
package brateBex;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.Dictionary_2;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdXPath12 extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Filled on first use by writeObject or _GetType, so Class.forName runs only while it is null.
     */
    private static Class classCache;
    /**
     * Entries deeper than the requested depth stay stored but are ignored when a path is built.
     */
    private Dictionary_2 elementNames;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public final String UpdateXPath(final String sElementName, final int nDepth) {
        // Example: with {0:"root",1:"item"}, depth 2 is not greater than the count 2, so set_Item
        // stores "name" at 2 and the result is "root/item/name"; a later call with "x" at depth 1
        // replaces entry 1 and returns "root/x".
        if (nDepth > this.elementNames.get_Count()) {
            this.elementNames.Add(Boxer.Box(nDepth), sElementName);
        }
        else {
            this.elementNames.set_Item(Boxer.Box(nDepth), sElementName);
        }
        return this.GetCurrentXPath(nDepth);
    }
    
    public final String GetCurrentXPath(final int nDepth) {
        String sXPath = "";
        // Every key from 0 through nDepth is looked up, so each of those depths must already hold
        // a name; a negative nDepth skips the loop and returns an empty string.
        for (int i = 0; i <= nDepth; i = OverflowArithmetics.add(i, 1)) {
            // The separator goes before every name except the first, so the path has no leading or
            // trailing slash.
            if (i > 0) {
                sXPath = StringStaticWrapper.Concat(sXPath, "/");
            }
            sXPath = StringStaticWrapper.Concat(sXPath, StringStaticWrapper.StringCastClass((Object)this.elementNames.get_Item(Boxer.Box(i))));
        }
        return sXPath;
    }
    
    public rdXPath12() {
        this.elementNames = null;
        this.elementNames = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.Int32,System.String]", __Attrib._INSTANCE, 0));
    }
    
    private void writeObject(final ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            // Default field data is written before the end-of-serialization event is raised for
            // this instance.
            FormatterServices.EndSerializationEvent(this, out, (rdXPath12.classCache == null) ? (rdXPath12.classCache = Class.forName("brateBex.rdXPath12")) : rdXPath12.classCache);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    public Type _GetType() throws ClassNotFoundException {
        // Returns the metadata only when the runtime class is exactly rdXPath12; a subclass
        // instance gets null.
        return (((rdXPath12.classCache == null) ? (rdXPath12.classCache = Class.forName("brateBex.rdXPath12")) : rdXPath12.classCache) != this.getClass()) ? null : (__Attrib._INSTANCE);
    }
    
    /**
     * Unlike the no-argument constructor, this one does not create the dictionary, so elementNames
     * keeps Java's default of null.
     */
    public rdXPath12(final ITypeable t) {
        super(t);
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        
        @Override
        public void createTypeData() {
            ((TypeInfo)this).addTypeData("brateBex.rdXPath12", "brateBex", 0, null, null, null);
            ((TypeInfo)this).addBaseType("System.Object");
        }
        
        @Override
        public void createConstructorData() {
            ((TypeInfo)this).addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }
        
        @Override
        public void createFieldData() {
            ((TypeInfo)this).addFieldData("_aElementNames", "_aElementNames", "System.Collections.Generic.Dictionary`2[System.Int32,System.String]", 1, null);
        }
        
        @Override
        public void createReflectionCache() {
            ((TypeInfo)this).InitReflectionCache(1, 0);
        }
        
        @Override
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "UpdateXPath", "GetCurrentXPath" };
        }
        
        @Override
        protected MethodData[] createMethodData(final String s) {
            // Names arrive lower-cased; in each parameter list the unnamed first entry describes
            // the String return value, followed by the real parameters in order.
            if (s.equals("updatexpath")) {
                return new MethodData[] { TypeInfo.CreateMethodData("UpdateXPath", "UpdateXPath", 6, 0, null, null, "", new ParameterInfo[] { ((TypeInfo)this).createParameterInfo(null, "System.String", 0, 0, null), ((TypeInfo)this).createParameterInfo("sElementName", "System.String", 1, 0, null), ((TypeInfo)this).createParameterInfo("nDepth", "System.Int32", 2, 0, null) }, null, 0, 0, 0) };
            }
            if (s.equals("getcurrentxpath")) {
                return new MethodData[] { TypeInfo.CreateMethodData("GetCurrentXPath", "GetCurrentXPath", 6, 0, null, null, "", new ParameterInfo[] { ((TypeInfo)this).createParameterInfo(null, "System.String", 0, 0, null), ((TypeInfo)this).createParameterInfo("nDepth", "System.Int32", 1, 0, null) }, null, 0, 0, 1) };
            }
            return null;
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
