// Part of the stand-in for AndEngine's texture regions (the engine is not served here).
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITiledTextureRegion {
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}
