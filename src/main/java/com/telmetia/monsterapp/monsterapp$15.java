/*
 * Runnable that carries one playSoundFile call's arguments, the path, two integer positions, flags
 * and two scale factors. They are fixed at construction, so the call can run later on another
 * thread or handler with the same values.
 */
package com.telmetia.monsterapp;

class monsterapp$15 implements Runnable {

	final String path;
	final int left;
	final int top;
	final int flags;
	final float scaleX;
	final float scaleY;
	
	final monsterapp app;
	
	monsterapp$15(monsterapp app, String path, int left, int top, int flags, float scaleX, float scaleY) {
		this.app = app;
		this.path = path;
		this.left = left;
		this.top = top;
		this.flags = flags;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}
	
	public void run() {
		this.app.playSoundFile(this.path, this.left, this.top, this.flags, this.scaleX, this.scaleY);
	}
}
