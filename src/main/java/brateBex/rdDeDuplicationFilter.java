/*
 * Removes repeated rows from an XML data stream. The constructor reads the list of key columns
 * from the filter element. ProcessDataStream sorts the stream on those columns, then copies it to
 * a temporary XML file, dropping each row whose joined key equals that of the last row kept.
 * Sorting puts equal keys next to each other, so comparing each row only with the previously
 * written row finds every repeat. Dropped rows go to the exception data layer when one is
 * configured, and the base class counters record kept and removed rows.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.IDisposable;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.MemberInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlReader;
import system.Xml.XmlNodeType;

import vmw.brateBex_impl.StringMarker;

// Table level filter that sorts the data on the configured columns and
// removes rows whose key column values repeat those of the previous row.
public class rdDeDuplicationFilter extends rdFilterBase implements ITypeableImplementable, Cloneable
{

   //
   //                       Internal Declarations
   //                       ---------------------
   protected String _sColumnNames;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;
   
   /**
    * The attribute that holds the key list depends on the element name: a DeDuplicateFilter
    * element reads DataColumns, and any other element reads ColumnNames. A blank value throws.
    * Every failure, checked or not, leaves through rethrow$ without a throws clause.
    */
   public rdDeDuplicationFilter(ObjectRefWrapper eleFilterRef, ObjectRefWrapper exceptionWritersRef) 
   {
      super(eleFilterRef, exceptionWritersRef, false);
      _sColumnNames = null;
      try
      {
      _bIsTableLevelFilter = true;
      _eleFilter = (XmlElement) eleFilterRef.getValue();

      // Perform Licensing Check.
      lgxLicense10.LicenseCheck((XmlElement) eleFilterRef.getValue(), "Ent", 110102, true);


      if (StringStaticWrapper.Equals(((XmlElement) eleFilterRef.getValue()).get_Name(), "DeDuplicateFilter")) {
         _sColumnNames = this._State.sGetAttribute((XmlElement) eleFilterRef.getValue(), "DataColumns", "");
         if (StringStaticWrapper.get_Length(_sColumnNames) == 0)
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The DataColumns attribute of the ", ((XmlElement) eleFilterRef.getValue()).get_Name(), " element cannot be blank.")));
         }

	   else 
      {
         _sColumnNames = this._State.sGetAttribute((XmlElement) eleFilterRef.getValue(), "ColumnNames", "");
         if (StringStaticWrapper.get_Length(_sColumnNames) == 0)
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ColumnNames attribute of the ", ((XmlElement) eleFilterRef.getValue()).get_Name(), " element cannot be blank.")));
	   }

	   // Translate the _sColumnNames into the _aColumnNames array.
	   this.SetupColumnNames(_sColumnNames, "");
      }
      catch (Throwable undeclared$)
      {
         throw rethrow$(undeclared$);
      }

   }
   
   /**
    * Does nothing; this filter removes rows and makes no column changes to the schema.
    */
   public void UpdateSchema(String elementName, ObjectRefWrapper schemaRef)
   {
   }
   
   /**
    * Sorts the input, replacing the stream held in streamRef with the sorted one. It then streams
    * through the sorted XML, copying the root element and each row whose key differs from the last
    * kept row into a new temporary file. Finally it deletes the sorted input and returns the new
    * output stream.
    */
   public Stream ProcessDataStream(ObjectRefWrapper streamRef)
   {
      String sKeys;
      int i;
      ObjectRefWrapper outputFileRef = Boxer.Box((Object) null);
      ObjectRefWrapper elementNameRef = Boxer.Box((Object) null);
      ObjectRefWrapper readerRef = Boxer.Box((Object) null);
      
// Create and execute a Sort process on calculated keys.
      this._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("Sort the data based on ", _sColumnNames, "."), null, null);
      // Every key is sorted as ascending text, so rows with equal key values end up adjacent,
      // which the single previous-row comparison below depends on.
      rdXmlSort oSort = new rdXmlSort(this._State.DataCacheLocation(null), this._nMemoryStreamLimitBytes);
      try 
      {
         // Set the Sort keys.  The key types will be Text and sort order will be ascending.
         for (i = 0; (i <= OverflowArithmetics.sub(this._aColumnNames.length, 1)); i = OverflowArithmetics.add(i, 1))
            oSort.AddKey(this._aColumnNames[i], "Text", "ASC");
      
         // Perform the Sort.
         streamRef.setValue(oSort.Sort$LSystem_IO_Stream$$$rdXmlSort$LSystem_IO_Stream$$$(streamRef));
      
      } 
      finally 
      {
         // The sorter is disposed before reading begins; from here on, streamRef refers to the
         // sorted stream.
         if (oSort != null) 
            ((IDisposable) oSort).Dispose();
      }
      // View the data after the Sort process.
      if (Operators.CompareString(((MemberInfo) ObjectStaticWrapper.GetType((Stream) streamRef.getValue())).get_Name(), "FileStream", false) == 0) {
         this._Debug.AddDebugMessage("", "", StringStaticWrapper.Format("View Sorted FileStream Data ({0:#,##0} bytes)", Boxer.Box(rdDb.StreamLength(streamRef))), (Stream) streamRef.getValue(), null);
	} else {
         // Any stream type other than FileStream is labelled as memory data in this debug message.
         this._Debug.AddDebugMessage("", "", StringStaticWrapper.Format("View Sorted MemoryStream Data ({0:#,##0} bytes)", Boxer.Box(rdDb.StreamLength(streamRef))), (Stream) streamRef.getValue(), null);
	}
   // Process the sorted data by skipping duplicate data.
      this._Debug.AddDebugMessage("", "", "Remove duplicate data.", null, null);
      // _nRowCount is reset for this pass, while _nRowsDeleted is only added to. nLastRowCount
      // counts every row seen, kept or not.
      this._nRowCount = 0;
      int nLastRowCount = 0;
      sKeys = "";
      // Each built key starts with a pipe whenever at least one column is set, so the first row
      // with attributes cannot equal this starting value and is always kept.
      String sPrevKeys = "adfasdfasdf351235sadg232  3t";
      // The output file is created under the data cache location; its name is built from the
      // "D46_" prefix.
      outputFileRef.setValue(EngineUtilities.TempXmlFileName(this._State.DataCacheLocation(null), "D46_"));
      // Open the input XmlStream.
      XmlReader reader = EngineUtilities.OpenInputXmlStream(streamRef, true);
      Stream stream;
      try 
      {
         rdXmlWriter writer = new rdXmlWriter(outputFileRef, (StringMarker) null);
         try 
         {
            while (!reader.get_EOF()) 
            {
               // The depth 0 element is the root. Its start tag and attributes are copied, and
               // then the reader moves into its children, so the rows are seen one by one.
               if ((reader.get_NodeType() == XmlNodeType.Element) && reader.get_Depth() == 0) 
               {
                  elementNameRef.setValue(reader.get_Name());
                  writer.WriteStartElement(elementNameRef);
                  readerRef.setValue(reader);
                  writer.WriteAttributes$V$rdXmlWriter$LSystem_Xml_XmlReader$$Z$(readerRef, true);
                  reader.Read();
               } 
               else if ((reader.get_NodeType() == XmlNodeType.Element) && reader.get_Depth() == 1) 
               {
                  nLastRowCount = OverflowArithmetics.add(nLastRowCount, 1);
                  boolean bEnableRow = false;
               // Check the row against the data columns.
                  if (reader.get_HasAttributes()) 
                  {
                     sKeys = "";
                     // The key joins each column's value, wrapped in pipes. For columns A and B
                     // with A="x" and B missing, the key is "|x||". The wrapping keeps "ab"+"c"
                     // distinct from "a"+"bc".
                     for (i = 0; (i <= OverflowArithmetics.sub(this._aColumnNames.length, 1)); i = OverflowArithmetics.add(i, 1))
                        sKeys = StringStaticWrapper.Concat(sKeys, StringStaticWrapper.Format("|{0}|", reader.GetAttribute(this._aColumnNames[i])));
                     // CompareString with a false text-compare flag is a binary, case-sensitive
                     // comparison, so "X" and "x" count as different keys.
                     if (Operators.CompareString(sKeys, sPrevKeys, false) != 0) {
                        bEnableRow = true;
                     }
                  }
                  // A row with no attributes keeps bEnableRow false and is treated as a removed
                  // row.
                  if (bEnableRow) 
                  {
                     readerRef.setValue(reader);
                     writer.WriteNode$V$rdXmlWriter$LSystem_Xml_XmlReader$$Z$(readerRef, true);
                     // sPrevKeys moves forward only when a row is written, so each following row
                     // is compared with the last kept row.
                     sPrevKeys = sKeys;
                     this._nRowCount = OverflowArithmetics.add(this._nRowCount, 1);
                  } 
                  else if (!Information.IsNothing(this._xwExceptionData)) 
                  {
                     // Removed rows are handed to the exception data layer instead of being
                     // discarded.
                     this._nRowsDeleted = OverflowArithmetics.add(this._nRowsDeleted, 1);
                     readerRef.setValue(reader);
                     this.WriteToExceptionDataLayer(readerRef, true);
                  } 
                  else
                  {
                     this._nRowsDeleted = OverflowArithmetics.add(this._nRowsDeleted, 1);
                     // With no exception writer, the removed row is skipped by reading forward
                     // until the reader leaves any deeper child nodes or reaches the end of the
                     // input.
                     do 
                     {
                        reader.Read();
                     } 
                     while (!reader.get_EOF() && (reader.get_Depth() > 1));
                  }
               } 
               else if (reader.get_NodeType() == XmlNodeType.Element) 
               {
                  // Elements deeper than a row that reach this loop are copied as they are.
                  readerRef.setValue(reader);
                  writer.WriteNode$V$rdXmlWriter$LSystem_Xml_XmlReader$$Z$(readerRef, true);
               } 
               else if (reader.get_NodeType() == XmlNodeType.EndElement) 
               {
	               // End Element
                  writer.WriteEndElement();
                  // Each end tag closes the matching open element in the writer, keeping the
                  // output well formed.
                  reader.Read();
               } 
               else 
               {
                  reader.Read();
               }
            }
            // The intermediate data file is finished.
            writer.Close();
            // Reports the rows checked, the rows removed so far and the rows kept in this pass.
            this._Debug.AddDebugMessage("", "Processed Row Count", StringStaticWrapper.Format("{0:#,##0} Checked; {1:#,##0} Removed; {2:#,##0} Remaining", Boxer.Box(nLastRowCount), Boxer.Box(this._nRowsDeleted), Boxer.Box(this._nRowCount)), null, null);
            // Return the intermediate data stream.
            stream = writer.GetOutputStream();

         } 
         finally 
         {
            if (writer != null) 
               ((IDisposable) writer).Dispose();
         }

         // The reader is closed before DeleteInputFile so that the sorted input is no longer held
         // open when it is removed.
         reader.Close();
         // Cleanup the input stream.
         this.DeleteInputFile(streamRef);
      } 
      finally 
      {
         if (reader != null) 
            ((IDisposable) reader).Dispose();
      }
      // The caller receives the stream produced by the writer in place of the input.
      return stream;
   }

      /**
       * Writes the default serialized fields, then signals the end of serialization. It reuses
       * cachedClass, loading it by name the first time.
       */
      private void writeObject(ObjectOutputStream stream)
      {
         try
         {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream,
                  cachedClass == null ? (cachedClass = Class.forName("brateBex.rdDeDuplicationFilter")) : cachedClass);
         }
         catch (Throwable undeclared$)
         {
            throw rethrow$(undeclared$);
         }
      }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
   {
      // The unchecked generic cast lets a checked exception pass as unchecked. The method never
      // returns normally, and callers write throw rethrow$(...) only to satisfy the compiler.
      throw (T) thrown;
   }


   /**
    * Reflection metadata for this type. A single shared instance is kept in _INSTANCE and returned
    * by _GetType.
    */
   public static class __Attrib 
      extends TypeInfo 
      implements Cloneable
   {
      public final static long versionSignature = 1355918497;
      public static final rdDeDuplicationFilter.__Attrib _INSTANCE = new rdDeDuplicationFilter.__Attrib();
      
      /**
       * Registers the type's full name and namespace, and names rdFilterBase as its base type.
       */
      public void createTypeData() 
      {
         this.addTypeData("brateBex.rdDeDuplicationFilter", "brateBex", 0, null, null, null);
         this.addBaseType("brateBex.rdFilterBase");
      }
   
      /**
       * The first slot of the parameter array is null; the two entries after it describe the
       * filter element and the dictionary of exception data writers, by position 1 and 2.
       */
      public void createConstructorData() 
      {
         GenericParameterType gens[] = null;
         this.addConstructorData
         (
            ".ctor", 6150, 0, null, null, 
            new ParameterInfo[]{null
                     , createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, gens)
                     , createParameterInfo("aExceptionDataWriter", "System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]", 2, 32768, gens)
                  }
                  , null
         );
      }
   
      /**
       * _sColumnNames is the only field described.
       */
      public void createFieldData() 
      {
         this.addFieldData("_sColumnNames", "_sColumnNames", "System.String", 4, null);
      }
   
      protected String[] GetNonPrivateMethodsNames() 
      {
         String methodNames[] 
            = new String[]{ "UpdateSchema", "ProcessDataStream" };
         return methodNames;
      }
   
      /**
       * Matches the lowercase method name. For ProcessDataStream, the first parameter entry
       * describes the Stream return value at position 0. Any other name gives null.
       */
      protected MethodData[] createMethodData(String name) 
      {
         if (name.equals("updateschema"))
         {
            MethodData mets[] = new MethodData[1];
            GenericParameterType gens[] = null;
            mets[0] = CreateMethodData
                  (
                     "UpdateSchema", "UpdateSchema", 582, 0, 
                     null, null, "", 
                     new ParameterInfo[]{null
                              , createParameterInfo("sElementName", "System.String", 1, 0, gens)
                              , createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, gens)
                           }
                           , gens, 0, 0, 0
                  );
               
            return(mets);
         }
        else
         if (name.equals("processdatastream"))
         {
            MethodData mets[] = new MethodData[1];
            GenericParameterType gens[] = null;
            mets[0] = CreateMethodData
                  (
                     "ProcessDataStream", "ProcessDataStream", 582, 0, 
                     null, null, "", 
                     new ParameterInfo[]{createParameterInfo(null, "System.IO.Stream", 0, 0, gens)
                              , createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, gens)
                           }
                           , gens, 0, 0, 1
                  );
            return(mets);
         }
         return(null);
      }
   }
   /**
    * Passes the argument straight to the base constructor; no attributes are read and
    * _sColumnNames is left unset.
    */
   public rdDeDuplicationFilter(ITypeable _ignored) 
   {
      super(_ignored);
   }
   /**
    * Lazily loaded and shared by writeObject and _GetType.
    */
   private static Class cachedClass;


    /**
     * Returns the metadata only when the runtime class is exactly this class. For a subclass the
     * comparison fails and null is returned.
     */
    public Type _GetType () throws ClassNotFoundException
    {
        if ((cachedClass == null? (cachedClass = Class.forName("brateBex.rdDeDuplicationFilter")): cachedClass) == this.getClass()) {
            return rdDeDuplicationFilter.__Attrib._INSTANCE;
        }
        return null;
    }


}
