/*
 * Represents a status code as one int, held in the mutable value__ field, and defines the 125
 * named codes as int constants numbered 0 to 124. Instances are compared, hashed, copied, cloned
 * and boxed using only value__, so two instances holding the same int behave as the same code. The
 * nested __Attrib class describes the type to the clr.compiler runtime: its name, its base type
 * System.Enum, that it is an enum and a value type, its fields and its custom attributes. _GetType
 * hands out the single __Attrib instance. _GetType and writeObject share the lazily loaded
 * enumClass, and both fill it before use, so they can be called in either order.
 */
package brateBex.SalesforcePartner;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.Serialization.XmlTypeAttribute;

public class StatusCode extends system.Enum implements ITypeableImplementable, Serializable, Cloneable, IClrInt {
   /**
    * The constants are consecutive from 0 to 124 and appear in alphabetical order of name. Neither
    * the constructor nor setValue checks that value__ holds one of them.
    */
   public static final int ALREADY_IN_PROCESS = 0;
   public static final int ASSIGNEE_TYPE_REQUIRED = 1;
   public static final int BAD_CUSTOM_ENTITY_PARENT_DOMAIN = 2;
   public static final int BCC_NOT_ALLOWED_IF_BCC_COMPLIANCE_ENABLED = 3;
   public static final int CANNOT_CASCADE_PRODUCT_ACTIVE = 4;
   public static final int CANNOT_CREATE_ANOTHER_MANAGED_PACKAGE = 5;
   public static final int CANNOT_DEACTIVATE_DIVISION = 6;
   public static final int CANNOT_DELETE_LAST_DATED_CONVERSION_RATE = 7;
   public static final int CANNOT_DELETE_MANAGED_OBJECT = 8;
   public static final int CANNOT_DISABLE_LAST_ADMIN = 9;
   public static final int CANNOT_ENABLE_IP_RESTRICT_REQUESTS = 10;
   public static final int CANNOT_INSERT_UPDATE_ACTIVATE_ENTITY = 11;
   public static final int CANNOT_MODIFY_MANAGED_OBJECT = 12;
   public static final int CANNOT_REPARENT_RECORD = 13;
   public static final int CANNOT_RESOLVE_NAME = 14;
   public static final int CANNOT_UPDATE_CONVERTED_LEAD = 15;
   public static final int CANT_DISABLE_CORP_CURRENCY = 16;
   public static final int CANT_UNSET_CORP_CURRENCY = 17;
   public static final int CHILD_SHARE_FAILS_PARENT = 18;
   public static final int CIRCULAR_DEPENDENCY = 19;
   public static final int CUSTOM_CLOB_FIELD_LIMIT_EXCEEDED = 20;
   public static final int CUSTOM_ENTITY_OR_FIELD_LIMIT = 21;
   public static final int CUSTOM_FIELD_INDEX_LIMIT_EXCEEDED = 22;
   public static final int CUSTOM_INDEX_EXISTS = 23;
   public static final int CUSTOM_LINK_LIMIT_EXCEEDED = 24;
   public static final int CUSTOM_TAB_LIMIT_EXCEEDED = 25;
   public static final int DELETE_FAILED = 26;
   public static final int DELETE_REQUIRED_ON_CASCADE = 27;
   public static final int DEPENDENCY_EXISTS = 28;
   public static final int DUPLICATE_CASE_SOLUTION = 29;
   public static final int DUPLICATE_CUSTOM_ENTITY_DEFINITION = 30;
   public static final int DUPLICATE_CUSTOM_TAB_MOTIF = 31;
   public static final int DUPLICATE_DEVELOPER_NAME = 32;
   public static final int DUPLICATE_EXTERNAL_ID = 33;
   public static final int DUPLICATE_MASTER_LABEL = 34;
   public static final int DUPLICATE_USERNAME = 35;
   public static final int DUPLICATE_VALUE = 36;
   public static final int EMAIL_NOT_PROCESSED_DUE_TO_PRIOR_ERROR = 37;
   public static final int EMPTY_SCONTROL_FILE_NAME = 38;
   public static final int ENTITY_FAILED_IFLASTMODIFIED_ON_UPDATE = 39;
   public static final int ENTITY_IS_ARCHIVED = 40;
   public static final int ENTITY_IS_DELETED = 41;
   public static final int ENTITY_IS_LOCKED = 42;
   public static final int ERROR_IN_MAILER = 43;
   public static final int FAILED_ACTIVATION = 44;
   public static final int FIELD_CUSTOM_VALIDATION_EXCEPTION = 45;
   public static final int FIELD_INTEGRITY_EXCEPTION = 46;
   public static final int HTML_FILE_UPLOAD_NOT_ALLOWED = 47;
   public static final int IMAGE_TOO_LARGE = 48;
   public static final int INACTIVE_OWNER_OR_USER = 49;
   public static final int INSUFFICIENT_ACCESS_ON_CROSS_REFERENCE_ENTITY = 50;
   public static final int INSUFFICIENT_ACCESS_OR_READONLY = 51;
   public static final int INVALID_ACCESS_LEVEL = 52;
   public static final int INVALID_ARGUMENT_TYPE = 53;
   public static final int INVALID_ASSIGNEE_TYPE = 54;
   public static final int INVALID_ASSIGNMENT_RULE = 55;
   public static final int INVALID_BATCH_OPERATION = 56;
   public static final int INVALID_CREDIT_CARD_INFO = 57;
   public static final int INVALID_CROSS_REFERENCE_KEY = 58;
   public static final int INVALID_CROSS_REFERENCE_TYPE_FOR_FIELD = 59;
   public static final int INVALID_CURRENCY_CONV_RATE = 60;
   public static final int INVALID_CURRENCY_CORP_RATE = 61;
   public static final int INVALID_CURRENCY_ISO = 62;
   public static final int INVALID_EMAIL_ADDRESS = 63;
   public static final int INVALID_EMPTY_KEY_OWNER = 64;
   public static final int INVALID_FIELD = 65;
   public static final int INVALID_FIELD_FOR_INSERT_UPDATE = 66;
   public static final int INVALID_FILTER_ACTION = 67;
   public static final int INVALID_ID_FIELD = 68;
   public static final int INVALID_INET_ADDRESS = 69;
   public static final int INVALID_LINEITEM_CLONE_STATE = 70;
   public static final int INVALID_MASTER_OR_TRANSLATED_SOLUTION = 71;
   public static final int INVALID_OPERATION = 72;
   public static final int INVALID_OPERATOR = 73;
   public static final int INVALID_OR_NULL_FOR_RESTRICTED_PICKLIST = 74;
   public static final int INVALID_PERSON_ACCOUNT_OPERATION = 75;
   public static final int INVALID_SAVE_AS_ACTIVITY_FLAG = 76;
   public static final int INVALID_STATUS = 77;
   public static final int INVALID_TYPE = 78;
   public static final int INVALID_TYPE_FOR_OPERATION = 79;
   public static final int INVALID_TYPE_ON_FIELD_IN_RECORD = 80;
   public static final int IP_RANGE_LIMIT_EXCEEDED = 81;
   public static final int LAST_MODIFIED_SINCE_TOO_OLD = 82;
   public static final int LICENSE_LIMIT_EXCEEDED = 83;
   public static final int LIMIT_EXCEEDED = 84;
   public static final int MALFORMED_ID = 85;
   public static final int MANAGER_NOT_DEFINED = 86;
   public static final int MASS_MAIL_LIMIT_EXCEEDED = 87;
   public static final int MAXIMUM_CCEMAILS_EXCEEDED = 88;
   public static final int MAXIMUM_DASHBOARD_COMPONENTS_EXCEEDED = 89;
   public static final int MAXIMUM_SIZE_OF_ATTACHMENT = 90;
   public static final int MAXIMUM_SIZE_OF_DOCUMENT = 91;
   public static final int MAX_ACTIONS_PER_RULE_EXCEEDED = 92;
   public static final int MAX_ACTIVE_RULES_EXCEEDED = 93;
   public static final int MAX_APPROVAL_STEPS_EXCEEDED = 94;
   public static final int MAX_RULES_EXCEEDED = 95;
   public static final int MAX_RULE_ENTRIES_EXCEEDED = 96;
   public static final int MAX_TASK_DESCRIPTION_EXCEEEDED = 97;
   public static final int MAX_TM_RULES_EXCEEDED = 98;
   public static final int MAX_TM_RULE_ITEMS_EXCEEDED = 99;
   public static final int MISSING_ARGUMENT = 100;
   public static final int NONUNIQUE_SHIPPING_ADDRESS = 101;
   public static final int NO_APPLICABLE_PROCESS = 102;
   public static final int NO_MASS_MAIL_PERMISSION = 103;
   public static final int NUMBER_OUTSIDE_VALID_RANGE = 104;
   public static final int NUM_HISTORY_FIELDS_BY_SOBJECT_EXCEEDED = 105;
   public static final int OPTED_OUT_OF_MASS_MAIL = 106;
   public static final int PACKAGE_LICENSE_REQUIRED = 107;
   public static final int PORTAL_USER_ALREADY_EXISTS_FOR_CONTACT = 108;
   public static final int PRIVATE_CONTACT_ON_ASSET = 109;
   public static final int RECORD_IN_USE_BY_WORKFLOW = 110;
   public static final int REQUIRED_FIELD_MISSING = 111;
   public static final int SHARE_NEEDED_FOR_CHILD_OWNER = 112;
   public static final int STANDARD_PRICE_NOT_DEFINED = 113;
   public static final int STORAGE_LIMIT_EXCEEDED = 114;
   public static final int TABSET_LIMIT_EXCEEDED = 115;
   public static final int TEMPLATE_NOT_ACTIVE = 116;
   public static final int TERRITORY_REALIGN_IN_PROGRESS = 117;
   public static final int TEXT_DATA_OUTSIDE_SUPPORTED_CHARSET = 118;
   public static final int TOO_MANY_ENUM_VALUE = 119;
   public static final int TRANSFER_REQUIRES_READ = 120;
   public static final int UNAVAILABLE_RECORDTYPE_EXCEPTION = 121;
   public static final int UNDELETE_FAILED = 122;
   public static final int UNKNOWN_EXCEPTION = 123;
   public static final int UNSPECIFIED_EMAIL_ADDRESS = 124;
   /**
    * Java serialization compares this with the number stored in a stream on deserialization.
    * Changing it makes streams written earlier fail with InvalidClassException.
    */
   public static final long serialVersionUID = 13303790L;
   /**
    * Same number as __Attrib.versionSignature below.
    */
   public static final long versionSignature = 1355918497L;

