// Part of the stand-in for AndEngine's entity modifiers (the engine is not served here): moves
// each value from its start to its end in a straight line over the duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class ValueSpanEntityModifier extends EntityModifier {
	private final float mDuration;
	private final float[] mFromTo;
	private float mSecondsElapsed;

	/** pFromTo holds each value's start and end in turn. */
	protected ValueSpanEntityModifier(final float pDuration, final float... pFromTo) {
		mDuration = pDuration;
		mFromTo = pFromTo;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		if (isFinished()) {
			return 0;
		}
		final float left = mDuration - mSecondsElapsed;
		final float used = Math.min(pSecondsElapsed, left);
		mSecondsElapsed = pSecondsElapsed >= left ? mDuration : mSecondsElapsed + used;
		final float[] values = new float[mFromTo.length / 2];
		for (int i = 0; i < values.length; i++) {
			values[i] = mFromTo[2 * i] + (mFromTo[2 * i + 1] - mFromTo[2 * i]) * mSecondsElapsed / mDuration;
		}
		onSetValues(pEntity, values);
		if (mSecondsElapsed == mDuration) {
			finish(pEntity);
		}
		return used;
	}

	protected abstract void onSetValues(IEntity pEntity, float[] pValues);

	@Override
	public void reset() {
		super.reset();
		mSecondsElapsed = 0;
	}
}
