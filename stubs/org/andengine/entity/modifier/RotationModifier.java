// Stand-in for AndEngine's RotationModifier (the engine is not served here).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends ValueSpanEntityModifier {
	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration, pFromRotation, pToRotation);
	}

	@Override
	protected void onSetValues(final IEntity pEntity, final float[] pValues) {
		pEntity.setRotation(pValues[0]);
	}
}
