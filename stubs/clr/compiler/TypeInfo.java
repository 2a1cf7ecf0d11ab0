// Stand-in for the converter runtime's clr.compiler.TypeInfo: records what a class's __Attrib declares, answers as system.Type.
package clr.compiler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import system.GenericParameterType;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Reflection.PropertyInfo;
import system.Type;

public class TypeInfo extends Type
{
	private static final ClassValue<TypeInfo> OF_CLASS = new ClassValue<TypeInfo>()
	{
		protected TypeInfo computeValue(Class<?> c)
		{
			for (Class<?> n : c.getDeclaredClasses())
				if (n.getSimpleName().equals("__Attrib") && TypeInfo.class.isAssignableFrom(n))
					try
					{
						java.lang.reflect.Field f = n.getField("_INSTANCE");
						TypeInfo t = (TypeInfo)f.get(null);
						if (t != null && t.javaClass == null)
							t.javaClass = c;
						return t;
					}
					catch (ReflectiveOperationException e)
					{
						return null;
					}
			return null;
		}
	};

	private boolean built;
	private int flags;
	private String assemblyName, attribMethod, declaringTypeName, baseTypeName;
	private String[] interfaceNames = new String[0];
	private final List<ConstructorInfo> constructors = new ArrayList<>();
	private final Map<String, String[]> fields = new LinkedHashMap<>();
	private final List<PropertyInfo> properties = new ArrayList<>();
	private final Map<String, MethodData[]> methods = new LinkedHashMap<>();
	final Map<Integer, Type> resolvedTypes = new java.util.concurrent.ConcurrentHashMap<>();
	final Map<Integer, system.Reflection.MethodInfo> genericMethods = new java.util.concurrent.ConcurrentHashMap<>();

	public TypeInfo()
	{
		Class<?> d = getClass().getDeclaringClass();
		if (d != null && getClass().getSimpleName().equals("__Attrib"))
			javaClass = d;
	}

	// The TypeInfo of a converted class (its nested __Attrib._INSTANCE), or null
	public static TypeInfo ForClass(Class<?> c)
	{
		return c == null || c.isPrimitive() || c.isArray() ? null : OF_CLASS.get(c);
	}

	private synchronized void build()
	{
		if (built)
			return;
		built = true;
		createTypeData();
		createGenericParamsData();
		createConstructorData();
		createFieldData();
		createPropertyData();
		createReflectionCache();
	}

	// --- hooks overridden by the converted __Attrib classes ---
	public void createTypeData()
	{
	}

	public void createGenericParamsData()
	{
	}

	public void createConstructorData()
	{
	}

	public void createFieldData()
	{
	}

	public void createPropertyData()
	{
	}

	public void createReflectionCache()
	{
	}

	protected String[] GetNonPrivateMethodsNames()
	{
		return new String[0];
	}

	protected String[] GetPrivateMethodsNames()
	{
		return new String[0];
	}

	protected MethodData[] createMethodData(String lowerCaseName)
	{
		return null;
	}

	protected boolean IsValueTypeImpl()
	{
		return javaClass != null && system.ValueType.class.isAssignableFrom(javaClass);
	}

	protected boolean IsEnumImpl()
	{
		return javaClass != null && system.Enum.class.isAssignableFrom(javaClass);
	}

	// --- metadata recorded by the hooks ---
	public void addTypeData(String fullName, String assembly, int typeAttributes, java.lang.Object attribMethodName, java.lang.Object declaringType, java.lang.Object nestedTypes)
	{
		this.fullName = fullName;
		this.assemblyName = assembly;
		this.flags = typeAttributes;
		this.attribMethod = attribMethodName instanceof String ? (String)attribMethodName : null;
		this.declaringTypeName = declaringType instanceof String ? (String)declaringType : null;
	}

	public void addBaseType(String name)
	{
		baseTypeName = name;
	}

	public void addInterfaces(String[] names)
	{
		interfaceNames = names;
	}

	public void addConstructorData(String name, int attributes, int callingConvention, java.lang.Object attribMethodName, java.lang.Object a4, ParameterInfo[] parameters, java.lang.Object a6)
	{
		constructors.add(new ConstructorInfo(this, parameters, attributes, attribMethodName instanceof String ? (String)attribMethodName : null));
	}

	public void addFieldData(String name, String fullName, String typeName, int attributes, java.lang.Object attribMethodName)
	{
		fields.put(name, new String[] {typeName, Integer.toString(attributes), attribMethodName instanceof String ? (String)attribMethodName : null});
	}

	public void addPropertyData(String name, String typeName, int attributes, String getter, String setter, java.lang.Object indexTypes, java.lang.Object attribMethodName)
	{
		properties.add(new PropertyInfo(this, name, typeName, getter, setter, attribMethodName instanceof String ? (String)attribMethodName : null));
	}

