/*
 * Builds the chain of nested GroupFilter9 objects for one filter tree, one per level. Starting at
 * the passed element, it creates a filter, appends it, and then moves to that element's first
 * child GroupFilter. The filter just added is passed as the parent of the next one. The list
 * therefore runs from the outermost filter at index 0 to the innermost at the end, and each
 * entry's column list includes those of every entry before it.
 */
package brateBex;

import Microsoft.VisualBasic.Information;

import clr.System.Collections.ICollectionStaticWrapper;
import clr.System.Collections.IListStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.CollectionBase;
import system.GenericParameterType;
import system.Reflection.DefaultMemberAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class GroupFilterCollection9 extends CollectionBase implements ITypeableImplementable, Cloneable
{
    private static Class classRef = null;
    
	public Type _GetType() throws ClassNotFoundException
	{
	    // Hands out __Attrib._INSTANCE only for an object whose class is exactly
	    // GroupFilterCollection9, and null otherwise.
	    return (getClass() == (classRef == null ? (classRef = Class.forName("brateBex.GroupFilterCollection9")) : classRef)) ? (__Attrib._INSTANCE) : null;
	}

    public GroupFilterCollection9(XmlElement eleMain)
    {
        XmlElement ele = null;
        GroupFilter9 filter = null;

        ele = eleMain;

        // eleMain itself becomes the first filter, so it must be a GroupFilter element; the loop
        // moves down one child GroupFilter per pass and stops when SelectSingleNode finds none. A
        // null eleMain leaves the collection empty.
        for (; !Information.IsNothing(ele); ele = (XmlElement) ele.SelectSingleNode("GroupFilter")) //Only one GroupFilter at each level.  Just add a GroupFilter under another GroupFilter for more levels.
        {
            // filter is null on the first pass, so the outermost filter gets no parent prefix.
            addFilter(new GroupFilter9(ele, filter));

            // the filter just added is the parent of the next level
            filter = get_Item$LrdServer_GroupFilter9$$$GroupFilterCollection9$I$(OverflowArithmetics.sub(ICollectionStaticWrapper.get_Count(get_List()), 1));
        }
    }

    /**
     * Private, and called only by the constructor, once per level.
     */
    private final void addFilter(GroupFilter9 anAggregate)
    {
        IListStaticWrapper.Add(get_List(), anAggregate);
    }

    public final GroupFilter9 get_Item$LrdServer_GroupFilter9$$$GroupFilterCollection9$I$(final int Index)
    {
    	// Index 0 is the outermost filter and higher indexes are deeper levels.
    	return (GroupFilter9)IListStaticWrapper.get_Item(get_List(), Index);
    }
    

    public final void set_Item(int index, GroupFilter9 value)
    {
        // Replaces an entry in place without touching the other levels, which keep the column
        // lists they built at construction.
        IListStaticWrapper.set_Item(get_List(), index, value);
    }
	
	private void writeObject(ObjectOutputStream arg0)
    {
		try
		{
			arg0.defaultWriteObject();
			// After the default field data is written, this signals the end of serialization for
			// this class; failures are rethrown unchecked.
			FormatterServices.EndSerializationEvent(this, arg0, (classRef == null ? (classRef = Class.forName("brateBex.GroupFilterCollection9")) : classRef));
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
	
    public static class __Attrib extends TypeInfo implements Cloneable
	{
	    public static final long versionSignature = 1355918497L;
	    public static final GroupFilterCollection9.__Attrib _INSTANCE = new GroupFilterCollection9.__Attrib();
	    
	    private static Type attribType;

		public void createTypeData()
		{
			addTypeData("brateBex.GroupFilterCollection9", "brateBex", 0, "typeCustomAttribs", null, null);
			addBaseType("System.Collections.CollectionBase");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null,
					new ParameterInfo[]{null, createParameterInfo("eleGroupFilter", "System.Xml.XmlElement",1, 0, null)},
					null);
		}

		public void createPropertyData()
		{
			addPropertyData("Item", "brateBex.GroupFilter9", 0, "get_Item", "set_Item", "System.Int32;", null);
		}

		protected String[] GetPrivateMethodsNames()
		{
			return (String[])new String[]{"Add"};
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return (String[])new String[]{"get_Item", "set_Item"};
		}

		/**
		 * Returns a single MethodData for add, get_item or set_item and null for any other name;
		 * only get_Item fills the return slot at index 0.
		 */
		protected MethodData[] createMethodData(String name)
		{
			MethodData[] loc1 = null;
			if (name.equals("add"))
			{
				loc1 = new MethodData[1];
				GenericParameterType[] genParams = null;
				loc1[0] = CreateMethodData("Add", "Add",
						1,
						0, null, null, "",
						new ParameterInfo[]{null, createParameterInfo("eleGroupFilter", "brateBex.GroupFilter9", 1, 0, genParams)},
						genParams, 0, 0, 0);
			}
			else if (name.equals("get_item"))
			{
				loc1 = new MethodData[1];
				GenericParameterType[] genParams = null;
				loc1[0] = CreateMethodData("get_Item", "get_Item$LrdServer_GroupFilter9$$$GroupFilterCollection9$I$", 2054, 0, null, null, "",
				new ParameterInfo[]{createParameterInfo(null, "brateBex.GroupFilter9", 0, 0, genParams), createParameterInfo("i", "System.Int32", 1, 0, genParams)}, genParams, 0, 0, 1);
			}
			else if (name.equals("set_item"))
			{
				loc1 = new MethodData[1];
				GenericParameterType[] genParams = null;
				loc1[0] = CreateMethodData("set_Item", "set_Item", 2054,
				0,
				null,
				null,
				"",
				new ParameterInfo[]{null, createParameterInfo("i", "System.Int32", 1, 0, genParams), createParameterInfo("GroupFilterElement", "brateBex.GroupFilter9", 2, 0, genParams)},
				genParams,
				0,
				0,
				2);
			}

			return loc1;
		}

		/**
		 * The array always has one element, which stays null unless the asked type is assignable
		 * from DefaultMemberAttribute; then it is DefaultMemberAttribute("Item") when inherit is
		 * false and boxed true when inherit is true.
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
	 * Leaves the collection empty and skips the XML walk, forwarding dummy to the base
	 * constructor.
	 */
	public GroupFilterCollection9(ITypeable dummy)
	{
		super(dummy);
	}
}
