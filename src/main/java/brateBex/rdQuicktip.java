/*
 * Builds tooltip ("quicktip") data for report elements. getQuicktipAttributes reads the Quicktip
 * child of a definition element and returns a Hashtable of HTML attributes: title, description,
 * the tooltip class, and the row data either as JSON or as a variable name. The row JSON comes
 * from GetQuicktipJsonArray, which sends each QuicktipRow's Caption and Value through
 * sReplaceChartDataJScriptTokens, the script evaluator and formatting. The latest JSON and its
 * variable path are left in the JsonGuid and JsonData properties for the caller to read
 * afterwards. The static generateQuicktipJsInitialization methods emit the client script that
 * binds tooltips to elements with the tooltip class, checking an optional extra class with
 * isCssClassNameValid, and the nested __Attrib class registers type, property, field and method
 * metadata.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Hashtable;
import system.Collections.IEnumerator;
import system.Environment;
import system.GenericParameterType;
import system.Guid;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Security.SecurityElement;
import system.Text.RegularExpressions.Regex;
import system.Type;
import system.ValueType;
import system.Web.HttpContext;
import system.Web.HttpUtility;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

/**
 * JsonGuid and JsonData are overwritten only by a getQuicktipAttributes call that finds
 * QuicktipRow children, so an instance holds the results of its latest such call.
 */
