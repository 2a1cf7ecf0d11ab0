/*
 * Marks XML data rows that start a new group, using SqlGroup elements found under the filter
 * element's parent. The constructor turns each SqlGroup's GroupColumn list into a GroupInfo. Each
 * GroupInfo holds the column names, a hyphen-joined name, and the last seen values, which start as
 * fresh GUID strings. ProcessDataElement must then be called once per row, in row order. It
 * compares each row with the stored values, tags the first changed group and every later group
 * with an rdGroupStartRow attribute, and saves the new values. The nested __Attrib classes
 * register type, constructor, field and method metadata with the TypeInfo runtime.
 */
package brateBex;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.Guid;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlNodeList;

public class LabelGroups extends rdFilterBase implements ITypeableImplementable, Cloneable {
   /**
    * Filled lazily through Class.forName by _GetType and writeObject, then reused.
    */
   private static Class labelGroupsClass;
   protected String[] _aGroupFields;
   protected String[] _aPreviousGroupValues;
   /**
    * One GroupInfo per SqlGroup element, in document order; order sets precedence, because a
    * change in one group also tags every group after it.
    */
   protected List_1 _aGroups;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public Type _GetType() throws ClassNotFoundException {
      // Returns the LabelGroups metadata only when the runtime class is exactly LabelGroups; a
      // subclass instance gets null.
      return ((labelGroupsClass == null ? (labelGroupsClass = Class.forName("brateBex.LabelGroups")) : labelGroupsClass) != ((Object)this).getClass() ? 0 : 1) != 0 ? LabelGroups.__Attrib._INSTANCE : null;
   }

   public LabelGroups(ObjectRefWrapper eleFilter) {
      super(eleFilter, false);

      new Guid();
     // Declared before the try so the finally block sees null if GetEnumerator throws, and then
     // disposes nothing.
     IEnumerator enumerator = null;

      this._aGroupFields = null;
      this._aPreviousGroupValues = null;
      this._aGroups = null;
      this._aGroups = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[brateBex.LabelGroups+GroupInfo]", LabelGroups.__Attrib._INSTANCE, 0));
      // SqlRangeGroup children of the filter's parent choose the mode; in that branch only the
      // single range field is recorded and _aGroups stays empty.
      XmlNodeList rangeGroups = ((XmlElement)eleFilter.getValue()).get_ParentNode().SelectNodes("SqlRangeGroup");
      if (rangeGroups.get_Count() > 0) {
         String[] aTempGroupFields = new String[]{"rangegroupvalue"};
         this._aGroupFields = aTempGroupFields;
         String[] aTempPreviousValues = new String[]{ObjectStaticWrapper.toString(Guid.NewGuid())};

         this._aPreviousGroupValues = aTempPreviousValues;
      
      } else {
         List_1 groupFields = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", LabelGroups.__Attrib._INSTANCE, 1));
         List_1 previousValues = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", LabelGroups.__Attrib._INSTANCE, 1));
         // The .//SqlGroup path matches SqlGroup elements at any depth under the filter's parent,
         // in document order.
         XmlNodeList groupNodes = ((XmlElement)eleFilter.getValue()).get_ParentNode().SelectNodes(".//SqlGroup");

         try {
    
            enumerator = groupNodes.GetEnumerator();

            while(enumerator.MoveNext()) {
               XmlElement groupElement = (XmlElement)enumerator.get_Current();

               LabelGroups.GroupInfo info = new LabelGroups.GroupInfo();
               // Each split column name is later read as an attribute name on every data row.
               info.aColumns = EngineUtilities.SplitString(groupElement.GetAttribute("GroupColumn"));
               // A fresh list per group, so each GroupInfo gets its own previous-value array, the
               // same length as its columns.
               previousValues = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", LabelGroups.__Attrib._INSTANCE, 1));
               system.Text.StringBuilder builder = new system.Text.StringBuilder();
               // A group with zero columns gives lastColumn -1, so the loop is skipped and the
               // group gets an empty name.
               int lastColumn = OverflowArithmetics.sub(info.aColumns.length, 1);

               // Seed each column with a unique value so the first row always starts a group
               for(int column = 0; column <= lastColumn; column = OverflowArithmetics.add(column, 1)) {
                  previousValues.Add(ObjectStaticWrapper.toString(Guid.NewGuid()));
                  if (column > 0) {
                     builder.Append("-");
                  }

                  builder.Append(info.aColumns[column]);
               }

               info.aPreviousValues = (String[])previousValues.ToArray();
               // Columns Region and City give the name "Region-City", which ProcessDataElement
               // appends to "rdGroupStartRow-".
               info.sGroupName = builder.toString();
               this._aGroups.Add(info);
            }
         } finally {
      
  
            IEnumerator enumeratorRef = enumerator;
            // Runs even when the loop throws; the enumerator is disposed only if it implements
            // IDisposable.
            IDisposable disposable = enumeratorRef instanceof IDisposable ? (IDisposable)enumeratorRef : null;
            if (disposable != null) {
      
               IEnumerator enumeratorCopy = enumerator;
               disposable = enumeratorCopy instanceof IDisposable ? (IDisposable)enumeratorCopy : null;
               disposable.Dispose();
            }
         }
       
         this._aGroupFields = (String[])groupFields.ToArray();
         this._aPreviousGroupValues = (String[])previousValues.ToArray();
      }

   }

