/*
 * Turns a schedule definition element into the XML markup for an interactive schedule-entry
 * control, and appends that markup to the definition. BuildSchedule loads a template and renames
 * its IDs with the element's ID. It fills localized weekday and month rows, then hands the shared
 * mxmlTemplate to ReadScheduleXml, ReadAdditionalParameters and SetElementValue in that order.
 * Each step finds template nodes through GetNodeByElementID and edits attributes through
 * SetAttribute. Weekdays and months are keyed by powers of two, so a set of days or months is
 * stored and read back as the sum of its keys. __Attrib supplies the reflection metadata that the
 * CLR helpers use for this class.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.Interaction;
import Microsoft.VisualBasic.Strings;

import clr.System.ArrayStaticWrapper;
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

import system.ClrBoolean;
import system.ClrInt16;
import system.ClrInt32;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.List_1;
import system.Collections.Generic.SortedDictionary_2;
import system.Collections.Generic.SortedDictionary_2$KeyCollection$Enumerator;
import system.Collections.IEnumerator;
import system.DateTime;
import system.Globalization.CultureInfo;
import system.IClrByte;
import system.IClrInt;
import system.IClrShort;
import system.ObjectRefWrapper;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Text.RegularExpressions.Regex;
import system.TimeSpan;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlException;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNode;

/**
 * The fields hold the working state of one build: the element ID, the template copy and the day
 * and month maps. BuildSchedule and its helpers overwrite them and read them back, so calls on one
 * instance must not overlap.
 */
public class rdSchedule extends system.Object implements ITypeableImplementable, Cloneable
{
	/**
	 * Cached Class object, loaded on first use by _GetType and writeObject.
	 */
	private static Class currentClass;
	private PageBuilder rdPageBuilder;
	private XmlDocument rdSettings;
	/**
	 * Helper for reading attributes with defaults, request variables and token replacement. It is
	 * used by BuildSchedule, ReadAdditionalParameters and SetElementValue, while ReadScheduleXml
	 * reads through its own local instance.
	 */
	private rdState st;
	/**
	 * The definition's ID attribute. It replaces the text rdSchId throughout the template and is
	 * appended after an underscore in most ID lookups.
	 */
	private String msElementID;
	private XmlElement meleDef;
	private XmlElement meleOut;
	/**
	 * Working copy of the control template, edited in place by every private step. The final
	 * markup is imported from it into the definition's document.
	 */
	private XmlDocument mxmlTemplate;
	private XmlElement meleChartDataLayer;
	/**
	 * Maps the keys 1, 2, 4 … 64 to the localized names of Sunday through Saturday. Because the
	 * dictionary is sorted, enumeration always runs from Sunday (key 1) to Saturday (key 64).
	 */
	private SortedDictionary_2 DaysOfTheWeek;
	/**
	 * Maps the keys 1, 2, 4 … 2048 to the localized names of January through December, so a set of
	 * months is the sum of the chosen keys.
	 */
	private SortedDictionary_2 MonthsOfTheYear;
	private rdDebug dbug;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Clears every field, then creates the state and debug helpers. The template and the day and
	 * month maps stay null until BuildSchedule fills them.
	 */
	public rdSchedule(PageBuilder brateBexPageBuilder, XmlDocument xmlSettings)
	{
		super();
		this.rdPageBuilder = null;
		this.rdSettings = null;
		this.st = null;
		this.msElementID = null;
		this.meleDef = null;
		this.meleOut = null;
		this.mxmlTemplate = null;
		this.meleChartDataLayer = null;
		this.DaysOfTheWeek = null;
		this.MonthsOfTheYear = null;
		this.dbug = null;
		this.st = new rdState();
		this.dbug = new rdDebug();
		this.rdPageBuilder = brateBexPageBuilder;
		this.rdSettings = xmlSettings;
	}
	
	/**
	 * Hands the typeable to the base class only. The fields keep their Java defaults, so the state
	 * helper is null on this path.
	 */
	public rdSchedule(ITypeable typeable)
	{
		super(typeable);
	}
	
