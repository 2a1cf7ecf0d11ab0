/*
 * Runs a script named by an XML element and writes its output values back as attributes on another
 * XML element. CallScript checks the element's ID, Language, SubroutineName, ScriptFile and
 * ScriptTimeOut attributes, then loads the main file and every AdditionalScriptFile child through
 * subLoadScriptFile. That method strips comments, substitutes @Input.<name>~ tokens from
 * ScriptInputParams and, in Version10 mode, renames ScriptOutputParams identifiers to
 * rdOutputParamNNN. The combined code is passed with the Rhino context and scope to
 * rdSuperScriptJava.exec, and its pipe-separated result is split into the return element. Engine
 * mode, quote handling and debug style are read from the web application once in the constructor
 * and shared by all calls on the instance.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.CompilerServices.Versioned;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.Strings;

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

import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import rdVbScriptTranslator.rdVbScriptTranslator_2;

import system.ClrBoolean;
import system.ClrInt32;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.File;
import system.IO.StreamReader;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Text.Encoding;
import system.Text.RegularExpressions.Regex;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlAttribute;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNode;

import unnamed.rdSuperScriptJava;

/**
 * Reflection metadata comes from the nested __Attrib class; _GetType and writeObject both cache
 * the Class object in the static rdScriptClass on first use.
 */
public class rdScript extends system.Object implements ITypeableImplementable,Cloneable
{

  /**
   * Returns the shared __Attrib metadata only when the runtime class is exactly rdScript, so a
   * subclass gets null instead of this class's description.
   */
  public Type _GetType() throws ClassNotFoundException
  { if(rdScriptClass == null)
    { rdScriptClass = Class.forName("brateBex.rdScript");
    }

    return rdScriptClass == this.getClass() ? __Attrib._INSTANCE : null;
  }
  private static Class rdScriptClass = null;
  /**
   * Cached CLR type of StreamReader, filled on first use in subLoadScriptFile and shared by all
   * instances.
   */
  private static Type streamReaderType = null;
  private String physicalPath = null;
  private String scriptingEngine = null;
  /**
   * Cleared only when the application setting rdConstant-rdScriptingSingleQuotedString equals
   * FALSE ignoring case; bolIsQuoted then counts double quotes alone.
   */
  private boolean singleQuotedSupported = false;
  /**
   * Holds a lowercased value set in the constructor, none when unset; CallScript acts on always
   * and onerror.
   */
  private String sourceDebugStyle = null;
  private rdVbScriptTranslator_2 translator = null;
  private ContextFactory contextFactory = null;
  /**
   * Rhino context entered on the constructing thread, and the ImporterTopLevel scope built from
   * it, which every run in CallScript shares, including the arguments property overwritten on each
   * call.
   */
  private Context context = null;
  private Scriptable scope = null;
  private rdSuperScriptJava superScript = null;
  private rdDebug debugger = null;

  /**
   * Must run while HttpContext.get_Current() is available, because the defaults below are read
   * from its application items.
   */
  public rdScript(String physicalPath)
  { super();
    singleQuotedSupported = true ;
    translator = new rdVbScriptTranslator_2();
    contextFactory = new ContextFactory();
    // ContextFactory.enter binds the new Rhino context to the current thread; the scope on the
    // next line is created from it.
    context = contextFactory.enter();
    scope = new ImporterTopLevel(context);
    superScript = new rdSuperScriptJava();
    debugger = new rdDebug();
    this.physicalPath = physicalPath;
    // Version10 is the default engine; Version9 makes subLoadScriptFile run the file through the
    // javax.script JavaScript engine instead.
    scriptingEngine = "Version10";
    if(!Information.IsNothing(HttpContext.get_Current().get_Application().get_Item("rdConstant-rdScriptingEngine")))
    { scriptingEngine = Conversions.ToString(HttpContext.get_Current().get_Application().get_Item("rdConstant-rdScriptingEngine"));
    }

    if(!Information.IsNothing(HttpContext.get_Current().get_Application().get_Item("rdConstant-rdScriptingSingleQuotedString")))
    { if(Operators.CompareString(StringStaticWrapper.ToUpper(Conversions.ToString(HttpContext.get_Current().get_Application().get_Item("rdConstant-rdScriptingSingleQuotedString"))), "FALSE", false) == 0)
      { singleQuotedSupported = false;
      }

    }

    // Concatenating with an empty string turns a missing application item into text, so the empty
    // check below catches it.
    sourceDebugStyle = Conversions.ToString(Operators.ConcatenateObject(HttpContext.get_Current().get_Application().get_Item("rdScriptSourceDebuggerStyle"), ""));
    if(StringStaticWrapper.IsNullOrEmpty(sourceDebugStyle))
    { sourceDebugStyle = "none";
    }

    else
    { sourceDebugStyle = StringStaticWrapper.ToLower(sourceDebugStyle);
    }

  }

