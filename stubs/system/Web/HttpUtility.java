// Stand-in for .NET System.Web.HttpUtility (converter runtime): URL and HTML encoding as .NET does them.
package system.Web;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class HttpUtility
{
	private static final HashMap<String, Integer> entities = new HashMap<>();

	static
	{
		String[] latin = ("nbsp iexcl cent pound curren yen brvbar sect uml copy ordf laquo not shy reg macr deg plusmn sup2 sup3 acute micro para middot cedil sup1 ordm raquo frac14 frac12 frac34 iquest Agrave Aacute Acirc Atilde Auml Aring AElig Ccedil Egrave Eacute Ecirc Euml Igrave Iacute Icirc Iuml ETH Ntilde Ograve Oacute Ocirc Otilde Ouml times Oslash Ugrave Uacute Ucirc Uuml Yacute THORN szlig agrave aacute acirc atilde auml aring aelig ccedil egrave eacute ecirc euml igrave iacute icirc iuml eth ntilde ograve oacute ocirc otilde ouml divide oslash ugrave uacute ucirc uuml yacute thorn yuml").split(" ");
		for (int i = 0; i < latin.length; i++)
			entities.put(latin[i], 160 + i);
		String[] rest = ("quot 34 amp 38 apos 39 lt 60 gt 62 OElig 338 oelig 339 Scaron 352 scaron 353 Yuml 376 fnof 402 circ 710 tilde 732 Alpha 913 Beta 914 Gamma 915 Delta 916 Epsilon 917 Zeta 918 Eta 919 Theta 920 Iota 921 Kappa 922 Lambda 923 Mu 924 Nu 925 Xi 926 Omicron 927 Pi 928 Rho 929 Sigma 931 Tau 932 Upsilon 933 Phi 934 Chi 935 Psi 936 Omega 937 alpha 945 beta 946 gamma 947 delta 948 epsilon 949 zeta 950 eta 951 theta 952 iota 953 kappa 954 lambda 955 mu 956 nu 957 xi 958 omicron 959 pi 960 rho 961 sigmaf 962 sigma 963 tau 964 upsilon 965 phi 966 chi 967 psi 968 omega 969 thetasym 977 upsih 978 piv 982 ensp 8194 emsp 8195 thinsp 8201 zwnj 8204 zwj 8205 lrm 8206 rlm 8207 ndash 8211 mdash 8212 lsquo 8216 rsquo 8217 sbquo 8218 ldquo 8220 rdquo 8221 bdquo 8222 dagger 8224 Dagger 8225 bull 8226 hellip 8230 permil 8240 prime 8242 Prime 8243 lsaquo 8249 rsaquo 8250 oline 8254 frasl 8260 euro 8364 image 8465 weierp 8472 real 8476 trade 8482 alefsym 8501 larr 8592 uarr 8593 rarr 8594 darr 8595 harr 8596 crarr 8629 lArr 8656 uArr 8657 rArr 8658 dArr 8659 hArr 8660 forall 8704 part 8706 exist 8707 empty 8709 nabla 8711 isin 8712 notin 8713 ni 8715 prod 8719 sum 8721 minus 8722 lowast 8727 radic 8730 prop 8733 infin 8734 ang 8736 and 8743 or 8744 cap 8745 cup 8746 int 8747 there4 8756 sim 8764 cong 8773 asymp 8776 ne 8800 equiv 8801 le 8804 ge 8805 sub 8834 sup 8835 nsub 8836 sube 8838 supe 8839 oplus 8853 otimes 8855 perp 8869 sdot 8901 lceil 8968 rceil 8969 lfloor 8970 rfloor 8971 lang 9001 rang 9002 loz 9674 spades 9824 clubs 9827 hearts 9829 diams 9830").split(" ");
		for (int i = 0; i < rest.length; i += 2)
			entities.put(rest[i], Integer.valueOf(rest[i + 1]));
	}

	// decodes named (HTML 4), decimal and hexadecimal character references; unknown ones stay as they are
	public static String HtmlDecode(String s)
	{
		if (s == null || s.indexOf('&') < 0)
			return s;
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			int end = c == '&' ? indexOfAny(s, i + 1) : -1;
			if (end > 0 && s.charAt(end) == ';')
			{
				String ent = s.substring(i + 1, end);
				int cp = -1;
				if (ent.startsWith("#") && ent.length() > 1)
					try
					{
						boolean hex = ent.charAt(1) == 'x' || ent.charAt(1) == 'X';
						cp = Integer.parseInt(ent.substring(hex ? 2 : 1), hex ? 16 : 10);
						if (ent.charAt(hex ? 2 : 1) == '-' || ent.charAt(hex ? 2 : 1) == '+' || cp > 0x10FFFF)
							cp = -1;
					}
					catch (RuntimeException e)
					{
						cp = -1;
					}
				else if (entities.containsKey(ent))
					cp = entities.get(ent);
				if (cp >= 0)
				{
					sb.appendCodePoint(cp);
					i = end;
					continue;
				}
			}
			sb.append(c);
		}
		return sb.toString();
	}

	private static int indexOfAny(String s, int from)
	{
		for (int i = from; i < s.length(); i++)
			if (s.charAt(i) == ';' || s.charAt(i) == '&')
				return i;
		return -1;
	}

	// UTF-8, space as '+', lower-case hex; letters, digits and -_.!*() stay
	public static String UrlEncode(String s)
	{
		if (s == null)
			return null;
		StringBuilder sb = new StringBuilder();
		for (byte b : s.getBytes(StandardCharsets.UTF_8))
		{
			char c = (char) (b & 0xff);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || "-_.!*()".indexOf(c) >= 0)
				sb.append(c);
			else if (c == ' ')
				sb.append('+');
			else
				sb.append('%').append(Character.forDigit(c >> 4, 16)).append(Character.forDigit(c & 15, 16));
		}
		return sb.toString();
	}

	// '+' is a space, %xx are UTF-8 bytes, %uxxxx a UTF-16 unit; malformed escapes stay as they are
	public static String UrlDecode(String s)
	{
		if (s == null)
			return null;
		StringBuilder sb = new StringBuilder(s.length());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			int v = -1;
			if (c == '%' && i + 5 < s.length() && s.charAt(i + 1) == 'u' && (v = hex(s, i + 2, 4)) >= 0)
			{
				flush(bytes, sb);
				sb.append((char) v);
				i += 5;
				continue;
			}
			if (c == '%' && i + 2 < s.length() && (v = hex(s, i + 1, 2)) >= 0)
			{
				bytes.write(v);
				i += 2;
				continue;
			}
			flush(bytes, sb);
			sb.append(c == '+' ? ' ' : c);
		}
		flush(bytes, sb);
		return sb.toString();
	}

	private static int hex(String s, int from, int n)
	{
		int v = 0;
		for (int i = from; i < from + n; i++)
		{
			int d = Character.digit(s.charAt(i), 16);
			if (d < 0)
				return -1;
			v = v * 16 + d;
		}
		return v;
	}

	private static void flush(ByteArrayOutputStream bytes, StringBuilder sb)
	{
		if (bytes.size() > 0)
		{
			sb.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
			bytes.reset();
		}
	}
}
