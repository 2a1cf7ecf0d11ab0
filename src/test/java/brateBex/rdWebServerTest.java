package brateBex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

// The start: session start and licence status, combined JS, SecureKey, image map, debug page
public class rdWebServerTest
{
	@Test
	public void newSessionIsStandardEditionSoGatedFeaturesAnswerTheLicenceMessage() throws Exception
	{
		String widget = new WebClient().get("rdTemplate/rdWidget/rdWidget.aspx?rdReport=Sales");
		assertTrue(widget, widget.contains("Widget features") && widget.contains("Ent"));
	}

	@Test
	public void comboLoaderJoinsTheRequestedScripts() throws Exception
	{
		String js = new WebClient().get("rdComboLoader.aspx?rdTemplate/a.js&rdTemplate/b.js&c.txt");
		assertTrue(js, js.indexOf("function a()") >= 0 && js.indexOf("function b()") > js.indexOf("function a()"));
	}

	@Test
	public void comboLoaderPrefixesOnlyTheRelativeUrlsOfAStylesheet() throws Exception
	{
		String css = new WebClient().get("rdComboLoader.aspx?rdTemplate/c.css");
		assertEquals(".a{background:url('/rdTemplate/img/a.png')}\n.b{background:url(/img/b.png)}\n.c{filter:progid:DXImageTransform.Microsoft.AlphaImageLoader(src='/img/c.png')}", css.trim());
	}

	@Test
	public void secureKeyIsIssuedOnlyToAllowedClients() throws Exception
	{
		String key = new WebClient().get("rdTemplate/rdGetSecureKey.aspx?Username=bob&Roles=Admin&ClientBrowserAddress=10.1.2.3");
		assertTrue(key, key.matches("[0-9A-Za-z.\\-_]{8,}"));
		assertNotEquals(key, new WebClient().get("rdTemplate/rdGetSecureKey.aspx?Username=bob&ClientBrowserAddress=10.1.2.3"));
		assertFalse(new WebClient().get("rdTemplate/rdGetSecureKey.aspx?ClientBrowserAddress=10.1.2.3").contains(key));
	}

	@Test
	public void imageMapFileComesFromTheDataCache() throws Exception
	{
		String base = WebClient.base();
		File map = new File(System.getProperty("brateBex.appPath"), "rdDataCache/chart1-map.xml");
		map.getParentFile().mkdirs();
		Files.writeString(map.toPath(), "<map name=\"chart1\"><area shape=\"rect\" coords=\"0,0,5,5\"/></map>");
		assertEquals("<map name=\"chart1\"><area shape=\"rect\" coords=\"0,0,5,5\"/></map>", new WebClient().get("rdChart2.aspx?rdDrilldownID=chart1"));
		assertEquals("", new WebClient().get("rdChart2.aspx?rdDrilldownID=..%2FrdDataCache%2Fchart1"));
		map.delete();
	}

	@Test
	public void debugPageShowsTheSessionsMessages() throws Exception
	{
		WebClient browser = new WebClient();
		browser.get("rdPage.aspx?rdReport=Sales&rdDebug=True");
		String debug = browser.get("rdDebug.aspx");
		assertTrue(debug, debug.startsWith("<rdDebug") && debug.contains("DebugMessage"));
		assertFalse(new WebClient().get("rdDebug.aspx").contains("DebugMessage"));
	}
}
