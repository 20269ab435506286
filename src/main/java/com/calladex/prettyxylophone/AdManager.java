/*
 * Adds AdMob ads to the activity: a smart banner pinned to the bottom of the root layout, and one
 * shared interstitial kept on ResourceManager that loads again each time it is closed.
 * loadInterstitialAd must run before any interstitial call, and a banner must be started before it
 * can be hidden or shown.
 */
package com.calladex.prettyxylophone;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
	private static final String BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private static final String INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	/**
	 * Set only in startBannerAds; hideBanner and showBanner dereference it, so they need a banner
	 * to have been started first.
	 */
	private static AdView mAdView;

	public static final int BANNER_AND_INTERSTITIAL = 0;
	public static final int INTERSTITIAL = 1;
	public static final int BANNER = 2;

	/**
	 * Creates the shared interstitial that requestNewInterstitial, startInterstitialAds and
	 * showInterstitialAndLoadNewOne all read, then starts its first load.
	 */
	public static void loadInterstitialAd(Activity pActivity) {
		ResourceManager.getInstance().mInterstitialAd = new InterstitialAd(
				pActivity);
		ResourceManager.getInstance().mInterstitialAd
				.setAdUnitId(INTERSTITIAL_ID);

		requestNewInterstitial();
	}

	public static void requestNewInterstitial() {
		// A plain request with no test device, unlike the banner request.
		AdRequest adRequest = new AdRequest.Builder().build();

		ResourceManager.getInstance().mInterstitialAd.loadAd(adRequest);
	}

	public static void showAds(int adType, Activity pActivity) {
		// Only the banner type is handled here
		if (adType == BANNER) {
			startBannerAds(pActivity);
		}
	}

	private static void startBannerAds(Activity pActivity) {
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		// Lets the emulator receive test banner ads.
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);

		// Banner Code
		RelativeLayout rootLayout = (RelativeLayout)pActivity.findViewById(R.id.rootViewGroup);

		RelativeLayout.LayoutParams rLParams = 
				new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, 
						ViewGroup.LayoutParams.WRAP_CONTENT);
		// Full width with wrap-content height, pinned to the bottom edge of the root layout.
		rLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);

		mAdView = new AdView(pActivity);
		mAdView.setAdSize(AdSize.SMART_BANNER);
		mAdView.setAdUnitId(BANNER_ID);
		rootLayout.addView(mAdView, rLParams);

		AdRequest adRequest = adRequestBuilder.build();
		// The black background is set only when a network is reported; the load is requested
		// either way.
		if (isNetworkAvailable(pActivity))
			mAdView.setBackgroundColor(Color.BLACK);
		mAdView.loadAd(adRequest);

	}

	public static void startInterstitialAds() {
		// Does nothing until a load has finished, so a call made too early shows no ad.
		if (ResourceManager.getInstance().mInterstitialAd.isLoaded()) {
			ResourceManager.getInstance().mInterstitialAd.show();
		}
	}

	public static void showInterstitialAndLoadNewOne(final Activity pActivity) {
		// The two tasks run on the UI thread in posting order, so the reload listener is in place
		// before the ad can be shown and closed.
		pActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ResourceManager.getInstance().mInterstitialAd
						.setAdListener(new AdListener() {
							@Override
							public void onAdClosed() {
								// Starts the next load on close, so a later call finds a loaded
								// ad.
								requestNewInterstitial();
							}
						});
			}
		});

		pActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AdManager.startInterstitialAds();
			}
		});
	}

	public static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Activity.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();

		// True whenever any active network is reported; whether it is connected is not checked.
		if (networkInfo != null)
			return true;
		else
			return false;
	}


	public static void hideBanner() {
		// Runs on the UI thread of GameResources.activity, which must already be set.
		GameResources.activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				mAdView.setVisibility(RelativeLayout.GONE);
			}
		});
	        
	}

	public static void showBanner() {
		GameResources.activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				mAdView.setVisibility(RelativeLayout.VISIBLE);
			}
		});
	}
	
	
}
