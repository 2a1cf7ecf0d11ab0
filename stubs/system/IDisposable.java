// Stand-in for .NET System.IDisposable (converter runtime).
package system;

public interface IDisposable
{
	void Dispose();
}
