package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import system.ClrBoolean;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.Guid;
import system.IClrByte;
import system.IDisposable;
import system.IO.File;
import system.IO.Path;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Threading.ThreadAbortException;
import system.Type;
import system.Web.HttpContext;
import system.Web.HttpPostedFile;
import system.Xml.XmlAttribute;
import system.Xml.XmlConvert;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

import vmw.j2ee.J2EEUtils;

public class ActionProcessor extends  system.Object  implements ITypeableImplementable , Cloneable
{
  private static Class ownClass;
  public  boolean  DisableResponse;
  private  HttpContext http;
  private  rdDebug dbug;
  private  String mbOriginalDebugSession;
  private  String mbOriginalDebugStyle;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException
  {
    return  (ownClass==null?ownClass=Class.forName("brateBex.ActionProcessor"):ownClass) != getClass() ? null : __Attrib._INSTANCE;
  }

  public ActionProcessor() {
    http = HttpContext.get_Current();
    dbug = new rdDebug();
    mbOriginalDebugSession = null;
    mbOriginalDebugStyle = null;
  }
  
  public final void ProcessAction( XmlElement ActionElement, boolean bRecursiveCall )
  {
   try
   {
    XmlNode xmlAttr = null;
    XmlAttribute mbAttr = null;
    XmlDocument xmlSettings = null;
    Object sErrMsg = null;
    XmlElement carlp = null;
    int iRowID = 0;
    XmlDocument xmlPParams = null;
    Object obDocument = null;
    Object obTaskElement = null;
    Object obActionRoot = null;
    boolean restartSession =  false;
    IEnumerator ienum = null;
    IEnumerator dienum = null;
    ClrBoolean restartBox = Boxer.Box(restartSession);
    ObjectRefWrapper doc =  Boxer.Box(obDocument);
    ObjectRefWrapper elm =  Boxer.Box(obTaskElement);
    ObjectRefWrapper actrt =  Boxer.Box(obActionRoot);
    ObjectRefWrapper errRef =  Boxer.Box(sErrMsg);
    // unless this is rdwidget integration, make sure the http session has been started
    if (StringStaticWrapper.IndexOf(StringStaticWrapper.ToLower(http.get_Request().get_RawUrl()), "rdtemplate/rdwidget/rdwidget.aspx") == -1)
    {
      HttpSession sess = J2EEUtils.getHttpServletRequest().getSession();
      if (Conversions.ToBoolean((Object) Operators.AndObject(Boxer.Box(Information.IsNothing(RuntimeHelpers.GetObjectValue(http.get_Session().get_Item("rdProduct")))), Operators.CompareObjectNotEqual(sess.getAttribute("rdJavaRedirect"), "true", false))))
      {
        // http session hasn't been started yet by java
        rdSession.SessionStart();
        if (Conversions.ToBoolean((Object) Operators.AndObject(Boxer.Box(Information.IsNothing(RuntimeHelpers.GetObjectValue(http.get_Session().get_Item("rdProduct")))), Operators.CompareObjectNotEqual(sess.getAttribute("rdJavaRedirect"), "true", false))))
        {
          // session still not initialized: abandon it and redirect to the same URL
          http.get_Session().Abandon();
          HttpServletResponse servletResponse = J2EEUtils.getHttpServletResponse();
          sess.setAttribute("rdJavaRedirect", "true");
          servletResponse.sendRedirect(http.get_Request().get_RawUrl());
          http.get_Response().End();
        }
        if (Operators.ConditionalCompareObjectEqual(sess.getAttribute("rdJavaRedirect"), "true", false))
          sess.removeAttribute("rdJavaRedirect");
      }
    }
    dbug.NewTransaction( false, false );
    subEnableDebugLoggingForRedirect();
    dbug.AddDebugMessage( "Process", "Start", "", null, null );
    dbug.AddDebugMessage( "Requested URL", "", http.get_Request().get_Url().toString(), null, null );
    // Add the constants and keys and the Action's request parameters into rdSettings
    try
    {
      rdState st = new rdState();
      xmlSettings = new XmlDocument();
      xmlSettings.LoadXml( st.sGetDefinition( "_Settings", "Reports", true, false, false, true, null, false ) );

      // Check the security
      dbug.AddDebugMessage( "Check Security", "", "", null, null );
      rdSecurity secure = (rdSecurity) http.get_Session().get_Item("rdSecurity");
      // if secure key is enabled, reauthenticate
      xmlAttr = xmlSettings.get_DocumentElement().SelectSingleNode("Security");
      if (!(Information.IsNothing(xmlAttr)||StringStaticWrapper.IsNullOrEmpty(xmlAttr.get_OuterXml())))
        {
          XmlElement eleSecurity = (XmlElement) xmlAttr;
          String sValue = eleSecurity.GetAttribute("AuthenticationSource");
          ((IClrByte) restartBox).setValue((byte) 0);
          ClrBoolean.TryParse(eleSecurity.GetAttribute("RestartSession"), restartBox);
          String query = HttpContext.get_Current().get_Request().get_QueryString().get_Item("rdSecureKey");
        if ((Operators.CompareString(sValue, "SecureKey", false) == 0 && (((IClrByte) restartBox).getValue() & 0xff) != 0)&Compare.cmp(StringStaticWrapper.IsNullOrEmpty(query)?1:0,0)&Information.IsNothing(RuntimeHelpers.GetObjectValue(http.get_Items().get_Item("SecureKeyAuthenticated"))))
        {
          secure = null;
          http.get_Session().Remove("rdSecurity");
        }
      }
      st.subSetConstants( xmlSettings );
      // load security if it wasn't loaded already
      if (Information.IsNothing(secure))
      {
        secure = new rdSecurity( xmlSettings ); 
        if (secure.SecurityIsEnabled & Compare.cmp(secure.UserIsAuthenticated ? 1 : 0, 0))
          throw ExceptionStaticWrapper.SetThrowed( ExceptionStaticWrapper.ExceptionCtor("Security is enabled, but the current user cannot be determined.")); 
        http.get_Session().set_Item("rdSecurity", secure);
      }
      dbug.AddDebugMessage("Application Security", "Enabled", Conversions.ToString(secure.SecurityIsEnabled), null, null);
      if (secure.SecurityIsEnabled)
      {
        dbug.AddDebugMessage("", "Authenticated User", secure.UserName, null, null);
        dbug.AddDebugMessage("", "User Roles", secure.get_UserRolesString(), null, null);
        dbug.AddDebugMessage("", "User Rights", secure.get_UserRightsString(), null, null);
      }
      // Set the culture
      rdInternational.SetCulture( 2 );
      xmlPParams = new XmlDocument();
      xmlPParams.LoadXml( "<ProcessParams />" );
      // Do we have an Action?
      String sDefinition = null;
      String sTask = null;
      if ((!(Information.IsNothing(ActionElement))) )
      {
        sDefinition = ActionElement.GetAttribute( "Process" );
        sTask = ActionElement.GetAttribute( "TaskID" );
        xmlPParams.get_DocumentElement().SetAttribute("rdIgnoreMissingResponse", "True");
        xmlAttr = ((XmlElement) ActionElement).SelectSingleNode( "LinkParams" );
        if ((! Information.IsNothing( xmlAttr ) ) )
        {
          carlp = (XmlElement) xmlAttr;
          try
            {
            ienum = carlp.get_Attributes().GetEnumerator();
            while ( ienum.MoveNext() )
            {
              mbAttr = (XmlAttribute) ienum.get_Current();
              xmlPParams.get_DocumentElement().SetAttribute(mbAttr.get_Name(), mbAttr.get_Value());
            }
          }
          finally
          {
            if ((ienum instanceof IDisposable?(IDisposable)ienum:null) != null)
              ((IDisposable) ienum).Dispose();
          }
        }
      }
      else
      {
        if (StringStaticWrapper.get_Length(st.sGetRequestVar("rdProcessAction", 0)) != 0)
        {
          String sAction = http.get_Server().UrlDecode( st.sGetRequestVar( "rdProcessAction", 0 ) );
          if (StringStaticWrapper.StartsWith( sAction, "&lt;" ) )
            sAction = http.get_Server().HtmlDecode( sAction );
          XmlDocument xmlDoc = new XmlDocument();
          dbug.AddDebugMessage( "Loading rdProcessAction into XML", "XML", sAction, null, null );
          xmlDoc.LoadXml( sAction );
          ActionElement = (XmlElement) xmlDoc.get_DocumentElement().SelectSingleNode( "Action" );
          sDefinition = ActionElement.GetAttribute( "Process" );
          sTask = ActionElement.GetAttribute( "TaskID" );
          xmlAttr = ActionElement.SelectSingleNode( "LinkParams" );
          if ((!(Information.IsNothing(xmlAttr))) )
          {
            carlp = (XmlElement) xmlAttr;
            try
            {
              dienum = carlp.get_Attributes().GetEnumerator();
              while( dienum.MoveNext() )
              {
                mbAttr = (XmlAttribute) dienum.get_Current();
                xmlPParams.get_DocumentElement().SetAttribute(mbAttr.get_Name(), mbAttr.get_Value());
              }
            }
            finally
            {
              if ((dienum instanceof IDisposable?(IDisposable)dienum:null) != null)
                ((IDisposable) dienum).Dispose();
            }
          }
          // show please wait!
          subShowWait( st, xmlSettings, ActionElement );
        } // if there is no rdProcessAction, check rdProcess request parameters
        else
        {
          sDefinition = st.sReplaceTokens( "@Request.rdProcess~", false, null, null, false, null, false, false );
          sTask = st.sReplaceTokens( "@Request.rdTaskID~", false, null, null, false, null, false, false );
        }
      }
      // Add the querystring parameters
      String[] sKeys = HttpContext.get_Current().get_Request().get_QueryString().get_AllKeys();
      for (int i=0; i < sKeys.length; i= OverflowArithmetics.add(i,1))
      {
        if (! Information.IsNothing( sKeys[i] ) )
          xmlPParams.get_DocumentElement().SetAttribute(sKeys[i], st.sReplaceTokens( StringStaticWrapper.Concat("@Request.", sKeys[i], "~"), false, null, null, false, null, false, false ) );
      }
      // Add the form variables
      String[] formKeys =  HttpContext.get_Current().get_Request().get_Form().get_AllKeys();
      for (int i=0; i < formKeys.length; i= OverflowArithmetics.add(i,1))
      {
        if (!StringStaticWrapper.IsNullOrEmpty( formKeys[i] ) && StringStaticWrapper.IndexOf( formKeys[i], "_Row" ) == -1 && Operators.CompareString( formKeys[i], "rdRnd", false) != 0)
          xmlPParams.get_DocumentElement().SetAttribute(XmlConvert.EncodeLocalName(formKeys[i]), st.sReplaceTokens( StringStaticWrapper.Concat("@Request.", formKeys[i], "~"), false, null, null, false, null, false, false ) );
      }
      // Add the rdDataTableInput parameters
      XmlElement ele = null;
      XmlElement xmlElem = null;
      String sKey = null;
      String sValue = null;
      formKeys = HttpContext.get_Current().get_Request().get_Form().get_AllKeys();
      for(int i=0; i < formKeys.length; i= OverflowArithmetics.add(i,1))
      {
        if ((! Information.IsNothing( formKeys[i] ) ) )
        {
          sKey = formKeys[i];
          // On finding a top-level rdDataTableInput node, create a similar element under ProcessParams
          if (StringStaticWrapper.StartsWith( sKey, "rdDataTableInput_" ) )
          {
            ele = xmlPParams.CreateElement( sKey );
            xmlPParams.get_DocumentElement().AppendChild( ele );
          }
          // Find a row node on the form's key - _Row
          int intIndex = StringStaticWrapper.IndexOf( sKey, "_Row" );
          if (((!(intIndex == -1)) & (!(Information.IsNothing(ele)))) )
          {
            sValue = StringStaticWrapper.Substring( sKey, OverflowArithmetics.add(intIndex,1) );
            xmlElem = (XmlElement) ele.SelectSingleNode( sValue );
            if (Information.IsNothing( xmlElem ) )
            {
              iRowID = OverflowArithmetics.add(iRowID,1);
              xmlElem = xmlPParams.CreateElement(sValue);
              ele.AppendChild(xmlElem);
              try
              {
                dienum = ((XmlNamedNodeMap) xmlPParams.get_DocumentElement().get_Attributes()).GetEnumerator();
                while (dienum.MoveNext())
                {
                  mbAttr= (XmlAttribute) dienum.get_Current();
                  xmlElem.SetAttribute(mbAttr.get_Name(), mbAttr.get_Value());
                }
              }
              finally
              {
                if ((dienum instanceof IDisposable?(IDisposable)dienum:null) != null)
                  ((IDisposable) dienum).Dispose();
              }
            }
            sValue = StringStaticWrapper.Substring( sKey, 0, intIndex );
            xmlElem.SetAttribute(sValue, st.sReplaceTokens( StringStaticWrapper.Concat("@Request.", sKey, "~"), false, null, null, false, null, false, false ) );
          }
        }
      }		  // If our end-rdDataTableInput element contains the *only* rdDataTableInput node, attach its values to our root
      if (iRowID == 1)
      {
        try
        {
          ienum = ((XmlNamedNodeMap) xmlElem.get_Attributes()).GetEnumerator();
          while(ienum.MoveNext())
          {
            mbAttr= (XmlAttribute) ienum.get_Current();
            if (Information.IsNothing(xmlPParams.get_DocumentElement().get_Attributes().get_ItemOf(mbAttr.get_Name())))
              xmlPParams.get_DocumentElement().SetAttribute(mbAttr.get_Name(), mbAttr.get_Value());
          }
        }
        finally
        {
          if ((ienum instanceof IDisposable?(IDisposable)ienum:null) != null)
            ((IDisposable) ienum).Dispose();
        }
      }
      dbug.AddDebugMessage( "", "rdProcess", sDefinition, null, null );
      dbug.AddDebugMessage( "", "rdTask", sTask, null, null );
      if (StringStaticWrapper.get_Length(sDefinition) == 0)
        throw ExceptionStaticWrapper.SetThrowed( ExceptionStaticWrapper.ExceptionCtor("The rdProcess request parameter was not supplied, or is empty.  Unable to determine the Process definition file."));
      if (StringStaticWrapper.get_Length(sTask) == 0)
        throw ExceptionStaticWrapper.SetThrowed( ExceptionStaticWrapper.ExceptionCtor("The rdTaskID request parameter was not supplied, or is empty.  Unable to determine the Task."));
      String sReportDefinition = st.sGetDefinition( sDefinition, "Processes", true, false, false, true, null, false );
      doc.setValue(new XmlDocument());
      ((XmlDocument) doc.getValue()).LoadXml( sReportDefinition );
      // remove any secured elements for users w/o sufficient rights
      rdSecurity.subRemoveSecuredElements(doc);
      // throw error if process was secured
      if (Information.IsNothing(((XmlDocument) doc.getValue()).get_DocumentElement()))
        throw ExceptionStaticWrapper.SetThrowed( ExceptionStaticWrapper.ExceptionCtor("You do not have access rights to run this Process definition."));
      String sAddHeader = (((XmlDocument)doc.getValue()).get_DocumentElement().GetAttribute("ScriptValueCacheCount"));
      if (!(StringStaticWrapper.IsNullOrEmpty(sAddHeader)))
        HttpContext.get_Current().get_Items().Add("rdReportScriptValueCacheCount", sAddHeader);
      sAddHeader = (((XmlDocument)doc.getValue()).get_DocumentElement().GetAttribute("UnsafeScriptAllowed"));
      if (!(StringStaticWrapper.IsNullOrEmpty(sAddHeader)))
        HttpContext.get_Current().get_Items().Add("rdReportUnsafeScriptAllowed", sAddHeader);
      // check license for licensed features used (throws exception)
      lgxLicense10.LicenseCheck("Process definitions", 0, "Ent", 110102, true);
      XmlNodeList taskNodes = ((XmlDocument) doc.getValue()).SelectNodes( "//*/Task[@ID]" );
      elm.setValue(null);
      for (int t = 0; t < taskNodes.get_Count(); t = OverflowArithmetics.add(t,1))
      {
        if (Operators.CompareString(((XmlElement) taskNodes.get_ItemOf(t)).GetAttribute("ID"), sTask, false) == 0)
        {
          elm.setValue((XmlElement) taskNodes.get_ItemOf(t));
          break;
        }
      }
      if (Information.IsNothing( (XmlElement) elm.getValue() ))
        throw ExceptionStaticWrapper.SetThrowed( ExceptionStaticWrapper.ExceptionCtor("The task \"" + sTask + "\" was not found in the definition \"" + sDefinition + "\"."));
      rdDb9 db = new rdDb9( xmlSettings );
      st.subGetReportStartupParams( ((XmlDocument) doc.getValue()).get_DocumentElement(), db, xmlSettings );
      if (DisableResponse)
      {
        XmlNodeList nodeList = ((XmlElement) elm.getValue()).SelectNodes( "//Response" );
        while (OverflowArithmetics.sub(nodeList.get_Count(),1) != -1)
        {
          ele = (XmlElement) nodeList.get_ItemOf(0);
          ele.get_ParentNode().RemoveChild( ele );
          nodeList = ((XmlElement) elm.getValue()).SelectNodes( "//Response" );
        }
      }
      rdTask ts = new rdTask();
      actrt.setValue(xmlSettings.get_DocumentElement());
      ts.Run( elm, actrt, xmlPParams.get_DocumentElement() );
      // If called by the scheduler, report success
      if (Operators.CompareString(HttpContext.get_Current().get_Request().get_Item("rdCaller"), "rdScheduler", false) == 0)
      {
        HttpContext.get_Current().get_Response().Write("rdScheduler=OK");
          return;
      }
      subRestoreDebugSettings();
   }

    catch(ThreadAbortException caughtException)
    {
      ProjectData.SetProjectError(caughtException);
      subRestoreDebugSettings();
      throw caughtException;
    }
    catch(Throwable caughtException)
    {
      ProjectData.SetProjectError(caughtException);
      errRef.setValue(caughtException);
      subRestoreDebugSettings();
    // If called by the scheduler, output the error as text
    if (Operators.CompareString(HttpContext.get_Current().get_Request().get_Item("rdCaller"), "rdScheduler", false) == 0)
    {
      http.get_Response().Write(ObjectStaticWrapper.toString((Throwable)errRef.getValue()));
    } // If debug style is "ErrorDetail" and debugging is off, re-throw on a recursive call, otherwise retry recursively
    // If debug style is "NoDetail" start a new debug transaction
    else
      {
      if (Operators.ConditionalCompareObjectEqual(http.get_Session().get_Item("rdDebuggerStyle"), "ErrorDetail", false))
      {
        if (!dbug.DebuggingEnabled())
          {
          http.get_Items().set_Item("rdDebugError", Boxer.Box(true));
          if (bRecursiveCall)
            throw ExceptionStaticWrapper.SetThrowed( ExceptionStaticWrapper.ExceptionCtor(ObjectStaticWrapper.toString((Throwable)errRef.getValue())) );
          else
            http.get_Items().set_Item("rdDebugError", Boxer.Box(true));
          ProcessAction(null,true);
        }
      }
      else if (Operators.ConditionalCompareObjectEqual(http.get_Session().get_Item("rdDebuggerStyle"), "NoDetail", false))
        dbug.NewTransaction(true, false);
      dbug.subReportGeneralError(errRef, true, false);
        // Output the debugger file
      http.get_Response().TransmitFile(Conversions.ToString(http.get_Items().get_Item("rdDebuggerFile")));
      http.get_Response().set_ContentType("text/html");
      if (Operators.CompareString(HttpContext.get_Current().get_Request().get_Item("rdNoResponseEnd"), "True", false) != 0)
        http.get_Response().End();
    }
      ProjectData.ClearProjectError();
  }
   }
   catch (Throwable thrown)
   {
     throw rethrow(thrown);
   }
  }
  
