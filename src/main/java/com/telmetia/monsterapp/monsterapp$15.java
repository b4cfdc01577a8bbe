package com.telmetia.monsterapp;

/**
 * Holds the arguments so playSoundFile can run later on whichever thread runs this.
 */
class monsterapp$15 implements Runnable {

	final String path;
	final int left;
	final int top;
	final int flags;
	final float scaleX;
	final float scaleY;
	
	final monsterapp app;
	
	monsterapp$15(monsterapp actover, String p, int l, int t, int f, float sx, float sy) {
		this.app = actover;
		this.path = p;
		this.left = l;
		this.top = t;
		this.flags = f;
		this.scaleX = sx;
		this.scaleY = sy;
	}
	
	public void run() {
		this.app.playSoundFile(this.path, this.left, this.top, this.flags, this.scaleX, this.scaleY);
	}
}
