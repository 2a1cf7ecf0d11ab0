// Loopback stand-in for the outside services of rdConnector: Google Sheets, LDAP, Salesforce, SimpleDB, Twitter (HTTP, data from an XML file).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One HTTP server for the services the rdConnector stand-ins call. The data file's root holds
 * <Google><Account UserName Password/><Spreadsheet Name Owner><Worksheet Name><Row col="v"/>..,
 * <Ldap><Entry dn=".." attr="v" userPassword=".."/>.., <Salesforce><User UserName Password SecurityToken/><Object Name><Row field="v"/>..,
 * <SimpleDB AccessKey SecretKey><Domain Name><Item Name attr="v"/>.., <Twitter><User ScreenName Password Friends="a,b"/>
 * <Status Id User CreatedAt Text/><DirectMessage Id From To CreatedAt Text/>. Requests (GET; answers XML):
 * spreadsheets.google.com /feeds/list/{sheet}/{worksheet|default}/private/full?user&password&sq&orderby=column:c&reverse&max-results (Atom, gsx:*);
 * /ldap/search?user&password&base&scope=base|one|sub&filter&attrs&limit (SearchResult/Entry), /ldap/bind?user&password (BindResult Success);
 * login.salesforce.com /services/data/query?user&password&q=SOQL&limit (QueryResult: Column Name.., Record/Value..);
 * sdb.amazonaws.com /?Action=Select&SelectExpression&AWSAccessKeyId&Signature (version 2, HmacSHA256) (SelectResponse);
 * api.twitter.com /1/search.xml?q, /1/statuses/user_timeline.xml?screen_name, /1/statuses/friends_timeline.xml,
 * /1/direct_messages.xml, /1/direct_messages/sent.xml (count; user and password where the account is needed).
 */
public class ConnectorServer
{
	public static final String[] HOSTS = { "spreadsheets.google.com", "login.salesforce.com", "sdb.amazonaws.com", "api.twitter.com" };
	private static final Pattern TOKEN = Pattern.compile("\\s*(?:`([^`]*)`|'((?:[^'\\\\]|\\\\.|'')*)'|\"((?:[^\"\\\\]|\\\\.)*)\"|(<=|>=|!=|<>|=|<|>|\\(|\\)|,)|([^\\s()=<>!,'\"`]+))");
	private final Element data;

	private ConnectorServer(Element data)
	{
		this.data = data;
	}

	/** Starts the server on 127.0.0.1:port (0 = any free port) answering from the data file; stop it with stop(0). */
	public static HttpServer Start(int port, String dataFile) throws Exception
	{
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		ConnectorServer cs = new ConnectorServer(f.newDocumentBuilder().parse(new File(dataFile)).getDocumentElement());
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", cs::Handle);
		server.start();
		return server;
	}

	/** The brateBex.hosts value sending the services' hosts (and any other, e.g. an LDAP server's) to this server. */
	public static String Hosts(HttpServer server, String... moreHosts)
	{
		StringBuilder sb = new StringBuilder();
		List<String> all = new ArrayList<>(List.of(HOSTS));
		all.addAll(List.of(moreHosts));
		for (String h : all)
			sb.append(sb.length() == 0 ? "" : ",").append(h).append("=127.0.0.1:").append(server.getAddress().getPort());
		return sb.toString();
	}

	/** java standin.ConnectorServer PORT DATAFILE [LDAPHOST..]: runs until killed and prints the brateBex.hosts value. */
	public static void main(String[] args) throws Exception
	{
		HttpServer s = Start(Integer.parseInt(args[0]), args[1]);
		System.out.println(Hosts(s, java.util.Arrays.copyOfRange(args, 2, args.length)));
	}

	private static class Fault extends RuntimeException
	{
		final int status;

		Fault(int status, String message)
		{
			super(message);
			this.status = status;
		}
	}

