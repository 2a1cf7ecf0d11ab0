/*
 * Rewrites attribute values on XML data rows using an ordered list of replacement rules built from
 * a filter element. The constructor reads one of two forms: a SwitchColumn element with
 * SwitchIf/SwitchElse children, or a replace element with ElseReplace children. It turns them into
 * pcReplace entries keyed 0, 1, 2 and so on in _aReplaceInstructions, and renders the same rules
 * as readable text in _sReplaceMessage. ProcessDataElement then visits each configured column of a
 * row and tries the entries in key order. It writes the first match's NewValue, the default for an
 * empty cell, or the original text. UpdateSchema and the two DebugDescription methods report the
 * target columns and the rule text afterwards.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrBoolean;
import system.ClrDouble;
import system.Collections.Generic.Dictionary_2;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IClrDouble;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Text.StringBuilder;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

/**
 * Setup runs once, in the constructor. All per-row work is in ProcessDataElement, which only reads
 * the instruction table and the flags filled in during setup.
 */
public class rdReplaceValue extends rdFilterBase implements ITypeableImplementable, Cloneable
{
	/**
	 * Exposes the owner's _eleFilter as a by-reference slot, so SetupReplaceInstructions can read
	 * the filter element through the same wrapper type the constructor receives.
	 */
	public static class EleFilterRef extends ObjectRefWrapper implements Cloneable
	{
		private rdReplaceValue owner;
		public EleFilterRef(/*byRef*/ rdReplaceValue owner)
		{
			this.owner = owner;
		}
		public static EleFilterRef Box(/*byRef*/ rdReplaceValue owner)
		{
			return new EleFilterRef(owner);
		}
		@Override
		public Object getValue()
		{
			return ((rdFilterBase)owner)._eleFilter;
		}
		/**
		 * Writing through the wrapper replaces the owner's filter element, so every later read of
		 * _eleFilter sees the new value; the cast throws if the value isn't an XmlElement.
		 */
		@Override
		public void setValue(Object value)
		{
			((rdFilterBase)owner)._eleFilter = (XmlElement)value;
		}
	}

	/**
	 * Lets CompareType write the resolved comparison symbol straight into the owner's
	 * _sComparisonSymbol, as SetupReplaceInstructions does when it resolves the filter-level
	 * CompareType.
	 */
	public static class ComparisonSymbolRef extends ObjectRefWrapper implements Cloneable
	{
		private rdReplaceValue owner;
		public ComparisonSymbolRef(/*byRef*/ rdReplaceValue owner)
		{
			this.owner = owner;
		}
		public static ComparisonSymbolRef Box(/*byRef*/ rdReplaceValue owner)
		{
			return new ComparisonSymbolRef(owner);
		}
		@Override
		public Object getValue()
		{
			return ((rdFilterBase)owner)._sComparisonSymbol;
		}
		@Override
		public void setValue(Object value)
		{
			((rdFilterBase)owner)._sComparisonSymbol = (String)value;
		}
	}

	/**
	 * Acts as a double slot backed by a pcReplace's NumericTarget, so ClrDouble.TryParse stores
	 * the parsed number directly into that entry rather than into a separate local.
	 */
	public static class NumericTargetRef extends ClrDouble implements Cloneable
	{
		private pcReplace replace;
		public NumericTargetRef(/*byRef*/ pcReplace replace)
		{
			this.replace = replace;
		}
		public static NumericTargetRef Box(/*byRef*/ pcReplace replace)
		{
			return new NumericTargetRef(replace);
		}
		@Override
		public double getValue()
		{
			return replace.NumericTarget;
		}
		@Override
		public void setValue(double value)
		{
			replace.NumericTarget = value;
		}
	}

