package brateBex;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.junit.After;
import org.junit.Test;
import system.ClrBoolean;
import system.ClrInt32;
import system.ObjectRefWrapper;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// The licence stays in force: gated checks refuse without a licensed session, and every key is refused.
public class lgxLicense10Test
{
	@After
	public void unbind()
	{
		HttpContext.Unbind();
	}

	@Test
	public void gatedCheckRefusesWithoutSession()
	{
		XmlDocument doc = new XmlDocument();
		doc.LoadXml("<DataLayer><RegExFilter ID=\"flt\"/></DataLayer>");
		try
		{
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
		lgxLicense10.CheckLicense("<Setting><General OemDistributionLicense=\"940600-OEM-0000-0000\"/></Setting>");
		assertEquals("RepDevStd", HttpContext.get_Current().get_Session().get_Item("rdProduct"));
		assertTrue(lgxLicense10.GetError().contains("refused"));
		try
		{
			lgxLicense10.LicenseCheck("Process definitions", 0, "Ent", LogiProducts.Info_Server, true);
			fail("licence check passed");
		}
		catch (LicenseException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("RepDevStd"));
			new XmlDocument().LoadXml(lgxLicense10.ReturnErrorPage(e.getMessage()));
		}
	}

	@Test
	public void productRefusesEveryKey()
	{
		lgxProduct prod = new lgxProduct("950603", null, "Info Server");
		assertFalse(prod.isProductKeyIsValid("950603-0000-0000-0000"));
		ObjectRefWrapper err = new ObjectRefWrapper("");
		assertFalse(prod.isOkToRun(err, new ClrBoolean(true), new ClrInt32(0), new ObjectRefWrapper("950603-0000-0000-0000")));
		assertTrue(((String)err.getValue()).startsWith("No valid license key"));
		assertFalse(new lgxLicense().isKeyValid("940600-OEM-0000-0000"));
	}

	// binds a request with an in-memory session to this thread
	private static void bindRequest()
	{
		Map<String, Object> attrs = new HashMap<>();
		HttpSession session = proxy(HttpSession.class, (name, args) -> {
			switch (name)
			{
				case "getAttribute": return attrs.get(args[0]);
				case "setAttribute": return attrs.put((String)args[0], args[1]);
				case "removeAttribute": return attrs.remove(args[0]);
				case "getAttributeNames": return Collections.enumeration(attrs.keySet());
				default: return null;
			}
		});
		HttpServletRequest req = proxy(HttpServletRequest.class, (name, args) -> name.equals("getSession") ? session : name.equals("getCharacterEncoding") ? "UTF-8" : null);
		HttpContext.Bind(req, proxy(HttpServletResponse.class, (name, args) -> null), proxy(ServletContext.class, (name, args) -> null));
	}

	private interface Handler
	{
		Object call(String name, Object[] args);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Handler h)
	{
		return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
			Object r = h.call(m.getName(), args);
			return r == null && m.getReturnType() == boolean.class ? Boolean.FALSE : r == null && m.getReturnType() == int.class ? 0 : r;
		});
	}
}
