/*
 * A data-layer filter that either strips the attributes named in its ColumnNames list from each
 * data row element or keeps only those attributes, and applies the same choice to the Column nodes
 * of a schema table. The constructor reads RemoveColumnsType and ColumnNames from the filter
 * element and fixes the mode before any row is seen. ProcessDataElement edits row attributes and
 * UpdateSchema edits schema Column nodes. Both read the same _aColumnNames array, which
 * SetupColumnNames fills. The nested __Attrib class describes the constructor, field and two
 * public methods for name-based reflection lookups.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ArrayStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.IndexOutOfRangeExceptionStaticWrapper;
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
import system.IDisposable;
import system.MultiDimArray;
import system.ObjectRefWrapper;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

public class rdRemoveColumns extends rdFilterBase implements ITypeableImplementable, Cloneable    {

	/**
	 * Cached lazily on first use by _GetType and writeObject.
	 */
	private static Class ownClass;
	/**
	 * Element type for the Keep-mode scratch array, resolved once and then reused.
	 */
	private static Type stringType;
	/**
	 * True means the listed columns are removed, false means only they are kept; set only by the
	 * XML constructor.
	 */
	protected boolean _bDeleteThese;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Compares Class identity, so a subclass instance gets null rather than this type's
	 * descriptor.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return ((ownClass == null ? (ownClass = Class.forName("brateBex.rdRemoveColumns")) : ownClass) == this.getClass()) ? rdRemoveColumns.__Attrib._INSTANCE : null;
	}

	public rdRemoveColumns(ObjectRefWrapper eleFilter)                 {
		super(eleFilter);
		_bDeleteThese = false;
		try {
			// Delete is the default: any RemoveColumnsType other than exactly "Keep" leaves it
			// true, including a missing or empty value. The comparison is case-sensitive, so
			// "keep" still deletes.
			_bDeleteThese = true;
			char[] cArr = new char[2];
			cArr[0] = 32;
			cArr[1] = 44;
			char[] aColumns = cArr;
			if (Operators.CompareString(_State.sGetAttribute(((XmlElement) eleFilter.getValue()), "RemoveColumnsType", ""), "Keep", false) == 0) {
				_bDeleteThese = false;
			} else if (StringStaticWrapper.IsNullOrEmpty(_State.sGetAttribute(((XmlElement) eleFilter.getValue()), "RemoveColumnsType", ""))) {
			}
			SetupColumnNames(_State.sGetAttribute(((XmlElement) eleFilter.getValue()), "ColumnNames", ""), "");
			// A filter with no usable column names fails here with its ID in the message, instead
			// of passing rows through unchanged.
			if (Information.IsNothing(_aColumnNames) || (_aColumnNames.length == 0)) {
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("No column information was found for the RemoveColumns (ID=", _sID, ") element.")));
			}
			_nRowCount = OverflowArithmetics.add(_nRowCount, 1);
		} catch (Throwable __dummyCatchVar0) {
			// Any failure, checked or not, propagates unwrapped through rethrow.
			throw rethrow(__dummyCatchVar0);
		}
	}

	/**
	 * Edits one row element in place; a null element returns at once, and an element with no
	 * attributes is left as it is.
	 */
	@Override
	public void ProcessDataElement(ObjectRefWrapper eleData)   {
		int nDstColumn = 0;
		java.lang.Object rsDst = null;
		int nColumnCnt = 0;
		int nColumnIx = 0;
		int nNameIx = 0;
		int nWalkIx = 0;
		int nStrIx = 0;
		if (((XmlElement) eleData.getValue()) == null) {
			return;
		}
		if ((_aColumnNames.length > 0) && (((XmlNamedNodeMap) ((XmlElement) eleData.getValue()).get_Attributes()).get_Count() > 0)) {
			if (_bDeleteThese) {
				// Each listed name is removed independently; a name the row does not carry is
				// simply skipped by RemoveAttribute.
				int nColumnIx_2 = OverflowArithmetics.sub(_aColumnNames.length, 1);
				for (int i = 0; i <= nColumnIx_2; i++) {
					((XmlElement) eleData.getValue()).RemoveAttribute(_aColumnNames[i]);
				}
				return;
			}
			// Keep mode: save the listed attributes, clear all, then restore only those
			MultiDimArray array = new MultiDimArray(new int[] { OverflowArithmetics.add(OverflowArithmetics.sub(_aColumnNames.length, 1), 1), 2 }, new String[1 * OverflowArithmetics.add(OverflowArithmetics.sub(_aColumnNames.length, 1), 1) * 2], stringType == null ? (stringType = Type.GetType("System.String", true)) : stringType);
			int nColumnIx_1 = OverflowArithmetics.sub(_aColumnNames.length, 1);
			for (int i = 0; i <= nColumnIx_1; i++) {
				String[] arrayControl = (String[]) array.getArray();
				int arrayRank = array.getLength(1);
				// Bounds check on the second dimension before computing the flat index.
				if (arrayRank < 1) {
					throw IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor();
				}
				// GetAttribute yields an empty string for an absent attribute, so a listed column
				// missing from the row comes back as an empty-valued attribute.
				arrayControl[(arrayRank * i) + 1] = ((XmlElement) eleData.getValue()).GetAttribute(_aColumnNames[i]);
			}
			((XmlElement) eleData.getValue()).RemoveAllAttributes();
			int nStrIx_1 = OverflowArithmetics.sub(_aColumnNames.length, 1);
			for (int i = 0; i <= nStrIx_1; i++) {
				String[] arrayControl = (String[]) array.getArray();
				int arrayRank = array.getLength(1);
				if (arrayRank < 1) {
					throw IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor();
				}
				((XmlElement) eleData.getValue()).SetAttribute(_aColumnNames[i], arrayControl[(arrayRank * i) + 1]);
			}
		}
	}

	/**
	 * Applies the same mode to the schema, touching only Column children of the Table whose ID
	 * equals sElementName; a null schema does nothing.
	 */
	@Override
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)      {
		int nStrIx = 0;
		java.lang.Object obj = null;
		java.lang.Object rsDst = null;
		java.lang.Object rsStrCur = null;
		java.lang.Object rsTmp2 = null;
		int nColumnIx = 0;
		java.lang.Object obj2 = null;
		int nWalkIx = 0;
		IEnumerator tablei = null;
		int nNameIx = 0;
		if ((((rdSchema) oSchema.getValue()) != null) && (_aColumnNames.length > 0)) {
			if (_bDeleteThese) {
				int nColumnIx_2 = OverflowArithmetics.sub(_aColumnNames.length, 1);
				for (int i = 0; i <= nColumnIx_2; i++) {
					// SelectSingleNode returns only the first matching Column, so one node per
					// listed name is removed at most.
					XmlNode obj2_1 = (XmlNode) ((XmlNode) ((rdSchema) oSchema.getValue()).get_Schema()).SelectSingleNode(StringStaticWrapper.Format("/rdDataLayerSchema/Table[@ID='{0}']/Column[@ID='{1}']", sElementName, _aColumnNames[i]));
					if (obj2_1 != null) {
						obj2_1.get_ParentNode().RemoveChild(obj2_1);
					}
				}
				return;
			}
			// Keep mode starts from every Column of the table.
			XmlNodeList tablel = ((XmlNodeList) ((XmlNode) ((rdSchema) oSchema.getValue()).get_Schema()).SelectNodes(StringStaticWrapper.Format("/rdDataLayerSchema/Table[@ID='{0}']/Column", sElementName)));
			if ((tablel != null) && (tablel.get_Count() > 0)) {
				// Collect the IDs of schema columns that are not in the keep list
				List_1 tablel2 = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", rdRemoveColumns.__Attrib._INSTANCE, 0));
				try {
					tablei = tablel.GetEnumerator();
					while (tablei.MoveNext()) {
						rsDst = (XmlElement) tablei.get_Current();
						String[] aColumnNames = _aColumnNames;
						String nAttributeValue = ((XmlElement) rsDst).GetAttribute("ID");
						MethodInfo cachedMethod = GenericHelper.GetCachedGenericMethod(rdRemoveColumns.__Attrib._INSTANCE, 0);
						if (cachedMethod == null) {
							Type[] arg = new Type[] { GenericHelper.GetResolvableType("System.String", rdRemoveColumns.__Attrib._INSTANCE, 2) };
							cachedMethod = GenericHelper.AddMethodToCache(rdRemoveColumns.__Attrib._INSTANCE, GenericHelper.CreateGenericMethod("IndexOf", new String[] { "T" }, new String[] { "T[]", "T" }, GenericHelper.GetResolvableType("System.Array", rdRemoveColumns.__Attrib._INSTANCE, 1), arg), 0);
						}
						// IndexOf runs through a generic method built once and cached under slot
						// 0; -1 means the ID is not in the keep list. Removals are only collected
						// here and done after the walk, so the node list is not changed while it
						// is being enumerated.
						if (ArrayStaticWrapper.IndexOf_1(aColumnNames, nAttributeValue, cachedMethod) == -1) {
							tablel2.Add(((XmlElement) rsDst).GetAttribute("ID"));
						}
					}
				} finally {
					// The enumerator is disposed only when it implements IDisposable.
					if ((!(tablei instanceof IDisposable) ? null : ((IDisposable) tablei)) == null) {
					} else {
						(!(tablei instanceof IDisposable) ? null : ((IDisposable) tablei)).Dispose();
					}
				}
				if (tablel2.get_Count() > 0) {
					int nColumnIx_1 = OverflowArithmetics.sub(tablel2.get_Count(), 1);
					for (int i = 0; i <= nColumnIx_1; i++) {
						// Each collected ID is looked up again by XPath and detached from its
						// parent.
						XmlNode obj2_2 = (XmlNode) ((XmlNode) ((rdSchema) oSchema.getValue()).get_Schema()).SelectSingleNode(StringStaticWrapper.Format("/rdDataLayerSchema/Table[@ID='{0}']/Column[@ID='{1}']", sElementName, StringStaticWrapper.StringCastClass(tablel2.get_Item(i))));
						if (obj2_2 != null) {
							obj2_2.get_ParentNode().RemoveChild(obj2_2);
						}
					}
				}
			}
		}
	}

	/**
	 * Writes the default fields, then raises the end-of-serialization event for this class.
	 */
	private void writeObject(ObjectOutputStream streamP)   {
		try {
			streamP.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, streamP, ownClass == null ? (ownClass = Class.forName("brateBex.rdRemoveColumns")) : ownClass);
		} catch (Throwable __dummyCatchVar2) {
			throw rethrow(__dummyCatchVar2);
		}
	}

	/**
	 * Passes the type descriptor to the base without reading any XML, so _bDeleteThese keeps
	 * Java's default false (Keep mode).
	 */
	public rdRemoveColumns(ITypeable tgClass) {
		super(tgClass);
	}

	// Rethrows any throwable without declaring it as checked
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as-is.
		throw (T) thrown;
	}

	/**
	 * Reflection descriptor shared through _INSTANCE; _GetType returns it and the generic helpers
	 * key their caches on it.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {

		public static final rdRemoveColumns.__Attrib _INSTANCE = new rdRemoveColumns.__Attrib();
		public static final long versionSignature = 1355918497L;

		@Override
		public void createTypeData() {
			addTypeData("brateBex.rdRemoveColumns", "brateBex", 0, null, null, null);
			addBaseType("brateBex.rdFilterBase");
		}

		@Override
		public void createConstructorData() {
			// Declares the single constructor parameter eleFilter as an XmlElement.
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null) }, null);
		}

		@Override
		public void createFieldData() {
			addFieldData("_bDeleteThese", "_bDeleteThese", "System.Boolean", 4, null);
		}

		@Override
		public void createReflectionCache() {
			InitReflectionCache(3, 1);
		}

		@Override
		protected String[] GetNonPrivateMethodsNames() {
			return (new String[] {
					"ProcessDataElement",
					"UpdateSchema"
			});
		}

		@Override
		protected MethodData[] createMethodData(String reqName) {
			// Lowercase names are matched, so callers pass the requested name lowercased; any
			// other name yields null.
			if (reqName.equals("processdataelement")) {
				GenericParameterType[] types = null;
				return (new MethodData[] {
						TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, types) }, types, 0, 0, 0),
				});
			}
			if (reqName.equals("updateschema")) {
				GenericParameterType[] types = null;
				return (new MethodData[] {
						TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("sElementName", "System.String", 1, 0, types), createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, types) }, types, 0, 0, 1),
				});
			}
			return null;
		}
	}
}
