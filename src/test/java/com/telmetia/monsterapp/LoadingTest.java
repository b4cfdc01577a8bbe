/*
 * Covers two paths that follow a licence allowed by hand. A GPU vendor other than the shadow's
 * default makes the app refuse with a dialog whose button finishes it. Hiding and then showing the
 * main SurfaceView drops and then restores its EGL surface.
 */
package com.telmetia.monsterapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import com.telmetia.monsterapp.shadows.ShadowGpuGLES20;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

	/** Even with the data there and the licence allowed, nothing loads on another GPU. */
	@Test
	public void nonNvidiaGpuIsRefusedAndNothingLoads() throws Exception {
		// The vendor field is static, and the shadow's @Resetter puts the default back between
		// tests, so this setting reaches only this test.
		ShadowGpuGLES20.vendor = "Other Graphics Inc.";
		Host.writeData(Host.storage());
		monsterapp app = Host.launch().get();
		Host.allow(app);

		AlertDialog dialog = (AlertDialog) Host.dialog("does not support non-Tegra devices", 3000);
		assertNotNull(dialog);
		Host.run(1500);
		assertTrue(app.soundpoolInfos.isEmpty());
		Host.click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(app.isFinishing());
	}

	@Test
	public void mainSurfaceDestroyedAndCreatedAgainHasItsEglSurfaceBack() {
		monsterapp app = Host.launch().get();
		Host.allow(app);
		assertTrue(app.initStarted);
		assertNotNull(app.eglSurface);

		// Turning the view invisible makes the compositor shadow destroy the surface at once, so
		// the flags are checked with no run; its return is checked only after a 50 ms run.
		app.mainSurface.setVisibility(View.INVISIBLE);
		assertFalse(app.mainSurfaceValid);
		assertNull(app.eglSurface);

		app.mainSurface.setVisibility(View.VISIBLE);
		Host.run(50);
		assertTrue(app.mainSurfaceValid);
		assertNotNull(app.eglSurface);
	}
}