	public ParameterInfo createParameterInfo(String name, String typeName, int position, int attributes, GenericParameterType[] genericParams)
	{
		return new ParameterInfo(name, typeName, position, attributes, null, false);
	}

	public ParameterInfo createParameterInfo(String name, String typeName, int position, int attributes, GenericParameterType[] genericParams, java.lang.Object defaultValue)
	{
		return new ParameterInfo(name, typeName, position, attributes, defaultValue, true);
	}

	public void InitReflectionCache(int resolvableTypes, int genericMethods)
	{
		// the caches grow on demand; nothing to preallocate
	}

	public static MethodData CreateMethodData(String name, String fullName, int attributes, int callingConvention, java.lang.Object attribMethodName, java.lang.Object a5, String a6, ParameterInfo[] parameters, GenericParameterType[] genericParams, int a9, int a10, int index)
	{
		return new MethodData(name, attributes, attribMethodName instanceof String ? (String)attribMethodName : null, parameters, genericParams, index);
	}

	// --- answers for system.Type ---
	public String get_FullName()
	{
		build();
		if (fullName == null && javaClass != null)
			return javaClass.getName().replace('$', '+');
		return fullName;
	}

	public Class<?> getJavaClass()
	{
		if (javaClass == null)
		{
			build();
			if (fullName != null)
				try
				{
					javaClass = Class.forName(fullName.replaceAll("`(\\d+)", "_$1").replace('+', '$'));
				}
				catch (ClassNotFoundException e)
				{
				}
		}
		return javaClass;
	}

	public Type get_BaseType()
	{
		build();
		return baseTypeName == null ? null : Type.GetType(baseTypeName, false);
	}

	public boolean get_IsValueType()
	{
		return IsValueTypeImpl();
	}

	// Public properties, the type's own first, then those of its base types (as .NET lists them)
	public PropertyInfo[] GetProperties()
	{
		build();
		List<PropertyInfo> r = new ArrayList<>(properties);
		Type b = get_BaseType();
		if (b != null)
			for (PropertyInfo p : b.GetProperties())
			{
				boolean hidden = false;
				for (PropertyInfo q : properties)
					hidden |= q.get_Name().equals(p.get_Name());
				if (!hidden)
					r.add(p);
			}
		return r.toArray(new PropertyInfo[0]);
	}

	// Names of the methods declared with an attribute of the given type (e.g. [OnSerialized])
	public List<String> GetMethodsWithAttribute(Type attributeType)
	{
		build();
		List<String> r = new ArrayList<>();
		List<String> names = new ArrayList<>(java.util.Arrays.asList(GetNonPrivateMethodsNames()));
		names.addAll(java.util.Arrays.asList(GetPrivateMethodsNames()));
		for (String n : names)
		{
			MethodData[] md;
			synchronized (methods)
			{
				md = methods.computeIfAbsent(n.toLowerCase(), k -> createMethodData(k));
			}
			if (md != null)
				for (MethodData d : md)
					if (d != null && d.attribMethod != null && InvokeAttribMethod(d.attribMethod, attributeType).length > 0)
						r.add(d.name);
		}
		return r;
	}

	public java.lang.Object[] GetCustomAttributes(Type attributeType, boolean inherit)
	{
		build();
		java.lang.Object[] own = InvokeAttribMethod(attribMethod, attributeType);
		if (!inherit || get_BaseType() == null)
			return own;
		java.lang.Object[] more = get_BaseType().GetCustomAttributes(attributeType, true);
		java.lang.Object[] r = (java.lang.Object[])java.lang.reflect.Array.newInstance(own.getClass().getComponentType(), own.length + more.length);
		System.arraycopy(own, 0, r, 0, own.length);
		System.arraycopy(more, 0, r, own.length, more.length);
		return r;
	}

	// Calls an attribute method of this __Attrib (typeCustomAttribs, propAttr_N ...) and returns the attributes of the requested type
	public java.lang.Object[] InvokeAttribMethod(String method, Type attributeType)
	{
		Class<?> comp = attributeType == null || attributeType.getJavaClass() == null || attributeType.getJavaClass().isPrimitive() ? java.lang.Object.class : attributeType.getJavaClass();
		List<java.lang.Object> r = new ArrayList<>();
		if (method != null)
			try
			{
				java.lang.reflect.Method m = getClass().getMethod(method, Type.class, boolean.class);
				java.lang.Object[] found = (java.lang.Object[])m.invoke(this, attributeType, false);
				if (found != null)
					for (java.lang.Object o : found)
						if (o != null && comp.isInstance(o))
							r.add(o);
			}
			catch (java.lang.reflect.InvocationTargetException e)
			{
				throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new system.Exception(e.getCause().toString(), e.getCause());
			}
			catch (ReflectiveOperationException e)
			{
				throw new system.Exception("Attribute method " + method + " missing on " + getClass().getName(), e);
			}
		return r.toArray((java.lang.Object[])java.lang.reflect.Array.newInstance(comp, 0));
	}
}
