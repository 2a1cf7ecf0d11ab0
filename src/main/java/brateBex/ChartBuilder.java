package brateBex;

import Microsoft.VisualBasic.Conversion;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import system.DateTime;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;
import system.Xml.XmlNodeType;

/// Draws a standard chart into a PNG file with java.awt.
/// The Chart element: Type (XY or Pie), XYChartType (Bar, Line, Area, Scatter), ChartLabelColumn (X/category),
/// ChartDataColumn (Y), ChartWidth/ChartHeight (image size), BorderLeft/Right/Top/Bottom (plot margins, computed
/// when absent), Title, XAxisTitle, YAxisTitle, Color, BarColorDataColumn, LineWidth, ChartSymbol, ChartSymbolSize
/// (pixels or a data column), MaxLabelLength, BackgroundColor, ChartBackgroundColor, BorderColor, OuterBorderColor,
/// GridHorizontalColor, GridVerticalColor; children DataLayer (rows), DataScale and LabelScale (ScaleLowerBound,
/// ScaleUpperBound, Format; LabelScale ScalingMode LinearNumeric or LinearTime makes the X axis linear).
public class ChartBuilder extends system.Object
{
	// The left and bottom plot borders that the axis labels and titles need (set by BuildStandardChart)
	public int nCalculatedBorderLeft;
	public int nCalculatedBorderBottom;

