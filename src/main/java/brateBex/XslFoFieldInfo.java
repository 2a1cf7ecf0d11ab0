/*
 * Pairs a value string with a type string in a plain holder whose public fields callers read and
 * write directly. The nested __Attrib describes the type for _GetType.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class XslFoFieldInfo extends system.Object implements ITypeableImplementable, Cloneable {
	private static Class typeClass;

	public Type _GetType() throws ClassNotFoundException {
		// Returns the shared metadata instance only for an exact XslFoFieldInfo object and caches
		// the Class lookup.
		return ((typeClass==null?(typeClass = Class.forName("brateBex.XslFoFieldInfo")):typeClass) != this.getClass()?0:1)!=0?XslFoFieldInfo.__Attrib._INSTANCE:null;
	}

	public XslFoFieldInfo(String sValue, String sType) {
		super();
		this.sValue=null;
		this.sType=null;
		// Both strings are stored as given, with no check for null or content.
		this.sValue=sValue;
		this.sType=sType;
		return;
	}

	private void writeObject(ObjectOutputStream otpt) {
		try {
			otpt.defaultWriteObject();
			// Default Java serialization of both fields is followed by the end-of-serialization
			// event; any failure is rethrown unchecked.
			FormatterServices.EndSerializationEvent(this, otpt, typeClass==null?(typeClass = Class.forName("brateBex.XslFoFieldInfo")):typeClass);
			return;
		}catch(Throwable throwException) {
			throw rethrow(throwException);
		}
	}

	public XslFoFieldInfo(ITypeable param) {
		// Leaves sValue and sType null.
		super(param);
	}

	public String sValue;
	public String sType;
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
				this.addTypeData("brateBex.XslFoFieldInfo","brateBex",1,null,null,null);
				this.addBaseType("System.Object");
			}catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

		public void createConstructorData() {
			try {
				GenericParameterType parameterType[] = null;
				// The metadata names the constructor parameters Value and LogiType, unlike the
				// Java parameter names.
				this.addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[]{null,this.createParameterInfo("Value","System.String",1,0,parameterType),this.createParameterInfo("LogiType","System.String",2,0,parameterType)},null);
			}catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

		public void createFieldData() {
			try {
				// The field metadata keeps the Java field names.
				this.addFieldData("sValue","sValue","System.String",6,null);
				this.addFieldData("sType","sType","System.String",6,null);
			}catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

	}

}
