/*
 * Exit listener for the audio extraction error dialog; it calls the activity's onDestroy directly.
 */
package com.telmetia.monsterapp;

import android.content.DialogInterface;

class monsterapp$13$1 implements DialogInterface.OnClickListener {
	
	final monsterapp$13 outer;
	
	monsterapp$13$1(monsterapp$13 outer) {
		this.outer = outer;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		this.outer.app.onDestroy();
	}
}
