// Stand-in for AndEngine's EngineOptions (the engine is not served here). The stand-in engine
// uses only the camera; it has no GL surface, music, wake lock or dithering to set up, so the
// other settings are taken and not kept.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();
	private final TouchOptions mTouchOptions = new TouchOptions();
	private final RenderOptions mRenderOptions = new RenderOptions();

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
			final FillResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public void setWakeLockOptions(final WakeLockOptions pWakeLockOptions) {
	}

	public AudioOptions getAudioOptions() {
		return mAudioOptions;
	}

	public TouchOptions getTouchOptions() {
		return mTouchOptions;
	}

	public RenderOptions getRenderOptions() {
		return mRenderOptions;
	}

	public static class AudioOptions {
		public void setNeedsMusic(final boolean pNeedsMusic) {
		}

		public void setNeedsSound(final boolean pNeedsSound) {
		}
	}

	/** The stand-in engine always hands on every pointer. */
	public static class TouchOptions {
		public void setNeedsMultiTouch(final boolean pNeedsMultiTouch) {
		}
	}

	public static class RenderOptions {
		public void setDithering(final boolean pDithering) {
		}
	}
}
