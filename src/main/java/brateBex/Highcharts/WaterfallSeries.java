/*
 * Holds the options of a waterfall series on top of BarOptions: a series type string preset to
 * "waterfall" and an up-colour string, each behind a get/set pair. The nested __Attrib singleton
 * describes these properties, their fields, the constructor and the accessor methods to the clr
 * runtime, and _GetType hands that singleton out. writeObject raises a runtime serialization event
 * once Java's default field writing is done.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

public class WaterfallSeries extends BarOptions implements ITypeableImplementable, Cloneable
{
	/**
	 * Presets the series type to "waterfall" and the up-colour to an empty string, so both getters
	 * return non-null values until a setter stores null.
	 */
	public WaterfallSeries()
	{
		this._type = null;
		this._upColor = null;
		this._type = "waterfall";
		this._upColor = "";

	}

	/**
	 * Returns the shared metadata only when the runtime class is exactly WaterfallSeries, so a
	 * subclass instance gets null here unless it overrides this method. The Class object is looked
	 * up by name on first use and cached in thisClass.
	 */
	@Override
	public system.Type _GetType() throws java.lang.ClassNotFoundException
	{
		return (this.getClass() == (thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.WaterfallSeries")))) ? WaterfallSeries.__Attrib._INSTANCE : null;
	}
	private static Class thisClass;

	private String _type;
	public final String get_type_()
	{
		String tempVar = this._type;
		return this._type;
	}
	public final void set_type_(String value)
	{
		this._type = value;
	}
	private String _upColor;
	public final String get_upColor()
	{
		String tempVar = this._upColor;
		return this._upColor;
	}
	public final void set_upColor(String value)
	{
		this._upColor = value;
	}

/**
 * Hands the object to the BarOptions constructor and sets no fields of its own, so _type and
 * _upColor keep Java's null default instead of the presets of the no-argument constructor.
 */
public WaterfallSeries(ITypeable ITypeableObj)
	{
		super(ITypeableObj);
	}
	
	/**
	 * Java serialization hook that writes the non-transient fields first and then raises the
	 * runtime's end-of-serialization event for this class. Any failure leaves as an unchecked
	 * throw, including a checked ClassNotFoundException from the name lookup.
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.WaterfallSeries"))));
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
	
	/**
	 * Changing this value makes streams written with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	public static final long serialVersionUID = 13303790L;
	
	public final static long versionSignature = 1355918497;
	/**
	 * Runtime type description of WaterfallSeries, filled in through the TypeInfo create
	 * callbacks. _INSTANCE is the one copy that _GetType returns.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public final static WaterfallSeries.__Attrib _INSTANCE = new WaterfallSeries.__Attrib();
		@Override
		public void createTypeData()
		{
			this.addTypeData("brateBex.Highcharts.WaterfallSeries","brateBex",1,null,null,null);
			this.addBaseType("brateBex.Highcharts.BarOptions");
		}
		@Override
		public void createPropertyData()
		{
			this.addPropertyData("type_","System.String",0,"get_type_","set_type_",null,null);
			this.addPropertyData("upColor","System.String",0,"get_upColor","set_upColor",null,null);
		}
		@Override
		public void createFieldData()
		{
			this.addFieldData("_type","_type","System.String",1,null);
			this.addFieldData("_upColor","_upColor","System.String",1,null);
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
			// The position of each name here matches the last argument of its CreateMethodData
			// call below. For example, get_upColor is 2 and set_upColor is 3.
			String[] result = new String[4];

			result[0] = "get_type_";
			result[1] = "set_type_";
			result[2] = "get_upColor";
			result[3] = "set_upColor";
			return result;
		}
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			// Each branch builds the descriptor of one accessor. Slot 0 of the parameter array
			// carries the return type for getters and is null for setters, whose value parameter
			// sits in slot 1. Any name that matches no branch falls through to null.
			if (methodName.equals("get_type_"))
			{
				MethodData md_0 = TypeInfo.CreateMethodData("get_type_","get_type_",2054,0,null,null,"",new ParameterInfo[]{this.createParameterInfo(null,"System.String",0,0,null)},null,0,0,0);

				return new MethodData[]{md_0};
			}
			if (methodName.equals("get_upcolor"))
			{
				MethodData md_0 = TypeInfo.CreateMethodData("get_upColor","get_upColor",2054,0,null,null,"",new ParameterInfo[]{this.createParameterInfo(null,"System.String",0,0,null)},null,0,0,2);

				return new MethodData[]{md_0};
			}
			if (methodName.equals("set_type_"))
			{
				MethodData md_0 = TypeInfo.CreateMethodData("set_type_","set_type_",2054,0,null,null,"",new ParameterInfo[]{null,this.createParameterInfo("value","System.String",1,0,null)},null,0,0,1);

				return new MethodData[]{md_0};
			}
			if (methodName.equals("set_upcolor"))
			{
				MethodData md_0 = TypeInfo.CreateMethodData("set_upColor","set_upColor",2054,0,null,null,"",new ParameterInfo[]{null,this.createParameterInfo("value","System.String",1,0,null)},null,0,0,3);

				return new MethodData[]{md_0};
			}

			return null;
		}
		public final static long versionSignature = 1355918497;

	}
	

}
