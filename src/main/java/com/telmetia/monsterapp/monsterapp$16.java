/*
 * Hides the overlay if keepOverlay is set, then releases the music lock on a new thread.
 */
package com.telmetia.monsterapp;

class monsterapp$16 implements Runnable {

	final monsterapp app;
	
	monsterapp$16(monsterapp app) {
		this.app = app;
	}
	
	public void run() {
		if (this.app.keepOverlay) {
			this.app.hideOverlay();
		}

		new Thread(new monsterapp$16$1(this)).start();
	}
}
