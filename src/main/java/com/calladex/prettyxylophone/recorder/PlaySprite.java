/*
 * Replays GameResources.liste when tapped by registering a repeating 0.01-second engine timer. On
 * each tick, play() advances a local tick counter and fires the note at GameResources.index once
 * the counter equals that note's time. The counter uses the same hundredth-of-a-second scale that
 * GameTimer uses while recording. Before playback starts, any recording is stopped, and any
 * earlier playback timer is unregistered.
 */
package com.calladex.prettyxylophone.recorder;

import android.app.Activity;

import com.calladex.prettyxylophone.GameResources;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class PlaySprite extends Sprite {
	private SequenceEntityModifier sequenceEntityModifier=null;
	private Activity mActivity;
	/**
	 * Playback clock in ticks, compared against each note's recorded time.
	 */
	private long counter=0;
	
	public PlaySprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		mActivity = pActivity;
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionUp()){
			blink();
			// Must run before the new timer is registered, so the first tick sees the reset index
			// and counter.
			clearForPlaying();			
			
			// Dropping the previous handler keeps two playback timers from advancing the same
			// shared index.
			if(GameResources.playTimerHandler!= null){
				GameResources.engine.unregisterUpdateHandler(GameResources.playTimerHandler);
			}
			GameResources.playTimerHandler = new TimerHandler(0.01f, true, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					play();
				}
			});		
			
			GameResources.engine.registerUpdateHandler(GameResources.playTimerHandler);		
			
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	private void play(){
		counter++;
		// Read once, so a list picked on the UI thread during this tick cannot change its size.
		ArrayList<NotaDomain> liste=GameResources.liste;
		int size=liste.size();
		
		// At most one note moves forward per tick; once index reaches the list size, later ticks
		// only raise the counter.
		if(GameResources.index<size){
			long time = liste.get(GameResources.index).getTime();
			int nota = liste.get(GameResources.index).getNota();
			boolean normal = liste.get(GameResources.index).isNormal();
			if(time == counter){
				// A note that is not normal plays no sound, but it still advances the index.
				if(normal)
					GameResources.notaSprites[nota].cal();
				GameResources.index++;
			}			
		}		
	}
	private void clearForPlaying(){
		// Starting one tick early makes the first note sound on the first tick: for a first time
		// of 250, counter is 249 and the first tick raises it to 250. Any leading silence is
		// skipped this way.
		if(GameResources.liste.size()>0)
			counter=GameResources.liste.get(0).getTime()-1;
		else
			counter=0;
		GameResources.index=0;
		// Stops any recording in progress, so the recording timer does not run during playback.
		GameResources.recordStarted=false;
		GameResources.recordCounter=0;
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
