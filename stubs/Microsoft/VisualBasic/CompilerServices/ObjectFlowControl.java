// Stand-in for .NET Microsoft.VisualBasic.CompilerServices.ObjectFlowControl (converter runtime).
package Microsoft.VisualBasic.CompilerServices;

import clr.compiler.Boxer;
import system.ArgumentException;

public final class ObjectFlowControl
{
	private ObjectFlowControl()
	{
	}

	// SyncLock on a (boxed) value type is an error in VB
	public static void CheckForSyncLockOnValueType(Object obj)
	{
		Object v = Boxer.Unbox(obj);
		if (obj != null && (v != obj || v instanceof Number || v instanceof Boolean || v instanceof Character || v instanceof system.ValueType))
		{
			String n = Conversions.typeName(v);
			throw new ArgumentException("'SyncLock' operand cannot be of type '" + n + "' because '" + n + "' is a value type.");
		}
	}
}
