// Stand-in for AndEngine's Background (the engine's renderer is not served here, so nothing is
// cleared to its colour).
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
	public Background(final Color pColor) {
	}
}
