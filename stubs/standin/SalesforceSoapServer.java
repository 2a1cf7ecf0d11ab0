// Loopback stand-in for the Salesforce Partner SOAP API (login, query), answering from an XML data file.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The data file's root holds <Salesforce><User UserName Password SecurityToken Id/>..<Object Name><Row Id field="v"/>..</Object>...
 * SOAP 1.1 POSTs to /services/Soap/u/..: login(username, password = Password + SecurityToken) answers a result with a new
 * sessionId and the serverUrl of this server; query(queryString) with a SessionHeader of such a session answers the rows of
 * "SELECT f, .. FROM Object [WHERE f = 'v' [AND ..]] [LIMIT n]" as sObject records. Errors answer a SOAP Fault
 * (INVALID_LOGIN, INVALID_SESSION_ID, MALFORMED_QUERY, INVALID_TYPE).
 */
public class SalesforceSoapServer
{
	private static final Pattern SOQL = Pattern.compile("(?i)^\\s*SELECT\\s+(.+?)\\s+FROM\\s+(\\w+)(?:\\s+WHERE\\s+(.+?))?(?:\\s+LIMIT\\s+(\\d+))?\\s*$");
	/**
	 * Conditions can only be field = 'text', joined by AND, with backslash escapes. Real SOQL also
	 * allows other operators, OR, and unquoted numbers, dates and booleans.
	 */
	private static final Pattern CONDITION = Pattern.compile("^\\s*(\\w+)\\s*=\\s*'((?:[^'\\\\]|\\\\.)*)'\\s*$");
	private final Element data;
	private final Map<String, Element> sessions = new ConcurrentHashMap<>();

	private SalesforceSoapServer(Element data)
	{
		this.data = data;
	}

	/** Starts the server on 127.0.0.1:port (0 = any free port) answering from the data file; stop it with stop(0). */
	public static HttpServer Start(int port, String dataFile) throws Exception
	{
		SalesforceSoapServer ss = new SalesforceSoapServer(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(dataFile)).getDocumentElement());
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/services/Soap/u/", ss::Handle);
		server.start();
		return server;
	}

	private void Handle(HttpExchange ex) throws IOException
	{
		int status = 200;
		String body;
		try (InputStream in = ex.getRequestBody())
		{
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Element envelope = f.newDocumentBuilder().parse(in).getDocumentElement();
			Element operation = Child(Child(envelope, "Body"), null);
			if ("login".equals(operation.getLocalName()))
				body = Login(Text(operation, "username"), Text(operation, "password"), ex.getRequestHeaders().getFirst("Host"));
			else if ("query".equals(operation.getLocalName()))
			{
				Element header = Child(envelope, "Header");
				Element user = sessions.get(Text(header == null ? null : Child(header, "SessionHeader"), "sessionId"));
				if (user == null)
					throw new IllegalStateException("INVALID_SESSION_ID: Invalid Session ID found in SessionHeader");
				body = Query(Text(operation, "queryString"));
			}
			else
				throw new IllegalStateException("INVALID_OPERATION: " + operation.getLocalName());
		}
		catch (Exception e)
		{
			status = 500;
			body = "<soapenv:Fault><faultcode>sf:" + X(e.getMessage().replaceAll(":.*", "")) + "</faultcode><faultstring>" + X(e.getMessage()) + "</faultstring></soapenv:Fault>";
		}
		byte[] b = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns=\"urn:partner.soap.sforce.com\""
			+ " xmlns:sf=\"urn:sobject.partner.soap.sforce.com\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, b.length);
		try (OutputStream os = ex.getResponseBody())
		{
			os.write(b);
		}
	}

	private String Login(String username, String password, String host)
	{
		for (Element u : Elements(data, "User"))
			if (u.getAttribute("UserName").equalsIgnoreCase(username) && (u.getAttribute("Password") + u.getAttribute("SecurityToken")).equals(password))
			{
				String session = UUID.randomUUID().toString().replace("-", "");
				// Sessions here are never removed or timed out. Salesforce sessions expire.
				sessions.put(session, u);
				// serverUrl is built from the request's Host header with the API version fixed at
				// 9.0. Salesforce answers with the version of the endpoint that was called.
				return "<loginResponse><result><passwordExpired>false</passwordExpired><serverUrl>http://" + X(host) + "/services/Soap/u/9.0</serverUrl><sessionId>" + session
					+ "</sessionId><userId>" + X(u.getAttribute("Id")) + "</userId></result></loginResponse>";
			}
		throw new IllegalStateException("INVALID_LOGIN: Invalid username, password, security token; or user locked out.");
	}

	private String Query(String soql)
	{
		Matcher m = SOQL.matcher(soql == null ? "" : soql);
		if (!m.matches())
			throw new IllegalStateException("MALFORMED_QUERY: " + soql);
		Element object = null;
		for (Element o : Elements(data, "Object"))
			if (o.getAttribute("Name").equalsIgnoreCase(m.group(2)))
				object = o;
		if (object == null)
			throw new IllegalStateException("INVALID_TYPE: sObject type '" + m.group(2) + "' is not supported.");
		List<String[]> conditions = new ArrayList<>();
		if (m.group(3) != null)
			for (String c : m.group(3).split("(?i)\\s+AND\\s+"))
			{
				Matcher cm = CONDITION.matcher(c);
				if (!cm.matches())
					throw new IllegalStateException("MALFORMED_QUERY: " + c);
				conditions.add(new String[] { cm.group(1), cm.group(2).replaceAll("\\\\(.)", "$1") });
			}
		String[] fields = m.group(1).split("\\s*,\\s*");
		int limit = m.group(4) == null ? Integer.MAX_VALUE : Integer.parseInt(m.group(4));
		StringBuilder records = new StringBuilder();
		int size = 0;
		for (Element row : Elements(object, "Row"))
		{
			boolean keep = size < limit;
			for (String[] c : conditions)
				keep &= row.getAttribute(c[0]).equals(c[1]);
			if (!keep)
				continue;
			size++;
			records.append("<records xsi:type=\"sf:sObject\"><sf:type>").append(X(object.getAttribute("Name"))).append("</sf:type><sf:Id>").append(X(row.getAttribute("Id"))).append("</sf:Id>");
			for (String field : fields)
				if (!field.equalsIgnoreCase("Id"))
					records.append("<sf:").append(field).append('>').append(X(row.getAttribute(field))).append("</sf:").append(field).append('>');
			records.append("</records>");
		}
		// done is always true with a nil queryLocator, so every match comes back in one response.
		// Salesforce returns large results in batches.
		return "<queryResponse><result xsi:type=\"QueryResult\"><done>true</done><queryLocator xsi:nil=\"true\"/>" + records + "<size>" + size + "</size></result></queryResponse>";
	}

	private static List<Element> Elements(Element parent, String name)
	{
		List<Element> l = new ArrayList<>();
		NodeList nl = parent.getElementsByTagName(name);
		for (int i = 0; i < nl.getLength(); i++)
			l.add((Element)nl.item(i));
		return l;
	}

	private static Element Child(Element parent, String localName)
	{
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && (localName == null || localName.equals(n.getLocalName())))
				return (Element)n;
		return null;
	}

	private static String Text(Element parent, String localName)
	{
		Element e = parent == null ? null : Child(parent, localName);
		return e == null ? null : e.getTextContent();
	}

	private static String X(String s)
	{
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;");
	}
}
