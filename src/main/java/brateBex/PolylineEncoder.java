package brateBex;

import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import java.util.ArrayDeque;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.List_1;

// Google encoded polyline (points and zoom levels) with Douglas-Peucker simplification
public class PolylineEncoder extends system.Object
{
	private final int numLevels;
	private final double verySmall;
	private final boolean forceEndpoints;
	private final double[] zoomLevelBreaks;
	private double maxLat, minLat, maxLon, minLon;

	public PolylineEncoder(int numLevels, int zoomFactor, double verySmall, boolean forceEndpoints)
	{
		this.numLevels = numLevels;
		this.verySmall = verySmall;
		this.forceEndpoints = forceEndpoints;
		this.zoomLevelBreaks = new double[numLevels];
		for (int i = 0; i < numLevels; i++)
			zoomLevelBreaks[i] = verySmall * Math.pow(zoomFactor, numLevels - i - 1);
	}

	// keys "encodedPoints" and "encodedLevels"; also records the track's bounds for getBounds()
	public Dictionary_2 dpEncode(Track track)
	{
		List_1 list = track.getTrackpoints();
		int n = list.get_Count();
		double[] lat = new double[n], lon = new double[n];
		for (int i = 0; i < n; i++)
		{
			Trackpoint p = (Trackpoint) list.get_Item(i);
			lat[i] = p.getLatDouble();
			lon[i] = p.getLonDouble();
		}
		double[] dists = new double[n];
		double absMaxDist = 0;
		if (n > 2)
		{
			ArrayDeque<int[]> stack = new ArrayDeque<int[]>();
			stack.push(new int[] { 0, n - 1 });
			while (!stack.isEmpty())
			{
				int[] cur = stack.pop();
				double maxDist = 0;
				int maxLoc = 0;
				for (int i = cur[0] + 1; i < cur[1]; i++)
				{
					double d = distance(lat[i], lon[i], lat[cur[0]], lon[cur[0]], lat[cur[1]], lon[cur[1]]);
					if (d > maxDist)
					{
						maxDist = d;
						maxLoc = i;
						if (maxDist > absMaxDist)
							absMaxDist = maxDist;
					}
				}
				if (maxDist > verySmall)
				{
					dists[maxLoc] = maxDist;
					stack.push(new int[] { cur[0], maxLoc });
					stack.push(new int[] { maxLoc, cur[1] });
				}
			}
		}
		StringBuilder points = new StringBuilder(), levels = new StringBuilder();
		long pLat = 0, pLon = 0;
		for (int i = 0; i < n; i++)
		{
			if (dists[i] != 0 || i == 0 || i == n - 1)
			{
				long eLat = Math.round(lat[i] * 1e5), eLon = Math.round(lon[i] * 1e5);
				encodeSigned(eLat - pLat, points);
				encodeSigned(eLon - pLon, points);
				pLat = eLat;
				pLon = eLon;
			}
		}
		int endLevel = forceEndpoints ? numLevels - 1 : numLevels - computeLevel(absMaxDist) - 1;
		if (n > 0)
			encodeNumber(endLevel, levels);
		for (int i = 1; i < n - 1; i++)
			if (dists[i] != 0)
				encodeNumber(numLevels - computeLevel(dists[i]) - 1, levels);
		if (n > 1)
			encodeNumber(endLevel, levels);

		maxLat = n > 0 ? -Double.MAX_VALUE : 0;
		minLat = n > 0 ? Double.MAX_VALUE : 0;
		maxLon = maxLat;
		minLon = minLat;
		for (int i = 0; i < n; i++)
		{
			maxLat = Math.max(maxLat, lat[i]);
			minLat = Math.min(minLat, lat[i]);
			maxLon = Math.max(maxLon, lon[i]);
			minLon = Math.min(minLon, lon[i]);
		}

		Dictionary_2 result = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", null, 0));
		result.set_Item("encodedPoints", points.toString());
		result.set_Item("encodedLevels", levels.toString());
		return result;
	}

	// keys maxlat, minlat, maxlon, minlon (boxed doubles) of the last encoded track; zeros before any
	public Dictionary_2 getBounds()
	{
		Dictionary_2 bounds = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Double]", null, 0));
		bounds.set_Item("maxlat", Boxer.Box(maxLat));
		bounds.set_Item("minlat", Boxer.Box(minLat));
		bounds.set_Item("maxlon", Boxer.Box(maxLon));
		bounds.set_Item("minlon", Boxer.Box(minLon));
		return bounds;
	}

	// distance of point 0 from the segment 1-2
	private static double distance(double lat0, double lon0, double lat1, double lon1, double lat2, double lon2)
	{
		if (lat1 == lat2 && lon1 == lon2)
			return Math.hypot(lat2 - lat0, lon2 - lon0);
		double u = ((lat0 - lat1) * (lat2 - lat1) + (lon0 - lon1) * (lon2 - lon1))
			/ ((lat2 - lat1) * (lat2 - lat1) + (lon2 - lon1) * (lon2 - lon1));
		if (u <= 0)
			return Math.hypot(lat0 - lat1, lon0 - lon1);
		if (u >= 1)
			return Math.hypot(lat0 - lat2, lon0 - lon2);
		return Math.hypot(lat0 - lat1 - u * (lat2 - lat1), lon0 - lon1 - u * (lon2 - lon1));
	}

	private int computeLevel(double dd)
	{
		int lev = 0;
		if (dd > verySmall)
			while (lev < numLevels - 1 && dd < zoomLevelBreaks[lev])
				lev++;
		return lev;
	}

	private static void encodeSigned(long num, StringBuilder sb)
	{
		long sgn = num << 1;
		if (num < 0)
			sgn = ~sgn;
		encodeNumber(sgn, sb);
	}

	private static void encodeNumber(long num, StringBuilder sb)
	{
		while (num >= 0x20)
		{
			sb.append((char) ((0x20 | (num & 0x1f)) + 63));
			num >>= 5;
		}
		sb.append((char) (num + 63));
	}
}
