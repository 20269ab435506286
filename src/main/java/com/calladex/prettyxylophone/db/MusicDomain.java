/*
 * Carries one stored note between the song store and its callers: the song's name, the note's
 * place in the song, its bar, its sounding flag held as an int, and its time. Each value is set
 * through the full constructor or a setter and read back through a getter, except id, which has
 * only a setter.
 */
package com.calladex.prettyxylophone.db;

/**
 * One stored row: a note of the recording named fileName, at listIndex in that recording.
 */
public class MusicDomain {
	private int id;
	private String fileName;
	/**
	 * Place of the note in its song, counting from 0; the rows of a three-note song read back with
	 * 0, 1 and 2 in order.
	 */
	private int listIndex;
	private int note;
	private int normal;
	private long time;

	public MusicDomain() {

	}

	public MusicDomain(String fileName, int listIndex, int note, int normal, long time) {
		this.fileName = fileName;
		this.listIndex = listIndex;
		this.note = note;
		this.normal = normal;
		this.time = time;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getListIndex() {
		return listIndex;
	}

	public void setListIndex(int listIndex) {
		this.listIndex = listIndex;
	}

	public int getNote() {
		return note;
	}

	public void setNote(int note) {
		this.note = note;
	}

	public int getNormal() {
		return normal;
	}

	public void setNormal(int normal) {
		this.normal = normal;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
