// Stand-in for AndEngine's ScreenOrientation (the engine is not served here).
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
