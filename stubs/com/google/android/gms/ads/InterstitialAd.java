// Stand-in for the ad service's interstitial, which is not rebuilt: with no network, every load
// succeeds at once, and show() only logs the unit id it would show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;

	/**
	 * The context is ignored here, unlike the real interstitial, which loads with it.
	 */
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	public void show() {
		Log.i("InterstitialAd", "show " + adUnitId);
	}
}
