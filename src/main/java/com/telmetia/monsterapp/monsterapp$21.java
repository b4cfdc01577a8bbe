/*
 * Shows the overlay surface. It also shows the HUD unless a movie plays, or a menu is open while
 * keepOverlay is unset.
 */
package com.telmetia.monsterapp;

import android.view.View;

class monsterapp$21 implements Runnable {
	
	final monsterapp app;
	
	monsterapp$21(monsterapp app) {
		this.app = app;
	}
	
	public void run() {
		this.app.overlaySurface.setVisibility(View.VISIBLE);
		if (!this.app.inMovie && (this.app.keepOverlay || !this.app.inMenu)) {
			this.app.hudSurface.setVisibility(View.VISIBLE);
		}
	}
}
