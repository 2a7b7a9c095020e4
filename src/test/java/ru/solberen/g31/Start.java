/*
 * Builds a sequence of screenshots from the command line: after start(), each step in the "steps"
 * property is applied to the running activity and followed by one frame, which this override also
 * writes as a numbered PNG. The steps are separated by ';', and "tap", "type" and "click" take the
 * text after the first colon as their argument, while "draw" only adds a frame. Frame numbering
 * lives in n, so the files follow the order of the steps.
 */
package ru.solberen.g31;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import org.junit.Test;

/**
 * The start: runs the game under Robolectric on an 800x480 landscape screen, with the server
 * stand-in on 127.0.0.1, and saves every frame as target/screens/NN.png.
 * mvn -B test -Dtest=Start -Dsteps="tap:X,Y;type:ID=TEXT;click:ID;draw"
 */
public class Start extends Harness {
	int n;

	@Test
	public void run() {
		File dir = new File("target/screens");
		dir.mkdirs();
		// Old screens are deleted so that files from an earlier, longer run don't sit beside the
		// new ones.
		for (File f : dir.listFiles()) f.delete();
		start(); // Please Wait, then the start screen
		for (String step : System.getProperty("steps", "").split(";")) {
			step = step.trim();
			if (step.isEmpty()) continue;
			// With no colon, indexOf gives -1, so arg is the whole step; only "draw" takes no
			// argument.
			String arg = step.substring(step.indexOf(':') + 1);
			if (step.startsWith("tap:")) {
				String[] xy = arg.split(",");
				tap(Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim()));
			} else if (step.startsWith("type:")) {
				// The split is at the first '=', so the text may itself hold '=':
				// "type:EditText01=a=b" sets "a=b".
				int eq = arg.indexOf('=');
				((TextView) view(arg.substring(0, eq))).setText(arg.substring(eq + 1));
			} else if (step.startsWith("click:")) {
				view(arg).performClick();
			} else if (!step.equals("draw")) {
				throw new IllegalArgumentException("unknown step: " + step);
			}
			frame();
		}
	}

	View view(String name) {
		// getIdentifier gives 0 for an unknown id name, and the null check then turns that into a
		// clear error.
		View v = a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
		if (v == null) throw new IllegalArgumentException("no view " + name + " on the screen");
		return v;
	}

	@Override
	void frame() {
		super.frame();
		// n is raised before use, so the first frame is 01.png and the 100th is 100.png.
		String name = String.format("target/screens/%02d.png", ++n);
		try (OutputStream out = new FileOutputStream(name)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		System.out.println(name);
	}
}
