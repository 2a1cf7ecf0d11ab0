/*
 * Validates numeric attribute values of XML data rows against rules read from a filter element.
 * The constructor reads the filter's ColumnNames, MinValue, MaxValue, DefaultColumnValue,
 * AllowNulls, NumberType and NumberFormat attributes into fields, and throws when the column list
 * is blank, a bound is not a number, or the bounds are reversed. ProcessDataElement then checks
 * each named column of one row against those fields in order. A row whose columns all pass is
 * counted as kept; any other row is counted as deleted, may be written to the exception data
 * layer, and has the caller's element reference cleared. The nested enum types hold the
 * number-type and number-format codes, the __Attrib types register type metadata, and the
 * __FieldRef types let a parse write straight into the bound fields.
 */
package brateBex;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrDouble;
import system.GenericParameterType;
import system.IClrInt;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlElement;

public class rdValidateNumber extends rdFilterBase implements ITypeableImplementable, Cloneable
{
	/**
	 * Lazily cached Class for this type, shared by _GetType and writeObject.
	 */
	private static Class typeClass;
	/**
	 * True only when AllowNulls is exactly "False"; an empty column value then fails the row.
	 */
	protected boolean _bIsRequired;
	/**
	 * Inclusive lower bound; left at the lowest finite double when MinValue is absent.
	 */
	protected double _nMinValue;
	/**
	 * Inclusive upper bound; left at the highest finite double when MaxValue is absent.
	 */
	protected double _nMaxValue;
	/**
	 * Trimmed DefaultColumnValue, substituted for empty column values before they are validated.
	 */
	protected String _sDefaultValue;
	/**
	 * Holds one of the eNumericType int constants, not an eNumericType instance.
	 */
	protected int _eNumericType;
	/**
	 * Holds one of the eNumberFormat int constants.
	 */
	protected int _eNumericFormat;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException
	{
		// Loads and caches the class on the first call. The metadata instance is returned only
		// when the runtime class is exactly this class, so a subclass gets null.
		return (typeClass == null ? (typeClass = Class.forName("brateBex.rdValidateNumber")) : typeClass) == this.getClass() ? rdValidateNumber.__Attrib._INSTANCE : null;
	}

