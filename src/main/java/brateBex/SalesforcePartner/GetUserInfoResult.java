/*
 * Keeps the facts about the current user and organisation as plain mutable fields: ids, names,
 * email, locale, language, time zone, currency details and two flags. All but two fields are
 * strings, stored and returned exactly as set with no format checks; the two booleans start false.
 * The nested __Attrib singleton describes all seventeen properties to the clr.compiler type
 * system. _GetType returns it when the object is exactly of this class.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import java.io.Serializable;
import system.Type;

// Salesforce Partner API type GetUserInfoResult: the user and organisation of the session (login result userInfo, getUserInfo).
public class GetUserInfoResult extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
	/**
	 * Shared serialVersionUID value; the static selfClass below is left out of the serialized
	 * form.
	 */
	public static final long serialVersionUID = 13303790L;
	private static Class selfClass;
	/**
	 * Starts false until set, like organizationMultiCurrency further down.
	 */
	private boolean accessibilityModeField;
	private String currencySymbolField;
	/**
	 * Ids such as this one, profileId, roleId and userId are kept as strings; their length and
	 * format are not checked.
	 */
	private String organizationIdField;
	private boolean organizationMultiCurrencyField;
	private String organizationNameField;
	private String profileIdField;
	private String roleIdField;
	private String userDefaultCurrencyIsoCodeField;
	private String userEmailField;
	private String userFullNameField;
	private String userIdField;
	private String userLanguageField;
	private String userLocaleField;
	private String userNameField;
	private String userTimeZoneField;
	private String userTypeField;
	private String userUiSkinField;

	public Type _GetType() throws ClassNotFoundException
	{
		// The Class lookup runs once, on the first call; later calls only compare the cached Class
		// with getClass().
		return (selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.GetUserInfoResult")) : selfClass) == this.getClass() ? __Attrib._INSTANCE : null;
	}

	public GetUserInfoResult()
	{
		super();
	}

	/**
	 * keepMeNamed is handed to the base constructor; every field still holds its default
	 * afterwards.
	 */
	public GetUserInfoResult(ITypeable keepMeNamed)
	{
		super(keepMeNamed);
	}

	public final boolean get_accessibilityMode()
	{
		return this.accessibilityModeField;
	}

	public final void set_accessibilityMode(boolean value)
	{
		this.accessibilityModeField = value;
	}

	/**
	 * Nothing links currencySymbol, userDefaultCurrencyIsoCode and organizationMultiCurrency, so a
	 * caller can set them to values that disagree.
	 */
	public final String get_currencySymbol()
	{
		return this.currencySymbolField;
	}

	public final void set_currencySymbol(String value)
	{
		this.currencySymbolField = value;
	}

	public final String get_organizationId()
	{
		return this.organizationIdField;
	}

	public final void set_organizationId(String value)
	{
		this.organizationIdField = value;
	}

	public final boolean get_organizationMultiCurrency()
	{
		return this.organizationMultiCurrencyField;
	}

	/**
	 * Plain boolean setter; no currency field is cleared or changed when this flag flips.
	 */
	public final void set_organizationMultiCurrency(boolean value)
	{
		this.organizationMultiCurrencyField = value;
	}

	public final String get_organizationName()
	{
		return this.organizationNameField;
	}

	public final void set_organizationName(String value)
	{
		this.organizationNameField = value;
	}

	public final String get_profileId()
	{
		return this.profileIdField;
	}

	public final void set_profileId(String value)
	{
		this.profileIdField = value;
	}

	public final String get_roleId()
	{
		return this.roleIdField;
	}

	public final void set_roleId(String value)
	{
		this.roleIdField = value;
	}

	public final String get_userDefaultCurrencyIsoCode()
	{
		return this.userDefaultCurrencyIsoCodeField;
	}

	public final void set_userDefaultCurrencyIsoCode(String value)
	{
		this.userDefaultCurrencyIsoCodeField = value;
	}

	public final String get_userEmail()
	{
		return this.userEmailField;
	}

	public final void set_userEmail(String value)
	{
		this.userEmailField = value;
	}

	/**
	 * userFullName and userName are separate strings; setting one leaves the other untouched.
	 */
	public final String get_userFullName()
	{
		return this.userFullNameField;
	}

	public final void set_userFullName(String value)
	{
		this.userFullNameField = value;
	}

	public final String get_userId()
	{
		return this.userIdField;
	}

	public final void set_userId(String value)
	{
		this.userIdField = value;
	}

	public final String get_userLanguage()
	{
		return this.userLanguageField;
	}

	public final void set_userLanguage(String value)
	{
		this.userLanguageField = value;
	}

	public final String get_userLocale()
	{
		return this.userLocaleField;
	}

	public final void set_userLocale(String value)
	{
		this.userLocaleField = value;
	}

	public final String get_userName()
	{
		return this.userNameField;
	}

	public final void set_userName(String value)
	{
		this.userNameField = value;
	}

	/**
	 * The time zone, locale and language are stored as given; no java.util.TimeZone or Locale
	 * object is built from them.
	 */
	public final String get_userTimeZone()
	{
		return this.userTimeZoneField;
	}

	public final void set_userTimeZone(String value)
	{
		this.userTimeZoneField = value;
	}

	public final String get_userType()
	{
		return this.userTypeField;
	}

	public final void set_userType(String value)
	{
		this.userTypeField = value;
	}

	/**
	 * Last of the accessor pairs; like the rest, it returns null until set_userUiSkin is called.
	 */
	public final String get_userUiSkin()
	{
		return this.userUiSkinField;
	}

	public final void set_userUiSkin(String value)
	{
		this.userUiSkinField = value;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			// Registers the full class name, the "brateBex" string and the System.Object base; the
			// name must match the one _GetType loads.
			super.addTypeData("brateBex.SalesforcePartner.GetUserInfoResult", "brateBex", 8193, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createPropertyData()
		{
			// Seventeen entries, one per field, in field order; the getter and setter names are
			// strings the compiler cannot check against the methods above.
			super.addPropertyData("accessibilityMode", "System.Boolean", 0, "get_accessibilityMode", "set_accessibilityMode", null, null);
			super.addPropertyData("currencySymbol", "System.String", 0, "get_currencySymbol", "set_currencySymbol", null, null);
			super.addPropertyData("organizationId", "System.String", 0, "get_organizationId", "set_organizationId", null, null);
			// This entry and accessibilityMode are the only System.Boolean entries; every other
			// property of this type is a string.
			super.addPropertyData("organizationMultiCurrency", "System.Boolean", 0, "get_organizationMultiCurrency", "set_organizationMultiCurrency", null, null);
			super.addPropertyData("organizationName", "System.String", 0, "get_organizationName", "set_organizationName", null, null);
			super.addPropertyData("profileId", "System.String", 0, "get_profileId", "set_profileId", null, null);
			super.addPropertyData("roleId", "System.String", 0, "get_roleId", "set_roleId", null, null);
			super.addPropertyData("userDefaultCurrencyIsoCode", "System.String", 0, "get_userDefaultCurrencyIsoCode", "set_userDefaultCurrencyIsoCode", null, null);
			super.addPropertyData("userEmail", "System.String", 0, "get_userEmail", "set_userEmail", null, null);
			super.addPropertyData("userFullName", "System.String", 0, "get_userFullName", "set_userFullName", null, null);
			// userId is registered as a plain System.String, like every other id of this type.
			super.addPropertyData("userId", "System.String", 0, "get_userId", "set_userId", null, null);
			super.addPropertyData("userLanguage", "System.String", 0, "get_userLanguage", "set_userLanguage", null, null);
			super.addPropertyData("userLocale", "System.String", 0, "get_userLocale", "set_userLocale", null, null);
			super.addPropertyData("userName", "System.String", 0, "get_userName", "set_userName", null, null);
			super.addPropertyData("userTimeZone", "System.String", 0, "get_userTimeZone", "set_userTimeZone", null, null);
			super.addPropertyData("userType", "System.String", 0, "get_userType", "set_userType", null, null);
			super.addPropertyData("userUiSkin", "System.String", 0, "get_userUiSkin", "set_userUiSkin", null, null);
		}
	}
}
