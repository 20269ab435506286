// Stand-in for AndEngine's SoundManager (the engine is not served here): the SoundPool that the
// game's sounds play through.
package org.andengine.audio.sound;

import android.media.AudioAttributes;
import android.media.SoundPool;

public class SoundManager {
	private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(10)
			.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();

	public SoundPool getSoundPool() {
		return mSoundPool;
	}
}
