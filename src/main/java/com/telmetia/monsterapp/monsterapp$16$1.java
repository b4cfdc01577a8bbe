/*
 * Releases the music lock whose id is in musicLockId when run executes.
 */
package com.telmetia.monsterapp;

class monsterapp$16$1 implements Runnable {
	
	final monsterapp$16 outer;
	
	monsterapp$16$1(monsterapp$16 outer) {
		this.outer = outer;
	}

	public void run() {
		this.outer.app.releaseMusicLock(this.outer.app.musicLockId);
	}
}
