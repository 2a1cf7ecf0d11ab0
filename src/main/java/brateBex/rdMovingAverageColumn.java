/*
 * Adds a moving-average column to a stream of XML data rows. The constructor reads the DataColumn
 * and MovingAveragePeriod attributes from the filter element. ProcessDataElement then keeps the
 * last N values of that column in a circular Decimal buffer and writes their average to the
 * attribute named by _sID. The buffer is created on the first processed row, and the fields
 * _nCurrPeriod and _nCurrRow carry state from one call to the next, so rows must arrive in order.
 * UpdateSchema registers the output as a numeric field, and __Attrib supplies type metadata.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Versioned;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Decimal;
import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

import vmw.corlib_impl.PrivateTag_I$;

public class rdMovingAverageColumn
    extends rdFilterBase
    implements ITypeableImplementable, Cloneable {
  /**
   * Int box whose value reads and writes the owning instance's _nAvgPeriod, so TryParse stores the
   * parsed period straight into that field.
   */
  public static class __FieldRef__0
      extends ClrInt32
      implements Cloneable {
    private rdMovingAverageColumn __ref;

    public __FieldRef__0(rdMovingAverageColumn __ref) {
      this.__ref = __ref;
    }

    public static __FieldRef__0 Box(rdMovingAverageColumn arg) {
      return new __FieldRef__0(arg);
    }

    public int getValue() {

      return this.__ref._nAvgPeriod;
    }

    public void setValue(int value) {

      this.__ref._nAvgPeriod = value;
    }
  }

  /**
   * Window length; 0 means it is replaced by _nSourceRowCount on the first data row.
   */
  protected int _nAvgPeriod = 0;

  protected String _sDataCol = null;

  /**
   * Circular buffer of the last _nAvgPeriod values; null until the first data row, which is how
   * ProcessDataElement knows to initialize it.
   */
  protected Decimal[] _nPeriods = null;

  /**
   * Next buffer slot to overwrite, wrapping to 0 once it reaches _nAvgPeriod.
   */
  protected int _nCurrPeriod = 0;

  /**
   * Count of rows processed including the current one, used as the divisor until the window is
   * full.
   */
  protected int _nCurrRow = 0;

  /**
   * Returns the shared __Attrib metadata only when the runtime class is exactly
   * rdMovingAverageColumn; subclasses get null. The Class lookup is cached in thisClass.
   */
  public Type _GetType() throws ClassNotFoundException {
    return (thisClass == null ?
            (thisClass = Class.forName("brateBex.rdMovingAverageColumn")) :
            thisClass) == this.getClass() ? rdMovingAverageColumn.__Attrib._INSTANCE : null;
  }

  public rdMovingAverageColumn(ObjectRefWrapper eleFilter) {
    super(eleFilter);
    ObjectRefWrapper sDataCol = Boxer.Box((String) null);
    {
      _nPeriods = null;
      _nCurrPeriod = 0;
      _nCurrRow = 0;
      // get the data column
      sDataCol.setValue(_State.sGetAttribute( (XmlElement) eleFilter.getValue(), "DataColumn", ""));
      // encode any non-standard chars
      _sDataCol = rdUtility.EncodeDataColumnName(sDataCol);
      // check the values
      if (StringStaticWrapper.get_Length(_sDataCol) == 0) {
        throw clr.System.ExceptionStaticWrapper.SetThrowed(clr.System.ExceptionStaticWrapper.
            ExceptionCtor("The MovingAverageColumn DataColumn attribute cannot be blank."));
      }
      // period
      String sAvgPeriod = _State.sGetAttribute( (XmlElement) eleFilter.getValue(),
                                     "MovingAveragePeriod", "");
      // A blank period skips parsing and leaves _nAvgPeriod at 0. Non-numeric text fails TryParse,
      // and a negative number fails the second test; both throw.
      if ( ( (!StringStaticWrapper.IsNullOrEmpty(sAvgPeriod)) &&
            (!ClrInt32.TryParse(sAvgPeriod, __FieldRef__0.Box(this)))) ||
          (_nAvgPeriod < 0)) {
        throw clr.System.ExceptionStaticWrapper.SetThrowed(clr.System.ExceptionStaticWrapper.
            ExceptionCtor("The MovingAveragePeriod attribute must be a number greater or equal to 0."));
      }

    }
  }

  /**
   * Process the data item.
   * @param eleData XmlElement
   */
  public void ProcessDataElement(ObjectRefWrapper eleData) {

    {
      Decimal nTotal = new Decimal();
      String sValue = null;
      int i = 0;
      int nTotalCount = 0;
      // Null rows are ignored and do not advance any counters.
      if ( (XmlElement) eleData.getValue() == null) {
        return;
      }
      // pass on the schema request without processing the field
      if (this._bSchemaOnly == true) {
        ( (XmlElement) eleData.getValue()).SetAttribute(this._sID, "1.1");
        // In schema-only mode the row is only tagged and no buffer or counter changes.
        return;
      }
      // initialize the avg data array
      if (_nPeriods == null) {
        // A period of 0 means averaging over the whole source, e.g. 50 source rows gives a 50-slot
        // window.
        if (_nAvgPeriod <= 0) {
          _nAvgPeriod = _nSourceRowCount;
        }
        this._Debug.AddDebugMessage("", "",
                                    "MovingAveragePeriod: " +
                                    __FieldRef__0.Box(this),
                                    null, null);
        // Still non-positive means no usable row count, so no buffer can be sized.
        if (_nAvgPeriod <= 0) {
          throw clr.System.ExceptionStaticWrapper.SetThrowed(clr.System.ExceptionStaticWrapper.
              ExceptionCtor(
              "Could not determine the row count required for calculating a moving average."));
        }
        // assign the avgPeriod array
        _nPeriods = new Decimal[ (_nAvgPeriod - 1) + 1];
        // A new array holds nulls, so every slot is filled with a zero Decimal before the summing
        // loop reads it.
        nTotalCount = _nPeriods.length;
        while ( ( (--nTotalCount) >= 0)) {
          _nPeriods[nTotalCount] = new Decimal();
        }
        _nCurrPeriod = 0;
        _nCurrRow = 1;
      }
      // get the data value
      sValue = ( (XmlElement) eleData.getValue()).GetAttribute(_sDataCol);
      // assign the moving average period
      if (Versioned.IsNumeric(sValue)) {
        // Non-numeric or missing values are stored as zero but still count toward the divisor.
        _nPeriods[_nCurrPeriod].__Copy__(Conversions.ToDecimal(sValue));
      }
      else {
        _nPeriods[_nCurrPeriod].__ZeroInit__();
      }
      // increment the current period
      _nCurrPeriod++;
      // find the total for the avg period
      nTotal.__ZeroInit__();
      nTotalCount = _nAvgPeriod - 1;
      // Sums every slot; slots not yet written are zero, so early rows add nothing extra.
      for (i = 0; i <= nTotalCount; i++) {
        nTotal = Decimal.Add( (Decimal) nTotal.__Clone__(),
                             (Decimal) _nPeriods[i].__Clone__());
      }
      // find the moving average value
      Decimal nDenom = new Decimal();

      // Divides by rows seen so far until the window fills. With period 3 and values 10, 20, 30,
      // 40 the averages are 10/1=10, 30/2=15, 60/3=20, then slot 0 becomes 40 and 90/3=30.
      nDenom.__Ctor__(system.Math.Min(_nCurrRow, _nAvgPeriod),
                      (PrivateTag_I$) null);
      Decimal nAvg = Decimal.Divide( (Decimal) nTotal.__Clone__(),
                                    nDenom);
      // assign the avg value to the table
      ( (XmlElement) eleData.getValue()).SetAttribute(this._sID, Conversions.ToString( (Decimal) nAvg.__Clone__()));
      // increment the field size
      if (StringStaticWrapper.get_Length(nAvg.toString()) > this._nFieldSize) {
        // Tracks the longest formatted average so _nFieldSize can size the output column.
        this._nFieldSize = StringStaticWrapper.get_Length(Conversions.ToString( (
            Decimal) nAvg.__Clone__()));
      }
      // reset the current period if needed
      if (_nCurrPeriod >= _nAvgPeriod) {
        _nCurrPeriod = 0;
      }
      // increment current row count
      _nCurrRow++;
      // increment the row count
      this._nRowCount++;
    }
  }

  /**
   * Update the data schema for this field.
   * @param sElementName string
   * @param oSchema rdSchema
   */
  public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema) {
    // A null schema holder is skipped silently.
    if ( (rdSchema) oSchema.getValue() != null) {
      ( (rdSchema) oSchema.getValue()).AddFieldNumeric(sElementName, this._sID, "18,4");
    }
  }

  /**
   * Runs default field serialization, then signals the end-of-serialization event; any failure is
   * rethrown unchecked.
   */
  private void writeObject(ObjectOutputStream stream) {
    try {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream,
          (thisClass == null ?
           (thisClass = Class.forName("brateBex.rdMovingAverageColumn")) :
           thisClass));
      return;
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Passes the typeable to the base class only; the fields keep their initial values.
   */
  public rdMovingAverageColumn(ITypeable typeable) {
    super(typeable);
  }

  private static Class thisClass;

  /**
   * Generic cast lets checked exceptions propagate from writeObject without declaring them.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
      throws T {
    throw (T) thrown;
  }

  public static final long serialVersionUID = 13303790L;

  public static final long versionSignature = 1355918497L;

  /**
   * Type metadata for rdMovingAverageColumn: base type, constructor, fields and public methods,
   * reached through the single shared _INSTANCE.
   */
  public static class __Attrib
      extends TypeInfo
      implements Cloneable {
    public static final __Attrib _INSTANCE = new __Attrib();

    public static final long versionSignature = 1355918497L;

    public __Attrib() {
    }

    public void createTypeData() {
    ((TypeInfo)this).addTypeData("brateBex.rdMovingAverageColumn", "brateBex", 0, null, null,
                                 null);
    ((TypeInfo)this).addBaseType("brateBex.rdFilterBase");
}

    /**
     * Describes the constructor that takes the filter XmlElement.
     */
    public void createConstructorData() {
  ((TypeInfo)this).addConstructorData(".ctor", 0x1806, 0, null, null,
                                      new ParameterInfo[] {null,
                                      ( (TypeInfo) this) .createParameterInfo(
                                      "eleFilter",
                                      "System.Xml.XmlElement", 1, 32768, null)},
                                      null);

}

    /**
     * Lists the five instance fields with their runtime type names.
     */
    public void createFieldData() {
    ((TypeInfo) this).addFieldData("_nAvgPeriod", "_nAvgPeriod",
                                   "System.Int32",
                                   4, null);
    ((TypeInfo)this).addFieldData("_sDataCol", "_sDataCol", "System.String", 4,
                                  null);
    ((TypeInfo)this).addFieldData("_nPeriods", "_nPeriods", "System.Decimal[]",
                                  4, null);
    ((TypeInfo) this).addFieldData("_nCurrPeriod", "_nCurrPeriod",
                                   "System.Int32", 4, null);
    ((TypeInfo) this).addFieldData("_nCurrRow", "_nCurrRow", "System.Int32", 4,
                                   null);
}

/**
 * Names the two methods createMethodData can describe.
 */
protected String[] GetNonPrivateMethodsNames() {
  return new String[] { "ProcessDataElement", "UpdateSchema" };
}

/**
 * Matches on the lowercase method name and returns parameter metadata for ProcessDataElement or
 * UpdateSchema.
 */
protected MethodData[] createMethodData(String methodNameInLowerCase) {
  if (methodNameInLowerCase.equals("processdataelement")) {
      GenericParameterType[] dummyGParam = null;
  return new MethodData[] {
      TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement",
                                582, 0, null, null, "",
                                new ParameterInfo[] {null,
                                ( (TypeInfo) this) .createParameterInfo(
                                "eleData", "System.Xml.XmlElement", 1, 32768,
                                dummyGParam)}, dummyGParam, 0, 0, 0)
  };

} else if (methodNameInLowerCase.equals("updateschema")) {
        GenericParameterType[] dummyGParam = null;
  return new MethodData[] {
      TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null,
                                null, "",
                                new ParameterInfo[] {null,
                                ( (TypeInfo) this) .createParameterInfo(
                                "sElementName", "System.String", 1, 0, dummyGParam),
                                ( (TypeInfo) this) .createParameterInfo(
                                "oSchema", "brateBex.rdSchema", 2, 32768,
                                dummyGParam)},
                                dummyGParam, 0, 0, 1)
  };

}
// Any other name has no metadata.
return null;
  }
}
}
