/*
 * Dialog listener that calls scheduleMovieStart and then startAssetLoad, in that order, on the
 * object in monsterapp$5's outer field.
 */
package com.telmetia.monsterapp;

import android.content.DialogInterface;

class monsterapp$5$2 implements DialogInterface.OnClickListener {

	final monsterapp$5 outer;
	
	monsterapp$5$2(monsterapp$5 act) {
		this.outer = act;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.outer.outer.scheduleMovieStart();
		this.outer.outer.startAssetLoad();
	}
}