   /**
    * Caches the Class for this type so that _GetType and writeObject call Class.forName only once.
    * Nothing synchronizes the first fill, so two threads may both do the lookup. Both store the
    * same Class object, because forName returns one Class per name and loader.
    */
   private static Class enumClass;
   /**
    * The only instance state. Because it is public and mutable, any holder of an instance can
    * change which code it stands for. It defaults to 0, which is ALREADY_IN_PROCESS.
    */
   public int value__;

   /**
    * Returns the shared __Attrib._INSTANCE only when the runtime class is exactly StatusCode. A
    * subclass instance gets null, because the test compares classes for identity rather than using
    * instanceof. A ClassNotFoundException from the first lookup propagates to the caller.
    */
   public Type _GetType() throws ClassNotFoundException {
      // Lazy fill of the shared cache. After the first call, later calls skip Class.forName.
      if(enumClass == null) {
         enumClass = Class.forName("brateBex.SalesforcePartner.StatusCode");
      }

      return this.getClass() == enumClass?__Attrib._INSTANCE:null;
   }
   
   /**
    * Java serialization hook. It writes the default fields and then reports the end of
    * serialization to FormatterServices. The method declares no checked exceptions, so every
    * Throwable is passed through rethrow$ unchanged instead of being wrapped.
    */
   private void writeObject(ObjectOutputStream stream) {
      try {
         // Writes value__, the only non-static field, so it is in the stream before
         // EndSerializationEvent is invoked.
         stream.defaultWriteObject();
         if(enumClass == null) {
            enumClass = Class.forName("brateBex.SalesforcePartner.StatusCode");
         }

         // The preceding check guarantees that enumClass is non-null here, even if _GetType was
         // never called.
         FormatterServices.EndSerializationEvent(this, stream, enumClass);
      } catch (Throwable thrown) {
         // rethrow$ never returns normally. The throw keyword only satisfies the compiler's flow
         // analysis.
         throw rethrow$(thrown);
      }
   }


