/*
 * Holds the settings shared by every kind of message: sender flags, reply address, display name,
 * subject, signature choice and a priority stored as an int. The class is abstract, so values live
 * in subclass instances. All accessors are final, so subclasses inherit them as they are. __Attrib
 * describes the seven properties, and _GetType would return it only for an object whose class is
 * exactly Email.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import java.io.Serializable;
import system.Type;

// Salesforce Partner API type Email: base of the messages sendEmail takes (MassEmailMessage); emailPriority holds an EmailPriority value.
public abstract class Email extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
	public static final long serialVersionUID = 13303790L;
	private static Class selfClass;
	private boolean bccSenderField;
	/**
	 * Any int is accepted here, including values outside the priority set; the field is 0 until
	 * set.
	 */
	private int emailPriorityField;
	private String replyToField;
	private boolean saveAsActivityField;
	private String senderDisplayNameField;
	private String subjectField;
	private boolean useSignatureField;

	public Type _GetType() throws ClassNotFoundException
	{
		// Email cannot be instantiated, so getClass() is always a subclass and this comparison is
		// false; the method returns null unless a subclass overrides it.
		return (selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.Email")) : selfClass) == this.getClass() ? __Attrib._INSTANCE : null;
	}

	public Email()
	{
		super();
	}

	public Email(ITypeable keepMeNamed)
	{
		super(keepMeNamed);
	}

	public final boolean get_bccSender()
	{
		return this.bccSenderField;
	}

	public final void set_bccSender(boolean value)
	{
		this.bccSenderField = value;
	}

	public final int get_emailPriority()
	{
		return this.emailPriorityField;
	}

	/**
	 * Stores the value without a range check; neither this setter nor the getter converts to or
	 * from a named priority.
	 */
	public final void set_emailPriority(int value)
	{
		this.emailPriorityField = value;
	}

	public final String get_replyTo()
	{
		return this.replyToField;
	}

	public final void set_replyTo(String value)
	{
		this.replyToField = value;
	}

	public final boolean get_saveAsActivity()
	{
		return this.saveAsActivityField;
	}

	public final void set_saveAsActivity(boolean value)
	{
		this.saveAsActivityField = value;
	}

	public final String get_senderDisplayName()
	{
		return this.senderDisplayNameField;
	}

	public final void set_senderDisplayName(String value)
	{
		this.senderDisplayNameField = value;
	}

	public final String get_subject()
	{
		return this.subjectField;
	}

	public final void set_subject(String value)
	{
		this.subjectField = value;
	}

	public final boolean get_useSignature()
	{
		return this.useSignatureField;
	}

	public final void set_useSignature(boolean value)
	{
		this.useSignatureField = value;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			// Follows the same registration pattern as the concrete classes, but passes a
			// different flag value as the third argument.
			super.addTypeData("brateBex.SalesforcePartner.Email", "brateBex", 8321, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createPropertyData()
		{
			super.addPropertyData("bccSender", "System.Boolean", 0, "get_bccSender", "set_bccSender", null, null);
			// Registered as System.Int32, matching the int field rather than a priority type.
			super.addPropertyData("emailPriority", "System.Int32", 0, "get_emailPriority", "set_emailPriority", null, null);
			super.addPropertyData("replyTo", "System.String", 0, "get_replyTo", "set_replyTo", null, null);
			super.addPropertyData("saveAsActivity", "System.Boolean", 0, "get_saveAsActivity", "set_saveAsActivity", null, null);
			super.addPropertyData("senderDisplayName", "System.String", 0, "get_senderDisplayName", "set_senderDisplayName", null, null);
			super.addPropertyData("subject", "System.String", 0, "get_subject", "set_subject", null, null);
			super.addPropertyData("useSignature", "System.Boolean", 0, "get_useSignature", "set_useSignature", null, null);
		}
	}
}
