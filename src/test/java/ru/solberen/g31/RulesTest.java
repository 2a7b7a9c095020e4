package ru.solberen.g31;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import ru.solberen.units.GAMES;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules of 31 through GraphicsView's own methods: deal, sorting, hand value, computer moves, scoring. */
public class RulesTest extends Harness {
	/**
	 * Rank is the position in RANKS plus 1 ("2" is 1, "Т" 13); POINTS gives each rank's value,
	 * with "1" after "9" worth 10.
	 */
	static final String RANKS = "234567891ВДКТ";
	static final int[] POINTS = {2, 3, 4, 5, 6, 7, 8, 9, 10, 10, 10, 10, 11};

	private static byte rank(String c) {
		return (byte) (RANKS.indexOf(c.charAt(0)) + 1);
	}

	private static byte points(String c) {
		// "##" marks an empty slot, with 99 for both rank and points.
		return c.equals("##") ? 99 : (byte) POINTS[rank(c) - 1];
	}

	/** Puts cards into slots 1.. of a player's hand (slot 4 empty if three are given). */
	private void hand(int p, String... c) {
		for (int i = 1; i <= 4; i++) {
			// Slots past the given cards get "##", so a hand of three leaves slot 4 empty.
			String s = i <= c.length ? c[i - 1] : "##";
			v.cards_i[p][i] = s;
			v.cards_j[p][i] = s.equals("##") ? 99 : rank(s);
			v.cards_k[p][i] = points(s);
		}
	}

	private double value(String... c) {
		hand(1, c);
		return v.StoitHand(v.cards_i[1], v.cards_k[1]);
	}

	private String sorted(int kak, String koz, String... c) {
		hand(1, c);
		// Slot 0 is unused: CaI 1 to 4 are the sorted slots and KolC the number of real cards.
		MainActivity.GraphicsView.TCards1 s = v.Porydok(v.cards_i[1], v.cards_j[1], v.cards_k[1], (byte) 0, (byte) kak, koz);
		return String.join(" ", Arrays.copyOfRange(s.CaI, 1, 5)) + " " + s.KolC;
	}

	/** Computer 1 holds three cards, the open pile shows left; its choice at move nHod. */
	private int move(int nHod, int knocker, String left, String... c) {
		hand(1, c);
		// A pile of one card makes left the only open card IntHod sees.
		v.KolL = 1;
		v.CardsIL[1] = left;
		v.CardsKL[1] = points(left);
		v.NHod = (byte) nHod;
		v.NKnock = (byte) knocker;
		// Choice 1 takes the open card, 2 draws from the deck, 0 knocks; with step 2 it returns
		// the slot to throw.
		return v.IntHod((byte) 1, (byte) 1);
	}

	/** A licensed local game of "Bob", dealt and waiting for Begin. */
	private void game() {
		prefs().edit().putString("Play1_Name", "Bob").putString("Play1_Score", "0").putString("Play1_Kon", "5").commit();
		menu();
		GAMES.LicStat = 1;
		GAMES.Demo = false;
		tapIn(v.aBtnPl1, v.bBtnPl1, v.cBtnPl1, v.dBtnPl1);
		frame();
	}

	@Test
	public void dealIsAShuffledPermutationOfTheFiftyTwoCards() {
		start();
		v.dealCards();
		Set<String> seen = new HashSet<>();
		for (int i = 1; i <= 52; i++) {
			String c = v.d[i];
			// Every card is a rank character followed by one of the four suit characters.
			assertTrue(c, "чбкп".indexOf(c.charAt(1)) >= 0 & c.length() == 2);
			assertEquals(c, rank(c), v.e[i]);
			assertEquals(c, points(c), v.q[i]);
			seen.add(c);
		}
		assertEquals(52, seen.size());
		String[] first = Arrays.copyOfRange(v.d, 1, 53);
		v.dealCards();
		// Two equal shuffles of 52 cards are all but impossible, so this fails only if dealCards
		// does not shuffle.
		assertFalse(Arrays.equals(first, Arrays.copyOfRange(v.d, 1, 53)));
	}

	@Test
	public void porydokSortsByRankOrBySuitOrderWithTrumpsLast() {
		start();
		String[] h = {"Тп", "2ч", "Вк", "5ч"};
		assertEquals("2ч 5ч Вк Тп 4", sorted(1, "п", h));
		// With trump "ч" the ч cards go last.
		assertEquals("Вк Тп 2ч 5ч 4", sorted(1, "ч", h));
		assertEquals("2ч 5ч Вк Тп 4", sorted(2, "#", h));
		assertEquals("Вк Тп 2ч 5ч 4", sorted(2, "ч", h));
		assertEquals("2ч 5ч Тп Вк 4", sorted(2, "к", h));
		assertEquals("Вк 2ч 5ч Тп 4", sorted(2, "б", h));
		assertEquals("Вк 2ч 5ч Тп 4", sorted(3, "#", h));
		assertEquals("Вк Тп 2ч 5ч 4", sorted(4, "#", h));
		// a thrown card's hole closes up, as after a discard in the game
		assertEquals("2ч 5ч Тп ## 3", sorted(2, "#", "Тп", "##", "5ч", "2ч"));
	}

