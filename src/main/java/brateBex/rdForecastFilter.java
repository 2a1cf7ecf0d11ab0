/*
 * Adds forecast rows to an XML data stream whose root element holds one attributed child element
 * per data row. ProcessDataStream reads the Type attribute. Type 2 hands off to
 * forecastLastTimePeriod, which rewrites only the last row with a prorated value. Every other type
 * sniffs the independent column with getColumnDataType, sorts through subDataLayerSort and loads
 * valid rows into parallel arrays. For types 0 and 1, rdForecast then computes fitted and forecast
 * values. The values are rounded with getSignificantFiguresCount and setSigFigs, and the input is
 * copied to a new stream with forecast rows appended before the root end tag. The three column IDs
 * read by the constructor are shared with UpdateSchema and forecastLastTimePeriod.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.Utils;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.Interaction;

import clr.System.ArrayStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrDouble;
import system.ClrInt32;
import system.ClrInt64;
import system.Convert;
import system.DateTime;
import system.Decimal;
import system.Environment;
import system.GenericParameterType;
import system.Guid;
import system.IClrDouble;
import system.IClrInt;
import system.IClrLong;
import system.IDisposable;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.MemberInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;
import system.Xml.XmlNodeType;

import vmw.corlib_impl.PrivateTag_I$;
import vmw.brateBex_impl.StringMarker;

/**
 * Instances hold only the three encoded column names; everything else a run needs is read from the
 * inherited filter element and state at processing time.
 */
