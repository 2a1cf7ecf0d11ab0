package brateBex;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import org.junit.Test;

import clr.compiler.Boxer;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// Charts, gauges and maps through rdPage.aspx: images written to rdDownload, definitions and scripts generated
public class ChartsTest
{
	private static XmlElement page(String sReportAndQuery) throws Exception
	{
		XmlDocument doc = new XmlDocument();
		doc.LoadXml(new WebClient().get("rdPage.aspx?rdReport=" + sReportAndQuery));
		return doc.get_DocumentElement();
	}

	private static BufferedImage image(XmlElement answer, String sXPath) throws Exception
	{
		return ImageIO.read(new File(((XmlElement)answer.SelectSingleNode(sXPath)).GetAttribute("ImageFile")));
	}

	// the number of pixels of an RGB colour
	private static int count(BufferedImage img, int rgb)
	{
		int n = 0;
		for (int x = 0; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
				n += (img.getRGB(x, y) & 0xFFFFFF) == rgb ? 1 : 0;
		return n;
	}

	private static String attr(XmlElement ele, String sXPath, String sName)
	{
		return ((XmlElement)ele.SelectSingleNode(sXPath)).GetAttribute(sName);
	}

	// East (15 + 4) draws about twice the bar area of West (2 + 8) on the shared scale; the first column gets the axis
	@Test
	public void trellisChartDrawsOneChartPerColumnTitleOnOneScale() throws Exception
	{
		XmlElement answer = page("Charts_Trellis");
		assertEquals("East", attr(answer, "//rdTrellisTable", "rdColumnTitle_0"));
		File app = new File(System.getProperty("brateBex.appPath"));
		BufferedImage east = ImageIO.read(new File(app, attr(answer, "//rdTrellisTable", "rdChartFilename_0").substring(3)));
		BufferedImage west = ImageIO.read(new File(app, attr(answer, "//rdTrellisTable", "rdChartFilename_1").substring(3)));
		assertTrue(east.getWidth() > west.getWidth());
		double ratio = count(east, 0x00C000) / (double)count(west, 0x00C000);
		assertTrue("" + ratio, ratio > 1.6 && ratio < 2.2);
	}

	// A scatter trellis without ChartHeight sizes its symbols by the data (largest half the template's height); a
	// trellis without rows keeps its chart for the ZeroRowsMessage
	@Test
	public void trellisScatterSizesSymbolsAndEmptyTrellisKeepsItsMessage() throws Exception
	{
		XmlElement answer = page("Charts_TrellisScatter");
		BufferedImage east = ImageIO.read(new File(new File(System.getProperty("brateBex.appPath")), attr(answer, "//rdTrellisTable", "rdChartFilename_0").substring(3)));
		assertTrue(count(east, 0x00C000) > 100);
		assertEquals("No sales", attr(answer, "TrellisChart[@ID='tcNone']//Chart/ZeroRowsMessage", "Caption"));
	}

	// A bar sparkline colours the negative month with NegativeColor
	@Test
	public void barSparklineColoursBarsBySign() throws Exception
	{
		XmlElement answer = page("Charts_Sparkline");
		assertEquals("rdBarColor", attr(answer, "Sparkline/Chart", "BarColorDataColumn"));
		BufferedImage img = image(answer, "Sparkline");
		assertEquals(60, img.getWidth());
		assertEquals(20, img.getHeight());
		assertTrue(count(img, 0x0000FF) > 0 && count(img, 0xFF0000) > 0);
	}

	// The old heatmap becomes a Heatmap chart; of several label columns the first is taken
	@Test
	public void oldHeatmapBecomesHeatmapChart() throws Exception
	{
		XmlElement chart = (XmlElement)page("Charts_Heatmap").SelectSingleNode("Heatmap/Chart[@Type='Heatmap']");
		assertEquals("Product", chart.GetAttribute("HeatmapLabelDataColumn"));
		assertEquals("Growth", chart.GetAttribute("HeatmapColorDataColumn"));
		assertEquals("Sales", chart.GetAttribute("HeatmapSizeDataColumn"));
		assertEquals("Green", chart.GetAttribute("HighValueColor"));
		assertEquals("400", chart.GetAttribute("ChartWidth"));
		assertEquals("@Chart.Sales~", attr(chart, "Quicktip/QuicktipRow[3]", "Value"));
		assertNotNull(chart.SelectSingleNode("DataLayer/StaticDataRow"));
	}

	// Each crosstab column (East, West) becomes a series of its own, with its data and Highcharts options
	@Test
	public void chartCanvasCrosstabGivesOneSeriesPerColumn() throws Exception
	{
		XmlElement answer = page("Charts_Canvas");
		assertEquals(2, answer.SelectNodes("ChartCanvas/Series").get_Count());
		assertEquals("[5,6]", attr(answer, "ChartCanvas/Series[@ID='sAmount_0']", "Data"));
		assertEquals("[7,3]", attr(answer, "ChartCanvas/Series[@ID='sAmount_1']", "Data"));
		assertEquals("{\"type\":\"line\",\"color\":\"#336699\"}", attr(answer, "ChartCanvas/Series[1]", "Options"));
		assertTrue(attr(answer, ".", "DataInfo"), attr(answer, "ChartCanvas", "DataInfo").contains("{\"name\":\"rdCrosstabValue-0\",\"dataType\":\"Number\"}"));
	}

	// A crosstab column whose value holds quotes and an ampersand is charted like the others (colours from the list,
	// with the transparency); its series is labelled with the value and keeps the template's text
	@Test
	public void chartCanvasCrosstabSeriesKeepTheTextOfTheirValueAndTemplate() throws Exception
	{
		XmlElement answer = page("Charts_CanvasLegend");
		assertEquals("{\"type\":\"line\",\"color\":\"rgba(255,0,0,0.5)\"}", attr(answer, "ChartCanvas/Series[@ID='sAmount_0']", "Options"));
		assertEquals("{\"type\":\"line\",\"color\":\"rgba(0,0,255,0.5)\"}", attr(answer, "ChartCanvas/Series[@ID='sAmount_1']", "Options"));
		XmlElement canvas = definition("<ChartCanvas><ChartCanvasLegend /><Series ID=\"s\" Type=\"Line\" ChartYDataColumn=\"rdCrosstabValue\" Caption=\"Sales &amp; costs\" /></ChartCanvas>");
		new ChartCanvasCrosstab(Boxer.Box(new rdDebug()), Boxer.Box(new rdState())).ConvertToCrosstabChart(Boxer.Box(canvas), definition("<rdData><r rdCrosstabRow=\"True\" rdCrosstabColumn-0=\"R&amp;D &quot;East&quot;\" rdCrosstabValue-0=\"1\" /></rdData>").get_ChildNodes());
		assertEquals("R&D \"East\"|Sales & costs", attr(canvas, "Series[@ID='s_0']", "LegendLabel") + "|" + attr(canvas, "Series[@ID='s_0']", "Caption"));
	}

	// The responsive chart is rendered to SVG by PhantomJS (stand-in) and spliced into the page in place of its element
	@Test
	public void responsiveChartIsReplacedByItsSvg() throws Exception
	{
		WebClient.base();
		File dir = Files.createTempDirectory(new File(System.getProperty("brateBex.appPath"), "rdDownload").toPath(), "pdf").toFile();
		File html = new File(dir, "page.html");
		Files.writeString(html.toPath(), "<HTML><HEAD></HEAD><BODY><p>before</p><div data-responsive=\"true\" id=\"chartSales\" data-title=\"Sales\" data-values=\"10,40\"></div><p>after</p></BODY></HTML>");
		brateBexHtmlStreamer hs = new brateBexHtmlStreamer(html.getPath(), dir.getPath());
		new ResponsiveChartExport(Boxer.Box(new rdDebug()), Boxer.Box(new rdState())).ExportResponsiveCharts(new File(dir, "report.pdf").getPath(), hs, 640, null);
		String out = hs.SubString(0, Integer.MAX_VALUE);
		assertTrue(out, out.matches("<HTML><HEAD></HEAD><BODY><p>before</p><svg [^>]*width=\"640\".*<text[^>]*>Sales</text>.*</svg><p>after</p></BODY></HTML>"));
		assertTrue(out, out.matches(".*clip-path=\"url\\(#highcharts-[0-9a-f]{8}-[0-9a-f-]{27}\\)\".*") && !out.contains("file:"));
	}

	// The bar fills up to the requested value: 70% of the bar's 200 pixel height is blue; the horizontal bar starts
	// half the measured width of its lowest tick label (-120, red) in from the left margin (a sixth of the width), so
	// that label, centred on the bar's start, begins at the margin
	@Test
	public void barGaugeFillsToTheValue() throws Exception
	{
		XmlElement answer = page("Charts_Gauges&Value=70");
		BufferedImage low = image(page("Charts_Gauges&Value=20"), "Gauge[@ID='gBar']"), high = image(answer, "Gauge[@ID='gBar']");
		assertEquals(80, high.getWidth());
		assertEquals(200, high.getHeight());
		double ratio = count(high, 0x0000FF) / (double)count(low, 0x0000FF);
		assertTrue("" + ratio, ratio > 3.2 && ratio < 3.8);
		BufferedImage h = image(answer, "Gauge[@ID='gHBar']");
		int left = h.getWidth();
		for (int x = 0; x < h.getWidth(); x++)
			for (int y = 0; y < h.getHeight(); y++)
				if ((h.getRGB(x, y) >> 16 & 255) > 200 && (h.getRGB(x, y) >> 8 & 255) < 128)
					left = Math.min(left, x);
		assertTrue("" + left, left >= 300 / 6 && left < 300 / 4);
	}

	// A circle indicator in the colour given: red in the middle, not in the corner
	@Test
	public void indicatorGaugeDrawsItsShapeInItsColour() throws Exception
	{
		BufferedImage img = image(page("Charts_Gauges&Value=1"), "Gauge[@ID='gIndicator']");
		assertEquals(30, img.getWidth());
		int middle = img.getRGB(15, 15);
		assertTrue(Integer.toHexString(middle), (middle >> 16 & 255) == 255 && (middle >> 8 & 255) == (middle & 255) && (middle & 255) < 200);
		assertNotEquals(middle, img.getRGB(0, 0));
	}

	// The balloon points at the value (red range below 50, green above); the bullet bar is as long as its value
	@Test
	public void balloonBarAndBulletGraphShowTheValue() throws Exception
	{
		XmlElement answer = page("Charts_Gauges&Value=70");
		BufferedImage balloon = image(answer, "Gauge[@ID='gBalloon']"), bullet = image(answer, "Gauge[@ID='gBullet']");
		assertEquals(300, balloon.getWidth());
		assertTrue(count(balloon, 0xFF0000) > 0 && count(balloon, 0x00FF00) > 0);
		int left = balloon.getWidth(), right = 0;
		for (int x = 0; x < balloon.getWidth(); x++)
			if ((balloon.getRGB(x, 30) & 0xFFFFFF) == 0x808080)
			{
				left = Math.min(left, x);
				right = x;
			}
		assertTrue(left + ".." + right, left < 0.7 * 300 && right > 0.6 * 300);
		int bulletEnd = 0;
		for (int x = 0; x < bullet.getWidth(); x++)
			for (int y = 0; y < bullet.getHeight(); y++)
				if ((bullet.getRGB(x, y) & 0xFFFFFF) == 0x000080)
					bulletEnd = Math.max(bulletEnd, x);
		assertTrue("" + bulletEnd, bulletEnd > 0.6 * 300 && bulletEnd < 0.75 * 300);
	}

	// A horizontal slider track with its ticks; a vertical slider as tall as its Height
	@Test
	public void sliderImageHasItsSizeAndTicks() throws Exception
	{
		XmlElement answer = page("Charts_Gauges&Value=1");
		BufferedImage img = image(answer, "Slider[@ID='sldQty']"), vertical = image(answer, "Slider[@ID='sldLevel']");
		assertEquals(200, img.getWidth());
		assertEquals(20, img.getHeight());
		int opaque = 0;
		for (int x = 0; x < img.getWidth(); x++)
			opaque += (img.getRGB(x, img.getHeight() - 1) >>> 24) > 0 ? 1 : 0;
		assertTrue("" + opaque, opaque > 0 && opaque < 200);
		assertEquals(30, vertical.getWidth());
		assertEquals(160, vertical.getHeight());
	}

	// Markers from the data, the Maps script URL with the key and the geocoding URL signed with the connection's key
	@Test
	public void googleMapGivesMarkersScriptAndSignedUrl() throws Exception
	{
		XmlElement map = (XmlElement)page("Charts_GoogleMap").SelectSingleNode("GoogleMap");
		assertEquals("https://maps.googleapis.com/maps/api/js?v=3.6&libraries=geometry&sensor=false&key=chartsKey", map.GetAttribute("ScriptUrl"));
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(Base64.getUrlDecoder().decode("vNIXE0xscrmjlyV-12Nj_BvUPaw="), "HmacSHA1"));
		String signature = Base64.getUrlEncoder().encodeToString(mac.doFinal("/maps/api/geocode/xml?sensor=false&client=gme-charts".getBytes()));
		assertEquals("https://maps.googleapis.com/maps/api/geocode/xml?sensor=false&client=gme-charts&signature=" + signature, map.GetAttribute("GeocodeUrl"));
		XmlDocument html = new XmlDocument();
		html.LoadXml("<p>" + map.get_InnerText() + "</p>");
		assertEquals("400px;height:300px;border: 1px solid #979797", attr(html.get_DocumentElement(), "DIV", "style").substring(6));
		assertEquals("Vienna", attr(html.get_DocumentElement(), "rdMapData/RDMAPMARKERS/gmStores_RDMAPMARKER[2]", "Tooltip"));
		assertEquals("16.37", attr(html.get_DocumentElement(), "rdMapData/RDMAPMARKERS/gmStores_RDMAPMARKER[2]", "Longitude"));
	}

