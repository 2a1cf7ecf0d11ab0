package brateBex;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.function.BiFunction;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import clr.compiler.ITypeable;
import rdConnector.rdGoogle;
import rdConnector.rdSimpleDB;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;

// Connector data layers (rdConnectorReader) over the loopback stand-in of the outside services (standin.ConnectorServer
// answering from src/test/resources/app/Conn_Services.xml), an Excel book made here and the RSS file Conn_Feed.xml
public class ConnectorsTest
{
	private static HttpServer server;
	private static String sHosts;

	@BeforeClass
	public static void startServices() throws Exception
	{
		server = standin.ConnectorServer.Start(0, "src/test/resources/app/Conn_Services.xml");
		sHosts = System.getProperty("brateBex.hosts");
		System.setProperty("brateBex.hosts", standin.ConnectorServer.Hosts(server, "ldap.example.com"));
	}

	@AfterClass
	public static void stopServices()
	{
		server.stop(0);
		System.setProperty("brateBex.hosts", sHosts == null ? "" : sHosts);
	}

	private static String report(String sReportAndParams) throws Exception
	{
		return new WebClient().get("rdPage.aspx?rdReport=Conn_" + sReportAndParams);
	}

	@Test
	public void googleSpreadsheetDataLayerAnswersTheLicenceMessage() throws Exception
	{
		String x = report("Gated");
		assertTrue(x, x.contains("In order to use the DataLayer element") && x.contains("Enterprise edition") && !x.contains("<dtSheet"));
	}

	// Behind the check (GoogleSpreadsheet, SimpleDB): the reader as its constructor leaves it after LicenseCheck, over the
	// connector's answer to the DataLayers of Conn_Gated; rdDb reads its rows
	@Test
	public void googleSpreadsheetAndSimpleDbRowsBehindTheCheck() throws Exception
	{
		String x = readBehindTheCheck("dtSheet", (ele, settings) -> new rdGoogle().subRunDataLayerGoogleSpreadsheet(ele, "dtSheet", settings));
		assertTrue(x, x.contains("<dtSheet amount=\"7\" region=\"East\" rep=\"Di\" /><dtSheet amount=\"10\" region=\"East\" rep=\"Bob\" /></rdData>"));
		x = readBehindTheCheck("dtProducts", (ele, settings) -> new rdSimpleDB().subRunDataLayerSimpleDB(ele, "dtProducts", settings));
		assertTrue(x, x.contains("<dtProducts ItemName=\"i1\" color=\"red\" size=\"M\" /><dtProducts ItemName=\"i3\" color=\"red\" size=\"S\" /></rdData>"));
	}

	@Test
	public void excelSheetRowsNamedByTheHeaderRow() throws Exception
	{
		File book = File.createTempFile("Conn_", ".xlsx");
		try (XSSFWorkbook wb = new XSSFWorkbook())
		{
			Sheet sheet = wb.createSheet("Data");
			CellStyle date = wb.createCellStyle();
			date.setDataFormat(wb.getCreationHelper().createDataFormat().getFormat("yyyy-mm-dd"));
			Row head = sheet.createRow(0);
			head.createCell(0).setCellValue("Name");
			head.createCell(1).setCellValue("Qty");
			head.createCell(2).setCellValue("Shipped");
			for (int i = 1; i <= 2; i++)
			{
				Row r = sheet.createRow(i);
				r.createCell(0).setCellValue("Item" + i);
				r.createCell(1).setCellValue(i * 1.5);
				r.createCell(2).setCellValue(LocalDate.of(2024, 1, i));
				r.getCell(2).setCellStyle(date);
			}
			try (FileOutputStream out = new FileOutputStream(book))
			{
				wb.write(out);
			}
			String x = report("Excel&Book=" + URLEncoder.encode(book.getAbsolutePath(), StandardCharsets.UTF_8));
			assertTrue(x, x.contains("<rdData><dtBook Name=\"Item1\" Qty=\"1.5\" Shipped=\"2024-01-01T00:00:00\" /><dtBook Name=\"Item2\" Qty=\"3\" Shipped=\"2024-01-02T00:00:00\" /></rdData>"));
		}
		finally
		{
			book.delete();
		}
	}

