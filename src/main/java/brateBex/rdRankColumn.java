/*
 * Adds to each data row of a dataset XML stream a numeric attribute, named by the filter's ID,
 * that holds the row's rank or percentile by one data column. The constructor reads and checks
 * RankType, DataColumn and ReverseRank from the filter element. ProcessDataStream makes two passes
 * over the input. The first loads one rdRankDouble per depth-1 element, sorts by value, assigns
 * tied ranks and optionally turns them into percentiles. The second re-sorts by row number,
 * re-reads the input, copies each row and appends the rank held at the same list position.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrBoolean;
import system.Collections.Generic.IComparer_1;
import system.Collections.Generic.List_1;
import system.Collections.IComparer;
import system.Convert;
import system.Decimal;
import system.IComparable;
import system.IDisposable;
import system.IO.File;
import system.IO.FileStream;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlReader;
import system.Xml.XmlNodeType;

import vmw.corlib_impl.PrivateTag_I$;
import vmw.brateBex_impl.PrivateTag_LSystem_String$$$;

/**
 * This filter recieves an XML valid for the Viewer and based on the parameters,
 *   adds an attribute holding the rank or percentile of each row to the output XML file.
 */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public class rdRankColumn extends rdFilterBase implements ITypeableImplementable, Cloneable {

  // Loaded lazily on first use by _GetType or writeObject and reused afterwards.
  private static Class classCache;

  // Filter specific variables
  protected String _sRankType; // Rank or Percentile
  // Data column name after rdUtility.EncodeDataColumnName; the constructor guarantees it is not
  // null or empty.
  protected String _sDataCol;
  // True only when the ReverseRank attribute is exactly "True"; it makes the largest value rank 1.
  protected boolean _bReverseRank;

  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  /**
   * Row number, value and computed rank of one data row
   */
  public static class rdRankDouble extends system.Object implements ITypeableImplementable, Cloneable, IComparer_1, IComparable {
   	/**
   	 * Loaded lazily on first use by _GetType or writeObject for this nested type.
   	 */
   	private static Class classCache;
   	/**
   	 * Zero-based position of the row among the depth-1 elements of the input; sorting by it
   	 * restores input order for the second pass.
   	 */
   	public int RowNumber;
   	/**
   	 * Parsed data column value, or the very large negative fallback for rows whose value is
   	 * missing or unparsable.
   	 */
   	public double Value;
   	/**
   	 * Holds the 1-based rank after the tie pass, then the percentile when RankType is
   	 * "Percentile".
   	 */
   	public Decimal Rank = new Decimal(); //For ranking percentage;
   	public static final long serialVersionUID = 13303790L;
   	public static final long versionSignature = 1355918497L;

   	/**
   	 * Gives a fresh Rank after the base initialisation, so a struct-style reset never leaves the
   	 * previous Rank in place.
   	 */
   	protected void InitStructFields() {
   		super.InitStructFields();
   		Rank = new Decimal();
   	}
   	/**
   	 * Reassigns Rank from Rank.__Clone__() after the base clone step, so a cloned row does not
   	 * keep the original's Rank reference.
   	 */
   	protected void CloneStructFields() {
   		super.CloneStructFields();
   		Rank = (Decimal)Rank.__Clone__();
   	}

  	/**
  	 * Returns the shared TypeAttrib only when the runtime class is exactly rdRankDouble; a
  	 * subclass instance gets null.
  	 */
  	public Type _GetType() throws ClassNotFoundException {
  		return (((rdRankColumn.rdRankDouble.classCache == null) ? (rdRankColumn.rdRankDouble.classCache = Class.forName("brateBex.rdRankColumn$rdRankDouble")) : rdRankColumn.rdRankDouble.classCache) != getClass())? null : rdRankColumn.rdRankDouble.TypeAttrib._INSTANCE;
  	}

  	/**
  	 * Bridge for the generic comparer interface: casts both arguments and delegates to Compare, so
  	 * anything that is not an rdRankDouble fails with ClassCastException.
  	 */
  	public int Compare$I$IComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(Object x, Object y) {
  		return Compare((rdRankDouble)x, (rdRankDouble)y);
  	}

  	//Constructor
  	public rdRankDouble(int nRowNumer, double dValue) {
  		super();

  		RowNumber = nRowNumer;
  		Value = dValue;
  	}
  
  	// Sorting properties
  	public static IComparer_1 get_SortByRowNumber() {
  		// Each call builds a new comparer; ProcessDataStream uses it to put rows back into input
  		// order before writing.
  		IComparer_1 The_rdRank_RowSort = null;
  		The_rdRank_RowSort = new rdRank_RowSort();
  		return The_rdRank_RowSort;
  	}
  	/**
  	 * Each call builds a new comparer that orders rows by their Rank value.
  	 */
  	public static IComparer_1 get_SortByRank() {
  		IComparer_1 The_rdRank_RankSort = null;
  		The_rdRank_RankSort = new rdRank_RankSort();
  		return The_rdRank_RankSort;
  	}

    //Classes that derive from the IComparable interface need to override the method CompareTo
    public int CompareTo(Object other) {
      // Ascending order by Value, used by the parameterless colSort.Sort(). When either Value is
      // NaN, both tests fail and 0 is returned, so NaN counts as equal to everything.
      int CompareTo = 0;
      rdRankDouble oThis = (rdRankDouble)other;

      if (Value > oThis.Value) {
        CompareTo = 1;
      } else if (Value < oThis.Value) {
        CompareTo = -1;
      } else {
        CompareTo = 0;
      }

      return CompareTo;
    }
  	
    /**
     * Implements the IComparer_1 function for sorting by value
     * <p>Used to sort a List_1</p>
     */
    public int Compare(rdRankDouble x, rdRankDouble y) {
      // Same ascending-by-Value order as CompareTo, but typed; reached through the generic bridge
      // method.
      int Compare = 0;

      if (x.Value > y.Value) {
        Compare = 1;
      } else if (x.Value < y.Value) {
        Compare = -1;
      } else {
        Compare = 0;
      }

      return Compare;
    }

  	/**
  	 * Writes the default serialized fields, then signals the end of serialization with this type's
  	 * Class; any failure is rethrown unchecked.
  	 */
  	private void writeObject(ObjectOutputStream out) {
  		try {
  			out.defaultWriteObject();
  			FormatterServices.EndSerializationEvent(this, out, ((rdRankColumn.rdRankDouble.classCache == null) ? (rdRankColumn.rdRankDouble.classCache = Class.forName("brateBex.rdRankColumn$rdRankDouble")) : rdRankColumn.rdRankDouble.classCache));
  		} catch (Throwable t) {
  			throw rethrow(t);
  		}
  	}

    /**
     * Passes the ITypeable straight to the base constructor; RowNumber and Value keep their
     * defaults.
     */
    public rdRankDouble(ITypeable objref) {super((ITypeable) objref);}

    /**
     * Casting through an unchecked type parameter lets a checked Throwable leave without a throws
     * clause; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T)t;}

  /**
   * Runtime reflection description of rdRankDouble: its name, enclosing type, base type,
   * interfaces, fields, constructor, methods and properties.
   */
  public static class TypeAttrib extends TypeInfo implements Cloneable {
  
  	public TypeAttrib() {
  		super();
  	}
  
  	/**
  	 * Single shared instance handed out by rdRankDouble._GetType.
  	 */
  	public static final TypeAttrib _INSTANCE = new TypeAttrib();
  
  	public static final long versionSignature = 1355918497L;
  
  /**
   * Records the type as nested in rdRankColumn, deriving from System.Object, with the generic
   * comparer and IComparable interfaces.
   */
  public void createTypeData() {
  
      addTypeData("brateBex.rdRankColumn+rdRankDouble", "brateBex", 4, null, "brateBex.rdRankColumn", null);
  	addBaseType("System.Object");
  	addInterfaces(new String[]{"System.Collections.Generic.IComparer`1[brateBex.rdRankColumn+rdRankDouble]","System.IComparable"});
  }
  
  /**
   * Lists the three public fields with their CLR types, matching the Java fields above.
   */
  public void createFieldData() {
  	addFieldData("RowNumber", "RowNumber", "System.Int32", 6, null);
  	addFieldData("Value", "Value", "System.Double", 6, null);
  	addFieldData("Rank", "Rank", "System.Decimal", 6, null);
  }
  
  /**
   * Describes the two-argument constructor; the leading null entry stands in the return slot,
   * which constructors lack.
   */
  public void createConstructorData() {
  	addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{
  		null,
  		createParameterInfo("nRowNumer", "System.Int32", 1, 0, null),
  		createParameterInfo("dValue", "System.Double", 2, 0, null)}, null);
  }
  
  
  /**
   * Looks methods up by lower-cased name; any name not matched below yields null.
   */
  protected MethodData[] createMethodData(String name) {
    if ( name.equals("compare")){
  
  	MethodData[] mds = new MethodData[1];
  	mds[0] = CreateMethodData("Compare", "Compare", 870, 0, null, null, "", new ParameterInfo[]{
  		createParameterInfo(null, "System.Int32", 0, 0, null),
  		createParameterInfo("x", "brateBex.rdRankColumn+rdRankDouble", 1, 0, null),
  		createParameterInfo("y", "brateBex.rdRankColumn+rdRankDouble", 2, 0, null)
  	}, null, 0, 0, 3 );
  	return mds;
  
    }
    
    else if ( name.equals("compareto")){
  
  	MethodData[] mds = new MethodData[1];
  	mds[0] = CreateMethodData("CompareTo", "CompareTo", 870, 0, null, null, "", new ParameterInfo[]{
  		createParameterInfo(null, "System.Int32", 0, 0, null),
  		createParameterInfo("obj", "System.Object", 1, 0, null)
  	}, null, 0, 0, 2 );
  	return mds;
  
    }
    
    else if ( name.equals("get_sortbyrank")){
  
  	MethodData[] mds = new MethodData[1];
  	mds[0] = CreateMethodData("get_SortByRank", "get_SortByRank", 2070, 0, null, null, "", new ParameterInfo[]{
  		createParameterInfo(null, "System.Collections.Generic.IComparer`1[brateBex.rdRankColumn+rdRankDouble]", 0, 0, null)
  	}, null, 0, 0, 1 );
  	return mds;
  
    }
    
    else if ( name.equals("get_sortbyrownumber")){
  
  	MethodData[] mds = new MethodData[1];
  	mds[0] = CreateMethodData("get_SortByRowNumber", "get_SortByRowNumber", 2070, 0, null, null, "", new ParameterInfo[]{
  		createParameterInfo(null, "System.Collections.Generic.IComparer`1[brateBex.rdRankColumn+rdRankDouble]", 0, 0, null)
  	}, null, 0, 0, 0 );
  	return mds;
  
    }
    
    return null;
  }
  
  /**
   * Exposes both comparer getters as read-only properties.
   */
  public void createPropertyData() {
  	addPropertyData("SortByRowNumber", "System.Collections.Generic.IComparer`1[brateBex.rdRankColumn+rdRankDouble]", 0, "get_SortByRowNumber", null, null, null);
  	addPropertyData("SortByRank", "System.Collections.Generic.IComparer`1[brateBex.rdRankColumn+rdRankDouble]", 0, "get_SortByRank", null, null, null);
  }
  
  
  /**
   * Names reported as the type's non-private methods; they match the branches of createMethodData.
   */
  protected String[] GetNonPrivateMethodsNames() {
  	return new String[]{"get_SortByRowNumber", "get_SortByRank", "CompareTo", "Compare"};
  }

  }
  }

  // Classes for sorting.

    /**
     * Orders 2 rows for sorting by their row number.
     */
    public static class rdRank_RowSort extends system.Object implements ITypeableImplementable, Cloneable, IComparer_1, IComparer {
      /**
       * Lazily loaded Class for rdRank_RowSort, shared by _GetType and writeObject.
       */
      private static Class classCache;
      public static final long serialVersionUID = 13303790L;
      public static final long versionSignature = 1355918497L;

      /**
       * Returns the shared TypeAttrib only for an exact rdRank_RowSort instance, otherwise null.
       */
      public Type _GetType() throws ClassNotFoundException {
      	return (((rdRankColumn.rdRank_RowSort.classCache == null) ? (rdRankColumn.rdRank_RowSort.classCache = Class.forName("brateBex.rdRankColumn$rdRank_RowSort")) : rdRankColumn.rdRank_RowSort.classCache) != getClass())? null : rdRankColumn.rdRank_RowSort.TypeAttrib._INSTANCE;
      }

      /**
       * Generic-interface bridge that casts both arguments and delegates to Compare1.
       */
      public int Compare$I$IComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(Object x, Object y) {
        return Compare1((rdRankDouble)x, (rdRankDouble)y);
      }

      public rdRank_RowSort() {}

      /**
       * Untyped comparer entry: ascending by RowNumber. Both arguments must be rdRankDouble or the
       * casts throw.
       */
      public int Compare(Object x, Object y) {
        int Compare = 0;
        rdRankDouble oX = null;
        rdRankDouble oY = null;

        oX = (rdRankDouble)x;
        oY = (rdRankDouble)y;

        if (oX.RowNumber > oY.RowNumber) {
          Compare = 1;
        } else if (oX.RowNumber < oY.RowNumber) {
          Compare = -1;
        } else {
          Compare = 0;
        }

        return Compare;
      }

      /**
       * Typed twin of Compare with the same ascending RowNumber order; row numbers are unique per
       * load, so 0 only occurs for the same row.
       */
      public int Compare1(rdRankDouble x, rdRankDouble y) {
        int Compare = 0;

        if (x.RowNumber > y.RowNumber) {
          Compare = 1;
        } else if (x.RowNumber < y.RowNumber) {
          Compare = -1;
        } else {
          Compare = 0;
        }

        return Compare;
      }

      /**
       * Default field serialization followed by the end-of-serialization event; failures propagate
       * unchecked.
       */
      private void writeObject(ObjectOutputStream out) {
      	try {
      		out.defaultWriteObject();
      		FormatterServices.EndSerializationEvent(this, out, ((rdRankColumn.rdRank_RowSort.classCache == null) ? (rdRankColumn.rdRank_RowSort.classCache = Class.forName("brateBex.rdRankColumn$rdRank_RowSort")) : rdRankColumn.rdRank_RowSort.classCache));
      	} catch (Throwable t) {
      		throw rethrow(t);
      	}
      }

      /**
       * Passes the ITypeable straight to the base constructor.
       */
      public rdRank_RowSort(ITypeable objref) {super((ITypeable) objref);}

      /**
       * Throws t unchecked through the generic cast; it never returns.
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T)t;}

  /**
   * Reflection description of rdRank_RowSort: name, enclosing type, base type, both comparer
   * interfaces, constructor and the two compare methods.
   */
  public static class TypeAttrib extends TypeInfo implements Cloneable {
  
  	public TypeAttrib() {
  		super();
  	}
  
  	/**
  	 * Single shared instance handed out by rdRank_RowSort._GetType.
  	 */
  	public static final TypeAttrib _INSTANCE = new TypeAttrib();
  
  	public static final long versionSignature = 1355918497L;
  
  public void createTypeData() {
  
      addTypeData("brateBex.rdRankColumn+rdRank_RowSort", "brateBex", 4, null, "brateBex.rdRankColumn", null);
  	addBaseType("System.Object");
  	addInterfaces(new String[]{"System.Collections.Generic.IComparer`1[brateBex.rdRankColumn+rdRankDouble]","System.Collections.IComparer"});
  }
  
  
  
  /**
   * Describes the parameterless constructor.
   */
  public void createConstructorData() {
  	addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{
  		null}, null);
  }
  
  
  /**
   * Resolves "compare" and "compare1" by lower-cased name; anything else yields null.
   */
  protected MethodData[] createMethodData(String name) {
    if ( name.equals("compare")){
  
  	MethodData[] mds = new MethodData[1];
  	mds[0] = CreateMethodData("Compare", "Compare", 870, 0, null, null, "", new ParameterInfo[]{
  		createParameterInfo(null, "System.Int32", 0, 0, null),
  		createParameterInfo("x", "System.Object", 1, 0, null),
  		createParameterInfo("y", "System.Object", 2, 0, null)
  	}, null, 0, 0, 0 );
  	return mds;
  
    }
    
    else if ( name.equals("compare1")){
  
  	MethodData[] mds = new MethodData[1];
  	mds[0] = CreateMethodData("Compare1", "Compare1", 870, 0, null, null, "", new ParameterInfo[]{
  		createParameterInfo(null, "System.Int32", 0, 0, null),
  		createParameterInfo("x", "brateBex.rdRankColumn+rdRankDouble", 1, 0, null),
  		createParameterInfo("y", "brateBex.rdRankColumn+rdRankDouble", 2, 0, null)
  	}, null, 0, 0, 1 );
  	return mds;
  
    }
    
    return null;
  }
  
  /**
   * Non-private method names, matching the branches of createMethodData.
   */
  protected String[] GetNonPrivateMethodsNames() {
  	return new String[]{"Compare", "Compare1"};
  }

  }
    }

    /**
     * Orders 2 rows for sorting based on the value of rdRankDouble.Rank
     */
    public static class rdRank_RankSort extends system.Object implements ITypeableImplementable, Cloneable, IComparer_1, IComparer {
      /**
       * Lazily loaded Class for rdRank_RankSort, shared by _GetType and writeObject.
       */
      private static Class classCache;
      public static final long serialVersionUID = 13303790L;
      public static final long versionSignature = 1355918497L;

      public Type _GetType() throws ClassNotFoundException {
      	// Returns the shared TypeAttrib only for an exact rdRank_RankSort instance, otherwise
      	// null.
      	return (((rdRankColumn.rdRank_RankSort.classCache == null) ? (rdRankColumn.rdRank_RankSort.classCache = Class.forName("brateBex.rdRankColumn$rdRank_RankSort")) : rdRankColumn.rdRank_RankSort.classCache) != getClass())? null : rdRankColumn.rdRank_RankSort.TypeAttrib._INSTANCE;
      }

      public int Compare$I$IComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(Object x, Object y) {
        // Generic-interface bridge that casts both arguments and delegates to Compare1.
        return Compare1((rdRankDouble)x, (rdRankDouble)y);
      }

      public rdRank_RankSort() {}

      /**
       * Untyped comparer entry: ascending by Rank through Decimal.Compare on clones of the two
       * Rank values, mapped to -1, 0 or 1.
       */
      public int Compare(Object x, Object y) {
        int Compare = 0;
        rdRankDouble oX = null;
        rdRankDouble oY = null;

        oX = (rdRankDouble)x;
        oY = (rdRankDouble)y;

        // Only the sign of Decimal.Compare is used, so the result is always exactly -1, 0 or 1.
        if (Decimal.Compare((Decimal)oX.Rank.__Clone__(), (Decimal)oY.Rank.__Clone__()) > 0) {
          Compare = 1;
        } else if (Decimal.Compare((Decimal)oX.Rank.__Clone__(), (Decimal)oY.Rank.__Clone__()) < 0) {
          Compare = -1;
        } else {
          Compare = 0;
        }

        return Compare;
      }

      /**
       * Typed twin of Compare with the same ascending Rank order.
       */
      public int Compare1(rdRankDouble x, rdRankDouble y) {
        int Compare = 0;

        if (Decimal.Compare((Decimal)x.Rank.__Clone__(), (Decimal)y.Rank.__Clone__()) > 0) {
          Compare = 1;
        } else if (Decimal.Compare((Decimal)x.Rank.__Clone__(), (Decimal)y.Rank.__Clone__()) < 0) {
          Compare = -1;
        } else {
          Compare = 0;
        }

        return Compare;
      }

      /**
       * Default field serialization followed by the end-of-serialization event; failures propagate
       * unchecked.
       */
      private void writeObject(ObjectOutputStream out) {
      	try {
      		out.defaultWriteObject();
      		FormatterServices.EndSerializationEvent(this, out, ((rdRankColumn.rdRank_RankSort.classCache == null) ? (rdRankColumn.rdRank_RankSort.classCache = Class.forName("brateBex.rdRankColumn$rdRank_RankSort")) : rdRankColumn.rdRank_RankSort.classCache));
      	} catch (Throwable t) {
      		throw rethrow(t);
      	}
      }

      /**
       * Passes the ITypeable straight to the base constructor.
       */
      public rdRank_RankSort(ITypeable objref) {super((ITypeable) objref);}

      /**
       * Throws t unchecked through the generic cast; it never returns.
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T)t;}

  /**
   * Reflection description of rdRank_RankSort with the same layout as the row-number comparer's.
   */
  public static class TypeAttrib extends TypeInfo implements Cloneable {
  
  	public TypeAttrib() {
  		super();
  	}
  
  	/**
  	 * Single shared instance handed out by rdRank_RankSort._GetType.
  	 */
  	public static final TypeAttrib _INSTANCE = new TypeAttrib();
  
  	public static final long versionSignature = 1355918497L;
  
  public void createTypeData() {
  
      addTypeData("brateBex.rdRankColumn+rdRank_RankSort", "brateBex", 4, null, "brateBex.rdRankColumn", null);
  	addBaseType("System.Object");
  	addInterfaces(new String[]{"System.Collections.Generic.IComparer`1[brateBex.rdRankColumn+rdRankDouble]","System.Collections.IComparer"});
  }
  
  
  
  /**
   * Describes the parameterless constructor.
   */
  public void createConstructorData() {
  	addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{
  		null}, null);
  }
  
  
  /**
   * Resolves "compare" and "compare1" by lower-cased name; anything else yields null.
   */
  protected MethodData[] createMethodData(String name) {
    if ( name.equals("compare")){
  
  	MethodData[] mds = new MethodData[1];
  	mds[0] = CreateMethodData("Compare", "Compare", 870, 0, null, null, "", new ParameterInfo[]{
  		createParameterInfo(null, "System.Int32", 0, 0, null),
  		createParameterInfo("x", "System.Object", 1, 0, null),
  		createParameterInfo("y", "System.Object", 2, 0, null)
  	}, null, 0, 0, 0 );
  	return mds;
  
    }
    
    else if ( name.equals("compare1")){
  
  	MethodData[] mds = new MethodData[1];
  	mds[0] = CreateMethodData("Compare1", "Compare1", 870, 0, null, null, "", new ParameterInfo[]{
  		createParameterInfo(null, "System.Int32", 0, 0, null),
  		createParameterInfo("x", "brateBex.rdRankColumn+rdRankDouble", 1, 0, null),
  		createParameterInfo("y", "brateBex.rdRankColumn+rdRankDouble", 2, 0, null)
  	}, null, 0, 0, 1 );
  	return mds;
  
    }
    
    return null;
  }
  
  /**
   * Non-private method names, matching the branches of createMethodData.
   */
  protected String[] GetNonPrivateMethodsNames() {
  	return new String[]{"Compare", "Compare1"};
  }

  }
    }

    /**
     * Constructor receives an Xml Element and extracts all attributes
     */
    public rdRankColumn(XmlElement eleFilter) {
      // Boxes the element so the private constructor and the base class receive it through a
      // reference wrapper.
      this(Boxer.Box(eleFilter));
    }

    // The base constructor takes the element by reference
    private rdRankColumn(ObjectRefWrapper eleFilter_Ref) {
      // The base constructor runs first, so _State is available for the attribute reads below.
      super(eleFilter_Ref);

      // Extract all attributes.
      String sTemp = null;
      // DataColumn is passed to EncodeDataColumnName through this wrapper rather than as a plain
      // string.
      ObjectRefWrapper oTemp_Ref = Boxer.Box(null/*oTemp*/);

      _sRankType = null;
      _sDataCol = null;
      _bReverseRank = false;
      try {
        // Set before any attribute is read or validated.
        _bIsTableLevelFilter = true;
        // A missing RankType reads as "", which the check below rejects.
        _sRankType = _State.sGetAttribute((XmlElement)eleFilter_Ref.getValue(), "RankType", "");
        oTemp_Ref.setValue(_State.sGetAttribute((XmlElement)eleFilter_Ref.getValue(), "DataColumn", ""));
        // The encoded name is what ProcessDataStream later looks up with GetAttribute on each row.
        _sDataCol = rdUtility.EncodeDataColumnName(oTemp_Ref);
        sTemp = _State.sGetAttribute((XmlElement)eleFilter_Ref.getValue(), "ReverseRank", "");
        // Binary comparison, so only the exact text "True" enables reversal; "true" or "1" leave
        // it false.
        _bReverseRank = Operators.CompareString(sTemp, "True", false) == 0;
        // Tested after encoding, so a missing or empty DataColumn attribute fails construction.
        if (StringStaticWrapper.IsNullOrEmpty(_sDataCol)) {
          throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The RankColumn DataColumn attribute cannot be blank."));
        }

        // Case-sensitive check; for example "rank" is rejected with this exception.
        if (Operators.CompareString(_sRankType, "Rank", false) != 0 && Operators.CompareString(_sRankType, "Percentile", false) != 0) {
          throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The RankColumn RankType attribute must be \"Rank\" or \"Percentile\"."));
        }
      } catch (Throwable __UnusedThrowable1__) {throw rethrow(__UnusedThrowable1__);}
    }


    /**
     * Sets the required attribute in the element to define the rank column
     * @param eleData_Ref
     */
    public void ProcessDataElement(ObjectRefWrapper eleData_Ref) {
      // For the schema only, sets the rank attribute to the placeholder 1.1.
      if (_bSchemaOnly) {
        ((XmlElement)eleData_Ref.getValue()).SetAttribute(_sID, "1.1");
      } else {
        // Outside schema-only mode the row element is handed to the base class unchanged.
        super.ProcessDataElement(eleData_Ref);
      }

    }

	
    /**
     * The bulk of the code goes here.
     * Reads the rows of the dataset, ranks them by the data column
     * and writes them to a new XML file with the rank attribute added.
     * @param streamXmlInput_Ref
     * @return the stream of the written XML file
     */
    public Stream ProcessDataStream(ObjectRefWrapper streamXmlInput_Ref) {
      // Created in the second pass; its output stream becomes the filter's result.
      rdXmlWriter oXmlWriter = null;
      XmlReader oReader = null;
      Stream oOutputStream = null;
      // The writer's methods take names and values through reference wrappers, so these boxes are
      // reused for every call.
      ObjectRefWrapper sFilename_Ref = Boxer.Box(null/*sFilename*/);
      ObjectRefWrapper sName_Ref = Boxer.Box(null/*sName*/);
      ObjectRefWrapper oReader_Ref = Boxer.Box(null/*oReader*/);
      ObjectRefWrapper sValue_Ref = Boxer.Box(null/*sValue*/);

      // Counts data rows during loading, then serves as the loop index in the ranking loops.
      int I = 0;
      // One rdRankDouble per data row; first ordered by value for ranking, then by RowNumber for
      // output.
      List_1 colSort = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[brateBex.rdRankColumn+rdRankDouble]", rdRankColumn.TypeAttrib._INSTANCE, 0));
      rdRankDouble oRankDouble = null;
      // Zero-based list index of the first row in the current group of equal values; after the
      // loop it is the start of the last group.
      int nCurrentTiedRanking = 0;
      // Value of the current tie group, compared with each row to detect where a new group starts.
      double dTiedValue = 0.0d;
      int nLastVal = 0;

      // Step 1: Load the data
      I = 0;
      // The first pass only reads; nothing is written until every value is ranked.
      oReader = EngineUtilities.OpenInputXmlStream(streamXmlInput_Ref, false);
      try {
        while (!oReader.get_EOF()) {
          // Depth-1 elements are the data rows; every other node only advances the reader.
          if (oReader.get_NodeType() == XmlNodeType.Element && oReader.get_Depth() == 1) {
            //Looking for rows of data
            if (!oReader.get_HasAttributes()) {
              //The row does not have the column
              colSort.Add(new rdRankDouble(I, -1.79769313486232E307));
            } else {
              //Loading it anyways, if exception keep going
              try {
                // A value that cannot be converted throws and falls to the catch, so one bad cell
                // gets the fallback value instead of stopping the load.
                colSort.Add(new rdRankDouble(I, Conversions.ToDouble(oReader.GetAttribute(_sDataCol))));
              } catch (Throwable ex) {
                // The project error is set and then cleared around the fallback, so the swallowed
                // exception is not left recorded.
                ProjectData.SetProjectError(ex);
                colSort.Add(new rdRankDouble(I, -1.79769313486232E307));
                ProjectData.ClearProjectError();
              }
            }
            // Incremented only for data rows, so RowNumber runs 0..n-1 in document order.
            I = OverflowArithmetics.add(I, 1);
          }
          // Next line in the xml
          oReader.Read();
        }
        // The reader is closed before the input is reopened for the second pass.
        oReader.Close();
      }
      finally { if(oReader != null) ((IDisposable)oReader).Dispose(); }

      // Sort the array by value (see CompareTo above)
      colSort.Sort();
      // Reverse the order to reverse the rankings.
      if (_bReverseRank) {
        // Reversing the ascending list puts the largest value first and gives it rank 1; equal
        // values stay next to each other, so ties still work.
        colSort.Reverse();
      }

      // Check for ties. Assigns rankings.
      //  Ex: 12, 18, 18, 23 would have ranks of 1, 2, 2, 4  (Not 1, 2, 3, 4)
      dTiedValue = -1.79769313486232E307;
      // Together with the fallback start value, a first row holding the fallback still gets rank
      // 1, because the index is already 0.
      nCurrentTiedRanking = 0;
      // Trace for values 12, 18, 18, 23: I=0 starts a group at 0 (rank 1), I=1 starts one at 1
      // (rank 2), I=2 matches 18 and keeps rank 2, I=3 starts one at 3 (rank 4). An empty list
      // skips the loop.
      for (I = 0, nLastVal = OverflowArithmetics.sub(colSort.get_Count(), 1); I <= nLastVal; I = OverflowArithmetics.add(I, 1)) {
        // Equal values keep the ranking of the first row with that value.
        if (dTiedValue != ((rdRankDouble)colSort.get_Item(I)).Value) {
          dTiedValue = ((rdRankDouble)colSort.get_Item(I)).Value;
          nCurrentTiedRanking = I;
        }
        oRankDouble = (rdRankDouble)colSort.get_Item(I);
        Decimal dRank = new Decimal();
        // Ranks are 1-based: the group's starting index plus one.
        dRank.__Ctor__(OverflowArithmetics.add(nCurrentTiedRanking, 1), (PrivateTag_I$) null);
        oRankDouble.Rank.__Copy__(dRank);
      }

      // If percentile, then turn the ranks into percentiles:
      //   the rows of the highest rank get 1.0, rank 1 gets 0.0,
      //   the others get their rank divided by the number of rows.
      if (Operators.CompareString(_sRankType, "Percentile", false) == 0) {
        int nTie;
        double dRowCount;

        // The highest rank handed out, i.e. the rank of the last tie group; for ranks 1, 2, 2, 4
        // it is 4.
        nTie = OverflowArithmetics.add(nCurrentTiedRanking, 1);
        // Held as a double so the division below is not integer division.
        dRowCount = colSort.get_Count();
        for (I = 0, nLastVal = OverflowArithmetics.sub(colSort.get_Count(), 1); I <= nLastVal; I = OverflowArithmetics.add(I, 1)) {
          // Ranks are whole numbers at this point, so the conversion to int is exact.
          int nRank = Convert.ToInt32((Decimal)((rdRankDouble)colSort.get_Item(I)).Rank.__Clone__());
          // Checked before the rank-1 case, so when every row ties (nTie is 1) all rows get 1.0,
          // not 0.0.
          if (nRank == nTie) {
            //Highest rank, make the percentile 1.0
            oRankDouble = (rdRankDouble)colSort.get_Item(I);
            oRankDouble.Rank.__Copy__((Decimal)Decimal.One.__Clone__());
          } else if (nRank == 1) {
            //The first rank is set to 0.0
            ((rdRankDouble)colSort.get_Item(I)).Rank.__ZeroInit__();
          } else {
            //Divide: current rank / total rows
            oRankDouble = (rdRankDouble)colSort.get_Item(I);
            Decimal dPercentile = new Decimal();
            // For example, rank 2 of 4 rows gives 2 / 4.0 = 0.5, stored as a Decimal.
            dPercentile.__Ctor__(nRank / dRowCount);
            oRankDouble.Rank.__Copy__(dPercentile);
          }
        }
      }

      // Step 2: Re-write the data into a second XML file for output.
      // Resort the array list into RowNumbers ordering.
      colSort.Sort(rdRankDouble.get_SortByRowNumber());
      // Serves as the index into colSort during the second pass and as the number of rows reported
      // afterwards.
      _nRowCount = 0;
      int nMaxCol = 0; //For debugging
      // Output goes to a new temporary XML file in the data cache location.
      sFilename_Ref.setValue(EngineUtilities.TempXmlFileName(_State.DataCacheLocation(null), "R206_"));
      // Read the input again for the second pass.
      oReader = EngineUtilities.OpenInputXmlStream(streamXmlInput_Ref, true);
      try {
        // Writes to the temporary file named in sFilename_Ref.
        oXmlWriter = new rdXmlWriter(sFilename_Ref, (PrivateTag_LSystem_String$$$) null);
        try {
          // Continue until the end of the input file
          while (!oReader.get_EOF()) {
            // Pass through the dataset information
            if (oReader.get_NodeType() == XmlNodeType.Element && oReader.get_Depth() == 0) {
              //Looking for the dataset element
              // Pass through element and all attributes.
              sName_Ref.setValue(oReader.get_Name());
              // The depth-0 dataset element is copied with all its attributes; its end tag is
              // written when the matching EndElement node arrives.
              oXmlWriter.WriteStartElement(sName_Ref);
              oReader_Ref.setValue(oReader);
              oXmlWriter.WriteAttributes(oReader_Ref, true);
              // Next line in the xml
              oReader.Read();
            } else if (oReader.get_NodeType() == XmlNodeType.Element && oReader.get_Depth() == 1) {
              //Looking for rows of data
              ColumnRef sID_Ref = null;
              // Read before moving through the attributes, because once the reader sits on an
              // attribute, IsEmptyElement no longer describes the element.
              boolean bEmpty = false;

              bEmpty = oReader.get_IsEmptyElement();
              sName_Ref.setValue(oReader.get_Name());
              oXmlWriter.WriteStartElement(sName_Ref);
              // Read through each attribute in the current row
              if (oReader.get_HasAttributes()) {
                // Moves the reader through the row's attributes one by one.
                while (oReader.MoveToNextAttribute()) {
                  // Don't re-transfer the ID column, it is written below
                  if (Operators.CompareString(oReader.get_Name(), _sID, false) != 0) {
                    sName_Ref.setValue(oReader.get_Name());
                    sValue_Ref.setValue(oReader.get_Value());
                    oXmlWriter.WriteAttributeString(sName_Ref, sValue_Ref);
                  }
                }
              }

              // Create a new column with the results ranking
              sID_Ref = ColumnRef.Box(this);
              // Position _nRowCount holds this row's rank because the list is sorted by RowNumber
              // and row numbers are 0..n-1; the second pass must see the same rows as the first,
              // or the index goes out of range.
              sValue_Ref.setValue(Conversions.ToString((Decimal)((rdRankDouble)colSort.get_Item(_nRowCount)).Rank.__Clone__()));
              // ColumnRef supplies the filter's current _sID as the attribute name.
              oXmlWriter.WriteAttributeString(sID_Ref, sValue_Ref);

              // DEBUG! Find the maximum size.
              if (StringStaticWrapper.get_Length(Conversions.ToString((Decimal)((rdRankDouble)colSort.get_Item(_nRowCount)).Rank.__Clone__())) > nMaxCol) {
                nMaxCol = StringStaticWrapper.get_Length(Conversions.ToString((Decimal)((rdRankDouble)colSort.get_Item(_nRowCount)).Rank.__Clone__()));
              }

              // Close off the Xml record
              if (bEmpty) {
                // An empty row element produces no EndElement node, so it is closed here; other
                // rows close in the EndElement branch.
                oXmlWriter.WriteEndElement();
              }
              // Advances to the rank of the next row.
              _nRowCount = OverflowArithmetics.add(_nRowCount, 1);
              // Next line in the Xml
              oReader.Read();
            } else if (oReader.get_NodeType() == XmlNodeType.Element) {
              // Just copy the XML stuff over
              oReader_Ref.setValue(oReader);
              // No Read follows in this branch, so the loop only moves on if WriteNode leaves the
              // reader past the copied node.
              oXmlWriter.WriteNode(oReader_Ref, true);
            } else if (oReader.get_NodeType() == XmlNodeType.EndElement) {
              // Closes the most recently opened element, matching the starts written by the
              // branches above.
              oXmlWriter.WriteEndElement();
              oReader.Read();
            } else {
              // Any other node kind, such as whitespace or declarations, is skipped without being
              // copied.
              oReader.Read();
            }
          }

          // Report the number of rows written
          _Debug.AddDebugMessage("", "Rows Affected", StringStaticWrapper.Format("{0:#,##0}", Boxer.Box(_nRowCount)), null, null);

          // The writer is closed before its output stream is fetched.
          oXmlWriter.Close();
          // Set the new stream
          oOutputStream = oXmlWriter.GetOutputStream();
        }
        finally { if(oXmlWriter != null) ((IDisposable)oXmlWriter).Dispose(); }

        // The reader must be closed before the input file below can be deleted.
        oReader.Close();
        // Delete the input file, it is no longer needed
        if (ObjectStaticWrapper.GetType((Stream)streamXmlInput_Ref.getValue()).get_Name().equals("FileStream")) {
          String FileName = ((FileStream)streamXmlInput_Ref.getValue()).get_Name();
          if (File.Exists(FileName)) {
            File.Delete(FileName);
          }
        }
      }
      finally {
        if(oReader != null) ((IDisposable)oReader).Dispose();
      }
      // Returns the stream over the temporary file just written.
      return oOutputStream;
	}

  /**
   * Adds the rank column to the listing
   * @param sElementName
   * @param oSchema_Ref
   */
  public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema_Ref) {
    // With no schema object nothing is added; otherwise the rank column is declared as a numeric
    // field named by the filter's ID.
    if ((rdSchema)oSchema_Ref.getValue() != null) {
      ((rdSchema)oSchema_Ref.getValue()).AddFieldNumeric(sElementName, _sID, "18,4");
    }
  }


  // Debugging
  /**
   * Add ReverseRank to the debug output
   * @param sb_Ref
   */
  public void DebugDescription(ObjectRefWrapper sb_Ref) {
    // The base description comes first, then one line for ReverseRank is appended to the same
    // builder.
    super.DebugDescription(sb_Ref);

    ((system.Text.StringBuilder)sb_Ref.getValue()).AppendLine(StringStaticWrapper.Concat(" - ReverseRank: ", ClrBoolean.toString(_bReverseRank)));
  }

  /**
   * Add ReverseRank to the debug output
   */
  public void DebugDescription() {
    // After the base debug output, ReverseRank is reported as a separate debug message.
    super.DebugDescription();

    _Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("ReverseRank: ", ClrBoolean.toString(_bReverseRank)), null, null);
  }


    // Passes the ITypeable straight to the base constructor; the attribute reading and validation
    // of the XmlElement constructor are skipped.
    public rdRankColumn(ITypeable objref) {super((ITypeable) objref);}

  
  // Returns the shared TypeAttrib only when the runtime class is exactly rdRankColumn; subclasses
  // get null.
  public Type _GetType() throws ClassNotFoundException {
  	return (((rdRankColumn.classCache == null) ? (rdRankColumn.classCache = Class.forName("brateBex.rdRankColumn")) : rdRankColumn.classCache) != getClass())? null : rdRankColumn.TypeAttrib._INSTANCE;
  }
  
  // Reflection description of the filter: its name, nested types, base type, fields, constructor
  // and overridden methods.
  public static class TypeAttrib extends TypeInfo implements Cloneable {
  
  	public TypeAttrib() {
  		super();
  	}
  
  	/**
  	 * Single shared instance handed out by _GetType; ProcessDataStream also uses it to resolve the
  	 * list's element type.
  	 */
  	public static final TypeAttrib _INSTANCE = new TypeAttrib();
  
  	public static final long versionSignature = 1355918497L;
  
  public void createTypeData() {
  
      // Names the three nested types so they can be resolved as members of rdRankColumn.
      addTypeData("brateBex.rdRankColumn", "brateBex", 0, null, null, new String[]{"brateBex.rdRankColumn+rdRankDouble","brateBex.rdRankColumn+rdRank_RowSort","brateBex.rdRankColumn+rdRank_RankSort"});
  	addBaseType("brateBex.rdFilterBase");
  }
  
  
  /**
   * Describes the three filter-specific fields declared above.
   */
  public void createFieldData() {
  	addFieldData("_sRankType", "_sRankType", "System.String", 4, null);
  	addFieldData("_sDataCol", "_sDataCol", "System.String", 4, null);
  	addFieldData("_bReverseRank", "_bReverseRank", "System.Boolean", 4, null);
  }
  
  
  /**
   * Describes the public constructor taking the filter's XmlElement.
   */
  public void createConstructorData() {
  	addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{
  		null,
  		createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 0, null)}, null);
  }
  
  
  /**
   * Looks methods up by lower-cased name; "debugdescription" yields both overloads, and any
   * unmatched name yields null.
   */
  protected MethodData[] createMethodData(String name) {
    if ( name.equals("debugdescription")){
  
  	MethodData[] mds = new MethodData[2];
  	mds[0] = CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[]{
  		null,
  		createParameterInfo("sb", "System.Text.StringBuilder", 1, 32768, null)
  	}, null, 0, 0, 3 );
  	mds[1] = CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[]{
  		null
  	}, null, 0, 0, 4 );
  	return mds;
  
    }
    
    else if ( name.equals("processdataelement")){
  
  	MethodData[] mds = new MethodData[1];
  	mds[0] = CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[]{
  		null,
  		createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, null)
  	}, null, 0, 0, 0 );
  	return mds;
  
    }
    
    else if ( name.equals("processdatastream")){
  
  	MethodData[] mds = new MethodData[1];
  	mds[0] = CreateMethodData("ProcessDataStream", "ProcessDataStream", 582, 0, null, null, "", new ParameterInfo[]{
  		createParameterInfo(null, "System.IO.Stream", 0, 0, null),
  		createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, null)
  	}, null, 0, 0, 1 );
  	return mds;
  
    }
    
    else if ( name.equals("updateschema")){
  
  	MethodData[] mds = new MethodData[1];
  	mds[0] = CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[]{
  		null,
  		createParameterInfo("sElementName", "System.String", 1, 0, null),
  		createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, null)
  	}, null, 0, 0, 2 );
  	return mds;
  
    }
    
    return null;
  }
  
  /**
   * Non-private method names, matching the branches of createMethodData.
   */
  protected String[] GetNonPrivateMethodsNames() {
  	return new String[]{"ProcessDataElement", "ProcessDataStream", "UpdateSchema", "DebugDescription"};
  }

  public void createReflectionCache() {
    // Sets up the reflection cache with the fixed arguments 1 and 0.
    InitReflectionCache(1, 0);
  }
  }
  // Throws t unchecked through the generic cast; it never returns.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T)t;}

  	// Default field serialization followed by the end-of-serialization event for rdRankColumn;
  	// failures propagate unchecked.
  	private void writeObject(ObjectOutputStream out) {
  		try {
  			out.defaultWriteObject();
  			FormatterServices.EndSerializationEvent(this, out, ((rdRankColumn.classCache == null) ? (rdRankColumn.classCache = Class.forName("brateBex.rdRankColumn")) : rdRankColumn.classCache));
  		} catch (Throwable t) {
  			throw rethrow(t);
  		}
  	}

  // Passes the _sID field by reference
  public static class ColumnRef extends ObjectRefWrapper implements Cloneable{
   
   	/**
   	 * The filter whose _sID field this wrapper reads and writes.
   	 */
   	private rdRankColumn column;
   
   	/**
   	 * Keeps the filter itself rather than a copy of its ID, so later changes to _sID are seen.
   	 */
   	public ColumnRef(rdRankColumn p) {
   		this.column = p;;
   	}
   
   	/**
   	 * Builds a new wrapper on each call; ProcessDataStream creates one per row.
   	 */
   	public static ColumnRef Box(rdRankColumn p) {
   		return new ColumnRef(p);
   	}
   
   	/**
   	 * Reads the filter's _sID at the time of the call.
   	 */
   	public Object getValue() {
   		return column._sID;
   	}
   
   	/**
   	 * Writes straight into the filter's _sID; a value that is not a String fails the cast.
   	 */
   	public void setValue(Object j) {
   		column._sID = (String)j;;
   	}
   }

}
