/*
 * Runs ensureLoaded, reached through three outer references, on the thread that monsterapp$25$1$2
 * starts.
 */
package com.telmetia.monsterapp;

class monsterapp$25$1$2$1 implements Runnable {
	
	final monsterapp$25$1$2 outer;
	
	monsterapp$25$1$2$1(monsterapp$25$1$2 act) {
		this.outer = act;
	}

	public void run() {
		this.outer.outer.outer.app.ensureLoaded();
	}
}
