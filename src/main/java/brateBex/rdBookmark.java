package brateBex;

import java.io.File;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

// Bookmarks: saved report requests of a collection, in the file <bookmark folder>/<collection>.xml as
// <rdBookmarks><Bookmark BookmarkID= Report= Description= ...><Request name=value .../><Schedule .../></Bookmark></rdBookmarks>.
// The folder is the DataLayer's BookmarkFolder, else the settings' Bookmarks/@BookmarkFolder, else <app>/rdBookmarks.
public class rdBookmark extends system.Object
{
	// The collection named by the element's BookmarkCollection (tokens replaced), else sDefault, else the user's name, else "Default".
	public static String GetCollectionNameFromAttr(rdState st, XmlElement ele, String sDefault)
	{
		String s = st.sGetAttribute(ele, "BookmarkCollection", sDefault);
		if (s == null || s.trim().length() == 0)
			s = st.sReplaceTokens("@Function.UserName~", false, null, null, false, null, false, false);
		return s == null || s.trim().length() == 0 ? "Default" : s.trim();
	}

	// The bookmarks of the DataLayer's collection (an <rdBookmarks> document, empty when the collection has no file).
	// Unless bIncludeAll, a bookmark whose report definition is gone gets rdExcludeBookmark="True".
	// bCreateFile writes an empty collection file when there is none.
	public static XmlDocument subRunDataLayerBookmarks(XmlElement eleDataLayer, XmlDocument xmlSettings, boolean bIncludeAll, boolean bCreateFile)
	{
		rdState st = new rdState();
		File f = CollectionFile(st, eleDataLayer, xmlSettings);
		XmlDocument xd = new XmlDocument();
		if (f.isFile())
			xd.Load(f.getPath());
		else
		{
			xd.LoadXml("<rdBookmarks/>");
			if (bCreateFile)
			{
				f.getParentFile().mkdirs();
				xd.Save(f.getPath());
			}
		}
		if (xd.get_DocumentElement() == null || !xd.get_DocumentElement().get_Name().equals("rdBookmarks"))
			throw new system.Exception("The bookmark file " + f.getPath() + " has no rdBookmarks root element.");
		if (!bIncludeAll)
		{
			XmlNodeList nl = xd.SelectNodes("/rdBookmarks/Bookmark");
			for (int i = 0; i < nl.get_Count(); i++)
			{
				XmlElement ele = (XmlElement)nl.get_ItemOf(i);
				String sReport = ele.GetAttribute("Report");
				if (sReport.length() > 0 && st.sGetDefinition(sReport, "Reports", false, false, false, false, null, false).length() == 0)
					ele.SetAttribute("rdExcludeBookmark", "True");
			}
		}
		return xd;
	}

	private static File CollectionFile(rdState st, XmlElement eleDataLayer, XmlDocument xmlSettings)
	{
		String sFolder = st.sGetAttribute(eleDataLayer, "BookmarkFolder", "");
		if (sFolder.length() == 0)
		{
			if (xmlSettings == null)
			{
				xmlSettings = new XmlDocument();
				xmlSettings.LoadXml(st.sGetDefinition("_Settings", "Reports", true, false, false, true, null, false));
			}
			XmlNode att = xmlSettings.SelectSingleNode("/Setting/Bookmarks/@BookmarkFolder");
			sFolder = att == null ? "" : st.sReplaceTokens(att.get_Value(), false, null, null, false, null, false, false).trim();
		}
		File folder = sFolder.length() == 0 ? new File(rdState.sGetPhysicalPath() + "rdBookmarks") : new File(sFolder);
		if (!folder.isAbsolute())
			folder = new File(rdState.sGetPhysicalPath() + sFolder);
		String sCollection = GetCollectionNameFromAttr(st, eleDataLayer, "").replaceAll("[^A-Za-z0-9_.@-]", "_");
		return new File(folder, sCollection + ".xml");
	}
}
