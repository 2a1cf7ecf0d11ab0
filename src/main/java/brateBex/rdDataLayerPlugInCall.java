/*
 * Runs a data-layer plugin over the XML passing through a table-level filter and returns the
 * plugin's output as the new stream. The filter element's PassDataAs attribute picks the hand-off:
 * "FileName" gives the plugin an input file name and an output file name, and anything else gives
 * it a loaded XmlDocument that it may replace. Both paths return a MemoryStream when the result is
 * smaller than _nMemoryStreamLimitBytes, and otherwise a read-only FileStream on a temporary file.
 * After that, ProcessDataStream calls DeleteInputFile on the input and recounts the rows. CallRef
 * lets the plugin call read and replace the filter element, and TypeAttrib publishes the class's
 * metadata.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import system.IO.FileAccess;
import system.IO.FileMode;
import system.IO.FileShare;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdDataLayerPlugInCall extends rdFilterBase implements ITypeableImplementable, Cloneable {

	/**
	 * The default is set before the attribute read and again when the read comes back empty, so
	 * _sPassDataAs is never empty afterwards; _State must already be set by the base constructor,
	 * since it reads the attribute.
	 */
	public rdDataLayerPlugInCall(ObjectRefWrapper eleFilterRef) {
		super(eleFilterRef, false);
		this._sPassDataAs = "XmlDocument";

		this._bIsTableLevelFilter = true;
		this._eleFilter = (system.Xml.XmlElement) eleFilterRef.getValue();

		this._sPassDataAs = this._State.sGetAttribute(
				(system.Xml.XmlElement) eleFilterRef.getValue(),
				"PassDataAs", "");
		// Binary comparison: only an exact empty string is replaced, so a value such as " " is
		// kept and later takes the document path.
		if (Operators.CompareString(this._sPassDataAs, "", false) == 0)
			this._sPassDataAs = "XmlDocument";

	}

	/**
	 * Type-system constructor; it sets none of this class's fields.
	 */
	public rdDataLayerPlugInCall(ITypeable typeable) {
		super(typeable);
	}

	/**
	 * Hand-off mode read from the PassDataAs attribute: "FileName", or "XmlDocument" by default.
	 */
	protected String _sPassDataAs = null;

	@Override
	public Stream ProcessDataStream(ObjectRefWrapper streamXmlInputRef) {
		system.IO.Stream streamResult = null;
		// Both messages are logged before the plugin runs, so the mode is recorded even when the
		// plugin throws.
		this._Debug.AddDebugMessage(
				"",
				StringStaticWrapper.Concat("Run DataLayerPlugin.  ID=",
						this._sID), "", null, null);
		this._Debug.AddDebugMessage("", "Pass Data As",
				this._sPassDataAs, null, null);
		streamResult = null;

		// Case-sensitive match: "FileName" takes the file path, while "filename", "XmlDocument" or
		// any other value takes the document path.
		if (Operators.CompareString(this._sPassDataAs, "FileName", false) == 0) {
			streamResult = this.PassByFileName(streamXmlInputRef);
		} else {
			streamResult = this.PassByDocument(streamXmlInputRef);
		}
		// Runs after the plugin returns; on the document path PassByDocument has already closed
		// the input and set the reference to null, while on the file path the reference still
		// holds the disposed or closed input stream.
		this.DeleteInputFile(streamXmlInputRef);
		// CountXmlRows works through a reference and may swap the stream, so the result is read
		// back from the wrapper rather than reused.
		ObjectRefWrapper streamResultRef = Boxer.Box(streamResult);
		this._nRowCount = EngineUtilities.CountXmlRows(streamResultRef);
		streamResult = (system.IO.Stream) streamResultRef.getValue();
		return streamResult;
	}

	@Override
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchemaRef) {

	}

	/**
	 * Makes sure the input exists as a file, lets the plugin write its output file, then either
	 * loads the output into memory or serves it from disk, depending on its size. Both temporary
	 * names are made in the data cache folder, with the prefix "P34_" for output and "P37_" for
	 * input spilled from memory.
	 */
	protected final Stream PassByFileName(
			ObjectRefWrapper streamRef) {
		Stream streamResult;
		String sBeforeFileName = null;
		String sAfterFileName = null;

		// This name is only a proposal, since the plugin may return another; whatever name comes
		// back is what gets checked and read.
		sAfterFileName = EngineUtilities.TempXmlFileName(
				this._State.DataCacheLocation(null), "P34_");
		sBeforeFileName = null;
		if (Operators
				.CompareString(
						((system.Reflection.MemberInfo) ObjectStaticWrapper
								.GetType((system.IO.Stream) streamRef
										.getValue())).get_Name(),
						"MemoryStream", false) == 0) {
			// Memory input has no file behind it, so it is written to a new temp file; the outer
			// finally disposes the memory stream even if writing fails, so the caller's stream
			// cannot be used afterwards.
			sBeforeFileName = EngineUtilities.TempXmlFileName(
					this._State.DataCacheLocation(null), "P37_");
			try {
				((system.IO.MemoryStream) streamRef.getValue())
						.set_Position(0);
				// mode 2 / access 2 / share 0: create the file for exclusive writing
				system.IO.FileStream fs = RemotingHelper
						.IsProxyActivationEnabled(fileStreamType == null ? (fileStreamType = Type
								.GetType("System.IO.FileStream", true))
								: fileStreamType) ? (system.IO.FileStream) RemotingHelper
						.CreateTransparentProxy(
								ConstructorInfo
										.CreateConstructorInfo(
												".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)",
												fileStreamType),
								new Object[] {
										sBeforeFileName,
										FileMode.Box(2),
										FileAccess.Box(2),
										FileShare.Box(0) })
						: new system.IO.FileStream(sBeforeFileName,
								2, 2,
								0);
				try {
					((system.IO.MemoryStream) streamRef.getValue())
							.WriteTo(fs);
					fs.Close();
				} finally {
					if (fs != null) {
						((system.IDisposable) fs).Dispose();
					}
				}
			} finally {
				if (((system.IO.MemoryStream) streamRef.getValue()) != null) {
					((system.IDisposable) ((system.IO.MemoryStream) streamRef
							.getValue())).Dispose();
				}
			}
		} else {
			// File input is closed to release it for the plugin, and its own path is handed over
			// directly; it must be a FileStream, as the cast requires.
			if (((system.IO.Stream) streamRef.getValue()).get_CanRead())
				((system.IO.Stream) streamRef.getValue()).Close();
			sBeforeFileName = ((system.IO.FileStream) (system.IO.Stream) streamRef
					.getValue()).get_Name();
		}
		// The plugin receives the result file name by reference and may change it
		ObjectRefWrapper sAfterFileNameRef = Boxer.Box(sAfterFileName);
		new rdPlugin_2().CallPlugin_DataLayer(CallRef.Box(this),
				sBeforeFileName, sAfterFileNameRef);
		sAfterFileName = (String) sAfterFileNameRef.getValue();
		// If no file exists under the returned name, the call ends with this exception, before any
		// cleanup of the input file.
		if (!system.IO.File.Exists(sAfterFileName)) {
			throw rethrow(ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper
					.ExceptionCtor(StringStaticWrapper
							.Concat(sAfterFileName,
									" could not be found. DataLayer plugin did not create a return XML file."))));
		}
		// The output file's size is checked in bytes: with a limit of 1,000,000, a 1,000,000-byte
		// file is served from disk, while a 999,999-byte file is copied into memory.
		if ((RemotingHelper
				.IsProxyActivationEnabled(fileInfoType == null ? (fileInfoType = Type
						.GetType("System.IO.FileInfo", true)) : fileInfoType) ? (system.IO.FileInfo) RemotingHelper
				.CreateTransparentProxy(
						ConstructorInfo.CreateConstructorInfo(
								".ctor(System.String;)", fileInfoType),
						new Object[] { sAfterFileName }) : new system.IO.FileInfo(
				sAfterFileName)).get_Length() >= this._nMemoryStreamLimitBytes) {
			// Only the input file is removed here; the output file has to stay, because the
			// returned stream reads from it. Delete errors are recorded and then cleared, so they
			// never fail the call.
			try {
				system.IO.File.Delete(sBeforeFileName);
			} catch (Throwable ex) {
				ProjectData.SetProjectError(ex);
				ProjectData.ClearProjectError();
			}
			// mode 3 / access 1 / share 1: open the existing file for shared reading
			streamResult = RemotingHelper
					.IsProxyActivationEnabled(fileStreamType == null ? (fileStreamType = Type
							.GetType("System.IO.FileStream", true))
							: fileStreamType) ? (system.IO.FileStream) RemotingHelper
					.CreateTransparentProxy(
							ConstructorInfo
									.CreateConstructorInfo(
											".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)",
											fileStreamType), new Object[] {
									sAfterFileName,
									FileMode.Box(3),
									FileAccess.Box(1),
									FileShare.Box(1) })
					: new system.IO.FileStream(sAfterFileName,
							3, 1,
							1);
		} else {
			// Smaller output is read fully into memory, so both temp files can then be deleted.
			streamResult = new system.IO.MemoryStream();
			system.IO.FileStream fsCached = RemotingHelper
					.IsProxyActivationEnabled(fileStreamType == null ? (fileStreamType = Type
							.GetType("System.IO.FileStream", true))
							: fileStreamType) ? (system.IO.FileStream) RemotingHelper
					.CreateTransparentProxy(
							ConstructorInfo
									.CreateConstructorInfo(
											".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)",
											fileStreamType),
							new Object[] { sAfterFileName,
									FileMode.Box(3),
									FileAccess.Box(1),
									FileShare.Box(1) })
					: new system.IO.FileStream(sAfterFileName,
							3, 1,
							1);
			try {
				system.IO.BinaryReader br = new system.IO.BinaryReader(
						fsCached);
				try {
					// The file length is narrowed to 32 bits through OverflowConvert for both the
					// read count and the write count, and the whole file is read in one call.
					streamResult.Write(br.ReadBytes(OverflowConvert
							.signed_to_i4(fsCached.get_Length())), 0,
							OverflowConvert.signed_to_i4(fsCached.get_Length()));
					br.Close();
				} finally {
					if (br != null) {
						((system.IDisposable) br).Dispose();
					}
				}
				fsCached.Close();
			} finally {
				if (fsCached != null) {
					((system.IDisposable) fsCached).Dispose();
				}
			}
			// Both deletes share one try, so a failure on the input file also leaves the output
			// file in place; either way the error is cleared rather than thrown.
			try {
				system.IO.File.Delete(sBeforeFileName);
				system.IO.File.Delete(sAfterFileName);
			} catch (Throwable ex) {
				ProjectData.SetProjectError(ex);
				ProjectData.ClearProjectError();
			}
			// Copying left the position at the end, so it is rewound for the next reader.
			streamResult.set_Position(0);
		}
		return streamResult;
	}

	/**
	 * Loads the input XML into a document, lets the plugin change or replace it, then saves the
	 * result to memory or to a temp file. The input stream is closed here and the caller's
	 * reference ends up null.
	 */
	protected final Stream PassByDocument(
			ObjectRefWrapper streamRef) {
		Stream streamResult = null;
		system.Xml.XmlDocument docXml = null;
		docXml = new system.Xml.XmlDocument();
		if (Operators
				.CompareString(
						((system.Reflection.MemberInfo) ObjectStaticWrapper
								.GetType((system.IO.Stream) streamRef
										.getValue())).get_Name(),
						"MemoryStream", false) == 0) {
		}
		// A FileStream that can no longer read is taken as closed and is reopened from its path,
		// and the wrapper then holds the new stream, so the Close after loading releases that one;
		// any other stream is rewound so loading starts at the first byte.
		if (Operators
				.CompareString(
						((system.Reflection.MemberInfo) ObjectStaticWrapper
								.GetType((system.IO.Stream) streamRef
										.getValue())).get_Name(),
						"FileStream", false) == 0
				&& !((system.IO.Stream) streamRef.getValue()).get_CanRead()) {
			// A closed file stream is reopened from its file for reading
			String tempRef_streamXmlInputRef = 
					((system.IO.FileStream) (system.IO.Stream) streamRef
							.getValue()).get_Name();
			streamRef.setValue((RemotingHelper
					.IsProxyActivationEnabled(fileStreamType == null ? (fileStreamType = Type
							.GetType("System.IO.FileStream", true))
							: fileStreamType) ? (system.IO.FileStream) RemotingHelper
					.CreateTransparentProxy(
							ConstructorInfo
									.CreateConstructorInfo(
											".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)",
											fileStreamType),
							new Object[] { tempRef_streamXmlInputRef,
									FileMode.Box(3),
									FileAccess.Box(1),
									FileShare.Box(1) })
					: new system.IO.FileStream(tempRef_streamXmlInputRef,
							3, 1,
							1)));

		} else {
			((system.IO.Stream) streamRef.getValue()).set_Position(0);
		}
		docXml.Load((system.IO.Stream) streamRef.getValue());
		((system.IO.Stream) streamRef.getValue()).Close();
		// The reference is cleared so nothing later reuses the closed stream.
		streamRef.setValue(null);

		// The plugin receives the document by reference and may replace it
		ObjectRefWrapper docXmlRef = Boxer.Box(docXml);
		new rdPlugin_2().CallPlugin_DataLayer(CallRef.Box(this), docXmlRef);
		docXml = (system.Xml.XmlDocument) docXmlRef.getValue();

		// Changing the current definition is allowed only for filters under a LocalData ancestor;
		// the check looks for an item key in the current HTTP context and is skipped when there is
		// no filter element or no HTTP context.
		if (this._eleFilter != null
				&& ((system.Xml.XmlNode) this._eleFilter)
						.SelectSingleNode("ancestor::LocalData") == null
				&& system.Web.HttpContext.get_Current() != null
				&& system.Web.HttpContext.get_Current().get_Items()
						.Contains("rdDataLayerPluginModifiedDefinition")) {
			throw rethrow(ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper
					.ExceptionCtor("DataLayerPlugins can only modify CurrentDefinition when under a LocalData element.")));
		}
		// The limit is compared with the character count of the serialized XML, not its byte
		// count: with a limit of 1,000, a 1,000-character document goes to a "P104_" temp file and
		// a 999-character one stays in memory.
		if (StringStaticWrapper.get_Length(docXml.get_OuterXml()) >= this._nMemoryStreamLimitBytes) {
			String saveXml = EngineUtilities.TempXmlFileName(
					this._State.DataCacheLocation(null), "P104_");
			// The saved file stays on disk, because the returned stream reads from it.
			docXml.Save(saveXml);
			streamResult = RemotingHelper
					.IsProxyActivationEnabled(fileStreamType == null ? (fileStreamType = Type
							.GetType("System.IO.FileStream", true))
							: fileStreamType) ? (system.IO.FileStream) RemotingHelper
					.CreateTransparentProxy(
							ConstructorInfo
									.CreateConstructorInfo(
											".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)",
											fileStreamType), new Object[] {
									saveXml, FileMode.Box(3),
									FileAccess.Box(1),
									FileShare.Box(1) })
					: new system.IO.FileStream(saveXml, 3,
							1, 1);
		} else {
			streamResult = new system.IO.MemoryStream();
			docXml.Save((system.IO.Stream) streamResult);
			// Saving leaves the position at the end, so the stream is rewound for the next reader.
			streamResult.set_Position(0);
		}
		docXml = null;

		return streamResult;
	}

	private static Class selfClass; 
	/**
	 * FileStream and FileInfo types, each looked up once on first use and reused for the
	 * proxy-activation checks.
	 */
	private static Type fileStreamType, fileInfoType;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Writes the default fields, then signals the end of serialization for this class; any failure
	 * is rethrown unchecked.
	 */
	private void writeObject(java.io.ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
FormatterServices.EndSerializationEvent(this, out, selfClass == null ? (selfClass = Class.forName("brateBex.rdDataLayerPlugInCall")) : selfClass); 
		} catch (Throwable e) { throw rethrow(e); }
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	@Override
	public Type _GetType() throws ClassNotFoundException {
		// Only exact instances of this class get the metadata; a subclass gets null.
		return (selfClass == null ? (selfClass = Class.forName("brateBex.rdDataLayerPlugInCall")) : selfClass) == this.getClass() ? rdDataLayerPlugInCall.TypeAttrib._INSTANCE : null; 
	}

	public static class TypeAttrib extends TypeInfo implements Cloneable {
		public static final rdDataLayerPlugInCall.TypeAttrib _INSTANCE = new rdDataLayerPlugInCall.TypeAttrib();
		public static final long versionSignature = 1355918497L;

		@Override
		public void createTypeData() {
			addTypeData("brateBex.rdDataLayerPlugInCall", "brateBex",
					0, null, null, null);
			addBaseType("brateBex.rdFilterBase");
		}

		@Override
		public void createConstructorData() {
			this.addConstructorData(
					".ctor",
					6150,
					0,
					null,
					null,
					new ParameterInfo[] {
							null,
							this.createParameterInfo("eleFilter",
									"System.Xml.XmlElement", 1, 32768, null) },
					null);
		}

		@Override
		public void createFieldData() {
			this.addFieldData("_sPassDataAs", "_sPassDataAs",
					"System.String", 4, null);
		}

		@Override
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "ProcessDataStream", "UpdateSchema",
					"PassByFileName", "PassByDocument" };
		}

		@Override
		protected MethodData[] createMethodData(String name) {
			// Lookups compare against lowercase names; any name not handled here returns null.
			if (name.equals("passbydocument")) {
				return new MethodData[] { TypeInfo.CreateMethodData(
						"PassByDocument", "PassByDocument", 4, 0, null,
						null, "",
						new ParameterInfo[] {
								this.createParameterInfo(null,
										"System.IO.Stream", 0, 0, null),
								this.createParameterInfo(
										"streamXmlInput",
										"System.IO.Stream", 1, 32768,
										null) }, null, 0, 0, 3) };
			}

			if (name.equals("passbyfilename")) {
				return new MethodData[] { TypeInfo.CreateMethodData(
						"PassByFileName", "PassByFileName", 4, 0, null,
						null, "",
						new ParameterInfo[] {
								this.createParameterInfo(null,
										"System.IO.Stream", 0, 0, null),
								this.createParameterInfo(
										"streamXmlInput",
										"System.IO.Stream", 1, 32768,
										null) }, null, 0, 0, 2) };
			}

			if (name.equals("processdatastream")) {
				return new MethodData[] { TypeInfo.CreateMethodData(
						"ProcessDataStream", "ProcessDataStream", 582,
						0, null, null, "",
						new ParameterInfo[] {
								this.createParameterInfo(null,
										"System.IO.Stream", 0, 0, null),
								this.createParameterInfo(
										"streamXmlInput",
										"System.IO.Stream", 1, 32768,
										null) }, null, 0, 0, 0) };
			}

			if (name.equals("updateschema")) {
				// UpdateSchema's entry has a null first slot, matching its void return, where the
				// other methods declare a Stream at position 0.
				return new MethodData[] { TypeInfo.CreateMethodData(
						"UpdateSchema", "UpdateSchema", 582, 0, null,
						null, "",
						new ParameterInfo[] {
								null,
								this.createParameterInfo("sElementName",
										"System.String", 1, 0, null),
								this.createParameterInfo("oSchema",
										"brateBex.rdSchema", 2, 32768,
										null) }, null, 0, 0, 1) };
			}

			return null;
		}
	}

	/**
	 * Reading the value yields the filter's _eleFilter and writing replaces it; both plugin calls
	 * receive this wrapper, so the plugin can read the filter element or swap it on this filter.
	 */
	public static class CallRef extends ObjectRefWrapper implements Cloneable {

		private rdDataLayerPlugInCall call;

		public CallRef(rdDataLayerPlugInCall call) {
			this.call = call;
		}

		public static CallRef Box(rdDataLayerPlugInCall call) {
			return new CallRef(call);
		}

		public Object getValue() {
			return call._eleFilter;
		}

		public void setValue(Object obj) {
			call._eleFilter = (system.Xml.XmlElement) obj;
		}
	}
}
