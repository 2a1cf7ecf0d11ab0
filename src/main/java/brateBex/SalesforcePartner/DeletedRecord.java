/*
 * Holds a string `id` and a `DateTime` `deletedDate` behind get_/set_ accessors. It pairs them
 * with a nested `TypeInfo` singleton that describes the class: type flags, base type, constructor,
 * two properties, backing fields and per-accessor metadata. `_GetType` hands out that singleton,
 * and `typeCustomAttribs` builds XML-type, designer, debugger and generated-code attribute objects
 * on request. The static `thisClass` cache is filled lazily by whichever of `_GetType` and
 * `writeObject` runs first. The `DateTime` goes through `__Clone__`/`__Copy__` and the
 * struct-field hooks, while `id` is kept by plain reference.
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
import system.DateTime;
import system.Diagnostics.DebuggerStepThroughAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.Serialization.XmlTypeAttribute;

public class DeletedRecord extends system.Object 
		implements ITypeableImplementable, Serializable, Cloneable 
{
	
// Type info is only reported for exact instances of this class, not for subclasses.
public Type _GetType() throws java.lang.ClassNotFoundException {
    // `thisClass` is a lazily filled static cache of this class's `Class` object, shared with
    // `writeObject`. If `forName` fails, the cache stays null and the `ClassNotFoundException`
    // reaches the caller.
    java.lang.Class __typeToTest = thisClass;
    if (__typeToTest == null) {
        __typeToTest = thisClass = java.lang.Class.forName("brateBex.SalesforcePartner.DeletedRecord");
    }
    return ((__typeToTest == this.getClass()) ? 
DeletedRecord.__Attrib._INSTANCE : null);
}

	/**
	 * `deletedDate` starts as a fresh `DateTime` rather than null, because both `DateTime`
	 * accessors call methods on the field; `id` starts null.
	 */
	public DeletedRecord() {
		super();
		deletedDate = new DateTime();
		id = ((String) null);
	}
	
		public static class __Attrib extends TypeInfo implements Cloneable {
			/**
			 * Each attribute `Type` is resolved by name on its first use in `typeCustomAttribs`
			 * and reused on later calls.
			 */
			private static system.Type generatedCodeAttributeType = null;
			private static system.Type xmlTypeAttributeType = null;
			private static system.Type designerCategoryAttributeType = null;
			private static system.Type debuggerStepThroughAttributeType = null;
			
			public static final __Attrib _INSTANCE = new __Attrib();
			public static final long versionSignature = 1355918497L;
			
         public void createTypeData() {
                        // The fourth argument names `typeCustomAttribs`, the method below that
                        // builds this type's attribute objects.
                        addTypeData("brateBex.SalesforcePartner.DeletedRecord", "brateBex", 8193, "typeCustomAttribs", null, null);
addBaseType("System.Object");
            
        }
public void createConstructorData() {
        addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
        
    }
               
                public void createPropertyData() {
                                                            // Getter and setter names here must match the
                                                            // strings in `GetNonPrivateMethodsNames`; neither
                                                            // property names an attribute method, so the last
                                                            // argument is null.
                                                            addPropertyData("deletedDate", "System.DateTime", 0, "get_deletedDate", "set_deletedDate", null, null);
                            	                            addPropertyData("id", "System.String", 0, "get_id", "set_id", null, null);
                            	                            
                }
              
                public void createFieldData() {
                        	// Backing fields are recorded as `deletedDateField` and `idField`,
                        	// while the Java fields are named `deletedDate` and `id`.
                        	addFieldData("deletedDateField", "deletedDateField", "System.DateTime", 1, null);
	addFieldData("idField", "idField", "System.String", 1, null);
	
                }
    
    protected String[] GetNonPrivateMethodsNames() {
        return new String[] {"get_deletedDate","set_deletedDate","get_id","set_id"};
    }

    /**
     * Names are compared in lower case, so `"get_deleteddate"` matches but `"get_deletedDate"`
     * returns null, as does any unlisted name. A null name throws `NullPointerException` at the
     * first `equals`.
     */
    protected MethodData[] createMethodData(String name) {
        {
	if (name.equals("get_deleteddate")) {
            GenericParameterType[] types = null;
            // Slot 0 of the parameter array holds the unnamed return type. The final argument
            // equals the accessor's index in `GetNonPrivateMethodsNames` (`get_deletedDate` 0,
            // `set_deletedDate` 1, `get_id` 2, `set_id` 3).
            return (new MethodData[] { 
                TypeInfo.CreateMethodData("get_deletedDate", "get_deletedDate", 2054, 0, null, null, "",
                    new ParameterInfo[] {(super.createParameterInfo(null, "System.DateTime", 0, 0, types))}, types, 0, 0, 0)});
        }
        else if (name.equals("get_id")) {
            GenericParameterType[] types = null;
            return (new MethodData[] { 
                TypeInfo.CreateMethodData("get_id", "get_id", 2054, 0, null, null, "",
                    new ParameterInfo[] {(super.createParameterInfo(null, "System.String", 0, 0, types))}, types, 0, 0, 2)});
        }
        else if (name.equals("set_deleteddate")) {
            GenericParameterType[] types = null;
            // Setters leave slot 0 null and describe their single argument, named `Value`, in slot
            // 1.
            return (new MethodData[] { 
                TypeInfo.CreateMethodData("set_deletedDate", "set_deletedDate", 2054, 0, null, null, "",
                    new ParameterInfo[] {null, (super.createParameterInfo("Value", "System.DateTime", 1, 0, types))}, types, 0, 0, 1)});
        }
        else if (name.equals("set_id")) {
            GenericParameterType[] types = null;
            return (new MethodData[] { 
                TypeInfo.CreateMethodData("set_id", "set_id", 2054, 0, null, null, "",
                    new ParameterInfo[] {null, (super.createParameterInfo("Value", "System.String", 1, 0, types))}, types, 0, 0, 3)});
        }
        else return null;
        }
    }

public Object[] typeCustomAttribs(Type AttributeType, boolean GenerateProxy) {
	// Slots are 0 XmlType, 1 DesignerCategory, 2 DebuggerStepThrough and 3 GeneratedCode; a slot
	// stays null when `AttributeType` is not assignable from its type. For example, asking for
	// `XmlTypeAttribute` returns `{attr, null, null, null}`. `AttributeType` must not be null,
	// since the first test calls a method on it.
	Object[] res = new Object[4];
	if(AttributeType.IsAssignableFrom(xmlTypeAttributeType == null ? (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : xmlTypeAttributeType))  
{
	// In proxy mode no attribute is built; each match stores a boxed true, and every branch writes
	// it to slot 0.
	if(!GenerateProxy)
	{ XmlTypeAttribute attr = new XmlTypeAttribute();
		attr.set_Namespace("urn:partner.soap.sforce.com");
    res[0] =  attr;}
  else if (AttributeType != null) res[0] = Boxer.Box(true);
}
	if(AttributeType.IsAssignableFrom(designerCategoryAttributeType == null ? (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryAttributeType))  
{
	if(!GenerateProxy)
	{ DesignerCategoryAttribute attr = new DesignerCategoryAttribute("code");
    res[1] =  attr;}
  else if (AttributeType != null) res[0] = Boxer.Box(true);
}
	if(AttributeType.IsAssignableFrom(debuggerStepThroughAttributeType == null ? (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughAttributeType))  
{
	if(!GenerateProxy)
	{ DebuggerStepThroughAttribute attr = new DebuggerStepThroughAttribute();
    res[2] =  attr;}
  else if (AttributeType != null) res[0] = Boxer.Box(true);
}
	if(AttributeType.IsAssignableFrom(generatedCodeAttributeType == null ? (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttributeType))  
{
	if(!GenerateProxy)
	{ GeneratedCodeAttribute attr = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
    res[3] =  attr;}
  else if (AttributeType != null) res[0] = Boxer.Box(true);
}
return	res;
}
	}

/**
 * Java serialization compares this value when reading a stream back, so changing it makes
 * previously written streams of this class unreadable.
 */
public static final long serialVersionUID = 13303790L;
 public static final long versionSignature = 1355918497L;
	private static Class thisClass;
	/**
	 * Non-null after the no-argument constructor or `InitStructFields`; both accessors call
	 * methods on it.
	 */
	private DateTime deletedDate;
	private String id;

	public final DateTime get_deletedDate() {
		DateTime result = new DateTime();
 		// Returns the `__Clone__` result instead of the field reference itself.
 		return (DateTime) ((ValueType) deletedDate).__Clone__();
	}

	public final void set_deletedDate(DateTime value) {
		// `value` must be non-null because it is dereferenced. Its `__Clone__` result is copied
		// into the existing `deletedDate` object with `__Copy__`, so the field reference itself
		// never changes here.
		DateTime valueCopy = (DateTime)((ValueType)value).__Clone__();
		((ValueType) deletedDate).__Copy__(valueCopy);
	}

	public final String get_id() {
		String result = null;
		return id;
	}
	
	public final void set_id(String value) {
		// Stored by reference with no check; null is accepted and returned as is by `get_id`.
		id = value;
	}
	
	
				private void writeObject(ObjectOutputStream oos) {
					try {
						// Writes `deletedDate` and `id` first, then fires the end-of-serialization
						// event with this object, the stream and the cached `Class`. Any throwable
						// from these steps is rethrown unchecked.
						oos.defaultWriteObject();
						FormatterServices.EndSerializationEvent(DeletedRecord.this,
							oos,
							thisClass == null ? (thisClass = Class.forName("brateBex.SalesforcePartner.DeletedRecord")) : thisClass);
					} catch (Throwable t) {
						throw rethrow(t);
					}
				}
	
/**
 * Assigns no fields itself. `deletedDate` is set only if the base constructor or a later
 * `InitStructFields` does it, and the `DateTime` accessors need it set.
 */
public DeletedRecord(ITypeable __modToSkip)
{
	super(__modToSkip);
}
protected void InitStructFields (){
super.InitStructFields();
// Runs after the base class initializes its own fields, then resets `deletedDate` to a new default
// `DateTime`.
deletedDate = new DateTime();

}

protected void CloneStructFields (){
super.CloneStructFields();
// After a field-by-field copy, this makes the copy hold the `__Clone__` result instead of its
// source's `DateTime` reference.
deletedDate = (DateTime) ((ValueType) deletedDate).__Clone__();

}
	
		// Rethrows any throwable unchecked, without declaring it.
		private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
			// The unchecked cast is erased, so `t` is thrown with its real type. Java infers `T`
			// as `RuntimeException` at the call site, so no `throws` clause is needed there.
			throw (T) t;
		}
}
