package brateBex;

import static org.junit.Assert.*;

import brateBex.My.MyProject;
import brateBex.SalesforcePartner.LoginResult;
import brateBex.SalesforcePartner.QueryResult;
import brateBex.SalesforcePartner.SessionHeader;
import brateBex.SalesforcePartner.SforceService;
import com.sun.net.httpserver.HttpServer;
import com.sun.security.auth.NTDomainPrincipal;
import com.sun.security.auth.NTSidGroupPrincipal;
import com.sun.security.auth.NTUserPrincipal;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.junit.Test;
import system.ClrUInt8Array;
import system.DateTime;
import system.Environment;
import system.IO.MemoryStream;
import system.ObjectRefWrapper;
import system.Threading.ThreadAbortException;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// Definition encryption, activation keys, rights / JAAS login / IPv6, utilities without callers,
// Salesforce Partner client, Google App Engine data layer (licence-gated)
public class UtilitiesTest
{
	private static final String DATA = "src/test/resources/utils-standins.xml";

	@Test
	public void encryptedDefinitionIsServedThroughTheStartAndDecryptsOnlyWithItsPassword() throws Exception
	{
		WebClient.base();
		File plain = File.createTempFile("Utils_", ".lgx");
		File lgx = new File(System.getProperty("brateBex.appPath"), "_Definitions/_Reports/Utils_Encrypted.lgx");
		try
		{
			Files.writeString(plain.toPath(), "<?xml version=\"1.0\" encoding=\"utf-8\"?><Report ID=\"Utils_Encrypted\"><DataLayer Type=\"Static\" ID=\"dl\"><StaticDataRow City=\"Tromsø\" /></DataLayer></Report>");
			assertTrue(lgxEncryption.EncryptFile("s3cret-pw", plain.getPath(), lgx.getPath(), false));
			assertTrue(lgxEncryption.IsEncrypted(lgx.getPath()));
			assertFalse(new String(Files.readAllBytes(lgx.toPath()), StandardCharsets.ISO_8859_1).contains("StaticDataRow"));
			String page = new WebClient().get("rdPage.aspx?rdReport=Utils_Encrypted");
			assertTrue(page, page.contains("City=\"Tromsø\""));
			try
			{
				lgxEncryption.DecryptFile(lgx.getPath(), "wrong-pw");
				fail("decrypted with a wrong password");
			}
			catch (system.Exception e)
			{
				assertTrue(e.getMessage(), e.getMessage().startsWith("The password you entered does not match"));
			}
			assertTrue(lgxEncryption.DecryptFile(lgx.getPath(), "s3cret-pw"));
			assertFalse(lgxEncryption.IsEncrypted(lgx.getPath()));
			assertTrue(Files.readString(lgx.toPath()).contains("<StaticDataRow City=\"Tromsø\""));
		}
		finally
		{
			plain.delete();
			lgx.delete();
		}
	}

	// a password of fewer than 8 bytes is stored in a shorter block: the definition is served and decrypts all the same
	@Test
	public void definitionEncryptedWithAShortPasswordIsServedAndDecrypts() throws Exception
	{
		WebClient.base();
		File plain = File.createTempFile("Utils_", ".lgx");
		File lgx = new File(System.getProperty("brateBex.appPath"), "_Definitions/_Reports/Utils_ShortPassword.lgx");
		try
		{
			Files.writeString(plain.toPath(), "<?xml version=\"1.0\" encoding=\"utf-8\"?><Report ID=\"Utils_ShortPassword\"><DataLayer Type=\"Static\" ID=\"dl\"><StaticDataRow City=\"Oslo\" /></DataLayer></Report>");
			assertTrue(lgxEncryption.EncryptFile("pw", plain.getPath(), lgx.getPath(), false));
			String page = new WebClient().get("rdPage.aspx?rdReport=Utils_ShortPassword");
			assertTrue(page, page.contains("City=\"Oslo\""));
			assertTrue(lgxEncryption.DecryptFile(lgx.getPath(), "pw"));
			assertTrue(Files.readString(lgx.toPath()).contains("<StaticDataRow City=\"Oslo\""));
		}
		finally
		{
			plain.delete();
			lgx.delete();
		}
	}

