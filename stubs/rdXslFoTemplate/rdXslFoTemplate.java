// Stand-in for the maker's rdXslFoTemplate library: renders an XSL-FO template with data to PDF, on Apache FOP.
package rdXslFoTemplate;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.fop.apps.MimeConstants;
import rdPdfTemplate.rdTemplateData;
import system.IO.Stream;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// <XslFoTemplate XslFoTemplateFilename=".."/>: the template is either an XSLT stylesheet that turns the data XML (the data layer
// rows) into XSL-FO, or an XSL-FO document (root fo:root) whose @Data.Column~ tokens take the first data row.
public class rdXslFoTemplate
{
	public rdXslFoTemplate()
	{
	}

	// xmlForm: the XslFoTemplate element; the PDF goes to the definition root's PdfFormOutputFilename
	public void MakePDF(XmlElement xmlForm, Stream dataStream)
	{
		XmlElement tmpl = rdTemplateData.Find(xmlForm, "XslFoTemplate");
		File template = rdTemplateData.TemplateFile(tmpl.GetAttribute("XslFoTemplateFilename"));
		File out = new File(rdTemplateData.RootAttribute(tmpl, "PdfFormOutputFilename"));
		if (out.getParentFile() != null)
			out.getParentFile().mkdirs();
		try
		{
			byte[] data = new byte[0];
			if (dataStream != null)
			{
				if (dataStream.get_CanSeek())
					dataStream.set_Position(0);
				try (InputStream in = dataStream.getInputStream())
				{
					data = in.readAllBytes();
				}
			}
			String text = new String(Files.readAllBytes(template.toPath()), StandardCharsets.UTF_8);
			FopFactory fopFactory = FopFactory.newInstance(template.getAbsoluteFile().getParentFile().toURI());
			TransformerFactory tf = TransformerFactory.newInstance();
			try (OutputStream os = new BufferedOutputStream(new FileOutputStream(out)))
			{
				Fop fop = fopFactory.newFop(MimeConstants.MIME_PDF, os);
				Transformer t;
				Source src;
				if (text.contains("http://www.w3.org/1999/XSL/Transform"))
				{
					t = tf.newTransformer(new StreamSource(template));
					src = new StreamSource(new ByteArrayInputStream(data.length == 0 ? "<rdData/>".getBytes(StandardCharsets.UTF_8) : data));
				}
				else
				{
					XmlDocument xd = new XmlDocument();
					if (data.length > 0)
						xd.LoadXml(new String(data, StandardCharsets.UTF_8).replaceFirst("^\uFEFF", ""));
					java.util.List<java.util.Map<String, String>> rows = rdTemplateData.Rows(data.length > 0 ? xd : null);
					t = tf.newTransformer();
					src = new StreamSource(new ByteArrayInputStream(rdTemplateData.Replace(text, rows.isEmpty() ? null : rows.get(0)).getBytes(StandardCharsets.UTF_8)));
				}
				t.transform(src, new SAXResult(fop.getDefaultHandler()));
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new system.Exception("The XSL-FO template " + template + " could not be rendered: " + e.getMessage(), e);
		}
	}
}
