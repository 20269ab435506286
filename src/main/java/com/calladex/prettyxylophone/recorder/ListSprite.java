/*
 * Shows the saved recordings in a list dialog when the sprite is tapped, and gives it a short
 * scale pulse. The names come from DBProcesses. A short tap loads that recording into
 * GameResources.liste, which PlaySprite then plays. A long tap asks for confirmation, then deletes
 * the recording from the database and from the visible list.
 */
package com.calladex.prettyxylophone.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.calladex.prettyxylophone.AdManager;
import com.calladex.prettyxylophone.GameResources;
import com.calladex.prettyxylophone.db.DBProcesses;

import java.util.ArrayList;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ListSprite extends Sprite {
	private SequenceEntityModifier sequenceEntityModifier=null;
	private Activity mActivity;
	private ListView musicListView;
	/**
	 * Backing list for the adapter; it is refilled on every opening of the dialog.
	 */
	ArrayList<String> listItems= new ArrayList<String>();
	ArrayAdapter<String> adapter;
	AlertDialog dialog;
	private int clickCounter=0;
	
	public ListSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		mActivity = pActivity;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only the release of a touch acts, so one tap opens one dialog.
		if(pSceneTouchEvent.isActionUp()){					
			blink();
			// Android views and dialogs must be created on the UI thread, and AndEngine touch
			// callbacks do not run there.
			mActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					showDialog();
				}
			});
		}
		// The parent's result is returned, so this override does not itself consume the touch.
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	private void blink(){
		ScaleModifier grows = null;
		ScaleModifier shrinks = null;
		// Removing any running pulse first keeps quick repeated taps from stacking scale
		// modifiers.
		stopBlinking();
		grows = new ScaleModifier(0.25f, 1f, 1.15f);
		shrinks = new ScaleModifier(0.25f, 1.15f, 1f);
		sequenceEntityModifier = new SequenceEntityModifier(grows,shrinks);
		registerEntityModifier(sequenceEntityModifier);
	}
	public void stopBlinking(){
		if (sequenceEntityModifier != null) {
			unregisterEntityModifier(sequenceEntityModifier);
			setScale(1.0f);
		}				
	}							
	private void showDialog(){   
		final Dialog dialog= new Dialog(mActivity);
		dialog.setTitle("Musics");
		
		musicListView = new ListView(mActivity);
		LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, 
	            LinearLayout.LayoutParams.FILL_PARENT);
		musicListView.setLayoutParams(lp);
		// The adapter wraps the listItems field, and the clear below empties that shared list, so
		// names from an earlier opening are not shown twice.
		adapter=new ArrayAdapter<String>(mActivity, 
                android.R.layout.simple_list_item_1,
                listItems);
		adapter.clear();
		
		ArrayList<String> nameList = DBProcesses.getMusicNamesList();
		
		for(String name : nameList)
			adapter.add(name);
		
		musicListView.setAdapter(adapter);

		musicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With a plain ArrayAdapter<String> the item is the stored name itself.
				String str=(String)musicListView.getItemAtPosition(position);//As you are using Default String Adapter
				Toast.makeText(mActivity,str,Toast.LENGTH_SHORT).show();
				
				// The loaded recording replaces the shared note list, and PlaySprite reads it on
				// its next start.
				GameResources.liste = DBProcesses.getMusic(str);
				dialog.cancel();
			}
			
		});
		musicListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent,
					View view, int position, long id) {
				
				// Kept final so the YES handler below can use it after this method returns.
				final String musicName = (String) musicListView.getItemAtPosition(position);
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
						// Setting Dialog Title
				    	alertDialog.setTitle("Delete Music");
				 
				        // Setting Dialog Message
				        alertDialog.setMessage("Do you really want to delete " + musicListView.getItemAtPosition(position));
				 
				        // On pressing YES button
				        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				            public void onClick(DialogInterface dialog, int which) {
				            	// The database row goes first, then the adapter entry, which
				            	// refreshes the open list at once.
				            	DBProcesses.deleteMusic(musicName);
				            	adapter.remove(musicName);
				            	Toast.makeText(mActivity, "Item Deleted", Toast.LENGTH_SHORT).show();				            	
				            }
				        });
				 
				        // on pressing cancel button
				        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
				            public void onClick(DialogInterface dialog, int which) {
				            dialog.cancel();
				            }
				        });
				 
				        // Showing Alert Message
				        alertDialog.show();
				// Returning true consumes the long press, so the short-click handler does not also
				// load the recording.
				return true;
			}
		});

		dialog.setContentView(musicListView);
		// The dialog and the interstitial ad appear only when there is at least one saved name;
		// with none, only a toast is shown.
		if(nameList.size()>0){
			dialog.show();
			AdManager.showInterstitialAndLoadNewOne(mActivity); 
		}
		else
			Toast.makeText(mActivity, "There is no record", Toast.LENGTH_SHORT).show();
	}	
	
}
