/*
 * Filters XML data rows by evaluating a configured condition expression once per row and removing
 * every row whose result is empty or false. The constructor reads the Condition attribute, builds
 * one CompareItem per CompareFilter child, and rewrites each @Compare.ID~ token into a numbered
 * format placeholder. Tokens other than @Data. are replaced once, up front. ProcessDataElement
 * then fills the placeholders with 1 or 0 from each CompareItem, replaces @Data. tokens from the
 * row, and hands the text to rdScriptEvaluator. When no @Data. tokens remain, the result depends
 * only on the compare outcomes, so answers are cached by their 1/0 pattern.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;

import clr.System.ArrayStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Collections.Generic.Dictionary_2$Enumerator;
import system.GenericParameterType;
import system.IClrInt;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlElement;
import system.Xml.XmlNodeList;

public class ConditionFilter extends rdFilterBase implements ITypeableImplementable, Cloneable
{
	/**
	 * Returns the shared __Attrib metadata only when the runtime class is exactly ConditionFilter;
	 * a subclass instance gets null here.
	 */
	public Type _GetType() throws ClassNotFoundException { return getClass() != ((runtimeClassCache == null ? (runtimeClassCache = java.lang.Class.forName("brateBex.ConditionFilter")) : runtimeClassCache)) ? null : brateBex.ConditionFilter.__Attrib._INSTANCE; }

	private static java.lang.Class runtimeClassCache = null;

	/**
	 * Raw Condition attribute text; it must be non-empty or construction throws.
	 */
	protected String _sCondition = null;
	protected String _sReadyExpression = null;
	/**
	 * One {n} placeholder per distinct compare ID, in order of first use in the condition;
	 * formatting it with the 1/0 results gives the cache key, e.g. "{0}{1}" becomes "10".
	 */
	protected String _sQuestionMask = null;
	protected boolean _bDontDupQuotes = false;
	/**
	 * Handed to Eval with every expression; when the attribute is absent or empty it is the text
	 * False.
	 */
	protected String _sErrorResult = null;
	protected brateBex.rdScriptEvaluator _evl = null;
	/**
	 * Index i holds the CompareItem whose ID maps to i in _aFilterIDs; it stays null when there
	 * are no CompareFilter children.
	 */
	protected brateBex.CompareItem[] _aFilters = null;
	/**
	 * Trimmed CompareFilter ID to its position in _aFilters, filled in document order starting at
	 * 0.
	 */
	protected system.Collections.Generic.Dictionary_2 _aFilterIDs = null;
	/**
	 * Set only after at least one CompareFilter child has been built.
	 */
	protected boolean _bExtendedConditionFilter = false;
	protected boolean _bStillHaveTokens = false;
	protected boolean _bSaveExceptions = false;
	protected String[] _aQuestions = null;
	protected boolean[] _aAnswers = null;
	/**
	 * Boxed 1 or 0 per CompareItem for the current row, used as the arguments when formatting the
	 * expression and the question mask.
	 */
	protected Object[] _oCompareResults = null;
	/**
	 * Count of cache slots used so far; only this prefix of _aQuestions is searched.
	 */
	protected int _nLastQuestion = 0;

	/**
	 * The order of steps matters: FormatExpression needs the IDs that SetupCompareFilters
	 * registers, and the array sizes depend on both. Any failure is rethrown unchanged.
	 */
	public ConditionFilter(ObjectRefWrapper eleFilter, ObjectRefWrapper aExceptionDataWriter)
	{
		super(eleFilter, aExceptionDataWriter, false);

		try
		{
			int i = 0;
			this._sCondition = "";
			this._sReadyExpression = "";
			this._sQuestionMask = "";
			this._bDontDupQuotes = false;
			this._sErrorResult = "";
			this._evl = null;
			this._aFilters = null;
			this._aFilterIDs = new system.Collections.Generic.Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Int32]", brateBex.ConditionFilter.__Attrib._INSTANCE, 0));
			this._bExtendedConditionFilter = false;
			this._bStillHaveTokens = true;
			this._bSaveExceptions = false;
			this._aQuestions = null;
			this._aAnswers = null;
			this._oCompareResults = null;
			this._nLastQuestion = 0;

			this._sCondition = ((XmlElement)eleFilter.getValue()).GetAttribute("Condition");

			if(StringStaticWrapper.IsNullOrEmpty(this._sCondition))
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The ConditionFilter is missing a condition expression."));
			}

			// There is no current HttpContext outside a web request, so the quote setting is read
			// only when one exists.
			if(!(HttpContext.get_Current() == null))
			{
				if("DontDouble".equals(HttpContext.get_Current().get_Application().get_Item("rdConstant-rdConditionFilterQuotes")))
				{
					this._bDontDupQuotes = true;
				}
			}

			this._sErrorResult = ((XmlElement)eleFilter.getValue()).GetAttribute("ErrorResult");

			if(StringStaticWrapper.IsNullOrEmpty(this._sErrorResult))
			{
				this._sErrorResult = "False";
			}

			// Must run before FormatExpression, which rejects any @Compare token whose ID was not
			// registered here.
			SetupCompareFilters(eleFilter);

			FormatExpression();
			
			//We can generate all possible questions under these conditions
			if(!(this._bExtendedConditionFilter && !this._bStillHaveTokens))
			{
				// Compare filters with @Data. tokens still present: results are needed per row,
				// but nothing is cached because the answer also depends on row data.
				if(this._bExtendedConditionFilter)
				{
					this._oCompareResults = new Object[OverflowArithmetics.add(OverflowArithmetics.sub(this._aFilterIDs.get_Count(), 1), 1)];
				}
			}
			else
			{
				// Room for (n^2)-1 cached questions, at least one
				i = OverflowConvert.signed_to_i4(system.Math.Round(system.Math.Pow(this._aFilterIDs.get_Count(), 2.0) - 1.0));
				// With 3 compare IDs, Pow(3, 2) - 1 gives 8, so both cache arrays get length 9;
				// with 1 ID the formula gives 0, which is raised to 1, giving length 2.
				if(i == 0)
				{
					i = 1;
				}

				this._aQuestions = new String[OverflowArithmetics.add(i, 1)];
				this._aAnswers = new boolean[OverflowArithmetics.add(i, 1)];
				this._oCompareResults = new Object[OverflowArithmetics.add(OverflowArithmetics.sub(this._aFilterIDs.get_Count(), 1), 1)];
				this._nLastQuestion = 0;
			}

			// _xwExceptionData comes from the base class; when it is set, removed rows are also
			// written to the exception data layer.
			if(!(this._xwExceptionData == null))
			{
				this._bSaveExceptions = true;
			}

			this._evl = new rdScriptEvaluator();
		}
		catch(Throwable $e1)
		{
			throw rethrow$($e1);
		}
	}

	public ConditionFilter(ITypeable typeable)
	{
		super(typeable);
	}

	/**
	 * Appends the filter name, ID, trimmed condition and one line per compare ID. It pairs the
	 * i-th dictionary entry in enumeration order with _aFilters[i]; the entry's value is not read.
	 */
	public void DebugDescription(ObjectRefWrapper sb)
	{
		int i = 0;
		system.Collections.Generic.KeyValuePair_2 oPair = new system.Collections.Generic.KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Int32]", brateBex.ConditionFilter.__Attrib._INSTANCE, 1));
		Object oKey = null;
		Dictionary_2$Enumerator oEnumerator = new Dictionary_2$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2+Enumerator[System.String,System.Int32]", brateBex.ConditionFilter.__Attrib._INSTANCE, 2));

		((system.Text.StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(new String[]{"Run ", this._sFilterName, " (ID = ", this._sID, ")"}));
		((system.Text.StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(" - Condition: ", StringStaticWrapper.Trim(this._sCondition)));

		// Without compare filters only the header and condition lines are written.
		if(!(this._aFilters == null || this._aFilters.length <= 0))
		{
			i = 0;

			try
			{
				oEnumerator = this._aFilterIDs.GetEnumerator();
				// The &nbsp; entities indent each compare line when the text is shown as HTML.
				while(oEnumerator.MoveNext())
				{
					oPair = oEnumerator.get_Current();
					((system.Text.StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Format("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;@Compare.{0}~ = {1}", StringStaticWrapper.StringCastClass(oPair.get_Key()), this._aFilters[i].GetExpression()));
					i = OverflowArithmetics.add(i, 1);
				}
			}
			finally
			{
			{
				((IDisposable)oEnumerator).Dispose();
			}
			}
		}
	}

	/**
	 * Counts a passing row in _nRowCount; a failing row is counted in _nRowsDeleted, optionally
	 * written to the exception data layer, and removed by setting eleData's value to null. A null
	 * element returns at once and is not counted.
	 */
	public void ProcessDataElement(ObjectRefWrapper eleData)
	{
		int i = 0;
		String sExpression = null;
		String sRet = null;
		int nLen = 0;
		int nIndex = 0;
		boolean bPassed = false;
		int nIndex2 = 0;
		String sQuestion = null;
			
		if((XmlElement)eleData.getValue() == null)
		{
			return;
		}

		sExpression = this._sReadyExpression;

		if(this._bExtendedConditionFilter)
		{
			// Every CompareItem runs for every row; with none of them cached, the results array is
			// fully rewritten each time, so nothing from the previous row leaks through.
			for(i = 0; i <= OverflowArithmetics.sub(this._oCompareResults.length, 1); i = OverflowArithmetics.add(i, 1))
			{
				if(this._aFilters[i].Evaluate(eleData))
				{
					this._oCompareResults[i] = Boxer.Box(1);
				}
				else
				{
					this._oCompareResults[i] = Boxer.Box(0);
				}
			}

			if(!this._bStillHaveTokens)
			{
				// With mask "{0}{1}" and results 1 and 0, the key is "10".
				sQuestion = StringStaticWrapper.Format(this._sQuestionMask, this._oCompareResults);

				MethodInfo oIndexOfMethod = GenericHelper.GetCachedGenericMethod(brateBex.ConditionFilter.__Attrib._INSTANCE, 0);
				if(oIndexOfMethod == null)
				{
					oIndexOfMethod = GenericHelper.AddMethodToCache(brateBex.ConditionFilter.__Attrib._INSTANCE, GenericHelper.CreateGenericMethod("IndexOf", new String[]{"T"}, new String[]{"T[]", "T", "System.Int32", "System.Int32"}, GenericHelper.GetResolvableType("System.Array", brateBex.ConditionFilter.__Attrib._INSTANCE, 3), new Type[]{GenericHelper.GetResolvableType("System.String", brateBex.ConditionFilter.__Attrib._INSTANCE, 4)}), 0);
				}

				// Only the first _nLastQuestion slots are searched, because later slots are empty.
				nIndex = ArrayStaticWrapper.IndexOf_1(this._aQuestions, sQuestion, 0, this._nLastQuestion, oIndexOfMethod);
				if(!(nIndex == -1))
				{
					// A cached answer ends the row here without formatting or evaluating the
					// expression.
					if(this._aAnswers[nIndex])
					{
						this._nRowCount = OverflowArithmetics.add(this._nRowCount, 1);

						return;
					}
					if(this._bSaveExceptions)
					{
						this._nRowsDeleted = OverflowArithmetics.add(this._nRowsDeleted, 1);
						WriteToExceptionDataLayer(eleData);
						eleData.setValue(null);
						return;
					}
					this._nRowsDeleted = OverflowArithmetics.add(this._nRowsDeleted, 1);
					eleData.setValue(null);

					return;
				}
				// Only cache while there is room left
				if(this._nLastQuestion < this._aQuestions.length)
				{
					// On a cache miss the key goes in the next free slot; the answer is stored at
					// the same index after Eval. Once the arrays are full, nothing more is cached
					// and each row is evaluated.
					this._aQuestions[this._nLastQuestion] = sQuestion;
				}
			}

			// With ready expression "{0} and {1}" and results 1 and 0, this gives "1 and 0".
			sExpression = StringStaticWrapper.Format(this._sReadyExpression, this._oCompareResults);
		}

		if(this._bStillHaveTokens)
		{
			// Skips token replacement when the expression has no @ at all.
			if(!(StringStaticWrapper.IndexOf(sExpression, "@") == -1))
			{
				// In DontDouble mode no scripting language is passed and the fourth flag is false;
				// otherwise the evaluator's language is passed with true.
				if(this._bDontDupQuotes)
				{
					sExpression = this._State.sReplaceTokens(sExpression, false, ((XmlElement)eleData.getValue()), null, false, null, false, false);
				}
				else
				{
					sExpression = this._State.sReplaceTokens(sExpression, false, ((XmlElement)eleData.getValue()), this._evl.ScriptingLanguage, true, null, false, false);
				}
			}

			// Line breaks and "_" line continuations are removed so a multi-line expression evaluates as one line.
			if(!(StringStaticWrapper.IndexOf(sExpression, "\n") == -1) || !(StringStaticWrapper.IndexOf(sExpression, "\r") == -1))
			{
				// "_\r" is replaced before bare "\r" so a continuation underscore disappears with
				// its break; "a _\r\nb" becomes "a   b". Replacing "\r" first would leave the
				// underscore behind.
				sExpression = StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(sExpression, "_\r", " "), "\n", " "), "\r", " ");
			}
		}

		bPassed = true;
		// A row passes unless the result is empty or converts to false.
		sRet = this._evl.Eval(sExpression, this._sErrorResult, -1);

		if(!this._bStillHaveTokens)
		{
			// Stores this answer at the slot whose key was written on the cache miss above,
			// keeping _aQuestions and _aAnswers aligned.
			if(this._bExtendedConditionFilter && this._nLastQuestion < this._aAnswers.length)
			{
				this._aAnswers[this._nLastQuestion] = Conversions.ToBoolean(sRet);
				this._nLastQuestion = OverflowArithmetics.add(this._nLastQuestion, 1);
			}
		}

		if(StringStaticWrapper.IsNullOrEmpty(sRet))
		{
			bPassed = false;
		}
		else if(Conversions.ToBoolean(sRet) == false)
		{
			bPassed = false;
		}

		if(bPassed)
		{
			this._nRowCount = OverflowArithmetics.add(this._nRowCount, 1);
		}
		else
		{
			// Both branches count and remove the row; only the first also writes it to the
			// exception data layer.
			if(this._bSaveExceptions)
			{
				this._nRowsDeleted = OverflowArithmetics.add(this._nRowsDeleted, 1);
				WriteToExceptionDataLayer(eleData);
				eleData.setValue(null);
			}
			else
			{
				this._nRowsDeleted = OverflowArithmetics.add(this._nRowsDeleted, 1);
				eleData.setValue(null);
			}
		}
	}

	/**
	 * Leaves the schema unchanged; the filter only removes rows.
	 */
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
	{}

	/**
	 * Reads the CompareFilter children; none leaves _aFilters null and _bExtendedConditionFilter
	 * false. A missing, empty or duplicate ID throws. IDs are compared after trimming, so " A" and
	 * "A" count as duplicates.
	 */
	protected final void SetupCompareFilters(ObjectRefWrapper eleFilter)
	{
		try
		{
			int i = 0;
			XmlNodeList aFilters = null;
			system.Collections.IEnumerator oEnumerator = null;
			ObjectRefWrapper eleFilter2 = Boxer.Box((Object)null);
			String sID = null;

			aFilters = ((XmlElement)eleFilter.getValue()).SelectNodes("CompareFilter");

			if(aFilters.get_Count() == 0)
			{
				return;
			}

			// The length equals the number of children.
			this._aFilters = new brateBex.CompareItem[OverflowArithmetics.add(OverflowArithmetics.sub(aFilters.get_Count(), 1), 1)];
			i = 0;

			try
			{
				oEnumerator = aFilters.GetEnumerator();
				while(oEnumerator.MoveNext())
				{
					eleFilter2.setValue((XmlElement)oEnumerator.get_Current());

					sID = ((XmlElement)eleFilter2.getValue()).GetAttribute("ID");

					if(StringStaticWrapper.IsNullOrEmpty(sID))
					{
						throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Each child CompareFilter of a ConditionFilter requires an ID value."));
					}

					sID = StringStaticWrapper.Trim(sID);

					if(this._aFilterIDs.ContainsKey(sID))
					{
						throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("Each child CompareFilter of a ConditionFilter requires a unique ID value. ID {0} has been used multiple times.", sID)));
					}

					this._aFilters[i] = new brateBex.CompareItem(eleFilter2);
					// The stored index matches the slot in _aFilters, so the {n} placeholders
					// later line up with _oCompareResults.
					this._aFilterIDs.Add(sID, Boxer.Box(i));
					i = OverflowArithmetics.add(i, 1);
				}
			}
			finally
			{
			{
				if((!(oEnumerator instanceof IDisposable) ? null : (IDisposable)oEnumerator) != null)
				{
					(!(oEnumerator instanceof IDisposable) ? null : (IDisposable)oEnumerator).Dispose();
				}
			}
			}

			// Reached only after all children are built without error.
			this._bExtendedConditionFilter = true;
		}
		catch(Throwable $e2)
		{
			throw rethrow$($e2);
		}
	}

	/**
	 * Builds _sReadyExpression and _sQuestionMask from _sCondition. Because Replace changes every
	 * occurrence of a token at once, an ID used twice adds only one placeholder to the mask.
	 */
	protected final void FormatExpression()
	{
		try
		{
			int i = 0;
			int nPos1 = 0;
			int nPos2 = 0;
			String sID = null;
			int nID = 0;

			this._sReadyExpression = this._sCondition;

			while(StringStaticWrapper.Contains(this._sReadyExpression, "@Compare."))
			{
				// 9 is the length of "@Compare.", so nPos1 points at the first character of the
				// ID.
				nPos1 = OverflowArithmetics.add(StringStaticWrapper.IndexOf(this._sReadyExpression, "@Compare."), 9);
				// nPos2 is the ID length; with no later "~", IndexOf returns -1 and nPos2 becomes
				// negative.
				nPos2 = OverflowArithmetics.sub(StringStaticWrapper.IndexOf(this._sReadyExpression, "~", nPos1), nPos1);

				// Rejects a missing "~" and an empty ID such as "@Compare.~".
				if(nPos2 < 1 || OverflowArithmetics.add(nPos2, nPos1) > StringStaticWrapper.get_Length(this._sReadyExpression))
				{
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(this._sReadyExpression, " contains invalid tokens.")));
				}

				sID = StringStaticWrapper.Substring(this._sReadyExpression, nPos1, nPos2);
				if(!this._aFilterIDs.ContainsKey(sID))
				{
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("No matching CompareFilter ID found for the @Compare.{0}~ token.", sID)));
				}

				Object oIdValue = this._aFilterIDs.get_Item(sID);
				nID = (oIdValue == null ? 0 : ((IClrInt)oIdValue).getValue());

				// For an ID registered at index 1, "@Compare.B~" becomes "{1}" everywhere in the
				// expression.
				this._sReadyExpression = StringStaticWrapper.Replace(this._sReadyExpression, StringStaticWrapper.Format("@Compare.{0}~", sID), StringStaticWrapper.Concat("{", ClrInt32.toString(nID), "}"));
				this._sQuestionMask = StringStaticWrapper.Concat(this._sQuestionMask, "{", ClrInt32.toString(nID), "}");
			}

			// Hide the @Data. tokens so that only the other tokens are replaced here; data tokens are replaced per row.
			this._sReadyExpression = StringStaticWrapper.Replace(this._sReadyExpression, "@Data.", "@DoNotReplaceTheseYet.");
			// @Data. is masked so this pass replaces only the tokens that do not depend on the
			// row; the mask is then restored for per-row replacement.
			this._sReadyExpression = this._State.sReplaceTokens(this._sReadyExpression, false, null, null, false, null, false, false);
			this._sReadyExpression = StringStaticWrapper.Replace(this._sReadyExpression, "@DoNotReplaceTheseYet.", "@Data.");

			// When no @Data. token remains, the expression text is the same for every row except
			// for the compare placeholders, which allows answer caching.
			if(!StringStaticWrapper.Contains(this._sReadyExpression, "@Data."))
			{
				this._bStillHaveTokens = false;
			}
		}
		catch(Throwable $e3)
		{
			throw rethrow$($e3);
		}
	}

	/**
	 * Writes the fields with default serialization, then reports the end of serialization through
	 * FormatterServices for this class.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, runtimeClassCache == null ? (runtimeClassCache = java.lang.Class.forName("brateBex.ConditionFilter")) : runtimeClassCache);
		}
		catch(Throwable $e4)
		{
			throw rethrow$($e4);
		}
	}

	public static final long serialVersionUID = 13303790L;

	/**
	 * The unchecked cast to T lets any Throwable, checked or not, propagate unchanged without a
	 * throws clause; the RuntimeException return type lets callers write throw rethrow$(e).
	 */
	private static<T extends Throwable> RuntimeException rethrow$(Throwable exc) throws T
	{
		throw(T)exc;
	}

	public static final long versionSignature = 1355918497L;

	/**
	 * Describes this type to the runtime: its name, base type, constructor parameters, fields and
	 * non-private methods.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final brateBex.ConditionFilter.__Attrib _INSTANCE = new brateBex.ConditionFilter.__Attrib();

		public void createTypeData()
		{
			this.addTypeData("brateBex.ConditionFilter", "brateBex", 0, null, null, null);
			this.addBaseType("brateBex.rdFilterBase");
		}

		public void createConstructorData()
		{
			GenericParameterType[] types = null;
			this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{
			null,
			this.createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, types),
			this.createParameterInfo("aExceptionDataWriter", "System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]", 2, 32768, types)}, null);
		}

		public void createFieldData()
		{
			this.addFieldData("_sCondition", "_sCondition", "System.String", 4, null);
			this.addFieldData("_sReadyExpression", "_sReadyExpression", "System.String", 4, null);
			this.addFieldData("_sQuestionMask", "_sQuestionMask", "System.String", 4, null);
			this.addFieldData("_bDontDupQuotes", "_bDontDupQuotes", "System.Boolean", 4, null);
			this.addFieldData("_sErrorResult", "_sErrorResult", "System.String", 4, null);
			this.addFieldData("_evl", "_evl", "brateBex.rdScriptEvaluator", 4, null);
			this.addFieldData("_aFilters", "_aFilters", "brateBex.CompareItem[]", 4, null);
			this.addFieldData("_aFilterIDs", "_aFilterIDs", "System.Collections.Generic.Dictionary`2[System.String,System.Int32]", 4, null);
			this.addFieldData("_bExtendedConditionFilter", "_bExtendedConditionFilter", "System.Boolean", 4, null);
			this.addFieldData("_bStillHaveTokens", "_bStillHaveTokens", "System.Boolean", 4, null);
			this.addFieldData("_bSaveExceptions", "_bSaveExceptions", "System.Boolean", 4, null);
			this.addFieldData("_aQuestions", "_aQuestions", "System.String[]", 4, null);
			this.addFieldData("_aAnswers", "_aAnswers", "System.Boolean[]", 4, null);
			this.addFieldData("_oCompareResults", "_oCompareResults", "System.Object[]", 4, null);
			this.addFieldData("_nLastQuestion", "_nLastQuestion", "System.Int32", 4, null);
		}

		public void createReflectionCache()
		{
			this.InitReflectionCache(5, 1);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{
			"DebugDescription",
			"ProcessDataElement",
			"UpdateSchema",
			"SetupCompareFilters",
			"FormatExpression"};
		}

		/**
		 * Receives the method name in lower case and returns its descriptor.
		 */
		protected MethodData[] createMethodData(String s)
		{
			if(s.equals("debugdescription"))
			{
				GenericParameterType[] types = null;
				return new MethodData[]{TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[]{
				null,
				this.createParameterInfo("sb", "System.Text.StringBuilder", 1, 32768, types)}, types, 0, 0, 0)};
			}
			if(s.equals("formatexpression"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData("FormatExpression", "FormatExpression", 4, 0, null, null, "", new ParameterInfo[]{null}, null, 0, 0, 4)};
			}
			if(s.equals("processdataelement"))
			{
				GenericParameterType[] types = null;
				return new MethodData[]{TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[]{
				null,
				this.createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, types)}, types, 0, 0, 1)};
			}
			if(s.equals("setupcomparefilters"))
			{
				GenericParameterType[] types = null;
				return new MethodData[]{TypeInfo.CreateMethodData("SetupCompareFilters", "SetupCompareFilters", 4, 0, null, null, "", new ParameterInfo[]{
				null,
				this.createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, types)}, types, 0, 0, 3)};
			}
			if(s.equals("updateschema"))
			{
				GenericParameterType[] types = null;
				return new MethodData[]{TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[]{
				null,
				this.createParameterInfo("sElementName", "System.String", 1, 0, types),
				this.createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, types)}, types, 0, 0, 2)};
			}
			// Names outside the five listed methods have no descriptor.
			return null;
		}

		public static final long versionSignature = 1355918497L;

	}

}
