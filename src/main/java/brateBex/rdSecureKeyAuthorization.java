/*
 * Issues a secure key to an allowed caller. GetSecureKey finds the Reports setting's Security
 * element with AuthenticationSource SecureKey and checks the connecting host's address against
 * that element's comma-separated AuthenticationClientAddresses list. It then records the passed
 * user name, roles, rights and all other request parameters in a SecureKey XML document. The
 * document is saved in the configured shared folder as rdSecureKey-<key>.xml or, when no folder is
 * set, kept in application state under rdSecureKey-<key>. The key, a GUID without hyphens, is
 * returned. __Attrib supplies the type, constructor and method metadata used for reflection.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.ArrayStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import com.logixml.utils.IPV6Lookup;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.GenericParameterType;
import system.Guid;
import system.IO.Path;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Web.HttpUtility;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class rdSecureKeyAuthorization extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
	
	private static Class thisClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public Type _GetType()throws ClassNotFoundException
	{
		// The class is resolved lazily into thisClass. The shared __Attrib metadata is returned
		// only for an exact instance of this class; a subclass instance gets null.
		if ((((thisClass == null)?(thisClass = Class.forName("brateBex.rdSecureKeyAuthorization")):thisClass) == super.getClass()))
		{
			return __Attrib._INSTANCE;
		}
		else
		{
			return null;
		}
		
	}
	
	
	public rdSecureKeyAuthorization()
	{
	}
	
	public final String GetSecureKey()
	{
		String __ReturnValue = null;
		XmlDocument xdPass1 = null;
		XmlDocument xdSecureKey = null;
		XmlNode xNodeSettingsXML = null;
		HttpContext ctx = null;
		rdState state = null;
		String key = null;
		String sAllowedSourceAddresses = null;
		String sRealClientAddress = null;
		String sClientBrowserAddress = null;
		String sUsername = null;
		String sRoles = null;
		String sRights = null;
		String sSharedFolder = null;
		String sKey = null;
		String sFileName = null;
		XmlElement eleSessionParams = null;
		String sUserHostAddress = null;
		String sUserHostAddressForLookup = null;
		try
		{
			ctx = HttpContext.get_Current();
			state = new rdState();
			xdPass1 = new XmlDocument();
			// xdPass1 holds the settings definition and is reused at the end as the argument to
			// rdSecurity.TrackUser.
			xdPass1.LoadXml(state.sGetDefinition("_Settings","Reports",true,false,false,true,null,false));
			// Only the first matching Security element is used; if there is none, the request
			// fails here.
			xNodeSettingsXML = xdPass1.SelectSingleNode("Setting/Security[@AuthenticationSource=\'SecureKey\']");
			if (Information.IsNothing((XmlElement)xNodeSettingsXML))
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("A Security element with AuthenticationSource=\"SecureKey\" was not found."));
			}
			sAllowedSourceAddresses = StringStaticWrapper.Replace(state.sGetAttribute(((XmlElement)xNodeSettingsXML),"AuthenticationClientAddresses",""),
					" ",
					"");
			if (StringStaticWrapper.get_Length(sAllowedSourceAddresses) == 0)
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Security elements with AuthenticationSource=\"SecureKey\" must have an AuthenticationClientAddresses attribute."));
			}
			// ClientBrowserAddress is only stored in the key; the allow-list check below uses the
			// connecting host's own address instead.
			sClientBrowserAddress = ((String)ctx.get_Request().get_Item("ClientBrowserAddress"));
			if (Information.IsNothing(sClientBrowserAddress))
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Missing parameter \"ClientBrowserAddress\""));
			}
			// URL-encoding and then restoring colons and percent signs leaves a value such as
			// fe80::1%4 unchanged, while other characters stay URL-encoded.
			if (StringStaticWrapper.IndexOf(sClientBrowserAddress,":") != -1)
			{
				sClientBrowserAddress = StringStaticWrapper.Replace(StringStaticWrapper.Replace(HttpUtility.UrlEncode(sClientBrowserAddress),
							"%3a",
							":"),
						"%25",
						"%");
			}
			sUsername = ((String)ctx.get_Request().get_Item("Username"));
			if (Information.IsNothing(sUsername))
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Missing parameter \"Username\""));
			}
			// Roles and Rights are optional; a missing one is passed on as null to SetAttribute
			// below.
			sRoles = ((String)ctx.get_Request().get_Item("Roles"));
			sRights = ((String)ctx.get_Request().get_Item("Rights"));
			
			// IPv6 handling is chosen from the caller-supplied browser address, not from the
			// connecting host's address.
			boolean isIPV6 = StringStaticWrapper.IndexOf(sClientBrowserAddress,":") > -1;
			if (isIPV6)
			{
				// The host name is looked up to get its IPv6 address, which is expanded so it can
				// be compared as text with the expanded allow-list entries.
				sUserHostAddressForLookup = ((String)HttpContext.get_Current().get_Request().get_UserHostName());
				IPV6Lookup IPV6lkp = new IPV6Lookup();
				sUserHostAddress = IPV6lkp.getIPV6address(sUserHostAddressForLookup);
				
				rdSecurityUtil u = new rdSecurityUtil();
				sRealClientAddress = u.ExpandIPV6Address(sUserHostAddress);
				String[] items = StringStaticWrapper.Split(sAllowedSourceAddresses,
						new char[] { ',' });
				if (items.length > 0)
				{
					String s = "";
					int max = items.length - 1;
					for (int i = 0; i <= max; i = OverflowArithmetics.add(i, 1))
					{
						// Only entries containing "::" are expanded, so a compressed entry can
						// match the expanded client address.
						if (StringStaticWrapper.IndexOf(items[i],"::") > -1)
						{
							items[i] = u.ExpandIPV6Address(items[i]);
						}
						s = StringStaticWrapper.Concat(s,
								items[i],
								",");
						
					}
					// The rebuilt list ends with a trailing comma, which is dropped here.
					sAllowedSourceAddresses = StringStaticWrapper.Substring(s,
							0,
							(StringStaticWrapper.get_Length(s) - 1));
				}
			}
			else
			{
				// For IPv4 the raw UserHostAddress is compared with the list entries as written.
				sRealClientAddress = ((String)HttpContext.get_Current().get_Request().get_UserHostAddress());
			}
			String[] items = StringStaticWrapper.Split(sAllowedSourceAddresses,
					new char[] { ',' });
			// Array.IndexOf<String>, resolved through the generic method cache
			MethodInfo indexOfMethod = GenericHelper.GetCachedGenericMethod(__Attrib._INSTANCE, 0);
			// The generic Array.IndexOf is built and stored in slot 0 of the __Attrib cache only
			// when the slot is empty; later calls reuse it.
			if (indexOfMethod == null)
			{
				indexOfMethod = GenericHelper.AddMethodToCache(__Attrib._INSTANCE,
						GenericHelper.CreateGenericMethod("IndexOf",
								new String[] { "T" },
								new String[] { "T[]", "T" },
								GenericHelper.GetResolvableType("System.Array", __Attrib._INSTANCE, 0),
								new Type[] { GenericHelper.GetResolvableType("System.String", __Attrib._INSTANCE, 1) }),
						0);
			}
			// Matching uses exact string equality against each entry, so any miss rejects the
			// request before anything is stored.
			if (ArrayStaticWrapper.IndexOf_1(items,
					sRealClientAddress,
					indexOfMethod) == -1)
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Request is not allowed from client address ",
							sRealClientAddress,
							".")));
			}
			// A new GUID without its four hyphens gives a 32-character hex key that names both the
			// file and the application-state entry.
			sKey = StringStaticWrapper.Replace(ObjectStaticWrapper.toString(Guid.NewGuid()),
					"-",
					"");
			xdSecureKey = new XmlDocument();
			xdSecureKey.LoadXml("<SecureKey />");
			xdSecureKey.get_DocumentElement().SetAttribute("ClientBrowserAddress",
					sClientBrowserAddress);
			xdSecureKey.get_DocumentElement().SetAttribute("Username",
					sUsername);
			xdSecureKey.get_DocumentElement().SetAttribute("Roles",
					sRoles);
			xdSecureKey.get_DocumentElement().SetAttribute("Rights",
					sRights);
			// SessionParams collects every other query-string and form value as attributes of one
			// element.
			eleSessionParams = ((XmlElement)xdSecureKey.get_DocumentElement().AppendChild(xdSecureKey.CreateElement("SessionParams")));
			String[] items3 = ctx.get_Request().get_QueryString().get_AllKeys();
			for (int i = 0; i < items3.length; i = OverflowArithmetics.add(i, 1))
			{
				key = items3[i];
				// The four identity parameters are excluded so that they appear only on the root
				// element; null keys are skipped. Unlike the form loop, a key that is not a valid
				// attribute name ends the request with an exception.
				if ((!Information.IsNothing(key) && (Operators.CompareString(key,
						"ClientBrowserAddress",
						false) != 0) && (Operators.CompareString(key,
						"Username",
						false) != 0) && (Operators.CompareString(key,
						"Roles",
						false) != 0) && (Operators.CompareString(key,
						"Rights",
						false) != 0)))
				{
					
					eleSessionParams.SetAttribute(key,
							ctx.get_Request().get_QueryString().get_Item(key));
					
				}
				
			}
			// Form keys are processed after query-string keys, so a form value overwrites a
			// query-string value with the same name.
			String[] items2 = ctx.get_Request().get_Form().get_AllKeys();
			for (int i = 0; i < items2.length; i = OverflowArithmetics.add(i, 1))
			{
				key = items2[i];
				if ((!Information.IsNothing(key) && (Operators.CompareString(key,
						"ClientBrowserAddress",
						false) != 0) && (Operators.CompareString(key,
						"Username",
						false) != 0) && (Operators.CompareString(key,
						"Roles",
						false) != 0) && (Operators.CompareString(key,
						"Rights",
						false) != 0)))
				{
					try
					{
						eleSessionParams.SetAttribute(key,
								ctx.get_Request().get_Form().get_Item(key));
						
					}
					catch (Throwable ex)
					{
						// form keys that cannot be stored as attributes are skipped
						ProjectData.SetProjectError(ex);
						ProjectData.ClearProjectError();
					}
				}
				
			}
			// When SecureKeySharedFolder is set, a separator is appended if missing; for example,
			// C:\Keys becomes C:\Keys\rdSecureKey-<key>.xml.
			sSharedFolder = ((String)state.sGetAttribute(((XmlElement)xNodeSettingsXML),"SecureKeySharedFolder",""));
			if (StringStaticWrapper.get_Length(sSharedFolder) != 0)
			{
				if (!StringStaticWrapper.EndsWith(sSharedFolder,
						Conversions.ToString(((char)Path.DirectorySeparatorChar))))
				{
					sSharedFolder = StringStaticWrapper.Concat(sSharedFolder,
							Conversions.ToString(((char)Path.DirectorySeparatorChar)));
				}
				sFileName = StringStaticWrapper.Concat(sSharedFolder,
						"rdSecureKey-",
						sKey,
						".xml");
				
				try
				{
					// A save failure is wrapped with the file name and rethrown, so no key is
					// returned for a document that was not written.
					xdSecureKey.Save(sFileName);
					
				}
				catch (Throwable ex)
				{
					ProjectData.SetProjectError(ex);
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("There was an error saving a file to the SecureKeySharedFolder. The filename is: ",
								sFileName),
							(Throwable)ex));
				}
			}
			else
			{
				// Without a shared folder, the XmlDocument itself is kept in application state
				// under the key.
				ctx.get_Application().set_Item(StringStaticWrapper.Concat("rdSecureKey-",
						sKey),
						xdSecureKey);
			}
			// The user name is saved to the session and tracked only when the session already has
			// a non-empty rdSessionKey_2.
			if (!StringStaticWrapper.IsNullOrEmpty(Conversions.ToString ((Object)HttpContext.get_Current().get_Session().get_Item("rdSessionKey_2"))))
			{
				HttpContext.get_Current().get_Session().set_Item("rdSavedUserName",
						sUsername);
				rdSecurity.TrackUser(sUsername,
						xdPass1);
			}
			__ReturnValue = sKey;
			return __ReturnValue;
		}
		catch (Throwable ex)
		{
			// Every failure, including the validation messages above, reaches the caller unchanged
			// through rethrow.
			throw rethrow(ex);
		}
		
	}
	
	/**
	 * Writes the default fields, then signals the end of serialization to FormatterServices with
	 * this class.
	 */
	private void writeObject(ObjectOutputStream out)
	{
		try
		{
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this,
					out,
					(thisClass == null)?(thisClass = Class.forName("brateBex.rdSecureKeyAuthorization")):thisClass);
			
		}
		catch (Throwable ex)
		{
			throw rethrow(ex);
		}
		
	}
	
	public rdSecureKeyAuthorization(ITypeable dummy)
	{
		super(dummy);
	}
	
	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
	/**
	 * The single __Attrib instance is what _GetType returns, and it is also the owner of the
	 * generic method cache used in GetSecureKey.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		
		public static final rdSecureKeyAuthorization.__Attrib _INSTANCE = new rdSecureKeyAuthorization.__Attrib();;
		public static final long versionSignature = 1355918497L;
		public void createTypeData()
		{
			{
				super.addTypeData("brateBex.rdSecureKeyAuthorization",
						"brateBex",
						8193,
						null,
						null,
						null);
				
				super.addBaseType("System.Object");
				
			}
			
		}
		
		public void createConstructorData()
		{
			{
				super.addConstructorData(".ctor",
						6150,
						0,
						null,
						null,
						new ParameterInfo[] { null },
						null);
				
			}
			
		}
		
		public void createReflectionCache()
		{
			{
				super.InitReflectionCache(2, 1);
			}
			
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] { "GetSecureKey" };
			
		}
		
		/**
		 * Names are compared in lower case, so any casing of GetSecureKey resolves; any other name
		 * yields null.
		 */
		protected MethodData[] createMethodData(String methodNameLowerCased)
		{
			if (methodNameLowerCased.equals("getsecurekey"))
			{
				GenericParameterType[] nullType = null;
				return new MethodData[] { TypeInfo.CreateMethodData("GetSecureKey",
							"GetSecureKey",
							6,
							0,
							null,
							null,
							"",
							new ParameterInfo[] { super.createParameterInfo(null,
										"System.String",
										0,
										0,
										nullType) },
							nullType,
							0,
							0,
							0) };
				
			}
			else
			{
				return null;
			}
			
		}
		
		
	}
	
}
