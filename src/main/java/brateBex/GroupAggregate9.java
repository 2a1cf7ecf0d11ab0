/*
 * Holds one aggregate definition read from an XML element, together with state for accumulating
 * its result. The constructor first resets every field, then reads ID and DataType as written and
 * passes the column, function, separator and ignore-missing attributes through
 * rdState.sReplaceTokens. A "Concat" function forces the "Text" data type and keeps a non-empty
 * separator. The nested ValueTypes is an int-backed enum value with value-type semantics
 * (zero-init, copy, clone, equality, hash). InitStructFields and CloneStructFields make sure each
 * object holds its own Decimal instances.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Hashtable;
import system.Decimal;
import system.IClrInt;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlElement;

public class GroupAggregate9 extends system.Object implements ITypeableImplementable, Cloneable
{

	/**
	 * Wraps an int in value__ as an enum value. Equality and hashing both go through value__, and
	 * Box builds a new wrapper for a raw int.
	 */
	public static class ValueTypes extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
	{
		public static class __Attrib extends TypeInfo implements Cloneable
		{
			public static final long versionSignature = 1355918497L;

			public void createTypeData()
		    {
		        this.addTypeData("brateBex.GroupAggregate9+ValueTypes", "brateBex", 258, null, "brateBex.GroupAggregate9", null);
		
		        this.addBaseType("System.Enum");
		    }
		    public void createFieldData()
		    {
		        this.addFieldData("value__","value__","System.Int32", 1542, null);
		        this.addFieldData("TYPE_DECIMAL","TYPE_DECIMAL","brateBex.GroupAggregate9+ValueTypes", 32854, null);
		        this.addFieldData("TYPE_STRING","TYPE_STRING","brateBex.GroupAggregate9+ValueTypes", 32854, null);
		
		    }
		    /**
		     * These overrides make the runtime report ValueTypes as both a value type and an enum.
		     */
		    protected boolean IsValueTypeImpl()
		    {
		        return true;
		    }
		    protected boolean IsEnumImpl()
		    {
		        return true;
		    }
		    public static final GroupAggregate9.ValueTypes.__Attrib _INSTANCE = new GroupAggregate9.ValueTypes.__Attrib();
		}
		private static Class typeCache = null;
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;
	    public Type _GetType() throws ClassNotFoundException
	    {
	        // Class.forName needs the '$' binary name of the nested class, while the type metadata
	        // names it with '+'.
	        return ((typeCache == null ? (typeCache = Class.forName("brateBex.GroupAggregate9$ValueTypes")) : typeCache) != getClass()) ? null : GroupAggregate9.ValueTypes.__Attrib._INSTANCE;
	    }

	    private void writeObject(ObjectOutputStream stream)
	    {
			try {
				stream.defaultWriteObject();
				FormatterServices.EndSerializationEvent(this, stream, typeCache == null ? (typeCache = Class.forName("brateBex.GroupAggregate9$ValueTypes")) : typeCache);}
			catch (Throwable __p_ex){
				throw rethrow(__p_ex);
			}
	    }

	    /**
	     * __ZeroInit__ sets value__ to 0, so a zeroed ValueTypes reads as TYPE_DECIMAL.
	     */
	    public static final int TYPE_DECIMAL = 0;
	    public static final int TYPE_STRING = 1;
	    public int value__;
	    public ValueTypes(){}
	    public ValueTypes(int value)
	    {
	    	this.value__ = value;
	    }
	    /**
	     * Returns false for anything that is not a ValueTypes, including null, because instanceof
	     * is false for null.
	     */
	    public boolean __Equals__(Object o)
	    {
	    	if (o instanceof ValueTypes) {
	    		return Compare.cmp(this.value__, ((ValueTypes)o).value__);
	    	} else {
	    		return false;
	    	}
	    }
	    public void __ZeroInit__()
	    {
	    	this.value__ = 0;
	    }
	    /**
	     * Casts without checking, so passing anything but a ValueTypes throws ClassCastException.
	     */
	    public void __Copy__(Object o)
	    {
	    	this.value__ = ((ValueTypes)o).value__;
	    }
	    /**
	     * Produces an independent instance with the same value__, so later changes to either one
	     * do not affect the other.
	     */
	    public Object __Clone__()
	    {
	    	ValueTypes o = new ValueTypes();
	    	o.__Copy__(this);
	    	return o;
	    }
	    /**
	     * Hashes the boxed value__, so two values that __Equals__ treats as equal also share a
	     * hash.
	     */
	    public int __GetHashCode__()
	    {
	    	return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	    }
	    public static ValueTypes Box(int value)
	    {
	    	return new ValueTypes(value);
	    }
		public Object GetValue() {
			return Boxer.Box(value__);
		}
		public void setValue(int value) {
			this.value__ = value;
		}
		public int getValue() {
			return this.value__;
		}

		// Rethrows any throwable without declaring it
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
		
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final long versionSignature = 1355918497L;

		public void createTypeData()
	    {
	        this.addTypeData("brateBex.GroupAggregate9", "brateBex", 0, null, null, new String[] { "brateBex.GroupAggregate9+ValueTypes"});
	
	        this.addBaseType("System.Object");
	    }
	    public void createConstructorData()
	    {
	        this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, this.createParameterInfo("Aggregate", "System.Xml.XmlElement", 1, 0, null) }, null);
	
	    }
	    public void createFieldData()
	    {
	        this.addFieldData("ID","ID","System.String", 6, null);
	        this.addFieldData("Column","Column","System.String", 6, null);
	        this.addFieldData("Func","Func","System.String", 6, null);
	        this.addFieldData("DataType","DataType","System.String", 6, null);
	        this.addFieldData("IgnoreMissingAttrs","IgnoreMissingAttrs","System.Boolean", 6, null);
	        this.addFieldData("sValue","sValue","System.String", 6, null);
	        this.addFieldData("dValue","dValue","System.Decimal", 6, null);
	        this.addFieldData("aValues","aValues","System.Decimal[]", 6, null);
	        this.addFieldData("dStdevDelta","dStdevDelta","System.Decimal", 6, null);
	        this.addFieldData("dStdevMean","dStdevMean","System.Decimal", 6, null);
	        this.addFieldData("dStdevSum","dStdevSum","System.Decimal", 6, null);
	        this.addFieldData("htDistinctValues","htDistinctValues","System.Collections.Hashtable", 6, null);
	        this.addFieldData("ValueType","ValueType","brateBex.GroupAggregate9+ValueTypes", 6, null);
	        this.addFieldData("RowCount","RowCount","System.Int32", 6, null);
	        this.addFieldData("sDelimiter","sDelimiter","System.String", 6, null);
	
	    }
	    public static final GroupAggregate9.__Attrib _INSTANCE = new GroupAggregate9.__Attrib();
	}
	private static Class typeCache = null;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
    public Type _GetType() throws ClassNotFoundException
    {
        return ((typeCache == null ? (typeCache = Class.forName("brateBex.GroupAggregate9")) : typeCache) != getClass()) ? null : GroupAggregate9.__Attrib._INSTANCE;
    }
    

	public String ID = null;
	public String Column = null;
	public String Func = null;
	public String DataType = null;
	public boolean IgnoreMissingAttrs = false;
	public String sValue = null;
	/**
	 * Each Decimal field gets its own instance here; InitStructFields and CloneStructFields keep
	 * them unshared.
	 */
	public Decimal dValue = new Decimal();
	public Decimal[] aValues = null;

	public Decimal dStdevDelta = new Decimal();
	public Decimal dStdevMean = new Decimal();
	public Decimal dStdevSum = new Decimal();

	public Hashtable htDistinctValues = null;

	/**
	 * Holds a raw ValueTypes constant as an int, not the wrapper object.
	 */
	public int ValueType = 0;
	public int RowCount = 0;
	public String sDelimiter = null;

	/**
	 * Every field is reset before the attributes are read, so an aggregate always starts with
	 * empty strings, zero Decimals, TYPE_DECIMAL and a row count of 0.
	 */
	public GroupAggregate9(XmlElement Aggregate)
	{
		super();
        this.ID = "";
        this.Column = "";
        this.Func = "";
        this.DataType = "";
        this.IgnoreMissingAttrs = false;
        this.sValue = "";
        ((ValueType)this.dValue).__ZeroInit__();
        ((ValueType)this.dStdevDelta).__ZeroInit__();
        ((ValueType)this.dStdevMean).__ZeroInit__();
        ((ValueType)this.dStdevSum).__ZeroInit__();
        this.ValueType = ValueTypes.TYPE_DECIMAL;
        this.RowCount = 0;

        // A fresh rdState is used only for sReplaceTokens. ID and DataType are taken as written,
        // with no token replacement.
        rdState state = new rdState();
		//Initialize the aggregate variables
        this.sDelimiter = ",";
        this.ID = Aggregate.GetAttribute("ID");
        this.DataType = Aggregate.GetAttribute("DataType");
        this.Column = state.sReplaceTokens(Aggregate.GetAttribute("AggregateColumn"), false, null, null, false, null, false, false);
        this.Func = state.sReplaceTokens(Aggregate.GetAttribute("AggregateFunction"), false, null, null, false, null, false, false);
        this.sDelimiter = state.sReplaceTokens(Aggregate.GetAttribute("ConcatSeparator"), false, null, null, false, null, false, false);
        // The flag is true only when the token-replaced text equals "True". With the third
        // CompareString argument false, the comparison is case-sensitive: "True" gives 0 and true,
        // while "true" gives a non-zero result and false.
        this.IgnoreMissingAttrs = Compare.cmp(Operators.CompareString(state.sReplaceTokens(Aggregate.GetAttribute("IgnoreMissingAttributes"), false, null, null, false, null, false, false), "True", false), 0);

        // For Concat, DataType becomes "Text" whatever the attribute said, and a null or empty
        // separator reverts to ",". For example, a missing ConcatSeparator becomes ",", while "; "
        // is kept.
        if (StringStaticWrapper.Equals(this.Func, "Concat", 1))
        {
        	this.DataType = "Text";
            if (StringStaticWrapper.IsNullOrEmpty(this.sDelimiter))
            {
                this.sDelimiter = ",";
            }
        }
    }
	/**
	 * Default field serialization, then the end-of-serialization event. Failures propagate
	 * unchanged through rethrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, typeCache == null ? (typeCache = Class.forName("brateBex.GroupAggregate9")) : typeCache);}
		catch (Throwable __p_ex){
			throw rethrow(__p_ex);
		}
	}


	/**
	 * Skips all attribute reading. The fields keep their initializers: strings and the array stay
	 * null, and the Decimals are new instances.
	 */
	public GroupAggregate9(ITypeable typeable) {
		super(typeable);
	}

	/**
	 * Runs the base initialization first, then gives each Decimal field a fresh instance.
	 */
	protected void InitStructFields()
    {
        super.InitStructFields();
        this.dValue = new Decimal();
        this.dStdevDelta = new Decimal();
        this.dStdevMean = new Decimal();
        this.dStdevSum = new Decimal();
    }

    /**
     * After the base step, each Decimal is replaced by its own __Clone__, so this object no longer
     * holds the Decimal instances it held before the call.
     */
    protected void CloneStructFields()
    {
        super.CloneStructFields();
        this.dValue = (Decimal)((ValueType)this.dValue).__Clone__();
        this.dStdevDelta = (Decimal)((ValueType)this.dStdevDelta).__Clone__();
        this.dStdevMean = (Decimal)((ValueType)this.dStdevMean).__Clone__();
        this.dStdevSum = (Decimal)((ValueType)this.dStdevSum).__Clone__();
    }

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