	@Test
	public void stoitHandCountsTheBestSuitWithOffSuitTieBreaksAndThreeOfARank() {
		start();
		// 21.09 is Т 11 plus К 10 in ч, with the off-suit 9б adding 9/100.
		assertEquals(21.09, value("Тч", "Кч", "9б"), 1e-9);
		assertEquals("ч", v.MAST);
		// a hole among the first three is filled from slot 4
		assertEquals(31.0, value("Тч", "##", "Кч", "Дч"), 1e-9);
		// equal suit sums: the first suit counts, off-suit cards only break ties
		assertEquals(10.1005, value("Кч", "Кб", "5к"), 1e-9);
		// Кб also sums 10, yet ч counts as the first suit; the .1005 comes from the off-suit cards
		// only.
		assertEquals("ч", v.MAST);
		assertTrue(value("Тч", "Кб", "2к") > value("Тч", "5б", "2к"));
		// Тч 5б 2к scores 11 plus a fraction under 1, which rounds to 11.
		assertEquals(11, Math.round(value("Тч", "5б", "2к")));
		// three of a rank: 30 with the 31 rule, else the plain suit value
		assertEquals(30.0, value("7ч", "7б", "7к"), 1e-9);
		// Three 7s make 30 only with O31_3; without it the hand scores the 7.14 below.
		v.O31_3 = false;
		assertEquals(7.14, value("7ч", "7б", "7к"), 1e-9);
	}

	@Test
	public void intHodTakesOnEnoughGainKnocksByMoveAndThrowsTheWorstCard() {
		start();
		// one suit pair: the open card must gain 3
		assertEquals(1, move(1, 0, "Дч", "Тч", "Кч", "2б"));
		assertEquals(1, move(1, 0, "4ч", "Тч", "Кч", "2б"));
		assertEquals(2, move(1, 0, "3ч", "Тч", "Кч", "2б"));
		// one suit: a gain of 2 is enough
		assertEquals(1, move(1, 0, "4ч", "2ч", "5ч", "6ч"));
		assertEquals(2, move(1, 0, "3ч", "2ч", "5ч", "6ч"));
		// three suits: a gain of 4 (and the off-suit fraction)
		assertEquals(1, move(1, 0, "5ч", "Тч", "Кб", "2к"));
		assertEquals(2, move(1, 0, "4ч", "Тч", "Кб", "2к"));
		// knock instead of drawing: from move 5 with 19, from 7 with 22, 11 with 25, 15 with 28, always from 33
		assertEquals(2, move(4, 0, "3б", "Тч", "Кч", "2б"));
		assertEquals(0, move(5, 0, "3б", "Тч", "Кч", "2б"));
		assertEquals(2, move(5, 3, "3б", "Тч", "Кч", "2б"));
		// Move 7 needs 22: 21 draws, while 2ч makes 23 and knocks; at move 11 that 23 is under 25.
		assertEquals(2, move(7, 0, "3б", "Тч", "Кч", "2б"));
		assertEquals(0, move(7, 0, "3б", "Тч", "Кч", "2ч"));
		assertEquals(2, move(11, 0, "3б", "Тч", "Кч", "2ч"));
		// 31 knocks at move 15; from move 33 even a 4-point hand knocks.
		assertEquals(0, move(15, 0, "3б", "Тч", "Кч", "Дч"));
		assertEquals(0, move(33, 0, "5п", "2ч", "3б", "4к"));
		// the card to throw leaves the best hand
		hand(1, "2б", "Тч", "Кч", "Дч");
		// Throwing 2б from slot 1 leaves Тч Кч Дч, 31; below, the worst card sits in slot 3.
		assertEquals(1, v.IntHod((byte) 1, (byte) 2));
		hand(1, "Тч", "Кч", "2б", "Дч");
		assertEquals(3, v.IntHod((byte) 1, (byte) 2));
	}

