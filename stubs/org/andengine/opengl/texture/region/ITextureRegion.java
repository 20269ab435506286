// Stand-in for AndEngine's ITextureRegion (the engine is not served here): an image's place and
// size in a texture atlas.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
