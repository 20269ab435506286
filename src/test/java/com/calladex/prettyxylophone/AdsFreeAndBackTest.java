/*
 * Checks two guards against a stray press. The ads-free button at scene point (600, 25) only
 * toasts on its first tap. On the second tap it opens the store's market link, or the web listing
 * when no app takes that link. Back likewise only toasts on its first press and finishes the
 * activity on the second.
 */
package com.calladex.prettyxylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AdsFreeAndBackTest extends GameTest {
	private static final String LISTING = "details?id=com.example.toddlersxylophoneremoveads";

	@Test
	public void adsFreeAsksForSecondTapThenOpensStoreListing() {
		tap(600, 25);
		assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		tap(600, 25);
		assertEquals("market://" + LISTING, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void adsFreeOpensWebListingWhenNoStoreAppTakesMarketLink() {
		Uri web = Uri.parse("http://play.google.com/store/apps/" + LISTING);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Only the web link resolves. checkActivities(true) makes starting an unresolved intent
		// fail as it would on a device, so the market link cannot start and the web listing is
		// what gets started.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		shadowOf(activity.getApplication()).checkActivities(true);
		tap(600, 25);
		tap(600, 25);
		assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void backAsksForSecondPressThenCloses() {
		activity.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
