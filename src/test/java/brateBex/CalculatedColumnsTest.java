package brateBex;

import static org.junit.Assert.*;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import system.Collections.Generic.Dictionary_2;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// Calculated columns of a DataLayer: through the start, the gated ones behind the licence check
public class CalculatedColumnsTest
{
	private static String page(String sReport) throws Exception
	{
		return new WebClient().get("rdPage.aspx?rdReport=Columns_" + sReport);
	}

	// the answer's row elements (named after the report) as one element each
	private static XmlElement[] rows(String sPage)
	{
		XmlDocument d = new XmlDocument();
		d.LoadXml(sPage);
		system.Xml.XmlNodeList nl = d.get_DocumentElement().SelectNodes("DataLayer/rdData/*");
		XmlElement[] a = new XmlElement[nl.get_Count()];
		for (int i = 0; i < a.length; i++)
			a[i] = (XmlElement)nl.get_ItemOf(i);
		return a;
	}

	private static String col(XmlElement[] rows, String sColumn)
	{
		StringBuilder sb = new StringBuilder();
		for (XmlElement r : rows)
			sb.append(sb.length() == 0 ? "" : "|").append(r.HasAttribute(sColumn) ? r.GetAttribute(sColumn) : "-");
		return sb.toString();
	}

	private static XmlElement xml(String s)
	{
		XmlDocument d = new XmlDocument();
		d.LoadXml(s);
		return d.get_DocumentElement();
	}

	// a gated filter as its constructor leaves it up to the licence check (element, name, ID)
	private static <T extends rdFilterBase> T behind(T f, String sElement)
	{
		f._eleFilter = xml(sElement);
		f._sFilterName = f._eleFilter.get_Name();
		f._sID = f._eleFilter.GetAttribute("ID");
		return f;
	}

	private static String run(rdFilterBase f, String sRow, String sColumn)
	{
		XmlElement row = xml(sRow);
		f.ProcessDataElement(Boxer.Box(row));
		return row.GetAttribute(sColumn);
	}

	@Test
	public void formulaColumnEvaluatesEachRowsFormula() throws Exception
	{
		XmlElement[] r = rows(page("Calc"));
		assertEquals("20|90", col(r, "Total"));
		assertEquals("ANN small|BOB big", col(r, "Label"));
	}

	@Test
	public void aggregateColumnGivesEveryRowTheTableValue() throws Exception
	{
		XmlElement[] r = rows(page("Aggregate"));
		assertEquals("60|60|60", col(r, "Sum"));
		assertEquals("20|20|20", col(r, "Avg"));
		assertEquals("Ann,Bob,Cid", r[2].GetAttribute("Names"));
	}

	@Test
	public void rankAndPercentileShareTies() throws Exception
	{
		XmlElement[] r = rows(page("Rank"));
		assertEquals("1|4|2|2", col(r, "Rank"));
		assertEquals("0|1|0.5|0.5", col(r, "Pct"));
	}

	@Test
	public void runningMovingDifferenceAndPercentColumns() throws Exception
	{
		XmlElement[] r = rows(page("Running"));
		assertEquals("10|40|60", col(r, "Run"));
		assertEquals("10|20|25", col(r, "Mov"));
		assertEquals("0|20|-10", col(r, "Diff"));
		assertEquals("0.166666666666667|0.5|0.333333333333333", col(r, "Pot"));
		assertEquals("0|1|0.5", col(r, "Pos"));
	}

	@Test
	public void percentOfSpreadLeavesANonNumericValueBlank() throws Exception
	{
		assertEquals("0|-|1", col(rows(page("Spread")), "Pos"));
	}

	@Test
	public void sequenceBranchDepthAndTimePeriod() throws Exception
	{
		XmlElement[] r = rows(page("Sequence"));
		assertEquals("5|7|9", col(r, "Seq"));
		assertEquals("1|1|3", col(r, "Qtr"));
		assertEquals("0|1|2|1", col(rows(page("Tree")), "Depth"));
	}

	@Test
	public void formattedValueAndColourSpectrum() throws Exception
	{
		String s = page("Format");
		XmlElement[] r = rows(s);
		assertEquals("10.00|30.00|20.00", col(r, "Fmt"));
		// low and high ends; the middle takes the interpolated medium colour (sine weights: 0xB4 = 255 * sin(pi/4))
		assertEquals("#000000|#FFFFFF|#B4B4B4", col(r, "Color"));
		assertTrue(s, s.contains("Color_MinRange=\"10\" Color_MaxRange=\"30\""));
	}

	@Test
	public void formattedValueOfADateWithAStandardDateFormat() throws Exception
	{
		assertEquals("01/15/2024", col(rows(page("ShortDate")), "Fmt"));
	}

