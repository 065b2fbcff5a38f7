/*
 * An ImageView that scales its picture to fit inside its bounds, centred, keeping the picture's
 * aspect ratio.
 */
package com.application.imagestorybook;

import android.content.Context;
import android.widget.ImageView;

/**
 * One page of the pager: shows the whole picture fitted to the screen.
 */
public class TouchImage_Activity extends ImageView {

	public TouchImage_Activity(Context context) {
		super(context);
		setScaleType(ScaleType.FIT_CENTER);
	}
}
