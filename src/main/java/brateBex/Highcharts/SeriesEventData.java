/*
 * Holds three string-array properties (click, areaDrawn, areaCleared) and publishes runtime type
 * metadata about them through the nested __Attrib singleton. _GetType hands that singleton out
 * only for exact instances. It resolves the class object once into classCache, which writeObject
 * also reuses when it reports the end of serialization. __Attrib lists the type, its System.Object
 * base, one constructor, the three properties with their fields and the six accessors, and builds
 * MethodData for one accessor at a time when asked by name.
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

public class SeriesEventData    extends 
		system.Object  implements ITypeableImplementable, Cloneable {
	/**
	 * Stays null until _GetType or writeObject first resolves the class by name, then is shared by
	 * every instance.
	 */
	private static Class classCache;
	private String[] click;
	private String[] areaDrawn;
	private String[] areaCleared;
	public final static long  serialVersionUID = 13303790L;
	public final static long  versionSignature = 1355918497L;

	// Type metadata is only reported for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException {
		// A subclass instance fails the class comparison and gets null instead of this class's
		// metadata.
		return (classCache!=null?classCache:(classCache=Class.forName("brateBex.Highcharts.SeriesEventData"))) == getClass() ? __Attrib._INSTANCE : null;
	}
   
    /**
     * Accessors return and store the caller's array reference as is, so changing elements of a
     * returned array changes this object's state.
     */
    public final String[] get_click() {
        return this.click;
    }
    
    public final void set_click(String[] value) {
        this.click = value;
    }
    
    public final String[] get_areaDrawn() {
        return this.areaDrawn;
    }
    
    public final void set_areaDrawn(String[] value) {
        this.areaDrawn = value;
    }
    
    public final String[] get_areaCleared() {
        return this.areaCleared;
    }
    
    public final void set_areaCleared(String[] value) {
        this.areaCleared = value;
    }

	private void writeObject(ObjectOutputStream s) {
		try{
			// Write the non-static and non-transient fields of the current class to this
			// stream. 
			s.defaultWriteObject();
			// Reached only if the default field write returned normally; the class passed is this
			// exact class even when a subclass is being written.
			FormatterServices.EndSerializationEvent(this,s,classCache!=null?classCache:(classCache=Class.forName("brateBex.Highcharts.SeriesEventData"))); 
		}
		catch (Throwable e) {
			throw rethrow(e);
		}
	}


	/**
	 * Leaves all three arrays null; the ITypeable constructor below assigns nothing here, so its
	 * fields also keep Java's default null.
	 */
	public SeriesEventData(){
	    super();
	    click = null;
	    areaDrawn = null;
	    areaCleared = null;
	}

	public SeriesEventData(ITypeable argType) {
		super(argType);
	}

	/**
	 * The unchecked cast to T, inferred as RuntimeException at the call site, lets checked
	 * exceptions from Class.forName or the stream escape unwrapped. The method never returns; its
	 * return type only lets callers write throw rethrow(e).
	 */
	private static <T extends  Throwable> RuntimeException  rethrow(Throwable e) throws T
	{
		throw (T)e;
	}

	public static class  __Attrib     extends   TypeInfo implements Cloneable {
		public final static long  versionSignature = 1355918497L;
		public final static __Attrib  _INSTANCE = new __Attrib();

		public void createTypeData() {
			addTypeData("brateBex.Highcharts.SeriesEventData", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null,
				new ParameterInfo[] { null }, null);
		}

		public void createPropertyData()
		{
			addPropertyData("click", "System.String[]", 0, "get_click", "set_click", null, null);
			addPropertyData("areaDrawn", "System.String[]", 0, "get_areaDrawn", "set_areaDrawn", null, null);
			addPropertyData("areaCleared", "System.String[]", 0, "get_areaCleared", "set_areaCleared", null, null);
		}

		public void createFieldData()
		{
			// Fields are registered under underscore-prefixed names, so lookups through this
			// metadata use _click rather than the Java field name click.
			addFieldData("_click", "_click", "System.String[]", 1, null);
			addFieldData("_areaDrawn", "_areaDrawn", "System.String[]", 1, null);
			addFieldData("_areaCleared", "_areaCleared", "System.String[]", 1, null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			String[] names = new String[] { "get_click", "set_click", "get_areaDrawn", "set_areaDrawn", "get_areaCleared", "set_areaCleared" };
			return(names);
		}

		/**
		 * Returns a one-element array for a matched name and null for anything else; a null member
		 * throws NullPointerException from equals. Getters list one unnamed entry with the
		 * property type at position 0, while setters put null there and describe value at position
		 * 1. The last argument equals the name's index in GetNonPrivateMethodsNames, for example
		 * set_areaCleared is 5.
		 */
		protected MethodData[] createMethodData(String member)
		{
			MethodData[] methods = null;
			GenericParameterType[] types = null;
			if (member.equals("get_areacleared")) {
				methods = new MethodData[] { CreateMethodData("get_areaCleared", "get_areaCleared", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String[]", 0, 0, types) }, types, 0, 0, 4) };
				return(methods);
			} else if (member.equals("get_areadrawn")) {
				methods = new MethodData[] { CreateMethodData("get_areaDrawn", "get_areaDrawn", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String[]", 0, 0, types) }, types, 0, 0, 2) };
				return(methods);
			} else if (member.equals("get_click")) {
				methods = new MethodData[] { CreateMethodData("get_click", "get_click", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String[]", 0, 0, types) }, types, 0, 0, 0) };
				return(methods);
			} else if (member.equals("set_areacleared")) {
				methods = new MethodData[] { CreateMethodData("set_areaCleared", "set_areaCleared", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String[]", 1, 0, types) }, types, 0, 0, 5) };
				return(methods);
			} else if (member.equals("set_areadrawn")) {
				methods = new MethodData[] { CreateMethodData("set_areaDrawn", "set_areaDrawn", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String[]", 1, 0, types) }, types, 0, 0, 3) };
				return(methods);
			} else if (member.equals("set_click")) {
				methods = new MethodData[] { CreateMethodData("set_click", "set_click", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String[]", 1, 0, types) }, types, 0, 0, 1) };
				return(methods);
			} else {
				return(null);
			}
		}

	}
		
}
