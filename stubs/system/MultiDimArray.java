// Stand-in for the converter runtime's system.MultiDimArray: a .NET multi-dimensional array kept row-major in a flat Java array.
package system;

public class MultiDimArray implements Cloneable
{
	private final int[] lengths;
	private final java.lang.Object array;
	private final Type elementType;

	public MultiDimArray(int[] lengths, java.lang.Object flatArray, Type elementType)
	{
		this.lengths = lengths;
		this.array = flatArray;
		this.elementType = elementType;
	}

	// The flat, row-major element array
	public java.lang.Object getArray()
	{
		return array;
	}

	// GetLength(dimension)
	public int getLength(int dimension)
	{
		return lengths[dimension];
	}
}