public class rdQuicktip extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Returns the type information of brateBex.rdQuicktip, or null
     * when called on a subclass.
     * 
     * @return Type
     */ 
    public Type _GetType() throws java.lang.ClassNotFoundException
    {
        // Caches the Class object in selfClass on first use. Returns the shared __Attrib metadata
        // only when the runtime class is exactly rdQuicktip, so an instance of a subclass gets
        // null.
        return ((selfClass != null
                 ? selfClass
                 : (selfClass = Class.forName("brateBex.rdQuicktip"))) != this
            .getClass() ? null : (__Attrib._INSTANCE));
    }

    /**
     * Set lazily by _GetType and writeObject; Class.forName is called only while it is still null.
     */
    private static Class selfClass;

    public static final long serialVersionUID = 13303790;

    public static final long versionSignature = 1355918497;


    /**
     * Client-side path of the JSON variable: the generated sId behind a fixed namespace prefix.
     * Stays null until getQuicktipAttributes finds rows.
     */
    private String sJsonGuid = null;


    /**
     * Table JSON from the latest GetQuicktipJsonArray run started by getQuicktipAttributes; null
     * until then.
     */
    private String sJsonData = null;


    /**
     * The default constructor creates the rdState helper that both public builders call for
     * attribute reads and token replacement, and stores the current HttpContext.
     */
    public rdQuicktip()
    {
        super();



        // Quicktip initialization
        st = new rdState();
        // HttpContext.get_Current returns null when no request is active.
        http = HttpContext.get_Current();
    }

    /**
     * This constructor leaves st and http null, so getQuicktipAttributes and GetQuicktipJsonArray,
     * which both call st, need an instance made by the default constructor.
     */
    public rdQuicktip(ITypeable instance)
    {
        super(instance);
    }

    public final String get_JsonGuid()
    {
        return sJsonGuid;
    }

    public final void set_JsonGuid(String value)
    {
        sJsonGuid = value;
    }

    public final String get_JsonData()
    {
        return sJsonData;
    }

    public final void set_JsonData(String value)
    {
        sJsonData = value;
    }

    /**
     * Returns a JSON table with one caption/value row for each
     * Quicktip row.
     */
    public final String GetQuicktipJsonArray(XmlElement eleQuickTip,
        XmlNodeList nlQuickTip, ObjectRefWrapper evl,
        ObjectRefWrapper eleRecord, int iRecord)
    {
        String result = "";
        String sText = null;
        String sValue = null;
        String sFormat = null;
        boolean bWroteOne = false;
        system.Text.StringBuilder objStringBuilder = null;
        XmlElement objQuickTipRow = null;
        String sOut = null;
        IEnumerator rowEnumerator = null;

        // Output shape for two rows: {"table":[[{"text": "Region"},{"text": "East"}],[{"text":
        // "Total"},{"text": "100"}]]}. An empty row list yields {"table":[]}.
        objStringBuilder = new system.Text.StringBuilder();

        // The evaluator is prepared here, before the loop, because every Caption and Value is
        // passed through sEvaluateFormula.
        rdState.subLoadFormulaScriptFiles((rdScriptEvaluator)evl.getValue());

        bWroteOne = false;

        // Start array and start table
        objStringBuilder.Append("{\"table\":[");


        try
        {

            // The enumerator is kept in a local so the finally block can dispose of it even when
            // evaluation or formatting throws.
            rowEnumerator = (nlQuickTip.GetEnumerator());

            while (rowEnumerator.MoveNext())
            {
                // Each node is cast to XmlElement. Caption and Value then go through the same
                // steps: @Chart. becomes @ChartText., crosstab names get the record suffix
                // (iRecord 0 turns rdCrosstabValue into rdCrosstabValue-0), record tokens are
                // replaced, and the formula is evaluated. The caption also has its line breaks
                // replaced with spaces before escaping.
                objQuickTipRow = ((XmlElement)(rowEnumerator.get_Current()));


                // Get Text
                sText = st.sGetAttribute(objQuickTipRow, "Caption", "");


                // 1. Chart-JScript.
                sText = (StringStaticWrapper.Replace(sText, "@Chart.", "@ChartText."));

                // 2. Crosstab-JScript.
                sText = (StringStaticWrapper.Replace(sText, "rdCrosstabColumn",
                    ("rdCrosstabColumn-" + Conversions.ToString$LSystem_String$$$Conversions$I$(iRecord))));

                // 3. Crosstab-JScript.
                sText = (StringStaticWrapper.Replace(sText, "rdCrosstabValue",
                    ("rdCrosstabValue-" + Conversions.ToString$LSystem_String$$$Conversions$I$(iRecord))));


                // Table support
                // 1. Chart-HTML.
                sText = sReplaceChartDataJScriptTokens(sText, eleRecord);

                // Handle tokens.
                sText = SecurityElement.Escape(StringStaticWrapper.Replace(
                            ((rdScriptEvaluator)evl.getValue()).sEvaluateFormula(sText),
                            Environment.get_NewLine(), " "));


                // Get Value
                sValue = st.sGetAttribute(objQuickTipRow, "Value", "");


                // 1. Chart-JScript.
                sValue = StringStaticWrapper.Replace(sValue, "@Chart.", "@ChartText.");

                // 2. Crosstab-JScript.
                sValue = (StringStaticWrapper.Replace(sValue, "rdCrosstabColumn",
                    ("rdCrosstabColumn-" + Conversions.ToString$LSystem_String$$$Conversions$I$(iRecord))));

                // 3. Crosstab-JScript.
                sValue = (StringStaticWrapper.Replace(sValue, "rdCrosstabValue",
                    ("rdCrosstabValue-" + Conversions.ToString$LSystem_String$$$Conversions$I$(iRecord))));

                // The @ChartText. tokens produced just above become raw-value Data tokens inside
                // sReplaceChartDataJScriptTokens, because that method rewrites @ChartText. only
                // after it has converted @Data.
                sValue = sReplaceChartDataJScriptTokens(sValue, eleRecord);

                // Handle tokens.
                sOut = ((rdScriptEvaluator)evl.getValue()).sEvaluateFormula(sValue);


                // Format if needed and escape HTML.
                sFormat = objQuickTipRow.GetAttribute("Format");

                // CompareString with false compares case-sensitively and returns 0 on a match, so
                // only the exact word HTML skips formatting. A missing Format attribute gives an
                // empty string from GetAttribute, and that value still goes through sFormatValue.
                if (Operators.CompareString(sFormat, "HTML", false) != 0)
                {
                    sOut = rdUtility.sFormatValue(sOut, sFormat, true, false);

                    // Special for currency symbols.
                    if (Operators.CompareString(sFormat, "Currency", false) == 0)
                    {
                        // Currency output is HTML-decoded so that an entity symbol becomes its
                        // character before the Escape below; otherwise its ampersand would be
                        // escaped once more.
                        sOut = (HttpUtility.HtmlDecode(sOut));
                    }
                }
                else
                {
                    // HTML output keeps its markup, but the named entity &nbsp; is turned into the
                    // numeric form &#160; before the whole text is escaped below.
                    sOut = (StringStaticWrapper.Replace(sOut, "&nbsp;", "&#160;"));
                }

                // SecurityElement.Escape replaces <, >, &, " and ' with XML entities, so both
                // cells reach the JSON as escaped text.
                sOut = SecurityElement.Escape(sOut);


                // Add row to array.
                if (bWroteOne)
                {
                    // bWroteOne is false only before the first row, so commas appear between rows
                    // and never before the first or after the last.
                    objStringBuilder.Append(",");
                }
                bWroteOne = true;

                objStringBuilder.Append("[");
                // Each row is a two-element array of {"text": ...} objects, caption first and
                // value second, with double quotes backslash-escaped before the text is put
                // between quotes.
                objStringBuilder.Append((("{\"text\": \"" + (StringStaticWrapper.Replace(sText, "\"",
                                "\\\""))) + "\"}"));
                objStringBuilder.Append(",");
                objStringBuilder.Append((("{\"text\": \"" + (StringStaticWrapper.Replace(sOut, "\"",
                                "\\\""))) + "\"}"));
                objStringBuilder.Append("]");
            }
        }
        finally
        {
            // Runs whether the loop completes or throws, and disposes of the enumerator only when
            // it implements IDisposable.
            if (((rowEnumerator instanceof IDisposable)
                   ? (IDisposable)rowEnumerator
                   : null) != null)
            {
                ((rowEnumerator instanceof IDisposable) ? (IDisposable)rowEnumerator : null)
                    .Dispose();
            }
        }

        // End table and End array
        objStringBuilder.Append("]}");

        result = objStringBuilder.toString();

        return result;
    }

    /**
     * Rewrites Chart and Data tokens and replaces them with values
     * from the data record.
     */
    private final String sReplaceChartDataJScriptTokens(String sText,
        ObjectRefWrapper eleRecord)
    {
        // The order of the three rewrites decides each token's type. @Chart. and @Data. become
        // @DataJScriptLink. first, and only then does @ChartText. become @Data. So a caller's
        // @ChartText.Sales ends as a Data token with the raw value, while @Data.Sales ends as an
        // encoded DataJScriptLink token. @Chart. does not match inside @ChartText., because the
        // character after Chart there is T, not a dot. Swapping steps 2 and 3 would send
        // @ChartText. fields to the encoded branch.
        String result = "";
        String sToken = null;
        Tokenizer.Token objToken = new Tokenizer.Token();
        Tokenizer objTokenizer = null;
        String sTokenType = null;

        // 1. Data.
        sText = StringStaticWrapper.Replace(sText, "@Chart.", "@DataJScriptLink.");


        // 2. Data.
        sText = StringStaticWrapper.Replace(sText, "@Data.", "@DataJScriptLink.");

        // 3. Chart-HTML.
        sText = (StringStaticWrapper.Replace(sText, "@ChartText.", "@Data."));


        // Tokenize again after each replacement and handle the first
        // token until none is left.
        while (true)
        {
            // The text is tokenized anew on every pass because each replacement changes it.
            // Replace swaps every occurrence of the token text at once, so a field used three
            // times costs one pass. The loop ends only when the tokenizer finds no token left.
            objTokenizer = new Tokenizer(sText, 1, false, null, false);

            if (objTokenizer.Tokens.length == 0)
            {
                break;
            }

            // Tokens are value types, so the first one is copied with __Clone__ before its Type,
            // Name and Text are read.
            objToken = (Tokenizer.Token)((ValueType)objTokenizer.Tokens[0]).__Clone__();

            // Reset on each pass. A token of any other type, or a failed lookup, is replaced by an
            // empty string, which still removes it from the text and lets the loop move on.
            sToken = "";

            sTokenType = objToken.Type;
            // Data
            if (Operators.CompareString(sTokenType, "Data", false) == 0)
            {
                // Errors are ignored here and leave the token empty.
                ProjectData.ClearProjectError();
                try
                {
                    // get_ItemOf returns null for a missing attribute, so get_Value then throws,
                    // and the catch below leaves the token empty.
                    sToken = ((XmlElement)eleRecord.getValue()).get_Attributes()
                        .get_ItemOf(objToken.Name).get_Value();
                }
                catch (java.lang.Throwable ex)
                {
                    // A throwable for which ExceptionIsInstOf returns null is rethrown unchanged.
                    // Any other is recorded with SetProjectError and cleared right after the try.
                    if (ExceptionStaticWrapper.ExceptionIsInstOf(ex) == null)
                    {
                        throw rethrow(ex);
                    }
                    ProjectData.SetProjectError(ExceptionStaticWrapper.ExceptionCastClass(ex));
                }
                ProjectData.ClearProjectError();
            }
            else if (Operators.CompareString(sTokenType,
                        "DataJScriptLink", false) == 0)
            {
                // The check looks at the whole current text, not at the token: if RunProcess(
                // appears anywhere in it, every DataJScriptLink token in that text takes this
                // branch.
                if (StringStaticWrapper.Contains(sText, "RunProcess("))
                {

                    // GetAttribute yields an empty string for a missing attribute, so this branch
                    // needs no try block.
                    sToken = ((XmlElement)eleRecord.getValue()).GetAttribute(objToken
                            .Name);
                    // Single quotes are backslash-escaped and CR/LF removed so the value stays
                    // inside one single-quoted script string. Then & is replaced before ", so the
                    // ampersands in the quote's replacement are not rewritten again. Example:
                    // O'Neil & "Co" becomes O\'Neil &amp;amp;amp; &amp;amp;quot;Co&amp;amp;quot;.
                    sToken = (StringStaticWrapper
                    .Replace(sToken, "'", "\\'"));
                    // Remove line breaks
                    sToken = (StringStaticWrapper.Replace(sToken, "\r", ""));
                    sToken = (StringStaticWrapper.Replace(sToken, "\n", ""));
                    sToken = (StringStaticWrapper.Replace(sToken, "&",
                        "&amp;amp;amp;"));
                    sToken = (StringStaticWrapper.Replace(sToken, "\"",
                        "&amp;amp;quot;"));
                }
                else
                {
                    // Errors are ignored here and leave the token empty.
                    ProjectData.ClearProjectError();
                    try
                    {
                        // The attribute value passes through rdUtility.UrlEncode4 twice, then has
                        // its single quotes backslash-escaped. A missing attribute throws on
                        // get_Value and leaves the token empty, as in the Data branch.
                        sToken = StringStaticWrapper.Replace(rdUtility.UrlEncode4(rdUtility.UrlEncode4(((XmlElement)eleRecord
                                .getValue()).get_Attributes().get_ItemOf(objToken.Name).get_Value())),
                                "'", "\\'");
                    }
                    catch (java.lang.Throwable ex)
                    {
                        if (ExceptionStaticWrapper.ExceptionIsInstOf(ex) == null)
                        {
                            throw rethrow(ex);
                        }
                        ProjectData.SetProjectError(ExceptionStaticWrapper.ExceptionCastClass(ex));
                    }
                    ProjectData.ClearProjectError();
                }
            }

            // Replace.
            sText = StringStaticWrapper.Replace(sText, objToken.Text, sToken);
        }


        result = sText;

        return result;
    }

    /**
     * Returns an XML attributes collection in a HastTable
     * object.
     */
    public final Hashtable getQuicktipAttributes(XmlElement eleDef,
        XmlElement eleDataRecord, boolean bGetJsonData)
    {
        // Keys returned: data-tiptitle and data-tipdescription only when their trimmed text is not
        // blank, class always, and either data-tipjsonvar or data-tipjson only when QuicktipRow
        // children exist. Hashtable.Add throws on a repeated key, and each key here is added at
        // most once per call.
        Hashtable result = null;
        Hashtable objAttributes = null;
        String sText = null;
        String sId = null;
        // The data record is boxed once and shared by the title, description and row passes, so
        // all of them read the same element.
        ObjectRefWrapper record = Boxer.Box(eleDataRecord);
        ObjectRefWrapper evl = Boxer.Box(null);
        Guid myGuid = new Guid();
        // SelectSingleNode returns only the first Quicktip child; any later ones are ignored.
        XmlElement eleQuickTip = (XmlElement)((XmlNode)eleDef).SelectSingleNode("Quicktip");


        // A new evaluator is made for each call; GetQuicktipJsonArray prepares it before
        // evaluating anything.
        evl.setValue(new rdScriptEvaluator());

        objAttributes = new Hashtable();


        // 1. Title
        sText = StringStaticWrapper.Trim(st.sGetAttribute(eleQuickTip, "Title", ""));
        // The title gets the same @Chart. to @ChartText. rewrite as the row captions, so chart
        // fields resolve to raw record values.
        if (StringUtility.isStringNotBlank(sText))
        {


            // 1. Chart-JScript.
            sText = sReplaceChartDataJScriptTokens(StringStaticWrapper.Replace(sText, "@Chart.", "@ChartText."), record);

            // Replace tokens:
            // 1. Row
            sText = st.sReplaceTokens(sText, false, null, null, false, null, false, false);


            // sReplaceTokens runs once more on the result of the first pass, so a token produced
            // by that pass is replaced as well.
            objAttributes.Add("data-tiptitle", st.sReplaceTokens(sText, false, null, null, false, null, false, false));
        }


        // 2. Description
        sText = StringStaticWrapper.Trim(st.sGetAttribute(eleQuickTip, "Description",
                    ""));


        // The description follows the same steps as the title: record tokens first, then two
        // passes of sReplaceTokens.
        if (StringUtility.isStringNotBlank(sText))
        {
            // 1. Chart-JScript.
            sText = sReplaceChartDataJScriptTokens(StringStaticWrapper.Replace(sText, "@Chart.", "@ChartText."), record);

            // Replace tokens:
            // 1. Row
            sText = st.sReplaceTokens(sText, false, null, null, false, null, false, false);


            objAttributes.Add("data-tipdescription", st.sReplaceTokens(sText, false, null, null, false, null, false, false));
        }


        //' rd class.
        objAttributes.Add("class", "tooltip");


        // Client-side tooltip array JSON variables.
        {
            // The QuicktipRow children become the JSON table. Without any, no JSON attribute is
            // added and JsonGuid and JsonData keep their earlier values.
            XmlNodeList nlQuickTip = ((XmlNode)eleQuickTip).SelectNodes("QuicktipRow");

            if (!(Information.IsNothing(nlQuickTip) || nlQuickTip.get_Count() <= 0))
            {

                // Guid.NewGuid formats as hex groups joined by hyphens. Turning the hyphens into
                // underscores gives sJData_ followed by 32 hex digits in five underscore-joined
                // groups, usable as a script identifier.
                sId = StringStaticWrapper.Replace(("sJData_"
                                + ObjectStaticWrapper.toString(Guid.NewGuid())),
                            "-", "_");
                // With bGetJsonData false, the element only names the client variable and the JSON
                // is left in JsonData for the caller. With true, the JSON is inlined as
                // data-tipjson and data-tipjsonvar is omitted.
                if (!bGetJsonData)
                {
                    objAttributes.Add("data-tipjsonvar", sId);
                }
                set_JsonGuid((("LogiXML.guids." + sId)));
                // iRecord is fixed at 0 here, so crosstab names become rdCrosstabColumn-0 and
                // rdCrosstabValue-0.
                set_JsonData(GetQuicktipJsonArray(eleQuickTip, nlQuickTip, evl, record, 0));
                if (bGetJsonData)
                {
                    objAttributes.Add("data-tipjson", get_JsonData());
                }
            }
        }



        result = objAttributes;

        return result;
    }

    /**
     * Generate Quicktip JavaScript initialization statements.
     */
    public static String generateQuicktipJsInitialization()
    {
        // The no-argument form passes a boxed null element, so its output never has an
        // additionalClassName option.
        String result = "";
        ObjectRefWrapper eleQuicktip = Boxer.Box(null);

        eleQuicktip.setValue(null);
        result = generateQuicktipJsInitialization(eleQuicktip);

        return result;
    }

    /**
     * Generate Quicktip JavaScript initialization statements.
     */
    public static String generateQuicktipJsInitialization(
        ObjectRefWrapper eleQuicktip)
    {
        String result = "";
        ObjectRefWrapper sTipSelector = Boxer.Box(null);

        sTipSelector.setValue(null);

        // Without an element, sTipSelector stays null and only the default trigger selector is
        // written.
        if ((XmlElement)eleQuicktip.getValue() != null)
        {

            sTipSelector.setValue(((XmlElement)eleQuicktip.getValue()).GetAttribute("Class"));
        }

        // Initialization code string
        result = ("var quicktips = new Y.LogiXML.rdQuicktip({triggerSelector:  \'.tooltip\'");


        // Additional Class name attribute (Optional/Advanced)
        if (((String)sTipSelector.getValue()) != null
            && !StringStaticWrapper.Trim(((String)sTipSelector.getValue())).equals(""))
        {
            // The trimmed value is stored back, so both the check and the emitted option use it
            // without surrounding spaces.
            sTipSelector.setValue(StringStaticWrapper.Trim((String)sTipSelector.getValue()));
            // The class name is written inside a single-quoted script string only if it passes the
            // check. For example, my-tips passes and is written, while 2tips, or a name containing
            // a space or a quote, fails and only produces a debug warning.
            if (isCssClassNameValid(sTipSelector))
            {
                result += (", additionalClassName: \'"
                + ((String)sTipSelector.getValue()) + "\'");
            }
            else
            {
                (new rdDebug())
                .AddDebugMessage("", "** WARNING **",
                    ("Quicktip Initialization: "
                    + ("Ignoring CSS class name, invalid characters in \'"
                    + ((String)sTipSelector.getValue()) + "\'")), null, null);
            }
        }

        // Closes the options object and renders. The trigger selector .tooltip matches the class
        // attribute added by getQuicktipAttributes.
        result += " }); quicktips.render();";

        return result;
    }

    /**
     * Returns whether the value is a valid CSS class name.
     */
    public static boolean isCssClassNameValid(ObjectRefWrapper className)
    {
        boolean result = false;


        // The wrapper must hold a String. A null inside it is not checked here;
        // generateQuicktipJsInitialization checks for null before calling. Examples: -x_1 matches,
        // while --x fails because a letter or underscore must follow the optional hyphen, and an
        // empty string fails.
        result = cssClassNameRegex.IsMatch(((String)className.getValue()));

        return result;
    }

    /**
     * Built once in the static initializer and shared by every call.
     */
    private static Regex cssClassNameRegex = null;

    static
    {

        // Optional leading hyphen, then letters or underscores, then
        // letters, digits, underscores or hyphens.
        cssClassNameRegex = new Regex("^-?[_a-zA-Z]+[_a-zA-Z0-9-]*$");
    }

    /**
     * Helper for attribute reads and token replacement; only the default constructor sets it.
     */
    private rdState st = null;

    private HttpContext http = null;

    /**
     * Writes the fields with default serialization, then passes the end-of-serialization event to
     * FormatterServices. Any throwable, checked or not, is passed on through rethrow.
     */
    private void writeObject(ObjectOutputStream s)
    {
        try
        {
            s.defaultWriteObject();

            FormatterServices
            .EndSerializationEvent(this, s,
                ((selfClass != null
                  ? selfClass
                  : (selfClass = Class.forName("brateBex.rdQuicktip")))));


        }
        catch (java.lang.Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    /**
     * Throws the given throwable unchanged. The unchecked cast to T lets checked exceptions escape
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrow(ex) so Java treats that statement as ending the method's flow.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T
    {
        throw (T)thrown;
    }

    ////////////////// AtributeClass ///////////////////
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final long versionSignature = 1355918497;

        /**
         * The shared metadata instance that _GetType returns.
         */
        public static final __Attrib _INSTANCE = new __Attrib();

        public void createTypeData()
        {
            // Registers the type under its full name and namespace, with System.Object as its base
            // type.
            addTypeData("brateBex.rdQuicktip", "brateBex", 1048577,
                                    null, null, null);

            addBaseType("System.Object");

        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null,
                                        null, new ParameterInfo[]{
                        null
                    }, null);
        }

        public void createPropertyData()
        {
            // Binds the JsonGuid and JsonData properties, both System.String, to their get_ and
            // set_ accessor methods.
            addPropertyData("JsonGuid", "System.String", 0,
                                          "get_JsonGuid", "set_JsonGuid",
                                          null, null);
            addPropertyData("JsonData", "System.String", 0,
                                          "get_JsonData", "set_JsonData",
                                          null, null);
        }

        public void createFieldData()
        {
            addFieldData("sJsonGuid", "sJsonGuid", "System.String", 1,
                                       null);
            addFieldData("sJsonData", "sJsonData", "System.String", 1,
                                       null);
            addFieldData("VALID_CSS_REGEX", "VALID_CSS_REGEX",
                                       "System.Text.RegularExpressions.Regex",
                                       17, null);
            addFieldData("st", "st", "brateBex.rdState", 1, null);
            addFieldData("http", "http", "System.Web.HttpContext",
                                       1, null);
        }

        /**
         * Method names split by visibility; createMethodData answers for each of them by its
         * lower-case form.
         */
        protected String[] GetPrivateMethodsNames()
        {
            return new String[]{
                    "sReplaceChartDataJScriptTokens"
                };
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{
                    "get_JsonGuid", "set_JsonGuid", "get_JsonData",
                    "set_JsonData", "GetQuicktipJsonArray",
                    "getQuicktipAttributes",
                    "generateQuicktipJsInitialization",
                    "isCssClassNameValid"
                };
        }

        /**
         * Looks up metadata by the method name in lower case and returns null for any other name.
         * In each ParameterInfo array, the unnamed entry at position 0 describes the return value,
         * and setters, which return nothing, put null there.
         */
        protected MethodData[] createMethodData(java.lang.String methodName)
        {

            // generatequicktipjsinitialization
            if (methodName.equals("generatequicktipjsinitialization"))
            {
                GenericParameterType[] prmtrs;
                // Two entries, one for each overload; the second adds the element parameter of
                // type XmlElement.
                MethodData[] mdts = new MethodData[2];

                prmtrs = null;
                mdts[0] = CreateMethodData("generateQuicktipJsInitialization",
                        "generateQuicktipJsInitialization", 22, 0, null, null,
                        "",
                        new ParameterInfo[]{
                            createParameterInfo(null, "System.String", 0, 0,
                                                prmtrs)
                        }, prmtrs, 0, 0, 7);

                prmtrs = null;
                mdts[1] = CreateMethodData("generateQuicktipJsInitialization",
                        "generateQuicktipJsInitialization", 22, 0, null, null,
                        "",
                        new ParameterInfo[]{
                            createParameterInfo(null, "System.String", 0, 0,
                                                prmtrs),
                            createParameterInfo("element",
                                                "System.Xml.XmlElement", 1,
                                                32768, prmtrs)
                        }, prmtrs, 0, 0, 8);

                return mdts;
            } // get_jsondata
            else if (methodName.equals("get_jsondata"))
            {
                GenericParameterType[] prmtrs;
                MethodData[] mdts = new MethodData[1];

                prmtrs = null;
                mdts[0] = CreateMethodData("get_JsonData", "get_JsonData",
                        2054, 0, null, null, "",
                        new ParameterInfo[]{
                            createParameterInfo(null, "System.String", 0, 0,
                                                prmtrs)
                        }, prmtrs, 0, 0, 2);

                return mdts;
            } // get_jsonguid
            else if (methodName.equals("get_jsonguid"))
            {
                GenericParameterType[] prmtrs;
                MethodData[] mdts = new MethodData[1];

                prmtrs = null;
                mdts[0] = CreateMethodData("get_JsonGuid", "get_JsonGuid",
                        2054, 0, null, null, "",
                        new ParameterInfo[]{
                            createParameterInfo(null, "System.String", 0, 0,
                                                prmtrs)
                        }, prmtrs, 0, 0, 0);

                return mdts;
            } // getquicktipattributes
            else if (methodName.equals("getquicktipattributes"))
            {
                GenericParameterType[] prmtrs;
                MethodData[] mdts = new MethodData[1];

                prmtrs = null;
                // Defaults are recorded here: eleDataRecord is null and bGetJsonData is false.
                mdts[0] = CreateMethodData("getQuicktipAttributes",
                        "getQuicktipAttributes", 6, 0, null, null, "",
                        new ParameterInfo[]{
                            createParameterInfo(null,
                                                "System.Collections.Hashtable",
                                                0, 0, prmtrs),
                            createParameterInfo("eleDef",
                                                "System.Xml.XmlElement", 1, 0,
                                                prmtrs),
                            createParameterInfo("eleDataRecord",
                                                "System.Xml.XmlElement", 2,
                                                4112, prmtrs, null),
                            createParameterInfo("bGetJsonData",
                                                "System.Boolean", 3, 4112, prmtrs,
                                                Boxer.Box(false))
                        }, prmtrs, 0, 0, 6);

                return mdts;
            } // getquicktipjsonarray
            else if (methodName.equals("getquicktipjsonarray"))
            {
                GenericParameterType[] prmtrs;
                MethodData[] mdts = new MethodData[1];

                prmtrs = null;
                // iRecord carries a default of 0, the same value getQuicktipAttributes passes.
                mdts[0] = CreateMethodData("GetQuicktipJsonArray",
                        "GetQuicktipJsonArray", 6, 0, null, null, "",
                        new ParameterInfo[]{
                            createParameterInfo(null, "System.String", 0, 0,
                                                prmtrs),
                            createParameterInfo("eleQuickTip",
                                                "System.Xml.XmlElement", 1, 0,
                                                prmtrs),
                            createParameterInfo("nlQuickTip",
                                                "System.Xml.XmlNodeList", 2, 0,
                                                prmtrs),
                            createParameterInfo("evl",
                                                "brateBex.rdScriptEvaluator", 3,
                                                32768, prmtrs),
                            createParameterInfo("eleRecord",
                                                "System.Xml.XmlElement", 4,
                                                32768, prmtrs),
                            createParameterInfo("iRecord", "System.Int32", 5,
                                                4112, prmtrs, Boxer.Box(0))
                        }, prmtrs, 0, 0, 4);

                return mdts;
            } // iscssclassnamevalid
            else if (methodName.equals("iscssclassnamevalid"))
            {
                GenericParameterType[] prmtrs;
                MethodData[] mdts = new MethodData[1];

                prmtrs = null;
                mdts[0] = CreateMethodData("isCssClassNameValid",
                        "isCssClassNameValid", 22, 0, null, null, "",
                        new ParameterInfo[]{
                            createParameterInfo(null, "System.Boolean", 0, 0,
                                                prmtrs),
                            createParameterInfo("className",
                                                "System.String", 1, 32768,
                                                prmtrs)
                        }, prmtrs, 0, 0, 9);

                return mdts;
            } // set_jsondata
            else if (methodName.equals("set_jsondata"))
            {
                GenericParameterType[] prmtrs;
                MethodData[] mdts = new MethodData[1];

                prmtrs = null;
                mdts[0] = CreateMethodData("set_JsonData", "set_JsonData",
                        2054, 0, null, null, "",
                        new ParameterInfo[]{
                            null,
                            createParameterInfo("value", "System.String", 1, 0,
                                                prmtrs)
                        }, prmtrs, 0, 0, 3);

                return mdts;
            } // set_jsonguid
            else if (methodName.equals("set_jsonguid"))
            {
                GenericParameterType[] prmtrs;
                MethodData[] mdts = new MethodData[1];

                prmtrs = null;
                mdts[0] = CreateMethodData("set_JsonGuid", "set_JsonGuid",
                        2054, 0, null, null, "",
                        new ParameterInfo[]{
                            null,
                            createParameterInfo("value", "System.String", 1, 0,
                                                prmtrs)
                        }, prmtrs, 0, 0, 1);

                return mdts;
            } // sreplacechartdatajscripttokens
            else if (methodName.equals(
                            "sreplacechartdatajscripttokens"))
            {
                GenericParameterType[] prmtrs;
                MethodData[] mdts = new MethodData[1];

                prmtrs = null;
                mdts[0] = CreateMethodData("sReplaceChartDataJScriptTokens",
                        "sReplaceChartDataJScriptTokens", 1, 0, null, null, "",
                        new ParameterInfo[]{
                            createParameterInfo(null, "System.String", 0, 0,
                                                prmtrs),
                            createParameterInfo("sTokens", "System.String", 1, 0,
                                                prmtrs),
                            createParameterInfo("eleRecord",
                                                "System.Xml.XmlElement", 2,
                                                32768, prmtrs)
                        }, prmtrs, 0, 0, 5);

                return mdts;
            }
            else
            {
                // An unknown name gets null, not an empty array.
                return null;
            }
        }

    }

}
