// Stand-in for the Google Mobile Ads SDK's InterstitialAd (the ad service is not served here): a
// request is taken and stays loading, as no ad is ever served, so it never reports loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener mAdListener;
	private boolean mLoading;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void setAdListener(final AdListener pAdListener) {
		mAdListener = pAdListener;
	}

	public AdListener getAdListener() {
		return mAdListener;
	}

	public void loadAd(final AdRequest pAdRequest) {
		mLoading = true;
	}

	public boolean isLoading() {
		return mLoading;
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
