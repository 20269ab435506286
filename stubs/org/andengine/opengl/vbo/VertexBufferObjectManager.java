// Stand-in for AndEngine's VertexBufferObjectManager (the engine's GL renderer is not served
// here, so there are no vertex buffers to manage).
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
