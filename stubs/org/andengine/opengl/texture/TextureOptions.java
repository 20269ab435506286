// Stand-in for AndEngine's TextureOptions (the engine's GL renderer is not served here).
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
