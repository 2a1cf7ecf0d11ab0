/*
 * Holds one menu entry: its label text, an onclick value kept as a string, and a separator flag,
 * each behind a get_/set_ accessor pair. All three fields are stored and returned directly, so
 * none of MarkerState's cloning or struct-field hooks appear here. Serialization writes the fields
 * by default and then raises the end-of-serialization event. The nested __Attrib class describes
 * the type, constructor, three properties, their fields and six accessors to the clr.compiler
 * runtime.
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

public class MenuItem extends system.Object implements ITypeableImplementable, Cloneable
{
	/**
	 * Lazily filled Class cache, shared by _GetType and writeObject.
	 */
	private static Class menuItemClass;

	private String text;
	private String onclick;
	/**
	 * A primitive, so when unset it is false rather than null, including after the ITypeable
	 * constructor.
	 */
	private boolean separator;

	// Type metadata is only reported for exact instances of this class, not for subclasses
	public Type _GetType() throws ClassNotFoundException
	{
		return ((((menuItemClass == null) ? (menuItemClass = Class.forName("brateBex.Highcharts.MenuItem")) : menuItemClass) != this.getClass()) ? null : MenuItem.__Attrib._INSTANCE);
	}
	
	public final String get_text()
	{
		return text;
	}

	public final void set_text(String text)
	{
		this.text = text;
	}

	public final String get_onclick()
	{
		return onclick;
	}

	public final void set_onclick(String onclick)
	{
		// The string is stored as given; it is not parsed or checked here.
		this.onclick = onclick;
	}

	public final boolean get_separator()
	{		
		return separator;
	}

	public final void set_separator(boolean separator)
	{
		this.separator = separator;
	}

	/**
	 * Spells out the Java defaults explicitly: both strings null and separator false.
	 */
	public MenuItem()
	{
		text = null;
		onclick = null;
		separator = false;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			s.defaultWriteObject();
			// The Class object is cached here as well when writeObject is the first caller.
			FormatterServices.EndSerializationEvent(this, s, menuItemClass == null ? (menuItemClass = Class.forName("brateBex.Highcharts.MenuItem")) : menuItemClass);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	/**
	 * Delegates to the base constructor only, so the fields keep their Java defaults.
	 */
	public MenuItem(ITypeable param) {
		super(param);
	}

	// Rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast is erased, so the throwable escapes unchanged and nothing is ever returned.
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public void createTypeData()
		{
			this.addTypeData("brateBex.Highcharts.MenuItem", "brateBex", 1, null, null, null);
			this.addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			ParameterInfo[] param = new ParameterInfo[] { null };
			this.addConstructorData(".ctor", 6150, 0, null, null, param, null);
		}

		public void createPropertyData()
		{
			this.addPropertyData("text", "System.String", 0, "get_text", "set_text", null, null);
			this.addPropertyData("onclick", "System.String", 0, "get_onclick", "set_onclick", null, null);
			// Registered as System.Boolean to match the primitive boolean accessors.
			this.addPropertyData("separator", "System.Boolean", 0, "get_separator", "set_separator", null, null);
		}

		public void createFieldData()
		{
			this.addFieldData("_text", "_text", "System.String", 1, null);
			this.addFieldData("_onclick", "_onclick", "System.String", 1, null);
			// As in the other descriptors, registered field names gain a leading underscore.
			this.addFieldData("_separator", "_separator", "System.Boolean", 1, null);
		}

		public static final MenuItem.__Attrib _INSTANCE = new  MenuItem.__Attrib();

		public static final long versionSignature = 1355918497L;

		protected String[] GetNonPrivateMethodsNames()
		{
			// Each name's position equals the final argument in its createMethodData entry; for
			// example, get_separator is 4 and set_text is 1.
			return new String[] {"get_text", "set_text", "get_onclick", "set_onclick", "get_separator", "set_separator"};
		}

		protected MethodData[] createMethodData(String name)
		{
			// Branches are tested in alphabetical order, which differs from the order in
			// GetNonPrivateMethodsNames. Matching uses exact String.equals, and any other name
			// falls through to null.
			if (name.equals("get_onclick"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("get_onclick", "get_onclick", 2054, 0, null, null, "", 
							new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, 
							null, 0, 0, 2) };
			}
			else if (name.equals("get_separator"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("get_separator", "get_separator", 2054, 0, null, null, "", 
							new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null) }, 
							null, 0, 0, 4) };
			}
			else if (name.equals("get_text"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("get_text", "get_text", 2054, 0, null, null, "", 
							new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, 
							null, 0, 0, 0) };
			}
			else if (name.equals("set_onclick"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("set_onclick", "set_onclick", 2054, 0, null, null, "", 
							new ParameterInfo[] { null, 
								createParameterInfo("value", "System.String", 1, 0, null) }, 
							null, 0, 0, 3) };
			}
			else if (name.equals("set_separator"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("set_separator", "set_separator", 2054, 0, null, null, "", 
							new ParameterInfo[] { null, 
								createParameterInfo("value", "System.Boolean", 1, 0, null) }, 
							null, 0, 0, 5) };
			}
			else if (name.equals("set_text"))
			{
				return new MethodData[] { 
						TypeInfo.CreateMethodData("set_text", "set_text", 2054, 0, null, null, "", 
							new ParameterInfo[] { null, 
								createParameterInfo("value", "System.String", 1, 0, null) }, 
							null, 0, 0, 1) };
			}
			return null;
		}
	}
}
