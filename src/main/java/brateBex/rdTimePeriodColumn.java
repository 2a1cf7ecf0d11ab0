/*
 * Computes a time-period grouping value for each XML data row. The constructor reads the
 * DataColumn, TimePeriod and TimePeriodCulture attributes, along with the application-level
 * first-day-of-week and fiscal-year-start settings. ProcessDataElement then parses the row's date
 * in that column, maps it to the requested period (a number, a name or a yyyy-MM-dd boundary date)
 * and writes the result to the attribute named by _sID. Results are cached per raw column string
 * in _aCache, which every row handled by one instance shares. UpdateSchema declares the produced
 * attribute as a string field, and the nested __Attrib class supplies the runtime type
 * description.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.Strings;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Collections.Generic.Dictionary_2;
import system.DateTime;
import system.GenericParameterType;
import system.Globalization.CultureInfo;
import system.Globalization.GregorianCalendar;
import system.IClrInt;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Web.HttpContext;
import system.Xml.XmlElement;

/*
 * rdTimePeriodColumn attributes
 *
 *  <rd:TimePeriodColumn
 *      DataColumn="ColumnName"
 *      TimePeriod="Date|Day|Week|Month|Quarter|Year|MonthName|MonthAbbreviation|DayOfWeek|DayOfWeekName|DayOfWeekAbbreviation|DayOfMonth|DayOfYear|FirstDayOfYear|LastDayOfYear|FirstDayOfQuarter|LastDayOfQuarter|FiscalQuarter|FirstDayOfFiscalQuarter|LastDayOfFiscalQuarter|Hour|Minute|Second|FirstDayOfMonth|LastDayOfMonth|FirstDayOfWeek|LastDayOfWeek|FirstHourOfDay|FirstMinuteOfHour|FirstSecondOfMinute|FirstMillisecondOfSecond"
 *      PeriodStyle="DateTime"
 *      TimePeriodCulture=""
 *      />
 */

public class rdTimePeriodColumn extends rdFilterBase implements ITypeableImplementable, Cloneable
{

	protected String _sDataColumn;
	protected String _sTimePeriod;
	protected String _sPeriodStyle;
	protected String _sCulture;

	/**
	 * Maps a raw date string from the data column to its computed period string; it is filled by
	 * ProcessDataElement and capped at 500 entries, after which new keys are computed each time
	 * but not stored.
	 */
	protected Dictionary_2 _aCache;

	/**
	 * Start of the fiscal year, taken from the rdConstant-FirstDayOfFiscalYear application
	 * setting; ProcessDataElement moves a copy of it by whole years to the fiscal year containing
	 * the row's date.
	 */
	protected DateTime _dtFiscalStart;
	/**
	 * Day of week (parsed from rdConstant-FirstDayOfWeek, at most 6) treated as the first day of a
	 * week; the week, day-of-week and first/last-day-of-week cases measure from it.
	 */
	protected int _nDayOfWeekShift;

	/**
	 * Culture for month names, weekday names and day-of-month text; it is the current thread
	 * culture unless TimePeriodCulture names another.
	 */
	protected CultureInfo _CultureInfo;

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException {
		// Only an exact rdTimePeriodColumn gets this type description; subclasses get null.
		return rdTimePeriodColumn.class == getClass() ? rdTimePeriodColumn.__Attrib._INSTANCE : null;
	}

