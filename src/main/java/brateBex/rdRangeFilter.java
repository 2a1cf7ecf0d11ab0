/*
 * Keeps XML data rows whose value in one column lies within an inclusive range and drops the rest.
 * The constructor reads ColumnName, MinValue, MaxValue and DataType from the filter element,
 * checks them, and stores either numeric or string bounds plus a readable description of the
 * condition. ProcessDataElement is then called once per row. It either counts the row as kept, or
 * counts it as deleted, optionally writes it to the exception data writer and clears the caller's
 * reference. MinValueRef and MaxValueRef let ClrDouble.TryParse write straight into the numeric
 * bound fields.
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

public class rdRangeFilter extends rdFilterBase implements ITypeableImplementable, Cloneable
{
  private static Class ownClass;

  public Type _GetType() throws ClassNotFoundException
  {
    return (((ownClass == null) ? (ownClass = Class.forName("brateBex.rdRangeFilter")) : ownClass) == getClass())
      ? __Attrib._INSTANCE : null;
  }
  
  //Instance Variables:
  
  protected String _sColumnName;
/**
 * True only when DataType is exactly "Number", compared case-sensitively; it selects which pair of
 * bounds is used.
 */
protected boolean _bIsNumericData;
/**
 * Numeric bounds; a blank or unparsable attribute becomes the most negative or most positive
 * double, so that side is open.
 */
protected double _nMinValue;
protected double _nMaxValue;
/**
 * String bounds used outside numeric mode; an empty string means that side is open.
 */
protected String _sMinValue;
protected String _sMaxValue;
/**
 * Human-readable condition, used only by the DebugDescription methods.
 */
protected String _sMessage;
  
  //End-Instance Variables;
  
  //Instance Initializer:
  
  {
    _sColumnName = null;
    _bIsNumericData = false;
    _nMinValue = 0.0;
    _nMaxValue = 0.0;
    _sMinValue = null;
    _sMaxValue = null;
    _sMessage = null;
  }
  
  //End-Instance Initializer;
  
  //Constructors:
  
