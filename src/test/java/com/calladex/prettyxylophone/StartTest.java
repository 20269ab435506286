/*
 * Checks the scene built at launch, the ad setup and the tick clock. The launch gives a full 1920
 * by 1080 background and nine bars laid out by index in one layer. It also pins a banner to the
 * bottom and sends an interstitial request. Recording counts 100 ticks for each second.
 */
package com.calladex.prettyxylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.andengine.entity.Entity;
import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void startBuildsSceneFromResourcesAndRunsClockAndAds() {
		assertEquals(1920, scene.getChildByIndex(0).getWidth(), 0);
		assertEquals(1080, scene.getChildByIndex(0).getHeight(), 0);
		assertEquals(900, scene.getChildByIndex(1).getHeight(), 0);

		// Child 3 holds exactly the nine bars, in any order.
		Entity front = scene.getChildByIndex(3);
		Set<Entity> bars = new HashSet<Entity>();
		for (int i = 0; i < front.getChildCount(); i++) {
			bars.add(front.getChildByIndex(i));
		}
		assertEquals(new HashSet<Entity>(Arrays.asList(GameResources.notaSprites)), bars);
		for (int i = 0; i < 9; i++) {
			// Each bar steps 170 right, 10 down and 40 shorter; bar 8 sits at (1600, 330) and is
			// 280 tall.
			assertEquals(240 + 170 * i, GameResources.notaSprites[i].getX(), 0);
			assertEquals(250 + 10 * i, GameResources.notaSprites[i].getY(), 0);
			assertEquals(600 - 40 * i, GameResources.notaSprites[i].getHeight(), 0);
		}

		ViewGroup root = activity.findViewById(R.id.rootViewGroup);
		AdView banner = (AdView) root.getChildAt(root.getChildCount() - 1);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
		// The banner is the root layout's last child, pinned to the bottom.
		assertNotEquals(0, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		assertTrue(ResourceManager.getInstance().mInterstitialAd.isLoading());

		GameResources.recordStarted = true;
		idle(1000);
		// 1000 ms of 10 ms steps give 100 ticks.
		assertEquals(100, GameResources.recordCounter);
	}
}
