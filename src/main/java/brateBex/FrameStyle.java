/*
 * Holds the three frame colours of a style (back, bottom, side), each a FrameColorValue that the
 * default constructor seeds with black at a small alpha. The nested __Attrib registers metadata
 * for the runtime's type system: the type, a constructor, three properties backed by get_/set_
 * accessors, nine fields and one MethodData per accessor. _GetType hands out that shared
 * descriptor, and writeObject adds a serialization end event after Java's default field writing.
 * The accessors store and return references directly, so callers share the FrameColorValue objects
 * with the style.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class FrameStyle extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Lazily holds the Class for "brateBex.FrameStyle". _GetType and writeObject use the same
     * conditional, so whichever runs first fills it and later calls skip Class.forName.
     */
    private static Class typeCache = null;
    /**
     * Java serialization compares this value when reading a stream, so changing it makes
     * previously written FrameStyle streams unreadable.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    
	/**
	 * Describes FrameStyle to the runtime's reflection layer. Each create* method fills one
	 * category of metadata through TypeInfo's add* helpers.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final long versionSignature = 1355918497L;

		public void createTypeData()
	    {
	        this.addTypeData("brateBex.FrameStyle", "brateBex", 1, null, null, null);
	
	        this.addBaseType("System.Object");
	    }
	    public void createConstructorData()
	    {
	        this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
	
	    }
	    public void createPropertyData()
	    {
	        this.addPropertyData("back","brateBex.FrameColorValue", 0, "get_back", "set_back", null, null);
	        this.addPropertyData("bottom","brateBex.FrameColorValue", 0, "get_bottom", "set_bottom", null, null);
	        this.addPropertyData("side","brateBex.FrameColorValue", 0, "get_side", "set_side", null, null);
	
	    }
	    public void createFieldData()
	    {
	        this.addFieldData("_backColor","_backColor","System.String", 1, null);
	        this.addFieldData("_backColorTransparency","_backColorTransparency","System.Int32", 1, null);
	        this.addFieldData("_bottomColor","_bottomColor","System.String", 1, null);
	        this.addFieldData("_bottomColorTransparency","_bottomColorTransparency","System.Int32", 1, null);
	        this.addFieldData("_sideColor","_sideColor","System.String", 1, null);
	        this.addFieldData("_sideColorTransparency","_sideColorTransparency","System.Int32", 1, null);
	        this.addFieldData("_back","_back","brateBex.FrameColorValue", 1, null);
	        this.addFieldData("_bottom","_bottom","brateBex.FrameColorValue", 1, null);
	        this.addFieldData("_side","_side","brateBex.FrameColorValue", 1, null);
	
	    }
	    /**
	     * Every name returned here has a matching branch in createMethodData. A name added here
	     * without a branch would get null from that method.
	     */
	    protected String[] GetNonPrivateMethodsNames()
	    {
	        return new String[] {
	            "get_back",
	            "set_back",
	            "get_bottom",
	            "set_bottom",
	            "get_side",
	            "set_side",
	            };
	    }
	    /**
	     * Returns a one-element array for a known accessor name and null for anything else. For
	     * getters, the single ParameterInfo has a null name and carries the return type. For
	     * setters, index 0 is null and index 1 describes "value". The final argument runs 0 to 5
	     * in the same order as the names in GetNonPrivateMethodsNames.
	     */
	    protected MethodData[] createMethodData(String name)
	    {
	        if (name.equals("get_back")) {
	            return new MethodData[] { TypeInfo.CreateMethodData("get_back", "get_back", 2054, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "brateBex.FrameColorValue", 0, 0, (GenericParameterType[])null) }, null, 0, 0, 0) };
	        }
	        if (name.equals("get_bottom")) {
	            return new MethodData[] { TypeInfo.CreateMethodData("get_bottom", "get_bottom", 2054, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "brateBex.FrameColorValue", 0, 0, (GenericParameterType[])null) }, null, 0, 0, 2) };
	        }
	        if (name.equals("get_side")) {
	            return new MethodData[] { TypeInfo.CreateMethodData("get_side", "get_side", 2054, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "brateBex.FrameColorValue", 0, 0, (GenericParameterType[])null) }, null, 0, 0, 4) };
	        }
	        if (name.equals("set_back")) {
	            return new MethodData[] { TypeInfo.CreateMethodData("set_back", "set_back", 2054, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("value", "brateBex.FrameColorValue", 1, 0, (GenericParameterType[])null) }, null, 0, 0, 1) };
	        }
	        if (name.equals("set_bottom")) {
	            return new MethodData[] { TypeInfo.CreateMethodData("set_bottom", "set_bottom", 2054, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("value", "brateBex.FrameColorValue", 1, 0, (GenericParameterType[])null) }, null, 0, 0, 3) };
	        }
	        if (name.equals("set_side")) {
	            return new MethodData[] { TypeInfo.CreateMethodData("set_side", "set_side", 2054, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("value", "brateBex.FrameColorValue", 1, 0, (GenericParameterType[])null) }, null, 0, 0, 5) };
	        }
	        return null;
	    }
	    /**
	     * One descriptor shared by every FrameStyle instance and returned by _GetType.
	     */
	    public static final FrameStyle.__Attrib _INSTANCE = new FrameStyle.__Attrib();
	}
    public Type _GetType() throws ClassNotFoundException
    {
        // The descriptor is returned only when getClass() is exactly FrameStyle, so an instance of
        // a subclass gets null unless that subclass overrides this method. Class.forName can throw
        // the declared ClassNotFoundException on first use.
        return ((typeCache == null ? (typeCache = Class.forName("brateBex.FrameStyle")) : typeCache) != getClass()) ? null : FrameStyle.__Attrib._INSTANCE;
    }

    private String _backColor = null;
    private int _backColorTransparency = 0;
    private String _bottomColor = null;
    private int _bottomColorTransparency = 0;
    private String _sideColor = null;
    private int _sideColorTransparency = 0;
    private FrameColorValue _back = null;
    private FrameColorValue _bottom = null;
    private FrameColorValue _side = null;

    /**
     * Each style gets its own three FrameColorValue instances, so calling set_color through one
     * style's getter does not change another style. Defaults are black with alpha 0.04 for back,
     * 0.02 for bottom and 0.06 for side.
     */
    public FrameStyle()
    {
        super();
        _back = new FrameColorValue();
        _back.set_color("rgba(0,0,0,0.04)");
        _bottom = new FrameColorValue();
        _bottom.set_color("rgba(0,0,0,0.02)");
        _side = new FrameColorValue();
        _side.set_color("rgba(0,0,0,0.06)");
    }

    public final FrameColorValue get_back()
    {
        return _back;
    }
    /**
     * Stores the reference as given and accepts null, after which get_back returns null. The
     * bottom and side setters below behave the same way.
     */
    public final void set_back(FrameColorValue value)
    {
        _back = value;
    }

    public final FrameColorValue get_bottom()
    {
        return _bottom;
    }
    public final void set_bottom(FrameColorValue value)
    {
        _bottom = value;
    }

    public final FrameColorValue get_side()
    {
        return _side;
    }
    public final void set_side(FrameColorValue value)
    {
        _side = value;
    }

    /**
     * defaultWriteObject writes the non-transient fields first, then EndSerializationEvent
     * receives the resolved class. Any failure, including a checked IOException, leaves through
     * rethrow unchanged, so this private hook declares no exceptions.
     */
    private void writeObject(ObjectOutputStream stream)
    {
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, typeCache == null ? (typeCache = Class.forName("brateBex.FrameStyle")) : typeCache);}
		catch (Throwable __p_ex){
			throw rethrow(__p_ex);
		}
    }

	/**
	 * Passes the typeable to the base constructor and skips the colour defaults, so _back, _bottom
	 * and _side stay null.
	 */
	public FrameStyle(ITypeable typeable) {
		super(typeable);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
		// return type only lets callers write "throw rethrow(e)"; the method never returns
		// normally.
		throw (T) thrown;
	}
}
