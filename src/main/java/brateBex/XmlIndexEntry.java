/*
 * Stores one row's sort keys, its row number and the Start, Length and IndexSegment values, and
 * orders entries by a shared list of XmlSortInstruction objects. The instruction at position i
 * says whether key i is numeric or text and whether it sorts ascending. CompareTo walks those
 * instructions in order and falls back to RowNumber when all keys tie. The nested __Attrib
 * singleton describes the type, its constructors, fields and CompareTo to the clr.compiler type
 * system, and _GetType hands it out. The static thisClass cache is filled by whichever of _GetType
 * or writeObject runs first.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.IComparable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class XmlIndexEntry extends system.Object implements ITypeableImplementable, Cloneable, IComparable_1
{
    /**
     * Instruction i governs StringKeys[i] or NumericKeys[i], so the list length sets how many keys
     * CompareTo reads. Only this entry's list is consulted, never the other entry's.
     */
    private List_1 sortInstructions = null;
    public java.lang.String[] StringKeys = null;
    public double[] NumericKeys = null;
    public long Start = 0L;
    public int Length = 0;
    public int IndexSegment = 0;
    public int RowNumber = 0;
    /**
     * Lazily resolved via Class.forName and shared by _GetType and writeObject, so the lookup
     * happens at most once once set.
     */
    private static Class thisClass;
    /**
     * Standard Java serialization stream version ID; changing it makes previously written streams
     * unreadable.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Type info is only returned for exact instances of this class, not for subclasses
    public Type _GetType() throws ClassNotFoundException 
    {
      if(( thisClass == null ? ( thisClass = Class.forName("brateBex.XmlIndexEntry") ) : thisClass )
        != this.getClass()
        )
      {
        return null;
      }
      else 
      {
        return brateBex.XmlIndexEntry.__Attrib._INSTANCE;
      }
    }

    // Untyped interface entry point, forwards to the typed comparison
    public int CompareTo(final Object o)
    {
        return CompareTo((XmlIndexEntry) o);
    }

    /**
     * Delegates with IndexSegment set to -1 for entries created without a segment.
     */
    public XmlIndexEntry(final int nRowNumber, final java.lang.String[] aStringKeys, final double[] aNumericKeys,
        final long nStart, final int nLength, final List_1 aSortInstructions) 
    {
        this(nRowNumber, aStringKeys, aNumericKeys, nStart, nLength, -1, aSortInstructions);
    }

    public XmlIndexEntry(final int nRowNumber, final java.lang.String[] aStringKeys, final double[] aNumericKeys,
        final long nStart, final int nLength, final int nSegment, final List_1 aSortInstructions)
    {
        super();
        this.StringKeys = aStringKeys;
        this.NumericKeys = aNumericKeys;
        this.Start = nStart;
        this.Length = nLength;
        this.IndexSegment = nSegment;
        this.RowNumber = nRowNumber;
        this.sortInstructions = aSortInstructions;
    }

    /**
     * Returns at the first key that differs, so earlier instructions take priority. Example:
     * instructions [ascending number, descending text], this (3.0, "b") and other (3.0, "a"); the
     * numbers tie, "b" > "a" under descending gives -1, so this sorts first. Requires non-null
     * sortInstructions and key arrays at least as long as the list for the kinds used.
     */
    public int CompareTo(final XmlIndexEntry other) 
    {
      int i;
      int ubound;
      
      for(i=0, ubound=sortInstructions.get_Count()-1; i<= ubound; i++)
      {
        if(((XmlSortInstruction)sortInstructions.get_Item(i)).bIsAscending)
        {
          if(( (XmlSortInstruction)this.sortInstructions.get_Item(i) ).bIsNumber) 
          {
            // If either value is NaN, both tests are false, so the key counts as equal and the
            // next instruction decides.
            if (this.NumericKeys[i] > other.NumericKeys[i]) return 1;
            if (this.NumericKeys[i] < other.NumericKeys[i]) return -1;
          }
          else 
          {
            // The false argument selects binary rather than text comparison in the VB string
            // comparer.
            if(( Operators.CompareString(this.StringKeys[i], other.StringKeys[i], false) > 0)) return 1;
            if(( Operators.CompareString(this.StringKeys[i], other.StringKeys[i], false) < 0)) return -1;
          }
        }
        else // Sort Descending
        if(( (XmlSortInstruction)this.sortInstructions.get_Item(i) ).bIsNumber) 
        {
            // Same tests as the ascending branch with the signs swapped, which reverses the order
            // for this key.
            if (this.NumericKeys[i] > other.NumericKeys[i]) return -1;
            if (this.NumericKeys[i] < other.NumericKeys[i]) return 1;
        }
        else 
        {
            if(( Operators.CompareString(this.StringKeys[i], other.StringKeys[i], false) > 0)) return -1;
            if(( Operators.CompareString(this.StringKeys[i], other.StringKeys[i], false) < 0)) return 1;
        }
      }

      // Breaks full key ties by RowNumber, so distinct rows never compare equal and sorting keeps
      // a deterministic order.
      if (this.RowNumber > other.RowNumber) return 1;
      if (this.RowNumber < other.RowNumber) return -1;

      return 0;      
    }

    /**
     * Invoked by Java serialization; writes the fields normally, then raises the
     * end-of-serialization event with this class.
     */
    private void writeObject(ObjectOutputStream s) 
    {
      try
      {
        s.defaultWriteObject();
        FormatterServices.EndSerializationEvent(this, s, thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.XmlIndexEntry")));
      }
      catch( java.lang.Throwable localThrowable )
      {
        // Rethrows the original throwable unchanged, checked ones included, without wrapping or
        // declaring them.
        throw rethrow(localThrowable);
      }
    }

    public XmlIndexEntry(final ITypeable arg) {
      super(arg);
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler accepts throwing any
     * Throwable. The RuntimeException return type lets callers write throw rethrow(x), although
     * the method never returns.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x) throws T 
    { 
        throw (T)x;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
      /**
       * Single shared descriptor returned by _GetType for every exact XmlIndexEntry instance.
       */
      public static final __Attrib _INSTANCE = new __Attrib();      
      public final static long versionSignature= 1355918497;

      public void createTypeData()
      {
        this.addTypeData("brateBex.XmlIndexEntry", "brateBex", 1, null, null, null);        

        this.addBaseType("System.Object");
        this.addInterfaces(new String[] {
            "System.IComparable`1[brateBex.XmlIndexEntry]"
          });
      }

      public void createConstructorData()
      {
        // Slot 0 of each parameter array is the return-value slot, as in createMethodData;
        // constructors have none, so it is null and real parameters are numbered from 1.
        this.addConstructorData(".ctor", 6150, 0, null, null,
              new ParameterInfo[] {
                null,
                this.createParameterInfo("nRowNumber", "System.Int32", 1, 0, null),
                this.createParameterInfo("aStringKeys", "System.String[]", 2, 0, null),
                this.createParameterInfo("aNumericKeys", "System.Double[]", 3, 0, null),
                this.createParameterInfo("nStart", "System.Int64", 4, 0, null),
                this.createParameterInfo("nLength", "System.Int32", 5, 0, null),
                this.createParameterInfo("aSortInstructions", "System.Collections.Generic.List`1[brateBex.XmlSortInstruction]", 6, 0, null)
              }, null);
          this.addConstructorData(".ctor", 6150, 0, null, null,
                new ParameterInfo[] {
                  null,
                  this.createParameterInfo("nRowNumber", "System.Int32", 1, 0, null),
                  this.createParameterInfo("aStringKeys", "System.String[]", 2, 0, null),
                  this.createParameterInfo("aNumericKeys", "System.Double[]", 3, 0, null),
                  this.createParameterInfo("nStart", "System.Int64", 4, 0, null),
                  this.createParameterInfo("nLength", "System.Int32", 5, 0, null),
                  this.createParameterInfo("nSegment", "System.Int32", 6, 0, null),
                  this.createParameterInfo("aSortInstructions", "System.Collections.Generic.List`1[brateBex.XmlSortInstruction]", 7, 0, null)
                }, null);
      }

      public void createFieldData() 
      {
        this.addFieldData("_aSortInstructions", "_aSortInstructions", "System.Collections.Generic.List`1[brateBex.XmlSortInstruction]", 1, null);
          this.addFieldData("StringKeys", "StringKeys", "System.String[]", 6, null);
          this.addFieldData("NumericKeys", "NumericKeys", "System.Double[]", 6, null);
          this.addFieldData("Start", "Start", "System.Int64", 6, null);
          this.addFieldData("Length", "Length", "System.Int32", 6, null);
          this.addFieldData("IndexSegment", "IndexSegment", "System.Int32", 6, null);
          this.addFieldData("RowNumber", "RowNumber", "System.Int32", 6, null);
      }  
      
      protected java.lang.String[] GetNonPrivateMethodsNames()
      {
        return new java.lang.String[]{
          "CompareTo"
        };
      }

      protected MethodData[] createMethodData(java.lang.String methodName)
      {
        // Only the exact lowercase string "compareto" produces method data; the comparison is
        // case-sensitive.
        if (methodName.equals("compareto"))
        {
          return new MethodData[]
            {
              TypeInfo.CreateMethodData("CompareTo", "CompareTo", 870, 0, null, null, "",
                  new ParameterInfo[]
                    {
                        this.createParameterInfo(null, "System.Int32", 0, 0, null),
                        this.createParameterInfo("other", "brateBex.XmlIndexEntry", 1, 0, null)
                    }, 
                    null, 
                    0, 0, 0
                )
            };
        }
        // Any other name yields null rather than an empty array, so callers must check for null.
        return null;
      }
    }   
}
