// Stand-in for .NET System.Collections.Generic.KeyValuePair<TKey,TValue> (converter runtime, generics erased).
package system.Collections.Generic;

public class KeyValuePair_2 extends system.Object
{
	private final java.lang.Object key, value;

	// the default value of the struct
	public KeyValuePair_2(system.Type type)
	{
		this(null, null);
	}

	KeyValuePair_2(java.lang.Object key, java.lang.Object value)
	{
		this.key = key;
		this.value = value;
	}

	public java.lang.Object get_Key()
	{
		return key;
	}

	public java.lang.Object get_Value()
	{
		return value;
	}
}
