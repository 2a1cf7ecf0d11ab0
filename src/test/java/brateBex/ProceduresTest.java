package brateBex;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.After;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import system.ObjectRefWrapper;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// Procedures and handlers: process/task run, send mail, script, event logging, temp-file cleanup,
// user tracking, Java session copying
public class ProceduresTest
{
	private static final File APP = WebClient.app();
	private static final Map<String, Object> application = new ConcurrentHashMap<>();
	private final Map<String, Object> session = new HashMap<>(), javaSession = new HashMap<>();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private String redirect;

	@After
	public void unbind()
	{
		HttpContext.Unbind();
	}

	@Test
	public void processRequestAnswersTheLicenceMessage() throws Exception
	{
		String page = new WebClient().get("rdProcess.aspx?rdProcess=Procs_Tasks&rdTaskID=Session&color=red");
		assertTrue(page, page.contains("Process definitions") && page.contains("Ent"));
	}

	// behind the check: the task of the process definition as ActionProcessor hands it to rdTask
	@Test
	public void taskRunsItsProceduresAndRespondsWithItsTarget()
	{
		bind("color=red&shop=Bergen");
		runTask("Session", settings(null));
		assertEquals("red", session.get("procsColor"));
		assertEquals("yes", session.get("procsIsRed"));
		// the Response's LinkParams with their tokens replaced
		assertEquals("rdPage.aspx?rdReport=Sales&Shop=Bergen", redirect);
	}

