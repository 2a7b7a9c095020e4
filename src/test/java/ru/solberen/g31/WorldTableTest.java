package ru.solberen.g31;

import org.junit.Test;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The send screen, the world top ten and the world stats. */
public class WorldTableTest extends Harness {

	/** Licensed by the test, on the send screen with a result of res for the given name. */
	private void sendScreen(String name, int res, boolean account) {
		GAMES.LicStat = 1;
		GAMES.Demo = false;
		a.ModeMenu = 5;
		a.NewName = name;
		a.NewCountry = "Latvia";
		a.NewCity = "Riga";
		a.NewSex = "W";
		v.Res = res;
		GAMES.WTAccount = account;
		// One frame draws the send screen with these values before any tap.
		frame();
	}

	private void send() {
		tapIn(v.aBtnSend, v.bBtnSend, v.cBtnSend, v.dBtnSend);
		frame();
		frame();
	}

	@Test
	public void sendShowsThePlacePassportOpensTheNameFormAndCloseLeaves() {
		menu();
		// Bob's 300 is stored first, so Anna's 120 has one score at or above it: place 1 + 1 = 2.
		GAMES.ServerWriteRes("Bob", "Spain", "Vigo", "M", 300, "#", "#");
		sendScreen("Anna", 120, false);
		send();
		assertEquals("2", GAMES.WTPlaceX);
		assertEquals(0, GAMES.WTState);
		GAMES.ServerReadTop10(2);
		assertEquals("Anna", GAMES.WTNick[2]);
		assertEquals("120", GAMES.WTScore[2]);
		// once placed, Send is spent
		tapIn(v.aBtnSend, v.bBtnSend, v.cBtnSend, v.dBtnSend);
		assertEquals(0, GAMES.WTState);
		tapIn(v.aBtnPasp, v.bBtnPasp, v.cBtnPasp, v.dBtnPasp);
		assertEquals(4, a.Mode);
		// The first press shows the name form holding "Anna", and the second leaves it for mode 6
		// with ModeMenu still 5.
		a.findViewById(R.id.button1).performClick();
		assertEquals("Anna", ((android.widget.EditText) a.findViewById(R.id.EditText01)).getText().toString());
		a.findViewById(R.id.button1).performClick();
		assertEquals(6, a.Mode);
		assertEquals(5, a.ModeMenu);
		frame();
		tapIn(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
		assertEquals(1, a.ModeMenu);
	}

	@Test
	public void accountPlacesOneToTenWinDiDsAndElevenDoesNot() {
		menu();
		// Nine scores of 300 lie ahead, so Anna's 120 is placed 10th, which earns Bonus2 DiDs.
		for (int i = 1; i <= 9; i++) GAMES.ServerWriteResAc("Bob" + i, "Spain", "Vigo", "M", 300, "#", "#");
		GAMES.AcUser.Nick = "Anna";
		GAMES.AcUser.Pw = "secret1";
		GAMES.UsersCreateAc(GAMES.AcUser);
		sendScreen("Anna", 120, true);
		GAMES.AcOpen = 2;
		send();
		assertEquals("10", GAMES.WTPlaceX);
		assertEquals(CARDS0.Bonus2, GAMES.AcUser.R04);
		// the next session's result lands 11th: no DiDs
		GAMES.WTPlaceX = "-1";
		v.Res = 100;
		// Nine 300s and the earlier 120 are all at or above 100, giving place 11, and the balance
		// stays at Bonus2.
		send();
		assertEquals("11", GAMES.WTPlaceX);
		GAMES.UsersReadDiDs();
		assertEquals("" + CARDS0.Bonus2, GAMES.ResultPOST);
		assertEquals(CARDS0.Bonus2, GAMES.AcUser.R04);
	}

	@Test
	public void earthShowsTheLocalTopThreeAndTheServersTablesTwoAndThree() {
		menu();
		GAMES.ServerWriteRes("Anna", "Latvia", "Riga", "W", 120, "#", "#");
		GAMES.ServerWriteResAc("Ivan", "Russia", "Omsk", "M", 300, "#", "#");
		GAMES.ShowWindows = 2;
		tapIn(v.aEarth, v.bEarth, v.cEarth, v.dEarth);
		assertEquals(7, a.Mode);
		frame();
		assertEquals(2, GAMES.WTState);
		frame();
		assertEquals("Anna", GAMES.WTNick[1]);
		// Only one row was written to this table, so slot 2 keeps "#".
		assertEquals("#", GAMES.WTNick[2]);
		tapIn(v.aReadWTAc, v.bReadWTAc, v.cReadWTAc, v.dReadWTAc);
		assertEquals(3, GAMES.ShowWindows);
		frame();
		assertEquals("Ivan", GAMES.WTNick[1]);
		assertEquals("300", GAMES.WTScore[1]);
		assertTrue(GAMES.WTGood);
		tapIn(v.aReadWTLo, v.bReadWTLo, v.cReadWTLo, v.dReadWTLo);
		assertEquals(1, GAMES.ShowWindows);
		frame();
		assertEquals(7, a.Mode);
		assertEquals("Unknown", v.Cham[1][1]);
		// the tab already chosen leaves, as any other tap
		tapIn(v.aReadWTLo, v.bReadWTLo, v.cReadWTLo, v.dReadWTLo);
		assertEquals(6, a.Mode);
	}

	@Test
	public void statsShowTheServersCountsAndLikeCountsOnce() {
		menu();
		// The three non-Latin letters come back as '_' in Stat4: "___-Ann".
		a.NewName = "Аня-Ann";
		tapIn(v.aStat, v.bStat, v.cStat, v.dStat);
		assertEquals(9, a.Mode);
		frame();
		frame();
		assertEquals(1, GAMES.Stat1); // this start
		assertEquals(0, GAMES.Stat3);
		tapIn(v.aBtnLike, v.bBtnLike, v.cBtnLike, v.dBtnLike);
		assertTrue(v.OWasLike);
		assertEquals("1", prefs().getString("OWasLike", ""));
		// A second tap on Like keeps mode 9 and adds no like, so Stat3 stays 1.
		tapIn(v.aBtnLike, v.bBtnLike, v.cBtnLike, v.dBtnLike);
		assertEquals(9, a.Mode);
		frame();
		assertEquals(1, GAMES.Stat3);
		assertEquals("___-Ann", GAMES.Stat4);
		// A tap away from the buttons leaves the stats for mode 6.
		tap(400, 50);
		assertEquals(6, a.Mode);
	}
}
