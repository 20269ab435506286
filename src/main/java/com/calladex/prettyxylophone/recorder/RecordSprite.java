/*
 * Starts a new recording when the sprite is tapped. The tap empties the shared note list, resets
 * the tick counter and sets recordStarted, which makes GameTimer begin counting. A looping scale
 * pulse marks the recording as live until StopSprite, PlaySprite or SaveSprite calls
 * stopBlinking().
 */
package com.calladex.prettyxylophone.recorder;

import android.app.Activity;

import com.calladex.prettyxylophone.GameResources;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RecordSprite extends Sprite {
	/**
	 * Loops grow-and-shrink forever, so it runs until it is explicitly unregistered.
	 */
	private LoopEntityModifier loopEntityModifier=null;
	
	public RecordSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Comparing the action with ACTION_UP tests the same thing as isActionUp() in the sibling
		// sprites.
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){			
			startRecord();
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
	private void startRecord(){  	    	
    	// Clearing also drops any recording loaded from the list, so an unsaved recording is lost
    	// here.
    	GameResources.liste.clear();
    	GameResources.recordCounter=0;
    	// Set last, after the counter reset, so the timer counts from zero.
    	GameResources.recordStarted=true;
    	
    	blink();
	}
	
	private void blink(){
		ScaleModifier grows = null;
		ScaleModifier shrinks = null;
		stopBlinking();
		grows = new ScaleModifier(0.15f, 1f, 1.15f);
		shrinks = new ScaleModifier(0.15f, 1.15f, 1f);
		SequenceEntityModifier seq = new SequenceEntityModifier(grows,shrinks);
		loopEntityModifier = new LoopEntityModifier(seq);
		registerEntityModifier(loopEntityModifier);
	}
	
	public void stopBlinking(){
		if (loopEntityModifier != null) {
			unregisterEntityModifier(loopEntityModifier);
			setScale(1.0f);
		}				
	}
}
