package brateBex;

import static org.junit.Assert.*;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.junit.After;
import org.junit.Test;
import system.ObjectRefWrapper;
import system.Collections.Generic.Dictionary_2;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

// Row filters: DataLayer children that rdExecutionPath creates by element name. Ungated ones run through
// the start; gated ones (licence "Ent") start behind the check: (ITypeable) constructor + the fields their
// constructor sets after LicenseCheck.
public class RowFiltersTest
{
	private static final String ROWS = "<rdData><dl Name='Ann' Region='North' Amount='10'/><dl Name='bob' Region='South' Amount='30'/><dl Name='Cid' Region='North' Amount='20'/></rdData>";

	@After
	public void unbind()
	{
		HttpContext.Unbind();
	}

	// ---------- through the start ----------

	private static String page(String report) throws Exception
	{
		return new WebClient().get("rdPage.aspx?rdReport=Filters_" + report);
	}

	// "Name|Name…" of the rows named row in the page (data rows are named by the report ID, exception rows by their ID)
	private static String names(String xml, String row)
	{
		XmlDocument d = new XmlDocument();
		d.LoadXml(xml);
		StringBuilder sb = new StringBuilder();
		for (XmlNode n = d.SelectSingleNode("//rdData").get_FirstChild(); n != null; n = n.get_NextSibling())
			if (n.get_Name().equals(row))
				sb.append(sb.length() > 0 ? "|" : "").append(((XmlElement)n).GetAttribute("Name"));
		return sb.toString();
	}

	@Test
	public void compareFilterKeepsMatchesAndSendsTheRestToItsExceptionData() throws Exception
	{
		String xml = page("Compare");
		assertEquals(xml, "Bob|Cid", names(xml, "Filters_Compare"));
		assertEquals(xml, "Ann", names(xml, "Small"));
	}

	@Test
	public void conditionFilterUsesItsCompareFilterChildren() throws Exception
	{
		String xml = page("Condition");
		assertEquals(xml, "Cid", names(xml, "Filters_Condition"));
	}

	@Test
	public void plainConditionIsTheScriptConditionFilter() throws Exception
	{
		String xml = page("ConditionPlain");
		assertEquals(xml, "Ann|Cid", names(xml, "Filters_ConditionPlain"));
		assertEquals(xml, "Bob", names(xml, "Big"));
	}

	@Test
	public void compoundCompareFilterJoinsItsComparesByLogic() throws Exception
	{
		String xml = page("Compound");
		assertEquals(xml, "Ann|Bob", names(xml, "Filters_Compound"));
	}

	@Test
	public void validateDateNumberStringShareOneExceptionLayer() throws Exception
	{
		String xml = page("Validate");
		assertEquals(xml, "Ann", names(xml, "Filters_Validate"));
		assertEquals(xml, "Bob|Cid|Dorothea", names(xml, "Bad"));
	}

	@Test
	public void validateNumberOfPositiveNumbersRefusesANegative() throws Exception
	{
		String xml = page("ValidatePositive");
		assertEquals(xml, "Ann", names(xml, "Filters_ValidatePositive"));
		assertEquals(xml, "Bob", names(xml, "Bad"));
	}

	@Test
	public void validateStringRefusesARowWithAnInvalidCharacterInAnyColumn() throws Exception
	{
		String xml = page("ValidateChars");
		assertEquals(xml, "Ann", names(xml, "Filters_ValidateChars"));
		assertEquals(xml, "Bob", names(xml, "Bad"));
	}

	@Test
	public void reportCenterBuildsFoldersAndReports() throws Exception
	{
		XmlDocument d = new XmlDocument();
		d.LoadXml(page("ReportCenter"));
		StringBuilder sb = new StringBuilder();
		for (XmlNode n = d.SelectSingleNode("//rdData").get_FirstChild(); n != null; n = n.get_NextSibling())
		{
			XmlElement e = (XmlElement)n;
			sb.append(e.GetAttribute("rdDepth")).append(e.GetAttribute("rdRowClass").length() > 0 ? "F:" + e.GetAttribute("Caption") : "R:" + e.GetAttribute("rdReport") + "<" + e.GetAttribute("rdMenu")).append(' ');
		}
		assertEquals("0F:Finance 1F:Monthly 2R:Sales<Monthly 1R:Stock<Finance ", sb.toString());
	}

