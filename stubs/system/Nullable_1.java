// Stand-in for .NET System.Nullable`1 (converter runtime): an optional value of the value type given by its closed Type.
package system;

import clr.compiler.Boxer;
import clr.compiler.GenericHelper;

public class Nullable_1 extends ValueType
{
	private Type type;
	private boolean hasValue;
	private ValueType value;

	public Nullable_1()
	{
	}

	// An empty Nullable of the given closed type (System.Nullable`1[T])
	public Nullable_1(Type nullableType)
	{
		type = nullableType;
	}

	// new Nullable(Of T)(value)
	public void __Ctor__(java.lang.Object value, Type nullableType)
	{
		type = nullableType;
		this.value = (ValueType)Boxer.BoxObject(value);
		hasValue = true;
	}

	private Type ValueTypeOf()
	{
		Type[] a = type == null ? new Type[0] : type.GetGenericArguments();
		return a.length > 0 ? a[0] : null;
	}

	public boolean get_HasValue()
	{
		return hasValue;
	}

	public ValueType get_Value()
	{
		if (!hasValue)
			throw new Exception("Nullable object must have a value.");
		return value;
	}

	public ValueType GetValueOrDefault()
	{
		if (hasValue)
			return value;
		Type t = ValueTypeOf();
		return t == null ? null : (ValueType)GenericHelper.GetDefault(t);
	}

	// Boxing a Nullable gives its value, or null when it has none
	public static java.lang.Object Box(Nullable_1 n, Type nullableType)
	{
		return n == null || !n.hasValue ? null : n.value;
	}

	// Unboxing an object to Nullable: null gives an empty Nullable, a value of T a Nullable holding a copy of it
	public static Nullable_1 Unbox(java.lang.Object o, Type nullableType)
	{
		if (o instanceof Nullable_1)
			return (Nullable_1)((Nullable_1)o).__Clone__();
		Nullable_1 n = new Nullable_1(nullableType);
		if (o != null)
		{
			Type t = n.ValueTypeOf();
			if (t != null && !t.IsInstanceOfType(o))
				throw new Exception("Specified cast is not valid.");
			n.__Ctor__(o instanceof ValueType ? ((ValueType)o).__Clone__() : o, nullableType);
		}
		return n;
	}

	// CType(nullable, T): the value, InvalidOperationException when there is none
	public static ValueType op_Explicit(Nullable_1 n, Type nullableType)
	{
		return n.get_Value();
	}

	// Widening T to Nullable(Of T)
	public static Nullable_1 op_Implicit(java.lang.Object value, Type nullableType)
	{
		Nullable_1 n = new Nullable_1(nullableType);
		n.__Ctor__(value, nullableType);
		return n;
	}

	public void __ZeroInit__()
	{
		hasValue = false;
		value = null;
	}

	public boolean __Equals__(java.lang.Object o)
	{
		if (o instanceof Nullable_1)
			return hasValue == ((Nullable_1)o).hasValue && (!hasValue || value.equals(((Nullable_1)o).value));
		return hasValue ? value.equals(o) : o == null;
	}

	public int __GetHashCode__()
	{
		return hasValue ? value.hashCode() : 0;
	}

	public String toString()
	{
		return hasValue ? value.toString() : "";
	}
}