	@Test
	public void unitConversionUsesTheShippedUnitTable()
	{
		rdConvertUnits cu = behind(new rdConvertUnits((ITypeable)null), "<UnitConversionColumn ID='F' DataColumn='C' UnitType='Temperature' FromUnit='Celsius' ToUnit='Fahrenheit'/>");
		cu._sColumnName = "C";
		cu._sNewColumn = "F";
		String sTable = "src/main/webapp/rdTemplate/rdDataEngine/rdUnitConversion.xml";
		cu.LoadConversionRates(Boxer.Box(sTable), Boxer.Box("Temperature"), Boxer.Box("Celsius"), Boxer.Box("Fahrenheit"));
		assertEquals("212", run(cu, "<r C='100'/>", "F"));
		assertEquals("-40", run(cu, "<r C='-40'/>", "F"));
		assertEquals("", run(cu, "<r C='warm'/>", "F"));
		try
		{
			new rdConvertUnits((ITypeable)null).LoadConversionRates(Boxer.Box(sTable), Boxer.Box("Length"), Boxer.Box("Meter"), Boxer.Box("Parsec"));
			fail();
		}
		catch (system.Exception e)
		{
			assertTrue(e.getMessage(), e.getMessage().startsWith("Meter to Parsec conversion is not supported."));
		}
	}

	@Test
	public void stringColumnsChangeTheirColumns()
	{
		rdChangeCase cc = behind(new rdChangeCase((ITypeable)null), "<ChangeCase ColumnNames='Name' NewColumnNames='Title'/>");
		cc.SetupColumnNames("Name", "Title");
		cc._eCaseAction = rdChangeCase.eChangeCase.UpperFirstEachWord;
		assertEquals("Ann Lee Smith", run(cc, "<r Name='ann lee smith'/>", "Title"));

		rdReplaceString rs = behind(new rdReplaceString((ITypeable)null), "<ReplaceString ColumnNames='Name'/>");
		rs.SetupColumnNames("Name", "");
		rs._eReplaceAction = rdReplaceString.eReplaceString.ReplaceLast;
		rs._sTargetString = "a";
		rs._sTargetStringLength = 1;
		rs._sNewString = "A";
		assertEquals("bananA", run(rs, "<r Name='banana'/>", "Name"));

		rdTrimString ts = behind(new rdTrimString((ITypeable)null), "<TrimString ColumnNames='Code'/>");
		ts.SetupColumnNames("Code", "");
		ts._aTrimCharacter = new char[] { '0' };
		ts._eTrimAction = rdTrimString.eTrimString.LeftSide;
		assertEquals("4200", run(ts, "<r Code='004200'/>", "Code"));

		rdPadString ps = behind(new rdPadString((ITypeable)null), "<PadString ColumnNames='Code'/>");
		ps.SetupColumnNames("Code", "");
		ps._ePadAction = rdPadString.ePadString.PadLeft;
		ps._cPadCharacter = '0';
		ps._nNewLength = 5;
		assertEquals("00042", run(ps, "<r Code='42'/>", "Code"));
		assertEquals("123456", run(ps, "<r Code='123456'/>", "Code"));

		rdSubString ss = behind(new rdSubString((ITypeable)null), "<SubString ColumnNames='Day' NewColumnNames='Year'/>");
		ss.SetupColumnNames("Day", "Year");
		ss._nStartIndex = 0;
		ss._nLength = 4;
		assertEquals("2024", run(ss, "<r Day='2024-03-02'/>", "Year"));

		rdInsertString is = behind(new rdInsertString((ITypeable)null), "<InsertString ColumnNames='Phone'/>");
		is.SetupColumnNames("Phone", "");
		is._nStartIndex = 3;
		is._sNewString = "-";
		assertEquals("555-1234", run(is, "<r Phone='5551234'/>", "Phone"));

		rdReplaceValue rv = behind(new rdReplaceValue((ITypeable)null), "<ReplaceValue ColumnNames='State' TargetValue='ny' NewValue='New York' CaseSensitive='False' DefaultColumnValue='?'><ElseReplace TargetValue='CA' NewValue='California'/></ReplaceValue>");
		rv._aReplaceInstructions = new Dictionary_2(null);
		rv.SetupReplaceValue();
		assertEquals("New York", run(rv, "<r State='NY'/>", "State"));
		assertEquals("California", run(rv, "<r State='ca'/>", "State"));
		assertEquals("TX", run(rv, "<r State='TX'/>", "State"));
		assertEquals("?", run(rv, "<r State=''/>", "State"));
	}

	@Test
	public void gatedColumnsAnswerTheLicenceMessageButTheSparklineBarColourSwitchRuns() throws Exception
	{
		String s = page("Gated");
		assertTrue(s, s.contains("In order to use the ChangeCase element") && s.contains("Enterprise edition"));
		assertEquals("red|black", col(rows(page("BarColor")), "rdBarColor"));
	}

	@Test
	public void removeColumnsAndFileColumn() throws Exception
	{
		assertEquals("<rdPage Report=\"Columns_Remove\"><DataLayer ID=\"dl\"><rdData><Columns_Remove Region=\"North\" Name=\"Ann\" /><Columns_Remove Region=\"North\" Name=\"Bob\" /><Columns_Remove Region=\"South\" Name=\"Cid\" /></rdData></DataLayer></rdPage>", page("Remove").replaceAll("<SCRIPT.*</SCRIPT>", ""));
		File dir = Files.createTempDirectory("cols").toFile();
		XmlElement[] r = rows(new WebClient().get("rdPage.aspx?rdReport=Columns_File&Dir=" + dir.getPath()));
		assertEquals("a.txt|b.txt", col(r, "File"));
		assertEquals("-|-", col(r, "Body"));
		assertEquals("hello", Files.readString(new File(dir, "a.txt").toPath()));
		assertEquals("world", Files.readString(new File(dir, "b.txt").toPath()));
		for (File f : dir.listFiles())
			f.delete();
		dir.delete();
	}

