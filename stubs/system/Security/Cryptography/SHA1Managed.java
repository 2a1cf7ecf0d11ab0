// Stand-in for .NET System.Security.Cryptography.SHA1Managed (converter runtime), on java.security.MessageDigest.
package system.Security.Cryptography;

public class SHA1Managed extends HashAlgorithm
{
	protected byte[] hash(byte[] data)
	{
		return digest("SHA-1", data);
	}
}
