/*
 * A single test that brings MainActivity up on a 360 by 640 dp screen with native graphics. It
 * waits for the splash to hide and for the view with id android.R.id.list to hold more than three
 * rows, then prints every shown, non-empty text depth first and draws the decor view into a
 * bitmap.
 */
package com.norbedex.app.bcj;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norbedex.app.bcj.activity.MainActivity;
import com.norbedex.app.shop.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way a device would, with Robolectric as the host and the backend stand-in as
 * its server: launches MainActivity, lets the splash end and the first list load, prints the texts
 * on screen and writes target/screenshot.png. Run: mvn -B test -Dtest=Launcher
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launcher extends AppTestBase {
	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor("the splash to end", () -> activity.findViewById(R.id.splash).getVisibility() == View.GONE);
		View root = activity.getWindow().getDecorView();
		waitFor("the first list", () -> ((ListView) root.findViewById(android.R.id.list)).getCount() > 3);
		print(root);
		// With native graphics, draw renders real pixels; the bitmap takes the decor view's
		// laid-out size.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screenshot.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The quality value is ignored for PNG, which is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + file.getAbsolutePath());
	}

	private static void print(View view) {
		// isShown also checks every ancestor, so a hidden subtree, such as the ended splash, is
		// skipped as a whole.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
