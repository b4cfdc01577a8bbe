/*
 * Dialog listener that calls finish on the object held in monsterapp$5's outer field.
 */
package com.telmetia.monsterapp;

import android.content.DialogInterface;

class monsterapp$5$1 implements DialogInterface.OnClickListener {
	
	final monsterapp$5 outer;
	
	monsterapp$5$1(monsterapp$5 act) {
		this.outer = act;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.outer.outer.finish();
	}
}
