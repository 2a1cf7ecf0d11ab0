/*
 * Turns one chart definition into a trellis: a table of small charts, one for each pair of column
 * title and row title found in the data. BuildTrellisChartDefinition reads and checks the
 * definition's attributes and pulls the data layer into a stream. It then builds an rdTrellisData,
 * which reads that stream twice to collect sorted titles and axis bounds and to write every row
 * into the data file of its rdTrellisChartCell. Next it fills a template division with a DataTable
 * whose indexed columns point at the cell images, and subMakeChartImages renders each cell through
 * ChartBuilder. The bXaxisLinear flag is set while building the definition and read during
 * rendering, and the db9, st and dbug fields must be assigned before BuildTrellisChartDefinition
 * runs.
 */
package brateBex;

import Microsoft.VisualBasic.Collection;
import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Conversion;
import Microsoft.VisualBasic.Information;

import clr.System.Collections.IEnumerableStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.Dictionary_2$ValueCollection$Enumerator;
import system.Collections.Hashtable;
import system.Collections.IEnumerator;
import system.Collections.SortedList;
import system.DateTime;
import system.GenericParameterType;
import system.Guid;
import system.IClrDouble;
import system.IClrInt;
import system.IDisposable;
import system.IO.File;
import system.IO.Path;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Web.HttpContext;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;
import system.Xml.XmlWriter;
import system.Xml.XmlWriterSettings;

/// <summary>
/// rdTrellisChart contains the methods to build a set of charts for a tabular grid of data
/// </summary>
public class rdTrellisChart extends system.Object implements ITypeableImplementable, Cloneable {

    // internal use class to hold one chart cell of the trellis
    public static class rdTrellisChartCell extends system.Object implements ITypeableImplementable, Cloneable {
        /**
         * Holds the Class object for this cell type. It is loaded the first time _GetType or
         * writeObject needs it, and both compare or pass it from then on.
         */
        private static Class classRef;
        private String chartKey;
        /**
         * Opened by the constructor on DataFilename and closed by DataFinishStream, so every
         * AddDataRow call for a cell must happen between those two points. Each cell, including
         * placeholder cells with no rows, holds an open file from construction until it is
         * finished.
         */
        private XmlWriter xmlWriter;
        // full filename path
        public String DataFilename;
        // full filename path
        public String ImageFilename;
        // url filename path
        public String ImageFileUrl;
        // The text value at the top of the cell
        public String ChartColumnTitle;
        // The text value on the left of the cell
        public String ChartRowTitle;
        public boolean IsMasterEmptyCell;
        public Stream streamData;
        // Holds the XAxis values until cells are complete
        public Collection ChartXAxisValuesAdded;
        // Set by the chart builder when sizing borders
        public int BorderLeft;
        /**
         * BorderLeft and BorderBottom are overwritten by BuildChart with the borders ChartBuilder
         * calculated. subMakeChartImages reads them from one prototype cell and uses them as the
         * first-column and bottom-row borders of every cell.
         */
        public int BorderBottom;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        /**
         * Returns the __Attrib metadata singleton only when the object's runtime class is exactly
         * this nested class; for a subclass the comparison fails and the result is null.
         */
        public Type _GetType() throws ClassNotFoundException {
            if (classRef == null) {
                classRef = Class.forName("brateBex.rdTrellisChart$rdTrellisChartCell");
            }
            return classRef == this.getClass() ? __Attrib._INSTANCE : null;
        }

        // Creates an empty, unsized cell
        public rdTrellisChartCell(String sChartColumnTitle, String sChartRowTitle)
        {
            // Every new cell starts with an empty x-axis collection and a fresh pair of data and
            // image files, whether it holds real rows or is a placeholder made later to fill the
            // grid.
            IsMasterEmptyCell = false;
            // Values are added with the same string as item and key, so Contains, which tests
            // keys, can find a value that is already there.
            ChartXAxisValuesAdded = new Collection();
            chartKey = StringStaticWrapper.Concat(this.ChartColumnTitle, "|", this.ChartRowTitle);
            // Titles are kept as given; subMakeChartImages compares them with the first sorted
            // column key and the last sorted row key to decide which cells get the measured axis
            // borders.
            this.ChartColumnTitle = sChartColumnTitle;
            this.ChartRowTitle = sChartRowTitle;

            // set this (class) a full path for the chart image file, Xml data file & a url path to the image file
            this.DataFilename = rdState.GetNewDataCacheFilename("xml");
            // The two Ref wrappers give this call write access to this cell's ImageFileUrl and
            // ImageFilename fields through their setValue methods. The trellis table reads
            // ImageFileUrl and BuildChart renders to ImageFilename.
            rdState.MakeTempDownloadFilename("png", ImageFileUrlRef.Box(this), ImageFilenameRef.Box(this), Boxer.Box(null), false);

            XmlWriterSettings xSettings = new XmlWriterSettings();
            xSettings.set_Indent(true);
            xSettings.set_CloseOutput(false);
            // The writer is created straight from the file name and is not closed until
            // DataFinishStream, so a cell that is created but never finished leaves its file open
            // and incomplete.
            this.xmlWriter = XmlWriter.Create(this.DataFilename);
            // The rdData root is opened now and closed in DataFinishStream; every row and
            // placeholder passed to AddDataRow becomes a direct child of it.
            this.xmlWriter.WriteStartElement("rdData");
        }

            // Writes a row of data into the xml
            public final void AddDataRow(XmlElement eleRow, boolean bChartXAxisLinear )
            {
                // Add the row of data
                eleRow.WriteTo(this.xmlWriter);

                // Keep a collection of the X axis values added so that missing rows can be added
                if ((bChartXAxisLinear == false)  )
                {
                    // Only category axes record values. For rows whose rdChartXaxisValue
                    // attributes arrive as A, B, A, the collection ends as A, B. Placeholder rows
                    // also carry the attribute, so after the placeholder step of a Bar or Pie
                    // trellis each cell's count equals the number of distinct labels. On a linear
                    // axis the count stays zero.
                    if (this.ChartXAxisValuesAdded.Contains(eleRow.GetAttribute("rdChartXaxisValue")) == false)
                    {
                        this.ChartXAxisValuesAdded.Add(eleRow.GetAttribute("rdChartXaxisValue"), eleRow.GetAttribute("rdChartXaxisValue"), null, null);
                    }
                }

            }

            /**
             * rdTrellisData calls this once for every cell, after all real rows and placeholders
             * are written and before any chart is built. The null check only skips cells whose
             * writer was never created.
             */
            public final void DataFinishStream()
            {
                if (Information.IsNothing(this.xmlWriter)==false) {
                    this.xmlWriter.WriteEndElement();
                    this.xmlWriter.WriteEndDocument();
                    this.xmlWriter.Close();
                }
            } 
            
            // Once the object has all the data values a chart object can be built
            public final void BuildChart(XmlElement eleChart){
                // Update the data source for the chart
                ((XmlAttribute)(((XmlNode)(eleChart)).SelectSingleNode("DataLayer/@XMLFile"))).set_Value(this.DataFilename);
                // Before this line, the DataLayer/@XMLFile attribute of eleChart was repointed to
                // this cell's data file. The same kind of cloned chart definition can therefore
                // render any cell, and the image goes to this cell's ImageFilename.
                ChartBuilder db = new ChartBuilder();
                db.BuildStandardChart(eleChart, this.ImageFilename);
                
                // The borders are copied after rendering because ChartBuilder only knows them once
                // the chart has been laid out; for the prototype chart they become the layout
                // reference for all cells.
                this.BorderLeft = db.nCalculatedBorderLeft;
                this.BorderBottom = db.nCalculatedBorderBottom;
            } 

        /**
         * Java serialization hook: writes the default fields, then reports the end of
         * serialization to FormatterServices with this type's Class, loading classRef if it is
         * still null. Any failure, checked or not, is rethrown unchanged through rethrow.
         */
        private void writeObject(ObjectOutputStream stream) {
            try {
                stream.defaultWriteObject();
                FormatterServices.EndSerializationEvent(this, stream, ((classRef == null) ? classRef = Class.forName("brateBex.rdTrellisChart$rdTrellisChartCell") : classRef));
            } catch (Throwable ex) {
                throw rethrow(ex);
            }
        }

        /**
         * Runtime-facing constructor that only passes the typeable to the base class; unlike the
         * title constructor, it opens no writer, names no files and creates no collection.
         */
        public rdTrellisChartCell(ITypeable typeable) {
            super(typeable);
        }

        /**
         * Reflection metadata for the cell type: its runtime name with a plus sign for nesting,
         * its base type, constructor, fields and public methods, created lazily by the TypeInfo
         * base through these overrides.
         */
        public static class __Attrib extends TypeInfo implements Cloneable {
            public static final __Attrib _INSTANCE = new __Attrib();
            public static final long versionSignature = 1355918497L;

            public void createTypeData() {
                addTypeData("brateBex.rdTrellisChart+rdTrellisChartCell", "brateBex", 2, null,
                        "brateBex.rdTrellisChart", null);
                addBaseType("System.Object");
            }

            public void createConstructorData() {
                GenericParameterType[] genParTypes = null;
                // Slot 0 of the parameter array is null and the two title strings follow in
                // positions 1 and 2, matching the order of the Java constructor's parameters.
                addConstructorData(".ctor", 0x1806, 0x0, null, null,
                        new ParameterInfo[]{null,
                    createParameterInfo("sChartColumnTitle", "System.String", 1, 0, genParTypes),
                    createParameterInfo("sChartRowTitle", "System.String", 2, 0, genParTypes)}, null);
            }

            /**
             * Each field is listed with its runtime type name; the two private fields carry a
             * different flag value from the public ones.
             */
            public void createFieldData() {
                addFieldData("_ChartKey", "_ChartKey", "System.String", 0x1, null);
                addFieldData("_xw", "_xw", "System.Xml.XmlWriter", 0x1, null);
                addFieldData("DataFilename", "DataFilename", "System.String", 0x6, null);
                addFieldData("ImageFilename", "ImageFilename", "System.String", 0x6, null);
                addFieldData("ImageFileUrl", "ImageFileUrl", "System.String", 0x6, null);
                addFieldData("ChartColumnTitle", "ChartColumnTitle", "System.String", 0x6, null);
                addFieldData("ChartRowTitle", "ChartRowTitle", "System.String", 0x6, null);
                addFieldData("IsMasterEmptyCell", "IsMasterEmptyCell", "System.Boolean", 0x6, null);
                addFieldData("streamData", "streamData", "System.IO.Stream", 0x6, null);
                addFieldData("ChartXAxisValuesAdded", "ChartXAxisValuesAdded", "Microsoft.VisualBasic.Collection", 0x6, null);
                addFieldData("BorderLeft", "BorderLeft", "System.Int32", 0x6, null);
                addFieldData("BorderBottom", "BorderBottom", "System.Int32", 0x6, null);
            }