	public rdValidateNumber (ObjectRefWrapper /*System.Xml.XmlElement*/ eleFilter, ObjectRefWrapper /*System.Collections.Generic.Dictionary<string, System.Xml.XmlWriter>*/ aExceptionDataWriter)
	{
		super(eleFilter, aExceptionDataWriter);
		String sColumns = null;
		String sMinValue = null;
		String sMaxValue = null;
		String sNumericType = null;
		String sNumericFormat = null;
		// These values apply only until the try block starts, which resets the flag and the bounds
		// and assigns the type and format from the filter attributes.
		this._bIsRequired = false;
		this._nMinValue = 0.0D;
		this._nMaxValue = 0.0D;
		this._sDefaultValue = null;
		this._eNumericType = rdValidateNumber.eNumericType.OddNumeric;
		this._eNumericFormat = rdValidateNumber.eNumberFormat.WholeNumber;
		
      try
      {
			 this._bIsRequired = false;
			 // An absent bound means the widest finite range, so only out-of-range values such as
			 // infinities can fail the bounds check.
			 this._nMinValue = -1.7976931348623157E+308D;
			 this._nMaxValue = 1.7976931348623157E+308D;
			 sColumns = ((XmlElement)eleFilter.getValue()).GetAttribute("ColumnNames");
			 sColumns = StringStaticWrapper.Trim(sColumns);
			 // The value is trimmed first, so a whitespace-only ColumnNames counts as blank and
			 // throws.
			 if (StringStaticWrapper.IsNullOrEmpty(sColumns))
			 {
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ColumnNames attribute for the ValidateNumber (ID=", this._sID, ") element cannot be blank.")));
			 }
			 // Hands the trimmed column list to the base class's column setup.
			 this.SetupColumnNames(sColumns, "");
			 sMinValue = ((XmlElement)eleFilter.getValue()).GetAttribute("MinValue");
			 sMinValue = StringStaticWrapper.Trim(sMinValue);
			 sMaxValue = ((XmlElement)eleFilter.getValue()).GetAttribute("MaxValue");
			 sMaxValue = StringStaticWrapper.Trim(sMaxValue);
			 // TryParse writes straight into _nMinValue through the field-reference wrapper, and a
			 // blank attribute skips parsing and keeps the default. Example: MinValue=" 5 " trims
			 // to "5" and sets the field to 5.0.
			 if (!StringStaticWrapper.IsNullOrEmpty(sMinValue) && !ClrDouble.TryParse(sMinValue, __FieldRef__0.Box(this)))
			 {
				 // Double.TryParse sets its out value to 0 on failure, so the field is restored
				 // before throwing.
				 this._nMinValue = -1.7976931348623157E+308D;
				 throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The ValidateNumeric MinValue must be a valid number."));
			 }
			 // Same parse-in-place as MinValue, writing into _nMaxValue.
			 if (!StringStaticWrapper.IsNullOrEmpty(sMaxValue) && !ClrDouble.TryParse(sMaxValue, __FieldRef__3.Box(this)))
			 {
				this._nMaxValue = 1.7976931348623157E+308D;
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The ValidateNumeric MaxValue must be a valid number."));
			 }
			 // Equal bounds are allowed, so MinValue=3 with MaxValue=3 accepts only 3, while
			 // MinValue=10 with MaxValue=5 throws here.
			 if (this._nMinValue > this._nMaxValue)
			 {
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The ValidateNumeric MinValue must be less than (or equal to) the MaxValue."));
			 }
			 this._sDefaultValue = StringStaticWrapper.Trim(((XmlElement)eleFilter.getValue()).GetAttribute("DefaultColumnValue"));
			 // CompareString with binary comparison is case-sensitive, so only the exact trimmed
			 // text "False" makes values required; "false" or any other text leaves empty values
			 // allowed.
			 if (Microsoft.VisualBasic.CompilerServices.Operators.CompareString(StringStaticWrapper.Trim(((XmlElement)eleFilter.getValue()).GetAttribute("AllowNulls")), "False", false) == 0)
			 {
				this._bIsRequired = true;
			 }
			 // The text is lower-cased first, so matching ignores case. An absent or unknown
			 // NumberType falls back to AnyNumeric, for which ProcessDataElement runs no type
			 // check.
			 sNumericType = StringStaticWrapper.ToLower(StringStaticWrapper.Trim(((XmlElement)eleFilter.getValue()).GetAttribute("NumberType")));
			 if (Microsoft.VisualBasic.CompilerServices.Operators.CompareString(sNumericType, "oddnumber", false) == 0)
			 {
				this._eNumericType = rdValidateNumber.eNumericType.OddNumeric;
			 }
			  else if (Microsoft.VisualBasic.CompilerServices.Operators.CompareString(sNumericType, "evennumber", false) == 0)
			  {
			    this._eNumericType = rdValidateNumber.eNumericType.EvenNumeric;
			  }
			   else if (Microsoft.VisualBasic.CompilerServices.Operators.CompareString(sNumericType, "postivenumber", false) == 0 || Microsoft.VisualBasic.CompilerServices.Operators.CompareString(sNumericType, "positivenumber", false) == 0)
			   {
			     this._eNumericType = rdValidateNumber.eNumericType.PositiveNumeric;
			   }
			    else if (Microsoft.VisualBasic.CompilerServices.Operators.CompareString(sNumericType, "negativenumber", false) == 0)
			    {
			      this._eNumericType = rdValidateNumber.eNumericType.NegativeNumeric;
			    }
			     else
			     {
			       this._eNumericType = rdValidateNumber.eNumericType.AnyNumeric;
			     }
			 // An absent or unknown NumberFormat falls back to AnyNumber, which skips the
			 // whole-number check.
			 sNumericFormat = StringStaticWrapper.ToLower(StringStaticWrapper.Trim(((XmlElement)eleFilter.getValue()).GetAttribute("NumberFormat")));
			 if (Microsoft.VisualBasic.CompilerServices.Operators.CompareString(sNumericFormat, "wholenumber", false) == 0)
			 {
			    this._eNumericFormat = rdValidateNumber.eNumberFormat.WholeNumber;
			 }
			  else if (Microsoft.VisualBasic.CompilerServices.Operators.CompareString(sNumericFormat, "decimalnumber", false) == 0)
			  {
			     this._eNumericFormat = rdValidateNumber.eNumberFormat.DecimalNumber;
			  }
			   else
			   {
			     this._eNumericFormat = rdValidateNumber.eNumberFormat.AnyNumber;
			   }
		}
		catch (Throwable e)
		{
			// rethrow$ throws the caught Throwable again unchanged, checked or not, without
			// wrapping it or declaring it.
			throw rethrow$(e);
		}
	}

