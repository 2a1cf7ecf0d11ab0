/*
 * Holds four string properties (remove, select_, unselect, update) on top of what MouseEvents
 * provides, and describes them to the runtime type system through the nested __Attrib singleton.
 * _GetType returns that singleton only when the instance is exactly SeriesEvents, caching the
 * resolved class in classCache. writeObject reuses that cache to announce the end of serialization
 * after the default field write. __Attrib names MouseEvents as the base type and lists one
 * constructor, the four properties, their fields and eight accessors. It builds MethodData for an
 * accessor only when asked for it by name.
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

public class SeriesEvents    extends MouseEvents  implements ITypeableImplementable, Cloneable {
	/**
	 * Null until _GetType or writeObject first resolves the class by name; afterwards shared by
	 * all instances.
	 */
	private static Class classCache;
	private String remove;
	private String select_;
	private String unselect;
	private String update;
	public final static long  serialVersionUID = 13303790L;
	public final static long  versionSignature = 1355918497L;

	// Type metadata is only reported for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException {
		// Subclass instances fail the comparison and receive null rather than this class's
		// metadata.
		return (classCache!=null?classCache:(classCache=Class.forName("brateBex.Highcharts.SeriesEvents"))) == getClass() ? SeriesEvents.__Attrib._INSTANCE : null;
	}
   
    public final String get_remove() {
        return this.remove;
    }
    
    /**
     * Stores the string as given; null is accepted and is also the initial value.
     */
    public final void set_remove(String value) {
        this.remove = value;
    }
    
    public final String get_select_() {
        return this.select_;
    }
    
    public final void set_select_(String value) {
        this.select_ = value;
    }
    
    public final String get_unselect() {
        return this.unselect;
    }
    
    public final void set_unselect(String value) {
        this.unselect = value;
    }
    
    public final String get_update() {
        return this.update;
    }
    
    public final void set_update(String value) {
        this.update = value;
    }

	private void writeObject(ObjectOutputStream s) {
		try{
			// Write the non-static and non-transient fields of the current class to this
			// stream. 
			s.defaultWriteObject();
			// Reached only if defaultWriteObject returned normally; the class object passed is
			// SeriesEvents even for a subclass instance.
			FormatterServices.EndSerializationEvent(this,s,classCache!=null?classCache:(classCache=Class.forName("brateBex.Highcharts.SeriesEvents"))); 
		}
		catch (Throwable e) {
			// Checked exceptions from Class.forName or the stream propagate as they are, not
			// wrapped.
			throw rethrow(e);
		}
	}


	public SeriesEvents(){
	    super();
	    remove = null;
	    select_ = null;
	    unselect = null;
	    update = null;
	}

	/**
	 * Passes the type handle to MouseEvents and sets nothing here, leaving all four strings at
	 * Java's default null.
	 */
	public SeriesEvents(ITypeable argType) {
		super(argType);
	}

	/**
	 * The unchecked cast to T, inferred as RuntimeException at the call site, lets any Throwable
	 * be thrown without a throws clause. The declared return type exists only so callers can write
	 * throw rethrow(e).
	 */
	private static <T extends  Throwable> RuntimeException  rethrow(Throwable e) throws T
	{
		throw (T)e;
	}

	public static class  __Attrib     extends   TypeInfo implements Cloneable {
		public final static long  versionSignature = 1355918497L;
		public final static SeriesEvents.__Attrib  _INSTANCE = new SeriesEvents.__Attrib();

		public void createTypeData() {
			addTypeData("brateBex.Highcharts.SeriesEvents", "brateBex", 1, null, null, null);
			// Names the Java superclass MouseEvents as the base type, so the metadata follows the
			// class hierarchy.
			addBaseType("brateBex.Highcharts.MouseEvents");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null,
				new ParameterInfo[] { null }, null);
		}

		public void createPropertyData()
		{
			addPropertyData("remove", "System.String", 0, "get_remove", "set_remove", null, null);
			addPropertyData("select_", "System.String", 0, "get_select_", "set_select_", null, null);
			addPropertyData("unselect", "System.String", 0, "get_unselect", "set_unselect", null, null);
			addPropertyData("update", "System.String", 0, "get_update", "set_update", null, null);
		}

		public void createFieldData()
		{
			// Fields are registered with a leading underscore, so metadata lookups use _remove,
			// not remove.
			addFieldData("_remove", "_remove", "System.String", 1, null);
			addFieldData("_select_", "_select_", "System.String", 1, null);
			addFieldData("_unselect", "_unselect", "System.String", 1, null);
			addFieldData("_update", "_update", "System.String", 1, null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			// Each name's index here equals the last argument createMethodData passes for it, e.g.
			// get_update is 6 and set_update is 7.
			String[] names = new String[] { "get_remove", "set_remove", "get_select_", "set_select_", "get_unselect", "set_unselect", "get_update", "set_update" };
			return(names);
		}

		/**
		 * Returns a single-element array for a matched name and null otherwise; a null member
		 * throws NullPointerException. Getters describe an unnamed entry of type System.String at
		 * position 0, while setters leave position 0 null and describe their value argument at
		 * position 1.
		 */
		protected MethodData[] createMethodData(String member)
		{
			MethodData[] methods = null;
			GenericParameterType[] types = null;
			if (member.equals("get_remove")) {
				methods = new MethodData[] { CreateMethodData("get_remove", "get_remove", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, types) }, types, 0, 0, 0) };
				return(methods);
			} else if (member.equals("get_select_")) {
				methods = new MethodData[] { CreateMethodData("get_select_", "get_select_", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, types) }, types, 0, 0, 2) };
				return(methods);
			} else if (member.equals("get_unselect")) {
				methods = new MethodData[] { CreateMethodData("get_unselect", "get_unselect", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, types) }, types, 0, 0, 4) };
				return(methods);
			} else if (member.equals("get_update")) {
				methods = new MethodData[] { CreateMethodData("get_update", "get_update", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, types) }, types, 0, 0, 6) };
				return(methods);
			} else if (member.equals("set_remove")) {
				methods = new MethodData[] { CreateMethodData("set_remove", "set_remove", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, types) }, types, 0, 0, 1) };
				return(methods);
			} else if (member.equals("set_select_")) {
				methods = new MethodData[] { CreateMethodData("set_select_", "set_select_", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, types) }, types, 0, 0, 3) };
				return(methods);
			} else if (member.equals("set_unselect")) {
				methods = new MethodData[] { CreateMethodData("set_unselect", "set_unselect", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, types) }, types, 0, 0, 5) };
				return(methods);
			} else if (member.equals("set_update")) {
				methods = new MethodData[] { CreateMethodData("set_update", "set_update", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, types) }, types, 0, 0, 7) };
				return(methods);
			} else {
				return(null);
			}
		}

	}
		
}