	public rdTimePeriodColumn(ObjectRefWrapper eleFilter) {
		super(eleFilter);
		// Fresh struct so that the __Copy__ below has a target to copy the fiscal start setting
		// into.
		_dtFiscalStart = new DateTime();

		try {
			// Reference box because EncodeDataColumnName takes its argument by reference.
			ObjectRefWrapper sDataColumnRef = Boxer.Box((Object) null);
			// Reference box into which TryParse writes the parsed first-day-of-week number.
			ClrInt32 dayOfWeekRef = Boxer.Box(0);

			_aCache = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]",
					rdTimePeriodColumn.__Attrib._INSTANCE, 0));
			_nDayOfWeekShift = 0;
			_CultureInfo = system.Threading.Thread.get_CurrentThread().get_CurrentCulture();

			sDataColumnRef.setValue(_State.sGetAttribute((XmlElement) eleFilter.getValue(), "DataColumn", ""));
			_sDataColumn = rdUtility.EncodeDataColumnName(sDataColumnRef);
			_sTimePeriod = _State.sGetAttribute((XmlElement) eleFilter.getValue(), "TimePeriod", "");
			_sPeriodStyle = _State.sGetAttribute((XmlElement) eleFilter.getValue(), "PeriodStyle", "DateTime");
			_sCulture = _State.sGetAttribute((XmlElement) eleFilter.getValue(), "TimePeriodCulture", "");

			// The setting is converted to a date and copied into the existing field struct rather
			// than replacing the field.
			DateTime dtFiscalStartSetting = Conversions.ToDate((Object) HttpContext.get_Current().get_Application()
					.get_Item("rdConstant-FirstDayOfFiscalYear"));
			((ValueType) _dtFiscalStart).__Copy__(dtFiscalStartSetting);

			// The week-start setting is used only when it is present and non-empty; otherwise the
			// shift stays 0.
			if (!Information.IsNothing(RuntimeHelpers.GetObjectValue(HttpContext.get_Current().get_Application()
					.get_Item("rdConstant-FirstDayOfWeek")))
					&& StringStaticWrapper.get_Length(ObjectStaticWrapper.toString(HttpContext.get_Current()
					.get_Application().get_Item("rdConstant-FirstDayOfWeek"))) > 0) {
				String FirstDayOfWeek = Conversions.ToString((Object) HttpContext.get_Current().get_Application()
						.get_Item("rdConstant-FirstDayOfWeek"));
				((IClrInt) dayOfWeekRef).setValue(_nDayOfWeekShift);
				// A non-numeric setting falls back to 0, while a number above 6 aborts
				// construction; e.g. "1" gives a Monday-based week in later calculations.
				boolean bRet = ClrInt32.TryParse(FirstDayOfWeek, dayOfWeekRef);
				_nDayOfWeekShift = ((IClrInt) dayOfWeekRef).getValue();
				if (!bRet) {
					_nDayOfWeekShift = 0;
				} else if (_nDayOfWeekShift > 6) {
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The \"First Day Of Week\" value in the settings file globalization element, must be a number between 0 and 6."));
				}
			}

			// The required-attribute checks run after every attribute has been read, and this one
			// tests the encoded column name.
			if (StringStaticWrapper.get_Length(_sDataColumn) == 0) {
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("TimePeriodColumns must have a DataColumn attribute."));
			}

			if (StringStaticWrapper.get_Length(_sTimePeriod) == 0) {
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("TimePeriodColumns must have a TimePeriod attribute."));
			}

			// An empty TimePeriodCulture keeps the thread culture chosen above.
			if (StringStaticWrapper.get_Length(_sCulture) != 0) {
				_CultureInfo = rdInternational.GetSpecificCulture(_sCulture);
			}
		} catch (Throwable thrown) {
			// Rethrows the original throwable unchanged, including checked exceptions.
			throw rethrow(thrown);
		}
	}

	@Override
	protected void Dispose(boolean bDisposing) {

		super.Dispose(bDisposing);
	}

	@Override
	public void ProcessDataElement(ObjectRefWrapper eleData) {
		try {
			DateTime dt = new DateTime();

			String sValue = null;

			ObjectRefWrapper sKeyRef = Boxer.Box((Object) null);

			// A null row is skipped without output.
			if ((XmlElement) eleData.getValue() == null) {
				return;
			}

			// Schema-only runs write 15 spaces as a placeholder instead of a real period, and
			// never touch the cache.
			if (_bSchemaOnly) {
				((XmlElement) eleData.getValue()).SetAttribute(_sID, Strings.Space(15));
				return;
			}

			String sKey = ((XmlElement) eleData.getValue()).GetAttribute(_sDataColumn);
			sKeyRef.setValue(sKey);

			// Rows with a missing or empty date string get no period attribute.
			if (StringStaticWrapper.IsNullOrEmpty(sKey)) {
				return;
			}

			// The cache key is the raw attribute text, so two spellings of the same date are
			// computed and cached separately.
			if (_aCache.ContainsKey(sKey)) {
				// Return the cached value
				((XmlElement) eleData.getValue()).SetAttribute(_sID,
						StringStaticWrapper.StringCastClass(_aCache.get_Item(sKey)));
				return;
			}

			// isFormattableDateValue fills dt from the key; a value that isn't a date leaves the
			// row unchanged and is not cached.
			if (!rdUtility.isFormattableDateValue(sKeyRef, dt)) {
				return;
			}

			// Calculate the grouping for this date/time
			switch (_sTimePeriod) {
				case "Date":
				case "Day":
					sValue = dt.ToString("yyyy-MM-dd");
					break;
				case "Year":
					sValue = ClrInt32.toString(dt.get_Year());
					break;
				case "Quarter":
					// Month minus one gives 0 to 11, so each run of three months shares a quarter;
					// e.g. May gives 4, which yields quarter "2".
					switch (dt.get_Month() - 1) {
						case 0:
						case 1:
						case 2:
							sValue = "1";
							break;
						case 3:
						case 4:
						case 5:
							sValue = "2";
							break;
						case 6:
						case 7:
						case 8:
							sValue = "3";
							break;
						case 9:
						case 10:
						case 11:
							sValue = "4";
							break;
						default:
							break;
					}
					break;
				case "Week":
					// week rule 0: the first week of the year starts on January 1st
					sValue = ClrInt32.toString(new GregorianCalendar()
							.GetWeekOfYear((DateTime) ((ValueType) dt).__Clone__(), 0, _nDayOfWeekShift));
					break;
				case "Month":
					sValue = ClrInt32.toString(dt.get_Month());
					break;
				case "MonthAbbreviation":
					sValue = dt.ToString("MMM", _CultureInfo);
					break;
				case "MonthName":
					sValue = dt.ToString("MMMM", _CultureInfo);
					break;
				case "DayOfMonth":
					sValue = ClrInt32.ToString(dt.get_Day(), _CultureInfo);
					break;
				case "DayOfWeek":
					// Shifts the weekday so the configured first day becomes 0; e.g. Sunday (0)
					// with a Monday start (1) gives -1, which is wrapped to 6.
					int nDay = OverflowArithmetics.sub(dt.get_DayOfWeek(), _nDayOfWeekShift);
					if (nDay < 0) {
						nDay = OverflowArithmetics.add(nDay, 7);
					}
					sValue = ClrInt32.toString(nDay);
					break;
				case "DayOfWeekAbbreviation":
					sValue = dt.ToString("ddd", _CultureInfo);
					break;
				case "DayOfWeekName":
					sValue = dt.ToString("dddd", _CultureInfo);
					break;
				case "DayOfYear":
					sValue = ClrInt32.toString(dt.get_DayOfYear());
					break;
				case "Hour":
					sValue = ClrInt32.toString(dt.get_Hour());
					break;
				case "Minute":
					sValue = ClrInt32.toString(dt.get_Minute());
					break;
				case "Second":
					sValue = ClrInt32.toString(dt.get_Second());
					break;
				case "LastDayOfYear":
					sValue = StringStaticWrapper.Format("{0}-12-31", Boxer.Box(dt.get_Year()));
					break;
				case "FirstDayOfYear":
					sValue = StringStaticWrapper.Format("{0}-01-01", Boxer.Box(dt.get_Year()));
					break;
				case "FirstDayOfQuarter":
				case "LastDayOfQuarter":
					// First Day of Quarter or Last Day of Quarter
					DateTime dtFirstDayOfQuarter = new DateTime();
					switch (dt.get_Month() - 1) {
						case 0:
						case 1:
						case 2:
							dtFirstDayOfQuarter.__Ctor__(dt.get_Year(), 1, 1);
							break;
						case 3:
						case 4:
						case 5:
							dtFirstDayOfQuarter.__Ctor__(dt.get_Year(), 4, 1);
							break;
						case 6:
						case 7:
						case 8:
							dtFirstDayOfQuarter.__Ctor__(dt.get_Year(), 7, 1);
							break;
						default:
							dtFirstDayOfQuarter.__Ctor__(dt.get_Year(), 10, 1);
							break;
					}

					// Three months after the quarter start, minus one second, lands on the
					// quarter's last day; e.g. April 1 gives June 30 23:59:59, of which only the
					// date is output.
					DateTime dtLastDayOfQuarter = dtFirstDayOfQuarter.AddMonths(3).AddSeconds(-1.0);
					if (_sTimePeriod.equals("FirstDayOfQuarter")) {
						sValue = dtFirstDayOfQuarter.ToString("yyyy-MM-dd");
					} else {
						sValue = dtLastDayOfQuarter.ToString("yyyy-MM-dd");
					}
					break;
				case "FirstDayOfFiscalQuarter":
				case "LastDayOfFiscalQuarter":
				case "FiscalQuarter":
					// Fiscal Quarter
					DateTime dtStart = (DateTime) ((ValueType) _dtFiscalStart).__Clone__(); // clone since it is a struct
					// Moves the fiscal start close to dt. When dt precedes it, or lies a year or
					// more after it, the year distance minus one is added; e.g. a July start and a
					// February date three years later moves the start two years forward.
					if (DateTime.Compare((DateTime) ((ValueType) dt).__Clone__(),
							(DateTime) ((ValueType) dtStart).__Clone__()) < 0) {
						dtStart = dtStart.AddYears(OverflowArithmetics.sub(OverflowArithmetics.sub(dt.get_Year(),
								dtStart.get_Year()), 1));
					} else {
						if (DateTime.Compare((DateTime) ((ValueType) dt).__Clone__(), dtStart.AddYears(1)) >= 0) {
							dtStart = dtStart.AddYears(OverflowArithmetics.sub(OverflowArithmetics.sub(dt.get_Year(),
									dtStart.get_Year()), 1));
						} else {
							// Within the first fiscal year, a month earlier than the start month
							// steps back a year; the loop below moves forward again if needed.
							if (dt.get_Month() < dtStart.get_Month()) {
								dtStart = dtStart.AddYears(-1);
							}
						}
					}

					DateTime dtQuarterStart = new DateTime();
					DateTime dtEnd = new DateTime();
					int nQuarter = 0;
					// Walks fiscal years forward from dtStart, testing the four three-month
					// quarters of each year until one contains dt; continuing the example, the
					// February date falls in quarter 3 (January to March) of the July-start year.
					while (DateTime.Compare((DateTime) ((ValueType) dtStart).__Clone__(),
							(DateTime) ((ValueType) dt).__Clone__()) <= 0) {
						for (int n = 0; n <= 3; n++) {
							dtQuarterStart = dtStart.AddMonths(OverflowArithmetics.mul(n, 3));
							dtEnd = dtQuarterStart.AddMonths(3).AddSeconds(-1.0);
							if (DateTime.Compare((DateTime) ((ValueType) dt).__Clone__(),
									(DateTime) ((ValueType) dtQuarterStart).__Clone__()) >= 0
									&& DateTime.Compare((DateTime) ((ValueType) dt).__Clone__(),
									(DateTime) ((ValueType) dtEnd).__Clone__()) <= 0) {
								nQuarter = OverflowArithmetics.add(n, 1);
								break;
							}
						}

						// Stops as soon as a quarter matches, leaving dtQuarterStart and dtEnd set
						// to that quarter's bounds for the outputs below.
						if (nQuarter > 0) {
							break;
						}
						// Let's try the next year
						dtStart = dtStart.AddYears(1);
					}

					// dtStart is the first day of the fiscal year containing quarter n
					if (_sTimePeriod.equals("FiscalQuarter")) {
						sValue = ClrInt32.toString(nQuarter);
					} else if (_sTimePeriod.equals("FirstDayOfFiscalQuarter")) {
						sValue = dtQuarterStart.ToString("yyyy-MM-dd");
					} else if (_sTimePeriod.equals("LastDayOfFiscalQuarter")) {
						sValue = dtEnd.ToString("yyyy-MM-dd");
					}
					break;
				case "FirstDayOfMonth":
					DateTime dtFirstDayOfMonth = new DateTime();
					dtFirstDayOfMonth.__Ctor__(dt.get_Year(), dt.get_Month(), 1);
					sValue = dtFirstDayOfMonth.ToString("yyyy-MM-dd");
					break;
				case "LastDayOfMonth":
					DateTime dtLastDayOfMonth = new DateTime();
					// Built at 23:59:59 on the month's last day, but only the date part is output.
					dtLastDayOfMonth.__Ctor__(dt.get_Year(), dt.get_Month(),
							DateTime.DaysInMonth(dt.get_Year(), dt.get_Month()), 23, 59, 59);
					sValue = dtLastDayOfMonth.ToString("yyyy-MM-dd");
					break;
				case "FirstDayOfWeek":
					DateTime dtFirstDayOfWeek = new DateTime();
					dtFirstDayOfWeek.__Ctor__(dt.get_Year(), dt.get_Month(), dt.get_Day());
					// Steps back to the configured week start: back dow minus shift days when past
					// it, or 7 minus (shift minus dow) days when before it; e.g. Sunday (0) with a
					// Monday start goes back 6 days.
					if (dt.get_DayOfWeek() > _nDayOfWeekShift) {
						dtFirstDayOfWeek = dtFirstDayOfWeek.AddDays(OverflowArithmetics.sub(0,
								OverflowArithmetics.sub(dt.get_DayOfWeek(), _nDayOfWeekShift)));
					} else if (dt.get_DayOfWeek() < _nDayOfWeekShift) {
						dtFirstDayOfWeek = dtFirstDayOfWeek.AddDays(OverflowArithmetics.sub(0,
								OverflowArithmetics.sub(7,
								OverflowArithmetics.sub(_nDayOfWeekShift, dt.get_DayOfWeek()))));
					}

					sValue = dtFirstDayOfWeek.ToString("yyyy-MM-dd");
					break;
				case "LastDayOfWeek":
					DateTime dtLastDayOfWeek = new DateTime();
					dtLastDayOfWeek.__Ctor__(dt.get_Year(), dt.get_Month(), dt.get_Day());
					// Days from dt's midnight to the start of the next week; e.g. Wednesday (3)
					// with a Monday start gives 5, and Sunday with a Monday start gives 8, reduced
					// to 1 below.
					int nDaysToEnd = OverflowArithmetics.add(OverflowArithmetics.sub(7, dt.get_DayOfWeek()), _nDayOfWeekShift);
					if (dt.get_DayOfWeek() < _nDayOfWeekShift) {
						// the week began in the previous calendar week
						nDaysToEnd = OverflowArithmetics.sub(nDaysToEnd, 7);
					}
					// Subtracting one second yields the last day of the current week rather than
					// the next week's first day.
					sValue = dtLastDayOfWeek.AddDays(nDaysToEnd).AddSeconds(-1.0).ToString("yyyy-MM-dd");
					break;
				case "FirstHourOfDay":
					DateTime dtFirstHourOfDay = new DateTime();
					dtFirstHourOfDay.__Ctor__(dt.get_Year(), dt.get_Month(), dt.get_Day(), 0, 0, 0);
					// The format writes a literal 00:00:00 followed by the AM/PM designator.
					sValue = dtFirstHourOfDay.ToString("yyyy-MM-dd 00:00:00 tt");
					break;
				case "FirstMinuteOfHour":
					// hh is the 12-hour clock, so the tt designator is what tells morning hours
					// from afternoon hours.
					sValue = dt.ToString("yyyy-MM-dd hh:00:00 tt");
					break;
				case "FirstSecondOfMinute":
					sValue = dt.ToString("yyyy-MM-dd hh:mm:00 tt");
					break;
				case "FirstMillisecondOfSecond":
					sValue = dt.ToString("yyyy-MM-dd hh:mm:ss.000 tt");
					break;
				default:
					// An unknown TimePeriod is detected only here, on the first row with a
					// parsable, uncached date, not in the constructor.
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Invalid TimePeriod attribute for a TimePeriodColumn: ",
							_sTimePeriod)));
			}

			// Set the element attribute and add it to the cache

			((XmlElement) eleData.getValue()).SetAttribute(_sID, sValue);

			// The cap bounds the cache size; rows beyond it still receive their attribute.
			if (_aCache.get_Count() < 500) {
				_aCache.Add(sKey, sValue);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema) {
		// A null schema is ignored.
		if ((rdSchema) oSchema.getValue() != null) {
			((rdSchema) oSchema.getValue()).AddFieldString(sElementName, _sID, "50");
		}
	}

	private void writeObject(ObjectOutputStream ou) {
		try {
			// Writes this object's serializable fields, then signals the end of serialization for
			// this class.
			ou.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, ou, rdTimePeriodColumn.class);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds an instance from a typeable source without reading any XML attributes, so none of the
	 * element constructor's checks run.
	 */
	public rdTimePeriodColumn(ITypeable typeable) {
		super(typeable);
	}

	@Override
	protected void InitStructFields() {
		super.InitStructFields();
		// Resets the struct field to a new default DateTime after the base fields are initialised.
		_dtFiscalStart = new DateTime();
	}

	@Override
	protected void CloneStructFields() {
		super.CloneStructFields();
		// Replaces the field with a copy so that a clone and its original do not share one
		// DateTime struct.
		_dtFiscalStart = (DateTime) ((ValueType) _dtFiscalStart).__Clone__();
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Returning RuntimeException lets callers write throw rethrow(...), which marks the path
		// as ending; the cast to T lets any throwable pass type checking undeclared.
		throw (T) thrown;
	}

	/**
	 * Runtime type description for rdTimePeriodColumn, held as the single _INSTANCE that _GetType
	 * returns.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final rdTimePeriodColumn.__Attrib _INSTANCE = new rdTimePeriodColumn.__Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData() {
			addTypeData("brateBex.rdTimePeriodColumn", "brateBex", 0, null, null, null);
			addBaseType("brateBex.rdFilterBase");
		}

		public void createConstructorData() {
			// Declares the public element constructor, whose single parameter is the XmlElement
			// eleFilter.
			addConstructorData(".ctor", 6150, 0, null, null,
					new ParameterInfo[]{null,
					createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null)}, null);
		}

		public void createFieldData() {
			addFieldData("_sDataColumn", "_sDataColumn", "System.String", 4, null);
			addFieldData("_sTimePeriod", "_sTimePeriod", "System.String", 4, null);
			addFieldData("_sPeriodStyle", "_sPeriodStyle", "System.String", 4, null);
			addFieldData("_sCulture", "_sCulture", "System.String", 4, null);
			addFieldData("_aCache", "_aCache",
					"System.Collections.Generic.Dictionary`2[System.String,System.String]", 4, null);
			addFieldData("_dtFiscalStart", "_dtFiscalStart", "System.DateTime", 4, null);
			// The weekday shift is described as System.DayOfWeek, although the Java field is an
			// int.
			addFieldData("_nDayOfWeekShift", "_nDayOfWeekShift", "System.DayOfWeek", 4, null);
			addFieldData("_CultureInfo", "_CultureInfo", "System.Globalization.CultureInfo", 4, null);
		}

		public void createReflectionCache() {
			InitReflectionCache(1, 0);
		}

		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{"Dispose", "ProcessDataElement", "UpdateSchema"};
		}

		protected MethodData[] createMethodData(String sMethodName) {
			// Names are matched in lower case; each known method yields one entry, and any other
			// name returns null.
			if (sMethodName.equals("dispose")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				methods[0] = TypeInfo.CreateMethodData("Dispose", "Dispose", 580, 0, null, null, "",
						new ParameterInfo[]{null,
						createParameterInfo("disposing", "System.Boolean", 1, 0, genericTypes)}, genericTypes, 0, 0,
						0);
				return methods;
			}
			if (sMethodName.equals("processdataelement")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				methods[0] = TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "",
						new ParameterInfo[]{null,
						createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, genericTypes)},
						genericTypes, 0, 0, 1);
				return methods;
			}
			if (sMethodName.equals("updateschema")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				methods[0] = TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "",
						new ParameterInfo[]{null,
						createParameterInfo("sElementName", "System.String", 1, 0, genericTypes),
						createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, genericTypes)}, genericTypes,
						0, 0, 2);
				return methods;
			}
			return null;
		}
	}

}
