// Stand-in for AndEngine's IBitmapTextureAtlasSource (the engine is not served here).
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
