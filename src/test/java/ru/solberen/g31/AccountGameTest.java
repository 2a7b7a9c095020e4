package ru.solberen.g31;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The game on an account, charged first and saved at the end. */
public class AccountGameTest extends Harness {

	/** Menu, an account "Ivan" on the stand-in with the given record, logged in at AcOpen 3, licensed (set by the test). */
	private void accountGame(int konL, int score) {
		menu();
		GAMES.AcUser.Nick = "Ivan";
		GAMES.AcUser.Pw = "secret1";
		GAMES.AcUser.City = "Omsk";
		GAMES.AcUser.Country1 = "Russia";
		GAMES.UsersCreateAc(GAMES.AcUser);
		CARDS0.TDiDGame g = new CARDS0.TDiDGame();
		g.Kon = 36;
		g.KonL = konL;
		g.Score = score;
		g.Rating = 2.5;
		// The record starts at 36 paid rounds with rating 2.5. Every expected rating below is
		// derived from it.
		CARDS0.UsersSaveGameCARDS("Ivan", "secret1", GAMES.AcGameID, g);
		// The licence is set directly, because the account game needs it.
		GAMES.LicStat = 1;
		GAMES.Demo = false;
		GAMES.AcOpen = 3;
		CARDS0.UsersReadGameCARDS("Ivan", "secret1", GAMES.AcGameID);
	}

	/** The record the stand-in holds, read without touching the game's own copy. */
	private CARDS0.TDiDGame record() {
		// The game's own AcGame is swapped out and put back, so reading the record here does not
		// change it.
		CARDS0.TDiDGame keep = CARDS0.AcGame;
		CARDS0.AcGame = new CARDS0.TDiDGame();
		CARDS0.UsersReadGameCARDS("Ivan", "secret1", GAMES.AcGameID);
		CARDS0.TDiDGame r = CARDS0.AcGame;
		CARDS0.AcGame = keep;
		return r;
	}

	private void button7() {
		tapIn(v.xBtn7, v.yBtn7, v.xBtn7 + v.KnopL, v.yBtn7 + v.KnopH);
	}

	/** Begin, then the player takes from the open pile, knocks when he may and throws his first card, until the round's result is drawn. */
	private void playRound() {
		button7();
		// The cap of 5000 frames ends a stuck round instead of hanging the test. XX 6 means the
		// result is drawn.
		for (int i = 0; i < 5000 && v.XX != 6; i++) {
			if (v.XX == 4 && !v.Move && v.ZZ == 0) {
				// The player knocks only once, and only from the fifth move on.
				if (v.YY == 1 && v.NHod >= 5 && v.NKnock == 0) button7();
				else if (v.YY == 1) tap(v.LeftK_X + v.WCard / 2, v.HKoloda(1, v.KolL) + v.HCard / 2);
				else if (v.YY == 2) tap(v.DrawCardsHelp(v.Ka[4], v.Kc[4], v.Kb[4], v.Kol_Cards[4])[1] + 5, v.Kb[4] + 10);
			}
			frame();
		}
		frame();
	}

	@Test
	public void accountGameIsChargedFirstPlaysMaxNetRoundsAndSavesTheSession() {
		accountGame(36, 10);
		// Charging 4 rounds onto 36 at 2.5 gives 2.25.
		double down = GAMES.AcRatingDown(2.5, 40, 4, 200, 40);
		tapIn(v.aBtnPl3, v.bBtnPl3, v.cBtnPl3, v.dBtnPl3);
		assertTrue(GAMES.AcGameOn);
		assertEquals(1, a.Mode);
		CARDS0.TDiDGame charged = record();
		// The record is charged before any play: 36 + 4 rounds, with the session zeroed.
		assertEquals(40, charged.Kon);
		assertEquals(0, charged.KonL);
		assertEquals(0, charged.Score);
		assertEquals(down, charged.Rating, 1e-9);
		frame();
		assertEquals("Ivan", v.Names[4]);
		for (int r = 1; r <= 4; r++) {
			if (r > 1) {
				button7();
				frame();
			}
			assertEquals(r, v.Pula);
			playRound();
		}
		int res = v.Res;
		tapIn(v.xBtn8, v.yBtn8, v.xBtn8 + v.KnopL, v.yBtn8 + v.KnopH);
		assertFalse(GAMES.AcGameOn);
		CARDS0.TDiDGame saved = record();
		// With res inside plus or minus 200, this equals (2.5*36 + res) / 40.
		assertEquals(GAMES.AcRatingUp(down, 40, res, 200, 40), saved.Rating, 1e-9);
		assertEquals(1, saved.Sessions);
		// The session total is res plus the score of 10 already stored in the record.
		assertEquals(Math.max(0, res + 10), saved.Best);
		assertEquals(0, saved.KonL);
		assertEquals(0, saved.Score);
		// a finished session goes to the send screen with the account's total
		assertEquals(5, a.ModeMenu);
		assertTrue(GAMES.WTAccount);
		assertEquals(res + 10, v.Res);
		// which sends itself: first place in table 3 wins Bonus1
		frame();
		frame();
		assertEquals("1", GAMES.WTPlaceX);
		assertEquals(CARDS0.Bonus1, GAMES.AcUser.R04);
	}

