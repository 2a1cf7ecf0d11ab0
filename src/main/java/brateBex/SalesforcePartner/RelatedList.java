/*
 * Holds one related list's settings as plain mutable fields: an array of columns, a custom flag,
 * the field and sobject strings, a label, a name, a row limit and an array of sort entries. Each
 * value goes in and out through its final get_/set_ pair without checks or copies. __Attrib
 * describes the eight properties to the clr.compiler type system. _GetType returns it for objects
 * of exactly this class.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import java.io.Serializable;
import system.Type;

// Salesforce Partner API type RelatedList: a related list of a page layout.
public class RelatedList extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
	public static final long serialVersionUID = 13303790L;
	private static Class selfClass;
	/**
	 * Here columns is an array of RelatedListColumn, unlike the int column count of the same name
	 * on DescribeLayoutSection.
	 */
	private RelatedListColumn[] columnsField;
	private boolean customField;
	private String fieldField;
	private String labelField;
	/**
	 * Any int is kept, including 0 and negative values; the field is 0 until set.
	 */
	private int limitRowsField;
	private String nameField;
	private String sobjectField;
	/**
	 * Array of sort entries, null until set; its order stays as the caller gave it.
	 */
	private RelatedListSort[] sortField;

	public Type _GetType() throws ClassNotFoundException
	{
		return (selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.RelatedList")) : selfClass) == this.getClass() ? __Attrib._INSTANCE : null;
	}

	public RelatedList()
	{
		super();
	}

	public RelatedList(ITypeable keepMeNamed)
	{
		super(keepMeNamed);
	}

	public final RelatedListColumn[] get_columns()
	{
		return this.columnsField;
	}

	public final void set_columns(RelatedListColumn[] value)
	{
		this.columnsField = value;
	}

	public final boolean get_custom()
	{
		return this.customField;
	}

	public final void set_custom(boolean value)
	{
		this.customField = value;
	}

	public final String get_field()
	{
		return this.fieldField;
	}

	public final void set_field(String value)
	{
		this.fieldField = value;
	}

	public final String get_label()
	{
		return this.labelField;
	}

	public final void set_label(String value)
	{
		this.labelField = value;
	}

	public final int get_limitRows()
	{
		return this.limitRowsField;
	}

	public final void set_limitRows(int value)
	{
		this.limitRowsField = value;
	}

	public final String get_name()
	{
		return this.nameField;
	}

	public final void set_name(String value)
	{
		this.nameField = value;
	}

	public final String get_sobject()
	{
		return this.sobjectField;
	}

	public final void set_sobject(String value)
	{
		this.sobjectField = value;
	}

	public final RelatedListSort[] get_sort()
	{
		// Returns the stored array, so reordering its elements changes this list's sort order for
		// any later reader.
		return this.sortField;
	}

	public final void set_sort(RelatedListSort[] value)
	{
		this.sortField = value;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			super.addTypeData("brateBex.SalesforcePartner.RelatedList", "brateBex", 8193, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createPropertyData()
		{
			// columns is registered with element type RelatedListColumn[], matching the field
			// rather than System.Int32.
			super.addPropertyData("columns", "brateBex.SalesforcePartner.RelatedListColumn[]", 0, "get_columns", "set_columns", null, null);
			super.addPropertyData("custom", "System.Boolean", 0, "get_custom", "set_custom", null, null);
			super.addPropertyData("field", "System.String", 0, "get_field", "set_field", null, null);
			super.addPropertyData("label", "System.String", 0, "get_label", "set_label", null, null);
			super.addPropertyData("limitRows", "System.Int32", 0, "get_limitRows", "set_limitRows", null, null);
			super.addPropertyData("name", "System.String", 0, "get_name", "set_name", null, null);
			super.addPropertyData("sobject", "System.String", 0, "get_sobject", "set_sobject", null, null);
			// Last entry; a new field needs its own accessors and a line here before __Attrib
			// describes it.
			super.addPropertyData("sort", "brateBex.SalesforcePartner.RelatedListSort[]", 0, "get_sort", "set_sort", null, null);
		}
	}
}
