/*
 * Tests the start screen and the main menu through Harness taps and frames: the demo banner, the
 * About screen with its coloured lines and links, the caption-tap switch back to demo, the advert
 * screen, the help icon and the error screen for a small display. Link checks read the intent that
 * Robolectric records when the app starts an activity. Colour checks count pixels in the view's
 * drawing bitmap BMDraw.
 */
package ru.solberen.g31;

import android.graphics.Color;
import org.junit.Test;
import org.robolectric.annotation.Config;
import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuTest extends Harness {

	String opened() {
		// Each call takes the next recorded intent off Robolectric's queue, so calls must follow
		// the order of the taps that opened the links.
		return shadowOf(a).getNextStartedActivity().getData().toString();
	}

	/** Pixels of exactly this colour in the About text line that starts at y. */
	int inks(int colour, int y) {
		int n = 0;
		// Scans columns aSvitok to cSvitok-1 and 30 rows from y; only exact colour matches count,
		// so anti-aliased edge pixels add nothing.
		for (int x = v.aSvitok; x < v.cSvitok; x++)
			for (int j = y; j < y + 30; j++) if (v.BMDraw.getPixel(x, j) == colour) n++;
		return n;
	}

	@Test
	public void demoBannerOpensThePayLink() {
		start();
		tap(400, 48);
		assertEquals(GAMES.LinkPay, opened());
		assertEquals("http://games.example/pay/", GAMES.LinkPay);
		// Mode stays -1: the banner opens the link without leaving the start screen.
		assertEquals(-1, a.Mode);
	}

	@Test
	public void aboutShowsVersionDateAuthorAndOpensItsLinks() {
		menu();
		tapIn(v.aBtnAb, v.bBtnAb, v.cBtnAb, v.dBtnAb);
		assertEquals(2, a.ModeMenu);
		// Set before the frame so the About screen is redrawn with it; the third link tap below
		// then must open L_Link21.
		GAMES.N_Link = 2;
		frame();
		// version and author in red, the date in blue, each on its own line
		assertTrue(inks(Color.RED, v.bAbVer) > 50);
		assertTrue(inks(Color.BLUE, v.bAbDate) > 50);
		assertTrue(inks(Color.RED, v.bAbMe) > 50);
		tapIn(v.aAbLink3, v.bAbLink3, v.cAbLink3, v.dAbLink3);
		assertEquals(CARDS.L_Link21, opened());
		tapIn(v.aBtnTh, v.bBtnTh, v.cBtnTh, v.dBtnTh);
		assertEquals(GAMES.LinkYandex, opened());
		tapIn(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
		assertEquals(1, a.ModeMenu);
		assertEquals(6, a.Mode);
	}

	@Test
	public void twentyCaptionTapsMakeTheGameDemoAgain() {
		menu();
		GAMES.LicStat = 1;
		GAMES.Demo = false;
		// Nineteen taps leave the count one short; the tap elsewhere resets it, so the next
		// nineteen still leave LicStat at 1, and only the twentieth tap in a row switches it.
		for (int i = 0; i < 19; i++) tapIn(v.aCaption, v.bCaption, v.cCaption, v.dCaption);
		tap(400, 200);	// a tap elsewhere starts the count again
		for (int i = 0; i < 19; i++) tapIn(v.aCaption, v.bCaption, v.cCaption, v.dCaption);
		assertEquals(1, GAMES.LicStat);
		tapIn(v.aCaption, v.bCaption, v.cCaption, v.dCaption);
		assertEquals(3, GAMES.LicStat);
		assertTrue(GAMES.Demo);
		assertEquals("Sample-User", a.NewName);
		assertEquals("Sample-User", prefs().getString("WTName", ""));
		assertEquals("", prefs().getString("DiDKey", "?"));
	}

	@Test
	public void advertScreenOpensItsLinkAndGoesBack() {
		menu();
		tapIn(v.aMyAdv, v.bMyAdv, v.cMyAdv, v.dMyAdv);
		assertEquals(8, a.Mode);
		frame();
		tapIn(v.aAdv1But, v.bAdv1But, v.cAdv1But, v.dAdv1But);
		assertEquals(a.getString(R.string.L_Adv1_L), opened());
		tapIn(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
		assertEquals(6, a.Mode);
	}

	@Test
	public void helpIconOpensAHelpPage() {
		menu();
		tapIn(v.aHelp, v.bHelp, v.cHelp, v.dHelp);
		assertTrue(opened().matches("http://www\\.cards-(help|info)\\.example/progr/cards\\.(html|php)#Label_31"));
	}

	@Test
	@Config(qualifiers = "w640dp-h400dp-land-mdpi")
	public void screenUnder800x440ShowsTheErrorScreen() {
		start();
		// At 640x400 dp the screen is below 800x440; tapping at 30% of the height lands where the
		// 800x480 tests tap at 144. Mode 0 is the error screen, and for a 640-wide view the
		// 190-wide Ok button starts at (640-190)/2 = 225.
		tap(v.getWidth() / 2f, v.getHeight() * 3 / 10f);
		frame();
		assertEquals(0, a.Mode);
		assertTrue(v.Wi < 800);
		// DrawError placed its Ok button
		assertEquals((v.Wi - 190) / 2, v.xBtnEr);
	}
}
