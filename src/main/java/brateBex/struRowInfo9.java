/*
 * Holds two strings and two lists in public fields and adds only serialization and
 * type-description support. Java serialization writes the fields in the default way, then hands
 * the object, the stream and this class to FormatterServices.EndSerializationEvent. _GetType
 * returns the shared __Attrib instance, whose create methods record the type name, a System.Object
 * base, one constructor and the four fields with their declared types.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class struRowInfo9 extends system.Object implements Cloneable, ITypeableImplementable
{

	/**
	 * Set lazily by writeObject and _GetType the first time either needs it, then reused.
	 */
	private static Class cachedClass;

	public struRowInfo9()
	{
		sGroupAttr = null;
		sDataTableID = null;
		DataCols = null;
		DataValues = null;
	}

	/**
	 * writeObject declares no checked exceptions, so an IOException from the stream or a
	 * ClassNotFoundException from forName leaves through rethrow without being wrapped.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("brateBex.struRowInfo9")) : cachedClass);
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}

	public Type _GetType()
		throws ClassNotFoundException
	{
		// Matches only an exact struRowInfo9; a subclass instance gets null because getClass
		// differs.
		if((cachedClass == null ? (cachedClass = Class.forName("brateBex.struRowInfo9")) : cachedClass) == getClass())
			return struRowInfo9.__Attrib._INSTANCE;
		else
			return null;
	}

	/**
	 * None of the no-argument constructor's assignments run here, so the four fields keep their
	 * Java defaults.
	 */
	public struRowInfo9(ITypeable typeable)
	{
		super(typeable);
	}

	public String sGroupAttr;
	public String sDataTableID;
	public List_1 DataCols;
	public List_1 DataValues;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	// Rethrows any throwable unchecked, without wrapping it
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
	{
		throw (T) throwable;
	}

	public static class __Attrib extends TypeInfo
		implements Cloneable
	{

		public void createTypeData()
		{
			addTypeData("brateBex.struRowInfo9", "brateBex", 0, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			ParameterInfo parameters[] = new ParameterInfo[]{null};
			addConstructorData(".ctor", 6150, 0, null, null, parameters, null);
		}

		public void createFieldData()
		{
			addFieldData("sGroupAttr", "sGroupAttr", "System.String", 6, null);
			addFieldData("sDataTableID", "sDataTableID", "System.String", 6, null);
			// The Java field is a raw List_1, so its String element type is recorded only in this
			// descriptor.
			addFieldData("DataCols", "DataCols", "System.Collections.Generic.List`1[System.String]", 6, null);
			addFieldData("DataValues", "DataValues", "System.Collections.Generic.List`1[System.String]", 6, null);
		}

		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		public __Attrib()
		{
		}
	}

}
