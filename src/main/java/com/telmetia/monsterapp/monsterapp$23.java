/*
 * Hides the HUD and loading surfaces, skipping any that is null. It clears hudInitialized so the
 * next HUD surface creation in monsterapp$11 draws the splash again.
 */
package com.telmetia.monsterapp;

import android.view.View;

class monsterapp$23 implements Runnable {
	
	final monsterapp app;
	
	monsterapp$23(monsterapp app) {
		this.app = app;
	}

	public void run() {
		if (this.app.hudSurface != null) {
			this.app.hudSurface.setVisibility(View.INVISIBLE);
		}
		if (this.app.loadingSurface != null) {
			this.app.loadingSurface.setVisibility(View.INVISIBLE);
		}
		this.app.hudInitialized = false;
	}

}
