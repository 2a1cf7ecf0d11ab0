// Stand-in for the converter runtime's clr.compiler.ITypeableImplementable: marks converted classes (they answer _GetType()).
package clr.compiler;

public interface ITypeableImplementable
{
}
