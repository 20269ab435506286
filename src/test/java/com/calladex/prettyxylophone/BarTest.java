/*
 * Checks how the bars answer touches. A tap sounds a bar once and starts a flash, pulse and swing
 * that have settled by about 330 ms. Held or sliding fingers sound a bar each time they enter it.
 * The long-play toggle decides whether the previous note is paused. An instrument button stops the
 * sounding notes and plays its own.
 */
package com.calladex.prettyxylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.Arrays;
import java.util.Collections;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

public class BarTest extends GameTest {
	/**
	 * Pointer index 1 shifted into the action's index bits, so the POINTER_DOWN and POINTER_UP
	 * events below act on the second finger.
	 */
	private static final int POINTER_1 = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;

	/**
	 * Scene x of the middle of bar note: bars start at 240 + 170 * note and are 150 wide, so bar 0
	 * gives 240 + 75 = 315 and barX(2) gives 655.
	 */
	private static float barX(int note) {
		return 315 + 170 * note;
	}

	@Test
	public void tapOnBarPlaysItsSoundOnceAndFlashesPulsesAndSwings() {
		NotaSprite bar = GameResources.notaSprites[3];
		tap(bar);
		assertEquals(1, plays(3));
		idle(30);
		assertTrue(bar.getRed() < 1);
		assertTrue(bar.getScaleX() > 1);
		assertTrue(bar.getRotation() > 0);
		idle(300);
		assertEquals(1, plays(3));
		assertEquals(1, bar.getRed(), 0);
		assertEquals(1, bar.getScaleX(), 0);
		assertEquals(0, bar.getRotation(), 0);
	}

	@Test
	public void fingersHeldOrSlidingSoundEachBarOnceAsTheyEnterIt() {
		touch(MotionEvent.ACTION_DOWN, barX(0), 700);
		idle(50);
		touch(MotionEvent.ACTION_POINTER_DOWN | POINTER_1, barX(0), 700, barX(2), 500);
		idle(50);
		touch(MotionEvent.ACTION_MOVE, barX(0), 700, barX(3), 500);
		idle(50);
		touch(MotionEvent.ACTION_MOVE, barX(0), 700, barX(2), 500);
		idle(50);
		// Finger 0 stays on bar 0 for one play. Finger 1 lands on bar 2, slides to bar 3, then
		// back to bar 2. So bar 2 sounds twice, bar 3 once and bar 1 never.
		assertEquals(Arrays.asList(1, 0, 2, 1), Arrays.asList(plays(0), plays(1), plays(2), plays(3)));

		touch(MotionEvent.ACTION_POINTER_UP | POINTER_1, barX(0), 700, barX(2), 500);
		assertEquals(2, GameResources.xFloatList.size());
		touch(MotionEvent.ACTION_UP, barX(0), 700);
		assertEquals(0, GameResources.xFloatList.size());
		assertEquals(0, GameResources.yFloatList.size());
	}

	@Test
	public void longPlayOffPausesTheNoteBefore() {
		// Scene child 6 is the long-play toggle; tile 1 shows it off and tile 0 shows it on.
		TiledSprite longPlay = (TiledSprite) scene.getChildByIndex(6);
		tap(GameResources.notaSprites[0]);
		tap(GameResources.notaSprites[1]);
		assertEquals(Collections.emptyList(), sounds().paused);

		tap(longPlay);
		assertFalse(GameResources.multiTouchPlay);
		assertEquals(1, longPlay.getCurrentTileIndex());
		tap(GameResources.notaSprites[2]);
		// With long play off, tapping bar 2 pauses the note tapped just before it, bar 1, and
		// leaves bar 0 alone.
		assertEquals(Arrays.asList(sound(1)), sounds().paused);

		tap(longPlay);
		assertTrue(GameResources.multiTouchPlay);
		assertEquals(0, longPlay.getCurrentTileIndex());
	}

	@Test
	public void instrumentButtonStopsOtherNotesPlaysItsOwnAndFlashes() {
		InstrumentButtons button = new InstrumentButtons(1760, 560, 2, 2, GameResources.engine);
		scene.attachChild(button);
		scene.registerTouchArea(button);
		tap(GameResources.notaSprites[0]);

		tap(button);
		// Only bar 0 was sounding, so it is the one stream stopped; the button then plays the
		// sound of note 2.
		assertEquals(Arrays.asList(sound(0)), sounds().stopped);
		assertEquals(1, plays(2));
		idle(50);
		assertTrue(button.getRed() < 1);
		idle(200);
		assertEquals(1, button.getRed(), 0);
	}
}
