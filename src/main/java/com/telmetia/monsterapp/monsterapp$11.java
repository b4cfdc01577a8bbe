/*
 * Callback for the HUD surface. Each time the surface is created it is cleared to transparent. The
 * splash is drawn only while hudInitialized is unset. hudSurfaceValid tracks whether the surface
 * can be drawn on.
 */
package com.telmetia.monsterapp;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;

class monsterapp$11 implements SurfaceHolder.Callback {
    final monsterapp app;
	
    monsterapp$11(monsterapp app) {
        this.app = app;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public final void surfaceCreated(SurfaceHolder holder) {
    	// This clear makes sure no stale pixels from an earlier surface show through the HUD.
    	Canvas canvas = this.app.hudHolder.lockCanvas();
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        this.app.hudHolder.unlockCanvasAndPost(canvas);
    	
        if (!this.app.hudInitialized) {
        	this.app.hudInitialized = true;
        	
        	// loadingHolder is pointed at the HUD holder before drawSplashImage runs.
        	this.app.loadingHolder = this.app.hudHolder;
        	
        	this.app.drawSplashImage();
        }
        
        this.app.hudSurfaceValid = true;
    }

    
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.app.hudDestroyed = true;
    	this.app.hudSurfaceValid = false;
    }
}