	/** This is the whole point of the rdSchedule object; it sets up the div
	element for the schedule control */
	public final XmlElement BuildSchedule(ObjectRefWrapper eleDef)
	{
		// eleDef is a by-reference box, but only its value is read. The returned element is also
		// kept in meleOut.
		try
		{
			String sHTML = null;
			int iSelectedDayValue = 0;
			int iSelectedMonthValue = 0;
			CultureInfo ci = null;
			XmlNode contentArea = null;
			XmlNode monthsArea = null;
			XmlNode root = null;
			XmlNode tempElement = null;
			ObjectRefWrapper containerRows = Boxer.Box(null);
			ObjectRefWrapper dateInput = Boxer.Box(null);
			ObjectRefWrapper runEveryRows = Boxer.Box(null);
			meleDef = (XmlElement) eleDef.getValue();
			msElementID = ((XmlElement) eleDef.getValue()).GetAttribute("ID");
			// GetAttribute returns an empty string when ID is missing, so a missing ID and an
			// empty ID both stop the build here. This check runs before any template work, because
			// every suffixed ID lookup depends on it.
			if (StringStaticWrapper.get_Length(msElementID) == 0)
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Schedule elements must have an ID value."));
			}
			
			//  Get the template for the main DIV element
			mxmlTemplate = rdUtility.GetSuperElementTemplate("rdSchedule/rdScheduleTemplate.lgx", false);
			//  apply the template modifier of the definition element
			rdUtility.ApplyTemplateModifier(this.st, this.dbug, (XmlElement) eleDef.getValue(), Boxer.Box(mxmlTemplate.get_DocumentElement()));
			
			/* apply the definition modifier files to the template */
			rdUtility.ApplyDefinitionModifierFiles(this.st, this.dbug, Boxer.Box(((XmlElement) eleDef.getValue()).get_OwnerDocument()), Boxer.Box(mxmlTemplate.get_DocumentElement()));
			/* Apply the single string-replacement operation across all html strings */
			sHTML = StringStaticWrapper.Replace(((XmlNode) mxmlTemplate).get_OuterXml(), "rdSchId", msElementID);
			// The reload makes the template document hold the renamed IDs. For example, with ID
			// Sched1 a template ID rowsSchContainer_rdSchId becomes rowsSchContainer_Sched1, which
			// GetNodeByElementID(…, "rowsSchContainer", true, true) then finds. The replacement
			// covers all text in the markup, not only ID attributes.
			mxmlTemplate.LoadXml(sHTML);
			
			//  populate months and days in week controls
			if (!Information.IsNothing(HttpContext.get_Current()))
			{
				// The culture for day and month names is chosen in this order: the application
				// value rdConstant-UserCulture after token replacement, then the browser's first
				// preferred language, then the thread's current culture. Outside a web request,
				// only the current culture is used.
				if (!Information.IsNothing(HttpContext.get_Current().get_Application()) && !Information.IsNothing(RuntimeHelpers.GetObjectValue(HttpContext.get_Current().get_Application().get_Item("rdConstant-UserCulture"))))
				{
					ci = CultureInfo.CreateSpecificCulture(this.st.sReplaceTokens(Conversions.ToString((Object) HttpContext.get_Current().get_Application().get_Item("rdConstant-UserCulture")), false, null, null, false, null, false, false));
				}
				else
				{
					if (!Information.IsNothing(HttpContext.get_Current().get_Request()) && !Information.IsNothing(HttpContext.get_Current().get_Request().get_UserLanguages()) && HttpContext.get_Current().get_Request().get_UserLanguages().length > 0)
					{
						ci = CultureInfo.CreateSpecificCulture(HttpContext.get_Current().get_Request().get_UserLanguages()[0]);
					}
					else
					{
						ci = CultureInfo.get_CurrentCulture();
					}
				}
			}
			else
			{
				ci = CultureInfo.get_CurrentCulture();
			}
			
			// Both maps must be filled before the row loops below run. ReadScheduleXml,
			// SetElementValue and GetMonths also read them later.
			PopulateDaysOfTheWeek(ci);
			PopulateMonthsOfTheYear(ci);
			contentArea = GetNodeByElementID(this.mxmlTemplate, "DataLayer", "dlSchDaysInWeek", false, false);
			for (SortedDictionary_2$KeyCollection$Enumerator dayEnumerator = this.DaysOfTheWeek.get_Keys().GetEnumerator();
					dayEnumerator.MoveNext();)
			{
				// Keys arrive in ascending order, so Value counts 0 to 6 in the same order as the
				// keys. For example, key 4 (Tuesday) gets Value "2". Every row starts unchecked;
				// ReadScheduleXml sets Checked from the DaysOfWeek mask.
				short selectValue = ((IClrShort) dayEnumerator.get_Current()).getValue();
				XmlElement x = contentArea.get_OwnerDocument().CreateElement("StaticDataRow");
				x.SetAttribute("WeekDay", StringStaticWrapper.StringCastClass(this.DaysOfTheWeek.get_Item(Boxer.Box(selectValue))));
				x.SetAttribute("Value", Conversions.ToString$LSystem_String$$$Conversions$I$(iSelectedDayValue));
				x.SetAttribute("Checked", "0");
				contentArea.AppendChild(x);
				iSelectedDayValue++;
			}
			
			monthsArea = GetNodeByElementID(this.mxmlTemplate, "DataLayer", "dlSchMonthsInYear", true, true);
			for (SortedDictionary_2$KeyCollection$Enumerator monthEnumerator = this.MonthsOfTheYear.get_Keys().GetEnumerator();
					monthEnumerator.MoveNext();)
			{
				// Month rows carry only the localized name and a Checked flag. GetMonths and
				// ReadScheduleXml find a row by its name and map it back to the name's key.
				short selectValue = ((IClrShort) monthEnumerator.get_Current()).getValue();
				XmlElement x = monthsArea.get_OwnerDocument().CreateElement("StaticDataRow");
				x.SetAttribute("Month", StringStaticWrapper.StringCastClass(this.MonthsOfTheYear.get_Item(Boxer.Box(selectValue))));
				x.SetAttribute("Checked", "0");
				monthsArea.AppendChild(x);
				iSelectedMonthValue++;
			}
			
			//  Kick in the linked data layers
			for (IEnumerator layerEnumerator = ((XmlNode) this.mxmlTemplate).SelectNodes("//DataLayer[@LinkedDataLayerID]").GetEnumerator();
					layerEnumerator.MoveNext();)
			{
				contentArea = (XmlNode) layerEnumerator.get_Current();
				// Each layer with a LinkedDataLayerID must already carry a Type attribute, and the
				// XPath below must find a matching DataLayerLink. Otherwise the null result throws
				// and the build fails.
				contentArea.get_Attributes().get_ItemOf("Type").set_Value("Static");
				sHTML = StringStaticWrapper.Concat("//LocalData/DataLayer/DataLayerLink[@ID='", contentArea.get_Attributes().get_ItemOf("LinkedDataLayerID").get_Value(), "']");
				for (IEnumerator rowEnumerator = ((XmlNode) this.mxmlTemplate).SelectSingleNode(sHTML).get_ParentNode().SelectNodes("StaticDataRow").GetEnumerator();
						rowEnumerator.MoveNext();)
				{
					root = (XmlNode) rowEnumerator.get_Current();
					// Clone makes a copy, because appending the original row would move it out of
					// its source layer.
					contentArea.AppendChild(root.Clone());
				}
				
				// The link attribute is removed so that the layer is left as a plain static layer
				// holding its copied rows.
				contentArea.get_Attributes().Remove(contentArea.get_Attributes().get_ItemOf("LinkedDataLayerID"));
			}
			
			//  Create the XHTML objects
			containerRows.setValue(GetNodeByElementID(this.mxmlTemplate, "Rows", "rowsSchContainer", true, true));
			//  apply all of the modify attributes provided by the user.
			/* set optional values on the content table */
			if (!StringStaticWrapper.IsNullOrEmpty(this.st.sGetAttribute((XmlElement) eleDef.getValue(), "Layout", "")))
			{
				SetAttribute(containerRows, "Layout", this.st.sGetAttribute((XmlElement) eleDef.getValue(), "Layout", ""));
			}
			
			/* support for eleDef table widths */
			if (!StringStaticWrapper.IsNullOrEmpty(this.st.sGetAttribute((XmlElement) eleDef.getValue(), "Width", "")))
			{
				SetAttribute(containerRows, "Width", this.st.sGetAttribute((XmlElement) eleDef.getValue(), "Width", ""));
			}
			
			if (!StringStaticWrapper.IsNullOrEmpty(this.st.sGetAttribute((XmlElement) eleDef.getValue(), "WidthScale", "")))
			{
				SetAttribute(containerRows, "WidthScale", this.st.sGetAttribute((XmlElement) eleDef.getValue(), "WidthScale", ""));
			}
			
			/* Set classes for the content table */
			if (!StringStaticWrapper.IsNullOrEmpty(this.st.sGetAttribute((XmlElement) eleDef.getValue(), "Class", "")))
			{
				// The user's Class is appended after the template's own Class value with a space
				// between them. The template container must already have a Class attribute for
				// this to work.
				SetAttribute(containerRows, "Class", StringStaticWrapper.Concat(((XmlNode) containerRows.getValue()).get_Attributes().get_ItemOf("Class").get_Value(), " ", this.st.sGetAttribute((XmlElement) eleDef.getValue(), "Class", "")));
			}
			
			/* Set formatting for start,stop date input controls, if applicable */
			if (!StringStaticWrapper.IsNullOrEmpty(this.st.sGetAttribute((XmlElement) eleDef.getValue(), "Format", "")))
			{
				sHTML = this.st.sGetAttribute((XmlElement) eleDef.getValue(), "Format", "");
				// Only the exact text "Short Date" is mapped to the rdShortDate token; any other
				// format is passed on unchanged. The start date input and the end date input
				// always get the same format.
				if (Operators.CompareString(sHTML, "Short Date", false) == 0)
				{
					sHTML = "rdShortDate";
				}
				
				dateInput.setValue(GetNodeByElementID(this.mxmlTemplate, "InputDate", "datSchStartDate", true, true));
				SetAttribute(dateInput, "Format", sHTML);
				dateInput.setValue(GetNodeByElementID(this.mxmlTemplate, "InputDate", "datSchEndDate", true, true));
				SetAttribute(dateInput, "Format", sHTML);
			}
			else
			{
				// When no Format is given, the application's rdConstant-DefaultDateFormat is used.
				// If that is absent, the browser-specific short date format is used.
				if (!Information.IsNothing(HttpContext.get_Current()) && !Information.IsNothing(HttpContext.get_Current().get_Application()) && !Information.IsNothing(RuntimeHelpers.GetObjectValue(HttpContext.get_Current().get_Application().get_Item("rdConstant-DefaultDateFormat"))))
				{
					dateInput.setValue(GetNodeByElementID(this.mxmlTemplate, "InputDate", "datSchStartDate", true, true));
					SetAttribute(dateInput, "Format", Conversions.ToString((Object) HttpContext.get_Current().get_Application().get_Item("rdConstant-DefaultDateFormat")));
					dateInput.setValue(GetNodeByElementID(this.mxmlTemplate, "InputDate", "datSchEndDate", true, true));
					SetAttribute(dateInput, "Format", Conversions.ToString((Object) HttpContext.get_Current().get_Application().get_Item("rdConstant-DefaultDateFormat")));
				}
				else
				{
					dateInput.setValue(GetNodeByElementID(this.mxmlTemplate, "InputDate", "datSchStartDate", true, true));
					SetAttribute(dateInput, "Format", rdInternational.GetSpecificBrowserDateFormat("Short Date"));
					dateInput.setValue(GetNodeByElementID(this.mxmlTemplate, "InputDate", "datSchEndDate", true, true));
					SetAttribute(dateInput, "Format", rdInternational.GetSpecificBrowserDateFormat("Short Date"));
				}
			}
			
			// The order matters. ReadScheduleXml writes the DefaultValue attributes and the row
			// visibility, and ReadAdditionalParameters builds the parameter rows. SetElementValue
			// then serializes both, so running it earlier would write only the template's
			// defaults.
			ReadScheduleXml((XmlElement) eleDef.getValue());
			ReadAdditionalParameters((XmlElement) eleDef.getValue());
			SetElementValue((XmlElement) eleDef.getValue());
			/* if the control should be rendered as horizontal, modify the divisions appropriately */
			if (Operators.CompareString(this.st.sGetAttribute((XmlElement) eleDef.getValue(), "ScheduleOrientation", "Vertical"), "Horizontal", false) == 0)
			{
				runEveryRows.setValue(GetNodeByElementID(this.mxmlTemplate, "Rows", "rowsSchRunEvery", true, true));
				// The wrapper is captured before the move, because after AppendChild the node's
				// parent chain points into the container. The template's nesting fixes the depths
				// used here: three levels for run-every and two for start/end.
				tempElement = ((XmlNode) runEveryRows.getValue()).get_ParentNode().get_ParentNode().get_ParentNode();
				((XmlNode) containerRows.getValue()).SelectSingleNode("Row/Column").AppendChild((XmlNode) runEveryRows.getValue());
				//  resize the div elements
				SetAttribute(runEveryRows, "Class", "rdScheduleFloatLeft");
				tempElement.get_ParentNode().RemoveChild(tempElement);
				runEveryRows.setValue(GetNodeByElementID(this.mxmlTemplate, "Rows", "rowsSchStartEndParams", true, true));
				tempElement = ((XmlNode) runEveryRows.getValue()).get_ParentNode().get_ParentNode();
				((XmlNode) containerRows.getValue()).SelectSingleNode("Row/Column").AppendChild((XmlNode) runEveryRows.getValue());
				//  resize the div elements
				SetAttribute(runEveryRows, "Class", "rdSchFloatRight");
				tempElement.get_ParentNode().RemoveChild(tempElement);
			}
			
			/* Append the main form element to the eleDef element */
			meleOut = (XmlElement) ((XmlElement) eleDef.getValue()).AppendChild(((XmlElement) eleDef.getValue()).get_OwnerDocument().ImportNode(GetNodeByElementID(this.mxmlTemplate, "Rows", "rowsSchContainer", true, true), true));
			//  return output
			return meleOut;
		}
		catch (Throwable thrown)
		{
			// Any failure, checked or not, propagates to the caller unchanged.
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Reads the ScheduleXml and ScheduleIntervals attributes. It prunes the interval choices,
	 * writes each control's DefaultValue from the schedule values, and decides which run-every
	 * rows stay visible. Invalid dates, times or ranges throw, while unparsable integers keep the
	 * template's values.
	 */
	private final void ReadScheduleXml(XmlElement eleDef)
	{
		try
		{
			XmlDocument xDoc = new XmlDocument();
			String sHTML = null;
			String sInterval = StringStaticWrapper.Empty;
			// This local state object hides the field of the same name, so every attribute read in
			// this method goes through it.
			rdState st = new rdState();
			XmlNode node = null;
			DateTime dDateTime = new DateTime();
			ClrInt32 iTemp = Boxer.Box(0);
			ObjectRefWrapper tempDef = Boxer.Box(null);
			// Maps each interval name to whether it is enabled. The monthly branches below read
			// both monthly flags from it.
			Type oIntervalChecks = GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Boolean]", __Attrib._INSTANCE, 1);
			Dictionary_2 dict = new Dictionary_2(oIntervalChecks);
			// The order matters, because the first entry becomes the default interval whenever
			// ScheduleXml gives no usable Type.
			String[] strSchedInt = new String[]{"Once", "Minutes", "Hourly", "Daily", "Weekly", "Monthly", "MonthlyDayOfWeek"};
			String[] strReturnedInterval = null;
			List_1 tempArray = null;
			//  every interval starts out enabled
			for (int intervalIndex = 0; intervalIndex < strSchedInt.length; intervalIndex = OverflowArithmetics.add(intervalIndex, 1))
			{
				dict.Add(strSchedInt[intervalIndex], Boxer.Box(true));
			}
			
			//  Get any default settings for the schedule control definition
			try
			{
				sHTML = st.sGetAttribute(eleDef, "ScheduleXml", "");
				if (!StringStaticWrapper.IsNullOrEmpty(sHTML))
				{
					// A value stored HTML-encoded (starting with &lt;) is decoded through the
					// current request's server utility before parsing.
					if (StringStaticWrapper.StartsWith(sHTML, "&lt;"))
					{
						sHTML = HttpContext.get_Current().get_Server().HtmlDecode(sHTML);
					}
					
					xDoc.LoadXml(sHTML);
				}
				else
				{
					// An empty document element still lets every attribute read below fall back to
					// its default.
					xDoc.LoadXml("<Schedule />");
				}
			}
			catch (XmlException xmlException)
			{
				ProjectData.SetProjectError(xmlException);
				// Only XML parse errors are wrapped, with the original kept as the inner
				// exception.
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("ScheduleXml attribute value is not a valid XML document.", xmlException));
			}
			
			//  limit the intervals to those listed in ScheduleIntervals
			if (!StringStaticWrapper.IsNullOrEmpty(st.sGetAttribute(eleDef, "ScheduleIntervals", "")))
			{
				//  generic Array.IndexOf<String> used for the interval lookups
				MethodInfo indexOfMethod = GenericHelper.GetCachedGenericMethod(__Attrib._INSTANCE, 0);
				if (indexOfMethod == null)
				{
					indexOfMethod = GenericHelper.AddMethodToCache(__Attrib._INSTANCE, GenericHelper.CreateGenericMethod("IndexOf", new String[]{"T"}, new String[]{"T[]", "T"}, GenericHelper.GetResolvableType("System.Array", __Attrib._INSTANCE, 3), new Type[]{GenericHelper.GetResolvableType("System.String", __Attrib._INSTANCE, 4)}), 0);
				}
				
				/* this attribute is a comma-delimited list of schedule intervals, and will sometimes have extraneous carriage return chars in it */
				sHTML = st.sGetAttribute(eleDef, "ScheduleIntervals", "");
				// Option 1 drops empty entries, so ",Daily,,Weekly," yields two items.
				strReturnedInterval = StringStaticWrapper.Split(sHTML, new String[]{","}, 1);
				tempArray = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 2));
				int lastIndex = OverflowArithmetics.sub(strReturnedInterval.length, 1);
				for (int itemIndex = 0; itemIndex <= lastIndex; itemIndex = OverflowArithmetics.add(itemIndex, 1))
				{
					// Each item is trimmed and lower-cased, then its first letter is upper-cased.
					// For example, " WEEKLY\r" becomes "Weekly". Names that do not match an entry
					// of strSchedInt exactly are dropped.
					sInterval = StringStaticWrapper.ToLower(StringStaticWrapper.Trim(ObjectStaticWrapper.toString(ArrayStaticWrapper.GetValue(strReturnedInterval, itemIndex))));
					//  capitalize each string, then add it to the list if it is a known interval
					if (StringStaticWrapper.get_Length(sInterval) > 0)
					{
						sInterval = Regex.Replace(sInterval, "^[a-z]{1}", StringStaticWrapper.ToUpper(StringStaticWrapper.Substring(sInterval, 0, 1)));
						/* handle the anomalies */
						if (Operators.CompareString(sInterval, "Monthlydayofweek", false) == 0)
						{
							sInterval = "MonthlyDayOfWeek";
						}
						
						if (ArrayStaticWrapper.IndexOf_1(strSchedInt, sInterval, indexOfMethod) > -1)
						{
							tempArray.Add(sInterval);
						}
						
					}
					
				}
				
