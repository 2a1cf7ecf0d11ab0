// Stand-in for .NET System.Runtime.Serialization.StreamingContext (converter runtime): the context of a serialization.
package system.Runtime.Serialization;

public class StreamingContext extends system.ValueType
{
	private int state;

	public StreamingContext()
	{
	}
}
