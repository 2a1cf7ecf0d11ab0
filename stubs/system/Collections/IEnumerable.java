// Stand-in for .NET System.Collections.IEnumerable (converter runtime).
package system.Collections;

public interface IEnumerable
{
	IEnumerator GetEnumerator();
}
