// Stand-in for .NET System.Collections.ArrayList (converter runtime), on java.util.ArrayList.
package system.Collections;

import java.util.Collections;

public class ArrayList extends system.Object implements IList
{
	final java.util.ArrayList<java.lang.Object> items;

	public ArrayList()
	{
		items = new java.util.ArrayList<>();
	}

	public ArrayList(int capacity)
	{
		// As in check, .NET throws ArgumentOutOfRangeException here instead.
		if (capacity < 0)
			throw new system.ArgumentException("Non-negative number required.");
		items = new java.util.ArrayList<>(capacity);
	}

	public int get_Count()
	{
		return items.size();
	}

	public java.lang.Object get_Item(int index)
	{
		check(index, items.size());
		return items.get(index);
	}

	public void set_Item(int index, java.lang.Object value)
	{
		check(index, items.size());
		items.set(index, value);
	}

	public int Add(java.lang.Object value)
	{
		items.add(value);
		return items.size() - 1;
	}

	public boolean Contains(java.lang.Object value)
	{
		return items.contains(value);
	}

	public void Clear()
	{
		items.clear();
	}

	public void RemoveAt(int index)
	{
		check(index, items.size());
		items.remove(index);
	}

	public void Reverse()
	{
		Collections.reverse(items);
	}

	public void Sort()
	{
		items.sort(ArrayList::compareDefault);
	}

	public void Sort(IComparer comparer)
	{
		items.sort(comparer == null ? ArrayList::compareDefault : comparer::Compare);
	}

	// enumerates a snapshot of the items
	public IEnumerator GetEnumerator()
	{
		// Changes to the list during enumeration go unnoticed, where .NET's ArrayList enumerator
		// throws InvalidOperationException.
		return enumerate(items.toArray());
	}

	static void check(int index, int count)
	{
		// Throws ArgumentException, where .NET throws its subclass ArgumentOutOfRangeException, so
		// a handler for that subclass misses this.
		if (index < 0 || index >= count)
			throw new system.ArgumentException("Index was out of range. Must be non-negative and less than the size of the collection.");
	}

	// an IEnumerator over a fixed array of items
	public static IEnumerator enumerate(java.lang.Object[] a)
	{
		return new IEnumerator()
		{
			int pos = -1;

			public boolean MoveNext()
			{
				if (pos < a.length)
					pos++;
				return pos < a.length;
			}

			public java.lang.Object get_Current()
			{
				if (pos < 0 || pos >= a.length)
					throw new system.InvalidOperationException("Enumeration has either not started or has already finished.");
				return a[pos];
			}

			public void Reset()
			{
				pos = -1;
			}
		};
	}

	// .NET Comparer.Default: strings by the current culture, then IComparable, numbers by value
	public static int compareDefault(java.lang.Object a, java.lang.Object b)
	{
		if (a == b)
			return 0;
		if (a == null)
			return -1;
		if (b == null)
			return 1;
		if (a instanceof String && b instanceof String)
			return system.Globalization.CultureInfo.get_CurrentCulture().get_CompareInfo().Compare((String) a, (String) b, 0);
		if (a instanceof system.IComparable)
			return ((system.IComparable) a).CompareTo(b);
		// When a is not IComparable, .NET's Comparer.Default calls b's CompareTo and flips the
		// sign; this code unboxes instead and may throw.
		java.lang.Object x = unbox(a), y = unbox(b);
		if (x instanceof Number && y instanceof Number && x.getClass() != y.getClass())
			return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
		if (x instanceof Comparable)
			return ((Comparable<java.lang.Object>) x).compareTo(y);
		throw new system.ArgumentException("At least one object must implement IComparable.");
	}

	// the java.lang box of a converter box (ClrInt32, ClrDouble, ...), else the object itself
	private static java.lang.Object unbox(java.lang.Object o)
	{
		if (o instanceof system.ClrBoolean)
			return ((system.ClrBoolean) o).getValue() != 0;
		if (o instanceof system.IClrInt)
			return ((system.IClrInt) o).getValue();
		if (o instanceof system.IClrDouble)
			return ((system.IClrDouble) o).getValue();
		if (o instanceof system.IClrLong)
			return ((system.IClrLong) o).getValue();
		if (o instanceof system.IClrShort)
			return ((system.IClrShort) o).getValue();
		if (o instanceof system.IClrByte)
			return ((system.IClrByte) o).getValue();
		if (o instanceof system.ClrChar)
			return ((system.ClrChar) o).getValue();
		return o;
	}
}
