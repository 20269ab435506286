// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (the engine is not served
// here): reads an image from the assets under the base path and gives a region of its size, or of
// one tile's size for a tiled region. A missing image fails.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath) {
		return createTiledFromAsset(pBitmapTextureAtlas, pContext.getAssets(), pAssetPath, 1, 1);
	}

	public static ITiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBitmapTextureAtlas,
			final AssetManager pAssetManager, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + sAssetBasePath + pAssetPath, e);
		}
		return new TextureRegion(options.outWidth / (float) pTileColumns, options.outHeight / (float) pTileRows);
	}
}
