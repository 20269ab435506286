/*
 * Keeps recordings in one SQLite table where each row is a single note of a named recording,
 * holding its position, note value, normal flag and time. Every column apart from the id is
 * declared TEXT; numbers are put in as numbers and parsed back from strings on read. Each method
 * opens the database itself, and addMusic, getMusic, getNamesOfMusics and deleteMusic close it
 * before returning.
 */
package com.calladex.prettyxylophone.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {

	// All Static variables
	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "mymusicmanager";
	// Music table name
	private static final String TABLE_MUSIC = "musics";
	// Music Table Columns names
	private static final String KEY_ID = "id";
	private static final String KEY_FILENAME = "myfilename";
	private static final String KEY_NOTES = "mynotes";
	private static final String KEY_LIST_INDEX= "mylistindex";
	private static final String KEY_NORMAL = "mynormal";
	private static final String KEY_TIME = "mytimecount";

	public DatabaseHandler(Context context) {
		// The database file is created on first open, which is when onCreate runs; a null cursor
		// factory gives the default cursors.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column order matters because getMusic reads SELECT * by position: 0 id, 1 name, 2 list
		// index, 3 note, 4 normal flag, 5 time. The id is an INTEGER PRIMARY KEY, so SQLite
		// assigns it when addMusic leaves it out.
		String CREATE_MUSIC_TABLE = "CREATE TABLE " + TABLE_MUSIC + "("
				+ KEY_ID + " INTEGER PRIMARY KEY, " + KEY_FILENAME + " TEXT, "
				 + KEY_LIST_INDEX + " TEXT, "
				+ KEY_NOTES + " TEXT, " + KEY_NORMAL+" TEXT, "+ KEY_TIME +" TEXT)";
		db.execSQL(CREATE_MUSIC_TABLE);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public void addMusic(ArrayList<MusicDomain> pMusicDomainList) {
		SQLiteDatabase db = this.getWritableDatabase();

		// An empty list opens and closes the database without inserting anything.
		for (MusicDomain musicDomain : pMusicDomainList) {
			ContentValues values = new ContentValues();
			values.put(KEY_FILENAME, musicDomain.getFileName());
			values.put(KEY_LIST_INDEX, musicDomain.getListIndex());
			values.put(KEY_NOTES, musicDomain.getNote());
			values.put(KEY_NORMAL, musicDomain.getNormal());
			values.put(KEY_TIME, musicDomain.getTime());

			// Inserting Row
			db.insert(TABLE_MUSIC, null, values);

		}
		db.close();

	}

	// Getting music by name
	public ArrayList<MusicDomain> getMusic(String pFileName) {
		ArrayList<MusicDomain> list = new ArrayList<MusicDomain>();
		
		// The name is bound as a parameter and matched exactly, as in deleteMusic.
		String selectQuery = "SELECT * FROM " + TABLE_MUSIC
				+ " WHERE "+KEY_FILENAME+" = ?";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] {pFileName});

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				MusicDomain musicDomain = new MusicDomain();
				musicDomain.setId(cursor.getInt(0));
				musicDomain.setFileName(cursor.getString(1));
				// Numbers stored in TEXT columns come back as strings such as "3", so they are
				// parsed here; a value that is not a number would throw NumberFormatException.
				musicDomain.setListIndex(Integer.parseInt(cursor.getString(2)));
				musicDomain.setNote(Integer.parseInt(cursor.getString(3)));
				musicDomain.setNormal(Integer.parseInt(cursor.getString(4)));
				musicDomain.setTime(Long.parseLong(cursor.getString(5)));
				list.add(musicDomain);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();

		return list;
	}

	
	public ArrayList<String> getNamesOfMusics() {
		ArrayList<String> musicList = new ArrayList<String>();
		// DISTINCT collapses the many note rows of one recording into a single name. Ordering uses
		// SQLite's default binary comparison, so "b", "a" and "B" come back as "B", "a", "b".
		String selectQuery = "SELECT DISTINCT "+KEY_FILENAME+" FROM " + TABLE_MUSIC+" ORDER BY "+KEY_FILENAME+" ASC";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				musicList.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();

		return musicList;
	}

	public void deleteMusic(String musicName){
		SQLiteDatabase db = this.getWritableDatabase();
		// This is an exact match, like getMusic, and it removes every note row of that
		// recording.
		db.delete(TABLE_MUSIC, KEY_FILENAME +" = ?",
	            new String[] {musicName});
		db.close();
	}
	
	/**
	 * Counts note rows across all recordings rather than recordings; three recordings of four
	 * notes each give 12.
	 */
	public int getDataCount() {
		String countQuery = "SELECT  * FROM " + TABLE_MUSIC;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}

}