	// The FusionMaps script names the map type and the data file written, which holds each region's value and the colour ranges
	@Test
	public void fusionMapWritesItsDataFileAndScript() throws Exception
	{
		String html = page("Charts_FusionMap").SelectSingleNode("AnimatedMap").get_InnerText();
		assertTrue(html, html.contains("FCMap_USA.swf\", \"amStates\", \"500\", \"300\"") && html.contains("backgroundColor = \"#FFFF00\""));
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("setDataURL\\(escape\\(\"(rdDownload/[^\"]+)\"").matcher(html);
		assertTrue(html, m.find());
		XmlDocument data = new XmlDocument();
		data.Load(new File(System.getProperty("brateBex.appPath"), m.group(1)).getPath());
		assertEquals("80", attr(data.get_DocumentElement(), "data/entity[@id='TX']", "value"));
		assertEquals("New York", attr(data.get_DocumentElement(), "data/entity[@id='NY']", "toolText"));
		assertEquals("00FF00", attr(data.get_DocumentElement(), "colorRange/color[2]", "color"));
	}

	// A comment in the map's definition is passed over
	@Test
	public void fusionMapDefinitionMayHoldAComment() throws Exception
	{
		String html = page("Charts_FusionMapNote").SelectSingleNode("AnimatedMap").get_InnerText();
		assertTrue(html, html.contains("FCMap_USA.swf\", \"amNote\""));
	}

