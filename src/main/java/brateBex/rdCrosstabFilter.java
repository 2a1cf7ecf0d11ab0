/*
 * Pivots an XML row stream into a crosstab: one output row per distinct label value, with numbered
 * attribute sets per distinct crosstab value holding an aggregate of the value column.
 * ProcessDataStream must run three steps in order. A first read collects the distinct crosstab
 * values. A second read fills the rdData document and deletes the input. A last step adds row
 * summaries, saves to a memory stream and expands calculated and group columns per crosstab
 * column. The steps share _aCrosstabValues, _sElementID, _xmlCrosstab and row counters.
 * UpdateSchema reshapes the schema table to match, and the nested Ref classes expose single fields
 * by reference.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.Interaction;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.ObjectStaticWrapper$__ArrayAccessor;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.Convert;
import system.Decimal;
import system.GenericParameterType;
import system.Guid;
import system.IClrInt;
import system.IDisposable;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;
import system.Xml.XmlReader;
import system.Xml.XmlNodeType;

import vmw.corlib_impl.PrivateTag_I$;

/**
 * Settings read from the filter element live in fields set by the constructor; the rest is working
 * state filled by the passes. During BuildCrosstabElements, _sValueColumn and _sValueFunction are
 * overwritten for each selected value element, so afterwards they can hold the last processed
 * element's settings instead of the constructor's.
 */
public class rdCrosstabFilter extends rdFilterBase implements ITypeableImplementable, Cloneable
{
  protected String _sLabelColumn;
  protected String _sCrosstabColumn;
  protected String _sValueColumn;
  protected String _sValueFunction;
  /**
   * Raw MaxCrosstabColumns text; only its parsed form in _nMaxCrosstabCols is used for the cap.
   */
  protected String _sMaxCrosstabCols;
  /**
   * Stored as the configured maximum minus one, or 99 when the attribute does not parse as an
   * integer, because SetupCrosstabValues compares it with a strictly-greater test.
   */
  protected int _nMaxCrosstabCols;
  /**
   * Parallel to _aExtraLabelIDs: entry i is the encoded source column of the i-th
   * ExtraCrosstabLabelColumn, and entry i of the ID array is the output attribute it is copied to.
   */
  protected String[] _aExtraLabels;
  protected String[] _aExtraLabelIDs;
  /**
   * Kept equal to the number of entries added to _aCrosstabValues during the first pass.
   */
  protected int _nCrosstabValueCount;
  /**
   * Scratch holder for the crosstab-column value of the row currently being read; both passes
   * overwrite it for each row.
   */
  protected String _sCrosstabValue;
  /**
   * Distinct crosstab values in first-seen order, or sorted when _bIsActiveSQL is set. A value's
   * position is the number n used in its rdCrosstabColumn-n, rdCrosstabValue-n and
   * rdCrosstabValCount-n attributes.
   */
  protected List_1 _aCrosstabValues;
  /**
   * Element name of the input rows, taken from the last row seen in the first pass. Output rows
   * are created with this name, and the last step uses it to find the matching ActiveSQL
   * DataLayer.
   */
  protected String _sElementID;
  /**
   * Output document whose rdData root gets one child per distinct label value.
   */
  protected XmlDocument _xmlCrosstab;
  /**
   * Incremented once per row element during the first pass and only reported in the final debug
   * message.
   */
  protected int _nInputRowCount;
  protected boolean _bIsActiveSQL;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  /**
   * Returns the shared type descriptor only when the runtime class is exactly rdCrosstabFilter; a
   * subclass instance gets null here.
   */
  public Type _GetType() throws ClassNotFoundException
  {
    return rdCrosstabFilter.class == getClass() ? rdCrosstabFilter.__Attrib._INSTANCE : null;
  }