	@Test
	public void relevanceKeepsTopRowsAndSumsTheOthers() throws Exception
	{
		String xml = page("Relevance");
		assertEquals(xml, "Bob|Cid|Others", names(xml, "Filters_Relevance"));
		assertTrue(xml, xml.contains("Name=\"Others\" Region=\"\" Amount=\"10\""));
	}

	@Test
	public void sortFilterSortsNumbersDescending() throws Exception
	{
		String xml = page("Sort");
		assertEquals(xml, "Bob|Cid|Ann", names(xml, "Filters_Sort"));
	}

	@Test
	public void joinAddsTheRightSideColumns() throws Exception
	{
		String xml = page("Join");
		assertEquals(xml, "Ann|Cid|Bob", names(xml, "Filters_Join"));
		assertTrue(xml, xml.contains("Name=\"Cid\" Region=\"North\" Amount=\"20\" Manager=\"Nia\"") && !xml.contains("Wes"));
	}

	// The match condition XPath takes the left row's value as a string, apostrophe and all
	@Test
	public void joinByXPathMatchesAValueWithAnApostrophe() throws Exception
	{
		String xml = page("JoinXPath");
		assertEquals(xml, "Ann|Bob", names(xml, "Filters_JoinXPath"));
		assertTrue(xml, xml.contains("Name=\"Ann\" Store=\"Macy's\" City=\"New York\"") && !xml.contains("Name=\"Bob\" Store=\"Sears\" City"));
	}

	@Test
	public void crosstabSumsPerLabelAndColumn() throws Exception
	{
		String xml = page("Crosstab");
		assertTrue(xml, xml.contains("Region=\"North\" rdCrosstabRow=\"True\" rdCrosstabColumn-0=\"Ann\" rdCrosstabValue-0=\"10\""));
		assertTrue(xml, xml.contains("rdCrosstabColumn-2=\"Cid\" rdCrosstabValue-2=\"20\""));
		assertTrue(xml, xml.contains("Region=\"South\" rdCrosstabRow=\"True\" rdCrosstabColumn-0=\"Ann\" rdCrosstabValue-0=\"0\"") && xml.contains("rdCrosstabColumn-1=\"Bob\" rdCrosstabValue-1=\"30\""));
	}

	@Test
	public void crosstabGroupAggregatesEveryColumnOnce() throws Exception
	{
		String xml = page("CrosstabGroup");
		assertTrue(xml, xml.contains("rdCrosstabValue-0-Sum=\"15\" rdCrosstabValue-1-Sum=\"30\" rdCrosstabValue-0-Max=\"10\" rdCrosstabValue-1-Max=\"30\" />"));
	}

	@Test
	public void inListOfNumbersPassesOverABlankValue() throws Exception
	{
		String xml = page("InList");
		assertEquals(xml, "Ann|Cid", names(xml, "Filters_InList"));
	}

	@Test
	public void relevanceSendsEveryRemovedRowToItsExceptionData() throws Exception
	{
		String xml = page("RelevanceRest");
		assertEquals(xml, "Bob", names(xml, "Filters_RelevanceRest"));
		assertEquals(xml, "Ann|Cid", names(xml, "Rest"));
	}

	@Test
	public void gatedFiltersAnswerTheLicenceMessage() throws Exception
	{
		String xml = page("Gated");
		assertTrue(xml, xml.contains("Error=\"In order to use the ContainsFilter element") && xml.contains("Standard edition") && !xml.contains("<rdData"));
		// rdExecutionPath reaches every gated filter by its element name: each refuses, naming the element
		for (String name : new String[] {"StartsWithFilter", "EndsWithFilter", "RangeFilter", "ComparisonFilter", "CompareColumn", "RegExFilter", "ValidateRegEx", "SecurityFilter",
			"DeDuplicateFilter", "Unpivot", "UnCrosstabFilter", "UnpivotValue", "Lookup", "Forecast"})
			try
			{
				new rdExecutionPath(null, false).DetermineExecutionPath(element("<DataLayer><" + name + "/></DataLayer>"), new Dictionary_2(null));
				fail(name);
			}
			catch (LicenseException e)
			{
				assertTrue(name + ": " + e.getMessage(), e.getMessage().contains(name + " element"));
			}
	}

	// ---------- behind the licence check ----------

	private static XmlElement element(String xml)
	{
		XmlDocument d = new XmlDocument();
		d.LoadXml(xml);
		return d.get_DocumentElement();
	}

