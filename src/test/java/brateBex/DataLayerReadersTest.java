package brateBex;

import static org.junit.Assert.*;

import java.net.InetSocketAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import clr.compiler.ITypeable;
import rdPlugin.rdServerObjects;
import rdSchedulerApiServer.rdSchedulerServer;
import system.DateTime;
import system.ObjectRefWrapper;
import system.IO.FileStream;
import system.IO.Stream;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;

// Data layer readers: each report runs its DataLayer through rdPage.aspx and rdDb; the answer holds the rows
public class DataLayerReadersTest
{
	private static String report(String sReport) throws Exception
	{
		return new WebClient().get("rdPage.aspx?rdReport=Readers_" + sReport);
	}

	@Test
	public void staticRowsWithTokensReplaced() throws Exception
	{
		String x = report("Static");
		assertTrue(x, x.contains("<rdData><dtRegions Region=\"North\" Amount=\"10\" Greeting=\"Hello TestApp\" /><dtRegions Region=\"South\" Amount=\"20\" />"
			+ "<dtRegions Region=\"East\" Amount=\"30\" /></rdData>"));
	}

	// The definitions of one folder, with the root attributes and the ReportCenterItem's
	@Test
	public void definitionListListsTheDefinitionsOfAFolder() throws Exception
	{
		String x = report("DefinitionList");
		assertTrue(x, x.contains("_ReadersList/Sales.Region.lgx\" DefinitionType=\"\" Folder1=\"Sales\" DefinitionName=\"Region\" ID=\"Sales.Region\" Caption=\"Sales by region\" "
			+ "SavedAt=\"2020-03-04T05:06:07\" ReportCenterExclude=\"False\" ReportCenterFolder=\"Sales\" ReportCenterAllowSchedule=\"True\" />"));
		assertTrue(x, x.contains("DefinitionName=\"Secret\" ID=\"Secret\" Caption=\"Board only\" SecurityReportRightID=\"Board\" />"));
		assertTrue(x, x.contains("DefinitionName=\"Stock\" ID=\"Stock\" Caption=\"Stock list\" />"));
	}

	// Files, then folders; DirectoryFilter and DirectoryType narrow the listing
	@Test
	public void directoryListsFilesThenFolders() throws Exception
	{
		String x = report("Directory");
		int notes = x.indexOf("<dtAll Name=\"notes.txt\""), sales = x.indexOf("<dtAll Name=\"sales.csv\""), archive = x.indexOf("<dtAll Name=\"Archive\"");
		assertTrue(x, notes > 0 && sales > 0 && archive > Math.max(notes, sales));
		assertTrue(x, x.matches("(?s).*<dtAll Name=\"sales.csv\" PhysicalName=\"[^\"]*/ReadersFiles/Listing/sales.csv\" Type=\"File\" Size=\"18\" DateModified=\"[-0-9T:+]+\" Extension=\".csv\" NameOnly=\"sales\".*"));
		assertTrue(x, x.contains("Type=\"Folder\" Size=\"0\""));
		assertTrue(x, x.matches("(?s).*<DataLayer><rdData><dtCsv Name=\"sales.csv\"[^>]*/></rdData></DataLayer>.*"));
	}

	// The licence check refuses the cached DataLayer in a standard session
	@Test
	public void cachedDataLayerAnswersTheLicenceMessage() throws Exception
	{
		String x = report("Cached");
		assertTrue(x, x.contains("<DataLayer Error=\"In order to use the DataLayer.Cached element") && x.contains("Standard edition"));
	}