   public void ProcessDataElement(ObjectRefWrapper eleData) {
      // Both stay -1 until a difference is found; they are always set together, so testing
      // changedColumn alone is enough.
      int changedGroup = -1;
      int changedColumn = -1;
      // A null row is ignored, leaving stored values and the row count unchanged.
      if ((XmlElement)eleData.getValue() != null) {
         int lastGroup = OverflowArithmetics.sub(this._aGroups.get_Count(), 1);

         // Find the first group column whose value differs from the previous row
         for(int group = 0; group <= lastGroup; group = OverflowArithmetics.add(group, 1)) {
            String[] columns = ((LabelGroups.GroupInfo)this._aGroups.get_Item(group)).aColumns;
            String[] previousValues = ((LabelGroups.GroupInfo)this._aGroups.get_Item(group)).aPreviousValues;
            int lastColumn = OverflowArithmetics.sub(columns.length, 1);

            for(int column = 0; column <= lastColumn; column = OverflowArithmetics.add(column, 1)) {
               // GetAttribute returns an empty string for a missing attribute, so a missing column
               // is compared as empty.
               if (!StringStaticWrapper.Equals(((XmlElement)eleData.getValue()).GetAttribute(columns[column]), previousValues[column])) {
                  changedColumn = column;
                  changedGroup = group;
                  // This break leaves only the column loop; the check below then leaves the group
                  // loop, so the result is the first difference in group-then-column order.
                  break;
               }
            }

            if (changedColumn != -1) {
               break;
            }
         }

         // No difference means the row continues every current group and gets no tag or count.
         if (changedColumn == -1) {
         
         } else {
            lastGroup = OverflowArithmetics.sub(this._aGroups.get_Count(), 1);

            // Example: groups Region and City-Store, previous row East/Oslo/1, new row
            // East/Oslo/2. Group 0 matches and group 1 differs at column 1, so only
            // rdGroupStartRow-City-Store is set and only Store becomes 2. Had Region changed, both
            // groups would be tagged and refreshed.
            for(int group = changedGroup; group <= lastGroup; group = OverflowArithmetics.add(group, 1)) {
               String attributeName = StringStaticWrapper.Format("rdGroupStartRow-{0}", ((LabelGroups.GroupInfo)this._aGroups.get_Item(group)).sGroupName);
               ((XmlElement)eleData.getValue()).SetAttribute(attributeName, "True");
               int lastColumn = OverflowArithmetics.sub(((LabelGroups.GroupInfo)this._aGroups.get_Item(group)).aColumns.length, 1);

               // In the changed group, columns before changedColumn already match and are kept.
               // Later groups restart from column 0 because a change in an earlier group starts
               // them anew.
               for(int column = group == changedGroup ? changedColumn : 0; column <= lastColumn; column = OverflowArithmetics.add(column, 1)) {
                  ((LabelGroups.GroupInfo)this._aGroups.get_Item(group)).aPreviousValues[column] = ((XmlElement)eleData.getValue()).GetAttribute(((LabelGroups.GroupInfo)this._aGroups.get_Item(group)).aColumns[column]);
               }
            }

            // _nRowCount comes from rdFilterBase and counts only rows that start at least one
            // group.
            super._nRowCount = OverflowArithmetics.add(super._nRowCount, 1);
         }
      
      }
   }

