// Stand-in for the converter runtime's vmw.j2ee.J2EEUtils: the servlet objects of the request this thread serves.
package vmw.j2ee;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import system.Web.HttpContext;

public class J2EEUtils
{
	// null when the thread serves no request
	public static HttpServletRequest getHttpServletRequest()
	{
		HttpContext c = HttpContext.get_Current();
		return c == null ? null : c.getServletRequest();
	}

	public static HttpServletResponse getHttpServletResponse()
	{
		HttpContext c = HttpContext.get_Current();
		return c == null ? null : c.getServletResponse();
	}
}