public class rdForecastFilter extends rdFilterBase implements ITypeableImplementable, Cloneable
{ private static Class selfClass;
  /**
   * These three enum types are resolved with Type.GetType on first use and then reused by every
   * instance; throwOnError is true, so a missing type raises an error instead of leaving null.
   */
  private static Type forecastTypeType;
  private static Type regressionTypeType;
  private static Type timeSeriesIncrementType;

/**
 * Returns the shared __Attrib metadata only when the runtime class is exactly rdForecastFilter, so
 * a subclass gets null; selfClass is loaded by name once and cached.
 */
public Type _GetType() throws ClassNotFoundException
{ return ((selfClass!=null?selfClass:(selfClass=Class.forName("brateBex.rdForecastFilter")))==this.getClass()?true:false)?rdForecastFilter.__Attrib._INSTANCE:null;
}

/**
 * These hold attribute names for the fitted or prorated value, the True/False forecast indicator
 * and the difference, which only the last-period mode writes; each passes through
 * rdUtility.EncodeDataColumnName before storage.
 */
private String valueColumnId;
private String indicatorColumnId;
private String differenceColumnId;

/**
 * Reads the three column IDs from the filter element after the base constructor and the licence
 * check; the element arrives wrapped and is read through getValue.
 */
public rdForecastFilter(ObjectRefWrapper elementForcastFilter)
{    super(elementForcastFilter);
     // One wrapper is reused for all three attributes because EncodeDataColumnName takes its input
     // through a wrapper rather than a plain string.
     ObjectRefWrapper sTextRef=Boxer.Box(null);
    this.valueColumnId=null;
    this.indicatorColumnId=null;
    this.differenceColumnId=null;
    // Marks this filter as table-level on the inherited flag before any attribute is read.
    super._bIsTableLevelFilter=true;
    // The licence check runs on every construction, before the attributes are read, with the
    // upper-cased machine name embedded in its message text.
    lgxLicense10.LicenseCheck(StringStaticWrapper.Concat("In order to use the Forecast element, you will need to obtain and install a Contoso Reporting license file for this machine (",StringStaticWrapper.ToUpper(Environment.get_MachineName()),")."),"Ent",110102,true);
      
    // datapoint VALUE COLUMN ID
      
    sTextRef.setValue(super._State.sGetAttribute((XmlElement)elementForcastFilter.getValue(),"ForecastValueColumnID",""));
    this.valueColumnId=rdUtility.EncodeDataColumnName(sTextRef);
       
    // datapoint INDICATOR COLUMN ID
      
    sTextRef.setValue(super._State.sGetAttribute((XmlElement)elementForcastFilter.getValue(),"ForecastIndicatorColumnID",""));
    this.indicatorColumnId=rdUtility.EncodeDataColumnName(sTextRef);
    
    // datapoint DIFFERENCE COLUMN ID
      
    sTextRef.setValue(super._State.sGetAttribute((XmlElement)elementForcastFilter.getValue(),"ForecastDifferenceColumnID",""));
    this.differenceColumnId=rdUtility.EncodeDataColumnName(sTextRef);
   
}

/**
 * Declares string fields 50 wide for the indicator and value columns under element sElementName.
 * Empty IDs are skipped and a null schema is ignored. The difference column is not added here.
 */
public void UpdateSchema(String sElementName,ObjectRefWrapper oSchema)
{
  if(!Information.IsNothing((rdSchema)oSchema.getValue()))
  {
     // datapoint INDICATOR COLUMN ID
    if(StringStaticWrapper.get_Length(this.indicatorColumnId)>0)
    { ((rdSchema)oSchema.getValue()).AddFieldString(sElementName,this.indicatorColumnId,50);
    }
     // datapoint VALUE COLUMN ID
     if(StringStaticWrapper.get_Length(this.valueColumnId)>0)
     { ((rdSchema)oSchema.getValue()).AddFieldString(sElementName,this.valueColumnId,50);
     }
  }
}


/**
 * Returns the input stream itself, sometimes rewound to position 0, when there is nothing to do or
 * too little valid data; otherwise it returns a new stream and deletes the input file. The input
 * is read twice: the first pass collects values, the second rewrites rows and appends forecast
 * rows. Any Throwable is passed on unchanged through rethrow.
 */
public Stream ProcessDataStream(ObjectRefWrapper streamXmlInput)
{try{

    // These value holders are reused for every row; TryParse and isFormattableDateValue write into
    // them, so each row overwrites the previous one's values.
    Decimal independentDecimal=new Decimal();
    DateTime independentDate=new DateTime();
    Decimal dependentDecimal=new Decimal();
    // The Ref wrappers carry values that callees write or replace, such as the forecast length
    // from TryParse and the value arrays handed to rdForecast.
    ClrInt32 forecastLengthRef=Boxer.Box(0);
    ObjectRefWrapper independentColumnRef=Boxer.Box((Object)null);
    ObjectRefWrapper dependentColumnRef=Boxer.Box((Object)null);
    ObjectRefWrapper indicatorColumnRef=Boxer.Box((Object)null);
    ObjectRefWrapper valueColumnRef=Boxer.Box((Object)null);
    ObjectRefWrapper sTempHandle=Boxer.Box((Object)null);
    ClrInt32 regressionOrderRef=Boxer.Box(0);
    ObjectRefWrapper numberValuesRef=Boxer.Box((Object)null);
    ObjectRefWrapper dependentValuesRef=Boxer.Box((Object)null);
    ObjectRefWrapper dateValuesRef=Boxer.Box((Object)null);
    ObjectRefWrapper oReaderRefHandle=Boxer.Box((Object)null);
    ObjectRefWrapper rowElementRef=Boxer.Box((Object)null);
    ObjectRefWrapper rowElementNameRef=Boxer.Box((Object)null);

    // nothing to do
    if (super._nSourceRowCount==0 || rdDb.StreamLength(streamXmlInput)==0)
    {
      // An empty source or a zero-length stream comes back as is, before any attribute is read.
      return((Stream)streamXmlInput.getValue());
    }


    // get the forecast type
    String sType=super._State.sGetAttribute(super._eleFilter,"Type","");
    
    // A missing Type attribute also passes the data through unchanged.
    if (Operators.CompareString(sType,"",false)==0) 
    { return((Stream)streamXmlInput.getValue());
    }

    // Enum.Parse maps the attribute text to an rdForecastType member and throws on a name that is
    // not defined; the dispatch below works on the member's integer value.
    int oForecastType=Conversions.ToInteger((Object)system.Enum.Parse(rdForecastFilter.forecastTypeType==null?(rdForecastFilter.forecastTypeType=Type.GetType("brateBex.rdForecastType",true)):rdForecastFilter.forecastTypeType,sType));
    
    // forecast type 2 forecasts the last time period only
    if(oForecastType==2) 
    { return forecastLastTimePeriod(streamXmlInput);
    }

    
    // Validate parameters
    
    independentColumnRef.setValue(super._State.sGetAttribute(super._eleFilter,"IndependentDataColumn",""));
    
    // Both data columns are mandatory for every type except 2; a missing one raises an exception
    // naming the element ID.
    if (StringStaticWrapper.IsNullOrEmpty((String)independentColumnRef.getValue()))
    { throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Missing IndependentDataColumn attribute for Forecast element, ID=",super._sID,".")));
    }
    
    dependentColumnRef.setValue(super._State.sGetAttribute(super._eleFilter,"DependentDataColumn",""));
    
    if (StringStaticWrapper.IsNullOrEmpty((String)dependentColumnRef.getValue()))
    { throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Missing DependentDataColumn attribute for Forecast element, ID=",super._sID,".")));
    }
    
    ((IClrInt)forecastLengthRef).setValue(0);
    // When ForecastLength is absent or not an integer, the default is a fifth of the source rows,
    // rounded: 23 rows give 4.6, so 5 forecast points.
    if(!ClrInt32.TryParse(super._State.sGetAttribute(super._eleFilter,"ForecastLength",""),forecastLengthRef))
    ((IClrInt)forecastLengthRef).setValue(OverflowConvert.signed_to_i4(system.Math.Round(super._nSourceRowCount/5.0)));
    
    // The length is capped one below the row count: 10 source rows with ForecastLength 15 give 9,
    // and a debug warning records the change.
    if(((IClrInt)forecastLengthRef).getValue()>=super._nSourceRowCount)
    { 
      ((IClrInt)forecastLengthRef).setValue(OverflowArithmetics.sub(super._nSourceRowCount,1));
      super._Debug.AddDebugMessage("","** WARNING ** Forecast calculation",StringStaticWrapper.Concat("Forecast length should be less than the number of input rows. Forecast length was reset to ",Conversions.ToString$LSystem_String$$$Conversions$I$(((IClrInt)forecastLengthRef).getValue()),"."),null,null);
    }
     // Get the data columns.
     
    indicatorColumnRef.setValue(super._State.sGetAttribute(super._eleFilter,"ForecastIndicatorColumnID",""));
    valueColumnRef.setValue(super._State.sGetAttribute(super._eleFilter,"ForecastValueColumnID",""));
    
    // Encoding happens only after the emptiness checks above, which test the raw attribute text.
    independentColumnRef.setValue(rdUtility.EncodeDataColumnName(independentColumnRef));
    dependentColumnRef.setValue(rdUtility.EncodeDataColumnName(dependentColumnRef));
    indicatorColumnRef.setValue(rdUtility.EncodeDataColumnName(indicatorColumnRef));
    valueColumnRef.setValue(rdUtility.EncodeDataColumnName(valueColumnRef));

     // sort data first, text columns keep their input order
    boolean bIsIncDate=true;
    // The independent column is classified from its first rows as Date, Number or Text; that
    // result drives sorting, parsing and output formatting below.
    String sAttrTmp=getColumnDataType((String)independentColumnRef.getValue(),streamXmlInput);
    
    // Date and Number columns are sorted ascending so the series runs in order; subDataLayerSort
    // may replace the stream held in the wrapper.
    if(Operators.CompareString(sAttrTmp,"Text",false)!=0)
    { 
      subDataLayerSort(streamXmlInput,(String)independentColumnRef.getValue(),sAttrTmp,"Ascending");
    }
    
    // Get the independent data.
    dateValuesRef.setValue(null);
    numberValuesRef.setValue(null);
    if(Operators.CompareString(sAttrTmp,"Date",false)==0)
    { 
      // Arrays are sized to the source row count, an upper bound on valid rows, and trimmed later;
      // the add(sub(n,1),1) form yields exactly n. Only one of the date and number arrays is
      // allocated and the other stays null, which is what the type-1 check further down tests.
      dateValuesRef.setValue(newDateTimeArray(OverflowArithmetics.add(OverflowArithmetics.sub(super._nSourceRowCount,1),1)));
    }
    else
    { 
      numberValuesRef.setValue(newDecimalArray(OverflowArithmetics.add(OverflowArithmetics.sub(super._nSourceRowCount,1),1)));
    }
    
    // Get the dependent data.
    dependentValuesRef.setValue(newDecimalArray(OverflowArithmetics.add(OverflowArithmetics.sub(super._nSourceRowCount,1),1)));
    // nSourceRows[i] holds the 1-based position, among row elements, of the i-th valid row, so the
    // second pass can tell which rows carry values.
    int[] nSourceRows=new int[OverflowArithmetics.add(OverflowArithmetics.sub(super._nSourceRowCount,1),1)];
    int nInputRowCount=0;
    int nIndRow=0;
    int nFigs=0;
    int nMaxValueSigFigs=0;
    
    // Rows are depth-1 elements that have attributes and are not named rdDataLayers;
    // ReadStartElement throws unless the root is named rdData.
    XmlReader oReader=EngineUtilities.OpenInputXmlStream(streamXmlInput,false);
    try
    {
    oReader.ReadStartElement("rdData");
    do
    { if(oReader.get_NodeType()==XmlNodeType.Element
          && Operators.CompareString(oReader.get_Name(),"rdDataLayers",false)!=0
          && oReader.get_Depth()==1 && oReader.get_HasAttributes())
      { 
        // Every row counts here whether or not its values parse; nIndRow counts only the rows
        // accepted below.
        nInputRowCount=OverflowArithmetics.add(nInputRowCount,1);
        boolean bIndependentValid;
        if(Operators.CompareString(sAttrTmp,"Date",false)==0)
        { sTempHandle.setValue(oReader.GetAttribute((String)independentColumnRef.getValue()));
          bIndependentValid=rdUtility.isFormattableDateValue(sTempHandle,independentDate);
        }
        else if(Operators.CompareString(sAttrTmp,"Number",false)==0)
        { bIndependentValid=Decimal.TryParse(oReader.GetAttribute((String)independentColumnRef.getValue()),independentDecimal);
        }
        else
        { bIndependentValid=true;
        }
        ((ValueType)dependentDecimal).__ZeroInit__();
        // A row is kept only when its dependent value parses as a decimal and its independent
        // value is valid; a Text independent column is always valid. dependentDecimal is cleared
        // just before this parse.
        if(Decimal.TryParse(oReader.GetAttribute((String)dependentColumnRef.getValue()),dependentDecimal) && bIndependentValid)
        { 
          if(Operators.CompareString(sAttrTmp,"Date",false)==0)
          { 
            ((ValueType)((DateTime[])dateValuesRef.getValue())[nIndRow]).__Copy__((DateTime)((ValueType)independentDate).__Clone__());
          }
          else if(Operators.CompareString(sAttrTmp,"Number",false)==0)
          { 
            ((ValueType)((Decimal[])numberValuesRef.getValue())[nIndRow]).__Copy__((Decimal)((ValueType)independentDecimal).__Clone__());
            // nFigs tracks the largest significant-figure count among independent numbers and
            // later sets their rounding precision.
            int nTmpFigs=getSignificantFiguresCount((Decimal)((ValueType)independentDecimal).__Clone__());
            if(nTmpFigs>nFigs)
            nFigs=nTmpFigs;
          }
          else
          { 
            // text values are replaced by their position
            ((ValueType)((Decimal[])numberValuesRef.getValue())[nIndRow]).__Copy__(newDecimal(OverflowArithmetics.add(nIndRow,1)));
          }
          // dependent column
          ((ValueType)((Decimal[])dependentValuesRef.getValue())[nIndRow]).__Copy__((Decimal)((ValueType)dependentDecimal).__Clone__());
          // nMaxValueSigFigs tracks the largest figure count among dependent values and later sets
          // the precision of fitted and forecast values.
          int nValueFigs=getSignificantFiguresCount((Decimal)((ValueType)dependentDecimal).__Clone__());
          if(nValueFigs>nMaxValueSigFigs)
          nMaxValueSigFigs=nValueFigs;
          // This records each valid row's input position: if rows 2 and 5 of six fail to parse,
          // nSourceRows starts 1, 3, 4, 6.
          nSourceRows[nIndRow]=nInputRowCount;
          nIndRow=OverflowArithmetics.add(nIndRow,1);
        }
      }
    }
    while(oReader.Read());
    oReader.Close();
    }
    finally
    { 
      if(oReader!=null)
      ((IDisposable)oReader).Dispose();
    }
    
    // For a Text independent column the precision comes from the last element of the dependent
    // array, replacing the maximum collected above.
    if(Operators.CompareString(sAttrTmp,"Text",false)==0 && ((Decimal[])dependentValuesRef.getValue()).length>0)
    { 
      nMaxValueSigFigs=getSignificantFiguresCount((Decimal)((ValueType)((Decimal[])dependentValuesRef.getValue())[OverflowArithmetics.sub(((Decimal[])dependentValuesRef.getValue()).length,1)]).__Clone__());
    }
    // Runs only when some rows were rejected, leaving unused slots at the end of the arrays.
    if(nIndRow<nSourceRows.length)
    { 
      // With four or fewer valid rows nothing is computed. The stream is rewound so the next
      // consumer reads it from the start, and the row count reports every input row.
      if(nIndRow<=4)
      {
        super._Debug.AddDebugMessage("","** WARNING ** Forecast calculation","DataLayer should have 4 datarows minimum. Forecast calculation is cancelled.",null,null);
        if((Stream)streamXmlInput.getValue()!=null && ((Stream)streamXmlInput.getValue()).get_CanRead())
        ((Stream)streamXmlInput.getValue()).set_Position(0);
        super._nRowCount=nInputRowCount;
        return((Stream)streamXmlInput.getValue());
      }
      // shrink the arrays to the rows actually read
      if(Operators.CompareString(sAttrTmp,"Date",false)==0)
      {
        // Utils.CopyArray copies the leading nIndRow entries into a new array of that length,
        // dropping the unused tail.
        dateValuesRef.setValue((DateTime[])Utils.CopyArray(ArrayStaticWrapper.ArrayCastClass((DateTime[])dateValuesRef.getValue()),newDateTimeArray(OverflowArithmetics.add(OverflowArithmetics.sub(nIndRow,1),1))));
      }
      else
      { numberValuesRef.setValue((Decimal[])Utils.CopyArray(ArrayStaticWrapper.ArrayCastClass((Decimal[])numberValuesRef.getValue()),newDecimalArray(OverflowArithmetics.add(OverflowArithmetics.sub(nIndRow,1),1))));
      }
      dependentValuesRef.setValue((Decimal[])Utils.CopyArray(ArrayStaticWrapper.ArrayCastClass((Decimal[])dependentValuesRef.getValue()),newDecimalArray(OverflowArithmetics.add(OverflowArithmetics.sub(nIndRow,1),1))));
      nSourceRows=(int[])Utils.CopyArray(ArrayStaticWrapper.ArrayCastClass(nSourceRows),new int[OverflowArithmetics.add(OverflowArithmetics.sub(nIndRow,1),1)]);
    }
    
    // The date time-series type needs a Date independent column; dateValuesRef is null for Number
    // and Text, so those inputs pass through unchanged with a warning.
    if(oForecastType==1 && Information.IsNothing((DateTime[])dateValuesRef.getValue()))
    {
      super._Debug.AddDebugMessage("","** WARNING ** Forecast calculation","IndependentDataColumn does not contains DateTime values.",null,null);
      if((Stream)streamXmlInput.getValue()!=null && ((Stream)streamXmlInput.getValue()).get_CanRead())
      ((Stream)streamXmlInput.getValue()).set_Position(0);
      super._nRowCount=nInputRowCount;
      return((Stream)streamXmlInput.getValue());
    }
    
    // Calculate Regression
    switch(oForecastType)
    {
      case 0:
      {
        // This test uses all input rows, including rejected ones, not only the valid ones.
        if(nInputRowCount<4)
        {
          super._Debug.AddDebugMessage("","** WARNING ** Forecast calculation","DataLayer should have 4 datarows minimum. Forecast calculation is cancelled.",null,null);
          if((Stream)streamXmlInput.getValue()!=null && ((Stream)streamXmlInput.getValue()).get_CanRead())
          ((Stream)streamXmlInput.getValue()).set_Position(0);
          super._nRowCount=nInputRowCount;
          return((Stream)streamXmlInput.getValue());
        }

        //Regression type
        String sRegressionType=super._State.sGetAttribute(super._eleFilter,"RegressionType","Linear");
        // RegressionType defaults to Linear and is parsed by name into rdRegressionType; an
        // undefined name throws.
        int oRegressionType=Conversions.ToInteger((Object)system.Enum.Parse(rdForecastFilter.regressionTypeType==null?(rdForecastFilter.regressionTypeType=Type.GetType("brateBex.rdRegressionType",true)):rdForecastFilter.regressionTypeType,sRegressionType));

        //Autoregressive Order
        ((IClrInt)regressionOrderRef).setValue(0);
        // AutoregressiveOrder defaults to 3; a non-numeric value leaves 0, because TryParse writes
        // zero on failure.
        ClrInt32.TryParse(super._State.sGetAttribute(super._eleFilter,"AutoregressiveOrder","3"),regressionOrderRef);
        int nAutoRegOrder=0;
        // The order is used only for regression type 1. A value of 0, or one at or above the row
        // count, falls back to 3, so order 12 with 10 rows becomes 3. For other types
        // nAutoRegOrder stays 0.
        if(oRegressionType==1)
        { 
          if(((IClrInt)regressionOrderRef).getValue()==0 || ((IClrInt)regressionOrderRef).getValue()>=nInputRowCount)
          { 
            ((IClrInt)regressionOrderRef).setValue(3);
            super._Debug.AddDebugMessage("","** WARNING ** Forecast calculation","Regression parameter for Autoregressive model must be greater than 0 and less than the number of rows. Switching to 3.",null,null);
          }
          nAutoRegOrder=((IClrInt)regressionOrderRef).getValue();
        }
        rdForecast oMath=new rdForecast();
        // Number and Text inputs go to a plain regression over numberValuesRef, with the arrays
        // passed in their wrappers. The code after the switch indexes the dependent array as the
        // valid rows followed by forecastLength forecast entries.
        if(Operators.CompareString(sAttrTmp,"Date",false)!=0)
        { oMath.CalculateRegression(numberValuesRef,dependentValuesRef,oRegressionType,((IClrInt)forecastLengthRef).getValue(),nAutoRegOrder);
          break;
        }
        // A Date independent column under type 0 still goes through the time-series routine,
        // carrying the regression type and order.
        oMath.CalculateTimeSeries(dateValuesRef,dependentValuesRef,((IClrInt)forecastLengthRef).getValue(),0,oForecastType,oRegressionType,nAutoRegOrder,0,bIsIncDate);
        break;
      }

      case 1:
      {
        //time series code
        String sCycleTimeSpan=super._State.sGetAttribute(super._eleFilter,"CycleTimeSpan","");
        // cycle_type stays 0 when CycleTimeSpan is absent; otherwise it is the
        // rdTimeSeriesIncrement value for that name, and an undefined name throws.
        int cycle_type=0;
        if(StringStaticWrapper.get_Length(sCycleTimeSpan)>0)
        cycle_type=Conversions.ToInteger((Object)system.Enum.Parse(rdForecastFilter.timeSeriesIncrementType==null?(rdForecastFilter.timeSeriesIncrementType=Type.GetType("brateBex.rdTimeSeriesIncrement",true)):rdForecastFilter.timeSeriesIncrementType,sCycleTimeSpan));

        new rdForecast().CalculateTimeSeries(dateValuesRef,dependentValuesRef,((IClrInt)forecastLengthRef).getValue(),0,oForecastType,0,0,cycle_type,bIsIncDate);
        break;
      }

      // Any other type computes nothing, but the values are still rounded and the rows rewritten
      // below.
      default:
      break;

    }

    // the last input row becomes the first forecast row when the result does not line up
    boolean bAddForcastRows=false;
    // nSize is the position of the last input row element, used to find the row that may be
    // overwritten.
    int nSize=nInputRowCount;
    // When a Date result does not hold exactly valid rows plus forecast length entries, the first
    // forecast entry replaces the last input row instead of being appended. For example, 20 rows
    // with length 5 giving 24 entries sets this flag.
    if(bIsIncDate && Operators.CompareString(sAttrTmp,"Date",false)==0
        && OverflowArithmetics.add(nIndRow,((IClrInt)forecastLengthRef).getValue())!=((Decimal[])dependentValuesRef.getValue()).length)
    { bAddForcastRows=true;
    }

    // Round the independent numbers to their significant figures.
    if(Operators.CompareString(sAttrTmp,"Number",false)==0)
    { 
      // Rounding keeps one digit more than the widest input: if independent numbers had at most 3
      // figures, they are rounded to 4.
      int nNumberDigits=OverflowArithmetics.add(nFigs,1);
      int nLastIndex=OverflowArithmetics.sub(((Decimal[])numberValuesRef.getValue()).length,1);
      for(int nCount=0;nCount<=nLastIndex;nCount=OverflowArithmetics.add(nCount,1))
      { 
        ((ValueType)((Decimal[])numberValuesRef.getValue())[nCount]).__Copy__(setSigFigs((Decimal)((ValueType)((Decimal[])numberValuesRef.getValue())[nCount]).__Clone__(),nNumberDigits));
      }
    }
    
    // Round the dependent numbers to their significant figures.
    int nDecimalPlaces=OverflowArithmetics.add(nMaxValueSigFigs,1);
    // Fitted and forecast values get one significant figure more than the most precise dependent
    // input, so inputs of up to 4 figures, such as 120.5, give 5.
    int nLastValueIndex=OverflowArithmetics.sub(((Decimal[])dependentValuesRef.getValue()).length,1);
    for(int nCount=0;nCount<=nLastValueIndex;nCount=OverflowArithmetics.add(nCount,1))
    { 
      ((ValueType)((Decimal[])dependentValuesRef.getValue())[nCount]).__Copy__(setSigFigs((Decimal)((ValueType)((Decimal[])dependentValuesRef.getValue())[nCount]).__Clone__(),nDecimalPlaces));
    }
    
    // Each row is loaded as an XmlElement through ReadNode so its attributes can be edited before
    // writing. ReadNode also moves the reader past the element, which is why that branch continues
    // without calling Read.
    XmlDocument oXmlDom=new XmlDocument();

    // create the new output file stream
    sTempHandle.setValue(EngineUtilities.TempXmlFileName(super._State.DataCacheLocation(null),"240_"));
    // Output goes to a temporary XML file name under the data cache location, with the filter's
    // memory stream limit passed to the writer.
    rdXmlWriter writer=newXmlWriter(sTempHandle,this.get_MemoryStreamLimitBytes());
    Stream streamOutPut;
    try
    { 
      // The input is reopened for the second pass; it must still be readable here, and it is
      // deleted only after this pass ends.
      XmlReader oDataReader=EngineUtilities.OpenInputXmlStream(streamXmlInput,false);  
      try
      { rowElementNameRef.setValue("");
        int nRow=0;
        int nCount1=0;
    // Read through the original data again and update the row based on the predicted row index.
    while(!oDataReader.get_EOF())
    {  
      // The root element is copied with its name and attributes; its end tag is written later, in
      // the EndElement branch, after the forecast rows.
      if(oDataReader.get_NodeType()==XmlNodeType.Element && oDataReader.get_Depth()==0)
      { 
        sTempHandle.setValue(oDataReader.get_Name());
        writer.WriteStartElement(sTempHandle);
        if(oDataReader.get_HasAttributes())
        { 
          oReaderRefHandle.setValue(oDataReader);
          writer.WriteAttributes(oReaderRefHandle,true);
        }
        oDataReader.Read();
        continue;
      }
      if(oDataReader.get_NodeType()==XmlNodeType.Element && oDataReader.get_Depth()==1)
      {  
        // rdDataLayers and attribute-less children are copied unchanged. A data row is written
        // only when it was valid in the first pass or is the row that receives the first forecast
        // entry, so rejected rows are left out of the output.
        boolean bIsRow=Operators.CompareString(oDataReader.get_Name(),"rdDataLayers",false)!=0 && oDataReader.get_HasAttributes();
        rowElementRef.setValue((XmlElement)oXmlDom.ReadNode(oDataReader));
        if(bIsRow)
        nRow=OverflowArithmetics.add(nRow,1);
        boolean bWriteRow=!bIsRow;
        // updated existing row
        if(bIsRow && nSourceRows.length>nCount1 && nSourceRows[nCount1]==nRow)
        {
          // nCount1 walks nSourceRows in step with nRow, so the i-th valid row receives the i-th
          // fitted value. The fitted value goes into a separate value column only; when that
          // column is empty or equals the dependent column, the original reading stays.
          if(StringStaticWrapper.get_Length((String)valueColumnRef.getValue())!=0
              && Operators.CompareString((String)valueColumnRef.getValue(),(String)dependentColumnRef.getValue(),false)!=0)
          { ((XmlElement)rowElementRef.getValue()).SetAttribute((String)valueColumnRef.getValue(),Conversions.ToString((Decimal)((ValueType)((Decimal[])dependentValuesRef.getValue())[nCount1]).__Clone__()));
          }
          if(StringStaticWrapper.get_Length((String)indicatorColumnRef.getValue())!=0)
          { 
            ((XmlElement)rowElementRef.getValue()).SetAttribute((String)indicatorColumnRef.getValue(),"False");
          }
          nCount1=OverflowArithmetics.add(nCount1,1);
          bWriteRow=true;
        }

        // add the data points.
        if(bIsRow && bAddForcastRows && nRow==nSize)
        { 
          ((XmlElement)rowElementRef.getValue()).get_Attributes().RemoveAll();
          // With all attributes just removed, the last row element is rebuilt from the first
          // forecast entry, at array index length minus forecastLength, and its indicator is set
          // to True.
          if(Operators.CompareString(sAttrTmp,"Date",false)==0)
          { 
            ((XmlElement)rowElementRef.getValue()).SetAttribute((String)independentColumnRef.getValue(),((DateTime[])dateValuesRef.getValue())[OverflowArithmetics.sub(((Decimal[])dependentValuesRef.getValue()).length,((IClrInt)forecastLengthRef).getValue())].ToString("yyyy-MM-ddTHH:mm:sszzzzzz"));
          }
          else
          { 
            ((XmlElement)rowElementRef.getValue()).SetAttribute((String)independentColumnRef.getValue(),
                                                 Conversions.ToString((Decimal)((ValueType)((Decimal[])numberValuesRef.getValue())[OverflowArithmetics.sub(((Decimal[])dependentValuesRef.getValue()).length,((IClrInt)forecastLengthRef).getValue())]).__Clone__()));
          }
          
          // dependent value
          ((XmlElement)rowElementRef.getValue()).SetAttribute(Conversions.ToString((Object)Interaction.IIf(Compare.cmp(Compare.cmp(StringStaticWrapper.get_Length((String)valueColumnRef.getValue()),0)?1:0,0),(String)valueColumnRef.getValue(),(String)dependentColumnRef.getValue())),
                                                 Conversions.ToString((Decimal)((ValueType)((Decimal[])dependentValuesRef.getValue())[OverflowArithmetics.sub(((Decimal[])dependentValuesRef.getValue()).length,((IClrInt)forecastLengthRef).getValue())]).__Clone__()));
          
          // indicator value
          if(StringStaticWrapper.get_Length((String)indicatorColumnRef.getValue())!=0)
          { 
            ((XmlElement)rowElementRef.getValue()).SetAttribute((String)indicatorColumnRef.getValue(),"True");
          }
          bWriteRow=true;
        }
        if(bWriteRow)
        { 
          writer.WriteXmlElement(rowElementRef);
        }
        // The element name of the first data row is kept and reused for every appended forecast
        // row.
        if(bIsRow && StringStaticWrapper.get_Length((String)rowElementNameRef.getValue())==0)
        { 
          rowElementNameRef.setValue(((XmlElement)rowElementRef.getValue()).get_Name());
        }
        continue;
      }
      // Rows and other children are consumed whole by ReadNode, so the end tag reached here closes
      // the root, and the forecast rows are written just before it.
      if(oDataReader.get_NodeType()==XmlNodeType.EndElement)
      {  
        // append the forecast rows before closing the data element
        int nLastForecast=OverflowArithmetics.sub(((IClrInt)forecastLengthRef).getValue(),1);
        // Forecast entries start at length minus forecastLength: with 25 entries and a length of 5
        // they are indices 20 to 24. When the first one already replaced the last input row, the
        // loop starts one later and writes one fewer.
        nCount1=OverflowArithmetics.sub(((Decimal[])dependentValuesRef.getValue()).length,((IClrInt)forecastLengthRef).getValue());
        if(bAddForcastRows)
        { nLastForecast=OverflowArithmetics.sub(nLastForecast,1);
          nCount1=OverflowArithmetics.add(nCount1,1);
        }
        for(int nCount=0;nCount<=nLastForecast;nCount=OverflowArithmetics.add(nCount,1))
        { 
          // Each forecast row gets the independent value and the indicator True when configured.
          // It also gets the forecast value under the value column, or under the dependent column
          // when no value column is set.
          writer.WriteStartElement(rowElementNameRef);
          if(Operators.CompareString(sAttrTmp,"Date",false)==0)
          { 
            sTempHandle.setValue(((DateTime[])dateValuesRef.getValue())[OverflowArithmetics.add(nCount1,nCount)].ToString("yyyy-MM-ddTHH:mm:sszzzzzz"));
            writer.WriteAttributeString(independentColumnRef,sTempHandle);
          }
          else
          { 
            Decimal[] numberValues=(Decimal[])numberValuesRef.getValue();
            int nIndex=OverflowArithmetics.add(nCount1,nCount);
            sTempHandle.setValue(Conversions.ToString((Decimal)((ValueType)numberValues[nIndex]).__Clone__()));
            writer.WriteAttributeString(independentColumnRef,sTempHandle);
            ((ValueType)((Decimal[])numberValuesRef.getValue())[nIndex]).__Copy__(Conversions.ToDecimal((String)sTempHandle.getValue()));
          }
          
          // set the indicator to true if we are forcasting a point.
          if(StringStaticWrapper.get_Length((String)indicatorColumnRef.getValue())!=0)
          { 
            sTempHandle.setValue("True");
            writer.WriteAttributeString(indicatorColumnRef,sTempHandle);
          }
          // dependent value
          if(StringStaticWrapper.get_Length((String)valueColumnRef.getValue())!=0)
          { 
            Decimal[] values=(Decimal[])dependentValuesRef.getValue();
            int nIndex=OverflowArithmetics.add(nCount1,nCount);
            sTempHandle.setValue(Conversions.ToString((Decimal)((ValueType)values[nIndex]).__Clone__()));
            writer.WriteAttributeString(valueColumnRef,sTempHandle);
            ((ValueType)((Decimal[])dependentValuesRef.getValue())[nIndex]).__Copy__(Conversions.ToDecimal((String)sTempHandle.getValue()));
          }
          else
          { 
            Decimal[] values=(Decimal[])dependentValuesRef.getValue();
            int nIndex=OverflowArithmetics.add(nCount1,nCount);
            sTempHandle.setValue(Conversions.ToString((Decimal)((ValueType)values[nIndex]).__Clone__()));
            writer.WriteAttributeString(dependentColumnRef,sTempHandle);
            ((ValueType)((Decimal[])dependentValuesRef.getValue())[nIndex]).__Copy__(Conversions.ToDecimal((String)sTempHandle.getValue()));
          }
          writer.WriteEndElement();
        }
        writer.WriteEndElement();
        oDataReader.Read();
        continue;
      }
      oDataReader.Read();
    }
    // The row count is the number of input row elements plus the forecast length; the debug line
    // below reports only the input rows.
    super._nRowCount=OverflowArithmetics.add(nRow,((IClrInt)forecastLengthRef).getValue());
    super._Debug.AddDebugMessage("","Rows Affected",StringStaticWrapper.Format("{0:#,##0}",Boxer.Box(nRow)),null,null);
    oDataReader.Close();
      } finally
      {
      if(oDataReader!=null)
      ((IDisposable)oDataReader).Dispose();
      }
        
      // The writer is closed before its output stream is fetched, and it is disposed in the outer
      // finally block even when reading fails.
      writer.Close();
      streamOutPut=writer.GetOutputStream();
    }
    finally
    { 
      if(writer!=null)
      ((IDisposable)writer).Dispose();
    }
    
    // The input is deleted only after the second reader is closed and the output stream is in
    // hand.
    this.DeleteInputFile(streamXmlInput);
    return(streamOutPut);

}catch(Throwable undeclared){throw rethrow(undeclared);}
}
public rdForecastFilter(ITypeable obj){super(obj);}


