/*
 * Serves several JavaScript or stylesheet files, named in the request query string, as one
 * combined response that is cached on disk. ProcessRequest splits the query into names and keeps
 * those that map under the application root and match the extension whitelist. It picks the
 * content type from the first kept file and derives a cache path from a SHA-1 hash of the query.
 * It then sends the cached file if it exists, or concatenates the files into it, with relative
 * stylesheet URLs made absolute, and sends that. A static lock shared by all instances serializes
 * cache reads and writes, and the nested __Attrib class supplies type metadata for runtime
 * reflection.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.NewLateBinding;
import Microsoft.VisualBasic.CompilerServices.ObjectFlowControl;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.Utils;
import Microsoft.VisualBasic.DateAndTime;
import Microsoft.VisualBasic.Strings;

import clr.System.ArrayStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrUInt8Array;
import system.Collections.Generic.List_1;
import system.Collections.Generic.List_1$Enumerator;
import system.Convert;
import system.GenericParameterType;
import system.IO.Compression.CompressionMode;
import system.IO.Compression.GZipStream;
import system.IO.File;
import system.IO.FileStream;
import system.IO.Path;
import system.IO.Stream;
import system.IO.StreamWriter;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Security.Cryptography.SHA1Managed;
import system.Text.Encoding;
import system.Text.RegularExpressions.Regex;
import system.Threading.ThreadAbortException;
import system.Type;
import system.Web.HttpContext;
import system.Web.HttpRequest;
import system.Web.HttpServerUtility;
import system.Web.VirtualPathUtility;

public class rdComboLoader extends system.Object implements ITypeableImplementable, Cloneable {

	public rdComboLoader() {
		// Captures the opening "url(" plus any quote as $1, the path as $3 and the closing quote
		// plus ")" as $4; the lookahead skips paths starting with http, data or "/", so only
		// relative references are rewritten.
		cssRelativeUrl = new Regex("(url\\(['\"]?)(?!['\"]?(http|data|/))(\\S+?)(['\"]?\\))");
		cssAlphaImageUrl = new Regex("AlphaImageLoader\\(src=['\"](?!http|data|/)(.*?)['\"]");
		
		// Each entry is matched against the raw file name from the query; a name passes if any
		// entry matches, and the default patterns are case-sensitive, so "app.JS" is rejected.
		pathWhitelist = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.Text.RegularExpressions.Regex]",
				__Attrib._INSTANCE, 0));
		pathWhitelist.Add(new Regex("\\.js$"));
		pathWhitelist.Add(new Regex("\\.css$"));
	}

	public final void ProcessRequest() {
		HttpContext context = HttpContext.get_Current();

		// The URL query keeps its leading '?', which is dropped here; "?a.js&css/b.js" becomes
		// "a.js&css/b.js" and splits into "a.js" and "css/b.js".
		String query = StringStaticWrapper.Substring(context.get_Request().get_Url().get_Query(), 1);
		String[] parms = StringStaticWrapper.Split(query, new char[] {'&'});
		Object[] files = null;
		String appRoot = context.get_Server().MapPath("~/");

		int fileIndex = 0;
		// Build a full list of files including physical
		// paths. Check each file against the application root and the
		// 'path whitelist' before adding it to the list
		int parmsCount = parms.length;
		int parmsCounter = 0;
		while (parmsCounter < parmsCount) {
			String file = parms[parmsCounter];
			// An absolute URL for the requested file
			String url = VirtualPathUtility.ToAbsolute("~/" + file, context.get_Request().get_ApplicationPath());
			String pathPart =  context.get_Server().MapPath(file);
			// Empty names such as those from "a.js&&b.js" are skipped; names whose physical path
			// does not start with the application root, or that fail the whitelist, are dropped
			// silently.
			if (!(StringStaticWrapper.IsNullOrEmpty(file)) && StringStaticWrapper.StartsWith(pathPart, appRoot) && this.allowedByWhitelist(file)) {
				// Grows the array by one while keeping earlier entries; on the first accepted file
				// it goes from null to length 1. Each entry holds the absolute URL at index 0 and
				// the physical path at index 1.
				files = (Object[]) Utils.CopyArray(ArrayStaticWrapper.ArrayCastClass(files), new Object[fileIndex + 1]);
				Object[] tFile = {
						url, pathPart
				};
				files[fileIndex] = tFile;
				fileIndex++;
			}
			parmsCounter++;
		}
		// When no name passes the checks, the method returns without writing a body or setting a
		// content type.
		if (files == null || files.length == 0)
			return;
		String ext;
		Object obj = files[0];
		// Only the first file's physical path decides the type for the whole response; "Site.Css"
		// upper-cases to ".CSS" and selects stylesheet mode even if later files are scripts.
		boolean isCss = Operators.CompareString(StringStaticWrapper.ToUpperInvariant(Path.GetExtension(Conversions.ToString(
				NewLateBinding.LateIndexGet(obj, new Object[] {Boxer.Box(1)}, null)))), ".CSS", false) == 0;
		
		if (isCss) {
			context.get_Response().set_ContentType("text/css");
			ext = ".css";
		}
		else {
			context.get_Response().set_ContentType("application/x-javascript");
			ext = ".js";
		}

		String cacheFile = this.getCacheFileName(query, context.get_Server(), ext);

		// 315360000 seconds is 3650 days, so clients may keep the combined file for about ten
		// years, while Expires is set one year ahead in RFC 1123 form.
		context.get_Response().AppendHeader("Cache-Control", "max-age=315360000");
		context.get_Response().AppendHeader("Expires", DateAndTime.get_Now().AddYears(1).ToUniversalTime().ToString("r"));

		// Short circuit if the combined file has already been cached.
		boolean lastModifiedSet = false;
		// Holding the static lock keeps this check from reading a cache file that another request
		// is still writing.
		synchronized (fileSystemLock) {
		try {
			if (File.Exists(cacheFile)) {
				String ts = File.GetLastWriteTimeUtc(cacheFile).ToString("r");
				lastModifiedSet = true;
				context.get_Response().AppendHeader("Last-Modified", ts);

				boolean etagNotMatch = true;
				// The client header must equal the file's RFC 1123 timestamp string exactly; when
				// the header is absent its length is 0 and the full file is sent.
				if (Strings.Len(context.get_Request().get_Headers().Get("If-Modified-Since")) > 0) {
					etagNotMatch = Operators.CompareString(context.get_Request().get_Headers().Get("If-Modified-Since"), ts, false) != 0;
				}
				if (etagNotMatch) {
					context.get_Response().WriteFile(cacheFile);
				}
				else {
					context.get_Response().set_StatusCode(304);
				}
                
                // Ending the response raises ThreadAbortException, which the catch below turns
                // into a plain return so the rebuild step is not reached on a cache hit.
                context.get_Response().End();
			}
		} catch (ThreadAbortException tx) {
			// Raised by Response.End() once the response has been sent
			return;
		} catch (Throwable tx) {
        }
		}

        // Global lock, we must guard the file system
        Object lockObject = fileSystemLock;
        ObjectFlowControl.CheckForSyncLockOnValueType(lockObject);
        // Rebuilding under the same static lock means a concurrent request either waits or sees
        // the completed file, never a partial one.
        synchronized (lockObject) {
            // Write the combined file while holding the lock so that no other
            // thread reads it before it has been completely written out
			cacheFile = this.getCacheFileName(query, context.get_Server(), ext);
			StreamWriter sw = null;
			// The StreamWriter type is looked up once and cached in a static field; either branch
			// opens a writer that overwrites any existing file at the cache path.
			if (RemotingHelper.IsProxyActivationEnabled((streamWriterType == null)? (streamWriterType = Type.GetType("System.IO.StreamWriter", true)): streamWriterType)) {
				sw = (StreamWriter) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)",
												streamWriterType), new Object[] {cacheFile});
			}
			else {
				sw = new StreamWriter(cacheFile);
			}
				
			try {
				Object[] fileList = files;
				int fileCounter = 0;
				int fileCount = fileList.length;
				while (fileCounter < fileCount) {
					Object file = fileList[fileCounter];
					// Reads each source file from its physical path (index 1) in query order.
					String contents = File.ReadAllText(Conversions.ToString(NewLateBinding.LateIndexGet(file, new Object[] {Boxer.Box(1)
						}, null)));
					if (isCss) {
						// Stylesheets are rewritten using the file's URL (index 0), so relative
						// references resolve against the original location rather than the
						// combined file's.
						contents = this.fixupCss(Conversions.ToString(NewLateBinding.LateIndexGet(file, new Object[] {Boxer.Box(0)
									}, null)), contents);
					}
					// A line break after each file keeps the next file's first line from joining
					// the previous file's last line.
					sw.WriteLine(contents);
					fileCounter++;
				}
			} finally
			{
				if (sw != null) {
					// The writer is disposed before the file's timestamp is read and the file is
					// sent, so the content is flushed to disk.
					sw.Dispose();
				}
			}

            // Skipped when the cache check already added a Last-Modified header, so the header is
            // not added twice.
            if (!lastModifiedSet) {
                context.get_Response().AppendHeader("Last-Modified", File.GetLastWriteTimeUtc(cacheFile).ToString("r"));
            }

            context.get_Response().WriteFile(cacheFile);
        }
	}

	// Get a cache filename to use for the combined file
	// Filename based on the SHA-1 hash of its input
	private final String getCacheFileName(String query, HttpServerUtility server, String sFileExt) {
		char[] invalid = Path.GetInvalidFileNameChars();
		// The query is lower-cased before hashing, so "A.js" and "a.js" share one cache file; the
		// 20-byte SHA-1 digest becomes 28 Base64 characters, e.g. "rdCombo_" plus 28 characters.
		String fName = "rdCombo_" + Convert.ToBase64String((new SHA1Managed()).ComputeHash(Encoding.get_ASCII().GetBytes(
									StringStaticWrapper.ToLower(query))));

		int invalidCount = invalid.length;
		int fNameCounter = 0;
		// Base64 output may contain '/', which is an invalid file-name character, so each invalid
		// character is replaced by '_' to give one flat file name.
		while (fNameCounter < invalidCount) {
			char c = invalid[fNameCounter];
			fName = StringStaticWrapper.Replace(fName, Conversions.ToString(c), "_");
			fNameCounter++;
		}

		// The relative directory is mapped to a physical path by the server utility passed in, and
		// the extension chosen by ProcessRequest is appended.
		return server.MapPath(Path.Combine("rdDownload/", fName + sFileExt));
	}

	// Write a GZIP-compressed copy of the source file to the destination file
	private final void GzipFile(String sourceFilename, String destFilename) {
		FileStream sourceStream = File.OpenRead(sourceFilename);
		try {
			// The destination is created or truncated; the nested finally blocks dispose the
			// streams innermost first: gzip stream, destination, then source.
			FileStream destStream = File.Create(destFilename);
			try {
				// 1 = CompressionMode.Compress
				GZipStream sw = null;
				if (RemotingHelper.IsProxyActivationEnabled((gzipStreamType == null)? (gzipStreamType = Type.GetType("System.IO.Compression.GZipStream", true)): gzipStreamType)) {
					sw = (GZipStream) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.IO.Stream;System.IO.Compression.CompressionMode;)",
													 gzipStreamType), new Object[] {
								(Stream) destStream, CompressionMode.Box(1)});
				}
				else {
					sw = new GZipStream((Stream) destStream, 1);
				}
				
				try
				{
					// Computes a buffer the size of the whole source: the length minus one is
					// converted to int with overflow checking, then one is added, so sources
					// beyond the int range throw instead of wrapping.
					ClrUInt8Array buffer = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowConvert.signed_to_i4(OverflowArithmetics.sub(
											sourceStream.get_Length(), 1)), 1));
					// The whole source is read into the buffer in one call, and the buffer is then
					// written through the compressing stream.
					sourceStream.Read(buffer, 0, buffer.getLength());
					sw.Write(buffer, 0, buffer.getLength());
				}
				finally
				{
					if (sw != null) {
						sw.Dispose();
					}
				}
				
			} finally
			{
				if (destStream != null) {
					destStream.Dispose();
				}
			}
			
		} finally
		{
			if (sourceStream != null) {
				sourceStream.Dispose();
			}
		}
	}

	// <summary>
	// Fixup the stylesheet. Specifically convert relative urls
	// in url(...) and AlphaImageLoader(...) to be absolute
	// </summary>
	private final String fixupCss(String path, String contents) {
		// Compute the root from the file's URL
		String root = StringStaticWrapper.Substring(path, 0, StringStaticWrapper.LastIndexOf(path, "/") + 1);
		// For path "/app/css/site.css" the root is "/app/css/", so url('img/a.png') becomes
		// url('/app/css/img/a.png'); a path without '/' yields an empty root and leaves the URL
		// unchanged.
		String s = cssRelativeUrl.Replace(contents, "$1" + root + "$3$4");
		// The replacement always writes single quotes: AlphaImageLoader(src="x.png" becomes
		// AlphaImageLoader(src='/app/css/x.png'.
		s = cssAlphaImageUrl.Replace(s, "AlphaImageLoader(src='" + root + "$1'");
		return s;
	}

	// <summary>
	// Check if this file is allowed by the whitelist.
	// A file is allowed if any whitelist entry matches it.
	// </summary>
	private final boolean allowedByWhitelist(String relPath) {
		// The enumerator is disposed in the finally block even when a match returns early.
		List_1$Enumerator whitelistEnum = this.pathWhitelist.GetEnumerator();
		try
		{
			while (whitelistEnum.MoveNext()) {
				Regex whitelist = (Regex) whitelistEnum.get_Current();
				if (whitelist.IsMatch(relPath)) {
					return true;
				}
			}
		} finally
		{
			whitelistEnum.Dispose();
		}
		return false;
	}

	private final boolean isClientGzipEnabled(HttpRequest rq) {
		String enc = rq.get_Headers().get_Item("Accept-Encoding");
		// The test is case-sensitive: "gzip, deflate" returns true, while a missing header or
		// "GZIP" returns false.
		if (!(StringStaticWrapper.IsNullOrEmpty(enc)) && StringStaticWrapper.Contains(enc, "gzip")) {
			return true;
		}
		return false;
	}

	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;

	private static Class rdComboLoaderClass;

	private Regex cssRelativeUrl = null;

	private Regex cssAlphaImageUrl = null;

	/**
	 * Static, so one lock object is shared by every instance in the process.
	 */
	private static Object fileSystemLock = RuntimeHelpers.GetObjectValue(ObjectStaticWrapper.ObjectCtor());

	private List_1 pathWhitelist = null;

	/**
	 * Filled on first use by the constructor-selection branch in ProcessRequest and reused
	 * afterward.
	 */
	private static Type streamWriterType;

	private static Type gzipStreamType;

	private final static String baseDir = "~" + "/";

	private final static String cacheDir = "rdDownload" + "/";

	public static class __Attrib extends TypeInfo implements Cloneable {

		public __Attrib() {

		}

		/**
		 * Registers the class name, namespace and System.Object as the base type for runtime
		 * reflection.
		 */
		public void createTypeData() {
			this.addTypeData("brateBex.rdComboLoader", "brateBex", 1048577, null, null, null);
			this.addBaseType("System" + ".Object");
		}

		public void createConstructorData() {
			this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, 
			null);
		}

		public void createFieldData() {
			// Registers the two string constants, the two regex fields, the static lock and the
			// whitelist list under their own names.
			this.addFieldData("baseDir", "baseDir", "System" + ".String", 32849, null);
			this.addFieldData("cacheDir", "cacheDir", "System" + ".String", 32849, null);
			this.addFieldData("cssRelativeUrl", "cssRelativeUrl", "System.Text.RegularExpressions.Regex", 1, 
			null);
			this.addFieldData("cssAlphaImageUrl", "cssAlphaImageUrl", "System.Text.RegularExpressions.Regex", 
			1, null);
			this.addFieldData("fileSystemLock", "fileSystemLock", "System" + ".Object", 17, null);
			this.addFieldData("pathWhitelist", "pathWhitelist", "System.Collections.Generic.List`1[System" + ".Text.RegularExpressions.Regex]", 
			1, null);
		}

		public void createReflectionCache() {
			this.InitReflectionCache(2, 0);
		}

		/**
		 * The five names listed here and the one in GetNonPrivateMethodsNames are the names that
		 * createMethodData can describe.
		 */
		protected String[] GetPrivateMethodsNames() {
			String[] names = new String[5];
			names[0] = "getCacheFileName";
			names[1] = "GzipFile";
			names[2] = "fixupCss";
			names[3] = "allowedByWhitelist";
			names[4] = "isClientGzipEnabled";
			return names;
		}

		protected String[] GetNonPrivateMethodsNames() {
			String[] names = new String[1];
			names[0] = "ProcessRequest";
			return names;
		}

		/**
		 * Looks up a method by lower-cased name and returns a one-element array; slot 0 of the
		 * parameter array describes the return type and is null for void methods. An unknown name
		 * returns null.
		 */
		protected MethodData[] createMethodData(String lowerCaseName) {
			if (lowerCaseName.equals("allowedbywhitelist")) {
				MethodData data[] = new MethodData[1];
				GenericParameterType argsType[] = null;
				ParameterInfo[] params = null;

				params = new ParameterInfo[2];
				params[0] = this.createParameterInfo(null, "System" + ".Boolean", 0, 0, argsType);
				params[1] = this.createParameterInfo("relPath", "System" + ".String", 1, 0, argsType);
				data[0] = TypeInfo.CreateMethodData("allowedByWhitelist", "allowedByWhitelist", 1, 
				0, null, null, "", params, argsType, 0, 0, 4);
				return data;
			}
			else
				if (lowerCaseName.equals("fixupcss")) {
					MethodData data[] = new MethodData[1];
					GenericParameterType argsType[] = null;
					ParameterInfo[] params = null;

					params = new ParameterInfo[3];
					params[0] = this.createParameterInfo(null, "System" + ".String", 0, 0, argsType);
					params[1] = this.createParameterInfo("path", "System" + ".String", 1, 0, argsType);
					params[2] = this.createParameterInfo("contents", "System" + ".String", 2, 0, argsType);
					data[0] = TypeInfo.CreateMethodData("fixupCss", "fixupCss", 1, 0, null, 
					null, "", params, argsType, 0, 0, 3);
					return data;
				}
				else
					if (lowerCaseName.equals("getcachefilename")) {
						MethodData data[] = new MethodData[1];
						GenericParameterType argsType[] = null;
						ParameterInfo[] params = null;

						params = new ParameterInfo[4];
						params[0] = this.createParameterInfo(null, "System" + ".String", 0, 0, argsType);
						params[1] = this.createParameterInfo("query", "System" + ".String", 1, 0, argsType);
						params[2] = this.createParameterInfo("server", "System.Web.HttpServerUtility", 
						2, 0, argsType);
						params[3] = this.createParameterInfo("sFileExt", "System" + ".String", 3, 0, argsType);
						data[0] = TypeInfo.CreateMethodData("getCacheFileName", "getCacheFileName", 1, 
						0, null, null, "", params, argsType, 0, 0, 1);
						return data;
					}
					else
						if (lowerCaseName.equals("gzipfile")) {
							MethodData data[] = new MethodData[1];
							GenericParameterType argsType[] = null;
							ParameterInfo[] params = null;

							params = new ParameterInfo[3];
							params[0] = null;
							params[1] = this.createParameterInfo("sourceFilename", "System" + ".String", 
							1, 0, argsType);
							params[2] = this.createParameterInfo("destFilename", "System" + ".String", 2, 
							0, argsType);
							data[0] = TypeInfo.CreateMethodData("GzipFile", "GzipFile", 1, 
							0, null, null, "", params, argsType, 0, 0, 2);
							return data;
						}
						else
							if (lowerCaseName.equals("isclientgzipenabled")) {
								MethodData data[] = new MethodData[1];
								GenericParameterType argsType[] = null;
								ParameterInfo[] params = null;

								params = new ParameterInfo[2];
								params[0] = this.createParameterInfo(null, "System" + ".Boolean", 0, 0, argsType
								);
								params[1] = this.createParameterInfo("rq", "System.Web.HttpRequest", 1, 0, 
								argsType);
								data[0] = TypeInfo.CreateMethodData("isClientGzipEnabled", "isClientGzipEnabled", 
								1, 0, null, null, "", params, argsType, 0, 0, 5)
								;
								return data;
							}
							else
								if (lowerCaseName.equals("processrequest")) {
									MethodData data[] = new MethodData[1];
									GenericParameterType argsType[] = null;
									ParameterInfo[] params = null;

									params = new ParameterInfo[1];
									params[0] = null;
									data[0] = TypeInfo.CreateMethodData("ProcessRequest", "ProcessRequest", 
									6, 0, null, null, "", params, 
									argsType, 0, 0, 0);
									return data;
								}
			return null;
		}

		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;

	}

	/**
	 * Returns the metadata only when the runtime class is exactly rdComboLoader; a subclass
	 * instance gets null. The Class object is looked up once and cached in a static field.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return ((rdComboLoaderClass == null)? (rdComboLoaderClass = Class.forName("brateBex.rdComboLoader")): rdComboLoaderClass) == this.getClass()? __Attrib._INSTANCE: null;
	}

	private void writeObject(ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
		out.defaultWriteObject();
		// Runs after default field serialization, passing the cached Class so the runtime can
		// finish its serialization event for this type.
		FormatterServices.EndSerializationEvent(this,out,(rdComboLoaderClass == null)?(rdComboLoaderClass = Class.forName("brateBex.rdComboLoader")):rdComboLoaderClass);
	}

	/**
	 * Leaves both regexes and the whitelist null, so an instance built this way cannot serve
	 * ProcessRequest until those fields are set.
	 */
	public rdComboLoader(ITypeable dummy) {
		super(dummy);
	}

}
