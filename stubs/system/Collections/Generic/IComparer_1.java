// Stand-in for .NET System.Collections.Generic.IComparer<T> (converter runtime, generics erased).
package system.Collections.Generic;

public interface IComparer_1
{
	int Compare$I$IComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(java.lang.Object x, java.lang.Object y);
}
