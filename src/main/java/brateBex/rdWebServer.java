package brateBex;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import javax.servlet.MultipartConfigElement;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import system.ObjectRefWrapper;
import system.Threading.ThreadAbortException;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

// The start: the web container the engine ran in. Embedded Jetty on 127.0.0.1 serving the application folder,
// with this servlet for the *.aspx pages the engine serves.
public class rdWebServer extends HttpServlet
{
	// Definition elements that a first-commit class builds: element name -> (element, answer element)
	static final Map<String, BiConsumer<XmlElement, XmlElement>> Builders = new LinkedHashMap<>();

	static
	{
		// a DataLayer runs through the data engine; the answer holds its rows
		Builders.put("DataLayer", (ele, result) -> result.AppendChild(result.get_OwnerDocument().ImportNode(new rdDb9(null).xmlGetDataDocument((XmlElement)ele.get_ParentNode(), "DataLayer[" + (ele.SelectNodes("preceding-sibling::DataLayer").get_Count() + 1) + "]").get_DocumentElement(), true)));
	}

	// InteractivePaging / AppendPaging: the rows of its table's page (rdDataPaging9). The page size (request
	// <TableID>-PageRowCnt, else the session's, else PageRowCount) and page number (request <TableID>-PageNr, else the
	// session's, else 1) are kept in the session, where the paging reads them.
	static
	{
		BiConsumer<XmlElement, XmlElement> paging = (ele, result) ->
		{
			XmlElement table = (XmlElement)ele.get_ParentNode();
			HttpContext ctx = HttpContext.get_Current();
			String[][] keys = {{table.GetAttribute("ID") + "-PageRowCnt", new rdState().sGetAttribute(ele, "PageRowCount", "20")}, {table.GetAttribute("ID") + "-PageNr", "1"}};
			for (String[] k : keys)
			{
				String v = ctx.get_Request().get_Item(k[0]);
				if (v != null && v.length() > 0 || ctx.get_Session().get_Item(k[0]) == null)
					ctx.get_Session().set_Item(k[0], v != null && v.length() > 0 ? v : k[1]);
			}
			system.IO.Stream page = new rdDataPaging9().RemoveOffPageRows(new rdDebug(), new ObjectRefWrapper(new rdDb9(null).xmlGetData(table, "DataLayer[1]")), table.get_OwnerDocument(), "", null, false, new system.ClrBoolean(false), null);
			XmlDocument doc = new XmlDocument();
			doc.Load(page);
			page.Close();
			result.AppendChild(result.get_OwnerDocument().ImportNode(doc.get_DocumentElement(), true));
		};
		Builders.put("InteractivePaging", paging);
		Builders.put("AppendPaging", paging);
	}

