/*
 * Checks the turn button at (25, 25). It mirrors the scene with scale x -1 and sets an
 * interstitial listener. The nine top-row buttons stay where they showed and flip their images,
 * and touches reach the bars where they now show. Turning back restores the scale, the position
 * and each button.
 */
package com.calladex.prettyxylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class TurnScreenTest extends GameTest {
	@Test
	public void turnMirrorsSceneKeepsButtonsInPlaceAndBarsPlayWhereTheyShow() {
		Sprite[] buttons = new Sprite[9];
		float[] shownX = new float[9];
		for (int i = 0; i < 9; i++) {
			// Scene children 4 to 12 are the top-row buttons; shownX keeps each one's middle
			// before the turn.
			buttons[i] = (Sprite) scene.getChildByIndex(4 + i);
			shownX[i] = buttons[i].getX() + buttons[i].getWidth() / 2;
		}

		tap(25, 25);
		idle(300);
		assertNotNull(ResourceManager.getInstance().mInterstitialAd.getAdListener());
		assertEquals(-1, scene.getScaleX(), 0.001);
		for (int i = 0; i < 9; i++) {
			// Each shown middle still falls at the button's own middle after the mirror.
			float[] local = buttons[i].convertSceneToLocalCoordinates(shownX[i], 25);
			assertEquals(buttons[i].getWidth() / 2, local[0], 0.01);
			assertTrue(buttons[i].isFlippedHorizontal());
		}

		// Bar 0 shows at 1920 - (240 + 150) to 1920 - 240.
		touch(MotionEvent.ACTION_DOWN, 1605, 700);
		idle(50);
		touch(MotionEvent.ACTION_UP, 1605, 700);
		// Only bar 0 sounds, so the touch was mapped through the mirror.
		for (int note = 0; note < 9; note++) {
			assertEquals(note == 0 ? 1 : 0, plays(note));
		}

		tap(25, 25);
		idle(300);
		assertEquals(1, scene.getScaleX(), 0.001);
		assertEquals(0, scene.getX(), 0.01);
		for (int i = 0; i < 9; i++) {
			assertEquals(shownX[i], buttons[i].getX() + buttons[i].getWidth() / 2, 0.01);
			assertFalse(buttons[i].isFlippedHorizontal());
		}
	}
}
