// Stand-in for .NET System.Security.Cryptography.HashAlgorithm (converter runtime).
package system.Security.Cryptography;

import system.ClrUInt8Array;

public abstract class HashAlgorithm
{
	protected abstract byte[] hash(byte[] data);

	public ClrUInt8Array ComputeHash(ClrUInt8Array buffer)
	{
		if (buffer == null)
			throw new system.ArgumentNullException("buffer");
		return new ClrUInt8Array(hash(buffer.getArray()));
	}

	static byte[] digest(String algorithm, byte[] data)
	{
		try
		{
			return java.security.MessageDigest.getInstance(algorithm).digest(data);
		}
		catch (java.security.NoSuchAlgorithmException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}
}
