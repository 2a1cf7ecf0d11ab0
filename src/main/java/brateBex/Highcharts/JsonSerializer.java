package brateBex.Highcharts;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.NewLateBinding;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ArrayStaticWrapper;
import clr.System.Collections.ICollectionStaticWrapper;
import clr.System.Collections.IEnumerableStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.DictionaryEntry;
import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.DateTime;
import system.GenericParameterType;
import system.IClrByte;
import system.IDisposable;
import system.Nullable_1;
import system.ObjectRefWrapper;
import system.Reflection.MemberInfo;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Reflection.PropertyInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class JsonSerializer extends system.Object implements ITypeableImplementable, Cloneable
{
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Cached JsonSerializer class instance.
	 */
	private static java.lang.Class serializerClass;
	
	/**
	 * @return the type information of this class, or null when called on a subclass instance.
	 * @throws ClassNotFoundException
	 */
	public Type _GetType() throws java.lang.ClassNotFoundException
	{
		return ((serializerClass == null ? (serializerClass = Class.forName("brateBex.Highcharts.JsonSerializer")) : serializerClass) == ((java.lang.Object)this).getClass()) ?
											__Attrib._INSTANCE : null;
	} //_GetType

	/**
	 * Private cached system.Type class instance used to specify a boolean value.
	 */
	private static Type booleanTypeCache;

	/**
	 * Private cached Nullable<system.Type> class instance used to specify a boolean value.
	 */
	private static Type booleanNullableTypeCache;

	/**
	 * Private cached system.Type class instance used to specify an integer value.
	 */
	private static Type integerTypeCache;

	/**
	 * Private cached Nullable<system.Type> class instance used to specify an integer value.
	 */
	private static Type integerNullableTypeCache;

	/**
	 * Private cached system.Type class instance used to specify a long value.
	 */
	private static Type longTypeCache;

	/**
	 * Private Nullable<system.Type> cached class instance used to specify a long value.
	 */
	private static Type longNullableTypeCache;

	/**
	 * Private cached system.Type class instance used to specify an array of integer values.
	 */
	private static Type integerArrayTypeCache;

	/**
	 * Private cached Nullable<system.Type> class instance used to specify an array of integer values.
	 */
	private static Type integerNullableArrayTypeCache;

	/**
	 * Private cached system.Type class instance used to specify an array of long values.
	 */
	private static Type longArrayTypeCache;

	/**
	 * Private cached Nullable<system.Type> class instance used to specify an array of long values.
	 */
	private static Type longNullableArrayTypeCache;

	/**
	 * Private cached system.Type class instance used to specify a double value.
	 */
	private static Type doubleTypeCache;

	/**
	 * Private cached Nullable<system.Type> class instance used to specify a double value.
	 */
	private static Type doubleNullableTypeCache;

	/**
	 * Private cached system.Type class instance used to specify an array of double values.
	 */
	private static Type doubleArrayTypeCache;

	/**
	 * Private cached Nullable<system.Type> class instance used to specify an array of double values.
	 */
	private static Type doubleNullableArrayTypeCache;

	/**
	 * Private cached system.Type class instance used to specify an string value.
	 */
	private static Type stringTypeCache;

	/**
	 * Private cached system.Type class instance used to specify an array of string values.
	 */
	private static Type stringArrayTypeCache;

	/**
	 * Private cached system.Type class instance used to specify a date-time value.
	 */
	private static Type dateTimeTypeCache;

	/**
	 * Private cached system.Type class instance used to specify an array of date-time values.
	 */
	private static Type dateTimeArrayTypeCache;

	/**
	 * Cached JsonIgnoreAttribute type.
	 */
	private static Type jsonIgnoreAttributeType;

	/**
	 * Cached Required attribute type.
	 */
	private static Type requiredAttributeType;
	
	/**
	 * Cached system.Object type class instance.
	 */
	private static Type objectType;
	
	/**
	 * Cached system.Object[] type class instance.
	 */
	private static Type objectArrayType;
	
	/**
	 * Cached system.Array type class instance.
	 */
	private static Type arrayType;
	
	/**
	 * system.Type class instances used to specify a boolean value.
	 */
	private static Type booleanType = null;

	/**
	 * Nullable<system.Type> class instance used to specify a boolean value.
	 */
	private static Type booleanNullableType = null;

	/**
	 * system.Type class instance used to specify an integer value.
	 */
	private static Type integerType = null;

	/**
	 * Nullable<system.Type> class instance used to specify an integer value.
	 */
	private static Type integerNullableType = null;

	/**
	 * system.Type class instance used to specify a long value.
	 */
	private static Type longType = null;

	/**
	 * Nullable<system.Type> class instance used to specify a long value.
	 */
	private static Type longNullableType = null;

	/**
	 * system.Type class instance used to specify an array of integer values.
	 */
	private static Type integerArray = null;

	/**
	 * Nullable<system.Type> class instance used to specify an array of integer values.
	 */
	private static Type integerNullableArray = null;

	/**
	 * system.Type class instance used to specify an array of long values.
	 */
	private static Type longArray = null;

	/**
	 * Nullable<system.Type> class instance used to specify an array of long values.
	 */
	private static Type longNullableArray = null;

	/**
	 * system.Type class instance used to specify a double value.
	 */
	private static Type doubleType = null;

	/**
	 * Nullable<system.Type> class instance used to specify a double value.
	 */
	private static Type doubleNullableType = null;

	/**
	 * system.Type class instance used to specify an array of double values.
	 */
	private static Type doubleArray = null;

	/**
	 * Nullable<system.Type> class instance used to specify an array of double values.
	 */
	private static Type doubleNullableArray = null;

	/**
	 * system.Type class instance used to specify an string value.
	 */
	private static Type stringType = null;

	/**
	 * system.Type class instance used to specify an array of string values.
	 */
	private static Type stringArray = null;

	/**
	 * system.Type class instance used to specify a date-time value.
	 */
	private static Type dateTimeType = null;

	/**
	 * system.Type class instance used to specify an array of date-time values.
	 */
	private static Type dateTimeArray = null;	

	/**
	 * Initializes class and cache system.Type class instances used to specify common types.
	 */
	static
	{
		booleanType = booleanTypeCache == null ? (booleanTypeCache = Type.GetType("System.Boolean", true)) : booleanTypeCache;
		booleanNullableType = booleanNullableTypeCache == null ? (booleanNullableTypeCache = Type.GetType("System.Nullable`1[System.Boolean]", true)) : booleanNullableTypeCache;
		integerType = integerTypeCache == null ? (integerTypeCache = Type.GetType("System.Int32", true)) : integerTypeCache;
		integerNullableType = integerNullableTypeCache == null ? (integerNullableTypeCache = Type.GetType("System.Nullable`1[System.Int32]", true)) : integerNullableTypeCache;
		longType = longTypeCache == null ? (longTypeCache = Type.GetType("System.Int64", true)) : longTypeCache;
		longNullableType = longNullableTypeCache == null ? (longNullableTypeCache = Type.GetType("System.Nullable`1[System.Int64]", true)) : longNullableTypeCache;
		integerArray = integerArrayTypeCache == null ? (integerArrayTypeCache = Type.GetType("System.Int32[]", true)) : integerArrayTypeCache;
		integerNullableArray = integerNullableArrayTypeCache == null ? (integerNullableArrayTypeCache = Type.GetType("System.Nullable`1[System.Int32][]", true)) : integerNullableArrayTypeCache;
		longArray = longArrayTypeCache == null ? (longArrayTypeCache = Type.GetType("System.Int64[]", true)) : longArrayTypeCache;
		longNullableArray = longNullableArrayTypeCache == null ? (longNullableArrayTypeCache = Type.GetType("System.Nullable`1[System.Int64][]", true)) : longNullableArrayTypeCache;
		doubleType = doubleTypeCache == null ? (doubleTypeCache = Type.GetType("System.Double", true)) : doubleTypeCache;
		doubleNullableType = doubleNullableTypeCache == null ? (doubleNullableTypeCache = Type.GetType("System.Nullable`1[System.Double]", true)) : doubleNullableTypeCache;
		doubleArray = doubleArrayTypeCache == null ? (doubleArrayTypeCache = Type.GetType("System.Double[]", true)) : doubleArrayTypeCache;
		doubleNullableArray = doubleNullableArrayTypeCache == null ? (doubleNullableArrayTypeCache = Type.GetType("System.Nullable`1[System.Double][]", true)) : doubleNullableArrayTypeCache;
		stringType = stringTypeCache == null ? (stringTypeCache = Type.GetType("System.String", true)) : stringTypeCache;
		stringArray = stringArrayTypeCache == null ? (stringArrayTypeCache = Type.GetType("System.String[]", true)) : stringArrayTypeCache;
		dateTimeType = dateTimeTypeCache == null ? (dateTimeTypeCache = Type.GetType("System.DateTime", true)) : dateTimeTypeCache;
		dateTimeArray = dateTimeArrayTypeCache == null ? (dateTimeArrayTypeCache = Type.GetType("System.DateTime[]", true)) : dateTimeArrayTypeCache;
	}

	/**
	 * Public default constructor.
	 */
	public JsonSerializer()
	{
	}

	/**
	 * Constructor used by the runtime type system.
	 * @param typeable Type information passed to the base class.
	 */
	public JsonSerializer(ITypeable typeable)
	{
		super(typeable);
	}

	/**
	 * Writes the specified object as JSON (JavaScript Object Notation).
	 * @param o Object to serialize.
	 * @return A JSON string object, null otherwise.
	 * @see JsonWriter
	 */
	public static String ToJson(Object o)
	{
		String json = null;
		JsonWriter writer = null;
		
		if (Information.IsNothing(o) == false)
		{
			writer = new JsonWriter("\"");

			writer.StartObject();
			json = JsonSerializer.ToJson(o, writer);
		} //if

		return json;
	} //ToJson

	/**
	 * Writes an array of values of the generic type T to JSON (javascript object notation).
	 * @param json An instance of JsonWriter.
	 * @param value Array instance to write as JSON.
	 * @param wrapInQuotes True to wrap JSON values in quotes.
	 * @param invokePath Generic method instance that supplies the type argument T.
	 * @see JsonWriter
	 */
	private static void WriteArrayToJson_1(JsonWriter json, Object value, boolean wrapInQuotes, MethodInfo invokePath)
	{
		//Numeric arrays are written without quotes, string arrays are quoted.
        Type TGenericParameter = GenericHelper.GetType("T", invokePath, 0);
		ObjectRefWrapper vBoxed = Boxer.Box((Object)GenericHelper.GetDefault(TGenericParameter));
		Object vUnboxed = null;

		json.StartArrayValue();

		for (int i = 0, loopTo = ArrayStaticWrapper.GetLength(value, TGenericParameter) - 1; i <= loopTo; i++)
		{
			vBoxed.setValue(GenericHelper.GetArrayElemValue(value, i, TGenericParameter));
			vUnboxed = (Object)vBoxed.getValue();

			if (GenericHelper.IsNullable(TGenericParameter) == true)
			{
				vUnboxed = Nullable_1.Box((Nullable_1)vUnboxed, TGenericParameter);
			} //if

			if (Information.IsNothing(vUnboxed) == true)
			{
				json.WriteArrayValue(null, true);
			}
			else
			{
				json.WriteArrayValue(clr.System.ObjectStaticWrapper.toString((Object)vBoxed.getValue()), wrapInQuotes);
			} //if
		} //for

		json.EndArray();
	} //WriteArrayToJson_1

	/**
	 * Writes a value of the generic type T to JSON (JavaScript Object Notation).
	 * @param json An instance of JsonWriter.
	 * @param value Object instance to write as JSON.
	 * @param wrapInQuotes True to wrap JSON values in quotes.
	 * @param invokePath Generic method instance that supplies the type argument T.
	 * @see JsonWriter
	 */
	private static void WriteTypeToJson_1(JsonWriter json, Object value, boolean wrapInQuotes, MethodInfo invokePath)
	{
		//Convert the value to T through the generic Conversions.ToGenericParameter method.
        Type TGenericParameter = GenericHelper.GetType("T", invokePath, 0);
        ObjectRefWrapper vBoxed = Boxer.Box((Object)GenericHelper.GetDefault(TGenericParameter));
		Object vT = null;
		MethodInfo ToGenericParameter = null;
		
		ToGenericParameter = GenericHelper.GetCachedGenericMethod(invokePath, 0);

		if (ToGenericParameter == null)
		{
			ToGenericParameter = GenericHelper.AddMethodToCache(invokePath, GenericHelper.CreateGenericMethod("ToGenericParameter", new String[] {"T"}, new String[] {"System.Object"}, GenericHelper.GetResolvableType("Microsoft.VisualBasic.CompilerServices.Conversions", invokePath, 1), new Type[] {TGenericParameter}), 0);
		} //if

		vBoxed.setValue(Conversions.ToGenericParameter_1(value, ToGenericParameter));

		vT = (Object)vBoxed.getValue();
		
		if (GenericHelper.IsNullable(TGenericParameter) == true)
		{
			vT = Nullable_1.Box((Nullable_1)vT, TGenericParameter);
		} //if

		if (Information.IsNothing(vT) == true)
		{
			json.WriteValue(null, false);
		}
		else
		{
			json.WriteValue(clr.System.ObjectStaticWrapper.toString((Object)vBoxed.getValue()), wrapInQuotes);
		} //if
	} //WriteTypeToJson_1

	/**
	 * Writes a value of the generic type T to JSON (JavaScript Object Notation) as an array element.
	 * @param json An instance of JsonWriter.
	 * @param value Object instance to write as JSON.
	 * @param wrapInQuotes True to wrap JSON values in quotes.
	 * @param invokePath Generic method instance that supplies the type argument T.
	 * @see JsonWriter
	 */
	private static void WriteTypeToJsonArray_1(JsonWriter json, Object value, boolean wrapInQuotes, MethodInfo invokePath)
	{
		//Convert the value to T through the generic Conversions.ToGenericParameter method.
        Type TGenericParameter = GenericHelper.GetType("T", invokePath, 0);
        ObjectRefWrapper vBoxed = Boxer.Box((Object)GenericHelper.GetDefault(TGenericParameter));
		Object vT = null;
		MethodInfo ToGenericParameter = null;
		
		ToGenericParameter = GenericHelper.GetCachedGenericMethod(invokePath, 0);

		if (ToGenericParameter == null)
		{
			ToGenericParameter = GenericHelper.AddMethodToCache(invokePath, GenericHelper.CreateGenericMethod("ToGenericParameter", new String[] {"T"}, new String[] {"System.Object"}, GenericHelper.GetResolvableType("Microsoft.VisualBasic.CompilerServices.Conversions", invokePath, 1), new Type[] {TGenericParameter}), 0);
		} //if

		vBoxed.setValue(Conversions.ToGenericParameter_1(value, ToGenericParameter));

		vT = (Object)vBoxed.getValue();
		
		if (GenericHelper.IsNullable(TGenericParameter) == true)
		{
			vT = Nullable_1.Box((Nullable_1)vT, TGenericParameter);
		} //if

		if (Information.IsNothing(vT) == true)
		{
			json.WriteArrayValue(null, false);
		}
		else
		{
			json.WriteArrayValue(clr.System.ObjectStaticWrapper.toString((Object)vBoxed.getValue()), wrapInQuotes);
		} //if
	} //WriteTypeToJsonArray_1

	/**
	 * Returns the cached instance of a generic writer method, creating and caching it on first use.
	 * @param methodName Name of the generic writer method.
	 * @param typeArgument Name of the type argument T.
	 * @param typeToken Resolution index of the type argument.
	 * @param cacheIndex Index of the method in the generic method cache.
	 * @return The generic method instance.
	 */
	private static MethodInfo getGenericMethod(String methodName, String typeArgument, int typeToken, int cacheIndex)
	{
		MethodInfo method = GenericHelper.GetCachedGenericMethod(__Attrib._INSTANCE, cacheIndex);

		if (method == null)
		{
			method = GenericHelper.AddMethodToCache(__Attrib._INSTANCE, GenericHelper.CreateGenericMethod(methodName, new String[] {"T"}, new String[] {"brateBex.Highcharts.JsonWriter", "System.Object", "System.Boolean"}, GenericHelper.GetResolvableType("brateBex.Highcharts.JsonSerializer", __Attrib._INSTANCE, 1), new Type[] {GenericHelper.GetResolvableType(typeArgument, __Attrib._INSTANCE, typeToken)}), cacheIndex);
		} //if

		return method;
	} //getGenericMethod

	/**
	 * Reads an array element through late binding.
	 * @param array The array to read from.
	 * @param index Index of the element.
	 * @return The element at the specified index.
	 */
	private static Object getElement(Object array, int index)
	{
		return NewLateBinding.LateIndexGet(array, new Object[] { Boxer.Box(index) }, null);
	} //getElement

	/**
	 * Converts a date to JavaScript time.
	 * @param date The date to convert.
	 * @return Milliseconds since 1970-01-01 UTC.
	 */
	private static long toJavaScriptTime(DateTime date)
	{
		return (date.ToUniversalTime().get_Ticks() - 621355968000000000L) / 10000L;
	} //toJavaScriptTime

	/**
	 * Writes the properties of the specified object using the specified json writer.
	 * @param o Object to serialize.
	 * @param writer An object instance of JsonWriter.
	 * @return The JSON text of the writer.
	 * @see JsonWriter
	 */
	public static String ToJson(Object o, JsonWriter writer)
	{
		String json = null;
		PropertyInfo[] info = null;
		Object value = null;
		String name = null;

		Nullable_1 nComp = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0));

		DateTime dt = new DateTime();
		Type type = null;
		Object obj = null;
		Object[] array = null;
		Object collection = null;
		List_1 objArray;
		String key = null, val = null;
		DictionaryEntry de = new DictionaryEntry();
		IEnumerator listEnumerator = null;
		int c = 0, i = 0, index = 0;
		Object subArray;
        Object arrayItemObj = null;
        IEnumerator IEnum = null;
        IEnumerator loopTo5 = null;
        Nullable_1 bNull = null;

		//Local variable used to help specify a boolean value.
		ValueType booleanNullable = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0));

		//Use reflection to query available properties.
		info = clr.System.ObjectStaticWrapper.GetType(o).GetProperties();

		for (int pi = 0, loopTo = info.length - 1; pi <= loopTo; pi++)
		{
			//Skip properties that are flagged with 'JsonIgnore' attribute.
            if (info[pi].GetCustomAttributes(jsonIgnoreAttributeType == null ? (jsonIgnoreAttributeType = Type.GetType("brateBex.Highcharts.JsonIgnoreAttribute", true)) : jsonIgnoreAttributeType, false).length > 0)
			{
				continue;
			} //if

			Required[] requiredAttributes = (Required[])info[pi].GetCustomAttributes(requiredAttributeType == null ? (requiredAttributeType = Type.GetType("brateBex.Highcharts.Required", true)) : requiredAttributeType, false);
			value = info[pi].GetValue(o, null);

			//Skip null values unless the property is marked as Required.
			if (Information.IsNothing(value) == true && requiredAttributes.length == 0)
			{
				continue;
			} //if

            //Trim any trailing underscore from the property name.
            name = ((MemberInfo)info[pi]).get_Name();
			if (StringStaticWrapper.EndsWith(name, "_"))
			{
				name = StringStaticWrapper.Substring(name, 0, StringStaticWrapper.get_Length(name) - 1);
			} //if

			writer.WriteName(name);

            //Required properties without a value are written as null.
            if (Information.IsNothing(value) == true)
			{
				writer.WriteValue(null, false);
				continue;
			} //if

			//Resolve the property type; for Object properties use the runtime type of the value.
			type = info[pi].get_PropertyType();
            if (type == (objectType == null ? (objectType = Type.GetType("System.Object", true)) : objectType))
            {
                type = clr.System.ObjectStaticWrapper.GetType(value);
            } //if
            
            //Note: Numbers, booleans and dates are written without quotes, strings are quoted.

			if (type == booleanType)
			{
				writer.WriteValue(Conversions.ToBoolean(value) == true ? "true" : "false", false);
			}
			else if (type == booleanNullableType)
			{
				//Write a nullable boolean value. Default to false.
				bNull = value == null ? (Nullable_1)booleanNullable.__Clone__() : (Nullable_1)((ValueType)Nullable_1.Unbox(value, GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0))).__Clone__();

				if (bNull.get_HasValue() == false)
				{
					booleanNullable.__ZeroInit__();
					bNull = (Nullable_1)booleanNullable.__Clone__();
				}
				else
				{
                    nComp.__Ctor__(Boxer.Box(Compare.cmp(GetValueOrFalse(bNull) ? 1 : 0, 1)), GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0));
					bNull = (Nullable_1)((ValueType)nComp).__Clone__();
				} //if

				writer.WriteValue(GetValueOrFalse(bNull) == true ? "true" : "false", false);
			}
			else if (type == integerType)
			{
				WriteTypeToJson_1(writer, value, false, getGenericMethod("WriteTypeToJson", "System.Int32", 2, 0));
			}
            else if (type == integerNullableType)
            {
				WriteTypeToJson_1(writer, value, false, getGenericMethod("WriteTypeToJson", "System.Nullable`1[System.Int32]", 3, 1));
			}
			else if (type == integerArray)
			{
				WriteArrayToJson_1(writer, value, false, getGenericMethod("WriteArrayToJson", "System.Int32", 2, 2));
			}
			else if (type == integerNullableArray)
			{
				WriteArrayToJson_1(writer, value, false, getGenericMethod("WriteArrayToJson", "System.Nullable`1[System.Int32]", 3, 3));
			}
			else if (type == longType)
			{
                WriteTypeToJson_1(writer, value, false, getGenericMethod("WriteTypeToJson", "System.Int64", 4, 4));
			}
			else if (type == longNullableType)
            {
                WriteTypeToJson_1(writer, value, false, getGenericMethod("WriteTypeToJson", "System.Nullable`1[System.Int64]", 5, 5));
            }
            else if (type == longArray)
			{
				WriteArrayToJson_1(writer, value, false, getGenericMethod("WriteArrayToJson", "System.Int64", 4, 6));
			}
			else if (type == longNullableArray)
			{
				WriteArrayToJson_1(writer, value, false, getGenericMethod("WriteArrayToJson", "System.Nullable`1[System.Int64]", 5, 7));
            }
            else if (type == doubleType)
            {
				WriteTypeToJson_1(writer, value, false, getGenericMethod("WriteTypeToJson", "System.Double", 6, 8));
            }
            else if (type == doubleNullableType)
            {
                WriteTypeToJson_1(writer, value, false, getGenericMethod("WriteTypeToJson", "System.Nullable`1[System.Double]", 7, 9));
            }
            else if (type == doubleArray)
			{
				WriteArrayToJson_1(writer, value, false, getGenericMethod("WriteArrayToJson", "System.Double", 6, 10));
			}
			else if (type == doubleNullableArray)
			{
				WriteArrayToJson_1(writer, value, false, getGenericMethod("WriteArrayToJson", "System.Nullable`1[System.Double]", 7, 11));
			}
			else if (type == stringType)
			{
                //Replace tab characters with spaces.
                writer.WriteValue(StringStaticWrapper.Replace(Conversions.ToString(value), "\t", "    "), true);
			}
			else if (type == stringArray)
			{
				WriteArrayToJson_1(writer, value, true, getGenericMethod("WriteArrayToJson", "System.String", 8, 12));
			}
			else if (type == dateTimeType)
			{
				//Write the universal time as milliseconds since 1970.
				writer.WriteValue(StringStaticWrapper.Format("{0}", Boxer.Box(toJavaScriptTime(Conversions.ToDate(value)))), false);
			}
			else if (type == dateTimeArray)
			{
				//Write an array of Date values.
				writer.StartArrayValue();

				for (int i2 = 0, loopTo2 = ((DateTime[])value).length - 1; i2 <= loopTo2; i2++)
				{
					dt = (DateTime)((ValueType)((DateTime[])value)[i2]).__Clone__();

					if (Information.IsNothing(((DateTime)((ValueType)dt).__Clone__())) == true)
					{
						writer.WriteArrayValue(null, true);
					}
					else
					{
						//Write a milliseconds reference to the date value.
						writer.WriteArrayValue(StringStaticWrapper.Format("new Date({0})", Boxer.Box(toJavaScriptTime(dt))), false);
					} //if
				} //for

				writer.EndArray();
			}
			else
			{
				if (StringStaticWrapper.Contains(type.get_FullName(), "List"))
				{
					//Convert List(Of type) to an array object.
					type = objectArrayType == null ? (objectArrayType = Type.GetType("System.Object[]", true)) : objectArrayType;
					collection = ICollectionStaticWrapper.ICollectionCastClass(value);

					array = new Object[(ICollectionStaticWrapper.get_Count(collection) - 1) + 1];
					ICollectionStaticWrapper.CopyTo(collection, ArrayStaticWrapper.ArrayCastClass(array), 0);

					//The converted array is written as a JSON array below.
					value = array;
				} //if

				if (StringStaticWrapper.Contains(type.get_FullName(), "Dictionary"))
				{
					//Convert Dictionary(Of key, value) to an array of key/value entries.
					type = objectArrayType == null ? (objectArrayType = Type.GetType("System.Object[]", true)) : objectArrayType;
					objArray = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.Object]", __Attrib._INSTANCE, 9));

					try
					{
                        listEnumerator = IEnumerableStaticWrapper.GetEnumerator(IEnumerableStaticWrapper.IEnumerableCastClass(value));

                        while (listEnumerator.MoveNext())
						{
                            obj = listEnumerator.get_Current();

							key = Conversions.ToString((Object)NewLateBinding.LateGet(obj, null, "Key", new Object[0], null, null, null));
							val = Conversions.ToString((Object)NewLateBinding.LateGet(obj, null, "Value", new Object[0], null, null, null));

                            de.__Ctor__(key, val);
							objArray.Add((DictionaryEntry)((ValueType)de).__Clone__());
						} //while
					}
					finally
					{
						IEnum = listEnumerator;
                        if ((!(IEnum instanceof IDisposable) ? null : (IDisposable)IEnum) != null)
						{
							IEnum = listEnumerator;
							(!(IEnum instanceof IDisposable) ? null : (IDisposable)IEnum).Dispose();
						} //if
					} //try

					array = new Object[(objArray.get_Count() - 1) + 1];					
					objArray.CopyTo(array, 0);

					//The converted array is written as a JSON array below.
					value = array;
				} //if
				
				if (type.IsSubclassOf(arrayType == null ? (arrayType = Type.GetType("System.Array", true)) : arrayType))
				{
					writer.StartArrayValue();
					subArray = ArrayStaticWrapper.ArrayCastClass(value);

					if (Operators.CompareString(name, "data", false) == 0 && ArrayStaticWrapper.get_Length(subArray) > 0 && Information.IsNothing(getElement(subArray, 0)) == false && (ObjectStaticWrapper.GetType(getElement(subArray, 0)).IsSubclassOf(arrayType == null ? (arrayType = Type.GetType("System.Array", true)) : arrayType)))
					{
						//Write the nested data arrays element index by element index:
						//row n holds the n-th element of every nested array.
						c = ArrayStaticWrapper.get_Length(subArray);
						int loopTo3 = ArrayStaticWrapper.get_Length(ArrayStaticWrapper.ArrayCastClass(getElement(subArray, 0))) - 1;
						for (index = 0; index <= loopTo3; index++)
						{
							writer.StartArrayValue();

							int loopTo4 = c - 1;

							for (i = 0; i <= loopTo4; i++)
							{
								if (Information.IsNothing(getElement(getElement(subArray, i), index)))
								{
									writer.WriteArrayValue(null, false);
								}
								else
								{
									type = ObjectStaticWrapper.GetType(getElement(getElement(subArray, i), index));

									if (type == doubleType)
									{
										//Write a double value.
										WriteTypeToJsonArray_1(writer, getElement(getElement(subArray, i), index), false, getGenericMethod("WriteTypeToJsonArray", "System.Double", 6, 13));
									}
									else if (type == doubleNullableType)
									{
										//Write a nullable double value.
										WriteTypeToJsonArray_1(writer, getElement(getElement(subArray, i), index), false, getGenericMethod("WriteTypeToJsonArray", "System.Nullable`1[System.Double]", 7, 14));
									}
									else if (type == stringType)
									{
										writer.WriteArrayValue(Conversions.ToString((Object)getElement(getElement(subArray, i), index)), true);
									}
									else if (type == dateTimeType)
									{
										//Write a Date value.
										writer.WriteArrayValue(StringStaticWrapper.Format("{0}", Boxer.Box(toJavaScriptTime(Conversions.ToDate((Object)getElement(getElement(subArray, i), index))))), false);
									}
									else if (type == longType)
									{
										//Write a long value.
										WriteTypeToJsonArray_1(writer, getElement(getElement(subArray, i), index), false, getGenericMethod("WriteTypeToJsonArray", "System.Int64", 4, 15));
									}
									else if (type == longNullableType)
									{
										//Write a nullable long value.
										WriteTypeToJsonArray_1(writer, getElement(getElement(subArray, i), index), false, getGenericMethod("WriteTypeToJsonArray", "System.Nullable`1[System.Int64]", 5, 16));
                                    }
									else if (type == integerType)
									{
										//Write an integer value.
										writer.WriteArrayValue(clr.System.ObjectStaticWrapper.toString((Object)getElement(getElement(subArray, i), index)), false);
									}
									else if (type == booleanType)
									{
										//Write a boolean value.
										writer.WriteArrayValue(Conversions.ToBoolean((Object)getElement(getElement(subArray, i), index)) ? "true" : "false", false);
									} //if
								} //if
							} //for

							//End of row.
							writer.EndArray();
                        } //for
                    }
                    else
                    {
						//Write arrays of values as single dimensional arrays, each element serialized recursively.
						try
						{
							loopTo5 = ArrayStaticWrapper.GetEnumerator(subArray);
							while (loopTo5.MoveNext())
							{
								arrayItemObj = loopTo5.get_Current();
								type = Information.IsNothing(arrayItemObj) ? null : ObjectStaticWrapper.GetType(arrayItemObj);

								if (type != null && type == stringType)
								{
									writer.WriteArrayValue(Conversions.ToString(arrayItemObj), true);
								}
								else if (type != null && (type == integerType || type == longType || type == doubleType))
								{
									writer.WriteArrayValue(clr.System.ObjectStaticWrapper.toString(arrayItemObj), false);
								}
								else if (type != null && type == booleanType)
								{
									writer.WriteArrayValue(Conversions.ToBoolean(arrayItemObj) ? "true" : "false", false);
								}
								else
								{
									writer.WriteArrayValue(ToJson(arrayItemObj), false);
								} //if
							} //while
						}
						finally
						{
							IEnum = loopTo5;
							if ((!(IEnum instanceof IDisposable) ? null : (IDisposable)IEnum) != null)
							{
								IEnum = loopTo5;
								(!(IEnum instanceof IDisposable) ? null : (IDisposable)IEnum).Dispose();
							} //if
						} //try
					} //if
					
					writer.EndArray();
				}
				else
				{
					//Assume object is a Highcharts object, call ToJson recursively.
					writer.WriteValue(ToJson(value), false);
				} //if
                
			} //if
		} //for

		json = writer.toString();
		return json;
	} //ToJson

	/**
	 * Reads the value of a nullable boolean.
	 * @param nullable The nullable boolean.
	 * @return The boolean value, or false when no value is set.
	 */
	private static boolean GetValueOrFalse(Nullable_1 nullable)
	{
		ValueType boxed = nullable.GetValueOrDefault();
		return boxed == null ? false : (((IClrByte)boxed).getValue() & 1) != 0;
	} //GetValueOrFalse

	/**
	 * Writes the default fields and raises the end-of-serialization event.
	 * @param serializer Object used to serialize data.
	 */
	private void writeObject(ObjectOutputStream serializer)
	{
		try
		{
			serializer.defaultWriteObject();

			FormatterServices.EndSerializationEvent(this, serializer, serializerClass == null ? (serializerClass = Class.forName("brateBex.Highcharts.JsonSerializer")) : serializerClass);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		} //try
	} //writeObject

	/**
	 * Rethrows any throwable without declaring it.
	 * @param thrown The throwable to rethrow.
	 * @return Never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	} //rethrow

//#region Specialization Class
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData()
		{
			((TypeInfo)this).addTypeData("brateBex.Highcharts.JsonSerializer", "brateBex", 1048577, null, null, null);
			((TypeInfo)this).addBaseType("System.Object");
		}//createTypeData

		public void createConstructorData()
		{
			((TypeInfo)this).addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
		}//createConstructorData

		public void createFieldData()
		{
            ((TypeInfo)this).addFieldData("booleanType", "booleanType", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("booleanNullableType", "booleanNullableType", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("integerType", "integerType", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("integerNullableType", "integerNullableType", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("longType", "longType", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("longNullableType", "longNullableType", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("integerArray", "integerArray", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("integerNullableArray", "integerNullableArray", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("longArray", "longArray", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("longNullableArray", "longNullableArray", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("doubleType", "doubleType", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("doubleNullableType", "doubleNullableType", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("doubleArray", "doubleArray", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("doubleNullableArray", "doubleNullableArray", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("stringType", "stringType", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("stringArray", "stringArray", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("dateTimeType", "dateTimeType", "System.Type", 49, null);
            ((TypeInfo)this).addFieldData("dateTimeArray", "dateTimeArray", "System.Type", 49, null);
		}//createFieldData

		public void createReflectionCache()
		{
			((TypeInfo)this).InitReflectionCache(10, 17);
		}//createReflectionCache

		/**
		 * @return names of the private static methods of the JsonSerializer class.
		 */
		protected String[] GetPrivateMethodsNames()
		{
			return new String[] { "WriteArrayToJson", "WriteTypeToJson", "WriteTypeToJsonArray" };
		}//GetPrivateMethodsNames
		
		/**
		 * @return names of the non-private methods of the JsonSerializer class.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] { "ToJson" };
		}//GetNonPrivateMethodsNames

		/**
		 * Creates the MethodData array for the method specified.
		 * 
		 * @param methodName Lower-case name of the method.
		 * @return MethodData array for the specified method.
		 */
		protected MethodData[] createMethodData(String methodName)
		{
			if (methodName.equals("tojson")) //ToJson
			{
				GenericParameterType[] types = null;
				GenericParameterType[] types1 = null;
				return new MethodData[] {
					TypeInfo.CreateMethodData("ToJson", "ToJson", 22, 0, null, null, "", 
					new ParameterInfo[] { ((TypeInfo)this).createParameterInfo(null, "System.String", 0, 0, types), ((TypeInfo)this).createParameterInfo("o", "System.Object", 1, 0, types) }, 
					types, 0, 0, 0),
					TypeInfo.CreateMethodData("ToJson", "ToJson", 22, 0, null, null, "", 
					new ParameterInfo[] { ((TypeInfo)this).createParameterInfo(null, "System.String", 0, 0, types1), ((TypeInfo)this).createParameterInfo("o", "System.Object", 1, 0, types1), ((TypeInfo)this).createParameterInfo("json", "brateBex.Highcharts.JsonWriter", 2, 0, types1) }, 
					types1, 0, 0, 4)
				};
				
			} else if (methodName.equals("writearraytojson")) {//WriteArrayToJson[T]
				GenericParameterType[] types = { GenericHelper.CreateGenericParameter("T", 0, null, "methodAttr_17_gp", this) };
				return new MethodData[] {
					TypeInfo.CreateMethodData("WriteArrayToJson", "WriteArrayToJson_1", 17, 0, null, null, "methodAttr_17_gp",
					new ParameterInfo[] { null, ((TypeInfo)this).createParameterInfo("json", "brateBex.Highcharts.JsonWriter", 1, 0, types), ((TypeInfo)this).createParameterInfo("value", "System.Object", 2, 0, types), ((TypeInfo)this).createParameterInfo("wrapInQuotes", "System.Boolean", 3, 4112, types, Boxer.Box(false)) },
					types, 1, 0, 1)
				};

			} else if (methodName.equals("writetypetojson")) {//WriteTypeToJson[T]
				GenericParameterType[] types = { GenericHelper.CreateGenericParameter("T", 0, null, "methodAttr_18_gp", this) };
				return new MethodData[] {
					TypeInfo.CreateMethodData("WriteTypeToJson", "WriteTypeToJson_1", 17, 0, null, null, "methodAttr_18_gp",
					new ParameterInfo[] { null, ((TypeInfo)this).createParameterInfo("json", "brateBex.Highcharts.JsonWriter", 1, 0, types), ((TypeInfo)this).createParameterInfo("value", "System.Object", 2, 0, types), ((TypeInfo)this).createParameterInfo("wrapInQuotes", "System.Boolean", 3, 4112, types, Boxer.Box(false)) },
					types, 2, 1, 2)
				};

			} else if (methodName.equals("writetypetojsonarray")) {//WriteTypeToJsonArray[T]
				GenericParameterType[] types = { GenericHelper.CreateGenericParameter("T", 0, null, "methodAttr_19_gp", this) };
				return new MethodData[] {
					TypeInfo.CreateMethodData("WriteTypeToJsonArray", "WriteTypeToJsonArray_1", 17, 0, null, null, "methodAttr_19_gp",
					new ParameterInfo[] { null, ((TypeInfo)this).createParameterInfo("json", "brateBex.Highcharts.JsonWriter", 1, 0, types), ((TypeInfo)this).createParameterInfo("value", "System.Object", 2, 0, types), ((TypeInfo)this).createParameterInfo("wrapInQuotes", "System.Boolean", 3, 4112, types, Boxer.Box(false)) },
					types, 2, 1, 3)
				};
			}//if

			return null;
		}//createMethodData

	}//__Attrib
//#endregion

}//JsonSerializer
