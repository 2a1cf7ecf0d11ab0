/*
 * Carries the results array of an asynchronous convertLead call along with the error, the
 * cancellation flag and the user state kept by AsyncCompletedEventArgs. The array is only stored
 * here, and __Attrib registers it as a field named results for the type system.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import system.ComponentModel.AsyncCompletedEventArgs;
import system.Type;

// Outcome of SforceService.convertLeadAsync, handed to convertLeadCompletedEventHandler.
public class convertLeadCompletedEventArgs extends AsyncCompletedEventArgs implements ITypeableImplementable, Cloneable
{
	public static final long serialVersionUID = 13303790L;
	private static Class selfClass;
	/**
	 * Kept by reference exactly as passed to the constructor.
	 */
	private Object[] results;

	public Type _GetType() throws ClassNotFoundException
	{
		return (selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.convertLeadCompletedEventArgs")) : selfClass) == this.getClass() ? __Attrib._INSTANCE : null;
	}

	public convertLeadCompletedEventArgs(Object[] results, Throwable exception, boolean cancelled, Object userState)
	{
		super(exception, cancelled, userState);
		this.results = results;
	}

	public convertLeadCompletedEventArgs(ITypeable keepMeNamed)
	{
		// Leaves results null.
		super(keepMeNamed);
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			super.addTypeData("brateBex.SalesforcePartner.convertLeadCompletedEventArgs", "brateBex", 1, null, null, null);
			super.addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
		}

		public void createFieldData()
		{
			super.addFieldData("results", "results", "System.Object[]", 1, null);
		}
	}
}
