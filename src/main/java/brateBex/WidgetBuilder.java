/*
 * Turns a rendered report XML document into a JavaScript payload that, when run in the browser,
 * injects the report body into a named container element, loads the body's external scripts and
 * stylesheets and then runs its inline scripts. The constructor captures the current HTTP context
 * and debug sink. BuildResponse validates and rewrites the body, pulls SCRIPT and LINK elements
 * out of the DOM, hides quotes and backslashes behind placeholders, rewrites server paths through
 * subFixLinks, then writes the script and ends the response. RespondWithWidgetSample serves a
 * sample page filled with the request's parameters, and __Attrib supplies reflection metadata for
 * the type.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.Strings;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.compiler.UnsignedCompare;

import java.io.ObjectOutputStream;

import system.Collections.IEnumerator;
import system.Guid;
import system.IDisposable;
import system.IO.StreamReader;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Uri;
import system.Web.HttpContext;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class WidgetBuilder extends system.Object implements ITypeableImplementable, Cloneable {
    public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	/**
	 * Captured once in the constructor; BuildResponse reads the request URL and container id from
	 * it and writes and ends its response.
	 */
	private HttpContext http;
	private rdDebug dbug;
	private rdState st;

	public Type _GetType() throws ClassNotFoundException {
		// The metadata singleton is returned only when the runtime class is exactly WidgetBuilder;
		// a subclass gets null. classRef is resolved on first use and then reused.
		if ((classRef == null ? (classRef = Class.forName("brateBex.WidgetBuilder")) : classRef) != getClass())
			return null;
		else return __Attrib._INSTANCE;
	}

    /**
     * rdDebugger must be non-null, because AddDebugMessage is called on it right away.
     */
    public WidgetBuilder(rdDebug rdDebugger) {
		http = null; dbug = null; st = null; 
        http = HttpContext.get_Current();
        st = new rdState();
        dbug=rdDebugger;
        dbug.AddDebugMessage("Logi Widget","Building Widget Response","",null,null);
    }
    
    /**
     * Ends the HTTP response, so nothing can be written after it. A document whose root is
     * rdWidgetError skips validation and path rewriting: only its flattened inner XML is escaped
     * and wrapped.
     */
    public final void BuildResponse(XmlDocument xmlWidgetResponse)
    {
    	String sFinalResp;
    	system.Text.StringBuilder sbFinalResp;
    	String sAppPhysicalPath;
    	XmlElement myNode;
    	IEnumerator xenum;
    	XmlAttribute myAttr;
    	String sSrc;
    	String sResp,sScripts,sInlineScripts;
    	try {
	    	xenum=null;
	    	sFinalResp="";
	    	myAttr=null;
	    	sSrc="";
	    	sAppPhysicalPath="";
	    	sResp="";
	    	sScripts="";
	    	sInlineScripts="";
	    	// CompareString with false does a binary, case-sensitive comparison, so only the exact
	    	// root name rdWidgetError selects the error branch.
	    	if (Operators.CompareString(xmlWidgetResponse.get_DocumentElement().get_Name(), "rdWidgetError", false) != 0) {
		    	try {
	        		lgxLicense10.LicenseCheck("Widget features", 0, "Ent", 110102, true);		    		
		    	}
		    	catch(Throwable e) {
		    		Throwable en=e;
		    		// replace the response with the license error page
		    		xmlWidgetResponse=new XmlDocument();
		    		// The replacement page keeps the rdMainBody div, so the body lookup below
		    		// still succeeds and the widget shows the license error.
		    		xmlWidgetResponse.LoadXml(StringStaticWrapper.Concat("<html><body><div id=\"rdMainBodyStart\"></div><div id=\"rdMainBody\">", lgxLicense10.ReturnErrorPage(ExceptionStaticWrapper.getMessage(en)), "</div><div id=\"rdMainBodyEnd\"></div></body></html>"));
		    	}
		    	
	        	//find the main body div whose content makes up the widget
	        	myNode=(XmlElement)xmlWidgetResponse.SelectSingleNode("//div[@id='rdMainBody']");
	        	if (Information.IsNothing(myNode)) throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The Body element is required."));
	        	//draggable columns are not allowed in widgets
	        	if (!Information.IsNothing( (XmlElement)myNode.SelectSingleNode(".//TABLE[@rdDraggableColumnsID]"))) 
	        		throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Draggable Columns are not allowed in widgets."));
	        	//resizable columns are not allowed in widgets
	        	if (!Information.IsNothing( (XmlElement)myNode.SelectSingleNode(".//TABLE[@rdResizableColumnsID]"))) 
	        		throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Resizable Columns are not allowed in widgets."));
	        	//	add the page error on top
	        	if (Operators.CompareString(st.sGetRequestVar("rdReportFormat", 0), "DataLayerSchema", false) != 0)
	        	{
	        		// The license error text is prepended to the body, except when the report
	        		// format is DataLayerSchema.
	        		if (StringStaticWrapper.get_Length(lgxLicense10.GetError()) > 0) myNode.set_InnerXml(StringStaticWrapper.Concat(lgxLicense10.GetError(), myNode.get_InnerXml()));
	        	}
	        	//prefix relative src attributes with the application path
	        	sAppPhysicalPath=StringStaticWrapper.Substring(http.get_Request().get_Url().get_OriginalString(), 0, StringStaticWrapper.IndexOf(http.get_Request().get_Url().get_OriginalString(), "/rdTemplate/") + 1);
	        	try {
		        	// The path starts with //, so the XPath searches the whole document, not only
		        	// the body.
		        	for(xenum=myNode.SelectNodes("//@src | //@SRC").GetEnumerator();xenum.MoveNext();) {
		    	    	myAttr=(XmlAttribute)xenum.get_Current();
		    	    	// SCRIPT src values are skipped here; the script loop below prefixes them
		    	    	// itself.
		    	    	if (Operators.CompareString(StringStaticWrapper.ToUpper(myAttr.get_OwnerElement().get_Name()), "SCRIPT", false) != 0) {
		    	    		Uri tmpUri=null;
		    	    		try { tmpUri=new Uri(myAttr.get_Value());} catch(Throwable e) {}
		    	    		if (Information.IsNothing(tmpUri) || !tmpUri.get_IsAbsoluteUri())  myAttr.set_Value(StringStaticWrapper.Concat(sAppPhysicalPath, myAttr.get_Value()));
		    	    	}
		    	    }
	        	}
	        	finally {
	        		if (xenum instanceof IDisposable) ((IDisposable) xenum).Dispose();
	        	}
	        	// A string snapshot of the body; removing SCRIPT and LINK nodes from the DOM later
	        	// does not change it.
	        	sResp=myNode.get_InnerXml();
	        	// The FORM tags added here are renamed to rdWidget further down, along with any
	        	// other FORM tags in the content.
	        	if (UnsignedCompare.cmpGT(StringStaticWrapper.IndexOf(sResp, "<INPUT "), 0)) sResp=StringStaticWrapper.Concat("<FORM NAME=\"rdForm\">", sResp, "</FORM>"); // wrap the content inside <FORM> for form submission
    	    	// Each pass handles the first remaining SCRIPT and removes it before querying
    	    	// again, so scripts are visited in document order and the loop ends once none are
    	    	// left.
    	    	myNode=(XmlElement)xmlWidgetResponse.SelectSingleNode("//SCRIPT");
	        	// Builds a call of the form $script(['a.js','b.js'], function() { inline code });
	        	// the closing braces are appended only after the inline code is complete.
	        	sScripts="$script([";
				while(!Information.IsNothing(myNode)) {
					myAttr=myNode.get_Attributes().get_ItemOf("SRC");
    	    		// Only the SRC and src spellings are looked up; a script without either is
    	    		// treated as inline and its text is collected.
    	    		if (Information.IsNothing(myAttr)) myAttr=myNode.get_Attributes().get_ItemOf("src");
                    if (Information.IsNothing(myAttr))
                        sInlineScripts=StringStaticWrapper.Concat(sInlineScripts, myNode.get_InnerText(), ";\r\n");
                    else {
                        sSrc=myAttr.get_Value();
                        if (!StringStaticWrapper.StartsWith(StringStaticWrapper.ToUpper(sSrc),"HTTP:") && !StringStaticWrapper.StartsWith(StringStaticWrapper.ToUpper(sSrc),"HTTPS:")) sSrc=StringStaticWrapper.Concat(sAppPhysicalPath, myAttr.get_Value());
                        //suppress the yuiloader
                        if (!StringStaticWrapper.Contains(sSrc,"yui-preload-min")) sScripts=StringStaticWrapper.Concat(sScripts, "'", sSrc, "',");
                    }
                    if (StringStaticWrapper.IndexOf(sResp, myNode.get_OuterXml()) == -1) { } // a script missing from the content is not reported
                    myNode.get_ParentNode().RemoveChild((XmlNode)myNode);
	    	    	myNode=(XmlElement)xmlWidgetResponse.SelectSingleNode("//SCRIPT");
	    	    } 
	    	    // With no external scripts nothing is trimmed and the array stays empty, giving
	    	    // $script([], function() {.
	    	    if (StringStaticWrapper.EndsWith(sScripts,",")) sScripts=StringStaticWrapper.TrimEnd(sScripts, new char [] {','});
	        	sScripts+="], function() {";
    	    	myNode=(XmlElement)xmlWidgetResponse.SelectSingleNode("//LINK");
				// Each stylesheet gets an rdLoadRemoteStyle call inside the callback, and every
				// LINK element's markup is appended to the body string whether or not it has an
				// href.
				while(!Information.IsNothing(myNode)) {
					myAttr=myNode.get_Attributes().get_ItemOf("HREF");
    	    		if (Information.IsNothing(myAttr)) myAttr=myNode.get_Attributes().get_ItemOf("href");
    	    		if (!Information.IsNothing(myAttr)) {
    	    			sSrc=myAttr.get_Value();
    	    			if (!StringStaticWrapper.StartsWith(StringStaticWrapper.ToUpper(sSrc),"HTTP:") && !StringStaticWrapper.StartsWith(StringStaticWrapper.ToUpper(sSrc),"HTTPS:")) sSrc=StringStaticWrapper.Concat(sAppPhysicalPath, myAttr.get_Value());
    	    			sScripts=StringStaticWrapper.Concat(sScripts, "rdLoadRemoteStyle('", sSrc, "');");
    	    		}
    	    		sResp+=myNode.get_OuterXml();    	    		
    	    		myNode.get_ParentNode().RemoveChild((XmlNode)myNode);
	    	    	myNode=(XmlElement)xmlWidgetResponse.SelectSingleNode("//LINK");
	    	    } 
    	    	//relabel the debug trace's link
    	    	myNode=(XmlElement)xmlWidgetResponse.SelectSingleNode("//a[*[@id='rdDebug']]");
    	    	// The debugger link is appended to the body with its label replaced.
    	    	if(!Information.IsNothing(myNode)) sResp=StringStaticWrapper.Concat(sResp, StringStaticWrapper.Replace(myNode.get_OuterXml(), "Show the Debugger Trace Report", "<BR />Show the Widget's Debug Trace"));
    	    	//replace the form and sort submissions with their widget equivalents
    	    	if (StringStaticWrapper.IndexOf(sResp, "SubmitForm(") != -1) sResp=StringStaticWrapper.Replace(sResp, "SubmitForm(", StringStaticWrapper.Concat("rdSubmitWidget('", escapeJsString(http.get_Request().get_Item("rdWidgetContainerId")), "',"));
    	    	if (StringStaticWrapper.IndexOf(sResp, "SubmitSort(") != -1) sResp=StringStaticWrapper.Replace(sResp, "SubmitSort(", StringStaticWrapper.Concat("rdSubmitWidgetSort('", escapeJsString(http.get_Request().get_Item("rdWidgetContainerId")), "',"));
    	    	// Line breaks are removed because this string ends up inside a single-quoted
    	    	// JavaScript literal, which cannot span lines.
    	    	sResp=StringStaticWrapper.Replace(StringStaticWrapper.Replace(sResp, "\r", ""), "\n", "");
    	    	sResp=StringStaticWrapper.Replace(sResp,"'","rdQuot");
    		} 
	    	else sResp=StringStaticWrapper.Replace(StringStaticWrapper.Replace(xmlWidgetResponse.get_DocumentElement().get_InnerXml(), "\r", ""), "\n", "");
	    	// Quotes and backslashes become the placeholders rdQuot and rdBSlash; the generated
	    	// script turns them back into ' and \ before assigning innerHTML.
	    	sResp=StringStaticWrapper.Replace(sResp,"'","rdQuot");
	    	sResp=StringStaticWrapper.Replace(sResp,"\\","rdBSlash");
	    	// Case-sensitive match on "<FORM " with a trailing space and on "</FORM>".
	    	sResp=StringStaticWrapper.Replace(StringStaticWrapper.Replace(sResp, "<FORM ", "<rdWidget "), "</FORM>", "</rdWidget>");
	    	//rewrite the relative server paths using brateBexUrl
	    	ObjectRefWrapper htmlRef=Boxer.Box(sResp);
	    	subFixLinks(htmlRef,st);
	    	sResp=(String)htmlRef.getValue();
	    	htmlRef=Boxer.Box(sScripts);
	    	subFixLinks(htmlRef,st);
	    	sScripts=(String)htmlRef.getValue();
	    	htmlRef=Boxer.Box(sInlineScripts);
	    	subFixLinks(htmlRef,st);
	    	sInlineScripts=(String)htmlRef.getValue();
	    	sbFinalResp=new system.Text.StringBuilder(2000);
	    	// Function name made unique per response from a GUID with its hyphens removed, e.g.
	    	// rdLoadWidget_3f2a9c..., and invoked right after its definition.
	    	sFinalResp=StringStaticWrapper.Concat("rdLoadWidget_", StringStaticWrapper.Replace(ObjectStaticWrapper.toString(Guid.NewGuid()), "-", ""));
	    	sbFinalResp.Append(StringStaticWrapper.Concat("function ", sFinalResp, "(){\r\n"));
			sbFinalResp.Append(StringStaticWrapper.Concat(" var eleWidgetDiv = document.getElementById('", escapeJsString(http.get_Request().get_Item("rdWidgetContainerId")), "');\r\n"));
			sbFinalResp.Append(StringStaticWrapper.Concat(" if (!eleWidgetDiv){alert(\"Widget error: Could not find the element with ContainerID=", escapeJsString(http.get_Request().get_Item("rdWidgetContainerId")), ".\")};\r\n"));
			// The body becomes a single-quoted literal; the replace calls restore the real quote
			// and backslash characters.
			sbFinalResp.Append(StringStaticWrapper.Concat(" var sWidgetDiv = '", sResp, "'.replace(/rdQuot/g,'\\'');\r\n"));
			sbFinalResp.Append("     sWidgetDiv = sWidgetDiv.replace(/rdBSlash/g,'\\\\');\r\n");
			sbFinalResp.Append(" eleWidgetDiv.innerHTML = sWidgetDiv;\r\n");
			sbFinalResp.Append("};\r\n");
			sbFinalResp.Append(StringStaticWrapper.Concat(sFinalResp, "();\r\n"));
			//append the yui preloader with its paths pointing at this server
			String sPreloadMinPath=http.get_Server().MapPath("../rdYui/yui-preload-min.js");
			sResp=new StreamReader(sPreloadMinPath).ReadToEnd(); 
			// Points the preload script's base paths and combo loader URL at this application's
			// prefix.
			sResp=StringStaticWrapper.Replace(sResp, "base: \"rdTemplate/yui3/build/", StringStaticWrapper.Concat("base: \"", sAppPhysicalPath, "rdTemplate/yui3/build/"));
			sResp=StringStaticWrapper.Replace(sResp, "rdComboLoader.aspx", StringStaticWrapper.Concat(sAppPhysicalPath, "rdComboLoader.aspx"));
			sbFinalResp.Append(StringStaticWrapper.Concat(sResp, "\r\n"));
			// Closes the callback opened by the script list. In the error branch both strings stay
			// empty, so nothing is appended here.
			if (Strings.Len(sScripts) > 0) sInlineScripts=StringStaticWrapper.Concat(sInlineScripts, "});");
			sbFinalResp.Append(StringStaticWrapper.Concat(sScripts, sInlineScripts));
	    	sbFinalResp.Append(" var rdWidgetScriptLoaded=true\r\n");
	    	if (dbug.DebuggingEnabled()) dbug.AddDebugMessage("", "Widget Response Script", sbFinalResp.toString(), null, null);
	    	// Write followed by End sends the script and stops any further output for this
	    	// request.
	    	http.get_Response().Write(((Object) sbFinalResp));
	    	http.get_Response().End();	    	
    	}
    	catch(Throwable en) {
    		// Any throwable, checked or not, is rethrown unchanged.
    		throw rethrow(en);
    	}
    }

    //rewrite server paths
    //
    private final void subFixLinks(ObjectRefWrapper sHtml,rdState st)
    {
        // The server URL is percent-encoded so it cannot close the quotes it is spliced into; a
        // missing value gives an empty prefix.
        String sServerUrl=encodeUrlChars(st.sGetRequestVar("brateBexUrl", 0));
        //rewrite the rdTemplate, rdDownload and page paths
        if (StringStaticWrapper.Contains((String) sHtml.getValue(), "\"rdTemplate/")) sHtml.setValue(StringStaticWrapper.Replace((String) sHtml.getValue(),"\"rdTemplate/",StringStaticWrapper.Concat("\"", sServerUrl, "/rdTemplate/")));
        if (StringStaticWrapper.Contains((String) sHtml.getValue(), ",rdTemplate/")) sHtml.setValue(StringStaticWrapper.Replace((String) sHtml.getValue(),",rdTemplate/",StringStaticWrapper.Concat(",", sServerUrl, "/rdTemplate/")));
        if (StringStaticWrapper.Contains((String) sHtml.getValue(), "\"rdDownload/")) sHtml.setValue(StringStaticWrapper.Replace((String) sHtml.getValue(),"\"rdDownload/",StringStaticWrapper.Concat("\"", sServerUrl, "/rdDownload/")));
        // Single quotes were already turned into rdQuot, so a quoted page path such as
        // 'rdPage.aspx?a=1' now reads rdQuotrdPage.aspx?a=1 and becomes rdQuot plus the server URL
        // plus /rdPage.aspx?a=1.
        if (StringStaticWrapper.Contains((String) sHtml.getValue(), "rdQuotrdPage.aspx")) sHtml.setValue(StringStaticWrapper.Replace((String) sHtml.getValue(),"rdQuotrdPage.aspx",StringStaticWrapper.Concat("rdQuot", sServerUrl, "/rdPage.aspx")));
        if (StringStaticWrapper.Contains((String) sHtml.getValue(), "rdQuotrdChart2.aspx")) sHtml.setValue(StringStaticWrapper.Replace((String) sHtml.getValue(),"rdQuotrdChart2.aspx",StringStaticWrapper.Concat("rdQuot", sServerUrl, "/rdChart2.aspx")));
        if (StringStaticWrapper.Contains((String) sHtml.getValue(), "rdQuotrdDebug.aspx")) sHtml.setValue(StringStaticWrapper.Replace((String) sHtml.getValue(),"rdQuotrdDebug.aspx",StringStaticWrapper.Concat("rdQuot", sServerUrl, "/rdDebug.aspx")));	    	
    }

    // percent-encodes the characters that would end a quoted attribute or script string
    static String encodeUrlChars(String value) {
    	// Null becomes an empty string. A % already in the value is left alone, e.g. a"b<c gives
    	// a%22b%3Cc.
    	if (value == null) return "";
    	value=StringStaticWrapper.Replace(value, "\\", "%5C");
    	value=StringStaticWrapper.Replace(value, "\"", "%22");
    	value=StringStaticWrapper.Replace(value, "'", "%27");
    	value=StringStaticWrapper.Replace(value, "&", "%26");
    	value=StringStaticWrapper.Replace(value, "<", "%3C");
    	value=StringStaticWrapper.Replace(value, ">", "%3E");
    	value=StringStaticWrapper.Replace(value, "\r", "%0D");
    	return StringStaticWrapper.Replace(value, "\n", "%0A");
    }
    
    /**
     * Runs on the current request. Each query-string key other than rdReport and rdGetWidgetSample
     * becomes a myWidget.setParameter line, with its value taken from the request item of that
     * name.
     */
    public static void RespondWithWidgetSample() {
    	String sResp,sParams;
    	Object myItem;
    	HttpContext c;
    	IEnumerator xenum;
    	sResp="";
    	myItem=null;
    	c=HttpContext.get_Current();
    	sParams="";
    	xenum=null;
    	try {
        	for(xenum=c.get_Request().get_QueryString().GetEnumerator();xenum.MoveNext();){
        		myItem=xenum.get_Current();
        		// This is a substring test against the comma-joined list, so a key that is a
        		// suffix of a listed name, such as Report, is skipped as well.
        		if (!StringStaticWrapper.Contains("rdReport,rdGetWidgetSample,",StringStaticWrapper.Concat(Conversions.ToString( myItem), ","))) 
        			sParams=StringStaticWrapper.Concat(new String[] { sParams, "myWidget.setParameter(\"", escapeJsString(Conversions.ToString(myItem)), "\",\"", escapeJsString(c.get_Request().get_Item(Conversions.ToString(myItem))), "\");\r\n" });
        	}
    	}
    	finally {
        	if (xenum instanceof IDisposable) ((IDisposable) xenum).Dispose();
    	}
    	// Reads the sample page template from rdTemplate/rdWidget under the application's physical
    	// path.
    	sResp=rdUtility.ReadFile(StringStaticWrapper.Concat(new String[] { rdState.sGetPhysicalPath(), rdState.GetSlash(), "rdTemplate", rdState.GetSlash(), "rdWidget", rdState.GetSlash(), "rdWidgetSample.htm" }));
    	//build the page path from the request url, dropping the default port
    	sResp=StringStaticWrapper.Replace(sResp, "rdPath", StringStaticWrapper.Replace(StringStaticWrapper.Substring(c.get_Request().get_Url().get_OriginalString(), 0, StringStaticWrapper.IndexOf(StringStaticWrapper.ToLower(c.get_Request().get_Url().get_OriginalString()), "/rdtemplate/")),":80/","/"));
    	// Each placeholder in the template is replaced with a JavaScript-escaped value.
    	sResp=StringStaticWrapper.Replace(sResp, "rdWidgetDefinitionName", escapeJsString(c.get_Request().get_Item("rdReport")));
    	sResp=StringStaticWrapper.Replace(sResp, "//rdRequestParams", sParams);
    	//write the sample widget html back to the browser
    	c.get_Response().Write(sResp);
    	// Ends the response so nothing else is appended to the sample page.
    	c.get_Response().End();
	    
    }

    // escapes a value for use inside a quoted javascript string
    private static String escapeJsString(String value) {
    	// Backslashes are doubled first, so the backslashes added by later steps are not doubled
    	// again. Quote, ampersand and angle brackets become hex escapes, e.g. O'Neil gives
    	// O\x27Neil, so a value cannot end the string or start a tag.
    	if (value == null) return "";
    	value=StringStaticWrapper.Replace(value, "\\", "\\\\");
    	value=StringStaticWrapper.Replace(value, "\"", "\\x22");
    	value=StringStaticWrapper.Replace(value, "'", "\\x27");
    	value=StringStaticWrapper.Replace(value, "&", "\\x26");
    	value=StringStaticWrapper.Replace(value, ">", "\\x3E");
    	value=StringStaticWrapper.Replace(value, "\r", "\\r");
    	value=StringStaticWrapper.Replace(value, "\n", "\\n");
    	return StringStaticWrapper.Replace(value, "<", "\\x3C");
    }

	/**
	 * Describes the type's name, base type, constructor, fields and methods for the runtime's
	 * reflection layer.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
    public static final long versionSignature = 1355918497L;
		public final static __Attrib _INSTANCE = new __Attrib();
		public void createTypeData() {
			addTypeData("brateBex.WidgetBuilder", "brateBex", 1, null,
					null, null);
			addBaseType("System.Object");
		}
		public void createConstructorData() {
			addConstructorData(".ctor", 6150, 0, null,
					null, new ParameterInfo[] { null,
							createParameterInfo("rdDebugger",
									"brateBex.rdDebug", 1, 0, null) }, null);
		}
		public void createFieldData() {
			addFieldData("http", "http",
					"System.Web.HttpContext", 1, null);
			addFieldData("dbug", "dbug", "brateBex.rdDebug", 1,
					null);
			addFieldData("st", "st", "brateBex.rdState", 1, null);
		}
		protected String[] GetPrivateMethodsNames() {
			return new String[] { "subFixLinks" };
		}
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "BuildResponse", "RespondWithWidgetSample" };
		}
		/**
		 * Method names arrive lower-cased; an unknown name yields null.
		 */
		protected MethodData[] createMethodData(String methodName) {
			if (methodName.equals("buildresponse"))
				return new MethodData[] {
						CreateMethodData("BuildResponse", "BuildResponse", 6, 0, null, null,
								"", new ParameterInfo[] { null,
										createParameterInfo("xmlWidgetResponse",
												"System.Xml.XmlDocument", 1, 0,
												null) }, null, 0, 0, 0)};
			if (methodName.equals("respondwithwidgetsample"))
				return new MethodData[] { CreateMethodData(
							"RespondWithWidgetSample", "RespondWithWidgetSample", 19, 0,
							null, null, "", new ParameterInfo[] { null }, null, 0,
							0, 2) };
			if (methodName.equals("subfixlinks"))
				return new MethodData[] { CreateMethodData(
								"subFixLinks", "subFixLinks", 1, 0, null, null, "",
								new ParameterInfo[] {
										null,
										createParameterInfo("sHtml",
												"System.String", 1, 32768, null),
										createParameterInfo("st", "brateBex.rdState",
												2, 0, null) }, null, 0, 0, 1) };
			return null;
		}
	}

	/**
	 * Leaves http, dbug and st unset.
	 */
	public WidgetBuilder(ITypeable dummyTypeable) {
		super(dummyTypeable);
	}

	/**
	 * Shared by _GetType and writeObject, each of which loads the class on first use.
	 */
	private static Class classRef=null;
	/**
	 * Writes the default serialized fields, then signals the end of serialization for this
	 * instance; failures are rethrown unchanged.
	 */
	private void writeObject(ObjectOutputStream out){
		try{
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, classRef == null ? (classRef = Class.forName("brateBex.WidgetBuilder")) : classRef);
		}catch(Throwable e){
			throw rethrow(e);
		}
	}

	// rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call site, so a checked exception passes
		// through without being declared. The RuntimeException return type lets callers write
		// throw rethrow(e) to end a code path.
		throw (T) thrown;
	}
	
}
