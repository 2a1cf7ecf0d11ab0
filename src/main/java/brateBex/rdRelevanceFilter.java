/*
 * Implements a table-level filter that keeps the rows whose numeric value in a configured data
 * column reaches a cutoff and folds the other rows into one labeled summary row. The constructor
 * reads and validates the settings from the filter's XML element. ProcessDataStream then reads the
 * input XML stream twice: first it collects and sorts the column's values to derive the cutoff
 * from the relevance type, then it copies the document to a temporary file while keeping, dropping
 * or combining rows. UpdateSchema adds the label column to the data layer schema so the combined
 * row's label has a column. The nested __Attrib class supplies type metadata, and
 * RelevanceValueRef gives by-reference access to the relevance value while it is parsed.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.CompilerServices.Versioned;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrDouble;
import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IClrDouble;
import system.IDisposable;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlReader;
import system.Xml.XmlNodeType;

import vmw.brateBex_impl.StringMarker;

public class rdRelevanceFilter extends rdFilterBase implements ITypeableImplementable, Cloneable
{
	/**
	 * Meaning depends on _sRelevanceType: a row count for NumberOfRows, a percentage for
	 * PercentageOfValues (used only when within 0..100), or the cutoff itself for Value.
	 */
	protected double _dRelevanceValue;
	protected String _sRelevanceType;
	/**
	 * Trimmed, then encoded DataColumn name; it is the attribute read from every row and
	 * overwritten with the sum on the combined row.
	 */
	protected String _sDataCol;
	/**
	 * Encoded but untrimmed LabelColumn name; the combined row is written only when both this and
	 * _sIrrelevanceLabel are non-empty.
	 */
	protected String _sLabelCol;
	protected String _sIrrelevanceLabel;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException
	{
		// Only an exact rdRelevanceFilter instance gets the metadata object; a subclass gets null
		// here.
		return getClass() == rdRelevanceFilter.class ? __Attrib._INSTANCE : null;
	}

	//The filter element carries the attributes RelevanceValue, RelevanceType
	//(NumberOfRows, PercentageOfValues or Value), DataColumn, LabelColumn and IrrelevanceLabel.
	public rdRelevanceFilter(ObjectRefWrapper eleFilterRef, ObjectRefWrapper writersRef)
	{super(eleFilterRef, writersRef, false);
		Object col = null;
		ObjectRefWrapper colRef = Boxer.Box(col);
		String sValue = "";
		try {
			this._bIsTableLevelFilter = true;
			sValue = _State.sGetAttribute((XmlElement) eleFilterRef.getValue(),"RelevanceValue","");
			_sRelevanceType = _State.sGetAttribute((XmlElement) eleFilterRef.getValue(),"RelevanceType","");
			colRef.setValue(StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement) eleFilterRef.getValue(),"DataColumn","")));
			_sDataCol = rdUtility.EncodeDataColumnName(colRef);
			colRef.setValue(_State.sGetAttribute((XmlElement) eleFilterRef.getValue(),"LabelColumn",""));
			_sLabelCol = rdUtility.EncodeDataColumnName(colRef);
			_sIrrelevanceLabel = _State.sGetAttribute((XmlElement) eleFilterRef.getValue(),"IrrelevanceLabel","");
			// RelevanceType is only checked for being non-empty; an unrecognized type leaves the
			// cutoff at the lowest double in ProcessDataStream, so every numeric row is kept.
			if ( StringStaticWrapper.get_Length(_sRelevanceType)==0 ) 
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("RelevanceFilter must have a RelevanceType value."));
			}
			if ( StringStaticWrapper.get_Length(_sDataCol)==0 ) 
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("RelevanceFilter must have a DataColumn value."));
			}
			if ( StringStaticWrapper.get_Length(sValue)==0 ) 
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("RelevanceFilter must have a RelevanceValue value."));
			}
			if ( !Versioned.IsNumeric(sValue) ) 
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("RelevanceFilter must have numeric RelevanceValue value."));
			}
			// IsNumeric has already passed, and the parsed number is written straight into
			// _dRelevanceValue through the by-reference wrapper.
			ClrDouble.TryParse(sValue,RelevanceValueRef.Box(this));
		} catch ( Throwable undeclared ) {
			throw sneakyThrow(undeclared);
		}
	}

	//The input is read twice: the first pass determines the cutoff value,
	//the second pass writes the relevant rows and combines the others into one row.
	public Stream 
		ProcessDataStream( ObjectRefWrapper streamXmlInput )
	{Stream streamStreamReturn = null;
		ObjectRefWrapper srRef = Boxer.Box((Object) null);
		ObjectRefWrapper xNameRef = Boxer.Box((Object) null);
		ObjectRefWrapper rowRef = Boxer.Box((Object) null);
		ObjectRefWrapper combineRef = Boxer.Box((Object) null);
		ObjectRefWrapper tempFileRef = Boxer.Box((Object) null);
		IEnumerator oPSI_Enumerator = null;
		List_1 oListOfValues = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.Double]",__Attrib._INSTANCE,0));

		//Read through the source xml file and retrieve the source data elements.
		XmlReader oSR1 = EngineUtilities.OpenInputXmlStream(streamXmlInput,false);
		try { 
			while ( !oSR1.get_EOF() ) 
			{
				// Only row elements (depth 1) that carry attributes contribute values; the root
				// and deeper nodes are skipped.
				if ( oSR1.get_NodeType()==XmlNodeType.Element && oSR1.get_Depth()==1 && oSR1.get_HasAttributes() ) 
				{
					try { 
						// A value that fails conversion is dropped silently, so the list holds
						// only the rows whose data column converts to a double.
						oListOfValues.Add(Boxer.Box(Conversions.ToDouble(oSR1.GetAttribute(_sDataCol))));
					} catch ( Throwable exProjectError ) { 
						ProjectData.SetProjectError(exProjectError);
						ProjectData.ClearProjectError();
					} 
				}
				oSR1.Read();
			} 
			oSR1.Close();
		} finally { 
			if ( oSR1 != null ) ((IDisposable) oSR1).Dispose();
		} 
		//Determine the measure value that the relevance filter will use; the list is sorted ascending.
		double nPercentileNum = -1.7976931348623157E308D;
		oListOfValues.Sort();
		if ( Operators.CompareString(_sRelevanceType,"NumberOfRows",false)==0 ) 
		{
			try { 
				//This is used if the incoming RelevanceValue is a number of rows and the routine should return the Nth largest value.
				nPercentileNum = getDoubleAt(oListOfValues,OverflowConvert.signed_to_i4(system.Math.Round(oListOfValues.get_Count()-_dRelevanceValue)));
			} catch ( Throwable exProjectError2 ) { 
				ProjectData.SetProjectError(exProjectError2);
				ProjectData.ClearProjectError();
			} 
		}
		else if ( Operators.CompareString(_sRelevanceType,"PercentageOfValues",false)==0 ) 
		{
			if ( _dRelevanceValue>=0 & _dRelevanceValue<=100 ) 
			{
				double dTotal = 0.0D;
				for (int i = 0; i <= oListOfValues.get_Count() - 1; i++)
				{
					dTotal = dTotal + getDoubleAt(oListOfValues,i);
				}
				// Example: values 1, 2, 3, 4 at 50% give a total of 10 and a cutoff of 5. The
				// running total is 4 and then 7, so the cutoff becomes 3 and rows 3 and 4 are
				// kept.
				double dCutoffValue = dTotal * _dRelevanceValue / 100;
				double dRunningTotal = 0.0D;
				//Sum from the largest value down until the requested share of the total is reached.
				for (int i = oListOfValues.get_Count() - 1; i >= 0; i--)
				{
					dRunningTotal = dRunningTotal + getDoubleAt(oListOfValues,i);
					if ( dRunningTotal>=dCutoffValue ) 
					{
						nPercentileNum = getDoubleAt(oListOfValues,i);
						break;
					}
				}
			}
		}
		else if ( Operators.CompareString(_sRelevanceType,"Value",false)==0 ) 
		{
			nPercentileNum = _dRelevanceValue;
		}

		// _nRowsDeleted is not reset here, unlike _nRowCount.
		_nRowCount = 0;
		XmlDocument oDoc = new XmlDocument();
		combineRef.setValue(null);
		int nFilterRows = 0;
		double dCombinedValue = 0.0D;
		// The output goes to a temporary file named with the "R88_" prefix in the data cache
		// location, and the writer's stream over it is returned.
		tempFileRef.setValue(EngineUtilities.TempXmlFileName(_State.DataCacheLocation(null),"R88_"));
		XmlReader oSR2 = EngineUtilities.OpenInputXmlStream(streamXmlInput,true);
		try { 
			rdXmlWriter oSW = new rdXmlWriter(tempFileRef,(StringMarker) null);
			try { 
				while ( !oSR2.get_EOF() ) 
				{
					// The root element is opened with its attributes but is not closed in the
					// loop, so the combined row can be appended inside it after the loop.
					if ( oSR2.get_NodeType()==XmlNodeType.Element && oSR2.get_Depth()==0 ) 
					{
						xNameRef.setValue(oSR2.get_Name());
						oSW.WriteStartElement(xNameRef);
						srRef.setValue(oSR2);
						oSW.WriteAttributes$V$rdXmlWriter$LSystem_Xml_XmlReader$$Z$(srRef,true);
						oSR2.Read();
					}
					else if ( oSR2.get_NodeType()==XmlNodeType.Element && oSR2.get_Depth()==1 ) 
					{
						boolean bKeepRow = true;
						// ReadNode consumes the whole row with its children and leaves the reader
						// on the following node, so this branch needs no Read call.
						rowRef.setValue((XmlElement) oDoc.ReadNode(oSR2));
						XmlElement oRow = (XmlElement) rowRef.getValue();
						// A row with no attributes or a non-numeric data column is removed. It can
						// become the combined row's template, but its value is not added to the
						// sum.
						if ( oRow.get_HasAttributes() && Versioned.IsNumeric(oRow.GetAttribute(_sDataCol)) ) 
						{
							if ( Conversions.ToDouble(oRow.GetAttribute(_sDataCol))<nPercentileNum ) 
							{
								bKeepRow = false;
								dCombinedValue = dCombinedValue + Conversions.ToDouble(oRow.GetAttribute(_sDataCol));
							}
							else if ( Operators.CompareString(_sRelevanceType,"NumberOfRows",false)==0 && nFilterRows==_dRelevanceValue ) 
							{
								bKeepRow = false;
								dCombinedValue = dCombinedValue + Conversions.ToDouble(oRow.GetAttribute(_sDataCol));
							}
						}
						else
						{
							bKeepRow = false;
						}
						if ( bKeepRow ) 
						{
							oSW.WriteXmlElement(rowRef);
							_nRowCount = _nRowCount + 1;
							nFilterRows = nFilterRows + 1;
						}
						else if ( Information.IsNothing((XmlElement) combineRef.getValue()) ) 
						{
							if ( !Information.IsNothing(_xwExceptionData) ) 
							{
								WriteToExceptionDataLayer(rowRef);
							}
							// The shallow clone keeps the first removed row's attributes but not
							// its children, and serves as the template for the combined row.
							combineRef.setValue((XmlElement) oRow.CloneNode(false));
							_nRowsDeleted = _nRowsDeleted + 1;
						}
						else
						{
							if ( !Information.IsNothing(_xwExceptionData) ) 
							{
								WriteToExceptionDataLayer(rowRef);
							}
							_nRowsDeleted = _nRowsDeleted + 1;
						}
					}
					else if ( oSR2.get_NodeType()==XmlNodeType.Element ) 
					{
						srRef.setValue(oSR2);
						oSW.WriteNode$V$rdXmlWriter$LSystem_Xml_XmlReader$$Z$(srRef,true);
					}
					else if ( oSR2.get_NodeType()==XmlNodeType.EndElement && oSR2.get_Depth()>0 ) 
					{
						oSW.WriteEndElement();
						oSR2.Read();
					}
					else
					{
						oSR2.Read();
					}
				}
				XmlElement oCombine = (XmlElement) combineRef.getValue();
				if ( oCombine != null && StringStaticWrapper.get_Length(_sLabelCol)!=0 && StringStaticWrapper.get_Length(_sIrrelevanceLabel)!=0 ) 
				{
					try { 
						oPSI_Enumerator = ((XmlNamedNodeMap)oCombine.get_Attributes()).GetEnumerator();
						// Every copied attribute is blanked, so in the combined row only the label
						// and data columns carry values.
						while ( oPSI_Enumerator.MoveNext() ) 
						{
							((XmlAttribute)oPSI_Enumerator.get_Current()).set_Value("");
						}
					} finally { 
						IEnumerator oPSI_EnumeratorF = oPSI_Enumerator;
						if ( ((!(oPSI_EnumeratorF instanceof IDisposable)) ? null: 
						(IDisposable) oPSI_EnumeratorF ) != null ) 
						{ 
							IEnumerator oPSI_EnumeratorF2 = oPSI_Enumerator;
							((!(oPSI_EnumeratorF2 instanceof IDisposable)) ? null: 
							(IDisposable) oPSI_EnumeratorF2 )
								.Dispose();
						}
					} 
					oCombine.SetAttribute(_sLabelCol,_sIrrelevanceLabel);
					// The sum of all removed numeric values, formatted with "{0}".
					oCombine.SetAttribute(_sDataCol,StringStaticWrapper.Format("{0}",Boxer.<Double>Box(dCombinedValue)));
					oSW.WriteXmlElement(combineRef);
					_nRowCount = _nRowCount + 1;
				}
				// Closes the root element opened at depth 0; the combined row must be written
				// before this.
				oSW.WriteEndElement();
				oSW.Close();
				// The "Combined" message is chosen whenever any row was removed, whether or not a
				// combined row was written.
				if ( (XmlElement) combineRef.getValue() != null ) 
				{
					_Debug.AddDebugMessage("","Processed Row Count",StringStaticWrapper.Format("{0:#,##0} Returned with {1:#,##0} Combined in {2}",Boxer.<Integer>Box(_nRowCount),Boxer.<Integer>Box(_nRowsDeleted),_sIrrelevanceLabel),null,null);
				}
				else
				{
					_Debug.AddDebugMessage("","Processed Row Count",StringStaticWrapper.Format("{0:#,##0} Returned; {1:#,##0} Removed",Boxer.<Integer>Box(_nRowCount),Boxer.<Integer>Box(_nRowsDeleted)),null,null);
				}
				streamStreamReturn = oSW.GetOutputStream();
			} finally { 
				if ( oSW != null ) ((IDisposable) oSW).Dispose();
			} 
			oSR2.Close();
			// The input is deleted only after both passes have finished reading it.
			DeleteInputFile(streamXmlInput);
		} finally { 
			if ( oSR2 != null ) ((IDisposable) oSR2).Dispose();
		} 
		return streamStreamReturn;
	}

	//A missing item counts as 0.
	private static double getDoubleAt(List_1 list, int index)
	{
		// Items were added as boxed doubles, so a non-null item is read through IClrDouble.
		Object item = list.get_Item(index);
		return item == null ? 0.0 : ((IClrDouble) item).getValue();
	}

	public void 
		UpdateSchema( String sElementName, ObjectRefWrapper oSchema ) 
	{
		Object oNode = null;
		String sXPath = null;
	
		// The label column must exist in the schema because the combined row writes the
		// irrelevance label into it, even when the source table had no such column.
		if ( (rdSchema) oSchema.getValue() != null && !StringStaticWrapper.IsNullOrEmpty(_sLabelCol) ) 
		{
			// Example: element "Sales" and label column "Region" give
			// /rdDataLayerSchema/Table[@ID='Sales']/Column[@ID='Region'].
			sXPath = StringStaticWrapper.Format("/rdDataLayerSchema/Table[@ID=\'{0}\']/Column[@ID=\'{1}\']",sElementName,_sLabelCol);
			oNode = ((rdSchema) oSchema.getValue()).get_Schema().SelectSingleNode(sXPath);
			if ( oNode==null ) 
			{
				((rdSchema) oSchema.getValue()).AddFieldString(sElementName,_sLabelCol,"50");
			}
		}
	}

	private void writeObject(ObjectOutputStream serializer)
	{
		try {
			// Default field serialization runs first; the serialization-end hook is called only
			// after it succeeds.
			serializer.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, serializer, rdRelevanceFilter.class);
		} catch ( Throwable undeclared ) {
			throw sneakyThrow(undeclared);
		}
	}

	public rdRelevanceFilter(ITypeable typeable)
	{
		// Sets no filter settings; the fields keep their defaults.
		super(typeable);
	}

	//Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast lets the original exception propagate as is. The RuntimeException
		// return type lets callers write "throw sneakyThrow(...)", which the compiler treats as
		// ending the path.
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final rdRelevanceFilter.__Attrib _INSTANCE = new rdRelevanceFilter.__Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData()
		{
			addTypeData("brateBex.rdRelevanceFilter", "brateBex", 0, null, null, null);
			addBaseType("brateBex.rdFilterBase");
		}

		public void createConstructorData()
		{
			GenericParameterType[] types = null;
			// Describes the public constructor with an XmlElement parameter and a dictionary of
			// named XmlWriter values.
			addConstructorData(".ctor", 6150, 0, null, null,
				new ParameterInfo[]{null,
				createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, types),
				createParameterInfo("aExceptionDataWriter",
				"System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]", 2, 32768, types)},
				null);
		}

		public void createFieldData()
		{
			addFieldData("_dRelevanceValue", "_dRelevanceValue", "System.Double", 4, null);
			addFieldData("_sRelevanceType", "_sRelevanceType", "System.String", 4, null);
			addFieldData("_sDataCol", "_sDataCol", "System.String", 4, null);
			addFieldData("_sLabelCol", "_sLabelCol", "System.String", 4, null);
			addFieldData("_sIrrelevanceLabel", "_sIrrelevanceLabel", "System.String", 4, null);
		}

		public void createReflectionCache()
		{
			InitReflectionCache(1, 0);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"ProcessDataStream", "UpdateSchema"};
		}

		protected MethodData[] createMethodData(String methodName)
		{
			// Names are matched in lower case only; any other name yields null.
			if (methodName.equals("processdatastream")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("ProcessDataStream", "ProcessDataStream", 582, 0, null, null, "",
					new ParameterInfo[]{createParameterInfo(null, "System.IO.Stream", 0, 0, types),
					createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, types)},
					types, 0, 0, 0);
				return datas;
			}
			if (methodName.equals("updateschema")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "",
					new ParameterInfo[]{null,
					createParameterInfo("sElementName", "System.String", 1, 0, types),
					createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, types)}, types,
					0, 0, 1);
				return datas;
			}
			return null;
		}
	}

	//By-reference access to _dRelevanceValue.
	public static class RelevanceValueRef extends ClrDouble implements Cloneable
	{	private rdRelevanceFilter __outer__;
		/**
		 * Holds the filter instance itself, so reads and writes go to its live field rather than a
		 * copy.
		 */
		public RelevanceValueRef(rdRelevanceFilter __outer__)
		{this.__outer__ = __outer__;}

		public static RelevanceValueRef Box(rdRelevanceFilter _this)
		{
			return new RelevanceValueRef(_this);
		}
		public double getValue()
		{
			return __outer__._dRelevanceValue;
		}
		public void setValue(double value)
		{
			__outer__._dRelevanceValue = value;
		}
	}
}
