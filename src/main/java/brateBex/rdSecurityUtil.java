/*
 * Security helpers for report pages, covering three tasks. The first is a static right check: it
 * reads a right ID from the root of a report definition, looks up the session's rdSecurity object,
 * and then either lets the caller continue, throws, or redirects. The second is a JAAS login: it
 * picks a configuration file by OS platform, logs in, and turns the principals it gets back into a
 * domain-qualified login name plus a set of group SIDs. The third is an IPv6 address expander. The
 * nested __Attrib class describes the type and its public methods as metadata, and rethrow lets
 * checked exceptions leave methods that declare none.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import com.sun.security.auth.NTDomainPrincipal;
import com.sun.security.auth.NTSidGroupPrincipal;
import com.sun.security.auth.NTUserPrincipal;
import com.sun.security.auth.UnixPrincipal;
import com.sun.security.auth.callback.TextCallbackHandler;

import java.security.Principal;
import java.util.Iterator;
import java.util.TreeSet;

import javax.security.auth.login.LoginContext;

import system.Environment;
import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlDocument;

/**
 * Holds no state except the cached Class in thisClass; the login and address methods are instance
 * methods but touch no fields.
 */
public class rdSecurityUtil extends system.Object implements ITypeableImplementable, Cloneable
{
    public static final long versionSignature = 1355918497L;

    public rdSecurityUtil()
    {
    }

