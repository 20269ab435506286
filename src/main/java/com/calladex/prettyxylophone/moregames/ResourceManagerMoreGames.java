/*
 * Holds the more-games textures in a lazily created single instance. Each of its two loaders
 * builds its own 1024x1024 atlas from assets under gfx/moregames/, packs the regions and loads the
 * atlas. One loader handles the background and back button, the other the eight icons 0.png to
 * 7.png. Both must run before MoreGameEntity is built, since its sprites read these public fields
 * in their constructors.
 */
package com.calladex.prettyxylophone.moregames;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ResourceManagerMoreGames {

	
	
	public static ResourceManagerMoreGames INSTANCE = null;

	
	// Textures  
	public ITextureRegion mMoreGamesEntityBackgroundTextureRegion;

	public ITextureRegion mBackToGameButtonRegion;
	
	/**
	 * The length of 8 fixes the icon count; MoreGameEntity and AppIconSprites also assume indices
	 * 0 to 7.
	 */
	public ITextureRegion[] mAppIcons=new ITextureRegion[8];
	
	
	
	private ResourceManagerMoreGames() {
        // The constuctor does nothing.
    }
	
	
	
	
	
	 /**
	  * Creates the instance on the first call and returns that same instance on every later call.
	  */
	 public static ResourceManagerMoreGames getInstance() {
	        if (INSTANCE == null) {
	            INSTANCE = new ResourceManagerMoreGames();
	        }
	        return INSTANCE;
	    }
	
	 
	 
	 /**
	  * Being synchronized stops the two loaders from interleaving on this instance. That matters
	  * because each one sets the factory's static asset base path, which every later
	  * createFromAsset call uses.
	  */
	 public synchronized void loadBackgroundTextures(Engine pEngine, Context pContext) {

			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/moregames/");

			BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
					pEngine.getTextureManager(), 1024, 1024,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);

			this.mMoreGamesEntityBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, pContext, "morebackground.png");
			
			this.mBackToGameButtonRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, pContext, "backbutton.png");
			
			
			
			
			


			
			
			
			try {
				// The builder packs regions with a 1-pixel border spacing, source spacing and
				// padding. If packing fails, the exception is only printed and the atlas is still
				// loaded.
				mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
						1, 1, 1));
			} catch (TextureAtlasBuilderException e) {
				e.printStackTrace();
			}

			mBitmapTextureAtlas.load();

		}

	 
	 public synchronized void loadAppIconTextures(Engine pEngine, Context pContext) {

			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/moregames/");

			BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
					pEngine.getTextureManager(), 1024, 1024,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			

			// The file name comes from the index: i=3 loads 3.png into mAppIcons[3], the texture
			// shown by the AppIconSprites built with index 3.
			for (int i = 0; i < mAppIcons.length; i++) {
				mAppIcons[i] = BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(mBitmapTextureAtlas, pContext, i+".png");				
			}

			
				try {
					mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
				} catch (TextureAtlasBuilderException e) {
					e.printStackTrace();
				}

				mBitmapTextureAtlas.load();
			
		}

	 
	 
	 
	 
	 
	 
	 
	 
	 
}
