/*
 * Sends email built from a procedure XML element, using an SMTP connection element from a settings
 * document, through JavaMail. SendMail reads addresses, subject and body from the procedure's
 * attributes, finds the connection, builds the session properties and a MimeMultipart, and then
 * sends either one message or one message per data row when a BulkEmailDataLayer child is present.
 * For "SendHtmlReport" procedures the body comes from the public htmlReport field, which
 * BuildHtmlReportEmailBody parses, rewrites with inline images and stylesheets, and adds as an
 * HTML part. subSetMessageInfo fills in recipients, sender, subject and attachments, and replaces
 * row tokens in bulk mode. The instance fields htmlReport and bWrapImage are shared state read and
 * changed across these calls, and the nested __Attrib class describes the type's members for
 * reflective lookup.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.Guid;
import system.IDisposable;
import system.IO.File;
import system.IO.FileInfo;
import system.IO.FileSystemInfo;
import system.IO.Path;
import system.IO.Stream;
import system.IO.StreamReader;
import system.IO.TextReader;
import system.Net.CredentialCache;
import system.Net.HttpWebRequest;
import system.Net.WebRequest;
import system.Net.WebResponse;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Text.RegularExpressions.Regex;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

/**
 * Holds the report HTML and the image-wrapping flag for one sender; the boxed references passed
 * between its methods let helpers replace the multipart objects that SendMail later puts into the
 * message.
 */
