// Stand-in for .NET Microsoft.VisualBasic.VBMath (converter runtime): VB's own random generator, per thread.
package Microsoft.VisualBasic;

import java.time.LocalTime;

public final class VBMath
{
	private static final ThreadLocal<int[]> SEED = ThreadLocal.withInitial(() -> new int[] {0x50000});

	private VBMath()
	{
	}

	public static float Rnd()
	{
		int[] s = SEED.get();
		s[0] = (int)((s[0] * 0x43FD43FDL + 0xC39EC3L) & 0xFFFFFFL);
		return s[0] / 16777216f;
	}

	// Reseeds from the timer (seconds since midnight as Single), like VB's Randomize()
	public static void Randomize()
	{
		int[] s = SEED.get();
		int t = Float.floatToRawIntBits((float)(LocalTime.now().toNanoOfDay() / 1e9));
		t = ((t & 0xFFFF) ^ (t >> 16)) << 8;
		s[0] = (s[0] & 0xFF0000FF) | t;
	}
}
