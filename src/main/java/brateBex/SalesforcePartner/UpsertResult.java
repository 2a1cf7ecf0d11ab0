/*
 * Holds the outcome of one record of an upsert call: the created flag, the record id, the success
 * flag and any errors. SforceService.read fills it through the set_ methods by matching the child
 * elements created, errors, id and success, and the nested __Attrib class describes the same four
 * properties to the type system.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import java.io.Serializable;
import system.Type;

// Salesforce Partner API type UpsertResult: the outcome of one upserted record.
public class UpsertResult extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	public static final long serialVersionUID = 13303790L;
	private static Class selfClass;
	/**
	 * Both boolean fields stay false when the answer omits created or success.
	 */
	private boolean createdField;
	/**
	 * Stays null when the answer has no errors child, since read calls set_errors only when such a
	 * child appears.
	 */
	private Error[] errorsField;
	private String idField;
	private boolean successField;

	public Type _GetType() throws ClassNotFoundException
	{
		// Only an exact UpsertResult instance gets the type description; a subclass gets null.
		return (selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.UpsertResult")) : selfClass) == this.getClass() ? __Attrib._INSTANCE : null;
	}

	public UpsertResult()
	{
		super();
	}

	public UpsertResult(ITypeable keepMeNamed)
	{
		super(keepMeNamed);
	}

	public final boolean get_created()
	{
		return this.createdField;
	}

	public final void set_created(boolean value)
	{
		this.createdField = value;
	}

	public final Error[] get_errors()
	{
		return this.errorsField;
	}

	public final void set_errors(Error[] value)
	{
		this.errorsField = value;
	}

	public final String get_id()
	{
		return this.idField;
	}

	public final void set_id(String value)
	{
		this.idField = value;
	}

	public final boolean get_success()
	{
		return this.successField;
	}

	public final void set_success(boolean value)
	{
		this.successField = value;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			super.addTypeData("brateBex.SalesforcePartner.UpsertResult", "brateBex", 8193, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createPropertyData()
		{
			super.addPropertyData("created", "System.Boolean", 0, "get_created", "set_created", null, null);
			super.addPropertyData("errors", "brateBex.SalesforcePartner.Error[]", 0, "get_errors", "set_errors", null, null);
			super.addPropertyData("id", "System.String", 0, "get_id", "set_id", null, null);
			super.addPropertyData("success", "System.Boolean", 0, "get_success", "set_success", null, null);
		}
	}
}