   /**
    * Leaves value__ at 0 (ALREADY_IN_PROCESS). __Clone__ relies on this constructor and then
    * overwrites the value.
    */
   public StatusCode() {
   }

   /**
    * Accepts any int without checking. For example, new StatusCode(124) holds
    * UNSPECIFIED_EMAIL_ADDRESS, while new StatusCode(500) is accepted even though no constant has
    * that value.
    */
   public StatusCode(int value__) {
      this.value__ = value__;
   }

   /**
    * Puts the instance back into the same state as the no-arg constructor.
    */
   public void __ZeroInit__() {
      this.value__ = 0;
   }

   /**
    * Returns false for null and for any object that is not a StatusCode, since instanceof fails
    * for both. Otherwise it hands the two value__ ints to Compare.cmp. For example,
    * Box(36).__Equals__(new StatusCode(36)) compares 36 with 36.
    */
   public boolean __Equals__(Object other) {
      if(!(other instanceof StatusCode)) {
         return false;
      } else {
         StatusCode code;
         // The cast result is assigned inline to code, and its value__ is read in the same
         // expression.
         return Compare.cmp(this.value__, (code = (StatusCode)other).value__)?true:false;
      }
   }

   /**
    * Overwrites only value__. A source that is not a StatusCode throws ClassCastException, and a
    * null source throws NullPointerException.
    */
   public void __Copy__(Object source) {
      this.value__ = ((StatusCode)source).value__;
   }

