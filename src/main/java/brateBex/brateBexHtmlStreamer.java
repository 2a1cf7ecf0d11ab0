package brateBex;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import system.ClrUInt8Array;
import system.IO.MemoryStream;
import system.IO.Stream;

// An HTML document being rewritten: the input side (InputStream, searched by character index) is copied piece by piece,
// with new text, to the output side, which then becomes the new input (SwapOutputToInputStream).
public class brateBexHtmlStreamer extends system.Object
{
	// the HTML (UTF-8) being read
	public Stream InputStream;
	private String input;
	private final StringBuilder output = new StringBuilder();

	// Reads the HTML file; a relative name is taken in the working folder
	public brateBexHtmlStreamer(String sFilename, String sWorkingFolder)
	{
		File f = new File(sFilename);
		if (!f.isAbsolute() && sWorkingFolder != null && sWorkingFolder.length() != 0)
			f = new File(sWorkingFolder, sFilename);
		SetInput(rdUtility.ReadFile(f.getPath()));
	}

	private void SetInput(String s)
	{
		input = s;
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		InputStream = new MemoryStream(new ClrUInt8Array(b), 0, b.length);
	}

	// Index of the text in the input from nStart, or -1
	public int IndexOf(String sText, int nStart)
	{
		return nStart > input.length() ? -1 : input.indexOf(sText, Math.max(nStart, 0));
	}

	// nLength characters of the input from nStart (fewer at its end)
	public String SubString(int nStart, int nLength)
	{
		int start = Math.min(Math.max(nStart, 0), input.length());
		return input.substring(start, (int)Math.min((long)start + Math.max(nLength, 0), input.length()));
	}

	// Copies nLength characters of the input from nStart (Integer.MAX_VALUE: up to the end) to the output
	public void AppendSubStream(int nStart, int nLength)
	{
		output.append(SubString(nStart, nLength));
	}

	public void AppendString(String sText)
	{
		output.append(sText);
	}

	// The output becomes the input; the output starts empty again
	public void SwapOutputToInputStream()
	{
		SetInput(output.toString());
		output.setLength(0);
	}

	// Replaces every occurrence of a text in the input
	public void Replace(String sOld, String sNew)
	{
		SetInput(input.replace(sOld, sNew));
	}

	// Inserts text into the input at a character index
	public void Insert(int nIndex, String sText)
	{
		SetInput(input.substring(0, nIndex) + sText + input.substring(nIndex));
	}

	// Writes the input to a file in the named encoding
	public void SaveInputStreamToFile(String sFilename, String sEncoding)
	{
		try
		{
			Files.write(new File(sFilename).toPath(), input.getBytes(sEncoding == null || sEncoding.length() == 0 ? StandardCharsets.UTF_8 : Charset.forName(sEncoding)));
		}
		catch (java.io.IOException e)
		{
			throw new system.IO.IOException("Could not write file " + sFilename + ": " + e.getMessage(), e);
		}
	}
}
