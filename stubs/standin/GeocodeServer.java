// Loopback stand-in for the Google Maps geocoding service (maps.googleapis.com/maps/api/geocode/xml), answering from a table of its own places.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * GET /maps/api/geocode/xml?address=A answers a GeocodeResponse with the place of the table whose words hold every
 * word of A (place name, number, street, town, area, country, postal code); GET ...?latlng=LAT,LNG answers the place
 * nearest to the point within 1 km. No match: status ZERO_RESULTS; neither parameter, or a bad latlng: INVALID_REQUEST.
 */
public class GeocodeServer
{
	// name, number, street, town, county, state (long), state (short), country, postal code, latitude, longitude
	private static final String[][] PLACES = {
		{ "Googleplex", "1600", "Amphitheatre Parkway", "Mountain View", "Santa Clara County", "California", "CA", "United States", "94043", "37.4224764", "-122.0842499" },
		{ "White House", "1600", "Pennsylvania Avenue NW", "Washington", "District of Columbia", "District of Columbia", "DC", "United States", "20500", "38.8976763", "-77.0365298" },
		{ "Eiffel Tower", "5", "Avenue Anatole France", "Paris", "Paris", "Ile-de-France", "IDF", "France", "75007", "48.8582602", "2.2944990" },
	};

	/** Starts the server on 127.0.0.1:port (0 = any free port); stop it with stop(0). */
	public static HttpServer Start(int port) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/maps/api/geocode/xml", GeocodeServer::Handle);
		server.start();
		return server;
	}

	private static void Handle(HttpExchange ex) throws IOException
	{
		Map<String, String> q = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		if (raw != null)
			for (String kv : raw.split("&"))
				if (kv.indexOf('=') > 0)
					q.put(kv.substring(0, kv.indexOf('=')), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
		String status = "INVALID_REQUEST";
		String[] place = null;
		if (q.containsKey("address"))
			place = Find(q.get("address"));
		else if (q.containsKey("latlng"))
			place = Nearest(q.get("latlng"));
		if (place != null)
			status = place.length == 0 ? "ZERO_RESULTS" : "OK";
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><GeocodeResponse><status>").append(status).append("</status>");
		if (status.equals("OK"))
			Result(sb, place);
		byte[] b = sb.append("</GeocodeResponse>").toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/xml; charset=UTF-8");
		ex.sendResponseHeaders(200, b.length);
		try (OutputStream os = ex.getResponseBody())
		{
			os.write(b);
		}
	}

	// the place holding every word of the address; an empty array when none
	private static String[] Find(String address)
	{
		String[] words = address.toLowerCase(Locale.ROOT).split("[\\s,]+");
		for (String[] p : PLACES)
		{
			String all = " " + String.join(" ", p).toLowerCase(Locale.ROOT).replace(',', ' ') + " ";
			boolean match = false;
			for (String w : words)
			{
				if (w.isEmpty())
					continue;
				match = all.contains(" " + w);
				if (!match)
					break;
			}
			if (match)
				return p;
		}
		return new String[0];
	}

	// the place nearest to "lat,lng" within 1 km; an empty array when none, null when the point is bad
	private static String[] Nearest(String latlng)
	{
		String[] a = latlng.split(",");
		double lat, lng;
		try
		{
			lat = Double.parseDouble(a[0].trim());
			lng = Double.parseDouble(a[1].trim());
		}
		catch (RuntimeException e)
		{
			return null;
		}
		String[] best = new String[0];
		double bestKm = 1;
		for (String[] p : PLACES)
		{
			double dLat = Math.toRadians(Double.parseDouble(p[9]) - lat), dLng = Math.toRadians(Double.parseDouble(p[10]) - lng);
			double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(Double.parseDouble(p[9]))) * Math.pow(Math.sin(dLng / 2), 2);
			double km = 2 * 6371 * Math.asin(Math.sqrt(h));
			if (km <= bestKm)
			{
				bestKm = km;
				best = p;
			}
		}
		return best;
	}

	private static void Result(StringBuilder sb, String[] p)
	{
		sb.append("<result><type>street_address</type><formatted_address>").append(X(p[1] + " " + p[2] + ", " + p[3] + ", " + p[6] + " " + p[8] + ", " + p[7])).append("</formatted_address>");
		Component(sb, "street_number", p[1], p[1]);
		Component(sb, "route", p[2], p[2]);
		Component(sb, "locality", p[3], p[3]);
		Component(sb, "administrative_area_level_2", p[4], p[4]);
		Component(sb, "administrative_area_level_1", p[5], p[6]);
		Component(sb, "country", p[7], p[7]);
		Component(sb, "postal_code", p[8], p[8]);
		sb.append("<geometry><location><lat>").append(p[9]).append("</lat><lng>").append(p[10]).append("</lng></location></geometry></result>");
	}

	private static void Component(StringBuilder sb, String type, String longName, String shortName)
	{
		sb.append("<address_component><long_name>").append(X(longName)).append("</long_name><short_name>").append(X(shortName)).append("</short_name><type>").append(type).append("</type></address_component>");
	}

	private static String X(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;");
	}
}