    /**
     * Fills every slot with a fresh instance, so callers can __Copy__ into any element without a
     * null check; newDecimalArray does the same for Decimal.
     */
    public static DateTime[]  newDateTimeArray(int length)
    { DateTime[] arr=new DateTime[length];
      while(length>0)arr[--length]=new DateTime();
      return arr;
    }
    public static Decimal[] newDecimalArray(int length)
    { Decimal[] arr=new Decimal[length];
      while(length>0)arr[--length]=new Decimal();
      return arr;
    }
    /**
     * Builds a Decimal holding an integer, used for the 1-based positions that replace Text
     * independent values.
     */
    public static Decimal newDecimal(int val)
    { Decimal dec = new Decimal();
      dec.__Ctor__(val,(PrivateTag_I$)null);
      return dec;
    }
    /**
     * Builds a Decimal from a double; setSigFigs returns its rounded result through this.
     */
    public static Decimal newDecimalFromDouble(double val)
    { Decimal dec = new Decimal();
      dec.__Ctor__(val);
      return dec;
    }
    /**
     * These small factories build the writer and sort helpers used by this class; newTempXmlWriter
     * passes no memory limit.
     */
    public static rdXmlWriter newXmlWriter(ObjectRefWrapper fileName,long memoryLimit)
    { return new rdXmlWriter(fileName,memoryLimit);
    }
    public static rdXmlSort newXmlSort(String workDirectory,String arrayLimit)
    { return new rdXmlSort(workDirectory,arrayLimit);
    }
    public static rdXmlSort9 newXmlSort9(Stream stream)
    { return new rdXmlSort9(stream);
    }
    public static rdXmlWriter newTempXmlWriter(ObjectRefWrapper fileName)
    { return new rdXmlWriter(fileName,(StringMarker)null);
    }




/**
 * Returns Date if any sampled value reads as a date, otherwise Number if any parses as a decimal,
 * otherwise Text, so one date among numbers yields Date. Sampling stops after six classified
 * values, after 101 rows, or at the end of input. The stream is rewound before and after and left
 * open.
 */
private final String getColumnDataType(String sColumnName,ObjectRefWrapper XmlStream)
{
    int nRow=0;
    int nRowTestCount=0;
    int nNumber=0;
    int nDate=0;
    int nXmlItemLimit=100;

    Decimal decValue=new Decimal();
    DateTime dtValue=new DateTime();
    ObjectRefWrapper sRowValueHandle=Boxer.Box((Object)null);

    XmlReaderSettings oSet=new XmlReaderSettings();
    // With CloseInput false the caller's stream stays open when the reader closes; a null
    // XmlResolver means external resources are not resolved.
    oSet.set_CloseInput(false);
    oSet.set_XmlResolver(null);
    ((Stream)XmlStream.getValue()).set_Position(0);
    XmlReader oReader=XmlReader.Create((Stream)XmlStream.getValue(),oSet);
    try
    {
    // On the first pass the reader sits before its first node, so the row test fails and the loop
    // only advances it.
    while(true)
    {
      if(oReader.get_NodeType()==XmlNodeType.Element && Operators.CompareString(oReader.get_Name(),"rdDataLayers",false)!=0
          && oReader.get_Depth()==1 && oReader.get_HasAttributes())
      { 
        nRow=OverflowArithmetics.add(nRow,1);
        sRowValueHandle.setValue(oReader.GetAttribute(sColumnName));
        // The date test runs first, so a value accepted by both tests counts as a date.
        if(rdUtility.isFormattableDateValue(sRowValueHandle,dtValue))
        { 
          nDate=OverflowArithmetics.add(nDate,1);
          nRowTestCount=OverflowArithmetics.add(nRowTestCount,1);
        }
        else if(Decimal.TryParse((String)sRowValueHandle.getValue(),decValue))
        { 
          nNumber=OverflowArithmetics.add(nNumber,1);
          nRowTestCount=OverflowArithmetics.add(nRowTestCount,1);
        }
      }
      // only the first rows are checked
      if(!oReader.Read() || nRowTestCount>5 || nRow>nXmlItemLimit)
      { 
        oReader.Close();
        ((Stream)XmlStream.getValue()).set_Position(0);
        break;
      }
    }
    }
    finally
    { 
      if(oReader!=null)
      ((IDisposable)oReader).Dispose();
    }
    
    String returnValue="Text";
    if(nDate>0)
    { returnValue="Date";
    }
    else if(nNumber>0)
    { returnValue="Number";
    }
    return returnValue;
}



/**
 * Counts significant figures in the decimal's text. Separators are skipped, each zero is held
 * until a later character follows it, and every other character, a sign included, counts once. For
 * 120.50 the result is 4, with the trailing zero dropped; for 0.05 it is 3, because leading zeros
 * also count once a digit follows.
 */
private final int getSignificantFiguresCount(Decimal dValue)
{
    int nFigs=0,nZeroCount=0;
    String sText=dValue.toString();
    int nLast=OverflowArithmetics.sub(StringStaticWrapper.get_Length(sText),1);
    for(int nCount=0;nCount<=nLast;nCount=OverflowArithmetics.add(nCount,1))
    { char c=(char)StringStaticWrapper.get_Chars(sText,nCount);

      switch(c)
      {
        case ',':
        case '.':
        break;

        // zeros only count once a following digit makes them significant
        case '0':
        nZeroCount=OverflowArithmetics.add(nZeroCount,1);
        break;

        default:
        nFigs=OverflowArithmetics.add(nFigs,OverflowArithmetics.add(1,nZeroCount));
        nZeroCount=0;
        break;

      }
    }

    // The cap is 14, so the callers' added digit gives at most 15.
    if(nFigs>14)
    { nFigs=14;
    }
    return nFigs;
}



/**
 * Rounds to nDigits significant figures by scaling the value into [0.1, 1), rounding to nDigits
 * decimals and scaling back. For example, 123.456 with 4 digits has a factor of 1000; 0.123456
 * rounds to 0.1235, giving 123.5. The value passes through a double on the way.
 */
private final Decimal setSigFigs(Decimal dValue,int nDigits)
{
    double dFactor = 0.0;
    double dTmp = 0.0;
    // round to nDigits significant figures

    if(Decimal.Compare((Decimal)((ValueType)dValue).__Clone__(),(Decimal)((ValueType)Decimal.Zero).__Clone__())==0)
    {
      // Zero returns at once, because Log10 of zero is negative infinity and would make the scale
      // factor meaningless.
      return (Decimal)((ValueType)dValue).__Clone__();
    }

    dTmp=Convert.ToDouble((Decimal)((ValueType)dValue).__Clone__());
    dFactor=system.Math.Pow(10.0,system.Math.Floor(system.Math.Log10(system.Math.Abs(dTmp)))+1.0);
    return newDecimalFromDouble(dFactor*system.Math.Round(dTmp/dFactor,nDigits));
}

/**
 * Sorts the row elements of the stream by comma-separated lists of columns, types and orders, and
 * puts the result back in the wrapper. Missing type or order entries default to Text and
 * ascending, and only Number selects a numeric key, so Date columns sort as text. The flex sort
 * runs unless rdFlexSort is False; otherwise a MemoryStream is sorted in memory and any other
 * stream into a temp file.
 */
private final void subDataLayerSort(ObjectRefWrapper XmlStream,String sSortColumns,String sDataTypes,String sSortOrder)
{
    ClrDouble nSegmentSizeMBHandle=Boxer.Box(0.0);
    ClrInt64 sortArrayLimitHandle=Boxer.Box(0L);
    
    if(StringStaticWrapper.get_Length(sSortOrder)==0)
    sSortOrder="ascending";
    
    // convert the sort columns to an array. eg.: "webPage,dim,measure" to an array of webPage,dim & measure
    String sColumnsTmp=StringStaticWrapper.Replace(sSortColumns," ","");
    char[] columnSeparator=new char[1];
    columnSeparator[0]=',';
    String[] sColumns=StringStaticWrapper.Split(sColumnsTmp,columnSeparator);
    String sTypesTmp=StringStaticWrapper.Replace(sDataTypes," ","");
    char[] typeSeparator=new char[1];
    typeSeparator[0]=',';
    String[] sSortData=StringStaticWrapper.Split(sTypesTmp,typeSeparator);
    // Orders are lowercased and stripped of spaces; comparison 1,
    // StringComparison.CurrentCultureIgnoreCase, then matches Descending in any casing.
    String sOrdersTmp=StringStaticWrapper.Replace(StringStaticWrapper.ToLower(sSortOrder)," ","");
    char[] orderSeparator=new char[1];
    orderSeparator[0]=',';
    String[] sSortOrder1=StringStaticWrapper.Split(sOrdersTmp,orderSeparator);
    
    if(Operators.CompareString(rdState.GetApplicationConstant("rdConstant-rdFlexSort"),"False",false)!=0)
    {
      this._Debug.AddDebugMessage("","",StringStaticWrapper.Concat("Sort the data based on ",sSortColumns,"."),null,null);
      
      //get the segment size if it is not found use the memorystream limit.
      String sSegmentSize=rdState.GetApplicationConstant("rdConstant-rdFlexSortSegmentSize");
      String sSortArrayLimit=rdState.GetApplicationConstant("rdConstant-rdFlexSortArrayLimit");
      ((IClrDouble)nSegmentSizeMBHandle).setValue(10.0);
      // The segment size defaults to the memory stream limit. A numeric rdFlexSortSegmentSize in
      // megabytes replaces it, capped at 2047, so 10.5 gives 11,010,048 bytes.
      long lSortSegment=this._nMemoryStreamLimitBytes;
      //segment size Mb
      if(!StringStaticWrapper.IsNullOrEmpty(sSegmentSize) && ClrDouble.TryParse(sSegmentSize,nSegmentSizeMBHandle))
      { 
        if(((IClrDouble)nSegmentSizeMBHandle).getValue()>2047.0)
        ((IClrDouble)nSegmentSizeMBHandle).setValue(2047.0);

        lSortSegment=OverflowConvert.signed_to_i8(system.Math.Round(((IClrDouble)nSegmentSizeMBHandle).getValue()*1048576.0));
      }
      // The array limit is parsed only to log it; rdXmlSort receives the raw constant string.
      if(!StringStaticWrapper.IsNullOrEmpty(sSortArrayLimit) && ClrInt64.TryParse(sSortArrayLimit,sortArrayLimitHandle))
      { 
        this._Debug.AddDebugMessage("","",StringStaticWrapper.Format("Sort segment limit set to {0:#,##0} items.",Boxer.Box(((IClrLong)sortArrayLimitHandle).getValue())),null,null);
      }
      
      EngineUtilities.TempXmlFileName(this._State.DataCacheLocation(null),"G430_");
      
      rdXmlSort oXmlSort=newXmlSort(this._State.DataCacheLocation(null),sSortArrayLimit);
      try
      { 
        //-- flex sort method -- XmlSort
        oXmlSort.set_SegmentSize(lSortSegment);
        // Keys are added in list order, so the first column is the primary sort key.
        int nLast=OverflowArithmetics.sub(sColumns.length,1);
        for(int nCount=0;nCount<=nLast;nCount=OverflowArithmetics.add(nCount,1))
        { 
          String sDataType="Text";
          String sOrder="ASC";
          if(nCount<sSortData.length && StringStaticWrapper.Equals(sSortData[nCount],"Number",1))
          sDataType="Number";
          if(nCount<sSortOrder1.length && StringStaticWrapper.Equals(sSortOrder1[nCount],"Descending",1))
          sOrder="DESC";
          oXmlSort.AddKey(sColumns[nCount],sDataType,sOrder);
        }
        // Sort reads the wrapped stream, and its result replaces that stream in the wrapper.
        XmlStream.setValue(oXmlSort.Sort(XmlStream));
      }
      finally
      {
        if(oXmlSort!=null)
        ((IDisposable)oXmlSort).Dispose();
      }
      // The sorted stream is attached to a debug message, labelled by whether its runtime type is
      // named FileStream.
      if (Operators.CompareString(((MemberInfo)ObjectStaticWrapper.GetType((Stream)XmlStream.getValue())).get_Name(), "FileStream", false)==0)
      {
        this._Debug.AddDebugMessage("", "", StringStaticWrapper.Format("View Sorted File Stream Data ({0:#,##0} bytes)", Boxer.Box(rdDb.StreamLength(XmlStream))), (Stream)XmlStream.getValue(), null);
        return;
      }
      this._Debug.AddDebugMessage("", "", StringStaticWrapper.Format("View Sorted Memory Stream Data ({0:#,##0} bytes)", Boxer.Box(rdDb.StreamLength(XmlStream))), (Stream)XmlStream.getValue(), null);
      return;
    }
    this._Debug.AddDebugMessage("","","XMLSort rdFlexSort = False",null,null);
    if(!Information.IsNothing((Stream)XmlStream.getValue())
        && Operators.CompareString(((MemberInfo)ObjectStaticWrapper.GetType((Stream)XmlStream.getValue())).get_Name(),"MemoryStream",false)==0)
    {
      EngineUtilities.TempXmlFileName(this._State.DataCacheLocation(null),"G450_");
      // The in-memory path sorts through an XSLT file in the data cache directory, named uniquely
      // with a new Guid; the original stream is closed and the sorted stream takes its place.
      rdXmlSort9 oXmlSort9=newXmlSort9((Stream)XmlStream.getValue());
      oXmlSort9.set_XsltFileName(StringStaticWrapper.Concat("4188_",ObjectStaticWrapper.toString(Guid.NewGuid()),".xsl"));
      oXmlSort9.set_WorkDirectory(this._State.DataCacheLocation(null));
      oXmlSort9.set_InternalSortMemoryLimit(this._nMemoryStreamLimitBytes);
      
      int nLast=OverflowArithmetics.sub(sColumns.length,1);
      for(int nCount=0;nCount<=nLast;nCount=OverflowArithmetics.add(nCount,1))
      { 
        int nNumeric=0;
        int nDescending=0;
        if(nCount<sSortData.length && StringStaticWrapper.Equals(sSortData[nCount],"Number",1))
        nNumeric=1;
        if(nCount<sSortOrder1.length && StringStaticWrapper.Equals(sSortOrder1[nCount],"Descending",1))
        nDescending=1;
        oXmlSort9.AddSortAttribute(sColumns[nCount],nNumeric,nDescending);
      }
      
      oXmlSort9.Sort();
      ((Stream)XmlStream.getValue()).Close();
      XmlStream.setValue(oXmlSort9.get_SortedStream());
      return;
    }
    
    // Any other stream, or a null one, is sorted into a temporary output file in the data cache
    // directory.
    String sOutputFile=EngineUtilities.TempXmlFileName(this._State.DataCacheLocation(null),"G471_");
    rdXmlSort9 oXmlSort9=newXmlSort9((Stream)XmlStream.getValue());
    oXmlSort9.set_XmlOutputFile(sOutputFile);
    oXmlSort9.set_XsltFileName(StringStaticWrapper.Concat("4209_",ObjectStaticWrapper.toString(Guid.NewGuid()),".xsl"));
    oXmlSort9.set_WorkDirectory(this._State.DataCacheLocation(null));
    oXmlSort9.set_InternalSortMemoryLimit(this._nMemoryStreamLimitBytes);
    
    int nLast=OverflowArithmetics.sub(sColumns.length,1);
    for(int nCount=0;nCount<=nLast;nCount=OverflowArithmetics.add(nCount,1))
    { 
      int nNumeric=0;
      int nDescending=0;
      if(nCount<sSortData.length && StringStaticWrapper.Equals(sSortData[nCount],"Number",1))
      nNumeric=1;
      if(nCount<sSortOrder1.length && StringStaticWrapper.Equals(sSortOrder1[nCount],"Descending",1))
      nDescending=1;
      oXmlSort9.AddSortAttribute(sColumns[nCount],nNumeric,nDescending);
    }
    
    oXmlSort9.Sort();
    ((Stream)XmlStream.getValue()).Close();
    XmlStream.setValue(oXmlSort9.get_SortedStream());
}
/**
 * Handles type 2. The row element whose position equals the source row count gets a value for the
 * current period, prorated by rdForecast.ProrateCurrentPeriondValue from that row's date, its
 * value and the TimePeriod increment. Every other row, and that row when the prorated value is
 * zero, has its configured value, difference and indicator columns reset.
 */
private final Stream forecastLastTimePeriod(ObjectRefWrapper streamXmlInput)
{try{

    Decimal dataDeci=new Decimal();
    ObjectRefWrapper sTempRef=Boxer.Box((Object)null);
    ObjectRefWrapper sTempRef1=Boxer.Box((Object)null);
    ObjectRefWrapper sTempRef2=Boxer.Box((Object)null);
    ObjectRefWrapper elementTempRef=Boxer.Box((Object)null);

    // Verify that the input data is valid
    if(this._nSourceRowCount==0)
    return(Stream)streamXmlInput.getValue();

    if(rdDb.StreamLength(streamXmlInput)==0)
    return(Stream)streamXmlInput.getValue();

    // DataColumn, DateTimeDataColumn and TimePeriod are all required; a missing one throws with
    // the element ID.
    String dataColumn=this._State.sGetAttribute(this._eleFilter,"DataColumn","");
    if(StringStaticWrapper.IsNullOrEmpty(dataColumn))
    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Missing DataColumn attribute for Forecast element, ID=",this._sID,".")));

    String dateTimeDataColumn=this._State.sGetAttribute(this._eleFilter,"DateTimeDataColumn","");
    if(StringStaticWrapper.IsNullOrEmpty(dateTimeDataColumn))
    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Missing DateTimeDataColumn attribute for Forecast element, ID=",this._sID,".")));

    sTempRef.setValue(dataColumn);
    dataColumn=rdUtility.EncodeDataColumnName(sTempRef);
    sTempRef.setValue(dateTimeDataColumn);
    dateTimeDataColumn=rdUtility.EncodeDataColumnName(sTempRef);

    String timePeriod=this._State.sGetAttribute(this._eleFilter,"TimePeriod","");
    if(StringStaticWrapper.IsNullOrEmpty(timePeriod))
    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Missing TimePeriod attribute for Forecast element, ID=",this._sID,".")));


    int cycle_type=0;
    // TimePeriod is parsed by name into rdTimeSeriesIncrement; an undefined name throws.
    if(StringStaticWrapper.get_Length(timePeriod)>0)
    cycle_type=Conversions.ToInteger((Object)system.Enum.Parse(rdForecastFilter.timeSeriesIncrementType==null?(rdForecastFilter.timeSeriesIncrementType=Type.GetType("brateBex.rdTimeSeriesIncrement",true)):rdForecastFilter.timeSeriesIncrementType,timePeriod));

     // open the xml stream
    XmlDocument oDataRow = new XmlDocument();
    XmlReader oReader = EngineUtilities.OpenInputXmlStream(streamXmlInput, true);
    Stream streamOut;
    try
    { sTempRef.setValue(EngineUtilities.TempXmlFileName(this._State.DataCacheLocation(null), "516_"));
      rdXmlWriter oXmlStream = newTempXmlWriter(sTempRef);
      try {  
        String nodeName = "";
        int nNodeName = 0;
        while (!oReader.get_EOF())
        {
            // The root element is copied with its attributes; its end tag comes from the
            // EndElement branch.
            if (oReader.get_NodeType() == XmlNodeType.Element && oReader.get_Depth() == 0)
            {
                sTempRef1.setValue(oReader.get_Name());
                oXmlStream.WriteStartElement(sTempRef1);
                if (oReader.get_HasAttributes())
                {
                    sTempRef2.setValue(oReader);
                    oXmlStream.WriteAttributes(sTempRef2, true);
                }
                oReader.Read();
                continue;
            }
            if (oReader.get_NodeType() == XmlNodeType.Element && oReader.get_Depth() == 1)
            {
                // nNodeName counts every depth-1 element, so the prorated row is simply the one at
                // position _nSourceRowCount.
                nNodeName = OverflowArithmetics.add(nNodeName, 1);
                elementTempRef.setValue((XmlElement)oDataRow.ReadNode(oReader));
                lastRow:
                {
                    // only the last row gets the prorated forecast value
                    if (this._nSourceRowCount == nNodeName)
                    { 
                        DateTime tempDate = DateTime.get_Now();
                        sTempRef1.setValue(((XmlElement)elementTempRef.getValue()).GetAttribute(dateTimeDataColumn));
                        // The row's date must be readable and its data value numeric; otherwise
                        // the whole call fails with an exception instead of skipping the row.
                        if (!rdUtility.isFormattableDateValue(sTempRef1, tempDate))
                        {
                            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Forecast DateTime data column is not a DateTime type. Forecast element ID=",this._sID,".")));
                        }
                        if (!Decimal.TryParse(((XmlElement)elementTempRef.getValue()).GetAttribute(dataColumn), dataDeci))
                        {
                            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Forecast data column is not a numeric. Forecast element ID=",this._sID,".")));
                        }
                        DateTime.get_Now();
                        ValueType prorateTest = rdForecast.ProrateCurrentPeriondValue((DateTime)((ValueType)tempDate).__Clone__(), (Decimal)((ValueType)dataDeci).__Clone__(), cycle_type);
                        // A nonzero prorated result is rounded to two decimals, so 1234.5678 is
                        // written as 1234.57. It goes to the value column, or overwrites the data
                        // column itself when no value column is set.
                        if (Decimal.Compare((Decimal)prorateTest.__Clone__(), (Decimal)((ValueType)Decimal.Zero).__Clone__()) != 0)
                        { 
                            //add forcast Value column
                            if (StringStaticWrapper.get_Length(valueColumnId) != 0)
                            {
                                ((XmlElement)elementTempRef.getValue()).SetAttribute(valueColumnId, system.Math.Round((Decimal)prorateTest.__Clone__(),2).toString());
                            }
                            else
                            {
                                ((XmlElement)elementTempRef.getValue()).SetAttribute(dataColumn, system.Math.Round((Decimal)prorateTest.__Clone__(),2).toString());
                            }
                            //added the forecast difference column
                            if (StringStaticWrapper.get_Length(differenceColumnId) != 0)
                            {
                                // The difference is the prorated value minus the actual one,
                                // rounded to two decimals: prorated 150 against an actual 100
                                // gives 50.
                                if (Decimal.Compare((Decimal)prorateTest.__Clone__(), (Decimal)((ValueType)Decimal.Zero).__Clone__()) != 0)
                                {
                                    ((XmlElement)elementTempRef.getValue()).SetAttribute(differenceColumnId, system.Math.Round(Decimal.Subtract((Decimal)prorateTest.__Clone__(), (Decimal)((ValueType)dataDeci).__Clone__()),2).toString());
                                }
                                else
                                {
                                    ((XmlElement)elementTempRef.getValue()).SetAttribute(differenceColumnId, "0");
                                }
                            }

                            // added the indicator column
                            if (StringStaticWrapper.get_Length(indicatorColumnId) != 0)
                            ((XmlElement)elementTempRef.getValue()).SetAttribute(indicatorColumnId, "True");
                            // Leaving the labelled block skips the resets below, so the forecast
                            // row keeps the attributes just set.
                            break lastRow;
                        }
                    }

                    // If it is a different name reset it to zero
                    if (StringStaticWrapper.get_Length(valueColumnId) != 0 && Operators.CompareString(valueColumnId, dataColumn, false) != 0)
                    {
                        ((XmlElement)elementTempRef.getValue()).SetAttribute(valueColumnId, "0");
                    }
                    // On every other row the difference is zeroed and the indicator set to False.
                    // The value column is left alone when it is the data column, so the original
                    // reading survives.
                    if (StringStaticWrapper.get_Length(differenceColumnId) != 0)
                    ((XmlElement)elementTempRef.getValue()).SetAttribute(differenceColumnId, "0");

                    if (StringStaticWrapper.get_Length(indicatorColumnId) != 0)
                    ((XmlElement)elementTempRef.getValue()).SetAttribute(indicatorColumnId, "False");
                }
                // Every row is written, forecast or not; ReadNode has already advanced the reader,
                // so the loop continues without Read.
                oXmlStream.WriteXmlElement(elementTempRef);
                if (StringStaticWrapper.get_Length(nodeName) == 0)
                nodeName = ((XmlElement)elementTempRef.getValue()).get_Name();
                continue;
            }
            // Because rows are consumed by ReadNode, this end tag belongs to the root and is
            // written as is.
            if (oReader.get_NodeType() == XmlNodeType.EndElement)
            {
                oXmlStream.WriteEndElement();
                oReader.Read();
                continue;
            }
            oReader.Read();
        }
        // The row count is the number of depth-1 elements seen; this mode adds no rows.
        this._nRowCount=nNodeName;
        this._Debug.AddDebugMessage("", "Rows Affected", StringStaticWrapper.Format("{0:#,##0}", Boxer.Box(nNodeName)), null, null);
        oXmlStream.Close();
        streamOut = oXmlStream.GetOutputStream();
    } finally { if(oXmlStream!=null) ((IDisposable)oXmlStream).Dispose(); }
      oReader.Close(); } finally { if(oReader!=null) ((IDisposable)oReader).Dispose();}

      return streamOut;

}catch(Throwable undeclared){throw rethrow(undeclared);}
}





/**
 * Writes the default fields first, then passes the stream and the class to
 * FormatterServices.EndSerializationEvent.
 */
private void writeObject(ObjectOutputStream os){try
{ os.defaultWriteObject();
  FormatterServices.EndSerializationEvent(this,os,selfClass!=null?selfClass:(selfClass=Class.forName("brateBex.rdForecastFilter")));
}catch(Throwable ___y){throw rethrow(___y);}}

/**
 * Rethrows any Throwable unchanged. The cast to an inferred unchecked T lets checked exceptions
 * leave methods that declare none, and the RuntimeException return type lets callers write throw
 * rethrow(e).
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
{ throw (T) thrown;
}

/**
 * A singleton type description for reflection-style lookups. It records the name, namespace and
 * base type, one constructor taking the filter element and three string fields, and builds method
 * signatures on demand.
 */
public static class __Attrib extends TypeInfo implements Cloneable
{ public static final rdForecastFilter.__Attrib _INSTANCE=new rdForecastFilter.__Attrib();
  /**
   * Holds the same value as the outer class's versionSignature.
   */
  public static final long versionSignature=1355918497L;

public void createTypeData()
{ addTypeData("brateBex.rdForecastFilter","brateBex",0,null,null,null);

addBaseType("brateBex.rdFilterBase");
}
public void createConstructorData()
{ addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[]{null,createParameterInfo("eleFilter","System.Xml.XmlElement",1,32768,null)},null);

}

public void createFieldData()
{ 
  addFieldData("_sForecastValueColumnID","_sForecastValueColumnID","System.String",1,null);         
  addFieldData("_sForecastIndicatorColumnID","_sForecastIndicatorColumnID","System.String",1,null);         
  addFieldData("_sForecastDifferenceColumnID","_sForecastDifferenceColumnID","System.String",1,null);         
}

/**
 * Looks up a method by its lower-cased name and returns a one-element array with its signature, or
 * null for any name not listed. The first ParameterInfo describes the return value and is null for
 * methods that return nothing.
 */
protected MethodData[] createMethodData(String name)
{ if(name.equals("forecastlasttimeperiod"))
{ MethodData[] R=new MethodData[1];
  GenericParameterType[] GA=null;
  R[0]=CreateMethodData("ForecastLastTimePeriod","ForecastLastTimePeriod",1,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.IO.Stream",0,0,GA),createParameterInfo("XmlStream","System.IO.Stream",1,32768,GA)},GA,0,0,6);

  return R;
}

if(name.equals("getcolumndatatype"))
{ MethodData[] R=new MethodData[1];
  GenericParameterType[] GA=null;
  R[0]=CreateMethodData("GetColumnDataType","GetColumnDataType",1,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.String",0,0,GA),createParameterInfo("sColumnName","System.String",1,0,GA),createParameterInfo("XmlStream","System.IO.Stream",2,32768,GA)},GA,0,0,2);

  return R;
}

if(name.equals("getsignificantfigurescount"))
{ MethodData[] R=new MethodData[1];
  GenericParameterType[] GA=null;
  R[0]=CreateMethodData("GetSignificantFiguresCount","GetSignificantFiguresCount",1,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Int32",0,0,GA),createParameterInfo("dValue","System.Decimal",1,0,GA)},GA,0,0,3);

  return R;
}

if(name.equals("processdatastream"))
{ MethodData[] R=new MethodData[1];
  GenericParameterType[] GA=null;
  R[0]=CreateMethodData("ProcessDataStream","ProcessDataStream",582,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.IO.Stream",0,0,GA),createParameterInfo("streamXmlInput","System.IO.Stream",1,32768,GA)},GA,0,0,1);

  return R;
}

if(name.equals("setsigfigs"))
{ MethodData[] R=new MethodData[1];
  GenericParameterType[] GA=null;
  R[0]=CreateMethodData("SetSigFigs","SetSigFigs",1,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Decimal",0,0,GA),createParameterInfo("dValue","System.Decimal",1,0,GA),createParameterInfo("nDigits","System.Int32",2,0,GA)},GA,0,0,4);

  return R;
}

if(name.equals("subdatalayersort"))
{ MethodData[] R=new MethodData[1];
  GenericParameterType[] GA=null;
  // sDataTypes and sSortOrders are recorded as optional, with defaults text and Ascending.
  R[0]=CreateMethodData("subDataLayerSort","subDataLayerSort",1,0,null,null,"",new ParameterInfo[]{null,createParameterInfo("XmlStream","System.IO.Stream",1,32768,GA),createParameterInfo("sSortColumns","System.String",2,0,GA),createParameterInfo("sDataTypes","System.String",3,4112,GA,"text"),createParameterInfo("sSortOrders","System.String",4,4112,GA,"Ascending")},GA,0,0,5);

  return R;
}

if(name.equals("updateschema"))
{ MethodData[] R=new MethodData[1];
  GenericParameterType[] GA=null;
  R[0]=CreateMethodData("UpdateSchema","UpdateSchema",582,0,null,null,"",new ParameterInfo[]{null,createParameterInfo("sElementName","System.String",1,0,GA),createParameterInfo("oSchema","brateBex.rdSchema",2,32768,GA)},GA,0,0,0);

  return R;
}

  return null;
}
/**
 * The five helpers are listed as private, and UpdateSchema and ProcessDataStream as non-private.
 */
protected String[] GetPrivateMethodsNames()
{ return new String[]{"GetColumnDataType","GetSignificantFiguresCount","SetSigFigs","subDataLayerSort","ForecastLastTimePeriod"};
}
protected String[] GetNonPrivateMethodsNames()
{ return new String[]{"UpdateSchema","ProcessDataStream"};
}


}
/**
 * This is the Java serialization version; it differs from versionSignature, which matches the
 * nested metadata class.
 */
public final static long serialVersionUID=13303790L;
public final static long versionSignature=1355918497L;
}
