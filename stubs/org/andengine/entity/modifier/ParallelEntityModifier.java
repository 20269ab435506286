// Stand-in for AndEngine's ParallelEntityModifier (the engine is not served here): runs its
// modifiers side by side and is done when all are.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;

	public ParallelEntityModifier(final EntityModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		float used = 0;
		boolean allFinished = true;
		for (final EntityModifier modifier : mModifiers) {
			used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pEntity));
			allFinished &= modifier.isFinished();
		}
		if (allFinished && !isFinished()) {
			finish(pEntity);
		}
		return used;
	}
}
