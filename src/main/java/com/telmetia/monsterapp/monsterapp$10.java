/*
 * Surface callback that keeps the surfaceReady flag current and decides whether the HUD surface is
 * shown or hidden as this surface comes and goes. The flags inMovie, inMenu and keepOverlay from
 * the activity choose the visibility. hudReady marks the first creation.
 */
package com.telmetia.monsterapp;

import android.view.SurfaceHolder;
import android.view.View;

class monsterapp$10 implements SurfaceHolder.Callback {
	
	final monsterapp app;

	monsterapp$10(monsterapp app) {
		this.app = app;
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	/**
	 * The first creation shows the HUD unless a movie is on; later ones show it only outside
	 * movies and menus.
	 */
	public final void surfaceCreated(SurfaceHolder holder) {
		// monsterapp$17 polls this flag while it waits for the overlay surface to be rebuilt
		// before it attaches a movie.
		this.app.surfaceReady = true;

		if (!this.app.hudReady) {
			if (!this.app.inMovie) {
				this.app.hudSurface.setVisibility(View.VISIBLE);
			} else {
				this.app.overlaySurface.setVisibility(View.INVISIBLE);
			}
			this.app.hudReady = true;
		} else if (!this.app.inMovie && !this.app.inMenu) {
			this.app.hudSurface.setVisibility(View.VISIBLE);
		}

	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		this.app.surfaceReady = false;

		// The HUD is hidden unless a movie plays, or a menu is open while keepOverlay is unset.
		if (!this.app.inMovie && (!this.app.inMenu || this.app.keepOverlay)) {
			this.app.hudSurface.setVisibility(View.INVISIBLE);
		}
		
		// Clearing waitingForPlayer ends the first wait loop in monsterapp$17 at once.
		this.app.waitingForPlayer = false;
	}

}