	@Test
	public void storedPasswordAndDefinitionTextDecoding()
	{
		ClrUInt8Array stored = lgxEncryption.EncryptString("s3cret-pw");
		assertEquals("s3cret-pw", lgxEncryption.DecryptByte(stored));
		assertEquals("Bad_Password", lgxEncryption.DecryptByte(new ClrUInt8Array(new byte[] { 1, 2, 3 })));
		// the encoding named in the XML declaration decodes the text
		byte[] latin = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><a>é</a>".getBytes(StandardCharsets.ISO_8859_1);
		assertEquals("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><a>é</a>", lgxEncryption.DecryptFileWithEncoding(new ClrUInt8Array(latin)));
	}

	@Test
	public void activationIsBoundToTheMachineAndRefusesAWrongKey()
	{
		String lock = lgxActivation.GetLock("9-UNISSUED");
		assertEquals("9-UNISSUED@" + Environment.get_MachineName(), lock);
		assertEquals("9-UNISSUED", lgxActivation.GetLicenseKeyFromLock(lock));
		assertFalse(new lgxActivation().IsActivationKeyValid("9-UNISSUED", "ABCD-EFGH"));
	}

	@Test
	public void secureKeyForAnIpv6BrowserComparesExpandedAddresses() throws Exception
	{
		// the loopback client is looked up as ::ffff:127.0.0.1, which the settings allow
		String key = new WebClient().get("rdTemplate/rdGetSecureKey.aspx?Username=bob&ClientBrowserAddress=fe80::1");
		assertTrue(key, key.matches("[0-9A-Za-z]{32}"));
		rdSecurityUtil u = new rdSecurityUtil();
		assertEquals("fe80:0:0:0:0:0:0:1", u.ExpandIPV6Address("fe80::1"));
		assertEquals("2001:db8:0:0:0:0:5:6", u.ExpandIPV6Address("2001:db8::5:6"));
		assertEquals("1:0:0:0:0:0:0:0", u.ExpandIPV6Address("1::"));
		assertEquals("::1", u.ExpandIPV6Address("::1"));
		assertEquals("10.1.2.3", u.ExpandIPV6Address("10.1.2.3"));
	}

	@Test
	public void javaLoginUsesTheApplicationsJaasConfiguration() throws Exception
	{
		WebClient.base();
		InputStream console = System.in;
		try
		{
			System.setIn(lines("bob\nsecret\n"));
			ObjectRefWrapper roles = new ObjectRefWrapper(new TreeSet<String>());
			assertEquals("EXAMPLE\\bob", new rdSecurityUtil().AuthNTJava(roles));
			assertEquals("[S-1-5-21-7-513, S-1-5-32-544]", roles.getValue().toString());
			System.setIn(lines("bob\nguess\n"));
			try
			{
				new rdSecurityUtil().AuthNTJava(new ObjectRefWrapper(new TreeSet<String>()));
				fail("login with a wrong password");
			}
			catch (Exception e)
			{
				assertTrue(e.toString(), e instanceof FailedLoginException && e.getMessage().equals("Wrong user or password"));
			}
		}
		finally
		{
			System.setIn(console);
		}
	}

	@Test
	public void definitionRightsRefuseOrRedirectAUserWithoutTheRight()
	{
		XmlDocument def = new XmlDocument();
		def.LoadXml("<Report ID=\"r\" SecurityReportRightID=\"rightSales\" />");
		XmlDocument settings = new XmlDocument();
		settings.LoadXml("<Setting><Security SecurityEnabled=\"True\" /></Setting>");
		String[] redirect = new String[1];
		try
		{
			bind(Map.of("rdUsername", "bob", "rdRightIDs", "rightHr,rightSales"), redirect);
			HttpContext.get_Current().get_Session().set_Item("rdSecurity", new rdSecurity(settings));
			rdSecurityUtil.subCheckDefinitionSecurityRights(def);
			HttpContext.Unbind();
			bind(Map.of("rdUsername", "eve", "rdRightIDs", "rightHr"), redirect);
			HttpContext.get_Current().get_Session().set_Item("rdSecurity", new rdSecurity(settings));
			try
			{
				rdSecurityUtil.subCheckDefinitionSecurityRights(def);
				fail("access granted without the right");
			}
			catch (system.Exception e)
			{
				assertEquals("You do not have access rights to view this report.", e.getMessage());
			}
			settings.LoadXml("<Setting><Security SecurityEnabled=\"True\" AccessDeniedURL=\"denied.htm\" /></Setting>");
			HttpContext.get_Current().get_Session().set_Item("rdSecurity", new rdSecurity(settings));
			try
			{
				rdSecurityUtil.subCheckDefinitionSecurityRights(def);
				fail("no redirect");
			}
			catch (ThreadAbortException e)
			{
				assertEquals("denied.htm", redirect[0]);
			}
		}
		finally
		{
			HttpContext.Unbind();
		}
	}