	// Page elements: the answer holds the controls generated
	static
	{
		Builders.put("Schedule", (ele, result) -> result.AppendChild(result.get_OwnerDocument().ImportNode(new rdSchedule(null, null).BuildSchedule(new ObjectRefWrapper(ele)), true)));
		// DataTable (with DataTableColumn children, see Build): its rows as the XHTML table that the exports read, a TD
		// <column ID>_<row nr> per column holding a SPAN per Label: its Caption formatted, with its Quicktip (rdQuicktip)
		Builders.put("DataTable", (ele, result) -> {
			rdState st = new rdState();
			XmlDocument doc = result.get_OwnerDocument();
			XmlElement table = (XmlElement)result.AppendChild(doc.CreateElement("TABLE"));
			table.SetAttribute("id", ele.GetAttribute("ID"));
			XmlNode head = table.AppendChild(doc.CreateElement("THEAD")).AppendChild(doc.CreateElement("TR")), rows = table.AppendChild(doc.CreateElement("TableRows"));
			system.Xml.XmlNodeList columns = ele.SelectNodes("DataTableColumn"), data = new rdDb9(null).xmlGetDataDocument(ele, "DataLayer").SelectNodes("/*/*");
			for (int c = 0; c < columns.get_Count(); c++)
				head.AppendChild(doc.CreateElement("TH")).set_InnerText(st.sGetAttribute((XmlElement)columns.get_ItemOf(c), "Header", ""));
			for (int r = 0; r < data.get_Count(); r++)
			{
				XmlNode tr = rows.AppendChild(doc.CreateElement("TR"));
				for (int c = 0; c < columns.get_Count(); c++)
				{
					XmlElement td = (XmlElement)tr.AppendChild(doc.CreateElement("TD"));
					td.SetAttribute("id", ((XmlElement)columns.get_ItemOf(c)).GetAttribute("ID") + "_" + (r + 1));
					system.Xml.XmlNodeList labels = columns.get_ItemOf(c).SelectNodes("Label");
					for (int l = 0; l < labels.get_Count(); l++)
					{
						XmlElement label = (XmlElement)labels.get_ItemOf(l), span = (XmlElement)td.AppendChild(doc.CreateElement("SPAN")), row = (XmlElement)data.get_ItemOf(r);
						span.set_InnerText(rdUtility.sFormatValue(st.sReplaceTokens(label.GetAttribute("Caption"), false, row, null, false, null, false, false), st.sGetAttribute(label, "Format", ""), false, false));
						if (label.SelectSingleNode("Quicktip") != null)
						{
							system.Collections.Hashtable tip = new rdQuicktip().getQuicktipAttributes(label, row, true);
							for (system.Collections.IEnumerator e = tip.get_Keys().GetEnumerator(); e.MoveNext(); )
								span.SetAttribute((String)e.get_Current(), (String)tip.get_Item(e.get_Current()));
						}
					}
				}
			}
		});
		// Dashboard: the Add Panels popup of its template (rdAddPanelsGallery) listing its panels, each with the count of its
		// instances in the dashboard saved for the user (SaveFile) on the active tab (request rdActiveTabId_<ID>, "1": the first)
		Builders.put("Dashboard", (ele, result) -> {
			rdState st = new rdState();
			rdAddPanelsGallery gallery = new rdAddPanelsGallery(st, new rdDebug());
			XmlDocument template = rdUtility.GetSuperElementTemplate("rdDashboard/rdDashboardTemplate.lgx", false), saved = new XmlDocument();
			gallery.InitTemplate(ele, template);
			for (XmlNode child = template.get_DocumentElement().get_FirstChild(); child != null; child = child.get_NextSibling())
				ele.AppendChild(ele.get_OwnerDocument().ImportNode(child, true));
			String sSaveFile = st.sGetAttribute(ele, "SaveFile", "");
			if (sSaveFile.length() != 0 && new File(sSaveFile).isFile())
				saved.Load(sSaveFile);
			else
				saved.LoadXml("<rdSavedDashboard />");
			String sTab = st.sGetRequestVar("rdActiveTabId_" + ele.GetAttribute("ID"), 0);
			gallery.LoadPanels(ele, saved, sTab.length() == 0 ? "1" : sTab, false);
			for (XmlNode child = ele.get_FirstChild(); child != null; child = child.get_NextSibling())
				if (child instanceof XmlElement)
					Build((XmlElement)child, result);
		});
		// AnalysisGrid: its definition as kept in the session (rdAgDef-<ID>, from its first request), with the request's
		// show/hide history (rdShowElementHistory) applied; the Image files it names resolved among the support files
		Builders.put("AnalysisGrid", (ele, result) -> {
			rdState st = new rdState();
			String sKey = "rdAgDef-" + ele.GetAttribute("ID");
			if (st.sGetSessionVar(sKey).length() == 0)
				st.subSetSessionVar(sKey, ele.get_OuterXml());
			rdAnalysisGridShared.SaveShowElementHistoryToSession(ele.GetAttribute("ID"), st);
			XmlDocument def = new XmlDocument();
			def.LoadXml(st.sGetSessionVar(sKey));
			system.Xml.XmlNodeList images = def.SelectNodes("//Image");
			for (int i = 0; i < images.get_Count(); i++)
				((XmlElement)images.get_ItemOf(i)).SetAttribute("Caption", rdSupportFile.getRelativeWebPath(((XmlElement)images.get_ItemOf(i)).GetAttribute("Caption"), rdState.sGetPhysicalPath(), rdSupportFile.SupportFileType.Image));
			result.AppendChild(result.get_OwnerDocument().ImportNode(def.get_DocumentElement(), true));
		});
	}

