/*
 * Launches the app under Robolectric, where LicenseChecker always answers dontAllow, and follows
 * one launch through the refusal. It checks the splash pixel on the HUD and the refusal dialog,
 * whose positive button must finish the activity. It then waits for a second dialog with the same
 * title to appear after the activity is destroyed.
 */
package com.telmetia.monsterapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import com.telmetia.monsterapp.shadows.ShadowCompositorSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * The splash shows on the HUD; the licence server refuses, so the licence dialog shows and its
	 * Exit ends the app; the loader, never allowed, gives up with the same dialog.
	 */
	@Test
	public void launchShowsSplashThenRefusalWhoseExitEndsTheApp() {
		ActivityController<monsterapp> controller = Host.launch();
		monsterapp app = controller.get();

		ShadowCompositorSurfaceView hud = Shadow.extract(app.hudSurface);
		// Reads the centre pixel from the bitmap that the compositor shadow keeps, so the splash
		// must already be drawn when launch returns.
		assertEquals(0xFFE07010, hud.bitmap.getPixel(hud.bitmap.getWidth() / 2, hud.bitmap.getHeight() / 2));
		assertTrue(app.accessDenied);

		Dialog dialog = Host.dialog("Cannot Confirm License", 1000);
		assertNotNull(dialog);
		Host.click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(app.isFinishing());
		// The Exit click alone must leave musicPlayer and soundPool null, because destroy is
		// called only after these asserts.
		assertNull(app.musicPlayer);
		assertNull(app.soundPool);
		controller.destroy();

		// Runs Host in 100 ms steps for up to 13 seconds until a second dialog with that title has
		// been shown. The loop stops early once it counts two, and the assert below fails if the
		// deadline passed first.
		long end = System.currentTimeMillis() + 13000;
		while (Host.dialogs("Cannot Confirm License").size() < 2 && System.currentTimeMillis() < end) {
			Host.run(100);
		}
		assertEquals(2, Host.dialogs("Cannot Confirm License").size());
	}
}
