/*
 * Cancel listener on the audio expansion progress dialog; pressing it finishes the whole activity.
 */
package com.telmetia.monsterapp;

import android.content.DialogInterface;

class monsterapp$14$1 implements DialogInterface.OnClickListener {
	
	final monsterapp$14 outer;
	
	monsterapp$14$1(monsterapp$14 outer) {
		this.outer = outer;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.outer.app.finish();
	}

}
