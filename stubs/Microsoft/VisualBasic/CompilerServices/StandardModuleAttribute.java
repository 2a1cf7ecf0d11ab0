// Stand-in for .NET Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute (converter runtime): marks a VB Module.
package Microsoft.VisualBasic.CompilerServices;

public final class StandardModuleAttribute extends system.Attribute
{
}
