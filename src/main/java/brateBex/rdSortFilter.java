/*
 * Acts as a table-level filter that sorts a stream of XML rows by one or more columns. The
 * constructor reads SortColumn, SortSequence and DataType from the filter element and rejects an
 * empty SortColumn. ProcessDataStream then splits these comma-separated lists in parallel, builds
 * one rdXmlSort key per non-blank column, sorts the input, deletes the input file and records the
 * row count. Segment size and array limit come from application constants. The nested __Attrib
 * class supplies the runtime type metadata.
 */
package brateBex;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper$__ArrayAccessor;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrDouble;
import system.ClrInt64;
import system.IClrDouble;
import system.IClrLong;
import system.IDisposable;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class rdSortFilter extends rdFilterBase implements ITypeableImplementable, Cloneable
{
	private static java.lang.Class selfClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType () throws ClassNotFoundException
    {
    	// Returns the shared metadata only when the runtime class is exactly rdSortFilter;
    	// subclasses get null.
    	if ((selfClass == null ? (selfClass = java.lang.Class.forName("brateBex.rdSortFilter")) : selfClass) == ((Object) this).getClass())
    		return rdSortFilter.__Attrib._INSTANCE;
    	return null;
    }


    /**
     * Reads the three sort attributes, each defaulting to "" when absent, and fails when
     * SortColumn is empty.
     */
    public rdSortFilter(ObjectRefWrapper eleFilter) 
	{
    	super(eleFilter, false);

	try {

				this._sSortCol = null;
				this._sSortOrder = null;
				this._sDataType = null;
			//Set base variable for sort compare table or fields
			super._bIsTableLevelFilter = true;

			super._Debug.AddDebugMessage("", "Run SortFilter", StringStaticWrapper.Concat("ID = ", super._sID), null, (XmlElement)eleFilter.getValue());
	
			this._sSortCol = super._State.sGetAttribute((XmlElement)eleFilter.getValue(), "SortColumn", "");

			this._sSortOrder = super._State.sGetAttribute((XmlElement)eleFilter.getValue(), "SortSequence", "");

			this._sDataType = super._State.sGetAttribute((XmlElement)eleFilter.getValue(), "DataType", "");
	
			// Only SortColumn is required; a blank SortSequence or DataType falls back to
			// ascending text for every column in ProcessDataStream.
			if (StringStaticWrapper.IsNullOrEmpty(this._sSortCol))
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("SortFilter must have a SortColumn value.") );
			}
		
}
catch (Throwable  $cse) {
	// Any failure, including the missing SortColumn error, leaves the constructor as an unchecked
	// throw.
	throw rethrowUnchecked( $cse );
}

	}

	/**
	 * Comma-separated column names; keys are added to the sorter in this order.
	 */
	protected String _sSortCol;

	/**
	 * Comma-separated directions matched to columns by position; only "Descending" gives DESC.
	 */
	protected String _sSortOrder;

	/**
	 * Comma-separated types matched to columns by position; only "Number" gives numeric keys, and
	 * anything else sorts as text.
	 */
	protected String _sDataType;


	/**
	 * Returns the sorted stream, deletes the input once sorting succeeds and sets _nRowCount from
	 * the sorter.
	 */
	public Stream ProcessDataStream(ObjectRefWrapper streamXmlInput)
	{
		double dSegSize = 0;
		
		long nSegment = 0;
		long nArrayLimit = 0;
    
		String sValue = "";

		ClrDouble segmentSizeValue = Boxer.Box(dSegSize);
		ClrInt64 arrayLimitValue = Boxer.Box(nArrayLimit);

		super._Debug.AddDebugMessage("", "", "Start sort", null, null);

		sValue = rdState.GetApplicationConstant("rdConstant-rdFlexSortSegmentSize");
		String arrayLimitText = rdState.GetApplicationConstant("rdConstant-rdFlexSortArrayLimit");

		((IClrDouble)segmentSizeValue).setValue(10.0);
		// Without a parsable rdFlexSortSegmentSize constant, the segment size stays at the base
		// class memory stream limit.
		nSegment = super._nMemoryStreamLimitBytes;
		if (!StringStaticWrapper.IsNullOrEmpty(sValue))
		{
			if ((ClrDouble.TryParse(sValue, segmentSizeValue)) == true)
			{
				if (((IClrDouble)segmentSizeValue).getValue() > 2047.0)
				{
					//segment size is given in megabytes and capped at 2047
					((IClrDouble)segmentSizeValue).setValue(2047.0);
				}
				// Converts megabytes to bytes with rounding. For example, "20" gives 20 × 1048576
				// = 20971520 and "1.5" gives 1572864, while the 2047 cap keeps the result at most
				// 2146435072.
				nSegment = OverflowConvert.signed_to_i8(system.Math.Round(((IClrDouble)segmentSizeValue).getValue() * 1048576.0));

			}
		}

		// The array limit is parsed only to log it; the sorter receives the raw text.
		if (!StringStaticWrapper.IsNullOrEmpty(arrayLimitText))
		{
			if ((ClrInt64.TryParse(arrayLimitText, arrayLimitValue)) == true)
			{
				super._Debug.AddDebugMessage("", "", StringStaticWrapper.Format("Array limit set to {0:#,##0} items.", Boxer.Box(((IClrLong)arrayLimitValue).getValue())), null, null);
			}
		}

		// Splits on commas. For example, SortColumn "Name, Age", DataType "Text,Number" and
		// SortSequence "Descending" give the keys Name/Text/DESC and Age/Number/ASC, because the
		// missing second direction defaults.
		String[] aSortCols = StringStaticWrapper.Split(this._sSortCol,new char[] { 44 });
		// Spaces are removed from types and directions, and directions are also lower-cased.
		String[] aDataType = StringStaticWrapper.Split(StringStaticWrapper.Replace(this._sDataType, " ", ""), new char[] { 44 });
		String[] aSortOrder = StringStaticWrapper.Split(StringStaticWrapper.Replace(StringStaticWrapper.ToLower(this._sSortOrder), " ", ""), new char[] { 44 });

		EngineUtilities.TempXmlFileName(super._State.DataCacheLocation(null), "S46_");
		rdXmlSort sorter = new rdXmlSort(super._State.DataCacheLocation(null), arrayLimitText);
		Stream stream;
		
		try
		{
			sorter.set_SegmentSize(nSegment);
			

			for (int nField = 0; nField <=  OverflowArithmetics.sub(aSortCols.length, 1); nField = OverflowArithmetics.add(nField, 1))
			{

				// Blank entries are skipped but indexes do not shift, so "Name,,Age" pairs Age
				// with the third DataType and SortSequence entries.
				if (!StringStaticWrapper.IsNullOrEmpty(aSortCols[nField]))
				{
					if ((StringStaticWrapper.get_Length(StringStaticWrapper.Trim(aSortCols[nField])) > 0))
					{
						aSortCols[nField] = StringStaticWrapper.Trim(aSortCols[nField]);

						//set defaults
						String sDataType = "Text";
						String sSortOrder = "ASC";

						//If array upper bound is less than column index then use the defaults.
						if (nField < aDataType.length && StringStaticWrapper.Equals(StringStaticWrapper.Trim(aDataType[nField]), "Number", 1) == true)
						{
							sDataType = "Number";
						}

						//If array upper bound is less than column index then use the defaults.
						if ((nField < aSortOrder.length) && (StringStaticWrapper.Equals(StringStaticWrapper.Trim(aSortOrder[nField]), "Descending", 1) == true))
						{
							sSortOrder = "DESC";
						}

						// Column names are encoded before becoming sort keys.
						sorter.AddKey(rdUtility.EncodeDataColumnName(ObjectStaticWrapper$__ArrayAccessor.Box(aSortCols, nField)), sDataType, sSortOrder);
					}
				}
			}

	        // DeleteInputFile and the row count update run only if Sort returns without throwing.
	        stream = sorter.Sort(streamXmlInput);

			DeleteInputFile(streamXmlInput);
			
			super._nRowCount = sorter.get_RowCount();

		}
		finally
		{
			// Disposes the sorter whether sorting succeeded or failed.
			if (sorter != null) {((IDisposable)sorter).Dispose(); }
		}

		super._Debug.AddDebugMessage("", "", "Sort completed", null, null);
		// Logs the row count with thousands separators, for example 12345 as "12,345".
		super._Debug.AddDebugMessage("", "Processed Row Count", StringStaticWrapper.Format("{0:#,##0}", Boxer.Box(super._nRowCount)), null, null);

		return stream;
	}

	/**
	 * Makes no change to oSchema.
	 */
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
	{
	}

