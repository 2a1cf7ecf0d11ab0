/*
 * Holds one layout item: three flags (editable, placeholder, required), a label and an array of
 * layout components, each read and written through get_/set_ pairs. Java serialization writes the
 * fields by default and then fires an end-of-serialization event. The nested __Attrib singleton
 * describes the type to the clr.compiler reflection layer. The base TypeInfo calls its create*Data
 * callbacks, and these register the type, its properties, fields and methods. Attribute objects
 * are returned by provider methods that are linked only by their string names. _GetType hands out
 * that singleton, and the static caches of Class and Type objects are shared by all instances.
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

public class DescribeLayoutItem extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
	/**
	 * Cached Class object for this exact type, filled on first use by _GetType or writeObject,
	 * whichever runs first.
	 */
	private static Class thisClass;
	private boolean editable;
	private String label;
	private DescribeLayoutComponent[] layoutComponents;
	private boolean placeholder;
	private boolean required;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	/**
	 * Returns the shared __Attrib descriptor only when the runtime class equals DescribeLayoutItem
	 * itself; an instance of any subclass fails the comparison and gets null.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		return (thisClass == null?(thisClass = Class.forName("brateBex.SalesforcePartner.DescribeLayoutItem")):thisClass) == this.getClass()?__Attrib._INSTANCE:null;
	}
	/**
	 * All three flags start false and both references start null, so get_label and
	 * get_layoutComponents return null until their setters run.
	 */
	public DescribeLayoutItem()
	{
		super();
		this.editable = false;
		this.label = null;
		this.layoutComponents = null;
		this.placeholder = false;
		this.required = false;
	}
	public final boolean get_editable()
	{
		return this.editable;
	}
	public final void set_editable(boolean value)
	{
		this.editable = value;
	}
	public final String get_label()
	{
		return this.label;
	}
	public final void set_label(String value)
	{
		this.label = value;
	}
	/**
	 * Returns the stored array reference itself, so changes a caller makes to its elements are
	 * seen by this object too.
	 */
	public final DescribeLayoutComponent[] get_layoutComponents()
	{
		return this.layoutComponents;
	}
	public final void set_layoutComponents(DescribeLayoutComponent[] value)
	{
		this.layoutComponents = value;
	}
	public final boolean get_placeholder()
	{
		return this.placeholder;
	}
	public final void set_placeholder(boolean value)
	{
		this.placeholder = value;
	}
	public final boolean get_required()
	{
		return this.required;
	}
	public final void set_required(boolean value)
	{
		this.required = value;
	}
	/**
	 * Serializes the fields with the default mechanism and then signals the end of serialization
	 * with this object, the stream and its Class. writeObject declares no checked exceptions, so
	 * every failure, checked or not, is passed on unchanged through rethrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			// The Class is looked up here as well because thisClass stays null until _GetType or
			// an earlier write has filled it.
			FormatterServices.EndSerializationEvent(this,stream,thisClass == null?(thisClass = Class.forName("brateBex.SalesforcePartner.DescribeLayoutItem")):thisClass);
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	/**
	 * Passes the argument to the base constructor and assigns nothing, so the fields keep Java
	 * defaults, which are the same false and null values the no-argument constructor sets.
	 */
	public DescribeLayoutItem(ITypeable keepMeNamed)
	{
		super(keepMeNamed);
	}
	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast erases to Throwable, so the original exception propagates as is; the
		// RuntimeException return type only lets callers write throw rethrow(...) so the compiler
		// sees the path end.
		throw (T) thrown;
	}
	/**
	 * The base TypeInfo finds the provider methods below by the strings passed to addTypeData and
	 * addPropertyData, so renaming typeCustomAttribs, propAttr_141 or propAttr_142 breaks that
	 * link without a compile error.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE;
		public static final long versionSignature = 1355918497L;
		/**
		 * Each attribute Type is resolved once with Type.GetType, which is asked to throw if the
		 * type is not found, and the result is then reused by later calls.
		 */
		private static Type xmlTypeAttributeType;
		private static Type generatedCodeAttributeType;
		private static Type designerCategoryAttributeType;
		private static Type debuggerStepThroughAttributeType;
		private static Type xmlElementAttributeType;
		static
		{
			_INSTANCE = new DescribeLayoutItem.__Attrib();
		}
		public __Attrib()
		{
			super();
		}
		/**
		 * Returns a four-slot array with fixed positions: XmlType at 0, GeneratedCode at 1,
		 * DesignerCategory at 2 and DebuggerStepThrough at 3. A slot is filled only when the
		 * requested type is assignable from that attribute's type and inherited is false; other
		 * slots stay null. Example: asking for XmlTypeAttribute with inherited false fills slot 0
		 * and leaves 1 to 3 null. When inherited is true, a match stores a boxed true in slot 0
		 * instead.
		 */
		public Object[] typeCustomAttribs(Type type, boolean inherited)
		{
			Object[] attribValues = new Object[4];
			Type t = DescribeLayoutItem.__Attrib.xmlTypeAttributeType == null?(DescribeLayoutItem.__Attrib.xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute",true)):DescribeLayoutItem.__Attrib.xmlTypeAttributeType;
			if(type.IsAssignableFrom(t))
				if(!inherited)
				{
					XmlTypeAttribute xmlType = new XmlTypeAttribute();
					// The XML serializer uses this namespace for the type's elements.
					xmlType.set_Namespace("urn:partner.soap.sforce.com");
					attribValues[0] = xmlType;
				}
				else if(type != null)
					attribValues[0] = Boxer.Box(true);
			t = DescribeLayoutItem.__Attrib.generatedCodeAttributeType == null?(DescribeLayoutItem.__Attrib.generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute",true)):DescribeLayoutItem.__Attrib.generatedCodeAttributeType;
			if(type.IsAssignableFrom(t))
				if(!inherited)
				{
					GeneratedCodeAttribute generatedCode = new GeneratedCodeAttribute("System.Xml","4.0.30319.17929");
					attribValues[1] = generatedCode;
				}
				else if(type != null)
					attribValues[0] = Boxer.Box(true);
			t = DescribeLayoutItem.__Attrib.designerCategoryAttributeType == null?(DescribeLayoutItem.__Attrib.designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute",true)):DescribeLayoutItem.__Attrib.designerCategoryAttributeType;
			if(type.IsAssignableFrom(t))
				if(!inherited)
				{
					DesignerCategoryAttribute designerCategory = new DesignerCategoryAttribute("code");
					attribValues[2] = designerCategory;
				}
				else if(type != null)
					attribValues[0] = Boxer.Box(true);
			t = DescribeLayoutItem.__Attrib.debuggerStepThroughAttributeType == null?(DescribeLayoutItem.__Attrib.debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute",true)):DescribeLayoutItem.__Attrib.debuggerStepThroughAttributeType;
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
		 * Registers the full type name, the namespace "brateBex", flags and the name of the
		 * type-level attribute provider, then records System.Object as the base type.
		 */
		public void createTypeData()
		{
			super.addTypeData("brateBex.SalesforcePartner.DescribeLayoutItem","brateBex",8193,"typeCustomAttribs",null,null);
			super.addBaseType("System.Object");
		}
		public void createConstructorData()
		{
			super.addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[] {null},null);
		}
		/**
		 * Registers all five properties with their accessor names; only label and layoutComponents
		 * name an attribute provider, and the three flags carry none.
		 */
		public void createPropertyData()
		{
			super.addPropertyData("editable","System.Boolean",0,"get_editable","set_editable",null,null);
			super.addPropertyData("label","System.String",0,"get_label","set_label",null,"propAttr_141");
			super.addPropertyData("layoutComponents","brateBex.SalesforcePartner.DescribeLayoutComponent[]",0,"get_layoutComponents","set_layoutComponents",null,"propAttr_142");
			super.addPropertyData("placeholder","System.Boolean",0,"get_placeholder","set_placeholder",null,null);
			super.addPropertyData("required","System.Boolean",0,"get_required","set_required",null,null);
		}
		/**
		 * Attribute provider for label, using the same slot-filling rule as typeCustomAttribs but
		 * with a single slot.
		 */
		public Object[] propAttr_141(Type type, boolean inherited)
		{
			Object[] attribValues = new Object[1];
			Type t = DescribeLayoutItem.__Attrib.xmlElementAttributeType == null?(DescribeLayoutItem.__Attrib.xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute",true)):DescribeLayoutItem.__Attrib.xmlElementAttributeType;
			if(type.IsAssignableFrom(t))
				if(!inherited)
				{
					XmlElementAttribute xmlElement = new XmlElementAttribute();
					// With IsNullable true, a null label is written as an element marked nil
					// instead of being left out.
					xmlElement.set_IsNullable(true);
					attribValues[0] = xmlElement;
				}
				else if(type != null)
					attribValues[0] = Boxer.Box(true);
			return attribValues;
		}
		/**
		 * Attribute provider for layoutComponents. An XmlElementAttribute on an array writes each
		 * component as its own repeated "layoutComponents" element, with no wrapping element.
		 */
		public Object[] propAttr_142(Type type, boolean inherited)
		{
			Object[] attribValues = new Object[1];
			Type t = DescribeLayoutItem.__Attrib.xmlElementAttributeType == null?(DescribeLayoutItem.__Attrib.xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute",true)):DescribeLayoutItem.__Attrib.xmlElementAttributeType;
			if(type.IsAssignableFrom(t))
				if(!inherited)
				{
					XmlElementAttribute xmlElement = new XmlElementAttribute("layoutComponents");
					attribValues[0] = xmlElement;
				}
				else if(type != null)
					attribValues[0] = Boxer.Box(true);
			return attribValues;
		}
		/**
		 * Records five backing fields whose names end in "Field" and whose types match the
		 * properties; these names differ from the Java field names declared above.
		 */
		public void createFieldData()
		{
			super.addFieldData("editableField","editableField","System.Boolean",1,null);
			super.addFieldData("labelField","labelField","System.String",1,null);
			super.addFieldData("layoutComponentsField","layoutComponentsField","brateBex.SalesforcePartner.DescribeLayoutComponent[]",1,null);
			super.addFieldData("placeholderField","placeholderField","System.Boolean",1,null);
			super.addFieldData("requiredField","requiredField","System.Boolean",1,null);
		}
		/**
		 * Lists the ten accessors as a getter followed by its setter for each property. Each one's
		 * position here equals the last argument CreateMethodData receives for it; for example,
		 * set_label is 3.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"get_editable","set_editable","get_label","set_label","get_layoutComponents","set_layoutComponents","get_placeholder","set_placeholder","get_required","set_required"};
		}
		/**
		 * Builds metadata for a single method on demand, choosing a branch by case-sensitive
		 * equality with the literals below. Getters get one unnamed entry describing the return
		 * type. Setters get a null first entry and then a "Value" parameter.
		 */
		protected MethodData[] createMethodData(String name)
		{
			MethodData[] declaredMethodsData = null;
			if(name.equals("get_editable"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				ParameterInfo[] parameters = new ParameterInfo[] {super.createParameterInfo(null,"System.Boolean",0,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("get_editable","get_editable",2054,0,null,null,"",parameters,genericParameters,0,0,0);
				declaredMethodsData = methods;
			}
			else if(name.equals("get_label"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				ParameterInfo[] parameters = new ParameterInfo[] {super.createParameterInfo(null,"System.String",0,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("get_label","get_label",2054,0,null,null,"",parameters,genericParameters,0,0,2);
				declaredMethodsData = methods;
			}
			else if(name.equals("get_layoutcomponents"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				ParameterInfo[] parameters = new ParameterInfo[] {super.createParameterInfo(null,"brateBex.SalesforcePartner.DescribeLayoutComponent[]",0,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("get_layoutComponents","get_layoutComponents",2054,0,null,null,"",parameters,genericParameters,0,0,4);
				declaredMethodsData = methods;
			}
			else if(name.equals("get_placeholder"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				ParameterInfo[] parameters = new ParameterInfo[] {super.createParameterInfo(null,"System.Boolean",0,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("get_placeholder","get_placeholder",2054,0,null,null,"",parameters,genericParameters,0,0,6);
				declaredMethodsData = methods;
			}
			else if(name.equals("get_required"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				ParameterInfo[] parameters = new ParameterInfo[] {super.createParameterInfo(null,"System.Boolean",0,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("get_required","get_required",2054,0,null,null,"",parameters,genericParameters,0,0,8);
				declaredMethodsData = methods;
			}
			else if(name.equals("set_editable"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				// Slot 0 stays null and slot 1 describes the incoming value; the third argument is
				// 1 here but 0 in the getter entries.
				ParameterInfo[] parameters = new ParameterInfo[] {null,super.createParameterInfo("Value","System.Boolean",1,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("set_editable","set_editable",2054,0,null,null,"",parameters,genericParameters,0,0,1);
				declaredMethodsData = methods;
			}
			else if(name.equals("set_label"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				ParameterInfo[] parameters = new ParameterInfo[] {null,super.createParameterInfo("Value","System.String",1,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("set_label","set_label",2054,0,null,null,"",parameters,genericParameters,0,0,3);
				declaredMethodsData = methods;
			}
			else if(name.equals("set_layoutcomponents"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				ParameterInfo[] parameters = new ParameterInfo[] {null,super.createParameterInfo("Value","brateBex.SalesforcePartner.DescribeLayoutComponent[]",1,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("set_layoutComponents","set_layoutComponents",2054,0,null,null,"",parameters,genericParameters,0,0,5);
				declaredMethodsData = methods;
			}
			else if(name.equals("set_placeholder"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				ParameterInfo[] parameters = new ParameterInfo[] {null,super.createParameterInfo("Value","System.Boolean",1,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("set_placeholder","set_placeholder",2054,0,null,null,"",parameters,genericParameters,0,0,7);
				declaredMethodsData = methods;
			}
			else if(name.equals("set_required"))
			{
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				ParameterInfo[] parameters = new ParameterInfo[] {null,super.createParameterInfo("Value","System.Boolean",1,0,genericParameters)};
				methods[0] = TypeInfo.CreateMethodData("set_required","set_required",2054,0,null,null,"",parameters,genericParameters,0,0,9);
				declaredMethodsData = methods;
			}
			// Still null when the name matched none of the literals.
			return declaredMethodsData;
		}
	}
}
