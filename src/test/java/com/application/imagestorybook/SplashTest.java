/*
 * Checks that the splash, once its wait ends, starts Home_Activity and is finishing itself.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void startsHomeAndFinishesAfterItsTwoSeconds() throws Exception {
		Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
		// Gives null if nothing starts within the deadline, and the next line then fails on
		// getComponent.
		Intent next = StartApp.waitForNextStart(splash);
		assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
