/*
 * Callback for the loading surface. On the first creation, while eglInitialized is unset, it
 * builds a temporary EGL surface on loadingHolder, runs checkNvidiaGpu with the context current,
 * then tears that surface down.
 */
package com.telmetia.monsterapp;

import android.view.SurfaceHolder;

class monsterapp$24 implements SurfaceHolder.Callback {
    final monsterapp app;
	
    monsterapp$24(monsterapp app) {
        this.app = app;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public final void surfaceCreated(SurfaceHolder holder) {
        if (!this.app.eglInitialized) {
            this.app.createEGLSurface(this.app.loadingHolder);
            this.app.makeCurrent();
            this.app.checkNvidiaGpu();
            this.app.unMakeCurrent();
            this.app.destroyEGLSurface();
            this.app.eglInitialized = true;
        }
        
        // Set on every creation; monsterapp$25 polls loadingSurfaceReady before drawing the splash.
        this.app.loadingSurfaceReady = true;
        // Setting hudInitialized here stops monsterapp$11 from drawing the splash when the HUD
        // surface appears.
        this.app.hudInitialized = true;
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
