/*
 * Guesses whether a column of string values holds unknown (0), text (1), number (2) or date/time
 * (3) values, working from either a string array or the attributes of XML elements. Each
 * GetColumnDataType overload samples the first and last selectLen rows, adds selectLen random rows
 * when the column is long enough, and classifies each sample with GetDataType. It then votes among
 * the per-type counts. The nested __Attrib singleton holds the runtime type metadata returned by
 * _GetType and used by createMethodData.
 */
package brateBex;

import Microsoft.VisualBasic.Information;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrDouble;
import system.DateTime;
import system.GenericParameterType;
import system.Random;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlNodeList;

public class ColumnTypeQualifier extends system.Object implements ITypeableImplementable, Cloneable
{
  /**
   * Lazily loaded Class object for this type, shared by _GetType and writeObject so the
   * Class.forName lookup runs at most once per successful load.
   */
  private static Class cachedClass;
  
  /**
   * Returns the shared metadata singleton only when the runtime class is exactly
   * ColumnTypeQualifier; a subclass instance gets null.
   */
  public Type _GetType() throws ClassNotFoundException
  {
    return (cachedClass == null ? cachedClass = Class.forName("brateBex.ColumnTypeQualifier") : cachedClass) == getClass() ? ColumnTypeQualifier.__Attrib._INSTANCE : null;
  }
  
  public ColumnTypeQualifier()
  {
  }
  
  // Result: 0 = unknown, 1 = text, 2 = number, 3 = date/time
  public static int GetColumnDataType(String[] rows, String strColumn, int selectLen)
  {
    // A null array yields 0 (unknown), and so does an empty one. strColumn is not read in this
    // overload.
    if (!Information.IsNothing(rows))
    {
      if (rows.length == 0)
        return 0;
      int nTextCount = 0;
      int nEmptyCount = 0;
      int nDateCount = 0;
      int nNumeCount = 0;
      int num = rows.length;

      // Check the first n items
      int lastIndex = OverflowArithmetics.sub(system.Math.Min(selectLen, num), 1);
      // Scans rows 0 through min(selectLen, num) - 1; for example, num = 25 and selectLen = 10
      // scan rows 0..9.
      for (int i = 0; i <= lastIndex; i = OverflowArithmetics.add(i, 1))
      {
        String strValue = rows[i];
        // A null entry counts as empty, and empty counts never take part in the final vote.
        if (Information.IsNothing(strValue))
          nEmptyCount = OverflowArithmetics.add(nEmptyCount, 1);
        else
          // check
          switch (ColumnTypeQualifier.GetDataType(strValue))
          {
            case 0:
              nEmptyCount = OverflowArithmetics.add(nEmptyCount, 1);
              break;
            case 2:
              nNumeCount = OverflowArithmetics.add(nNumeCount, 1);
              break;
            case 3:
              nDateCount = OverflowArithmetics.add(nDateCount, 1);
              break;
            // Code 1 (text) from GetDataType falls into this default branch.
            default:
              nTextCount = OverflowArithmetics.add(nTextCount, 1);
              break;
          }
      }

      // Check the last n items
      int firstIndex = system.Math.Max(0, OverflowArithmetics.sub(num, selectLen));
      // Scans backwards to max(0, num - selectLen); with num = 25 and selectLen = 10 that is rows
      // 24..15. When num <= selectLen both loops cover every row, so each row is counted twice;
      // for example, num = 3 gives rows 0..2 in both loops.
      for (int i = OverflowArithmetics.sub(num, 1); i >= firstIndex; i = OverflowArithmetics.add(i, -1))
      {
        String strValue = rows[i];
        if (Information.IsNothing(strValue))
          nEmptyCount = OverflowArithmetics.add(nEmptyCount, 1);
        else
          // check
          switch (ColumnTypeQualifier.GetDataType(strValue))
          {
            case 0:
              nEmptyCount = OverflowArithmetics.add(nEmptyCount, 1);
              break;
            case 2:
              nNumeCount = OverflowArithmetics.add(nNumeCount, 1);
              break;
            case 3:
              nDateCount = OverflowArithmetics.add(nDateCount, 1);
              break;
            default:
              nTextCount = OverflowArithmetics.add(nTextCount, 1);
              break;
          }
      }

      // If there is enough row, randomly check some rows to determine the type
      if (num > OverflowArithmetics.mul(selectLen, 2))
      {
        // Only reached when num > 2 * selectLen (for example, 25 > 20), so the random draws add
        // selectLen extra samples from a column longer than the two scanned ends.
        Random rnd = new Random();
        int index = -1;

        // Random get n items and check them
        for (int count = selectLen, loopVar = 1; loopVar <= count; loopVar = OverflowArithmetics.add(loopVar, 1))
        {
          // Random get a item
          index = rnd.Next(0, OverflowArithmetics.sub(num, 1));
          // The row picked at random may repeat an earlier sample or fall inside the first or last
          // block; such rows are simply counted again.
          String strValue = rows[index];
          if (Information.IsNothing(strValue))
          {
            nEmptyCount = OverflowArithmetics.add(nEmptyCount, 1);
            continue;
          }
          // check
          switch (ColumnTypeQualifier.GetDataType(strValue))
          {
            case 0:
              nEmptyCount = OverflowArithmetics.add(nEmptyCount, 1);
              break;
            case 2:
              nNumeCount = OverflowArithmetics.add(nNumeCount, 1);
              break;
            case 3:
              nDateCount = OverflowArithmetics.add(nDateCount, 1);
              break;
            default:
              nTextCount = OverflowArithmetics.add(nTextCount, 1);
              break;
          }
        }
      }
      // Date wins only if it strictly beats both other counts; otherwise number wins if it beats
      // text. For example, dates = 2, numbers = 2, text = 0 gives 2, because the date count does
      // not beat the number count.
      if ((nDateCount > nNumeCount) && (nDateCount > nTextCount))
        return 3;
      if (nNumeCount > nTextCount)
        return 2;
      // An exact three-way tie, including all zeros when every sample was empty, gives 0; any
      // other outcome, such as dates = 1, numbers = 0, text = 1, gives 1.
      if ((nDateCount == nNumeCount) && (nNumeCount == nTextCount))
        return 0;
      return 1;
    }
    else
      return 0;
  }
  
