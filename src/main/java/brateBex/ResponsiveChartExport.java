/*
 * Finds responsive chart blocks in an HTML stream, renders each one to an SVG file with an
 * external script, and puts the SVG markup back into the stream where each block was.
 * ExportResponsiveCharts drives the whole process. GetResponsiveChartIds first collects the chart
 * ids and rewinds the stream. PrepareHtmAndSaveToFile then writes a rewritten copy of the page,
 * ExportChartsViaPhantomJs runs the script against that copy, and ReplaceChartsContentInStream
 * splices in each SVG after FixClipPathUrlForSvgExport has rewritten its ids. The instance holds
 * one id regex used by both scans and caches the application path and separator on first use. The
 * nested __Attrib class describes the constructor, properties, fields and methods to the TypeInfo
 * reflection layer.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrBoolean;
import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.Guid;
import system.IDisposable;
import system.IO.File;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Text.RegularExpressions.Capture;
import system.Text.RegularExpressions.Match;
import system.Text.RegularExpressions.Regex;
import system.Type;

//      This class is used to process any responsive charts contained in the provided brateBexHtmlStreamer object
//      in a direct streaming manner. Charts are identified and processed and then their content is replaced
//      inside the stream.
public class ResponsiveChartExport extends system.Object implements ITypeableImplementable, Cloneable {

        /**
         * Set from the constructor's first wrapper; DebugRef reads and replaces it so it can be
         * handed to rdPhantomjsWrapper as a reference.
         */
        private rdDebug debug = null;
        private rdState st = null;

        /**
         * Loaded on first use by _GetType and writeObject, then reused.
         */
        private  static java.lang.Class thisClass;

        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        /**
         * Returns the shared metadata only when the runtime class is exactly this class, so a
         * subclass instance gets null here.
         */
        public Type _GetType() throws ClassNotFoundException
                {
                  return  ((thisClass==null ?  (thisClass=java.lang.Class.forName("brateBex.ResponsiveChartExport")) : thisClass) != this.getClass()) ? null : __Attrib._INSTANCE  ;
                }
/**
 * The names registered here must match the real members: createMethodData answers only for the
 * listed methods, and the private and non-private name lists split them by access.
 */
public static class __Attrib extends TypeInfo implements Cloneable {
  public static final __Attrib _INSTANCE = new __Attrib();
  public static final long versionSignature = 1355918497;

  @Override
  public void createTypeData() {
    addTypeData("brateBex.ResponsiveChartExport", "brateBex", 0x01, null, null, null);

    addBaseType("System.Object");
  }

