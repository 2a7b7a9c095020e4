package ru.solberen.g31;

import org.junit.Test;
import ru.solberen.units.GAMES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest extends Harness {

	@Test
	public void startScreenAfterPleaseWaitRunsTheStartUpThroughTheServer() {
		start();
		assertEquals(-1, a.Mode);
		assertFalse(v.PleaseWait);
		// the stand-in answered the demo question: no longer freeware, the red banner
		assertEquals(3, GAMES.LicStat);
		assertTrue(GAMES.Demo);
		// one start and one first start stored by the stand-in
		GAMES.ServerReadStat();
		assertEquals(1, GAMES.Stat1);
		assertEquals(1, GAMES.Stat2);
	}

	@Test
	public void fullVersionOpensTheMainMenu() {
		menu();
		assertEquals(6, a.Mode);
		assertEquals(1, a.ModeMenu);
		assertFalse(GAMES.Slow);
		assertTrue(v.BMDraw != null);
	}
}
