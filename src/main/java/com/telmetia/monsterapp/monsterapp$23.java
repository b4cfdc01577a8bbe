package com.telmetia.monsterapp;

class monsterapp$23 implements Runnable {
	
	final monsterapp app;
	
	monsterapp$23(monsterapp app) {
		this.app = app;
	}

	/**
	 * Null checks let this run before surfaces exist; clearing hudInitialized lets the splash draw
	 * again.
	 */
	public void run() {
		if (this.app.hudSurface != null) {
			this.app.hudSurface.setVisibility(4);
		}
		if (this.app.loadingSurface != null) {
			this.app.loadingSurface.setVisibility(4);
		}
		this.app.hudInitialized = false;
	}

}
