/*
 * Makes a sprite that opens the store page of an ads-free app. It needs two presses within three
 * seconds: the first press shows a toast asking for another, the second sends a store intent. Each
 * press also gives a short pulse. The store is not opened when no network is reported.
 */
package com.calladex.prettyxylophone;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AdsFreeSprite extends Sprite {
	/**************************************************************************
	 * Atributler
	 **************************************************************************/
	/* Runnable için */
	private Activity mActivity;
	/**
	 * Starts at 0, so the first press always counts as the first of a pair.
	 */
	private long lastPress;

	/**************************************************************************
	 * Kurucucu
	 **************************************************************************/

	public AdsFreeSprite(final float pX, final float pY,
			final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager,
			final Activity pActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		mActivity = pActivity;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			// Grows to 1.3 and back to 1, 0.2 s each way.
			this.registerEntityModifier(new SequenceEntityModifier(
					new ScaleModifier(0.2f, 1f, 1.3f), new ScaleModifier(0.2f,
							1.3f, 1f)));

			long cTime = System.currentTimeMillis();

			// A second press within 3 seconds opens the store
			if ((cTime - lastPress) > 3000) {
				mActivity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(mActivity,
								"Press again for adsfree version",
								Toast.LENGTH_LONG).show();
					}
				});
				// Only a first press records its time. A press at 10000 ms shows the toast, one at
				// 12000 ms opens the store, and one at 13500 ms is 3500 ms after 10000, so it
				// shows the toast again.
				this.lastPress = cTime;

			} else {
				goToMarket();
			}

			return true;
		} else {
			// Moves and releases are not consumed.
			return false;
		}
	}
	
	private void goToMarket() {
		
		// Without a network the press does nothing.
		if (isNetworkAvailable(mActivity)) {
			Uri uri = Uri
					.parse("market://details?id=com.example.toddlersxylophoneremoveads");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			// Opens the store in a new document and task, and keeps it out of history.
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
					| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
					| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

			try {
				mActivity.startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				mActivity
						.startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id=com.example.toddlersxylophoneremoveads")));
			}
		}
	}
		
	private boolean isNetworkAvailable(Context pContext) {
		ConnectivityManager connectivityManager = (ConnectivityManager) pContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// Only checks that an active network exists, not that it is connected.
		return activeNetworkInfo != null;
	}
}
