/*
 * Shows a dialog that cannot be cancelled, saying the license could not be confirmed. The only way
 * out is Exit, which calls onDestroy through monsterapp$2$1.
 */
package com.telmetia.monsterapp;

import android.app.AlertDialog;

class monsterapp$2 implements Runnable {

	final monsterapp app;
	
	monsterapp$2(monsterapp app) {
		this.app = app;
	}

	public void run() {
		new AlertDialog.Builder(this.app.activity)
			.setTitle("Cannot Confirm License")
			.setMessage("Unable to confirm that you have a valid license to this application. Please contact Support for more information. Application will now exit.")
			.setPositiveButton("Exit", new monsterapp$2$1(this))
			.setCancelable(false).show();
	}

}
