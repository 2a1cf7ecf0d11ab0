// Stand-in for .NET System.IComparable (converter runtime).
package system;

public interface IComparable
{
	int CompareTo(java.lang.Object obj);
}