	// Charts, gauges and maps: the answer holds the definition or script generated, or the image written (ImageFile, ImageUrl)
	static
	{
		Builders.put("TrellisChart", (ele, result) -> {
			rdTrellisChart tc = new rdTrellisChart();
			tc.db9 = new rdDb9(null);
			tc.st = new rdState();
			tc.dbug = new rdDebug();
			XmlElement div = tc.BuildTrellisChartDefinition(clr.compiler.Boxer.Box(ele), ele.GetAttribute("ID"));
			result.AppendChild(result.get_OwnerDocument().ImportNode(div, true));
			if (div.SelectSingleNode(".//DataTable/DataLayer") != null)
				result.AppendChild(result.get_OwnerDocument().ImportNode(new rdDb9(null).xmlGetDataDocument((XmlElement)div.SelectSingleNode(".//DataTable"), "DataLayer").get_DocumentElement(), true));
		});
		Builders.put("Sparkline", (ele, result) -> {
			XmlElement def = new rdSparkline().GenerateSparklineDefinition(ele);
			ChartImage(def.get_Name().equals("Chart") ? def : (XmlElement)def.SelectSingleNode("Chart"), result);
			result.AppendChild(result.get_OwnerDocument().ImportNode(def, true));
		});
		Builders.put("Heatmap", (ele, result) -> result.AppendChild(result.get_OwnerDocument().ImportNode(rdOldHeatmapConverter.ConvertOldHeatmap(ele), true)));
		// ChartCanvas: the chart's data (crosstab columns become series), one Series per series with its Highcharts options and data
		Builders.put("ChartCanvas", (ele, result) -> {
			system.ObjectRefWrapper chart = clr.compiler.Boxer.Box(ele);
			DataLayerWrapper data = new DataLayerWrapper(clr.compiler.Boxer.Box(new rdDebug()), clr.compiler.Boxer.Box(new rdState()), ele.GetAttribute("ID"));
			data.FetchDataLayer(chart, chart, "DataLayer");
			brateBex.Highcharts.DataInfo info = new brateBex.Highcharts.DataInfo();
			info.set_columnMap(java.util.Arrays.stream(data.get_dataColumns().ToArray()).map(c -> new brateBex.Highcharts.DataColumnInfo((String)c, data.GetColumnType((String)c, null, null))).toArray(brateBex.Highcharts.DataColumnInfo[]::new));
			result.SetAttribute("DataInfo", brateBex.Highcharts.JsonSerializer.ToJson(info));
			system.Xml.XmlNodeList series = ((XmlElement)chart.getValue()).SelectNodes(".//Series");
			for (int i = 0; i < series.get_Count(); i++)
			{
				XmlElement s = (XmlElement)series.get_ItemOf(i), r = (XmlElement)result.AppendChild(result.get_OwnerDocument().CreateElement("Series"));
				brateBex.Highcharts.PlotSeriesOptions o = s.GetAttribute("Type").equals("Bar") ? new brateBex.Highcharts.ColumnSeries() : s.GetAttribute("Type").equals("Area") ? new brateBex.Highcharts.AreaSeries() : new brateBex.Highcharts.LineSeries();
				o.set_color(s.GetAttribute("Color").length() == 0 ? null : rdHighCharts.GetRGBAColor(s.GetAttribute("Color"), s.GetAttribute("Transparency")));
				r.SetAttribute("ID", s.GetAttribute("ID"));
				r.SetAttribute("Options", brateBex.Highcharts.JsonSerializer.ToJson(o));
				brateBex.Highcharts.JsonWriter w = new brateBex.Highcharts.JsonWriter("\"");
				w.StartArrayValue();
				Object values = data.ColumnValuesToArray(s.GetAttribute(rdHighCharts.DataColumnY), "Number");
				for (Object v : values == null ? new Object[0] : (Object[])values)
					w.WriteArrayValue(v == null || !((system.Nullable_1)v).get_HasValue() ? null : String.valueOf(((system.Nullable_1)v).get_Value()), false);
				w.EndArray();
				r.SetAttribute("Data", w.toString());
			}
		});
		// Gauge: GaugeType VerticalBar, HorizontalBar, VerticalThermometer, HorizontalThermometer, Indicator, BalloonBar
		// or BulletGraph; attributes set the gauge's fields of that name (Scale.Lower…), Range children the ranges of a BalloonBar or BulletGraph
		Builders.put("Gauge", (ele, result) -> {
			String sType = ele.GetAttribute("GaugeType");
			Object gauge = sType.equals("Indicator") ? new lgxIndicatorGauge() : sType.equals("BalloonBar") ? new BalloonBar() : sType.equals("BulletGraph") ? new BulletGraph() : new lgxBarGauge();
			if (gauge instanceof lgxBarGauge)
			{
				((lgxBarGauge)gauge).GaugeType = sType;
				((lgxBarGauge)gauge).Style = java.util.Arrays.asList("VerticalBar", "HorizontalBar", "VerticalThermometer", "HorizontalThermometer").indexOf(sType);
			}
			SetFields(gauge, ele);
			system.Xml.XmlNodeList ranges = ele.SelectNodes("Range");
			for (int i = 0; (gauge instanceof BalloonBar || gauge instanceof BulletGraph) && i < ranges.get_Count(); i++)
				((system.Collections.ArrayList)(gauge instanceof BalloonBar ? ((BalloonBar)gauge).Ranges : ((BulletGraph)gauge).Ranges)).Add(new Range(ColorValue(new rdState().sGetAttribute((XmlElement)ranges.get_ItemOf(i), "Color", "LightGray")), Double.parseDouble(new rdState().sGetAttribute((XmlElement)ranges.get_ItemOf(i), "EndValue", "0"))));
			String sFile = ImageFile(result, "png");
			try
			{
				gauge.getClass().getMethod("MakeImageFile", String.class).invoke(gauge, sFile);
			}
			catch (java.lang.reflect.InvocationTargetException e)
			{
				throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new RuntimeException(e.getCause());
			}
			catch (ReflectiveOperationException e)
			{
				throw new RuntimeException(e);
			}
		});
		Builders.put("Slider", (ele, result) -> {
			rdState st = new rdState();
			new SliderImage().GenerateImage(Integer.parseInt(st.sGetAttribute(ele, st.sGetAttribute(ele, "Orientation", "").equals("Vertical") ? "Height" : "Width", "200")), Integer.parseInt(st.sGetAttribute(ele, st.sGetAttribute(ele, "Orientation", "").equals("Vertical") ? "Width" : "Height", "20")), Integer.parseInt(st.sGetAttribute(ele, "TickCount", "10")), ImageFile(result, "png"), st.sGetAttribute(ele, "Orientation", "Horizontal"));
		});
		// GoogleMap: the map's DIV and marker data, the Maps script URL and the signed geocoding URL of its GoogleMaps connection
		Builders.put("GoogleMap", (ele, result) -> {
			rdGoogleMap map = new rdGoogleMap(new rdDebug());
			String sConn = ele.GetAttribute("GoogleMapsConnectionID");
			result.SetAttribute("ScriptUrl", map.GetUrl(sConn, null, 0));
			result.SetAttribute("GeocodeUrl", map.SignUrl(map.GetUrl(sConn, null, 1)));
			XmlDocument def = new XmlDocument();
			def.LoadXml("<Report>" + ele.get_OuterXml() + "</Report>");
			result.set_InnerText(map.GetGoogleMapHtml(def, new rdDb9(null).xmlGetDataDocument(ele, ".//DataLayer")));
		});
		// AnimatedMap (FusionMaps): the map's HTML; the map data file it names is written to rdDownload
		Builders.put("AnimatedMap", (ele, result) -> {
			XmlDocument data = new rdDb9(null).xmlGetDataDocument(ele, "DataLayer"), def = new XmlDocument();
			def.LoadXml("<Report>" + ele.get_OuterXml() + "</Report>");
			result.set_InnerText(new rdFusionMap(new rdDebug()).GetFusionMapHtml(def, data));
		});
		// rdIDV: the RDL chart file of the interactive data viewer applet, from the crosstab rows of its DataLayer
		Builders.put("rdIDV", (ele, result) -> {
			XmlDocument idv = new XmlDocument(), rdl = new XmlDocument();
			idv.LoadXml(ele.get_OuterXml());
			String sFile = ImageFile(result, "xml");
			new rdIdv().DataLayerToRdl(new rdDb9(null).xmlGetDataDocument(ele, "DataLayer"), idv, sFile);
			rdl.Load(sFile);
			result.AppendChild(result.get_OwnerDocument().ImportNode(rdl.get_DocumentElement(), true));
		});
	}

