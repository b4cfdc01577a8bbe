/*
 * Tests the app's movie path with Robolectric's ShadowMediaPlayer. Every test starts from a
 * launched, allowed app with music playing. A movie is played through playSoundFile, and the test
 * checks that the music stops and then plays on when the movie ends, cannot open, or never gets
 * its surface. The last test draws a subtitle on the HUD, clears it, and scans the shadow's bitmap
 * for white and black pixels.
 */
package com.telmetia.monsterapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.telmetia.monsterapp.shadows.ShadowCompositorSurfaceView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MovieTest {

	monsterapp app;

	/** A launched app with its music playing; the device can decode the music and the movie. */
	@Before
	public void launchWithMusic() {
		// Registers a duration (60000 and 1000 ms) and a preparation delay of 0 for each path;
		// ShadowMediaPlayer will not accept a data source it has no info for.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music.ogg"), new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/movie.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
		this.app = Host.launch().get();
		Host.allow(this.app);
		this.app.playMusic("/music.ogg");
		assertTrue(this.app.musicPlayer.isPlaying());
	}

	@Test
	public void movieFromPlaySoundFileToItsEndThenTheMusicPlaysOn() {
		// The asserts tie these arguments to the output: 10 becomes the overlay's left margin, and
		// 0.5f reaches the movie player as its left volume.
		this.app.playSoundFile("/movie.mp4", 10, 20, 0, 0.5f, 0.5f);
		this.app.movieStopRequested = true;
		assertFalse(this.app.musicPlayer.isPlaying());
		assertEquals(10, ((android.widget.FrameLayout.LayoutParams) this.app.overlaySurface.getLayoutParams()).leftMargin);
		assertEquals(this.app.initWidth / 2, this.app.overlaySurface.getLayoutParams().width);

		// Runs Host in 5 ms steps for up to 3 s until inMovie turns true.
		long end = System.currentTimeMillis() + 3000;
		while (!this.app.inMovie && System.currentTimeMillis() < end) {
			Host.run(5);
		}
		assertEquals(2, this.app.movieState);
		assertTrue(this.app.moviePlayer.isPlaying());
		assertEquals(View.VISIBLE, this.app.overlaySurface.getVisibility());
		ShadowMediaPlayer movie = Shadow.extract(this.app.moviePlayer);
		assertEquals(0.5f, movie.getLeftVolume(), 0.001f);

		// Moving the main looper's clock on by 1100 ms passes the movie's registered 1000 ms
		// length, so the shadow player completes; the loop below then waits for the music to
		// resume.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		end = System.currentTimeMillis() + 3000;
		while (!this.app.musicPlayer.isPlaying() && System.currentTimeMillis() < end) {
			Host.run(10);
		}
		assertFalse(this.app.inMovie);
		assertEquals(View.INVISIBLE, this.app.overlaySurface.getVisibility());
		assertFalse(this.app.surfaceReady);
		assertTrue(this.app.musicPlayer.isPlaying());
	}

	@Test
	public void movieThePlayerCannotOpenIsStoppedAndTheMusicPlaysOn() {
		// Makes setDataSource throw this IOException for that path, so the movie fails to open
		// instead of playing.
		ShadowMediaPlayer.addException(DataSource.toDataSource("/broken.mp4"), new IOException("cannot open"));
		this.app.playSoundFile("/broken.mp4", 0, 0, 0, 1f, 1f);

		long end = System.currentTimeMillis() + 3000;
		while (!this.app.musicPlayer.isPlaying() && System.currentTimeMillis() < end) {
			Host.run(5);
		}
		Host.run(50);
		assertEquals(0, this.app.movieState);
		assertNull(this.app.moviePlayer);
		assertEquals(View.INVISIBLE, this.app.overlaySurface.getVisibility());
		assertTrue(this.app.musicPlayer.isPlaying());
	}

	@Test
	public void movieWhoseSurfaceNeverComesFreesItsPlayersAndTheMusicPlaysOn() {
		// Records the player that playSoundFile makes, so that both it and the player held before
		// can be checked for State.END, which the shadow enters on release.
		Created created = new Created();
		ShadowMediaPlayer.setCreateListener(created);
		MediaPlayer previous = this.app.moviePlayer;
		this.app.playSoundFile("/movie.mp4", 0, 0, 0, 0f, 0f);

		long end = System.currentTimeMillis() + 3000;
		while (!this.app.musicPlayer.isPlaying() && System.currentTimeMillis() < end) {
			Host.run(5);
		}
		assertEquals(0, this.app.movieState);
		assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) Shadow.extract(previous)).getState());
		assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) Shadow.extract(created.player)).getState());
		assertTrue(this.app.musicPlayer.isPlaying());
	}

	@Test
	public void subtitleIsDrawnAtTheHudsBottomAndCleared() {
		this.app.showSubtitle("Run for the hills");
		Host.run(50);
		assertEquals("Run for the hills", this.app.lastSubtitle);
		Bitmap hud = ((ShadowCompositorSurfaceView) Shadow.extract(this.app.hudSurface)).bitmap;
		// The has() check scans rows from top to bottom - 1. For a HUD 400 pixels high, the bottom
		// quarter is rows 300 to 399: it must hold white and black pixels, and rows 0 to 299 must
		// hold no white.
		assertTrue(has(hud, Color.WHITE, hud.getHeight() * 3 / 4, hud.getHeight()));
		assertTrue(has(hud, Color.BLACK, hud.getHeight() * 3 / 4, hud.getHeight()));
		assertFalse(has(hud, Color.WHITE, 0, hud.getHeight() * 3 / 4));

		// The same bitmap object is read again, because the shadow keeps it while the surface
		// lives, so clearHud must overwrite these pixels.
		this.app.clearHud();
		Host.run(50);
		assertFalse(has(hud, Color.WHITE, 0, hud.getHeight()));
		assertFalse(has(hud, Color.BLACK, 0, hud.getHeight()));
	}

	/** Keeps the last media player made. */
	static class Created implements ShadowMediaPlayer.CreateListener {

		MediaPlayer player;

		public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
			this.player = player;
		}
	}

	/**
	 * Returns at the first pixel exactly equal to color, checking each row across its full width.
	 * An empty range (top >= bottom) gives false, and a near-white antialiased pixel does not
	 * count.
	 */
	private static boolean has(Bitmap bitmap, int color, int top, int bottom) {
		for (int y = top; y < bottom; y++) {
			for (int x = 0; x < bitmap.getWidth(); x++) {
				if (bitmap.getPixel(x, y) == color) {
					return true;
				}
			}
		}
		return false;
	}
}
