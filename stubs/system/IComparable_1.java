// Stand-in for .NET System.IComparable`1 (converter runtime): the generic CompareTo.
package system;

public interface IComparable_1
{
	int CompareTo(java.lang.Object other);
}