	/**
	 * Accessor used by __FieldRef__0 to read _nMinValue.
	 */
	public static double _access$100_2(rdValidateNumber number)
	{
		return number._nMinValue;
	}

	/**
	 * Accessor used by __FieldRef__0 to write _nMinValue.
	 */
	public static void _access$202(rdValidateNumber number, double d)
	{
		number._nMinValue = d;
	}

	/**
	 * Accessor used by __FieldRef__3 to read _nMaxValue.
	 */
	public static double _access$400(rdValidateNumber number)
	{
		return number._nMaxValue;
	}

	/**
	 * Accessor used by __FieldRef__3 to write _nMaxValue.
	 */
	public static void _access$502(rdValidateNumber number, double d)
	{
		number._nMaxValue = d;
	}

	/**
	 * Checks one row column by column and stops at the first failing column. It updates _nRowCount
	 * or _nRowsDeleted, and a failing row is dropped by clearing the by-reference element.
	 */
	public void ProcessDataElement (ObjectRefWrapper /*System.Xml.XmlElement*/ eleData)
	{
		int nColumn = 0;
		double nValue = 0.0D;
		String sValue = null;
		boolean bValid = false;
		int nColumnCount = 0;
		// One boxed double is reused for every column's parse; TryParse writes the parsed value
		// into it.
		ClrDouble boxed_nValue = clr.compiler.Boxer.Box(nValue);
		
		// A null element is ignored, and neither counter changes.
		if (((XmlElement)eleData.getValue()) == null)
		{
			return;
		}
		bValid = false;
		// The upper index is inclusive. With no column names it is -1, the loop never runs, bValid
		// stays false and the row is counted as deleted.
		nColumnCount = clr.compiler.OverflowArithmetics.sub(this._aColumnNames.length, 1);
		nColumn = 0;
		for (; nColumn <= nColumnCount; nColumn = clr.compiler.OverflowArithmetics.add(nColumn, 1))
		{
			// The flag is reset for each column, and any failure breaks out, so bValid is true
			// after the loop only if every column passed or was allowed to be empty.
			bValid = false;
			sValue = ((XmlElement)eleData.getValue()).GetAttribute(this._aColumnNames[nColumn]);
			// A missing attribute is treated the same as an empty value.
			if (Microsoft.VisualBasic.Information.IsNothing(sValue))
			{
				sValue = "";
			}
			// The default is written back into the row and then validated like any other value.
			// Example: with DefaultColumnValue "0" and NumberType evennumber, an empty column
			// becomes "0" and passes.
			if (Microsoft.VisualBasic.CompilerServices.Operators.CompareString(sValue, "", false) == 0 && Microsoft.VisualBasic.CompilerServices.Operators.CompareString(this._sDefaultValue, "", false) != 0)
			{
				sValue = this._sDefaultValue;
				((XmlElement)eleData.getValue()).SetAttribute(this._aColumnNames[nColumn], this._sDefaultValue);
			}
			if (this._bIsRequired && StringStaticWrapper.get_Length(sValue) == 0)
			{
				// NULL value is not allowed and this one is NULL, error!
				bValid = false;
				break;
			}
			if (!this._bIsRequired && StringStaticWrapper.get_Length(sValue) == 0)
			{
				// NULL value is allowed, no need to check further in the loop.
				bValid = true;
				continue;
			}
			// This checks for a valid number.
			if (!ClrDouble.TryParse(sValue, boxed_nValue))
			{
				bValid = false;
				break;
			}
			// The bounds are inclusive: with MinValue 1 and MaxValue 10, both 1 and 10 pass and
			// 10.5 fails.
			if (boxed_nValue.getValue() < this._nMinValue || boxed_nValue.getValue() > this._nMaxValue)
			{
				bValid = false;
				break;
			}
			// Any fractional value differs from its rounded value. Example: 2.5 rounds to 2 under
			// Math.Round's round-to-even and fails, while 3.0 passes.
			if (this._eNumericFormat == rdValidateNumber.eNumberFormat.WholeNumber && system.Math.Round(boxed_nValue.getValue()) != boxed_nValue.getValue())
			{
				bValid = false;
				break;
			}
			// Parity comes from the rounded value converted to a long, so with DecimalNumber 2.6
			// rounds to 3 and fails the even check. Two's complement keeps the low bit correct for
			// negatives, so -3 has low bit 1.
			if (this._eNumericType == rdValidateNumber.eNumericType.EvenNumeric && ((clr.compiler.OverflowConvert.signed_to_i8(system.Math.Round(boxed_nValue.getValue())) & 1) == 1))
			{
				bValid = false;
				break;
			}
			if (this._eNumericType == rdValidateNumber.eNumericType.OddNumeric && ((clr.compiler.OverflowConvert.signed_to_i8(system.Math.Round(boxed_nValue.getValue())) & 1) == 0))
			{
				bValid = false;
				break;
			}
			// Only values strictly on the wrong side of zero fail, so 0 passes both the negative
			// and the positive check.
			if (this._eNumericType == rdValidateNumber.eNumericType.NegativeNumeric && boxed_nValue.getValue() > 0)
			{
				bValid = false;
				break;
			}
			if (this._eNumericType == rdValidateNumber.eNumericType.PositiveNumeric && boxed_nValue.getValue() < 0)
			{
				bValid = false;
				break;
			}
			// If we reached here, the column is valid.  We'll go to the next column.
			bValid = true;
		}
		// Kept rows are only counted; they are not written anywhere here.
		if (bValid)
		{
			this._nRowCount = clr.compiler.OverflowArithmetics.add(this._nRowCount, 1);
		}
		 else if (!Microsoft.VisualBasic.Information.IsNothing(this._xwExceptionData))
		 {
		    this._nRowsDeleted = clr.compiler.OverflowArithmetics.add(this._nRowsDeleted, 1);
		    // This must run before setValue(null), because clearing the reference loses the
		    // element.
		    this.WriteToExceptionDataLayer(eleData);
		    eleData.setValue(null);
		 }
		 else
		 {
		    this._nRowsDeleted = clr.compiler.OverflowArithmetics.add(this._nRowsDeleted, 1);
		    // Clears the element reference the caller passed in.
		    eleData.setValue(null);
		 }
	}

