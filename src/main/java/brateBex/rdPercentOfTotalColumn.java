/*
 * Adds to each data row a numeric attribute, named by the filter's ID, that holds the row's value
 * in a configured column divided by that column's total over all rows. The constructor reads and
 * checks the column name from the filter element. ProcessDataStream reads the input XML twice:
 * once to sum the column, then again to copy the rows, with the new attribute, into a temporary
 * file whose stream it returns. UpdateSchema declares the new attribute as numeric, and in
 * schema-only mode ProcessDataElement writes a fixed value in its place. The nested __Attrib class
 * supplies reflection metadata for the constructor, the field and the three public methods.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.ProjectData;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Convert;
import system.Decimal;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlReader;
import system.Xml.XmlNodeType;

import vmw.brateBex_impl.StringMarker;

public class rdPercentOfTotalColumn extends rdFilterBase implements ITypeableImplementable, Cloneable
{
    /**
     * Class object for this type, looked up by name on first use and then reused by both _GetType
     * and writeObject.
     */
    private static Class thisClass;
    /**
     * Encoded name of the source column. The element constructor sets it and throws if it is
     * blank; the ITypeable constructor leaves it null.
     */
    protected String _sDataCol;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        // Returns the shared metadata only when the runtime class is exactly this one, so a
        // subclass that does not override this gets null.
        return (rdPercentOfTotalColumn.thisClass != null ? rdPercentOfTotalColumn.thisClass : (rdPercentOfTotalColumn.thisClass = Class.forName("brateBex.rdPercentOfTotalColumn"))) == this.getClass() ? rdPercentOfTotalColumn.__Attrib._INSTANCE : null;
    }

    public rdPercentOfTotalColumn(final ObjectRefWrapper eleFilter)
    {
        super(eleFilter);
        final ObjectRefWrapper dataColumn = Boxer.Box(null);
        this._sDataCol = null;
        try {
            // Marks this as a table-level filter, since a row's share cannot be computed until
            // every row's value has been summed.
            this._bIsTableLevelFilter = true;
            dataColumn.setValue(this._State.sGetAttribute((XmlElement)eleFilter.getValue(), "DataColumn", ""));
            // The raw attribute is boxed because EncodeDataColumnName takes a reference wrapper;
            // the encoded form is the name later looked up on each row.
            this._sDataCol = rdUtility.EncodeDataColumnName(dataColumn);
            // An encoded name of length zero stops construction with an exception, so a built
            // instance always has a usable column name.
            if (StringStaticWrapper.get_Length(this._sDataCol) == 0) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The PercentOfTotalColumn DataColumn attribute cannot be blank."));
            }
        }
        catch (Throwable t) { throw rethrowUnchecked(t); }
    }

    @Override
    public void ProcessDataElement(final ObjectRefWrapper eleData) {
        // In schema-only mode nothing is summed; the element only receives the new attribute with
        // a fixed literal value.
        if (this._bSchemaOnly) {
            ((XmlElement)eleData.getValue()).SetAttribute(this._sID, "1.1");
        }
        else {
            super.ProcessDataElement(eleData);
        }
    }

    @Override
    public Stream ProcessDataStream(final ObjectRefWrapper streamXmlInput) {
        Decimal decimal = new Decimal();
        final ObjectRefWrapper tempFileName = Boxer.Box(null);
        final ObjectRefWrapper elementName = Boxer.Box(null);
        final ObjectRefWrapper readerRef = Boxer.Box(null);
        final ObjectRefWrapper dataElement = Boxer.Box(null);
        // Running sum of the column; it stays 0.0 when no row holds a convertible value.
        double total = 0.0;
        // First pass: sum the data column over all rows; values that do not convert are skipped.
        final XmlReader inputReader = EngineUtilities.OpenInputXmlStream(streamXmlInput, false);
        try {
            while (!inputReader.get_EOF()) {
                // Only depth-1 elements with attributes count as rows here; the root at depth 0
                // and anything nested deeper add nothing to the sum.
                if (inputReader.get_NodeType() == XmlNodeType.Element && inputReader.get_Depth() == 1 && inputReader.get_HasAttributes()) {
                    try {
                        // A value that fails conversion throws, and the catch below discards the
                        // error, so that row adds nothing and summing continues.
                        total += Conversions.ToDouble(inputReader.GetAttribute(this._sDataCol));
                    }
                    catch (Throwable ex) {
                        ProjectData.SetProjectError(ex);
                        ProjectData.ClearProjectError();
                    }
                }
                inputReader.Read();
            }
            inputReader.Close();
        }
        finally {
            if (inputReader != null) {
                ((IDisposable)inputReader).Dispose();
            }
        }
        this._Debug.AddDebugMessage("", "", StringStaticWrapper.Format("Calculated Total: {0:#,##0.#######}", Boxer.Box(total)), null, null);
        // Reset here because the second pass counts every depth-1 row it writes, whether or not
        // the row gets the new attribute.
        this._nRowCount = 0;
        final XmlDocument xmlDocument = new XmlDocument();
        // Output goes to a new temporary XML file in the data cache location, using the given file
        // name prefix.
        tempFileName.setValue(EngineUtilities.TempXmlFileName(this._State.DataCacheLocation(null), "P41_"));
        // With a zero total no division is done, and every row is copied unchanged.
        final boolean isTotalZero = total == 0.0;
        // Second pass: copy the document, adding each row's share of the total.
        final XmlReader sourceReader = EngineUtilities.OpenInputXmlStream(streamXmlInput, true);
        Stream stream;
        try {
            final rdXmlWriter writer = new rdXmlWriter(tempFileName, (StringMarker)null);
            try {
                while (!sourceReader.get_EOF()) {
                    // Only the root's start tag and attributes are written here; its end tag is
                    // written when the matching EndElement node is reached below.
                    if (sourceReader.get_NodeType() == XmlNodeType.Element && sourceReader.get_Depth() == 0) {
                        elementName.setValue(sourceReader.get_Name());
                        writer.WriteStartElement(elementName);
                        readerRef.setValue(sourceReader);
                        writer.WriteAttributes$V$rdXmlWriter$LSystem_Xml_XmlReader$$Z$(readerRef, true);
                        sourceReader.Read();
                    }
                    else if (sourceReader.get_NodeType() == XmlNodeType.Element && sourceReader.get_Depth() == 1) {
                        // ReadNode consumes the whole row and leaves the reader on the next node,
                        // which is why these branches continue without calling Read.
                        dataElement.setValue((XmlElement)xmlDocument.ReadNode(sourceReader));
                        if (isTotalZero) {
                            writer.WriteXmlElement(dataElement);
                            this._nRowCount = OverflowArithmetics.add(this._nRowCount, 1);
                            continue;
                        }
                        final String s = "0";
                        // A row whose value does not parse as a Decimal is copied without the new
                        // attribute but is still counted.
                        if (!Decimal.TryParse(((XmlElement)dataElement.getValue()).GetAttribute(this._sDataCol), decimal)) {
                            writer.WriteXmlElement(dataElement);
                            this._nRowCount = OverflowArithmetics.add(this._nRowCount, 1);
                            continue;
                        }
                        // The share is a fraction of 1, not a percent. For example, with values 25
                        // and 75 the total is 100, so the rows get 0.25 and 0.75.
                        final double share = Convert.ToDouble((Decimal)((ValueType)decimal).__Clone__()) / total;
                        decimal = new Decimal();
                        decimal.__Ctor__(share);
                        ((XmlElement)dataElement.getValue()).SetAttribute(this._sID, StringStaticWrapper.Format("{0}", (Decimal)((ValueType)decimal).__Clone__()));
                        // _nFieldSize tracks the longest text form of any share written, so it
                        // only ever grows across rows.
                        if (StringStaticWrapper.get_Length(Conversions.ToString((Decimal)((ValueType)decimal).__Clone__())) > this._nFieldSize) {
                            this._nFieldSize = StringStaticWrapper.get_Length(Conversions.ToString((Decimal)((ValueType)decimal).__Clone__()));
                        }
                        this._nRowCount = OverflowArithmetics.add(this._nRowCount, 1);
                        writer.WriteXmlElement(dataElement);
                    }
                    else {
                        // An element nested deeper than a row is copied whole by WriteNode, which
                        // advances the reader itself.
                        if (sourceReader.get_NodeType() == XmlNodeType.Element) {
                            readerRef.setValue(sourceReader);
                            writer.WriteNode$V$rdXmlWriter$LSystem_Xml_XmlReader$$Z$(readerRef, true);
                            continue;
                        }
                        // EndElement closes the element opened last by WriteStartElement; any
                        // other node type, such as whitespace, is skipped without output.
                        if (sourceReader.get_NodeType() == XmlNodeType.EndElement) {
                            writer.WriteEndElement();
                            sourceReader.Read();
                        }
                        else {
                            sourceReader.Read();
                        }
                    }
                }
                writer.Close();
                this._Debug.AddDebugMessage("", "Rows Affected", StringStaticWrapper.Format("{0:#,##0}", Boxer.Box(this._nRowCount)), null, null);
                stream = writer.GetOutputStream();
            }
            finally {
                if (writer != null) {
                    ((IDisposable)writer).Dispose();
                }
            }
            sourceReader.Close();
            // The input is deleted only after both passes have finished reading it.
            this.DeleteInputFile(streamXmlInput);
        }
        finally {
            if (sourceReader != null) {
                ((IDisposable)sourceReader).Dispose();
            }
        }
        return stream;
    }

    @Override
    public void UpdateSchema(final String sElementName, final ObjectRefWrapper oSchema) {
        // A null schema is ignored. Otherwise the new attribute is registered as a numeric field
        // under the filter's ID with the "18,4" size string.
        if ((rdSchema)oSchema.getValue() != null) {
            ((rdSchema)oSchema.getValue()).AddFieldNumeric(sElementName, this._sID, "18,4");
        }
    }

    /**
     * Custom serialization: the default field write, followed by the end-of-serialization event
     * for this class.
     */
    private void writeObject(final ObjectOutputStream s) {
        try {
            s.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, s, (rdPercentOfTotalColumn.thisClass == null) ? (rdPercentOfTotalColumn.thisClass = Class.forName("brateBex.rdPercentOfTotalColumn")) : rdPercentOfTotalColumn.thisClass);
        }
        catch (Throwable t) { throw rethrowUnchecked(t); }
    }

    /**
     * The cast to the type parameter lets checked exceptions pass through without a throws clause;
     * callers write throw rethrowUnchecked(t) so the compiler treats the call as ending the
     * method.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T)t;
    }
    
    /**
     * Used by the type system; no data column is read, so _sDataCol stays null.
     */
    public rdPercentOfTotalColumn(final ITypeable typeable) {
        super(typeable);
    }
    
    /**
     * Reflection metadata for this class, created once as the static _INSTANCE.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public final static __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        
        @Override
        public void createTypeData() {
            this.addTypeData("brateBex.rdPercentOfTotalColumn", "brateBex", 0, null, null, null);
            this.addBaseType("brateBex.rdFilterBase");
        }
        
        @Override
        public void createConstructorData() {
            final GenericParameterType[] array = null;
            // The leading null slot is where the method entries below place their return type; a
            // constructor has none.
            final ParameterInfo[] array2 = { null, this.createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, array) };
            this.addConstructorData(".ctor", 6150, 0, null, null, array2, null);
        }
        
        @Override
        public void createFieldData() {
            this.addFieldData("_sDataCol", "_sDataCol", "System.String", 4, null);
        }
        
        
        @Override
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "ProcessDataElement", "ProcessDataStream", "UpdateSchema" };
        }
        
        @Override
        protected MethodData[] createMethodData(final String s) {
            // Names are matched in lower case, and any other name returns null. Each known name
            // yields one MethodData; ProcessDataStream's parameter list starts with its Stream
            // return entry.
            if (s.equals("processdataelement")) {
                final MethodData[] array = new MethodData[1];
                final MethodData methodData = rdPercentOfTotalColumn.__Attrib.CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, null) }, null, 0, 0, 0);
                array[0] = methodData;
                return array;
            }
            if (s.equals("processdatastream")) {
                final MethodData[] array2 = new MethodData[1];
                final GenericParameterType[] array3 = null;
                final String s2 = "ProcessDataStream";
                final int n = 582;
                final ParameterInfo[] array4 = { this.createParameterInfo(null, "System.IO.Stream", 0, 0, array3), this.createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, array3) };
                array2[0] = rdPercentOfTotalColumn.__Attrib.CreateMethodData(s2, "ProcessDataStream", n, 0, null, null, "", array4, array3, 0, 0, 1);
                return array2;
            }
            if (s.equals("updateschema")) {
                final MethodData[] array5 = new MethodData[1];
                final GenericParameterType[] array6 = null;
                final String s3 = "UpdateSchema";
                final int n2 = 582;
                final ParameterInfo[] array7 = { null, this.createParameterInfo("sElementName", "System.String", 1, 0, array6), this.createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, array6) };
                array5[0] = rdPercentOfTotalColumn.__Attrib.CreateMethodData(s3, "UpdateSchema", n2, 0, null, null, "", array7, array6, 0, 0, 2);
                return array5;
            }
            return null;
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
