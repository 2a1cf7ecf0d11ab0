/*
 * Records the outcome of one request as plain mutable fields: a success flag, an errors array, the
 * entity and instance ids, an instance status string, and arrays of actor and new work item ids.
 * Each field is read and written only through its get_/set_ pair, and arrays are shared rather
 * than copied. __Attrib describes the seven properties for the clr.compiler type system.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import java.io.Serializable;
import system.Type;

// Salesforce Partner API type ProcessResult: the outcome of one approval process request.
public class ProcessResult extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
	public static final long serialVersionUID = 13303790L;
	private static Class selfClass;
	/**
	 * Null until set; nothing here turns null into an empty array or the reverse, so callers see
	 * whichever one was stored.
	 */
	private String[] actorIdsField;
	private String entityIdField;
	/**
	 * Error names a class visible in this package, as the errors entry in createPropertyData
	 * records; a class of that name in the same package hides java.lang.Error.
	 */
	private Error[] errorsField;
	private String instanceIdField;
	private String instanceStatusField;
	private String[] newWorkitemIdsField;
	/**
	 * Independent of errors: setting errors does not clear success, and nothing here derives one
	 * from the other.
	 */
	private boolean successField;

	public Type _GetType() throws ClassNotFoundException
	{
		return (selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.ProcessResult")) : selfClass) == this.getClass() ? __Attrib._INSTANCE : null;
	}

	public ProcessResult()
	{
		super();
	}

	public ProcessResult(ITypeable keepMeNamed)
	{
		super(keepMeNamed);
	}

	public final String[] get_actorIds()
	{
		return this.actorIdsField;
	}

	public final void set_actorIds(String[] value)
	{
		this.actorIdsField = value;
	}

	public final String get_entityId()
	{
		return this.entityIdField;
	}

	public final void set_entityId(String value)
	{
		this.entityIdField = value;
	}

	public final Error[] get_errors()
	{
		return this.errorsField;
	}

	public final void set_errors(Error[] value)
	{
		// Stores the caller's array itself, so later edits to it by the caller show through
		// get_errors.
		this.errorsField = value;
	}

	public final String get_instanceId()
	{
		return this.instanceIdField;
	}

	public final void set_instanceId(String value)
	{
		this.instanceIdField = value;
	}

	public final String get_instanceStatus()
	{
		return this.instanceStatusField;
	}

	public final void set_instanceStatus(String value)
	{
		this.instanceStatusField = value;
	}

	public final String[] get_newWorkitemIds()
	{
		return this.newWorkitemIdsField;
	}

	public final void set_newWorkitemIds(String[] value)
	{
		this.newWorkitemIdsField = value;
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
			super.addTypeData("brateBex.SalesforcePartner.ProcessResult", "brateBex", 8193, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createPropertyData()
		{
			super.addPropertyData("actorIds", "System.String[]", 0, "get_actorIds", "set_actorIds", null, null);
			super.addPropertyData("entityId", "System.String", 0, "get_entityId", "set_entityId", null, null);
			// Registered as brateBex.SalesforcePartner.Error[], which fixes which Error class the
			// field must use.
			super.addPropertyData("errors", "brateBex.SalesforcePartner.Error[]", 0, "get_errors", "set_errors", null, null);
			super.addPropertyData("instanceId", "System.String", 0, "get_instanceId", "set_instanceId", null, null);
			super.addPropertyData("instanceStatus", "System.String", 0, "get_instanceStatus", "set_instanceStatus", null, null);
			super.addPropertyData("newWorkitemIds", "System.String[]", 0, "get_newWorkitemIds", "set_newWorkitemIds", null, null);
			super.addPropertyData("success", "System.Boolean", 0, "get_success", "set_success", null, null);
		}
	}
}
