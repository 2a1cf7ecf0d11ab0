/*
 * Builds an automatic drill-through report by grafting parts of a parent report onto a template
 * report definition. The parent's local data, request parameters, session variables, stylesheets
 * and the data layer that holds the GroupDrillthrough element are copied into the template. The
 * clicked group values arrive as numbered request variables, and each becomes a ConditionFilter
 * placed before the group, crosstab, SQL-group or relevance filter, which is then removed. Export
 * divisions, titles, explicit columns, relevance joins and request tokens in attributes are
 * adjusted next, and the same template document is returned. The request context and rdState
 * captured at construction serve every step, and __Attrib supplies type metadata to the runtime.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.Versioned;
import Microsoft.VisualBasic.Information;

import clr.System.ArrayStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IClrInt;
import system.IDisposable;
import system.IO.Path;
import system.ObjectRefWrapper;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

/**
 * Holds the request context and helpers used while one template is rewritten; only the no-argument
 * constructor fills these fields.
 */
public class rdGroupDrillthrough extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Filled lazily by both _GetType and writeObject; static, so all instances share the one
     * lookup.
     */
    private static Class<?> thisClass;  // cached class of this type
    private HttpContext http;
    private rdState st;
    private rdDebug dbug;               // debugger
    private String SLASH;               // directory separator

    // Global constants
    public static final String sDrillthroughEleName = "GroupDrillthrough";
    /**
     * Whitelist for the Export attribute of the GroupDrillthrough element; entries outside it are
     * ignored when export divisions are enabled.
     */
    public static final String sSupportedExportTypes = "EXCEL,WORD,PDF,CSV";
    public static final String sDefaultReportTitle = "Automatic Drill Through Report";
    public static final long serialVersionUID = 13303790L;
    /**
     * Same value as __Attrib.versionSignature.
     */
    public static final long versionSignature = 1355918497L;

    /**
     * Returns the shared __Attrib metadata only when the runtime class is exactly
     * rdGroupDrillthrough; an instance of a subclass gets null.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        if (thisClass == null) {
            thisClass = Class.forName("brateBex.rdGroupDrillthrough");
        }
        return thisClass == ((Object) this).getClass() ? __Attrib._INSTANCE : null;
    }

    /**
     * Captures the HttpContext current at construction, so an instance belongs to the request that
     * created it; rdState and rdDebug are fresh for each instance.
     */
    public rdGroupDrillthrough()
    {
        http = HttpContext.get_Current();
        st = new rdState();
        dbug = new rdDebug();
        SLASH = Conversions.ToString((char) Path.DirectorySeparatorChar);
    }

    /**
     * Only passes typeable to the base constructor: http, st, dbug and SLASH all stay null on this
     * path.
     */
    public rdGroupDrillthrough(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Reads the template from the reference wrapper, mutates that same XmlDocument in place and
     * returns it. Every failure, including a missing request variable or a missing filter,
     * propagates unchanged through rethrow. Steps must run in this order: the placeholder layer is
     * replaced before the filter is searched, conditions are inserted before the filter is
     * removed, and the filter's name is still read after its removal.
     */
    public final XmlDocument Process_DrillthroughReport(ObjectRefWrapper xmlTemplateDef_)
    {
        try {
            XmlDocument xmlTemplateDef = (XmlDocument) xmlTemplateDef_.getValue();
            // -- IN: Request values, for example:
            //   rdGroupDrillthroughId : GroupDrillthrough element ID
            //   rdGroupDrillthroughValue_0 : first column drill through value
            //   rdGroupDrillthroughValue_1 : second column drillthrough value
            //   rdParentReport : ReportID for the report defining GroupDrillthrough

            // -- Variables --
            XmlDocument xmlParentReport;     // original parent report definition
            String sGroupDrillthroughId;     // groupdrillthrough element ID
            String sParentReport;            // ID of parent report defining the GroupDrillthrough
            int iValuesCount = 0, iValueIndex = 0;   // count of drill through filter values; index of drill through filter value
            // Boxed so TryParse and the loop below can write the counters through a reference.
            ClrInt32 valuesCount = Boxer.Box(iValuesCount);
            ClrInt32 valueIndex = Boxer.Box(iValueIndex);
            Object oColumns = null;
            // Wrapped so Array.Resize can swap in a longer array; always re-read the array through
            // getValue after a resize.
            ObjectRefWrapper aColumns = Boxer.Box(oColumns);     // drill columns
            List_1 aValues;                  // drill values
            int iExport = 0;
            ClrInt32 exportCount = Boxer.Box(iExport);           //  count available with export
            Object oRoot = null;
            ObjectRefWrapper oDocRoot = Boxer.Box(oRoot);        //  document root
            String sRequest, sItemType;
            String sGroupDrillthroughTitle = "";
            String sFirstColumn = "";
            String sOut;
            String dataType;
            IEnumerator localDataEnum = null;
            IEnumerator styleSheetEnum = null;
            IEnumerator groupFilterEnum = null;
            IEnumerator drillColumnEnum = null;
            IEnumerator relevanceEnum = null;
            IEnumerator conditionEnum = null;
            IEnumerator relevanceRemoveEnum = null;
            IEnumerator attributeEnum = null;

            // -- Get GD id
            sGroupDrillthroughId = st.sGetRequestVar("rdGroupDrillthroughId", 0);
            // Rejected before anything is loaded, so the template is left untouched.
            if (StringStaticWrapper.get_Length(sGroupDrillthroughId) == 0) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The GroupDrillthrough element ID (rdGroupDrillthroughId) is not defined"));
            }

            // -- Check for Parent Report
            sParentReport = st.sGetRequestVar("rdParentReport", 0);
            if (StringStaticWrapper.get_Length(sParentReport) == 0) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The ParentReport (rdParentReport) parameter is required for GroupDrillthrough element"));
            }

            // -- Load Parent Report definition
            xmlParentReport = new XmlDocument();
            xmlParentReport.LoadXml(st.sGetDefinition(sParentReport, "Reports", false, true, true, true, null, false));

            // -- Reload client prompt values
            //  1. Count Prefs - establish values
            sRequest = "rdGroupDrillthroughValuesCount";
            sItemType = st.sGetRequestVar(sRequest, 0);
            ((IClrInt) valuesCount).setValue(0);
            // The counter is reset to 0 first, and a failed TryParse also leaves 0, so a missing
            // or non-numeric count reads no values. Example: a count of "2" reads
            // rdGroupDrillthroughValue_0 and rdGroupDrillthroughValue_1.
            ClrInt32.TryParse(sItemType, valuesCount);
            aValues = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 0));

            // -- 2. Process Client Values - add values to list for later re-processing
            int iLastValue = OverflowArithmetics.sub(((IClrInt) valuesCount).getValue(), 1);
            for (((IClrInt) valueIndex).setValue(0); ((IClrInt) valueIndex).getValue() <= iLastValue; ((IClrInt) valueIndex).setValue(OverflowArithmetics.add(((IClrInt) valueIndex).getValue(), 1))) {
                // The variable name is built from the current index, so values must be numbered
                // from 0 without gaps; a missing one is still added in its slot.
                sRequest = StringStaticWrapper.Concat("rdGroupDrillthroughValue_", valueIndex.toString());
                aValues.Add(st.sGetRequestVar(sRequest, 0));
            }

            // -- 3. Copy Local Data, Parameters and Session Variables ---------------------------------
            // -- Copy Local Data collection to new report definition
            boolean setSession = false;
            try {
                // The union selects only direct children of the parent root, in document order.
                // ImportNode is needed because the nodes belong to another document, and the deep
                // copy brings their children along.
                localDataEnum = ((XmlNode) xmlParentReport.get_DocumentElement()).SelectNodes("LocalData|DefaultRequestParams|SetSessionVariables").GetEnumerator();
                while (localDataEnum.MoveNext()) {
                    XmlElement oLayer = (XmlElement) localDataEnum.get_Current();
                    XmlElement oLinkedLayer = (XmlElement) xmlTemplateDef.ImportNode(oLayer, true);
                    ((XmlNode) xmlTemplateDef.get_DocumentElement()).AppendChild(oLinkedLayer);
                    // Set when any of the three element kinds was copied, not only
                    // SetSessionVariables.
                    setSession = true;
                }
            } finally {
                if (localDataEnum instanceof IDisposable) {
                    ((IDisposable) localDataEnum).Dispose();
                }
            }
            // -- Apply report startup params if copied
            if (setSession) {
                // Startup parameters are applied to the template root using the _Settings
                // definition, and only when something was copied above.
                rdDb9 dbCfg = new rdDb9((XmlDocument) null);
                XmlDocument xmlConfig = new XmlDocument();
                xmlConfig.LoadXml(st.sGetDefinition("_Settings", "Reports", true, false, false, true, null, false));
                st.subGetReportStartupParams(xmlTemplateDef.get_DocumentElement(), dbCfg, xmlConfig);
            }

            // -- Copy StyleSheets ---------------------------------------------------------------------
            XmlNodeList styleSheetNodes = ((XmlNode) xmlParentReport.get_DocumentElement()).SelectNodes("StyleSheet");
            // When the parent has its own stylesheets they replace the template's rdTemplateStyle;
            // otherwise that style is dropped only when the settings define GlobalCSS.
            if (styleSheetNodes.get_Count() > 0) {
                try {
                    styleSheetEnum = styleSheetNodes.GetEnumerator();
                    while (styleSheetEnum.MoveNext()) {
                        XmlElement styleNode = (XmlElement) styleSheetEnum.get_Current();
                        XmlElement oImported = (XmlElement) xmlTemplateDef.ImportNode(styleNode, true);
                        ((XmlNode) xmlTemplateDef.get_DocumentElement()).AppendChild(oImported);
                    }
                } finally {
                    if (styleSheetEnum instanceof IDisposable) {
                        ((IDisposable) styleSheetEnum).Dispose();
                    }
                }
                // The search runs after the import and covers descendants, so an imported
                // stylesheet with the ID rdTemplateStyle is the one that gets removed.
                XmlElement oTemplateStyle = (XmlElement) ((XmlNode) xmlTemplateDef.get_DocumentElement()).SelectSingleNode(".//StyleSheet[@ID='rdTemplateStyle']");
                if (!Information.IsNothing(oTemplateStyle)) {
                    oTemplateStyle.get_ParentNode().RemoveChild(oTemplateStyle);
                }
            } else {
                XmlDocument xmlSettings = new XmlDocument();
                xmlSettings.LoadXml(st.sGetDefinition("_Settings", "Reports", true, false, false, true, null, false));
                // //GlobalCSS matches anywhere in the settings document.
                if (((XmlNode) xmlSettings).SelectNodes("//GlobalCSS").get_Count() > 0) {
                    XmlElement oTemplateStyle = (XmlElement) ((XmlNode) xmlTemplateDef.get_DocumentElement()).SelectSingleNode(".//StyleSheet[@ID='rdTemplateStyle']");
                    if (!Information.IsNothing(oTemplateStyle)) {
                        oTemplateStyle.get_ParentNode().RemoveChild(oTemplateStyle);
                    }
                }
            }

            // -- Locate drillthrough Element in Parent Report (match by ID attribute )
            XmlElement drillthroughEle = (XmlElement) ((XmlNode) xmlParentReport.get_DocumentElement()).SelectSingleNode(StringStaticWrapper.Concat(".//GroupDrillthrough[@ID=", sXPathLiteral(sGroupDrillthroughId), "]"));

            // Apply template modifier
            oDocRoot.setValue(xmlTemplateDef.get_DocumentElement());
            // The root travels in a reference wrapper; oDocRoot is not read again in this method
            // after the call.
            rdUtility.ApplyTemplateModifier(st, dbug, drillthroughEle, oDocRoot);

            // -- The DataLayer is found under a Chart parent, or else under the grandparent (data table)
            XmlNode oDataTableChild;
            // Under a Chart the chart itself owns the DataLayer; in any other case the owner is
            // taken to be the grandparent of the GroupDrillthrough element.
            if (Operators.CompareString(drillthroughEle.get_ParentNode().get_Name(), "Chart", false) == 0) {
                // Load chart data layer
                oDataTableChild = (XmlElement) drillthroughEle.get_ParentNode();
            }
            else {
                // Load datatable data layer
                oDataTableChild = (XmlElement) drillthroughEle.get_ParentNode().get_ParentNode();
            }

            // Load Data Layer to Table/Chart
            XmlElement oDataLayer = (XmlElement) oDataTableChild.SelectSingleNode("DataLayer");
            // The parent's layer is deep-imported and swapped in for the template placeholder
            // dlDrillthrough. oDataTable is therefore the template element that held the
            // placeholder, and its name, not the parent's, decides between @Data and @Chart below.
            XmlElement oLayer = (XmlElement) xmlTemplateDef.ImportNode(oDataLayer, true);
            XmlElement oGroupLayer = (XmlElement) ((XmlNode) xmlTemplateDef.get_DocumentElement()).SelectSingleNode(".//DataLayer[@ID='dlDrillthrough']");
            oGroupLayer.get_ParentNode().ReplaceChild(oLayer, oGroupLayer);
            XmlElement oDataTable = (XmlElement) oLayer.get_ParentNode();

            // -- Find the group filter
            String masterFilterId = st.sGetAttribute(drillthroughEle, "GroupFilterID", "");
            XmlElement oFilter;
            if (StringStaticWrapper.get_Length(masterFilterId) > 0) {
                // -- Filter named by GroupFilterID, moved up to the outermost enclosing group filter
                oFilter = (XmlElement) ((XmlNode) oLayer).SelectSingleNode(StringStaticWrapper.Concat(new String[]{".//GroupFilter[@ID='", masterFilterId, "'] | .//CrosstabFilter[@ID='", masterFilterId, "'] | .//RelevanceFilter[@ID='", masterFilterId, "'] | .//SqlGroup[@ID='", masterFilterId, "']"}));
                // Climbs while the parent is a GroupFilter or SqlGroup, so conditions land before
                // the outermost grouping. Example: GroupFilter A containing GroupFilter B, with
                // GroupFilterID B, gives oFilter = A.
                while (!Information.IsNothing(oFilter) && !Information.IsNothing(oFilter.get_ParentNode()) && (Operators.CompareString(oFilter.get_ParentNode().get_Name(), "GroupFilter", false) == 0 || Operators.CompareString(oFilter.get_ParentNode().get_Name(), "SqlGroup", false) == 0)) {
                    oFilter = (XmlElement) oFilter.get_ParentNode();
                }
            }
            else {
                // Without an ID, the first of the four filter kinds in document order anywhere
                // under the layer is used.
                oFilter = (XmlElement) ((XmlNode) oLayer).SelectSingleNode(".//GroupFilter | .//CrosstabFilter | .//RelevanceFilter | .//SqlGroup");
            }
            // -- LINKED data layer check
            if (Information.IsNothing(oFilter) && Operators.CompareString(st.sGetAttribute(oLayer, "Type", ""), "Linked", false) == 0) {
                XmlElement linkNode = (XmlElement) ((XmlNode) xmlParentReport.get_DocumentElement()).SelectSingleNode(StringStaticWrapper.Concat(".//DataLayerLink[@ID='", st.sGetAttribute(oLayer, "LinkedDataLayerID", ""), "']"));
                XmlElement oLinkedLayer = (XmlElement) xmlTemplateDef.ImportNode(linkNode.get_ParentNode(), true);
                XmlElement oLocalData = (XmlElement) ((XmlNode) xmlTemplateDef.get_DocumentElement()).AppendChild(xmlTemplateDef.CreateElement("LocalData"));
                oLocalData.SetAttribute("ID", "rdGroupDrillthroughLocalData");
                oLayer = (XmlElement) ((XmlNode) oLocalData).AppendChild(oLinkedLayer);
                if (StringStaticWrapper.get_Length(masterFilterId) > 0) {
                    oFilter = (XmlElement) ((XmlNode) oLayer).SelectSingleNode(StringStaticWrapper.Concat(new String[]{".//GroupFilter[@ID='", masterFilterId, "'] | .//CrosstabFilter[@ID='", masterFilterId, "'] | .//RelevanceFilter[@ID='", masterFilterId, "'] | .//SqlGroup[@ID='", masterFilterId, "']"}));
                }
                else {
                    oFilter = (XmlElement) ((XmlNode) oLayer).SelectSingleNode(".//GroupFilter | .//CrosstabFilter | .//RelevanceFilter | .//SqlGroup");
                }
            }
            // -- Kick the tires
            if (Information.IsNothing(oFilter)) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("GroupDrillthrough elements require GroupFilter under DataLayer. GroupDrillthrough element ID={0}.", sGroupDrillthroughId)));
            }

            // -- Set Group Filter Attributes:
            //     * add individual condition filter for each filter value, before the filter
            //     * Standard Group Filter / SqlGroup
            //         - sources are the GroupColumn attributes (including nested group filters)
            //     * Crosstab Filter applies condition on crosstab column and label column
            //     * Relevance Filter
            //         - sources are the DataColumn attribute
            //  Conditions
            //      - separate text and numerics (Text: condition value = "var"; Numeric, condition value = var)
            //      - specified rdGroupDrillthroughValue_i as condition (i = index)

            // -- SOURCE OF CONDITION:
            //      - DataTable and CrosstabTable filters set Data.
            //      - Chart filters set @Chart.
            dataType = st.sGetAttribute(oFilter, "DataType", "Text");
            // The container name picks the token prefix used in every condition: Chart gives
            // @Chart, and DataTable, CrosstabTable or any other name gives @Data.
            switch (oDataTable.get_Name()) {
                case "DataTable":
                case "CrosstabTable":
                    sItemType = "Data";
                    break;
                case "Chart":
                    sItemType = "Chart";
                    break;
                default:
                    sItemType = "Data";
            }

            // -- Group Column
            switch (oFilter.get_Name())
            {
                case "GroupFilter":
                case "SqlGroup": {
                    // Option 1 of StringSplitOptions drops empty entries, so "Region,,City" gives
                    // ["Region","City"] and an empty attribute gives an empty array.
                    aColumns.setValue(StringStaticWrapper.Split$ALSystem_String$$$String$ACLSystem_StringSplitOptions$$$(st.sGetAttribute(oFilter, "GroupColumn", ""), StringStaticWrapper.ToCharArray(","), 1));
                    // -- add group columns of nested group filters
                    try {
                        // Each nested GroupFilter or SqlGroup with a non-empty GroupColumn adds
                        // its whole attribute as one more column, unsplit. Example: ["Region"]
                        // plus a nested "City" gives ["Region","City"].
                        groupFilterEnum = ((XmlNode) oFilter).SelectNodes(".//GroupFilter | .//SqlGroup").GetEnumerator();
                        while (groupFilterEnum.MoveNext()) {
                            XmlElement oFilterChild = (XmlElement) groupFilterEnum.get_Current();
                            if (!StringStaticWrapper.IsNullOrEmpty(oFilterChild.GetAttribute("GroupColumn"))) {
                                // The new length is the old length plus one, and the last slot is
                                // filled right after the resize.
                                int dataColumnIndex = OverflowArithmetics.add(((String[]) aColumns.getValue()).length, 1);
                                // The generic Resize method is built once, then reused from cache
                                // slot 0 on later calls.
                                MethodInfo resizeMethod = GenericHelper.GetCachedGenericMethod(__Attrib._INSTANCE, 0);
                                if (resizeMethod == null) {
                                    resizeMethod = GenericHelper.AddMethodToCache(__Attrib._INSTANCE,
                                            GenericHelper.CreateGenericMethod("Resize", new String[]{"T"},
                                            new String[]{"T[]&", "System.Int32"},
                                            GenericHelper.GetResolvableType("System.Array", __Attrib._INSTANCE, 1),
                                            new Type[]{GenericHelper.GetResolvableType("System.String", __Attrib._INSTANCE, 2)}), 0);
                                }
                                ArrayStaticWrapper.Resize_1(aColumns, dataColumnIndex, resizeMethod);
                                ((String[]) aColumns.getValue())[OverflowArithmetics.sub(((String[]) aColumns.getValue()).length, 1)] = oFilterChild.GetAttribute("GroupColumn");
                            }
                        }
                    } finally {
                        if (groupFilterEnum instanceof IDisposable) {
                            ((IDisposable) groupFilterEnum).Dispose();
                        }
                    }
                    String sSeparator = null;
                    String[] columns = (String[]) aColumns.getValue();
                    int iColumnCount = columns.length;
                    // Column i pairs with value i. Columns beyond the value count are skipped and
                    // extra values are ignored. Example: three columns and two values give two
                    // conditions.
                    for (int idx = 0; idx < iColumnCount; idx = OverflowArithmetics.add(idx, 1)) {
                        if (aValues.get_Count() >= OverflowArithmetics.add(idx, 1)) {
                            String sValue = "";
                            sValue = StringStaticWrapper.StringCastClass(aValues.get_Item(idx));
                            String sCondition;
                            // -- Numeric, separate condition w/o quotes
                            if (Compare.cmp(Operators.CompareString(dataType, "Number", false), 0) & Versioned.IsNumeric(sValue)) {
                                sCondition = StringStaticWrapper.Concat(new String[]{"@", sItemType, ".", columns[idx], "~ = ", sValue});
                            }
                            else {
                                // -- Text valued condition
                                sCondition = StringStaticWrapper.Concat(new String[]{"\"@", sItemType, ".", columns[idx], "~\" = \"", sConditionLiteral(sValue), "\""});
                            }
                            // -- add condition filters BEFORE group filter
                            XmlElement oCondition = (XmlElement) oFilter.get_ParentNode().InsertBefore(oFilter.get_OwnerDocument().CreateElement("ConditionFilter"), oFilter);
                            oCondition.SetAttribute("Condition", sCondition);
                            oCondition.SetAttribute("ID", "rdDrillThroughCondition");
                            // -- Add filter caption values and capture first filter column
                            sGroupDrillthroughTitle = StringStaticWrapper.Concat(new String[]{sGroupDrillthroughTitle, sSeparator, columns[idx], "=\"", sValue, "\""});
                            sSeparator = ", ";
                            // sFirstColumn is set only when value 0 exists; the relevance join
                            // uses it later.
                            if (idx == 0) {
                                sFirstColumn = columns[idx];
                            }
                        }
                    }
                    break;
                }
                case "CrosstabFilter": {
                    // Value 0 filters CrosstabColumn and value 1 filters CrosstabLabelColumn. Both
                    // always use the quoted text form, so DataType is ignored here.
                    if (aValues.get_Count() >= 1) {
                        String sCondition = StringStaticWrapper.Concat(new String[]{"\"@", sItemType, ".", st.sGetAttribute(oFilter, "CrosstabColumn", ""), "~\" = \"", sConditionLiteral(StringStaticWrapper.StringCastClass(aValues.get_Item(0))), "\""});
                        // -- Add Condition Filter before the crosstab filter
                        XmlElement oCondition = (XmlElement) oFilter.get_ParentNode().InsertBefore(oFilter.get_OwnerDocument().CreateElement("ConditionFilter"), oFilter);
                        oCondition.SetAttribute("Condition", sCondition);
                        oCondition.SetAttribute("ID", "rdDrillThroughCondition");
                        // -- Add filter caption values and capture first filter column
                        sGroupDrillthroughTitle = StringStaticWrapper.Concat(st.sGetAttribute(oFilter, "CrosstabColumn", ""), "=\"", StringStaticWrapper.StringCastClass(aValues.get_Item(0)), "\"");
                        sFirstColumn = st.sGetAttribute(oFilter, "CrosstabColumn", "");
                    }
                    // -- Crosstab label column condition
                    if (aValues.get_Count() >= 2) {
                        String sCondition = StringStaticWrapper.Concat(new String[]{"\"@", sItemType, ".", st.sGetAttribute(oFilter, "CrosstabLabelColumn", ""), "~\" = \"", sConditionLiteral(StringStaticWrapper.StringCastClass(aValues.get_Item(1))), "\""});
                        XmlElement oCondition = (XmlElement) oFilter.get_ParentNode().InsertBefore(oFilter.get_OwnerDocument().CreateElement("ConditionFilter"), oFilter);
                        oCondition.SetAttribute("Condition", sCondition);
                        oCondition.SetAttribute("ID", "rdDrillThroughCondition");
                        // -- Title shows the crosstab label value
                        sGroupDrillthroughTitle = StringStaticWrapper.Concat(st.sGetAttribute(oFilter, "CrosstabLabelColumn", ""), "=\"", StringStaticWrapper.StringCastClass(aValues.get_Item(1)), "\"");
                    }
                    break;
                }
                case "RelevanceFilter": {
                    // -- Add Condition Filter before the relevance filter for each drill column
                    String[] drillColumns = StringStaticWrapper.Split$ALSystem_String$$$String$ACLSystem_StringSplitOptions$$$(st.sGetAttribute(oFilter, "DataColumn", ""), StringStaticWrapper.ToCharArray(","), 1);
                    String sSeparator = null;
                    int iColumnCount = drillColumns.length;
                    for (int idx = 0; idx < iColumnCount; idx = OverflowArithmetics.add(idx, 1)) {
                        if (aValues.get_Count() >= OverflowArithmetics.add(idx, 1)) {
                            String sValue = "";
                            sValue = StringStaticWrapper.StringCastClass(aValues.get_Item(idx));
                            String sCondition = StringStaticWrapper.Concat(new String[]{"\"@", sItemType, ".", drillColumns[idx], "~\" = \"", sConditionLiteral(sValue), "\""});
                            XmlElement oCondition = (XmlElement) oFilter.get_ParentNode().InsertBefore(oFilter.get_OwnerDocument().CreateElement("ConditionFilter"), oFilter);
                            oCondition.SetAttribute("Condition", sCondition);
                            oCondition.SetAttribute("ID", "rdDrillThroughCondition");
                            // -- Add filter caption values and capture first filter column
                            sGroupDrillthroughTitle = StringStaticWrapper.Concat(new String[]{sGroupDrillthroughTitle, sSeparator, drillColumns[idx], "=\"", sValue, "\""});
                            sSeparator = ", ";
                            if (idx == 0) {
                                sFirstColumn = drillColumns[idx];
                            }
                        }
                    }
                    break;
                }
            }

            // -- Include alternate export (Excel, Word, PDF, CSV)
            String[] arrExportTypes = StringStaticWrapper.Split$ALSystem_String$$$String$ACLSystem_StringSplitOptions$$$(StringStaticWrapper.ToUpper(StringStaticWrapper.Trim(st.sGetAttribute(drillthroughEle, "Export", ""))), StringStaticWrapper.ToCharArray(","), 1);
            // -- Create valid export item list (to compare to request var list)
            List_1 aExportItems = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 0));
            char[] exportSeparators = new char[1];
            exportSeparators[0] = ',';
            aExportItems.AddRange(StringStaticWrapper.Split(sSupportedExportTypes, exportSeparators));
            ((IClrInt) exportCount).setValue(0);
            for (int exportIndex = 0; exportIndex < arrExportTypes.length; exportIndex = OverflowArithmetics.add(exportIndex, 1)) {
                String sExportType = StringStaticWrapper.ToUpper(StringStaticWrapper.Trim(arrExportTypes[exportIndex]));
                if (StringStaticWrapper.get_Length(StringStaticWrapper.Trim(sExportType)) != 0 && aExportItems.Contains(sExportType)) {
                    // A supported type with no matching div<TYPE> division in the template is
                    // neither shown nor counted.
                    XmlElement divExportEle = (XmlElement) ((XmlNode) xmlTemplateDef.get_DocumentElement()).SelectSingleNode(StringStaticWrapper.Concat(".//Division[@ID='div", sExportType, "']"));
                    if (!Information.IsNothing(divExportEle)) {
                        ((IClrInt) exportCount).setValue(OverflowArithmetics.add(((IClrInt) exportCount).getValue(), 1));
                        divExportEle.SetAttribute("ShowModes", "");
                        if (Operators.CompareString(sExportType, "PDF", false) == 0) {
                            // -- Pass GD id to PDF export
                            XmlElement oLinkParams = (XmlElement) ((XmlNode) divExportEle).SelectSingleNode(".//LinkParams");
                            if (!Information.IsNothing(oLinkParams)) {
                                oLinkParams.SetAttribute("rdGroupDrillthroughId", sGroupDrillthroughId);
                            }
                        }
                    }
                }
            }
            // When no division was enabled, rowExport gets ShowModes None.
            if (exportCount.Equals(0)) {
                // -- Hide export row if no export
                XmlElement oRow = (XmlElement) ((XmlNode) xmlTemplateDef.get_DocumentElement()).SelectSingleNode(".//Row[@ID='rowExport']");
                if (!Information.IsNothing(oRow)) {
                    oRow.SetAttribute("ShowModes", "None");
                }
            }
            // -- Native Word colspan fix
            if (Operators.CompareString(http.get_Request().get_Item("rdReportFormat"), "NativeWord", false) == 0) {
                XmlNode oRow = (XmlElement) ((XmlNode) xmlTemplateDef.get_DocumentElement()).SelectSingleNode(".//Row[@ID='rowTable']");
                if (!Information.IsNothing(oRow)) {
                    XmlElement oColumn = (XmlElement) oRow.SelectSingleNode("Column");
                    if (!Information.IsNothing(oColumn)) {
                        oColumn.RemoveAttribute("ColSpan");
                    }
                }
            }
            // -- Report title
            String sTitle = st.sGetAttribute(drillthroughEle, "Caption", "Automatic Drill Through Report");
            if (StringStaticWrapper.get_Length(StringStaticWrapper.Trim(sTitle)) == 0) {
                sTitle = "Automatic Drill Through Report";
            }
            XmlElement oLabelEle = (XmlElement) ((XmlNode) xmlTemplateDef.get_DocumentElement()).SelectSingleNode(".//Label[@ID='lblDrillthroughTitle']");
            if (!Information.IsNothing(oLabelEle)) {
                oLabelEle.SetAttribute("Caption", sTitle);
            }

            // -- Add DrillthroughColumn elements as data table columns
            XmlNodeList drillthroughNodes = ((XmlNode) drillthroughEle).SelectNodes("DrillthroughColumn");
            // Explicit DrillthroughColumn children replace AutoColumns and are appended in their
            // own order. Example: DataColumn "Amount" gives a DataTableColumn colAmount holding a
            // Label lblAmount with Caption @Data.Amount~ and a DataColumnSort on Amount.
            if (drillthroughNodes.get_Count() > 0) {
                XmlNode oColumnParent = (XmlElement) oLayer.get_ParentNode();
                XmlElement oAutoColumns = (XmlElement) oColumnParent.SelectSingleNode("AutoColumns");
                // -- Remove AutoColumns
                if (!Information.IsNothing(oAutoColumns)) {
                    oColumnParent.RemoveChild(oAutoColumns);
                }
                // -- Load drill through column definitions
                try {
                    drillColumnEnum = drillthroughNodes.GetEnumerator();
                    while (drillColumnEnum.MoveNext()) {
                        XmlElement oRequestNode = (XmlElement) drillColumnEnum.get_Current();
                        // -- ADD Data Column
                        XmlElement oSegment = (XmlElement) oColumnParent.AppendChild(oLayer.get_OwnerDocument().CreateElement("DataTableColumn"));
                        oSegment.SetAttribute("ID", StringStaticWrapper.Concat("col", st.sGetAttribute(oRequestNode, "DataColumn", "")));
                        oSegment.SetAttribute("Header", st.sGetAttribute(oRequestNode, "Caption", ""));
                        XmlElement oDataColumn = (XmlElement) ((XmlNode) oSegment).AppendChild(oSegment.get_OwnerDocument().CreateElement("Label"));
                        oDataColumn.SetAttribute("ID", StringStaticWrapper.Concat("lbl", st.sGetAttribute(oRequestNode, "DataColumn", "")));
                        oDataColumn.SetAttribute("Caption", StringStaticWrapper.Concat("@Data.", st.sGetAttribute(oRequestNode, "DataColumn", ""), "~"));
                        oDataColumn.SetAttribute("Format", st.sGetAttribute(oRequestNode, "Format", ""));
                        // -- Add sort definition
                        XmlElement oDataColumnSort = (XmlElement) ((XmlNode) oSegment).AppendChild(oSegment.get_OwnerDocument().CreateElement("DataColumnSort"));
                        oDataColumnSort.SetAttribute("DataColumn", st.sGetAttribute(oRequestNode, "DataColumn", ""));
                        oDataColumnSort.SetAttribute("DataType", st.sGetAttribute(oRequestNode, "DataType", ""));
                    }
                } finally {
                    if (drillColumnEnum instanceof IDisposable) {
                        ((IDisposable) drillColumnEnum).Dispose();
                    }
                }
            }
            // -- Apply title
            XmlElement oDrillDownLabel = (XmlElement) xmlTemplateDef.SelectSingleNode(".//Label[@ID='lblDrillDownByValue']");
            if (!Information.IsNothing(oDrillDownLabel)) {
                oDrillDownLabel.SetAttribute("Caption", sGroupDrillthroughTitle);
            }
            // -- Remove remaining Group Filter
            oFilter.get_ParentNode().RemoveChild(oFilter);
            // -- Replace matching relevance filter with a join on the repeated data layer
            if (Operators.CompareString(oFilter.get_Name(), "RelevanceFilter", false) != 0) {
                try {
                    relevanceEnum = ((XmlNode) oLayer).SelectNodes("RelevanceFilter").GetEnumerator();
                    while (relevanceEnum.MoveNext()) {
                        XmlElement oRelevanceFilter = (XmlElement) relevanceEnum.get_Current();
                        sOut = st.sGetAttribute(oRelevanceFilter, "IrrelevanceLabel", "");
                        if (StringStaticWrapper.get_Length(sOut) > 0 && Operators.CompareString(sOut, StringStaticWrapper.StringCastClass(aValues.get_Item(0)), false) == 0) {
                            XmlElement oItem = (XmlElement) ((XmlNode) oLayer).AppendChild(oLayer.get_OwnerDocument().CreateElement("Join"));
                            oItem.SetAttribute("JoinType", "LeftOuterJoin");
                            oItem.SetAttribute("ID", "rdJoinRelevanceDataLayer");
                            // -- Join on first filter column
                            XmlElement oMatchCondition = (XmlElement) ((XmlNode) oItem).AppendChild(oItem.get_OwnerDocument().CreateElement("MatchCondition"));
                            oMatchCondition.SetAttribute("LeftDataColumn", sFirstColumn);
                            oMatchCondition.SetAttribute("RightDataColumn", sFirstColumn);
                            // Imported from the parent's own DataLayer, so the repeated layer
                            // carries none of the drill conditions added to the template copy.
                            XmlElement oRepeatedLayer = (XmlElement) ((XmlNode) oItem).AppendChild((XmlElement) xmlTemplateDef.ImportNode(oDataTableChild.SelectSingleNode("DataLayer"), true));
                            oRepeatedLayer.SetAttribute("ID", "rdRepeatedDataLayer");
                            // -- add relevant flag
                            XmlElement oConfig = (XmlElement) ((XmlNode) oRepeatedLayer).AppendChild(oRepeatedLayer.get_OwnerDocument().CreateElement("CalculatedColumn"));
                            oConfig.SetAttribute("ID", "rdRelevantFlag");
                            oConfig.SetAttribute("Formula", "True");
                            // -- keep rows without the relevant flag
                            ((XmlElement) ((XmlNode) oLayer).AppendChild(oLayer.get_OwnerDocument().CreateElement("ConditionFilter"))).SetAttribute("Condition", "\"@Data.rdRelevantFlag~\" = \"\" ");
                            // -- remove drill through conditions
                            try {
                                // Only direct ConditionFilter children of the layer with the drill
                                // ID are removed; the break after this stops at the first matching
                                // relevance filter.
                                conditionEnum = ((XmlNode) oLayer).SelectNodes("ConditionFilter[@ID='rdDrillThroughCondition']").GetEnumerator();
                                while (conditionEnum.MoveNext()) {
                                    XmlElement oFilterChild = (XmlElement) conditionEnum.get_Current();
                                    oFilterChild.get_ParentNode().RemoveChild(oFilterChild);
                                }
                            } finally {
                                if (conditionEnum instanceof IDisposable) {
                                    ((IDisposable) conditionEnum).Dispose();
                                }
                            }
                            break;
                        }
                    }
                } finally {
                    if (relevanceEnum instanceof IDisposable) {
                        ((IDisposable) relevanceEnum).Dispose();
                    }
                }
            }
            // -- remove remaining relevance filters
            try {
                // Every direct RelevanceFilter child is removed whether or not a join was added.
                relevanceRemoveEnum = ((XmlNode) oLayer).SelectNodes("RelevanceFilter").GetEnumerator();
                while (relevanceRemoveEnum.MoveNext()) {
                    ((XmlNode) oLayer).RemoveChild((XmlElement) relevanceRemoveEnum.get_Current());
                }
            } finally {
                if (relevanceRemoveEnum instanceof IDisposable) {
                    ((IDisposable) relevanceRemoveEnum).Dispose();
                }
            }

            // -- Update Request variables
            // -- Point empty request tokens at their InstanceID-specific request variable
            XmlNodeList attributeModificationReviewNodes = xmlTemplateDef.SelectNodes(".//@*[contains(., 'Request.')]");
            try {
                attributeEnum = attributeModificationReviewNodes.GetEnumerator();
                while (attributeEnum.MoveNext()) {
                    XmlAttribute oAttribute = (XmlAttribute) attributeEnum.get_Current();
                    Tokenizer filterTextToken = new Tokenizer(oAttribute.get_Value(), 999999, false, (String[]) null, false);
                    if (Operators.CompareString(st.sReplaceTokens(filterTextToken.Tokens[0].Text, false, null, null, false, null, false, false), StringStaticWrapper.Empty, false) == 0
                            && Operators.CompareString(http.get_Request().get_Item("InstanceID"), StringStaticWrapper.Empty, false) != 0
                            && !StringStaticWrapper.Contains(http.get_Request().get_Item("InstanceID"), ",")) {
                        String sAttribute = StringStaticWrapper.Concat(new String[]{"@Request.", filterTextToken.Tokens[0].Name, "_", http.get_Request().get_Item("InstanceID"), "~"});
                        String value = st.sReplaceTokens(sAttribute, false, null, null, false, null, false, false);
                        if (StringStaticWrapper.get_Length(value) > 0) {
                            // Replace swaps every occurrence of the first token's text in the
                            // attribute, not only the first.
                            oAttribute.set_Value(StringStaticWrapper.Replace(oAttribute.get_Value(), filterTextToken.Tokens[0].Text, sAttribute));
                        }
                    }
                }
            } finally {
                if (attributeEnum instanceof IDisposable) {
                    ((IDisposable) attributeEnum).Dispose();
                }
            }
            // -- Return modified template
            return xmlTemplateDef;
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged, checked exceptions included, without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    // Quotes a value as an XPath string literal
    static String sXPathLiteral(String value)
    {
        if (!value.contains("'")) {
            return "'" + value + "'";
        }
        if (!value.contains("\"")) {
            return "\"" + value + "\"";
        }
        return "concat('" + value.replace("'", "',\"'\",'") + "')";
    }

    // A drill value as the text of a double-quoted string of a condition: no quote in it ends the string and no token in it is replaced
    private static String sConditionLiteral(String value)
    {
        // Backslashes are doubled first so the escapes added afterwards are not doubled again.
        // Example: a\b "x"@y becomes a\\b \x22x\x22\x40y.
        return value.replace("\\", "\\\\").replace("\"", "\\x22").replace("@", "\\x40");
    }

    private void writeObject(ObjectOutputStream stream)
    {
        try {
            // Default field serialization runs first, then the end-of-serialization event receives
            // the class looked up lazily as in _GetType.
            stream.defaultWriteObject();
            if (thisClass == null) {
                thisClass = Class.forName("brateBex.rdGroupDrillthrough");
            }
            FormatterServices.EndSerializationEvent(this, stream, thisClass);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without being declared or wrapped.
     * The RuntimeException return type lets callers write throw rethrow(...), yet the method
     * always throws and never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Supplies runtime metadata: type and base names, one constructor, the instance fields and
     * string constants, and the single public method. _GetType returns _INSTANCE for exact
     * instances.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("brateBex.rdGroupDrillthrough", "brateBex", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }

        public void createFieldData()
        {
            // thisClass and the two long constants are not listed; the three public string
            // constants are.
            addFieldData("http", "http", "System.Web.HttpContext", 1, null);
            addFieldData("st", "st", "brateBex.rdState", 1, null);
            addFieldData("dbug", "dbug", "brateBex.rdDebug", 1, null);
            addFieldData("SLASH", "SLASH", "System.String", 1, null);
            addFieldData("sDrillthroughEleName", "sDrillthroughEleName", "System.String", 32854, null);
            addFieldData("sSupportedExportTypes", "sSupportedExportTypes", "System.String", 32854, null);
            addFieldData("sDefaultReportTitle", "sDefaultReportTitle", "System.String", 32854, null);
        }

        public void createReflectionCache()
        {
            InitReflectionCache(3, 1);
        }

        /**
         * Only Process_DrillthroughReport is exposed by name to the reflection cache.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"Process_DrillthroughReport"};
        }

        protected MethodData[] createMethodData(String s)
        {
            // The key is matched exactly in lower case, and any other name yields null. The entry
            // lists two XmlDocument parameter records, the second named xmlTemplateDef.
            if (s.equals("process_drillthroughreport")) {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("Process_DrillthroughReport", "Process_DrillthroughReport", 6, 0,
                        null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Xml.XmlDocument", 0, 0, types),
                        createParameterInfo("xmlTemplateDef", "System.Xml.XmlDocument", 1, 32768, types)}, types, 0, 0,
                        0);
                return datas;
            }
            return null;
        }
    }
}