	// One RDL line item per crosstab row, the crosstab columns on the X axis
	@Test
	public void idvChartFileHasOneLineItemPerRow() throws Exception
	{
		XmlElement answer = page("Charts_Idv");
		XmlDocument rdl = new XmlDocument();
		rdl.Load(attr(answer, "rdIDV", "ImageFile"));
		assertEquals("Sales by region", attr(rdl.get_DocumentElement(), "rdldoc_header", "doc_title"));
		assertEquals("\"Jan\",\"Feb\",", rdl.SelectSingleNode("//data_x").get_InnerText());
		assertEquals("West", attr(rdl.get_DocumentElement(), "//line_item[@li_ID='2']", "li_legend"));
		assertEquals("7,0,", rdl.SelectSingleNode("//line_item[@li_ID='2']/data_y").get_InnerText());
	}

	private static XmlElement definition(String sXml)
	{
		XmlDocument doc = new XmlDocument();
		doc.LoadXml(sXml);
		return doc.get_DocumentElement();
	}

	// A win/loss sparkline maps values to 1 / -1 around the threshold; a ShowElement action wraps the chart in a division
	@Test
	public void winLossSparklineWithShowElementActionIsWrapped() throws Exception
	{
		XmlElement div = new rdSparkline().GenerateSparklineDefinition(definition("<Sparkline ID=\"spk\" Type=\"WinLoss\" SparklineDataColumn=\"v\" WinLossThresholdValue=\"5\"><DataLayer Type=\"Static\" /><Action Type=\"ShowElement\" /></Sparkline>"));
		assertEquals("Division", div.get_Name());
		assertEquals("rdDiv_spk", div.GetAttribute("ID"));
		assertEquals("rdBarValue", attr(div, "Chart", "ChartDataColumn"));
		assertEquals("IIF(@Data.v~ >= 5, 1, -1)", attr(div, "Chart/DataLayer/CalculatedColumn", "Formula"));
		assertEquals("#D82927", attr(div, "Chart/DataLayer/SwitchColumn/SwitchElse", "NewValue"));
		assertNotNull(div.SelectSingleNode("Action[@Type='ShowElement']"));
	}

