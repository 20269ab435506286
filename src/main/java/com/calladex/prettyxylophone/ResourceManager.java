/*
 * Loads and holds the game's textures and note sounds in public fields of one lazily created
 * shared instance, so scenes read regions and sounds straight from ResourceManager.getInstance().
 * Each texture loader creates its own buildable atlas, registers image assets on it as regions,
 * packs them with the black-pawn builder and then loads the atlas into the engine's texture
 * manager. The regions are usable only once that load has run. The asset base paths for textures
 * and sounds are static settings on the AndEngine factories, so every loader here shares them.
 * Sounds are created from assets through the engine's sound manager.
 */
package com.calladex.prettyxylophone;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager {
	/**
	 * Stays null until getInstance first runs; the constructor is private, so getInstance is the
	 * way to create it.
	 */
	public static ResourceManager INSTANCE = null;

	public ITiledTextureRegion mButtonTextureRegion;
	/**
	 * Index i holds the region for asset button(i+1).png, filled by loadDrumTextures; the array
	 * length of nine decides how many files are expected, button1.png through button9.png.
	 */
	public ITextureRegion[] mNormalNotesTextureRegion = new ITextureRegion[9];

	public ITextureRegion mPlayRegion, mStopRegion,mChangeScreenRegion;
	public ITextureRegion mRecordRegion, mSaveRegion,mListRegion,mBackgroundTextureRegion,mBackRegion,mAdsFreeRegion;
	public ITextureRegion mMoreRegion;
	/**
	 * Index i holds the sound from sfx/x(i+1).mp3, filled by loadSounds; an entry stays null if
	 * loading stops before reaching it.
	 */
	public Sound[] mNoteSound = new Sound[9];
	public InterstitialAd mInterstitialAd;
	private ResourceManager() {

	}

	/**
	 * 
	 * @return ResourceManager
	 */
	public static ResourceManager getInstance() {
		// If there is no instance available... create new one

		if (INSTANCE == null) {
			INSTANCE = new ResourceManager();
		}

		return INSTANCE;
	}

	/**
	 * Creates a 100 by 50 atlas for one image split into two equal tiles in a single row, so the
	 * tiled region has tile indices 0 and 1. It sets no asset base path itself, so it uses
	 * whatever path the factory last held; after loadBackgroundTextures or loadDrumTextures have
	 * run, that is gfx/.
	 */
	public synchronized void loadGameButtonTextures(Engine pEngine,
			Context context) {

		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
				pEngine.getTextureManager(), 100, 50,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBitmapTextureAtlas,
						context.getAssets(), "snd.png", 2, 1); // 2x1 tiles
		try {
			// Packing places the sources on the atlas and must come before load; here no border,
			// spacing or padding is used. If packing throws, the trace is printed and the atlas is
			// still loaded.
			mBitmapTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 0, 0));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		mBitmapTextureAtlas.load();

	}

	public synchronized void loadBackgroundTextures(Engine pEngine,
			Context pContext) {

		// Sets the folder that every later createFromAsset call on the factory resolves names
		// against, including calls made by the other loaders.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// All nine images in this method share one 2048 by 2048 atlas; if they do not fit, build
		// throws and the exception is printed.
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
				pEngine.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext,"adsfree.png");
		
		this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "xylophone.png");
		
		this.mBackRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "background.png");
		
		this.mMoreRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "more.png");
		
		this.mPlayRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "play.png");
		
		this.mStopRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "stop.png");
		
		this.mRecordRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "record.png");
		
		this.mSaveRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "save.png");
		
		this.mListRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "list.png");


		try {
			// One pixel of border, spacing and padding keeps bilinear filtering from sampling a
			// neighbouring image at region edges.
			mBitmapTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		mBitmapTextureAtlas.load();

	}

	public synchronized void loadDrumTextures(Engine pEngine,
			Context pContext) {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
				pEngine.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// The loop bound comes from the array length: i = 0 loads button1.png into slot 0, and i =
		// 8 loads button9.png into slot 8.
		for (int i = 0; i < mNormalNotesTextureRegion.length; i++) {
			mNormalNotesTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, pContext, "button"
							+ (i + 1) + ".png");
		}
		
		this.mChangeScreenRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "change.png");
		
		try {
			mBitmapTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		mBitmapTextureAtlas.load();

	}

	public synchronized void loadSounds(Engine pEngine, Context pContext) {

		// Sound names resolve under sfx/, so slot 0 reads sfx/x1.mp3.
		SoundFactory.setAssetBasePath("sfx/");

		// The try wraps the whole loop, so an exception on one file ends the loop and later slots
		// keep their previous value, which is null on first load.
		try {
			for (int i = 0; i < mNoteSound.length; i++) {
				mNoteSound[i] = SoundFactory.createSoundFromAsset(
						pEngine.getSoundManager(), pContext, "x" + (i + 1)
								+ ".mp3");
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