	@Test
	public void isoDateTimeRewritesOnlyTheChangedParts()
	{
		FastDateTime f = new FastDateTime();
		assertEquals("2024-03-09T07:05:01", f.GetDateTime(DateTime.Parse("2024-03-09 07:05:01")));
		assertEquals("2024-12-09", f.GetDate(DateTime.Parse("2024-12-09")));
		assertEquals("23:59:00", f.GetTime(DateTime.Parse("2024-12-09 23:59:00")));
		assertEquals("2024-12-09T23:59:00", f.GetDateTime(DateTime.Parse("2024-12-09 23:59:00")));
	}

	@Test
	public void byteSearchFindsUtf8TextFromAPosition()
	{
		BinarySearch bs = new BinarySearch();
		byte[] b = "<rdData><Row a=\"1\"/><Row a=\"2\"/></rdData>".getBytes(StandardCharsets.UTF_8);
		bs.stream = new MemoryStream(new ClrUInt8Array(b), 0, b.length);
		assertEquals(8, bs.Search("<Row", 0));
		assertEquals(20, bs.Search("<Row", 9));
		assertEquals(-1, bs.Search("<Col", 0));
		// a failed partial match resumes at the last start seen inside it
		b = "xaab".getBytes(StandardCharsets.UTF_8);
		bs.stream = new MemoryStream(new ClrUInt8Array(b), 0, b.length);
		assertEquals(1, bs.Search("aab", 0));
	}

	@Test
	public void htmlHelpersAddOrPrependAttributesOfTheTag()
	{
		ObjectRefWrapper html = new ObjectRefWrapper("<div id=\"x\">text</div>");
		HTMLUtility.addClass("box", html);
		assertEquals("<div id=\"x\" class=\"box\">text</div>", html.getValue());
		HTMLUtility.addClass("other", html);
		HTMLUtility.appendClass("wide", html);
		assertEquals("<div id=\"x\" class=\"wide box\">text</div>", html.getValue());
		HTMLUtility.appendAttribute("title", "t", ";", false, html);
		assertEquals("<div id=\"x\" class=\"wide box\">text</div>", html.getValue());
		html.setValue("no tag");
		HTMLUtility.addAttribute("id", "y", html);
		assertEquals("no tag", html.getValue());
	}

	@Test
	public void salesforceClientLogsInAndQueriesThroughTheStandIn() throws Exception
	{
		HttpServer server = standin.SalesforceSoapServer.Start(0, DATA);
		String hosts = System.getProperty("brateBex.hosts");
		try
		{
			System.setProperty("brateBex.hosts", "www.salesforce.com=127.0.0.1:" + server.getAddress().getPort());
			SforceService sf = MyProject.get_WebServices().get_SforceService();
			assertEquals("https://www.salesforce.com/services/Soap/u/9.0", sf.get_Url());
			try
			{
				sf.login("ann@example.com", "pw1");
				fail("login without the security token");
			}
			catch (system.Exception e)
			{
				assertTrue(e.getMessage(), e.getMessage().startsWith("INVALID_LOGIN"));
			}
			LoginResult login = sf.login("ann@example.com", "pw1TOKEN");
			assertEquals("005000000000001", login.get_userId());
			sf.set_Url(login.get_serverUrl());
			SessionHeader header = new SessionHeader();
			header.set_sessionId(login.get_sessionId());
			sf.set_SessionHeaderValue(header);
			QueryResult result = sf.query("SELECT Id, Name FROM Account WHERE Industry = 'Energy'");
			assertTrue(result.get_done());
			assertEquals(2, result.get_size());
			assertEquals("001000000000003", result.get_records()[1].get_Id());
			XmlElement name = result.get_records()[1].get_Any()[0];
			assertEquals("Name=Initech", name.get_LocalName() + "=" + name.get_InnerText());
			header.set_sessionId("expired");
			try
			{
				sf.query("SELECT Id FROM Account");
				fail("query without a session");
			}
			catch (system.Exception e)
			{
				assertTrue(e.getMessage(), e.getMessage().startsWith("INVALID_SESSION_ID"));
			}
		}
		finally
		{
			server.stop(0);
			if (hosts == null)
				System.clearProperty("brateBex.hosts");
			else
				System.setProperty("brateBex.hosts", hosts);
		}
	}

