/*
 * One listener object handles the movie player's prepared, size and completion callbacks, writing
 * inMovie and movieState on the shared monsterapp so the rest of the app can tell that a movie is
 * running.
 */
package com.telmetia.monsterapp;

import android.media.MediaPlayer;

/**
 * The movie player's listener (playerListener): prepared starts the movie, the video size sets the
 * overlay's, completion stops it on a new thread (monsterapp$22).
 */
class monsterapp$PlayerListener implements MediaPlayer.OnPreparedListener,
		MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnCompletionListener {

	final monsterapp app;

	monsterapp$PlayerListener(monsterapp app) {
		this.app = app;
	}

	public void onPrepared(MediaPlayer mp) {
		// Completion is hooked up only here, so a player that never prepares never reaches
		// onCompletion through this listener.
		mp.setOnCompletionListener(this);
		this.app.inMovie = true;
		this.app.movieState = 2;
		mp.start();
	}

	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		// setFixedSize makes the overlay's buffer match the video in pixels, while the layout
		// params from playSoundFile still decide its size on screen.
		this.app.overlayHolder.setFixedSize(width, height);
	}

	public void onCompletion(MediaPlayer mp) {
		new Thread(new monsterapp$22(this.app)).start();
	}
}
