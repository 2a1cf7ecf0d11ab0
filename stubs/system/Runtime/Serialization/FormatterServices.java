// Stand-in for the converter runtime's serialization hooks (System.Runtime.Serialization.FormatterServices), on java.io serialization.
package system.Runtime.Serialization;

import clr.compiler.TypeInfo;
import system.Type;

public final class FormatterServices
{
	private FormatterServices()
	{
	}

	// writeReplace: a converted object is serialized as itself
	public static java.lang.Object writeObject(java.lang.Object o)
	{
		return o;
	}

	// After the fields are written: runs the class's [OnSerialized] methods
	public static void EndSerializationEvent(java.lang.Object o, java.io.ObjectOutputStream stream, Class<?> cls)
	{
		RaiseEvent(o, cls, "System.Runtime.Serialization.OnSerializedAttribute");
	}

	// Before the fields are read: runs the class's [OnDeserializing] methods
	public static void StartDeserializationEvent(java.lang.Object o, java.io.ObjectInputStream stream, Class<?> cls)
	{
		RaiseEvent(o, cls, "System.Runtime.Serialization.OnDeserializingAttribute");
	}

	private static void RaiseEvent(java.lang.Object o, Class<?> cls, String attributeName)
	{
		TypeInfo info = TypeInfo.ForClass(cls);
		Type attribute = Type.GetType(attributeName, false);
		if (info != null && attribute != null)
			for (String m : info.GetMethodsWithAttribute(attribute))
				system.Reflection.MethodInfo.Call(cls, m, o, new java.lang.Object[] {new StreamingContext()});
	}
}
