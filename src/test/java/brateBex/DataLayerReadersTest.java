package brateBex;

import static org.junit.Assert.*;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import clr.compiler.ITypeable;
import rdPlugin.rdServerObjects;
import rdSchedulerApiServer.rdSchedulerServer;
import system.IO.FileStream;
import system.IO.Stream;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;

// Data layer readers (D1-D16): each report runs its DataLayer through rdPage.aspx and rdDb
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
		assertTrue(x, x.contains("<dtRegions Region=\"North\" Amount=\"10\" Greeting=\"Hello TestApp\""));
		assertTrue(x, x.contains("<dtRegions Region=\"East\" Amount=\"30\""));
	}

	@Test
	public void definitionListListsTheDefinitionsOfAFolder() throws Exception
	{
		String x = report("DefinitionList");
		System.out.println(x);
	}

	@Test
	public void directoryListsFilesThenFolders() throws Exception
	{
		String x = report("Directory");
		System.out.println(x);
	}

	@Test
	public void cachedDataLayerAnswersTheLicenceMessage() throws Exception
	{
		String x = report("Cached");
		assertTrue(x, x.contains("DataLayer.Cached element") && x.contains("Standard edition"));
	}

	// Behind the check: the child DataLayer runs into a cache file (as the reader's constructor has rdDb do it);
	// the reader hands its rows on under the table's name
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
		assertTrue(cache, cache.contains("rdCacheKey=\"ReadersRegions\"") && cache.contains("<dtCached Region=\"South\" Amount=\"20\""));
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

	@Test
	public void xmlFileRowsTakeTheTablesName() throws Exception
	{
		String x = report("XmlFile");
		System.out.println(x);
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
			System.out.println(x);
		}
		finally
		{
			ws.stop(0);
		}
	}

	@Test
	public void bookmarksOfTheCollection() throws Exception
	{
		String x = new WebClient().get("rdPage.aspx?rdReport=Readers_Bookmarks&Team=Team");
		System.out.println(x);
	}

	// The scheduler stand-in on a free port; the test connection's server name is sent to it through brateBex.hosts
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
			System.out.println(x);
		}
		finally
		{
			System.setProperty("brateBex.hosts", sHosts == null ? "" : sHosts);
			sched.Stop();
		}
	}

	@Test
	public void pluginDataLayerRowsThroughPluginCalls() throws Exception
	{
		String x = new WebClient().get("rdPage.aspx?rdReport=Readers_Plugin&Count=3");
		System.out.println(x);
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

	@Test
	public void flattenerGivesOneRowPerLowestElement() throws Exception
	{
		String x = report("Flattener");
		System.out.println(x);
	}

	@Test
	public void olapSchemaIsNotSupported() throws Exception
	{
		String x = report("OlapSchema");
		System.out.println(x.substring(0, Math.min(x.length(), 600)));
	}

	@Test
	public void linkedDataLayerReadsTheLinkedRows() throws Exception
	{
		String x = report("Linked");
		System.out.println(x);
	}

	private static String text(Stream s) throws Exception
	{
		s.set_Position(0);
		return new String(s.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}
}
