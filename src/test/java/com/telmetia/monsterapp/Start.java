/*
 * Has no asserts, so it fails only if something throws; its output is the text of each new dialog,
 * in the order the dialogs appear.
 */
package com.telmetia.monsterapp;

import android.app.Dialog;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs monsterapp in its host as a device would, for about 15 seconds, and prints each
 * dialog as it appears. Run it with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() {
		Robolectric.buildActivity(monsterapp.class).setup();
		// Dialog does not override equals, so contains matches by identity: a new dialog object
		// with the same text is printed again.
		ArrayList<Dialog> printed = new ArrayList<Dialog>();
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			Host.run(50);
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (!printed.contains(dialog)) {
					printed.add(dialog);
					System.out.println("Dialog shown: " + Host.text(dialog));
				}
			}
		}
	}
}