   /**
    * Builds a separate instance, so a later setValue on the copy leaves the original unchanged.
    * This matters because instances are mutable and may be shared.
    */
   public Object __Clone__() {
      StatusCode copy;
      (copy = new StatusCode()).__Copy__(this);
      return copy;
   }

   /**
    * The hash comes from boxing value__ and hashing the box. It depends on nothing but the field
    * that __Equals__ compares.
    */
   public int __GetHashCode__() {
      return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
   }

   /**
    * Creates a new instance on every call and caches nothing. As a result, Box(5) == Box(5) is
    * false, while Box(5).__Equals__(Box(5)) compares 5 with 5.
    */
   public static StatusCode Box(int value) {
      return new StatusCode(value);
   }

   /**
    * Changes the code in place. Every holder of this same instance sees the new value, so take a
    * __Clone__ first when a separate value is needed.
    */
   public void setValue(int value) {
      this.value__ = value;
   }

   /**
    * The raw int, for comparing with the constants. For example, getValue() ==
    * StatusCode.DUPLICATE_VALUE is true when value__ is 36.
    */
   public int getValue() {
      return this.value__;
   }

   /**
    * The same int as getValue, but boxed through Boxer.Box for callers that need an Object.
    */
   public Object GetValue() {
      return Boxer.Box(this.value__);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so even checked exceptions leave unchanged and
      // undeclared. The RuntimeException return type lets callers write throw rethrow$(thrown), so
      // the compiler sees the path end.
      throw (T)thrown;
   }

   /**
    * Runtime type descriptor for StatusCode. It registers the type and base-type data, the field
    * list and the attribute method, and it reports that the type is an enum and a value type.
    * Callers reach it through _GetType, which returns the single _INSTANCE.
    */
   public static class __Attrib extends TypeInfo implements Cloneable {
      /**
       * The one descriptor that _GetType returns for every StatusCode instance.
       */
      public static final __Attrib _INSTANCE = new __Attrib();
      public static final long versionSignature = 1355918497L;
      /**
       * Resolved by name on the first call to typeCustomAttribs and reused afterwards. The same
       * applies to the field below.
       */
      private static Type xmlTypeAttributeType;
      private static Type generatedCodeAttributeType;

