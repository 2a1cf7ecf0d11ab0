package brateBex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import system.ObjectRefWrapper;

public class CsvExportTest
{
	// an empty cell keeps the following cells in their columns; the values of a string column (colC) are kept as text
	@Test
	public void emptyCellKeepsTheFollowingCellsInTheirColumnsAndStringColumnsAreForced() throws Exception
	{
		File file = File.createTempFile("Csv_", ".csv");
		rdCsv csv = new rdCsv();
		csv.FieldDelimiter = ",";
		csv.RowDelimiter = "\n";
		csv.set_StringColumns("colC");
		String html = "<html><body><div id=\"rdMainBody\"><TABLE id=\"dt\"><THEAD><TR><TH>A</TH><TH>B</TH><TH>C</TH></TR></THEAD>"
			+ "<TableRows><TR><TD>1</TD><TD></TD><TD id=\"colC_1\">03</TD></TR><TR><TD></TD><TD>5</TD><TD id=\"colC_2\">6</TD></TR></TableRows></TABLE></div></body></html>";
		csv.HtmlToFile(new ObjectRefWrapper(html), file.getPath(), "dt", "utf-8");
		String text = Files.readString(file.toPath()).replace("\uFEFF", "");
		file.delete();
		assertEquals("\"A\",\"B\",\"C\"\n\"1\",\"\",=\"03\"\n\"\",\"5\",=\"6\"\n", text);
	}
}