public rdRangeFilter(ObjectRefWrapper eleFilter, ObjectRefWrapper aExceptionDataWriter)
    {
      super(eleFilter, aExceptionDataWriter);
      
      int i = 0;
      ObjectRefWrapper objXML = Boxer.Box(null);
      
      try
      {
        _sColumnName = "";
        _bIsNumericData = false;
        _sMessage = "";
        // Runs the license check for this element before any attribute is read.
        lgxLicense10.LicenseCheck((XmlElement)eleFilter.getValue(), "Ent", 110102, true);
        // The trimmed column name goes in through objXML and comes back encoded; the encoded name
        // is the one used for lookups and messages.
        objXML.setValue(StringStaticWrapper.Trim(((XmlElement)eleFilter.getValue()).GetAttribute("ColumnName")));
        _sColumnName = rdUtility.EncodeDataColumnName(objXML);
        String minValue = ((XmlElement)eleFilter.getValue()).GetAttribute("MinValue");
        String maxValue = ((XmlElement)eleFilter.getValue()).GetAttribute("MaxValue");
        String tagError = ((XmlElement)eleFilter.getValue()).GetAttribute("DataType");
        // A blank column name is rejected with an exception that names the element.
        if (StringStaticWrapper.get_Length(_sColumnName) == 0)
          throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ColumnName attribute for the ", ((XmlElement)eleFilter.getValue()).get_Name(), " cannot be blank.")));
        _bIsNumericData = false;
        if (Operators.CompareString(tagError, "Number", false) == 0)
        {
          _bIsNumericData = true;
          // TryParse writes through the boxed view directly into _nMinValue; on failure the bound
          // is forced to the extreme. For example, MinValue "" with MaxValue "100" gives the range
          // from -1.797E308 to 100.
          if (!ClrDouble.TryParse(minValue, MinValueRef.Box(this)))
            _nMinValue = -1.7976931348623157E308;
          if (!ClrDouble.TryParse(maxValue, MaxValueRef.Box(this)))
            _nMaxValue = 1.7976931348623157E308;
          // Runs after the defaults are applied, so MinValue 50 with MaxValue 10 throws, while a
          // blank side can never trigger it.
          if (_nMinValue > _nMaxValue)
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The RangeFilter MinValue must be less than (or equal to) the MaxValue."));
          // Only non-empty bounds are described, using the raw attribute text. ColumnName Amount
          // with 10 and 20 gives "(Amount >= 10) AND (Amount <= 20)"; with only 10 it gives
          // "Amount >= 10".
          if (StringStaticWrapper.get_Length(minValue) > 0)
            _sMessage = StringStaticWrapper.Concat(_sMessage, StringStaticWrapper.Format("{0} >= {1}", _sColumnName, minValue));
          if (StringStaticWrapper.get_Length(maxValue) > 0)
          {
            if (StringStaticWrapper.get_Length(_sMessage) > 0)
            {
              _sMessage = StringStaticWrapper.Concat("(", _sMessage, ") AND (");
              // i records that a parenthesis was opened, so the closing one is added only when
              // both sides are present.
              i = 1;
            }
            _sMessage = StringStaticWrapper.Concat(_sMessage, StringStaticWrapper.Format("{0} <= {1}", _sColumnName, maxValue));
            if (i != 0)
              _sMessage = StringStaticWrapper.Concat(_sMessage, ")");
          }
        }
        else
        {
          _sMinValue = minValue;
          _sMaxValue = maxValue;
          // Uses a binary, case-sensitive string comparison; the order check runs only when
          // MaxValue is set, because an empty maximum has no upper limit.
          if (StringStaticWrapper.get_Length(_sMaxValue) > 0 && Operators.CompareString(_sMinValue, _sMaxValue, false) > 0)
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The RangeFilter MinValue must be less than (or equal to) the MaxValue."));
          if (StringStaticWrapper.get_Length(minValue) > 0)
            _sMessage = StringStaticWrapper.Concat(_sMessage, StringStaticWrapper.Format("{0} >= '{1}'", _sColumnName, minValue));
          if (StringStaticWrapper.get_Length(maxValue) > 0)
          {
            if (StringStaticWrapper.get_Length(_sMessage) > 0)
            {
              _sMessage = StringStaticWrapper.Concat("(", _sMessage, ") AND (");
              i = 1;
            }
            _sMessage = StringStaticWrapper.Concat(_sMessage, StringStaticWrapper.Format("{0} <= '{1}'", _sColumnName, maxValue));
            if (i != 0)
              _sMessage = StringStaticWrapper.Concat(_sMessage, ")");
          }
        }
      }
      catch (Throwable thrown)
      {
        // Passes any failure, including the validation exceptions above, to the caller unchanged.
        throw rethrow(thrown);
      }
    }
  
  //End-Constructors;
  
  //Instance Methods:
  
 public void ProcessDataElement(ObjectRefWrapper eleData)
    {
      // i becomes 1 when the row is kept. A null reference returns at once, without being counted
      // either way.
      int i = 0;
      ClrDouble _nValue = Boxer.Box(0.0);
      
        if ((XmlElement)eleData.getValue() == null)
          return;
        // The candidate value starts at the most negative double, which is also the value an
        // unparsable cell gets.
        i = 0;
        ((IClrDouble)_nValue).setValue(-1.7976931348623157E308);
        // A row with no attributes matches neither branch and is always dropped.
        if (((XmlElement)eleData.getValue()).get_HasAttributes() && _bIsNumericData)
        {
          // A missing or non-numeric cell counts as the most negative double, so it passes only
          // when the lower bound is open. With min blank and max 100, a cell "abc" is kept; with
          // min 0 it is dropped.
          if (!ClrDouble.TryParse(((XmlElement)eleData.getValue()).GetAttribute(_sColumnName), _nValue))
            ((IClrDouble)_nValue).setValue(-1.7976931348623157E308);
          // Both ends of the range are inclusive.
          if (((IClrDouble)_nValue).getValue() >= _nMinValue && ((IClrDouble)_nValue).getValue() <= _nMaxValue)
            i = 1;
        }
        else if (((XmlElement)eleData.getValue()).get_HasAttributes())
          if (Operators.CompareString(((XmlElement)eleData.getValue()).GetAttribute(_sColumnName), _sMinValue, false) >= 0 && Operators.CompareString(((XmlElement)eleData.getValue()).GetAttribute(_sColumnName), _sMaxValue, false) <= 0)
            i = 1;
          else if (Operators.CompareString(_sMinValue, "", false) == 0 && Operators.CompareString(((XmlElement)eleData.getValue()).GetAttribute(_sColumnName), _sMaxValue, false) <= 0)
            i = 1;
          else if (Operators.CompareString(((XmlElement)eleData.getValue()).GetAttribute(_sColumnName), _sMinValue, false) >= 0 && Operators.CompareString(_sMaxValue, "", false) == 0)
            i = 1;
        
        // In string mode an empty _sMaxValue fails the upper test for any non-empty cell, which
        // the last test above covers. With min "M", max "" and cell "Smith", the first test fails
        // and the third keeps the row. Kept rows only raise _nRowCount.
        if (i != 0)
          _nRowCount = OverflowArithmetics.add(_nRowCount, 1);
        else if (!Information.IsNothing(_xwExceptionData))
        {
          // Dropped rows raise _nRowsDeleted and set the caller's reference to null, which is how
          // removal is reported back.
          _nRowsDeleted = OverflowArithmetics.add(_nRowsDeleted, 1);
          // Written before the reference is cleared, because the write needs the element.
          WriteToExceptionDataLayer(eleData);
          eleData.setValue(null);
        }
        else
        {
          _nRowsDeleted = OverflowArithmetics.add(_nRowsDeleted, 1);
          eleData.setValue(null);
        }
      
    }
  
  public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
    {
      
    }
  
  //End-Instance Methods;
  
  //Static Methods:
  
  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
  
  //End-Static Methods;
  
  //Debugging Methods:
  
  public void DebugDescription(ObjectRefWrapper sb)
  {
    system.Text.StringBuilder objSb = null;
    
      objSb = (system.Text.StringBuilder)sb.getValue();
      // Appends "Run <full name> (ID = <id>)" and then " - " followed by the condition text built
      // in the constructor.
      objSb.AppendLine(StringStaticWrapper.Concat(new String[] {"Run ", _sFullFilterName, " (ID = ", _sID, ")"}));
      objSb = (system.Text.StringBuilder)sb.getValue();
      objSb.AppendLine(StringStaticWrapper.Concat(" - ", _sMessage));
    
  }
  
  public void DebugDescription()
  {
    // Sends the same two pieces of information to the debug log as separate messages.
    _Debug.AddDebugMessage("", StringStaticWrapper.Concat("Run ", _sFullFilterName), StringStaticWrapper.Concat("ID = ", _sID), null, null);
    _Debug.AddDebugMessage("", "", _sMessage, null, null);
  }
  
  //End-Debugging Methods;
  private void writeObject(ObjectOutputStream out)
  {
    try
    {
      // Writes the default fields first, then signals the end of serialization for this type.
      out.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, out, 
          (ownClass == null) ? (ownClass = Class.forName("brateBex.rdRangeFilter")) : ownClass);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public static final long serialVersionUID = 13303790L;

  public static final long versionSignature = 1355918497L;

  public rdRangeFilter(ITypeable proxyType)
  {
    // Skips all attribute parsing, so every field keeps its initializer default.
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
    addTypeData("brateBex.rdRangeFilter", "brateBex", 0, null, null, null);
    addBaseType("brateBex.rdFilterBase");
  }

  public void createConstructorData()
  {
    GenericParameterType[] noGPT = null;

    // Describes the public constructor: the filter element and the dictionary of named XmlWriters,
    // both passed by reference.
    addConstructorData(".ctor",
      6150,
      0,
      null,
      null,
      new ParameterInfo[]
      {
        null,
        createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 0x8000, noGPT),
        createParameterInfo("aExceptionDataWriter", "System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]", 2, 0x8000, noGPT)
      },
      null);
  }

  public void createFieldData()
  {
    
    addFieldData("_sColumnName", "_sColumnName", "System.String", 4, null);
addFieldData("_bIsNumericData", "_bIsNumericData", "System.Boolean", 4, null);
addFieldData("_nMinValue", "_nMinValue", "System.Double", 4, null);
addFieldData("_nMaxValue", "_nMaxValue", "System.Double", 4, null);
addFieldData("_sMinValue", "_sMinValue", "System.String", 4, null);
addFieldData("_sMaxValue", "_sMaxValue", "System.String", 4, null);
addFieldData("_sMessage", "_sMessage", "System.String", 4, null);
  }

  protected String [] GetNonPrivateMethodsNames()
  {
    return new String[] {"ProcessDataElement", "UpdateSchema", "DebugDescription"};
  }

  protected MethodData [] createMethodData(String memberName)
  {
    // Both DebugDescription overloads share one lower-cased key, so both descriptors are returned
    // together.
    if (memberName.equals("debugdescription"))
    {
      GenericParameterType[] noGPT = null;
      return new MethodData[]
      {
        TypeInfo.CreateMethodData("DebugDescription", "DebugDescription",
          582,
          0,
          null,
          null,
          "",
          new ParameterInfo[]
          {
            null,
            createParameterInfo("sb", "System.Text.StringBuilder", 1, 0x8000, noGPT)
          }, noGPT, 0, 0, 2),
            
        TypeInfo.CreateMethodData("DebugDescription", "DebugDescription",
          582,
          0,
          null,
          null,
          "",
          new ParameterInfo[]
          {
            null
          }, null, 0, 0, 3)
      };
    }
    if (memberName.equals("processdataelement"))
    {
      GenericParameterType[] noGPT = null;
      return new MethodData[]
      {
        TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement",
          582,
          0,
          null,
          null,
          "",
          new ParameterInfo[]
          {
            null,
            createParameterInfo("eleData", "System.Xml.XmlElement", 1, 0x8000, noGPT)
          }, noGPT, 0, 0, 0)
      };
    }
    if (memberName.equals("updateschema"))
    {
      GenericParameterType[] noGPT = null;
      return new MethodData[]
      {
        TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema",
          582,
          0,
          null,
          null,
          "",
          new ParameterInfo[]
          {
            null,
            createParameterInfo("sElementName", "System.String", 1, 0, noGPT),
            createParameterInfo("oSchema", "brateBex.rdSchema", 2, 0x8000, noGPT)
          }, noGPT, 0, 0, 1)
      };
    }
    // Any other member name yields null.
    return null;
  }
}

