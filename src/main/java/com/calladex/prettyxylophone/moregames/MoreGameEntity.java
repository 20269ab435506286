/*
 * Builds the more-games panel: a background at the origin, a close button at (730, 3) and eight
 * app icons, all attached as children and each registered as a touch area on the given scene. Both
 * ResourceManagerMoreGames texture loaders must have run first, because the child sprites read
 * their regions in their constructors. Visibility and position are driven later by MoreGameSprite
 * and BackToGameSprite.
 */
package com.calladex.prettyxylophone.moregames;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MoreGameEntity extends Entity {



	private VertexBufferObjectManager vbom;

	private Scene mScene;
	private Activity mActivity;

	
	
	public MoreGameEntity(
			VertexBufferObjectManager pBufferObjectManager, Scene pScene, List<Sprite> pButtonList, Activity pActivity){

		this.vbom=pBufferObjectManager;
		this.mScene=pScene;
		this.mActivity=pActivity;
		
		Sprite moreBackground = new Sprite(0, 0, ResourceManagerMoreGames.getInstance().mMoreGamesEntityBackgroundTextureRegion, vbom);
		this.attachChild(moreBackground);
		
		
		BackToGameSprite  mButtonBackToGame = new BackToGameSprite(730, 3, vbom, this, mScene, pButtonList);
		this.attachChild(mButtonBackToGame);
		mScene.registerTouchArea(mButtonBackToGame);
		
		// Two rows of four app icons
		AppIconSprites[] mIcons=new AppIconSprites[8];
		for(int i=0; i<8; i++){
			
			if(i<4){
				mIcons[i]=new AppIconSprites(i*200+10,  60, i, vbom, mActivity);	
			}else{
				// Icons 4 to 7 reuse the column from i%4. For example, i=5 gives 5%4=1, so it sits
				// at x=210, y=260, under icon 1 at (210, 60).
				mIcons[i]=new AppIconSprites(i%4*200+10,  260, i, vbom, mActivity);	

			}
			

			this.attachChild(mIcons[i]);
			mScene.registerTouchArea(mIcons[i]);

		}
		
		
	}
	

}