	// the base fields the filter constructors set
	private static <T extends rdFilterBase> T behind(T f, String xml)
	{
		f._eleFilter = element(xml);
		f._sFilterName = f._sFullFilterName = f._eleFilter.get_Name();
		f._sID = f._eleFilter.GetAttribute("ID");
		return f;
	}

	// Names of the ROWS a row filter keeps
	private static String kept(rdFilterBase f)
	{
		List<String> names = new ArrayList<>();
		for (XmlNode n = element(ROWS).get_FirstChild(); n != null; n = n.get_NextSibling())
		{
			ObjectRefWrapper r = Boxer.Box(n);
			f.ProcessDataElement(r);
			if (r.getValue() != null)
				names.add(((XmlElement)r.getValue()).GetAttribute("Name"));
		}
		return String.join("|", names);
	}

	// A table-level filter over rdData xml, as rdDb runs it
	private static String stream(rdFilterBase f, String xml)
	{
		byte[] b = xml.getBytes(StandardCharsets.UTF_8);
		MemoryStream ms = new MemoryStream();
		ms.Write(new system.ClrUInt8Array(b), 0, b.length);
		ms.set_Position(0);
		ObjectRefWrapper rs = Boxer.Box(ms);
		f._nSourceRowCount = EngineUtilities.CountXmlRows(rs);
		Stream s = f.ProcessDataStream(rs);
		s.set_Position(0);
		XmlDocument d = new XmlDocument();
		d.Load(s);
		s.Close();
		return d.get_OuterXml();
	}

	@Test
	public void containsStartsWithEndsWith()
	{
		rdContainsFilter c = behind(new rdContainsFilter((ITypeable)null), "<ContainsFilter ColumnNames='Name' TargetString='i'/>");
		c._sTargetString = "i";
		c._eContainType = rdContainsFilter.eContainType.Contains;
		c.SetupColumnNames("Name", "");
		assertEquals("Cid", kept(c));
		rdStartsWithFilter s = behind(new rdStartsWithFilter((ITypeable)null), "<StartsWithFilter ColumnNames='Region,Name' TargetString='S'/>");
		s._sStartValue = "S";
		s.SetupColumnNames("Region,Name", "");
		assertEquals("bob", kept(s));
		rdEndsWithFilter e = behind(new rdEndsWithFilter((ITypeable)null), "<EndsWithFilter ColumnNames='Name' TargetString='n'/>");
		e._sEndValue = "n";
		e.SetupColumnNames("Name", "");
		assertEquals("Ann", kept(e));
	}

	@Test
	public void rangeFilterKeepsNumbersBetweenMinAndMax()
	{
		rdRangeFilter r = behind(new rdRangeFilter((ITypeable)null), "<RangeFilter ColumnName='Amount' MinValue='15' MaxValue='30' DataType='Number'/>");
		r._sColumnName = "Amount";
		r._bIsNumericData = true;
		r._nMinValue = 15;
		r._nMaxValue = 30;
		assertEquals("bob|Cid", kept(r));
	}

	@Test
	public void comparisonFilterComparesWithAConstant()
	{
		rdComparisonFilter c = behind(new rdComparisonFilter((ITypeable)null), "<ComparisonFilter ColumnName='Amount' CompareType='&lt;=' CompareValue='20' DataType='Number'/>");
		c._sDataColumn = "Amount";
		c._eComparison = rdFilterBase.eComparisonType.LessThanOrEqual;
		c._sSymbol = "<=";
		c._bIsNumericData = true;
		c._nComparisonValue = 20;
		assertEquals("Ann|Cid", kept(c));
	}

	@Test
	public void compareColumnsComparesTwoColumnsOfARow()
	{
		rdCompareColumns c = behind(new rdCompareColumns((ITypeable)null), "<CompareColumn LeftCompareColumn='Name' RightCompareColumn='Region' CompareType='&gt;'/>");
		c._sLeftColumn = "Name";
		c._sRightColumn = "Region";
		c._eComparison = rdFilterBase.eComparisonType.GreaterThan;
		assertEquals("bob", kept(c));
	}

	@Test
	public void regexValidationKeepsMatchingRows()
	{
		rdValidateRegEx v = behind(new rdValidateRegEx((ITypeable)null), "<RegExFilter DataColumn='Name' RegularExpression='^[A-Z]'/>");
		v.SetupColumnNames("Name", "");
		v._oRegEx = new system.Text.RegularExpressions.Regex("^[A-Z]");
		v._sDefaultValue = "";
		assertEquals("Ann|Cid", kept(v));
	}

