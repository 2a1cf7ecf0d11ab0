// Stand-in for the maker's rdExcelTemplate library: fills an Excel template workbook (.xlt/.xltx/.xls/.xlsx) with data, on Apache POI.
package rdExcelTemplate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbookType;
import rdPdfTemplate.rdTemplateData;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// <ExcelTemplate ExcelTemplateFilename=".." TemplateOutputMode="OneWorksheet|OneWorksheetPerDataRow"/>: the template's cells hold
// @Data.Column~ tokens. OneWorksheet (default): each row holding tokens is a data range, repeated for every data row (the rows
// below move down). OneWorksheetPerDataRow: each sheet holding tokens is copied once per data row and filled from it.
// A cell that is one token of a numeric value gets the number.
public class rdExcelTemplate
{
	public rdExcelTemplate()
	{
	}

	// eleTemplate: the ExcelTemplate element (or one of its definition); the output goes to the root's ExcelOutputFilename
	public void subMakeExcel(XmlElement eleTemplate, XmlDocument xmlData)
	{
		XmlElement tmpl = rdTemplateData.Find(eleTemplate, "ExcelTemplate");
		File template = rdTemplateData.TemplateFile(tmpl.GetAttribute("ExcelTemplateFilename"));
		String output = rdTemplateData.RootAttribute(tmpl, "ExcelOutputFilename");
		List<Map<String, String>> rows = rdTemplateData.Rows(xmlData);
		boolean perRow = "OneWorksheetPerDataRow".equalsIgnoreCase(tmpl.GetAttribute("TemplateOutputMode"));
		try (InputStream in = new FileInputStream(template); Workbook wb = WorkbookFactory.create(in))
		{
			int sheets = wb.getNumberOfSheets();
			for (int s = sheets - 1; s >= 0; s--)
			{
				Sheet sheet = wb.getSheetAt(s);
				if (!perRow)
					fillRanges(sheet, rows);
				else if (tokenRows(sheet).size() > 0)
				{
					String name = sheet.getSheetName();
					for (int i = 0; i < rows.size(); i++)
					{
						Sheet copy = wb.cloneSheet(s);
						wb.setSheetName(wb.getSheetIndex(copy), name.length() > 24 ? name.substring(0, 24) + " " + (i + 1) : name + " " + (i + 1));
						wb.setSheetOrder(copy.getSheetName(), s + 1 + i);
						for (Row r : copy)
							fillRow(r, rows.get(i));
					}
					if (!rows.isEmpty())
						wb.removeSheetAt(s);
					else
						for (Row r : sheet)
							fillRow(r, null);
				}
			}
			if (wb instanceof XSSFWorkbook)
				((XSSFWorkbook) wb).setWorkbookType(output.toLowerCase().endsWith(".xlsm") ? XSSFWorkbookType.XLSM : XSSFWorkbookType.XLSX);
			wb.setForceFormulaRecalculation(true);
			File out = new File(output);
			if (out.getParentFile() != null)
				out.getParentFile().mkdirs();
			try (OutputStream os = new FileOutputStream(out))
			{
				wb.write(os);
			}
		}
		catch (IOException e)
		{
			throw new system.Exception("The Excel template " + template + " could not be filled: " + e.getMessage(), e);
		}
	}

	// repeats each token row once per data row, from the bottom up so the row numbers above stay valid
	private static void fillRanges(Sheet sheet, List<Map<String, String>> rows)
	{
		List<Integer> ranges = tokenRows(sheet);
		for (int k = ranges.size() - 1; k >= 0; k--)
		{
			int r = ranges.get(k);
			Row src = sheet.getRow(r);
			if (rows.size() > 1 && r < sheet.getLastRowNum())
				sheet.shiftRows(r + 1, sheet.getLastRowNum(), rows.size() - 1);
			for (int i = rows.size() - 1; i >= 1; i--)
			{
				Row dst = sheet.createRow(r + i);
				dst.setHeight(src.getHeight());
				for (Cell c : src)
				{
					Cell d = dst.createCell(c.getColumnIndex());
					d.setCellStyle(c.getCellStyle());
					if (c.getCellType() == CellType.STRING)
						d.setCellValue(c.getStringCellValue());
					else if (c.getCellType() == CellType.NUMERIC)
						d.setCellValue(c.getNumericCellValue());
					else if (c.getCellType() == CellType.BOOLEAN)
						d.setCellValue(c.getBooleanCellValue());
					else if (c.getCellType() == CellType.FORMULA)
						d.setCellFormula(c.getCellFormula());
				}
				fillRow(dst, rows.get(i));
			}
			fillRow(src, rows.isEmpty() ? null : rows.get(0));
		}
	}

	private static List<Integer> tokenRows(Sheet sheet)
	{
		List<Integer> l = new ArrayList<>();
		for (Row r : sheet)
			for (Cell c : r)
				if (c.getCellType() == CellType.STRING && rdTemplateData.TOKEN.matcher(c.getStringCellValue()).find())
				{
					l.add(r.getRowNum());
					break;
				}
		return l;
	}

	private static void fillRow(Row r, Map<String, String> row)
	{
		for (Cell c : r)
		{
			if (c.getCellType() != CellType.STRING)
				continue;
			String text = c.getStringCellValue();
			Matcher m = rdTemplateData.TOKEN.matcher(text);
			if (!m.find())
				continue;
			String value = rdTemplateData.Replace(text, row);
			if (m.start() == 0 && m.end() == text.length() && value.matches("-?\\d+(\\.\\d+)?([eE][-+]?\\d+)?"))
				c.setCellValue(Double.parseDouble(value));
			else
				c.setCellValue(value);
		}
	}
}
