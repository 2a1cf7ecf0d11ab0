/*
 * Turns an XML stream of report definitions into a flat, ordered menu document for a report
 * center. ProcessDataStream reads each element that carries a ReportCenterExclude attribute whose
 * token-expanded value is not TRUE. For each one it builds folder rows from the pipe-separated
 * ReportCenterFolder path, a report row and, when asked, bookmark rows, all written as siblings
 * under rdData into a memory stream. The hierarchy is kept by rdMenu and rdDepth attributes and by
 * inserting every new row after the current last row of its folder, tracked in dictionaries that
 * live for one call. When the filter element has children, getCustomSortKey and
 * indexOfCustomSortElement turn its FolderOrder and DefinitionOrder nesting into rdSortKey values,
 * sharing one padding format in _padFormat.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Strings;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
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

import system.ClrChar;
import system.ClrInt32;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.Queue_1;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.FileAccess;
import system.IO.FileMode;
import system.IO.FileShare;
import system.IO.FileStream;
import system.IO.MemoryStream;
import system.IO.Path;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Reflection.MemberInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Text.RegularExpressions.Regex;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;
import system.Xml.XmlNodeType;

public class rdReportCenterFilter extends rdFilterBase implements ITypeableImplementable, Cloneable {
	/**
	 * Cached Class for this type, filled on first use by _GetType or writeObject.
	 */
	private static Class thisClass;
	/**
	 * Cached runtime Type for FileStream, filled on the first call of _access$000.
	 */
	private static Type fileStreamType;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Returns the shared metadata only when the runtime class is exactly this one; an instance of
	 * a subclass gets null.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return (thisClass == null ? (thisClass = Class.forName("brateBex.rdReportCenterFilter")) : thisClass) == ((Object) this).getClass()
				? __Attrib._INSTANCE : null;
	}

	/**
	 * The filter element wrapper goes to the base class; the settings wrapper must hold an
	 * XmlDocument, which is kept for bookmark loading in ProcessDataStream.
	 */
	public rdReportCenterFilter(ObjectRefWrapper eleFilter, ObjectRefWrapper xmlSettings) {

		super(eleFilter);

		_xmlSettings = null;
		_padFormat = null;

		// Inherited flag that this filter always sets to true.
		_bIsTableLevelFilter = true;
		this._xmlSettings = (XmlDocument) xmlSettings.getValue();

	}

	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema) { }

	public void DebugDescription() {

		// Logs the filter name and ID against the filter element.
		_Debug.AddDebugMessage("", StringStaticWrapper.Concat("Run ", _sFilterName), StringStaticWrapper.Concat("ID = ", _sID), null, _eleFilter);

	}

	/**
	 * Reads the whole input once, top to bottom, and returns a new MemoryStream holding an rdData
	 * document. A closed FileStream input is first reopened by name, and the caller's wrapper then
	 * holds the new stream. Any failure leaves through rethrowUnchecked unchanged.
	 */
	public Stream ProcessDataStream(ObjectRefWrapper streamXmlInput) {
		try {

			MemoryStream outputStream = null;
			XmlNode layerNode = null;
			XmlReader xmlReader = null;
			XmlDocument resultDocument = null;

			String containerId = "";

			XmlElement containerElement = null;
			String folderName = null;
			String reportSortKey = "";

			// Boxed so every getCustomSortKey call for this stream shares one dictionary from
			// parent path plus caption to padded index.
			ObjectRefWrapper sortKeys = Boxer.Box((Object) null);

			outputStream = new MemoryStream();

			// Parent of the nearest DataLayer ancestor; its ID becomes the element name of every
			// output row.
			layerNode = ((XmlNode) _eleFilter).SelectSingleNode("ancestor::DataLayer").get_ParentNode();

			if (layerNode != null) {

				XmlReaderSettings readerSettings = null;
				XmlDocument bookmarkDocument = null;
				rdSecurity security = null;
				String scheduleRightId = "";
				boolean allowScheduling = false;
				boolean useCustomSort = false;
				boolean folderSortKeyAdded = false;

				containerId = ((XmlElement) layerNode).GetAttribute("ID");

				readerSettings = new XmlReaderSettings();
				// With CloseInput, disposing the reader also closes the input stream; the null
				// resolver means no external resources are fetched while parsing.
				readerSettings.set_CloseInput(true);

				readerSettings.set_XmlResolver(null);

				// A closed file stream is reopened for reading
				if (!((Stream) streamXmlInput.getValue()).get_CanRead()
						&& Operators.CompareString(((MemberInfo) ObjectStaticWrapper.GetType((Stream) streamXmlInput.getValue())).get_Name(), "FileStream", false) == 0) {
					// The three numbers are passed as the FileMode, FileAccess and FileShare
					// arguments of the FileStream constructor.
					streamXmlInput.setValue(_access$000(((FileStream) (Stream) streamXmlInput.getValue()).get_Name(), 3, 1, 0));
				}

				((Stream) streamXmlInput.getValue()).set_Position(0);
				// The stream was rewound to position 0 just above, so parsing starts from the
				// beginning even if it had been read before.
				xmlReader = XmlReader.Create((Stream) streamXmlInput.getValue(), readerSettings);

				try {

					// Maps a folder name to the row after which that folder's next row goes; it
					// starts at the folder row and moves on as rows are added beneath it.
					Dictionary_2 folderElements = access$100(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlElement]",
							__Attrib._INSTANCE, 0));

					// Maps a folder name to a queue of its ancestor names, nearest first.
					Dictionary_2 folderQueues = access$100(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Collections.Generic.Queue`1[System.String]]",
							__Attrib._INSTANCE, 1));

					sortKeys.setValue(access$100(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]",
							__Attrib._INSTANCE, 2)));

					Queue_1 folderQueue = null;

					resultDocument = new XmlDocument();
					bookmarkDocument = new XmlDocument();

					// Read from the session under "rdSecurity" and used only for bookmark rows
					// that pass the scheduling checks.
					security = (rdSecurity) HttpContext.get_Current().get_Session().get_Item("rdSecurity");

					scheduleRightId = _eleFilter.GetAttribute("ReportCenterScheduleSecurityRightID");

					// AllowScheduling defaults to "False" when the attribute is absent.
					allowScheduling = ((Conversions.ToBoolean(_State.sGetAttribute(_eleFilter, "AllowScheduling", "False"))) ? true : false);

					folderSortKeyAdded = false;
					useCustomSort = false;
					// Any child node of the filter element switches on custom ordering; those
					// children are the XPath root for getCustomSortKey.
					if (((XmlNode) _eleFilter).get_ChildNodes().get_Count() > 0) {

						useCustomSort = true;

					}

					try {

						// A temporary Datalayer element, built in the filter's own document, tells
						// rdBookmark which collection to load; its ID is "dlBookMarksFor" plus the
						// container ID.
						containerElement = _eleFilter.get_OwnerDocument().CreateElement("Datalayer");

						containerElement.SetAttribute("ID", StringStaticWrapper.Concat("dlBookMarksFor", containerId));

						containerElement.SetAttribute("Type", "Bookmarks");

						containerElement.SetAttribute("BookmarkCollection", rdBookmark.GetCollectionNameFromAttr(new rdState(), _eleFilter, ""));

						bookmarkDocument = rdBookmark.subRunDataLayerBookmarks(containerElement, _xmlSettings, false, false);

					} catch (Throwable e) {
						ProjectData.SetProjectError(e);

						_Debug.AddDebugMessage("*** Warning ***", StringStaticWrapper.Concat("Error in Bookmark file. Error: ", ExceptionStaticWrapper.getMessage(e)), "", null, null);

						// On failure an empty rdBookmarks root is used, so later bookmark queries
						// match nothing.
						bookmarkDocument.LoadXml("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rdBookmarks/>");

						ProjectData.ClearProjectError();
					}

					// Every row, whether folder, report or bookmark, is a direct child of rdData;
					// document order carries the tree.
					resultDocument.AppendChild(resultDocument.CreateElement("rdData"));

					while (xmlReader.Read()) {

						// Only elements below the root that carry ReportCenterExclude are taken.
						// Its value is token-expanded and upper-cased, so "true", or a token that
						// resolves to it, skips the element.
						if (xmlReader.get_NodeType() == XmlNodeType.Element && xmlReader.get_Depth() > 0 && (xmlReader.MoveToAttribute("ReportCenterExclude")
								&& Operators.CompareString(StringStaticWrapper.ToUpper(_State.sReplaceTokens(xmlReader.get_Value(), false, null, null, false, null, false, false)), "TRUE", false) != 0)) {

							String containerName = null;
							// Reset for each element; after the folder loop it equals the number
							// of folders, which is the report row's depth.
							int nDepth = 0;
							folderName = "";
							String folders = "";
							// Stays "False" unless ReportCenterIncludeBookmarks is present; any
							// other value lists bookmarks.
							String bookMark = "False";

							if (xmlReader.MoveToAttribute("ReportCenterFolder")) {

								folders = xmlReader.get_Value();

							}

							if (xmlReader.MoveToAttribute("ReportCenterIncludeBookmarks")) {

								bookMark = xmlReader.get_Value();

							}

							if (Strings.Len(folders) > 0) {

								char[] CodeArray = new char[]{'|'};

								// For example, "Sales | Monthly" splits into "Sales " and "
								// Monthly", which are trimmed below to Sales at depth 0 and
								// Monthly at depth 1.
								String[] Folderlist = StringStaticWrapper.Split(folders, CodeArray);

								for (nDepth = 0; nDepth <= (Folderlist.length - 1); nDepth = OverflowArithmetics.add(nDepth, 1)) {

									folderName = StringStaticWrapper.Trim(Folderlist[nDepth]);

									String strSortKeyPath = folderName;

									// A folder already met through another report is reused; only
									// one row is made per trimmed name, whatever its place in the
									// path.
									if (!folderElements.ContainsKey(folderName)) {

										containerElement = resultDocument.CreateElement(containerId);

										containerElement.SetAttribute("Caption", folderName);

										if (nDepth > 0) {

											// rdMenu names the parent folder, and rdTargetMenu
											// lets child rows point at this folder.
											containerElement.SetAttribute("rdMenu", StringStaticWrapper.Trim(Folderlist[OverflowArithmetics.sub(nDepth, 1)]));

										}

										containerElement.SetAttribute("rdTargetMenu", folderName);

										containerElement.SetAttribute("rdDepth", Conversions.ToString$LSystem_String$$$Conversions$I$(nDepth));

										containerElement.SetAttribute("rdRowClass", "rdFolder");

										if (nDepth > 0) {

											// A child folder goes right after its parent's current
											// last row, and that pointer then moves to the new
											// folder, so the parent's next item lands below it.
											String parentFolder = StringStaticWrapper.Trim(Folderlist[OverflowArithmetics.sub(nDepth, 1)]);
											((XmlNode) resultDocument.get_DocumentElement()).InsertAfter(containerElement,
													(XmlElement) folderElements.get_Item(parentFolder));

											folderElements.set_Item(parentFolder, containerElement);

											// The sort path grows upward from the leaf, so
											// "Monthly" becomes "Sales|Monthly" here.
											strSortKeyPath = StringStaticWrapper.Concat(parentFolder, "|", strSortKeyPath);

											// The new folder's ancestor queue starts with its
											// parent, then copies the parent's own ancestors.
											folderQueue = access$200(GenericHelper.GetResolvableType("System.Collections.Generic.Queue`1[System.String]",
													__Attrib._INSTANCE, 3));
											folderQueue.Enqueue(parentFolder);

											if (folderQueues.ContainsKey(parentFolder)) {

												Queue_1 parentFolderQueue = (Queue_1) GenericHelper.CastClass(folderQueues.get_Item(parentFolder),
														GenericHelper.GetResolvableType("System.Collections.Generic.Queue`1[System.String]",
														__Attrib._INSTANCE, 3));
												// Dequeue followed by Enqueue rotates each entry
												// back, leaving the parent's queue unchanged after
												// Count steps, while each further ancestor is
												// prefixed to the path. For A|B|C, C's queue ends as
												// [B, A] and its path as "A|B|C".
												for (int nCurrentQueueIndex = 0; nCurrentQueueIndex <= (parentFolderQueue.get_Count() - 1); nCurrentQueueIndex = OverflowArithmetics.add(nCurrentQueueIndex, 1)) {

													String strParentFolder = StringStaticWrapper.StringCastClass(parentFolderQueue.Dequeue());
													strSortKeyPath = StringStaticWrapper.Concat(strParentFolder, "|", strSortKeyPath);

													folderQueue.Enqueue(strParentFolder);
													parentFolderQueue.Enqueue(strParentFolder);

												}

											}

											folderQueues.Add(folderName, folderQueue);

										} else {

											((XmlNode) resultDocument.get_DocumentElement()).AppendChild(containerElement);

										}

										if (folderSortKeyAdded == false) {

											// The default key is the full pipe path, such as
											// "Sales|Monthly"; a non-empty custom key replaces it
											// below.
											containerElement.SetAttribute("rdSortKey", strSortKeyPath);

										}

										if (useCustomSort == true) {

											// This call also stores the folder's padded index in
											// sortKeys, where calls for deeper paths look it up.
											containerName = getCustomSortKey(_eleFilter, sortKeys, strSortKeyPath, folderName);

											if (Strings.Len(containerName) > 0) {

												containerElement.SetAttribute("rdSortKey", containerName);

											}

										}

										folderElements.Add(folderName, containerElement);

										// Folder rows count toward the row total too.
										_nRowCount = OverflowArithmetics.add(_nRowCount, 1);

									}

								}

							}

							reportSortKey = "";

							String reportfolder = "";

							XmlElement reportElem = resultDocument.CreateElement(containerId);

							reportElem.SetAttribute("rdAction", "rdActionReport");

							xmlReader.MoveToAttribute("Filename");

							String report = xmlReader.get_Value();

							String bookMarkReport = "";

							// Keeps the text after the last directory separator, then strips the
							// .lgx match. With no separator, LastIndexOf gives -1, so the whole
							// value is kept.
							report = StringStaticWrapper.Substring(report, OverflowArithmetics.add(StringStaticWrapper.LastIndexOf(report, ClrChar.toString((char) Path.DirectorySeparatorChar)), 1));

							report = Regex.Replace(report, ".lgx", "", 1);

							bookMarkReport = report;

							reportElem.SetAttribute("rdReport", report);

							// The caption comes from Caption, or from DefinitionName when Caption
							// is absent; the reader stays on that attribute for the next reads.
							if (!xmlReader.MoveToAttribute("Caption")) {

								xmlReader.MoveToAttribute("DefinitionName");

							}

							containerElement = reportElem;

							containerElement.SetAttribute("Caption", xmlReader.get_Value());

							// folderName is the last trimmed path entry, so "Sales|Monthly" puts
							// the report under Monthly at depth 2.
							if (nDepth > 0) {

								reportElem.SetAttribute("rdMenu", folderName);

							}

							reportElem.SetAttribute("rdDepth", Conversions.ToString$LSystem_String$$$Conversions$I$(nDepth));

							if (Strings.Len(StringStaticWrapper.Trim(folders)) > 0) {

								// reportfolder keeps the untrimmed path plus "|", such as
								// "Sales|Monthly|", and prefixes the report's sort keys.
								reportfolder = StringStaticWrapper.Concat(folders, "|");

							}

							if (folderSortKeyAdded == false) {

								// The reader is still on the caption attribute, so the default key
								// is the folder path plus the caption.
								reportElem.SetAttribute("rdSortKey", StringStaticWrapper.Concat(reportfolder, xmlReader.get_Value()));

							}

							if (useCustomSort == true) {

								xmlReader.MoveToAttribute("Filename");

								String sortReport = xmlReader.get_Value();

								sortReport = StringStaticWrapper.Substring(sortReport, OverflowArithmetics.add(StringStaticWrapper.LastIndexOf(sortReport, ClrChar.toString((char) Path.DirectorySeparatorChar)), 1));

								sortReport = Regex.Replace(sortReport, ".lgx", "", 1);

								// The search path ends in the file name, which is matched against
								// DefinitionOrder/@DefinitionFile, while the stored key uses the
								// caption.
								reportSortKey = getCustomSortKey(_eleFilter, sortKeys, StringStaticWrapper.Concat(reportfolder, sortReport), reportElem.GetAttribute("Caption"));

								if (Strings.Len(reportSortKey) > 0) {

									reportElem.SetAttribute("rdSortKey", reportSortKey);

								}

							}

							// Copies every ReportCenter-prefixed attribute, including
							// ReportCenterExclude and ReportCenterFolder, onto the row.
							for (int nAttrIndex = 0; nAttrIndex <= OverflowArithmetics.sub(xmlReader.get_AttributeCount(), 1); nAttrIndex = OverflowArithmetics.add(nAttrIndex, 1)) {

								xmlReader.MoveToAttribute(nAttrIndex);

								if (StringStaticWrapper.StartsWith(xmlReader.get_Name(), "ReportCenter") == true) {

									reportElem.SetAttribute(xmlReader.get_Name(), xmlReader.get_Value());

								}

							}

							// Report rows follow the folder rule: they go after the folder's last
							// row, and that pointer then advances.
							if (nDepth > 0) {

								((XmlNode) resultDocument.get_DocumentElement()).InsertAfter(reportElem,
										(XmlElement) folderElements.get_Item(folderName));

								folderElements.set_Item(folderName, reportElem);

								if (folderQueues.ContainsKey(folderName)) {

									folderQueue = (Queue_1) GenericHelper.CastClass(folderQueues.get_Item(folderName),
											GenericHelper.GetResolvableType("System.Collections.Generic.Queue`1[System.String]",
											__Attrib._INSTANCE, 3));

									// Each ancestor whose last row now lies before this row has
									// its pointer moved here, so the ancestor's next sibling lands
									// after this whole subtree.
									for (int nCurrentQueueIndex = 0; nCurrentQueueIndex <= (folderQueue.get_Count() - 1); nCurrentQueueIndex = OverflowArithmetics.add(nCurrentQueueIndex, 1)) {

										String strParentFolder = StringStaticWrapper.StringCastClass(folderQueue.Dequeue());

										// 1: the new row lies after the ancestor folder's last row
										if (((XmlNode) reportElem).CreateNavigator().ComparePosition(((XmlElement) folderElements.get_Item(strParentFolder)).CreateNavigator()) == 1) {

											folderElements.set_Item(strParentFolder, reportElem);

										}

										folderQueue.Enqueue(strParentFolder);

									}

								}

							} else {

								((XmlNode) resultDocument.get_DocumentElement()).AppendChild(reportElem);

							}

							_nRowCount = OverflowArithmetics.add(_nRowCount, 1);

							if (Operators.CompareString(bookMark, "False", false) != 0) {

								// Bookmarks are matched on their Report attribute against the
								// report name taken from Filename.
								XmlNodeList bookmarks = ((XmlNode) bookmarkDocument).SelectNodes(StringStaticWrapper.Concat("//rdBookmarks/Bookmark[@Report='", bookMarkReport, "']"));

								if (bookmarks != null) {

									IEnumerator CodeArrayenumerator = null;
									try {

										CodeArrayenumerator = bookmarks.GetEnumerator();
										while (CodeArrayenumerator.MoveNext()) {

											XmlElement currentBookMarkElement = (XmlElement) CodeArrayenumerator.get_Current();

											// Bookmarks without a description are not listed
											if (currentBookMarkElement.HasAttribute("Description") && Strings.Len(currentBookMarkElement.GetAttribute("Description")) != 0) {

												XmlElement element = resultDocument.CreateElement(containerId);

												// The report row becomes a menu target named after
												// the report, and each bookmark row points at it
												// through rdMenu, one level deeper.
												if (!reportElem.HasAttribute("rdTargetMenu")) {

													reportElem.SetAttribute("rdTargetMenu", currentBookMarkElement.GetAttribute("Report"));

												}

												element.SetAttribute("rdMenu", currentBookMarkElement.GetAttribute("Report"));

												element.SetAttribute("rdDepth", Conversions.ToString$LSystem_String$$$Conversions$I$(OverflowArithmetics.add(nDepth, 1)));

												if (folderSortKeyAdded == false) {

													// The default key equals the report's, the folder
													// path plus its caption, so bookmarks sort next to
													// their report.
													element.SetAttribute("rdSortKey", StringStaticWrapper.Concat(reportfolder, reportElem.GetAttribute("Caption")));

												}

												if (useCustomSort == true && Strings.Len(reportSortKey) > 0) {

													element.SetAttribute("rdSortKey", reportSortKey);

												}

												element.SetAttribute("rdAction", "rdActionBookmark");

												// "True" gives editable bookmarks; "View" and any
												// other value give read-only ones.
												if (Operators.CompareString(bookMark, "True", false) == 0) {

													element.SetAttribute("rdEditBookmark", "True");

												} else if (Operators.CompareString(bookMark, "View", false) == 0) {

													element.SetAttribute("rdEditBookmark", "False");

												} else {

													element.SetAttribute("rdEditBookmark", "False");

												}

												// Schedule editing needs AllowScheduling on the
												// filter and a "True" ReportCenterAllowSchedule on
												// the report. It also needs security turned off, or
												// the right named by
												// ReportCenterScheduleSecurityRightID.
												if ((allowScheduling && (xmlReader.MoveToAttribute("ReportCenterAllowSchedule") && Operators.CompareString(xmlReader.get_Value(), "True", false) == 0))
														&& (!security.SecurityIsEnabled || security.UserHasRight(scheduleRightId))) {

													element.SetAttribute("rdEditSchedule", "True");

													XmlElement scheduleElement = (XmlElement) ((XmlNode) currentBookMarkElement).SelectSingleNode("Schedule");

													if (scheduleElement != null) {

														element.SetAttribute("rdScheduleID", scheduleElement.GetAttribute("SchedulerTaskID"));

														element.SetAttribute("rdScheduleDescription", scheduleElement.GetAttribute("Description"));

													}

												}

												// The report's ReportCenter attributes are copied
												// first, so a bookmark attribute with the same name,
												// set in the next loop, overwrites it.
												for (int nAttrIndex = 0; nAttrIndex <= OverflowArithmetics.sub(xmlReader.get_AttributeCount(), 1); nAttrIndex = OverflowArithmetics.add(nAttrIndex, 1)) {

													xmlReader.MoveToAttribute(nAttrIndex);

													if (StringStaticWrapper.StartsWith(xmlReader.get_Name(), "ReportCenter")) {

														element.SetAttribute(xmlReader.get_Name(), xmlReader.get_Value());

													}

												}

												IEnumerator ArrayAtrtribsenum = null;
												try {

													ArrayAtrtribsenum = ((XmlNamedNodeMap) currentBookMarkElement.get_Attributes()).GetEnumerator();
													while (ArrayAtrtribsenum.MoveNext()) {

														XmlAttribute att = (XmlAttribute) ArrayAtrtribsenum.get_Current();

														// Report and Description are renamed to rdReport and
														// Caption; every other attribute keeps its name.
														switch (att.get_Name()) {

														case "Report":

															element.SetAttribute("rdReport", currentBookMarkElement.GetAttribute("Report"));

															break;

														case "Description":

															element.SetAttribute("Caption", currentBookMarkElement.GetAttribute("Description"));

															break;

														default:

															element.SetAttribute(att.get_Name(), currentBookMarkElement.GetAttribute(att.get_Name()));

															break;

														}

													}

												} finally {

													if (ArrayAtrtribsenum instanceof IDisposable) {

														((IDisposable) ArrayAtrtribsenum).Dispose();

													}

												}

												// The folder pointer now sits on the report or on
												// its previous bookmark, so bookmarks follow the
												// report in their enumeration order.
												if (nDepth > 0) {

													((XmlNode) resultDocument.get_DocumentElement()).InsertAfter(element,
															(XmlElement) folderElements.get_Item(folderName));

													folderElements.set_Item(folderName, element);

													if (folderQueues.ContainsKey(folderName)) {

														folderQueue = (Queue_1) GenericHelper.CastClass(folderQueues.get_Item(folderName),
																GenericHelper.GetResolvableType("System.Collections.Generic.Queue`1[System.String]",
																__Attrib._INSTANCE, 3));

														for (int nCurrentQueueIndex = 0; nCurrentQueueIndex <= (folderQueue.get_Count() - 1); nCurrentQueueIndex = OverflowArithmetics.add(nCurrentQueueIndex, 1)) {

															String strParentFolder = StringStaticWrapper.StringCastClass(folderQueue.Dequeue());

															// 1: the new row lies after the ancestor folder's last row
															if (((XmlNode) element).CreateNavigator().ComparePosition(((XmlElement) folderElements.get_Item(strParentFolder)).CreateNavigator()) == 1) {

																folderElements.set_Item(strParentFolder, element);

															}

															folderQueue.Enqueue(strParentFolder);

														}

													}

												} else {

													((XmlNode) resultDocument.get_DocumentElement()).AppendChild(element);

												}

												_nRowCount = OverflowArithmetics.add(_nRowCount, 1);

											}

										}

									} finally {

										if (CodeArrayenumerator instanceof IDisposable) {

											((IDisposable) CodeArrayenumerator).Dispose();

										}

									}

								}

							}

						}

					}

					// Saved once reading is done; the finally block then disposes the reader,
					// which also closes the input.
					resultDocument.Save(outputStream);

				} finally {

					if (xmlReader != null) {

						((IDisposable) xmlReader).Dispose();

					}

				}

				// For example, 1234 rows logs "1,234 rows in output."
				_Debug.AddDebugMessage("", "Rows Affected", StringStaticWrapper.Format("{0:#,##0} rows in output.", Boxer.Box(_nRowCount)), null, null);

			} else {

				// Reached when the DataLayer ancestor has no parent node.
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("No ID found for ReportCenterFilter."));

			}

			return outputStream;

		} catch (Throwable exception) {
			// Rethrows the original exception, checked or not, without wrapping it.
			throw rethrowUnchecked(exception);
		}
	}

	/**
	 * Opens a FileStream with the given mode, access and share values, or builds it through a
	 * remoting proxy when proxy activation is on for FileStream.
	 */
	public static FileStream _access$000(String s, int i, int i1, int i2) {
		if (RemotingHelper.IsProxyActivationEnabled(fileStreamType == null ? (fileStreamType = Type.GetType("System.IO.FileStream", true)) : fileStreamType)) {
			return (FileStream) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)",
					fileStreamType), new Object[]{s, FileMode.Box(i), FileAccess.Box(i1), FileShare.Box(i2)});
		}
		return new FileStream(s, i, i1, i2);
	}

	/**
	 * Creates a generic Dictionary for the given resolved closed type.
	 */
	public static Dictionary_2 access$100(Type type) {
		return new Dictionary_2(type);
	}

	/**
	 * Creates a generic Queue for the given resolved closed type.
	 */
	public static Queue_1 access$200(Type type) {
		return new Queue_1(type);
	}

	/**
	 * Every path entry but the last becomes a FolderOrder step under eleCustomMenuOrder; the last
	 * matches a FolderOrder name or a DefinitionOrder file. Earlier entries add their stored
	 * padded index and name, and a matched element adds its own index, stored under the parent
	 * path plus strCaption. With Sales at index 2 among three siblings, "Sales" returns " 2Sales";
	 * later, "Sales|Monthly" with Monthly at index 0 returns " 2Sales| 0Monthly".
	 */
	private final String getCustomSortKey(XmlElement eleCustomMenuOrder, ObjectRefWrapper sortKeys, String strSearchPath, String strCaption) {

		XmlElement orderElement = null;
		String searchPath = null;
		String sortKeyPath = null;
		String XpathExpression = null;
		String strNewKey = "";
		int nCustIndex = 0;

		char[] CodeArray = new char[]{'|'};
		String heirchy = null;

		heirchy = strSearchPath;

		String[] Folderlist = StringStaticWrapper.Split(heirchy, CodeArray);

		String tempFolder = "";

		int nDepth = 0;

		for (int folderIndex = 0; folderIndex < Folderlist.length; folderIndex = OverflowArithmetics.add(folderIndex, 1)) {

			tempFolder = Folderlist[folderIndex];

			if (nDepth == OverflowArithmetics.sub(Folderlist.length, 1)) {

				// Concat treats the initial null as empty. For "Sales|Monthly" this gives
				// FolderOrder[@FolderName='Sales']/FolderOrder[@FolderName='Monthly'] |
				// FolderOrder[@FolderName='Sales']/DefinitionOrder[@DefinitionFile='Monthly'].
				XpathExpression = StringStaticWrapper.Concat(new String[]{XpathExpression, "FolderOrder[@FolderName='", tempFolder, "'] | ", XpathExpression, "DefinitionOrder[@DefinitionFile='", tempFolder, "']"});

			} else {

				XpathExpression = StringStaticWrapper.Concat(XpathExpression, "FolderOrder[@FolderName='", tempFolder, "']/");

				// searchPath holds the earlier entries in the same "a|b|" form used when keys are
				// stored, so a folder handled in an earlier call is found here.
				if (((Dictionary_2) sortKeys.getValue()).ContainsKey(StringStaticWrapper.Concat(searchPath, tempFolder)) == true) {

					sortKeyPath = StringStaticWrapper.Concat(sortKeyPath, StringStaticWrapper.StringCastClass(((Dictionary_2) sortKeys.getValue()).get_Item(StringStaticWrapper.Concat(searchPath, tempFolder))), tempFolder, "|");

				} else {

					// A folder with no stored key adds only its name.
					sortKeyPath = StringStaticWrapper.Concat(sortKeyPath, tempFolder, "|");

				}

				searchPath = StringStaticWrapper.Concat(searchPath, tempFolder, "|");

			}

			nDepth = OverflowArithmetics.add(nDepth, 1);

		}

		orderElement = (XmlElement) ((XmlNode) eleCustomMenuOrder).SelectSingleNode(XpathExpression);

		if (orderElement != null) {

			// The index counts every child node of the parent.
			nCustIndex = indexOfCustomSortElement(orderElement);

			// Pads the index to the width of the largest sibling index
			if (Operators.CompareString(_padFormat, null, false) == 0) {

				// Built from the first matched element's sibling count and reused for every later
				// key of this instance. With 12 siblings the highest index, 11, has two digits,
				// giving " {0:D2}", so index 3 becomes " 03".
				_padFormat = StringStaticWrapper.Concat(" {0:D", ClrInt32.toString(StringStaticWrapper.get_Length(ClrInt32.toString(OverflowArithmetics.sub(orderElement.get_ParentNode().get_ChildNodes().get_Count(), 1)))), "}");

			}

			// The key is stored under parent path plus strCaption; Dictionary Add throws if that
			// key is already present.
			strNewKey = StringStaticWrapper.Format(_padFormat, Boxer.Box(nCustIndex));

			((Dictionary_2) sortKeys.getValue()).Add(StringStaticWrapper.Concat(searchPath, strCaption), strNewKey);

		}

		// A key is returned when earlier entries built a prefix or an element matched; otherwise
		// the result is empty, which callers read as no custom key.
		if (Compare.cmpGT(Strings.Len(sortKeyPath), 0) | Compare.cmp((Compare.cmp(orderElement, null) ? 1 : 0), 0)) {

			return StringStaticWrapper.Concat(sortKeyPath, strNewKey, strCaption);

		} else {

			return "";

		}

	}

	/**
	 * Position of the element among all child nodes of its parent; if it is not found the result
	 * is 0, the same as for the first child.
	 */
	private final int indexOfCustomSortElement(XmlElement eleCustomSort) {

		for (int nChildIndex = 0; nChildIndex <= OverflowArithmetics.sub(eleCustomSort.get_ParentNode().get_ChildNodes().get_Count(), 1); nChildIndex = OverflowArithmetics.add(nChildIndex, 1)) {

			if ((eleCustomSort.get_ParentNode().get_ChildNodes().get_ItemOf(nChildIndex)) == eleCustomSort) {

				return nChildIndex;

			}

		}

		return 0;

	}

	/**
	 * Settings document from the constructor, passed to bookmark loading.
	 */
	protected XmlDocument _xmlSettings;

	/**
	 * Format " {0:Dn}" shared by every custom key of this instance; null until the first match.
	 */
	private String _padFormat;

	/**
	 * Writes the fields the default way, then raises the end-of-serialization event for this
	 * class.
	 */
	private void writeObject(ObjectOutputStream s) {

		try {

			s.defaultWriteObject();

			FormatterServices.EndSerializationEvent(this, s,
					thisClass == null ? (thisClass = Class.forName("brateBex.rdReportCenterFilter")) : thisClass);

		} catch (Throwable exception) {
			throw rethrowUnchecked(exception);
		}

	}

	/**
	 * Reflection metadata: the type and its base, the two-parameter constructor, both fields, and
	 * method descriptors looked up by name.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		public void createTypeData()
		{
			addTypeData("brateBex.rdReportCenterFilter", "brateBex", 0, null, null, null);
			addBaseType("brateBex.rdFilterBase");
		}

		public void createConstructorData()
		{
			final GenericParameterType[] __gpt = null;
			addConstructorData(
					".ctor",
					6150,
					0,
					null,
					null,
					new ParameterInfo[] { null, createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, __gpt),
					createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 32768, __gpt),
					}
					, null);
		}

		public void createFieldData()
		{
			addFieldData("_xmlSettings", "_xmlSettings", "System.Xml.XmlDocument", 4, null);
			addFieldData("_padFormat", "_padFormat", "System.String", 1, null);
		}

		public void createReflectionCache()
		{
			InitReflectionCache(4, 0);
		}

		protected String[] GetPrivateMethodsNames()
		{
			return new String[] {"getCustomSortKey", "indexOfCustomSortElement"};
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"UpdateSchema", "DebugDescription", "ProcessDataStream"};
		}
		/**
		 * Names are matched in lower case; an unknown name gives null.
		 */
		protected MethodData [] createMethodData(String name)
		{
			if (name.equals("debugdescription"))
			{
				return new MethodData[]
				{
					CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[]{null}, null, 0, 0, 1)
				};
			}
			if (name.equals("getcustomsortkey"))
			{
				final GenericParameterType[] __gpt = null;
				return new MethodData[]
				{
					CreateMethodData("getCustomSortKey", "getCustomSortKey", 1, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, __gpt), createParameterInfo("eleCustomMenuOrder", "System.Xml.XmlElement", 1, 0, __gpt), createParameterInfo("sortKeys", "System.Collections.Generic.Dictionary`2[System.String,System.String]", 2, 32768, __gpt), createParameterInfo("strSearchPath", "System.String", 3, 0, __gpt), createParameterInfo("strCaption", "System.String", 4, 0, __gpt)}, __gpt, 0, 0, 3)
				};
			}
			if (name.equals("indexofcustomsortelement"))
			{
				final GenericParameterType[] __gpt = null;
				return new MethodData[]
				{
					CreateMethodData("indexOfCustomSortElement", "indexOfCustomSortElement", 1, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, __gpt), createParameterInfo("eleCustomSort", "System.Xml.XmlElement", 1, 0, __gpt)}, __gpt, 0, 0, 4)
				};
			}
			if (name.equals("processdatastream"))
			{
				final GenericParameterType[] __gpt = null;
				return new MethodData[]
				{
					CreateMethodData("ProcessDataStream", "ProcessDataStream", 582, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.IO.Stream", 0, 0, __gpt), createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, __gpt)}, __gpt, 0, 0, 2)
				};
			}
			if (name.equals("updateschema"))
			{
				final GenericParameterType[] __gpt = null;
				return new MethodData[]
				{
					CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("sElementName", "System.String", 1, 0, __gpt), createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, __gpt)}, __gpt, 0, 0, 0)
				};
			}
			return null;
		}

	}

	/**
	 * Used with a typeable handle; passes it to the base and sets none of this class's fields.
	 */
	public rdReportCenterFilter(ITypeable typeable) {
		super(typeable);
	}

	/**
	 * The unchecked cast to T lets a checked exception leave without a throws clause; the
	 * RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
		throw (T) exception;
	}
}