	// Behind the check: the child DataLayer runs into a cache file (as the reader's constructor has rdDb do it);
	// the reader hands the cached rows on under the reading table's name
	@Test
	public void cacheFileRowsAreRenamedToTheReadingTable() throws Exception
	{
		WebClient.base();
		XmlDocument def = new XmlDocument();
		def.Load(rdState.sGetPhysicalPath() + "_Definitions/_Reports/Readers_Cached.lgx");
		rdDb db = new rdDb(null);
		db.set_LoadingCache(true);
		db.set_rdCacheKey("ReadersRegions");
		db.set_rdDataLayerCacheExpiration("2030-01-01T00:00:00+00:00");
		String sFile = db.xmlGetDataFileName((XmlElement)def.SelectSingleNode("//DataLayer[@Type='Cached']"), "DataLayer");
		String cache = Files.readString(Path.of(sFile));
		assertTrue(cache, cache.contains("rdDataLayerCacheExpiration=\"2030-01-01T00:00:00+00:00\" rdCacheKey=\"ReadersRegions\"") && cache.contains("<dtCached Region=\"South\" Amount=\"20\""));
		rdCacheReader rd = new rdCacheReader((ITypeable)null);
		rd._xDoc = new XmlDocument();
		rd._sElementName = "dtRegions";
		rd._bCheckElementName = true;
		rd._xrs = new XmlReaderSettings();
		rd._fs = new FileStream(sFile, 3, 1, 1);
		rd._xr = XmlReader.Create(rd._fs, rd._xrs);
		String x = text(db.ReadRows(rd, null, -1));
		assertTrue(x, x.contains("<dtRegions Region=\"North\" Amount=\"10\" /><dtRegions Region=\"South\" Amount=\"20\" />"));
	}

	// XMLFile rows (text-only children become columns), at most MaxRows
	@Test
	public void xmlFileRowsTakeTheTablesName() throws Exception
	{
		String x = report("XmlFile");
		assertTrue(x, x.contains("<rdData><dtOrders ID=\"1\" Customer=\"Ann\" Total=\"12.50\" /><dtOrders ID=\"2\" Customer=\"Bob\" Total=\"7.25\" /></rdData>"));
	}