	// Definitions the chart builders refuse
	@Test
	public void invalidChartDefinitionsAreRefused() throws Exception
	{
		WebClient.base();
		String[] messages = new String[3];
		try
		{
			new rdSparkline().GenerateSparklineDefinition(definition("<Sparkline Type=\"Pie\" SparklineDataColumn=\"v\"><DataLayer Type=\"Static\" /></Sparkline>"));
		}
		catch (Exception e)
		{
			messages[0] = e.getMessage();
		}
		rdTrellisChart tc = new rdTrellisChart();
		tc.db9 = new rdDb9(null);
		tc.st = new rdState();
		tc.dbug = new rdDebug();
		try
		{
			tc.BuildTrellisChartDefinition(Boxer.Box(definition("<TrellisChart ID=\"tc\" Type=\"Bar\" ChartWidth=\"100\" ChartYDataColumn=\"y\"><DataLayer Type=\"Static\" /></TrellisChart>")), "tc");
		}
		catch (Exception e)
		{
			messages[1] = e.getMessage();
		}
		XmlElement canvas = definition("<ChartCanvas><Series Type=\"Pie\" ChartYDataColumn=\"rdCrosstabValue\" /></ChartCanvas>");
		try
		{
			new ChartCanvasCrosstab(Boxer.Box(new rdDebug()), Boxer.Box(new rdState())).ConvertToCrosstabChart(Boxer.Box(canvas), definition("<rdData><r rdCrosstabRow=\"True\" rdCrosstabColumn-0=\"East\" rdCrosstabValue-0=\"1\" /></rdData>").get_ChildNodes());
		}
		catch (Exception e)
		{
			messages[2] = e.getMessage();
		}
		assertArrayEquals(new String[] { "Invalid Type for Sparkline element.", "The TrellisChart is missing attribute ChartXDataColumn.", "Pie charts do not support CrosstabFilter elements." }, messages);
	}
}
