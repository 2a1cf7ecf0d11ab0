/*
 * Joins an incoming XML data stream (the left side) with a second data set (the right side) that
 * rdDb fetches using this filter element, and returns the joined stream. The constructor reads the
 * filter element's JoinType, sort flags and MatchCondition children, rejects incomplete settings,
 * and builds an XPath-style text that is used only in debug output. ProcessDataStream fetches the
 * right side, may merge its schema into a schema stored earlier by UpdateSchema, then configures
 * rdXmlJoin and runs it. The nested Ref classes let callees that take ObjectRefWrapper read and
 * write this object's fields directly, and the nested TypeInfo class describes the members for
 * name-based lookup.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

public class rdJoinFilter extends rdFilterBase implements ITypeableImplementable, Cloneable
{
    /**
     * Starts true and becomes false only when SortLeftSide is exactly "False"; the comparison is
     * case-sensitive, so "false" or a missing attribute keeps sorting on. The value is passed to
     * rdXmlJoin.
     */
    protected boolean _bSortLeftSide;
    protected boolean _bSortRightSide;
    /**
     * Settings document taken from the constructor argument; rdDb reads it through XmlSettingsRef,
     * and it picks the work directory for the join.
     */
    protected XmlDocument _xmlSettings;
    /**
     * Required JoinType value, passed unchanged to rdXmlJoin; "Union" in any letter case lifts the
     * match-condition requirement and changes the debug text.
     */
    protected String _sJoinType;
    /**
     * Table ID under which the right-side schema is merged; UpdateSchema sets it, and
     * ProcessDataStream overwrites it with the closest qualifying ancestor's non-empty ID.
     */
    protected String _sSchemaDataLayerName;
    /**
     * Schema stored by UpdateSchema outside schema-only mode; ProcessDataStream merges into it
     * through SchemaManagerRef, and nothing is merged while it is null.
     */
    protected rdSchema _oSchemaManager;
    /**
     * Match text shown by DebugDescription: either the XPath built from MatchCondition elements or
     * the MatchConditionXPath attribute.
     */
    protected system.Text.StringBuilder _sbXPath;

    /**
     * Java serialization compares this value when reading an instance, so changing it makes
     * earlier serialized forms unreadable.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public rdJoinFilter(ObjectRefWrapper eleFilter, ObjectRefWrapper xmlSettings)
    {
        super(eleFilter);
        try
        {
            boolean bHasMatchConditions = false;
            IEnumerator enumMatchConditions = null;
            ObjectRefWrapper refColumnName = Boxer.Box((Object) null);
            //defaults
            _bSortLeftSide = true;
            _bSortRightSide = true;
            _sbXPath = null;
            // Marks this filter as applying to the whole table, which suits a join because it
            // combines row sets rather than testing one row at a time.
            _bIsTableLevelFilter = true;
            _eleFilter = (XmlElement) eleFilter.getValue();
            _xmlSettings = (XmlDocument) xmlSettings.getValue();
            //get attributes
            _sJoinType = _State.sGetAttribute((XmlElement) eleFilter.getValue(), "JoinType", "");
            // A missing or empty JoinType stops construction, so every built instance has a
            // non-empty join type.
            if (StringStaticWrapper.IsNullOrEmpty(_sJoinType))
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Joins must have a JoinType."));
            }
            // Operators.CompareString with false does a binary, case-sensitive comparison, and it
            // returns 0 only for an exact match.
            if (Operators.CompareString(((XmlElement) eleFilter.getValue()).GetAttribute("SortLeftSide"), "False", false) == 0)
            {
                _bSortLeftSide = false;
            }
            if (Operators.CompareString(((XmlElement) eleFilter.getValue()).GetAttribute("SortRightSide"), "False", false) == 0)
            {
                _bSortRightSide = false;
            }
            // Starts the text "rdData/<_sID>[" with an initial capacity of 50; the builder grows
            // as conditions are added.
            _sbXPath = new system.Text.StringBuilder(StringStaticWrapper.Concat("rdData/", _sID, "["), 50);
            try
            {
                // Each MatchCondition needs both column attributes; both names are encoded before
                // use, and if either comes back empty an exception stops construction.
                enumMatchConditions = ((XmlElement) eleFilter.getValue()).SelectNodes("MatchCondition").GetEnumerator();
                while (enumMatchConditions.MoveNext())
                {
                    XmlElement eleMatchCondition = (XmlElement) enumMatchConditions.get_Current();
                    refColumnName.setValue(_State.sGetAttribute(eleMatchCondition, "LeftDataColumn", ""));
                    String sLeftColumn = rdUtility.EncodeDataColumnName(refColumnName);
                    refColumnName.setValue(_State.sGetAttribute(eleMatchCondition, "RightDataColumn", ""));
                    String sRightColumn = rdUtility.EncodeDataColumnName(refColumnName);
                    if (StringStaticWrapper.IsNullOrEmpty(sLeftColumn) || StringStaticWrapper.IsNullOrEmpty(sRightColumn))
                    {
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("MatchConditions must have a LeftDataColumn and RightDataColumn."));
                    }
                    // Conditions are joined with " and ". Example: _sID "R" and two conditions
                    // CustID/CustomerID and Region/Area, assuming encoding leaves the names
                    // unchanged, give rdData/R[@CustomerID='@Data.CustID~' and
                    // @Area='@Data.Region~'].
                    if (bHasMatchConditions)
                    {
                        _sbXPath.Append(" and ");
                    }
                    _sbXPath.Append(StringStaticWrapper.Concat(new String[]{"@", sRightColumn, "='@Data.", sLeftColumn, "~'"}));
                    bHasMatchConditions = true;
                }
            }
            finally
            {
                // The enumerator is disposed even when a bad condition throws, in the same way as
                // a foreach loop.
                if (enumMatchConditions instanceof IDisposable)
                {
                    ((IDisposable) enumMatchConditions).Dispose();
                }
            }
            _sbXPath.Append("]");
            // With no MatchCondition elements, the built "rdData/<ID>[]" is thrown away and the
            // MatchConditionXPath attribute is used instead; it is empty when the attribute is
            // missing.
            if (bHasMatchConditions == false)
            {
                _sbXPath = new system.Text.StringBuilder(((XmlElement) eleFilter.getValue()).GetAttribute("MatchConditionXPath"));
                // 1 = StringComparison.CurrentCultureIgnoreCase
                if (StringStaticWrapper.Equals(_sJoinType, "Union", 1) == false && _sbXPath.get_Length() == 0)
                {
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Joins must have one or more MatchCondition elements."));
                }
            }
        }
        catch (Throwable ex)
        {
            // Any Throwable, checked ones included, is rethrown unchanged and unwrapped.
            throw rethrow(ex);
        }
    }

    /**
     * Must run after construction. Call UpdateSchema first if a schema merge is wanted, because
     * the merge target comes from _oSchemaManager. The input stream is the left side of the join.
     */
    public Stream ProcessDataStream(ObjectRefWrapper streamXmlInput)
    {
        try
        {
            IEnumerator enumMatchConditions = null;
            ObjectRefWrapper refString = Boxer.Box((Object) null);
            ObjectRefWrapper refSchemaRight = Boxer.Box((Object) null);
            _Debug.AddDebugMessage("", "Retrieve Right Side", "Get the right side data", null, null);
            // rdDb reads the settings and the filter element through live reference wrappers, so
            // any value it writes back lands in this object's fields.
            rdDb oDb = new rdDb(XmlSettingsRef.Box(this));
            oDb.set_MemoryStreamLimit(_nMemoryStreamLimitBytes);
            FilterElementRef pEleFilter = FilterElementRef.Box(this);
            refString.setValue("DataLayer");
            // Fetches the right-side data for this filter element. The "DataLayer" argument goes
            // in through refString, which is reused later in this method.
            Stream streamRightData = oDb.xmlGetData(pEleFilter, refString);
            //get parent element name
            XmlNode nodParent = _eleFilter.get_ParentNode();
            // Walks the ancestors from the last list entry backwards. In the document-ordered
            // result of this axis, that entry is the nearest ancestor. IfDataError, DataLayer and
            // SubDataLayer wrappers are skipped, and if every ancestor is skipped, nodParent stays
            // the direct parent.
            XmlNodeList nodAncestorNodes = ((XmlNode) _eleFilter).SelectNodes("ancestor::*");
            if (nodAncestorNodes != null && nodAncestorNodes.get_Count() > 0)
            {
                for (int nIndex = nodAncestorNodes.get_Count() - 1; nIndex >= 0; nIndex += -1)
                {
                    if (Operators.CompareString(nodAncestorNodes.get_ItemOf(nIndex).get_Name(), "IfDataError", false) != 0)
                    {
                        if (Operators.CompareString(nodAncestorNodes.get_ItemOf(nIndex).get_Name(), "DataLayer", false) != 0)
                        {
                            if (Operators.CompareString(nodAncestorNodes.get_ItemOf(nIndex).get_Name(), "SubDataLayer", false) != 0)
                            {
                                nodParent = nodAncestorNodes.get_ItemOf(nIndex);
                                break;
                            }
                        }
                    }
                }
            }
            // An empty ID leaves the table name from UpdateSchema in place. For example, an
            // ancestor DataTable with ID "dtOrders" makes the merge target the table "dtOrders".
            String sTableName = ((XmlElement) nodParent).GetAttribute("ID");
            if (StringStaticWrapper.IsNullOrEmpty(sTableName) == false)
            {
                _sSchemaDataLayerName = sTableName;
            }
            // Merges the right side's column definitions into the stored schema so later consumers
            // see the joined columns.
            if (_bGenerateSchema)
            {
                refSchemaRight.setValue(oDb.get_DataLayerSchema());
                MergeSchemas(_sSchemaDataLayerName, SchemaManagerRef.Box(this), refSchemaRight);
            }
            //do the join using the name of the parent node
            rdXmlJoin oXmlJoin = new rdXmlJoin((Stream) streamXmlInput.getValue(), streamRightData, _sJoinType);
            oXmlJoin.set_JoinElement(_eleFilter);
            oXmlJoin.set_WorkDirectory(_State.DataCacheLocation(_xmlSettings));
            oXmlJoin.set_MemoryLimit(_nMemoryStreamLimitBytes);
            // The joined output goes to a new temporary XML file in the data cache location.
            oXmlJoin.set_OutputFile(EngineUtilities.TempXmlFileName(_State.DataCacheLocation(null), "J133_"));
            oXmlJoin.set_SortLeftSide(_bSortLeftSide);
            oXmlJoin.set_SortRightSide(_bSortRightSide);
            //get the optional match columns
            try
            {
                enumMatchConditions = ((XmlNode) _eleFilter).SelectNodes("MatchCondition").GetEnumerator();
                while (enumMatchConditions.MoveNext())
                {
                    XmlElement eleMatchCondition = (XmlElement) enumMatchConditions.get_Current();
                    refString.setValue(_State.sGetAttribute(eleMatchCondition, "LeftDataColumn", ""));
                    String sLeftColumn = rdUtility.EncodeDataColumnName(refString);
                    refString.setValue(_State.sGetAttribute(eleMatchCondition, "RightDataColumn", ""));
                    String sRightColumn = rdUtility.EncodeDataColumnName(refString);
                    if (Compare.cmp(StringStaticWrapper.get_Length(sLeftColumn), 0)
                            | Compare.cmp(StringStaticWrapper.get_Length(sRightColumn), 0))
                    {
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("MatchConditions must have a LeftDataColumn and RightDataColumn."));
                    }
                    //0 = text match, 1 = numeric match
                    int nMatchDataType = 0;
                    if (StringStaticWrapper.Equals(eleMatchCondition.GetAttribute("DataType"), "Number"))
                    {
                        nMatchDataType = 1;
                    }
                    oXmlJoin.AddMatchCondition(sLeftColumn, sRightColumn, nMatchDataType);
                }
            }
            finally
            {
                if (enumMatchConditions instanceof IDisposable)
                {
                    ((IDisposable) enumMatchConditions).Dispose();
                }
            }
            //debug msg
            if (oXmlJoin.get_SortLeftSide() == false)
            {
                _Debug.AddDebugMessage("", "", "Sort Left Side = False", null, null);
            }
            if (oXmlJoin.get_SortRightSide() == false)
            {
                _Debug.AddDebugMessage("", "", "Sort Right Side = False", null, null);
            }
            //run the join
            Stream streamOutput = oXmlJoin.RunJoin(GetParentElementName());
            // Rows whose match column is empty are reported only when there are some. The
            // {0:#,##0} format prints 12345 as 12,345 under comma-grouping cultures.
            if (oXmlJoin.get_LeftMissingMatchColumn() > 0)
            {
                _Debug.AddDebugMessage("", "Left Side Note", StringStaticWrapper.Format("No match column value on {0:#,##0} rows of data.", Boxer.Box(oXmlJoin.get_LeftMissingMatchColumn())), null, null);
            }
            if (oXmlJoin.get_RightMissingMatchColumn() > 0)
            {
                _Debug.AddDebugMessage("", "Right Side Note", StringStaticWrapper.Format("No match column value on {0:#,##0} rows of data.", Boxer.Box(oXmlJoin.get_RightMissingMatchColumn())), null, null);
            }
            _Debug.AddDebugMessage("", "Processed Row Count", StringStaticWrapper.Format("{0:#,##0}", Boxer.Box(oXmlJoin.get_RowsAffected())), null, null);
            // The inherited row count takes the joiner's affected-row total, the same value logged
            // just above.
            _nRowCount = oXmlJoin.get_RowsAffected();
            return streamOutput;
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    /**
     * In schema-only mode, with a non-null schema, it fetches only the right side's schema and
     * merges it into oSchema at once under sElementName. Otherwise it stores the name and schema
     * so that ProcessDataStream can merge later when it generates schema.
     */
    public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
    {
        ObjectRefWrapper refString = Boxer.Box((Object) null);
        ObjectRefWrapper refSchemaRight = Boxer.Box((Object) null);
        if (_bSchemaOnly && oSchema.getValue() != null)
        {
            //NOTE:  the right side of the schema may contain
            //.     columns that were already added
            rdDb oDb = new rdDb(XmlSettingsRef.Box(this));
            // Both flags ask rdDb for schema without row data, and the data stream it returns is
            // ignored.
            oDb.set_GenerateSchema(true);
            oDb.set_SchemaOnly(true);
            oDb.set_MemoryStreamLimit(_nMemoryStreamLimitBytes);
            FilterElementRef pEleFilter = FilterElementRef.Box(this);
            refString.setValue("DataLayer");
            oDb.xmlGetData(pEleFilter, refString);
            //merge the schemas so that new columns are not added twice
            //and update the passed in data object
            refSchemaRight.setValue(oDb.get_DataLayerSchema());
            // The shared list of column IDs in MergeSchemas stops a column already on the left
            // table from being added a second time.
            MergeSchemas(sElementName, oSchema, refSchemaRight);
        }
        else
        {
            // Whatever happens to the schema object later, the merge in ProcessDataStream works on
            // this same object.
            _sSchemaDataLayerName = sElementName;
            _oSchemaManager = (rdSchema) oSchema.getValue();
        }
    }

    /**
     * Appends the base description, then one line with either the Union join type or the match
     * text held in _sbXPath.
     */
    public void DebugDescription(ObjectRefWrapper sb)
    {
        super.DebugDescription(sb);
        if (StringStaticWrapper.Equals(_sJoinType, "Union", 1))
        {
            ((system.Text.StringBuilder) sb.getValue()).AppendLine(" - Join Type: Union");
        }
        else
        {
            ((system.Text.StringBuilder) sb.getValue()).AppendLine(StringStaticWrapper.Concat(" - Match Condition: ", _sbXPath.toString()));
        }
    }

    /**
     * Same choice as the StringBuilder overload, but it writes to the debug log.
     */
    public void DebugDescription()
    {
        super.DebugDescription();
        if (StringStaticWrapper.Equals(_sJoinType, "Union", 1))
        {
            _Debug.AddDebugMessage("", "", "Join Type: Union", null, null);
        }
        else
        {
            _Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("Match Condition: ", _sbXPath.toString()), null, null);
        }
    }

    //protected member functions

    protected final void MergeSchemas(String sElementName, ObjectRefWrapper oSchemaMain, ObjectRefWrapper xSchemaRight)
    {
        IEnumerator enumLeftColumns = null;
        IEnumerator enumRightColumns = null;
        IEnumerator enumRightTables = null;
        //have to remove any duplicate columns from the new schema
        if (oSchemaMain.getValue() != null && ((rdSchema) oSchemaMain.getValue()).get_Schema() != null && Information.IsNothing(xSchemaRight.getValue()) == false)
        {
            // Finds the target table by ID. When none exists, a new Table element is appended
            // under the document element, so the column merge always has a parent.
            XmlNode nodTable = ((rdSchema) oSchemaMain.getValue()).get_Schema().SelectSingleNode(StringStaticWrapper.Format("rdDataLayerSchema/Table[@ID='{0}']", sElementName));
            if (nodTable == null)
            {
                XmlElement eleTable = ((rdSchema) oSchemaMain.getValue()).get_Schema().CreateElement("Table");
                eleTable.SetAttribute("ID", sElementName);
                ((rdSchema) oSchemaMain.getValue()).get_Schema().get_DocumentElement().AppendChild(eleTable);
                nodTable = eleTable;
            }
            // Starts the list with the IDs of the columns already there. Each right-side column
            // added below is also put in the list, so duplicate IDs within the right side get
            // added only once. For example, left {A,B} and right {B,C,C} result in {A,B,C}.
            XmlNodeList nodListLeftColumns = ((rdSchema) oSchemaMain.getValue()).get_Schema().SelectNodes(StringStaticWrapper.Format("rdDataLayerSchema/Table[@ID='{0}']/Column", sElementName));
            List_1 lstAdded = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", rdJoinFilterTypeInfo._INSTANCE, 0));
            try
            {
                enumLeftColumns = nodListLeftColumns.GetEnumerator();
                while (enumLeftColumns.MoveNext())
                {
                    lstAdded.Add(((XmlElement) enumLeftColumns.get_Current()).GetAttribute("ID"));
                }
            }
            finally
            {
                if (enumLeftColumns instanceof IDisposable)
                {
                    ((IDisposable) enumLeftColumns).Dispose();
                }
            }
            //add the new right side columns to the schema
            XmlNodeList nodListRightColumns = ((XmlDocument) xSchemaRight.getValue()).SelectNodes(StringStaticWrapper.Format("rdDataLayerSchema/Table[@ID='{0}']/Column", _sID));
            try
            {
                enumRightColumns = nodListRightColumns.GetEnumerator();
                while (enumRightColumns.MoveNext())
                {
                    XmlElement eleColumn = (XmlElement) enumRightColumns.get_Current();
                    if (lstAdded.Contains(eleColumn.GetAttribute("ID")) == false)
                    {
                        lstAdded.Add(eleColumn.GetAttribute("ID"));
                        // ImportNode with deep true copies the column, children included, into the
                        // main document, since a node from another XmlDocument cannot be appended
                        // there directly.
                        nodTable.AppendChild(((rdSchema) oSchemaMain.getValue()).get_Schema().ImportNode(eleColumn, true));
                    }
                }
            }
            finally
            {
                if (enumRightColumns instanceof IDisposable)
                {
                    ((IDisposable) enumRightColumns).Dispose();
                }
            }
            //copy each right side table into the main schema
            XmlNodeList nodListRightTables = ((XmlDocument) xSchemaRight.getValue()).SelectNodes("rdDataLayerSchema/Table");
            try
            {
                enumRightTables = nodListRightTables.GetEnumerator();
                while (enumRightTables.MoveNext())
                {
                    XmlElement eleTable = (XmlElement) enumRightTables.get_Current();
                    XmlNode nodNewTable = ((rdSchema) oSchemaMain.getValue()).get_Schema().ImportNode(eleTable, true);
                    ((rdSchema) oSchemaMain.getValue()).get_Schema().get_DocumentElement().AppendChild(nodNewTable);
                }
            }
            finally
            {
                if (enumRightTables instanceof IDisposable)
                {
                    ((IDisposable) enumRightTables).Dispose();
                }
            }
        }
    }

    /**
     * Starts from the nearest ancestor and skips IfDataError, DataLayer and Join elements. It
     * stops at the first other ancestor and returns its ID, or "DataRow" when that ID is empty or
     * no ancestor qualifies. Unlike the walk in ProcessDataStream, this one skips Join, not
     * SubDataLayer.
     */
    protected final String GetParentElementName()
    {
        String sElementName = "DataRow";
        XmlNodeList nodAncestorNodes = ((XmlNode) _eleFilter).SelectNodes("ancestor::*");
        if (nodAncestorNodes != null && nodAncestorNodes.get_Count() > 0)
        {
            for (int nIndex = nodAncestorNodes.get_Count() - 1; nIndex >= 0; nIndex += -1)
            {
                if (Operators.CompareString(nodAncestorNodes.get_ItemOf(nIndex).get_Name(), "IfDataError", false) != 0)
                {
                    if (Operators.CompareString(nodAncestorNodes.get_ItemOf(nIndex).get_Name(), "DataLayer", false) != 0)
                    {
                        if (Operators.CompareString(nodAncestorNodes.get_ItemOf(nIndex).get_Name(), "Join", false) != 0)
                        {
                            // For example, with ancestors Report, DataTable ID "dtOrders",
                            // DataLayer, the walk skips DataLayer and returns "dtOrders"; had that
                            // DataTable lacked an ID, the result would be "DataRow" and no earlier
                            // ancestor would be tried.
                            String sTableName = ((XmlElement) nodAncestorNodes.get_ItemOf(nIndex)).GetAttribute("ID");
                            if (StringStaticWrapper.IsNullOrEmpty(sTableName) == false)
                            {
                                sElementName = sTableName;
                            }
                            return sElementName;
                        }
                    }
                }
            }
            return sElementName;
        }
        return sElementName;
    }

    /**
     * Writes the default serialized fields first, then calls
     * FormatterServices.EndSerializationEvent for this object at this class's level.
     */
    private void writeObject(ObjectOutputStream oos)
    {
        try
        {
            oos.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, oos, rdJoinFilter.class);
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    /**
     * Only the base constructor runs, so every field of this class keeps its Java default (false
     * or null) and no attribute is read.
     */
    public rdJoinFilter(ITypeable typeable)
    {
        super(typeable);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        // Returns null for any subclass instance, so the shared type info describes this exact
        // class only.
        if (rdJoinFilter.class != this.getClass()) return null;

        return rdJoinFilterTypeInfo._INSTANCE;
    }

    // rethrows any exception without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets the compiler infer T as an unchecked type at each call site, so
        // a checked exception passes through with no throws clause. Callers write "throw
        // rethrow(ex)" so the compiler sees that branch end.
        throw (T) thrown;
    }

    /**
     * A single shared instance registers the type name, base type, constructor, fields and methods
     * of rdJoinFilter, and _GetType returns it.
     */
    public static class rdJoinFilterTypeInfo extends TypeInfo implements Cloneable
    {
        public static final rdJoinFilterTypeInfo _INSTANCE = new rdJoinFilterTypeInfo();

        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("brateBex.rdJoinFilter", "brateBex", 0, null, null, null);
            addBaseType("brateBex.rdFilterBase");
        }

        public void createConstructorData()
        {
            GenericParameterType[] genericTypes = null;
            // The first array slot lines up with a return value and is null here, as it is for
            // void methods below; the parameters follow at positions 1 and 2.
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null, createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, genericTypes), createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 32768, genericTypes)}, null);
        }

        public void createFieldData()
        {
            addFieldData("_bSortLeftSide", "_bSortLeftSide", "System.Boolean", 4, null);
            addFieldData("_bSortRightSide", "_bSortRightSide", "System.Boolean", 4, null);
            addFieldData("_xmlSettings", "_xmlSettings", "System.Xml.XmlDocument", 4, null);
            addFieldData("_sJoinType", "_sJoinType", "System.String", 4, null);
            addFieldData("_sSchemaDataLayerName", "_sSchemaDataLayerName", "System.String", 4, null);
            addFieldData("_oSchemaManager", "_oSchemaManager", "brateBex.rdSchema", 4, null);
            addFieldData("_sbXPath", "_sbXPath", "System.Text.StringBuilder", 4, null);
        }

        public void createReflectionCache()
        {
            InitReflectionCache(1, 0);
        }

        /**
         * These five names match the five branches of createMethodData, so a new non-private
         * method needs an entry in both places.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"ProcessDataStream", "UpdateSchema", "DebugDescription", "MergeSchemas", "GetParentElementName"};
        }

        /**
         * The comparisons use lowercase literals with case-sensitive equals, so only a lowercased
         * member name finds a match, and an unknown name returns null. Both DebugDescription
         * overloads come back together for the one name.
         */
        protected MethodData[] createMethodData(String memberName)
        {
            GenericParameterType[] genericTypes = null;
            if (memberName.equals("processdatastream"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("ProcessDataStream", "ProcessDataStream", 582, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.IO.Stream", 0, 0, genericTypes), createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, genericTypes)}, genericTypes, 0, 0, 0)};
            }
            if (memberName.equals("updateschema"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("sElementName", "System.String", 1, 0, genericTypes), createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, genericTypes)}, genericTypes, 0, 0, 1)};
            }
            if (memberName.equals("debugdescription"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("sb", "System.Text.StringBuilder", 1, 32768, genericTypes)}, genericTypes, 0, 0, 2),
                        TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[]{null}, null, 0, 0, 3)};
            }
            if (memberName.equals("mergeschemas"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("MergeSchemas", "MergeSchemas", 4, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("sElementName", "System.String", 1, 0, genericTypes), createParameterInfo("oSchemaMain", "brateBex.rdSchema", 2, 32768, genericTypes), createParameterInfo("xSchemaRight", "System.Xml.XmlDocument", 3, 32768, genericTypes)}, genericTypes, 0, 0, 4)};
            }
            if (memberName.equals("getparentelementname"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("GetParentElementName", "GetParentElementName", 4, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, genericTypes)}, genericTypes, 0, 0, 5)};
            }

            return null;
        }
    }

    // by-reference access to _xmlSettings
    public static class XmlSettingsRef extends ObjectRefWrapper implements Cloneable
    {
        private rdJoinFilter filter;

        public XmlSettingsRef(rdJoinFilter filter)
        {
            this.filter = filter;
        }

        /**
         * Each call returns a fresh wrapper bound to the given filter, with nothing cached, so
         * reads always see the field's current value.
         */
        public static XmlSettingsRef Box(rdJoinFilter filter)
        {
            return new XmlSettingsRef(filter);
        }

        /**
         * Reads the field when called, not when boxed, so rdDb sees any later change to the
         * settings document.
         */
        public Object getValue()
        {
            return filter._xmlSettings;
        }

        /**
         * The cast fails with ClassCastException for any non-null value that is not an
         * XmlDocument.
         */
        public void setValue(Object value)
        {
            filter._xmlSettings = (XmlDocument) value;
        }
    }

    // by-reference access to _eleFilter
    public static class FilterElementRef extends ObjectRefWrapper implements Cloneable
    {
        private rdJoinFilter filter;

        public FilterElementRef(rdJoinFilter filter)
        {
            this.filter = filter;
        }

        public static FilterElementRef Box(rdJoinFilter filter)
        {
            return new FilterElementRef(filter);
        }

        /**
         * Gives live access to the inherited filter element. ProcessDataStream boxes it for rdDb,
         * so a value rdDb writes replaces _eleFilter itself.
         */
        public Object getValue()
        {
            return filter._eleFilter;
        }

        public void setValue(Object value)
        {
            filter._eleFilter = (XmlElement) value;
        }
    }

    // by-reference access to _oSchemaManager
    public static class SchemaManagerRef extends ObjectRefWrapper implements Cloneable
    {
        private rdJoinFilter filter;

        public SchemaManagerRef(rdJoinFilter filter)
        {
            this.filter = filter;
        }

        public static SchemaManagerRef Box(rdJoinFilter filter)
        {
            return new SchemaManagerRef(filter);
        }

        /**
         * MergeSchemas reads this when ProcessDataStream passes the wrapper; a null field makes
         * the merge do nothing.
         */
        public Object getValue()
        {
            return filter._oSchemaManager;
        }

        /**
         * Lets a callee replace the stored schema, which changes the merge target of any later
         * ProcessDataStream call.
         */
        public void setValue(Object value)
        {
            filter._oSchemaManager = (rdSchema) value;
        }
    }
}
