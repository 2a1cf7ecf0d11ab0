// Stand-in for the converter runtime's system.Runtime.J2EE.RemotingHelper: .NET remoting activation (no remoting proxies on Java).
package system.Runtime.J2EE;

import system.Reflection.ConstructorInfo;
import system.Type;

public final class RemotingHelper
{
	private RemotingHelper()
	{
	}

	// True only for types configured for remote activation; none are on Java
	public static boolean IsProxyActivationEnabled(Type type)
	{
		return false;
	}

	// Creates the object with the constructor and arguments (local activation)
	public static java.lang.Object CreateTransparentProxy(ConstructorInfo constructor, java.lang.Object[] args)
	{
		return constructor.Invoke(args);
	}
}
