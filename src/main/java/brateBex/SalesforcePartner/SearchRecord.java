/*
 * Holds one sObject reference as a serializable value and publishes its reflection metadata
 * through the nested __Attrib singleton, which _GetType hands to the runtime. That singleton
 * describes the type, field, constructor, property and accessors, and names typeCustomAttribs as
 * the method supplying type attributes. Serialization writes the field by default and then raises
 * an end-of-serialization event, using the Class object that writeObject and _GetType share.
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
import system.Xml.Serialization.XmlTypeAttribute;

public class SearchRecord extends system.Object implements ITypeableImplementable, Serializable, Cloneable {

	/**
	 * Cached on first use by writeObject or _GetType, so Class.forName runs only while this is
	 * still null.
	 */
	private static Class searchRecordClass;
	/**
	 * Starts null from both constructors and is the value default serialization writes.
	 */
	private sObject record;

	public final sObject get_record() {
		return record;
	}

	public final void set_record(sObject record) {
		this.record = record;
	}

	public SearchRecord() {
		super();
		record = null;
	}

	/**
	 * Java serialization hook: fields are still written by defaultWriteObject, then
	 * FormatterServices gets this class's Class object. Any failure, including one from the class
	 * lookup, leaves through rethrow unwrapped.
	 */
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, searchRecordClass == null ? (searchRecordClass = Class.forName("brateBex.SalesforcePartner.SearchRecord")) : searchRecordClass);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The base class receives the typeable; record keeps the Java default of null because this
	 * path never assigns it.
	 */
	public SearchRecord(ITypeable typeable) {
		super(typeable);
	}

	// Type info is only provided for exact instances of this class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException {
		return (searchRecordClass == null ? (searchRecordClass = Class.forName("brateBex.SalesforcePartner.SearchRecord")) : searchRecordClass) == this.getClass() ? SearchRecord.__Attrib._INSTANCE : null;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call sites, so checked exceptions pass
		// undeclared; the return type only lets callers write throw rethrow(...) so the path
		// visibly ends.
		throw (T) thrown;
	}

	public static final long versionSignature = 1355918497L;
	public static final long serialVersionUID = 13303790L;

	/**
	 * Metadata for SearchRecord, reached through _INSTANCE; the four Type fields cache
	 * attribute-type lookups for typeCustomAttribs.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {

		public static final SearchRecord.__Attrib _INSTANCE = new SearchRecord.__Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type generatedCodeAttributeType;
		private static Type designerCategoryAttributeType;
		private static Type debuggerStepThroughAttributeType;
		private static Type xmlTypeAttributeType;

		/**
		 * Returns four slots in fixed order: generated code, designer category, debugger
		 * step-through, XML type. With checkDefined false, a slot is filled only if the requested
		 * type is assignable from that attribute's type, so asking for the XML type attribute
		 * fills slot 3 alone; with checkDefined true, each match writes boxed true into slot 0.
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

			if (type.IsAssignableFrom(designerCategoryAttributeType == null ? (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryAttributeType)) {
				if (!checkDefined) {
					attributes[1] = new DesignerCategoryAttribute("code");
				} else if (type != null) {
					attributes[0] = Boxer.Box(true);
				}
			}

			if (type.IsAssignableFrom(debuggerStepThroughAttributeType == null ? (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughAttributeType)) {
				if (!checkDefined) {
					attributes[2] = new DebuggerStepThroughAttribute();
				} else if (type != null) {
					attributes[0] = Boxer.Box(true);
				}
			}

			if (type.IsAssignableFrom(xmlTypeAttributeType == null ? (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : xmlTypeAttributeType)) {
				if (!checkDefined) {
					XmlTypeAttribute xmlType = new XmlTypeAttribute();
					xmlType.set_Namespace("urn:partner.soap.sforce.com");
					attributes[3] = xmlType;
				} else if (type != null) {
					attributes[0] = Boxer.Box(true);
				}
			}

			return attributes;
		}

		public void createTypeData() {
			// The string typeCustomAttribs names the method above, so renaming it means changing
			// this argument too.
			this.addTypeData("brateBex.SalesforcePartner.SearchRecord", "brateBex", 8193, "typeCustomAttribs", null, null);
			this.addBaseType("System.Object");
		}

		public void createFieldData() {
			this.addFieldData("recordField", "recordField", "brateBex.SalesforcePartner.sObject", 1, null);
		}

		public void createConstructorData() {
			this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
		}

		public void createPropertyData() {
			this.addPropertyData("record", "brateBex.SalesforcePartner.sObject", 0, "get_record", "set_record", null, null);
		}

		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{"get_record", "set_record"};
		}

		/**
		 * Builds one MethodData for each known accessor name and returns null for any other. The
		 * getter's parameter array holds only its sObject return at position 0; the setter's
		 * leaves slot 0 null for no return and describes Value at position 1.
		 */
		protected MethodData[] createMethodData(String name) {
			GenericParameterType[] types = null;
			if (name.equals("get_record")) {
				MethodData[] datas = new MethodData[]{CreateMethodData("get_record", "get_record", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "brateBex.SalesforcePartner.sObject", 0, 0, types)}, types, 0, 0, 0)};
				return datas;
			} else if (name.equals("set_record")) {
				MethodData[] datas = new MethodData[]{CreateMethodData("set_record", "set_record", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("Value", "brateBex.SalesforcePartner.sObject", 1, 0, types)}, types, 0, 0, 1)};
				return datas;
			} else {
				return null;
			}
		}
	}
}
