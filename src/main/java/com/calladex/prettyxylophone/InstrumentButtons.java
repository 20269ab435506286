/*
 * Makes a note key sprite. A press stops the sounds in slots 0 to 7, plays its own sound and
 * flashes the key. drumSerial picks the texture region and pSound indexes ResourceManager's sound
 * array, so both must be in range.
 */
package com.calladex.prettyxylophone;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class InstrumentButtons extends Sprite {

	private int mSound;

	public InstrumentButtons(final float pX, final float pY,
			final int drumSerial, final int pSound, final Engine pEngine) {

		super(pX, pY, 
				ResourceManager.getInstance().mNormalNotesTextureRegion[drumSerial],
				pEngine.getVertexBufferObjectManager());

		this.mSound = pSound;
	}

	public void bas() {
		// Fades to black and back in 0.1 s steps, 0.2 s in all.
		final ColorModifier colorModifier = new ColorModifier(0.1f,
				Color.WHITE, Color.BLACK);
		final ColorModifier colorModifier2 = new ColorModifier(0.1f,
				Color.BLACK, Color.WHITE);
		final SequenceEntityModifier entityModifier = new SequenceEntityModifier(
				colorModifier, colorModifier2);
		this.registerEntityModifier(entityModifier);
	}

	private void cal() {
		for (int j = 0; j < 8; j++) {
			ResourceManager.getInstance().mNoteSound[j].stop();
		}

		ResourceManager.getInstance().mNoteSound[mSound].play();
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.cal();
			this.bas();
		} else if (pSceneTouchEvent.getAction() != TouchEvent.ACTION_UP) {
			return false;
		}
		return true;
	}
}
