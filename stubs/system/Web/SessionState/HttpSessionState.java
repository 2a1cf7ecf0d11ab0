// Stand-in for .NET System.Web.SessionState.HttpSessionState (converter runtime), on the request's HttpSession.
package system.Web.SessionState;

import java.util.Collections;
import javax.servlet.http.HttpSession;
import system.Collections.Specialized.NameObjectCollectionBase$KeysCollection;

public class HttpSessionState
{
	private final HttpSession session;
	private boolean abandoned;

	public HttpSessionState(HttpSession session)
	{
		this.session = session;
	}

	// .NET session keys are case-insensitive: the stored name matching key, or key itself
	private String name(String key)
	{
		if (session.getAttribute(key) == null)
			for (String n : Collections.list(session.getAttributeNames()))
				if (n.equalsIgnoreCase(key))
					return n;
		return key;
	}

	public Object get_Item(String key)
	{
		return session.getAttribute(name(key));
	}

	public void set_Item(String key, Object value)
	{
		session.setAttribute(name(key), value);
	}

	public void Add(String key, Object value)
	{
		set_Item(key, value);
	}

	public void Remove(String key)
	{
		session.removeAttribute(name(key));
	}

	public String get_SessionID()
	{
		return session.getId();
	}

	public NameObjectCollectionBase$KeysCollection get_Keys()
	{
		return new NameObjectCollectionBase$KeysCollection(Collections.list(session.getAttributeNames()));
	}

	// As in .NET the session stays usable until the request ends; HttpContext.Unbind then ends it.
	public void Abandon()
	{
		abandoned = true;
	}

	public void EndRequest()
	{
		if (abandoned)
			try
			{
				session.invalidate();
			}
			catch (IllegalStateException alreadyInvalid)
			{
			}
	}
}
