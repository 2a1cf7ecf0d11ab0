/*
 * Keeps an ordered list of Ring objects in CollectionBase's inner IList, reached through
 * get_List(). Add appends and Remove deletes by position after its own bounds check. The indexer
 * method returns the entry at a position, cast to Ring. Like Ring, it raises an
 * end-of-serialization event and exposes an __Attrib descriptor. That descriptor maps the CLR
 * names Add, Remove and get_Item (the getter of the Item property) to these Java methods.
 */
package brateBex;

@SuppressWarnings("all")
public class Rings extends system.Collections.CollectionBase implements clr.compiler.ITypeableImplementable, Cloneable
{
    
    public Rings()
    {
        super();
    }
    
    /**
     * Appends at the end of the inner list, so the indexes of earlier entries do not change.
     */
    public final void Add(brateBex.Ring aRing)
    {
        clr.System.Collections.IListStaticWrapper.Add(this.get_List(), aRing);
    }
    
    public final void Remove(int index)
    {
        try
        {
            // Check to see if there is a ring at the supplied index.
            if (clr.compiler.Compare.cmpGT(index, clr.compiler.OverflowArithmetics.sub(this.get_Count(), 1)) | clr.compiler.Compare.cmpLT(index, 0)){
                        // The surrounding catch takes this exception and passes it through rethrow
                        // unchanged, so callers receive the same Exception with its "Index not
                        // valid." message.
                        throw clr.System.ExceptionStaticWrapper.SetThrowed(clr.System.ExceptionStaticWrapper.ExceptionCtor("Index not valid."));
                    }
            else
            {
                // Later entries shift down by one, so an index a caller holds for a later ring now
                // refers to the one after it.
                clr.System.Collections.IListStaticWrapper.RemoveAt(this.get_List(), index);
            }
        }
        catch (Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    /**
     * Backs the CLR Item property. It makes no range check of its own and casts whatever the inner
     * list holds at that position to Ring.
     */
    public final brateBex.Ring get_Item$LrdServer_Ring$$$Rings$I$(int index)
    {
        @SuppressWarnings("unused") system.Object oRings = null;
        return (brateBex.Ring)clr.System.Collections.IListStaticWrapper.get_Item(this.get_List(), index);
    }
    
    /**
     * Filled with the Class for brateBex.Rings on first use by writeObject or _GetType, then
     * reused.
     */
    private static java.lang.Class ringsClass;
    
    public static final long serialVersionUID = 13303790L;
    
    public static final long versionSignature = 1355918497L;
    
    /**
     * Same sequence as the other classes here: default field writing, then the
     * end-of-serialization event, with any failure rethrown unchecked.
     */
    private void writeObject(java.io.ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, (ringsClass == null?ringsClass = java.lang.Class.forName("brateBex.Rings"):ringsClass));
        }
        catch (Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
        // Only an exact Rings instance gets the descriptor; subclasses get null.
        if((ringsClass == null?ringsClass = java.lang.Class.forName("brateBex.Rings"):ringsClass) != this.getClass())
            return null;
        return __Attrib._INSTANCE;
    }
    
    public Rings(clr.compiler.ITypeable wrapper)
    {
        super(wrapper);
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        
        public static final __Attrib _INSTANCE = new __Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData()
        {
            this.addTypeData("brateBex.Rings", "brateBex", 1, null, null, null);
            this.addBaseType("System.Collections.CollectionBase");
        }
        
        public void createConstructorData()
        {
            @SuppressWarnings("unused") system.Object oRingList = null;
            // Only the parameterless constructor is described; slot 0 is null, as for the other
            // descriptors.
            this.addConstructorData(".ctor", 6150, 0, null, null, new system.Reflection.ParameterInfo[]{
                    null
                }, null);
        }
        
        public void createPropertyData()
        {
            // Registers Item as a read-only property of type Ring whose getter is get_Item and
            // whose single index is an Int32.
            this.addPropertyData("Item", "brateBex.Ring", 0, "get_Item", null, "System.Int32;", null);
        }
        
        protected java.lang.String[] GetNonPrivateMethodsNames()
        {
            // createMethodData matches only the lowercase forms of these names. A new public
            // method therefore needs an entry here and a lowercase branch there.
            return new String[]{
                    "Add", "Remove", "get_Item"
                };
        }
        
        protected clr.compiler.MethodData[] createMethodData(java.lang.String paramString)
        {
            if(paramString.equals("add"))
            {
                system.GenericParameterType[] oParameterTypes = null;
                return new clr.compiler.MethodData[]{
                        clr.compiler.TypeInfo.CreateMethodData("Add", "Add", 6, 0, null, null, "", new system.Reflection.ParameterInfo[]{
                                null, this.createParameterInfo("aRing", "brateBex.Ring", 1, 0, oParameterTypes)
                            }, oParameterTypes, 0, 0, 0)
                    };
            }
            if(paramString.equals("get_item"))
            {
                system.GenericParameterType[] oParameterTypes = null;
                // get_Item maps to the suffixed Java method name. Unlike Add and Remove, its slot
                // 0 describes the Ring return value instead of being null.
                return new clr.compiler.MethodData[]{
                        clr.compiler.TypeInfo.CreateMethodData("get_Item", "get_Item$LrdServer_Ring$$$Rings$I$", 2054, 0, null, null, "", new system.Reflection.ParameterInfo[]{
                                this.createParameterInfo(null, "brateBex.Ring", 0, 0, oParameterTypes), this.createParameterInfo("index", "System.Int32", 1, 0, oParameterTypes)
                            }, oParameterTypes, 0, 0, 2)
                    };
            }
            if(paramString.equals("remove"))
            {
                system.GenericParameterType[] oParameterTypes = null;
                return new clr.compiler.MethodData[]{
                        clr.compiler.TypeInfo.CreateMethodData("Remove", "Remove", 6, 0, null, null, "", new system.Reflection.ParameterInfo[]{
                                null, this.createParameterInfo("index", "System.Int32", 1, 0, oParameterTypes)
                            }, oParameterTypes, 0, 0, 1)
                    };
            }
            // Any other name, including one that differs in case, gets null.
            return null;
        }
    }
    
}