            /**
             * The names returned here are the public methods that createMethodData can describe;
             * that method compares against their lower-case forms, so it must be asked with
             * lower-case names, and any other name yields null.
             */
            protected String[] GetNonPrivateMethodsNames() {
                String[] names = {
                    "AddDataRow", "DataFinishStream", "BuildChart"
                };
                return names;
            }

            protected MethodData[] createMethodData(String methodName) {
                if (methodName.equals("adddatarow")) {
                    MethodData[] datas = new MethodData[1];

                    GenericParameterType[] genParTypes = null;
                    // AddDataRow is described with no return slot (null at 0), the XmlElement row
                    // at position 1 and the linear-axis flag at position 2.
                    datas[0] = TypeInfo.CreateMethodData(
                            "AddDataRow", "AddDataRow",
                            6, 0, null, null, "",
                            new ParameterInfo[]{
                        null,
                        createParameterInfo(
                        "eleRow",
                        "System.Xml.XmlElement",
                        1, 0, genParTypes),
                        createParameterInfo(
                        "bChartXAxisLinear",
                        "System.Boolean",
                        2, 0, genParTypes)},
                            genParTypes, 0, 0, 0);

                    return datas;
                }
                if (methodName.equals("buildchart")) {
                    MethodData[] datas = new MethodData[1];

                    GenericParameterType[] genParTypes = null;
                    datas[0] = TypeInfo.CreateMethodData(
                            "BuildChart", "BuildChart",
                            6, 0, null, null, "",
                            new ParameterInfo[]{
                        null,
                        createParameterInfo(
                        "eleChart",
                        "System.Xml.XmlElement",
                        1, 0, genParTypes)},
                            genParTypes, 0, 0, 2);

                    return datas;
                }
                if (methodName.equals("datafinishstream")) {
                    // DataFinishStream takes no parameters, so its array holds only the null slot
                    // 0 and no generic parameter types.
                    return new MethodData[]{TypeInfo.CreateMethodData("DataFinishStream", "DataFinishStream", 6, 0,
                            null, null, "", new ParameterInfo[]{null}, null, 0, 0, 1)};
                }

                return null;
            }
        }

        // Passes the ImageFileUrl field by reference
        public static class ImageFileUrlRef extends ObjectRefWrapper implements Cloneable {

            /**
             * The cell whose field this wrapper reads and writes; the wrapper keeps no copy of the
             * value, so getValue always sees the field's current contents.
             */
            private rdTrellisChartCell resolvedObject;

            public ImageFileUrlRef(rdTrellisChartCell resolvedObject) {
                this.resolvedObject = resolvedObject;
            }

            public Object getValue() {
                // Returns whatever ImageFileUrl holds at the moment of the call, which is null
                // until something has set it.
                return resolvedObject.ImageFileUrl;
            }

            public void setValue(Object value) {
                // The cast requires a String or null; any other object makes setValue throw
                // ClassCastException and leaves the field unchanged.
                resolvedObject.ImageFileUrl = (String) value;
            }

            /**
             * A new wrapper is made on every call; all wrappers for the same cell write the same
             * field.
             */
            public static ImageFileUrlRef Box(rdTrellisChartCell value) {
                return new ImageFileUrlRef(value);
            }
        }

        // Passes the ImageFilename field by reference
        public static class ImageFilenameRef extends ObjectRefWrapper implements Cloneable {

            /**
             * Same pattern as ImageFileUrlRef, but bound to ImageFilename, the full path that
             * ChartBuilder renders into and that subMakeChartImages deletes.
             */
            private rdTrellisChartCell resolvedObject;

            public ImageFilenameRef(rdTrellisChartCell resolvedObject) {
                this.resolvedObject = resolvedObject;
            }

            public Object getValue() {
                // Reads the current image path of the wrapped cell.
                return resolvedObject.ImageFilename;
            }

            public void setValue(Object value) {
                // Stores the path into the cell; a non-String value throws ClassCastException.
                resolvedObject.ImageFilename = (String) value;
            }

            public static ImageFilenameRef Box(rdTrellisChartCell value) {
                // Creates a fresh wrapper around the given cell for one by-reference call.
                return new ImageFilenameRef(value);
            }
        }
    } 

    // internal use class to hold a table of chart images (entire dataset)
    public static class rdTrellisData extends system.Object implements ITypeableImplementable, Cloneable {
        /**
         * Holds the Class object for rdTrellisData; it is loaded on first use by _GetType or
         * writeObject.
         */
        private static Class classRef;

        // Collection of all chart (image) parameters (one per cell in the data frame)
        public Hashtable ChartCells;
        // Table column headers (left to right)
        public SortedList ColumnTitles;
        // Table row Headers (top to bottom)
        public SortedList RowTitles;
        // Holds the XAxis labels until cells are complete
        public Collection XaxisLabels;
        // Axis bounds over all the data values
        public double YAxisScaleMin;
        /**
         * The bounds start at the opposite infinities in the constructor, so the first value
         * replaces both. A minimum still equal to positive infinity afterwards tells
         * BuildTrellisChartDefinition that no Y value was seen.
         */
        public double YAxisScaleMax;
        public double XAxisScaleMin;
        public double XAxisScaleMax;
        /**
         * Start at DateTime.MaxValue and MinValue so the first parsed date becomes both minimum
         * and maximum; a minimum still equal to MaxValue means no date was parsed.
         */
        public DateTime XAxisScaleMinDate;
        public DateTime XAxisScaleMaxDate;
        /**
         * Only a maximum is kept for Z; BuildTrellisChartDefinition divides half the chart height
         * by it to scale symbol sizes.
         */
        public double ZAxisScaleMax;
        /**
         * The table of per-cell file names built at the end of the constructor; GetTableFilename
         * saves it.
         */
        private XmlDocument xmlTableData;
        private boolean bMasterEmptyCellIsSet;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        /**
         * Returns this type's metadata only for an exact class match and null for subclasses.
         */
        public Type _GetType() throws ClassNotFoundException {
            if (classRef == null) {
                classRef = Class.forName("brateBex.rdTrellisChart$rdTrellisData");
            }
            return classRef == this.getClass() ? __Attrib._INSTANCE : null;
        }

        // Reads the source data into the chart cells of the trellis
        public rdTrellisData(rdState st, Stream streamData, String sTrellisColumnDataColumn, String sTrellisRowDataColumn,
                                String sChartXDataColumn, String sChartYDataColumn, String sChartZDataColumn,
                                String sChartXDataColumnType, String sAggregateFunction, String sChartType,
                                boolean bChartXAxisLinear, boolean bKeepDataFiles )
        {
            // crs is reused as the current cell across both passes and the fill-in loops.
            rdTrellisChartCell crs = null;
            double dChartYValue;
            double dChartbYCumValue;
            XmlElement eleChartRow = null;
            XmlDocument xd = null;
            XmlReader xReader = null;
            XmlReaderSettings xSettings = null;
            Dictionary_2 dictCellAggregateValues = null;
            Dictionary_2 dictCellDataRowCount = null;
            // One DateTime is reused as the output target of TryParse for every row of the first
            // pass.
            DateTime dt = new DateTime();


            // Everything below is wrapped so that any exception, checked ones included, leaves
            // through rethrow unchanged.
            try
            {
                // Create all of the class level objects
                this.ChartCells = new Hashtable();
                this.ColumnTitles = new SortedList();
                this.RowTitles = new SortedList();
                this.XaxisLabels = new Collection();
                // Infinite sentinels make Min and Max work without a first-value check. For
                // example, Y values 5 then 2 give a minimum going from positive infinity to 5 to
                // 2.
                this.YAxisScaleMin = Double.POSITIVE_INFINITY;
                this.YAxisScaleMax = Double.NEGATIVE_INFINITY;
                this.XAxisScaleMin = Double.POSITIVE_INFINITY;
                this.XAxisScaleMax = Double.NEGATIVE_INFINITY;
                // DateTime is handled as a value type here, so the sentinels are cloned rather
                // than shared with the static MaxValue and MinValue instances.
                this.XAxisScaleMinDate = (DateTime) ((ValueType) DateTime.MaxValue).__Clone__();
                this.XAxisScaleMaxDate = (DateTime) ((ValueType) DateTime.MinValue).__Clone__();
                this.ZAxisScaleMax = Double.NEGATIVE_INFINITY;
                this.bMasterEmptyCellIsSet = false;
                // This one document reads every row node in both passes and creates the
                // placeholder elements; none of those nodes is ever added to it.
                xd = new XmlDocument();

                // First pass over data gets the list of columns and rows
                xSettings = new XmlReaderSettings();
                // Skipping whitespace and comments means ReadNode only meets element nodes between
                // rows, so the cast to XmlElement holds for well-formed row lists.
                xSettings.set_IgnoreWhitespace(true);
                xSettings.set_IgnoreComments(true);
                // The first reader starts at the stream's current position. The second pass sets
                // Position to 0, so the stream must be seekable, and the caller should hand it
                // over positioned at its start.
                xReader = XmlReader.Create(streamData, xSettings);
                // MoveToContent lands on the root element at depth 0.
                xReader.MoveToContent();
                // Step from the root element down to the first data row
                while (xReader.get_Depth() == 0 & xReader.get_EOF() == false)
                {
                    // Reads stop at the first node below the root. For an empty root such as
                    // rdData with no children, the reader reaches EOF instead; ReadNode then
                    // returns null and no titles or cells are made.
                    xReader.Read();
                }

                // Go through the stream reader to find all the AggregateFunction values for each cell
                // Aggregate is ignored when charting individual rows such as a dot plot
                dictCellAggregateValues = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Double]", __Attrib._INSTANCE, 1));
                dictCellDataRowCount = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Int32]", __Attrib._INSTANCE, 2));
                String sChartCellKey;

                // ReadNode consumes the whole current row element and leaves the reader on the
                // following node.
                eleChartRow = (XmlElement)xd.ReadNode(xReader);

                String sColumnTitle;

