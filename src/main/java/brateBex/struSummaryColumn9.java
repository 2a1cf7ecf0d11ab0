/*
 * Carries three strings, a Decimal, another string and an int counter in public fields, with
 * serialization and type-description support. Because dValue is a Decimal treated as a value type,
 * the no-argument constructor and InitStructFields give it a fresh Decimal, and CloneStructFields
 * replaces it with what __Clone__ returns for the current value. writeObject writes the fields in
 * the default way and then calls FormatterServices.EndSerializationEvent. _GetType returns the
 * __Attrib singleton describing all six fields.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Decimal;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class struSummaryColumn9 extends system.Object implements Cloneable, ITypeableImplementable
{

	private static Class cachedClass;

	public struSummaryColumn9()
	{
		sFunction = null;
		sID = null;
		sExtraSummaryColumn = null;
		// dValue gets a fresh Decimal rather than null, so code reading it after this constructor
		// never sees null.
		dValue = new Decimal();
		sValue = null;
		nTabCount = 0;
	}

	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("brateBex.struSummaryColumn9")) : cachedClass);
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}

	public Type _GetType()
		throws ClassNotFoundException
	{
		// Gives null for any subclass, because only an exact struSummaryColumn9 matches the cached
		// class.
		if((cachedClass == null ? (cachedClass = Class.forName("brateBex.struSummaryColumn9")) : cachedClass) == getClass())
			return struSummaryColumn9.__Attrib._INSTANCE;
		else
			return null;
	}

	/**
	 * Runs the base step first and then gives dValue a new Decimal of its own.
	 */
	protected void InitStructFields()
	{
		super.InitStructFields();
		dValue = new Decimal();
	}

	/**
	 * After the base clone step, dValue is cast to ValueType so that __Clone__ can be called on
	 * it; the result is cast back to Decimal.
	 */
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		dValue = (Decimal)((ValueType)dValue).__Clone__();
	}

	/**
	 * Neither dValue nor any other field is assigned here, so dValue stays null unless
	 * InitStructFields runs.
	 */
	public struSummaryColumn9(ITypeable typeable)
	{
		super(typeable);
	}

	public String sFunction;
	public String sID;
	public String sExtraSummaryColumn;
	public Decimal dValue;
	public String sValue;
	public int nTabCount;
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
			addTypeData("brateBex.struSummaryColumn9", "brateBex", 0, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			ParameterInfo parameters[] = new ParameterInfo[]{null};
			addConstructorData(".ctor", 6150, 0, null, null, parameters, null);
		}

		public void createFieldData()
		{
			addFieldData("sFunction", "sFunction", "System.String", 6, null);
			addFieldData("sID", "sID", "System.String", 6, null);
			addFieldData("sExtraSummaryColumn", "sExtraSummaryColumn", "System.String", 6, null);
			addFieldData("dValue", "dValue", "System.Decimal", 6, null);
			addFieldData("sValue", "sValue", "System.String", 6, null);
			// nTabCount is described as System.Int32, matching the Java int field.
			addFieldData("nTabCount", "nTabCount", "System.Int32", 6, null);
		}

		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		public __Attrib()
		{
		}
	}

}
