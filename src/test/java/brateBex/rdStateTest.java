package brateBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// rdState without a bound request: tokens resolved from the settings of the test application and from data rows,
// definitions loaded from that application folder.
public class rdStateTest
{
	private static String app;

	@BeforeClass
	public static void setUp()
	{
		app = WebClient.app().getPath() + File.separator;
		System.setProperty("brateBex.appPath", app);
	}

	private static XmlElement element(String xml)
	{
		XmlDocument xd = new XmlDocument();
		xd.LoadXml(xml);
		return xd.get_DocumentElement();
	}

	@Test
	public void attributeResolvesConstantsAndFunctionsAndKeepsDataTokens()
	{
		rdState st = new rdState();
		XmlElement ele = element("<Label Caption=\"@Constant.Greeting~ at @Function.AppPhysicalPath~\" Row=\"@Data.Region~\" Empty=\"\" />");
		assertEquals("Hello TestApp at " + app.substring(0, app.length() - 1), st.sGetAttribute(ele, "Caption", ""));
		// no row yet: @Data tokens stay for the per-row replacement
		assertEquals("@Data.Region~", st.sGetAttribute(ele, "Row", ""));
		assertEquals("TestApp", st.sGetAttribute(ele, "Empty", "@Constant.AppName~"));
		assertEquals("", st.sReplaceTokens("@Request.rdReport~@Session.x~", false, null, null, false, null, false, false));
		assertEquals("56982", st.sGetConnectionInfo(null, "Port", "connSched"));
	}

	@Test
	public void dataTokensComeFromTheRowAndAreQuotedForTheLanguage()
	{
		rdState st = new rdState();
		XmlElement row = element("<dtSales Region=\"O'Neil \\ &quot;N&quot;\" Amount=\"\" />");
		assertEquals("Region O'Neil \\ \"N\", amount ", st.sReplaceTokens("Region @Data.Region~, amount @Data.Amount~@Data.Missing~", false, row, null, false, null, false, false));
		assertEquals("'O''Neil \\ \"N\"'", st.sReplaceTokens("'@Data.Region~'", true, row, null, false, null, false, false));
		// a formula: quoted values escaped for JavaScript, an empty unquoted value counts as 0
		assertEquals("\"O'Neil \\\\ \\\"N\\\"\".length + 0", st.sReplaceTokens("\"@Data.Region~\".length + @Data.Amount~", false, row, "JavaScript", true, null, false, false));
		assertEquals("\"O'Neil \\ \"\"N\"\"\"", st.sReplaceTokens("\"@Data.Region~\"", false, row, "VBScript", false, null, false, false));
		// only the token types listed
		assertEquals("@Constant.AppName~ O'Neil \\ \"N\"", st.sReplaceTokens("@Constant.AppName~ @Data.Region~", false, row, null, false, new String[] {"@Data."}, false, false));
		// the SQL injection guard doubles the quotes of a text value; in SQL (non-quoted as numeric) it refuses it
		assertEquals("Kind = O''Neil \\ \"N\"", st.sReplaceTokens("Kind = @Data.Region~", false, row, null, false, null, true, false));
		try
		{
			st.sReplaceTokens("where Amount = @Data.Region~", false, row, null, true, null, true, false);
			fail("a text value outside quotes must be refused by the SQL injection guard");
		}
		catch (system.Exception e)
		{
			assertTrue(e.getMessage().contains("@Data.Region~"));
		}
	}

	@Test
	public void definitionsLoadFromTheApplicationFolder()
	{
		rdState st = new rdState();
		XmlDocument def = new XmlDocument();
		def.LoadXml(st.sGetDefinition("Sales", "Reports", false, false, false, true, null, false));
		assertEquals("Sales", def.get_DocumentElement().GetAttribute("ID"));
		assertEquals("Sales for TestApp", st.sGetAttribute(def.get_DocumentElement(), "Caption", ""));
		XmlDocument settings = new XmlDocument();
		settings.LoadXml(st.sGetDefinition("_Settings", "Reports", true, false, false, true, null, false));
		assertEquals("Setting", settings.get_DocumentElement().get_Name());
		assertEquals("", st.sGetDefinition("NoSuchReport", "Reports", false, false, false, false, null, false));
		try
		{
			st.sGetDefinition("NoSuchReport", "Reports", false, false, false, true, null, false);
			fail("a missing definition must throw");
		}
		catch (system.Exception e)
		{
			assertTrue(e.getMessage().contains("NoSuchReport"));
		}
	}

	@Test
	public void cacheAndDownloadFilesAreInTheApplicationFolder()
	{
		String sCache = new rdState().DataCacheLocation(null);
		assertEquals(app + "rdDataCache", sCache);
		assertTrue(rdState.GetNewDataCacheFilename("xml").matches(java.util.regex.Pattern.quote(sCache + File.separator) + "[0-9a-f]{32}\\.xml"));
		system.ObjectRefWrapper url = new system.ObjectRefWrapper(), file = new system.ObjectRefWrapper();
		rdState.MakeTempExportDownloadFilename("pdf", url, file);
		assertTrue(((String)url.getValue()).matches("rdDownload/rdExport-[0-9a-f]{32}\\.pdf"));
		assertEquals(app + ((String)url.getValue()).replace("/", File.separator), file.getValue());
	}
}
