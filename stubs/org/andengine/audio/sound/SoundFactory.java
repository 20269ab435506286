// Stand-in for AndEngine's SoundFactory (the engine is not served here): loads a sound from the
// assets under the base path into the SoundManager's SoundPool, by its asset path. A missing
// sound throws IOException.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
			final String pAssetPath) throws IOException {
		final String path = sAssetBasePath + pAssetPath;
		pContext.getAssets().open(path).close();
		return new Sound(pSoundManager.getSoundPool(), pSoundManager.getSoundPool().load(path, 1));
	}
}
