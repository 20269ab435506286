// Stand-in for AndEngine's Background (the engine's renderer is not served here): the colour the
// scene is cleared to.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
	private final Color mColor;

	public Background(final Color pColor) {
		mColor = pColor;
	}
}
