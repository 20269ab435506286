/*
 * Saves the current note list under a user-entered name. A tap first checks that the list has
 * notes. On the UI thread it then ends any recording and shows a dialog with a 20-character text
 * field. Confirming stores GameResources.liste through DBProcesses, keyed by a timestamp prefix
 * plus the typed name. An interstitial ad is shown along with the dialog.
 */
package com.calladex.prettyxylophone.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.calladex.prettyxylophone.AdManager;
import com.calladex.prettyxylophone.GameResources;
import com.calladex.prettyxylophone.db.DBProcesses;

import java.util.Calendar;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SaveSprite extends Sprite {
	private SequenceEntityModifier sequenceEntityModifier=null;
	private Activity mActivity;
	AlertDialog dialog;
	
	public SaveSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		mActivity = pActivity;
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionUp()){					
			blink();
			mActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// An empty list gives only a toast; no dialog and no ad are shown.
					if(GameResources.liste.size()>0)
						showAlertDialog();
					else
						Toast.makeText(mActivity, "This is too short to save", Toast.LENGTH_SHORT).show();
				}
			});
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	private void blink(){
		ScaleModifier grows = null;
		ScaleModifier shrinks = null;
		stopBlinking();
		grows = new ScaleModifier(0.15f, 1f, 1.15f);
		shrinks = new ScaleModifier(0.15f, 1.15f, 1f);
		sequenceEntityModifier = new SequenceEntityModifier(grows,shrinks);
		registerEntityModifier(sequenceEntityModifier);
	}
	public void stopBlinking(){
		if (sequenceEntityModifier != null) {
			unregisterEntityModifier(sequenceEntityModifier);
			setScale(1.0f);
		}				
	}
	private void showAlertDialog(){
		// Ends recording before the name is asked for, so GameTimer stops counting while the
		// dialog is open.
		clearToSave();
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
				// Setting Dialog Title
		    	alertDialog.setTitle("Save Music");
		    // Setting Dialog Message		    
		    alertDialog.setMessage("Enter a music name");
        
		    final EditText inputEditText = new EditText(mActivity);
		    
		    LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, 
		            LinearLayout.LayoutParams.FILL_PARENT);
		    inputEditText.setLayoutParams(lp);
		    // Capitalizes the first letter of each word as the user types.
		    KeyListener listener = TextKeyListener.getInstance(true, TextKeyListener.Capitalize.WORDS);
			inputEditText.setKeyListener(listener );
			// Caps the typed part of the name at 20 characters; the timestamp prefix is not
			// counted.
			inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
			alertDialog.setView(inputEditText);
			
				        // On pressing YES button
				        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				            public void onClick(DialogInterface dialog, int which) {
				            	String name = inputEditText.getText().toString();
				            	// The stored name is the timestamp, then " - ", then the typed
				            	// text. An empty field still saves, under the timestamp and
				            	// separator alone.
				            	DBProcesses.record(getCurrentDate()+" - "+name, GameResources.liste);
				            	// The toast echoes only the typed name, not the full stored key.
				            	Toast.makeText(mActivity, inputEditText.getText().toString(), Toast.LENGTH_SHORT).show();				            	
				            }
				        });
				 
				        // on pressing cancel button
				        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
				            public void onClick(DialogInterface dialog, int which) {
				            dialog.cancel();
				            }
				        });
		// The interstitial is requested before the dialog is shown, so the two appear together.
		AdManager.showInterstitialAndLoadNewOne(mActivity);
		alertDialog.show();
		}	
	/**
	 * Builds "MM-DD-YYYY hh:mm:ss" with each field except the year padded to two digits. For
	 * example, month 3, day 7, hour 9, minute 5 and second 4 give "03-07-" plus the year, then "
	 * 09:05:04".
	 */
	private String getCurrentDate(){
		Calendar c = Calendar.getInstance();
		// Calendar months start at zero, so one is added.
		int mMonth = c.get(Calendar.MONTH)+1;
		int mDay = c.get(Calendar.DAY_OF_MONTH);
		int mYear = c.get(Calendar.YEAR);
		// HOUR is the 12-hour field, 0 to 11, and no AM/PM marker is added.
		int mHour = c.get(Calendar.HOUR);
	    int mMinute = c.get(Calendar.MINUTE);
	    int mSecond = c.get(Calendar.SECOND);
	    
	    String yearText = Integer.toString(mYear);
		String monthText;
		String dayText;
		String hourText;
		String minuteText;
		String secondText;
		if(mMonth<10)
			monthText = "0"+Integer.toString(mMonth);
		else
			monthText = Integer.toString(mMonth);
		if(mDay<10)
			dayText = "0"+Integer.toString(mDay);
		else
			dayText = Integer.toString(mDay);
		if(mHour<10)
			hourText = "0"+Integer.toString(mHour);
		else
			hourText = Integer.toString(mHour);
		if(mMinute<10)
			minuteText = "0"+Integer.toString(mMinute);
		else
			minuteText = Integer.toString(mMinute);
		if(mSecond<10)
			secondText = "0"+Integer.toString(mSecond);
		else
			secondText = Integer.toString(mSecond);
		
		final String date = 	monthText+"-"+
						dayText+"-"+
						yearText+" "+
						hourText+":"+
						minuteText+":"+
						secondText;
		return date;
	}
	/**
	 * Resets the shared recording state without touching the note list, which must survive to be
	 * saved.
	 */
	private void clearToSave(){
		GameResources.index=0;
		GameResources.recordStarted=false;
		GameResources.recordCounter=0;
		GameResources.recordSprite.stopBlinking();
	}
}
