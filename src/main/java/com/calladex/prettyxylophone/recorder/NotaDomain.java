package com.calladex.prettyxylophone.recorder;

/**
 * One recorded note: whether it sounds (normal), which bar it is and its time in record ticks.
 */
public class NotaDomain {
	private boolean normal;
	private int nota;
	private long time;

	public boolean isNormal() {
		return normal;
	}

	public void setNormal(boolean normal) {
		this.normal = normal;
	}

	public int getNota() {
		return nota;
	}

	public void setNota(int nota) {
		this.nota = nota;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
