// Stand-in for AndEngine's Sound (the engine is not served here): one loaded sound, played,
// stopped, paused and set in volume through the SoundManager's SoundPool.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class Sound {
	private final SoundPool mSoundPool;
	private final int mSoundID;
	private int mStreamID;
	private float mVolume = 1;

	Sound(final SoundPool pSoundPool, final int pSoundID) {
		mSoundPool = pSoundPool;
		mSoundID = pSoundID;
	}

	public void play() {
		mStreamID = mSoundPool.play(mSoundID, mVolume, mVolume, 1, 0, 1);
	}

	public void stop() {
		mSoundPool.stop(mStreamID);
	}

	public void pause() {
		mSoundPool.pause(mStreamID);
	}

	public void setVolume(final float pVolume) {
		mVolume = pVolume;
		mSoundPool.setVolume(mStreamID, pVolume, pVolume);
	}
}
