// Stand-in for .NET System.Text.ASCIIEncoding (converter runtime).
package system.Text;

public class ASCIIEncoding extends Encoding
{
	public ASCIIEncoding()
	{
		super(java.nio.charset.StandardCharsets.US_ASCII, false);
	}
}
