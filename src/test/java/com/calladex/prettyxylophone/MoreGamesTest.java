/*
 * Walks the more-games panel through one use. Opening slides it from x -800 to 0 and hides the ad
 * banner. While it is open, bars play at volume 0, the play button starts no ticker, and back
 * neither toasts nor exits. A tap on a game opens its store page only after a delay, and the close
 * point undoes all of it.
 */
package com.calladex.prettyxylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MoreGamesTest extends GameTest {
	@Test
	public void morePanelSilencesGameOpensStorePageAndBackRestoresGame() {
		// The panel is the last scene child, and the banner is the last child of the root layout.
		Entity panel = scene.getChildByIndex(scene.getChildCount() - 1);
		ViewGroup root = activity.findViewById(R.id.rootViewGroup);
		View banner = root.getChildAt(root.getChildCount() - 1);
		assertEquals(-800, panel.getX(), 0);
		assertFalse(panel.isVisible());
		// One open and close, plus a second tap at the close point, come first, so the checks
		// below run on a second opening.
		tap(655, 25);
		idle(300);
		tap(760, 28);
		tap(760, 28);
		idle(300);

		tap(655, 25);
		idle(300);
		assertEquals(0, panel.getX(), 0);
		assertTrue(panel.isVisible());
		assertEquals(View.GONE, banner.getVisibility());
		// Bar 0's middle; its first playback is the one made while the panel is open.
		tap(GameResources.notaSprites[0].getX() + 75, 700);
		assertEquals(0, sounds().getPathPlaybacks(sound(0)).get(0).leftVolume, 0);
		tap(275, 25);
		assertNull(GameResources.playTimerHandler);
		activity.onBackPressed();
		assertNull(ShadowToast.getLatestToast());
		assertFalse(activity.isFinishing());

		// The store page starts only after the 300 ms idle, not on the tap itself.
		tap(500, 150);
		assertNull(shadowOf(activity).getNextStartedActivity());
		idle(300);
		assertEquals("market://details?id=com.example.kidsgames.cutebabydrum",
				shadowOf(activity).getNextStartedActivity().getDataString());

		tap(760, 28);
		idle(300);
		assertEquals(-800, panel.getX(), 0);
		assertFalse(panel.isVisible());
		assertEquals(View.VISIBLE, banner.getVisibility());
		tap(GameResources.notaSprites[0].getX() + 75, 700);
		assertEquals(1, sounds().getPathPlaybacks(sound(0)).get(1).leftVolume, 0);
		tap(275, 25);
		assertNotNull(GameResources.playTimerHandler);
	}
}
