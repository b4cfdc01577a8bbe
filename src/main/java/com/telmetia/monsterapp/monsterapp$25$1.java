/*
 * Shows the notice that extra files must be downloaded. Next goes to monsterapp$25$1$2 and Cancel
 * finishes the activity. Because the dialog is cancelable, back dismisses it with neither action.
 */
package com.telmetia.monsterapp;

import android.app.AlertDialog;

class monsterapp$25$1 implements Runnable {
	
	final monsterapp$25 outer;
	
	monsterapp$25$1(monsterapp$25 act) {
		this.outer = act;
	}
	
	public void run() {
		new AlertDialog.Builder(this.outer.app.activity)
				.setMessage("You need to download additional files over the internet in order to play the game.")
				.setPositiveButton("Next", new monsterapp$25$1$2(this))
				.setNegativeButton("Cancel", new monsterapp$25$1$1(this))
				.setCancelable(true).show();
	}
}