	/** The round's end frame with fixed hands; returns the points added to Geld. */
	private int[] roundEnd(int knocker, boolean knockerRule) {
		// Rounded StoitHand values: 31, 4, 30 with O31_3, and 21.
		hand(1, "Тч", "Кч", "Дч"); // 31
		hand(2, "2ч", "3б", "4к"); // 4
		hand(3, "7ч", "7б", "7к"); // 30
		hand(4, "Тп", "Кп", "2б"); // 21
		int[] before = v.Geld.clone();
		v.O31_Knocker = knockerRule;
		v.NKnock = (byte) knocker;
		v.XX = 6;
		v.ZZ = 1;
		frame();
		// ZZ is already 2 after the first frame, so the second must not score again.
		frame(); // a redraw adds nothing
		assertEquals(2, v.ZZ);
		int[] add = new int[5];
		int sum = 0;
		for (int i = 1; i <= 4; i++) {
			add[i] = v.Geld[i] - before[i];
			sum += v.Money[i];
			assertEquals(3 * v.Geld[i] - (v.Geld[1] + v.Geld[2] + v.Geld[3] + v.Geld[4] - v.Geld[i]), v.Money[i]);
		}
		assertEquals(0, sum);
		assertEquals(v.Money[4], v.Res);
		return add;
	}

	@Test
	public void roundEndScoresHandsZeroesALowestKnockerAndMoneySumsToZero() {
		game();
		// Geld starts at 0, so the first round's additions equal Geld and the 2 below holds.
		for (int i = 1; i <= 4; i++) v.Geld[i] = 0;
		// Knocker seat 2 has the lowest hand, so with the rule its 4 becomes 0; Money[4] is then 3
		// × 21 − (31 + 0 + 30) = 2.
		assertArrayEquals(new int[] {0, 31, 0, 30, 21}, roundEnd(2, true));
		assertEquals(2, v.Money[4]);
		assertArrayEquals(new int[] {0, 31, 4, 30, 21}, roundEnd(2, false));
		// Without the rule, or when the knocker (seat 4, 21) is not lowest, nobody is zeroed.
		assertArrayEquals(new int[] {0, 31, 4, 30, 21}, roundEnd(4, true));
	}

	@Test
	public void drawCardsHelpCentresCardsThreeApartOrOverlapsThem() {
		start();
		v.WCard = 70;
		int[] x = v.DrawCardsHelp(0, 400, 0, (byte) 4);
		// Cards 70 wide and 3 apart: 4 need 289 of the 400 span, centred from 56, each 73 further
		// on.
		assertArrayEquals(new int[] {0, 56, 129, 202, 275, 0}, Arrays.copyOf(x, 6));
		x = v.DrawCardsHelp(200, 600, 376, (byte) 3);
		// 3 cards need 216 of the 200 to 600 span: (400 − 216) / 2 = 92 puts the first at 292.
		assertArrayEquals(new int[] {0, 292, 365, 438, 0}, Arrays.copyOf(x, 5));
		x = v.DrawCardsHelp(0, 200, 0, (byte) 4);
		// 289 does not fit in 200, so the cards overlap at a step of 43 and the last ends at 199.
		assertArrayEquals(new int[] {0, 0, 43, 86, 129, 0}, Arrays.copyOf(x, 6));
		// No cards gives an all-zero array.
		assertArrayEquals(new int[37], v.DrawCardsHelp(0, 400, 0, (byte) 0));
		// one card in a span narrower than a card sits at the span's left
		assertEquals(5, v.DrawCardsHelp(5, 50, 0, (byte) 1)[1]);
	}

	/** Ends a finished session (40 rounds) of "Bob" with score against Ann 300, Max 200, Kim 100. */
	private String session(int score) {
		// The table is reset on each call, so every session starts from Ann 300, Max 200, Kim 100.
		String[] names = {"", "Ann", "Max", "Kim"};
		for (int i = 1; i <= 3; i++) {
			v.Cham[i][1] = names[i];
			v.Cham[i][2] = "" + (400 - 100 * i);
			v.Scores[i] = 400 - 100 * i;
		}
		a.Mode = 1;
		v.XX = 6;
		v.NPlayer = 1;
		v.Players[1][1] = "Bob";
		v.Kon[1] = 40;
		v.Sco[1] = 0;
		v.Res = score;
		// Kon 40 and XX 6 make btn8 close the session.
		tapIn(v.xBtn8, v.yBtn8, v.xBtn8 + v.KnopL, v.yBtn8 + v.KnopH);
		assertEquals(4, a.ModeMenu);
		String s = v.NewMesto + ":";
		for (int i = 1; i <= 3; i++) s += " " + v.Cham[i][1] + v.Cham[i][2] + "/" + v.Scores[i];
		return s;
	}

	@Test
	public void sessionEndInsertsIntoTheLocalTopThree() {
		game();
		assertEquals("1: Bob301/301 Ann300/300 Max200/200", session(301));
		// A score equal to an entry goes above it: 200 ties Max and takes place 2.
		assertEquals("2: Ann300/300 Bob200/200 Max200/200", session(200));
		assertEquals("3: Ann300/300 Max200/200 Bob100/100", session(100));
		// 99 is under Kim's 100, so the place is 0 and the table stays as it was.
		assertEquals("0: Ann300/300 Max200/200 Kim100/100", session(99));
		// The table is saved to prefs at session end.
		assertEquals("Kim", prefs().getString("Cham03_Name", ""));
	}
}
