/*
 * Holds one sample for ranking, made of a row position, a double value and a Decimal rank, and
 * supplies three orderings over such samples. Its own CompareTo and Compare order samples by
 * Value. The SortByRowNumber and SortByRank getters hand out separate comparer objects that order
 * by RowNumber and by Rank. Nothing here computes Rank, so other code must assign it before the
 * rank comparer gives a useful order. The nested __Attrib class describes the type's constructor,
 * properties, fields and methods to the runtime by name.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.IComparer_1;
import system.Decimal;
import system.IComparable;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdRankDouble9
  extends system.Object
  implements ITypeableImplementable, Cloneable, IComparer_1, IComparable
{
  /**
   * Position of the sample in its source, and the key used by the comparer from
   * get_SortByRowNumber.
   */
  public int RowNumber;
  public double Value;
  /**
   * Set to a fresh Decimal by the constructor and by InitStructFields, and assigned nowhere else
   * in this class, so it must be filled in from outside before sorting with get_SortByRank.
   */
  public Decimal Rank;
  
  public rdRankDouble9(int nRowNumer, double dValue)
  {
    this.Rank = new Decimal();
    this.RowNumber = nRowNumer;
    this.Value = dValue;
  }
  
  /**
   * Builds a new rdRank_RowSort9 on every call instead of sharing one, and returns it through the
   * IComparer_1 interface; the metadata below publishes this getter as the SortByRowNumber
   * property.
   */
  public static IComparer_1 get_SortByRowNumber()
  {
    Object localObject1 = null;
    localObject1 = new rdRank_RowSort9();
    return (IComparer_1)localObject1;
  }
  
  public static IComparer_1 get_SortByRank()
  {
    Object localObject1 = null;
    localObject1 =  new rdRank_RankSort9();
    return (IComparer_1)localObject1;
  }
  
  /**
   * Orders by Value only, ignoring RowNumber and Rank: Values 2.5 against 1.0 give 1, and swapped
   * they give -1. The cast throws ClassCastException when obj is not an rdRankDouble9, and a null
   * obj fails when its Value is read. A NaN Value makes both tests false, so it compares equal to
   * anything.
   */
  public int CompareTo(Object obj)
  {
	  int dblTmp = 0;
	  Object obj1 = null ;
    obj1 = obj;
    rdRankDouble9 xrdRankDouble = (rdRankDouble9)obj1;
    if (this.Value > xrdRankDouble.Value)
    {
      dblTmp = 1;
    }
    else if (this.Value < xrdRankDouble.Value)
    {
      dblTmp = -1;
    }
    else
    {
      dblTmp = 0;
    }
    return dblTmp;
  }
  
  /**
   * Same Value ordering as CompareTo, but takes both samples as arguments, so the receiver's own
   * fields play no part.
   */
  public int Compare(rdRankDouble9 x, rdRankDouble9 y)
  {
	  int dblTmp = 0 ;
    if (x.Value > y.Value)
    {
      dblTmp = 1;
    }
    else if (x.Value < y.Value)
    {
      dblTmp = -1;
    }
    else
    {
      dblTmp = 0;
    }
    return dblTmp;
  }
  
  // Entry point of the generic IComparer<rdRankDouble9>.Compare
  public int Compare$I$IComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(Object x, Object y)
  {
    // Casts both arguments and delegates, so an argument that is not an rdRankDouble9 raises
    // ClassCastException before any comparison.
    return Compare((rdRankDouble9)x, (rdRankDouble9)y);
  }
  
  @SuppressWarnings("unchecked")
  private void writeObject(ObjectOutputStream paramObjectOutputStream) 
  {
    try
    {
      paramObjectOutputStream.defaultWriteObject();
      // Runs after the default field write; the Class object is looked up by name once and cached
      // in ownClass for later calls.
      FormatterServices.EndSerializationEvent(this, paramObjectOutputStream, ownClass == null ? ownClass = Class.forName("brateBex.rdRankDouble9") : ownClass);
    }
    catch (Throwable xx)
    {
      // rethrow lets a checked exception such as ClassNotFoundException leave this method without
      // a throws clause.
      throw rethrow(xx);
    }
  }
  
  private static Class ownClass;
  public Type _GetType()throws ClassNotFoundException
  {
  // Returns the shared metadata only when the runtime class is exactly rdRankDouble9; an instance
  // of a subclass gets null.
  return ((ownClass == null ? ownClass = Class.forName("brateBex.rdRankDouble9") : ownClass) == getClass() ? true : false) ? __Attrib._INSTANCE : null;
  }
  /**
   * Erasure makes the cast to T a no-op, so t is thrown unchanged whatever its type; the
   * RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
  throw (T) t;
  }
  protected void InitStructFields()
  {
  super.InitStructFields();
  this.Rank = new Decimal();
  }
  protected void CloneStructFields()
  {
  super.CloneStructFields();
  // After the base class has run, replaces the Rank reference taken over from the source with the
  // result of its __Clone__().
  this.Rank = (Decimal)this.Rank.__Clone__();
  }
  public rdRankDouble9(ITypeable inst)
  {
  super(inst);
  }
  public static final long serialVersionUID = 13303790;
  public static final long versionSignature = 1355918497;
  public static class __Attrib extends TypeInfo implements Cloneable{

@Override
public void createTypeData()
{
  {
    addTypeData("brateBex.rdRankDouble9" , "brateBex" , 0 , null , null , null);
    addBaseType("System.Object");
    this.addInterfaces(new String[]{"System.Collections.Generic.IComparer`1[brateBex.rdRankDouble9]" , "System.IComparable"});
  };
}


@Override
public void createConstructorData() {
  {
    // The leading null fills position 0, the slot that method entries use for the return type;
    // nRowNumer and dValue follow at positions 1 and 2.
    addConstructorData(".ctor", 0x1806,  0, null, null, new ParameterInfo[]{null, createParameterInfo("nRowNumer", "System.Int32", 1, 0, null), createParameterInfo("dValue", "System.Double", 2, 0, null)}, null);
  };
}


@Override
public void createPropertyData() {
  {
    // Each property is tied to its getter by name, so renaming get_SortByRowNumber or
    // get_SortByRank means changing these strings too.
    addPropertyData("SortByRowNumber", "System.Collections.Generic.IComparer`1[brateBex.rdRankDouble9]", 0, "get_SortByRowNumber", null, null, null);
    addPropertyData("SortByRank", "System.Collections.Generic.IComparer`1[brateBex.rdRankDouble9]", 0, "get_SortByRank", null, null, null);
  };
}


@Override
public void createFieldData() {
  {
    addFieldData("RowNumber", "RowNumber", "System.Int32", 6, null);
    addFieldData("Value", "Value", "System.Double", 6, null);
    addFieldData("Rank", "Rank", "System.Decimal", 6, null);
  };
}


@Override
protected String[] GetNonPrivateMethodsNames() {
  return new String[]{"get_SortByRowNumber", "get_SortByRank", "CompareTo", "Compare"};
}


@Override
protected MethodData[] createMethodData(String name) {
  // Matches lowercase names only, so callers must lowercase before the lookup, and an unrecognised
  // name yields null. For compare, only the typed overload is described, not the Object bridge.
  if(name.equals("compare")){
    return new MethodData[]{CreateMethodData("Compare", "Compare", 870, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("x", "brateBex.rdRankDouble9", 1, 0, null), createParameterInfo("y", "brateBex.rdRankDouble9", 2, 0, null)}, null, 0, 0, 3)};
  }
  if(name.equals("compareto")){
    return new MethodData[]{CreateMethodData("CompareTo", "CompareTo", 870, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("obj", "System.Object", 1, 0, null)}, null, 0, 0, 2)};
  }
  if(name.equals("get_sortbyrank")){
    return new MethodData[]{CreateMethodData("get_SortByRank", "get_SortByRank", 2070, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Collections.Generic.IComparer`1[brateBex.rdRankDouble9]", 0, 0, null)}, null, 0, 0, 1)};
  }
  if(name.equals("get_sortbyrownumber")){
    return new MethodData[]{CreateMethodData("get_SortByRowNumber", "get_SortByRowNumber", 2070, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Collections.Generic.IComparer`1[brateBex.rdRankDouble9]", 0, 0, null)}, null, 0, 0, 0)};
  }
  return null;
}
  public static final __Attrib _INSTANCE = new __Attrib();
  public static final long versionSignature = 1355918497;
}
  }
