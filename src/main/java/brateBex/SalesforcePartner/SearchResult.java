/*
 * Holds the records a search returns, as an array of SearchRecord plus a reserved string, and
 * exposes reflection metadata through the nested __Attrib singleton in the same way as
 * SearchRecord. The searchRecords property also carries an XML element attribute, supplied by
 * propAttr_89 and linked to it by name from createPropertyData. Serialization writes both fields
 * by default and then raises the end-of-serialization event with the cached Class object.
 */
package brateBex.SalesforcePartner;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.DesignerCategoryAttribute;
import system.Diagnostics.DebuggerStepThroughAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.Serialization.XmlElementAttribute;
import system.Xml.Serialization.XmlTypeAttribute;

public class SearchResult extends system.Object implements ITypeableImplementable, Serializable, Cloneable {

	/**
	 * Filled lazily by writeObject or _GetType, then reused.
	 */
	private static Class searchResultClass;
	/**
	 * Held by reference: the setter stores the caller's array and the getter returns that same
	 * array, so element changes show on both sides; null until set.
	 */
	private SearchRecord[] searchRecords;
	private String sforceReserved;

	public final SearchRecord[] get_searchRecords() {
		return searchRecords;
	}

	public final void set_searchRecords(SearchRecord[] searchRecords) {
		this.searchRecords = searchRecords;
	}

	public final String get_sforceReserved() {
		return sforceReserved;
	}

	public final void set_sforceReserved(String sforceReserved) {
		this.sforceReserved = sforceReserved;
	}

	public SearchResult() {
		super();
		searchRecords = null;
		sforceReserved = null;
	}

