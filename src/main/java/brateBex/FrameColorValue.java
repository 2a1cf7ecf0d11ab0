/*
 * Holds one string colour value behind a get_color/set_color pair that does no checking, so null
 * or any text is stored and returned as given. The nested __Attrib class registers the type, its
 * parameterless constructor, the backing field and a color property bound to those two accessor
 * names. _GetType returns that metadata singleton, and writeObject serializes the field and then
 * reports the end of serialization.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

public class FrameColorValue extends system.Object implements ITypeableImplementable, Cloneable
{
    private static Class typeCache;
    private String _color;
    public static final long serialVersionUID = 0xcaffeeL;
    public static final long versionSignature = 0x50d1aca1L;
    public system.Type _GetType() throws ClassNotFoundException
    {
        // Only an instance whose class is exactly FrameColorValue gets the singleton; a subclass
        // instance gets null. The class is loaded once into typeCache and reused.
        return (typeCache == null?(typeCache = Class.forName("brateBex.FrameColorValue")):typeCache) != getClass() ? null : FrameColorValue.__Attrib._INSTANCE;
    }
    public FrameColorValue()
    {
        super();
        _color = null;
    }
    public final String get_color()
    {
        Object dummy = null;
        return this._color;
    }
    public final void set_color(String value)
    {
        this._color = value;
    }
    private void writeObject(java.io.ObjectOutputStream s)
    {
        try 
        {
            s.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, s, typeCache == null?(typeCache = Class.forName("brateBex.FrameColorValue")):typeCache);
        }
        catch (Throwable e)
        {
            // Any Throwable from the stream, checked or not, propagates unchanged through
            // rethrow$.
            throw rethrow$(e);
        }
    }
    public FrameColorValue(ITypeable te)
    {
        super(te);
    }
    private static <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T
    {
        throw (T)e;
    }
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final FrameColorValue.__Attrib _INSTANCE = new FrameColorValue.__Attrib();
        public static final long versionSignature = 0x50d1aca1L;
        public void createTypeData()
        {
            addTypeData("brateBex.FrameColorValue", "brateBex", 0x1, null, null, null);
            addBaseType("System.Object");
        }
        public void createConstructorData()
        {
            Object dummy = null;
            addConstructorData(".ctor", 0x1806, 0x0, null, null, new system.Reflection.ParameterInfo[]{null}, null);
        }
        public void createPropertyData()
        {
            // The accessor names given here are the same strings that GetNonPrivateMethodsNames
            // lists and createMethodData matches, so renaming an accessor means changing all three
            // places.
            addPropertyData("color", "System.String", 0x0, "get_color", "set_color", null, null);
        }
        public void createFieldData()
        {
            addFieldData("_color", "_color", "System.String", 0x1, null);
        }
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"get_color", 
		"set_color"
		};
        }
        protected clr.compiler.MethodData[] createMethodData(String name)
        {
            if (name.equals("get_color"))
            {
                clr.compiler.MethodData[] res = new clr.compiler.MethodData[1];
                system.GenericParameterType[] types = null;
                // The getter's entry holds only a nameless System.String return slot; the setter's
                // entry below starts with a null return slot followed by its value parameter.
                res[0] = clr.compiler.TypeInfo.CreateMethodData("get_color", "get_color", 0x806, 0x0, null, null, "", new system.Reflection.ParameterInfo[]{createParameterInfo(null, "System.String", 0x0, 0x0, types)}, types, 0x0, 0x0, 0);
                return res;
            }
            else if (name.equals("set_color"))
            {
                clr.compiler.MethodData[] res = new clr.compiler.MethodData[1];
                system.GenericParameterType[] types = null;
                res[0] = clr.compiler.TypeInfo.CreateMethodData("set_color", "set_color", 0x806, 0x0, null, null, "", new system.Reflection.ParameterInfo[]{null, createParameterInfo("value", "System.String", 0x1, 0x0, types)}, types, 0x0, 0x0, 1);
                return res;
            }
            // Any name other than the two accessors, including differently cased ones, yields
            // null.
            return null;
        }
    }
}