	@Test
	public void falseIfSkipsItsProceduresAndATaskNeedsAResponse()
	{
		bind("color=blue");
		runTask("Session", settings(null));
		assertEquals("blue", session.get("procsColor"));
		assertNull(session.get("procsIsRed"));
		try
		{
			runTask("NoResponse", settings(null));
			fail("ran without a Response");
		}
		catch (RuntimeException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("NoResponse does not have a required Procedure.Response"));
		}
		XmlElement params = runTask("NoResponse", settings(null), "rdIgnoreMissingResponse");
		assertEquals("1", session.get("procsOnly"));
		assertEquals("True", params.GetAttribute("rdIgnoreMissingResponse"));
	}

	@Test
	public void sendMailDeliversHtmlBodyAndAttachment() throws Exception
	{
		GreenMail smtp = startSmtp();
		try
		{
			bind("region=North");
			runTask("Mail", settings("SmtpServer=\"127.0.0.1\" SmtpPort=\"" + smtp.getSmtp().getPort() + "\""));
			MimeMessage[] got = smtp.getReceivedMessages();
			assertEquals(2, got.length);
			MimeMessage m = got[0];
			assertEquals("Sales for North", m.getSubject());
			assertEquals("Reports <reports@example.com>", m.getFrom()[0].toString());
			assertEquals("help@example.com", ((javax.mail.internet.InternetAddress)m.getReplyTo()[0]).getAddress());
			Multipart parts = (Multipart)m.getContent();
			assertEquals(2, parts.getCount());
			assertTrue(parts.getBodyPart(0).getContentType(), parts.getBodyPart(0).isMimeType("text/html"));
			assertEquals("<p>Total: <b>42</b></p>", parts.getBodyPart(0).getContent());
			assertEquals("sales.csv", parts.getBodyPart(1).getFileName());
			assertEquals("Region,Amount\nNorth,10\nSouth,32\n", new String(parts.getBodyPart(1).getInputStream().readAllBytes(), StandardCharsets.UTF_8).replace("\r", ""));
			// SendHtmlReport: the body is the report its Target names, as rdPage.aspx builds it
			runTask("HtmlReport", settings("SmtpServer=\"127.0.0.1\" SmtpPort=\"" + smtp.getSmtp().getPort() + "\""));
			assertEquals(3, smtp.getReceivedMessages().length);
			m = smtp.getReceivedMessagesForDomain("ann@example.com")[1];
			assertEquals("Sales report", m.getSubject());
			assertEquals("<rdPage Report=\"Sales\"><DataLayer ID=\"dlSales\"><rdData><Sales Region=\"North\" Amount=\"10\" /></rdData></DataLayer></rdPage>",
				((Multipart)((Multipart)m.getContent()).getBodyPart(0).getContent()).getBodyPart(0).getContent());
		}
		finally
		{
			smtp.stop();
		}
	}

	@Test
	public void bulkMailSendsOneMailPerDataRow() throws Exception
	{
		GreenMail smtp = startSmtp();
		try
		{
			bind("");
			runTask("BulkMail", settings("SmtpServer=\"127.0.0.1\" SmtpPort=\"" + smtp.getSmtp().getPort() + "\""));
			MimeMessage[] got = smtp.getReceivedMessages();
			assertEquals(2, got.length);
			assertEquals("Your total, Bob", got[1].getSubject());
			assertEquals("bob@example.com", ((javax.mail.internet.InternetAddress)got[1].getAllRecipients()[0]).getAddress());
			assertEquals("Dear Bob, your total is 20.", ((Multipart)got[1].getContent()).getBodyPart(0).getContent());
		}
		finally
		{
			smtp.stop();
		}
	}

	@Test
	public void bulkMailLogsOnAndRepliesGoToTheSender() throws Exception
	{
		GreenMail smtp = startSmtp();
		smtp.setUser("reports@example.com", "mailer", "s3cret");
		try
		{
			bind("");
			runTask("BulkMail", settings("SmtpServer=\"127.0.0.1\" SmtpPort=\"" + smtp.getSmtp().getPort() + "\" SmtpAuthenticationMethod=\"1\" SmtpAuthenticationAccount=\"mailer\" SmtpAuthenticationPassword=\"s3cret\""));
			MimeMessage[] got = smtp.getReceivedMessages();
			assertEquals(2, got.length);
			assertEquals("reports@example.com", ((javax.mail.internet.InternetAddress)got[0].getReplyTo()[0]).getAddress());
		}
		finally
		{
			smtp.stop();
		}
	}

	@Test
	public void mailAuthenticatorLogsOnAndAMissingConnectionIsAnError() throws Exception
	{
		GreenMail smtp = startSmtp();
		smtp.setUser("reports@example.com", "mailer", "s3cret");
		try
		{
			bind("region=South");
			String conn = "SmtpServer=\"127.0.0.1\" SmtpPort=\"" + smtp.getSmtp().getPort() + "\" SmtpAuthenticationMethod=\"1\" SmtpAuthenticationAccount=\"mailer\" SmtpAuthenticationPassword=\"";
			runTask("Mail", settings(conn + "s3cret\""));
			assertEquals(2, smtp.getReceivedMessages().length);
			try
			{
				runTask("Mail", settings(conn + "wrong\""));
				fail("sent with a wrong password");
			}
			catch (Exception e)
			{
				assertTrue(e.toString(), e instanceof javax.mail.AuthenticationFailedException);
			}
			try
			{
				runTask("Mail", settings(null));
				fail("sent without a connection");
			}
			catch (RuntimeException e)
			{
				assertTrue(e.getMessage(), e.getMessage().contains("SMTP (mail) connection element not found"));
			}
		}
		finally
		{
			smtp.stop();
		}
	}

	@Test
	public void scriptGivesItsOutputParametersToTheProcess()
	{
		bind("items=1,2,3.5");
		XmlElement params = runTask("Script", settings(null));
		assertEquals("6.5", params.GetAttribute("procsSum"));
		assertEquals("Sum of 'items': 6.5", params.GetAttribute("procsText"));
	}

	@Test
	public void version9ScriptingEngineRunsTheScriptThroughJavaxScript()
	{
		application.put("rdConstant-rdScriptingEngine", "Version9");
		try
		{
			bind("items=4,5");
			XmlElement params = runTask("Script", settings(null));
			assertEquals("9", params.GetAttribute("procsSum"));
			assertEquals("Sum of 'items': 9", params.GetAttribute("procsText"));
		}
		finally
		{
			application.remove("rdConstant-rdScriptingEngine");
		}
	}

	@Test
	public void loggedProcedureEventsHandTheirActionToTheProcessRunner()
	{
		bind("");
		runTask("Logged", settings(null));
		XmlElement ev = (XmlElement)((XmlDocument)HttpContext.get_Current().get_Items().get_Item("rdEvents")).SelectSingleNode("/Events/Event[@ElementID='procsLogged']");
		assertEquals("Procedure", ev.GetAttribute("EventName"));
		assertEquals("SetSessionVars", ev.GetAttribute("ProcedureType"));
		assertTrue(ev.GetAttribute("EventDuration"), ev.GetAttribute("EventDuration").matches("\\d+"));
		try
		{
			new rdEventLogging().ProcessLoggedEvents();
		}
		catch (system.Threading.ThreadAbortException e)
		{
			// Response.End() of the error page
		}
		// the action runs a Process: ActionProcessor refuses it in a standard edition session
		String page = out.toString(StandardCharsets.UTF_8);
		assertTrue(page, page.contains("Process definitions") && page.contains("RepDevStd"));
	}

	@Test
	public void pageRequestCleansOldTempFilesAndKeepsProtectedOnes() throws Exception
	{
		File cache = new File(APP, "rdDataCache"), download = new File(APP, "rdDownload");
		long old = System.currentTimeMillis() - 2 * 3600 * 1000L;
		File oldFile = aged(new File(cache, "Procs_old.xml"), "<rdData/>", old);
		File newFile = aged(new File(cache, "Procs_new.xml"), "<rdData/>", System.currentTimeMillis());
		File expired = aged(new File(cache, "rdDataLayerCache_Procs1.xml"), "<rdData rdDataLayerCacheExpiration=\"2000-01-01T00:00:00\"/>", old);
		File cached = aged(new File(cache, "rdDataLayerCache_Procs2.xml"), "<rdData rdDataLayerCacheExpiration=\"2099-01-01T00:00:00\"/>", old);
		// a broken cache file, listed before the expired one, does not stop the cleaning of the rest of its folder
		File broken = aged(new File(cache, "rdDataLayerCache_Procs0.xml"), "<rdData rdDataLayerCacheExpiration=", old);
		File oldDir = new File(download, "Procs_export"), kept = new File(download, "_Images");
		aged(new File(oldDir, "a.pdf"), "x", old).getParentFile().setLastModified(old);
		aged(new File(kept, "Procs_logo.png"), "x", old).getParentFile().setLastModified(old);
		try
		{
			new WebClient().get("rdPage.aspx?rdReport=Sales");
			for (int i = 0; i < 100 && (oldFile.exists() || oldDir.exists() || expired.exists()); i++)
				Thread.sleep(50);
			assertFalse(oldFile.exists() || oldDir.exists() || expired.exists());
			assertTrue(newFile.exists() && cached.exists() && new File(kept, "Procs_logo.png").exists());
		}
		finally
		{
			for (File f : new File[] { newFile, cached, broken, new File(kept, "Procs_logo.png"), kept })
				f.delete();
		}
	}

	@Test
	public void userTrackingCountsUniqueUsersAndAuthentications() throws Exception
	{
		bind("");
		File f = new File(APP, "rdUserTracking.xml");
		f.delete();
		try
		{
			rdSecurity.TrackUser("Ann", null);
			rdSecurity.TrackUser("bob", null);
			rdSecurity.TrackUser("ANN", null);
			XmlDocument xd = new XmlDocument();
			xd.LoadXml(Files.readString(f.toPath()));
			XmlElement head = xd.get_DocumentElement();
			assertEquals("2", head.GetAttribute("UniqueUserCount").trim());
			assertEquals("3", head.GetAttribute("TotalAuthentications").trim());
			assertEquals(2, xd.SelectNodes("/AppUserTracking/UserAuthentication").get_Count());
			assertEquals("e2ffc1c1f4ea8e4c04a8e6e6a0bc1ab9".length(), ((XmlElement)xd.SelectSingleNode("/AppUserTracking/UserAuthentication")).GetAttribute("AnonymizedUser").trim().length());
			assertEquals(3, new rdUserTrackingVerificationCode(head.GetAttribute("VerificationCode")).get_TotalAuth());
			// a file cut short in an entry is mended and counted on
			Files.write(f.toPath(), java.util.Arrays.copyOf(Files.readAllBytes(f.toPath()), (int)f.length() - 40));
			rdSecurity.TrackUser("cy", null);
			String text = Files.readString(f.toPath());
			assertTrue(text, text.contains("TotalAuthentications=\"4\"") && text.endsWith("\" />\r\n</AppUserTracking>"));
		}
		finally
		{
			f.delete();
		}
	}

	@Test
	public void javaSessionCopyingCopiesTheIncludedVariablesEachWay()
	{
		bind("");
		XmlDocument xd = new XmlDocument();
		xd.LoadXml("<Setting><JavaSessionCopying CopyFromJavaInclude=\"^app\" CopyFromJavaExclude=\"Secret$\" CopyToJavaInclude=\"^rdUser\" /></Setting>");
		rdJavaSessionCopying copying = new rdJavaSessionCopying();
		copying.SetupJavaSessionCopying(new ObjectRefWrapper(xd));
		assertEquals("True", session.get("rdJavaCopyFromSessionVars"));
		javaSession.put("appUser", "ann");
		javaSession.put("appSecret", "x");
		javaSession.put("other", "y");
		javaSession.put("appRoles", new String[] { "sales", "admin" });
		copying.CopyFromJava(new ObjectRefWrapper(null));
		assertEquals("ann", session.get("appUser"));
		assertArrayEquals(new String[] { "sales", "admin" }, (String[])session.get("appRoles"));
		assertFalse(session.containsKey("appSecret") || session.containsKey("other"));
		session.put("rdUserName", "ann");
		session.put("rdLastErrorMessage", "oops");
		session.put("procsPrivate", "p");
		copying.CopyToJava();
		assertEquals("ann", javaSession.get("rdUserName"));
		assertEquals("oops", javaSession.get("rdLastErrorMessage"));
		assertFalse(javaSession.containsKey("procsPrivate"));
	}

	private static File aged(File f, String text, long time) throws Exception
	{
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
		f.setLastModified(time);
		return f;
	}

	// ---------- binding a request of the test application to this thread ----------

	// a request with that query string, its session, the application, and a response captured in out
	private void bind(String query)
	{
		ServletContext app = WebClient.proxy(ServletContext.class, (name, args) -> {
			switch (name)
			{
				case "getRealPath": return new File(APP, (String)args[0]).getPath();
				case "getAttribute": return application.get(args[0]);
				case "setAttribute": return args[1] == null ? application.remove(args[0]) : application.put((String)args[0], args[1]);
				case "getAttributeNames": return Collections.enumeration(application.keySet());
				default: return null;
			}
		});
		HttpSession engineSession = session(session), servletSession = session(javaSession);
		HttpServletRequest req = WebClient.proxy(HttpServletRequest.class, (name, args) -> {
			switch (name)
			{
				// the engine's session is asked for with getSession(true); the Java one (J2EEUtils) with getSession()
				case "getSession": return args == null ? servletSession : engineSession;
				case "getQueryString": return query;
				case "getParameterNames": case "getHeaderNames": return Collections.emptyEnumeration();
				case "getRequestURI": return "/rdProcess.aspx";
				case "getRequestURL": return new StringBuffer("http://127.0.0.1/rdProcess.aspx");
				case "getServletPath": return "/rdProcess.aspx";
				case "getContextPath": return "";
				case "getCharacterEncoding": return "UTF-8";
				case "getMethod": return "GET";
				case "getRemoteAddr": return "127.0.0.1";
				default: return null;
			}
		});
		ServletOutputStream os = new ServletOutputStream()
		{
			public void write(int b)
			{
				out.write(b);
			}

			public boolean isReady()
			{
				return true;
			}

			public void setWriteListener(WriteListener l)
			{
			}
		};
		HttpServletResponse resp = WebClient.proxy(HttpServletResponse.class, (name, args) -> {
			switch (name)
			{
				case "getOutputStream": return os;
				case "getCharacterEncoding": return "UTF-8";
				case "sendRedirect": redirect = (String)args[0]; return null;
				default: return null;
			}
		});
		HttpContext.Bind(req, resp, app);
	}

	private static HttpSession session(Map<String, Object> attrs)
	{
		return WebClient.proxy(HttpSession.class, (name, args) -> {
			switch (name)
			{
				case "getAttribute": case "getValue": return attrs.get(args[0]);
				case "setAttribute": return args[1] == null ? attrs.remove(args[0]) : attrs.put((String)args[0], args[1]);
				case "removeAttribute": return attrs.remove(args[0]);
				case "getAttributeNames": return Collections.enumeration(attrs.keySet());
				case "getValueNames": return attrs.keySet().toArray(new String[0]);
				case "getId": return "procs" + System.identityHashCode(attrs);
				default: return null;
			}
		});
	}


	// the application's settings, with an SMTP connection of those attributes when given
	private static XmlElement settings(String smtpAttributes)
	{
		XmlDocument xd = new XmlDocument();
		xd.LoadXml(new rdState().sGetDefinition("_Settings", "Reports", false, false, false, true, null, false));
		if (smtpAttributes != null)
		{
			XmlDocument conn = new XmlDocument();
			conn.LoadXml("<Connection Type=\"Smtp\" ID=\"connMail\" " + smtpAttributes + "/>");
			xd.SelectSingleNode("/Setting/Connections").AppendChild(xd.ImportNode(conn.get_DocumentElement(), true));
		}
		return xd.get_DocumentElement();
	}

	// runs a task of Procs_Tasks as ActionProcessor does behind its licence check; answers the process parameters
	private static XmlElement runTask(String sTask, XmlElement settingsRoot, String... flags)
	{
		XmlDocument def = new XmlDocument();
		def.LoadXml(new rdState().sGetDefinition("Procs_Tasks", "Processes", true, false, false, true, null, false));
		XmlDocument params = new XmlDocument();
		params.LoadXml("<ProcessParams />");
		for (String f : flags)
			params.get_DocumentElement().SetAttribute(f, "True");
		new rdTask().Run(new ObjectRefWrapper(def.SelectSingleNode("//*/Task[@ID='" + sTask + "']")), new ObjectRefWrapper(settingsRoot), params.get_DocumentElement());
		return params.get_DocumentElement();
	}

	private static GreenMail startSmtp()
	{
		GreenMail smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", "smtp").dynamicPort());
		smtp.start();
		return smtp;
	}
}
