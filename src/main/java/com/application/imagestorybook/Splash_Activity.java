/*
 * Shows the splash layout while a background thread waits, then closes this screen and starts
 * Home_Activity.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.mahendradroid.howtodrawallsuperheroes.R;

public class Splash_Activity extends Activity {

	@Override
	
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				int count = 0;
				try {
					// show the splash for about two seconds
					while (count<2000) {
						// The loop makes twenty sleeps of 100 ms. An interruption skips the rest,
						// but the finally block still finishes this screen and launches
						// Home_Activity.
						sleep(100);
						count = count + 100;
					}
				} catch (InterruptedException ie) {
				} finally {
					finish();

	                Intent i = new Intent(getApplicationContext(),Home_Activity.class);
	                startActivity(i);

				}
			}
		};
		splashThread.start();
	}
}
