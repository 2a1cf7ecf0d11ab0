/*
 * A table-level filter that rescales one numeric data column so that each row gets its position
 * within the column's range, from 0 at the minimum to 1 at the maximum. ProcessDataStream reads
 * the input XML twice. The first pass finds the smallest and largest values. The second pass
 * copies the document into a temporary XML file and writes each row's scaled value into the
 * attribute named by _sID. In schema-only mode, ProcessDataElement writes a fixed value instead.
 * UpdateSchema declares that attribute as a numeric field, and the nested __Attrib class supplies
 * reflection metadata for the type.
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

import system.GenericParameterType;
import system.IDisposable;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlReader;

import vmw.brateBex_impl.StringMarker;

public class rdPercentOfSpread extends rdFilterBase implements ITypeableImplementable, Cloneable
{

    public final static long serialVersionUID = 13303790L;
    public final static long versionSignature = 1355918497L;
    public Type _GetType() throws ClassNotFoundException{
    // Metadata is returned only when the runtime class is exactly this one; a subclass gets null.
    return rdPercentOfSpread.class == getClass() ? rdPercentOfSpread.__Attrib._INSTANCE : null;
    }
    public rdPercentOfSpread(ObjectRefWrapper eleFilter) //constructor
    {

        super(eleFilter);
        // The column name is boxed because EncodeDataColumnName takes it through a reference
        // wrapper.
        ObjectRefWrapper sFieldName = Boxer.Box(null);
        _sDataCol = null;
        try {
            _bIsTableLevelFilter = true;
            //get the column
            sFieldName.setValue(_State.sGetAttribute((XmlElement)eleFilter.getValue(), "DataColumn", ""));
            _sDataCol = rdUtility.EncodeDataColumnName(sFieldName);

            // After construction succeeds, _sDataCol is never empty, so ProcessDataStream can rely
            // on it. A missing attribute defaults to "", which encodes to an empty name and fails
            // here.
            if (StringStaticWrapper.get_Length(_sDataCol) == 0) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ", ((XmlElement)eleFilter.getValue()).get_Name(), " DataColumn attribute cannot be blank.")));
            }
        } catch (Throwable __exception) {throw rethrow(__exception);} 
    }

    public void ProcessDataElement(ObjectRefWrapper eleData)
    {
        // In schema-only mode no range is known, so every element gets the same literal value
        // instead of a computed one.
        if (_bSchemaOnly) {
            ((XmlElement)eleData.getValue()).SetAttribute(_sID, "1.1");
        } else {
            super.ProcessDataElement(eleData);
        }
    }

    public Stream ProcessDataStream(ObjectRefWrapper streamXmlInput)
    {

        double dblValue = 0;
        double dblReturn = 0;
        double dblMax = 0;
        int fld = 0;
        system.Xml.XmlAttribute aFout = null;
        XmlElement eleXml = null;
        XmlElement eleData = null;
        system.Xml.XmlNode xnode = null;
        system.Xml.XmlAttribute xatt = null;
        int i = 0;
        double dblPos = 0;
        String sFilePath = null;
        String sNodeName = null;
        rdXmlWriter oWriter = null;
        Stream oReturnStream = null;
        system.Xml.XmlNodeType xnType = null;
        XmlReader xr = null;
        XmlDocument xdOut = new XmlDocument();
        XmlElement eleTemp = null;
        ObjectRefWrapper sTemp = Boxer.Box(sFilePath);
        ObjectRefWrapper sNode = Boxer.Box(sNodeName);
        ObjectRefWrapper xrRef = Boxer.Box(xr);
        ObjectRefWrapper eleRef = Boxer.Box(eleTemp);
        //get the range

        dblMax = Double.NEGATIVE_INFINITY;
        // Starting from negative and positive infinity lets the first parsed value replace both
        // bounds. dblReturn holds the minimum in both passes.
        dblReturn = Double.POSITIVE_INFINITY;
        xr = EngineUtilities.OpenInputXmlStream(streamXmlInput, false);

        try {

            // The do-while examines the node the reader is on before the first Read call.
            do {
                if (xr.get_NodeType() == system.Xml.XmlNodeType.Element) {
                    // Elements at depth 1 are rows; the depth-0 root and anything nested deeper
                    // are ignored for the range.
                    if ((xr.get_Depth() == 1 && xr.get_HasAttributes())) {
                        try {
                            // A missing or non-numeric attribute throws here and is swallowed, so
                            // that row does not affect the range. Both bounds use the same value,
                            // so they are updated together or not at all.
                            dblMax = system.Math.Max(Conversions.ToDouble(xr.GetAttribute(_sDataCol)), dblMax);
                            dblReturn = system.Math.Min(Conversions.ToDouble(xr.GetAttribute(_sDataCol)), dblReturn);
                        } catch (Throwable ex) {
                            ProjectData.SetProjectError(ex);
                            //do not write value
                            ProjectData.ClearProjectError();
                        }
                    }

                }
            } while (xr.Read()) ;

            xr.Close();

        } finally {
            if (xr != null) ((IDisposable)xr).Dispose();
            xr = null;
        }

        // For example, values 10, 20 and 30 give a minimum of 10, a maximum of 30 and a spread of
        // 20.
        dblPos = dblMax - dblReturn;
        fld = -1;
        sTemp.setValue(EngineUtilities.TempXmlFileName(_State.DataCacheLocation(null), "47_"));
        Object oInputPath = null;
        // The second pass opens the same input again and streams the rewritten document to a
        // temporary file in the data cache.
        xr = EngineUtilities.OpenInputXmlStream(streamXmlInput, true);
        try {
            oWriter = new rdXmlWriter(sTemp, (StringMarker)null);

            try {
                while(xr.get_EOF() != true) {
                    // The root element is reproduced with its attributes, and then the reader
                    // moves inside it.
                    if (xr.get_NodeType() == system.Xml.XmlNodeType.Element && xr.get_Depth() == 0) {
                        sNode.setValue(xr.get_Name());
                        oWriter.WriteStartElement(sNode);
                        xrRef.setValue(xr);
                        ((rdXmlWriter)oWriter).WriteAttributes(xrRef, true);
                        xr.Read();
                    } else if (xr.get_NodeType() == system.Xml.XmlNodeType.Element && xr.get_Depth() == 1) {
                        int condExp35 = 1;
                        // ReadNode consumes the whole row element and leaves the reader past it,
                        // which is why this branch has no explicit Read.
                        eleRef.setValue((XmlElement)xdOut.ReadNode(xr));
                        // When every parsed value is equal, the spread is zero and each row gets
                        // the midpoint 0.5 instead of a division by zero.
                        if (dblPos == 0) {
                            dblValue = 0.5f;
                        } else {
                            try {
                                // Tracing the example, a row with 20 gets (20 - 10) / 20 = 0.5,
                                // and a row with 30 gets 1.
                                dblValue = ((Conversions.ToDouble(((XmlElement)eleRef.getValue()).GetAttribute(_sDataCol)) - dblReturn) / dblPos);
                            } catch (Throwable ex2) {
                                ProjectData.SetProjectError(ex2);
                                // NaN marks a row whose value could not be read; the row is still
                                // written and counted, but without the new attribute.
                                dblValue = Double.NaN;
                                ProjectData.ClearProjectError();
                            }
                        }
                        if (!Double.isNaN(dblValue)) {
                            ((XmlElement)eleRef.getValue()).SetAttribute(_sID, Conversions.ToString(dblValue));
                        }
                        // Every depth-1 row is counted, including those left without the
                        // attribute.
                        _nRowCount = OverflowArithmetics.add(_nRowCount, 1);
                        ((rdXmlWriter)oWriter).WriteXmlElement(eleRef);

                    } else if (xr.get_NodeType() == system.Xml.XmlNodeType.Element) {
                        xrRef.setValue(xr);
                        // Other elements, at depth 2 or below, are handed to the writer together
                        // with the reader.
                        oWriter.WriteNode(xrRef, true);
                    } else if (xr.get_NodeType() == system.Xml.XmlNodeType.EndElement) {
                        // Each end element closes the element most recently opened on the writer,
                        // such as the root.
                        oWriter.WriteEndElement();
                        xr.Read();
                    } else {
                        // Text, whitespace and other non-element nodes outside rows are skipped
                        // rather than copied.
                        xr.Read();
                    }

                }
                oWriter.Close();
                // The row count is logged with thousands separators, so 12345 appears as "12,345".
                _Debug.AddDebugMessage("", "Rows Affected", StringStaticWrapper.Format("{0:#,##0}", Boxer.Box(_nRowCount)), null, null);
                // The output stream is taken after Close but before the finally block disposes the
                // writer.
                oReturnStream = oWriter.GetOutputStream();

            } finally {
                if (oWriter != null) ((IDisposable)oWriter).Dispose();
                oWriter = null;

            }

            xr.Close();

        } finally {
            if (xr != null) ((IDisposable)xr).Dispose();
            xr = null;

        }

        return oReturnStream;
    }



    public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
    {

        // With a null schema nothing is declared.
        if ((rdSchema)oSchema.getValue() != null) {
            ((rdSchema)oSchema.getValue()).AddFieldNumeric(sElementName, _sID, "18,4");
        }
    }


    /**
     * Holds the encoded name of the column whose values are scaled. It is set by the XmlElement
     * constructor.
     */
    protected String _sDataCol;
    private void writeObject(ObjectOutputStream s)
    {
    try {
    // Default field serialization runs first, and only then is the end-of-serialization event
    // raised for this class.
    s.defaultWriteObject();
    FormatterServices.EndSerializationEvent(this, s, rdPercentOfSpread.class);
    } catch (Throwable exc) {throw rethrow(exc);}
    }

    public rdPercentOfSpread(ITypeable typeable)
    {
        // This constructor skips the XML parsing, so _sDataCol keeps its default of null.
        super(typeable);
    }

    // Rethrows any throwable unchanged without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased, so the throwable propagates as-is. The RuntimeException
        // return type lets callers write throw rethrow(e) so the compiler sees a throw; the method
        // never returns.
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * This single shared instance is what _GetType returns.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        /**
         * This matches the outer class's versionSignature.
         */
        public final static long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("brateBex.rdPercentOfSpread", "brateBex", 0,
                    null, null, null);

            addBaseType("brateBex.rdFilterBase");
        }

        public void createConstructorData()
        {
            // In every parameter array here, the first slot describes the return value. It is null
            // for the constructor and void methods, and an unnamed System.IO.Stream for
            // ProcessDataStream.
            addConstructorData(".ctor", 6150, 0, null, null, 
                    new ParameterInfo[] {
                        null,
                        createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null)
                    }, null);
        }

        public void createFieldData()
        {
            addFieldData("_sDataCol", "_sDataCol", "System.String", 4, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // These three names are the members that createMethodData can describe.
            return new String[] { "ProcessDataElement", "ProcessDataStream", "UpdateSchema" };
        }

        protected MethodData[] createMethodData(String memberName)
        {
            // Names are matched in lower case, so a mixed-case name such as "ProcessDataStream"
            // finds nothing, and an unknown name yields null.
            if (memberName.equals("processdataelement")) {
                GenericParameterType[] types = null;
                return new MethodData[] {
                    CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0,
                        null, null, "", new ParameterInfo[] {
                            null,
                            createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, types)
                        }, types, 0, 0, 0)
                };
            }
            else if (memberName.equals("processdatastream")) {
                GenericParameterType[] types = null;
                return new MethodData[] {
                    CreateMethodData("ProcessDataStream", "ProcessDataStream", 582, 0,
                        null, null, "", new ParameterInfo[] {
                            createParameterInfo(null, "System.IO.Stream", 0, 0, types),
                            createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, types)
                        }, types, 0, 0, 1)
                };
            }
            else if (memberName.equals("updateschema")) {
                GenericParameterType[] types = null;
                return new MethodData[] {
                    CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0,
                        null, null, "", new ParameterInfo[] {
                            null,
                            createParameterInfo("sElementName", "System.String", 1, 0, types),
                            createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, types)
                        }, types, 0, 0, 2)
                };
            }
            else return null;
        }
    }
}
