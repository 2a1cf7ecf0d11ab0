// Stand-in for the converter runtime's static wrapper of .NET System.Collections.ICollection: stand-in collections (also List(Of T)), Java arrays and collections.
package clr.System.Collections;

import java.util.Collection;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Collections.Generic.List_1;

public final class ICollectionStaticWrapper
{
	private ICollectionStaticWrapper()
	{
	}

	public static Object ICollectionCastClass(Object o)
	{
		if (o != null && !(o instanceof ICollection || o instanceof List_1 || o instanceof Collection || o.getClass().isArray()))
			throw new system.InvalidCastException("Unable to cast object of type '" + o.getClass().getName() + "' to type 'System.Collections.ICollection'.");
		return o;
	}

	public static int get_Count(Object o)
	{
		if (o instanceof ICollection)
			return ((ICollection)o).get_Count();
		if (o instanceof List_1)
			return ((List_1)o).get_Count();
		if (o instanceof Collection)
			return ((Collection<?>)o).size();
		return java.lang.reflect.Array.getLength(ICollectionCastClass(o));
	}

	// ICollection.CopyTo(array, index): the elements in enumeration order
	public static void CopyTo(Object collection, Object array, int index)
	{
		if (array == null)
			throw new system.ArgumentNullException("array");
		// A negative index raises ArgumentException here, where .NET collections raise
		// ArgumentOutOfRangeException.
		if (index < 0 || index + get_Count(collection) > java.lang.reflect.Array.getLength(array))
			throw new system.ArgumentException("Destination array was not long enough. Check destIndex and length, and the array's lower bounds.");
		IEnumerator e = IEnumerableStaticWrapper.GetEnumerator(ICollectionCastClass(collection));
		while (e.MoveNext())
			java.lang.reflect.Array.set(array, index++, e.get_Current());
	}
}
