/*
 * Wipes the HUD surface to fully transparent: it locks the canvas, clears it with PorterDuff CLEAR
 * so alpha becomes zero, and posts it.
 */
package com.telmetia.monsterapp;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;

class monsterapp$18 implements Runnable {
	
	final monsterapp app;
	
	monsterapp$18(monsterapp app) {
		this.app = app;
	}
	
	public void run() {
		Canvas canvas = this.app.hudHolder.lockCanvas();
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		this.app.hudHolder.unlockCanvasAndPost(canvas);
	}
}
