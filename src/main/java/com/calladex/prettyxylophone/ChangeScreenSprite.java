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

				// X scale goes from 1 to -1 while x moves from 0 to the camera width over 0.3 s,
				// so the mirrored scene still covers the whole width.
				mScene.registerEntityModifier(new ParallelEntityModifier(
						new ScaleModifier(0.3f, 1, -1f, 1, 1),
						new MoveModifier(0.3f, 0, MainActivity.WIDTH, 0, 0)));

				GameResources.turned = true;
			} else {
				mScene.registerEntityModifier(new ParallelEntityModifier(
						new ScaleModifier(0.3f, -1, 1f, 1, 1),
						new MoveModifier(0.3f, MainActivity.WIDTH, 0, 0, 0)));

				GameResources.turned = false;
			}

			// The list holds the nine bars at 0 to 8 and the nine buttons at 9 to 17. Only the
			// buttons follow turned; the bars keep their orientation.
			for (int i = 0; i < 18; i++) {
				if (i > 8)
					mFlipSpriteList.get(i).setFlippedHorizontal(
							GameResources.turned);
			}

			// Mirror the HUD buttons' positions across the camera width
			for (int i = 0; i < 9; i++) {
				// Uses indices 9 to 17. A sprite at x=100 with width 50 moves to 1770, and the next
				// toggle puts it back at 100.
				Sprite s = mFlipSpriteList.get(i + 9);
				s.setPosition(MainActivity.WIDTH - (s.getX() + s.getWidth()), s.getY());
			}
		} else {
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
					pTouchAreaLocalY);
		}

		return true;
	}
}
