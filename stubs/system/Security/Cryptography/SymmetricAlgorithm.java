// Stand-in for .NET System.Security.Cryptography.SymmetricAlgorithm (converter runtime): CBC with PKCS7 padding, the .NET defaults, on javax.crypto.
package system.Security.Cryptography;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import system.ClrUInt8Array;

public abstract class SymmetricAlgorithm
{
	private final String algorithm;

	protected SymmetricAlgorithm(String algorithm)
	{
		this.algorithm = algorithm;
	}

	// the key as javax.crypto takes it
	protected byte[] key(byte[] rgbKey)
	{
		return rgbKey;
	}

	public ICryptoTransform CreateEncryptor(ClrUInt8Array rgbKey, ClrUInt8Array rgbIV)
	{
		return transform(Cipher.ENCRYPT_MODE, rgbKey, rgbIV);
	}

	public ICryptoTransform CreateDecryptor(ClrUInt8Array rgbKey, ClrUInt8Array rgbIV)
	{
		return transform(Cipher.DECRYPT_MODE, rgbKey, rgbIV);
	}

	private ICryptoTransform transform(int mode, ClrUInt8Array rgbKey, ClrUInt8Array rgbIV)
	{
		if (rgbKey == null)
			throw new system.ArgumentNullException("rgbKey");
		try
		{
			final Cipher c = Cipher.getInstance(algorithm + "/CBC/PKCS5Padding");
			c.init(mode, new SecretKeySpec(key(rgbKey.getArray()), algorithm), new IvParameterSpec(rgbIV.getArray()));
			return () -> c;
		}
		catch (java.security.GeneralSecurityException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}
}
