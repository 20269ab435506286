// Stand-in for AndEngine's ITextureAtlasBuilder (the engine is not served here).
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder<S, T> {
	class TextureAtlasBuilderException extends Exception {
	}
}
