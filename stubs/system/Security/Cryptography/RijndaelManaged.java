// Stand-in for .NET System.Security.Cryptography.RijndaelManaged (converter runtime): AES, 128-bit blocks as the .NET default.
package system.Security.Cryptography;

public class RijndaelManaged extends SymmetricAlgorithm
{
	public RijndaelManaged()
	{
		super("AES");
	}
}
