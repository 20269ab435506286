// Stand-in for AndEngine's WakeLockOptions (the engine is not served here).
package org.andengine.engine.options;

public enum WakeLockOptions {
	SCREEN_ON
}
