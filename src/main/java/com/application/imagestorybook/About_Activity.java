/*
 * Shows the about_activity layout without a title bar; the feature is requested before
 * setContentView, as Android requires.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.mahendradroid.howtodrawallsuperheroes.R;

public class About_Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    super.onCreate(savedInstanceState);  
	    
	    setContentView(R.layout.about_activity);
	}
}