  // Result: 0 = unknown, 1 = text, 2 = number, 3 = date/time
  public static int GetColumnDataType(XmlNodeList rows, String strColumn, int selectLen)
  {
    if (!Information.IsNothing(rows))
    {
      // Same sampling and voting as the array overload, but the value comes from the strColumn
      // attribute of each list item.
      if (rows.get_Count() == 0)
        return 0;
      int nTextCount = 0;
      int nEmptyCount = 0;
      int nDateCount = 0;
      int nNumeCount = 0;
      int num = rows.get_Count();

      // Check the first n items
      int lastIndex = OverflowArithmetics.sub(system.Math.Min(selectLen, num), 1);
      for (int i = 0; i <= lastIndex; i = OverflowArithmetics.add(i, 1))
      {
        // Every item must be an XmlElement, or this cast throws ClassCastException.
        XmlElement node = (XmlElement)rows.get_ItemOf(i);
        // A missing attribute counts as empty, just like a null string in the array overload.
        if (!node.HasAttribute(strColumn))
          nEmptyCount = OverflowArithmetics.add(nEmptyCount, 1);
        else
          // check
          switch (ColumnTypeQualifier.GetDataType(node.GetAttribute(strColumn)))
          {
            case 0:
              nEmptyCount = OverflowArithmetics.add(nEmptyCount, 1);
              break;
            case 2:
              nNumeCount = OverflowArithmetics.add(nNumeCount, 1);
              break;
            case 3:
              nDateCount = OverflowArithmetics.add(nDateCount, 1);
              break;
            default:
              nTextCount = OverflowArithmetics.add(nTextCount, 1);
              break;
          }
      }

      // Check the last n items
      int firstIndex = system.Math.Max(0, OverflowArithmetics.sub(num, selectLen));
      for (int i = OverflowArithmetics.sub(num, 1); i >= firstIndex; i = OverflowArithmetics.add(i, -1))
      {
        XmlElement node = (XmlElement)rows.get_ItemOf(i);
        if (!node.HasAttribute(strColumn))
          nEmptyCount = OverflowArithmetics.add(nEmptyCount, 1);
        else
          // check
          switch (ColumnTypeQualifier.GetDataType(node.GetAttribute(strColumn)))
          {
            case 0:
              nEmptyCount = OverflowArithmetics.add(nEmptyCount, 1);
              break;
            case 2:
              nNumeCount = OverflowArithmetics.add(nNumeCount, 1);
              break;
            case 3:
              nDateCount = OverflowArithmetics.add(nDateCount, 1);
              break;
            default:
              nTextCount = OverflowArithmetics.add(nTextCount, 1);
              break;
          }
      }

      // If there is enough row, randomly check some rows to determine the type
      if (num > OverflowArithmetics.mul(selectLen, 2))
      {
        Random rnd = new Random();
        int index = -1;

        // Random get n items and check them
        for (int count = selectLen, loopVar = 1; loopVar <= count; loopVar = OverflowArithmetics.add(loopVar, 1))
        {
          // Random get a item
          index = rnd.Next(0, OverflowArithmetics.sub(num, 1));

          // The random draws use the same attribute rule as the two scans.
          XmlElement node = (XmlElement)rows.get_ItemOf(index);
          if (!node.HasAttribute(strColumn))
          {
            nEmptyCount = OverflowArithmetics.add(nEmptyCount, 1);
            continue;
          }
          // check
          switch (ColumnTypeQualifier.GetDataType(node.GetAttribute(strColumn)))
          {
            case 0:
              nEmptyCount = OverflowArithmetics.add(nEmptyCount, 1);
              break;
            case 2:
              nNumeCount = OverflowArithmetics.add(nNumeCount, 1);
              break;
            case 3:
              nDateCount = OverflowArithmetics.add(nDateCount, 1);
              break;
            default:
              nTextCount = OverflowArithmetics.add(nTextCount, 1);
              break;
          }
        }
      }
      if ((nDateCount > nNumeCount) && (nDateCount > nTextCount))
        return 3;
      if (nNumeCount > nTextCount)
        return 2;
      if ((nDateCount == nNumeCount) && (nNumeCount == nTextCount))
        return 0;
      return 1;
    }
    else
      return 0;
  }
  