  /**
   * Processes one script element. File paths that do not exist as given are resolved against
   * physicalPath through rdSupportFile.getLocalPath, and the main file and each
   * AdditionalScriptFile are loaded in document order. Only in Version10 mode is the combined code
   * then run and its output mapped onto eleReturnValues. Every failure leaves as an exception,
   * with evaluation errors wrapped together with the subroutine call.
   */
  public final void CallScript(XmlElement eleScript, XmlElement eleReturnValues)
  { String sFilename = null;
    String strScriptOutput = null;
    String strLanguage = null;
    String sSubroutineName = null;
    XmlElement eleScriptOutputParams = null;
    XmlNode nodAdditionalScriptFile = null;
    String strAdditionalScriptFile = null;
    try
    { String sScriptCode = null;
      String sAdditionalScriptCode = null;
      String sScriptID = null;
      String sScriptTimeOut = null;
      String strDebugFilePath = null;
      String strDebugMessage = null;
      String strErrorMessage = null;
      Throwable oJavaException = null;
      // The boxed references let subLoadScriptFile hand the processed code back through its
      // strCode parameter.
      ObjectRefWrapper ___scriptCode = Boxer.Box(sScriptCode);
      ObjectRefWrapper ___additionalScriptCode = Boxer.Box(sAdditionalScriptCode);
      ObjectRefWrapper ___debugMessage = Boxer.Box(strDebugMessage);
      ObjectRefWrapper ___errorMessage = Boxer.Box(strErrorMessage);
      String sSlash = rdState.GetSlash();
      sScriptID = eleScript.GetAttribute("ID");
      sFilename = eleScript.GetAttribute("ScriptFile");
      strLanguage = eleScript.GetAttribute("Language");
      sSubroutineName = eleScript.GetAttribute("SubroutineName");
      sScriptTimeOut = eleScript.GetAttribute("ScriptTimeOut");
      // Required attributes are checked in the order ID, Language, SubroutineName, ScriptFile; the
      // first missing one raises an exception naming the script ID.
      if(StringStaticWrapper.get_Length(sScriptID) == 0)
      { throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("\"ID\" not found."));
      }

      if(StringStaticWrapper.get_Length(strLanguage) == 0)
      { throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("\"Language\" not found for Script ", sScriptID, ".")));
      }

      if(StringStaticWrapper.get_Length(sSubroutineName) == 0)
      { throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("\"SubroutineName\" not found for Script ", sScriptID, ".")));
      }

      if(StringStaticWrapper.get_Length(sFilename) == 0)
      { throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("\"ScriptFile\" not found for Script ", sScriptID, ".")));
      }

      else
      { if(! File.Exists(sFilename))
        { sFilename = rdSupportFile.getLocalPath(sFilename, physicalPath, 2, (char)Conversions.ToChar(sSlash), sScriptID);
        }

      }

      // An absent timeout becomes 0, so only a present, non-numeric value is rejected.
      if(StringStaticWrapper.get_Length(sScriptTimeOut) == 0)
      { sScriptTimeOut = "0";
      }

      if(! Versioned.IsNumeric(sScriptTimeOut))
      { throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ScriptTimeout is not numeric for Script ", sScriptID, ".")));
      }

      // Both buffers start empty; subLoadScriptFile sets strCode only in Version10 mode, so in
      // Version9 the combined code stays empty.
      ___scriptCode.setValue("");
      ___additionalScriptCode.setValue("");
      subLoadScriptFile(sFilename, eleScript, eleReturnValues, sSubroutineName, ___scriptCode);

      // Each additional file gets the same input substitution and output renaming with this
      // script's parameters, and its code is appended after the code gathered so far.
      IEnumerator ienumAdditionalScripts = null;
      try
      { ienumAdditionalScripts = ((XmlNode)eleScript).SelectNodes("AdditionalScriptFile").GetEnumerator();
        while(ienumAdditionalScripts.MoveNext())
        { nodAdditionalScriptFile = (XmlNode)ienumAdditionalScripts.get_Current();
          strAdditionalScriptFile = ((XmlElement)nodAdditionalScriptFile).GetAttribute("ScriptFile");
          if(StringStaticWrapper.get_Length(strAdditionalScriptFile) == 0)
          { throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("\"ScriptFile\" not found for AddtionalScriptFile ", strAdditionalScriptFile, ".")));
          }

          else
          { if(! File.Exists(strAdditionalScriptFile))
            { strAdditionalScriptFile = rdSupportFile.getLocalPath(strAdditionalScriptFile, physicalPath, 2, (char)Conversions.ToChar(sSlash), sScriptID);
            }

          }

          // Reset for each file, so a file that sets no code adds nothing rather than repeating
          // the previous file's text.
          ___additionalScriptCode.setValue("");
          subLoadScriptFile(strAdditionalScriptFile, eleScript, eleReturnValues, sSubroutineName, ___additionalScriptCode);
          ___scriptCode.setValue(StringStaticWrapper.Concat((String)___scriptCode.getValue(), (String)___additionalScriptCode.getValue()));
        }

        nodAdditionalScriptFile = null;
      }
      finally
      { if((!(ienumAdditionalScripts instanceof IDisposable)?null:(IDisposable)ienumAdditionalScripts) != null)
        { (!(ienumAdditionalScripts instanceof IDisposable)?null:(IDisposable)ienumAdditionalScripts).Dispose();
        }

      }
      ienumAdditionalScripts = null;
      boolean blnReportUnsafeAllowed = false;
      // Only Version10 executes here; in Version9 the script already ran inside subLoadScriptFile.
      if(Operators.CompareString(scriptingEngine, "Version10", false) == 0)
      { try
        { if(! StringStaticWrapper.EndsWith(StringStaticWrapper.Trim(sSubroutineName), ")"))
          { sSubroutineName = StringStaticWrapper.Concat(sSubroutineName, "();");
          }

          // The request-level rdReportUnsafeScriptAllowed item takes precedence over the
          // application-level one.
          if(! StringStaticWrapper.IsNullOrEmpty(Conversions.ToString(HttpContext.get_Current().get_Items().get_Item("rdReportUnsafeScriptAllowed"))))
          { blnReportUnsafeAllowed = Operators.ConditionalCompareObjectEqual(HttpContext.get_Current().get_Items().get_Item("rdReportUnsafeScriptAllowed"), "True", false);
          }

          else
          { if(StringStaticWrapper.IsNullOrEmpty(Conversions.ToString(HttpContext.get_Current().get_Application().get_Item("rdReportUnsafeScriptAllowed"))))
            { blnReportUnsafeAllowed = Operators.ConditionalCompareObjectEqual(HttpContext.get_Current().get_Application().get_Item("rdReportUnsafeScriptAllowed"), "True", false);
            }

            else
            { blnReportUnsafeAllowed = Conversions.ToBoolean(HttpContext.get_Current().get_Application().get_Item("rdReportUnsafeScriptAllowed"));
            }

          }

          // The script receives its code, the call to run and the unsafe flag; the fourth slot stays empty
          Scriptable scriptableargs = this.context.newObject(scope, "Array", new Object[]{StringStaticWrapper.Concat((String)___scriptCode.getValue(), sSubroutineName), sSubroutineName, StringStaticWrapper.ToLower(ClrBoolean.toString(blnReportUnsafeAllowed)), null});
          // The array is exposed to the run as the global arguments, replacing whatever a previous
          // call left in the shared scope.
          ScriptableObject.putProperty(scope, "arguments", scriptableargs);
          scriptableargs = null;
          // rdSuperScriptJava.exec runs in the shared context and scope, and its result is read as
          // text below.
          Object objResult = superScript.exec(this.context, scope);
          strScriptOutput = ObjectStaticWrapper.toString(objResult);
          eleScriptOutputParams = (XmlElement)((XmlNode)eleScript).SelectSingleNode("ScriptOutputParams");
          int intIndex = 0;
          if(eleScriptOutputParams != null)
          { XmlAttribute xaOutputParam;
            String sValue = "";

            IEnumerator ienumOutput = null;
            try
            { ienumOutput = ((XmlNamedNodeMap)eleScriptOutputParams.get_Attributes()).GetEnumerator();
              while(ienumOutput.MoveNext())
              { xaOutputParam = (XmlAttribute)ienumOutput.get_Current();
                char[] aCharDelimit = new char[1];
                aCharDelimit[0] = (char)'|';
                // Output values are taken from every other pipe-separated field: the first
                // parameter gets field 0, the second field 2, and so on. For output a|x|b and two
                // parameters, they receive a and b. Each attribute's value names the attribute
                // written on eleReturnValues.
                sValue = StringStaticWrapper.Split(strScriptOutput, aCharDelimit)[intIndex];
                eleReturnValues.SetAttribute(xaOutputParam.get_Value(), sValue);
                intIndex = OverflowArithmetics.add(intIndex, 2);
              }

              xaOutputParam = null;
            }
            finally
            { if((!(ienumOutput instanceof IDisposable)?null:(IDisposable)ienumOutput) != null)
              { (!(ienumOutput instanceof IDisposable)?null:(IDisposable)ienumOutput).Dispose();
              }

            }
            ienumOutput = null;
          }

          // With debug style always, the code is also saved to a text file and linked from the
          // debug messages after a successful run.
          if(Operators.CompareString(sourceDebugStyle, "always", false) == 0)
          { ___debugMessage.setValue(null);
            rdScriptEvaluator.ExtractJavaDebugLine(___scriptCode, ___debugMessage, null);
            strDebugFilePath = rdScriptEvaluator.WriteToTextFile((String)___scriptCode.getValue());
            debugger.AddDebugMessage("", "Script File", "View Script", StringStaticWrapper.Concat("file:", strDebugFilePath), null);
          }

        }
        catch(Throwable throwableexception)
        { ProjectData.SetProjectError(throwableexception);
          // The message names the subroutine call, for example Main();, and
          // rdScriptEvaluator.ExtractJavaDebugLine receives the code, the message and the
          // exception before the error is rethrown.
          oJavaException = throwableexception;
          ___errorMessage.setValue(StringStaticWrapper.Concat("There was a problem evaluating the script.  The error was: \"", ExceptionStaticWrapper.getMessage(oJavaException), "\" in SubRoutine ", sSubroutineName));
          rdScriptEvaluator.ExtractJavaDebugLine(___scriptCode, ___errorMessage, oJavaException);
          // The script file is written for both onerror and always, so a failure is linked
          // whenever source debugging is on.
          if(Operators.CompareString(sourceDebugStyle, "onerror", false) == 0 || Operators.CompareString(sourceDebugStyle, "always", false) == 0)
          { strDebugFilePath = rdScriptEvaluator.WriteToTextFile((String)___scriptCode.getValue());
            debugger.AddDebugMessage("", "Script File Error", "View Script", StringStaticWrapper.Concat("file:", strDebugFilePath), null);
          }

          // The original throwable is kept as the cause of the new exception.
          throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor((String)___errorMessage.getValue(), oJavaException));
        }

      }

    }
    catch(Throwable undeclared)
    { throw rethrow(undeclared);
    }

  }

  public final void subLoadScriptFile(String sFilename, XmlElement eleScript, XmlElement eleReturnValues, String sSubroutineName, ObjectRefWrapper strCode)
  { try
    { StreamReader sr = null;
      String strJS = null;
      XmlAttribute xaInputParam;
      XmlAttribute xaOutputParam;
      XmlElement eleOutputParams = null;
      XmlElement eleInputParams = null;
      IEnumerator ienumParams = null;
      IEnumerator ienumOutput = null;
      ScriptEngine engine = null;
      Invocable invocable = null;
      Object oResult = null;
      // In Version10 mode a .vbs file is rejected before it is opened.
      if(Compare.cmp(Operators.CompareString(scriptingEngine, "Version10", false), 0) & StringStaticWrapper.EndsWith(sFilename, ".vbs"))
      { throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("VBScript programs are not supported in the Acme Java"));
      }

      // When remoting proxy activation is enabled for StreamReader, the reader is built as a
      // transparent proxy; both branches open the same file with ASCII encoding.
      if(RemotingHelper.IsProxyActivationEnabled(streamReaderType == null ? streamReaderType = Type.GetType("System.IO.StreamReader", true) : streamReaderType))
      { sr = (StreamReader)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.IO.Stream;System.Text.Encoding;)", streamReaderType), new Object[]{File.OpenRead(sFilename), Encoding.get_ASCII()});
      }

      else
      { sr = new StreamReader(File.OpenRead(sFilename), Encoding.get_ASCII());
      }

      // The text read here is kept unchanged in strOriginalJS; every later step works on strJS.
      String strOriginalJS = sr.ReadToEnd();
      // Strip line and block comments before substituting parameters
      strJS = new Regex("//[^\\n]*\\n|/\\*(.|[\\r\\n])*?\\*/", 2).Replace(strOriginalJS, " ");
      sr.Close();
      eleInputParams = (XmlElement)((XmlNode)eleScript).SelectSingleNode("ScriptInputParams");
      if(eleInputParams != null)
      { String strValue = "";

        try
        { ienumParams = ((XmlNamedNodeMap)eleInputParams.get_Attributes()).GetEnumerator();
          while(ienumParams.MoveNext())
          { xaInputParam = (XmlAttribute)ienumParams.get_Current();
            strValue = xaInputParam.get_Value();
            // On backslash platforms a value containing backslashes goes through FixBackSlash, for
            // example a\b becomes a\\b, so it survives inside a script string literal.
            if(Operators.CompareString(rdState.GetSlash(), "\\", false) == 0 && StringStaticWrapper.IndexOf(xaInputParam.get_Value(), "\\") > -1)
            { strValue = FixBackSlash(strValue);
            }

            // Quote escaping depends on how the token is written in the script. Inside single
            // quotes each ' in the value becomes \'. Inside double quotes each double quote gets a
            // backslash, or is doubled for a .vbs file. Both forms can apply to one value.
            if(StringStaticWrapper.Contains(strJS, StringStaticWrapper.Concat("'@Input.", xaInputParam.get_Name(), "~'")))
            { strValue = StringStaticWrapper.Replace(strValue, "'", "\\'");
            }

            if(StringStaticWrapper.Contains(strJS, StringStaticWrapper.Concat("\"@Input.", xaInputParam.get_Name(), "~\"")))
            { if(StringStaticWrapper.EndsWith(sFilename, ".vbs"))
              { strValue = StringStaticWrapper.Replace(strValue, "\"", "\"\"");
              }

              else
              { strValue = StringStaticWrapper.Replace(strValue, "\"", "\\\"");
              }

            }

            // Start 1 and count -1 make Strings.Replace substitute every occurrence of the token
            // in the script.
            strJS = Strings.Replace(strJS, StringStaticWrapper.Concat("@Input.", xaInputParam.get_Name(), "~"), strValue, 1, -1, 0);
          }

          xaInputParam = null;
        }
        finally
        { if((!(ienumParams instanceof IDisposable)?null:(IDisposable)ienumParams) != null)
          { (!(ienumParams instanceof IDisposable)?null:(IDisposable)ienumParams).Dispose();
          }

        }
        ienumParams = null;
      }

      // Version9 evaluates the file here in a new JavaScript engine per loaded file and invokes
      // the subroutine after each evaluation.
      if(Operators.CompareString(scriptingEngine, "Version9", false) == 0)
      { engine = new ScriptEngineManager().getEngineByName("JavaScript");
        eleOutputParams = (XmlElement)((XmlNode)eleScript).SelectSingleNode("ScriptOutputParams");
        if(eleOutputParams != null)
        { invocable = (Invocable)engine;

          // Add an rd_<name> getter function for each output parameter
          try
          { ienumOutput = ((XmlNamedNodeMap)eleOutputParams.get_Attributes()).GetEnumerator();
            while(ienumOutput.MoveNext())
            { xaOutputParam = (XmlAttribute)ienumOutput.get_Current();
              // For an output parameter named total, this appends function rd_total() { return
              // total + ''; }, so the variable can be read as a string after the subroutine runs.
              strJS = StringStaticWrapper.Concat(strJS, StringStaticWrapper.Concat(new String[]{"\r\nfunction rd_", xaOutputParam.get_Name(), "() { return ", xaOutputParam.get_Name(), " + ''; }"}));
            }

            xaOutputParam = null;
          }
          finally
          { if((!(ienumOutput instanceof IDisposable)?null:(IDisposable)ienumOutput) != null)
            { (!(ienumOutput instanceof IDisposable)?null:(IDisposable)ienumOutput).Dispose();
            }

          }
          ienumOutput = null;
          // The getters are appended before eval, so they exist in the engine when invoked below.
          engine.eval(strJS);
          if(!Information.IsNothing(sSubroutineName))
          { oResult = invocable.invokeFunction(sSubroutineName, null);
          }

          try
          { ienumOutput = ((XmlNamedNodeMap)eleOutputParams.get_Attributes()).GetEnumerator();
            while(ienumOutput.MoveNext())
            { xaOutputParam = (XmlAttribute)ienumOutput.get_Current();
              // Each attribute's value names the attribute set on eleReturnValues; if
              // Conversions.ToString fails, the object's own toString is used instead.
              oResult = invocable.invokeFunction(StringStaticWrapper.Concat("rd_", xaOutputParam.get_Name()), null);
              try
              { eleReturnValues.SetAttribute(xaOutputParam.get_Value(), Conversions.ToString(oResult));
              }
              catch(Throwable throwableexception)
              { ProjectData.SetProjectError(throwableexception);
                eleReturnValues.SetAttribute(xaOutputParam.get_Value(), ObjectStaticWrapper.toString(oResult));
                ProjectData.ClearProjectError();
              }

            }

            xaOutputParam = null;
          }
          finally
          { if((!(ienumOutput instanceof IDisposable)?null:(IDisposable)ienumOutput) != null)
            { (!(ienumOutput instanceof IDisposable)?null:(IDisposable)ienumOutput).Dispose();
            }

          }
          ienumOutput = null;
          oResult = null;
        }

        else
        { engine.eval(strJS);
          // Without output parameters the subroutine still runs, but its result is discarded.
          if(!Information.IsNothing(sSubroutineName))
          { oResult = ((Invocable)engine).invokeFunction(sSubroutineName, null);
            oResult = null;
          }

        }

      }

      try
      { if(Operators.CompareString(scriptingEngine, "Version10", false) == 0)
        { eleOutputParams = (XmlElement)((XmlNode)eleScript).SelectSingleNode("ScriptOutputParams");
          if(eleOutputParams != null)
          { int intOutputParamIndex = 1;
            String strParamName = "";

            // Rename each output parameter in the script to rdOutputParamNNN
            try
            { ienumOutput = ((XmlNamedNodeMap)eleOutputParams.get_Attributes()).GetEnumerator();
              while(ienumOutput.MoveNext())
              { xaOutputParam = (XmlAttribute)ienumOutput.get_Current();
                strParamName = StringStaticWrapper.Concat("rdOutputParam", ClrInt32.ToString(intOutputParamIndex, "000"));
                String strNewScript = "";
                String strNewLine = "\r\n";
                int intStartPos = 0;
                // The newline style depends on whether the script contains CRLF, and its first
                // character splits the lines; rebuilt lines are always joined with a line feed.
                if(! StringStaticWrapper.Contains(strJS, "\r\n"))
                { strNewLine = "\n";
                }

                char[] aCharDelimit = new char[1];
                aCharDelimit[0] = (char)Conversions.ToChar(strNewLine);
                String[] astrLines = StringStaticWrapper.Split(strJS, aCharDelimit);
                for(int i = 0; i < astrLines.length; i = OverflowArithmetics.add(i, 1))
                { String strLine = astrLines[i];
                  // Every occurrence of the parameter name in the line is examined, resuming one
                  // character after the last checked position on the possibly rewritten line.
                  intStartPos = StringStaticWrapper.IndexOf(strLine, xaOutputParam.get_Name());
                  while(intStartPos > -1)
                  { if(intStartPos == 0)
                    { intStartPos = 1;
                    }

                    int intASCValue = Strings.Asc(StringStaticWrapper.Substring(strLine, OverflowArithmetics.sub(intStartPos, 1), 1));
                    // An occurrence preceded by a letter or underscore is part of a longer
                    // identifier and is left alone.
                    if(! (Compare.cmp(intASCValue, 95) | Compare.cmpGT(intASCValue, 64) & Compare.cmpLT(intASCValue, 91) | Compare.cmpGT(intASCValue, 96) & Compare.cmpLT(intASCValue, 123)))
                    { intASCValue = Strings.Asc(StringStaticWrapper.Substring(StringStaticWrapper.Concat(strLine, " "), OverflowArithmetics.add(intStartPos, StringStaticWrapper.get_Length(xaOutputParam.get_Name())), 1));
                      // A letter or underscore right after the name is accepted only when the next
                      // six characters spell output in any case, so totalOutput is replaced whole
                      // by the new name.
                      if(Compare.cmp(intASCValue, 95) | Compare.cmpGT(intASCValue, 64) & Compare.cmpLT(intASCValue, 91) | Compare.cmpGT(intASCValue, 96) & Compare.cmpLT(intASCValue, 123))
                      { if(Operators.CompareString(StringStaticWrapper.ToLower(StringStaticWrapper.Substring(strLine, OverflowArithmetics.add(intStartPos, StringStaticWrapper.get_Length(xaOutputParam.get_Name())), 6)), "output", false) == 0)
                        { strLine = StringStaticWrapper.Replace(StringStaticWrapper.Concat(StringStaticWrapper.Substring(strLine, 0, intStartPos), strParamName, StringStaticWrapper.Substring(strLine, OverflowArithmetics.add(OverflowArithmetics.add(intStartPos, 6), StringStaticWrapper.get_Length(xaOutputParam.get_Name())))), StringStaticWrapper.Concat("var ", strParamName), strParamName);
                        }

                      }

                      else
                      { if(! StringStaticWrapper.EndsWith(StringStaticWrapper.ToLower(StringStaticWrapper.Trim(StringStaticWrapper.Substring(strLine, 0, intStartPos))), "function"))
                        { intASCValue = 0;
                          if(StringStaticWrapper.get_Length(strLine) > OverflowArithmetics.add(intStartPos, StringStaticWrapper.get_Length(xaOutputParam.get_Name())))
                          { intASCValue = Strings.Asc(StringStaticWrapper.ToUpper(StringStaticWrapper.Substring(strLine, OverflowArithmetics.add(intStartPos, StringStaticWrapper.get_Length(xaOutputParam.get_Name())), 1)));
                          }

                          // The name is renamed only when the next character is neither a digit
                          // nor a letter and the position is not inside a string. For var total =
                          // 5; with output total, the line becomes rdOutputParam001 = 5;, because
                          // var before the new name is dropped.
                          if((intASCValue <= 47 || intASCValue >= 58) && (intASCValue <= 64 || intASCValue >= 91) && ! bolIsQuoted(strLine, intStartPos))
                          { strLine = StringStaticWrapper.Replace(StringStaticWrapper.Concat(StringStaticWrapper.Substring(strLine, 0, intStartPos), strParamName, StringStaticWrapper.Substring(strLine, OverflowArithmetics.add(intStartPos, StringStaticWrapper.get_Length(xaOutputParam.get_Name())))), StringStaticWrapper.Concat("var ", strParamName), strParamName);
                            // A line that held only var total becomes empty, removing a
                            // declaration with no value.
                            if(Operators.CompareString(StringStaticWrapper.Trim(strLine), strParamName, false) == 0)
                            { strLine = "";
                            }

                          }

                        }

                      }

                    }

                    // Stops once the position passes the end of the line, which the rewrites can
                    // shorten or lengthen.
                    if(OverflowArithmetics.add(intStartPos, 1) > StringStaticWrapper.get_Length(strLine))
                    { intStartPos = -1;
                    }

                    else
                    { intStartPos = StringStaticWrapper.IndexOf(strLine, xaOutputParam.get_Name(), OverflowArithmetics.add(intStartPos, 1));
                    }

                  }

                  // Every rebuilt line, the last included, is followed by a line feed.
                  strNewScript = StringStaticWrapper.Concat(strNewScript, strLine, "\n");
                }

                intOutputParamIndex = OverflowArithmetics.add(intOutputParamIndex, 1);
                strJS = strNewScript;
              }

              xaOutputParam = null;
            }
            finally
            { if((!(ienumOutput instanceof IDisposable)?null:(IDisposable)ienumOutput) != null)
              { (!(ienumOutput instanceof IDisposable)?null:(IDisposable)ienumOutput).Dispose();
              }

            }
            ienumOutput = null;
          }

          // strCode is set in Version10 mode even when there are no output parameters.
          strCode.setValue(strJS);
        }

      }
      catch(Throwable throwableexception)
      { ProjectData.SetProjectError(throwableexception);
        // Errors from the Version10 rewrite are wrapped with the file name; errors from reading or
        // from Version9 evaluation reach the outer catch and pass through unchanged.
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Script file has an error: ", sFilename), throwableexception));
      }

    }
    catch(Throwable undeclared)
    { throw rethrow(undeclared);
    }

  }

  /**
   * Doubles every lone backslash and leaves existing pairs alone: a\b becomes a\\b, a\\b stays as
   * is, and the trailing backslash in a\ is doubled before the loop stops.
   */
  private final String FixBackSlash(String strVbLine)
  { int idx = StringStaticWrapper.IndexOf(strVbLine, "\\");
    while(idx > -1)
    { if(idx > OverflowArithmetics.sub(StringStaticWrapper.get_Length(strVbLine), 2))
      { strVbLine = StringStaticWrapper.Insert(strVbLine, idx, "\\");
        break;
      }

      if(! (Operators.CompareString(StringStaticWrapper.Substring(strVbLine, OverflowArithmetics.add(idx, 1), 1), "\\", false) == 0))
      { strVbLine = StringStaticWrapper.Insert(strVbLine, idx, "\\");
      }

      // Advancing two characters steps past the pair just made or found.
      idx = StringStaticWrapper.IndexOf(strVbLine, "\\", OverflowArithmetics.add(idx, 2));
    }

    return strVbLine;
  }

  // True when an odd number of the opening quote character precedes intPos
  private final boolean bolIsQuoted(String strInput, int intPos)
  { int intPairs = 0;
    String strCode = StringStaticWrapper.Substring(strInput, 0, intPos);
    String strQuote = "\"";
    String strSearchForQuote = strQuote;
    // With single quotes supported, whichever quote character appears first before intPos is the
    // one counted; with neither present, the position counts as unquoted.
    if(singleQuotedSupported)
    { String strSingleQuote = "'";
      int intSinglePos = StringStaticWrapper.IndexOf(strCode, strSingleQuote);
      int intDoublePos = StringStaticWrapper.IndexOf(strCode, strQuote);
      if(intDoublePos == - 1 && intSinglePos == - 1)
      { return false;
      }

      if(intSinglePos > - 1)
      { if(intDoublePos > - 1)
        { if(intDoublePos > intSinglePos)
          { strSearchForQuote = strSingleQuote;
          }

        }

        else
        { strSearchForQuote = strSingleQuote;
        }

      }

    }

    // Counts the chosen quote by the length lost when it is removed. For the prefix x = "a" + the
    // double quote occurs twice, an even count, so the position is outside a string.
    intPairs = OverflowArithmetics.sub(StringStaticWrapper.get_Length(strCode), StringStaticWrapper.get_Length(StringStaticWrapper.Replace(strCode, strSearchForQuote, "")));
    if(Compare.cmp(intPairs % 2, 1))
    { return true;
    }

    else
    { return false;
    }

  }

  /**
   * Writes the default fields, then reports the end of serialization for this instance to
   * FormatterServices.
   */
  private void writeObject(ObjectOutputStream stream)
  { try
    { stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent( this, stream, rdScriptClass == null ? rdScriptClass = Class.forName("brateBex.rdScript") : rdScriptClass );
    }
    catch(Throwable undeclared)
    { throw rethrow(undeclared);
    }
  }

  /**
   * Metadata constructor: it skips all setup, so fields keep null or false and no Rhino context is
   * entered.
   */
  public rdScript(ITypeable dummy)
  { super(dummy);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  { throw (T)thrown;
  }

  public static final long serialVersionUID = 13303790L;
  /**
   * Same value as __Attrib.versionSignature.
   */
  public static final long versionSignature = 1355918497L;

  /**
   * Describes rdScript to the runtime's reflection: its type and base, the one-string constructor,
   * its fields and one MethodData per method.
   */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    { addTypeData("brateBex.rdScript", "brateBex", 1, null, null, null);
      addBaseType("System.Object");
    }

    public void createConstructorData()
    { addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{ null, createParameterInfo("PhysicalPath", "System.String", 1, 0, null)}, null);
    }

    /**
     * Fields are registered under names such as msPhysicalPath and cx rather than the Java field
     * names.
     */
    public void createFieldData()
    { addFieldData("msPhysicalPath", "msPhysicalPath", "System.String", 1, null);
      addFieldData("msScriptingEngine", "msScriptingEngine", "System.String", 1, null);
      addFieldData("bSingleQuotedStringSupported", "bSingleQuotedStringSupported", "System.Boolean", 1, null);
      addFieldData("msScriptSourceDebug", "msScriptSourceDebug", "System.String", 1, null);
      addFieldData("trans", "trans", "rdVbScriptTranslator.rdVbScriptTranslator", 1, null);
      addFieldData("cf", "cf", "org.mozilla.javascript.ContextFactory", 1, null);
      addFieldData("cx", "cx", "org.mozilla.javascript.Context", 1, null);
      addFieldData("scope", "scope", "org.mozilla.javascript.Scriptable", 1, null);
      addFieldData("superScript", "superScript", "rdSuperScriptJava", 1, null);
      addFieldData("dbug", "dbug", "brateBex.rdDebug", 1, null);
    }

    protected String[] GetPrivateMethodsNames()
    { return new String[]{ "FixBackSlash", "bolIsQuoted"};
    }

    protected String[] GetNonPrivateMethodsNames()
    { return new String[]{ "CallScript", "subLoadScriptFile"};
    }

    /**
     * Names are matched in lowercase only, and an unknown name yields null. Each returned array
     * holds one entry whose parameter list starts with the return type, or null for a void method.
     */
    protected MethodData[] createMethodData(String name)
    { if(name.equals("bolisquoted"))
      { MethodData[] methods = new MethodData[1];
        GenericParameterType[] template = null;
        methods[0] = TypeInfo.CreateMethodData("bolIsQuoted", "bolIsQuoted", 1, 0, null, null, "", new ParameterInfo[]{ createParameterInfo( null,"System.Boolean", 0, 0, template), createParameterInfo( "strInput","System.String", 1, 0, template), createParameterInfo( "intPos","System.Int32", 2, 0, template)}, template, 0, 0, 3);
        return methods;
      }
      else
      if(name.equals("callscript"))
      { MethodData[] methods = new MethodData[1];
        GenericParameterType[] template = null;
        methods[0] = TypeInfo.CreateMethodData("CallScript", "CallScript", 6, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo( "eleScript","System.Xml.XmlElement", 1, 0, template), createParameterInfo( "eleReturnValues","System.Xml.XmlElement", 2, 0, template)}, template, 0, 0, 0);
        return methods;
      }
      else
      if(name.equals("fixbackslash"))
      { MethodData[] methods = new MethodData[1];
        GenericParameterType[] template = null;
        methods[0] = TypeInfo.CreateMethodData("FixBackSlash", "FixBackSlash", 1, 0, null, null, "", new ParameterInfo[]{ createParameterInfo( null,"System.String", 0, 0, template), createParameterInfo( "strVbLine","System.String", 1, 0, template)}, template, 0, 0, 2);
        return methods;
      }
      else
      if(name.equals("subloadscriptfile"))
      { MethodData[] methods = new MethodData[1];
        GenericParameterType[] template = null;
        methods[0] = TypeInfo.CreateMethodData("subLoadScriptFile", "subLoadScriptFile", 6, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo( "sFilename","System.String", 1, 0, template), createParameterInfo( "eleScript","System.Xml.XmlElement", 2, 0, template), createParameterInfo( "eleReturnValues","System.Xml.XmlElement", 3, 0, template), createParameterInfo( "sSubroutineName","System.String", 4, 0, template), createParameterInfo( "strCode","System.String", 5, 32768, template)}, template, 0, 0, 1);
        return methods;
      }
      else
      return null;
    }

  }


}
