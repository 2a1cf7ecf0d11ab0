/*
 * Converts crosstab rows from an XML data document into a chart document and saves it to the given
 * path. The chart document starts as a template file loaded from disk. The definition document
 * (xmlIdv) supplies the titles, the number format and the name of the data element to select.
 * DataLayerToRdl hands off to DataLayerToRdlV2 when the definition's root carries IdvVersion "2".
 * Each matching data element becomes one line item whose y values come from numbered
 * rdCrosstabValue-N attributes, and only the first element supplies the x-axis labels from
 * rdCrosstabColumn-N. The nested __Attrib class describes the type and its two public methods,
 * keyed by lowercased method name.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.DateAndTime;
import Microsoft.VisualBasic.Information;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.OverflowArithmetics;

import system.DateTime;
import system.Guid;
import system.IDisposable;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

public class rdIdv extends system.Object implements ITypeableImplementable, Cloneable
{
  public rdIdv(ITypeable __wrappedObject)
  {
    super(__wrappedObject);
  }
  public rdIdv() { }
  public system.Type _GetType()
      throws java.lang.ClassNotFoundException
  {
    // Returns the shared type description only when the runtime class is exactly rdIdv, so a
    // subclass gets null. The Class lookup is cached in the static field on first use.
    return (cachedClass == null ? (cachedClass = java.lang.Class.forName("brateBex.rdIdv")) : cachedClass) == this.getClass() ? __Attrib._INSTANCE : null;
  }
  public static final long serialVersionUID = 13303790;
  public static final long versionSignature = 1355918497;
  /**
   * Filled lazily by _GetType and writeObject. Concurrent first calls would each store the same
   * Class object.
   */
  private static java.lang.Class cachedClass = null;
  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497;
    public __Attrib()
    {
    }
    public void createTypeData()
    {
      addTypeData("brateBex.rdIdv", "brateBex", 0, null, null, null);
      addBaseType("System.Object");
    }
    public void createConstructorData()
    {
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
    }
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] {"DataLayerToRdl", "DataLayerToRdlV2"};
    }
    /**
     * The lookup key is the lowercased method name, so "DataLayerToRdl" is found under
     * "datalayertordl", and any other name yields null. The final argument is 0 for the first
     * method and 1 for the second.
     */
    protected clr.compiler.MethodData[] createMethodData(String sMethodName)
    {
      if (sMethodName.equals("datalayertordl"))
      {
        return new clr.compiler.MethodData[] {CreateMethodData("DataLayerToRdl", "DataLayerToRdl", 6, 0, null, null, "", new ParameterInfo[] {null, (system.Reflection.ParameterInfo )createParameterInfo("xmlData", "System.Xml.XmlDocument", 1, 0, null), (system.Reflection.ParameterInfo )createParameterInfo("xmlIdv", "System.Xml.XmlDocument", 2, 0, null), (system.Reflection.ParameterInfo )createParameterInfo("sRdlFilename", "System.String", 3, 0, null)}, null, 0, 0, 0)};
      }
      if (sMethodName.equals("datalayertordlv2"))
      {
        return new clr.compiler.MethodData[] {CreateMethodData("DataLayerToRdlV2", "DataLayerToRdlV2", 6, 0, null, null, "", new ParameterInfo[] {null, (system.Reflection.ParameterInfo )createParameterInfo("xmlData", "System.Xml.XmlDocument", 1, 0, null), (system.Reflection.ParameterInfo )createParameterInfo("xmlIdv", "System.Xml.XmlDocument", 2, 0, null), (system.Reflection.ParameterInfo )createParameterInfo("sRdlFilename", "System.String", 3, 0, null)}, null, 0, 0, 1)};
      }
      return null;
    }
  }
  /**
   * Fills the version-1 template idvRdl.txt, found under rdTemplate/rdIDV below the physical path,
   * and writes it to sRdlFilename. Data elements are selected with the path //rdData/ followed by
   * the IdvID attribute, so that attribute must form a valid XPath step.
   */
  public final void DataLayerToRdl(system.Xml.XmlDocument xmlData, system.Xml.XmlDocument xmlIdv, String sRdlFilename)
  {
    Guid gdNewGuid = new Guid();
    system.Collections.IEnumerator oSeriesEnumerator = null;
    // CompareString with false compares case-sensitively, so only the exact text "2" switches to
    // the version-2 layout, and nothing below runs in that case.
    if (Operators.CompareString(xmlIdv.get_DocumentElement().GetAttribute("IdvVersion"), "2", false) == 0)
    {
      DataLayerToRdlV2 (xmlData, xmlIdv, sRdlFilename);
      return;
    }
    rdState oState = new rdState();
    system.Xml.XmlDocument xdRdlTemplate = new system.Xml.XmlDocument();
    String sSlash = rdState.GetSlash();
    xdRdlTemplate.Load(StringStaticWrapper.Concat(new String[] {rdState.sGetPhysicalPath(), sSlash, "rdTemplate", sSlash, "rdIDV", sSlash, "idvRdl.txt"}));
    String sIdvID = xmlIdv.get_DocumentElement().GetAttribute("IdvID");
    system.Xml.XmlElement eleRdlLineItemSet = (system.Xml.XmlElement) ((system.Xml.XmlNode )xdRdlTemplate).SelectSingleNode("//rdldoc/line_item_set");
    system.Xml.XmlElement eleRdlHeader = (system.Xml.XmlElement) ((system.Xml.XmlNode )xdRdlTemplate).SelectSingleNode("//rdldoc/rdldoc_header");
    // A fresh GUID is stamped on every call, so two runs on the same input produce different
    // header IDs.
    eleRdlHeader.SetAttribute("rdldoc_ID", ObjectStaticWrapper.toString ( Guid.NewGuid() ));
    eleRdlHeader.SetAttribute("doc_title", xmlIdv.get_DocumentElement().GetAttribute("rdTitle"));
    // The applet settings are taken from the definition document, not from the template. The edits
    // below change xmlIdv in place, and only the template document is saved at the end.
    system.Xml.XmlElement eleRdlApplet = (system.Xml.XmlElement) ((system.Xml.XmlNode )xmlIdv).SelectSingleNode("//rdIDV/applet");
    if (Operators.CompareString(xmlIdv.get_DocumentElement().GetAttribute("rd3D"), "True", false) == 0)
    {
      // Precondition: when rd3D is "True", the applet must contain a param named chart.show3D.
      system.Xml.XmlNode nodeRdlApp = eleRdlApplet .SelectSingleNode("param[@name='chart.show3D']");
      nodeRdlApp .get_Attributes ().get_ItemOf ("value").set_Value("true");
    }
    // The template's single line_item gets the shared y-axis title and format and is then
    // detached. It serves as a prototype that every series deep-clones, and it is put back only
    // when there is no data.
    system.Xml.XmlElement eleRdlLineItem = (system.Xml.XmlElement )eleRdlLineItemSet .SelectSingleNode ("line_item");
    eleRdlLineItem.SetAttribute("y_axis_title", xmlIdv.get_DocumentElement().GetAttribute("rdTitleY"));
    eleRdlLineItem.SetAttribute("format", xmlIdv.get_DocumentElement().GetAttribute("rdFormat"));
    eleRdlLineItem .get_ParentNode ().RemoveChild(eleRdlLineItem );
    system.Xml.XmlNodeList nodesData = ((system.Xml.XmlNode )xmlData).SelectNodes(StringStaticWrapper.Concat ("//rdData/", sIdvID));
    if (nodesData .get_Count () != 0)
    {
      int nSeriesCount = 0;
      String sXValues = "";
      try
        {
        for (oSeriesEnumerator = nodesData .GetEnumerator ();
          oSeriesEnumerator .MoveNext (); )
        {
          system.Xml.XmlElement eleSeries = (system.Xml.XmlElement )oSeriesEnumerator .get_Current ();
          system.Xml.XmlElement newRdlLineItem = (system.Xml.XmlElement )eleRdlLineItem .CloneNode(true);
          // li_ID counts from 1, so the third data element gets li_ID "3".
          nSeriesCount = OverflowArithmetics.add(nSeriesCount, 1);
          newRdlLineItem.SetAttribute("li_ID", Conversions.ToString$LSystem_String$$$Conversions$I$(nSeriesCount));
          // The legend is the first attribute of the data element by position, whatever its name.
          newRdlLineItem.SetAttribute("li_legend", eleSeries .get_Attributes ().get_ItemOf (0).get_Value ());
          String sYValues = "";
          int i = 0;
          // Reads rdCrosstabValue-0, -1 and so on until the first missing index, or through index
          // 9999 at most. A gap therefore ends the series early. Decimal commas become points
          // because the comma separates values: "1,5" and "2" give "1.5,2," including the trailing
          // comma.
          do 
          {
            system.Xml.XmlAttribute attrValue = eleSeries .get_Attributes ().get_ItemOf (StringStaticWrapper.Concat ("rdCrosstabValue-", Conversions.ToString$LSystem_String$$$Conversions$I$(i)));
            if (Information.IsNothing(attrValue)) {
              break;
            }
            sYValues = StringStaticWrapper.Concat (
                sYValues, StringStaticWrapper.Replace(attrValue .get_Value (), ",", "."), ",");
            // Only the first series adds column labels. Each label is quoted CSV-style with inner
            // quotes doubled, so Q"1 becomes "Q""1" followed by a comma.
            if (nSeriesCount == 1) {
              sXValues = StringStaticWrapper.Concat (
                  sXValues, StringStaticWrapper.Concat (
                      "\"", StringStaticWrapper.Replace (eleSeries .GetAttribute (
                          StringStaticWrapper.Concat ("rdCrosstabColumn-", Conversions.ToString$LSystem_String$$$Conversions$I$(i))), "\"", "\"\""),
                      "\""), ",");
            }
            i = OverflowArithmetics.add(i, 1);
          } while (i <= 9999);
          ((system.Xml.XmlNode )newRdlLineItem ).SelectSingleNode("data_y").set_InnerText(sYValues);
          eleRdlLineItemSet .AppendChild(newRdlLineItem );
        }
      } finally
      {
        // The enumerator is disposed only if it implements IDisposable; the finally block runs
        // even when building a series throws.
        if ((!(oSeriesEnumerator instanceof IDisposable) ? null : (IDisposable) oSeriesEnumerator) != null)
        {
          (!(oSeriesEnumerator instanceof IDisposable) ? null : (IDisposable) oSeriesEnumerator).Dispose();
        }
      }
      // data_x must be a direct child of line_item_set in the template. It receives the axis title
      // and the label list collected from the first series.
      system.Xml.XmlElement eleRdlData = (system.Xml.XmlElement )eleRdlLineItemSet .SelectSingleNode ("data_x");
      eleRdlData.SetAttribute("x_title", xmlIdv.get_DocumentElement().GetAttribute("rdTitleX"));
      eleRdlData.set_InnerText(sXValues);
    }
     else
    {
      // With no data, the bare prototype is restored so the output still contains a line_item, and
      // 3D is switched off even if rd3D asked for it.
      eleRdlLineItemSet .AppendChild(eleRdlLineItem );
      eleRdlApplet .SelectSingleNode("param[@name='chart.show3D']").get_Attributes().get_ItemOf("value").set_Value("false");
    }
    // The output is written only here, after every series has been added.
    xdRdlTemplate.Save(sRdlFilename);
  }
  /**
   * Builds the chart structure in code rather than cloning a prototype. It appends a
   * category_line_item_set with row orientation and a category_data_x axis under the root of
   * idvRdlV2.xml. Data elements are chosen by the definition's ID attribute, not IdvID.
   */
  public final void DataLayerToRdlV2(system.Xml.XmlDocument xmlData, system.Xml.XmlDocument xmlIdv, String sRdlFilename)
  {
    Guid gdNewGuid = new Guid();
    DateTime dtDate = new DateTime();
    system.Collections.IEnumerator oSeriesEnumerator = null;
    rdState oState = new rdState();
    system.Xml.XmlDocument xdRdlTemplate = new system.Xml.XmlDocument();
    String sSlash = rdState.GetSlash();
    xdRdlTemplate.Load(StringStaticWrapper.Concat (
        new String[] {rdState.sGetPhysicalPath(), sSlash, "rdTemplate", sSlash, "rdIDV", sSlash, "idvRdlV2.xml"}));
    system.Xml.XmlNode docElement = xdRdlTemplate.get_DocumentElement();
    // This prefix forms the element names category_line_item_set and category_data_x.
    String sNameSpace = "category";
    system.Xml.XmlElement eleRdlLineItemSet = (system.Xml.XmlElement )docElement
        .AppendChild(xdRdlTemplate.CreateElement(StringStaticWrapper.Concat (sNameSpace, "_line_item_set")));
    eleRdlLineItemSet.SetAttribute("data_orientation", "row");
    system.Xml.XmlElement eleXAxis = (system.Xml.XmlElement )eleRdlLineItemSet
        .AppendChild(xdRdlTemplate.CreateElement(StringStaticWrapper.Concat (sNameSpace, "_data_x")));
    eleXAxis.SetAttribute("title", xmlIdv.get_DocumentElement().GetAttribute("rdTitleX"));
    system.Xml.XmlElement eleRdlHeader = (system.Xml.XmlElement) ((system.Xml.XmlNode )xdRdlTemplate).SelectSingleNode("//rdldoc/rdldoc_header");
    eleRdlHeader.SetAttribute("rdldoc_ID", ObjectStaticWrapper.toString ( Guid.NewGuid() ));
    eleRdlHeader.SetAttribute("doc_title", xmlIdv.get_DocumentElement().GetAttribute("rdTitle"));
    // The timestamp is the current local date in yyyy-MM-dd form, for example 2024-03-07.
    eleRdlHeader.SetAttribute("timestamp", DateAndTime.get_Now().ToString("yyyy-MM-dd"));
    system.Xml.XmlNodeList nodesData = ((system.Xml.XmlNode )xmlData).SelectNodes(StringStaticWrapper.Concat (
        "//rdData/", xmlIdv.get_DocumentElement().GetAttribute("ID")));
    if (nodesData .get_Count () != 0)
    {
      int nSeriesCount = 0;
      String sXValues = "";
      try
        {
        for (oSeriesEnumerator = nodesData .GetEnumerator ();
          oSeriesEnumerator .MoveNext (); )
        {
          system.Xml.XmlElement eleSeries = (system.Xml.XmlElement )oSeriesEnumerator .get_Current ();
          nSeriesCount = OverflowArithmetics.add(nSeriesCount, 1);
          // Each series gets a new line_item with a fixed sum aggregation and the definition's
          // format. No numeric ID is assigned here.
          system.Xml.XmlElement eleRdlLineItem = (system.Xml.XmlElement )eleRdlLineItemSet .AppendChild(xdRdlTemplate.CreateElement("line_item"));
          eleRdlLineItem.SetAttribute("legend", eleSeries .get_Attributes ().get_ItemOf (0).get_Value ());
          eleRdlLineItem.SetAttribute("aggregation", "sum");
          eleRdlLineItem.SetAttribute("format", xmlIdv.get_DocumentElement().GetAttribute("rdFormat"));
          String sYValues = "";
          int i = 0;
          // Stops at the first missing rdCrosstabValue index, or after index 9999, the same limits
          // as the version-1 loop.
          while (true) 
          {
            system.Xml.XmlAttribute attrValue = eleSeries .get_Attributes ().get_ItemOf (StringStaticWrapper.Concat ("rdCrosstabValue-", Conversions.ToString$LSystem_String$$$Conversions$I$(i)));
            if (!Information.IsNothing(attrValue))
            {
              sYValues = StringStaticWrapper.Concat (
                  sYValues, StringStaticWrapper.Replace(attrValue .get_Value (), ",", "."), ",");
              if (nSeriesCount == 1) {
                // For the first series only, each value adds a column element to the x axis. Its
                // name is the label wrapped in double quotes; inner quotes are not doubled here,
                // and XML escaping is left to SetAttribute. The abbreviation copies the name,
                // quotes included.
                system.Xml.XmlElement eleCol = (system.Xml.XmlElement )eleXAxis .AppendChild(xdRdlTemplate.CreateElement("column"));
                eleCol.SetAttribute("name", StringStaticWrapper.Concat (
                    "\"", eleSeries .GetAttribute (StringStaticWrapper.Concat (
                        "rdCrosstabColumn-", Conversions.ToString$LSystem_String$$$Conversions$I$(i)))
                , "\""));
                eleCol.SetAttribute("has_data", "true");
                eleCol.SetAttribute("abbreviation", eleCol .GetAttribute ("name"));
              }
              i = OverflowArithmetics.add(i, 1);
              if (!(i <= 9999))
              {
                break;
              }
            }
             else
            {
              break;
            }
          }
          ((system.Xml.XmlNode )eleRdlLineItem ).AppendChild(xdRdlTemplate.CreateElement("data_y")).set_InnerText(sYValues);
        }
      } finally
      {
        if ((!(oSeriesEnumerator instanceof IDisposable) ? null : (IDisposable) oSeriesEnumerator) != null)
        {
          (!(oSeriesEnumerator instanceof IDisposable) ? null : (IDisposable) oSeriesEnumerator).Dispose();
        }
      }
      eleRdlHeader.set_InnerText(sXValues);
    }
     else
    {
      ((system.Xml.XmlElement )((system.Xml.XmlNode )xmlIdv ).SelectSingleNode(
          "//rdIDV/applet")).SelectSingleNode("param[@name='chart.show3D']").get_Attributes().get_ItemOf("value").set_Value("false");
    }
    // The output is written only after the whole structure has been built.
    xdRdlTemplate.Save(sRdlFilename);
  }
  /**
   * Writes the default Java serialized fields, then reports the end of serialization to the
   * runtime along with the cached class.
   */
  private void writeObject(java.io.ObjectOutputStream out)
      throws java.io.IOException, java.lang.ClassNotFoundException
  {
    out.defaultWriteObject();
    FormatterServices.EndSerializationEvent(this, out, cachedClass == null ? (cachedClass = java.lang.Class.forName("brateBex.rdIdv")) : cachedClass);
  }
}
