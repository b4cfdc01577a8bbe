/*
 * Callback for the main surface. It records the surface's size. On the first creation it posts EGL
 * setup to the UI handler and makes the music, movie and voice players. Every creation ends in
 * resumeEvent.
 */
package com.telmetia.monsterapp;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

class monsterapp$12 implements SurfaceHolder.Callback {

	final monsterapp app;
	
	monsterapp$12(monsterapp app) {
		this.app = app;
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		this.app.surfaceWidth = width;
		this.app.surfaceHeight = height;
	}

	public final void surfaceCreated(SurfaceHolder holder) {
		// A null mainHolder marks the first creation, so later creations skip EGL setup and player
		// creation.
		boolean forceEGLInit = this.app.mainHolder == null;
		
		this.app.mainHolder = holder;
		
		// Storage is set up only when it is neither ready nor present.
		if (!this.app.storageReady && this.app.storage == null) {
			this.app.initStorage();
		}
		
		this.app.overlayPending = false;
		
		if (forceEGLInit) {
			if (true) {
				this.app.uiHandler.post(this.app.initRunnable);
			} else {
				this.app.uiHandler.post(new monsterapp$12$1(this));
			}
			
			if (!this.app.playersCreated) {
				this.app.musicPlayer = new MediaPlayer();
				this.app.moviePlayer = new MediaPlayer();
				this.app.voicePlayer = new MediaPlayer();
			}
		}
		
		this.app.resumeEvent();
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		this.app.mainSurfaceValid = false;

		// When keepEglSurface is set, the EGL surface outlives this surface's destruction.
		if (!this.app.keepEglSurface) {
			this.app.destroyEGLSurface();
		}
	}
}
