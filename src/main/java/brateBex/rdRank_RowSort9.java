/*
 * Compares two rdRankDouble9 samples by their integer RowNumber and returns -1, 0 or 1, which lets
 * a list sorted some other way be put back in row order. Compare takes Object arguments for the
 * non-generic IComparer. Compare1 takes typed arguments and is reached through the generic
 * IComparer_1 bridge. Instances come from rdRankDouble9.get_SortByRowNumber and have no instance
 * fields. The nested __Attrib lists its constructor and methods for the runtime.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.IComparer_1;
import system.Collections.IComparer;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdRank_RowSort9
  extends system.Object
  implements ITypeableImplementable, Cloneable, IComparer, IComparer_1
{
  public rdRank_RowSort9() {}
  
  /**
   * A null argument passes the cast and fails when RowNumber is read; an argument of another type
   * throws ClassCastException.
   */
  public int Compare(Object x, Object y)
  {
	  int dblTmp = 0 ;
	  Object A = null ;
	  Object B = null ;
    A = x;
    B = y;
    rdRankDouble9 xrdRankDouble = (rdRankDouble9)A;
    rdRankDouble9 yrdRankDouble = (rdRankDouble9)B;
    // Explicit greater and less tests stay correct at the int extremes: Integer.MAX_VALUE against
    // -1 gives 1, where subtracting the two would wrap to a negative.
    if (xrdRankDouble.RowNumber > yrdRankDouble.RowNumber)
    {
      dblTmp = 1;
    }
    else if (xrdRankDouble.RowNumber < yrdRankDouble.RowNumber)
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
   * Typed twin of Compare with the same RowNumber test. Equal RowNumbers give 0, so the sorting
   * routine decides their relative order.
   */
  public int Compare1(rdRankDouble9 A, rdRankDouble9 B)
  {
	  int dblTmp = 0;
    if (A.RowNumber > B.RowNumber)
    {
      dblTmp = 1;
    }
    else if (A.RowNumber < B.RowNumber)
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
    // Routes generic interface calls to Compare1, so both methods must change together for the two
    // interfaces to agree.
    return Compare1((rdRankDouble9)x, (rdRankDouble9)y);
  }
  
  @SuppressWarnings("unchecked")
  private void writeObject(ObjectOutputStream paramObjectOutputStream) 
  {
    try
    {
      paramObjectOutputStream.defaultWriteObject();
      // The Class is resolved by name once and cached in ownClass; a failed lookup is rethrown
      // unchecked by the catch below.
      FormatterServices.EndSerializationEvent(this, paramObjectOutputStream, ownClass == null ? ownClass = Class.forName("brateBex.rdRank_RowSort9") : ownClass);
    }
    catch (Throwable xx)
    {
      throw rethrow(xx);
    }
  }
  
  private static Class ownClass;
  public Type _GetType()throws ClassNotFoundException
  {
  // Returns the shared metadata only when the runtime class is exactly rdRank_RowSort9; otherwise
  // it returns null.
  return ((ownClass == null ? ownClass = Class.forName("brateBex.rdRank_RowSort9") : ownClass) == getClass() ? true : false) ? __Attrib._INSTANCE : null;
  }
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
  throw (T) t;
  }
  public rdRank_RowSort9(ITypeable inst)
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
    addTypeData("brateBex.rdRank_RowSort9" , "brateBex" , 0 , null , null , null);
    addBaseType("System.Object");
    this.addInterfaces(new String[]{"System.Collections.Generic.IComparer`1[brateBex.rdRankDouble9]" , "System.Collections.IComparer"});
  };
}


@Override
public void createConstructorData() {
  {
    addConstructorData(".ctor", 0x1806,  0, null, null, new ParameterInfo[]{null}, null);
  };
}


@Override
protected String[] GetNonPrivateMethodsNames() {
  return new String[]{"Compare", "Compare1"};
}


@Override
protected MethodData[] createMethodData(String name) {
  // Matches lowercase names only, and any other string returns null.
  if(name.equals("compare")){
    return new MethodData[]{CreateMethodData("Compare", "Compare", 870, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("x", "System.Object", 1, 0, null), createParameterInfo("y", "System.Object", 2, 0, null)}, null, 0, 0, 0)};
  }
  if(name.equals("compare1")){
    return new MethodData[]{CreateMethodData("Compare1", "Compare1", 870, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("x", "brateBex.rdRankDouble9", 1, 0, null), createParameterInfo("y", "brateBex.rdRankDouble9", 2, 0, null)}, null, 0, 0, 1)};
  }
  return null;
}
  public static final __Attrib _INSTANCE = new __Attrib();
  public static final long versionSignature = 1355918497;
}
  }
