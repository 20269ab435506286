/*
 * Counts recording time: a repeating 0.01-second engine timer adds one to
 * GameResources.recordCounter on each tick while GameResources.recordStarted is set, so the
 * counter reads elapsed recording time in hundredths of a second.
 */
package com.calladex.prettyxylophone.recorder;

import android.util.Log;

import com.calladex.prettyxylophone.GameResources;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

public class GameTimer{
	private TimerHandler handler;
	private Engine mEngine;
	
	public GameTimer(Engine pEngine){
		mEngine = pEngine;
		
		handler = new TimerHandler(0.01f, true, new ITimerCallback() {			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if(GameResources.recordStarted){
					GameResources.recordCounter++;
					Log.d("TIMER", Long.toString(GameResources.recordCounter));
				}
			}
		});
		
		// Registering here starts the ticks at once; the counter still moves only while
		// recordStarted is true.
		mEngine.registerUpdateHandler(handler);
	}
}
