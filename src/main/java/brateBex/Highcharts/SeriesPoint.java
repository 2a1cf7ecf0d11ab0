/*
 * Wraps a single SeriesPointEvents reference behind get_events and set_events. It exposes that
 * reference to the runtime type system through the nested __Attrib singleton, which _GetType
 * returns only for exact SeriesPoint instances. The class object is resolved once into classCache
 * and reused by writeObject when it signals the end of serialization. __Attrib declares a
 * System.Object base, one constructor, the events property and field, and MethodData for its two
 * accessors.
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

public class SeriesPoint    extends 
		system.Object  implements ITypeableImplementable, Cloneable {
	private static Class classCache;
	/**
	 * Holds the shared reference, not a copy; null until set_events is called.
	 */
	private SeriesPointEvents events;
	public final static long  serialVersionUID = 13303790L;
	public final static long  versionSignature = 1355918497L;

	// Type metadata is only reported for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException {
		// A subclass instance gets null here because only the exact class matches.
		return (classCache!=null?classCache:(classCache=Class.forName("brateBex.Highcharts.SeriesPoint"))) == getClass() ? __Attrib._INSTANCE : null;
	}
   
    public final SeriesPointEvents get_events() {
        return this.events;
    }
    
    public final void set_events(SeriesPointEvents value) {
        this.events = value;
    }

	private void writeObject(ObjectOutputStream s) {
		try{
			// Write the non-static and non-transient fields of the current class to this
			// stream. 
			s.defaultWriteObject();
			// Called only after the default write succeeds, with SeriesPoint as the class even for
			// subclasses.
			FormatterServices.EndSerializationEvent(this,s,classCache!=null?classCache:(classCache=Class.forName("brateBex.Highcharts.SeriesPoint"))); 
		}
		catch (Throwable e) {
			throw rethrow(e);
		}
	}


	public SeriesPoint(){
	    super();
	    events = null;
	}

	public SeriesPoint(ITypeable argType) {
		super(argType);
	}

	/**
	 * Throws any Throwable, checked or not, without wrapping it; the RuntimeException return type
	 * only lets callers write throw rethrow(e).
	 */
	private static <T extends  Throwable> RuntimeException  rethrow(Throwable e) throws T
	{
		throw (T)e;
	}

	public static class  __Attrib     extends   TypeInfo implements Cloneable {
		public final static long  versionSignature = 1355918497L;
		public final static __Attrib  _INSTANCE = new __Attrib();

		public void createTypeData() {
			addTypeData("brateBex.Highcharts.SeriesPoint", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null,
				new ParameterInfo[] { null }, null);
		}

		public void createPropertyData()
		{
			addPropertyData("events", "brateBex.Highcharts.SeriesPointEvents", 0, "get_events", "set_events", null, null);
		}

		public void createFieldData()
		{
			// Registered as _events, with a leading underscore, unlike the Java field name.
			addFieldData("_events", "_events", "brateBex.Highcharts.SeriesPointEvents", 1, null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			String[] names = new String[] { "get_events", "set_events" };
			return(names);
		}

		/**
		 * get_events and set_events carry 0 and 1 as the last argument, matching their indices in
		 * GetNonPrivateMethodsNames. Any other name yields null, and a null name throws
		 * NullPointerException.
		 */
		protected MethodData[] createMethodData(String member)
		{
			MethodData[] methods = null;
			GenericParameterType[] types = null;
			if (member.equals("get_events")) {
				methods = new MethodData[] { CreateMethodData("get_events", "get_events", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "brateBex.Highcharts.SeriesPointEvents", 0, 0, types) }, types, 0, 0, 0) };
				return(methods);
			} else if (member.equals("set_events")) {
				methods = new MethodData[] { CreateMethodData("set_events", "set_events", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "brateBex.Highcharts.SeriesPointEvents", 1, 0, types) }, types, 0, 0, 1) };
				return(methods);
			} else {
				return(null);
			}
		}

	}
		
}
