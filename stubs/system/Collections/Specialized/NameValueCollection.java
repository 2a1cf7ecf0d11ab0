// Stand-in for .NET System.Collections.Specialized.NameValueCollection (converter runtime).
package system.Collections.Specialized;

import java.util.ArrayList;

public class NameValueCollection extends NameObjectCollectionBase
{
	public NameValueCollection()
	{
	}

	// adds the value to the name's list of values
	public void Add(String name, String value)
	{
		@SuppressWarnings("unchecked")
		ArrayList<String> values = (ArrayList<String>) get(name);
		if (values == null)
			add(name, values = new ArrayList<>());
		if (value != null)
			values.add(value);
	}

	// the name's values joined with commas, or null
	public String get_Item(String name)
	{
		@SuppressWarnings("unchecked")
		ArrayList<String> values = (ArrayList<String>) get(name);
		return values == null || values.isEmpty() ? null : String.join(",", values);
	}

	public String Get(String name)
	{
		return get_Item(name);
	}

	public String[] get_AllKeys()
	{
		return keys.toArray(new String[0]);
	}
}