	/**
	 * Leaves the schema unchanged, since this filter only keeps or drops rows and fills values
	 * into existing column attributes.
	 */
	public void UpdateSchema (String sElementName, ObjectRefWrapper /*rdSchema*/ oSchema)
	{
		
	}

	/**
	 * Writes the default serialized form, then signals the end of serialization with this type's
	 * cached Class.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, typeClass == null ? (typeClass = Class.forName("brateBex.rdValidateNumber")) : typeClass);
		}
		catch (Throwable e)
		{
			throw rethrow$(e);
		}
	}

	/**
	 * Metadata-only constructor. No filter attributes are read, so the fields keep Java defaults:
	 * not required, both bounds 0.0, no default value, and codes 0, which are OddNumeric and
	 * WholeNumber.
	 */
	public rdValidateNumber(ITypeable __type) {super(__type);}

	/**
	 * Sneaky-throw helper: the unchecked cast lets any Throwable leave a method that declares no
	 * checked exceptions.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	/**
	 * Integer codes for the NumberType rule. Instances wrap one code in value__ and provide
	 * boxing, value equality, copying and hashing for it.
	 */
	public static class eNumericType extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
	{
		private static Class typeClass;
		public int value__;
		public static final int OddNumeric = 0;
		public static final int EvenNumeric = 1;
		public static final int PositiveNumeric = 2;
		public static final int NegativeNumeric = 3;
		public static final int AnyNumeric = 4;
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;

		public Type _GetType() throws ClassNotFoundException
		{
			// The metadata instance is returned only for this exact class, and the Class is cached
			// on the first call.
			return (typeClass == null ? (typeClass = Class.forName("brateBex.rdValidateNumber$eNumericType")) : typeClass) == this.getClass() ? __Attrib._INSTANCE : null;
		}

		private void writeObject(ObjectOutputStream stream)
		{
			try
			{
				stream.defaultWriteObject();
				FormatterServices.EndSerializationEvent(this, stream, typeClass == null ? (typeClass = Class.forName("brateBex.rdValidateNumber$eNumericType")) : typeClass);
			}
			catch (Throwable e)
			{
				throw rethrow$(e);
			}
		}

		public eNumericType() {}

		public eNumericType(int value__)
		{
			this.value__ = value__;
		}

		public void __ZeroInit__()
		{
			value__ = 0;
		}

		/**
		 * Equal only to another eNumericType holding the same code; any other object gives false.
		 */
		public boolean __Equals__(Object o)
		{
			if (o instanceof eNumericType)
			{
				eNumericType type = (eNumericType) o;
				if (Compare.cmp(value__, type.value__))
				{
					return true;
				}
			}
			return false;
		}

		public void __Copy__(Object o)
		{
			value__ = ((eNumericType) o).value__;
		}

