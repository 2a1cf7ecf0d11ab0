/*
 * Holds one of three tracking-file states as an int in value__: Ok (0), NewFile (1) and BrokenFile
 * (2). Equality, copying, cloning and hashing all act on that int alone, and __Attrib registers
 * the type as an enum value type with those named fields.
 */
package brateBex;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdUserTrackingFileState extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
{
	private static Class selfClass;
	public int value__;
	public static final int Ok = 0;
	public static final int NewFile = 1;
	public static final int BrokenFile = 2;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Type metadata is returned only for this exact class; the Class lookup is cached in selfClass
	 * after the first call.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		return (selfClass == null ? (selfClass = Class.forName("brateBex.rdUserTrackingFileState")) : selfClass) == getClass() ? rdUserTrackingFileState.__Attrib._INSTANCE : null;
	}

	private void writeObject(ObjectOutputStream oOut)
	{
		try
		{
			oOut.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, oOut, selfClass == null ? (selfClass = Class.forName("brateBex.rdUserTrackingFileState")) : selfClass);
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * value__ starts at 0, which is Ok.
	 */
	public rdUserTrackingFileState()
	{
	}

	public rdUserTrackingFileState(int value__)
	{
		this.value__ = value__;
	}

	public void __ZeroInit__()
	{
		this.value__ = 0;
	}

	/**
	 * Equal only to another instance holding the same value__; any other object, null included,
	 * gives false.
	 */
	public boolean __Equals__(Object other)
	{
		if(other instanceof rdUserTrackingFileState)
		{
			rdUserTrackingFileState obj = (rdUserTrackingFileState)other;
			if(Compare.cmp(this.value__, obj.value__))
				return true;
		}

		return false;
	}

	/**
	 * other must be an rdUserTrackingFileState, or the cast fails.
	 */
	public void __Copy__(Object other)
	{
		this.value__ = ((rdUserTrackingFileState)other).value__;
	}

	/**
	 * The clone is a separate instance, so a later setValue on either one leaves the other
	 * unchanged.
	 */
	public Object __Clone__()
	{
		rdUserTrackingFileState obj = new rdUserTrackingFileState();
		obj.__Copy__(this);
		return obj;
	}

	public int __GetHashCode__()
	{
		// Hashes the boxed int, so instances that are equal under __Equals__ hash alike.
		return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
	}

	public static rdUserTrackingFileState Box(int value)
	{
		// Any int is accepted; Box(5) holds a value with no named constant.
		return new rdUserTrackingFileState(value);
	}

	public void setValue(int value)
	{
		this.value__ = value;
	}

	public int getValue()
	{
		return this.value__;
	}

	/**
	 * Boxed counterpart of getValue for callers that need an Object.
	 */
	public Object GetValue()
	{
		return Boxer.Box(this.value__);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Rethrows any Throwable unwrapped, checked ones included, because the cast is erased at
		// runtime.
		throw (T)thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final rdUserTrackingFileState.__Attrib _INSTANCE = new rdUserTrackingFileState.__Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData()
		{
			this.addTypeData("brateBex.rdUserTrackingFileState", "brateBex", 257, null, null, null);
			this.addBaseType("System.Enum");
		}

		protected boolean IsValueTypeImpl()
		{
			return true;
		}

		protected boolean IsEnumImpl()
		{
			return true;
		}

		public void createFieldData()
		{
			this.addFieldData("value__", "value__", "System.Int32", 1542, null);
			this.addFieldData("Ok", "Ok", "brateBex.rdUserTrackingFileState", 32854, null);
			this.addFieldData("NewFile", "NewFile", "brateBex.rdUserTrackingFileState", 32854, null);
			this.addFieldData("BrokenFile", "BrokenFile", "brateBex.rdUserTrackingFileState", 32854, null);
		}
	}
}
