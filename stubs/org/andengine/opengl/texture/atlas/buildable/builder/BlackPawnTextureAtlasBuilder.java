// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder (the engine's GL renderer is not served
// here, so no image is packed into a GPU texture).
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing,
			final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding) {
	}
}
