/*
 * Makes a two-tile button. Each press flips GameResources.multiTouchPlay and swaps tiles 0 and 1.
 * Both change on every press, so the tile stays matched to the flag as long as they start matched.
 */
package com.calladex.prettyxylophone;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LongPlayButton extends TiledSprite {
	public static final int MUTE = 0;
	public static final int UNMUTE = 1;

	public LongPlayButton(final float pX, final float pY,
			final ITiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {

		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			GameResources.multiTouchPlay = !GameResources.multiTouchPlay;

			if (this.getCurrentTileIndex() == MUTE) {
				this.setCurrentTileIndex(UNMUTE);
			} else {
				this.setCurrentTileIndex(MUTE);
			}

		} else {
			// Only presses are handled here; other events go to the base sprite.
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
					pTouchAreaLocalY);
		}

		return true;
	}
}
