/*
 * Gives both test classes one way to start monsterapp, keep the main looper running in real time
 * while worker threads work, find and press dialogs by their text, and lay out the test data. The
 * byte ranges in SOUNDS index into PAK, so the expanded sound files can be checked against known
 * bytes.
 */
package com.telmetia.monsterapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The device's side of a run: the activity started, the main thread's looper kept going, the
 * dialogs on screen, and the additional data.
 */
class Host {

	/** The sounds of the test data, as sounds.txt lists them: name start size. */
	static final String SOUNDS = "roar.wav 3 5\nshot.wav 0 3\n";
	/**
	 * Bytes 0 to 2 (1, 2, 3) are shot.wav and bytes 3 to 7 (10 to 50) are roar.wav, so every byte
	 * belongs to exactly one sound.
	 */
	static final byte[] PAK = { 1, 2, 3, 10, 20, 30, 40, 50 };

	/** Starts monsterapp as the launcher would, and lets its surfaces come up. */
	static ActivityController<monsterapp> launch() {
		// setup drives the activity through create, start, resume and visible.
		ActivityController<monsterapp> controller = Robolectric.buildActivity(monsterapp.class).setup();
		// Then runs 200 ms of looper work so the posted surface and startup tasks can happen.
		run(200);
		return controller;
	}

	/** The licensing library's answer that the stand-in never gives. */
	static void allow(monsterapp app) {
		// Calls the callback's allow directly, granting access.
		new monsterapp$MyLicenseCheckerCallback(app).allow();
	}

	/** Runs the main looper for about ms milliseconds, as the device's main thread would. */
	static void run(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			// idle runs every main-thread task due now, and the 5 ms sleep lets worker threads
			// post more. The do-while runs at least once, even for ms of 0.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
			}
		} while (System.currentTimeMillis() < end);
	}

	/** Presses a dialog's button (DialogInterface.BUTTON_POSITIVE or _NEGATIVE). */
	static void click(Dialog dialog, int button) {
		((AlertDialog) dialog).getButton(button).performClick();
		run(50);
	}

	/** Title and message of a dialog. */
	static String text(Dialog dialog) {
		// Robolectric's AlertDialog shadow exposes the title and message that were set.
		ShadowAlertDialog shadow = Shadow.extract(dialog);
		// String concatenation turns a missing title into the text "null".
		return shadow.getTitle() + ": " + shadow.getMessage();
	}

	/** The dialogs shown so far whose text has the given words. */
	static ArrayList<Dialog> dialogs(String words) {
		ArrayList<Dialog> found = new ArrayList<Dialog>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// Matches the words anywhere in the "title: message" text that text() builds.
			if (text(dialog).contains(words)) {
				found.add(dialog);
			}
		}
		return found;
	}

	/** The newest showing dialog whose text has the given words, waiting up to ms for it. */
	static Dialog dialog(String words, long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			run(10);
			ArrayList<Dialog> found = dialogs(words);
			// Scans backwards, so a later dialog wins over an older one with the same words that
			// is still showing.
			for (int i = found.size() - 1; i >= 0; i--) {
				if (found.get(i).isShowing()) {
					return found.get(i);
				}
			}
		} while (System.currentTimeMillis() < end);
		// Returns null once ms has passed without a match; callers then fail on the null dialog.
		return null;
	}

	/** The app's external files folder, storageRoot once it has started. */
	static File storage() {
		// The same folder onCreate reads into storageRoot, so it can be used before launch.
		return RuntimeEnvironment.getApplication().getExternalFilesDir(null);
	}

	/** Writes sounds.txt, sounds.pak and intro.mp4 into a folder. */
	static void writeData(File folder) throws IOException {
		folder.mkdirs();
		write(new File(folder, "sounds.txt"), SOUNDS.getBytes("UTF-8"));
		write(new File(folder, "sounds.pak"), PAK);
		// intro.mp4 only has to exist, because DataTest registers the media info the shadow player
		// plays from.
		write(new File(folder, "intro.mp4"), new byte[] { 0, 0, 0, 24 });
	}

	static void write(File file, byte[] data) throws IOException {
		// Overwrites any existing file at that path.
		FileOutputStream out = new FileOutputStream(file);
		out.write(data);
		out.close();
	}
}
