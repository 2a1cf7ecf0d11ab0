/*
 * Exposes four shared objects, Computer, Application, User and WebServices, each through a static
 * getter that asks its own ThreadSafeObjectProvider_1 for the instance kept in a ContextValue_1,
 * creating one through Activator.CreateInstance_1 when the stored value is null. MyWebServices
 * applies the same create-when-null rule to a single SforceService field and lets callers clear
 * that field only by setting it to null. Each class has a nested __Attrib registry that describes
 * its type, constructor, fields, properties, methods and custom attributes through name strings,
 * so those strings must change together with the Java members they name. Generic methods built at
 * run time are looked up in a cache under a slot number, built and added on the first miss, and
 * reused afterwards.
 */
package brateBex.My;

import Microsoft.VisualBasic.ApplicationServices.User;
import Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute;
import Microsoft.VisualBasic.HideModuleNameAttribute;
import Microsoft.VisualBasic.MyGroupCollectionAttribute;
import Microsoft.VisualBasic.MyServices.Internal.ContextValue_1;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import brateBex.SalesforcePartner.SforceService;

import system.Activator;
import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.Design.HelpKeywordAttribute;
import system.ComponentModel.EditorBrowsableAttribute;
import system.Diagnostics.DebuggerHiddenAttribute;
import system.GenericInstanceType;
import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.Nullable_1;
import system.ObjectRefWrapper;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Holds no instance fields of its own; all useful state sits in the static providers, so callers
 * use the static getters rather than an instance.
 */
public final class MyProject extends system.Object implements ITypeableImplementable, Cloneable
{
	/**
	 * The same two values are repeated in every nested class here, so the serialized form of each
	 * class is tied to these constants.
	 */
	public static final long serialVersionUID = 13303790L, versionSignature = 1355918497L;

	public MyProject(ITypeable typeable)
	{
		super(typeable);
	}