                while (!(eleChartRow == null )) {
                    // Rows marked with rdFilteredRow="True" are skipped in both passes, so they
                    // affect no title, aggregate, bound or data file. A missing attribute reads as
                    // an empty string and counts as unfiltered.
                    if (eleChartRow.GetAttribute("rdFilteredRow").equals("True") == false)
                    {
                        sColumnTitle = eleChartRow.GetAttribute(sTrellisColumnDataColumn);
                        // The SortedList is keyed by the title itself, so titles come back in
                        // sorted key order, not data order; for example, rows for West, East, West
                        // give East, West. The ContainsValue test keeps Add from failing on a
                        // duplicate key.
                        if (this.ColumnTitles.ContainsValue(sColumnTitle) == false)
                        {
                            this.ColumnTitles.Add(sColumnTitle, sColumnTitle);
                        }

                        String sRowTitle = eleChartRow.GetAttribute(sTrellisRowDataColumn);

                        if (this.RowTitles.ContainsValue(sRowTitle ) == false)
                        {
                            this.RowTitles.Add(sRowTitle, sRowTitle);
                        }

                        // Category labels go into an insertion-ordered Collection keyed by the
                        // label, so each label appears once, in first-seen order across all cells.
                        if (!bChartXAxisLinear) {
                            String sXAxisValue = eleChartRow.GetAttribute(sChartXDataColumn);
                            if (!this.XaxisLabels.Contains(sXAxisValue)) {
                                this.XaxisLabels.Add(sXAxisValue, sXAxisValue, null, null);
                            }
                        }

                        // The "column|row" key is rebuilt in the same form by the second pass, the
                        // grid fill, the table build and subMakeChartImages, so all of them find
                        // the same cell.
                        sChartCellKey = sColumnTitle + "|" + sRowTitle;

                        // The first row for a pair creates its cell, which also opens that cell's
                        // data file; later rows reuse it.
                        if (this.ChartCells.ContainsKey(sChartCellKey))
                        {
                            crs = (rdTrellisChartCell)this.ChartCells.get_Item(sChartCellKey);

                        }
                        else
                        {
                            crs = new rdTrellisChartCell(sColumnTitle, sRowTitle);
                            this.ChartCells.Add(sChartCellKey, crs);
                        }

                        if (!bChartXAxisLinear )
                        {
                            // All categories of the chart should have a bar or line even if just a place holder.
                            // To do this the cartesian product of the XAxisValues and the cells is needed.
                            String sChartCellXLabelKey = sChartCellKey + "|" + eleChartRow.GetAttribute(sChartXDataColumn);


                            // The first time a column, row and label combination is seen, its
                            // aggregate starts at 0.0 and its row count at 0.
                            if (dictCellAggregateValues.ContainsKey(sChartCellXLabelKey) == false)
                            {
                                dictCellAggregateValues.Add(sChartCellXLabelKey, Boxer.Box(0.0));
                                dictCellDataRowCount.Add(sChartCellXLabelKey, Boxer.Box(0));
                            }


                            // Reads the running value for this combination; the helper turns a
                            // null entry into 0.0.
                            double rdChartbYCumValue = getDoubleItem(dictCellAggregateValues, sChartCellXLabelKey);

                            // The comparisons are exact, and BuildTrellisChartDefinition
                            // upper-cases the function name before passing it in, so sum, Sum and
                            // SUM all match here.
                            if (sAggregateFunction.equals("SUM"))
                            {
                                // For SUM, add to the data rows and continue
                                dChartbYCumValue = rdChartbYCumValue + Conversion.Val(eleChartRow.GetAttribute(sChartYDataColumn));

                            }
                            else if (sAggregateFunction.equals("COUNT") || sAggregateFunction.equals("CNT"))
                            {
                                // For COUNT, add one per data row
                                dChartbYCumValue = rdChartbYCumValue + 1.0;

                            }
                            else if (sAggregateFunction.equals("AVERAGE") || sAggregateFunction.equals("AVG"))
                            {
                                // Running mean: the new average is (old average times count plus
                                // value) divided by (count plus 1). For values 4 then 8, the first
                                // row gives (0·0+4)/1 = 4 with count 1, and the second gives
                                // (4·1+8)/2 = 6 with count 2.
                                dChartbYCumValue = (rdChartbYCumValue * getIntItem(dictCellDataRowCount, sChartCellXLabelKey) + Conversion.Val(eleChartRow.GetAttribute(sChartYDataColumn))) / (getIntItem(dictCellDataRowCount, sChartCellXLabelKey) + 1);
                                dictCellDataRowCount.set_Item(sChartCellXLabelKey, Boxer.Box(getIntItem(dictCellDataRowCount, sChartCellXLabelKey) + 1));

                            }
                            else if (sAggregateFunction.equals("MAX"))
                            {
                                // The count is raised first so that a count of 1 marks the first
                                // row. That row's value is taken as it is instead of being
                                // compared with the 0.0 seed, so negative maxima work: values -5
                                // then -2 give -5, then -2.
                                dictCellDataRowCount.set_Item(sChartCellXLabelKey, Boxer.Box(getIntItem(dictCellDataRowCount, sChartCellXLabelKey) + 1));
                                if (getIntItem(dictCellDataRowCount, sChartCellXLabelKey)==1)
                                {
                                    // First row
                                    dChartbYCumValue = Conversion.Val(eleChartRow.GetAttribute(sChartYDataColumn));

                                }
                                else
                                {
                                    // if the new value is greater than the aggregate (already got) then set it
                                    dChartbYCumValue = system.Math.Max(rdChartbYCumValue, Conversion.Val(eleChartRow.GetAttribute(sChartYDataColumn)));
                                }
                            }
                            else if (sAggregateFunction.equals("MIN"))
                            {
                                // Same first-row rule as MAX: values 3 then 7 give 3, then min(3,
                                // 7) = 3, whereas comparing with the 0.0 seed would have given 0.
                                dictCellDataRowCount.set_Item(sChartCellXLabelKey, Boxer.Box(getIntItem(dictCellDataRowCount, sChartCellXLabelKey) + 1));
                                if ((getIntItem(dictCellDataRowCount, sChartCellXLabelKey) ==1))
                                {
                                    // First row
                                    dChartbYCumValue = Conversion.Val(eleChartRow.GetAttribute(sChartYDataColumn));

                                }
                                else
                                {
                                    // if the new value is less than the aggregate (already got) then set it
                                    dChartbYCumValue = system.Math.Min(rdChartbYCumValue, Conversion.Val(eleChartRow.GetAttribute(sChartYDataColumn)));
                                }

                            }
                            else
                            {
                                // Any function name not matched above stops the whole build with
                                // this exception while the first pass is still running.
                                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("TrellisChart's AggregateFunction must be Sum, Count or Average."));
                            }
                            // The new aggregate replaces the old one under the same key; Boxer
                            // wraps the double so the dictionary's IClrDouble reads in
                            // getDoubleItem work.
                            dictCellAggregateValues.set_Item(sChartCellXLabelKey, Boxer.Box(dChartbYCumValue));
                        }

                        // Linear charts plot raw rows, so their Y bounds come from every row's
                        // value here, while category charts take their Y bounds from the finished
                        // aggregates after both passes.
                        if ((bChartXAxisLinear ))
                        {
                            dChartYValue = Conversion.Val(eleChartRow.GetAttribute(sChartYDataColumn));
                            this.YAxisScaleMin = system.Math.Min(this.YAxisScaleMin, dChartYValue);
                            this.YAxisScaleMax = system.Math.Max(this.YAxisScaleMax, dChartYValue);
                            if (sChartXDataColumnType  .equals ("Date"))
                            {
                                // Dates that fail to parse are left out of the bounds without
                                // raising an error; the row itself is still written to its cell in
                                // the second pass.
                                if (DateTime.TryParse(eleChartRow.GetAttribute(sChartXDataColumn), dt))
                                {
                                    if ((DateTime.Compare(dt, this.XAxisScaleMinDate) < 0))
                                    {
                                        this.XAxisScaleMinDate = (DateTime) ((ValueType) dt).__Clone__();
                                    }
                                    if ((DateTime.Compare(dt, this.XAxisScaleMaxDate) > 0))
                                    {
                                        this.XAxisScaleMaxDate = (DateTime) ((ValueType) dt).__Clone__();
                                    }
                                }

                            }
                            else
                            {
                                // Val reads the leading number of the text and gives 0 for text
                                // with none, so a non-numeric X value pulls the bounds toward 0.
                                double dChartXAxisValue = Conversion.Val(eleChartRow.GetAttribute(sChartXDataColumn));

                                this.XAxisScaleMin = system.Math.Min(this.XAxisScaleMin, dChartXAxisValue);
                                this.XAxisScaleMax = system.Math.Max(this.XAxisScaleMax, dChartXAxisValue);

                            }

                        }
                        // The caller passes ChartSymbolSize as the Z column; when it is empty, the
                        // Z maximum keeps its negative infinity start value.
                        if (sChartZDataColumn.length()!=0)
                        {
                            // Only the Z axis maximum is tracked
                            double dChartZValue = Conversion.Val(eleChartRow.GetAttribute(sChartZDataColumn));
                            this.ZAxisScaleMax = system.Math.Max(this.ZAxisScaleMax, dChartZValue);
                        }
                    }

                    // After ReadNode the reader sits on the next row (depth 1) or on the root's
                    // end tag (depth 0). Any depth other than 1 ends the loop, so rows must be
                    // direct children of the root.
                    if(xReader.get_Depth() != 1) break;
                    eleChartRow = (XmlElement)xd.ReadNode(xReader);

                }

                // Second pass again over data adds to columns in each row
                streamData.set_Position(0);
                // The second reader starts on the rewound stream with the same settings and
                // repeats the same descent to the first row.
                xReader = XmlReader.Create(streamData, xSettings);
                xReader.MoveToContent();
                while (xReader.get_Depth() == 0 & xReader.get_EOF() == false)
                {
                    xReader.Read();
                }

                // Rows are read in the same order and with the same filter as in the first pass,
                // so every key built below already names an existing cell.
                eleChartRow = (XmlElement)xd.ReadNode(xReader);
                while (!(eleChartRow == null) ) {
                    if (eleChartRow.GetAttribute("rdFilteredRow").equals ("True") == false)
                    {
                        sChartCellKey = eleChartRow.GetAttribute(sTrellisColumnDataColumn) + "|" +
                        eleChartRow.GetAttribute(sTrellisRowDataColumn);
                        // The lookup cannot miss for an unfiltered row, because the first pass
                        // created a cell for each pair it saw.
                        crs = (rdTrellisChartCell)this.ChartCells.get_Item(sChartCellKey);
                        // Add the category label to the row
                        eleChartRow.SetAttribute("rdChartXaxisValue", eleChartRow.GetAttribute(sChartXDataColumn));
                        // The X and Y values are copied under fixed attribute names, so the
                        // per-cell charts can read rdChartXaxisValue and rdChartYaxisValue
                        // whatever the source columns are called. AddDataRow also records the X
                        // copy for category axes.
                        eleChartRow.SetAttribute("rdChartYaxisValue", eleChartRow.GetAttribute(sChartYDataColumn));
                        // Rows land in each cell's file in source order, and each row goes into
                        // exactly one cell.
                        crs.AddDataRow(eleChartRow, bChartXAxisLinear);
                    }

                    // The same depth test as in the first pass ends the loop at the root's end
                    // tag.
                    if ( xReader.get_Depth() != 1) break;
                    eleChartRow = (XmlElement)xd.ReadNode(xReader);
                }

                // Only the reader is closed here; streamData stays open, and the caller goes on
                // using it, then closes and disposes it.
                xReader.Close();

