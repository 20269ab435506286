// Stand-in for AndEngine's Engine (the engine and its GL renderer are not served here). While
// started it runs an update pass every 10 ms on the main Looper: the update handlers, then the
// scene. Touches on the surface view reach the scene as one TouchEvent per acting pointer, in
// camera units.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {
	private static final long STEP_MILLIS = 10;

	private final Camera mCamera;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();
	/**
	 * Update steps run on the main Looper here, so tests advance them by idling the looper.
	 * AndEngine's Engine runs them on its own update thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;

	private final Runnable mUpdateStep = new Runnable() {
		@Override
		public void run() {
			// Each step reports a fixed 10 ms, whatever time really passed. AndEngine's Engine
			// passes the measured time since its last update.
			onUpdate(STEP_MILLIS / 1000f);
			mHandler.postDelayed(this, STEP_MILLIS);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public void start() {
		mHandler.removeCallbacks(mUpdateStep);
		mHandler.postDelayed(mUpdateStep, STEP_MILLIS);
	}

	public void stop() {
		mHandler.removeCallbacks(mUpdateStep);
	}

	private void onUpdate(final float pSecondsElapsed) {
		for (final TimerHandler handler : new ArrayList<TimerHandler>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		if (mScene == null) {
			return false;
		}
		final float scaleX = mCamera.getWidth() / pView.getWidth();
		final float scaleY = mCamera.getHeight() / pView.getHeight();
		final int masked = pMotionEvent.getActionMasked();
		for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
			int action;
			if (masked == MotionEvent.ACTION_MOVE || masked == MotionEvent.ACTION_CANCEL) {
				action = masked;
			} else if (i != pMotionEvent.getActionIndex()) {
				continue;
			} else if (masked == MotionEvent.ACTION_DOWN || masked == MotionEvent.ACTION_POINTER_DOWN) {
				action = TouchEvent.ACTION_DOWN;
			} else if (masked == MotionEvent.ACTION_UP || masked == MotionEvent.ACTION_POINTER_UP) {
				action = TouchEvent.ACTION_UP;
			} else {
				continue;
			}
			mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getX(i) * scaleX, pMotionEvent.getY(i) * scaleY,
					action, pMotionEvent.getPointerId(i), pMotionEvent));
		}
		return true;
	}

	public void registerUpdateHandler(final TimerHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final TimerHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public Scene getScene() {
		return mScene;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}
}