	/**
	 * Lazily loaded Class object for MyProject, shared by _GetType and writeObject; it stays null
	 * until the first of those calls, and a repeated lookup only returns the same Class again.
	 */
	private static Class thisClass;

	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the registry only when the runtime class is exactly MyProject; because the class
		// is final, every instance passes the comparison. The first call may throw
		// ClassNotFoundException from Class.forName, which is why the method declares it.
		return (((thisClass == null ? (thisClass = Class.forName("brateBex.My.MyProject")) : thisClass) != ((system.Object)this).getClass()) ? false : true) ? __Attrib._INSTANCE : null;
	}

	/**
	 * One provider per property, each created once in the static initializer below, so a property
	 * always asks the same provider for its object.
	 */
	private static ThreadSafeObjectProvider_1 computerProvider;
	private static ThreadSafeObjectProvider_1 applicationProvider;
	private static ThreadSafeObjectProvider_1 userProvider;
	private static ThreadSafeObjectProvider_1 webServicesProvider;

	/**
	 * Runs before any getter can be called, so no getter ever meets a null provider. Each type
	 * string names the provider generic closed over one argument; for example
	 * "MyProject+ThreadSafeObjectProvider`1[brateBex.My.MyComputer]" uses '+' for the nested type
	 * and "`1" for its single type parameter.
	 */
	static
	{
		computerProvider = new ThreadSafeObjectProvider_1(GenericHelper.GetResolvableType("brateBex.My.MyProject+ThreadSafeObjectProvider`1[brateBex.My.MyComputer]", __Attrib._INSTANCE, 0));
		applicationProvider = new ThreadSafeObjectProvider_1(GenericHelper.GetResolvableType("brateBex.My.MyProject+ThreadSafeObjectProvider`1[brateBex.My.MyApplication]", __Attrib._INSTANCE, 1));
		userProvider = new ThreadSafeObjectProvider_1(GenericHelper.GetResolvableType("brateBex.My.MyProject+ThreadSafeObjectProvider`1[Microsoft.VisualBasic.ApplicationServices.User]", __Attrib._INSTANCE, 2));
		webServicesProvider = new ThreadSafeObjectProvider_1(GenericHelper.GetResolvableType("brateBex.My.MyProject+ThreadSafeObjectProvider`1[brateBex.My.MyProject+MyWebServices]", __Attrib._INSTANCE, 3));
	}

	/**
	 * The cast holds because computerProvider was built with MyComputer as its T; the same pairing
	 * of provider and cast applies to the three getters below.
	 */
	public static MyComputer get_Computer()
	{
		return (MyComputer)computerProvider.get_GetInstance();
	}

	public static MyApplication get_Application()
	{
		return (MyApplication)applicationProvider.get_GetInstance();
	}

	public static User get_User()
	{
		return (User)userProvider.get_GetInstance();
	}

	public static MyWebServices get_WebServices()
	{
		return (MyWebServices)webServicesProvider.get_GetInstance();
	}

	/**
	 * Called by Java serialization: it writes the default fields first and then reports the end of
	 * serialization to FormatterServices with this class.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, thisClass == null ? (thisClass = Class.forName("brateBex.My.MyProject")) : thisClass);
		}
		catch(Throwable thrown)
		{
			// writeObject declares no checked exceptions, so any failure, including
			// ClassNotFoundException from the lazy class lookup, is passed on unchanged through
			// rethrow instead of being wrapped.
			throw rethrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the original Throwable is thrown unchanged;
		// the method never returns, and its RuntimeException return type only lets callers write
		// throw rethrow(...) so the compiler treats that branch as ending.
		throw (T)thrown;
	}

	/**
	 * Hands out one object of type T, creating it on first request and keeping it in a
	 * ContextValue_1 so that later requests seeing the same context get the same object back.
	 */
	public static final class ThreadSafeObjectProvider_1 extends system.Object implements ITypeableImplementable, Cloneable
	{
		private static Class thisClass;

		public static final long serialVersionUID = 13303790L, versionSignature = 1355918497L;

		/**
		 * get_GetInstance resolves T from this type, so instanceType must be set before any
		 * instance is requested.
		 */
		public Type _GetType()
		{
			return instanceType;
		}

		protected Type instanceType;
		/**
		 * Holds the created object; it is registered below under the name m_Context, which differs
		 * from this Java field name.
		 */
		private ContextValue_1 context;

		/**
		 * Binds the ContextValue_1 type argument T to the given type; for computerProvider, T
		 * becomes MyComputer.
		 */
		public ThreadSafeObjectProvider_1(Type type)
		{
			instanceType = type;
			context = null;
			context = new ContextValue_1(GenericHelper.GetType("Microsoft.VisualBasic.MyServices.Internal.ContextValue`1[T]", __Attrib._INSTANCE, type, 0));
		}

		/**
		 * Passes the typeable on to the base class and records the provider's type.
		 */
		public ThreadSafeObjectProvider_1(ITypeable typeable, Type type)
		{
			super(typeable);
			instanceType = type;
		}

		/**
		 * Reads the stored object and returns it when present; otherwise it builds or reuses
		 * Activator's CreateInstance method for T, makes a new object, stores it, and returns it.
		 */
		public final Object get_GetInstance()
		{
			// T is resolved at most once: every later use below takes the cached type through the
			// same null test.
			Type type = null;

			GenericHelper.GetDefault(type != null ? type : (type = GenericHelper.GetType("T", __Attrib._INSTANCE, _GetType(), 1)));
			GenericHelper.GetDefault(type != null ? type : (type = GenericHelper.GetType("T", __Attrib._INSTANCE, _GetType(), 1)));

			Object value = context.get_Value();
			// The null test below uses checkedValue, while the method returns value, the raw
			// object.
			Object checkedValue = value;

			// When T is a nullable type, the value is boxed first so that the null test is made on
			// its boxed form.
			if(GenericHelper.IsNullable(type != null ? type : (type = GenericHelper.GetType("T", __Attrib._INSTANCE, _GetType(), 1)))){
				checkedValue = Nullable_1.Box((Nullable_1)checkedValue, type != null ? type : (type = GenericHelper.GetType("T", __Attrib._INSTANCE, _GetType(), 1)));
			}

			if(checkedValue == null){

				MethodInfo method;
				// Slot 0 of the cache for this provider's real type holds the CreateInstance
				// method closed over T, so it is built only on the first miss.
				method = GenericHelper.GetCachedGenericMethod(GenericHelper.GetRealType(__Attrib._INSTANCE, _GetType()), 0);

				if(method == null){

					method = GenericHelper.AddMethodToCache(GenericHelper.GetRealType(__Attrib._INSTANCE, _GetType()), GenericHelper.CreateGenericMethod("CreateInstance", new String[]{"T"}, null, GenericHelper.GetResolvableType("System.Activator", __Attrib._INSTANCE, 2), new Type[]{type != null ? type : (type = GenericHelper.GetType("T", __Attrib._INSTANCE, _GetType(), 1))}), 0);

				}

				// Creates the new T by invoking the cached generic method.
				value = Activator.CreateInstance_1(method);

				// Storing the new object is what makes later calls return the same instance;
				// without this line every call would create a fresh object.
				context.set_Value(value);
			}

			// Returns the raw stored or new object, not the boxed copy used for the null test.
			return value;
		}

		private void writeObject(ObjectOutputStream stream)
		{
			try
			{
				stream.defaultWriteObject();
				// The Java binary name uses '$' for the nested class, unlike the '+' used in the
				// registry's type strings.
				FormatterServices.EndSerializationEvent(this, stream, thisClass == null ? (thisClass = Class.forName("brateBex.My.MyProject$ThreadSafeObjectProvider_1")) : thisClass);
			}
			catch(Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			throw (T)thrown;
		}

		/**
		 * Registry describing ThreadSafeObjectProvider_1 as a generic type definition with one
		 * type parameter.
		 */
		public static class __Attrib extends GenericTypeDefinition implements Cloneable
		{
			/**
			 * Single shared registry instance, passed to every GenericHelper call above that needs
			 * to resolve T or a cached method.
			 */
			public static final __Attrib _INSTANCE = new __Attrib();

			public static final long versionSignature = 1355918497L;

			/**
			 * Attribute types are looked up by name on first use and cached in these static fields
			 * for every later query.
			 */
			private static Type editorBrowsableType;
			private static Type comVisibleType;
			private static Type debuggerHiddenType;

			@Override
			public void createGenericParamsData()
			{
				// Declares T at position 0, the parameter that get_GetInstance resolves by the
				// name "T".
				super.addGenericParamData("T", 0, null, null);
			}

			@Override
			public GenericInstanceType GenerateNewInstanceType()
			{
				return new MyProject$ThreadSafeObjectProvider_1$GenericInstanceType();
			}

			/**
			 * Builds the attributes that match the requested type: a slot is filled when cctype
			 * equals or is a base of that attribute type. Asking for EditorBrowsableAttribute with
			 * notfoundvalue false gives [EditorBrowsableAttribute(1), null]; asking for a type
			 * that is a base of both attributes fills both slots.
			 */
			public Object[] typeCustomAttribs(Type cctype, boolean notfoundvalue)
			{
				Object[] result = new Object[2];

				if(cctype.IsAssignableFrom(
						editorBrowsableType == null ?
								(editorBrowsableType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true)) : editorBrowsableType)){
					// With notfoundvalue false a real attribute object is built; otherwise a boxed
					// true is stored in slot 0 to report that a match exists.
					if(notfoundvalue == false){
						result[0] = new EditorBrowsableAttribute(1);
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				if(cctype.IsAssignableFrom(
						comVisibleType == null ?
								(comVisibleType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleType)){
					if(notfoundvalue == false){
						result[1] = new ComVisibleAttribute(false);
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				return result;
			}

			@Override
			public void createTypeData()
			{
				// Names "typeCustomAttribs" as the attribute callback by string, so renaming that
				// method requires changing this string too.
				super.addTypeData("brateBex.My.MyProject+ThreadSafeObjectProvider`1", "brateBex", 261,
						"typeCustomAttribs", "brateBex.My.MyProject", null);

				super.addBaseType("System.Object");

			}

			/**
			 * Attribute callback for the constructor, named as "constrAttr_3" in
			 * createConstructorData.
			 */
			public Object[] constrAttr_3(Type cctype, boolean notfoundvalue)
			{
				Object[] result = new Object[2];

				if(cctype.IsAssignableFrom(
						editorBrowsableType == null ?
								(editorBrowsableType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true)) : editorBrowsableType)){
					if(notfoundvalue == false){
						result[0] = new EditorBrowsableAttribute(1);
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				if(cctype.IsAssignableFrom(
						debuggerHiddenType == null ?
								(debuggerHiddenType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true)) : debuggerHiddenType)){
					if(notfoundvalue == false){
						result[1] = new DebuggerHiddenAttribute();
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				return result;
			}

			@Override
			public void createConstructorData()
			{
				// Registers the constructor under the .NET name ".ctor" with the constrAttr_3
				// callback.
				super.addConstructorData(".ctor", 6150,
						0, "constrAttr_3", null,new ParameterInfo[]{null},
						null);
			}

			/**
			 * Attribute callback for get_GetInstance, named as "methodAttr_11" in
			 * createMethodData; it holds a single DebuggerHidden slot.
			 */
			public Object[] methodAttr_11(Type cctype, boolean notfoundvalue)
			{
				Object[] result = new Object[1];

				if(cctype.IsAssignableFrom(
						debuggerHiddenType == null ?
								(debuggerHiddenType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true)) : debuggerHiddenType)){
					if(notfoundvalue == false){
						result[0] = new DebuggerHiddenAttribute();
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				return result;
			}

			@Override
			public void createPropertyData()
			{
				// Registers GetInstance with type T, a getter and no setter, so it is read-only
				// through the registry.
				super.addPropertyData("GetInstance", "T", 0, "get_GetInstance", null, null,
						null);
			}

			@Override
			public void createFieldData()
			{
				// Registers the context field under the name m_Context with type
				// ContextValue`1[T].
				super.addFieldData("m_Context",
						"m_Context",
						"Microsoft.VisualBasic.MyServices.Internal.ContextValue`1[T]", 33, null);
			}

			@Override
			public void createReflectionCache()
			{
				super.InitReflectionCache(3,1);
			}

			@Override
			protected String[] GetNonPrivateMethodsNames()
			{
				// get_GetInstance is the only method listed, matching the single branch in
				// createMethodData.
				return new String[] {
						"get_GetInstance",
				};
			}

			@Override
			protected MethodData[] createMethodData(String methodName)
			{
				// The comparison is against the lower-case spelling, so it matches only a name
				// already given in lower case.
				if(methodName.equals("get_getinstance"))
				{
					MethodData[] result = new MethodData[1];
					GenericParameterType[] generics1 = null;

					// The first parameter entry, unnamed at position 0, describes the return type
					// T, and get_GetInstance has no further parameters; the final 0 agrees with
					// its position in GetNonPrivateMethodsNames.
					result[0] = TypeInfo.CreateMethodData("get_GetInstance", "get_GetInstance",
							2051, 0,"methodAttr_11",
							null, "", new ParameterInfo[] {
							super.createParameterInfo(null, "T", 0, 0, generics1) }, generics1, 0, 0,0);
					return result;
				}

				// Any other name yields null, so no MethodData exists for members missing from the
				// name list.
				return null;
			}
		}

	}

	/**
	 * Holds a single SforceService that is created on the first read and can afterwards only be
	 * cleared, never replaced directly.
	 */
	public static final class MyWebServices extends system.Object implements ITypeableImplementable, Cloneable
	{

		private static Class thisClass;
		/**
		 * Cached Type for MyWebServices, filled by name on the first GetType call and reused
		 * afterwards.
		 */
		private static Type typeCache;

		public Type _GetType() throws ClassNotFoundException
		{
			// Same rule as the outer _GetType: since this class is final, every instance gets its
			// registry.
			return (((thisClass == null ? (thisClass = Class.forName("brateBex.My.MyProject$MyWebServices")) : thisClass) != ((system.Object)this).getClass()) ? false : true) ? __Attrib._INSTANCE : null;
		}

		public static final long serialVersionUID = 13303790L, versionSignature = 1355918497L;

		public MyWebServices()
		{
			m_SforceService = null;
		}

		/**
		 * Public so that __FieldRef__0 can read and write it directly; get_SforceService and
		 * set_SforceService are the intended access path.
		 */
		public SforceService m_SforceService;

		/**
		 * Returns the stored service, creating and storing one first when the field is null, so
		 * repeated reads return the same object until it is cleared.
		 */
		public final SforceService get_SforceService()
		{
			SforceService current = this.m_SforceService;
			MethodInfo method;
			// Slot 0 of this registry's cache holds Create__Instance__ closed over SforceService;
			// getOrCreateInstance takes T from it.
			method = GenericHelper.GetCachedGenericMethod(__Attrib._INSTANCE, 0);

			if(method == null){

				method = GenericHelper.AddMethodToCache(__Attrib._INSTANCE, GenericHelper.CreateGenericMethod("Create__Instance__", new String[]{"T"}, new String[]{"T"}, GenericHelper.GetResolvableType("brateBex.My.MyProject+MyWebServices", __Attrib._INSTANCE, 0), new Type[]{GenericHelper.GetResolvableType("brateBex.SalesforcePartner.SforceService", __Attrib._INSTANCE, 1)}), 0);

			}

			// Writes the result back so that a newly created service is kept; when the field
			// already held one, the same object is written again.
			this.m_SforceService = (SforceService)getOrCreateInstance(current, method);
			return this.m_SforceService;
		}

		/**
		 * Accepts only the current value or null: the current value is a no-op, null clears the
		 * field, and any other value throws.
		 */
		public final void set_SforceService(SforceService value)
		{
			try
			{
				// Identity check first, so setting null while the field is already null returns
				// here without reaching the clearing code.
				if(value == m_SforceService)
				{
					return ;
				}

				if(value != null)
				{
					// For example, with field X, passing a different service Y ends here with an
					// ArgumentException and the field still X.
					throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("Property can only be set to Nothing"));
				}

				// The field is wrapped so that resetValue can write to it through the by-reference
				// wrapper rather than through a copy.
				__FieldRef__0 ref = __FieldRef__0.Box(this);
				MethodInfo method;
				// Slot 1 is separate from slot 0 used by the getter, so the two cached generic
				// methods never overwrite each other.
				method = GenericHelper.GetCachedGenericMethod(__Attrib._INSTANCE, 1);

				if(method == null){

					// The "T&" parameter type marks the instance as passed by reference, matching
					// the field wrapper handed to resetValue.
					method = GenericHelper.AddMethodToCache(__Attrib._INSTANCE, GenericHelper.CreateGenericMethod("Dispose__Instance__", new String[]{"T"}, new String[]{"T&"}, GenericHelper.GetResolvableType("brateBex.My.MyProject+MyWebServices", __Attrib._INSTANCE, 0), new Type[]{GenericHelper.GetResolvableType("brateBex.SalesforcePartner.SforceService", __Attrib._INSTANCE, 1)}), 1);

				}

				// After this, the field holds the default for SforceService, so the next
				// get_SforceService creates a fresh service.
				resetValue(ref, method);
			}
			catch(Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}

		public boolean equals(Object other)
		{
			// The argument is passed through RuntimeHelpers.GetObjectValue before the base
			// comparison; hashCode also defers to the base class, so the two stay consistent.
			return super.equals(RuntimeHelpers.GetObjectValue(other));
		}

		public int hashCode()
		{
			return super.hashCode();
		}

		/**
		 * Backs the registry's GetType entry; it resolves the type by its '+' nested name once and
		 * then returns the cached value.
		 */
		public final Type GetType$LSystem_Type$$$MyWebServices$$()
		{
			return typeCache == null ? (typeCache = Type.GetType("brateBex.My.MyProject+MyWebServices", true)) : typeCache;
		}

		public String toString()
		{
			return super.toString();
		}

		private void writeObject(ObjectOutputStream stream)
		{
			try
			{
				stream.defaultWriteObject();
				// Same serialization hook as the outer class, using the '$' binary name of this
				// nested class.
				FormatterServices.EndSerializationEvent(this, stream,  MyWebServices.thisClass == null ? ( MyWebServices.thisClass = Class.forName("brateBex.My.MyProject$MyWebServices")) :  MyWebServices.thisClass);
			}
			catch(Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			throw (T)thrown;
		}

		// Wraps the m_SforceService field of a MyWebServices instance for by-reference access
		public static class __FieldRef__0 extends ObjectRefWrapper implements Cloneable
		{

			/**
			 * Instance whose m_SforceService field this wrapper reads and writes.
			 */
			private MyWebServices owner;

			public __FieldRef__0(MyWebServices owner){

				this.owner = owner;
			}

			public static __FieldRef__0 Box(MyWebServices owner){
				return new __FieldRef__0(owner);
			}

			/**
			 * Reads the owner's field at call time, so it always sees the current value rather
			 * than a copy taken at boxing time.
			 */
			public Object getValue(){
				return (owner.m_SforceService);

			}

			public void setValue(Object value)
			{
				// The cast means a value that is not an SforceService fails here with
				// ClassCastException before the field changes.
				owner.m_SforceService = (SforceService)value;

			}

		}

		/**
		 * Registry for MyWebServices, describing its property, field, six public methods and two
		 * private generic methods.
		 */
		public static class __Attrib extends TypeInfo implements Cloneable
		{

			public static final __Attrib _INSTANCE = new __Attrib();

			public static final long versionSignature = 1355918497L;

			private static Type myGroupCollectionType;
			private static Type editorBrowsableType;
			private static Type debuggerHiddenType;

			public Object[] typeCustomAttribs(Type cctype, boolean notfoundvalue)
			{
				Object[] result = new Object[2];

				if(cctype.IsAssignableFrom(
						myGroupCollectionType == null ?
								(myGroupCollectionType = Type.GetType("Microsoft.VisualBasic.MyGroupCollectionAttribute", true)) : myGroupCollectionType)){
					if(notfoundvalue == false){
						// The attribute names the Create__Instance__ and Dispose__Instance__
						// methods, the same names registered as private methods below.
						result[0] = new MyGroupCollectionAttribute("System.Web.Services.Protocols.SoapHttpClientProtocol", "Create__Instance__", "Dispose__Instance__", "");
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				if(cctype.IsAssignableFrom(
						editorBrowsableType == null ?
								(editorBrowsableType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true)) : editorBrowsableType)){
					if(notfoundvalue == false){
						// Unlike the other branches here, the EditorBrowsable attribute goes to
						// slot 1, because slot 0 belongs to MyGroupCollectionAttribute.
						result[1] = new EditorBrowsableAttribute(1);
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				return result;
			}

			@Override
			public void createTypeData()
			{
				// Registers MyWebServices with MyProject as its declaring type, matching the
				// nested list given in the outer createTypeData.
				super.addTypeData("brateBex.My.MyProject+MyWebServices", "brateBex", 261,
						"typeCustomAttribs", "brateBex.My.MyProject", null);

				super.addBaseType("System.Object");

			}

			/**
			 * Constructor attribute callback, named "constrAttr_2" in createConstructorData.
			 */
			public Object[] constrAttr_2(Type cctype, boolean notfoundvalue)
			{
				Object[] result = new Object[2];

				if(cctype.IsAssignableFrom(
						editorBrowsableType == null ?
								(editorBrowsableType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true)) : editorBrowsableType)){
					if(notfoundvalue == false){
						result[0] = new EditorBrowsableAttribute(1);
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				if(cctype.IsAssignableFrom(
						debuggerHiddenType == null ?
								(debuggerHiddenType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true)) : debuggerHiddenType)){
					if(notfoundvalue == false){
						result[1] = new DebuggerHiddenAttribute();
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				return result;
			}

			@Override
			public void createConstructorData()
			{
				super.addConstructorData(".ctor", 6150,
						0, "constrAttr_2", null,new ParameterInfo[]{null},
						null);
			}

			/**
			 * Attribute callback for Equals, named in its MethodData; methodAttr_6, 7 and 8 serve
			 * GetHashCode, GetType and ToString in the same way.
			 */
			public Object[] methodAttr_5(Type cctype, boolean notfoundvalue)
			{
				Object[] result = new Object[2];

				if(cctype.IsAssignableFrom(
						editorBrowsableType == null ?
								(editorBrowsableType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true)) : editorBrowsableType)){
					if(notfoundvalue == false){
						result[0] = new EditorBrowsableAttribute(1);
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				if(cctype.IsAssignableFrom(
						debuggerHiddenType == null ?
								(debuggerHiddenType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true)) : debuggerHiddenType)){
					if(notfoundvalue == false){
						result[1] = new DebuggerHiddenAttribute();
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				return result;
			}

			/**
			 * Slot order is reversed here: asking for DebuggerHiddenAttribute yields
			 * [DebuggerHiddenAttribute, null], while EditorBrowsable goes to slot 1.
			 */
			public Object[] methodAttr_6(Type cctype, boolean notfoundvalue)
			{
				Object[] result = new Object[2];

				if(cctype.IsAssignableFrom(
						debuggerHiddenType == null ?
								(debuggerHiddenType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true)) : debuggerHiddenType)){
					if(notfoundvalue == false){
						result[0] = new DebuggerHiddenAttribute();
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				if(cctype.IsAssignableFrom(
						editorBrowsableType == null ?
								(editorBrowsableType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true)) : editorBrowsableType)){
					if(notfoundvalue == false){
						result[1] = new EditorBrowsableAttribute(1);
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				return result;
			}

			public Object[] methodAttr_7(Type cctype, boolean notfoundvalue)
			{
				Object[] result = new Object[2];

				if(cctype.IsAssignableFrom(
						debuggerHiddenType == null ?
								(debuggerHiddenType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true)) : debuggerHiddenType)){
					if(notfoundvalue == false){
						result[0] = new DebuggerHiddenAttribute();
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				if(cctype.IsAssignableFrom(
						editorBrowsableType == null ?
								(editorBrowsableType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true)) : editorBrowsableType)){
					if(notfoundvalue == false){
						result[1] = new EditorBrowsableAttribute(1);
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				return result;
			}

			public Object[] methodAttr_8(Type cctype, boolean notfoundvalue)
			{
				Object[] result = new Object[2];

				if(cctype.IsAssignableFrom(
						editorBrowsableType == null ?
								(editorBrowsableType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true)) : editorBrowsableType)){
					if(notfoundvalue == false){
						result[0] = new EditorBrowsableAttribute(1);
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				if(cctype.IsAssignableFrom(
						debuggerHiddenType == null ?
								(debuggerHiddenType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true)) : debuggerHiddenType)){
					if(notfoundvalue == false){
						result[1] = new DebuggerHiddenAttribute();
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				return result;
			}

			/**
			 * Attribute callback for Create__Instance__, holding one DebuggerHidden slot.
			 */
			public Object[] methodAttr_9(Type cctype, boolean notfoundvalue)
			{
				Object[] result = new Object[1];

				if(cctype.IsAssignableFrom(
						debuggerHiddenType == null ?
								(debuggerHiddenType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true)) : debuggerHiddenType)){
					if(notfoundvalue == false){
						result[0] = new DebuggerHiddenAttribute();
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				return result;
			}

			/**
			 * Attribute callback for Dispose__Instance__, holding one DebuggerHidden slot.
			 */
			public Object[] methodAttr_10(Type cctype, boolean notfoundvalue)
			{
				Object[] result = new Object[1];

				if(cctype.IsAssignableFrom(
						debuggerHiddenType == null ?
								(debuggerHiddenType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true)) : debuggerHiddenType)){
					if(notfoundvalue == false){
						result[0] = new DebuggerHiddenAttribute();
					}
					else if(cctype != null){
						result[0] = Boxer.Box(true);
					}
				}

				return result;
			}

			@Override
			public void createPropertyData()
			{
				// Registers SforceService with both a getter and a setter, the pair that creates
				// the service on read and clears it on a null write.
				super.addPropertyData("SforceService", "brateBex.SalesforcePartner.SforceService", 0, "get_SforceService", "set_SforceService", null,
						null);
			}

			@Override
			public void createFieldData()
			{
				// The registered name matches the Java field, so the field can be found under the
				// same name through either path.
				super.addFieldData("m_SforceService",
						"m_SforceService",
						"brateBex.SalesforcePartner.SforceService", 6, null);
			}

			@Override
			public void createReflectionCache()
			{
				super.InitReflectionCache(2, 2);
			}

			@Override
			protected String[] GetPrivateMethodsNames()
			{
				// These two names appear only in this registry and as generic methods built in the
				// getter and setter.
				return new String[] {
						"Create__Instance__",
						"Dispose__Instance__"
				};
			}

			@Override
			protected String[] GetNonPrivateMethodsNames()
			{
				// Equals, GetHashCode, GetType and ToString are .NET names; createMethodData maps
				// each to its Java method.
				return new String[] {
						"get_SforceService",
						"set_SforceService",
						"Equals",
						"GetHashCode",
						"GetType",
						"ToString"
				};
			}

			@Override
			protected MethodData[] createMethodData(String methodName)
			{
				// The final 6 and the 7 for Dispose__Instance__ follow the six non-private
				// entries, matching the position of these methods after the public names.
				if(methodName.equals("create__instance__"))
				{
					MethodData[] result = new MethodData[1];
					// Declares the method's own type parameter T, which GenericHelper.GetType("T",
					// mth, 0) later resolves.
					GenericParameterType[] generics1 = new GenericParameterType[] {GenericHelper.CreateGenericParameter("T", 0, null, "methodAttr_9_gp", this)};

					result[0] = TypeInfo.CreateMethodData("Create__Instance__", "Create__Instance___1",
							17, 0,"methodAttr_9",
							null, "methodAttr_9_gp", new ParameterInfo[] {
							super.createParameterInfo(null, "T", 0, 0, generics1), super.createParameterInfo("instance", "T", 1, 0, generics1) }, generics1, 2, 1, 6);
					return result;
				}

				if(methodName.equals("dispose__instance__"))
				{
					MethodData[] result = new MethodData[1];
					GenericParameterType[] generics1 = new GenericParameterType[] {GenericHelper.CreateGenericParameter("T", 0, null, "methodAttr_10_gp", this)};

					result[0] = TypeInfo.CreateMethodData("Dispose__Instance__", "Dispose__Instance___1",
							1, 0,"methodAttr_10",
							null, "methodAttr_10_gp", new ParameterInfo[] {
							null, super.createParameterInfo("instance", "T", 1, 32768,  generics1) }, generics1, 1, 0, 7);
					return result;
				}

				if(methodName.equals("equals"))
				{
					MethodData[] result = new MethodData[1];
					GenericParameterType[] generics1 = null;

					// Maps the .NET name Equals to Java equals, with a Boolean return and one
					// Object parameter named "o".
					result[0] = TypeInfo.CreateMethodData("Equals", "equals",
							582, 0,"methodAttr_5",
							null, "", new ParameterInfo[] {
							super.createParameterInfo(null, "System.Boolean", 0, 0, generics1), super.createParameterInfo("o", "System.Object", 1, 0, generics1) }, generics1, 0, 0, 2);
					return result;
				}

				if(methodName.equals("get_sforceservice"))
				{
					MethodData[] result = new MethodData[1];
					GenericParameterType[] generics1 = null;

					// No attribute callback is given, so the registry reports no custom attributes
					// for this getter.
					result[0] = TypeInfo.CreateMethodData("get_SforceService", "get_SforceService",
							2054, 0,null,
							null, "", new ParameterInfo[] {
							super.createParameterInfo(null, "brateBex.SalesforcePartner.SforceService", 0, 0, generics1) }, generics1, 0, 0,0);
					return result;
				}

				if(methodName.equals("gethashcode"))
				{
					MethodData[] result = new MethodData[1];
					GenericParameterType[] generics1 = null;

					result[0] = TypeInfo.CreateMethodData("GetHashCode", "hashCode",
							582, 0,"methodAttr_6",
							null, "", new ParameterInfo[] {
							super.createParameterInfo(null, "System.Int32", 0, 0, generics1) }, generics1, 0, 0,3);
					return result;
				}

				if(methodName.equals("gettype"))
				{
					MethodData[] result = new MethodData[1];
					GenericParameterType[] generics1 = null;

					// GetType maps to GetType$LSystem_Type$$$MyWebServices$$ rather than the Java
					// getClass.
					result[0] = TypeInfo.CreateMethodData("GetType", "GetType$LSystem_Type$$$MyWebServices$$",
							131, 0,"methodAttr_7",
							null, "", new ParameterInfo[] {
							super.createParameterInfo(null, "System.Type", 0, 0, generics1) }, generics1, 0, 0, 4);
					return result;
				}

				if(methodName.equals("set_sforceservice"))
				{
					MethodData[] result = new MethodData[1];
					GenericParameterType[] generics1 = null;

					result[0] = TypeInfo.CreateMethodData("set_SforceService", "set_SforceService",
							2054, 0,null,
							null, "", new ParameterInfo[] {
							null, super.createParameterInfo("Value", "brateBex.SalesforcePartner.SforceService", 1, 0, generics1) }, generics1, 0, 0,1);
					return result;
				}

				if(methodName.equals("tostring"))
				{
					MethodData[] result = new MethodData[1];
					GenericParameterType[] generics1 = null;

					result[0] = TypeInfo.CreateMethodData("ToString", "toString",
							582, 0,"methodAttr_8",
							null, "", new ParameterInfo[] {
							super.createParameterInfo(null, "System.String", 0, 0, generics1) }, generics1, 0, 0,5);
					return result;
				}

				// Any other name, including one with different case, yields null.
				return null;
			}
		}

		public MyWebServices(ITypeable typeable)
		{
			super(typeable);
		}

		// Returns the given instance, or a new instance of T when it is null
		private static Object getOrCreateInstance(Object instance, MethodInfo mth)
		{
			// T is the type argument of the cached method passed in, resolved once and reused
			// below.
			Type tmpType1 = null;

			GenericHelper.GetDefault(tmpType1 != null ? tmpType1 : (tmpType1 = GenericHelper.GetType("T", mth, 0)));
			Object value = instance;

			// For a nullable T the value is boxed, so the null test is made on its boxed form.
			if (GenericHelper.IsNullable(tmpType1 != null ? tmpType1 : (tmpType1 = GenericHelper.GetType("T", mth, 0)))){
				value = Nullable_1.Box((Nullable_1)value, tmpType1 != null ? tmpType1 : (tmpType1 = GenericHelper.GetType("T", mth, 0)));
			}

			if (value == null){

				// This cache is keyed on the generic method itself, so its slot 0 is separate from
				// slot 0 of the MyWebServices registry.
				MethodInfo newMethod = GenericHelper.GetCachedGenericMethod(mth, 0);


				if(newMethod == null){
					newMethod = GenericHelper.AddMethodToCache(mth,
							GenericHelper.CreateGenericMethod("CreateInstance",
									new String[]{"T"},
									null,
									GenericHelper.GetResolvableType("System.Activator", mth, 1),
									new Type[]{tmpType1 != null ? tmpType1 : (tmpType1 = GenericHelper.GetType("T", mth, 0))}), 0);

				}

				// The new object is only returned; get_SforceService is what stores it in the
				// field.
				return (Activator.CreateInstance_1(newMethod));

			}

			// Returns the caller's argument unchanged, not the boxed copy used for the test.
			return instance;
		}

		/**
		 * Writes the default value of the method's T through the wrapper; for the SforceService
		 * field this clears the stored service.
		 */
		private final void resetValue(ObjectRefWrapper instance, MethodInfo mth)
		{
			Type tmpType1 = null;
			GenericHelper.GetDefault(tmpType1 != null ? tmpType1 : (tmpType1 = GenericHelper.GetType("T", mth, 0)));

			instance.setValue(GenericHelper.GetDefault(tmpType1 != null ? tmpType1 : (tmpType1 = GenericHelper.GetType("T", mth, 0))));
		}

	}

	/**
	 * Registry for MyProject itself, describing its four read-only properties, their getters and
	 * the four provider fields.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{

		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;

		private static Type generatedCodeType;
		private static Type hideModuleNameType;
		private static Type standardModuleType;
		private static Type debuggerHiddenType;
		private static Type helpKeywordType;

		public Object[] typeCustomAttribs(Type cctype, boolean notfoundvalue)
		{
			// Three slots, one per attribute; asking for a type that is a base of all three fills
			// every slot when notfoundvalue is false.
			Object[] result = new Object[3];

			if(cctype.IsAssignableFrom(
					generatedCodeType == null ?
							(generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeType)){
				if(notfoundvalue == false){
					result[0] = new GeneratedCodeAttribute("MyTemplate","8.0.0.0");
				}
				else if(cctype != null){
					result[0] = Boxer.Box(true);
				}
			}

			if(cctype.IsAssignableFrom(
					hideModuleNameType == null ?
							(hideModuleNameType = Type.GetType("Microsoft.VisualBasic.HideModuleNameAttribute", true)) : hideModuleNameType)){
				if(notfoundvalue == false){
					result[1] = new HideModuleNameAttribute();
				}
				else if(cctype != null){
					result[0] = Boxer.Box(true);
				}
			}

			if(cctype.IsAssignableFrom(
					standardModuleType == null ?
							(standardModuleType = Type.GetType("Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute", true)) : standardModuleType)){
				if(notfoundvalue == false){
					result[2] = new StandardModuleAttribute();
				}
				else if(cctype != null){
					result[0] = Boxer.Box(true);
				}
			}

			return result;
		}

		@Override
		public void createTypeData()
		{

			// Lists the two nested types by their '+' names, matching the names their own
			// registries register.
			super.addTypeData("brateBex.My.MyProject", "brateBex",
					1048832,
					"typeCustomAttribs", null, new String[] {
					"brateBex.My.MyProject+MyWebServices",
					"brateBex.My.MyProject+ThreadSafeObjectProvider`1" });

			super.addBaseType("System.Object");
		}

		/**
		 * Attribute callback for get_Computer; methodAttr_2, 3 and 4 serve get_Application,
		 * get_User and get_WebServices.
		 */
		public Object[] methodAttr_1(Type cctype, boolean notfoundvalue)
		{
			Object[] result = new Object[1];

			if(cctype.IsAssignableFrom(
					debuggerHiddenType == null ?
							(debuggerHiddenType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true)) : debuggerHiddenType)){
				if(notfoundvalue == false){
					result[0] = new DebuggerHiddenAttribute();
				}
				else if(cctype != null){
					result[0] = Boxer.Box(true);
				}
			}

			return result;
		}

		public Object[] methodAttr_2(Type cctype, boolean notfoundvalue)
		{
			Object[] result = new Object[1];

			if(cctype.IsAssignableFrom(
					debuggerHiddenType == null ?
							(debuggerHiddenType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true)) : debuggerHiddenType)){
				if(notfoundvalue == false){
					result[0] = new DebuggerHiddenAttribute();
				}
				else if(cctype != null){
					result[0] = Boxer.Box(true);
				}
			}

			return result;
		}

		public Object[] methodAttr_3(Type cctype, boolean notfoundvalue)
		{
			Object[] result = new Object[1];

			if(cctype.IsAssignableFrom(
					debuggerHiddenType == null ?
							(debuggerHiddenType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true)) : debuggerHiddenType)){
				if(notfoundvalue == false){
					result[0] = new DebuggerHiddenAttribute();
				}
				else if(cctype != null){
					result[0] = Boxer.Box(true);
				}
			}

			return result;
		}

		public Object[] methodAttr_4(Type cctype, boolean notfoundvalue)
		{
			Object[] result = new Object[1];

			if(cctype.IsAssignableFrom(
					debuggerHiddenType == null ?
							(debuggerHiddenType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true)) : debuggerHiddenType)){
				if(notfoundvalue == false){
					result[0] = new DebuggerHiddenAttribute();
				}
				else if(cctype != null){
					result[0] = Boxer.Box(true);
				}
			}

			return result;
		}

		/**
		 * Attribute callback for the Computer property, returning a HelpKeywordAttribute with its
		 * keyword string.
		 */
		public Object[] propAttr_1(Type cctype, boolean notfoundvalue)
		{
			Object[] result = new Object[1];

			if(cctype.IsAssignableFrom(
					helpKeywordType == null ?
							(helpKeywordType = Type.GetType("System.ComponentModel.Design.HelpKeywordAttribute", true)) : helpKeywordType)){
				if(notfoundvalue == false){
					result[0] = new HelpKeywordAttribute("My.Computer");
				}
				else if(cctype != null){
					result[0] = Boxer.Box(true);
				}
			}

			return result;
		}

		@Override
		public void createPropertyData()
		{

			// All four properties have a getter and no setter, each with its own propAttr
			// callback.
			super.addPropertyData("Computer", "brateBex.My.MyComputer", 0, "get_Computer", null, null,
					"propAttr_1");
			super.addPropertyData("Application", "brateBex.My.MyApplication", 0, "get_Application", null, null,
					"propAttr_2");
			super.addPropertyData("User", "Microsoft.VisualBasic.ApplicationServices.User", 0, "get_User", null, null,
					"propAttr_3");
			super.addPropertyData("WebServices", "brateBex.My.MyProject+MyWebServices", 0, "get_WebServices", null, null,
					"propAttr_4");
		}

		/**
		 * Same shape as propAttr_1, for the Application property.
		 */
		public Object[] propAttr_2(Type cctype, boolean notfoundvalue)
		{
			Object[] result = new Object[1];

			if(cctype.IsAssignableFrom(
					helpKeywordType == null ?
							(helpKeywordType = Type.GetType("System.ComponentModel.Design.HelpKeywordAttribute", true)) : helpKeywordType)){
				if(notfoundvalue == false){
					result[0] = new HelpKeywordAttribute("My.Application");
				}
				else if(cctype != null){
					result[0] = Boxer.Box(true);
				}
			}

			return result;
		}

		/**
		 * Same shape, for the User property.
		 */
		public Object[] propAttr_3(Type cctype, boolean notfoundvalue)
		{
			Object[] result = new Object[1];

			if(cctype.IsAssignableFrom(
					helpKeywordType == null ?
							(helpKeywordType = Type.GetType("System.ComponentModel.Design.HelpKeywordAttribute", true)) : helpKeywordType)){
				if(notfoundvalue == false){
					result[0] = new HelpKeywordAttribute("My.User");
				}
				else if(cctype != null){
					result[0] = Boxer.Box(true);
				}
			}

			return result;
		}

		/**
		 * Same shape, for the WebServices property.
		 */
		public Object[] propAttr_4(Type cctype, boolean notfoundvalue)
		{
			Object[] result = new Object[1];

			if(cctype.IsAssignableFrom(
					helpKeywordType == null ?
							(helpKeywordType = Type.GetType("System.ComponentModel.Design.HelpKeywordAttribute", true)) : helpKeywordType)){
				if(notfoundvalue == false){
					result[0] = new HelpKeywordAttribute("My.WebServices");
				}
				else if(cctype != null){
					result[0] = Boxer.Box(true);
				}
			}

			return result;
		}

		@Override
		public void createFieldData()
		{

			// The registered field names differ from the Java fields computerProvider and the
			// others, so a lookup by these names finds the registry entry, not the Java name.
			super.addFieldData("m_ComputerObjectProvider", "m_ComputerObjectProvider", "brateBex.My.MyProject+ThreadSafeObjectProvider`1[brateBex.My.MyComputer]",
					49, null);
			super.addFieldData("m_AppObjectProvider", "m_AppObjectProvider", "brateBex.My.MyProject+ThreadSafeObjectProvider`1[brateBex.My.MyApplication]",
					49, null);
			super.addFieldData("m_UserObjectProvider", "m_UserObjectProvider", "brateBex.My.MyProject+ThreadSafeObjectProvider`1[Microsoft.VisualBasic.ApplicationServices.User]",
					49, null);
			super.addFieldData("m_MyWebServicesObjectProvider", "m_MyWebServicesObjectProvider", "brateBex.My.MyProject+ThreadSafeObjectProvider`1[brateBex.My.MyProject+MyWebServices]",
					49, null);

		}

		@Override
		public void createReflectionCache()
		{
			// Sets up the reflection cache for this registry before any lookup.
			super.InitReflectionCache(4, 0);
		}

		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			// The four getters, whose positions 0 to 3 agree with the final argument of each
			// MethodData below.
			return new String[] {
					"get_Computer",
					"get_Application",
					"get_User",
					"get_WebServices"
			};
		}

		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			// Branches are tried in alphabetical order rather than list order; each name is
			// matched exactly, so the order does not affect the result.
			if(methodName.equals("get_application"))
			{
				MethodData[] result = new MethodData[1];
				GenericParameterType[] generics1 = null;

				// The four getters share the same flag value 2067 and differ only in return type,
				// attribute callback and position.
				result[0] = TypeInfo.CreateMethodData("get_Application", "get_Application",
						2067, 0,"methodAttr_2",
						null, "", new ParameterInfo[] {
						super.createParameterInfo(null, "brateBex.My.MyApplication", 0, 0, generics1) }, generics1, 0, 0,1);
				return result;
			}

			if(methodName.equals("get_computer"))
			{
				MethodData[] result = new MethodData[1];
				GenericParameterType[] generics1 = null;

				result[0] = TypeInfo.CreateMethodData("get_Computer", "get_Computer",
						2067, 0,"methodAttr_1",
						null, "", new ParameterInfo[] {
						super.createParameterInfo(null, "brateBex.My.MyComputer", 0, 0, generics1) }, generics1, 0, 0,0);
				return result;
			}

			if(methodName.equals("get_user"))
			{
				MethodData[] result = new MethodData[1];
				GenericParameterType[] generics1 = null;

				result[0] = TypeInfo.CreateMethodData("get_User", "get_User",
						2067, 0,"methodAttr_3",
						null, "", new ParameterInfo[] {
						super.createParameterInfo(null, "Microsoft.VisualBasic.ApplicationServices.User", 0, 0, generics1) }, generics1, 0, 0,2);
				return result;
			}

			if(methodName.equals("get_webservices"))
			{
				MethodData[] result = new MethodData[1];
				GenericParameterType[] generics1 = null;

				result[0] = TypeInfo.CreateMethodData("get_WebServices", "get_WebServices",
						2067, 0,"methodAttr_4",
						null, "", new ParameterInfo[] {
						super.createParameterInfo(null, "brateBex.My.MyProject+MyWebServices", 0, 0, generics1) }, generics1, 0, 0,3);
				return result;
			}

			// Any other name yields null, so only the four listed getters have MethodData.
			return null;
		}

	}
}