	@Test
	public void securityFilterTagsRowsWithTheRight()
	{
		rdSecurityFilter s = behind(new rdSecurityFilter((ITypeable)null), "<SecurityFilter Condition=\"'@Data.Region~' == 'North'\" SecurityFilterRightID='seeNorth'/>");
		s._sCondition = s._eleFilter.GetAttribute("Condition");
		s._evl = new rdScriptEvaluator();
		s._bHaveTokens = true;
		s._sRightID = "seeNorth";
		List<String> tags = new ArrayList<>();
		for (XmlNode n = element(ROWS).get_FirstChild(); n != null; n = n.get_NextSibling())
		{
			s.ProcessDataElement(Boxer.Box(n));
			tags.add(((XmlElement)n).GetAttribute("rdHasRight"));
		}
		assertEquals("[seeNorth, , seeNorth]", tags.toString());
	}

	@Test
	public void deDuplicateKeepsOneRowPerKey()
	{
		rdDeDuplicationFilter d = behind(new rdDeDuplicationFilter((ITypeable)null), "<DeDuplicateFilter DataColumns='Region'/>");
		d._bIsTableLevelFilter = true;
		d._sColumnNames = "Region";
		d.SetupColumnNames("Region", "");
		String out = stream(d, ROWS);
		assertTrue(out, out.contains("Region=\"North\"") && out.contains("Region=\"South\""));
		assertEquals(out, 2, out.split("<dl ").length - 1);
	}

	@Test
	public void unpivotAndUnpivotValueMakeRowsOfColumnsAndOfItems()
	{
		rdUnpivot u = behind(new rdUnpivot((ITypeable)null), "<Unpivot LabelColumns='Name' UnpivotColumnID='Col' UnpivotValueColumnID='Val'/>");
		u._bIsTableLevelFilter = true;
		u._sLabelColumns = "Name";
		u._sUnpivotColumnID = "Col";
		u._sUnpivotValueColumnID = "Val";
		u._sRemoveColumns = "";
		String out = stream(u, "<rdData><dl Name='Ann' Q1='1' Q2='2'/></rdData>");
		assertTrue(out, out.contains("<dl Name=\"Ann\" Col=\"Q1\" Val=\"1\" />") && out.contains("<dl Name=\"Ann\" Col=\"Q2\" Val=\"2\" />"));
		rdUnpivotValue v = behind(new rdUnpivotValue((ITypeable)null), "<UnpivotValue ColumnName='Tags'/>");
		v._bIsTableLevelFilter = true;
		v._sUnpivotColumn = "Tags";
		v._sDelimiter = ",";
		out = stream(v, "<rdData><dl Name='Ann' Tags='a,b'/></rdData>");
		assertTrue(out, out.contains("<dl Name=\"Ann\" Tags=\"a\" />") && out.contains("<dl Name=\"Ann\" Tags=\"b\" />"));
	}

	@Test
	public void unpivotValueKeepsTheRowAfterARowWithChildren()
	{
		rdUnpivotValue v = behind(new rdUnpivotValue((ITypeable)null), "<UnpivotValue ColumnName='Tags'/>");
		v._bIsTableLevelFilter = true;
		v._sUnpivotColumn = "Tags";
		v._sDelimiter = ",";
		String out = stream(v, "<rdData><dl Name='Ann' Tags='a,b'><Note Text='x'/></dl><dl Name='Bob' Tags='c'/></rdData>");
		assertTrue(out, out.contains("<dl Name=\"Bob\" Tags=\"c\" />"));
	}

