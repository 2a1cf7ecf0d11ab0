/*
 * Turns the caller's XML document into a prompt page. Build tokenizes that document's XML, and for
 * each distinct token of a request-style type it adds a row with a label and a text input to a
 * template read from disk. It then swaps the finished template into the caller's reference. The
 * swap and a true result happen only when at least one row was added; otherwise the caller's
 * document is left as it was and Build returns false. The nested __Attrib publishes the type's
 * name, base type, constructor, field and the Build method, and _GetType hands it out.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class rdPromptPage extends system.Object implements ITypeableImplementable, Cloneable
{
  private static Class ownClass;

  public Type _GetType() throws ClassNotFoundException
  {
    // Caches the Class object on first use, and returns the shared metadata only when the runtime
    // class is exactly rdPromptPage, so subclasses get null.
    return (((ownClass == null) ? (ownClass = Class.forName("brateBex.rdPromptPage")) : ownClass) == getClass())
      ? __Attrib._INSTANCE : null;
  }
  
  //Instance Variables:
  
  private String msNonForwardingKeys;
  
  //End-Instance Variables;
  
  public final boolean Build(ObjectRefWrapper xmlDef)
  {
    // i walks the tokens; j turns 1 once any prompt row is added and decides whether the caller's
    // document is replaced.
    int i = 0;
    int j = 0;
    // Placeholder only; each loop pass overwrites it with a copy of the current token.
    Tokenizer.Token tokenizer = new Tokenizer.Token();

    Tokenizer objTokenizer = new Tokenizer(((XmlDocument)xmlDef.getValue()).get_OuterXml(), 999999, false, null, false);
    // With no tokens at all, no template is read and the method returns false.
    if (objTokenizer.Tokens.length != 0)
    {
      String xmlHeader = "";
      new rdState();
      new rdUtility();

      try 
      {
        // Carries the XML declaration over so the template gets the same header; if the document
        // has no first child the lookup fails, the catch discards the error and xmlHeader stays
        // empty.
        if (Operators.CompareString(((XmlDocument)xmlDef.getValue()).get_FirstChild().get_Name(), "xml", false) == 0)
          xmlHeader = ((XmlDocument)xmlDef.getValue()).get_FirstChild().get_OuterXml();
      } 
      catch (Throwable rdException1) 
      {
        ProjectData.SetProjectError(rdException1); 
        ProjectData.ClearProjectError();
      } 
      String column = rdState.GetSlash();
      // Template path is the physical path, then rdTemplate, then rdPrompt.lgx, joined with the
      // separator that rdState.GetSlash returns.
      String element = StringStaticWrapper.Concat(new String[] {rdState.sGetPhysicalPath(), column, "rdTemplate", column, "rdPrompt.lgx"});
      String tokens = StringStaticWrapper.Concat(xmlHeader, rdUtility.ReadFile(element));
      XmlDocument token2 = new XmlDocument();
      token2.LoadXml(tokens);
      // The template must contain an element whose ID is divParams, because the new Rows element
      // is appended under it.
      XmlElement thisnode = (XmlElement)((XmlNode)token2).SelectSingleNode("//*[@ID='divParams']");
      XmlNode first = token2.CreateElement("Rows");
      thisnode.AppendChild(first);
      // Comma-delimited list of upper-cased names already prompted; the leading comma lets every
      // name be searched as ",NAME,".
      String item = ",";

      Tokenizer.Token[] tokensArray = objTokenizer.Tokens;
      for(i = 0; i < tokensArray.length; i = OverflowArithmetics.add(i, 1))
      {
        // Copies the token value before its Type and Name are read.
        tokenizer = (Tokenizer.Token)((ValueType)tokensArray[i]).__Clone__();
        String token = tokenizer.Type;

        if (Operators.CompareString(token, "Request", false) == 0 ||
          Operators.CompareString(token, "RequestJScriptLink", false) == 0 ||
          Operators.CompareString(token, "RequestJScriptFormLink", false) == 0 ||
          Operators.CompareString(token, "LinkParams", false) == 0)
        {
          // Matching is case-insensitive and by whole name. After "Year" the list is ",YEAR,", so
          // a later "year" finds ",YEAR," and is skipped, while "Ear" searches for ",EAR,",
          // misses, and gets its own row.
          if (StringStaticWrapper.IndexOf(item, StringStaticWrapper.Concat(",", StringStaticWrapper.ToUpper(tokenizer.Name), ",")) == -1)
          {
            item = StringStaticWrapper.Concat(item, StringStaticWrapper.ToUpper(tokenizer.Name), ",");
            XmlNode elementRow = token2.CreateElement("Row");
            first.AppendChild(elementRow);
            XmlNode columns = token2.CreateElement("Column");
            elementRow.AppendChild(columns);
            XmlElement elementRoot = token2.CreateElement("Label");
            elementRoot.SetAttribute("ID", StringStaticWrapper.Concat("lbl", tokenizer.Name));
            elementRoot.SetAttribute("Caption", StringStaticWrapper.Concat(tokenizer.Name, " "));
            columns.AppendChild(elementRoot);
            XmlNode usedColumn = token2.CreateElement("Column");
            elementRow.AppendChild(usedColumn);
            elementRoot = token2.CreateElement("InputText");
            // The input defaults to the request value named rdPrompt plus the token name; for
            // example Year gives "@Request.rdPromptYear~".
            elementRoot.SetAttribute("Default", StringStaticWrapper.Concat("@Request.rdPrompt", tokenizer.Name, "~"));
            elementRoot.SetAttribute("ID", tokenizer.Name);
            elementRoot.SetAttribute("InputSize", "20");
            usedColumn.AppendChild(elementRoot);
            msNonForwardingKeys = StringStaticWrapper.Concat(msNonForwardingKeys, tokenizer.Name);
            j = 1;
          }
        }
      }
            
      if (j != 0)
      {
        thisnode = token2.get_DocumentElement();
            
        try 
        {
          // Copies the Caption from the input's root. If that attribute is missing, the lookup
          // fails and the catch leaves the caption unset.
          thisnode.SetAttribute("Caption", ((XmlNode)((XmlDocument)xmlDef.getValue()).get_DocumentElement()).get_Attributes().get_ItemOf("Caption").get_Value());
        } 
        catch (Throwable rdException2)
        {
          ProjectData.SetProjectError(rdException2); 
          ProjectData.ClearProjectError();
        }
            
        // Only a direct StyleSheet child of the input root is carried over; ImportNode with true
        // copies it with all its descendants into the new document.
        XmlElement objStylesheet = (XmlElement)((XmlNode)((XmlDocument)xmlDef.getValue()).get_DocumentElement()).SelectSingleNode("StyleSheet");
        if (!Information.IsNothing(objStylesheet))
          ((XmlNode)thisnode).AppendChild((XmlElement)token2.ImportNode(objStylesheet, true));

        // The result reaches the caller only through this wrapper, by replacing the document it
        // holds.
        xmlDef.setValue(token2);
              
        return true;
      }
    }
    return false;
  }
      
  private void writeObject(ObjectOutputStream out)
  {
    try
    {
      // Writes the default fields first, then signals the end of serialization for this type.
      out.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, out, 
          (ownClass == null) ? (ownClass = Class.forName("brateBex.rdPromptPage")) : ownClass);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }

  public static final long serialVersionUID = 13303790L;

  public static final long versionSignature = 1355918497L;

  public rdPromptPage()
  {
    // Seeds the key list with rdPrompt between commas; the proxy constructor below leaves it
    // unset.
    msNonForwardingKeys = ",rdPrompt,";
  }

  public rdPromptPage(ITypeable proxyType)
  {
    super(proxyType);
  }
  
  public static class __Attrib extends TypeInfo implements Cloneable
  {

  public static final __Attrib _INSTANCE = new __Attrib();

  public static final long versionSignature = 1355918497L;

  public __Attrib()
  {
  }

  public void createTypeData()
  {
    addTypeData("brateBex.rdPromptPage", "brateBex", 1, null, null, null);
    addBaseType("System.Object");
  }

  public void createConstructorData()
  {
    addConstructorData(".ctor",
      6150,
      0,
      null,
      null,
      new ParameterInfo[]
      {
        null
      },
      null);
  }
  
  public void createFieldData()
  {
    addFieldData("msNonForwardingKeys", "msNonForwardingKeys", "System.String", 1, null);
  }
  
  protected String [] GetNonPrivateMethodsNames()
  {
    // Build is the only method whose descriptor this metadata exposes.
    return new String[] {"Build"};
  }

  protected MethodData [] createMethodData(String memberName)
  {
    // Compares against the lower-cased name, so lookups must pass member names lower-cased. The
    // first ParameterInfo describes the Boolean return value and the second describes xmlDef.
    if (memberName.equals("build"))
    {
      GenericParameterType[] noGPT = null;
      return new MethodData[]
      {
        TypeInfo.CreateMethodData("Build", "Build",
          6,
          0,
          null,
          null,
          "",
          new ParameterInfo[]
          {
            createParameterInfo(null, "System.Boolean", 0, 0, noGPT),
            createParameterInfo("xmlDef", "System.Xml.XmlDocument", 1, 0x8000, noGPT)
          }, noGPT, 0, 0, 0)
      };
    }
    // Any other member name yields null.
    return null;
  }
}
}
