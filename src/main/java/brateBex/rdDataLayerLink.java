/*
 * Saves the XML data passing through a table-level filter to a file in the data cache folder,
 * named from the data layer ID and the session GUID, and passes the same data on unchanged. The
 * constructor works out the target file name once, from the settings document, the filter's state
 * and its _sID. ProcessDataStream then writes or copies the input to that name. Memory-stream
 * input is written out and returned rewound; file-stream input is copied file to file, and its
 * source file is reopened for reading. TypeAttrib publishes the class's metadata, and LinkRef lets
 * the name builder reach the filter's _State by reference.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.IO.FileAccess;
import system.IO.FileMode;
import system.IO.FileShare;
import system.IO.FileStream;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlElement;

public class rdDataLayerLink extends rdFilterBase implements ITypeableImplementable, Cloneable {

	/**
	 * _State and _sID are read here, so they must already be set by the base constructor; reading
	 * the session ID needs a current HTTP context that has a session.
	 */
	public rdDataLayerLink(ObjectRefWrapper eleFilterRef, ObjectRefWrapper xmlSettingsRef) {
		super(eleFilterRef);
		this._eleFilter = (XmlElement) eleFilterRef.getValue();

		this._bIsTableLevelFilter = true;
		this._sSessionID = HttpContext.get_Current().get_Session().get_SessionID();
		this._sFileName = GetLinkedDataLayerXmlFileName(xmlSettingsRef, LinkRef.Box(this), this._sID);
	}

	/**
	 * Type-system constructor: it sets none of this class's fields, so _sFileName stays null.
	 */
	public rdDataLayerLink(ITypeable typeable) {
		super(typeable);
	}

	protected String _sSessionID = null;

	/**
	 * Full path of the copy, e.g. "C:\cache\rdLinked_dl1_<guid>.xml"; it is the write target for
	 * memory input and the copy target for file input.
	 */
	protected String _sFileName = null;

	@Override
	public Stream ProcessDataStream(ObjectRefWrapper streamXmlInputRef) {
		Stream streamOut = null;
		// No rows are added or removed, so the count is carried over from the source.
		this._nRowCount = this._nSourceRowCount;
		FileStream fs = null;
		// Dispatches on the runtime type's simple name: only exactly "MemoryStream" takes the
		// write path, and every other input must be a FileStream, as the casts in the else branch
		// require.
		if (Operators
				.CompareString(
						((system.Reflection.MemberInfo) ObjectStaticWrapper
								.GetType((system.IO.Stream) streamXmlInputRef
										.getValue())).get_Name(),
						"MemoryStream", false) == 0) {
			((system.IO.Stream) streamXmlInputRef.getValue()).set_Position(0);
			// mode 2 / access 2 / share 0: create the file for exclusive writing,
			// through a remoting proxy when proxy activation is enabled
			fs = RemotingHelper
					.IsProxyActivationEnabled(fileStreamType == null ? (fileStreamType = Type
							.GetType("System.IO.FileStream", true))
							: fileStreamType) ? (system.IO.FileStream) RemotingHelper
					.CreateTransparentProxy(
							ConstructorInfo
									.CreateConstructorInfo(
											".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)",
											fileStreamType),
							new Object[] { this._sFileName, FileMode.Box(2),
									FileAccess.Box(2),
									FileShare.Box(0) })
					: new system.IO.FileStream(this._sFileName,
							2, 2,
							0);
			// The whole buffer goes to the file; the finally disposes the file stream even when
			// WriteTo throws.
			try {
				((system.IO.MemoryStream) streamXmlInputRef.getValue())
						.WriteTo(fs);
				fs.Close();
			} finally {
				if (fs != null) {
					((system.IDisposable) fs).Dispose();
				}
			}
			((system.IO.Stream) streamXmlInputRef.getValue()).set_Position(0);
			// The caller gets back the same memory stream, rewound to 0 so the next filter reads
			// it from the start.
			streamOut = (system.IO.Stream) streamXmlInputRef.getValue();
		} else {
			// The input is closed first so its file is free for File.Copy; a stream that can no
			// longer read is taken as already closed.
			if (((system.IO.Stream) streamXmlInputRef.getValue()).get_CanRead())
				((system.IO.Stream) streamXmlInputRef.getValue()).Close();
			// An existing copy gets normal attributes before deletion so a read-only flag does not
			// block Delete.
			if (system.IO.File.Exists(this._sFileName)) {
				// 128: normal file attributes
				system.IO.File.SetAttributes(this._sFileName,
						128);
				system.IO.File.Delete(this._sFileName);
			}
			String tempRef_sFileName = ((system.IO.FileStream) (system.IO.Stream) streamXmlInputRef
					.getValue()).get_Name();
			// Overwrite is allowed, so the copy succeeds even if the target reappeared after the
			// delete.
			system.IO.File.Copy(tempRef_sFileName,
					this._sFileName, true);
			// The copy carries the source's attributes along, so they are reset on the copy as
			// well.
			system.IO.File.SetAttributes(this._sFileName,
					128);
			// The returned stream reopens the original input file, not the copy, so later filters
			// keep reading the source while the copy stays on disk.
			String streamXmlInput = ((system.IO.FileStream) (system.IO.Stream) streamXmlInputRef
					.getValue()).get_Name();
			// mode 3 / access 1 / share 1: open the existing file for shared reading
			streamOut = RemotingHelper
					.IsProxyActivationEnabled(fileStreamType == null ? (fileStreamType = Type
							.GetType("System.IO.FileStream", true))
							: fileStreamType) ? (system.IO.FileStream) RemotingHelper
					.CreateTransparentProxy(
							ConstructorInfo
									.CreateConstructorInfo(
											".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)",
											fileStreamType),
							new Object[] { streamXmlInput,
									FileMode.Box(3),
									FileAccess.Box(1),
									FileShare.Box(1) })
					: new system.IO.FileStream(streamXmlInput,
							3, 1,
							1);
		}
		return streamOut;
	}

	/**
	 * The folder comes from the state's data cache location for the settings document, and a
	 * separator is appended only when missing: cache "C:\cache" with slash "\" and ID "dl1" gives
	 * "C:\cache\rdLinked_dl1_<guid>.xml", and "C:\cache\" gives the same. The name uses
	 * rdSession's GUID, not _sSessionID.
	 */
	public static String GetLinkedDataLayerXmlFileName(
			ObjectRefWrapper xmlSettingsRef, ObjectRefWrapper theStateRef,
			String sDataLayerId) {
		String CacheLocation = null;
		String sPathSeperator = null;
		CacheLocation = ((rdState) theStateRef.getValue())
				.DataCacheLocation((system.Xml.XmlDocument) xmlSettingsRef
						.getValue());
		sPathSeperator = rdState.GetSlash();
		if (!StringStaticWrapper.EndsWith(CacheLocation, sPathSeperator)) {
			CacheLocation = StringStaticWrapper.Concat(CacheLocation,
					sPathSeperator);
		}
		return StringStaticWrapper.Concat(CacheLocation,
				StringStaticWrapper.Format("rdLinked_{0}_{1}.xml",
						sDataLayerId, rdSession.GetSessionGUID()));
	}

	/**
	 * Cached class object, filled on first use by writeObject or _GetType.
	 */
	private static Class selfClass; 
	/**
	 * FileStream type, looked up once on first use and reused for each proxy-activation check.
	 */
	private static Type fileStreamType;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Default Java field serialization runs first, then the framework's end-of-serialization
	 * event; any failure, checked or not, escapes through rethrow.
	 */
	private void writeObject(java.io.ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
FormatterServices.EndSerializationEvent(this, out, selfClass == null ? (selfClass = Class.forName("brateBex.rdDataLayerLink")) : selfClass); 
		} catch (Throwable e) { throw rethrow(e); }
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	@Override
	public Type _GetType() throws ClassNotFoundException {
		// Metadata is given only to instances whose runtime class is exactly this one; a subclass
		// gets null.
		return (selfClass == null ? (selfClass = Class.forName("brateBex.rdDataLayerLink")) : selfClass) == this.getClass() ? rdDataLayerLink.TypeAttrib._INSTANCE : null; 
	}

	public static class TypeAttrib extends TypeInfo implements Cloneable {
		public static final rdDataLayerLink.TypeAttrib _INSTANCE = new rdDataLayerLink.TypeAttrib();
		public static final long versionSignature = 1355918497L;

		@Override
		public void createTypeData() {
			addTypeData("brateBex.rdDataLayerLink", "brateBex",
					0, null, null, null);
			addBaseType("brateBex.rdFilterBase");
		}

		@Override
		public void createConstructorData() {

			// Parameter positions start at 1; the leading null slot stands where a return value
			// would be.
			this.addConstructorData(
					".ctor",
					6150,
					0,
					null,
					null,
					new ParameterInfo[] {
							null,
							this.createParameterInfo("eleFilter",
									"System.Xml.XmlElement", 1, 32768, null),
							this.createParameterInfo("xmlSettings",
									"System.Xml.XmlDocument", 2, 32768, null) },
					null);
		}

		@Override
		public void createFieldData() {
			this.addFieldData("_sSessionID", "_sSessionID",
					"System.String", 4, null);
			this.addFieldData("_sFileName", "_sFileName",
					"System.String", 4, null);
		}

		@Override
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "ProcessDataStream",
					"GetLinkedDataLayerXmlFileName" };
		}

		@Override
		protected MethodData[] createMethodData(String name) {
			// Lookups match lowercase names only; any name not handled here yields null.
			if (name.equals("getlinkeddatalayerxmlfilename")) {
				// The unnamed entry at position 0 carries the return type; the real parameters
				// follow from position 1.
				return new MethodData[] { TypeInfo.CreateMethodData(
						"GetLinkedDataLayerXmlFileName",
						"GetLinkedDataLayerXmlFileName", 22, 0, null,
						null, "",
						new ParameterInfo[] {
								this.createParameterInfo(null,
										"System.String", 0, 0, null),
								this.createParameterInfo(
										"xmlSettings",
										"System.Xml.XmlDocument", 1,
										32768, null),
								this.createParameterInfo("theState",
										"brateBex.rdState", 2, 32768,
										null),
								this.createParameterInfo("dataLayerId",
										"System.String", 3, 0, null) },
						null, 0, 0, 1) };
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

			return null;
		}
	}

	/**
	 * Reading the value yields the filter's current _State and writing replaces it, so
	 * GetLinkedDataLayerXmlFileName can take the state through the same wrapper type as its
	 * settings argument.
	 */
	public static class LinkRef extends ObjectRefWrapper implements Cloneable {

		private rdDataLayerLink link;

		public LinkRef(rdDataLayerLink link) {
			this.link = link;
		}

		public static LinkRef Box(rdDataLayerLink link) {
			return new LinkRef(link);
		}

		public Object getValue() {
			return link._State;
		}

		public void setValue(Object obj) {
			link._State = (rdState) obj;
		}
	}
}
