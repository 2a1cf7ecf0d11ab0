/*
 * Encrypts and decrypts files laid out as a short marker, then a TripleDES-encrypted copy of the
 * password, then the Rijndael-encrypted body. EncryptFile writes that layout, and IsEncrypted
 * checks only the marker. DecryptFile(path) finds the password block's length by trying growing
 * multiples of 8 with DecryptByte, then returns the body decrypted through DecryptToMemoryStream.
 * DecryptFile(path, password) checks the password first and then overwrites the file with the
 * decrypted XML. EncryptString and DecryptByte share one TripleDES key and IV, and EncryptFile and
 * DecryptToMemoryStream each build the same body key and IV, so paired copies must change
 * together.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrUInt8Array;
import system.GenericParameterType;
import system.IO.File;
import system.IO.FileStream;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Security.Cryptography.CryptoStream;
import system.Security.Cryptography.ICryptoTransform;
import system.Security.Cryptography.RijndaelManaged;
import system.Security.Cryptography.TripleDESCryptoServiceProvider;
import system.Text.ASCIIEncoding;
import system.Text.Encoding;
import system.Text.UTF8Encoding;
import system.Text.UnicodeEncoding;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlNode;

/**
 * Every encryption method is static and keeps no state between calls; the constructor, _GetType
 * and writeObject take part in the runtime's type and serialization handling, with metadata coming
 * from the nested __Attrib class.
 */
public final class lgxEncryption extends system.Object implements ITypeableImplementable, java.lang.Cloneable
{
	/**
	 * Class object looked up by name on first use and cached, shared by _GetType and writeObject;
	 * _GetType returns the __Attrib instance only when the runtime class is exactly this one,
	 * otherwise null.
	 */
	private static java.lang.Class selfType;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497;

	/* TYPE */
	public system.Type _GetType() throws ClassNotFoundException { return (getClass() == ((selfType==null) ? (selfType=java.lang.Class.forName("brateBex.lgxEncryption")) : selfType)) ? __Attrib._INSTANCE : null; }

	/**
	 * Returns true only when the first six bytes decode as UTF-16 to the marker "lgx", e.g. a file
	 * starting 6C 00 67 00 78 00; a missing file, a plain XML file or any exception gives false.
	 */
	public static boolean IsEncrypted(String FilePath)
	{
		ClrUInt8Array BytArray = null;
		FileStream fsi = null;
		int i = 0;

		try {
			if (!(File.Exists(FilePath))) return false;
			File.GetAttributes(FilePath);
			i = 3;
			java.lang.String chk_for = "lgx";
			system.Text.Encoding enc = new system.Text.UnicodeEncoding();
			fsi = new FileStream(FilePath, i, 1); // FileMode.Open, FileAccess.Read
			// buffer for the three UTF-16 characters of the identifier
			BytArray = enc.GetBytes("   ");
			// The buffer made from three spaces is 6 bytes, so only the marker's length is read; a
			// 2-byte file leaves spaces in the tail and fails the comparison.
			int BytReadCount = fsi.Read(BytArray, 0, 6);
			fsi.Close();
			if (BytReadCount > 0) return (boolean)StringStaticWrapper.Equals(StringStaticWrapper.StringCtor(enc.GetChars(BytArray)),chk_for);
			return false;
		} catch ( Throwable __ex__ ) {
			// The failure is recorded and cleared at once, so control falls through to return
			// false instead of throwing.
			ProjectData.SetProjectError(__ex__);
			ProjectData.ClearProjectError();
		} finally {
			// Covers the exception path; on success the stream was already closed before the
			// comparison.
			if (fsi!=null) fsi.Close();
		}
		return false;
	}

