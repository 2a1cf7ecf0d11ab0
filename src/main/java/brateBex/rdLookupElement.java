/*
 * Joins each row of an XML data stream with the rows of a sub-query, much like a lookup. The
 * constructor wraps the element's DataLayer children in a small report template. SaveDataTokens
 * renames that template's data tokens so they are not resolved too early. ProcessDataStream
 * streams the input and handles each depth-1 row in turn: it clones the template, restores and
 * resolves its tokens against the row (RestoreDataTokens, then the state's token replacer), runs
 * the query and writes the row merged with its matches to a temp XML file. The flags set once in
 * the constructor choose between merging child columns as attributes and nesting child elements.
 * DebugDescription reports the DataLayer settings and the execution plan, and the nested classes
 * supply by-reference field access and reflection metadata.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.File;
import system.IO.FileStream;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.MemberInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;
import system.Xml.XmlReader;
import system.Xml.XmlNodeType;

import vmw.brateBex_impl.StringMarker;

/**
 * One instance serves a whole input stream: the constructor builds the template report once, and
 * every row then works on its own deep clone of it.
 */
public class rdLookupElement extends rdFilterBase implements 
		ITypeableImplementable, Cloneable {
	
	/**
	 * Class object cached lazily by _GetType and writeObject, filled on first use through
	 * Class.forName.
	 */
	private static Class rdLookupElementClass;

	/**
	 * Returns the shared metadata only when the runtime class is exactly rdLookupElement, so any
	 * subclass instance gets null from this method.
	 */
	public Type _GetType() throws ClassNotFoundException {
		Class lookupClass = ((rdLookupElementClass == null) ? (rdLookupElementClass = Class.forName("brateBex.rdLookupElement")) : rdLookupElementClass);
		return ((lookupClass.equals(this.getClass())) ? rdLookupElement.__Attrib._INSTANCE : null);
	}


	/**
	 * aelemFilter must hold the Lookup XmlElement and xmlSettings an XmlDocument. Any failure,
	 * including the missing-DataLayer exception thrown below, reaches the catch and is rethrown
	 * unchanged through rethrow.
	 */
	public rdLookupElement(ObjectRefWrapper aelemFilter, ObjectRefWrapper aExceptionDataWriter, ObjectRefWrapper xmlSettings)
	{
		super(aelemFilter, aExceptionDataWriter, false);
		XmlNode elemDataLayer = null;

		this._xmlSettings = null;
		this._xRawSimplifiedReport = null;
		this._bHierarchical = false;
		this._bUseLookupElementID = false;
		this._sChildElementName = null;
		this._bHandleQuotes = false;

		try
		{
			this._xmlSettings = null;
			this._xRawSimplifiedReport = null;
			this._bHierarchical = false;
			this._bUseLookupElementID = false;
			this._bHandleQuotes = false;

			//  check the license for this element
			lgxLicense10.LicenseCheck((XmlElement) aelemFilter.getValue(), "Ent", 110102, true);

			super._bIsTableLevelFilter = true;
			this._xmlSettings = (XmlDocument) xmlSettings.getValue();
			// This text is written into the template's ElementNamesFromGroupFilterIDs attribute,
			// so it must stay exactly "True" or "False".
			String sIsHierarchical = "False";

			// Only the exact text "True" turns on nested output; any other value or a missing
			// attribute leaves the lookup flat.
			if (StringStaticWrapper.Equals(((XmlElement) aelemFilter.getValue()).GetAttribute("HierarchicalLookup"), "True"))
			{
				this._bHierarchical = true;
				sIsHierarchical = "True";
			}

				//  check ancestors to see if we need to support 1-N lookups
			XmlNodeList selectNodes = ((XmlElement) aelemFilter.getValue()).SelectNodes("ancestor::*[@ElementNamesFromGroupFilterIDs='True']");
			// Any ancestor marked ElementNamesFromGroupFilterIDs='True' forces nested output even
			// when HierarchicalLookup is not set.
			if ((selectNodes != null) && (selectNodes.get_Count() != 0))
			{
				this._bHierarchical = true;
				sIsHierarchical = "True";

					//  child elements are named after the lookup element ID
				this._bUseLookupElementID = true;
				// SIDFieldRef reads _sID live. At this point that is the ID set by the base
				// constructor, before the rdDataRow default below is applied.
				this._sChildElementName = rdUtility.EncodeDataColumnName(SIDFieldRef.Box(this));
			}

			//  at least one DataLayer child element is required
			if ((((XmlElement) aelemFilter.getValue()).SelectNodes("DataLayer")).get_Count() == 0)
			{
				// Thrown inside the try, so the catch block passes it on unchanged.
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The Lookup element requires at least one datalayer child element."));
			}

				//  set the default ID of the lookup if there is no ID.
			if (StringStaticWrapper.IsNullOrEmpty(super._sID))
			{
				// The default ID becomes the DataTable ID in the template, so the template always
				// has a non-empty ID.
				super._sID = "rdDataRow";
			}

				//  Wrap the XML of the Lookup element in a simplified report (i.e. Report Header with Data Row)
			this._xRawSimplifiedReport = new XmlDocument();
			String sXMLRaw;
			sXMLRaw = ("<Report ID=\"rdDataRowProcessing\"><Body><DataTable ID=\"{0}\" ElementNamesFromGroupFilterIDs=\"{2}\">{1}</DataTable></Body></Report>");
			// Example: ID "Lookup1", inner XML "<DataLayer .../>" and flag "False" give <Report
			// ID="rdDataRowProcessing"><Body><DataTable ID="Lookup1"
			// ElementNamesFromGroupFilterIDs="False"><DataLayer .../></DataTable></Body></Report>.
			sXMLRaw = StringStaticWrapper.Format(sXMLRaw, super._sID, ((XmlElement) aelemFilter.getValue()).get_InnerXml(), sIsHierarchical);
			// Tokens are renamed to @Lookup. before loading, so the stored template keeps them
			// unresolved until each row restores them.
			sXMLRaw = SaveDataTokens(sXMLRaw);
			this._xRawSimplifiedReport.LoadXml(sXMLRaw);

			elemDataLayer = ((XmlElement) aelemFilter.getValue()).SelectSingleNode("DataLayer");
			if (elemDataLayer != null)
			{
				// Only the first DataLayer child is checked; the attribute must exist and equal
				// "True" exactly.
				if ((elemDataLayer.get_Attributes()).get_ItemOf("HandleQuotesInTokens") != null)
				{
					if (StringStaticWrapper.Equals(((elemDataLayer.get_Attributes()).get_ItemOf("HandleQuotesInTokens")).get_Value(), "True"))
					{
						this._bHandleQuotes = true;
					}
				}
			}
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}


	/**
	 * Reads the input stream held by the ref; if it is a FileStream, its temp file is deleted
	 * after reading. Writes the result to a new temp file and returns the writer's output stream,
	 * or null if an exception ends the method early. A current HTTP context with a session is
	 * required, because the debugger style is switched for the whole run.
	 */
	public Stream ProcessDataStream(ObjectRefWrapper streamXmlInput)
	{
		// These refs carry several unrelated values in turn, because writer and data calls take
		// arguments by reference. For example, sColumnValueRef first holds the output file name
		// and later holds attribute values.
		ObjectRefWrapper sColumnValueRef = Boxer.Box((Object) null);
		ObjectRefWrapper sAttNameRef = Boxer.Box((Object) null);
		ObjectRefWrapper aXmlReaderRef = Boxer.Box((Object) null);
		ObjectRefWrapper xmlDataRootRef = Boxer.Box((Object) null);
		ObjectRefWrapper streamOfChildRowsRef = Boxer.Box((Object) null);
		ObjectRefWrapper xeleNewChildGroupElementRef = Boxer.Box((Object) null);
		ObjectRefWrapper xeleMainDataRowRef = Boxer.Box((Object) null);

		Stream xOutputStream = null;

		XmlDocument xmlDoc = new XmlDocument();
		// The per-row sub-queries run with the NoDetail style; the finally block at the end puts
		// this saved value back even if an exception is thrown.
		String sSavedDebuggerStyle = Conversions.ToString(HttpContext.get_Current().get_Session().get_Item("rdDebuggerStyle"));

		try
		{
			HttpContext.get_Current().get_Session().set_Item("rdDebuggerStyle", "NoDetail");

				//  Init processed row count
			super._nRowCount = 0;

			XmlReader xmlReader = EngineUtilities.OpenInputXmlStream(streamXmlInput, true);
			try
			{
					//  The xmlReader should allow us to fetch the root element and write it to output
					//  we then process each main data row and inject any childelement data
				sColumnValueRef.setValue(EngineUtilities.TempXmlFileName(super._State.DataCacheLocation(null), "B161_"));
				rdXmlWriter xOutputWriter = new rdXmlWriter(sColumnValueRef, (StringMarker) null);
				try
				{
					// Each branch must advance the reader or the loop never ends. Root and end
					// tags use Read; row elements use ReadNode, which consumes the whole row
					// subtree.
					while (!(xmlReader.get_EOF()))
					{
						// Root element: copied with its attributes and left open until its end tag
						// arrives.
						if ((xmlReader.get_NodeType() == XmlNodeType.Element) && (xmlReader.get_Depth() == 0))
						{
							sAttNameRef.setValue(xmlReader.get_Name());
							xOutputWriter.WriteStartElement(sAttNameRef);
							aXmlReaderRef.setValue(xmlReader);
							xOutputWriter.WriteAttributes$V$rdXmlWriter$LSystem_Xml_XmlReader$$Z$(aXmlReaderRef, true);
							xmlReader.Read();
						}
						else if ((xmlReader.get_NodeType() == XmlNodeType.Element) && (xmlReader.get_Depth() == 1))
						{
							// ReadNode leaves the reader past this row, so this branch needs no
							// Read call.
							xeleMainDataRowRef.setValue((XmlElement) xmlDoc.ReadNode(xmlReader));
							
							boolean FoundMatch = false;
								//  Copy the XmlDoc Report header into doc
							XmlDocument xReport = (XmlDocument) (this._xRawSimplifiedReport.CloneNode(true));

							//  resolve the tokens of the main data row in the copied report
							IEnumerator ienumInput = null;
							try
							{
								// Only attributes containing '~' are rewritten; all other
								// attributes of the clone keep their text.
								for (ienumInput = (xReport.SelectNodes("//@*[contains(.,'~')]")).GetEnumerator(); ienumInput.MoveNext(); )
								{
									XmlAttribute attTmp2 = (XmlAttribute) (ienumInput.get_Current());
									// This runs in three steps. First, only tokens keyed by this
									// row's element name are restored: with row name "Row",
									// "@Lookup.Row.CustID~" becomes "@Data.Row.CustID~". Next,
									// sReplaceTokens fills them from the row. Last, all remaining
									// @Lookup. tokens go back to @Data. for the sub-query's own
									// sources.
									attTmp2.set_Value(RestoreDataTokens(attTmp2.get_Value(), ((XmlElement) xeleMainDataRowRef.getValue()).get_Name()));
									attTmp2.set_Value(super._State.sReplaceTokens(
											attTmp2.get_Value(), this._bHandleQuotes, (XmlElement) xeleMainDataRowRef.getValue(), null, false, null, true, false));
						
									attTmp2.set_Value(RestoreDataTokens(attTmp2.get_Value(), ""));
								}
							}
							finally
							{
								if ((ienumInput instanceof IDisposable ? (IDisposable) ienumInput : null) != null)
								{
									((IDisposable) ienumInput).Dispose();
								}
							}

								//  use the columns from the main data row to feed a query for child rows

								//  perform the sub-query
							rdDb x = new rdDb(XmlSettingsFieldRef.Box(this));

							xmlDataRootRef.setValue(xReport.get_DocumentElement());
							// The XPath picks DataLayer elements whose parent is neither LocalData
							// nor DataLayer.
							sAttNameRef.setValue("//*[not(self::LocalData or self::DataLayer)]/DataLayer");
							// The result may be a FileStream over a temp file; it is closed and
							// deleted once its rows have been read.
							Stream xStreamOfChildRowsFromQuery = x.xmlGetData(xmlDataRootRef, sAttNameRef);
							try
							{
								streamOfChildRowsRef.setValue(xStreamOfChildRowsFromQuery);
								XmlReader xmlDataReader = EngineUtilities.OpenInputXmlStream(streamOfChildRowsRef, true);
								try
								{
									while (xmlDataReader.Read())
									{
										// Each depth-1 element is a matching child row. In flat
										// mode, each match writes its own copy of the main row, so
										// an input row with three matches gives three output rows.
										if ((xmlDataReader.get_NodeType() == XmlNodeType.Element) && (xmlDataReader.get_Depth() == 1))
										{
											FoundMatch = true;

												//  let's track if we will replace any attribute, we don't want to create duplicates
											List_1 AttributesList = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", rdLookupElement.__Attrib._INSTANCE, 0));

												//  inject the main data element
											sAttNameRef.setValue(((XmlElement) xeleMainDataRowRef.getValue()).get_Name());
											// The output row always takes the main row's element
											// name, whatever the child rows are called.
											xOutputWriter.WriteStartElement(sAttNameRef);

												//  send out the attributes of the main data row
												//  and harvest the name of the attributes
											IEnumerator NamedNodeMap = null;
											try
											{
												for (NamedNodeMap = (((XmlElement) xeleMainDataRowRef.getValue()).get_Attributes()).GetEnumerator(); NamedNodeMap.MoveNext(); )
												{
													XmlAttribute xAtt = (XmlAttribute) (NamedNodeMap.get_Current());
													sAttNameRef.setValue(xAtt.get_Name());
													sColumnValueRef.setValue(xAtt.get_Value());
													xOutputWriter.WriteAttributeString(sAttNameRef, sColumnValueRef);
													xAtt.set_Value((String) sColumnValueRef.getValue());

													AttributesList.Add(xAtt.get_Name());
												}
											}
											finally
											{
												if ((NamedNodeMap instanceof IDisposable ? (IDisposable) NamedNodeMap : null) != null)
												{
													((IDisposable) NamedNodeMap).Dispose();
												}
											}

												//  read in the data attributes or inject the new child data elements
											if (this._bHierarchical == true)
											{
												// Nested mode: this inner loop reads the result up
												// to EOF, placing the rest of the result under this
												// single output row, so the outer Read loop ends
												// after it.
												while (!(xmlDataReader.get_EOF()))
												{
													if ((xmlDataReader.get_NodeType() == XmlNodeType.Element) && (xmlDataReader.get_Depth() == 1))
													{
														XmlNode xeleDataChildElement = xmlDoc.ReadNode(xmlDataReader);
														xeleNewChildGroupElementRef.setValue(null);

														if (this._bUseLookupElementID == true)
														{
															// Child elements are named after the lookup
															// element's encoded ID when an ancestor asked for
															// group-filter names, and otherwise after the main
															// row.
															xeleNewChildGroupElementRef.setValue(xmlDoc.CreateElement(this._sChildElementName));
														}
														else
														{
															xeleNewChildGroupElementRef.setValue(xmlDoc.CreateElement(((XmlElement) xeleMainDataRowRef.getValue()).get_Name()));
														}

														//  copy the attributes of the child data row
														IEnumerator NamedNodeMap2 = null;
														try
														{
															for (NamedNodeMap2 = (xeleDataChildElement.get_Attributes()).GetEnumerator(); NamedNodeMap2.MoveNext(); )
															{
																XmlAttribute xChildAtt = (XmlAttribute) (NamedNodeMap2.get_Current());
																((XmlElement) xeleNewChildGroupElementRef.getValue()).SetAttribute(xChildAtt.get_Name(), xChildAtt.get_Value());
															}
														}
														finally
														{
															if ((NamedNodeMap2 instanceof IDisposable ? (IDisposable) NamedNodeMap2 : null) != null)
															{
																((IDisposable) NamedNodeMap2).Dispose();
															}
														}

														((XmlElement) xeleNewChildGroupElementRef.getValue()).set_InnerXml(xeleDataChildElement.get_InnerXml());

														xOutputWriter.WriteXmlElement(xeleNewChildGroupElementRef);
													}
													xmlDataReader.Read();
												}
											}
											else
											{
													//  else read the data columns to attributes
												while (xmlDataReader.MoveToNextAttribute())
												{
													if (AttributesList.Contains(xmlDataReader.get_Name()) == false)
													{
														sAttNameRef.setValue(xmlDataReader.get_Name());
														sColumnValueRef.setValue(xmlDataReader.get_Value());
														xOutputWriter.WriteAttributeString(sAttNameRef, sColumnValueRef);
													}
												}
											}

												//  close out the element
											xOutputWriter.WriteEndElement();
			
												//  bump the row count
											super._nRowCount = OverflowArithmetics.add(super._nRowCount, 1);
										}
									}
								}
								finally
								{
									if (xmlDataReader != null)
									{
										((IDisposable) xmlDataReader).Dispose();
									}
								}

								// The sub-query stream is closed before its file is deleted. The
								// type-name test matches only the exact name "FileStream".
								xStreamOfChildRowsFromQuery.Close();
								if (StringStaticWrapper.Equals(((MemberInfo) ObjectStaticWrapper.GetType(xStreamOfChildRowsFromQuery)).get_Name(), "FileStream"))
								{
									String sTempSubQueryXML = ((FileStream) (xStreamOfChildRowsFromQuery)).get_Name();
									if (File.Exists(sTempSubQueryXML))
									{
										File.Delete(sTempSubQueryXML);
									}
								}
							}
							finally
							{
								if (xStreamOfChildRowsFromQuery != null)
								{
									((IDisposable) xStreamOfChildRowsFromQuery).Dispose();
								}
							}

							// No match: the main row passes through unchanged and still counts as
							// a row.
							if (FoundMatch == false)
							{
								//  there was no child data, so send out the
								//  main data row element
								xOutputWriter.WriteXmlElement(xeleMainDataRowRef);
								super._nRowCount = OverflowArithmetics.add(super._nRowCount, 1);
							}
						}
						else if (xmlReader.get_NodeType() == XmlNodeType.EndElement)
						{
							//  closeout the column list element
							xOutputWriter.WriteEndElement();
							xmlReader.Read();
						}
						else
						{
							xmlReader.Read();
						}
					}

					// The writer is closed and the style restored before the count is logged and
					// the output stream is taken.
					xOutputWriter.Close();
					HttpContext.get_Current().get_Session().set_Item("rdDebuggerStyle", sSavedDebuggerStyle);

					// The format adds group separators, e.g. a count of 12345 is shown as
					// "12,345".
					super._Debug.AddDebugMessage("", "Processed Row Count",
						StringStaticWrapper.Format("{0:#,##0}", Boxer.Box(super._nRowCount)), null, null);

					xOutputStream = xOutputWriter.GetOutputStream();
				}
				finally
				{
					if (xOutputWriter != null)
					{
						((IDisposable) xOutputWriter).Dispose();
					}
				}

				xmlReader.Close();
				// The input's temp file is removed only after its reader is closed; the comparison
				// is exact and case-sensitive.
				if (Operators.CompareString(((MemberInfo) ObjectStaticWrapper.GetType((Stream) streamXmlInput.getValue())).get_Name(), "FileStream", false) == 0)
				{
					String sTempQueryXML = ((FileStream) (Stream) (streamXmlInput.getValue())).get_Name();
					if (File.Exists(sTempQueryXML))
					{
						File.Delete(sTempQueryXML);
					}
				}
			}
			finally
			{
				if (xmlReader != null)
				{
					((IDisposable) xmlReader).Dispose();
				}
			}
		}
		finally
		{
			HttpContext.get_Current().get_Session().set_Item("rdDebuggerStyle", sSavedDebuggerStyle);
		}
		return xOutputStream;
	}


	/**
	 * Adds the base debug output, then one block per DataLayer child: its type and ID, its other
	 * attributes, an operation-plan link and the debug output of every filter on its execution
	 * path.
	 */
	public void DebugDescription()
	{
		int iPath = 0;
		int iReport = 0;
		IEnumerator enumerator = null;
		IEnumerator enum2 = null;

		super.DebugDescription();

		XmlNodeList dataLayers = ((XmlNode) super._eleFilter).SelectNodes("DataLayer");
		try
		{
			enumerator = dataLayers.GetEnumerator();
			while (enumerator.MoveNext())
			{
				XmlElement xmlElement = (XmlElement) (enumerator.get_Current());
				super._Debug.AddDebugMessage(StringStaticWrapper.Concat("Lookup DataLayer.",
					xmlElement.GetAttribute("Type")), StringStaticWrapper.Concat("ID = ", xmlElement.GetAttribute("ID")), "", null, null);

					//  debug the rest of the attributes
				try
				{
					for (enum2 = (xmlElement.get_Attributes()).GetEnumerator(); enum2.MoveNext(); )
					{
						XmlAttribute xmlAttribute = (XmlAttribute) (enum2.get_Current());
						// ID is already reported above, and rd-prefixed names, IdeDisplayStatus
						// and empty values are skipped.
						if ((Operators.CompareString(xmlAttribute.get_Name(), "ID", false) != 0)
							&& !StringStaticWrapper.StartsWith(xmlAttribute.get_Name(), "rd")
							&& (Operators.CompareString(xmlAttribute.get_Name(), "IdeDisplayStatus", false) != 0)
							&& !StringStaticWrapper.IsNullOrEmpty(xmlAttribute.get_Value()))
						{
							super._Debug.AddDebugMessage("", xmlAttribute.get_Name(), xmlAttribute.get_Value(), null, null);
						}
					}
				}
				finally
				{
					if ((enum2 instanceof IDisposable ? (IDisposable) enum2 : null) != null)
					{
						((IDisposable) enum2).Dispose();
					}
				}
				
					//  define an execution path to see what we're doing (debug)
				Dictionary_2 dictWriters = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]", rdLookupElement.__Attrib._INSTANCE, 1));

				rdExecutionPath ePath = new rdExecutionPath(XmlSettingsFieldRef.Box(this), false);

				try
				{
					// The execution path gets this element's memory limit and schema flags, so the
					// reported plan uses the same settings.
					ePath.set_MemoryStreamLimit(super._nMemoryStreamLimitBytes);

						//  copy over any settings from this main report object
					ePath.set_GenerateSchema(super._bGenerateSchema);
					ePath.set_SchemaOnly(super._bSchemaOnly);

						//  determine the execution path for this datalayer
					Dictionary_2 dictPath = ePath.DetermineExecutionPath(xmlElement, dictWriters);

					// A null or empty path skips the plan and the nested filter output.
					if ((dictPath != null) && (dictPath.get_Count() > 0))
					{
						//  debug the query execution plan

								//  temporary file for the operation plan
						String sLookupElementIDXML = EngineUtilities.TempFileName(super._State.DataCacheLocation(null), "LE128_", ".dat");

						super._Debug.AddDebugMessage("", "Compute Data Operation Plan", "View Data Operation Plan", StringStaticWrapper.Concat("file:", ePath.SaveOperationPlan(sLookupElementIDXML)), null);

						if (File.Exists(sLookupElementIDXML) == true)
						{
							File.Delete(sLookupElementIDXML);
						}

						// Indexes run from 0 to Count-1; for example, a path count of 3 visits 0,
						// 1 and 2.
						int nLastPath = OverflowArithmetics.sub(dictPath.get_Count(), 1);
						for (iPath = 0; iPath <= nLastPath; iPath = OverflowArithmetics.add(iPath, 1))
						{
							// dictPath maps a path index to a dictionary that maps a report index
							// to an rdFilterBase; each of those filters adds its own
							// DebugDescription.
							Dictionary_2 dictReports = (Dictionary_2) dictPath.get_Item(Boxer.Box(iPath));
							int nLastReport = OverflowArithmetics.sub(dictReports.get_Count(), 1);
							for (iReport = 0; iReport <= nLastReport; iReport = OverflowArithmetics.add(iReport, 1))
							{
								Dictionary_2 dictCurrent = (Dictionary_2) dictPath.get_Item(Boxer.Box(iPath));
								((rdFilterBase) dictCurrent.get_Item(Boxer.Box(iReport))).DebugDescription();
							}
						}
					}
				}
				finally
				{
					if (ePath != null)
					{
						((IDisposable) ePath).Dispose();
					}
				}
			}
		}
		finally
		{
			if ((enumerator instanceof IDisposable ? (IDisposable) enumerator : null) != null)
			{
				((IDisposable) enumerator).Dispose();
			}
		}
	}

	/**
	 * No-op: schema requests leave aoSchemaRef untouched.
	 */
	public void UpdateSchema(String asElementRequestXml, ObjectRefWrapper aoSchemaRef)
	{
		// this data source doesn't support schema elements

	}


	// ----------------------------------------------------------------------------
	// Purpose       : Save table and column tokens specifically so their GUIDs
	//               : don't get scrambled up when we process the outer datasource.
	//               : Scan for tokens and change <b>@Data.<i>#</i>.</b> to
	//               : <b>@Lookup.<i>#</i>.</b>
	//
	// Parameters    : sExpression              expression that may contain any number of tokens
	//
	// Returns       : Processed string 
	//
	// ----------------------------------------------------------------------------
	protected final String SaveDataTokens(String sExpression)
	{
		int nCur;
		int nStart;
		int nStop;
		String sToken = null;

		// If the string already holds any @Lookup. token, it is returned whole, even if @Data.
		// tokens are also present.
		if (StringStaticWrapper.Contains(sExpression, "@Lookup."))
		{
			//  this is likely already an internal sub-report and the tokens are scrambled
			return sExpression;
		}

		nCur = StringStaticWrapper.IndexOf(sExpression, "@Data.");

		while (nCur != -1)
		{
			//  the token starts just after the "@Data." portion
			nStart = OverflowArithmetics.add(nCur, 6);
			// The default stop is the last index, so a token with no '.' or '~' after it ends the
			// scan.
			nStop = OverflowArithmetics.sub(StringStaticWrapper.get_Length(sExpression), 1);

			// traverse the string from the beginning of the data token 
			// (skipping the @Data. portion) to find the period. NOTE some record 
			// values can actually have periods meaning that we should stop
			// searching for the period of the data token and not convert it if we find a tilde first.
			for (int i = nStart; i <= OverflowArithmetics.sub(StringStaticWrapper.get_Length(sExpression), 1); i = OverflowArithmetics.add(i, 1))
			{
					//  if we find the delimiter, don't process further and leave the @Data.guid portion intact.
				if ((char) StringStaticWrapper.get_Chars(sExpression, i) == '~')
				{
					// A '~' before any '.' leaves this token as @Data., and the next search starts
					// at the '~'.
					nStop = i;
					break;
				}
					//  convert the portion of the string @Data.guid with periods.
				else if ((char) StringStaticWrapper.get_Chars(sExpression, i) == '.')
				{
					nStop = i;
					sToken = StringStaticWrapper.Substring(sExpression, nStart, OverflowArithmetics.sub(nStop, nStart));

					// Replace changes every copy of the same "@Data.x." at once. Example:
					// "@Data.abc.Name~" finds '.' at index 9, the token is "abc", and the string
					// becomes "@Lookup.abc.Name~".
					sExpression = StringStaticWrapper.Replace(sExpression, StringStaticWrapper.Format("@Data.{0}.", sToken), StringStaticWrapper.Format("@Lookup.{0}.", sToken));
					break;
				}
			}

			//  If we reached the end of the string we are done, otherwise look for the next @Data. token.
			if (nStop >= OverflowArithmetics.sub(StringStaticWrapper.get_Length(sExpression), 1))
			{
				return sExpression;
			}
			else
			{
				nCur = StringStaticWrapper.IndexOf(sExpression, "@Data.", nStop);
			}
		}

		return sExpression;
	}


	// ----------------------------------------------------------------------------
	// Purpose       : Restore the token id back to @Data.<i>#</i>.</b> so
	//               : that the lower-level data sources will parse the tokens and
	//               : actually generate values to write to output.
	//
	// Parameters    : sExpression              expression that may contain any number of tokens
	//               : sDataID                  data element name, or empty to restore all tokens
	//
	// Returns       : Processed string 
	//
	// ----------------------------------------------------------------------------
	protected final String RestoreDataTokens(String sExpression, String sDataID)
	{
		// A null or empty sDataID restores every @Lookup. token.
		if (StringStaticWrapper.IsNullOrEmpty(sDataID))
		{
			sExpression = StringStaticWrapper.Replace(sExpression, "@Lookup.", "@Data.");
		}
		else
		{
			// Example: with sDataID "Row", "@Lookup.Row.X~" becomes "@Data.Row.X~", while
			// "@Lookup.Other.Y~" stays as it is.
			sExpression = StringStaticWrapper.Replace(sExpression, StringStaticWrapper.Format("@Lookup.{0}.", sDataID), StringStaticWrapper.Format("@Data.{0}.", sDataID));
		}
		return sExpression;
	}
	
	/**
	 * Settings document passed to rdDb and rdExecutionPath through XmlSettingsFieldRef.
	 */
	protected XmlDocument _xmlSettings;
	protected XmlDocument _xRawSimplifiedReport;
	/**
	 * True when child rows nest as elements under one output row; false when their columns merge
	 * as attributes.
	 */
	protected boolean _bHierarchical;
	/**
	 * When set, nested child elements take _sChildElementName instead of the main row's name.
	 */
	protected boolean _bUseLookupElementID;
	/**
	 * Encoded lookup ID, set only when _bUseLookupElementID is true.
	 */
	protected String _sChildElementName;
	/**
	 * Passed to sReplaceTokens for every token resolved on each row; taken from the first
	 * DataLayer's HandleQuotesInTokens.
	 */
	protected boolean _bHandleQuotes;

		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;

		/**
		 * By-reference view of the owner's _sID: getValue and setValue go straight to the field,
		 * so a callee's write changes the element's ID.
		 */
		public static class SIDFieldRef extends ObjectRefWrapper implements Cloneable {
			
			private rdLookupElement owner;
			
			public SIDFieldRef(rdLookupElement owner) {
				this.owner = owner;
			}
			
			public static SIDFieldRef Box(rdLookupElement obj) {
				return new SIDFieldRef(obj);
			}
			
			public Object getValue() {
				return this.owner._sID;
			}
			
			public void setValue(Object value) {
				this.owner._sID = (String) value;
			}
		}
	
		/**
		 * By-reference view of the owner's _xmlSettings, used to hand the settings to rdDb and
		 * rdExecutionPath.
		 */
		public static class XmlSettingsFieldRef extends ObjectRefWrapper implements Cloneable {
			
			private rdLookupElement owner;
			
			public XmlSettingsFieldRef(rdLookupElement owner) {
				this.owner = owner;
			}
			
			public static XmlSettingsFieldRef Box(rdLookupElement obj) {
				return new XmlSettingsFieldRef(obj);
			}
			
			public Object getValue() {
				return this.owner._xmlSettings;
			}
			
			public void setValue(Object value) {
				this.owner._xmlSettings = (XmlDocument) value;
			}
		}
	
		/**
		 * Reflection metadata for rdLookupElement, served from the single shared _INSTANCE that
		 * _GetType returns.
		 */
		public static class __Attrib extends TypeInfo implements Cloneable {
			public static final __Attrib _INSTANCE = new __Attrib(); 
			public static final long versionSignature = 1355918497L;
			
			public void createTypeData() {
				this.addTypeData("brateBex.rdLookupElement", "brateBex", 0, null, null, null);
				this.addBaseType("brateBex.rdFilterBase");
			}
		    
			public void createConstructorData() {
				GenericParameterType[] gps = null;
				
				// Describes the constructor's three parameters: the filter XmlElement, a
				// name-to-XmlWriter dictionary and the settings XmlDocument.
				this.addConstructorData(".ctor", 0x00001806, 0, null, null, new ParameterInfo[] {
				null,
				this.createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 0x00008000, gps),
				this.createParameterInfo("aExceptionDataWriter", "System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]", 2, 0x00008000, gps),
				this.createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 3, 0x00008000, gps)
				}, null);
			}
			
			public void createFieldData() {
				this.addFieldData("_xmlSettings", "_xmlSettings", "System.Xml.XmlDocument", 4, null);
				this.addFieldData("_xRawSimplifiedReport", "_xRawSimplifiedReport", "System.Xml.XmlDocument", 4, null);
				this.addFieldData("_bHierarchical", "_bHierarchical", "System.Boolean", 4, null);
				this.addFieldData("_bUseLookupElementID", "_bUseLookupElementID", "System.Boolean", 4, null);
				this.addFieldData("_sChildElementName", "_sChildElementName", "System.String", 4, null);
				this.addFieldData("_bHandleQuotes", "_bHandleQuotes", "System.Boolean", 4, null);
			}
			
			public void createReflectionCache() {
				this.InitReflectionCache(2, 0);
			}

			/**
			 * Builds metadata for one method, looked up by its lowercase name; any other name
			 * returns null.
			 */
			protected MethodData[] createMethodData(String hash) {
				if (hash.equals("debugdescription")) {
					return new MethodData[] {
					TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 0x00000246, 0, null, null, "", new ParameterInfo[] {
					null
					}, null, 0, 0, 1)
					};
				} else if (hash.equals("processdatastream")) {
					GenericParameterType[] gps = null;
					
					return new MethodData[] {
					TypeInfo.CreateMethodData("ProcessDataStream", "ProcessDataStream", 0x00000246, 0, null, null, "", new ParameterInfo[] {
					this.createParameterInfo(null, "System.IO.Stream", 0, 0, gps),
					this.createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 0x00008000, gps)
					}, gps, 0, 0, 0)
					};
				} else if (hash.equals("restoredatatokens")) {
					GenericParameterType[] gps = null;
					
					return new MethodData[] {
					TypeInfo.CreateMethodData("RestoreDataTokens", "RestoreDataTokens", 0x00000004, 0, null, null, "", new ParameterInfo[] {
					this.createParameterInfo(null, "System.String", 0, 0, gps),
					this.createParameterInfo("sExpression", "System.String", 1, 0, gps),
					this.createParameterInfo("sDataID", "System.String", 2, 0, gps)
					}, gps, 0, 0, 4)
					};
				} else if (hash.equals("savedatatokens")) {
					GenericParameterType[] gps = null;
					
					return new MethodData[] {
					TypeInfo.CreateMethodData("SaveDataTokens", "SaveDataTokens", 0x00000004, 0, null, null, "", new ParameterInfo[] {
					this.createParameterInfo(null, "System.String", 0, 0, gps),
					this.createParameterInfo("sExpression", "System.String", 1, 0, gps)
					}, gps, 0, 0, 3)
					};
				} else if (hash.equals("updateschema")) {
					GenericParameterType[] gps = null;
					
					return new MethodData[] {
					TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 0x00000246, 0, null, null, "", new ParameterInfo[] {
					null,
					this.createParameterInfo("sElementName", "System.String", 1, 0, gps),
					this.createParameterInfo("oSchema", "brateBex.rdSchema", 2, 0x00008000, gps)
					}, gps, 0, 0, 2)
					};
				}
				return null;
			}
			
			/**
			 * The five non-private method names; each has a lowercase key in createMethodData.
			 */
			protected String[] GetNonPrivateMethodsNames() {
				return new String[] {
				"ProcessDataStream",
				"DebugDescription",
				"UpdateSchema",
				"SaveDataTokens",
				"RestoreDataTokens"
				};
			}
		}

		/**
		 * Serializes the fields by default and then raises the end-of-serialization event for this
		 * class; any failure is rethrown unchecked.
		 */
		private void writeObject(java.io.ObjectOutputStream out) {
			try {
				out.defaultWriteObject();
				FormatterServices.EndSerializationEvent(this, out, ((rdLookupElementClass == null) ? (rdLookupElementClass = Class.forName("brateBex.rdLookupElement")) : rdLookupElementClass));
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		/**
		 * Only passes through to the base; the fields keep their Java defaults and no template
		 * report is built.
		 */
		public rdLookupElement(ITypeable ignore) {
			super(ignore);
		}

		/**
		 * T is inferred as RuntimeException at each call site, so checked exceptions leave without
		 * being declared. The cast is unchecked, so the original Throwable is thrown as it is, and
		 * the return type lets callers write "throw rethrow(e)".
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
			throw (T)t;
		}
	}
