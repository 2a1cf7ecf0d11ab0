// Stand-in for .NET System.Text.UTF8Encoding (converter runtime).
package system.Text;

public class UTF8Encoding extends Encoding
{
	public UTF8Encoding()
	{
		this(false);
	}

	public UTF8Encoding(boolean encoderShouldEmitUTF8Identifier)
	{
		super(java.nio.charset.StandardCharsets.UTF_8, encoderShouldEmitUTF8Identifier);
	}
}
