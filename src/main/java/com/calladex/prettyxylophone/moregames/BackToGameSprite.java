/*
 * A button on the more-games panel that closes the panel and restores the game underneath. On
 * touch down, and only while the shared GameResources.adScene flag says the panel is open, it
 * clears the flag, pulses itself and slides the panel from x 0 to -800 over 0.2 s. When the slide
 * ends, it sets every note sound to full volume, re-registers the game's touch areas, shows the
 * banner and hides the panel. This undoes, step for step, what MoreGameSprite did when opening the
 * panel.
 */
package com.calladex.prettyxylophone.moregames;

import com.calladex.prettyxylophone.AdManager;
import com.calladex.prettyxylophone.GameResources;
import com.calladex.prettyxylophone.ResourceManager;

import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BackToGameSprite extends Sprite{

	
	private Scene mScene;
	private List<Sprite> mButtonList;
	private MoreGameEntity mMoreGameEntity;
	private SequenceEntityModifier sequenceEntityModifier;

	public BackToGameSprite(float pX, float pY,
			VertexBufferObjectManager pVertexBufferObjectManager, MoreGameEntity pMoreGameEntity, Scene pScene, List<Sprite> pButtonList) {
		super(pX, pY, ResourceManagerMoreGames.getInstance().mBackToGameButtonRegion, pVertexBufferObjectManager);
		this.mScene=pScene;
		this.mButtonList=pButtonList;
		this.mMoreGameEntity=pMoreGameEntity;

		sequenceEntityModifier=null;

	
		this.setFlippedVertical(true);
	}
	
	
	
	
	
	
	
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
								 float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean eventHandled = true;
		
		if (pSceneTouchEvent.isActionDown()) {
			
			// A second tap before the slide has finished finds the flag cleared and starts no second
			// slide, so the game buttons are registered only once.
			if (!GameResources.adScene) {
				return true;
			}

			// The flag is cleared at once, not when the slide ends, so that the early return above
			// catches taps made during the slide.
			GameResources.adScene=false;

			
			sequenceEntityModifier = new SequenceEntityModifier(
					new ScaleModifier(0.1f, 1f, 1.1f),
					new ScaleModifier(0.1f, 1.1f, 1f));
			registerEntityModifier(sequenceEntityModifier);

			
			
			
				// The slide assumes the panel sits at x 0, where MoreGameSprite's opening slide
				// leaves it. Ending at -800 moves it off to the left.
				mMoreGameEntity.registerEntityModifier(new MoveXModifier(0.2f, 0, -800){

					@Override
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						
						volumeOn();

						
						
						// This must be the same list that MoreGameSprite unregistered, or some
						// game buttons would stay dead or be registered twice.
						for (Sprite button : mButtonList) {
							mScene.registerTouchArea(button);
						}
						
						AdManager.showBanner();
						mMoreGameEntity.setVisible(false);

					}


				});
				
			
			

		} else {
			eventHandled = super.onAreaTouched(pSceneTouchEvent,
											   pTouchAreaLocalX, pTouchAreaLocalY);
		}

		return eventHandled;

		
	}
	
	
	/**
	 * Sets every entry of the shared note-sound array to volume 1, undoing the zero volume set by
	 * MoreGameSprite when the panel opened.
	 */
	private void volumeOn() {
		for (int i = 0; i < ResourceManager.getInstance().mNoteSound.length; i++) {
			ResourceManager.getInstance().mNoteSound[i].setVolume(1f);
			}
	}

	
	
}
