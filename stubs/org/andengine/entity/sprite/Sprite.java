// Stand-in for AndEngine's Sprite (the engine's renderer is not served here): an entity the size
// of its texture region that can be flipped and can take touches as a touch area.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private boolean mFlippedHorizontal;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
	}

	/** Returns whether the touch was taken; a plain sprite takes none. */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}

	public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
		mFlippedHorizontal = pFlippedHorizontal;
	}

	public boolean isFlippedHorizontal() {
		return mFlippedHorizontal;
	}

	/** Nothing is drawn, so a vertical flip is taken and not kept. */
	public void setFlippedVertical(final boolean pFlippedVertical) {
	}
}
