// Stand-in for AndEngine's RenderSurfaceView (the engine's GL renderer is not served here): the
// plain view the layout places for the game; the engine takes its touches.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RenderSurfaceView extends View {
	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}
}
