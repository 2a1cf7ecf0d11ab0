/*
 * Keeps one layout section's data as plain mutable fields: column and row counts, a heading, two
 * display flags and an array of rows. Values pass through get_/set_ pairs unchanged and unchecked,
 * so an object that was never filled in reports zero, false or null. The nested __Attrib singleton
 * describes the same six properties to the clr.compiler type system by name, type name and
 * accessor names, and _GetType returns that singleton.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import java.io.Serializable;
import system.Type;

// Salesforce Partner API type DescribeLayoutSection: one detail/edit section of a page layout.
public class DescribeLayoutSection extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
	public static final long serialVersionUID = 13303790L;
	/**
	 * Class object for this type, loaded by name on the first _GetType call and reused after that;
	 * it is static, so serialization skips it.
	 */
	private static Class selfClass;
	private int columnsField;
	private String headingField;
	private DescribeLayoutRow[] layoutRowsField;
	private int rowsField;
	private boolean useCollapsibleSectionField;
	private boolean useHeadingField;

	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the singleton only when the runtime class is exactly DescribeLayoutSection; an
		// instance of a subclass gets null unless the subclass overrides this method.
		return (selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.DescribeLayoutSection")) : selfClass) == this.getClass() ? __Attrib._INSTANCE : null;
	}

	public DescribeLayoutSection()
	{
		super();
	}

	public DescribeLayoutSection(ITypeable keepMeNamed)
	{
		super(keepMeNamed);
	}

	public final int get_columns()
	{
		return this.columnsField;
	}

	public final void set_columns(int value)
	{
		this.columnsField = value;
	}

	public final String get_heading()
	{
		return this.headingField;
	}

	public final void set_heading(String value)
	{
		this.headingField = value;
	}

	public final DescribeLayoutRow[] get_layoutRows()
	{
		// Hands back the stored array, not a copy, so edits to its elements show up in this
		// object.
		return this.layoutRowsField;
	}

	public final void set_layoutRows(DescribeLayoutRow[] value)
	{
		this.layoutRowsField = value;
	}

	public final int get_rows()
	{
		// Nothing ties this count to layoutRows.length; the two values are set separately.
		return this.rowsField;
	}

	public final void set_rows(int value)
	{
		this.rowsField = value;
	}

	public final boolean get_useCollapsibleSection()
	{
		return this.useCollapsibleSectionField;
	}

	public final void set_useCollapsibleSection(boolean value)
	{
		this.useCollapsibleSectionField = value;
	}

	public final boolean get_useHeading()
	{
		return this.useHeadingField;
	}

	public final void set_useHeading(boolean value)
	{
		this.useHeadingField = value;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			super.addTypeData("brateBex.SalesforcePartner.DescribeLayoutSection", "brateBex", 8193, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createPropertyData()
		{
			// Accessor names are plain strings that the Java compiler does not check, so renaming
			// a getter or setter means editing the matching entry here.
			super.addPropertyData("columns", "System.Int32", 0, "get_columns", "set_columns", null, null);
			super.addPropertyData("heading", "System.String", 0, "get_heading", "set_heading", null, null);
			super.addPropertyData("layoutRows", "brateBex.SalesforcePartner.DescribeLayoutRow[]", 0, "get_layoutRows", "set_layoutRows", null, null);
			super.addPropertyData("rows", "System.Int32", 0, "get_rows", "set_rows", null, null);
			super.addPropertyData("useCollapsibleSection", "System.Boolean", 0, "get_useCollapsibleSection", "set_useCollapsibleSection", null, null);
			super.addPropertyData("useHeading", "System.Boolean", 0, "get_useHeading", "set_useHeading", null, null);
		}
	}
}
