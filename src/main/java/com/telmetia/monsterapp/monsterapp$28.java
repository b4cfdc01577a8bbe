/*
 * Shows a purchase prompt that cannot be cancelled. Yes sets purchaseWanted true and No sets it
 * false, and both clear purchaseAsked.
 */
package com.telmetia.monsterapp;

import android.app.AlertDialog;

class monsterapp$28 implements Runnable {

	final monsterapp app;
	
	monsterapp$28(monsterapp app) {
		this.app = app;
	}

	public void run() {
		new AlertDialog.Builder(this.app.activity)
			.setTitle("Purchase Full Version")
			.setMessage("Do you wish to purchase the full version of Monster Madness?")
			.setPositiveButton("Yes", new monsterapp$28$2(this))
			.setNegativeButton("No", new monsterapp$28$1(this))
			.setCancelable(false).show();
	}

}
