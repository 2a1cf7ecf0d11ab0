/*
 * Copies named variables between the ASP.NET session and the Java servlet session in both
 * directions, using regex include and exclude lists. SetupJavaSessionCopying must run first: it
 * reads the JavaSessionCopying element of the settings XML and stores direction flags and pattern
 * arrays in the ASP.NET session. CopyFromJava and CopyToJava read those arrays back and pass each
 * variable name through SessionVariableCopied. Failures while copying are recorded and cleared,
 * never thrown to the caller. The nested __Attrib class describes the type, its constructor, field
 * and methods to the runtime type system.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import javax.servlet.http.HttpSession;

import system.Collections.Specialized.NameObjectCollectionBase$KeysCollection;
import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Text.RegularExpressions.Regex;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

import vmw.j2ee.J2EEUtils;

public class rdJavaSessionCopying extends system.Object implements ITypeableImplementable, Cloneable
{
	/**
	 * Writes the start and finish messages around CopyToJava; only the no-argument constructor
	 * creates it.
	 */
	private rdDebug dbug;

	public Type _GetType() throws ClassNotFoundException
	{
		// Hands out the shared type description only when the runtime class is exactly this one,
		// so a subclass gets null; selfClass is filled on first call.
		return (selfClass == null ? (selfClass = Class.forName("brateBex.rdJavaSessionCopying")) : selfClass) != getClass() ? null : __Attrib._INSTANCE;
	}

	public rdJavaSessionCopying()
	{
		this.dbug = new rdDebug();
	}

	public final void SetupJavaSessionCopying(ObjectRefWrapper xSettings)
	{
		XmlElement xE = null;
		String[] aCopyFromJavaInclude = null;
		String[] aExcludeString = null;
		String[] aCopyToJavaExclude = null;
		String sCopyFromJavaInclude = null;
		String sCopyFromJavaExclude = null;
		String sCopyToJavaInclude = null;
		String sCopyToJavaExclude = null;
		String[] aErrorIncludeStrings = null;

		// Settings arrive in a by-reference box holding an XmlDocument; a missing element turns
		// both copy directions off in the else branch.
		xE = (XmlElement) ((XmlDocument) xSettings.getValue()).SelectSingleNode("/Setting/JavaSessionCopying");
		if (!Information.IsNothing(xE))
		{
			// set copy from java to .NET

			sCopyFromJavaInclude = xE.GetAttribute("CopyFromJavaInclude");
			// GetAttribute returns an empty string for a missing attribute, so an absent or blank
			// CopyFromJavaInclude disables copying from Java and leaves the two CopyFromJava
			// arrays unwritten.
			if (!StringStaticWrapper.IsNullOrEmpty(sCopyFromJavaInclude))
			{
				HttpContext.get_Current().get_Session().set_Item("rdJavaCopyFromSessionVars", "True");
				aCopyFromJavaInclude = StringStaticWrapper.Split(sCopyFromJavaInclude, new char[] { ',' });
				sCopyFromJavaExclude = xE.GetAttribute("CopyFromJavaExclude");
				// The two fixed names are always excluded; for example CopyFromJavaExclude "tmp"
				// yields ["tmp", "GH_SESSION_STATE", "vmw.session.lock"].
				aExcludeString = new String[] { "GH_SESSION_STATE", "vmw.session.lock" };
				if (!StringStaticWrapper.IsNullOrEmpty(sCopyFromJavaExclude))
					aExcludeString = StringStaticWrapper.Split(StringStaticWrapper.Concat(sCopyFromJavaExclude, ",GH_SESSION_STATE,vmw.session.lock"), new char[] { ',' });
				HttpContext.get_Current().get_Session().set_Item("CopyFromJavaInclude", aCopyFromJavaInclude);
				HttpContext.get_Current().get_Session().set_Item("CopyFromJavaExclude", aExcludeString);
			}
			else
			{
				HttpContext.get_Current().get_Session().set_Item("rdJavaCopyFromSessionVars", "False");
			}

			// Set Copy To
			aErrorIncludeStrings = new String[] { "rdLastErrorMessage", "rdErrorMessage", "rdLogonFailMessage" };

			// Copying to Java is switched on whenever the settings element exists, even with no
			// include attribute.
			HttpContext.get_Current().get_Session().set_Item("rdJavaCopyToSessionVars", "True");
			sCopyToJavaInclude = xE.GetAttribute("CopyToJavaInclude");
			if (!StringStaticWrapper.IsNullOrEmpty(sCopyToJavaInclude))
			{
				// Removing the three error names first keeps them from appearing twice;
				// "a,rdErrorMessage" becomes "a," then
				// "a,,rdLastErrorMessage,rdErrorMessage,rdLogonFailMessage".
				sCopyToJavaInclude = StringStaticWrapper.Concat(StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(sCopyToJavaInclude, "rdLastErrorMessage", (String) null), "rdLogonFailMessage", (String) null), "rdErrorMessage", (String) null), ",rdLastErrorMessage,rdErrorMessage,rdLogonFailMessage");
				// The split option drops the empty entry left by the removal, so the example
				// yields four patterns and no empty pattern that would match every name.
				aErrorIncludeStrings = StringStaticWrapper.Split(sCopyToJavaInclude, new String[] { "," }, 1);
			}

			sCopyToJavaExclude = xE.GetAttribute("CopyToJavaExclude");
			// Same default exclusions as the copy-from direction, appended after any configured
			// names.
			aCopyToJavaExclude = new String[] { "GH_SESSION_STATE", "vmw.session.lock" };
			if (!StringStaticWrapper.IsNullOrEmpty(sCopyToJavaExclude))
				aCopyToJavaExclude = StringStaticWrapper.Split(StringStaticWrapper.Concat(sCopyToJavaExclude, ",GH_SESSION_STATE,vmw.session.lock"), new char[] { ',' });

			HttpContext.get_Current().get_Session().set_Item("CopyToJavaExclude", aCopyToJavaExclude);
			HttpContext.get_Current().get_Session().set_Item("CopyToJavaInclude", aErrorIncludeStrings);
		}
		else
		{
			HttpContext.get_Current().get_Session().set_Item("rdJavaCopyFromSessionVars", "False");
			HttpContext.get_Current().get_Session().set_Item("rdJavaCopyToSessionVars", "False");
		}
	}

	public final void CopyFromJava(ObjectRefWrapper sServletNames)
	{
		boolean isCopied;
		ObjectRefWrapper sName;
		ObjectRefWrapper excludeArray;
		ObjectRefWrapper includeArray;
		int start;
		HttpSession aSession;
		String sValueType;
		String sTempString;
		String[] aValues;
		Object oValue;

		sName = Boxer.Box((String) null);
		excludeArray = Boxer.Box((String[]) null);
		includeArray = Boxer.Box((String[]) null);

		// The Java session is obtained from the current servlet request, so this must run inside a
		// request.
		aSession = J2EEUtils.getHttpServletRequest().getSession();

		// When the caller passes no names, every Java session name is used and written back into
		// the caller's box.
		if ((Information.IsNothing((String[])sServletNames.getValue())))
		{
			sServletNames.setValue((String[])aSession.getValueNames());
		}

		String[] excludeNames = (String[])HttpContext.get_Current().get_Session().get_Item("CopyFromJavaExclude");
		excludeArray.setValue(excludeNames);
		String[] includeNames = (String[])HttpContext.get_Current().get_Session().get_Item("CopyFromJavaInclude");
		includeArray.setValue(includeNames);

		start = 0;
		// For an empty name array lastIndex is -1 and the loop body never runs.
		int lastIndex = OverflowArithmetics.sub(((String[])sServletNames.getValue()).length, 1);
		for (int index = start; index <= lastIndex; index = OverflowArithmetics.add(index, 1))
		{
			sName.setValue(((String[])sServletNames.getValue())[index]);
			isCopied = SessionVariableCopied(sName, excludeArray, includeArray);
			if (isCopied)
			{
				// The try sits inside the loop, so a failure on one name skips only that name.
				try {
					sValueType = ObjectStaticWrapper.GetType(aSession.getValue((String) sName.getValue())).toString();
					// The decision rests on the .NET type name of the stored value.
					switch (sValueType)
					{
					case "System.String":
						sTempString = (String) Conversions.ToString(aSession.getValue((String) sName.getValue()));
						// Strings whose text begins with "System." are skipped.
						if (!StringStaticWrapper.StartsWith(sTempString, "System."))
						{
							HttpContext.get_Current().get_Session().set_Item((String) sName.getValue(), sTempString);
						}
						break;
					case "System.String[]":
						aValues = (String[])aSession.getValue((String) sName.getValue());
						HttpContext.get_Current().get_Session().set_Item((String) sName.getValue(), aValues);
						break;

					default:
						// Any other type whose name starts with "System", such as System.Int32, is
						// not copied; only types from other namespaces are.
						if (!StringStaticWrapper.StartsWith(sValueType, "System"))
						{
							oValue = RuntimeHelpers.GetObjectValue(aSession.getValue((String) sName.getValue()));
							HttpContext.get_Current().get_Session().set_Item((String) sName.getValue(), RuntimeHelpers.GetObjectValue(oValue));
						}
						break;

					}
				} catch (Throwable error) {
					// Records the error and clears it at once, so nothing reaches the caller.
					ProjectData.SetProjectError(error);
					ProjectData.ClearProjectError();
				}
			}
		}
	}

	public final void CopyToJava()
	{
		boolean isCopied;
		ObjectRefWrapper sName;
		ObjectRefWrapper excludeArray;
		ObjectRefWrapper includeArray;
		int start;
		int i3;
		NameObjectCollectionBase$KeysCollection sKeys;
		HttpSession aSession;
		String[] aExcludeString;
		String[] aIncludeString;
		Object oValue;

		sName = Boxer.Box((String) null);
		excludeArray = Boxer.Box((String[]) null);
		includeArray = Boxer.Box((String[]) null);

		this.dbug.AddDebugMessage("Session Copying From Asp.Net to Java", "Start", new String(), null, null);

		// Keys are read by index from the ASP.NET session and each matching value is stored as a
		// Java session attribute.
		sKeys = HttpContext.get_Current().get_Session().get_Keys();
		aSession = J2EEUtils.getHttpServletRequest().getSession();

		i3 = 0;
		aExcludeString = (String[]) HttpContext.get_Current().get_Session().get_Item("CopyToJavaExclude");
		excludeArray.setValue(aExcludeString);

		aIncludeString = (String[]) HttpContext.get_Current().get_Session().get_Item("CopyToJavaInclude");
		includeArray.setValue(aIncludeString);

		// One try wraps the whole loop, so the first failure ends copying for all remaining keys.
		try {
			start = 0;
			int lastIndex = OverflowArithmetics.sub(sKeys.get_Count(), 1);
			for (i3 = start; i3 <= lastIndex; i3 = OverflowArithmetics.add(i3, 1))
			{
				sName.setValue(sKeys.get_Item(i3));
				isCopied = SessionVariableCopied(sName, excludeArray, includeArray);
				if (isCopied)
				{
					oValue = RuntimeHelpers.GetObjectValue(HttpContext.get_Current().get_Session().get_Item((String) sName.getValue()));
					aSession.setAttribute((String) sName.getValue(), RuntimeHelpers.GetObjectValue(oValue));
				}
			}
		} catch (Throwable error) {
			ProjectData.SetProjectError(error);
			ProjectData.ClearProjectError();
		}
		// The finish message is written whether or not the loop failed.
		this.dbug.AddDebugMessage("", "Finish", new String(), null, null);
	}

	// A name is copied when it matches an include pattern and no exclude pattern.
	private final boolean SessionVariableCopied(ObjectRefWrapper sName, ObjectRefWrapper excludeArray, ObjectRefWrapper includeArray)
	{
		boolean isCopied;
		String[] includeNames;
		String sInclude = null;

		int includeIndex;
		String sExclude = null;

		// Every include pattern is tested with no early exit; exclusions are checked only once the
		// include scan ends with a match.
		isCopied = false;
		includeNames = (String[]) includeArray.getValue();
		includeIndex = 0;
		while (true)
		{
			if (includeIndex >= includeNames.length)
			{
				if (isCopied)
				{
					String[] excludeNames = (String[]) excludeArray.getValue();
					int excludeIndex = 0;
					while (excludeIndex < excludeNames.length)
					{
						sExclude = excludeNames[excludeIndex];
						// Regex.IsMatch finds the pattern anywhere in the name unless it is
						// anchored, so "lock" would exclude "vmw.session.lock".
						if (Regex.IsMatch((String) sName.getValue(), sExclude))
						{
							// One exclude match is enough to reject the name, so the scan stops
							// there.
							isCopied = false;
							break;
						}
						excludeIndex = OverflowArithmetics.add(excludeIndex, 1);
					}
				}
				break;
			}
			sInclude = includeNames[includeIndex];
			if (Regex.IsMatch((String) sName.getValue(), sInclude))
			{
				isCopied = true;
			}
			includeIndex = OverflowArithmetics.add(includeIndex, 1);
		}
		return isCopied;
	}

	private void writeObject(ObjectOutputStream stream)
	{
		try {
			// Fields are written with default Java serialization before the runtime's
			// end-of-serialization event is raised.
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, selfClass == null ? (selfClass = Class.forName("brateBex.rdJavaSessionCopying")) : selfClass);
		} catch (Throwable thrown) {
			// Checked exceptions leave this method unwrapped through rethrow.
			throw rethrow(thrown);
		}
	}

	public rdJavaSessionCopying(ITypeable signature)
	{
		// Unlike the no-argument constructor, this one passes the signature to the base class and
		// does not create dbug.
		super(signature);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased at runtime, so no ClassCastException occurs; the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final long versionSignature = 1355918497L;

		public void createTypeData()
		{
			// Registers the type name and namespace; System.Object is added as its base type.
			addTypeData("brateBex.rdJavaSessionCopying", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{ null }, null);
		}

		public void createFieldData()
		{
			// Describes the single dbug field with its type brateBex.rdDebug.
			addFieldData("dbug", "dbug", "brateBex.rdDebug", 1, null);
		}

		protected String[] GetPrivateMethodsNames()
		{
			return new String[]{ "SessionVariableCopied" };
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{ "SetupJavaSessionCopying", "CopyFromJava", "CopyToJava" };
		}

		protected MethodData[] createMethodData(String methodName)
		{
			// Method names are matched in lower case, so callers must lower-case the name before
			// asking.
			if (methodName.equals("copyfromjava"))
			{
				return new MethodData[]
						{
							TypeInfo.CreateMethodData("CopyFromJava", "CopyFromJava", 6, 0, null,
									null, "",
									new ParameterInfo[]
											{
										null,
										createParameterInfo("sServletNames", "System.String[]", (byte) 1, 36880, (GenericParameterType[]) null,
												null)
											}, (GenericParameterType[]) null, 0, 0, (byte) 1)
						};
			}
			else if (methodName.equals("copytojava"))
			{
				return new MethodData[]
						{
							TypeInfo.CreateMethodData("CopyToJava", "CopyToJava", 6, 0, null,
									null, "",
									new ParameterInfo[]
									{ null }, (GenericParameterType[]) null, 0, 0, (byte) 2)
						};
			}
			else if (methodName.equals("sessionvariablecopied"))
			{
				return new MethodData[]
						{
							TypeInfo.CreateMethodData("SessionVariableCopied", "SessionVariableCopied", 1, 0, null,
									null, "",
									new ParameterInfo[]
											{
										createParameterInfo((String) null, "System.Boolean", (byte) 0, 0, (GenericParameterType[]) null),
										createParameterInfo("sName", "System.String", (byte) 1, 32768, (GenericParameterType[]) null),
										createParameterInfo("excludeArray", "System.String[]", (byte) 2, 32768, (GenericParameterType[]) null),
										createParameterInfo("includeArray", "System.String[]", (byte) 3, 32768, (GenericParameterType[]) null)
											}, (GenericParameterType[]) null, 0, 0, (byte) 3)
						};
			}
			else if (methodName.equals("setupjavasessioncopying"))
			{
				return new MethodData[]
						{
							TypeInfo.CreateMethodData("SetupJavaSessionCopying", "SetupJavaSessionCopying", 6, 0, null,
									null, "",
									new ParameterInfo[]
											{
										null,
										createParameterInfo("xSettings", "System.Xml.XmlDocument", (byte) 1, 32768,
												(GenericParameterType[]) null)
											}, (GenericParameterType[]) null, 0, 0, (byte) 0)
						};
			}
			// Any name not listed above gets no method data.
			return null;
		}

		public static final __Attrib _INSTANCE = new __Attrib();
	}

	/**
	 * Cached by _GetType and writeObject; Class.forName can throw ClassNotFoundException, which
	 * _GetType declares.
	 */
	private static Class selfClass;

	/**
	 * Version stamp used by Java serialization when reading back stored instances.
	 */
	public static final long serialVersionUID = 13303790L;

	/**
	 * Same value as __Attrib.versionSignature.
	 */
	public static final long versionSignature = 1355918497L;
}