  // If rdDebuggerStyle is "Redirect" and rdLogErrors is "True", enable debug logging
  // and remember the original debug settings
  private void subEnableDebugLoggingForRedirect()
  {
    if (Operators.ConditionalCompareObjectEqual(http.get_Session().get_Item("rdDebuggerStyle"), "Redirect", false) )
    {
      if (Operators.ConditionalCompareObjectEqual(http.get_Session().get_Item("rdLogErrors"), "True", false) )
      {
        mbOriginalDebugSession = Conversions.ToString(http.get_Session().get_Item("rdDebugSession"));
        http.get_Session().set_Item("rdDebugSession", Boxer.Box(true));
        mbOriginalDebugStyle = Conversions.ToString(http.get_Session().get_Item("rdDebuggerStyle"));
        http.get_Session().set_Item("rdDebuggerStyle", "DebuggerLinksNoData");
        http.get_Session().set_Item("rdNoExportDebugLinks", Boxer.Box(true));
        http.get_Items().set_Item("rdNoExportDebugLinks", Boxer.Box(true));
      }
    }
  }
  
  private void subRestoreDebugSettings()
  {
    if (!(Information.IsNothing(mbOriginalDebugSession)))
    {
      http.get_Session().set_Item("rdDebugSession", mbOriginalDebugSession);
      http.get_Session().set_Item("rdDebuggerStyle", mbOriginalDebugStyle);
      http.get_Session().Remove("rdNoExportDebugLinks");
    }
  }
  
