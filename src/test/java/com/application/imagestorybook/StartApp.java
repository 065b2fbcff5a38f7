/*
 * start builds the splash and saves a picture of it. It then waits for the activity the splash
 * starts, builds that activity from the same intent and saves its picture. SplashTest also uses
 * waitForNextStart.
 */
package com.application.imagestorybook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as the launcher would: the splash, then the activity that it
 * asks for, with a picture of each screen under target/. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
		snap(splash, "target/splash.png");
		Intent next = waitForNextStart(splash);
		// The class comes from the intent itself, so whichever activity the splash starts is
		// built, and it receives the intent's extras.
		Activity home = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		snap(home, "target/home.png");
	}

	/** The splash waits on its own thread in real time, so this polls with a deadline. */
	static Intent waitForNextStart(Activity activity) throws InterruptedException {
		// A 10000 ms ceiling with 50 ms sleeps gives about 200 polls at most; null comes back if
		// nothing was started.
		long deadline = System.currentTimeMillis() + 10000;
		Intent next;
		while ((next = shadowOf(activity).getNextStartedActivity()) == null
				&& System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
		}
		return next;
	}

	static void snap(Activity activity, String path) throws Exception {
		View view = activity.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so snap only works on an activity whose
		// window has been laid out.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			// PNG ignores the quality value. The target folder must already exist, or opening the
			// stream throws.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
