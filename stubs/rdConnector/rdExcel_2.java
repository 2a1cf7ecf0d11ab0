// Stand-in for the maker's rdConnector.rdExcel_2 (DataLayer.Excel): reads a worksheet with Apache POI into rdData rows.
package rdConnector;

import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellReference;
import org.w3c.dom.Element;
import system.Net.WebRequest;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class rdExcel_2
{
	private static final Pattern END = Pattern.compile("([A-Za-z]*)(\\d*)");

	// DataLayer attributes: ExcelFile (path, @Function.AppPhysicalPath~ or http URL; else the connection's ExcelFile),
	// ExcelSheet (name; default the first), CellRange ("A1:H10,J", "C:F", "10:30"), ColumnNames, ColumnNamesRow, MaxRows
	public XmlDocument subRunDataLayerExcel(XmlElement eleDataLayer, String sID, XmlDocument xmlSettings, XmlElement eleConnection)
	{
		String sFile = rdConnectorHelper.Attr(eleDataLayer, "ExcelFile", rdConnectorHelper.Attr(eleConnection, "ExcelFile", ""));
		if (sFile.length() == 0)
			throw new system.Exception("DataLayer.Excel " + sID + " needs an ExcelFile.");
		try (InputStream in = sFile.toLowerCase().matches("https?://.*") ? WebRequest.Create(sFile).GetResponse().GetResponseStream().getInputStream() : Files.newInputStream(Paths.get(rdConnectorHelper.FilePath(sFile))); Workbook wb = WorkbookFactory.create(in))
		{
			String sSheet = rdConnectorHelper.Attr(eleDataLayer, "ExcelSheet", "");
			Sheet sheet = sSheet.length() == 0 ? wb.getSheetAt(0) : wb.getSheet(sSheet);
			if (sheet == null)
				throw new system.Exception("The worksheet '" + sSheet + "' is not in " + sFile + ".");
			// the columns and rows (0-based) that CellRange selects; none named means all
			TreeSet<Integer> cols = new TreeSet<>(), rows = new TreeSet<>();
			for (String piece : rdConnectorHelper.Attr(eleDataLayer, "CellRange", "").split(","))
			{
				String[] ends = piece.trim().split(":");
				if (ends[0].length() == 0)
					continue;
				Matcher a = END.matcher(ends[0].trim()), b = END.matcher(ends[ends.length - 1].trim());
				if (!a.matches() || !b.matches())
					throw new system.Exception("The CellRange '" + piece + "' is not valid.");
				if (a.group(1).length() > 0)
					for (int c = CellReference.convertColStringToIndex(a.group(1)); c <= CellReference.convertColStringToIndex(b.group(1).length() > 0 ? b.group(1) : a.group(1)); c++)
						cols.add(c);
				if (a.group(2).length() > 0)
					for (int r = Integer.parseInt(a.group(2)); r <= Integer.parseInt(b.group(2).length() > 0 ? b.group(2) : a.group(2)); r++)
						rows.add(r - 1);
			}
			if (cols.isEmpty())
				for (Row r : sheet)
					for (int c = Math.max(r.getFirstCellNum(), 0); c < r.getLastCellNum(); c++)
						cols.add(c);
			// column names: ColumnNames, else the valid names of ColumnNamesRow, else Column1, Column2...
			int nNamesRow = Integer.parseInt(rdConnectorHelper.Attr(eleDataLayer, "ColumnNamesRow", "0")) - 1;
			String[] given = rdConnectorHelper.Attr(eleDataLayer, "ColumnNames", "").split(",");
			List<String> names = new ArrayList<>();
			for (int c : cols)
			{
				String s = names.size() < given.length ? given[names.size()].trim() : "";
				if (s.length() == 0 && nNamesRow >= 0 && sheet.getRow(nNamesRow) != null)
					s = Value(sheet.getRow(nNamesRow).getCell(c)).trim();
				names.add(s.matches("[A-Za-z][A-Za-z0-9_]*") && !names.contains(s) ? s : "Column" + (names.size() + 1));
			}
			XmlDocument xml = rdConnectorHelper.NewData();
			int nMax = rdConnectorHelper.MaxRows(eleDataLayer), n = 0;
			for (Row r : sheet)
			{
				if (r.getRowNum() == nNamesRow || !rows.isEmpty() && !rows.contains(r.getRowNum()))
					continue;
				String[] values = new String[names.size()];
				boolean any = false;
				int i = 0;
				for (int c : cols)
					any |= (values[i++] = Value(r.getCell(c))).length() > 0;
				if (!any)
					continue;
				if (n++ == nMax)
					break;
				Element row = rdConnectorHelper.AddRow(xml, sID);
				for (i = 0; i < values.length; i++)
					row.setAttribute(names.get(i), values[i]);
			}
			return xml;
		}
		catch (java.io.IOException e)
		{
			throw new system.Exception("The Excel file " + sFile + " could not be read: " + e.getMessage());
		}
	}

	// a cell's value as text: numbers plain, dates ISO (yyyy-MM-ddTHH:mm:ss), booleans True/False, formulas by their result
	private static String Value(Cell cell)
	{
		if (cell == null)
			return "";
		CellType t = cell.getCellType() == CellType.FORMULA ? cell.getCachedFormulaResultType() : cell.getCellType();
		switch (t)
		{
			case NUMERIC:
				if (DateUtil.isCellDateFormatted(cell))
					return cell.getLocalDateTimeCellValue().toString().length() == 16 ? cell.getLocalDateTimeCellValue() + ":00" : cell.getLocalDateTimeCellValue().toString();
				BigDecimal d = BigDecimal.valueOf(cell.getNumericCellValue()).stripTrailingZeros();
				return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
			case BOOLEAN:
				return cell.getBooleanCellValue() ? "True" : "False";
			case STRING:
				return cell.getStringCellValue();
			default:
				return "";
		}
	}
}
