// Stand-in for .NET System.Web.HttpPostedFile (converter runtime), on a javax.servlet.http.Part.
package system.Web;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import javax.servlet.http.Part;

public class HttpPostedFile
{
	private final Part part;

	HttpPostedFile(Part part)
	{
		this.part = part;
	}

	// the name the client sent ("" when no file was chosen)
	public String get_FileName()
	{
		String n = part.getSubmittedFileName();
		return n == null ? "" : n;
	}

	public String get_ContentType()
	{
		return part.getContentType();
	}

	public int get_ContentLength()
	{
		return (int) part.getSize();
	}

	public void SaveAs(String filename)
	{
		try (InputStream in = part.getInputStream())
		{
			Files.copy(in, Paths.get(filename), StandardCopyOption.REPLACE_EXISTING);
		}
		catch (java.io.IOException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}
}
