// Stand-in for .NET System.Text.UnicodeEncoding (converter runtime): UTF-16 little endian with byte order mark.
package system.Text;

public class UnicodeEncoding extends Encoding
{
	public UnicodeEncoding()
	{
		super(java.nio.charset.StandardCharsets.UTF_16LE, true);
	}
}
