/*
 * Copies six number symbols out of a NumberFormatInfo when constructed and keeps them in final
 * fields with read-only getters. The nested __Attrib publishes the same six names as String
 * properties that have getters but no setters. A caller reading the type data therefore sees one
 * property per getter.
 */
package brateBex;

import clr.compiler.TypeInfo;
import system.Globalization.NumberFormatInfo;

// The number symbols of a culture as plain properties, serialized into the page script (rdLocalization).
public class NumFormatInfo extends system.Object
{
	private final String decimalSeparator, groupSeparator, negativeSign, positiveSign, currencySymbol, percentSymbol;

	/**
	 * The values are read once, here. Later changes to info do not reach this object, and a null
	 * info fails at the first getter call.
	 */
	public NumFormatInfo(NumberFormatInfo info)
	{
		decimalSeparator = info.get_NumberDecimalSeparator();
		groupSeparator = info.get_NumberGroupSeparator();
		negativeSign = info.get_NegativeSign();
		positiveSign = info.get_PositiveSign();
		currencySymbol = info.get_CurrencySymbol();
		percentSymbol = info.get_PercentSymbol();
	}

	public String get_NumberDecimalSeparator()
	{
		return decimalSeparator;
	}

	public String get_NumberGroupSeparator()
	{
		return groupSeparator;
	}

	public String get_NegativeSign()
	{
		return negativeSign;
	}

	public String get_PositiveSign()
	{
		return positiveSign;
	}

	public String get_CurrencySymbol()
	{
		return currencySymbol;
	}

	public String get_PercentSymbol()
	{
		return percentSymbol;
	}

	// The properties JsonSerializer writes
	public static class __Attrib extends TypeInfo
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			addTypeData("brateBex.NumFormatInfo", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}

		public void createPropertyData()
		{
			// Each getter name is built as "get_" plus the property name, so every entry must
			// match a getter exactly. Adding a symbol needs a field, a getter and an entry in this
			// list.
			for (String p : new String[] { "NumberDecimalSeparator", "NumberGroupSeparator", "NegativeSign", "PositiveSign", "CurrencySymbol", "PercentSymbol" })
				addPropertyData(p, "System.String", 0, "get_" + p, null, null, null);
		}
	}
}
