// Stand-in for .NET System.Collections.ICollection (converter runtime).
package system.Collections;

public interface ICollection extends IEnumerable
{
	int get_Count();
}
