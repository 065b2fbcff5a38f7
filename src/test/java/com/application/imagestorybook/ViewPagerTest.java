/*
 * Robolectric tests of ViewPager_Activity, always opened on folder CAT1. They cover the start page
 * and wrapping prev and next buttons, saving the current page as a display-sized PNG, the failure
 * toast when the folder cannot be made, and sharing that PNG through a chooser.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.mahendradroid.howtodrawallsuperheroes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerTest {

	private ViewPager_Activity open(Intent intent) {
		return Robolectric.buildActivity(ViewPager_Activity.class, intent.putExtra("Folder", "CAT1")).setup().get();
	}

	@Test
	public void opensAtThePositionAndPrevNextWrap() {
		// Without a "position" extra the pager starts at page 0.
		assertEquals(0, open(new Intent()).mViewPager.getCurrentItem());
		ViewPager_Activity pager = open(new Intent().putExtra("position", 2));
		assertEquals(2, pager.mViewPager.getCurrentItem());
		pager.findViewById(R.id.next_image).performClick();
		// Next from page 2 lands on 0, so CAT1 is expected to hold three pages, with next wrapping
		// from the last page to the first and prev wrapping back.
		assertEquals(0, pager.mViewPager.getCurrentItem());
		pager.findViewById(R.id.prev_image).performClick();
		assertEquals(2, pager.mViewPager.getCurrentItem());
	}

	@Test
	public void saveWritesThePageAsADisplaySizedPng() throws Exception {
		ViewPager_Activity pager = open(new Intent().putExtra("position", 2));
		File folder = new File(Environment.getExternalStorageDirectory(), pager.getString(R.string.app_name));
		// Names present before the click are recorded so that only the file the save creates is
		// counted.
		Set<String> before = new HashSet<>(Arrays.asList(folder.exists() ? folder.list() : new String[0]));
		pager.findViewById(R.id.setwall_down).performClick();
		File[] saved = folder.listFiles((dir, name) -> !before.contains(name));
		assertEquals(1, saved.length);
		// The file name is expected to be Story_Images_ followed by digits and .png.
		assertTrue(saved[0].getName().matches("Story_Images_\\d+\\.png"));
		Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
		DisplayMetrics dm = pager.getResources().getDisplayMetrics();
		// The PNG must match the display in pixels, not the asset's own size.
		assertEquals(dm.widthPixels, png.getWidth());
		assertEquals(dm.heightPixels, png.getHeight());
		Bitmap page = BitmapFactory.decodeStream(pager.getAssets().open("CAT1/" + pager.getAssets().list("CAT1")[2]));
		// The saved PNG's centre pixel must equal the centre pixel of page 2's asset, the third
		// name that list gives for CAT1.
		assertEquals(page.getPixel(page.getWidth() / 2, page.getHeight() / 2), png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
		// The exact toast text is compared, spelling included.
		assertEquals("Image Save Sucessfull", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveReportsAFolderItCannotWriteTo() throws Exception {
		ViewPager_Activity pager = open(new Intent());
		// A plain file with the folder's name blocks the save. Share is then expected to start no
		// activity either.
		new File(Environment.getExternalStorageDirectory(), pager.getString(R.string.app_name)).createNewFile();
		pager.findViewById(R.id.setwall_down).performClick();
		assertEquals("Image Save Failed", ShadowToast.getTextOfLatestToast());
		pager.findViewById(R.id.share_image).performClick();
		assertEquals(null, shadowOf(pager).getNextStartedActivity());
	}

	@Test
	public void shareSendsTheSavedPng() throws Exception {
		ViewPager_Activity pager = open(new Intent());
		pager.findViewById(R.id.share_image).performClick();
		Intent chooser = shadowOf(pager).getNextStartedActivity();
		// The chooser wraps an ACTION_SEND of type image/png whose title is "Share Image".
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// Only that the stream's path decodes as a local bitmap is checked.
		assertTrue(BitmapFactory.decodeStream(new FileInputStream(stream.getPath())) != null);
	}
}
