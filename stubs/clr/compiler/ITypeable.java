// Stand-in for the converter runtime's clr.compiler.ITypeable: marker argument of the converter's no-initialisation constructors.
package clr.compiler;

public interface ITypeable
{
}
