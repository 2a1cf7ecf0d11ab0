// Stand-in for .NET System.Runtime.Serialization.SerializationInfo (converter runtime): named values of a serialized object.
package system.Runtime.Serialization;

import java.util.HashMap;
import java.util.Map;

public class SerializationInfo extends system.Object
{
	private final Map<String, java.lang.Object> values = new HashMap<>();

	public java.lang.Object GetValue(String name)
	{
		return values.get(name);
	}

	public String GetString(String name)
	{
		java.lang.Object v = values.get(name);
		return v == null ? null : v.toString();
	}
}
