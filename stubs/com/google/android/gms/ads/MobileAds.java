// Stand-in for the Google Mobile Ads SDK's MobileAds (the ad service is not served here; no ad is
// ever fetched or shown).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	public static void initialize(final Context pContext, final String pApplicationCode) {
	}
}
