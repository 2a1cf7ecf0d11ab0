// Stand-in for .NET System.Exception (converter runtime), on java.lang.RuntimeException.
package system;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

public class Exception extends RuntimeException
{
	public Exception()
	{
		super();
	}

	public Exception(String message)
	{
		super(message);
	}

	public Exception(String message, Throwable innerException)
	{
		super(message, innerException);
	}

	// The converter's constructor that creates an instance without running the .NET constructor
	public Exception(clr.compiler.ITypeable typeable)
	{
		super();
	}

	// Deserialization constructor: message and inner exception come from the SerializationInfo
	protected Exception(SerializationInfo info, StreamingContext context)
	{
		super(info.GetString("Message"), (Throwable)info.GetValue("InnerException"));
	}

	// .NET gives a default message when none was passed
	public String getMessage()
	{
		String m = super.getMessage();
		return m != null ? m : "Exception of type '" + Type.ForClass(getClass()).get_FullName() + "' was thrown.";
	}
}
