/*
 * Keeps Group9 objects in insertion order in the list inherited from CollectionBase, starting
 * empty from the no-argument constructor. Callers append with Add, which hands back the same
 * group, and read or replace entries by zero-based index. The nested __Attrib class registers the
 * type, its parameterless constructor, the Item property and the Add, get_Item and set_Item
 * methods with the clr reflection layer, and _GetType returns that description.
 */
package brateBex;

import clr.System.Collections.IListStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.CollectionBase;
import system.GenericParameterType;
import system.Reflection.DefaultMemberAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class GroupCollection9 extends CollectionBase implements ITypeableImplementable, Cloneable
{
    private static Class classRef = null;
    
	public Type _GetType() throws ClassNotFoundException
	{
	    // Returns the __Attrib description only when the object's class is exactly
	    // GroupCollection9; classRef caches the looked-up Class after the first call.
	    return (getClass() == (classRef == null ? (classRef = Class.forName("brateBex.GroupCollection9")) : classRef)) ? (__Attrib._INSTANCE) : null;
	}

    public GroupCollection9()
    {
    }

    /**
     * Appends to the end of the list and returns the same reference, so a caller can build and
     * store a group in one expression.
     */
    public final Group9 Add(Group9 newGroup)
    {
        IListStaticWrapper.Add(get_List(), newGroup);

        return newGroup;
    }

    public final Group9 get_Item$LrdServer_Group9$$$GroupCollection9$I$(final int Index)
    {
    	// Reads by zero-based position and casts the stored object back to Group9.
    	return (Group9)IListStaticWrapper.get_Item(get_List(), Index);
    }

    public final void set_Item(int index, Group9 value)
    {
        // Replaces the entry at index in place; the count does not change.
        IListStaticWrapper.set_Item(get_List(), index, value);
    }
	
	private void writeObject(ObjectOutputStream arg0)
    {
		try
		{
			arg0.defaultWriteObject();
			// Serializes the default fields and then signals the end of serialization for this
			// class; checked failures are rethrown unchecked.
			FormatterServices.EndSerializationEvent(this, arg0, (classRef == null ? (classRef = Class.forName("brateBex.GroupCollection9")) : classRef));
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	// rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
	
    /**
     * Metadata for GroupCollection9 held in the single _INSTANCE. Unlike the other collections,
     * Add is public here and so appears among the non-private method names.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
	{
	    public static final long versionSignature = 1355918497L;
	    public static final GroupCollection9.__Attrib _INSTANCE = new GroupCollection9.__Attrib();
	    
	    private static Type attribType;

		public void createTypeData()
		{
			addTypeData("brateBex.GroupCollection9", "brateBex", 0, "typeCustomAttribs", null, null);
			addBaseType("System.Collections.CollectionBase");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor",
					6150,
					0, null, null, new ParameterInfo[]{null}, null);
		}

		public void createPropertyData()
		{
			addPropertyData("Item", "brateBex.Group9", 0, "get_Item", "set_Item", "System.Int32;", null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return (String[])new String[]{"Add", "get_Item", "set_Item"};
		}

		protected MethodData[] createMethodData(String name)
		{
			MethodData[] loc1 = null;
			if (name.equals("add"))
			{
				loc1 = new MethodData[1];
				GenericParameterType[] genParams = null;
				// The return slot describes Group9 because Add hands back the group it stored.
				loc1[0] = CreateMethodData("Add", "Add",
						6,
						0,
						null,
						null,
						"",
						new ParameterInfo[]{
								createParameterInfo(null, "brateBex.Group9", 0, 0, genParams),
								createParameterInfo("group", "brateBex.Group9", 1, 0, genParams)},
						genParams, 0, 0, 0);
			}
			else if (name.equals("get_item"))
			{
				loc1 = new MethodData[1];
				GenericParameterType[] genParams = null;
				loc1[0] = CreateMethodData("get_Item", "get_Item$LrdServer_Group9$$$GroupCollection9$I$",
						2054,
						0,
						null,
						null,
						"",
						new ParameterInfo[]{
								createParameterInfo(null, "brateBex.Group9", 0, 0, genParams),
								createParameterInfo("i", "System.Int32", 1, 0, genParams)},
						genParams, 0, 0, 1);
			}
			else if (name.equals("set_item"))
			{
				loc1 = new MethodData[1];
				GenericParameterType[] genParams = null;
				loc1[0] = CreateMethodData("set_Item", "set_Item",
						2054,
								0,
								null,
								null,
								"",
								new ParameterInfo[]{
										null,
										createParameterInfo("i", "System.Int32", 1, 0, genParams),
										createParameterInfo("group", "brateBex.Group9", 2, 0, genParams)},
										genParams, 0, 0, 2);
			}

			return loc1;
		}

		/**
		 * A non-inherited query for a type assignable from DefaultMemberAttribute yields
		 * DefaultMemberAttribute("Item"), and an inherited one yields boxed true. For any other
		 * type the single element stays null.
		 */
		public Object[] typeCustomAttribs(Type type, boolean inherit)
		{
		    Object[] attribs = new Object[1];
		    
		    if (type.IsAssignableFrom((attribType == null ? (attribType = Type.GetType("System.Reflection.DefaultMemberAttribute", true)) : attribType)))
		    {
		        if (!inherit)
		        {
		            attribs[0] = new DefaultMemberAttribute("Item");
		        }
		        else if (type != null)
		        {
		            attribs[0] = Boxer.Box(true);
		        }
		    }
		     
		    return attribs;
		}
	}
	
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	/**
	 * Creates an empty collection without running the no-argument constructor's body, passing
	 * dummy to the base class.
	 */
	public GroupCollection9(ITypeable dummy)
	{
		super(dummy);
	}
}
