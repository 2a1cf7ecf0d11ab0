/*
 * Computes the Damerau–Levenshtein edit distance between a left string fixed at construction and
 * any right string passed to CalculateDistance. It counts insertions, deletions, substitutions and
 * transpositions of adjacent characters, even when other edits lie between the swapped pair. The
 * constructor works out the left string's emptiness and length once, so each call only measures
 * the right string before filling a bordered matrix row by row. A sorted map from each character
 * to the last right-string row where it appeared, plus the last matching column in the current
 * row, supplies the transposition step.
 */
package brateBex;

import clr.System.IndexOutOfRangeExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.SortedDictionary_2;
import system.GenericParameterType;
import system.IClrInt;
import system.MultiDimArray;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DamerauLevenshteinDistance extends system.Object implements ITypeableImplementable, Cloneable
{
	private static Class classRef;
	private static Type int32Type;
	/**
	 * Holds "" when the constructor got null or empty input; _bEmptyLeft and _nLeftLength are set
	 * from it once and read by CalculateDistance's shortcuts.
	 */
	protected String _sLeftString;
	protected boolean _bEmptyLeft;
	protected int _nLeftLength;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Loads the class once and caches it in classRef; the type description is returned only
		// when the runtime class is exactly this one, so a subclass gets null.
		final Class t = ((classRef == null) ? (classRef = Class.forName("brateBex.DamerauLevenshteinDistance")) : classRef);
		return (t != getClass()) ? null : (null != DamerauLevenshteinDistance.__Attrib._INSTANCE) ? DamerauLevenshteinDistance.__Attrib._INSTANCE : null;
	}
	
	public DamerauLevenshteinDistance(String sLeftString)
	{
		super();
		_sLeftString = null;
		_bEmptyLeft = false;
		_nLeftLength = 0;
		// Start from the empty state so that null and empty input both end as "", true and 0; only
		// a non-empty argument overwrites these.
		_sLeftString = "";
		_bEmptyLeft = true;
		_nLeftLength = 0;
		if(!StringStaticWrapper.IsNullOrEmpty(sLeftString))
		{
			_bEmptyLeft = false;
			_nLeftLength = StringStaticWrapper.get_Length(sLeftString);
			_sLeftString = sLeftString;
		}
	}
	
	public final int CalculateDistance(String sRightString)
	{
		// With a null or empty right string the distance is the whole left length, or 0 if both
		// are empty; with an empty left it is the whole right length; neither case builds the
		// matrix.
		if(StringStaticWrapper.IsNullOrEmpty(sRightString))
		{
			return _bEmptyLeft ? 0 : _nLeftLength;
		}
		if(_bEmptyLeft)
		{
			return StringStaticWrapper.get_Length(sRightString);
		}
		final int nRightLength = StringStaticWrapper.get_Length(sRightString);
		final int nLeftLength = StringStaticWrapper.get_Length(_sLeftString);
		// Each dimension is its string's length plus three, e.g. right "ba" gives 5 rows; data
		// cells sit at index plus one, so the answer is read from row nRightLength+1.
		final int nRowCount = OverflowArithmetics.add(OverflowArithmetics.add(nRightLength, 2), 1);
		final int nColCount = OverflowArithmetics.add(OverflowArithmetics.add(nLeftLength, 2), 1);
		// Row and column 0 hold the upper bound, row and column 1 the distances to an empty prefix
		final MultiDimArray matrix = new MultiDimArray(new int[]{nRowCount, nColCount}, new int[1 * nRowCount * nColCount],((int32Type == null) ? (int32Type = Type.GetType("System.Int32", true)) : int32Type));
		// Both strings are non-empty here, so the sum of their lengths is larger than any
		// reachable distance, and a border cell holding it never wins a minimum.
		final int nInfinity = OverflowArithmetics.add(nRightLength, nLeftLength);
		{
			// MultiDimArray keeps cells row-major in one flat int array, so cell (r, c) lives at r
			// times getLength(1), the column count, plus c.
			final int[] _Arr = ((int[])matrix.getArray());
			final int _Len = matrix.getLength(1);
			if(_Len < 0)
			{
				throw IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor();
			}
			_Arr[0 * _Len + 0] = nInfinity;
		}
		// Row r+1 gets r in column 1 and the upper bound in column 0; with a right length of 2
		// this fills rows 1 to 3.
		for(int nRow = 0; nRow <= nRightLength; nRow = OverflowArithmetics.add(nRow, 1))
		{
			final int nMatrixRow = OverflowArithmetics.add(nRow, 1);
			{
				final int[] _Arr = ((int[])matrix.getArray());
				final int _Len = matrix.getLength(1);
				if(_Len < 1)
				{
					throw IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor();
				}
				_Arr[nMatrixRow * _Len + 1] = nRow;
			}
			{
				final int[] _Arr = ((int[])matrix.getArray());
				final int _Len = matrix.getLength(1);
				if(_Len < 0)
				{
					throw IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor();
				}
				_Arr[nMatrixRow * _Len + 0] = nInfinity;
			}
		}
		// Row 1 gets the left prefix lengths and row 0 the upper bound.
		for(int nCol = 0; nCol <= nLeftLength; nCol = OverflowArithmetics.add(nCol, 1))
		{
			final int nMatrixCol = OverflowArithmetics.add(nCol, 1);
			{
				final int[] _Arr = ((int[])matrix.getArray());
				final int _Len = matrix.getLength(1);
				if(_Len < nMatrixCol)
				{
					throw IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor();
				}
				_Arr[1 * _Len + nMatrixCol] = nCol;
			}
			{
				final int[] _Arr = ((int[])matrix.getArray());
				final int _Len = matrix.getLength(1);
				if(_Len < nMatrixCol)
				{
					throw IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor();
				}
				_Arr[0 * _Len + nMatrixCol] = nInfinity;
			}
		}
		// Last row (1-based) in which each character of the right string was seen
		final SortedDictionary_2 lastRowOfChar = new SortedDictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.SortedDictionary`2[System.Char,System.Int32]", DamerauLevenshteinDistance.__Attrib._INSTANCE, 0));
		final String sAllChars = StringStaticWrapper.Concat(sRightString, _sLeftString);
		final int nAllCharsLength = StringStaticWrapper.get_Length(sAllChars);
		// Every character of both strings is seeded with row 0, so each left-character lookup
		// below finds an entry; row 0 points the transposition at the upper-bound border until the
		// character has really been seen.
		for(int nIndex = 0; nIndex < nAllCharsLength; nIndex = OverflowArithmetics.add(nIndex, 1))
		{
			final char c = (char)StringStaticWrapper.get_Chars(sAllChars, nIndex);
			if(!lastRowOfChar.ContainsKey(Boxer.Box(c)))
			{
				lastRowOfChar.Add(Boxer.Box(c),Boxer.Box(0));
			}
		}
		for(int nRow = 1; nRow <= nRightLength; nRow = OverflowArithmetics.add(nRow, 1))
		{
			// Column of the latest left character that matched this row's right character;
			// restarts at 0 on each row.
			int nLastMatchCol = 0;
			for(int nCol = 1; nCol <= nLeftLength; nCol = OverflowArithmetics.add(nCol, 1))
			{
				// Earliest this map can hold is the previous row, because it is updated only after
				// a row finishes; a null result is read as row 0.
				final Object lastRowBoxed = lastRowOfChar.get_Item(Boxer.Box((char)StringStaticWrapper.get_Chars(_sLeftString, OverflowArithmetics.sub(nCol, 1))));
				final int nLastRow = ((lastRowBoxed == null) ? 0 : ((IClrInt)lastRowBoxed).getValue());
				// Read before the match test, so a match in this column is not its own
				// transposition partner.
				final int nLastCol = nLastMatchCol;
				// On a match the diagonal carries over unchanged; it is never more than the upper
				// or left neighbour plus one, so no minimum is needed.
				if((char)StringStaticWrapper.get_Chars(sRightString, OverflowArithmetics.sub(nRow, 1)) == (char)StringStaticWrapper.get_Chars(_sLeftString, OverflowArithmetics.sub(nCol, 1)))
				{
					final int nNextRow = OverflowArithmetics.add(nRow, 1);
					final int nNextCol = OverflowArithmetics.add(nCol, 1);
					{
						final int[] _Arr = ((int[])matrix.getArray());
						final int _Len = matrix.getLength(1);
						if(_Len < nNextCol)
						{
							throw IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor();
						}
						_Arr[nNextRow * _Len + nNextCol] = _Arr[nRow * _Len + nCol];
					}
					nLastMatchCol = nCol;
				}
				else
				{
					final int nNextRow = OverflowArithmetics.add(nRow, 1);
					final int nNextCol = OverflowArithmetics.add(nCol, 1);
					{
						final int[] _Arr = ((int[])matrix.getArray());
						final int _Len = matrix.getLength(1);
						if(_Len < nNextCol)
						{
							throw IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor();
						}
						// Otherwise one edit is added to the cheapest of the diagonal, left and
						// upper neighbours.
						_Arr[nNextRow * _Len + nNextCol] = OverflowArithmetics.add(system.Math.Min(_Arr[nRow * _Len + nCol], system.Math.Min(_Arr[nNextRow * _Len + nCol], _Arr[nRow * _Len + nNextCol])), 1);
					}
				}
				// Transposition cost from the last matching row and column
				{
					final int nNextRow = OverflowArithmetics.add(nRow, 1);
					final int nNextCol = OverflowArithmetics.add(nCol, 1);
					final int[] _Arr = ((int[])matrix.getArray());
					final int _Len = matrix.getLength(1);
					if(_Len < nNextCol)
					{
						throw IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor();
					}
					// Adds the cost of the cell before the earlier pair to the characters skipped
					// in between. For left "ab" and right "ba", at row 2 and column 2 this is
					// H[1][1] = 0 plus 0 + 1 + 0. That lowers the cell from 2 to 1.
					_Arr[nNextRow * _Len + nNextCol] = system.Math.Min(_Arr[nNextRow * _Len + nNextCol], OverflowArithmetics.add(OverflowArithmetics.add(OverflowArithmetics.add(_Arr[nLastRow * _Len + nLastCol], OverflowArithmetics.sub(OverflowArithmetics.sub(nRow, nLastRow), 1)), 1), OverflowArithmetics.sub(OverflowArithmetics.sub(nCol, nLastCol), 1)));
				}
			}
			// Recorded after the whole row so that lookups in later rows see this row.
			lastRowOfChar.set_Item(Boxer.Box((char)StringStaticWrapper.get_Chars(sRightString, OverflowArithmetics.sub(nRow, 1))),Boxer.Box(nRow));
		}
		// Bottom-right data cell; the "ab" / "ba" trace ends here with 1.
		return ((int[])matrix.getArray())[OverflowArithmetics.add(nRightLength, 1) * matrix.getLength(1) + OverflowArithmetics.add(nLeftLength, 1)];
	}
	/**
	 * Writes the serializable fields, then raises the end-of-serialization event for this class;
	 * any failure, checked or not, leaves through rethrow.
	 */
	private void writeObject(final ObjectOutputStream obj)
	{
		try
		{
			obj.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, obj, (classRef == null) ? (classRef = Class.forName("brateBex.DamerauLevenshteinDistance")) : classRef);
		}
		catch(final Throwable __ex)
		{
			throw rethrow(__ex);
		}
	}
	public DamerauLevenshteinDistance(ITypeable __typedObj)	{super(__typedObj);}
	
	 /**
	  * Throws the given Throwable unchecked: the cast to the inferred type parameter is erased, so
	  * checked exceptions pass without a throws clause; the return type only lets callers write
	  * throw rethrow(...).
	  */
	 private static<T extends Throwable> RuntimeException rethrow(Throwable x) throws T{throw (T)x;}
	/**
	 * Describes this class: its name, its System.Object base, the one-string constructor, the
	 * three fields and the public CalculateDistance method.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
	        public static final DamerauLevenshteinDistance.__Attrib _INSTANCE = new DamerauLevenshteinDistance.__Attrib();
		public static final long versionSignature = 1355918497L;
		@Override
		public void createTypeData()
		{
			super.addTypeData("brateBex.DamerauLevenshteinDistance", "brateBex", 0, null, null, null);
			super.addBaseType("System.Object");
		}
		
		@Override
		public void createConstructorData()
		{
						super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null,super.createParameterInfo("sLeftString", "System.String", 1, 0, null)}, null);
		}
		
		@Override
		public void createFieldData()
		{
			super.addFieldData("_sLeftString", "_sLeftString", "System.String", 4, null);
			super.addFieldData("_bEmptyLeft", "_bEmptyLeft", "System.Boolean", 4, null);
			super.addFieldData("_nLeftLength", "_nLeftLength", "System.Int32", 4, null);
		}
		
		@Override
		public void createReflectionCache()
		{
			super.InitReflectionCache(1, 0);
		}
		
		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"CalculateDistance"};
		}
		
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			// Compares against the lower-cased name, so only that spelling returns data and any
			// other name gets null; entry 0 describes the System.Int32 result and sRightString
			// follows at position 1.
			if(methodName.equals("calculatedistance"))
			{
				final MethodData[] methodsData = new MethodData[1];
				GenericParameterType[] genericArgs = null;
				methodsData[0] = TypeInfo.CreateMethodData("CalculateDistance", "CalculateDistance", 6, 0, null, null, "",new ParameterInfo[]{super.createParameterInfo(null, "System.Int32", 0, 0, genericArgs),super.createParameterInfo("sRightString", "System.String", 1, 0, genericArgs)}, genericArgs, 0, 0, 0);
				return methodsData;
			}
			return null;
		}
	}
}
