// Stand-in for AndEngine's FillResolutionPolicy (the engine is not served here): the camera is
// stretched over the whole surface view, as the stand-in engine's touch scaling does.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
