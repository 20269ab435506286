/*
 * Sets up and runs a landscape game screen on a fixed 1920x1080 camera, with nine note sprites and
 * a row of control buttons. The engine calls onCreateEngineOptions, onCreateResources,
 * onCreateScene and onPopulateScene in that order, and each step uses fields and GameResources
 * statics set by the steps before it. onCreate stores the ratios between screen and camera size.
 * onSceneTouchEvent uses them to turn each raw pointer into scene coordinates in shared lists,
 * which every NotaSprite checks on each frame. Back needs two presses within three seconds to
 * exit, unless the ad-scene flag is set.
 */
package com.calladex.prettyxylophone;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.calladex.prettyxylophone.moregames.MoreGameEntity;
import com.calladex.prettyxylophone.moregames.MoreGameSprite;
import com.calladex.prettyxylophone.moregames.ResourceManagerMoreGames;
import com.calladex.prettyxylophone.recorder.GameTimer;
import com.calladex.prettyxylophone.recorder.ListSprite;
import com.calladex.prettyxylophone.recorder.PlaySprite;
import com.calladex.prettyxylophone.recorder.RecordSprite;
import com.calladex.prettyxylophone.recorder.SaveSprite;
import com.calladex.prettyxylophone.recorder.StopSprite;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener {

	private Camera mCamera;
	private Scene mScene;
	/**
	 * Camera width in scene units; onSceneTouchEvent also uses it to mirror x when the screen is
	 * turned.
	 */
	static final int WIDTH = 1920;
	private static final int HEIGHT = 1080;
	/**
	 * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
	 * the first press always shows the hint.
	 */
	private long lastPress;
	private static final int ON=0;
	private static final int OFF=1;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// FillResolutionPolicy stretches this 1920x1080 view to the surface, so raw touch pixels
		// must be scaled by the ratios from initDisplay.
		mCamera = new Camera(0, 0, WIDTH, HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		// Multi-touch lets several pointers land in the shared lists at once, so several notes can
		// sound together.
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		engineOptions.getRenderOptions().setDithering(true);

		return engineOptions;
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// The static references are set before any loading, so other classes can reach the
		// activity and engine.
		GameResources.activity=this;
		GameResources.engine=mEngine;
		ResourceManager.getInstance().loadBackgroundTextures(mEngine, this);
		ResourceManager.getInstance().loadDrumTextures(mEngine, this);
		ResourceManager.getInstance().loadSounds(mEngine,this);
		ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);
		ResourceManagerMoreGames.getInstance().loadAppIconTextures(mEngine, this);
		ResourceManagerMoreGames.getInstance().loadBackgroundTextures(mEngine, this);
		// This must come after every load, because the engine then moves on to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		// The shared flags are reset on each scene creation: not turned, multi-touch play on, not
		// in the ad scene.
		GameResources.turned=false;
		GameResources.multiTouchPlay=true;
		GameResources.adScene=false;
		mScene = new Scene();
		// Touch areas are tried from the topmost one down, so buttons drawn over other sprites get
		// the touch first.
		mScene.setOnAreaTouchTraversalFrontToBack();
		// This listener fills the pointer lists that the note sprites poll each frame.
		mScene.setOnSceneTouchListener(this);
		mScene.setBackground(new Background(Color.BLACK));
		mScene.setBackgroundEnabled(true);
		Sprite mBackSprite = new Sprite(0, 0,
				ResourceManager.getInstance().mBackRegion, mEngine
						.getVertexBufferObjectManager());
		mScene.attachChild(mBackSprite);
		
		Sprite mBackgroundSprite = new Sprite(0, 0,
				ResourceManager.getInstance().mBackgroundTextureRegion,
				mEngine.getVertexBufferObjectManager());
		// Children draw in attach order, so this sprite covers mBackSprite.
		mScene.attachChild(mBackgroundSprite);

		
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);
	}

	@Override
	public void onPopulateScene(Scene pScene,IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

		// Attached after the backgrounds, so the notes in frontEntity draw above them.
		mScene.attachChild(backEntity);
		mScene.attachChild(frontEntity);
		// The area that received ACTION_DOWN keeps receiving that pointer's move and up events.
		mScene.setTouchAreaBindingOnActionDownEnabled(true);
		
		
		// Each note sits 170 units right and 10 units lower than the one before it, and uses its
		// array index as both texture and sound index.
		GameResources.notaSprites[0] = new NotaSprite(240, 250, 0,0,mEngine);
		GameResources.notaSprites[1] = new NotaSprite(410, 260, 1, 1,mEngine);
		GameResources.notaSprites[2] = new NotaSprite(580, 270, 2, 2,mEngine);
		GameResources.notaSprites[3] = new NotaSprite(750, 280, 3, 3,mEngine);
		GameResources.notaSprites[4] = new NotaSprite(920, 290, 4, 4,mEngine);
		GameResources.notaSprites[5] = new NotaSprite(1090, 300, 5, 5,mEngine);
		GameResources.notaSprites[6] = new NotaSprite(1260, 310, 6, 6,mEngine);
		GameResources.notaSprites[7] = new NotaSprite(1430, 320, 7, 7,mEngine);
		GameResources.notaSprites[8] = new NotaSprite(1600, 330, 8, 8,mEngine);
		List <Sprite> spriteList=new ArrayList<Sprite>();
		List <Sprite> listForMoreGamesButtonAndEntity=new ArrayList<Sprite>();

		// the middle note is attached first, then the others in order
		frontEntity.attachChild(GameResources.notaSprites[4]);
		mScene.registerTouchArea(GameResources.notaSprites[4]);
		spriteList.add(GameResources.notaSprites[4]);
		// Index 4 is skipped because it was added above, so spriteList holds notes 4, 0–3, then
		// 5–8.
		for (int i = 0; i < GameResources.notaSprites.length; i++) {
			if(i!=4){
				frontEntity.attachChild(GameResources.notaSprites[i]);
				mScene.registerTouchArea(GameResources.notaSprites[i]);
				spriteList.add(GameResources.notaSprites[i]);
				}
		}
		
		// The long-play button starts on its MUTE tile.
		LongPlayButton mButtonSprite = new LongPlayButton(750, 0,
				ResourceManager.getInstance().mButtonTextureRegion,
				mEngine.getVertexBufferObjectManager());
		mButtonSprite.setCurrentTileIndex(LongPlayButton.MUTE);
		
		// The list passed here is still empty; it is filled further down in this method.
		MoreGameEntity moreGameEntity=new MoreGameEntity(this.getVertexBufferObjectManager(), mScene,listForMoreGamesButtonAndEntity,this);

		mAdsFreeSprite=new AdsFreeSprite(575, 0, ResourceManager.getInstance().mAdsFreeRegion, mEngine.getVertexBufferObjectManager(), this);

		
		
		mMoreSprite=new MoreGameSprite(630,0, this.getVertexBufferObjectManager(), moreGameEntity, mScene,listForMoreGamesButtonAndEntity);
		
		// The recorder buttons sit at y 0, 55 units apart: play 250, record 305, stop 360, save
		// 415, list 470.
		mPlaySprite=new PlaySprite(250,0,ResourceManager.getInstance().mPlayRegion, this.getVertexBufferObjectManager(),this);
		
		// Kept in GameResources so other classes can reach the record button.
		GameResources.recordSprite=new RecordSprite(305,0,ResourceManager.getInstance().mRecordRegion, this.getVertexBufferObjectManager(),this);
		
		mStopSprite=new StopSprite(360,0,ResourceManager.getInstance().mStopRegion, this.getVertexBufferObjectManager(),this);
		
		mSaveSprite=new SaveSprite(415,0,ResourceManager.getInstance().mSaveRegion, this.getVertexBufferObjectManager(),this);

		mListSprite=new ListSprite(470,0,ResourceManager.getInstance().mListRegion, this.getVertexBufferObjectManager(),this);
		
		
		// At this point spriteList holds only the nine notes; the buttons are appended below.
		ChangeScreenSprite changeScreenButtonSprite = new ChangeScreenSprite(0, 0,
				ResourceManager.getInstance().mChangeScreenRegion,
				mEngine.getVertexBufferObjectManager(), this,mScene,spriteList);
		
		// After these appends, spriteList holds 18 sprites: 9 notes and 9 buttons.
		spriteList.add(changeScreenButtonSprite);

		spriteList.add(mMoreSprite);
		
		spriteList.add(mAdsFreeSprite);
		
		spriteList.add(mButtonSprite);
		
		spriteList.add(mPlaySprite);
		
		spriteList.add(GameResources.recordSprite);

		spriteList.add(mStopSprite);

		spriteList.add(mSaveSprite);

		spriteList.add(mListSprite);

		
		// This is the same nine buttons as in spriteList, in a different order.
		listForMoreGamesButtonAndEntity.add(mAdsFreeSprite);
		
		listForMoreGamesButtonAndEntity.add(mMoreSprite);
		
		listForMoreGamesButtonAndEntity.add(mButtonSprite);

		listForMoreGamesButtonAndEntity.add(changeScreenButtonSprite);

		listForMoreGamesButtonAndEntity.add(mPlaySprite);
		
		listForMoreGamesButtonAndEntity.add(mStopSprite);
		
		listForMoreGamesButtonAndEntity.add(mSaveSprite);	
		
		listForMoreGamesButtonAndEntity.add(mListSprite);	
		
		listForMoreGamesButtonAndEntity.add(GameResources.recordSprite);

		// The nine buttons show and take touches from the start; the panel is attached above them.
		for (Sprite button : listForMoreGamesButtonAndEntity) {
			mScene.attachChild(button);
			mScene.registerTouchArea(button);
		}
		// Attached after the buttons, so the panel draws over them.
		mScene.attachChild(moreGameEntity);
		
		// The panel starts left of the visible area and hidden.
		moreGameEntity.setPosition(-800, 0);
	
		moreGameEntity.setVisible(false);
			
		// Created last, once the engine and scene are ready.
		GameResources.gameTimer=new GameTimer(mEngine);
		
		
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}


	private Sprite mMoreSprite;
	private Sprite mAdsFreeSprite;
	private Sprite mPlaySprite, mStopSprite,mSaveSprite,mListSprite;


	
	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}
	
	@Override
	public void onBackPressed() {
		// While adScene is true, the back key does nothing.
		if(!GameResources.adScene){
		    long currentTime = System.currentTimeMillis();
		    // For example, a press at t and another at t+2000 exits, while a second press at
		    // t+4000 shows the hint again and restarts the window.
		    if (currentTime - lastPress > 3000){
		        Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
		        lastPress = currentTime;
		    } else {
		        super.onBackPressed();
		    }
		}
	}
	
	
	 Entity backEntity=new Entity();
	 Entity frontEntity=new Entity();

	 


	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// The ratios must exist before the first touch reaches onSceneTouchEvent.
		initDisplay();
	    // Initialises the mobile ads SDK, then loads an interstitial ad and shows a banner.
	    MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
	    AdManager.loadInterstitialAd(this);
		AdManager.showAds(AdManager.BANNER, this);
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		// On down and move the lists are rebuilt from scratch, so they hold only the pointers that
		// are down now.
		if (pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionDown()) {
			
			GameResources.xFloatList.clear();
			GameResources.yFloatList.clear();
			// store every pointer in scene coordinates, mirrored horizontally when the screen is turned
			for (int i = 0; i < pSceneTouchEvent.getMotionEvent().getPointerCount(); i++) {
				float x=0;
				float y=0;
				
				if(!GameResources.turned){
				x = pSceneTouchEvent.getMotionEvent().getX(i) * GameResources.WIDTH_ORAN;
				y = pSceneTouchEvent.getMotionEvent().getY(i) * GameResources.HEIGHT_ORAN;
				}
				else{
					// For example, with WIDTH_ORAN 1.5 a raw x of 100 becomes 150, or 1920 − 150 =
					// 1770 when turned.
					x= WIDTH-pSceneTouchEvent.getMotionEvent().getX(i) * GameResources.WIDTH_ORAN;
					y = pSceneTouchEvent.getMotionEvent().getY(i) * GameResources.HEIGHT_ORAN;

				}
				// The lists were just cleared, so index i equals the list size and this appends.
				GameResources.xFloatList.add(i, x);
				GameResources.yFloatList.add(i, y);

			}
		}
		// getAction() equals ACTION_UP only when the last pointer lifts. A single pointer lifting
		// while others stay down does not clear the lists; the next move event rebuilds them.
		if(pSceneTouchEvent.getMotionEvent().getAction()==MotionEvent.ACTION_UP){
			GameResources.xFloatList.clear();
			GameResources.yFloatList.clear();

		}

		
		// Returning false leaves the event marked as not handled.
		return false;
	}
	
	private void initDisplay(){
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

		Display display = wm.getDefaultDisplay();
	    // These are raw pixels; in a fixed landscape orientation, width is the long side.
	    int width = display.getWidth();
	    int height = display.getHeight();
		// The float cast avoids integer division. For example, a 1280x720 display gives
		// 1920/1280.0 = 1.5 and 1080/720.0 = 1.5, where 1920/1280 in integers would give 1.
		GameResources.WIDTH_ORAN= WIDTH/(float)width;
		GameResources.HEIGHT_ORAN= HEIGHT/(float)height;
	}
}
