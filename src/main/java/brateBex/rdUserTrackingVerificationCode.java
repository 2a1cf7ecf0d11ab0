package brateBex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import system.DateTime;

// Tamper check of the user tracking file's header: first and last authentication time, total authentications and
// unique users, as hex fields (epoch seconds 10, 10; counts 8, 8) followed by 8 hex digits of their SHA-256 check.
public class rdUserTrackingVerificationCode extends system.Object
{
	private DateTime created;
	private DateTime last;
	private int totalAuth;
	private int userCount;
	private boolean valid;

	// Reads a code written by get_VerificationKey; get_IsValid tells whether it is intact.
	public rdUserTrackingVerificationCode(String sCode)
	{
		String s = sCode == null ? "" : sCode.trim();
		if (!s.matches("[0-9a-f]{44}") || !Check(s.substring(0, 36)).equals(s.substring(36)))
			return;
		created = DateTime.fromMillis(Long.parseLong(s.substring(0, 10), 16) * 1000);
		last = DateTime.fromMillis(Long.parseLong(s.substring(10, 20), 16) * 1000);
		totalAuth = (int)Long.parseLong(s.substring(20, 28), 16);
		userCount = (int)Long.parseLong(s.substring(28, 36), 16);
		valid = true;
	}

	// totalAuth and userCount are unsigned
	public rdUserTrackingVerificationCode(DateTime dtCreated, DateTime dtLast, int nTotalAuth, int nUserCount)
	{
		created = dtCreated;
		last = dtLast;
		totalAuth = nTotalAuth;
		userCount = nUserCount;
		valid = true;
	}

	public boolean get_IsValid()
	{
		return valid;
	}

	public DateTime get_Created()
	{
		return created;
	}

	public int get_TotalAuth()
	{
		return totalAuth;
	}

	public String get_VerificationKey()
	{
		String s = String.format("%010x%010x%08x%08x", created.toMillis() / 1000, last.toMillis() / 1000, totalAuth & 0xffffffffL, userCount & 0xffffffffL);
		return s + Check(s);
	}

	private static String Check(String sFields)
	{
		try
		{
			byte[] h = MessageDigest.getInstance("SHA-256").digest(("rdUserTracking:" + sFields).getBytes(StandardCharsets.US_ASCII));
			return String.format("%02x%02x%02x%02x", h[0] & 0xff, h[1] & 0xff, h[2] & 0xff, h[3] & 0xff);
		}
		catch (java.security.NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
