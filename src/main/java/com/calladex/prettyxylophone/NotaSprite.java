/*
 * Turns a note bar into a playable key that sounds and animates when a pointer lands inside its
 * bounds. Two paths trigger it: onAreaTouched on ACTION_DOWN, and onManagedUpdate, which scans the
 * shared pointer lists on every frame. Both call cal, and the press flag makes cal act once per
 * touch; the flag clears on the first frame with no pointer inside the bar. cal may pause the last
 * note when multi-touch play is off, records a note event while recording, plays the sound, and
 * runs a short wobble of scale, tint and rotation.
 */
package com.calladex.prettyxylophone;

import com.calladex.prettyxylophone.recorder.NotaDomain;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class NotaSprite extends Sprite {
    private int mSound;

    /**
     * A random tint per colour channel, in the range 0.5 to 1.0.
     */
    private float COLOR1;
    private float COLOR2;
    private float COLOR3;
    private SequenceEntityModifier sNoteSequenceModifier = null;
    private Random rand = new Random();
    private int ROTATION_DEGREE = 10;
    private float SCALE_FACTOR = 1.1f;

    private boolean touched;
    /**
     * Bounds in scene coordinates, computed once from the position given to the constructor.
     */
    float x1;
    float x2;
    float y1;
    float y2;
    
	/**
	 * drumSerial picks the texture and pSound the sound.
	 */
	public NotaSprite(float pX, float pY, int drumSerial, int pSound,Engine pEngine) {
		super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[drumSerial],
				pEngine.getVertexBufferObjectManager());
		// Runs after super so getWidth and getHeight already reflect the texture region.
		loadXY(pX,pY);
		mSound = pSound;


	}
	
	/**
	 * Set when the note plays and held until a frame with no pointer inside the bounds.
	 */
	private boolean press=false;

	public void cal() {
		if(!press){
			
			// playingNote is shared by all notes, so with multi-touch play off a new note pauses
			// whichever note sounded last.
			if(!GameResources.multiTouchPlay)
				ResourceManager.getInstance().mNoteSound[GameResources.playingNote].pause();
			
			// Recording happens before the sound starts and stamps the event with the current
			// recordCounter.
			record();
			ResourceManager.getInstance().mNoteSound[mSound].play();
			GameResources.playingNote=mSound;
			
    		press = true;
			
    		if (sNoteSequenceModifier != null) {
    			unregisterEntityModifier(sNoteSequenceModifier);
    		}
    		COLOR1 = rand.nextFloat() * 0.5f + 0.5f;
    		COLOR2 = rand.nextFloat() * 0.5f + 0.5f;
    		COLOR3 = rand.nextFloat() * 0.5f + 0.5f;

    		// The sprite fades from white to the tint in 0.1 s, then back in 0.1 s.
    		ColorModifier cLow = new ColorModifier(0.1f, 1, COLOR1, 1, COLOR2,
    				1, COLOR3);
    		ColorModifier cHigh = new ColorModifier(0.1f, COLOR1, 1, COLOR2, 1,
    				COLOR3, 1);

    		SequenceEntityModifier colorSequenceEntityModifier = new SequenceEntityModifier(
    				cLow, cHigh);

    		// Scale goes 1 → 1.1 → 1 → 1.1 → 1 in four 0.05 s steps, 0.2 s in all.
    		ScaleModifier sm1 = new ScaleModifier(0.05f, 1, SCALE_FACTOR);
    		ScaleModifier sm2 = new ScaleModifier(0.05f, SCALE_FACTOR, 1);
    		ScaleModifier sm3 = new ScaleModifier(0.05f, 1, SCALE_FACTOR);
    		ScaleModifier sm4 = new ScaleModifier(0.05f, SCALE_FACTOR, 1);

    		SequenceEntityModifier scaleSequenceEntityModifier = new SequenceEntityModifier(
    				sm1, sm2, sm3, sm4);
    		// Rotation goes 0 → 10 → −10 → 0 degrees over 0.05 + 0.1 + 0.04 = 0.19 s.
    		RotationModifier rm1 = new RotationModifier(0.05f, 0,
    				ROTATION_DEGREE);
    		RotationModifier rm2 = new RotationModifier(0.1f,
    				ROTATION_DEGREE, -ROTATION_DEGREE);
    		RotationModifier rm3 = new RotationModifier(0.04f,
    				-ROTATION_DEGREE, 0);

    		SequenceEntityModifier rotateSequenceEntityModifier = new SequenceEntityModifier(
    				rm1, rm2, rm3);

    		// All three run at once, so the effect lasts as long as the longest, 0.2 s.
    		ParallelEntityModifier parallelEntityModifier = new ParallelEntityModifier(
    				scaleSequenceEntityModifier, colorSequenceEntityModifier,
    				rotateSequenceEntityModifier);
    		registerEntityModifier(parallelEntityModifier);
		}    		

	}

	
    private void record(){
		if(GameResources.recordStarted){
			NotaDomain domain=new NotaDomain();
			domain.setNormal(true);
			domain.setNota(mSound);
	        domain.setTime(GameResources.recordCounter);
	        GameResources.liste.add(domain);
		}
	}

	@Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
            	// The bounds are strict, so a touch exactly on an edge does not count.
            	if (pSceneTouchEvent.getX()>x1 && pSceneTouchEvent.getX()<x2 && pSceneTouchEvent.getY()>y1 && pSceneTouchEvent.getY()<y2){
            		cal();
            	}
            }
            // A touch that reaches both this method and onManagedUpdate still plays once, because
            // press blocks the second call.
            return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

	private void loadXY(float pX,float pY){
    	x1=pX;
    	x2=getWidth()+pX;
    	y1=pY;
    	y2=getHeight()+pY;  
    }
    
    private void cek(){
    	if(press){
    		press=false;
    	}
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
		// Recomputed from every current pointer on every frame.
		touched = false;
            for (int i = 0; i < GameResources.xFloatList.size(); i++) {
            	if(GameResources.xFloatList.get(i)>x1 && GameResources.xFloatList.get(i)<x2 &&  GameResources.yFloatList.get(i)>y1 &&  GameResources.yFloatList.get(i)<y2 ){
            		touched =  true;
            	}
			}
            // A held pointer calls cal each frame, but press stops it replaying. The note sounds
            // again only after a frame with no pointer inside it, for example when a finger slides
            // off and back on.
            if(touched){
        		cal();            	
        	}
        	else{
        		cek();
        	}
        super.onManagedUpdate(pSecondsElapsed);
    }
}
