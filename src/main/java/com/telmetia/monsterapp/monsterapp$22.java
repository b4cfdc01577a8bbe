/*
 * Waits up to 1000 sleeps of 3 ms, about 3 seconds, for movieStopRequested. Then it stops and
 * resets the movie player and calls stopMovie.
 */
package com.telmetia.monsterapp;

class monsterapp$22 implements Runnable {

	final monsterapp app;
	
	monsterapp$22(monsterapp app) {
		this.app = app;
	}
	
	public void run() {
		int count = 0;
		while (count < 1000 && !this.app.movieStopRequested) {
			this.app.sleep(3L);
			++count;
		}
		
		this.app.moviePlayer.stop();
		this.app.moviePlayer.reset();
		this.app.stopMovie();
	}
}
