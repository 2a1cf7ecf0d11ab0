// Stand-in for the converter runtime's static wrapper of .NET System.Collections.IEnumerable: stand-in collections (also List(Of T)), Java arrays and Iterables.
package clr.System.Collections;

import java.util.Iterator;
import system.Collections.IEnumerable;
import system.Collections.IEnumerator;
import system.Collections.Generic.List_1;

public final class IEnumerableStaticWrapper
{
	private IEnumerableStaticWrapper()
	{
	}

	public static Object IEnumerableCastClass(Object o)
	{
		if (o != null && !(o instanceof IEnumerable || o instanceof List_1 || o instanceof Iterable || o.getClass().isArray()))
			throw new system.InvalidCastException("Unable to cast object of type '" + o.getClass().getName() + "' to type 'System.Collections.IEnumerable'.");
		return o;
	}

	public static IEnumerator GetEnumerator(Object o)
	{
		if (o instanceof IEnumerable)
			return ((IEnumerable)o).GetEnumerator();
		if (o instanceof List_1)
			return new Enumerator(((List_1)o).ToArray());
		return new Enumerator(IEnumerableCastClass(o));
	}

	// Enumerates a Java array or Iterable with .NET IEnumerator semantics
	private static final class Enumerator implements IEnumerator
	{
		private final Object source;
		private Iterator<?> it;
		private int index = -1;
		private Object current;

		Enumerator(Object source)
		{
			this.source = source;
			Reset();
		}

		public boolean MoveNext()
		{
			if (it == null)
			{
				if (index + 1 >= java.lang.reflect.Array.getLength(source))
				{
					index = java.lang.reflect.Array.getLength(source);
					return false;
				}
				current = java.lang.reflect.Array.get(source, ++index);
				return true;
			}
			if (!it.hasNext())
			{
				index = 1;
				return false;
			}
			// Java's own iterator decides what a change to the collection during enumeration does;
			// fail-fast JDK collections throw ConcurrentModificationException, where .NET
			// collections throw InvalidOperationException.
			current = it.next();
			index = 0;
			return true;
		}

		public Object get_Current()
		{
			if (it == null ? index < 0 || index >= java.lang.reflect.Array.getLength(source) : index != 0)
				throw new system.InvalidOperationException(index < 0 ? "Enumeration has not started. Call MoveNext." : "Enumeration already finished.");
			return current;
		}

		public void Reset()
		{
			it = source instanceof Iterable ? ((Iterable<?>)source).iterator() : null;
			index = -1;
			current = null;
		}
	}
}
