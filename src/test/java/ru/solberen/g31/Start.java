package ru.solberen.g31;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import gameserver.GameServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the game under Robolectric on an 800x480 landscape screen, with the server
 * stand-in on 127.0.0.1, and saves every frame as target/screens/NN.png.
 * mvn -B test -Dtest=Start -Dsteps="tap:X,Y;type:ID=TEXT;click:ID;draw"
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	Activity a;
	int n;

	@Test
	public void run() throws Exception {
		GameServer server = GameServer.start(0);
		try {
			RuntimeEnvironment.getApplication().getSharedPreferences("Champions", Context.MODE_PRIVATE)
				.edit().putString("PHPPath", server.url()).commit();
			a = Robolectric.buildActivity(MainActivity.class).setup().get();
			File dir = new File("target/screens");
			dir.mkdirs();
			for (File f : dir.listFiles()) f.delete();
			frame(); // Please Wait
			frame(); // start screen
			for (String step : System.getProperty("steps", "").split(";")) {
				step = step.trim();
				if (step.isEmpty()) continue;
				String arg = step.substring(step.indexOf(':') + 1);
				if (step.startsWith("tap:")) {
					String[] xy = arg.split(",");
					tap(Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim()));
				} else if (step.startsWith("type:")) {
					int eq = arg.indexOf('=');
					((TextView) view(arg.substring(0, eq))).setText(arg.substring(eq + 1));
				} else if (step.startsWith("click:")) {
					view(arg).performClick();
				} else if (!step.equals("draw")) {
					throw new IllegalArgumentException("unknown step: " + step);
				}
				frame();
			}
		} finally {
			server.stop();
		}
	}

	void tap(float x, float y) {
		View decor = a.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		decor.dispatchTouchEvent(e);
		e.recycle();
		shadowOf(Looper.getMainLooper()).idle();
		e = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
		decor.dispatchTouchEvent(e);
		e.recycle();
	}

	View view(String name) {
		View v = a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
		if (v == null) throw new IllegalArgumentException("no view " + name + " on the screen");
		return v;
	}

	void frame() throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		Bitmap bm = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		a.getWindow().getDecorView().draw(new Canvas(bm));
		String name = String.format("target/screens/%02d.png", ++n);
		try (OutputStream out = new FileOutputStream(name)) {
			bm.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(name);
	}
}