	@Test
	public void lookupAddsTheColumnsOfTheMatchingChildRow() throws Exception
	{
		WebClient.base();
		bindRequest();
		String out = stream(lookup("<StaticDataRow Amount='10' Bonus='1'/><StaticDataRow Amount='30' Bonus='3'/><CompareFilter DataColumn='Amount' CompareValue='@Data.Amount~' DataType='Number'/>"), ROWS);
		assertTrue(out, out.contains("Name=\"Ann\" Region=\"North\" Amount=\"10\" Bonus=\"1\"") && out.contains("Name=\"bob\" Region=\"South\" Amount=\"30\" Bonus=\"3\"") && !out.contains("Bonus=\"2"));
		// a text key
		out = stream(lookup("<StaticDataRow Kind='Fruit' Shelf='A'/><StaticDataRow Kind='Veg' Shelf='B'/><CompareFilter DataColumn='Kind' CompareValue='@Data.Kind~'/>"), "<rdData><dl Name='Pear' Kind='Veg'/><dl Name='Fig' Kind='Fruit'/></rdData>");
		assertTrue(out, out.contains("<dl Name=\"Pear\" Kind=\"Veg\" Shelf=\"B\" /><dl Name=\"Fig\" Kind=\"Fruit\" Shelf=\"A\" />"));
	}

	// a Lookup over a Static DataLayer of those rows and filters, as its constructor sets it up
	private static rdLookupElement lookup(String sDataLayer)
	{
		rdLookupElement l = behind(new rdLookupElement((ITypeable)null), "<Lookup ID='lk'><DataLayer Type='Static'>" + sDataLayer + "</DataLayer></Lookup>");
		l._bIsTableLevelFilter = true;
		l._xmlSettings = element("<Setting/>").get_OwnerDocument();
		l._xRawSimplifiedReport = new XmlDocument();
		l._xRawSimplifiedReport.LoadXml(l.SaveDataTokens("<Report ID=\"rdDataRowProcessing\"><Body><DataTable ID=\"lk\" ElementNamesFromGroupFilterIDs=\"False\">" + l._eleFilter.get_InnerXml() + "</DataTable></Body></Report>"));
		return l;
	}

	@Test
	public void forecastExtendsALinearSeries()
	{
		rdForecastFilter f = behind(new rdForecastFilter((ITypeable)null), "<Forecast Type='Regression' RegressionType='Linear' IndependentDataColumn='X' DependentDataColumn='Y' ForecastLength='2' ForecastValueColumnID='FV' ForecastIndicatorColumnID='FI'/>");
		f._bIsTableLevelFilter = true;
		String out = stream(f, "<rdData><dl X='1' Y='2'/><dl X='2' Y='4'/><dl X='3' Y='6'/><dl X='4' Y='8'/></rdData>");
		assertTrue(out, out.endsWith("<dl X=\"4\" Y=\"8\" FV=\"8\" FI=\"False\" /><dl X=\"5\" FI=\"True\" FV=\"10\" /><dl X=\"6\" FI=\"True\" FV=\"12\" /></rdData>"));
		// an exact fit gives exact values: Y = 10 - 2X is 0 at X = 5
		f = behind(new rdForecastFilter((ITypeable)null), f._eleFilter.get_OuterXml());
		f._bIsTableLevelFilter = true;
		out = stream(f, "<rdData><dl X='1' Y='8'/><dl X='2' Y='6'/><dl X='3' Y='4'/><dl X='4' Y='2'/></rdData>");
		assertTrue(out, out.endsWith("<dl X=\"5\" FI=\"True\" FV=\"0\" /><dl X=\"6\" FI=\"True\" FV=\"-2\" /></rdData>"));
	}

	@Test
	public void forecastPassesOverARowWithoutValues()
	{
		rdForecastFilter f = behind(new rdForecastFilter((ITypeable)null), "<Forecast Type='Regression' RegressionType='Linear' IndependentDataColumn='X' DependentDataColumn='Y' ForecastLength='1' ForecastValueColumnID='FV'/>");
		f._bIsTableLevelFilter = true;
		String out = stream(f, "<rdData><dl/><dl X='1' Y='2'/><dl X='2' Y='4'/><dl X='3' Y='6'/><dl X='4' Y='8'/><dl X='5' Y='10'/></rdData>");
		assertTrue(out, out.contains("<dl /><dl X=\"1\" Y=\"2\" FV=\"2\" />") && out.endsWith("<dl X=\"5\" Y=\"10\" FV=\"10\" /><dl X=\"6\" FV=\"12\" /></rdData>"));
	}

	// ---------- rules the filters rest on ----------

