// Stand-in for the maker's com.logixml.utils.IPV6Lookup (IPV6Lookup library): the IPv6 address of a client host name or address.
package com.logixml.utils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class IPV6Lookup
{
	// the address in its canonical short form, as .NET IPAddress writes it (::1, fe80::1): an IPv6 literal ([..] and %zone allowed)
	// is normalised, a host name is looked up (its first IPv6 address, else ::ffff:a.b.c.d); a name without address comes back as given
	public String getIPV6address(String host)
	{
		if (host == null)
			return "";
		String h = host.trim();
		if (h.startsWith("[") && h.endsWith("]"))
			h = h.substring(1, h.length() - 1);
		int zone = h.indexOf('%');
		if (zone >= 0)
			h = h.substring(0, zone);
		try
		{
			InetAddress[] all = InetAddress.getAllByName(h);
			for (InetAddress a : all)
				if (a instanceof Inet6Address)
					return shortForm(a.getAddress());
			for (InetAddress a : all)
				if (a instanceof Inet4Address)
					return "::ffff:" + a.getHostAddress();
		}
		catch (UnknownHostException e)
		{
		}
		return host;
	}

	// eight hex groups without leading zeros, the longest run of two or more zero groups written as ::
	private static String shortForm(byte[] b)
	{
		int[] g = new int[8];
		for (int i = 0; i < 8; i++)
			g[i] = ((b[2 * i] & 0xff) << 8) | (b[2 * i + 1] & 0xff);
		int best = -1, bestLen = 1;
		for (int i = 0; i < 8; )
		{
			int j = i;
			while (j < 8 && g[j] == 0)
				j++;
			if (j - i > bestLen)
			{
				best = i;
				bestLen = j - i;
			}
			i = j == i ? i + 1 : j;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 8; i++)
		{
			if (i == best)
			{
				sb.append("::");
				i += bestLen - 1;
				continue;
			}
			if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ':')
				sb.append(':');
			sb.append(Integer.toHexString(g[i]));
		}
		return sb.toString();
	}
}
