/*
 * Scores how closely other strings match one fixed left string, which the constructor trims,
 * upper-cases and reduces to two DoubleMetaphone keys and a DamerauLevenshteinDistance object.
 * IsMatch scores by edit distance, and IsDoubleMetaphoneMatch scores by weighted LCS ratios
 * between the left and right phonetic keys. Both methods store their score in _nMatchPercentage
 * and compare it with _nMatchThreshold, so PercentMatch only means something after one of them has
 * run. The static FuzzyMatch keeps no state and uses its own DoubleMetaphone with a fixed 0.6
 * cutoff. The nested __Attrib class supplies runtime metadata for the type, its constructor,
 * properties, fields and methods.
 */
package brateBex;

import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.MultiDimArray;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class PhoneticSearches extends system.Object implements ITypeableImplementable, Cloneable
{

  /**
   * Returns the shared metadata instance only when the runtime class is exactly PhoneticSearches,
   * and null for subclasses; the Class lookup is cached in classRef on first use.
   */
  @Override
  public Type _GetType() throws ClassNotFoundException
  {
    return getClass() == (PhoneticSearches.classRef != null ? PhoneticSearches.classRef : (PhoneticSearches.classRef = Class.forName("brateBex.PhoneticSearches"))) ? __Attrib._INSTANCE : null;
  }

  /**
   * The same instance is reused for right-hand strings in IsDoubleMetaphoneMatch, so after such a
   * call its keys describe the right string, not the left one.
   */
  protected DoubleMetaphone _DoubleMetaphone;
  protected DamerauLevenshteinDistance _Distance;
  protected String _sLeftString;
  /**
   * The left keys are copied out at construction so they survive later ComputeKeys calls on the
   * shared _DoubleMetaphone.
   */
  protected String _sLeftKey1;
  protected String _sLeftKey2;
  protected int _nLeftLength;
  /**
   * Score a match must reach (inclusive) for IsMatch and IsDoubleMetaphoneMatch to return true.
   */
  protected double _nMatchThreshold;
  /**
   * Holds the score from the most recent IsMatch or IsDoubleMetaphoneMatch call.
   */
  protected double _nMatchPercentage;
  protected boolean _bOnlyOneLeftKey;
  public final double get_MatchThreshold() 
  {
    double d = 0;
    return this._nMatchThreshold;
  }
  /**
   * Accepts only values in the range (0, 1]; anything else raises an exception and leaves the
   * current threshold unchanged.
   */
  public final void set_MatchThreshold(double value) 
  {
    try
    {
      if (value > 1 || value <= 0)
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Fuzzy match threshold must be greater than 0 and less than or equal to 1 (default is 0.9)."));
      this._nMatchThreshold = value;
    }
    catch (Throwable e)
    {
      // rethrow passes the caught exception on unchanged, without wrapping it.
      throw rethrow(e);
    }
  }
  /**
   * Returns 0 until a match method has run, and otherwise the score from the last call.
   */
  public final double get_PercentMatch() 
  {
    double d = 0;
    return this._nMatchPercentage;
  }

  /**
   * Builds the keys and the distance object once so that every later comparison reuses them.
   */
  public PhoneticSearches(String sLeftString) 
  {
    super();
    this._DoubleMetaphone = null;
    this._Distance = null;
    this._sLeftString = null;
    this._sLeftKey1 = null;
    this._sLeftKey2 = null;
    this._nLeftLength = 0;
    this._nMatchThreshold = 0;
    this._nMatchPercentage = 0;
    this._bOnlyOneLeftKey = false;
    String t_sLeftString;
    this._DoubleMetaphone = new DoubleMetaphone();
    this._Distance = null;
    this._sLeftString = "";
    this._sLeftKey1 = "";
    this._sLeftKey2 = "";
    this._nMatchThreshold = new Double(0.850000);
    this._nMatchPercentage = 0;
    this._bOnlyOneLeftKey = false;
    // Comparisons are made against this normalized form, so case and surrounding whitespace of the
    // left input do not matter.
    t_sLeftString = StringStaticWrapper.ToUpper(StringStaticWrapper.Trim(sLeftString));
    this._sLeftString = t_sLeftString;
    this._DoubleMetaphone.ComputeKeys(t_sLeftString);
    this._sLeftKey1 = this._DoubleMetaphone.get_PrimaryKey();
    this._sLeftKey2 = this._DoubleMetaphone.get_SecondaryKey();
    // The distance object is created after normalization, so IsMatch compares normalized strings
    // on both sides.
    this._Distance = new DamerauLevenshteinDistance(t_sLeftString);
    if (StringStaticWrapper.IsNullOrEmpty(t_sLeftString))
      this._nLeftLength = 0;
    else
      this._nLeftLength = StringStaticWrapper.get_Length(StringStaticWrapper.Trim(t_sLeftString));
  }
  /**
   * Turns edit distance into a similarity over the combined length, e.g. left "ANNA" (4) and a
   * right string of length 3 at distance 1 give (4+3-1)/(4+3) = 6/7 ≈ 0.857, which passes the
   * default 0.85.
   */
  public final boolean IsMatch(String sRightString) 
  {
    int i = 0;
    int nDistance = 0;
    String t_sRightString;
    t_sRightString = StringStaticWrapper.ToUpper(StringStaticWrapper.Trim(sRightString));
    nDistance = this._Distance.CalculateDistance(t_sRightString);
    // A zero distance scores 1 even when both strings are empty, which also avoids dividing by
    // zero in that case.
    if (nDistance == 0)
      this._nMatchPercentage = 1;
    else
      if (this._nLeftLength == 0)
        this._nMatchPercentage = 0;
      else
        this._nMatchPercentage = (double)(OverflowArithmetics.sub(OverflowArithmetics.add(this._nLeftLength, StringStaticWrapper.get_Length(t_sRightString)), nDistance)) / (double)(OverflowArithmetics.add(this._nLeftLength, StringStaticWrapper.get_Length(t_sRightString)));
    if (this._nMatchPercentage >= this._nMatchThreshold)
      return true;
    else
      return false;
  }
  /**
   * Scores phonetic similarity between the stored left keys and keys computed for the right
   * string, and records the result in _nMatchPercentage.
   */
  public final boolean IsDoubleMetaphoneMatch(String sRightString) 
  {
    int i = 0;
    int fLen = 0;
    double p1 = 0;
    double p2 = 0;
    double s1 = 0;
    double s2 = 0;
    String rk1 = null;
    String rk2 = null;
    String rightKey;
    this._nMatchPercentage = 0;
    // Only trimmed here; unlike the left string it is not upper-cased before the comparisons
    // below.
    rightKey = StringStaticWrapper.Trim(sRightString);
    // Two empty strings count as a full match; exactly one empty side falls through to the final
    // else and scores 0.
    if (StringStaticWrapper.IsNullOrEmpty(this._sLeftString) && StringStaticWrapper.IsNullOrEmpty(rightKey))
    {
      this._nMatchPercentage = 1;
      return true;
    }
    else
    {
      if (!StringStaticWrapper.IsNullOrEmpty(this._sLeftString) && !StringStaticWrapper.IsNullOrEmpty(rightKey))
      {
        if (StringStaticWrapper.Equals(this._sLeftString, rightKey, 1))
        {
          this._nMatchPercentage = 1;
          return true;
        }
        else
        {
          fLen = 1;
          // This overwrites the shared DoubleMetaphone's keys, which is why the left keys are read
          // from the cached fields.
          this._DoubleMetaphone.ComputeKeys(rightKey);
          rk1 = this._DoubleMetaphone.get_PrimaryKey();
          rk2 = this._DoubleMetaphone.get_SecondaryKey();
          // Weighted similarity of the primary and secondary keys of both sides
          p1 = LCS(this._sLeftKey1, rk1) * 0.5;
          // The weights add up to 1.0 and each LCS ratio lies between 0 and 1, so the score stays
          // in [0, 1]; identical primary keys with nothing else in common give 0.5, which fails
          // the default threshold.
          s1 = LCS(this._sLeftKey1, rk2) * 0.1;
          p2 = LCS(this._sLeftKey2, rk1) * 0.1;
          s2 = LCS(this._sLeftKey2, rk2) * 0.3;
          this._nMatchPercentage = p1 + s1 + p2 + s2;
          if (this._nMatchPercentage >= this._nMatchThreshold)
          {
            // Subtracting a tiny amount keeps a phonetic match just below the 1 reserved for equal
            // strings.
            if (!StringStaticWrapper.Equals(this._sLeftString, rightKey, 1))
              this._nMatchPercentage = this._nMatchPercentage - 0.000000001;
            return true;
          }
          else
            return false;
        }
      }
      else
      {
        this._nMatchPercentage = 0;
        return false;
      }
    }
  }
  /**
   * Returns true for equal strings, or when any of the four primary/secondary key pairings has an
   * LCS ratio strictly above 0.6; no trimming or case folding is done here.
   */
  public static boolean FuzzyMatch(String sLeftString, String sRightString) 
  {
    String p1 = null;
    int i = 0;
    String s1 = null;
    String p2 = null;
    String s2 = null;
    DoubleMetaphone dm = null;
    double p1p1 = 0;
    double s1s1 = 0;
    double p1s1 = 0;
    double s1p1 = 0;
    if (StringStaticWrapper.Equals(sLeftString, sRightString, 1))
      return true;
    // A local DoubleMetaphone is used, so calling this static method never disturbs any instance's
    // keys.
    dm = new DoubleMetaphone();
    dm.ComputeKeys(sLeftString);
    p1 = dm.get_PrimaryKey();
    s1 = dm.get_SecondaryKey();
    dm.ComputeKeys(sRightString);
    p2 = dm.get_PrimaryKey();
    s2 = dm.get_SecondaryKey();
    p1p1 = LCS(p1, p2);
    s1s1 = LCS(s1, s2);
    p1s1 = LCS(p1, s2);
    s1p1 = LCS(s1, p2);
    if (p1p1 > 0.600000 || s1s1 > 0.600000 || p1s1 > 0.600000 || s1p1 > 0.600000)
      return true;
    else
      return false;
  }
  // Length of the longest common subsequence relative to the average length of both strings
  protected static double LCS(String sLeftString, String sRightString) 
  {
    MultiDimArray minArray = null;
    double lcs = 0;
    int i = 0;
    int j = 0;
    int minLen = 0;
    int maxLen = 0;
    double lcsCnt = 0;
    // Null or empty input on either side returns 0 rather than building a table.
    if (!Information.IsNothing(sLeftString) && !Information.IsNothing(sRightString))
    {
      if (StringStaticWrapper.get_Length(sLeftString) != 0 && StringStaticWrapper.get_Length(sRightString) != 0)
      {
        // These work out to the two string lengths: minLen is the left length (rows) and maxLen
        // the right length (columns), whichever is shorter.
        minLen = OverflowArithmetics.add(OverflowArithmetics.sub(StringStaticWrapper.get_Length(sLeftString), 1), 1);
        maxLen = OverflowArithmetics.add(OverflowArithmetics.sub(StringStaticWrapper.get_Length(sRightString), 1), 1);
        // The table is stored flat, row-major, with cell (i, j) at i * ysize + j.
        MultiDimArray t_minArray = new MultiDimArray(new int[]{minLen, maxLen}, new long[1 * minLen * maxLen], int64Type != null ? int64Type : (int64Type = Type.GetType("System.Int64", true)));
        minArray = t_minArray;
        long[] cells = (long[])minArray.getArray();
        int ysize = minArray.getLength(1);
        for (i = 0; i <= OverflowArithmetics.sub(StringStaticWrapper.get_Length(sLeftString), 1); i = OverflowArithmetics.add(i, 1))
        {
          for (j = 0; j <= OverflowArithmetics.sub(StringStaticWrapper.get_Length(sRightString), 1); j = OverflowArithmetics.add(j, 1))
          {
            // Standard LCS recurrence: a character match extends the diagonal count by 1 (or
            // starts at 1 on the first row or column), and a mismatch carries forward the larger
            // of the cells above and to the left.
            if ((char)StringStaticWrapper.get_Chars(sLeftString, i) == (char)StringStaticWrapper.get_Chars(sRightString, j))
              if (i == 0 || j == 0)
                cells[i * ysize + j] = (long)(1);
              else
                cells[i * ysize + j] = 1 + cells[OverflowArithmetics.sub(i, 1) * ysize + OverflowArithmetics.sub(j, 1)];
            else
              if (i == 0 && j == 0)
                cells[i * ysize + j] = (long)(0);
              else
                if (i == 0 && j != 0)
                  cells[i * ysize + j] = system.Math.Max(0, cells[i * ysize + OverflowArithmetics.sub(j, 1)]);
                else
                  if (j == 0 && i != 0)
                    cells[i * ysize + j] = system.Math.Max(cells[OverflowArithmetics.sub(i, 1) * ysize + j], 0);
                  else
                    if (i != 0 && j != 0)
                      cells[i * ysize + j] = system.Math.Max(cells[OverflowArithmetics.sub(i, 1) * ysize + j], cells[i * ysize + OverflowArithmetics.sub(j, 1)]);
          }
        }
        i = OverflowArithmetics.sub(StringStaticWrapper.get_Length(sLeftString), 1);
        j = OverflowArithmetics.sub(StringStaticWrapper.get_Length(sRightString), 1);
        // The bottom-right cell holds the LCS length for the whole of both strings.
        lcsCnt = (double)(long)(cells[i * ysize + j]);
        // Divides by the average length, e.g. "ABC" and "AC" share "AC" (2), giving 2 / ((3 + 2) /
        // 2) = 0.8; identical strings give 1.
        lcs = lcsCnt / (double)(OverflowArithmetics.add(StringStaticWrapper.get_Length(sLeftString), StringStaticWrapper.get_Length(sRightString)) / 2.000000);
        return lcs;
      }
      else
        return 0;
    }
    else
      return 0;
  }
  
	/**
	 * Runs default field serialization first, then signals the end of serialization for this
	 * object.
	 */
	private void writeObject(ObjectOutputStream out)
	{
		try
		{
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, (classRef != null ? classRef : (classRef = Class.forName("brateBex.PhoneticSearches"))));
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}
	
	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
	
	/**
	 * Runtime metadata describing PhoneticSearches; the single shared instance is what _GetType
	 * returns.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public static final long versionSignature = 1355918497L;
		
		@Override
		public void createTypeData()
		{
			addTypeData("brateBex.PhoneticSearches", "brateBex", 0, null, null, null);
			addBaseType("System.Object");
		}
		
		@Override
		public void createConstructorData()
		{
			// Describes the one-argument string constructor; the first ParameterInfo slot is left
			// null.
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("sLeftString", "System.String", 1, 0, null) }, null);
		}
		
		@Override
		public void createPropertyData()
		{
			addPropertyData("MatchThreshold", "System.Double", 0, "get_MatchThreshold", "set_MatchThreshold", null, null);
			addPropertyData("PercentMatch", "System.Double", 0, "get_PercentMatch", null, null, null);
		}
		
		@Override
		public void createFieldData()
		{
			addFieldData("_DoubleMetaphone", "_DoubleMetaphone", "brateBex.DoubleMetaphone", 4, null);
			addFieldData("_Distance", "_Distance", "brateBex.DamerauLevenshteinDistance", 4, null);
			addFieldData("_sLeftString", "_sLeftString", "System.String", 4, null);
			addFieldData("_sLeftKey1", "_sLeftKey1", "System.String", 4, null);
			addFieldData("_sLeftKey2", "_sLeftKey2", "System.String", 4, null);
			addFieldData("_nLeftLength", "_nLeftLength", "System.Int32", 4, null);
			addFieldData("_nMatchThreshold", "_nMatchThreshold", "System.Double", 4, null);
			addFieldData("_nMatchPercentage", "_nMatchPercentage", "System.Double", 4, null);
			addFieldData("_bOnlyOneLeftKey", "_bOnlyOneLeftKey", "System.Boolean", 4, null);
		}
		
		/**
		 * Seven names, matching the cases that createMethodData answers.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] { "get_MatchThreshold",
			"set_MatchThreshold",
			"get_PercentMatch",
			"IsMatch",
			"IsDoubleMetaphoneMatch",
			"FuzzyMatch",
			"LCS" };
		}
		
		@Override
		protected MethodData[] createMethodData(String name)
		{
			// Lookups compare against lower-case names, so the caller is expected to pass the name
			// already lower-cased.
			if (name.equals("fuzzymatch"))
			{
				return new MethodData[] { TypeInfo.CreateMethodData("FuzzyMatch", "FuzzyMatch", 22, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null), createParameterInfo("sLeftString", "System.String", 1, 0, null), createParameterInfo("sRightString", "System.String", 2, 0, null) }, null, 0, 0, 5) };
			}
			if (name.equals("get_matchthreshold"))
			{
				return new MethodData[] { TypeInfo.CreateMethodData("get_MatchThreshold", "get_MatchThreshold", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Double", 0, 0, null) }, null, 0, 0, 0) };
			}
			if (name.equals("get_percentmatch"))
			{
				return new MethodData[] { TypeInfo.CreateMethodData("get_PercentMatch", "get_PercentMatch", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Double", 0, 0, null) }, null, 0, 0, 2) };
			}
			if (name.equals("isdoublemetaphonematch"))
			{
				return new MethodData[] { TypeInfo.CreateMethodData("IsDoubleMetaphoneMatch", "IsDoubleMetaphoneMatch", 6, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null), createParameterInfo("sRightString", "System.String", 1, 0, null) }, null, 0, 0, 4) };
			}
			if (name.equals("ismatch"))
			{
				return new MethodData[] { TypeInfo.CreateMethodData("IsMatch", "IsMatch", 6, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null), createParameterInfo("sRightString", "System.String", 1, 0, null) }, null, 0, 0, 3) };
			}
			if (name.equals("lcs"))
			{
				return new MethodData[] { TypeInfo.CreateMethodData("LCS", "LCS", 20, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Double", 0, 0, null), createParameterInfo("sLeftString", "System.String", 1, 0, null), createParameterInfo("sRightString", "System.String", 2, 0, null) }, null, 0, 0, 6) };
			}
			if (name.equals("set_matchthreshold"))
			{
				return new MethodData[] { TypeInfo.CreateMethodData("set_MatchThreshold", "set_MatchThreshold", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.Double", 1, 0, null) }, null, 0, 0, 1) };
			}
			// Any name not listed above gets null.
			return null;
		}
	}
	
	/**
	 * Filled in lazily by _GetType and writeObject.
	 */
	private static Class classRef;
	
	/**
	 * Element type for the LCS table, resolved on the first LCS call and then reused.
	 */
	private static Type int64Type;
	
	/**
	 * The unchecked cast to T lets a checked exception leave without being declared; the
	 * RuntimeException return type only lets callers write "throw rethrow(e)" so the compiler sees
	 * that the path ends there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T
	{
		throw (T)e;
	}
	
	/**
	 * Skips all setup done by the string constructor, so no keys, distance object or threshold are
	 * set and the fields keep their Java defaults.
	 */
	public PhoneticSearches(ITypeable typeable)
	{
		super(typeable);
	}
}
