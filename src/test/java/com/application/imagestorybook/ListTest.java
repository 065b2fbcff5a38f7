/*
 * Robolectric tests of List_Activity, each built through open with a "Folder" extra. They check
 * that the grid holds one cell per file of the asset folder and that a tap starts
 * ViewPager_Activity. They also check that an interstitial is shown on opening.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import com.mahendradroid.howtodrawallsuperheroes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

	private List_Activity open(String folder) {
		Intent intent = new Intent().putExtra("Folder", folder);
		return Robolectric.buildActivity(List_Activity.class, intent).setup().get();
	}

	@Test
	public void showsEachPictureOfTheFolderAndOpensTheTappedOne() throws Exception {
		List_Activity list = open("CAT1");
		GridView grid = list.findViewById(R.id.home_gridview);
		// The cell count must equal the number of names the asset manager lists for CAT1.
		assertEquals(list.getAssets().list("CAT1").length, grid.getAdapter().getCount());
		ImageView cell = grid.getAdapter().getView(2, null, grid).findViewById(R.id.list_image);
		assertNotNull(cell.getDrawable());

		// Position 1 is expected to be passed on unchanged as "position", along with the same
		// folder.
		grid.performItemClick(null, 1, 1);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(ViewPager_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("position", -1));
		assertEquals("CAT1", next.getStringExtra("Folder"));
	}

	@Test
	public void opensAndShowsAnInterstitial() {
		// Clears earlier log lines so that a show logged by another test cannot satisfy the check.
		ShadowLog.clear();
		List_Activity list = open("CAT2");
		String unit = list.getString(R.string.admob_publisher_interstitial_id);
		// InterstitialAd.show() logs "show " plus its unit id under the tag InterstitialAd, so a
		// matching line proves the unit from admob_publisher_interstitial_id was shown.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").stream().anyMatch(l -> l.msg.equals("show " + unit)));
	}
}
