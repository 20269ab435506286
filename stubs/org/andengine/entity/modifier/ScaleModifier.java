// Stand-in for AndEngine's ScaleModifier (the engine is not served here).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends ValueSpanEntityModifier {
	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		this(pDuration, pFromScale, pToScale, pFromScale, pToScale);
	}

	public ScaleModifier(final float pDuration, final float pFromScaleX, final float pToScaleX,
			final float pFromScaleY, final float pToScaleY) {
		super(pDuration, pFromScaleX, pToScaleX, pFromScaleY, pToScaleY);
	}

	@Override
	protected void onSetValues(final IEntity pEntity, final float[] pValues) {
		pEntity.setScale(pValues[0], pValues[1]);
	}
}
