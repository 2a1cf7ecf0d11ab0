package brateBex;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Locale;
import system.ObjectRefWrapper;
import system.Web.HttpContext;
import system.Web.HttpUtility;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

// Application security of a session (kept as the session item rdSecurity): enabled by the settings'
// Security/@SecurityEnabled="True". The user, roles and rights come from a SecureKey (AuthenticationSource="SecureKey",
// request rdSecureKey) or from the session items rdUsername, rdRoleIDs and rdRightIDs (comma-separated).
public class rdSecurity extends system.Object
{
	public boolean SecurityIsEnabled;
	public boolean UserIsAuthenticated;
	public String UserName = "";
	public String AccessDeniedUrl = "";
	private final ArrayList<String> roles = new ArrayList<>();
	private final ArrayList<String> rights = new ArrayList<>();

	public rdSecurity(XmlDocument xmlSettings)
	{
		XmlElement eleSecurity = xmlSettings == null ? null : (XmlElement)xmlSettings.SelectSingleNode("/Setting/Security");
		if (eleSecurity == null)
			return;
		rdState st = new rdState();
		SecurityIsEnabled = st.sGetAttribute(eleSecurity, "SecurityEnabled", "False").equalsIgnoreCase("True");
		AccessDeniedUrl = st.sGetAttribute(eleSecurity, "AccessDeniedURL", eleSecurity.GetAttribute("AccessDeniedUrl"));
		HttpContext ctx = HttpContext.get_Current();
		if (ctx == null)
			return;
		String sKey = ctx.get_Request().get_Item("rdSecureKey");
		if (eleSecurity.GetAttribute("AuthenticationSource").equals("SecureKey") && sKey != null && sKey.length() > 0)
			SecureKeyLogon(ctx, st, eleSecurity, sKey);
		Object o = ctx.get_Session().get_Item("rdUsername");
		UserName = o != null ? o.toString() : ctx.getServletRequest().getRemoteUser() == null ? "" : ctx.getServletRequest().getRemoteUser();
		Split(ctx.get_Session().get_Item("rdRoleIDs"), roles);
		Split(ctx.get_Session().get_Item("rdRightIDs"), rights);
		UserIsAuthenticated = UserName.length() > 0;
	}

	// Takes the user of a SecureKey made by rdSecureKeyAuthorization (Application item or file of SecureKeySharedFolder); a key serves once.
	private static void SecureKeyLogon(HttpContext ctx, rdState st, XmlElement eleSecurity, String sKey)
	{
		String sFolder = st.sGetAttribute(eleSecurity, "SecureKeySharedFolder", "");
		XmlDocument xd = null;
		if (sFolder.length() > 0)
		{
			ctx.get_Application().set_Item("rdSecureKeySharedFolder", sFolder);
			File f = new File(sFolder, "rdSecureKey-" + sKey.replaceAll("[^A-Za-z0-9]", "") + ".xml");
			if (f.isFile())
			{
				xd = new XmlDocument();
				xd.Load(f.getPath());
				f.delete();
			}
		}
		else
		{
			Object o = ctx.get_Application().get_Item("rdSecureKey-" + sKey);
			if (o instanceof XmlDocument)
			{
				xd = (XmlDocument)o;
				ctx.get_Application().set_Item("rdSecureKey-" + sKey, null);
			}
		}
		if (xd == null)
			throw new system.Exception("The SecureKey " + sKey + " is not valid or has been used already.");
		XmlElement eleKey = xd.get_DocumentElement();
		String sAddress = HttpUtility.UrlDecode(eleKey.GetAttribute("ClientBrowserAddress"));
		String sClient = ctx.get_Request().get_UserHostAddress();
		if (sAddress.length() > 0 && !SameAddress(sAddress, sClient))
			throw new system.Exception("The SecureKey was issued for the client address " + sAddress + ", not for " + sClient + ".");
		ctx.get_Session().set_Item("rdUsername", eleKey.GetAttribute("Username"));
		ctx.get_Session().set_Item("rdRoleIDs", eleKey.GetAttribute("Roles"));
		ctx.get_Session().set_Item("rdRightIDs", eleKey.GetAttribute("Rights"));
		XmlNode eleParams = eleKey.SelectSingleNode("SessionParams");
		if (eleParams != null)
		{
			XmlNamedNodeMap atts = eleParams.get_Attributes();
			for (int i = 0; i < atts.get_Count(); i++)
				ctx.get_Session().set_Item(atts.get_ItemOf(i).get_Name(), atts.get_ItemOf(i).get_Value());
		}
		ctx.get_Items().set_Item("SecureKeyAuthenticated", "True");
	}