	// blank required attributes are refused when rdExecutionPath creates the filter
	@Test
	public void blankRequiredAttributesAreRefused()
	{
		String[][] cases = {
			{"<CompareFilter CompareValue='1'/>", "DataColumn attribute"},
			{"<ConditionFilter/>", "missing a condition"},
			{"<ConditionFilter Condition='@Compare.x~'><CompareFilter DataColumn='A'/></ConditionFilter>", "requires an ID"},
			{"<CompoundCompareFilter/>", "at least one child compare"},
			{"<ValidateNumber/>", "ColumnNames attribute for the ValidateNumber"},
			{"<SortFilter/>", "SortColumn"},
			{"<RelevanceFilter DataColumn='A' RelevanceValue='x' RelevanceType='Value'/>", "numeric RelevanceValue"},
			{"<Join JoinType='InnerJoin'/>", "one or more MatchCondition"},
		};
		for (String[] c : cases)
			try
			{
				new rdExecutionPath(null, false).DetermineExecutionPath(element("<DataLayer>" + c[0] + "</DataLayer>"), new Dictionary_2(null));
				fail(c[0]);
			}
			catch (RuntimeException e)
			{
				assertTrue(c[0] + ": " + e.getMessage(), e.getMessage().contains(c[1]));
			}
	}

	// case: ContainsFilter IgnoreCase, the other element form CaseSensitive; CompareFilter text compares ignore case unless CaseSensitive
	@Test
	public void caseRules()
	{
		rdContainsFilter c = behind(new rdContainsFilter((ITypeable)null), "<ContainsFilter ColumnNames='Name' TargetString='B' IgnoreCase='True'/>");
		c._sTargetString = "B";
		c._eContainType = rdContainsFilter.eContainType.Contains;
		c.SetupColumnNames("Name", "");
		assertEquals("", kept(c));
		c._bIgnoreCase = true;
		c._eCompareRule = 1;
		assertEquals("bob", kept(c));
		Dictionary_2 plan = new rdExecutionPath(null, false).DetermineExecutionPath(element("<DataLayer><CompareFilter DataColumn='Name' CompareValue='BOB'/><CompareFilter DataColumn='Name' CompareValue='BOB' CaseSensitive='True'/></DataLayer>"), new Dictionary_2(null));
		Dictionary_2 path = (Dictionary_2)plan.get_Item(Boxer.Box(0));
		assertEquals("bob", kept(rdExecutionPath.Filter(path, 0)));
		assertEquals("", kept(rdExecutionPath.Filter(path, 1)));
	}

	// rows rejected by a filter without ExceptionDataID are dropped; with one they go to that ID's rows
	@Test
	public void exceptionDataOnlyWithAnExceptionDataID()
	{
		Dictionary_2 writers = new Dictionary_2(null);
		rdExecutionPath ep = new rdExecutionPath(null, false);
		Dictionary_2 plan = ep.DetermineExecutionPath(element("<DataLayer><CompareFilter DataColumn='Region' CompareValue='North' ExceptionDataID='Out'/><CompareFilter DataColumn='Name' CompareValue='Ann'/></DataLayer>"), writers);
		Dictionary_2 path = (Dictionary_2)plan.get_Item(Boxer.Box(0));
		assertEquals("Ann|Cid", kept(rdExecutionPath.Filter(path, 0)));
		assertEquals("Ann", kept(rdExecutionPath.Filter(path, 1)));
		ep._exceptionWriters.get("Out").WriteEndElement();
		ep._exceptionWriters.get("Out").Flush();
		MemoryStream ms = ep._exceptionStreams.get("Out");
		ms.set_Position(0);
		XmlDocument d = new XmlDocument();
		d.Load(ms);
		assertEquals(1, writers.get_Count());
		assertEquals("<rdData><Out Name=\"bob\" Region=\"South\" Amount=\"30\" /></rdData>", d.get_DocumentElement().get_OuterXml());
	}

	// binds a request with an in-memory session to this thread (Lookup keeps the debugger style in the session)
	private static void bindRequest()
	{
		Map<String, Object> attrs = new HashMap<>();
		HttpSession session = WebClient.proxy(HttpSession.class, (name, args) -> name.equals("getAttribute") ? attrs.get(args[0]) : name.equals("setAttribute") ? attrs.put((String)args[0], args[1])
			: name.equals("getAttributeNames") ? Collections.enumeration(attrs.keySet()) : null);
		HttpServletRequest req = WebClient.proxy(HttpServletRequest.class, (name, args) -> name.equals("getSession") ? session : null);
		HttpContext.Bind(req, WebClient.proxy(HttpServletResponse.class, (name, args) -> null), WebClient.proxy(ServletContext.class, (name, args) -> null));
	}
}