                IEnumerator columnEnumerator = IEnumerableStaticWrapper.GetEnumerator(this.ColumnTitles.get_Values());
                // Completes the grid: every sorted column title is paired with every row title.
                // For example, with data only for East|A and West|B, cells East|B and West|A are
                // added here as placeholders with empty data files.
                while (columnEnumerator.MoveNext()) {
                    sColumnTitle = Conversions.ToString(columnEnumerator.get_Current());

                    IEnumerator rowEnumerator = IEnumerableStaticWrapper.GetEnumerator(this.RowTitles.get_Values());
                    while (rowEnumerator.MoveNext()) {
                        String sRowTitle = Conversions.ToString(rowEnumerator.get_Current());
                        sChartCellKey = sColumnTitle + "|" + sRowTitle;

                        if (!this.ChartCells.ContainsKey(sChartCellKey))
                        {
                            // Add a place holder in cells that don't have any data
                            crs = new rdTrellisChartCell(sColumnTitle, sRowTitle);
                            this.ChartCells.Add(sChartCellKey, crs);

                        }
                    }
                } 

                // Only Bar and Pie trellises get filler rows. For labels Q1, Q2 and Q3 and a cell
                // holding only Q1 and Q3, one rdAddedLabel element for Q2 is appended after the
                // real rows, marked rdChartPlaceholder="True" and carrying no Y value.
                if (sChartType.equals("Bar") || sChartType.equals("Pie"))
                {

                    // Every cell gets a placeholder row for each X axis value it is missing
                    IEnumerator cellEnumerator = IEnumerableStaticWrapper.GetEnumerator(this.ChartCells.get_Values());
                    while (cellEnumerator.MoveNext()) {
                        crs = (rdTrellisChartCell)cellEnumerator.get_Current();

                        IEnumerator labelEnumerator = this.XaxisLabels.GetEnumerator();
                        while (labelEnumerator.MoveNext()) {
                            String sXAxisValue = Conversions.ToString(labelEnumerator.get_Current());
                            if (crs.ChartXAxisValuesAdded.Contains(sXAxisValue) == false)
                            {
                                // A missing chartAxisValue needs a placeholder to make the chart's axis correct
                                XmlElement tmpEle = xd.CreateElement("rdAddedLabel");
                                tmpEle.SetAttribute("rdChartXaxisValue", sXAxisValue);
                                tmpEle.SetAttribute("rdChartPlaceholder", "True");
                                // Passing the flag through lets AddDataRow record the
                                // placeholder's label, which raises ChartXAxisValuesAdded to the
                                // full label count used for bar widening.
                                crs.AddDataRow(tmpEle, bChartXAxisLinear);
                            }
                        }
                    } 
                }

                // Indicate that the streams are all done
                IEnumerator finishEnumerator = IEnumerableStaticWrapper.GetEnumerator(this.ChartCells.get_Values());
                // Every cell's root element and writer are closed here, placeholder cells
                // included, so all data files are complete before any chart is built.
                while (finishEnumerator.MoveNext()) {
                    crs = (rdTrellisChartCell)finishEnumerator.get_Current();
                    crs.DataFinishStream();
                } 

                // After all the data values are collected the YAxisScaleMax & Minimum need to be updated
                Dictionary_2$ValueCollection$Enumerator valueEnumerator = dictCellAggregateValues.get_Values()
                        .GetEnumerator();
                // For category charts the Y bounds come from the finished aggregates; for example,
                // aggregates 12, -3 and 40 give -3 to 40. In linear mode the dictionary is empty,
                // so this loop changes nothing.
                try {
                    while (valueEnumerator.MoveNext()) {
                        Object objChartYAxisValue = valueEnumerator.get_Current();
                        // A null entry counts as 0.0, the same rule getDoubleItem uses.
                        dChartYValue = (objChartYAxisValue == null) ? 0.0 : ((IClrDouble)objChartYAxisValue).getValue();

                        this.YAxisScaleMin = system.Math.Min(this.YAxisScaleMin, dChartYValue);
                        this.YAxisScaleMax = system.Math.Max(this.YAxisScaleMax, dChartYValue);

                    } 
                } finally {
                    ((IDisposable) valueEnumerator).Dispose();
                }

                // Counts are shown from a zero baseline: counts between 3 and 9 give Y bounds 0 to
                // 9. A minimum below zero is kept.
                if (sAggregateFunction.equals("COUNT") || sAggregateFunction.equals("CNT"))
                {

                    this.YAxisScaleMin = system.Math.Min(this.YAxisScaleMin, 0.0);
                }

                // Create a table of the cell filenames
                this.xmlTableData = new XmlDocument();
                // The table document starts with an empty rdData root; the loop below adds one
                // child for each row title.
                this.xmlTableData.LoadXml("<rdData/>");

