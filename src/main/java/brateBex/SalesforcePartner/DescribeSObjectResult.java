/*
 * Carries the description of one object type as plain mutable fields: a run of capability flags,
 * the name, labels and key prefix, three url strings, and arrays of child relationships and record
 * type infos. Each value is stored and returned unchanged through its get_/set_ pair. Nothing
 * checks that the flags agree with each other or that the strings are well formed. The nested
 * __Attrib singleton lists all twenty-one properties with their type names and accessor names, and
 * _GetType hands that singleton out only for this exact class.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import java.io.Serializable;
import system.Type;

// Salesforce Partner API type DescribeSObjectResult: the description of one object type (describeSObject).
public class DescribeSObjectResult extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
	/**
	 * Every class in this package shown here uses the same serialVersionUID; changing it makes
	 * objects serialized with the old value fail to read back.
	 */
	public static final long serialVersionUID = 13303790L;
	private static Class selfClass;
	/**
	 * Every boolean flag starts false, so an object that was never filled in reports each
	 * capability as absent rather than unknown.
	 */
	private boolean activateableField;
	/**
	 * Holds whatever array the caller set and is null by default; the array is shared, not copied.
	 */
	private ChildRelationship[] childRelationshipsField;
	private boolean createableField;
	private boolean customField;
	private boolean deletableField;
	private String keyPrefixField;
	private String labelField;
	private String labelPluralField;
	private boolean layoutableField;
	private boolean mergeableField;
	private String nameField;
	private boolean queryableField;
	private RecordTypeInfo[] recordTypeInfosField;
	private boolean replicateableField;
	private boolean retrieveableField;
	private boolean searchableField;
	private boolean undeletableField;
	private boolean updateableField;
	private String urlDetailField;
	private String urlEditField;
	private String urlNewField;

	public Type _GetType() throws ClassNotFoundException
	{
		// Class.forName can throw ClassNotFoundException, which is passed on to the caller; after
		// the first successful call, the cached Class is compared instead.
		return (selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.DescribeSObjectResult")) : selfClass) == this.getClass() ? __Attrib._INSTANCE : null;
	}

	public DescribeSObjectResult()
	{
		super();
	}

	/**
	 * Passes keepMeNamed unchanged to the system.Object constructor; no field of this class is set
	 * here.
	 */
	public DescribeSObjectResult(ITypeable keepMeNamed)
	{
		super(keepMeNamed);
	}

	/**
	 * All the accessors below follow one pattern: a final getter returns the field and a final
	 * setter overwrites it, so subclasses cannot change how a property is read or written.
	 */
	public final boolean get_activateable()
	{
		return this.activateableField;
	}

	public final void set_activateable(boolean value)
	{
		this.activateableField = value;
	}

	public final ChildRelationship[] get_childRelationships()
	{
		return this.childRelationshipsField;
	}

	public final void set_childRelationships(ChildRelationship[] value)
	{
		this.childRelationshipsField = value;
	}

	public final boolean get_createable()
	{
		return this.createableField;
	}

	public final void set_createable(boolean value)
	{
		this.createableField = value;
	}

	public final boolean get_custom()
	{
		return this.customField;
	}

	public final void set_custom(boolean value)
	{
		this.customField = value;
	}

	public final boolean get_deletable()
	{
		return this.deletableField;
	}

	public final void set_deletable(boolean value)
	{
		this.deletableField = value;
	}

	/**
	 * Returned exactly as set; an empty or null prefix is not rejected anywhere in this class.
	 */
	public final String get_keyPrefix()
	{
		return this.keyPrefixField;
	}

	public final void set_keyPrefix(String value)
	{
		this.keyPrefixField = value;
	}

	public final String get_label()
	{
		return this.labelField;
	}

	public final void set_label(String value)
	{
		this.labelField = value;
	}

	public final String get_labelPlural()
	{
		return this.labelPluralField;
	}

	public final void set_labelPlural(String value)
	{
		this.labelPluralField = value;
	}

	public final boolean get_layoutable()
	{
		return this.layoutableField;
	}

	public final void set_layoutable(boolean value)
	{
		this.layoutableField = value;
	}

	public final boolean get_mergeable()
	{
		return this.mergeableField;
	}

	public final void set_mergeable(boolean value)
	{
		this.mergeableField = value;
	}

	public final String get_name()
	{
		return this.nameField;
	}

	public final void set_name(String value)
	{
		this.nameField = value;
	}

	public final boolean get_queryable()
	{
		return this.queryableField;
	}

	public final void set_queryable(boolean value)
	{
		this.queryableField = value;
	}

	/**
	 * Same sharing rule as childRelationships: the caller gets the stored array itself.
	 */
	public final RecordTypeInfo[] get_recordTypeInfos()
	{
		return this.recordTypeInfosField;
	}

	public final void set_recordTypeInfos(RecordTypeInfo[] value)
	{
		this.recordTypeInfosField = value;
	}

	public final boolean get_replicateable()
	{
		return this.replicateableField;
	}

	public final void set_replicateable(boolean value)
	{
		this.replicateableField = value;
	}

	public final boolean get_retrieveable()
	{
		return this.retrieveableField;
	}

	public final void set_retrieveable(boolean value)
	{
		this.retrieveableField = value;
	}

	public final boolean get_searchable()
	{
		return this.searchableField;
	}

	public final void set_searchable(boolean value)
	{
		this.searchableField = value;
	}

	public final boolean get_undeletable()
	{
		return this.undeletableField;
	}

	public final void set_undeletable(boolean value)
	{
		this.undeletableField = value;
	}

	public final boolean get_updateable()
	{
		return this.updateableField;
	}

	public final void set_updateable(boolean value)
	{
		this.updateableField = value;
	}

	/**
	 * The url values are plain strings; nothing here joins, parses or validates them.
	 */
	public final String get_urlDetail()
	{
		return this.urlDetailField;
	}

	public final void set_urlDetail(String value)
	{
		this.urlDetailField = value;
	}

	public final String get_urlEdit()
	{
		return this.urlEditField;
	}

	public final void set_urlEdit(String value)
	{
		this.urlEditField = value;
	}

	public final String get_urlNew()
	{
		return this.urlNewField;
	}

	public final void set_urlNew(String value)
	{
		this.urlNewField = value;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			// Registers the type under the same full name that _GetType loads with Class.forName,
			// together with "brateBex" and the System.Object base; both name strings have to
			// change together if the class moves.
			super.addTypeData("brateBex.SalesforcePartner.DescribeSObjectResult", "brateBex", 8193, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createPropertyData()
		{
			// One entry per field, in the same alphabetical order as the fields; each gives the
			// property name, its type name, and the getter and setter names as unchecked strings.
			super.addPropertyData("activateable", "System.Boolean", 0, "get_activateable", "set_activateable", null, null);
			// Array properties are named by element type plus [], matching the Java field type
			// ChildRelationship[].
			super.addPropertyData("childRelationships", "brateBex.SalesforcePartner.ChildRelationship[]", 0, "get_childRelationships", "set_childRelationships", null, null);
			super.addPropertyData("createable", "System.Boolean", 0, "get_createable", "set_createable", null, null);
			super.addPropertyData("custom", "System.Boolean", 0, "get_custom", "set_custom", null, null);
			super.addPropertyData("deletable", "System.Boolean", 0, "get_deletable", "set_deletable", null, null);
			super.addPropertyData("keyPrefix", "System.String", 0, "get_keyPrefix", "set_keyPrefix", null, null);
			super.addPropertyData("label", "System.String", 0, "get_label", "set_label", null, null);
			super.addPropertyData("labelPlural", "System.String", 0, "get_labelPlural", "set_labelPlural", null, null);
			super.addPropertyData("layoutable", "System.Boolean", 0, "get_layoutable", "set_layoutable", null, null);
			super.addPropertyData("mergeable", "System.Boolean", 0, "get_mergeable", "set_mergeable", null, null);
			super.addPropertyData("name", "System.String", 0, "get_name", "set_name", null, null);
			super.addPropertyData("queryable", "System.Boolean", 0, "get_queryable", "set_queryable", null, null);
			super.addPropertyData("recordTypeInfos", "brateBex.SalesforcePartner.RecordTypeInfo[]", 0, "get_recordTypeInfos", "set_recordTypeInfos", null, null);
			super.addPropertyData("replicateable", "System.Boolean", 0, "get_replicateable", "set_replicateable", null, null);
			super.addPropertyData("retrieveable", "System.Boolean", 0, "get_retrieveable", "set_retrieveable", null, null);
			super.addPropertyData("searchable", "System.Boolean", 0, "get_searchable", "set_searchable", null, null);
			super.addPropertyData("undeletable", "System.Boolean", 0, "get_undeletable", "set_undeletable", null, null);
			super.addPropertyData("updateable", "System.Boolean", 0, "get_updateable", "set_updateable", null, null);
			super.addPropertyData("urlDetail", "System.String", 0, "get_urlDetail", "set_urlDetail", null, null);
			super.addPropertyData("urlEdit", "System.String", 0, "get_urlEdit", "set_urlEdit", null, null);
			// A new field needs its own getter, setter and entry here; __Attrib describes only the
			// properties listed in this method.
			super.addPropertyData("urlNew", "System.String", 0, "get_urlNew", "set_urlNew", null, null);
		}
	}
}
