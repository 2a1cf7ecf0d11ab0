package brateBex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import system.ObjectRefWrapper;

public class CsvExportTest
{
	@Test
	public void emptyCellKeepsTheFollowingCellsInTheirColumns() throws Exception
	{
		File file = File.createTempFile("Csv_", ".csv");
		rdCsv csv = new rdCsv();
		csv.FieldDelimiter = ",";
		csv.RowDelimiter = "\n";
		String html = "<html><body><div id=\"rdMainBody\"><TABLE id=\"dt\"><THEAD><TR><TH>A</TH><TH>B</TH><TH>C</TH></TR></THEAD>"
			+ "<TableRows><TR><TD>1</TD><TD></TD><TD>3</TD></TR><TR><TD></TD><TD>5</TD><TD>6</TD></TR></TableRows></TABLE></div></body></html>";
		csv.HtmlToFile(new ObjectRefWrapper(html), file.getPath(), "dt", "utf-8");
		String text = Files.readString(file.toPath()).replace("\uFEFF", "");
		file.delete();
		assertEquals("\"A\",\"B\",\"C\"\n\"1\",\"\",\"3\"\n\"\",\"5\",\"6\"\n", text);
	}
}
