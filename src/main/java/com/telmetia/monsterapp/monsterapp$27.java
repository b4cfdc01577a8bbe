/*
 * Shows a dialog that cannot be cancelled, saying data could not be downloaded. Its only button
 * finishes the activity through monsterapp$27$1.
 */
package com.telmetia.monsterapp;

import android.app.AlertDialog;

class monsterapp$27 implements Runnable {
	
	final monsterapp app;
	
	monsterapp$27(monsterapp app) {
		this.app = app;
	}
	
	public void run() {
		new AlertDialog.Builder(this.app.activity).setMessage("Could not download data! Please make sure you have an active internet connection!").setPositiveButton("Ok", new monsterapp$27$1(this)).setCancelable(false).show();
	}
}