	@Test
	public void geocodeReverseGeocodeAndEncodedCoordinates() throws Exception
	{
		HttpServer google = standin.GeocodeServer.Start(0);
		String sHosts = System.getProperty("brateBex.hosts");
		System.setProperty("brateBex.hosts", "maps.googleapis.com=127.0.0.1:" + google.getAddress().getPort());
		try
		{
			XmlElement[] r = rows(page("Geocode"));
			assertEquals("37.4224764|48.8582602|-", col(r, "Lat"));
			assertEquals("-122.0842499|2.2944990|-", col(r, "Longitude"));
			r = rows(page("ReverseGeocode"));
			assertEquals("1600 Pennsylvania Avenue NW, Washington, DC 20500, United States|5 Avenue Anatole France, Paris, IDF 75007, France", col(r, "Address"));
			assertEquals("20500|75007", col(r, "PostalCode"));
		}
		finally
		{
			google.stop(0);
			if (sHosts == null)
				System.clearProperty("brateBex.hosts");
			else
				System.setProperty("brateBex.hosts", sHosts);
		}
		XmlElement[] r = rows(page("Encode"));
		// Google's documented example polyline
		assertEquals("_p~iF~ps|U_ulLnnqC_mqNvxq`@", r[0].GetAttribute("rdEncodedPoints"));
		assertEquals("43.252|48.8606", col(r, "rdMaxLat"));
		assertEquals("-126.453|2.2945", col(r, "rdMinLon"));
		assertEquals("-|-", col(r, "Path"));
	}

	@Test
	public void groupStartFlagsMarkWhereEachGroupKeyChanges() throws Exception
	{
		XmlElement[] r = rows(page("Groups"));
		assertEquals("True|-|-|True", col(r, "rdGroupStartRow-Region"));
		assertEquals("True|-|True|True", col(r, "rdGroupStartRow-Region-Town"));
	}

	// after a change in the outer group's second column the inner group keeps the new row's key
	@Test
	public void innerGroupStartsOnlyWhenItsOwnKeyChanges() throws Exception
	{
		LabelGroups f = new LabelGroups(Boxer.Box(xml("<DataLayer><SqlGroup GroupColumn=\"Region,Town\" /><SqlGroup GroupColumn=\"Product\" /><LabelGroups /></DataLayer>").SelectSingleNode("LabelGroups")));
		String s = "";
		for (String sRow : new String[] { "<r Region=\"North\" Town=\"A\" Product=\"Tea\" />", "<r Region=\"North\" Town=\"B\" Product=\"Oil\" />", "<r Region=\"North\" Town=\"B\" Product=\"Oil\" />" })
			s += run(f, sRow, "rdGroupStartRow-Product") + "|";
		assertEquals("True|True||", s);
	}

	@Test
	public void nullsCountOnlyWhenCalculationsIncludeNulls() throws Exception
	{
		XmlElement[] r = rows(page("Nulls"));
		assertEquals("20|err|err|60", col(r, "Twice"));
		assertEquals("20|0|err|60", col(r, "TwiceN"));
		assertEquals("3", r[0].GetAttribute("Cnt"));
		assertEquals("10.000000000000000000000000000", r[0].GetAttribute("AvgN"));
	}

	@Test
	public void nonNumericValuesAreSkippedOrRankedLast() throws Exception
	{
		XmlElement[] r = rows(page("Nulls"));
		assertEquals("10|10|10|40", col(r, "Run"));
		assertEquals("0.25|-|-|0.75", col(r, "Pot"));
		assertEquals("30", r[0].GetAttribute("Max"));
		// the average counts "n/a" as 0 but skips the blank
		assertEquals("13.333333333333333333333333333", r[0].GetAttribute("Avg"));
		assertEquals("2|3|3|1", col(r, "Rank"));
	}

	@Test
	public void tableLevelTotalsSeeTheRowsLeftAtTheirPlace() throws Exception
	{
		XmlElement[] r = rows(page("Totals"));
		assertEquals("60|60", col(r, "AllSum"));
		assertEquals("50|50", col(r, "KeptSum"));
		assertEquals("-|-", col(r, "Summary"));
		assertEquals("0.6|0.4", col(r, "Share"));
		assertEquals("1|2", col(r, "Seq"));
	}

	@Test
	public void missingRequiredAttributesAnswerTheElementsMessage() throws Exception
	{
		java.net.http.HttpResponse<String> r = new WebClient().request("rdPage.aspx?rdReport=Columns_BadRank");
		assertEquals(500, r.statusCode());
		assertTrue(r.body(), r.body().contains("system.Exception: The RankColumn RankType attribute must be &quot;Rank&quot; or &quot;Percentile&quot;."));
	}
}
