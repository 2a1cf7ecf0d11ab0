/*
 * Builds one SOAP 1.1 envelope per operation, posts it and maps the answer back to objects by
 * reflection. Each public operation passes call an operation name, the expected result class and
 * alternating name/value argument pairs. call writes the header blocks from the three header
 * fields, serialises the arguments through write, sends through post and converts the result
 * elements through read. write and read mirror each other: both walk get_/set_ methods, recurse
 * into arrays and nested types, and treat sObject specially so its dynamic fields live in Any. Url
 * and the header fields are read on every call, so set them before the operation that needs them.
 */
package brateBex.SalesforcePartner;

import brateBex.My.MySettings;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import system.ClrUInt8Array;
import system.DateTime;
import system.IO.Stream;
import system.Net.HttpWebRequest;
import system.Net.WebException;
import system.Net.WebRequest;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

// SOAP client of the Salesforce Partner API v9.0 (the wsdl.exe proxy, a SoapHttpClientProtocol in .NET): posts SOAP 1.1
// envelopes to Url through system.Net and reads each <result> of the answer into the SalesforcePartner types by their set_ properties.
public class SforceService extends system.Object implements ITypeableImplementable, Cloneable
{
	/**
	 * Used only when writing; post finds Body and Fault by local name, so any prefix the server
	 * uses is accepted.
	 */
	static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	/**
	 * Default namespace of the envelope, so the operation element and its unprefixed argument
	 * elements fall into it.
	 */
	static final String PARTNER_NS = "urn:partner.soap.sforce.com";
	/**
	 * Bound to the sf prefix, which write uses for every field of an sObject.
	 */
	static final String SOBJECT_NS = "urn:sobject.partner.soap.sforce.com";
	/**
	 * Filled on the first _GetType call and reused afterwards.
	 */
	private static Class selfClass;
	private String url;
	/**
	 * Milliseconds handed to HttpWebRequest.set_Timeout on each post; 100000 is 100 seconds.
	 */
	private int timeout = 100000;
	/**
	 * Each header field, when set, adds its block to every later call; null leaves that block out.
	 */
	private SessionHeader sessionHeaderValueField;
	private QueryOptions queryOptionsValueField;
	private CallOptions callOptionsValueField;