	// A loopback SOAP service: GET answers the WSDL, POST GetOrders(Region) the orders of that region
	@Test
	public void webServiceCallGivesTheResultRows() throws Exception
	{
		String[][] orders = { { "1", "North", "12.5" }, { "2", "South", "7" }, { "3", "North", "3" } };
		HttpServer ws = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		ws.createContext("/Orders.asmx", t ->
		{
			String sBody;
			if (t.getRequestMethod().equals("GET"))
				sBody = "<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\" targetNamespace=\"http://readers.test/\" />";
			else
			{
				String sReq = new String(t.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				String sRegion = sReq.replaceAll("(?s).*<Region>(.*)</Region>.*", "$1");
				StringBuilder rows = new StringBuilder();
				for (String[] o : orders)
					if (o[1].equals(sRegion) && sReq.contains("<GetOrders xmlns=\"http://readers.test/\">"))
						rows.append("<Order><ID>").append(o[0]).append("</ID><Total>").append(o[2]).append("</Total></Order>");
				sBody = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><GetOrdersResponse xmlns=\"http://readers.test/\"><GetOrdersResult>"
					+ rows + "</GetOrdersResult></GetOrdersResponse></soap:Body></soap:Envelope>";
			}
			byte[] b = sBody.getBytes(StandardCharsets.UTF_8);
			t.sendResponseHeaders(200, b.length);
			t.getResponseBody().write(b);
			t.close();
		});
		ws.start();
		try
		{
			String x = new WebClient().get("rdPage.aspx?rdReport=Readers_WebService&Region=North&WsPort=" + ws.getAddress().getPort());
			assertTrue(x, x.contains("<rdData><dtOrders ID=\"1\" Total=\"12.5\" /><dtOrders ID=\"3\" Total=\"3\" /></rdData>"));
		}
		finally
		{
			ws.stop(0);
		}
	}

	@Test
	public void directoryGivesAFolderItsParentFolder() throws Exception
	{
		String x = report("Directory");
		assertTrue(x, x.matches("(?s).*<dtAll Name=\"Archive\"[^>]* ParentFolder=\"[^\"]*/ReadersFiles/Listing\" />.*"));
	}

	// A data stream (an archive listing of rdDirectoryData) read by the stream reader
	@Test
	public void streamReaderReadsTheRowsOfAStream() throws Exception
	{
		WebClient.base();
		rdDirectoryData dd = new rdDirectoryData("dtZip");
		DateTime dt = DateTime.Parse("2024-05-06 07:08:09");
		dd.AddEntry("docs/report.pdf", "/arch", "File", 120, dt, dt);
		dd.AddEntry("docs", "/arch/", "Folder", 0, dt, dt);
		XmlDocument d = new XmlDocument();
		d.LoadXml("<DataTable ID=\"dtZip\"><DataLayer Type=\"Stream\" /></DataTable>");
		rdXmlStreamReader rd = new rdXmlStreamReader(new ObjectRefWrapper(dd.get_XmlStream()), false, false, new ObjectRefWrapper(d.SelectSingleNode("//DataLayer")));
		String x = text(new rdDb(null).ReadRows(rd, null, -1));
		assertTrue(x, x.contains("<dtZip Name=\"report.pdf\" PhysicalName=\"/arch/docs/report.pdf\" Type=\"File\" Size=\"120\" DateModified=\"2024-05-06T07:08:09"));
		assertTrue(x, x.contains("Extension=\".pdf\" NameOnly=\"report\" ParentFolder=\"/arch/docs\" />"));
		assertTrue(x, x.contains("<dtZip Name=\"docs\" PhysicalName=\"/arch/docs\" Type=\"Folder\" Size=\"0\""));
	}

	// The bookmarks of the collection; one whose report is gone is left out
	@Test
	public void bookmarksOfTheCollection() throws Exception
	{
		String x = new WebClient().get("rdPage.aspx?rdReport=Readers_Bookmarks&Team=Team");
		assertTrue(x, x.contains("<rdData><dtBookmarks BookmarkID=\"b1\" Report=\"Sales\" rdReport=\"Sales\" Description=\"North sales\" />"
			+ "<dtBookmarks BookmarkID=\"b3\" Report=\"Readers_Static\" rdReport=\"Readers_Static\" Description=\"Regions\" /></rdData>"));
	}

	// The scheduler stand-in on a free port; the test connection's server is sent to it through brateBex.hosts
	@Test
	public void schedulerTasksOfTheApplication() throws Exception
	{
		rdSchedulerServer sched = new rdSchedulerServer(0, "readersKey", "<Tasks><Task TaskID=\"1\" ApplicationID=\"Sales\" TaskName=\"Daily\" TaskResultErrorMessage=\"none\" />"
			+ "<Task TaskID=\"2\" ApplicationID=\"Stock\" TaskName=\"Weekly\" /><Task TaskID=\"3\" ApplicationID=\"Sales\" TaskName=\"Monthly\" /></Tasks>");
		sched.Start();
		String sHosts = System.getProperty("brateBex.hosts");
		System.setProperty("brateBex.hosts", "scheduler.readers=127.0.0.1:" + sched.get_Port());
		try
		{
			String x = new WebClient().get("rdPage.aspx?rdReport=Readers_Scheduler&App=Sales");
			assertTrue(x, x.contains("<rdData><dtTasks ApplicationID=\"Sales\" TaskID=\"1\" TaskName=\"Daily\" TaskResultErrorMessage=\"none\" />"
				+ "<dtTasks ApplicationID=\"Sales\" TaskID=\"3\" TaskName=\"Monthly\" /></rdData>"));
		}
		finally
		{
			System.setProperty("brateBex.hosts", sHosts == null ? "" : sHosts);
			sched.Stop();
		}
	}

	// Scheduler keys of the current minute verify; another key, or one twelve hours away, is refused
	@Test
	public void schedulerKeyVerifiesWithinItsTimeout()
	{
		assertTrue(rdBD.bVerifyScheduler(rdBD.sGetSchedulerKey(0, "readersKey"), 2, "readersKey"));
		assertTrue(rdBD.sGetSchedulerKey(0, "readersKey").matches("[0-9A-F]{4}-[0-9A-F]{5}-[0-9A-F]{4}-.*"));
		try
		{
			rdBD.bVerifyScheduler(rdBD.sGetSchedulerKey(0, "otherKey"), 2, "readersKey");
			fail();
		}
		catch (system.Exception e)
		{
			assertEquals("The rdSchedulerKey is invalid.", e.getMessage());
		}
		// the keys of twelve hours before and after (one of them on today's date) are other keys
		for (int nAge : new int[] { 720, -720 })
			try
			{
				rdBD.bVerifyScheduler(rdBD.sGetSchedulerKey(nAge, "readersKey"), 2, "readersKey");
				fail(Integer.toString(nAge));
			}
			catch (system.Exception e)
			{
				assertEquals("The rdSchedulerKey is invalid.", e.getMessage());
			}
	}

	// The plug-in writes the rows (its parameter's token replaced, the engine's services used), then two
	// CallPlugin steps: by file name (reversed) and by document (a total row)
	@Test
	public void pluginDataLayerRowsThroughPluginCalls() throws Exception
	{
		String x = new WebClient().get("rdPage.aspx?rdReport=Readers_Plugin&Count=3");
		assertTrue(x, x.contains("<rdData><dtSquares N=\"3\" Square=\"9\" App=\"TestApp\" /><dtSquares N=\"2\" Square=\"4\" App=\"TestApp\" />"
			+ "<dtSquares N=\"1\" Square=\"1\" App=\"TestApp\" /><dtSquares Square=\"14\" /></rdData>"));
	}

	// The plug-in the Readers_Plugin definition names, as a plug-in host hands it in
	public static class Squares
	{
		// the DataLayer: Count rows of N and its square, labelled through the engine's token replacement
		public void Rows(rdServerObjects so) throws Exception
		{
			StringBuilder sb = new StringBuilder("<rdData>");
			for (int n = 1; n <= Integer.parseInt(so.get_PluginParameters().get_Item("Count").toString()); n++)
				sb.append("<Row N=\"" + n + "\" Square=\"" + n * n + "\" App=\"" + so.ReplaceTokens("@Constant.AppName~", false, null, false, false, null, false) + "\" />");
			Files.writeString(Path.of(so.get_ReturnedDataFile()), sb + "</rdData>");
		}

		// PassDataAs="FileName": the rows of the current file in reverse order
		public void Reverse(rdServerObjects so) throws Exception
		{
			XmlDocument d = new XmlDocument();
			d.Load(so.get_CurrentDataFile());
			XmlElement root = d.get_DocumentElement();
			for (XmlNode n = root.get_FirstChild(), next; n != null; n = next)
			{
				next = n.get_NextSibling();
				root.InsertBefore(n, root.get_FirstChild());
			}
			d.Save(so.get_ReturnedDataFile());
		}

		// PassDataAs="XmlDocument": a total row
		public void AddTotal(rdServerObjects so)
		{
			XmlDocument d = so.get_CurrentData();
			int nTotal = 0;
			for (XmlNode n = d.get_DocumentElement().get_FirstChild(); n != null; n = n.get_NextSibling())
				nTotal += Integer.parseInt(((XmlElement)n).GetAttribute("Square"));
			XmlElement total = d.CreateElement("dtSquares");
			total.SetAttribute("Square", String.valueOf(nTotal));
			d.get_DocumentElement().AppendChild(total);
		}
	}

	// One row per lowest element, with the columns of the levels above (element names prepended)
	@Test
	public void flattenerGivesOneRowPerLowestElement() throws Exception
	{
		String x = report("Flattener");
		assertTrue(x, x.contains("<rdData><dtOrders Customer_Name=\"Ann\" Customer_City=\"Oslo\" Order_OrderID=\"1\" Order_Total=\"12.5\" />"
			+ "<dtOrders Customer_Name=\"Ann\" Customer_City=\"Oslo\" Order_OrderID=\"2\" Order_Total=\"7\" />"
			+ "<dtOrders Customer_Name=\"Bob\" Customer_City=\"Rome\" Order_OrderID=\"3\" Order_Total=\"3\" /></rdData>"));
	}

	@Test
	public void olapSchemaIsNotSupported() throws Exception
	{
		HttpResponse<String> r = new WebClient().request("rdPage.aspx?rdReport=Readers_OlapSchema");
		assertEquals(500, r.statusCode());
		assertTrue(r.body(), r.body().contains("OlapSchema connections are not supported in the Java version"));
	}

	// The rows saved by the DataLayerLink of another table, under the reading table's name
	@Test
	public void linkedDataLayerReadsTheLinkedRows() throws Exception
	{
		String x = report("Linked");
		assertTrue(x, x.contains("<rdData><dtLinked Region=\"North\" Amount=\"10\" /><dtLinked Region=\"South\" Amount=\"20\" /></rdData>"));
		assertTrue(x, x.contains("<dtSource Region=\"East\" Amount=\"30\" /></rdData>"));
	}

	// Intelligence Server tables in an in-process H2 database (the test connection connReadersIS)
	private static void intelligenceServerTables() throws Exception
	{
		try (Connection con = DriverManager.getConnection("jdbc:h2:mem:readersIS;DB_CLOSE_DELAY=-1;DATABASE_TO_UPPER=FALSE;IGNORECASE=TRUE"); Statement st = con.createStatement())
		{
			st.execute("DROP ALL OBJECTS");
			st.execute("CREATE TABLE LogiIntelligenceServerTables (TableID VARCHAR(50), DatabaseTableID VARCHAR(50), XmlDefinition VARCHAR(2000))");
			st.execute("INSERT INTO LogiIntelligenceServerTables VALUES ('Products', 'IS_Products', '<Table ID=\"Products\"><ColumnProperties ColumnName=\"Price\" DataType=\"Number\" />"
				+ "<ColumnProperties ColumnName=\"Notes\" BuildFullTextIndex=\"True\" /><Search ID=\"ByName\" ResultColumns=\"Name, Category, Price\" SearchColumns=\"Name,Category,Price\" />"
				+ "<Search ID=\"ByNotes\" ResultColumns=\"Name\" SearchColumns=\"Notes,Price\" /><TimeMachine UniqueIdentifierDataColumn=\"Name\" /></Table>')");
			st.execute("CREATE TABLE IS_Products (Name VARCHAR(20), Category VARCHAR(20), Price INT)");
			st.execute("INSERT INTO IS_Products VALUES ('Saw', 'Tools', 20), ('Drill', 'Tools', 80), ('Glue', 'Supplies', 5), ('Tape', 'Supplies', 3)");
			st.execute("CREATE TABLE rdTimeMachine_Products (rdTimeStamp VARCHAR(20), Name VARCHAR(20), Price INT)");
			st.execute("INSERT INTO rdTimeMachine_Products VALUES ('2024-01-01', 'Saw', 18), ('2024-06-01', 'Saw', 20), ('2024-01-01', 'Glue', 4), ('2024-03-01', 'Drill', 75)");
		}
	}

	// The search (implicit OR of the search columns per word; a number is no match for a text on a numeric
	// column) and the time machine's history rows, on the connection's database
	@Test
	public void intelligenceServerSearchAndTimeMachineRows() throws Exception
	{
		intelligenceServerTables();
		String x = new WebClient().get("rdPage.aspx?rdReport=Readers_IntelligenceServer&Find=tools%20or%205");
		assertTrue(x, x.contains("<rdData><dtFound Name=\"Saw\" Category=\"Tools\" Price=\"20\" /><dtFound Name=\"Drill\" Category=\"Tools\" Price=\"80\" />"
			+ "<dtFound Name=\"Glue\" Category=\"Supplies\" Price=\"5\" /></rdData>"));
		assertTrue(x, x.contains("<rdData><dtHistory rdTimeStamp=\"2024-01-01\" Price=\"18\" /><dtHistory rdTimeStamp=\"2024-06-01\" Price=\"20\" />"
			+ "<dtHistory rdTimeStamp=\"2024-03-01\" Price=\"75\" /></rdData>"));
	}

	// Full-text columns, a quoted phrase, and/not, quotes in a word
	@Test
	public void intelligenceServerSearchSql() throws Exception
	{
		WebClient.base();
		intelligenceServerTables();
		XmlDocument d = new XmlDocument();
		d.LoadXml("<DataLayer ConnectionID=\"connReadersIS\" TableID=\"Products\" SearchID=\"ByNotes\" SearchString=\"o'neil and not &quot;very old&quot; 7\" />");
		assertEquals("SELECT Name FROM IS_Products WHERE ( CONTAINS(Notes,'o''neil') ) AND  NOT ( CONTAINS(Notes,'\"very old\"') ) AND ( CONTAINS(Notes,'7') OR Price = 7)",
			rdIntelligenceServer.sGetSearchQuery(d.get_DocumentElement()));
		d.get_DocumentElement().SetAttribute("SearchID", "ByPrice");
		try
		{
			rdIntelligenceServer.sGetSearchQuery(d.get_DocumentElement());
			fail();
		}
		catch (system.Exception e)
		{
			assertEquals("The ByPrice search does not exist in the Products table.", e.getMessage());
		}
	}

	// Nested GroupFilters: one row per group with its aggregates, the next level's groups as children, sorted
	@Test
	public void groupFilterNestsGroupsWithAggregates() throws Exception
	{
		String x = report("Grouping");
		assertTrue(x, x.contains("<rdData><dtRegions Region=\"South\" City=\"Rome\" Amount=\"20\" Total=\"21\" Cities=\"1\"><dtRegions Region=\"South\" City=\"Rome\" Amount=\"20\" CityMax=\"20\" /></dtRegions>"
			+ "<dtRegions Region=\"North\" City=\"Oslo\" Amount=\"10\" Total=\"22\" Cities=\"2\"><dtRegions Region=\"North\" City=\"Bergen\" Amount=\"7\" CityMax=\"7\" />"
			+ "<dtRegions Region=\"North\" City=\"Oslo\" Amount=\"10\" CityMax=\"10\" /></dtRegions></rdData>"));
	}

	// The page's rows; the page number and size stay in the session
	@Test
	public void interactivePagingKeepsThePageRows() throws Exception
	{
		WebClient browser = new WebClient();
		assertTrue(browser.get("rdPage.aspx?rdReport=Readers_Paging").contains("<InteractivePaging><rdData><dtPaged N=\"1\" /><dtPaged N=\"2\" /></rdData></InteractivePaging>"));
		assertTrue(browser.get("rdPage.aspx?rdReport=Readers_Paging&dtPaged-PageNr=3").contains("<InteractivePaging><rdData><dtPaged N=\"5\" /></rdData></InteractivePaging>"));
		assertTrue(browser.get("rdPage.aspx?rdReport=Readers_Paging&dtPaged-PageRowCnt=3&dtPaged-PageNr=2").contains("<InteractivePaging><rdData><dtPaged N=\"4\" /><dtPaged N=\"5\" /></rdData></InteractivePaging>"));
		assertTrue(browser.get("rdPage.aspx?rdReport=Readers_Paging").contains("<InteractivePaging><rdData><dtPaged N=\"4\" /><dtPaged N=\"5\" /></rdData></InteractivePaging>"));
	}

	private static String text(Stream s) throws Exception
	{
		s.set_Position(0);
		return new String(s.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}
}