   /**
    * Empty body: this filter makes no change to the schema.
    */
   public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema) {
   }

   /**
    * Writes the default serializable fields, then signals EndSerializationEvent with this type's
    * Class; any failure, checked or not, is rethrown unchanged.
    */
   private void writeObject(ObjectOutputStream out) {
      try {
         out.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, out, labelGroupsClass == null ? (labelGroupsClass = Class.forName("brateBex.LabelGroups")) : labelGroupsClass);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Runtime construction path: only the base class is initialised, so the group fields keep their
    * default null.
    */
   public LabelGroups(ITypeable typeable) {
      super(typeable);
   }

   /**
    * The generic cast lets a checked Throwable escape a method that declares none. The
    * RuntimeException return type only lets callers write throw rethrow(...) so the compiler sees
    * that path end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Per-group state: the column names, their hyphen-joined name, and the values last seen for
    * those columns, kept index-aligned with aColumns.
    */
   public static class GroupInfo extends system.Object implements ITypeableImplementable, Cloneable {
      private static Class groupInfoClass;

      public Type _GetType() throws ClassNotFoundException {
         // Returns GroupInfo metadata only when the runtime class is exactly GroupInfo.
         return ((groupInfoClass == null ? (groupInfoClass = Class.forName("brateBex.LabelGroups$GroupInfo")) : groupInfoClass) != ((Object)this).getClass() ? 0 : 1) != 0 ? LabelGroups.GroupInfo.__Attrib._INSTANCE : null;
      }
      public String[] aColumns;
      public String sGroupName;
      public String[] aPreviousValues;
      public static final long serialVersionUID = 13303790L;
      public static final long versionSignature = 1355918497L;

      public GroupInfo() {

         this.aColumns = null;
         // Stays empty until the LabelGroups constructor fills it.
         this.sGroupName = "";
         this.aPreviousValues = null;
      }

      /**
       * Same serialization sequence as LabelGroups.writeObject, but passes the GroupInfo Class.
       */
      private void writeObject(ObjectOutputStream out) {
         try {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, groupInfoClass == null ? (groupInfoClass = Class.forName("brateBex.LabelGroups$GroupInfo")) : groupInfoClass);
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      public GroupInfo(ITypeable typeable) {
         super(typeable);
      }

      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }

      /**
       * Metadata for GroupInfo: its nested-type name, a System.Object base, a parameterless
       * constructor and its three fields.
       */
      public static class __Attrib extends TypeInfo implements Cloneable {
         public static final LabelGroups.GroupInfo.__Attrib _INSTANCE = new LabelGroups.GroupInfo.__Attrib();
         public static final long versionSignature = 1355918497L;

         public void createTypeData() {
            ((TypeInfo)this).addTypeData("brateBex.LabelGroups+GroupInfo", "brateBex", 4, (Object)null, "brateBex.LabelGroups", (String[])null);
            ((TypeInfo)this).addBaseType("System.Object");
         }

         public void createConstructorData() {
            ((TypeInfo)this).addConstructorData(".ctor", 6150, 0, (GenericParameterType[])null, (String)null, new ParameterInfo[]{null}, (String[])null);
         }

         public void createFieldData() {
            ((TypeInfo)this).addFieldData("aColumns", "aColumns", "System.String[]", 6, (Object)null);
            ((TypeInfo)this).addFieldData("sGroupName", "sGroupName", "System.String", 6, (Object)null);
            ((TypeInfo)this).addFieldData("aPreviousValues", "aPreviousValues", "System.String[]", 6, (Object)null);
         }
      }
   }

   /**
    * Metadata for LabelGroups: its name and nested GroupInfo, the rdFilterBase base, the eleFilter
    * constructor, three fields and two methods.
    */
   public static class __Attrib extends TypeInfo implements Cloneable {
      public static final LabelGroups.__Attrib _INSTANCE = new LabelGroups.__Attrib();
      public static final long versionSignature = 1355918497L;

      public void createTypeData() {
         ((TypeInfo)this).addTypeData("brateBex.LabelGroups", "brateBex", 0, (Object)null, (String)null, new String[]{"brateBex.LabelGroups+GroupInfo"});
         ((TypeInfo)this).addBaseType("brateBex.rdFilterBase");
      }

      /**
       * Describes the eleFilter parameter as System.Xml.XmlElement, while the Java constructor
       * receives it wrapped in ObjectRefWrapper.
       */
      public void createConstructorData() {
         ((TypeInfo)this).addConstructorData(".ctor", 6150, 0, (GenericParameterType[])null, (String)null, new ParameterInfo[]{null, ((TypeInfo)this).createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, (GenericParameterType[])null)}, (String[])null);
      }

      public void createFieldData() {
         ((TypeInfo)this).addFieldData("_aGroupFields", "_aGroupFields", "System.String[]", 4, (Object)null);
         ((TypeInfo)this).addFieldData("_aPreviousGroupValues", "_aPreviousGroupValues", "System.String[]", 4, (Object)null);
         ((TypeInfo)this).addFieldData("_aGroups", "_aGroups", "System.Collections.Generic.List`1[brateBex.LabelGroups+GroupInfo]", 4, (Object)null);
      }

      public void createReflectionCache() {
         ((TypeInfo)this).InitReflectionCache(2, 0);
      }

      /**
       * These two names are the only ones createMethodData answers for.
       */
      protected String[] GetNonPrivateMethodsNames() {
         return new String[]{"ProcessDataElement", "UpdateSchema"};
      }

      protected MethodData[] createMethodData(String methodName) {
         // Compares against lowercase literals only; any other string, including a differently
         // cased name, falls through to null.
         if (methodName.equals("processdataelement")) {
            return new MethodData[]{TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, (GenericParameterType[])null, (GenericParameterType[])null, "", new ParameterInfo[]{null, ((TypeInfo)this).createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 0)};
         } else {
            return methodName.equals("updateschema") ? new MethodData[]{TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, (GenericParameterType[])null, (GenericParameterType[])null, "", new ParameterInfo[]{null, ((TypeInfo)this).createParameterInfo("sElementName", "System.String", 1, 0, (GenericParameterType[])null), ((TypeInfo)this).createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 1)} : null;
         }
      }
   }
}
