/*
 * Holds the options of an error-bar series on top of WhiskersOptions: a type string preset to
 * "errorbar" and two nullable integers, depth and groupZPadding, kept in Nullable_1 holders. The
 * holders are handled as values: getters hand out clones, setters copy the incoming value into the
 * existing holder, and InitStructFields and CloneStructFields rebuild or duplicate them. The
 * nested __Attrib singleton describes the properties, fields, constructor and accessors to the clr
 * runtime, and _GetType returns it. writeObject raises a runtime serialization event after Java's
 * default field writing.
 */
package brateBex.Highcharts;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Nullable_1;
import system.Reflection.ParameterInfo;

public class WhiskersSeries extends WhiskersOptions implements ITypeableImplementable, Cloneable
{
	/**
	 * Creates a fresh Nullable<Int32> holder for each numeric option, which the getters clone and
	 * the setters copy into, and presets the type to "errorbar".
	 */
	public WhiskersSeries()
	{
		this.depth = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", brateBex.Highcharts.WhiskersSeries.__Attrib._INSTANCE, 0));
		this.groupZPadding = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", brateBex.Highcharts.WhiskersSeries.__Attrib._INSTANCE, 0));
		this.type = null;
		this.type = "errorbar";

	}

	/**
	 * Gives out the shared metadata only when the runtime class is exactly WhiskersSeries,
	 * otherwise null. The Class lookup by name is cached in thisClass after the first call.
	 */
	@Override
	public system.Type _GetType() throws java.lang.ClassNotFoundException
	{
		return (this.getClass() == (thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.WhiskersSeries")))) ? WhiskersSeries.__Attrib._INSTANCE : null;
	}
	private static Class thisClass;

	private Nullable_1 depth; /* Nullable<Int32> */
	/**
	 * Returns a clone rather than the field, so changing the returned holder leaves this series
	 * untouched.
	 */
	public final Nullable_1 get_depth()
	{
		new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", brateBex.Highcharts.WhiskersSeries.__Attrib._INSTANCE, 0));
		return (Nullable_1) this.depth.__Clone__();
	}
	/**
	 * Clones the argument and copies it into the holder already stored, so the field keeps its
	 * identity and the caller's object is never shared. A null argument throws
	 * NullPointerException at the clone call.
	 */
	public final void set_depth(Nullable_1 value)
	{
		Nullable_1 copy = (Nullable_1) value.__Clone__();
		this.depth.__Copy__(copy);
	}
	private Nullable_1 groupZPadding; /* Nullable<Int32> */
	public final Nullable_1 get_groupZPadding()
	{
		new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", brateBex.Highcharts.WhiskersSeries.__Attrib._INSTANCE, 0));
		return (Nullable_1) this.groupZPadding.__Clone__();
	}
	public final void set_groupZPadding(Nullable_1 value)
	{
		Nullable_1 copy = (Nullable_1) value.__Clone__();
		this.groupZPadding.__Copy__(copy);
	}
	private String type;
	public final String get_type_()
	{
		String tempVar = this.type;
		return this.type;
	}
	public final void set_type_(String value)
	{
		this.type = value;
	}

/**
 * Passes the object to WhiskersOptions and creates no holders itself. depth and groupZPadding get
 * their holders from the no-argument constructor or from InitStructFields.
 */
public WhiskersSeries(ITypeable ITypeableObj)
	{
		super(ITypeableObj);
	}
	
	/**
	 * Writes the default fields, then raises the runtime's end-of-serialization event for
	 * WhiskersSeries. Checked failures such as ClassNotFoundException leave unchecked through
	 * rethrow.
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.WhiskersSeries"))));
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
	 * Lets the base initialise its fields first, then gives both numeric options new holders,
	 * replacing whatever they held before.
	 */
	protected void InitStructFields()
	{
		super.InitStructFields();
		this.depth = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", brateBex.Highcharts.WhiskersSeries.__Attrib._INSTANCE, 0));
		this.groupZPadding = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", brateBex.Highcharts.WhiskersSeries.__Attrib._INSTANCE, 0));
	}
	/**
	 * After the base has handled its own fields, replaces each holder reference with a clone. This
	 * instance then no longer shares those holder objects with any other object that references
	 * them.
	 */
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		this.depth = (Nullable_1) this.depth.__Clone__();
		this.groupZPadding = (Nullable_1) this.groupZPadding.__Clone__();
	}
	public final static long versionSignature = 1355918497;
	/**
	 * Runtime type description of WhiskersSeries. _INSTANCE is the single copy returned by
	 * _GetType and passed to GenericHelper when the holder types are resolved.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public final static WhiskersSeries.__Attrib _INSTANCE = new WhiskersSeries.__Attrib();
		@Override
		public void createTypeData()
		{
			this.addTypeData("brateBex.Highcharts.WhiskersSeries","brateBex",1,null,null,null);
			this.addBaseType("brateBex.Highcharts.WhiskersOptions");
		}
		@Override
		public void createPropertyData()
		{
			// The type string System.Nullable`1[System.Int32] is the same one the constructor
			// passes to GenericHelper when it builds the holders.
			this.addPropertyData("depth","System.Nullable`1[System.Int32]",0,"get_depth","set_depth",null,null);
			this.addPropertyData("groupZPadding","System.Nullable`1[System.Int32]",0,"get_groupZPadding","set_groupZPadding",null,null);
			this.addPropertyData("type_","System.String",0,"get_type_","set_type_",null,null);
		}
		@Override
		public void createFieldData()
		{
			this.addFieldData("_depth","_depth","System.Nullable`1[System.Int32]",1,null);
			this.addFieldData("_groupZPadding","_groupZPadding","System.Nullable`1[System.Int32]",1,null);
			this.addFieldData("_type","_type","System.String",1,null);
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
			// below. For example, get_groupZPadding is 2 and set_type_ is 5.
			String[] result = new String[6];

			result[0] = "get_depth";
			result[1] = "set_depth";
			result[2] = "get_groupZPadding";
			result[3] = "set_groupZPadding";
			result[4] = "get_type_";
			result[5] = "set_type_";
			return result;
		}
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			// Each branch returns a one-element descriptor array for a single accessor. Getters
			// put their return type in parameter slot 0, while setters leave slot 0 null and
			// describe value in slot 1. An unmatched name yields null.
			if (methodName.equals("get_depth"))
			{
				MethodData md_0 = TypeInfo.CreateMethodData("get_depth","get_depth",2054,0,null,null,"",new ParameterInfo[]{this.createParameterInfo(null,"System.Nullable`1[System.Int32]",0,0,null)},null,0,0,0);

				return new MethodData[]{md_0};
			}
			if (methodName.equals("get_groupzpadding"))
			{
				MethodData md_0 = TypeInfo.CreateMethodData("get_groupZPadding","get_groupZPadding",2054,0,null,null,"",new ParameterInfo[]{this.createParameterInfo(null,"System.Nullable`1[System.Int32]",0,0,null)},null,0,0,2);

				return new MethodData[]{md_0};
			}
			if (methodName.equals("get_type_"))
			{
				MethodData md_0 = TypeInfo.CreateMethodData("get_type_","get_type_",2054,0,null,null,"",new ParameterInfo[]{this.createParameterInfo(null,"System.String",0,0,null)},null,0,0,4);

				return new MethodData[]{md_0};
			}
			if (methodName.equals("set_depth"))
			{
				MethodData md_0 = TypeInfo.CreateMethodData("set_depth","set_depth",2054,0,null,null,"",new ParameterInfo[]{null,this.createParameterInfo("value","System.Nullable`1[System.Int32]",1,0,null)},null,0,0,1);

				return new MethodData[]{md_0};
			}
			if (methodName.equals("set_groupzpadding"))
			{
				MethodData md_0 = TypeInfo.CreateMethodData("set_groupZPadding","set_groupZPadding",2054,0,null,null,"",new ParameterInfo[]{null,this.createParameterInfo("value","System.Nullable`1[System.Int32]",1,0,null)},null,0,0,3);

				return new MethodData[]{md_0};
			}
			if (methodName.equals("set_type_"))
			{
				MethodData md_0 = TypeInfo.CreateMethodData("set_type_","set_type_",2054,0,null,null,"",new ParameterInfo[]{null,this.createParameterInfo("value","System.String",1,0,null)},null,0,0,5);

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