  // Writes a wait page that re-posts the form inputs and stores uploaded files, then ends the response
  private  void  subShowWait( rdState st, XmlDocument xmlSettings, XmlElement eleAction )
  {
    XmlElement eleWaitPage = null;
    HttpPostedFile fil = null;
    XmlElement pElement = null;
    String UploadFile = null;
    String SavePath = null;
    String[] seg = null;
    String sCurrentReportName = null;
    new Guid();
    String OSSlash = rdState.GetSlash();
    eleWaitPage = (XmlElement) eleAction.SelectSingleNode( "//WaitPage" );
    if (Information.IsNothing( eleWaitPage ) )
      return;
    // check if we should show wait page
    if (Operators.CompareString(st.sGetRequestVar("rdNoShowWait", 0), "True", false) == 0)
        return;
    String waitPageName = null;
    // use the alternative wait page if one is configured and exists
    pElement = (XmlElement) xmlSettings.SelectSingleNode( "//Path[@AlternativeWaitPage]" );
    if ( pElement != null
       && File.Exists( st.sGetAttribute( pElement, "AlternativeWaitPage", "" ) ) )
      waitPageName = st.sGetAttribute( pElement, "AlternativeWaitPage", "" );
    else
      waitPageName = StringStaticWrapper.Concat(new String[]{rdState.sGetPhysicalPath(),OSSlash,"rdTemplate",OSSlash,"rdWait.htm"});
    String waitPageHtml = rdUtility.ReadFile( waitPageName );
    String caption = st.sGetAttribute( eleWaitPage, "Caption", "" );
    if (StringStaticWrapper.get_Length(caption) == 0)
      waitPageHtml = StringStaticWrapper.Replace( waitPageHtml, "rdWaitCaption", "Please wait..."  );
    else
      waitPageHtml = StringStaticWrapper.Replace( waitPageHtml, "rdWaitCaption", caption );
    caption = st.sGetAttribute( eleWaitPage, "StyleSheet", "" );
    if (StringStaticWrapper.get_Length(caption) == 0)
      waitPageHtml = StringStaticWrapper.Replace( waitPageHtml, "rdWaitStyle", StringStaticWrapper.Concat("rdTemplate",OSSlash,"rdWait.css") );
    else
      waitPageHtml = StringStaticWrapper.Replace( waitPageHtml, "rdWaitStyle", caption );
    // copy all posted inputs and files to the rdHidden element
    String sHidden = "\r\n";
    String[] formKeys = http.get_Request().get_Form().get_AllKeys();
    for (int cnt=0; cnt <= OverflowArithmetics.sub(formKeys.length,1); cnt = OverflowArithmetics.add(cnt,1))
      sHidden = StringStaticWrapper.Concat(new String[]{sHidden, "<INPUT TYPE=\"HIDDEN\" NAME=\"", rdUtility.HtmlEncode4( formKeys[cnt], false ), "\" VALUE=\"", StringStaticWrapper.Replace( rdUtility.HtmlEncode4( st.sGetRequestVar( formKeys[cnt], 0), false ), "\"", "\"\"" ), "\"></INPUT>\r\n"} );
    formKeys = http.get_Request().get_Files().get_AllKeys();
    int lastFileIndex = formKeys.length -1;
    for (int i = 0; i <= lastFileIndex; i= OverflowArithmetics.add(i,1))
    {
      UploadFile = formKeys[i];
      fil = HttpContext.get_Current().get_Request().get_Files().get_Item(UploadFile);
      if (StringStaticWrapper.get_Length(fil.get_FileName()) != 0)
      {
        http.get_Session().set_Item(StringStaticWrapper.Concat("rdUploadFilename-", UploadFile),Path.GetFileName(fil.get_FileName()));
        http.get_Session().set_Item(StringStaticWrapper.Concat("rdUploadExtension-", UploadFile), Path.GetExtension( fil.get_FileName() ) );
        http.get_Session().set_Item(StringStaticWrapper.Concat("rdUploadFileContentType-", UploadFile), fil.get_ContentType());
        http.get_Session().set_Item(StringStaticWrapper.Concat("rdUploadFileLength-", UploadFile), Boxer.Box(fil.get_ContentLength()));
        SavePath = rdState.GetNewDataCacheFilename(Path.GetExtension( fil.get_FileName() ) );
        http.get_Session().set_Item(StringStaticWrapper.Concat("rdUploadStore-", UploadFile),SavePath);
        fil.SaveAs(SavePath);
        sHidden = StringStaticWrapper.Concat(sHidden, "<INPUT TYPE=\"HIDDEN\" NAME=\"rdUploadFile-", rdUtility.HtmlEncode4( UploadFile, false ), "\" VALUE=\"True\"></INPUT>\r\n");
      }
    }
    // prevent recursion from re-loading page
    sHidden = StringStaticWrapper.Concat(sHidden, "<INPUT TYPE=\"HIDDEN\" NAME=\"rdNoShowWait\" VALUE=\"True\"></INPUT>\r\n");
    waitPageHtml = StringStaticWrapper.Replace( waitPageHtml, "<rdHidden></rdHidden>", sHidden );
    // determine next url
    String sNewURL;
    
    // use the app-path-modified URL if it differs, otherwise the current page name and query
    if ( (Operators.CompareString(http.get_Response().ApplyAppPathModifier(http.get_Request().get_Url().get_PathAndQuery()), http.get_Request().get_Url().get_PathAndQuery(), false) != 0))
      sNewURL = http.get_Response().ApplyAppPathModifier(http.get_Request().get_Url().get_PathAndQuery());
    else
      {
      seg = http.get_Request().get_Url().get_Segments();
      sCurrentReportName = seg[OverflowArithmetics.sub(seg.length,1)];
      sNewURL = StringStaticWrapper.Concat(sCurrentReportName, http.get_Request().get_Url().get_Query());
    }
    sNewURL = StringStaticWrapper.Replace( sNewURL, "'", "\\'" );
    waitPageHtml = StringStaticWrapper.Replace( waitPageHtml, "rdHTTPS", HttpContext.get_Current().get_Request().get_ServerVariables().get_Item("HTTPS"));
    waitPageHtml = StringStaticWrapper.Replace( waitPageHtml, "rdUrl", sNewURL );
    waitPageHtml = StringStaticWrapper.Replace( waitPageHtml, "rdUID", ObjectStaticWrapper.toString(Guid.NewGuid()) );
    http.get_Response().Write( waitPageHtml );
    http.get_Response().End();
  }

