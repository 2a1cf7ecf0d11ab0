// Stand-in for .NET System.Collections.Generic.Queue<T> (converter runtime, generics erased), on java.util.ArrayDeque.
package system.Collections.Generic;

import java.util.ArrayDeque;

public class Queue_1 extends system.Object
{
	// ArrayDeque holds no nulls: null items are stored as this marker
	private static final java.lang.Object NULL = new java.lang.Object();
	private final ArrayDeque<java.lang.Object> items = new ArrayDeque<>();

	public Queue_1(system.Type type)
	{
	}

	public int get_Count()
	{
		return items.size();
	}

	public void Enqueue(java.lang.Object item)
	{
		items.addLast(item == null ? NULL : item);
	}

	public java.lang.Object Dequeue()
	{
		if (items.isEmpty())
			throw new system.InvalidOperationException("Queue empty.");
		java.lang.Object o = items.removeFirst();
		return o == NULL ? null : o;
	}
}
