package brateBex.Highcharts;

import java.util.ArrayDeque;
import java.util.Deque;

// Writes JSON text for JsonSerializer: names and string values quoted with the given quote character,
// separators between members and array elements kept per open object/array.
public class JsonWriter extends system.Object
{
	private final StringBuilder _text = new StringBuilder();
	private final String _quote;
	// open objects ('{') and arrays ('['), each with whether it has a member yet
	private final Deque<char[]> _open = new ArrayDeque<>();
	private boolean _afterName;

	public JsonWriter(String quoteChar)
	{
		_quote = quoteChar == null || quoteChar.isEmpty() ? "\"" : quoteChar;
	}

	// Opens an object: {
	public void StartObject()
	{
		BeginValue();
		_text.append('{');
		_open.push(new char[] {'{', 0});
	}

	// Writes a member name and the colon; the value follows
	public void WriteName(String name)
	{
		Separate();
		_text.append(Quote(name)).append(':');
		_afterName = true;
	}

	// Writes a member value: text as given, quoted and escaped when wrapInQuotes; null gives null
	public void WriteValue(String value, boolean wrapInQuotes)
	{
		BeginValue();
		_text.append(value == null ? "null" : wrapInQuotes ? Quote(value) : value);
	}

	// Opens an array, as a member value or as an element of the open array: [
	public void StartArrayValue()
	{
		BeginValue();
		_text.append('[');
		_open.push(new char[] {'[', 0});
	}

	// Writes an element of the open array; null gives null
	public void WriteArrayValue(String value, boolean wrapInQuotes)
	{
		WriteValue(value, wrapInQuotes);
	}

	// Closes the open array: ]
	public void EndArray()
	{
		if (!_open.isEmpty() && _open.peek()[0] == '[')
			_open.pop();
		_text.append(']');
	}

	// The text written so far, with the objects and arrays still open closed
	public String toString()
	{
		StringBuilder s = new StringBuilder(_text);
		for (char[] o : _open)
			s.append(o[0] == '{' ? '}' : ']');
		return s.toString();
	}

	// A value after a name goes straight on; otherwise it is the next element of the open array
	private void BeginValue()
	{
		if (_afterName)
			_afterName = false;
		else
			Separate();
	}

	private void Separate()
	{
		char[] o = _open.peek();
		if (o != null)
		{
			if (o[1] != 0)
				_text.append(',');
			o[1] = 1;
		}
	}

	private String Quote(String value)
	{
		StringBuilder s = new StringBuilder(value.length() + 2).append(_quote);
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (_quote.indexOf(c) >= 0 || c == '\\')
				s.append('\\').append(c);
			else if (c == '\n')
				s.append("\\n");
			else if (c == '\r')
				s.append("\\r");
			else if (c == '\t')
				s.append("\\t");
			else if (c < 0x20 || c == '\u2028' || c == '\u2029')
				s.append(String.format("\\u%04x", (int)c));
			else
				s.append(c);
		}
		return s.append(_quote).toString();
	}
}
