/*
 * Turns a table of XML records from columns into rows. The constructor reads and checks the
 * filter's attributes. ProcessDataStream streams the input: for each record it copies the label
 * attributes onto one new row per remaining attribute, and that row also carries the source
 * attribute's name and value. UpdateSchema makes the matching change in the table schema: it drops
 * every non-label column and adds the heading and value columns. ProcessDataStream rewrites the
 * two ID fields into their encoded form, and UpdateSchema adds schema columns under whatever those
 * fields hold when it runs.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.ArrayStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.Dictionary_2$Enumerator;
import system.Collections.Generic.KeyValuePair_2;
import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.Environment;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlConvert;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;
import system.Xml.XmlReader;
import system.Xml.XmlNodeType;

public class rdUnpivot extends rdFilterBase implements ITypeableImplementable, Cloneable
{
	/**
	 * Comma-separated names of the attributes copied unchanged onto every output row generated
	 * from a record.
	 */
	protected String _sLabelColumns;
	/**
	 * Name of the output attribute that receives the decoded name of the source attribute being
	 * unpivoted.
	 */
	protected String _sUnpivotColumnID;
	/**
	 * Name of the output attribute that receives the value of the source attribute being
	 * unpivoted.
	 */
	protected String _sUnpivotValueColumnID;
	/**
	 * Comma-separated names of the attributes dropped from each record, so they produce no output
	 * rows.
	 */
	protected String _sRemoveColumns;
	protected String _sOutputFile;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Reads the column lists from the filter element. The attribute names depend on the element
	 * name: "UnCrosstabFilter" uses ColumnHeadingID and ValueColumnID, and any other name uses
	 * UnpivotColumnID and UnpivotValueColumnID. Both IDs must be non-empty after trimming, and the
	 * value ID is checked first. The label and remove lists may be empty.
	 */
	public rdUnpivot(ObjectRefWrapper eleFilter)
	{
		super(eleFilter, false);
		try
		{
			lgxLicense10.LicenseCheck((XmlElement) eleFilter.getValue(), "Ent", 110102, true);
			_bIsTableLevelFilter = true;
			_eleFilter = (XmlElement) eleFilter.getValue();
			lgxLicense10.LicenseCheck(StringStaticWrapper.Concat(new String[] {"In order to use the ", ((XmlElement) eleFilter.getValue()).get_Name(), " element, you will need to obtain and install a Contoso Platform license file for this machine (", StringStaticWrapper.ToUpper(Environment.get_MachineName()), ")."}), "Ent", 110102, true);
			if(Operators.CompareString(((XmlElement) eleFilter.getValue()).get_Name(), "UnCrosstabFilter", false) == 0)
			{
				_sLabelColumns = StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement) eleFilter.getValue(), "LabelColumns", ""));
				_sUnpivotColumnID = StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement) eleFilter.getValue(), "ColumnHeadingID", ""));
				_sUnpivotValueColumnID = StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement) eleFilter.getValue(), "ValueColumnID", ""));
				_sRemoveColumns = StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement) eleFilter.getValue(), "RemoveColumns", ""));
				if(StringStaticWrapper.IsNullOrEmpty(_sUnpivotValueColumnID))
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ", ((XmlElement) eleFilter.getValue()).get_Name(), " element must have a value assigned to the ValueColumnID attribute.")));
				if(StringStaticWrapper.IsNullOrEmpty(_sUnpivotColumnID))
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ", ((XmlElement) eleFilter.getValue()).get_Name(), " element must have a value assigned to the ColumnHeadingID attribute.")));
			}
			else
			{
				_sLabelColumns = StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement) eleFilter.getValue(), "LabelColumns", ""));
				_sUnpivotColumnID = StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement) eleFilter.getValue(), "UnpivotColumnID", ""));
				_sUnpivotValueColumnID = StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement) eleFilter.getValue(), "UnpivotValueColumnID", ""));
				_sRemoveColumns = StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement) eleFilter.getValue(), "RemoveColumns", ""));
				if(StringStaticWrapper.IsNullOrEmpty(_sUnpivotValueColumnID))
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ", ((XmlElement) eleFilter.getValue()).get_Name(), " element must have a value assigned to the UnpivotValueColumnID attribute.")));
				if(StringStaticWrapper.IsNullOrEmpty(_sUnpivotColumnID))
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ", ((XmlElement) eleFilter.getValue()).get_Name(), " element must have a value assigned to the UnpivotColumnID attribute.")));
			}
		}
		catch(Throwable e)
		{
			// Passes any failure out unchanged, including checked exceptions.
			throw rethrow(e);
		}
	}

	/**
	 * Returns a new stream holding the unpivoted rows and deletes the input afterwards. Example:
	 * LabelColumns "Region", heading ID "Month", value ID "Amount". The record <Row Region="East"
	 * Jan="10" Feb="20"/> becomes <Row Region="East" Month="Jan" Amount="10"/> and <Row
	 * Region="East" Month="Feb" Amount="20"/>. A record with only label attributes produces no
	 * rows.
	 */
	public Stream ProcessDataStream(ObjectRefWrapper streamXmlInput)
	{
		String[] saLabelColumns = null;
		String[] saRemoveColumns = null;
		int iCol;
		KeyValuePair_2 kvp;
		KeyValuePair_2 kvpUnpivot;
		Dictionary_2 htAttributes;
		Dictionary_2 htUnpivotAttributes;
		MethodInfo oIndexOf;
		// Placeholders only; each is replaced by a real dictionary enumerator before it is walked.
		Dictionary_2$Enumerator oAttributesEnum = new Dictionary_2$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2+Enumerator[System.String,System.String]", rdUnpivot.__Attrib._INSTANCE, 1));
		Dictionary_2$Enumerator oUnpivotAttributesEnum = new Dictionary_2$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2+Enumerator[System.String,System.String]", rdUnpivot.__Attrib._INSTANCE, 1));
		// By-ref holders for the utility and writer calls.
		ObjectRefWrapper sNewColumnName = Boxer.Box((Object) null);
		ObjectRefWrapper sAttribName = Boxer.Box((Object) null);
		ObjectRefWrapper oXmlReaderRef = Boxer.Box((Object) null);
		ObjectRefWrapper sAttribNodeName = Boxer.Box((Object) null);

		// Split the label and remove column lists, dropping empty entries.
		saLabelColumns = StringStaticWrapper.Split$ALSystem_String$$$String$ACLSystem_StringSplitOptions$$$(_sLabelColumns, new char[] {','}, 1);
		saRemoveColumns = StringStaticWrapper.Split$ALSystem_String$$$String$ACLSystem_StringSplitOptions$$$(_sRemoveColumns, new char[] {','}, 1);
		// Encode each label column name.
		for(iCol = 0; iCol <= saLabelColumns.length - 1; iCol = OverflowArithmetics.add(iCol, 1))
		{
			sNewColumnName.setValue(StringStaticWrapper.Trim(saLabelColumns[iCol]));
			saLabelColumns[iCol] = rdUtility.EncodeDataColumnName(sNewColumnName);
		}
		// Encode each remove column name.
		for(iCol = 0; iCol <= saRemoveColumns.length - 1; iCol = OverflowArithmetics.add(iCol, 1))
		{
			sNewColumnName.setValue(StringStaticWrapper.Trim(saRemoveColumns[iCol]));
			saRemoveColumns[iCol] = rdUtility.EncodeDataColumnName(sNewColumnName);
		}
		// Encode the unpivot column and value column names.
		_sUnpivotColumnID = rdUtility.EncodeDataColumnName(__FieldRef__0.Box(this));
		_sUnpivotValueColumnID = rdUtility.EncodeDataColumnName(__FieldRef__3.Box(this));
		// Counts output rows, not input records.
		_nRowCount = 0;
		// Open the input XML stream.
		XmlReader oXmlReader = EngineUtilities.OpenInputXmlStream(streamXmlInput, true);
		Stream oOutputStream;
		try
		{
			// Open the output XML stream.
			sNewColumnName.setValue(EngineUtilities.TempXmlFileName(_State.DataCacheLocation(null), "U50_"));
			rdXmlWriter oXmlWriter = new rdXmlWriter(sNewColumnName, _nMemoryStreamLimitBytes);
			try
			{
				while(oXmlReader.get_EOF() == false)
				{
					if(oXmlReader.get_NodeType() == XmlNodeType.Element && oXmlReader.get_Depth() == 0) //start of document?
					{
						//add root node as first node
						sAttribName.setValue(oXmlReader.get_Name());
						oXmlWriter.WriteStartElement(sAttribName);
						oXmlReaderRef.setValue(oXmlReader);
						oXmlWriter.WriteAttributes$V$rdXmlWriter$LSystem_Xml_XmlReader$$Z$(oXmlReaderRef, true);
						// A self-closing root produces no EndElement node, so it must be closed
						// here.
						if(oXmlReader.get_IsEmptyElement())
							oXmlWriter.WriteEndElement();
					}
					else if(oXmlReader.get_NodeType() == XmlNodeType.Element && oXmlReader.get_Depth() == 1) // record mode
					{
						// Saved before the attributes are walked, because the reader leaves the
						// element and moves onto its attributes.
						sAttribNodeName.setValue(oXmlReader.get_Name());
						// Built fresh for each record. htAttributes holds the attributes to
						// unpivot, and htUnpivotAttributes holds the label attributes repeated on
						// every row.
						htAttributes = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", rdUnpivot.__Attrib._INSTANCE, 2));
						htUnpivotAttributes = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", rdUnpivot.__Attrib._INSTANCE, 2));
						//copy attributes to dictionary
						while(oXmlReader.MoveToNextAttribute())
						{
							// Empty values and generated IDs beginning "AutoID-" are ignored
							// entirely, so they become neither labels nor rows.
							if(Operators.CompareString(oXmlReader.get_Value(), "", false) != 0 && !(StringStaticWrapper.Equals(oXmlReader.get_Name(), "ID") && StringStaticWrapper.StartsWith(oXmlReader.get_Value(), "AutoID-")))
							{
								// Array.IndexOf<String>, resolved through the generic method cache.
								oIndexOf = GenericHelper.GetCachedGenericMethod(rdUnpivot.__Attrib._INSTANCE, 0);
								if(oIndexOf == null)
									oIndexOf = GenericHelper.AddMethodToCache(rdUnpivot.__Attrib._INSTANCE, GenericHelper.CreateGenericMethod("IndexOf", new String[] {"T"}, new String[] {"T[]", "T"}, GenericHelper.GetResolvableType("System.Array", rdUnpivot.__Attrib._INSTANCE, 3), new Type[] {GenericHelper.GetResolvableType("System.String", rdUnpivot.__Attrib._INSTANCE, 4)}), 0);
								if(ArrayStaticWrapper.IndexOf_1(saLabelColumns, oXmlReader.get_Name(), oIndexOf) != -1)
									htUnpivotAttributes.Add(oXmlReader.get_Name(), oXmlReader.get_Value());
								else
								{
									// The remove list is searched only when it has entries, and a
									// match skips to the next attribute.
									if(saRemoveColumns.length > 0)
									{
										oIndexOf = GenericHelper.GetCachedGenericMethod(rdUnpivot.__Attrib._INSTANCE, 0);
										if(oIndexOf == null)
											oIndexOf = GenericHelper.AddMethodToCache(rdUnpivot.__Attrib._INSTANCE, GenericHelper.CreateGenericMethod("IndexOf", new String[] {"T"}, new String[] {"T[]", "T"}, GenericHelper.GetResolvableType("System.Array", rdUnpivot.__Attrib._INSTANCE, 3), new Type[] {GenericHelper.GetResolvableType("System.String", rdUnpivot.__Attrib._INSTANCE, 4)}), 0);
										if(ArrayStaticWrapper.IndexOf_1(saRemoveColumns, oXmlReader.get_Name(), oIndexOf) != -1)
											continue;
									}
									// Any attribute that is not a label and not removed becomes
									// one output row.
									htAttributes.Add(oXmlReader.get_Name(), oXmlReader.get_Value());
								}
							}
						}
						//write elements
						try
						{
							oAttributesEnum = htAttributes.GetEnumerator();
							while(oAttributesEnum.MoveNext())
							{
								kvp = oAttributesEnum.get_Current();
								// Each output row reuses the element name of the source record.
								oXmlWriter.WriteStartElement(sAttribNodeName);
								//copy all attributes
								try
								{
									oUnpivotAttributesEnum = htUnpivotAttributes.GetEnumerator();
									while(oUnpivotAttributesEnum.MoveNext())
									{
										kvpUnpivot = oUnpivotAttributesEnum.get_Current();
										sAttribName.setValue(StringStaticWrapper.StringCastClass(kvpUnpivot.get_Key()));
										sNewColumnName.setValue(StringStaticWrapper.StringCastClass(kvpUnpivot.get_Value()));
										oXmlWriter.WriteAttributeString(sAttribName, sNewColumnName);
									}
								}
								finally
								{
									((IDisposable)(oUnpivotAttributesEnum)).Dispose();
								}
								//add unpivots
								sAttribName.setValue(XmlConvert.DecodeName(StringStaticWrapper.StringCastClass(kvp.get_Key())));
								oXmlWriter.WriteAttributeString(__FieldRef__0.Box(this), sAttribName);
								sAttribName.setValue(StringStaticWrapper.StringCastClass(kvp.get_Value()));
								oXmlWriter.WriteAttributeString(__FieldRef__3.Box(this), sAttribName);
								// Each row is closed right away, so it needs no EndElement from
								// the input.
								oXmlWriter.WriteEndElement();
								_nRowCount = OverflowArithmetics.add(_nRowCount, 1);
							}
						}
						finally
						{
							((IDisposable)(oAttributesEnum)).Dispose();
						}
					}
					else if(oXmlReader.get_NodeType() == XmlNodeType.EndElement) //close root now?
					{
						oXmlWriter.WriteEndElement();
					}
					// Also moves the reader off the last attribute it visited for this record.
					oXmlReader.Read();
				}
				// The writer is closed before its stream is taken, so the output is complete.
				oXmlWriter.Close();
				oOutputStream = oXmlWriter.GetOutputStream();
			}
			finally
			{
				if(oXmlWriter != null)
					((IDisposable)(oXmlWriter)).Dispose();
			}
			// The input is deleted only after the whole output has been written. If an exception
			// occurs earlier, the input file is left in place.
			oXmlReader.Close();
			DeleteInputFile(streamXmlInput);
		}
		finally
		{
			if(oXmlReader != null)
				((IDisposable)(oXmlReader)).Dispose();
		}
		// Logs the row count with thousands separators, for example 12345 as "12,345".
		_Debug.AddDebugMessage("", "Processed Row Count", StringStaticWrapper.Format("{0:#,##0}", Boxer.Box(_nRowCount)), null, null);
		return oOutputStream;
	}

	/**
	 * Rewrites the named table's columns in the schema. Every column whose ID is not a label
	 * column is removed, and string fields for the heading and value IDs are added. With no label
	 * columns, every column is removed. If the table has no columns, the two fields are still
	 * added. Nothing happens when the schema is null.
	 */
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
	{
		String[] saLabelColumns = null;
		XmlNode oColumn = null;
		XmlNodeList oNewColumns = null;
		List_1 htUnpivotColumns = null;
		IEnumerator oEnumerator = null;

		if((rdSchema) oSchema.getValue() != null)
		{
			if(!StringStaticWrapper.IsNullOrEmpty(_sLabelColumns))
			{
				// The label names are trimmed here but not encoded, and they are compared against
				// the column IDs as the schema stores them.
				saLabelColumns = StringStaticWrapper.Split$ALSystem_String$$$String$ACLSystem_StringSplitOptions$$$(_sLabelColumns, new char[] {','}, 1);
				for(int iLbl = 0; iLbl <= saLabelColumns.length - 1; iLbl = OverflowArithmetics.add(iLbl, 1))
					saLabelColumns[iLbl] = StringStaticWrapper.Trim(saLabelColumns[iLbl]);
			}
			oNewColumns = ((XmlNode)((rdSchema) oSchema.getValue()).get_Schema()).SelectNodes(StringStaticWrapper.Format("/rdDataLayerSchema/Table[@ID='{0}']/Column", sElementName));
			// Determine which columns are going to be unpivoted...
			//   ... we have to remove them from the schema to add unpivot columns.
			if(oNewColumns != null && oNewColumns.get_Count() > 0)
			{
				// Collects the IDs first; the matching nodes are removed only after enumeration
				// has finished.
				htUnpivotColumns = access$800(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", rdUnpivot.__Attrib._INSTANCE, 5));
				try
				{
					oEnumerator = oNewColumns.GetEnumerator();
					while(oEnumerator.MoveNext())
					{
						XmlElement oColumnElement = (XmlElement) oEnumerator.get_Current();
						if(saLabelColumns != null && saLabelColumns.length != 0)
						{
							// Array.IndexOf<String>, resolved through the generic method cache.
							MethodInfo oIndexOf = GenericHelper.GetCachedGenericMethod(rdUnpivot.__Attrib._INSTANCE, 0);
							if(oIndexOf == null)
								oIndexOf = GenericHelper.AddMethodToCache(rdUnpivot.__Attrib._INSTANCE, GenericHelper.CreateGenericMethod("IndexOf", new String[] {"T"}, new String[] {"T[]", "T"}, GenericHelper.GetResolvableType("System.Array", rdUnpivot.__Attrib._INSTANCE, 3), new Type[] {GenericHelper.GetResolvableType("System.String", rdUnpivot.__Attrib._INSTANCE, 4)}), 0);
							if(ArrayStaticWrapper.IndexOf_1(saLabelColumns, oColumnElement.GetAttribute("ID"), oIndexOf) != -1)
								continue;
						}
						htUnpivotColumns.Add(oColumnElement.GetAttribute("ID"));
					}
				}
				finally
				{
					// The enumerator is disposed only when it supports disposal.
					if(oEnumerator instanceof IDisposable)
						((IDisposable) oEnumerator).Dispose();
				}
				if(htUnpivotColumns.get_Count() > 0)
				{
					// Each column is looked up again by ID, so the node list is not altered while
					// it is being walked.
					for(int iCol = 0, iLast = OverflowArithmetics.sub(htUnpivotColumns.get_Count(), 1); iCol <= iLast; iCol = OverflowArithmetics.add(iCol, 1))
					{
						oColumn = ((XmlNode)((rdSchema) oSchema.getValue()).get_Schema()).SelectSingleNode(StringStaticWrapper.Format("/rdDataLayerSchema/Table[@ID='{0}']/Column[@ID='{1}']", sElementName, StringStaticWrapper.StringCastClass(htUnpivotColumns.get_Item(iCol))));
						// Skips IDs that no longer resolve to a column.
						if(oColumn != null)
							oColumn.get_ParentNode().RemoveChild(oColumn);
					}
				}
			}
			// Add new unpivot schema columns.
			((rdSchema) oSchema.getValue()).AddFieldString(sElementName, _sUnpivotColumnID, "50");
			((rdSchema) oSchema.getValue()).AddFieldString(sElementName, _sUnpivotValueColumnID, "50");
		}
	}

	/**
	 * Creates a list of the given element type.
	 */
	public static List_1 access$800(Type type)
	{
		return new List_1(type);
	}

	/**
	 * Writes the fields with default serialization, then raises the end-of-serialization event for
	 * this type.
	 */
	private void writeObject(ObjectOutputStream oStream)
	{
		try
		{
			oStream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, oStream, cachedClass == null ? (cachedClass = Class.forName("brateBex.rdUnpivot")) : cachedClass);
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}

	/**
	 * Returns the type metadata only for an exact rdUnpivot; any subclass gets null.
	 */
	@Override
	public Type _GetType() throws ClassNotFoundException
	{
		return (Type)((cachedClass == null ? (cachedClass = Class.forName("brateBex.rdUnpivot")) : cachedClass) == this.getClass() ? rdUnpivot.__Attrib._INSTANCE : null);
	}

	/**
	 * Loaded on first use by serialization and _GetType.
	 */
	private static Class cachedClass;

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	/**
	 * Describes the class's base type, constructor, fields and public methods to the runtime's
	 * reflection layer.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final long versionSignature = 1355918497L;

		@Override
		public void createTypeData()
		{
			addTypeData("brateBex.rdUnpivot", "brateBex", 0, null, null, null);
			addBaseType("brateBex.rdFilterBase");
		}
		@Override
		public void createConstructorData()
		{
			this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null, createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null)}, null);
		}
		@Override
		public void createFieldData()
		{
			addFieldData("_sLabelColumns", "_sLabelColumns", "System.String", 4, null);
			addFieldData("_sUnpivotColumnID", "_sUnpivotColumnID", "System.String", 4, null);
			addFieldData("_sUnpivotValueColumnID", "_sUnpivotValueColumnID", "System.String", 4, null);
			addFieldData("_sRemoveColumns", "_sRemoveColumns", "System.String", 4, null);
			addFieldData("_sOutputFile", "_sOutputFile", "System.String", 4, null);
		}
		@Override
		public void createReflectionCache() {InitReflectionCache(6, 1);}

		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"ProcessDataStream", "UpdateSchema"};
		}

		/**
		 * Compares against lowercase method names, so callers must pass names in lowercase.
		 */
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			GenericParameterType[] gparTypes = null;

			if(methodName.equals("processdatastream"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("ProcessDataStream", "ProcessDataStream", 582, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.IO.Stream", 0, 0, gparTypes), this.createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, gparTypes)}, gparTypes, 0, 0, 0)};
			}
			if(methodName.equals("updateschema"))
			{
				return new MethodData[] {TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("sElementName", "System.String", 1, 0, gparTypes), this.createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, gparTypes)}, gparTypes, 0, 0, 1)};
			}
			return null;
		}

		/**
		 * The single instance is also the key for the resolvable types and the generic method
		 * cache used above.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
	}

	/**
	 * Gives read and write access to the live _sUnpivotColumnID field as a by-ref holder, so a
	 * call that writes through the holder updates the field.
	 */
	public static class __FieldRef__0 extends ObjectRefWrapper implements Cloneable
	{
		private rdUnpivot _this;

		public __FieldRef__0(rdUnpivot _this)
		{
			this._this = _this;
		}

		public Object getValue()
		{
			return _this._sUnpivotColumnID;
		}

		public void setValue(Object value)
		{
			_this._sUnpivotColumnID = (String) value;
		}

		public static __FieldRef__0 Box(rdUnpivot _this)
		{
			return new __FieldRef__0(_this);
		}
	}

	/**
	 * Gives read and write access to the live _sUnpivotValueColumnID field in the same way.
	 */
	public static class __FieldRef__3 extends ObjectRefWrapper implements Cloneable
	{
		private rdUnpivot _this;

		public __FieldRef__3(rdUnpivot _this)
		{
			this._this = _this;
		}

		public Object getValue()
		{
			return _this._sUnpivotValueColumnID;
		}

		public void setValue(Object value)
		{
			_this._sUnpivotValueColumnID = (String) value;
		}

		public static __FieldRef__3 Box(rdUnpivot _this)
		{
			return new __FieldRef__3(_this);
		}
	}

	/**
	 * Reads no filter element, so all of the column fields stay null.
	 */
	public rdUnpivot(ITypeable corlibInvocationProxyHook)
	{
		super(corlibInvocationProxyHook);
	}
}
