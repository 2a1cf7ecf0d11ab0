// Stand-in for .NET Microsoft.VisualBasic.HideModuleNameAttribute (converter runtime): marker attribute.
package Microsoft.VisualBasic;

public final class HideModuleNameAttribute extends system.Attribute
{
}
