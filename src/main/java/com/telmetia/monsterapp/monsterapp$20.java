package com.telmetia.monsterapp;

import android.view.View;

class monsterapp$20 implements Runnable {
	
	final monsterapp app;
	
	monsterapp$20(monsterapp app) {
		this.app = app;
	}
	
	/**
	 * overlayPending is cleared as the overlay is hidden.
	 */
	public void run() {
		this.app.overlayPending = false;
		this.app.overlaySurface.setVisibility(View.INVISIBLE);
	}
}
