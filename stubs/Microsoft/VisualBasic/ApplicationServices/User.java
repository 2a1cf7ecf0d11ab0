// Stand-in for .NET Microsoft.VisualBasic.ApplicationServices.User (converter runtime): My.User, created by MyProject; no member is called.
package Microsoft.VisualBasic.ApplicationServices;

public class User extends system.Object
{
}