	// Ldap lists the entries under the SearchBase; LdapAuthentication gives the user's entry when the password binds
	@Test
	public void ldapSearchAndAuthentication() throws Exception
	{
		String x = report("Ldap&User=ann&Pw=annpw");
		assertTrue(x, x.contains("<dtPeople cn=\"Ann Lee\" dn=\"uid=ann,ou=people,dc=example,dc=com\" mail=\"ann@example.com\" /><dtPeople cn=\"Bob Ray\" dn=\"uid=bob,ou=people,dc=example,dc=com\" mail=\"bob@example.com\" /></rdData>"));
		assertTrue(x, x.contains("<dtLogin Authenticated=\"True\" cn=\"Ann Lee\" dn=\"uid=ann,ou=people,dc=example,dc=com\""));
		x = report("Ldap&User=ann&Pw=bobpw");
		assertTrue(x, x.contains("<dtLogin Authenticated=\"False\" UserName=\"ann\" />"));
	}

	// Twitter by SearchType (the keyword's statuses newest first, the messages sent; none named is an error) and an RSS file
	@Test
	public void twitterSearchesAndWebFeedItems() throws Exception
	{
		String x = report("Feeds&Search=KeywordSearch");
		assertTrue(x, x.contains("<dtTweets created_at=\"Tue Jan 05 10:00:00 +0000 2010\" id=\"2\" text=\"Reporting is fun\" user_screen_name=\"bob\" />"
			+ "<dtTweets created_at=\"Mon Jan 04 10:00:00 +0000 2010\" id=\"1\" text=\"Hello reporting world\" user_screen_name=\"ann\" /></rdData>"));
		assertTrue(x, x.contains("<dtNews channel_link=\"http://example.com/\" channel_title=\"News\" item_link=\"http://example.com/1\" item_title=\"First\" />"
			+ "<dtNews channel_link=\"http://example.com/\" channel_title=\"News\" item_link=\"http://example.com/2\" item_title=\"Second\" /></rdData>"));
		x = report("Feeds&Search=UsersSentItems");
		assertTrue(x, x.contains("<rdData><dtTweets created_at=\"Wed Jan 06 12:00:00 +0000 2010\" id=\"11\" recipient_screen_name=\"bob\" sender_screen_name=\"ann\" text=\"hi bob\" /></rdData>"));
		x = report("Feeds&Search=");
		assertTrue(x, x.contains("Need a search type to complete this operation.") && !x.contains("<dtTweets"));
	}

	private static String readBehindTheCheck(String sTable, BiFunction<XmlElement, XmlDocument, XmlDocument> connector) throws Exception
	{
		WebClient.base();
		XmlDocument def = new XmlDocument();
		def.Load(rdState.sGetPhysicalPath() + "_Definitions/_Reports/Conn_Gated.lgx");
		XmlDocument settings = new XmlDocument();
		settings.Load(rdState.sGetPhysicalPath() + "_Definitions/_Settings.lgx");
		XmlElement ele = (XmlElement)def.SelectSingleNode("//DataTable[@ID='" + sTable + "']/DataLayer");
		rdConnectorReader rd = new rdConnectorReader((ITypeable)null);
		rd._State = new rdState();
		rd._Debug = new rdDebug();
		rd._xDoc = new XmlDocument();
		rd._eleDataLayer = ele;
		rd._xmlSettings = settings;
		rd._sType = ele.GetAttribute("Type");
		rd._sID = rd._sElementName = sTable;
		rd._nMaxRows = -1;
		rd._xrs = new XmlReaderSettings();
		rd._msXmlData = new MemoryStream();
		connector.apply(ele, settings).Save(rd._msXmlData);
		rd._msXmlData.set_Position(0L);
		rd._xr = XmlReader.Create(rd._msXmlData, rd._xrs);
		Stream s = new rdDb(null).ReadRows(rd, null, -1);
		s.set_Position(0);
		return new String(s.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}
}
