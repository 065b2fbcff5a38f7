/*
 * Builds the home grid: each entry of Model.Items becomes a cell showing the picture decoded from
 * the asset path in Image and the entry's Name. Tapping a cell looks up its CatItem in Model by id
 * and starts List_Activity with that entry's Folder. The about button starts About_Activity. All
 * wiring happens once in onCreate.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mahendradroid.howtodrawallsuperheroes.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lists the heroes of Model with picture and name, and opens the tapped one's grid.
 */
public class Home_Activity extends Activity {
	GridView gridView;
	Button btnAbout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before any content is set, or Android throws, so it runs
		// ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);
		// Runs before the adapter below is built from Model.Items.
		Model.LoadModel();

		gridView = findViewById(R.id.home_list);
		gridView.setAdapter(new ArrayAdapter<CatItem>(this, R.layout.home_item, Model.Items) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell still holds its old picture and name, so both are set again on
				// every call.
				View view = convertView;
				if (view == null) {
					view = getLayoutInflater().inflate(R.layout.home_item, parent, false);
				}
				CatItem item = getItem(position);
				Drawable d = null;
				// If the asset cannot be opened, d stays null and the cell shows no picture
				// instead of failing; the stream is closed either way.
				try (InputStream ims = getAssets().open(item.Image)) {
					d = Drawable.createFromStream(ims, null);
				} catch (IOException e) {
					e.printStackTrace();
				}
				((ImageView) view.findViewById(R.id.home_image)).setImageDrawable(d);
				((TextView) view.findViewById(R.id.home_name)).setText(item.Name);
				return view;
			}
		});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Ids run from 1 in insertion order, so position p is id p + 1.
				CatItem item = Model.GetbyId(position + 1);
				Intent intent = new Intent(getApplicationContext(), List_Activity.class);
				// List_Activity is given the folder under the key "Folder".
				intent.putExtra("Folder", item.Folder);
				startActivity(intent);
			}
		});

		btnAbout = findViewById(R.id.about_button);
		btnAbout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), About_Activity.class));
			}
		});
	}
}
