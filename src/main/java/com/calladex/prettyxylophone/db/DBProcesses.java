/*
 * Converts between the recorder's NotaDomain lists and the database rows of one named recording,
 * opening a new DatabaseHandler on GameResources.activity for each call.
 */
package com.calladex.prettyxylophone.db;

import com.calladex.prettyxylophone.GameResources;
import com.calladex.prettyxylophone.recorder.NotaDomain;

import java.util.ArrayList;

public class DBProcesses {

	/**
	 * Stores each note with its position in the list as its list index, and saves its normal flag
	 * as 1 when true and 2 otherwise. Rows are only appended, so a name that already exists gains
	 * a second set of rows.
	 */
	public static void record(String name, ArrayList<NotaDomain> notalist) {

		DatabaseHandler db = new DatabaseHandler(GameResources.activity);

		ArrayList<MusicDomain> liste = new ArrayList<MusicDomain>();

		int i = 0;
		for (NotaDomain n : notalist) {
			int normal = 0;
			if (n.isNormal()) {
				normal = 1;
			} else {
				normal = 2;
			}
			MusicDomain m = new MusicDomain(name, i, n.getNota(), normal,
					n.getTime());
			liste.add(m);
			i++;
		}
		db.addMusic(liste);
		
	}

	public static ArrayList<NotaDomain> getMusic(String name) {
		DatabaseHandler db = new DatabaseHandler(GameResources.activity);

		// Rows come from an exact match on the name. The notes come back in the order the query
		// returns them.
		ArrayList<MusicDomain> gelenList = db.getMusic(name);
		ArrayList<NotaDomain> nListe = new ArrayList<NotaDomain>();

		for (MusicDomain mGelen : gelenList) {
			NotaDomain n = new NotaDomain();
			// Any stored value other than 1, including 2, is read back as not normal.
			if (mGelen.getNormal() == 1) {
				n.setNormal(true);
			} else {
				n.setNormal(false);
			}
			n.setNota(mGelen.getNote());
			n.setTime(mGelen.getTime());
			nListe.add(n);
		}

		return nListe;

	}

	public static ArrayList<String> getMusicNamesList() {
		DatabaseHandler db = new DatabaseHandler(GameResources.activity);

		return db.getNamesOfMusics();
	}

	public static void deleteMusic(String musicName) {
		
		DatabaseHandler db = new DatabaseHandler(GameResources.activity);
		db.deleteMusic(musicName);
	}
}
