// Stand-in for AndEngine's MoveXModifier (the engine is not served here).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveXModifier extends ValueSpanEntityModifier {
	public MoveXModifier(final float pDuration, final float pFromX, final float pToX) {
		super(pDuration, pFromX, pToX);
	}

	@Override
	protected void onSetValues(final IEntity pEntity, final float[] pValues) {
		pEntity.setX(pValues[0]);
	}
}
