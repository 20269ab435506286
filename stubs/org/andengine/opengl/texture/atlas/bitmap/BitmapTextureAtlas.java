// Stand-in for AndEngine's BitmapTextureAtlas (the engine's GL renderer is not served here).
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
}
