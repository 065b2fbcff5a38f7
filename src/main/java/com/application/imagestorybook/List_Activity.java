/*
 * Shows the asset files of the folder named by the "Folder" intent extra as a grid. Tapping a cell
 * opens ViewPager_Activity with that folder and the cell's position. Each file name becomes one
 * List_Item, and ListView_Adapter draws the items using the folder name. A banner ad loads on
 * start, and an interstitial is created, requested and shown as soon as it loads.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mahendradroid.howtodrawallsuperheroes.R;

import java.io.IOException;
import java.util.ArrayList;

public class List_Activity extends Activity {
	ListView_Adapter objAdapter;
	ArrayList<List_Item> arritem;
	GridView gridView;
	private String[] arrImagesStrings;
	String Foldername;
	private InterstitialAd mInterstitial;
	private AdView mAdView;
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		mAdView = findViewById(R.id.adView);
		 AdRequest adRequest = new AdRequest.Builder().build();
		 mAdView.loadAd(adRequest);
		// initInters must run before reqInters, because reqInters loads into the ad object that
		// initInters creates.
		initInters();
		reqInters();

		gridView = findViewById(R.id.home_gridview);
		arritem = new ArrayList<List_Item>();

		Intent i = getIntent();
		Foldername = i.getStringExtra("Folder");
		arrImagesStrings = listAssetFiles(Foldername);
		// Items keep the order of the asset listing, so grid position n is the nth file name;
		// ViewPager_Activity uses the same index when it lists the same folder.
		for (int i1 = 0; i1 < arrImagesStrings.length; i1++) {
			List_Item item = new List_Item();
			item.setimg(arrImagesStrings[i1]);
			arritem.add(item);
		}
		objAdapter = new ListView_Adapter(this, R.layout.list_item, arritem,Foldername);
		
		gridView.setAdapter(objAdapter);
		
		  

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intentdraw = new Intent(getApplicationContext(),
						ViewPager_Activity.class);
				intentdraw.putExtra("position", position);
				intentdraw.putExtra("Folder", Foldername);
				Log.e("id", "" + Foldername);
				startActivity(intentdraw);

			}
		});

	}


	private void reqInters() {
		 mInterstitial.loadAd(new AdRequest.Builder().build());
		
	}

	private void initInters() {
		mInterstitial = new InterstitialAd(this);
		     mInterstitial.setAdUnitId(this.getResources().getString(R.string.admob_publisher_interstitial_id));
		mInterstitial.setAdListener(new AdListener() {

			// Calling show here displays the interstitial as soon as the request made in reqInters
			// completes, with no other trigger.
			public void onAdLoaded() {
				super.onAdLoaded();
				mInterstitial.show();
			}
		});
	}
/**
 * Returns the asset names under path, or null when the folder has no entries or listing throws an
 * IOException.
 */
private String[] listAssetFiles(String path) {

	    String [] list;
	    try {
	        list = getAssets().list(path);
	        if (list.length > 0) {
	        	System.out.println(list.length);

	        	 return list;
        }
	    } catch (IOException e) {

	    }
        return null;
	}
}
