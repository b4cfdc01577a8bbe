/*
 * Receiver for USB attach and detach broadcasts that keeps the activity's joystick state in step
 * with the hardware. Attach hands the new device to setDevice. Detach resets the joystick and
 * clears the stored device when the names match.
 */
package com.telmetia.monsterapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.SystemClock;

class monsterapp$3 extends BroadcastReceiver {

	final monsterapp app;

	monsterapp$3(monsterapp app) {
		this.app = app;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		
		// UsbManager and these broadcasts exist only from API 12, so on older systems every intent
		// is ignored.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
				System.out.println("BroadcastReceiver ***************************************** ACTION_USB_DEVICE_ATTACHED");
	
				UsbDevice device = intent
						.getParcelableExtra(UsbManager.EXTRA_DEVICE);
	
				this.app.setDevice(device);
	
			} else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
				// Every detach resets the joystick flag, calls SetJoystick(0) and stamps the time,
				// even before the device is compared.
				this.app.joystickConnected = false;
				this.app.SetJoystick(0);
				this.app.lastJoystickEventTime = SystemClock.uptimeMillis();
				System.out.println("BroadcastReceiver ***************************************** ACTION_USB_DEVICE_DETACHED");
	
				UsbDevice device = intent
						.getParcelableExtra(UsbManager.EXTRA_DEVICE);
				String deviceName = device.getDeviceName();
	
				// setDevice(null) runs only when joystickDevice matches the name of the detached
				// device; any other detach still reset the state above.
				if (this.app.joystickDevice != null) {
					if (this.app.joystickDevice.equals(deviceName)) {
						this.app.setDevice(null);
					}
				}
	
			}
		}
	}

}
