/*
 * Turns an animated-map definition and a set of data rows into an HTML fragment that embeds a .swf
 * map, plus an XML data file that the fragment points at. GetFusionMapHtml drives the work: it
 * fills in missing IDs, rejects more than 10,000 rows, reserves a temporary download file, stores
 * the map definition in melefusionMapDef and has subBuildFusionMapDataFile write regions, colors,
 * styles and links into that file before it fills placeholders in the rdFusionMap.htm template.
 * The data builder builds per-row links through fSetActionElement and
 * sReplaceChartDataJScriptTokens and converts colors with sColorNameToHex. Sizes sent by a resizer
 * are kept in the session under a map ID plus a suffix; the data builder writes them from request
 * variables and the HTML step, which runs after it, reads them back.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.CompilerServices.Versioned;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.VBMath;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;

import system.ClrDouble;
import system.ClrInt32;
import system.Collections.IEnumerator;
import system.Drawing.Color;
import system.IDisposable;
import system.IO.DirectoryInfo;
import system.IO.File;
import system.IO.FileInfo;
import system.IO.FileSystemInfo;
import system.IO.Path;
import system.ObjectRefWrapper;
import system.Text.RegularExpressions.Regex;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

/**
 * Each instance captures the current HTTP context when constructed and keeps the map definition of
 * its last GetFusionMapHtml call, so one instance belongs to one request.
 */
public class rdFusionMap extends system.Object
{
  /**
   * Request context captured in the constructor; its session holds resized map sizes and its
   * server object HTML-decodes action links.
   */
  private HttpContext http;
  private rdUtility util;
  /**
   * State helper used for attribute reads with defaults, request variables, the physical path,
   * temp file names and token replacement.
   */
  private rdState st;
  private rdDebug dbug;
  /**
   * Directory separator of the host as a one-character string, used to join template paths under
   * the physical path.
   */
  private String SLASH;
  private rdAnimatedChart rdAnimChart;
  /**
   * The first AnimatedMap element of the definition, set by GetFusionMapHtml before the data file
   * is built; subBuildFusionMapDataFile and fSetActionElement read it, so that call has to run
   * first.
   */
  private XmlElement melefusionMapDef;

