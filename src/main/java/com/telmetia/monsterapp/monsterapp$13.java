/*
 * Shows an error that cannot be cancelled when audio extraction fails. It names storageRoot so the
 * user knows which storage needs space. Exit calls onDestroy through monsterapp$13$1.
 */
package com.telmetia.monsterapp;

import android.app.AlertDialog;

class monsterapp$13 implements Runnable {
	
	final monsterapp app;
	
	monsterapp$13(monsterapp app) {
		this.app = app;
	}
	
	public void run() {
		new AlertDialog.Builder(this.app.activity)
			.setTitle("Error Extracting Audio")
			.setMessage("There was a fatal error extracting the audio.\nMake sure you have enough memory on " + monsterapp.storageRoot + "\nApplication will now exit.")
			.setPositiveButton("Exit", new monsterapp$13$1(this))
			.setCancelable(false).show();
	}
}