public class rdSendMail extends system.Object implements ITypeableImplementable, Cloneable
{
	/**
	 * Cached Class object for this type, loaded by name the first time _GetType or writeObject
	 * needs it.
	 */
	private static java.lang.Class rdSendMailClass;
	/**
	 * Cached runtime Type for StreamReader, looked up once by StreamReaderOf and reused
	 * afterwards.
	 */
	private static system.Type streamReaderType;
	/**
	 * Cached runtime Type for FileInfo, looked up once by FileInfoOf and reused afterwards.
	 */
	private static system.Type fileInfoType;

	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the shared type descriptor only when the runtime class is exactly rdSendMail, so
		// a subclass instance gets null here.
		return ((rdSendMailClass == null ? rdSendMailClass = java.lang.Class.forName("brateBex.rdSendMail") : rdSendMailClass) != this.getClass() ? false : true) ? rdSendMail.__Attrib._INSTANCE : null;
	}

	/**
	 * Report markup that BuildHtmlReportEmailBody parses as XML; after that method changes the
	 * document, the field holds the rewritten markup.
	 */
	public String htmlReport;
	/**
	 * Directory separator as a one-character string, set once when the class loads and used to
	 * turn URL-style paths into file paths.
	 */
	private static String slash;
	/**
	 * When true for a SendHtmlReport procedure, the message has a "related" multipart at the top
	 * wrapping an "alternative" one, with images attached to the top level. SendMail sets it false
	 * for every other procedure type, and nothing shown sets it back to true, so later calls on
	 * the same instance keep it false.
	 */
	private boolean bWrapImage;
	private static final String MERGE_DELIMITER = "$$";

	/**
	 * Fixed serialization identifier, so serialized instances stay readable as long as this value
	 * is unchanged.
	 */
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	static
	{
		slash = null;

		{
			// Converts the platform separator character to a string, for example a backslash on
			// systems that use one.
			slash = Conversions.ToString((char)Path.DirectorySeparatorChar);
		}
	}

	/**
	 * Starts with an empty report and image wrapping turned on.
	 */
	public rdSendMail()
	{
		super();

		htmlReport = null;
		bWrapImage = false;

		{
			this.htmlReport = "";
			this.bWrapImage = true;
		}
	}

	/**
	 * Validates the procedure and connection settings, raising an error at the first missing one
	 * (connection, ID, From, To, Subject, then body), builds the SMTP session, assembles the
	 * message parts and sends. Both refs must hold XmlElements, and for SendHtmlReport procedures
	 * htmlReport must already hold the report markup.
	 */
	public final void SendMail(ObjectRefWrapper eleProcedureRef, ObjectRefWrapper eleSettingsRef, rdDebug dbug, rdState st)
	{
		try
		{
			Object authAccount = null;
			Object authPassword = null;
			Object multiPart = null;
			Object multiTopPart = null;
			// The boxed holders let MailAuthenticator read the credentials and let the helpers
			// read and replace the multipart objects that are later set as message content.
			ObjectRefWrapper authAccountRef = Boxer.Box(authAccount);
			ObjectRefWrapper authPasswordRef = Boxer.Box(authPassword);
			ObjectRefWrapper multiPartRef = Boxer.Box(multiPart);
			ObjectRefWrapper multiTopPartRef = Boxer.Box(multiTopPart);

			String
				connectionID = "",
				fromEmailAddress = "",
				fromEmailName = "",
				replyToEmailAddress = "",
				toEmailAddress = "",
				ccEmailAddress = "",
				bccEmailAddress = "",
				emailSubject = "",
				EmailBody = "",
				EMailBodyType = "";

			//retrieve procedure information
			String ID = sGetAttribute(((XmlElement)(eleProcedureRef.getValue())), "ID", "");
			// The local sGetAttribute returns the default only when the attribute is absent, so an
			// attribute that is present but empty yields an empty string.
			connectionID = sGetAttribute(((XmlElement)(eleProcedureRef.getValue())), "ConnectionID", "");
			fromEmailAddress = sGetAttribute(((XmlElement)(eleProcedureRef.getValue())), "FromEmailAddress", "");
			fromEmailName = sGetAttribute(((XmlElement)(eleProcedureRef.getValue())), "FromEmailName", "");
			replyToEmailAddress = sGetAttribute(((XmlElement)(eleProcedureRef.getValue())), "ReplyToEmailAddress", "");
			toEmailAddress = sGetAttribute(((XmlElement)(eleProcedureRef.getValue())), "ToEmailAddress", "");
			ccEmailAddress = sGetAttribute(((XmlElement)(eleProcedureRef.getValue())), "CcEmailAddress", "");
			bccEmailAddress = sGetAttribute(((XmlElement)(eleProcedureRef.getValue())), "BccEmailAddress", "");
			emailSubject = sGetAttribute(((XmlElement)(eleProcedureRef.getValue())), "EmailSubject", "");
			EmailBody = sGetAttribute(((XmlElement)(eleProcedureRef.getValue())), "EmailBody", "");
			EMailBodyType = sGetAttribute(((XmlElement)(eleProcedureRef.getValue())), "EmailBodyType", "");

			XmlElement eleConnection = null;
			// With a ConnectionID the connection is selected by ID; otherwise the first Connection
			// whose Type is 'Smtp' is used. The ID is placed inside double quotes in the XPath
			// expression.
			if (StringStaticWrapper.get_Length(connectionID) != 0)
			{
				eleConnection = (XmlElement)((XmlElement)(eleSettingsRef.getValue())).SelectSingleNode(StringStaticWrapper.Concat("//Setting/Connections/Connection[@ID=\"", connectionID, "\"]"));
			}
			else
			{
				eleConnection = (XmlElement)((XmlElement)(eleSettingsRef.getValue())).SelectSingleNode("//Setting/Connections/Connection[@Type='Smtp']");
			}
			// A missing connection element raises an error here, before any procedure attribute is
			// checked.
			if (Information.IsNothing(eleConnection))
			{
				Information.Err().Raise(-2147221504, null, "The SMTP (mail) connection element not found in the Settings' Connections.", null, null);
			}

			if (StringStaticWrapper.get_Length(ID) == 0)
			{
				Information.Err().Raise(-2147221504, null, "\"ID\" not found.", null, null);
			}
			if (StringStaticWrapper.get_Length(fromEmailAddress) == 0)
			{
				Information.Err().Raise(-2147221504, null, StringStaticWrapper.Concat("\"FromEmailAddress\" not found for Procedure ", ID, "."), null, null);
			}
			if (StringStaticWrapper.get_Length(toEmailAddress) == 0)
			{
				Information.Err().Raise(-2147221504, null, StringStaticWrapper.Concat("\"ToEmailAddress\" not found for Procedure ", ID, "."), null, null);
			}
			if (StringStaticWrapper.get_Length(emailSubject) == 0)
			{
				Information.Err().Raise(-2147221504, null, StringStaticWrapper.Concat("\"EmailSubject\" not found for Procedure ", ID, "."), null, null);
			}
			// The body check combines the EmailBody length with a comparison of the Type attribute
			// against "SendHtmlReport", whose body comes from htmlReport rather than from
			// EmailBody.
			if (Compare.cmp(StringStaticWrapper.get_Length(EmailBody), 0) & Compare.cmp(Compare.cmp(Operators.CompareString(((XmlElement)(eleProcedureRef.getValue())).GetAttribute("Type"), "SendHtmlReport", false), 0) ? 1 : 0, 0))
			{
				Information.Err().Raise(-2147221504, null, StringStaticWrapper.Concat("\"EmailBody\" not found for Procedure ", ID, "."), null, null);
			}

			//get mail server, port and auth type
			String smtpServer = st.sGetAttribute(eleConnection, "SmtpServer", "");
			// SmtpServer is required. The error text quotes connectionID, which is empty when the
			// default Smtp connection was chosen.
			if (StringStaticWrapper.get_Length(smtpServer) == 0)
			{
				Information.Err().Raise(-2147221504, null, StringStaticWrapper.Concat("SmtpServer attribute not found for ConnectionID \"", connectionID, "\"."), null, null);
			}
			// Defaults to port 25 when the connection has no SmtpPort.
			String port = st.sGetAttribute(eleConnection, "SmtpPort", "25");

			//Connection timeout - the default is in seconds
			String connectionTimeout = st.sGetAttribute(eleConnection, "SmtpConnectionTimeout", "30");

			//auth "None" or "0" = no authentication
			//auth "1" = authenticator on the session
			//auth "3" = secure (smtps)
			String authType = st.sGetAttribute(eleConnection, "SmtpAuthenticationMethod", "None");
			//get username and password
			authAccountRef.setValue(st.sGetAttribute(eleConnection, "SmtpAuthenticationAccount", ""));
			authPasswordRef.setValue(st.sGetAttribute(eleConnection, "SmtpAuthenticationPassword", ""));

			// An empty EHLO domain leaves JavaMail's own local host name in place.
			String ehloDomain = st.sGetAttribute(eleConnection, "SmtpEhloDomain", "");

			//setup properties
			Properties props = new Properties();
			props.put("mail.smtp.port", port);
			// Type "3" sets the smtps auth properties, "None" and "0" set none, and any other
			// value sets the smtp auth properties. Only "1" also gets an authenticator below.
			if (Operators.CompareString(authType, "3", false) == 0)
			{
				props.put("mail.smtps.auth", "true");

				props.put("mail.user", ((String)authAccountRef.getValue()));
				props.put("mail.password", ((String)authPasswordRef.getValue()));
			}
			else if (Operators.CompareString(authType, "None", false) != 0 && Operators.CompareString(authType, "0", false) != 0)
			{
				props.put("mail.user", ((String)authAccountRef.getValue()));
				props.put("mail.password", ((String)authPasswordRef.getValue()));
				props.put("mail.smtp.auth", "true");
			}
			// The timeout is read in seconds and stored in milliseconds, so the default "30"
			// becomes "30000".
			if (!Information.IsNothing(connectionTimeout))
			{
				props.put("mail.smtp.connectiontimeout", Conversions.ToString$LSystem_String$$$Conversions$I$(OverflowArithmetics.mul(Conversions.ToInteger(connectionTimeout), 1000)));
			}

			// mail.smtp.localhost is the name JavaMail sends in the EHLO greeting.
			if (!StringStaticWrapper.IsNullOrEmpty(ehloDomain))
			{
				props.put("mail.smtp.localhost", ehloDomain);
			}
			props.put("mail.smtp.host", smtpServer);

			//create session
			Session session = null;
			// Only type "1" attaches an authenticator to the session; it reads the account and
			// password from the same boxed holders.
			if (Operators.CompareString(authType, "1", false) == 0)
			{
				session = Session.getInstance(props, new MailAuthenticator(authAccountRef, authPasswordRef));
			}
			else
			{
				session = Session.getInstance(props, null);
			}
			//create email message
			MimeMessage msg = new MimeMessage(session);
			MimeBodyPart msgBp = new MimeBodyPart();
			multiPartRef.setValue(new MimeMultipart());

			// For a wrapped HTML report, the top part is "related" so inline images can be
			// referenced by content ID, and the inner part is "alternative" to hold the HTML.
			if (Operators.CompareString(((XmlElement)(eleProcedureRef.getValue())).GetAttribute("Type"), "SendHtmlReport", false) == 0)
			{
				if (bWrapImage)
				{
					multiTopPartRef.setValue(new MimeMultipart("related"));
					multiPartRef.setValue(new MimeMultipart("alternative"));
				}
			}
			else
			{
				bWrapImage = false;
			}
			// The alternative multipart is wrapped in a body part with a random content ID and
			// becomes the first part of the related multipart; BuildHtmlReportEmailBody then adds
			// the HTML to the inner part and the images to the top part.
			if (Operators.CompareString(((XmlElement)(eleProcedureRef.getValue())).GetAttribute("Type"), "SendHtmlReport", false) == 0)
			{
				if (bWrapImage)
				{
					MimeBodyPart mbp = new MimeBodyPart();
					mbp.setContent(((MimeMultipart)multiPartRef.getValue()));
					mbp.setContentID(ObjectStaticWrapper.toString(Guid.NewGuid()));
					((MimeMultipart)multiTopPartRef.getValue()).addBodyPart(mbp);
				}

				//create html report email body
				BuildHtmlReportEmailBody(((XmlElement)(eleProcedureRef.getValue())), multiPartRef, dbug, multiTopPartRef);
			}
			else
			{
				// The match is case-sensitive: "H" and "HTML" give text/html, "RTF" gives
				// application/rtf, and anything else, including the empty default or "html", gives
				// UTF-8 plain text.
				switch (EMailBodyType)
				{
				case "H":
					//fall through
				case "HTML":
					//html email body
					msgBp.setContent(EmailBody, "text/html");
					break;
				case "RTF":
					//rtf email body
					msgBp.setContent(EmailBody, "application/rtf");
					break;
				default:
					//plain(text) format
					msgBp.setContent(EmailBody, "text/plain; charset=UTF-8");
					break;
				}
			}
			XmlElement eleBulkEmailDataLayer = null;
			XmlElement eleDataLayer = null;
			// Only non-report procedures add msgBp, so for them the body is part index 0, which
			// subSetMessageInfo rewrites for each row in bulk mode.
			if (Operators.CompareString(((XmlElement)(eleProcedureRef.getValue())).GetAttribute("Type"), "SendHtmlReport", false) != 0)
			{
				((MimeMultipart)multiPartRef.getValue()).addBodyPart(msgBp);
			}
			// Without a BulkEmailDataLayer child, exactly one message is built and sent.
			eleBulkEmailDataLayer = (XmlElement)((XmlElement)(eleProcedureRef.getValue())).SelectSingleNode("BulkEmailDataLayer");
			if (Information.IsNothing(eleBulkEmailDataLayer))
			{
				// A null data row means no token replacement and no per-row body rewrite.
				subSetMessageInfo(msg, ((XmlElement)(eleProcedureRef.getValue())), emailSubject, toEmailAddress, ccEmailAddress, bccEmailAddress, fromEmailAddress, fromEmailName, replyToEmailAddress, multiPartRef, EmailBody, null, null);
				// In wrapped mode the message content is the related multipart, which already
				// contains the alternative one.
				if (this.bWrapImage)
				{
					msg.setContent(((MimeMultipart)multiTopPartRef.getValue()));
				}
				else
				{
					msg.setContent(((MimeMultipart)multiPartRef.getValue()));
				}

				// smtps opens its own transport with explicit credentials; -1 as the port makes
				// JavaMail use the protocol's default port.
				if (Operators.CompareString(authType, "3", false) == 0)
				{
					Transport tr = null;
					try
					{
						tr = session.getTransport("smtps");
						tr.connect(smtpServer, Conversions.ToInteger(st.sGetAttribute(eleConnection, "SmtpPort", "-1")), ((String)authAccountRef.getValue()), ((String)authPasswordRef.getValue()));
						tr.sendMessage(msg, msg.getAllRecipients());
						tr.close();
					}
					catch (Throwable exception)
					{
						ProjectData.SetProjectError(exception);
						Throwable tt = exception;
						// An authentication failure is recognised by the exception message naming
						// the JavaMail exception class, and it is replaced with a fixed message;
						// any other failure is rethrown.
						if (StringStaticWrapper.Contains(ExceptionStaticWrapper.getMessage(tt), "javax.mail.AuthenticationFailedException"))
						{
							throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Error authenticating with TLS SMTP server"));
						}
						throw ExceptionStaticWrapper.SetThrowed(tt.fillInStackTrace());
					}
				}
				else
				{
					// The static send uses the session's properties and authenticator.
					Transport.send(msg);
				}
			}
			else
			{
				//get bulk email data layer from settings
				eleDataLayer = (XmlElement)eleBulkEmailDataLayer.SelectSingleNode("DataLayer");
				if (Information.IsNothing(eleDataLayer))
				{
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The BulkEmailDataLayer must have one DataLayer."));
				}
				// The procedure ID is copied onto the bulk element before the data document is
				// built; the rows are then read from rdData/<ID> in the returned document.
				eleBulkEmailDataLayer.SetAttribute("ID", ((XmlElement)(eleProcedureRef.getValue())).GetAttribute("ID"));
				//write bulk email data layer data document
				rdDb9 db9 = new rdDb9(((XmlElement)(eleSettingsRef.getValue())).get_OwnerDocument());
				String sQuery = "//*[not(self::LocalData or self::DataLayer)]/DataLayer";
				XmlNode xmlDoc = db9.xmlGetDataDocument(eleDataLayer, sQuery);

				// One-based index of the first part added for a row. After each send, the
				// unnumbered loop removes zero-based index nFirstDataDocSection-1 once per part
				// from this index up to the current count. Example: one body part gives 2; if a
				// row adds two attachments the count is 3, the loop runs twice, and index 1 is
				// removed twice, leaving only the body part.
				int nFirstDataDocSection = OverflowArithmetics.add(((MimeMultipart)multiPartRef.getValue()).getCount(), 1);
				IEnumerator rowEnumerator = null;
				try
				{
					// Each matching row produces one message.
					rowEnumerator = ((XmlNodeList)xmlDoc.SelectNodes(StringStaticWrapper.Concat("rdData/", ((XmlElement)(eleProcedureRef.getValue())).GetAttribute("ID")))).GetEnumerator();
					while (rowEnumerator.MoveNext())
					{
						XmlElement eleRow = (XmlElement)rowEnumerator.get_Current();

						// A new message is created for each row, while the same multipart object
						// is reused and trimmed after each send.
						msg = new MimeMessage(session);
						// The row and body type are passed so that tokens are replaced and body
						// part 0 is rewritten for this row.
						subSetMessageInfo(msg, ((XmlElement)(eleProcedureRef.getValue())), emailSubject, toEmailAddress, ccEmailAddress, bccEmailAddress, fromEmailAddress, fromEmailName, replyToEmailAddress, multiPartRef, EmailBody, eleRow, EMailBodyType);
						// Bulk messages always use multiPartRef as content, whatever bWrapImage
						// is.
						msg.setContent(((MimeMultipart)multiPartRef.getValue()));
						if (Operators.CompareString(authType, "3", false) == 0)
						{
							Transport tr = session.getTransport("smtps");
							// A fresh smtps connection is opened and closed for every row.
							tr.connect(smtpServer, Conversions.ToInteger(st.sGetAttribute(eleConnection, "SmtpPort", "-1")), ((String)authAccountRef.getValue()), ((String)authPasswordRef.getValue()));
							tr.sendMessage(msg, msg.getAllRecipients());
							tr.close();
						}
						else
						{
							Transport.send(msg);
						}

						//remove the attachment parts added for this row
						for (int nSectionIndx = nFirstDataDocSection, nSectionCount = ((MimeMultipart)multiPartRef.getValue()).getCount(); nSectionIndx <= nSectionCount; nSectionIndx = OverflowArithmetics.add(nSectionIndx, 1))
						{
							((MimeMultipart)multiPartRef.getValue()).removeBodyPart(OverflowArithmetics.sub(nFirstDataDocSection, 1));
						}
					}
				}
				finally
				{
					// Disposes the enumerator only when it implements IDisposable, whether the
					// loop ends normally or throws.
					if ((rowEnumerator instanceof IDisposable ? (IDisposable)rowEnumerator : null) != null)
					{
						(rowEnumerator instanceof IDisposable ? (IDisposable)rowEnumerator : null).Dispose();
					}
				}
			}
		}
		catch (Throwable __dummyCatchVar0)
		{
			// Rethrows the original throwable unchanged, including checked ones, without wrapping.
			throw rethrowChecked(__dummyCatchVar0);
		}
	}

	/**
	 * Returns the attribute's value whenever the attribute node exists, even when it is empty;
	 * DefaultValue only when the attribute is absent.
	 */
	private String sGetAttribute(XmlElement Element, String Name, String DefaultValue)
	{
		return !Information.IsNothing(Element.get_Attributes().get_ItemOf(Name)) ? Element.GetAttribute(Name) : DefaultValue;
	}

	/**
	 * Turns htmlReport into an email-ready HTML part. It rejects reports with an error marker,
	 * parses the markup as XML, swaps local image sources for cid references with attached parts,
	 * inlines stylesheets, strips scripts, onload and hidden inputs, and adds the result to
	 * multiPartRef.
	 */
	private void BuildHtmlReportEmailBody(XmlElement eleProcedure, ObjectRefWrapper multiPartRef, rdDebug dbug, ObjectRefWrapper multiTopPartRef)
	{
		XmlElement

			eleHead = null,
			eleObject = null,
			eleTmp = null;

		String sObjectValue = "";
		String sMimeType = "";
		String sFilename = "";
		String sHtmlText = "";
		boolean bModified = false;

		try
		{

			bModified = false;

			// Example: markup with <rdErrorMsgContent>Timeout</rdErrorMsgContent> gives an sError
			// of "<rdErrorMsgContent>Timeout", because the first substring starts at the opening
			// tag and the second cuts at the closing tag.
			int nError = StringStaticWrapper.IndexOf(htmlReport, "<rdErrorMsgContent>");
			if (nError != -1)
			{
				//if an error, report it
				String sError = StringStaticWrapper.Substring(htmlReport, nError);
				sError = StringStaticWrapper.Substring(sError, 0, StringStaticWrapper.IndexOf(sError, "</rdErrorMsgContent>"));
				dbug.AddDebugMessage("SendHtmlReport", "Report Error", "View Report Error", htmlReport, null);
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The report failed to run without errors.  The error was: ", sError)));

			}
			//Load the xml for the html report
			XmlDocument oHtmlReport = new XmlDocument();
			try
			{
				// The report must be well-formed XML; a parse failure is logged with the full
				// markup and rethrown with the parser error as its cause.
				oHtmlReport.LoadXml(htmlReport);
			}
			catch (Throwable exception)
			{
				ProjectData.SetProjectError(exception);
				Throwable tt = exception;
				dbug.AddDebugMessage("SendHtmlReport", "Invalid XHTML", "View Report with Invalid HTML", htmlReport, null);
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Unable to load the report HTML into the XML parser while building the report email. ", ExceptionStaticWrapper.getMessage(tt)), tt));
			}

			//create mime body part for each image linked in the html
			//a map for filename lookup:
			system.Collections.Hashtable oHashTable_mmb = new system.Collections.Hashtable();

			// XPath matching is case-sensitive, so only upper-case IMG elements with a src
			// attribute are processed.
			XmlNodeList oIMGObjects = ((XmlNodeList)oHtmlReport.SelectNodes("//IMG[@src]"));

			IEnumerator imgEnumerator = null;
			try
			{
				imgEnumerator = oIMGObjects.GetEnumerator();
				while (imgEnumerator.MoveNext())
				{
					eleObject = (XmlElement)imgEnumerator.get_Current();

					sObjectValue = eleObject.GetAttribute("src");

					// Handles sources that start with one of the local folder prefixes, or that
					// contain rdDownload anywhere.
					if (new Regex("^(_SupportFiles|_Images|rdDownload|rdTemplate)").IsMatch(sObjectValue) | StringStaticWrapper.Contains(sObjectValue, "rdDownload"))
					{
						if (!StringStaticWrapper.StartsWith(sObjectValue, "rdDownload") && StringStaticWrapper.Contains(sObjectValue, "rdDownload"))
						{
							sObjectValue = StringStaticWrapper.Substring(sObjectValue, StringStaticWrapper.IndexOf(sObjectValue, "rdDownload"));
						}
						// Example: "_Images/logo.png" becomes the physical application path, a
						// separator, then "_Images" and "logo.png" joined with the platform
						// separator.
						sFilename = StringStaticWrapper.Concat(sGetPhysicalPath(), slash, StringStaticWrapper.Replace(sObjectValue, "/", slash));

						String sContentID = "";
						//find the mime body part
						if (oHashTable_mmb.Contains(sFilename))
						{
							//get content id of existing mime body part
							sContentID = Conversions.ToString(oHashTable_mmb.get_Item(sFilename));
						}
						else
						{
							//create new mime body part and content id
							sContentID = ObjectStaticWrapper.toString(Guid.NewGuid());
							//remember the content id of this file
							oHashTable_mmb.Add(sFilename, sContentID);

							// The hashtable maps each file path to one content ID, so an image
							// referenced several times is attached once. FileDataSource reads the
							// file only when the message is written, so a missing image fails at
							// send time.
							DataHandler oDataHandler_mmb = new DataHandler(new FileDataSource(sFilename));
							MimeBodyPart oMimeBodyPart_mmb = new MimeBodyPart();
							oMimeBodyPart_mmb.setDisposition("inline");
							oMimeBodyPart_mmb.setDataHandler(oDataHandler_mmb);

							// An empty media type leaves the Content-Type to the data handler.
							sMimeType = getImageMediaType(sFilename);

							if (!StringStaticWrapper.IsNullOrEmpty(sMimeType))
							{
								oMimeBodyPart_mmb.setHeader("Content-Type", sMimeType);
							}
							// The Content-ID header carries the id in angle brackets, while the
							// img src refers to it as cid:<id> without them.
							oMimeBodyPart_mmb.setHeader("Content-ID", StringStaticWrapper.Concat("<", sContentID, ">"));

							//add new mime body part to top level mime body part
							if (bWrapImage)
							{
								((MimeMultipart)multiTopPartRef.getValue()).addBodyPart(oMimeBodyPart_mmb);
							}
							else
							{
								((MimeMultipart)multiPartRef.getValue()).addBodyPart(oMimeBodyPart_mmb);
							}
						}

						//attribute the img tag with the content id of the mime body part
						eleObject.SetAttribute("src", StringStaticWrapper.Concat("cid:", sContentID));
						// Marks the document as changed so it is serialized back into htmlReport.
						bModified = true;

					}

				}
			}
			finally
			{
				// Disposes the image enumerator only when it implements IDisposable.
				if ((imgEnumerator instanceof IDisposable ? (IDisposable)imgEnumerator : null) != null)
				{
					(imgEnumerator instanceof IDisposable ? (IDisposable)imgEnumerator : null).Dispose();
				}
			}

			//inline the stylesheets
			//retrieve the Head Element:
			eleHead = (XmlElement)oHtmlReport.SelectSingleNode("//HEAD");
			// Without a HEAD element, no stylesheet is inlined.
			if (Information.IsNothing(eleHead))
			{
			}
			else
			{
				// Each pass removes the first remaining stylesheet LINK, so the loop ends once
				// none are left; the STYLE elements appended here never match the query.
				while (true)
				{
					//<link rel=\"stylesheet\" href=\"CSS/Style.css\" type=\"text/css\"/>
					eleObject = (XmlElement)eleHead.SelectSingleNode("LINK[@rel='stylesheet' and @href]");
					if (Information.IsNothing(eleObject))
					{
						break;
					}
					else
					{
						eleHead.RemoveChild(eleObject);
						bModified = true;
						// The removed element still carries its attributes, so href can be read
						// after removal.
						sObjectValue = eleObject.GetAttribute("href");
						sFilename = StringStaticWrapper.Concat(sGetPhysicalPath(), slash, StringStaticWrapper.Replace(sObjectValue, "/", slash));

						//filename that is present on file system
						if (StringStaticWrapper.IndexOf(sFilename, "?") != -1)
						{
							// Drops a query string from the file path only: "CSS/Style.css?v=2" is
							// looked for as ".../CSS/Style.css", while the web fetch below still
							// uses the original href.
							sFilename = StringStaticWrapper.Substring(sFilename, 0, StringStaticWrapper.IndexOf(sFilename, "?"));
						}
						//check if it's a local file
						sHtmlText = ReadFile(sFilename);

						// ReadFile returns an empty string when the file cannot be read; the href
						// is then fetched over HTTP with a two-second timeout.
						if (StringStaticWrapper.get_Length(sHtmlText) == 0)
						{
							//get the info from its source
							sHtmlText = StreamReaderOf(GetWebResponse(sObjectValue, 2)).ReadToEnd();
						}
						// When both sources give nothing, only a warning is logged and the link is
						// dropped without replacement.
						if (StringStaticWrapper.get_Length(sHtmlText) == 0)
						{
							//add error info
							dbug.AddDebugMessage("", "** WARNING ** Error getting the CSS for HTML Email.", StringStaticWrapper.Concat("The filename is: ", sFilename), null, null);
						}
						else
						{
							//add new node called STYLE with content attributed with it
							XmlElement oNode_css = oHtmlReport.CreateElement("STYLE");
							oNode_css.SetAttribute("type", "text/css");
							// InnerXml parses the CSS text as XML content, so a bare & or < in the
							// stylesheet makes this call throw.
							oNode_css.set_InnerXml(sHtmlText);
							eleHead.AppendChild(oNode_css);
						}
					}
				}
			}
			//Remove all scripts
			while (true)
			{
				// Scripts are looked up again after each removal, so nested or later scripts are
				// all removed.
				eleObject = (XmlElement)oHtmlReport.SelectSingleNode("//SCRIPT");
				if (Information.IsNothing(eleObject))
				{
					break;
				}
				eleObject.get_ParentNode().RemoveChild(eleObject);
				bModified = true;
			}

			//remove body-Attribute onload
			eleTmp = (XmlElement)oHtmlReport.SelectSingleNode("//BODY");
			if (!Information.IsNothing(eleTmp))
			{
				// Only the first BODY element loses its onload attribute.
				eleTmp.RemoveAttribute("onload");
			}
			//Remove Hidden Fields
			XmlNodeList oElements_HF = ((XmlNodeList)oHtmlReport.SelectNodes("//INPUT[@TYPE='HIDDEN']"));
			// The node list is selected again after each removal, so the loop ends when no
			// upper-case INPUT with TYPE exactly 'HIDDEN' remains.
			while (0 < oElements_HF.get_Count())
			{
				eleObject = (XmlElement)oElements_HF.get_ItemOf(0);
				eleObject.get_ParentNode().RemoveChild(eleObject);
				oElements_HF = ((XmlNodeList)oHtmlReport.SelectNodes("//INPUT[@TYPE='HIDDEN']"));
			}

			// An unchanged document keeps the original htmlReport string instead of the serialized
			// form.
			if (bModified == true)
			{
				htmlReport = oHtmlReport.get_OuterXml();
			}
			MimeBodyPart htmlPart = new MimeBodyPart();
			// The HTML goes into multiPartRef, which is the alternative multipart in wrapped mode;
			// otherwise it follows any image parts added there above.
			htmlPart.setContent(htmlReport, "text/html; charset=UTF-8");
			((MimeMultipart)multiPartRef.getValue()).addBodyPart(htmlPart);

		}
		catch (Throwable __dummyCatchVar1)
		{
			// Rethrows the original throwable unchanged.
			throw rethrowChecked(__dummyCatchVar1);
		}
	}

	public static StreamReader StreamReaderOf(system.IO.Stream Stream)
	{
		// Builds the reader through a proxy when proxy activation is enabled for StreamReader;
		// otherwise it constructs the reader directly.
		if (RemotingHelper.IsProxyActivationEnabled(rdSendMail.streamReaderType == null ? rdSendMail.streamReaderType = system.Type.GetType("System.IO.StreamReader", true) : rdSendMail.streamReaderType))
		{
			return (StreamReader)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.IO.Stream;)", rdSendMail.streamReaderType), new Object[]
			{
				Stream
			});
		}
		else
		{
			return new StreamReader(Stream);
		}
	}

	/**
	 * Needs a current HTTP request. It returns the application's physical folder without one
	 * trailing separator, for example a path ending in "app" plus a separator becomes the same
	 * path ending in "app".
	 */
	public static String sGetPhysicalPath()
	{
		String

			sSlash = "",
			sPhysicalPath = "";
		sSlash = rdState.GetSlash();
		sPhysicalPath = HttpContext.get_Current().get_Request().get_PhysicalApplicationPath();
		// The trailing separator is removed only when the last occurrence of the separator is the
		// final character.
		if (StringStaticWrapper.LastIndexOf(sPhysicalPath, sSlash) == OverflowArithmetics.sub(StringStaticWrapper.get_Length(sPhysicalPath), 1))
		{
			sPhysicalPath = StringStaticWrapper.Substring(sPhysicalPath, 0, OverflowArithmetics.sub(StringStaticWrapper.get_Length(sPhysicalPath), 1));
		}
		return sPhysicalPath;
	}

	/**
	 * Returns the whole text of a file, or an empty string when any step fails.
	 */
	public static String ReadFile(String sFilename)
	{
		try
		{

			String sHtmlText = "";
			StreamReader oSR = null;
			TextReader oSR1 = null;

			Microsoft.VisualBasic.CompilerServices.ProjectData.ClearProjectError();

			//a failing statement is skipped and reading resumes with the next one
			int stateCode_ReadFile = 1;
			// Each step records the next state before running. When a step throws, the catch
			// records the error and the loop re-enters the switch at the following step. With a
			// missing file, OpenText fails, each later step that fails is skipped the same way,
			// and the method returns the empty string set in step 1.
			while (true)
			{
				try
				{
					switch (stateCode_ReadFile)
					{
					case 1:
						stateCode_ReadFile = 2;
						sHtmlText = "";
					case 2:
						//fall through
						stateCode_ReadFile = 3;
						oSR = File.OpenText(sFilename);
					case 3:
						//fall through
						stateCode_ReadFile = 4;
						//Return SyncReader wrapper for use in multi-threaded applications
						oSR1 = TextReader.Synchronized(oSR);
					case 4:
						//fall through
						stateCode_ReadFile = 5;
						sHtmlText = oSR1.ReadToEnd();
					case 5:
						//fall through
						stateCode_ReadFile = 6;
						oSR1.Close();
					default:
						break;
					}
					break;
				}
				catch (Throwable ex)
				{
					// Throwables that ExceptionIsInstOf rejects are rethrown; the rest are
					// recorded and skipped.
					if (ExceptionStaticWrapper.ExceptionIsInstOf(ex) == null)
					{
						throw ex;
					}
					Microsoft.VisualBasic.CompilerServices.ProjectData.SetProjectError(ExceptionStaticWrapper.ExceptionCastClass(ex));
				}
			}

			// Clears the recorded error so a skipped failure does not outlast this call.
			Microsoft.VisualBasic.CompilerServices.ProjectData.ClearProjectError();

			return sHtmlText;
		}
		catch (Throwable __dummyCatchVar0)
		{
			throw rethrowChecked(__dummyCatchVar0);
		}
	}

	/**
	 * Returns the response body stream for a URL, with the timeout given in seconds; for example,
	 * 2 becomes 2000 ms.
	 */
	private Stream GetWebResponse(String sUrl, int nTimeoutSeconds)
	{
		try
		{

			WebResponse oResponse = null;
			HttpWebRequest oReq = null;
			try
			{
				oReq = (HttpWebRequest)(Object)WebRequest.Create(sUrl);
				oReq.set_Timeout(OverflowArithmetics.mul(1000, nTimeoutSeconds));
				oResponse = oReq.GetResponse();
			}
			catch (Throwable ex)
			{
				Microsoft.VisualBasic.CompilerServices.ProjectData.SetProjectError(ex);
				Throwable tt = ex;
				// A failure whose message does not contain "401" is wrapped with the URL. A 401
				// triggers one retry using the process's default credentials, and a failure on
				// that retry propagates unwrapped.
				if (StringStaticWrapper.IndexOf(ExceptionStaticWrapper.getMessage(tt), "401") == -1)
				{
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Error with an HttpWebRequest to URL: ", sUrl), tt));
				}
				oReq.set_Credentials(CredentialCache.get_DefaultCredentials());
				oResponse = oReq.GetResponse();
				Microsoft.VisualBasic.CompilerServices.ProjectData.ClearProjectError();
			}
			return oResponse.GetResponseStream();
		}
		catch (Throwable __dummyCatchVar0)
		{
			throw rethrowChecked(__dummyCatchVar0);
		}
	}

	/**
	 * Fills recipients, sender, subject, reply-to and attachments on msg. With a data row, it
	 * first replaces tokens in every text field and rewrites body part 0 with the row's body.
	 */
	private void subSetMessageInfo(MimeMessage msg, XmlElement eleProcedure, String sEmailSubject, String sToEmailAddress, String sCcEmailAddress, String sBccEmailAddress, String sFromEmailAddress, String sFromEmailName, String sReplyToAddress, ObjectRefWrapper multiPartRef, String sEmailBody, XmlElement eleDataRow, String sEmailBodyType) throws Exception
	{
		//set the message fields
		rdState stLocal = null;

		if (!Information.IsNothing(eleDataRow))
		{
			stLocal = new rdState();

			//Replace all the data fields in the message

			sEmailSubject = sReplaceMailDataTokens(sEmailSubject, eleDataRow, stLocal);
			sToEmailAddress = sReplaceMailDataTokens(sToEmailAddress, eleDataRow, stLocal);
			sCcEmailAddress = sReplaceMailDataTokens(sCcEmailAddress, eleDataRow, stLocal);
			sBccEmailAddress = sReplaceMailDataTokens(sBccEmailAddress, eleDataRow, stLocal);
			sFromEmailAddress = sReplaceMailDataTokens(sFromEmailAddress, eleDataRow, stLocal);
			String nEmailBody = sReplaceMailDataTokens(sEmailBody, eleDataRow, stLocal);
			sFromEmailName = sReplaceMailDataTokens(sFromEmailName, eleDataRow, stLocal);
			sReplyToAddress = sReplaceMailDataTokens(sReplyToAddress, eleDataRow, stLocal);
			// An empty body after replacement leaves part 0 as it was. Part 0 is assumed to be the
			// body part set up by SendMail.
			if (!StringStaticWrapper.IsNullOrEmpty(nEmailBody))
			{
				MimeBodyPart eleEmailBody = (MimeBodyPart)((MimeMultipart)multiPartRef.getValue()).getBodyPart(0);
				switch (sEmailBodyType)
				{
				case "H":
					//fall through
				case "HTML":
					//html email body
					eleEmailBody.setContent(nEmailBody, "text/html");
					break;
				case "RTF":
					//rtf email body
					eleEmailBody.setContent(nEmailBody, "application/rtf");
					break;
				default:
					//plain(text) format
					eleEmailBody.setContent(nEmailBody, "text/plain; charset=UTF-8");
					break;
				}
			}
		}
		//set to address
		String[] arrayMailAddress = StringStaticWrapper.Split(StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(sToEmailAddress, "  ", " "), " ", ";"), ",", ";"), new char[]{';'});

		//create a unique id
		msg.setContentID(ObjectStaticWrapper.toString(Guid.NewGuid()));

		for (int nIndx = 0; nIndx < arrayMailAddress.length; nIndx = OverflowArithmetics.add(nIndx, 1))
		{
			sToEmailAddress = arrayMailAddress[nIndx];
			//skip empty entries left by repeated separators
			if (StringStaticWrapper.get_Length(StringStaticWrapper.Trim(sToEmailAddress)) != 0)
			{
				InternetAddress thisAddress = new InternetAddress();
				thisAddress.setAddress(sToEmailAddress);
				// Each To address also serves as its own display name.
				thisAddress.setPersonal(sToEmailAddress);
				msg.addRecipient(Message.RecipientType.TO, thisAddress);
			}
		}

		//set cc address
		arrayMailAddress = StringStaticWrapper.Split(StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(sCcEmailAddress, "  ", " "), " ", ";"), ",", ";"), new char[]{';'});

		for (int nIndx2 = 0; nIndx2 < arrayMailAddress.length; nIndx2 = OverflowArithmetics.add(nIndx2, 1))
		{
			sToEmailAddress = arrayMailAddress[nIndx2];
			//skip empty entries left by repeated separators
			if (StringStaticWrapper.get_Length(StringStaticWrapper.Trim(sToEmailAddress)) != 0)
			{
				InternetAddress thisAddress = new InternetAddress();
				thisAddress.setAddress(sToEmailAddress);
				// Cc recipients get no display name.
				msg.addRecipient(Message.RecipientType.CC, thisAddress);
			}
		}

		//set bcc address
		arrayMailAddress = StringStaticWrapper.Split(StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(sBccEmailAddress, "  ", " "), " ", ";"), ",", ";"), new char[]{';'});

		for (int nIndx3 = 0; nIndx3 < arrayMailAddress.length; nIndx3 = OverflowArithmetics.add(nIndx3, 1))
		{
			sToEmailAddress = arrayMailAddress[nIndx3];
			//skip empty entries left by repeated separators
			if (StringStaticWrapper.get_Length(StringStaticWrapper.Trim(sToEmailAddress)) != 0)
			{
				InternetAddress thisAddress = new InternetAddress();
				thisAddress.setAddress(sToEmailAddress);
				// Bcc recipients are added to the envelope by JavaMail but are not written into
				// the message headers.
				msg.addRecipient(Message.RecipientType.BCC, thisAddress);
			}
		}
		//set sender name
		InternetAddress thisAddress = new InternetAddress();
		thisAddress.setAddress(sFromEmailAddress);
		int nPosition = StringStaticWrapper.IndexOf(sFromEmailAddress, "@");

		//friendly name of the sender
		thisAddress.setPersonal(sFromEmailName);
		msg.setSender(thisAddress);
		//set subject
		msg.setSubject(sEmailSubject, "utf-8");
		msg.setFrom(thisAddress);
		//set reply to address
		thisAddress = new InternetAddress();
		thisAddress.setAddress(sReplyToAddress);
		thisAddress.setPersonal(sReplyToAddress);

		InternetAddress[] arrayThisAddress = new InternetAddress[]{thisAddress};
		// The reply-to address is set only when one is given, so an empty one leaves JavaMail's
		// default reply-to.
		if (StringStaticWrapper.get_Length(sReplyToAddress) != 0)
		{
			msg.setReplyTo(arrayThisAddress);
		}

		IEnumerator attachmentEnumerator = null;
		try
		{
			//Loop through all attachment files
			attachmentEnumerator = eleProcedure.SelectNodes("Attachment").GetEnumerator();
			while (attachmentEnumerator.MoveNext())
			{
				XmlElement eleCell = (XmlElement)attachmentEnumerator.get_Current();

				//get display name
				String sDisplayName = sGetAttribute(eleCell, "DisplayName", "");
				//normalize the path separators
				String sFilename = sGetAttribute(eleCell, "Filename", "");

				// Converts the separators that the platform does not use into the platform's
				// separator, so paths written with either slash style resolve.
				if (Operators.CompareString(slash, "\\", false) == 0)
				{
					sFilename = StringStaticWrapper.Replace(sFilename, "/", slash);
				}
				else
				{
					sFilename = StringStaticWrapper.Replace(sFilename, "\\", slash);
				}

				// Row tokens are replaced after the separator change, so a path value taken from
				// the row keeps its own separators.
				if (!Information.IsNothing(eleDataRow))
				{
					stLocal = new rdState();
					sDisplayName = sReplaceMailDataTokens(sDisplayName, eleDataRow, stLocal);
					sFilename = sReplaceMailDataTokens(sFilename, eleDataRow, stLocal);
				}

				FileInfo oFile = FileInfoOf(sFilename);

				// A missing file raises an error before any part is created for it.
				if (!oFile.get_Exists())
				{
					Information.Err().Raise(-2147221504, null, StringStaticWrapper.Concat("Attachment does not exists: ", sFilename), null, null);
				}
				// Example: the display name "Invoice" for a file ending ".pdf" becomes
				// "Invoice.pdf"; a name that already contains a dot, such as "Q1.Report", is kept
				// as is.
				if (StringStaticWrapper.get_Length(sDisplayName) == 0)
				{
					//use filename
					sDisplayName = oFile.get_Name();
				}
				else if (StringStaticWrapper.IndexOf(sDisplayName, ".") == -1)
				{
					//name has been specified but no extension, so append the file's extension
					sDisplayName = StringStaticWrapper.Concat(sDisplayName, ((FileSystemInfo)oFile).get_Extension());
				}
				{
					//create mime body part from the local file

					DataHandler oDataHandler = new DataHandler(new FileDataSource(sFilename));
					MimeBodyPart oMimeBodyPart = new MimeBodyPart();
					oMimeBodyPart.setDataHandler(oDataHandler);
					//set filename
					if (StringStaticWrapper.get_Length(sDisplayName) == 0)
					{
						//try fetch the part after the last slash
						int nLocationOfslash = StringStaticWrapper.LastIndexOfAny(sFilename, Conversions.ToCharArrayRankOne(slash));
						// The fallback takes the text after the last separator, or the whole path
						// when there is none.
						if (nLocationOfslash > -1)
						{
							sDisplayName = StringStaticWrapper.Substring(sFilename, OverflowArithmetics.add(nLocationOfslash, 1));
						}
						else
						{
							sDisplayName = sFilename;
						}
					}

					// The display name serves as both the attachment filename and its content ID.
					oMimeBodyPart.setFileName(sDisplayName);
					oMimeBodyPart.setContentID(sDisplayName);
					//add mime body part to multipart

					((MimeMultipart)multiPartRef.getValue()).addBodyPart(oMimeBodyPart);

				}
			}
		}
		finally
		{
			// Disposes the attachment enumerator only when it implements IDisposable.
			if ((attachmentEnumerator instanceof IDisposable ? (IDisposable)attachmentEnumerator : null) != null)
			{
				(attachmentEnumerator instanceof IDisposable ? (IDisposable)attachmentEnumerator : null).Dispose();
			}
		}

	}

	public static FileInfo FileInfoOf(String path)
	{
		// Builds the FileInfo through a proxy when proxy activation is enabled for FileInfo;
		// otherwise it constructs it directly.
		if (RemotingHelper.IsProxyActivationEnabled(rdSendMail.fileInfoType == null ? rdSendMail.fileInfoType = system.Type.GetType("System.IO.FileInfo", true) : rdSendMail.fileInfoType))
		{
			return (FileInfo)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", rdSendMail.fileInfoType), new Object[]
			{
				path
			});
		}
		else
		{
			return new FileInfo(path);
		}
	}

	private String sReplaceMailDataTokens(String s, XmlElement eleDataRow, rdState st)
	{
		String

			sMailDataToken = "@MailData.",
			sDataToken = "@Data.",
			sTmp = "";
		sTmp = StringStaticWrapper.Replace(s, sMailDataToken, sDataToken);
		sTmp = st.sReplaceTokens(sTmp, false, eleDataRow, null, false, null, false, false);
		return sTmp;
	}

	/**
	 * Matches the extension anywhere in the name, case-sensitively, checking png, gif, jpg, then
	 * bmp, and the first match wins. "logo.png" gives "Image/png", while ".jpeg" or ".PNG" names
	 * give an empty string.
	 */
	public final String getImageMediaType(String sImageFile)
	{
		String sMediaType = "";
		if (StringStaticWrapper.IndexOf(sImageFile, ".png") != -1)
		{
			sMediaType = "Image/png";
		}
		else if (StringStaticWrapper.IndexOf(sImageFile, ".gif") != -1)
		{
			sMediaType = "Image/gif";
		}
		else if (StringStaticWrapper.IndexOf(sImageFile, ".jpg") != -1)
		{
			sMediaType = "Image/jpeg";
		}
		else if (StringStaticWrapper.IndexOf(sImageFile, ".bmp") != -1)
		{
			sMediaType = "Image/bmp";
		}
		return sMediaType;
	}

	private void writeObject(java.io.ObjectOutputStream out)
	{
		try
		{
			// Writes the default serialized fields first, then raises the end-of-serialization
			// event for this type.
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, rdSendMailClass == null ? rdSendMailClass = java.lang.Class.forName("brateBex.rdSendMail") : rdSendMailClass);
		}
		catch (Throwable __dummyCatchVar0)
		{
			throw rethrowChecked(__dummyCatchVar0);
		}
	}

	/**
	 * Passes the typeable to the base class and skips the no-argument setup, so htmlReport stays
	 * null and bWrapImage stays false.
	 */
	public rdSendMail(ITypeable typeable)
	{
		super(typeable);
	}

	/**
	 * The cast to T is erased at runtime, so the original throwable is thrown unchecked. The
	 * RuntimeException return type lets callers write "throw rethrowChecked(...)".
	 */
	private static <T extends Throwable> RuntimeException rethrowChecked(Throwable thrown) throws T
	{
		throw (T)thrown;
	}

	/**
	 * Type descriptor for rdSendMail, returned by _GetType and used for reflective lookup of its
	 * constructor, fields and methods.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;

		public void createTypeData()
		{
			// Registers the type's full name and namespace, and below it names the base type.
			addTypeData("brateBex.rdSendMail", "brateBex", 1048577, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			{
				// Describes the single parameterless constructor.
				this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);

			}
		}

		public void createFieldData()
		{
			{
				{
					// Describes the four declared fields with their runtime type names.
					this.addFieldData("htmlReport", "htmlReport", "System.String", 6, null);
					this.addFieldData("slash", "slash", "System.String", 17, null);
					this.addFieldData("bWrapImage", "bWrapImage", "System.Boolean", 1, null);
					this.addFieldData("MERGE_DELIMITER", "MERGE_DELIMITER", "System.String", 32849, null);

				}
			}
		}
		protected String[] GetPrivateMethodsNames()
		{
			// Names of the private methods this descriptor can describe.
			return new String[]{"sGetAttribute", "BuildHtmlReportEmailBody", "GetWebResponse", "subSetMessageInfo", "sReplaceMailDataTokens"};
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			// Names of the non-private methods this descriptor can describe.
			return new String[]{"SendMail", "sGetPhysicalPath", "ReadFile", "getImageMediaType"};
		}

		protected MethodData[] createMethodData(String name)
		{
			// Method names are matched in lower case, so callers must pass the lower-cased name.
			if (name.equals("buildhtmlreportemailbody"))
			{
				{
					GenericParameterType[] types = null;
					return new MethodData[]{TypeInfo.CreateMethodData("BuildHtmlReportEmailBody", "BuildHtmlReportEmailBody", 1, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("eleProcedure", "System.Xml.XmlElement", 1, 0, types), this.createParameterInfo("multiPart", "javax.mail.internet.MimeMultipart", 2, 32768, types), this.createParameterInfo("dbug", "brateBex.rdDebug", 3, 0, types), this.createParameterInfo("multiTopPart", "javax.mail.internet.MimeMultipart", 4, 36880, types, null)}, types, 0, 0, 2)};

				}
			}
			if (name.equals("getimagemediatype"))
			{
				{
					GenericParameterType[] types = null;
					return new MethodData[]{TypeInfo.CreateMethodData("getImageMediaType", "getImageMediaType", 3, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, types), this.createParameterInfo("sImageFile", "System.String", 1, 0, types)}, types, 0, 0, 8)};

				}
			}
			if (name.equals("getwebresponse"))
			{
				{
					GenericParameterType[] types = null;
					return new MethodData[]{TypeInfo.CreateMethodData("GetWebResponse", "GetWebResponse", 1, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.IO.Stream", 0, 0, types), this.createParameterInfo("sUrl", "System.String", 1, 0, types), this.createParameterInfo("nTimeoutSeconds", "System.Int32", 2, 0, types)}, types, 0, 0, 5)};

				}
			}
			if (name.equals("readfile"))
			{
				{
					GenericParameterType[] types = null;
					return new MethodData[]{TypeInfo.CreateMethodData("ReadFile", "ReadFile", 19, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, types), this.createParameterInfo("sFilename", "System.String", 1, 0, types)}, types, 0, 0, 4)};

				}
			}
			if (name.equals("sendmail"))
			{
				{
					GenericParameterType[] types = null;
					// Describes SendMail's two reference parameters by their XmlElement types.
					return new MethodData[]{TypeInfo.CreateMethodData("SendMail", "SendMail", 6, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("eleProcedure", "System.Xml.XmlElement", 1, 32768, types), this.createParameterInfo("eleSettings", "System.Xml.XmlElement", 2, 32768, types), this.createParameterInfo("dbug", "brateBex.rdDebug", 3, 0, types), this.createParameterInfo("st", "brateBex.rdState", 4, 0, types)}, types, 0, 0, 0)};

				}
			}
			if (name.equals("sgetattribute"))
			{
				{
					GenericParameterType[] types = null;
					return new MethodData[]{TypeInfo.CreateMethodData("sGetAttribute", "sGetAttribute", 1, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, types), this.createParameterInfo("Element", "System.Xml.XmlElement", 1, 0, types), this.createParameterInfo("Name", "System.String", 2, 0, types), this.createParameterInfo("DefaultValue", "System.String", 3, 4112, types, "")}, types, 0, 0, 1)};

				}
			}
			if (name.equals("sgetphysicalpath"))
			{
				{
					GenericParameterType[] types = null;
					return new MethodData[]{TypeInfo.CreateMethodData("sGetPhysicalPath", "sGetPhysicalPath", 22, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, types)}, types, 0, 0, 3)};

				}
			}
			if (name.equals("sreplacemaildatatokens"))
			{
				{
					GenericParameterType[] types = null;
					return new MethodData[]{TypeInfo.CreateMethodData("sReplaceMailDataTokens", "sReplaceMailDataTokens", 1, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, types), this.createParameterInfo("s", "System.String", 1, 0, types), this.createParameterInfo("eleDataRow", "System.Xml.XmlElement", 2, 0, types), this.createParameterInfo("st", "brateBex.rdState", 3, 0, types)}, types, 0, 0, 7)};

				}
			}
			if (name.equals("subsetmessageinfo"))
			{
				{
					GenericParameterType[] types = null;
					return new MethodData[]{TypeInfo.CreateMethodData("subSetMessageInfo", "subSetMessageInfo", 1, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("msg", "javax.mail.internet.MimeMessage", 1, 0, types), this.createParameterInfo("eleProcedure", "System.Xml.XmlElement", 2, 0, types), this.createParameterInfo("sEmailSubject", "System.String", 3, 0, types), this.createParameterInfo("sToEmailAddress", "System.String", 4, 0, types), this.createParameterInfo("sCcEmailAddress", "System.String", 5, 0, types), this.createParameterInfo("sBccEmailAddress", "System.String", 6, 0, types), this.createParameterInfo("sFromEmailAddress", "System.String", 7, 0, types), this.createParameterInfo("sFromEmailName", "System.String", 8, 0, types), this.createParameterInfo("sReplyToAddress", "System.String", 9, 0, types), this.createParameterInfo("multiPart", "javax.mail.internet.MimeMultipart", 10, 32768, types), this.createParameterInfo("sEmailBody", "System.String", 11, 0, types), this.createParameterInfo("eleDataRow", "System.Xml.XmlElement", 12, 4112, types, null), this.createParameterInfo("sEmailBodyType", "System.String", 13, 4112, types, null)}, types, 0, 0, 6)};

				}
			}
			// Any name not listed above yields null.
			return null;
		}
	}
}
