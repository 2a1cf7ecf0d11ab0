// Stand-in for .NET System.Web.HttpFileCollection (converter runtime): the uploaded files of a multipart request.
package system.Web;

import java.util.ArrayList;

public class HttpFileCollection
{
	private final ArrayList<String> keys = new ArrayList<>();
	private final ArrayList<HttpPostedFile> files = new ArrayList<>();

	void add(String key, HttpPostedFile file)
	{
		keys.add(key);
		files.add(file);
	}

	public String[] get_AllKeys()
	{
		return keys.toArray(new String[0]);
	}

	// the first file posted under the field name (case-insensitive), or null
	public HttpPostedFile get_Item(String key)
	{
		for (int i = 0; i < keys.size(); i++)
			if (keys.get(i).equalsIgnoreCase(key))
				return files.get(i);
		return null;
	}
}
