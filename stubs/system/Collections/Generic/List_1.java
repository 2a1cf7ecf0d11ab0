// Stand-in for .NET System.Collections.Generic.List<T> (converter runtime, generics erased), on java.util.ArrayList.
package system.Collections.Generic;

import java.util.ArrayList;
import java.util.Collections;

public class List_1 extends system.Object
{
	private final system.Type type;
	final ArrayList<java.lang.Object> items = new ArrayList<>();

	public List_1(system.Type type)
	{
		this.type = type;
	}

	public int get_Count()
	{
		return items.size();
	}

	public java.lang.Object get_Item(int index)
	{
		if (index < 0 || index >= items.size())
			throw new system.ArgumentException("Index was out of range. Must be non-negative and less than the size of the collection.");
		return items.get(index);
	}

	public void Add(java.lang.Object item)
	{
		items.add(item);
	}

	public void AddRange(java.lang.Object[] collection)
	{
		if (collection == null)
			throw new system.ArgumentNullException("collection");
		items.addAll(java.util.Arrays.asList(collection));
	}

	public boolean Contains(java.lang.Object item)
	{
		return items.contains(item);
	}

	public int IndexOf(java.lang.Object item)
	{
		return items.indexOf(item);
	}

	public void CopyTo(java.lang.Object[] array)
	{
		CopyTo(array, 0);
	}

	public void CopyTo(java.lang.Object[] array, int arrayIndex)
	{
		if (array == null)
			throw new system.ArgumentNullException("array");
		if (arrayIndex < 0 || array.length - arrayIndex < items.size())
			throw new system.ArgumentException("Destination array was not long enough. Check destIndex and length, and the array's lower bounds.");
		System.arraycopy(items.toArray(), 0, array, arrayIndex, items.size());
	}

	// a T[]: the element class comes from the type argument, or else from the items
	public java.lang.Object[] ToArray()
	{
		Class<?> c = null;
		system.Type[] args = type == null ? null : type.GetGenericArguments();
		if (args != null && args.length == 1 && args[0] != null)
			c = args[0].getJavaClass();
		if (c == null || c.isPrimitive())
		{
			c = null;
			for (java.lang.Object o : items)
				if (o != null)
					for (c = c == null ? o.getClass() : c; !c.isInstance(o); )
						c = c.getSuperclass();
			if (c == null)
				c = java.lang.Object.class;
		}
		return items.toArray((java.lang.Object[]) java.lang.reflect.Array.newInstance(c, items.size()));
	}

	public void Reverse()
	{
		Collections.reverse(items);
	}

	public void Sort()
	{
		items.sort(system.Collections.ArrayList::compareDefault);
	}

	public void Sort(IComparer_1 comparer)
	{
		if (comparer == null)
			Sort();
		else
			items.sort(comparer::Compare$I$IComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$);
	}

	public List_1$Enumerator GetEnumerator()
	{
		return new List_1$Enumerator(items.toArray());
	}
}
