/*
 * Keeps one 19-character buffer laid out as year-month-day, 'T', hour:minute:second, plus the last
 * value written for each of the six components. GetDate, GetTime and GetDateTime hand the
 * components of a system.DateTime to the setters Year through Second. Each setter writes its own
 * digit positions only when its value differs from the cached one. The Get methods then build a
 * string from the whole buffer and cut out the part requested. All three share that buffer and
 * cache, so a part written by one call stays in place for the next, and __Attrib describes the
 * type and its members to the clr.compiler runtime.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

// Formats dates as ISO 8601 text, rewriting only the parts that changed since the last call.
public class FastDateTime extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Lazily loaded Class of this type, shared by _GetType and writeObject, so Class.forName runs
     * only while the cache is still empty.
     */
    private static Class typeCache;
    /**
     * Digits sit at 0-3, 5-6, 8-9, 11-12, 14-15 and 17-18, and the separators at 4, 7, 10, 13 and
     * 16 are written once by the constructor and never changed.
     */
    private char[] _aISODate;
    /**
     * These six fields cache the last value written into the buffer for their component; the
     * constructor sets all six to -1, so the first call for each component always writes its
     * digits.
     */
    private int _iYear;
    private int _iMonth;
    private int _iDay;
    private int _iHour;
    private int _iMinute;
    private int _iSecond;
    /**
     * Two-digit text for 0 through 59, indexed by the value itself, so it covers months, days,
     * hours, minutes and seconds; an index outside 0..59 throws ArrayIndexOutOfBoundsException.
     */
    private String[] _aStringValues;
    public static final long serialVersionUID = 0xcaffeeL;
    public static final long versionSignature = 0x50d1aca1L;
    public system.Type _GetType() throws ClassNotFoundException
    {
        return (typeCache == null?(typeCache = Class.forName("brateBex.FastDateTime")):typeCache) != getClass() ? null : FastDateTime.__Attrib._INSTANCE;
    }
    public FastDateTime()
    {
        super();
        _aISODate = null;
        _iYear = 0;
        _iMonth = 0;
        _iDay = 0;
        _iHour = 0;
        _iMinute = 0;
        _iSecond = 0;
        _aStringValues = null;
        Object dummy = null;
        // Until Hour, Minute and Second first run, positions 11-18 hold the char value zero;
        // GetDate never returns them because it keeps only the first ten characters.
        _aISODate = new char[19];
        _iYear = -1;
        _iMonth = -1;
        _iDay = -1;
        _iHour = -1;
        _iMinute = -1;
        _iSecond = -1;
        _aStringValues = new String[]{"00", 
		"01", 
		"02", 
		"03", 
		"04", 
		"05", 
		"06", 
		"07", 
		"08", 
		"09", 
		"10", 
		"11", 
		"12", 
		"13", 
		"14", 
		"15", 
		"16", 
		"17", 
		"18", 
		"19", 
		"20", 
		"21", 
		"22", 
		"23", 
		"24", 
		"25", 
		"26", 
		"27", 
		"28", 
		"29", 
		"30", 
		"31", 
		"32", 
		"33", 
		"34", 
		"35", 
		"36", 
		"37", 
		"38", 
		"39", 
		"40", 
		"41", 
		"42", 
		"43", 
		"44", 
		"45", 
		"46", 
		"47", 
		"48", 
		"49", 
		"50", 
		"51", 
		"52", 
		"53", 
		"54", 
		"55", 
		"56", 
		"57", 
		"58", 
		"59"
	};
        _aISODate[4] = '-';
        _aISODate[7] = '-';
        _aISODate[10] = 'T';
        _aISODate[13] = ':';
        _aISODate[16] = ':';
    }
    public final String GetDate(system.DateTime _dDateTime)
    {
        Object dummy = null;
        Year(_dDateTime.get_Year());
        Month(_dDateTime.get_Month());
        Day(_dDateTime.get_Day());
        // Substring takes a start and a length, so 0 and 10 keep only the date part, whatever the
        // time positions currently hold.
        return clr.System.StringStaticWrapper.Substring(clr.System.StringStaticWrapper.StringCtor(_aISODate), 0, 10);
    }
    public final String GetTime(system.DateTime _dDateTime)
    {
        Object dummy = null;
        Hour(_dDateTime.get_Hour());
        Minute(_dDateTime.get_Minute());
        Second(_dDateTime.get_Second());
        // Start 11 and length 8 give positions 11-18, e.g. hour 9, minute 5 and second 7 come out
        // as 09:05:07.
        return clr.System.StringStaticWrapper.Substring(clr.System.StringStaticWrapper.StringCtor(_aISODate), 11, 8);
    }
    public final String GetDateTime(system.DateTime _dDateTime)
    {
        Object dummy = null;
        Year(_dDateTime.get_Year());
        Month(_dDateTime.get_Month());
        Day(_dDateTime.get_Day());
        Hour(_dDateTime.get_Hour());
        Minute(_dDateTime.get_Minute());
        Second(_dDateTime.get_Second());
        // Returns all 19 characters; components unchanged since the previous call on this instance
        // are not rewritten.
        return clr.System.StringStaticWrapper.StringCtor(_aISODate);
    }
    protected final void Year(int _iYear)
    {
        Object dummy = null;
        // The parameter shadows the field, so this._iYear is the cached value, and an equal year
        // skips the write.
        if (!system.ClrInt32.Equals(_iYear, this._iYear))
        {
            String iYear = system.ClrInt32.toString(_iYear);
            while (iYear.length() < 4) iYear = "0" + iYear;
            _aISODate[0] = (char)clr.System.StringStaticWrapper.get_Chars(iYear, 0);
            _aISODate[1] = (char)clr.System.StringStaticWrapper.get_Chars(iYear, 1);
            _aISODate[2] = (char)clr.System.StringStaticWrapper.get_Chars(iYear, 2);
            _aISODate[3] = (char)clr.System.StringStaticWrapper.get_Chars(iYear, 3);
            // The cache is updated only after the buffer is written, so the two stay in agreement.
            this._iYear = _iYear;
        }
    }
    protected final void Month(int _iMonth)
    {
        Object dummy = null;
        if (!system.ClrInt32.Equals(_iMonth, this._iMonth))
        {
            // Month 3 reads "03" from the table and writes '0' and '3' to positions 5 and 6; the
            // value is not range-checked here beyond the table's 0..59.
            String iMonth = _aStringValues[_iMonth];
            _aISODate[5] = (char)clr.System.StringStaticWrapper.get_Chars(iMonth, 0);
            _aISODate[6] = (char)clr.System.StringStaticWrapper.get_Chars(iMonth, 1);
            this._iMonth = _iMonth;
        }
    }
    protected final void Day(int _iDay)
    {
        Object dummy = null;
        if (!system.ClrInt32.Equals(_iDay, this._iDay))
        {
            // Day 31 reads "31" and fills positions 8 and 9.
            String iDay = _aStringValues[_iDay];
            _aISODate[8] = (char)clr.System.StringStaticWrapper.get_Chars(iDay, 0);
            _aISODate[9] = (char)clr.System.StringStaticWrapper.get_Chars(iDay, 1);
            this._iDay = _iDay;
        }
    }
    protected final void Hour(int _iHour)
    {
        Object dummy = null;
        if (!system.ClrInt32.Equals(_iHour, this._iHour))
        {
            // The hour fills positions 11 and 12, e.g. 0 gives "00".
            String iHour = _aStringValues[_iHour];
            _aISODate[11] = (char)clr.System.StringStaticWrapper.get_Chars(iHour, 0);
            _aISODate[12] = (char)clr.System.StringStaticWrapper.get_Chars(iHour, 1);
            this._iHour = _iHour;
        }
    }
    protected final void Minute(int _iMinute)
    {
        Object dummy = null;
        if (!system.ClrInt32.Equals(_iMinute, this._iMinute))
        {
            // The minute fills positions 14 and 15.
            String iMinute = _aStringValues[_iMinute];
            _aISODate[14] = (char)clr.System.StringStaticWrapper.get_Chars(iMinute, 0);
            _aISODate[15] = (char)clr.System.StringStaticWrapper.get_Chars(iMinute, 1);
            this._iMinute = _iMinute;
        }
    }
    protected final void Second(int _iSecond)
    {
        Object dummy = null;
        if (!system.ClrInt32.Equals(_iSecond, this._iSecond))
        {
            // The second fills positions 17 and 18, e.g. 59 gives "59", the last entry in the
            // table.
            String iSecond = _aStringValues[_iSecond];
            _aISODate[17] = (char)clr.System.StringStaticWrapper.get_Chars(iSecond, 0);
            _aISODate[18] = (char)clr.System.StringStaticWrapper.get_Chars(iSecond, 1);
            this._iSecond = _iSecond;
        }
    }
    private void writeObject(java.io.ObjectOutputStream s)
    {
        try 
        {
            // The fields are written by default serialization first, and only then is the end of
            // serialization reported to FormatterServices with this class; any failure is rethrown
            // unchanged.
            s.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, s, typeCache == null?(typeCache = Class.forName("brateBex.FastDateTime")):typeCache);
        }
        catch (Throwable e)
        {
            throw rethrow$(e);
        }
    }
    public FastDateTime(ITypeable te)
    {
        super(te);
    }
    private static <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T
    {
        // The unchecked cast to T makes the compiler treat any Throwable as unchecked, so checked
        // exceptions escape writeObject without being declared or wrapped.
        throw (T)e;
    }
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        /**
         * The single shared description that _GetType returns for exact FastDateTime instances.
         */
        public static final FastDateTime.__Attrib _INSTANCE = new FastDateTime.__Attrib();
        public static final long versionSignature = 0x50d1aca1L;
        public void createTypeData()
        {
            addTypeData("brateBex.FastDateTime", "brateBex", 0x1, null, null, null);
            addBaseType("System.Object");
        }
        public void createConstructorData()
        {
            Object dummy = null;
            addConstructorData(".ctor", 0x1806, 0x0, null, null, new system.Reflection.ParameterInfo[]{null}, null);
        }
        public void createFieldData()
        {
            addFieldData("_aISODate", "_aISODate", "System.Char[]", 0x1, null);
            addFieldData("_iYear", "_iYear", "System.Int32", 0x1, null);
            addFieldData("_iMonth", "_iMonth", "System.Int32", 0x1, null);
            addFieldData("_iDay", "_iDay", "System.Int32", 0x1, null);
            addFieldData("_iHour", "_iHour", "System.Int32", 0x1, null);
            addFieldData("_iMinute", "_iMinute", "System.Int32", 0x1, null);
            addFieldData("_iSecond", "_iSecond", "System.Int32", 0x1, null);
            addFieldData("_aStringValues", "_aStringValues", "System.String[]", 0x1, null);
        }
        protected String[] GetNonPrivateMethodsNames()
        {
            // Names of the nine non-private methods, each of which createMethodData resolves to
            // its method data.
            return new String[]{"GetDate", 
		"GetTime", 
		"GetDateTime", 
		"Year", 
		"Month", 
		"Day", 
		"Hour", 
		"Minute", 
		"Second"
		};
        }
        protected clr.compiler.MethodData[] createMethodData(String name)
        {
            // The name arrives in lower case; each branch builds a one-element MethodData array,
            // and an unknown name returns null.
            if (name.equals("day"))
            {
                clr.compiler.MethodData[] res = new clr.compiler.MethodData[1];
                system.GenericParameterType[] types = null;
                res[0] = clr.compiler.TypeInfo.CreateMethodData("Day", "Day", 0x4, 0x0, null, null, "", new system.Reflection.ParameterInfo[]{null, createParameterInfo("iDay", "System.Int32", 0x1, 0x0, types)}, types, 0x0, 0x0, 5);
                return res;
            }
            else if (name.equals("getdate"))
            {
                clr.compiler.MethodData[] res = new clr.compiler.MethodData[1];
                system.GenericParameterType[] types = null;
                // For the three Get methods, the first ParameterInfo has no name and carries the
                // System.String return type, while the setters put null there.
                res[0] = clr.compiler.TypeInfo.CreateMethodData("GetDate", "GetDate", 0x6, 0x0, null, null, "", new system.Reflection.ParameterInfo[]{createParameterInfo(null, "System.String", 0x0, 0x0, types), createParameterInfo("dt", "System.DateTime", 0x1, 0x0, types)}, types, 0x0, 0x0, 0);
                return res;
            }
            else if (name.equals("getdatetime"))
            {
                clr.compiler.MethodData[] res = new clr.compiler.MethodData[1];
                system.GenericParameterType[] types = null;
                res[0] = clr.compiler.TypeInfo.CreateMethodData("GetDateTime", "GetDateTime", 0x6, 0x0, null, null, "", new system.Reflection.ParameterInfo[]{createParameterInfo(null, "System.String", 0x0, 0x0, types), createParameterInfo("dt", "System.DateTime", 0x1, 0x0, types)}, types, 0x0, 0x0, 2);
                return res;
            }
            else if (name.equals("gettime"))
            {
                clr.compiler.MethodData[] res = new clr.compiler.MethodData[1];
                system.GenericParameterType[] types = null;
                res[0] = clr.compiler.TypeInfo.CreateMethodData("GetTime", "GetTime", 0x6, 0x0, null, null, "", new system.Reflection.ParameterInfo[]{createParameterInfo(null, "System.String", 0x0, 0x0, types), createParameterInfo("dt", "System.DateTime", 0x1, 0x0, types)}, types, 0x0, 0x0, 1);
                return res;
            }
            else if (name.equals("hour"))
            {
                clr.compiler.MethodData[] res = new clr.compiler.MethodData[1];
                system.GenericParameterType[] types = null;
                res[0] = clr.compiler.TypeInfo.CreateMethodData("Hour", "Hour", 0x4, 0x0, null, null, "", new system.Reflection.ParameterInfo[]{null, createParameterInfo("iHour", "System.Int32", 0x1, 0x0, types)}, types, 0x0, 0x0, 6);
                return res;
            }
            else if (name.equals("minute"))
            {
                clr.compiler.MethodData[] res = new clr.compiler.MethodData[1];
                system.GenericParameterType[] types = null;
                res[0] = clr.compiler.TypeInfo.CreateMethodData("Minute", "Minute", 0x4, 0x0, null, null, "", new system.Reflection.ParameterInfo[]{null, createParameterInfo("iMinute", "System.Int32", 0x1, 0x0, types)}, types, 0x0, 0x0, 7);
                return res;
            }
            else if (name.equals("month"))
            {
                clr.compiler.MethodData[] res = new clr.compiler.MethodData[1];
                system.GenericParameterType[] types = null;
                res[0] = clr.compiler.TypeInfo.CreateMethodData("Month", "Month", 0x4, 0x0, null, null, "", new system.Reflection.ParameterInfo[]{null, createParameterInfo("iMonth", "System.Int32", 0x1, 0x0, types)}, types, 0x0, 0x0, 4);
                return res;
            }
            else if (name.equals("second"))
            {
                clr.compiler.MethodData[] res = new clr.compiler.MethodData[1];
                system.GenericParameterType[] types = null;
                res[0] = clr.compiler.TypeInfo.CreateMethodData("Second", "Second", 0x4, 0x0, null, null, "", new system.Reflection.ParameterInfo[]{null, createParameterInfo("iSecond", "System.Int32", 0x1, 0x0, types)}, types, 0x0, 0x0, 8);
                return res;
            }
            else if (name.equals("year"))
            {
                clr.compiler.MethodData[] res = new clr.compiler.MethodData[1];
                system.GenericParameterType[] types = null;
                res[0] = clr.compiler.TypeInfo.CreateMethodData("Year", "Year", 0x4, 0x0, null, null, "", new system.Reflection.ParameterInfo[]{null, createParameterInfo("iYear", "System.Int32", 0x1, 0x0, types)}, types, 0x0, 0x0, 3);
                return res;
            }
            return null;
        }
    }
}
