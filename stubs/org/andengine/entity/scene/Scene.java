// Stand-in for AndEngine's Scene (the engine is not served here): the root entity. A touch goes
// to the scene touch listener first; if that does not take it, to the registered touch areas
// that show under the point, until one takes it. With binding on, the area that took a
// pointer's down gets that pointer's later events. Nothing is drawn, so the background is taken
// and not kept.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private final HashMap<Integer, Sprite> mTouchAreaBindings = new HashMap<Integer, Sprite>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mOnAreaTouchTraversalFrontToBack;
	private boolean mTouchAreaBindingOnActionDownEnabled;

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if (mOnSceneTouchListener != null
				&& mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent)) {
			return true;
		}
		if (!pSceneTouchEvent.isActionDown()) {
			final Sprite bound = pSceneTouchEvent.isActionMove()
					? mTouchAreaBindings.get(pSceneTouchEvent.getPointerID())
					: mTouchAreaBindings.remove(pSceneTouchEvent.getPointerID());
			if (bound != null) {
				return onAreaTouched(bound, pSceneTouchEvent);
			}
		}
		final ArrayList<Sprite> areas = new ArrayList<Sprite>(mTouchAreas);
		if (mOnAreaTouchTraversalFrontToBack) {
			Collections.reverse(areas);
		}
		for (final Sprite area : areas) {
			if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && onAreaTouched(area, pSceneTouchEvent)) {
				if (mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
					mTouchAreaBindings.put(pSceneTouchEvent.getPointerID(), area);
				}
				return true;
			}
		}
		return false;
	}

	private static boolean onAreaTouched(final Sprite pArea, final TouchEvent pSceneTouchEvent) {
		final float[] local = pArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(final Sprite pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	/** The area registered last is asked first. */
	public void setOnAreaTouchTraversalFrontToBack() {
		mOnAreaTouchTraversalFrontToBack = true;
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setBackground(final Background pBackground) {
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
	}
}