	/**
	 * Same pattern as SearchRecord: fields are written first, then the event fires with this
	 * class; failures leave unchecked through rethrow.
	 */
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, searchResultClass == null ? (searchResultClass = Class.forName("brateBex.SalesforcePartner.SearchResult")) : searchResultClass);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Both fields keep the Java default of null on this path.
	 */
	public SearchResult(ITypeable typeable) {
		super(typeable);
	}

	// Type info is only provided for exact instances of this class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException {
		return (searchResultClass == null ? (searchResultClass = Class.forName("brateBex.SalesforcePartner.SearchResult")) : searchResultClass) == this.getClass() ? SearchResult.__Attrib._INSTANCE : null;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final long versionSignature = 1355918497L;
	public static final long serialVersionUID = 13303790L;

	/**
	 * Singleton metadata for SearchResult; the five Type fields cache lookups used by
	 * typeCustomAttribs and propAttr_89.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {

		public static final SearchResult.__Attrib _INSTANCE = new SearchResult.__Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type generatedCodeAttributeType;
		private static Type xmlTypeAttributeType;
		private static Type designerCategoryAttributeType;
		private static Type debuggerStepThroughAttributeType;
		private static Type xmlElementAttributeType;

		/**
		 * Slot order differs from SearchRecord: generated code, XML type, designer category,
		 * debugger step-through. With checkDefined false, a slot is filled only when the requested
		 * type is assignable from that attribute's type, so a request for the designer category
		 * type fills slot 2 alone; with checkDefined true, each match writes boxed true into slot
		 * 0.
		 */
		public Object[] typeCustomAttribs(Type type, boolean checkDefined) {
			Object[] attributes = new Object[4];
			if (type.IsAssignableFrom(generatedCodeAttributeType == null ? (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttributeType)) {
				if (!checkDefined) {
					attributes[0] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
				} else if (type != null) {
					attributes[0] = Boxer.Box(true);
				}
			}

			if (type.IsAssignableFrom(xmlTypeAttributeType == null ? (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : xmlTypeAttributeType)) {
				if (!checkDefined) {
					XmlTypeAttribute xmlType = new XmlTypeAttribute();
					xmlType.set_Namespace("urn:partner.soap.sforce.com");
					attributes[1] = xmlType;
				} else if (type != null) {
					attributes[0] = Boxer.Box(true);
				}
			}

			if (type.IsAssignableFrom(designerCategoryAttributeType == null ? (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryAttributeType)) {
				if (!checkDefined) {
					attributes[2] = new DesignerCategoryAttribute("code");
				} else if (type != null) {
					attributes[0] = Boxer.Box(true);
				}
			}

			if (type.IsAssignableFrom(debuggerStepThroughAttributeType == null ? (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughAttributeType)) {
				if (!checkDefined) {
					attributes[3] = new DebuggerStepThroughAttribute();
				} else if (type != null) {
					attributes[0] = Boxer.Box(true);
				}
			}

			return attributes;
		}

		public void createTypeData() {
			this.addTypeData("brateBex.SalesforcePartner.SearchResult", "brateBex", 8193, "typeCustomAttribs", null, null);
			this.addBaseType("System.Object");
		}

		public void createFieldData() {
			// Registered as searchRecordsField and sforceReservedField, names distinct from the
			// Java fields.
			this.addFieldData("searchRecordsField", "searchRecordsField", "brateBex.SalesforcePartner.SearchRecord[]", 1, null);
			this.addFieldData("sforceReservedField", "sforceReservedField", "System.String", 1, null);
		}

		public void createConstructorData() {
			this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
		}

		/**
		 * Attribute method for the searchRecords property, found through the name given in
		 * createPropertyData; its single slot holds an XML element attribute naming the element
		 * searchRecords, or boxed true for a defined check. Renaming it means changing that
		 * string.
		 */
		public Object[] propAttr_89(Type type, boolean checkDefined) {
			Object[] attributes = new Object[1];
			if (type.IsAssignableFrom(xmlElementAttributeType == null ? (xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : xmlElementAttributeType)) {
				if (!checkDefined) {
					attributes[0] = new XmlElementAttribute("searchRecords");
				} else if (type != null) {
					attributes[0] = Boxer.Box(true);
				}
			}

			return attributes;
		}

		public void createPropertyData() {
			// Only searchRecords gets an attribute method; sforceReserved passes null and so
			// carries no property attributes.
			this.addPropertyData("searchRecords", "brateBex.SalesforcePartner.SearchRecord[]", 0, "get_searchRecords", "set_searchRecords", null, "propAttr_89");
			this.addPropertyData("sforceReserved", "System.String", 0, "get_sforceReserved", "set_sforceReserved", null, null);
		}

		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{"get_searchRecords", "set_searchRecords", "get_sforceReserved", "set_sforceReserved"};
		}

		/**
		 * Each branch compares against the all-lowercase spelling of an accessor name and builds
		 * one MethodData; any other string returns null. For example, set_sforcereserved yields
		 * set_sforceReserved with slot 0 null, since it returns nothing, a String parameter Value
		 * at position 1, and final argument 3.
		 */
		protected MethodData[] createMethodData(String name) {
			GenericParameterType[] types = null;
			if (name.equals("get_searchrecords")) {
				MethodData[] datas = new MethodData[]{CreateMethodData("get_searchRecords", "get_searchRecords", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "brateBex.SalesforcePartner.SearchRecord[]", 0, 0, types)}, types, 0, 0, 0)};
				return datas;
			} else if (name.equals("get_sforcereserved")) {
				MethodData[] datas = new MethodData[]{CreateMethodData("get_sforceReserved", "get_sforceReserved", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, types)}, types, 0, 0, 2)};
				return datas;
			} else if (name.equals("set_searchrecords")) {
				MethodData[] datas = new MethodData[]{CreateMethodData("set_searchRecords", "set_searchRecords", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("Value", "brateBex.SalesforcePartner.SearchRecord[]", 1, 0, types)}, types, 0, 0, 1)};
				return datas;
			} else if (name.equals("set_sforcereserved")) {
				MethodData[] datas = new MethodData[]{CreateMethodData("set_sforceReserved", "set_sforceReserved", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("Value", "System.String", 1, 0, types)}, types, 0, 0, 3)};
				return datas;
			} else {
				return null;
			}
		}
	}
}
