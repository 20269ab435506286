package com.calladex.prettyxylophone;

import android.app.Activity;

import com.calladex.prettyxylophone.recorder.GameTimer;
import com.calladex.prettyxylophone.recorder.NotaDomain;
import com.calladex.prettyxylophone.recorder.RecordSprite;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.adt.list.FloatArrayList;
import org.andengine.util.adt.list.IFloatList;

/**
 * Global mutable state shared by sprites, with no synchronization.
 */
public class GameResources {

	/* Simgeleri degistirmek icin */
	public static boolean turned = false;

	/* Ekran orani */
	public static float WIDTH_ORAN;
	public static float HEIGHT_ORAN;

	/* Engine */
	public static Engine engine;

	/* Activity */
	public static Activity activity;
	
	/* Ad Scene */
	public static boolean adScene = false;

	
	/* Multi Touch */
	public static IFloatList xFloatList = new FloatArrayList(10);
	/**
	 * Starts with room for 10 touch coordinates and grows as needed.
	 */
	public static IFloatList yFloatList = new FloatArrayList(10);

	/* Record SlideButton */
	public static RecordSprite recordSprite;

	/* Timer for recorder and player */
	public static GameTimer gameTimer;
	
	/* Record Activation */
	public static boolean recordStarted = false;
	
	/* Total Recorded Song Notes will be saved here */
	public static ArrayList<NotaDomain> liste = new ArrayList<NotaDomain>();
	
	/* Play handler */
	public static TimerHandler playTimerHandler = null;
	
	/* Uzun basildiginda notalari calistirmak icin */
	public static int playingNote;
	public static int playingDiesNote;
	
	/* Notalari long press yapmak icin */
	public static NotaSprite[] notaSprites = new NotaSprite[9];
	public static boolean multiTouchPlay = false;
	public static int index;
	
	/**
	 * Starts at 0.
	 */
	public static long recordCounter = 0;
}
