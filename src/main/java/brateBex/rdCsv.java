/*
 * Converts one table of an XHTML report into delimited text, either built in memory and saved with
 * rdUtility.WriteFile (HtmlToFile) or written line by line to a newly created file (HtmlToFile9).
 * Both methods walk the markup with an XmlTextReader and a set of flags: first the div with id
 * rdMainBody, then the chosen table, then THEAD/TH header cells and TR/TD rows inside TableRows.
 * Each cell goes through subAppendValue into a shared row buffer, and a row-ending tag hands that
 * buffer to subAppendRow or subAppendRow9. Set FieldDelimiter, RowDelimiter and StringColumns
 * before the first conversion, because the separators are chosen once per instance and then kept.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IO.FileAccess;
import system.IO.FileMode;
import system.IO.FileShare;
import system.IO.FileStream;
import system.IO.Stream;
import system.IO.StreamWriter;
import system.IO.StringReader;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Reflection.MemberInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Text.Encoding;
import system.Text.StringBuilder;
import system.Type;
import system.Xml.XmlNodeType;
import system.Xml.XmlTextReader;

public class rdCsv extends system.Object implements ITypeableImplementable, Cloneable {
	/**
	 * Loaded by name on first use and then reused by writeObject and _GetType.
	 */
	private static java.lang.Class rdCsvClass;
	/**
	 * Each of these three Type objects is looked up once by name and then reused to ask
	 * RemotingHelper whether to build a proxy instead of a direct instance.
	 */
	private static Type stringReaderType;
	private static Type fileStreamType;
	private static Type streamWriterType;
	/**
	 * Separator written after every value; when empty, the list separator from rdInternational is
	 * used instead.
	 */
	public String FieldDelimiter;
	/**
	 * Replaces the trailing field separator of each row; with the default empty value, rows in
	 * HtmlToFile output follow one another with nothing between them, while HtmlToFile9 still ends
	 * each line through WriteLine.
	 */
	public String RowDelimiter;
	/**
	 * Turned on only by a non-empty StringColumns value; maStringColumns then holds the column
	 * prefixes matched against TD ids.
	 */
	private boolean mbMakeStringColumns;
	private String[] maStringColumns;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Reflection metadata for rdCsv: type, base type, constructor, property, fields and methods,
	 * registered through the TypeInfo add* calls.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData() {
			addTypeData("brateBex.rdCsv", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData() {
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
		}

		public void createPropertyData() {
			addPropertyData("StringColumns", "System.String", 0, null,
					"set_StringColumns", null, null);
		}

		public void createFieldData() {
			addFieldData("FieldDelimiter", "FieldDelimiter", "System.String", 6,
					null);
			addFieldData("RowDelimiter", "RowDelimiter", "System.String", 6,
					null);
			addFieldData("mbMakeStringColumns", "mbMakeStringColumns",
					"System.Boolean", 1, null);
			addFieldData("maStringColumns", "maStringColumns", "System.String[]",
					1, null);
			addFieldData("$STATIC$subAppendValue$2031101269E2$sSepChar",
					"$STATIC$subAppendValue$2031101269E2$sSepChar",
					"System.String", 513, null);
			addFieldData("$STATIC$subAppendRow$2021101269101269$sSepChar",
					"$STATIC$subAppendRow$2021101269101269$sSepChar",
					"System.String", 513, null);
			addFieldData("$STATIC$subAppendRow9$2021101281E5101269$sSepChar",
					"$STATIC$subAppendRow9$2021101281E5101269$sSepChar",
					"System.String", 513, null);
		}

		protected String[] GetPrivateMethodsNames() {
			return new String[]{"subAppendValue", "subAppendRow",
					"subAppendRow9"};
		}

		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{"set_StringColumns", "HtmlToFile",
					"HtmlToFile9"};
		}

		/**
		 * Expects the method name already lowercased, since each branch compares it with equals
		 * against a lowercase literal.
		 */
		protected MethodData[] createMethodData(String name) {
			if (name.equals("htmltofile")) {
				return new MethodData[]{
						CreateMethodData("HtmlToFile", "HtmlToFile", 6,
								0, null, null, "",
								new ParameterInfo[]{null,
										createParameterInfo("sHtml",
												"System.String", 1, 32768, null),
										createParameterInfo("sFilename",
												"System.String", 2, 0, null),
										createParameterInfo("sTableID",
												"System.String", 3, 0, null),
										createParameterInfo("sEncoding",
												"System.String", 4, 0, null)

								}, null,
								0, 0, 1)};
			} else if (name.equals("htmltofile9")) {
				return new MethodData[]{
						CreateMethodData("HtmlToFile9", "HtmlToFile9", 6,
								0, null, null, "",
								new ParameterInfo[]{null,
										createParameterInfo("streamXHtml",
												"System.IO.Stream", 1, 32768, null),
										createParameterInfo("sFilename",
												"System.String", 2, 0, null),
										createParameterInfo("sTableID",
												"System.String", 3, 0, null),
										createParameterInfo("sEncoding",
												"System.String", 4, 0, null)

								}, null,
								0, 0, 2)};
			} else if (name.equals("set_stringcolumns")) {
				return new MethodData[]{
						CreateMethodData("set_StringColumns",
								"set_StringColumns", 2054, 0, null,
								null, "",
								new ParameterInfo[]{
										null,
										createParameterInfo("Value",
												"System.String", 1, 0, null)

								}, null, 0, 0, 0)};
			} else if (name.equals("subappendrow")) {
				return new MethodData[]{
						CreateMethodData("subAppendRow", "subAppendRow",
								1, 0, null, null, "",
								new ParameterInfo[]{null,
										createParameterInfo("sbCsv",
												"System.Text.StringBuilder", 1, 32768, null),
										createParameterInfo("sbRow",
												"System.Text.StringBuilder", 2, 32768, null)

								}, null,
								0, 0, 4)};
			} else if (name.equals("subappendrow9")) {
				return new MethodData[]{
						CreateMethodData("subAppendRow9", "subAppendRow9",
								1, 0, null, null, "",
								new ParameterInfo[]{null,
										createParameterInfo("swCsv",
												"System.IO.StreamWriter", 1, 32768, null),
										createParameterInfo("sbRow",
												"System.Text.StringBuilder", 2, 32768, null)

								}, null,
								0, 0, 5)};
			} else if (name.equals("subappendvalue")) {
				return new MethodData[]{
						CreateMethodData("subAppendValue",
								"subAppendValue", 1, 0, null, null, "",
								new ParameterInfo[]{null,
										createParameterInfo("sbRow",
												"System.Text.StringBuilder", 1, 32768, null),
										createParameterInfo("sCellValue",
												"System.String", 2, 0, null),
										createParameterInfo(
												"ForceStringColumn",
												"System.Boolean", 3, 4112, null,
												Boxer.Box(false))

								}, null,
								0, 0, 3)};
			} else {
				// Names not listed above get no method data.
				return null;
			}
		}
	}

	/**
	 * Cached value separator for subAppendValue; null means not yet chosen, so it is resolved on
	 * the first call and FieldDelimiter changes after that no longer apply.
	 */
	private String valueSeparator;

	/**
	 * Cached copy of the same separator for subAppendRow, resolved by the same rule on its own
	 * first use.
	 */
	private String rowSeparator;

	/**
	 * Cached separator for subAppendRow9, resolved independently of the other two caches.
	 */
	private String streamRowSeparator;

	/**
	 * Leaves all three separator caches null so each is resolved on first use, and sets both
	 * delimiters to empty strings, which selects the regional separator and no row delimiter.
	 */
	public rdCsv() {
		super();
		this.FieldDelimiter = null;
		this.RowDelimiter = null;
		this.mbMakeStringColumns = false;
		this.maStringColumns = null;
		this.valueSeparator = null;
		this.rowSeparator = null;
		this.streamRowSeparator = null;
		FieldDelimiter = "";
		RowDelimiter = "";
	}

	/**
	 * An empty value only switches column forcing off and keeps the previous prefix array; a
	 * non-empty value is split on commas with no trimming, so "HCCP, CODE" yields "HCCP" and "
	 * CODE".
	 */
	public final void set_StringColumns(String value) {
		String[] aTabooColumns = null;
		if (StringStaticWrapper.get_Length(value) == 0) {
			this.mbMakeStringColumns = false;
		} else {
			aTabooColumns = StringStaticWrapper.Split(value, new char[]{','});
			this.mbMakeStringColumns = true;
			this.maStringColumns = aTabooColumns;
		}
	}

	public final void HtmlToFile(ObjectRefWrapper sHtml, String sFilename, String sTableID, String sEncoding) {
		boolean inCell = false;
		boolean inRow = false;
		boolean inHeader = false;
		boolean inHeaderCell = false;
		boolean inMainBody = false;
		boolean inTable = false;
		boolean inTableRows = false;
		boolean forceString = false;
		String sCellValue = null;
		StringBuilder sbCsv = null;
		StringBuilder sbRow = null;
		StringReader srHtml = null;
		ObjectRefWrapper sbCsvWrapper = Boxer.Box(sbCsv);
		ObjectRefWrapper sbRowWrapper = Boxer.Box(sbRow);
		// Capacity is a tenth of the input length, e.g. 50000 characters of markup start a
		// 5000-character buffer.
		sbCsvWrapper.setValue(new StringBuilder(StringStaticWrapper.get_Length((String) sHtml.getValue()) / 10));
		sbRowWrapper.setValue(new StringBuilder(1000));

		// Builds the reader through a transparent proxy when proxy activation is enabled for
		// StringReader, otherwise directly.
		srHtml = (RemotingHelper.IsProxyActivationEnabled(
				(stringReaderType == null
				? (stringReaderType = Type.GetType("System.IO.StringReader", true))
				: stringReaderType)) ?
				(StringReader) RemotingHelper.CreateTransparentProxy(
						ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", stringReaderType),
						new Object[]{(String) sHtml.getValue()}) :
				new StringReader((String) sHtml.getValue()));

		// After the reader has its own reference, the caller's string is replaced with an empty
		// one, so the caller sees "" once this method returns.
		sHtml.setValue("");

		XmlTextReader xtrHtml = new XmlTextReader(srHtml);

		// Each node passes through the checks in order; all tag names are compared
		// case-sensitively, so rows must use exactly TR, TD, TH, THEAD and TableRows.
		while (xtrHtml.Read()) {
			// find the main body
			if (Operators.CompareString(xtrHtml.get_Name(), "div", false) == 0
					&&
					Operators.CompareString(xtrHtml.GetAttribute("id"), "rdMainBody", false) == 0) {
				inMainBody = true;
			}

			// get the body table
			if (inMainBody && inTable == false) {
				// With no table id, the table counts as found on the same node that set
				// inMainBody; otherwise any later node whose id attribute equals sTableID starts
				// it.
				if (StringStaticWrapper.get_Length(sTableID) == 0) {
					inTable = true;
				}
				else if (Operators.CompareString(xtrHtml.GetAttribute("id"), sTableID, false) == 0) {
					inTable = true;
				}
			}

			// headers
			if (inTable == false) {
				// Until the table is found every node is ignored.
				continue;
			} else if (Operators.CompareString(xtrHtml.get_Name(), "THEAD", false) == 0) {
				if (xtrHtml.get_NodeType() == XmlNodeType.Element) {
					inHeader = true;
				} else if (xtrHtml.get_NodeType() == XmlNodeType.EndElement) {
					// Closing THEAD writes the collected header row before any data row.
					subAppendRow(sbCsvWrapper, sbRowWrapper);
					inHeader = false;
				}
			} else if (inHeader) {
				if (Operators.CompareString(xtrHtml.get_Name(), "TH", false) == 0) {
					if (xtrHtml.get_NodeType() == XmlNodeType.Element) {
						inHeaderCell = true;
						sCellValue = StringStaticWrapper.Empty;
					} else if (xtrHtml.get_NodeType() == XmlNodeType.EndElement) {
						subAppendValue(sbRowWrapper, sCellValue, false);
					}
				}

				if (inHeaderCell && xtrHtml.get_NodeType() == XmlNodeType.Text) {
					sCellValue = xtrHtml.get_Value();
				}
			}

			// end of table = /TableRows
			if (Operators.CompareString(xtrHtml.get_Name(), "TableRows", false) == 0) {
				if (xtrHtml.get_NodeType() == XmlNodeType.Element) {
					inTableRows = true;
				} else if (xtrHtml.get_NodeType() == XmlNodeType.EndElement) {
					// flush the last row
					subAppendRow(sbCsvWrapper, sbRowWrapper);
					break;
				}
				// The TableRows tags themselves carry no cell data; its end flushes the pending
				// row and ends the loop, so nodes after it are never read.
				continue;
			} else if (inTableRows == false) {
				// Outside TableRows only the header handling above applies.
				continue;
			}

			// start of row = tr, end of row = /tr
			if (Operators.CompareString(xtrHtml.get_Name(), "TR", false) == 0) {
				if (xtrHtml.get_NodeType() == XmlNodeType.Element) {
					inRow = true;
				} else if (xtrHtml.get_NodeType() == XmlNodeType.EndElement) {
					subAppendRow(sbCsvWrapper, sbRowWrapper);
				}
				// A TR tag only marks or ends a row; an empty row buffer is ignored by
				// subAppendRow.
				continue;
			} else if (inRow == false) {
				continue;
			}

			// cell
			if (Operators.CompareString(xtrHtml.get_Name(), "TD", false) == 0) {
				if (xtrHtml.get_NodeType() == XmlNodeType.Element) {
					inCell = true;
					// reset, presume empty cell
					sCellValue = StringStaticWrapper.Empty;
					forceString = false;

					if (mbMakeStringColumns) {
						// check for string columns
						xtrHtml.MoveToAttribute("id");
						// With no id attribute the reader stays on the element, whose Value is an
						// empty string, so no prefix is tested.
						String sTagId = xtrHtml.get_Value();
						// Moves back from the attribute so the checks below still see the TD
						// element.
						xtrHtml.MoveToElement();
						if (StringStaticWrapper.get_Length(sTagId) > 0) {
							String[] sJunkColumns = maStringColumns;
							// Every prefix is tested with a trailing underscore; id "rowHCCP_3"
							// matches prefix "HCCP", and one match is enough to force the cell.
							for (int iJunk = 0; iJunk < sJunkColumns.length; iJunk = OverflowArithmetics.add(iJunk, 1)) {
								// match with the trailing _, else HCCP_1 would also match HCCPCODE_1
								if (StringStaticWrapper.IndexOf(sTagId, StringStaticWrapper.Concat(sJunkColumns[iJunk], "_")) != -1) {
									forceString = true;
								}
							}
						}
					}
				} else if (xtrHtml.get_NodeType() == XmlNodeType.EndElement) {
					subAppendValue(sbRowWrapper, sCellValue, forceString);
					inCell = false;
				}
			}
			// Only the last text node before the closing TD is kept, so "<TD>a<b>b</b></TD>"
			// yields "b".
			if (inCell && xtrHtml.get_NodeType() == XmlNodeType.Text) {
				// cell text
				sCellValue = xtrHtml.get_Value();
			}
		}

		// The whole CSV is written at once, in the named encoding, only after parsing ends.
		rdUtility.WriteFile(sFilename, ((StringBuilder) sbCsvWrapper.getValue()).toString(), sEncoding);
	}

	/**
	 * Writes the table of an XHTML stream to a CSV file, line by line.
	 */
	public final void HtmlToFile9(ObjectRefWrapper streamXHtml, String sFilename, String sTableID, String sEncoding) {
		// Uses the same flags and tag rules as HtmlToFile, but rows go straight to the output file
		// instead of a buffer.
		boolean inCell = false;
		boolean inRow = false;

		boolean inHeader = false;
		boolean inHeaderCell = false;
		boolean inMainBody = false;
		boolean inTable = false;
		boolean inTableRows = false;

		boolean forceString = false;
		String sCellValue = null;
		StreamWriter swCsv = null;
		StringBuilder sbRow = null;
		ObjectRefWrapper swCsvWrapper = Boxer.Box(swCsv);
		ObjectRefWrapper sbRowWrapper = Boxer.Box(sbRow);
		sbRowWrapper.setValue(new StringBuilder(1000));

		// file mode 1 = CreateNew, access 2 = Write, share 0 = None
		swCsvWrapper.setValue(
				(RemotingHelper.IsProxyActivationEnabled((streamWriterType == null
				? (streamWriterType = Type.GetType("System.IO.StreamWriter", true))
				: streamWriterType)) ?
				(StreamWriter) RemotingHelper.CreateTransparentProxy(
						ConstructorInfo.CreateConstructorInfo(
								".ctor(System.IO.Stream;System.Text.Encoding;)", streamWriterType),
						new Object[]{(RemotingHelper.IsProxyActivationEnabled((fileStreamType == null
						? (fileStreamType = Type.GetType("System.IO.FileStream", true)) : fileStreamType)) ?
						(FileStream) RemotingHelper.CreateTransparentProxy(
								ConstructorInfo.CreateConstructorInfo(
										".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)",
										fileStreamType),
								new Object[]{sFilename, FileMode.Box(1),
												FileAccess.Box(2),
												FileShare.Box(0)}) :
						new FileStream(sFilename, 1, 2, 0)), Encoding.GetEncoding(sEncoding)}) :
				new StreamWriter(
						(RemotingHelper.IsProxyActivationEnabled((fileStreamType == null
						? (fileStreamType = Type.GetType("System.IO.FileStream", true)) : fileStreamType)) ?
						(FileStream) RemotingHelper.CreateTransparentProxy(
								ConstructorInfo.CreateConstructorInfo(
										".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)",
										fileStreamType),
								new Object[]{sFilename, FileMode.Box(1),
												FileAccess.Box(2),
												FileShare.Box(0)}) :
						new FileStream(sFilename, 1, 2, 0)), Encoding.GetEncoding(sEncoding))));

		// At this point the output file is already created; with CreateNew an existing file of
		// that name makes the FileStream constructor throw before any input is read.
		XmlTextReader xtrHtml = null;
		String sXmlResource = null;

		// Only a stream whose runtime type name is exactly FileStream is reopened by file name;
		// every other stream is read in place.
		if (Operators.CompareString(((MemberInfo) ObjectStaticWrapper.GetType((Stream) streamXHtml.getValue())).get_Name(),
				"FileStream", false) == 0) {
			// close the file stream and read the file by its name
			sXmlResource = ((FileStream) streamXHtml.getValue()).get_Name();
			((Stream) streamXHtml.getValue()).Close();
			// Closing first releases the caller's handle so the reader can open the file by name.
			xtrHtml = new XmlTextReader(sXmlResource);
		} else {
			// rewind stream
			((Stream) streamXHtml.getValue()).set_Position(0);
			// Rewinding needs a seekable stream; a caller who just wrote the XHTML leaves the
			// position at the end.
			xtrHtml = new XmlTextReader((Stream) streamXHtml.getValue());
		}

		while (xtrHtml.Read()) {
			// find the main body
			if (Operators.CompareString(xtrHtml.get_Name(), "div", false) == 0
					&&
					Operators.CompareString(xtrHtml.GetAttribute("id"), "rdMainBody", false) == 0) {
				inMainBody = true;
			}

			// get the body table
			if (inMainBody && inTable == false) {
				if (StringStaticWrapper.get_Length(sTableID) == 0) {
					inTable = true;
				}
				else if (Operators.CompareString(xtrHtml.GetAttribute("id"), sTableID, false) == 0) {
					inTable = true;
				}
			}

			// headers
			if (inTable == false) {
				continue;
			} else if (Operators.CompareString(xtrHtml.get_Name(), "THEAD", false) == 0) {
				if (xtrHtml.get_NodeType() == XmlNodeType.Element) {
					inHeader = true;
				} else if (xtrHtml.get_NodeType() == XmlNodeType.EndElement) {
					// The header line is written to the file as soon as THEAD closes.
					subAppendRow9(swCsvWrapper, sbRowWrapper);
					inHeader = false;
				}
			} else if (inHeader) {
				if (Operators.CompareString(xtrHtml.get_Name(), "TH", false) == 0) {
					if (xtrHtml.get_NodeType() == XmlNodeType.Element) {
						inHeaderCell = true;
						sCellValue = StringStaticWrapper.Empty;
					} else if (xtrHtml.get_NodeType() == XmlNodeType.EndElement) {
						subAppendValue(sbRowWrapper, sCellValue, false);
					}
				}

				if (inHeaderCell && xtrHtml.get_NodeType() == XmlNodeType.Text) {
					sCellValue = xtrHtml.get_Value();
				}
			}

			// end of table = /TableRows
			if (Operators.CompareString(xtrHtml.get_Name(), "TableRows", false) == 0) {
				if (xtrHtml.get_NodeType() == XmlNodeType.Element) {
					inTableRows = true;
				} else if (xtrHtml.get_NodeType() == XmlNodeType.EndElement) {
					// flush the last row
					subAppendRow9(swCsvWrapper, sbRowWrapper);
					// Leaving the loop here skips everything after TableRows, as in HtmlToFile.
					break;
				}
				continue;
			} else if (inTableRows == false) {
				continue;
			}

			// start of row = tr, end of row = /tr
			if (Operators.CompareString(xtrHtml.get_Name(), "TR", false) == 0) {
				if (xtrHtml.get_NodeType() == XmlNodeType.Element) {
					inRow = true;
				} else if (xtrHtml.get_NodeType() == XmlNodeType.EndElement) {
					subAppendRow9(swCsvWrapper, sbRowWrapper);
				}
				continue;
			} else if (inRow == false) {
				continue;
			}

			// cell
			if (Operators.CompareString(xtrHtml.get_Name(), "TD", false) == 0) {
				if (xtrHtml.get_NodeType() == XmlNodeType.Element) {
					inCell = true;
					// reset, presume empty cell
					sCellValue = StringStaticWrapper.Empty;
					forceString = false;

					if (mbMakeStringColumns) {
						// check for string columns
						xtrHtml.MoveToAttribute("id");
						String sTagId = xtrHtml.get_Value();
						xtrHtml.MoveToElement();
						if (StringStaticWrapper.get_Length(sTagId) > 0) {
							String[] sJunkColumns = maStringColumns;
							for (int iJunk = 0; iJunk < sJunkColumns.length; iJunk = OverflowArithmetics.add(iJunk, 1)) {
								// match with the trailing _, else HCCP_1 would also match HCCPCODE_1
								if (StringStaticWrapper.IndexOf(sTagId, StringStaticWrapper.Concat(sJunkColumns[iJunk], "_")) != -1) {
									forceString = true;
								}
							}
						}
					}
				} else if (xtrHtml.get_NodeType() == XmlNodeType.EndElement) {
					subAppendValue(sbRowWrapper, sCellValue, forceString);
					inCell = false;
				}
			}
			if (inCell && xtrHtml.get_NodeType() == XmlNodeType.Text) {
				// cell text
				sCellValue = xtrHtml.get_Value();
			}
		}

		// Only the reader opened by file name is closed here; in the stream case the reader stays
		// open and the caller's stream is left to the caller.
		if (sXmlResource != null) {
			// release the reader opened on the input file
			xtrHtml.Close();
		}

		swCsv = (StreamWriter) swCsvWrapper.getValue();
		// Flushing before Close pushes any buffered text into the file.
		swCsv.Flush();
		// close down the stream
		swCsv.Close();
	}

	/**
	 * Quotes the value unless the separator is a tab, optionally prefixes it with "=", and appends
	 * it followed by the separator, so every row buffer ends with one separator.
	 */
	private final void subAppendValue(ObjectRefWrapper sbRow, String sCellValue, boolean ForceStringColumn) {

		// Chosen on the first call and kept for the life of the instance.
		if (Information.IsNothing(valueSeparator)) {
			if (StringStaticWrapper.get_Length(FieldDelimiter) != 0) {
				valueSeparator = FieldDelimiter;
			} else {
				valueSeparator = rdInternational.get_BrowserListSeparatorCharacter();
			}
		}

		// The check uses the resolved separator, so a regional tab separator also turns quoting
		// off.
		if (Operators.CompareString(valueSeparator, "\t", false) == 0) {
			// tab-separated values are not quoted
		} else {
			// use double-quoted values in the csv.

			// If needed, escape out \"
			if (StringStaticWrapper.IndexOf(sCellValue, "\"") != -1) {
				// Inner quotes are doubled, e.g. a"b becomes a""b and, once wrapped, "a""b".
				sCellValue = StringStaticWrapper.Replace(sCellValue, "\"", "\"\"");
			}
			// wrap the value 
			sCellValue = StringStaticWrapper.Concat("\"", sCellValue, "\"");
		}

		// The prefix goes outside the quotes: 0123 becomes ="0123".
		if (ForceStringColumn) {
			// a leading = makes Excel keep the value as text
			sCellValue = StringStaticWrapper.Concat("=", sCellValue);
		}

		((StringBuilder) sbRow.getValue()).Append(StringStaticWrapper.Concat(sCellValue, valueSeparator));
	}

	/**
	 * Appends the row to the CSV buffer after swapping its last separator for RowDelimiter, then
	 * starts a fresh row buffer.
	 */
	private final void subAppendRow(ObjectRefWrapper sbCsv, ObjectRefWrapper sbRow) {

		// Empty rows, such as a TR with no TD, are skipped without resolving the separator.
		if (((StringBuilder) sbRow.getValue()).get_Length() == 0) {
			// nothing collected for this row
			return;
		} else if (Information.IsNothing(rowSeparator)) {
			// Resolved by the same rule as valueSeparator, so it matches the separator every value
			// was followed by; the Replace covers only the last separator's span, e.g. row
			// "a","b", of length 8 with "," replaced from index 7 for 1 character.
			if (StringStaticWrapper.get_Length(FieldDelimiter) != 0) {
				rowSeparator = FieldDelimiter;
			} else {
				rowSeparator = rdInternational.get_BrowserListSeparatorCharacter();
			}
		}
		// convert trailing field delimiter to the row delimiter
		((StringBuilder) sbCsv.getValue()).Append(
				(((StringBuilder) sbRow.getValue()).Replace(rowSeparator, RowDelimiter,
				OverflowArithmetics.sub(((StringBuilder) sbRow.getValue()).get_Length(), StringStaticWrapper.get_Length(rowSeparator)),
				StringStaticWrapper.get_Length(rowSeparator))
				));
		// reset to empty
		sbRow.setValue(new StringBuilder(1000));

	}

	/**
	 * Same as subAppendRow, but writes the row through WriteLine, which adds a line terminator
	 * after RowDelimiter.
	 */
	private final void subAppendRow9(ObjectRefWrapper swCsv, ObjectRefWrapper sbRow) {
		int iRowSepLen = 0;

		if (((StringBuilder) sbRow.getValue()).get_Length() == 0) {
			// nothing collected for this row
			return;

		} else if (Information.IsNothing(streamRowSeparator)) {
			if (StringStaticWrapper.get_Length(FieldDelimiter) != 0) {
				streamRowSeparator = FieldDelimiter;
			} else {
				streamRowSeparator = rdInternational.get_BrowserListSeparatorCharacter();
			}
		}

		// The replace span starts separator-length characters before the end, e.g. a row of length
		// 12 with ";" is replaced at index 11 only.
		iRowSepLen = StringStaticWrapper.get_Length(streamRowSeparator);
		// write the line, converting the trailing field delimiter to the row delimiter
		((StreamWriter) swCsv.getValue()).WriteLine(
				(((StringBuilder) sbRow.getValue()).Replace(streamRowSeparator, RowDelimiter,
				OverflowArithmetics.sub(((StringBuilder) sbRow.getValue()).get_Length(), (iRowSepLen)),
				iRowSepLen
				)));

		// empty the row string
		sbRow.setValue(new StringBuilder(1000));

	}

	/**
	 * Writes the default field data, then signals the end of serialization to FormatterServices
	 * with this class.
	 */
	private void writeObject(ObjectOutputStream ctx) {
		try {
			ctx.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, ctx,
					(rdCsvClass == null ? rdCsvClass = Class.forName("brateBex.rdCsv") : rdCsvClass));
		} catch (java.lang.Throwable throwable) {
			// Any failure, checked or not, leaves the method unchanged through rethrow.
			throw rethrow(throwable);
		}
	}

	/**
	 * Does not set the delimiters to empty strings, so FieldDelimiter and RowDelimiter stay null
	 * until assigned.
	 */
	public rdCsv(ITypeable typeData) {
		super(typeData);
	}

	/**
	 * Returns the shared metadata only when the object is exactly rdCsv; instances of a subclass
	 * get null.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return (((rdCsvClass == null ? (rdCsvClass = Class.forName("brateBex.rdCsv")) : rdCsvClass) != this
				.getClass()) ? null : __Attrib._INSTANCE);
	}

	/**
	 * The unchecked cast to T lets any Throwable escape without being declared; returning
	 * RuntimeException lets callers write "throw rethrow(x)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