/**
 * Serialization hook: it writes the default fields and then raises the end-of-serialization event
 * with rdSortFilter's Class, rethrowing failures unchecked.
 */
private void writeObject(ObjectOutputStream stream) 
      throws java.io.IOException {
      stream.defaultWriteObject();
      try {
          FormatterServices.EndSerializationEvent(this, stream, selfClass == null?(selfClass = java.lang.Class.forName("brateBex.rdSortFilter")):selfClass);
      } catch (Throwable e) {
          throw rethrowUnchecked(e);
      }

    }

    public rdSortFilter(ITypeable typeable) {
        super(typeable);
    }

    /**
     * Throws the given Throwable unchanged, so checked exceptions can leave without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Describes rdSortFilter to the runtime: name, namespace, base type rdFilterBase, constructor,
     * the three protected fields and the two public methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable{

        public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;


		public void createTypeData()
		{
			addTypeData("brateBex.rdSortFilter", "brateBex", 0, null, null, null);

			addBaseType("brateBex.rdFilterBase");
		}

		public void createConstructorData()
		{
			ParameterInfo pi [] = null;
			pi =new ParameterInfo [2] ;
			pi[0] = null;
			// The constructor entry lists eleFilter as an XmlElement, after the null return slot.
			pi[1] = ((TypeInfo)this).createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null);

			addConstructorData (".ctor", 6150, 0, null, null, pi, null);
		}

		public void createFieldData()
		{

			addFieldData ("_sSortCol", "_sSortCol", "System.String", 4, null);
			addFieldData ("_sSortOrder", "_sSortOrder", "System.String", 4, null);
			addFieldData ("_sDataType", "_sDataType", "System.String", 4, null);
		}

   
		protected String [] GetNonPrivateMethodsNames() 
		{
			return new String[] {	"ProcessDataStream",
						"UpdateSchema" } ;
		}

		/**
		 * Looks up by lower-cased name: "processdatastream" and "updateschema" each return one
		 * entry, and any other name returns null.
		 */
		protected MethodData[] createMethodData(String name)
		{

			if (name.equals("processdatastream")) {

				MethodData result[] = new MethodData[1];
				result[0] = CreateMethodData
				(
					"ProcessDataStream",
					"ProcessDataStream",
					582,
					0,
					null,
					null,
					"",
					new ParameterInfo[] {   ((TypeInfo)this).createParameterInfo(null, "System.IO.Stream", 0, 0, null), ((TypeInfo)this).createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, null) },
					null,
					0, 0,
					0
				);
				return result;
			}
			else 

				if (name.equals("updateschema")) {

				MethodData result[] = new MethodData[1];
				result[0] = CreateMethodData
				(
					"UpdateSchema",
					"UpdateSchema",
					582,
					0,
					null,
					null,
					"",
					new ParameterInfo[] {   null, ((TypeInfo)this).createParameterInfo("sElementName", "System.String", 1, 0, null), ((TypeInfo)this).createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, null) },
					null,
					0, 0,
					1
				);
				return result;
			}
			else 
				return null;
		}
    
	}


}