  // Result: 0 = unknown, 1 = text, 2 = number, 3 = date/time
  public static int GetDataType(String strValue)
  {
    // Null input gives 0, and the numeric check runs before the date check. So a string such as
    // "12" that both parsers could accept is classed as a number (2), and only strings rejected as
    // numbers can become 3. Anything rejected by both parsers is text (1).
    double fValue = 0;
    DateTime dValue = new DateTime();
    // Receives the parsed double. Only the success flag of TryParse is used, not the value.
    ClrDouble boxedValue = Boxer.Box(fValue);

    if (Information.IsNothing(strValue))
      return 0;

    // check
    if (ClrDouble.TryParse(strValue, boxedValue))
      return 2;
    else if (DateTime.TryParse(strValue, dValue))
      return 3;
    else
      return 1;
  }
  
  /**
   * Custom Java serialization hook: it writes the default fields, then signals the end of
   * serialization through FormatterServices, passing this class.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      // Class.forName can throw a checked ClassNotFoundException, which is one reason this body
      // sits inside the try.
      FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? cachedClass = Class.forName("brateBex.ColumnTypeQualifier") : cachedClass);
    }
    catch (Throwable thrown)
    {
      // Any failure, checked or not, is rethrown unchanged without being wrapped.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Fixed serial version identifier used by Java serialization to match stream data with this
   * class.
   */
  public static final long serialVersionUID = 13303790L;
  /**
   * Has the same value as the versionSignature in __Attrib.
   */
  public static final long versionSignature = 1355918497L;
  
