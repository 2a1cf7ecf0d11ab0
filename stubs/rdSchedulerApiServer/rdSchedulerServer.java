// Stand-in for the maker's task scheduler service (rdSchedulerApiServer, .NET Remoting on port 56982): a loopback HTTP server keeping a task list for rdScheduler.
package rdSchedulerApiServer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

// GET /rdScheduler?Method=PassKey|QueryTasks&PassKey=..&Query=<Query .../>; a wrong pass key gets 403.
// QueryTasks answers the tasks whose TaskID, ApplicationID, TaskName, CustomColumn1, CustomColumn2 and RunAs equal
// those the query names; TaskResultErrorMessage is only given when the query has IncludeTaskResultErrorMessage="True".
public class rdSchedulerServer
{
	static final String[] KEYS = { "TaskID", "ApplicationID", "TaskName", "CustomColumn1", "CustomColumn2", "RunAs" };
	private final HttpServer server;
	private final String passKey;
	private final Document tasks;

	// port 0 takes a free port; tasksXml: <Tasks><Task TaskID=".." TaskName=".." .../>...</Tasks>
	public rdSchedulerServer(int port, String passKey, String tasksXml) throws java.io.IOException
	{
		this.passKey = passKey == null ? "" : passKey;
		this.tasks = parse(tasksXml == null || tasksXml.trim().isEmpty() ? "<Tasks/>" : tasksXml);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/rdScheduler", this::handle);
	}

	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 56982;
		String xml = args.length > 2 ? new String(Files.readAllBytes(Paths.get(args[2])), StandardCharsets.UTF_8) : null;
		rdSchedulerServer s = new rdSchedulerServer(port, args.length > 1 ? args[1] : "", xml);
		s.Start();
		System.out.println("scheduler stand-in on 127.0.0.1:" + s.get_Port());
	}

	public void Start()
	{
		server.start();
	}

	public void Stop()
	{
		server.stop(0);
	}

	public int get_Port()
	{
		return server.getAddress().getPort();
	}

	// adds a task: its attributes are the task's columns
	public synchronized void AddTask(Map<String, String> columns)
	{
		Element t = tasks.createElement("Task");
		columns.forEach(t::setAttribute);
		tasks.getDocumentElement().appendChild(t);
	}

	private void handle(HttpExchange ex) throws java.io.IOException
	{
		Map<String, String> q = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		if (raw != null)
			for (String p : raw.split("&"))
			{
				int eq = p.indexOf('=');
				if (eq > 0)
					q.put(URLDecoder.decode(p.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(eq + 1), StandardCharsets.UTF_8));
			}
		int status = 200;
		String answer;
		try
		{
			if (!passKey.equals(q.getOrDefault("PassKey", "")))
			{
				status = 403;
				answer = "The PassKey is invalid.";
			}
			else if ("PassKey".equals(q.get("Method")))
				answer = "OK";
			else if ("QueryTasks".equals(q.get("Method")))
				answer = QueryTasks(q.getOrDefault("Query", "<Query/>"));
			else
			{
				status = 400;
				answer = "Unknown method " + q.get("Method");
			}
		}
		catch (Exception e)
		{
			status = 500;
			answer = String.valueOf(e.getMessage());
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", status == 200 && answer.startsWith("<") ? "text/xml; charset=utf-8" : "text/plain; charset=utf-8");
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody())
		{
			out.write(body);
		}
	}

	// the matching tasks as <Tasks><Task .../>...</Tasks>
	public synchronized String QueryTasks(String queryXml) throws Exception
	{
		Element query = parse(queryXml).getDocumentElement();
		boolean withError = "true".equalsIgnoreCase(query.getAttribute("IncludeTaskResultErrorMessage"));
		Document out = parse("<Tasks/>");
		for (Node n = tasks.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n.getNodeType() != Node.ELEMENT_NODE)
				continue;
			Element t = (Element) n;
			boolean match = true;
			for (String k : KEYS)
				if (query.hasAttribute(k) && !query.getAttribute(k).equals(t.getAttribute(k)))
					match = false;
			if (!match)
				continue;
			Element copy = (Element) out.importNode(t, false);
			if (!withError)
				copy.removeAttribute("TaskResultErrorMessage");
			out.getDocumentElement().appendChild(copy);
		}
		StringWriter w = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(out.getDocumentElement()), new StreamResult(w));
		String s = w.toString();
		return s.startsWith("<?xml") ? s.substring(s.indexOf("?>") + 2) : s;
	}

	private static Document parse(String xml) throws java.io.IOException
	{
		try
		{
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		}
		catch (Exception e)
		{
			throw new java.io.IOException("Bad XML: " + e.getMessage(), e);
		}
	}
}
