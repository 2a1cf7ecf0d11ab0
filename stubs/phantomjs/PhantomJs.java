// Stand-in for PhantomJS (discontinued) running rdTemplate/rdChartCanvas/export-all-charts.js, as rdPhantomjsWrapper
// launches it: phantomjs <script> <page.html> <svg file template with {0}> <chart ids, comma separated> <page width>.
// For each chart id it writes the SVG of that chart, Highcharts-style (a clip path with a numeric highcharts- id, the
// chart's title, one bar per number in the chart element's data-values), sized to the page width; prints one line per chart.
// Runs with the JDK alone (java PhantomJs.java ...), so the WEB-INF/lib/phantomjs script of an application can start it.
package phantomjs;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhantomJs
{
	public static void main(String[] args) throws Exception
	{
		if (args.length < 5 || !Files.isRegularFile(Path.of(args[0])))
		{
			System.err.println("usage: phantomjs export-all-charts.js page.html chart-{0}.svg id,id width");
			System.exit(1);
		}
		String page = Files.readString(Path.of(args[1].replaceFirst("^file:///?", "/")), StandardCharsets.UTF_8);
		int width = Integer.parseInt(args[4].trim()), n = 0;
		for (String id : args[3].split(","))
		{
			Matcher m = Pattern.compile("<div[^>]*\\bid=\"" + Pattern.quote(id) + "\"[^>]*>").matcher(page);
			if (!m.find())
				continue;
			String tag = m.group(), title = attr(tag, "data-title"), values = attr(tag, "data-values");
			StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"" + width + "\" height=\"" + width / 2 + "\">");
			svg.append("<defs><clipPath id=\"highcharts-").append(++n).append("\"><rect x=\"0\" y=\"0\" width=\"").append(width).append("\" height=\"").append(width / 2).append("\"/></clipPath></defs>");
			svg.append("<text x=\"10\" y=\"20\">").append(title).append("</text><g clip-path=\"url(").append(args[1]).append("#highcharts-").append(n).append(")\">");
			String[] v = values.isEmpty() ? new String[0] : values.split(",");
			for (int i = 0; i < v.length; i++)
				svg.append("<rect x=\"").append(10 + i * 30).append("\" y=\"").append(width / 2 - Double.parseDouble(v[i])).append("\" width=\"20\" height=\"").append(Double.parseDouble(v[i])).append("\"/>");
			Files.writeString(Path.of(args[2].replace("{0}", id)), svg.append("</g></svg>"), StandardCharsets.UTF_8);
			System.out.println("exported " + id);
		}
	}

	private static String attr(String tag, String name)
	{
		Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag);
		return m.find() ? m.group(1) : "";
	}
}
