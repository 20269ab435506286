/*
 * A button that opens the more-games panel over the game. On touch down it sets the shared
 * GameResources.adScene flag, pulses itself, makes the panel visible and mutes every note sound.
 * It also hides the banner, unregisters the game's touch areas and slides the panel from x -800 to
 * 0 over 0.2 s. BackToGameSprite reverses these steps when the panel is closed. Other touch
 * actions return false, so they are not treated as handled.
 */
package com.calladex.prettyxylophone.moregames;

import com.calladex.prettyxylophone.AdManager;
import com.calladex.prettyxylophone.GameResources;
import com.calladex.prettyxylophone.ResourceManager;

import java.util.List;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MoreGameSprite extends Sprite {

	private List<Sprite> mSpriteList;
	private Scene mScene;
	private MoreGameEntity mMoreGameEntity;

	public MoreGameSprite(float pX, float pY,
			VertexBufferObjectManager pVertexBufferObjectManager, MoreGameEntity moreGameEntity, Scene pScene, List<Sprite> pSpriteList) {
		super(pX, pY, ResourceManager.getInstance().mMoreRegion, pVertexBufferObjectManager);
		
		this.mMoreGameEntity=moreGameEntity;
		this.mSpriteList=pSpriteList;
		this.mScene=pScene;
	}

	
	
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
        	
        	
        	// BackToGameSprite ignores taps while this flag is false, so setting it here is what
        	// lets the panel be closed again.
        	GameResources.adScene=true;

        	
        	registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 1f, 1.3f), new ScaleModifier(0.2f, 1.3f, 1f)));
        	mMoreGameEntity.setVisible(true);
        	
        	volumeOff();
        	AdManager.hideBanner();

        	
        	// Unregistering keeps taps on the panel from also reaching game buttons beneath it.
        	// BackToGameSprite re-registers this same list.
        	for (Sprite sprite : mSpriteList) {
				mScene.unregisterTouchArea(sprite);
			}
        	
        	// Starting at -800 places the panel off-screen to the left; the closing slide uses the
        	// matching -800.
        	mMoreGameEntity.registerEntityModifier(new MoveXModifier(0.2f, -800, 0));
        	
        	
        	return true;

        }else {
            return false;
        }
		
		
		
	}
	
	
	/**
	 * Sets every note sound to volume 0 while the panel is shown; volumeOn in BackToGameSprite
	 * restores 1.
	 */
	private void volumeOff() {
		for (int i = 0; i < ResourceManager.getInstance().mNoteSound.length; i++) {
			ResourceManager.getInstance().mNoteSound[i].setVolume(0f);
			}
	}

	
}
