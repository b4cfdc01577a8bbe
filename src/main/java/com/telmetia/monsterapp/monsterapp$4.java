package com.telmetia.monsterapp;

import android.view.WindowManager;

class monsterapp$4 implements Runnable {
	
	final float brightness;
	
	final monsterapp app;

	monsterapp$4(monsterapp app, float brightness) {
		this.app = app;
		this.brightness = brightness;
	}

	/**
	 * Window attributes change only on the UI thread; brightness is 0 to 1, or negative for the
	 * system level.
	 */
	public void run() {
		WindowManager.LayoutParams lp = this.app.getWindow().getAttributes();
		lp.screenBrightness = this.brightness;
		this.app.getWindow().setAttributes(lp);
		this.app.currentBrightness = this.brightness;
	}
}
