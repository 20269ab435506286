// Stand-in for AndEngine's entity modifiers (the engine is not served here): a change that an
// entity's update pass runs over time. When it is done it calls onModifierFinished once.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier {
	private boolean mFinished;

	/** Runs up to pSecondsElapsed of this modifier on pEntity and returns the seconds it used. */
	public abstract float onUpdate(float pSecondsElapsed, IEntity pEntity);

	public boolean isFinished() {
		return mFinished;
	}

	public void reset() {
		mFinished = false;
	}

	protected void finish(final IEntity pEntity) {
		mFinished = true;
		onModifierFinished(pEntity);
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}