	private static boolean SameAddress(String a, String b)
	{
		if (a.equalsIgnoreCase(b))
			return true;
		try
		{
			// IP literals only: no name lookup
			return b != null && a.matches("[0-9A-Fa-f:.%\\[\\]]+") && b.matches("[0-9A-Fa-f:.%\\[\\]]+") && InetAddress.getByName(a.replaceAll("%.*", "")).equals(InetAddress.getByName(b.replaceAll("%.*", "")));
		}
		catch (java.io.IOException e)
		{
			return false;
		}
	}

	private static void Split(Object o, ArrayList<String> list)
	{
		if (o != null)
			for (String s : o.toString().split(","))
				if (s.trim().length() > 0)
					list.add(s.trim());
	}

	public String get_UserRolesString()
	{
		return String.join(",", roles);
	}

	public String get_UserRightsString()
	{
		return String.join(",", rights);
	}

	// True when security is off, no right is asked, or the user has one of the rights listed (comma-separated).
	public boolean UserHasRight(String sRightIDs)
	{
		if (!SecurityIsEnabled || sRightIDs == null || sRightIDs.trim().length() == 0)
			return true;
		for (String s : sRightIDs.split(","))
			for (String r : rights)
				if (r.equalsIgnoreCase(s.trim()))
					return true;
		return false;
	}

	// Removes the elements whose SecurityRightID the session's user lacks (the document element too, leaving no root).
	public static void subRemoveSecuredElements(ObjectRefWrapper xmlDoc)
	{
		HttpContext ctx = HttpContext.get_Current();
		Object o = ctx == null ? null : ctx.get_Session().get_Item("rdSecurity");
		XmlDocument xd = (XmlDocument)xmlDoc.getValue();
		if (!(o instanceof rdSecurity) || !((rdSecurity)o).SecurityIsEnabled || xd == null)
			return;
		XmlNodeList nl = xd.SelectNodes("//*[@SecurityRightID]");
		for (int i = 0; i < nl.get_Count(); i++)
		{
			XmlElement ele = (XmlElement)nl.get_ItemOf(i);
			if (ele.get_ParentNode() != null && !((rdSecurity)o).UserHasRight(ele.GetAttribute("SecurityRightID")))
				ele.get_ParentNode().RemoveChild(ele);
		}
	}

	// Counts an authentication of the user (an MD5 hash of the name) in rdUserTracking.xml of the session's licence folder, else of the application folder.
	public static void TrackUser(String sUserName, XmlDocument xmlSettings)
	{
		HttpContext ctx = HttpContext.get_Current();
		Object oFolder = ctx == null ? null : ctx.get_Session().get_Item("rdLicenseFolder");
		File f = new File(oFolder != null && oFolder.toString().length() > 0 ? oFolder.toString() : rdState.sGetPhysicalPath(), "rdUserTracking.xml");
		XmlNode att = xmlSettings == null ? null : xmlSettings.SelectSingleNode("/Setting/General/@OemDistributionLicense");
		String sKey = att == null ? "" : att.get_Value().split(",")[0].trim();
		try
		{
			f.getParentFile().mkdirs();
			f.createNewFile();
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest((sUserName == null ? "" : sUserName.toLowerCase(Locale.ROOT)).getBytes(StandardCharsets.UTF_8)))
				sb.append(String.format("%02x", b & 0xff));
			new rdUserTracking(f.getPath(), sb.toString(), sKey).LogUserAuthentication();
		}
		catch (java.io.IOException | java.security.NoSuchAlgorithmException e)
		{
			throw new system.Exception("The user tracking file " + f.getPath() + " cannot be written: " + e.getMessage(), e);
		}
	}
}
