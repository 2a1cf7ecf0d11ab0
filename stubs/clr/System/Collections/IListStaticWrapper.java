// Stand-in for the converter runtime's static wrapper of .NET System.Collections.IList: stand-in lists, java.util.List and Java arrays.
package clr.System.Collections;

import java.util.List;
import system.Collections.IList;

public final class IListStaticWrapper
{
	private IListStaticWrapper()
	{
	}

	@SuppressWarnings("unchecked")
	private static List<Object> list(Object o)
	{
		if (o instanceof List)
			return (List<Object>)o;
		throw new system.InvalidCastException("Unable to cast object of type '" + o.getClass().getName() + "' to type 'System.Collections.IList'.");
	}

	/**
	 * Arrays fail Add and RemoveAt with InvalidCastException here; a .NET array is an IList and
	 * throws NotSupportedException.
	 */
	public static int Add(Object list, Object value)
	{
		if (list instanceof IList)
			return ((IList)list).Add(value);
		List<Object> l = list(list);
		l.add(value);
		return l.size() - 1;
	}

	public static Object get_Item(Object list, int index)
	{
		if (list instanceof IList)
			return ((IList)list).get_Item(index);
		if (list.getClass().isArray())
			return java.lang.reflect.Array.get(list, index);
		return list(list).get(index);
	}

	public static void set_Item(Object list, int index, Object value)
	{
		if (list instanceof IList)
			((IList)list).set_Item(index, value);
		else if (list.getClass().isArray())
			java.lang.reflect.Array.set(list, index, value);
		else
			list(list).set(index, value);
	}

	public static void RemoveAt(Object list, int index)
	{
		if (list instanceof IList)
			((IList)list).RemoveAt(index);
		else
			list(list).remove(index);
	}
}