    /**
     * Returns normally when the definition names no right or the user holds it. When access is
     * denied, it throws if no AccessDeniedUrl is set, and otherwise redirects the current response
     * to that URL.
     */
    public static void subCheckDefinitionSecurityRights(XmlDocument incomingDefinition)
    {
        try
        {
            Object sRight = null;
            rdSecurity oSecurity = null;

            // An absent attribute yields an empty string, so definitions without
            // SecurityReportRightID skip the check and never read the session.
            String sRightID = incomingDefinition.get_DocumentElement().GetAttribute("SecurityReportRightID");
            if (StringStaticWrapper.get_Length(sRightID) > 0)
            {
                // The rdSecurity object must already be stored in the session under "rdSecurity";
                // this method only reads it.
                oSecurity = (rdSecurity) HttpContext.get_Current().get_Session().get_Item("rdSecurity");
                if (oSecurity.UserHasRight(sRightID))
                {
                    // Fine, move along
                }
                else
                {
                    // An empty AccessDeniedUrl selects the exception path; any non-empty value
                    // selects the redirect instead.
                    if (StringStaticWrapper.get_Length(oSecurity.AccessDeniedUrl) == 0)
                    {
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("You do not have access rights to view this report."));
                    }
                    else
                    {
                        HttpContext.get_Current().get_Response().Redirect(oSecurity.AccessDeniedUrl);
                    }
                }
            }
        }
        catch (Throwable undeclared)
        {
            // Any throwable, including the access-denied exception above, propagates unchanged and
            // unwrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs a JAAS login under a fixed application name and returns the user's name, prefixed with
     * the domain when one is found. Each group SID principal is added to the TreeSet held by
     * javaRoles, so javaRoles must hold a TreeSet. Returns an empty string when no user principal
     * is present.
     */
    public final String AuthNTJava(final ObjectRefWrapper javaRoles)
    {
        try
        {
            String sLogin = "";
            String sDomain = "";
            String sConf;

            Iterator oPrincipalIterator;
            Principal oPrincipal;

            final String applicationName = "LogiInfoServerJava";

            try
            {
                final String filesep = rdState.GetSlash();

                // Platform code 4 selects the Linux configuration file; every other value falls
                // back to the Windows file.
                if (Environment.get_OSVersion().get_Platform() == 4 /* Unix */)
                {
                    sConf = StringStaticWrapper.Concat(new String[] {rdState.sGetPhysicalPath(), filesep, "rdTemplate", filesep,
                            "authLinux.conf"});
                }
                else
                {
                    sConf = StringStaticWrapper.Concat(new String[] {rdState.sGetPhysicalPath(), filesep, "rdTemplate", filesep,
                            "authWindows.conf"});
                }

                // The property is set before the LoginContext is built, because the context looks
                // up the entry for its application name when it is constructed. The property is
                // JVM-wide, so it also changes the configuration path for any other JAAS use in
                // the same process.
                System.setProperty("java.security.auth.login.config",
                        sConf);

                // then setup the callback handler and instantiate the
                // LoginContext
                final LoginContext oLoginCtx;
                // TextCallbackHandler answers callbacks raised by the configured login modules by
                // prompting on the console.
                oLoginCtx = new LoginContext(applicationName, new TextCallbackHandler());
                // A failed login throws LoginException, which the catch below records and
                // rethrows.
                oLoginCtx.login();

                oPrincipalIterator = oLoginCtx.getSubject().getPrincipals().iterator();
                // If several principals of one kind are present, the last one iterated wins for
                // login and domain.
                while ((oPrincipalIterator.hasNext()))
                {
                    oPrincipal = (Principal) oPrincipalIterator.next();
                    if ((oPrincipal instanceof NTUserPrincipal || oPrincipal instanceof UnixPrincipal))
                    {
                        sLogin = oPrincipal.getName();
                    }
                    if ((oPrincipal instanceof NTDomainPrincipal))
                    {
                        sDomain = oPrincipal.getName();
                    }
                    // TreeSet keeps the role names sorted and drops duplicates.
                    if ((oPrincipal instanceof NTSidGroupPrincipal))
                    {
                        ((TreeSet) javaRoles.getValue()).add(oPrincipal.getName());
                    }
                }
                if (StringStaticWrapper.get_Length(sDomain) > 1)
                {
                    sLogin = StringStaticWrapper.Concat(sDomain, "\\", sLogin);
                }

                return sLogin;
            }

            catch (Throwable ex)
            {
                Throwable TempException = null;
                TempException = ex;

                // The failure is recorded through ProjectData before rethrowing. fillInStackTrace
                // replaces the exception's stack trace with the current one, so the trace points
                // here rather than at the JAAS call.
                ProjectData.SetProjectError(TempException);
                throw ExceptionStaticWrapper.SetThrowed(TempException.fillInStackTrace());
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * <p>This method expands an IP Version 6 Address.</p>
     * 
     * <p><b>Assumption: "::" will appear only once in address.</b></p>
     *
     * @param  sShortAddress
     *            A shorted IP Address
     * @return <code>String</code>
     *             The expanded String. ("::1" is not expanded)
     */
    public final String ExpandIPV6Address(String sShortAddress)
    {
        int nLength = 0;
        int i = 0;
        int nOffset = 0;
        int nBalance = 0;
        int nCount = 0;

        // The loopback "::1" is returned as is. An address without "::" is also returned
        // unchanged, since there is no gap to fill.
        if (Operators.CompareString((String) sShortAddress, "::1", false) != 0)
        {
            nLength = StringStaticWrapper.IndexOf((String) sShortAddress, "::");
            if (nLength > -1)
            {
                // A leading "::" gets a "0" prefix so the insertion point still lies between two
                // groups; nLength moves by one to follow the shifted "::".
                if (sShortAddress.startsWith("::"))
                {
                    sShortAddress = "0" + sShortAddress;
                    nLength = OverflowArithmetics.add(nLength, 1);
                }
                // Counts every colon, including both colons of "::".
                i = StringStaticWrapper.IndexOf((String) sShortAddress, ":");
                while (i > -1)
                {
                    nCount = OverflowArithmetics.add(nCount, 1);
                    i = StringStaticWrapper.IndexOf((String) sShortAddress, ":", OverflowArithmetics.add(i, 1));
                }
                // A full address has 7 colons, and the final collapse of "::" removes one, so
                // nBalance + 1 groups are inserted. Example: "fe80::1" has 2 colons, so nBalance
                // is 5 and six "0:" are inserted at index 5.
                nBalance = OverflowArithmetics.sub(7, nCount);
                for (i = 0; i <= nBalance; i++)
                {
                    // Each insert lands right after the first colon of "::", so the "::" stays
                    // intact and moves right; "fe80::1" becomes "fe80:0:0:0:0:0:0::1".
                    sShortAddress = StringStaticWrapper.Insert((String) sShortAddress, OverflowArithmetics.add(nLength, 1), "0:");
                }
                // A trailing "::" first becomes "::0" so the last group is not empty, then the
                // remaining "::" collapses to ":". For example, "fe80:0:0:0:0:0:0::1" becomes
                // "fe80:0:0:0:0:0:0:1". Groups that were already present keep their text, with no
                // leading-zero padding.
                sShortAddress = StringStaticWrapper.Replace(((String) sShortAddress).replaceFirst("::$", "::0"), "::", ":");
            }
        }
        return sShortAddress;
    }


    

    /**
     * Metadata for rdSecurityUtil: its type name, its System.Object base type, its constructor and
     * its public methods. The shared _INSTANCE is what _GetType returns.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final long versionSignature = 1355918497L;

        public static final rdSecurityUtil.__Attrib _INSTANCE = new rdSecurityUtil.__Attrib();

        public __Attrib()
        {
        }

        @Override
        public void createTypeData()
        {
            super.addTypeData("brateBex.rdSecurityUtil", "brateBex", 1, null, null, null);
            super.addBaseType("System.Object");
        }

        @Override
        public void createConstructorData()
        {
            Object ret = null;
            GenericParameterType[] genericParameterTypes = null;
            super.addConstructorData(".ctor", 6150, 0, null, genericParameterTypes,
                    new ParameterInfo[]
                    {
                        null
                    },
                    genericParameterTypes);
        }

        @Override
        protected java.lang.String[] GetNonPrivateMethodsNames()
        {
            // Keep this list in step with createMethodData, where each name here has a branch
            // under its lower-cased form.
            return new String[]
                   {
                       "subCheckDefinitionSecurityRights","AuthNTJava","ExpandIPV6Address"
                   };
        }

        /**
         * Matches only lower-cased method names, so "AuthNTJava" in its original casing finds
         * nothing; unknown names return null. In each parameter array the first slot stands for
         * the return value: null for the void method, and an unnamed System.String entry for the
         * two String methods.
         */
        @Override
        protected MethodData[] createMethodData(@SuppressWarnings("hiding") String methodName)
        {
            if (methodName.equals("subcheckdefinitionsecurityrights"))
            {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] genericParameterTypes = null;
                methodData[0]=CreateMethodData("subCheckDefinitionSecurityRights",
                                               "subCheckDefinitionSecurityRights",22,0,null,genericParameterTypes,"",
                                               new ParameterInfo[] {
                                                   null,
                                                   createParameterInfo("xmlDef", "System.Xml.XmlDocument", (short) 1, (short) 0, genericParameterTypes)},
                                                genericParameterTypes,0,(short)0,(short)0);
                return methodData;

            }
            else if (methodName.equals("authntjava"))
            {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] genericParameterTypes = null;
                // The javaRoles entry is declared as java.util.TreeSet, matching the cast inside
                // AuthNTJava.
                methodData[0]=CreateMethodData("AuthNTJava","AuthNTJava",6,0,null,genericParameterTypes,"",
                                               new ParameterInfo[] {
                                                   createParameterInfo(null, "System.String", (short) 0, (short) 0, genericParameterTypes),
                                                   createParameterInfo("javaRoles", "java.util.TreeSet", (short) 1, 0x8000, genericParameterTypes)}, genericParameterTypes,0,(short)0,(short)1);
                return methodData;

            }
            else if (methodName.equals("expandipv6address"))
            {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] genericParameterTypes = null;
                methodData[0]=CreateMethodData("ExpandIPV6Address","ExpandIPV6Address",6,0,null,genericParameterTypes,"",
                                               new ParameterInfo[] {
                                                   createParameterInfo(null, "System.String", (short) 0, (short) 0, genericParameterTypes),
                                                   createParameterInfo("sShortAddress", "System.String", (short) 1, (short) 0, genericParameterTypes)}, genericParameterTypes,0,(short)0,(short)2);
                return methodData;
            }

            return null;
        }
    }
    /**
     * Class object for this type, looked up by name the first time _GetType or writeObject needs
     * it and cached afterwards.
     */
    private static java.lang.Class thisClass;
    @Override
    public Type _GetType() throws ClassNotFoundException
    {
        // Subclasses get null; only an exact rdSecurityUtil instance gets this metadata.
        if((thisClass==null?(thisClass=java.lang.Class.forName("brateBex.rdSecurityUtil")):thisClass)!=getClass())
        {
            return null;
        }
        return rdSecurityUtil.__Attrib._INSTANCE;
    }

	/**
	 * Writes the default serialized form, then signals the end of serialization to
	 * FormatterServices; any failure leaves unchecked through rethrow.
	 */
	private void writeObject(java.io.ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out,thisClass==null?(thisClass=java.lang.Class.forName("brateBex.rdSecurityUtil")):thisClass);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = 13303790;

    @SuppressWarnings("hiding")
    public rdSecurityUtil(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The generic cast is erased at run time, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw rethrow(x), so the compiler
        // treats the path as ended.
        throw (T) thrown;
    }
}
