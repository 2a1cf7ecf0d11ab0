/*
 * Extends the x-axis options with two y-axis settings: a StackLabels object held by reference and
 * a nullable boolean, reversedStacks, kept in a Nullable_1 holder. The reversedStacks accessors
 * copy the holder's contents rather than share the holder, while stackLabels is stored and
 * returned as is. The nested __Attrib singleton describes both properties, their fields, the
 * constructor and the accessors to the clr runtime. _GetType returns that singleton, and
 * writeObject raises a runtime serialization event after Java's default field writing.
 */
package brateBex.Highcharts;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Nullable_1;
import system.Reflection.ParameterInfo;

public class yAxis extends xAxis implements ITypeableImplementable, Cloneable
{
	/**
	 * Leaves stack labels unset and creates the Nullable<Boolean> holder that the reversedStacks
	 * accessors clone from and copy into.
	 */
	public yAxis()
	{
		this.stackLabels = null;
		this.reversedStacks = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", brateBex.Highcharts.yAxis.__Attrib._INSTANCE, 0));

	}

	/**
	 * Returns the shared metadata only for an object whose class is exactly yAxis, and null for
	 * subclasses. The class lookup is cached in thisClass.
	 */
	@Override
	public system.Type _GetType() throws java.lang.ClassNotFoundException
	{
		return (this.getClass() == (thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.yAxis")))) ? yAxis.__Attrib._INSTANCE : null;
	}
	private static Class thisClass;

	private StackLabels stackLabels;
	/**
	 * Returns the stored object itself, so changes made through it show up on this axis. The value
	 * stays null until a setter supplies one.
	 */
	public final StackLabels get_stackLabels()
	{
		StackLabels tempVar = this.stackLabels;
		return this.stackLabels;
	}
	public final void set_stackLabels(StackLabels value)
	{
		this.stackLabels = value;
	}
	private Nullable_1 reversedStacks; /* Nullable<Boolean> */
	/**
	 * Hands out a clone, so callers cannot alter this axis's holder through the returned value.
	 */
	public final Nullable_1 get_reversedStacks()
	{
		new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", brateBex.Highcharts.yAxis.__Attrib._INSTANCE, 0));
		return (Nullable_1) this.reversedStacks.__Clone__();
	}
	/**
	 * Copies a clone of the argument into the existing holder instead of replacing the field. A
	 * null argument throws NullPointerException at the clone call.
	 */
	public final void set_reversedStacks(Nullable_1 value)
	{
		Nullable_1 copy = (Nullable_1) value.__Clone__();
		this.reversedStacks.__Copy__(copy);
	}

/**
 * Delegates to the xAxis constructor without setting stackLabels or reversedStacks here.
 */
public yAxis(ITypeable ITypeableObj)
	{
		super(ITypeableObj);
	}
	
	/**
	 * Writes the default fields, then signals the runtime that serialization of this yAxis has
	 * ended. Any failure is rethrown unchecked.
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.yAxis"))));
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
	public static final long serialVersionUID = 13303790L;
	
	/**
	 * Only reversedStacks needs a holder rebuilt after the base runs, because stackLabels is a
	 * plain reference and is left as is.
	 */
	protected void InitStructFields()
	{
		super.InitStructFields();
		this.reversedStacks = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", brateBex.Highcharts.yAxis.__Attrib._INSTANCE, 0));
	}
	/**
	 * Duplicates only the reversedStacks holder. stackLabels stays shared by reference with any
	 * object that points to the same StackLabels.
	 */
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		this.reversedStacks = (Nullable_1) this.reversedStacks.__Clone__();
	}
	public final static long versionSignature = 1355918497;
	/**
	 * Runtime type description of yAxis, naming xAxis as its base type. _INSTANCE is the copy
	 * returned by _GetType.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public final static yAxis.__Attrib _INSTANCE = new yAxis.__Attrib();
		@Override
		public void createTypeData()
		{
			this.addTypeData("brateBex.Highcharts.yAxis","brateBex",1,null,null,null);
			this.addBaseType("brateBex.Highcharts.xAxis");
		}
		@Override
		public void createPropertyData()
		{
			this.addPropertyData("stackLabels","brateBex.Highcharts.StackLabels",0,"get_stackLabels","set_stackLabels",null,null);
			this.addPropertyData("reversedStacks","System.Nullable`1[System.Boolean]",0,"get_reversedStacks","set_reversedStacks",null,null);
		}
		@Override
		public void createFieldData()
		{
			this.addFieldData("_stackLabels","_stackLabels","brateBex.Highcharts.StackLabels",1,null);
			this.addFieldData("_reversedStacks","_reversedStacks","System.Nullable`1[System.Boolean]",1,null);
		}
		@Override
		public void createConstructorData()
		{
			system.Reflection.ParameterInfo[] tempPInfo = null;
			this.addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[]{null},null);
		}
		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			// Each index here equals the last argument of the matching CreateMethodData call
			// below. For example, get_reversedStacks is 2 and set_stackLabels is 1.
			String[] result = new String[4];

			result[0] = "get_stackLabels";
			result[1] = "set_stackLabels";
			result[2] = "get_reversedStacks";
			result[3] = "set_reversedStacks";
			return result;
		}
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			// Builds one accessor descriptor per matched name and returns null for any other name.
			// Setters carry a null return slot followed by their value parameter.
			if (methodName.equals("get_stacklabels"))
			{
				MethodData md_0 = TypeInfo.CreateMethodData("get_stackLabels","get_stackLabels",2054,0,null,null,"",new ParameterInfo[]{this.createParameterInfo(null,"brateBex.Highcharts.StackLabels",0,0,null)},null,0,0,0);

				return new MethodData[]{md_0};
			}
			if (methodName.equals("get_reversedstacks"))
			{
				MethodData md_0 = TypeInfo.CreateMethodData("get_reversedStacks","get_reversedStacks",2054,0,null,null,"",new ParameterInfo[]{this.createParameterInfo(null,"System.Nullable`1[System.Boolean]",0,0,null)},null,0,0,2);

				return new MethodData[]{md_0};
			}
			if (methodName.equals("set_stacklabels"))
			{
				MethodData md_0 = TypeInfo.CreateMethodData("set_stackLabels","set_stackLabels",2054,0,null,null,"",new ParameterInfo[]{null,this.createParameterInfo("value","brateBex.Highcharts.StackLabels",1,0,null)},null,0,0,1);

				return new MethodData[]{md_0};
			}
			if (methodName.equals("set_reversedstacks"))
			{
				MethodData md_0 = TypeInfo.CreateMethodData("set_reversedStacks","set_reversedStacks",2054,0,null,null,"",new ParameterInfo[]{null,this.createParameterInfo("value","System.Nullable`1[System.Boolean]",1,0,null)},null,0,0,3);

				return new MethodData[]{md_0};
			}

			return null;
		}

		@Override
		public void createReflectionCache()
		{
			this.InitReflectionCache(1, 0);
		}
		public final static long versionSignature = 1355918497;

	}
	

}
