// Stand-in for .NET System.Security.Cryptography.MD5 (converter runtime), on java.security.MessageDigest.
package system.Security.Cryptography;

public class MD5 extends HashAlgorithm
{
	protected MD5()
	{
	}

	public static MD5 Create()
	{
		return new MD5();
	}

	protected byte[] hash(byte[] data)
	{
		return digest("MD5", data);
	}
}