  /**
   * Returns the HTML fragment for one map and, as a side effect, writes its data XML to a new
   * temporary file whose URL is placed in the fragment. Every failure, including the validation
   * errors raised here, leaves through the rethrow at the end.
   */
  public String GetFusionMapHtml(XmlDocument xmlAnimatedChartDef, XmlDocument xmlData)
  {
    ObjectRefWrapper tempPathRef = Boxer.Box((Object) null);
    ObjectRefWrapper dataUrlRef = Boxer.Box((Object) null);
    ObjectRefWrapper firstUrlRef = Boxer.Box((Object) null);
    ObjectRefWrapper dataFilenameRef = Boxer.Box((Object) null);
    ObjectRefWrapper firstFilenameRef = Boxer.Box((Object) null);
    try
    {
      this.dbug.AddDebugMessage("", "AnimatedMap Definition", "View", ((XmlNode) xmlAnimatedChartDef).get_OuterXml(), null);
      // The element taken here is the first child of the root and is the one whose IDs get
      // checked; the later XPath lookup picks the first AnimatedMap anywhere in the document.
      XmlElement eleAnimatedMap = (XmlElement) ((XmlNode) xmlAnimatedChartDef.get_DocumentElement()).get_FirstChild();
      // Runs before the row count so that an element with an empty ID receives one and the XPath
      // below has a name to select.
      this.subCheckMapIdValues(eleAnimatedMap);
      // Counts the data rows whose element name is the map ID, at any depth under an rdData
      // element; more than 10,000 aborts before any temp file name is made.
      if (((XmlNode) xmlData).SelectNodes(StringStaticWrapper.Concat("//rdData/", this.st.sGetAttribute(eleAnimatedMap, "ID", ""))).get_Count() > 10000)
      {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Unable to Map more that 10,000 data points."));
      }
      else
      {
        firstFilenameRef.setValue("");
        firstUrlRef.setValue("");
        tempPathRef.setValue(null);
        this.st.MakeTempDownloadFilename("xml", firstUrlRef, firstFilenameRef, tempPathRef, false);
        dataFilenameRef.setValue("");
        dataUrlRef.setValue("");
        tempPathRef.setValue(null);
        // The data file's name goes to the data builder and its URL replaces Data.xml in the
        // template.
        this.st.MakeTempDownloadFilename("xml", dataUrlRef, dataFilenameRef, tempPathRef, false);
        // Must be set before the data builder runs, since that method and fSetActionElement read
        // the map definition from this field.
        this.melefusionMapDef = (XmlElement) ((XmlNode) xmlAnimatedChartDef).SelectSingleNode("//AnimatedMap");
        // Besides writing the file, this step copies a numeric resize width and height from the
        // request into the session, which the size replacement below then reads.
        this.subBuildFusionMapDataFile(xmlAnimatedChartDef, xmlData, (String) dataFilenameRef.getValue());
        // Width and height fall back to 565 by 420 pixels through the attribute helper's default.
        String widthAttr = this.st.sGetAttribute(this.melefusionMapDef, "Width", "565");
        String heightAttr = this.st.sGetAttribute(this.melefusionMapDef, "Height", "420");
        // A width or height of zero length stops the build with an error; non-numeric text passes
        // this check and fails in the integer conversion below.
        if (Compare.cmp(StringStaticWrapper.get_Length(widthAttr), 0) | Compare.cmp(StringStaticWrapper.get_Length(heightAttr), 0))
        {
          throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The Map's Width and Height attributes must be supplied and greater than 0."));
        }
        else
        {
          int mapWidth = Conversions.ToInteger(widthAttr);
          int mapHeight = Conversions.ToInteger(heightAttr);
          String mapType = this.st.sGetAttribute(this.melefusionMapDef, "MapType", "");
          if (StringStaticWrapper.get_Length(mapType) == 0)
          {
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Please select the type of Map to be displayed using the MapType attribute."));
          }
          else
          {
            // The .swf name is built directly from MapType, e.g. MapType USA gives FCMap_USA and
            // the path physical path/rdTemplate/rdFusionMap/FCMap_USA.swf.
            String swfName = StringStaticWrapper.Concat("FCMap_", mapType);
            String swfPath = StringStaticWrapper.Concat(new String[]{this.st.sGetPhysicalPath(), this.SLASH, "rdTemplate", this.SLASH, "rdFusionMap", this.SLASH, swfName, ".swf"});
            String[] folderParts = new String[]{this.st.sGetPhysicalPath(), this.SLASH, "rdTemplate", this.SLASH, "rdFusionMap", this.SLASH};
            FileInfo[] swfFiles = new DirectoryInfo(StringStaticWrapper.Concat(folderParts)).GetFiles("*.swf");
            // Take the swf name with the casing of the file on disk
            int upperBound = swfFiles.length - 1;
            // Full paths are compared in upper case; on a match the name is cut from the real path
            // at the same position, e.g. MapType usa with FCMap_USA.swf on disk yields FCMap_USA.
            // With no match the name keeps the casing of MapType.
            for (int index = 0; index <= upperBound; ++index)
            {
              FileSystemInfo fileSystemInfo = (FileSystemInfo) swfFiles[index];
              if (Operators.CompareString(StringStaticWrapper.ToUpper(fileSystemInfo.get_FullName()), StringStaticWrapper.ToUpper(swfPath), false) == 0)
              {
                int startIndex = StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(fileSystemInfo.get_FullName()), StringStaticWrapper.ToUpper(swfName));
                swfName = StringStaticWrapper.Substring(fileSystemInfo.get_FullName(), startIndex, StringStaticWrapper.get_Length(swfName));
                break;
              }
            }
            // Two rounded Rnd draws in 0..1000 are joined as text and parsed, e.g. 123 and 45 give
            // 12345; the number makes the div ID and map token vary between renders of the same
            // map.
            VBMath.Randomize();
            double randomNumber = Conversions.ToDouble(StringStaticWrapper.Concat(Conversions.ToString$LSystem_String$$$Conversions$I$(OverflowConvert.signed_to_i4(system.Math.Round(VBMath.Rnd() * 1000.0F))),
                    Conversions.ToString$LSystem_String$$$Conversions$I$(OverflowConvert.signed_to_i4(system.Math.Round(VBMath.Rnd() * 1000.0F)))));

            // The div ID falls back to a dash and the map token to AM when the ID resolves to the
            // default; both share the same random suffix.
            String divID = StringStaticWrapper.Concat("rdFusionMap", this.st.sGetAttribute(this.melefusionMapDef, "ID", "-"), ClrDouble.toString(randomNumber));
            String myMapToken = StringStaticWrapper.Concat(this.st.sGetAttribute(this.melefusionMapDef, "ID", "AM"), ClrDouble.toString(randomNumber));
            // Template placeholders are plain text replaced everywhere they occur: mapType with
            // the .swf name, mapdiv with the div ID and myMapId with the map token.
            String htmlTemplate = StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(rdUtility.ReadFile(StringStaticWrapper.Concat(new String[]
                    {
                      this.st.sGetPhysicalPath(),
                      this.SLASH,
                      "rdTemplate",
                      this.SLASH,
                      "rdFusionMap",
                      this.SLASH,
                      "rdFusionMap.htm"
                    })), "mapType", swfName), "mapdiv", divID), "myMapId", myMapToken);
            // A size stored in the session by the resizer overrides the defined size
            String htmlWithWidth;
            // The session key is the map ID plus -rdAnimatedMapCurrentWidth, the same key the data
            // builder stores under when the request's rdCurrentAnimatedMapId equals this map's ID.
            if (!StringStaticWrapper.IsNullOrEmpty(Conversions.ToString((Object) this.http.get_Session().get_Item(StringStaticWrapper.Concat(this.st.sGetAttribute(this.melefusionMapDef, "ID", ""), "-rdAnimatedMapCurrentWidth")))))
              htmlWithWidth = StringStaticWrapper.Replace(htmlTemplate, "width", Conversions.ToString((Object) this.http.get_Session().get_Item(StringStaticWrapper.Concat(this.st.sGetAttribute(this.melefusionMapDef, "ID", ""), "-rdAnimatedMapCurrentWidth"))));
            else
              htmlWithWidth = StringStaticWrapper.Replace(htmlTemplate, "width", Conversions.ToString$LSystem_String$$$Conversions$I$(mapWidth));
            String html;
            // Height follows the same rule with the -rdAnimatedMapCurrentHeight key; width is
            // replaced first, so this step works on the already sized text.
            if (!StringStaticWrapper.IsNullOrEmpty(Conversions.ToString((Object) this.http.get_Session().get_Item(StringStaticWrapper.Concat(this.st.sGetAttribute(this.melefusionMapDef, "ID", ""), "-rdAnimatedMapCurrentHeight")))))
              html = StringStaticWrapper.Replace(htmlWithWidth, "height", Conversions.ToString((Object) this.http.get_Session().get_Item(StringStaticWrapper.Concat(this.st.sGetAttribute(this.melefusionMapDef, "ID", ""), "-rdAnimatedMapCurrentHeight"))));
            else
              html = StringStaticWrapper.Replace(htmlWithWidth, "height", Conversions.ToString$LSystem_String$$$Conversions$I$(mapHeight));

            // Last, Data.xml becomes the temp file URL, OriginalChartID the map ID and BGColor the
            // background as hex without a leading #, e.g. the default White gives FFFFFF.
            return StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(html, "Data.xml", (String) dataUrlRef.getValue()), "OriginalChartID", this.st.sGetAttribute(this.melefusionMapDef, "ID", "")), "BGColor", this.sColorNameToHex(this.st.sGetAttribute(this.melefusionMapDef, "BackgroundColor", "White")));
          }
        }
      }
    }
    catch (Throwable undeclared)
    {
      // Checked and unchecked throwables alike leave the method unwrapped.
      throw rethrow(undeclared);
    }
  }

  /**
   * Writes the data XML read by the map to sAnimatedChartDataFilename: a map element with display
   * attributes, one entity per data row, an optional entity remapping, animation and font styles
   * and optional color ranges. It reads melefusionMapDef, so GetFusionMapHtml has to set that
   * field first.
   */
  private void subBuildFusionMapDataFile(XmlDocument xmlAnimatedChartDef, XmlDocument xmlData, String sAnimatedChartDataFilename)
  {
    IEnumerator enumerator = (IEnumerator) null;
    IEnumerator enumerator2 = (IEnumerator) null;
    ObjectRefWrapper elementRef = Boxer.Box((Object) null);
    try
    {
      XmlDocument mapDocument = new XmlDocument();
      // A separate state helper is created here; every attribute and request read in this method
      // goes through it.
      rdState state = new rdState();
      // A numeric width sent with the request is stored in the session under the request's
      // rdCurrentAnimatedMapId plus -rdAnimatedMapCurrentWidth; blank or non-numeric values leave
      // the session untouched.
      if (!StringStaticWrapper.IsNullOrEmpty(state.sGetRequestVar("rdAnimatedMapCurrentWidth", 0)) && Versioned.IsNumeric(state.sGetRequestVar("rdAnimatedMapCurrentWidth", 0)))
        this.http.get_Session().set_Item(StringStaticWrapper.Concat(state.sGetRequestVar("rdCurrentAnimatedMapId", 0), "-rdAnimatedMapCurrentWidth"), (Object) state.sGetRequestVar("rdAnimatedMapCurrentWidth", 0));
      // Height is stored the same way under the -rdAnimatedMapCurrentHeight suffix.
      if (!StringStaticWrapper.IsNullOrEmpty(state.sGetRequestVar("rdAnimatedMapCurrentHeight", 0)) && Versioned.IsNumeric(state.sGetRequestVar("rdAnimatedMapCurrentHeight", 0)))
        this.http.get_Session().set_Item(StringStaticWrapper.Concat(state.sGetRequestVar("rdCurrentAnimatedMapId", 0), "-rdAnimatedMapCurrentHeight"), (Object) state.sGetRequestVar("rdAnimatedMapCurrentHeight", 0));
      mapDocument.Load(StringStaticWrapper.Concat(new String[]
      {
        state.sGetPhysicalPath(),
        this.SLASH,
        "rdTemplate",
        this.SLASH,
        "rdFusionMap",
        this.SLASH,
        "MapData.xml"
      }));
      // Unlike GetFusionMapHtml, no default size is given here, so a Width or Height that resolves
      // to empty text fails the check below.
      String mapWidthAttr = state.sGetAttribute(this.melefusionMapDef, "Width", "");
      String mapHeightAttr = state.sGetAttribute(this.melefusionMapDef, "Height", "");
      if (Compare.cmp(StringStaticWrapper.get_Length(mapWidthAttr), 0) | Compare.cmp(StringStaticWrapper.get_Length(mapHeightAttr), 0))
      {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The Map's Width and Height attributes must be supplied and greater than 0."));
      }
      else
      {
        // Fails for sizes that are not numbers
        Conversions.ToInteger(mapWidthAttr);
        Conversions.ToInteger(mapHeightAttr);
        String backgroundColor = state.sGetAttribute(this.melefusionMapDef, "BackgroundColor", "#FFFFFF");
        String backgroundColorHex = "";
        // bgColor stays empty when BackgroundColor is blank or exactly Transparent, compared
        // case-sensitively; otherwise the name or #value becomes bare hex, e.g. #FFFFFF gives
        // FFFFFF.
        if (Compare.cmp(Compare.cmp(StringStaticWrapper.get_Length(backgroundColor), 0) ? 1 : 0, 0) & Compare.cmp(Compare.cmp(Operators.CompareString(backgroundColor, "Transparent", false), 0) ? 1 : 0, 0))
          backgroundColorHex = this.sColorNameToHex(backgroundColor);
        // Fill, border, font and hover colors follow one rule: an empty value leaves an empty hex
        // string, anything else goes through sColorNameToHex.
        String fillColor = state.sGetAttribute(this.melefusionMapDef, "Color", "#FFFFFF");
        String fillColorHex = "";
        if (StringStaticWrapper.get_Length(fillColor) != 0)
          fillColorHex = this.sColorNameToHex(fillColor);
        String borderColor = state.sGetAttribute(this.melefusionMapDef, "BorderColor", "#000000");
        String borderColorHex = "";
        if (StringStaticWrapper.get_Length(borderColor) != 0)
          borderColorHex = this.sColorNameToHex(borderColor);
        boolean showCanvasBorder = true;
        String outerBorderColor = state.sGetAttribute(this.melefusionMapDef, "OuterBorderColor", "#000000");
        String outerBorderColorHex = "";
        // For the outer border, Transparent in any casing turns the canvas border off instead of
        // setting a color, since the value is upper-cased before the compare.
        if (StringStaticWrapper.get_Length(outerBorderColor) != 0)
        {
          if (Operators.CompareString(StringStaticWrapper.ToUpper(outerBorderColor), "TRANSPARENT", false) != 0)
            outerBorderColorHex = this.sColorNameToHex(outerBorderColor);
          else
            showCanvasBorder = false;
        }
        String fontColor = state.sGetAttribute(this.melefusionMapDef, "FontColor", "#000000");
        String fontColorHex = "";
        if (StringStaticWrapper.get_Length(fontColor) != 0)
          fontColorHex = this.sColorNameToHex(fontColor);
        // A blank IncludeValueInLabels is forced to 0, so the attribute written below is never
        // empty.
        String includeValueInLabels = state.sGetAttribute(this.melefusionMapDef, "IncludeValueInLabels", "0");
        if (StringStaticWrapper.get_Length(includeValueInLabels) == 0)
          includeValueInLabels = "0";
        // Labels stay on unless ShowLabels is exactly False or 0; values such as false keep them
        // on because the compare is case-sensitive.
        String showLabels = "1";
        if (Compare.cmp(Operators.CompareString(state.sGetAttribute(this.melefusionMapDef, "ShowLabels", ""), "False", false), 0) | Compare.cmp(Operators.CompareString(state.sGetAttribute(this.melefusionMapDef, "ShowLabels", ""), "0", false), 0))
          showLabels = "0";
        String hoverColor = state.sGetAttribute(this.melefusionMapDef, "HoverColor", "");
        String hoverColorHex = "";
        if (StringStaticWrapper.get_Length(hoverColor) != 0)
          hoverColorHex = this.sColorNameToHex(hoverColor);
        // Starts a fresh document whose only element is map; everything built below is appended to
        // it.
        mapDocument.LoadXml("<?xml version=\"1.0\" encoding=\"utf-8\" ?> <map></map>");
        XmlElement mapElement = (XmlElement) ((XmlNode) mapDocument).SelectSingleNode("map");
        mapElement.SetAttribute("fillcolor", fillColorHex);
        mapElement.SetAttribute("borderColor", borderColorHex);
        mapElement.SetAttribute("bgColor", backgroundColorHex);
        // animation comes from the definition with a default of 1, but a refresh sent by the
        // resizer forces 0 so a resized map renders without animation.
        mapElement.SetAttribute("animation", state.sGetAttribute(this.melefusionMapDef, "animation", "1"));
        if (Operators.CompareString(state.sGetRequestVar("rdAnimatedMapResizerRefresh", 0), "True", false) == 0)
          mapElement.SetAttribute("animation", "0");
        mapElement.SetAttribute("includeValueInLabels", includeValueInLabels);
        mapElement.SetAttribute("baseFont", state.sGetAttribute(this.melefusionMapDef, "FontFilename", ""));
        // legendAllowDrag and showFCMenuItem are fixed values, not read from the definition.
        mapElement.SetAttribute("legendAllowDrag", "1");
        mapElement.SetAttribute("showFCMenuItem", "0");
        mapElement.SetAttribute("showLabels", showLabels);
        if (!showCanvasBorder)
          mapElement.SetAttribute("showCanvasBorder", "0");
        // canvasBorderColor is written whenever OuterBorderColor is non-empty; for Transparent its
        // hex is empty and showCanvasBorder 0 is written as well.
        if (StringStaticWrapper.get_Length(outerBorderColor) != 0)
          mapElement.SetAttribute("canvasBorderColor", outerBorderColorHex);
        if (StringStaticWrapper.get_Length(hoverColor) != 0)
          mapElement.SetAttribute("hoverColor", hoverColorHex);
        // The Action child is turned into one link template here; sReplaceChartDataJScriptTokens
        // then fills it for each row.
        XmlElement actionElement = (XmlElement) ((XmlNode) this.melefusionMapDef).SelectSingleNode("Action");
        String actionTemplate = this.fSetActionElement(actionElement);
        // Rows are the elements directly under the root rdData whose name is the map ID, e.g.
        // /rdData/AutoID-482177.
        XmlNodeList dataRows = ((XmlNode) xmlData).SelectNodes(StringStaticWrapper.Concat("/rdData/", ((XmlNode) xmlAnimatedChartDef).SelectSingleNode("//AnimatedMap/@ID").get_Value()));
        XmlNode mapNode = (XmlElement) ((XmlNode) mapDocument).SelectSingleNode("map");
        String regionNameColumn = state.sGetAttribute(this.melefusionMapDef, "RegionNameColumn", "");
        String regionValueColumn = state.sGetAttribute(this.melefusionMapDef, "RegionValueColumn", "");
        // Both column attributes are required; either one empty aborts before any entity is
        // written.
        if (StringStaticWrapper.get_Length(regionNameColumn) == 0)
          throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The Map's RegionNameColumn attribute must be supplied."));
        if (StringStaticWrapper.get_Length(regionValueColumn) == 0)
          throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The Map's RegionValueColumn attribute must be supplied."));

        // The XPath starts with //, so it finds the first ColorSpectrumColumn anywhere in the
        // owning document, not only under this map; its ID names the row attribute holding each
        // region's color.
        XmlElement spectrumElement = (XmlElement) ((XmlNode) this.melefusionMapDef).SelectSingleNode("//ColorSpectrumColumn");
        String spectrumColumn = "";
        if (!Information.IsNothing((Object) spectrumElement))
          spectrumColumn = state.sGetAttribute(spectrumElement, "ID", "");
        boolean hasTooltip = false;
        String tooltipColumn = state.sGetAttribute(this.melefusionMapDef, "TooltipColumn", "");
        if (StringStaticWrapper.get_Length(tooltipColumn) != 0)
          hasTooltip = true;
        // All entities go under one data element appended to map.
        XmlNode dataNode = (XmlElement) mapNode.AppendChild((XmlNode) mapDocument.CreateElement("data"));
        try
        {
          enumerator = (IEnumerator) dataRows.GetEnumerator();
          while (enumerator.MoveNext())
          {
            elementRef.setValue((XmlElement) enumerator.get_Current());
            XmlElement entityElement = (XmlElement) dataNode.AppendChild((XmlNode) mapDocument.CreateElement("entity"));

            // All whitespace is stripped from the region name and value, e.g. New York gives
            // NewYork and 1 250 gives 1250.
            String regionId = Regex.Replace(state.sGetAttribute((XmlElement) elementRef.getValue(), regionNameColumn, ""), "\\s+", "");
            String regionValue = Regex.Replace(state.sGetAttribute((XmlElement) elementRef.getValue(), regionValueColumn, ""), "\\s+", "");
            entityElement.SetAttribute("id", regionId);
            entityElement.SetAttribute("value", regionValue);

            // A per-row Color is written only when a spectrum column exists; in that case the
            // color ranges below are skipped.
            if (!Information.IsNothing((Object) spectrumElement))
              entityElement.SetAttribute("Color", state.sGetAttribute((XmlElement) elementRef.getValue(), spectrumColumn, ""));
            if (hasTooltip)
              entityElement.SetAttribute("toolText", state.sGetAttribute((XmlElement) elementRef.getValue(), tooltipColumn, ""));
            if (!Information.IsNothing((Object) actionElement))
            {
              // The template is filled with this row's values, then &amp; is turned back into &,
              // e.g. &amp;amp;amp; produced for a RunProcess value becomes &amp;amp;.
              String link = StringStaticWrapper.Replace(this.sReplaceChartDataJScriptTokens(actionTemplate, elementRef), "&amp;", "&");
              // A link of the form javascript:void 0" onClick="code is collapsed to
              // javascript:code, so the script sits in the link itself.
              if (StringStaticWrapper.IndexOf(link, "javascript:void 0") != -1)
                link = StringStaticWrapper.Replace(link, "javascript:void 0\" onClick=\"", "javascript:");
              entityElement.SetAttribute("link", link);
            }
          }
        }
        finally
        {
          // The enumerator is disposed only when it implements IDisposable.
          IEnumerator enumerator3 = enumerator;
          if ((enumerator3 instanceof IDisposable ? (IDisposable) enumerator3 : (IDisposable) null) != null)
          {
            IEnumerator enumerator4 = enumerator;
            (enumerator4 instanceof IDisposable ? (IDisposable) enumerator4 : (IDisposable) null).Dispose();
          }
        }

        String mapType = state.sGetAttribute(this.melefusionMapDef, "MapType", "");
        // Only MapType Netherland, matched case-sensitively, gets an entityDef block, which maps
        // internal IDs 007 and 012 to 07 and 12 with short names NB and ZH.
        if (Compare.cmp(Compare.cmp(StringStaticWrapper.get_Length(mapType), 0) ? 1 : 0, 0) & Compare.cmp(Operators.CompareString(mapType, "Netherland", false), 0))
        {
          XmlNode entityDefNode = (XmlElement) mapNode.AppendChild((XmlNode) mapDocument.CreateElement("entityDef"));
          XmlElement brabantEntity = (XmlElement) entityDefNode.AppendChild((XmlNode) mapDocument.CreateElement("entity"));
          brabantEntity.SetAttribute("internalID", "007");
          brabantEntity.SetAttribute("newID", "07");
          brabantEntity.SetAttribute("sName", "NB");
          XmlElement hollandEntity = (XmlElement) entityDefNode.AppendChild((XmlNode) mapDocument.CreateElement("entity"));
          hollandEntity.SetAttribute("internalID", "012");
          hollandEntity.SetAttribute("newID", "12");
          hollandEntity.SetAttribute("sName", "ZH");
        }

        // Two animation styles scale the plot on x and y starting at 0 with a duration of 1, and
        // one application element ties styles to objects.
        XmlNode stylesNode = (XmlElement) mapNode.AppendChild((XmlNode) mapDocument.CreateElement("styles"));
        XmlNode definitionNode = (XmlElement) stylesNode.AppendChild((XmlNode) mapDocument.CreateElement("definition"));
        XmlElement firstAnimationStyle = (XmlElement) definitionNode.AppendChild((XmlNode) mapDocument.CreateElement("style"));
        firstAnimationStyle.SetAttribute("name", "MyFirstAnimationStyle");
        firstAnimationStyle.SetAttribute("type", "animation");
        firstAnimationStyle.SetAttribute("param", "_xScale");
        firstAnimationStyle.SetAttribute("start", "0");
        firstAnimationStyle.SetAttribute("duration", "1");
        XmlElement secondAnimationStyle = (XmlElement) definitionNode.AppendChild((XmlNode) mapDocument.CreateElement("style"));
        secondAnimationStyle.SetAttribute("name", "MySecondAnimationStyle");
        secondAnimationStyle.SetAttribute("type", "animation");
        secondAnimationStyle.SetAttribute("param", "_yScale");
        secondAnimationStyle.SetAttribute("start", "0");
        secondAnimationStyle.SetAttribute("duration", "1");
        XmlNode applicationNode = (XmlElement) stylesNode.AppendChild((XmlNode) mapDocument.CreateElement("application"));
        XmlElement plotApply = (XmlElement) applicationNode.AppendChild((XmlNode) mapDocument.CreateElement("apply"));
        plotApply.SetAttribute("toObject", "Plot");
        plotApply.SetAttribute("styles", "MyFirstAnimationStyle,MySecondAnimationStyle");
        // MapColorRange children of the map definition become color bands, but only when there is
        // no spectrum column.
        XmlNodeList colorRanges = ((XmlNode) this.melefusionMapDef).SelectNodes("MapColorRange");
        XmlNode colorRangeNode = (XmlNode) null;
        if (Information.IsNothing((Object) spectrumElement))
        {
          // The colorRange element is created only when at least one range exists; with none the
          // loop body never runs, so the null node is never touched.
          if (colorRanges.get_Count() != 0)
            colorRangeNode = (XmlElement) mapNode.AppendChild((XmlNode) mapDocument.CreateElement("colorRange"));
          try
          {
            enumerator2 = (IEnumerator) colorRanges.GetEnumerator();
            while (enumerator2.MoveNext())
            {
              XmlElement rangeElement = (XmlElement) enumerator2.get_Current();
              String rangeColor = state.sGetAttribute(rangeElement, "Color", "");
              String rangeColorHex = "";
              if (StringStaticWrapper.get_Length(rangeColor) != 0)
                rangeColorHex = this.sColorNameToHex(rangeColor);
              XmlElement colorElement = (XmlElement) colorRangeNode.AppendChild((XmlNode) mapDocument.CreateElement("color"));
              colorElement.SetAttribute("minValue", state.sGetAttribute(rangeElement, "MinValue", ""));
              colorElement.SetAttribute("maxValue", state.sGetAttribute(rangeElement, "MaxValue", ""));
              colorElement.SetAttribute("displayValue", state.sGetAttribute(rangeElement, "DisplayValue", ""));
              colorElement.SetAttribute("color", rangeColorHex);
            }
          }
          finally
          {
            IEnumerator enumerator3 = enumerator2;
            if ((enumerator3 instanceof IDisposable ? (IDisposable) enumerator3 : (IDisposable) null) != null)
            {
              IEnumerator enumerator4 = enumerator2;
              (enumerator4 instanceof IDisposable ? (IDisposable) enumerator4 : (IDisposable) null).Dispose();
            }
          }
        }

        // The label font style is appended to the same definition element after the animation
        // styles, and its apply entry follows the Plot entry.
        XmlElement labelFontStyle = (XmlElement) definitionNode.AppendChild((XmlNode) mapDocument.CreateElement("style"));
        labelFontStyle.SetAttribute("name", "LabelFontStyle");
        labelFontStyle.SetAttribute("type", "font");
        // baseFont on map and face here both take FontFilename; FontSize is copied as text with no
        // default.
        labelFontStyle.SetAttribute("face", state.sGetAttribute(this.melefusionMapDef, "FontFilename", ""));
        labelFontStyle.SetAttribute("size", state.sGetAttribute(this.melefusionMapDef, "FontSize", ""));
        labelFontStyle.SetAttribute("color", fontColorHex);
        XmlElement labelsApply = (XmlElement) applicationNode.AppendChild((XmlNode) mapDocument.CreateElement("apply"));
        labelsApply.SetAttribute("toObject", "Labels");
        labelsApply.SetAttribute("styles", "LabelFontStyle");
        // The file is saved before the debug check, so it exists whether or not debugging is on.
        mapDocument.Save(sAnimatedChartDataFilename);
        if (!this.dbug.DebuggingEnabled())
          return;
        // The finished document is shown in debug output only when debugging is enabled.
        this.dbug.AddDebugMessage("", "AnimatedMap Data", "View", ((XmlNode) mapDocument).get_OuterXml(), null);
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  /**
   * Walks the element and its descendant elements depth first, giving an ID to each element whose
   * ID attribute is empty, e.g. Rnd draws of 4821 and 77 give AutoID-482177.
   */
  private void subCheckMapIdValues(XmlElement eleMap)
  {
    IEnumerator enumerator = (IEnumerator) null;
    if (StringStaticWrapper.get_Length(eleMap.GetAttribute("ID")) == 0)
      eleMap.SetAttribute("ID", StringStaticWrapper.Concat(new String[]
      {
        "AutoID-",
        Conversions.ToString$LSystem_String$$$Conversions$I$(OverflowConvert.signed_to_i4(system.Math.Round(VBMath.Rnd() * 10000.0F))),
        Conversions.ToString$LSystem_String$$$Conversions$I$(OverflowConvert.signed_to_i4(system.Math.Round(VBMath.Rnd() * 10000.0F)))
      }));
    else if (Operators.CompareString(eleMap.GetAttribute("ID"), "XYTest", false) == 0)
      eleMap.SetAttribute("ID", "NewTestValue");
    try
    {
      // Child nodes that are not elements, such as text or comments, are skipped.
      enumerator = ((XmlNode) eleMap).get_ChildNodes().GetEnumerator();
      while (enumerator.MoveNext())
        if (enumerator.get_Current() instanceof XmlElement)
          this.subCheckMapIdValues((XmlElement) enumerator.get_Current());
    }
    finally
    {
      IEnumerator enumerator2 = enumerator;
      if ((enumerator2 instanceof IDisposable ? (IDisposable) enumerator2 : (IDisposable) null) != null)
      {
        IEnumerator enumerator3 = enumerator;
        (enumerator3 instanceof IDisposable ? (IDisposable) enumerator3 : (IDisposable) null).Dispose();
      }
    }
  }

  /**
   * Maps a MapType name to its .swf base name by an exact, case-sensitive match; each listed name
   * maps to FCMap_ followed by the same name, e.g. USA gives FCMap_USA.
   */
  private String sGetSelectedMap(String sSelectedType)
  {
    String selectedType = sSelectedType;
    String mapName = null;
    if (Operators.CompareString(selectedType, "World", false) == 0)
      mapName = "FCMap_World";
    else if (Operators.CompareString(selectedType, "World8", false) == 0)
      mapName = "FCMap_World8";
    else if (Operators.CompareString(selectedType, "USA", false) == 0)
      mapName = "FCMap_USA";
    else if (Operators.CompareString(selectedType, "USARegion", false) == 0)
      mapName = "FCMap_USARegion";
    else if (Operators.CompareString(selectedType, "Europe", false) == 0)
      mapName = "FCMap_Europe";
    else if (Operators.CompareString(selectedType, "NorthAmerica", false) == 0)
      mapName = "FCMap_NorthAmerica";
    else if (Operators.CompareString(selectedType, "CentralAmerica", false) == 0)
      mapName = "FCMap_CentralAmerica";
    else if (Operators.CompareString(selectedType, "SouthAmerica", false) == 0)
      mapName = "FCMap_SouthAmerica";
    else if (Operators.CompareString(selectedType, "Asia", false) == 0)
      mapName = "FCMap_Asia";
    else if (Operators.CompareString(selectedType, "Africa", false) == 0)
      mapName = "FCMap_Africa";
    else if (Operators.CompareString(selectedType, "MiddleEast", false) == 0)
      mapName = "FCMap_MiddleEast";
    else if (Operators.CompareString(selectedType, "Oceania", false) == 0)
      mapName = "FCMap_Oceania";
    else if (Operators.CompareString(selectedType, "NorthAmerica_WOCentral", false) == 0)
      mapName = "FCMap_NorthAmerica_WOCentral";
    else if (Operators.CompareString(selectedType, "USANorthEastRegion", false) == 0)
      mapName = "FCMap_USANorthEastRegion";
    else if (Operators.CompareString(selectedType, "USANorthWestRegion", false) == 0)
      mapName = "FCMap_USANorthWestRegion";
    else if (Operators.CompareString(selectedType, "USACentralRegion", false) == 0)
      mapName = "FCMap_USACentralRegion";
    else if (Operators.CompareString(selectedType, "USASouthEastRegion", false) == 0)
      mapName = "FCMap_USASouthEastRegion";
    else if (Operators.CompareString(selectedType, "USASouthWestRegion", false) == 0)
      mapName = "FCMap_USASouthWestRegion";
    else if (Operators.CompareString(selectedType, "Alaska", false) == 0)
      mapName = "FCMap_Alaska";
    else if (Operators.CompareString(selectedType, "Alabama", false) == 0)
      mapName = "FCMap_Alabama";
    else if (Operators.CompareString(selectedType, "Arizona", false) == 0)
      mapName = "FCMap_Arizona";
    else if (Operators.CompareString(selectedType, "Arkansas", false) == 0)
      mapName = "FCMap_Arkansas";
    else if (Operators.CompareString(selectedType, "California", false) == 0)
      mapName = "FCMap_California";
    else if (Operators.CompareString(selectedType, "Colorado", false) == 0)
      mapName = "FCMap_Colorado";
    else if (Operators.CompareString(selectedType, "Conneticut", false) == 0)
      mapName = "FCMap_Conneticut";
    else if (Operators.CompareString(selectedType, "Delaware", false) == 0)
      mapName = "FCMap_Delaware";
    else if (Operators.CompareString(selectedType, "Florida", false) == 0)
      mapName = "FCMap_Florida";
    else if (Operators.CompareString(selectedType, "Georgia", false) == 0)
      mapName = "FCMap_Georgia";
    else if (Operators.CompareString(selectedType, "Hawaii", false) == 0)
      mapName = "FCMap_Hawaii";
    else if (Operators.CompareString(selectedType, "Idaho", false) == 0)
      mapName = "FCMap_Idaho";
    else if (Operators.CompareString(selectedType, "Illinois", false) == 0)
      mapName = "FCMap_Illinois";
    else if (Operators.CompareString(selectedType, "Indiana", false) == 0)
      mapName = "FCMap_Indiana";
    else if (Operators.CompareString(selectedType, "Iowa", false) == 0)
      mapName = "FCMap_Iowa";
    else if (Operators.CompareString(selectedType, "Kentucky", false) == 0)
      mapName = "FCMap_Kentucky";
    else if (Operators.CompareString(selectedType, "Kansas", false) == 0)
      mapName = "FCMap_Kansas";
    else if (Operators.CompareString(selectedType, "Lousiana", false) == 0)
      mapName = "FCMap_Lousiana";
    else if (Operators.CompareString(selectedType, "Maryland", false) == 0)
      mapName = "FCMap_Maryland";
    else if (Operators.CompareString(selectedType, "Massachusetts", false) == 0)
      mapName = "FCMap_Massachusetts";
    else if (Operators.CompareString(selectedType, "Michigan", false) == 0)
      mapName = "FCMap_Michigan";
    else if (Operators.CompareString(selectedType, "Minnesota", false) == 0)
      mapName = "FCMap_Minnesota";
    else if (Operators.CompareString(selectedType, "Mississippi", false) == 0)
      mapName = "FCMap_Mississippi";
    else if (Operators.CompareString(selectedType, "Missouri", false) == 0)
      mapName = "FCMap_Missouri";
    else if (Operators.CompareString(selectedType, "Montana", false) == 0)
      mapName = "FCMap_Montana";
    else if (Operators.CompareString(selectedType, "Nebraska", false) == 0)
      mapName = "FCMap_Nebraska";
    else if (Operators.CompareString(selectedType, "Nevada", false) == 0)
      mapName = "FCMap_Nevada";
    else if (Operators.CompareString(selectedType, "NewHampshire", false) == 0)
      mapName = "FCMap_NewHampshire";
    else if (Operators.CompareString(selectedType, "NewJersey", false) == 0)
      mapName = "FCMap_NewJersey";
    else if (Operators.CompareString(selectedType, "NewMexico", false) == 0)
      mapName = "FCMap_NewMexico";
    else if (Operators.CompareString(selectedType, "NewYork", false) == 0)
      mapName = "FCMap_NewYork";
    else if (Operators.CompareString(selectedType, "NorthCarolina", false) == 0)
      mapName = "FCMap_NorthCarolina";
    else if (Operators.CompareString(selectedType, "NorthDakota", false) == 0)
      mapName = "FCMap_NorthDakota";
    else if (Operators.CompareString(selectedType, "Ohio", false) == 0)
      mapName = "FCMap_Ohio";
    else if (Operators.CompareString(selectedType, "Oklahoma", false) == 0)
      mapName = "FCMap_Oklahoma";
    else if (Operators.CompareString(selectedType, "Oregon", false) == 0)
      mapName = "FCMap_Oregon";
    else if (Operators.CompareString(selectedType, "Pennsylvania", false) == 0)
      mapName = "FCMap_Pennsylvania";
    else if (Operators.CompareString(selectedType, "RhodeIsland", false) == 0)
      mapName = "FCMap_RhodeIsland";
    else if (Operators.CompareString(selectedType, "SouthCarolina", false) == 0)
      mapName = "FCMap_SouthCarolina";
    else if (Operators.CompareString(selectedType, "SouthDakota", false) == 0)
      mapName = "FCMap_SouthDakota";
    else if (Operators.CompareString(selectedType, "Tennessee", false) == 0)
      mapName = "FCMap_Tennessee";
    else if (Operators.CompareString(selectedType, "Texas", false) == 0)
      mapName = "FCMap_Texas";
    else if (Operators.CompareString(selectedType, "Utah", false) == 0)
      mapName = "FCMap_Utah";
    else if (Operators.CompareString(selectedType, "Virginia", false) == 0)
      mapName = "FCMap_Virginia";
    else if (Operators.CompareString(selectedType, "Vermont", false) == 0)
      mapName = "FCMap_Vermont";
    else if (Operators.CompareString(selectedType, "Washington", false) == 0)
      mapName = "FCMap_Washington";
    else if (Operators.CompareString(selectedType, "WestVirginia", false) == 0)
      mapName = "FCMap_WestVirginia";
    else if (Operators.CompareString(selectedType, "Wisconsin", false) == 0)
      mapName = "FCMap_Wisconsin";
    else if (Operators.CompareString(selectedType, "Wyoming", false) == 0)
      mapName = "FCMap_Wyoming";
    else if (Operators.CompareString(selectedType, "Australia", false) == 0)
      mapName = "FCMap_Australia";
    else if (Operators.CompareString(selectedType, "NewZealand", false) == 0)
      mapName = "FCMap_NewZealand";
    else if (Operators.CompareString(selectedType, "China", false) == 0)
      mapName = "FCMap_China";
    else if (Operators.CompareString(selectedType, "India", false) == 0)
      mapName = "FCMap_India";
    else if (Operators.CompareString(selectedType, "Indonesia", false) == 0)
      mapName = "FCMap_Indonesia";
    else if (Operators.CompareString(selectedType, "Japan", false) == 0)
      mapName = "FCMap_Japan";
    else if (Operators.CompareString(selectedType, "Malaysia", false) == 0)
      mapName = "FCMap_Malaysia";
    else if (Operators.CompareString(selectedType, "NorthKorea", false) == 0)
      mapName = "FCMap_NorthKorea";
    else if (Operators.CompareString(selectedType, "Russia", false) == 0)
      mapName = "FCMap_Russia";
    else if (Operators.CompareString(selectedType, "SouthKorea", false) == 0)
      mapName = "FCMap_SouthKorea";
    else if (Operators.CompareString(selectedType, "Taiwan", false) == 0)
      mapName = "FCMap_Taiwan";
    else if (Operators.CompareString(selectedType, "UK", false) == 0)
      mapName = "FCMap_UK";
    else if (Operators.CompareString(selectedType, "EnglandRegion", false) == 0)
      mapName = "FCMap_EnglandRegion";
    else if (Operators.CompareString(selectedType, "ScotlandRegion", false) == 0)
      mapName = "FCMap_ScotlandRegion";
    else if (Operators.CompareString(selectedType, "Wales", false) == 0)
      mapName = "FCMap_Wales";
    else if (Operators.CompareString(selectedType, "NorthIreland", false) == 0)
      mapName = "FCMap_NorthIreland";
    else if (Operators.CompareString(selectedType, "Albania", false) == 0)
      mapName = "FCMap_Albania";
    else if (Operators.CompareString(selectedType, "Andorra", false) == 0)
      mapName = "FCMap_Andorra";
    else if (Operators.CompareString(selectedType, "Austria", false) == 0)
      mapName = "FCMap_Austria";
    else if (Operators.CompareString(selectedType, "Belarus", false) == 0)
      mapName = "FCMap_Belarus";
    else if (Operators.CompareString(selectedType, "Belgium", false) == 0)
      mapName = "FCMap_Belgium";
    else if (Operators.CompareString(selectedType, "BosniaHerzegovina", false) == 0)
      mapName = "FCMap_BosniaHerzegovina";
    else if (Operators.CompareString(selectedType, "Bulgaria", false) == 0)
      mapName = "FCMap_Bulgaria";
    else if (Operators.CompareString(selectedType, "Croatia", false) == 0)
      mapName = "FCMap_Croatia";
    else if (Operators.CompareString(selectedType, "Cyprus", false) == 0)
      mapName = "FCMap_Cyprus";
    else if (Operators.CompareString(selectedType, "CzechRepublic", false) == 0)
      mapName = "FCMap_CzechRepublic";
    else if (Operators.CompareString(selectedType, "Denmark", false) == 0)
      mapName = "FCMap_Denmark";
    else if (Operators.CompareString(selectedType, "England", false) == 0)
      mapName = "FCMap_England";
    else if (Operators.CompareString(selectedType, "Estonia", false) == 0)
      mapName = "FCMap_Estonia";
    else if (Operators.CompareString(selectedType, "Finland", false) == 0)
      mapName = "FCMap_Finland";
    else if (Operators.CompareString(selectedType, "France", false) == 0)
      mapName = "FCMap_France";
    else if (Operators.CompareString(selectedType, "Germany", false) == 0)
      mapName = "FCMap_Germany";
    else if (Operators.CompareString(selectedType, "Greece", false) == 0)
      mapName = "FCMap_Greece";
    else if (Operators.CompareString(selectedType, "Hungary", false) == 0)
      mapName = "FCMap_Hungary";
    else if (Operators.CompareString(selectedType, "Iceland", false) == 0)
      mapName = "FCMap_Iceland";
    else if (Operators.CompareString(selectedType, "Ireland", false) == 0)
      mapName = "FCMap_Ireland";
    else if (Operators.CompareString(selectedType, "Italy", false) == 0)
      mapName = "FCMap_Italy";
    else if (Operators.CompareString(selectedType, "Latvia", false) == 0)
      mapName = "FCMap_Latvia";
    else if (Operators.CompareString(selectedType, "Liechtenstein", false) == 0)
      mapName = "FCMap_Liechtenstein";
    else if (Operators.CompareString(selectedType, "Lithuania", false) == 0)
      mapName = "FCMap_Lithuania";
    else if (Operators.CompareString(selectedType, "Luxembourg", false) == 0)
      mapName = "FCMap_Luxembourg";
    else if (Operators.CompareString(selectedType, "Malta", false) == 0)
      mapName = "FCMap_Malta";
    else if (Operators.CompareString(selectedType, "Moldova", false) == 0)
      mapName = "FCMap_Moldova";
    else if (Operators.CompareString(selectedType, "Montenegro", false) == 0)
      mapName = "FCMap_Montenegro";
    else if (Operators.CompareString(selectedType, "Netherland", false) == 0)
      mapName = "FCMap_Netherland";
    else if (Operators.CompareString(selectedType, "Norway", false) == 0)
      mapName = "FCMap_Norway";
    else if (Operators.CompareString(selectedType, "NorwayRegion", false) == 0)
      mapName = "FCMap_NorwayRegion";
    else if (Operators.CompareString(selectedType, "Poland", false) == 0)
      mapName = "FCMap_Poland";
    else if (Operators.CompareString(selectedType, "Portugal", false) == 0)
      mapName = "FCMap_Portugal";
    else if (Operators.CompareString(selectedType, "Romania", false) == 0)
      mapName = "FCMap_Romania";
    else if (Operators.CompareString(selectedType, "SanMarino", false) == 0)
      mapName = "FCMap_SanMarino";
    else if (Operators.CompareString(selectedType, "Scotland", false) == 0)
      mapName = "FCMap_Scotland";
    else if (Operators.CompareString(selectedType, "Slovakia", false) == 0)
      mapName = "FCMap_Slovakia";
    else if (Operators.CompareString(selectedType, "Slovenia", false) == 0)
      mapName = "FCMap_Slovenia";
    else if (Operators.CompareString(selectedType, "Spain", false) == 0)
      mapName = "FCMap_Spain";
    else if (Operators.CompareString(selectedType, "SpainProvinces", false) == 0)
      mapName = "FCMap_SpainProvinces";
    else if (Operators.CompareString(selectedType, "Sweden", false) == 0)
      mapName = "FCMap_Sweden";
    else if (Operators.CompareString(selectedType, "Switzerland", false) == 0)
      mapName = "FCMap_Switzerland";
    else if (Operators.CompareString(selectedType, "Turkey", false) == 0)
      mapName = "FCMap_Turkey";
    else if (Operators.CompareString(selectedType, "Ukraine", false) == 0)
      mapName = "FCMap_Ukraine";
    // Any name not listed leaves the result null.
    return mapName;
  }

  /**
   * Converts a color name or a #-prefixed value to hex without #. Names go through Color.FromName
   * and the ARGB integer's hex text loses its first two digits, the alpha, e.g. Red gives FFFF0000
   * and then FF0000. Text starting with # has # trimmed from both ends, e.g. #1A2B3C gives 1A2B3C,
   * and is not otherwise checked.
   */
  public String sColorNameToHex(String sColorName)
  {
    String hex = (String) null;
    if (!StringStaticWrapper.StartsWith(sColorName, "#"))
    {
      Color named = Color.FromName(sColorName);

      // If the hex text is shorter than two characters, as for an ARGB of 0 whose hex is just 0,
      // Remove throws and the color falls back to 000000.
      try
      {
        hex = StringStaticWrapper.Remove(ClrInt32.ToString(named.ToArgb(), "X"), 0, 2);
      }
      catch (Throwable ex)
      {
        ProjectData.SetProjectError(ex);
        hex = "000000";
        ProjectData.ClearProjectError();
      }
    }
    else
    {
      char[] charArray = new char[1];
      charArray[0] = '#';
      hex = StringStaticWrapper.Trim(sColorName, charArray);
    }
    return hex;
  }

  /**
   * Returns an ARGB integer: plain numbers and # values get -16777216 added, which sets the alpha
   * byte to FF for values below 16777216, e.g. #FF0000 parses as &HFF0000 = 16711680 and yields
   * -65536, opaque red; other text goes through Color.FromName.
   */
  private int GetColorFromString(String sColor)
  {
    int argb;
    if (Versioned.IsNumeric(sColor))
      argb = OverflowArithmetics.add(Conversions.ToInteger(sColor), -16777216);
    else if (StringStaticWrapper.StartsWith(sColor, "#"))
      argb = OverflowArithmetics.add(Conversions.ToInteger(StringStaticWrapper.Concat("&H", StringStaticWrapper.Substring(sColor, 1))), -16777216);
    else
      argb = Color.FromName(sColor).ToArgb();
    return argb;
  }

  /**
   * Formats a color as #RRGGBB by dropping the alpha digits of its hex ARGB, e.g. FFFF0000 gives
   * #FF0000; an ARGB of exactly 0 returns #000000 directly, since its hex text 0 has no digits to
   * drop.
   */
  public String HexStringFromColor(Color cColor)
  {
    if (cColor.ToArgb() == 0)
      return "#000000";
    else
      return StringStaticWrapper.Concat("#", StringStaticWrapper.Substring(ClrInt32.ToString(cColor.ToArgb(), "X"), 2));
  }

  /**
   * Builds the link template for a map's Action: an empty string when there is no Action,
   * otherwise the href cut from the action HTML, with tokens replaced by the state helper and
   * HTML-decoded for Link and Javascript actions. The action HTML is built from melefusionMapDef,
   * and the data builder passes that map's Action child here.
   */
  public String fSetActionElement(XmlElement actionElement)
  {
    try
    {
      String htmlEncodedAction = "";
      if (Information.IsNothing((Object) actionElement))
        return htmlEncodedAction;
      PageBuilder pageBuilder = new PageBuilder(this.dbug, (XmlDocument) null);
      // The requested page comes from the request variable, falling back to the rdRequestedPage
      // item of the current HTTP context when the variable is empty.
      pageBuilder.msRequestedPage = this.st.sGetRequestVar("rdRequestedPage", 0);
      if (Operators.CompareString(pageBuilder.msRequestedPage, "", false) == 0)
        pageBuilder.msRequestedPage = Conversions.ToString((Object) HttpContext.get_Current().get_Items().get_Item("rdRequestedPage"));
      // A Javascript action is rewritten in place into a Link action with a Target child whose
      // Link is javascript: plus the script with double quotes turned into single quotes, e.g.
      // alert("x") becomes javascript:alert('x'). Because the element's Type changes, a later call
      // on the same element takes the Link path.
      if (Operators.CompareString(actionElement.GetAttribute("Type"), "Javascript", false) == 0)
      {
        String javascript = actionElement.GetAttribute("Javascript");
        if (StringStaticWrapper.get_Length(javascript) == 0)
        {
          throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Action.Javascript must have a Javascript attribute."));
        }
        else
        {
          actionElement.SetAttribute("Type", "Link");
          XmlElement xmlElement = (XmlElement) ((XmlNode) actionElement).AppendChild((XmlNode) actionElement.get_OwnerDocument().CreateElement("Target"));
          xmlElement.SetAttribute("Type", "Link");
          xmlElement.SetAttribute("Link", StringStaticWrapper.Concat("javascript:", StringStaticWrapper.Replace(javascript, "\"", "'")));
        }
      }
      // The href is cut out by offset: the position of href= plus 6 skips both href= and its
      // opening quote, e.g. <a href="page.aspx" ...> gives text starting at page.aspx.
      String actionHtml = pageBuilder.sSetAction(this.melefusionMapDef, "");
      String link;
      // SubmitForm and ProcessAction hrefs end at the next double quote.
      if (StringStaticWrapper.IndexOf(actionHtml, "SubmitForm") == -1 && StringStaticWrapper.IndexOf(actionHtml, "ProcessAction") == -1)
      {
        // SubmitWidget hrefs also end at the next quote; a relative 'rdPage.aspx is prefixed with
        // the URL-encoded brateBexUrl request variable, e.g. 'rdPage.aspx becomes 'encoded
        // url/rdPage.aspx.
        if (StringStaticWrapper.IndexOf(actionHtml, "SubmitWidget") != -1)
        {
          String afterHref = StringStaticWrapper.Substring(actionHtml, OverflowArithmetics.add(StringStaticWrapper.IndexOf(actionHtml, "href="), 6));
          link = StringStaticWrapper.Substring(afterHref, 0, StringStaticWrapper.IndexOf(afterHref, "\""));
          if (StringStaticWrapper.Contains(link, "'rdPage.aspx"))
            link = StringStaticWrapper.Replace(link, "'rdPage.aspx", StringStaticWrapper.Concat("'", WidgetBuilder.encodeUrlChars(this.st.sGetRequestVar("brateBexUrl", 0)), "/rdPage.aspx"));
        }
        else
        {
          // Other hrefs run up to the tag's closing > and are cut before an id attribute when one
          // follows.
          String afterHref = StringStaticWrapper.Substring(actionHtml, OverflowArithmetics.add(StringStaticWrapper.IndexOf(actionHtml, "href="), 6));
          String hrefValue = StringStaticWrapper.Substring(afterHref, 0, StringStaticWrapper.IndexOf(afterHref, ">"));

          // With no id attribute IndexOf returns -1, Substring throws and the href keeps its full
          // length; the catch only clears the error state.
          try
          {
            hrefValue = StringStaticWrapper.Substring(hrefValue, 0, StringStaticWrapper.IndexOf(hrefValue, " id="));
          }
          catch (Throwable ex)
          {
            ProjectData.SetProjectError(ex);
            ProjectData.ClearProjectError();
          }
          // Surrounding double quotes are trimmed, e.g. "page.aspx?x=1" gives page.aspx?x=1.
          char[] charArray = new char[1];
          charArray[0] = '"';
          link = StringStaticWrapper.Trim(hrefValue, charArray);
        }
      }
      else
      {
        String afterHref = StringStaticWrapper.Substring(actionHtml, OverflowArithmetics.add(StringStaticWrapper.IndexOf(actionHtml, "href="), 6));
        link = StringStaticWrapper.Substring(afterHref, 0, StringStaticWrapper.IndexOf(afterHref, "\""));
      }
      // Doubly escaped markers are restored before token replacement: %2540Chart. becomes @Chart.
      // and %257e becomes ~, and the ~ replacement happens only when a %2540Chart. marker is
      // present.
      if (StringStaticWrapper.Contains(link, "%2540Chart."))
        link = StringStaticWrapper.Replace(StringStaticWrapper.Replace(link, "%2540Chart.", "@Chart."), "%257e", "~");
      // The result then serves as the per-row template in subBuildFusionMapDataFile.
      htmlEncodedAction = this.st.sReplaceTokens(link, false, null, null, false, null, false, false);
      // A Javascript action already had its Type set to Link above, so both kinds are
      // HTML-decoded.
      if (Operators.CompareString(actionElement.GetAttribute("Type"), "Link", false) == 0 || Operators.CompareString(actionElement.GetAttribute("Type"), "Javascript", false) == 0)
        htmlEncodedAction = this.http.get_Server().HtmlDecode(htmlEncodedAction);
      return htmlEncodedAction;
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  private String sReplaceChartDataJScriptTokens(String sTokens, ObjectRefWrapper eleRecord)
  {
    try
    {
      sTokens = StringStaticWrapper.Replace(sTokens, "@Chart.", "@DataJScriptLink.");
      sTokens = StringStaticWrapper.Replace(sTokens, "@Data.", "@DataJScriptLink.");
      // Replace the first remaining token until no tokens are left
      while (true)
      {
        // Each pass rebuilds the tokenizer on the current text, so the loop ends only after a pass
        // removes the last token.
        Tokenizer tokenizer = new Tokenizer(sTokens, 1, false, (String[]) null, false);
        if (tokenizer.Tokens.length == 0)
          break;
        Tokenizer.Token token = (Tokenizer.Token) tokenizer.Tokens[0].__Clone__();
        String tokenText = "";
        String tokenType = token.Type;
        // The token's name is looked up as an attribute of the row element.
        if (Operators.CompareString(tokenType, "DataJScriptLink", false) == 0)
        {
          // Inside a RunProcess( call the value is prepared for a single-quoted script argument:
          // quotes escaped, line breaks dropped, and & and " turned into layers of entities, e.g.
          // & becomes &amp;amp;amp;. A missing attribute is not caught in this branch.
          if (StringStaticWrapper.Contains(sTokens, "RunProcess("))
          {
            tokenText = ((XmlElement) eleRecord.getValue()).get_Attributes().get_ItemOf(token.Name).get_Value();
            tokenText = StringStaticWrapper.Replace(tokenText, "'", "\\'");
            tokenText = StringStaticWrapper.Replace(tokenText, "\r", "");
            tokenText = StringStaticWrapper.Replace(tokenText, "\n", "");
            tokenText = StringStaticWrapper.Replace(tokenText, "&", "&amp;amp;amp;");
            tokenText = StringStaticWrapper.Replace(tokenText, "\"", "&amp;amp;quot;");
          }
          else
          {
            ProjectData.ClearProjectError();
            // A failing lookup leaves the token value empty
            try
            {
              // Elsewhere the value is URL-encoded twice and single quotes are escaped with a
              // backslash.
              tokenText = StringStaticWrapper.Replace(rdUtility.UrlEncode4(rdUtility.UrlEncode4(((XmlElement) eleRecord.getValue()).get_Attributes().get_ItemOf(token.Name).get_Value())), "'", "\\'");
            }
            catch (Throwable ex)
            {
              // Only Exception subclasses are swallowed; other throwables propagate.
              if (ExceptionStaticWrapper.ExceptionIsInstOf(ex) == null)
                throw ex;
              ProjectData.SetProjectError(ExceptionStaticWrapper.ExceptionCastClass(ex));
            }
            ProjectData.ClearProjectError();
          }
        }
        // Every occurrence of the token text is replaced, so a repeated token costs a single pass.
        sTokens = StringStaticWrapper.Replace(sTokens, token.Text, tokenText);
      }
      return sTokens;
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  /**
   * Reads a fixed HTML file on the C: drive, keeps the text from the first <table up to the end of
   * the first </table after it, removes &nbsp; and saves the parsed result as XML beside it. The
   * +8 covers the eight characters of </table>, e.g. </table at offset 500 keeps 508 characters;
   * the kept markup must be well-formed XML or LoadXml throws.
   */
  public void getXMLfromMSS()
  {
    String end = File.OpenText("C:\\USA.html").ReadToEnd();
    String fromTable = StringStaticWrapper.Substring(end, StringStaticWrapper.IndexOf(end, "<table"));
    String sText = StringStaticWrapper.Replace(StringStaticWrapper.Substring(fromTable, 0, OverflowArithmetics.add(StringStaticWrapper.IndexOf(fromTable, "</table"), 8)), "&nbsp;", "");
    XmlDocument xmlDocument = new XmlDocument();
    xmlDocument.LoadXml(sText);
    xmlDocument.Save("C:\\USA.xml");
  }

  /**
   * Captures the current HTTP context, so the object must be constructed while a request is being
   * handled; the debug object comes from the caller and the map definition stays null until
   * GetFusionMapHtml sets it.
   */
  public rdFusionMap(rdDebug dbugServer)
  {
    this.http = (HttpContext) null;
    this.util = (rdUtility) null;
    this.st = (rdState) null;
    this.dbug = (rdDebug) null;
    this.SLASH = (String) null;
    this.rdAnimChart = (rdAnimatedChart) null;
    this.melefusionMapDef = (XmlElement) null;
    this.http = HttpContext.get_Current();
    this.util = new rdUtility();
    this.st = new rdState();
    // SLASH is the platform separator, e.g. a backslash on Windows.
    this.SLASH = Conversions.ToString((char) Path.DirectorySeparatorChar);
    this.rdAnimChart = (rdAnimatedChart) null;
    this.melefusionMapDef = (XmlElement) null;
    this.dbug = dbugServer;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast lets any throwable pass without a throws clause, and the declared
    // RuntimeException return lets callers write throw rethrow(...) so their method still ends in
    // a throw.
    throw (T) thrown;
  }
}
