/*
 * Builds a row filter from an XML filter element and applies it to XML data rows, keeping or
 * removing each row based on one column compared with one fixed value. The constructor reads
 * ColumnName (or DataColumn), CompareType, CompareValue and DataType, maps the comparison to a
 * code in _eComparison, and parses the value once as a number, a date or a plain string.
 * ProcessDataElement then reads the same column from each row and compares it by the chosen kind.
 * It counts kept rows in _nRowCount and removed rows in _nRowsDeleted, and nulls out removed rows
 * through the caller's wrapper. __Attrib supplies reflection metadata, and __FieldRef__0 lets the
 * double parser write straight into _nComparisonValue.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrDouble;
import system.DateTime;
import system.GenericParameterType;
import system.IClrDouble;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlElement;

public class rdComparisonFilter extends rdFilterBase implements ITypeableImplementable, Cloneable
{
	/**
	 * Returns the shared type metadata only when the runtime class is exactly rdComparisonFilter;
	 * a subclass instance gets null. The Class object is looked up once and cached in
	 * runtimeClass.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		boolean typeMatches = false;
		java.lang.Class cls = runtimeClass == null ? (runtimeClass = Class.forName("brateBex.rdComparisonFilter")) : runtimeClass;
		typeMatches = cls == this.getClass();

		if (typeMatches)
		{
			return rdComparisonFilter.__Attrib._INSTANCE;
		}
		return null;
	}

	private static Class runtimeClass;
	/**
	 * Column name read from each row, after passing through rdUtility.EncodeDataColumnName; the
	 * constructor rejects an empty value.
	 */
	protected String _sDataColumn;
	protected String _sComparison;
	/**
	 * Normalized operator text (=, !=, <, >, <=, >=) used only in _sMessage.
	 */
	protected String _sSymbol;
	protected String _sDataType;
	/**
	 * At most one of these flags is set; when neither is set, rows are compared as strings against
	 * _sComparisonValue.
	 */
	protected boolean _bIsNumericData;
	protected boolean _bIsDateData;
	/**
	 * Filled by ClrDouble.TryParse through a __FieldRef__0 wrapper, so it holds the parsed
	 * CompareValue when DataType is "Number".
	 */
	protected double _nComparisonValue;
	protected DateTime _dtComparisonValue;
	protected String _sComparisonValue;
	/**
	 * Human-readable criteria for debug output, for example "Amount >= 10" for numbers or "Region
	 * = 'West'" for dates and strings.
	 */
	protected String _sMessage;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Reads and validates the filter definition, throwing on a blank column, an unknown
	 * CompareType or a CompareValue that does not parse. Any throwable is rethrown unchanged
	 * through rethrow.
	 */
	public rdComparisonFilter(ObjectRefWrapper eleFilter, ObjectRefWrapper aExceptionDataWriter)
	{
		super(eleFilter, aExceptionDataWriter, false);
		Object expressionValue = null;
		// One boxed holder is reused for both column attributes, because EncodeDataColumnName
		// takes its input through a wrapper.
		ObjectRefWrapper sExpression = Boxer.Box(expressionValue);
		_sDataColumn = null;
		_sComparison = null;
		_sSymbol = null;
		_sDataType = null;
		_bIsNumericData = false;
		_bIsDateData = false;
		_nComparisonValue = 0.0;
		_dtComparisonValue = new DateTime();
		_sComparisonValue = null;
		_sMessage = null;

		try
		{
			_sDataColumn = "";
			_sComparison = "=";
			_sSymbol = "=";
			_sDataType = "";
			_bIsNumericData = false;
			_bIsDateData = false;
			_sComparisonValue = "";
			_sMessage = "";

			String sDataValue;

			lgxLicense10.LicenseCheck((XmlElement) eleFilter.getValue(), "Ent", 110102, true);

			sExpression.setValue(StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement) eleFilter.getValue(), "ColumnName", "")));
			_sDataColumn = rdUtility.EncodeDataColumnName(sExpression);

			// DataColumn is consulted only when ColumnName is missing or encodes to empty.
			if (StringStaticWrapper.IsNullOrEmpty(_sDataColumn))
			{
				sExpression.setValue(StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement) eleFilter.getValue(), "DataColumn", "")));
				_sDataColumn = rdUtility.EncodeDataColumnName(sExpression);
			}

			sDataValue = _State.sGetAttribute((XmlElement) eleFilter.getValue(), "CompareValue", "");
			_sComparison = _State.sGetAttribute((XmlElement) eleFilter.getValue(), "CompareType", "");
			_sDataType = _State.sGetAttribute((XmlElement) eleFilter.getValue(), "DataType", "");

			// Error checking
			if (StringStaticWrapper.get_Length(_sDataColumn) == 0)
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ColumnName attribute for the ", ((XmlElement) eleFilter.getValue()).get_Name(), " cannot be blank.")));
			}

			// Comparison codes: 1 =, 2 !=, 3 <, 4 >, 5 <=, 6 >=
			_sSymbol = _sComparison;
			// Matching is exact and case-sensitive, and an absent or empty CompareType means
			// equality. For example, "GreaterThan" or ">" selects code 4 with symbol ">".
			String sCompareType = _sComparison;
			if (Operators.CompareString(sCompareType, "Equal", false) == 0 || Operators.CompareString(sCompareType, "=", false) == 0 || Operators.CompareString(sCompareType, "", false) == 0)
			{
				_eComparison = 1;
				_sSymbol = "=";
			}
			else if (Operators.CompareString(sCompareType, "NotEqual", false) == 0 || Operators.CompareString(sCompareType, "<>", false) == 0 || Operators.CompareString(sCompareType, "!=", false) == 0)
			{
				_eComparison = 2;
				_sSymbol = "!=";
			}
			else if (Operators.CompareString(sCompareType, "GreaterThan", false) == 0 || Operators.CompareString(sCompareType, ">", false) == 0)
			{
				_eComparison = 4;
				_sSymbol = ">";
			}
			else if (Operators.CompareString(sCompareType, "LessThan", false) == 0 || Operators.CompareString(sCompareType, "<", false) == 0)
			{
				_eComparison = 3;
				_sSymbol = "<";
			}
			else if (Operators.CompareString(sCompareType, "GreaterThanOrEqual", false) == 0 || Operators.CompareString(sCompareType, ">=", false) == 0)
			{
				_eComparison = 6;
				_sSymbol = ">=";
			}
			else if (Operators.CompareString(sCompareType, "LessThanOrEqual", false) == 0 || Operators.CompareString(sCompareType, "<=", false) == 0)
			{
				_eComparison = 5;
				_sSymbol = "<=";
			}
			else
			{
				// Error: The compare type is not supported.
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(" A ", _sComparison, " is not supported.  Please select a standard comparison.")));
			}
			// DataType must be exactly "Number" or "Date" to get typed comparison; any other
			// value, including "number", falls back to string comparison.
			if (StringStaticWrapper.Equals(_sDataType, "Number"))
			{
				_bIsNumericData = true;
				// The message is built before parsing, but a parse failure throws right after, so
				// a bad number never yields a usable filter.
				_sMessage = StringStaticWrapper.Format("{0} {1} {2}", _sDataColumn, _sSymbol, sDataValue);

				if (!(ClrDouble.TryParse(sDataValue, __FieldRef__0.Box(this))))
				{
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Could not convert ", sDataValue, " into a valid number.")));
				}
			}
			else if (StringStaticWrapper.Equals(_sDataType, "Date"))
			{
				_bIsDateData = true;
				if (!(DateTime.TryParse(sDataValue, _dtComparisonValue)))
				{
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Could not convert ", sDataValue, " into a valid DateTime.")));
				}
				// Dates and strings are quoted in the message, while numbers are not.
				_sMessage = StringStaticWrapper.Format("{0} {1} \'{2}\'", _sDataColumn, _sSymbol, sDataValue);
			}
			else
			{
				_sMessage = StringStaticWrapper.Format("{0} {1} \'{2}\'", _sDataColumn, _sSymbol, sDataValue);
				_sComparisonValue = sDataValue;
			}
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}

	/**
	 * Decides whether one row passes. A null row is ignored and not counted. A kept row increments
	 * _nRowCount. A removed row increments _nRowsDeleted, is copied to the exception layer if a
	 * writer exists, and is then set to null in the caller's wrapper.
	 */
	public void ProcessDataElement(ObjectRefWrapper eleData)
	{
		boolean bMeetsCriteria = false;
		DateTime dtElementVal = new DateTime();
		double nElementVal = 0;
		int i = 0;
		int nComparisonLength = 0;
		int nElementLength = 0;
		ClrDouble elementValueRef = Boxer.Box(nElementVal);

		if (eleData.getValue() == null)
		{
			return ;
		}

		bMeetsCriteria = false;
		((IClrDouble)elementValueRef).setValue(-1.7976931348623157E+308);
		// Unparseable or missing dates become DateTime.MinValue, so they pass "<" and "<=" tests
		// and fail ">" tests against any later date.
		dtElementVal = (DateTime)((ValueType)(DateTime.MinValue)).__Clone__();
		if (_bIsNumericData)
		{
			// Compare numeric values
			if (!(ClrDouble.TryParse(((XmlElement) eleData.getValue()).GetAttribute(_sDataColumn), elementValueRef)))
			{
				((IClrDouble)elementValueRef).setValue(-1.7976931348623157E+308);
			}
			// The default branch acts like equality; the constructor only assigns codes 1 through
			// 6, so it serves only as a fallback.
			switch (_eComparison)
			{
				case 1 :
					if (((IClrDouble)elementValueRef).getValue() == _nComparisonValue)
					{
						bMeetsCriteria = true;
					}
					break;
				case 2 :
					if (((IClrDouble)elementValueRef).getValue() != _nComparisonValue)
					{
						bMeetsCriteria = true;
					}
					break;
				case 3 :
					if (((IClrDouble)elementValueRef).getValue() < _nComparisonValue)
					{
						bMeetsCriteria = true;
					}
					break;
				case 4 :
					if (((IClrDouble)elementValueRef).getValue() > _nComparisonValue)
					{
						bMeetsCriteria = true;
					}
					break;
				case 5 :
					if (((IClrDouble)elementValueRef).getValue() <= _nComparisonValue)
					{
						bMeetsCriteria = true;
					}
					break;
				case 6 :
					if (((IClrDouble)elementValueRef).getValue() >= _nComparisonValue)
					{
						bMeetsCriteria = true;
					}
					break;
				default:
					if (((IClrDouble)elementValueRef).getValue() == _nComparisonValue)
					{
						bMeetsCriteria = true;
					}
					break;
			}
		}
		else if (_bIsDateData)
		{
			// Compare date values
			if (!(DateTime.TryParse(((XmlElement) eleData.getValue()).GetAttribute(_sDataColumn), dtElementVal)))
			{
				dtElementVal = (DateTime)((ValueType)(DateTime.MinValue)).__Clone__();
			}
			// The DateTime values are copied before each Compare so the comparison cannot change
			// the row's or the filter's stored values.
			switch (_eComparison)
			{
				case 1 :
					if (DateTime.Compare((DateTime)((ValueType)(dtElementVal)).__Clone__(), (DateTime)((ValueType)(_dtComparisonValue)).__Clone__()) == 0)
					{
						bMeetsCriteria = true;
					}
					break;
				case 2 :
					if (DateTime.Compare((DateTime)((ValueType)(dtElementVal)).__Clone__(), (DateTime)((ValueType)(_dtComparisonValue)).__Clone__()) != 0)
					{
						bMeetsCriteria = true;
					}
					break;
				case 3 :
					if (DateTime.Compare((DateTime)((ValueType)(dtElementVal)).__Clone__(), (DateTime)((ValueType)(_dtComparisonValue)).__Clone__()) < 0)
					{
						bMeetsCriteria = true;
					}
					break;
				case 4 :
					if (DateTime.Compare((DateTime)((ValueType)(dtElementVal)).__Clone__(), (DateTime)((ValueType)(_dtComparisonValue)).__Clone__()) > 0)
					{
						bMeetsCriteria = true;
					}
					break;
				case 5 :
					if (DateTime.Compare((DateTime)((ValueType)(dtElementVal)).__Clone__(), (DateTime)((ValueType)(_dtComparisonValue)).__Clone__()) <= 0)
					{
						bMeetsCriteria = true;
					}
					break;
				case 6 :
					if (DateTime.Compare((DateTime)((ValueType)(dtElementVal)).__Clone__(), (DateTime)((ValueType)(_dtComparisonValue)).__Clone__()) >= 0)
					{
						bMeetsCriteria = true;
					}
					break;
				default:
					if (DateTime.Compare((DateTime)((ValueType)(dtElementVal)).__Clone__(), (DateTime)((ValueType)(_dtComparisonValue)).__Clone__()) == 0)
					{
						bMeetsCriteria = true;
					}
					break;
			}
		}
		else
		{
			// Compare string values
			switch (_eComparison)
			{
				case 1 :
					if (Operators.CompareString(((XmlElement) eleData.getValue()).GetAttribute(_sDataColumn), _sComparisonValue, false) == 0)
					{
						bMeetsCriteria = true;
					}
					break;
				case 2 :
					if (Operators.CompareString(((XmlElement) eleData.getValue()).GetAttribute(_sDataColumn), _sComparisonValue, false) != 0)
					{
						bMeetsCriteria = true;
					}
					break;
				case 3 :
					if (Operators.CompareString(((XmlElement) eleData.getValue()).GetAttribute(_sDataColumn), _sComparisonValue, false) < 0)
					{
						bMeetsCriteria = true;
					}
					break;
				case 4 :
					if (Operators.CompareString(((XmlElement) eleData.getValue()).GetAttribute(_sDataColumn), _sComparisonValue, false) > 0)
					{
						bMeetsCriteria = true;
					}
					break;
				case 5 :
					if (Operators.CompareString(((XmlElement) eleData.getValue()).GetAttribute(_sDataColumn), _sComparisonValue, false) <= 0)
					{
						bMeetsCriteria = true;
					}
					break;
				case 6 :
					if (Operators.CompareString(((XmlElement) eleData.getValue()).GetAttribute(_sDataColumn), _sComparisonValue, false) >= 0)
					{
						bMeetsCriteria = true;
					}
					break;
				default:
					if (Operators.CompareString(((XmlElement) eleData.getValue()).GetAttribute(_sDataColumn), _sComparisonValue, false) == 0)
					{
						bMeetsCriteria = true;
					}
					break;
			}
		}

		if (bMeetsCriteria)
		{
			_nRowCount = OverflowArithmetics.add(_nRowCount, 1);
		}
		else
		{
			// Both branches count the removal. The only difference is whether the row is first
			// written to the exception data layer, which must happen before the row reference is
			// cleared.
			if (!Information.IsNothing(_xwExceptionData))
			{
				_nRowsDeleted = OverflowArithmetics.add(_nRowsDeleted, 1);
				// Write the entire node to the exception data layer
				WriteToExceptionDataLayer(eleData);
				// Delete the node
				eleData.setValue(null);
			}
			else
			{
				_nRowsDeleted = OverflowArithmetics.add(_nRowsDeleted, 1);
				// Delete the node
				eleData.setValue(null);
			}
		}
	}

	/**
	 * The schema is left unchanged, because this filter only removes rows and never adds or
	 * reshapes columns.
	 */
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
	{
	}

	/**
	 * Appends the run line, the criteria from _sMessage and, when set, the ExceptionDataID to the
	 * StringBuilder held in the wrapper.
	 */
	public void DebugDescription(ObjectRefWrapper sb)
	{
		((system.Text.StringBuilder)(sb.getValue())).AppendLine(StringStaticWrapper.Concat(new String[]{"Run ", _sFilterName, " (ID = ", _sID, ")"}));
		((system.Text.StringBuilder)(sb.getValue())).AppendLine(StringStaticWrapper.Concat(" - Filter Criteria: ", _sMessage));
		if (!StringStaticWrapper.IsNullOrEmpty(_sExceptionDataID))
		{
			((system.Text.StringBuilder)(sb.getValue())).AppendLine(StringStaticWrapper.Concat(" - ExceptionDataID: ", _sExceptionDataID));
		}
	}

	/**
	 * Sends the same information as the StringBuilder overload, but through _Debug as separate
	 * debug messages.
	 */
	public void DebugDescription()
	{
		_Debug.AddDebugMessage("", StringStaticWrapper.Concat("Run ", _sFilterName), StringStaticWrapper.Concat("ID = ", _sID), null, null);
		_Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("Filter Criteria: ", _sMessage), null, null);

		if (!StringStaticWrapper.IsNullOrEmpty(_sExceptionDataID))
		{
			_Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("ExceptionDataID: ", _sExceptionDataID), null, null);
		}
	}

	/**
	 * Performs default Java serialization first, then passes this object, the stream and the
	 * cached class to FormatterServices.EndSerializationEvent.
	 */
	private void writeObject(ObjectOutputStream __stream)
	{
		try
		{
			__stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, __stream, runtimeClass == null ? (runtimeClass = Class.forName("brateBex.rdComparisonFilter")) : runtimeClass);
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}

	public rdComparisonFilter(ITypeable typeable)
	{
		super(typeable);
	}

	/**
	 * Gives the DateTime field a fresh instance after the base class initializes its own fields.
	 */
	protected void InitStructFields()
	{
		super.InitStructFields();
		_dtComparisonValue = new DateTime();
	}

	/**
	 * Replaces the DateTime reference with its own clone after the base copy, so the copied filter
	 * does not share it with the source.
	 */
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		_dtComparisonValue = (DateTime)((ValueType)(_dtComparisonValue)).__Clone__();
	}

	/**
	 * Because of generic erasure, the cast does nothing at runtime, so checked exceptions leave
	 * methods that do not declare them, without wrapping.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
	{
		throw (T)x;
	}

	/**
	 * Reflection descriptors for this class: its base type, the two-argument constructor, the ten
	 * fields and the public methods.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final rdComparisonFilter.__Attrib _INSTANCE = new rdComparisonFilter.__Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData()
		{
			addTypeData("brateBex.rdComparisonFilter", "brateBex", 0, null, null, null);
			addBaseType("brateBex.rdFilterBase");
		}

		public void createConstructorData()
		{
			GenericParameterType[] types = null;
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null, createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, types), createParameterInfo("aExceptionDataWriter", "System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]", 2, 32768, types)}, null);
		}

		public void createFieldData()
		{
			addFieldData("_sDataColumn", "_sDataColumn", "System.String", 4, null);
			addFieldData("_sComparison", "_sComparison", "System.String", 4, null);
			addFieldData("_sSymbol", "_sSymbol", "System.String", 4, null);
			addFieldData("_sDataType", "_sDataType", "System.String", 4, null);
			addFieldData("_bIsNumericData", "_bIsNumericData", "System.Boolean", 4, null);
			addFieldData("_bIsDateData", "_bIsDateData", "System.Boolean", 4, null);
			addFieldData("_nComparisonValue", "_nComparisonValue", "System.Double", 4, null);
			addFieldData("_dtComparisonValue", "_dtComparisonValue", "System.DateTime", 4, null);
			addFieldData("_sComparisonValue", "_sComparisonValue", "System.String", 4, null);
			addFieldData("_sMessage", "_sMessage", "System.String", 4, null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"ProcessDataElement", "UpdateSchema", "DebugDescription"};
		}

		/**
		 * Matches only lowercase method names and returns null for any name it does not recognize.
		 * "debugdescription" yields two entries, one for each overload.
		 */
		protected MethodData[] createMethodData(String methodName)
		{
			MethodData[] methods = null;
			GenericParameterType[] types = null;
			if (methodName.equals("debugdescription"))
			{
				methods = new MethodData[2];
				methods[0] = CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("sb", "System.Text.StringBuilder", 1, 32768, types)}, types, 0, 0, 2);
				methods[1] = CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[]{null}, null, 0, 0, 3);
			}
			else if (methodName.equals("processdataelement"))
			{
				methods = new MethodData[1];
				methods[0] = CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, types)}, types, 0, 0, 0);
			}
			else if (methodName.equals("updateschema"))
			{
				methods = new MethodData[1];
				methods[0] = CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("sElementName", "System.String", 1, 0, types), createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, types)}, types, 0, 0, 1);
			}
			return methods;
		}
	}

	/**
	 * Presents the owning filter's _nComparisonValue field as a ClrDouble, so TryParse's setValue
	 * writes directly into that field.
	 */
	public static class __FieldRef__0 extends ClrDouble implements Cloneable
	{
		public static rdComparisonFilter.__FieldRef__0 Box(rdComparisonFilter t)
		{
			return new rdComparisonFilter.__FieldRef__0(t);
		}

		private rdComparisonFilter target;

		public __FieldRef__0(rdComparisonFilter target)
		{
			this.target = target;
		}

		public double getValue()
		{
			return target._nComparisonValue;
		}

		public void setValue(double value)
		{
			target._nComparisonValue = value;
		}
	}
}
