/*
 * Robolectric tests that drive the additional-data path end to end. Host writes sounds.txt,
 * sounds.pak and intro.mp4 either into a temporary folder served as a file: URL or straight into
 * storage, then launches the app and grants the licence. Each test then polls the main looper and
 * the app's flags until the worker threads finish, and checks the dialogs, the expanded files and
 * the sound pool.
 */
package com.telmetia.monsterapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

	@Rule
	public TemporaryFolder server = new TemporaryFolder();

	/** Missing data: prompt, Next, download from dataUrl, expansion, the elapsed time, Ok. */
	@Test
	public void downloadPathEndsInDownloadCompleteWithItsSeconds() throws Exception {
		Host.writeData(this.server.getRoot());
		monsterapp.dataUrl = this.server.getRoot().toURI().toString();
		// The shadow player prepares only sources with registered media info, here 60000 ms long
		// with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Host.storage() + "/intro.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
		monsterapp app = Host.launch().get();
		Host.allow(app);

		// Next starts the download on its own thread; the main thread reads its end a second later.
		((AlertDialog) Host.dialog("You need to download additional files", 3000)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs only the next queued main-thread task instead of draining the queue.
		shadowOf(Looper.getMainLooper()).runOneTask();
		long end = System.currentTimeMillis() + 5000;
		// Waits up to 5 s for dataChecked, which loadSoundDefinitions sets only after a full
		// expansion.
		while (!app.dataChecked && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		// Pushes the elapsed time past one second, so that even a fast local copy gives a count
		// the [1-9] pattern accepts.
		Thread.sleep(1100);
		Dialog done = Host.dialog("Download complete", 1000);
		assertTrue(Host.text(done), Host.text(done).matches(".*Download complete \\([1-9] Seconds\\)"));
		// ensureLoaded posts one status message per file, so exactly one dialog should carry the
		// third file's text.
		assertEquals(1, Host.dialogs("Downloading intro.mp4").size());
		// The downloaded pak must match the served bytes exactly, which shows that the .tmp copy
		// was renamed into place.
		assertArrayEquals(Host.PAK, Files.readAllBytes(new File(monsterapp.storageRoot, "sounds.pak").toPath()));

		// Ok: the intro movie and the asset load.
		Host.click(done, DialogInterface.BUTTON_POSITIVE);
		Host.run(300);
		// One pool entry for each of the two lines in sounds.txt.
		assertEquals(2, app.soundpoolInfos.size());
		ShadowMediaPlayer movie = Shadow.extract(app.moviePlayer);
		assertEquals(DataSource.toDataSource(Host.storage() + "/intro.mp4"), movie.getDataSource());
	}

	/** Data there: no prompt; each sound written out of sounds.pak and loaded; loading hidden. */
	@Test
	public void presentDataIsExpandedAndLoaded() throws Exception {
		Host.writeData(Host.storage());
		monsterapp app = Host.launch().get();
		Host.allow(app);

		long end = System.currentTimeMillis() + 3000;
		// Expansion runs on the thread started in onCreate, so the test polls for up to 3 s until
		// both sounds are in the pool.
		while (app.soundpoolInfos.size() < 2 && System.currentTimeMillis() < end) {
			Host.run(20);
		}
		Host.run(50);
		assertEquals(2, app.soundpoolInfos.size());
		// "shot.wav 0 3" takes bytes 0 to 2 of PAK (1, 2, 3), and "roar.wav 3 5" takes bytes 3 to
		// 7 (10 to 50).
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(new File(monsterapp.storageRoot, "shot.wav").toPath()));
		assertArrayEquals(new byte[] { 10, 20, 30, 40, 50 }, Files.readAllBytes(new File(monsterapp.storageRoot, "roar.wav").toPath()));
		assertEquals(View.INVISIBLE, app.loadingSurface.getVisibility());
		assertEquals(View.INVISIBLE, app.hudSurface.getVisibility());
		assertTrue(Host.dialogs("You need to download").isEmpty());
		assertNull(app.downloadDialog);
	}

	@Test
	public void fileThatCannotBeFetchedEndsTheApp() throws Exception {
		// The served folder is empty, so opening sounds.txt, the first file, throws and
		// ensureLoaded takes its failure branch.
		monsterapp.dataUrl = this.server.getRoot().toURI().toString();
		monsterapp app = Host.launch().get();
		Host.allow(app);

		Host.click(Host.dialog("You need to download additional files", 3000), DialogInterface.BUTTON_POSITIVE);
		Dialog failed = Host.dialog("Could not download data!", 3000);
		assertNotNull(failed);
		Host.click(failed, DialogInterface.BUTTON_POSITIVE);
		assertTrue(app.isFinishing());
		// ensureLoaded returns before loadSoundDefinitions, so dataChecked never gets set.
		assertFalse(app.dataChecked);
	}

	/** A sound whose file is taken by a folder can't be written. */
	@Test
	public void soundThatCannotBeWrittenStopsTheLoad() throws Exception {
		Host.writeData(Host.storage());
		// A folder at roar.wav's path makes FileOutputStream throw on the first line of
		// sounds.txt, which is the IOException branch.
		new File(Host.storage(), "roar.wav").mkdir();
		monsterapp app = Host.launch().get();
		Host.allow(app);

		Dialog error = Host.dialog("Error Extracting Audio", 3000);
		// The error text is expected to name the storage folder.
		assertTrue(Host.text(error), Host.text(error).contains(monsterapp.storageRoot));
		Host.run(200);
		// The failed load must not go on to fill the pool.
		assertTrue(app.soundpoolInfos.isEmpty());
		Host.click(error, DialogInterface.BUTTON_POSITIVE);
		assertTrue(app.isFinishing());
		// onDestroy releases the pool and nulls the field.
		assertNull(app.soundPool);
	}
}
