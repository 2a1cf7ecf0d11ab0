// Stand-in for .NET System.Web.HttpResponse (converter runtime): buffered output to the bound HttpServletResponse.
package system.Web;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import javax.servlet.http.HttpServletResponse;
import system.Threading.ThreadAbortException;

public class HttpResponse
{
	private final HttpContext ctx;
	private final HttpServletResponse resp;
	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	private boolean ended;

	HttpResponse(HttpContext ctx)
	{
		this.ctx = ctx;
		this.resp = ctx.servletResponse;
	}

	public void Write(String s)
	{
		if (!ended && s != null)
		{
			String cs = resp.getCharacterEncoding();
			buffer.writeBytes(s.getBytes(cs == null ? StandardCharsets.UTF_8 : Charset.forName(cs)));
		}
	}

	// adds the file's bytes to the output
	public void Write(Object o)
	{
		// .NET Write(Object) writes the object's ToString()
		if (o != null)
			Write(clr.System.ObjectStaticWrapper.toString(o));
	}

	public void WriteFile(String filename)
	{
		if (ended)
			return;
		try
		{
			buffer.writeBytes(Files.readAllBytes(Paths.get(filename)));
		}
		catch (IOException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}

	// sends what is buffered, then the file straight from disk
	public void TransmitFile(String filename)
	{
		if (ended)
			return;
		FlushBuffer();
		try
		{
			Files.copy(Paths.get(filename), resp.getOutputStream());
		}
		catch (IOException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}

	// discards buffered output (headers stay)
	public void Clear()
	{
		buffer.reset();
		if (!resp.isCommitted())
			resp.resetBuffer();
	}

	public void set_ContentType(String type)
	{
		resp.setContentType(type);
	}

	public void set_StatusCode(int code)
	{
		resp.setStatus(code);
	}

	public void AppendHeader(String name, String value)
	{
		resp.addHeader(name, value);
	}

	// with cookie sessions the path stays as it is, except that "~/" becomes the application path
	public String ApplyAppPathModifier(String virtualPath)
	{
		if (virtualPath != null && (virtualPath.equals("~") || virtualPath.startsWith("~/")))
			return VirtualPathUtility.ToAbsolute(virtualPath, ctx.get_Request().get_ApplicationPath());
		return virtualPath;
	}

	public void Redirect(String url)
	{
		Redirect(url, true);
	}

	// 302 to the url (a "~/" url is application-relative); ends the request when endResponse
	public void Redirect(String url, boolean endResponse)
	{
		buffer.reset();
		try
		{
			resp.sendRedirect(ApplyAppPathModifier(url));
		}
		catch (IOException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
		ended = true;
		if (endResponse)
			throw new ThreadAbortException();
	}

	// sends the buffered output and ends the request: as in .NET it throws ThreadAbortException
	public void End()
	{
		FlushBuffer();
		ended = true;
		throw new ThreadAbortException();
	}

	// writes the buffered output to the servlet response (also called by HttpContext.Unbind)
	void FlushBuffer()
	{
		if (buffer.size() == 0 || ended)
			return;
		try
		{
			OutputStream out = resp.getOutputStream();
			buffer.writeTo(out);
			buffer.reset();
			out.flush();
		}
		catch (IOException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}
}