      /**
       * Always returns an array of length 2, so callers must skip null slots. Slot 0 is for
       * XmlTypeAttribute and slot 1 for GeneratedCodeAttribute. A slot stays null when
       * attributeType is not assignable from that attribute's type. With inherit false, matching
       * slots receive new attribute objects; with inherit true, a boxed true is stored in slot 0
       * instead. For example, if attributeType is XmlTypeAttribute's own type and inherit is
       * false, only slot 0 is filled.
       */
      public Object[] typeCustomAttribs(Type attributeType, boolean inherit) {
         Object[] attributes = new Object[2];
         GeneratedCodeAttribute generatedCode;
         XmlTypeAttribute xmlType;
         // Resolves and caches the XmlTypeAttribute type inside the condition, then asks whether
         // attributeType can accept it.
         if(attributeType.IsAssignableFrom(xmlTypeAttributeType == null?(xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)):xmlTypeAttributeType)) {
            if(!inherit) {
               xmlType = new XmlTypeAttribute();
               // Sets the fixed XML namespace string for the type.
               xmlType.set_Namespace("urn:partner.soap.sforce.com");
               attributes[0] = xmlType;
            } else if(attributeType != null) {
               attributes[0] = Boxer.Box(true);
            }
         }

         // Same lazy resolve-and-test pattern as above, this time for GeneratedCodeAttribute.
         if(attributeType.IsAssignableFrom(generatedCodeAttributeType == null?(generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)):generatedCodeAttributeType)) {
            if(!inherit) {
               // Builds the attribute with a fixed tool name and version string as written here.
               generatedCode = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
               attributes[1] = generatedCode;
            } else if(attributeType != null) {
               attributes[0] = Boxer.Box(true);
            }
         }

