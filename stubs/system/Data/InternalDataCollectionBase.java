// Stand-in for .NET System.Data.InternalDataCollectionBase (converter runtime): base of the DataSet collections.
package system.Data;

import java.util.ArrayList;

public class InternalDataCollectionBase
{
	final ArrayList<Object> list = new ArrayList<>();

	public int get_Count()
	{
		return list.size();
	}

	Object at(int index)
	{
		if (index < 0 || index >= list.size())
			throw new IndexOutOfBoundsException("Cannot find table/column/row " + index + ".");
		return list.get(index);
	}
}
