/*
 * Computes two phonetic keys for a word, a primary and an alternative spelling of how it sounds,
 * so that words spelled differently but pronounced alike can map to the same key. ComputeKeys
 * resets the key state, upper-cases and pads the word, then walks it letter by letter. For each
 * letter it picks a rule from the surrounding characters, using InStringValue and SlavoGermanic,
 * and appends that rule's output through AddToMetaph. The results are read afterwards through
 * get_PrimaryKey and get_SecondaryKey, so ComputeKeys must run before the getters reflect a word,
 * and each call replaces the previous keys. The nested __Attrib class describes the type to the
 * runtime's type system and is reached through _GetType, while writeObject hooks default Java
 * serialization into that runtime's serialization events.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.LikeOperator;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.StringStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;
import clr.compiler.UnsignedCompare;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

// Description: Phonetic Encoding Tools
public class DoubleMetaphone extends system.Object implements
		ITypeableImplementable, Cloneable
{
	/**
	 * Primary key built up by AddToMetaph during ComputeKeys; it is empty after the no-argument
	 * constructor and after the reset at the start of each ComputeKeys call.
	 */
	protected String _sPrimaryKey;
	/**
	 * Alternative key built in step with _sPrimaryKey; where a rule gives no alternative, it
	 * receives the same text as the primary.
	 */
	protected String _sSecondaryKey;
	/**
	 * Counts AddToMetaph calls, not characters: AddToMetaph("KN", "N") adds two characters to the
	 * primary key but only 1 here, and AddToMetaph("", "F") still adds 1.
	 */
	protected int _nPrimaryKey;
	/**
	 * Rises together with _nPrimaryKey on every AddToMetaph call and is reset with it, so the two
	 * counts are always equal.
	 */
	protected int _nSecondaryKey;
	/**
	 * Java serialization version identifier used to check that a stream matches this class.
	 */
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Returns the shared __Attrib metadata only when the runtime class is exactly DoubleMetaphone,
	 * and null for a subclass. The Class object is looked up by name once and kept in cachedClass;
	 * if the name cannot be resolved, the lookup throws ClassNotFoundException.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		return ((cachedClass == null ? (cachedClass = Class
				.forName("brateBex.DoubleMetaphone")) : cachedClass) != this
				.getClass() ? null : __Attrib._INSTANCE);
	}

	/**
	 * Filled lazily by _GetType and writeObject with the Class for brateBex.DoubleMetaphone, so
	 * Class.forName runs only while this is still null.
	 */
	private static Class cachedClass = null;

	/**
	 * Leaves both keys as empty strings and both counters at zero, so the getters return empty
	 * strings rather than null before any ComputeKeys call.
	 */
	public DoubleMetaphone()
	{
		super();
		this._sPrimaryKey = null;
		this._sSecondaryKey = null;
		this._nPrimaryKey = 0;
		this._nSecondaryKey = 0;
		this._sPrimaryKey = "";
		this._sSecondaryKey = "";
		this._nPrimaryKey = 0;
		this._nSecondaryKey = 0;
	}

	/**
	 * Returns the primary key from the latest ComputeKeys call; nothing is computed here.
	 */
	public final String get_PrimaryKey()
	{
		return this._sPrimaryKey;
	}

	/**
	 * Returns the alternative key from the latest ComputeKeys call, which equals the primary
	 * wherever no rule supplied an alternative.
	 */
	public final String get_SecondaryKey()
	{
		return this._sSecondaryKey;
	}

	/**
	 * Walks the padded, upper-cased word once from left to right; each letter's case appends zero,
	 * one or two codes through AddToMetaph and then moves nIndex past every letter it consumed.
	 * Example: SMITH gives S/X for the initial S before M, then M, nothing for I, and 0/T for TH,
	 * so the primary is SM0, the secondary is XMT and both counters are 3. An empty word leaves
	 * both keys empty, because index 0 is a padding space that the default case skips.
	 */
	public final void ComputeKeys(String sWord)
	{
		int nIndex = 0;
		int nLength = 0;
		int nSourceLength = 0;
		// Scratch look-ahead result shared by the G and Z cases.
		boolean bNext;
		boolean bSoftG;
		// Resetting here keeps codes from a previous word out of the new keys.
		this._sPrimaryKey = "";
		this._nPrimaryKey = 0;
		this._sSecondaryKey = "";
		this._nSecondaryKey = 0;
		// nLength and nSourceLength hold the unpadded length; the loop bound and the last-letter
		// tests compare against it, so the added spaces are never coded as letters.
		nLength = StringStaticWrapper.get_Length(sWord);
		nSourceLength = nLength;
		// upper-cased word padded with spaces so look-ahead stays inside the string
		String sWordUpper = StringStaticWrapper.Concat(
				StringStaticWrapper.ToUpper(sWord), "     ");
		// Words starting with GN, KN, PN, WR or PS skip their first letter, so KNIGHT starts
		// coding at the N at index 1.
		if (InStringValue(sWordUpper, 0, new String[]
		{ "GN", "KN", "PN", "WR", "PS" }))
		{
			nIndex = OverflowArithmetics.add(nIndex, 1);
		}
		// A leading X (char 88) is coded as S and consumed here, so the X case in the loop only
		// sees an X later in the word.
		if ((char) StringStaticWrapper.get_Chars(sWordUpper, 0) == 88)
		{
			this.AddToMetaph("S", null);
			nIndex = OverflowArithmetics.add(nIndex, 1);
		}
		// The loop runs through index nLength, which is the first padding space and falls to
		// default. Every path must advance nIndex, or the loop would not end. Look-ahead reaches
		// at most four places past a letter, which the five padding spaces cover: for a 6-letter
		// word the padded string has 11 characters, and the farthest read from index 5 is index 9.
		while (nIndex <= nLength)
		{
			// Reset for each letter; only some cases set them before reading them.
			boolean bPrev = false;
			boolean bPrev2 = false;
			// Subtracting 65 from the upper-cased character maps A to Z onto 0 to 25; Ñ and Ç land
			// on 144 and 134. Any other character, including the padding spaces, goes to default.
			switch ((char) StringStaticWrapper.get_Chars(sWordUpper, nIndex) - 65)
			{
				// A, E, I, O, U and Y produce A only at the first position; anywhere else they are
				// skipped without output.
				case 0:
				case 4:
				case 8:
				case 14:
				case 20:
				case 24:
				{
					if (nIndex == 0)
					{
						this.AddToMetaph("A", null);
					}
					nIndex = OverflowArithmetics.add(nIndex, 1);
					continue;
				}
				// G is tried in order as GH, GN, GLI and then the remaining spellings; each branch
				// emits its code and moves past the letters it used.
				case 6:
				{
					// GH example: in KNIGHT the G at index 3 follows I, a vowel, and neither the
					// BHD tests nor the U test matches, so nothing is emitted and both letters are
					// skipped, giving NT overall.
					if ((char) StringStaticWrapper.get_Chars(sWordUpper,
							OverflowArithmetics.add(nIndex, 1)) == 72)
					{
						// GH after a consonant is coded K.
						if ((nIndex > 0)
								&& (StringStaticWrapper.IndexOf("AEIOUY",
										(char) StringStaticWrapper.get_Chars(
												sWordUpper, OverflowArithmetics.sub(nIndex, 1))) == -1))
						{
							this.AddToMetaph("K", null);
							nIndex = OverflowArithmetics.add(nIndex, 2);
							continue;
						}
						if ((nIndex < 2) && (nIndex == 0))
						{
							if ((char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 2)) == 73)
							{
								this.AddToMetaph("J", null);
							}
							else
							{
								this.AddToMetaph("K", null);
							}
							nIndex = OverflowArithmetics.add(nIndex, 2);
							continue;
						}
						// B, H or D two or three places back, or B or H four places back, makes
						// the GH silent.
						if (((nIndex > 1) && (StringStaticWrapper.IndexOf("BHD",
								(char) StringStaticWrapper.get_Chars(sWordUpper, OverflowArithmetics.sub(
										nIndex, 2))) != -1))
								|| ((nIndex > 2) && (StringStaticWrapper
										.IndexOf(
												"BHD",
												(char) StringStaticWrapper
														.get_Chars(
																sWordUpper,
																OverflowArithmetics
																		.sub(
																				nIndex,
																				3))) != -1))
								|| ((nIndex > 3) && (StringStaticWrapper
										.IndexOf(
												"BH",
												(char) StringStaticWrapper
														.get_Chars(sWordUpper,
																OverflowArithmetics
																		.sub(
																				nIndex,
																				4))) != -1)))
						{
							nIndex = OverflowArithmetics.add(nIndex, 2);
							continue;
						}
						else if ((nIndex > 2)
								&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
										OverflowArithmetics.sub(nIndex, 1)) == 85)
								&& (StringStaticWrapper.IndexOf("CGLRT",
										(char) StringStaticWrapper
												.get_Chars(
														sWordUpper,
														OverflowArithmetics
																.sub(nIndex, 3))) != -1))
						{
							// U before GH with C, G, L, R or T three places back gives F. In LAUGH
							// the G is at index 3, index 2 is U and index 0 is L, so the key
							// becomes LF.
							this.AddToMetaph("F", null);
						}
						else if ((nIndex > 0)
								&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
										OverflowArithmetics.sub(nIndex, 1)) != 73))
						{
							// Any other GH gives K, except after I, where it emits nothing.
							this.AddToMetaph("K", null);
						}
						nIndex = OverflowArithmetics.add(nIndex, 2);
						continue;
					}
					else if ((char) StringStaticWrapper.get_Chars(sWordUpper,
							OverflowArithmetics.add(nIndex, 1)) == 78)
					{
						// GN has three outcomes: KN with N as alternative, N with KN as
						// alternative, or KN in both keys. The choice depends on the position, the
						// letters after the N and SlavoGermanic.
						if ((nIndex == 0)
								&& (StringStaticWrapper
										.IndexOf(
												"AEIOUY",
												(char) StringStaticWrapper
														.get_Chars(sWordUpper, 0)) != -1)
								&& !SlavoGermanic(sWordUpper))
						{
							this.AddToMetaph("KN", "N");
						}
						else if (((char) StringStaticWrapper
								.get_Chars(sWordUpper,
										OverflowArithmetics.add(nIndex, 2)) != 69)
								&& ((char) StringStaticWrapper
										.get_Chars(sWordUpper,
												OverflowArithmetics.add(
														nIndex, 3)) != 89)
								&& ((char) StringStaticWrapper
										.get_Chars(sWordUpper,
												OverflowArithmetics.add(
														nIndex, 1)) != 89)
								&& !SlavoGermanic(sWordUpper))
						{
							this.AddToMetaph("N", "KN");
						}
						else
						{
							this.AddToMetaph("KN", null);
						}
						nIndex = OverflowArithmetics.add(nIndex, 2);
						continue;
					}
					else if (((char) StringStaticWrapper.get_Chars(sWordUpper,
							OverflowArithmetics.add(nIndex, 1)) == 76)
							&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 2)) == 73)
							&& !SlavoGermanic(sWordUpper))
					{
						// GLI in a word where SlavoGermanic is false gives KL, with L as
						// alternative.
						this.AddToMetaph("KL", "L");
						nIndex = OverflowArithmetics.add(nIndex, 2);
						continue;
					}
					else
					{
						// bAtStart comes from comparing nIndex with 0; bNext is true when Y
						// follows or one of the listed two-letter endings starts right after the
						// G.
						boolean bAtStart = Compare.cmp(nIndex, 0);
						boolean bNextY = (char) StringStaticWrapper.get_Chars(
								sWordUpper, OverflowArithmetics.add(nIndex, 1)) == 89;
						if (!bNextY)
						{
							bNext = InStringValue(sWordUpper,
									OverflowArithmetics.add(nIndex, 1),
									new String[]
									{ "ES", "EP", "EB", "EL", "EY", "IB", "IL",
											"IN", "IE", "EI", "ER" });
						}
						else
						{
							bNext = true;
						}

						// The non-short-circuit & evaluates both flags; when the result is true, K
						// is coded with J as alternative and two letters are consumed.
						if (bAtStart & bNext)
						{
							this.AddToMetaph("K", "J");
							nIndex = OverflowArithmetics.add(nIndex, 2);
							continue;
						}
						boolean bNextRE = ((char) StringStaticWrapper.get_Chars(
								sWordUpper, OverflowArithmetics.add(nIndex, 1)) == 69)
								&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
										OverflowArithmetics.add(nIndex, 2)) == 82);
						bNextRE |= bNextY;
						bNext = bNextRE & Compare.cmp(InStringValue(sWordUpper, 0, new String[]
						{ "DANGER", "RANGER", "MANGER" }) ? 1 : 0, 0);
						// The nIndex > 0 guard keeps InStringValue from being asked about position
						// -1 when G is the first letter.
						bNext &= Compare.cmp((nIndex > 0) && InStringValue(sWordUpper, OverflowArithmetics.sub(nIndex, 1),
								new String[]
								{ "E", "I" }) ? 1 : 0, 0);
						bNext &= Compare.cmp((nIndex > 0) && InStringValue(sWordUpper, OverflowArithmetics.sub(nIndex, 1),
								new String[]
								{ "RGY", "OGY" }) ? 1 : 0, 0);
						if (bNext)
						{
							this.AddToMetaph("K", "J");
							nIndex = OverflowArithmetics.add(nIndex, 2);
							continue;
						}
						// Soft G: the next letter matches the LikeString character class [EIY], or
						// AGGI or OGGI is found at the G's position.
						bSoftG = LikeOperator.LikeString(
								Conversions.ToString((char) StringStaticWrapper
										.get_Chars(sWordUpper,
												OverflowArithmetics
														.add(nIndex, 1))),
								"[EIY]", 0)
								|| InStringValue(sWordUpper, nIndex, new String[]
								{ "AGGI", "OGGI" });
						if (bSoftG)
						{
							// A word starting with VAN , VON or SCH, or a G followed by ET, keeps
							// K. IER followed by a space after the G gives J alone; any other soft
							// G gives J with K as alternative.
							if (InStringValue(sWordUpper, 0, new String[]
							{ "VAN ", "VON " })
									|| InStringValue(sWordUpper, 0, new String[]
									{ "SCH" })
									|| (((char) StringStaticWrapper.get_Chars(sWordUpper,
											OverflowArithmetics.add(nIndex, 1)) == 69)
											&& ((char) StringStaticWrapper.get_Chars(
													sWordUpper, OverflowArithmetics.add(
															nIndex, 2)) == 84)))
							{
								this.AddToMetaph("K", null);
							}
							else if (InStringValue(sWordUpper, OverflowArithmetics
									.add(nIndex, 1), new String[]
							{ "IER " }))
							{
								this.AddToMetaph("J", null);
							}
							else
							{
								this.AddToMetaph("J", "K");
							}
							nIndex = OverflowArithmetics.add(nIndex, 2);
							continue;
						}
						// A doubled GG is consumed as a single K.
						if ((char) StringStaticWrapper.get_Chars(sWordUpper,
								OverflowArithmetics.add(nIndex, 1)) == 71)
						{
							nIndex = OverflowArithmetics.add(nIndex, 2);
						}
						else
						{
							nIndex = OverflowArithmetics.add(nIndex, 1);
						}
						this.AddToMetaph("K", null);
						continue;
					}
				}
				// W: WR codes R. Otherwise the tests below can add A/F or R, then add F to the
				// secondary only, or TS/FX, or nothing, so one W can append twice.
				case 22:
				{
					if (((char) StringStaticWrapper.get_Chars(sWordUpper, nIndex) == 87)
							&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 1)) == 82))
					{
						this.AddToMetaph("R", null);
						nIndex = OverflowArithmetics.add(nIndex, 2);
						continue;
					}
					// A starting W with a vowel next, or a W compared as WH, gives A with F as
					// alternative when a vowel follows, otherwise R.
					if (((nIndex == 0) && (StringStaticWrapper.IndexOf("AEIOUY",
							(char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 1))) != -1))
							|| (Compare.cmp((char) StringStaticWrapper
									.get_Chars(sWordUpper, nIndex), 87)
									& Compare
											.cmp(
													(char) StringStaticWrapper
															.get_Chars(
																	sWordUpper,
																	OverflowArithmetics
																			.add(
																					nIndex,
																					1)),
													72)))
					{
						if (StringStaticWrapper
								.IndexOf(
										"AEIOUY",
										(char) StringStaticWrapper.get_Chars(
												sWordUpper, OverflowArithmetics.add(
														nIndex, 1))) != -1)
						{
							this.AddToMetaph("A", "F");
						}
						else
						{
							this.AddToMetaph("R", null);
						}
					}
					// A W at the last position with a vowel at nIndex + 1, an EWSKI, EWSKY, OWSKI
					// or OWSKY test here, or SCH at index 1 adds F only to the secondary; the
					// empty primary string leaves that key unchanged, but both counters still
					// rise.
					if (((nIndex == OverflowArithmetics.sub(nSourceLength, 1)) && (StringStaticWrapper
							.IndexOf("AEIOUY",
									(char) StringStaticWrapper
											.get_Chars(sWordUpper,
													OverflowArithmetics.add(
															nIndex, 1))) != -1))
							|| InStringValue(sWordUpper, nIndex, new String[]
							{ "EWSKI", "EWSKY", "OWSKI", "OWSKY" })
							|| InStringValue(sWordUpper, 1, new String[]
							{ "SCH" }))
					{
						this.AddToMetaph("", "F");
						nIndex = OverflowArithmetics.add(nIndex, 1);
						continue;
					}
					else if (InStringValue(sWordUpper, nIndex, new String[]
					{ "WICZ", "WITZ" }))
					{
						// WICZ and WITZ give TS, with FX as alternative, and all four letters are
						// consumed.
						this.AddToMetaph("TS", "FX");
						nIndex = OverflowArithmetics.add(nIndex, 4);
						continue;
					}
					else
					{
						nIndex = OverflowArithmetics.add(nIndex, 1);
						continue;
					}
				}
				// R normally gives R. A last-letter test with ME or MA two places back can leave
				// the primary empty and put R only in the secondary. RR is consumed as one R.
				case 17:
				{
					if (((nIndex == OverflowArithmetics.sub(nSourceLength, 1)) && !SlavoGermanic(sWordUpper))
							&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
									nIndex) == 73)
							&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 1)) == 69))
					{
						if (InStringValue(sWordUpper, OverflowArithmetics.sub(
								nIndex, 2), new String[]
						{ "ME", "MA" }))
						{
							this.AddToMetaph("", "R");
						}
						else
						{
							this.AddToMetaph("R", null);
						}
					}
					else
					{
						this.AddToMetaph("R", null);
					}
					if ((char) StringStaticWrapper.get_Chars(sWordUpper,
							OverflowArithmetics.add(nIndex, 1)) == 82)
					{
						nIndex = OverflowArithmetics.add(nIndex, 2);
					}
					else
					{
						nIndex = OverflowArithmetics.add(nIndex, 1);
					}
					continue;
				}
				// When H is the last letter and follows a vowel, that vowel itself is appended, so
				// a word ending in AH adds A.
				case 7:
				{
					if ((nIndex > 0)
							&& (nIndex == OverflowArithmetics
									.sub(nLength, 1))
							&& (StringStaticWrapper.IndexOf("AEIOUY",
									(char) StringStaticWrapper.get_Chars(sWordUpper,
											OverflowArithmetics.sub(
													nIndex, 1))) != -1))
					{
						this.AddToMetaph(Conversions
								.ToString((char) StringStaticWrapper.get_Chars(sWordUpper,
										OverflowArithmetics.sub(nIndex, 1))),
								null);
					}
					if (nIndex > 0)
					{
						// bPrev is built from two nested Compare.cmp calls on the previous
						// letter's position in AEIOUY.
						bPrev = Compare.cmp(Compare.cmp(StringStaticWrapper
								.IndexOf("AEIOUY", (char) StringStaticWrapper
										.get_Chars(sWordUpper, OverflowArithmetics
												.sub(nIndex, 1))), -1) ? 1 : 0,
								0);
					}
					// H at the start, or with bPrev set and a vowel next, is coded H and also
					// skips the following letter; otherwise H is silent and only it is skipped.
					if ((nIndex == 0)
							|| (bPrev && (StringStaticWrapper
									.IndexOf(
											"AEIOUY",
											(char) StringStaticWrapper
													.get_Chars(
															sWordUpper,
															OverflowArithmetics
																	.add(
																			nIndex,
																			1))) != -1)))
					{
						this.AddToMetaph("H", null);
						nIndex = OverflowArithmetics.add(nIndex, 2);
						continue;
					}
					nIndex = OverflowArithmetics.add(nIndex, 1);
					continue;
				}
				// DG before I, E or Y gives J and consumes three letters: in EDGE the E gives A, D
				// at 1 and G at 2 give J, and coding resumes at index 4, so the key is AJ. Other
				// DG gives TK over two letters, DT and DD give one T, and a lone D gives T.
				case 3:
				{
					if (((char) StringStaticWrapper.get_Chars(sWordUpper, nIndex) == 68)
							&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 1)) == 71))
					{
						if (StringStaticWrapper
								.IndexOf(
										"IEY",
										(char) StringStaticWrapper.get_Chars(
												sWordUpper, OverflowArithmetics.add(
														nIndex, 2))) != -1)
						{
							this.AddToMetaph("J", null);
							nIndex = OverflowArithmetics.add(nIndex, 3);
							continue;
						}
						else
						{
							this.AddToMetaph("TK", null);
							nIndex = OverflowArithmetics.add(nIndex, 2);
							continue;
						}
					}
					else if (InStringValue(sWordUpper, nIndex, new String[]
					{ "DT", "DD" }))
					{
						this.AddToMetaph("T", null);
						nIndex = OverflowArithmetics.add(nIndex, 2);
						continue;
					}
					else
					{
						this.AddToMetaph("T", null);
						nIndex = OverflowArithmetics.add(nIndex, 1);
						continue;
					}
				}
				// PH gives F. P followed by PB skips two letters without output, and any other P
				// gives P.
				case 15:
				{
					if ((char) StringStaticWrapper.get_Chars(sWordUpper,
							OverflowArithmetics.add(nIndex, 1)) == 72)
					{
						this.AddToMetaph("F", null);
						nIndex = OverflowArithmetics.add(nIndex, 2);
						continue;
					}
					else if (((char) StringStaticWrapper.get_Chars(sWordUpper,
							OverflowArithmetics.add(nIndex, 1)) == 80)
							&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 2)) == 66))
					{
						nIndex = OverflowArithmetics.add(nIndex, 2);
						continue;
					}
					else
					{
						nIndex = OverflowArithmetics.add(nIndex, 1);
						this.AddToMetaph("P", null);
						continue;
					}
				}
				// When the letter before the B is M, the B and the letter after it are skipped
				// with no code; otherwise B is appended.
				case 1:
				{
					if (nIndex > 0)
					{
						bPrev = Compare.cmp(
								(char) StringStaticWrapper.get_Chars(
										sWordUpper,
										OverflowArithmetics
												.sub(nIndex, 1)), 77);
					}
					if (bPrev
							&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
									nIndex) == 66))
					{
						nIndex = OverflowArithmetics.add(nIndex, 2);
					}
					else
					{
						this.AddToMetaph("B", null);
						nIndex = OverflowArithmetics.add(nIndex, 1);
					}
					continue;
				}
				// F gives F, and FF is consumed as one F.
				case 5:
				{
					if ((char) StringStaticWrapper.get_Chars(sWordUpper,
							OverflowArithmetics.add(nIndex, 1)) == 70)
					{
						nIndex = OverflowArithmetics.add(nIndex, 2);
					}
					else
					{
						nIndex = OverflowArithmetics.add(nIndex, 1);
					}
					this.AddToMetaph("F", null);
					continue;
				}
				// VV is skipped with no output, while a single V gives F.
				case 21:
				{
					if ((char) StringStaticWrapper.get_Chars(sWordUpper,
							OverflowArithmetics.add(nIndex, 1)) == 86)
					{
						nIndex = OverflowArithmetics.add(nIndex, 2);
						continue;
					}
					nIndex = OverflowArithmetics.add(nIndex, 1);
					this.AddToMetaph("F", null);
					continue;
				}
				// K gives K, and KK is consumed as one K.
				case 10:
				{
					if ((char) StringStaticWrapper.get_Chars(sWordUpper,
							OverflowArithmetics.add(nIndex, 1)) == 75)
					{
						nIndex = OverflowArithmetics.add(nIndex, 2);
					}
					else
					{
						nIndex = OverflowArithmetics.add(nIndex, 1);
					}
					this.AddToMetaph("K", null);
					continue;
				}
				// LL at index nLength - 4 can give L with a single space as alternative, through
				// the ILLO, ILLA and ALLE tests; that space then becomes part of the secondary
				// key. Any other LL, and a single L, gives one L.
				case 11:
				{
					if ((char) StringStaticWrapper.get_Chars(sWordUpper,
							OverflowArithmetics.add(nIndex, 1)) == 76)
					{
						if (nIndex == OverflowArithmetics.sub(
								OverflowArithmetics.sub(nLength, 3), 1))
						{
							if (InStringValue(sWordUpper, nIndex, new String[]
							{ "ILLO", "ILLA", "ALLE" }))
							{
								this.AddToMetaph("L", " ");
								nIndex = OverflowArithmetics.add(nIndex, 2);
								continue;
							}
							if (InStringValue(sWordUpper, OverflowArithmetics.sub(
									nSourceLength, 1), new String[]
							{ "AS", "OS" })
									|| (StringStaticWrapper.IndexOf("AO",
											(char) StringStaticWrapper.get_Chars(
													sWordUpper, nSourceLength)) != -1))
							{
								if (InStringValue(sWordUpper, nIndex, new String[]
								{ "ALLE" }))
								{
									this.AddToMetaph("L", " ");
									nIndex = OverflowArithmetics.add(nIndex, 2);
									continue;
								}
							}
						}
						nIndex = OverflowArithmetics.add(nIndex, 2);
					}
					else
					{
						nIndex = OverflowArithmetics.add(nIndex, 1);
					}
					this.AddToMetaph("L", null);
					continue;
				}
				// J is handled in two groups: JOSE at this position or a word starting with SAN ,
				// and every other J.
				case 9:
				{
					if ((StringStaticWrapper.IndexOf(
							sWordUpper, "JOSE", nIndex) == nIndex)
							|| (StringStaticWrapper
													.IndexOf(
															sWordUpper, "SAN ", 0) == 0))
					{
						// JOSE at the start followed by a space, or a SAN start, gives H; other
						// JOSE positions give J with H as alternative. Only one letter is
						// consumed.
						if (((nIndex == 0) && ((char) StringStaticWrapper
								.get_Chars(sWordUpper, OverflowArithmetics.add(
										nIndex, 4)) == 32))
								|| (StringStaticWrapper
														.IndexOf(
																sWordUpper, "SAN ",
																0) == 0))
						{
							this.AddToMetaph("H", null);
						}
						else
						{
							this.AddToMetaph("J", "H");
						}
						nIndex = OverflowArithmetics.add(nIndex, 1);
						continue;
					}
					else
					{
						// At the start, with no JOSE anywhere in the word, J gets A as
						// alternative. Later tests give J/H, J with a space as alternative for a
						// final J, J alone, or nothing when a neighbouring letter is in the listed
						// sets.
						if ((nIndex == 0)
								&& (StringStaticWrapper.IndexOf(
										sWordUpper, "JOSE", 0) == -1))
						{
							this.AddToMetaph("J", "A");
						}
						else if ((StringStaticWrapper.IndexOf("AEIOUY",
								(char) StringStaticWrapper.get_Chars(sWordUpper,
										nIndex)) != -1)
								&& !SlavoGermanic(sWordUpper)
								&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
										OverflowArithmetics.add(nIndex, 1)) == 65)
								&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
										OverflowArithmetics.add(nIndex, 2)) == 79))
						{
							this.AddToMetaph("J", "H");
						}
						else if (nIndex == OverflowArithmetics.sub(nSourceLength, 1))
						{
							this.AddToMetaph("J", " ");
						}
						else if ((StringStaticWrapper.IndexOf("LTKSNMBZ",
								(char) StringStaticWrapper.get_Chars(sWordUpper,
										OverflowArithmetics.add(nIndex, 1))) == -1)
								&& (StringStaticWrapper.IndexOf("SKL",
										(char) StringStaticWrapper.get_Chars(
												sWordUpper, nIndex)) == -1))
						{
							this.AddToMetaph("J", null);
						}
						// JJ is consumed as one code.
						if ((char) StringStaticWrapper.get_Chars(sWordUpper,
								OverflowArithmetics.add(nIndex, 1)) == 74)
						{
							nIndex = OverflowArithmetics.add(nIndex, 2);
						}
						else
						{
							nIndex = OverflowArithmetics.add(nIndex, 1);
						}
						continue;
					}
				}
				// An X at the end after IAU or EAU three back, or AU or OU two back, adds nothing;
				// any other X gives KS.
				case 23:
				{
					if (nIndex > 2)
					{
						bPrev = InStringValue(sWordUpper, OverflowArithmetics
								.sub(nIndex, 3), new String[]
						{ "IAU", "EAU" });
					}
					if (nIndex > 1)
					{
						bPrev2 = InStringValue(sWordUpper, OverflowArithmetics
								.sub(nIndex, 2), new String[]
						{ "AU", "OU" });
					}
					if ((nIndex != OverflowArithmetics.sub(nSourceLength, 1))
							|| (!bPrev && !bPrev2))
					{
						this.AddToMetaph("KS", null);
					}
					// A word starting with AUX appends an extra KS for every X.
					if (InStringValue(sWordUpper, 0, new String[]
					{ "AUX" }))
					{
						this.AddToMetaph("KS", null);
					}
					if (((char) StringStaticWrapper.get_Chars(sWordUpper,
							OverflowArithmetics.add(nIndex, 1)) == 67)
							&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 2)) == 88))
					{
						nIndex = OverflowArithmetics.add(nIndex, 2);
					}
					else
					{
						nIndex = OverflowArithmetics.add(nIndex, 1);
					}
					continue;
				}
				// ZH gives J. ZO, ZI or ZA starting at the next letter, or a word where
				// SlavoGermanic is true, gives S with TS as alternative; ZZ is consumed as one
				// code.
				case 25:
				{
					if ((char) StringStaticWrapper.get_Chars(sWordUpper,
							OverflowArithmetics.add(nIndex, 1)) == 72)
					{
						this.AddToMetaph("J", null);
						nIndex = OverflowArithmetics.add(nIndex, 2);
						continue;
					}
					else
					{
						bNext = (InStringValue(
								sWordUpper,
								OverflowArithmetics.add(nIndex, 1),
								new String[]
								{ "ZO", "ZI", "ZA" }))
								|| (SlavoGermanic(sWordUpper) && ((char) StringStaticWrapper
										.get_Chars(sWordUpper, nIndex) != 84));
						if (bNext)
						{
							this.AddToMetaph("S", "TS");
						}
						else
						{
							this.AddToMetaph("S", null);
						}
						if ((char) StringStaticWrapper.get_Chars(sWordUpper,
								OverflowArithmetics.add(nIndex, 1)) == 90)
						{
							nIndex = OverflowArithmetics.add(nIndex, 2);
						}
						else
						{
							nIndex = OverflowArithmetics.add(nIndex, 1);
						}
						continue;
					}
				}
				// M skips the following letter when it is another M, or when the UMB search from
				// this position succeeds and either the unsigned comparison or a following ER
				// holds. In both cases one M is appended.
				case 12:
				{
					if (((StringStaticWrapper.IndexOf(
							sWordUpper, "UMB", nIndex) != -1)
							&& (UnsignedCompare.cmpGT(OverflowArithmetics.sub(
									-(UnsignedCompare.cmpGT(Compare.cmp(
											OverflowArithmetics.add(nIndex, 1),
											nSourceLength) ? 1 : 0, 0) ? 1 : 0),
									1), 0)
									|| (((char) StringStaticWrapper.get_Chars(
											sWordUpper, OverflowArithmetics.add(
													nIndex, 2)) == 69)
											&& ((char) StringStaticWrapper.get_Chars(
													sWordUpper, OverflowArithmetics
															.add(nIndex, 3)) == 82))))
							|| ((char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 1)) == 77))
					{
						nIndex = OverflowArithmetics.add(nIndex, 2);
					}
					else
					{
						nIndex = OverflowArithmetics.add(nIndex, 1);
					}
					this.AddToMetaph("M", null);
					continue;
				}
				// NN is consumed as one N.
				case 13:
				{
					if ((char) StringStaticWrapper.get_Chars(sWordUpper,
							OverflowArithmetics.add(nIndex, 1)) == 78)
					{
						nIndex = OverflowArithmetics.add(nIndex, 2);
					}
					else
					{
						nIndex = OverflowArithmetics.add(nIndex, 1);
					}
					this.AddToMetaph("N", null);
					continue;
				}
				// Q codes K, and QQ is consumed as one K.
				case 16:
				{
					if ((char) StringStaticWrapper.get_Chars(sWordUpper,
							OverflowArithmetics.add(nIndex, 1)) == 81)
					{
						nIndex = OverflowArithmetics.add(nIndex, 2);
					}
					else
					{
						nIndex = OverflowArithmetics.add(nIndex, 1);
					}
					this.AddToMetaph("K", null);
					continue;
				}
				// Ñ codes N.
				case 144:
				{
					nIndex = OverflowArithmetics.add(nIndex, 1);
					this.AddToMetaph("N", null);
					continue;
				}
				// Ç codes S.
				case 134:
				{
					this.AddToMetaph("S", null);
					nIndex = OverflowArithmetics.add(nIndex, 1);
					continue;
				}
				// C branches are tried in order and the first match wins, so a new C spelling must
				// go before any broader test that would also match it.
				case 2:
				{
					// An ACH pattern, gated by the surrounding letters and a BACHER or MACHER
					// prefix exception, gives K and consumes two letters.
					if ((nIndex > 0)
							&& !LikeOperator.LikeString(Conversions
									.ToString((char) StringStaticWrapper.get_Chars(
											sWordUpper, nIndex)), "[aeiouy]", 0)
							&& (StringStaticWrapper.IndexOf(
									sWordUpper, "ACH", nIndex, 1) != -1)
							&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
									nIndex) != 73)
							&& (((char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 2)) != 69) ||
									InStringValue(sWordUpper,
									 0, new String[] {

									"BACHER", "MACHER"

								 })))
					{
						this.AddToMetaph("K", null);
						nIndex = OverflowArithmetics.add(nIndex, 2);
						continue;
					}
					else
					{
						// CAESAR at the start gives S.
						if (nIndex == 0
								&& StringStaticWrapper.IndexOf(
										sWordUpper, "CAESAR", nIndex, 1) != -1)
						{
							this.AddToMetaph("S", null);
							nIndex = OverflowArithmetics.add(nIndex, 2);
							continue;
						}
						else if (StringStaticWrapper.IndexOf(
								sWordUpper, "CHIA", nIndex, 1) != -1)
						{
							// A CHIA match gives K over two letters.
							this.AddToMetaph("K", null);
							nIndex = OverflowArithmetics.add(nIndex, 2);
							continue;
						}
						else if ((char) StringStaticWrapper.get_Chars(sWordUpper,
								nIndex) == 67
								&& (char) StringStaticWrapper.get_Chars(sWordUpper,
										OverflowArithmetics.add(nIndex, 1)) == 72)
						{
							// CH not at the start, matched against CHAE, gives K with X as
							// alternative.
							if (nIndex > 0 && (StringStaticWrapper.IndexOf(
					sWordUpper, "CHAE", nIndex, 1) == nIndex))
							{
								this.AddToMetaph("K", "X");
								nIndex = OverflowArithmetics.add(nIndex, 2);
								continue;
							}
							else if ((nIndex == 0)
									&& (InStringValue(sWordUpper, nIndex,
											new String[]
											{ "HARAC", "HARIS" })
									|| InStringValue(sWordUpper, nIndex,
											new String[]
											{ "HOR", "HYM", "HIA", "HEM" })))
							{
								// At the start, with HARAC, HARIS, HOR, HYM, HIA or HEM after the
								// C, CH gives K unless the CHORE search succeeds; in that case
								// control falls through to the tests below.
								if (StringStaticWrapper
										.IndexOf(
												sWordUpper, "CHORE", 0, 1) == -1)
								{
									this.AddToMetaph("K", null);
									nIndex = OverflowArithmetics.add(nIndex, 2);
									continue;
								}
							}
							if (nIndex > 0)
							{
								// bPrev marks A, O, U or E before the C. With it, or at the start,
								// a listed consonant at nIndex + 1 gives K.
								bPrev = InStringValue(sWordUpper,
										OverflowArithmetics.sub(nIndex, 1),
										new String[]
										{ "A", "O", "U", "E" });
							}
							if ((bPrev || (nIndex == 0))
									&& InStringValue(
											sWordUpper,
											OverflowArithmetics.add(nIndex, 1),
											new String[]
											{ "L", "R", "N", "M", "B", "H",
													"F", "V", "W" }))
							{
								this.AddToMetaph("K", null);
							}
							else if ((InStringValue(sWordUpper, 0, new String[]
							{ "VAN ", "VON " })) ||
							(StringStaticWrapper.IndexOf(sWordUpper, "SCH", 0, 1) == 0))
							{
								this.AddToMetaph("K", null);
							}
							else if (InStringValue(sWordUpper, nIndex, new String[]
							{ "ORCHES", "ARCHIT", "ORCHID" })
									|| InStringValue(sWordUpper,
											OverflowArithmetics.add(nIndex, 1),
											new String[]
											{ "T", "S" }))
							{
								this.AddToMetaph("K", null);
							}
							else
							{
								// Any other CH gives X alone at the start. Later in the word it
								// gives X with K as alternative, or K alone when MC appears
								// anywhere in the word.
								if (nIndex > 0)
								{
									if (StringStaticWrapper.IndexOf(sWordUpper,
											"MC") != -1)
									{
										this.AddToMetaph("K", null);
									}
									else
									{
										this.AddToMetaph("X", "K");
									}
								}
								else
								{
									this.AddToMetaph("X", null);
								}
							}
							// Every CH outcome that reaches here consumes both letters.
							nIndex = OverflowArithmetics.add(nIndex, 2);
							continue;
						}
						else if (Compare.cmp(Compare.cmp(StringStaticWrapper.IndexOf(
								sWordUpper, "CZ", nIndex, 1), -1) ? 1 : 0, 0) & Compare
								.cmp(StringStaticWrapper.IndexOf(
										sWordUpper, "WICZ", nIndex, 1), -1))
						{
							// CZ that is not part of WICZ gives S with X as alternative.
							this.AddToMetaph("S", "X");
							nIndex = OverflowArithmetics.add(nIndex, 2);
							continue;
						}
						else if ((StringStaticWrapper.IndexOf(
								sWordUpper, "CIA", OverflowArithmetics.add(nIndex,
										1), 1) != -1))
						{
							// A CIA match right after the C gives X and consumes three letters.
							this.AddToMetaph("X", null);
							nIndex = OverflowArithmetics.add(nIndex, 3);
							continue;
						}
						else if ((Operators.CompareString(
								Conversions
										.ToString((char) StringStaticWrapper
												.get_Chars(sWordUpper, nIndex)),
								"C", false) == 0)
								&& (Operators.CompareString(
										Conversions.ToString((char) StringStaticWrapper
												.get_Chars(sWordUpper,
														OverflowArithmetics
																.add(nIndex, 1))),
										"C", false) == 0)
								&& ((nIndex != 0) || (Operators
										.CompareString(Conversions
												.ToString((char) StringStaticWrapper
														.get_Chars(sWordUpper, 0)),
												"M", false) != 0)))
						{
							if ((InStringValue(sWordUpper, OverflowArithmetics.add(
									nIndex, 2), new String[]
							{ "I", "E", "H" }))
									&& !(((char) StringStaticWrapper
											.get_Chars(sWordUpper, OverflowArithmetics
													.add(nIndex, 2)) == 72) || ((char) StringStaticWrapper
											.get_Chars(sWordUpper,
													OverflowArithmetics.add(
															nIndex, 3)) == 85)))
							{
								if (((nIndex == 0) && ((char) StringStaticWrapper
										.get_Chars(sWordUpper, 0) == 65))
										|| InStringValue(sWordUpper, nIndex,
												new String[]
												{ "UCCEE", "UCCES" }))
								{
									this.AddToMetaph("KS", null);
								}
								else
								{
									this.AddToMetaph("X", null);
								}
								nIndex = OverflowArithmetics.add(nIndex, 3);
								continue;
							}
							else
							{
								this.AddToMetaph("K", null);
								nIndex = OverflowArithmetics.add(nIndex, 2);
								continue;
							}
						}
						else if (InStringValue(sWordUpper, nIndex, new String[]
						{ "CK", "CG", "CQ" }))
						{
							// CK, CG and CQ give a single K.
							this.AddToMetaph("K", null);
							nIndex = OverflowArithmetics.add(nIndex, 2);
							continue;
						}
						else
						{
							// CI, CE and CY give S, with X as alternative for CIO, CIE and CIA;
							// two letters are consumed.
							if (InStringValue(sWordUpper, nIndex, new String[]
							{ "CI", "CE", "CY" }))
							{
								if (InStringValue(sWordUpper, nIndex, new String[]
								{ "CIO", "CIE", "CIA" }))
								{
									this.AddToMetaph("S", "X");
								}
								else
								{
									this.AddToMetaph("S", null);
								}
								nIndex = OverflowArithmetics.add(nIndex, 2);
								continue;
							}
							// Any remaining C gives K. When a space and then C, Q or G follow, the
							// skip is three places, so that following letter is not coded again.
							this.AddToMetaph("K", null);
							if (InStringValue(sWordUpper, OverflowArithmetics.add(
									nIndex, 1), new String[]
							{ " C", " Q", " G" }))
							{
								nIndex = OverflowArithmetics.add(nIndex, 3);
								continue;
							}
							else if ((StringStaticWrapper.IndexOf("CKQ",
									(char) StringStaticWrapper.get_Chars(sWordUpper,
											OverflowArithmetics.add(nIndex, 1))) != -1)
									&& InStringValue(sWordUpper,
											OverflowArithmetics.add(nIndex, 1),
											new String[]
											{ "CE", "CI" }))
							{
								nIndex = OverflowArithmetics.add(nIndex, 2);
								continue;
							}
							else
							{
								nIndex = OverflowArithmetics.add(nIndex, 1);
								continue;
							}
						}
					}
				}
				// TION, TIA and TCH give X over three letters. TH and TTH give T or 0. T before TD
				// is skipped silently, and any other T gives T.
				case 19:
				{
					if (InStringValue(sWordUpper, nIndex, new String[]
					{ "TION" }))
					{
						this.AddToMetaph("X", null);
						nIndex = OverflowArithmetics.add(nIndex, 3);
						continue;
					}
					else if (InStringValue(sWordUpper, nIndex, new String[]
					{ "TIA", "TCH" }))
					{
						this.AddToMetaph("X", null);
						nIndex = OverflowArithmetics.add(nIndex, 3);
						continue;
					}
					else if ((((char) StringStaticWrapper.get_Chars(sWordUpper,
							nIndex) != 84)
							|| ((char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 1)) != 72))
							&& !InStringValue(sWordUpper, nIndex, new String[]
							{ "TTH" }))
					{
						if (((char) StringStaticWrapper.get_Chars(sWordUpper,
								OverflowArithmetics.add(nIndex, 1)) == 84)
								&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
										OverflowArithmetics.add(nIndex, 2)) == 68))
						{
							nIndex = OverflowArithmetics.add(nIndex, 2);
							continue;
						}
						else
						{
							nIndex = OverflowArithmetics.add(nIndex, 1);
							this.AddToMetaph("T", null);
							continue;
						}
					}
					else
					{
						// "TH" or "TTH": hard T for these spellings, otherwise "0"
						boolean bHard = InStringValue(sWordUpper, OverflowArithmetics
								.add(nIndex, 2), new String[]
						{ "OM", "AM" });
						bHard |= InStringValue(sWordUpper, 1, new String[]
						{ "VAN ", "VON " });
						bHard |= InStringValue(sWordUpper, 0, new String[]
						{ "SCH" });
						if (bHard)
						{
							this.AddToMetaph("T", null);
						}
						else
						{
							// 0 is the code written for TH, and the secondary falls back to T. In
							// SMITH the T is at index 3 and indexes 5 and 6 are spaces, so neither
							// OM nor AM matches and the keys end SM0 and XMT.
							this.AddToMetaph("0", "T");
						}
						nIndex = OverflowArithmetics.add(nIndex, 2);
						continue;
					}
				}
				// S runs from a silent S in ISL or YSL, through SUGAR, SH, SIO and SIA, an S
				// before M, N, L, W or Z, and the SC spellings, to a plain S; each branch advances
				// past the letters it used.
				case 18:
				{
					// An ISL or YSL match at this position emits nothing and moves on one letter.
					if (InStringValue(sWordUpper, nIndex, new String[]
					{ "ISL", "YSL" }))
					{
						nIndex = OverflowArithmetics.add(nIndex, 1);
						continue;
					}
					else if ((nIndex == 0) && InStringValue(sWordUpper, nIndex,
							new String[]
							{ "SUGAR" }))
					{
						// SUGAR at the start gives X with S as alternative, and only the S is
						// consumed.
						this.AddToMetaph("X", "S");
						nIndex = OverflowArithmetics.add(nIndex, 1);
						continue;
					}
					else if (((char) StringStaticWrapper.get_Chars(sWordUpper,
							nIndex) == 83)
							&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 1)) == 72))
					{
						// SH followed by HEIM, HOEK, HOLM or HOLZ stays S; any other SH gives X.
						if (InStringValue(sWordUpper, OverflowArithmetics.add(
								nIndex, 1), new String[]
						{ "HEIM", "HOEK", "HOLM", "HOLZ" }))
						{
							this.AddToMetaph("S", null);
						}
						else
						{
							this.AddToMetaph("X", null);
						}
						nIndex = OverflowArithmetics.add(nIndex, 2);
						continue;
					}
					else if (InStringValue(sWordUpper, nIndex, new String[]
					{ "SIO", "SIA" })
							|| (InStringValue(sWordUpper, nIndex, new String[]
							{ "SIAN" })))
					{
						// SIO, SIA and SIAN give S with X as alternative, or S alone when
						// SlavoGermanic is true; three letters are consumed.
						if (!SlavoGermanic(sWordUpper))
						{
							this.AddToMetaph("S", "X");
						}
						else
						{
							this.AddToMetaph("S", null);
						}
						nIndex = OverflowArithmetics.add(nIndex, 3);
						continue;
					}
					else if (((nIndex == 0) && StringStaticWrapper.IndexOf(
							"MNLW", (char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 1))) != -1)
							|| ((char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 1)) == 90))
					{
						// An initial S before M, N, L or W, or any SZ, gives S with X as
						// alternative, and SZ consumes both letters. For SMITH this yields primary
						// S and secondary X.
						this.AddToMetaph("S", "X");
						if ((char) StringStaticWrapper.get_Chars(sWordUpper,
								OverflowArithmetics.add(nIndex, 1)) == 90)
						{
							nIndex = OverflowArithmetics.add(nIndex, 2);
						}
						else
						{
							nIndex = OverflowArithmetics.add(nIndex, 1);
						}
						continue;
					}
					else if (((char) StringStaticWrapper.get_Chars(sWordUpper,
							nIndex) == 83)
							&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
									OverflowArithmetics.add(nIndex, 1)) == 67))
					{
						// SCH before OO, ER, EN, UY, ED or EM gives SK, or X with SK as
						// alternative for ER and EN. At the start, with a third letter that is
						// neither a vowel nor W, it gives X with S as alternative; otherwise it
						// gives X.
						if ((char) StringStaticWrapper.get_Chars(sWordUpper,
								OverflowArithmetics.add(nIndex, 2)) == 72)
						{
							if (InStringValue(sWordUpper, OverflowArithmetics.add(
									nIndex, 3), new String[]
							{ "OO", "ER", "EN", "UY", "ED", "EM" }))
							{
								if (InStringValue(sWordUpper, OverflowArithmetics
										.add(nIndex, 3), new String[]
								{ "ER", "EN" }))
								{
									this.AddToMetaph("X", "SK");
								}
								else
								{
									this.AddToMetaph("SK", null);
								}
								nIndex = OverflowArithmetics.add(nIndex, 3);
								continue;
							}
							else if ((nIndex == 0)
									&& (StringStaticWrapper
											.IndexOf(
													"AEIOUY",
													(char) StringStaticWrapper
															.get_Chars(sWordUpper,
																	2)) == -1)
									&& ((char) StringStaticWrapper.get_Chars(
											sWordUpper, 2) != 87))
							{
								this.AddToMetaph("X", "S");
							}
							else
							{
								this.AddToMetaph("X", null);
							}
							nIndex = OverflowArithmetics.add(nIndex, 3);
							continue;
						}
						else if (StringStaticWrapper
								.IndexOf(
										"IEY",
										(char) StringStaticWrapper.get_Chars(
												sWordUpper, OverflowArithmetics.add(
														nIndex, 2))) != -1)
						{
							// SCI, SCE and SCY give S, and any other SC gives SK; each consumes
							// three letters.
							this.AddToMetaph("S", null);
							nIndex = OverflowArithmetics.add(nIndex, 3);
							continue;
						}
						else
						{
							this.AddToMetaph("SK", null);
							nIndex = OverflowArithmetics.add(nIndex, 3);
							continue;
						}
					}
					else
					{
						// A final S with an AI or OI match at its own position leaves the primary
						// unchanged and adds S only to the secondary. S followed by SZ skips two
						// places.
						if (nIndex == OverflowArithmetics.sub(nSourceLength, 1))
						{
							if (InStringValue(sWordUpper, nIndex, new String[]
							{ "AI", "OI" }))
							{
								this.AddToMetaph("", "S");
							}
							else
							{
								this.AddToMetaph("S", null);
							}
						}
						else
						{
							this.AddToMetaph("S", null);
						}
						if (((char) StringStaticWrapper.get_Chars(sWordUpper,
								OverflowArithmetics.add(nIndex, 1)) == 83)
								&& ((char) StringStaticWrapper.get_Chars(sWordUpper,
										OverflowArithmetics.add(nIndex, 2)) == 90))
						{
							nIndex = OverflowArithmetics.add(nIndex, 2);
						}
						else
						{
							nIndex = OverflowArithmetics.add(nIndex, 1);
						}
						continue;
					}
				}
				// Characters outside the cases are skipped without output; the padding space at
				// index nLength lands here and ends the loop.
				default:
				{
					nIndex = OverflowArithmetics.add(nIndex, 1);
				}
			}
		}
	}

	/**
	 * Returns true when any entry of aList starts exactly at nStart in sValue: IndexOf searches
	 * from nStart, and a hit counts only if it is found at nStart itself. Entries are tried in
	 * order and the first match returns; a null or empty list gives false. For the padded KNIGHT
	 * with nStart 0 and GN, KN, PN, WR, PS, the KN entry makes it true.
	 */
	protected final boolean InStringValue(String sValue, int nStart,
			String[] aList)
	{
		boolean bResult = false;
		if (!Information.IsNothing(aList) && (aList.length > 0))
		{
			int nLast = OverflowArithmetics.sub(aList.length, 1);
			for (int nCurrent = 0; nCurrent <= nLast; nCurrent = OverflowArithmetics.add(nCurrent, 1))
			{
				if (StringStaticWrapper.IndexOf(
						sValue, aList[nCurrent], nStart) == nStart)
				{
					return true;
				}
			}
			return bResult;
		}
		return bResult;
	}

	/**
	 * Appends one rule's output to both keys. A null secondary copies the primary, and an empty
	 * string adds nothing to its key while both counters still rise by one.
	 */
	protected final void AddToMetaph(String sPrimary, String sSecondary)
	{
		if (Information.IsNothing(sSecondary))
		{
			sSecondary = sPrimary;
		}
		this._sPrimaryKey = StringStaticWrapper.Concat(this._sPrimaryKey,
				sPrimary);
		this._sSecondaryKey = StringStaticWrapper.Concat(this._sSecondaryKey,
				sSecondary);
		this._nPrimaryKey = OverflowArithmetics.add(this._nPrimaryKey, 1);
		this._nSecondaryKey = OverflowArithmetics.add(this._nSecondaryKey, 1);
	}

	/**
	 * True when the word contains WK, CZ or WITZ anywhere. The G, W, R, J, Z and S rules consult
	 * it to drop or swap their alternative codes.
	 */
	public final boolean SlavoGermanic(String sWord)
	{
		boolean bResult = (StringStaticWrapper.IndexOf(sWord, "WK") != -1)
				|| (StringStaticWrapper.IndexOf(sWord, "CZ") != -1);
		if (!bResult)
		{
			bResult = StringStaticWrapper.IndexOf(sWord, "WITZ") != -1;
		}
		return bResult;
	}

	/**
	 * Writes the fields with defaultWriteObject, then raises the runtime's end-of-serialization
	 * event for this class, sharing cachedClass with _GetType. Any Throwable, including a
	 * ClassNotFoundException from Class.forName, is rethrown unchecked through rethrow$.
	 */
	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s,
					(cachedClass == null ? (cachedClass = Class
							.forName("brateBex.DoubleMetaphone")) : cachedClass));
		}
		catch (Throwable ex)
		{
			throw rethrow$(ex);
		}
	}

	/**
	 * Describes DoubleMetaphone to the runtime's type system: its name, namespace and
	 * System.Object base, one constructor, the PrimaryKey and SecondaryKey properties backed by
	 * the getters, the four fields and the non-private methods.
	 */
	public static class __Attrib extends TypeInfo implements
			Cloneable
	{
		/**
		 * Single shared instance handed out by _GetType.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		/**
		 * Registers the type as brateBex.DoubleMetaphone in namespace brateBex, with System.Object
		 * as base type.
		 */
		public void createTypeData()
		{
			this.addTypeData("brateBex.DoubleMetaphone", "brateBex", 0, null,
					null, null);
			this.addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			this.addConstructorData(".ctor", 6150, 0, null, null,
					new ParameterInfo[]
					{ null }, null);
		}

		/**
		 * Each property names only a getter method, so neither key is exposed for writing through
		 * this metadata.
		 */
		public void createPropertyData()
		{
			this.addPropertyData("PrimaryKey", "System.String", 0,
					"get_PrimaryKey", null, null, null);
			this.addPropertyData("SecondaryKey", "System.String", 0,
					"get_SecondaryKey", null, null, null);
		}

		/**
		 * Each field entry gives its name twice and its runtime type name, matching the strings
		 * and ints declared on the outer class.
		 */
		public void createFieldData()
		{
			this.addFieldData("_sPrimaryKey", "_sPrimaryKey",
					"System.String", 4, null);
			this.addFieldData("_sSecondaryKey", "_sSecondaryKey",
					"System.String", 4, null);
			this.addFieldData("_nPrimaryKey", "_nPrimaryKey",
					"System.Int32", 4, null);
			this.addFieldData("_nSecondaryKey", "_nSecondaryKey",
					"System.Int32", 4, null);
		}

		/**
		 * Names for which createMethodData builds metadata; each name's position in this array
		 * equals the last argument passed to CreateMethodData for that method.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]
			{ "get_PrimaryKey", "get_SecondaryKey", "ComputeKeys",
					"InStringValue", "AddToMetaph", "SlavoGermanic" };
		}

		/**
		 * Looks up by the lower-cased method name, so keys such as addtometaph must match exactly,
		 * and any unknown key gives null. In each entry the first ParameterInfo stands for the
		 * return value, null for void methods, followed by the declared parameters in order.
		 */
		protected MethodData[] createMethodData(String key)
		{
			if (key.equals("addtometaph"))
			{
				GenericParameterType[] types = null;
				MethodData[] rv = new MethodData[]
				{ TypeInfo.CreateMethodData(
						"AddToMetaph",
						"AddToMetaph",
						4,
						0,
						null,
						null,
						"",
						new ParameterInfo[]
						{ null,
								this.createParameterInfo("sPrimary",
										"System.String", 1, 0, types),
								this.createParameterInfo("sSecondary",
										"System.String", 2, 4112, types, null) },
						types, 0, 0, 4) };
				return rv;
			}
			else if (key.equals("computekeys"))
			{
				GenericParameterType[] types = null;
				MethodData[] rv = new MethodData[]
				{ TypeInfo.CreateMethodData(
						"ComputeKeys",
						"ComputeKeys",
						6,
						0,
						null,
						null,
						"",
						new ParameterInfo[]
						{ null,
								this.createParameterInfo("sWord",
										"System.String", 1, 0, types) },
						types, 0, 0, 2) };
				return rv;
			}
			else if (key.equals("get_primarykey"))
			{
				GenericParameterType[] types = null;
				MethodData[] rv = new MethodData[]
				{ TypeInfo.CreateMethodData(
						"get_PrimaryKey",
						"get_PrimaryKey",
						2054,
						0,
						null,
						null,
						"",
						new ParameterInfo[]
						{ this.createParameterInfo(null, "System.String", 0, 0,
								types) }, types, 0, 0, 0) };
				return rv;
			}
			else if (key.equals("get_secondarykey"))
			{
				GenericParameterType[] types = null;
				MethodData[] rv = new MethodData[]
				{ TypeInfo.CreateMethodData(
						"get_SecondaryKey",
						"get_SecondaryKey",
						2054,
						0,
						null,
						null,
						"",
						new ParameterInfo[]
						{ this.createParameterInfo(null, "System.String", 0, 0,
								types) }, types, 0, 0, 1) };
				return rv;
			}
			else if (key.equals("instringvalue"))
			{
				GenericParameterType[] types = null;
				MethodData[] rv = new MethodData[]
				{ TypeInfo.CreateMethodData(
						"InStringValue",
						"InStringValue",
						4,
						0,
						null,
						null,
						"",
						new ParameterInfo[]
						{ this.createParameterInfo(null, "System.Boolean", 0, 0,
								types),
								this.createParameterInfo("sValue",
										"System.String", 1, 0, types),
								this.createParameterInfo("nStart",
										"System.Int32", 2, 0, types),
								this.createParameterInfo("aList",
										"System.String[]", 3, 0, types) }, types,
						0, 0, 3) };
				return rv;
			}
			else if (key.equals("slavogermanic"))
			{
				GenericParameterType[] types = null;
				MethodData[] rv = new MethodData[]
				{ TypeInfo
						.CreateMethodData(
								"SlavoGermanic",
								"SlavoGermanic",
								6,
								0,
								null,
								null,
								"",
								new ParameterInfo[]
								{ this.createParameterInfo(null,
										"System.Boolean", 0, 0, types),
										this.createParameterInfo("sWord",
												"System.String", 1, 0, types) },
								types, 0, 0, 5) };
				return rv;
			}
			else
			{
				return null;
			}
		}
	}

	/**
	 * Passes the ITypeable to the base and assigns no fields, so the key strings start as null and
	 * the counters as 0 until ComputeKeys runs.
	 */
	public DoubleMetaphone(ITypeable itypeable)
	{
		super(itypeable);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// The unchecked cast to the type parameter lets a checked exception leave writeObject
		// without a throws clause, and the RuntimeException return type lets callers write throw
		// rethrow$(ex).
		throw (T) thrown;
	}

}
