// Stand-in for .NET System.Web.HttpApplicationState (converter runtime), on the ServletContext's attributes.
package system.Web;

import java.util.Collections;
import javax.servlet.ServletContext;

public class HttpApplicationState
{
	private final ServletContext app;

	HttpApplicationState(ServletContext app)
	{
		this.app = app;
	}

	// .NET application keys are case-insensitive: the stored name matching key, or key itself
	private String name(String key)
	{
		if (app.getAttribute(key) == null)
			for (String n : Collections.list(app.getAttributeNames()))
				if (n.equalsIgnoreCase(key))
					return n;
		return key;
	}

	public Object get_Item(String key)
	{
		return app.getAttribute(name(key));
	}

	public void set_Item(String key, Object value)
	{
		synchronized (app)
		{
			app.setAttribute(name(key), value);
		}
	}
}
