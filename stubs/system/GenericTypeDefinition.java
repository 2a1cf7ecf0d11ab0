// Stand-in for the converter runtime's system.GenericTypeDefinition: TypeInfo of a generic class, makes its instance types.
package system;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GenericTypeDefinition extends clr.compiler.TypeInfo
{
	private final List<String> paramNames = new ArrayList<>();
	private final Map<List<Type>, GenericInstanceType> instances = new ConcurrentHashMap<>();

	public void addGenericParamData(String name, int position, java.lang.Object constraints, java.lang.Object attribMethodName)
	{
		while (paramNames.size() <= position)
			paramNames.add(null);
		paramNames.set(position, name);
	}

	public GenericInstanceType GenerateNewInstanceType()
	{
		return new GenericInstanceType();
	}

	// Position of a generic parameter of this definition, -1 if it has no such parameter
	public int GenericParameterPosition(String name)
	{
		get_FullName();
		return paramNames.indexOf(name);
	}

	// The instance type for the given type arguments (one per argument list)
	public GenericInstanceType MakeInstance(Type[] args)
	{
		return instances.computeIfAbsent(Arrays.asList(args), k -> {
			GenericInstanceType t = GenerateNewInstanceType();
			t.definition = this;
			t.typeArgs = args.clone();
			t.javaClass = getJavaClass();
			StringBuilder sb = new StringBuilder(get_FullName()).append('[');
			for (int i = 0; i < args.length; i++)
				sb.append(i > 0 ? "," : "").append(args[i].get_FullName());
			t.fullName = sb.append(']').toString();
			return t;
		});
	}
}
