/*
 * Rewrites a chart definition held as XML so that each eligible series, marker band or marker line
 * is repeated once per crosstab column found on the first data row. ConvertToCrosstabChart runs
 * the whole job in order. It moves Whiskers series, maps each series' data-column attributes onto
 * crosstab column patterns via GetCrosstabColumn, and marks the rewritten elements with
 * rdCrosstabRepeat="True". It then clones each marked element for every rdCrosstabColumn-N
 * attribute, deletes the marked originals, and has ReorderSeries interleave the series by type.
 * The definition element travels through an ObjectRefWrapper, because the element may be replaced
 * and the caller must receive the new one.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.List_1;
import system.Collections.Generic.List_1$Enumerator;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Security.SecurityElement;
import system.Text.RegularExpressions.Capture;
import system.Text.RegularExpressions.Match;
import system.Text.RegularExpressions.MatchCollection;
import system.Text.RegularExpressions.Regex;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNodeList;

/**
 * Holds the debug logger and the state helper given at construction; ConvertToCrosstabChart uses
 * both, and the other instance methods use neither.
 */
public class ChartCanvasCrosstab extends system.Object implements ITypeableImplementable, Cloneable {

    /**
     * Cached Class object for this type, filled lazily on first use by _GetType or writeObject.
     */
    private static Class refClass;
    private rdDebug debug;
    private rdState state;
    /**
     * Java serialization version identifier for this class.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Returns the shared __Attrib type descriptor only when the runtime class is exactly this one,
     * so any subclass gets null; Class.forName runs once, and later calls read the cached
     * refClass.
     */
    public Type _GetType() throws ClassNotFoundException {
        Class clazz = refClass != null ? refClass : (refClass = Class.forName("brateBex.ChartCanvasCrosstab"));
        boolean flag = clazz.equals(this.getClass());
        return flag ? ChartCanvasCrosstab.__Attrib._INSTANCE : null;
    }

    /**
     * Unwraps the two references and casts them, so a wrapper holding anything other than the
     * expected types fails here with a ClassCastException rather than later.
     */
    public ChartCanvasCrosstab(ObjectRefWrapper dbug, ObjectRefWrapper st) {
        this.debug = null;
        this.state = null;
        this.debug = (rdDebug) dbug.getValue();
        this.state = (rdState) st.getValue();
    }

