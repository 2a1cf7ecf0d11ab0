/*
 * Holds a string, a Decimal total, an int count and a boolean flag in public fields, with
 * serialization and type-description support. The Decimal is handled as a value type: it is
 * created fresh in the no-argument constructor and in InitStructFields, and in CloneStructFields
 * it is replaced with what __Clone__ returns for it. writeObject writes the fields in the default
 * way, then calls FormatterServices.EndSerializationEvent, and _GetType returns the __Attrib
 * descriptor listing the four fields.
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

public class struSummaryRow9 extends system.Object
	implements Cloneable, ITypeableImplementable
{

	private static Class cachedClass;

	public struSummaryRow9()
	{
		sID = null;
		// dTotal starts as a fresh Decimal instead of null, while nItemCount starts at 0 and
		// bAverage at false.
		dTotal = new Decimal();
		nItemCount = 0;
		bAverage = false;
	}

	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			// Any failure here or in defaultWriteObject reaches the caller unchecked through
			// rethrow.
			FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("brateBex.struSummaryRow9")) : cachedClass);
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}

	public Type _GetType()
		throws ClassNotFoundException
	{
		if((cachedClass == null ? (cachedClass = Class.forName("brateBex.struSummaryRow9")) : cachedClass) == getClass())
			return struSummaryRow9.__Attrib._INSTANCE;
		else
			return null;
	}

	/**
	 * The base step runs first; dTotal is then replaced with a new Decimal.
	 */
	protected void InitStructFields()
	{
		super.InitStructFields();
		dTotal = new Decimal();
	}

	/**
	 * dTotal goes through ValueType.__Clone__ after the base step and is cast back to Decimal.
	 */
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		dTotal = (Decimal)((ValueType)dTotal).__Clone__();
	}

	/**
	 * Assigns no fields, so dTotal remains null here unless InitStructFields is called.
	 */
	public struSummaryRow9(ITypeable typeable)
	{
		super(typeable);
	}

	public String sID;
	public Decimal dTotal;
	public int nItemCount;
	public boolean bAverage;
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
			addTypeData("brateBex.struSummaryRow9", "brateBex", 0, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			ParameterInfo parameters[] = new ParameterInfo[]{null};
			addConstructorData(".ctor", 6150, 0, null, null, parameters, null);
		}

		/**
		 * Field entries follow the Java declaration order, with Int32 and Boolean for the
		 * primitive fields.
		 */
		public void createFieldData()
		{
			addFieldData("sID", "sID", "System.String", 6, null);
			addFieldData("dTotal", "dTotal", "System.Decimal", 6, null);
			addFieldData("nItemCount", "nItemCount", "System.Int32", 6, null);
			addFieldData("bAverage", "bAverage", "System.Boolean", 6, null);
		}

		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		public __Attrib()
		{
		}
	}

}
