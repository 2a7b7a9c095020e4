package ru.solberen.g31;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import ru.solberen.units.GAMES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Rounds of 31 and the end of a game, played through frames and taps: session end, ads, game statistics. */
public class GameTest extends Harness {

	/** A licensed local game of player 1 "Bob" who has played kon rounds: Pl1, then the deal frame. */
	private void game(String score, String kon) {
		// The slot is written before menu() because start-up loads the players from these prefs;
		// Play1_Kon is the count of rounds already played.
		prefs().edit().putString("Play1_Name", "Bob").putString("Play1_Score", score).putString("Play1_Kon", kon).commit();
		menu();
		// Set only after menu(): start-up checks the licence and sets LicStat 3 and Demo, which
		// would undo values set earlier.
		GAMES.LicStat = 1;
		GAMES.Demo = false;
		tapIn(v.aBtnPl1, v.bBtnPl1, v.cBtnPl1, v.dBtnPl1);
		frame();
	}

	/**
	 * Gives up after 3000 frames, so a state that never comes fails the test instead of hanging
	 * it.
	 */
	private void until(BooleanSupplier c) {
		for (int n = 0; n < 3000; n++) {
			if (c.getAsBoolean()) return;
			frame();
		}
		fail("state not reached");
	}

	private void btn7() {
		tapIn(v.xBtn7, v.yBtn7, v.xBtn7 + v.KnopL, v.yBtn7 + v.KnopH);
	}

	private void btn8() {
		tapIn(v.xBtn8, v.yBtn8, v.xBtn8 + v.KnopL, v.yBtn8 + v.KnopH);
	}

	private void tapLeft() {
		tapIn(v.LeftK_X, v.HKoloda(1, v.KolL), v.LeftK_X + v.WCard, v.HKoloda(1, v.KolL) + v.HCard);
	}

	private void tapDeck() {
		tapIn(v.RightK_X, v.HKoloda(2, v.KolR), v.RightK_X + v.WCard, v.HKoloda(2, v.KolR) + v.HCard);
	}

	private void tapCard(int i) {
		int x = v.DrawCardsHelp(v.Ka[4], v.Kc[4], v.Kb[4], v.Kol_Cards[4])[i];
		tapIn(x, v.Kb[4], x + v.WCard, v.Kd[4]);
	}

	/**
	 * Seat 4 is the hand tapCard uses; YY 1 is the draw step and YY 2 the throw step, taken only
	 * while ZZ is 0 and Move is false.
	 */
	private boolean myTurn(int yy) {
		return v.XX == 4 & v.YY == yy & v.ZZ == 0 & !v.Move;
	}

	/** Begin, then the human draws from the deck, throws card 1 and knocks when he may, until the result. */
	private void playRound() {
		btn7();
		// Knocks only from move 5 and only while nobody has knocked (NKnock 0); otherwise draws
		// and throws slot 1 until XX 6 ends the round.
		for (int n = 0; n < 3000 & v.XX != 6; n++) {
			if (myTurn(1)) {
				if (v.NHod >= 5 & v.NKnock == 0) btn7();
				else tapDeck();
			} else if (myTurn(2)) tapCard(1);
			frame();
		}
		// Scoring is done once ZZ reaches 2.
		until(() -> v.ZZ == 2);
	}

	@Test
	public void roundsOfThirtyOneAreDealtPlayedKnockedScoredAndContinued() {
		game("0", "2"); // round 3 of Bob: the human moves first
		assertEquals(1, a.Mode);
		assertEquals(0, v.XX);
		// 12 cards in hands plus 1 on the open pile leave 39 in the deck and make d[14] the next
		// card off it (Och 14).
		assertEquals(39, v.KolR);
		assertEquals(14, v.Och);
		for (int i = 1; i <= 4; i++) assertEquals(3, v.Kol_Cards[i]);
		btn7();
		assertEquals(4, v.XX);
		// from the deck: the next card of the dealt deck comes into the hand
		String drawn = v.d[14];
		tapDeck();
		assertEquals(2, v.ZZ);
		until(() -> myTurn(2));
		assertEquals(38, v.KolR);
		assertEquals(4, v.Kol_Cards[4]);
		assertTrue(Arrays.asList(v.cards_i[4]).contains(drawn));
		// a tapped card goes onto the open pile and the computers move
		String thrown = v.cards_i[4][1];
		tapCard(1);
		until(() -> v.XX != 4);
		// The pile already held the dealt card, so the thrown one is its second.
		assertEquals(2, v.KolL);
		assertEquals(thrown, v.CardsIL[2]);
		assertEquals(3, v.Kol_Cards[4]);
		until(() -> myTurn(1));
		assertEquals(5, v.NHod);
		// knock from move 5: three more moves end the round
		btn7();
		// NKnock holds the knocker's seat, here 4; KKnock then counts the three moves that follow.
		assertEquals(4, v.NKnock);
		until(() -> v.XX == 6 & v.ZZ == 2);
		assertEquals(3, v.KKnock);
		int sum = 0;
		for (int i = 1; i <= 4; i++) {
			String[] h = v.cards_i[i].clone();
			// Clones keep the hands as asserted, whatever StoitHand does to its arrays.
			assertEquals(Math.round(v.StoitHand(h, v.cards_k[i].clone())), v.Geld[i]);
			sum += v.Money[i];
		}
		assertEquals(0, sum);
		// Money is zero-sum: a seat gets three times its own Geld less the Geld of the other
		// three.
		assertEquals(3 * v.Geld[4] - v.Geld[1] - v.Geld[2] - v.Geld[3], v.Money[4]);
		assertEquals(v.Money[4], v.Res);
		// the table shows money, then points again
		tapIn(v.Ta[4], v.Tb[4], v.Tc[4], v.Td[4]);
		assertEquals(2, v.ModeTabs);
		tapIn(v.Ta[4], v.Tb[4], v.Tc[4], v.Td[4]);
		assertEquals(1, v.ModeTabs);
		// next round: the points are kept, the deal is new, the computers begin
		int geld = v.Geld[4];
		// Begin on the result starts the next round; XX stays 0 until the next frame deals.
		btn7();
		assertEquals(0, v.XX);
		frame();
		// Pula counts this game's rounds and Kon[1] Bob's, both now including the new one.
		assertEquals(2, v.Pula);
		assertEquals(4, v.Kon[1]);
		assertEquals(geld, v.Geld[4]);
		assertEquals(39, v.KolR);
		btn7();
		assertEquals(1, v.XX);
		until(() -> myTurn(1));
		// from the open pile: its top card comes into the hand
		String top = v.CardsIL[v.KolL];
		int kolL = v.KolL;
		tapLeft();
		// ZZ 1 marks a take from the pile, as ZZ 2 marked one from the deck.
		assertEquals(1, v.ZZ);
		until(() -> myTurn(2));
		assertEquals(kolL - 1, v.KolL);
		assertTrue(Arrays.asList(v.cards_i[4]).contains(top));
	}