// Exposes _nMinValue as a ClrDouble so TryParse can write to it.
public static class MinValueRef extends ClrDouble implements Cloneable
{
  public MinValueRef(rdRangeFilter filter)
  {
    this.filter = filter;
  }

  /**
   * The filter whose _nMinValue is read and written live; each Box call makes a new view, and no
   * value is copied into it.
   */
  private rdRangeFilter filter;

  public static MinValueRef Box(rdRangeFilter filter)
  {
    return new MinValueRef(filter);
  }

  public double getValue()
  {
    return filter._nMinValue;
  }

  public void setValue(double value)
  {
    filter._nMinValue = value;
  }
}
// Exposes _nMaxValue as a ClrDouble so TryParse can write to it.
public static class MaxValueRef extends ClrDouble implements Cloneable
{
  public MaxValueRef(rdRangeFilter filter)
  {
    this.filter = filter;
  }

  /**
   * The filter whose _nMaxValue is read and written live, in the same way as in MinValueRef.
   */
  private rdRangeFilter filter;

  public static MaxValueRef Box(rdRangeFilter filter)
  {
    return new MaxValueRef(filter);
  }

  public double getValue()
  {
    return filter._nMaxValue;
  }

  public void setValue(double value)
  {
    filter._nMaxValue = value;
  }
}
}
