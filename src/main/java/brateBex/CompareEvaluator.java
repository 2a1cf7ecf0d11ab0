/*
 * Evaluates an XML element against a list of compare filters built from configuration XML. The
 * constructor turns either a single CompareFilter element or the Compare children of a compound
 * element into CompareItem objects held in _aFilters. Evaluate then folds each item's result into
 * one boolean from left to right, using the logic flags on each item. GetExpression renders the
 * same list as readable text. With no filters, Evaluate always passes.
 */
package brateBex;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlNodeList;

public class CompareEvaluator extends system.Object implements ITypeableImplementable, Cloneable
{
  private static Class cachedClass;
  
  public Type _GetType() throws ClassNotFoundException
  {
    // Returns the shared __Attrib metadata only for an exact CompareEvaluator instance, otherwise
    // null.
    return (cachedClass == null ? cachedClass = Class.forName("brateBex.CompareEvaluator") : cachedClass) == getClass() ? CompareEvaluator.__Attrib._INSTANCE : null;
  }
  
  public CompareEvaluator(ObjectRefWrapper eleFilter)
  {
    super();
    // _aFilters stays null until a branch below builds it, which Evaluate treats as having no
    // filters.
    IEnumerator nodes = null;
    Object initialElement = null;
    // One wrapper is reused for every child, with its value replaced before each CompareItem is
    // constructed.
    ObjectRefWrapper each = Boxer.Box(initialElement);
    _aFilters = null;
    try
    {
      // An element named CompareFilter is itself the single filter; any other name is treated as a
      // compound holding Compare children.
      if (StringStaticWrapper.Equals(((XmlElement)eleFilter.getValue()).get_Name(), "CompareFilter"))
      {
        _aFilters = new CompareItem[1];
        _aFilters[0] = new CompareItem(eleFilter);
      }
      else
      {
        XmlNodeList nodeList = ((XmlElement)eleFilter.getValue()).SelectNodes("Compare");
        // A compound element with no Compare children is rejected with an exception, so the array
        // is never built empty here.
        if (nodeList.get_Count() == 0)
          throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("CompoundCompareFilter requires at least one child compare element."));
        // Sized to the child count, computed as (count - 1) + 1.
        _aFilters = new CompareItem[OverflowArithmetics.add(OverflowArithmetics.sub(nodeList.get_Count(), 1), 1)];
        int index = 0;
        try
        {
          nodes = nodeList.GetEnumerator();
          while (nodes.MoveNext())
          {
            each.setValue((XmlElement)nodes.get_Current());
            _aFilters[index] = new CompareItem(each);
            index = OverflowArithmetics.add(index, 1);
          }
        }
        finally
        {
          // The enumerator is disposed even when a CompareItem constructor throws partway through.
          if (nodes instanceof IDisposable)
            ((IDisposable)nodes).Dispose();
        }
      }
    }
    catch (Throwable thrown)
    {
      // Any failure, checked or not, leaves the constructor unchanged through rethrow.
      throw rethrow(thrown);
    }
  }
  
  public final boolean Evaluate(ObjectRefWrapper eleData)
  {
    boolean result = false;
    // A null or empty filter list accepts every element.
    if (_aFilters == null)
      return true;
    if (_aFilters.length == 0)
      return true;
    // calculation
    result = true;
    int lastIndex = OverflowArithmetics.sub(_aFilters.length, 1);
    for (int i = 0; i <= lastIndex; i = OverflowArithmetics.add(i, 1))
    {
      // The first item only sets the starting value; its own logic flag is not looked at.
      if (i == 0)
        result = _aFilters[i].Evaluate(eleData);
      else
      {
        // Once the running result is true, reaching an OR item ends evaluation with true, and
        // later items are not evaluated.
        if (result && (_aFilters[i].get_OrLogic()))
          return true;
        // There is no precedence between operators; each item folds into the running result in
        // list order. For A false, B (AND) true and C (OR) true: false & true = false, then false
        // | true = true. Items with no flag set fall through to AND.
        if (_aFilters[i].get_OrLogic())
          result |= _aFilters[i].Evaluate(eleData);
        else if (_aFilters[i].get_OrNotLogic())
          result |= Compare.cmp(_aFilters[i].Evaluate(eleData) ? 1 : 0, 0);
        else if (_aFilters[i].get_AndNotLogic())
          result &= Compare.cmp(_aFilters[i].Evaluate(eleData) ? 1 : 0, 0);
        else if (_aFilters[i].get_XOrLogic())
          result ^= _aFilters[i].Evaluate(eleData);
        else if (_aFilters[i].get_XOrNotLogic())
          result ^= Compare.cmp(_aFilters[i].Evaluate(eleData) ? 1 : 0, 0);
        else
          result &= _aFilters[i].Evaluate(eleData);
      }
    }
    return result;
  }
  
  public final String GetExpression()
  {
    system.Text.StringBuilder strResult = null;
    if (_aFilters == null)
      return "No comparison filter expression defined.";
    if (_aFilters.length == 0)
      return "No comparison filter expression defined.";
    strResult = new system.Text.StringBuilder();
    // calculation
    int lastIndex = OverflowArithmetics.sub(_aFilters.length, 1);
    for (int i = 0; i <= lastIndex; i = OverflowArithmetics.add(i, 1))
    {
      // Only the OR flag is rendered; every later item without it, whatever its other flags, is
      // joined with " AND ".
      if ((i > 0) && (_aFilters[i].get_OrLogic()))
        strResult.Append(" OR ");
      else if (i > 0)
        strResult.Append(" AND ");
      strResult.Append(_aFilters[i].GetExpression());
    }
    return strResult.toString();
  }
  
  /**
   * Filters in evaluation order, filled by the XML constructor.
   */
  protected CompareItem[] _aFilters;
  
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? cachedClass = Class.forName("brateBex.CompareEvaluator") : cachedClass);
    }
    catch (Throwable thrown)
    {
      // Rethrows the checked Class.forName failure without declaring it.
      throw rethrow(thrown);
    }
  }
  
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  public CompareEvaluator(ITypeable typeable)
  {
    super(typeable);
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  /**
   * Metadata for CompareEvaluator, created once and returned by _GetType.
   */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final CompareEvaluator.__Attrib _INSTANCE;
    
    public static final long versionSignature = 1355918497L;
    
    static
    {
        _INSTANCE = new CompareEvaluator.__Attrib();
    }
    
    @Override
    public void createTypeData()
    {
      addTypeData("brateBex.CompareEvaluator", "brateBex", 0, null, null, null);
      addBaseType("System.Object");
    }
    
    @Override
    public void createConstructorData()
    {
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
                                                                           null, 
                                                                           createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null)
                                                                       }, null);
    }
    
    @Override
    public void createFieldData()
    {
      // Publishes the protected _aFilters field to the metadata runtime as a CompareItem array.
      addFieldData("_aFilters", "_aFilters", "brateBex.CompareItem[]", 4, null);
    }
    
    @Override
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] {"Evaluate", "GetExpression"};
    }
    
    @Override
    protected MethodData[] createMethodData(String name)
    {
      // As in the other metadata class, lookup uses lowercase names and returns null for any other
      // name.
      if (name.equals("evaluate"))
      {
        MethodData[] res = new MethodData[1];
        GenericParameterType[] typeParams = null;
        res[0] = TypeInfo.CreateMethodData(
                     "Evaluate",
                     "Evaluate",
                     6,
                     0,
                     null,
                     null,
                     "",
                     new ParameterInfo[] {
                         createParameterInfo(null, "System.Boolean", 0, 0, typeParams), 
                         createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, typeParams)
                     },
                     typeParams,
                     0,
                     0,
                     0);
        return res;
      }
      else if (name.equals("getexpression"))
      {
        MethodData[] res = new MethodData[1];
        GenericParameterType[] typeParams = null;
        res[0] = TypeInfo.CreateMethodData(
                     "GetExpression",
                     "GetExpression",
                     6,
                     0,
                     null,
                     null,
                     "",
                     new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, typeParams)},
                     typeParams,
                     0,
                     0,
                     1);
        return res;
      }
      return null;
    }
  }
}