	@Test
	public void sessionEndEntersTheTopThreeAndGoesToTheSendScreen() {
		prefs().edit().putString("Cham01_Name", "Ann").putString("Cham01_Score", "5000")
				.putString("Cham02_Name", "Max").putString("Cham02_Score", "-5000")
				.putString("Cham03_Name", "Kim").putString("Cham03_Score", "-6000").commit();
		// Kon 39 makes this round the 40th, so btn8 closes the session.
		game("100", "39"); // the 40th round
		playRound();
		// The score lies between Ann's 5000 and Max's -5000, so it takes place 2, pushes Max to 3
		// and drops Kim.
		int score = 100 + v.Res;
		btn8();
		assertEquals(6, a.Mode);
		assertEquals(4, a.ModeMenu);
		assertEquals(2, v.NewMesto);
		assertEquals("Bob", prefs().getString("Cham02_Name", ""));
		assertEquals("" + score, prefs().getString("Cham02_Score", ""));
		assertEquals("Max", prefs().getString("Cham03_Name", ""));
		assertEquals("Ann", prefs().getString("Cham01_Name", ""));
		// the slot is a novice again
		assertEquals(a.getString(R.string.novichok), prefs().getString("Play1_Name", ""));
		// The finished slot is reset to a novice with Kon 0, while NewName keeps "Bob".
		assertEquals("0", prefs().getString("Play1_Kon", ""));
		assertEquals("Bob", a.NewName);
		frame();
		tapIn(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
		assertEquals(5, a.ModeMenu);
		assertEquals("-1", GAMES.WTPlaceX);
	}

	@Test
	public void adsShowOnLeavingAGameAndTheSendScreenUnlessLicensedOnline() {
		final List<String> ads = new ArrayList<>();
		game("0", "5");
		UnityAds.initialize(a, "test", new IUnityAdsListener() {
			public void onUnityAdsReady(String p) {
			}

			public void onUnityAdsStart(String p) {
				ads.add("start");
			}

			public void onUnityAdsFinish(String p, UnityAds.FinishState r) {
				ads.add("finish " + r);
			}

			public void onUnityAdsError(UnityAds.UnityAdsError e, String m) {
			}
		});
		assertTrue(GAMES.ShowAdv); // the stand-in holds the ads key
		// the popup's menu button leaves the game, the slot goes back to novice, an ad runs
		tapIn(v.aPopupMenu1, v.bPopupMenu1, v.cPopupMenu1, v.dPopupMenu1);
		assertEquals(6, a.Mode);
		assertEquals(a.getString(R.string.novichok), v.Players[1][1]);
		assertEquals(Arrays.asList("start", "finish SKIPPED"), ads);
		// no ad when the licence is online
		frame();
		// ModeMenu 5 is set directly to reach the send screen; with LicOnLine true its exit shows
		// no ad, so the log stays at two entries.
		a.ModeMenu = 5;
		GAMES.LicOnLine = true;
		frame();
		tapIn(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
		assertEquals(1, a.ModeMenu);
		assertEquals(2, ads.size());
	}

	@Test
	public void eachGameEndSendsItsStatistics() {
		game("0", "5");
		playRound();
		int res = v.Res;
		btn8();
		assertEquals(6, a.Mode);
		assertEquals(1, a.ModeMenu);
		// Stat is read back from the server: Stat[3] takes a won Res and Stat[4] a lost one, so
		// Res -7 gives 0 and 7.
		GAMES.ServerReadStat();
		assertEquals(1, GAMES.Stat[1]); // one round (Pula)
		assertEquals(0, GAMES.Stat[2]); // no session completed
		assertEquals(Math.max(res, 0), GAMES.Stat[3]);
		assertEquals(Math.max(-res, 0), GAMES.Stat[4]);
	}
}