  private void writeObject(ObjectOutputStream s) {
    try {
         s.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, s, ownClass == null ? ownClass=Class.forName("brateBex.ActionProcessor"):ownClass);
      }
      catch (Throwable thrown) {
        throw rethrow(thrown);
      }
  }
  
  public ActionProcessor(ITypeable dummy)
  {
    super(dummy);
  }

  // Rethrows any throwable, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE=new __Attrib();
    public static final long versionSignature = 1355918497L;
    public void createTypeData() {
      addTypeData("brateBex.ActionProcessor", "brateBex", 1, null, null, null);
      addBaseType("System.Object");
    }
    public void createConstructorData() {
      {
        addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
      }
    }
    public void createFieldData() {
      {
        addFieldData("DisableResponse", "DisableResponse", "System.Boolean", 6, null);
        addFieldData("http", "http", "System.Web.HttpContext", 1, null);
        addFieldData("dbug", "dbug", "brateBex.rdDebug", 1, null);
        addFieldData("mbOriginalDebugSession", "mbOriginalDebugSession", "System.String", 1, null);
        addFieldData("mbOriginalDebugStyle", "mbOriginalDebugStyle", "System.String", 1, null);
      }
    }
    protected String[] GetPrivateMethodsNames() {
      return new String[]{"subEnableDebugLoggingForRedirect","subRestoreDebugSettings","subShowWait"};
    }
    protected String[] GetNonPrivateMethodsNames() {
      return new String[]{"ProcessAction"};
    }
    protected MethodData[] createMethodData(String name) {
      if (name.equals("processaction")) {
        GenericParameterType[] types = null;
        return new MethodData[] { TypeInfo.CreateMethodData("ProcessAction", "ProcessAction", 6, 0, null, null, "", new ParameterInfo[]{
          null,
          createParameterInfo("ActionElement", "System.Xml.XmlElement", 1, (int)0x1010, types, null),
          createParameterInfo("bRecursiveCall", "System.Boolean", 2, (int)0x1010, types, Boxer.Box(false))
        }, types, 0, 0, 0)
        };
      }
      if (name.equals("subenabledebugloggingforredirect")) {
        return new MethodData[] { TypeInfo.CreateMethodData("subEnableDebugLoggingForRedirect", "subEnableDebugLoggingForRedirect", 1, 0, null, null, "", new ParameterInfo[]{
          null}, null, 0, 0, 1)
        };
      }
      if (name.equals("subrestoredebugsettings")) {
        return new MethodData[] { TypeInfo.CreateMethodData("subRestoreDebugSettings", "subRestoreDebugSettings", 1, 0, null, null, "", new ParameterInfo[]{
          null}, null, 0, 0, 2)
        };
      }
      if (name.equals("subshowwait")) {
        GenericParameterType[] types = null;
        return new MethodData[] { TypeInfo.CreateMethodData("subShowWait", "subShowWait", 1, 0, null, null, "", new ParameterInfo[]{
          null,
          createParameterInfo("st", "brateBex.rdState", 1, 0, types),
          createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 0, types),
          createParameterInfo("eleAction", "System.Xml.XmlElement", 3, 0, types)}, types, 0, 0, 3)
        };
      }
      return null;
    }
  }
}
