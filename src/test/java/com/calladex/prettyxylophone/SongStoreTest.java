/*
 * Checks the song store through DBProcesses. A recorded song reads back with each note's bar, tick
 * and sounding flag, and names are listed. Deleting a name drops every row of that song, with
 * DatabaseHandler counting one row per note.
 */
package com.calladex.prettyxylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calladex.prettyxylophone.db.DBProcesses;
import com.calladex.prettyxylophone.db.DatabaseHandler;
import com.calladex.prettyxylophone.db.MusicDomain;
import com.calladex.prettyxylophone.recorder.NotaDomain;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class SongStoreTest extends GameTest {
	@Test
	public void storeReadsBackListsDeletesAndCountsRows() {
		ArrayList<NotaDomain> song = notes(2, 6);
		// A silent second note checks that false survives storage as well as true does.
		song.get(1).setNormal(false);
		DBProcesses.record("lullaby", song);
		DBProcesses.record("march", notes(1));

		ArrayList<NotaDomain> back = DBProcesses.getMusic("lullaby");
		assertEquals(2, back.size());
		assertEquals(2, back.get(0).getNota());
		assertEquals(10, back.get(0).getTime());
		assertTrue(back.get(0).isNormal());
		assertEquals(6, back.get(1).getNota());
		assertEquals(20, back.get(1).getTime());
		assertFalse(back.get(1).isNormal());
		assertEquals(Arrays.asList("lullaby", "march"), DBProcesses.getMusicNamesList());
		DatabaseHandler db = new DatabaseHandler(activity);
		// Two notes of the lullaby plus one of the march give 3 rows.
		assertEquals(3, db.getDataCount());

		DBProcesses.deleteMusic("lullaby");
		assertEquals(Arrays.asList("march"), DBProcesses.getMusicNamesList());
		// Both lullaby rows go, leaving the march's one.
		assertEquals(1, db.getDataCount());
	}

	@Test
	public void storedRowsKeepTheirPlaceInTheSong() {
		DBProcesses.record("scale", notes(0, 1, 2));
		// Read raw from DatabaseHandler; row i must carry listIndex i, so rows come back in song
		// order.
		ArrayList<MusicDomain> rows = new DatabaseHandler(activity).getMusic("scale");
		for (int i = 0; i < rows.size(); i++) {
			assertEquals(i, rows.get(i).getListIndex());
		}
	}
}
