/*
 * Represents one group: a key, the XML data row that started it, a collection of aggregates built
 * from the group's XML definition, and counters for rows and level. The constructor builds the
 * aggregate collection and stores the key and row, while RowCount and GroupLevel are public fields
 * left at 0 for callers to set. The nested __Attrib registers the constructor and the five public
 * fields with the runtime's type system, and _GetType and writeObject follow the same pattern as
 * the other types in this package.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class Group9 extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Lazily cached Class for "brateBex.Group9", shared by _GetType and writeObject.
     */
    private static Class typeCache = null;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final long versionSignature = 1355918497L;

		public void createTypeData()
	    {
	        this.addTypeData("brateBex.Group9", "brateBex", 0, null, null, null);
	
	        this.addBaseType("System.Object");
	    }
	    public void createConstructorData()
	    {
	        // Slot 0 is null and the three described parameters sit at positions 1 to 3, in the
	        // same order as the Java constructor: eleGroup, sKey, eleDataRow.
	        this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, this.createParameterInfo("eleGroup", "System.Xml.XmlElement", 1, 0, (GenericParameterType[])null), this.createParameterInfo("sKey", "System.String", 2, 0, (GenericParameterType[])null), this.createParameterInfo("eleDataRow", "System.Xml.XmlElement", 3, 0, (GenericParameterType[])null) }, null);
	
	    }
	    public void createFieldData()
	    {
	        this.addFieldData("Key","Key","System.String", 6, null);
	        this.addFieldData("RowCount","RowCount","System.Int32", 6, null);
	        this.addFieldData("DataRowElement","DataRowElement","System.Xml.XmlElement", 6, null);
	        this.addFieldData("Aggregates","Aggregates","brateBex.GroupAggregateCollection9", 6, null);
	        this.addFieldData("GroupLevel","GroupLevel","System.Int32", 6, null);
	
	    }
	    public static final Group9.__Attrib _INSTANCE = new Group9.__Attrib();
	}
    public Type _GetType() throws ClassNotFoundException
    {
        // Returns the shared descriptor only for an exact Group9 instance; a subclass instance
        // gets null.
        return ((typeCache == null ? (typeCache = Class.forName("brateBex.Group9")) : typeCache) != getClass()) ? null : Group9.__Attrib._INSTANCE;
    }

    public String Key = null;

    /**
     * Starts at 0, and the constructor resets it to 0 again; nothing in this class increments it.
     */
    public int RowCount = 0;
    public XmlElement DataRowElement = null;
    public GroupAggregateCollection9 Aggregates = null;
    public int GroupLevel = 0;




    /**
     * Each group gets its own GroupAggregateCollection9 built from eleGroup. eleDataRow and sKey
     * are stored by reference without checks, so null is kept as null. GroupLevel keeps its field
     * initializer of 0.
     */
    public Group9(XmlElement eleGroup, String sKey, XmlElement eleDataRow)
    {
        super();
        RowCount = 0;
        Aggregates = new GroupAggregateCollection9(eleGroup);
        DataRowElement = eleDataRow;
        Key = sKey;
    }

    private void writeObject(ObjectOutputStream stream)
    {
		try {
			stream.defaultWriteObject();
			// Default field serialization, followed by the runtime's end-of-serialization event
			// for the resolved class.
			FormatterServices.EndSerializationEvent(this, stream, typeCache == null ? (typeCache = Class.forName("brateBex.Group9")) : typeCache);}
		catch (Throwable __p_ex){
			throw rethrow(__p_ex);
		}
    }

	/**
	 * Skips the main constructor's work, so Key, DataRowElement and Aggregates stay null.
	 */
	public Group9(ITypeable typeable) {
		super(typeable);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
