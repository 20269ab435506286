// Stand-in for AndEngine's SequenceEntityModifier (the engine is not served here): runs its
// modifiers one after another and is done with the last.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(final EntityModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		float left = pSecondsElapsed;
		while (!isFinished() && left > 0) {
			left -= mModifiers[mCurrent].onUpdate(left, pEntity);
			if (mModifiers[mCurrent].isFinished() && ++mCurrent == mModifiers.length) {
				finish(pEntity);
			}
		}
		return pSecondsElapsed - left;
	}

	@Override
	public void reset() {
		super.reset();
		mCurrent = 0;
		for (final EntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