	/**
	 * Readable rule text built by GenerateTextInstructions and printed by both DebugDescription
	 * overloads; it stays null until setup has generated it.
	 */
	protected String _sReplaceMessage = (String)null;
	/**
	 * True when DataType names a numeric type; ProcessDataElement then parses each cell as a
	 * double and compares it against NumericTarget instead of StringTarget.
	 */
	protected boolean _bIsNumericData = false;
	/**
	 * 1 when the replace form has CaseSensitive set to exactly "False": targets are lower-cased in
	 * setup and every cell is lower-cased before comparing. 0 leaves the choice to each entry's
	 * IsCaseSensitive, and the SwitchColumn path only ever uses 0.
	 */
	protected int _StringComparison = 0;
	/**
	 * Rules are keyed by consecutive ints from 0 and looked up by index from 0 to Count - 1. A gap
	 * in the keys would make get_Item throw, and a duplicate key would make Add throw.
	 */
	protected Dictionary_2 /*of int, rdReplaceValue.pcReplace*/ _aReplaceInstructions = null;
	/**
	 * Value written for empty or missing cells when _bDefaultOn is set. It comes from
	 * DefaultColumnValue or DefaultValue, or else from the NewValue of the first numeric rule with
	 * a blank target.
	 */
	protected String _sDefaultValue = (String)null;
	/**
	 * Once true, an empty cell skips all rule matching and gets _sDefaultValue.
	 */
	protected boolean _bDefaultOn = false;
	/**
	 * Source column spec as read from the element; it is handed to SetupColumnNames and shown in
	 * the debug output.
	 */
	protected String _sColumnNames = (String)null;
	/**
	 * Target column spec; for SwitchColumn it is the element's ID, so the result lands in a column
	 * named after the switch.
	 */
	protected String _sNewColumns = (String)null;

	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the reflection metadata only for an exact rdReplaceValue instance; for a
		// subclass the class comparison fails and null is returned. The Class object is looked up
		// once and cached in thisClass.
		return (((thisClass == null) ? (thisClass = Class.forName("brateBex.rdReplaceValue")) : thisClass) == this.getClass()) ? ReplaceValueTypeInfo._INSTANCE : null;
	}

	/**
	 * Builds the whole rule table at construction time, so the element must already carry its
	 * attributes and children. A blank required attribute or an unparsable numeric target throws
	 * from here.
	 */
	public rdReplaceValue(ObjectRefWrapper eleFilter)
	{
		super(eleFilter, false);

		this._bIsNumericData = false;
		this._StringComparison = 0;
		// The table is created before either setup path runs because both paths add to it.
		this._aReplaceInstructions = new Dictionary_2
		(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.Int32,brateBex.rdReplaceValue+pcReplace]", 
		ReplaceValueTypeInfo._INSTANCE, 0));
		this._bDefaultOn = false;
		// LicenseCheck runs for every element except one whose ID is exactly rdBarColor.
		if (Operators.CompareString(((XmlElement)eleFilter.getValue()).GetAttribute("ID"), "rdBarColor", false) != 0)
		{
			lgxLicense10.LicenseCheck((XmlElement) eleFilter.getValue(), "Ent", 110102, true);
		}
		// The element name picks the setup path. SwitchColumn reads DataColumn and its
		// SwitchIf/SwitchElse children; any other name reads ColumnNames, TargetValue and
		// ElseReplace children.
		if (Operators.CompareString(((XmlElement)eleFilter.getValue()).get_Name(), "SwitchColumn", false) == 0)
		{
			this.SetupSwitchColumn();
		}
		else
		{
			this.SetupReplaceValue();
		}
	}

	/**
	 * Rewrites one data row in place. For each source column it reads the cell, then writes to the
	 * same column or, when _bNewField is set, to the entry at the same position in _aNewColumns. A
	 * null row returns at once, and a row without attributes is left untouched, so no defaults are
	 * written to it.
	 */
	public void ProcessDataElement(ObjectRefWrapper eleData)
	{
		int iField = 0;
		int iMatch = 0;
		double dblData = 0.0;
		int iEnd = 0;
		int iLastInstruction = 0;
		int iStartRec = 0;
		int l = 0;
		// oDblData is the by-reference slot that TryParse fills; it is reused for every column of
		// the row.
		ClrDouble oDblData = Boxer.Box(dblData);
		if ((Object)((XmlElement)eleData.getValue()) == (Object)((XmlElement)null))
		{
			return;
		}
		if (((XmlElement)eleData.getValue()).get_HasAttributes())
		{
			// Columns are visited by index from 0 to length - 1. _aNewColumns is indexed at the
			// same position, so it must be at least as long as _aColumnNames whenever _bNewField
			// is set.
			iEnd = OverflowArithmetics.sub(this._aColumnNames.length, 1);
			iField = 0;
			for (l = 0; l <= iEnd; l = OverflowArithmetics.add(l, 1))
			{
				iField = l;
				// XmlElement.GetAttribute returns an empty string for a missing attribute, so an
				// absent column is treated like an empty one.
				String theData = ((XmlElement)eleData.getValue()).GetAttribute(this._aColumnNames[l]);
				iMatch = -1;
				String colName = this._aColumnNames[iField];
				if (this._bNewField)
				{
					colName = this._aNewColumns[iField];
				}
				boolean bIsMatch = false;
				// Defaults win over every rule: with _bDefaultOn, an empty cell never reaches the
				// comparisons, not even an always-match entry.
				if (this._bDefaultOn && StringStaticWrapper.IsNullOrEmpty(theData))
				{
					((XmlElement) eleData.getValue()).SetAttribute(colName, this._sDefaultValue);
				}
				else
				{
					if (!this._bIsNumericData)
					{
						// Example: a target written as 'Open' is stored as 'open', so a cell
						// 'OPEN' lowers to 'open' and matches an equality rule.
						if (this._StringComparison == 1)
						{
							// Case-insensitive: the targets were lower-cased during setup
							iLastInstruction = OverflowArithmetics.sub(this._aReplaceInstructions.get_Count(), 1);
							for (iStartRec = 0; iStartRec <= iLastInstruction; iStartRec = OverflowArithmetics.add(iStartRec, 1))
							{
								// Codes follow set_ComparisonSymbol: 0 always matches, 1 equal, 2
								// not equal, 3 less, 4 greater, 5 less-or-equal, 6
								// greater-or-equal, and any other value is treated as equality.
								// String order comes from Operators.CompareString with binary
								// rather than text comparison.
								switch (((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).ComparisonType)
								{
									case 0:
										bIsMatch = true;
										break;
									case 1:
										if (Operators.CompareString(StringStaticWrapper.ToLower(theData), StringStaticWrapper.ToLower(((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).StringTarget), false) == 0)
										{
											bIsMatch = true;
										}
										break;
									case 2:
										if (Operators.CompareString(StringStaticWrapper.ToLower(theData), StringStaticWrapper.ToLower(((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).StringTarget), false) != 0)
										{
											bIsMatch = true;
										}
										break;
									case 3:
										if (Operators.CompareString(StringStaticWrapper.ToLower(theData), StringStaticWrapper.ToLower(((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).StringTarget), false) < 0)
										{
											bIsMatch = true;
										}
										break;
									case 4:
										if (Operators.CompareString(StringStaticWrapper.ToLower(theData), StringStaticWrapper.ToLower(((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).StringTarget), false) > 0)
										{
											bIsMatch = true;
										}
										break;
									case 5:
										if (Operators.CompareString(StringStaticWrapper.ToLower(theData), StringStaticWrapper.ToLower(((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).StringTarget), false) <= 0)
										{
											bIsMatch = true;
										}
										break;
									case 6:
										if (Operators.CompareString(StringStaticWrapper.ToLower(theData), StringStaticWrapper.ToLower(((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).StringTarget), false) >= 0)
										{
											bIsMatch = true;
										}
										break;
									default:
										if (Operators.CompareString(StringStaticWrapper.ToLower(theData), StringStaticWrapper.ToLower(((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).StringTarget), false) == 0)
										{
											bIsMatch = true;
										}
										break;
								}
								// The first matching entry in key order wins, so rule order in the
								// XML decides overlaps; an always-match entry stops the search
								// wherever it sits.
								if (bIsMatch)
								{
									iMatch = iStartRec;
									break;
								}
							}
							// With no match the original text is written back; when the target is
							// a new column, this copies the source value across.
							if (bIsMatch)
							{
								((XmlElement)eleData.getValue()).SetAttribute(colName, ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iMatch))).NewValue);
							}
							else
							{
								((XmlElement)eleData.getValue()).SetAttribute(colName, theData);
							}
						}
						else
						{
							iLastInstruction = OverflowArithmetics.sub(this._aReplaceInstructions.get_Count(), 1);
							for (iStartRec = 0; iStartRec <= iLastInstruction; iStartRec = OverflowArithmetics.add(iStartRec, 1))
							{
								// Only the cell is lowered here, because SetupSwitchInstructions
								// already lowered StringTarget for entries whose IsCaseSensitive
								// is false. Entries from SetupReplaceInstructions keep
								// IsCaseSensitive at its default of true, so on this branch they
								// compare verbatim.
								String sCompareData = ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).IsCaseSensitive ? theData : StringStaticWrapper.ToLower(theData);
								// Same code table as the case-insensitive branch; only the
								// left-hand string differs.
								switch (((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).ComparisonType)
								{
									case 0:
										bIsMatch = true;
										break;
									case 1:
										if (Operators.CompareString(sCompareData, ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).StringTarget, false) == 0)
										{
											bIsMatch = true;
										}
										break;
									case 2:
										if (Operators.CompareString(sCompareData, ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).StringTarget, false) != 0)
										{
											bIsMatch = true;
										}
										break;
									case 3:
										if (Operators.CompareString(sCompareData, ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).StringTarget, false) < 0)
										{
											bIsMatch = true;
										}
										break;
									case 4:
										if (Operators.CompareString(sCompareData, ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).StringTarget, false) > 0)
										{
											bIsMatch = true;
										}
										break;
									case 5:
										if (Operators.CompareString(sCompareData, ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).StringTarget, false) <= 0)
										{
											bIsMatch = true;
										}
										break;
									case 6:
										if (Operators.CompareString(sCompareData, ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).StringTarget, false) >= 0)
										{
											bIsMatch = true;
										}
										break;
									default:
										if (Operators.CompareString(sCompareData, ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).StringTarget, false) == 0)
										{
											bIsMatch = true;
										}
										break;
								}
								if (bIsMatch)
								{
									iMatch = iStartRec;
									break;
								}
							}
							if (bIsMatch)
							{
								((XmlElement)eleData.getValue()).SetAttribute(colName, ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iMatch))).NewValue);
							}
							else
							{
								((XmlElement)eleData.getValue()).SetAttribute(colName, theData);
							}
						}
					}
					else
					{
						// Only a cell that parses as a double is tested. Otherwise no entry is
						// tried, an always-match entry included, and the cell text is written back
						// unchanged. Example: target 10 with '>' turns '12.5' into NewValue, while
						// 'n/a' stays 'n/a'.
						if (ClrDouble.TryParse(theData, oDblData))
						{
							iLastInstruction = OverflowArithmetics.sub(this._aReplaceInstructions.get_Count(), 1);
							for (iStartRec = 0; iStartRec <= iLastInstruction; iStartRec = OverflowArithmetics.add(iStartRec, 1))
							{
								switch (((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).ComparisonType)
								{
									case 0:
										bIsMatch = true;
										break;
									case 1:
										// Exact double equality: '10' and '10.0' both parse to 10
										// and match a target of 10.
										if (((IClrDouble) oDblData).getValue() == ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).NumericTarget)
										{
											bIsMatch = true;
										}
										break;
									case 2:
										if (((IClrDouble) oDblData).getValue() != ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).NumericTarget)
										{
											bIsMatch = true;
										}
										break;
									case 3:
										if (((IClrDouble) oDblData).getValue() < ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).NumericTarget)
										{
											bIsMatch = true;
										}
										break;
									case 4:
										if (((IClrDouble) oDblData).getValue() > ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).NumericTarget)
										{
											bIsMatch = true;
										}
										break;
									case 5:
										if (((IClrDouble) oDblData).getValue() <= ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).NumericTarget)
										{
											bIsMatch = true;
										}
										break;
									case 6:
										if (((IClrDouble) oDblData).getValue() >= ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).NumericTarget)
										{
											bIsMatch = true;
										}
										break;
									default:
										if (((IClrDouble) oDblData).getValue() == ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iStartRec))).NumericTarget)
										{
											bIsMatch = true;
										}
										break;
								}
								if (bIsMatch)
								{
									iMatch = iStartRec;
									break;
								}
							}
						}
						// bIsMatch is still false when parsing failed, which routes the cell to
						// the write-back below.
						if (bIsMatch)
						{
							((XmlElement)eleData.getValue()).SetAttribute(colName, ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(iMatch))).NewValue);
						}
						else
						{
							((XmlElement)eleData.getValue()).SetAttribute(colName, theData);
						}
					}
				}
			}
		}
	}

	/**
	 * Configures the SwitchColumn form. The ID is required and becomes the output column,
	 * DataColumn is required and names the source, and DataType decides numeric versus string
	 * matching. _bIsNumericData must be set before SetupSwitchInstructions runs, because each
	 * entry copies it.
	 */
	protected final void SetupSwitchColumn()
	{
		try
		{
			if (StringStaticWrapper.IsNullOrEmpty(this._eleFilter.GetAttribute("ID")))
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ",this._eleFilter.get_Name()," ID attribute cannot be blank.")));

			}
			// The output column is named by _sID, while the blank check above reads the raw ID
			// attribute of the element.
			this._sNewColumns = this._sID;
			this._sColumnNames = this._State.sGetAttribute(this._eleFilter, "DataColumn", "");
			if (StringStaticWrapper.IsNullOrEmpty(this._sColumnNames))
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The DataColumn attribute of the ", this._eleFilter.get_Name()," element cannot be blank.")));

			}
			this.SetupColumnNames(this._sColumnNames, this._sNewColumns);
			String sNumType = this._State.sGetAttribute(this._eleFilter, "DataType", "");
			this._bIsNumericData = this.IsNumericValue(sNumType, false);
			this.SetupSwitchInstructions();
		}
		catch (java.lang.Throwable thrown)
		{
			// Any failure, including the blank-attribute exceptions above, passes unchanged
			// through rethrow, so the constructor fails with the original exception.
			throw rethrow(thrown);
		}
	}

	/**
	 * Configures the replace form: ColumnNames is required and NewColumnNames is optional. A
	 * non-empty default turns on default handling for empty cells before the rule table is built.
	 */
	protected final void SetupReplaceValue()
	{
		String sCaseSetting = "";
		String sMatchValue = "";
		String sNewValue = "";
		String sMatch = "";
		try
		{
			this._sColumnNames = this._State.sGetAttribute(this._eleFilter, "ColumnNames", "");
			this._sNewColumns = this._State.sGetAttribute(this._eleFilter, "NewColumnNames", "");
			if (StringStaticWrapper.IsNullOrEmpty(this._sColumnNames))
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ColumnNames attribute of the ", this._eleFilter.get_Name()," element cannot be blank.")));
			}
			this.SetupColumnNames(this._sColumnNames, this._sNewColumns);
			sMatchValue = this._State.sGetAttribute(this._eleFilter, "TargetValue", "");
			sNewValue = this._State.sGetAttribute(this._eleFilter, "NewValue", "");
			this._sDefaultValue = this._State.sGetAttribute(this._eleFilter, "DefaultColumnValue", "");
			// DefaultColumnValue takes precedence; DefaultValue is read only when the first is
			// null or empty.
			if (StringStaticWrapper.IsNullOrEmpty(this._sDefaultValue))
			{
				this._sDefaultValue = this._State.sGetAttribute(this._eleFilter, "DefaultValue", "");
			}
			String sCaseSensitive = this._State.sGetAttribute(this._eleFilter, "CaseSensitive", "");
			String sDataType = this._State.sGetAttribute(this._eleFilter, "DataType", "");
			String sOp = StringStaticWrapper.ToLower(this._State.sGetAttribute(this._eleFilter, "CompareType", ""));
				if (Operators.CompareString(sOp, "lessthan", false) == 0)
				{
					sOp = "<";
				}
				else if (Operators.CompareString(sOp, "lessthanorequal", false)==0)
				{
					sOp = "<=";
				}
				else if (Operators.CompareString(sOp, "greaterthan", false)==0)
				{
					sOp = ">";
				}
				else if (Operators.CompareString(sOp, "greaterthanorequal", false) == 0)
				{
					sOp = ">=";
				}
				else if (Operators.CompareString(sOp, "notequal", false)==0)
				{
					sOp = "<>";
				}else if (Operators.CompareString(sOp, "equal", false)==0)
				{
					sOp = "=";
				}

			sOp = "";
			boolean bOkToReplace = true;
			if (!StringStaticWrapper.IsNullOrEmpty(this._sDefaultValue))
			{
				sMatch = StringStaticWrapper.Concat("  For a null value default to '", this._sDefaultValue, "'");
				// Setting _bDefaultOn here, before SetupReplaceInstructions runs, stops a numeric
				// rule with a blank target from replacing this explicit default.
				this._bDefaultOn = true;
			}
			sCaseSetting = "  Case sensitive replace.";
			if (Operators.CompareString(sCaseSensitive, "False", false) == 0)
			{
				bOkToReplace = false;
				sCaseSetting = "  Case insensitive replace.";
			}
			// The wrapper hands this instance's _eleFilter to SetupReplaceInstructions by
			// reference.
			this.SetupReplaceInstructions(EleFilterRef.Box(this));
		}
		catch (java.lang.Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Turns SwitchIf and SwitchElse children, in document order, into entries 0, 1, 2 and so on;
	 * an element with neither kind of child throws. Each SwitchIf carries its own CaseSensitive,
	 * CompareType, CompareValue and NewValue, and all entries share the column's DataType. The
	 * rule text is regenerated at the end.
	 */
	protected final void SetupSwitchInstructions()
	{
		XmlNodeList nodeList = null;
		try
		{
			ObjectRefWrapper sCompare = Boxer.Box((String)null);
			String sData = "";
			int iStart = 0;
			// The XPath union returns both child kinds in one list in document order, which is the
			// order the rules are tried.
			nodeList = ((XmlNode)this._eleFilter).SelectNodes("SwitchIf|SwitchElse");
			if (nodeList == null || nodeList.get_Count() == 0)
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The SwitchColumn requires at least one child SwitchIf or SwitchElse element."));
			}
			XmlElement nodeRun = null;
			iStart = 0;
			IEnumerator enumerator = null;
			try {
				for (enumerator = nodeList.GetEnumerator(); enumerator.MoveNext();)
				{
				    nodeRun = (XmlElement)enumerator.get_Current();
				
						pcReplace element = new pcReplace();
						{
							pcReplace withReplace = element;
							// CaseSensitive is read per child; anything other than exactly "False"
							// leaves the entry case-sensitive.
							withReplace.set_SetCaseSensitive(this._State.sGetAttribute(nodeRun, "CaseSensitive", ""));
							sData = this._State.sGetAttribute(nodeRun, "CompareType", "");
							// CompareType gets the filter-level _eComparison as its fallback and
							// the entry's current symbol through sCompare, and may rewrite that
							// symbol.
							int iOp = this._eComparison;
							pcReplace symbolTarget = withReplace;
							sCompare.setValue(symbolTarget.get_ComparisonSymbol());
							int comparisonType = this.CompareType(sData, iOp, (/*byRef*/ ObjectRefWrapper) sCompare);
							symbolTarget.set_ComparisonSymbol((String) sCompare.getValue());
							// The returned type is assigned after set_ComparisonSymbol, so it
							// replaces the type the setter derived from the symbol; swapping the
							// two steps would let the symbol decide instead.
							element.ComparisonType = comparisonType;
							element.IsNumericCompare = this._bIsNumericData;
							element.StringTarget = this._State.sGetAttribute(nodeRun, "CompareValue", "");
							element.NewValue = this._State.sGetAttribute(nodeRun, "NewValue", "");
							element.HasDefaultValue = false;
						}
						// A SwitchElse always matches and ends the list
						if (Operators.CompareString(nodeRun.get_Name(), "SwitchElse", false) == 0)
						{
							element.ComparisonType = 0;
							this._aReplaceInstructions.Add(Boxer.Box(iStart), element);
							// Children after the first SwitchElse are never read, so their
							// attributes are not validated either.
							break;
						}
						// A numeric rule with no CompareValue becomes a catch-all.
						// set_ComparisonSymbol stores '=' for the unknown text "ElseThis", then
						// the type is forced to 0 so the entry always matches. Its NewValue also
						// becomes the empty-cell default if none is set yet.
						if (element.IsNumericCompare && StringStaticWrapper.IsNullOrEmpty(element.StringTarget))
						{
							element.NumericTarget = -Double.MAX_VALUE;
							element.set_ComparisonSymbol("ElseThis");
							element.ComparisonType = 0;
							if (!this._bDefaultOn)
							{
								this._bDefaultOn = true;
								this._sDefaultValue = element.NewValue;
							}
						}
						else
						{
							if (element.IsNumericCompare && !StringStaticWrapper.IsNullOrEmpty(element.StringTarget))
							{
								// TryParse writes the number into element.NumericTarget through
								// NumericTargetRef; a target that doesn't parse, such as 'abc',
								// aborts setup with an exception that quotes it.
								if (!ClrDouble.TryParse(element.StringTarget, NumericTargetRef.Box(element)))
								{
									throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Could not convert the MatchValue ",element.StringTarget," into a valid number.")));
								}
							}
						}
						// Lowering happens after the numeric parse and only for a case-insensitive
						// entry; ProcessDataElement then lowers just the cell for such entries.
						if (!element.IsCaseSensitive)
						{
							element.StringTarget = StringStaticWrapper.ToLower(element.StringTarget);
						}
						// Keys stay consecutive because iStart advances once per stored entry.
						this._aReplaceInstructions.Add(Boxer.Box(iStart), element);
						iStart = OverflowArithmetics.add(iStart, 1);
				}
			}finally {
				// The enumerator is disposed on every exit, including a throw from inside the
				// loop.
				if (enumerator instanceof IDisposable)
				{
					((IDisposable)enumerator).Dispose();
				}
			}
			// Runs only after the table is complete, since the text covers every entry.
			this.GenerateTextInstructions();
		}
		catch (java.lang.Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds entry 0 from the filter's own TargetValue, NewValue and DefaultColumnValue, then adds
	 * one entry per ElseReplace child in document order. The filter-level DataType, CompareType
	 * and CaseSensitive set _bIsNumericData, _eComparison and _StringComparison, and the children
	 * inherit these as fallbacks.
	 */
	protected final void SetupReplaceInstructions(ObjectRefWrapper eleFilter)
	{
		XmlNodeList nodeList = null;
		XmlElement nodeRun = null;
		try
		{
			ObjectRefWrapper sCompare = Boxer.Box((String)null);
			// '=' is the symbol CompareType starts from and writes back into through
			// ComparisonSymbolRef; 1 is the fallback code passed with it.
			this._sComparisonSymbol = "=";
			String sData = this._State.sGetAttribute((XmlElement)eleFilter.getValue(), "DataType", "");
			this._bIsNumericData = this.IsNumericValue(sData, false);
			sData = this._State.sGetAttribute((XmlElement)eleFilter.getValue(), "CompareType", "");
			this._eComparison = this.CompareType(sData, 1, ComparisonSymbolRef.Box(this));
			String sCaseSensitive = this._State.sGetAttribute((XmlElement)eleFilter.getValue(), "CaseSensitive", "");
			// Only the exact text "False" switches to lower-cased matching, because CompareString
			// here is a binary comparison; "false" keeps matching case-sensitive.
			if (Operators.CompareString(sCaseSensitive, "False", false) == 0)
			{
				this._StringComparison = 1;
			}
			int iStart = 0;
			pcReplace element = new pcReplace();
			{
				pcReplace withReplace = element;
				// The type is set first and the setter then recomputes it from the symbol, so for
				// entry 0 the symbol decides. An unrecognised symbol ends up as '=' with code 1.
				withReplace.ComparisonType = this._eComparison;
				withReplace.set_ComparisonSymbol(this._sComparisonSymbol);
				withReplace.IsNumericCompare = this._bIsNumericData;
				withReplace.StringTarget = this._State.sGetAttribute((XmlElement)eleFilter.getValue(), "TargetValue", "");
				if (this._StringComparison == 1)
				{
					withReplace.StringTarget = StringStaticWrapper.ToLower(withReplace.StringTarget);
				}
				withReplace.NewValue = this._State.sGetAttribute((XmlElement)eleFilter.getValue(), "NewValue", "");
				// DefaultColumnValue only feeds the rule text here; the value actually written to
				// empty cells is _sDefaultValue, set in SetupReplaceValue.
				withReplace.DefaultValue = this._State.sGetAttribute((XmlElement)eleFilter.getValue(), "DefaultColumnValue", "");
				if (!StringStaticWrapper.IsNullOrEmpty(withReplace.DefaultValue))
				{
					withReplace.HasDefaultValue = true;
				}
			}
			// Same catch-all conversion as in SetupSwitchInstructions; an explicit default already
			// set by SetupReplaceValue is kept.
			if (element.IsNumericCompare && StringStaticWrapper.IsNullOrEmpty(element.StringTarget))
			{
				element.NumericTarget = -Double.MAX_VALUE;
				element.set_ComparisonSymbol("ElseThis");
				element.ComparisonType = 0;
				if (!this._bDefaultOn)
				{
					this._bDefaultOn = true;
					this._sDefaultValue = element.NewValue;
				}
			}
			else
			{
				if (element.IsNumericCompare && !StringStaticWrapper.IsNullOrEmpty(element.StringTarget))
				{
					if (!ClrDouble.TryParse(element.StringTarget, NumericTargetRef.Box(element)))
					{
						throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Could not convert the target value ",element.StringTarget," into a valid number.")));
					}
				}
			}
			this._aReplaceInstructions.Add(Boxer.Box(iStart), element);
			iStart = OverflowArithmetics.add(iStart, 1);
			// ElseReplace children are optional; with none, the table holds only entry 0.
			nodeList = ((XmlElement)eleFilter.getValue()).SelectNodes("ElseReplace");
			if (nodeList != null && nodeList.get_Count() > 0)
			{
				IEnumerator enumerator2 = null;
				try {
					for (enumerator2 = nodeList.GetEnumerator(); enumerator2.MoveNext();)
					{
					    nodeRun = (XmlElement)enumerator2.get_Current();
					
							pcReplace replace = new pcReplace();
							{
								pcReplace withReplace = replace;
								sData = this._State.sGetAttribute(nodeRun, "CompareType", "");
								// Each child falls back to the filter-level comparison code when
								// its own CompareType is absent.
								int iOp = this._eComparison;
								pcReplace symbolTarget = withReplace;
								sCompare.setValue(symbolTarget.get_ComparisonSymbol());
								int comparisonType = this.CompareType(sData, iOp, (/*byRef*/ ObjectRefWrapper) sCompare);
								symbolTarget.set_ComparisonSymbol((String) sCompare.getValue());
								// Assigned after the setter, so the code returned by CompareType
								// is kept for children.
								replace.ComparisonType = comparisonType;
								// A child may override DataType; without one it inherits the
								// filter's numeric flag.
								replace.IsNumericCompare = this.IsNumericValue(this._State.sGetAttribute(nodeRun, "DataType", ""), this._bIsNumericData);
								replace.StringTarget = this._State.sGetAttribute(nodeRun, "TargetValue", "");
								replace.NewValue = this._State.sGetAttribute(nodeRun, "NewValue", "");
								replace.HasDefaultValue = false;
							}
							if (replace.IsNumericCompare && StringStaticWrapper.IsNullOrEmpty(replace.StringTarget))
							{
								replace.NumericTarget = -Double.MAX_VALUE;
								replace.set_ComparisonSymbol("ElseThis");
								replace.ComparisonType = 0;
								if (!this._bDefaultOn)
								{
									this._bDefaultOn = true;
									this._sDefaultValue = replace.NewValue;
								}
							}
							else
							{
								if (replace.IsNumericCompare && !StringStaticWrapper.IsNullOrEmpty(replace.StringTarget))
								{
									if (!ClrDouble.TryParse(replace.StringTarget, NumericTargetRef.Box(replace)))
									{
										throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Could not convert the target value ",replace.StringTarget," into a valid number.")));
									}
								}
							}
							// Children are lowered according to the filter-level setting, not per
							// child. Their IsCaseSensitive stays true, so ProcessDataElement
							// relies on _StringComparison for them.
							if (this._StringComparison == 1)
							{
								replace.StringTarget = StringStaticWrapper.ToLower(replace.StringTarget);
							}
							this._aReplaceInstructions.Add(Boxer.Box(iStart), replace);
							iStart = OverflowArithmetics.add(iStart, 1);
					}
				}finally {
					if (enumerator2 instanceof IDisposable)
					{
						((IDisposable)enumerator2).Dispose();
					}
				}
			}
			this.GenerateTextInstructions();
		}
		catch (java.lang.Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Declares each new output column as a string field of length 50 under sElementName. Nothing
	 * is added when the schema is null or _aNewColumns is null or empty.
	 */
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
	{
		int iField = 0;
		int l = 0;
		if ((rdSchema)oSchema.getValue() != (rdSchema)null)
		{
			if (this._aNewColumns != (String[])null && this._aNewColumns.length > 0)
			{
				l = OverflowArithmetics.sub(this._aNewColumns.length, 1);
				for (iField = 0; iField <= l; iField = OverflowArithmetics.add(iField, 1))
				{
					((rdSchema)oSchema.getValue()).AddFieldString(sElementName, this._aNewColumns[iField], 50);
				}
			}
		}
	}

	/**
	 * Appends a summary to the caller's StringBuilder, one line per item. The rule text comes from
	 * _sReplaceMessage, so the summary is complete only after setup.
	 */
	public void DebugDescription(/*byRef*/ ObjectRefWrapper sb)
	{
		((StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(new String[] {"Run ",this._sFilterName," (ID = ",this._sID,")"}));
		// SwitchColumn has one source column, so it gets the singular label and NewColumnNames is
		// not listed.
		if (Operators.CompareString(this._eleFilter.get_Name(), "SwitchColumn", false) == 0)
		{
			((StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(" - ColumnName: ",this._sColumnNames));
		}else
		{
			((StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(" - ColumnNames: ",this._sColumnNames));
			if (!StringStaticWrapper.IsNullOrEmpty(this._sNewColumns))
			{
				((StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(" - NewColumnNames: ",this._sNewColumns));
			}
		}
		if (!StringStaticWrapper.IsNullOrEmpty(this._State.sGetAttribute(this._eleFilter, "DataType", "")))
		{
			((StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(" - DataType: ",this._State.sGetAttribute(this._eleFilter, "DataType", "")));
		}
		((StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(" - Processing Instructions: \r\n",this._sReplaceMessage));
	}

	/**
	 * Sends the same summary to _Debug as separate messages instead of a buffer; only the header
	 * wording differs from the StringBuilder overload.
	 */
	public void DebugDescription()
	{
		this._Debug.AddDebugMessage("", StringStaticWrapper.Concat("Run ",this._sFilterName), StringStaticWrapper.Concat("ID = ",this._sID), null, null);
		if (Operators.CompareString(this._eleFilter.get_Name(), "SwitchColumn", false) == 0)
		{
			this._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("ColumnName: ",this._sColumnNames), null, null);
		}else
		{
			this._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("ColumnNames: ",this._sColumnNames), null, null);
			if (!StringStaticWrapper.IsNullOrEmpty(this._sNewColumns))
			{
				this._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("NewColumnNames: ",this._sNewColumns), null, null);
			}
		}
		if (!StringStaticWrapper.IsNullOrEmpty(this._State.sGetAttribute(this._eleFilter, "DataType", "")))
		{
			this._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("DataType: ",this._State.sGetAttribute(this._eleFilter, "DataType", "")), null, null);
		}
		this._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("ReplaceValue Instructions: \r\n",this._sReplaceMessage), null, null);
	}

	/**
	 * Renders the rule table as text, one line per entry with line breaks between and a final
	 * period. With one source column, or for SwitchColumn, the column's name is used; otherwise
	 * the generic wording 'column value'. Example: entry 0 with '=', target 'A' and new value 'B',
	 * plus a catch-all 'Z', on column Status give "If Status = 'A' then replace with 'B'" then
	 * "Else replace Status with 'Z'.".
	 */
	protected final void GenerateTextInstructions()
	{
		StringBuilder sb = new StringBuilder();
		String sStart = "";
		String sColValue = "";
		String sColName = "";
		String sIf = "";
		sColValue = "column value";
		sColName = "the column value";
		if (Operators.CompareString(this._eleFilter.get_Name(), "SwitchColumn", false) == 0 || this._aColumnNames.length == 1)
		{
			sColValue = this._sColumnNames;
			sColName = this._sColumnNames;
		}
		int l = 0;
		int iEnd = OverflowArithmetics.sub(this._aReplaceInstructions.get_Count(), 1);
		for (l = 0; l <= iEnd; l = OverflowArithmetics.add(l, 1))
		{
			// Code 0 entries have no target to show, so they print as an Else clause.
			if (((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(l))).ComparisonType == 0)
			{
				sb.AppendFormat("Else replace {1} with '{0}'", ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(l))).NewValue, sColName);
			}
			else
			{
				if (l == 0)
				{
					// Only entry 0 can carry HasDefaultValue, and in that case its line is
					// prefixed with the empty-cell rule.
					if (((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(0))).HasDefaultValue)
					{
						sStart = StringStaticWrapper.Concat("If {4} is empty then replace with '", ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(0))).DefaultValue, "' \r\nElse ");
					}
				}else
				{
					if (l > 0)
					{
						sStart = "Else ";
					}
				}
				sIf = "{0}If {4} {1} '{2}' then replace with '{3}'";
				// Numeric targets are printed without quotes. StringTarget is shown in both cases,
				// lower-cased if setup lowered it.
				if (((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(l))).IsNumericCompare)
				{
					sIf = "{0}If {4} {1} {2} then replace with '{3}'";
				}
				// Arguments map as {0} prefix, {1} symbol, {2} target, {3} new value and {4}
				// column wording.
				sb.AppendFormat(sIf, new Object[] {sStart, ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(l))).get_ComparisonSymbol(), ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(l))).StringTarget, ((pcReplace)this._aReplaceInstructions.get_Item(Boxer.Box(l))).NewValue, sColValue, sColName});
			}
			// Line breaks separate entries but none follows the last, so the closing period stays
			// on the final line.
			if (l < OverflowArithmetics.sub(this._aReplaceInstructions.get_Count(), 1))
			{
				sb.AppendLine();
			}
		}
		sb.Append(".");
		this._sReplaceMessage = sb.toString();
	}

	/**
	 * Serialization hook: it writes the fields the default way, then reports the end of
	 * serialization through FormatterServices; any exception passes out through rethrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this,stream, (thisClass == null) ? (thisClass = Class.forName("brateBex.rdReplaceValue")) : thisClass);
		}
		catch (java.lang.Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Cached Class object for _GetType and writeObject, resolved by name on first use.
	 */
	private static Class thisClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Reflection metadata for rdReplaceValue. It names the type, its nested pcReplace and its base
	 * rdFilterBase, lists the constructor and protected fields, and builds method descriptors on
	 * request. _INSTANCE is what _GetType returns and what the instruction table's generic type is
	 * resolved against.
	 */
	public static class ReplaceValueTypeInfo extends TypeInfo implements Cloneable
	{
		public static final ReplaceValueTypeInfo _INSTANCE = new ReplaceValueTypeInfo();
		public static final long versionSignature = 1355918497L;
		public void createTypeData()
		{
			super.addTypeData("brateBex.rdReplaceValue", "brateBex", 0, null, null, new String[] {"brateBex.rdReplaceValue+pcReplace"});
			super.addBaseType("brateBex.rdFilterBase");
		}
		public void createReflectionCache()
		{
			 super.InitReflectionCache(1, 0);
		}
		public void createConstructorData()
		{
			super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null, this.createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, (GenericParameterType[])null)}, null);
		}
		public void createFieldData()
		{
			super.addFieldData("_sReplaceMessage", "_sReplaceMessage", "System.String", 4, null);
			super.addFieldData("_bIsNumericData", "_bIsNumericData", "System.Boolean", 4, null);
			super.addFieldData("_StringComparison", "_StringComparison", "System.StringComparison", 4, null);
			super.addFieldData("_aReplaceInstructions", "_aReplaceInstructions", "System.Collections.Generic.Dictionary`2[System.Int32,brateBex.rdReplaceValue+pcReplace]", 4, null);
			super.addFieldData("_sDefaultValue", "_sDefaultValue", "System.String", 4, null);
			super.addFieldData("_bDefaultOn", "_bDefaultOn", "System.Boolean", 4, null);
			super.addFieldData("_sColumnNames", "_sColumnNames", "System.String", 4, null);
			super.addFieldData("_sNewColumns", "_sNewColumns", "System.String", 4, null);
		}
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"ProcessDataElement", "SetupSwitchColumn", "SetupReplaceValue", "SetupSwitchInstructions", "SetupReplaceInstructions", "UpdateSchema", "DebugDescription", "GenerateTextInstructions"};
		}
		/**
		 * Matches a lower-case method name and returns its descriptors, both overloads for
		 * debugdescription, or null for any other name.
		 */
		protected MethodData[] createMethodData(String sMethodName)
		{
			GenericParameterType[] gArgs = (GenericParameterType[])null;
			if(sMethodName.equals("processdataelement"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, gArgs)}, gArgs, 0, 0, 0)};
			}else if(sMethodName.equals("setupswitchcolumn"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("SetupSwitchColumn", "SetupSwitchColumn", 4, 0, null, null, "", new ParameterInfo[] {null}, null, 0, 0, 1)};
			}else if(sMethodName.equals("setupreplacevalue"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("SetupReplaceValue", "SetupReplaceValue", 4, 0, null, null, "", new ParameterInfo[] {null}, null, 0, 0, 2)};
			}else if(sMethodName.equals("setupswitchinstructions"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("SetupSwitchInstructions", "SetupSwitchInstructions", 4, 0, null, null, "", new ParameterInfo[] {null}, null, 0, 0, 3)};
			}else if(sMethodName.equals("setupreplaceinstructions"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("SetupReplaceInstructions", "SetupReplaceInstructions", 4, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, gArgs)}, gArgs, 0, 0, 4)};
			}else if(sMethodName.equals("updateschema"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("sElementName", "System.String", 1, 0, gArgs), this.createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, gArgs)}, gArgs, 0, 0, 5)};
			}else if(sMethodName.equals("debugdescription"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("sb", "System.Text.StringBuilder", 1, 32768, gArgs)}, gArgs, 0, 0, 6), TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[] {null}, null, 0, 0, 7)};
			}else if(sMethodName.equals("generatetextinstructions"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("GenerateTextInstructions", "GenerateTextInstructions", 4, 0, null, null, "", new ParameterInfo[] {null}, null, 0, 0, 8)};
			}
			return null;
		}
	}
	/**
	 * One rule: how to compare (ComparisonType plus the symbol shown in text), against which
	 * target (StringTarget, or NumericTarget when IsNumericCompare is set), and what to write
	 * (NewValue). HasDefaultValue and DefaultValue only feed the rule text.
	 */
	public static class pcReplace extends system.Object implements ITypeableImplementable, Cloneable
	{
		protected String _sComparisonSymbol = (String)null;
		public boolean IsCaseSensitive = false;
		public boolean IsNumericCompare = false;
		public int ComparisonType = 0;
		public String StringTarget = (String)null;
		public double NumericTarget = 0.0;
		public String NewValue = (String)null;
		public boolean HasDefaultValue = false;
		public String DefaultValue = (String)null;

		public Type _GetType() throws ClassNotFoundException
		{
			return (((thisClass == null) ? (thisClass = Class.forName("brateBex.rdReplaceValue$pcReplace")) : thisClass) == this.getClass()) ? PcReplaceTypeInfo._INSTANCE : null;
		}

		/**
		 * The defaults describe a case-sensitive string equality with an empty target and an empty
		 * NewValue, so an untouched entry matches only empty cells; NumericTarget starts at the
		 * lowest finite double.
		 */
		public pcReplace()
		{
			this._sComparisonSymbol = "=";
			this.IsCaseSensitive = true;
			this.IsNumericCompare = false;
			this.ComparisonType = 1;
			this.StringTarget = "";
			this.NumericTarget = -Double.MAX_VALUE;
			this.NewValue = "";
			this.HasDefaultValue = false;
			this.DefaultValue = "";
		}

		public final String get_ComparisonSymbol()
		{
			return this._sComparisonSymbol;
		}
		/**
		 * Keeps ComparisonType in step with the symbol: '<' 3, '<=' 5, '>' 4, '>=' 6, '<>' or '!='
		 * 2. Any other text, including "ElseThis", sets 1 and replaces the stored symbol with '='.
		 * Callers that need a different type must assign ComparisonType after this call.
		 */
		public final void set_ComparisonSymbol(String value)
		{
			this._sComparisonSymbol = value;
			if (Operators.CompareString(value, "<", false) == 0)
			{
				this.ComparisonType = 3;
			}
			else if (Operators.CompareString(value, "<=", false) == 0)
			{
				this.ComparisonType = 5;
			}
			else if (Operators.CompareString(value, ">", false) == 0)
			{
				this.ComparisonType = 4;
			}
			else if (Operators.CompareString(value, ">=", false) == 0)
			{
				this.ComparisonType = 6;
			}
			else if (Operators.CompareString(value, "<>", false) == 0 || Operators.CompareString(value, "!=", false) == 0)
			{
				this.ComparisonType = 2;
			}
			else
			{
				// Anything unrecognised falls back to equality
				this.ComparisonType = 1;
				this._sComparisonSymbol = "=";
			}
		}

		/**
		 * Reports IsCaseSensitive as text through ClrBoolean.
		 */
		public final String get_SetCaseSensitive()
		{
			return ClrBoolean.toString(this.IsCaseSensitive);
		}
		/**
		 * Null, empty or any text other than exactly "False" means case-sensitive. The flag is
		 * reset to true first, so a later call can switch it back.
		 */
		public final void set_SetCaseSensitive(String value)
		{
			this.IsCaseSensitive = true;
			if (!StringStaticWrapper.IsNullOrEmpty(value))
			{
				if (Operators.CompareString(value, "False", false) == 0)
				{
					this.IsCaseSensitive = false;
				}
			}
		}

		/**
		 * Same serialization hook as the outer class, reporting with pcReplace's own Class object.
		 */
		private void writeObject(ObjectOutputStream stream)
		{
			try
			{
				stream.defaultWriteObject();
				FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("brateBex.rdReplaceValue$pcReplace")) : thisClass);
			}
			catch (java.lang.Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}

		/**
		 * Passes straight to the base, so the fields keep their declared initial values (null
		 * strings, false flags, code 0) rather than the defaults the no-argument constructor sets.
		 */
		public pcReplace(ITypeable typeable)
		{
			super(typeable);
		}

		private static Class thisClass;
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;

		/**
		 * Reflection metadata for pcReplace: nested in rdReplaceValue, based on System.Object,
		 * with its public fields and its two string properties mapped to their get_ and set_
		 * methods.
		 */
		public static class PcReplaceTypeInfo extends TypeInfo implements Cloneable
		{
			public static final PcReplaceTypeInfo _INSTANCE = new PcReplaceTypeInfo();
			public static final long versionSignature = 1355918497L;
			public void createTypeData()
			{
				super.addTypeData("brateBex.rdReplaceValue+pcReplace", "brateBex", 4, null, "brateBex.rdReplaceValue", null);
				super.addBaseType("System.Object");
			}
			public void createConstructorData()
			{
				super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
			}
			public void createFieldData()
			{
				super.addFieldData("_sComparisonSymbol", "_sComparisonSymbol", "System.String", 4, null);
				super.addFieldData("IsCaseSensitive", "IsCaseSensitive", "System.Boolean", 6, null);
				super.addFieldData("IsNumericCompare", "IsNumericCompare", "System.Boolean", 6, null);
				super.addFieldData("ComparisonType", "ComparisonType", "brateBex.rdFilterBase+eComparisonType", 6, null);
				super.addFieldData("StringTarget", "StringTarget", "System.String", 6, null);
				super.addFieldData("NumericTarget", "NumericTarget", "System.Double", 6, null);
				super.addFieldData("NewValue", "NewValue", "System.String", 6, null);
				super.addFieldData("HasDefaultValue", "HasDefaultValue", "System.Boolean", 6, null);
				super.addFieldData("DefaultValue", "DefaultValue", "System.String", 6, null);
			}
			public void createPropertyData()
			{
				super.addPropertyData("ComparisonSymbol", "System.String", 0, "get_ComparisonSymbol", "set_ComparisonSymbol", null, null);
				super.addPropertyData("SetCaseSensitive", "System.String", 0, "get_SetCaseSensitive", "set_SetCaseSensitive", null, null);
			}
			protected String[] GetNonPrivateMethodsNames()
			{
				return new String[] {"get_ComparisonSymbol", "set_ComparisonSymbol", "get_SetCaseSensitive", "set_SetCaseSensitive"};
			}
			/**
			 * Same lower-case name lookup as the outer type info; unknown names return null.
			 */
			protected MethodData[] createMethodData(String sMethodName)
			{
				GenericParameterType[] gArgs = (GenericParameterType[])null;
				if(sMethodName.equals("get_comparisonsymbol"))
				{
					return new MethodData[] {TypeInfo.CreateMethodData("get_ComparisonSymbol", "get_ComparisonSymbol", 2054, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null)}, gArgs, 0, 0, 0)};
				}else if(sMethodName.equals("set_comparisonsymbol"))
				{
					return new MethodData[] {TypeInfo.CreateMethodData("set_ComparisonSymbol", "set_ComparisonSymbol", 2054, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("value", "System.String", 1, 0, gArgs)}, gArgs, 0, 0, 1)};
				}else if(sMethodName.equals("get_setcasesensitive"))
				{
					return new MethodData[] {TypeInfo.CreateMethodData("get_SetCaseSensitive", "get_SetCaseSensitive", 2054, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null)}, gArgs, 0, 0, 2)};
				}else if(sMethodName.equals("set_setcasesensitive"))
				{
					return new MethodData[] {TypeInfo.CreateMethodData("set_SetCaseSensitive", "set_SetCaseSensitive", 2054, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("value", "System.String", 1, 0, gArgs)}, gArgs, 0, 0, 3)};
				}
				return null;
			}
		}
	}

	/**
	 * Passes straight to the base without either setup path, so the instruction table stays null
	 * and the flags keep their declared initial values.
	 */
	public rdReplaceValue(ITypeable typeable)
	{
		super(typeable);
	}

	/**
	 * Throws the given Throwable unchanged. The unchecked generic cast lets checked exceptions
	 * leave methods that don't declare them. It never returns normally, so the 'throw' at each
	 * call site only marks the branch as ending.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T
	{
		{
			throw (T)(Throwable)exception;
		}
	}
}
