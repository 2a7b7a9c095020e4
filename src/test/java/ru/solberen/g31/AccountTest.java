/*
 * Tests the account panel, the account pages and CheckSA by typing into the panel's fields,
 * clicking its buttons and tapping the screen areas the game view exposes, then checking Mode,
 * AcOpen, the panel's texts and what the server returns. Accounts and their game records are
 * created directly with GAMES.UsersCreateAc and CARDS0.UsersSaveGameCARDS where the panel itself
 * is not under test. State carries from step to step within each test, so the order of clicks
 * matters.
 */
package ru.solberen.g31;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account panel (Mode 21), the account pages 22..24, and CheckSA. */
public class AccountTest extends Harness {

	/**
	 * Works for any TextView subclass, so buttons and edit fields are read the same way.
	 */
	private String text(int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private void type(int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	private void click(int id) {
		a.findViewById(id).performClick();
	}

	/** The panel's show/hide button, which has no id: found by its text. */
	private void clickA1() {
		ArrayList<View> l = new ArrayList<>();
		a.getWindow().getDecorView().findViewsWithText(l, "Account", View.FIND_VIEWS_WITH_TEXT);
		// findViewsWithText matches any view whose text contains the word, ignoring case, so the
		// exact comparison keeps only the button titled Account.
		for (View b : l) if (((TextView) b).getText().toString().equals("Account")) b.performClick();
	}

	/** Account icon, then A1: the panel shown. */
	private void openPanel() {
		tapIn(v.aAcc, v.bAcc, v.cAcc, v.dAcc);
		assertEquals(21, a.Mode);
		clickA1();
	}

	/** Fills nick, password, mail, city and country and clicks Create; the message shown. */
	private String create(String nick, String pw, String mail, String city, String country) {
		type(R.id.EditTextA1, nick);
		type(R.id.EditTextA2, pw);
		type(R.id.EditTextA3, mail);
		type(R.id.EditTextA4, city);
		type(R.id.EditTextA5, country);
		click(R.id.buttoncreate);
		return text(R.id.TextViewMes);
	}

	/** An account on the stand-in, made by the test (not through the panel), with a game record of the given rating. */
	private void account(String nick, String city, double rating) {
		GAMES.TDiDUser u = new GAMES.TDiDUser();
		u.Nick = nick;
		u.Pw = "secret1";
		u.City = city;
		u.Country1 = "Russia";
		GAMES.UsersCreateAc(u);
		// Kon 40 with the given rating is what the pages test reads back as the record and ranks
		// by.
		CARDS0.TDiDGame g = new CARDS0.TDiDGame();
		g.Kon = 40;
		g.Rating = rating;
		CARDS0.UsersSaveGameCARDS(nick, "secret1", GAMES.AcGameID, g);
	}

	@Test
	public void panelCreatesLogsOutAndInSavesAndPlaysForTheAccount() {
		menu();
		GAMES.LicStat = 1; // licensed by the test: the checkbox needs it
		account("Ivan", "Omsk", 0);
		openPanel();
		assertEquals("Members: 1", text(R.id.TextViewA1));
		assertTrue(a.findViewById(R.id.buttoncreate).isEnabled());
		// The mail has no '@', so the create stops at the mail check, the same message the other
		// test gets for "@mail".
		assertEquals(a.getString(R.string.L_AcWr3_0), create("Olga", "secret2", "olga.mail", "Омск", "Russia"));
		// Valid fields but a nick already on the server: refused, and the panel stays logged out.
		assertEquals(a.getString(R.string.L_AcEstNick_0), create("Ivan", "secret2", "olga@mail.example", "Омск", "Russia"));
		assertEquals(1, GAMES.AcOpen);
		// A successful create also logs the new account in, which raises the member count to 2.
		assertEquals(a.getString(R.string.L_AcCreateY_0), create("Olga", "secret2", "olga@mail.example", "Омск", "Russia"));
		assertEquals(2, GAMES.AcOpen);
		assertEquals("Members: 2", text(R.id.TextViewA1));
		// log out, a wrong password, then in again
		click(R.id.buttonexit);
		assertEquals(1, GAMES.AcOpen);
		assertEquals("Log In", text(R.id.buttonexit));
		// The city is cleared first, so the later check proves it was refilled from the server
		// record.
		type(R.id.EditTextA4, "");
		type(R.id.EditTextA2, "wrong1");
		click(R.id.buttonexit);
		assertEquals(a.getString(R.string.L_AcEnterErr_0), text(R.id.TextViewMes));
		assertEquals(1, GAMES.AcOpen);
		type(R.id.EditTextA2, "secret2");
		click(R.id.buttonexit);
		assertEquals(2, GAMES.AcOpen);
		assertEquals("Log Out", text(R.id.buttonexit));
		assertEquals("Омск", text(R.id.EditTextA4)); // from the server's record
		// play for the account: 2 <-> 3
		click(R.id.checkBox1);
		assertEquals(3, GAMES.AcOpen);
		click(R.id.checkBox1);
		assertEquals(2, GAMES.AcOpen);
		// A third click leaves AcOpen at 3, which the hiding step below needs for the game record
		// to be read.
		click(R.id.checkBox1);
		// on disk
		SharedPreferences acc = RuntimeEnvironment.getApplication().getSharedPreferences("Account", Context.MODE_PRIVATE);
		click(R.id.buttonsave);
		assertEquals("Olga", acc.getString("Nick", ""));
		assertEquals("secret2", acc.getString("Pw", ""));
		assertTrue(GAMES.AcIsOnDisk);
		click(R.id.buttondelete);
		// The default "?" shows the keys are kept with empty values rather than removed.
		assertEquals("", acc.getString("Nick", "?"));
		assertEquals("", acc.getString("Pw", "?"));
		assertFalse(GAMES.AcIsOnDisk);
		// hidden: back to the menu, the record read for AcOpen 3
		clickA1();
		assertEquals(6, a.Mode);
		// The panel's views are gone once it is hidden.
		assertNull(a.findViewById(R.id.buttoncreate));
		assertTrue(CARDS0.WTGood);
	}

	@Test
	public void createNamesTheFirstBadFieldAndLogInNeedsNickAndPassword() {
		menu();
		openPanel();
		String ok = "olga@mail.example";
		// Each call breaks one more field, earlier in the checking order, so the message always
		// names the first bad one: country, city, mail, password, then nick.
		assertEquals(a.getString(R.string.L_AcWr1_0), create("Olga", "secret2", ok, "Omsk", "R"));
		assertEquals(a.getString(R.string.L_AcWr2_0), create("Olga", "secret2", ok, "O", "R"));
		assertEquals(a.getString(R.string.L_AcWr3_0), create("Olga", "secret2", "@mail", "O", "R"));
		assertEquals(a.getString(R.string.L_AcWr4_0), create("Olga", "пароль", "@mail", "O", "R"));
		assertEquals(a.getString(R.string.L_AcWr5_0), create("Ольга", "пароль", "@mail", "O", "R"));
		assertEquals(1, GAMES.AcOpen);
		// None of these attempts created an account.
		assertEquals("0", GAMES.UsersReadKolAc());
		type(R.id.EditTextA1, "Olga");
		// Three letters is under MinPw, so logging in is refused with the password-length message.
		type(R.id.EditTextA2, "abc");
		click(R.id.buttonexit);
		assertEquals(a.getString(R.string.L_AcWr6_0), text(R.id.TextViewMes));
	}

	@Test
	public void checkSAAcceptsEachFieldByItsOwnRule() {
		start();
		// s16 has 16 letters and s30 has 30, the exact limits for nick and password, and for city
		// and country.
		String s16 = "abcdefghijklmnop", s30 = s16 + "abcdefghijklmn";
		for (int kak = 1; kak <= 5; kak++) {
			// Return values: 1 rejected, 2 accepted with Cyrillic, 3 accepted without.
			assertEquals(1, a.CheckSA("", kak));
			assertEquals(1, a.CheckSA("a", kak));
			assertEquals(1, a.CheckSA("ab cd@e", kak)); // a space is no allowed character
		}
		// 1 nick: up to 16, Latin, digits and symbols only
		assertEquals(3, a.CheckSA(s16, 1));
		assertEquals(1, a.CheckSA(s16 + "q", 1));
		assertEquals(3, a.CheckSA("Ivan_77(x)", 1));
		assertEquals(1, a.CheckSA("Иван", 1));
		// 2 city and 5 country: up to 30, Cyrillic allowed (2)
		assertEquals(3, a.CheckSA(s30, 2));
		assertEquals(1, a.CheckSA(s30 + "q", 2));
		assertEquals(2, a.CheckSA("Омск-2", 2));
		assertEquals(1, a.CheckSA("Омск$", 2));
		assertEquals(3, a.CheckSA(s30, 5));
		assertEquals(1, a.CheckSA(s30 + "q", 5));
		assertEquals(2, a.CheckSA("Россия", 5));
		// 3 password: 4 to 16, no Cyrillic
		assertEquals(1, a.CheckSA("abc", 3));
		assertEquals(3, a.CheckSA("ab12", 3));
		assertEquals(3, a.CheckSA(s16, 3));
		assertEquals(1, a.CheckSA(s16 + "q", 3));
		assertEquals(1, a.CheckSA("пароль", 3));
		// 4 mail: up to 40, no Cyrillic, a first '@' with something before and after it
		assertEquals(3, a.CheckSA("a@b", 4));
		assertEquals(1, a.CheckSA("ab", 4));
		assertEquals(1, a.CheckSA("@ab", 4));
		assertEquals(1, a.CheckSA("ab@", 4));
		assertEquals(1, a.CheckSA("я@mail.example", 4));
		// 30 + 10 = 40 characters is the mail limit; one more letter is rejected.
		assertEquals(3, a.CheckSA(s30 + "@mail.exam", 4));
		assertEquals(1, a.CheckSA(s30 + "@mail.examp", 4));
	}

	@Test
	public void accountPagesShowTheRecordTheTopTenAndTheDiDsTopUp() {
		menu();
		// Two records with ratings 4.0 and 2.5, so the second account, the one logged in, ranks
		// 2nd.
		account("Olga", "Riga", 4.0);
		account("Ivan", "Omsk", 2.5);
		GAMES.AcUser.Nick = "Ivan";
		GAMES.AcUser.Pw = "secret1";
		// Logged in by setting the fields directly, without the panel.
		GAMES.AcOpen = 2;
		openPanel();
		click(R.id.buttonA2);
		assertEquals(22, a.Mode);
		frame();
		assertEquals(2.5, CARDS0.AcGame.Rating, 1e-9);
		assertEquals(2, CARDS0.AcGame.Place);
		tapIn(v.aBtnNe, v.bBtnNe, v.cBtnNe, v.dBtnNe);
		assertEquals(23, a.Mode);
		frame();
		assertEquals("Olga", GAMES.AcTop10[1].Nick);
		assertEquals("Ivan", GAMES.AcTop10[2].Nick);
		assertEquals(2.5, GAMES.AcTop10[2].Rating, 1e-9);
		// Only two accounts exist, so row 3 keeps the empty default.
		assertEquals("", GAMES.AcTop10[3].Nick);
		tapIn(v.aBtnNe, v.bBtnNe, v.cBtnNe, v.dBtnNe);
		assertEquals(24, a.Mode);
		frame();
		tapIn(v.aAcDiDs1, v.bAcDiDs1, v.cAcDiDs1, v.dAcDiDs1);
		ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		// The top-up text is the nick, "#", then the fixed suffix.
		assertEquals("Ivan#" + a.getString(R.string.L_AcDiDsAdd_0), clip.getText().toString());
		assertEquals(a.getString(R.string.L_AcClip_0), ShadowToast.getTextOfLatestToast());
		assertEquals(GAMES.LinkYandex, shadowOf(a).getNextStartedActivity().getData().toString());
		tapIn(v.aBtnAc, v.bBtnAc, v.cBtnAc, v.dBtnAc);
		assertEquals(6, a.Mode);
		frame();
		// the account icon comes back to the last page; the arrows lead back to the panel
		tapIn(v.aAcc, v.bAcc, v.cAcc, v.dAcc);
		assertEquals(24, a.Mode);
		tapIn(v.aBtnPr, v.bBtnPr, v.cBtnPr, v.dBtnPr);
		tapIn(v.aBtnPr, v.bBtnPr, v.cBtnPr, v.dBtnPr);
		tapIn(v.aBtnPr, v.bBtnPr, v.cBtnPr, v.dBtnPr);
		assertEquals(21, a.Mode);
		assertTrue(a.findViewById(R.id.buttonA2) != null);
	}
}
