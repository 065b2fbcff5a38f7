/*
 * Pages through the images in the asset folder named by the "Folder" intent extra, starting at the
 * "position" extra. Previous and next buttons wrap around at the ends. The list from
 * listAssetFiles feeds TouchImageAdapter, which decodes each asset into a TouchImage_Activity view
 * per page. Share and download both call SaveBackground, which writes a PNG snapshot of the pager
 * into the app-name folder on external storage. Share then sends that file, and download reports
 * the result.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.util.ExtendedViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mahendradroid.howtodrawallsuperheroes.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends Activity {

	ExtendedViewPager mViewPager;
	/**
	 * This static field is overwritten by every instantiateItem call, so it refers to the most
	 * recently created page.
	 */
	static TouchImage_Activity img;
	private static String[] arrImagesStrings;
	/**
	 * Holds the index of the last image, not the count: with 5 files it is 4.
	 */
	private static int TOTAL_IMAGES;
	int pos;
	private int currentPosition = 0;
	String Foldername;
	ImageView imagprev, imagesendmail, imagenext;
	ImageView imgdown;
	static Dialog d;
	StringBuilder sb;
	TextView tv;
	private AdView mAdView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
		
		 sb = new StringBuilder();
		 // Builds the save folder as the external storage root, a separator and the app_name
		 // string. SaveBackground uses it for both the directory and the returned path.
		 sb.append(Environment.getExternalStorageDirectory().toString()).append(File.separator).append(getString(R.string.app_name));
		mAdView = findViewById(R.id.adView);
		 AdRequest adRequest = new AdRequest.Builder().build();
		 mAdView.loadAd(adRequest);

		mViewPager = findViewById(R.id.view_pager);
		imagprev = findViewById(R.id.prev_image);
		imagesendmail = findViewById(R.id.share_image);
		imagenext = findViewById(R.id.next_image);
		imgdown=findViewById(R.id.setwall_down);
		Intent i = getIntent();
		pos = i.getIntExtra("position", 0);

		Foldername = i.getStringExtra("Folder");
		arrImagesStrings = listAssetFiles(Foldername);


		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);
		TOTAL_IMAGES =arrImagesStrings.length-1;

		Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/" +Foldername+"/"+ mViewPager));

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		imagprev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				currentPosition = mViewPager.getCurrentItem();
				// Example with 5 images: from page 0 the target is -1, which becomes TOTAL_IMAGES,
				// that is, page 4.
				int positionToMoveTo = currentPosition - 1;
				// wrap around to the last image
				if (positionToMoveTo < 0) {
					positionToMoveTo = TOTAL_IMAGES ;
				}
				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});

		imagenext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition + 1;
				// wrap around to the first image
				if (currentPosition == TOTAL_IMAGES ) {
					positionToMoveTo = 0;
				}

			
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});
		imagesendmail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


					// A null path means the output file could not be opened, so nothing is shared.
					String path = SaveBackground();
					if (path == null) {
						Toast.makeText(ViewPager_Activity.this, "Image Save Failed", Toast.LENGTH_SHORT).show();
						return;
					}

					File filenew=new File(path);

					Intent email = new Intent(android.content.Intent.ACTION_SEND);
					email.setType("image/png");
					// Attaches the saved PNG as a file URI in EXTRA_STREAM; createChooser lets the
					// user pick the receiving app.
					email.putExtra(android.content.Intent.EXTRA_STREAM,Uri.fromFile(filenew));

					startActivity(Intent.createChooser(email, "Share Image"));

			}
		});
		imgdown.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String path = SaveBackground();
				// Download only saves the image, and the toast reports failure when SaveBackground
				// returned null.
				Toast.makeText(ViewPager_Activity.this, path != null ? "Image Save Sucessfull" : "Image Save Failed", Toast.LENGTH_SHORT).show();


			}
		});
	}
	public class TouchImageAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// There is one page per listed asset, so page indices match the array indices used in
			// instantiateItem.
			return arrImagesStrings.length;
		}


		@Override
		public View instantiateItem(ViewGroup container, int position) {
			img = new TouchImage_Activity(container.getContext());
			InputStream ims = null;
			try {

				// Opens Foldername/filename from the assets. On IOException the stack trace is
				// printed and ims stays null.
				ims = getAssets().open(Foldername+ "/" +arrImagesStrings[position] );

			} catch (IOException e) {
				e.printStackTrace();
			}
			
			Drawable d = Drawable.createFromStream(ims, null);
			try {
				if (ims != null) ims.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			img.setImageDrawable(d);
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			// The returned view is itself the page key, which is why isViewFromObject compares by
			// identity and destroyItem casts the object back to a View.
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);

		}
		


		@Override
		public boolean isViewFromObject(View view, Object object) {
			
			return view == object;
		}

	}
	/**
	 * Returns the asset names under path, or null when the folder is empty or listing throws.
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
	 // Saves the visible page as a screen-sized PNG on external storage and returns its path,
	 // or null when the file cannot be created
	 public String SaveBackground() {
		 mViewPager.invalidate();
			mViewPager.setDrawingCacheEnabled(true);
			mViewPager.buildDrawingCache();
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			int height = dm.heightPixels;
			int width = dm.widthPixels;
			// Copies the pager's current drawing cache and stretches it to the full display size,
			// for example 1080 by 1920, whatever the pager's own size.
			Bitmap bitmap = Bitmap.createScaledBitmap(
					Bitmap.createBitmap(mViewPager.getDrawingCache()), width, height, true);
			mViewPager.setDrawingCacheEnabled(false);
			 File folder = new File(sb.toString());
		     if (!folder.isDirectory()) {
		      // mkdir creates only the last path segment, so the parent directory must already
		      // exist.
		      folder.mkdir();
		     }
		     FileOutputStream fileoutputstream = null;
		     // The millisecond timestamp gives each save its own name in the form
		     // Story_Images_<millis>.png.
		     String fileName = "Story_Images_" + System.currentTimeMillis() + ".png";
		     try {
		      fileoutputstream = new FileOutputStream(new File(folder, fileName));
		      
		     } catch (FileNotFoundException filenotfoundexception) {
		      filenotfoundexception.printStackTrace();
		      return null;
		     }
		     bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileoutputstream);
		     String filePath = sb + File.separator + fileName;
		     try {
		    	  fileoutputstream.flush();
		    	  fileoutputstream.close();
		     } catch (IOException ioexception) {
		    	  ioexception.printStackTrace();
		     }
		     // Registers the new file with the media scanner so it is added to the device's media
		     // store; the completion callback does nothing.
		     MediaScannerConnection.scanFile(this, new String[] { filePath }, null, new MediaScannerConnection.OnScanCompletedListener() {
		      public void onScanCompleted(String path, Uri uri)
		      {
		      }
		     });
			return filePath;
		    	 }
}
