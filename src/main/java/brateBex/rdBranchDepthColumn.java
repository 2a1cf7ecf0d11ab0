/*
 * Computes each row's depth in a parent/child tree within an XML data stream and writes it as a
 * new attribute named by the filter ID, optionally dropping rows that no other row points to.
 * ProcessDataStream copies the root element, passes each depth-1 element through
 * ProcessDataElement, and writes the result to a temp file. ProcessDataElement builds _aBranches,
 * which maps each registered key to its depth, and _aUsedParents, which lists the keys that rows
 * have referenced. Both persist for the instance and are read again by the optional second pass.
 * Every referenced key must already be registered, so ancestors have to precede their descendants
 * in the stream.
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

import java.io.ObjectOutputStream;

import system.ClrBoolean;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.List_1;
import system.IClrInt;
import system.IDisposable;
import system.IO.File;
import system.IO.FileStream;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.MemberInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;
import system.Xml.XmlNodeType;

import vmw.brateBex_impl.StringMarker;

public class rdBranchDepthColumn extends rdFilterBase implements ITypeableImplementable, Cloneable
{
	protected String _sParentColumn;
	protected String _sChildColumn;
	protected boolean _bFilterNonParents;
	/**
	 * The key is a row's ParentDataColumn value and the value is its boxed depth; roots register
	 * at 0, and each referencing row registers at one more than the key it points to.
	 */
	protected Dictionary_2 _aBranches;
	/**
	 * Every ChildDataColumn value that some row has pointed to, without duplicates; it tells keys
	 * that have descendants apart from leaves.
	 */
	protected List_1 _aUsedParents;
	/**
	 * Depth of the most recently processed row; every non-throwing path through ProcessDataElement
	 * sets it before it is written out.
	 */
	protected int _nBranchDepth;

	public rdBranchDepthColumn(ObjectRefWrapper eleFilter)
	{
		super(eleFilter);
		Object unused = null;
		_sParentColumn = null;
		_sChildColumn = null;
		_bFilterNonParents = false;
		_aBranches = null;
		_aUsedParents = null;
		_nBranchDepth = 0;
		
		String sFilterNonParents;
		try
		{
			_bFilterNonParents = false;
			_aBranches = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Int32]", rdBranchDepthColumn.__Attrib._INSTANCE, 0));
			_aUsedParents = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", rdBranchDepthColumn.__Attrib._INSTANCE, 1));
			_nBranchDepth = 0;
			// A missing attribute comes back as the empty default, which the checks below turn
			// into an exception for the two column names.
			_sParentColumn = super._State.sGetAttribute(((XmlElement)eleFilter.getValue()), "ParentDataColumn", "");
			_sChildColumn = super._State.sGetAttribute(((XmlElement)eleFilter.getValue()), "ChildDataColumn", "");
			sFilterNonParents = super._State.sGetAttribute(((XmlElement)eleFilter.getValue()), "FilterNonParents", "");
			{
				if (StringStaticWrapper.IsNullOrEmpty(_sParentColumn))
				{
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The BranchDepthColumn element must have a value assigned to the ParentDataColumn attribute."));
				};
				
				if (StringStaticWrapper.IsNullOrEmpty(_sChildColumn))
				{
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The BranchDepthColumn element must have a value assigned to the ChildDataColumn attribute."));
				};
				
				// Only the exact, case-sensitive text "True" turns filtering on, so "true" or "1"
				// leave it off.
				if (Operators.CompareString(sFilterNonParents, "True", false) == 0)
				{
					_bFilterNonParents = true;
				};
			}
		}
		catch (Throwable __e__)
		{
			// Checked exceptions escape unchanged through rethrow, so callers see the original
			// exception type.
			throw rethrow(__e__);
		};
	};

	public void ProcessDataElement(ObjectRefWrapper eleData)
	{
		Object unused;
		Object unused1;
		try
		{
			unused = null;
			unused1 = null;
			
			// A null element is skipped without touching the depth, the row count or the maps.
			if (((XmlElement)eleData.getValue()) == null)
			{
				return;
			};
			
			// XmlElement.GetAttribute returns an empty string for an absent attribute, so the
			// tests below treat missing and blank values the same.
			String sParentValue = ((XmlElement)eleData.getValue()).GetAttribute(_sParentColumn);
			String sChildValue = ((XmlElement)eleData.getValue()).GetAttribute(_sChildColumn);
			
			// An empty ChildDataColumn marks a root, whose ParentDataColumn key is registered at
			// depth 0 the first time it appears.
			if (StringStaticWrapper.IsNullOrEmpty(sChildValue) && !_aBranches.ContainsKey(sParentValue))
			{
				_aBranches.Add(sParentValue, Boxer.Box(0));
				_nBranchDepth = 0;
			}
			else if (StringStaticWrapper.IsNullOrEmpty(sChildValue) && _aBranches.ContainsKey(sParentValue))
			{
				// A repeated root key keeps the depth it was registered with instead of being
				// added again.
				Object oTempDepth = _aBranches.get_Item(sParentValue);
				_nBranchDepth = (oTempDepth == null ? 0 : ((IClrInt) oTempDepth).getValue());
			}
			else if (!StringStaticWrapper.IsNullOrEmpty(sChildValue) && !StringStaticWrapper.IsNullOrEmpty(sParentValue) && !_aBranches.ContainsKey(sChildValue))
			{
				// A child value must already be registered, so a row that points at a key not yet
				// seen fails here.
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Missing a matching ParentDataColumn value for child value \"", sChildValue , "\".")));
			}
			else if (!StringStaticWrapper.IsNullOrEmpty(sChildValue) && !StringStaticWrapper.IsNullOrEmpty(sParentValue))
			{
				// The depth is one more than that of the referenced key: rows A (root), B pointing
				// to A, and C pointing to B get 0, 1 and 2. Dictionary.Add rejects a key that is
				// already present, so a ParentDataColumn value seen twice in this branch throws.
				Object oTempDepth = _aBranches.get_Item(sChildValue);
				_nBranchDepth = OverflowArithmetics.add((oTempDepth == null ? 0 : ((IClrInt) oTempDepth).getValue()), 1);
				_aBranches.Add(sParentValue, Boxer.Box(_nBranchDepth));
				
				// Contains keeps the list free of duplicates; in the example, A and B end up here.
				if (!_aUsedParents.Contains(sChildValue))
				{
					_aUsedParents.Add(sChildValue);
				};
			}
			else if (!StringStaticWrapper.IsNullOrEmpty(sChildValue) && StringStaticWrapper.IsNullOrEmpty(sParentValue) && !_aBranches.ContainsKey(sChildValue))
			{
				// The same missing-key rule applies to rows that point upward but have no key of
				// their own.
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Missing a matching ParentDataColumn value for child value \"", sChildValue , "\".")));
			}
			else if (!StringStaticWrapper.IsNullOrEmpty(sChildValue) && StringStaticWrapper.IsNullOrEmpty(sParentValue))
			{
				// Such a row gets a depth but registers nothing, since it has no key that later
				// rows could point to.
				Object oTempDepth = _aBranches.get_Item(sChildValue);
				_nBranchDepth = OverflowArithmetics.add((oTempDepth == null ? 0 : ((IClrInt) oTempDepth).getValue()), 1);
				if (!_aUsedParents.Contains(sChildValue))
				{
					_aUsedParents.Add(sChildValue);
				};
			};
			
			((XmlElement)eleData.getValue()).SetAttribute(super._sID, Conversions.ToString$LSystem_String$$$Conversions$I$(_nBranchDepth));
			// Counts every row that received the depth attribute; the filter pass below resets the
			// count and recounts.
			super._nRowCount = OverflowArithmetics.add(super._nRowCount, 1);
		}
		catch (Throwable __e__)
		{
			throw rethrow(__e__);
		};
	};

	/**
	 * Declares the depth attribute, named by the filter ID, as an integer field of the given
	 * element; a null schema is ignored.
	 */
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
	{
		if (((rdSchema)oSchema.getValue()) != null)
		{
			((rdSchema)oSchema.getValue()).AddFieldInteger(sElementName, super._sID, "9");
		};
	};

	/**
	 * Appends four lines describing the filter and its settings to the caller's StringBuilder.
	 */
	public void DebugDescription(ObjectRefWrapper sb)
	{
		Object unused;
		unused = null;
		((system.Text.StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(new String[]{"Run ", super._sFilterName , " (ID = ", super._sID , ")"}));
		((system.Text.StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(" - ParentDataColumn: ", _sParentColumn));
		((system.Text.StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(" - ChildDataColumn: ", _sChildColumn));
		((system.Text.StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(" - FilterNonParents: ", ClrBoolean.toString(_bFilterNonParents)));
	};

	/**
	 * Logs the same description through the debug log, with the filter element attached only to
	 * the first message.
	 */
	public void DebugDescription()
	{
		super._Debug.AddDebugMessage("", StringStaticWrapper.Concat("Run ", super._sFilterName), StringStaticWrapper.Concat("ID = ", super._sID), null, super._eleFilter);
		super._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("ParentDataColumn: ", _sParentColumn), null, null);
		super._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("ChildDataColumn: ", _sChildColumn), null, null);
		super._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("FilterNonParents: ", ClrBoolean.toString(_bFilterNonParents)), null, null);
	};

	public Stream ProcessDataStream(ObjectRefWrapper streamXmlInput)
	{
		Object unused;
		Object unused1;
		Object unused2;
		Object unused3;
		Object unused4;
		Object unused5;
		Object unused6;
		int unusedInt;
		Object unused7;
		Object unused8;
		Object unused9;
		Object unused10;
		Object unused11;
		Object unused12;
		Object unused13;
		int unusedInt1;
		unused = null;
		unused1 = null;
		unused2 = null;
		unused3 = null;
		unused4 = null;
		unused5 = null;
		unused6 = null;
		unusedInt = 0;
		unused7 = null;
		unused8 = null;
		unused9 = null;
		unused10 = null;
		unused11 = null;
		unused12 = null;
		unused13 = null;
		unusedInt1 = 0;
		// These wrappers pass values by reference to the writer and to ProcessDataElement; each is
		// reused for several values in the loops below.
		ObjectRefWrapper sOutputFileName = Boxer.Box(unused2);
		ObjectRefWrapper xrTemp = Boxer.Box(unused3);
		ObjectRefWrapper xwTemp = Boxer.Box(unused4);
		ObjectRefWrapper streamTemp = Boxer.Box(unused6);
		ObjectRefWrapper xeleTemp = Boxer.Box(unused11);
		Stream streamOutput = null;
		XmlDocument xmlTemp = new XmlDocument();
		// Opened before the try so that the outer finally can dispose it.
		XmlReader xrInput = EngineUtilities.OpenInputXmlStream(streamXmlInput, true);
		try
		{
			// The first pass writes into a temp XML file in the data cache location, named with
			// the "72_" prefix.
			sOutputFileName.setValue(EngineUtilities.TempXmlFileName(super._State.DataCacheLocation(null), "72_"));
			rdXmlWriter xwOutput = new rdXmlWriter(sOutputFileName, (StringMarker) null);
			
			try
			{
				// Exposes the writer through the base class while this pass runs.
				super._xwCurrent = xwOutput;
				while (true)
				{
					if (xrInput.get_EOF())
					{
						break;
					};
					
					// The root element is copied with its attributes, then Read moves into its
					// children; its end tag is written by the EndElement branch.
					if (xrInput.get_NodeType() == XmlNodeType.Element && xrInput.get_Depth() == 0)
					{
						// The wrapper now carries the root element's name to WriteStartElement.
						sOutputFileName.setValue(xrInput.get_Name());
						xwOutput.WriteStartElement(sOutputFileName);
						xrTemp.setValue(xrInput);
						xwOutput.WriteAttributes$V$rdXmlWriter$LSystem_Xml_XmlReader$$Z$(xrTemp, true);
						xrInput.Read();
					}
					else if (xrInput.get_NodeType() == XmlNodeType.Element && xrInput.get_Depth() == 1)
					{
						// ReadNode consumes the whole row and leaves the reader on the next node,
						// so this branch needs no Read call.
						xeleTemp.setValue((XmlElement) xmlTemp.ReadNode(xrInput));
						ProcessDataElement(xeleTemp);
						// Rows are written after the depth attribute has been added; a null
						// element is not written.
						if (((XmlElement)xeleTemp.getValue()) != null)
						{
							xwOutput.WriteXmlElement(xeleTemp);
						};
					}
					else if (xrInput.get_NodeType() == XmlNodeType.EndElement)
					{
						// Only the root's end tag reaches this branch, because ReadNode consumes
						// each row whole.
						xwOutput.WriteEndElement();
						xrInput.Read();
					}
					else
					{
						// Declarations, whitespace and other node types are skipped.
						xrInput.Read();
					};
				};
				
				// The writer is closed before its output stream is requested.
				xwOutput.Close();
				
				//Return a stream to the temp disk file
				streamOutput = xwOutput.GetOutputStream();
			}
			finally
			{
				// Dispose runs even when a row throws, so the temp file is released.
				if (xwOutput != null)
				{
					((IDisposable) xwOutput).Dispose();
				};
			};
			
			//Delete the previous filtered items
			xrInput.Close();
			// The input file is deleted only after the reader over it has been closed.
			DeleteInputFile(streamXmlInput);
		}
		finally
		{
			if (xrInput != null)
			{
				((IDisposable) xrInput).Dispose();
			};
		};
		
		//Filter non-parents if necessary
		if (_bFilterNonParents)
		{
			String sOutputFilename = "";
			
			// The type name is compared exactly, so only a plain FileStream yields a path to
			// delete after the second pass.
			if (Operators.CompareString(((MemberInfo)(ObjectStaticWrapper.GetType(streamOutput))).get_Name(), "FileStream", false) == 0)
			{
				sOutputFilename = ((FileStream)streamOutput).get_Name();
			};
			
			super._Debug.AddDebugMessage("", "Rows Count", StringStaticWrapper.Format("{0:#,##0} rows before running FilterNonParents.", Boxer.Box(super._nRowCount)), null, null);
			int nTemp;
			int loopTo;
			
			//Remove all parents that are in use
			nTemp = OverflowArithmetics.sub(_aUsedParents.get_Count(), 1);
			loopTo = nTemp;
			// When the list is empty, loopTo is -1 and the loop body never runs.
			for (nTemp = 0; nTemp <= loopTo; nTemp = OverflowArithmetics.add(nTemp, 1))
			{
				if (_aBranches.ContainsKey(StringStaticWrapper.StringCastClass(_aUsedParents.get_Item(nTemp))))
				{
					_aBranches.Remove(StringStaticWrapper.StringCastClass(_aUsedParents.get_Item(nTemp)));
				};
			};
			
			if (_aBranches == null)
			{
				return streamOutput;
			};
			
			// The second pass writes a new temp file with the "108_" prefix, and the count is
			// reset so it covers only the rows that are kept.
			streamTemp.setValue(EngineUtilities.TempXmlFileName(super._State.DataCacheLocation(null), "108_"));
			super._nRowCount = 0;
			
			XmlReaderSettings xrs = new XmlReaderSettings();
			// CloseInput makes disposing this reader close the first-pass stream as well, which
			// must happen before that file is deleted below; the null resolver leaves external
			// references unresolved.
			xrs.set_CloseInput(true);
			xrs.set_XmlResolver(null);
			XmlReader xrStream = XmlReader.Create(streamOutput, xrs);
			try
			{
				rdXmlWriter xwStream = new rdXmlWriter(streamTemp, (StringMarker) null);
				try
				{
					while (true)
					{
						if (xrStream.get_EOF())
						{
							break;
						};
						
						if (xrStream.get_NodeType() == XmlNodeType.Element && xrStream.get_Depth() == 0)
						{
							sOutputFileName.setValue(xrStream.get_Name());
							xwStream.WriteStartElement(sOutputFileName);
							xrTemp.setValue(xrStream);
							xwStream.WriteAttributes$V$rdXmlWriter$LSystem_Xml_XmlReader$$Z$(xrTemp, true);
							xrStream.Read();
						}
						else if (xrStream.get_NodeType() == XmlNodeType.Element && xrStream.get_Depth() == 1 && Operators.CompareString(xrStream.get_Name(), "rdDataLayerSchema", false) == 0)
						{
							//Move the schema
							xrTemp.setValue(xrStream);
							// The schema element is copied as is, without being tested or counted.
							xwStream.WriteNode$V$rdXmlWriter$LSystem_Xml_XmlReader$$Z$(xrTemp, true);
						}
						else if (xrStream.get_NodeType() == XmlNodeType.Element && xrStream.get_Depth() == 1)
						{
							xeleTemp.setValue((XmlElement) xmlTemp.ReadNode(xrStream));
							
							//If there is a ParentDataColumn then check if it is one of the non-parent branches
							String sChild = ((XmlElement)xeleTemp.getValue()).GetAttribute(_sParentColumn);
							// A row is kept when its key is empty or was referenced by some row;
							// in the example, A and B are written, C is dropped, and the count
							// ends at 2.
							if (StringStaticWrapper.IsNullOrEmpty(sChild) || !_aBranches.ContainsKey(sChild))
							{
								xwStream.WriteXmlElement(xeleTemp);
								super._nRowCount = OverflowArithmetics.add(super._nRowCount, 1);
							};
						}
						else if (xrStream.get_NodeType() == XmlNodeType.EndElement)
						{
							xwStream.WriteEndElement();
							xrStream.Read();
						}
						else
						{
							xrStream.Read();
						};
					};
					
					//Close the output
					xwStream.Close();
					
					//Output the resultant stream
					streamOutput = xwStream.GetOutputStream();
				}
				finally
				{
					if (xwStream != null)
					{
						((IDisposable) xwStream).Dispose();
					};
				};
				// Closing the reader also closes the first-pass stream, because CloseInput is set.
				xrStream.Close();
			}
			finally
			{
				if (xrStream != null)
				{
					((IDisposable) xrStream).Dispose();
				};
			};
			
			//Delete the previous output file
			if (!StringStaticWrapper.IsNullOrEmpty(sOutputFilename))
			{
				// Deletes the first-pass file, whose stream was closed above.
				File.Delete(sOutputFilename);
			};
		};
		
		// Logs the final count, which after filtering covers only the rows that were kept.
		super._Debug.AddDebugMessage("", "Processed Row Count", StringStaticWrapper.Format("{0:#,##0}", Boxer.Box(super._nRowCount)), null, null);
		
		return streamOutput;
	};

	@Override
	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the metadata instance only when the runtime class is exactly this one, so
		// subclasses get null; the Class object is looked up once and cached in classRef.
		return 	(null == classRef ? (classRef = Class.forName("brateBex.rdBranchDepthColumn")) : classRef) != getClass() ? null: __Attrib._INSTANCE;
	}
	
	private void writeObject(ObjectOutputStream serOut)
	{
		try{
			// Default field serialization runs first, then FormatterServices is told that
			// serialization has ended for this object.
			serOut.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this,serOut, classRef==null?(classRef=Class.forName("brateBex.rdBranchDepthColumn")):classRef);
		} catch (Throwable e){
			throw rethrow(e);
		}
	}
	
	private static Class classRef;

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature=1355918497L;
	
	/**
	 * Leaves every field at its Java default, including null collections, and skips the attribute
	 * checks of the XmlElement constructor.
	 */
	public rdBranchDepthColumn(ITypeable ref)
	{
		super(ref);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// At call sites T is inferred as RuntimeException, so the unchecked cast lets any
		// Throwable leave unchanged, checked ones included; the return type only lets callers
		// write "throw rethrow(e)".
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable 
	{
		/**
		 * Shared metadata instance, returned by _GetType.
		 */
		public static final rdBranchDepthColumn.__Attrib _INSTANCE = new rdBranchDepthColumn.__Attrib();
		public static final long versionSignature=1355918497L;

		public void createReflectionCache(){InitReflectionCache(2,0);
		}
		public void createConstructorData(){
			addConstructorData(".ctor", 6150,0,null,null,new ParameterInfo[]{null,createParameterInfo("eleFilter","System.Xml.XmlElement",1, 32768,null)},null);
		}
		public void createFieldData(){
			// Each field is registered with its CLR type name, matching the Java fields above.
			addFieldData("_sParentColumn", "_sParentColumn",             "System.String", 0x00000004, null);
			addFieldData("_sChildColumn", "_sChildColumn",             "System.String", 0x00000004, null);
			addFieldData("_bFilterNonParents", "_bFilterNonParents",             "System.Boolean", 0x00000004, null);
			addFieldData("_aBranches", "_aBranches",             "System.Collections.Generic.Dictionary`2[System.String,System.Int32]", 0x00000004, null);
			addFieldData("_aUsedParents", "_aUsedParents",             "System.Collections.Generic.List`1[System.String]", 0x00000004, null);
			addFieldData("_nBranchDepth", "_nBranchDepth",             "System.Int32", 0x00000004, null);
		}
		public void createTypeData(){
			addTypeData("brateBex.rdBranchDepthColumn","brateBex",1*0+0,null, null,null);
			addBaseType("brateBex.rdFilterBase");
		}
		protected MethodData[] createMethodData(String name){
			// Lookups use the lowercase method name, and both DebugDescription overloads are
			// returned under one key.
			if(name.equals("debugdescription")){
				return new MethodData[]{
					CreateMethodData("DebugDescription", "DebugDescription", 582, 0,null,null,"", new ParameterInfo[]{null,createParameterInfo("sb","System.Text.StringBuilder",1, 32768,null)},null,1*0+0,0, 2),
					CreateMethodData("DebugDescription", "DebugDescription", 582, 0,null,null,"", new ParameterInfo[]{null},null,1*0+0,0, 3)
				};
			}
			if(name.equals("processdataelement")){
				return new MethodData[]{
					CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0,null,null,"", new ParameterInfo[]{null,createParameterInfo("eleData","System.Xml.XmlElement",1, 32768,null)},null,1*0+0,0, 0)
				};
			}
			if(name.equals("processdatastream")){
				return new MethodData[]{
					CreateMethodData("ProcessDataStream", "ProcessDataStream", 582, 0,null,null,"", new ParameterInfo[]{createParameterInfo(null,"System.IO.Stream",1*0+0,0,null),createParameterInfo("streamXmlInput","System.IO.Stream",1, 32768,null)},null,1*0+0,0, 4)
				};
			}
			if(name.equals("updateschema")){
				return new MethodData[]{
					CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0,null,null,"", new ParameterInfo[]{null,createParameterInfo("sElementName","System.String",1, 0,null),createParameterInfo("oSchema","brateBex.rdSchema",1*2+0, 32768,null)},null,1*0+0,0, 1)
				};
			}
			// Any other name has no metadata and yields null.
			return null;
		}
		protected String[] GetNonPrivateMethodsNames(){
			// Lists the four public methods by their declared names.
			return new String[]{"ProcessDataElement", "UpdateSchema", "DebugDescription", "ProcessDataStream"};
		}
	}
 
}
