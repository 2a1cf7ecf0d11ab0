// Stand-in for the maker's rdConnector.rdTwitter (DataLayer.Twitter): reads statuses and direct messages from the Twitter service.
package rdConnector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import system.ObjectRefWrapper;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class rdTwitter
{
	private final XmlElement eleDataLayer;
	private final String sUser, sPassword;
	private final int nMaxRows;

	// DataLayer: ConnectionID (Connection Type="Twitter" UserName, Password), ScreenName (whose statuses; default the user)
	public rdTwitter(ObjectRefWrapper xmlSettings, ObjectRefWrapper eleDataLayer, int nMaxRows)
	{
		this.eleDataLayer = (XmlElement) eleDataLayer.getValue();
		String sConnection = rdConnectorHelper.Attr(this.eleDataLayer, "ConnectionID", "");
		XmlElement con = sConnection.length() == 0 ? null : rdConnectorHelper.Connection((XmlDocument) xmlSettings.getValue(), sConnection);
		sUser = rdConnectorHelper.Attr(con, "UserName", "");
		sPassword = rdConnectorHelper.Attr(con, "Password", "");
		this.nMaxRows = nMaxRows;
	}

	// statuses whose text has every word of the keyword
	public XmlDocument SearchTweets(String sKeyword)
	{
		return Rows("search.xml?q=" + rdConnectorHelper.Q(sKeyword));
	}

	public XmlDocument SearchUsersStatuses()
	{
		return Rows("statuses/user_timeline.xml?screen_name=" + rdConnectorHelper.Q(rdConnectorHelper.Attr(eleDataLayer, "ScreenName", sUser)));
	}

	public XmlDocument SearchFriendssStatuses()
	{
		return Rows("statuses/friends_timeline.xml?screen_name=" + rdConnectorHelper.Q(sUser));
	}

	public XmlDocument GetUserInbox()
	{
		return Rows("direct_messages.xml?screen_name=" + rdConnectorHelper.Q(sUser));
	}

	public XmlDocument GetUsersSentMessages()
	{
		return Rows("direct_messages/sent.xml?screen_name=" + rdConnectorHelper.Q(sUser));
	}

	// one row per status or message, newest first: its values as columns (id, text, created_at, user_screen_name...)
	private XmlDocument Rows(String sRequest)
	{
		String url = "https://api.twitter.com/1/" + sRequest + "&count=" + nMaxRows + "&user=" + rdConnectorHelper.Q(sUser) + "&password=" + rdConnectorHelper.Q(sPassword);
		Element result = ((org.w3c.dom.Document) rdConnectorHelper.Get(url, 0).dom()).getDocumentElement();
		XmlDocument xml = rdConnectorHelper.NewData();
		String sID = eleDataLayer.GetAttribute("ID");
		for (Node c = result.getFirstChild(); c != null; c = c.getNextSibling())
			if (c.getNodeType() == Node.ELEMENT_NODE)
				rdConnectorHelper.Flatten(rdConnectorHelper.AddRow(xml, sID), c, "");
		return xml;
	}
}
