// Stand-in for .NET System.IComparable`1 (converter runtime): the generic CompareTo, spelled with its signature.
package system;

public interface IComparable_1
{
	int CompareTo$I$IComparable_1$LSystem_Object$$$T$$(java.lang.Object other);
}
