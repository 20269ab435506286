package com.calladex.prettyxylophone;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Toggles a horizontal mirror of the whole scene and keeps the HUD buttons on their side of the
 * screen.
 */
public class ChangeScreenSprite extends Sprite {
	/**************************************************************************
	 * Atributler
	 **************************************************************************/
	/* Sahneyi ceviren Turn */
	private Scene mScene;

	/* Tum ses butonlari */
	private List<Sprite> mFlipSpriteList;

	/* Reklam gostermek icin */
	private Activity mActivity;

	/**************************************************************************
	 * Kurucucu
	 **************************************************************************/
	
	public ChangeScreenSprite(final float pX, final float pY,
			final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager,
			final Activity pActivity, final Scene pScene, final List<Sprite> pFlipSpriteList) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		mActivity = pActivity;
		mScene = pScene;
		mFlipSpriteList = pFlipSpriteList;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// The interstitial is shown only when turning, not when turning back.
			if (!GameResources.turned) {
				AdManager.showInterstitialAndLoadNewOne(mActivity);

				// X scale goes from 1 to -1 while x moves from 0 to 800 over 0.3 s, so the
				// mirrored scene still covers the 800 px width.
				mScene.registerEntityModifier(new ParallelEntityModifier(
						new ScaleModifier(0.3f, 1, -1f, 1, 1),
						new MoveModifier(0.3f, 0, 800, 0, 0)));

				GameResources.turned = true;
			} else {
				mScene.registerEntityModifier(new ParallelEntityModifier(
						new ScaleModifier(0.3f, -1, 1f, 1, 1),
						new MoveModifier(0.3f, 800, 0, 0, 0)));

				GameResources.turned = false;
			}

			// The list needs at least 17 sprites. Only indices 9 to 16 follow turned; 0 to 8 keep
			// their orientation.
			for (int i = 0; i < 17; i++) {
				if (i > 8)
					mFlipSpriteList.get(i).setFlippedHorizontal(
							GameResources.turned);
			}

			// Mirror the HUD buttons' positions across the 800px wide screen
			for (int i = 0; i < 9; i++) {
				// Uses indices 8 to 16. A sprite at x=100 with width 50 moves to 650, and the next
				// toggle puts it back at 100.
				Sprite s = mFlipSpriteList.get(i + 8);
				s.setPosition(800 - (s.getX() + s.getWidth()), s.getY());
			}
		} else {
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
					pTouchAreaLocalY);
		}

		return true;
	}
}
