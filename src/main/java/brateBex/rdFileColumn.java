/*
 * Saves file content carried in one attribute of each data row to a disk file whose name may hold
 * row tokens, then optionally records that file's name and directory back on the row. The
 * constructor reads and checks the filter settings once. ProcessDataElement then runs for each row
 * using those settings, and UpdateSchema declares the extra string columns it may add. Streams and
 * file info are built through two static factories that return a remoting proxy when proxy
 * activation is on for that type, and the nested __Attrib class supplies the runtime type
 * metadata.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrUInt8Array;
import system.Convert;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.FileAccess;
import system.IO.FileInfo;
import system.IO.FileMode;
import system.IO.FileShare;
import system.IO.FileStream;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Text.Encoding;
import system.Text.UTF8Encoding;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlElement;

public class rdFileColumn extends rdFilterBase implements ITypeableImplementable, Cloneable
{
    /**
     * Cached on first use by _GetType and writeObject, so Class.forName runs only while it is
     * still unset.
     */
    private static Class rdFileColumnClass;
    /**
     * Resolved on the first newFileStream call and reused afterwards; fileInfoType below does the
     * same for newFileInfo.
     */
    private static Type fileStreamType;
    private static Type fileInfoType;

    /**
     * Returns the shared metadata instance only when the runtime class is exactly rdFileColumn; an
     * instance of a subclass gets null.
     */
    public Type _GetType() throws ClassNotFoundException {
        return (rdFileColumnClass==null?rdFileColumnClass = Class.forName("brateBex.rdFileColumn"):rdFileColumnClass) != getClass()?null:__Attrib._INSTANCE;
    }


	// Properties for this object
	protected String _sRawFilename;
	/**
	 * Encoded form of the DataColumn setting. Each row's content attribute is looked up by this
	 * name, and it is removed by this name after a successful write.
	 */
	protected String _sDataColumn;
	/**
	 * Only the exact value "Binary" selects Base64 decoding; any other value writes the text as
	 * UTF-8.
	 */
	protected String _sDataType;
	/**
	 * An empty value means the matching output attribute is not added; both IDs are checked by
	 * subValidateColumnID in the constructor.
	 */
	protected String _sSavedFilenameColumnID;
	protected String _sSavedFilePathColumnID;

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;


	/**
	 * Reads all settings from the filter element and throws for a blank Filename or DataColumn;
	 * any throwable, checked or not, leaves the constructor unchanged through rethrow.
	 */
	public rdFileColumn(ObjectRefWrapper eleFilter) {
		super(eleFilter);
		// Boxed holder passed by reference to EncodeDataColumnName, which returns the name used
		// for row lookups.
		ObjectRefWrapper sDataCol = Boxer.Box(null);

		_sRawFilename = null;
		_sDataColumn = null;
		_sDataType = null;
		_sSavedFilenameColumnID = null;
		_sSavedFilePathColumnID = null;

		try {
			////////////////////
			// Read attributes
			////////////////////

			_sRawFilename = ((XmlElement)eleFilter.getValue()).GetAttribute ("Filename");

			// We need to handle name collisions and weird cases
			sDataCol.setValue( _State.sGetAttribute ((XmlElement)eleFilter.getValue(), "DataColumn", ""));
			_sDataColumn = rdUtility.EncodeDataColumnName(sDataCol);

			// When DataType is missing the default "Binary" applies, so content is Base64-decoded
			// unless another type is named.
			_sDataType = _State.sGetAttribute ((XmlElement)eleFilter.getValue(), "DataType", "Binary");
			_sSavedFilenameColumnID = _State.sGetAttribute ((XmlElement)eleFilter.getValue(), "SavedFilenameColumnID", "");
			_sSavedFilePathColumnID = _State.sGetAttribute ((XmlElement)eleFilter.getValue(), "SavedFilePathColumnID", "");

			/////////////////////////
			// Validate the settings
			/////////////////////////

			if (StringStaticWrapper.get_Length(_sRawFilename) == 0) {
				// A missing Filename attribute also ends here, because GetAttribute yields an
				// empty string for an absent attribute.
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The FileColumn element's Filename attribute cannot be blank."));
			}

			if (StringStaticWrapper.get_Length(_sDataColumn) == 0) {
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The FileColumn DataColumn attribute cannot be blank."));
			}

			// The saved column IDs may be empty, which turns off their output columns.
			super.subValidateColumnID (_sSavedFilenameColumnID);
			super.subValidateColumnID (_sSavedFilePathColumnID);

			//////////////////////////
			// Dump interesting items
			//////////////////////////

			_Debug.AddDebugMessage ("", StringStaticWrapper.Concat ("Run FileColumn.  ID=", _sID), "", null, ((XmlElement)eleFilter.getValue()));
			_Debug.AddDebugMessage ("", "Filename", _sRawFilename, null, null);
			_Debug.AddDebugMessage ("", "DataColumn", _sDataColumn, null, null);
			_Debug.AddDebugMessage ("", "DataType", _sDataType, null, null);

			_Debug.AddDebugMessage ("", "SavedFilenameColumnID", _sSavedFilenameColumnID, null, null);
			_Debug.AddDebugMessage ("", "SavedFilePathColumnID", _sSavedFilePathColumnID, null, null);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}


	/**
	 * For each row, the filename is token-expanded against that row, the content attribute is
	 * written to the file, and the row is updated. Rows whose content attribute is absent or empty
	 * are left as they are: no file is written and no saved columns are added.
	 */
	public void ProcessDataElement(ObjectRefWrapper eleData) {
		FileInfo fiFile=null;
		XmlAttribute xnFileData;
		String sFilenameFinal;

		if (eleData.getValue() == null) {
			return;
		}

		// Save the file contents to disk if there are any
		sFilenameFinal = _State.sReplaceTokens (_sRawFilename, false, (XmlElement)eleData.getValue(), null, false, null, false, false);

		// The lookup uses the exact attribute name, so it depends on the encoding the constructor
		// applied to DataColumn.
		xnFileData = ((XmlElement)eleData.getValue()).get_Attributes().get_ItemOf(_sDataColumn);

		if (xnFileData != null && StringStaticWrapper.get_Length(xnFileData.get_Value()) != 0)
		{
			try
			{
				// The comparison is case-sensitive (third argument false), so a lowercase "binary"
				// goes to the UTF-8 branch.
				if (Operators.CompareString(_sDataType, "Binary", false) == 0)
				{
					// This loop runs exactly once; it only scopes data and fsFile to this branch.
					do {
						ClrUInt8Array data = Convert.FromBase64String(xnFileData.get_Value()); // Decode the file data


						do {
							// Mode 2, access 2 and share 0 are FileMode.Create, FileAccess.Write
							// and FileShare.None. An existing file is overwritten, and no other
							// stream may open it during the write.
							FileStream fsFile = newFileStream(sFilenameFinal , 2, 2, 0);


							try {
								fsFile.Write(data, 0, data.getLength());
								fsFile.Flush();
								((Stream)fsFile).Close();
							} finally {
								// Dispose still releases the handle when Write or Flush throws
								// before Close is reached.
								if (fsFile != null) {
									((IDisposable)fsFile).Dispose();
								}
							}
						} while (false);
					} while (false);

				} else
				{
					do {
						// GetBytes returns only the encoded characters, so the written file holds
						// no byte order mark.
						ClrUInt8Array data = ((Encoding)new UTF8Encoding()).GetBytes (xnFileData.get_Value()); // Get the bytes


						do {
							FileStream fsFile = newFileStream(sFilenameFinal , 2, 2, 0);


							try {
								fsFile.Write(data, 0, data.getLength());  // Write the file
								fsFile.Flush();
								((Stream)fsFile).Close();
							} finally {
								if (fsFile != null) {
									((IDisposable)fsFile).Dispose();
								}
							}
						} while (false);
					} while (false);
				}

				// Remove the file contents from the data
				((XmlElement)eleData.getValue()).RemoveAttribute (xnFileData.get_Name());
			} catch (Throwable ex) {
				// Write failures are logged and swallowed so the remaining rows still run. The
				// content attribute stays on the row because the removal above is skipped.
				ProjectData.SetProjectError(ex);

				_Debug.AddDebugMessage ("", StringStaticWrapper.Concat ("** WARNING ** The FileColumn element encountered an error copying data to the file ", sFilenameFinal), ExceptionStaticWrapper.getMessage(ex), null, null);
				// The raw attribute value is attached to the warning so the failed content can be
				// inspected.
				_Debug.AddDebugMessage ("", "", "View Data", xnFileData.get_Value(), null);
				ProjectData.ClearProjectError();
			}



			// Add the filename and filepath to the output data
			if (StringStaticWrapper.get_Length(_sSavedFilenameColumnID) != 0 || StringStaticWrapper.get_Length(_sSavedFilePathColumnID) != 0)
			{


				// This runs even when the write failed, so the saved name and path describe the
				// intended file, not proof that it exists. For example, a final name of
				// C:\out\r7.pdf gives Name "r7.pdf" and DirectoryName "C:\out".
				fiFile = newFileInfo(sFilenameFinal);

				if (StringStaticWrapper.get_Length(_sSavedFilenameColumnID) != 0)
				{
					((XmlElement)eleData.getValue()).SetAttribute (_sSavedFilenameColumnID, fiFile.get_Name());
				}

				if (StringStaticWrapper.get_Length(_sSavedFilePathColumnID) != 0)
				{
					((XmlElement)eleData.getValue()).SetAttribute (_sSavedFilePathColumnID, fiFile.get_DirectoryName());
				}
			}
		}
	}

	// Creates the file stream, through a remoting proxy when proxy activation is enabled
	public static FileStream newFileStream(String sPath, int iMode, int iAccess, int iShare) {
		// When proxy activation is on for FileStream, the proxy is built from the four-argument
		// constructor signature, with each int boxed as its enum type; otherwise a plain
		// FileStream is returned.
		if (RemotingHelper.IsProxyActivationEnabled(fileStreamType==null?fileStreamType = Type.GetType("System.IO.FileStream", true):fileStreamType)) {
			return (FileStream) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)",
					fileStreamType), new Object[]{sPath, FileMode.Box(iMode), FileAccess.Box(iAccess), FileShare.Box(iShare)});
		}
		return new FileStream(sPath, iMode, iAccess, iShare);
	}

	// Creates the file info, through a remoting proxy when proxy activation is enabled
	public static FileInfo newFileInfo(String sPath) {
		if (RemotingHelper.IsProxyActivationEnabled(fileInfoType==null?fileInfoType = Type.GetType("System.IO.FileInfo", true):fileInfoType)) {
			return (FileInfo) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)",
					fileInfoType), new Object[]{sPath});
		}
		return new FileInfo(sPath);
	}

	/**
	 * Adds a string field of size "250" to the element's schema for each saved column ID that is
	 * set, and does nothing when the schema is null. The content column itself is not declared
	 * here.
	 */
	public void UpdateSchema(final String sElementName,ObjectRefWrapper oSchema)
	{
		if (((rdSchema)oSchema.getValue()) != null)
		{
			if ( !StringStaticWrapper.IsNullOrEmpty(_sSavedFilenameColumnID))
			{
				((rdSchema)oSchema.getValue()).AddFieldString (sElementName, _sSavedFilenameColumnID, "250");
			}

			if ( !StringStaticWrapper.IsNullOrEmpty(_sSavedFilePathColumnID))
			{
				((rdSchema)oSchema.getValue()).AddFieldString (sElementName, _sSavedFilePathColumnID, "250");
			}
		}
	}

    // Serialization support for rdFileColumn
    private void writeObject(ObjectOutputStream oos) {
        // Writes the default Java fields first, then signals the end of serialization for this
        // class to FormatterServices.
        try {
            // Serialize not CLR-handled fields
            oos.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,oos,rdFileColumnClass==null?rdFileColumnClass = Class.forName("brateBex.rdFileColumn"):rdFileColumnClass);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds the object from type information only; this constructor does not assign any of the
     * five setting fields.
     */
    public rdFileColumn(ITypeable tInfo) {
        super(tInfo);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(e), although the method
        // never returns.
        throw (T) thrown;
    }


    /**
     * Metadata descriptor returned by _GetType; its create methods register the type name, base
     * type, constructor, fields and the two public methods.
     */
    public static class  __Attrib extends TypeInfo  implements java.lang.Cloneable{
        public static final rdFileColumn.__Attrib _INSTANCE=new rdFileColumn.__Attrib();
        public static final long versionSignature = 1355918497L;

			public void createTypeData() {
				addTypeData("brateBex.rdFileColumn", "brateBex", 0, null, null, null);
				addBaseType("brateBex.rdFilterBase");
			}
			public void createConstructorData() {
				addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null
					, createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null) }, null);
			}
			public void createFieldData() {
				addFieldData("_sRawFilename", "_sRawFilename", "System.String", 4, null);
				addFieldData("_sDataColumn", "_sDataColumn", "System.String", 4, null);
				addFieldData("_sDataType", "_sDataType", "System.String", 4, null);
				addFieldData("_sSavedFilenameColumnID", "_sSavedFilenameColumnID", "System.String", 4, null);
				addFieldData("_sSavedFilePathColumnID", "_sSavedFilePathColumnID", "System.String", 4, null);
			}
			protected String[] GetNonPrivateMethodsNames() {
				return new String[] {"ProcessDataElement", "UpdateSchema"};
			}
			protected MethodData[] createMethodData(String methodName) {
				// Names are matched in lowercase, so callers must pass lowercased names; any other
				// name yields null.
				if (methodName.equals("processdataelement")) {
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gpt = null;
					mds[0] = CreateMethodData("ProcessDataElement", "ProcessDataElement",
					 582, 0, null, null, "", new ParameterInfo[] { null
					 , createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, gpt)}, gpt, 0, 0, 0);
					return mds;
				}
				else if (methodName.equals("updateschema")) {
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gpt = null;
					mds[0] = CreateMethodData("UpdateSchema", "UpdateSchema",
					 582, 0, null, null, "", new ParameterInfo[] { null
					 , createParameterInfo("sElementName", "System.String", 1, 0, gpt)
					 , createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, gpt)}, gpt, 0, 0, 1);
					return mds;
				}
				return null;
			}

    }

}