				// Monthly and MonthlyDayOfWeek share one entry in the select list, so listing
				// Monthly also enables the day-of-week variant.
				if (tempArray.Contains("Monthly") && !tempArray.Contains("MonthlyDayOfWeek"))
				{
					tempArray.Add("MonthlyDayOfWeek");
				}
				
				// If no listed name is recognized, every interval stays available.
				strReturnedInterval = (tempArray.get_Count() > 0) ? ((String[]) tempArray.ToArray()) : strSchedInt;
				/* now strip out  excess array items */
				int tempInt = ArrayStaticWrapper.IndexOf_1(strReturnedInterval, "MonthlyDayOfWeek", indexOfMethod);
				if (tempInt > -1)
				{
					ArrayStaticWrapper.SetValue(strReturnedInterval, "Monthly", tempInt);
				}
				
				XmlNode selectList = GetNodeByElementID(this.mxmlTemplate, "InputSelectList", "selSchInterval", true, true);
				XmlNode dataLayer = selectList.SelectSingleNode("DataLayer");
				for (int intervalIndex = 0; intervalIndex < strSchedInt.length; intervalIndex = OverflowArithmetics.add(intervalIndex, 1))
				{
					sHTML = strSchedInt[intervalIndex];
					if (ArrayStaticWrapper.IndexOf_1(strReturnedInterval, sHTML, indexOfMethod) == -1)
					{
						// A row is removed only if the template has one for that interval, so
						// intervals without a select row are skipped.
						if (!Information.IsNothing(dataLayer.SelectSingleNode(StringStaticWrapper.Concat("StaticDataRow[@Interval='", sHTML, "']"))))
						{
							dataLayer.RemoveChild(dataLayer.SelectSingleNode(StringStaticWrapper.Concat("StaticDataRow[@Interval='", sHTML, "']")));
						}
						
					}
					
				}
				/* restore the array item replaced before the prior loop */
				if (tempInt > -1)
				{
					ArrayStaticWrapper.SetValue(strReturnedInterval, "MonthlyDayOfWeek", tempInt);
				}
				
				//  update the strings for future use
				for (int intervalIndex = 0; intervalIndex < strSchedInt.length; intervalIndex = OverflowArithmetics.add(intervalIndex, 1))
				{
					String interval = strSchedInt[intervalIndex];
					// disable the intervals that are not listed
					if (ArrayStaticWrapper.IndexOf_1(strReturnedInterval, interval, indexOfMethod) == -1)
					{
						dict.set_Item(interval, Boxer.Box(false));
					}
					
				}
				
