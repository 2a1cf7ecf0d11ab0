// Stand-in for .NET System.Activator (converter runtime).
package system;

import system.Reflection.MethodInfo;

public final class Activator
{
	private Activator()
	{
	}

	// Activator.CreateInstance(Of T)(): a new T through its parameterless constructor
	public static java.lang.Object CreateInstance_1(MethodInfo genericMethod)
	{
		return genericMethod.GetGenericArguments()[0].CreateInstance();
	}

	// Activator.GetObject(type, url): the client object of a remote service; the stand-in class is built with the URL
	public static java.lang.Object GetObject(Type type, String url)
	{
		try
		{
			return type.getJavaClass().getConstructor(String.class).newInstance(url);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new Exception(e.getCause().getMessage(), e.getCause());
		}
		catch (ReflectiveOperationException e)
		{
			throw new Exception("Cannot connect to " + url + ": " + type.get_FullName() + " has no (String url) constructor.", e);
		}
	}
}
