// Stand-in for .NET System.Collections.IEnumerator (converter runtime).
package system.Collections;

public interface IEnumerator
{
	boolean MoveNext();

	java.lang.Object get_Current();

	void Reset();
}
