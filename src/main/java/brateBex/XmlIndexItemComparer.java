/*
 * Orders XmlIndexEntry objects for a generic comparer, using a list of XmlSortInstruction values
 * taken from a reference wrapper at construction. Compare walks the instructions in order: numeric
 * keys use relational operators and string keys use the Visual Basic CompareString helper.
 * Descending instructions reverse the sign, and the row number breaks the final tie. __Attrib
 * describes the type, its wrapper-taking constructor, its field and Compare for _GetType.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.IComparer_1;
import system.Collections.Generic.List_1;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class XmlIndexItemComparer extends system.Object implements ITypeableImplementable, Cloneable, IComparer_1 {

    /**
     * Position i in this list selects key i in each entry's NumericKeys or StringKeys.
     */
    private List_1 sortInstructions = null;
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Untyped interface entry point, forwards to the typed comparison
    public int Compare$I$IComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(Object x, Object y) {
        // Arguments that are not XmlIndexEntry instances fail here with ClassCastException.
        return Compare((XmlIndexEntry) x, (XmlIndexEntry) y);
    }

    public XmlIndexItemComparer(ObjectRefWrapper aSortKeys) {
        super();
        // Stores whatever the wrapper holds at this moment; a value that is not a List_1 fails
        // with ClassCastException.
        this.sortInstructions = (List_1)aSortKeys.getValue();
    }

    /**
     * Unlike a raw string comparison result, this method only ever returns -1, 0 or 1. Example:
     * one ascending string instruction with keys "a" and "b" returns -1 at once, and the rows are
     * never examined.
     */
    public int Compare(XmlIndexEntry x, XmlIndexEntry y) {
        int i;
        int ubound;

        for (i = 0, ubound = sortInstructions.get_Count() - 1; i <= ubound; i++) {
            if (((XmlSortInstruction) sortInstructions.get_Item(i)).bIsAscending) {
                if (((XmlSortInstruction) this.sortInstructions.get_Item(i)).bIsNumber) {
                    // A NaN on either side makes both tests false, so the key counts as equal and
                    // the next instruction is tried.
                    if (x.NumericKeys[i] > y.NumericKeys[i])
                        return 1;
                    if (x.NumericKeys[i] < y.NumericKeys[i])
                        return -1;
                } else {
                    // CompareString is called with false for the text-compare flag, once for each
                    // sign. Equal strings fail both tests and the loop continues.
                    if (Operators.CompareString(x.StringKeys[i], y.StringKeys[i], false) > 0)
                        return 1;
                    if (Operators.CompareString(x.StringKeys[i], y.StringKeys[i], false) < 0)
                        return -1;
                }
            } else // Sort Descending
            if (((XmlSortInstruction) this.sortInstructions.get_Item(i)).bIsNumber) {
                // Same tests as the ascending branch with the signs swapped: keys 5.0 and 3.0 give
                // -1, so larger values come first.
                if (x.NumericKeys[i] > y.NumericKeys[i])
                    return -1;
                if (x.NumericKeys[i] < y.NumericKeys[i])
                    return 1;
            } else {
                if (Operators.CompareString(x.StringKeys[i], y.StringKeys[i], false) > 0)
                    return -1;
                if (Operators.CompareString(x.StringKeys[i], y.StringKeys[i], false) < 0)
                    return 1;
            }

        }

        // Only entries whose keys all tie get here; rows 9 and 2 give 1, and 0 only when both row
        // numbers match.
        if (x.RowNumber > y.RowNumber)
            return 1;
        if (x.RowNumber < y.RowNumber)
            return -1;

        return 0;
    }

    /**
     * Default field serialization, then the end-of-serialization signal for this class. Failures,
     * including the checked ClassNotFoundException, are rethrown unchanged.
     */
    private void writeObject(ObjectOutputStream s) {
        try {
            s.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, s,
                thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.XmlIndexItemComparer")));
        } catch (Throwable localThrowable) {
            throw rethrow(localThrowable);
        }
    }

    /**
     * Leaves sortInstructions null; Compare needs the list.
     */
    public XmlIndexItemComparer(final ITypeable arg) {
        super(arg);
    }

    // Type info is only returned for exact instances of this class, not for subclasses
    public Type _GetType() throws ClassNotFoundException 
    {
      // The Class lookup is cached in thisClass and shared with writeObject.
      return ( thisClass == null ? 
          ( thisClass = Class.forName("brateBex.XmlIndexItemComparer") )
          :
          thisClass
          ) != this.getClass() ? 
        null
      : 
        brateBex.XmlIndexItemComparer.__Attrib._INSTANCE;
    }
    
    /**
     * Lets checked exceptions pass through undeclared; the return type only allows the throw
     * rethrow(x) form.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x) throws T 
    { 
        throw (T)x;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
      public static final __Attrib _INSTANCE = new __Attrib();      
      public final static long versionSignature= 1355918497;

      public void createTypeData()
      {
        // Registers the name and namespace, the System.Object base and the generic comparer
        // interface over XmlIndexEntry.
        this.addTypeData("brateBex.XmlIndexItemComparer", "brateBex", 1, null, null, null);        

        this.addBaseType("System.Object");
        this.addInterfaces(new String[] {
            "System.Collections.Generic.IComparer`1[brateBex.XmlIndexEntry]"
          });
      }

      public void createConstructorData()
      {
        // Describes only the wrapper-taking constructor, with slot 0 null and the single parameter
        // in slot 1.
        this.addConstructorData(".ctor", 6150, 0, null, null,
              new ParameterInfo[] {
                null,
                this.createParameterInfo("aSortKeys", "System.Collections.Generic.List`1[brateBex.XmlSortInstruction]", 1, 32768, null)
              }, null);
      }

      public void createFieldData() 
      {
        this.addFieldData("_aSortInstructions", "_aSortInstructions", "System.Collections.Generic.List`1[brateBex.XmlSortInstruction]", 1, null);
      }  
      
      protected java.lang.String[] GetNonPrivateMethodsNames()
      {
        return new java.lang.String[]{
          "Compare"
        };
      }

      protected MethodData[] createMethodData(java.lang.String methodName)
      {
        // Lookup matches only the lowercase name; any other name yields null. Slot 0 is the Int32
        // result and slots 1 and 2 are x and y.
        if (methodName.equals("compare"))
        {
          return new MethodData[]
            {
              TypeInfo.CreateMethodData("Compare", "Compare", 870, 0, null, null, "",
                  new ParameterInfo[]
                    {
                        this.createParameterInfo(null, "System.Int32", 0, 0, null),
                        this.createParameterInfo("x", "brateBex.XmlIndexEntry", 1, 0, null),
                        this.createParameterInfo("y", "brateBex.XmlIndexEntry", 2, 0, null)
                    }, 
                    null, 
                    0, 0, 0
                )
            };
        }
        return null;
      }
    }


}
