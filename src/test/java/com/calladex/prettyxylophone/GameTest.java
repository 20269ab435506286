package com.calladex.prettyxylophone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calladex.prettyxylophone.recorder.NotaDomain;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Starts MainActivity from the manifest's launcher entry and drives it as a user would: touches
 * on its surface view in scene units, and time on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameTest.RecordingSoundPool.class)
public abstract class GameTest {
	protected MainActivity activity;
	protected Scene scene;

	@Before
	public void startGame() {
		// The game's statics outlive an activity, as they would in one process.
		GameResources.liste = new ArrayList<NotaDomain>();
		GameResources.recordStarted = false;
		GameResources.recordCounter = 0;
		GameResources.index = 0;
		GameResources.playingNote = 0;
		GameResources.playTimerHandler = null;
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.calladex.prettyxylophone");
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		scene = GameResources.engine.getScene();
	}

	protected void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Sends one MotionEvent whose pointers i sit at scene points (xy[2i], xy[2i+1]). */
	protected void touch(int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i] / GameResources.WIDTH_ORAN;
			coords[i].y = xy[2 * i + 1] / GameResources.HEIGHT_ORAN;
		}
		long now = SystemClock.uptimeMillis();
		View surface = activity.findViewById(R.id.SurfaceViewId);
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the middle of where the entity shows while the screen is not turned. */
	protected void tap(Entity entity) {
		tap(entity.getX() + entity.getWidth() / 2, entity.getY() + entity.getHeight() / 2);
	}

	/** A song of the given notes, the i-th at tick 10 * (i + 1). */
	protected static ArrayList<NotaDomain> notes(int... notes) {
		ArrayList<NotaDomain> song = new ArrayList<NotaDomain>();
		for (int i = 0; i < notes.length; i++) {
			NotaDomain nota = new NotaDomain();
			nota.setNormal(true);
			nota.setNota(notes[i]);
			nota.setTime(10 * (i + 1));
			song.add(nota);
		}
		return song;
	}

	protected static String sound(int note) {
		return "sfx/x" + (note + 1) + ".mp3";
	}

	protected RecordingSoundPool sounds() {
		return Shadow.extract(GameResources.engine.getSoundManager().getSoundPool());
	}

	protected int plays(int note) {
		return sounds().getPathPlaybacks(sound(note)).size();
	}

	/** The host's SoundPool, which also tells which sound each stream was and which were paused or stopped. */
	@Implements(SoundPool.class)
	public static class RecordingSoundPool extends ShadowSoundPool {
		private final Map<Integer, String> paths = new HashMap<Integer, String>();
		private final List<String> streams = new ArrayList<String>();
		final List<String> paused = new ArrayList<String>();
		final List<String> stopped = new ArrayList<String>();

		@Implementation
		protected int load(String path, int priority) {
			int soundId = super.load(path, priority);
			paths.put(soundId, path);
			return soundId;
		}

		@Implementation
		protected int _play(int soundId, float left, float right, int priority, int loop, float rate, int playerId) {
			super._play(soundId, left, right, priority, loop, rate, playerId);
			streams.add(paths.get(soundId));
			return streams.size();
		}

		@Implementation
		protected void pause(int streamId) {
			if (streamId > 0) {
				paused.add(streams.get(streamId - 1));
			}
		}

		@Implementation
		protected void stop(int streamId) {
			if (streamId > 0) {
				stopped.add(streams.get(streamId - 1));
			}
		}
	}
}
