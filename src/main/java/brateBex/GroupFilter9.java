/*
 * Reads one GroupFilter element into the settings used to group rows: whether grouped rows are
 * kept, plus comma-separated group columns, data types and sort orders. Each attribute goes
 * through rdState.sReplaceTokens and has its spaces removed. When a parent filter is given, the
 * parent's lists are placed in front, so each level holds the full key list from the outermost
 * level down. Construction fails if the element has GroupFilter siblings or ends up with no
 * columns. colGroups starts empty and sCurrGroupKey holds a fixed literal; the constructor fills
 * neither further.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class GroupFilter9 extends system.Object implements ITypeableImplementable, Cloneable
{
    private static Class classRef = null;
    
	public Type _GetType() throws ClassNotFoundException
	{
	    return (getClass() == (classRef == null ? (classRef = Class.forName("brateBex.GroupFilter9")) : classRef)) ? (__Attrib._INSTANCE) : null;
	}

    public XmlElement GroupFilterElement = null;
    public boolean bKeepGroupedRows = false;
    public String sColumns = null;
    public String sDataTypes = null;
    public String sSortOrders = null;
    public GroupCollection9 colGroups = null;
    public String sCurrGroupKey = null;
    
    public GroupFilter9(XmlElement elePassedGroupFilter, GroupFilter9 ParentGroupFilter)
    {
        rdState rdstate = null;

        try
        {
            colGroups = new GroupCollection9();

            // Starts with a fixed literal rather than a key built from any column value.
            sCurrGroupKey = "RedskinsAreNr1";

            rdstate = new rdState();
            GroupFilterElement = elePassedGroupFilter;

            String sKeepGroupedRowsTmp = 
				rdstate.sReplaceTokens(GroupFilterElement.GetAttribute("KeepGroupedRows"), false, null, null, false, null, false, false);
			// CompareString with text comparison off is case-sensitive, so only the exact text
			// True sets the flag; for example, true or TRUE leave it false.
			bKeepGroupedRows = (Operators.CompareString(sKeepGroupedRowsTmp, "True", false) == 0);

            // Spaces are removed after token replacement, so a GroupColumn of "Region, City"
            // becomes "Region,City".
            sColumns = StringStaticWrapper.Replace(rdstate.sReplaceTokens(GroupFilterElement.GetAttribute("GroupColumn"), false, null, null, false, null, false, false), " ", "");
            sDataTypes = StringStaticWrapper.Replace(rdstate.sReplaceTokens(GroupFilterElement.GetAttribute("DataType"), false, null, null, false, null, false, false), " ", "");
            sSortOrders = StringStaticWrapper.Replace(rdstate.sReplaceTokens(GroupFilterElement.GetAttribute("SortSequence"), false, null, null, false, null, false, false), " ", "");

            // a nested filter groups by its parent's columns first
            if (!Information.IsNothing(ParentGroupFilter))
            {
                // Parent lists go first, joined by a comma; a parent with columns "Region" and a
                // child with "City" give "Region,City", and the same applies to data types and
                // sort orders.
                sColumns = StringStaticWrapper.Concat(ParentGroupFilter.sColumns, ",", sColumns);
                sDataTypes = StringStaticWrapper.Concat(ParentGroupFilter.sDataTypes, ",", sDataTypes);
                sSortOrders = StringStaticWrapper.Concat(ParentGroupFilter.sSortOrders, ",", sSortOrders);
            }

            sDataTypes = StringStaticWrapper.Replace(sDataTypes, " ", "");
            sSortOrders = StringStaticWrapper.Replace(sSortOrders, " ", "");

            colGroups = new GroupCollection9();
            
            //Only one GroupFilter at each level.  Just add a GroupFilter under another GroupFilter for more levels.
            if (elePassedGroupFilter.get_ParentNode().SelectNodes("GroupFilter").get_Count() > 1)
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("There may only be one GroupFilter at each level.  (But you may add a GroupFilter under another GroupFilter.)"));
            }

            // The length check runs after the parent prefix has been joined, so it measures the
            // combined column list.
            if (StringStaticWrapper.get_Length(sColumns) == 0)
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("GroupFilter elements must have a GroupColumn."));
            }
        }
        catch (Throwable t)
        {
            // Exceptions raised above, including the two validation errors, leave the constructor
            // unchanged through rethrow.
            throw rethrow(t);
        }
    }

	private void writeObject(ObjectOutputStream arg0)
    {
		try
		{
			arg0.defaultWriteObject();
			
			FormatterServices.EndSerializationEvent(this, arg0, (classRef == null ? (classRef = Class.forName("brateBex.GroupFilter9")) : classRef));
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
     * Metadata for GroupFilter9: the two-argument constructor and its public fields, which are
     * registered by the same names as the Java fields.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
	{
	    public static final long versionSignature = 1355918497L;
	    public static final GroupFilter9.__Attrib _INSTANCE = new GroupFilter9.__Attrib();

		public void createTypeData()
		{
			addTypeData("brateBex.GroupFilter9", "brateBex", 0, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			GenericParameterType[] genParams = null;
			addConstructorData(".ctor", 6150, 0, null, null,
					new ParameterInfo[]{null, createParameterInfo("eleGroupFilter", "System.Xml.XmlElement",1, 0, genParams),
							createParameterInfo("ParentGroupFilter", "brateBex.GroupFilter9", 2, 4112, genParams, null)},
							null);
		}

		public void createFieldData()
		{
			addFieldData("GroupFilterElement", "GroupFilterElement", "System.Xml.XmlElement",
							6, null);
			addFieldData("bKeepGroupedRows", "bKeepGroupedRows", "System.Boolean",
					6, null);
			addFieldData("sColumns", "sColumns", "System.String",
					6, null);
			addFieldData("sDataTypes", "sDataTypes", "System.String",
					6, null);
			addFieldData("sSortOrders", "sSortOrders", "System.String",
					6, null);
			addFieldData("colGroups", "colGroups", "brateBex.GroupCollection9",
					6, null);
			addFieldData("sCurrGroupKey", "sCurrGroupKey", "System.String",
					6, null);
		}

	}
	
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	/**
	 * Creates an instance without reading XML; fields keep their initial null or false values.
	 */
	public GroupFilter9(ITypeable dummy)
	{
		super(dummy);
	}
}