	@Test
	public void googleAppDataLayerAnswersTheLicenceMessageThroughTheStart() throws Exception
	{
		String page = new WebClient().get("rdPage.aspx?rdReport=Utils_GoogleApp");
		assertTrue(page, page.contains("In order to use the DataLayer element (ID=dlCustomers)") && page.contains("Enterprise edition"));
	}

	// console input that gives one line per read, as typed
	private static InputStream lines(String text)
	{
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))
		{
			@Override
			public synchronized int available()
			{
				return 0;
			}

			@Override
			public synchronized int read(byte[] b, int off, int len)
			{
				int n = 0;
				int c;
				while (n < len && (c = read()) >= 0)
				{
					b[off + n++] = (byte)c;
					if (c == '\n')
						break;
				}
				return n == 0 ? -1 : n;
			}
		};
	}

	// binds a request whose session holds the items given; a redirect's location goes to redirect[0]
	private static void bind(Map<String, Object> items, String[] redirect)
	{
		Map<String, Object> attrs = new HashMap<>(items);
		HttpSession session = WebClient.proxy(HttpSession.class, (name, args) -> name.equals("getAttribute") ? attrs.get(args[0]) : name.equals("setAttribute") ? attrs.put((String)args[0], args[1])
			: name.equals("getAttributeNames") ? Collections.enumeration(attrs.keySet()) : null);
		HttpServletRequest req = WebClient.proxy(HttpServletRequest.class, (name, args) -> name.equals("getSession") ? session : name.equals("getCharacterEncoding") ? "UTF-8" : null);
		HttpServletResponse resp = WebClient.proxy(HttpServletResponse.class, (name, args) -> name.equals("sendRedirect") ? redirect[0] = (String)args[0] : null);
		HttpContext.Bind(req, resp, WebClient.proxy(ServletContext.class, (name, args) -> null));
	}


	// The test application's JAAS login module (rdTemplate/authLinux.conf): asks user and password through the
	// callback handler and gives the NT principals of its options.
	public static class Login implements LoginModule
	{
		private Subject subject;
		private CallbackHandler handler;
		private Map<String, ?> options;
		private String user;

		@Override
		public void initialize(Subject subject, CallbackHandler handler, Map<String, ?> sharedState, Map<String, ?> options)
		{
			this.subject = subject;
			this.handler = handler;
			this.options = options;
		}

		@Override
		public boolean login() throws LoginException
		{
			NameCallback name = new NameCallback("user: ");
			PasswordCallback password = new PasswordCallback("password: ", false);
			try
			{
				handler.handle(new Callback[] { name, password });
			}
			catch (Exception e)
			{
				throw new LoginException(e.toString());
			}
			if (!options.get("user").equals(name.getName()) || !Arrays.equals(((String)options.get("password")).toCharArray(), password.getPassword()))
				throw new FailedLoginException("Wrong user or password");
			user = name.getName();
			return true;
		}

		@Override
		public boolean commit()
		{
			subject.getPrincipals().add(new NTUserPrincipal(user));
			subject.getPrincipals().add(new NTDomainPrincipal((String)options.get("domain")));
			for (String sid : ((String)options.get("groups")).split(","))
				subject.getPrincipals().add(new NTSidGroupPrincipal(sid));
			return true;
		}

		@Override
		public boolean abort()
		{
			return true;
		}

		@Override
		public boolean logout()
		{
			return true;
		}
	}
}