		/**
		 * Returns a new, independent instance carrying the same code.
		 */
		public Object __Clone__()
		{
			ValueType type = new eNumericType();
			type.__Copy__(this);
			return type;
		}

		/**
		 * The hash is that of the boxed int code, so equal codes hash alike.
		 */
		public int __GetHashCode__()
		{
			return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
		}

		public static eNumericType Box(int i)
		{
			return new eNumericType(i);
		}

		public void setValue(int value__)
		{
			this.value__ = value__;
		}

		public int getValue()
		{
			return value__;
		}

		public Object GetValue()
		{
			return Boxer.Box(value__);
		}

		private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
		{
			throw (T) thrown;
		}

		/**
		 * Registers eNumericType as a value-type enum nested in rdValidateNumber, with value__ and
		 * the five named codes as fields.
		 */
		public static class __Attrib extends TypeInfo implements Cloneable
		{
			public static final __Attrib _INSTANCE = new __Attrib();
			public static final long versionSignature = 1355918497L;

			public void createTypeData()
			{
				this.addTypeData("brateBex.rdValidateNumber+eNumericType", "brateBex", 260, null, "brateBex.rdValidateNumber", null);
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
				this.addFieldData("OddNumeric", "OddNumeric", "brateBex.rdValidateNumber+eNumericType", 32854, null);
				this.addFieldData("EvenNumeric", "EvenNumeric", "brateBex.rdValidateNumber+eNumericType", 32854, null);
				this.addFieldData("PositiveNumeric", "PositiveNumeric", "brateBex.rdValidateNumber+eNumericType", 32854, null);
				this.addFieldData("NegativeNumeric", "NegativeNumeric", "brateBex.rdValidateNumber+eNumericType", 32854, null);
				this.addFieldData("AnyNumeric", "AnyNumeric", "brateBex.rdValidateNumber+eNumericType", 32854, null);
			}
		}
	}

	/**
	 * Integer codes for the NumberFormat rule, with the same value__ wrapper behaviour as
	 * eNumericType.
	 */
	public static class eNumberFormat extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
	{
		private static Class typeClass;
		public int value__;
		public static final int WholeNumber = 0;
		public static final int DecimalNumber = 1;
		public static final int AnyNumber = 2;
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;

		public Type _GetType() throws ClassNotFoundException
		{
			return (typeClass == null ? (typeClass = Class.forName("brateBex.rdValidateNumber$eNumberFormat")) : typeClass) == this.getClass() ? __Attrib._INSTANCE : null;
		}

		private void writeObject(ObjectOutputStream stream)
		{
			try
			{
				stream.defaultWriteObject();
				FormatterServices.EndSerializationEvent(this, stream, typeClass == null ? (typeClass = Class.forName("brateBex.rdValidateNumber$eNumberFormat")) : typeClass);
			}
			catch (Throwable e)
			{
				throw rethrow$(e);
			}
		}

		public eNumberFormat() {}

		public eNumberFormat(int value__)
		{
			this.value__ = value__;
		}

		public void __ZeroInit__()
		{
			value__ = 0;
		}

		/**
		 * Equal only to another eNumberFormat holding the same code.
		 */
		public boolean __Equals__(Object o)
		{
			if (o instanceof eNumberFormat)
			{
				eNumberFormat format = (eNumberFormat) o;
				if (Compare.cmp(value__, format.value__))
				{
					return true;
				}
			}
			return false;
		}

		public void __Copy__(Object o)
		{
			value__ = ((eNumberFormat) o).value__;
		}

		public Object __Clone__()
		{
			ValueType type = new eNumberFormat();
			type.__Copy__(this);
			return type;
		}

		public int __GetHashCode__()
		{
			return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
		}

		public static eNumberFormat Box(int i)
		{
			return new eNumberFormat(i);
		}

		public void setValue(int value__)
		{
			this.value__ = value__;
		}

		public int getValue()
		{
			return value__;
		}

		public Object GetValue()
		{
			return Boxer.Box(value__);
		}

		private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
		{
			throw (T) thrown;
		}

		/**
		 * Registers eNumberFormat as a value-type enum nested in rdValidateNumber, with value__
		 * and the three named codes as fields.
		 */
		public static class __Attrib extends TypeInfo implements Cloneable
		{
			public static final __Attrib _INSTANCE = new __Attrib();
			public static final long versionSignature = 1355918497L;

