package ru.solberen.g31;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import gameserver.GameServer;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared start for the tests: the server stand-in on 127.0.0.1 with PHPPath pointing at it, and
 * MainActivity on an 800x480 landscape screen, driven by frames and taps as a player would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Harness {
	GameServer server;
	MainActivity a;
	MainActivity.GraphicsView v;
	/**
	 * Same size as the screen qualifiers, so a frame draws the whole window.
	 */
	Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);

	@Before
	public void startServer() {
		server = GameServer.start(0);
		// Written before any activity starts, so start-up reads the server's address.
		prefs().edit().putString("PHPPath", server.url()).commit();
		// GAMES, CARDS and CARDS0 are static and outlive a test: back to their start values.
		GAMES.LicStat = 2;
		GAMES.Demo = true;
		GAMES.LicOnLine = false;
		GAMES.DiDKey = "";
		GAMES.AcOpen = 1;
		GAMES.AcGameOn = false;
		GAMES.AcUser = new GAMES.TDiDUser();
		GAMES.WTState = 0;
		GAMES.WTPlaceX = "-1";
		GAMES.Slow = false;
		CARDS0.AcGame = new CARDS0.TDiDGame();
		CARDS.NMouse = 0;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("Champions", Context.MODE_PRIVATE);
	}

	/** Creates the activity and draws the "Please Wait" frame and the start screen (Mode -1). */
	void start() {
		a = Robolectric.buildActivity(MainActivity.class).setup().get();
		v = a.myview2;
		// The first frame draws "Please Wait", the second the start screen.
		frame();
		frame();
	}

	/** Start, then "Full Version": the main menu (Mode 6, ModeMenu 1) drawn. */
	void menu() {
		start();
		// On 800x480 this point is the "Full Version" button.
		tap(400, 144);
		frame();
	}

	/** Draws whatever the window shows into screen. */
	void frame() {
		// Runs the posted main-looper work first, so the drawn frame reflects it.
		shadowOf(Looper.getMainLooper()).idle();
		a.getWindow().getDecorView().draw(new Canvas(screen));
	}

	void tap(float x, float y) {
		View decor = a.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		// Down and up at the same point 50 ms apart make one tap; each event is recycled once
		// dispatched.
		MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		decor.dispatchTouchEvent(e);
		e.recycle();
		e = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
		decor.dispatchTouchEvent(e);
		e.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the centre of the rectangle left a, top b, right c, bottom d. */
	void tapIn(int a, int b, int c, int d) {
		// Example: 10, 20, 30, 40 taps (20, 30).
		tap((a + c) / 2f, (b + d) / 2f);
	}
}
