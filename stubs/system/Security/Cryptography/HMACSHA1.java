// Stand-in for .NET System.Security.Cryptography.HMACSHA1 (converter runtime), on javax.crypto.Mac.
package system.Security.Cryptography;

import system.ClrUInt8Array;

public class HMACSHA1 extends HashAlgorithm
{
	private final byte[] key;

	public HMACSHA1(ClrUInt8Array key)
	{
		if (key == null)
			throw new system.ArgumentNullException("key");
		this.key = key.getArray().clone();
	}

	protected byte[] hash(byte[] data)
	{
		try
		{
			javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
			// an empty key is allowed in .NET; javax.crypto wants one byte at least (HMAC pads with zeros anyway)
			mac.init(new javax.crypto.spec.SecretKeySpec(key.length == 0 ? new byte[1] : key, "HmacSHA1"));
			return mac.doFinal(data);
		}
		catch (java.security.GeneralSecurityException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}
}