    /**
     * Reads the definition through eleDefinitionRef each time it is needed, because the token
     * rewrite below can put a rebuilt element in its place. Only item 0 of dataRows is used as the
     * reference row; the parameter is then reused to hold the nodes selected from the definition.
     * Any failure, including the unsupported-type exception, is rethrown unchanged through
     * rethrow.
     */
    public final void ConvertToCrosstabChart(ObjectRefWrapper eleDefinitionRef, XmlNodeList dataRows) {
        try {
            // These two enumerators are overwritten in the cloning loop, where they walk the token
            // list for the set-value pass and for the index pass.
            List_1$Enumerator setValueEnumerator = new List_1$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.List`1+Enumerator[System.String]",
                    __Attrib._INSTANCE, 0));
            List_1$Enumerator indexEnumerator = new List_1$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.List`1+Enumerator[System.String]",
                    __Attrib._INSTANCE, 0));
            this.debug.LogDebugMessage("", "Processing CrosstabFilter Started", "", null, null);
            // The first data row supplies every column lookup: it decides which names exist, which
            // fallback X column to use, and how many clones are made.
            XmlElement dataRow = (XmlElement) dataRows.get_ItemOf(0);
            if (Operators.CompareString(((XmlElement) eleDefinitionRef.getValue()).get_Name(), "ChartCanvas", false) == 0) {
                // Move each Whiskers series behind the series that follows it.
                int visited = 0;
                // Whiskers series are matched at any depth below the canvas, not only as direct
                // children.
                XmlNodeList nodes = ((XmlElement) eleDefinitionRef.getValue()).SelectNodes(".//Series[@Type='Whiskers']");
                IEnumerator enumerator = null;
                try {
                    enumerator = nodes.GetEnumerator();
                    while (enumerator.MoveNext()) {
                        XmlElement childElement = (XmlElement) enumerator.get_Current();
                        // Counts the elements handled, so that the check further down can end the
                        // loop once the count reaches the size the node list reports.
                        visited = OverflowArithmetics.add(visited, 1);
                        XmlElement nextSibling = (XmlElement) childElement.get_NextSibling();
                        if (!Information.IsNothing(nextSibling)
                                && Operators.CompareString(nextSibling.get_Name(), "Series", false) == 0) {
                            // InsertAfter with a node already in the tree moves it, so a Whiskers
                            // series followed by Series B ends up as B, Whiskers. A Whiskers
                            // series whose next sibling is not a Series stays in place.
                            childElement.get_ParentNode().InsertAfter(childElement, nextSibling);
                        }
                        if (visited == nodes.get_Count()) {
                            break;
                        }
                    }
                } finally {
                    if (enumerator instanceof IDisposable) {
                        ((IDisposable) enumerator).Dispose();
                    }
                }
            }
            // For a whole canvas, only series, marker bands and marker lines without a DataLayer
            // child are processed. Any other definition, such as a single Series, selects itself
            // through ".".
            String xpath = (Operators.CompareString(((XmlElement) eleDefinitionRef.getValue()).get_Name(), "ChartCanvas", false) == 0)
                    ? ".//Series[not(DataLayer)]|.//MarkerBand[not(DataLayer)]|.//MarkerLine[not(DataLayer)]"
                    : ".";
            // The same xpath is re-run after each phase, so every later pass sees the current
            // tree, including rebuilt or cloned elements.
            dataRows = ((XmlElement) eleDefinitionRef.getValue()).SelectNodes(xpath);
            newList(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]",
                    __Attrib._INSTANCE, 1));
            IEnumerator enumerator2 = null;
            try {
                enumerator2 = dataRows.GetEnumerator();
                while (enumerator2.MoveNext()) {
                    XmlElement current = (XmlElement) enumerator2.get_Current();
                    String name = current.get_Name();
                    if (Operators.CompareString(name, "Series", false) == 0) {
                        boolean isValid = true;
                        // The type decides which data-column attributes must resolve to crosstab
                        // columns. A type named in no branch keeps isValid true and only has its X
                        // column mapped.
                        String seriesType = this.state.sGetAttribute(current, "Type", "");
                        if (Operators.CompareString(seriesType, "Line", false) == 0
                                || Operators.CompareString(seriesType, "Spline", false) == 0
                                || Operators.CompareString(seriesType, "Area", false) == 0
                                || Operators.CompareString(seriesType, "AreaSpline", false) == 0
                                || Operators.CompareString(seriesType, "Bar", false) == 0
                                || Operators.CompareString(seriesType, "Scatter", false) == 0) {
                            // Single-value types always stay valid. An unresolved Y column falls
                            // back to the first crosstab value column pattern, so the series still
                            // repeats.
                            String columnY = this.GetCrosstabColumn(this.state.sGetAttribute(current, rdHighCharts.DataColumnY, ""), dataRow);
                            if (StringStaticWrapper.IsNullOrEmpty(columnY)) {
                                columnY = "rdCrosstabValue-[rdCrosstabIndex]";
                            }
                            current.SetAttribute(rdHighCharts.DataColumnY, columnY);
                        } else if (Operators.CompareString(seriesType, "AreaRange", false) == 0
                                || Operators.CompareString(seriesType, "AreaSplineRange", false) == 0
                                || Operators.CompareString(seriesType, "BarRange", false) == 0
                                || Operators.CompareString(seriesType, "Whiskers", false) == 0
                                || Operators.CompareString(seriesType, "BoxPlot", false) == 0) {
                            // Range types need both Low and High to resolve. If either fails,
                            // isValid becomes false and nothing is written, so the series is
                            // neither marked nor cloned.
                            String columnLow = this.GetCrosstabColumn(this.state.sGetAttribute(current, rdHighCharts.DataColumnLow, ""), dataRow);
                            if (StringStaticWrapper.IsNullOrEmpty(columnLow)) {
                                isValid = false;
                            }
                            String columnHigh = this.GetCrosstabColumn(this.state.sGetAttribute(current, rdHighCharts.DataColumnHigh, ""), dataRow);
                            if (StringStaticWrapper.IsNullOrEmpty(columnHigh)) {
                                isValid = false;
                            }
                            // BoxPlot also needs Lower, Upper and Median. They are written only
                            // when all five columns resolve, because isValid covers Low and High
                            // as well.
                            if (Operators.CompareString(this.state.sGetAttribute(current, "Type", ""), "BoxPlot", false) == 0) {
                                String columnLower = this.GetCrosstabColumn(this.state.sGetAttribute(current, rdHighCharts.DataColumnLower, ""), dataRow);
                                if (StringStaticWrapper.IsNullOrEmpty(columnLower)) {
                                    isValid = false;
                                }
                                String columnUpper = this.GetCrosstabColumn(this.state.sGetAttribute(current, rdHighCharts.DataColumnUpper, ""), dataRow);
                                if (StringStaticWrapper.IsNullOrEmpty(columnUpper)) {
                                    isValid = false;
                                }
                                String columnMedian = this.GetCrosstabColumn(this.state.sGetAttribute(current, rdHighCharts.DataColumnMedian, ""), dataRow);
                                if (StringStaticWrapper.IsNullOrEmpty(columnMedian)) {
                                    isValid = false;
                                }
                                if (isValid) {
                                    current.SetAttribute(rdHighCharts.DataColumnLower, columnLower);
                                    current.SetAttribute(rdHighCharts.DataColumnUpper, columnUpper);
                                    current.SetAttribute(rdHighCharts.DataColumnMedian, columnMedian);
                                }
                            }
                            // Low and High are written only when every required column for this
                            // type resolved, so a partly valid series keeps its original
                            // attributes.
                            if (isValid) {
                                current.SetAttribute(rdHighCharts.DataColumnLow, columnLow);
                                current.SetAttribute(rdHighCharts.DataColumnHigh, columnHigh);
                            }
                        } else {
                            // These types end the whole conversion with an exception. Because the
                            // loop stops there, elements later in the list are never rewritten and
                            // no cloning happens.
                            if (Operators.CompareString(seriesType, "Pie", false) == 0
                                    || Operators.CompareString(seriesType, "Waterfall", false) == 0
                                    || Operators.CompareString(seriesType, "Funnel", false) == 0
                                    || Operators.CompareString(seriesType, "Pyramid", false) == 0
                                    || Operators.CompareString(seriesType, "Heatmap", false) == 0) {
                                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Pie charts do not support CrosstabFilter elements."));
                            }
                            // Bubble needs both Y and Size to resolve. Otherwise the series is
                            // left unmarked and unchanged.
                            if (Operators.CompareString(seriesType, "Bubble", false) == 0) {
                                String columnY = this.GetCrosstabColumn(this.state.sGetAttribute(current, rdHighCharts.DataColumnY, ""), dataRow);
                                if (StringStaticWrapper.IsNullOrEmpty(columnY)) {
                                    isValid = false;
                                }
                                String columnSize = this.GetCrosstabColumn(this.state.sGetAttribute(current, rdHighCharts.DataColumnSize, ""), dataRow);
                                if (StringStaticWrapper.IsNullOrEmpty(columnSize)) {
                                    isValid = false;
                                }
                                if (isValid) {
                                    current.SetAttribute(rdHighCharts.DataColumnY, columnY);
                                    current.SetAttribute(rdHighCharts.DataColumnSize, columnSize);
                                }
                            }
                        }
                        if (isValid) {
                            // X is mapped only for valid series. If it does not resolve, the name
                            // of the data row's first attribute is used, so a valid series always
                            // ends up with an X column.
                            String columnX = this.GetCrosstabColumn(this.state.sGetAttribute(current, rdHighCharts.DataColumnX, ""), dataRow);
                            if (StringStaticWrapper.IsNullOrEmpty(columnX)) {
                                columnX = dataRow.get_Attributes().get_ItemOf(0).get_Name();
                            }
                            current.SetAttribute(rdHighCharts.DataColumnX, columnX);
                            String legendLabel = this.state.sGetAttribute(current, "LegendLabel", "");
                            // A legend exists when the definition is a Series whose parent has a
                            // ChartCanvasLegend child, or when the definition itself has one. A
                            // LegendLabel is replaced only when it is empty or one of the two
                            // default column references.
                            if ((Operators.CompareString(((XmlElement) eleDefinitionRef.getValue()).get_Name(), "Series", false) == 0
                                    && ((XmlElement) eleDefinitionRef.getValue()).get_ParentNode().SelectNodes("ChartCanvasLegend").get_Count() > 0
                                    || ((XmlElement) eleDefinitionRef.getValue()).SelectNodes("ChartCanvasLegend").get_Count() > 0)
                                    && (StringStaticWrapper.IsNullOrEmpty(legendLabel)
                                    || Operators.CompareString(legendLabel, "@Chart.rdCrosstabColumn~", false) == 0
                                    || Operators.CompareString(legendLabel, "rdCrosstabColumn", false) == 0)) {
                                // This label contains a set-value token. During cloning it becomes
                                // the escaped value of the row's rdCrosstabColumn-N attribute, so
                                // each clone's legend shows its own crosstab column.
                                current.SetAttribute("LegendLabel", "[rdCrosstabSetValue]rdCrosstabColumn-[rdCrosstabIndex]");
                            }
                            // Marks the element as a template. Only elements marked "True" are
                            // cloned and later removed.
                            current.SetAttribute("rdCrosstabRepeat", "True");
                            // Only a direct InputSelection child of type Point has its
                            // PointValueColumn remapped, and only when a crosstab column is found
                            // for it.
                            XmlElement inputSelection = (XmlElement) current.SelectSingleNode("InputSelection[@Type='Point']");
                            if (!Information.IsNothing(inputSelection)) {
                                String pointValueColumn = this.GetCrosstabColumn(this.state.sGetAttribute(inputSelection, "PointValueColumn", ""), dataRow);
                                if (!StringStaticWrapper.IsNullOrEmpty(pointValueColumn)) {
                                    inputSelection.SetAttribute("PointValueColumn", pointValueColumn);
                                }
                            }
                        }
                    } else if (Operators.CompareString(name, "MarkerBand", false) == 0
                            || Operators.CompareString(name, "MarkerLine", false) == 0) {
                    }
                    // Rewrite @Chart.column~ tokens that refer to crosstab columns.
                    boolean changed = false;
                    // The rewrite works on the serialized markup, so @Chart tokens anywhere in the
                    // element's attributes or descendants are covered, including values set just
                    // above.
                    String outerXml = current.get_OuterXml();
                    // Group 1 of each match is taken as the referenced column name and group 0 as
                    // the full token text to be replaced.
                    MatchCollection matches = rdHighCharts.rxColumnInToken.Matches(outerXml);
                    if (matches.get_Count() > 0) {
                        IEnumerator enumerator3 = null;
                        try {
                            enumerator3 = matches.GetEnumerator();
                            while (enumerator3.MoveNext()) {
                                Match match = (Match) enumerator3.get_Current();
                                // Each referenced column is resolved against the same data row.
                                // Tokens that already name an existing row attribute come back
                                // unchanged and are skipped by the check below.
                                String columnName = ((Capture) match.get_Groups().get_Item(1)).get_Value();
                                String crosstabColumn = this.GetCrosstabColumn(columnName, dataRow);
                                // Every copy of the matched token text is replaced with
                                // @Chart.<crosstab column>~. For example, @Chart.Sales~ becomes
                                // @Chart.rdCrosstabValue-[rdCrosstabIndex]-Sales~ when the row has
                                // rdCrosstabValue-0-Sales.
                                if (!StringStaticWrapper.IsNullOrEmpty(crosstabColumn)
                                        && Operators.CompareString(columnName, crosstabColumn, false) != 0) {
                                    outerXml = StringStaticWrapper.Replace(outerXml,
                                            ((Capture) match.get_Groups().get_Item(0)).get_Value(),
                                            StringStaticWrapper.Format("@Chart.{0}~", crosstabColumn));
                                    changed = true;
                                }
                            }
                        } finally {
                            if (enumerator3 instanceof IDisposable) {
                                ((IDisposable) enumerator3).Dispose();
                            }
                        }
                    }
                    // The element is rebuilt only if some token changed. Attributes set earlier
                    // survive because the markup was read after they were written.
                    if (changed) {
                        XmlDocument document = new XmlDocument();
                        document.LoadXml(outerXml);
                        // The parsed element belongs to a separate document, so it must be
                        // imported into the chart's owner document before it can be inserted.
                        XmlElement imported = (XmlElement) current.get_OwnerDocument().ImportNode(document.get_DocumentElement(), true);
                        // The rebuilt element takes the old one's position, and the old one is
                        // then detached.
                        XmlElement inserted = (XmlElement) current.get_ParentNode().InsertBefore(imported, current);
                        current.get_ParentNode().RemoveChild(current);
                        // When the definition itself was selected, the element just removed was
                        // the definition. The wrapper is pointed at its replacement so that later
                        // selections and the caller use the live element.
                        if (Operators.CompareString(xpath, ".", false) == 0) {
                            eleDefinitionRef.setValue(inserted);
                        }
                    }
                }
            } finally {
                if (enumerator2 instanceof IDisposable) {
                    ((IDisposable) enumerator2).Dispose();
                }
            }
            // The query is repeated so that the cloning pass enumerates the rebuilt elements, not
            // the detached originals.
            dataRows = ((XmlElement) eleDefinitionRef.getValue()).SelectNodes(xpath);
            // Captures a quoted attribute value that contains [rdCrosstabIndex] and no quote,
            // caret or @ in front of it. For Y="rdCrosstabValue-[rdCrosstabIndex]", group 1 is
            // rdCrosstabValue-[rdCrosstabIndex].
            Regex regex = newRegex("\"([^\"^@]+\\[rdCrosstabIndex\\][^\"^~]*)\"");
            // Captures the column inside an @Chart.…~ token that contains [rdCrosstabIndex]. For
            // @Chart.rdCrosstabValue-[rdCrosstabIndex]-Sales~, group 2 is
            // rdCrosstabValue-[rdCrosstabIndex]-Sales.
            Regex regex2 = newRegex("(@Chart)\\.([^~]*\\[rdCrosstabIndex\\][^~]*)~");
            // Counts crosstab columns from 0 and stops at the first missing rdCrosstabColumn-N
            // attribute. A row with rdCrosstabColumn-0 to -2 gives three rounds, N = 0, 1 and 2; a
            // row without rdCrosstabColumn-0 gives no clones.
            int index = 0;
            // Clone every repeating element once for each crosstab column of the data row.
            for (String columnAttribute = StringStaticWrapper.Format("rdCrosstabColumn-{0}", Boxer.Box(index));
                    dataRow.HasAttribute(columnAttribute);
                    columnAttribute = StringStaticWrapper.Format("rdCrosstabColumn-{0}", Boxer.Box(index))) {
                IEnumerator enumerator4 = null;
                try {
                    enumerator4 = dataRows.GetEnumerator();
                    while (enumerator4.MoveNext()) {
                        XmlElement template = (XmlElement) enumerator4.get_Current();
                        // Skips elements that were never marked and clones made in earlier rounds,
                        // which carry "Cloned" and so are not copied again.
                        if (Operators.CompareString(this.state.sGetAttribute(template, "rdCrosstabRepeat", ""), "True", false) != 0) {
                            continue;
                        }
                        // Each round starts from the template's markup, which is never modified,
                        // so every clone is built from the untouched placeholders.
                        String templateXml = template.get_OuterXml();
                        // Gathers the distinct placeholder strings from both patterns. Duplicates
                        // are dropped so each string is substituted once.
                        List_1 tokens = newList(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]",
                                __Attrib._INSTANCE, 1));
                        IEnumerator enumerator5 = null;
                        try {
                            enumerator5 = regex.Matches(templateXml).GetEnumerator();
                            while (enumerator5.MoveNext()) {
                                Match match = (Match) enumerator5.get_Current();
                                if (!tokens.Contains(((Capture) match.get_Groups().get_Item(1)).get_Value())) {
                                    tokens.Add(((Capture) match.get_Groups().get_Item(1)).get_Value());
                                }
                            }
                        } finally {
                            if (enumerator5 instanceof IDisposable) {
                                ((IDisposable) enumerator5).Dispose();
                            }
                        }
                        IEnumerator enumerator6 = null;
                        try {
                            enumerator6 = regex2.Matches(templateXml).GetEnumerator();
                            while (enumerator6.MoveNext()) {
                                Match match = (Match) enumerator6.get_Current();
                                if (!tokens.Contains(((Capture) match.get_Groups().get_Item(2)).get_Value())) {
                                    tokens.Add(((Capture) match.get_Groups().get_Item(2)).get_Value());
                                }
                            }
                        } finally {
                            if (enumerator6 instanceof IDisposable) {
                                ((IDisposable) enumerator6).Dispose();
                            }
                        }
                        // Tokens marked [rdCrosstabSetValue] take the value of the data row attribute.
                        try {
                            // Set-value tokens are handled before plain ones. Running the plain
                            // pass first could rewrite the column part inside a set-value token,
                            // and the set-value token would then no longer match.
                            setValueEnumerator = tokens.GetEnumerator();
                            while (setValueEnumerator.MoveNext()) {
                                String token = StringStaticWrapper.StringCastClass(setValueEnumerator.get_Current());
                                // With index 1,
                                // [rdCrosstabSetValue]rdCrosstabColumn-[rdCrosstabIndex] becomes
                                // [rdCrosstabSetValue]rdCrosstabColumn-1, and the row attribute
                                // rdCrosstabColumn-1 supplies the value.
                                String indexed = StringStaticWrapper.Replace(token, "[rdCrosstabIndex]", ClrInt32.toString(index));
                                if (StringStaticWrapper.StartsWith(indexed, "[rdCrosstabSetValue]")) {
                                    // The value is escaped with SecurityElement.Escape, so
                                    // characters such as & or < in the data do not break the
                                    // markup that is parsed next.
                                    templateXml = StringStaticWrapper.Replace(templateXml, token,
                                            SecurityElement.Escape(dataRow.GetAttribute(StringStaticWrapper.Replace(indexed, "[rdCrosstabSetValue]", ""))));
                                }
                            }
                        } finally {
                            ((IDisposable) setValueEnumerator).Dispose();
                        }
                        // Plain tokens just take the current index. With N = 2,
                        // rdCrosstabValue-[rdCrosstabIndex]-Sales becomes rdCrosstabValue-2-Sales.
                        try {
                            indexEnumerator = tokens.GetEnumerator();
                            while (indexEnumerator.MoveNext()) {
                                String token = StringStaticWrapper.StringCastClass(indexEnumerator.get_Current());
                                String indexed = StringStaticWrapper.Replace(token, "[rdCrosstabIndex]", ClrInt32.toString(index));
                                if (!StringStaticWrapper.StartsWith(indexed, "[rdCrosstabSetValue]")) {
                                    templateXml = StringStaticWrapper.Replace(templateXml, token, indexed);
                                }
                            }
                        } finally {
                            ((IDisposable) indexEnumerator).Dispose();
                        }

                        String cloneXml = templateXml;
                        XmlDocument document = new XmlDocument();
                        document.LoadXml(cloneXml);
                        // The clone is parsed in its own document and imported into the chart's
                        // document. It is inserted before the template, so the clones keep the
                        // template's position in round order.
                        XmlElement imported = (XmlElement) template.get_OwnerDocument().ImportNode(document.get_DocumentElement(), true);
                        XmlElement clone = (XmlElement) template.get_ParentNode().InsertBefore(imported, template);
                        // Changes the marker to "Cloned". The removal pass deletes only "True"
                        // elements, and the checks above skip anything not marked "True".
                        clone.SetAttribute("rdCrosstabRepeat", "Cloned");
                        String colors = this.state.sGetAttribute(template, "Color", "");
                        // Only a comma-separated Color list is spread across clones; a single
                        // colour is kept unchanged by all of them.
                        if (StringStaticWrapper.IndexOf(colors, ",") != -1) {
                            String[] separator = new String[] { "," };
                            // The split option 1 drops empty entries, so "Red,,Blue" yields two
                            // colours.
                            String[] colorList = StringStaticWrapper.Split(colors, separator, 1);
                            if (colorList.length > 0) {
                                // Colours cycle by index. With "Red,Green" and N = 3, 3 % 2 = 1
                                // picks Green.
                                String color = colorList[index % colorList.length];
                                rdHighCharts.GetRGBAColor(color, this.state.sGetAttribute(template, "Transparency", ""));
                                if (!StringStaticWrapper.IsNullOrEmpty(color)) {
                                    clone.SetAttribute("Color", color);
                                }
                            }
                        }
                        // Gives each clone its own ID by adding the index, so s1 becomes s1_0,
                        // s1_1 and so on. An empty ID is left empty.
                        String id = clone.GetAttribute("ID");
                        if (!StringStaticWrapper.IsNullOrEmpty(id)) {
                            clone.SetAttribute("ID", StringStaticWrapper.Format("{0}_{1}", id, Boxer.Box(index)));
                        }
                        // CombineWithSeriesID gets the same suffix, so clone N stays linked to
                        // clone N of the referenced series.
                        String combineWithSeriesId = clone.GetAttribute("CombineWithSeriesID");
                        if (!StringStaticWrapper.IsNullOrEmpty(combineWithSeriesId)) {
                            clone.SetAttribute("CombineWithSeriesID", StringStaticWrapper.Format("{0}_{1}", combineWithSeriesId, Boxer.Box(index)));
                        }
                    }
                } finally {
                    if (enumerator4 instanceof IDisposable) {
                        ((IDisposable) enumerator4).Dispose();
                    }
                }
                // Advances the crosstab column index; OverflowArithmetics.add is used to do the
                // increment.
                index = OverflowArithmetics.add(index, 1);
            }
            // Remove the templates that were cloned.
            dataRows = ((XmlElement) eleDefinitionRef.getValue()).SelectNodes(xpath);
            // Removes the templates, leaving only the clones and unmarked elements. The list is
            // re-queried after each removal to reflect the shortened tree.
            int remaining = OverflowArithmetics.sub(dataRows.get_Count(), 1);
            int last = remaining;
            for (int i = 0; i <= last; i = OverflowArithmetics.add(i, 1)) {
                XmlElement element = (XmlElement) dataRows.get_ItemOf(i);
                if (!Information.IsNothing(element) && !Information.IsNothing(element.get_ParentNode())
                        && Operators.CompareString(this.state.sGetAttribute(element, "rdCrosstabRepeat", ""), "True", false) == 0) {
                    element.get_ParentNode().RemoveChild(element);
                    remaining = OverflowArithmetics.sub(remaining, 1);
                    // After a removal, i steps back so that the element which moved into slot i of
                    // the new list is checked next.
                    i = OverflowArithmetics.sub(i, 1);
                    dataRows = ((XmlElement) eleDefinitionRef.getValue()).SelectNodes(xpath);
                }
            }
            // Interleaving runs last, on whatever definition element the wrapper holds at this
            // point.
            this.ReorderSeries((XmlElement) eleDefinitionRef.getValue());
            this.debug.LogDebugMessage("", "Processing CrosstabFilter Finished",
                    ((XmlElement) eleDefinitionRef.getValue()).get_OuterXml(), null, null);
        } catch (Throwable undeclared) {
            // Passes the original exception on unchanged; the throw keeps the compiler's flow
            // analysis satisfied.
            throw rethrow(undeclared);
        }
    }

    /**
     * Creates a list bound to the given runtime type descriptor.
     */
    public static List_1 newList(Type type) {
        return new List_1(type);
    }

    /**
     * Compiles the pattern into a Regex; an invalid pattern fails here.
     */
    public static Regex newRegex(String pattern) {
        return new Regex(pattern);
    }

    /**
     * Interleaves the direct Series children by type, so that clone rounds alternate instead of
     * grouping by type. It does nothing unless a direct child Series has Type Whiskers.
     */
    private final void ReorderSeries(XmlElement eleDef) {
        int maxCount = 0;
        IEnumerator enumerator = null;
        List_1$Enumerator typeEnumerator = new List_1$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.List`1+Enumerator[System.String]",
                __Attrib._INSTANCE, 0));
        List_1$Enumerator seriesEnumerator = new List_1$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.List`1+Enumerator[System.Xml.XmlElement]",
                __Attrib._INSTANCE, 2));
        List_1$Enumerator countEnumerator = new List_1$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.List`1+Enumerator[System.String]",
                __Attrib._INSTANCE, 0));
        List_1$Enumerator appendEnumerator = new List_1$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.List`1+Enumerator[System.String]",
                __Attrib._INSTANCE, 0));
        if (Information.IsNothing(eleDef.SelectSingleNode("Series[@Type='Whiskers']"))) {
            return;
        }
        // Holds the direct Series children in document order, along with their distinct Type
        // values in first-seen order.
        List_1 seriesList = newList(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.Xml.XmlElement]",
                __Attrib._INSTANCE, 3));
        List_1 types = newList(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]",
                __Attrib._INSTANCE, 1));
        try {
            // Only direct children named Series take part. Nested series and other children keep
            // their places.
            enumerator = eleDef.SelectNodes("Series").GetEnumerator();
            while (enumerator.MoveNext()) {
                XmlElement series = (XmlElement) enumerator.get_Current();
                if (!types.Contains(series.GetAttribute("Type"))) {
                    types.Add(series.GetAttribute("Type"));
                }
                seriesList.Add(series);
            }
        } finally {
            if (enumerator instanceof IDisposable) {
                ((IDisposable) enumerator).Dispose();
            }
        }
        // One temporary container per series type, keyed by the type's position.
        Dictionary_2 containers = newDictionary(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlElement]",
                __Attrib._INSTANCE, 4));
        // Containers are created in the chart's owner document, so series can be appended to them
        // and later moved back. The key is the type's position as a string: first-seen type "0",
        // then "1", and so on.
        try {
            typeEnumerator = types.GetEnumerator();
            while (typeEnumerator.MoveNext()) {
                String type = StringStaticWrapper.StringCastClass(typeEnumerator.get_Current());
                XmlElement container = eleDef.get_OwnerDocument().CreateElement("rdTempContainer");
                containers.Add(Conversions.ToString$LSystem_String$$$Conversions$I$(types.IndexOf(type)),
                        container);
            }
        } finally {
            ((IDisposable) typeEnumerator).Dispose();
        }
        try {
            seriesEnumerator = seriesList.GetEnumerator();
            while (seriesEnumerator.MoveNext()) {
                // AppendChild moves each series out of the definition into its type's container,
                // keeping document order within each type.
                XmlElement series = (XmlElement) seriesEnumerator.get_Current();
                ((XmlElement) containers.get_Item(Conversions.ToString$LSystem_String$$$Conversions$I$(types.IndexOf(series.GetAttribute("Type")))))
                        .AppendChild(series);
            }
        } finally {
            ((IDisposable) seriesEnumerator).Dispose();
        }
        // The largest group decides how many rounds the interleave needs.
        try {
            countEnumerator = types.GetEnumerator();
            while (countEnumerator.MoveNext()) {
                int count = ((XmlElement) containers.get_Item(Conversions.ToString$LSystem_String$$$Conversions$I$(types.IndexOf(StringStaticWrapper.StringCastClass(countEnumerator.get_Current())))))
                        .get_ChildNodes().get_Count();
                if (count > maxCount) {
                    maxCount = count;
                }
            }
        } finally {
            ((IDisposable) countEnumerator).Dispose();
        }
        // Append the series back, taking one of each type per round.
        int last = OverflowArithmetics.sub(maxCount, 1);
        // Each round moves the first remaining series of each type, in first-seen type order, to
        // the end of the definition. Lines L0, L1 and whiskers W0, W1 come back as L0, W0, L1, W1.
        for (int i = 0; i <= last; i = OverflowArithmetics.add(i, 1)) {
            try {
                appendEnumerator = types.GetEnumerator();
                while (appendEnumerator.MoveNext()) {
                    String type = StringStaticWrapper.StringCastClass(appendEnumerator.get_Current());
                    // Types that run out early are skipped in later rounds, so uneven groups
                    // simply end sooner.
                    if (((XmlElement) containers.get_Item(Conversions.ToString$LSystem_String$$$Conversions$I$(types.IndexOf(type))))
                            .get_HasChildNodes()) {
                        eleDef.AppendChild(((XmlElement) containers.get_Item(Conversions.ToString$LSystem_String$$$Conversions$I$(types.IndexOf(type))))
                                .get_ChildNodes().get_ItemOf(0));
                    }
                }
            } finally {
                ((IDisposable) appendEnumerator).Dispose();
            }
        }
    }

    /**
     * Creates a dictionary bound to the given runtime type descriptor.
     */
    public static Dictionary_2 newDictionary(Type type) {
        return new Dictionary_2(type);
    }

    /**
     * Maps a configured column name to a crosstab column pattern containing [rdCrosstabIndex], or
     * returns it unchanged if the row already has that attribute. Null or empty input, and names
     * that match no rule, give null; callers treat null as "not found".
     */
    private final String GetCrosstabColumn(String Column, XmlElement DataRow) {
        if (StringStaticWrapper.IsNullOrEmpty(Column)) {
            return null;
        }
        if (DataRow.HasAttribute(Column)) {
            return Column;
        }
        // Prefixes are tried in this order. A name starting with rdCrosstabValue resolves there
        // first, so it never reaches the later prefixes.
        String[] strArray = new String[] { "rdCrosstabValue", "rdCrosstabValCount", "rdCrosstabColumn" };
        String tokenIndex = "[rdCrosstabIndex]";
        for (int i = 0; i < strArray.length; i = OverflowArithmetics.add(i, 1)) {
            String prefix = strArray[i];
            // An exact prefix match gives the bare pattern, so rdCrosstabValue becomes
            // rdCrosstabValue-[rdCrosstabIndex].
            if (Operators.CompareString(Column, prefix, false) == 0) {
                return StringStaticWrapper.Format("{0}-{1}", prefix, tokenIndex);
            }
            // A longer name keeps what follows the prefix and one separator character.
            // rdCrosstabValue_Sales becomes rdCrosstabValue-[rdCrosstabIndex]-Sales.
            if (StringStaticWrapper.StartsWith(Column, prefix)) {
                return StringStaticWrapper.Format("{0}-{1}-{2}", prefix, tokenIndex,
                        StringStaticWrapper.Substring(Column, OverflowArithmetics.add(StringStaticWrapper.get_Length(prefix), 1)));
            }
        }
        // A plain name counts as a crosstab value column when the row has it for column 0. With
        // Sales and rdCrosstabValue-0-Sales present, the result is
        // rdCrosstabValue-[rdCrosstabIndex]-Sales.
        if (DataRow.HasAttribute(StringStaticWrapper.Format("rdCrosstabValue-0-{0}", Column))) {
            return StringStaticWrapper.Format("{0}-{1}-{2}", strArray[0], tokenIndex, Column);
        }
        return null;
    }

    /**
     * Writes the default fields, then passes this object, the stream and the class to
     * FormatterServices.EndSerializationEvent. A failure from Class.forName or the stream
     * propagates unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out,
                    refClass != null ? refClass : (refClass = Class.forName("brateBex.ChartCanvasCrosstab")));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the object from an ITypeable through the base constructor only; debug and state stay
     * null, so ConvertToCrosstabChart cannot be used on an instance built this way.
     */
    public ChartCanvasCrosstab(ITypeable obj) {
        super(obj);
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased at runtime, so checked
     * exceptions pass through unwrapped. The RuntimeException return type only lets callers write
     * "throw rethrow(e)"; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reflection metadata for ChartCanvasCrosstab, shared through the single _INSTANCE that
     * _GetType and the generic type lookups above refer to.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            // Registers the type's full name and namespace, then System.Object as its base type.
            super.addTypeData("brateBex.ChartCanvasCrosstab", "brateBex", 1, null, null, null);
            super.addBaseType("System.Object");
        }

        public void createConstructorData() {
            GenericParameterType[] args0 = null;
            // Describes the two-parameter constructor; the leading null stands in the return-value
            // slot of the parameter array.
            super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
                null,
                super.createParameterInfo("debug", "brateBex.rdDebug", 1, 32768, args0),
                super.createParameterInfo("state", "brateBex.rdState", 2, 32768, args0)
            }, null);
        }

        public void createFieldData() {
            // Registers two fields of types rdDebug and rdState under the names given here.
            super.addFieldData("dbug", "dbug", "brateBex.rdDebug", 1, null);
            super.addFieldData("st", "st", "brateBex.rdState", 1, null);
        }

        public void createReflectionCache() {
            // Sizes the reflection cache with the counts passed here.
            this.InitReflectionCache(5, 0);
        }

        /**
         * The private and non-private name lists together cover all three names that
         * createMethodData handles.
         */
        protected String[] GetPrivateMethodsNames() {
            return new String[] {
                "ReorderSeries",
                "GetCrosstabColumn"
            };
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[] {
                "ConvertToCrosstabChart"
            };
        }

        /**
         * Looks up method metadata by lower-case name. In each descriptor, slot 0 of the parameter
         * array describes the return value: null for the two void methods, and a String entry for
         * GetCrosstabColumn.
         */
        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("converttocrosstabchart")) {
                GenericParameterType[] args = null;
                return new MethodData[] {
                    TypeInfo.CreateMethodData("ConvertToCrosstabChart", "ConvertToCrosstabChart", 6, 0, null, null, "", new ParameterInfo[] {
                        null,
                        super.createParameterInfo("eleDefinition", "System.Xml.XmlElement", 1, 32768, args),
                        super.createParameterInfo("dataRows", "System.Xml.XmlNodeList", 2, 0, args)
                    }, args, 0, 0, 0)
                };
            } else if (methodName.equals("getcrosstabcolumn")) {
                GenericParameterType[] args = null;
                return new MethodData[] {
                    TypeInfo.CreateMethodData("GetCrosstabColumn", "GetCrosstabColumn", 1, 0, null, null, "", new ParameterInfo[] {
                        super.createParameterInfo((String) null, "System.String", 0, 0, args),
                        super.createParameterInfo("columnName", "System.String", 1, 0, args),
                        super.createParameterInfo("dataRow", "System.Xml.XmlElement", 2, 0, args)
                    }, args, 0, 0, 2)
                };
            } else if (methodName.equals("reorderseries")) {
                GenericParameterType[] args = null;
                return new MethodData[] {
                    TypeInfo.CreateMethodData("ReorderSeries", "ReorderSeries", 1, 0, null, null, "", new ParameterInfo[] {
                        null,
                        super.createParameterInfo("eleDef", "System.Xml.XmlElement", 1, 0, args)
                    }, args, 0, 0, 1)
                };
            } else {
                // Returns null for any name other than the three handled above.
                return null;
            }
        }
    }
}
