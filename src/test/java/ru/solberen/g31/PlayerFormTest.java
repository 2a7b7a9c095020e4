/*
 * Tests the player form and pausing. Tapping button1 opens the form with its three EditTexts, and
 * tapping it again accepts the values into NewName, NewCountry, NewCity and NewSex and moves Mode
 * from 4 to 5. The next frame deals and sets Mode 1. Pause sets MyStop 1 and resume sets 2, which
 * holds the deal until a tap clears it, and Back does not finish the activity.
 */
package ru.solberen.g31;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RadioButton;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class PlayerFormTest extends Harness {

	void click() {
		a.findViewById(R.id.button1).performClick();
	}

	void type(int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	/** Opens the form, types the three fields and closes it with Ok. */
	void form(String name, String country, String city) {
		// Restoring the form layout first lets form() be called again after an earlier Ok has
		// replaced it.
		a.setContentView(R.layout.main);
		click();
		type(R.id.EditText01, name);
		type(R.id.EditText02, country);
		type(R.id.EditText03, city);
		click();
	}

	@Test
	public void novicePlayerFillsTheFormAndStartsAGame() {
		menu();
		tapIn(v.aBtnPl1, v.bBtnPl1, v.cBtnPl1, v.dBtnPl1);
		assertEquals(4, a.Mode);
		// The first click opens the form filled with the current NewName.
		click();
		assertEquals("Newbie", ((EditText) a.findViewById(R.id.EditText01)).getText().toString());
		type(R.id.EditText01, "Anna");
		type(R.id.EditText02, "Germany");
		type(R.id.EditText03, "Berlin");
		((RadioButton) a.findViewById(R.id.radio1)).setChecked(true);
		click();
		assertEquals(5, a.Mode);
		// After Ok the form layout is gone and the game view is back.
		assertNull(a.findViewById(R.id.button1));
		frame();
		assertEquals(1, a.Mode);
		assertEquals("Anna", v.Players[1][1]);
		assertEquals("Germany", v.Players[1][4]);
		assertEquals("Berlin", v.Players[1][5]);
		assertEquals("W", v.Players[1][6]);
		assertEquals(39, v.KolR);	// dealt: 13 cards out of the 52
	}

	@Test
	public void pauseHoldsTheGameAndBackIsConsumed() {
		// Keeps the controller so pause() and resume() can be driven; the steps below repeat
		// menu() and the form's two clicks.
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		a = c.get();
		v = a.myview2;
		frame();
		frame();
		tap(400, 144);
		frame();
		tapIn(v.aBtnPl1, v.bBtnPl1, v.cBtnPl1, v.dBtnPl1);
		click();
		click();
		frame();
		assertEquals(1, a.Mode);
		c.pause();
		assertEquals(1, a.MyStop);
		c.resume();
		assertEquals(2, a.MyStop);
		String[] deck = v.d.clone();
		frame();
		// While MyStop is 2 a frame neither redeals nor clears it; only the tap below sets it to
		// 0.
		assertEquals(2, a.MyStop);	// still waiting: the deal is not drawn again
		assertArrayEquals(deck, v.d);
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(a.isFinishing());
		tap(400, 200);
		assertEquals(0, a.MyStop);
	}

	@Test
	public void formCleansBadCharactersAndReplacesTooShortValues() {
		a = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Characters not allowed, such as "$" and the space, become "_"; Cyrillic is kept but "ü"
		// is not. A value shorter than two characters is replaced: "A" by Newbie, "R" and "" by
		// Russia, "x" by Moscow, while "$$" becomes "__" and stays.
		form("Jo$n Doe", "R", "Санкт-Петербург");
		assertEquals("Jo_n_Doe", a.NewName);
		assertEquals("Russia", a.NewCountry);
		assertEquals("Санкт-Петербург", a.NewCity);
		assertEquals(5, a.Mode);
		form("A", "", "Zürich");
		assertEquals("Newbie", a.NewName);
		assertEquals("Russia", a.NewCountry);
		assertEquals("Z_rich", a.NewCity);
		form("$$", "D1", "x");
		assertEquals("__", a.NewName);
		assertEquals("D1", a.NewCountry);
		assertEquals("Moscow", a.NewCity);
	}
}
