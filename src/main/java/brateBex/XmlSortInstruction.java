/*
 * Holds one sort key built from an attribute name, a data-type word and a direction word. The
 * constructor derives an attribute mask and two flags from these strings. Callers then read the
 * four public fields directly. The nested __Attrib supplies the runtime type metadata for
 * _GetType.
 */
package brateBex;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class XmlSortInstruction extends system.Object implements ITypeableImplementable, Cloneable {
	private static Class typeClass;

	public Type _GetType() throws ClassNotFoundException {
		// Returns the shared metadata instance only for an exact XmlSortInstruction object and
		// caches the Class on first use.
		return ((typeClass==null?(typeClass = Class.forName("brateBex.XmlSortInstruction")):typeClass) != this.getClass()?0:1)!=0?XmlSortInstruction.__Attrib._INSTANCE:null;
	}

	public XmlSortInstruction(String attributeName, String dataType, String direction) {
		super();
		this.sName=null;
		this.sNameMask=null;
		this.bIsAscending=false;
		this.bIsNumber=false;
		// The key defaults to ascending and non-numeric; only the two checks below change that.
		this.bIsAscending=true;
		this.bIsNumber=false;
		this.sName=attributeName;
		// For attributeName price the mask becomes a space, then price, then an equals sign and an
		// opening double quote.
		this.sNameMask=StringStaticWrapper.Format(" {0}=\"", attributeName);
		// Any direction starting with DESC, such as DESC or DESCENDING, makes the key descending;
		// anything else, including ASC, keeps it ascending.
		if (StringStaticWrapper.StartsWith(direction, "DESC", 1)) {
			this.bIsAscending=false;
		}
		// Only the word Number marks the key numeric; any other value, such as Text, leaves it a
		// string key.
		if (StringStaticWrapper.Equals(dataType, "Number")) {
			this.bIsNumber=true;
		}
		return;
	}

	private void writeObject(ObjectOutputStream otpt) {
		try {
			// Writes the public fields by default Java serialization, then raises the
			// end-of-serialization event for this class; any failure is rethrown unchecked.
			otpt.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, otpt, typeClass==null?(typeClass = Class.forName("brateBex.XmlSortInstruction")):typeClass);
			return;
		}catch(Throwable throwException) {
			throw rethrow(throwException);
		}
	}

	public XmlSortInstruction(ITypeable param) {
		// Leaves all four fields at Java defaults: null strings and false flags.
		super(param);
	}

	public String sName;
	public String sNameMask;
	public boolean bIsAscending;
	public boolean bIsNumber;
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
				this.addTypeData("brateBex.XmlSortInstruction","brateBex",1,null,null,null);
				this.addBaseType("System.Object");
			}catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

		public void createConstructorData() {
			try {
				GenericParameterType parameterType[] = null;
				// The constructor metadata lists sAttributeName, sDataType and sDirection at
				// positions 1 to 3 after the empty slot 0.
				this.addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[]{null,this.createParameterInfo("sAttributeName","System.String",1,0,parameterType),this.createParameterInfo("sDataType","System.String",2,0,parameterType),this.createParameterInfo("sDirection","System.String",3,0,parameterType)},null);
			}catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

		public void createFieldData() {
			try {
				// The field metadata mirrors the four public fields under the same names.
				this.addFieldData("sName","sName","System.String",6,null);
				this.addFieldData("sNameMask","sNameMask","System.String",6,null);
				this.addFieldData("bIsAscending","bIsAscending","System.Boolean",6,null);
				this.addFieldData("bIsNumber","bIsNumber","System.Boolean",6,null);
			}catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

	}

}
