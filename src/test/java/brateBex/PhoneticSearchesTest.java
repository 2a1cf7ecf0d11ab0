package brateBex;

import static org.junit.Assert.*;

import org.junit.Test;

// U4: phonetic and fuzzy matching (PhoneticSearches over DamerauLevenshteinDistance and DoubleMetaphone)
public class PhoneticSearchesTest
{
	@Test
	public void editDistanceMatchAgainstThreshold()
	{
		PhoneticSearches search = new PhoneticSearches(" smith ");
		assertTrue(search.IsMatch("SMYTH"));
		assertEquals(0.9, search.get_PercentMatch(), 1e-9);
		assertFalse(search.IsMatch("Jones"));
		// a transposition costs one edit
		assertEquals(1, new DamerauLevenshteinDistance("ABCD").CalculateDistance("ABDC"));
		assertEquals(4, new DamerauLevenshteinDistance("").CalculateDistance("ABCD"));
	}

	@Test
	public void fuzzyMatchComparesMetaphoneKeys()
	{
		assertTrue(PhoneticSearches.FuzzyMatch("Thompson", "Tomson"));
		assertFalse(PhoneticSearches.FuzzyMatch("Thompson", "Richards"));
		assertTrue(new PhoneticSearches("Katherine").IsDoubleMetaphoneMatch("Kathryn"));
		assertFalse(new PhoneticSearches("Katherine").IsDoubleMetaphoneMatch("Richards"));
	}

	@Test(expected = system.Exception.class)
	public void thresholdOutOfRangeIsRefused()
	{
		new PhoneticSearches("a").set_MatchThreshold(1.5);
	}
}