	/**
	 * Writes the marker, the encrypted password and the encrypted body to FilePath plus
	 * ".encrypted", then moves that file to EncryptedFilePath unless the name is empty. The source
	 * file is left as it is, the result is true whenever the method finishes, and errors such as a
	 * missing source throw to the caller.
	 */
	public static boolean EncryptFile(java.lang.String Password, java.lang.String FilePath, java.lang.String EncryptedFilePath, boolean _SuppressErrors)
	{
		ClrUInt8Array GetPasswordArray = null;
		java.lang.String TempLGXFilePath = "";
		java.lang.String SaltKey = "";
		java.lang.String VIKey = "";
		// TEST VI. Configure the following lines to reflect your enryption... 
		SaltKey = "12345678";
		// UTF-16 makes key and IV 16 bytes each; DecryptToMemoryStream builds the same pair, so
		// both places must change together.
		VIKey = "ABCDEFGH";

		system.Text.Encoding enc = new system.Text.UnicodeEncoding();
		ClrUInt8Array rawSaltKey = enc.GetBytes(SaltKey);
		ClrUInt8Array rawVIKey = enc.GetBytes(VIKey);

		FileStream FilStreamRaw = null;

		FilStreamRaw = new FileStream(FilePath, 3); // FileMode.Open
		// The temporary output sits beside the source, and FileMode.Create replaces any file
		// already there with that name.
		TempLGXFilePath = StringStaticWrapper.Concat(FilePath, ".encrypted");



		FileStream FilStreamEncryptx = null;

		FilStreamEncryptx = new FileStream(TempLGXFilePath, 2); // FileMode.Create

		// stamp file with identifier to specify encryption
		java.lang.String chk_for = "lgx";

		// UTF-16 gives the 6 marker bytes that IsEncrypted reads and DecryptFile skips.
		ClrUInt8Array type_check = enc.GetBytes(chk_for);
		FilStreamEncryptx.Write(type_check, 0, type_check.getLength());

		// The stored block is as long as the TripleDES output, a multiple of 8, which is what lets
		// DecryptFile find where the body starts.
		GetPasswordArray = EncryptString(Password); //encrypted password
		FilStreamEncryptx.Write(GetPasswordArray, 0, GetPasswordArray.getLength());

		RijndaelManaged RijndaelCipher = new RijndaelManaged();
		ICryptoTransform EncryptorTransform = RijndaelCipher.CreateEncryptor(rawSaltKey, rawVIKey);

		CryptoStream SteamDecrypted = null;

		// Only bytes written through this stream are Rijndael-encrypted; the marker and password
		// block written straight to the file stay as they are.
		SteamDecrypted = new CryptoStream(FilStreamEncryptx, EncryptorTransform, 1); // CryptoStreamMode.Write

		//encrypt the rest of the file

		ClrUInt8Array originalBytes = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowConvert.signed_to_i4(OverflowArithmetics.sub(FilStreamRaw.get_Length(),1)),1));
		// The array holds exactly the source length (length minus one, plus one), so a zero-byte
		// source gives an empty array and only a padding block is written; the whole file is read
		// in one call.
		FilStreamRaw.Read(originalBytes, 0, OverflowConvert.signed_to_i4(FilStreamRaw.get_Length()));

		SteamDecrypted.Write(originalBytes, 0, originalBytes.getLength());


		FilStreamRaw.Close();
		// Closing the crypto stream before the file stream writes the final padded block; closing
		// the file stream first would cut off the body's last block.
		SteamDecrypted.Close();
		FilStreamEncryptx.Close();


		// An empty target name keeps the output at the temporary path; otherwise an existing
		// target is deleted first, since File.Move does not overwrite.
		if (StringStaticWrapper.get_Length(EncryptedFilePath) == 0)
		{
			EncryptedFilePath = TempLGXFilePath;
		}
		else
		{
			if (File.Exists(EncryptedFilePath)) File.Delete(EncryptedFilePath);
			File.Move(TempLGXFilePath, EncryptedFilePath);
		}

		return true;
	}

		//'Need to make sure to use the encoding listed in the prolog of the xml
	public static java.lang.String DecryptFileWithEncoding(ClrUInt8Array byts)
	{
		// Turns bytes into text in the encoding named in the XML prolog. ASCII decoding turns
		// non-ASCII bytes into '?', so a UTF-16 byte-order mark before '<' (FF FE 3C 00) reads as
		// "??<" and the bytes are then decoded as UTF-16.
		java.lang.String dUDdat = "";
		system.Text.Encoding enc = new system.Text.ASCIIEncoding();
		dUDdat = enc.GetString(byts);

		//Check if the data is in Uniicode
		if (StringStaticWrapper.StartsWith(dUDdat,"??<"))
		{
			dUDdat = new system.Text.UnicodeEncoding().GetString(byts);
		}

		//Look for the encoding name between double or single quotes
		int EncPos = StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(dUDdat),"ENCODING");
		java.lang.String EncType = "";
		// Without the word ENCODING anywhere, the ASCII or UTF-16 text is returned as it is.
		if (EncPos > -1)
		{
			int DQuotePos = StringStaticWrapper.IndexOf(dUDdat,"\"",OverflowArithmetics.add(EncPos, 1));
			int SQuotePos = StringStaticWrapper.IndexOf(dUDdat,"'",OverflowArithmetics.add(EncPos, 1));
			// Uses whichever quote appears first after the keyword; in <?xml version="1.0"
			// encoding='utf-8'?> no double quote follows, so the single quote is chosen.
			java.lang.String Quote = (SQuotePos > -1 && (DQuotePos == -1 || SQuotePos < DQuotePos)) ? "'" : "\"";
			int EQuotePos0 = StringStaticWrapper.IndexOf(dUDdat,Quote,OverflowArithmetics.add(EncPos, 1));
			int EQuotePos1 = StringStaticWrapper.IndexOf(dUDdat,Quote,OverflowArithmetics.add(EQuotePos0, 1));
			// Takes the text between the first and second such quote; with quotes at 30 and 36 it
			// takes 5 characters starting at 31.
			EncType = StringStaticWrapper.Substring(dUDdat,OverflowArithmetics.add(EQuotePos0, 1),OverflowArithmetics.sub(OverflowArithmetics.sub(EQuotePos1, EQuotePos0), 1));

		}

		if (StringStaticWrapper.get_Length(EncType) > 0)
		{
			// The whole array is decoded again with the named encoding, and Encoding.GetEncoding
			// throws for a name it does not know.
			return Encoding.GetEncoding(EncType).GetString(byts);
		}
		else
		{
			return dUDdat;
		}
	}

		//'Need to make sure to use the encoding listed in the prolog of the xml
	public static java.lang.String DecryptFileWithEncodingXml(XmlDocument xDoc)
	{
		// Works on the document's serialized markup, turned into UTF-8 bytes, rather than on raw
		// file bytes; the ASCII and UTF-16 checks then run as in DecryptFileWithEncoding.
		java.lang.String dUDdat = "";
		system.Text.Encoding enc = new system.Text.ASCIIEncoding();
		int EncPos = 0;

		ClrUInt8Array byts = Encoding.get_UTF8().GetBytes(((XmlNode) xDoc).get_OuterXml());
		dUDdat = enc.GetString(byts);

		//Check Unicode
		if (StringStaticWrapper.StartsWith(dUDdat,"??<"))
		{
			dUDdat = ((Encoding) (new system.Text.UnicodeEncoding())).GetString(byts);
		}

		//Look for the encoding name between double quotes
		EncPos = StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(dUDdat),"ENCODING");



		java.lang.String EncType = "";
		if (EncPos > -1)
		{
			// Only double quotes delimit the name here, unlike DecryptFileWithEncoding.
			int EQuotePos0 = StringStaticWrapper.IndexOf(dUDdat,"\"",OverflowArithmetics.add(EncPos, 1));
			int EQuotePos1 = StringStaticWrapper.IndexOf(dUDdat,"\"",OverflowArithmetics.add(EQuotePos0, 1));
			EncType = StringStaticWrapper.Substring(dUDdat,OverflowArithmetics.add(EQuotePos0, 1),OverflowArithmetics.sub(OverflowArithmetics.sub(EQuotePos1, EQuotePos0), 1));

		}

		// A non-empty name leads to a UTF-8 decode, matching how the bytes were made from
		// OuterXml; the name itself decides nothing else.
		if (StringStaticWrapper.get_Length(EncType) > 0)
		{
			return Encoding.get_UTF8().GetString(byts);
		}
		else
		{
			return dUDdat;
		}
	}

	/**
	 * Returns the decrypted body without asking for the password, skipping the stored block by
	 * finding its length. Errors from opening or reading the file, or from body decryption, reach
	 * the caller.
	 */
	public static MemoryStream DecryptFile(java.lang.String FilePath)
	{
		ClrUInt8Array GetPasswordArray = null;
		ClrUInt8Array GetBytArray = null;

		system.Text.Encoding enc = new system.Text.UnicodeEncoding();

		//identifier at the start of an encrypted file
		java.lang.String chk_for = "lgx";

		FileStream fs = null;

		fs = new FileStream(FilePath, 3, 1); // FileMode.Open, FileAccess.Read

		ClrUInt8Array type_check = enc.GetBytes(chk_for);
		// the stored password block takes 8 bytes for every started 8 bytes of the password: it ends with the first block that decrypts
		ClrUInt8Array GetPasswordfake = ArraysOps.CreateByteArray(8);
		fs.set_Position(type_check.getLength());
		// Each pass rereads from just past the marker with a buffer 8 bytes longer, until
		// DecryptByte stops returning the failure text or too few bytes remain; for a 16-byte
		// block, an 8-byte try that fails its padding check leads to a 16-byte try.
		while (fs.Read(GetPasswordfake, 0, GetPasswordfake.getLength()) == GetPasswordfake.getLength() && StringStaticWrapper.Equals(DecryptByte(GetPasswordfake), "Bad_Password"))
		{
			GetPasswordfake = ArraysOps.CreateByteArray(OverflowArithmetics.add(GetPasswordfake.getLength(), 8));
			fs.set_Position(type_check.getLength());
		}
		// Body length is what remains after marker and password block: a 1030-byte file with a
		// 16-byte block leaves 1030 - 16 - 6 = 1008 bytes.
		long sz = OverflowArithmetics.sub(OverflowArithmetics.sub(fs.get_Length(),GetPasswordfake.getLength()),type_check.getLength());

		GetBytArray = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowConvert.signed_to_i4(OverflowArithmetics.sub(sz, 1)), 1));
		GetPasswordArray = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowArithmetics.sub(GetPasswordfake.getLength(), 1), 1));
		// Rewinds past the marker so the password block and body are read back to back; reading
		// the password block moves the position to the body.
		fs.set_Position(type_check.getLength());
		fs.Read(GetPasswordArray, 0, GetPasswordfake.getLength());
		fs.Read(GetBytArray, 0, OverflowConvert.signed_to_i4(sz));
		fs.Close();


		// The decrypted stream ends positioned at its end, so it must be rewound before the caller
		// reads it.
		Stream RetStream = DecryptToMemoryStream(GetBytArray);

		((MemoryStream) RetStream).set_Position(0);

		return (MemoryStream)RetStream;
	}

	/**
	 * Checks Password against the stored block and, on a match, replaces the file at FilePath with
	 * the decrypted XML as re-saved by XmlDocument. A wrong password throws an exception naming
	 * the file, and every throwable reaches the caller unchanged, so the method either returns
	 * true or throws.
	 */
	public static boolean DecryptFile(java.lang.String FilePath, java.lang.String Password)
	{
		try {
			ClrUInt8Array GetBytArray = null;
			ClrUInt8Array GetPasswordArray = null;
			ClrUInt8Array GetPasswordfake = null;
			FileStream fs = null;

			//identifier at the start of an encrypted file
			java.lang.String chk_for = "lgx";

			system.Text.Encoding enc = new system.Text.UnicodeEncoding();
			java.lang.String FilePath2 = FilePath;
			ClrUInt8Array type_check = enc.GetBytes(chk_for);
			// Re-encrypting the given password gives the length of the stored block to read back.
			GetPasswordfake = EncryptString(Password);

			fs = new FileStream(FilePath, 3, 1); // FileMode.Open, FileAccess.Read
			GetBytArray = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowConvert.signed_to_i4(OverflowArithmetics.sub(OverflowArithmetics.sub(OverflowArithmetics.sub(fs.get_Length(),GetPasswordfake.getLength()),type_check.getLength()),1)),1));
			GetPasswordArray = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowArithmetics.sub(GetPasswordfake.getLength(), 1), 1));
			fs.set_Position(type_check.getLength());
			fs.Read(GetPasswordArray, 0, GetPasswordfake.getLength());
			fs.Close();

			//Test the Password
			if (StringStaticWrapper.Equals(DecryptByte(GetPasswordArray),Password))
			{
				// The password is not passed on; DecryptFile(path) locates the stored block by
				// itself.
				MemoryStream xCipherStrem = DecryptFile(FilePath);
				XmlDocument xDoc = null;
				xDoc = new XmlDocument();
				// do not resolve external entities of the decrypted document
				xDoc.set_XmlResolver(null);

				xDoc.Load(xCipherStrem);
				// Saving to FilePath overwrites the encrypted file with plain XML; a body that is
				// not well-formed XML makes Load throw before anything is written.
				xDoc.Save(FilePath);


				return true;
			}
			else
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The password you entered does not match the encryption password stored with the file ",FilePath,".")));
			}
		} catch (Throwable __ex__) {
			// The original throwable is rethrown without wrapping, so callers see its own type.
			throw rethrow(__ex__);
		}
	}

	/**
	 * Reverses EncryptFile's body encryption using the same Rijndael key and IV, returning the
	 * plaintext in a new MemoryStream.
	 */
	private static Stream DecryptToMemoryStream(ClrUInt8Array bytArray)
	{
		MemoryStream mStream;
		int i = 0;
		ClrUInt8Array SaltKey = null;
		ClrUInt8Array VIKey = null;
		Stream EncryptedStream;

		CryptoStream SteamDecrypted = null;

			// TEST VI. Configure the following lines to reflect your enryption... 
		long tYpe = bytArray.getLength();
		system.Text.Encoding enc = new system.Text.UnicodeEncoding();
		SaltKey = enc.GetBytes("12345678");
		VIKey = enc.GetBytes("ABCDEFGH");

		RijndaelManaged RijndaelCipher = new RijndaelManaged();
		ICryptoTransform Decryptor = RijndaelCipher.CreateDecryptor(SaltKey, VIKey);
		// Wraps the whole array; tYpe is just its length.
		EncryptedStream = new MemoryStream(bytArray, 0, OverflowConvert.signed_to_i4(tYpe));

		SteamDecrypted = new CryptoStream(EncryptedStream, Decryptor, 0); // CryptoStreamMode.Read
		mStream = new MemoryStream();

		// Copies one byte at a time until ReadByte returns -1 at the end of the decrypted data,
		// leaving mStream positioned at its end.
		i = SteamDecrypted.ReadByte();
		while ((i>-1))
		{
			mStream.WriteByte((byte) i);
			i = SteamDecrypted.ReadByte(); //until the end of the stream
		}


		// Only the input side is closed; mStream is returned open.
		EncryptedStream.Close();
		SteamDecrypted.Close();

		

		return (Stream)mStream;
	}

	/**
	 * Encrypts the UTF-8 bytes of plainText with TripleDES under a fixed 24-byte key and 8-byte
	 * IV. With the default PKCS7 padding, 6 bytes become 8 and 8 bytes become 16. The same text
	 * always gives the same bytes, which DecryptFile(path, password) relies on to size the stored
	 * block.
	 */
	public static ClrUInt8Array EncryptString(java.lang.String plainText)
	{
		ClrUInt8Array inputInBytes = null;
		ClrUInt8Array keyBytes = null;
		ClrUInt8Array ivBytes = null;

		keyBytes = ((Encoding) new UTF8Encoding()).GetBytes(("ABCDEFGHIJKLMNOPQRSTUVWX"));
		ivBytes = ((Encoding) new UTF8Encoding()).GetBytes(("12345678"));

		system.Text.Encoding enc = new system.Text.UTF8Encoding();
		inputInBytes = enc.GetBytes(plainText);

		TripleDESCryptoServiceProvider tripleDESProvider = new TripleDESCryptoServiceProvider();
		// DecryptByte must build its decryptor from this same key and IV.
		ICryptoTransform transform = tripleDESProvider.CreateEncryptor(keyBytes, ivBytes);

		Stream cryptoStream = null;
		ClrUInt8Array cipherText;
		MemoryStream memoryStream = new MemoryStream();

		cryptoStream = new CryptoStream(memoryStream, transform, 1); // CryptoStreamMode.Write
		cryptoStream.Write(inputInBytes, 0, inputInBytes.getLength());
		((CryptoStream) cryptoStream).FlushFinalBlock();
		// The padded last block was flushed before this point, so rewinding here reads the
		// complete ciphertext.
		memoryStream.set_Position(0);
		// Sized to the stream length and filled in one read.
		cipherText = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowConvert.signed_to_i4(OverflowArithmetics.sub(memoryStream.get_Length(),1)),1));
		memoryStream.Read(cipherText, 0, OverflowConvert.signed_to_i4(memoryStream.get_Length()));

		((Stream) cryptoStream).Close();

		return (ClrUInt8Array)cipherText;
	}

	/**
	 * Decrypts output of EncryptString and decodes it as UTF-8. Any failure, such as a length that
	 * is not a multiple of 8 or invalid padding, is swallowed and "Bad_Password" is returned;
	 * DecryptFile(path) uses that text to reject a wrong-length guess.
	 */
	public static java.lang.String DecryptByte(ClrUInt8Array inputInBytes)
	{
		try {

			Stream cryptoStream = null;
			ClrUInt8Array GetBytArray;

			ClrUInt8Array keyBytes = ((Encoding) new UTF8Encoding()).GetBytes(("ABCDEFGHIJKLMNOPQRSTUVWX"));
			ClrUInt8Array ivBytes = ((Encoding) new UTF8Encoding()).GetBytes(("12345678"));

			TripleDESCryptoServiceProvider tripleDESProvider = new TripleDESCryptoServiceProvider();
			ICryptoTransform transform = tripleDESProvider.CreateDecryptor(keyBytes, ivBytes);
			MemoryStream memoryStream = new MemoryStream();

			// Decryption also runs through a write-mode stream, so the plaintext collects in
			// memoryStream.
			cryptoStream = new CryptoStream(memoryStream, transform, 1); // CryptoStreamMode.Write
			cryptoStream.Write(inputInBytes, 0, inputInBytes.getLength());
			((CryptoStream) cryptoStream).FlushFinalBlock();
			memoryStream.set_Position(0);
			GetBytArray = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowConvert.signed_to_i4(OverflowArithmetics.sub(memoryStream.get_Length(),1)),1));
			memoryStream.Read(GetBytArray, 0, OverflowConvert.signed_to_i4(memoryStream.get_Length()));
			((Stream) cryptoStream).Close();
			return ((Encoding) new system.Text.UTF8Encoding()).GetString(GetBytArray);
		} catch ( Throwable __ex__ ) {
			// Records and clears the error so the failure text is returned instead of an
			// exception.
			ProjectData.SetProjectError(__ex__);
			ProjectData.ClearProjectError();
			return "Bad_Password";
		}

	}
	public lgxEncryption(ITypeable param) { super(param); }
	/**
	 * Writes fields by default, then signals the end of serialization for this class; any failure
	 * is rethrown unchanged.
	 */
	private void writeObject(ObjectOutputStream s) { try { s.defaultWriteObject(); FormatterServices.EndSerializationEvent(this, s, (selfType==null) ? (selfType=java.lang.Class.forName("brateBex.lgxEncryption")) : selfType); } catch(Throwable __ex__) { throw rethrow(__ex__); } }

	// rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }

	/**
	 * Metadata about lgxEncryption for the runtime: custom attributes, type name, base type and
	 * method signatures, all served through _INSTANCE.
	 */
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497;

		private static system.Type standardModuleAttributeType;
	

		/**
		 * Returns a one-element array: a new StandardModuleAttribute when attType is that
		 * attribute or a base of it and inherited is false, boxed true when inherited is true, and
		 * a null element when attType does not match. The attribute Type is looked up once and
		 * cached.
		 */
		public Object[] typeCustomAttribs(system.Type attType, boolean inherited) {
			Object[] param = new Object[1];
			if (attType.IsAssignableFrom(standardModuleAttributeType == null ? (standardModuleAttributeType = system.Type.GetType("Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute", true)) : standardModuleAttributeType)) {
				if (!inherited)
					param[0] = new StandardModuleAttribute();
				else {
					if (attType != null)
						param[0] = Boxer.Box(true);
				}
			}
			return param;
		}

		@Override
		public void createTypeData() {
			// Registers the type under its full name and namespace, with System.Object as its only
			// base.
			addTypeData("brateBex.lgxEncryption", "brateBex", 256, "typeCustomAttribs", null, null);
			addBaseType("System.Object");
		}



		/**
		 * DecryptToMemoryStream is the only private method, listed apart from the public ones.
		 */
		@Override
		protected String[] GetPrivateMethodsNames() {
			return new String[] { "DecryptToMemoryStream"};
		}

		@Override
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "IsEncrypted", 
					"EncryptFile", 
					"DecryptFileWithEncoding", 
					"DecryptFileWithEncodingXml", 
					"DecryptFile", 
					"EncryptString", 
					"DecryptByte"};
		}

		/**
		 * Names arrive lower-cased; in each signature element 0 describes the return type and
		 * later elements the parameters in order, and an unknown name yields null.
		 */
		@Override
		protected MethodData[] createMethodData(String methodName) {
			if (methodName.equals("decryptbyte")) {//DecryptByte
				MethodData[] mdarr = new MethodData[1];
				GenericParameterType[] genrp = null;
				ParameterInfo[] pDecryptByte = new ParameterInfo[] { 
						createParameterInfo(null, "System.String", 0, 0, genrp),
						createParameterInfo("inputInBytes", "System.Byte[]", 1, 0, genrp) };
				mdarr[0] = CreateMethodData("DecryptByte","DecryptByte", (char) (0x13), 0, null, null, "", pDecryptByte, genrp, 0, 0, 8);
				return mdarr;
			}
			if (methodName.equals("decryptfile")) {//DecryptFile
				// One entry per DecryptFile overload: path only, returning MemoryStream, and path
				// plus password, returning Boolean.
				MethodData[] mdarr = new MethodData[2];
				GenericParameterType[] genrp = null;
				ParameterInfo[] pDecryptFile = new ParameterInfo[] { 
						createParameterInfo(null, "System.IO.MemoryStream", 0, 0, genrp),
						createParameterInfo("FilePath", "System.String", 1, 0, genrp) };
				mdarr[0] = CreateMethodData("DecryptFile","DecryptFile", (char) (0x13), 0, null, null, "", pDecryptFile, genrp, 0, 0, 4);
				ParameterInfo[] pDecryptFile1 = new ParameterInfo[] { 
						createParameterInfo(null, "System.Boolean", 0, 0, genrp),
						createParameterInfo("FilePath", "System.String", 1, 0, genrp),
						createParameterInfo("Password", "System.String", 2, 0, genrp) };
				mdarr[1] = CreateMethodData("DecryptFile","DecryptFile", (char) (0x13), 0, null, null, "", pDecryptFile1, genrp, 0, 0, 5);
				return mdarr;
			}
			if (methodName.equals("decryptfilewithencoding")) {//DecryptFileWithEncoding
				MethodData[] mdarr = new MethodData[1];
				GenericParameterType[] genrp = null;
				ParameterInfo[] pDecryptFileWithEncoding = new ParameterInfo[] { 
						createParameterInfo(null, "System.String", 0, 0, genrp),
						createParameterInfo("byts", "System.Byte[]", 1, 0, genrp) };
				mdarr[0] = CreateMethodData("DecryptFileWithEncoding","DecryptFileWithEncoding", (char) (0x13), 0, null, null, "", pDecryptFileWithEncoding, genrp, 0, 0, 2);
				return mdarr;
			}
			if (methodName.equals("decryptfilewithencodingxml")) {//DecryptFileWithEncodingXml
				MethodData[] mdarr = new MethodData[1];
				GenericParameterType[] genrp = null;
				ParameterInfo[] pDecryptFileWithEncodingXml = new ParameterInfo[] { 
						createParameterInfo(null, "System.String", 0, 0, genrp),
						createParameterInfo("xDoc", "System.Xml.XmlDocument", 1, 0, genrp) };
				mdarr[0] = CreateMethodData("DecryptFileWithEncodingXml","DecryptFileWithEncodingXml", (char) (0x13), 0, null, null, "", pDecryptFileWithEncodingXml, genrp, 0, 0, 3);
				return mdarr;
			}
			if (methodName.equals("decrypttomemorystream")) {//DecryptToMemoryStream
				MethodData[] mdarr = new MethodData[1];
				GenericParameterType[] genrp = null;
				ParameterInfo[] pDecryptToMemoryStream = new ParameterInfo[] { 
						createParameterInfo(null, "System.IO.Stream", 0, 0, genrp),
						createParameterInfo("bytArray", "System.Byte[]", 1, 0, genrp) };
				mdarr[0] = CreateMethodData("DecryptToMemoryStream","DecryptToMemoryStream", (char) (0x11), 0, null, null, "", pDecryptToMemoryStream, genrp, 0, 0, 6);
				return mdarr;
			}
			if (methodName.equals("encryptfile")) {//EncryptFile
				MethodData[] mdarr = new MethodData[1];
				GenericParameterType[] genrp = null;
				// The last two parameters carry default values, an empty string and false, so
				// callers may omit them.
				ParameterInfo[] pEncryptFile = new ParameterInfo[] { 
						createParameterInfo(null, "System.Boolean", 0, 0, genrp),
						createParameterInfo("Password", "System.String", 1, 0, genrp),
						createParameterInfo("FilePath", "System.String", 2, 0, genrp),
						createParameterInfo("EncryptedFilePath", "System.String", 3, (0x1010), genrp, ""),
						createParameterInfo("SuppressErrors", "System.Boolean", 4, (0x1010), genrp, Boxer.Box(false)) };
				mdarr[0] = CreateMethodData("EncryptFile","EncryptFile", (char) (0x13), 0, null, null, "", pEncryptFile, genrp, 0, 0, 1);
				return mdarr;
			}
			if (methodName.equals("encryptstring")) {//EncryptString
				MethodData[] mdarr = new MethodData[1];
				GenericParameterType[] genrp = null;
				ParameterInfo[] pEncryptString = new ParameterInfo[] { 
						createParameterInfo(null, "System.Byte[]", 0, 0, genrp),
						createParameterInfo("plainText", "System.String", 1, 0, genrp) };
				mdarr[0] = CreateMethodData("EncryptString","EncryptString", (char) (0x13), 0, null, null, "", pEncryptString, genrp, 0, 0, 7);
				return mdarr;
			}
			if (methodName.equals("isencrypted")) {//IsEncrypted
				MethodData[] mdarr = new MethodData[1];
				GenericParameterType[] genrp = null;
				ParameterInfo[] pIsEncrypted = new ParameterInfo[] { 
						createParameterInfo(null, "System.Boolean", 0, 0, genrp),
						createParameterInfo("FilePath", "System.String", 1, 0, genrp) };
				mdarr[0] = CreateMethodData("IsEncrypted","IsEncrypted", (char) (0x13), 0, null, null, "", pIsEncrypted, genrp, 0, 0, 0);
				return mdarr;
			}
			return null;
		}
	}
}
