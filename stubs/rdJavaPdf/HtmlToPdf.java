// Stand-in for the maker's rdJavaPdf library (its HTML-to-PDF renderer), on PDFBox: writes an XHTML page plainly, its
// text line by line (a table row a line, its cells apart; script text left out) and each inline SVG drawn in its place
// from its rect and text elements.
package rdJavaPdf;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class HtmlToPdf
{
	private static final float MARGIN = 40, LINE = 14;
	private static final java.util.Set<String> BLOCKS = java.util.Set.of("P", "DIV", "TR", "TABLE", "BR", "H1", "H2", "H3", "LI", "BODY");
	private final PDDocument doc = new PDDocument();
	private final PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
	private final StringBuilder line = new StringBuilder();
	private PDPageContentStream content;
	private float y;

	// Writes the XHTML page to the PDF file
	public static void Render(String sXhtml, String sPdfFile)
	{
		HtmlToPdf r = new HtmlToPdf();
		try
		{
			r.NewPage();
			r.Walk(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(sXhtml))).getDocumentElement());
			r.Flush();
			r.content.close();
			r.doc.save(new File(sPdfFile));
			r.doc.close();
		}
		catch (Exception e)
		{
			throw new system.Exception("The page could not be written to the PDF file " + sPdfFile + ": " + e.getMessage(), e);
		}
	}

	private void NewPage() throws IOException
	{
		if (content != null)
			content.close();
		PDPage page = new PDPage(PDRectangle.LETTER);
		doc.addPage(page);
		content = new PDPageContentStream(doc, page);
		y = page.getMediaBox().getHeight() - MARGIN;
	}

	private void Walk(Node node) throws IOException
	{
		if (node.getNodeType() == Node.TEXT_NODE)
			line.append(node.getNodeValue().replaceAll("\\s+", " "));
		if (node.getNodeType() != Node.ELEMENT_NODE)
			return;
		String sName = node.getNodeName().toUpperCase();
		if (sName.equals("SCRIPT") || sName.equals("STYLE") || sName.equals("HEAD"))
			return;
		if (sName.equals("SVG"))
		{
			Flush();
			DrawSvg((Element)node);
			return;
		}
		if (BLOCKS.contains(sName))
			Flush();
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
			Walk(child);
		if (sName.equals("TD") || sName.equals("TH"))
			line.append("   ");
		if (BLOCKS.contains(sName))
			Flush();
	}

	// writes the text collected as a line
	private void Flush() throws IOException
	{
		String s = line.toString().trim();
		line.setLength(0);
		if (s.length() == 0)
			return;
		if (y < MARGIN + LINE)
			NewPage();
		y -= LINE;
		Text(s, MARGIN, y, 10);
	}

	private void Text(String s, float x, float yText, float size) throws IOException
	{
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray())
			sb.append(c >= 32 && c < 127 || c >= 160 && c < 256 ? c : '?');
		content.beginText();
		content.setFont(font, size);
		content.newLineAtOffset(x, yText);
		content.showText(sb.toString());
		content.endText();
	}

	// the SVG scaled to the page's width below the text: its rects filled grey, its texts written
	private void DrawSvg(Element svg) throws IOException
	{
		float width = Number(svg, "width", 400), height = Number(svg, "height", 200), scale = Math.min(1, (PDRectangle.LETTER.getWidth() - 2 * MARGIN) / width);
		if (y - height * scale < MARGIN)
			NewPage();
		float top = y;
		org.w3c.dom.NodeList shapes = svg.getElementsByTagName("*");
		for (int i = 0; i < shapes.getLength(); i++)
		{
			Element e = (Element)shapes.item(i);
			if (e.getNodeName().equals("rect") && !e.getParentNode().getNodeName().equals("clipPath"))
			{
				content.setNonStrokingColor(0.5f, 0.5f, 0.5f);
				content.addRect(MARGIN + Number(e, "x", 0) * scale, top - (Number(e, "y", 0) + Number(e, "height", 0)) * scale, Number(e, "width", 0) * scale, Number(e, "height", 0) * scale);
				content.fill();
				content.setNonStrokingColor(0f, 0f, 0f);
			}
			else if (e.getNodeName().equals("text"))
				Text(e.getTextContent(), MARGIN + Number(e, "x", 0) * scale, top - Number(e, "y", 0) * scale, 10 * scale);
		}
		y = top - height * scale;
	}

	private static float Number(Element e, String sName, float fDefault)
	{
		String s = e.getAttribute(sName).replace("px", "");
		return s.length() == 0 ? fDefault : Float.parseFloat(s);
	}
}
