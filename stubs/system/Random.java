// Stand-in for .NET System.Random (converter runtime), on java.util.Random.
package system;

public class Random extends Object
{
	private final java.util.Random random = new java.util.Random();

	public Random()
	{
	}

	public Random(int seed)
	{
		random.setSeed(seed);
	}

	// minValue inclusive, maxValue exclusive (minValue when equal)
	public int Next(int minValue, int maxValue)
	{
		if (minValue > maxValue)
			throw new ArgumentException("'minValue' cannot be greater than maxValue.");
		if (minValue == maxValue)
			return minValue;
		return (int) (minValue + (long) (random.nextDouble() * ((long) maxValue - minValue)));
	}
}
