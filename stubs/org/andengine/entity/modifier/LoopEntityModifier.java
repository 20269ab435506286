// Stand-in for AndEngine's LoopEntityModifier (the engine is not served here): runs its modifier
// again each time it is done, without end.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {
	private final EntityModifier mModifier;

	public LoopEntityModifier(final EntityModifier pModifier) {
		mModifier = pModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		float left = pSecondsElapsed;
		while (left > 0) {
			left -= mModifier.onUpdate(left, pEntity);
			if (mModifier.isFinished()) {
				mModifier.reset();
			}
		}
		return pSecondsElapsed;
	}
}
