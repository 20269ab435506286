// Stand-in for AndEngine's MoveModifier (the engine is not served here).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveModifier extends ValueSpanEntityModifier {
	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY,
			final float pToY) {
		super(pDuration, pFromX, pToX, pFromY, pToY);
	}

	@Override
	protected void onSetValues(final IEntity pEntity, final float[] pValues) {
		pEntity.setPosition(pValues[0], pValues[1]);
	}
}
