/*
 * Holds the outcome of a layout description: an array of layouts, an array of record type mappings
 * and a flag for whether a record type selector is required. Fields are reached through get_/set_
 * pairs and serialized by default, followed by an end-of-serialization event. The nested __Attrib
 * singleton registers the type, its properties, fields and accessor metadata with the clr.compiler
 * reflection layer through its create*Data callbacks. Attribute objects are built by provider
 * methods that are named as strings, and Class and Type lookups are cached in statics shared by
 * all instances.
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

public class DescribeLayoutResult extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
	/**
	 * Cached Class object for this exact type, filled by whichever of _GetType or writeObject runs
	 * first.
	 */
	private static Class thisClass;
	private DescribeLayout[] layouts;
	private RecordTypeMapping[] recordTypeMappings;
	private boolean recordTypeSelectorRequired;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	/**
	 * Returns the __Attrib singleton only when the runtime class is exactly DescribeLayoutResult;
	 * subclass instances get null.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		return (thisClass == null?(thisClass = Class.forName("brateBex.SalesforcePartner.DescribeLayoutResult")):thisClass) == this.getClass()?__Attrib._INSTANCE:null;
	}
	/**
	 * Both arrays start null and the flag starts false, so callers must check for null before they
	 * iterate.
	 */
	public DescribeLayoutResult()
	{
		super();
		this.layouts = null;
		this.recordTypeMappings = null;
		this.recordTypeSelectorRequired = false;
	}
	/**
	 * Returns the stored array itself, not a copy, so changes to its elements affect this result.
	 */
	public final DescribeLayout[] get_layouts()
	{
		return this.layouts;
	}
	public final void set_layouts(DescribeLayout[] value)
	{
		this.layouts = value;
	}
	public final RecordTypeMapping[] get_recordTypeMappings()
	{
		return this.recordTypeMappings;
	}
	public final void set_recordTypeMappings(RecordTypeMapping[] value)
	{
		this.recordTypeMappings = value;
	}
	public final boolean get_recordTypeSelectorRequired()
	{
		return this.recordTypeSelectorRequired;
	}
	public final void set_recordTypeSelectorRequired(boolean value)
	{
		this.recordTypeSelectorRequired = value;
	}
	/**
	 * Writes fields with default serialization and then raises the end-of-serialization event. Any
	 * throwable, checked ones included, leaves unchanged through rethrow because this method
	 * declares none.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			// The Class lookup is repeated because thisClass may not have been filled yet.
			FormatterServices.EndSerializationEvent(this,stream,thisClass == null?(thisClass = Class.forName("brateBex.SalesforcePartner.DescribeLayoutResult")):thisClass);
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	/**
	 * Delegates to the base constructor only; the fields keep Java defaults, null and false.
	 */
	public DescribeLayoutResult(ITypeable keepMeNamed)
	{
		super(keepMeNamed);
	}
	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast erases to Throwable, so the original exception is thrown; the return type only
		// lets callers write throw rethrow(...).
		throw (T) thrown;
	}
	/**
	 * Linked to the base TypeInfo by method-name strings; the providers propAttr_148 and
	 * propAttr_149 are found by name, so their place in the class does not matter but their names
	 * do.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE;
		public static final long versionSignature = 1355918497L;
		/**
		 * Attribute Types are resolved once with throw-on-missing lookups and reused afterwards.
		 */
		private static Type generatedCodeAttributeType;
		private static Type xmlTypeAttributeType;
		private static Type designerCategoryAttributeType;
		private static Type debuggerStepThroughAttributeType;
		private static Type xmlElementAttributeType;
		static
		{
			_INSTANCE = new DescribeLayoutResult.__Attrib();
		}
		public __Attrib()
		{
			super();
		}
		/**
		 * Returns four slots in an order that differs from DescribeLayoutItem: GeneratedCode at 0,
		 * XmlType at 1, DesignerCategory at 2 and DebuggerStepThrough at 3. A slot is filled only
		 * when the requested type is assignable from that attribute type and inherited is false;
		 * unmatched slots stay null. Example: asking for XmlTypeAttribute fills slot 1. With
		 * inherited true, a match puts a boxed true in slot 0.
		 */
		public Object[] typeCustomAttribs(Type type, boolean inherited)
		{
			Object[] attribValues = new Object[4];
			Type t = DescribeLayoutResult.__Attrib.generatedCodeAttributeType == null?(DescribeLayoutResult.__Attrib.generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute",true)):DescribeLayoutResult.__Attrib.generatedCodeAttributeType;
			if(type.IsAssignableFrom(t))
				if(!inherited)
				{
					GeneratedCodeAttribute generatedCode = new GeneratedCodeAttribute("System.Xml","4.0.30319.17929");
					attribValues[0] = generatedCode;
				}
				else if(type != null)
					attribValues[0] = Boxer.Box(true);
			t = DescribeLayoutResult.__Attrib.xmlTypeAttributeType == null?(DescribeLayoutResult.__Attrib.xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute",true)):DescribeLayoutResult.__Attrib.xmlTypeAttributeType;
			if(type.IsAssignableFrom(t))
				if(!inherited)
				{
					XmlTypeAttribute xmlType = new XmlTypeAttribute();
					xmlType.set_Namespace("urn:partner.soap.sforce.com");
					attribValues[1] = xmlType;
				}
				else if(type != null)
					attribValues[0] = Boxer.Box(true);
			t = DescribeLayoutResult.__Attrib.designerCategoryAttributeType == null?(DescribeLayoutResult.__Attrib.designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute",true)):DescribeLayoutResult.__Attrib.designerCategoryAttributeType;
			if(type.IsAssignableFrom(t))
				if(!inherited)
				{
					DesignerCategoryAttribute designerCategory = new DesignerCategoryAttribute("code");
					attribValues[2] = designerCategory;
				}
				else if(type != null)
					attribValues[0] = Boxer.Box(true);
			t = DescribeLayoutResult.__Attrib.debuggerStepThroughAttributeType == null?(DescribeLayoutResult.__Attrib.debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute",true)):DescribeLayoutResult.__Attrib.debuggerStepThroughAttributeType;
			if(type.IsAssignableFrom(t))
				if(!inherited)
				{
					DebuggerStepThroughAttribute debuggerStepThrough = new DebuggerStepThroughAttribute();
					attribValues[3] = debuggerStepThrough;
				}
				else if(type != null)
					attribValues[0] = Boxer.Box(true);
			return attribValues;
		}
		/**
		 * Registers the type name, the namespace "brateBex", flags and the type-level provider
		 * name, then sets System.Object as the base.
		 */
		public void createTypeData()
		{
			super.addTypeData("brateBex.SalesforcePartner.DescribeLayoutResult","brateBex",8193,"typeCustomAttribs",null,null);
			super.addBaseType("System.Object");
		}
		public void createConstructorData()
		{
			super.addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[] {null},null);
		}
		/**
		 * Provider for layouts. XmlElementAttribute on an array writes each layout as a repeated
		 * "layouts" element with no wrapper.
		 */
		public Object[] propAttr_148(Type type, boolean inherited)
		{
			Object[] attribValues = new Object[1];
			Type t = DescribeLayoutResult.__Attrib.xmlElementAttributeType == null?(DescribeLayoutResult.__Attrib.xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute",true)):DescribeLayoutResult.__Attrib.xmlElementAttributeType;
			if(type.IsAssignableFrom(t))
				if(!inherited)
				{
					XmlElementAttribute xmlElement = new XmlElementAttribute("layouts");
					attribValues[0] = xmlElement;
				}
				else if(type != null)
					attribValues[0] = Boxer.Box(true);
			return attribValues;
		}
		/**
		 * Registers the three properties; the two arrays name providers 148 and 149, and
		 * recordTypeSelectorRequired has none.
		 */
		public void createPropertyData()
		{
			super.addPropertyData("layouts","brateBex.SalesforcePartner.DescribeLayout[]",0,"get_layouts","set_layouts",null,"propAttr_148");
			super.addPropertyData("recordTypeMappings","brateBex.SalesforcePartner.RecordTypeMapping[]",0,"get_recordTypeMappings","set_recordTypeMappings",null,"propAttr_149");
			super.addPropertyData("recordTypeSelectorRequired","System.Boolean",0,"get_recordTypeSelectorRequired","set_recordTypeSelectorRequired",null,null);
		}
		/**
		 * Provider for recordTypeMappings, working the same way as propAttr_148 but with element
		 * name "recordTypeMappings".
		 */
		public Object[] propAttr_149(Type type, boolean inherited)
		{
			Object[] attribValues = new Object[1];
			Type t = DescribeLayoutResult.__Attrib.xmlElementAttributeType == null?(DescribeLayoutResult.__Attrib.xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute",true)):DescribeLayoutResult.__Attrib.xmlElementAttributeType;
			if(type.IsAssignableFrom(t))
				if(!inherited)
				{
					XmlElementAttribute xmlElement = new XmlElementAttribute("recordTypeMappings");
					attribValues[0] = xmlElement;
				}
				else if(type != null)
					attribValues[0] = Boxer.Box(true);
			return attribValues;
		}
		/**
		 * Records backing fields named with a "Field" suffix, which differ from the Java field
		 * names above, each with its property's type.
		 */
		public void createFieldData()
		{
			super.addFieldData("layoutsField","layoutsField","brateBex.SalesforcePartner.DescribeLayout[]",1,null);
			super.addFieldData("recordTypeMappingsField","recordTypeMappingsField","brateBex.SalesforcePartner.RecordTypeMapping[]",1,null);
			super.addFieldData("recordTypeSelectorRequiredField","recordTypeSelectorRequiredField","System.Boolean",1,null);
		}
		/**
		 * Lists the six accessors as a getter and then its setter for each property; each position
		 * matches the last CreateMethodData argument, for example set_recordTypeMappings is 3.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"get_layouts","set_layouts","get_recordTypeMappings","set_recordTypeMappings","get_recordTypeSelectorRequired","set_recordTypeSelectorRequired"};
		}
		/**
		 * Builds metadata for one named method on demand by case-sensitive equality against the
		 * literals below; getters get one unnamed return entry, and setters get a null slot
		 * followed by "Value".
		 */
		protected MethodData[] createMethodData(String name)
		{
			MethodData[] declaredMethodsData = null;
			if(name.equals("get_layouts"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				ParameterInfo[] parameters = new ParameterInfo[] {super.createParameterInfo(null,"brateBex.SalesforcePartner.DescribeLayout[]",0,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("get_layouts","get_layouts",2054,0,null,null,"",parameters,genericParameters,0,0,0);
				declaredMethodsData = methods;
			}
			else if(name.equals("get_recordtypemappings"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				ParameterInfo[] parameters = new ParameterInfo[] {super.createParameterInfo(null,"brateBex.SalesforcePartner.RecordTypeMapping[]",0,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("get_recordTypeMappings","get_recordTypeMappings",2054,0,null,null,"",parameters,genericParameters,0,0,2);
				declaredMethodsData = methods;
			}
			else if(name.equals("get_recordtypeselectorrequired"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				ParameterInfo[] parameters = new ParameterInfo[] {super.createParameterInfo(null,"System.Boolean",0,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("get_recordTypeSelectorRequired","get_recordTypeSelectorRequired",2054,0,null,null,"",parameters,genericParameters,0,0,4);
				declaredMethodsData = methods;
			}
			else if(name.equals("set_layouts"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				// Slot 0 is left null and slot 1 describes the incoming array; the third argument
				// is 1 here, against 0 for getters.
				ParameterInfo[] parameters = new ParameterInfo[] {null,super.createParameterInfo("Value","brateBex.SalesforcePartner.DescribeLayout[]",1,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("set_layouts","set_layouts",2054,0,null,null,"",parameters,genericParameters,0,0,1);
				declaredMethodsData = methods;
			}
			else if(name.equals("set_recordtypemappings"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				ParameterInfo[] parameters = new ParameterInfo[] {null,super.createParameterInfo("Value","brateBex.SalesforcePartner.RecordTypeMapping[]",1,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("set_recordTypeMappings","set_recordTypeMappings",2054,0,null,null,"",parameters,genericParameters,0,0,3);
				declaredMethodsData = methods;
			}
			else if(name.equals("set_recordtypeselectorrequired"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				ParameterInfo[] parameters = new ParameterInfo[] {null,super.createParameterInfo("Value","System.Boolean",1,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("set_recordTypeSelectorRequired","set_recordTypeSelectorRequired",2054,0,null,null,"",parameters,genericParameters,0,0,5);
				declaredMethodsData = methods;
			}
			// null when no literal matched the given name.
			return declaredMethodsData;
		}
	}
}
