/*
 * Robolectric tests of the home screen and of Model lookup. They cover the grid's size and last
 * cell, the tap that opens List_Activity with a folder, the about button that opens
 * About_Activity, and GetbyId past the last id.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mahendradroid.howtodrawallsuperheroes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void listsTheHeroesAndOpensTheTappedOnesGrid() {
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		GridView grid = home.findViewById(R.id.home_list);
		// Twenty heroes are expected, so index 19 is the last cell, expected to be Huntress with a
		// decoded picture.
		assertEquals(20, grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(19, null, grid);
		assertEquals("Huntress", ((TextView) cell.findViewById(R.id.home_name)).getText().toString());
		assertNotNull(((ImageView) cell.findViewById(R.id.home_image)).getDrawable());

		// Position 4 maps to id 5, whose folder is expected to be CAT5.
		grid.performItemClick(null, 4, 4);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(List_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("CAT5", next.getStringExtra("Folder"));
	}

	@Test
	public void aboutButtonOpensAbout() {
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		home.findViewById(R.id.about_button).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(About_Activity.class.getName(), next.getComponent().getClassName());
		// The started intent is replayed into a real About_Activity, whose first content child
		// should show the about_text string.
		About_Activity about = Robolectric.buildActivity(About_Activity.class, next).setup().get();
		ViewGroup content = about.findViewById(android.R.id.content);
		assertEquals(about.getString(R.string.about_text), ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void getByIdOfAnIdModelDoesNotHoldIsNull() {
		Model.LoadModel();
		assertEquals("CAT20", Model.GetbyId(20).Folder);
		// An id past the last one is expected to give null rather than throw.
		assertNull(Model.GetbyId(21));
	}
}