         // Slots that matched neither test are returned as null, not removed.
         return attributes;
      }

      /**
       * Passes typeCustomAttribs to the runtime by name as a plain string. A rename of that method
       * would therefore not be caught by the compiler.
       */
      public void createTypeData() {
         this.addTypeData("brateBex.SalesforcePartner.StatusCode", "brateBex", 8449, "typeCustomAttribs", null, null);
         // Matches the Java superclass system.Enum declared on StatusCode.
         this.addBaseType("System.Enum");
      }

      /**
       * Marks StatusCode as a value type. This fits its copy-by-value helpers __Copy__ and
       * __Clone__.
       */
      protected boolean IsValueTypeImpl() {
         return true;
      }

      /**
       * Marks the type as an enum, whose single value__ field holds the underlying int.
       */
      protected boolean IsEnumImpl() {
         return true;
      }

      /**
       * Registers value__ first, then one entry per constant in declaration order. Each constant
       * is declared with type StatusCode rather than int. Nothing derives this list from the
       * constants, so adding or renaming a constant needs a matching change here.
       */
      public void createFieldData() {
         // The underlying storage field, described as System.Int32 to match the Java int.
         this.addFieldData("value__", "value__", "System.Int32", 1542, null);
         // First constant, value 0. The entries that follow keep the alphabetical order of the int
         // constants above.
         this.addFieldData("ALREADY_IN_PROCESS", "ALREADY_IN_PROCESS", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("ASSIGNEE_TYPE_REQUIRED", "ASSIGNEE_TYPE_REQUIRED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("BAD_CUSTOM_ENTITY_PARENT_DOMAIN", "BAD_CUSTOM_ENTITY_PARENT_DOMAIN", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("BCC_NOT_ALLOWED_IF_BCC_COMPLIANCE_ENABLED", "BCC_NOT_ALLOWED_IF_BCC_COMPLIANCE_ENABLED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CANNOT_CASCADE_PRODUCT_ACTIVE", "CANNOT_CASCADE_PRODUCT_ACTIVE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CANNOT_CREATE_ANOTHER_MANAGED_PACKAGE", "CANNOT_CREATE_ANOTHER_MANAGED_PACKAGE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CANNOT_DEACTIVATE_DIVISION", "CANNOT_DEACTIVATE_DIVISION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CANNOT_DELETE_LAST_DATED_CONVERSION_RATE", "CANNOT_DELETE_LAST_DATED_CONVERSION_RATE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CANNOT_DELETE_MANAGED_OBJECT", "CANNOT_DELETE_MANAGED_OBJECT", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CANNOT_DISABLE_LAST_ADMIN", "CANNOT_DISABLE_LAST_ADMIN", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CANNOT_ENABLE_IP_RESTRICT_REQUESTS", "CANNOT_ENABLE_IP_RESTRICT_REQUESTS", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CANNOT_INSERT_UPDATE_ACTIVATE_ENTITY", "CANNOT_INSERT_UPDATE_ACTIVATE_ENTITY", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CANNOT_MODIFY_MANAGED_OBJECT", "CANNOT_MODIFY_MANAGED_OBJECT", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CANNOT_REPARENT_RECORD", "CANNOT_REPARENT_RECORD", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CANNOT_RESOLVE_NAME", "CANNOT_RESOLVE_NAME", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CANNOT_UPDATE_CONVERTED_LEAD", "CANNOT_UPDATE_CONVERTED_LEAD", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CANT_DISABLE_CORP_CURRENCY", "CANT_DISABLE_CORP_CURRENCY", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CANT_UNSET_CORP_CURRENCY", "CANT_UNSET_CORP_CURRENCY", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CHILD_SHARE_FAILS_PARENT", "CHILD_SHARE_FAILS_PARENT", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CIRCULAR_DEPENDENCY", "CIRCULAR_DEPENDENCY", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CUSTOM_CLOB_FIELD_LIMIT_EXCEEDED", "CUSTOM_CLOB_FIELD_LIMIT_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CUSTOM_ENTITY_OR_FIELD_LIMIT", "CUSTOM_ENTITY_OR_FIELD_LIMIT", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CUSTOM_FIELD_INDEX_LIMIT_EXCEEDED", "CUSTOM_FIELD_INDEX_LIMIT_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CUSTOM_INDEX_EXISTS", "CUSTOM_INDEX_EXISTS", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CUSTOM_LINK_LIMIT_EXCEEDED", "CUSTOM_LINK_LIMIT_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("CUSTOM_TAB_LIMIT_EXCEEDED", "CUSTOM_TAB_LIMIT_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("DELETE_FAILED", "DELETE_FAILED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("DELETE_REQUIRED_ON_CASCADE", "DELETE_REQUIRED_ON_CASCADE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("DEPENDENCY_EXISTS", "DEPENDENCY_EXISTS", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("DUPLICATE_CASE_SOLUTION", "DUPLICATE_CASE_SOLUTION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("DUPLICATE_CUSTOM_ENTITY_DEFINITION", "DUPLICATE_CUSTOM_ENTITY_DEFINITION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("DUPLICATE_CUSTOM_TAB_MOTIF", "DUPLICATE_CUSTOM_TAB_MOTIF", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("DUPLICATE_DEVELOPER_NAME", "DUPLICATE_DEVELOPER_NAME", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("DUPLICATE_EXTERNAL_ID", "DUPLICATE_EXTERNAL_ID", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("DUPLICATE_MASTER_LABEL", "DUPLICATE_MASTER_LABEL", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("DUPLICATE_USERNAME", "DUPLICATE_USERNAME", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("DUPLICATE_VALUE", "DUPLICATE_VALUE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("EMAIL_NOT_PROCESSED_DUE_TO_PRIOR_ERROR", "EMAIL_NOT_PROCESSED_DUE_TO_PRIOR_ERROR", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("EMPTY_SCONTROL_FILE_NAME", "EMPTY_SCONTROL_FILE_NAME", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("ENTITY_FAILED_IFLASTMODIFIED_ON_UPDATE", "ENTITY_FAILED_IFLASTMODIFIED_ON_UPDATE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("ENTITY_IS_ARCHIVED", "ENTITY_IS_ARCHIVED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("ENTITY_IS_DELETED", "ENTITY_IS_DELETED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("ENTITY_IS_LOCKED", "ENTITY_IS_LOCKED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("ERROR_IN_MAILER", "ERROR_IN_MAILER", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("FAILED_ACTIVATION", "FAILED_ACTIVATION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("FIELD_CUSTOM_VALIDATION_EXCEPTION", "FIELD_CUSTOM_VALIDATION_EXCEPTION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("FIELD_INTEGRITY_EXCEPTION", "FIELD_INTEGRITY_EXCEPTION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("HTML_FILE_UPLOAD_NOT_ALLOWED", "HTML_FILE_UPLOAD_NOT_ALLOWED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("IMAGE_TOO_LARGE", "IMAGE_TOO_LARGE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INACTIVE_OWNER_OR_USER", "INACTIVE_OWNER_OR_USER", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INSUFFICIENT_ACCESS_ON_CROSS_REFERENCE_ENTITY", "INSUFFICIENT_ACCESS_ON_CROSS_REFERENCE_ENTITY", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INSUFFICIENT_ACCESS_OR_READONLY", "INSUFFICIENT_ACCESS_OR_READONLY", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_ACCESS_LEVEL", "INVALID_ACCESS_LEVEL", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_ARGUMENT_TYPE", "INVALID_ARGUMENT_TYPE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_ASSIGNEE_TYPE", "INVALID_ASSIGNEE_TYPE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_ASSIGNMENT_RULE", "INVALID_ASSIGNMENT_RULE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_BATCH_OPERATION", "INVALID_BATCH_OPERATION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_CREDIT_CARD_INFO", "INVALID_CREDIT_CARD_INFO", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_CROSS_REFERENCE_KEY", "INVALID_CROSS_REFERENCE_KEY", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_CROSS_REFERENCE_TYPE_FOR_FIELD", "INVALID_CROSS_REFERENCE_TYPE_FOR_FIELD", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_CURRENCY_CONV_RATE", "INVALID_CURRENCY_CONV_RATE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_CURRENCY_CORP_RATE", "INVALID_CURRENCY_CORP_RATE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_CURRENCY_ISO", "INVALID_CURRENCY_ISO", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_EMAIL_ADDRESS", "INVALID_EMAIL_ADDRESS", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_EMPTY_KEY_OWNER", "INVALID_EMPTY_KEY_OWNER", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_FIELD", "INVALID_FIELD", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_FIELD_FOR_INSERT_UPDATE", "INVALID_FIELD_FOR_INSERT_UPDATE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_FILTER_ACTION", "INVALID_FILTER_ACTION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_ID_FIELD", "INVALID_ID_FIELD", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_INET_ADDRESS", "INVALID_INET_ADDRESS", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_LINEITEM_CLONE_STATE", "INVALID_LINEITEM_CLONE_STATE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_MASTER_OR_TRANSLATED_SOLUTION", "INVALID_MASTER_OR_TRANSLATED_SOLUTION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_OPERATION", "INVALID_OPERATION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_OPERATOR", "INVALID_OPERATOR", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_OR_NULL_FOR_RESTRICTED_PICKLIST", "INVALID_OR_NULL_FOR_RESTRICTED_PICKLIST", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_PERSON_ACCOUNT_OPERATION", "INVALID_PERSON_ACCOUNT_OPERATION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_SAVE_AS_ACTIVITY_FLAG", "INVALID_SAVE_AS_ACTIVITY_FLAG", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_STATUS", "INVALID_STATUS", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_TYPE", "INVALID_TYPE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_TYPE_FOR_OPERATION", "INVALID_TYPE_FOR_OPERATION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("INVALID_TYPE_ON_FIELD_IN_RECORD", "INVALID_TYPE_ON_FIELD_IN_RECORD", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("IP_RANGE_LIMIT_EXCEEDED", "IP_RANGE_LIMIT_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("LAST_MODIFIED_SINCE_TOO_OLD", "LAST_MODIFIED_SINCE_TOO_OLD", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("LICENSE_LIMIT_EXCEEDED", "LICENSE_LIMIT_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("LIMIT_EXCEEDED", "LIMIT_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MALFORMED_ID", "MALFORMED_ID", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MANAGER_NOT_DEFINED", "MANAGER_NOT_DEFINED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MASS_MAIL_LIMIT_EXCEEDED", "MASS_MAIL_LIMIT_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MAXIMUM_CCEMAILS_EXCEEDED", "MAXIMUM_CCEMAILS_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MAXIMUM_DASHBOARD_COMPONENTS_EXCEEDED", "MAXIMUM_DASHBOARD_COMPONENTS_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MAXIMUM_SIZE_OF_ATTACHMENT", "MAXIMUM_SIZE_OF_ATTACHMENT", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MAXIMUM_SIZE_OF_DOCUMENT", "MAXIMUM_SIZE_OF_DOCUMENT", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MAX_ACTIONS_PER_RULE_EXCEEDED", "MAX_ACTIONS_PER_RULE_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MAX_ACTIVE_RULES_EXCEEDED", "MAX_ACTIVE_RULES_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MAX_APPROVAL_STEPS_EXCEEDED", "MAX_APPROVAL_STEPS_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MAX_RULES_EXCEEDED", "MAX_RULES_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MAX_RULE_ENTRIES_EXCEEDED", "MAX_RULE_ENTRIES_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MAX_TASK_DESCRIPTION_EXCEEEDED", "MAX_TASK_DESCRIPTION_EXCEEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MAX_TM_RULES_EXCEEDED", "MAX_TM_RULES_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MAX_TM_RULE_ITEMS_EXCEEDED", "MAX_TM_RULE_ITEMS_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("MISSING_ARGUMENT", "MISSING_ARGUMENT", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("NONUNIQUE_SHIPPING_ADDRESS", "NONUNIQUE_SHIPPING_ADDRESS", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("NO_APPLICABLE_PROCESS", "NO_APPLICABLE_PROCESS", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("NO_MASS_MAIL_PERMISSION", "NO_MASS_MAIL_PERMISSION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("NUMBER_OUTSIDE_VALID_RANGE", "NUMBER_OUTSIDE_VALID_RANGE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("NUM_HISTORY_FIELDS_BY_SOBJECT_EXCEEDED", "NUM_HISTORY_FIELDS_BY_SOBJECT_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("OPTED_OUT_OF_MASS_MAIL", "OPTED_OUT_OF_MASS_MAIL", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("PACKAGE_LICENSE_REQUIRED", "PACKAGE_LICENSE_REQUIRED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("PORTAL_USER_ALREADY_EXISTS_FOR_CONTACT", "PORTAL_USER_ALREADY_EXISTS_FOR_CONTACT", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("PRIVATE_CONTACT_ON_ASSET", "PRIVATE_CONTACT_ON_ASSET", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("RECORD_IN_USE_BY_WORKFLOW", "RECORD_IN_USE_BY_WORKFLOW", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("REQUIRED_FIELD_MISSING", "REQUIRED_FIELD_MISSING", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("SHARE_NEEDED_FOR_CHILD_OWNER", "SHARE_NEEDED_FOR_CHILD_OWNER", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("STANDARD_PRICE_NOT_DEFINED", "STANDARD_PRICE_NOT_DEFINED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("STORAGE_LIMIT_EXCEEDED", "STORAGE_LIMIT_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("TABSET_LIMIT_EXCEEDED", "TABSET_LIMIT_EXCEEDED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("TEMPLATE_NOT_ACTIVE", "TEMPLATE_NOT_ACTIVE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("TERRITORY_REALIGN_IN_PROGRESS", "TERRITORY_REALIGN_IN_PROGRESS", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("TEXT_DATA_OUTSIDE_SUPPORTED_CHARSET", "TEXT_DATA_OUTSIDE_SUPPORTED_CHARSET", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("TOO_MANY_ENUM_VALUE", "TOO_MANY_ENUM_VALUE", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("TRANSFER_REQUIRES_READ", "TRANSFER_REQUIRES_READ", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("UNAVAILABLE_RECORDTYPE_EXCEPTION", "UNAVAILABLE_RECORDTYPE_EXCEPTION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("UNDELETE_FAILED", "UNDELETE_FAILED", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         this.addFieldData("UNKNOWN_EXCEPTION", "UNKNOWN_EXCEPTION", "brateBex.SalesforcePartner.StatusCode", 32854, null);
         // Last entry, matching the highest constant, 124.
         this.addFieldData("UNSPECIFIED_EMAIL_ADDRESS", "UNSPECIFIED_EMAIL_ADDRESS", "brateBex.SalesforcePartner.StatusCode", 32854, null);
      }
   }
}
