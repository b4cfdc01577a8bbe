/*
 * Starts a movie on the overlay surface. It replaces moviePlayer with a fresh MediaPlayer, waits
 * for any earlier player and for the overlay surface to be rebuilt, then sets up the player and
 * prepares it asynchronously. movieState is 1 during setup and goes back to 0 on every failure
 * path.
 */
package com.telmetia.monsterapp;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

class monsterapp$17 implements Runnable {
	
	final String path;
	
	final monsterapp app;
	
	monsterapp$17(monsterapp app, String path) {
		this.app = app;
		this.path = path;
	}
	
	public void run() {
		float vol = this.app.movieVolume;

		try 
		{
			// volume attenuate 6dB
			vol *= 0.5F;
			
			if (this.app.moviePlayer != null) {
				// The old player is released before the field is overwritten, so its native
				// resources are not left held.
				this.app.moviePlayer.release();
			}
			this.app.moviePlayer = new MediaPlayer();
			
			int count;
			
			this.app.movieState = 1;
    		
    		// wait for the previous player to be freed
    		for (count = 0; this.app.waitingForPlayer; ++count) {
    			this.app.sleep(10L);
    			// With count starting at 0, this fires on the twelfth 10 ms sleep, about 120 ms.
    			// Only the new player is dropped here; stopMovie is not called.
    			if (count > 10) {
    				this.app.moviePlayer.release();
    				this.app.moviePlayer = null;
    				this.app.waitingForPlayer = false;
    				this.app.movieState = 0;
    				return;
    			}
    		}
    		
            // Outside a movie with keepOverlay set, the flag is consumed and the current surface
            // is used as it is; otherwise the overlay surface is cycled first.
            if (!this.app.inMovie && this.app.keepOverlay) {
    			this.app.keepOverlay = false;
            } else {
            	// wait until surface is free
            	while (this.app.surfaceReady) 
            		;

            	this.app.refreshOverlay();
            	
     	        // now wait until surface ready (or waiting too long)
            	for (count = 0; !this.app.surfaceReady; ++count) {
					this.app.sleep(10L);
					// The same twelve-sleep limit applies, about 120 ms, but this path also calls
					// stopMovie.
					if (count > 10) {
						this.app.moviePlayer.release();
						this.app.moviePlayer = null;
						this.app.stopMovie();
						this.app.movieState = 0;
						return;
					}            	             
            	}
            }

            this.app.moviePlayer.setDataSource(this.path);
            this.app.moviePlayer.setVolume(vol, vol);
            // The video renders into overlayHolder, which is why the surface must be ready before
            // this call.
            this.app.moviePlayer.setDisplay(this.app.overlayHolder);
            
            this.app.moviePlayer.setOnPreparedListener(this.app.playerListener);
            this.app.moviePlayer.setOnVideoSizeChangedListener(this.app.playerListener);
            this.app.moviePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    		
            // prepareAsync returns at once; playerListener gets the prepared and video-size
            // callbacks.
            this.app.moviePlayer.prepareAsync();
		}
		catch (IOException e) {
			// An IOException from setDataSource lands here; the player is dropped and stopMovie is
			// called, as on the surface timeout.
			this.app.moviePlayer.release();
			this.app.moviePlayer = null;
			this.app.movieState = 0;
			
    		this.app.stopMovie();
		}
	}
}
