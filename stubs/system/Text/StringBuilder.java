// Stand-in for .NET System.Text.StringBuilder (converter runtime), on java.lang.StringBuilder.
package system.Text;

public final class StringBuilder
{
	private final java.lang.StringBuilder sb;

	public StringBuilder()
	{
		sb = new java.lang.StringBuilder(16);
	}

	public StringBuilder(int capacity)
	{
		// A negative capacity gives ArgumentException here, where .NET throws
		// ArgumentOutOfRangeException; the index check in Replace differs in the same way.
		if (capacity < 0)
			throw new system.ArgumentException("'capacity' must be greater than zero.");
		sb = new java.lang.StringBuilder(capacity);
	}

	public StringBuilder(String value)
	{
		sb = new java.lang.StringBuilder(value == null ? "" : value);
	}

	public StringBuilder(String value, int capacity)
	{
		// A negative capacity is raised to the value's length here instead of throwing, as .NET
		// does.
		this(Math.max(capacity, value == null ? 0 : value.length()));
		if (value != null)
			sb.append(value);
	}

	public StringBuilder Append(String value)
	{
		if (value != null)
			sb.append(value);
		return this;
	}

	public StringBuilder Append(Object value)
	{
		if (value != null)
			sb.append(value.toString());
		return this;
	}

	public StringBuilder AppendLine()
	{
		sb.append(System.lineSeparator());
		return this;
	}

	public StringBuilder AppendLine(String value)
	{
		return Append(value).AppendLine();
	}

	// .NET composite formatting ({0}, {1:format} ...)
	public StringBuilder AppendFormat(String format, Object... args)
	{
		sb.append(clr.System.StringStaticWrapper.Format(format, args));
		return this;
	}

	// replaces oldValue by newValue within [startIndex, startIndex + count)
	public StringBuilder Replace(String oldValue, String newValue, int startIndex, int count)
	{
		if (oldValue == null)
			throw new system.ArgumentNullException("oldValue");
		if (oldValue.length() == 0)
			throw new system.ArgumentException("String cannot be of zero length.");
		if (startIndex < 0 || count < 0 || startIndex + count > sb.length())
			throw new system.ArgumentException("Index and count must refer to a location within the buffer.");
		String with = newValue == null ? "" : newValue;
		int end = startIndex + count;
		int i = sb.indexOf(oldValue, startIndex);
		while (i >= 0 && i + oldValue.length() <= end)
		{
			sb.replace(i, i + oldValue.length(), with);
			end += with.length() - oldValue.length();
			i = sb.indexOf(oldValue, i + with.length());
		}
		return this;
	}

	public int get_Length()
	{
		return sb.length();
	}

	public String toString()
	{
		return sb.toString();
	}
}
