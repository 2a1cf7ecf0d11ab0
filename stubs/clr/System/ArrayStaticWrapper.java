// Stand-in for the converter runtime's static wrapper of .NET System.Array members, on Java arrays.
package clr.System;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import system.MultiDimArray;
import system.ObjectRefWrapper;
import system.Reflection.MethodInfo;
import system.Type;

public final class ArrayStaticWrapper
{
	// Generic element types that Java arrays cannot carry (e.g. Nullable(Of Double)())
	private static final Map<Object, Type> elementTypes = Collections.synchronizedMap(new WeakHashMap<>());

	private ArrayStaticWrapper()
	{
	}

	public static Object ArrayCastClass(Object o)
	{
		if (o != null && !o.getClass().isArray() && !(o instanceof MultiDimArray))
			throw new system.InvalidCastException("Unable to cast object of type '" + o.getClass().getName() + "' to type 'System.Array'.");
		return o;
	}

	public static void associateArray(Object[] array, Type elementType)
	{
		elementTypes.put(array, elementType);
	}

	static Type associatedType(Object array)
	{
		return array.getClass().isArray() ? elementTypes.get(array) : null;
	}

	public static Object CreateInstance(Type elementType, int length)
	{
		Class<?> c = elementType.getJavaClass();
		if (c == null)
			throw new system.ArgumentException("Type must be a type provided by the runtime.");
		return Array.newInstance(c, length);
	}

	public static int get_Length(Object array)
	{
		return Array.getLength(array instanceof MultiDimArray ? ((MultiDimArray)array).getArray() : array);
	}

	public static int GetLength(Object array, int dimension)
	{
		if (array instanceof MultiDimArray)
			return ((MultiDimArray)array).getLength(dimension);
		if (dimension != 0)
			throw new system.IndexOutOfRangeException();
		return Array.getLength(array);
	}

	// Length of a generic T() array (the type argument does not change it)
	public static int GetLength(Object array, Type elementType)
	{
		return Array.getLength(array);
	}

	public static Object GetValue(Object array, int index)
	{
		return Array.get(array, index);
	}

	public static void SetValue(Object array, Object value, int index)
	{
		Array.set(array, index, array.getClass().getComponentType().isPrimitive() ? StringStaticWrapper.unbox(value) : value);
	}

	public static system.Collections.IEnumerator GetEnumerator(Object array)
	{
		return clr.System.Collections.IEnumerableStaticWrapper.GetEnumerator(array);
	}

	// Array.IndexOf(Of T)(array, value): the generic method handle only names T
	public static int IndexOf_1(Object[] array, Object value, MethodInfo method)
	{
		return IndexOf_1(array, value, 0, array.length, method);
	}

	public static int IndexOf_1(Object[] array, Object value, int startIndex, int count, MethodInfo method)
	{
		if (array == null)
			throw new system.ArgumentNullException("array");
		// Bad ranges raise ArgumentException here, where .NET's Array.IndexOf raises its subclass
		// ArgumentOutOfRangeException.
		if (startIndex < 0 || count < 0 || startIndex + count > array.length)
			throw new system.ArgumentException("Index was out of range. Must be non-negative and less than the size of the collection.");
		for (int i = startIndex; i < startIndex + count; i++)
			if (ObjectStaticWrapper.Equals(value, array[i]))
				return i;
		return -1;
	}

	// Array.Resize(Of T)(ByRef array, newSize)
	public static void Resize_1(ObjectRefWrapper array, int newSize, MethodInfo method)
	{
		Object old = array.getValue();
		Class<?> c = old != null ? old.getClass().getComponentType() : clr.compiler.GenericHelper.GetType("T", method, 0).getJavaClass();
		// A new array is made even when newSize equals the old length, where .NET's Resize keeps
		// the same array; a negative newSize throws NegativeArraySizeException instead of
		// ArgumentOutOfRangeException.
		Object a = Array.newInstance(c, newSize);
		if (old != null)
			System.arraycopy(old, 0, a, 0, Math.min(newSize, Array.getLength(old)));
		array.setValue(a);
	}
}