	// A new file in rdDownload for an image (or other file) the element writes; the answer names it
	static String ImageFile(XmlElement result, String sExtension)
	{
		system.ObjectRefWrapper url = clr.compiler.Boxer.Box(null), file = clr.compiler.Boxer.Box(null);
		rdState.MakeTempDownloadFilename(sExtension, url, file, null, false);
		result.SetAttribute("ImageFile", (String)file.getValue());
		result.SetAttribute("ImageUrl", (String)url.getValue());
		return (String)file.getValue();
	}

	// Draws a Chart definition into a new image file
	static void ChartImage(XmlElement chart, XmlElement result)
	{
		new ChartBuilder().BuildStandardChart(chart, ImageFile(result, "png"));
	}

	// Sets the public fields (int, float, double, boolean, String, Color; "A.B" a field of a field) named by the
	// element's attributes; an attribute X sets the field X_2 where the converter renamed it
	static void SetFields(Object target, XmlElement ele)
	{
		rdState st = new rdState();
		for (int i = 0; i < ele.get_Attributes().get_Count(); i++)
		{
			String sName = ele.get_Attributes().get_ItemOf(i).get_Name(), sValue = st.sGetAttribute(ele, sName, "");
			Object o = target;
			try
			{
				String[] path = sName.split("\\.");
				for (int j = 0; j < path.length - 1; j++)
					o = o.getClass().getField(path[j]).get(o);
				java.lang.reflect.Field f;
				try
				{
					f = o.getClass().getField(path[path.length - 1]);
				}
				catch (NoSuchFieldException e)
				{
					f = o.getClass().getField(path[path.length - 1] + "_2");
				}
				Class<?> t = f.getType();
				f.set(o, t == int.class ? (Object)(int)Double.parseDouble(sValue) : t == float.class ? (Object)Float.parseFloat(sValue) : t == double.class ? (Object)Double.parseDouble(sValue)
					: t == boolean.class ? (Object)Boolean.parseBoolean(sValue) : t == system.Drawing.Color.class ? ColorValue(sValue) : sValue);
			}
			catch (NoSuchFieldException e)
			{
				// an attribute of the element, not of the gauge (ID, GaugeType)
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
	}

	// #RRGGBB or a colour name
	static system.Drawing.Color ColorValue(String s)
	{
		return s.matches("#[0-9A-Fa-f]{6}") ? system.Drawing.Color.FromArgb(0xFF000000 | Integer.parseInt(s.substring(1), 16)) : system.Drawing.Color.FromName(s);
	}

	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		String appPath = args.length > 1 ? args[1] : "src/main/webapp";
		Server server = Start(port, appPath);
		System.out.println("brateBex serving " + appPath + " on http://127.0.0.1:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort() + "/");
		server.join();
	}

	// Starts the server (port 0: a free port) and returns it running
	public static Server Start(int port, String appPath) throws Exception
	{
		File app = new File(appPath).getAbsoluteFile();
		System.setProperty("brateBex.appPath", app.getPath() + File.separator);
		// the application's writable folders, as the installer makes them
		for (String folder : new String[] {"rdDownload", "rdDataCache", "rdTemplate/rdDownload"})
			new File(app, folder).mkdirs();
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		connector.setPort(port);
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.setContextPath("/");
		context.setResourceBase(app.getPath());
		ServletHolder pages = new ServletHolder(new rdWebServer());
		pages.getRegistration().setMultipartConfig(new MultipartConfigElement(System.getProperty("java.io.tmpdir")));
		context.addServlet(pages, "*.aspx");
		context.addServlet(DefaultServlet.class, "/");
		server.setHandler(context);
		server.start();
		return server;
	}

	@Override
	protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException
	{
		HttpContext.Bind(req, resp, getServletContext());
		try
		{
			if (req.getSession(false) == null)
			{
				req.getSession(true);
				rdSession.SessionStart();
			}
			String page = req.getServletPath().toLowerCase();
			if (page.endsWith("/rdpage.aspx") && req.getParameter("rdTemplate") != null)
			{
				// a Target.Template (rdProcedure): the template export, redirected to the file written
				new rdTemplate().sBuildTemplateReport(LoadSettings(new rdState()));
			}
			else if (page.endsWith("/rdpage.aspx") && req.getParameter("rdTemplateForm") != null)
			{
				// the form fields of a PDF or Word template file
				HttpContext.get_Current().get_Response().set_ContentType("text/xml");
				HttpContext.get_Current().get_Response().Write((req.getParameter("rdTemplateForm").toLowerCase().endsWith(".pdf") ? new rdTemplate().subGetPdfFormFields() : new rdTemplate().subGetWordFormFields()).get_OuterXml());
			}
			else if (page.endsWith("/rdpage.aspx") && java.util.Arrays.asList("CSV", "PDF", "NativeExcel").contains(req.getParameter("rdReportFormat")))
				Export(req.getParameter("rdReportFormat"), BuildReport(req.getParameter("rdReport")));
			else if (page.endsWith("/rdpage.aspx"))
			{
				HttpContext.get_Current().get_Response().set_ContentType("text/xml");
				HttpContext.get_Current().get_Response().Write(BuildReport(req.getParameter("rdReport")).get_OuterXml());
			}
			else if (page.endsWith("/rdprocess.aspx"))
				new ActionProcessor().ProcessAction(null, false);
			else if (page.equals("/rdcomboloader.aspx"))
				new rdComboLoader().ProcessRequest();
			else if (page.endsWith("/rdtemplate/rdwidget/rdwidget.aspx") && req.getParameter("rdGetWidgetSample") != null)
				WidgetBuilder.RespondWithWidgetSample();
			else if (page.endsWith("/rdtemplate/rdwidget/rdwidget.aspx"))
			{
				// the widget's body is the report's answer
				XmlDocument body = new XmlDocument();
				body.LoadXml("<html><body><div id=\"rdMainBody\">" + BuildReport(req.getParameter("rdReport")).get_OuterXml() + "</div></body></html>");
				new WidgetBuilder(new rdDebug()).BuildResponse(body);
			}
			else if (page.endsWith("/rdchart2.aspx"))
				new ImageMapReturn().ReturnImageMap();
			else if (page.endsWith("/rddebug.aspx"))
				HttpContext.get_Current().get_Response().Write(rdDebug.GetSessionMessages().get_OuterXml());
			else if (page.endsWith("/rdtemplate/rdgetsecurekey.aspx"))
				HttpContext.get_Current().get_Response().Write(new rdSecureKeyAuthorization().GetSecureKey());
			else
				resp.sendError(404);
			// the actions of the events the request logged
			new rdEventLogging().ProcessLoggedEvents();
		}
		catch (ThreadAbortException e)
		{
			// Response.End()
		}
		finally
		{
			HttpContext.Unbind();
		}
	}

	// Hands each element that a first-commit class builds to its builder, in document order; a built element's
	// children are its builder's (a chart's or a join's DataLayer). A DataTable without columns answers its DataLayer.
	static void Build(XmlElement ele, XmlElement answer)
	{
		BiConsumer<XmlElement, XmlElement> builder = Builders.get(ele.get_Name().equals("DataTable") && ele.SelectSingleNode("DataTableColumn") == null ? "" : ele.get_Name());
		if (builder != null)
		{
			XmlElement result = answer.get_OwnerDocument().CreateElement(ele.get_Name());
			if (ele.GetAttribute("ID").length() > 0)
				result.SetAttribute("ID", ele.GetAttribute("ID"));
			answer.AppendChild(result);
			try
			{
				builder.accept(ele, result);
			}
			catch (LicenseException e)
			{
				result.SetAttribute("Error", e.getMessage());
			}
			return;
		}
		for (XmlNode child = ele.get_FirstChild(); child != null; child = child.get_NextSibling())
			if (child instanceof XmlElement)
				Build((XmlElement)child, answer);
	}

	// rdPage.aspx with rdReportFormat (as rdProcessTarget builds it): the page written by the export of the format to a
	// file of rdDownload, which is the answer. CSV: the table rdExportTableID of the page's XHTML (rdCsv). PDF (the export
	// that rdPdfUtil picks): each ChartCanvas as responsive chart markup, its series' values for PhantomJS, drawn to SVG
	// (ResponsiveChartExport), then the page through the PDF renderer. NativeExcel: a sheet per table, gridlines as
	// rdNativeExcelUtil says.
	static void Export(String sFormat, XmlDocument answer) throws IOException
	{
		rdState st = new rdState();
		ObjectRefWrapper url = new ObjectRefWrapper(null), file = new ObjectRefWrapper(null);
		rdState.MakeTempExportDownloadFilename(sFormat.equals("CSV") ? "csv" : sFormat.equals("PDF") ? "pdf" : "xlsx", url, file);
		String sFile = (String)file.getValue();
		if (sFormat.equals("CSV"))
		{
			byte[] page = ("<html><body><div id=\"rdMainBody\">" + answer.get_DocumentElement().get_OuterXml() + "</div></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
			new rdCsv().HtmlToFile9(new ObjectRefWrapper(new system.IO.MemoryStream(new system.ClrUInt8Array(page), 0, page.length)), sFile, st.sGetRequestVar("rdExportTableID", 0), "utf-8");
			HttpContext.get_Current().get_Response().set_ContentType("text/csv");
		}
		else if (sFormat.equals("PDF"))
		{
			new rdDebug().AddDebugMessage("PDF Export", rdPdfUtil.GetPdfType(st), sFile, null, null);
			system.Xml.XmlNodeList charts = answer.SelectNodes("//ChartCanvas");
			for (int i = 0; i < charts.get_Count(); i++)
			{
				XmlElement chart = (XmlElement)charts.get_ItemOf(i), div = answer.CreateElement("div");
				div.SetAttribute("data-responsive", "true");
				div.SetAttribute("id", chart.GetAttribute("ID"));
				div.SetAttribute("data-title", chart.GetAttribute("ID"));
				StringBuilder values = new StringBuilder();
				system.Xml.XmlNodeList series = chart.SelectNodes("Series/@Data");
				for (int j = 0; j < series.get_Count(); j++)
					for (String v : series.get_ItemOf(j).get_Value().replaceAll("[\\[\\]]", "").split(","))
						if (v.length() != 0 && !v.equals("null"))
							values.append(values.length() == 0 ? "" : ",").append(v);
				div.SetAttribute("data-values", values.toString());
				chart.get_ParentNode().ReplaceChild(div, chart);
			}
			File html = new File(sFile.replaceAll("\\.pdf$", "-page.html"));
			java.nio.file.Files.writeString(html.toPath(), "<HTML><HEAD></HEAD><BODY>" + answer.get_DocumentElement().get_OuterXml().replaceAll("(<div data-responsive=\"true\"[^>]*?) ?/>", "$1></div>") + "</BODY></HTML>");
			brateBexHtmlStreamer page = new brateBexHtmlStreamer(html.getPath(), html.getParent());
			new ResponsiveChartExport(new ObjectRefWrapper(new rdDebug()), new ObjectRefWrapper(st)).ExportResponsiveCharts(sFile, page, 700, null);
			rdJavaPdf.HtmlToPdf.Render(page.SubString(0, Integer.MAX_VALUE), sFile);
			html.delete();
			HttpContext.get_Current().get_Response().set_ContentType("application/pdf");
		}
		else
		{
			try (org.apache.poi.xssf.usermodel.XSSFWorkbook book = new org.apache.poi.xssf.usermodel.XSSFWorkbook(); java.io.FileOutputStream out = new java.io.FileOutputStream(sFile))
			{
				system.Xml.XmlNodeList tables = answer.SelectNodes("//TABLE");
				for (int t = 0; t < tables.get_Count(); t++)
				{
					org.apache.poi.ss.usermodel.Sheet sheet = book.createSheet(((XmlElement)tables.get_ItemOf(t)).GetAttribute("id"));
					sheet.setDisplayGridlines(!rdNativeExcelUtil.GetGridLinesType(st).equalsIgnoreCase("False"));
					system.Xml.XmlNodeList rows = tables.get_ItemOf(t).SelectNodes("THEAD/TR | TableRows/TR");
					for (int r = 0; r < rows.get_Count(); r++)
					{
						system.Xml.XmlNodeList cells = rows.get_ItemOf(r).SelectNodes("TH | TD");
						org.apache.poi.ss.usermodel.Row row = sheet.createRow(r);
						for (int c = 0; c < cells.get_Count(); c++)
						{
							String sText = cells.get_ItemOf(c).get_InnerText();
							if (sText.matches("-?[0-9]+(\\.[0-9]+)?"))
								row.createCell(c).setCellValue(Double.parseDouble(sText));
							else
								row.createCell(c).setCellValue(sText);
						}
					}
				}
				book.write(out);
			}
			HttpContext.get_Current().get_Response().set_ContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
		}
		HttpContext.get_Current().get_Response().WriteFile(sFile);
	}

	// The _Settings definition, with its constants set; the session's security is loaded from it once, as ActionProcessor does
	static XmlDocument LoadSettings(rdState st)
	{
		XmlDocument settings = new XmlDocument();
		settings.LoadXml(st.sGetDefinition("_Settings", "Reports", true, false, false, true, null, false));
		st.subSetConstants(settings);
		if (HttpContext.get_Current().get_Session().get_Item("rdSecurity") == null)
			HttpContext.get_Current().get_Session().set_Item("rdSecurity", new rdSecurity(settings));
		return settings;
	}

	// rdPage.aspx: loads the report definition and answers with what its elements produce
	static XmlDocument BuildReport(String sReport)
	{
		rdState st = new rdState();
		rdDebug dbug = new rdDebug();
		dbug.NewTransaction(false, false);
		dbug.AddDebugMessage("Report", "Start", sReport, null, null);
		LoadSettings(st);
		XmlDocument def = new XmlDocument();
		if (st.sGetRequestVar("rdGroupDrillthroughId", 0).length() != 0)
			// a GroupDrillthrough link: the drill-through template made into the detail report of the clicked group
			def = new rdGroupDrillthrough().Process_DrillthroughReport(new ObjectRefWrapper(rdUtility.GetSuperElementTemplate("rdGroupDrillthrough/rdGroupDrillthrough.lgx", false)));
		else
			def.LoadXml(st.sGetDefinition(sReport, "Reports", false, false, false, true, null, false));
		// rdPrompt=True: the prompt page asking for the definition's request parameters replaces it
		ObjectRefWrapper defRef = new ObjectRefWrapper(def);
		boolean bPrompt = st.sGetRequestVar("rdPrompt", 0).equals("True") && new rdPromptPage().Build(defRef);
		def = (XmlDocument)defRef.getValue();
		XmlDocument answer = new XmlDocument();
		answer.LoadXml("<rdPage/>");
		answer.get_DocumentElement().SetAttribute("Report", sReport);
		// the page head's localization script, for the session's culture
		XmlElement script = (XmlElement)answer.get_DocumentElement().AppendChild(answer.CreateElement("SCRIPT"));
		script.SetAttribute("TYPE", "text/javascript");
		script.set_InnerText(rdLocalization.GetLocalizationClientScript(null));
		Build(def.get_DocumentElement(), answer.get_DocumentElement());
		// the page engine's temp-file cleanup, queued after the page: the session's data cache and rdDownload folders,
		// with the settings' constants rdTempFileCleanupInterval and rdTempFileLifespan
		HttpContext.get_Current().get_Session().set_Item("rdDataCacheLocation", st.DataCacheLocation(null));
		new rdCleanup(dbug, false).subAsyncCleanup("", "", "");
		if (bPrompt)
			answer.get_DocumentElement().AppendChild(answer.ImportNode(def.get_DocumentElement(), true));
		return answer;
	}
}
