package brateBex;

import static org.junit.Assert.*;

import org.junit.Test;

// Phonetic and fuzzy matching (PhoneticSearches over DamerauLevenshteinDistance and DoubleMetaphone)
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

	private static String keys(String word)
	{
		DoubleMetaphone dm = new DoubleMetaphone();
		dm.ComputeKeys(word);
		return dm.get_PrimaryKey() + "/" + dm.get_SecondaryKey();
	}

	@Test
	public void doubleMetaphoneKeysOfPlainWords()
	{
		assertEquals("JN/AN", keys("John"));
		assertEquals("HS/HS", keys("Jose"));
		assertEquals("SNL/SKNL", keys("Signal"));
		assertEquals("RXRTS/RKRTS", keys("Richards"));
		assertEquals("NT/NT", keys("Night"));
		assertEquals("LF/LF", keys("Laugh"));
		assertEquals("TJR/TKR", keys("Tiger"));
	}

	@Test(expected = system.Exception.class)
	public void thresholdOutOfRangeIsRefused()
	{
		new PhoneticSearches("a").set_MatchThreshold(1.5);
	}
}
