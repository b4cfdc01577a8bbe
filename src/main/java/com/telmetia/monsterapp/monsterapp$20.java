package com.telmetia.monsterapp;

class monsterapp$20 implements Runnable {
	
	final monsterapp app;
	
	monsterapp$20(monsterapp app) {
		this.app = app;
	}
	
	/**
	 * 4 is View.INVISIBLE; overlayPending is cleared with it.
	 */
	public void run() {
		this.app.overlayPending = false;
		this.app.overlaySurface.setVisibility(4);
	}
}
