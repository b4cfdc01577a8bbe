/*
 * Loads sound definitions only while dataChecked is unset, then sets up the surfaces and the sound
 * pool, in that order.
 */
package com.telmetia.monsterapp;

class monsterapp$26 implements Runnable {
	
	final monsterapp app;
	
	monsterapp$26(monsterapp app) {
		this.app = app;
	}
	
	public void run() {
		if (!this.app.dataChecked) {
			this.app.loadSoundDefinitions(false);
		}
		
		this.app.setupSurfaces();
		this.app.initSoundPool();
	}
}
