/*
 * Groups two SeriesState references, hover and select_, and publishes their metadata through the
 * nested __Attrib singleton. _GetType returns that singleton only when the runtime class is
 * exactly SeriesStates, resolving the class object once into classCache. writeObject shares that
 * cache when it signals the end of serialization after writing the fields. __Attrib declares a
 * System.Object base, one constructor and both properties with their underscore-named fields, and
 * builds MethodData for the four accessors on request.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class SeriesStates    extends 
		system.Object  implements ITypeableImplementable, Cloneable {
	/**
	 * Stays null until _GetType or writeObject first looks the class up by name.
	 */
	private static Class classCache;
	private SeriesState hover;
	private SeriesState select_;
	public final static long  serialVersionUID = 13303790L;
	public final static long  versionSignature = 1355918497L;

	// Type metadata is only reported for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException {
		// Returns null for subclasses, since the cached class must equal getClass() exactly.
		return (classCache!=null?classCache:(classCache=Class.forName("brateBex.Highcharts.SeriesStates"))) == getClass() ? __Attrib._INSTANCE : null;
	}
   
    public final SeriesState get_hover() {
        return this.hover;
    }
    
    /**
     * Stores the given reference directly, null included, so any holder of the same SeriesState
     * object sees later changes to it.
     */
    public final void set_hover(SeriesState value) {
        this.hover = value;
    }
    
    public final SeriesState get_select_() {
        return this.select_;
    }
    
    public final void set_select_(SeriesState value) {
        this.select_ = value;
    }

	private void writeObject(ObjectOutputStream s) {
		try{
			// Write the non-static and non-transient fields of the current class to this
			// stream. 
			s.defaultWriteObject();
			// Runs only after the fields were written, passing SeriesStates even when serializing
			// a subclass.
			FormatterServices.EndSerializationEvent(this,s,classCache!=null?classCache:(classCache=Class.forName("brateBex.Highcharts.SeriesStates"))); 
		}
		catch (Throwable e) {
			// Checked exceptions from the lookup or the stream leave unwrapped through the generic
			// rethrow below.
			throw rethrow(e);
		}
	}


	public SeriesStates(){
	    super();
	    hover = null;
	    select_ = null;
	}

	/**
	 * Forwards the type handle and assigns nothing, so hover and select_ keep Java's default null.
	 */
	public SeriesStates(ITypeable argType) {
		super(argType);
	}

	private static <T extends  Throwable> RuntimeException  rethrow(Throwable e) throws T
	{
		throw (T)e;
	}

	public static class  __Attrib     extends   TypeInfo implements Cloneable {
		public final static long  versionSignature = 1355918497L;
		public final static __Attrib  _INSTANCE = new __Attrib();

		public void createTypeData() {
			addTypeData("brateBex.Highcharts.SeriesStates", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null,
				new ParameterInfo[] { null }, null);
		}

		public void createPropertyData()
		{
			addPropertyData("hover", "brateBex.Highcharts.SeriesState", 0, "get_hover", "set_hover", null, null);
			addPropertyData("select_", "brateBex.Highcharts.SeriesState", 0, "get_select_", "set_select_", null, null);
		}

		public void createFieldData()
		{
			addFieldData("_hover", "_hover", "brateBex.Highcharts.SeriesState", 1, null);
			addFieldData("_select_", "_select_", "brateBex.Highcharts.SeriesState", 1, null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			// The index of each name here equals the last argument createMethodData gives it:
			// get_hover 0, set_hover 1, get_select_ 2, set_select_ 3.
			String[] names = new String[] { "get_hover", "set_hover", "get_select_", "set_select_" };
			return(names);
		}

		/**
		 * Returns null for any other name and throws NullPointerException for a null one. Getters
		 * list one unnamed entry of type SeriesState at position 0; setters put null there and
		 * describe value at position 1.
		 */
		protected MethodData[] createMethodData(String member)
		{
			MethodData[] methods = null;
			GenericParameterType[] types = null;
			if (member.equals("get_hover")) {
				methods = new MethodData[] { CreateMethodData("get_hover", "get_hover", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "brateBex.Highcharts.SeriesState", 0, 0, types) }, types, 0, 0, 0) };
				return(methods);
			} else if (member.equals("get_select_")) {
				methods = new MethodData[] { CreateMethodData("get_select_", "get_select_", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "brateBex.Highcharts.SeriesState", 0, 0, types) }, types, 0, 0, 2) };
				return(methods);
			} else if (member.equals("set_hover")) {
				methods = new MethodData[] { CreateMethodData("set_hover", "set_hover", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "brateBex.Highcharts.SeriesState", 1, 0, types) }, types, 0, 0, 1) };
				return(methods);
			} else if (member.equals("set_select_")) {
				methods = new MethodData[] { CreateMethodData("set_select_", "set_select_", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "brateBex.Highcharts.SeriesState", 1, 0, types) }, types, 0, 0, 3) };
				return(methods);
			} else {
				return(null);
			}
		}

	}
		
}
