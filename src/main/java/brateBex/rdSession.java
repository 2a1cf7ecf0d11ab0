/*
 * Sets up each new web session: it loads the Reports settings definition, records the licensing
 * constant and any license folder, enables Java session copying, and then either tags the session
 * as the widget product or checks the license against the settings XML. A failed license check
 * clears the response, abandons the session, writes an HTML error page under rdDownload and
 * redirects the browser to it. After that, a session GUID is stored under
 * SESSION_VAR_SESSION_GUID. GetSessionGUID reads it back and creates one if the session holds
 * none. The nested __Attrib class supplies the runtime type metadata for these members.
 */
package brateBex;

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

import system.Guid;
import system.IO.StreamWriter;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class rdSession extends system.Object implements ITypeableImplementable, Cloneable
{
	/**
	 * Cached Class object for rdSession, filled on first use by _GetType or writeObject.
	 */
	private static java.lang.Class selfClass;
	/**
	 * Cached StreamWriter type, resolved the first time a license error page is written.
	 */
	private static Type streamWriterType;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType () throws ClassNotFoundException
    {
    	// Returns the shared metadata only when the runtime class is exactly rdSession, so a
    	// subclass instance gets null.
    	if ((selfClass == null ? (selfClass = java.lang.Class.forName("brateBex.rdSession")) : selfClass) == ((Object) this).getClass())
    		return __Attrib._INSTANCE;
    	return null;
    }

    public rdSession ()
    {
    }

	public static String SESSION_VAR_SESSION_GUID = "rdSessionGUID";

	/**
	 * Needs a current HttpContext with a session, since every step reads or writes
	 * HttpContext.get_Current().
	 */
	public static void SessionStart ()
	{
		rdState oState;
		String sContent;
		new Guid();
		// The settings document is kept in a wrapper because the same holder is later passed to
		// SetupJavaSessionCopying.
		ObjectRefWrapper xmlOption = Boxer.Box((Object) null);

		oState = new rdState();

		// Only LicenseException is handled below, so a failure to load or parse these settings, or
		// any other error inside the try, propagates to the caller.
		sContent = oState.sGetDefinition("_Settings", "Reports", false, false, false, true, null, false);

		xmlOption.setValue(new XmlDocument());
	    ((XmlDocument)xmlOption.getValue()).LoadXml(sContent);

		try
		{
			HttpContext.get_Current().get_Application().set_Item("rdConstant-rdLicensing", "Version10");

           XmlElement xmlAppConst = (XmlElement) ((XmlDocument)xmlOption.getValue()).SelectSingleNode("/Setting/General");
			if ((xmlAppConst != null))
			{
				String sLicPath = StringStaticWrapper.Trim(xmlAppConst.GetAttribute("LicenseFileLocation"));

				// A blank or whitespace-only LicenseFileLocation trims to "" and leaves
				// rdLicenseFolder unset; otherwise tokens in the path are replaced before it is
				// stored.
				if (!(Operators.CompareString(sLicPath, "", false) == 0))
				{
					HttpContext.get_Current().get_Session().Add("rdLicenseFolder", oState.sReplaceTokens(sLicPath, false, null, null, false, null, false, false));
				}
			}

			//support java session copying
			new rdJavaSessionCopying().SetupJavaSessionCopying(xmlOption);

			// Applications whose mapped path contains "rdWidget" are tagged as that product and
			// skip the license check.
			if (StringStaticWrapper.Contains(HttpContext.get_Current().get_Server().MapPath("."), "rdWidget"))
			{
				HttpContext.get_Current().get_Session().set_Item("rdProduct", "rdWidget");
			}
			else 
			{
				// Passes the whole settings document as XML text; a failed check is signalled by
				// LicenseException.
				lgxLicense10.CheckLicense(((XmlNode)((XmlDocument)xmlOption.getValue()).get_DocumentElement()).get_OuterXml());
            }	
		}
		catch (LicenseException exc)
		{
			ProjectData.SetProjectError(exc);
		    LicenseException ex = exc;
			// Discards buffered output and abandons the session, so nothing set up above survives
			// the failed check.
			HttpContext.get_Current().get_Response().Clear();
			HttpContext.get_Current().get_Session().Abandon();

			String sSlash = rdState.GetSlash();
			String sFolder = StringStaticWrapper.Concat(HttpContext.get_Current().get_Request().get_PhysicalApplicationPath(), "rdDownload", sSlash);
			// A fresh GUID in the name keeps separate failures from sharing one file, giving names
			// such as LicError<guid>.html.
			String sRelativePath = StringStaticWrapper.Concat("LicError", ObjectStaticWrapper.toString(Guid.NewGuid()), ".html");
			String sPhysicalPath = StringStaticWrapper.Concat(sFolder, sRelativePath);

			StreamWriter sw;
			// When proxy activation is enabled for StreamWriter, the writer is built through a
			// transparent proxy; otherwise it is constructed directly on the physical path.
			if (RemotingHelper.IsProxyActivationEnabled((streamWriterType==null ? (streamWriterType = Type.GetType("System.IO.StreamWriter", true)) : streamWriterType))) {
                sw = (StreamWriter)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", streamWriterType), new Object[] {sPhysicalPath});
			} else {
			    sw = new StreamWriter(sPhysicalPath);
			}
			sw.Write(lgxLicense10.ReturnErrorPage(ExceptionStaticWrapper.getMessage(ex)));
			sw.Close();
			// The URL mirrors the physical location: application path, then the rdDownload folder,
			// then the same file name, joined with the slash from rdState.GetSlash.
			String redirectUrl = StringStaticWrapper.Concat(new String[] {HttpContext.get_Current().get_Request().get_ApplicationPath(), sSlash, "rdDownload", sSlash, sRelativePath});
			HttpContext.get_Current().get_Response().Redirect(redirectUrl, true);
			HttpContext.get_Current().get_Response().End();
			ProjectData.ClearProjectError();
		}
		
		//Create session Guid
		SetSessionGUID();
	}

	//Stores a new GUID for the current session.
	private static void SetSessionGUID()
	{
		// Overwrites any GUID already held in the session.
		HttpContext.get_Current().get_Session().set_Item(SESSION_VAR_SESSION_GUID, Guid.NewGuid());
	}

	/**
	 * Returns the session GUID as text, first creating and storing one when the session holds
	 * none, so callers get a value even if SessionStart did not run.
	 */
	public static String GetSessionGUID()
	{
		Object guidObj = null;
		String sReturn = null;
		sReturn = "";

		guidObj = RuntimeHelpers.GetObjectValue(HttpContext.get_Current().get_Session().get_Item(SESSION_VAR_SESSION_GUID));

		if ((Information.IsNothing(RuntimeHelpers.GetObjectValue(guidObj))))
		{
			HttpContext.get_Current().get_Session().set_Item(SESSION_VAR_SESSION_GUID, Guid.NewGuid());
			// Reads the stored value back so the returned text matches what later calls will see.
			sReturn = ObjectStaticWrapper.toString(HttpContext.get_Current().get_Session().get_Item(SESSION_VAR_SESSION_GUID));
		}
		else
		{
			sReturn = ObjectStaticWrapper.toString(guidObj);
		}

		return sReturn;
	}


    /**
     * Serialization hook: it writes the default fields and then raises the end-of-serialization
     * event with rdSession's Class, rethrowing any failure unchecked.
     */
    private void writeObject(ObjectOutputStream stream) 
      throws java.io.IOException {
      stream.defaultWriteObject();
      try {
          FormatterServices.EndSerializationEvent(this, stream, selfClass == null?(selfClass = java.lang.Class.forName("brateBex.rdSession")):selfClass);
      } catch (Throwable e) {
          throw rethrowUnchecked(e);
      }

    }

    public rdSession(ITypeable typeable) {
        super(typeable);
    }

    /**
     * Throws the given Throwable unchanged; the unchecked cast lets checked exceptions leave
     * methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Describes rdSession to the runtime: type name, namespace, base type, constructor, the public
     * static field and the three methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable{

        public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;


		public void createTypeData()
		{
			addTypeData("brateBex.rdSession", "brateBex", 1048577, null, null, null);

			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			// Slot 0 of each parameter array describes the return value and is null when there is
			// none, so a one-slot array means no parameters.
			ParameterInfo pi [] = null;
			pi =new ParameterInfo [1] ;
			pi[0] = null;

			addConstructorData (".ctor", 6150, 0, null, null, pi, null);
		}

		public void createFieldData()
		{

			addFieldData ("SESSION_VAR_SESSION_GUID", "SESSION_VAR_SESSION_GUID", "System.String", 22, null);
		}

   
		protected String [] GetPrivateMethodsNames() 
		{
			return new String[] {	"SetSessionGUID" } ;
		}

		protected String [] GetNonPrivateMethodsNames() 
		{
			return new String[] {	"SessionStart",
						"GetSessionGUID" } ;
		}

		/**
		 * Looks up method metadata by lower-cased name, so callers must pass "getsessionguid",
		 * "sessionstart" or "setsessionguid"; any other name yields null.
		 */
		protected MethodData[] createMethodData(String name)
		{

			if (name.equals("getsessionguid")) {

				MethodData result[] = new MethodData[1];
				result[0] = CreateMethodData
				(
					"GetSessionGUID",
					"GetSessionGUID",
					22,
					0,
					null,
					null,
					"",
					new ParameterInfo[] {   ((TypeInfo)this).createParameterInfo(null, "System.String", 0, 0, null) },
					null,
					0, 0,
					2
				);
				return result;
			}
			else 

				if (name.equals("sessionstart")) {

				MethodData result[] = new MethodData[1];
				result[0] = CreateMethodData
				(
					"SessionStart",
					"SessionStart",
					22,
					0,
					null,
					null,
					"",
					new ParameterInfo[] {   null },
					null,
					0, 0,
					0
				);
				return result;
			}
			else 

				if (name.equals("setsessionguid")) {

				MethodData result[] = new MethodData[1];
				result[0] = CreateMethodData
				(
					"SetSessionGUID",
					"SetSessionGUID",
					17,
					0,
					null,
					null,
					"",
					new ParameterInfo[] {   null },
					null,
					0, 0,
					1
				);
				return result;
			}
			else 
				return null;
		}
    
	}




}
