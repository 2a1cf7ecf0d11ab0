/*
 * Forwards plugin calls to two helper objects that the no-argument constructor creates and that
 * each instance keeps for itself. Debug messages go to rdDebug, while the settings definition and
 * token replacement go to rdState. The nested __Attrib class describes the type, constructor,
 * property, fields and methods to the TypeInfo runtime, and its method lookup is keyed by
 * lowercase names. writeObject performs default serialization and then hands the object, the
 * stream and the cached class to FormatterServices.EndSerializationEvent.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import rdPlugin.rdPluginInterface;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class rdPluginBridge extends system.Object implements ITypeableImplementable, Cloneable, rdPluginInterface
{
  private static Class typeClass;

  private rdDebug dbug;
  private rdState st;

  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  // Type info is reported only for this exact class, not for subclasses
  public Type _GetType() throws ClassNotFoundException
  {
    // The Class object is looked up by name only on the first call and is then cached in the
    // static typeClass, which writeObject also reads and fills.
    return (typeClass == null ? (typeClass = Class.forName("brateBex.rdPluginBridge")) : typeClass) == getClass() ? __Attrib._INSTANCE : null;
  }

  public rdPluginBridge()
  {
    this.dbug = null;
    this.st = null;
    // The fields are private and not static, and each bridge creates its own rdDebug and rdState,
    // so debug messages and state are never shared between instances.
    this.dbug = new rdDebug();
    this.st = new rdState();
  }

  public void AddDebugMessage(String CurrentEvent, String ProgramObject, String ObjectValue, Object MoreInfo)
  {
    // The caller's four values are forwarded, and the fifth argument to rdDebug is always null.
    this.dbug.AddDebugMessage(CurrentEvent, ProgramObject, ObjectValue, RuntimeHelpers.GetObjectValue(MoreInfo), null);
  }

  public XmlDocument get_SettingsDefinition()
  {
    Object s = null;
    Object obj = null;

    // Each call builds a new XmlDocument, so callers never share or alter one another's copy.
    XmlDocument xDoc = new XmlDocument();
    // The definition is requested with the fixed keys "_Settings" and "Reports" and fixed flags,
    // and it comes back as text. LoadXml parses that text and throws if it is not well-formed XML.
    xDoc.LoadXml(this.st.sGetDefinition("_Settings", "Reports", true, false, false, true, null, false));

    return xDoc;

  }

  public String ReplaceTokens(String sTokens, boolean bDuplicateSingleQuotes, XmlElement eleDataLayerRow, boolean bDuplicateBracketedQuotes, boolean bAssumeNonQuotedAsNumeric, String[] TokenList, boolean bSqlInjectionGuard)
  {
    Object s = null;

    // bDuplicateBracketedQuotes is converted to its text form ("True" or "False") before it
    // reaches sReplaceTokens, and the last argument is always false.
    return this.st.sReplaceTokens(sTokens, bDuplicateSingleQuotes, eleDataLayerRow, Conversions.ToString(bDuplicateBracketedQuotes), bAssumeNonQuotedAsNumeric, TokenList, bSqlInjectionGuard, false);
  }

  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      // Any Throwable, including the checked ClassNotFoundException from the lookup, is caught and
      // rethrown unchecked through rethrow$.
      FormatterServices.EndSerializationEvent(this, stream, typeClass == null ? (typeClass = Class.forName("brateBex.rdPluginBridge")) : typeClass);
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public rdPluginBridge(ITypeable typeable)
  {
    // This constructor leaves dbug and st unset, so the forwarding methods, which dereference
    // them, need them assigned some other way.
    super(typeable);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so the original throwable propagates unchanged. The
    // RuntimeException return type lets callers write "throw rethrow$(...)" so that the compiler
    // sees the path end.
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final long versionSignature = 1355918497L;

    /**
     * _GetType returns this single shared instance for exact rdPluginBridge objects.
     */
    public static final __Attrib _INSTANCE = new __Attrib();

    public void createTypeData()
    {
      addTypeData("brateBex.rdPluginBridge", "brateBex", 1, null, null, null);

      addBaseType("System.Object");
      addInterfaces(new String[] { "rdPlugin.rdPluginInterface" });
    }

    public void createConstructorData()
    {
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
    }

    public void createPropertyData()
    {
      // The SettingsDefinition property maps only to the getter get_SettingsDefinition and has no
      // setter.
      super.addPropertyData("SettingsDefinition", "System.Xml.XmlDocument", 0, "get_SettingsDefinition", null, null, null);
    }

    public void createFieldData()
    {
      super.addFieldData("dbug", "dbug", "brateBex.rdDebug", 1, null);
      super.addFieldData("st", "st", "brateBex.rdState", 1, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "AddDebugMessage", "get_SettingsDefinition", "ReplaceTokens" };
    }

    protected MethodData[] createMethodData(String methodName)
    {
      MethodData[] methods = null;
      // Names are compared in lowercase, so a caller passing "AddDebugMessage" gets null. An
      // unknown name also returns null.
      if (methodName.equals("adddebugmessage"))
      {
        // Slot 0 describes the return value, and for void AddDebugMessage it is null. The four
        // arguments follow at positions 1 to 4, and the final number, 0, matches this method's
        // place in GetNonPrivateMethodsNames.
        methods = new MethodData[] { TypeInfo.CreateMethodData("AddDebugMessage", "AddDebugMessage", 870, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("CurrentEvent", "System.String", 1, 4112, (GenericParameterType[])null, ""), super.createParameterInfo("ProgramObject", "System.String", 2, 4112, (GenericParameterType[])null, ""), super.createParameterInfo("ObjectValue", "System.String", 3, 4112, (GenericParameterType[])null, ""), super.createParameterInfo("MoreInfo", "System.Object", 4, 4112, (GenericParameterType[])null, null) }, (GenericParameterType[])null, 0, 0, 0) };
      }
      else if (methodName.equals("get_settingsdefinition"))
      {
        methods = new MethodData[] { TypeInfo.CreateMethodData("get_SettingsDefinition", "get_SettingsDefinition", 2918, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.Xml.XmlDocument", 0, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 1) };
      }
      else if (methodName.equals("replacetokens"))
      {
        // Slot 0 describes the String result. sTokens is the only parameter with no default, the
        // booleans default to boxed false, and eleDataLayerRow and TokenList default to null.
        methods = new MethodData[] { TypeInfo.CreateMethodData("ReplaceTokens", "ReplaceTokens", 870, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null), super.createParameterInfo("sTokens", "System.String", 1, 0, (GenericParameterType[])null), super.createParameterInfo("bDuplicateSingleQuotes", "System.Boolean", 2, 4112, (GenericParameterType[])null, Boxer.Box(false)), super.createParameterInfo("eleDataLayerRow", "System.Xml.XmlElement", 3, 4112, (GenericParameterType[])null, null), super.createParameterInfo("bDuplicateBracketedQuotes", "System.Boolean", 4, 4112, (GenericParameterType[])null, Boxer.Box(false)), super.createParameterInfo("bAssumeNonQuotedAsNumeric", "System.Boolean", 5, 4112, (GenericParameterType[])null, Boxer.Box(false)), super.createParameterInfo("TokenList", "System.String[]", 6, 4112, (GenericParameterType[])null, null), super.createParameterInfo("bSqlInjectionGuard", "System.Boolean", 7, 4112, (GenericParameterType[])null, Boxer.Box(false)) }, (GenericParameterType[])null, 0, 0, 2) };
      }

      return methods;
    }
  }
}