				/* use the strings returned from the prior loop to determine which array items are going to be displayed by default */
				strSchedInt = strReturnedInterval;
			}
			
			/* apply the values stored in the ScheduleXml document */
			if (!Information.IsNothing(xDoc.get_DocumentElement()))
			{
				sInterval = st.sGetAttribute(xDoc.get_DocumentElement(), "Type", strSchedInt[0]);
				// The stored values are boxed booleans read as bytes, and bit 0 is the flag. An
				// unknown or disabled Type falls back to the first available interval.
				if (!dict.ContainsKey(sInterval) || (((IClrByte) dict.get_Item(sInterval)).getValue() & 1) == 0)
				{
					sInterval = strSchedInt[0];
				}
				
				// The select list has no MonthlyDayOfWeek option, so that interval is shown as
				// Monthly. SetMonthly's radio buttons then carry the distinction.
				GetNodeByElementID(this.mxmlTemplate, "InputSelectList", "selSchInterval", true, true).get_Attributes().get_ItemOf("DefaultValue").set_Value(Conversions.ToString((Object) Interaction.IIf(Operators.CompareString(sInterval, "MonthlyDayOfWeek", false) != 0, sInterval, "Monthly")));
				/* evaluate each attribute, based on the interval */
				//  StartDate
				if (!DateTime.TryParse(st.sGetAttribute(xDoc.get_DocumentElement(), "StartDate", DateTime.get_Today().ToShortDateString()), dDateTime))
				{
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("StartDate attribute in ScheduleXml must be a valid date."));
				}
				
				tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputDate", "datSchStartDate", true, true));
				SetAttribute(tempDef, "DefaultValue", dDateTime.ToString("yyyy-MM-dd"));
				boolean bEndDate = false;
				
				//  EndDate; optional default value
				if (!DateTime.TryParse(st.sGetAttribute(xDoc.get_DocumentElement(), "EndDate", DateTime.MinValue.ToShortDateString()), dDateTime))
				{
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("EndDate attribute in ScheduleXml must be a valid date."));
				}
				
				if (DateTime.Compare(dDateTime, DateTime.MinValue) != 0)
				{
					tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputDate", "datSchEndDate", true, true));
					SetAttribute(tempDef, "DefaultValue", dDateTime.ToString("yyyy-MM-dd"));
					tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputCheckbox", "chkSchEndDate", true, true));
					SetAttribute(tempDef, "DefaultValue", "1");
					GetNodeByElementID(this.mxmlTemplate, "Division", "divSchEndDate", true, true).get_Attributes().Remove(GetNodeByElementID(this.mxmlTemplate, "Division", "divSchEndDate", true, true).get_Attributes().get_ItemOf("ShowModes"));
					bEndDate = true;
				}
				else
				{
					tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputCheckbox", "chkSchEndDate", true, true));
					SetAttribute(tempDef, "DefaultValue", "0");
				}
				
				//  FirstRunTime;  optional default attribute
				sHTML = st.sGetAttribute(xDoc.get_DocumentElement(), "FirstRunTime", "08:00");
				// Any text that IsDate accepts is normalized to a 24-hour HH:mm value. For
				// example, "9:30 PM" becomes "21:30".
				if (!Information.IsDate(sHTML))
				{
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("FirstRunTime attribute in ScheduleXml must be a valid time-stamp " + "in the format 00:00."));
				}
				
				sHTML = Strings.Format(Conversions.ToDate(sHTML), "HH:mm");
				if (StringStaticWrapper.Contains(sHTML, ":"))
				{
					((XmlElement) ((XmlNode) this.mxmlTemplate).SelectSingleNode(StringStaticWrapper.Concat("//InputTime[@ID='selSchFirstRunTime_", msElementID, "']"))).SetAttribute("DefaultValue", sHTML);
				}
				
				//  restore access to the EndTime element
				if (bEndDate)
				{
					GetNodeByElementID(this.mxmlTemplate, "Row", "rowSchEndTime", true, true).get_Attributes().Remove(GetNodeByElementID(this.mxmlTemplate, "Row", "rowSchEndTime", true, true).get_Attributes().get_ItemOf("ShowModes"));
				}
				
				//  EndTime;  optional default attribute
				sHTML = st.sGetAttribute(xDoc.get_DocumentElement(), "EndTime", "00:00");
				if (!Information.IsDate(sHTML))
				{
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("EndTime attribute in ScheduleXml must be a valid time-stamp " + "in the format 00:00."));
				}
				
				sHTML = Strings.Format(Conversions.ToDate(sHTML), "HH:mm");
				if (StringStaticWrapper.Contains(sHTML, ":"))
				{
					((XmlElement) ((XmlNode) this.mxmlTemplate).SelectSingleNode(StringStaticWrapper.Concat("//InputTime[@ID='selSchEndTime_", msElementID, "']"))).SetAttribute("DefaultValue", sHTML);
				}
				
				//  RunEveryXMinutes;  optional default attribute
				if (ClrInt32.TryParse(st.sGetAttribute(xDoc.get_DocumentElement(), "RunEveryXMinutes", "1"), iTemp))
				{
					sHTML = iTemp.toString();
					// Single digits are padded, so 5 becomes "05" while 15 stays "15".
					if (StringStaticWrapper.get_Length(sHTML) == 1)
					{
						sHTML = StringStaticWrapper.Concat("0", sHTML);
					}
					
					tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputSelectList", "selSchMinutes", true, true));
					SetAttribute(tempDef, "DefaultValue", sHTML);
				}
				
				//  RunEveryXHours;  optional default attribute
				if (ClrInt32.TryParse(st.sGetAttribute(xDoc.get_DocumentElement(), "RunEveryXHours", "1"), iTemp))
				{
					sHTML = iTemp.toString();
					if (StringStaticWrapper.get_Length(sHTML) == 1)
					{
						sHTML = StringStaticWrapper.Concat("0", sHTML);
					}
					
					tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputSelectList", "selSchHourly", true, true));
					SetAttribute(tempDef, "DefaultValue", sHTML);
				}
				
				//  RunEveryXDays
				if (ClrInt32.TryParse(st.sGetAttribute(xDoc.get_DocumentElement(), "RunEveryXDays", "1"), iTemp))
				{
					tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputText", "txtSchDays", true, true));
					SetAttribute(tempDef, "DefaultValue", iTemp.toString());
				}
				
				//  RunEveryXWeeks
				if (ClrInt32.TryParse(st.sGetAttribute(xDoc.get_DocumentElement(), "RunEveryXWeeks", "1"), iTemp))
				{
					tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputText", "txtSchWeeks", true, true));
					SetAttribute(tempDef, "DefaultValue", iTemp.toString());
				}
				
				//  DaysOfWeek
				if (ClrInt32.TryParse(st.sGetAttribute(xDoc.get_DocumentElement(), "DaysOfWeek", "127"), iTemp))
				{
					node = GetNodeByElementID(this.mxmlTemplate, "DataLayer", "dlSchDaysInWeek", true, true);
					for (SortedDictionary_2$KeyCollection$Enumerator dayEnumerator = this.DaysOfTheWeek.get_Keys().GetEnumerator(); dayEnumerator.MoveNext();)
					{
						short day = ((IClrShort) dayEnumerator.get_Current()).getValue();
						/* outside the weekly interval every day is checked */
						if (Operators.CompareString(sInterval, "Weekly", false) != 0 | (((IClrInt) iTemp).getValue() & day) == day)
						{
							// Rows are found by their localized name, which relies on the seven
							// day names being distinct.
							node.SelectSingleNode(StringStaticWrapper.Concat("StaticDataRow[@WeekDay='", StringStaticWrapper.StringCastClass(this.DaysOfTheWeek.get_Item(Boxer.Box(day))), "']")).get_Attributes().get_ItemOf("Checked").set_Value("1");
						}
						
					}
					
				}
				
				//  DayOfMonth
				if (ClrInt32.TryParse(st.sGetAttribute(xDoc.get_DocumentElement(), "DayOfMonth", "1"), iTemp))
				{
					tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputText", "txtSchMonths", true, true));
					SetAttribute(tempDef, "DefaultValue", iTemp.toString());
				}
				
				//  Months
				if (ClrInt32.TryParse(st.sGetAttribute(xDoc.get_DocumentElement(), "Months", "4095"), iTemp))
				{
					node = GetNodeByElementID(this.mxmlTemplate, "DataLayer", "dlSchMonthsInYear", true, true);
					for (SortedDictionary_2$KeyCollection$Enumerator monthEnumerator = this.MonthsOfTheYear.get_Keys().GetEnumerator(); monthEnumerator.MoveNext();)
					{
						short month = ((IClrShort) monthEnumerator.get_Current()).getValue();
						// In Java, & binds tighter than |, so this reads as (not Monthly and not
						// MonthlyDayOfWeek) or (bit set). Both operators evaluate both sides.
						if (Operators.CompareString(sInterval, "Monthly", false) != 0 & Operators.CompareString(sInterval, "MonthlyDayOfWeek", false) != 0 | (((IClrInt) iTemp).getValue() & month) == month)
						{
							node.SelectSingleNode(StringStaticWrapper.Concat("StaticDataRow[@Month='", StringStaticWrapper.StringCastClass(this.MonthsOfTheYear.get_Item(Boxer.Box(month))), "']")).get_Attributes().get_ItemOf("Checked").set_Value("1");
						}
						
					}
					
				}
				
				//  MonthlyNthOccurrence
				if (ClrInt32.TryParse(st.sGetAttribute(xDoc.get_DocumentElement(), "MonthlyNthOccurrence", "0"), iTemp))
				{
					// Accepts 0 through 4 only. Values outside that range throw, while text that
					// is not an integer is skipped.
					if (((IClrInt) iTemp).getValue() < 0 | ((IClrInt) iTemp).getValue() > 4)
					{
						throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("MonthlyNthOccurrence attribute in ScheduleXml must be greater than " + "-1 and less than 5."));
					}
					
					tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputSelectList", "selSchMonthDayInterval", true, true));
					SetAttribute(tempDef, "DefaultValue", iTemp.toString());
				}
				
				//  MonthlyDayOfWeek
				if (ClrInt32.TryParse(st.sGetAttribute(xDoc.get_DocumentElement(), "MonthlyDayOfWeek", "1"), iTemp))
				{
					// Accepts 0 through 6 only, the same range as the day-of-week indexes.
					if (((IClrInt) iTemp).getValue() < 0 | ((IClrInt) iTemp).getValue() > 6)
					{
						throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("MonthlyDayOfWeek attribute in ScheduleXml must be greater than -1 and less than 7."));
					}
					
					tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputSelectList", "selSchVariableMonthDay", true, true));
					SetAttribute(tempDef, "DefaultValue", iTemp.toString());
				}
				
			}
			
			/* show filter conditions for the active interval; only one range of rows can be displayed in the template of the control */
			tempArray = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.Xml.XmlNode]", __Attrib._INSTANCE, 5));
			// Once, or any interval without a case, keeps no rows, so every run-every row is
			// hidden below.
			switch (sInterval)
			{
				case "Minutes" :
					tempArray.Add(GetNodeByElementID(this.mxmlTemplate, "Row", "rowSchMinutes", true, true));
					break;
				case "Hourly" :
					tempArray.Add(GetNodeByElementID(this.mxmlTemplate, "Row", "rowSchHourly", true, true));
					break;
				case "Daily" :
					tempArray.Add(GetNodeByElementID(this.mxmlTemplate, "Row", "rowSchDays", true, true));
					break;
				case "Weekly" :
					tempArray.Add(GetNodeByElementID(this.mxmlTemplate, "Row", "rowSchWeeks", true, true));
					/* check the settings value for show days of the week; this will always have a value */
					if (Operators.CompareString(StringStaticWrapper.ToLower(st.sGetAttribute(eleDef, "ShowDaysOfTheWeek", "True")), "false", false) != 0)
					{
						tempArray.Add(GetNodeByElementID(this.mxmlTemplate, "Row", "rowSchWeekDays", true, true));
					}
					
					break;
				case "Monthly" :
				case "MonthlyDayOfWeek" :
					// Each enabled monthly option adds its own row. With both enabled, the user
					// can switch between them by radio button.
					if ((((IClrByte) dict.get_Item("Monthly")).getValue() & 1) != 0)
					{
						tempArray.Add(GetNodeByElementID(this.mxmlTemplate, "Row", "rowSchMonths", true, true));
					}
					
					if ((((IClrByte) dict.get_Item("MonthlyDayOfWeek")).getValue() & 1) != 0)
					{
						tempArray.Add(GetNodeByElementID(this.mxmlTemplate, "Row", "rowSchVariableMonthDay", true, true));
					}
					
					/* check the settings value for show months; this will always have a value */
					if (Operators.CompareString(StringStaticWrapper.ToLower(st.sGetAttribute(eleDef, "ShowMonths", "True")), "false", false) != 0)
					{
						tempArray.Add(GetNodeByElementID(this.mxmlTemplate, "Row", "rowSchMonthsList", true, true));
					}
					
					// The MonthlyDayOfWeek interval selects the occurrence layout; Monthly selects
					// the day-of-month layout.
					SetMonthly(Operators.CompareString(sInterval, "MonthlyDayOfWeek", false) == 0);
					break;
				
			}
			// Outside the monthly intervals, the monthly controls still get a preselection:
			// Monthly if it is enabled, otherwise MonthlyDayOfWeek.
			if (Operators.CompareString(sInterval, "Monthly", false) != 0 & Operators.CompareString(sInterval, "MonthlyDayOfWeek", false) != 0)
			{
				/* outside the monthly intervals, preselect whichever monthly option is enabled */
				if ((((IClrByte) dict.get_Item("Monthly")).getValue() & 1) != 0)
				{
					SetMonthly(false);
				}
				else
				{
					SetMonthly(true);
				}
				
			}
			
			/* if the user has turned off months or days in week, hide those rows */
			if (Operators.CompareString(StringStaticWrapper.ToLower(st.sGetAttribute(eleDef, "ShowMonths", "True")), "false", false) == 0)
			{
				tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "Row", "rowSchMonthsList", true, true));
				SetAttribute(tempDef, "Class", "rdSchHidden");
			}
			
			if (Operators.CompareString(StringStaticWrapper.ToLower(st.sGetAttribute(eleDef, "ShowDaysOfTheWeek", "True")), "false", false) == 0)
			{
				tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "Row", "rowSchWeekDays", true, true));
				SetAttribute(tempDef, "Class", "rdSchHidden");
			}
			
			/* hide the rows and radio buttons of a disabled monthly option */
			if ((((IClrByte) dict.get_Item("Monthly")).getValue() & 1) == 0)
			{
				tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "Row", "rowSchMonths", true, true));
				SetAttribute(tempDef, "Class", "rdSchHidden");
				tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputRadioButtons", "chkSchMonthDayInterval", true, true));
				SetAttribute(tempDef, "Class", "rdSchHidden");
			}
			
			if ((((IClrByte) dict.get_Item("MonthlyDayOfWeek")).getValue() & 1) == 0)
			{
				tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "Row", "rowSchVariableMonthDay", true, true));
				SetAttribute(tempDef, "Class", "rdSchHidden");
				tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputRadioButtons", "chkSchMonths", true, true));
				SetAttribute(tempDef, "Class", "rdSchHidden");
			}
			
			/* hide the rows that are not shown for the active interval */
			for (IEnumerator rowEnumerator = ((XmlNode) this.mxmlTemplate).SelectSingleNode(StringStaticWrapper.Concat("//Rows[@ID='rowsSchRunEvery_", msElementID, "']")).get_ChildNodes().GetEnumerator(); rowEnumerator.MoveNext();)
			{
				node = (XmlNode) rowEnumerator.get_Current();
				if (!(tempArray.Contains(node)))
				{
					SetAttribute(Boxer.Box(node), "ShowModes", "None");
				}
				
			}
		}
		catch (Throwable thrown)
		{
			// Any failure, checked or not, propagates to the caller unchanged.
			throw rethrow(thrown);
		}
	}
	
	/**Determine if additional parameters should be added, and if so, create them*/
	private final void ReadAdditionalParameters(XmlElement eleDef)
	{
		// Builds one label-and-input row for each attribute of the posted process-parameter XML,
		// but only when ShowProcessParameters is true. Otherwise it strips the parameter rows from
		// the template.
		ObjectRefWrapper addtParams = Boxer.Box(null);
		ClrBoolean bAllow = Boxer.Box(false);
		String sHTML = null;
		ObjectRefWrapper tempDef = Boxer.Box(null);
		XmlDocument pXML = null;
		XmlDocument lXML = null;
		//  if no additional parameters exist, we want to remove the element
		addtParams.setValue(GetNodeByElementID(this.mxmlTemplate, "Row", "rdSch_rowProcessParams", true, true));
		// The posted value is read from the request variable rdProcessParams_<ID>, which the
		// hidden input written by SetElementValue uses as its name basis.
		sHTML = this.st.sGetRequestVar(StringStaticWrapper.Concat("rdProcessParams_", msElementID), 0);
		/* determine if the user has requested an additional column; this is false unless the ShowProcessParameters value enables it */
		ClrBoolean.TryParse(this.st.sGetAttribute(eleDef, "ShowProcessParameters", "False"), bAllow);
		// The boxed boolean is read as a byte, and any nonzero value means true.
		if ((((IClrByte) bAllow).getValue() & 0xff) != 0 && !StringStaticWrapper.IsNullOrEmpty(sHTML))
		{
			/* now reconstruct the settings elements that were submitted with the form */
			pXML = new XmlDocument();
			//  the parameters come from the request, so external entities are not resolved
			pXML.set_XmlResolver(null);
			try
			{
				pXML.LoadXml(sHTML);
			}
			catch (XmlException xmlException)
			{
				ProjectData.SetProjectError(xmlException);
				//  parameters that are not valid XML are ignored
				pXML = null;
				ProjectData.ClearProjectError();
			}
		}
		
		/* iterate over the processParams XML, and build the content for the XML output */
		if ((((IClrByte) bAllow).getValue() & 0xff) == 0)
		{
			/* remove the parameters row */
			((XmlNode) addtParams.getValue()).get_ParentNode().RemoveChild((XmlNode) addtParams.getValue());
			SetAttribute(addtParams, "ShowModes", "None");
			//  also remove the instructions
			addtParams.setValue(GetNodeByElementID(this.mxmlTemplate, "Row", "rdSch_rowProcessParamsLabel", true, true));
			SetAttribute(addtParams, "ShowModes", "None");
		}
		else
		{
			// Each attribute on the posted root becomes one row. For example, <P Region="West"
			// Count="5"/> yields two rows with the captions Region and Count.
			if (!Information.IsNothing(pXML) && ((XmlNamedNodeMap) pXML.get_DocumentElement().get_Attributes()).get_Count() > 0)
			{
				//  keep a copy of the row template, then remove it from the output
				lXML = new XmlDocument();
				// The row template is kept in its own document and removed from the output. Each
				// loop pass reloads it from this copy, so every attribute starts from an
				// unmodified row.
				lXML.LoadXml(((XmlNode) addtParams.getValue()).SelectSingleNode("Column/Rows/Row").get_OuterXml());
				((XmlNode) addtParams.getValue()).SelectSingleNode("Column/Rows").RemoveChild(((XmlNode) addtParams.getValue()).SelectSingleNode("Column/Rows/Row"));
				for (IEnumerator paramEnumerator = ((XmlNamedNodeMap) pXML.get_DocumentElement().get_Attributes()).GetEnumerator(); paramEnumerator.MoveNext();)
				{
					XmlAttribute attr = (XmlAttribute) paramEnumerator.get_Current();
					XmlDocument propDoc = new XmlDocument();
					propDoc.LoadXml(((XmlNode) lXML.get_DocumentElement()).get_OuterXml());
					XmlElement tempElement = propDoc.get_DocumentElement();
					// Every ID in the copy gets the attribute name appended, so the rows for
					// Region and Count never share an ID.
					tempElement.SetAttribute("ID", StringStaticWrapper.Concat(tempElement.GetAttribute("ID"), attr.get_Name()));
					tempDef.setValue(tempElement.SelectSingleNode("Column[@ID='ParamLabel']").SelectSingleNode("Label"));
					SetAttribute(tempDef, "ID", StringStaticWrapper.Concat(((XmlNode) tempDef.getValue()).get_Attributes().get_ItemOf("ID").get_Value(), attr.get_Name()));
					SetAttribute(tempDef, "Caption", attr.get_Name());
					//  remove the ID attribute from the input label column
					((XmlNamedNodeMap) tempElement.SelectSingleNode("Column[@ID='ParamLabel']").get_Attributes()).RemoveNamedItem("ID");
					tempDef.setValue(tempElement.SelectSingleNode("Column[@ID='ParamInput']").SelectSingleNode("InputText"));
					SetAttribute(tempDef, "ID", StringStaticWrapper.Concat(((XmlNode) tempDef.getValue()).get_Attributes().get_ItemOf("ID").get_Value(), attr.get_Name()));
					SetAttribute(tempDef, "DefaultValue", attr.get_Value());
					// Tag holds the parameter name. SetElementValue rebuilds the LinkParams XML
					// from Tag and DefaultValue.
					SetAttribute(tempDef, "Tag", attr.get_Name());

					//  the event handler action and its target of the text box
					tempDef.setValue(((XmlNode) tempDef.getValue()).SelectSingleNode("EventHandler/Action"));
					SetAttribute(tempDef, "ID", StringStaticWrapper.Concat(((XmlNode) tempDef.getValue()).get_Attributes().get_ItemOf("ID").get_Value(), attr.get_Name()));
					tempDef.setValue(((XmlNode) tempDef.getValue()).SelectSingleNode("Target"));
					SetAttribute(tempDef, "ID", StringStaticWrapper.Concat(((XmlNode) tempDef.getValue()).get_Attributes().get_ItemOf("ID").get_Value(), attr.get_Name()));
					
					/* now the label portion of the input column */
					tempDef.setValue(tempElement.SelectSingleNode("Column[@ID='ParamInput']").SelectSingleNode("Label"));
					SetAttribute(tempDef, "ID", StringStaticWrapper.Concat(((XmlNode) tempDef.getValue()).get_Attributes().get_ItemOf("ID").get_Value(), attr.get_Name()));
					tempDef.setValue(((XmlNode) tempDef.getValue()).SelectSingleNode("Action"));
					SetAttribute(tempDef, "ID", StringStaticWrapper.Concat(((XmlNode) tempDef.getValue()).get_Attributes().get_ItemOf("ID").get_Value(), attr.get_Name()));
					tempDef.setValue(((XmlNode) tempDef.getValue()).SelectSingleNode("Target"));
					SetAttribute(tempDef, "ID", StringStaticWrapper.Concat(((XmlNode) tempDef.getValue()).get_Attributes().get_ItemOf("ID").get_Value(), attr.get_Name()));
					// The placeholder rdSchParamName in the action link is replaced by the
					// parameter name.
					SetAttribute(tempDef, "Link", StringStaticWrapper.Replace(((XmlNode) tempDef.getValue()).get_Attributes().get_ItemOf("Link").get_Value(), "rdSchParamName", attr.get_Name()));
					//  append to the content XML
					GetNodeByElementID(this.mxmlTemplate, "Rows", "rdSch_rowsAddtParams", true, true).AppendChild(this.mxmlTemplate.ImportNode(((XmlNode) propDoc).get_FirstChild(), true));
				}
				
			}
			else
			{
				((XmlNode) addtParams.getValue()).SelectSingleNode("Column/Rows").RemoveChild(((XmlNode) addtParams.getValue()).SelectSingleNode("Column/Rows/Row"));
			}
			
		}
		
	}
	
	/**
	 * Serializes the defaults set so far into a Schedule XML string and stores it in the control's
	 * hidden input. It can also show that string in a label, and it stores the parameter rows as
	 * LinkParams XML in a second hidden input.
	 */
	private final void SetElementValue(XmlElement eleDef)
	{
		ObjectRefWrapper eleOut = Boxer.Box(null);
		ObjectRefWrapper eleOut2 = Boxer.Box(null);
		int iTemp = 0;
		XmlNode node = null;
		String sSchedInt = null;
		String scheduleXml = null;
		XmlDocument cXml = null;
		String sDoubleQuotes = null;
		sDoubleQuotes = "\"";
		// An empty prefix with no underscore matches an ID equal to the element ID itself, so this
		// is the hidden input named after the control.
		eleOut.setValue(GetNodeByElementID(this.mxmlTemplate, "InputHidden", "", false, true));
		/* add the main schedule node, the interval type, and default start date (required) */
		sSchedInt = GetNodeByElementID(this.mxmlTemplate, "InputSelectList", "selSchInterval", true, true).get_Attributes().get_ItemOf("DefaultValue").get_Value();
		// When the day-of-week radio button's default is its own ID, as SetMonthly sets it, Type
		// is written as MonthlyDayOfWeek in place of the select list's value.
		if (Operators.CompareString(GetNodeByElementID(this.mxmlTemplate, "InputRadioButtons", "chkSchMonthDayInterval", true, true).get_Attributes().get_ItemOf("DefaultValue").get_Value(), "chkSchMonthDayInterval", false) == 0)
		{
			sSchedInt = "MonthlyDayOfWeek";
		}
		
		//  user selected type
		scheduleXml = StringStaticWrapper.Concat(new String[] {"<Schedule Type=", sDoubleQuotes, sSchedInt, sDoubleQuotes, " StartDate=", sDoubleQuotes, GetNodeByElementID(this.mxmlTemplate, "InputDate", "datSchStartDate", true, true).get_Attributes().get_ItemOf("DefaultValue").get_Value(), sDoubleQuotes});
		//  optional end date attribute
		if (Operators.CompareString(GetNodeByElementID(this.mxmlTemplate, "InputCheckbox", "chkSchEndDate", true, true).get_Attributes().get_ItemOf("DefaultValue").get_Value(), "1", false) == 0)
		{
			scheduleXml = StringStaticWrapper.Concat(new String[] {scheduleXml, " EndDate=", sDoubleQuotes, GetNodeByElementID(this.mxmlTemplate, "InputDate", "datSchEndDate", true, true).get_Attributes().get_ItemOf("DefaultValue").get_Value(), sDoubleQuotes});
		}
		
		/* optional value, but included by default in the control template */
		scheduleXml = StringStaticWrapper.Concat(new String[] {scheduleXml, " FirstRunTime=", sDoubleQuotes, GetNodeByElementID(this.mxmlTemplate, "InputTime", "selSchFirstRunTime", true, true).get_Attributes().get_ItemOf("DefaultValue").get_Value(), sDoubleQuotes});
		//  this is where we turn on/off the parameters that match the schedule type
		switch (sSchedInt)
		{
			case "Once" :
				break;
			case "Minutes" :
				//  RunEveryXMinutes;
				scheduleXml = StringStaticWrapper.Concat(new String[] {scheduleXml, " RunEveryXMinutes=", sDoubleQuotes, GetNodeByElementID(this.mxmlTemplate, "InputSelectList", "selSchMinutes", true, true).get_Attributes().get_ItemOf("DefaultValue").get_Value(), sDoubleQuotes});
				break;
			case "Hourly" :
				//  RunEveryXHours;
				scheduleXml = StringStaticWrapper.Concat(new String[] {scheduleXml, " RunEveryXHours=", sDoubleQuotes, GetNodeByElementID(this.mxmlTemplate, "InputSelectList", "selSchHourly", true, true).get_Attributes().get_ItemOf("DefaultValue").get_Value(), sDoubleQuotes});
				break;
			case "Daily" :
				//  RunEveryXDays
				scheduleXml = StringStaticWrapper.Concat(new String[] {scheduleXml, " RunEveryXDays=", sDoubleQuotes, GetNodeByElementID(this.mxmlTemplate, "InputText", "txtSchDays", true, true).get_Attributes().get_ItemOf("DefaultValue").get_Value(), sDoubleQuotes});
				break;
			case "Weekly" :
				//  RunEveryXWeeks
				scheduleXml = StringStaticWrapper.Concat(new String[] {scheduleXml, " RunEveryXWeeks=", sDoubleQuotes, GetNodeByElementID(this.mxmlTemplate, "InputText", "txtSchWeeks", true, true).get_Attributes().get_ItemOf("DefaultValue").get_Value(), sDoubleQuotes});
				//  DaysOfWeek
				node = GetNodeByElementID(this.mxmlTemplate, "DataLayer", "dlSchDaysInWeek", true, true);
				// The checked day keys are summed. For example, Monday (2) plus Friday (32) gives
				// 34, the same mask that ReadScheduleXml reads.
				iTemp = 0;
				for (SortedDictionary_2$KeyCollection$Enumerator dayEnumerator = this.DaysOfTheWeek.get_Keys().GetEnumerator(); dayEnumerator.MoveNext();)
				{
					short day = ((IClrShort) dayEnumerator.get_Current()).getValue();
					if (Operators.CompareString(node.SelectSingleNode(StringStaticWrapper.Concat("StaticDataRow[@WeekDay='", StringStaticWrapper.StringCastClass(this.DaysOfTheWeek.get_Item(Boxer.Box(day))), "']")).get_Attributes().get_ItemOf("Checked").get_Value(), "1", false) == 0)
					{
						iTemp = (iTemp + day);
					}
					
				}
				
				// The largest possible sum, 127, fits in a short.
				scheduleXml = StringStaticWrapper.Concat(new String[] {scheduleXml, " DaysOfWeek=", sDoubleQuotes, ClrInt16.toString((short) iTemp), sDoubleQuotes});
				break;
			case "Monthly" :
				//  DayOfMonth
				scheduleXml = StringStaticWrapper.Concat(new String[] {scheduleXml, " DayOfMonth=", sDoubleQuotes, GetNodeByElementID(this.mxmlTemplate, "InputText", "txtSchMonths", true, true).get_Attributes().get_ItemOf("DefaultValue").get_Value(), sDoubleQuotes});
				//  Months
				scheduleXml = StringStaticWrapper.Concat(new String[] {scheduleXml, " Months=", sDoubleQuotes, ClrInt16.toString(GetMonths()), sDoubleQuotes});
				break;
			case "MonthlyDayOfWeek" :
				//  MonthlyNthOccurrence
				scheduleXml = StringStaticWrapper.Concat(new String[] {scheduleXml, " MonthlyNthOccurrence=", sDoubleQuotes, GetNodeByElementID(this.mxmlTemplate, "InputSelectList", "selSchMonthDayInterval", true, true).get_Attributes().get_ItemOf("DefaultValue").get_Value(), sDoubleQuotes});
				//  MonthlyDayOfWeek
				scheduleXml = StringStaticWrapper.Concat(new String[] {scheduleXml, " MonthlyDayOfWeek=", sDoubleQuotes, GetNodeByElementID(this.mxmlTemplate, "InputSelectList", "selSchVariableMonthDay", true, true).get_Attributes().get_ItemOf("DefaultValue").get_Value(), sDoubleQuotes});
				//  Months
				scheduleXml = StringStaticWrapper.Concat(new String[] {scheduleXml, " Months=", sDoubleQuotes, ClrInt16.toString(GetMonths()), sDoubleQuotes});
				break;
			
		}
		//  close the element
		scheduleXml = StringStaticWrapper.Concat(scheduleXml, " />");
		// The encoded form goes into the hidden input, while the raw string is kept for the
		// optional caption below.
		SetAttribute(eleOut, "DefaultValue", rdUtility.HtmlEncode4(scheduleXml, false));
		/* display the schedule xml when ShowScheduleXml is set on the settings element */
		if (Operators.CompareString(StringStaticWrapper.ToLower(this.st.sGetAttribute(eleDef, "ShowScheduleXml", "False")), "true", false) == 0)
		{
			//  Don't remove the literal, just change the caption
			eleOut2.setValue(GetNodeByElementID(this.mxmlTemplate, "Label", "lblSchXml", true, true));
			// The label's caption shows the unencoded schedule string.
			SetAttribute(eleOut2, "Caption", scheduleXml);
		}
		else
		{
			//  remove the entire div of labels and instructions
			GetNodeByElementID(this.mxmlTemplate, "Division", "divSchXml", true, true).get_ParentNode().RemoveChild(GetNodeByElementID(this.mxmlTemplate, "Division", "divSchXml", true, true));
		}
		
		/* References to persisted values */
		/*    Additional Parameters*/
		node = GetNodeByElementID(this.mxmlTemplate, "Rows", "rdSch_rowsAddtParams", true, true);
		eleOut.setValue(GetNodeByElementID(this.mxmlTemplate, "InputHidden", "rdProcessParams", true, true));
		// When the template has no parameter rows container, an empty LinkParams element is
		// stored.
		if (!Information.IsNothing(node))
		{
			cXml = new XmlDocument();
			((XmlNode) cXml).AppendChild(cXml.CreateElement("LinkParams"));
			for (IEnumerator rowEnumerator = node.SelectNodes("Row").GetEnumerator(); rowEnumerator.MoveNext();)
			{
				XmlNode tempElement = (XmlNode) rowEnumerator.get_Current();
				XmlNode dtempElement = tempElement.SelectSingleNode("Column[@ID='ParamInput']/InputText");
				// Only rows with a nonempty Tag contribute, which are the rows built by
				// ReadAdditionalParameters. Each becomes an attribute such as Region="West".
				if (!StringStaticWrapper.IsNullOrEmpty(dtempElement.get_Attributes().get_ItemOf("Tag").get_Value()))
				{
					XmlAttribute attr = cXml.CreateAttribute(dtempElement.get_Attributes().get_ItemOf("Tag").get_Value());
					attr.set_Value(dtempElement.get_Attributes().get_ItemOf("DefaultValue").get_Value());
					cXml.get_DocumentElement().get_Attributes().Append(attr);
					((XmlNamedNodeMap) tempElement.SelectSingleNode("Column[@ID='ParamInput']").get_Attributes()).RemoveNamedItem("ID");
				}
				
			}
			
			SetAttribute(eleOut, "DefaultValue", rdUtility.HtmlEncode4(((XmlNode) cXml).get_OuterXml(), false));
		}
		else
		{
			SetAttribute(eleOut, "DefaultValue", rdUtility.HtmlEncode4("<LinkParams />", false));
		}
		
	}
	
	/**This option allows you to toggle for either specific days, or by occurrence*/
	private final void SetMonthly(boolean bUseMonthlyDayOfWeek)
	{
		// Hides one pair of divisions and sets the two radio defaults. A radio default equal to
		// the radio's own ID marks it as selected, and "0" marks it as not selected.
		// SetElementValue checks the chkSchMonthDayInterval value to decide the Type.
		ObjectRefWrapper tempDef = Boxer.Box(null);
		if (!bUseMonthlyDayOfWeek)
		{
			tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "Division", "divSchMonthsPlaceHolder", true, true));
			SetAttribute(tempDef, "ShowModes", "None");
			tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "Division", "divSchMonthDayInterval", true, true));
			SetAttribute(tempDef, "ShowModes", "None");
		}
		else
		{
			tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "Division", "divSchMonths", true, true));
			SetAttribute(tempDef, "ShowModes", "None");
			tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "Division", "divSchMonthDayIntervalPlaceHolder", true, true));
			SetAttribute(tempDef, "ShowModes", "None");
		}
		
		tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputRadioButtons", "chkSchMonths", true, true));
		// For example, with bUseMonthlyDayOfWeek false, chkSchMonths gets "chkSchMonths" and
		// chkSchMonthDayInterval gets "0".
		SetAttribute(tempDef, "DefaultValue", Conversions.ToString((Object) Interaction.IIf(!bUseMonthlyDayOfWeek, "chkSchMonths", "0")));
		tempDef.setValue(GetNodeByElementID(this.mxmlTemplate, "InputRadioButtons", "chkSchMonthDayInterval", true, true));
		SetAttribute(tempDef, "DefaultValue", Conversions.ToString((Object) Interaction.IIf(!bUseMonthlyDayOfWeek, "0", "chkSchMonthDayInterval")));
	}
	
	/**Finds a template node by its element name and ID*/
	private final XmlNode GetNodeByElementID(XmlDocument xDoc, String sNodeName, String sIDPrefix, boolean IncludeUnderscore, boolean IncludeElementID)
	{
		// Builds the XPath //Name[@ID='prefix' + optional "_" + optional element ID] and returns
		// the first match, or null. For example, ("InputDate", "datSchStartDate", true, true) with
		// ID Sched1 searches //InputDate[@ID='datSchStartDate_Sched1'].
		XmlNode node = null;
		node = ((XmlNode) xDoc).SelectSingleNode(Conversions.ToString((Object) Operators.ConcatenateObject(Operators.ConcatenateObject(Operators.ConcatenateObject(StringStaticWrapper.Concat("//", sNodeName, "[@ID='", sIDPrefix), Interaction.IIf(IncludeUnderscore, "_", "")), Interaction.IIf(IncludeElementID, msElementID, "")), "']")));
		return node;
	}
	
	/**Sets an attribute to a node; if the attribute already exists, it will be updated instead of appended*/
	private final void SetAttribute(ObjectRefWrapper xNode, String sName, String sValue)
	{
		// The wrapped node must not be null. The attribute is created in the node's own document
		// when it is missing, then assigned, so a repeated call overwrites the value.
		XmlAttribute attr = null;
		if (Information.IsNothing(((XmlNode) xNode.getValue()).get_Attributes().get_ItemOf(sName)))
		{
			attr = ((XmlNode) xNode.getValue()).get_OwnerDocument().CreateAttribute(sName);
			((XmlNode) xNode.getValue()).get_Attributes().Append(attr);
		}
		
		((XmlNode) xNode.getValue()).get_Attributes().get_ItemOf(sName).set_Value(sValue);
	}
	
	/**Get and return months collection for monthly recurring schedules; this returns a bitwise short property*/
	private final short GetMonths()
	{
		// Sums the keys of the checked month rows. For example, January (1) plus March (4) plus
		// December (2048) gives 2053. The maximum, 4095, fits in the short result.
		XmlNode node = null;
		int iTemp = 0;
		
		node = GetNodeByElementID(this.mxmlTemplate, "DataLayer", "dlSchMonthsInYear", true, true);
		for (SortedDictionary_2$KeyCollection$Enumerator monthEnumerator = this.MonthsOfTheYear.get_Keys().GetEnumerator(); monthEnumerator.MoveNext();)
		{
			short month = ((IClrShort) monthEnumerator.get_Current()).getValue();
			if (Operators.CompareString(node.SelectSingleNode(StringStaticWrapper.Concat("StaticDataRow[@Month='", StringStaticWrapper.StringCastClass(this.MonthsOfTheYear.get_Item(Boxer.Box(month))), "']")).get_Attributes().get_ItemOf("Checked").get_Value(), "1", false) == 0)
			{
				iTemp = (iTemp + month);
			}
			
		}
		return (short) iTemp;
	}
	
	/**Create the collection of week days for this control*/
	private final void PopulateDaysOfTheWeek(CultureInfo culture)
	{
		// Fills the weekday map, so it must run before any code reads DaysOfTheWeek.
		DateTime dDateTime = new DateTime();
		int iPowers = 0;
		TimeSpan span = new TimeSpan();
		
		this.DaysOfTheWeek = new SortedDictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.SortedDictionary`2[System.Int16,System.String]", __Attrib._INSTANCE, 6));
		dDateTime = DateTime.get_Now();
		iPowers = 1;
		/* move back to the first day of the current week */
		span.__Ctor__(dDateTime.get_DayOfWeek(), 0, 0, 0);
		// DayOfWeek counts from Sunday as 0, so subtracting that many days lands on Sunday. For
		// example, a Wednesday (3) minus three days is the Sunday before it. Only the day name of
		// each date is used.
		dDateTime = dDateTime.Subtract(span);
		while (iPowers <= 64)
		{
			// Seven passes run, with keys 1 through 64, and the names are formatted with the
			// chosen culture's full day-name pattern.
			this.DaysOfTheWeek.Add(Boxer.Box((short) iPowers), dDateTime.ToString("dddd", culture.get_DateTimeFormat()));
			/* move one day forward */
			dDateTime = dDateTime.AddDays(1.0D);
			/* Next bitwise action */
			iPowers = (iPowers * 2);
		}
		
	}
	
	/**Create the collection of months for this control*/
	private final void PopulateMonthsOfTheYear(CultureInfo culture)
	{
		// Fills the month map, so it must run before any code reads MonthsOfTheYear.
		DateTime dDateTime = new DateTime();
		int iPowers = 0;
		
		this.MonthsOfTheYear = new SortedDictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.SortedDictionary`2[System.Int16,System.String]", __Attrib._INSTANCE, 6));
		// The date starts at January 1 of the current year, and twelve passes with keys 1 through
		// 2048 take each month's full localized name.
		dDateTime.__Ctor__(DateTime.get_Today().get_Year(), 1, 1);
		iPowers = 1;
		while (iPowers <= 2048)
		{
			this.MonthsOfTheYear.Add(Boxer.Box((short) iPowers), dDateTime.ToString("MMMM", culture.get_DateTimeFormat()));
			/* move one month forward */
			dDateTime = dDateTime.AddMonths(1);
			/* Next bitwise action */
			iPowers = (iPowers * 2);
		}
		
	}
	
	/**
	 * Returns the shared metadata instance only when the runtime class is exactly rdSchedule. A
	 * subclass gets null.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		Type res = (currentClass == null ? (currentClass = Class.forName("brateBex.rdSchedule")) : currentClass) != this.getClass() ? null : __Attrib._INSTANCE;
		return res;
	}
	
	/**
	 * Writes the fields in the default way, then raises the end-of-serialization event for this
	 * class.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, currentClass == null ? (currentClass = Class.forName("brateBex.rdSchedule")) : currentClass);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	/** Rethrows any throwable without wrapping it, checked or not */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The generic type is inferred as an unchecked exception at each call site, so checked
		// exceptions pass through without a throws clause. The RuntimeException return type lets
		// callers write throw rethrow(...) so that the compiler sees the path end.
		throw (T) thrown;
	}
	
	/**
	 * Reflection metadata for rdSchedule. The single _INSTANCE is passed to the GenericHelper type
	 * and method lookups in this class.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		protected String[] GetPrivateMethodsNames()
		{
			// These names must match the private methods exactly, or their metadata lookups fail.
			return new String[] {"ReadScheduleXml", "ReadAdditionalParameters", "SetElementValue", "SetMonthly", "GetNodeByElementID", "SetAttribute", "GetMonths", "PopulateDaysOfTheWeek", "PopulateMonthsOfTheYear"};
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"BuildSchedule"};
		}

		protected MethodData[] createMethodData(String _methodName)
		{
			// Names are compared in lower case, so callers must pass the lower-cased method name.
			if (_methodName.equals("buildschedule"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("BuildSchedule", "BuildSchedule", 6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Xml.XmlElement", 0, 0, null), createParameterInfo("eleDef", "System.Xml.XmlElement", 1, 32768, null)}, null, 0, 0, 0)};
			}

			if (_methodName.equals("getmonths"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("GetMonths", "GetMonths", 1, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Int16", 0, 0, null)}, null, 0, 0, 7)};
			}

			if (_methodName.equals("getnodebyelementid"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("GetNodeByElementID", "GetNodeByElementID", 1, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Xml.XmlNode", 0, 0, null), createParameterInfo("xDoc", "System.Xml.XmlDocument", 1, 0, null), createParameterInfo("sNodeName", "System.String", 2, 0, null), createParameterInfo("sIDPrefix", "System.String", 3, 0, null), createParameterInfo("IncludeUnderscore", "System.Boolean", 4, 4112, null, Boxer.Box(true)), createParameterInfo("IncludeElementID", "System.Boolean", 5, 4112, null, Boxer.Box(true))}, null, 0, 0, 5)};
			}

			if (_methodName.equals("populatedaysoftheweek"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("PopulateDaysOfTheWeek", "PopulateDaysOfTheWeek", 1, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("culture", "System.Globalization.CultureInfo", 1, 0, null)}, null, 0, 0, 8)};
			}

			if (_methodName.equals("populatemonthsoftheyear"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("PopulateMonthsOfTheYear", "PopulateMonthsOfTheYear", 1, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("culture", "System.Globalization.CultureInfo", 1, 0, null)}, null, 0, 0, 9)};
			}

			if (_methodName.equals("readadditionalparameters"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("ReadAdditionalParameters", "ReadAdditionalParameters", 1, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("eleDef", "System.Xml.XmlElement", 1, 0, null)}, null, 0, 0, 2)};
			}

			if (_methodName.equals("readschedulexml"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("ReadScheduleXml", "ReadScheduleXml", 1, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("eleDef", "System.Xml.XmlElement", 1, 0, null)}, null, 0, 0, 1)};
			}

			if (_methodName.equals("setattribute"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("SetAttribute", "SetAttribute", 1, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("xNode", "System.Xml.XmlNode", 1, 32768, null), createParameterInfo("sName", "System.String", 2, 0, null), createParameterInfo("sValue", "System.String", 3, 0, null)}, null, 0, 0, 6)};
			}

			if (_methodName.equals("setelementvalue"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("SetElementValue", "SetElementValue", 1, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("eleDef", "System.Xml.XmlElement", 1, 0, null)}, null, 0, 0, 3)};
			}

			if (_methodName.equals("setmonthly"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("SetMonthly", "SetMonthly", 1, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("MonthlyDayOfWeek", "System.Boolean", 1, 0, null)}, null, 0, 0, 4)};
			}

			// Any name not listed here yields null.
			return null;
		}

		public void createTypeData()
		{
			addTypeData("brateBex.rdSchedule", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null, createParameterInfo("brateBexPageBuilder", "brateBex.PageBuilder", 1, 0, null), createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 0, null)}, null);
		}

		public void createFieldData()
		{
			addFieldData("rdPageBuilder", "rdPageBuilder", "brateBex.PageBuilder", 1, null);
			addFieldData("rdSettings", "rdSettings", "System.Xml.XmlDocument", 1, null);
			addFieldData("st", "st", "brateBex.rdState", 1, null);
			addFieldData("msElementID", "msElementID", "System.String", 1, null);
			addFieldData("meleDef", "meleDef", "System.Xml.XmlElement", 1, null);
			addFieldData("meleOut", "meleOut", "System.Xml.XmlElement", 1, null);
			addFieldData("mxmlTemplate", "mxmlTemplate", "System.Xml.XmlDocument", 1, null);
			addFieldData("meleChartDataLayer", "meleChartDataLayer", "System.Xml.XmlElement", 1, null);
			addFieldData("DaysOfTheWeek", "DaysOfTheWeek", "System.Collections.Generic.SortedDictionary`2[System.Int16,System.String]", 1, null);
			addFieldData("MonthsOfTheYear", "MonthsOfTheYear", "System.Collections.Generic.SortedDictionary`2[System.Int16,System.String]", 1, null);
			addFieldData("dbug", "dbug", "brateBex.rdDebug", 1, null);
		}

		public void createReflectionCache()
		{
			InitReflectionCache(7, 1);
		}
	}
}