			public void createTypeData()
			{
				this.addTypeData("brateBex.rdValidateNumber+eNumberFormat", "brateBex", 260, null, "brateBex.rdValidateNumber", null);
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
				this.addFieldData("WholeNumber", "WholeNumber", "brateBex.rdValidateNumber+eNumberFormat", 32854, null);
				this.addFieldData("DecimalNumber", "DecimalNumber", "brateBex.rdValidateNumber+eNumberFormat", 32854, null);
				this.addFieldData("AnyNumber", "AnyNumber", "brateBex.rdValidateNumber+eNumberFormat", 32854, null);
			}
		}
	}

	/**
	 * Metadata for rdValidateNumber: base type, the two nested enums, the two-argument
	 * constructor, the six rule fields, and the two public methods.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final rdValidateNumber.__Attrib _INSTANCE = new rdValidateNumber.__Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData()
		{
			this.addTypeData("brateBex.rdValidateNumber", "brateBex", 0, null, null, new String[]{"brateBex.rdValidateNumber+eNumericType", "brateBex.rdValidateNumber+eNumberFormat"});
			this.addBaseType("brateBex.rdFilterBase");
		}

		public void createConstructorData()
		{
			GenericParameterType[] types = null;
			this.addConstructorData(".ctor", 6150, 0, null, null,
					new ParameterInfo[]{null,
					this.createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, types),
					this.createParameterInfo("aExceptionDataWriter", "System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]", 2, 32768, types)},
					null);
		}

		public void createFieldData()
		{
			this.addFieldData("_bIsRequired", "_bIsRequired", "System.Boolean", 4, null);
			this.addFieldData("_nMinValue", "_nMinValue", "System.Double", 4, null);
			this.addFieldData("_nMaxValue", "_nMaxValue", "System.Double", 4, null);
			this.addFieldData("_sDefaultValue", "_sDefaultValue", "System.String", 4, null);
			this.addFieldData("_eNumericType", "_eNumericType", "brateBex.rdValidateNumber+eNumericType", 4, null);
			this.addFieldData("_eNumericFormat", "_eNumericFormat", "brateBex.rdValidateNumber+eNumberFormat", 4, null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"ProcessDataElement", "UpdateSchema"};
		}

		/**
		 * Matches only the lower-case method names; any other text, including "ProcessDataElement"
		 * in mixed case, returns null.
		 */
		protected MethodData[] createMethodData(String s)
		{
			if (s.equals("processdataelement"))
			{
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "",
						new ParameterInfo[]{null,
						this.createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, types)},
						types, 0, 0, 0);
				return datas;
			}
			if (s.equals("updateschema"))
			{
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "",
						new ParameterInfo[]{null,
						this.createParameterInfo("sElementName", "System.String", 1, 0, types),
						this.createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, types)},
						types, 0, 0, 1);
				return datas;
			}
			return null;
		}
	}

	// By-reference view of _nMinValue, so TryParse can write the parsed value straight into the field.
	public static class __FieldRef__0 extends ClrDouble implements Cloneable
	{
		/**
		 * The instance whose _nMinValue this wrapper reads and writes.
		 */
		private rdValidateNumber owner;

		public __FieldRef__0(rdValidateNumber owner)
		{
			this.owner = owner;
		}

		public static __FieldRef__0 Box(rdValidateNumber number)
		{
			return new __FieldRef__0(number);
		}

		/**
		 * Each read goes through to the owner's field, so it always reflects the current
		 * _nMinValue.
		 */
		public double getValue()
		{
			return rdValidateNumber._access$100_2(owner);
		}

		/**
		 * Writes land directly in the owner's _nMinValue, and this is how TryParse sets the bound.
		 */
		public void setValue(double d)
		{
			rdValidateNumber._access$202(owner, d);
		}
	}

	// By-reference view of _nMaxValue, so TryParse can write the parsed value straight into the field.
	public static class __FieldRef__3 extends ClrDouble implements Cloneable
	{
		/**
		 * The instance whose _nMaxValue this wrapper reads and writes.
		 */
		private rdValidateNumber owner;

		public __FieldRef__3(rdValidateNumber owner)
		{
			this.owner = owner;
		}

		public static __FieldRef__3 Box(rdValidateNumber number)
		{
			return new __FieldRef__3(number);
		}

		public double getValue()
		{
			// Each read goes through to the owner's current _nMaxValue.
			return rdValidateNumber._access$400(owner);
		}

		public void setValue(double d)
		{
			// Writes land directly in the owner's _nMaxValue, even when TryParse fails and writes
			// 0.
			rdValidateNumber._access$502(owner, d);
		}
	}
}
