/*
 * Adds a computed attribute to each XML data element by running a script formula through an
 * rdScriptEvaluator. The XML constructor reads Formula, ErrorResult, ErrorLimit, ValueCacheCount
 * and script-file settings, then loads those scripts into the evaluator. ProcessDataElement fills
 * the element's tokens into the formula, evaluates it, and writes the result under the filter's
 * ID. It also tracks the widest result and counts errors, and it stops evaluating once the error
 * limit is reached. The nested Ref classes route parsed integers into fields, and __Attrib
 * supplies type metadata for the runtime bridge.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Collections.IEnumerator;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

//*******************************************************************************
//
// Calculated column filter.
//
// While processing it will Eval() the contents of the Formula attribute.
//
// If the Eval does not execute well it will replace the result by the
// contents of the ErrorResult attribute.
//
//*******************************************************************************
public class rdCalculatedColumn extends rdFilterBase implements ITypeableImplementable, Cloneable
{
  // The script evaluator.
  protected rdScriptEvaluator _evl;

  protected String _sFormula;      // The formula to evaluate.
  protected String _sErrorResult;  // String to return if there is an error in the _Eval.
  /**
   * _nErrorCnt is never reset, so errors add up across every element this instance processes.
   */
  protected int _nErrorCnt,        // Count of error we have encountered.
                _nErrorLimit;      // Maximum number of errors we will allow
                                   //   before abandoning calculations.
  protected int _iValueCacheCount;
  /**
   * Set to false for good once _nErrorCnt reaches _nErrorLimit; after that, ProcessDataElement
   * still replaces tokens but no longer evaluates or writes.
   */
  protected boolean _bDoCalculation;

  public rdCalculatedColumn(ObjectRefWrapper wrapper)
      {
      super(wrapper);
      try
        {
        _evl = null;
        _sFormula = "";
        _sErrorResult = null;
        _nErrorCnt = 0;
        _nErrorLimit = Integer.MAX_VALUE;
        _iValueCacheCount = 500;
        _bDoCalculation = true;

        // Trimming happens before the blank check below, so a formula of only spaces is rejected
        // too.
        _sFormula = StringStaticWrapper.Trim(((XmlElement)wrapper.getValue()).GetAttribute("Formula"));
        _sErrorResult = _State.sGetAttribute(((XmlElement)wrapper.getValue()), "ErrorResult", "");

        _nErrorLimit = Integer.MAX_VALUE;
        // ErrorLimitRef writes the parsed number straight into _nErrorLimit. If parsing fails or
        // the value is 0, the limit becomes unbounded, so "0" means no limit, not "stop at once".
        if (!ClrInt32.TryParse(_State.sGetAttribute(((XmlElement)wrapper.getValue()), "ErrorLimit", ""), 
        ErrorLimitRef.Box(this)) || _nErrorLimit == 0)
          _nErrorLimit = Integer.MAX_VALUE;

        // An empty ErrorResult is stored as null.
        if (StringStaticWrapper.get_Length(_sErrorResult) == 0)
          _sErrorResult = null;

        if (StringStaticWrapper.get_Length(_sFormula) == 0)
          throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The CalculatedColumn Formula attribute cannot be blank."));

        String sCacheSize = ((XmlElement)wrapper.getValue()).GetAttribute("ValueCacheCount");
        // An absent or empty ValueCacheCount keeps the default of 500. A valid number replaces it
        // through ValueCacheCountRef, and unparsable text such as "abc" falls back to 500.
        if ((StringStaticWrapper.IsNullOrEmpty(sCacheSize) || !ClrInt32.TryParse(sCacheSize, ValueCacheCountRef.Box(this))) && !StringStaticWrapper.IsNullOrEmpty(sCacheSize))
          _iValueCacheCount = 500;

        _evl = new rdScriptEvaluator();

        String sScriptFile = _State.sGetAttribute(((XmlElement)wrapper.getValue()), "ScriptFile", "");
        if (StringStaticWrapper.get_Length(sScriptFile) != 0)
          _evl.LoadScriptFile(sScriptFile);

        // Each AdditionalScriptFile child element loads one more script into the same evaluator,
        // after the main ScriptFile and in document order.
        IEnumerator lastValue = null;
      
        try 
          {
          lastValue = ((XmlElement)wrapper.getValue()).SelectNodes("AdditionalScriptFile").GetEnumerator();
          while (lastValue.MoveNext())
            {
            sScriptFile = ((XmlElement)lastValue.get_Current()).GetAttribute("ScriptFile");
            // A child with a blank ScriptFile attribute aborts construction.
            if (StringStaticWrapper.get_Length(sScriptFile) == 0)
              throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("\"ScriptFile\" not found for AddtionalScriptFile ", sScriptFile, ".")));

            _evl.LoadScriptFile(sScriptFile);
            }
          }
         finally
          {
          // The enumerator is disposed even when loading a script throws.
          if (lastValue instanceof IDisposable)
          (((IDisposable)lastValue)).Dispose();
          }
        }
      catch (java.lang.Throwable exception)
        {
        // Rethrows the original throwable unchanged, including checked exceptions, without
        // wrapping it.
        throw rethrow(exception);
        }
      }

  //*******************************************************************************
  //
  // Evaluates the formula for one data element and stores the result.
  //
  public void ProcessDataElement(ObjectRefWrapper wrapper)
    {
    String sResult = null;
    XmlElement  eleTarget = null;
    // A mutable holder for the result; EngineUtilities.FilterXml receives the holder, not the
    // string.
    ObjectRefWrapper resultRef = Boxer.Box((Object)sResult);

    if ((XmlElement)wrapper.getValue() == null)
      return;

    // The element's values are put into the formula text before evaluation, so each element gets
    // its own script source.
    sResult = _State.sReplaceTokens(_sFormula, false, ((XmlElement)wrapper.getValue()), _evl.ScriptingLanguage, _bCalculationsIncludeNulls, null, false, false);

    // Values that contain line breaks can split the script across lines. For VBScript, "_\r"
    // continuations and bare \n and \r become spaces; JavaScript and other languages keep the
    // breaks.
    if (StringStaticWrapper.Contains(sResult, "\n") || StringStaticWrapper.Contains(sResult, "\r"))
      {
      String lastValue = _evl.ScriptingLanguage;
      
      if (Operators.CompareString(lastValue, "VBScript", false) == 0)
        {
        sResult = StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(sResult, "_\r", " "), "\n", " "), "\r", " ");
        }
      else if (Operators.CompareString(lastValue, "JavaScript", false) == 0)
        {
        }
      }

    if (_bDoCalculation)
      {
      resultRef.setValue("");
      try 
        {
        // If the evaluator returns exactly _sErrorResult, the next check counts that result as an
        // error even though no exception was thrown.
        resultRef.setValue(_evl.Eval(sResult, _sErrorResult, _iValueCacheCount));

        if (Operators.CompareString((String)resultRef.getValue(), _sErrorResult, false) == 0)
          ++_nErrorCnt;

        // _nFieldSize keeps the longest result seen so far. For example, results "12" then "1234"
        // then "7" leave it at 4.
        if (StringStaticWrapper.get_Length((String)resultRef.getValue()) > _nFieldSize)
          _nFieldSize = StringStaticWrapper.get_Length((String)resultRef.getValue());

        ((XmlElement)wrapper.getValue()).SetAttribute(_sID, EngineUtilities.FilterXml(resultRef));
        }

       catch (Throwable ex) 
        {
        // On any evaluation failure, the attribute is still set, to empty text, so every processed
        // element carries the column.
        ProjectData.SetProjectError(ex);
        eleTarget = ((XmlElement)wrapper.getValue());
        eleTarget.SetAttribute(_sID, StringStaticWrapper.Empty);
        // The message shows the formula after token replacement, so it includes the values that
        // caused the failure.
        _Debug.AddDebugMessage("", "** WARNING ** Calculated Column error", StringStaticWrapper.Concat("Error: ", ExceptionStaticWrapper.getMessage(ex), "\r\n  Formula: ", sResult), null, null);
        ++_nErrorCnt;
            ProjectData.ClearProjectError();
      }

      // Checked after both the success and failure paths. With ErrorLimit 3, the third counted
      // error logs this warning and turns off later calculations.
      if (_nErrorCnt >= _nErrorLimit)
        {
        _Debug.AddDebugMessage("", "** WARNING ** Calculated Column error", StringStaticWrapper.Concat("Reached the ErrorLimit of ", Conversions.ToString$LSystem_String$$$Conversions$I$(_nErrorLimit), " calculation errors.  Abandoning Calculated Columns."), null, null);
        _bDoCalculation = false;
        }
      }
    }

  /**
   * getValue and setValue read and write the owning column's _iValueCacheCount, so a parse that
   * stores into this object changes the field itself.
   */
  public static class ValueCacheCountRef extends ClrInt32 implements Cloneable
  {
    private rdCalculatedColumn column;
    
    public ValueCacheCountRef(rdCalculatedColumn column)
    {
      this.column = column;
    }
    
    public static ValueCacheCountRef Box(rdCalculatedColumn column)
    {
      return new ValueCacheCountRef(column);
    }
    
    public int getValue()
    {
      return column._iValueCacheCount;
    }
    
    public void setValue (int value)
    {
      column._iValueCacheCount = value;
    }
  }

  /**
   * Same bridge as ValueCacheCountRef, but for _nErrorLimit.
   */
  public static class ErrorLimitRef extends ClrInt32 implements Cloneable
  {
    private rdCalculatedColumn column;
    
    public ErrorLimitRef(rdCalculatedColumn column)
    {
      this.column = column;
    }
    
    public static ErrorLimitRef Box(rdCalculatedColumn column)
    {
      return new ErrorLimitRef(column);
    }
    
    public int getValue()
    {
      return column._nErrorLimit;
    }
    
    public void setValue (int value)
    {
      column._nErrorLimit = value;
    }
  }
    
  /**
   * Standard constructor for classes implementing ITypeableImplementable.
   */
  public rdCalculatedColumn(final ITypeable objectReference) {
    // Only the XML constructor sets the fields, so an instance built here keeps Java defaults:
    // null evaluator, zero counts and _bDoCalculation false.
    super(objectReference);
  }
  
  /**
   * Describes the type, its constructor, fields and public method to the runtime bridge; _INSTANCE
   * is the shared copy that _GetType returns.
   */
  public static class __Attrib extends TypeInfo implements Cloneable {
    public final static __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    
    public void createTypeData() {
      addTypeData("brateBex.rdCalculatedColumn", "brateBex", 0, null,
        null, null);
      addBaseType("brateBex.rdFilterBase");
    }
    
    public void createConstructorData() {
      addConstructorData(".ctor", 6150, 0, null,
        null,
        new ParameterInfo[] {
           null,
          createParameterInfo("eleFilter", "System.Xml.XmlElement", 
            1, 32768, null)
        }, null);
    }
    
    public void createFieldData() {
      addFieldData("_evl",
        "_evl", "brateBex.rdScriptEvaluator", 4, null);
      addFieldData("_sFormula",
        "_sFormula", "System.String", 4, null);
      addFieldData("_sErrorResult",
        "_sErrorResult", "System.String", 4, null);
      addFieldData("_nErrorCnt",
        "_nErrorCnt", "System.Int32", 4, null);
      addFieldData("_nErrorLimit",
        "_nErrorLimit", "System.Int32", 4, null);
      addFieldData("_iValueCacheCount",
        "_iValueCacheCount", "System.Int32", 4, null);
      addFieldData("_bDoCalculation",
        "_bDoCalculation", "System.Boolean", 4, null);
    }
    
    protected String[] GetNonPrivateMethodsNames() {
      return new String[] {
        "ProcessDataElement"
      };
    }
    
    protected MethodData[] createMethodData(String methodName) {
      // The lookup key is lower case, so callers must pass "processdataelement"; any other name
      // gets null.
      if (methodName.equals("processdataelement")) {
        return new MethodData[] {
          TypeInfo.CreateMethodData("ProcessDataElement",
            "ProcessDataElement", 582, 0, null, null, "", 
              new ParameterInfo[] {
                null,
                createParameterInfo("eleData", "System.Xml.XmlElement", 
                  1, 32768, null)
              }, 
            null, 0, 0, 0)
          };
      }
      else {
        return null;
      }
    }
  }
  
  public Type _GetType() throws ClassNotFoundException {
    // The metadata is returned only when the object's class is exactly rdCalculatedColumn;
    // instances of subclasses get null. The Class object is looked up once and cached in
    // classCache.
    return (classCache == null ? (classCache = 
      Class.forName("brateBex.rdCalculatedColumn")) :
        classCache) == ((Object)this).getClass() ? __Attrib._INSTANCE :
          null;
  }
  
 private void writeObject(final ObjectOutputStream stream) {
    try {
      // Writes the fields in the default way, then raises the end-of-serialization event for this
      // class.
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, 
        classCache == null ? (classCache = 
          Class.forName("brateBex.rdCalculatedColumn")) :
            classCache);
    } catch(java.lang.Throwable exception) {
      throw rethrow(exception);
    }
  }

  /**
   * The unchecked cast lets any Throwable escape as if unchecked; callers write "throw rethrow(e)"
   * so the compiler sees the method ending.
   */
  private static <E extends Throwable> RuntimeException rethrow(Throwable exception) throws E {
    throw (E)exception;
  }
  public static final long versionSignature = 1355918497L;
  private static Class classCache;
  public static final long serialVersionUID = 13303790L;
  }