  @Override
  @SuppressWarnings("JavaAvoidSwapAssign")
  public void createConstructorData() {
    GenericParameterType[] declParams = null;

    // Slot zero of each parameter array describes the return value: null here and in the void
    // methods, and a nameless String entry in the methods that return strings.
    addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[] {
      null,
      createParameterInfo("dbug", "brateBex.rdDebug", 0x01, 0x8000, declParams),
      createParameterInfo("st", "brateBex.rdState", 0x02, 0x8000, declParams)
    }, null);

  }

  @Override
  @SuppressWarnings("JavaAvoidSwapAssign")
  public void createPropertyData() {
    addPropertyData("appPhysicalPath", "System.String", 0, "get_appPhysicalPath", null, null, null);
    addPropertyData("separator", "System.String", 0, "get_separator", null, null, null);

  }

  @Override
  @SuppressWarnings("JavaAvoidSwapAssign")
  public void createFieldData() {
    addFieldData("dbug", "dbug", "brateBex.rdDebug", 0x0001, null);
    addFieldData("st", "st", "brateBex.rdState", 0x0001, null);
    addFieldData("chartStartAnchor", "chartStartAnchor", "System.String", 0x8051, null);
    addFieldData("chartEndAnchor", "chartEndAnchor", "System.String", 0x8051, null);
    addFieldData("rxExtractId", "rxExtractId", "System.Text.RegularExpressions.Regex", 0x0001, null);
    addFieldData("_appPhysicalPath", "_appPhysicalPath", "System.String", 0x0001, null);
    addFieldData("_separator", "_separator", "System.String", 0x0001, null);

  }

  @Override
  protected String[] GetPrivateMethodsNames() {
    return new String[] { "ReplaceChartsContentInStream", "ExportChartsViaPhantomJs", "PrepareHtmAndSaveToFile", "GetResponsiveChartIds" };
  }

  @Override
  protected String[] GetNonPrivateMethodsNames() {
    return new String[] { "get_appPhysicalPath", "get_separator", "ExportResponsiveCharts", "FixClipPathUrlForSvgExport" };
  }

  @Override
  public void createReflectionCache() {
    InitReflectionCache(1, 0);
  }

  /**
   * Compares against lowercase literals, so callers must pass the method name lowercased; any
   * other name gets null.
   */
  @Override
  @SuppressWarnings("JavaAvoidSwapAssign")
  protected MethodData[] createMethodData(String name) {
    GenericParameterType[] declParams = null;

    if (name.equals("exportchartsviaphantomjs")) {
      return new MethodData[] {
        CreateMethodData("ExportChartsViaPhantomJs", "ExportChartsViaPhantomJs", 0x0001, 0, null, null, "", new ParameterInfo[] {
          null,
          createParameterInfo("chartIds", "System.String[]", 0x01, 0, declParams),
          createParameterInfo("sourceFileName", "System.String", 0x02, 0, declParams),
          createParameterInfo("outputFileNameTemplate", "System.String", 0x03, 0, declParams),
          createParameterInfo("pageWidth", "System.Int32", 0x04, 0, declParams)
        }, declParams, 0x0000, 0, 0x04)
      };
    }

    if (name.equals("exportresponsivecharts")) {
      return new MethodData[] {
        CreateMethodData("ExportResponsiveCharts", "ExportResponsiveCharts", 0x0006, 0, null, null, "", new ParameterInfo[] {
          null,
          createParameterInfo("sPdfFilename", "System.String", 0x01, 0, declParams),
          createParameterInfo("rdHS", "brateBex.brateBexHtmlStreamer", 0x02, 0, declParams),
          createParameterInfo("pageWidth", "System.Int32", 0x03, 0, declParams),
          createParameterInfo("bAutoFit", "System.Boolean", 0x04, 0x9010, declParams, Boxer.Box(true))
        }, declParams, 0x0000, 0, 0x02)
      };
    }

    if (name.equals("fixclippathurlforsvgexport")) {
      return new MethodData[] {
        CreateMethodData("FixClipPathUrlForSvgExport", "FixClipPathUrlForSvgExport", 0x0016, 0, null, null, "", new ParameterInfo[] {
          createParameterInfo(null, "System.String", 0x00, 0, declParams),
          createParameterInfo("svgObject", "System.String", 0x01, 0, declParams)
        }, declParams, 0x0000, 0, 0x07)
      };
    }

    if (name.equals("get_appphysicalpath")) {
      return new MethodData[] {
        CreateMethodData("get_appPhysicalPath", "get_appPhysicalPath", 0x0806, 0, null, null, "", new ParameterInfo[] {
          createParameterInfo(null, "System.String", 0x00, 0, declParams)
        }, declParams, 0x0000, 0, 0x00)
      };
    }

    if (name.equals("get_separator")) {
      return new MethodData[] {
        CreateMethodData("get_separator", "get_separator", 0x0806, 0, null, null, "", new ParameterInfo[] {
          createParameterInfo(null, "System.String", 0x00, 0, declParams)
        }, declParams, 0x0000, 0, 0x01)
      };
    }

    if (name.equals("getresponsivechartids")) {
      return new MethodData[] {
        CreateMethodData("GetResponsiveChartIds", "GetResponsiveChartIds", 0x0001, 0, null, null, "", new ParameterInfo[] {
          createParameterInfo(null, "System.String[]", 0x00, 0, declParams),
          createParameterInfo("rdHS", "brateBex.brateBexHtmlStreamer", 0x01, 0, declParams)
        }, declParams, 0x0000, 0, 0x06)
      };
    }

    if (name.equals("preparehtmandsavetofile")) {
      return new MethodData[] {
        CreateMethodData("PrepareHtmAndSaveToFile", "PrepareHtmAndSaveToFile", 0x0001, 0, null, null, "", new ParameterInfo[] {
          null,
          createParameterInfo("fileName", "System.String", 0x01, 0, declParams),
          createParameterInfo("workingDir", "System.String", 0x02, 0, declParams),
          createParameterInfo("rdHS", "brateBex.brateBexHtmlStreamer", 0x03, 0, declParams)
        }, declParams, 0x0000, 0, 0x05)
      };
    }

    if (name.equals("replacechartscontentinstream")) {
      return new MethodData[] {
        CreateMethodData("ReplaceChartsContentInStream", "ReplaceChartsContentInStream", 0x0001, 0, null, null, "", new ParameterInfo[] {
          null,
          createParameterInfo("rdHS", "brateBex.brateBexHtmlStreamer", 0x01, 0, declParams),
          createParameterInfo("outputFileNameTemplate", "System.String", 0x02, 0, declParams)
        }, declParams, 0x0000, 0, 0x03)
      };
    }

    return null;
  }

}

        /**
         * Exposes this instance's debug field through ObjectRefWrapper so another object can read
         * or replace it; setValue casts, so a value of another type throws ClassCastException.
         */
        public static class DebugRef
                        extends ObjectRefWrapper
                        implements Cloneable
        {
                private ResponsiveChartExport _obj;

                public DebugRef(ResponsiveChartExport obj)
                {
                        this._obj = obj;
                }

                public static DebugRef Box(ResponsiveChartExport obj)
                {
                        return new DebugRef(obj);
                }

                public java.lang.Object getValue()
                {
                        return this._obj.debug;
                }

                public void setValue(java.lang.Object value)
                {
                        this._obj.debug = (rdDebug)value;
                }
        }
        /**
         * Same wrapper pattern as DebugRef, for the st field.
         */
        public static class StateRef
                        extends ObjectRefWrapper
                        implements Cloneable
        {
                private ResponsiveChartExport _obj;

                public StateRef(ResponsiveChartExport obj)
                {
                        this._obj = obj;
                }

                public static StateRef Box(ResponsiveChartExport obj)
                {
                        return new StateRef(obj);
                }

                public java.lang.Object getValue()
                {
                        return this._obj.st;
                }

                public void setValue(java.lang.Object value)
                {
                        this._obj.st = (rdState)value;
                }
        }


        /**
         * A chart block starts at this exact prefix and is taken to end at the first closing div
         * after that start, whether or not divs are nested inside it.
         */
        private final static String chartStartAnchor = "<div data-responsive=\"true\"";
        private final static String chartEndAnchor = "</div>";

        /**
         * Captures the characters after id=" up to the next quote; the first match in a block is
         * used, so for <div data-responsive="true" id="c1"> the id is c1.
         */
        private Regex rxExtractId = null;

        /**
         * Unwraps the current values from both wrappers and builds the id regex once per instance,
         * so both scans share it.
         */
        public ResponsiveChartExport(ObjectRefWrapper dbug, ObjectRefWrapper st)
        {
                super();
                this.rxExtractId = new Regex("((?<=id=\")[^\"]*)");
                this.debug = (rdDebug) dbug.getValue();
                this.st = (rdState) st.getValue();
        }
                                                                       
        private String _appPhysicalPath = null;
        
        /**
         * Fetches the path on first use and caches it; because the test is null-or-empty, an empty
         * result is fetched again on every call.
         */
        public final String get_appPhysicalPath() {
                Object var_spare = null;
                if (StringStaticWrapper.IsNullOrEmpty(this._appPhysicalPath)) {
                        this._appPhysicalPath = rdState.sGetPhysicalPath();
                }
                return this._appPhysicalPath;
        }

        private String _separator = null;
        
        /**
         * Same caching as get_appPhysicalPath; the separator splits folders from file names and
         * builds the script path.
         */
        public final String get_separator() {
                Object var_spare = null;
                if (StringStaticWrapper.IsNullOrEmpty(this._separator)) {
                        this._separator = rdState.GetSlash();
                }
                return this._separator;
        }
        
        
        /**
         * Derives every working file name from the PDF name. For C:\out\report.pdf with separator
         * \, the extension is .pdf, the folder is C:\out\, the page copy is
         * C:\out\report-processed.html and the chart template is C:\out\report-chart-{0}.svg. The
         * name needs a dot, because everything from its last dot on is replaced.
         */
        public final void ExportResponsiveCharts(String sPdfFilename, brateBexHtmlStreamer rdHS, int pageWidth, ClrBoolean bAutoFit)
        {
          Object var_spare = null;
          Object var_spare1 = null;
          Object var_spare2 = null;
          Object var_spare3 = null;
          Object var_spare4 = null;
          String[] chartIds = this.GetResponsiveChartIds(rdHS);
          // With no charts, no files are written and the stream is only rewound.
          if (chartIds.length == 0) {
            return;
          }
          String substring = StringStaticWrapper.Substring(sPdfFilename, StringStaticWrapper.LastIndexOf(sPdfFilename, "."));
          String folder = StringStaticWrapper.Substring(sPdfFilename, 0, OverflowArithmetics.add(StringStaticWrapper.LastIndexOf(sPdfFilename, this.get_separator()), 1));
          String htmMarkup = StringStaticWrapper.Replace(sPdfFilename, substring, "-processed.html");
          String rdChartFilename = StringStaticWrapper.Replace(sPdfFilename, substring, "-chart-{0}.svg");
          // The order matters. The script reads the page copy written here, and the splice step
          // reads the SVG files the script writes.
          this.PrepareHtmAndSaveToFile(htmMarkup, folder, rdHS);
          this.ExportChartsViaPhantomJs(chartIds, htmMarkup, rdChartFilename, pageWidth);
          this.ReplaceChartsContentInStream(rdHS, rdChartFilename);
          // Only the page copy is removed; the SVG files written by the script are not deleted
          // here.
          if (File.Exists(htmMarkup)) {
            File.Delete(htmMarkup);
          }
        }
        
        /**
         * Builds the output stream by copying the text between charts unchanged and writing SVG
         * content in place of each chart block. It then makes the output the new input and rewinds
         * it, so the caller reads the rewritten page.
         */
        private void ReplaceChartsContentInStream(brateBexHtmlStreamer rdHS, String outputFileNameTemplate)
        {
          String rdChartFileName = null;
          int startIndex = 0;
          int endIndex = 0;
          
          do
          {
            // Each search starts one past the previous start, so the same block is not found
            // twice.
            startIndex = rdHS.IndexOf(chartStartAnchor, OverflowArithmetics.add(startIndex, 1));
            if (startIndex == -1) {
              break;
            }
            // copy everything between the previous chart and this one unchanged
            rdHS.AppendSubStream(endIndex, OverflowArithmetics.sub(startIndex, endIndex));
            // closingIndex points just past "</div>", so the whole block is skipped when copying
            // resumes.
            int closingIndex = OverflowArithmetics.add(rdHS.IndexOf(chartEndAnchor, startIndex), StringStaticWrapper.get_Length(chartEndAnchor));
            
            String chartId = ((Capture)this.rxExtractId.Match(rdHS.SubString(startIndex, OverflowArithmetics.sub(closingIndex, startIndex)))).get_Value();
            // Fills the template's {0} with the id, giving for example C:\out\report-chart-c1.svg
            // for id c1.
            rdChartFileName = StringStaticWrapper.Format(outputFileNameTemplate, chartId);
            if (File.Exists(rdChartFileName))
            {
              String chartXmlContent = File.ReadAllText(rdChartFileName);
              chartXmlContent = FixClipPathUrlForSvgExport(chartXmlContent);
              rdHS.AppendString(chartXmlContent);
            }
            else
            {
              // A missing SVG still takes the block's place, so the block markup never reaches the
              // output.
              rdHS.AppendString("Chart not rendered");
            }
            // The next copy starts right after this block.
            endIndex = closingIndex;
          } while (1 != 0);
          // Copies the remainder after the last block, using the largest int as the length in the
          // same way PrepareHtmAndSaveToFile copies its tail.
          rdHS.AppendSubStream(endIndex, Integer.MAX_VALUE);
          rdHS.SwapOutputToInputStream();
          rdHS.InputStream.set_Position(0);
        }
        
        private void ExportChartsViaPhantomJs(String[] chartIds, String sourceFileName, String outputFileNameTemplate, int pageWidth)
        {
          Object var_spare = null;
          Object var_spare1 = null;
          Object var_spare2 = null;
          Object var_spare3 = null;
          Object var_spare4 = null;
          Object var_spare5 = null;
          String[] str = new String[7];
          str[0] = "\"{0}";
          str[1] = this.get_separator();
          str[2] = "rdTemplate";
          str[3] = this.get_separator();
          str[4] = "rdChartCanvas";
          str[5] = this.get_separator();
          str[6] = "export-all-charts.js\" \"file:///{1}\"  \"{2}\" \"{3}\" \"{4}\"";
          String phantomJsFormat = StringStaticWrapper.Concat(str);
          // With separator / the same inputs become
          // /app/rdTemplate/rdChartCanvas/export-all-charts.js@/out/r-processed.html@/out/r-chart-{0}.svg@a,b@800.
          if (Operators.CompareString(this.get_separator(), "/", false) == 0)
          {
            String[] str2 = new String[7];
            str2[0] = "{0}";
            str2[1] = this.get_separator();
            str2[2] = "rdTemplate";
            str2[3] = this.get_separator();
            str2[4] = "rdChartCanvas";
            str2[5] = this.get_separator();
            str2[6] = "export-all-charts.js@{1}@{2}@{3}@{4}";
            phantomJsFormat = StringStaticWrapper.Concat(str2);
          }
          Object[] formatSrc = new Object[5];
          formatSrc[0] = this.get_appPhysicalPath();
          formatSrc[1] = StringStaticWrapper.Trim(sourceFileName);
          formatSrc[2] = StringStaticWrapper.Trim(outputFileNameTemplate);
          // The template's own {0} survives, because Format does not expand placeholders inside
          // argument values; the script fills it per chart.
          formatSrc[3] = StringStaticWrapper.Join(",", chartIds);
          formatSrc[4] = Boxer.Box(pageWidth);
          
          // Turns every backslash into the trimmed separator; with separator \ this changes
          // nothing, and with / it normalizes any backslash paths.
          String phantomjsArguments = StringStaticWrapper.Replace(StringStaticWrapper.Format(phantomJsFormat, formatSrc), "\\", StringStaticWrapper.Trim(rdState.GetSlash()));
          // Passes this instance's debug and st fields by reference rather than by value.
          rdPhantomjsWrapper phantomJs = new rdPhantomjsWrapper(DebugRef.Box(this), StateRef.Box(this));
          
          phantomJs.ExecutePhantomJs(phantomjsArguments, null);
        }
        
        /**
         * Writes a page the script can load from disk. It saves the input stream to a temp file
         * and reopens it as a new streamer, points relative template paths at the application
         * folder, swaps the preload script name, and adds a base tag after <HEAD>. It also
         * replaces the first run-on-load script, saves the result to fileName and deletes the temp
         * file. For C:\out\report-processed.html the temp file is
         * C:\out\report-processed-temp.html.
         */
        private void PrepareHtmAndSaveToFile(String fileName, String workingDir, brateBexHtmlStreamer rdHS)
        {
          Object var_spare = null;
          Object var_spare1 = null;
          int num = 0;
          int startIndex = 0;
          Object var_spare2 = null;
          Object var_spare3 = null;
          String tempFileName = StringStaticWrapper.Concat(StringStaticWrapper.Substring(fileName, 0, StringStaticWrapper.LastIndexOf(fileName, ".")), "-temp.html");
          rdHS.SaveInputStreamToFile(tempFileName, "utf-8");
          brateBexHtmlStreamer tempStream = new brateBexHtmlStreamer(tempFileName, workingDir);
          String templatePath = StringStaticWrapper.Format("\"file:///{0}/rdTemplate/", this.get_appPhysicalPath());
          if (tempStream.IndexOf("\"../../rdTemplate", 0) != -1)
          {
              tempStream.Replace("\"../../rdTemplate/", templatePath);
          }
          if (tempStream.IndexOf("yui-preload-min.js", 0) != -1)
          {
              tempStream.Replace("yui-preload-min.js", "yui-preload-min-combo-off.js");
          }
          String baseTagFormat = "<base href='file:///{0}../../'>";
          String folder = StringStaticWrapper.Substring(tempFileName, 0, OverflowArithmetics.add(StringStaticWrapper.LastIndexOf(tempFileName, this.get_separator()), 1));
          String newBaseUrl = StringStaticWrapper.Format(baseTagFormat, folder);
          // Expects an uppercase <HEAD> tag; the base tag goes right after it so relative URLs
          // resolve against it.
          int insertIndex = OverflowArithmetics.add(tempStream.IndexOf("<HEAD>", 0), StringStaticWrapper.get_Length("<HEAD>"));
          tempStream.Insert(insertIndex, newBaseUrl);
          // The search starts at offset 1, while num stays 0, so the copy before the script begins
          // at the start of the stream.
          startIndex = OverflowArithmetics.add(startIndex, 1);
          int index = tempStream.IndexOf("<SCRIPT TYPE=\"text/javascript\" rdAjaxRunOnLoad=\"True\"", startIndex);
          if (index != -1)
          {
            // replace the first run-on-load script with one that only creates the chart canvases
            tempStream.AppendSubStream(num, OverflowArithmetics.sub(index, num));
            // index moves past the old script's closing tag, so the old script body is left out of
            // the output.
            index = OverflowArithmetics.add(tempStream.IndexOf("</SCRIPT>", index), StringStaticWrapper.get_Length("</SCRIPT>"));
            String replaceWith = "<SCRIPT TYPE=\"text/javascript\" rdAjaxRunOnLoad=\"True\"> Y.use('info-version','chartCanvas', function(Y) { Y.on('domready', function() {Y.LogiXML.ChartCanvas.createElements();}); }); </SCRIPT>";
            
            tempStream.AppendString(replaceWith);
            tempStream.AppendSubStream(index, Integer.MAX_VALUE);
            // The swap happens only when the script was found; otherwise the streamer's current
            // input, with the replacements and the base tag, is what gets saved.
            tempStream.SwapOutputToInputStream();
          }
          
          tempStream.SaveInputStreamToFile(fileName, "utf-8");
          if (File.Exists(tempFileName))
          {
              File.Delete(tempFileName);
          }
        }
        
        /**
         * Uses the same scan as ReplaceChartsContentInStream, so the ids come back in the same
         * order as the blocks are replaced, duplicates included. It rewinds the input stream so
         * the following steps read from the start.
         */
        private final String[] GetResponsiveChartIds(brateBexHtmlStreamer rdHS)
        {
          Object var_spare = null;
          Object var_spare1 = null;
          
          int startIndex = 0;
          Object var_spare2 = null;
          Object var_spare3 = null;
          List_1 list = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 0));
          do
          {
            startIndex = rdHS.IndexOf(chartStartAnchor, OverflowArithmetics.add(startIndex, 1));
            if (startIndex == -1) {
              break;
            }
            int endIndex = OverflowArithmetics.add(rdHS.IndexOf(chartEndAnchor, startIndex), StringStaticWrapper.get_Length(chartEndAnchor));
            
            String chartId = ((Capture)this.rxExtractId.Match(rdHS.SubString(startIndex, OverflowArithmetics.sub(endIndex, startIndex)))).get_Value();
            list.Add(chartId);
          } while (1 != 0);
          rdHS.InputStream.set_Position(0);
          
          // The list was built for strings, so the cast to String[] matches its contents.
          return (String[])list.ToArray();
        }
        
        public static String FixClipPathUrlForSvgExport(String svgObject)
        {
          Object var_spare = null;
          Object var_spare1 = null;
          Object var_spare2 = null;
          Object var_spare3 = null;
          Object var_spare4 = null;
          Object var_spare5 = null;
          Object var_spare6 = null;
          Object var_spare7 = null;
          IEnumerator enumerator = null;
          String fixed_id = null;
          Guid random_id = new Guid();
         
          Regex regexExtractSvgClipPaths = new Regex("(?<=clip-path=\\\"url\\()([^\\\"]*)#highcharts-");
          String svgContent = regexExtractSvgClipPaths.Replace(svgObject, "#highcharts-");
          List_1 lst = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 0));
          // Matches only digits wrapped as "highcharts-N", that is, an id value inside quotes and
          // not a url reference.
          Regex regexRemoveFixedIds = new Regex("(?<=\\\"highcharts-)([0-9]+)(?=[\\\"])");
          try
          {
            // The match list comes from the text as it was before the loop, so later replacements
            // do not change which numbers are visited.
            enumerator=regexRemoveFixedIds.Matches(svgContent).GetEnumerator();
            // replace each numeric highcharts id with a fresh GUID so ids stay unique across embedded charts
            while (enumerator.MoveNext())
            {
              Match match =(Match) enumerator.get_Current();
              
              fixed_id = match.get_Value();
              random_id = Guid.NewGuid();
              // The lookahead requires a quote or ) after the number. With id 3, both
              // id="highcharts-3" and url(#highcharts-3) get the same GUID, keeping references
              // consistent, while highcharts-30 is left alone. A repeated number finds nothing
              // left to replace on its second visit.
              Regex r3 = new Regex(StringStaticWrapper.Format("(?<=highcharts-){0}(?=[\\\"\\)])", fixed_id));
              svgContent = r3.Replace(svgContent, ObjectStaticWrapper.toString(random_id));
            }
      
              return svgContent;
          }
          finally
          {
            // Runs on return or exception and disposes the enumerator only if it implements
            // IDisposable.
            IEnumerator enumerator1= enumerator;
            if ((!(enumerator1 instanceof IDisposable) ? null : (IDisposable)enumerator1) != null)
            {
              IEnumerator enumerator2 = enumerator;
              (!(enumerator2 instanceof IDisposable) ? null : (IDisposable)enumerator2).Dispose();
            }
          }
        }


            /**
             * Writes the default fields, then raises the end-of-serialization event for this
             * class. The try block is needed because Class.forName throws a checked exception;
             * every throwable is passed on unchanged through rethrow.
             */
            private void writeObject(ObjectOutputStream objectStream) {
                try {
                    objectStream.defaultWriteObject();
                    FormatterServices.EndSerializationEvent(this, objectStream, thisClass==null ?  (thisClass=java.lang.Class.forName("brateBex.ResponsiveChartExport")) : thisClass);
                }
                catch (Throwable e) {
                    throw rethrow(e);
                }
            }  
            

            /**
             * Leaves rxExtractId, debug and st unset, so the chart scans need an instance built by
             * the other constructor.
             */
            public ResponsiveChartExport(ITypeable newType) {
              super(newType);
            }

            // rethrows any throwable unchanged without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
              throw (T) thrown;
            }

}
