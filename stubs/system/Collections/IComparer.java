// Stand-in for .NET System.Collections.IComparer (converter runtime).
package system.Collections;

public interface IComparer
{
	int Compare(java.lang.Object x, java.lang.Object y);
}