	public Type _GetType() throws ClassNotFoundException
	{
		// Only an exact SforceService instance gets the type description; a subclass gets null
		// because getClass differs.
		return (selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.SforceService")) : selfClass) == this.getClass() ? __Attrib._INSTANCE : null;
	}

	// the endpoint comes from the setting brateBex_WebReference_SforceService
	public SforceService()
	{
		super();
		// Url is read once here, so later changes to the setting do not reach an existing
		// instance.
		this.url = MySettings.get_Default().get_brateBex_WebReference_SforceService();
	}

	public SforceService(ITypeable keepMeNamed)
	{
		// Leaves url null and timeout at 100000; Url must be set before any call, since post hands
		// url to WebRequest.Create.
		super(keepMeNamed);
	}

	public String get_Url()
	{
		return this.url;
	}

	public void set_Url(String value)
	{
		this.url = value;
	}

	public int get_Timeout()
	{
		return this.timeout;
	}

	public void set_Timeout(int value)
	{
		this.timeout = value;
	}

	public SessionHeader get_SessionHeaderValue()
	{
		return this.sessionHeaderValueField;
	}

	public void set_SessionHeaderValue(SessionHeader value)
	{
		this.sessionHeaderValueField = value;
	}

	public QueryOptions get_QueryOptionsValue()
	{
		return this.queryOptionsValueField;
	}

	public void set_QueryOptionsValue(QueryOptions value)
	{
		this.queryOptionsValueField = value;
	}

	public CallOptions get_CallOptionsValue()
	{
		return this.callOptionsValueField;
	}

	public void set_CallOptionsValue(CallOptions value)
	{
		this.callOptionsValueField = value;
	}

	// login does not switch Url or the session itself: the caller sets Url = serverUrl and SessionHeaderValue, as with the .NET proxy
	public LoginResult login(String username, String password)
	{
		// Both arguments become text elements through write, with &, < and > escaped by esc.
		return (LoginResult) call("login", LoginResult.class, "username", username, "password", password);
	}

	public GetUserInfoResult getUserInfo()
	{
		// No arguments, so the body is an empty getUserInfo element; if the answer has no result
		// element, null is returned.
		return (GetUserInfoResult) call("getUserInfo", GetUserInfoResult.class);
	}

	public GetServerTimestampResult getServerTimestamp()
	{
		return (GetServerTimestampResult) call("getServerTimestamp", GetServerTimestampResult.class);
	}

	public QueryResult query(String queryString)
	{
		// The batch size sent with it comes from QueryOptionsValue, and only when its
		// batchSizeSpecified flag is set.
		return (QueryResult) call("query", QueryResult.class, "queryString", queryString);
	}

	public QueryResult queryAll(String queryString)
	{
		return (QueryResult) call("queryAll", QueryResult.class, "queryString", queryString);
	}

	public QueryResult queryMore(String queryLocator)
	{
		return (QueryResult) call("queryMore", QueryResult.class, "queryLocator", queryLocator);
	}

	public SearchResult search(String searchString)
	{
		return (SearchResult) call("search", SearchResult.class, "searchString", searchString);
	}

	public sObject[] retrieve(String fieldList, String sObjectType, String[] ids)
	{
		// ids is an array, so write repeats an ids element per entry; the result elements become
		// the sObject array in answer order.
		return (sObject[]) call("retrieve", sObject[].class, "fieldList", fieldList, "sObjectType", sObjectType, "ids", ids);
	}

	public SaveResult[] create(sObject[] sObjects)
	{
		// Each sObject becomes one sObjects element holding its type, fieldsToNull, Id and Any
		// fields; the result elements map to SaveResult in order.
		return (SaveResult[]) call("create", SaveResult[].class, "sObjects", sObjects);
	}

	public SaveResult[] update(sObject[] sObjects)
	{
		return (SaveResult[]) call("update", SaveResult[].class, "sObjects", sObjects);
	}

	public UpsertResult[] upsert(String externalIDFieldName, sObject[] sObjects)
	{
		return (UpsertResult[]) call("upsert", UpsertResult[].class, "externalIDFieldName", externalIDFieldName, "sObjects", sObjects);
	}

	public DeleteResult[] delete(String[] ids)
	{
		// A null or empty ids array writes no ids element at all, because write skips null and
		// loops zero times.
		return (DeleteResult[]) call("delete", DeleteResult[].class, "ids", ids);
	}

	public ProcessResult[] process(ProcessRequest[] actions)
	{
		return (ProcessResult[]) call("process", ProcessResult[].class, "actions", actions);
	}

	public DescribeGlobalResult describeGlobal()
	{
		return (DescribeGlobalResult) call("describeGlobal", DescribeGlobalResult.class);
	}

	public DescribeSObjectResult describeSObject(String sObjectType)
	{
		return (DescribeSObjectResult) call("describeSObject", DescribeSObjectResult.class, "sObjectType", sObjectType);
	}

	public DescribeLayoutResult describeLayout(String sObjectType, String[] recordTypeIds)
	{
		// A null recordTypeIds writes nothing, so only sObjectType is sent.
		return (DescribeLayoutResult) call("describeLayout", DescribeLayoutResult.class, "sObjectType", sObjectType, "recordTypeIds", recordTypeIds);
	}

	// one SOAP call: the body element <operation> holds the named arguments; the answer's <result> elements become resultType
	private Object call(String operation, Class<?> resultType, Object... args)
	{
		// Declares xsi for the xsi:type attribute of complex arguments and sf for sObject fields;
		// write relies on both prefixes.
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_NS
			+ "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns=\"" + PARTNER_NS + "\" xmlns:sf=\"" + SOBJECT_NS + "\"><soap:Header>");
		if (sessionHeaderValueField != null)
			sb.append("<SessionHeader><sessionId>").append(esc(sessionHeaderValueField.get_sessionId())).append("</sessionId></SessionHeader>");
		// batchSize is written only when batchSizeSpecified is true, so a batch size left
		// unflagged is not sent.
		if (queryOptionsValueField != null && queryOptionsValueField.get_batchSizeSpecified())
			sb.append("<QueryOptions><batchSize>").append(queryOptionsValueField.get_batchSize()).append("</batchSize></QueryOptions>");
		if (callOptionsValueField != null && callOptionsValueField.get_client() != null)
			sb.append("<CallOptions><client>").append(esc(callOptionsValueField.get_client())).append("</client></CallOptions>");
		sb.append("</soap:Header><soap:Body><").append(operation).append('>');
		// args must hold name/value pairs, so i steps by 2; an odd count would hit args[i + 1]
		// past the end.
		for (int i = 0; i < args.length; i += 2)
			write(sb, (String) args[i], args[i + 1]);
		sb.append("</").append(operation).append("></soap:Body></soap:Envelope>");
		Element body = post(sb.toString());
		// The first element under Body is the response wrapper, whatever its name; its result
		// children carry the data.
		Element response = firstChild(body, null);
		if (response == null)
			throw new system.Exception("The SOAP answer to " + operation + " has an empty body.");
		List<Element> results = children(response, "result");
		// For an array type every result becomes one entry, so three result elements give a
		// length-3 array and none gives an empty array, not null; for a single type only the first
		// result is read and none gives null.
		if (resultType.isArray())
		{
			Object array = Array.newInstance(resultType.getComponentType(), results.size());
			for (int i = 0; i < results.size(); i++)
				Array.set(array, i, read(results.get(i), resultType.getComponentType()));
			return array;
		}
		return results.isEmpty() ? null : read(results.get(0), resultType);
	}