	@Test
	public void recordIsLeftAsChargedAndTheAccountClosedWhenTheServerStopsMidGame() {
		accountGame(0, 0);
		tapIn(v.aBtnPl3, v.bBtnPl3, v.cBtnPl3, v.dBtnPl3);
		frame();
		// Jumping to the last round means a single round ends the session.
		v.Pula = 4; // the last of the MaxNet rounds
		playRound();
		// The server stops after play but before the result is saved.
		server.stop();
		tapIn(v.xBtn8, v.yBtn8, v.xBtn8 + v.KnopL, v.yBtn8 + v.KnopH);
		// nothing of the result is taken in: the record stays as charged at the start
		assertEquals(40, CARDS0.AcGame.Kon);
		assertEquals(0, CARDS0.AcGame.KonL);
		assertEquals(0, CARDS0.AcGame.Score);
		assertEquals(0, CARDS0.AcGame.Sessions);
		assertEquals(GAMES.AcRatingDown(2.5, 40, 4, 200, 40), CARDS0.AcGame.Rating, 1e-9);
		assertEquals(1, GAMES.AcOpen);
		assertFalse(GAMES.AcGameOn);
		assertEquals(a.getString(R.string.L_AcMes1_0), ShadowToast.getTextOfLatestToast());
		assertEquals(6, a.Mode);
		assertEquals(1, a.ModeMenu);
		// logged in again for the account game while the server is still down: nothing starts
		GAMES.AcOpen = 3;
		frame();
		tapIn(v.aBtnPl3, v.bBtnPl3, v.cBtnPl3, v.dBtnPl3);
		assertEquals(6, a.Mode);
		assertFalse(GAMES.AcGameOn);
		assertEquals("No Connect!", ShadowToast.getTextOfLatestToast());
		assertEquals(40, CARDS0.AcGame.Kon);
	}

	@Test
	public void ratingIsTheMeanScorePerPaidRound() {
		// charging 4 rounds on 36 paid at 2.5 spreads the same sum over 40
		assertEquals(2.25, GAMES.AcRatingDown(2.5, 40, 4, 200, 40), 1e-9);
		assertEquals(0, GAMES.AcRatingDown(2.5, 0, 4, 200, 40), 1e-9);
		// a result adds its share; beyond Crush it counts as Crush
		assertEquals(2.25 + 60 / 40.0, GAMES.AcRatingUp(2.25, 40, 60, 200, 40), 1e-9);
		assertEquals(2.25 - 200 / 40.0, GAMES.AcRatingUp(2.25, 40, -900, 200, 40), 1e-9);
		assertEquals(2.25 + 200 / 40.0, GAMES.AcRatingUp(2.25, 40, 900, 200, 40), 1e-9);
		assertEquals(2.25, GAMES.AcRatingUp(2.25, 0, 60, 200, 40), 1e-9);
		// down then up over the same rounds: (sum + result) / rounds
		assertEquals((2.5 * 36 + 60) / 40, GAMES.AcRatingUp(GAMES.AcRatingDown(2.5, 40, 4, 200, 40), 40, 60, 200, 40), 1e-9);
		assertEquals("2.25", GAMES.PlusZero2(2.25));
		assertEquals("3.33", GAMES.PlusZero2(10 / 3.0));
		assertEquals("-1.50", GAMES.PlusZero2(-1.5));
		assertEquals("0.00", GAMES.PlusZero2(0));
	}
}
