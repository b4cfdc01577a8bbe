/*
 * Hides the activity's indeterminate title-bar progress spinner when it runs.
 */
package com.telmetia.monsterapp;

class monsterapp$1 implements Runnable {
	
	final monsterapp app;
	
	monsterapp$1(monsterapp app) {
		this.app = app;
	}

	public void run() {
		this.app.setProgressBarIndeterminateVisibility(false);
	}

}
