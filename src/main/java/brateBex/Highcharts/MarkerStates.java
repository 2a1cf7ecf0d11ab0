/*
 * Groups two MarkerState objects, one for the hover state and one for the select state, behind
 * get_/set_ accessor pairs. Unlike MarkerState's nullable fields, both are stored and returned as
 * the very references the caller supplies, so later changes to a MarkerState after setting it show
 * through here. The nested __Attrib class describes the type, its constructor, the hover and
 * select_ properties, their fields and the four accessors to the clr.compiler runtime. _GetType
 * hands out that descriptor's single instance for exact MarkerStates objects.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class MarkerStates extends system.Object implements ITypeableImplementable, Cloneable
{
	/**
	 * Lazily filled Class cache, shared by _GetType and writeObject.
	 */
	private static Class markerStatesClass;

	private MarkerState hover;
	/**
	 * Exposed as the select_ property through get_select_ and set_select_, while the Java field
	 * itself has no trailing underscore.
	 */
	private MarkerState select;

	// Type metadata is only reported for exact instances of this class, not for subclasses
	public Type _GetType() throws ClassNotFoundException
	{
		return ((((markerStatesClass == null) ? (markerStatesClass = Class.forName("brateBex.Highcharts.MarkerStates")) : markerStatesClass) != this.getClass()) ? null : MarkerStates.__Attrib._INSTANCE);
	}

	public final MarkerState get_hover()
	{
		return hover;
	}

	public final void set_hover(MarkerState hover)
	{
		// Stores the reference as given, with no copy; null is accepted and is also the initial
		// value.
		this.hover = hover;
	}

	public final MarkerState get_select_()
	{
		return select;
	}

	public final void set_select_(MarkerState select)
	{
		this.select = select;
	}

	public MarkerStates()
	{
		hover = null;
		select = null;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			s.defaultWriteObject();
			// The notification is sent only after defaultWriteObject has written both fields.
			FormatterServices.EndSerializationEvent(this, s, markerStatesClass == null ? (markerStatesClass = Class.forName("brateBex.Highcharts.MarkerStates")) : markerStatesClass);
		}
		catch (Throwable undeclared)
		{
			// rethrow passes checked exceptions through unchanged despite the missing throws
			// clause.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Runs only the base constructor, so both fields keep Java's null default.
	 */
	public MarkerStates(ITypeable param) {
		super(param);
	}

	// Rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public void createTypeData()
		{
			this.addTypeData("brateBex.Highcharts.MarkerStates", "brateBex", 1, null, null, null);
			this.addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			ParameterInfo[] param = new ParameterInfo[] { null };
			this.addConstructorData(".ctor", 6150, 0, null, null, param, null);
		}

		public void createPropertyData()
		{
			this.addPropertyData("hover", "brateBex.Highcharts.MarkerState", 0, "get_hover", "set_hover", null, null);
			// The property is registered as select_, matching the accessor names rather than the
			// Java field name.
			this.addPropertyData("select_", "brateBex.Highcharts.MarkerState", 0, "get_select_", "set_select_", null, null);
		}

		public void createFieldData()
		{
			this.addFieldData("_hover", "_hover", "brateBex.Highcharts.MarkerState", 1, null);
			this.addFieldData("_select_", "_select_", "brateBex.Highcharts.MarkerState", 1, null);
		}

		public static final MarkerStates.__Attrib _INSTANCE = new  MarkerStates.__Attrib();

		public static final long versionSignature = 1355918497L;

		protected String[] GetNonPrivateMethodsNames()
		{
			// The order here matches the final argument of each createMethodData entry: get_hover
			// 0, set_hover 1, get_select_ 2, set_select_ 3.
			return new String[] {"get_hover", "set_hover", "get_select_", "set_select_"};
		}

		protected MethodData[] createMethodData(String name)
		{
			// Returns null for any name it does not list. Getters carry the MarkerState type in
			// their only parameter entry, while setters have a null first entry followed by a
			// value argument.
			if (name.equals("get_hover"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("get_hover", "get_hover", 2054, 0, null, null, "", 
							new ParameterInfo[] { createParameterInfo(null, "brateBex.Highcharts.MarkerState", 0, 0, null) }, 
							null, 0, 0, 0) };
			}
			else if (name.equals("get_select_"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("get_select_", "get_select_", 2054, 0, null, null, "", 
							new ParameterInfo[] { createParameterInfo(null, "brateBex.Highcharts.MarkerState", 0, 0, null) }, 
							null, 0, 0, 2) };
			}
			else if (name.equals("set_hover"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("set_hover", "set_hover", 2054, 0, null, null, "", 
							new ParameterInfo[] { null, 
								createParameterInfo("value", "brateBex.Highcharts.MarkerState", 1, 0, null) }, 
							null, 0, 0, 1) };
			}
			else if (name.equals("set_select_"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("set_select_", "set_select_", 2054, 0, null, null, "", 
							new ParameterInfo[] { null, 
								createParameterInfo("value", "brateBex.Highcharts.MarkerState", 1, 0, null) }, 
							null, 0, 0, 3) };
			}
			return null;
		}
	}
}
