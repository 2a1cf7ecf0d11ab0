/*
 * Turns each row element of an XML data stream into one or more rows by splitting a single
 * delimited attribute into its pieces. The constructor reads the column name, delimiter and
 * optional text qualifier from the filter element. ProcessDataStream then streams the input with
 * an XmlReader and writes through an rdXmlWriter to a temporary file, copying the root element and
 * repeating each row's other attributes and child XML once per piece. SplitQualifier splits when a
 * qualifier is set, and a plain string split is used otherwise. UnpivotColumnRef hands the column
 * field to the writer as a live reference, and the matrix helpers hold each row's attributes as
 * name and value pairs.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.ArrayStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.IndexOutOfRangeExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper$__ArrayAccessor;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.Stream;
import system.MultiDimArray;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;
import system.Xml.XmlNodeType;

public class rdUnpivotValue extends rdFilterBase implements ITypeableImplementable, Cloneable
{
	/**
	 * Caches the Class.forName lookup shared by _GetType and writeObject.
	 */
	private static Class selfClass;
	/**
	 * Cached String type used by createStringMatrix, resolved on first use.
	 */
	private static Type stringType;
	protected String _sUnpivotColumn;
	protected String _sDelimiter;
	protected String _sQualifier;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the type metadata only when the runtime class is exactly rdUnpivotValue, so a
		// subclass gets null here.
		return (selfClass == null ? (selfClass = Class.forName("brateBex.rdUnpivotValue")) : selfClass) == getClass() ? rdUnpivotValue.__Attrib._INSTANCE : null;
	}

	public rdUnpivotValue(ObjectRefWrapper eleFilter)
	{
		super(eleFilter);
		// Holds the trimmed ColumnName so EncodeDataColumnName can take it through a reference
		// wrapper.
		ObjectRefWrapper tempfileName = Boxer.Box(null);
		this._sUnpivotColumn = null;
		this._sDelimiter = null;
		this._sQualifier = null;
		try
		{
			// The license check runs before any attribute is read, so a failing check stops
			// construction before the fields are set.
			lgxLicense10.LicenseCheck((XmlElement)eleFilter.getValue(), "Ent", 110102, true);
			this._bIsTableLevelFilter = true;
			this._eleFilter = (XmlElement)eleFilter.getValue();
			tempfileName.setValue(StringStaticWrapper.Trim(this._State.sGetAttribute((XmlElement)eleFilter.getValue(), "ColumnName", "")));
			this._sUnpivotColumn = rdUtility.EncodeDataColumnName(tempfileName);
			this._sDelimiter = StringStaticWrapper.Trim(this._State.sGetAttribute((XmlElement)eleFilter.getValue(), "CsvDelimiter", ""));
			this._sQualifier = StringStaticWrapper.Trim(this._State.sGetAttribute((XmlElement)eleFilter.getValue(), "TextQualifier", ""));
			// The check runs on the encoded name, so a missing or blank ColumnName is rejected
			// here.
			if (StringStaticWrapper.IsNullOrEmpty(this._sUnpivotColumn))
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The UnpivotValue element must have a value assigned to the ColumnName attribute."));
			// A missing delimiter defaults to a comma.
			if (StringStaticWrapper.IsNullOrEmpty(this._sDelimiter))
				this._sDelimiter = ",";
			// An empty qualifier becomes null, which is the value ProcessDataStream tests to
			// choose the plain split over SplitQualifier.
			if (StringStaticWrapper.IsNullOrEmpty(this._sQualifier))
				this._sQualifier = null;
		}
		catch(Throwable thrown)
		{
			// Rethrows the original throwable unchanged, checked or not, without wrapping it.
			throw rethrow(thrown);
		}
	}

	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
	{
	}

	public Stream ProcessDataStream(ObjectRefWrapper streamXmlInput)
	{
		ObjectRefWrapper eRoot = Boxer.Box(null);
		ObjectRefWrapper eData = Boxer.Box(null);
		ObjectRefWrapper oRdr = Boxer.Box(null);
		ObjectRefWrapper oRow = Boxer.Box(null);
		ObjectRefWrapper eMulti = Boxer.Box(null);
		XmlDocument oDom = new XmlDocument();
		// Reset so the debug message counts only rows written by this call.
		this._nRowCount = 0;
		XmlReaderSettings sSet = new XmlReaderSettings();
		// With CloseInput set, closing the reader also closes the input stream; a null resolver
		// means no external resources are fetched while parsing.
		sSet.set_CloseInput(true);
		sSet.set_XmlResolver(null);
		XmlReader oReader = XmlReader.Create((Stream)streamXmlInput.getValue(), sSet);

		Stream outputStream;
		try
		{
			// Output goes to a temporary XML file name built in the data cache location.
			eRoot.setValue(EngineUtilities.TempXmlFileName(this._State.DataCacheLocation(null), "U36_"));
			rdXmlWriter sWriter = new rdXmlWriter(eRoot, this._nMemoryStreamLimitBytes);

			try
			{
				while(!oReader.get_EOF())
				{
					// Depth 0 is the root element, copied with its attributes; a self-closing root
					// yields no EndElement node, so it is closed at once.
					if(oReader.get_NodeType() == XmlNodeType.Element && oReader.get_Depth() == 0)
					{
						eData.setValue(oReader.get_Name());
						sWriter.WriteStartElement(eData);
						oRdr.setValue(oReader);
						sWriter.WriteReaderAttributes(oRdr, true);
						if(oReader.get_IsEmptyElement())
							sWriter.WriteEndElement();
					}
					else if(oReader.get_NodeType() == XmlNodeType.Element && oReader.get_Depth() == 1)
					{
						// Depth 1 elements are the data rows to unpivot.
						oRow.setValue(oReader.get_Name());
						// Read before moving onto attributes, since IsEmptyElement describes the
						// element node, not an attribute.
						boolean bIsEmpty = oReader.get_IsEmptyElement();
						// one row per attribute: column 0 holds the name, column 1 the value
						MultiDimArray aAttrCols = createStringMatrix(OverflowArithmetics.add(OverflowArithmetics.sub(oReader.get_AttributeCount(), 1), 1), 2);
						// Counts copied attributes; because the unpivot attribute is skipped, the
						// matrix's last row stays null when that attribute is present.
						int i = 0;
						String[] aNewVals = null;

						while(oReader.MoveToNextAttribute())
						{
							// CompareString with false compares exactly, so only a case-sensitive
							// match of the column name is unpivoted.
							if(Operators.CompareString(oReader.get_Name(), this._sUnpivotColumn, false) != 0)
							{
								setMatrixCell(aAttrCols, i, 0, oReader.get_Name());
								setMatrixCell(aAttrCols, i, 1, oReader.get_Value());
								i = OverflowArithmetics.add(i, 1);
							}
							else
							{
								if(this._sQualifier == null)
								{
									String sValue = oReader.get_Value();
									String[] aDelims = new String[1];
									aDelims[0] = this._sDelimiter;
									// Split option 1 drops empty pieces, so "a,,b" gives "a" and
									// "b".
									aNewVals = StringStaticWrapper.Split(sValue, aDelims, 1);
								}
								else
									aNewVals = SplitQualifier(oReader.get_Value(), this._sDelimiter, this._sQualifier, false);

								// Pieces are trimmed after splitting, so "a, b" yields "a" and
								// "b".
								if(aNewVals != null && ArrayStaticWrapper.GetLength(aNewVals, 0) > 0)
								{
									int nLastVal = OverflowArithmetics.sub(ArrayStaticWrapper.GetLength(aNewVals, 0), 1);

									for(int v = 0; v <= nLastVal; v = OverflowArithmetics.add(v, 1))
									{
										aNewVals[v] = StringStaticWrapper.Trim(aNewVals[v]);
									}
								}
							}
						}

						String sData = "";
						if(!bIsEmpty)
						{
							// MoveToElement returns from the last attribute to the row element;
							// ReadInnerXml then returns the child markup and leaves the reader
							// past the row's end tag.
							oReader.MoveToElement();
							sData = oReader.ReadInnerXml();
							// Wrapping in rdData lets several sibling children load as one
							// document, built once and reused for every output row.
							if(!StringStaticWrapper.IsNullOrEmpty(sData))
								oDom.LoadXml(StringStaticWrapper.Concat("<rdData>", sData, "</rdData>"));
						}

						// With no pieces (attribute absent, empty or only delimiters) one row is
						// still written with an empty unpivot value, so no row is lost.
						if(aNewVals == null || ArrayStaticWrapper.GetLength(aNewVals, 0) <= 0)
						{
							sWriter.WriteStartElement(oRow);
							int nLastCol = OverflowArithmetics.sub(ArrayStaticWrapper.GetLength(aAttrCols, 0), 1);

							for(int c = 0; c <= nLastCol; c = OverflowArithmetics.add(c, 1))
							{
								// Skips matrix rows left null, such as the slot the unpivot
								// attribute would have used.
								if(getMatrixCell(aAttrCols, c, 0) != null)
									sWriter.WriteAttributeString(getMatrixCellRef(aAttrCols, c, 0), getMatrixCellRef(aAttrCols, c, 1));
							}

							// The reference reads _sUnpivotColumn when the writer asks, supplying
							// the attribute name.
							UnpivotColumnRef columnRef = UnpivotColumnRef.Box(this);
							eData.setValue("");
							sWriter.WriteAttributeString(columnRef, eData);
							if(!StringStaticWrapper.IsNullOrEmpty(sData))
							{
								eMulti.setValue(oDom.get_DocumentElement());
								sWriter.WriteXmlElement(eMulti);
							}

							sWriter.WriteEndElement();
							this._nRowCount = OverflowArithmetics.add(this._nRowCount, 1);
						}
						else
						{
							// One output row per piece; for example attributes ID="7" and the
							// column "x;y" with delimiter ";" give two rows, ID="7" with the
							// column set to "x", then ID="7" with it set to "y".
							int nLastVal = OverflowArithmetics.sub(aNewVals.length, 1);

							for(int n = 0; n <= nLastVal; n = OverflowArithmetics.add(n, 1))
							{
								sWriter.WriteStartElement(oRow);
								int nLastCol = OverflowArithmetics.sub(ArrayStaticWrapper.GetLength(aAttrCols, 0), 1);

								for(int c = 0; c <= nLastCol; c = OverflowArithmetics.add(c, 1))
								{
									if(getMatrixCell(aAttrCols, c, 0) != null)
										sWriter.WriteAttributeString(getMatrixCellRef(aAttrCols, c, 0), getMatrixCellRef(aAttrCols, c, 1));
								}

								// Boxes slot n of the piece array as the attribute value.
								sWriter.WriteAttributeString(UnpivotColumnRef.Box(this), ObjectStaticWrapper$__ArrayAccessor.Box(aNewVals, n));
								if(!StringStaticWrapper.IsNullOrEmpty(sData))
								{
									eMulti.setValue(oDom.get_DocumentElement());
									sWriter.WriteXmlElement(eMulti);
								}

								sWriter.WriteEndElement();
								this._nRowCount = OverflowArithmetics.add(this._nRowCount, 1);
							}
						}
						// ReadInnerXml already moved the reader to the next node, so another Read
						// here would skip that node.
						if(!bIsEmpty)
							continue;
					}
					else if(oReader.get_NodeType() == XmlNodeType.EndElement)
						sWriter.WriteEndElement();

					// Advances past nodes not consumed above, including a self-closing row whose
					// reader still sits on an attribute.
					oReader.Read();
				}

				// The writer is closed before its output stream is taken; the finally block
				// disposes it even if a step fails.
				sWriter.Close();
				outputStream = sWriter.GetOutputStream();
			}
			finally
			{
				if(sWriter != null)
					((IDisposable)sWriter).Dispose();
			}

			// The input file is deleted only after it has been read through and the output
			// finished.
			oReader.Close();
			this.DeleteInputFile(streamXmlInput);
		}
		finally
		{
			if(oReader != null)
				((IDisposable)oReader).Dispose();
		}

		// The count is formatted with thousands separators, e.g. 12345 becomes "12,345".
		this._Debug.AddDebugMessage("", "Processed Row Count", StringStaticWrapper.Format("{0:#,##0}", Boxer.Box(this._nRowCount)), null, null);
		return outputStream;
	}

	public static rdXmlWriter createWriter(ObjectRefWrapper fileName, long memoryLimitBytes)
	{
		return new rdXmlWriter(fileName, memoryLimitBytes);
	}

	// two-dimensional string array stored row by row in a flat array
	public static MultiDimArray createStringMatrix(int rows, int columns)
	{
		// Backed by one flat array of rows * columns cells.
		return new MultiDimArray(new int[]{rows, columns}, new String[1 * rows * columns], stringType == null ? (stringType = Type.GetType("System.String", true)) : stringType);
	}

	public static void setMatrixCell(MultiDimArray matrix, int row, int column, String value)
	{
		String[] cells = (String[])matrix.getArray();
		int rowLength = matrix.getLength(1);
		if(rowLength < column)
			throw IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor();
		// Cells are addressed as row * rowLength + column; with 2 columns, row 2 column 1 is index
		// 5.
		cells[row * rowLength + column] = value;
	}

	public static String getMatrixCell(MultiDimArray matrix, int row, int column)
	{
		String[] cells = (String[])matrix.getArray();
		int rowLength = matrix.getLength(1);
		if(rowLength < column)
			throw IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor();
		return cells[row * rowLength + column];
	}

	public static ObjectRefWrapper getMatrixCellRef(MultiDimArray matrix, int row, int column)
	{
		String[] cells = (String[])matrix.getArray();
		int rowLength = matrix.getLength(1);
		if(rowLength < column)
			throw IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor();
		// Returns a reference to the array slot rather than a copy of its string.
		return ObjectStaticWrapper$__ArrayAccessor.Box(cells, row * rowLength + column);
	}

	/**
	 * Static access to the protected column field.
	 */
	public static String getUnpivotColumn(rdUnpivotValue value)
	{
		return value._sUnpivotColumn;
	}

	/**
	 * Replaces the column name that later UnpivotColumnRef reads return.
	 */
	public static void setUnpivotColumn(rdUnpivotValue value, String column)
	{
		value._sUnpivotColumn = column;
	}

	protected static String[] SplitQualifier(String sValue, String sDelimiter, String sTextQualifier, boolean bIgnoreCase)
	{
		// non-zero while the current position lies between text qualifiers
		int nBtwQ = 0;
		// Start index of the piece currently being collected.
		int nPos = 0;
		List_1 alList = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", rdUnpivotValue.__Attrib._INSTANCE, 0));
		int nLastIndex = OverflowArithmetics.sub(StringStaticWrapper.get_Length(sValue), 1);

		for(int pos = 0; pos <= nLastIndex; pos = OverflowArithmetics.add(pos, 1))
		{
			// A qualifier match changes the in-qualifier flag, and qualifier characters stay in
			// the pieces: "a,'b,c',d" with "," and "'" gives "a", "'b,c'" and "d".
			if(sTextQualifier != null && StringStaticWrapper.Compare(StringStaticWrapper.Substring(sValue, pos, StringStaticWrapper.get_Length(sTextQualifier)), sTextQualifier, bIgnoreCase) == 0)
			{
				nBtwQ = Compare.cmp(nBtwQ, 0) ? 1 : 0;
			}
			else if(nBtwQ == 0 && sDelimiter != null && StringStaticWrapper.Compare(StringStaticWrapper.Substring(sValue, pos, StringStaticWrapper.get_Length(sDelimiter)), sDelimiter, bIgnoreCase) == 0)
			{
				alList.Add(StringStaticWrapper.Substring(sValue, nPos, OverflowArithmetics.sub(pos, nPos)));
				// The next piece starts one character past the delimiter position.
				nPos = OverflowArithmetics.add(pos, 1);
			}
		}

		// A tail is added only when it is not empty, so "a,b," gives "a" and "b", and an empty
		// value gives an empty array.
		if(nPos < StringStaticWrapper.get_Length(sValue))
			alList.Add(StringStaticWrapper.Substring(sValue, nPos, OverflowArithmetics.sub(StringStaticWrapper.get_Length(sValue), nPos)));

		// The array is sized to the list count and filled by CopyTo.
		String[] aValues = new String[OverflowArithmetics.add(OverflowArithmetics.sub(alList.get_Count(), 1), 1)];
		alList.CopyTo(aValues);
		return aValues;
	}

	public static List_1 createStringList(Type type)
	{
		return new List_1(type);
	}

	/**
	 * Writes the default fields, then signals the end of serialization for this class.
	 */
	private void writeObject(ObjectOutputStream oOut)
	{
		try
		{
			oOut.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, oOut, selfClass == null ? (selfClass = Class.forName("brateBex.rdUnpivotValue")) : selfClass);
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Leaves the column, delimiter and qualifier fields unset, because no filter element is read.
	 */
	public rdUnpivotValue(ITypeable placeholder)
	{
		super(placeholder);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}

	/**
	 * Reflection metadata for rdUnpivotValue: its type, base type, constructor, three fields and
	 * the non-private methods.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final rdUnpivotValue.__Attrib _INSTANCE = new rdUnpivotValue.__Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData()
		{
			this.addTypeData("brateBex.rdUnpivotValue", "brateBex", 0, null, null, null);
			this.addBaseType("brateBex.rdFilterBase");
		}

		public void createConstructorData()
		{
			this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null, this.createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null)}, null);
		}

		public void createFieldData()
		{
			this.addFieldData("_sUnpivotColumn", "_sUnpivotColumn", "System.String", 4, null);
			this.addFieldData("_sDelimiter", "_sDelimiter", "System.String", 4, null);
			this.addFieldData("_sQualifier", "_sQualifier", "System.String", 4, null);
		}

		public void createReflectionCache()
		{
			this.InitReflectionCache(1, 0);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"UpdateSchema", "ProcessDataStream", "SplitQualifier"};
		}

		protected MethodData[] createMethodData(String methodName)
		{
			MethodData[] methods;
			GenericParameterType[] genericTypes;
			// Method names arrive lower-cased; any name not listed returns null.
			if(methodName.equals("processdatastream"))
			{
				methods = new MethodData[1];
				genericTypes = null;
				methods[0] = TypeInfo.CreateMethodData("ProcessDataStream", "ProcessDataStream", 582, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.IO.Stream", 0, 0, genericTypes), this.createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, genericTypes)}, genericTypes, 0, 0, 1);
				return methods;
			}
			else if(methodName.equals("splitqualifier"))
			{
				methods = new MethodData[1];
				genericTypes = null;
				methods[0] = TypeInfo.CreateMethodData("SplitQualifier", "SplitQualifier", 20, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String[]", 0, 0, genericTypes), this.createParameterInfo("sValue", "System.String", 1, 0, genericTypes), this.createParameterInfo("sDelimiter", "System.String", 2, 0, genericTypes), this.createParameterInfo("sTextQualifier", "System.String", 3, 0, genericTypes), this.createParameterInfo("bIgnoreCase", "System.Boolean", 4, 0, genericTypes)}, genericTypes, 0, 0, 2);
				return methods;
			}
			else if(methodName.equals("updateschema"))
			{
				methods = new MethodData[1];
				genericTypes = null;
				methods[0] = TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("sElementName", "System.String", 1, 0, genericTypes), this.createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, genericTypes)}, genericTypes, 0, 0, 0);
				return methods;
			}
			else
			{
				return null;
			}
		}
	}

	/**
	 * A reference wrapper whose value is the owner's _sUnpivotColumn field, read and written in
	 * place.
	 */
	public static class UnpivotColumnRef extends ObjectRefWrapper implements Cloneable
	{
		private rdUnpivotValue owner;

		public UnpivotColumnRef(rdUnpivotValue owner)
		{
			this.owner = owner;
		}

		public static rdUnpivotValue.UnpivotColumnRef Box(rdUnpivotValue value)
		{
			return new rdUnpivotValue.UnpivotColumnRef(value);
		}

		public Object getValue()
		{
			// Reads the field at call time, so a later change to the column name is seen.
			return this.owner._sUnpivotColumn;
		}

		public void setValue(Object value)
		{
			// Writes straight into the owner, replacing its column name.
			this.owner._sUnpivotColumn = (String)value;
		}
	}
}
