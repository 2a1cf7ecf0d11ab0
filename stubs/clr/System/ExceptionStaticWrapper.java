// Stand-in for the converter runtime's static wrapper of .NET System.Exception members; JDK exceptions count as .NET ones.
package clr.System;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class ExceptionStaticWrapper
{
	private static final Map<Throwable, String> sources = Collections.synchronizedMap(new WeakHashMap<>());

	private ExceptionStaticWrapper()
	{
	}

	public static system.Exception ExceptionCtor(String message)
	{
		return new system.Exception(message);
	}

	public static system.Exception ExceptionCtor(String message, Throwable inner)
	{
		return new system.Exception(message, inner);
	}

	// Marks the exception as thrown and hands it back for "throw"; a checked one is thrown from here unchanged
	public static RuntimeException SetThrowed(Throwable t)
	{
		if (t instanceof RuntimeException)
			return (RuntimeException)t;
		throw ExceptionStaticWrapper.<RuntimeException>sneaky(t);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T sneaky(Throwable t) throws T
	{
		throw (T)t;
	}

	// "Catch ex As Exception": every exception is a System.Exception; fatal VM errors are not caught
	public static Throwable ExceptionIsInstOf(Throwable t)
	{
		return t instanceof VirtualMachineError ? null : t;
	}

	public static Throwable ExceptionCastClass(Throwable t)
	{
		if (t != null && ExceptionIsInstOf(t) == null)
			throw new system.InvalidCastException("Specified cast is not valid.");
		return t;
	}

	// Exception.Message: JDK exceptions give the message of their .NET counterpart
	public static String getMessage(Throwable t)
	{
		if (t instanceof NullPointerException)
			return "Object reference not set to an instance of an object.";
		if (t instanceof ArrayIndexOutOfBoundsException)
			return "Index was outside the bounds of the array.";
		if (t instanceof ClassCastException)
			return "Specified cast is not valid.";
		if (t instanceof ArithmeticException && "/ by zero".equals(t.getMessage()))
			return "Attempted to divide by zero.";
		String m = t.getMessage();
		if (m != null)
			return m;
		if (t instanceof OutOfMemoryError)
			return "Exception of type 'System.OutOfMemoryException' was thrown.";
		String n = t.getClass().getName();
		return "Exception of type '" + (n.startsWith("system.") ? "System." + n.substring(7) : n) + "' was thrown.";
	}

	public static void set_Source(Throwable t, String source)
	{
		sources.put(t, source);
	}
}
