/*
 * A tappable icon for one of eight promoted apps, whose texture comes from the shared icon array
 * at the index it is built with. On touch down it registers a quick grow-and-shrink pulse. When
 * that pulse finishes, it maps the same index to a package id and opens the store page for that
 * id, but only if a network is reported active. Other touch actions go to the base sprite's
 * handling.
 */
package com.calladex.prettyxylophone.moregames;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AppIconSprites extends Sprite 
{



	
	private SequenceEntityModifier sequenceEntityModifier;
	private int mIndex;
	private Activity mActivity;
	

	/**
	 * The index i selects both the texture mAppIcons[i] and, later, the package id, so it must be
	 * 0 to 7 to fit the eight-entry array. loadAppIconTextures must already have run, or the
	 * region read here is unset.
	 */
	public AppIconSprites(float pX, float pY, int i,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
		super(pX, pY, ResourceManagerMoreGames.getInstance().mAppIcons[i],
				pVertexBufferObjectManager);

		this.mActivity=pActivity;
		sequenceEntityModifier=null;
		this.mIndex=i;
		

	}
	
	
	
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
								 float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean eventHandled = true;
		
		if (pSceneTouchEvent.isActionDown()) {

			
			// The pulse scales 1 to 1.1 over 0.1 s and back over 0.1 s, so the store opens about
			// 0.2 s after the touch. Each touch down registers a fresh modifier, so each tap leads
			// to its own store launch.
			sequenceEntityModifier = new SequenceEntityModifier(
					new ScaleModifier(0.1f, 1f, 1.1f),
					new ScaleModifier(0.1f, 1.1f, 1f)){
				
				
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);


								// Store package id of the app shown by this icon
								String applicationLink="";
					
								// These are separate ifs rather than else-ifs; since the values
								// differ, at most one assigns, and index 3 gives the fourth id.
								if(mIndex==0){
									applicationLink="com.example.kidsgames.toddlersfunnyfireworks";
								}if(mIndex==1){
									applicationLink="com.example.kidsgames.funnyFireworks";
								}if(mIndex==2){
									applicationLink="com.example.kidsgames.cutebabydrum";
								}if(mIndex==3){
									applicationLink="com.example.kidsgames.megaballoonnpop";
								}if(mIndex==4){
									applicationLink="com.example.kidsgames.drum2";
								}if(mIndex==5){
									applicationLink="com.example.kidsgames.toddlersfunnyanimals";
								}if(mIndex==6){
									applicationLink="com.example.kidsgames.animalsoundsforbabies";
								}if(mIndex==7){
									applicationLink="com.example.kidsgames.toddlersfunnylights";
								}
					
					goToMarket(applicationLink);
				
				}
			};
			registerEntityModifier(sequenceEntityModifier);

		} else {
			eventHandled = super.onAreaTouched(pSceneTouchEvent,
											   pTouchAreaLocalX, pTouchAreaLocalY);
		}

		return eventHandled;

		
	}
	
	
	/**
	 * With no active network the method returns without any launch or message. Otherwise it tries
	 * the store app's market scheme first and falls back to the web store URL when no activity
	 * handles that scheme.
	 */
	private void goToMarket(String applicationLink) {

			if(isNetworkAvailable(mActivity)){
				
				
				Uri uri=Uri.parse("market://details?id="+applicationLink);
				Intent goToMarket=new Intent(Intent.ACTION_VIEW, uri);
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | 
						Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
						Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				
				try {
					mActivity.startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					// No market app installed, fall back to the web store
						mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
						   Uri.parse("http://play.google.com/store/apps/details?id="+applicationLink)));
					
				}
			
			}
		
		}

	
	
	
	
	/**
	 * Returns true exactly when getActiveNetworkInfo gives a non-null value; the connection state
	 * inside that info is not consulted.
	 */
	private boolean isNetworkAvailable(Context context) {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    if(activeNetworkInfo != null)
	    	return true;
	    else 
	    	return false;
	}
	
	
	
	
	
	
	
	
	
	
}
