/*
 * Wraps an XmlReader over a caller-supplied stream and exposes its cursor operations to the
 * rdReaderParent machinery. The four-argument constructor records the file name of a FileStream,
 * rejects a null stream, rewinds a readable seekable stream to position 0 or reopens a
 * non-readable FileStream for reading via openFileStream, then creates _xr with settings that
 * close the input and turn off the resolver, and finally sets the element name. Read, Name,
 * NodeType, Depth and EOF forward to _xr, while GetXmlElement counts a row and builds the current
 * node through _xDoc. Each of these reads _xr, which that constructor assigns.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.IO.FileAccess;
import system.IO.FileMode;
import system.IO.FileShare;
import system.IO.FileStream;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Reflection.MemberInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;

///<summary>
/// 
///  A class handling reading of xml elements from an input stream
///
///</summary>

public class rdXmlStreamReader extends rdReaderParent implements ITypeableImplementable, Cloneable
{
    @SuppressWarnings("unused")
    private static Class classCache = null;

    /**
     * System.IO.FileStream type, looked up once by openFileStream and reused afterwards.
     */
    @SuppressWarnings("unused")
    private static Type fileStreamType;

    /**
     * Settings used to build _xr, kept in a field so they are reflected with the type.
     */
    protected XmlReaderSettings _xrs = null;

    @SuppressWarnings("unused")
    public static final long serialVersionUID = 13303790L;

    @SuppressWarnings("unused")
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        // Only an exact rdXmlStreamReader gets the shared type info; a subclass gets null.
        if ((classCache == null ? (classCache = Class.forName("brateBex.rdXmlStreamReader")) : classCache) == this.getClass())
        {
            return rdXmlStreamReader.__Attrib._INSTANCE;
        }
        return null;
    }

    /**
     * inputStreamRef is in and out: when a non-readable FileStream is reopened, the new stream is
     * written back so the caller holds the stream actually being read.
     */
    public rdXmlStreamReader(ObjectRefWrapper inputStreamRef, boolean generateSchema, boolean schemaOnly, ObjectRefWrapper elementName )
    {
        // The base class receives boxed nulls for its first two arguments; the stream and element
        // are handled below.
        super(boxedNull(), boxedNull(), generateSchema, schemaOnly);

        try
        {
            _xrs = new XmlReaderSettings();
            
            // We must close the file read.
            _xrs.set_CloseInput( true);
            
            // No external resolver connections.
            _xrs.set_XmlResolver(null);

            // Matches the runtime type's simple name exactly, case-sensitively, so only a stream
            // whose type is named FileStream sets _sInputFileName.
            if ((Stream)inputStreamRef.getValue() != null && Operators.CompareString(((MemberInfo)ObjectStaticWrapper.GetType((Stream)inputStreamRef.getValue())).get_Name(), "FileStream", false) == 0)
            {
                _sInputFileName = ((FileStream)(Stream)inputStreamRef.getValue()).get_Name();
            }
            
            // The file-name step guards itself against null, so a null stream gets this far and
            // fails here with a message.
            if ((Stream)inputStreamRef.getValue() == null)
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Input stream is nothing."));
            }
            
            // See if we can seek with current stream
            if (((Stream)inputStreamRef.getValue()).get_CanRead() == true && ((Stream)inputStreamRef.getValue()).get_CanSeek() == true)
            {
                ((Stream)inputStreamRef.getValue()).set_Position(0);
            }
            else
                if (((Stream)inputStreamRef.getValue()).get_CanRead() == false && Operators.CompareString(((MemberInfo)ObjectStaticWrapper.GetType((Stream)inputStreamRef.getValue())).get_Name(), "FileStream", false) == 0)
                {
                    // Reopen the unreadable file stream as a read stream.
                    String sFileName = ((FileStream)(Stream)inputStreamRef.getValue()).get_Name();
                    
                    // The same path is reopened with read access and read sharing, replacing the
                    // caller's stream reference.
                    inputStreamRef.setValue(openFileStream(sFileName, FileMode.Open, FileAccess.Read, FileShare.Read));
                }
                
            // At this point the stream is rewound, reopened, or readable but not seekable and read
            // from its current position; with CloseInput set, closing _xr also closes it.
            _xr = XmlReader.Create((Stream)inputStreamRef.getValue(), _xrs);
            // Runs only after _xr exists.
            SetElementName(elementName);
        }
        catch(Throwable e){ throw rethrowUnchecked(e); }
        
    }

    /**
     * Builds a wrapper holding null for the base constructor; setValue(null) makes sure the held
     * value is null.
     */
    private static ObjectRefWrapper boxedNull()
    {
        Object empty = null;
        ObjectRefWrapper ret = Boxer.Box(empty);
        ret.setValue(null);
        return ret;
    }

    // Creates the file stream, through a remoting proxy when proxy activation is enabled.
    public static FileStream openFileStream(String path, int mode, int access, int share)
    {
        // When remoting proxy activation is on for FileStream, the stream is built as a
        // transparent proxy from the four-argument constructor signature with the ints boxed to
        // their enum types; otherwise a plain FileStream is created. Type.GetType with true throws
        // if the type cannot be found.
        if (RemotingHelper.IsProxyActivationEnabled(fileStreamType == null ? (fileStreamType = Type.GetType("System.IO.FileStream", true)) : fileStreamType))
        {
            return (FileStream) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)", fileStreamType), new Object[]{path, FileMode.Box(mode), FileAccess.Box(access), FileShare.Box(share)});
        }
        return new FileStream(path, mode, access, share);
    }

    public void Close()
    { 
        // Because CloseInput is true, this also closes the underlying stream.
        _xr.Close(); 
    }

    public int Depth()
    { 
        int unused = 0; 
        return _xr.get_Depth(); 
    }

    public boolean EOF()
    { 
        boolean unused = false; 
        return _xr.get_EOF(); 
    }

    public XmlElement GetXmlElement()
    {
        XmlElement unused = null;
        // The row count rises before reading, through overflow-checked addition, so it counts even
        // if ReadNode then fails.
        _nRowCount = OverflowArithmetics.add(_nRowCount, 1);
        // ReadNode moves _xr past the node it reads, so no extra Read is needed; the cast throws
        // if the node is not an element.
        return (XmlElement)_xDoc.ReadNode(_xr);
    }

    public String Name()
    { 
        String unused = null; 
        return _xr.get_Name(); 
    }

    public int NodeType()
    { 
        int unused = 0; 
        // The node type comes back as its int code.
        return _xr.get_NodeType(); 
    }

    public boolean Read()
    { 
        boolean unused = false; 
        // Returns false once the input is exhausted.
        return _xr.Read(); 
    }
    
    // **********************************************         
    // Method to tell system how to serialize this object.
    private void writeObject( ObjectOutputStream stream)
    {
        try
        {
            // Default serialization first, then FormatterServices is told this object's
            // serialization ended; any failure is rethrown unchecked.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, classCache == null ? (classCache = Class.forName("brateBex.rdXmlStreamReader")) : classCache);
        }
        catch(Throwable e){ throw rethrowUnchecked(e); }
        
    }

    /**
     * Only forwards to the base class; _xrs stays null and no reader is created here.
     */
    public rdXmlStreamReader( ITypeable typeable )
    {
        super(typeable);
    }

    /**
     * The unchecked cast to T lets checked exceptions escape undeclared through erasure.
     */
    @SuppressWarnings("unused")
    private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked( Throwable it ) throws T
    {
        // Rethrow CheckedException's as they are really unchecked
        throw (T)it;
    }


    /**
     * Reflected type information for {@code rdXmlStreamReader} type.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Shared instance returned by _GetType.
         */
        public static final rdXmlStreamReader.__Attrib _INSTANCE = new rdXmlStreamReader.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            // Registers the name, namespace and rdReaderParent base for reflection.
            addTypeData("brateBex.rdXmlStreamReader", "brateBex", 0, null, null, null);
            addBaseType("brateBex.rdReaderParent");
        }

        @Override
        public void createConstructorData()
        {
            GenericParameterType[] types = null;
            // Slot 0 stays null for the constructor's absent return value, then the four
            // parameters follow with their reflected names and types.
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null, createParameterInfo("XmlInputStream", "System.IO.Stream", 1, 32768, types), createParameterInfo("bGenerateSchema", "System.Boolean", 2, 0, types), createParameterInfo("bSchemaOnly", "System.Boolean", 3, 0, types), createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 4, 32768, types)}, null);
        }

        @Override
        public void createFieldData()
        {
            // Only _xrs is reflected as a field of this class.
            addFieldData("_xrs", "_xrs", "System.Xml.XmlReaderSettings", 4, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // Names of the reflected methods; createMethodData matches them in lower case.
            String[] names = new String[]{"Close", "Depth", "EOF", "GetXmlElement", "Name", "NodeType", "Read"};
            return names;
        }

        @Override
        protected MethodData[] createMethodData(String methodName)
        {
            // Only lower-case names match; any other spelling or unlisted name returns null. Each
            // branch puts the return type in slot 0 (null for Close) and passes an index 0 to 6
            // following the order of the names list.
            if (methodName.equals("close"))
            {
                MethodData[] methods = new MethodData[1];
                methods[0] = TypeInfo.CreateMethodData("Close", "Close", 582, 0, null, null, "", new ParameterInfo[]{null}, null, 0, 0, 0);
                return methods;
            }
            else if (methodName.equals("depth"))
            {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] types = null;
                methods[0] = TypeInfo.CreateMethodData("Depth", "Depth", 582, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, types)}, types, 0, 0, 1);
                return methods;
            }
            else if (methodName.equals("eof"))
            {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] types = null;
                methods[0] = TypeInfo.CreateMethodData("EOF", "EOF", 582, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Boolean", 0, 0, types)}, types, 0, 0, 2);
                return methods;
            }
            else if (methodName.equals("getxmlelement"))
            {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] types = null;
                methods[0] = TypeInfo.CreateMethodData("GetXmlElement", "GetXmlElement", 582, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Xml.XmlElement", 0, 0, types)}, types, 0, 0, 3);
                return methods;
            }
            else if (methodName.equals("name"))
            {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] types = null;
                methods[0] = TypeInfo.CreateMethodData("Name", "Name", 582, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types)}, types, 0, 0, 4);
                return methods;
            }
            else if (methodName.equals("nodetype"))
            {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] types = null;
                // NodeType is reflected as System.Xml.XmlNodeType although the Java method returns
                // int.
                methods[0] = TypeInfo.CreateMethodData("NodeType", "NodeType", 582, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Xml.XmlNodeType", 0, 0, types)}, types, 0, 0, 5);
                return methods;
            }
            else if (methodName.equals("read"))
            {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] types = null;
                methods[0] = TypeInfo.CreateMethodData("Read", "Read", 582, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Boolean", 0, 0, types)}, types, 0, 0, 6);
                return methods;
            }
            // Reached for any name not handled above.
            return null;
        }

    }
}
