/*
 * Ok listener for the download failure dialog; pressing it finishes the activity.
 */
package com.telmetia.monsterapp;

import android.content.DialogInterface;

class monsterapp$27$1 implements DialogInterface.OnClickListener {
	
	final monsterapp$27 outer;
	
	monsterapp$27$1(monsterapp$27 outer) {
		this.outer = outer;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.outer.app.finish();
	}
}
