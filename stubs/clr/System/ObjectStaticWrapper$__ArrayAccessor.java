// Stand-in for the converter runtime's by-reference accessor of an element of an object array (ByRef arr(i)).
package clr.System;

public class ObjectStaticWrapper$__ArrayAccessor extends system.ObjectRefWrapper
{
	private final Object[] array;
	private final int index;

	private ObjectStaticWrapper$__ArrayAccessor(Object[] array, int index)
	{
		this.array = array;
		this.index = index;
	}

	public static ObjectStaticWrapper$__ArrayAccessor Box(Object[] array, int index)
	{
		if (index < 0 || index >= array.length)
			throw new system.IndexOutOfRangeException();
		return new ObjectStaticWrapper$__ArrayAccessor(array, index);
	}

	public Object getValue()
	{
		return array[index];
	}

	public void setValue(Object value)
	{
		array[index] = value;
	}
}
