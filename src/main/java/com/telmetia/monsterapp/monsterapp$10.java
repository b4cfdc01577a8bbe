package com.telmetia.monsterapp;

import android.view.SurfaceHolder;

class monsterapp$10 implements SurfaceHolder.Callback {
	
	final monsterapp app;

	monsterapp$10(monsterapp app) {
		this.app = app;
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	/**
	 * 0 is View.VISIBLE, 4 is View.INVISIBLE. The first creation shows the HUD unless a movie is
	 * on; later ones show it only outside movies and menus.
	 */
	public final void surfaceCreated(SurfaceHolder holder) {
		this.app.surfaceReady = true;

		if (!this.app.hudReady) {
			if (!this.app.inMovie) {
				this.app.hudSurface.setVisibility(0);
			} else {
				this.app.overlaySurface.setVisibility(4);
			}
			this.app.hudReady = true;
		} else if (!this.app.inMovie && !this.app.inMenu) {
			this.app.hudSurface.setVisibility(0);
		}

	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		this.app.surfaceReady = false;

		if (!this.app.inMovie && (!this.app.inMenu || this.app.keepOverlay)) {
			this.app.hudSurface.setVisibility(4);
		}
		
		// Lets a movie start that is polling waitingForPlayer go ahead.
		this.app.waitingForPlayer = false;
	}

}