                // One rdTrellisData element is made for each sorted row title. Index k restarts at
                // 0 for each row and follows the sorted column order, so rdChartFilename_k and
                // rdColumnTitle_k mean the same column in every row and match the DataTable
                // columns that BuildTrellisChartDefinition numbers the same way.
                IEnumerator tableRowEnumerator = IEnumerableStaticWrapper.GetEnumerator(this.RowTitles.get_Values());
                while (tableRowEnumerator.MoveNext()) {
                    String sRowTitle = Conversions.ToString(tableRowEnumerator.get_Current());
                    XmlElement eleTrellisChartRow = (XmlElement)((XmlNode)(this.xmlTableData.get_DocumentElement())).AppendChild(this.xmlTableData.CreateElement("rdTrellisData"));

                    eleTrellisChartRow.SetAttribute("rdRowTitle", sRowTitle);
                    int k = 0;

                    IEnumerator tableColumnEnumerator = IEnumerableStaticWrapper.GetEnumerator(this.ColumnTitles.get_Values());
                    while (tableColumnEnumerator.MoveNext()) {
                        sColumnTitle = Conversions.ToString(tableColumnEnumerator.get_Current());
                        // The lookup always finds a cell, because the grid-fill loop above created
                        // every column and row pair.
                        crs = (rdTrellisChartCell)this.ChartCells.get_Item(sColumnTitle + "|" + sRowTitle);
                        // The image address is written as the cell's ImageFileUrl with "../" in
                        // front of it.
                        eleTrellisChartRow.SetAttribute("rdChartFilename_" + Integer.toString(k), StringStaticWrapper.Concat("../", crs.ImageFileUrl));
                        eleTrellisChartRow.SetAttribute("rdColumnTitle_" + Integer.toString(k), sColumnTitle);
                        if ((bKeepDataFiles)) {
                            // When data files are kept, the data file path is cut down to a bare
                            // name: the cache location, every directory separator character and
                            // ".xml" are removed in that order. This is the token that PopupZoom
                            // links use.
                            eleTrellisChartRow.SetAttribute("rdDataFilename_" + Integer.toString(k),
                                    StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(crs.DataFilename,
                                    st.DataCacheLocation(null), ""),
                                    Conversions.ToString((char) Path.DirectorySeparatorChar), ""), ".xml", ""));
                        }
                        k++;
                    } 
                } 
            }
            catch(Throwable ex)
            {
                throw rethrow(ex);
            }
        }

        /**
         * Reads a boxed double from the dictionary, returning 0.0 when the stored value is null.
         */
        private static double getDoubleItem(Dictionary_2 dictionary, String key) {
            Object value = dictionary.get_Item(key);
            return value == null ? 0.0 : ((IClrDouble) value).getValue();
        }

        /**
         * Reads a boxed int from the dictionary, returning 0 when the stored value is null.
         */
        private static int getIntItem(Dictionary_2 dictionary, String key) {
            Object value = dictionary.get_Item(key);
            return value == null ? 0 : ((IClrInt) value).getValue();
        }

        /**
         * Each call writes the table to a new cache file name and returns that path, so calling it
         * twice leaves two copies. BuildTrellisChartDefinition calls it once and puts the path
         * into the DataTable's data layer.
         */
        public final String GetTableFilename()
        {
            String sTableFilename = rdState.GetNewDataCacheFilename("xml");
            this.xmlTableData.Save(sTableFilename);
            return sTableFilename;
        } 

        /**
         * Serialization hook for rdTrellisData: default fields first, then the FormatterServices
         * event with this type's Class, and any failure rethrown unchanged.
         */
        private void writeObject(ObjectOutputStream stream) {
            try {
                stream.defaultWriteObject();
                FormatterServices.EndSerializationEvent(this, stream, ((classRef == null) ? classRef = Class.forName("brateBex.rdTrellisChart$rdTrellisData") : classRef));
            } catch (Throwable ex) {
                throw rethrow(ex);
            }
        }

        /**
         * Runtime-facing constructor: it reads no data, so collections, bounds and the table
         * document stay unset.
         */
        public rdTrellisData(ITypeable typeable) {
            super(typeable);
        }

        /**
         * Called by the runtime to give the value-type date fields fresh default DateTime
         * instances instead of leaving them null.
         */
        protected void InitStructFields() {
            super.InitStructFields();
            XAxisScaleMinDate = new DateTime();
            XAxisScaleMaxDate = new DateTime();
        }

        /**
         * After a clone, each date field is replaced with its own copy, so the original and the
         * clone never share a DateTime instance.
         */
        protected void CloneStructFields() {
            super.CloneStructFields();
            XAxisScaleMinDate = (DateTime) ((ValueType) XAxisScaleMinDate).__Clone__();
            XAxisScaleMaxDate = (DateTime) ((ValueType) XAxisScaleMaxDate).__Clone__();
        }

        /**
         * Reflection metadata for rdTrellisData: type, twelve-parameter constructor, fields and
         * the single public method.
         */
        public static class __Attrib extends TypeInfo implements Cloneable {
            public static final __Attrib _INSTANCE = new __Attrib();
            public static final long versionSignature = 1355918497L;

            public void createTypeData() {
                addTypeData("brateBex.rdTrellisChart+rdTrellisData", "brateBex", 2, null,
                        "brateBex.rdTrellisChart", null);
                addBaseType("System.Object");
            }

            public void createConstructorData() {
                GenericParameterType[] genParTypes = null;
                // The twelve constructor parameters are listed in positions 1 through 12, in the
                // same order as the Java constructor; slot 0 is null.
                addConstructorData(".ctor", 0x1806, 0x0, null, null,
                        new ParameterInfo[]{null,
                    createParameterInfo("st", "brateBex.rdState", 1, 0, genParTypes),
                    createParameterInfo("streamData", "System.IO.Stream", 2, 0, genParTypes),
                    createParameterInfo("sTrellisColDataColumn", "System.String", 3, 0, genParTypes),
                    createParameterInfo("sTrellisRowDataColumn", "System.String", 4, 0, genParTypes),
                    createParameterInfo("sChartXDataColumn", "System.String", 5, 0, genParTypes),
                    createParameterInfo("sChartYDataColumn", "System.String", 6, 0, genParTypes),
                    createParameterInfo("sChartZDataColumn", "System.String", 7, 0, genParTypes),
                    createParameterInfo("sChartXDataColumnType", "System.String", 8, 0, genParTypes),
                    createParameterInfo("sAggregateFunction", "System.String", 9, 0, genParTypes),
                    createParameterInfo("sChartType", "System.String", 10, 0, genParTypes),
                    createParameterInfo("bChartXAxisLinear", "System.Boolean", 11, 0, genParTypes),
                    createParameterInfo("bKeepDataFiles", "System.Boolean", 12, 0, genParTypes)}, null);
            }

            /**
             * Each field is listed with its runtime type name; xmlTableData and
             * bMasterEmptyCellIsSet carry the private flag value.
             */
            public void createFieldData() {
                addFieldData("ChartCells", "ChartCells", "System.Collections.Hashtable", 0x6, null);
                addFieldData("ColumnTitles", "ColumnTitles", "System.Collections.SortedList", 0x6, null);
                addFieldData("RowTitles", "RowTitles", "System.Collections.SortedList", 0x6, null);
                addFieldData("XaxisLabels", "XaxisLabels", "Microsoft.VisualBasic.Collection", 0x6, null);
                addFieldData("YAxisScaleMin", "YAxisScaleMin", "System.Double", 0x6, null);
                addFieldData("YAxisScaleMax", "YAxisScaleMax", "System.Double", 0x6, null);
                addFieldData("XAxisScaleMin", "XAxisScaleMin", "System.Double", 0x6, null);
                addFieldData("XAxisScaleMax", "XAxisScaleMax", "System.Double", 0x6, null);
                addFieldData("XAxisScaleMinDate", "XAxisScaleMinDate", "System.DateTime", 0x6, null);
                addFieldData("XAxisScaleMaxDate", "XAxisScaleMaxDate", "System.DateTime", 0x6, null);
                addFieldData("ZAxisScaleMax", "ZAxisScaleMax", "System.Double", 0x6, null);
                addFieldData("xmlTableData", "xmlTableData", "System.Xml.XmlDocument", 0x1, null);
                addFieldData("bMasterEmptyCellIsSet", "bMasterEmptyCellIsSet", "System.Boolean", 0x1, null);
            }

            public void createReflectionCache() {
                InitReflectionCache(0x3, 0x0);
            }

            protected String[] GetNonPrivateMethodsNames() {
                String[] names = {
                    "GetTableFilename"
                };
                return names;
            }

            protected MethodData[] createMethodData(String methodName) {
                // For GetTableFilename, slot 0 describes the String return value and there are no
                // other parameters.
                if (methodName.equals("gettablefilename")) {
                    MethodData[] datas = new MethodData[1];

                    GenericParameterType[] genParTypes = null;
                    datas[0] = TypeInfo.CreateMethodData(
                            "GetTableFilename", "GetTableFilename",
                            6, 0, null, null, "",
                            new ParameterInfo[]{
                        createParameterInfo(
                        null,
                        "System.String",
                        0, 0, genParTypes)},
                            genParTypes, 0, 0, 0);

                    return datas;
                }

                return null;
            }
        }
    } 
    
    // A reference to the data layer access
    public rdDb9 db9;
    // A reference to the state of the current request
    public rdState st;
    // A reference to the debugging information
    public rdDebug dbug;
    // Flag controls if xAxis data column allows continuous values (linear axis)
    private boolean bXaxisLinear;

    /// <summary>
    /// Constructor clears the linear axis flag
    /// </summary>
    public rdTrellisChart()
    {
        // The flag becomes true only in BuildTrellisChartDefinition, for Line and Scatter types;
        // subMakeChartImages reads it to size cell borders.
        this.bXaxisLinear = false;
    }

    /// <summary>
    /// BuildTrellisChartDefinition builds the definition of the set of charts as a datagrid
    /// </summary>
    /// <param name="eleDef">The chart definition to be converted, passed by reference</param>
    /// <param name="sElementID">The ID value for the definition exported</param>
    /// <returns>The exported XML data grid definition of the set of charts</returns>
    public final XmlElement BuildTrellisChartDefinition(ObjectRefWrapper eleDef, String sElementID)
    {
        // Any exception, checked or not, leaves this method through rethrow unchanged, after the
        // debug start message has been logged.
        try
        {
            // eleTmp and xDoc are boxed so the rdUtility template calls below can take them as
            // by-reference arguments.
            ObjectRefWrapper eleTmp = Boxer.Box(null);
            ObjectRefWrapper xDoc = Boxer.Box(null);

            dbug.AddDebugMessage("Build TrellisChart", "Start", "", null, null);

            // The ID is required because it becomes the per-cell chart's ID and part of the
            // session key for the popup zoom definition.
            if (sElementID.length()==0) throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("TrellisCharts must have an ID value."));

            // The data layer element of the definition; once the rows have been pulled into
            // streamData, its Type is switched to EmptyDataLayer.
            XmlElement eleDataGrid = db9.GetDataLayer((XmlElement) eleDef.getValue());
            String sTrellisChartType = st.sGetAttribute((XmlElement) eleDef.getValue(), "Type", "");
            String sTrellisWidth = st.sGetAttribute((XmlElement) eleDef.getValue(), "TrellisWidth", "");
            st.sGetAttribute((XmlElement) eleDef.getValue(), "TrellisColumnCount", "Auto");
            String sTrellisRowDataColumn = ((XmlElement) eleDef.getValue()).GetAttribute("TrellisRowTitleDataColumn");
            String sTrellisColumnDataColumn = ((XmlElement) eleDef.getValue()).GetAttribute("TrellisColumnTitleDataColumn");
            String sTrellisColumnTitleFormat = ((XmlElement) eleDef.getValue()).GetAttribute("TrellisColumnTitleFormat");
            String sChartWidth = st.sGetAttribute((XmlElement) eleDef.getValue(), "ChartWidth", "");
            // The height goes through Val and then Round, so "250.6" becomes 251. The default "-1"
            // marks the height as unset, and ChartHeight is then left as the template has it.
            int nConvertChartHeight = (int)system.Math.Round(Conversion.Val(st.sGetAttribute((XmlElement) eleDef.getValue(), "ChartHeight", Conversions.ToString$LSystem_String$$$Conversions$I$(-1))));
            // Val turns the width into a plain number string: "120px" becomes "120", and an absent
            // attribute becomes "-1", which later means the width is shared out automatically.
            String sTrellisRowWidth = Conversions.ToString(Conversion.Val(st.sGetAttribute((XmlElement) eleDef.getValue(), "RowTitleWidth", Conversions.ToString$LSystem_String$$$Conversions$I$(-1))));
            String sChartXDataColumn = ((XmlElement) eleDef.getValue()).GetAttribute("ChartXDataColumn");
            String sChartYDataColumn = ((XmlElement) eleDef.getValue()).GetAttribute("ChartYDataColumn");
            String sChartSymbolSize = ((XmlElement) eleDef.getValue()).GetAttribute("ChartSymbolSize");
            String sChartXDataColumnType = ((XmlElement) eleDef.getValue()).GetAttribute("ChartLabelColumnDataType");
            // The function is upper-cased and defaults to SUM, so it always matches
            // rdTrellisData's exact, upper-case comparisons.
            String sAggregateFunction = StringStaticWrapper.ToUpper(st.sGetAttribute((XmlElement) eleDef.getValue(), "AggregateFunction", "SUM"));
            boolean bKeepDataFiles = ((XmlElement) eleDef.getValue()).GetAttribute("KeepDataFiles").equals("True");

            // What type of chart will dictate how the category axis is handled
            // Line and Scatter charts get a linear x axis, all other charts get Categories axis
            if ((sTrellisChartType.equals("Line") || sTrellisChartType.equals("Scatter")))
            {
                this.bXaxisLinear = true;
                if (!sChartXDataColumnType.equals("Date"))
                {
                    sChartXDataColumnType = "Number";
                }

            }

            // One or both of these attributes need to be set
            if (sTrellisWidth.length()==0 && sChartWidth.length() ==0) throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("TrellisCharts must have either the ChartWidth or TrellisWidth attribute set."));
            // The X and Y columns are required because both passes of rdTrellisData read them from
            // every row.
            if (sChartXDataColumn.length()==0) throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The TrellisChart is missing attribute ChartXDataColumn."));

            if (sChartYDataColumn.length()==0) throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The TrellisChart is missing attribute ChartYDataColumn."));

            // Move the data layer into a stream and empty the definition's data layer, then
            // read the stream to build the column titles, row titles and data value shapes under the table
            Stream streamData = db9.xmlGetData((XmlElement) eleDef.getValue(), "DataLayer");
            // The rows are already held in streamData, so marking the grid's data layer empty here
            // happens after the data has been captured.
            eleDataGrid.SetAttribute( "Type", "EmptyDataLayer");

            // Get all the Trellis data
                        rdTrellisData trellisData = new rdTrellisData(st, streamData, sTrellisColumnDataColumn, sTrellisRowDataColumn, sChartXDataColumn, sChartYDataColumn, sChartSymbolSize, sChartXDataColumnType, sAggregateFunction, sTrellisChartType, this.bXaxisLinear, bKeepDataFiles );
                        // streamData is handed to db9.StreamToFile only after rdTrellisData has
                        // finished both passes; after that the stream is closed and disposed.
                        db9.StreamToFile(streamData);

            streamData.Close();
            streamData.Dispose$V$Stream$$();

            // The trellis layout comes from the rdTcTemplate.lgx super-element template, which
            // holds both the division and one chart per trellis Type.
            XmlDocument xtpl = rdUtility.GetSuperElementTemplate("rdChartGrid/rdTcTemplate.lgx", false);
            eleTmp.setValue(xtpl.get_DocumentElement());
            // The definition's template modifiers are applied to the template root first; eleTmp
            // is then reset to the root before the definition modifier files are applied.
            rdUtility.ApplyTemplateModifier(st, dbug, (XmlElement) eleDef.getValue(), eleTmp);
            xDoc.setValue(((XmlElement) eleDef.getValue()).get_OwnerDocument());
            eleTmp.setValue(xtpl.get_DocumentElement());
            rdUtility.ApplyDefinitionModifierFiles(st, dbug, xDoc, eleTmp);

            // Insert the trellis division into the definition
            XmlElement eleDiv = (XmlElement)((XmlNode)(xtpl)).SelectSingleNode(".//Division[@ID='rdDivTrellis']");
            // The template division is imported into the definition's own document and appended
            // under it. A new GUID in its ID keeps each trellis division's ID unique.
            XmlElement eleTrellis = (XmlElement)((XmlElement) eleDef.getValue()).AppendChild(((XmlElement) eleDef.getValue()).get_OwnerDocument().ImportNode(eleDiv, true));
            eleTrellis.SetAttribute("ID", "rdTrellis_" + ObjectStaticWrapper.toString(Guid.NewGuid()));
            // Create the chartcell Datatable and all the columns for this chart
            XmlElement eleTrellisTable = (XmlElement)((XmlNode)(eleTrellis)).SelectSingleNode(".//DataTable");
            // The chart template is picked by Type: Bar selects Chart[@ID='TrellisBar']. An
            // unknown or empty Type finds nothing and fails just below, after the data has already
            // been read.
            XmlElement eleChartTemplate = (XmlElement)((XmlNode)(xtpl)).SelectSingleNode("//Chart[@ID='Trellis" + sTrellisChartType + "']");

            if (Information.IsNothing(eleChartTemplate)) throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Missing or invalid TrellisChart Type attribute."));

            // With no cells, the table is dropped and the chart template is used alone with fixed
            // borders, no 3D, an empty data layer and the definition's ZeroRowsMessage, if there
            // is one. Because the cell count is zero, the template is not removed afterward.
            if (trellisData.ChartCells.get_Count() == 0)
            {
                // No data so just use a regular nodata message
                eleTrellisTable.get_ParentNode().RemoveChild(eleTrellisTable);
                eleChartTemplate = (XmlElement)((XmlNode)(eleTrellis)).AppendChild(((XmlElement) eleDef.getValue()).get_OwnerDocument().ImportNode(eleChartTemplate, true));
                eleChartTemplate.SetAttribute("BorderLeft",  Conversions.ToString$LSystem_String$$$Conversions$I$(1));
                eleChartTemplate.SetAttribute("BorderRight",  Conversions.ToString$LSystem_String$$$Conversions$I$(2));
                eleChartTemplate.SetAttribute("BorderTop",   Conversions.ToString$LSystem_String$$$Conversions$I$(1));
                eleChartTemplate.SetAttribute("BorderBottom",Conversions.ToString$LSystem_String$$$Conversions$I$( 2) );
                eleChartTemplate.SetAttribute("D3",  Conversions.ToString$LSystem_String$$$Conversions$I$(0) );
                ((XmlElement)(((XmlNode)(eleChartTemplate)).SelectSingleNode("DataLayer"))).SetAttribute("Type", "EmptyDataLayer");

                // Copy the ZeroRowsMessage of the trellis into the chart
                XmlElement eleNoRecTrellis = (XmlElement)((XmlElement) eleDef.getValue()).SelectSingleNode("ZeroRowsMessage");
                if (Information.IsNothing(eleNoRecTrellis)==false) ((XmlNode)(eleChartTemplate)).AppendChild(((XmlElement) eleDef.getValue()).get_OwnerDocument().ImportNode(eleNoRecTrellis, true));

            }
            else
            {
                // Fill in the table's data file name
                ((XmlAttribute)((XmlNode)(eleTrellisTable)).SelectSingleNode("DataLayer/@XMLFile")).set_Value(trellisData.GetTableFilename());

                // remove the row title column if a TrellisRowTitleDataColumn was not declared
                if (sTrellisRowDataColumn.length()==0) sTrellisRowWidth = Conversions.ToString$LSystem_String$$$Conversions$I$(0);

                // The row title column is removed when its width is 0, which also happens when no
                // TrellisRowTitleDataColumn was given. Otherwise the definition's
                // TrellisRowTitleClass and TrellisRowTitleFormat are copied onto it.
                XmlElement eleDataTableColumnTitle = (XmlElement)((XmlNode)(eleTrellisTable)).SelectSingleNode("DataTableColumn[@ID='rdRowTitleColumn']");

                if ((Information.IsNothing(eleDataTableColumnTitle)==false))
                {
                    // The width string is always numeric here, since it came from Val or was set
                    // to "0" just above.
                    if (Conversions.ToDouble(sTrellisRowWidth) != 0.0)
                    {
                        if (((XmlElement) eleDef.getValue()).HasAttribute("TrellisRowTitleClass") )
                        {
                            eleDataTableColumnTitle.SetAttribute("Class", ((XmlElement) eleDef.getValue()).GetAttribute("TrellisRowTitleClass"));
                        }
                        if (((XmlElement) eleDef.getValue()).HasAttribute("TrellisRowTitleFormat") )
                        {
                            XmlElement eleLabelTitleFormat = (XmlElement)((XmlNode)(eleDataTableColumnTitle)).SelectSingleNode("Label[@ID='rdRowTitle']");
                            if (Information.IsNothing( eleLabelTitleFormat)==false)
                            {
                                eleLabelTitleFormat.SetAttribute("Format", ((XmlElement) eleDef.getValue()).GetAttribute("TrellisRowTitleFormat"));
                            }
                        }

                    }
                    else
                    {
                        // After the column is removed, the width is also set to 0 so the
                        // column-width arithmetic below leaves no room for it.
                        eleDataTableColumnTitle.get_ParentNode().RemoveChild(eleDataTableColumnTitle);
                        sTrellisRowWidth = Conversions.ToString$LSystem_String$$$Conversions$I$(0);
                    }
                }

                // The chart width comes from the TrellisWidth split over the columns, else from ChartWidth
                int nTrellisColumnWidth;
                // With TrellisWidth 800, three columns and an automatic row title width (-1), each
                // column and the row title column get round(800/4) = 200. With RowTitleWidth 120,
                // each column gets round((800-120)/3) = 227. Without TrellisWidth, ChartWidth is
                // used directly.
                if (sTrellisWidth.length()!=0 )   {
                    eleTrellisTable.SetAttribute("Width", sTrellisWidth);
                    eleTrellisTable.SetAttribute("WidthScale", "px");

                    if (Conversions.ToDouble(sTrellisRowWidth ) == -1.0){
                        // The row title column gets an equal share of the trellis width
                        nTrellisColumnWidth = (int)system.Math.Round((double) Conversions.ToInteger(sTrellisWidth) / (trellisData.ColumnTitles.get_Count() +1));
                        sTrellisRowWidth = Conversions.ToString$LSystem_String$$$Conversions$I$(nTrellisColumnWidth);

                    }
                    else
                    {
                        // The rest of the trellis width after the row title column is split over the columns
                        nTrellisColumnWidth = (int)system.Math.Round((double)(int)system.Math.Round(Conversions.ToDouble(sTrellisWidth) - Conversions.ToDouble(sTrellisRowWidth))
                                                 / trellisData.ColumnTitles.get_Count());
                    }

                }else{
                    nTrellisColumnWidth = (int)system.Math.Round(Conversion.Val(sChartWidth));
                }

                // No chart is made narrower than 40 pixels, however many columns share the trellis
                // width.
                int nChartWidth = system.Math.Max(nTrellisColumnWidth, 40);

                // The width stays -1 only when no TrellisWidth was given and the row title width
                // was left automatic; in that case the first DataTableColumn keeps its template
                // width.
                if (Conversions.ToDouble(sTrellisRowWidth) != -1.0)
                {
                    ((XmlElement)(((XmlNode)(eleTrellisTable)).SelectSingleNode("DataTableColumn"))).SetAttribute("Width", sTrellisRowWidth);
                }

                // Copy the table attributes of the definition to the Table element
                IEnumerator attributeEnumerator = ((XmlElement) eleDef.getValue()).SelectNodes("@Class | @TableBorder | @Caption | @CaptionClass | @TrellisColumnTitleClass | @CellSpacing").GetEnumerator();
                // Names are rewritten by first changing "Title" to "Header" and then removing
                // "Trellis": TrellisColumnTitleClass becomes ColumnHeaderClass. Class,
                // TableBorder, Caption, CaptionClass and CellSpacing pass through unchanged.
                while (attributeEnumerator.MoveNext()) {
                    XmlAttribute att = (XmlAttribute)attributeEnumerator.get_Current();
                    eleTrellisTable.SetAttribute(StringStaticWrapper.Replace(StringStaticWrapper.Replace(att.get_Name(),"Title", "Header"),"Trellis", ""), att.get_Value());
                } 

                // This is the prototype chart column. The definition's Action is copied into its
                // Image, then the prototype is detached and one clone is added for each column
                // title.
                XmlElement eleDataTableColumn = (XmlElement)((XmlNode)(eleTrellisTable)).SelectSingleNode("DataTableColumn[@ID='rdChartColumn']");

                XmlElement eleAction = (XmlElement)((XmlElement) eleDef.getValue()).SelectSingleNode("Action");
                if (Information.IsNothing(eleAction)==false)
                {
                    XmlElement eleImage = (XmlElement)((XmlNode)(eleDataTableColumn)).SelectSingleNode(".//Image");
                    ((XmlNode)(eleImage)).AppendChild(eleImage.get_OwnerDocument().ImportNode(eleAction, true));
                }

                // Detaching the prototype means only the indexed clones made below remain in the
                // table.
                eleDataTableColumn.get_ParentNode().RemoveChild(eleDataTableColumn);

                // Add the column definition to the template xsl for each chart column title
                String sTitleText = "";
                // k counts the column titles in the same sorted order that rdTrellisData used for
                // its indexed table attributes, so column k reads rdChartFilename_k.
                int k = 0;
                IEnumerator columnEnumerator = IEnumerableStaticWrapper.GetEnumerator(trellisData.ColumnTitles.get_Values());
                while (columnEnumerator.MoveNext()) {
                    String sColumnTitle = Conversions.ToString(columnEnumerator.get_Current());
                    sTitleText = sColumnTitle;
                    // With a TrellisColumnTitleFormat the header shows the formatted title;
                    // without one it shows the raw title.
                    if (sTrellisColumnTitleFormat.length()!=0) sTitleText = rdUtility.sFormatValue(sColumnTitle, sTrellisColumnTitleFormat, true, false);

                    // The detached prototype is imported as a deep copy, so every column starts
                    // from the same Image and Action setup.
                    XmlElement eleChartColumn = (XmlElement)((XmlNode)(eleTrellisTable)).AppendChild(((XmlElement) eleDef.getValue()).get_OwnerDocument().ImportNode(eleDataTableColumn, true));
                    eleChartColumn.SetAttribute("Header", sTitleText);

                    // Referencing the file column
                    XmlElement eleImageCaption = (XmlElement)((XmlNode)(eleChartColumn)).SelectSingleNode("Image");
                    // Column 1 gets the caption "@Data.rdChartFilename_1~", which picks up that
                    // column's image file name from each table row.
                    eleImageCaption.SetAttribute("Caption", "@Data.rdChartFilename_" + Conversions.ToString$LSystem_String$$$Conversions$I$(k) + "~");
                    if (((XmlElement) eleDef.getValue()).HasAttribute("Tooltip") ) eleImageCaption.SetAttribute("Tooltip", ((XmlElement) eleDef.getValue()).GetAttribute("Tooltip"));
                    if (((XmlElement) eleDef.getValue()).HasAttribute("AltText") )
                        eleImageCaption.SetAttribute("AltText", ((XmlElement) eleDef.getValue()).GetAttribute("AltText"));

                    // Repoint the PopupZoom and add the Column title's index #
                    XmlAttribute attsAction = (XmlAttribute)((XmlNode)(eleImageCaption)).SelectSingleNode("Action/LinkParams/@rdColumnTitle");
                    // The zoom link parameter is repointed to this column's indexed title, for
                    // example "@Data.rdColumnTitle_1~" for k = 1.
                    if ((Information.IsNothing(attsAction)==false))
                    {
                        attsAction.set_Value("@Data.rdColumnTitle_" + Conversions.ToString$LSystem_String$$$Conversions$I$(k) + "~");
                    }

                    attsAction = (XmlAttribute)((XmlNode)(eleImageCaption)).SelectSingleNode("Action/Target[@ID='PopupZoom']/@Link");
                    // The PopupZoom link text has rdColumnTitle and rdDataFilename replaced by
                    // rdColumnTitle_k and rdDataFilename_k, so each column's zoom refers to its
                    // own cell.
                    if ((Information.IsNothing(attsAction)==false))
                        attsAction.set_Value(StringStaticWrapper.Replace(StringStaticWrapper.Replace( attsAction.get_Value(), "rdColumnTitle", "rdColumnTitle_" + Conversions.ToString$LSystem_String$$$Conversions$I$(k)),"rdDataFilename", "rdDataFilename_" + Conversions.ToString$LSystem_String$$$Conversions$I$(k)));

                    // k moves on once for each column title, so the indexes stay in step with the
                    // table attributes.
                    k = k + 1;
                } 

                // Copy the chart attributes of the definition to the ChartTemplate element
                IEnumerator chartAttributeEnumerator = ((XmlElement) eleDef.getValue()).SelectNodes("@ChartTrendLine | @BackgroundColor | @BarShading | @BarShape | @BorderColor | @ChartSymbol | @ChartSymbolSize | @Color | @D3 | @GridHorizontalColor | @LineColorDataColumn | @LineWidth | @MaxLabelLength | @Transparency | @WallpaperImage | @XAxisTitle | @YAxisTitle").GetEnumerator();
                // The listed chart attributes are copied by name onto the chart template and
                // overwrite any template values with the same name.
                while (chartAttributeEnumerator.MoveNext())
                {
                    XmlAttribute att = (XmlAttribute)chartAttributeEnumerator.get_Current();
                    eleChartTemplate.SetAttribute(att.get_Name(), att.get_Value());
                } 

                // Copy the chart child elements of the definition into the chart template
                IEnumerator childEnumerator = ((XmlElement) eleDef.getValue()).SelectNodes("ChartTrendLine | FormatLabel | FormatData").GetEnumerator();
                // TrellisLine, FormatLabel and FormatData children are imported as deep copies, so
                // every per-cell clone inherits them.
                while (childEnumerator.MoveNext())
                {
                    XmlElement eleChartChild = (XmlElement)childEnumerator.get_Current();
                    ((XmlNode)(eleChartTemplate)).AppendChild( eleChartTemplate.get_OwnerDocument().ImportNode(eleChartChild, true));
                } 

                // The computed width, already at least 40, becomes the base width that
                // subMakeChartImages widens cell by cell.
                eleChartTemplate.SetAttribute("ChartWidth", Conversions.ToString$LSystem_String$$$Conversions$I$(nChartWidth));
                // A height of -1 means no ChartHeight was given, and the template's own height is
                // kept.
                if (nConvertChartHeight != -1)
                {
                    eleChartTemplate.SetAttribute("ChartHeight", Conversions.ToString$LSystem_String$$$Conversions$I$(nConvertChartHeight));
                }

                // Set the Aggregate function if defined
                if (sAggregateFunction.length()!=0)
                {
                    // The group aggregate, when the template has one, gets the same upper-case
                    // function that rdTrellisData used for its aggregates.
                    XmlElement eleAggregate = (XmlElement)((XmlNode)(eleChartTemplate)).SelectSingleNode(".//GroupAggregateColumn");
                    if ((Information.IsNothing(eleAggregate)==false))
                    {
                        eleAggregate.SetAttribute("AggregateFunction", sAggregateFunction);
                    }
                }

                // Set the Y axis bounds of the template chart's DataScale from the data
                XmlElement eleScale = (XmlElement)((XmlNode)(eleChartTemplate)).SelectSingleNode("DataScale");
                // Every cell shares one Y scale. A minimum still at positive infinity means no
                // value was tracked, and the DataScale is removed; otherwise the data bounds are
                // set and the definition's Y format is applied or any template format is removed.
                if ((Information.IsNothing(eleScale)==false))
                {
                    if (trellisData.YAxisScaleMin == Double.POSITIVE_INFINITY)
                    {
                        // No chart values were set so get rid of the chart's datascale
                        eleScale.get_ParentNode().RemoveChild(eleScale);
                    }
                    else
                    {
                        eleScale.SetAttribute("ScaleLowerBound", Conversions.ToString(trellisData.YAxisScaleMin));
                        eleScale.SetAttribute("ScaleUpperBound", Conversions.ToString(trellisData.YAxisScaleMax));

                        if (StringStaticWrapper.IsNullOrEmpty(((XmlElement) eleDef.getValue()).GetAttribute("rdChartYaxisFormat"))==false )
                        {
                            eleScale.SetAttribute("Format", ((XmlElement) eleDef.getValue()).GetAttribute("rdChartYaxisFormat"));
                        }
                        else
                        {
                            eleScale.RemoveAttribute("Format");
                        }
                    }
                }

                // Set default XAxis bounds for linear charts
                if (this.bXaxisLinear)
                {
                    // Each linear cell gets the same X range. The LabelScale is removed only when
                    // neither a date nor a number bound was recorded. Dates use LinearTime;
                    // numbers use LinearNumeric, with the definition's X format or, if there is no
                    // FormatLabel child, the "mp" format.
                    XmlElement eleLabelScale = (XmlElement)((XmlNode)(eleChartTemplate)).SelectSingleNode("LabelScale");
                    if ((Information.IsNothing(eleLabelScale)==false))
                    {

                        if ( (DateTime.Compare (trellisData.XAxisScaleMinDate, DateTime.MaxValue) == 0) && (trellisData.XAxisScaleMin == Double.POSITIVE_INFINITY) )
                        {
                            // No LabelScale data was set so get rid of the label scale
                            eleLabelScale.get_ParentNode().RemoveChild(eleLabelScale);
                        }
                        else
                        {
                            if ((sChartXDataColumnType.equals("Date")))
                            {
                                eleLabelScale.SetAttribute("ScaleLowerBound", trellisData.XAxisScaleMinDate.ToString("yyyy-MM-ddTHH:mm:sszzzzzz"));
                                eleLabelScale.SetAttribute("ScaleUpperBound", trellisData.XAxisScaleMaxDate.ToString("yyyy-MM-ddTHH:mm:sszzzzzz"));
                                eleLabelScale.SetAttribute("ScalingMode", "LinearTime");
                            }
                            else
                            {
                                eleLabelScale.SetAttribute("ScaleLowerBound", Conversions.ToString( trellisData.XAxisScaleMin));
                                eleLabelScale.SetAttribute("ScaleUpperBound", Conversions.ToString(trellisData.XAxisScaleMax));
                                eleLabelScale.SetAttribute("ScalingMode", "LinearNumeric");
                                if (StringStaticWrapper.IsNullOrEmpty(((XmlElement) eleDef.getValue()).GetAttribute("rdChartXaxisFormat")) == false)
                                {
                                    eleLabelScale.SetAttribute("Format", ((XmlElement) eleDef.getValue()).GetAttribute("rdChartXaxisFormat"));
                                }
                                else
                                {
                                    if (Information.IsNothing(((XmlNode)(eleChartTemplate)).SelectSingleNode("FormatLabel")) == true) eleLabelScale.SetAttribute("Format", "mp");
                                }
                            }
                        }
                    }

                    // The sort filter uses the X axis data type unless it is Text
                    if (sChartXDataColumnType.equals("Text") == false)
                    {
                        // In this linear branch the type was already forced to Date or Number, so
                        // the sort filter gets that type whenever the template has one.
                        XmlElement eleDataFilter = (XmlElement)((XmlNode)(eleChartTemplate)).SelectSingleNode("DataLayer/SortFilter");
                        if ((Information.IsNothing(eleDataFilter)==false))
                        {
                            eleDataFilter.SetAttribute("DataType", sChartXDataColumnType);
                        }

                    }

                    // Use a calculated column to build symbol size; the largest symbol is
                    // half the chart height for the largest value in the data
                    if (sChartSymbolSize.length()!=0)
                    {
                        // Symbol sizes are scaled by half the chart height divided by the largest
                        // Z value. With height 200 and Z maximum 50 the factor is 2, so a value of
                        // 50 draws at 100, half the height.
                        XmlElement eleCC = (XmlElement)(((XmlElement)(((XmlNode)(eleChartTemplate)).SelectSingleNode("DataLayer")))).AppendChild(eleChartTemplate.get_OwnerDocument().CreateElement("CalculatedColumn"));
                        eleCC.SetAttribute("Formula", "@Data." + sChartSymbolSize + "~ * " + Conversions.ToString((float) (Conversion.Val(st.sGetAttribute(eleChartTemplate, "ChartHeight", "")) * 0.5 / trellisData.ZAxisScaleMax)));
                        eleCC.SetAttribute("ID", "rdSymbolSize");
                        eleChartTemplate.SetAttribute("ChartSymbolSize", "rdSymbolSize");
                    }
                }

                // Set the new (copy) chart ID
                eleChartTemplate.SetAttribute("ID", sElementID);

                // Build the chart image of every cell
                this.subMakeChartImages(eleChartTemplate, trellisData, bKeepDataFiles);

            }

            // Remove the chart template when charts were built and keep its definition in the session for the popup zoom
            if (trellisData.ChartCells.get_Count() != 0) eleChartTemplate.get_ParentNode().RemoveChild(eleChartTemplate);

            // The finished chart template is stored in the session under "rdCgChartDef-" plus the
            // ID only when the definition sits in a ChartGrid that has a ChartGridPopupZoom.
            if ( (Information.IsNothing (((XmlElement) eleDef.getValue()).SelectSingleNode("ancestor::ChartGrid/ChartGridPopupZoom")) == false )) {
                HttpContext.get_Current().get_Session().set_Item("rdCgChartDef-" + sElementID, ((XmlNode)(eleChartTemplate)).get_OuterXml());
            }

            dbug.AddDebugMessage("", "TrellisChart Table Definition", "View Definition", eleTrellis, null);
            dbug.AddDebugMessage("Build TrellisChart", "Done", "", null, null);

            // Returns the trellis division, which has already been appended into the definition;
            // the chart template is no longer in it when cells were built.
            return eleTrellis;

        }
        catch(Throwable ex)
        {
            // Rethrow keeps the original exception type and stack.
            throw rethrow(ex);
        }
    } 

    // Create all the ChartImages (charts) for the parameters in the ChartCells list
    private final void subMakeChartImages(XmlElement eleChart, rdTrellisData rb, boolean bKeepDataFiles)
    {
        // One 800 by 800 prototype is rendered first only to measure borders. Its image is deleted
        // afterward, and the measured borders size the axis cells of the real charts.
        dbug.AddDebugMessage("", "Create temp prototype chart", "", null, null);
        // The prototype cell is the one for the first sorted column and first sorted row. It
        // always exists, because the caller only gets here when cells exist and the grid was
        // completed.
        rdTrellisChartCell crs = (rdTrellisChartCell)rb.ChartCells.get_Item(rb.ColumnTitles.GetKey(0) + "|" + rb.RowTitles.GetKey(0));
        File.Delete(crs.ImageFilename);

        // The clone is appended beside the template so it sits in the same document while being
        // built, and it is removed right after rendering.
        XmlElement eleProtoChart = (XmlElement)eleChart.get_ParentNode().AppendChild( eleChart.CloneNode(true));
        eleProtoChart.SetAttribute("ChartHeight", "800");
        eleProtoChart.SetAttribute("ChartWidth", "800");
        crs.BuildChart(eleProtoChart);
        // The prototype image is deleted, and the real chart for this cell is rendered to the same
        // path in the loop below.
        File.Delete(crs.ImageFilename);
        eleProtoChart.get_ParentNode().RemoveChild(eleProtoChart);

        int nChartBorderLeft = crs.BorderLeft;
        int nChartBorderBottom = crs.BorderBottom;
        // The base size comes from the finished template: the width set by
        // BuildTrellisChartDefinition and the height given by the definition or the template.
        int nChartWidth = (int)system.Math.Round(Conversion.Val(st.sGetAttribute(eleChart, "ChartWidth", "")));
        int nChartHeight = (int)system.Math.Round(Conversion.Val(st.sGetAttribute(eleChart, "ChartHeight", "")));

        IEnumerator cellEnumerator = IEnumerableStaticWrapper.GetEnumerator(rb.ChartCells.get_Values());
        while (cellEnumerator.MoveNext()) {
            crs = (rdTrellisChartCell)cellEnumerator.get_Current();
            // The cell counts as first column or bottom row by matching its titles against the
            // first sorted column key and the last sorted row key.
            boolean bChartColumn1 = crs.ChartColumnTitle.equals(rb.ColumnTitles.GetKey(0));
            boolean bChartRowBottom = crs.ChartRowTitle.equals(rb.RowTitles.GetKey(rb.RowTitles.get_Count()- 1));

            // Each cell renders from a fresh deep clone, so size changes for one cell never carry
            // over to the next.
            XmlElement parentChartCell = (XmlElement)eleChart.get_ParentNode().AppendChild(eleChart.CloneNode(true));

            // Pie charts keep the borders of the template
            if (eleChart.GetAttribute("Type").equals("Pie") == false)
            {
                // Check the width of the chart and adjust if possible.
                // The 1st column gets the extra room for the y axis label and the bottom row gets room at the bottom for the xaxis label
                int nThisRowHeight = nChartHeight;
                int nThisRowWidth = nChartWidth;
                // Default right and bottom borders; the bottom row replaces the bottom border with
                // the measured one.
                int nThisRightWidth = 3;
                int nThisBottomHeight = 6;
                int nThisLeftWidth = 0;
                // The first column gets the measured left border for the Y axis labels. Other
                // columns get 6 on a linear axis, where longer numbers need room, or 1 on a
                // category axis.
                if ((bChartColumn1 == true)) {
                    nThisLeftWidth = nChartBorderLeft;
                }
                else if (this.bXaxisLinear == true) {
                    // Numeric X axes needs room at the left for the longer number (axis labels)
                    nThisLeftWidth += 6;
                }
                else {
                    nThisLeftWidth += 1;
                }
                if ((bChartRowBottom == true)) {
                    nThisBottomHeight = nChartBorderBottom;
                }

                // Linear charts get 3 more pixels on the right and in width so the last value
                // label of the scale can run past the plot.
                if (this.bXaxisLinear == true) {
                    // Let the value scale be off the right edge
                    nThisRightWidth += 3;
                    nThisRowWidth += 3;
                }

                // For a 200 by 150 base, measured borders of 45 left and 30 bottom, linear, first
                // column and bottom row: left 45, right 6, width 200+3+45 = 248, height 150+30 =
                // 180.
                nThisRowWidth += nThisLeftWidth;
                nThisRowHeight += nThisBottomHeight;

                // Widen bar charts so each X axis value gets at least 10 pixels
                if ((Operators.CompareString(parentChartCell.GetAttribute("XYChartType"), "Bar", false) == 0) && (nThisRowWidth - nThisLeftWidth - nThisRightWidth) < (crs.ChartXAxisValuesAdded.get_Count() * 10))
                {
                    // A bar cell whose plot area is too small for 10 pixels per X value is
                    // widened. With 30 values, left 1 and right 3, width 201 leaves 197 < 300, so
                    // the width becomes 304.
                    nThisRowWidth = nThisLeftWidth + nThisRightWidth + (crs.ChartXAxisValuesAdded.get_Count() * 10);
                }
                // The computed size and borders are written onto the clone only; the template
                // keeps its base values for the next cell.
                parentChartCell.SetAttribute("ChartWidth", Conversions.ToString$LSystem_String$$$Conversions$I$(nThisRowWidth));
                parentChartCell.SetAttribute("ChartHeight", Conversions.ToString$LSystem_String$$$Conversions$I$(nThisRowHeight));
                parentChartCell.SetAttribute("BorderLeft", Conversions.ToString$LSystem_String$$$Conversions$I$(nThisLeftWidth));
                parentChartCell.SetAttribute("BorderRight", Conversions.ToString$LSystem_String$$$Conversions$I$(nThisRightWidth));
                parentChartCell.SetAttribute("BorderBottom", Conversions.ToString$LSystem_String$$$Conversions$I$(nThisBottomHeight));
            }

            // One debug message names each cell, and another holds its full chart definition for
            // viewing.
            dbug.AddDebugMessage("", "Create chart for cell", "row:" + crs.ChartRowTitle + " - column:" + crs.ChartColumnTitle, null, null);
            dbug.AddDebugMessage("", "Chart definition", "View Definition", parentChartCell, null);

            // BuildChart first repoints the clone's data layer to this cell's file, so every clone
            // renders only its own cell's rows.
            crs.BuildChart(parentChartCell);

            // The clone is removed after rendering so the definition returned to the caller holds
            // none of the per-cell charts.
            parentChartCell.get_ParentNode().RemoveChild(parentChartCell);
            // Data files are deleted after use unless KeepDataFiles is set; in that case the
            // table's rdDataFilename_k attributes still point to them.
            if (!(bKeepDataFiles )) {
                File.Delete(crs.DataFilename);
            }
        } 
    } 

    /**
     * Serialization hook for the outer class: default fields first, then the FormatterServices
     * event with this type's Class, and failures are rethrown unchanged.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, ((classRef == null) ? classRef = Class.forName("brateBex.rdTrellisChart") : classRef));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Runtime-facing constructor that leaves bXaxisLinear and the three collaborator fields unset.
     */
    public rdTrellisChart(ITypeable typeable) {
        super(typeable);
    }

    // Throws any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast disappears after type erasure, so any Throwable, checked ones included,
        // is thrown as it is. The RuntimeException return type only lets callers write "throw
        // rethrow(ex)"; the method never returns.
        throw (T) thrown;
    }

    /**
     * Holds the Class object for the outer type; it is loaded on first use by _GetType or
     * writeObject.
     */
    private static Class classRef;

    /**
     * Returns the outer type's metadata only on an exact class match and null for subclasses.
     */
    public Type _GetType() throws ClassNotFoundException {
        if (classRef == null) {
            classRef = Class.forName("brateBex.rdTrellisChart");
        }
        return classRef == this.getClass() ? __Attrib._INSTANCE : null;
    }

    final public static long serialVersionUID = 13303790L;

    final public static long versionSignature = 1355918497L;

    /**
     * Reflection metadata for the outer class: its type with two nested types, a parameterless
     * constructor, four fields, and one public and one private method.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            // The nested type names use the runtime plus-sign form and must match those registered
            // by each nested __Attrib.
            addTypeData("brateBex.rdTrellisChart", "brateBex", 1, null, null,
                    new String[]{"brateBex.rdTrellisChart+rdTrellisData", "brateBex.rdTrellisChart+rdTrellisChartCell"});
            addBaseType("System.Object");
        }

        public void createConstructorData() {
            addConstructorData(".ctor", 0x1806, 0x0, null, null,
                    new ParameterInfo[]{null}, null);
        }

        public void createFieldData() {
            addFieldData("db9", "db9", "brateBex.rdDb9", 0x6, null);
            addFieldData("st", "st", "brateBex.rdState", 0x6, null);
            addFieldData("dbug", "dbug", "brateBex.rdDebug", 0x6, null);
            addFieldData("bXaxisLinear", "bXaxisLinear", "System.Boolean", 0x1, null);
        }

        /**
         * subMakeChartImages is listed apart from the public method names so reflection can still
         * describe it.
         */
        protected String[] GetPrivateMethodsNames() {
            String[] names = {
                "subMakeChartImages"
            };
            return names;
        }

        protected String[] GetNonPrivateMethodsNames() {
            String[] names = {
                "BuildTrellisChartDefinition"
            };
            return names;
        }

        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("buildtrellischartdefinition")) {
                MethodData[] datas = new MethodData[1];

                GenericParameterType[] genParTypes = null;
                // Slot 0 describes the XmlElement return value; eleDef is an ObjectRefWrapper on
                // the Java side, and its entry carries its own flag value.
                datas[0] = TypeInfo.CreateMethodData(
                        "BuildTrellisChartDefinition",
                        "BuildTrellisChartDefinition",
                        3, 0, null, null, "",
                        new ParameterInfo[]{
                    createParameterInfo(
                    null,
                    "System.Xml.XmlElement",
                    0, 0, genParTypes),
                    createParameterInfo(
                    "eleDef",
                    "System.Xml.XmlElement",
                    1, 0x8000, genParTypes),
                    createParameterInfo(
                    "sElementID",
                    "System.String",
                    2, 0, genParTypes)},
                        genParTypes, 0, 0, 0);

                return datas;
            }
            // subMakeChartImages is described with three parameters; the second is named
            // trellisData here, while the Java parameter is rb.
            if (methodName.equals("submakechartimages")) {
                MethodData[] datas = new MethodData[1];

                GenericParameterType[] genParTypes = null;
                datas[0] = TypeInfo.CreateMethodData(
                        "subMakeChartImages", "subMakeChartImages",
                        1, 0, null, null, "",
                        new ParameterInfo[]{
                    null,
                    createParameterInfo(
                    "eleChart",
                    "System.Xml.XmlElement",
                    1, 0, genParTypes),
                    createParameterInfo(
                    "trellisData",
                    "brateBex.rdTrellisChart+rdTrellisData",
                    2, 0, genParTypes),
                    createParameterInfo(
                    "bKeepDataFiles",
                    "System.Boolean",
                    3, 0, genParTypes)},
                        genParTypes, 0, 0, 1);

                return datas;
            }

            return null;
        }
    }
}