	// sends the envelope and returns the Body element of the answer; a Fault becomes an exception
	private Element post(String envelope)
	{
		try
		{
			// A new request per call; the cast needs url to be an HTTP address.
			HttpWebRequest request = (HttpWebRequest) WebRequest.Create(url);
			request.set_Method("POST");
			request.set_ContentType("text/xml; charset=utf-8");
			request.set_Timeout(timeout);
			// Written as UTF-8 to match the content type and the XML declaration.
			request.GetRequestStream().getOutputStream().write(envelope.getBytes(StandardCharsets.UTF_8));
			Stream answer;
			try
			{
				answer = request.GetResponse().GetResponseStream();
			}
			catch (WebException e)
			{
				// a SOAP fault comes with an HTTP error status (500)
				if (e.get_Response() == null || !new String(((system.IO.MemoryStream)e.get_Response().GetResponseStream()).ToArray().getArray(), StandardCharsets.UTF_8).contains("Fault>"))
					throw e;
				// The fault body is then parsed like a normal answer, so the Fault branch below
				// turns it into an exception carrying its faultstring; other HTTP errors were
				// rethrown unchanged.
				answer = e.get_Response().GetResponseStream();
			}
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			// Namespace awareness makes getLocalName return Body, Fault, result and so on; without
			// it getLocalName returns null and children would match nothing.
			f.setNamespaceAware(true);
			Document doc;
			// try-with-resources closes the answer stream once parsing ends.
			try (InputStream in = answer.getInputStream())
			{
				doc = f.newDocumentBuilder().parse(in);
			}
			Element body = firstChild(doc.getDocumentElement(), "Body");
			if (body == null)
				throw new system.Exception("The answer of " + url + " is not a SOAP envelope.");
			Element fault = firstChild(body, "Fault");
			if (fault != null)
			{
				Element s = firstChild(fault, "faultstring");
				// A fault without a faultstring still throws, with a generic message.
				throw new system.Exception(s == null ? "SOAP fault" : s.getTextContent());
			}
			return body;
		}
		catch (RuntimeException e)
		{
			// Runtime exceptions, including the system.Exception thrown above, pass through
			// unwrapped; only checked ones such as parser errors are wrapped below.
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}

	// an argument or property as XML: arrays repeat the element, sObjects and other types write their properties
	private static void write(StringBuilder sb, String name, Object value)
	{
		// Null writes no element, so unset properties and optional arguments are left out rather
		// than sent as nil.
		if (value == null)
			return;
		if (value.getClass().isArray())
		{
			// Each entry gets its own element under the same name, e.g. ids {"a","b"} writes
			// <ids>a</ids><ids>b</ids>; nested arrays flatten the same way.
			for (int i = 0; i < Array.getLength(value); i++)
				write(sb, name, Array.get(value, i));
			return;
		}
		sb.append('<').append(name);
		// Primitives arrive boxed from the varargs or from reflection, so int, double and boolean
		// values are written through String.valueOf.
		if (value instanceof String || value instanceof Boolean || value instanceof Number)
			sb.append('>').append(esc(String.valueOf(value)));
		else if (value instanceof DateTime)
			sb.append('>').append(java.time.Instant.ofEpochMilli(((DateTime) value).toMillis()));
		else if (value instanceof sObject)
		{
			sObject o = (sObject) value;
			// type is written even when null, then as an empty element, because esc turns null
			// into empty text.
			sb.append("><sf:type>").append(esc(o.get_type())).append("</sf:type>");
			if (o.get_fieldsToNull() != null)
				for (String n : o.get_fieldsToNull())
					sb.append("<sf:fieldsToNull>").append(esc(n)).append("</sf:fieldsToNull>");
			if (o.get_Id() != null)
				sb.append("<sf:Id>").append(esc(o.get_Id())).append("</sf:Id>");
			// Any elements are written by local name and inner text only; their attributes and
			// nested markup are not carried over.
			if (o.get_Any() != null)
				for (XmlElement e : o.get_Any())
					sb.append("<sf:").append(e.get_LocalName()).append('>').append(esc(e.get_InnerText())).append("</sf:").append(e.get_LocalName()).append('>');
		}
		else
		{
			// xsi:type is the Java simple class name; every public no-argument get_ method not
			// declared by system.Object becomes a child named after the rest of its name, e.g.
			// get_batchSize gives batchSize, in the order getMethods returns, which Java does not
			// fix.
			sb.append(" xsi:type=\"").append(value.getClass().getSimpleName()).append("\">");
			for (Method m : value.getClass().getMethods())
				if (m.getName().startsWith("get_") && m.getParameterCount() == 0 && m.getDeclaringClass() != system.Object.class)
					try
					{
						// Recursion handles nested types and arrays the same way; a property
						// returning null is skipped by the null check at the top.
						write(sb, m.getName().substring(4), m.invoke(value));
					}
					catch (ReflectiveOperationException e)
					{
						throw new system.Exception(e.getMessage(), e);
					}
		}
		sb.append("</").append(name).append('>');
	}

	// reads an element into type: simple values from the text, arrays from the repeated children, types through set_ properties;
	// the fields of an sObject other than type, Id and fieldsToNull go to its Any elements
	private static Object read(Element e, Class<?> type)
	{
		// An element marked xsi:nil is read as null before any type is looked at.
		if ("true".equals(e.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil")))
			return null;
		// Text of all descendants, trimmed; only the simple types below use it, complex types read
		// their children instead.
		String text = e.getTextContent().trim();
		if (type == String.class)
			return text;
		// Accepts true in any case or 1; anything else, including empty text, is false.
		if (type == boolean.class)
			return "true".equalsIgnoreCase(text) || "1".equals(text);
		if (type == int.class)
			return parseInt(text);
		// Empty text gives 0.0, like the int case; other unparseable text throws
		// NumberFormatException.
		if (type == double.class)
			return text.isEmpty() ? 0.0 : Double.parseDouble(text);
		if (type == DateTime.class)
			return DateTime.fromMillis(java.time.OffsetDateTime.parse(text.endsWith("Z") || text.matches(".*[+-]\\d\\d:\\d\\d$") ? text : text + "Z").toInstant().toEpochMilli());
		if (type == ClrUInt8Array.class)
			return new ClrUInt8Array(java.util.Base64.getMimeDecoder().decode(text));
		try
		{
			// Any other type needs a public no-argument constructor; its child elements are
			// matched to set_ methods by local name.
			Object target = type.getConstructor().newInstance();
			List<XmlElement> any = new ArrayList<>();
			List<String> done = new ArrayList<>();
			for (Element c : children(e, null))
			{
				String name = c.getLocalName();
				// Children without a setter are dropped, except for an sObject, where they are
				// kept as its Any elements.
				Method setter = setter(type, name);
				if (setter == null)
				{
					if (target instanceof sObject)
						any.add((XmlElement) XmlNode.wrap(c));
					continue;
				}
				Class<?> p = setter.getParameterTypes()[0];
				// An array property appears as repeated siblings; the first one reads them all at
				// once and done skips the rest, e.g. three errors children give one array of three
				// set once. Parameter types that are neither simple nor of this package are left
				// unset.
				if (p.isArray())
				{
					if (done.contains(name))
						continue;
					done.add(name);
					List<Element> all = children(e, name);
					Object array = Array.newInstance(p.getComponentType(), all.size());
					for (int i = 0; i < all.size(); i++)
						Array.set(array, i, read(all.get(i), p.getComponentType()));
					setter.invoke(target, array);
				}
				else if (p == int.class || p == String.class || p == boolean.class || p == double.class || p == DateTime.class || p == ClrUInt8Array.class || p.getPackage() == SforceService.class.getPackage())
					setter.invoke(target, read(c, p));
			}
			// set_Any always runs for an sObject, so it gets an empty array rather than null when
			// every child had a setter.
			if (target instanceof sObject)
				((sObject) target).set_Any(any.toArray(new XmlElement[0]));
			return target;
		}
		catch (ReflectiveOperationException ex)
		{
			throw new system.Exception("Cannot read " + type.getSimpleName() + ": " + ex.getMessage(), ex);
		}
	}

	// an int, or the value of an enumeration constant of this package (statusCode, type, ...) named by the text
	private static int parseInt(String text)
	{
		// Empty text reads as 0.
		if (text.isEmpty())
			return 0;
		if (text.matches("-?\\d+"))
			return Integer.parseInt(text);
		// A name is looked up as a public static field on each class in turn; the first class that
		// has it supplies its int value, and a name found in none throws FormatException.
		for (Class<?> c : new Class<?>[] { StatusCode.class, layoutComponentType.class, EmailPriority.class, fieldType.class, soapType.class })
			try
			{
				return c.getField(text).getInt(null);
			}
			catch (ReflectiveOperationException ignored)
			{
			}
		throw new system.FormatException("'" + text + "' is not a number or a known enumeration value.");
	}

	private static Method setter(Class<?> type, String name)
	{
		// Matching is case-sensitive, so a child named id maps only to set_id.
		for (Method m : type.getMethods())
			if (m.getName().equals("set_" + name) && m.getParameterCount() == 1)
				return m;
		return null;
	}

	private static Element firstChild(Element parent, String localName)
	{
		// A null localName takes the first element child of any name.
		List<Element> l = children(parent, localName);
		return l.isEmpty() ? null : l.get(0);
	}

	private static List<Element> children(Element parent, String localName)
	{
		List<Element> l = new ArrayList<>();
		// Only direct children are scanned; text and comment nodes are skipped.
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n.getNodeType() == Node.ELEMENT_NODE && (localName == null || localName.equals(n.getLocalName())))
				l.add((Element) n);
		return l;
	}

	private static String esc(String s)
	{
		// & is replaced first so the entities added for < and > are not escaped again; null
		// becomes empty text.
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * The shared description that _GetType returns.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			super.addTypeData("brateBex.SalesforcePartner.SforceService", "brateBex", 1, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createPropertyData()
		{
			// Lists four properties; Timeout is not among them.
			super.addPropertyData("Url", "System.String", 0, "get_Url", "set_Url", null, null);
			super.addPropertyData("SessionHeaderValue", "brateBex.SalesforcePartner.SessionHeader", 0, "get_SessionHeaderValue", "set_SessionHeaderValue", null, null);
			super.addPropertyData("QueryOptionsValue", "brateBex.SalesforcePartner.QueryOptions", 0, "get_QueryOptionsValue", "set_QueryOptionsValue", null, null);
			super.addPropertyData("CallOptionsValue", "brateBex.SalesforcePartner.CallOptions", 0, "get_CallOptionsValue", "set_CallOptionsValue", null, null);
		}
	}
}
