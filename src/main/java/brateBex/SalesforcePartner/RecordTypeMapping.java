/*
 * Describes one record type as plain mutable fields: two flags, the layout id, a name, the record
 * type id and an array of per-picklist values. Values are stored and returned unchanged through
 * final get_/set_ pairs, and arrays are shared, not copied. The nested __Attrib singleton lists
 * the six properties with their type and accessor names. _GetType returns it for objects of
 * exactly this class.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import java.io.Serializable;
import system.Type;

// Salesforce Partner API type RecordTypeMapping: the layout and picklist values of one record type.
public class RecordTypeMapping extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
	public static final long serialVersionUID = 13303790L;
	private static Class selfClass;
	/**
	 * Both flags start false, so an unfilled mapping is neither available nor the default.
	 */
	private boolean availableField;
	private boolean defaultRecordTypeMappingField;
	private String layoutIdField;
	private String nameField;
	/**
	 * Null until set_picklistsForRecordType is called; its elements are not checked for nulls.
	 */
	private PicklistForRecordType[] picklistsForRecordTypeField;
	private String recordTypeIdField;

	public Type _GetType() throws ClassNotFoundException
	{
		// Subclasses get null here because their getClass() does not equal the cached Class.
		return (selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.RecordTypeMapping")) : selfClass) == this.getClass() ? __Attrib._INSTANCE : null;
	}

	public RecordTypeMapping()
	{
		super();
	}

	public RecordTypeMapping(ITypeable keepMeNamed)
	{
		super(keepMeNamed);
	}

	public final boolean get_available()
	{
		return this.availableField;
	}

	public final void set_available(boolean value)
	{
		this.availableField = value;
	}

	public final boolean get_defaultRecordTypeMapping()
	{
		return this.defaultRecordTypeMappingField;
	}

	public final void set_defaultRecordTypeMapping(boolean value)
	{
		this.defaultRecordTypeMappingField = value;
	}

	public final String get_layoutId()
	{
		return this.layoutIdField;
	}

	public final void set_layoutId(String value)
	{
		// Nothing ties layoutId or recordTypeId to any id format; any string, including null, is
		// kept.
		this.layoutIdField = value;
	}

	public final String get_name()
	{
		return this.nameField;
	}

	public final void set_name(String value)
	{
		this.nameField = value;
	}

	public final PicklistForRecordType[] get_picklistsForRecordType()
	{
		return this.picklistsForRecordTypeField;
	}

	public final void set_picklistsForRecordType(PicklistForRecordType[] value)
	{
		this.picklistsForRecordTypeField = value;
	}

	public final String get_recordTypeId()
	{
		return this.recordTypeIdField;
	}

	public final void set_recordTypeId(String value)
	{
		this.recordTypeIdField = value;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			super.addTypeData("brateBex.SalesforcePartner.RecordTypeMapping", "brateBex", 8193, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createPropertyData()
		{
			// Entry order matches field order; the name and accessor strings must stay equal to
			// the Java members, which the compiler does not verify.
			super.addPropertyData("available", "System.Boolean", 0, "get_available", "set_available", null, null);
			super.addPropertyData("defaultRecordTypeMapping", "System.Boolean", 0, "get_defaultRecordTypeMapping", "set_defaultRecordTypeMapping", null, null);
			super.addPropertyData("layoutId", "System.String", 0, "get_layoutId", "set_layoutId", null, null);
			super.addPropertyData("name", "System.String", 0, "get_name", "set_name", null, null);
			// The array type is given as the element type name plus [], the same form used for the
			// other array properties in these classes.
			super.addPropertyData("picklistsForRecordType", "brateBex.SalesforcePartner.PicklistForRecordType[]", 0, "get_picklistsForRecordType", "set_picklistsForRecordType", null, null);
			super.addPropertyData("recordTypeId", "System.String", 0, "get_recordTypeId", "set_recordTypeId", null, null);
		}
	}
}