	private static final String[] PALETTE = { "#4572A7", "#AA4643", "#89A54E", "#80699B", "#3D96AE", "#DB843D", "#92A8CD", "#A47D7C", "#B5CA92" };
	private static final long EPOCH_TICKS = 621355968000000000L, TICKS_PER_DAY = 864000000000L;
	private final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 10);
	private final Font titleFont = new Font(Font.SANS_SERIF, Font.BOLD, 12);
	private rdState st;
	private XmlElement eleChart;

	public ChartBuilder()
	{
	}

	// Renders the chart that eleChart describes into the PNG file sImageFilename
	public final void BuildStandardChart(XmlElement eleChart, String sImageFilename)
	{
		this.st = new rdState();
		this.eleChart = eleChart;
		String sType = attr("Type", "XY");
		boolean bPie = sType.equalsIgnoreCase("Pie");
		String sXY = attr("XYChartType", sType.equalsIgnoreCase("XY") ? "Bar" : sType);
		boolean bBar = sXY.equalsIgnoreCase("Bar"), bArea = sXY.equalsIgnoreCase("Area"), bScatter = sXY.equalsIgnoreCase("Scatter");
		int w = Math.max(10, (int) Conversion.Val(attr("ChartWidth", "300")));
		int h = Math.max(10, (int) Conversion.Val(attr("ChartHeight", "200")));
		XmlElement eleLabelScale = (XmlElement) eleChart.SelectSingleNode("LabelScale");
		XmlElement eleDataScale = (XmlElement) eleChart.SelectSingleNode("DataScale");
		String sScaling = eleLabelScale == null ? "" : st.sGetAttribute(eleLabelScale, "ScalingMode", "");
		boolean bTime = sScaling.equalsIgnoreCase("LinearTime");
		boolean bLinear = !bPie && (bTime || sScaling.equalsIgnoreCase("LinearNumeric"));

		// Points: categories (distinct labels, values summed) or linear X values
		String sLabelCol = attr("ChartLabelColumn", ""), sDataCol = attr("ChartDataColumn", ""), sSize = attr("ChartSymbolSize", ""), sColorCol = attr("BarColorDataColumn", "");
		boolean bSizeColumn = sSize.length() != 0 && !sSize.trim().matches("[-+]?[0-9.]+");
		double nFixedSize = sSize.length() == 0 || bSizeColumn ? (bScatter ? 7 : 0) : Math.abs(Conversion.Val(sSize));
		int nMaxLabel = (int) Conversion.Val(attr("MaxLabelLength", "0"));
		List<String> cats = new ArrayList<>();
		List<double[]> pts = new ArrayList<>(); // x (category index or value), y, symbol size
		List<Color> cols = new ArrayList<>();
		HashMap<String, Integer> catIndex = new HashMap<>();
		for (XmlElement row : rows())
		{
			String sLabel = row.GetAttribute(sLabelCol), sY = row.GetAttribute(sDataCol);
			double size = bSizeColumn ? Math.abs(Conversion.Val(row.GetAttribute(sSize))) : nFixedSize;
			Color c = sColorCol.length() == 0 ? null : color(row.GetAttribute(sColorCol), null);
			if (bLinear)
			{
				double x = parseX(sLabel, bTime);
				if (!Double.isNaN(x) && sY.length() != 0)
				{
					pts.add(new double[] { x, Conversion.Val(sY), size });
					cols.add(c);
				}
				continue;
			}
			if (nMaxLabel > 0 && sLabel.length() > nMaxLabel)
				sLabel = sLabel.substring(0, nMaxLabel);
			Integer i = sLabelCol.length() == 0 ? null : catIndex.get(sLabel); // no label column: a category per row
			if (i == null)
			{
				catIndex.put(sLabel, cats.size());
				cats.add(sLabel);
				pts.add(new double[] { pts.size(), Conversion.Val(sY), size });
				cols.add(c);
			}
			else
				pts.get(i)[1] += Conversion.Val(sY);
		}
		if (bLinear)
		{
			List<Integer> order = new ArrayList<>();
			for (int i = 0; i < pts.size(); i++)
				order.add(i);
			List<double[]> srcPts = new ArrayList<>(pts);
			List<Color> srcCols = new ArrayList<>(cols);
			order.sort((a, b) -> Double.compare(srcPts.get(a)[0], srcPts.get(b)[0]));
			pts.clear();
			cols.clear();
			for (int i : order)
			{
				pts.add(srcPts.get(i));
				cols.add(srcCols.get(i));
			}
		}

		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setFont(font);
		FontMetrics fm = g.getFontMetrics();
		int fh = fm.getHeight();
		String sTitle = attr("Title", ""), sXTitle = attr("XAxisTitle", ""), sYTitle = attr("YAxisTitle", "");
		int nTitleH = sTitle.length() == 0 ? 0 : g.getFontMetrics(titleFont).getHeight() + 4;

		// Borders: top and bottom first (they size the plot height, which sets the Y ticks and so the left border)
		int calcTop = nTitleH + (bPie ? 2 : fh / 2 + 2);
		int calcBottom = bPie ? 2 : fh + 6 + (sXTitle.length() == 0 ? 0 : fh + 4);
		int top = border("BorderTop", calcTop), bottom = border("BorderBottom", calcBottom);
		int py = top, ph = Math.max(1, h - top - bottom);
		double lo = Double.POSITIVE_INFINITY, hi = Double.NEGATIVE_INFINITY;
		for (double[] p : pts)
		{
			lo = Math.min(lo, p[1]);
			hi = Math.max(hi, p[1]);
		}
		if (pts.isEmpty())
		{
			lo = 0;
			hi = 1;
		}
		lo = bound(eleDataScale, "ScaleLowerBound", lo, false);
		hi = bound(eleDataScale, "ScaleUpperBound", hi, false);
		if (bBar || bArea)
		{
			lo = Math.min(lo, 0);
			hi = Math.max(hi, 0);
		}
		double[] ys = niceScale(lo, hi, Math.max(2, Math.min(8, ph / 30)));
		String sYFormat = eleDataScale == null ? "" : st.sGetAttribute(eleDataScale, "Format", "");
		List<String> yLabels = new ArrayList<>();
		int nYLabelW = 0;
		for (int i = 0; i <= Math.round((ys[1] - ys[0]) / ys[2]); i++)
		{
			String s = formatNumber(ys[0] + i * ys[2], ys[2], sYFormat);
			yLabels.add(s);
			nYLabelW = Math.max(nYLabelW, fm.stringWidth(s));
		}
		int calcLeft = bPie ? 2 : nYLabelW + 7 + (sYTitle.length() == 0 ? 0 : fh + 4), calcRight = bPie ? 2 : 6;

		// A linear X axis: its first and last labels are centred on the plot edges
		double xlo = pts.isEmpty() ? 0 : pts.get(0)[0], xhi = pts.isEmpty() ? 1 : pts.get(pts.size() - 1)[0];
		xlo = bound(eleLabelScale, "ScaleLowerBound", xlo, bTime);
		xhi = bound(eleLabelScale, "ScaleUpperBound", xhi, bTime);
		String sXFormat = st.sGetAttribute(eleLabelScale, "Format", "");
		if (bLinear)
		{
			double[] xs = xScale(xlo, xhi, bTime, w - calcLeft - calcRight);
			calcLeft = Math.max(calcLeft, fm.stringWidth(xLabel(xs[0], xs, bTime, sXFormat)) / 2 + 2);
			calcRight = Math.max(calcRight, fm.stringWidth(xLabel(xs[1], xs, bTime, sXFormat)) / 2 + 2);
		}
		int left = border("BorderLeft", calcLeft), right = border("BorderRight", calcRight);
		int px = left, pw = Math.max(1, w - left - right);
		this.nCalculatedBorderLeft = calcLeft;
		this.nCalculatedBorderBottom = calcBottom;

		// Background, plot area, title
		g.setColor(color(attr("BackgroundColor", "White"), Color.WHITE));
		g.fillRect(0, 0, w, h);
		g.setColor(color(attr("ChartBackgroundColor", attr("BackgroundColor", "White")), Color.WHITE));
		g.fillRect(px, py, pw, ph);
		Color main = color(attr("Color", PALETTE[0]), Color.decode(PALETTE[0]));
		if (nTitleH != 0)
		{
			g.setFont(titleFont);
			g.setColor(Color.BLACK);
			g.drawString(sTitle, (w - g.getFontMetrics().stringWidth(sTitle)) / 2, 2 + g.getFontMetrics().getAscent());
			g.setFont(font);
		}

		if (bPie)
			drawPie(g, fm, pts, cats, px, py, pw, ph);
		else
		{
			// Y axis: grid lines, ticks and labels
			Color grid = color(attr("GridHorizontalColor", "#E0E0E0"), Color.LIGHT_GRAY), axis = color(attr("BorderColor", "#808080"), Color.GRAY);
			for (int i = 0; i < yLabels.size(); i++)
			{
				int y = yPix(ys[0] + i * ys[2], ys, py, ph);
				g.setColor(grid);
				g.drawLine(px, y, px + pw, y);
				g.setColor(axis);
				g.drawLine(px - 3, y, px, y);
				g.setColor(Color.BLACK);
				g.drawString(yLabels.get(i), px - 5 - fm.stringWidth(yLabels.get(i)), y + fm.getAscent() / 2 - 1);
			}

			// X axis: categories centred in equal slots, or linear ticks
			double slot = pw / (double) Math.max(1, cats.size());
			Color vgrid = color(attr("GridVerticalColor", "Transparent"), Color.LIGHT_GRAY);
			int yBase = py + ph + 3 + fm.getAscent();
			if (bLinear)
			{
				double[] xs = xScale(xlo, xhi, bTime, pw);
				xlo = xs[0];
				xhi = xs[1];
				for (int i = 0; i <= Math.round((xhi - xlo) / xs[2]); i++)
				{
					double v = xlo + i * xs[2];
					int x = (int) Math.round(px + (v - xlo) / (xhi - xlo) * pw);
					g.setColor(vgrid);
					g.drawLine(x, py, x, py + ph);
					String s = xLabel(v, xs, bTime, sXFormat);
					g.setColor(axis);
					g.drawLine(x, py + ph, x, py + ph + 3);
					g.setColor(Color.BLACK);
					g.drawString(s, x - fm.stringWidth(s) / 2, yBase);
				}
			}
			else
			{
				int nMaxW = 1;
				for (String s : cats)
					nMaxW = Math.max(nMaxW, fm.stringWidth(s));
				int k = Math.max(1, (int) Math.ceil((nMaxW + 4) / slot));
				g.setColor(Color.BLACK);
				for (int i = 0; i < cats.size(); i += k)
					g.drawString(cats.get(i), (int) Math.round(px + slot * (i + 0.5) - fm.stringWidth(cats.get(i)) / 2.0), yBase);
			}
			g.setColor(axis);
			g.drawLine(px, py, px, py + ph);
			g.drawLine(px, py + ph, px + pw, py + ph);

			// Series
			g.setClip(px - 1, py - 1, pw + 2, ph + 2);
			int yZero = yPix(Math.max(ys[0], Math.min(ys[1], 0)), ys, py, ph);
			Path2D.Double line = new Path2D.Double();
			for (int i = 0; i < pts.size(); i++)
			{
				double[] p = pts.get(i);
				double x = bLinear ? px + (p[0] - xlo) / (xhi - xlo) * pw : px + slot * (p[0] + 0.5);
				double y = py + ph - (p[1] - ys[0]) / (ys[1] - ys[0]) * ph;
				Color c = cols.get(i) == null ? main : cols.get(i);
				if (bBar)
				{
					double bw = Math.max(1, (bLinear ? pw / (double) Math.max(1, pts.size()) : slot) * 0.7);
					g.setColor(c);
					g.fillRect((int) Math.round(x - bw / 2), (int) Math.round(Math.min(y, yZero)), (int) Math.round(bw), (int) Math.round(Math.abs(y - yZero)));
				}
				else if (i == 0)
					line.moveTo(x, y);
				else
					line.lineTo(x, y);
			}
			if (!bBar && !bScatter && !pts.isEmpty())
			{
				if (bArea)
				{
					Path2D.Double area = new Path2D.Double(line);
					area.lineTo(line.getCurrentPoint().getX(), yZero);
					double x0 = bLinear ? px + (pts.get(0)[0] - xlo) / (xhi - xlo) * pw : px + slot * 0.5;
					area.lineTo(x0, yZero);
					area.closePath();
					g.setColor(new Color(main.getRed(), main.getGreen(), main.getBlue(), main.getAlpha() * 3 / 5));
					g.fill(area);
				}
				g.setColor(main);
				g.setStroke(new BasicStroke((float) Math.max(0.5, Conversion.Val(attr("LineWidth", "2"))), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
				g.draw(line);
				g.setStroke(new BasicStroke(1));
			}
			if (!bBar)
			{
				String sSymbol = attr("ChartSymbol", "Circle");
				for (int i = 0; i < pts.size(); i++)
				{
					double[] p = pts.get(i);
					if (p[2] <= 0)
						continue;
					double x = bLinear ? px + (p[0] - xlo) / (xhi - xlo) * pw : px + slot * (p[0] + 0.5);
					double y = py + ph - (p[1] - ys[0]) / (ys[1] - ys[0]) * ph;
					g.setColor(cols.get(i) == null ? main : cols.get(i));
					drawSymbol(g, sSymbol, x, y, p[2]);
				}
			}
			g.setClip(null);

			// Axis titles, placed in the computed borders
			g.setColor(Color.BLACK);
			if (sXTitle.length() != 0)
				g.drawString(sXTitle, px + (pw - fm.stringWidth(sXTitle)) / 2, py + ph + calcBottom - fm.getDescent() - 2);
			if (sYTitle.length() != 0)
			{
				AffineTransform t = g.getTransform();
				g.rotate(-Math.PI / 2, px - calcLeft + 2 + fm.getAscent(), py + (ph + fm.stringWidth(sYTitle)) / 2.0);
				g.drawString(sYTitle, px - calcLeft + 2 + fm.getAscent(), py + (ph + fm.stringWidth(sYTitle)) / 2);
				g.setTransform(t);
			}
		}
		g.setColor(color(attr("OuterBorderColor", "Transparent"), Color.GRAY));
		g.drawRect(0, 0, w - 1, h - 1);
		g.dispose();
		try
		{
			File f = new File(sImageFilename);
			if (f.getAbsoluteFile().getParentFile() != null)
				f.getAbsoluteFile().getParentFile().mkdirs();
			ImageIO.write(img, "png", f);
		}
		catch (java.io.IOException ex)
		{
			throw new system.Exception("The chart image " + sImageFilename + " could not be written: " + ex.getMessage());
		}
	}

	// Pie slices clockwise from the top, labelled when the slice has room
	private void drawPie(Graphics2D g, FontMetrics fm, List<double[]> pts, List<String> cats, int px, int py, int pw, int ph)
	{
		double total = 0;
		for (double[] p : pts)
			total += Math.max(0, p[1]);
		double d = Math.max(1, Math.min(pw, ph) - 4), cx = px + pw / 2.0, cy = py + ph / 2.0, start = 90;
		for (int i = 0; i < pts.size() && total > 0; i++)
		{
			double ext = -360 * Math.max(0, pts.get(i)[1]) / total;
			g.setColor(Color.decode(PALETTE[i % PALETTE.length]));
			g.fill(new Arc2D.Double(cx - d / 2, cy - d / 2, d, d, start, ext, Arc2D.PIE));
			g.setColor(Color.WHITE);
			g.draw(new Arc2D.Double(cx - d / 2, cy - d / 2, d, d, start, ext, Arc2D.PIE));
			String s = cats.get(i);
			if (d >= 100 && -ext >= 20 && fm.stringWidth(s) < d / 3)
			{
				double a = Math.toRadians(start + ext / 2);
				g.setColor(Color.BLACK);
				g.drawString(s, (int) (cx + Math.cos(a) * d * 0.3 - fm.stringWidth(s) / 2.0), (int) (cy - Math.sin(a) * d * 0.3 + fm.getAscent() / 2.0));
			}
			start += ext;
		}
	}

	private static void drawSymbol(Graphics2D g, String sSymbol, double x, double y, double size)
	{
		double r = size / 2;
		Path2D.Double s = new Path2D.Double();
		if (sSymbol.equalsIgnoreCase("Square"))
			s.append(new java.awt.geom.Rectangle2D.Double(x - r, y - r, size, size), false);
		else if (sSymbol.equalsIgnoreCase("Diamond"))
		{
			s.moveTo(x, y - r);
			s.lineTo(x + r, y);
			s.lineTo(x, y + r);
			s.lineTo(x - r, y);
			s.closePath();
		}
		else if (sSymbol.equalsIgnoreCase("Triangle"))
		{
			s.moveTo(x, y - r);
			s.lineTo(x + r, y + r);
			s.lineTo(x - r, y + r);
			s.closePath();
		}
		else
			s.append(new java.awt.geom.Ellipse2D.Double(x - r, y - r, size, size), false);
		g.fill(s);
	}

	// The data rows of the chart's DataLayer
	private List<XmlElement> rows()
	{
		List<XmlElement> l = new ArrayList<>();
		if (eleChart.SelectSingleNode("DataLayer") == null)
			return l;
		XmlDocument xd = new rdDb9((XmlDocument) null).xmlGetDataDocument(eleChart, "DataLayer");
		if (xd == null || xd.get_DocumentElement() == null)
			return l;
		XmlNodeList nodes = xd.get_DocumentElement().get_ChildNodes();
		for (int i = 0; i < nodes.get_Count(); i++)
		{
			XmlNode n = nodes.get_ItemOf(i);
			if (n.get_NodeType() == XmlNodeType.Element)
				l.add((XmlElement) n);
		}
		return l;
	}

	private String attr(String sName, String sDefault)
	{
		return st.sGetAttribute(eleChart, sName, sDefault);
	}

	// An explicit border attribute, else the computed one
	private int border(String sName, int nCalculated)
	{
		String s = attr(sName, "");
		return s.trim().length() == 0 ? nCalculated : Math.max(0, (int) Conversion.Val(s));
	}

	// A scale bound from the DataScale/LabelScale element when it has one
	private double bound(XmlElement eleScale, String sName, double dDefault, boolean bTime)
	{
		String s = eleScale == null ? "" : st.sGetAttribute(eleScale, sName, "");
		double v = s.trim().length() == 0 ? Double.NaN : parseX(s, bTime);
		return Double.isNaN(v) ? dDefault : v;
	}

	// A linear X value: a number, or a date as DateTime ticks; NaN when there is none
	private static double parseX(String s, boolean bTime)
	{
		if (s == null || s.trim().length() == 0)
			return Double.NaN;
		if (!bTime)
			return Conversion.Val(s);
		DateTime d = new DateTime();
		return DateTime.TryParse(s, d) ? d.get_Ticks() : Double.NaN;
	}

	// Lower bound, upper bound and step of a scale with round steps covering lo..hi
	private static double[] niceScale(double lo, double hi, int n)
	{
		if (!(hi > lo))
		{
			double d = lo == 0 ? 1 : Math.abs(lo) * 0.1;
			hi += d;
			lo -= lo == 0 ? 0 : d;
		}
		double raw = (hi - lo) / Math.max(1, n), mag = Math.pow(10, Math.floor(Math.log10(raw))), r = raw / mag;
		double step = (r <= 1 ? 1 : r <= 2 ? 2 : r <= 2.5 ? 2.5 : r <= 5 ? 5 : 10) * mag;
		return new double[] { Math.floor(lo / step + 1e-9) * step, Math.ceil(hi / step - 1e-9) * step, step };
	}

	// Bounds and step of a linear X axis about 60 pixels a tick: round steps for numbers, even steps for times
	private static double[] xScale(double lo, double hi, boolean bTime, int pw)
	{
		int n = Math.max(1, Math.min(10, pw / 60));
		if (!bTime)
			return niceScale(lo, hi, n);
		hi = hi > lo ? hi : lo + TICKS_PER_DAY;
		return new double[] { lo, hi, (hi - lo) / n };
	}

	private static String xLabel(double v, double[] xs, boolean bTime, String sFormat)
	{
		return bTime ? formatTime(v, xs[1] - xs[0], sFormat) : formatNumber(v, xs[2], sFormat);
	}

	private static int yPix(double v, double[] ys, int py, int ph)
	{
		return (int) Math.round(py + ph - (v - ys[0]) / (ys[1] - ys[0]) * ph);
	}

	// A tick value rounded to its step's precision, then formatted with the scale's Format
	private static String formatNumber(double v, double step, String sFormat)
	{
		int nDec = Math.max(0, Math.min(10, 1 - (int) Math.floor(Math.log10(step))));
		String s = BigDecimal.valueOf(v).setScale(nDec, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
		if (s.equals("-0"))
			s = "0";
		return sFormat.length() == 0 ? s : rdUtility.sFormatValue(s, sFormat, false, false);
	}

	// A time tick (DateTime ticks) in a pattern fitting the axis span, or the scale's Format
	private static String formatTime(double v, double span, String sFormat)
	{
		long t = (long) v - EPOCH_TICKS;
		LocalDateTime l = LocalDateTime.ofEpochSecond(Math.floorDiv(t, 10000000L), 0, ZoneOffset.UTC);
		if (sFormat.length() != 0)
			return rdUtility.sFormatValue(l.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME), sFormat, false, false);
		String p = span >= 730 * (double) TICKS_PER_DAY ? "yyyy" : span >= 60 * (double) TICKS_PER_DAY ? "MMM yyyy" : span >= 2 * (double) TICKS_PER_DAY ? "MMM d" : "HH:mm";
		return l.format(DateTimeFormatter.ofPattern(p, Locale.ENGLISH));
	}

	// A colour from #RRGGBB or a colour name (Transparent draws nothing); dflt when empty or unknown
	private static Color color(String s, Color dflt)
	{
		s = s == null ? "" : s.trim();
		if (s.matches("#[0-9A-Fa-f]{6}"))
			return new Color(Integer.parseInt(s.substring(1), 16));
		int argb = s.length() == 0 ? 0 : system.Drawing.Color.FromName(s).ToArgb();
		return argb == 0 ? dflt : new Color(argb, true);
	}
}
