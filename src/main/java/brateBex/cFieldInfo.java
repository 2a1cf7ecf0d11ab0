/*
 * Describes one field through a name, database and XML type strings, two integer sizes and a
 * numeric flag. Both constructors leave every field at its zero value, so callers fill the public
 * fields afterwards. The nested __Attrib registers matching metadata for _GetType.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class cFieldInfo extends system.Object implements ITypeableImplementable, Cloneable {
	private static Class typeClass;

	public Type _GetType() throws ClassNotFoundException {
		// Returns the shared metadata instance only for an exact cFieldInfo object and caches the
		// Class on first call.
		return ((typeClass==null?(typeClass = Class.forName("brateBex.cFieldInfo")):typeClass) != this.getClass()?0:1)!=0?cFieldInfo.__Attrib._INSTANCE:null;
	}

	public cFieldInfo() {
		// Sets each field explicitly to null, 0 or false, the values Java would assign anyway.
		super();
		this.Name=null;
		this.DbDataType=null;
		this.XmlDataType=null;
		this.Width=0;
		this.Depth=0;
		this.bNumeric=false;
		return;
	}

	private void writeObject(ObjectOutputStream otpt) {
		try {
			otpt.defaultWriteObject();
			// Serializes the fields by default Java serialization, then fires the
			// end-of-serialization event; any failure is rethrown unchecked.
			FormatterServices.EndSerializationEvent(this, otpt, typeClass==null?(typeClass = Class.forName("brateBex.cFieldInfo")):typeClass);
			return;
		}catch(Throwable throwException) {
			throw rethrow(throwException);
		}
	}

	public cFieldInfo(ITypeable param) {
		// Width and Depth stay 0, the strings stay null and bNumeric stays false.
		super(param);
	}

	public String Name;
	public String DbDataType;
	public String XmlDataType;
	public int Width;
	public int Depth;
	public boolean bNumeric;
	public final static long serialVersionUID = 13303790L;
	public final static long versionSignature = 1355918497L;

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {
		public final static __Attrib _INSTANCE = new __Attrib();
		public final static long versionSignature = 1355918497L;

		public void createTypeData() {
			try {
				this.addTypeData("brateBex.cFieldInfo","brateBex",1,null,null,null);
				this.addBaseType("System.Object");
			}catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

		public void createConstructorData() {
			try {
				// Declares one parameterless constructor, with the null entry filling slot 0.
				this.addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[]{null},null);
			}catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

		public void createFieldData() {
			try {
				// The six field entries keep the Java names and map the int fields to System.Int32
				// and the flag to System.Boolean.
				this.addFieldData("Name","Name","System.String",6,null);
				this.addFieldData("DbDataType","DbDataType","System.String",6,null);
				this.addFieldData("XmlDataType","XmlDataType","System.String",6,null);
				this.addFieldData("Width","Width","System.Int32",6,null);
				this.addFieldData("Depth","Depth","System.Int32",6,null);
				this.addFieldData("bNumeric","bNumeric","System.Boolean",6,null);
			}catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

	}

}
