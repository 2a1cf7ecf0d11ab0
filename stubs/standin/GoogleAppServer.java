// Loopback stand-in for a Google App Engine application's Logi data service (/logi), answering from an XML data file.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * The data file's root holds <Entity Name Module><Row attr="v"/>..</Entity>... A request
 * GET /logi?Entity=E&Module=M&Action=select&Filter=[WHERE c op v [AND c op v]..] [ORDER BY c] [LIMIT n]
 * (op one of = != <> < > <= >=, v a number or a 'quoted' text) answers <rdData><E attr="v"/>..</rdData> with the
 * matching rows of entity E of module M; an unknown entity, module, action or a bad filter answers <rdError text=".."/>.
 */
public class GoogleAppServer
{
	private static final Pattern FILTER = Pattern.compile("(?i)^\\s*(?:WHERE\\s+(.*?))?\\s*(?:ORDER\\s+BY\\s+(\\w+)\\s*)?(?:LIMIT\\s+(\\d+))?\\s*$");
	private static final Pattern CONDITION = Pattern.compile("^\\s*(\\w+)\\s*(<=|>=|!=|<>|=|<|>)\\s*(?:'((?:[^']|'')*)'|(-?[\\d.]+))\\s*$");
	private final Element data;

	private GoogleAppServer(Element data)
	{
		this.data = data;
	}

	/** Starts the server on 127.0.0.1:port (0 = any free port) answering from the data file; stop it with stop(0). */
	public static HttpServer Start(int port, String dataFile) throws Exception
	{
		GoogleAppServer gs = new GoogleAppServer(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(dataFile)).getDocumentElement());
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/logi", gs::Handle);
		server.start();
		return server;
	}

	private void Handle(HttpExchange ex) throws IOException
	{
		Map<String, String> q = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		if (raw != null)
			for (String kv : raw.split("&"))
				if (kv.indexOf('=') > 0)
					q.put(kv.substring(0, kv.indexOf('=')), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
		String body;
		try
		{
			body = Select(q);
		}
		catch (IllegalArgumentException e)
		{
			body = "<rdError text=\"" + X(e.getMessage()) + "\"/>";
		}
		byte[] b = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(200, b.length);
		try (OutputStream os = ex.getResponseBody())
		{
			os.write(b);
		}
	}

	private String Select(Map<String, String> q)
	{
		if (!"select".equals(q.get("Action")))
			throw new IllegalArgumentException("Unknown action " + q.get("Action"));
		Element entity = null;
		NodeList nl = data.getElementsByTagName("Entity");
		for (int i = 0; i < nl.getLength(); i++)
		{
			Element e = (Element)nl.item(i);
			if (e.getAttribute("Name").equals(q.get("Entity")) && e.getAttribute("Module").equals(q.get("Module")))
				entity = e;
		}
		if (entity == null)
			throw new IllegalArgumentException("No entity " + q.get("Entity") + " in module " + q.get("Module"));
		Matcher m = FILTER.matcher(q.getOrDefault("Filter", ""));
		if (!m.matches())
			throw new IllegalArgumentException("Bad filter: " + q.get("Filter"));
		List<String[]> conditions = new ArrayList<>();
		if (m.group(1) != null)
			for (String c : m.group(1).split("(?i)\\s+AND\\s+"))
			{
				Matcher cm = CONDITION.matcher(c);
				if (!cm.matches())
					throw new IllegalArgumentException("Bad condition: " + c);
				conditions.add(new String[] { cm.group(1), cm.group(2), cm.group(3) != null ? cm.group(3).replace("''", "'") : cm.group(4) });
			}
		List<Element> rows = new ArrayList<>();
		NodeList rl = entity.getElementsByTagName("Row");
		for (int i = 0; i < rl.getLength(); i++)
		{
			Element row = (Element)rl.item(i);
			boolean keep = true;
			for (String[] c : conditions)
				keep &= Holds(Compare(row.getAttribute(c[0]), c[2]), c[1]);
			if (keep)
				rows.add(row);
		}
		if (m.group(2) != null)
			rows.sort((a, b) -> Compare(a.getAttribute(m.group(2)), b.getAttribute(m.group(2))));
		int limit = m.group(3) == null ? rows.size() : Math.min(rows.size(), Integer.parseInt(m.group(3)));
		StringBuilder sb = new StringBuilder("<rdData>");
		for (Element row : rows.subList(0, limit))
		{
			sb.append('<').append(entity.getAttribute("Name"));
			NamedNodeMap atts = row.getAttributes();
			for (int i = 0; i < atts.getLength(); i++)
				sb.append(' ').append(atts.item(i).getNodeName()).append("=\"").append(X(atts.item(i).getNodeValue())).append('"');
			sb.append("/>");
		}
		return sb.append("</rdData>").toString();
	}

	// numbers compare as numbers, other values as text
	private static int Compare(String a, String b)
	{
		try
		{
			return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
		}
		catch (NumberFormatException e)
		{
			return a.compareTo(b);
		}
	}

	private static boolean Holds(int cmp, String op)
	{
		switch (op)
		{
			case "=": return cmp == 0;
			case "<": return cmp < 0;
			case ">": return cmp > 0;
			case "<=": return cmp <= 0;
			case ">=": return cmp >= 0;
			default: return cmp != 0;
		}
	}

	private static String X(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}
}