  /**
   * Passes the ITypeable straight to the system.Object base constructor.
   */
  public ColumnTypeQualifier(ITypeable typeable)
  {
    super(typeable);
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked exception escape without a throws clause. The
    // RuntimeException return type lets callers write "throw rethrow(x)" so the compiler sees the
    // branch end, although this method never returns normally.
    throw (T) thrown;
  }
  
  /**
   * Runtime type descriptor for ColumnTypeQualifier, with one shared instance built in the static
   * initializer.
   */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final ColumnTypeQualifier.__Attrib _INSTANCE;
    
    public static final long versionSignature = 1355918497L;
    
    static
    {
        _INSTANCE = new ColumnTypeQualifier.__Attrib();
    }
    
    @Override
    public void createTypeData()
    {
      // Registers the full name and namespace; addBaseType records System.Object as the base type.
      addTypeData("brateBex.ColumnTypeQualifier", "brateBex", 1, null, null, null);
      addBaseType("System.Object");
    }
    
    @Override
    public void createConstructorData()
    {
      // Describes the constructor, registered under the name ".ctor".
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
    }
    
    @Override
    protected String[] GetNonPrivateMethodsNames()
    {
      // Lists the two public method names whose metadata createMethodData can build.
      return new String[] {"GetColumnDataType", "GetDataType"};
    }
    
    @Override
    protected MethodData[] createMethodData(String name)
    {
      // The lookup matches only the all-lowercase name, so a request for "GetColumnDataType" in
      // its original case falls through to null.
      if (name.equals("getcolumndatatype"))
      {
        MethodData[] res = new MethodData[2];
        GenericParameterType[] typeParams = null;
        // Describes the String[] overload. The selectionLength parameter carries a boxed default
        // of 10.
        res[0] = TypeInfo.CreateMethodData(
                     "GetColumnDataType",
                     "GetColumnDataType",
                     22,
                     0,
                     null,
                     null,
                     "",
                     new ParameterInfo[] {
                         createParameterInfo(null, "brateBex.rdDateType", 0, 0, typeParams), 
                         createParameterInfo("rows", "System.String[]", 1, 0, typeParams), 
                         createParameterInfo("columnName", "System.String", 2, 0, typeParams), 
                         createParameterInfo("selectionLength", "System.Int32", 3, 4112, typeParams, Boxer.Box(10))
                     },
                     typeParams,
                     0,
                     0,
                     0);
        GenericParameterType[] typeParams2 = null;
        // Describes the XmlNodeList overload. Its last argument is 1, following 0 for the array
        // overload and 2 for GetDataType.
        res[1] = TypeInfo.CreateMethodData(
                     "GetColumnDataType",
                     "GetColumnDataType",
                     22,
                     0,
                     null,
                     null,
                     "",
                     new ParameterInfo[] {
                         createParameterInfo(null, "brateBex.rdDateType", 0, 0, typeParams2), 
                         createParameterInfo("rows", "System.Xml.XmlNodeList", 1, 0, typeParams2), 
                         createParameterInfo("columnName", "System.String", 2, 0, typeParams2), 
                         createParameterInfo("selectionLength", "System.Int32", 3, 4112, typeParams2, Boxer.Box(10))
                     },
                     typeParams2,
                     0,
                     0,
                     1);
        return res;
      }
      else if (name.equals("getdatatype"))
      {
        // GetDataType has a single overload, so the array holds one entry.
        MethodData[] res = new MethodData[1];
        GenericParameterType[] typeParams = null;
        res[0] = TypeInfo.CreateMethodData(
                     "GetDataType",
                     "GetDataType",
                     22,
                     0,
                     null,
                     null,
                     "",
                     new ParameterInfo[] {
                         createParameterInfo(null, "brateBex.rdDateType", 0, 0, typeParams), 
                         createParameterInfo("value", "System.String", 1, 0, typeParams)
                     },
                     typeParams,
                     0,
                     0,
                     2);
        return res;
      }
      // Any other method name has no metadata here.
      return null;
    }
  }
}
