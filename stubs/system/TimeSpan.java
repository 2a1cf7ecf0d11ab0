// Stand-in for .NET System.TimeSpan (converter runtime), a value type counting 100-ns ticks.
package system;

public final class TimeSpan extends ValueType implements Comparable<TimeSpan>
{
	static final long TICKS_PER_MS = 10000L, TICKS_PER_SECOND = 10000000L, TICKS_PER_MINUTE = 600000000L;
	static final long TICKS_PER_HOUR = 36000000000L, TICKS_PER_DAY = 864000000000L;
	long ticks;

	public TimeSpan()
	{
	}

	TimeSpan(long ticks)
	{
		this.ticks = ticks;
	}

	public void __Ctor__(int hours, int minutes, int seconds)
	{
		__Ctor__(0, hours, minutes, seconds);
	}

	public void __Ctor__(int days, int hours, int minutes, int seconds)
	{
		java.math.BigInteger t = java.math.BigInteger.valueOf(((long) days * 24 + hours) * 3600 + (long) minutes * 60 + seconds).multiply(java.math.BigInteger.valueOf(TICKS_PER_SECOND));
		// A duration too long for a long tick count throws OverflowException here, while the .NET
		// constructor throws ArgumentOutOfRangeException with this message.
		if (t.bitLength() > 63)
			throw new OverflowException("TimeSpan overflowed because the duration is too long.");
		ticks = t.longValue();
	}

	public double get_TotalMilliseconds()
	{
		return (double) ticks / TICKS_PER_MS;
	}

	public double get_TotalMinutes()
	{
		return (double) ticks / TICKS_PER_MINUTE;
	}

	public int compareTo(TimeSpan o)
	{
		return Long.compare(ticks, o.ticks);
	}

	public boolean equals(java.lang.Object o)
	{
		return o instanceof TimeSpan && ((TimeSpan) o).ticks == ticks;
	}

	public int hashCode()
	{
		return Long.hashCode(ticks);
	}

	// [-][d.]hh:mm:ss[.fffffff]
	public String toString()
	{
		long t = java.lang.Math.abs(ticks);
		StringBuilder sb = new StringBuilder(ticks < 0 ? "-" : "");
		if (t >= TICKS_PER_DAY)
			sb.append(t / TICKS_PER_DAY).append('.');
		sb.append(String.format("%02d:%02d:%02d", t / TICKS_PER_HOUR % 24, t / TICKS_PER_MINUTE % 60, t / TICKS_PER_SECOND % 60));
		if (t % TICKS_PER_SECOND != 0)
			sb.append(String.format(".%07d", t % TICKS_PER_SECOND));
		return sb.toString();
	}

	public void __ZeroInit__()
	{
		ticks = 0;
	}

	public boolean __Equals__(java.lang.Object o)
	{
		return equals(o);
	}

	public void __Copy__(java.lang.Object o)
	{
		ticks = ((TimeSpan) o).ticks;
	}

	public java.lang.Object __Clone__()
	{
		return new TimeSpan(ticks);
	}

	public int __GetHashCode__()
	{
		return hashCode();
	}
}