	private void Handle(HttpExchange ex) throws IOException
	{
		int status = 200;
		String body;
		try
		{
			Map<String, String> q = new TreeMap<>();
			String raw = ex.getRequestURI().getRawQuery();
			if (raw != null)
				for (String kv : raw.split("&"))
				{
					int eq = kv.indexOf('=');
					if (eq > 0)
						q.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
				}
			String path = ex.getRequestURI().getRawPath();
			if (path.startsWith("/feeds/list/"))
				body = Google(path.split("/"), q);
			else if (path.startsWith("/ldap/"))
				body = Ldap(path, q);
			else if (path.equals("/services/data/query"))
				body = Salesforce(q);
			else if (path.equals("/") && q.containsKey("Action"))
				body = SimpleDB(q);
			else if (path.startsWith("/1/"))
				body = Twitter(path, q);
			else
				throw new Fault(404, "Not Found");
		}
		catch (Fault e)
		{
			status = e.status;
			body = "<Error>" + X(e.getMessage()) + "</Error>";
		}
		catch (RuntimeException e)
		{
			status = 400;
			body = "<Error>" + X(String.valueOf(e.getMessage())) + "</Error>";
		}
		byte[] b = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, b.length);
		try (OutputStream os = ex.getResponseBody())
		{
			os.write(b);
		}
	}

	// ---------- services ----------

	private String Google(String[] parts, Map<String, String> q)
	{
		if (parts.length < 5)
			throw new Fault(404, "Not Found");
		Element acc = Find(Kids(Section("Google"), "Account"), "UserName", q.get("user"));
		// The account is checked against user and password query parameters, unlike the Google
		// list feed, which takes an authorization token in a request header and never a password
		// in the URL.
		if (acc == null || !acc.getAttribute("Password").equals(q.getOrDefault("password", "")))
			throw new Fault(401, "Unauthorized");
		Element sheet = Find(Kids(Section("Google"), "Spreadsheet"), "Name", URLDecoder.decode(parts[3], StandardCharsets.UTF_8));
		if (sheet == null || sheet.hasAttribute("Owner") && !sheet.getAttribute("Owner").equalsIgnoreCase(acc.getAttribute("UserName")))
			throw new Fault(404, "Spreadsheet not found");
		String ws = URLDecoder.decode(parts[4], StandardCharsets.UTF_8);
		List<Element> sheets = Kids(sheet, "Worksheet");
		Element work = ws.equals("default") && !sheets.isEmpty() ? sheets.get(0) : Find(sheets, "Name", ws);
		if (work == null)
			throw new Fault(404, "Worksheet not found");
		// columns are named like the list feed: lower case, without spaces and punctuation but '-' and '.'
		List<Map<String, String>> rows = new ArrayList<>();
		for (Element r : Kids(work, "Row"))
		{
			Map<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
			for (Map.Entry<String, String> e : Attrs(r).entrySet())
				m.put(e.getKey().toLowerCase().replaceAll("[^a-z0-9.-]", "").replaceFirst("^(?=[0-9.-]|$)", "_"), e.getValue());
			rows.add(m);
		}
		rows = Where(rows, q.get("sq"), q.get("orderby") == null ? null : q.get("orderby").replaceFirst("^column:", ""), "true".equals(q.get("reverse")), Limit(q.get("max-results")));
		StringBuilder sb = new StringBuilder("<feed xmlns=\"http://www.w3.org/2005/Atom\" xmlns:gsx=\"http://schemas.google.com/spreadsheets/2006/extended\"><title>" + X(work.getAttribute("Name")) + "</title>");
		for (Map<String, String> m : rows)
		{
			sb.append("<entry>");
			for (Map.Entry<String, String> e : m.entrySet())
				sb.append("<gsx:").append(e.getKey()).append('>').append(X(e.getValue())).append("</gsx:").append(e.getKey()).append('>');
			sb.append("</entry>");
		}
		return sb.append("</feed>").toString();
	}

	private String Ldap(String path, Map<String, String> q)
	{
		List<Element> entries = Kids(Section("Ldap"), "Entry");
		String user = q.getOrDefault("user", "");
		Element bound = Find(entries, "dn", Dn(user));
		// LDAP search and bind come here as HTTP GETs answered with XML, unlike LDAP itself, which
		// is its own protocol with its own bind operation.
		boolean ok = user.isEmpty() ? !path.equals("/ldap/bind") : bound != null && bound.hasAttribute("userPassword") && bound.getAttribute("userPassword").equals(q.getOrDefault("password", ""));
		if (path.equals("/ldap/bind"))
			return "<BindResult Success=\"" + (ok ? "True" : "False") + "\"/>";
		if (!path.equals("/ldap/search"))
			throw new Fault(404, "Not Found");
		if (!ok)
			throw new Fault(401, "Invalid credentials");
		String base = Dn(q.getOrDefault("base", "")), scope = q.getOrDefault("scope", "sub");
		int[] pos = { 0 };
		String filter = q.getOrDefault("filter", "(objectClass=*)");
		StringBuilder sb = new StringBuilder("<SearchResult>");
		int n = 0, limit = Limit(q.get("limit"));
		for (Element e : entries)
		{
			String dn = Dn(e.getAttribute("dn"));
			String parent = dn.indexOf(',') < 0 ? "" : dn.substring(dn.indexOf(',') + 1);
			boolean inScope = scope.equals("base") ? dn.equals(base) : scope.equals("one") ? parent.equals(base) : base.isEmpty() || dn.equals(base) || dn.endsWith("," + base);
			pos[0] = 0;
			if (!inScope || !LdapMatch(filter, pos, Attrs(e)) || n++ == limit)
				continue;
			sb.append("<Entry");
			for (Map.Entry<String, String> a : Attrs(e).entrySet())
				if (!a.getKey().equalsIgnoreCase("userPassword") && (q.getOrDefault("attrs", "").isEmpty() || a.getKey().equals("dn") || (',' + q.get("attrs").toLowerCase() + ',').replace(" ", "").contains(',' + a.getKey().toLowerCase() + ',')))
					sb.append(' ').append(a.getKey()).append("=\"").append(X(a.getValue())).append('"');
			sb.append("/>");
		}
		return sb.append("</SearchResult>").toString();
	}

	private String Salesforce(Map<String, String> q)
	{
		Element u = Find(Kids(Section("Salesforce"), "User"), "UserName", q.get("user"));
		// The password joined with the security token is checked on the query call itself, unlike
		// the Salesforce REST query, which takes a session token from a separate login in its
		// Authorization header.
		if (u == null || !(u.getAttribute("Password") + u.getAttribute("SecurityToken")).equals(q.getOrDefault("password", "")))
			throw new Fault(401, "INVALID_LOGIN: Invalid username, password, security token; or user locked out.");
		List<String> cols = new ArrayList<>();
		List<Map<String, String>> rows = Select(q.getOrDefault("q", ""), Section("Salesforce"), "Object", cols, Limit(q.get("limit")));
		StringBuilder sb = new StringBuilder("<QueryResult size=\"" + rows.size() + "\">");
		for (String c : cols)
			sb.append("<Column Name=\"").append(X(c)).append("\"/>");
		for (Map<String, String> r : rows)
		{
			sb.append("<Record>");
			for (String c : cols)
				sb.append(r.containsKey(c) ? "<Value>" + X(r.get(c)) + "</Value>" : "<Value Null=\"True\"/>");
			sb.append("</Record>");
		}
		return sb.append("</QueryResult>").toString();
	}

	private String SimpleDB(Map<String, String> q)
	{
		Element sdb = Section("SimpleDB");
		if (!q.getOrDefault("AWSAccessKeyId", "").equals(sdb.getAttribute("AccessKey")))
			throw new Fault(403, "InvalidClientTokenId");
		Map<String, String> unsigned = new TreeMap<>(q);
		unsigned.remove("Signature");
		// Only the access key and the signature are checked here; SimpleDB also requires
		// parameters such as Timestamp, SignatureVersion and SignatureMethod, and those are not
		// checked in this stub.
		if (!Sign(sdb.getAttribute("SecretKey"), "sdb.amazonaws.com", unsigned).equals(q.get("Signature")))
			throw new Fault(403, "SignatureDoesNotMatch");
		if (!"Select".equals(q.get("Action")))
			throw new Fault(400, "InvalidAction");
		List<String> cols = new ArrayList<>();
		// Every matching item comes back in one response, unlike SimpleDB, whose Select answers at
		// most 100 items by default and hands over a NextToken for the rest.
		List<Map<String, String>> rows = Select(q.getOrDefault("SelectExpression", ""), sdb, "Domain", cols, Integer.MAX_VALUE);
		StringBuilder sb = new StringBuilder("<SelectResponse xmlns=\"http://sdb.amazonaws.com/doc/2009-04-15/\"><SelectResult>");
		for (Map<String, String> r : rows)
		{
			sb.append("<Item><Name>").append(X(r.getOrDefault("itemName()", r.getOrDefault("Name", "")))).append("</Name>");
			for (Map.Entry<String, String> e : r.entrySet())
				if (!e.getKey().equals("itemName()") && (cols.contains("*") || cols.contains(e.getKey())))
					sb.append("<Attribute><Name>").append(X(e.getKey())).append("</Name><Value>").append(X(e.getValue())).append("</Value></Attribute>");
			sb.append("</Item>");
		}
		return sb.append("</SelectResult></SelectResponse>").toString();
	}

	/** Signature version 2 of a GET to https://host/ with these parameters (also used by the rdSimpleDB stand-in). */
	public static String Sign(String secretKey, String host, Map<String, String> parameters)
	{
		StringBuilder sb = new StringBuilder("GET\n" + host + "\n/\n");
		for (Map.Entry<String, String> e : new TreeMap<>(parameters).entrySet())
			sb.append(sb.charAt(sb.length() - 1) == '\n' ? "" : "&").append(Rfc3986(e.getKey())).append('=').append(Rfc3986(e.getValue()));
		try
		{
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			return Base64.getEncoder().encodeToString(mac.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8)));
		}
		catch (java.security.GeneralSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static String Rfc3986(String s)
	{
		return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
	}

	private String Twitter(String path, Map<String, String> q)
	{
		Element tw = Section("Twitter");
		int limit = Limit(q.getOrDefault("count", q.get("rpp")));
		List<Element> items = new ArrayList<>();
		if (!List.of("/1/search.xml", "/1/statuses/user_timeline.xml", "/1/statuses/friends_timeline.xml", "/1/direct_messages.xml", "/1/direct_messages/sent.xml").contains(path))
			throw new Fault(404, "Not Found");
		boolean messages = path.startsWith("/1/direct_messages");
		Element me = null;
		if (!path.equals("/1/search.xml") && !(path.equals("/1/statuses/user_timeline.xml") && q.containsKey("screen_name")))
		{
			// The account is taken from user and password query parameters, unlike the Twitter
			// API, which took credentials in the Authorization header.
			me = Find(Kids(tw, "User"), "ScreenName", q.get("user"));
			if (me == null || !me.getAttribute("Password").equals(q.getOrDefault("password", "")))
				throw new Fault(401, "Could not authenticate you.");
		}
		String who = me == null ? q.getOrDefault("screen_name", "") : me.getAttribute("ScreenName");
		String friends = "," + (me == null ? "" : me.getAttribute("Friends").replace(" ", "")) + "," + who + ",";
		for (Element e : Kids(tw, messages ? "DirectMessage" : "Status"))
		{
			String text = e.getAttribute("Text").toLowerCase(), user = e.getAttribute("User");
			boolean take = switch (path)
			{
				case "/1/search.xml" -> java.util.Arrays.stream(q.getOrDefault("q", "").toLowerCase().split("\\s+")).allMatch(text::contains);
				case "/1/statuses/user_timeline.xml" -> user.equalsIgnoreCase(who);
				case "/1/statuses/friends_timeline.xml" -> friends.toLowerCase().contains("," + user.toLowerCase() + ",");
				case "/1/direct_messages.xml" -> e.getAttribute("To").equalsIgnoreCase(who);
				default -> e.getAttribute("From").equalsIgnoreCase(who);
			};
			if (take)
				items.add(e);
		}
		items.sort(Comparator.comparingLong((Element e) -> Long.parseLong(e.getAttribute("Id"))).reversed());
		StringBuilder sb = new StringBuilder(messages ? "<direct-messages type=\"array\">" : "<statuses type=\"array\">");
		for (Element e : items.subList(0, Math.min(limit, items.size())))
			if (messages)
				sb.append("<direct_message><id>").append(e.getAttribute("Id")).append("</id><text>").append(X(e.getAttribute("Text"))).append("</text><sender_screen_name>").append(X(e.getAttribute("From"))).append("</sender_screen_name><recipient_screen_name>").append(X(e.getAttribute("To"))).append("</recipient_screen_name><created_at>").append(X(e.getAttribute("CreatedAt"))).append("</created_at></direct_message>");
			else
				sb.append("<status><created_at>").append(X(e.getAttribute("CreatedAt"))).append("</created_at><id>").append(e.getAttribute("Id")).append("</id><text>").append(X(e.getAttribute("Text"))).append("</text><user><screen_name>").append(X(e.getAttribute("User"))).append("</screen_name></user></status>");
		return sb.append(messages ? "</direct-messages>" : "</statuses>").toString();
	}

	// ---------- SELECT and WHERE (SOQL, SimpleDB select, the list feed's sq) ----------

	// SELECT cols FROM name [WHERE expr] [ORDER BY col [ASC|DESC]] [LIMIT n] over the data's <kind Name=..> rows;
	// cols gets the select list (count(*) gives one row Count)
	private List<Map<String, String>> Select(String sql, Element section, String kind, List<String> cols, int limit)
	{
		List<String> t = Tokens(sql);
		int[] p = { 0 };
		Expect(t, p, "select");
		while (!Is(t, p, "from"))
		{
			String c = t.get(p[0]++);
			if (p[0] < t.size() && t.get(p[0]).equals("("))
			{
				p[0]++;
				c += "(" + (t.get(p[0]).equals(")") ? "" : t.get(p[0]++)) + ")";
				Expect(t, p, ")");
			}
			cols.add(c);
			if (!Is(t, p, "from"))
				Expect(t, p, ",");
		}
		Expect(t, p, "from");
		String name = t.get(p[0]++);
		Element src = Find(Kids(section, kind), "Name", name);
		if (src == null)
			throw new Fault(404, kind + " " + name + " does not exist.");
		List<Map<String, String>> rows = new ArrayList<>();
		for (Node c = src.getFirstChild(); c != null; c = c.getNextSibling())
			if (c.getNodeType() == Node.ELEMENT_NODE)
			{
				Map<String, String> m = Attrs((Element) c);
				if (kind.equals("Domain"))
					m.put("itemName()", m.remove("Name"));
				rows.add(m);
			}
		List<Map<String, String>> keep = new ArrayList<>();
		boolean where = Is(t, p, "where");
		int start = where ? ++p[0] : p[0];
		for (Map<String, String> r : rows)
		{
			p[0] = start;
			if (!where || Or(t, p, r))
				keep.add(r);
		}
		if (where && rows.isEmpty())
			Or(t, p, new TreeMap<>());
		String order = null;
		boolean desc = false;
		if (Is(t, p, "order"))
		{
			p[0]++;
			Expect(t, p, "by");
			order = t.get(p[0]++);
			desc = Is(t, p, "desc");
			if (desc || Is(t, p, "asc"))
				p[0]++;
		}
		if (Is(t, p, "limit"))
		{
			p[0]++;
			limit = Math.min(limit, Integer.parseInt(t.get(p[0]++)));
		}
		if (p[0] < t.size())
			throw new Fault(400, "Unexpected '" + t.get(p[0]) + "' in the query.");
		keep = Where(keep, null, order, desc, limit);
		if (cols.size() == 1 && cols.get(0).equalsIgnoreCase("count(*)"))
		{
			Map<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
			m.put("Count", String.valueOf(keep.size()));
			m.put("itemName()", "Domain");
			cols.set(0, "Count");
			return List.of(m);
		}
		return keep;
	}

	// filters by the condition (null = all), sorts by the column (null = none) and cuts to the limit
	private List<Map<String, String>> Where(List<Map<String, String>> rows, String cond, String order, boolean desc, int limit)
	{
		List<Map<String, String>> keep = new ArrayList<>();
		List<String> t = cond == null || cond.isBlank() ? null : Tokens(cond);
		for (Map<String, String> r : rows)
		{
			int[] p = { 0 };
			if (t == null || Or(t, p, r))
				keep.add(r);
			if (t != null && p[0] < t.size())
				throw new Fault(400, "Unexpected '" + t.get(p[0]) + "' in the condition.");
		}
		if (order != null && !order.isEmpty())
		{
			Comparator<Map<String, String>> c = (a, b) -> Compare(a.get(order), b.get(order));
			keep.sort(desc ? c.reversed() : c);
		}
		return keep.subList(0, Math.min(limit, keep.size()));
	}

	private static List<String> Tokens(String s)
	{
		List<String> t = new ArrayList<>();
		Matcher m = TOKEN.matcher(s);
		int at = 0;
		while (at < s.length() && m.find(at) && m.start() == at)
		{
			// quoted values keep a leading quote mark so that they are never taken for names or keywords
			t.add(m.group(1) != null ? m.group(1) : m.group(2) != null ? "'" + m.group(2).replace("''", "'").replaceAll("\\\\(.)", "$1") : m.group(3) != null ? "'" + m.group(3).replaceAll("\\\\(.)", "$1") : m.group(4) != null ? m.group(4) : m.group(5));
			at = m.end();
		}
		if (s.substring(at).trim().length() > 0)
			throw new Fault(400, "Cannot read the query at '" + s.substring(at) + "'.");
		return t;
	}

	private static boolean Is(List<String> t, int[] p, String word)
	{
		return p[0] < t.size() && t.get(p[0]).equalsIgnoreCase(word);
	}

	private static void Expect(List<String> t, int[] p, String word)
	{
		if (!Is(t, p, word))
			throw new Fault(400, "Expected '" + word + "' in the query.");
		p[0]++;
	}

	private static boolean Or(List<String> t, int[] p, Map<String, String> r)
	{
		boolean b = And(t, p, r);
		while (Is(t, p, "or"))
		{
			p[0]++;
			b |= And(t, p, r);
		}
		return b;
	}

	private static boolean And(List<String> t, int[] p, Map<String, String> r)
	{
		boolean b = Not(t, p, r);
		while (Is(t, p, "and"))
		{
			p[0]++;
			b &= Not(t, p, r);
		}
		return b;
	}

	private static boolean Not(List<String> t, int[] p, Map<String, String> r)
	{
		if (Is(t, p, "not"))
		{
			p[0]++;
			return !Not(t, p, r);
		}
		if (Is(t, p, "("))
		{
			p[0]++;
			boolean b = Or(t, p, r);
			Expect(t, p, ")");
			return b;
		}
		if (p[0] + 1 >= t.size())
			throw new Fault(400, "The condition ends too early.");
		String name = t.get(p[0]++);
		if (Is(t, p, "("))
		{
			p[0]++;
			Expect(t, p, ")");
			name += "()";
		}
		if (p[0] >= t.size())
			throw new Fault(400, "The condition ends too early.");
		String v = Blank(r.get(name)), op = t.get(p[0]++).toLowerCase();
		if (op.equals("is"))
		{
			boolean not = Is(t, p, "not");
			if (not)
				p[0]++;
			Expect(t, p, "null");
			return (v == null) != not;
		}
		if (op.equals("in") || op.equals("not") && Is(t, p, "in"))
		{
			if (op.equals("not"))
				p[0]++;
			Expect(t, p, "(");
			boolean in = false;
			do
				in |= v != null && Compare(v, Value(t.get(p[0]++))) == 0;
			while (Is(t, p, ",") && ++p[0] > 0);
			Expect(t, p, ")");
			return in != op.equals("not");
		}
		if (p[0] >= t.size())
			throw new Fault(400, "The condition ends too early.");
		String w = Value(t.get(p[0]++));
		if (op.equals("like"))
			return v != null && v.toLowerCase().matches(("\\Q" + w.toLowerCase() + "\\E").replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q"));
		if (v == null || w == null)
			return op.equals("!=") || op.equals("<>") ? (v == null) != (w == null) : op.equals("=") && v == w;
		int c = Compare(v, w);
		return switch (op)
		{
			case "=" -> c == 0;
			case "!=", "<>" -> c != 0;
			case "<" -> c < 0;
			case ">" -> c > 0;
			case "<=" -> c <= 0;
			case ">=" -> c >= 0;
			default -> throw new Fault(400, "Unknown operator '" + op + "'.");
		};
	}

	private static String Value(String token)
	{
		return token.startsWith("'") ? token.substring(1) : token.equalsIgnoreCase("null") ? null : token;
	}

	private static String Blank(String s)
	{
		return s == null || s.isEmpty() ? null : s;
	}

	// numbers by value, else text ignoring case; missing values first
	private static int Compare(String a, String b)
	{
		if (a == null || b == null)
			return a == null ? (b == null ? 0 : -1) : 1;
		try
		{
			return new java.math.BigDecimal(a.trim()).compareTo(new java.math.BigDecimal(b.trim()));
		}
		catch (NumberFormatException e)
		{
			return a.compareToIgnoreCase(b);
		}
	}

	// ---------- LDAP filters (RFC 4515) ----------

	private static boolean LdapMatch(String f, int[] p, Map<String, String> entry)
	{
		if (p[0] >= f.length() || f.charAt(p[0]) != '(')
			throw new Fault(400, "Bad search filter");
		char c = f.charAt(++p[0]);
		boolean b;
		if (c == '&' || c == '|')
		{
			p[0]++;
			b = c == '&';
			while (p[0] < f.length() && f.charAt(p[0]) == '(')
				b = c == '&' ? LdapMatch(f, p, entry) & b : LdapMatch(f, p, entry) | b;
		}
		else if (c == '!')
		{
			p[0]++;
			b = !LdapMatch(f, p, entry);
		}
		else
		{
			int end = f.indexOf(')', p[0]);
			if (end < 0)
				throw new Fault(400, "Bad search filter");
			// The attribute part accepts no ':', so an extensible match such as (cn:dn:=x) is
			// refused as a bad filter in this stub, while RFC 4515 allows it.
			Matcher m = Pattern.compile("([A-Za-z0-9;.-]+)(~=|>=|<=|=)(.*)").matcher(f.substring(p[0], end));
			if (!m.matches())
				throw new Fault(400, "Bad search filter");
			p[0] = end;
			String v = entry.get(m.group(1)), op = m.group(2), want = m.group(3);
			b = false;
			for (String one : v == null ? new String[0] : v.split(";"))
			{
				if (op.equals("=") && want.contains("*"))
				{
					StringBuilder rx = new StringBuilder();
					for (String part : want.split("\\*", -1))
						rx.append(rx.length() == 0 ? "" : ".*").append(Pattern.quote(Unescape(part).toLowerCase()));
					b |= one.toLowerCase().matches(rx.toString());
				}
				else
				{
					int cmp = Compare(one, Unescape(want));
					// The ~= operator is treated as plain equality here, while RFC 4515 leaves
					// approximate matching to the server's own rules.
					b |= op.equals(">=") ? cmp >= 0 : op.equals("<=") ? cmp <= 0 : cmp == 0;
				}
			}
		}
		if (p[0] >= f.length() || f.charAt(p[0]) != ')')
			throw new Fault(400, "Bad search filter");
		p[0]++;
		return b;
	}

	private static String Unescape(String s)
	{
		Matcher m = Pattern.compile("\\\\([0-9A-Fa-f]{2})").matcher(s);
		StringBuilder sb = new StringBuilder();
		while (m.find())
			m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
		return m.appendTail(sb).toString();
	}

	private static String Dn(String dn)
	{
		return dn.toLowerCase().replaceAll("\\s*([,=])\\s*", "$1").trim();
	}

	// ---------- data ----------

	private Element Section(String name)
	{
		List<Element> l = Kids(data, name);
		if (l.isEmpty())
			throw new Fault(503, "The stand-in has no " + name + " data.");
		return l.get(0);
	}

	private static List<Element> Kids(Element parent, String name)
	{
		List<Element> l = new ArrayList<>();
		NodeList nl = parent.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++)
			if (nl.item(i) instanceof Element && nl.item(i).getNodeName().equals(name))
				l.add((Element) nl.item(i));
		return l;
	}

	// the element whose attribute has that value (ignoring case; dn values compared normalized)
	private static Element Find(List<Element> l, String attr, String value)
	{
		for (Element e : l)
			if (value != null && (attr.equals("dn") ? Dn(e.getAttribute(attr)).equals(value) : e.getAttribute(attr).equalsIgnoreCase(value)))
				return e;
		return null;
	}

	private static Map<String, String> Attrs(Element e)
	{
		Map<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		NamedNodeMap a = e.getAttributes();
		for (int i = 0; i < a.getLength(); i++)
			m.put(a.item(i).getNodeName(), a.item(i).getNodeValue());
		return m;
	}

	private static int Limit(String s)
	{
		return s == null || s.isEmpty() || Integer.parseInt(s) <= 0 ? Integer.MAX_VALUE : Integer.parseInt(s);
	}

	private static String X(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
