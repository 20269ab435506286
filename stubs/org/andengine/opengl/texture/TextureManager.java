// Stand-in for AndEngine's TextureManager (the engine's GL renderer is not served here: no
// texture is sent to a GPU).
package org.andengine.opengl.texture;

public class TextureManager {
}