  /**
   * Reads and validates the crosstab settings from the filter element and prepares an empty rdData
   * output document. The label column, crosstab column, value column and value function must each
   * be non-empty after reading, and after encoding for the columns, or an exception names the
   * missing one. The filter is always marked table-level.
   */
  public rdCrosstabFilter(ObjectRefWrapper eleFilter)
  {
    super(eleFilter, false);
    try
    {
      // One wrapper is reused for every EncodeDataColumnName call, since that method takes its
      // argument through a reference wrapper; its value is set again before each call.
      ObjectRefWrapper columnName = Boxer.Box((Object) null);
      _nMaxCrosstabCols = 99;
      _nCrosstabValueCount = 0;
      // A fresh list here means _aCrosstabValues is non-null even before SetupCrosstabValues runs.
      _aCrosstabValues = CreateList(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", rdCrosstabFilter.__Attrib._INSTANCE, 0));
      _sElementID = null;
      _xmlCrosstab = null;
      _nInputRowCount = 0;
      _bIsActiveSQL = false;
      _bIsTableLevelFilter = true;
      _eleFilter = (XmlElement) eleFilter.getValue();
      columnName.setValue(_State.sGetAttribute(_eleFilter, "CrosstabLabelColumn", ""));
      _sLabelColumn = rdUtility.EncodeDataColumnName(columnName);
      columnName.setValue(_State.sGetAttribute(_eleFilter, "CrosstabColumn", ""));
      _sCrosstabColumn = rdUtility.EncodeDataColumnName(columnName);
      columnName.setValue(_State.sGetAttribute(_eleFilter, "CrosstabValueColumn", ""));
      _sValueColumn = rdUtility.EncodeDataColumnName(columnName);
      // Upper-cased so later comparisons against SUM, COUNT, ANY and the rest match however the
      // attribute is written, e.g. "Avg" becomes "AVG".
      _sValueFunction = StringStaticWrapper.ToUpper(_State.sGetAttribute(_eleFilter, "CrosstabValueFunction", ""));
      _sMaxCrosstabCols = _State.sGetAttribute(_eleFilter, "MaxCrosstabColumns", "");
      if (StringStaticWrapper.get_Length(_sLabelColumn) == 0)
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("CrosstabFilters must have a Label Column."));
      if (StringStaticWrapper.get_Length(_sCrosstabColumn) == 0)
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("CrosstabFilters must have a Crosstab Column."));
      if (StringStaticWrapper.get_Length(_sValueColumn) == 0)
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("CrosstabFilters must have a Value Column."));
      if (StringStaticWrapper.get_Length(_sValueFunction) == 0)
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("CrosstabFilters must have a Value Function."));
      // Only rdIsActiveSQL exactly equal to "True" makes SetupCrosstabValues sort the collected
      // crosstab values; any other value, or none, keeps first-seen order.
      if (StringStaticWrapper.Equals(_eleFilter.GetAttribute("rdIsActiveSQL"), "True"))
        _bIsActiveSQL = true;
      if (StringStaticWrapper.Equals(_eleFilter.GetAttribute("rdIsActiveSQL"), "True"))
        _bIsActiveSQL = true;
      // the parsed value is written straight into _nMaxCrosstabCols
      if (!ClrInt32.TryParse(_sMaxCrosstabCols, MaxCrosstabColsRef.Box(this)))
        _nMaxCrosstabCols = 99;
      else
        _nMaxCrosstabCols = _nMaxCrosstabCols - 1;
      // Each ExtraCrosstabLabelColumn child contributes one extra label: its encoded
      // CrosstabLabelColumn attribute is the source column and its ID attribute names the output
      // attribute. With no such children both arrays are empty, and the copy loop in
      // BuildCrosstabElements runs zero times.
      XmlNodeList xmlNodeList = _eleFilter.SelectNodes("ExtraCrosstabLabelColumn");
      _aExtraLabels = new String[xmlNodeList.get_Count() - 1 + 1];
      _aExtraLabelIDs = new String[xmlNodeList.get_Count() - 1 + 1];
      int upperBound = xmlNodeList.get_Count() - 1;
      for (int index = 0; index <= upperBound; index++)
      {
        columnName.setValue(_State.sGetAttribute((XmlElement) xmlNodeList.get_ItemOf(index), "CrosstabLabelColumn", ""));
        _aExtraLabels[index] = rdUtility.EncodeDataColumnName(columnName);
        _aExtraLabelIDs[index] = xmlNodeList.get_ItemOf(index).get_Attributes().get_ItemOf("ID").get_Value();
      }
      // The output starts as a bare rdData root, and BuildCrosstabElements appends rows under it.
      _xmlCrosstab = new XmlDocument();
      _xmlCrosstab.LoadXml("<rdData />");
    }
    catch (Throwable thrown)
    {
      // Any failure, checked or unchecked, propagates unchanged through rethrow.
      throw rethrow(thrown);
    }
  }

  /**
   * Builds a generic List_1 for the given resolved type descriptor; this class uses it with List
   * of String and List of Decimal descriptors.
   */
  public static List_1 CreateList(Type type)
  {
    return new List_1(type);
  }

  /**
   * Static accessors used by MaxCrosstabColsRef so that a by-reference parse can read and write
   * the field.
   */
  public static int GetMaxCrosstabCols(rdCrosstabFilter filter)
  {
    return filter._nMaxCrosstabCols;
  }

  public static void SetMaxCrosstabCols(rdCrosstabFilter filter, int value)
  {
    filter._nMaxCrosstabCols = value;
  }

  /**
   * Runs the passes in the only order that works. SetupCrosstabValues fills _aCrosstabValues and
   * _sElementID, which BuildCrosstabElements needs to number columns and name rows.
   * BuildCrosstabElements then deletes the input, so it must be the last reader of it. The
   * returned stream is the one ProcessSummaryColumns ends with.
   */
  public Stream ProcessDataStream(ObjectRefWrapper streamXmlInput)
  {
    SetupCrosstabValues(streamXmlInput);
    BuildCrosstabElements(streamXmlInput);
    return ProcessSummaryColumns();
  }

  /**
   * Replaces the schema entry for table sElementName with the crosstab's output shape. Every
   * listed column except the label column is removed. String fields are added for each summary,
   * calculated, extra label and extra value column that has an ID, followed by fixed integer and
   * numeric bookkeeping fields. A null schema leaves everything unchanged.
   */
  public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
  {
    rdSchema schema = (rdSchema) oSchema.getValue();
    if (schema != null)
    {
      XmlNodeList xmlNodeList = ((XmlNode) schema.get_Schema()).SelectNodes(StringStaticWrapper.Format("/rdDataLayerSchema/Table[@ID='{0}']/Column", sElementName));
      if (xmlNodeList != null && xmlNodeList.get_Count() > 0)
      {
        List_1 removedColumnIds = CreateList(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", rdCrosstabFilter.__Attrib._INSTANCE, 0));
        IEnumerator enumerator = null;
        try
        {
          enumerator = xmlNodeList.GetEnumerator();
          while (enumerator.MoveNext())
          {
            XmlElement xmlElement = (XmlElement) enumerator.get_Current();
            // Binary, case-sensitive comparison, so only a column whose ID exactly equals the
            // encoded label column is kept.
            if (Operators.CompareString(xmlElement.GetAttribute("ID"), _sLabelColumn, false) != 0)
              removedColumnIds.Add(xmlElement.GetAttribute("ID"));
          }
        }
        finally
        {
          if (enumerator instanceof IDisposable)
            ((IDisposable) enumerator).Dispose();
        }
        // All IDs are collected before any node is removed, so the list being enumerated is not
        // changed during the walk; each removal looks the column up again by ID.
        if (removedColumnIds.get_Count() > 0)
        {
          int upperBound = removedColumnIds.get_Count() - 1;
          for (int index = 0; index <= upperBound; index++)
          {
            XmlNode xmlNode = ((XmlNode) schema.get_Schema()).SelectSingleNode(StringStaticWrapper.Format("/rdDataLayerSchema/Table[@ID='{0}']/Column[@ID='{1}']", sElementName, StringStaticWrapper.StringCastClass(removedColumnIds.get_Item(index))));
            if (xmlNode != null)
              xmlNode.get_ParentNode().RemoveChild(xmlNode);
          }
        }
      }
      XmlNodeList xmlNodeList1 = ((XmlNode) _eleFilter).SelectNodes("CrosstabRowSummaryColumn|ExtraCrosstabCalculatedColumn|ExtraCrosstabLabelColumn|ExtraCrosstabValueColumn");
      if (xmlNodeList1 != null && xmlNodeList1.get_Count() > 0)
      {
        IEnumerator enumerator = null;
        try
        {
          enumerator = xmlNodeList1.GetEnumerator();
          while (enumerator.MoveNext())
          {
            XmlElement xmlElement = (XmlElement) enumerator.get_Current();
            if (!StringStaticWrapper.IsNullOrEmpty(xmlElement.GetAttribute("ID")))
            {
              // Extra value columns are named with the rdCrosstabValue- prefix, e.g. ID "Qty"
              // becomes field rdCrosstabValue-Qty; the other kinds use their ID unchanged.
              if (StringStaticWrapper.Equals(xmlElement.get_Name(), "ExtraCrosstabValueColumn"))
                schema.AddFieldString(sElementName, StringStaticWrapper.Concat("rdCrosstabValue-", xmlElement.GetAttribute("ID")), "50");
              else
                schema.AddFieldString(sElementName, xmlElement.GetAttribute("ID"), "50");
            }
          }
        }
        finally
        {
          if (enumerator instanceof IDisposable)
            ((IDisposable) enumerator).Dispose();
        }
      }
      // These base names carry no column number, e.g. rdCrosstabValue rather than
      // rdCrosstabValue-0, and they are added even when the table had no columns to remove.
      schema.AddFieldInteger(sElementName, "rdCrosstabColumn", "9");
      schema.AddFieldNumeric(sElementName, "rdCrosstabValue", "18,4");
      schema.AddFieldInteger(sElementName, "rdCrosstabValCount", "9");
      schema.AddFieldInteger(sElementName, "rdCrosstabValueColumnCount", "9");
      schema.AddFieldInteger(sElementName, "rdCrosstabValueItemCount", "9");
    }
  }

  /**
   * First pass: walks the input and records each distinct, non-empty crosstab-column value in
   * order of first appearance, stopping early once the cap is passed. It also counts rows and
   * records the row element name. The value list and its counter are reset on each call, but
   * _nInputRowCount keeps growing across calls.
   */
  protected final void SetupCrosstabValues(ObjectRefWrapper streamXmlInput)
  {
    ObjectRefWrapper objXmlReader = Boxer.Box((Object) null);
    _nCrosstabValueCount = 0;
    _aCrosstabValues = CreateList(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", rdCrosstabFilter.__Attrib._INSTANCE, 0));
    XmlReader xmlReader = EngineUtilities.OpenInputXmlStream(streamXmlInput, false);
    try
    {
      while (!xmlReader.get_EOF())
      {
        // row elements: element nodes directly below the root
        if (xmlReader.get_NodeType() == XmlNodeType.Element && xmlReader.get_Depth() == 1 && xmlReader.get_HasAttributes())
        {
          _nInputRowCount = _nInputRowCount + 1;
          _sElementID = xmlReader.get_Name();
          objXmlReader.setValue(xmlReader);
          // The crosstab column name is passed through CrosstabColumnRef, which reads
          // _sCrosstabColumn at the moment of the call.
          _sCrosstabValue = GetAttribute(objXmlReader, CrosstabColumnRef.Box(this));
          if (!StringStaticWrapper.IsNullOrEmpty(_sCrosstabValue) && _aCrosstabValues.IndexOf(_sCrosstabValue) == -1)
          {
            // The cap is checked only for a new value, before it is added. Example:
            // MaxCrosstabColumns="3" stores 2, so values are added while the list holds 0, 1 or 2
            // entries. The fourth distinct value then finds a count of 3 > 2, logs a warning that
            // reports 3, and ends the pass. Without the attribute, the stored 99 allows 100
            // values.
            if (_aCrosstabValues.get_Count() > _nMaxCrosstabCols)
            {
              _Debug.AddDebugMessage("", "** WARNING **", StringStaticWrapper.Concat("Reached the maximum number of crosstab columns of ", Conversions.ToString$LSystem_String$$$Conversions$I$(_nMaxCrosstabCols + 1), " set by the MaxCrosstabColumns attribute."), null, null);
              // break leaves the whole while loop, so rows after the overflowing one are neither
              // counted nor scanned, and _sElementID keeps the overflowing row's name.
              break;
            }
            _aCrosstabValues.Add(_sCrosstabValue);
            _nCrosstabValueCount = _nCrosstabValueCount + 1;
          }
        }
        xmlReader.Read();
      }
      xmlReader.Close();
    }
    finally
    {
      if (xmlReader != null)
        ((IDisposable) xmlReader).Dispose();
    }
    // Sorting after collection renumbers the columns. BuildCrosstabElements looks values up by
    // IndexOf, so attribute numbers follow the sorted order.
    if (_bIsActiveSQL)
      _aCrosstabValues.Sort();
  }

  public static String GetCrosstabColumn(rdCrosstabFilter filter)
  {
    return filter._sCrosstabColumn;
  }

  public static void SetCrosstabColumn(rdCrosstabFilter filter, String value)
  {
    filter._sCrosstabColumn = value;
  }

  /**
   * Second pass: builds one output element per distinct label value, at most 5000. Each input row
   * whose crosstab value is in _aCrosstabValues is folded into that value's numbered attributes,
   * once for each value element selected below. Running totals, counts and helper keys live as
   * attributes on the output element, so each row updates them in place. The pass ends by deleting
   * the input.
   */
  protected final void BuildCrosstabElements(ObjectRefWrapper streamXmlInput)
  {
    try
    {
      Decimal latestValue = new Decimal();
      ObjectRefWrapper objXmlReader = Boxer.Box((Object) null);
      ClrInt32 columnIndex = Boxer.Box(0);
      ClrInt32 columnCount = Boxer.Box(0);
      ObjectRefWrapper stringRef = Boxer.Box((Object) null);
      ClrInt32 stdevCount = Boxer.Box(0);
      ObjectRefWrapper valueReaderRef = Boxer.Box((Object) null);
      ObjectRefWrapper distinctValues = Boxer.Box((Object) null);
      ClrInt32 valCount = Boxer.Box(0);
      ClrInt32 itemCount = Boxer.Box(0);
      // Selects every element in the parent's subtree that has CrosstabValueColumn and
      // rdProcessFilter='True', plus each CrosstabValueColumn child of any element there marked
      // rdProcessFilter='True'. This includes the filter itself when it is marked, and it is how
      // ExtraCrosstabValueColumn children join as extra value sets.
      XmlNodeList crosstabValueElements = ((XmlNode) _eleFilter).SelectNodes("..//*[@CrosstabValueColumn and @rdProcessFilter='True'] | ..//*[@rdProcessFilter='True']/*[@CrosstabValueColumn]");
      // A filter element with no parent cannot use the parent axis, so the query is rebuilt from
      // the element itself. It selects the filter, its marked children that have
      // CrosstabValueColumn, and the value children of its marked children.
      if (_eleFilter.get_ParentNode() == null)
        crosstabValueElements = ((XmlNode) _eleFilter).SelectNodes(". | *[@CrosstabValueColumn and @rdProcessFilter='True'] | ./*[@rdProcessFilter='True']/*[@CrosstabValueColumn]");
      // Maps each label value to its output element, so later rows with the same label reuse that
      // element.
      Dictionary_2 rowElements = CreateDictionary(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlElement]", rdCrosstabFilter.__Attrib._INSTANCE, 1));
      XmlReader xmlReader = EngineUtilities.OpenInputXmlStream(streamXmlInput, false);
      try
      {
        // Unlike the first pass, Read runs before each check, so a continue for a skipped label
        // simply moves on to the next node.
        while (xmlReader.Read())
        {
          if (xmlReader.get_NodeType() == XmlNodeType.Element && xmlReader.get_Depth() == 1 && xmlReader.get_HasAttributes())
          {
            objXmlReader.setValue(xmlReader);
            String labelValue = GetAttribute(objXmlReader, LabelColumnRef.Box(this));
            if (!StringStaticWrapper.IsNullOrEmpty(labelValue))
            {
              Conversions.ToString((Object) Interaction.IIf(Compare.cmp(StringStaticWrapper.IndexOf(labelValue, "'"), -1), "'", "\""));
              XmlElement xmlElement;
              if (!rowElements.ContainsKey(labelValue))
              {
                // New labels past the first 5000 are skipped entirely; rows for labels already
                // present are still aggregated.
                if (rowElements.get_Count() >= 5000)
                  continue;
                // Row elements take the input row name captured in the first pass.
                xmlElement = (XmlElement) ((XmlNode) _xmlCrosstab.get_DocumentElement()).AppendChild(_xmlCrosstab.CreateElement(_sElementID));
                rowElements.Add(labelValue, xmlElement);
                xmlElement.SetAttribute(_sLabelColumn, labelValue);
                xmlElement.SetAttribute("rdCrosstabRow", "True");
                // Extra label attributes are copied only from the first row seen for each label;
                // later rows with the same label do not change them.
                int upperBound1 = Information.UBound(_aExtraLabels, 1);
                for (int index1 = 0; index1 <= upperBound1; index1++)
                {
                  String attrName = _aExtraLabelIDs[index1];
                  objXmlReader.setValue(xmlReader);
                  xmlElement.SetAttribute(attrName, GetAttribute(objXmlReader, ObjectStaticWrapper$__ArrayAccessor.Box(_aExtraLabels, index1)));
                }
                // Pre-creates every column's attributes so each output row has the same set,
                // whatever crosstab values its input rows carried. Example with values East and
                // West and only the filter selected with SUM: rdCrosstabColumn-0=East,
                // rdCrosstabValue-0=0 and rdCrosstabValCount-0=0, then the same set with -1 for
                // West.
                int upperBound2 = _aCrosstabValues.get_Count() - 1;
                columnIndex.setValue(0);
                while (columnIndex.getValue() <= upperBound2)
                {
                  xmlElement.SetAttribute(StringStaticWrapper.Concat("rdCrosstabColumn-", columnIndex.toString()), StringStaticWrapper.StringCastClass(_aCrosstabValues.get_Item(columnIndex.getValue())));
                  xmlElement.SetAttribute(StringStaticWrapper.Concat("rdCrosstabValue-", columnIndex.toString()), "0");
                  IEnumerator functionEnumerator = null;
                  try
                  {
                    functionEnumerator = crosstabValueElements.GetEnumerator();
                    while (functionEnumerator.MoveNext())
                    {
                      XmlElement crosstabVals = (XmlElement) functionEnumerator.get_Current();
                      String Function = StringStaticWrapper.ToUpper(crosstabVals.GetAttribute("CrosstabValueFunction"));
                      String InstringValName;
                      // An element named CrosstabFilter uses the plain numbered names; any other
                      // value element adds its ID. For example, column 2 with ID "Qty" gets
                      // rdCrosstabValCount-2-Qty and rdCrosstabValue-2-Qty.
                      if (Operators.CompareString(crosstabVals.get_Name(), "CrosstabFilter", false) == 0)
                        InstringValName = StringStaticWrapper.Concat("rdCrosstabValCount-", columnIndex.toString());
                      else
                        InstringValName = StringStaticWrapper.Concat("rdCrosstabValCount-", columnIndex.toString(), "-", crosstabVals.GetAttribute("ID"));
                      xmlElement.SetAttribute(InstringValName, "0");
                      // ANY starts from an empty string instead of 0, since it stores raw text
                      // rather than a number.
                      if (Operators.CompareString(Function, "ANY", false) == 0)
                        xmlElement.SetAttribute(StringStaticWrapper.Replace(InstringValName, "rdCrosstabValCount", "rdCrosstabValue"), "");
                      else
                        xmlElement.SetAttribute(StringStaticWrapper.Replace(InstringValName, "rdCrosstabValCount", "rdCrosstabValue"), "0");
                    }
                  }
                  finally
                  {
                    if (functionEnumerator instanceof IDisposable)
                      ((IDisposable) functionEnumerator).Dispose();
                  }
                  columnIndex.setValue(columnIndex.getValue() + 1);
                }
                // rdCrosstabValueColumnCount records how many crosstab columns exist and is the
                // same on every row. The item count starts at 0 and grows with each aggregated
                // value.
                columnCount.setValue(_aCrosstabValues.get_Count());
                xmlElement.SetAttribute("rdCrosstabValueColumnCount", columnCount.toString());
                xmlElement.SetAttribute("rdCrosstabValueItemCount", "0");
              }
              else
                xmlElement = (XmlElement) rowElements.get_Item(labelValue);
              objXmlReader.setValue(xmlReader);
              // A row whose crosstab value is empty or was cut off by the cap gets -1 and
              // contributes nothing, although its label may still have created an output row.
              _sCrosstabValue = GetAttribute(objXmlReader, CrosstabColumnRef.Box(this));
              int matchIndex = _aCrosstabValues.IndexOf(_sCrosstabValue);
              if (matchIndex != -1)
              {
                IEnumerator valueEnumerator = null;
                try
                {
                  valueEnumerator = crosstabValueElements.GetEnumerator();
                  while (valueEnumerator.MoveNext())
                  {
                    XmlElement crosstabVals = (XmlElement) valueEnumerator.get_Current();
                    // Each value element's column and function overwrite the filter's fields.
                    // ValueColumnRef reads _sValueColumn, so every GetAttribute through it below
                    // reads this element's value column.
                    stringRef.setValue(_State.sGetAttribute(crosstabVals, "CrosstabValueColumn", ""));
                    _sValueColumn = rdUtility.EncodeDataColumnName(stringRef);
                    if (StringStaticWrapper.get_Length(_sValueColumn) == 0)
                      throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(crosstabVals.get_Name(), "s must have a CrosstabValueColumn attribute.")));
                    _sValueFunction = StringStaticWrapper.ToUpper(_State.sGetAttribute(crosstabVals, "CrosstabValueFunction", ""));
                    if (StringStaticWrapper.get_Length(_sValueFunction) == 0)
                      throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(crosstabVals.get_Name(), "s must have a CrosstabValueFunction attribute.")));
                    String stdevMeanName = "";
                    String stdevSumName = "";
                    String distinctHtName = "";
                    String valuesArrayName = "";
                    // Attribute names are built from matchIndex, e.g. index 1 gives
                    // rdCrosstabColumn-1, rdCrosstabValue-1 and rdCrosstabValCount-1. The
                    // function-specific helper names stay empty unless that function uses them.
                    String columnName = StringStaticWrapper.Concat("rdCrosstabColumn-", Conversions.ToString$LSystem_String$$$Conversions$I$(matchIndex));
                    String valueName = StringStaticWrapper.Concat("rdCrosstabValue-", Conversions.ToString$LSystem_String$$$Conversions$I$(matchIndex));
                    String valCountName = StringStaticWrapper.Concat("rdCrosstabValCount-", Conversions.ToString$LSystem_String$$$Conversions$I$(matchIndex));
                    String Function = _sValueFunction;
                    if (Operators.CompareString(Function, "STDEV", false) == 0)
                    {
                      stdevMeanName = StringStaticWrapper.Concat("rdCrosstabStdevMean-", Conversions.ToString$LSystem_String$$$Conversions$I$(matchIndex));
                      stdevSumName = StringStaticWrapper.Concat("rdCrosstabStdevSum-", Conversions.ToString$LSystem_String$$$Conversions$I$(matchIndex));
                    }
                    else if (Operators.CompareString(Function, "MODE", false) == 0 || Operators.CompareString(Function, "DISTINCTCOUNT", false) == 0)
                      distinctHtName = StringStaticWrapper.Concat("rdCrosstabDistinctHt-", Conversions.ToString$LSystem_String$$$Conversions$I$(matchIndex));
                    else if (Operators.CompareString(Function, "MEDIAN", false) == 0)
                      valuesArrayName = StringStaticWrapper.Concat("rdCrosstabValuesArray-", Conversions.ToString$LSystem_String$$$Conversions$I$(matchIndex));
                    // Extra value elements must have an ID, and "-ID" is appended to their names,
                    // so their column, value and count attributes are kept apart from the filter's
                    // own, e.g. rdCrosstabValue-1-Qty.
                    if (Operators.CompareString(crosstabVals.get_Name(), "ExtraCrosstabValueColumn", false) == 0)
                    {
                      String attribute = crosstabVals.GetAttribute("ID");
                      if (StringStaticWrapper.get_Length(attribute) == 0)
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(crosstabVals.get_Name(), "s must have an ID.")));
                      columnName = StringStaticWrapper.Concat(columnName, "-", attribute);
                      valueName = StringStaticWrapper.Concat(valueName, "-", attribute);
                      valCountName = StringStaticWrapper.Concat(valCountName, "-", attribute);
                      distinctHtName = StringStaticWrapper.Concat(distinctHtName, "-", attribute);
                      valuesArrayName = StringStaticWrapper.Concat(valuesArrayName, "-", attribute);
                    }
                    xmlElement.SetAttribute(columnName, StringStaticWrapper.StringCastClass(_aCrosstabValues.get_Item(matchIndex)));
                    // Numeric input is read only for functions that use it; COUNT, CNT, ANY and
                    // DISTINCTCOUNT skip the conversion.
                    if (Operators.CompareString(_sValueFunction, "COUNT", false) != 0 && Operators.CompareString(_sValueFunction, "CNT", false) != 0 && Operators.CompareString(_sValueFunction, "ANY", false) != 0 && Operators.CompareString(_sValueFunction, "DISTINCTCOUNT", false) != 0)
                    {
                      objXmlReader.setValue(xmlReader);
                      latestValue = DoubleToDecimal(EngineUtilities.ConvertToDouble(GetAttribute(objXmlReader, ValueColumnRef.Box(this)), false));
                    }
                    // The current aggregate is read back from the row attribute, so each step
                    // continues from what earlier rows wrote.
                    Decimal aggregate = EngineUtilities.ConvertToDecimal(xmlElement.GetAttribute(valueName));
                    String aggregateFunction = _sValueFunction;
                    if (Operators.CompareString(aggregateFunction, "SUM", false) == 0)
                      aggregate = Decimal.Add(aggregate, latestValue);
                    else if (Operators.CompareString(aggregateFunction, "COUNT", false) == 0 || Operators.CompareString(aggregateFunction, "CNT", false) == 0)
                      aggregate = Decimal.Add(aggregate, Decimal.One);
                    else if (Operators.CompareString(aggregateFunction, "AVERAGE", false) == 0 || Operators.CompareString(aggregateFunction, "AVG", false) == 0)
                    {
                      // Running mean from the count of values seen so far: with mean 4 over 2
                      // values and a new value 7, the result is (4×2+7)/3 = 5. The count is read
                      // here before it is incremented further down.
                      int count = EngineUtilities.ConvertToInteger(xmlElement.GetAttribute(valCountName));
                      aggregate = Decimal.Divide(Decimal.Add(Decimal.Multiply(aggregate, IntegerToDecimal(count)), latestValue), IntegerToDecimal(count + 1));
                    }
                    else if (Operators.CompareString(aggregateFunction, "STDEV", false) == 0)
                    {
                      // running mean and sum of squared deviations are kept on the row element
                      stdevCount.setValue(0);
                      // Welford's update: n is the stored count plus one, the mean moves by
                      // delta/n, and the squared-deviation sum grows by delta×(x−newMean). The
                      // result is the sample deviation, or 0 for the first value. Example: values
                      // 2 then 4 give n=1, mean 2, sum 0, result 0; then n=2, mean 3, sum 2,
                      // result √2 ≈ 1.414.
                      ClrInt32.TryParse(xmlElement.GetAttribute(valCountName), stdevCount);
                      stdevCount.setValue(stdevCount.getValue() + 1);
                      Decimal mean = EngineUtilities.ConvertToDecimal(xmlElement.GetAttribute(stdevMeanName));
                      Decimal sumOfSquares = EngineUtilities.ConvertToDecimal(xmlElement.GetAttribute(stdevSumName));
                      Decimal delta = Decimal.Subtract(latestValue, mean);
                      Decimal newMean = Decimal.Add(mean, Decimal.Divide(delta, IntegerToDecimal(stdevCount.getValue())));
                      Decimal sum_X_Xbar = Decimal.Add(sumOfSquares, Decimal.Multiply(delta, Decimal.Subtract(latestValue, newMean)));
                      if (stdevCount.getValue() == 1)
                        aggregate = DoubleToDecimal(system.Math.Sqrt(Convert.ToDouble(Decimal.Divide(sum_X_Xbar, IntegerToDecimal(stdevCount.getValue())))));
                      else
                        aggregate = DoubleToDecimal(system.Math.Sqrt(Convert.ToDouble(Decimal.Divide(sum_X_Xbar, IntegerToDecimal(stdevCount.getValue() - 1)))));
                      xmlElement.SetAttribute(stdevMeanName, newMean.toString());
                      xmlElement.SetAttribute(stdevSumName, sum_X_Xbar.toString());
                    }
                    else if (Operators.CompareString(aggregateFunction, "MODE", false) == 0 || Operators.CompareString(aggregateFunction, "DISTINCTCOUNT", false) == 0)
                    {
                      // value counts live in the request items, keyed by a guid stored on the row element
                      String hashKey = xmlElement.GetAttribute(distinctHtName);
                      // The first value for this row and column creates a dictionary, stores it in
                      // the current HTTP request's Items under a new GUID, and writes that GUID
                      // onto the row; later rows fetch the dictionary by that key. This needs a
                      // current HTTP request.
                      if (StringStaticWrapper.IsNullOrEmpty(hashKey))
                      {
                        distinctValues.setValue(CreateDictionary(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Int32]", rdCrosstabFilter.__Attrib._INSTANCE, 2)));
                        String newKey = ObjectStaticWrapper.toString(Guid.NewGuid());
                        xmlElement.SetAttribute(distinctHtName, newKey);
                        HttpContext.get_Current().get_Items().set_Item(newKey, (Dictionary_2) distinctValues.getValue());
                      }
                      else
                        distinctValues.setValue((Dictionary_2) GenericHelper.CastClass(HttpContext.get_Current().get_Items().get_Item(hashKey), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Int32]", rdCrosstabFilter.__Attrib._INSTANCE, 2)));
                      Dictionary_2 valueCounts = (Dictionary_2) distinctValues.getValue();
                      objXmlReader.setValue(xmlReader);
                      // Counts are keyed by the raw value text, so "5" and "5.0" are separate
                      // entries. The first sighting adds 1 and later ones increment.
                      if (!valueCounts.ContainsKey(GetAttribute(objXmlReader, ValueColumnRef.Box(this))))
                      {
                        Dictionary_2 counts = (Dictionary_2) distinctValues.getValue();
                        valueReaderRef.setValue(xmlReader);
                        AddDictionaryItem(counts, GetAttribute(valueReaderRef, ValueColumnRef.Box(this)), 1);
                      }
                      else
                      {
                        Dictionary_2 counts = (Dictionary_2) distinctValues.getValue();
                        valueReaderRef.setValue(xmlReader);
                        stringRef.setValue(GetAttribute(valueReaderRef, ValueColumnRef.Box(this)));
                        SetDictionaryItem(counts, (String) stringRef.getValue(), GetDictionaryItem(counts, (String) stringRef.getValue()) + 1);
                      }
                      // DISTINCTCOUNT writes the number of distinct texts seen so far; MODE writes
                      // whatever rdDb.Mode returns for the counts.
                      if (StringStaticWrapper.Equals(_sValueFunction, "DISTINCTCOUNT"))
                        xmlElement.SetAttribute(valueName, Conversions.ToString$LSystem_String$$$Conversions$I$(((Dictionary_2) distinctValues.getValue()).get_Count()));
                      else
                        xmlElement.SetAttribute(valueName, rdDb.Mode(distinctValues));
                    }
                    else if (Operators.CompareString(aggregateFunction, "MEDIAN", false) == 0)
                    {
                      // MEDIAN keeps every value for this row and column in a request-scoped list,
                      // found the same way as the MODE dictionary, and rewrites the result after
                      // each addition.
                      String listKey = xmlElement.GetAttribute(valuesArrayName);
                      List_1 values;
                      if (StringStaticWrapper.IsNullOrEmpty(listKey))
                      {
                        values = CreateList(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.Decimal]", rdCrosstabFilter.__Attrib._INSTANCE, 3));
                        String newKey = ObjectStaticWrapper.toString(Guid.NewGuid());
                        xmlElement.SetAttribute(valuesArrayName, newKey);
                        HttpContext.get_Current().get_Items().set_Item(newKey, values);
                      }
                      else
                        values = (List_1) GenericHelper.CastClass(HttpContext.get_Current().get_Items().get_Item(listKey), GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.Decimal]", rdCrosstabFilter.__Attrib._INSTANCE, 3));
                      valueReaderRef.setValue(xmlReader);
                      values.Add(EngineUtilities.ConvertToDecimal(GetAttribute(valueReaderRef, ValueColumnRef.Box(this))));
                      xmlElement.SetAttribute(valueName, Conversions.ToString(rdDb.Median(values)));
                    }
                    else if (Operators.CompareString(aggregateFunction, "ANY", false) != 0)
                      throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Invalid or missing aggregate Function."));

                    // Writes the result. ANY stores the raw text of the latest row, so the last
                    // row read wins. MODE, MEDIAN and DISTINCTCOUNT were already written above.
                    // All other functions store the decimal aggregate.
                    String resultFunction = _sValueFunction;
                    if (Operators.CompareString(resultFunction, "ANY", false) == 0)
                    {
                      valueReaderRef.setValue(xmlReader);
                      xmlElement.SetAttribute(valueName, GetAttribute(valueReaderRef, ValueColumnRef.Box(this)));
                    }
                    else if (Operators.CompareString(resultFunction, "MODE", false) != 0 && Operators.CompareString(resultFunction, "MEDIAN", false) != 0 && Operators.CompareString(resultFunction, "DISTINCTCOUNT", false) != 0)
                      xmlElement.SetAttribute(valueName, aggregate.toString());
                    // Counts advance only after the value is written, which is why AVERAGE and
                    // STDEV read the pre-increment count above.
                    valCount.setValue(EngineUtilities.ConvertToInteger(xmlElement.GetAttribute(valCountName)));
                    valCount.setValue(valCount.getValue() + 1);
                    xmlElement.SetAttribute(valCountName, valCount.toString());
                    // rdCrosstabValueItemCount grows once per selected value element per matching
                    // row; with the filter plus one extra value column, each matching input row
                    // adds 2.
                    itemCount.setValue(EngineUtilities.ConvertToInteger(xmlElement.GetAttribute("rdCrosstabValueItemCount")));
                    itemCount.setValue(itemCount.getValue() + 1);
                    xmlElement.SetAttribute("rdCrosstabValueItemCount", itemCount.toString());
                  }
                }
                finally
                {
                  if (valueEnumerator instanceof IDisposable)
                    ((IDisposable) valueEnumerator).Dispose();
                }
              }
            }
          }
        }
        // The input is closed and then removed through DeleteInputFile, so it is not read again
        // after this pass.
        xmlReader.Close();
        DeleteInputFile(streamXmlInput);
      }
      finally
      {
        if (xmlReader != null)
          ((IDisposable) xmlReader).Dispose();
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds a generic Dictionary_2 for the given resolved type descriptor.
   */
  public static Dictionary_2 CreateDictionary(Type type)
  {
    return new Dictionary_2(type);
  }

  /**
   * Static accessors for LabelColumnRef and ValueColumnRef, which read the fields at call time
   * rather than holding copies.
   */
  public static String GetLabelColumn(rdCrosstabFilter filter)
  {
    return filter._sLabelColumn;
  }

  public static void SetLabelColumn(rdCrosstabFilter filter, String value)
  {
    filter._sLabelColumn = value;
  }

  public static String GetValueColumn(rdCrosstabFilter filter)
  {
    return filter._sValueColumn;
  }

  public static void SetValueColumn(rdCrosstabFilter filter, String value)
  {
    filter._sValueColumn = value;
  }

  /**
   * Conversion helpers that let double and int values enter the Decimal arithmetic of the
   * aggregates.
   */
  public static Decimal DoubleToDecimal(double d)
  {
    Decimal decimal = new Decimal();
    decimal.__Ctor__(d);
    return decimal;
  }

  public static Decimal IntegerToDecimal(int i)
  {
    Decimal decimal = new Decimal();
    decimal.__Ctor__(i, (PrivateTag_I$) null);
    return decimal;
  }

  /**
   * Boxes the count into the wrapper type used for Int32 values. It is only reached for a key that
   * ContainsKey reported absent.
   */
  public static void AddDictionaryItem(Dictionary_2 dictionary, String key, int value)
  {
    dictionary.Add(key, Boxer.Box(value));
  }

  /**
   * A stored null reads as 0; otherwise the boxed Int32 is unwrapped. It is only called after
   * ContainsKey confirmed the key.
   */
  public static int GetDictionaryItem(Dictionary_2 dictionary, String key)
  {
    Object item = dictionary.get_Item(key);
    return item == null ? 0 : ((IClrInt) item).getValue();
  }

  /**
   * Overwrites the count for a key with a newly boxed value.
   */
  public static void SetDictionaryItem(Dictionary_2 dictionary, String key, int value)
  {
    dictionary.set_Item(key, Boxer.Box(value));
  }

  /**
   * Final step. For each CrosstabRowSummaryColumn, it writes a per-row summary of that row's
   * numbered values. It then records row counts, saves the document to a memory stream, and runs
   * calculated and group filters on that stream with columns expanded per crosstab value. It also
   * appends to and edits the filter's own document, so a second call repeats those edits.
   */
  protected final Stream ProcessSummaryColumns()
  {
    try
    {
      ObjectRefWrapper streamReturn = Boxer.Box((Object) null);
      XmlNodeList xmlNodeList1 = ((XmlNode) _eleFilter).SelectNodes("CrosstabRowSummaryColumn");
      int maxValueLength = -1;
      IEnumerator summaryEnumerator = null;
      try
      {
        summaryEnumerator = xmlNodeList1.GetEnumerator();
        while (summaryEnumerator.MoveNext())
        {
          XmlElement summaryColumn = (XmlElement) summaryEnumerator.get_Current();
          // AverageOfAllRows and CountOfAllRows become Average and Count, with a flag that
          // switches counting from columns to input values.
          String Function = summaryColumn.GetAttribute("Function");
          boolean averageOfAllRows = false;
          boolean countOfAllRows = false;
          if (Operators.CompareString(Function, "AverageOfAllRows", false) == 0)
          {
            averageOfAllRows = true;
            Function = "Average";
          }
          else if (Operators.CompareString(Function, "CountOfAllRows", false) == 0)
          {
            countOfAllRows = true;
            Function = "Count";
          }
          // An ExtraCrosstabValueColumnID must name an existing ExtraCrosstabValueColumn child, or
          // an exception is thrown. The resulting "-ID" suffix makes the summary read that
          // column's rdCrosstabValue-n-ID attributes instead of the filter's own.
          String extraColumnSuffix = summaryColumn.GetAttribute("ExtraCrosstabValueColumnID");
          if (StringStaticWrapper.get_Length(extraColumnSuffix) != 0)
          {
            if (Information.IsNothing(((XmlNode) _eleFilter).SelectSingleNode(StringStaticWrapper.Concat("ExtraCrosstabValueColumn[@ID='", extraColumnSuffix, "']"))))
              throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("CrosstabRowSummaryColumn has an invalid ExtraCrosstabValueColumnID: ", extraColumnSuffix)));
            extraColumnSuffix = StringStaticWrapper.Concat("-", extraColumnSuffix);
          }
          IEnumerator rowEnumerator = null;
          try
          {
            // Each child of the rdData root is a row, and each gets an attribute named by the
            // summary column's ID.
            rowEnumerator = ((XmlNode) _xmlCrosstab.get_DocumentElement()).GetEnumerator();
            while (rowEnumerator.MoveNext())
            {
              XmlElement rowElement = (XmlElement) rowEnumerator.get_Current();
              // Accumulators are fresh for each row and start at zero.
              Decimal value = new Decimal();
              Decimal result = new Decimal();
              Decimal sum = new Decimal();
              int count = 0;
              Decimal delta = new Decimal();
              Decimal mean = new Decimal();
              Decimal sumOfSquares = new Decimal();
              int upperBound = _aCrosstabValues.get_Count() - 1;
              for (int index2 = 0; index2 <= upperBound; index2++)
              {
                value = EngineUtilities.ConvertToDecimal(rowElement.GetAttribute(StringStaticWrapper.Concat("rdCrosstabValue-", Conversions.ToString$LSystem_String$$$Conversions$I$(index2), extraColumnSuffix)));
                sum = Decimal.Add(sum, value);
                // Plain functions count columns, while the AllRows variants add each column's
                // rdCrosstabValCount-n. Example with three columns holding 10, 20 and 0 from 2, 3
                // and 0 input values: Average gives 30/3 = 10, AverageOfAllRows gives 30/5 = 6,
                // Count gives 3, and CountOfAllRows gives 5.
                if (!averageOfAllRows && !countOfAllRows)
                  count = count + 1;
                else
                  count = count + EngineUtilities.ConvertToInteger(rowElement.GetAttribute(StringStaticWrapper.Concat("rdCrosstabValCount-", Conversions.ToString$LSystem_String$$$Conversions$I$(index2))));
                String str2 = StringStaticWrapper.ToUpper(Function);
                // STDEV across a row's columns uses the same running update as
                // BuildCrosstabElements and recomputes the result after each column, so the value
                // after the last column is the one kept.
                if (Operators.CompareString(str2, "STDEV", false) == 0)
                {
                  delta = Decimal.Subtract(value, mean);
                  mean = Decimal.Add(mean, Decimal.Divide(delta, IntegerToDecimal(count)));
                  sumOfSquares = Decimal.Add(sumOfSquares, Decimal.Multiply(delta, Decimal.Subtract(value, mean)));
                  if (count == 1)
                    result = DoubleToDecimal(system.Math.Sqrt(Convert.ToDouble(Decimal.Divide(sumOfSquares, IntegerToDecimal(count)))));
                  else
                    result = DoubleToDecimal(system.Math.Sqrt(Convert.ToDouble(Decimal.Divide(sumOfSquares, IntegerToDecimal(count - 1)))));
                }
                else if (Operators.CompareString(str2, "MODE", false) == 0)
                {
                  // MODE takes the size of the counts dictionary stored in the request under that
                  // column's key; with several columns, the last column that has a key decides the
                  // result.
                  String hashKey = rowElement.GetAttribute(StringStaticWrapper.Concat("rdCrosstabDistinctHt-", Conversions.ToString$LSystem_String$$$Conversions$I$(index2), extraColumnSuffix));
                  if (StringStaticWrapper.get_Length(hashKey) != 0)
                    result = IntegerToDecimal(((Dictionary_2) GenericHelper.CastClass(HttpContext.get_Current().get_Items().get_Item(hashKey), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Int32]", rdCrosstabFilter.__Attrib._INSTANCE, 2))).get_Count());
                }
              }
              // Chooses the final value. For STDEV and MODE, the loop already set result; any
              // unknown function throws.
              String str3 = StringStaticWrapper.ToUpper(Function);
              if (Operators.CompareString(str3, "COUNT", false) == 0 || Operators.CompareString(str3, "CNT", false) == 0)
                result = IntegerToDecimal(count);
              else if (Operators.CompareString(str3, "SUM", false) == 0)
                result = sum;
              else if (Operators.CompareString(str3, "AVERAGE", false) == 0 || Operators.CompareString(str3, "AVG", false) == 0)
              {
                // With no columns, or no counted input values, AVERAGE leaves result at 0 instead
                // of dividing by zero.
                if (count != 0)
                  result = Decimal.Divide(sum, IntegerToDecimal(count));
              }
              else if (Operators.CompareString(str3, "STDEV", false) != 0 && Operators.CompareString(str3, "ANY", false) != 0 && Operators.CompareString(str3, "MODE", false) != 0)
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Invalid or missing aggregate Function."));
              // ANY copies the last crosstab column's value text, without the extra-column suffix.
              if (Operators.CompareString(StringStaticWrapper.ToUpper(Function), "ANY", false) == 0)
              {
                int lastIndex = _aCrosstabValues.get_Count() - 1;
                rowElement.SetAttribute(summaryColumn.GetAttribute("ID"), rowElement.GetAttribute(StringStaticWrapper.Concat("rdCrosstabValue-", Conversions.ToString$LSystem_String$$$Conversions$I$(lastIndex))));
                if (StringStaticWrapper.get_Length(rowElement.GetAttribute(StringStaticWrapper.Concat("rdCrosstabValue-", Conversions.ToString$LSystem_String$$$Conversions$I$(1)))) > maxValueLength)
                  maxValueLength = StringStaticWrapper.get_Length(rowElement.GetAttribute(StringStaticWrapper.Concat("rdCrosstabValue-", Conversions.ToString$LSystem_String$$$Conversions$I$(lastIndex))));
              }
              else
              {
                // Numeric results are written as Decimal text.
                rowElement.SetAttribute(summaryColumn.GetAttribute("ID"), result.toString());
                if (StringStaticWrapper.get_Length(result.toString()) > maxValueLength)
                  maxValueLength = StringStaticWrapper.get_Length(result.toString());
              }
            }
          }
          finally
          {
            if (rowEnumerator instanceof IDisposable)
              ((IDisposable) rowEnumerator).Dispose();
          }
        }
      }
      finally
      {
        if (summaryEnumerator instanceof IDisposable)
          ((IDisposable) summaryEnumerator).Dispose();
      }
      // The remaining row count is the number of rdData children, one per distinct label kept.
      XmlNodeList xmlNodeList2 = ((XmlNode) _xmlCrosstab.get_DocumentElement()).SelectNodes("*");
      if (xmlNodeList2 != null)
        _nRowCount = xmlNodeList2.get_Count();
      else
        _nRowCount = 0;
      // Any DataLayer of Type ActiveSQL directly under an ancestor of the filter receives the
      // output row count as FullResultsetRowCount.
      XmlNode xmlNode1 = ((XmlNode) _eleFilter).SelectSingleNode("ancestor::*/DataLayer[@Type='ActiveSQL']");
      if (xmlNode1 != null)
        ((XmlElement) xmlNode1).SetAttribute("FullResultsetRowCount", Conversions.ToString$LSystem_String$$$Conversions$I$(_nRowCount));
      // The output is saved to memory and rewound to position 0, so the following filters and the
      // caller read from the start.
      streamReturn.setValue(new MemoryStream());
      _xmlCrosstab.Save((Stream) streamReturn.getValue());
      ((Stream) streamReturn.getValue()).set_Position(0);
      // Each ExtraCrosstabCalculatedColumn needs an ID and is run once per crosstab column against
      // the output stream.
      XmlNodeList xmlNodeList3 = ((XmlNode) _eleFilter).SelectNodes("ExtraCrosstabCalculatedColumn");
      IEnumerator calculatedEnumerator = null;
      try
      {
        calculatedEnumerator = xmlNodeList3.GetEnumerator();
        while (calculatedEnumerator.MoveNext())
        {
          XmlElement xmlElement = (XmlElement) calculatedEnumerator.get_Current();
          String attribute = xmlElement.GetAttribute("ID");
          if (StringStaticWrapper.get_Length(attribute) == 0)
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("ExtraCrosstabCalculatedColumns must have an ID attribute."));
          int upperBound = _aCrosstabValues.get_Count() - 1;
          for (int index2 = 0; index2 <= upperBound; index2++)
          {
            // Generic tokens are made column-specific. For column 1, "@Data.rdCrosstabValue /
            // @Data.rdCrosstabValCount" becomes "@Data.rdCrosstabValue-1 /
            // @Data.rdCrosstabValCount-1".
            String str = StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(xmlElement.GetAttribute("Formula"), "@Data.rdCrosstabValCount", StringStaticWrapper.Concat("@Data.rdCrosstabValCount-", Conversions.ToString$LSystem_String$$$Conversions$I$(index2))), "@Data.rdCrosstabValue", StringStaticWrapper.Concat("@Data.rdCrosstabValue-", Conversions.ToString$LSystem_String$$$Conversions$I$(index2))), "@Data.rdCrosstabColumn", StringStaticWrapper.Concat("@Data.rdCrosstabColumn-", Conversions.ToString$LSystem_String$$$Conversions$I$(index2)));
            // A CalculatedColumnFilter is appended to the filter's parent and stays there, with ID
            // rdCrosstabValue-n-ID, e.g. rdCrosstabValue-1-Ratio. This step needs the filter to
            // have a parent.
            XmlElement calculatedColumn = (XmlElement) _eleFilter.get_ParentNode().AppendChild(_eleFilter.get_ParentNode().get_OwnerDocument().CreateElement("CalculatedColumnFilter"));
            calculatedColumn.SetAttribute("Formula", str);
            calculatedColumn.SetAttribute("ID", StringStaticWrapper.Concat("rdCrosstabValue-", Conversions.ToString$LSystem_String$$$Conversions$I$(index2), "-", attribute));
            calculatedColumn.SetAttribute("ErrorResult", xmlElement.GetAttribute("ErrorResult"));
            calculatedColumn.SetAttribute("ErrorLimit", xmlElement.GetAttribute("ErrorLimit"));
            // streamReturn is passed as a wrapper, and this method returns whatever stream the
            // wrapper holds at the end.
            rdDb.DataLayerFilter_CalculatedColumn(calculatedColumn, streamReturn, (XmlElement) _eleFilter.get_ParentNode());
          }
        }
      }
      finally
      {
        if (calculatedEnumerator instanceof IDisposable)
          ((IDisposable) calculatedEnumerator).Dispose();
      }
      // A GroupFilter anywhere below the filter has each GroupAggregateColumn replaced by one
      // clone per crosstab column before the group filter runs on the output.
      XmlNode xmlNode2 = ((XmlNode) _eleFilter).SelectSingleNode(".//GroupFilter");
      if (!Information.IsNothing(xmlNode2))
      {
        // each aggregate column is replaced by one copy per crosstab column
        int index = 0;
        XmlNodeList aggregateColumns = xmlNode2.SelectNodes("GroupAggregateColumn");
        // Trace with columns A and B and two crosstab values. At index 0, two clones of A are
        // inserted before it, giving A0, A1, A, B. Removing A gives A0, A1, B, and index becomes
        // 2, which is B. The list is re-selected each time because the document changed.
        while (index < aggregateColumns.get_Count())
        {
          XmlElement xmlElement = (XmlElement) aggregateColumns.get_ItemOf(index);
          int nextIndex = index + 1;
          int upperBound = _aCrosstabValues.get_Count() - 1;
          for (int index2 = 0; index2 <= upperBound; index2++)
          {
            XmlElement oNew = (XmlElement) xmlElement.CloneNode(true);
            xmlElement.get_ParentNode().InsertBefore(oNew, xmlElement);
            nextIndex = nextIndex + 1;
            // Each clone keeps the original's other attributes, but its ID becomes
            // rdCrosstabValue-n- followed by the original ID, and it aggregates rdCrosstabValue-n.
            oNew.SetAttribute("ID", StringStaticWrapper.Concat("rdCrosstabValue-", Conversions.ToString$LSystem_String$$$Conversions$I$(index2), "-", xmlElement.GetAttribute("ID")));
            oNew.SetAttribute("AggregateColumn", StringStaticWrapper.Concat("rdCrosstabValue-", Conversions.ToString$LSystem_String$$$Conversions$I$(index2)));
          }
          xmlElement.get_ParentNode().RemoveChild(xmlElement);
          // nextIndex has moved past the clones; subtracting one accounts for the removed
          // original, so index lands on the next unprocessed aggregate column.
          index = nextIndex - 1;
          aggregateColumns = xmlNode2.SelectNodes("GroupAggregateColumn");
        }
        rdDb.DataLayerFilter_Group((XmlElement) xmlNode2, streamReturn, (XmlElement) _eleFilter.get_ParentNode());
      }
      // When an owner document exists, the ActiveSQL DataLayer under the element whose ID equals
      // the row element name gets both row counts.
      if (_eleFilter.get_OwnerDocument() != null)
      {
        XmlNode xmlNode3 = ((XmlNode) _eleFilter.get_OwnerDocument()).SelectSingleNode(StringStaticWrapper.Concat("//*[@ID='", _sElementID, "']/DataLayer[@Type='ActiveSQL']"));
        if (xmlNode3 != null)
        {
          ((XmlElement) xmlNode3).SetAttribute("FullResultsetRowCount", Conversions.ToString$LSystem_String$$$Conversions$I$(_nRowCount));
          ((XmlElement) xmlNode3).SetAttribute("BufferedRowCount", Conversions.ToString$LSystem_String$$$Conversions$I$(_nRowCount));
        }
      }
      // Logs counts with thousands separators, e.g. "12,345 Input; 87 Remaining".
      _Debug.AddDebugMessage("", "Processed Row Count", StringStaticWrapper.Format("{0:#,##0} Input; {1:#,##0} Remaining", Boxer.Box(_nInputRowCount), Boxer.Box(_nRowCount)), null, null);
      return (Stream) streamReturn.getValue();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Writes the serializable fields by default, then passes the stream and class to
   * FormatterServices.EndSerializationEvent.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, rdCrosstabFilter.class);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds through the base class only. None of this class's fields has an initializer, so they
   * stay null, 0 or false until set.
   */
  public rdCrosstabFilter(ITypeable typeable)
  {
    super(typeable);
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Type metadata for rdCrosstabFilter: names, base type, the XmlElement constructor, the fields
   * and the non-private methods. Method data is built on request from a lower-cased method name.
   */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final rdCrosstabFilter.__Attrib _INSTANCE = new rdCrosstabFilter.__Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("brateBex.rdCrosstabFilter", "brateBex", 0, null, null, null);
      addBaseType("brateBex.rdFilterBase");
    }

    public void createConstructorData()
    {
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null, createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null)}, null);
    }

    public void createFieldData()
    {
      addFieldData("_sLabelColumn", "_sLabelColumn", "System.String", 4, null);
      addFieldData("_sCrosstabColumn", "_sCrosstabColumn", "System.String", 4, null);
      addFieldData("_sValueColumn", "_sValueColumn", "System.String", 4, null);
      addFieldData("_sValueFunction", "_sValueFunction", "System.String", 4, null);
      addFieldData("_sMaxCrosstabCols", "_sMaxCrosstabCols", "System.String", 4, null);
      addFieldData("_nMaxCrosstabCols", "_nMaxCrosstabCols", "System.Int32", 4, null);
      addFieldData("_aExtraLabels", "_aExtraLabels", "System.String[]", 4, null);
      addFieldData("_aExtraLabelIDs", "_aExtraLabelIDs", "System.String[]", 4, null);
      addFieldData("_nCrosstabValueCount", "_nCrosstabValueCount", "System.Int32", 4, null);
      addFieldData("_sCrosstabValue", "_sCrosstabValue", "System.String", 4, null);
      addFieldData("_aCrosstabValues", "_aCrosstabValues", "System.Collections.Generic.List`1[System.String]", 4, null);
      addFieldData("_sElementID", "_sElementID", "System.String", 4, null);
      addFieldData("_xmlCrosstab", "_xmlCrosstab", "System.Xml.XmlDocument", 4, null);
      addFieldData("_nInputRowCount", "_nInputRowCount", "System.Int32", 4, null);
      addFieldData("_bIsActiveSQL", "_bIsActiveSQL", "System.Boolean", 4, null);
    }

    public void createReflectionCache()
    {
      InitReflectionCache(4, 0);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[]{"ProcessDataStream", "UpdateSchema", "SetupCrosstabValues", "BuildCrosstabElements", "ProcessSummaryColumns"};
    }

    /**
     * Matches only the exact lower-cased names listed; any other name returns null.
     */
    protected MethodData[] createMethodData(String s)
    {
      if (s.equals("buildcrosstabelements"))
      {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("BuildCrosstabElements", "BuildCrosstabElements", 4, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, types)}, types, 0, 0, 3);
        return datas;
      }
      if (s.equals("processdatastream"))
      {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("ProcessDataStream", "ProcessDataStream", 582, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.IO.Stream", 0, 0, types), createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, types)}, types, 0, 0, 0);
        return datas;
      }
      if (s.equals("processsummarycolumns"))
      {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("ProcessSummaryColumns", "ProcessSummaryColumns", 4, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.IO.Stream", 0, 0, types)}, types, 0, 0, 4);
        return datas;
      }
      if (s.equals("setupcrosstabvalues"))
      {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("SetupCrosstabValues", "SetupCrosstabValues", 4, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, types)}, types, 0, 0, 2);
        return datas;
      }
      if (s.equals("updateschema"))
      {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("sElementName", "System.String", 1, 0, types), createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, types)}, types, 0, 0, 1);
        return datas;
      }
      return null;
    }
  }

  // by-reference view of _nMaxCrosstabCols
  public static class MaxCrosstabColsRef extends ClrInt32 implements Cloneable
  {
    private rdCrosstabFilter filter;

    public MaxCrosstabColsRef(rdCrosstabFilter filter)
    {
      this.filter = filter;
    }

    public static MaxCrosstabColsRef Box(rdCrosstabFilter filter)
    {
      return new MaxCrosstabColsRef(filter);
    }

    /**
     * Reads through to the filter on each call, so the value always matches the field at that
     * moment.
     */
    public int getValue()
    {
      return rdCrosstabFilter.GetMaxCrosstabCols(filter);
    }

    /**
     * Writes straight to the filter's field; this is how TryParse in the constructor stores its
     * result.
     */
    public void setValue(int i)
    {
      rdCrosstabFilter.SetMaxCrosstabCols(filter, i);
    }
  }

  // by-reference view of _sCrosstabColumn
  public static class CrosstabColumnRef extends ObjectRefWrapper implements Cloneable
  {
    private rdCrosstabFilter filter;

    public CrosstabColumnRef(rdCrosstabFilter filter)
    {
      this.filter = filter;
    }

    public static CrosstabColumnRef Box(rdCrosstabFilter filter)
    {
      return new CrosstabColumnRef(filter);
    }

    public Object getValue()
    {
      return rdCrosstabFilter.GetCrosstabColumn(filter);
    }

    public void setValue(Object o)
    {
      rdCrosstabFilter.SetCrosstabColumn(filter, (String) o);
    }
  }

  // by-reference view of _sLabelColumn
  public static class LabelColumnRef extends ObjectRefWrapper implements Cloneable
  {
    private rdCrosstabFilter filter;

    public LabelColumnRef(rdCrosstabFilter filter)
    {
      this.filter = filter;
    }

    public static LabelColumnRef Box(rdCrosstabFilter filter)
    {
      return new LabelColumnRef(filter);
    }

    public Object getValue()
    {
      return rdCrosstabFilter.GetLabelColumn(filter);
    }

    public void setValue(Object o)
    {
      rdCrosstabFilter.SetLabelColumn(filter, (String) o);
    }
  }

  // by-reference view of _sValueColumn
  public static class ValueColumnRef extends ObjectRefWrapper implements Cloneable
  {
    private rdCrosstabFilter filter;

    public ValueColumnRef(rdCrosstabFilter filter)
    {
      this.filter = filter;
    }

    public static ValueColumnRef Box(rdCrosstabFilter filter)
    {
      return new ValueColumnRef(filter);
    }

    public Object getValue()
    {
      return rdCrosstabFilter.GetValueColumn(filter);
    }

    /**
     * Casts to String, so only String values can be assigned through this view.
     */
    public void setValue(Object o)
    {
      rdCrosstabFilter.SetValueColumn(filter, (String) o);
    }
  }
}
