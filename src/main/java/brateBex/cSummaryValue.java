/*
 * Carries an identifier, an XPath string and a value string as public fields that callers set
 * after construction. The nested __Attrib describes the type for _GetType.
 */
package brateBex;

import clr.compiler.ITypeableImplementable;

public class cSummaryValue extends system.Object implements ITypeableImplementable, Cloneable {
	private static Class typeClass;

	public system.Type _GetType() throws ClassNotFoundException {
		// Returns the shared metadata instance only when the runtime class is exactly
		// cSummaryValue and null for a subclass; the Class is cached after the first lookup.
		return	((
					typeClass==null
					?
					(typeClass = Class.forName("brateBex.cSummaryValue"))
					:
					typeClass
				) != this.getClass()?0:1)!=0
				? cSummaryValue.__Attrib._INSTANCE
				: null
				;
	}

	public cSummaryValue() {
		super();
		// All three strings start null until a caller assigns them.
		this.sID=null;
		this.sXPath=null;
		this.sValue=null;
		return;
	}

	private void writeObject(java.io.ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			// Raises the end-of-serialization event with this object, the stream and the cached
			// class after default field writing; any failure is rethrown unchecked.
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(
					this
					,stream
					,
					typeClass==null
					?
					(typeClass = Class.forName("brateBex.cSummaryValue"))
					:
					typeClass
			);
			return;
		} catch(Throwable throwException) {
			throw rethrow(throwException);
		}
	}

	public cSummaryValue(clr.compiler.ITypeable param) {
		// Leaves sID, sXPath and sValue null.
		super(param);
	}

	public String sID;
	public String sXPath;
	public String sValue;
	public final static long serialVersionUID = 13303790L;
	public final static long versionSignature = 1355918497L;

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}

	@SuppressWarnings("serial")
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
		public void createTypeData() {
			try {
				this.addTypeData("brateBex.cSummaryValue","brateBex",0,null,null,null);
				this.addBaseType("System.Object");
			} catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

		public void createConstructorData() {
			try {
				this.addConstructorData(".ctor",6150,0,null,null,new system.Reflection.ParameterInfo[]{null},null);
			} catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

		public void createFieldData() {
			try {
				this.addFieldData("sID", "sID", "System.String", 6, null);
				this.addFieldData("sXPath", "sXPath", "System.String", 6, null);
				this.addFieldData("sValue", "sValue", "System.String", 6, null);
			} catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

		/**
		 * Created when __Attrib is first initialized, even though it is declared after the methods
		 * that use it.
		 */
		public final static __Attrib _INSTANCE = new __Attrib();

		public final static long versionSignature = 1355918497L;
	}

}
