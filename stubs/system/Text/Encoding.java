// Stand-in for .NET System.Text.Encoding (converter runtime), on java.nio.charset.
package system.Text;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import system.ClrUInt8Array;

public class Encoding
{
	private static Encoding utf8, ascii, unicode, ansi;

	private final Charset charset;
	private final boolean preamble;

	Encoding(Charset charset, boolean preamble)
	{
		this.charset = charset;
		this.preamble = preamble;
	}

	// bridge for the other stand-ins (readers, writers, XML)
	public Charset getCharset()
	{
		return charset;
	}

	public static synchronized Encoding get_UTF8()
	{
		return utf8 == null ? utf8 = new UTF8Encoding(true) : utf8;
	}

	public static synchronized Encoding get_ASCII()
	{
		return ascii == null ? ascii = new ASCIIEncoding() : ascii;
	}

	public static synchronized Encoding get_Unicode()
	{
		return unicode == null ? unicode = new UnicodeEncoding() : unicode;
	}

	// the ANSI code page of the Windows servers the engine was written for
	public static synchronized Encoding get_Default()
	{
		return ansi == null ? ansi = new Encoding(Charset.forName("windows-1252"), false) : ansi;
	}

	public static Encoding GetEncoding(String name)
	{
		String n = name == null ? "" : name.trim().toLowerCase();
		if (n.equals("utf-16") || n.equals("unicode") || n.equals("utf-16le"))
			return get_Unicode();
		Charset cs;
		try
		{
			cs = Charset.forName(n);
		}
		catch (IllegalArgumentException e)
		{
			// An unknown name raises a plain system.Exception here, whereas .NET raises
			// ArgumentException with this message.
			throw new system.Exception("'" + name + "' is not a supported encoding name.", e);
		}
		return forCharset(cs);
	}

	public static Encoding GetEncoding(int codepage)
	{
		switch (codepage)
		{
			case 1200:
				return get_Unicode();
			case 65001:
				return get_UTF8();
			case 20127:
				return get_ASCII();
			case 1201:
				return GetEncoding("UTF-16BE");
		}
		if (codepage >= 28591 && codepage <= 28599)
			return GetEncoding("ISO-8859-" + (codepage - 28590));
		if (codepage >= 1250 && codepage <= 1258)
			return GetEncoding("windows-" + codepage);
		try
		{
			return GetEncoding("cp" + codepage);
		}
		catch (RuntimeException e)
		{
			throw new system.Exception("No data is available for encoding " + codepage + ".", e);
		}
	}

	private static Encoding forCharset(Charset cs)
	{
		if (cs.equals(StandardCharsets.UTF_8))
			return get_UTF8();
		if (cs.equals(StandardCharsets.US_ASCII))
			return get_ASCII();
		if (cs.equals(StandardCharsets.UTF_16LE))
			return get_Unicode();
		return new Encoding(cs, cs.name().startsWith("UTF-16") || cs.name().startsWith("UTF-32"));
	}

	public ClrUInt8Array GetPreamble()
	{
		if (!preamble)
			return new ClrUInt8Array(new byte[0]);
		return new ClrUInt8Array("\uFEFF".getBytes(charset));
	}

	public ClrUInt8Array GetBytes(String s)
	{
		if (s == null)
			throw new system.ArgumentNullException("s");
		return new ClrUInt8Array(s.getBytes(charset));
	}

	public ClrUInt8Array GetBytes(char[] chars, int index, int count)
	{
		return GetBytes(new String(chars, index, count));
	}

	public int GetByteCount(String s)
	{
		return GetBytes(s).getLength();
	}

	public String GetString(ClrUInt8Array bytes)
	{
		// A null array fails with NullPointerException here, where .NET throws
		// ArgumentNullException.
		byte[] b = bytes.getArray();
		try
		{
			// .NET replaces undecodable bytes: '?' for ASCII, U+FFFD otherwise
			return charset.newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE)
				.replaceWith(charset.equals(StandardCharsets.US_ASCII) ? "?" : "\uFFFD").decode(ByteBuffer.wrap(b)).toString();
		}
		catch (java.nio.charset.CharacterCodingException e)
		{
			return new String(b, charset);
		}
	}

	public char[] GetChars(ClrUInt8Array bytes)
	{
		return GetString(bytes).toCharArray();
	}

	public static ClrUInt8Array Convert(Encoding srcEncoding, Encoding dstEncoding, ClrUInt8Array bytes)
	{
		return dstEncoding.GetBytes(srcEncoding.GetString(bytes));
	}
}
