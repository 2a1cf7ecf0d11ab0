// Stand-in for .NET System.Security.Cryptography.ICryptoTransform (converter runtime).
package system.Security.Cryptography;

public interface ICryptoTransform
{
	// bridge for CryptoStream: the initialised javax.crypto.Cipher doing the transform
	javax.crypto.Cipher getCipher();
}
