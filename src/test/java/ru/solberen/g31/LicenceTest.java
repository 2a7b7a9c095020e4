package ru.solberen.g31;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import ru.solberen.units.GAMES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The licence key dialog and the key check. No key is ever made: the one typed is wrong by its form. */
public class LicenceTest extends Harness {

	private String text(int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Key icon and K1: the dialog shows the licence state. */
	private void openDialog(String state) {
		// The key icon opens Mode 11; button1 then shows the dialog with the licence state.
		tapIn(v.aKeyL, v.bKeyL, v.cKeyL, v.dKeyL);
		assertEquals(11, a.Mode);
		a.findViewById(R.id.button1).performClick();
		assertEquals(state, text(R.id.TextView03));
	}

	/** The key typed and K1 again: it is taken, Mode 12 and the game's view are back. */
	private void typeKey(String key) {
		((EditText) a.findViewById(R.id.EditText02)).setText(key);
		a.findViewById(R.id.button1).performClick();
		assertEquals(12, a.Mode);
		assertEquals(key, GAMES.DiDKey);
		// EditText02 being gone means the dialog's layout has been replaced by the game's view.
		assertNull(a.findViewById(R.id.EditText02));
	}

	@Test
	public void keyDialogShowsAndCopiesTheDeviceCodeAndAWrongKeyIsDropped() {
		menu();
		openDialog("Demo-version");
		String code = GAMES.IMEIToCode1(GAMES.imei);
		assertEquals(code, text(R.id.EditText01));
		assertEquals(View.VISIBLE, a.findViewById(R.id.button2).getVisibility());
		a.findViewById(R.id.button2).performClick();
		ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(code, clip.getText().toString());
		typeKey("WRONG-KEY");
		frame();
		assertEquals(6, a.Mode);
		// The wrong key is dropped at the next frame; the "?" default tells a saved empty key from
		// no entry.
		assertEquals("", GAMES.DiDKey);
		assertEquals("", prefs().getString("DiDKey", "?"));
		assertTrue(GAMES.Demo);
		assertEquals(3, GAMES.LicStat);
	}

	@Test
	public void wrongKeyLeavesAFreewareGameFreewareAndIsNotRestoredAtTheNextStart() {
		menu();
		GAMES.LicStat = 1;
		GAMES.Demo = false;
		openDialog("License: FreeWare");
		typeKey("NOT-A-KEY");
		frame();
		assertEquals(1, GAMES.LicStat);
		assertFalse(GAMES.Demo);
		assertEquals("", prefs().getString("DiDKey", "?"));
		// a new start reads no key and asks the stand-in, which says demo
		GAMES.DiDKey = "NOT-A-KEY";
		start();
		assertEquals("", GAMES.DiDKey);
		assertEquals(3, GAMES.LicStat);
		assertTrue(GAMES.Demo);
	}
}
