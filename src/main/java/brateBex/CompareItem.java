package brateBex;

import java.util.Locale;
import system.DateTime;
import system.ObjectRefWrapper;
import system.Xml.XmlElement;

// One comparison of a CompareFilter (or a Compare of a compound filter): data column, CompareType, CompareValue, DataType.
public class CompareItem extends system.Object
{
	private final String _sColumn;
	private final String _sCompareType;
	private final String _sOp;
	private final String _sValue;
	private final String _sDataType;
	private final boolean _bCaseSensitive;
	private final String _sLogic;

	public CompareItem(ObjectRefWrapper eleFilterRef)
	{
		// keep the element itself: callers reuse the wrapper for the next element
		XmlElement ele = (XmlElement)eleFilterRef.getValue();
		rdState st = new rdState();
		ObjectRefWrapper col = new ObjectRefWrapper(st.sGetAttribute(ele, "DataColumn", "").trim());
		if (((String)col.getValue()).length() == 0)
			col.setValue(st.sGetAttribute(ele, "ColumnName", "").trim());
		if (((String)col.getValue()).length() == 0)
			throw new system.Exception("The DataColumn attribute for the " + ele.get_Name() + " " + ele.GetAttribute("ID") + " cannot be blank.");
		_sColumn = rdUtility.EncodeDataColumnName(col);
		_sCompareType = st.sGetAttribute(ele, "CompareType", "=");
		_sValue = st.sGetAttribute(ele, "CompareValue", "");
		_sDataType = st.sGetAttribute(ele, "DataType", "Text").toLowerCase(Locale.ROOT);
		_bCaseSensitive = st.sGetAttribute(ele, "CaseSensitive", "False").equalsIgnoreCase("True");
		_sLogic = st.sGetAttribute(ele, "Logic", "And").replace(" ", "").toLowerCase(Locale.ROOT);
		switch (_sCompareType.replace(" ", "").toLowerCase(Locale.ROOT))
		{
			case "": case "=": case "==": case "equal": _sOp = "="; break;
			case "<>": case "!=": case "notequal": _sOp = "<>"; break;
			case "<": case "lessthan": _sOp = "<"; break;
			case ">": case "greaterthan": _sOp = ">"; break;
			case "<=": case "lessthanorequal": _sOp = "<="; break;
			case ">=": case "greaterthanorequal": _sOp = ">="; break;
			case "startswith": _sOp = "StartsWith"; break;
			case "endswith": _sOp = "EndsWith"; break;
			case "contains": _sOp = "Contains"; break;
			case "notcontains": case "doesnotcontain": _sOp = "NotContains"; break;
			case "inlist": _sOp = "InList"; break;
			case "notinlist": _sOp = "NotInList"; break;
			default: throw new system.Exception("The CompareType \"" + _sCompareType + "\" of " + ele.get_Name() + " " + ele.GetAttribute("ID") + " is not supported.");
		}
		if (_sValue.length() > 0 && bOrdered())
		{
			if (_sDataType.equals("number"))
			{
				if (nParse(_sValue) == null)
					throw new system.Exception("Could not convert " + _sValue + " into a valid number.");
			}
			else if (_sDataType.startsWith("date") && !DateTime.TryParse(_sValue, new DateTime()))
				throw new system.Exception("Could not convert " + _sValue + " into a valid DateTime.");
		}
	}

	// Does the row pass the comparison?
	public final boolean Evaluate(ObjectRefWrapper eleDataRef)
	{
		XmlElement eleRow = (XmlElement)eleDataRef.getValue();
		String sRow = eleRow == null || !eleRow.HasAttribute(_sColumn) ? "" : eleRow.GetAttribute(_sColumn);
		switch (_sOp)
		{
			case "StartsWith": return sCase(sRow).startsWith(sCase(_sValue));
			case "EndsWith": return sCase(sRow).endsWith(sCase(_sValue));
			case "Contains": return sCase(sRow).contains(sCase(_sValue));
			case "NotContains": return !sCase(sRow).contains(sCase(_sValue));
			case "InList": case "NotInList":
				boolean bIn = false;
				for (String s : _sValue.split(","))
					bIn |= Integer.valueOf(0).equals(iCompare(sRow, s.trim()));
				return bIn == _sOp.equals("InList");
		}
		Integer iCmp = iCompare(sRow, _sValue);
		if (iCmp == null)
			return _sOp.equals("<>");
		switch (_sOp)
		{
			case "=": return iCmp == 0;
			case "<>": return iCmp != 0;
			case "<": return iCmp < 0;
			case ">": return iCmp > 0;
			case "<=": return iCmp <= 0;
			default: return iCmp >= 0;
		}
	}

	// Readable criteria, e.g. Freight > 50 or CustomerID = 'HANAR'.
	public final String GetExpression()
	{
		return _sColumn + " " + _sOp + " " + (_sDataType.equals("number") && _sValue.length() > 0 ? _sValue : "'" + _sValue + "'");
	}

	public final boolean get_OrLogic()
	{
		return _sLogic.equals("or");
	}

	public final boolean get_OrNotLogic()
	{
		return _sLogic.equals("ornot");
	}

	public final boolean get_AndNotLogic()
	{
		return _sLogic.equals("andnot");
	}

	public final boolean get_XOrLogic()
	{
		return _sLogic.equals("xor");
	}

	public final boolean get_XOrNotLogic()
	{
		return _sLogic.equals("xornot");
	}

	private boolean bOrdered()
	{
		return _sOp.length() <= 2;
	}

	private String sCase(String s)
	{
		return _bCaseSensitive ? s : s.toLowerCase(Locale.ROOT);
	}

	// Row value against a compare value by the data type; null when the row value is not of that type. A blank value stands for null.
	private Integer iCompare(String sRow, String sValue)
	{
		if (sValue.length() == 0)
			return sRow.length() == 0 ? 0 : 1;
		switch (_sDataType)
		{
			case "number":
				Double n = nParse(sRow);
				Double v = nParse(sValue);
				return n == null || v == null ? null : Double.compare(n, v);
			case "date": case "datetime":
				DateTime dt = new DateTime();
				DateTime dtValue = new DateTime();
				if (!DateTime.TryParse(sRow, dt) || !DateTime.TryParse(sValue, dtValue))
					return null;
				return Integer.signum(DateTime.Compare(dt, dtValue));
			case "boolean":
				return Boolean.compare(bParse(sRow), bParse(sValue));
			default:
				return Integer.signum(_bCaseSensitive ? sRow.compareTo(sValue) : sRow.compareToIgnoreCase(sValue));
		}
	}

	private static Double nParse(String s)
	{
		try
		{
			return Double.valueOf(s.trim());
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	private static boolean bParse(String s)
	{
		s = s.trim();
		if (s.equalsIgnoreCase("True"))
			return true;
		Double n = nParse(s);
		return n != null && n != 0;
	}
}
