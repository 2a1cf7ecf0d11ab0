// Stand-in for .NET System.Collections.DictionaryEntry (converter runtime), a value type.
package system.Collections;

import java.util.Objects;

public final class DictionaryEntry extends system.ValueType
{
	private java.lang.Object key, value;

	public void __Ctor__(java.lang.Object key, java.lang.Object value)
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

	public void __ZeroInit__()
	{
		key = value = null;
	}

	public boolean __Equals__(java.lang.Object o)
	{
		return o instanceof DictionaryEntry && Objects.equals(key, ((DictionaryEntry) o).key) && Objects.equals(value, ((DictionaryEntry) o).value);
	}

	public void __Copy__(java.lang.Object o)
	{
		key = ((DictionaryEntry) o).key;
		value = ((DictionaryEntry) o).value;
	}

	public java.lang.Object __Clone__()
	{
		DictionaryEntry d = new DictionaryEntry();
		d.__Copy__(this);
		return d;
	}

	public int __GetHashCode__()
	{
		return Objects.hashCode(key);
	}
}
