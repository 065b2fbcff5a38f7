/*
 * Serves a grid with one cell per List_Item, whose ImageView shows the picture decoded from the
 * asset at folder + "/" + the item's file name. The activity supplies both the inflater and the
 * asset manager, and the folder is fixed when the adapter is built.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.mahendradroid.howtodrawallsuperheroes.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The grid's adapter: one cell per picture of the asset folder.
 */
public class ListView_Adapter extends ArrayAdapter<List_Item> {
	private Activity activity;
	private int resource;
	private String Foldername;

	public ListView_Adapter(Activity act, int resource, ArrayList<List_Item> arrayList, String folder) {
		super(act, resource, arrayList);
		this.activity = act;
		this.resource = resource;
		this.Foldername = folder;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// Only the layout given at construction is inflated, and it must hold an ImageView
			// with id list_image.
			view = activity.getLayoutInflater().inflate(resource, parent, false);
		}
		ImageView imageView = view.findViewById(R.id.list_image);
		Drawable d = null;
		// With folder CAT1 and name x.png the path is CAT1/x.png. A failed open leaves d null,
		// which clears a recycled cell's old picture.
		try (InputStream ims = activity.getAssets().open(Foldername + "/" + getItem(position).getimg())) {
			d = Drawable.createFromStream(ims, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
		imageView.setImageDrawable(d);
		return view;
	}
}
