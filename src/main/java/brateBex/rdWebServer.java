package brateBex;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import javax.servlet.MultipartConfigElement;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import system.Threading.ThreadAbortException;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

// The start: the web container the engine ran in. Embedded Jetty on 127.0.0.1 serving the application folder,
// with this servlet for the *.aspx pages the engine serves.
public class rdWebServer extends HttpServlet
{
	// Definition elements that a first-commit class builds: element name -> (element, answer element)
	static final Map<String, BiConsumer<XmlElement, XmlElement>> Builders = new LinkedHashMap<>();

	static
	{
		// a DataLayer runs through the data engine; the answer holds its rows
		Builders.put("DataLayer", (ele, result) -> result.AppendChild(result.get_OwnerDocument().ImportNode(new rdDb9(null).xmlGetDataDocument((XmlElement)ele.get_ParentNode(), "DataLayer").get_DocumentElement(), true)));
	}

	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		String appPath = args.length > 1 ? args[1] : "src/main/webapp";
		Server server = Start(port, appPath);
		System.out.println("brateBex serving " + appPath + " on http://127.0.0.1:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort() + "/");
		server.join();
	}

	// Starts the server (port 0: a free port) and returns it running
	public static Server Start(int port, String appPath) throws Exception
	{
		File app = new File(appPath).getAbsoluteFile();
		System.setProperty("brateBex.appPath", app.getPath() + File.separator);
		// the application's writable folders, as the installer makes them
		for (String folder : new String[] {"rdDownload", "rdDataCache", "rdTemplate/rdDownload"})
			new File(app, folder).mkdirs();
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		connector.setPort(port);
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.setContextPath("/");
		context.setResourceBase(app.getPath());
		ServletHolder pages = new ServletHolder(new rdWebServer());
		pages.getRegistration().setMultipartConfig(new MultipartConfigElement(System.getProperty("java.io.tmpdir")));
		context.addServlet(pages, "*.aspx");
		context.addServlet(DefaultServlet.class, "/");
		server.setHandler(context);
		server.start();
		return server;
	}

	@Override
	protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException
	{
		HttpContext.Bind(req, resp, getServletContext());
		try
		{
			if (req.getSession(false) == null)
			{
				req.getSession(true);
				rdSession.SessionStart();
			}
			String page = req.getServletPath().toLowerCase();
			if (page.endsWith("/rdpage.aspx"))
			{
				HttpContext.get_Current().get_Response().set_ContentType("text/xml");
				HttpContext.get_Current().get_Response().Write(BuildReport(req.getParameter("rdReport")).get_OuterXml());
			}
			else if (page.endsWith("/rdprocess.aspx"))
				new ActionProcessor().ProcessAction(null, false);
			else if (page.endsWith("/rdtemplate/rdcomboloader.aspx"))
				new rdComboLoader().ProcessRequest();
			else if (page.endsWith("/rdtemplate/rdwidget/rdwidget.aspx") && req.getParameter("rdGetWidgetSample") != null)
				WidgetBuilder.RespondWithWidgetSample();
			else if (page.endsWith("/rdtemplate/rdwidget/rdwidget.aspx"))
			{
				// the widget's body is the report's answer
				XmlDocument body = new XmlDocument();
				body.LoadXml("<html><body><div id=\"rdMainBody\">" + BuildReport(req.getParameter("rdReport")).get_OuterXml() + "</div></body></html>");
				new WidgetBuilder(new rdDebug()).BuildResponse(body);
			}
			else if (page.endsWith("/rdchart2.aspx"))
				new ImageMapReturn().ReturnImageMap();
			else if (page.endsWith("/rddebug.aspx"))
				HttpContext.get_Current().get_Response().Write(rdDebug.GetSessionMessages().get_OuterXml());
			else if (page.endsWith("/rdtemplate/rdgetsecurekey.aspx"))
				HttpContext.get_Current().get_Response().Write(new rdSecureKeyAuthorization().GetSecureKey());
			else
				resp.sendError(404);
		}
		catch (ThreadAbortException e)
		{
			// Response.End()
		}
		finally
		{
			HttpContext.Unbind();
		}
	}

	// Hands each element that a first-commit class builds to its builder, in document order; a built element's
	// children are its builder's (a chart's or a join's DataLayer)
	static void Build(XmlElement ele, XmlElement answer)
	{
		BiConsumer<XmlElement, XmlElement> builder = Builders.get(ele.get_Name());
		if (builder != null)
		{
			XmlElement result = answer.get_OwnerDocument().CreateElement(ele.get_Name());
			if (ele.GetAttribute("ID").length() > 0)
				result.SetAttribute("ID", ele.GetAttribute("ID"));
			answer.AppendChild(result);
			try
			{
				builder.accept(ele, result);
			}
			catch (LicenseException e)
			{
				result.SetAttribute("Error", e.getMessage());
			}
			return;
		}
		for (XmlNode child = ele.get_FirstChild(); child != null; child = child.get_NextSibling())
			if (child instanceof XmlElement)
				Build((XmlElement)child, answer);
	}

	// rdPage.aspx: loads the report definition and answers with what its elements produce
	static XmlDocument BuildReport(String sReport)
	{
		rdState st = new rdState();
		rdDebug dbug = new rdDebug();
		dbug.NewTransaction(false, false);
		dbug.AddDebugMessage("Report", "Start", sReport, null, null);
		// the session's security, loaded once as ActionProcessor does
		if (HttpContext.get_Current().get_Session().get_Item("rdSecurity") == null)
		{
			XmlDocument settings = new XmlDocument();
			settings.LoadXml(st.sGetDefinition("_Settings", "Reports", true, false, false, true, null, false));
			HttpContext.get_Current().get_Session().set_Item("rdSecurity", new rdSecurity(settings));
		}
		XmlDocument def = new XmlDocument();
		def.LoadXml(st.sGetDefinition(sReport, "Reports", false, false, false, true, null, false));
		XmlDocument answer = new XmlDocument();
		answer.LoadXml("<rdPage/>");
		answer.get_DocumentElement().SetAttribute("Report", sReport);
		Build(def.get_DocumentElement(), answer.get_DocumentElement());
		return answer;
	}
}
