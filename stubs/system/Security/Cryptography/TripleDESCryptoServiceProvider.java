// Stand-in for .NET System.Security.Cryptography.TripleDESCryptoServiceProvider (converter runtime), on DESede.
package system.Security.Cryptography;

public class TripleDESCryptoServiceProvider extends SymmetricAlgorithm
{
	public TripleDESCryptoServiceProvider()
	{
		super("DESede");
	}

	// a 16-byte (two-key) key is K1 K2 K1
	protected byte[] key(byte[] rgbKey)
	{
		if (rgbKey.length != 16)
			return rgbKey;
		byte[] k = java.util.Arrays.copyOf(rgbKey, 24);
		System.arraycopy(rgbKey, 0, k, 16, 8);
		return k;
	}
}
