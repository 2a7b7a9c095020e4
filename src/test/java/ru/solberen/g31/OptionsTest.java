/*
 * Checks how options and player records are kept in the "Champions" preferences. The options
 * screen writes each change at once, so a fresh start() reads it back. LoadChampions replaces
 * missing or unparsable values with defaults, and the start-up save writes those defaults back.
 * SaveChampions followed by LoadChampions on a second activity returns every field, including the
 * static DiDKey.
 */
package ru.solberen.g31;

import org.junit.Test;
import org.robolectric.Robolectric;
import ru.solberen.units.GAMES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OptionsTest extends Harness {

	@Test
	public void optionsAreSavedAndComeBackAtTheNextStart() {
		menu();
		tapIn(v.aBtnOp, v.bBtnOp, v.cBtnOp, v.dBtnOp);
		assertEquals(3, a.ModeMenu);
		// The change is written to "Lan" right away, before the exit button is tapped.
		tapIn(v.aOpItm11, v.bOpItm11, v.cOpItm11, v.dOpItm11);	// English -> Russian
		frame();
		assertEquals(1, a.W_L);
		assertEquals("1", prefs().getString("Lan", ""));
		// NOpt must reach 4 before item 21 can be tapped; each right-arrow tap steps it once.
		for (int i = 0; i < 3; i++) tapIn(v.aOpArR, v.bOpArR, v.cOpArR, v.dOpArR);
		assertEquals(4, v.NOpt);
		tapIn(v.aOpItm21, v.bOpItm21, v.cOpItm21, v.dOpItm21);	// knocker rule on
		frame();
		assertEquals("1", prefs().getString("Opt2", ""));
		tapIn(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
		assertEquals(1, a.ModeMenu);

		// The new activity shares the stored preferences, not the old view, so W_L and O31_Knocker
		// can only come from what the options screen saved.
		start();
		assertEquals(1, a.W_L);
		assertTrue(v.O31_Knocker);
	}

	@Test
	public void loadFallsBackToDefaultsForMissingOrOddValues() {
		// Each value is out of range or unreadable: Lan 3, Speed 16, Cards 0, Decks 22 and BG "x"
		// fall back to 0, 10, 1, 4 and 16. An empty Opt1 gives O31_3 true, and WTSex "F" becomes
		// "M".
		prefs().edit().putString("Lan", "3").putString("Speed", "16").putString("Cards", "0")
				.putString("Decks", "22").putString("BG", "x").putString("Opt1", "").putString("WTSex", "F").commit();
		start();
		for (int i = 1; i <= 3; i++) {
			assertEquals("Unknown", v.Cham[i][1]);
			assertEquals(0, v.Scores[i]);
			assertEquals("Novice", v.Players[i][1]);
			assertEquals(0, v.Sco[i]);
			assertEquals(0, v.Kon[i]);
		}
		assertEquals("Newbie", a.NewName);
		assertEquals("Russia", a.NewCountry);
		assertEquals("Moscow", a.NewCity);
		assertEquals("M", a.NewSex);
		assertEquals(0, a.W_L);
		assertEquals(10, v.O_Speed);
		assertEquals(1, v.O_CardSet);
		assertEquals(4, v.O_CardBack);
		assertEquals(16, v.O_BG);
		assertTrue(v.O_SoundW);
		assertTrue(v.O31_3);
		assertFalse(v.O31_Knocker);
		assertFalse(v.OWasLike);
		// the start-up save wrote the defaults and the first run back
		assertEquals("Unknown", prefs().getString("Cham01_Name", ""));
		// Speed was stored as "16", so a "10" here proves the start-up save overwrote the bad
		// value.
		assertEquals("10", prefs().getString("Speed", ""));
		assertEquals("1", prefs().getString("OWasRun", ""));
	}

	@Test
	public void saveThenLoadGivesTheSameValues() {
		start();
		v.Cham[2][1] = "Ann";
		v.Cham[2][2] = "55";
		v.Players[3][1] = "Bob";
		v.Players[3][2] = "-12";
		v.Players[3][3] = "7";
		v.Players[3][4] = "Norway";
		v.Players[3][5] = "Oslo";
		v.Players[3][6] = "W";
		a.NewName = "Kim";
		a.NewCountry = "Korea";
		a.NewCity = "Seoul";
		a.NewSex = "W";
		a.W_L = 2;
		v.O_Speed = 15;
		v.O_SoundW = false;
		v.O_CardSet = 7;
		v.O_CardBack = 21;
		v.O_BG = 1;
		v.O31_3 = false;
		v.O31_Knocker = true;
		v.OWasLike = true;
		GAMES.DiDKey = "K-1";
		v.SaveChampions();
		// Cleared after saving, so the final check shows DiDKey was read back from the
		// preferences.
		GAMES.DiDKey = "";

		MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainActivity.GraphicsView w = b.myview2;
		// Strings are parsed on load: Cham[2][2] "55" becomes Scores[2] 55, and Players[3][2] and
		// [3][3] become Sco[3] -12 and Kon[3] 7.
		w.LoadChampions();
		assertEquals("Ann", w.Cham[2][1]);
		assertEquals(55, w.Scores[2]);
		assertEquals("Bob", w.Players[3][1]);
		assertEquals(-12, w.Sco[3]);
		assertEquals(7, w.Kon[3]);
		assertEquals("Norway", w.Players[3][4]);
		assertEquals("Oslo", w.Players[3][5]);
		assertEquals("W", w.Players[3][6]);
		assertEquals("Kim", b.NewName);
		assertEquals("Korea", b.NewCountry);
		assertEquals("Seoul", b.NewCity);
		assertEquals("W", b.NewSex);
		assertEquals(2, b.W_L);
		assertEquals(15, w.O_Speed);
		assertFalse(w.O_SoundW);
		assertEquals(7, w.O_CardSet);
		assertEquals(21, w.O_CardBack);
		assertEquals(1, w.O_BG);
		assertFalse(w.O31_3);
		assertTrue(w.O31_Knocker);
		assertTrue(w.OWasLike);
		// OWasRun is never set in this test; it is true because the start-up run flag was saved
		// too.
		assertTrue(w.OWasRun);
		assertEquals("K-1", GAMES.DiDKey);
	}
}
