/*
 * Ends a recording when tapped. It clears recordStarted so GameTimer stops counting, stops the
 * record sprite's looping pulse and plays a one-off pulse of its own. The recorded notes stay in
 * GameResources.liste for playing or saving.
 */
package com.calladex.prettyxylophone.recorder;

import android.app.Activity;

import com.calladex.prettyxylophone.GameResources;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class StopSprite extends Sprite {
	private SequenceEntityModifier sequenceEntityModifier=null;
	
	public StopSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionUp()){
			blink();
			stopRecording();
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
	private void stopRecording(){
		// With notes present, index points at the last note; with an empty list, index keeps its
		// current value.
		if(GameResources.liste.size()>0)
			GameResources.index=GameResources.liste.size()-1;
		GameResources.recordStarted=false;
		// Stops the looping pulse that RecordSprite started when recording began.
		GameResources.recordSprite.stopBlinking();
	}
	private void blink(){
		ScaleModifier grows = null;
		ScaleModifier shrinks = null;
		stopBlinking();
		grows = new ScaleModifier(0.15f, 1f, 1.15f);
		shrinks = new ScaleModifier(0.15f, 1.15f, 1f);
		sequenceEntityModifier = new SequenceEntityModifier(grows,shrinks);
		registerEntityModifier(sequenceEntityModifier);
	}
	public void stopBlinking(){
		if (sequenceEntityModifier != null) {
			unregisterEntityModifier(sequenceEntityModifier);
			setScale(1.0f);
		}				
	}
}
