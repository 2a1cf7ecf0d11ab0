/*
 * Builds a report from a named template definition and sends the result as a Pdf, Excel, Word or
 * XSL-FO file. sBuildTemplateReport first loads and checks the definition and lets modifier files
 * replace it. It then copies default request parameters into the session, fetches data through
 * rdDb9 and passes it to the template engine that matches the definition's first template element.
 * Finally it redirects to the file or writes an XML list of it. The two field getters read the
 * fields of a Pdf or Word form file named in the request. All methods use the request state, debug
 * log and HttpContext that the constructor captures, and the nested __Attrib supplies the type
 * metadata that _GetType returns.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import rdExcelTemplate.rdExcelTemplate;

import rdPdfTemplate.rdPdfTemplate;

import rdWordTemplate.rdWordTemplate;

import rdXslFoTemplate.rdXslFoTemplate;

import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;

/**
 * Holds one request's state, debug log and HTTP context, so each instance serves the request that
 * was current when it was built.
 */
public class rdTemplate extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Class object loaded on first use, then shared by _GetType and writeObject.
     */
    private static Class templateClass;
    private rdState st;
    private rdDebug dbug;
    /**
     * Context captured in the constructor; sBuildTemplateReport mixes it with fresh
     * HttpContext.get_Current() calls, so both must refer to the same request.
     */
    private HttpContext http;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Returns the shared metadata only when the runtime class is exactly rdTemplate; an instance
     * of a subclass gets null.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        // Class.forName runs only while templateClass is null and may throw the declared
        // ClassNotFoundException.
        if ((((templateClass == null) ? (templateClass = Class.forName("brateBex.rdTemplate")) : templateClass) != this.getClass()))
        {
            return null;
        }
        return rdTemplate.__Attrib._INSTANCE;
    }

    public rdTemplate()
    {
        super();
        this.st = null;
        this.dbug = null;
        this.http = null;
        this.st = new rdState();
        this.dbug = new rdDebug();
        // Reads the context that is current at construction time, so an instance built off a
        // request thread keeps whatever get_Current returned then.
        this.http = HttpContext.get_Current();
    }

    /**
     * Builds the report of the template definition named in the request and exports it
     * as a Pdf, Excel or Word file.
     **/
    public final void sBuildTemplateReport(XmlDocument conSet)
    {
        // Any throwable, checked or not, leaves through rethrow unchanged, so callers see the
        // original exception type.
        try
        {
            XmlDocument xmlSettings = null;
            XmlDocument xdd = null;
            XmlElement xmlForm = null;
            IEnumerator enumDefReqParams = null;
            XmlElement xmlDefReqParams = null;
            IEnumerator enumDefReqAtts = null;
            XmlAttribute xmlDefReqAtt = null;
            String strTemplateFormName = null;
            String tempUrl = null;
            String tempFilename = null;
            String tempPdfFilename = null;
            xmlSettings = new XmlDocument();
            // The rdTemplate request variable names the definition; later branches reuse this
            // variable for the template file name.
            strTemplateFormName = this.st.sGetRequestVar("rdTemplate", 0);
            xmlSettings.LoadXml(this.st.sGetDefinition(strTemplateFormName, "Templates", true, false, false, true, (String)null, false));
            // Each optional setting is copied into the per-request Items only when present and
            // non-empty; Items.Add on an existing key would throw, so each key may be added once
            // per request.
            if (!StringStaticWrapper.IsNullOrEmpty((String)xmlSettings.get_DocumentElement().GetAttribute("ScriptValueCacheCount")))
            {
                HttpContext.get_Current().get_Items().Add("rdReportScriptValueCacheCount", (String)xmlSettings.get_DocumentElement().GetAttribute("ScriptValueCacheCount"));
            }
            if (!StringStaticWrapper.IsNullOrEmpty((String)xmlSettings.get_DocumentElement().GetAttribute("UnsafeScriptAllowed")))
            {
                HttpContext.get_Current().get_Items().Add("rdReportUnsafeScriptAllowed", (String)xmlSettings.get_DocumentElement().GetAttribute("UnsafeScriptAllowed"));
            }
            //Check for User Rights to see Definition
            rdSecurityUtil.subCheckDefinitionSecurityRights(xmlSettings);
            //the modifier files may replace the settings document, so it is passed by reference
            ObjectRefWrapper xmlSettingsRef = Boxer.Box((Object)xmlSettings);
            ObjectRefWrapper documentElementRef = Boxer.Box((Object)xmlSettings.get_DocumentElement());
            // Only the document reference is read back; documentElementRef is passed in but never
            // read afterwards.
            rdUtility.ApplyDefinitionModifierFiles(this.st, this.dbug, xmlSettingsRef, documentElementRef);
            xmlSettings = (XmlDocument)xmlSettingsRef.getValue();
            // The XPath union returns the first match in document order, so if several template
            // kinds are present the earliest one in the document decides the export type.
            XmlElement xeTemplatedDocument = (XmlElement)((XmlElement)xmlSettings.get_DocumentElement()).SelectSingleNode("//PdfForm[1] | //ExcelTemplate[1] | //WordForm[1] | //XslFoTemplate[1]");
            if (Information.IsNothing((Object)xeTemplatedDocument))
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The Template definition does not have a child element."));
            }
            try
            {
                // Every DefaultRequestParams element anywhere in the definition is processed, and
                // later elements overwrite session values with the same attribute name.
                enumDefReqParams = xmlSettings.SelectNodes("//DefaultRequestParams").GetEnumerator();
                while (enumDefReqParams.MoveNext())
                {
                    {
                        xmlDefReqParams = (XmlElement)enumDefReqParams.get_Current();
                        // Set application-wide, not per session, as soon as at least one
                        // DefaultRequestParams element exists.
                        this.http.get_Application().set_Item("rdCheckDefaultRequest", "True");
                        HttpContext.get_Current().get_Items().set_Item("rdRequestedPage", strTemplateFormName);
                        try
                        {
                            enumDefReqAtts = ((XmlNamedNodeMap)xmlDefReqParams.get_Attributes()).GetEnumerator();
                            while (enumDefReqAtts.MoveNext())
                            {
                                {
                                    // For form "Sales" and attribute Region="East", the session
                                    // gets key rdDefaultRequest_Sales_Region with value "East".
                                    xmlDefReqAtt = (XmlAttribute)enumDefReqAtts.get_Current();
                                    (this.http.get_Session()).set_Item(StringStaticWrapper.Concat("rdDefaultRequest_", strTemplateFormName, "_", xmlDefReqAtt.get_Name()), xmlDefReqAtt.get_Value());
                                }

                            }

                        }
                        finally
                        {
                            // Disposes the attribute enumerator only when it implements
                            // IDisposable, as a for-each loop would.
                            IEnumerator disposableAtts = (IEnumerator)(!(enumDefReqAtts instanceof IDisposable) ? null : enumDefReqAtts);
                            if ((disposableAtts != null))
                            {
                                (!(enumDefReqAtts instanceof IDisposable) ? null : (IDisposable)(enumDefReqAtts)).Dispose();
                            }
                        }
                    }

                }

            }
            finally
            {
                // Same conditional dispose for the outer enumerator, run even if processing an
                // element throws.
                IEnumerator disposableParams = (IEnumerator)(!(enumDefReqParams instanceof IDisposable) ? null : enumDefReqParams);
                if ((disposableParams != null))
                {
                    (!(enumDefReqParams instanceof IDisposable) ? null : (IDisposable)(enumDefReqParams)).Dispose();
                }
            }

            // Data access is built from the conSet settings; the bookmark and startup parameters
            // below are loaded before any data is read.
            rdDb9 dba = new rdDb9(conSet);
            this.st.subGetBoookmarkParams();
            this.st.subGetReportStartupParams(xmlSettings.get_DocumentElement(), dba, conSet);
            Stream dataStream = null;
            //all templates except XslFoTemplate work on a data document
            if ((Operators.CompareString(xeTemplatedDocument.get_Name(), "XslFoTemplate", false) != 0))
            {
                // Selects DataLayer elements whose parent is neither LocalData nor DataLayer, so
                // nested data layers are not fetched on their own.
                xdd = dba.xmlGetDataDocument(xmlSettings.get_DocumentElement(), "//*[not(self::LocalData or self::DataLayer)]/DataLayer");
            }
            else
            {
                // XslFoTemplate takes the raw stream, so xdd stays null on this path.
                dataStream = dba.xmlGetData(xmlSettings.get_DocumentElement(), "//*[not(self::LocalData or self::DataLayer)]/DataLayer");
            }
            // With rdReportFormat=DataLayerXml the fetched data is written as text/xml instead of
            // building a template export.
            if ((Operators.CompareString(this.st.sGetRequestVar("rdReportFormat", 0), "DataLayerXml", false) == 0))
            {
                this.http.get_Response().set_ContentType("text/xml");
                if ((xdd != null))
                {
                    this.http.get_Response().Write(xdd.get_OuterXml());
                }
                else
                {
                    // Rewinds the stream so ReadToEnd returns the whole data and not only what is
                    // left after the fetch.
                    dataStream.set_Position(0);
                    this.http.get_Response().Write(new system.IO.StreamReader(dataStream).ReadToEnd());
                }
                this.http.get_Response().End();
            }

            tempUrl = null;
            tempFilename = null;
            tempPdfFilename = null;
            // rdExportFilename is the starting value handed by reference to the filename makers,
            // which fill in the final name and URL.
            tempFilename = this.st.sGetRequestVar("rdExportFilename", 0);
            //the download url and file name are filled in by reference
            ObjectRefWrapper tempUrlRef = Boxer.Box((Object)tempUrl);
            ObjectRefWrapper tempFilenameRef = Boxer.Box((Object)tempFilename);
            // CompareString with false is a case-sensitive binary compare, so the element name
            // must match exactly, for example "PdfForm" and not "pdfform".
            String templateElementName = xeTemplatedDocument.get_Name();
            if ((Operators.CompareString(templateElementName, "PdfForm", false) == 0))
            {
                //Pdf Export
                rdState.MakeTempExportDownloadFilename("pdf", tempUrlRef, tempFilenameRef);
                tempUrl = (String)tempUrlRef.getValue();
                tempFilename = (String)tempFilenameRef.getValue();
                // The generated output path is stored on the root element of the settings before
                // the engine runs.
                xmlSettings.get_DocumentElement().SetAttribute("PdfFormOutputFilename", tempFilename);
                // Re-selects the first PdfForm anywhere in the document to read its template file
                // name, which is only logged.
                xeTemplatedDocument = (XmlElement)xmlSettings.get_DocumentElement().SelectSingleNode("//PdfForm");
                strTemplateFormName = (String)xeTemplatedDocument.GetAttribute("PdfFormTemplateFilename");
                this.dbug.AddDebugMessage("Exporting From Template", "Template File", strTemplateFormName, (String)null, (String)null);
                rdPdfTemplate pdfTemplate = new rdPdfTemplate();
                // The engine receives the root's first child, which is not necessarily the element
                // matched at the start.
                XmlElement xeTemplate = (XmlElement)xmlSettings.get_DocumentElement().get_FirstChild();
                pdfTemplate.subMakePdf(xeTemplate, xdd);
                this.dbug.AddDebugMessage("", "PDF Generated", tempFilename, (String)null, (String)null);
            }
            else if ((Operators.CompareString(templateElementName, "ExcelTemplate", false) == 0))
            {
                //Excel Export
                strTemplateFormName = (String)((XmlElement)xmlSettings.get_DocumentElement().SelectSingleNode("//ExcelTemplate")).GetAttribute("ExcelTemplateFilename");
                // Uses VB-style -1 for true; "Report.xltx" gives an xlsx download and "Report.xlt"
                // gives xls. The EndsWith check is case-sensitive, so "REPORT.XLTX" also gives
                // xls.
                int bExmplateFileHasNewFormat = 0;
                if (StringStaticWrapper.EndsWith(strTemplateFormName, "xltx"))
                {
                    bExmplateFileHasNewFormat = -1;
                }

                if ((bExmplateFileHasNewFormat != 0))
                {
                    rdState.MakeTempExportDownloadFilename("xlsx", tempUrlRef, tempFilenameRef);
                }
                else
                {
                    rdState.MakeTempExportDownloadFilename("xls", tempUrlRef, tempFilenameRef);
                }
                tempUrl = (String)tempUrlRef.getValue();
                tempFilename = (String)tempFilenameRef.getValue();

                // Excel reads its output path from the ExcelOutputFilename attribute, where the
                // Pdf and Word branches use their own attribute names.
                xmlSettings.get_DocumentElement().SetAttribute("ExcelOutputFilename", tempFilename);
                this.dbug.AddDebugMessage("Exporting From Template", "Template File", strTemplateFormName, (String)null, (String)null);
                rdExcelTemplate ex = new rdExcelTemplate();
                XmlElement xeTemplate = (XmlElement)xmlSettings.get_DocumentElement().get_FirstChild();
                ex.subMakeExcel(xeTemplate, xdd);
                this.dbug.AddDebugMessage("", "Excel Generated", tempFilename, (String)null, (String)null);
            }
            else if ((Operators.CompareString(templateElementName, "WordForm", false) == 0))
            {
                //Word Export
                rdState.MakeTempExportDownloadFilename("doc", tempUrlRef, tempFilenameRef);
                tempUrl = (String)tempUrlRef.getValue();
                tempFilename = (String)tempFilenameRef.getValue();
                xmlSettings.get_DocumentElement().SetAttribute("WordFormOutputFilename", tempFilename);
                // Like the Pdf branch, re-selects the first WordForm only to log its template file
                // name.
                xeTemplatedDocument = (XmlElement)xmlSettings.get_DocumentElement().SelectSingleNode("//WordForm");
                strTemplateFormName = (String)xeTemplatedDocument.GetAttribute("WordFormTemplateFilename");
                this.dbug.AddDebugMessage("Exporting From Template", "Template File", strTemplateFormName, (String)null, (String)null);
                rdWordTemplate wordTemplate = new rdWordTemplate();
                XmlElement xeTemplate = (XmlElement)xmlSettings.get_DocumentElement().get_FirstChild();
                wordTemplate.subMakeWord(xeTemplate, xdd);
                this.dbug.AddDebugMessage("", "File Generated", tempFilename, (String)null, (String)null);
            }
            else if ((Operators.CompareString(templateElementName, "XslFoTemplate", false) == 0))
            {
                //FO to Pdf Export
                ObjectRefWrapper tempPdfFilenameRef = Boxer.Box((Object)tempPdfFilename);
                // The XSL-FO path uses a different filename maker with an extra Pdf filename
                // reference, and that reference is never read back.
                rdState.MakeTempDownloadFilename("pdf", tempUrlRef, tempFilenameRef, tempPdfFilenameRef, false);
                tempUrl = (String)tempUrlRef.getValue();
                tempFilename = (String)tempFilenameRef.getValue();
                xmlSettings.get_DocumentElement().SetAttribute("PdfFormOutputFilename", tempFilename);
                rdXslFoTemplate xslFoTemplate = new rdXslFoTemplate();
                // The relative XPath matches only an XslFoTemplate that is a direct child of the
                // root, unlike the document-wide search at the start.
                xmlForm = (XmlElement)((XmlElement)xmlSettings.get_DocumentElement()).SelectSingleNode("XslFoTemplate");
                xslFoTemplate.MakePDF(xmlForm, dataStream);
            }

            //a request from a process gets the list of export files instead of a redirect
            if ((Operators.CompareString(this.st.sGetRequestVar("rdRequestFromProcess", 0), "True", false) == 0))
            {
                // A process request gets one line such as <ExportFiles><ExportFile Home="True"
                // Filename="C:\tmp\x.pdf"/></ExportFiles>, using the local file path, not the URL.
                String sbXml = StringStaticWrapper.Concat(StringStaticWrapper.Concat("<ExportFiles>", "<ExportFile Home=\"True\" Filename=\"", tempFilename, "\"/>"), "</ExportFiles>");
                this.http.get_Response().Write(sbXml);
            }
            else
            {
                // Passing false to Redirect asks ASP.NET not to end the response at once.
                this.http.get_Response().Redirect(tempUrl, false);
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }

    }

    //Returns the fields of the Pdf form named by the rdTemplateForm request variable
    public final XmlDocument subGetPdfFormFields()
    {
        XmlDocument xmlSettings = null;
        String strTemplateFormFilename = null;
        rdPdfTemplate pObj = null;
        Boolean bPreserveCopies = false;
        strTemplateFormFilename = this.st.sGetRequestVar("rdTemplateForm", 0);
        // Copies are preserved only when rdPreserveCopies is exactly "True"; any other value,
        // empty included, gives false.
        bPreserveCopies = (Operators.CompareString(this.st.sGetRequestVar("rdPreserveCopies", 0), "True", false) == 0);
        pObj = new rdPdfTemplate();
        xmlSettings = pObj.xmlGetPdfFormFields(strTemplateFormFilename, bPreserveCopies);
        return xmlSettings;
    }

    /**
     * Reads the fields of the Word form file named by rdTemplateForm through rdWordTemplate;
     * unlike the Pdf getter it takes no copy option.
     */
    public final XmlDocument subGetWordFormFields()
    {
        XmlDocument xmlSettings = null;
        String strTemplateFormFilename = null;
        rdWordTemplate pObj = null;
        strTemplateFormFilename = this.st.sGetRequestVar("rdTemplateForm", 0);
        pObj = new rdWordTemplate();
        xmlSettings = pObj.xmlGetWordFormFields(strTemplateFormFilename);
        return xmlSettings;
    }

    /**
     * Java serialization hook: writes the default fields, then signals the end of serialization
     * for this class, with any failure rethrown unwrapped.
     */
    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, ((templateClass == null) ? (templateClass = Class.forName("brateBex.rdTemplate")) : templateClass));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the marker to the base type without running the main constructor, so st, dbug and
     * http all stay null and sBuildTemplateReport cannot be used on such an instance.
     */
    public rdTemplate(ITypeable ignore)
    {
        super(ignore);
    }

    //rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased and checks nothing, so the original throwable escapes; the
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * Describes the class's base type, fields, constructor and public methods to the TypeInfo
     * base, which calls the create methods below.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {

        /**
         * Single shared instance; _GetType returns it for every exact rdTemplate object.
         */
        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            this.addTypeData("brateBex.rdTemplate", "brateBex", 1, null, null, null);
            this.addBaseType("System.Object");
        }


        /**
         * The one-slot parameter array holds a null entry.
         */
        public void createConstructorData()
        {
            Object[] attributes = null;
            ParameterInfo[] params;
            params = new ParameterInfo[1];
            addConstructorData(".ctor", 6150, 0, null, attributes, params, null);
        }


        public void createFieldData()
        {
            // Field names and type names match the three private fields declared above.
            addFieldData("st", "st", "brateBex.rdState", 1, null);
            addFieldData("dbug", "dbug", "brateBex.rdDebug", 1, null);
            addFieldData("http", "http", "System.Web.HttpContext", 1, null);
        }


        protected String[] GetNonPrivateMethodsNames()
        {
            // The order here matches the last argument, 0, 1 and 2, that createMethodData passes
            // for each method.
            String[] methodsBags = {"sBuildTemplateReport","subGetPdfFormFields","subGetWordFormFields"};
            return methodsBags;
        }


        protected MethodData[] createMethodData(String name)
        {
            // Names are compared in lower case only, so a caller passing "sBuildTemplateReport" as
            // written gets null.
            if ((name.equals("sbuildtemplatereport")))
            {
                MethodData[] methodDataArray = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                // The first parameter slot is null for this void method and the second describes
                // its one XmlDocument argument, recorded under the name xmlSettings.
                methodDataArray[0] = TypeInfo.CreateMethodData("sBuildTemplateReport", "sBuildTemplateReport", 6, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 1, 0, genericTypes)}, genericTypes, 0, 0, 0);
                return methodDataArray;
            }
            if ((name.equals("subgetpdfformfields")))
            {
                MethodData[] methodDataArray = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                // For the getters the single unnamed slot carries the XmlDocument return type.
                methodDataArray[0] = TypeInfo.CreateMethodData("subGetPdfFormFields", "subGetPdfFormFields", 6, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo((String)null, "System.Xml.XmlDocument", 0, 0, genericTypes)}, genericTypes, 0, 0, 1);
                return methodDataArray;
            }
            if ((name.equals("subgetwordformfields")))
            {
                MethodData[] methodDataArray = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                methodDataArray[0] = TypeInfo.CreateMethodData("subGetWordFormFields", "subGetWordFormFields", 6, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo((String)null, "System.Xml.XmlDocument", 0, 0, genericTypes)}, genericTypes, 0, 0, 2);
                return methodDataArray;
            }
            // Any other name, including an empty one, yields null and no method data.
            return null;
        }

    }

}
