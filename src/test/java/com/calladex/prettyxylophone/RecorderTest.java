/*
 * Drives the recorder through its top-row buttons, addressed by left x: 250 play, 305 record, 360
 * stop, 415 save and 470 list. Recording clears the note list and stamps each tapped bar with the
 * tick counter. Save and list go through dialogs to the song store. Play replays the list in order
 * on a single ticker and ends any running record.
 */
package com.calladex.prettyxylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.calladex.prettyxylophone.db.DBProcesses;
import com.calladex.prettyxylophone.recorder.NotaDomain;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RecorderTest extends GameTest {
	/**
	 * Taps 25 in from a button's left x, at y 25.
	 */
	private void tapButton(float x) {
		tap(x + 25, 25);
	}

	@Test
	public void recordKeepsNotesWithTheirTicksAndStopEndsIt() {
		// A leftover note shows that starting a record empties the list.
		GameResources.liste.add(new NotaDomain());
		tapButton(305);
		assertTrue(GameResources.recordStarted);
		assertEquals(0, GameResources.liste.size());
		idle(100);
		assertTrue(GameResources.recordSprite.getScaleX() > 1);
		tap(GameResources.notaSprites[0]);
		idle(100);
		tap(GameResources.notaSprites[1]);

		tapButton(360);
		idle(100);
		assertFalse(GameResources.recordStarted);
		assertEquals(1, GameResources.recordSprite.getScaleX(), 0);
		// Stop freezes the tick counter, and a bar tapped afterwards is not added.
		long ticks = GameResources.recordCounter;
		idle(100);
		assertEquals(ticks, GameResources.recordCounter);
		tap(GameResources.notaSprites[2]);
		assertEquals(2, GameResources.liste.size());
		assertEquals(0, GameResources.liste.get(0).getNota());
		// At one tick per 10 ms step, the first tap after 100 ms lands on tick 10, and the second,
		// 100 ms later, lands on tick 20.
		assertEquals(10, GameResources.liste.get(0).getTime());
		assertEquals(1, GameResources.liste.get(1).getNota());
		assertEquals(20, GameResources.liste.get(1).getTime());
	}

	@Test
	public void saveStoresSongUnderDateAndNameOrToastsWhenEmpty() {
		tapButton(415);
		assertEquals("This is too short to save", ShadowToast.getTextOfLatestToast());

		// One note, so save no longer reports the song as too short.
		GameResources.liste = notes(4);
		tapButton(415);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Save Music", shadowOf(dialog).getTitle());
		EditText name = (EditText) shadowOf(dialog).getView();
		assertTrue((name.getInputType() & InputType.TYPE_TEXT_FLAG_CAP_WORDS) != 0);
		name.setText("Morning Song For The Baby");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets tasks queued on the main looper run before the store is read.
		idle(0);
		assertEquals(1, DBProcesses.getMusicNamesList().size());
		String saved = DBProcesses.getMusicNamesList().get(0);
		// The name is a date and time stamp, then " - ", then the typed text. Here the
		// 25-character text keeps only its first 20, "Morning Song For The".
		assertTrue(saved, saved.matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d - Morning Song For The"));
		assertEquals(4, DBProcesses.getMusic(saved).get(0).getNota());

		tapButton(415);
		// Cancel stores nothing, so one name remains.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertEquals(1, DBProcesses.getMusicNamesList().size());
	}

	@Test
	public void listShowsNamesLoadsOnTapAndDeletesOnLongPressYes() {
		tapButton(470);
		assertEquals("There is no record", ShadowToast.getTextOfLatestToast());

		DBProcesses.record("b song", notes(5));
		DBProcesses.record("a song", notes(7, 8));
		tapButton(470);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Musics", shadowOf(dialog).getTitle());
		ListView list = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		// Names come back sorted, so "a song" is first although it was stored second.
		assertEquals(Arrays.asList("a song", "b song"), Arrays.asList(list.getItemAtPosition(0), list.getItemAtPosition(1)));
		// Tapping position 1 loads "b song" into the play list and toasts its name.
		list.performItemClick(null, 1, 0);
		assertEquals("b song", ShadowToast.getTextOfLatestToast());
		assertEquals(5, GameResources.liste.get(0).getNota());

		// A long press on position 0 asks before deleting "a song". Yes removes it from the store
		// and from the open list.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Delete Music", shadowOf(confirm).getTitle());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals(Arrays.asList("b song"), DBProcesses.getMusicNamesList());
		assertEquals(1, list.getCount());
	}

	@Test
	public void reopenedListShowsEachNameOnce() {
		DBProcesses.record("a song", notes(7));
		tapButton(470);
		// A second opening must not add the names again.
		tapButton(470);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(1, ((ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getCount());
	}

	@Test
	public void playReplaysNotesInOrderAtTheirTicksAndEndsRecording() {
		// The notes sit at ticks 10, 20 and 30. recordStarted is set first to show that play ends
		// a running record.
		GameResources.liste = notes(3, 1, 4);
		GameResources.recordStarted = true;
		tapButton(250);
		assertFalse(GameResources.recordStarted);
		idle(10);
		// The first note sounds within 10 ms of the tap, and each next one 100 ms later, which is
		// the 10-tick gap at 10 ms a tick.
		assertEquals(Arrays.asList(1, 0, 0), Arrays.asList(plays(3), plays(1), plays(4)));
		idle(100);
		assertEquals(Arrays.asList(1, 1, 0), Arrays.asList(plays(3), plays(1), plays(4)));
		idle(100);
		assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(plays(3), plays(1), plays(4)));
	}

	@Test
	public void playTappedTwiceRunsOneTicker() {
		GameResources.liste = notes(3, 1);
		tapButton(250);
		tapButton(250);
		idle(60);
		// At 60 ms only the first note has sounded, and the second comes by 110 ms, matching the
		// 100 ms gap of one ticker.
		assertEquals(Arrays.asList(1, 0), Arrays.asList(plays(3), plays(1)));
		idle(50);
		assertEquals(Arrays.asList(1, 1), Arrays.asList(plays(3), plays(1)));
	}
}
