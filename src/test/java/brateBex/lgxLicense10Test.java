/*
 * Checks that licence gating holds when no licence is in force. One test calls a gated check with
 * no request bound to the thread and expects LicenseException. The other binds a fake request with
 * an in-memory session, has CheckLicense refuse an OEM key, and then expects the standard product
 * to be refused too. An @After unbind clears the thread binding after each test.
 */
package brateBex;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.junit.After;
import org.junit.Test;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// The licence stays in force: gated checks refuse without a licensed session, and a key is refused.
public class lgxLicense10Test
{
	@After
	public void unbind()
	{
		// Without this, a request bound by one test would stay on the thread and give the next
		// test a session.
		HttpContext.Unbind();
	}

	@Test
	public void gatedCheckRefusesWithoutSession()
	{
		XmlDocument doc = new XmlDocument();
		doc.LoadXml("<DataLayer><RegExFilter ID=\"flt\"/></DataLayer>");
		try
		{
			// No request is bound here, so there is no licensed session; the message must name
			// both the element and the edition it needs.
			lgxLicense10.LicenseCheck((XmlElement)doc.SelectSingleNode("//RegExFilter"), "Ent", LogiProducts.Info_Server, true);
			fail("licence check passed");
		}
		catch (LicenseException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("RegExFilter") && e.getMessage().contains("Enterprise"));
		}
	}

	@Test
	public void standardSessionWithRefusedOemKeyIsRefused()
	{
		bindRequest();
		// The refused OEM key leaves the session on the standard product, and GetError reports the
		// refusal.
		lgxLicense10.CheckLicense("<Setting><General OemDistributionLicense=\"940600-OEM-0000-0000\"/></Setting>");
		assertEquals("RepDevStd", HttpContext.get_Current().get_Session().get_Item("rdProduct"));
		assertTrue(lgxLicense10.GetError().contains("refused"));
		try
		{
			// A check that needs the Ent edition fails for the standard product, and the message
			// names that product.
			lgxLicense10.LicenseCheck("Process definitions", 0, "Ent", LogiProducts.Info_Server, true);
			fail("licence check passed");
		}
		catch (LicenseException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("RepDevStd"));
			// LoadXml throws if the error page is not well-formed XML, so this line asserts that
			// the page parses.
			new XmlDocument().LoadXml(lgxLicense10.ReturnErrorPage(e.getMessage()));
		}
	}

	// binds a request with an in-memory session to this thread
	private static void bindRequest()
	{
		// The session's attributes live in this map; unlike UtilitiesTest.bind, this proxy also
		// supports removeAttribute.
		Map<String, Object> attrs = new HashMap<>();
		HttpSession session = WebClient.proxy(HttpSession.class, (name, args) -> {
			switch (name)
			{
				case "getAttribute": return attrs.get(args[0]);
				case "setAttribute": return attrs.put((String)args[0], args[1]);
				case "removeAttribute": return attrs.remove(args[0]);
				case "getAttributeNames": return Collections.enumeration(attrs.keySet());
				default: return null;
			}
		});
		HttpServletRequest req = WebClient.proxy(HttpServletRequest.class, (name, args) -> name.equals("getSession") ? session : name.equals("getCharacterEncoding") ? "UTF-8" : null);
		HttpContext.Bind(req, WebClient.proxy(HttpServletResponse.class, (name, args) -> null), WebClient.proxy(ServletContext.class, (name, args) -> null));
	}
}
