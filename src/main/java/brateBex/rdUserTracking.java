/*
 * Keeps a fixed-width text log of user authentications in one file: a header line of attributes, a
 * run of equal-sized entry records, and a closing footer, so any record can be found and rewritten
 * by byte offset. SetupVariables, run by both main constructors, derives the byte sizes of those
 * three parts from the templates, and the file methods rely on them. LogUserAuthentication holds
 * the lock object lgxLicense10.SyncFileHandler and opens the file. It has CheckAndFixFile repair
 * the length, scans for the user's entry and reads the old header with GetHeaderAttributes. It
 * then rewrites the header and either overwrites the user's entry or appends one before a
 * rewritten footer. The nested __Attrib class supplies reflection metadata for the type.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.ObjectFlowControl;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.StringStaticWrapper;
import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;
import clr.compiler.UnsignedConvert;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.ClrUInt8Array;
import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.Collections.Specialized.NameValueCollection;
import system.DateTime;
import system.GenericParameterType;
import system.IClrInt;
import system.IDisposable;
import system.IO.FileAccess;
import system.IO.FileMode;
import system.IO.FileShare;
import system.IO.FileStream;
import system.IO.IOException;
import system.ObjectRefWrapper;
import system.Random;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Text.Encoding;
import system.Text.RegularExpressions.Capture;
import system.Text.RegularExpressions.Group;
import system.Text.RegularExpressions.Match;
import system.Text.RegularExpressions.MatchCollection;
import system.Text.RegularExpressions.Regex;
import system.Text.UTF8Encoding;
import system.Type;

public class rdUserTracking extends system.Object implements ITypeableImplementable, Cloneable
{

	/**
	 * Registers the type name, base type, both public constructors, every field and the six
	 * methods listed below with the runtime's reflection support.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{

		/**
		 * Single shared metadata instance, handed out by _GetType.
		 */
		public static final rdUserTracking.__Attrib _INSTANCE = new rdUserTracking.__Attrib();
		public static final long versionSignature = 1355918497L;

	public void createTypeData()
	{
		this.addTypeData("brateBex.rdUserTracking","brateBex", 1, null, null, null);
		this.addBaseType("System.Object");
	}

	public void createConstructorData()
	{
		GenericParameterType[] noGenerics = null;
		this.addConstructorData(".ctor", 6150, 0, null, null,  new ParameterInfo[]{ null }, null);
		this.addConstructorData(".ctor", 6150, 0, null, null,  new ParameterInfo[]{ null, this.createParameterInfo("fileName", "System.String", 1, 0, noGenerics), this.createParameterInfo("userName", "System.String", 2, 0, noGenerics), this.createParameterInfo("licenseKey", "System.String", 3, 0, noGenerics) }, null);
	}

	public void createFieldData()
	{
		this.addFieldData("sFileName","sFileName","System.String",1,null);
		this.addFieldData("sUserName","sUserName","System.String",1,null);
		this.addFieldData("sLicenseKey","sLicenseKey","System.String",1,null);
		this.addFieldData("sFileHeader","sFileHeader","System.String",32849,null);
		this.addFieldData("sFileEntry","sFileEntry","System.String",32849,null);
		this.addFieldData("sFileFooter","sFileFooter","System.String",32849,null);
		this.addFieldData("sDateFormat","sDateFormat","System.String",32854,null);
		this.addFieldData("nDateLength","nDateLength","System.Int32",32849,null);
		this.addFieldData("nUserCountLength","nUserCountLength","System.Int32",32849,null);
		this.addFieldData("nVerificationCodeLength","nVerificationCodeLength","System.Int32",32849,null);
		this.addFieldData("nUsernameHashcodeLength","nUsernameHashcodeLength","System.Int32",32849,null);
		this.addFieldData("nLicenseKeyLength","nLicenseKeyLength","System.Int32",32849,null);
		this.addFieldData("enc","enc","System.Text.Encoding",1,null);
		this.addFieldData("nOneCharLength","nOneCharLength","System.Int32",1,null);
		this.addFieldData("nHeaderLength","nHeaderLength","System.Int32",1,null);
		this.addFieldData("nEntryLength","nEntryLength","System.Int32",1,null);
		this.addFieldData("nFooterLength","nFooterLength","System.Int32",1,null);
	}

	public void createReflectionCache()
	{
		this.InitReflectionCache(1, 0);
	}

	protected java.lang.String[] GetPrivateMethodsNames()
	{
		return new java.lang.String[] {"SetupVariables","FixLength"};
	}

	protected java.lang.String[] GetNonPrivateMethodsNames()
	{
		return new java.lang.String[] {"LogUserAuthentication","CheckAndFixFile","GetHeaderAttributes","GetUserCountByEntries"};
	}

	protected MethodData[] createMethodData(java.lang.String methodName)
	{
		GenericParameterType[] noGenerics = null;
		// Only lower-case names match here; any other name, such as "FixLength" as written, falls
		// through to the null at the end.
		if (methodName.equals("checkandfixfile"))
		{
			return new MethodData[] { TypeInfo.CreateMethodData("CheckAndFixFile","CheckAndFixFile", 6, 0, null, null, "", new ParameterInfo[]{ this.createParameterInfo(null, "brateBex.rdUserTrackingFileState", 0, 0, noGenerics), this.createParameterInfo("fs", "System.IO.FileStream", 1, 32768, noGenerics) }, noGenerics, 0, 0, 2) };
		}
		else if (methodName.equals("fixlength"))
		{
			return new MethodData[] { TypeInfo.CreateMethodData("FixLength","FixLength", 1, 0, null, null, "", new ParameterInfo[]{ this.createParameterInfo(null, "System.String", 0, 0, noGenerics), this.createParameterInfo("sValue", "System.String", 1, 0, noGenerics), this.createParameterInfo("nLength", "System.Int32", 2, 0, noGenerics), this.createParameterInfo("bNumber", "System.Boolean", 3, 4112, noGenerics, Boxer.Box(false)) }, noGenerics, 0, 0, 5) };
		}
		else if (methodName.equals("getheaderattributes"))
		{
			return new MethodData[] { TypeInfo.CreateMethodData("GetHeaderAttributes","GetHeaderAttributes", 6, 0, null, null, "", new ParameterInfo[]{ this.createParameterInfo(null, "System.Collections.Specialized.NameValueCollection", 0, 0, noGenerics), this.createParameterInfo("fs", "System.IO.FileStream", 1, 32768, noGenerics) }, noGenerics, 0, 0, 3) };
		}
		else if (methodName.equals("getusercountbyentries"))
		{
			return new MethodData[] { TypeInfo.CreateMethodData("GetUserCountByEntries","GetUserCountByEntries", 6, 0, null, null, "", new ParameterInfo[]{ this.createParameterInfo(null, "System.Int32", 0, 0, noGenerics), this.createParameterInfo("fs", "System.IO.FileStream", 1, 32768, noGenerics) }, noGenerics, 0, 0, 4) };
		}
		else if (methodName.equals("loguserauthentication"))
		{
			return new MethodData[] { TypeInfo.CreateMethodData("LogUserAuthentication","LogUserAuthentication", 6, 0, null, null, "", new ParameterInfo[]{ null }, null, 0, 0, 1) };
		}
		else if (methodName.equals("setupvariables"))
		{
			return new MethodData[] { TypeInfo.CreateMethodData("SetupVariables","SetupVariables", 1, 0, null, null, "", new ParameterInfo[]{ null }, null, 0, 0, 0) };
		}
		return null;
	}
	}


	private static Class ownClass;

	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the shared metadata only when the runtime class is exactly rdUserTracking, so a
		// subclass instance gets null; the Class is looked up once and cached in ownClass.
		return ((((ownClass == null)?ownClass = Class.forName("brateBex.rdUserTracking"):ownClass) == this.getClass())? rdUserTracking.__Attrib._INSTANCE : null);
	}
	/**
	 * Cached Type of System.IO.FileStream, resolved on the first open attempt and used for the
	 * proxy-activation check.
	 */
	private static Type ownType;

	// Members
	private String sFileName;
	private String sUserName;
	private String sLicenseKey;
	/**
	 * Placeholders {0} to {5} are filled in LogUserAuthentication with the entry count, total
	 * authentications, first and last dates, verification code and license key. The space before
	 * ">" lets the GetHeaderAttributes regex, which needs whitespace after each value, match
	 * LicenseKey too.
	 */
	private static final String sFileHeader = "<AppUserTracking UniqueUserCount=\"{0}\" TotalAuthentications=\"{1}\" FirstTime=\"{2}\" LastTime=\"{3}\" VerificationCode=\"{4}\" LicenseKey=\"{5}\" >";
	/**
	 * Each record ends with CRLF and is written at exactly nEntryLength bytes, so records can be
	 * addressed by offset from nHeaderLength.
	 */
	private static final String sFileEntry = "\t<UserAuthentication AnonymizedUser=\"{0}\" LastTime=\"{1}\" />\r\n";
	private static final String sFileFooter = "</AppUserTracking>";
	public static final String sDateFormat = "MM/dd/yy hh:mm:ss";
	private static final int nDateLength = 17; // must hold: 07/12/05 12:35:21
	private static final int nUserCountLength = 15;
	private static final int nVerificationCodeLength = 60;
	/**
	 * Width each user name is padded or cut to inside an entry.
	 */
	private static final int nUsernameHashcodeLength = 32;
	private static final int nLicenseKeyLength = 100;
	/**
	 * All sizes below are byte counts under this UTF-8 encoding, so they equal character counts
	 * only while the written text is single-byte.
	 */
	private Encoding enc;
	private int nOneCharLength;
	/**
	 * Includes the trailing CRLF; the header always occupies bytes 0 to nHeaderLength - 1.
	 */
	private int nHeaderLength;
	private int nEntryLength;
	private int nFooterLength;

	// Constructors
	public rdUserTracking()
	{
		super();
		this.sFileName = null;
		this.sUserName = null;
		this.sLicenseKey = null;
		this.enc = null;
		this.nOneCharLength = 0;
		this.nHeaderLength = 0;
		this.nEntryLength = 0;
		this.nFooterLength = 0;
		this.enc = new UTF8Encoding();

		// Must come after enc is assigned, because SetupVariables measures the templates with it.
		this.SetupVariables();

	}
	/**
	 * The user name is both the text searched for in existing entries and the value written into
	 * new ones; the license key goes into the header.
	 */
	public rdUserTracking(String fileName, String userName, String licenseKey)
	{
		super();
		this.sFileName = null;
		this.sUserName = null;
		this.sLicenseKey = null;
		this.enc = null;
		this.nOneCharLength = 0;
		this.nHeaderLength = 0;
		this.nEntryLength = 0;
		this.nFooterLength = 0;
		this.enc = new UTF8Encoding();

		// Start
		this.sFileName = fileName;
		this.sUserName = userName;
		this.sLicenseKey = licenseKey;

		// Setup variables
		this.SetupVariables();

	}

	private final void SetupVariables()
	{
		// Start
		this.nOneCharLength = this.enc.GetByteCount("0");
		// template size plus room for the values filled into its placeholders
		this.nHeaderLength = this.enc.GetByteCount(rdUserTracking.sFileHeader) + (this.nOneCharLength * 206);
		// UTF-8 "0" is one byte, so the 43 spare bytes equal the 32-character name plus the
		// 17-character date, less the six characters of "{0}" and "{1}" they replace.
		this.nEntryLength = this.enc.GetByteCount(rdUserTracking.sFileEntry) + (this.nOneCharLength * 43);
		// The footer has no placeholders, so its size is the template's byte count alone.
		this.nFooterLength = this.enc.GetByteCount(rdUserTracking.sFileFooter);
	}

	public final void LogUserAuthentication()
	{
		// Locals
		FileStream fs = null;
		DateTime dtFirstAuth = new DateTime();
		// Boxed so ClrInt32.TryParse can write the header's parsed total into it.
		ClrInt32 nTotalAuth = Boxer.Box(0);
		int nFileState = 0;
		// Set once the user's entry is found during the scan.
		boolean b = false;
		String sVerificationCode = null;
		rdUserTrackingVerificationCode vCode = null;
		rdUserTrackingVerificationCode vCodeNew = null;

		// Start
		Object _lockObject = lgxLicense10.SyncFileHandler;
		// Callers in this process that lock the same object are serialised, so two loggings never
		// interleave their read-modify-write of the file.
		ObjectFlowControl.CheckForSyncLockOnValueType(_lockObject);
		synchronized (_lockObject)
		{
			try
			{
				dtFirstAuth = new DateTime();

				int retry_1 = 0;
				// Each IOException waits 100 to 199 ms (Next's upper bound is exclusive); after
				// the 20th failure fs stays null and nothing is written.
				int maxRetry_1 = 20;
				do
				{
					// When proxy activation is enabled for FileStream, the stream is built through
					// a transparent proxy with the same four arguments; otherwise it is
					// constructed directly. Open mode makes a missing file throw too, so it is
					// retried like a locked one.
					try
					{
						// FileMode 3 = Open, FileAccess 3 = ReadWrite, FileShare 1 = Read
						fs = (RemotingHelper.IsProxyActivationEnabled(rdUserTracking.ownType == null?rdUserTracking.ownType = Type.GetType("System.IO.FileStream", true):rdUserTracking.ownType))? (FileStream) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)", rdUserTracking.ownType),
										new Object[] {this.sFileName,
												FileMode.Box(3),
												FileAccess.Box(3),
												FileShare.Box(1) }) : new FileStream(this.sFileName, 3, 3, 1);

						// A successful open leaves the loop with fs set.
						break;
					}
					catch (IOException ex)
					{
						ProjectData.SetProjectError(ex);
						final IOException e = ex;

						// wait a random amount of ms before trying again
						system.Threading.Thread.Sleep(new Random().Next(100, 200));
						ProjectData.ClearProjectError();
						retry_1 = retry_1 + 1;
						if (retry_1 >= maxRetry_1)
						{
							break;
						}
					}
				}
				while (true);
				// Skips all reading and writing when every open attempt failed.
				if (!Information.IsNothing(fs))
				{
					ObjectRefWrapper fsRef = Boxer.Box((Object) fs);

					ClrUInt8Array baHeader = ArraysOps.CreateByteArray(this.nHeaderLength - 1 + 1);

					ClrUInt8Array baEntry = ArraysOps.CreateByteArray(this.nEntryLength - 1 + 1);

					ClrUInt8Array baFooterCheck = this.enc.GetBytes(rdUserTracking.sFileFooter);
					int nEntryCount = 0;
					// Byte offset of the user's existing entry, or -1 when none was found; it
					// later decides between overwriting in place and appending.
					int nThisUserEntryNumber = -1;

					// 0 = well formed, 1 = empty or header unusable, 2 = malformed
					nFileState = this.CheckAndFixFile(fsRef);

					// Only a well-formed file is scanned; for state 1 the count stays 0 and b
					// stays false.
					if (nFileState == 0)
					{
						fs.Seek((long) this.nHeaderLength, 0);
						b = false;
						do
						{
							// Stops once no more than one entry's worth of bytes remains, so the
							// shorter footer is never read as an entry.
							if (fs.get_Length() - fs.get_Position() <= this.nEntryLength)
							{
								break;
							}
							nEntryCount = nEntryCount + 1;

							fs.Read(baEntry, 0, this.nEntryLength);

							// A match anywhere in the decoded entry counts, and the loop ends with
							// the number of entries read so far, the matched one included.
							if (StringStaticWrapper.IndexOf(this.enc.GetString(baEntry), this.sUserName) != -1)
							{
								// Start offset of the entry just read.
								nThisUserEntryNumber = OverflowConvert.signed_to_i4(fs.get_Position() - this.nEntryLength);
								b = true;
								break;
							}
						}
						while (true);
					}

					// E.g. header H, five entries of size E, footer F, match in the second: count
					// 2, position H+2E, (H+5E+F - (H+2E) - F) / E = 3, total 5.
					if (b)
					{
						// Add the entries that follow the matched one
						nEntryCount = OverflowConvert.signed_to_i4(system.Math.Round(nEntryCount + (double) (fs.get_Length() - fs.get_Position() - this.nFooterLength) / this.nEntryLength));
					}
					// A user not found gets a new entry, so it is counted; on an empty or reset
					// file this yields 1.
					if (b == false)
					{
						nEntryCount = nEntryCount + 1;
					}

					this.GetUserCountByEntries(fsRef);
					sVerificationCode = "";
					((IClrInt) nTotalAuth).setValue(nEntryCount);

					// Now is the fallback first time when the file is new or its header has no
					// parsable FirstTime.
					dtFirstAuth = DateTime.get_Now();
					// The header is only read from a well-formed file; when TotalAuthentications
					// parses, that stored total plus one replaces the entry count set above.
					if (nFileState == 0)
					{
						NameValueCollection n = this.GetHeaderAttributes(fsRef);
						sVerificationCode = n.get_Item("VerificationCode");
						DateTime.TryParse(n.get_Item("FirstTime"), dtFirstAuth);
						if (ClrInt32.TryParse(n.get_Item("TotalAuthentications"), nTotalAuth))
						{
							((IClrInt) nTotalAuth).setValue(((IClrInt) nTotalAuth).getValue() + 1);
						}
					}
					// sVerificationCode is empty unless a well-formed header held one.
					vCode = new rdUserTrackingVerificationCode(sVerificationCode);
					vCodeNew = null;
					// A valid earlier code keeps its creation time and has its authentication
					// total raised by one; the entry count is passed as the last argument.
					if (vCode.get_IsValid())
					{
						vCodeNew = new rdUserTrackingVerificationCode(vCode.get_Created(), DateTime.get_Now(), OverflowConvert.to_u4(UnsignedConvert.toULong(vCode.get_TotalAuth()) + 1), OverflowConvert.signed_to_u4(nEntryCount));
					}
					else
					{
						// No verification code yet.
						vCodeNew = new rdUserTrackingVerificationCode(DateTime.get_Now(), DateTime.get_Now(), OverflowConvert.signed_to_u4(nEntryCount), OverflowConvert.signed_to_u4(nEntryCount));
					}
					// Forced to 60 characters so the header keeps a constant width.
					sVerificationCode = this.FixLength(vCodeNew.get_VerificationKey(), rdUserTracking.nVerificationCodeLength, false);
					// Both dates are forced to nDateLength characters so they fill the room
					// reserved for them in nHeaderLength.
					String sHeader = StringStaticWrapper.Format(rdUserTracking.sFileHeader, new Object[] {Boxer.Box(nEntryCount), Boxer.Box(((IClrInt) nTotalAuth).getValue()), this.FixLength(dtFirstAuth.ToString(rdUserTracking.sDateFormat), rdUserTracking.nDateLength, false), this.FixLength(DateTime.get_Now().ToString(rdUserTracking.sDateFormat), rdUserTracking.nDateLength, false), this.FixLength(sVerificationCode, rdUserTracking.nVerificationCodeLength, false), this.sLicenseKey});

					// Pads or cuts the header to nHeaderLength - 2 characters and adds CRLF, so
					// with one byte per character it fills exactly nHeaderLength bytes and
					// overwrites the old header in place.
					baHeader = this.enc.GetBytes(StringStaticWrapper.Concat(this.FixLength(sHeader, this.nHeaderLength - 2, false), "\r\n"));

					// The header is written first at offset 0; for state 1 the entry below then
					// follows straight on at nHeaderLength.
					fs.set_Position((long) 0);
					fs.Write(baHeader, 0, this.nHeaderLength);

					// Name forced to nUsernameHashcodeLength and date to nDateLength, giving a
					// record of nEntryLength bytes.
					ClrUInt8Array baTestEntry = this.enc.GetBytes(StringStaticWrapper.Format(rdUserTracking.sFileEntry, new Object[] {this.FixLength(this.sUserName, rdUserTracking.nUsernameHashcodeLength, false), this.FixLength(DateTime.get_Now().ToString(rdUserTracking.sDateFormat), rdUserTracking.nDateLength, false)}));
					if (nThisUserEntryNumber == -1)
					{
						// For a new user on an existing file, step back over the footer so the new
						// entry overwrites it.
						if (nFileState != 1)
						{
							fs.Seek((long) (0 - this.nFooterLength), 2);
						}
					}
					else
					{
						// An existing user's entry is overwritten in place, so the file length and
						// the footer stay unchanged.
						fs.set_Position((long) nThisUserEntryNumber);
					}
					fs.Write(baTestEntry, 0, (int) this.nEntryLength);

					// Needed after an append, because the new entry overwrote the old footer (or,
					// in state 1, there was none).
					if (nThisUserEntryNumber == -1)
					{
						// Write footer
						ClrUInt8Array baNewFooter = this.enc.GetBytes(rdUserTracking.sFileFooter);
						fs.Write(baNewFooter, 0, baNewFooter.getLength());
					}

					fs.Flush();
					fs.Close();

				}

			}
			catch (Throwable ex)
			{
				// Any failure here, including a read or write error, is swallowed, so callers
				// never get an exception from logging.
				ProjectData.SetProjectError(ex);
				final Throwable ex2 = ex;

				ProjectData.ClearProjectError();
			}
			finally
			{
				// Free file handle
				if (!Information.IsNothing(fs))
				{
					// Runs on every path, so the handle is released even after an exception; on
					// the normal path this follows the Close above.
					fs.Close();
					fs.Dispose$V$Stream$$();

					fs = null;
				}

			}

		}

	}

	/**
	 * Classifies the file by length and repairs a length that does not fit header plus whole
	 * entries plus footer. It returns 0 when the file can be scanned and 1 when it should be
	 * written from scratch.
	 */
	public final int CheckAndFixFile(ObjectRefWrapper fs)
	{
		int __return__;
		int nFileState = 0;
		int nAuthCount = 0;

		// Start
		// 0 = well formed, 1 = empty or header unusable, 2 = malformed
		if (((FileStream) fs.getValue()).get_Length() == 0)
		{
			nFileState = 1;
		}
		else if ((((FileStream) fs.getValue()).get_Length() - this.nHeaderLength - this.nFooterLength) % this.nEntryLength != 0)
		{
			// E.g. entry size 100 and a 250-byte body between header and footer leave remainder
			// 50, so the file counts as malformed.
			nFileState = 2;
		}
		else
		{
			nFileState = 0;
		}
		if (nFileState == 2)
		{
			// Shorter than a header: treated like an empty file, so the header write starts over
			// at offset 0.
			if (((FileStream) fs.getValue()).get_Length() < this.nHeaderLength)
			{
				// Header is messed up, just let it be overwritten
				nFileState = 1;
			}
			else
			{
				// Pad the last entry to full length and rewrite the footer
				if (((FileStream) fs.getValue()).get_Length() < this.nHeaderLength + this.nFooterLength)
				{
					// No complete footer yet
					nAuthCount = (int) (((FileStream) fs.getValue()).get_Length() - this.nHeaderLength);
				}
				else
				{
					// Leave the footer out of the count
					nAuthCount = (int) (((FileStream) fs.getValue()).get_Length() - this.nHeaderLength - this.nFooterLength);
				}
				// E.g. length H+250+18 with E=100 and F=18: nAuthCount 250, nMod 50; seeking to
				// end-18 and writing 50 spaces plus the footer gives H+318, a whole number of
				// entries.
				int nMod = nAuthCount % this.nEntryLength;
				((FileStream) fs.getValue()).Seek((long) (0 - this.nFooterLength), 2);
				// FixLength on an empty string yields exactly the missing number of spaces, one
				// byte each.
				ClrUInt8Array baCorrectedEnding = this.enc.GetBytes(this.FixLength("", this.nEntryLength - nMod, false));
				((FileStream) fs.getValue()).Write(baCorrectedEnding, 0, baCorrectedEnding.getLength());
				ClrUInt8Array baHopefullyNewFooter = this.enc.GetBytes(rdUserTracking.sFileFooter);
				((FileStream) fs.getValue()).Write(baHopefullyNewFooter, 0, baHopefullyNewFooter.getLength());
				// The repaired file now counts as well formed, so the caller scans it.
				nFileState = 0;
			}
			((FileStream) fs.getValue()).Seek((long) 0, 0);
		}
		// Only state 2 rewinds the stream; the caller sets its own position before every read or
		// write.
		__return__ = nFileState;
		return __return__;
	}

	/**
	 * Reads the first nHeaderLength bytes and returns each name="value" pair found there, with
	 * double quotes removed; the stream ends just past the header.
	 */
	public final NameValueCollection GetHeaderAttributes(ObjectRefWrapper fs)
	{
		NameValueCollection __return__;
		ClrUInt8Array baHeader = null;
		String stringHeader = null;
		NameValueCollection attributes = null;
		MatchCollection m = null;
		Match i = null;
		IEnumerator enummedHeader = null;

		// Starts
		baHeader = ArraysOps.CreateByteArray(this.nHeaderLength - 1 + 1);
		((FileStream) fs.getValue()).set_Position((long) 0);
		((FileStream) fs.getValue()).Read(baHeader, 0, this.nHeaderLength);

		stringHeader = this.enc.GetString(baHeader);
		// Each match is one name=value pair followed by whitespace; the lazy +? stops after a
		// single pair, so every attribute is its own match. Values may be double-quoted,
		// single-quoted or bare.
		m = new Regex("(?:(\\b\\w+\\b)\\s*=\\s*(\"[^\"]*\"|\'[^\']*\'|[^\"\'<>\\s]+)\\s+)+?").Matches(stringHeader);

		attributes = new NameValueCollection();
		if (m.get_Count() > 0)
		{
			try
			{
				enummedHeader = m.GetEnumerator();
				while (enummedHeader.MoveNext())
				{
					i = (Match) enummedHeader.get_Current();
					// The regex always yields three groups: the whole match, the name and the
					// value.
					if (((Group) i).get_Success() && i.get_Groups().get_Count() == 3)
					{
						// Only double quotes are stripped, so a single-quoted value keeps its
						// quotes; Add joins the values of a repeated name with commas.
						attributes.Add(((Capture) i.get_Groups().get_Item(1)).get_Value(), StringStaticWrapper.Replace(((Capture) i.get_Groups().get_Item(2)).get_Value(), "\"", ""));
					}
				}
			}
			finally
			{
				// Disposes the enumerator when it is IDisposable, even if an iteration throws.
				IEnumerator enummedHeader3 = enummedHeader;
				if ((!(enummedHeader3 instanceof IDisposable) ? null : (IDisposable) enummedHeader3) != null)
				{
					IEnumerator enummedHeader4 = enummedHeader;
					(!(enummedHeader4 instanceof IDisposable) ? null : (IDisposable) enummedHeader4).Dispose();
				}
			}
		}

		__return__ = attributes;

		// Cleanup
		attributes = null;

		// Return
		return __return__;
	}

	/**
	 * Counts distinct AnonymizedUser values across all entries after the header, leaving a
	 * well-formed file positioned at the start of its footer.
	 */
	public final int GetUserCountByEntries(ObjectRefWrapper fs)
	{
		int __return__;
		List_1 usersFound = null;
		ClrUInt8Array baEntry = null;
		String sEntry = null;
		Match m = null;

		// Starts
		usersFound = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 0));
		baEntry = ArraysOps.CreateByteArray(this.nEntryLength - 1 + 1);

		((FileStream) fs.getValue()).Seek((long) this.nHeaderLength, 0);
		// Same stopping rule as the scan in LogUserAuthentication, so the footer is never parsed.
		while (((FileStream) fs.getValue()).get_Length() - ((FileStream) fs.getValue()).get_Position() > this.nEntryLength)
		{
			((FileStream) fs.getValue()).Read(baEntry, 0, this.nEntryLength);
			sEntry = this.enc.GetString(baEntry);
			// The captured name keeps the padding FixLength added, which is consistent because
			// every entry pads names to the same width.
			m = new Regex("AnonymizedUser=\"([^\"]+)?\"").Match(sEntry);
			// Contains skips repeats, so a user with several entries is counted once.
			if (((Group) m).get_Success() & Compare.cmp(m.get_Groups().get_Count(), 2) && !usersFound.Contains(((Capture) m.get_Groups().get_Item(1)).get_Value()))
			{
				usersFound.Add(((Capture) m.get_Groups().get_Item(1)).get_Value());
			}
		}

		__return__ = usersFound.get_Count();


		// Cleanup
		usersFound = null;

		// Return
		return __return__;
	}

	/**
	 * Forces a string to exactly nLength characters: longer text keeps its first nLength
	 * characters, and shorter text gets spaces on the left when bNumber is true, otherwise on the
	 * right. E.g. ("42", 5, true) gives "   42" and ("42", 5, false) gives "42   ". Lengths count
	 * characters, not bytes.
	 */
	private final String FixLength(String sValue, int nLength, boolean bNumber)
	{
		String __return__;
		int startIndex = 0;

		// Start
		if (Information.IsNothing(sValue))
		{
			// A null value therefore comes back as nLength spaces.
			sValue = StringStaticWrapper.Empty;
		}

		if (StringStaticWrapper.get_Length(sValue) > nLength)
		{
			// Cut down value
			sValue = StringStaticWrapper.Substring(sValue, startIndex, nLength);
		}
		else if (StringStaticWrapper.get_Length(sValue) < nLength)
		{
			// Pad with spaces up to the requested length
			while (StringStaticWrapper.get_Length(sValue) < nLength)
			{
				// Left padding right-aligns numbers within the field.
				if (bNumber)
				{
					sValue = StringStaticWrapper.Concat(" ", sValue);
				}
				else
				{
					sValue = StringStaticWrapper.Concat(sValue, " ");
				}
			}
			__return__ = sValue;
			return __return__;
		}

		__return__ = sValue;
		return __return__;
	}

	public static final long serialVersionUID = 13303790L;

	/**
	 * Java serialization hook: writes the fields by default, then signals the end of
	 * serialization; any failure is rethrown unchecked.
	 */
	private void writeObject(ObjectOutputStream oos)
	{
		// write the object
		try
		{
			oos.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, oos, (rdUserTracking.ownClass == null)?rdUserTracking.ownClass = Class.forName("brateBex.rdUserTracking"):rdUserTracking.ownClass);
		}
		catch (Throwable ioe)
		{
			throw rethrow(ioe);
		}
	}
	public static final long versionSignature = rdUserTracking.__Attrib.versionSignature;
	/**
	 * Only passes retypeObj to the base class: enc stays null, the size fields stay 0 and
	 * SetupVariables is not run.
	 */
	public rdUserTracking(ITypeable retypeObj)
	{
		super(retypeObj);
	}

	/**
	 * Throws any Throwable without wrapping it. T is inferred as an unchecked type at the call
	 * site, so checked exceptions need no throws clause, and the RuntimeException return type lets
	 * callers write throw rethrow(x).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
	{
	throw (T) x;
	}
}
