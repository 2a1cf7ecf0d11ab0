/*
 * Filters XML data rows by comparing the values of two attributes on each row. The constructor
 * reads the column names, comparison and data type from a filter element and stores them, together
 * with a debug message. ProcessDataElement then compares each row's two values as numbers or as
 * strings and keeps or drops the row, updating the inherited counters. The nested __Attrib class
 * supplies type, constructor, field and method metadata, and _GetType hands it out.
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
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrDouble;
import system.GenericParameterType;
import system.IClrDouble;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class rdCompareColumns extends rdFilterBase implements ITypeableImplementable, Cloneable
{
  /**
   * Lazily loaded Class for this type, shared by _GetType and writeObject so Class.forName runs
   * only on first use.
   */
  private static Class cachedClass;
  /**
   * Column names are stored as returned by rdUtility.EncodeDataColumnName, and these encoded names
   * are what ProcessDataElement reads from each row.
   */
  protected String _sLeftColumn;
  protected String _sRightColumn;
  /**
   * Chooses the numeric branch of ProcessDataElement; false means an ordinal string comparison.
   */
  protected boolean _bIsNumericData;
  /**
   * Human-readable form of the comparison, such as "Price > Cost (as Numbers)", used only by the
   * two DebugDescription overloads.
   */
  protected String _sMessage;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  public Type _GetType() throws ClassNotFoundException
  {
    // Returns the metadata instance only when the runtime class is exactly rdCompareColumns, so a
    // subclass gets null here.
    return (cachedClass == null ? (cachedClass = Class.forName("brateBex.rdCompareColumns")) : cachedClass) == getClass() ? rdCompareColumns.__Attrib._INSTANCE : null;
  }
  
  public rdCompareColumns(ObjectRefWrapper eleFilterRef, ObjectRefWrapper aExceptionDataWriterRef)
  {
    super(eleFilterRef, aExceptionDataWriterRef);
    
    Object sColumnName = null;
    
    // One boxed holder is reused for both columns because EncodeDataColumnName takes its argument
    // by reference.
    ObjectRefWrapper sColumnNameRef = Boxer.Box(sColumnName);
    
    this._sLeftColumn = null;
    this._sRightColumn = null;
    this._bIsNumericData = false;
    this._sMessage = null;
    try
    {
      this._bIsNumericData = false;
      
      // The license check runs first, so an exception from it stops construction before any
      // attribute is read.
      lgxLicense10.LicenseCheck((XmlElement)eleFilterRef.getValue(), "Ent", 110102, true);
      
      sColumnNameRef.setValue(this._State.sGetAttribute((XmlElement)eleFilterRef.getValue(), "LeftCompareColumn", ""));
      this._sLeftColumn = rdUtility.EncodeDataColumnName(sColumnNameRef);
      sColumnNameRef.setValue(this._State.sGetAttribute((XmlElement)eleFilterRef.getValue(), "RightCompareColumn", ""));
      this._sRightColumn = rdUtility.EncodeDataColumnName(sColumnNameRef);
      
      String sCompare = this._State.sGetAttribute((XmlElement)eleFilterRef.getValue(), "CompareType", "");
      String sType = this._State.sGetAttribute((XmlElement)eleFilterRef.getValue(), "DataType", "");
      // The blank checks run on the encoded names, so a missing attribute, read as "", fails here
      // with the element ID in the message.
      if (StringStaticWrapper.IsNullOrEmpty(this._sLeftColumn)) {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The LeftCompareColumn attribute for the CompareColumn (ID=",
          this._sID, ") element cannot be blank.")));
      }
      if (StringStaticWrapper.IsNullOrEmpty(this._sRightColumn)) {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The RightCompareColumn attribute for the CompareColumn (ID=",
          this._sID, ") element cannot be blank.")));
      }
      // This check ignores case, so "number" or "NUMBER" also selects numeric comparison.
      if (StringStaticWrapper.Equals(sType, "Number", 1)) {
        this._bIsNumericData = true;
      }
      // An empty DataType only changes the debug text to "(as Text)"; comparison stays
      // string-based.
      if (StringStaticWrapper.IsNullOrEmpty(sType)) {
        sType = "Text";
      }
      // The compare type is lowercased once, so "GreaterThan" and "greaterthan" both match below,
      // as do symbols such as ">=".
      String expressionResult = StringStaticWrapper.ToLower(sCompare);
      String sSymbol;
      if ((Operators.CompareString(expressionResult, "lessthan", false) == 0) || (Operators.CompareString(expressionResult, "<", 
        false) == 0))
      {
        sSymbol = "<";
        // The codes set here match the switch cases in ProcessDataElement offset by one: 1 is =, 2
        // is !=, 3 is <, 4 is >, 5 is <= and 6 is >=. For example "<=" stores 5 and selects case 4
        // there.
        this._eComparison = 3;
      }
      else if ((Operators.CompareString(expressionResult, "lessthanorequal", false) == 0) || (Operators.CompareString(expressionResult, "<=", 
        false) == 0))
      {
        sSymbol = "<=";
        this._eComparison = 5;
      }
      else if ((Operators.CompareString(expressionResult, "greaterthan", false) == 0) || (Operators.CompareString(expressionResult, ">", 
        false) == 0))
      {
        sSymbol = ">";
        this._eComparison = 4;
      }
      else if ((Operators.CompareString(expressionResult, "greaterthanorequal", false) == 0) || (Operators.CompareString(expressionResult, ">=", 
        false) == 0))
      {
        sSymbol = ">=";
        this._eComparison = 6;
      }
      else if ((Operators.CompareString(expressionResult, "notequal", false) == 0) || (Operators.CompareString(expressionResult, "<>", 
        false) == 0) || (Operators.CompareString(expressionResult, "!=", false) == 0))
      {
        sSymbol = "!=";
        this._eComparison = 2;
      }
      else
      {
        // Any unrecognized or empty CompareType falls back to equality.
        sSymbol = "=";
        this._eComparison = 1;
      }
      // This exact-case check means only the spelling "Number" gets the fixed suffix; any other
      // value, for example "number", is echoed as "(as number)".
      if (Operators.CompareString(sType, "Number", false) == 0) {
        this._sMessage = StringStaticWrapper.Format("{0} {1} {2} (as Numbers)", this._sLeftColumn, sSymbol, this._sRightColumn);
      } else {
        this._sMessage = StringStaticWrapper.Format("{0} {1} {2} (as {3})", new Object[] { this._sLeftColumn, sSymbol, this._sRightColumn, sType });
      }
    }
    catch (Throwable thrown)
    {
      // Checked exceptions pass through unchanged and undeclared, by way of rethrow.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Decides whether one row passes the comparison; a failing row is counted and removed by setting
   * the caller's reference to null.
   */
  public void ProcessDataElement(ObjectRefWrapper eleDataRef)
  {
    boolean bOK = false;
    double dLeft = 0.0D;
    double dRight = 0.0D;
    
    String sLeft = null;
    String sRight = null;
    
    ClrDouble dLeftBoxed = Boxer.Box(dLeft);
    ClrDouble dRightBoxed = Boxer.Box(dRight);
    // A row already cleared by an earlier step is skipped without touching either counter.
    if ((XmlElement)eleDataRef.getValue() == null) {
      return;
    }
    if (this._bIsNumericData)
    {
      // Values that cannot be parsed are treated as a very small sentinel number
      if (!ClrDouble.TryParse(((XmlElement)eleDataRef.getValue()).GetAttribute(this._sLeftColumn), dLeftBoxed)) {
        ((IClrDouble)dLeftBoxed).setValue(-7.922816251426434E28D);
      }
      // If both values fail to parse, both get the same replacement value, so "=", "<=" and ">="
      // pass and "!=" fails for such a row.
      if (!ClrDouble.TryParse(((XmlElement)eleDataRef.getValue()).GetAttribute(this._sRightColumn), dRightBoxed)) {
        ((IClrDouble)dRightBoxed).setValue(-7.922816251426434E28D);
      }
      // Subtracting one maps the stored code onto cases 0 to 5, so a code of 4 (greater than)
      // lands on case 3.
      switch (this._eComparison - 1)
      {
      case 0: 
        if (((IClrDouble)dLeftBoxed).getValue() == ((IClrDouble)dRightBoxed).getValue()) {
          bOK = true;
        }
        break;
      case 1: 
        if (((IClrDouble)dLeftBoxed).getValue() != ((IClrDouble)dRightBoxed).getValue()) {
          bOK = true;
        }
        break;
      case 2: 
        if (((IClrDouble)dLeftBoxed).getValue() < ((IClrDouble)dRightBoxed).getValue()) {
          bOK = true;
        }
        break;
      case 3: 
        if (((IClrDouble)dLeftBoxed).getValue() > ((IClrDouble)dRightBoxed).getValue()) {
          bOK = true;
        }
        break;
      case 4: 
        if (((IClrDouble)dLeftBoxed).getValue() <= ((IClrDouble)dRightBoxed).getValue()) {
          bOK = true;
        }
        break;
      case 5: 
        if (((IClrDouble)dLeftBoxed).getValue() >= ((IClrDouble)dRightBoxed).getValue()) {
          bOK = true;
        }
        break;
      // Codes outside 1 to 6 compare for equality, the same as the constructor's fallback.
      default: 
        if (((IClrDouble)dLeftBoxed).getValue() == ((IClrDouble)dRightBoxed).getValue()) {
          bOK = true;
        }
        break;
      }
    }
    else
    {
      String sValue = ((XmlElement)eleDataRef.getValue()).GetAttribute(this._sLeftColumn);
      // A null attribute value is treated as empty, so a missing column equals an empty one.
      if (Information.IsNothing(sValue)) {
        sValue = "";
      }
      sLeft = sValue;
      sValue = ((XmlElement)eleDataRef.getValue()).GetAttribute(this._sRightColumn);
      if (Information.IsNothing(sValue)) {
        sValue = "";
      }
      sRight = sValue;
      // CompareString with false does a binary, case-sensitive comparison, so for example "B"
      // sorts before "a".
      switch (this._eComparison - 1)
      {
      case 0: 
        if (Operators.CompareString(sLeft, sRight, false) == 0) {
          bOK = true;
        }
        break;
      case 1: 
        if (Operators.CompareString(sLeft, sRight, false) != 0) {
          bOK = true;
        }
        break;
      case 2: 
        if (Operators.CompareString(sLeft, sRight, false) < 0) {
          bOK = true;
        }
        break;
      case 3: 
        if (Operators.CompareString(sLeft, sRight, false) > 0) {
          bOK = true;
        }
        break;
      case 4: 
        if (Operators.CompareString(sLeft, sRight, false) <= 0) {
          bOK = true;
        }
        break;
      case 5: 
        if (Operators.CompareString(sLeft, sRight, false) >= 0) {
          bOK = true;
        }
        break;
      default: 
        if (Operators.CompareString(sLeft, sRight, false) == 0) {
          bOK = true;
        }
        break;
      }
    }
    // Passing rows add to _nRowCount; failing rows add to _nRowsDeleted instead.
    if (bOK) {
      this._nRowCount = OverflowArithmetics.add(this._nRowCount, 1);
    } else if (!Information.IsNothing(this._xwExceptionData))
    {
      this._nRowsDeleted = OverflowArithmetics.add(this._nRowsDeleted, 1);
      // The row is written to the exception data before the reference is cleared, because the
      // element is no longer reachable through the wrapper afterward.
      WriteToExceptionDataLayer(eleDataRef);
      eleDataRef.setValue(null);
    }
    else
    {
      this._nRowsDeleted = OverflowArithmetics.add(this._nRowsDeleted, 1);
      eleDataRef.setValue(null);
    }
  }
  
  /**
   * Leaves the schema unchanged; the filter removes rows but adds or renames no columns.
   */
  public void UpdateSchema(String sElementName, ObjectRefWrapper oSchemaRef) {}
  
  /**
   * Appends two lines to the builder the wrapper holds: the filter name with its ID, then the
   * comparison message built in the constructor.
   */
  public void DebugDescription(ObjectRefWrapper sbRef)
  {
    ((system.Text.StringBuilder)sbRef.getValue()).AppendLine(StringStaticWrapper.Concat(new String[] { "Run ", this._sFilterName, " (ID = ", this._sID, ")" }));
    ((system.Text.StringBuilder)sbRef.getValue()).AppendLine(StringStaticWrapper.Concat(" - Comparison: ", this._sMessage));
  }
  
  /**
   * Sends the same name, ID and comparison text to the debug log instead of a builder.
   */
  public void DebugDescription()
  {
    this._Debug.AddDebugMessage("", StringStaticWrapper.Concat("Run ", this._sFilterName), 
      StringStaticWrapper.Concat("ID = ", this._sID), null, null);
    this._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("Comparison: ", this._sMessage), null, 
      null);
  }
  
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      // Default field serialization runs first, so the end-of-serialization event sees a fully
      // written object.
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("brateBex.rdCompareColumns")) : 
        cachedClass);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Only forwards to the base class; the comparison fields keep their defaults of null and false.
   */
  public rdCompareColumns(ITypeable e)
  {
    super(e);
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast lets any throwable escape without a throws clause; the declared return
    // type only allows call sites to write "throw rethrow(...)".
    throw (T) thrown;
  }
  
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    /**
     * Single shared metadata instance returned by _GetType.
     */
    public static final rdCompareColumns.__Attrib _INSTANCE = new rdCompareColumns.__Attrib();
    public static final long versionSignature = 1355918497L;
    
    public void createTypeData()
    {
      addTypeData("brateBex.rdCompareColumns", "brateBex", 0, null, null, null);
      addBaseType("brateBex.rdFilterBase");
    }
    
    public void createConstructorData()
    {
      GenericParameterType[] emptyGenericParams = null;
      
      // Each parameter list starts with a null slot, and the parameters follow at positions 1 and
      // 2, matching the position argument passed to createParameterInfo.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, 
        createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, emptyGenericParams), 
        createParameterInfo("aExceptionDataWriter", 
        "System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]", 2, 32768, emptyGenericParams) }, null);
    }
    
    public void createFieldData()
    {
      // Lists the four fields this class declares; inherited fields are not listed here.
      addFieldData("_sLeftColumn", "_sLeftColumn", "System.String", 4, null);
      addFieldData("_sRightColumn", "_sRightColumn", "System.String", 4, null);
      addFieldData("_bIsNumericData", "_bIsNumericData", "System.Boolean", 4, null);
      addFieldData("_sMessage", "_sMessage", "System.String", 4, null);
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      // These three names cover four overloads, since DebugDescription has two.
      return new String[] { "ProcessDataElement", "UpdateSchema", "DebugDescription" };
    }
    
    protected MethodData[] createMethodData(String methodName)
    {
      // The lookup matches only the lowercase method name; for DebugDescription it returns both
      // overloads, the builder form first.
      if (methodName.equals("debugdescription"))
      {
        GenericParameterType[] emptyGenericParams = null;
        
        return new MethodData[] { TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 
          582, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("sb", "System.Text.StringBuilder", 1, 32768, emptyGenericParams) }, emptyGenericParams, 0, 0, 2), 
          TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 3) };
      }
      if (methodName.equals("processdataelement"))
      {
        GenericParameterType[] emptyGenericParams = null;
        
        return new MethodData[] { TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 
          582, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, emptyGenericParams) }, 
          emptyGenericParams, 0, 0, 0) };
      }
      if (methodName.equals("updateschema"))
      {
        GenericParameterType[] emptyGenericParams = null;
        
        return new MethodData[] { TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, 
          null, "", new ParameterInfo[] {null, createParameterInfo("sElementName", "System.String", 1, 0, emptyGenericParams), 
          createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, emptyGenericParams) }, emptyGenericParams, 0, 0, 1) };
      }
      
      // Any name not matched above yields null rather than an empty array.
      return null;
    }
  }
}
