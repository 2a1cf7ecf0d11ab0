/*
 * Stores a serialization-type string and an array of DataColumnInfo entries behind plain get/set
 * pairs. The nested __Attrib describes them to the TypeInfo runtime: the base type System.Object,
 * one constructor, two properties with their backing fields, and four accessor methods. _GetType
 * returns that shared descriptor. writeObject raises a FormatterServices end-of-serialization
 * event once Java's default field writing is done.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DataInfo extends system.Object implements ITypeableImplementable, Cloneable {
	public Type _GetType() throws java.lang.ClassNotFoundException{
		// The Class is looked up by name once and cached in the static thisClass. The descriptor
		// comes back only when the runtime class is exactly DataInfo, so a subclass instance gets
		// null unless it overrides this method.
		return ((thisClass==null?(thisClass = Class.forName("brateBex.Highcharts.DataInfo")):thisClass)!= getClass()?false:true)?__Attrib._INSTANCE:null;
	}
	//----------------------------------------------------
	private String  serializationType;
	
	public final String get_serilizationType() {
		return this.serializationType;
		
	}
 	public final void set_serilizationType(final String p) {
 		this.serializationType=p;
 	}
	private DataColumnInfo[] columnMap;
	public final DataColumnInfo[] get_columnMap() {
		// The stored array itself is returned, not a copy, so a caller's changes to its elements
		// are visible here.
		return this.columnMap;
		
	}
 	public final void set_columnMap(final DataColumnInfo[] p) {
 		this.columnMap=p;
 	}
	
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497;

		public void createTypeData() {
			addTypeData("brateBex.Highcharts.DataInfo", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}
		public void createConstructorData() {
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
				null
			}, null);
		}
		public void createPropertyData() {
			addPropertyData("serilizationType", "System.String", 0, "get_serilizationType", "set_serilizationType", null, null);
			addPropertyData("columnMap", "brateBex.Highcharts.DataColumnInfo[]", 0, "get_columnMap", "set_columnMap", null, null);
		}
		public void createFieldData() {
			addFieldData("_serilizationType", "_serilizationType", "System.String", 1, null);
			addFieldData("_columnMap", "_columnMap", "brateBex.Highcharts.DataColumnInfo[]", 1, null);
		}
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] {"get_serilizationType", "set_serilizationType", "get_columnMap", "set_columnMap"};
		}
		protected MethodData[] createMethodData(String signature0) {
			// Keys are compared case-sensitively against lowercased names, so the caller must pass
			// e.g. "get_columnmap" to get get_columnMap's MethodData; the mixed-case name or any
			// other string returns null.
			if(signature0.equals("get_columnmap"))
				return new MethodData[] { CreateMethodData("get_columnMap", "get_columnMap", 2054, 0, null, null, "", new ParameterInfo[] {
					createParameterInfo(null, "brateBex.Highcharts.DataColumnInfo[]", 0, 0, null)
				}, null, 0, 0, 2)};
			else if(signature0.equals("get_serilizationtype"))
				return new MethodData[] { CreateMethodData("get_serilizationType", "get_serilizationType", 2054, 0, null, null, "", new ParameterInfo[] {
					createParameterInfo(null, "System.String", 0, 0, null)
				}, null, 0, 0, 0)};
			else if(signature0.equals("set_columnmap"))
				return new MethodData[] { CreateMethodData("set_columnMap", "set_columnMap", 2054, 0, null, null, "", new ParameterInfo[] {
					null,
					createParameterInfo("value", "brateBex.Highcharts.DataColumnInfo[]", 1, 0, null)
				}, null, 0, 0, 3)};
			else if(signature0.equals("set_serilizationtype"))
				return new MethodData[] { CreateMethodData("set_serilizationType", "set_serilizationType", 2054, 0, null, null, "", new ParameterInfo[] {
					null,
					createParameterInfo("value", "System.String", 1, 0, null)
				}, null, 0, 0, 1)};
			return null;
		}
	}
	
	public final static long serialVersionUID = 13303790;
	public final static long versionSignature = 1355918497;
	private static Class thisClass;
	public  DataInfo() {
		super();
	
		// Both fields start null, so get_columnMap returns null rather than an empty array until
		// it is set.
		this.serializationType = null;
		this.columnMap = null;
	}
	public  DataInfo(ITypeable wrapper) {
		super(wrapper);
	}
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			// This runs only after the default write succeeds, and it passes the same cached Class
			// that _GetType uses.
			FormatterServices.EndSerializationEvent(this, stream, (thisClass==null?(thisClass = Class.forName("brateBex.Highcharts.DataInfo")):thisClass)); 
		} catch(Throwable e) {
			// Any failure, such as an IOException from the stream or a ClassNotFoundException from
			// the lookup, leaves unchanged rather than wrapped, because rethrow$ throws and never
			// returns.
			throw rethrow$(e);
		}
	}
	// rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased, so nothing is checked at runtime and the original throwable
		// propagates; the RuntimeException return type only lets callers write throw rethrow$(e).
		throw (T) thrown;
	}
}
