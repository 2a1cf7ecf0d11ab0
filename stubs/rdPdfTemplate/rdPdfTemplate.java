// Stand-in for the maker's rdPdfTemplate library: fills a PDF form template (AcroForm fields) with data and lists its form fields, on PDFBox.
package rdPdfTemplate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.multipdf.PDFMergerUtility;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDCheckBox;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTerminalField;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// <PdfForm PdfFormTemplateFilename=".." FlattenFields="True|False"><PdfFormField Name="Date" Value="@Data.OrderDate~" Flatten=".."/></PdfForm>
// (without PdfFormField children every column fills the field of its name). A field with numbered copies (Date.0, Date.1, ...)
// takes one data row per copy; otherwise the form is filled once per data row and the copies follow one another in the output.
public class rdPdfTemplate
{
	public rdPdfTemplate()
	{
	}

	// eleTemplate: the PdfForm element (or one of its definition); the output goes to the root's PdfFormOutputFilename
	public void subMakePdf(XmlElement eleTemplate, XmlDocument xmlData)
	{
		XmlElement form = rdTemplateData.Find(eleTemplate, "PdfForm");
		File template = rdTemplateData.TemplateFile(form.GetAttribute("PdfFormTemplateFilename"));
		String output = rdTemplateData.RootAttribute(form, "PdfFormOutputFilename");
		boolean flatten = "true".equalsIgnoreCase(form.GetAttribute("FlattenFields"));
		List<Map<String, String>> rows = rdTemplateData.Rows(xmlData);
		Map<String, String> fields = rdTemplateData.FieldMap(form, "PdfFormField", rows);
		try
		{
			PDDocument result;
			if (rows.size() <= 1 || hasCopies(template, fields.keySet()))
			{
				result = Loader.loadPDF(template);
				fill(result, form, fields, rows, -1, flatten);
			}
			else
			{
				result = new PDDocument();
				PDFMergerUtility merger = new PDFMergerUtility();
				for (int i = 0; i < rows.size(); i++)
					try (PDDocument copy = Loader.loadPDF(template))
					{
						// copies are flattened: their fields share names
						fill(copy, form, fields, rows, i, true);
						merger.appendDocument(result, copy);
					}
			}
			File out = new File(output);
			if (out.getParentFile() != null)
				out.getParentFile().mkdirs();
			result.save(out);
			result.close();
		}
		catch (IOException e)
		{
			throw new system.Exception("The PDF form " + template + " could not be filled: " + e.getMessage(), e);
		}
	}

	// the form's fields as <PdfFormFields><PdfFormField Name= Type= Value=/></PdfFormFields>; without bPreserveCopies
	// the numbered copies of a field (Date.0, Date.1) are one entry Date
	public XmlDocument xmlGetPdfFormFields(String sTemplateFilename, Boolean bPreserveCopies)
	{
		XmlDocument xd = new XmlDocument();
		XmlElement root = xd.CreateElement("PdfFormFields");
		xd.AppendChild(root);
		Set<String> seen = new LinkedHashSet<>();
		try (PDDocument doc = Loader.loadPDF(rdTemplateData.TemplateFile(sTemplateFilename)))
		{
			PDAcroForm acro = doc.getDocumentCatalog().getAcroForm();
			if (acro == null)
				return xd;
			for (PDField f : acro.getFieldTree())
			{
				if (!(f instanceof PDTerminalField))
					continue;
				String name = f.getFullyQualifiedName();
				if (bPreserveCopies == null || !bPreserveCopies)
					name = name.replaceFirst("\\.\\d+$", "");
				if (!seen.add(name))
					continue;
				XmlElement e = xd.CreateElement("PdfFormField");
				e.SetAttribute("Name", name);
				e.SetAttribute("Type", f.getClass().getSimpleName().replaceFirst("^PD", "").replace("Field", ""));
				e.SetAttribute("Value", f.getValueAsString());
				root.AppendChild(e);
			}
		}
		catch (IOException e)
		{
			throw new system.Exception("The PDF form " + sTemplateFilename + " could not be read: " + e.getMessage(), e);
		}
		return xd;
	}

	private static boolean hasCopies(File template, Set<String> names) throws IOException
	{
		try (PDDocument doc = Loader.loadPDF(template))
		{
			PDAcroForm acro = doc.getDocumentCatalog().getAcroForm();
			if (acro != null)
				for (PDField f : acro.getFieldTree())
					if (f instanceof PDTerminalField && names.contains(f.getFullyQualifiedName().replaceFirst("\\.\\d+$", "")) && f.getFullyQualifiedName().matches(".*\\.\\d+$"))
						return true;
		}
		return false;
	}

	// fills the fields: a copy Name.k from row k, any other from row (rowIndex < 0: the first row)
	private static void fill(PDDocument doc, XmlElement form, Map<String, String> fields, List<Map<String, String>> rows, int rowIndex, boolean flatten) throws IOException
	{
		PDAcroForm acro = doc.getDocumentCatalog().getAcroForm();
		if (acro == null)
			throw new IOException("the template has no form fields");
		List<PDField> terminals = new ArrayList<>();
		for (PDField f : acro.getFieldTree())
			if (f instanceof PDTerminalField)
				terminals.add(f);
		for (PDField f : terminals)
		{
			String fqn = f.getFullyQualifiedName();
			String base = fqn.replaceFirst("\\.\\d+$", "");
			int row = rowIndex < 0 ? 0 : rowIndex;
			if (!fields.containsKey(fqn) && fields.containsKey(base) && rowIndex < 0)
				row = Integer.parseInt(fqn.substring(base.length() + 1));
			String pattern = fields.containsKey(fqn) ? fields.get(fqn) : fields.get(base);
			if (pattern == null)
				continue;
			String value = rdTemplateData.Replace(pattern, row < rows.size() ? rows.get(row) : null);
			if (f instanceof PDCheckBox)
			{
				PDCheckBox cb = (PDCheckBox) f;
				if (value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on") || value.equals(cb.getOnValue()))
					cb.check();
				else
					cb.unCheck();
			}
			else
				f.setValue(value);
			if (rdTemplateData.FieldFlag(form, "PdfFormField", base, "Flatten"))
				f.setReadOnly(true);
		}
		if (flatten)
			acro.flatten();
	}
}
