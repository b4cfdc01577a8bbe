/*
 * Shows an EGL failure alert that cannot be cancelled. Its only button, through monsterapp$12$1$1,
 * finishes the activity.
 */
package com.telmetia.monsterapp;

import android.app.AlertDialog;

class monsterapp$12$1 implements Runnable {

	final monsterapp$12 outer;
	
	monsterapp$12$1(monsterapp$12 outer) {
		this.outer = outer;
	}

	public void run() {
		new AlertDialog.Builder(this.outer.app.activity)
				.setMessage("EGL Initialization failed, the application will exit.")
				.setPositiveButton("Ok", new monsterapp$12$1$1(this))
				.setCancelable(false).show();
	}

}
