/*
 * Robolectric tests for the methods the engine calls. They cover pausing and resuming the pool and
 * the music across a lost main surface, the key dialog that arms on a release, USB attach and
 * detach, and the purchase question. Each test launches the activity through Host and grants the
 * licence first, and sound tests wait for the asset load to fill soundpoolInfos.
 */
package com.telmetia.monsterapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.KeyEvent;
import android.view.SurfaceControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class EngineCallsTest {

	/** onPause pauses the pool's stream and the music; the main surface's return resumes both. */
	@Test
	public void playingPoolSoundAndMusicArePausedAndResumed() throws Exception {
		Host.writeData(Host.storage());
		// Registers media info so that the shadow MediaPlayer can prepare "/music.ogg".
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music.ogg"), new ShadowMediaPlayer.MediaInfo(60000, 0));
		ActivityController<monsterapp> controller = Host.launch();
		monsterapp app = controller.get();
		Host.allow(app);
		long end = System.currentTimeMillis() + 3000;
		while (app.soundpoolInfos.size() < 2 && System.currentTimeMillis() < end) {
			Host.run(20);
		}

		// Index 1 is shot.wav because startAssetLoad numbers the sounds in sounds.txt order and
		// shot is the second line; a nonzero stream id means play succeeded.
		assertTrue(app.playSound(1, 0.8f, true) != 0);
		assertTrue(shadowOf(app.soundPool).wasPathPlayed(monsterapp.storageRoot + "/shot.wav"));
		app.playMusic("/music.ogg");
		assertTrue(app.musicPlayer.isPlaying());

		// The system stops the window: its surfaces go, and come back on the way to resume.
		controller.pause();
		// Invokes the SurfaceView's surfaceDestroyed by reflection to simulate the surface going
		// away after onPause.
		ReflectionHelpers.callInstanceMethod(app.mainSurface, "surfaceDestroyed");
		assertTrue(app.soundpoolInfos.get(1).paused);
		// Index 0 was never played, so its stream id is 0 and onPause skips it.
		assertFalse(app.soundpoolInfos.get(0).paused);
		assertFalse(app.musicPlayer.isPlaying());

		// Recreating the main surface is what calls resumeEvent; the null transaction only fills
		// in the parameter.
		ReflectionHelpers.callInstanceMethod(app.mainSurface, "surfaceCreated", ClassParameter.from(SurfaceControl.Transaction.class, null));
		controller.resume();
		assertFalse(app.soundpoolInfos.get(1).paused);
		assertTrue(app.musicPlayer.isPlaying());

		// stopSound zeroes the stream id, so the next pause leaves the slot unflagged.
		app.stopSound(1);
		controller.pause();
		assertFalse(app.soundpoolInfos.get(1).paused);
	}

	/** A key counts only once a release has armed the dialog. */
	@Test
	public void keyDialogArmsOnReleaseThenBackLaunchesOrExits() {
		monsterapp app = Host.launch().get();
		Host.allow(app);

		app.showKeyDialog("Paused", false);
		Host.run(50);
		assertTrue(Host.text(app.keyDialog).startsWith("Paused"));
		// A key pressed down before any release must not dismiss the dialog.
		press(app.keyDialog, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(app.keyDialog.isShowing());
		// The release arms the dialog, so the next Back down dismisses it.
		press(app.keyDialog, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		press(app.keyDialog, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertFalse(app.keyDialog.isShowing());
		// Back on a dialog without exitOnBack starts an activity with a component and leaves the
		// app running.
		assertNotNull(shadowOf(app).getNextStartedActivity().getComponent());
		assertFalse(app.isFinishing());

		app.showKeyDialog("Quit?", true);
		Host.run(50);
		// MENU on an exitOnBack dialog dismisses it without finishing.
		press(app.keyDialog, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU);
		press(app.keyDialog, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
		assertFalse(app.keyDialog.isShowing());
		assertFalse(app.isFinishing());

		app.showKeyDialog("Quit?", true);
		Host.run(50);
		// Back on an exitOnBack dialog finishes the app and starts nothing.
		press(app.keyDialog, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		press(app.keyDialog, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(app.isFinishing());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	private static void press(Dialog dialog, int action, int keyCode) {
		// The key event carries only an action and a key code, and the looper is then run so
		// posted work can happen.
		dialog.dispatchKeyEvent(new KeyEvent(action, keyCode));
		Host.run(20);
	}

	@Test
	public void joystickAttachedThenOtherAndSameDeviceDetached() {
		monsterapp app = Host.launch().get();
		Host.allow(app);

		// Attach stores the device name, sets connected and sets mode 1 through SetJoystick.
		usb(app, UsbManager.ACTION_USB_DEVICE_ATTACHED, "/dev/bus/usb/001/004");
		assertEquals("/dev/bus/usb/001/004", app.joystickDevice);
		assertTrue(app.joystickConnected);
		assertEquals(1, app.joystickMode);

		// Detaching some other device drops connected and mode, but keeps the stored name.
		usb(app, UsbManager.ACTION_USB_DEVICE_DETACHED, "/dev/bus/usb/001/007");
		assertFalse(app.joystickConnected);
		assertEquals(0, app.joystickMode);
		assertEquals("/dev/bus/usb/001/004", app.joystickDevice);

		// Detaching the stored device clears the name as well.
		usb(app, UsbManager.ACTION_USB_DEVICE_DETACHED, "/dev/bus/usb/001/004");
		assertNull(app.joystickDevice);
		assertEquals(0, app.joystickMode);
	}

	/** The system's broadcast for a device of that name. */
	private static void usb(monsterapp app, String action, String name) {
		// The UsbDevice is built without its constructor, and mName is set by reflection so that
		// getDeviceName returns the given path.
		UsbDevice device = Shadow.newInstanceOf(UsbDevice.class);
		ReflectionHelpers.setField(device, "mName", name);
		// The broadcast reaches the receiver registered in onCreate once the looper runs.
		app.sendBroadcast(new Intent(action).putExtra(UsbManager.EXTRA_DEVICE, device));
		Host.run(20);
	}

	@Test
	public void purchaseQuestionAnsweredYesThenNo() {
		monsterapp app = Host.launch().get();
		Host.allow(app);

		app.askPurchase();
		assertTrue(app.purchaseAsked);
		Dialog question = Host.dialog("Purchase Full Version", 1000);
		// Yes sets purchaseWanted and clears purchaseAsked.
		Host.click(question, DialogInterface.BUTTON_POSITIVE);
		assertTrue(app.purchaseWanted);
		assertFalse(app.purchaseAsked);

		app.askPurchase();
		question = Host.dialog("Purchase Full Version", 1000);
		// No clears both flags, including the purchaseWanted left from the first answer.
		Host.click(question, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(app.purchaseWanted);
		assertFalse(app.purchaseAsked);
	}
}
