/*
 * Carries a string together with a list in public fields, plus the same serialization and
 * type-description support as the other row and summary holders. writeObject writes both fields in
 * the default way, then reports the end of serialization to FormatterServices using this class.
 * _GetType exposes the __Attrib singleton, which describes the list as holding XmlElement items
 * rather than strings.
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

public class struSummary2_9 extends system.Object implements Cloneable, ITypeableImplementable
{

	/**
	 * Both writeObject and _GetType resolve this by name on first use and reuse it afterwards.
	 */
	private static Class cachedClass;

	public struSummary2_9()
	{
		sXPath = null;
		aList = null;
	}

	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("brateBex.struSummary2_9")) : cachedClass);
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}

	/**
	 * An instance of a subclass gets null here, since the lazily resolved class equals getClass
	 * only for this exact type.
	 */
	public Type _GetType()
		throws ClassNotFoundException
	{
		if((cachedClass == null ? (cachedClass = Class.forName("brateBex.struSummary2_9")) : cachedClass) == getClass())
			return struSummary2_9.__Attrib._INSTANCE;
		else
			return null;
	}

	/**
	 * Unlike the no-argument constructor, this one assigns neither field, so both remain null from
	 * Java defaults.
	 */
	public struSummary2_9(ITypeable typeable)
	{
		super(typeable);
	}

	public String sXPath;
	public List_1 aList;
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
			addTypeData("brateBex.struSummary2_9", "brateBex", 0, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			ParameterInfo parameters[] = new ParameterInfo[]{null};
			addConstructorData(".ctor", 6150, 0, null, null, parameters, null);
		}

		public void createFieldData()
		{
			addFieldData("sXPath", "sXPath", "System.String", 6, null);
			// The element type XmlElement appears only in this string; the Java field itself is an
			// untyped List_1.
			addFieldData("aList", "aList", "System.Collections.Generic.List`1[System.Xml.XmlElement]", 6, null);
		}

		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		public __Attrib()
		{
		}
	}

}
