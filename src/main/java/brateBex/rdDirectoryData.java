/*
 * Builds an in-memory XML listing of file-system entries and exposes it as a readable stream. The
 * constructor opens an XmlWriter over a MemoryStream and starts an rdData root element; each
 * AddEntry call then writes one child element whose tag is the data layer ID. The short AddEntry
 * derives the full path, bare name, extension and parent folder from a name and parent directory,
 * then delegates to the long overload, which writes the attributes. get_XmlStream closes the root
 * through CloseWriter if it is still open, then rewinds the stream, so entries belong before that
 * call. __Attrib supplies the type, constructor, property, field and method descriptions.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.DateTime;
import system.GenericParameterType;
import system.IO.MemoryStream;
import system.IO.Path;
import system.IO.Stream;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlWriter;
import system.Xml.XmlWriterSettings;

public class rdDirectoryData extends system.Object implements ITypeableImplementable, Cloneable {

    private static Class thisClass;
    // Implementation of the ITypeable interface
    public Type _GetType() throws ClassNotFoundException {
        // Caches the Class in thisClass; only an exact rdDirectoryData instance gets
        // __Attrib._INSTANCE, and subclasses get null.
        return ((thisClass == null) ? (thisClass = Class.forName("brateBex.rdDirectoryData")) : thisClass) != this.getClass() ? null : __Attrib._INSTANCE;
    }

    //#Region Builtin variables
    protected Stream _xmlStream;

    /**
     * Writer settings; kept so the writer's indent and close-output behaviour stay as the
     * constructor set them.
     */
    protected XmlWriterSettings _xws;

    protected XmlWriter _xw;

    /**
     * Used as the element name for every entry written by the long AddEntry.
     */
    protected String _sDataLayerID;

    /**
     * True from construction until CloseWriter runs; get_XmlStream reads it to decide whether the
     * root still needs closing.
     */
    protected boolean _bIsOpen;
    //#End Region

    //#Region "Properties and Methods"
    //#Region "Constructor"
    public rdDirectoryData(String sDataLayerID) {
              super();
              _xmlStream = null;
              _xws = null;
              _xw = null;
              _sDataLayerID = null;
              _bIsOpen = false;
                 _xmlStream = null;
                 _xws = null;
                 _xw = null;
                 _sDataLayerID = "";
                 _bIsOpen = false;
              
              // Stored before any entry is written, because each entry element takes this value as
              // its tag.
              _sDataLayerID = sDataLayerID;

              _xmlStream = new MemoryStream();
              _xws = new XmlWriterSettings();
              _xws.set_Indent(true);
              // Closing the writer must leave the MemoryStream open, or get_XmlStream could not
              // rewind and return it.
              _xws.set_CloseOutput(false);
              _xw = XmlWriter.Create(_xmlStream, _xws);

              // The root stays open across all AddEntry calls and is only ended by CloseWriter.
              _xw.WriteStartElement("rdData");
              _xw.WriteAttributeString("rdDataLayerFormatted", "True");

              _bIsOpen = true;

    };

    //#End Region

    //#Region "Properties"
    // Closes the writer if still open and rewinds the stream before handing it out
    public final Stream get_XmlStream() {
          Object _RXValue;
  
        _RXValue = null;

              if (_xmlStream != null) {
                // Only the first call closes the writer; later calls find _bIsOpen false and just
                // rewind.
                if (_bIsOpen) {
                  CloseWriter();
            };

                // Writing leaves the position at the end, so a reader would get nothing without
                // this rewind.
                _xmlStream.set_Position(0);
          };

              return _xmlStream;
    };

    //#End Region

    //#Region Methods
    public final void CloseWriter() {
              // Ends the rdData root that the constructor opened.
              _xw.WriteEndElement();

              _xw.Close();

              _bIsOpen = false;

    };

    /**
     * On a system whose separator is '\', sName "sub/report.tar.gz" with sParentDir "C:\data"
     * gives Name "report.tar.gz", PhysicalName "C:\data\sub\report.tar.gz", NameOnly "report.tar",
     * Extension ".gz" and ParentFolder "C:\data\sub".
     */
    public final void AddEntry(String sName, String sParentDir, String sType, int nSize, DateTime dtModified, DateTime dtCreated) {
          long _vars___ =  0;
          int	_PAR0 = 0;
  
        String sNameOnly = null;
          String sFullName = null;
          String sExtension = null;
          String sParentFolder = null;

              if (StringStaticWrapper.Contains(sName, "/") == true) {
                // Forward slashes are rewritten only when the platform separator differs; where it
                // is already '/', the name is left as is.
                if (Operators.CompareString(Conversions.ToString(((char)(Path.DirectorySeparatorChar))), "/", false) != 0) {
                  sName = StringStaticWrapper.Replace(sName, "/", Conversions.ToString(((char)(Path.DirectorySeparatorChar))));
            };
          };

              sFullName = StringStaticWrapper.Concat(sParentDir, sName);

              // Adds a separator between directory and name only when sParentDir lacks a trailing
              // one, so none is doubled.
              if (StringStaticWrapper.EndsWith(sParentDir, Conversions.ToString(((char)(Path.DirectorySeparatorChar)))) == false) {
                sFullName = StringStaticWrapper.Concat(sParentDir, Conversions.ToString(((char)(Path.DirectorySeparatorChar))), sName);
          };

              sNameOnly = sName;

              if (StringStaticWrapper.Contains(sNameOnly, Conversions.ToString(((char)(Path.DirectorySeparatorChar)))) == true) {
                // Keeps only the text after the last separator, dropping any subfolders that were
                // part of sName.
                sNameOnly = StringStaticWrapper.Substring(sNameOnly, OverflowArithmetics.add(StringStaticWrapper.LastIndexOf(sNameOnly, ((char)(Path.DirectorySeparatorChar))), 1));
          };

              sExtension = "";

          _PAR0 = StringStaticWrapper.LastIndexOf(sNameOnly, ".");
        // Requiring an index above 0 means a leading-dot name such as ".profile" keeps its whole
        // name and gets an empty extension; a name with no dot (index -1) does too.
        if (_PAR0 > 0) {
                sExtension = StringStaticWrapper.Substring(sNameOnly, _PAR0);
                sNameOnly = StringStaticWrapper.Substring(sNameOnly, 0, _PAR0);
          };

              // Trimmed after NameOnly is derived, so the written Name attribute is the last path
              // part, extension included.
              if (StringStaticWrapper.Contains(sName, Conversions.ToString(((char)(Path.DirectorySeparatorChar)))) == true) {
                sName = StringStaticWrapper.Substring(sName, OverflowArithmetics.add(StringStaticWrapper.LastIndexOf(sName, ((char)(Path.DirectorySeparatorChar))), 1));
          };

              // sFullName always contains a separator, either from sParentDir's end or the one
              // inserted above, so the index here is never -1.
              sParentFolder = StringStaticWrapper.Substring(sFullName, 0, StringStaticWrapper.LastIndexOf(sFullName, ((char)(Path.DirectorySeparatorChar))));

              // The dates are passed as __Clone__ results rather than the caller's own objects.
              AddEntry(sName, sFullName, sType, nSize, (DateTime) ((ValueType) dtModified).__Clone__(), (DateTime) ((ValueType) dtCreated).__Clone__(), sExtension, sNameOnly, sParentFolder);

    };

    //#Region AddEntry
    public final void AddEntry(String sName, String sFullName, String sType, int nSize, DateTime dtModified, DateTime dtCreated, String sExtension, String sNameOnly, String sParentDir) {
              // Opens a child of the still-open root; this needs the writer to be open, so calls
              // belong before CloseWriter or get_XmlStream.
              _xw.WriteStartElement(_sDataLayerID);

              _xw.WriteAttributeString("Name", sName);

              _xw.WriteAttributeString("PhysicalName", sFullName);
              _xw.WriteAttributeString("Type", sType);
              // The size is written through ClrInt32.toString.
              _xw.WriteAttributeString("Size", ClrInt32.toString(nSize));
              _xw.WriteAttributeString("DateModified", dtModified.ToString("yyyy-MM-ddTHH:mm:sszzzzzz"));
              _xw.WriteAttributeString("DateCreated", dtCreated.ToString("yyyy-MM-ddTHH:mm:sszzzzzz"));

              _xw.WriteAttributeString("Extension", sExtension);
              _xw.WriteAttributeString("NameOnly", sNameOnly);
              _xw.WriteAttributeString("ParentFolder", sParentDir);

              _xw.WriteEndElement();

    };
    //#End Region
    //#End Region
    //#End Region

    private void writeObject(java.io.ObjectOutputStream stream) {
        // Class.forName can throw a checked exception, so the whole body is wrapped and rethrown
        // through sneakyThrow.
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, ((thisClass == null) ? (thisClass = Class.forName("brateBex.rdDirectoryData")) : thisClass));
        } catch (java.lang.Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final long serialVersionUID = 13303790L;
    
    public rdDirectoryData(ITypeable typedThisMustBeNullOtherwiseThereIsAProblem) {
        super(typedThisMustBeNullOtherwiseThereIsAProblem);
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, escape without a
     * throws clause; it never returns, and the return type only lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public static final long versionSignature = 1355918497L;
    
    /**
     * Describes rdDirectoryData as a System.Object-based type with one constructor, the XmlStream
     * property, five fields and three public method names.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            this.addTypeData("brateBex.rdDirectoryData", "brateBex", 0, null, null, null);
            this.addBaseType("System.Object");
        }

        public void createConstructorData() {
            this.addConstructorData(".ctor", 6150, 0, null,  null,  new ParameterInfo[] {null, this.createParameterInfo("sDataLayerID", "System.String", 1, 0, null)}, null);
        }

        public void createPropertyData() {
            this.addPropertyData("XmlStream", "System.IO.Stream", 0, "get_XmlStream", null, null, null);
        }

        public void createFieldData() {
            this.addFieldData("_xmlStream", "_xmlStream", "System.IO.Stream", 4, null);
            this.addFieldData("_xws", "_xws", "System.Xml.XmlWriterSettings", 4, null);
            this.addFieldData("_xw", "_xw", "System.Xml.XmlWriter", 4, null);
            this.addFieldData("_sDataLayerID", "_sDataLayerID", "System.String", 4, null);
            this.addFieldData("_bIsOpen", "_bIsOpen", "System.Boolean", 4, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] {"get_XmlStream", "CloseWriter", "AddEntry"};
        }

        /**
         * Only the lowercase names addentry, closewriter and get_xmlstream are matched; any other
         * name returns null.
         */
        protected MethodData[] createMethodData(String name) {
            MethodData[] result = null;       
            
            if (name.equals("addentry")) {
                // Two entries, one for each AddEntry overload: the six-argument form and the
                // nine-argument form.
                result = new MethodData[2];
                GenericParameterType[] gType = null;

                result[0] = CreateMethodData("AddEntry", "AddEntry", 6, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("sName", "System.String", 1, 0, gType), this.createParameterInfo("sParentDir", "System.String", 2, 0, gType), this.createParameterInfo("sType", "System.String", 3, 0, gType), this.createParameterInfo("nSize", "System.Int32", 4, 0, gType), this.createParameterInfo("dtModified", "System.DateTime", 5, 0, gType), this.createParameterInfo("dtCreated", "System.DateTime", 6, 0, gType)}, gType, 0, 0, 2);

                gType = null;  
                result[1] = CreateMethodData("AddEntry", "AddEntry", 6, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("sName", "System.String", 1, 0, gType), this.createParameterInfo("sFullName", "System.String", 2, 0, gType), this.createParameterInfo("sType", "System.String", 3, 0, gType), this.createParameterInfo("nSize", "System.Int32", 4, 0, gType), this.createParameterInfo("dtModified", "System.DateTime", 5, 0, gType), this.createParameterInfo("dtCreated", "System.DateTime", 6, 0, gType), this.createParameterInfo("sExtension", "System.String", 7, 0, gType), this.createParameterInfo("sNameOnly", "System.String", 8, 0, gType), this.createParameterInfo("sParentDir", "System.String", 9, 0, gType)}, gType, 0, 0, 3);
            }
            else if (name.equals("closewriter"))
            {
                result = new MethodData[] {CreateMethodData("CloseWriter", "CloseWriter", 6, 0, null, null, "", new ParameterInfo[] {null}, null, 0, 0, 1)};
            }
            else if ( name.equals("get_xmlstream"))
            {
                result = new MethodData[1];
                GenericParameterType[] gType = null;
                result[0] = CreateMethodData("get_XmlStream", "get_XmlStream", 2054, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.IO.Stream", 0, 0, gType)}, gType, 0, 0, 0);
            }

            return result;
    }
    }

}
